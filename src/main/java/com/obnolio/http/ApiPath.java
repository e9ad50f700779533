/*
 * Holds the server addresses the app talks to: base roots for the API and resource hosts, test and
 * production variants of each, and many relative endpoint paths grouped into blocks by banner
 * comments. The endpoint paths have no scheme or host, ROOT ends with '/', and none of those paths
 * begins with one, so ROOT followed by a path forms a full URL with a single separator.
 * API_GOOGLE_GEOCODER is the one exception: it is a complete URL ending in '?', so query
 * parameters go straight after it. getWebRoot and getResRoot supply the roots that are returned,
 * while setWebRoot and setResRoot pass new roots to UserAPI for storage under the application
 * context. Every member is static, so the class keeps no per-instance state.
 */
package com.obnolio.http;

import com.obnolio.SaleClientApplication;
import com.obnolio.net.UserAPI;

/**
 * 类功能描述:接口地址
 */
public class ApiPath {

	/**
	 * ROOT_TEMP and the literal after it are both constants, so ROOT is a compile-time constant
	 * expression that the compiler copies into every class reading ROOT; a change to either piece
	 * only reaches those classes once they are recompiled as well.
	 */
	private static final String ROOT_TEMP = "";

	/**访问接口的IP地址前缀*/
	public final static String ROOT = ROOT_TEMP + "https://global.api.example/";

	/**测试用地址*/
	public final static String ROOT_TEST = "https://test.api.example/";

	/**
	 * ROOT_OUT is index 1 of apiPathArr and ROOT_TEST is index 0; ldPathArr keeps the same order
	 * (test resource root first, ROOT_RES_PRE second), so one index used on both arrays gives a
	 * matching API and resource pair. Being final fixes only the array references, not their
	 * contents, so assigning an element changes the root every later reader of that array sees.
	 * getWebRoot builds from ROOT, not from apiPathArr, so editing the arrays does not change what
	 * it returns.
	 */
	public final static String ROOT_OUT = "https://global.api.example/";

	//////////////////////////////////////////////////////////////////////////////////功能接口

	/**
	 * 资源访问地址
	 */
	public final static String ROOT_RES_PRE = "http://res.api.example";

	/**
	 * 测试用资源访问地址
	 */
	public final static String ROOT_RES_PRE_TEST = "http://192.168.10.250";

	/**IP地址前缀（测试、正式）*/
	public final static String[] apiPathArr = {ROOT_TEST , ROOT_OUT};

	/**资源访问地址（测试、正式）*/
	public final static String[] ldPathArr = {ROOT_RES_PRE_TEST , ROOT_RES_PRE};

	/**
	 * Gives the base that the relative API_* constants are appended to, built by passing ROOT
	 * through HttpUtils.cloudUrl; for example the result followed by API_LOGIN ends in
	 * permission/system/0/admin/login with exactly one '/' at the join, because ROOT ends with one
	 * and the path does not start with one.
	 */
	public static final String getWebRoot(){
		// Runs on every call, before the root is built, so each URL lookup also goes through
		// UserAPI with the application context obtained from SaleClientApplication.
		UserAPI.getIsInChina(SaleClientApplication.getContext());
		// This returns ROOT in every case (through the obnolio.cloud setting of HttpUtils.cloudUrl),
		// and a value passed to setWebRoot does not change what comes back here.
		return HttpUtils.cloudUrl(ROOT);
	}

	/**
	 * Hands the given root to UserAPI.putWebRoot together with the application context; ROOT is a
	 * constant and cannot be reassigned, so storing a root here leaves ROOT, apiPathArr and every
	 * endpoint constant as they are.
	 */
	public static final void setWebRoot(String url){
		UserAPI.putWebRoot(SaleClientApplication.getContext(), url);
	}



	/**
	 * Counterpart of setWebRoot for the resource host: the url goes to UserAPI.putResRoot with the
	 * application context, while getResRoot below keeps returning ROOT_RES_PRE whatever was
	 * stored.
	 */
	public static final void setResRoot(String url){
		UserAPI.putResRoot(SaleClientApplication.getContext(), url);
	}

	/**
	 * Unlike getWebRoot, this makes no UserAPI call and does not pass through HttpUtils.cloudUrl.
	 * ROOT_RES_PRE has no trailing '/', so a resource path joined to it must start with one, the
	 * reverse of the API paths that follow ROOT.
	 */
	public static final String getResRoot(){
		// Same value as ldPathArr[1]; the test resource root at index 0 is never returned from
		// here.
		return ROOT_RES_PRE ;
	}

	/**登录*/
	public final static String API_LOGIN = "permission/system/0/admin/login";

	/**修改密码*/
	public final static String API_CHANGE_PWD = "permission/api/0/permission/user/verifyOldPasswdAndUpdateNewPasswd";

	/**修改用户信息*/
	public final static String API_CHANGE_USER_INFO = "permission/api/0/permission/user/updateUserInfo";

	/**发送验证码*/
	public final static String API_SEND_VER_CODE = "permission/system/0/admin/getValidateCode";

	/**更新接口*/
	public final static String API_UPDATE = "zhgf-core/system/0/common/getUpGradeInfo";

	/**
	 * 常量
	 */
	public final static String API_CONSTANTS = "zhgf-core/system/0/common/constants";
	/**
	 * 查找密码
	 */
	public final static String API_FIND_PWD = "permission/system/0/admin/getBackPassword";

	/**分页获取时区*/
	public static final String API_CHOOSE_TIME_ZONE = "zhgf-core/api/0/timezone/listPage";

	/**全局唯一id接口*/
	public static final String API_UNIQUEID = "zhgf-core/system/0/common/generateBrowserUniqueIdApp";

	/**获取配置Base*/
	public static final String API_ENERGY_SET_DETAIL = "zhgf-es/api/0/config/fetch";
	/**选择设备型号*/
	public static final String API_CHOOSE_MODEL = "zhgf-core/api/0/module/listByCondition";

	/**选择集团*/
	public static final String API_CHOOSE_OWNER = "permission/api/0/permission/organization/queryOwnerForApp";

	/**选择fw文件*/
	public static final String API_CHOOSE_BW_FILE_PRO = "zhgf-core/api/0/gridProfile/list";

	/**保存配置*/
	public static final String API_ENERGY_SET_SAVE = "zhgf-es/api/0/config/put";

	/**站点相关*/
	/**获取站点列表*/
	public static final String API_POWERSTATION_LIST = "zhgf-core/api/0/powerStation/findPowerStationWithAlarm";

	/**电站告警接口*/
	public static final String API_POWERSTATION_LIST_LBGJ = "monitor/api/0/station/fetch_live_station_warns";

	/**逆变器告警接口*/
	public static final String API_ALARM_LIST_MI_X = "monitor/api/0/mi_warn/fetch_mi_warns";

	/**电表告警接口*/
	public static final String API_ALARM_LIST_DTU_X = "monitor/api/0/dtu_warn/fetch_dtu_warns";

	/**离线告警接口*/
	public static final String API_EQUIPMENT_OFFLINE_XJ = "monitor/api/0/station/query_live_station_warns";

	/**搜索列表中*/
	public static final String API_POWERSTATION_INFO_GJ_XJ = "monitor/api/0/station/fetch_live_station_warns";

	/**获取站点信息*/
	public static final String API_POWERSTATION_INFO = "zhgf-core/api/0/powerStation/getById";

	/**多电站实时数据*/
	public static final String API_POWERSTATION_TOTALINFO = "zhgf-core/api/0/onlyApp/multipleLatestStation";

	/**时间段发电量*/
	public static final String API_POWERSTATION_MANY_CHART = "zhgf-core/api/0/onlyApp/recentlyElectricity";

	/**删除站点*/
	public static final String API_POWERSTON_DELETE = "zhgf-core/api/0/powerStation/deleteById";

	/**修改集团可见*/
	public static final String API_SET_OWNER_VISIBLE = "zhgf-core/api/0/powerStation/updateVisibleByIds";

	/**逻辑接口*/
	public static final String API_LOGIC_LIST = "zhgf-core/api/0/powerStation/communicationApp";

	/**修改设备信息企业信息*/
	public static final String API_STATIONINFO_CHANGE_USER_INFO = "permission/api/0/permission/organization/updateOrgAndUser";

	/**完成创建站点*/
	public static final String API_COMPLETE_STATION= "zhgf-core/api/0/powerStation/completeCreate";

	/**创建站点第一步*/
	public static final String API_CREAT_STEP_1= "zhgf-core/api/0/powerStation/createStep1";

	/**根据IP获取国家code*/
	public static final String API_COUNTRYCODE_BYIP ="zhgf-core/system/0/common/geo.json";


	/**创建报表*/
	public static final String API_CREATE_REPORT = "zhgf-core/api/0/task/run";
	/**获取日历接口*/
	public static final String API_CALENDAR = "zhgf-core/api/0/reportStationApi/queryStationPowerOfPushCondition";

	/**查询dtu下对应的ld文件*/
	public static final String API_Ld_File_download = "zhgf-core/api/0/entiUpgPatchManage/findByAnyNoPageApp";

	/**获取储能全部配置*/
	public static final String API_Ld_File_Rules_download_es = "zhgf-es/api/0/storedconfig/getAllConfig";

	//////////////////////////////////////////////////////////////////////////////////图表相关

	/**返回某时间段的数据曲线(日月年)*/
	public static final String API_MAP_GET_POWER_DATA = "zhgf-core/api/0/liveStationMiPortApi/summarizationMiPort";

	/**返回某时间段的数据曲线(历史)*/
	public static final String API_MAP_GET_BACK_PLAY_DATA = "zhgf-core/api/0/liveStationMiPortApi/findLayoutPlayBackApp";

	/**根据dkey返回历史回放数据*/
	public static final String API_MAP_GET_BACK_PLAY_DATA_DKEY = "zhgf-core/api/0/liveStationMiPortApi/findLayoutPlayBackAppNew";

	/**获取历史回放数据文件*/
	public static final String API_MAP_GET_BACK_PLAY_DATA_FILE_URL = "zhgf-core/api/0/liveStationMiPortApi/fileData";

	/**获得电站的最早和最晚数据时间*/
	public static final String API_MAP_GET_BACK_PLAY_DATA_TIME = "zhgf-core/api/0/liveStationMiPortApi/stationPlayBack";

	/**获取电站逆变器近30天发电量*/
	public static final String API_MICRO_INVERSE_30 = "zhgf-core/api/0/onlyApp/miElectricityIn30Days";
	/**获取real piont chart*/
	public static final String API_MICRO_INVERSE_CHART = "zhgf-core/api/0/onlyApp/findPlayBackWithMiBy";

	/**获取逆变器详情*/
	public static final String API_CHART_POWERSTATION_DETAIL_KW = "zhgf-core/api/0/liveStationMiPortApi/miDetail";

	/**获取电站电表发电量*/
	public static final String API_CHART_POWERSTATION_DETAIL_KWH = "zhgf-core/api/0/reportStationApi/queryStationPowerOfStation";

	/**获取电站电表发电量  防逆流*/
	public static final String API_CHART_POWERSTATION_DETAIL_KWH_FNL = "zhgf-core/api/0/reportStationApi/queryRefluxStationPowerMeter";

	//////////////////////////////////////////////////////////////////////////////////设备相关

	/**逆变器详情（含布局）*/
	public static final String API_MICRO_INVERSE_DETAIL = "zhgf-core/api/0/onlyApp/miDetailWithLayout";
	/**保存设备布局*/
	public static final String API_SAVE_LAYOUT = "zhgf-core/api/0/onlyApp/saveWithLayout";
	/**获取逆变器列表(create)*/
	public static final String API_MICRO_INVERSE_LIST = "zhgf-core/api/0/liveStationMiPortApi/findMiList";
	/**删除逆变器或端口*/
	public static final String API_DEL_MI_OR_PORT = "zhgf-core/api/0/microInverter/updateMiPort";
	/**删除逆变器（兼容逻辑）*/
	public static final String API_DEL_MI_NORMAL = "zhgf-core/api/0/microInverter/normalUpdateMiPort";
	/**删除关联端口*/
	public static final String API_DELETE_BINDRELATION  = "zhgf-core/api/0/layout/deleteByMiPort";
	/**告警列表*/
	public static final String API_ALARM_LIST = "zhgf-core/api/0/alarmRecord/getAlarmRecordList";
	/**逆变器告警列表（老接口）*/
	public static final String API_ALARM_LIST_MI = "zhgf-core/api/0/alarmRecord/getMiAlarmList";

	/**dtu告警列表（老接口）*/
	public static final String API_ALARM_LIST_DTU = "zhgf-core/api/0/alarmRecord/getDtuAlarmList";
	//////////////////////////////////////////////////////////////////////////////////互联互动
	/**储能设备*/
	public static final String API_ENERGY_EQUIPMENT = "zhgf-es/api/0/onlyApp/selectByStationId";
	/**查询固件包名*/
	public static final String API_ENERGY_FIRMWARE_PACKAGE = "zhgf-core/api/0/entiUpgPatchManage/findByAny";
	/**添加设备到dtu*/
	public static final String API_ENERGY_GET_ZW_EQUIPMENT = "zhgf-es/api/0/es-base/makeNetwork";
	/**dtu设置按钮*/
	public static final String API_ENERGY_SET_ZW = "zhgf-es/api/0/es-base/updateEsBase";
	/**dtu删除按钮*/
	public static final String API_ENERGY_EQUIP_DELETE = "zhgf-es/api/0/es-base/delete";
	/**储能设备固件更新*/
	public static final String API_ENERGY_EQUIPMEN_UPDATE = "zhgf-es/api/0/command/updatePackage";
	/**储能设备型号更新*/
	public static final String API_ENERGY_MODEL_UPDATE = "zhgf-es/api/0/command/update";
	/**查询储能设备固件更新&型号版本状态*/
	public static final String API_ENERGY_EQUIPMEN_COMMAND_STATUS = "zhgf-es/api/0/command/status";
	/**查询储能设备各种命令状态*/
	public static final String API_ENERGY_EQUIPMEN_COMMAND = "zhgf-es/api/0/command/command";
	/**储能设备命令重启*/
	public static final String API_ENERGY_RESTART = "zhgf-es/api/0/command/reboot";
	/**储能设备恢复出厂设置命*/
	public static final String API_ENERGY_RESET = "zhgf-es/api/0/command/reset";
	/**储能设置规则*/
	public static final String API_ENERGY_SET = "zhgf-es/api/0/storedconfig/oneRuleAll";
	/**储能设置子项*/
	public static final String API_ENERGY_SET_CHILD = "zhgf-es/api/0/storedconfig/listItemBySub";
	/**储能配置状态*/
	public static final String API_ENERGY_SET_STATUS = "zhgf-es/api/0/config/status";
	/**储能电站列表*/
	public static final String API_ENERGY_STATION_LIST = "zhgf-es/api/0/storedstation/findPowerStation";
	/**删除储能电站*/
	public static final String API_ENERGY_STATION_DELETE = "zhgf-es/api/0/storedstation/deleteById";
	/**获取储能电站信息*/
	public static final String API_ENERGH_POWERSTATION_INFO = "zhgf-es/api/0/storedstation/getById";
	/**创建或更新储能电站*/
	public static final String API_ENERGY_CREAT_STEP_1 = "zhgf-es/api/0/storedstation/createOrUpdate";
	/**更换储能设备编号*/
	public static final String API_ENERGY_REPLACE = "zhgf-es/api/0/storedstation/updateEsNo";
	/**储能电站拓扑*/
	public static final String API_ENERGY_TUOPU = "zhgf-es/api/0/storedstation/topTotal";
	/**储能实时数据*/
	public static final String API_ENERGY_REALTIME_INDEX = "zhgf-es/api/0/storedstation/topTotalDetail";
	/**储能实时用电数据*/
	public static final String API_ENERGY_REALTIME_INDEX_LOAD = "zhgf-es/api/0/storedstation/topPowerUtilizationDetail";
	/**按类型获取指标*/
	public static final String API_ENERGY_REALTIME_MULTIINDEX_GETINDEX = "zhgf-es/api/0/indicators/selectByType";
	/**bms指标数据*/
	public static final String API_ENERGY_REALTIME_MULTIINDEX_GETDATA_BMSTOTAL = "zhgf-es/api/0/indicators/bmsTotal";
	/**电网指标数据*/
	public static final String API_ENERGY_REALTIME_MULTIINDEX_GETDATA_GRIDTOTAL = "zhgf-es/api/0/indicators/gridTotal";
	/**逆变器指标数据*/
	public static final String API_ENERGY_REALTIME_MULTIINDEX_GETDATA_INVTOTAL = "zhgf-es/api/0/indicators/invTotal";
	/**负载指标数据*/
	public static final String API_ENERGY_REALTIME_MULTIINDEX_GETDATA_LOADTOTAL = "zhgf-es/api/0/indicators/loadTotal";
	/**光伏指标数据*/
	public static final String API_ENERGY_REALTIME_MULTIINDEX_GETDATA_PVTOTAL = "zhgf-es/api/0/indicators/pvTotal";
	/**bms统计图*/
	public static final String API_ENERGY_DETAIL_CHART_BMS = "zhgf-es/api/0/storedstation/bmsStatisticalChart";
	/**电网统计图*/
	public static final String API_ENERGY_DETAIL_CHART_GRID = "zhgf-es/api/0/storedstation/gridStatisticalChart";
	/**负载统计图*/
	public static final String API_ENERGY_DETAIL_CHART_LOAD = "zhgf-es/api/0/storedstation/loadStatisticalChart";
	/**光伏统计图*/
	public static final String API_ENERGY_DETAIL_CHART_PV = "zhgf-es/api/0/storedstation/pvStatisticalChart";
	/**bms充放电饼图*/
	public static final String API_ENERGY_DETAIL_PIE_BMS = "zhgf-es/api/0/storedstation/bmsChrgAndDischrg";
	/**每日汇总饼图*/
	public static final String API_ENERGY_DETAIL_PIE_CHART = "zhgf-es/api/0/storedstation/sumDailyList";
	/**电网正反向饼图*/
	public static final String API_ENERGY_DETAIL_PIE_GRID = "zhgf-es/api/0/storedstation/gridPositiveAndNegative";
	/**负载饼图*/
	public static final String API_ENERGY_DETAIL_PIE_LOAD = "zhgf-es/api/0/storedstation/loadStatisticalChartPie";
	/**光伏饼图*/
	public static final String API_ENERGY_DETAIL_PIE_PV = "zhgf-es/api/0/storedstation/pvStatisticalChartPie";
	/**每日用电总量*/
	public static final String API_ENERGY_DETAIL_PROGRESS = "zhgf-es/api/0/storedstation/electricityConsumptionTotalByDaily";
	/**储能余电上网*/
	public static final String API_REFLUX_STATUS = "zhgf-core/api/0/layout/needReflux";
	/**储能保存余电上网*/
	public static final String API_SET_REFLUX_STATUS = "zhgf-core/api/0/dtuManage/operaReflux";
	/**储能防逆流 查询结果*/
	public static final String API_ORDER_SEND_IF_ABSENT_323 = "zhgf-core/api/0/dtuManage/getPreventBackFlowResult";
	/**储能防逆流 下发命令*/
	public static final String API_ORDER_SEND_IF_ABSENT_1_2_31 = "zhgf-core/api/0/dtuManage/orderSendIfAbsent";
	/**储能防逆流 设置*/
	public static final String API_SET_ZW_1 = "zhgf-core/api/0/dtuManage/directZw";
	/**储能防逆流 保存配置*/
	public static final String API_SET_ZW_2_31 = "zhgf-core/api/0/dtuManage/preventBackFlow";
	/**储能防逆流 保存配置32*/
	public static final String API_SET_ZW_32 = "zhgf-core/api/0/dtuManage/preventBackFlowSetParam";
	/**储能防逆流 保存配置33*/
	public static final String API_SET_ZW_33 = "zhgf-core/api/0/dtuManage/preventBackFlowSetControl";
	/**dtu操作*/
	public static final String API_DTU_RESTART = "zhgf-core/api/0/dtuManage/opera";
	/**微逆操作*/
	public static final String API_EQUIP_RESTART = "zhgf-core/api/0/dtuManage/operaMi";
	//////////////////////////////////////////////////////////////////////////////////绑定相关
	/**绑定dtu*/
	public static final String API_BIND_RELATION = "zhgf-core/api/0/installRelation/bindRelation";
	/**快速绑定*/
	public static final String API_BIND_RELATION_QUICK = "zhgf-core/api/0/installRelation/quickBindRelation";
	/**绑定relation*/
	public static final String API_BIND_RELATION_PRO = "zhgf-core/api/0/installRelation/bindRelationPro";
	/**绑定relation*/
	public static final String API_BIND_RELATION_PRO_4 = "zhgf-core/api/0/installRelation/bindRelationProStep4";
	/**获取绑定关系*/
	public static final String API_GET_BIND_RELATION = "zhgf-core/api/0/onlyApp/getDeviceRelationList";
	/**获取绑定关系*/
	public static final String API_GET_BIND_RELATION_PRO = "zhgf-core/api/0/onlyApp/getOneDeviceRelationList";
	/**一次性绑定一个dtu或一个微型逆变器*/
	public static final String API_BIND_RELATION_ONE_MICRO = "zhgf-core/api/0/installRelation/bindRelationNewApp";
	/**检查microInverter的sn是否被绑定（绑定microInverter需要）*/
	public static final String API_CHECK_MI_SN = "zhgf-core/api/0/onlyApp/validateMiSnExist";
	/**通过sn查找可以绑定的datatransfer（绑定microInverter需要）*/
	public static final String API_BUILD_PRO_BIND_MICRO = "zhgf-core/api/0/onlyApp/canBindMiList";
	/**新增（新增datatransfer或microInverter）*/
	public static final String API_BIND_RELATION_ADD = "zhgf-core/api/0/installRelation/addBindRelation";
	/*绑定中继器*/
	public static final String API_CHECK_REPEATER_SN = "zhgf-core/api/0/onlyApp/validaterepeaterSnExist";
	/*获取中继器*/
	public static final String API_REPEATER_LIST = "zhgf-core/api/0/repeater/findRepeater";
	/*获取dtu或中继器列表*/
	public static final String API_DTU_OR_REPEATER_LIST = "zhgf-core/api/0/installRelation/getDtuAndRepeater";
	/*选择dtu或中继器*/
	public static final String API_SUBMIT_DTU_OR_REPEATER = "zhgf-core/api/0/installRelation/bindRelationApp";
	/*删除设备*/
	public static final String API_EQUIP_DELETE = "zhgf-core/api/0/installRelation/deleteDeviceList";
	/**搜索设备*/
	public static final String API_EQUIPMENT_SEARCH = "zhgf-core/api/0/search/query";
	/**搜索设备数量*/
	public static final String API_EQUIPMENT_SEARCH_NUM = "zhgf-core/api/0/search/queryCount";
	/**搜索设备进度1*/
	public static final String API_EQUIPMENT_SEARCH_XJ = "zhgf-core/api/0/onlyApp/find_devs_r";
	/**搜索设备告警进度2*/
	public static final String API_EQUIPMENT_SEARCH_MI_GJ_XJ = "monitor/api/0/mi_warn/fetch_mi_dev_warns";
	/**搜索设备告警进度4*/
	public static final String API_EQUIPMENT_SEARCH_DTU_GJ_XJ = "monitor/api/0/dtu_warn/fetch_dtu_dev_warns";
	/**搜索中继器告警进度3*/
	public static final String API_EQUIPMENT_SEARCH_RE_GJ_XJ = "monitor/api/0/re_warn/fetch_live_re_warns";

	/**清除告警*/
	public static final String API_CLEAN_ALARM = "zhgf-core/api/0/alarmRecord/cleanAlarmRecord";

	/**根据port清除告警*/
	public static final String API_CLEAN_ALARM_PORT_DETAIL = "zhgf-core/api/0/alarmRecord/clearOnePortAlarm";

	/**替换设备*/
	public static final String API_EQUIP_REPLACE = "zhgf-core/api/0/installRelation/updateSn";

	/**转移设备*/
	public static final String API_TRANS_DEVICE = "zhgf-core/api/0/installRelation/transferDevice";

	/**查询dtu下微逆数量*/
	public static final String API_GET_DTU_MIC_NUM = "zhgf-core/api/0/onlyApp/dtuContainMiCount";
	/**查询dtu绑定的电站和微逆数量*/
	public static final String API_GET_DtuBandStationCount_MiCount = "zhgf-core/api/0/dtuManage/findDtuBandMiStationCount";

	/**google地理编码接口*/
	public final static String API_GOOGLE_GEOCODER = "https://maps.google.com/maps/api/geocode/json?";

	/** 查询电表日/周数据 */
	public static final String API_WS_DATA="zhgf-core/api/0/layout/findMeterDayOrWeek";

	/**
	 * 协议同意点击
	 */
	public final static String  API_AGREE_GDPR = "permission/api/0/admin/agreeGdpr";

	/**
	 * 上传布局图
	 */
	public final static String  API_UPLOAD_MAP = "zhgf-core/api/0/powerStation/uploadMap";

	/**
	 * 获取用户信息参数
	 */
	public final static String  API_USER_INFO = "zhgf-core/api/0/powerStation/userInfo";


}
