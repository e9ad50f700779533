/*
 * Enum shell for load status values, with an int key, a label key and a display value per
 * constant. It declares no constants, so the static block leaves HASH_MAP empty.
 */
package com.obnolio.enume.es;

import java.util.HashMap;
import java.util.Map;

public enum ELoadStatus {
    ;

    private static final Map<Integer, ELoadStatus> HASH_MAP = new HashMap<>();

    static {
        for (ELoadStatus items : values()) {
            HASH_MAP.put(items.key, items);
        }
    }

    private final int key;
    private final String name;
    private final String value;

    private ELoadStatus(int key, String name, String value) {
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
