/*
 * DataBean holds a command timeout that can be null, and a rule with its info text.
 */
package com.obnolio.bean;

import java.io.Serializable;

public class ConstansModel implements Serializable {

    public static class DataBean implements Serializable {
        public Integer commandTimeout;
        public String miRule;
        public String miRuleInfo;
    }
}
