/*
 * Names the categories of dictionary entries, such as SN prefixes for each device kind, SN
 * regexes, currency codes, warning-code rules and system settings, each with a short key and a
 * Chinese label.
 */
package com.obnolio.enume;

/**
 * 字典分类
 *
 */
public enum EDictionaryClassify {
    /**
     * 微逆前缀
     */
    MI_SN_PREFIX((short)0, "微逆SN前缀"),
    /**
     * DTU-SN前缀
     */
    DTU_SN_PREFIX((short)1, "DTU-SN前缀"),

    /**
     * 中继器SN前缀
     */
    REPEATER_SN_PREFIX((short)2, "中继器SN前缀"),

    /**
     * 电表SN前缀
     */
    METER_SN_PREFIX((short)3, "电表SN前缀"),

    /**
     * 设备SN正则
     */
    DEVICE_SN_REGEX((short)4, "设备SN正则"),

    /**
     * 货币代码
     */
    MONEY_CODE((short)5, "货币代码"),

    /**
     * 微逆型号
     */
    MICRO_HARD_NO((short)6, "微逆型号"),

    /**
     * 逆变器前缀
     */
    INV_SN_PREFIX((short)7, "逆变器SN前缀"),

    /**
     * 关断器前缀
     */
    RSD_SN_PREFIX((short)8, "关断器SN前缀"),

    /**
     * 优化器前缀
     */
    OP_SN_PREFIX((short)9, "优化器SN前缀"),

    /**
     * 网关前缀
     */
    GATEWAY_SN_PREFIX((short)10, "网关SN前缀"),

    /**
     * 组件前缀
     */
    MODEL_SN_PREFIX((short)11, "组件SN前缀"),

    /**
     * 微逆告警代码规则
     */
    MICRO_WARN_CODE_RULE((short)12, "微逆告警代码规则"),
    /**
     * 电池前缀
     */
    BMS_SN_PREFIX((short)13, "电池SN前缀"),
   /**
    * 系统配置项
    */
   SYS_SETTING_ITEM((short)14, "系统配置项"),
   /**
    * 电表CT值规则
    */
   METER_CT_VALUE((short)15, "电表CT值规则"),
   /**
    * TID OEM规则
    */
   TID_OEM_TYPE_RELATION((short)16, "OEM关系规则"),
   /**
    * 系统URI路径验证规则
    */
   SYSTEM_URI_VERIFY_RULE((short)17, "系统URI路径验证规则"),
   /**
    * 系统监控相关配置
    */
   MONITOR_SETTING_ITEM((short)18, "系统监控相关配置"),

   /**
    * Ends the constant list. The comma left after MONITOR_SETTING_ITEM is legal Java, so new
    * categories can be added directly above this line.
    */
   ;

    /**
     * Key of the category. Keys run from 0 to 18 in declaration order without gaps, one per
     * constant.
     */
    private final short key;

    private final String value;

    EDictionaryClassify(short key, String value) {
        this.key = key;
        this.value = value;
    }


    public short getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
