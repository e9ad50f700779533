/*
 * Two alarm data fields plus rules, each giving precision and unit for data1 and data2.
 */
package com.obnolio.bean;

import java.io.Serializable;
import java.util.List;

public class AlarmRulesBean implements Serializable {
    public String data1;
    public String data2;
    public List<RuleBean> rule;

    public static class RuleBean implements Serializable {
        public String wc;
        public int d1Prec;
        public String d1Unit;
        public int d2Prec;
        public String d2Unit;
    }
}
