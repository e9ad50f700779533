package com.obnolio.stubs.cloud;

import static com.obnolio.stubs.cloud.CloudPlants.sid;
import static com.obnolio.stubs.cloud.CloudPlants.station;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obnolio.proto.bean.net.ChartPB;
import com.obnolio.proto.bean.net.PlaybackDataPB;
import com.obnolio.stubs.cloud.CloudStandIn.Call;
import com.obnolio.stubs.cloud.CloudStandIn.Handler;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in (not the vendor's cloud): the chart hosts of the cloud stand-in. They answer with
 * protobuf bodies (ChartPB, PlaybackDataPB), not the JSON envelope, from the readings the store
 * holds ("readings" in cloud-data.json, one value every "step" minutes from 00:00): per plant and
 * day its power series (W), per micro and day its grid voltage, frequency and temperature and each
 * port's module voltage (V) and current (A). Energy bars are sums of those readings; a day without
 * readings charts nothing.
 */
class CloudCharts {

    /** A plant's power series, in the order the chart screens list them. */
    private static final String[] POWER = {"power", "grid_power", "grid_p_power", "consumption_power", "meter_power", "bms_power", "bms_soc"};
    /** Energy bars: the bar, the power series it sums and the part summed (1 what is above zero, -1 below). */
    private static final String[][] EQ = {{"pv_eq", "power", "1"}, {"consumption_eq", "consumption_power", "1"},
            {"grid_p_eq", "grid_p_power", "1"}, {"grid_n_eq", "grid_p_power", "-1"}, {"bms_in_eq", "bms_power", "1"},
            {"bms_out_eq", "bms_power", "-1"}};

    /** The stored days (date -> readings) of one plant ("stations") or micro ("micros"). */
    private static JSONObject days(Call c, String kind, Object id) {
        JSONObject days = c.store.root.getJSONObject("readings").getJSONObject(kind).getJSONObject(String.valueOf(id));
        return days == null ? new JSONObject() : days;
    }

    private static JSONObject day(JSONObject days, LocalDate date) {
        JSONObject day = days.getJSONObject(date.toString());
        return day == null ? new JSONObject() : day;
    }

    private static int step(Call c) {
        return c.store.root.getJSONObject("readings").getIntValue("step");
    }

    private static List<String> times(Call c) {
        List<String> times = new ArrayList<>();
        for (int m = 0; m < 24 * 60; m += step(c)) {
            times.add(String.format("%02d:%02d", m / 60, m % 60));
        }
        return times;
    }

    private static List<Float> values(JSONArray readings) {
        List<Float> values = new ArrayList<>();
        for (int i = 0; readings != null && i < readings.size(); i++) {
            values.add(readings.getFloatValue(i));
        }
        return values;
    }

    /** A port's power: module voltage times current, reading by reading. */
    private static List<Float> portPower(JSONObject port) {
        List<Float> v = values(port.getJSONArray("MODULE_V"));
        List<Float> i = values(port.getJSONArray("MODULE_I"));
        List<Float> p = new ArrayList<>();
        for (int k = 0; k < Math.min(v.size(), i.size()); k++) {
            p.add(v.get(k) * i.get(k));
        }
        return p;
    }

    /** Wh of one day's power readings, each held for one step: the part above zero (sign 1) or below (-1). */
    private static double energy(Call c, JSONArray power, int sign) {
        double wh = 0;
        for (Float w : values(power)) {
            wh += Math.max(0, w * sign) * step(c) / 60.0;
        }
        return wh;
    }

    private static ChartPB.LineChart dayChart(Call c, String type, JSONObject day) {
        ChartPB.LineChart.Builder chart = ChartPB.LineChart.newBuilder().setType(type).addAllXAxis(times(c));
        for (String series : POWER) {
            if (day.containsKey(series)) {
                chart.addSeries(ChartPB.LineSeries.newBuilder().setType(series).addAllData(values(day.getJSONArray(series))));
            }
        }
        return chart.build();
    }

    /** One bar per label: the energy of the stored days whose date starts with the label's prefix. */
    private static ChartPB.LineChart eqChart(Call c, String unit, List<String> labels, List<String> prefixes) {
        JSONObject days = days(c, "stations", station(c, sid(c)).get("id"));
        ChartPB.LineChart.Builder chart = ChartPB.LineChart.newBuilder().setType(unit).addAllXAxis(labels);
        for (String[] eq : EQ) {
            boolean stored = false;
            ChartPB.LineSeries.Builder series = ChartPB.LineSeries.newBuilder().setType(eq[0]);
            for (String prefix : prefixes) {
                double wh = 0;
                for (String date : days.keySet()) {
                    JSONArray power = days.getJSONObject(date).getJSONArray(eq[1]);
                    stored |= power != null;
                    wh += date.startsWith(prefix) ? energy(c, power, Integer.parseInt(eq[2])) : 0;
                }
                series.addData((float) wh);
            }
            if (stored) {
                chart.addSeries(series);
            }
        }
        return chart.build();
    }

    /** The date asked for: yyyy-MM-dd, yyyy-MM (its first day) or yyyy (its first day); today without one. */
    private static LocalDate date(Call c) {
        String d = c.body.getString("date");
        if (d == null || d.length() < 4) {
            return LocalDate.now();
        }
        return LocalDate.parse(d.length() >= 10 ? d.substring(0, 10) : d.length() >= 7 ? d.substring(0, 7) + "-01" : d.substring(0, 4) + "-01-01");
    }

    static void register(Map<String, Handler> r) {
        String data = "/pvm-data/api/0/station/data/";
        r.put(data + "count_power_by_day", c -> dayChart(c, "day", day(days(c, "stations", station(c, sid(c)).get("id")), date(c))).toByteArray());
        r.put(data + "count_power_by_week", c -> {
            ChartPB.LineChartArray.Builder week = ChartPB.LineChartArray.newBuilder();
            JSONObject days = days(c, "stations", station(c, sid(c)).get("id"));
            for (int i = 6; i >= 0; i--) {
                LocalDate date = date(c).minusDays(i);
                week.addLineCharts(dayChart(c, "date_" + date.toString().substring(5), day(days, date)));
            }
            return week.build().toByteArray();
        });
        r.put(data + "count_eq_by_day_of_month", c -> {
            List<String> labels = new ArrayList<>();
            List<String> prefixes = new ArrayList<>();
            for (int d = 1; d <= date(c).lengthOfMonth(); d++) {
                labels.add(String.valueOf(d));
                prefixes.add(date(c).withDayOfMonth(d).toString());
            }
            return eqChart(c, "day", labels, prefixes).toByteArray();
        });
        r.put(data + "count_eq_by_month_of_year", c -> {
            List<String> labels = new ArrayList<>();
            List<String> prefixes = new ArrayList<>();
            for (int m = 1; m <= 12; m++) {
                labels.add(String.valueOf(m));
                prefixes.add(date(c).withDayOfMonth(1).withMonth(m).toString().substring(0, 7));
            }
            return eqChart(c, "month", labels, prefixes).toByteArray();
        });
        r.put(data + "count_eq_by_total_of_year", c -> {
            // from the first year with readings to the year asked for
            int first = date(c).getYear();
            for (String date : days(c, "stations", station(c, sid(c)).get("id")).keySet()) {
                first = Math.min(first, Integer.parseInt(date.substring(0, 4)));
            }
            List<String> years = new ArrayList<>();
            for (int y = first; y <= date(c).getYear(); y++) {
                years.add(String.valueOf(y));
            }
            return eqChart(c, "year", years, years).toByteArray();
        });
        r.put(data + "count_playback_power_by_day", c -> {
            JSONObject day = day(days(c, "stations", station(c, sid(c)).get("id")), date(c));
            return PlaybackDataPB.PlayPowerChart.newBuilder().addAllXAxis(times(c))
                    .addAllData(values(day.getJSONArray("power"))).build().toByteArray();
        });
        // each micro's ports over the day: power and the energy so far
        Handler modules = c -> {
            PlaybackDataPB.PlayModuleData.Builder all = PlaybackDataPB.PlayModuleData.newBuilder();
            for (JSONObject m : CloudDevices.devices(c, station(c, sid(c)).getIntValue("id"), -1, 2)) {
                JSONObject ports = day(days(c, "micros", m.get("id")), date(c)).getJSONObject("ports");
                if (ports == null) {
                    continue;
                }
                PlaybackDataPB.PlayMicroData.Builder micro = PlaybackDataPB.PlayMicroData.newBuilder().addAllTime(times(c));
                for (String port : ports.keySet()) {
                    List<Float> power = portPower(ports.getJSONObject(port));
                    PlaybackDataPB.PlayPortDataArray.Builder readings = PlaybackDataPB.PlayPortDataArray.newBuilder();
                    double wh = 0;
                    for (int i = 0; i < times(c).size(); i++) {
                        float w = i < power.size() ? power.get(i) : 0f;
                        wh += w * step(c) / 60.0;
                        readings.addModuleData(PlaybackDataPB.PlayPortData.newBuilder().setBnP(w).setTotalEq(wh));
                    }
                    micro.putPortDataMap(Integer.parseInt(port), readings.build());
                }
                all.putMicroDataMap(m.getIntValue("id"), micro.build());
            }
            return all.build().toByteArray();
        };
        r.put("/pvm-data/api/0/module/data/down_module_day_data", modules);
        r.put("/pvm-data/api/0/module/data/count_eq_by_station", modules);
        // one curve per quota asked for, of the first micro (or its port) in mi_list: stored, or
        // the power of a port (MODULE_POWER) or of all ports (MI_POWER)
        Handler micro = c -> {
            Object first = c.body.getJSONArray("mi_list").get(0);
            Object id = first instanceof JSONObject ? ((JSONObject) first).get("id") : first;
            JSONObject day = day(days(c, "micros", id), date(c));
            JSONObject ports = day.containsKey("ports") ? day.getJSONObject("ports") : new JSONObject();
            ChartPB.LineChart.Builder chart = ChartPB.LineChart.newBuilder().setType("day").addAllXAxis(times(c));
            for (Object q : c.body.getJSONArray("quota")) {
                String quota = String.valueOf(q);
                List<Float> values = values(day.getJSONArray(quota));
                if (first instanceof JSONObject) {
                    JSONObject port = ports.containsKey(((JSONObject) first).getString("port"))
                            ? ports.getJSONObject(((JSONObject) first).getString("port")) : new JSONObject();
                    values = quota.equals("MODULE_POWER") ? portPower(port) : values(port.getJSONArray(quota));
                } else if (quota.equals("MI_POWER")) {
                    for (String p : ports.keySet()) {
                        List<Float> power = portPower(ports.getJSONObject(p));
                        for (int i = 0; i < power.size(); i++) {
                            if (i < values.size()) {
                                values.set(i, values.get(i) + power.get(i));
                            } else {
                                values.add(power.get(i));
                            }
                        }
                    }
                }
                chart.addSeries(ChartPB.LineSeries.newBuilder().setType(quota).addAllData(values));
            }
            return chart.build().toByteArray();
        };
        r.put("/pvm-data/api/0/micro/data/count_by_day", micro);
        r.put("/pvm-data/api/0/module/data/count_by_day", micro);
    }
}
