/*
 * Maps command execution states between two numeric codings, a status key and a progress rate,
 * each with a Chinese label. The static block fills one map per coding once the constants exist.
 * get and getByRate look codes up in those maps and fall back to CMD_UNKNOWN when the code is
 * absent or null.
 */
package com.obnolio.enume;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * 指令状态
 *
 */
public enum ECommandStatus {

    /**
     * 未知
     */
    CMD_UNKNOWN((short)-1, (short)-1, "无状态"),
    /**
     * 成功
     */
    CMD_SUCCESS((short)0, (short)100, "执行成功"),
    /**
     * 失败
     */
    CMD_FAILED((short)1, (short)-2, "执行失败"),
    /**
     * 执行中
     */
    CMD_EXECUTING((short)2, (short)0, "执行中"),
    /**
     * 超时
     */
    CMD_TIMEOUT((short)3, (short)999, "超时"),

    /**
     * 终止执行
     */
    CMD_STOP((short)4, (short)-3, "终止执行");

    private final short key;

    /**
     * Progress-style code, distinct from the key: rate 0 means executing while key 0 means
     * success, and success reads as 100 and timeout as 999.
     */
    private final short rate;

    private final String value;

    private static final Map<Short, ECommandStatus> HASH_MAP = new HashMap<>(ECommandStatus.values().length);
    private static final Map<Short, ECommandStatus> RATE_MAP = new HashMap<>(ECommandStatus.values().length);

    ECommandStatus(short key, short rate, String value) {
        this.key = key;
        this.rate = rate;
        this.value = value;
    }

    public static ECommandStatus get(Short key) {
        return Optional.ofNullable(HASH_MAP.get(key)).orElse(CMD_UNKNOWN);
    }

    public static ECommandStatus getByRate(Short rate) {
        return Optional.ofNullable(RATE_MAP.get(rate)).orElse(CMD_UNKNOWN);
    }


    public short getKey() {
        return key;
    }

    public short getRate() {
        return rate;
    }

    public String getValue() {
        return value;
    }

    /**
     * Switch version of get for int keys. It covers 0 to 4 and returns CMD_UNKNOWN for anything
     * else, including -1.
     */
    public static ECommandStatus valueOf(int key) {
        switch (key) {
            case 0:
                return CMD_SUCCESS;
            case 1:
                return CMD_FAILED;
            case 2:
                return CMD_EXECUTING;
            case 3:
                return CMD_TIMEOUT;
            case 4:
                return CMD_STOP;
        }
        return CMD_UNKNOWN;
    }
    static{
        for(ECommandStatus commandStatus : values()){
            HASH_MAP.put(commandStatus.key, commandStatus);
            RATE_MAP.put(commandStatus.rate, commandStatus);
        }
    }
}
