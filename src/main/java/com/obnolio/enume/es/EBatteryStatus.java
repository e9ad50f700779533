/*
 * Battery management states keyed by integer code, each with a label key and a Chinese label. get
 * resolves a code through a map that is filled once, when the enum loads.
 */
package com.obnolio.enume.es;

import java.util.HashMap;
import java.util.Map;

public enum EBatteryStatus {

    BMS_ST_STANDBY(0, "add_cn_standby", "待机"),
    BMS_ST_CHARGING(1, "charging", "充电"),
    BMS_ST_DISCHARGING(2, "discharge", "放电"),
    BMS_ST_SLEEP(3, "dormancy", "休眠"),
    BMS_ST_FLOAT_CHARGING(4, "floating", "浮充"),
    BMS_ST_EQUALIZATION_CHARGING(5, "charge", "均充");

    private static final Map<Integer, EBatteryStatus> HASH_MAP = new HashMap<>();

    static {
        for (EBatteryStatus items : values()) {
            // If two constants shared a key, the later one would replace the earlier one in the
            // map.
            HASH_MAP.put(items.key, items);
        }
    }

    private final int key;
    private final String name;
    private final String value;

    private EBatteryStatus(int key, String name, String value) {
        this.key = key;
        this.name = name;
        this.value = value;
    }

    /**
     * Unknown or null codes fall back to BMS_ST_STANDBY, so get(9) and get(0) both return standby.
     */
    public static EBatteryStatus get(Integer key) {
        if (HASH_MAP.containsKey(key))
            return HASH_MAP.get(key);
        else
            return BMS_ST_STANDBY;
    }

    public int getKey() {
        return key;
    }

    /**
     * Returns the name field, not the constant's name(): BMS_ST_CHARGING gives "charging".
     */
    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
