package com.obnolio.stubs.cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Stand-in for the vendor's cloud API (not its code): a plain HTTP server on loopback that answers
 * the paths the app posts to through HttpUtils.doPost (https://api.solar.example + path), the one
 * Volley call, the chart hosts (protobuf bodies), the photo upload and the static image host, all
 * reached through the System property obnolio.cloud (see HttpUtils.cloudUrl). Replies use the
 * app's envelope {"status","message","data"}: "0" is success, "100" an unknown token, any other
 * status carries a message. Answers are computed from the in-memory store (CloudStore) seeded from
 * stubs/cloud-data.json; writes change what later reads return. Unknown paths answer status "1".
 */
public class CloudStandIn {

    /** One request as the handlers see it. */
    static class Call {
        final CloudStore store;
        final String path;
        final JSONObject body;
        final byte[] raw;
        final JSONObject user;

        Call(CloudStore store, String path, JSONObject body, byte[] raw, JSONObject user) {
            this.store = store;
            this.path = path;
            this.body = body;
            this.raw = raw;
            this.user = user;
        }

        JSONObject user() {
            if (user == null) {
                throw new Fail("100", "token expired");
            }
            return user;
        }
    }

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    /** A refused request: status (not "0") and the message the app shows. */
    static class Fail extends RuntimeException {
        final String status;

        Fail(String message) {
            this("1", message);
        }

        Fail(String status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final Map<String, Handler> ROUTES = new HashMap<>();

    private static HttpServer server;
    private static CloudStore store;

    /** Starts on 127.0.0.1 (port 0 = a free port) with a fresh store; returns the bound port. */
    public static synchronized int start(int port) {
        try {
            stop();
            if (ROUTES.isEmpty()) {
                registerIam();
                registerDict();
                CloudPlants.register(ROUTES);
            }
            store = CloudStore.load();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", CloudStandIn::serve);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
            return server.getAddress().getPort();
        } catch (Exception e) {
            throw new IllegalStateException("cloud stand-in did not start", e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The last code "mailed" to an address (the stand-in keeps codes instead of sending mail), or null. */
    public static synchronized String mailedCode(String email) {
        synchronized (store) {
            return store.codes.get(email);
        }
    }

    private static void serve(HttpExchange ex) {
        try {
            byte[] raw = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getPath();
            Object reply;
            byte[] out;
            String type = "application/json; charset=utf-8";
            synchronized (store) {
                reply = answer(path, raw, ex.getRequestHeaders().getFirst("Authorization"));
            }
            if (reply instanceof byte[]) {
                out = (byte[]) reply;
                type = "application/octet-stream";
            } else {
                out = JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ex.close();
        }
    }

    /** The reply for one request: a JSON envelope, or raw bytes (protobuf, files). */
    static Object answer(String path, byte[] raw, String token) {
        JSONObject envelope = new JSONObject(true);
        try {
            Handler handler = ROUTES.get(path);
            if (handler == null && path.startsWith("/cfs/")) {
                handler = CloudPlants::file;
            }
            if (handler == null) {
                throw new Fail("no such service: " + path);
            }
            JSONObject user = null;
            Integer uid = token == null ? null : store.tokens.get(token);
            if (uid != null) {
                user = store.find("users", "id", uid);
            } else if (path.contains("/api/") && !path.startsWith("/dict/") && !path.startsWith("/zhgf-core/") && !path.startsWith("/fss/")) {
                // the dictionaries are read before login and uploads go out without the app's headers
                throw new Fail("100", "token expired");
            }
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            JSONObject body = text.startsWith("{") ? JSON.parseObject(text) : new JSONObject();
            Object data = handler.handle(new Call(store, path, body, raw, user));
            if (data instanceof byte[]) {
                return data;
            }
            envelope.put("status", "0");
            envelope.put("message", "success");
            envelope.put("data", data);
        } catch (Fail f) {
            envelope.put("status", f.status);
            envelope.put("message", f.getMessage());
            envelope.put("data", null);
        } catch (Exception e) {
            envelope.put("status", "1");
            envelope.put("message", String.valueOf(e.getMessage()));
            envelope.put("data", null);
        }
        return envelope;
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    static JSONObject obj(Object... keyValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keyValues.length; i += 2) {
            o.put((String) keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    // ------------------------------------------------------------------ accounts (/iam)

    /** The user as /iam/api/0/user/me gives it: without password and rights. */
    static JSONObject userView(JSONObject user) {
        JSONObject view = (JSONObject) user.clone();
        view.remove("password");
        view.remove("rights");
        return view;
    }

    private static JSONObject userByName(CloudStore s, String name) {
        return name == null ? null : s.find("users", "user_name", name);
    }

    /** The account a password reset names (user_name, else the e-mail's); the e-mail must be its own. */
    private static JSONObject resetAccount(Call c) {
        String name = c.body.getString("user_name");
        String email = c.body.getString("email");
        JSONObject user = name == null || name.isEmpty() ? c.store.find("users", "email", email) : userByName(c.store, name);
        if (user == null || email == null || !email.equalsIgnoreCase(user.getString("email"))) {
            throw new Fail("no account with this e-mail");
        }
        return user;
    }

    private static void checkCode(CloudStore s, JSONObject body) {
        String code = s.codes.get(body.getString("email"));
        if (code == null || !code.equals(body.getString("code"))) {
            throw new Fail("verification code is wrong");
        }
        s.codes.remove(body.getString("email"));
    }

    private static JSONObject newUser(CloudStore s, JSONObject body, String nameKey) {
        if (userByName(s, body.getString(nameKey)) != null) {
            throw new Fail("user name already exists");
        }
        JSONObject user = obj("id", s.newId(), "user_name", body.getString(nameKey),
                "name", body.getString("name") == null ? body.getString(nameKey) : body.getString("name"),
                "password", body.getString("pwd").toLowerCase(), "email", body.getString("email"),
                "phone", body.getString("phone"), "gid", body.getIntValue("gid"), "tid", 1, "status", 1,
                "create_at", CloudPlants.now(), "services", JSON.parseArray("[{\"gdpr\":0}]"));
        s.list("users").add(user);
        return user;
    }

    private static void registerIam() {
        ROUTES.put("/iam/pub/0/auth/login", c -> {
            JSONObject user = userByName(c.store, c.body.getString("user_name"));
            String pwd = c.body.getString("password");
            if (user == null || pwd == null || !pwd.equalsIgnoreCase(user.getString("password"))) {
                throw new Fail("user name or password is wrong");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            c.store.tokens.put(token, user.getInteger("id"));
            return obj("token", token, "uid", user.getInteger("id"));
        });
        ROUTES.put("/iam/api/0/user/me", c -> userView(c.user()));
        ROUTES.put("/iam/api/0/res/queryMyResTree", c -> {
            JSONArray btns = new JSONArray();
            JSONArray rights = c.user().getJSONArray("rights");
            for (int i = 0; rights != null && i < rights.size(); i++) {
                btns.add(obj("id", i + 1, "name", rights.getString(i), "path", rights.getString(i)));
            }
            return CloudPlants.arr(obj("path", "app", "btns", btns, "datas", new JSONArray()));
        });
        // codes for reset and registration are "sent" by keeping them with the address
        Handler sendCode = c -> {
            String email = c.body.getString("email");
            boolean reset = c.path.endsWith("/sec");
            if (reset) {
                resetAccount(c);
            } else if (c.store.find("users", "email", email) != null) {
                throw new Fail("e-mail already registered");
            }
            c.store.codes.put(email, String.valueOf(100000 + c.store.newId()));
            return null;
        };
        ROUTES.put("/iam/pub/0/auth/sec", sendCode);
        ROUTES.put("/iam/pub/0/auth/snd_reg_ec", sendCode);
        ROUTES.put("/iam/pub/0/auth/rstpw", c -> {
            JSONObject user = resetAccount(c);
            checkCode(c.store, c.body);
            user.put("password", c.body.getString("pwd").toLowerCase());
            return null;
        });
        ROUTES.put("/iam/pub/0/auth/reg", c -> {
            if (userByName(c.store, c.body.getString("user_name")) != null) {
                throw new Fail("user name already exists");
            }
            checkCode(c.store, c.body);
            JSONObject user = newUser(c.store, c.body, "user_name");
            user.put("type", 1);
            user.put("src", 1);
            user.put("city_id", c.body.get("city_id"));
            // a self-registered installer is a company of its own, with only its own plants in scope
            JSONObject group = obj("id", c.store.newId(), "pid", 0, "name", user.getString("user_name"), "type", 1, "tid", 1);
            c.store.list("groups").add(group);
            user.put("gid", group.getIntValue("id"));
            user.put("group", obj("id", group.get("id"), "name", group.get("name")));
            return user.getInteger("id");
        });
        ROUTES.put("/iam/api/0/user/modifyMyPass", c -> {
            if (!c.user().getString("password").equalsIgnoreCase(c.body.getString("old_pwd"))) {
                throw new Fail("old password is wrong");
            }
            c.user.put("password", c.body.getString("pwd").toLowerCase());
            return null;
        });
        ROUTES.put("/iam/api/0/user/update", c -> {
            JSONObject user = c.store.find("users", "id", c.body.getIntValue("id"));
            if (user == null || (user != c.user() && c.user.getIntValue("gid") != user.getIntValue("gid"))) {
                throw new Fail("no such user");
            }
            user.put("email", c.body.getString("email"));
            return "e-mail changed";
        });
        ROUTES.put("/iam/api/0/user/create", c -> {
            JSONObject user = newUser(c.store, c.body, "user_name");
            user.put("type", c.body.getIntValue("type"));
            user.put("role_ids", c.body.getJSONArray("role_ids"));
            return obj("uid", user.getInteger("id"));
        });
        ROUTES.put("/iam/api/0/user/list", c -> {
            List<JSONObject> rows = new ArrayList<>();
            String name = c.body.getString("name");
            for (JSONObject u : c.store.list("users")) {
                if (u.getIntValue("gid") == c.body.getIntValue("gid") && u.getIntValue("type") == c.body.getIntValue("type")
                        && (name == null || u.getString("name").contains(name) || u.getString("user_name").contains(name))) {
                    rows.add(obj("id", u.get("id"), "name", u.get("name"), "user_name", u.get("user_name")));
                }
            }
            return CloudStore.page(rows, c.body);
        });
        ROUTES.put("/iam/api/0/user/delete_me", c -> {
            if (!c.user().getString("password").equalsIgnoreCase(c.body.getString("password"))) {
                throw new Fail("password is wrong");
            }
            c.store.list("users").remove(c.user);
            c.store.tokens.values().removeIf(id -> id.equals(c.user.getInteger("id")));
            return null;
        });
        ROUTES.put("/iam/api/0/role/list", c -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : c.store.list("roles")) {
                if (r.getIntValue("type") == c.body.getIntValue("type")) {
                    rows.add(r);
                }
            }
            return CloudStore.page(rows, c.body);
        });
        ROUTES.put("/iam/api/0/rule/s_gdpr", c -> {
            c.user().put("services", CloudPlants.arr(obj("gdpr", c.body.getIntValue("status"))));
            return null;
        });
    }

    // ------------------------------------------------------------------ dictionaries (/dict)

    private static void registerDict() {
        for (String name : new String[]{"select_device_sn_regex", "select_dtu_rule", "select_micro_rule",
                "select_micro_model", "select_micro_warn_rule", "select_meter_ct_rule", "select_money_code"}) {
            ROUTES.put("/dict/pub/0/dictionary/" + name, c -> c.store.dict().get(name));
        }
        ROUTES.put("/dict/pub/0/dictionary/select_system_setting", c -> {
            JSONArray rows = new JSONArray();
            JSONArray ids = c.body.getJSONArray("ids");
            for (Object setting : c.store.dict().getJSONArray("system_setting")) {
                if (ids == null || ids.contains(((JSONObject) setting).getString("id"))) {
                    rows.add(setting);
                }
            }
            return rows;
        });
        // UI texts, or alarm texts when ns_ids is sent; the hash tells the app whether its cache is current
        ROUTES.put("/dict/pub/0/i18n/app_select_lang_data_check_hash", c -> {
            JSONObject langs = c.store.root.getJSONObject(c.body.containsKey("ns_ids") ? "i18n_alarm" : "i18n");
            JSONObject texts = langs.getJSONObject(c.body.getString("lang"));
            if (texts == null) {
                texts = langs.getJSONObject("en_us");
            }
            String hash = CloudStore.md5(texts.toJSONString());
            return obj("hash", hash, "data", hash.equals(c.body.getString("hash")) ? new JSONObject() : texts);
        });
        ROUTES.put("/dict/pub/0/warn_rule/mi_warn", c -> c.store.dict().get("mi_warn"));
        ROUTES.put("/dict/pub/0/app_notice/find_by_name", c -> c.store.dict().getJSONObject("app_notice").get(c.body.getString("name")));
        ROUTES.put("/dict/api/0/timezone/select_all", c -> {
            JSONArray rows = new JSONArray();
            String name = c.body.getString("name") == null ? "" : c.body.getString("name").toLowerCase();
            for (Object tz : c.store.dict().getJSONArray("timezone")) {
                if (((JSONObject) tz).getString("dis_name").toLowerCase().contains(name)) {
                    rows.add(tz);
                }
            }
            return rows;
        });
        ROUTES.put("/dict/api/0/cities/select_by_pid", c -> {
            JSONArray rows = new JSONArray();
            for (Object city : c.store.dict().getJSONArray("cities")) {
                if (((JSONObject) city).getIntValue("pid") == c.body.getIntValue("id")) {
                    rows.add(city);
                }
            }
            return rows;
        });
        ROUTES.put("/dict/api/0/cfg/rule/select_rule_by_device_sn", c -> {
            for (Object rule : c.store.dict().getJSONArray("cfg_rule")) {
                JSONObject r = (JSONObject) rule;
                if (r.getString("dev_type").equals(c.body.getString("dev_type")) && r.getIntValue("type") == c.body.getIntValue("type")) {
                    return r.get("rule");
                }
            }
            throw new Fail("no configuration rule for this device");
        });
    }
}
