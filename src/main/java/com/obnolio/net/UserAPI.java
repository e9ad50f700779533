/*
 * Keeps user, session, device and app settings as key/value entries in named preference files
 * through PreferenceUtils, with one static put method and one get method per setting and no
 * in-memory state of its own. A get only sees what a put with the same file name and the same key
 * string wrote, so the file constant and the key in each pair must stay identical. Most entries go
 * into the file named by FILE, while the type and power station count entries use FILE1. Most
 * methods hand PreferenceUtils the context from SaleClientApplication.getContext() rather than
 * their own context argument, and only the password passes through KeyStoreUtils on its way in and
 * out.
 */
package com.obnolio.net;

import android.content.Context;

import com.obnolio.SaleClientApplication;
import com.obnolio.utils.KeyStoreUtils;
import com.obnolio.utils.PreferenceUtils;

/**
 * 文件描述: 用户信息相关get,put方法
 */
@Deprecated
public class UserAPI {

    /**
     * 文件描述：本地缓存的 key字段命名
     */
    public static final String USERINFO = "userinfo";// 用户的一些信息

    /**
     * Preference file name used by almost all entries here; changing this string would point every
     * read at a different file than the one earlier puts wrote to.
     */
    public static final String FILE = "UserInfo";

    /**
     * The string value is the stored key, so renaming the constant is harmless, but changing its
     * text leaves previously saved names under the old key where getUserName no longer looks.
     */
    public static final String USERNAME = "username";

    /**
     * The stored key keeps exactly this spelling; putPassWord and getPassWord both use it, so
     * altering the string would make earlier saved passwords unreachable through this class.
     */
    public static final String PASSWORD = "pasword";

    /**
     * Key for the order type, stored with putInt and read with getInt in FILE.
     */
    public static final String ORDERTYPE = "order_type";

    /**
     * The price sits under this key as a String rather than a number, so no parsing or rounding
     * happens on this side.
     */
    public static final String PRICE = "price";

    /**
     * Second preference file name; in this class only the TYPE entry and the PowerStationNum entry
     * are written to and read from it.
     */
    public static final String FILE1 = "Pay";

    /**
     * This key lives in FILE1, so a TYPE entry written to FILE would never be seen by getType.
     */
    public static final String TYPE = "type";

    /**
     * The phone number stored under this key does not go through the KeyStoreUtils step that the
     * password gets.
     */
    public static final String USERPHONE = "user_phone";

    /**
     * Key for the seller rank, stored as an int in FILE by putSellerRank.
     */
    public static final String SELLERRANK = "seller_rank";

    public static final String USER_GRADE = "user_grade";

    /**
     * 文件描述：用户信息
     */
    @Deprecated
    public static void putUserInfo(Context context, String userinfo) {
        // The context parameter is not read; the application context from SaleClientApplication is
        // passed instead, so the caller's context plays no part in where the value is stored.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), USERINFO, userinfo);
    }

    @Deprecated
    public static String getUserInfo(Context context) {
        // The result is whatever PreferenceUtils.getString yields for USERINFO in FILE; what comes
        // back for an entry never written is decided inside that helper, not here.
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), USERINFO);
    }


    /**
     * 文件描述：用户名
     */
    public static void putUserName(Context context, String userName) {
        // Each call overwrites the single USERNAME entry in FILE; only the latest name is kept,
        // there is no per-user history.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), USERNAME, userName);
    }

    public static String getUserName(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), USERNAME);
    }

    /**
     * 文件描述：密码
     */
    public static void putPassWord(Context context, String password) {
        // The password goes through KeyStoreUtils.encrypt before it reaches PreferenceUtils, so
        // the stored string is the encrypt output and not the password as typed.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), PASSWORD, KeyStoreUtils.encrypt(password));
    }

    public static String getPassWord(Context context) {
        // Order matters here: the stored string is read first, then handed to
        // KeyStoreUtils.decrypt, so any entry under PASSWORD is treated as encrypt output,
        // including one written without putPassWord.
        return KeyStoreUtils.decrypt(PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), PASSWORD));
    }

    /**
     * 文件描述：用户现在是否在登录中
     */
    public static void putIsLogin(Context context, boolean isLogin) {
        // The key is a string literal rather than one of the constants above; putIsLogin and
        // getIsLogin must keep the same spelling, including its upper and lower case letters.
        PreferenceUtils.putBoolean(FILE, SaleClientApplication.getContext(), "IsLogin", isLogin);
    }

    public static boolean getIsLogin(Context context) {
        // Reads through getBooleanDefaultTrue, unlike getIsMeterBEleSelect, which calls getBoolean
        // with an explicit false; what a never-written IsLogin entry yields depends on that
        // helper.
        return PreferenceUtils.getBooleanDefaultTrue(FILE, SaleClientApplication.getContext(), "IsLogin");
    }

    /**
     * 文件描述：最后一次记录的是否在充电操作
     */
    public static void putLastIsPower(Context context, boolean lastIsPower) {
        // Stored as a boolean under LastIsPower in FILE; only the most recent value written
        // survives.
        PreferenceUtils.putBoolean(FILE, SaleClientApplication.getContext(), "LastIsPower", lastIsPower);
    }

    public static boolean getLastIsPower(Context context) {
        // Read with the same getBooleanDefaultTrue helper as the login flag, so both share that
        // helper's handling of an entry that was never written.
        return PreferenceUtils.getBooleanDefaultTrue(FILE, SaleClientApplication.getContext(), "LastIsPower");
    }

    /**
     * 文件描述：当前验证码类型
     */
    public static void putVerificationId(Context context, String verificationId) {
        // The verification id is stored as a String under a literal key; nothing here checks or
        // converts the value.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "VerificationId", verificationId);
    }

    public static String getVerificationId(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "VerificationId");
    }
    /**
     * 文件描述：当前公司id
     */
    public static void putUserCompanyId(Context context, String CompanyId) {
        // Company id kept as a String under UserCompanyId, independent of the OrganizationId entry
        // further down.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "UserCompanyId", CompanyId);
    }

    public static String getUserCompanyId(Context context) {
        // Returns the UserCompanyId entry only; it does not fall back to OrganizationId when this
        // entry is empty.
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "UserCompanyId");
    }

    /**
     * 文件描述：当前登录的方式（账号登录或短信登陆）
     */
    public static void putUserLoginType(Context context, String LoginType) {
        // No check of the value is made here; whatever string the caller passes is handed to
        // PreferenceUtils unchanged.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "UserLoginType", LoginType);
    }

    public static String getUserLoginType(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "UserLoginType");
    }

    /**
     * 文件描述：是否是欧洲客户
     */
    public static void putUserIsOuzhou(Context context, String isOuzhou) {
        // Kept as a String, not a boolean, so it is read back with getString and any comparison
        // happens on the text.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "IsOuzhou", isOuzhou);
    }

    public static String getUserIsOuzhou(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "IsOuzhou");
    }

    /**
     * 文件描述：组织id(第一企业id)
     */
    public static void putOrganizationId(Context context, String organizationId) {
        // Stored under OrganizationId, a separate entry from UserCompanyId, so setting one does
        // not change the other.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "OrganizationId", organizationId);
    }

    public static String getOrganizationId(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "OrganizationId");
    }

    /**
     * 文件描述：用户Token
     */
    public static void putToken(Context context, String Token) {
        // The token is stored as given, without the KeyStoreUtils step applied to the password.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "Token", Token);
    }

    public static String getToken(Context context) {
        // Returns the Token entry from FILE; the caller receives the same text that the last
        // putToken stored.
        return PreferenceUtils.getString(FILE, SaleClientApplication.getContext(), "Token");
    }

    /**
     * 文件描述：订单类型
     */
    public static void putOrderType(Context context, int orderType) {
        // Uses the ORDERTYPE constant with putInt, so the entry is an int and must be read with
        // getInt under the same key.
        PreferenceUtils.putInt(FILE, SaleClientApplication.getContext(), ORDERTYPE, orderType);
    }

    public static int getOrderType(Context context) {
        // getInt is called without a default argument here, so the result for an entry never
        // written is fixed inside PreferenceUtils.
        return PreferenceUtils.getInt(FILE,  SaleClientApplication.getContext(), ORDERTYPE);
    }

    /**
     * 文件描述：价钱
     */
    public static void putPrice(Context context, String price) {
        // The price goes into FILE under PRICE as text, keeping any formatting the caller chose.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), PRICE, price);
    }

    public static String getPrice(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), PRICE);
    }

    public static void putType(Context context, int type) {
        // Writes to FILE1, not FILE; getType reads from FILE1 too, so the file constant in both
        // methods must change together.
        PreferenceUtils.putInt(FILE1, SaleClientApplication.getContext(), TYPE, type);
    }

    public static int getType(Context context) {
        // Reads TYPE from FILE1 with getInt; an entry stored in FILE under the same key is a
        // different value and is not seen here.
        return PreferenceUtils.getInt(FILE1,  SaleClientApplication.getContext(), TYPE);
    }

    /**
     * 文件描述：是否显示授权对话框
     */
    public static void putIsShowAuthDialog(Context context, boolean isShowAuthDialog) {
        // Flag stored under isShowAuthDialog, whose key starts with a lower-case letter unlike
        // most literal keys here; the getter uses the same spelling.
        PreferenceUtils.putBoolean(FILE, SaleClientApplication.getContext(), "isShowAuthDialog", isShowAuthDialog);
    }

    public static boolean getIsShowAuthDialog(Context context) {
        // Read with getBooleanDefaultTrue, the same helper used for the other boolean flags apart
        // from IsMeterBEleSelect.
        return PreferenceUtils.getBooleanDefaultTrue(FILE, SaleClientApplication.getContext(), "isShowAuthDialog");
    }

    /**
     * 文件描述：用户手机号
     */
    public static void putUserPhone(Context context, String userphone) {
        // Uses the USERPHONE constant so other code can address the same entry by name.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), USERPHONE, userphone);
    }

    public static String getUserPhone(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), USERPHONE);
    }

    public static void putSellerRank(Context context, int sellerRank) {
        // Rank is an int in FILE under SELLERRANK; it is separate from the TYPE value kept in
        // FILE1.
        PreferenceUtils.putInt(FILE, SaleClientApplication.getContext(), SELLERRANK, sellerRank);
    }

    public static int getSellerRank(Context context) {
        return PreferenceUtils.getInt(FILE,  SaleClientApplication.getContext(), SELLERRANK);
    }

    public static void putIsFirstGetNoticeSuccess(Context context, boolean IsFirstGetNoticeSuccess) {
        // The key reproduces the method name with a capital I; put and get must stay in step if
        // either is renamed.
        PreferenceUtils.putBoolean(FILE, SaleClientApplication.getContext(), "IsFirstGetNoticeSuccess", IsFirstGetNoticeSuccess);
    }

    public static boolean getIsFirstGetNoticeSuccess(Context context) {
        // Read back with getBooleanDefaultTrue under the same literal key the put uses.
        return PreferenceUtils.getBooleanDefaultTrue(FILE, SaleClientApplication.getContext(), "IsFirstGetNoticeSuccess");
    }

    public static void putLanuageIsChinese(Context context, boolean LanuageIsChinese) {
        // The stored key keeps exactly this spelling; existing entries are only found if the
        // string stays as it is.
        PreferenceUtils.putBoolean(FILE, SaleClientApplication.getContext(), "LanuageIsChinese", LanuageIsChinese);
    }

    public static boolean getLanuageIsChinese(Context context) {
        // Independent of LanuageIsSystem and LanguageFlagAndroid; reading this flag does not
        // consult those entries.
        return PreferenceUtils.getBooleanDefaultTrue(FILE, SaleClientApplication.getContext(), "LanuageIsChinese");
    }

    public static void putLanguageFlagAndroid(Context context, String LanguageFlag) {
        // The language flag is stored as free text under LanguageFlagAndroid; no list of allowed
        // values is checked here.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "LanguageFlagAndroid", LanguageFlag);
    }

    public static String getLanguageFlagAndroid(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "LanguageFlagAndroid");
    }

    /**
     * 文件描述：v3的语言标识
     */
    @Deprecated
    public static void putLanguageFlagNet(Context context, String LanguageFlag) {
        // Unlike most methods here, the caller's context is passed to PreferenceUtils, so this
        // method relies on that context; the key ends in 2 and the method name does not.
        PreferenceUtils.putString(FILE, context, "LanguageFlagNet2", LanguageFlag);
    }

    @Deprecated
    public static String getLanguageFlagNet(Context context) {
        // Also uses the caller's context and the same LanguageFlagNet2 key, so it finds what
        // putLanguageFlagNet stored as long as both contexts reach the same preferences.
        return PreferenceUtils.getString(FILE, context, "LanguageFlagNet2");
    }

    public static void putLanuageIsSystem(Context context, boolean LanuageIsSystem) {
        // The put uses the application context from SaleClientApplication while getLanuageIsSystem
        // uses the caller's; both name FILE and the same key.
        PreferenceUtils.putBoolean(FILE, SaleClientApplication.getContext(), "LanuageIsSystem", LanuageIsSystem);
    }

    public static boolean getLanuageIsSystem(Context context) {
        // One of the few getters that passes its own context argument; it reads the entry written
        // by putLanuageIsSystem under the same key.
        return PreferenceUtils.getBooleanDefaultTrue(FILE, context, "LanuageIsSystem");
    }

    public static void putHomeAlarmPowerStationId(Context context, String HomePowerStationId) {
        // The home alarm station id is a separate entry from PowerStationId, so setting one leaves
        // the other unchanged.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "HomeAlarmPowerStationId", HomePowerStationId);
    }

    public static String getHomeAlarmPowerStationId(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "HomeAlarmPowerStationId");
    }

    public static void putHomeAlarmPowerStationName(Context context, String HomePowerStationName) {
        // Name stored apart from the id above; nothing here writes both in one call.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "HomeAlarmPowerStationName", HomePowerStationName);
    }

    public static String getHomeAlarmPowerStationName(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "HomeAlarmPowerStationName");
    }

    public static void putPowerStationId(Context context, String powerStationId) {
        // Each station field is an independent entry; no method in this class writes the id, name,
        // Sn and other fields together.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "PowerStationId", powerStationId);
    }

    public static String getPowerStationId(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "PowerStationId");
    }

    public static void putPowerStationName(Context context, String powerStationName) {
        // The station name is stored as text under PowerStationName and read back by
        // getPowerStationName.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "PowerStationName", powerStationName);
    }

    public static String getPowerStationName(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "PowerStationName");
    }

    public static void putPowerStationSn(Context context, String powerStationSn) {
        // The serial number is kept under PowerStationSn, a different key from PowerStationDtuSn
        // below.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "PowerStationSn", powerStationSn);
    }

    public static String getPowerStationSn(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "PowerStationSn");
    }

    public static void putPowerStationDtuSn(Context context, String powerStationDtuSn) {
        // Stored under PowerStationDtuSn; separate from the ProtobufDtuId entry further down.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "PowerStationDtuSn", powerStationDtuSn);
    }

    public static String getPowerStationDtuSn(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "PowerStationDtuSn");
    }

    public static void putPowerStationSystemTime(Context context, String powerSystemTime) {
        // The system time is kept as a String; no parsing or time zone conversion takes place
        // here.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "PowerStationSystemTime", powerSystemTime);
    }

    public static String getPowerStationSystemTime(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "PowerStationSystemTime");
    }

    public static void putPowerStationTimeZone(Context context, String powerTimeZone) {
        // Time zone text stored per station, separate from the DefaultTimeZoneId and
        // DefaultTimeZoneName entries.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "PowerStationTimeZone", powerTimeZone);
    }

    public static String getPowerStationTimeZone(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "PowerStationTimeZone");
    }

    public static void putPowerStationNum(Context context, int value) {
        // Written to FILE1, like TYPE, so getPowerStationNum must keep reading FILE1 to see it.
        PreferenceUtils.putInt(FILE1, SaleClientApplication.getContext(), "PowerStationNum", value);
    }

    public static int getPowerStationNum(Context context) {
        // Reads the count with getInt from FILE1; the station id, name and Sn entries in FILE are
        // not counted or consulted.
        return PreferenceUtils.getInt(FILE1,  SaleClientApplication.getContext(), "PowerStationNum");
    }

    public static void putPowerStationVisible(Context context, String powerVisible) {
        // Visibility is stored as text rather than a boolean, so it goes through putString and
        // getString.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "PowerStationVisible", powerVisible);
    }

    public static String getPowerStationVisible(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "PowerStationVisible");
    }

    public static void putIsCameraCenterInParent(Context context, boolean isCenterInParent) {
        // Boolean stored under IsCameraCenterInParent; the getter reads it back with
        // getBooleanDefaultTrue.
        PreferenceUtils.putBoolean(FILE, SaleClientApplication.getContext(), "IsCameraCenterInParent", isCenterInParent);
    }

    public static boolean getIsCameraCenterInParent(Context context) {
        return PreferenceUtils.getBooleanDefaultTrue(FILE, SaleClientApplication.getContext(), "IsCameraCenterInParent");
    }

    public static void putConstants(Context context, String constants) {
        // The whole value is kept as one String under Constants; any structure inside it is left
        // to the caller.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "Constants", constants);
    }

    public static String getConstants(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "Constants");
    }

    public static void putNetImgUrlPre(Context context, String constants) {
        // The method name ends in Pre while the stored key ends in Pro; both put and get use
        // NetImgUrlPro, so they match each other.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "NetImgUrlPro", constants);
    }

    public static String getNetImgUrlPre(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "NetImgUrlPro");
    }

    /**
     * 文件描述：网址存储
     */
    public static void putWebRoot(Context context, String webRoot) {
        // The web root address is stored as text under WebRoot with no format check.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "WebRoot", webRoot);
    }

    public static String getWebRoot(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "WebRoot");
    }

    /**
     * 文件描述：资源路径
     */
    public static void putResRoot(Context context, String resRoot) {
        // Stored under LDRoot rather than a key named after the method; renaming must keep this
        // string to reach existing entries.
        PreferenceUtils.putString(FILE,  SaleClientApplication.getContext(), "LDRoot", resRoot);
    }

    public static String getResRoot(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "LDRoot");
    }

    /**
     * 文件描述：保存v3翻译资源的hashcode
     */
    public static void putLanguageCacheHashCode(Context context, String languageCache) {
        // The hash code arrives as a String and is stored unchanged under LanguageCacheHashCode.
        PreferenceUtils.putString(FILE,  SaleClientApplication.getContext(), "LanguageCacheHashCode", languageCache);
    }

    public static String getLanguageCacheHashCode(Context context) {
        return PreferenceUtils.getString(FILE, SaleClientApplication.getContext(), "LanguageCacheHashCode");
    }

    /**
     * 文件描述：(v3所有页面、报表翻译使用资源的解释等)
     */
    @Deprecated
    public static void putLanguageCache(Context context, String languageCache) {
        // The whole cache is written as a single String under one key, so each call replaces it
        // entirely.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "LanguageCache", languageCache);
    }

    @Deprecated
    public static String getLanguageCache(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "LanguageCache");
    }

    /**
     * 文件描述：保存v3各种故障的描述的翻译资源的hashcode
     */
    public static void putLanguageCacheHashCodeAlarm(Context context, String languageCache) {
        // The alarm hash code has its own key, separate from LanguageCacheHashCode, so each can
        // change without the other.
        PreferenceUtils.putString(FILE,  SaleClientApplication.getContext(), "LanguageCacheHashCodeAlarm", languageCache);
    }

    public static String getLanguageCacheHashCodeAlarm(Context context) {
        return PreferenceUtils.getString(FILE, SaleClientApplication.getContext(), "LanguageCacheHashCodeAlarm");
    }

    /**
     * 文件描述：(v3好多详情页故障相关的描述翻译资源)
     */
    @Deprecated
    public static void putLanguageCacheAlarm(Context context, String languageCache) {
        // The alarm cache is replaced as one String under LanguageCacheAlarm, apart from the
        // LanguageCache entry.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "LanguageCacheAlarm", languageCache);
    }

    @Deprecated
    public static String getLanguageCacheAlarm(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "LanguageCacheAlarm");
    }

    /**
     * 文件描述：可操作的item对应的文字描述
     */
    public static void putAuthority(Context context, String authority) {
        // Authority text is stored as one String; any splitting into items is left to the caller.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "Authority", authority);
    }

    public static String getAuthority(Context context) {
        return PreferenceUtils.getString(FILE, SaleClientApplication.getContext(), "Authority");
    }

    /**
     * 文件描述：App是否有新版本
     */
    public static void putAppHaveNew(Context context, boolean appHaveNew) {
        // New-version flag stored as a boolean under AppHaveNew.
        PreferenceUtils.putBoolean(FILE, SaleClientApplication.getContext(), "AppHaveNew", appHaveNew);
    }

    public static boolean getAppHaveNew(Context context) {
        // Read through getBooleanDefaultTrue, like the force-update flag below.
        return PreferenceUtils.getBooleanDefaultTrue(FILE, SaleClientApplication.getContext(), "AppHaveNew");
    }

    /**
     * 文件描述：App是否有需强制更新的新版本
     */
    public static void putAppHaveForceNew(Context context, boolean appHaveForceNew) {
        // The force-update flag is a separate key from AppHaveNew; setting one does not set the
        // other.
        PreferenceUtils.putBoolean(FILE, SaleClientApplication.getContext(), "AppHaveForceNew", appHaveForceNew);
    }

    public static boolean getAppHaveForceNew(Context context) {
        return PreferenceUtils.getBooleanDefaultTrue(FILE, SaleClientApplication.getContext(), "AppHaveForceNew");
    }

    /**
     * 文件描述：默认的充电桩类型
     */
    public static void putDefaultStationType(Context context, int DefaultStationType) {
        // The default station type is an int entry in FILE, independent of DefaultNetType.
        PreferenceUtils.putInt(FILE, SaleClientApplication.getContext(), "DefaultStationType", DefaultStationType);
    }

    public static int getDefaultStationType(Context context) {
        return PreferenceUtils.getInt(FILE,  SaleClientApplication.getContext(), "DefaultStationType");
    }

    /**
     * 文件描述：默认的充电桩类型对应的netType
     */
    public static void putDefaultNetType(Context context, int DefaultNetType) {
        // Stored with putInt under DefaultNetType; the pairing with the station type exists only
        // in how callers set both.
        PreferenceUtils.putInt(FILE, SaleClientApplication.getContext(), "DefaultNetType", DefaultNetType);
    }

    public static int getDefaultNetType(Context context) {
        return PreferenceUtils.getInt(FILE, SaleClientApplication.getContext(), "DefaultNetType");
    }

    /**
     * 文件描述：时区Id
     */
    public static void putDefaultTimeZoneId(Context context, int DefaultTimeZoneId) {
        // The time zone id is an int, while the time zone names below are Strings under their own
        // keys.
        PreferenceUtils.putInt(FILE, SaleClientApplication.getContext(), "DefaultTimeZoneId", DefaultTimeZoneId);
    }

    public static int getDefaultTimeZoneId(Context context) {
        return PreferenceUtils.getInt(FILE,  SaleClientApplication.getContext(), "DefaultTimeZoneId");
    }

    /**
     * 文件描述：时区名字(中文)
     */
    public static void putDefaultTimeZoneName(Context context, String DefaultTimeZoneName) {
        // Stored under DefaultTimeZoneName, separate from the English name entry.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "DefaultTimeZoneName", DefaultTimeZoneName);
    }

    public static String getDefaultTimeZoneName(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "DefaultTimeZoneName");
    }

    /**
     * 文件描述：时区名字(英文)
     */
    public static void putDefaultTimeZoneNameEn(Context context, String DefaultTimeZoneName) {
        // The English name uses the key TimeZoneNameEn without the Default prefix that the method
        // name carries.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "TimeZoneNameEn", DefaultTimeZoneName);
    }

    public static String getDefaultTimeZoneNameEn(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "TimeZoneNameEn");
    }

    /**
     * 文件描述：电网填充模式
     */
    public static void putFillMode(Context context, int value) {
        // Fill mode is stored as an int; no range of values is checked here.
        PreferenceUtils.putInt(FILE, SaleClientApplication.getContext(), "FillMode", value);
    }

    public static int getFillMode(Context context) {
        return PreferenceUtils.getInt(FILE,  SaleClientApplication.getContext(), "FillMode");
    }

    /**
     * 文件描述：某些配置的界面布局是否发生改变
     */
    public static void putIsLayoutChange(Context context, boolean isLayoutChange) {
        // Layout change flag stored under IsLayoutChange and read with getBooleanDefaultTrue.
        PreferenceUtils.putBoolean(FILE, SaleClientApplication.getContext(), "IsLayoutChange", isLayoutChange);
    }

    public static boolean getIsLayoutChange(Context context) {
        return PreferenceUtils.getBooleanDefaultTrue(FILE, SaleClientApplication.getContext(), "IsLayoutChange");
    }

    /**
     * 文件描述：设备页面的Tab标记
     */
    public static void putEquipmentTabPosition(Context context, int isEquipmentTab) {
        // The parameter is named like a flag but is an int, stored as the tab position with
        // putInt.
        PreferenceUtils.putInt(FILE, SaleClientApplication.getContext(), "EquipmentTabPosition", isEquipmentTab);
    }

    public static int getEquipmentTabPosition(Context context) {
        return PreferenceUtils.getInt(FILE,  SaleClientApplication.getContext(), "EquipmentTabPosition");
    }

    /**
     * 文件描述：货币单位
     */
    public static void putMoneyUnit(Context context, String moneyUnit) {
        // Money unit kept as text, separate from the UnitPrice entry.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "MoneyUnit", moneyUnit);
    }

    public static String getMoneyUnit(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "MoneyUnit");
    }

    /**
     * 文件描述：单价
     */
    public static void putUnitPrice(Context context, String unitPrice) {
        // Unit price is a String, so no numeric rounding takes place in this class.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "UnitPrice", unitPrice);
    }

    public static String getUnitPrice(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "UnitPrice");
    }

    /**
     * 文件描述：用户是否位于中国
     */
    public static void putIsInChina(Context context, boolean isInChina) {
        // Location flag stored as a boolean under IsInChina.
        PreferenceUtils.putBoolean(FILE, SaleClientApplication.getContext(), "IsInChina", isInChina);
    }

    public static boolean getIsInChina(Context context) {
        return PreferenceUtils.getBooleanDefaultTrue(FILE, SaleClientApplication.getContext(), "IsInChina");
    }

    /**
     * 文件描述：设置布局界面是否需要展示帮助首页
     */
    public static void putShowSetLayoutHelp(Context context, boolean isShowSetLayoutHelp) {
        // Help-page flag stored under ShowSetLayoutHelp and read back with getBooleanDefaultTrue.
        PreferenceUtils.putBoolean(FILE, SaleClientApplication.getContext(), "ShowSetLayoutHelp", isShowSetLayoutHelp);
    }

    public static boolean getShowSetLayoutHelp(Context context) {
        return PreferenceUtils.getBooleanDefaultTrue(FILE, SaleClientApplication.getContext(), "ShowSetLayoutHelp");
    }

    /**
     * 文件描述：地图模式
     */
    public static void putMapMode(Context context, int MapMode) {
        // Map mode is an int entry in FILE under MapMode.
        PreferenceUtils.putInt(FILE, SaleClientApplication.getContext(), "MapMode", MapMode);
    }

    public static int getMapMode(Context context) {
        return PreferenceUtils.getInt(FILE,  SaleClientApplication.getContext(), "MapMode");
    }

    /**
     * 文件描述：组织所在国家code
     */
    public static void putOrganCountryCode(Context context, String OrganCountryCode) {
        // The country code is stored as text under OrganCountryCode; no format check is made.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "OrganCountryCode", OrganCountryCode);
    }

    public static String getOrganCountryCode(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "OrganCountryCode");
    }

    /**
     * 文件描述：SetCode参数
     */
    public static void putSetCode(Context context, String SetCode) {
        // SetCode is a different key from LdSetCode below, so the two values are kept apart.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "SetCode", SetCode);
    }

    public static String getSetCode(Context context) {
        return PreferenceUtils.getString(FILE, SaleClientApplication.getContext(), "SetCode");
    }

    /**
     * 文件描述：实时图标index
     */
    public static void putRealtimeIndex(Context context, int RealtimeIndex) {
        // The realtime index is an int stored under RealtimeIndex.
        PreferenceUtils.putInt(FILE, SaleClientApplication.getContext(), "RealtimeIndex", RealtimeIndex);
    }

    public static int getRealtimeIndex(Context context) {
        return PreferenceUtils.getInt(FILE,  SaleClientApplication.getContext(), "RealtimeIndex");
    }

    /**
     * 文件描述：返回结果数据类型码
     */
    public static void putProtobufCode(Context context, int ProtobufCode) {
        // The code is stored as an int under ProtobufCode; its meaning is left to the caller.
        PreferenceUtils.putInt(FILE, SaleClientApplication.getContext(), "ProtobufCode", ProtobufCode);
    }

    public static int getProtobufCode(Context context) {
        return PreferenceUtils.getInt(FILE,  SaleClientApplication.getContext(), "ProtobufCode");
    }

    /**
     * 文件描述：当前包序号
     */
    public static void putPackageNowIndex(Context context, int PackageNowIndex) {
        // PackageNowIndex and PackageTotal are independent int entries; each put writes only its
        // own key.
        PreferenceUtils.putInt(FILE, SaleClientApplication.getContext(), "PackageNowIndex", PackageNowIndex);
    }

    public static int getPackageNowIndex(Context context) {
        return PreferenceUtils.getInt(FILE,  SaleClientApplication.getContext(), "PackageNowIndex");
    }

    /**
     * 文件描述：总包数
     */
    public static void putPackageTotal(Context context, int PackageTotal) {
        // Total count stored under PackageTotal with putInt.
        PreferenceUtils.putInt(FILE, SaleClientApplication.getContext(), "PackageTotal", PackageTotal);
    }

    public static int getPackageTotal(Context context) {
        return PreferenceUtils.getInt(FILE,  SaleClientApplication.getContext(), "PackageTotal");
    }

    /**
     * 文件描述：Protobuf通信的Ip
     */
    public static void putProtobufIp(Context context, String Ip) {
        // The address is kept as a String under ProtobufIp, separate from the port entry.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "ProtobufIp", Ip);
    }

    public static String getProtobufIp(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "ProtobufIp");
    }

    /**
     * 文件描述：Protobuf通信的端口
     */
    public static void putProtobufPort(Context context, String Port) {
        // The port is a String, not an int, so it is stored and returned as text with no numeric
        // parsing here.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "ProtobufPort", Port);
    }

    public static String getProtobufPort(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "ProtobufPort");
    }

    /**
     * 文件描述：Protobuf通信的DtuId
     */
    public static void putProtobufDtuId(Context context, String DtuId) {
        // Stored under ProtobufDtuId, a different key from PowerStationDtuSn.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "ProtobufDtuId", DtuId);
    }

    public static String getProtobufDtuId(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "ProtobufDtuId");
    }

    /**
     * 文件描述：多图表实时图表点位选择记忆
     */
    public static void putRealtimeMultiChartTag(Context context, String value) {
        // The chart selection is kept as one String under RealtimeMultiChartTag; any list inside
        // it is encoded by the caller.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "RealtimeMultiChartTag", value);
    }

    public static String getRealtimeMultiChartTag(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "RealtimeMultiChartTag");
    }

    /**
     * 文件描述：国标充电桩EsId
     */
    public static void putEsEquipId(Context context, String EsEquipId) {
        // Stored as text under EsEquipId in FILE.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "EsEquipId", EsEquipId);
    }

    public static String getEsEquipId(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "EsEquipId");
    }

    /**
     * 文件描述：PB信息
     */
    @Deprecated
    public static void putPBInfo(Context context, String isPBInfo) {
        // Stored under PBInfo, separate from the PBInfoEs entry below.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "PBInfo", isPBInfo);
    }

    @Deprecated
    public static String getPBInfo(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "PBInfo");
    }

    /**
     * 文件描述：PB信息(Es)
     */
    @Deprecated
    public static void putPBInfoEs(Context context, String isPBInfoEs) {
        // Its own key, so writing PBInfoEs does not change PBInfo.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "PBInfoEs", isPBInfoEs);
    }

    @Deprecated
    public static String getPBInfoEs(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "PBInfoEs");
    }

    /**
     * 文件描述：PB设备配置获取数据(Es)
     */
    public static void putPBDevConfigFetchEs(Context context, String isPBDevConfigFetchEs) {
        // Stored as one String under PBDevConfigFetchEs.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "PBDevConfigFetchEs", isPBDevConfigFetchEs);
    }

    public static String getPBDevConfigFetchEs(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "PBDevConfigFetchEs");
    }


    /**
     * 文件描述：添加设备获取的SSID
     */
    public static void putLdWifiSSID(Context context, String WifiSSID) {
        // The SSID is stored as text under LdWifiSSID, replacing the previous one.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "LdWifiSSID", WifiSSID);
    }

    public static String getLdWifiSSID(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "LdWifiSSID");
    }

    /**
     * 文件描述：添加设备取消 标记
     */
    public static void putLdIsExit(Context context, boolean isExit) {
        // Boolean stored under LdIsExit and read with getBooleanDefaultTrue.
        PreferenceUtils.putBoolean(FILE, SaleClientApplication.getContext(), "LdIsExit", isExit);
    }

    public static boolean getLdIsExit(Context context) {
        return PreferenceUtils.getBooleanDefaultTrue(FILE, SaleClientApplication.getContext(), "LdIsExit");
    }

    /**
     * 文件描述：设备mi激活获取填充的固定的硬件机型
     */
    public static void putLdMiModelDex(Context context, String MiModelDex) {
        // Model text stored under LdMiModelDex as given.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "LdMiModelDex", MiModelDex);
    }

    public static String getLdMiModelDex(Context context) {
        return PreferenceUtils.getString(FILE, SaleClientApplication.getContext(), "LdMiModelDex");
    }

    /**
     * 文件描述：设备mi激活管理sn（显示内容）
     */
    public static void putLdMiSnShow(Context context, String MiSn) {
        // The method name ends in Show but the stored key is LdMiSn; both put and get use that
        // same key.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "LdMiSn", MiSn);
    }

    public static String getLdMiSnShow(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "LdMiSn");
    }

    /**
     * 文件描述：设备mi激活管理sn（隐藏内容）
     */
    public static void putLdMiSnHide(Context context, String MiSnHide) {
        // Kept under LdMiSnHide, a separate entry from LdMiSn.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "LdMiSnHide", MiSnHide);
    }

    public static String getLdMiSnHide(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "LdMiSnHide");
    }

    /**
     * 文件描述：国标桩pb电表关联的由下端的sn和资产类别码拼接起来的唯一性id
     */
    public static void putLdDevSnEs(Context context, String LdDevSnEs) {
        // The combined id is stored as one String; this class does not build or split it.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "LdDevSnEs", LdDevSnEs);
    }

    public static String getLdDevSnEs(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "LdDevSnEs");
    }

    /**
     * 文件描述：国标桩pb电表关联的由下端的dtu账号和资产类别码拼接起来的唯一性id
     */
    public static void putLdDtuSnEs(Context context, String LdDtuSnEs) {
        // Stored under LdDtuSnEs, apart from LdDevSnEs.
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), "LdDtuSnEs", LdDtuSnEs);
    }

    public static String getLdDtuSnEs(Context context) {
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "LdDtuSnEs");
    }

    /**
     * 文件描述：请求的逆变器的SetCode参数
     */
    public static String getLdSetCode(Context context) {
        // Reads LdSetCode, not the SetCode entry written by putSetCode.
        return PreferenceUtils.getString(FILE,  SaleClientApplication.getContext(), "LdSetCode");
    }

    public static void putLdSetCode(Context context, String LdSetCode) {
        // Writes the LdSetCode key that getLdSetCode reads.
        PreferenceUtils.putString(FILE,  SaleClientApplication.getContext(), "LdSetCode", LdSetCode);
    }

    /**
     * 文件描述：界面加载数据结果中的Status
     */
    public static int getLdResultStatus(Context context) {
        // Reads an int under LdResultStatus in FILE; any writer must use FILE and this exact key
        // for its value to show up here.
        return PreferenceUtils.getInt(FILE,  SaleClientApplication.getContext(), "LdResultStatus");
    }

    /**
     * 文件描述：占位图片样式
     */
    public static void putLayout(Context context, boolean pattern) {
        // The method name says layout but the stored key is pattern; getLayout reads the same key.
        PreferenceUtils.putBoolean(FILE, SaleClientApplication.getContext(), "pattern", pattern);
    }

    public static boolean getLayout(Context context) {
        // Read with getBooleanDefaultTrue under the pattern key that putLayout writes.
        return PreferenceUtils.getBooleanDefaultTrue(FILE,  SaleClientApplication.getContext(), "pattern");
    }
    /**
    * 文件描述：手机的旋转角度
    */
    public static void putRotation(Context context, float rotation) {
        // The only float entry here, so it must be read with getFloat, not the int or String
        // helpers.
        PreferenceUtils.putFloat(FILE, SaleClientApplication.getContext(), "rotation", rotation);
    }

    public static float getRotation(Context context) {
        // Reads rotation from FILE with getFloat and no default argument.
        return PreferenceUtils.getFloat(FILE,  SaleClientApplication.getContext(), "rotation");
    }
    /**
    * 文件描述：电表类型，false:D类型，true:B类型
    */
    public static void putIsMeterBEleSelect(Context context, boolean value) {
        // Stored under IsMeterBEleSelect; per the comment above, true selects B and false selects
        // D.
        PreferenceUtils.putBoolean(FILE, SaleClientApplication.getContext(), "IsMeterBEleSelect", value);
    }

    public static boolean getIsMeterBEleSelect(Context context) {
        // The only boolean read here through getBoolean with an explicit false as the last
        // argument, rather than getBooleanDefaultTrue.
        return PreferenceUtils.getBoolean(FILE, SaleClientApplication.getContext(), "IsMeterBEleSelect",false);
    }
}
