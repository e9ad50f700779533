/*
 * Maps request paths to handlers that read and change the rows of a shared store and return JSON,
 * or throw Fail when a row is missing or an SN is already taken. Devices link to their parents
 * through pid, so the device tree, the lookup of a device's DTU and the recursive delete all
 * follow those links down from or up to a DTU or gateway. Remote commands are saved in the
 * "commands" table when put; each status poll raises their poll count and reports them done from
 * the second poll, and a configuration write reaches the target device only at that point.
 * Uploaded multipart files are kept by path, and a recognition task decodes the QR labels in its
 * photo on its first find_data call and caches the result on the task. register must run before
 * any call is handled, and it ends by adding the chart routes of CloudCharts to the same map.
 */
package com.obnolio.stubs.cloud;

import static com.obnolio.stubs.cloud.CloudPlants.arr;
import static com.obnolio.stubs.cloud.CloudPlants.now;
import static com.obnolio.stubs.cloud.CloudPlants.sid;
import static com.obnolio.stubs.cloud.CloudPlants.station;
import static com.obnolio.stubs.cloud.CloudStandIn.obj;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obnolio.stubs.cloud.CloudStandIn.Call;
import com.obnolio.stubs.cloud.CloudStandIn.Fail;
import com.obnolio.stubs.cloud.CloudStandIn.Handler;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

/**
 * Stand-in (not the vendor's cloud): devices of the cloud stand-in: device trees, arrays and
 * layouts, replacements, alarms, remote commands and configuration (which move from "executing" to
 * "done" as the app polls them), QR labels read from uploaded photos (zxing), uploads and the
 * legacy Volley check. Devices are rows of
 * the store's "devices" table: {id, sid, pid (parent device), sn, dev_type (EDeviceType key), ...}.
 */
class CloudDevices {

    static List<JSONObject> devices(Call c, int sid, int pid, int... types) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject d : c.store.list("devices")) {
            boolean typeOk = types.length == 0;
            for (int t : types) {
                typeOk |= d.getIntValue("dev_type") == t;
            }
            if (typeOk && (sid < 0 || d.getIntValue("sid") == sid) && (pid < 0 || d.getIntValue("pid") == pid)) {
                list.add(d);
            }
        }
        return list;
    }

    static JSONObject device(Call c, String key, Object value) {
        JSONObject d = c.store.find("devices", key, value);
        if (d == null) {
            throw new Fail("device not found");
        }
        station(c, d.get("sid"));
        return d;
    }

    private static JSONObject warn(Call c, JSONObject d) {
        boolean warn = false;
        for (JSONObject a : c.store.list("alarms")) {
            warn |= d.getString("sn").equals(a.getString("sn")) && !a.getBooleanValue("cleared");
        }
        return obj("warn", warn, "connect", !d.getBooleanValue("offline"));
    }

    private static JSONObject micro(Call c, JSONObject m) {
        return obj("id", m.get("id"), "sn", m.get("sn"), "vc", m.get("vc"), "series", m.get("series"),
                "port_array", m.get("port_array"), "warn_data", warn(c, m));
    }

    /** The device tree of one plant (DtuidBean per DTU or gateway). */
    static JSONArray tree(Call c, int sid) {
        JSONArray list = new JSONArray();
        for (JSONObject dtu : devices(c, sid, -1, 1, 5)) {
            JSONArray repeaters = new JSONArray();
            JSONArray direct = new JSONArray();
            for (JSONObject child : devices(c, sid, dtu.getIntValue("id"))) {
                if (child.getIntValue("dev_type") == 2 || child.getIntValue("dev_type") == 6) {
                    direct.add(micro(c, child));
                    continue;
                }
                if (child.getIntValue("dev_type") != 3 && child.getIntValue("dev_type") != 7) {
                    continue;
                }
                JSONArray micros = new JSONArray();
                for (JSONObject m : devices(c, sid, child.getIntValue("id"))) {
                    micros.add(micro(c, m));
                }
                repeaters.add(obj("id", child.get("id"), "sn", child.get("sn"), "vc", child.get("vc"), "dev_type", child.get("dev_type"),
                        "inv_id", child.get("id"), "inv_sn", child.get("sn"), "inv_type", child.get("dev_type"), "micros", micros,
                        "warn_data", warn(c, child)));
            }
            if (!direct.isEmpty()) {
                repeaters.add(obj("id", 0, "sn", "", "micros", direct));
            }
            list.add(obj("dtu", obj("id", dtu.get("id"), "sn", dtu.get("sn"), "vc", dtu.get("vc"), "warn_data", warn(c, dtu)),
                    "repeater_list", repeaters, "warn_data", warn(c, dtu)));
        }
        return list;
    }

    /** A remote command the plant's gateway "executes" over the next polls. */
    private static Object command(Call c, String kind, JSONObject target) {
        JSONObject cmd = obj("id", c.store.newId(), "kind", kind, "body", c.body, "polls", 0, "target", target);
        c.store.list("commands").add(cmd);
        return cmd.getIntValue("id");
    }

    private static JSONObject progress(Call c) {
        JSONObject cmd = c.store.find("commands", "id", c.body.get("id"));
        if (cmd == null) {
            throw new Fail("command not found");
        }
        int polls = cmd.getIntValue("polls") + 1;
        cmd.put("polls", polls);
        boolean done = polls >= 2;
        JSONObject target = cmd.getJSONObject("target");
        if (done && target != null && "config".equals(cmd.getString("kind"))) {
            // a config write lands on the device when the command is done: the groups the app
            // sends, [{id, name, list: [{id, content, change, mark, ...}]}], item by item
            JSONArray groups = cmd.getJSONObject("body").getJSONArray("data");
            JSONObject config = config(target, cmd.getJSONObject("body").getString("cfg_type"));
            for (int g = 0; groups != null && g < groups.size(); g++) {
                JSONArray items = groups.getJSONObject(g).getJSONArray("list");
                for (int i = 0; items != null && i < items.size(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    config.put(item.getString("id"), obj("content", item.get("content"), "change", item.get("change"), "mark", item.get("mark")));
                }
            }
        }
        String sn = target == null ? "" : target.getString("sn");
        return obj("code", done ? 0 : 2, "rate", done ? 100 : 50, "message", done ? "success" : "executing",
                "speed", arr(obj("sn", sn, "rate", done ? 100 : 50, "type", target == null ? 1 : target.get("dev_type"), "err_code", 0)));
    }

    /** The device's stored configuration of one type (cfg_type): item id -> {content, change, mark}. */
    private static JSONObject config(JSONObject device, String type) {
        if (!device.containsKey("config")) {
            device.put("config", new JSONObject());
        }
        if (!device.getJSONObject("config").containsKey(type)) {
            device.getJSONObject("config").put(type, new JSONObject());
        }
        return device.getJSONObject("config").getJSONObject(type);
    }

    private static JSONObject bySn(Call c, String sn) {
        return sn == null ? null : c.store.find("devices", "sn", sn);
    }

    /** The DTU or gateway a device hangs under (itself for a DTU or gateway). */
    private static JSONObject root(Call c, JSONObject d) {
        JSONObject parent = c.store.find("devices", "id", d.get("pid"));
        return parent == null ? d : root(c, parent);
    }

    /** The device's id, sent as id, dtu_id, repeater_id or m_id (HttpHelper.delDTU, replaceDevice, ...). */
    private static Object devId(Call c) {
        Object id = null;
        for (String key : new String[]{"id", "dtu_id", "repeater_id", "m_id"}) {
            id = c.body.containsKey(key) ? c.body.get(key) : id;
        }
        return id;
    }

    private static void drop(Call c, int id) {
        for (JSONObject child : devices(c, -1, id)) {
            drop(c, child.getIntValue("id"));
        }
        c.store.list("devices").removeIf(d -> d.getIntValue("id") == id);
    }

    /** Creates or updates (by id, else by sn) one device of a plant under a parent, for dtu/create and dtu/update. */
    private static JSONObject place(Call c, int sid, int pid, int type, Object id, String sn) {
        JSONObject d = id != null ? c.store.find("devices", "id", id) : bySn(c, sn);
        if (d == null) {
            d = obj("id", c.store.newId(), "dev_type", type, "create_at", now());
            c.store.list("devices").add(d);
        }
        d.putAll(obj("sid", sid, "pid", pid, "sn", sn, "update_at", now()));
        return d;
    }

    /**
     * A new micro as the seeded ones are: its ports and phase from the rule of its model (the first
     * four digits of its sn, select_micro_rule; one port when none matches), on string 1.
     */
    private static void microModel(Call c, JSONObject m) {
        if (m.containsKey("port_array")) {
            return;
        }
        JSONObject rule = obj("port", 1, "phase", 1);
        for (Object model : c.store.dict().getJSONArray("select_micro_rule")) {
            if (m.getString("sn").startsWith(((JSONObject) model).getString("val"))) {
                rule = ((JSONObject) model).getJSONObject("rule");
            }
        }
        JSONArray ports = new JSONArray();
        for (int p = 1; p <= rule.getIntValue("port"); p++) {
            ports.add(p);
        }
        m.putAll(obj("port_array", ports, "series", "1", "phase", rule.getIntValue("phase")));
    }

    /**
     * The QR labels in a photo of panels, read with zxing, as ImgScanResultListActivity parses
     * them: one list per string, a string being a row of labels (str_num counts the rows from the
     * top, place the labels from the left), with each label's column x and row y in the photo.
     */
    private static JSONArray qrStrings(byte[] photo) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(photo));
        JSONArray strings = new JSONArray();
        if (image == null) {
            return strings;
        }
        int w = image.getWidth();
        int h = image.getHeight();
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, image.getRGB(0, 0, w, h, null, 0, w))));
        Result[] found;
        try {
            found = new QRCodeMultiReader().decodeMultiple(bitmap, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
        } catch (NotFoundException e) {
            return strings;
        }
        // each label's centre, and the size of a label (the span of its finder patterns)
        List<float[]> labels = new ArrayList<>();
        float size = 0;
        for (Result result : found) {
            ResultPoint[] p = result.getResultPoints();
            float x = 0, y = 0;
            for (ResultPoint point : p) {
                x += point.getX() / p.length;
                y += point.getY() / p.length;
            }
            size = Math.max(size, ResultPoint.distance(p[0], p[1]));
            labels.add(new float[]{x, y, labels.size()});
        }
        int[] rows = lines(labels, 1, size / 2);
        int[] columns = lines(labels, 0, size / 2);
        labels.sort((a, b) -> rows[(int) a[2]] != rows[(int) b[2]] ? rows[(int) a[2]] - rows[(int) b[2]] : Float.compare(a[0], b[0]));
        for (float[] label : labels) {
            int i = (int) label[2];
            if (strings.size() < rows[i]) {
                strings.add(new JSONArray());
            }
            JSONArray string = strings.getJSONArray(rows[i] - 1);
            string.add(obj("sn", found[i].getText(), "str_num", rows[i], "place", string.size() + 1, "x", columns[i], "y", rows[i]));
        }
        return strings;
    }

    /** The line (1, 2, ...) each label is on along one axis (0 x, 1 y): a gap wider than gap starts the next. */
    private static int[] lines(List<float[]> labels, int axis, float gap) {
        List<float[]> sorted = new ArrayList<>(labels);
        sorted.sort((a, b) -> Float.compare(a[axis], b[axis]));
        int[] line = new int[labels.size()];
        int n = 0;
        for (int i = 0; i < sorted.size(); i++) {
            n += i == 0 || sorted.get(i)[axis] - sorted.get(i - 1)[axis] > gap ? 1 : 0;
            line[(int) sorted.get(i)[2]] = n;
        }
        return line;
    }

    static void register(Map<String, Handler> r) {
        String dev = "/pvm/api/0/dev/";
        r.put(dev + "dtu/select_all", c -> tree(c, sid(c)));
        r.put("/pvm/api/0/station/select_device_all", c -> tree(c, sid(c)));
        r.put("/pvm/api/0/station/select_device_of_tree", c -> {
            JSONArray roots = new JSONArray();
            for (JSONObject dtu : devices(c, station(c, sid(c)).getIntValue("id"), -1, 1, 5)) {
                JSONArray children = new JSONArray();
                for (JSONObject d : devices(c, sid(c), dtu.getIntValue("id"), 7, 10)) {
                    children.add(obj("id", d.get("id"), "sn", d.get("sn"), "dtuSn", dtu.get("sn"), "dev_type", d.get("dev_type")));
                }
                roots.add(obj("id", dtu.get("id"), "sn", dtu.get("sn"), "children", children));
            }
            return roots;
        });
        // what each gateway reports on site ("reported" of its devices: an RSD's series, or the sn
        // of the inverter found in a recorded inverter's place, given as "old,new") against the
        // plant's record; single: no recorded inverter of the gateway is three-phase (phase 3); no
        // data when they agree
        r.put("/pvm/api/0/station/compare_device_relation", c -> {
            JSONObject s = station(c, sid(c));
            JSONArray gateways = new JSONArray();
            for (JSONObject gw : devices(c, s.getIntValue("id"), -1, 1, 5)) {
                JSONArray changed = new JSONArray();
                JSONArray relations = new JSONArray();
                boolean single = true;
                for (JSONObject d : devices(c, s.getIntValue("id"), gw.getIntValue("id"))) {
                    JSONObject seen = d.getJSONObject("reported");
                    single &= d.getIntValue("dev_type") != 7 || d.getIntValue("phase") != 3;
                    if (seen != null && seen.containsKey("sn")) {
                        if (!seen.getString("sn").equals(d.getString("sn"))) {
                            relations.add(obj("inv_id", d.get("id"), "inv_sn", d.get("sn") + "," + seen.get("sn"), "inv_result", 2));
                        }
                    } else if (seen != null && !seen.getString("series").equals(d.getString("series"))) {
                        changed.add(obj("id", d.get("id"), "sn", d.get("sn"), "series", seen.getIntValue("series"),
                                "place", d.getIntValue("place"), "result", 1));
                    }
                }
                if (!changed.isEmpty()) {
                    relations.add(obj("inv_id", gw.get("id"), "inv_sn", gw.get("sn"), "dev_list", changed));
                }
                if (!relations.isEmpty()) {
                    gateways.add(obj("is_gw", 1, "dtu_id", gw.get("id"), "dtu_sn", gw.get("sn"), "sid", s.getString("id"),
                            "single", String.valueOf(single), "relation_list", relations));
                }
            }
            return gateways.isEmpty() ? null : gateways;
        });
        Handler find = c -> {
            JSONObject d = device(c, "id", c.body.get("id"));
            JSONObject parent = c.store.find("devices", "id", d.get("pid"));
            JSONObject dtu = parent != null && parent.getIntValue("dev_type") != 1 ? c.store.find("devices", "id", parent.get("pid")) : parent;
            JSONArray layout = new JSONArray();
            for (JSONObject a : c.store.list("arrays")) {
                for (Object p : a.getJSONArray("layouts")) {
                    if (((JSONObject) p).getIntValue("mi_id") == d.getIntValue("id")) {
                        layout.add(p);
                    }
                }
            }
            int ports = d.getJSONArray("port_array") == null ? 1 : d.getJSONArray("port_array").size();
            return obj("id", d.get("id"), "sn", d.get("sn"), "dtu_sn", dtu == null ? "" : dtu.get("sn"),
                    "repeater_sn", parent == dtu ? "" : parent.get("sn"), "station_name", station(c, d.get("sid")).get("name"),
                    "grid_name", d.get("grid_name"), "rule", obj("port", ports, "phase", d.getIntValue("phase")), "layout_list", layout);
        };
        r.put(dev + "micro/find", find);
        r.put(dev + "rapid_shutdown/find", find);
        // the device lists of EquipListActivity / EquipListEsActivity (EquipDataBean rows)
        String[] listPaths = {"dtu/select_by_page", "repeater/select_by_station", "micro/select_by_station",
                "meter/select_by_station", "inverter/select_by_page", "battery/select_by_station"};
        int[][] listTypes = {{1, 5}, {3}, {2}, {4}, {7}, {10}};
        for (int i = 0; i < listPaths.length; i++) {
            int[] types = listTypes[i];
            r.put(dev + listPaths[i], c -> {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject d : devices(c, station(c, sid(c)).getIntValue("id"), -1, types)) {
                    JSONArray replaced = d.getJSONArray("replaced");
                    rows.add(obj("id", d.get("id"), "sn", d.get("sn"), "dtu_sn", root(c, d).get("sn"), "soft_ver", d.get("vc"),
                            "hard_ver", d.get("hw"), "replace_num", replaced == null ? 0 : replaced.size(), "warn_data", warn(c, d)));
                }
                return CloudStore.page(rows, c.body);
            });
        }
        // one device's info (EquipInfoDtuBean)
        Handler info = c -> {
            JSONObject d = device(c, "id", c.body.get("id"));
            int micros = 0;
            for (JSONObject m : devices(c, d.getIntValue("sid"), -1, 2, 6)) {
                JSONObject parent = c.store.find("devices", "id", m.get("pid"));
                micros += m.getIntValue("pid") == d.getIntValue("id") || (parent != null && parent.getIntValue("pid") == d.getIntValue("id")) ? 1 : 0;
            }
            JSONArray replaced = d.getJSONArray("replaced");
            return obj("id", d.get("id"), "sid", d.get("sid"), "sn", d.get("sn"), "dtu_sn", root(c, d).get("sn"),
                    "station_name", station(c, d.get("sid")).get("name"), "sw_soft_ver", d.get("vc"), "init_hard_ver", d.get("hw"),
                    "mi_num", String.valueOf(micros), "replace_num", replaced == null ? 0 : replaced.size(),
                    "create_at", d.get("create_at"), "update_at", d.get("update_at"));
        };
        for (String kind : new String[]{"dtu", "repeater", "inverter", "meter", "bms"}) {
            r.put(dev + kind + "/find", info);
        }
        Handler delete = c -> {
            drop(c, device(c, "id", devId(c)).getIntValue("id"));
            return null;
        };
        for (String kind : new String[]{"dtu", "repeater", "micro", "meter"}) {
            r.put(dev + kind + "/delete", delete);
        }
        // a DTU with its repeaters, micros (mi_sn_list: sns on create, {id, sn} on update) and inverters
        Handler writeDtu = c -> {
            int sid = station(c, c.body.get("sid")).getIntValue("id");
            Object dtuId = c.body.get("dtu_id");
            if (dtuId == null && bySn(c, c.body.getString("dtu_sn")) != null) {
                throw new Fail("this SN is already bound");
            }
            JSONObject dtu = place(c, sid, 0, 1, dtuId, c.body.getString("dtu_sn"));
            JSONArray relations = c.body.getJSONArray("relation_list");
            for (int i = 0; relations != null && i < relations.size(); i++) {
                JSONObject rel = relations.getJSONObject(i);
                JSONObject parent = rel.containsKey("repeater_sn")
                        ? place(c, sid, dtu.getIntValue("id"), 3, rel.get("repeater_id"), rel.getString("repeater_sn")) : dtu;
                JSONArray micros = rel.getJSONArray("mi_sn_list");
                for (int j = 0; micros != null && j < micros.size(); j++) {
                    Object m = micros.get(j);
                    String sn = m instanceof JSONObject ? ((JSONObject) m).getString("sn") : String.valueOf(m);
                    if (sn != null && !sn.isEmpty()) {
                        microModel(c, place(c, sid, parent.getIntValue("id"), 2, m instanceof JSONObject ? ((JSONObject) m).get("id") : null, sn));
                    }
                }
            }
            JSONArray invs = c.body.getJSONArray("inv_list");
            for (int i = 0; invs != null && i < invs.size(); i++) {
                if (invs.getJSONObject(i).containsKey("sn")) {
                    place(c, sid, dtu.getIntValue("id"), 7, invs.getJSONObject(i).get("id"), invs.getJSONObject(i).getString("sn"));
                }
            }
            return dtu.getIntValue("id");
        };
        r.put(dev + "dtu/create", writeDtu);
        r.put(dev + "dtu/update", writeDtu);
        r.put(dev + "micro/select_by_page", c -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : devices(c, c.body.containsKey("sid") ? station(c, c.body.get("sid")).getIntValue("id") : -1, -1, 2)) {
                if (CloudPlants.visible(c.store.find("stations", "id", m.get("sid")), c.user())) {
                    rows.add(obj("id", m.get("id"), "sn", m.get("sn")));
                }
            }
            return CloudStore.page(rows, c.body);
        });
        r.put(dev + "micro_split_phase/select_by_station", c -> {
            JSONObject s = station(c, sid(c));
            return s.getJSONObject("settings").containsKey("split_phase") ? s.getJSONObject("settings").get("split_phase") : obj("sid", s.get("id"), "split_phase_list", new JSONArray());
        });
        r.put(dev + "micro_split_phase/create", c -> {
            station(c, sid(c)).getJSONObject("settings").put("split_phase", c.body);
            return null;
        });
        r.put(dev + "rapid_shutdown/select_by_station", c -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject d : devices(c, station(c, sid(c)).getIntValue("id"), -1, 6)) {
                JSONObject dtu = c.store.find("devices", "id", d.get("pid"));
                rows.add(obj("id", d.get("id"), "dtuId", d.get("pid"), "dtuSn", dtu == null ? "" : dtu.get("sn"),
                        "series", d.get("series"), "place", d.get("place"), "port", 1, "x", d.getIntValue("x"), "y", d.getIntValue("y")));
            }
            return CloudStore.page(rows, c.body);
        });
        r.put(dev + "replace_record/select_by_device", c -> {
            // the whole history, as EquipmentReplaceRecordActivity reads it (no pages)
            JSONArray history = device(c, "id", c.body.get("dev_id")).getJSONArray("replaced");
            return history == null ? new JSONArray() : history;
        });
        Handler replace = c -> {
            JSONObject d = device(c, "id", devId(c));
            if (bySn(c, c.body.getString("new_sn")) != null) {
                throw new Fail("this SN is already bound");
            }
            if (!d.containsKey("replaced")) {
                d.put("replaced", new JSONArray());
            }
            d.getJSONArray("replaced").add(obj("oldSn", d.get("sn"), "newSn", c.body.get("new_sn"), "createAt", now(),
                    "userName", c.user().get("user_name"), "tzName", ""));
            d.put("sn", c.body.getString("new_sn"));
            return null;
        };
        for (String kind : new String[]{"inverter", "dtu", "repeater", "micro"}) {
            r.put(dev + kind + "/replace", replace);
        }
        Handler editRelations = c -> {
            JSONObject s = station(c, sid(c));
            JSONArray relations = c.body.getJSONArray("relation_list");
            for (int i = 0; relations != null && i < relations.size(); i++) {
                JSONArray devs = relations.getJSONObject(i).getJSONArray("dev_list");
                for (int j = 0; devs != null && j < devs.size(); j++) {
                    JSONObject d = bySn(c, devs.getJSONObject(j).getString("sn"));
                    if (d != null && d.getIntValue("sid") == s.getIntValue("id")) {
                        d.put("series", devs.getJSONObject(j).get("series"));
                    }
                }
            }
            // the ES sync (edit_energy_storage) sends inv_list: each inverter's id and its sn, "old,new"
            // where another inverter took its place
            JSONArray invs = c.body.getJSONArray("inv_list");
            for (int i = 0; invs != null && i < invs.size(); i++) {
                JSONObject d = c.store.find("devices", "id", invs.getJSONObject(i).get("id"));
                String sn = invs.getJSONObject(i).getString("sn");
                if (d != null && d.getIntValue("sid") == s.getIntValue("id") && sn != null) {
                    d.put("sn", sn.substring(sn.indexOf(',') + 1));
                }
            }
            return null;
        };
        r.put(dev + "dtu/edit_series", editRelations);
        r.put(dev + "dtu/edit_energy_storage", editRelations);
        r.put(dev + "dtu/gen2dtu_conn_gen3mi_check", c -> {
            // SystemPromptModel reads a plain boolean: whether the plant needs the upgrade prompt
            return station(c, sid(c)).getBooleanValue("prompt");
        });
        r.put("/pvm/pub/0/dev/dtu/exist", c -> bySn(c, c.body.getString("sn")) != null);

        // arrays (panel groups) and the panels placed on them
        r.put(dev + "array/select_all", c -> {
            JSONArray list = new JSONArray();
            for (JSONObject a : c.store.list("arrays")) {
                if (a.getIntValue("sid") == station(c, sid(c)).getIntValue("id")) {
                    JSONObject view = (JSONObject) a.clone();
                    view.remove("layouts");
                    list.add(view);
                }
            }
            return list;
        });
        r.put(dev + "array/create", c -> {
            station(c, c.body.get("sid"));
            JSONObject a = (JSONObject) c.body.clone();
            a.put("id", c.store.newId());
            a.put("layouts", new JSONArray());
            c.store.list("arrays").add(a);
            return a.getIntValue("id");
        });
        r.put(dev + "array/delete", c -> {
            // the array goes with the panels placed on it
            JSONObject a = c.store.find("arrays", "id", c.body.get("id"));
            if (a == null) {
                throw new Fail("array not found");
            }
            station(c, a.get("sid"));
            c.store.list("arrays").remove(a);
            return null;
        });
        r.put(dev + "array/update", c -> {
            for (JSONObject a : c.store.list("arrays")) {
                if (a.getIntValue("id") == c.body.getIntValue("id") && station(c, a.get("sid")) != null) {
                    for (String key : c.body.keySet()) {
                        if (!key.equals("id") && !key.equals("sid")) {
                            a.put(key, c.body.get(key));
                        }
                    }
                    return null;
                }
            }
            throw new Fail("array not found");
        });
        r.put(dev + "layout/select_all", c -> {
            JSONArray list = new JSONArray();
            for (JSONObject a : c.store.list("arrays")) {
                if (a.getIntValue("sid") == station(c, sid(c)).getIntValue("id")) {
                    for (Object p : a.getJSONArray("layouts")) {
                        JSONObject place = (JSONObject) ((JSONObject) p).clone();
                        JSONObject m = c.store.find("devices", "id", place.get("mi_id"));
                        place.put("aid", a.get("id"));
                        place.put("mi_sn", m == null ? "" : m.get("sn"));
                        list.add(place);
                    }
                }
            }
            return list;
        });

        // alarms by device kind: DTU, micro, meter, ES inverter
        String[][] kinds = {{"fldw", "1,5"}, {"flmw", "2,6"}, {"flmew", "4"}, {"flesw", "7,10"}};
        for (String[] kind : kinds) {
            r.put("/monitor/api/0/ng/dev/" + kind[0], c -> {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject d : c.store.list("devices")) {
                    JSONObject s = c.store.find("stations", "id", d.get("sid"));
                    if (!("," + kind[1] + ",").contains("," + d.getIntValue("dev_type") + ",") || !CloudPlants.visible(s, c.user())
                            || (c.body.containsKey("sid") && d.getIntValue("sid") != c.body.getIntValue("sid"))
                            || (c.body.containsKey("sn") && !d.getString("sn").contains(c.body.getString("sn")))) {
                        continue;
                    }
                    JSONArray warns = new JSONArray();
                    for (JSONObject a : c.store.list("alarms")) {
                        if (d.getString("sn").equals(a.getString("sn"))) {
                            warns.add(obj("code", a.get("code"), "time", a.get("time"), "wd1", a.getString("wd1"), "wd2", a.getString("wd2")));
                        }
                    }
                    if (!warns.isEmpty()) {
                        rows.add(obj("name", s.get("name"), "sn", d.get("sn"), "sid", s.get("id"), "tz", s.get("tz_id"),
                                "track_time", now(), "warns", warns));
                    }
                }
                return CloudStore.page(rows, c.body);
            });
        }

        // remote commands, networking pushes and device configuration
        String ctl = "/pvm-ctl/api/0/";
        r.put(ctl + "dev/command/put", c -> {
            JSONObject target = bySn(c, c.body.getString("dev_sn"));
            JSONObject data = c.body.getJSONObject("data");
            if (target == null && data != null && data.containsKey("sid")) {
                JSONObject config = station(c, data.get("sid")).getJSONObject("config");
                int action = c.body.getIntValue("action");
                if (action == 67) {
                    // the ESS mode needs the code mailed to the user (send_fcs_code)
                    String email = c.user().getString("email");
                    String code = c.store.codes.get(email);
                    if (code == null || !code.equals(data.getString("verification_code"))) {
                        throw new Fail("verification code is wrong");
                    }
                    c.store.codes.remove(email);
                    config.put("fcs", data.getIntValue("mode"));
                } else if (action == 8 || action == 47 || action == 48) {
                    // PowerControlActivity: active power (8), power factor (47), reactive power (48), each kept apart
                    config.put(action == 8 ? "power_limit" : action == 47 ? "power_limit_pf" : "power_limit_re", data.get("power_limit"));
                }
            }
            return command(c, "command", target);
        });
        r.put(ctl + "dev/command/put_status", CloudDevices::progress);
        r.put(ctl + "station/networking", c -> command(c, "networking", null));
        r.put(ctl + "station/status", CloudDevices::progress);
        // the inner DTU's upgrade (LdInnerUpdateActivity: "0" pending, "1" failed, "2" done): once back
        // online the DTU takes the firmware the cloud holds for it (upgrade_vc), so a poll finds it
        // pending, the next one done; a DTU the cloud does not know has failed
        r.put(ctl + "dev/command/judge_upgrade", c -> {
            JSONObject dtu = bySn(c, c.body.getString("dtu_sn"));
            if (dtu == null) {
                return obj("status", "1", "code", "404", "msg", "DTU not found");
            }
            String target = dtu.getString("upgrade_vc");
            if (target == null || target.equals(dtu.getString("vc"))) {
                return obj("status", "2", "code", "0", "msg", "upgraded");
            }
            if (!dtu.getBooleanValue("offline")) {
                dtu.put("vc", target);
            }
            return obj("status", "0", "code", "0", "msg", "upgrading");
        });
        r.put(ctl + "dev/command/put_upgrade_4143", c -> command(c, "upgrade", bySn(c, c.body.getString("dtu_sn"))));
        r.put(ctl + "dev/config/fetch", c -> command(c, "fetch", device(c, "sn", c.body.getString("dev_sn"))));
        r.put(ctl + "dev/config/put", c -> command(c, "config", device(c, "sn", c.body.getString("dev_sn"))));
        r.put(ctl + "dev/config/fetch_status", c -> {
            JSONObject status = progress(c);
            JSONObject cmd = c.store.find("commands", "id", c.body.get("id"));
            JSONObject config = config(cmd.getJSONObject("target"), cmd.getJSONObject("body").getString("cfg_type"));
            JSONArray data = new JSONArray();
            for (String key : config.keySet()) {
                JSONObject item = config.getJSONObject(key);
                data.add(obj("id", key, "content", item.get("content"), "change", item.get("change"), "mark", item.getIntValue("mark")));
            }
            return obj("code", status.get("code"), "data", data);
        });
        r.put("/pvm-data/api/0/indicators/data/select_real_indicators_data", c -> {
            // the group of the indicator type asked for (type + 100 sums several inverters) of the
            // inverter in inv_list, else of the plant's first ES inverter
            JSONArray invs = c.body.getJSONArray("inv_list");
            List<JSONObject> plantInvs = devices(c, station(c, c.body.get("sid")).getIntValue("id"), -1, 7);
            JSONObject d = invs != null && !invs.isEmpty() ? device(c, "id", invs.getJSONObject(0).get("id"))
                    : plantInvs.isEmpty() ? obj() : plantInvs.get(0);
            for (int i = 0; d.containsKey("indicators") && i < d.getJSONArray("indicators").size(); i++) {
                JSONObject group = d.getJSONArray("indicators").getJSONObject(i);
                if (group.getIntValue("type") == c.body.getIntValue("type") % 100) {
                    return group;
                }
            }
            return obj("list", new JSONArray());
        });
        r.put("/recaptcha/api/0/send_fcs_code", c -> {
            String email = c.user().getString("email");
            if (email == null || email.isEmpty()) {
                throw new Fail("no e-mail address set");
            }
            String tid = String.valueOf(c.store.newId());
            c.store.codes.put(email, String.valueOf(100000 + Integer.parseInt(tid)));
            return tid;
        });

        // uploads (multipart, field "file") and the QR recognition of uploaded photos
        Handler upload = c -> {
            String text = new String(c.raw, StandardCharsets.ISO_8859_1);
            int nameAt = text.indexOf("filename=\"");
            String name = nameAt < 0 ? "upload.jpg" : text.substring(nameAt + 10, text.indexOf('"', nameAt + 10));
            int start = text.indexOf("\r\n\r\n", Math.max(0, nameAt)) + 4;
            int end = text.indexOf("\r\n--", start);
            byte[] bytes = text.substring(start, end < 0 ? text.length() : end).getBytes(StandardCharsets.ISO_8859_1);
            String path = "app/" + c.store.newId() + "/" + name;
            c.store.files.put(path, bytes);
            CRC32 crc = new CRC32();
            crc.update(bytes);
            return obj("filePath", path, "fileName", name, "crc", String.valueOf(crc.getValue()));
        };
        r.put("/fss/api/0/file/upload", upload);
        r.put("/fss/api/0/file/ts_obs", upload);
        r.put("/qrcr/pub/0/qrm/create_by_obs", c -> {
            String path = c.body.getString("path");
            JSONObject task = obj("id", c.store.newId(), "path", path, "name", c.body.get("name"), "crc", c.body.get("crc"));
            c.store.list("images").add(task);
            return obj("tid", task.getString("id"), "path", path);
        });
        r.put("/qrcr/pub/0/qrm/find_data", c -> {
            JSONObject task = c.store.find("images", "id", c.body.get("tid"));
            if (task == null) {
                throw new Fail("recognition task not found");
            }
            if (!task.containsKey("codes")) {
                byte[] photo = c.store.files.get(task.getString("path"));
                task.put("codes", photo == null ? new JSONArray() : qrStrings(photo));
            }
            return obj("path", task.get("path"), "codes", task.get("codes"));
        });
        r.put("/zhgf-core/api/0/onlyApp/validateMiSnExist", c -> {
            if (bySn(c, c.body.getString("reSnOrMiSn")) != null) {
                throw new Fail("this SN is already bound");
            }
            return null;
        });
        CloudCharts.register(r);
    }
}
