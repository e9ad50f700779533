/*
 * Enum shell for battery types, with an int key, a label key and a display value per constant. It
 * declares no constants, so the static block puts nothing into HASH_MAP.
 */
package com.obnolio.enume.es;

import java.util.HashMap;
import java.util.Map;

public enum EBatteryType {
    ;
    private static final Map<Integer, EBatteryType> HASH_MAP = new HashMap<>();

    static {
        for (EBatteryType items : values()) {
            HASH_MAP.put(items.key, items);
        }
    }

    private final int key;
    private final String name;
    private final String value;

    private EBatteryType(int key, String name, String value) {
        this.key = key;
        this.name = name;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    /**
     * Returns the name field rather than Enum.name().
     */
    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
