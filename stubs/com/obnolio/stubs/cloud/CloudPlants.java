package com.obnolio.stubs.cloud;

import static com.obnolio.stubs.cloud.CloudStandIn.obj;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obnolio.stubs.cloud.CloudStandIn.Call;
import com.obnolio.stubs.cloud.CloudStandIn.Fail;
import com.obnolio.stubs.cloud.CloudStandIn.Handler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stand-in (not the vendor's cloud): the plant side of the cloud stand-in: plants and their owners
 * and favourites, devices, layouts, settings, alarms, statistics, remote commands, uploads and
 * charts, all answered from the CloudStore.
 */
class CloudPlants {

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JSONArray arr(Object... items) {
        JSONArray a = new JSONArray();
        for (Object item : items) {
            a.add(item);
        }
        return a;
    }

    // ------------------------------------------------------------------ plants

    static boolean visible(JSONObject station, JSONObject user) {
        if (user.getIntValue("type") == 3) {
            return station.getJSONArray("owners").contains(user.getInteger("id"));
        }
        return user.getIntValue("gid") == 0 || station.getIntValue("gid") == user.getIntValue("gid");
    }

    static JSONObject station(Call c, Object id) {
        JSONObject s = c.store.find("stations", "id", id);
        if (s == null || !visible(s, c.user())) {
            throw new Fail("plant not found");
        }
        return s;
    }

    static int sid(Call c) {
        return c.body.containsKey("sid") ? c.body.getIntValue("sid") : c.body.getIntValue("id");
    }

    private static JSONObject timezone(Call c, int tzId) {
        for (Object tz : c.store.dict().getJSONArray("timezone")) {
            if (((JSONObject) tz).getIntValue("id") == tzId) {
                return (JSONObject) tz;
            }
        }
        return obj("id", tzId, "dis_name", "");
    }

    private static JSONArray parentCities(Call c, int cityId) {
        JSONArray chain = new JSONArray();
        JSONArray cities = c.store.dict().getJSONArray("cities");
        for (int id = cityId; id != 0; ) {
            JSONObject found = null;
            for (Object city : cities) {
                if (((JSONObject) city).getIntValue("id") == id) {
                    found = (JSONObject) city;
                }
            }
            if (found == null) {
                break;
            }
            chain.add(0, found);
            id = found.getIntValue("pid");
        }
        return chain;
    }

    private static JSONObject warnData(Call c, JSONObject station) {
        JSONObject w = obj("l3_warn", false, "g_warn", false, "s_ustable", false, "s_uoff", false, "s_uid", false, "me_warn", false);
        for (JSONObject a : c.store.list("alarms")) {
            if (a.getIntValue("sid") == station.getIntValue("id") && !a.getBooleanValue("cleared")) {
                w.put(a.getString("flag"), true);
            }
        }
        return w;
    }

    private static String ownerName(Call c, JSONObject station) {
        for (Object uid : station.getJSONArray("owners")) {
            JSONObject u = c.store.find("users", "id", uid);
            if (u != null) {
                return u.getString("name");
            }
        }
        return "";
    }

    /** A list row (StationPageVO). */
    static JSONObject row(Call c, JSONObject s) {
        JSONObject group = c.store.find("groups", "id", s.get("gid"));
        return obj("id", s.get("id"), "name", s.get("name"), "address", s.get("address"), "capacitor", s.get("capacitor"),
                "status", s.get("status"), "classify", s.get("classify"), "create_at", s.get("create_at"),
                "owner_name", ownerName(c, s), "tz_name", timezone(c, s.getIntValue("tz_id")).get("dis_name"),
                "org_name", group == null ? "" : group.get("name"), "gid", s.get("gid"), "pic_path", s.get("pic_path"),
                "is_stars", s.getJSONArray("stars").contains(c.user().getInteger("id")) ? 1 : 0,
                "parent_city", parentCities(c, s.getIntValue("city_id")), "warn_data", warnData(c, s),
                "real_data", obj("last_data_time", s.getJSONObject("real").get("data_time")));
    }

    /** The whole plant (StationInfoBean). */
    static JSONObject info(Call c, JSONObject s) {
        JSONObject info = (JSONObject) s.clone();
        JSONArray owners = new JSONArray();
        for (Object uid : s.getJSONArray("owners")) {
            JSONObject u = c.store.find("users", "id", uid);
            if (u != null) {
                owners.add(obj("uid", u.get("id"), "name", u.get("name"), "user_name", u.get("user_name")));
            }
        }
        info.put("owner_list", owners);
        info.put("timezone", timezone(c, s.getIntValue("tz_id")));
        info.put("parent_city", parentCities(c, s.getIntValue("city_id")));
        info.put("group", c.store.find("groups", "id", s.get("gid")));
        info.put("warn_data", warnData(c, s));
        info.put("local_time", now());
        return info;
    }

    /** The list filters of HttpHelper.getStationListParams. */
    private static boolean matches(Call c, JSONObject s, JSONObject w) {
        JSONObject b = c.body;
        if (b.containsKey("name") && !s.getString("name").toLowerCase().contains(b.getString("name").toLowerCase())) {
            return false;
        }
        if (b.containsKey("classify") && s.getIntValue("classify") != b.getIntValue("classify")) {
            return false;
        }
        if (b.containsKey("status") && (b.getIntValue("status") == 0 ? s.getIntValue("status") >= 40 : s.getIntValue("status") != b.getIntValue("status"))) {
            return false;
        }
        if (b.containsKey("type") && !c.path.endsWith("/flsw")) {
            // the plain lists filter by plant type (1 family, 2 enterprise, 3 professional)
            return s.getIntValue("type") == b.getIntValue("type");
        }
        if (b.containsKey("type")) {
            switch (b.getIntValue("type")) {
                case 0: return !w.containsValue(true);
                case 1: return w.getBooleanValue("s_uoff");
                case 3: return w.getBooleanValue("s_ustable");
                case 5: return w.getBooleanValue("s_uid");
                case 7: return w.getBooleanValue("l3_warn");
                case 9: return w.getBooleanValue("g_warn");
                default: return true;
            }
        }
        return true;
    }

    private static List<JSONObject> rows(Call c, boolean abandoned, boolean starsOnly, boolean warnOnly) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject s : c.store.list("stations")) {
            if (!visible(s, c.user()) || s.getBooleanValue("abandoned") != abandoned
                    || (starsOnly && !s.getJSONArray("stars").contains(c.user.getInteger("id")))) {
                continue;
            }
            JSONObject w = warnData(c, s);
            if (matches(c, s, w) && (!warnOnly || w.containsValue(true) || c.body.containsKey("type"))) {
                rows.add(row(c, s));
            }
        }
        return rows;
    }

    private static JSONObject saveStation(Call c, JSONObject s) {
        for (String key : new String[]{"name", "type", "capacitor", "tz_id", "latitude", "longitude", "address", "city_id", "pic_path"}) {
            if (c.body.containsKey(key)) {
                s.put(key, c.body.get(key) instanceof Number && !key.endsWith("id") && !key.equals("type")
                        ? c.body.get(key).toString() : c.body.get(key));
            }
        }
        return s;
    }

    static void register(Map<String, Handler> r) {
        String st = "/pvm/api/0/station/";
        r.put(st + "select_by_page", c -> CloudStore.page(rows(c, false, false, false), c.body));
        r.put(st + "select_abandonment_by_page", c -> CloudStore.page(rows(c, true, false, false), c.body));
        r.put("/pvm/api/0/station_stars/select_by_page", c -> CloudStore.page(rows(c, false, true, false), c.body));
        r.put("/monitor/api/0/ng/station/flsw", c -> CloudStore.page(rows(c, false, false, true), c.body));
        r.put(st + "select_by_ids", c -> {
            JSONArray list = new JSONArray();
            for (Object id : c.body.getJSONArray("ids")) {
                list.add(row(c, station(c, id)));
            }
            return list;
        });
        r.put(st + "select_by_name", c -> {
            JSONArray list = new JSONArray();
            for (JSONObject row : rows(c, false, false, false)) {
                if (list.size() < c.body.getIntValue("limit")) {
                    list.add(obj("id", row.get("id"), "name", row.get("name")));
                }
            }
            return list;
        });
        r.put(st + "find", c -> info(c, station(c, c.body.get("id"))));
        r.put(st + "create", c -> {
            JSONObject s = obj("id", c.store.newId(), "gid", c.user().getIntValue("gid"), "classify", 1, "status", 20,
                    "owners", new JSONArray(), "stars", new JSONArray(), "create_at", now(), "pic_path", "",
                    "config", obj("owner_is_show_layout", 0, "owner_is_modify_dev", 0, "layout_show", "", "power_limit", "100", "fcs", 0),
                    "real", obj("real_power", "0", "today_eq", "0", "month_eq", "0", "year_eq", "0", "total_eq", "0", "data_time", ""),
                    "settings", new JSONObject());
            c.store.list("stations").add(saveStation(c, s));
            return s.getIntValue("id");
        });
        r.put(st + "update", c -> {
            saveStation(c, station(c, c.body.get("id")));
            return null;
        });
        r.put(st + "select_all_owner", c -> {
            JSONArray list = new JSONArray();
            for (Object uid : station(c, c.body.get("id")).getJSONArray("owners")) {
                JSONObject u = c.store.find("users", "id", uid);
                list.add(obj("uid", u.get("id"), "name", u.get("name"), "user_name", u.get("user_name"),
                        "email", u.get("email"), "phone", u.get("phone"), "create_at", u.get("create_at")));
            }
            return list;
        });
        r.put(st + "add_owner", c -> {
            JSONObject s = station(c, c.body.get("sid"));
            if (c.store.find("users", "id", c.body.get("oid")) == null) {
                throw new Fail("owner not found");
            }
            if (!s.getJSONArray("owners").contains(c.body.getInteger("oid"))) {
                s.getJSONArray("owners").add(c.body.getInteger("oid"));
            }
            if (s.getIntValue("status") < 30) {
                s.put("status", 30);
            }
            return null;
        });
        r.put(st + "remove_owner", c -> {
            station(c, c.body.get("sid")).getJSONArray("owners").remove(c.body.getInteger("oid"));
            return null;
        });
        Handler stars = c -> {
            for (Object id : c.body.getJSONArray("sid_list")) {
                JSONArray list = station(c, id).getJSONArray("stars");
                list.remove(c.user().getInteger("id"));
                if (c.path.endsWith("add")) {
                    list.add(c.user.getInteger("id"));
                }
            }
            return null;
        };
        r.put("/pvm/api/0/station_stars/add", stars);
        r.put("/pvm/api/0/station_stars/delete", stars);

        // settings kept per plant and given back as saved
        r.put(st + "setting_profit_param", c -> {
            JSONObject s = station(c, c.body.get("id"));
            s.put("money_unit", c.body.get("money_unit"));
            // the currency as IncomeConversionActivity reads it back: {code, unit} of the code chosen
            for (Object money : c.store.dict().getJSONArray("select_money_code")) {
                if (((JSONObject) money).getString("code").equals(c.body.getString("money_unit"))) {
                    s.put("money_data", money);
                }
            }
            s.put("electricity_price", c.body.getDoubleValue("electricity_price"));
            s.put("in_price", c.body.getDoubleValue("in_price"));
            if (c.body.containsKey("config_map")) {
                s.getJSONObject("config").putAll(c.body.getJSONObject("config_map"));
            }
            // the add wizard ends with this save (PowerStationSetActivity): a plant with its owner is built
            if (s.getIntValue("status") == 30) {
                s.put("status", 40);
            }
            return null;
        });
        r.put(st + "station_config", c -> {
            JSONObject s = station(c, c.body.get("id"));
            JSONArray classify = c.body.getJSONArray("classify");
            // the reflux screen (and the balance screen it leads to) sends 2, the balance screen alone 1
            s.put("is_reflux", classify.contains(2) ? 1 : s.getIntValue("is_reflux"));
            s.put("is_balance", classify.contains(1) ? 1 : s.getIntValue("is_balance"));
            return null;
        });
        r.put(st + "reflux_control/config", c -> {
            station(c, c.body.get("sid")).getJSONObject("settings").put("reflux", c.body);
            return null;
        });
        r.put(st + "reflux_control/find_by_station", c -> {
            // given back as saved, under the names RefluxSetBean reads (grid_type, meter_list, ...)
            JSONObject saved = station(c, c.body.get("id")).getJSONObject("settings").getJSONObject("reflux");
            JSONObject found = saved == null ? obj("grid_type", 0, "is_control", 0, "meter_list", new JSONArray()) : (JSONObject) saved.clone();
            found.put("id", c.body.getString("id"));
            return found;
        });
        r.put(st + "setting/get_user_setting", c -> {
            // the names EsBmsAndRelayBean reads; each mode's data is kept under k_<mode>
            JSONObject set = station(c, sid(c)).getJSONObject("settings");
            return obj("bms_mode", set.getIntValue("bms_mode"), "bms_data", set.getJSONObject("bms_data"),
                    "relay_mode", set.getIntValue("relay_mode"), "relay_data", set.getJSONObject("relay_data"));
        });
        Handler userSetting = c -> {
            JSONObject set = station(c, c.body.get("sid")).getJSONObject("settings");
            String kind = c.path.endsWith("battery_config") ? "bms" : "relay";
            set.put(kind + "_mode", c.body.getIntValue("mode"));
            JSONObject data = set.getJSONObject(kind + "_data") == null ? new JSONObject() : set.getJSONObject(kind + "_data");
            Object value = c.body.get("data");
            data.put("k_" + c.body.getIntValue("mode"), value instanceof String ? JSON.parse((String) value) : value);
            set.put(kind + "_data", data);
            return null;
        };
        r.put(st + "setting/battery_config", userSetting);
        r.put(st + "setting/relay_config", userSetting);
        r.put(st + "station_image/upload", c -> {
            int sid = sid(c);
            c.store.list("images").removeIf(img -> img.getIntValue("sid") == sid && img.containsKey("filePath"));
            for (Object path : c.body.getJSONArray("file_list")) {
                c.store.list("images").add(obj("id", c.store.newId(), "sid", sid, "filePath", path));
            }
            return null;
        });
        r.put(st + "station_image/select_by_station", c -> {
            JSONArray list = new JSONArray();
            for (JSONObject img : c.store.list("images")) {
                if (img.getIntValue("sid") == sid(c)) {
                    list.add(img);
                }
            }
            return list;
        });

        // statistics
        r.put("/pvm/api/0/statistics/count_station_device", c -> {
            int[] n = new int[11];
            int plants = 0;
            for (JSONObject s : c.store.list("stations")) {
                if (!visible(s, c.user())) {
                    continue;
                }
                plants++;
                for (JSONObject d : c.store.list("devices")) {
                    if (d.getIntValue("sid") == s.getIntValue("id")) {
                        n[d.getIntValue("dev_type")]++;
                    }
                }
            }
            return obj("stationNum", plants, "dtuNum", n[1], "miNum", n[2], "repeaterNum", n[3], "meterNum", n[4], "invNum", n[7]);
        });
        r.put("/pvm/api/0/statistics/count_station_state", c -> {
            int total = 0, building = 0, off = 0, l3 = 0;
            for (JSONObject s : c.store.list("stations")) {
                if (visible(s, c.user()) && !s.getBooleanValue("abandoned")) {
                    JSONObject w = warnData(c, s);
                    total++;
                    building += s.getIntValue("status") < 40 ? 1 : 0;
                    off += w.getBooleanValue("s_uoff") ? 1 : 0;
                    l3 += w.getBooleanValue("l3_warn") ? 1 : 0;
                }
            }
            return obj("total", total, "building", building, "s_off", off, "l3_warn", l3, "last_time", now());
        });
        r.put("/pvm-data/api/0/statistics/count_station_total_eq", c -> {
            double cap = 0, month = 0, total = 0;
            for (JSONObject s : c.store.list("stations")) {
                if (visible(s, c.user())) {
                    cap += s.getDoubleValue("capacitor");
                    month += s.getJSONObject("real").getDoubleValue("month_eq");
                    total += s.getJSONObject("real").getDoubleValue("total_eq");
                }
            }
            return obj("capacitor", String.valueOf(cap), "month_total_eq", String.valueOf(month), "total_eq", String.valueOf(total),
                    "co2_emission_reduction", String.valueOf(total * 0.997), "plant_tree", String.valueOf(total * 0.000832));
        });
        r.put("/pvm-data/api/0/station/data/count_station_real_data", c -> {
            JSONObject s = station(c, sid(c));
            JSONObject data = (JSONObject) s.getJSONObject("real").clone();
            double total = s.getJSONObject("real").getDoubleValue("total_eq");
            data.put("capacitor", s.get("capacitor"));
            data.put("last_data_time", data.get("data_time"));
            data.put("co2_emission_reduction", String.valueOf(total * 0.997));
            data.put("plant_tree", String.valueOf(total * 0.000832));
            data.put("is_reflux", s.getIntValue("is_reflux"));
            data.put("is_balance", s.getIntValue("is_balance"));
            return data;
        });
        CloudDevices.register(r);
    }

    /** Files uploaded to the stand-in, served under /cfs/. */
    static Object file(Call c) {
        byte[] bytes = c.store.files.get(c.path.substring("/cfs/".length()).replaceAll("!.*$", ""));
        if (bytes == null) {
            throw new Fail("no such file");
        }
        return bytes;
    }
}
