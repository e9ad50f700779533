package com.obnolio.bean;

import java.io.Serializable;

public class LdRealtimeModel implements Serializable {

    /**
     * One row of a real-time tab: label, value and unit.
     */
    public static class ListBean implements Serializable {
        public String name;
        public String val;
        public String unit;

        public ListBean(String name, String val, String unit) {
            this.name = name;
            this.val = val;
            this.unit = unit;
        }
    }
}
