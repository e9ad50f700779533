/*
 * Holds serial and name strings, a rule with int phase and port, and layout_list entries pairing a
 * port with x and y; rule and layout_list are null until set.
 */
package com.obnolio.bean;

import java.io.Serializable;
import java.util.List;

public class MicroDetailBean implements Serializable {
    public String sn;
    public String dtu_sn;
    public String repeater_sn;
    public String station_name;
    public String grid_name;
    public RuleBean rule;
    public List<LayoutListBean> layout_list;

    public static class RuleBean implements Serializable {
        public int phase;
        public int port;
    }

    public static class LayoutListBean implements Serializable {
        public int port;
        public int x;
        public int y;
    }
}
