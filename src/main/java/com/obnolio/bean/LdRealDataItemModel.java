package com.obnolio.bean;

import java.io.Serializable;

/**
 * One row of the real-time data list: label, value and unit.
 */
public class LdRealDataItemModel implements Serializable {
    public String key;
    public String value;
    public String unit;

    public LdRealDataItemModel(String key, String value, String unit) {
        this.key = key;
        this.value = value;
        this.unit = unit;
    }
}
