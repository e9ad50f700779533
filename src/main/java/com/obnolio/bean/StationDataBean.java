/*
 * Holds a station overview reply as plain public fields, with energy and power figures kept as
 * strings and a nested RefluxStationDataBean for reflux-mode flow data. The nested beans carry no
 * logic, so any parsing of the number strings or reading of the int flags happens in callers.
 * RefluxStationDataBean in turn holds two meter total objects and a list of flow pairs.
 */
package com.obnolio.bean;

import java.util.List;

/**
 *电站概述数据
 */
public class StationDataBean {
    /**
     * Power, energy and date values are Strings, not numbers, so callers must parse them and
     * handle null or empty text before doing arithmetic.
     */
    public String real_power;
    public String today_eq;
    public String month_eq;
    public String year_eq;
    public String total_eq;
    public String capacitor;
    public String co2_emission_reduction;
    public String plant_tree;
    public String data_time;
    public String last_data_time;

    /**
     * These two flags are ints rather than booleans; StationInfoBean treats the same names as on
     * only when the value is 1.
     */
    public int is_reflux;
    public int is_balance;

    /**
     * Stays null unless a value is assigned, so check it before reading its fields.
     */
    public RefluxStationDataBean reflux_station_data;

    public static class RefluxStationDataBean {

        /**
         * end_date : string
         * grid_power : 0.000
         * pv_power : 0.000
         * load_power : 0.000
         * meter_b_in_eq : 3.575
         * meter_b_out_eq : 2.167
         * bms_power : 0.000
         * bms_soc : 0.000
         * load_from_pv_eq : 1.632
         * pv_to_load_eq : 1.632
         * self_eq : 69.512
         * use_eq_total : 1.884
         * pv_eq_total : 24.000
         * mb_in_eq : {"total_eq":110.191,"year_eq":10.00,"month_eq":10.00,"today_eq":1.70}
         * mb_out_eq : {"total_eq":134.523,"year_eq":10.00,"month_eq":10.00,"today_eq":1.70}
         * bms_in_eq : 69.512
         * bms_out_eq : 56.633
         * start_date : string
         * flows : [{"in":0,"out":1}]
         * icon_pv : 0
         * icon_pvi : 0
         * icon_grid : 0
         * icon_bms : 0
         * icon_load : 0
         * icon_gen : 0
         * meter_location : 0
         */

        public String end_date;
        public String grid_power;
        public String pv_power;
        public String load_power;
        public String meter_b_in_eq;
        public String meter_b_out_eq;
        public String bms_power;
        public String bms_soc;
        public String load_from_pv_eq;
        public String pv_to_load_eq;
        public String self_eq;
        public String use_eq_total;
        public String pv_eq_total;
        /**
         * mb_in_eq and mb_out_eq use separate classes with the same four String totals, so code
         * written for one cannot take the other without copying.
         */
        public MbInEqBean mb_in_eq;
        public MbOutEqBean mb_out_eq;
        public String bms_in_eq;
        public String bms_out_eq;
        public String start_date;
        public int icon_pv;
        public int icon_pvi;
        public int icon_grid;
        public int icon_bms;
        public int icon_load;
        public int icon_gen;
        public int meter_location;
        /**
         * Each FlowsBean holds one in and out int pair; the list is null until assigned.
         */
        public List<FlowsBean> flows;

        public static class MbInEqBean {
            /**
             * total_eq : 110.191
             * year_eq : 10.00
             * month_eq : 10.00
             * today_eq : 1.70
             */

            public String total_eq;
            public String year_eq;
            public String month_eq;
            public String today_eq;
        }

        public static class MbOutEqBean {
            /**
             * total_eq : 134.523
             * year_eq : 10.00
             * month_eq : 10.00
             * today_eq : 1.70
             */

            public String total_eq;
            public String year_eq;
            public String month_eq;
            public String today_eq;
        }

        public static class FlowsBean {
            /**
             * in : 0
             * out : 1
             */

            public int in;
            public int out;
        }
    }
}
