/*
 * Lists the energy-storage indicator categories, each with a numeric key, a Chinese label, an i18n
 * key and a selection flag. Each total variant uses its base key plus 100 and shares the base i18n
 * key, e.g. TYPE_GRID 2 and TYPE_GRID_SUM 102 both use The_grid. All four values can be changed
 * through setters after construction.
 */
package com.obnolio.enume;

/**
 * 指标项分类
 */
public enum  EEsIndicatorsType {
    /**
     * 负载
     */
    TYPE_LOAD((short)1, "负载", "load", false),
    /**
     * 负载 总
     */
    TYPE_LOAD_SUM((short)101, "负载(总)", "load", false),
    /**
     * 电网
     */
    TYPE_GRID((short)2, "电网", "The_grid", false),
    /**
     * 电网 总
     */
    TYPE_GRID_SUM((short)102, "电网(总)", "The_grid", false),
    /**
     * 光伏
     */
    TYPE_SOLAR((short)4, "光伏", "Photovoltaic_pv", false),
    /**
     * 光伏 总
     */
    TYPE_SOLAR_SUM((short)104, "光伏(总)", "Photovoltaic_pv", false),
    /**
     * 储能逆变器
     */
    TYPE_INVERTER_ES((short)6, "储能逆变器", "Energy_storage_inverter", false),
    /**
     * 电池
     */
    TYPE_BATTERY((short)10, "电池", "The_battery", false),
    /**
     * 电池 总
     */
    TYPE_BATTERY_SUM((short)110, "电池(总)", "The_battery", false),
    /**
     * 发电机
     */
    TYPE_GEN((short)20, "发电机", "generator", false),
    /**
     * 发电机 总
     */
    TYPE_GEN_SUM((short)120, "发电机(总)", "generator", false),
    /**
     * 光伏逆变器
     */
    TYPE_INVERTER_POWER((short)30, "光伏逆变器", "Photovoltaic_inverter", false),
    /**
     * 光伏逆变器 总
     */
    TYPE_INVERTER_POWER_SUM((short)130, "光伏逆变器(总)", "Photovoltaic_inverter", false),

    /**
     * 储能逆变器(调试日志)
     */
    IND_INV_DEBUG((short)60, "储能逆变器(调试日志)", "", false)
    ;
    /**
     * key
     */
    private short key;
    /**
     * 描述
     */
    private String value;

    /**
     * 国际化 key
     */
    private String i18key;

    /**
     * 是否选择
     */
    private boolean isSelect;

    /**
     * Every constant is declared with isSelect false, so a selection exists only after setSelect
     * is called.
     */
    EEsIndicatorsType(short key, String value, String i18key, boolean isSelect) {
        this.key = key;
        this.value = value;
        this.i18key = i18key;
        this.isSelect = isSelect;
    }

    public short getKey() {
        return key;
    }

    /**
     * Setters write into the enum constant itself, which exists once per class loader. A change is
     * therefore seen by all code that uses that constant until it is set again.
     */
    public void setKey(short key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getI18key() {
        return i18key;
    }

    public void setI18key(String i18key) {
        this.i18key = i18key;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
