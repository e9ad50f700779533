/*
 * Lists the value data types of DTU configuration items, each with a numeric key, a value length
 * and a Chinese label. A static map built from the keys backs get, while valueOf resolves the same
 * keys with a switch; both fall back to EMPTY_TYPE. Lengths follow the type: 1 for SWITCH and
 * CHAR, 2 for the short, enum, array, country and version kinds, 4 for FLOAT, INT, TIME and
 * HEX_INT, and Short.MAX_VALUE for STRING.
 */
package com.obnolio.enume;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * HMS-DTU配置项--值数据类型
 */

public enum EItemDataType {
    /**
     * 基础类型--空类型
     */
    EMPTY_TYPE((short)0, (short)0, "空类型"),
    /**
     * 基础类型--标题
     */
    TITLE((short)1, (short)0, "标题"),
    /**
     * 基础类型--开关
     */
    SWITCH((short)2, (short)1, "开关"),
    /**
     * 基础类型--浮点数
     */
    FLOAT((short)3, (short)4, "浮点数"),
    /**
     * 基础类型--整型
     */
    INT((short)4, (short)4, "整型"),
    /**
     * 基础类型--短整型
     */
    SHORT((short)5, (short)2, "短整型"),
    /**
     * 基础类型--无符号短整型
     */
    UNSIGNED_SHORT((short)6, (short)2, "无符号短整型"),
    /**
     * 基础类型--子表枚举
     */
    ENUM_SUB((short)7, (short)2, "子表枚举"),
    /**
     * 基础类型--单值枚举
     */
    ENUM_ITEM((short)8, (short)2, "单值枚举"),
    /**
     * 基础类型--时间区间
     */
    TIME((short)9, (short)4, "时间区间"),
    /**
     * 基础类型--字符串
     */
    STRING((short)10, Short.MAX_VALUE, "字符串"),
    /**
     * 基础类型--十六进制整数
     */
    HEX_INT((short)11, (short)4, "十六进制整数"),
    /**
     * 基础类型--±短整型(可变符号)
     */
    MARK_SHORT((short)12, (short)2, "±短整型(可变符号)"),
    /**
     * 基础类型--子表数组
     */
    SUB_ARRAY((short)13, (short)2, "子表数组"),
    /**
     * 基础类型--字符型(U8)
     */
    CHAR((short)14, (short)1, "字符型(U8)"),

    /**
     * 基础类型--并网国家编号
     */
    COUNTRY_STD((short)30, (short)2, "并网国家编号"),

    /**
     * 基础类型--并网版本号
     */
    VERSION((short)60, (short)2, "并网版本号"),
    ;

    /**
     * key
     */
    private short key;
    /**
     * 值长度
     */
    private short length;
    /**
     * 描述
     */
    private String value;

    EItemDataType(short key, short length, String value) {
        this.key = key;
        this.length = length;
        this.value = value;
    }

    /**
     * Built once from each constant's key at class loading. setKey does not re-index it, so after
     * a change get still finds the constant only under its old key.
     */
    private static final Map<Short, EItemDataType> HASH_MAP = new HashMap<>(EItemDataType.values().length);

    static{
        for(EItemDataType tag : values()){
            HASH_MAP.put(tag.key, tag);
        }
    }

    public static EItemDataType get(Short key) {
        // Optional needs Android API level 24 (N). Below that level this method returns EMPTY_TYPE
        // for every key, while valueOf(int) resolves keys at all levels. A null or absent key also
        // yields EMPTY_TYPE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Optional.ofNullable(HASH_MAP.get(key)).orElse(EMPTY_TYPE);
        }
        return EMPTY_TYPE;
    }

    /**
     * Maps the keys 1 to 14, 30 and 60 by literal; 0 and any other number give EMPTY_TYPE, e.g.
     * valueOf(30) is COUNTRY_STD.
     */
    public static EItemDataType valueOf(int key) {
        switch (key){
            case 1:
                return TITLE;
            case 2:
                return SWITCH;
            case 3:
                return FLOAT;
            case 4:
                return INT;
            case 5:
                return SHORT;
            case 6:
                return UNSIGNED_SHORT;
            case 7:
                return ENUM_SUB;
            case 8:
                return ENUM_ITEM;
            case 9:
                return TIME;
            case 10:
                return STRING;
            case 11:
                return HEX_INT;
            case 12:
                return MARK_SHORT;
            case 13:
                return SUB_ARRAY;
            case 14:
                return CHAR;
            case 30:
                return COUNTRY_STD;
            case 60:
                return VERSION;
        }
        return EMPTY_TYPE;
    }

    public short getKey() {
        return key;
    }

    public void setKey(short key) {
        this.key = key;
    }

    public short getLength() {
        return length;
    }

    public void setLength(short length) {
        this.length = length;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
