package com.obnolio.stubs.cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in (not the vendor's cloud): the in-memory state of the cloud stand-in, seeded from the one
 * data file stubs/cloud-data.json (users, roles, plants, devices, alarms, dictionaries, i18n texts,
 * rules, readings, files). Every handler reads and writes these JSON objects; nothing is persisted.
 */
class CloudStore {

    final JSONObject root;
    /** token -> user id */
    final Map<String, Integer> tokens = new HashMap<>();
    /** e-mail -> last code sent to it */
    final Map<String, String> codes = new HashMap<>();
    /** uploaded files by path, served again under /cfs/ */
    final Map<String, byte[]> files = new HashMap<>();
    private int nextId = 5000;

    CloudStore(String json) {
        root = JSON.parseObject(json);
        for (String table : new String[]{"users", "stations", "devices", "alarms", "arrays", "commands", "images"}) {
            if (!root.containsKey(table)) {
                root.put(table, new JSONArray());
            }
        }
        // seeded files (served under /cfs/, as uploads are), given as text
        JSONObject seeded = root.getJSONObject("files");
        for (String path : seeded == null ? java.util.Collections.<String>emptySet() : seeded.keySet()) {
            files.put(path, seeded.getString(path).getBytes(StandardCharsets.UTF_8));
        }
        // seeded passwords are plain text; the app sends MD5 hex, so the store keeps that form
        for (JSONObject user : list("users")) {
            user.put("password", md5(user.getString("password")));
        }
    }

    /** Reads stubs/cloud-data.json (or the file named by the System property obnolio.cloud.data). */
    static CloudStore load() throws Exception {
        Path path = Paths.get(System.getProperty("obnolio.cloud.data", "stubs/cloud-data.json"));
        if (Files.exists(path)) {
            return new CloudStore(new String(Files.readAllBytes(path), StandardCharsets.UTF_8));
        }
        try (InputStream in = CloudStore.class.getResourceAsStream("/cloud-data.json")) {
            if (in == null) {
                throw new IllegalStateException("cloud-data.json not found at " + path.toAbsolutePath());
            }
            return new CloudStore(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    synchronized int newId() {
        return nextId++;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    java.util.List<JSONObject> list(String table) {
        return (java.util.List) root.getJSONArray(table);
    }

    JSONObject find(String table, String key, Object value) {
        for (JSONObject o : list(table)) {
            if (String.valueOf(o.get(key)).equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    JSONObject dict() {
        return root.getJSONObject("dictionaries");
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** One page of rows: {total, page, page_size, list}. */
    static JSONObject page(java.util.List<?> rows, JSONObject body) {
        int page = Math.max(1, body.getIntValue("page"));
        int size = body.getIntValue("page_size") > 0 ? body.getIntValue("page_size") : rows.size();
        JSONObject result = new JSONObject();
        result.put("total", rows.size());
        result.put("page", page);
        result.put("page_size", size);
        int from = Math.min(rows.size(), (page - 1) * size);
        result.put("list", new JSONArray(new java.util.ArrayList<Object>(rows.subList(from, Math.min(rows.size(), from + size)))));
        return result;
    }
}
