/*
 * Wraps a list of ListBean records, each holding int position and grouping values, parallel power
 * and date lists, and a datePowerMap keyed by string. All lists and the map are null until
 * assigned.
 */
package com.obnolio.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class LayoutElectricBean implements Serializable {
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public int id;
        public int dtuId;
        public String dtuSn;
        public int dtuIndex;
        public int dtuSize;
        public int dtuLastSize;
        public int series;
        public int seriesSize;
        public int place;
        public int port;
        public List<Integer> portArray;
        public int x;
        public int y;
        public int seatType;
        public List<Float> power;
        public List<String> date;
        public Map<String, Float> datePowerMap;
    }
}
