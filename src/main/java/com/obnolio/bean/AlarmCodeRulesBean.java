/*
 * Holds one alarm code rule value as text, serializable for bundles.
 */
package com.obnolio.bean;

import java.io.Serializable;

public class AlarmCodeRulesBean implements Serializable {
    public String val;
}
