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
import java.util.List;
import java.util.Map;

/**
 * Stand-in (not the vendor's cloud): the chart hosts of the cloud stand-in. They answer with
 * protobuf bodies (ChartPB, PlaybackDataPB), not the JSON envelope. The curves follow a plant's
 * capacity over a clear day, so a bigger plant draws a bigger curve.
 */
class CloudCharts {

    /** Power in W at minute m of the day for a plant of kw kW: a sine from 06:00 to 18:00. */
    static float power(double kw, int minute) {
        double x = (minute - 360) / 720.0;
        return x <= 0 || x >= 1 ? 0f : (float) (kw * 800 * Math.sin(Math.PI * x));
    }

    /** Energy in Wh of one day of the plant. */
    static float dayEq(double kw) {
        return (float) (kw * 800 * 12 * 2 / Math.PI);
    }

    static ChartPB.LineChart dayChart(String type, double kw, String... seriesTypes) {
        ChartPB.LineChart.Builder chart = ChartPB.LineChart.newBuilder().setType(type);
        for (int m = 0; m < 24 * 60; m += 15) {
            chart.addXAxis(String.format("%02d:%02d", m / 60, m % 60));
        }
        for (String seriesType : seriesTypes) {
            ChartPB.LineSeries.Builder series = ChartPB.LineSeries.newBuilder().setType(seriesType);
            for (int m = 0; m < 24 * 60; m += 15) {
                series.addData(power(kw, m));
            }
            chart.addSeries(series);
        }
        return chart.build();
    }

    private static ChartPB.LineChart eqChart(LocalDate date, int points, String unit, double kw) {
        ChartPB.LineChart.Builder chart = ChartPB.LineChart.newBuilder().setType(unit);
        ChartPB.LineSeries.Builder series = ChartPB.LineSeries.newBuilder().setType("pv_eq");
        for (int i = 1; i <= points; i++) {
            int days = unit.equals("day") ? 1 : unit.equals("month") ? date.withMonth(i).lengthOfMonth() : 365;
            chart.addXAxis(unit.equals("year") ? String.valueOf(date.getYear() - points + i) : String.valueOf(i));
            series.addData(dayEq(kw) * days);
        }
        return chart.addSeries(series).build();
    }

    private static LocalDate date(Call c) {
        String d = c.body.getString("date");
        return d == null || d.length() < 10 ? LocalDate.now() : LocalDate.parse(d.substring(0, 10));
    }

    private static double kw(Call c) {
        return station(c, sid(c)).getDoubleValue("capacitor");
    }

    static void register(Map<String, Handler> r) {
        String data = "/pvm-data/api/0/station/data/";
        r.put(data + "count_power_by_day", c -> dayChart("day", kw(c), "power").toByteArray());
        r.put(data + "count_power_by_week", c -> {
            ChartPB.LineChartArray.Builder week = ChartPB.LineChartArray.newBuilder();
            for (int i = 6; i >= 0; i--) {
                week.addLineCharts(dayChart("date_" + date(c).minusDays(i), kw(c), "power"));
            }
            return week.build().toByteArray();
        });
        r.put(data + "count_eq_by_day_of_month", c -> eqChart(date(c), date(c).lengthOfMonth(), "day", kw(c)).toByteArray());
        r.put(data + "count_eq_by_month_of_year", c -> eqChart(date(c), 12, "month", kw(c)).toByteArray());
        r.put(data + "count_eq_by_total_of_year", c -> eqChart(date(c), 5, "year", kw(c)).toByteArray());
        r.put(data + "count_playback_power_by_day", c -> {
            ChartPB.LineChart day = dayChart("day", kw(c), "power");
            return PlaybackDataPB.PlayPowerChart.newBuilder().addAllXAxis(day.getXAxisList())
                    .addAllData(day.getSeries(0).getDataList()).build().toByteArray();
        });
        Handler modules = c -> {
            PlaybackDataPB.PlayModuleData.Builder all = PlaybackDataPB.PlayModuleData.newBuilder();
            for (JSONObject m : CloudDevices.devices(c, station(c, sid(c)).getIntValue("id"), -1, 2)) {
                JSONArray ports = m.getJSONArray("port_array");
                PlaybackDataPB.PlayMicroData.Builder micro = PlaybackDataPB.PlayMicroData.newBuilder();
                for (int p = 0; ports != null && p < ports.size(); p++) {
                    PlaybackDataPB.PlayPortDataArray.Builder port = PlaybackDataPB.PlayPortDataArray.newBuilder();
                    for (int minute = 0; minute < 24 * 60; minute += 60) {
                        if (p == 0) {
                            micro.addTime(String.format("%02d:00", minute / 60));
                        }
                        port.addModuleData(PlaybackDataPB.PlayPortData.newBuilder()
                                .setBnP(power(0.4, minute)).setTotalEq(dayEq(0.4) * minute / 1440));
                    }
                    micro.putPortDataMap(ports.getIntValue(p), port.build());
                }
                all.putMicroDataMap(m.getIntValue("id"), micro.build());
            }
            return all.build().toByteArray();
        };
        r.put("/pvm-data/api/0/module/data/down_module_day_data", modules);
        r.put("/pvm-data/api/0/module/data/count_eq_by_station", modules);
        // one curve per quota asked for, for the micros (or their ports) of the request
        Handler micro = c -> {
            List<Object> quota = c.body.getJSONArray("quota");
            String[] types = new String[quota == null ? 0 : quota.size()];
            for (int i = 0; i < types.length; i++) {
                types[i] = String.valueOf(quota.get(i));
            }
            return dayChart("day", 0.4, types).toByteArray();
        };
        r.put("/pvm-data/api/0/micro/data/count_by_day", micro);
        r.put("/pvm-data/api/0/module/data/count_by_day", micro);
    }
}
