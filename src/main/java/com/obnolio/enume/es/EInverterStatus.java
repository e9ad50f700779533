/*
 * Inverter operating modes keyed by codes 0 through 8, each with a label key and a Chinese label.
 * The static block runs after every constant exists and indexes them by key, so get resolves a
 * code with one map lookup.
 */
package com.obnolio.enume.es;

import java.util.HashMap;
import java.util.Map;

public enum EInverterStatus {
    /**
     * 初始化
     */
    INV_ST_POWER_ON_INIT(0, "Initialize_the", "初始化"),
    /**
     * 待机模式
     */
    INV_ST_STD_BY_MODE(1, "Standby_mode", "待机模式"),
    /**
     * 并网自检
     */
    INV_ST_GRID_ON_TEST(2, "Inspection_mode", "并网自检"),
    /**
     * 并网模式
     */
    INV_ST_GRID_ON_MODE(3, "Grid_pattern", "并网模式"),
    /**
     * 故障模式
     */
    INV_ST_FAULT_MODE(4, "Failure_mode", "故障模式"),
    /**
     * 离网模式
     */
    INV_ST_GRID_OFF_MODE(5, "grid_mode", "离网模式"),
    /**
     * 旁路模式
     */
    INV_ST_BY_PASS_MODE(6, "bypass_mode", "旁路模式"),
    /**
     * 光伏充电模式
     */
    INV_ST_PV_CHARGE_BAT(7, "Photovoltaic_cell_charging", "光伏充电模式"),
    /**
     * 柴发模式
     */
    INV_ST_GEN_MODE(8, "as_es_system_gen_mode", "柴发模式");

    private static final Map<Integer, EInverterStatus> HASH_MAP = new HashMap<>();

    static {
        for (EInverterStatus items : values()) {
            HASH_MAP.put(items.key, items);
        }
    }

    private final int key;
    private final String name;
    private final String value;

    private EInverterStatus(int key, String name, String value) {
        this.key = key;
        this.name = name;
        this.value = value;
    }

    /**
     * Any code outside 0 to 8, including null, returns INV_ST_POWER_ON_INIT, the same constant as
     * code 0. For example, get(9) reports initialization.
     */
    public static EInverterStatus get(Integer key) {
        if (HASH_MAP.containsKey(key))
            return HASH_MAP.get(key);
        else
            return INV_ST_POWER_ON_INIT;
    }

    public int getKey() {
        return key;
    }

    /**
     * Returns the name field, not Enum.name(): INV_ST_GEN_MODE gives "as_es_system_gen_mode".
     */
    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
