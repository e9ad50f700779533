/*
 * Holds named permission codes as string values in public static fields, with no logic of its own.
 * Most values are five-digit numeric strings, and no two fields share a value.
 */
package com.obnolio.base;

/**
 * The fields are static but not final, so any code can reassign a value at runtime and every
 * reader then sees the new one. Keep new values distinct from the existing ones.
 */
public class AuthContext {

    /**
     * Shares its base name with stationEdit_stationSet_ownerEditStation further down, which holds
     * a different code.
     */
    public static String stationEdit_stationSet_ownerEditStation_Es = "57623";
    public static String Meter_Reverse_connection_Settings_ACC = "70590";
    public static String Meter_delete_ACC = "68176";
    public static String CommunicationRelationship_ACC = "87752";
    public static String Relationship_alarm_ACC = "31245";
    public static String DetailsInverse_ACC = "20904";
    public static String inv_replace_ACC = "61949";
    public static String inv_delete_ACC = "77964";
    public static String inv_Experts_ACC = "68537";
    public static String re_networking_ACC = "39252";
    public static String dtu_CN_firmware_update_ACC = "35540";
    public static String dtu_replace_ACC = "51471";
    public static String mi_replace_ACC = "42876";
    public static String dtu_delete_ACC = "65921";
    public static String inv_firmware_update_ACC = "21343";
    public static String dtu_Terminate_command_ACC = "60519";
    public static String LocalInstallationAssistant_ACC = "86868";
    public static String battery_Automatic_address_ACC = "56234";
    public static String battery_firmware_update_ACC = "31922";
    public static String mi_Alarm_Code_Masking_ACC = "96667";
    public static String inv_Dry_contact_Settings_ACC = "57799";
    public static String dtu_CN_Restore_Default_Settings_ACC = "26354";
    public static String alarmList_ACC = "27400";
    /**
     * Fields below are loosely grouped by prefix (dtu_, re_, mi_, inv_, battery_, dtu_CN_), with
     * station-level codes last. The order has no effect in code.
     */
    public static String dtu_alarm_ACC = "92666";//DTU告警
    public static String re_replace_ACC = "47671";//对拷表替换
    public static String re_alarm_ACC = "46521";//对拷表告警
    public static String re_delete_ACC = "62034";//对拷表删除
    public static String mi_delete_ACC = "31094";//microiot删除
    public static String mi_details_ACC = "36926";//microiot电站信息
    public static String mi_restart_ACC = "72986";//microiot重启
    public static String mi_boot_ACC = "10136";//microiot开机
    public static String mi_off_ACC = "70529";//microiot关机
    public static String mi_Upgrade_connected_ACC = "26555";//microiot连接升级工具
    public static String mi_alarm_ACC = "15074";//microiot告警信息
    public static String inv_off_ACC = "93470";//设备关机
    public static String inv_boot_ACC = "61704";// 设备开机
    public static String inv_restart_ACC = "17178";//设备重启
    public static String inv_Remove_alarm_ACC = "78524";//设备移除告警
    public static String battery_charging_ACC = "72505";//电池充放电
    public static String inv_battery_model_ACC = "54996";//设备电池类型
    public static String battery_balance_ACC = "59561";//电池主动均衡
    public static String battery_restart_ACC = "46726";//电池重启
    public static String inv_Restore_Settings_ACC = "53021";//设备恢复默认设置
    public static String inv_Intelligent_battery_control_ACC = "66113";//设备智能电池控制
    public static String inv_Upload_real_time_data_once_ACC = "15325";//设备上传一次实时数据
    public static String inv_Find_equipment_ACC = "33529";//设备查找
    public static String inv_Clear_data_ACC = "93757";//设备清除数据
    public static String inv_Advanced_ACC = "32946";//设备高级
    public static String inv_Ess_ACC = "43988";//设备Ess
    /**
     * Holds 78523, next to inv_Remove_alarm_ACC's 78524, so copy values with care when editing
     * either one.
     */
    public static String dtu_restart_ACC = "78523";//DTU重启
    public static String dtu_networking_ACC = "42069";//DTU联网
    public static String dtu_firmware_update_ACC = "48789";//DTU固件升级
    public static String dtu_CN_restart_ACC = "88768";//DTU证书重启
    public static String dtu_CN_replace_ACC = "26603";//DTU证书替换
    public static String dtu_CN_Terminate_command_ACC = "33342";//DTU证书终端命令
    public static String dtu_CN_delete_ACC = "93765";//删除DTU证书
    /**
     * Unlike the others, this value is not numeric.
     */
    public static String Plant_details_editor_ACC = "yz专用";//电站信息编辑专用
    public static String BuildState_ACC = "73502";//电站状态
    public static String alarmJump_ACC = "84402";//告警点击
    public static String Authorization_data_ACC = "71718";
    public static String PowerState_ACC = "91062";//电站出力状态
    public static String PlantType_ACC = "74076";//电站类型
    public static String basic_ACC = "30723";//电站设置
    public static String editor_ACC = "82717";//电站信息编辑
    public static String unitPrice_ACC = "53418";//电站信息单价
    /**
     * Despite the shared base name, its value differs from the _Es field at the top, so the two
     * are not interchangeable.
     */
    public static String stationEdit_stationSet_ownerEditStation = "35192";//电站信息设置
    public static String networkConfiguration_ACC = "63356";//联网配置
    public static String equipment_replace_record_ACC = "29878";//设备替换记录
    public static String equipmentList_ACC = "90723";
    /**
     * Another station-setting code without the _ACC suffix, like
     * stationEdit_stationSet_ownerEditStation.
     */
    public static String stationEdit_stationSet_miLayoutPlayBackDefaultShow = "20527";

}
