package com.obnolio.enume;

/**
 * Anti-reflux control type ("control_type" of the reflux settings): one limit for all phases,
 * or one per phase.
 */
public enum ERefluxControlType {
    TYPE_SINGLE((short)0, "单相控制"),
    TYPE_Multi((short)1, "分相控制");

    private final short key;
    private final String value;

    ERefluxControlType(short key, String value) {
        this.key = key;
        this.value = value;
    }

    public short getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
