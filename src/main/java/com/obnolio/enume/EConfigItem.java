package com.obnolio.enume;

/**
 * Value type of an item in an ES configuration rule ("type" in the rule JSON). Numeric items carry
 * a "numType" instead, and the code adds 30 to it: numType 0 is FLOAT (30), 1 is INT (31) and
 * 2 is SHORT (32). length is the number of bytes the value takes in the configuration data;
 * STRING carries 0 because its length comes from the rule's own "length".
 */
public enum EConfigItem {
    /**
     * 未知类型
     */
    EMPTY_TYPE((short)0, (short)0, "空类型"),
    /**
     * 标题
     */
    TITLE((short)1, (short)1, "标题"),
    /**
     * 开关
     */
    SWITCH((short)2, (short)1, "开关"),
    /**
     * 子表枚举
     */
    ENUM_SUB((short)7, (short)2, "子表枚举"),
    /**
     * 单值枚举
     */
    ENUM_ITEM((short)8, (short)2, "单值枚举"),
    /**
     * 时间区间
     */
    TIME((short)9, (short)4, "时间区间"),
    /**
     * 字符串
     */
    STRING((short)10, (short)0, "字符串"),
    /**
     * 浮点数 (numType 0)
     */
    FLOAT((short)30, (short)4, "浮点数"),
    /**
     * 整型 (numType 1)
     */
    INT((short)31, (short)4, "整型"),
    /**
     * 短整型 (numType 2)
     */
    SHORT((short)32, (short)2, "短整型");

    private final short key;
    private final short length;
    private final String value;

    EConfigItem(short key, short length, String value) {
        this.key = key;
        this.length = length;
        this.value = value;
    }

    /**
     * Any key not listed gives EMPTY_TYPE, never null, so a switch over the result is safe.
     */
    public static EConfigItem valueOf(int key) {
        for (EConfigItem item : values()) {
            if (item.key == key) {
                return item;
            }
        }
        return EMPTY_TYPE;
    }

    public short getKey() {
        return key;
    }

    public short getLength() {
        return length;
    }

    public String getValue() {
        return value;
    }
}
