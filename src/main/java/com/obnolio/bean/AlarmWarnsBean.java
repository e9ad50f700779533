/*
 * Holds alarm entries per device (name, sn, sid, time zone, self-test time), each with warnings
 * that carry a code, a time and four readings wd1 to wd4 with matching wdd values.
 */
package com.obnolio.bean;

import java.util.List;

public class AlarmWarnsBean {

    public List<AlarmWarnsData> list;

    public class AlarmWarnsData{

        public String name;
        public String sn;
        public int sid;
        public String tz;
        public String track_time; //自测时间
        public List<WarnBean> warns;


        public class WarnBean{

            public String code;
            public String time;

            /**
             * Start as "--" when the JSON omits them, while the wdd fields below stay null.
             */
            public String wd1 = "--";
            public String wd2 = "--";
            public String wd3 = "--";
            public String wd4 = "--";
            //wdd对应location，定级
            public String wdd1;
            public String wdd2;
            public String wdd3;
            public String wdd4;
        }
    }


}
