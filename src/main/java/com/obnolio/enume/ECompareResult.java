/*
 * Classifies the outcome of comparing two values as removed, equal, added or updated, each with a
 * short key from -1 to 2 and a Chinese label.
 */
package com.obnolio.enume;

import java.util.HashMap;
import java.util.Map;

public enum ECompareResult {

    /**
     * 删除
     */
    COMPARE_REMOVE((short)-1, "删除"),

    /**
     * 相等
     */
    COMPARE_EQUALS((short)0, "相等"),

    /**
     * 添加
     */
    COMPARE_ADD((short)1, "添加"),

    /**
     * 修改
     */
    COMPARE_UPDATE((short)2, "修改");

    private final short key;

    private final String value;

    ECompareResult(short key, String value) {
        this.key = key;
        this.value = value;
    }


    public short getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Filled by the static block below from each constant's key, e.g. -1 maps to COMPARE_REMOVE.
     */
    private static final Map<Short,ECompareResult> HASH_MAP = new HashMap<>();

    static{
        for(ECompareResult compareResult : values()){
            HASH_MAP.put(compareResult.key, compareResult);
        }
    }

}
