/*
 * Enum shell for inverter types keyed by a short code, with a label key and a display value per
 * constant. It declares no constants, so HASH_MAP holds nothing.
 */
package com.obnolio.enume.es;

import java.util.HashMap;
import java.util.Map;

public enum EInverterType {
    ;

    private static final Map<Short, EInverterType> HASH_MAP = new HashMap<>();

    static {
        for (EInverterType items : values()) {
            HASH_MAP.put(items.key, items);
        }
    }

    private final short key;
    private final String name;
    private final String value;

    private EInverterType(short key, String name, String value) {
        this.key = key;
        this.name = name;
        this.value = value;
    }

    /**
     * Returns null rather than a default when the code is absent, and with an empty map that is
     * every call.
     */
    public static EInverterType get(Short key) {
        return HASH_MAP.get(key);
    }


    public short getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
