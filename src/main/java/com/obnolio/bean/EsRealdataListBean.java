/*
 * Holds a titled set of real-time values with the last data time, PV total and phase type; each
 * entry keeps a raw and a formatted value with its unit.
 */
package com.obnolio.bean;

import java.util.List;

/**
 * @Describe ES 实时数据
 */
public class EsRealdataListBean {
    public String title;
    public String last_data_time;
    public int pv_total;
    public int phase_type;
    public List<ListBean> list;

    public static class ListBean {
        public String name;
        public String key;
        public String val;
        public String fmt_val;
        public String unit;
    }
}
