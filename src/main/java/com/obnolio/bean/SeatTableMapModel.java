/*
 * Holds four strings and a data list, null until set, whose entries carry only a double
 * mi_td_total.
 */
package com.obnolio.bean;

import java.io.Serializable;
import java.util.List;

public class SeatTableMapModel implements Serializable {
    public String miSn;
    public String parentSn;
    public String dataDkey;
    public String dataLastOneJson;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public double mi_td_total;
    }
}
