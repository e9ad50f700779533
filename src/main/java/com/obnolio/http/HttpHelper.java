/*
 * Builds the JSON request bodies for the app's REST calls and holds the endpoint paths and page
 * addresses those bodies go to. Most builders create a fresh org.json JSONObject, put the fields,
 * and return its text; a JSONException is printed, and whatever was put before it is still
 * returned. The class sends nothing itself: a caller picks a path constant and the matching
 * builder and passes both to the HTTP layer. Besides the arguments, the builders read the current
 * language from HttpUtils, the cached i18n data and hashes through I18nCacheAPI, I18nCacheAlarmAPI
 * and UserAPI, and the energy-storage BMS and relay beans in AppCacheUtils. sendBmsCfg2NetParams
 * also writes into those cached beans. A few energy-storage builders rewrite the finished text so
 * that embedded JSON strings become nested values.
 */
package com.obnolio.http;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.obnolio.SaleClientApplication;
import com.obnolio.bean.DtuCacheRelationBean;
import com.obnolio.bean.DtuidBean;
import com.obnolio.bean.LayoutBean;
import com.obnolio.bean.MatrixBean;
import com.obnolio.bean.MicrosBean;
import com.obnolio.bean.StationDevSyncBean;
import com.obnolio.bean.StationPhotoBean;
import com.obnolio.net.I18nCacheAPI;
import com.obnolio.net.I18nCacheAlarmAPI;
import com.obnolio.net.UserAPI;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.StringUtilsDawn;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The builders keep no mutable state. The path constants are instance fields rather than static
 * ones, so callers reach them through getInstance().
 */
public class HttpHelper {


    /**
     * Filled on the first getInstance call and returned unchanged on every later call.
     */
    private static HttpHelper mHttpHelper;

    private static final String KEY_PAGEINDEX = "PageIndex";
    private static final String KEY_PAGESIZE = "PageSize";

    //登录
    public final String USER_LOGIN = "/iam/pub/0/auth/login";
    //登出
    public final String USER_LOGOUT = "/iam/api/0/user/delete_me";
    //用户信息
    public final String USER_INFO = "/iam/api/0/user/me";
    //获取用户主体图标
    public final String USER_AUTH = "/iam/api/0/res/queryMyResTree";
    //用户设备sn 验证正则
    public final String USER_REGULAR = "/dict/pub/0/dictionary/select_device_sn_regex";
    //获取验证码
    public final String USER_VCODE = "/iam/pub/0/auth/sec";
    //重置密码
    public final String USER_RESET_PSW = "/iam/pub/0/auth/rstpw";
    //注册必须验证码
    public final String USER_VCODE_REG = "/iam/pub/0/auth/snd_reg_ec";


    /**
     * Relative path, like most constants here. Only the constants that begin with https carry a
     * full address.
     */
    public final String USER_VCODE_ESS = "/recaptcha/api/0/send_fcs_code";




    //用户注册
    public final String USER_REGISTER = "/iam/pub/0/auth/reg";
    //修改密码
    public final String USER_MODIFY_PSW = "/iam/api/0/user/modifyMyPass";
    //修改用户信息
    public final String USER_MODIFY_EMAIL = "/iam/api/0/user/update";
    //关于我们
    public final String USER_ABOUT_US = "/dict/pub/0/about_us/find_by_key";
    //隐私政策
    public final String USER_AGREEGDPR = "/iam/api/0/rule/s_gdpr";
    public final String USER_AGREEGDPR_INFO = "/iam/api/0/user/info";

    //更新app
    public final String UPDATE_APP = "/dict/pub/0/app_ver/update_check";

    //提示APP
    public final String PROMPTPOPUP_APP = "/dict/pub/0/app_notice/find_by_name";


    //多语言
    public final String USER_LANGUAGE = "/dict/pub/0/i18n/app_select_lang_data_info";
    /**
     * getLanguageFromNet can add a "hash" field taken from the cached language data, which this
     * check path can compare against.
     */
    public final String USER_LANGUAGE_HASH = "/dict/pub/0/i18n/app_select_lang_data_check_hash";

    //电表变比表
    public final String USER_METER_CT  = "/dict/pub/0/dictionary/select_meter_ct_rule";

    public final String USER_DIY_USER_REGISTER_SUPPORT_COUNTRY = "/dict/pub/0/dictionary/select_system_setting";



    //获取电站列表
    public final String STATION_LIST="/pvm/api/0/station/select_by_page";
    //电站列表返回各类型的电站返回
    public final String STATION_LIST2 = "/monitor/api/0/ng/station/flsw";

    //电站列表
    public final String STATION_LIST2_DATA = "/pvm/api/0/station/select_by_ids";

    public final String STATION_LIST3_FP = "/pvm/api/0/station/select_abandonment_by_page";
    //获取收藏的电站列表
    public final String STATION_LIST_STARS="/pvm/api/0/station_stars/select_by_page";

    //添加收藏电站
    public final String STATION_STAR_ADD = "/pvm/api/0/station_stars/add";

    //取消收藏电站
    public final String STATION_STAR_CANCLE = "/pvm/api/0/station_stars/delete";

    //添加电站
    public final String STATION_ADD = "/pvm/api/0/station/create";
    //更新电站
    public final String STATION_UPDATE="/pvm/api/0/station/update";



    //获取电站基本信息
    public final String STATION_GET_INFO="/pvm/api/0/station/find";
    //保存电站设置
    public final String STATION_SAVE_SETTING="/pvm/api/0/station/setting_profit_param";
    //获取电站数据
    public final String STATION_GET_DATA="/pvm-data/api/0/station/data/count_station_real_data";
    //获取电站硬件同步结果
    public final String STATION_GET_DEV_SYNC="/pvm/api/0/station/compare_device_relation";


    //提交电站硬件同步结果
    public final String STATION_POST_DEV_SYNC_ES= "/pvm/api/0/dev/inverter/replace";





    //选择时区
    public final String STATION_CHOOSE_ZONE="/dict/api/0/timezone/select_all";
    //选择城市
    public final String STATION_CHOOSE_CITY="/dict/api/0/cities/select_by_pid";
    //电站详情数据
    public final String STATION_GET_DETAIL="/pvm/api/0/station/find";
    //获取设备关联数据
    public final String STATION_GET_RELATION="/pvm/api/0/station/select_device_all";
    //获取微逆详情
    public final String STATION_GET_MICRO_DETAIL="/pvm/api/0/dev/micro/find";
    //获取快速关断详情
    public final String STATION_GET_RSD_DETAIL="/pvm/api/0/dev/rapid_shutdown/find";
    //获取微逆实时功率
    public final String STATION_GET_MICRO_LINE_DAY="/pvm-data/api/0/micro/data/count_by_day";
    //获取微逆实时数据/per day
    public final String STATION_GET_MODULE_LINE_DAY="/pvm-data/api/0/module/data/count_by_day";
    //获取组件实时功率
    public final String STATION_POWER_LINE_DAY="/pvm-data/api/0/station/data/count_playback_power_by_day";
    //获取组件每日发电数据 折线图
    public final String STATION_EQ_LINE_DAY="/pvm-data/api/0/module/data/count_eq_by_station";
    //下载组件每日发电数据
    public final String STATION_DOWN_LINE_DAY="/pvm-data/api/0/module/data/down_module_day_data";

    //获取电站数据统计
    public final String STATION_TOOLS_TOTAL_EQ="/pvm-data/api/0/statistics/count_station_total_eq";
    //获取电站各状态数量统计
    public final String STATION_TOOLS_STATION_STATE="/pvm/api/0/statistics/count_station_state";
    //根据国家码获取币种单位
    public final String STATION_SELECT_MONEY="/dict/pub/0/dictionary/select_money_code";
    public final String STATION_SYSTEM_PROMPT = "/pvm/api/0/dev/dtu/gen2dtu_conn_gen3mi_check";
    public final String STATION_SETTING_RULE = "/pvm/api/0/station/setting_rule";
    //设置电站fcs模式
    public final String STATION_SET_FCS_MODE = "/pvm-ctl/api/0/dev/command/put";

    //设置电站绑定业主列表
    public final String STATION_BIND_OWNER = "/pvm/api/0/station/select_all_owner";
    //设置电站删除业主
    public final String STATION_DELETE_OWNER = "/pvm/api/0/station/remove_owner";
    //设置电站所有业主列表
    public final String STATION_ALL_OWNER_LIST = "/iam/api/0/user/list";
    //给电站新加绑定业主
    public final String STATION_ADD_OWNER_BIND = "/pvm/api/0/station/add_owner";
    //创建业主
    public final String STATION_CREATE_OWNER = "/iam/api/0/user/create";
    //创建业主的类型
    public final String STATION_OWNER_TYPE = "/iam/api/0/role/list";


    //获取设备详情
    public final String STATION_DEVICE_LIST = "/pvm/api/0/dev/dtu/select_all";
    //添加有线设备
    public final String STATION_ADD_DEVICE = "/pvm/api/0/dev/dtu/create";
//    添加电站设备
    public final String STATION_ADD_DEVICE_ES= "/pvm/api/0/dev/dtu/edit_energy_storage";
    public final String STATION_ADD_DEVICE_RSD = "/pvm/api/0/dev/dtu/edit_series";

    //删除DTU
    public final String STATION_DELETE_DTU="/pvm/api/0/dev/dtu/delete";
    //删除中继
    public final String STATION_DELETE_REPEATER="/pvm/api/0/dev/repeater/delete";
    //删除微逆
    public final String STATION_DELETE_MICRO="/pvm/api/0/dev/micro/delete";
    //删除电表
    public final String STATION_DELETE_METER="/pvm/api/0/dev/meter/delete";
    //更新设备网络模式
    public final String STATION_UPDATE_DEVICE="/pvm/api/0/dev/dtu/update";
    //    获取DTU和电表VC数据
    public final String STATION_DEVICE_COUNT="/pvm/api/0/station/count_device";
    //获取用户的DTU和电表VC数据
    public final String STATION_DEVICE_COUNT_USER="/pvm/api/0/statistics/count_station_device";
//    获取DTU信息
    public final String STATION_DEVICE_LIST_DTU="/pvm/api/0/dev/dtu/select_by_page";
    //    获取中继信息
    public final String STATION_DEVICE_LIST_REPEATER="/pvm/api/0/dev/repeater/select_by_station";
    //获取微逆信息
    public final String STATION_DEVICE_LIST_MICRO="/pvm/api/0/dev/micro/select_by_station";
    //获取快关信息
    public final String STATION_DEVICE_LIST_RSD= "/pvm/api/0/dev/rapid_shutdown/select_by_station";
    //获取电表信息
    public final String STATION_DEVICE_LIST_METER="/pvm/api/0/dev/meter/select_by_station";
    //获取电站组串式逆变器
    public final String STATION_DEVICE_LIST_INV="/pvm/api/0/dev/inverter/select_by_page";
    //电站设备 BMS
    public final String STATION_DEVICE_LIST_BMS="/pvm/api/0/dev/battery/select_by_station";
    //设备操作
    public final String STATION_DEVICE_OPERATE="/pvm-ctl/api/0/dev/command/put";
    //组串式逆变器电网波形下发
    public final String STATION_DEVICE_GRID_CFG="/pvm-ctl/api/0/dev/config/put_grid_profile";


    //设备更换
    public final String STATION_DEVICE_REPLACE_DTU = "/pvm/api/0/dev/dtu/replace";
    //中继更换
    public final String STATION_DEVICE_REPLACE_REP = "/pvm/api/0/dev/repeater/replace";
    //微逆更换
    public final String STATION_DEVICE_REPLACE_MIC = "/pvm/api/0/dev/micro/replace";
    //设备更换记录
    public final String STATION_DEVICE_REPLACE_RECORD = "/pvm/api/0/dev/replace_record/select_by_device";
    //微逆电网波形
    public final String STATION_DEVICE_RULES_MIC = "/dict/pub/0/dictionary/select_micro_rule";
    //微逆型号
    public final String STATION_DEVICE_MODEL_MIC = "/dict/pub/0/dictionary/select_micro_model";
    //电网波形
    public final String STATION_DEVICE_RULES_DTU = "/dict/pub/0/dictionary/select_dtu_rule";

    //查询DTU sn是否存在
    public final String STATION_DTU_EXIT = "/pvm/pub/0/dev/dtu/exist";

    //判断DTU是否出现缓存
    public final String STATION_DTU_CACHE_RELATION = "/pvm/api/0/dev/dtu/get_dtu_cache_relation";

    //查询DTU详情
    public final String STATION_INFO_DTU = "/pvm/api/0/dev/dtu/find";
    //查询中继详情
    public final String STATION_INFO_REPEATER = "/pvm/api/0/dev/repeater/find";
    //查询组串式逆变器详情
    public final String STATION_INFO_INV = "/pvm/api/0/dev/inverter/find";
    //查询电表详情
    public final String STATION_INFO_METER = "/pvm/api/0/dev/meter/find";

    //版本升级 查询是否有固件信息
    public final String STATION_FW_LIST = "/pvm/api/0/dev/upg_patch/select_by_sn_prefix";
    public final String STATION_BWBHWJ_LIST = "/pvm/api/0/cfg/grid_profile/select_by_country_code";
    //查询DTU 是否在线
    public final String DEVICE_IS_DTU_ONLINE = "/pvm-ctl/api/0/dev/command/judge_upgrade";
    //发起升级
    public final String UPDATE_CMD = "/pvm-ctl/api/0/dev/command/put_upgrade_4143";









    //获取布局
    public final String STATION_LAYOUT_GET_ALL="/pvm/api/0/dev/layout/select_all";
    //获取电子地图布局
    public final String STATION_LAYOUT_ELECTRIC_GET_ALL = "/pvm/api/0/dev/rapid_shutdown/select_by_station";
    //获取组件阵列
    public final String STATION_GET_MATRIX="/pvm/api/0/dev/array/select_all";
    //保存组件阵列
    public final String STATION_CLEAR_MATRIX = "/pvm/api/0/dev/array/update";
    //完成电站创建
    public final String STATION_FINISH="/pvm/api/0/station/complete";
    //电站组网
    public final String STATION_NETWORKING="/pvm-ctl/api/0/station/networking";
//    获取电站组网状态
    public final String STATION_NETWORKING_STATUS="/pvm-ctl/api/0/station/status";

//    设备组网
    public final String DEVICE_NETWORKING="/pvm-ctl/api/0/station/dtu_networking";
//    获取设备组网状态
    public final String DEVICE_NETWORKING_STATUS="/pvm-ctl/api/0/dev/command/put_status";

    //创建阵列
    public final String STATION_CREATE_ARRAY="/pvm/api/0/dev/array/create";
    //修改阵列
    public final String STATION_UPDATE_ARRAY="/pvm/api/0/dev/array/update";
    //删除阵列
    public final String STATION_DELETE_ARRAY="/pvm/api/0/dev/array/delete";

    //上传电站地图
    public final String STATION_UPLOAD_STATION_IMG = "/pvm/api/0/station/station_image/upload";
    //获取电站地图
    public final String STATION_GET_IMG = "/pvm/api/0/station/station_image/select_by_station";


    //查询告警当前列表
    public final String ALAEM_DIT_LIST = "/monitor/api/0/ng/dev/fldw";

    //查询微逆告警
    public final String ALAEM_MICRO_LIST = "/monitor/api/0/ng/dev/flmw";

    //查询电表告警
    public final String ALAEM_METER_LIST = "/monitor/api/0/ng/dev/flmew";
    //查询ES inv告警
    public final String ALAEM_ES_INV_LIST = "/monitor/api/0/ng/dev/flesw";

    //查询电站
    public final String ALAEM_SEARCH_LIST = "/pvm/api/0/station/select_by_name";
    //电站告警规则
    public final String ALAEM_RULES_LD = "/dict/pub/0/warn_rule/mi_warn";
    //电站查询码告警
    public final String ALAEM_CODE_RULES_LD = "/dict/pub/0/dictionary/select_micro_warn_rule";
    //电站告警指标
    public final String ALAEM_MI = "/pvm-data/api/0/module/data/find_details";


    /**
     * find_by_station and config below share the reflux_control prefix.
     * saveRefluxConfigToNetParams builds a body holding only an id.
     */
    public final String REFLUX_CONTROL_FIND_BY_STATION = "/pvm/api/0/station/reflux_control/find_by_station";

    public final String REFLUX_CONTROL_CONFIG = "/pvm/api/0/station/reflux_control/config";

    /**
     * stationRefluxConfigParams builds a body for this station_config path, with "classify" sent
     * as an array.
     */
    public final String REFLUX_STATION_CONFIG = "/pvm/api/0/station/station_config";

    /**
     * Paged micro query. Paging elsewhere in this class is sent as "page" and "page_size".
     */
    public final String MICRO_SELECT_BY_PAGE = "/pvm/api/0/dev/micro/select_by_page";
    /**
     * The select and create paths below share the micro_split_phase prefix.
     */
    public final String BALANCE_MICRO_SELECT = "/pvm/api/0/dev/micro_split_phase/select_by_station";
    public final String BALANCE_MICRO_PHASE_CREATE = "/pvm/api/0/dev/micro_split_phase/create";

    /**
     * The absolute addresses from here on are complete https pages or services, not paths. They
     * come in sets: a site root, a privacy page and a license page.
     */
    public final String GRZXYSZC_YM = "https://portal.vendor.example";
    public final String PRIVACY_ZH = "https://portal.vendor.example/platform/html/privacy_zh.html";
    public final String PRIVACY_EN = "https://portal.vendor.example/platform/html/privacy_en.html";

    /**
     * The license pages follow the same zh/en split as the privacy pages above, so a new language
     * needs both kinds of page added.
     */
    public final String LICENSE_ZH = "https://portal.vendor.example/platform/html/license_zh.html";
    public final String LICENSE_EN = "https://portal.vendor.example/platform/html/license_en.html";

    /**
     * Each set below has a root, an English privacy page and an English license page. The last set
     * also has Chinese pages.
     */
    public final String GRZXYSZC_YM_APTOS = "https://monitor.partner-a.example";
    public final String PRIVACY_APTOS_EN = "https://monitor.partner-a.example/platform/html/privacy_en_partner_a.html";
    public final String LICENSE_APTOS_EN = "https://monitor.partner-a.example/platform/html/license_en_partner_a.html";

    /**
     * Same three-part set as above: root, privacy page and license page, English only.
     */
    public final String GRZXYSZC_YM_DURACELL= "https://pv.partner-b.example";
    public final String PRIVACY_DURACELL_EN = "https://pv.partner-b.example/platform/html/privacy_en_partner_b.html";
    public final String LICENSE_DURACELL_EN = "https://pv.partner-b.example/platform/html/license_en_partner_b.html";

    /**
     * Same three-part set, English only.
     */
    public final String GRZXYSZC_YM_SOFIA= "https://monitor.partner-c.example";
    public final String PRIVACY_SOFIA_EN = "https://monitor.partner-c.example/platform/html/privacy_en_partner_c.html";
    public final String LICENSE_SOFIA_EN = "https://monitor.partner-c.example/platform/html/license_en_partner_c.html";

    /**
     * The only set after the first with both zh and en versions of the privacy and license pages.
     */
    public final String GRZXYSZC_YM_ESTAR= "https://monitor-partner-d.vendor.example";
    public final String PRIVACY_ESTAR_EN = "https://monitor-partner-d.vendor.example/platform/html/privacy_en_partner_d.html";
    public final String PRIVACY_ESTAR_ZH = "https://monitor-partner-d.vendor.example/platform/html/privacy_zh_partner_d.html";
    public final String LICENSE_ESTAR_EN = "https://monitor-partner-d.vendor.example/platform/html/license_en_partner_d.html";
    public final String LICENSE_ESTAR_ZH = "https://monitor-partner-d.vendor.example/platform/html/license_zh_partner_d.html";

    /**
     * Public Google Maps geocoding service that returns JSON. It is a full address, independent of
     * any API host.
     */
    public final String API_GOOGLE_GEOCODER="https://maps.google.com/maps/api/geocode/json";

    /**
     * Absolute upload address. Unlike the relative paths, it names its own host.
     */
    public final String UPLOAD_FILE="https://api.vendor.example/fss/api/0/file/upload";

    /**
     * Absolute address on the same host as UPLOAD_FILE, with a different file-service path.
     */
    public final String UPLOAD_FILE_TEMP = "https://api.vendor.example/fss/api/0/file/ts_obs";

    /**
     * Relative path. postImgPath2NetZxingParams builds a body with path, name and crc that fits
     * this kind of call.
     */
    public final String UPLOAD_FILE_LW = "/qrcr/pub/0/qrm/create_by_obs";

    /**
     * Relative lookup path under the same qrm prefix as UPLOAD_FILE_LW.
     */
    public final String UPLOAD_FILE_FIND_DATA = "/qrcr/pub/0/qrm/find_data";

    //下载图片
    public final String PICTUREDOWNLOADADFRTSS= "https://static.vendor.example/cfs/";

    /**
     * The getConfig...DTO builders produce bodies with "type", "dev_type" and "sn", which match
     * this rule-by-device-SN query.
     */
    public final String CONFIG_DEFAULT = "/dict/api/0/cfg/rule/select_rule_by_device_sn";

    /**
     * The energy-storage paths start here. Several of their builders post-process text, so check
     * the rewriting in those builders before changing a body.
     */
    public final String ES_REALDATA_INDICATORS_LIST = "/pvm-data/api/0/indicators/data/select_real_indicators_data";
    /**
     * getUserSettingParams builds an {"id": ...} body with the station id as a string.
     */
    public final String ES_GET_USER_SETTING = "/pvm/api/0/station/setting/get_user_setting";
    /**
     * sendBmsCfg2NetParams builds a sid, mode and data body for this battery configuration path.
     */
    public final String ES_PUT_BMS_CFG = "/pvm/api/0/station/setting/battery_config";
    /**
     * sendRelayCfg2NetParams builds a sid, mode and data body for this relay configuration path.
     */
    public final String ES_PUT_RELAY_CFG = "/pvm/api/0/station/setting/relay_config";
    /**
     * Uses the station-level prefix shared with select_device_all.
     */
    public final String ES_SELECT_DEVICE_OF_TREE = "/pvm/api/0/station/select_device_of_tree";
    /**
     * fetch and fetch_status share the config prefix. getEsCfgFetchParams builds a dtu_sn, dev_sn
     * and cfg_type body.
     */
    public final String ES_CFG_FETCH = "/pvm-ctl/api/0/dev/config/fetch";
    /**
     * Status query under the same config prefix as ES_CFG_FETCH.
     */
    public final String ES_CFG_FETCH_STATUS = "/pvm-ctl/api/0/dev/config/fetch_status";
    /**
     * putEsCfgParams adds "rid" and a "data" array to the fetch-style fields.
     */
    public final String ES_CFG_PUT = "/pvm-ctl/api/0/dev/config/put";

    /**
     * Creates the instance only when none exists yet. Because no builder keeps state, any instance
     * would build the same bodies; sharing one only saves allocations.
     */
    public static HttpHelper getInstance() {
        if (mHttpHelper == null) {
            mHttpHelper = new HttpHelper();
        }
        return mHttpHelper;

    }

    /**
     * With Android's JSONObject, putting a null value removes the key. So doLogin(null, "x")
     * returns {"password":"x"} and no exception is raised.
     */
    public final String doLogin(String name, String pwd) {
        JSONObject json = new JSONObject();
        try {
            json.put("user_name", name);
            json.put("password", pwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * The only argument is written under the key "password". The request holds nothing else.
     */
    public final String doLogout(String name) {
        JSONObject json = new JSONObject();
        try {
            json.put("password", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Takes no input and always sends the same three integer fields. With fixed keys and int
     * values, put cannot throw here.
     */
    public final String getUserAuth() {
        JSONObject json = new JSONObject();
        try {
            json.put("aid", 24);
            json.put("app_type", 3);
            json.put("type", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public final String getVcode(String name, String mail) {
        JSONObject json = new JSONObject();
        try {
            json.put("email", mail);
            if (StringUtilsDawn.isNotEmptyOrNull(name)) {
                json.put("user_name", name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * The password goes under "pwd", not "password" as in doLogin. The verification code goes
     * under "code".
     */
    public final String resetPassword(String userName, String password, String vcode, String mail) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", vcode);
            json.put("email", mail);
            json.put("pwd", password);
            json.put("user_name", userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Uses the same "code" and "pwd" keys as resetPassword. "g_code" is a fixed literal.
     */
    public final String registerParams(String organizationId, String email, String vcode, int cityId, String userName, String password, String dtuSn) {
        JSONObject json = new JSONObject();
        try {
            json.put("dtu_sn", dtuSn);
            json.put("g_code", "D0LM4H");
            json.put("email", email);
            json.put("code", vcode);
            json.put("user_name", userName);
            json.put("pwd", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Sends the old password as "old_pwd" and the new one as "pwd".
     */
    public final String modifyPassword(String oldPassword, String password) {
        JSONObject json = new JSONObject();
        try {
            json.put("old_pwd", oldPassword);
            json.put("pwd", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * The int overload writes a JSON number: putID(5) gives {"id":5}. The String overload below
     * gives {"id":"5"}. Choose the overload that matches the type the endpoint expects.
     */
    public final String putID(int mId) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", mId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Sends the caller's id under "key", together with a language code.
     */
    public final String putIDXB(String mId,String lang) {
        JSONObject json = new JSONObject();
        try {
            json.put("key", mId);
            json.put("lang", lang);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * String counterpart of putID(int). A null gid drops the key and yields {}.
     */
    public final String putID(String gid) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", gid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }


    /**
     * The user id goes in as a number beside the new email.
     */
    public final String modifyEmail(String mail, int userId) {
        JSONObject json = new JSONObject();
        try {
            json.put("email", mail);
            json.put("id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Passes classify 0. The seven-argument overload maps 0 to no "classify" field at all.
     */
    public final String getStationListParams(String name, int state, int province, int index, int size, int nopower) {
        return getStationListParams(name,state,province,index,size,nopower,0);
    }

    /**
     * When province is 10, name, status and type are all skipped. Otherwise, negative state or
     * province values mean "no filter", and an empty name is omitted. classify 1 or 2 is sent
     * unchanged and 3 is sent as 4. Paging is always present. For example, ("",-1,10,1,20,1,3)
     * gives classify 4, real_data 1, page 1, page_size 20.
     */
    public final String getStationListParams(String name, int state, int province, int index, int size, int nopower, int classify) {
        JSONObject json = new JSONObject();
        try {
            if (province != 10) {
                if (!TextUtils.isEmpty(name)) {
                    json.put("name", name);
                }
                if (state >= 0) {
                    json.put("status", state);
                }
                if (province >= 0) {
                    json.put("type", province);
                }
            }

            // Values other than 1, 2 and 3, including 0 from the short overload, add no "classify"
            // key.
            if (classify == 1 || classify == 2) {
                json.put("classify", classify);
            } else if (classify == 3) {
                json.put("classify", 4);
            }


            // Only the value 1 adds "real_data", and it is written as 1. Any other nopower value
            // leaves the key out.
            if (nopower == 1) {
                json.put("real_data", nopower);
            }
            json.put("page", index);
            json.put("page_size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }


    /**
     * Same paging and real_data rules as getStationListParams, without the name, status, type or
     * classify filters.
     */
    public final String getStationListStarsParams(int index, int size, int nopower) {
        JSONObject json = new JSONObject();
        try {
            if (nopower == 1) {
                json.put("real_data", nopower);
            }
            json.put("page", index);
            json.put("page_size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Wraps the single station id in a one-element array: doStationStarParam(7) gives
     * {"sid_list":[7]}.
     */
    public final String doStationStarParam(int stationId) {
        JSONObject json = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(stationId);
            json.put("sid_list", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }


    /**
     * Fixed body. The notice name is a literal, so every call returns the same text.
     */
    public final String promptPopUpList() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", "INSTALL_NOTICE_ANDROID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Sends only the language code that HttpUtils currently returns.
     */
    public final String getLdWarnRulesMapFromNet() {
        JSONObject json = new JSONObject();
        try {
            json.put("lang", HttpUtils.getLanguage());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * "classify" is a fixed literal. "hash" is added only when cached i18n text exists, so a
     * client with no cached strings sends just lang and classify.
     */
    public final String getLanguageFromNet() {
        JSONObject json = new JSONObject();
        try {
            json.put("lang", HttpUtils.getLanguage());
            json.put("classify", "apple");
            if (!StringUtilsDawn.isEmptyOrNull(I18nCacheAPI.getI18nCache(SaleClientApplication.getContext()))){
                json.put("hash",UserAPI.getLanguageCacheHashCode(SaleClientApplication.getContext()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * The hash rule works as in getLanguageFromNet but reads the alarm cache. The 15 ns_ids are
     * fixed and sent on every call, whatever the cache state.
     */
    public final String getLanguageAlarmFromNet() {
        JSONObject json = new JSONObject();
        try {
            json.put("lang", HttpUtils.getLanguage());
            if (!StringUtilsDawn.isEmptyOrNull(I18nCacheAlarmAPI.getI18nCacheAlarm(SaleClientApplication.getContext()))){
                json.put("hash",UserAPI.getLanguageCacheHashCodeAlarm(SaleClientApplication.getContext()));
            }
            JSONArray array = new JSONArray();
            array.put(1);
            array.put(2);
            array.put(7);
            array.put(15);
            array.put(16);
            array.put(17);
            array.put(18);
            array.put(24);
            array.put(25);
            array.put(1001);
            array.put(1002);
            array.put(1003);
            array.put(1004);
            array.put(1005);
            array.put(1006);
            json.put("ns_ids",array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * A null list, or a null element reaching intValue(), throws NullPointerException. Only
     * JSONException is caught here, so that exception reaches the caller.
     */
    public final String getStationListDataParams(List<Integer> idList) {
        JSONObject json = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for (Integer id : idList) {
                jsonArray.put(id.intValue());
            }
            json.put( "ids", jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Parameter names do not match the keys: state goes to "type", type to "capacitor", province
     * to "tz_id", capicity to "address" and payPrice to "pic_path". "id" is written only when
     * positive. A null address becomes a single space, and an empty payPrice adds no pic_path.
     */
    public final String saveStation(int id, String name, int state, String type, int province, int gid,
                                    String capicity, double latitude, double longitude, int city, String payPrice) {
        JSONObject json = new JSONObject();
        try {
            if (id > 0) {
                json.put("id", id);
            }
            json.put("name", name);
            json.put("type", state);
            json.put("capacitor", type);
            json.put("tz_id", province);
            json.put("gid", gid);
            json.put("latitude", latitude);
            json.put("longitude", longitude);
            json.put("address", capicity == null ? " " : capicity);
            json.put("city_id", city);
            if (!TextUtils.isEmpty(payPrice)) {
                json.put("pic_path", payPrice);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Writes the station id as a number, even when it is zero or negative.
     */
    public final String getStationInfoParams(int id) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Both ids go in unchanged as numbers under "oid" and "sid".
     */
    public final String delete(int oid, int sid) {
        JSONObject json = new JSONObject();
        try {
            json.put("oid", oid);
            json.put("sid", sid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * "type" is fixed at 3. The id argument is the page number. A null or empty name adds no
     * search keyword.
     */
    public final String getOwnerList(int gid, String name, int id, int size) {
        JSONObject json = new JSONObject();
        try {
            json.put("gid", gid);
            json.put("type", 3);
            json.put("page", id);   //页码
            json.put("page_size", size); //size
            if (name != null && name.length() > 0) {
                json.put("name", name); //查关键字
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * The gid argument is written under "oid", next to "sid". This is the same shape as delete.
     */
    public final String chooseOwner(int gid, int sid) {
        JSONObject json = new JSONObject();
        try {
            json.put("oid", gid);
            json.put("sid", sid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * phone goes to "user_name" and etName goes to "phone". Role ids are written as numbers, and a
     * null list or element throws NullPointerException. email and phone are added only when
     * non-empty.
     */
    public final String createOwner(int gid, String name, String phone, String password, List<Integer> list, String email, String etName) {
        JSONObject json = new JSONObject();
        try {
            json.put("gid", gid);
            json.put("name", name);
            json.put("user_name", phone);
            json.put("pwd", password);
            json.put("type", 3);
            JSONArray jsonArray = new JSONArray();
            for (Integer id : list) {
                jsonArray.put(id.intValue());
            }
            json.put("role_ids", jsonArray);
            if (!TextUtils.isEmpty(email))
                json.put("email", email);//邮箱
            if (!TextUtils.isEmpty(etName))
                json.put("phone", etName);//电话
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Fixed query of role type 3, asking for page 1 with page size 100.
     */
    public final String getOwnerType() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", 3);    //业主 3-
            json.put("page", 1);    //页索引
            json.put("page_size", 100); //页大小
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Copies six MatrixBean fields and the station id. A null entity throws NullPointerException,
     * which is not caught.
     */
    public final String clearMatrix(int sid, MatrixBean entity) {
        JSONObject json = new JSONObject();
        try {
            json.put("sid", sid);
            json.put("id", entity.id);
            json.put("angle_tilt", entity.angle_tilt);
            json.put("name", entity.name);
            json.put("layout_tilt", entity.layout_tilt);
            json.put("row", entity.row);
            json.put("column", entity.column);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Both "sid" and "id" carry sid. The double negation keeps only beans whose aid equals sid:
     * with sid 12 and beans of aid 12 and 13, only the first is sent. Each kept bean contributes
     * mi_id, port, x and y.
     */
    public final String uoLoadLayouts(int sid, int id, List<LayoutBean> beans) {
        JSONObject json = new JSONObject();
        try {
            json.put("sid", sid);
            json.put("id", sid);
            JSONArray array = new JSONArray();
            for (LayoutBean bean : beans) {
                //用户 设备布局
                if (!(bean.aid!=sid)){
                    JSONObject json3 = new JSONObject();
                    json3.put("mi_id", bean.mi_id);
                    json3.put("port", bean.port);
                    json3.put("x", bean.x);
                    json3.put("y", bean.y);
                    array.put(json3);
                }
            }
            json.put("layouts", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * A price made only of "." becomes "0", while "1." or ".5" are sent as typed. An empty code or
     * price leaves its key out. config_map is always sent: permis maps to owner_is_show_layout,
     * delect to owner_is_modify_dev and shows to layout_show.
     */
    public final String saveSetting(int sid, String code, String daily, String plant, int permis, int delect, int shows) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", sid);
            if (!TextUtils.isEmpty(code)) {
                json.put("money_unit", code);
            }
            if (!TextUtils.isEmpty(daily)) {
                json.put("electricity_price", (daily.length() == 1 && daily.equals(".")) ? "0" : daily);
            }
            if (!TextUtils.isEmpty(plant)) {
                json.put("in_price", (plant.length() == 1 && plant.equals(".")) ? "0" : plant);
            }
            JSONObject json2 = new JSONObject();
            json2.put("owner_is_show_layout", permis);
            json2.put("owner_is_modify_dev", delect);
            json2.put("layout_show",shows);
            json.put("config_map", json2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }


    /**
     * Writes the station id as a number under "sid".
     */
    public final String putStationId(int sid) {
        JSONObject json = new JSONObject();
        try {
            json.put("sid", sid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * The date string is passed through without any format check.
     */
    public final String getTableData(int sid, String day) {
        JSONObject json = new JSONObject();
        try {
            json.put("sid", sid);
            json.put("date", day);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * The explicit "" branch keeps the key present. Putting a null name would remove "name"
     * instead, so a null or empty input always gives {"name":""}.
     */
    public final String chooseTimeZone(String name) {
        JSONObject json = new JSONObject();
        try {
            if (TextUtils.isEmpty(name))
                json.put("name", "");   //不关键字
            else
                json.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * "sid" is written only when positive. The days argument is written under "sn" when non-empty.
     * Paging is always written.
     */
    public final String getAlarmList(int sid, String days, int index, int size) {
        JSONObject json = new JSONObject();
        try {
            if (sid > 0)
                json.put("sid", sid);   //电站id
            if(StringUtilsDawn.isNotEmptyOrNull(days))
                json.put("sn",days);
            json.put("page", index);   //页码
            json.put("page_size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Sets "limit" to 100 on every call. The keyword goes under "name" only when non-empty.
     */
    public final String searchAlarmWarn(String days) {
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(days)) {
                json.put("name", days);   //查关键字
            }
            json.put("limit", 100);   //size
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Needs non-null dtu and dtu.dtu. Repeaters become relation_list entries, energy-storage
     * inverters become inv_list, and a non-empty RSD relation list replaces relation_list (see
     * below).
     */
    public final String addDevice(int sid, DtuidBean dtu) {
        JSONObject json = new JSONObject();
        try {
            if (sid > 0)
                json.put("sid", sid);   //电站id
            // Read without a null check, so a missing dtu.dtu throws NullPointerException and no
            // body is returned.
            json.put("dtu_sn", dtu.dtu.sn);
            // A null repeater_list adds no relation_list. An empty one adds relation_list as [].
            if (dtu.repeater_list != null) {
                JSONArray array = new JSONArray();
                for (DtuidBean.Repeater repeater : dtu.repeater_list) {
                    //dtu下的中继
                    JSONObject json2 = new JSONObject();
                    // An entry without repeater_sn still gets its mi_sn_list, so micros attached
                    // directly to the DTU keep their own entry.
                    if (!TextUtils.isEmpty(repeater.sn))
                        json2.put("repeater_sn", repeater.sn);
                    JSONArray array2 = new JSONArray();
                    // Null micros give an empty mi_sn_list, and blank micro SNs are skipped.
                    // Micros "A" and "" give ["A"].
                    if (repeater.micros != null) {
                        for (MicrosBean micro : repeater.micros) {
                            if (!TextUtils.isEmpty(micro.sn)) {
                                array2.put(micro.sn);
                            }
                        }
                    }
                    json2.put("mi_sn_list", array2);
                    array.put(json2);
                }
                //设置到当前设备的数据
                json.put("relation_list", array);
            }

            //ES
            if (dtu.inv_list != null) {
                JSONArray array = new JSONArray();
                // Every inverter adds one object. A blank inv_sn yields {}, so the array length
                // matches dtu.inv_list.
                for (DtuCacheRelationBean.RelationListBean micro : dtu.inv_list) {
                    JSONObject json2 = new JSONObject();
                    if (!TextUtils.isEmpty(micro.inv_sn)){
                        json2.put("sn", micro.inv_sn);}
                    array.put(json2);
                }
                json.put("inv_list", array);

            }

            // This block runs after the repeater block. A non-empty RSD relation_list therefore
            // overwrites the repeater relation_list, because put replaces the key. An empty or
            // null one leaves the repeater version in place.
            if (dtu.rsd_post_data != null) {
                if (CollectionUtils.isNotEmpty(dtu.rsd_post_data.relation_list)) {
                    JSONArray array = new JSONArray();
                    for (DtuCacheRelationBean.RelationListBean mi_list : dtu.rsd_post_data.relation_list) {
                        //内部返回当前dtu的数据
                        JSONObject json3 = new JSONObject();
                        JSONArray array2 = new JSONArray();
                        // mi_list.dev_list is iterated without a null check. Devices with a blank
                        // SN are left out, so only entries with an SN carry sn and series.
                        for (DtuCacheRelationBean.RelationListBean.DevListBean dev_list : mi_list.dev_list) {
                            JSONObject json4 = new JSONObject();
                            if (!TextUtils.isEmpty(dev_list.sn)) {
                                json4.put("sn", dev_list.sn);
                                json4.put("series", dev_list.series);
                                array2.put(json4);
                            }
                        }
                        json3.put("dev_list", array2);
                        // inv_sn and dtl_sn are copied as given. A null value simply drops that
                        // key from the entry.
                        json3.put("inv_sn", mi_list.inv_sn);
                        json3.put("dtl_sn", mi_list.dtl_sn);
                        array.put(json3);
                    }
                    //设置到当前设备的数据
                    json.put("relation_list", array);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Sends the DTU SN and, when positive, the station id.
     */
    public final String replaceDevice(int sid, String sn) {
        JSONObject json = new JSONObject();
        try {
            if (sid > 0)
                json.put("sid", sid);   //电站id
            json.put("dtu_sn", sn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * The device id goes under "dev_id" and the type is passed through unchanged.
     */
    public final String replaceDeviceRecord(int sid,int id, int type) {
        JSONObject json = new JSONObject();
        try {
            if (sid > 0)
                json.put("sid", sid);   //电站id
            json.put("dev_id", id);
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * "sid" only when positive, and the DTU id under "dtu_id". The repeater and micro deletes
     * below differ only in that id key.
     */
    public final String delDTU(int sid, int id) {
        JSONObject json = new JSONObject();
        try {
            if (sid > 0)
                json.put("sid", sid);   //电站id
            json.put("dtu_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * The id key here is "repeater_id".
     */
    public final String delRepeater(int sid, int id) {
        JSONObject json = new JSONObject();
        try {
            if (sid > 0)
                json.put("sid", sid);   //电站id
            json.put("repeater_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * The id key here is "m_id".
     */
    public final String delMicro(int sid, int id) {
        JSONObject json = new JSONObject();
        try {
            if (sid > 0)
                json.put("sid", sid);   //电站id
            json.put("m_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * The station id is a string here, so it is written as a JSON string, and only when non-empty.
     * dtu.dtu must be non-null, since both its sn and id are read.
     */
    public final String updateDevice(String sid, DtuidBean dtu) {
        JSONObject json = new JSONObject();
        try {
            if (StringUtilsDawn.isNotEmptyOrNull(sid))
                json.put("sid", sid);   //电站id
            json.put("dtu_sn", dtu.dtu.sn);
            json.put("dtu_id", dtu.dtu.id);
            // A null or empty repeater_list writes no relation_list. This differs from addDevice,
            // where an empty list gives [].
            if (dtu.repeater_list != null) {
                JSONArray array = new JSONArray();
                for (DtuidBean.Repeater repeater : dtu.repeater_list) {
                    //中继
                    JSONObject json3 = new JSONObject();
                    //中继 有缓存
                    if (!TextUtils.isEmpty(repeater.sn)) {
                        json3.put("repeater_id", repeater.id);
                        json3.put("repeater_sn", repeater.sn);
                    }
                    JSONArray array2 = new JSONArray();
                    // repeater.micros is iterated without a null check, unlike addDevice, so every
                    // repeater needs a non-null list.
                    for (MicrosBean micro : repeater.micros) {
                        JSONObject json4 = new JSONObject();
                        //微逆 数组 有缓存
                        if (!TextUtils.isEmpty(micro.sn)) {
                            json4.put("id", micro.id);
                            json4.put("sn", micro.sn);
                        }
                        // A micro with a blank SN still adds {}, so positions in mi_sn_list match
                        // repeater.micros.
                        array2.put(json4);
                    }
                    json3.put("mi_sn_list", array2);
                    // relation_list is put again on each pass, but it is always the same array
                    // object, so the final text equals a single put after the loop.
                    array.put(json3);
                    //设置到当前设备的数据
                    json.put("relation_list", array);
                }
            }
            // An inverter with a blank SN adds {}. Otherwise it adds both sn and id.
            if (dtu.inv_list != null) {
                JSONArray array = new JSONArray();
                for (DtuCacheRelationBean.RelationListBean micro : dtu.inv_list) {
                    JSONObject json2 = new JSONObject();
                    if (!TextUtils.isEmpty(micro.inv_sn)) {
                        json2.put("sn", micro.inv_sn);
                        json2.put("id", micro.id);
                    }
                    array.put(json2);
                }
                json.put("inv_list", array);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Array size is fixed at 20 columns by 30 rows. Angle and layout direction are sent as the
     * given strings, and num as "pattern".
     */
    public final String createArray(int sid, String name, String value, String value2, int num) {
        JSONObject json = new JSONObject();
        try {
            if (sid > 0)
                json.put("sid", sid);   //电站id
            json.put("name", name);
            json.put("angle_tilt", value);//角度
            json.put("layout_tilt", value2);//布局方向
            json.put("pattern", num);//布局
            json.put("column", 20);//列
            json.put("row", 30);//行
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Must keep the same fixed 20×30 size and field set as createArray. Otherwise an update would
     * resize or reshape the array.
     */
    public final String updateArray(int sid, int id, String name, String value, String value2, int num) {
        JSONObject json = new JSONObject();
        try {
            if (sid > 0)
                json.put("sid", sid);   //电站id
            json.put("id", id);
            json.put("name", name);
            json.put("angle_tilt", value); //角度
            json.put("layout_tilt", value2);//布局方向
            json.put("pattern", num);//布局
            json.put("column", 20);//列
            json.put("row", 30);//行
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Writes only the array id.
     */
    public final String deleteArray(int id) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * File names are sent in list order as strings. A null list throws NullPointerException.
     */
    public final String installMap(int id, List<String> strings) {
        JSONObject json = new JSONObject();
        try {
            if (id > 0)
                json.put("sid", id); //电站id
            JSONArray array = new JSONArray();
            for (String name : strings) {
                array.put(name);
            }
            json.put("file_list", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Micro ids are written as numbers in "mi_list" and quota names as strings. A null list or id
     * is not guarded.
     */
    public final String getMicroLine(int sid, String time, List<Integer> mi_list, List<String> hcseState) {
        JSONObject json = new JSONObject();
        try {
            if (sid > 0) {
                json.put("sid", sid); //电站id
            }
            json.put("date", time);//时间
            JSONArray array = new JSONArray();
            for (Integer integer : mi_list) {
                array.put(integer.intValue());
            }
            json.put("mi_list", array);
            JSONArray array2 = new JSONArray();
            for (String name : hcseState) {
                array2.put(name);
            }
            json.put("quota", array2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Every id gets the same port value: ids [4,9] with module 2 give
     * [{"id":4,"port":2},{"id":9,"port":2}]. Unboxing each Integer throws NullPointerException on
     * a null element.
     */
    public final String getModuleLine(int sid, String time, List<Integer> ids, List<String> statesModule, int module) {
        JSONObject json = new JSONObject();
        try {
            if (sid > 0) {
                json.put("sid", sid); //电站id
            }
            json.put("date", time);//时间
            JSONArray array = new JSONArray();
            for (int integer : ids) {
                JSONObject json2 = new JSONObject();
                json2.put("id", integer);
                json2.put("port", module);
                array.put(json2);
            }
            json.put("mi_list", array);
            JSONArray array2 = new JSONArray();
            for (String name : statesModule) {
                array2.put(name);
            }
            json.put("quota", array2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Station id only when positive, and the date string as given.
     */
    public final String getLineData(int sid, String days) {
        JSONObject json = new JSONObject();
        try {
            if (sid > 0)
                json.put("sid", sid); //电站id
            json.put("date", days);//时间
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Writes the request body to the debug log under the tag "HttpHelper" before returning it.
        Log.d("HttpHelper",json.toString());
        return json.toString();
    }

    /**
     * Same as the two-argument overload, plus "mode" on every call, including zero.
     */
    public final String getLineData(int sid, String days, int mode) {
        JSONObject json = new JSONObject();
        try {
            if (sid > 0)
                json.put("sid", sid); //电站id
            json.put("date", days);//时间
            json.put("mode",mode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("HttpHelper",json.toString());
        return json.toString();
    }


    /**
     * Standard paged device query. The station id is written only when positive.
     */
    public final String getDeviceList(int sid,int index,int size) {
        JSONObject json = new JSONObject();
        try {
            if (sid > 0)
                json.put("sid", sid); //电站id
            json.put("page", index);
            json.put("page_size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Asks for a single page of up to 1000 devices, with show_warn set to 0.
     */
    public final String getElectricDeviceList(int sid) {
        JSONObject json = new JSONObject();
        try {
            if (sid > 0)
                json.put("sid", sid); //电站id
            json.put("show_warn", 0);
            json.put("page", 1);
            json.put("page_size", 1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Minimal command body: device SN, DTU SN and the action code.
     */
    public final String operateDevice(String sn, String dn, int dID) {
        JSONObject json = new JSONObject();
        try {
            json.put("dev_sn", sn);
            json.put("dtu_sn", dn);
            json.put("action", dID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Adds "dev_type" to the three fields of the previous overload.
     */
    public final String operateDevice(String sn, String dn, int devType, int dID) {
        JSONObject json = new JSONObject();
        try {
            json.put("dev_sn", sn);
            json.put("dtu_sn", dn);
            json.put("dev_type", devType);
            json.put("action", dID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
    /**
     * The JSONObject argument nests as an object, not as a string. This body therefore needs none
     * of the text rewriting used by the Gson-based builders.
     */
    public final String operateDevice(int action, JSONObject jsonObject) {
        JSONObject json = new JSONObject();
        try {
            json.put("action", action);
            json.put("data", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Full command body with device type and a nested data object.
     */
    public final String operateDevice(String sn, String dn, int devType, int action, JSONObject jsonObject) {
        JSONObject json = new JSONObject();
        try {
            json.put("dev_sn", sn);
            json.put("dtu_sn", dn);
            json.put("dev_type", devType);
            json.put("action", action);
            json.put("data", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * The grid id goes under "grid_id" beside the device and DTU SNs.
     */
    public final String gridCfgParams(String devSn, String dtuSn, int gridId) {
        JSONObject json = new JSONObject();
        try {
            json.put("dev_sn", devSn);
            json.put("dtu_sn", dtuSn);
            json.put("grid_id", gridId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }


    /**
     * The caller supplies the key name, for example "dtu_id" with value 8. A null key makes
     * Android's put throw JSONException, which is printed, and the body then lacks that field.
     */
    public final String replaceDevice(int sid, String newSN, String zh, int value) {
        JSONObject json = new JSONObject();
        try {
            if (sid > 0)
                json.put("sid", sid); //电站id
            json.put("new_sn", newSN);
            json.put(zh, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
    /**
     * "mode" is added only when positive. "date" is always written, or dropped when name is null.
     */
    public final String getPieChartPowerData(int sid, String name, int model) {
        JSONObject json = new JSONObject();
        try {
            if (sid > 0)
                json.put("sid", sid); //电站id
            if (model > 0)
                json.put("mode", model);
            json.put("date", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Sends an empty name on every call.
     */
    public final String getMoneyCode() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    //查询app 更新
    public final String onUpdate() {
        // Fixed body: type 2 and a literal name.
        JSONObject json = new JSONObject();
        try {
            json.put("type", 2);
            json.put("name", "INSTALL_APP");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Entirely fixed: a literal SN and dev_type. dev_type is a JSON string while "type" is a
     * number.
     */
    public final String getConfigDefaultDTO() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", 0);
            json.put("dev_type", "6");
            json.put("sn", "330112345678");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * type 1 with dev_type "1" and the caller's SN. dev_type stays a string.
     */
    public final  String getConfigGwNetConfigDTO(String sn){
        JSONObject json = new JSONObject();
        try {
            json.put("type", 1);
            json.put("dev_type", "1");
            json.put("sn", sn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }


    /**
     * Same shape as the previous builder, with dev_type "10".
     */
    public final  String getConfigEsBatteryDTO(String sn){
        JSONObject json = new JSONObject();
        try {
            json.put("type", 1);
            json.put("dev_type", "10");
            json.put("sn", sn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Same shape, with dev_type "6".
     */
    public final  String getConfigEsAdvancedDTO(String sn){
        JSONObject json = new JSONObject();
        try {
            json.put("type", 1);
            json.put("dev_type", "6");
            json.put("sn", sn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }


    /**
     * Like getConfigEsAdvancedDTO, but the caller sets "type".
     */
    public final  String getConfigEsInVCfgdDTO(String sn, int type){
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("dev_type", "6");
            json.put("sn", sn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }



    // /pvm/api/0/station/reflux_control/config  逆流配置 保存到网络
    public final  String saveRefluxConfigToNetParams(int id){
        // Writes only the id.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }


    // /pvm/api/0/station/station_config 电站配置 防逆流功能
    public final  String stationRefluxConfigParams(int id, int classify){
        // classify is wrapped in a one-element array: (5,2) gives {"classify":[2],"id":5}.
        JSONObject json = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            array.put(classify);
            json.put("classify", array);
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    //逆流配置 从网络下载配置信息
    public final  String getRealDataListFromNetParams(int sid, int gateway_type, List<DtuidBean.Repeater> relayList){
        // inv_list is written only for a non-empty list. Each repeater supplies its inv_id, inv_sn
        // and inv_type, not its own id or sn.
        JSONObject json = new JSONObject();
        try {
            json.put("sid", sid);
            json.put("type", gateway_type);
            if(CollectionUtils.isNotEmpty(relayList)){
                JSONArray inArray = new JSONArray();
                for (DtuidBean.Repeater repeater : relayList) {
                    JSONObject joinArray = new JSONObject();
                    joinArray.put("id", repeater.inv_id);
                    joinArray.put("sn", repeater.inv_sn);
                    joinArray.put("type", repeater.inv_type);
                    inArray.put(joinArray);
                }
                json.put("inv_list", inArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Sends the status number unchanged.
     */
    public final  String putGdprStatus(int status
    ){
        JSONObject json = new JSONObject();
        try {
            json.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Writes only the SN.
     */
    public final  String getDtuIsExistParams(String sn){
        JSONObject json = new JSONObject();
        try {
            json.put("sn", sn);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * The station id is written under "id" as a string.
     */
    public final String getUserSettingParams(String sid){
        JSONObject json = new JSONObject();
        try {
            json.put("id", sid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Modes 1 and 3 send reserve_soc as a string. Mode 2 writes the parsed value into the shared
     * cached k2 bean and then sends that bean. Mode 4 sends an empty object. Modes 5 and 6 add
     * max_power. Any other mode adds no "data" key.
     */
    public final  String sendBmsCfg2NetParams(String sid, int sub_mode, String reserve_soc, String max_charging_power_getway){
        JSONObject json = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            json.put("sid", sid);
            json.put("mode", sub_mode);
            switch (sub_mode){
                case 1:
                case 3:
                    jsonObject.put("reserve_soc", reserve_soc);
                    json.put("data", jsonObject);
                    break;
                case 2:
                    // Changes the cached bean for later readers too. A non-numeric reserve_soc
                    // throws NumberFormatException and an unloaded cache throws
                    // NullPointerException, and neither is caught.
                    AppCacheUtils.mEsBmsAndRelayBeans.bmsData.k2.reserve_soc = Integer.parseInt(reserve_soc);
                    // Gson output is stored as a string value, so toString escapes its quotes. The
                    // rewriting below undoes this.
                    json.put("data", new Gson().toJson(AppCacheUtils.mEsBmsAndRelayBeans.bmsData.k2));
                    break;
                case 4:
                    json.put("data", jsonObject);
                    break;
                case 5:
                case 6:
                    jsonObject.put("reserve_soc", reserve_soc);
                    jsonObject.put("max_power", max_charging_power_getway);
                    json.put("data", jsonObject);
                    break;

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // unwrap the Gson string so that "data" is sent as a nested object
        String data = json.toString();
        data = data.replace("\"{","{");
        data = data.replace("}\"","}");
        // Trace for k2 = {"a":1}: "data":"{\"a\":1}" loses the quote before { and after }, then
        // every backslash is removed, giving "data":{"a":1}. Any value containing a backslash, "{
        // or }" is rewritten too.
        data = data.replace("\\","");

        return data;
    }

    /**
     * Modes 0 and 1 send an empty data object. Mode 2 sends the cached relay k2 bean and only
     * reads it. Mode 3 sends relay_off_soc as protection_soc. Any other mode adds no "data" key.
     */
    public final  String sendRelayCfg2NetParams(String sid, int relay_sub_mode,
                                                String relay_off_soc, String relay_on_soc){
        JSONObject jsonJsonObjectRoot = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonJsonObjectRoot.put("sid", sid);
            jsonJsonObjectRoot.put("mode", relay_sub_mode);
            switch (relay_sub_mode){
                case 0:
                case 1:
                    jsonJsonObjectRoot.put("data", jsonObject);
                    break;
                case 2:
                    // The Gson text becomes an escaped string value here. The rewriting below
                    // turns it back into a nested object.
                    jsonJsonObjectRoot.put("data", new Gson().toJson(AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2));
                    break;

                case 3:
                    jsonObject.put("protection_soc", relay_off_soc);
                    jsonJsonObjectRoot.put("data", jsonObject);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String data = jsonJsonObjectRoot.toString();
        // Backslashes are removed first. The quotes around [ ] and { } are stripped afterwards, so
        // escaped inner quotes are already plain. {"l":[1]} goes from "data":"{\"l\":[1]}" to
        // "data":{"l":[1]}.
        data = data.replace("\\","");
        data = data.replace("\"[","[");
        data = data.replace("]\"","]");
        data = data.replace("\"{","{");
        data = data.replace("}\"","}");

        return data;
    }

    /**
     * String overload: {"id":"5"}, whereas getOnlyIdParams(int) gives {"id":5}.
     */
    public final String getOnlyIdParams(String id) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Writes only "tid", as a string.
     */
    public final String getOnlyTidParams(String tid) {
        JSONObject json = new JSONObject();
        try {
            json.put("tid", tid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }



    /**
     * Writes "id" as a number.
     */
    public final String getOnlyIdParams(int id) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
    /**
     * Writes only "sn".
     */
    public final String getOnlySnParams(String sn) {
        JSONObject json = new JSONObject();
        try {
            json.put("sn", sn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }


    /**
     * The two SNs go under "dtu_sn" and "dev_sn", and CID under "cfg_type".
     */
    public final String getEsCfgFetchParams(String sn_dtu_id, String sn_ess_id, int CID) {
        JSONObject json = new JSONObject();
        try {
            json.put("dtu_sn", sn_dtu_id);
            json.put("dev_sn", sn_ess_id);
            json.put("cfg_type", CID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
    /**
     * "rid" carries requestConfigCID, and data nests the array. Elements holding JSON text as
     * strings are unquoted by the rewriting below: a string element "[1,2]" becomes [1,2].
     */
    public final String putEsCfgParams(String sn_dtu_id, String sn_ess_id,int requestConfigCID,int CID, JSONArray jsonArray) {
        JSONObject json = new JSONObject();
        try {
            json.put("dtu_sn", sn_dtu_id);
            json.put("dev_sn", sn_ess_id);
            json.put("rid", requestConfigCID);
            json.put("cfg_type", CID);
            json.put("data", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String pendingConfig = json.toString();

        pendingConfig = pendingConfig.replace("\\","");
        pendingConfig = pendingConfig.replace("\"[","[");
        pendingConfig = pendingConfig.replace("]\"","]");
        pendingConfig = pendingConfig.replace("\"{","{");
        pendingConfig = pendingConfig.replace("}\"","}");

        return pendingConfig;
    }




    /**
     * If sid is not positive, neither field is written. getDeviceInfo(3, 0) returns "{}", not a
     * body with only id.
     */
    public final String getDeviceInfo(int id,int sid){
        JSONObject json = new JSONObject();
        if (sid > 0) {
            try {
                json.put("id", id);
                json.put("sid", sid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json.toString();

    }

    /**
     * Device type is passed through as a string.
     */
    public final String getFwListParams(String sn, String type){
        JSONObject json = new JSONObject();
        try {
            json.put("dev_sn", sn);
            json.put("dev_type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Adds "mode" to the fields of the two-argument overload.
     */
    public final String getFwListParams(String sn, String type, int mode){
        JSONObject json = new JSONObject();
        try {
            json.put("dev_sn", sn);
            json.put("dev_type", type);
            json.put("mode", mode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Paging is sent as strings, "1" and "200", unlike the numeric paging used elsewhere in this
     * class.
     */
    public final String getBWBHWJListParams(String sn, String dn){
        JSONObject json = new JSONObject();
        try {
            json.put("dev_sn", sn);
            json.put("dtu_sn", dn);
            json.put("page", "1");
            json.put("page_size", "200");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Copies path, name and crc from the photo bean. A null entity throws NullPointerException.
     */
    public  String postImgPath2NetZxingParams(StationPhotoBean entity) {

        JSONObject json = new JSONObject();
        try {
            json.put("path", entity.filePath);
            json.put("name", entity.fileName);
            json.put("crc", entity.crc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();

    }

    /**
     * Serialises the whole bean with Gson. Any exception is caught here, and the result is then
     * the initial empty string, not "{}".
     */
    public String postStationDevSyncData2NetParams(StationDevSyncBean bean) {
        String pendingPackage = "";

        try {
            pendingPackage = new Gson().toJson(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pendingPackage;
    }

    /**
     * Reads only the first relation entry. Its inv_sn must hold a comma, and the part after the
     * first comma becomes new_sn: "OLD1,NEW2" gives "NEW2". An empty relation_list, or an inv_sn
     * without a comma, throws an exception that is not caught.
     */
    public String postStationDevSyncDataEs2NetParams(StationDevSyncBean bean) {
        JSONObject json = new JSONObject();
        try {
            StationDevSyncBean.RelationListBean relationListBean = bean.relation_list.get(0);
            String sn_string = relationListBean.inv_sn;

            json.put("id", relationListBean.inv_id);
            json.put("new_sn", sn_string.split(",")[1]);
            json.put("sid", bean.sid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * 获取游客注册所支持国家参数
     */
    public final String getDiyUserRegisterSupportCountryParam(){
        // Wraps one literal id in an array: {"ids":["DIY_USER_REGISTER"]}.
        JSONObject json = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put("DIY_USER_REGISTER");
            json.put("ids", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * "time" is the first 16 characters of name, so a 19-character timestamp loses its last three
     * characters. A shorter name throws StringIndexOutOfBoundsException. "warn_code" is added only
     * when id is positive.
     */
    public final String getAlarmMiParams(int sid,LayoutBean data,String name,int id) {
        JSONObject json = new JSONObject();
        try {
            json.put("sid", sid);
            json.put("mi_id", data.mi_id);
            json.put("mi_sn",data.mi_sn);
            json.put("port",data.port);
            json.put("time",name.substring(0,16));
            if(id>0) json.put("warn_code",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Writes only "dtu_sn".
     */
    public final String getDtuSnParams(String sn) {
        JSONObject json = new JSONObject();
        try {
            json.put("dtu_sn", sn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
