/*
 * Maps a BMS mode and a relay mode, each with a settings block per key: bms_data has k_1 to k_6
 * and relay_data has k_1 to k_3, and the sample fills every block while naming one bms_mode and
 * one relay_mode. BMS blocks hold a reserve SOC, some add max power, and k_2 adds a currency code
 * with date ranges that split into weekday sets and timed slots. Relay k_2 holds a mode and load
 * data with its own weekday schedule, and relay k_3 holds a protection SOC. Times, dates and in
 * and out values stay as text and are not parsed here.
 */
package com.obnolio.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 *@describe 描述 bms 和 继电器状态Bean,es4.0可用
 */
public class EsBmsAndRelayBean {

    /**
     * bms_mode : 1
     * bms_data : {"k_1":{"reserve_soc":13},"k_2":{"money_code":"EUR","reserve_soc":12,"date":[{"start_date":"01-02","end_date":"02-03","time":[{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]},{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]}]},{"start_date":"03-02","end_date":"01-03","time":[{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]},{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]}]},{"start_date":"10-02","end_date":"10-03","time":[{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]},{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]}]},{"start_date":"20-02","end_date":"02-03","time":[{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]},{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]}]}]},"k_3":{"reserve_soc":11},"k_4":{},"k_5":{"reserve_soc":13,"max_power":6000},"k_6":{"reserve_soc":11,"max_power":11000}}
     * relay_mode : 2
     * relay_data : {"k_1":{},"k_2":{"mode":2,"load_data":{"breaker":1,"ev_charge":1,"consumption_time":1,"time":[{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00"},{"start_time":"07:00","end_time":"08:00"}]},{"week":[2,3,4],"duration":[{"start_time":"01:00","end_time":"03:00"}]}]}},"k_3":{"protection_soc":22}}
     */

    @JSONField(name = "bms_mode")
    public int bmsMode;
    /**
     * Parsed into a BmsDataBean; a block absent from the JSON stays null, so each kN must be
     * checked before use.
     */
    @JSONField(name = "bms_data")
    public BmsDataBean bmsData;
    /**
     * An int, so a reply without relay_mode reads as 0.
     */
    @JSONField(name = "relay_mode")
    public int relayMode;
    @JSONField(name = "relay_data")
    public RelayDataBean relayData;

    /**
     * Holds one optional settings object per key; in the sample k_1 and k_3 carry only
     * reserve_soc, k_4 is empty, k_5 and k_6 add max_power, and k_2 carries the dated schedule.
     */
    public static class BmsDataBean {
        /**
         * k_1 : {"reserve_soc":13}
         * k_2 : {"money_code":"EUR","reserve_soc":12,"date":[{"start_date":"01-02","end_date":"02-03","time":[{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]},{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]}]},{"start_date":"03-02","end_date":"01-03","time":[{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]},{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]}]},{"start_date":"10-02","end_date":"10-03","time":[{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]},{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]}]},{"start_date":"20-02","end_date":"02-03","time":[{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]},{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]}]}]}
         * k_3 : {"reserve_soc":11}
         * k_4 : {}
         * k_5 : {"reserve_soc":13,"max_power":6000}
         * k_6 : {"reserve_soc":11,"max_power":11000}
         */

        @JSONField(name = "k_1")
        public K1Bean k1;
        @JSONField(name = "k_2")
        public K2Bean k2;
        @JSONField(name = "k_3")
        public K3Bean k3;
        @JSONField(name = "k_4")
        public K4Bean k4;
        @JSONField(name = "k_5")
        public K5Bean k5;
        @JSONField(name = "k_6")
        public K6Bean k6;

        /**
         * reserveSoc is boxed, so a missing reserve_soc stays null rather than 0; the sample sends
         * 13.
         */
        public static class K1Bean {
            /**
             * reserve_soc : 13
             */

            @JSONField(name = "reserve_soc")
            public Integer reserveSoc;
        }

        /**
         * Fields carry no JSONField annotations and use the JSON key names directly, unlike
         * K1Bean. In the sample, money_code is EUR, reserve_soc is 12 and date holds four ranges.
         */
        public static class K2Bean {
            /**
             * money_code : EUR
             * reserve_soc : 12
             * date : [{"start_date":"01-02","end_date":"02-03","time":[{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]},{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]}]},{"start_date":"03-02","end_date":"01-03","time":[{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]},{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]}]},{"start_date":"10-02","end_date":"10-03","time":[{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]},{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]}]},{"start_date":"20-02","end_date":"02-03","time":[{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]},{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]}]}]
             */

            public String money_code;
            public Integer reserve_soc;
            /**
             * Each entry is a start_date and end_date pair of text such as "01-02", with its own
             * time list; no order or overlap check happens here.
             */
            public List<DateBean> date;

            /**
             * In the sample each range has two time entries, both with week [1,2,3,4] and the same
             * two slots.
             */
            public static class DateBean {
                /**
                 * start_date : 01-02
                 * end_date : 02-03
                 * time : [{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]},{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]}]
                 */


                public String start_date;
                public String end_date;
                public List<TimeBean> time;

                /**
                 * week holds day numbers such as 1 to 4, paired with the duration slots listed
                 * beside it.
                 */
                public static class TimeBean {
                    /**
                     * week : [1,2,3,4]
                     * duration : [{"start_time":"05:00","end_time":"06:00","type":1,"in":"2.0","out":"3.0"},{"start_time":"07:00","end_time":"08:00","type":2,"in":"2.0","out":"3.0"}]
                     */

                    public List<Integer> week;
                    public List<DurationBean> duration;

                    /**
                     * One slot: start and end as text such as 05:00 and 06:00, an Integer type
                     * that is 1 or 2 in the sample, and in and out values kept as text such as
                     * "2.0" and "3.0".
                     */
                    public static class DurationBean {
                        /**
                         * start_time : 05:00
                         * end_time : 06:00
                         * type : 1
                         * in : 2.0
                         * out : 3.0
                         */

                        public String start_time;
                        public String end_time;
                        /**
                         * Boxed so an unset type stays null; the one-argument constructor below
                         * presets it.
                         */
                        public Integer type;
                        /**
                         * Kept as text, so "2.0" is never converted to a number here.
                         */
                        public String in;
                        public String out;

                        /**
                         * Declaring the one-argument constructor removes Java's implicit
                         * no-argument one, so this explicit empty constructor keeps new
                         * DurationBean() available, with every field null.
                         */
                        public DurationBean() {
                        }

                        /**
                         * Creates a slot with only type set, e.g. new DurationBean(2); the times
                         * and in and out stay null until filled.
                         */
                        public DurationBean(Integer type) {
                            this.type = type;
                        }
                    }
                }
            }
        }

        /**
         * Same shape as K1Bean; the sample sends reserve_soc 11.
         */
        public static class K3Bean {
            /**
             * reserve_soc : 11
             */

            @JSONField(name = "reserve_soc")
            public Integer reserveSoc;
        }

        /**
         * Has no fields, so the sample's empty k_4 object binds to an instance with nothing to
         * read.
         */
        public static class K4Bean {
        }

        /**
         * Boxed reserve SOC plus max power; the sample gives 13 and 6000, and either stays null
         * when missing.
         */
        public static class K5Bean {
            /**
             * reserve_soc : 13
             * max_power : 6000
             */

            @JSONField(name = "reserve_soc")
            public Integer reserveSoc;
            @JSONField(name = "max_power")
            public Integer maxPower;
        }

        /**
         * Same fields as K5Bean; the sample gives 11 and 11000.
         */
        public static class K6Bean {
            /**
             * reserve_soc : 11
             * max_power : 11000
             */

            @JSONField(name = "reserve_soc")
            public Integer reserveSoc;
            @JSONField(name = "max_power")
            public Integer maxPower;
        }
    }

    /**
     * Relay settings per key: k_1 is empty, k_2 holds a mode with load data and k_3 holds a
     * protection SOC, each null when absent.
     */
    public static class RelayDataBean {
        /**
         * k_1 : {}
         * k_2 : {"mode":2,"load_data":{"breaker":1,"ev_charge":1,"consumption_time":1,"time":[{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00"},{"start_time":"07:00","end_time":"08:00"}]},{"week":[2,3,4],"duration":[{"start_time":"01:00","end_time":"03:00"}]}]}}
         * k_3 : {"protection_soc":22}
         */

        @JSONField(name = "k_1")
        public K1Bean k1;
        @JSONField(name = "k_2")
        public K2Bean k2;
        @JSONField(name = "k_3")
        public K3Bean k3;

        /**
         * Has no fields, like the BMS K4Bean; the sample's k_1 is an empty object.
         */
        public static class K1Bean {
        }

        /**
         * mode is an int, so it reads as 0 when missing; the sample sends 2, with load data
         * holding breaker, EV charge and consumption time flags and a schedule.
         */
        public static class K2Bean {
            /**
             * mode : 2
             * load_data : {"breaker":1,"ev_charge":1,"consumption_time":1,"time":[{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00"},{"start_time":"07:00","end_time":"08:00"}]},{"week":[2,3,4],"duration":[{"start_time":"01:00","end_time":"03:00"}]}]}
             */

            @JSONField(name = "mode")
            public int mode;
            /**
             * No annotation; the field name matches the JSON key load_data.
             */
            public LoadDataBean load_data;

            /**
             * All settings are boxed Integers that stay null when absent; nominal_power and
             * protection_soc are not in the sample, which sends breaker, ev_charge and
             * consumption_time as 1.
             */
            public static class LoadDataBean {
                /**
                 * breaker : 1
                 * ev_charge : 1
                 * consumption_time : 1
                 * time : [{"week":[1,2,3,4],"duration":[{"start_time":"05:00","end_time":"06:00"},{"start_time":"07:00","end_time":"08:00"}]},{"week":[2,3,4],"duration":[{"start_time":"01:00","end_time":"03:00"}]}]
                 */

                public Integer breaker;
                public Integer ev_charge;
                public Integer consumption_time;
                public Integer nominal_power;
                /**
                 * Also present as K3Bean.protectionSoc; the two are separate fields, so setting
                 * one leaves the other unchanged.
                 */
                public Integer protection_soc;
                @JSONField(name = "time")
                public List<TimeBean> time;

                /**
                 * A separate class from the BMS TimeBean with the same week and duration shape;
                 * the sample has week [1,2,3,4] with two slots and week [2,3,4] with one.
                 */
                public static class TimeBean {
                    /**
                     * week : [1,2,3,4]
                     * duration : [{"start_time":"05:00","end_time":"06:00"},{"start_time":"07:00","end_time":"08:00"}]
                     */

                    @JSONField(name = "week")
                    public List<Integer> week;
                    @JSONField(name = "duration")
                    public List<DurationBean> duration;

                    /**
                     * Holds only start_time and end_time, with no type or in and out as in the BMS
                     * slots; the sample's [2,3,4] entry runs 01:00 to 03:00.
                     */
                    public static class DurationBean {
                        /**
                         * start_time : 05:00
                         * end_time : 06:00
                         */

                        public String start_time;
                        public String end_time;
                    }
                }
            }
        }

        /**
         * Boxed protection SOC; the sample sends 22.
         */
        public static class K3Bean {
            /**
             * protection_soc : 22
             */

            @JSONField(name = "protection_soc")
            public Integer protectionSoc;
        }
    }
}
