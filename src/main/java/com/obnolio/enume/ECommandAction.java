/*
 * Lists the commands that can be sent to a device. Each constant binds a target device type, an
 * index, a protocol action code and a Chinese label. The constructor stores the four values and
 * the getters only read them back, so a constant does not change after class loading. Index and
 * action code are separate numbers. For most micro-inverter and DTU commands the two are equal.
 * Gateway, storage-inverter and battery commands use hex action ranges such as 0x1000, 0x2001 and
 * 0x2020, and a few commands carry action 0.
 */
package com.obnolio.enume;

import java.util.HashMap;
import java.util.Map;

/**
 * 指令动作类型
 *
 */
public enum  ECommandAction {
    /**
     * 微逆默认动作
     */
    MICRO_DEFAULT(EDeviceType.DEV_MICRO, (short)0, (short)0, "微逆默认指令"),
    /**
     * 重启
     */
    DTU_REBOOT(EDeviceType.DEV_DTU, (short)1, (short)1, "DTU-重启"),
    /**
     * 升级固件
     */
    DTU_UPGRADE(EDeviceType.DEV_DTU, (short)2, (short)2, "DTU-升级固件"),
    /**
     * 微逆重启
     */
    MI_REBOOT(EDeviceType.DEV_MICRO, (short)3, (short)3, "微逆重启"),
    /**
     * 采集版本号
     */
    COLLECT_VERSION(EDeviceType.DEV_DTU, (short)4, (short)4, "采集版本号"),
    /**
     * 防盗设置
     */
    ANTI_THEFT_SETTING(EDeviceType.DEV_DTU, (short)5, (short)5, "防盗设置"),
    /**
     * 微逆-开机控制
     */
    MI_START(EDeviceType.DEV_MICRO, (short)6, (short)6, "微逆开机控制"),
    /**
     * 微逆-关机控制
     */
    MI_SHUTDOWN(EDeviceType.DEV_MICRO, (short)7, (short)7, "微逆关机控制"),
    /**
     * 限功率控制
     */
    LIMIT_POWER(EDeviceType.DEV_MICRO, (short)8, (short)8, "限功率控制(有功功率)"),
    /**
     * 下发返送功率(防逆流控制)
     */
    REFLUX_CONTROL(EDeviceType.DEV_DTU, (short)9, (short)9, "防逆流控制"),
    /**
     * 微逆-清除接地故障
     */
    CLEAN_GROUNDING_FAULT(EDeviceType.DEV_MICRO, (short)10, (short)10, "清除接地故障"),
    /**
     * CT设置
     */
    CT_SET(EDeviceType.DEV_DTU, (short)11, (short)11, "CT设置"),
    /**
     * 微逆-加锁
     */
    MI_LOCK(EDeviceType.DEV_MICRO, (short)12, (short)12, "加锁"),
    /**
     * 微逆-解锁
     */
    MI_UNLOCK(EDeviceType.DEV_MICRO, (short)13, (short)13, "解锁"),
    /**
     * 配置-并网文件
     */
    SET_GRID_FILE(EDeviceType.DEV_MICRO, (short)14, (short)14, "配置并网文件"),
    /**
     * 升级微逆程序
     */
    UPGRADE_MI(EDeviceType.DEV_MICRO, (short)15, (short)15, "升级微逆程序"),
    /**
     * ID组网
     */
    ID_NETWORKING(EDeviceType.DEV_DTU, (short)16, (short)16, "ID组网"),
    /**
     * 防逆流组网
     */
    REFLUX_NETWORKING(EDeviceType.DEV_DTU, (short)17, (short)17, "防逆流组网"),
    /**
     * 终止执行命令
     */
    STOP_CONTROLLER_CMD(EDeviceType.DEV_DTU, (short)18, (short)18, "终止执行命令"),
    /**
     * 设置WIFI账号密码
     */
    @Deprecated
    SET_WIFI_PASS(EDeviceType.DEV_DTU, (short)19, (short)19, "设置WIFI账号密码"),
    /**
     * 设置服务器域名、端口
     */
    SET_SVR_DNS_PORT(EDeviceType.DEV_DTU, (short)20, (short)20, "设置服务器域名、端口"),
    /**
     * 设置GPRS_APN
     */
    SET_GPRS_APN(EDeviceType.DEV_MICRO, (short)21, (short)21, "设置GPRS_APN"),
    /**
     * 防盗控制
     */
    @Deprecated
    ANTI_THEFT_CONTROL(EDeviceType.DEV_MICRO, (short)22, (short)22, "防盗控制"),
    /**
     * 中继器组网(二代)
     */
    REPEATER_NETWORKING(EDeviceType.DEV_REPEATER, (short)23, (short)0, "中继器组网(二代)"),
    /**
     * DTU默认指令
     */
    DTU_DEFAULT(EDeviceType.DEV_DTU, (short)24, (short)0, "DTU默认指令"),
    /**
     * 网关默认指令
     */
    GATEWAY_DEFAULT(EDeviceType.DEV_GATEWAY, (short)25, (short)0, "网关默认指令"),
    /**
     * 电表反转
     */
    METER_REVERSE(EDeviceType.DEV_METER, (short)26, (short)0x31, "电表反转"),
    /**
     * 网关 重启
     */
    GW_REBOOT(EDeviceType.DEV_GATEWAY, (short)27, (short)0x1000, "网关-重启"),
    /**
     * 网关 恢复默认设置
     */
    GW_RESET(EDeviceType.DEV_GATEWAY, (short)28, (short)0x1001, "网关-恢复默认设置"),
    /**
     * 网关 终止执行命令
     */
    GW_STOP_RUN(EDeviceType.DEV_GATEWAY, (short)29, (short)0x1002, "网关-终止执行命令"),
    /**
     * 网关 收集实时数据
     */
    GW_COLLECT_REAL_DATA(EDeviceType.DEV_GATEWAY, (short)30, (short)0x1003, "网关-收集实时数据"),
    /**
     * 网关 收集版本号
     */
    GW_COLLECT_VER(EDeviceType.DEV_GATEWAY, (short)31, (short)0x1004, "网关-收集版本号"),
    /**
     * 网关 自动组网
     */
    GW_AUTO_NETWORKING(EDeviceType.DEV_GATEWAY, (short)32, (short)0x1005, "网关-自动组网"),
    /**
     * 网关 固件升级
     */
    GW_UPGRADE(EDeviceType.DEV_GATEWAY, (short)33, (short)0x1006, "网关-固件升级"),
    /**
     * 微逆--基础数据(内存快照)
     */
    MICRO_MEMORY_SNAPSHOT(EDeviceType.DEV_MICRO, (short)34, (short)0x35, "微逆内存快照"),
    /**
     * 微逆-数据波形
     */
    MICRO_DATA_WAVE(EDeviceType.DEV_MICRO, (short)35, (short)0x36, "微逆数据录波"),
    /**
     * 设置485接口
     */
    SET_485_PORT(EDeviceType.DEV_DTU, (short)36, (short)36, "RS485端口设置"),
    /**
     * 三相平衡设置
     */
    THREE_BALANCE_SET(EDeviceType.DEV_DTU, (short)37, (short)37, "三相平衡控制"),
    /**
     * 微逆-微逆并网保护自检
     */
    MI_GRID_PROTECT_SELF(EDeviceType.DEV_MICRO, (short)38, (short)38, "微逆并网保护自检"),
    /**
     * SunSpec配置
     */
    SUN_SPEC_CONFIG(EDeviceType.DEV_DTU, (short)39, (short)39, "SunSpec配置"),
    /**
     * 发电量矫正
     */
    POWER_GENERATION_CORRECT(EDeviceType.DEV_MICRO, (short)40, (short)40, "发电量矫正"),
    /**
     * 并网保护文件读取
     */
    GRID_FILE_READ(EDeviceType.DEV_MICRO, (short)41, (short)41, "并网保护文件读取"),
    /**
     * 清除告警
     */
    CLEAN_WARN(EDeviceType.DEV_MICRO, (short)42, (short)42, "清除告警"),
    /**
     * DRM功能设置
     */
    DRM_SETTING(EDeviceType.DEV_DTU, (short)43, (short)43, "DRM功能设置"),
    /**
     * 储能配置管理
     */
    ES_CONFIG_MANAGER(EDeviceType.DEV_GATEWAY, (short)44, (short)0, "储能配置管理"),
    /**
     * 储能用户配置
     */
    ES_USER_SETTING(EDeviceType.DEV_INV, (short)45, (short)0, "储能用户配置"),
    /**
     * 读取微逆挂起告警
     */
    READ_MI_HU_WARN(EDeviceType.DEV_MICRO, (short)46, (short)46, "读取微逆挂起告警"),
    /**
     * 限功率控制--PF功率
     */
    LIMIT_POWER_PF(EDeviceType.DEV_MICRO, (short)47, (short)47, "限功率控制(PF功率)"),
    /**
     * 限功率控制--无功功率
     */
    LIMIT_POWER_REACTIVE(EDeviceType.DEV_MICRO, (short)48, (short)48, "限功率控制(无功功率)"),
    /**
     * ES逆变器 开机
     */
    INV_BOOT_UP(EDeviceType.DEV_INV, (short)49, (short)0x2001, "逆变器-开机"),

    /**
     * ES逆变器 关机
     */
    INV_SHUTDOWN(EDeviceType.DEV_INV, (short)50, (short)0x2002, "逆变器-关机"),

    /**
     * ES 逆变器 重启
     */
    INV_REBOOT(EDeviceType.DEV_INV, (short)51, (short)0x2003, "逆变器-重启"),

    /**
     * ES 逆变器 恢复默认设置
     */
    INV_RESET(EDeviceType.DEV_INV, (short)52, (short)0x2004, "逆变器-恢复默认设置"),

    /**
     * ES 逆变器 清除告警
     */
    INV_CLEAN_WARN(EDeviceType.DEV_INV, (short)53, (short)0x2005, "逆变器-清除告警"),

    /**
     * ES 逆变器 清除历史数据
     */
    INV_CLEAN_HIS_DATA(EDeviceType.DEV_INV, (short)54, (short)0x2006, "逆变器-清除历史数据"),

    /**
     * ES 逆变器 上传实时数据
     */
    INV_UPLOAD_REAL_DATA(EDeviceType.DEV_INV, (short)55, (short)0x2007, "上传实时数据"),

    /**
     * ES 逆变器 查找设备(自动分配地址)
     */
    INV_FIND_DEV(EDeviceType.DEV_INV, (short)56, (short)0x2008, "查找设备(自动分配地址)"),
    
    /**
     * ES 逆变器 电池型号配置
     */
    INV_BATTERY_MODE_CONFIG(EDeviceType.DEV_INV, (short)57, (short)0x0, "电池型号配置"),
    /**
     * BMS 重启
     */
    BMS_REBOOT(EDeviceType.DEV_BMS, (short)58, (short)0x2020, "电池-重启"),

    /**
     * BMS 紧急充电
     */
    BMS_URGENT_CHARGING(EDeviceType.DEV_BMS, (short)59, (short)0x2021, "电池-紧急充电"),
    
    /**
     * BMS 电池均衡
     */
    BMS_BALANCE(EDeviceType.DEV_BMS, (short)70, (short)0x2010, "电池-电池均衡"),
    /**
     * INV 升级
     */
    INV_UPGRADE(EDeviceType.DEV_INV, (short)61, (short)0x1010, "逆变器-固件升级"),

    /**
     * BMS 升级
     */
    BMS_UPGRADE(EDeviceType.DEV_BMS, (short)62, (short)0x1010, "电池-固件升级");


    /**
     * Index of the command. The values are distinct across constants, so unlike the action code it
     * picks out exactly one constant. It is not a position: BMS_BALANCE holds 70 although it sits
     * between constants holding 59 and 61, so ordinal() cannot stand in for it.
     */
    private final short idx;

    /**
     * Action code carried by the command, and not unique. MICRO_DEFAULT, DTU_DEFAULT,
     * REPEATER_NETWORKING, GATEWAY_DEFAULT, ES_CONFIG_MANAGER, ES_USER_SETTING and
     * INV_BATTERY_MODE_CONFIG all use 0, and INV_UPGRADE and BMS_UPGRADE both use 0x1010. So it
     * cannot be turned back into one constant, even together with the device type: GATEWAY_DEFAULT
     * and ES_CONFIG_MANAGER share DEV_GATEWAY and 0. Where it differs from the index the two must
     * not be swapped, e.g. METER_REVERSE has index 26 but action 0x31 (49).
     */
    private final short action;

    /**
     * Device type the command is addressed to. Commands for the same kind of device sit in one
     * action range, e.g. gateway reboot through upgrade use 0x1000 to 0x1006, and inverter boot-up
     * through device search use 0x2001 to 0x2008.
     */
    private final EDeviceType type;

    /**
     * Human-readable Chinese label. Several labels carry a device prefix such as DTU-, 网关- or 逆变器-
     * that matches the type field.
     */
    private final String value;

    private static final Map<Short, ECommandAction> HASH_MAP = new HashMap<>(ECommandAction.values().length);

    /**
     * Parameter order differs from field order: type comes first, then idx, action and the label,
     * so a new constant lists its device type before the two numbers.
     */
    ECommandAction(EDeviceType type, short idx, short action, String value) {
        this.idx = idx;
        this.type = type;
        this.action = action;
        this.value = value;
    }

    public EDeviceType getType() {
        return type;
    }

    public short getIdx() {
        return idx;
    }

    /**
     * Returns the action code, not the index. For the gateway, storage-inverter and battery
     * commands the two differ.
     */
    public short getAction() {
        return action;
    }

    public String getValue() {
        return value;
    }
}
