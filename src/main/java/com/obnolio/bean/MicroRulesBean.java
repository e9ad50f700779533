/*
 * Pairs a val string with a rule of four ints: port, phase, version and hm.
 */
package com.obnolio.bean;

import java.io.Serializable;

public class MicroRulesBean implements Serializable {
    public String val;
    public RuleBean rule;

    public static class RuleBean implements Serializable {
        public int port;
        public int phase;
        public int version;
        public int hm;
    }
}
