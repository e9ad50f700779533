/*
 * Wraps a rule whose country list holds strings; both are null until set.
 */
package com.obnolio.bean;

import java.io.Serializable;
import java.util.List;

public class SystemSettingbean implements Serializable {
    public RuleBean rule;

    public static class RuleBean implements Serializable {
        public List<String> country;
    }
}
