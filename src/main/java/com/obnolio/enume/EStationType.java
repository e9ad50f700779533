package com.obnolio.enume;

/**
 * Station type, the "classify" of a station. The list query sends the third type as 4
 * (HttpHelper.getStationListParams), which is the value stations carry.
 */
public enum EStationType {
    TYPE_POWER(1, "光伏电站"),
    TYPE_ES(2, "储能电站"),
    TYPE_LOGGER(4, "RSD电站");

    private final int key;
    private final String value;

    EStationType(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
