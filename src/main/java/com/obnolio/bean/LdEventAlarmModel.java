/*
 * Holds a long time and a list of mWInfoBean entries, null until set, each a pvSn string with six
 * int fields.
 */
package com.obnolio.bean;

import java.io.Serializable;
import java.util.List;

public class LdEventAlarmModel implements Serializable {
    public long time;
    public List<mWInfoBean> mWInfo;

    public static class mWInfoBean implements Serializable {
        public String pvSn;
        public int WCode;
        public int WNum;
        public int WTime1;
        public int WTime2;
        public int WData1;
        public int WData2;
    }
}
