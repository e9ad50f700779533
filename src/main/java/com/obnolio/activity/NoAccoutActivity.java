/*
 * Screen for a user without an account. Once location services are on and location permission is
 * granted, onResume finds the device position, reverse-geocodes it into a country code and, if
 * that code is in a server-supplied country list, shows the register and toolkit panels. The same
 * grant also starts five separate dictionary downloads; each fills a static in-memory cache, keeps
 * a persistent copy and may retry once through its isRetry flag. The helper button, and a later
 * onResume, lead into startDtuUserRegisterActivity, which reads the current Wi-Fi SSID to choose
 * between the register screen, the inner toolkit screen or a Wi-Fi settings prompt. Network and
 * geocoding callbacks check isFinishing/isDestroyed first, so results that arrive after the screen
 * closes are dropped.
 */
package com.obnolio.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.permission.LPermissionListener;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationServices;
import com.obnolio.R;
import com.obnolio.activity.net.LdMainCbActivity;
import com.obnolio.activity.user.DtuUserRegisterActivity;
import com.obnolio.base.AlarmCodeRulesCache;
import com.obnolio.base.AlarmRulesCache;
import com.obnolio.base.AppConstantI18nCacheAlarm;
import com.obnolio.base.BaseActivity;
import com.obnolio.base.DtuRulesCache;
import com.obnolio.base.MicroModelsCache;
import com.obnolio.base.MicroRulesCache;
import com.obnolio.bean.AlarmRulesBean;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.LanguageCacheHashBean;
import com.obnolio.bean.SystemSettingbean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.net.AlarmCodeRulesCacheAPI;
import com.obnolio.net.AlarmRulesCacheAPI;
import com.obnolio.net.DtuRulesCacheAPI;
import com.obnolio.net.I18nCacheAlarmAPI;
import com.obnolio.net.MicroModelsCacheAPI;
import com.obnolio.net.MicroRulesCacheAPI;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.PermissionPageManagement;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.CustomDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Implements LocationListener and the Google API client callbacks itself. Device location from
 * initAndroidSeflLocation uses a separate anonymous listener kept in the listener field. The
 * class's own onLocationChanged goes through setUpMap instead.
 */
public class NoAccoutActivity extends BaseActivity implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * The visibility of this panel also serves as state: it becomes VISIBLE only when the detected
     * country is supported. onResume reads it to decide whether to look up the location again and
     * whether to continue the helper flow automatically.
     */
    @BindView(R.id.ll_register)
    LinearLayout mLlRegister;
    @BindView(R.id.ll_toolkit)
    LinearLayout mLlToolkit;
    @BindView(R.id.tv_3)
    TextView mTv3;
    @BindView(R.id.tv_register)
    Button mTvRegister;
    @BindView(R.id.tv_helper)
    Button mTvHelper;
    /**
     * Created lazily on the geocoding background thread with an English locale, then reused for
     * later lookups.
     */
    private Geocoder mGeocoder;
    /**
     * Null until the server returns a non-empty country list. From then on, getSupportCountry
     * answers from this list without another request.
     */
    private List<String> mCountryList;
    /**
     * Written by the anonymous location listener, by the last-known lookup and by setUpMap. Read
     * by getGeocodeByAndroid, including from its background thread.
     */
    private Location mLastLocation;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Request code passed to doPermissions; onSucceed acts only when the same code comes back.
     */
    private static final int REQUEST_PERMISSION = 1001;
    /**
     * Bound to the main looper, so the delayed re-checks in getGeocodeByAndroid run on the UI
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * mIsClick2DtuUserRegisterOrHelper is set by the helper button and cleared once the flow moves
     * on, so onResume continues it at most once per tap. mIsClick2DtuUserRegister chooses the
     * register-screen branches over the toolkit branches in startDtuUserRegisterActivity; the
     * helper button clears it.
     */
    private boolean mIsClick2DtuUserRegister, mIsClick2DtuUserRegisterOrHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_no_account);
        // Binding must follow setContentView so the views exist before initView writes to mTv3.
        ButterKnife.bind(this);
        setTitleName("no_account");
        backActivity();

        // initView needs the bound views; initListener and initTest have empty bodies.
        initView();
        initListener();
        initTest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets shared static state each time this screen returns to the front. It clears the
        // warning map, leaves inner-toolkit mode, passes false to netSwitch2Wifi (the opposite of
        // startDtuUserRegisterActivity), releases ClientTestCb and records the SSID now connected.
        GenerateData.mMiSnWarnMap = null;
        AppCacheUtils.is_login_dtu_inner_toolkit = false;
        NetWorkUtil.netSwitch2Wifi(false);
        ClientTestCb.onRelease();
        UserAPI.putLdWifiSSID(mContext, NetWorkUtil.getSSID(mContext));
        // Continues the helper flow automatically. If the user tapped helper, left to change Wi-Fi
        // and came back on a power, ES or logger SSID, routing runs again without another tap. The
        // flag is cleared first so this happens once.
        if (mIsClick2DtuUserRegisterOrHelper && mLlRegister.getVisibility() == View.VISIBLE) {
            if (NetWorkUtil.getWifiSsidIsPower(mContext) || NetWorkUtil.getWifiSsidIsEs(mContext) || NetWorkUtil.getWifiSsidIsLogger(mContext)) {
                mIsClick2DtuUserRegisterOrHelper = false;
                startDtuUserRegisterActivity();
            }
        }

        // isOpenGPS shows a dialog when location is off, so every resume with it off prompts again.
        // Location and dictionary loading start only while the register panel is still hidden.
        if (isOpenGPS() && mLlRegister.getVisibility() != View.VISIBLE) {
            // Both location permissions are requested together. Every download below gets true, so
            // each may make one retry of its own.
            doPermissions(REQUEST_PERMISSION, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, new LPermissionListener() {
                @Override
                public void onSucceed(int requestCode) {
                    if (requestCode == REQUEST_PERMISSION) {
                        // Location lookup and the five downloads run in parallel; none waits for
                        // another.
                        initAndroidSeflLocation();
                        getMicroRulesMapFromNet(true);
                        getMicroModelsMapFromNet(true);
                        getAlarmMapFromNet(true);
                        getLdWarnRulesMapFromNet(true);
                        getLdWarnCodeRulesMapFromNet(true);
                    }
                }

                @Override
                public void onFailed(int requestCode) {
                    // 定位失败
                    ToastUtils.showMessage(mContext, "permission_fail_location");
                    // After the toast, the app's permission settings page opens so the user can
                    // grant location by hand.
                    PermissionPageManagement.goToSetting(mContext);
                }
            });
        }
    }

    private void initView() {
        // The text comes from the language cache rather than string resources, so calling initView
        // again refreshes it after a cache update.
        mTv3.setText(LanguageUtils.getStringFromCache("a_40"));
    }

    private void initAndroidSeflLocation() {
        //定位
        if (manager != null && listener != null) {
            // Removes any earlier listener first, so repeated onResume calls do not stack
            // listeners on the manager.
            manager.removeUpdates(listener);
        }
        listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                JLog.e("initAndroidSeflLocation onLocationChanged");
                double longitude = location.getLongitude();
                double latitude = location.getLatitude();
                double altitude = location.getAltitude();
                float speed = location.getSpeed();

                // Stored before geocoding because getGeocodeByAndroid reads the field, not a
                // parameter. Each new fix therefore starts a fresh geocode.
                mLastLocation = location;
                getGeocodeByAndroid();

            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        };

        manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            boolean isNetWorkEnable = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        }
        // The provider is picked by high horizontal accuracy with altitude required. Because
        // getBestProvider gets enabledOnly true, only providers that are switched on count.
        Criteria criteria = new Criteria();
        criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);  //精度
        criteria.setAltitudeRequired(true);                      //海拔
        String provider = manager.getBestProvider(criteria, true);
        // A failure here, such as a SecurityException when permission is missing, is printed and
        // the lookup is dropped until the next onResume.
        try {
            // A cached fix is used at once when available; otherwise updates are requested and the
            // listener geocodes the first fix that arrives.
            mLastLocation = manager.getLastKnownLocation(provider);
            if (mLastLocation != null) {
                JLog.e("initAndroidSeflLocation mLastLocation != null");
                getGeocodeByAndroid();

            } else {
                // Asks for updates at most every 5000 ms or 5 m of movement. They continue until
                // onStop removes the listener.
                manager.requestLocationUpdates(provider, 5000, 5, listener);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Register closes this screen and opens the register screen. Helper sets the flags that let
     * onResume continue the flow after a Wi-Fi change. The toolkit panel's click does nothing.
     */
    @OnClick({R.id.tv_register, R.id.tv_helper, R.id.ll_toolkit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                finish();
                JumpActivity(DtuUserRegisterActivity.class);
                break;

            case R.id.tv_helper:
                mIsClick2DtuUserRegisterOrHelper = true;
                mIsClick2DtuUserRegister = false;
                startDtuUserRegisterActivity();
                break;

            case R.id.ll_toolkit:
                break;
            default:
                break;
        }
    }

    @Deprecated
    private void toStartActivityLdCb() {
        ClientConstants.mNettyCallBack = false;
        ClientConstants.mIsGwMode = false;
        LogUtils.DEBUG_LD_NET_DIALOG = false;
        LogUtils.DEBUG_LD_NET_DIALOG_ES = false;
        NetWorkUtil.netSwitch2Wifi(true);
        String ssid = NetWorkUtil.getSSID(mContext);
        UserAPI.putLdWifiSSID(mContext, ssid);
        LogUtils.d("SSID === " + ssid);
        ToastUtils.clearDialog();
        UserAPI.putLdIsExit(mContext, false);
        LogUtils.w(TAG, "UserAPI.putLdIsExit === " + UserAPI.getLdIsExit(mContext));
        UserAPI.putProtobufIp(mContext, "10.88.102.9");
        UserAPI.putProtobufPort(mContext, "10081");

        // 将其他工具包的全局变量全部重置
        ClientConstants.mIsGwMode = false;
        LogUtils.DEBUG_LD_NET_DIALOG_ES = false;
        LogUtils.DEBUG_LD_NET_DIALOG_RSD = false;
        AppCacheUtils.is_login_dtu_inner_toolkit = true;
        GenerateData.mMiSnWarnMap = null;
        startActivity(new Intent(mContext, LdMainCbActivity.class));
    }

    /**
     * Shared between initAndroidSeflLocation, which replaces them, and onStop, which unregisters
     * them.
     */
    private LocationManager manager;
    private LocationListener listener;

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        // Location updates stop while the screen is hidden. onResume registers them again through
        // the permission flow, but only while the register panel is still hidden.
        super.onStop();
        if (manager != null && listener != null) {
            manager.removeUpdates(listener);
        }

    }

    @Override
    public void onConnected(Bundle bundle) {
        LogUtils.e("mGoogleApiClient onConnected");
    }

    @Override
    public void onConnectionSuspended(int i) {
        LogUtils.e("mGoogleApiClient onConnectionSuspended");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        LogUtils.e("mGoogleApiClient onConnectionFailed");
    }

    @Override
    public void onLocationChanged(Location location) {
        setUpMap();
    }

    private void setUpMap() {
        // Nothing happens without a connected client object or when fused location reports no
        // location available.
        if (mGoogleApiClient != null) {
            LocationAvailability locationAvailability = LocationServices.FusedLocationApi.getLocationAvailability(mGoogleApiClient);
            if (locationAvailability != null && locationAvailability.isLocationAvailable()) {
                mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                getGeocodeByAndroid();
            }
        }
    }

    private void getGeocodeByAndroid() {
        // Location fixes and delayed re-checks can land after the screen closes, so they stop
        // here.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mLastLocation == null) {
            LogUtils.e("getGeocodeByAndroid mLastLocation == null");
            // With no location yet, the check repeats every 2 seconds on the main thread. For
            // example, no fix at 0 s leads to checks at 2 s, 4 s and so on, until a fix is stored
            // or the activity finishes.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getGeocodeByAndroid();
                }
            }, 2 * 1000);
            return;
        } else {
            LogUtils.e("getGeocodeByAndroid mLastLocation != null");
        }
        // getFromLocation blocks on a network lookup, so it runs on its own thread rather than the
        // UI thread.
        new Thread(() -> {
            // On devices without a geocoder backend, nothing happens and the panels stay hidden.
            if (Geocoder.isPresent()) {
                if (null == mGeocoder) {
                    mGeocoder = new Geocoder(mContext, new Locale("en"));
                }
                try {
                    // Up to 10 addresses are requested, but only the first one's country code is
                    // used.
                    List<Address> addressList = mGeocoder.getFromLocation(mLastLocation.getLatitude(), mLastLocation.getLongitude(), 10);
                    if (addressList == null) {
                        return;
                    }
                    JLog.e("addressList.size === " + addressList.size());
                    if (addressList.size() > 0) {
                        Address address = addressList.get(0);
                        if (address.getCountryCode() != null) {
                            LogUtils.e("address.getCountryCode === " + address.getCountryCode());
                            // Called from the background thread; doDecideCountryIsSupport moves
                            // the visibility change back to the UI thread.
                            getSupportCountry(address.getCountryCode());
                        }
                    }
                    JLog.json(JSON.toJSONString(addressList));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void getSupportCountry(String countryCode) {
        // A cached list means no request, so after the first success every later fix is checked
        // locally.
        if (CollectionUtils.isNotEmpty(mCountryList)) {
            doDecideCountryIsSupport(countryCode);
            return;
        }
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Asks the dictionary service for the system settings that carry the supported-country
        // list.
        HttpUtils.doPost(this, "/dict/pub/0/dictionary/select_system_setting", HttpHelper.getInstance().getDiyUserRegisterSupportCountryParam(), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int i) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    if (StringUtilsDawn.isNotEmptyOrNull(baseDataResponse.data)) {
                        List<SystemSettingbean> systemSettingbean = JSON.parseArray(baseDataResponse.data, SystemSettingbean.class);
                        if (CollectionUtils.isNotEmpty(systemSettingbean)) {
                            // Only the first setting entry is read; its rule.country list becomes
                            // the supported-country list.
                            SystemSettingbean settingbean = systemSettingbean.get(0);
                            if (settingbean.rule != null && CollectionUtils.isNotEmpty(settingbean.rule.country)) {
                                // Cached only when non-empty, so an empty or missing list leads to
                                // another request on the next fix.
                                mCountryList = settingbean.rule.country;
                                doDecideCountryIsSupport(countryCode);
                            }
                        }
                    }
                } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                    showToast(baseDataResponse.message);
                } else {
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    private void doDecideCountryIsSupport(String countryCode) {
        // The code is upper-cased before lookup, so "de" from the geocoder matches an entry "DE".
        // List entries must therefore be upper case. This method only ever shows the panels; it
        // never hides them.
        if (CollectionUtils.isNotEmpty(mCountryList) && mCountryList.contains(countryCode.toUpperCase())) {
            runOnUiThread(()->{
                mLlRegister.setVisibility(View.VISIBLE);
                mLlToolkit.setVisibility(View.VISIBLE);
            });
        }
    }

    private void getMicroModelsMapFromNet(final boolean isRetry) {
        // Pattern shared by the dictionary downloads: with isRetry true, any failure (no network,
        // empty data, server error or transport error) calls the method once more with false,
        // which never retries. With no network, the retry runs at once and ends on the same check,
        // so at most two attempts are made.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            if (isRetry) {
                getMicroModelsMapFromNet(false);
            }
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(mContext, "/dict/pub/0/dictionary/select_micro_model", "", new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int i) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    if (StringUtilsDawn.isNotEmptyOrNull(baseDataResponse.data)) {
                        // The stored copy is rewritten only when the text differs, avoiding
                        // identical writes.
                        if (!baseDataResponse.data.equals(MicroModelsCacheAPI.getMicroModelsCache(mContext))) {
                            MicroModelsCacheAPI.putMicroModelsCache(mContext, baseDataResponse.data);
                        }
                        // The in-memory cache is set even when unchanged, so a fresh process gets
                        // its static copy filled.
                        MicroModelsCache.setMicroModelsCache(baseDataResponse.data);
                    } else if (isRetry) {
                        getMicroModelsMapFromNet(false);
                    }
                } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                    // A server error with a message shows it and, on the first attempt, still
                    // retries once.
                    showToast(baseDataResponse.message);
                    if (isRetry) {
                        getMicroModelsMapFromNet(false);
                    }
                } else {
                    if (isRetry) {
                        getMicroModelsMapFromNet(false);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                e.printStackTrace();
                if (isRetry) {
                    getMicroModelsMapFromNet(false);
                }
            }
        });
    }

    private void getMicroRulesMapFromNet(final boolean isRetry) {
        // Same single-retry pattern as getMicroModelsMapFromNet, for the micro rule dictionary and
        // its caches.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            if (isRetry) {
                getMicroRulesMapFromNet(false);
            }
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(mContext, "/dict/pub/0/dictionary/select_micro_rule", "", new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int i) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    if (StringUtilsDawn.isNotEmptyOrNull(baseDataResponse.data)) {
                        if (!baseDataResponse.data.equals(MicroRulesCacheAPI.getMicroRulesCache(mContext))) {
                            MicroRulesCacheAPI.putMicroRulesCache(mContext, baseDataResponse.data);
                        }
                        MicroRulesCache.setMicroRulesCache(baseDataResponse.data);
                    } else if (isRetry) {
                        getMicroRulesMapFromNet(false);
                    }
                } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                    showToast(baseDataResponse.message);
                    if (isRetry) {
                        getMicroRulesMapFromNet(false);
                    }
                } else {
                    if (isRetry) {
                        getMicroRulesMapFromNet(false);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                e.printStackTrace();
                if (isRetry) {
                    getMicroRulesMapFromNet(false);
                }
            }
        });
    }

    private void getDtuRulesMapFromNet(final boolean isRetry) {
        // Same single-retry pattern, for the DTU rule dictionary and its caches.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            if (isRetry) {
                getDtuRulesMapFromNet(false);
            }
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(mContext, "/dict/pub/0/dictionary/select_dtu_rule", "", new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int i) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    if (StringUtilsDawn.isNotEmptyOrNull(baseDataResponse.data)) {
                        if (!baseDataResponse.data.equals(DtuRulesCacheAPI.getDtuRulesCache(mContext))) {
                            DtuRulesCacheAPI.putDtuRulesCache(mContext, baseDataResponse.data);
                        }
                        DtuRulesCache.setDtuRulesCache(baseDataResponse.data);
                    } else if (isRetry) {
                        getDtuRulesMapFromNet(false);
                    }
                } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                    showToast(baseDataResponse.message);
                    if (isRetry) {
                        getDtuRulesMapFromNet(false);
                    }
                } else {
                    if (isRetry) {
                        getDtuRulesMapFromNet(false);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                e.printStackTrace();
                if (isRetry) {
                    getDtuRulesMapFromNet(false);
                }
            }
        });
    }

    private void getAlarmMapFromNet(final boolean isRetry) {
        // Unlike the other downloads, having no network shows a toast and makes no retry.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // The request asks the server to compare language data by hash; the reply carries a hash
        // and the dictionary data.
        String param = HttpHelper.getInstance().getLanguageAlarmFromNet();
        HttpUtils.doPost(mContext, "/dict/pub/0/i18n/app_select_lang_data_check_hash", param, new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int i) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    // The reply data is parsed into a hash and a dictionary; a null result returns
                    // before initView runs.
                    LanguageCacheHashBean languageCacheHashBean = JSON.parseObject(baseDataResponse.data, LanguageCacheHashBean.class);
                    if (languageCacheHashBean == null) {
                        return;
                    }

                    // A matching stored hash with a non-empty stored dictionary means the local
                    // copy is current. For example, stored "a1" and returned "a1" load the stored
                    // map, while returned "b2" takes the download branch below.
                    if (UserAPI.getLanguageCacheHashCodeAlarm(mContext).equals(languageCacheHashBean.hash) &&
                            !StringUtilsDawn.isEmptyOrNull(I18nCacheAlarmAPI.getI18nCacheAlarm(mContext))) {
                        String i18nCacheAlarm = I18nCacheAlarmAPI.getI18nCacheAlarm(mContext);
                        if (!StringUtilsDawn.isEmptyOrNull(i18nCacheAlarm)) {
                            AppConstantI18nCacheAlarm.setI18nCacheAlarm(JSON.parseObject(i18nCacheAlarm, Map.class));
                        } else {
                            UserAPI.putLanguageCacheHashCodeAlarm(mContext, "");
                            if (isRetry) {
                                getAlarmMapFromNet(false);
                            }
                        }
                    } else {
                        // The downloaded dictionary is loaded into memory, then stored together
                        // with its hash, so the next matching reply can reuse it.
                        AppConstantI18nCacheAlarm.setI18nCacheAlarm(JSON.parseObject(languageCacheHashBean.data, Map.class));
                        I18nCacheAlarmAPI.putI18nCacheAlarm(mContext, languageCacheHashBean.data);
                        UserAPI.putLanguageCacheHashCodeAlarm(mContext, languageCacheHashBean.hash);
                    }
                    // Runs after either branch, so mTv3 is read again from the language cache.
                    initView();
                } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                    dismissLoadingDialog();
                    showToast(baseDataResponse.message);
                    // Clearing the stored hash means the next reply cannot match it, so the
                    // downloaded data is taken instead of the stored copy.
                    UserAPI.putLanguageCacheHashCodeAlarm(mContext, "");
                    if (isRetry) {
                        getAlarmMapFromNet(false);
                    }
                } else {
                    dismissLoadingDialog();
                    showToast("hud_network_out");
                    UserAPI.putLanguageCacheHashCodeAlarm(mContext, "");
                    if (isRetry) {
                        getAlarmMapFromNet(false);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                // Cancelled calls skip the toast, but the hash is still cleared and the retry
                // still runs.
                if (!call.isCanceled()) {
                    showToast("hud_network_out");
                }
                UserAPI.putLanguageCacheHashCodeAlarm(mContext, "");
                e.printStackTrace();
                if (isRetry) {
                    getAlarmMapFromNet(false);
                }
            }
        });
    }

    private void getLdWarnRulesMapFromNet(final boolean isRetry) {
        // Same single-retry pattern, for the micro-inverter warning rules.
        if (!NetworkUtils.isNetAvailable(this.mContext)) {
            if (isRetry) {
                getLdWarnRulesMapFromNet(false);
            }
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(mContext, "/dict/pub/0/warn_rule/mi_warn", HttpHelper.getInstance().getLdWarnRulesMapFromNet(), new HttpUtils.IStringCallback() {

            @Override
            public void onResponse(String response, int i) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    if (StringUtilsDawn.isNotEmptyOrNull(baseDataResponse.data)) {
                        // The reply holds three parts: rule, data1 and data2. Each is persisted
                        // separately below.
                        AlarmRulesBean alarmRulesBean = JSON.parseObject(baseDataResponse.data, AlarmRulesBean.class);
                        if (!baseDataResponse.data.equals(AlarmRulesCacheAPI.getAlarmRulesCacheData1(mContext))) {
                            AlarmRulesCacheAPI.putAlarmRulesCacheData1(mContext, alarmRulesBean.data1);
                        }

                        if (!baseDataResponse.data.equals(AlarmRulesCacheAPI.getAlarmRulesCacheData2(mContext))) {
                            AlarmRulesCacheAPI.putAlarmRulesCacheData2(mContext, alarmRulesBean.data2);
                        }
                        if (!baseDataResponse.data.equals(AlarmRulesCacheAPI.getAlarmRulesCache(mContext))) {
                            AlarmRulesCacheAPI.putAlarmRulesCache(mContext, baseDataResponse.data);
                        }

                        // The rule is kept as received, while data1 and data2 are parsed into maps
                        // for the in-memory cache.
                        AlarmRulesCache.setAlarmRulesCacheRule(alarmRulesBean.rule);
                        AlarmRulesCache.setAlarmRulesCacheData1(JSON.parseObject(alarmRulesBean.data1, Map.class));
                        AlarmRulesCache.setAlarmRulesCacheData2(JSON.parseObject(alarmRulesBean.data2, Map.class));
                    } else if (isRetry) {
                        getLdWarnRulesMapFromNet(false);
                    }
                } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                    showToast(baseDataResponse.message);
                    if (isRetry) {
                        getLdWarnRulesMapFromNet(false);
                    }
                } else {
                    if (isRetry) {
                        getLdWarnRulesMapFromNet(false);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                e.printStackTrace();
                if (isRetry) {
                    getLdWarnRulesMapFromNet(false);
                }
            }
        });
    }

    private void getLdWarnCodeRulesMapFromNet(final boolean isRetry) {
        // Same single-retry pattern, for the warning-code rules. The raw string goes straight into
        // the in-memory cache without parsing.
        if (!NetworkUtils.isNetAvailable(this.mContext)) {
            if (isRetry) {
                getLdWarnCodeRulesMapFromNet(false);
            }
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(mContext, "/dict/pub/0/dictionary/select_micro_warn_rule", "", new HttpUtils.IStringCallback() {

            @Override
            public void onResponse(String response, int i) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    if (StringUtilsDawn.isNotEmptyOrNull(baseDataResponse.data)) {
                        if (!baseDataResponse.data.equals(AlarmCodeRulesCacheAPI.getAlarmCodeRulesCache(mContext))) {
                            AlarmCodeRulesCacheAPI.putAlarmCodeRulesCache(mContext, baseDataResponse.data);
                        }
                        AlarmCodeRulesCache.setAlarmCodeRulesCacheRule(baseDataResponse.data);
                    } else if (isRetry) {
                        getLdWarnCodeRulesMapFromNet(false);
                    }
                } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                    showToast(baseDataResponse.message);
                    if (isRetry) {
                        getLdWarnCodeRulesMapFromNet(false);
                    }
                } else {
                    if (isRetry) {
                        getLdWarnCodeRulesMapFromNet(false);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                e.printStackTrace();
                if (isRetry) {
                    getLdWarnCodeRulesMapFromNet(false);
                }
            }
        });
    }

    private void startDtuUserRegisterActivity() {
        // Common setup for every route: Netty callback and gateway mode off, Wi-Fi switch on,
        // current SSID stored, dialogs cleared and the exit flag reset.
        ClientConstants.mNettyCallBack = false;
        ClientConstants.mIsGwMode = false;
        NetWorkUtil.netSwitch2Wifi(true);
        UserAPI.putLdWifiSSID(mContext, NetWorkUtil.getSSID(mContext));
        ToastUtils.clearDialog();
        UserAPI.putLdIsExit(mContext, false);
        LogUtils.d("SSID === " + NetWorkUtil.getSSID(mContext));

        // All routing below runs only while LogUtils.DEBUG_LD_NET_DIALOG is true; otherwise only
        // the setup above happens.
        if (LogUtils.DEBUG_LD_NET_DIALOG) {
            // A fixed protobuf endpoint and port for the device's own network are stored before
            // any screen opens.
            UserAPI.putProtobufIp(mContext, "10.10.100.254");
            UserAPI.putProtobufPort(mContext, "10081");

            // Below Android P the SSID is checked directly. From P on, it is checked only after
            // location is on and the location permission group is granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // A power SSID with the register flag opens registration. A power SSID that is
                // also an inner DTU network opens the toolkit and clears the helper flag. Any
                // other power SSID shows the a_78 prompt.
                if (NetWorkUtil.getWifiSsidIsPower(mContext)) {
                    if (mIsClick2DtuUserRegister) {
                        JumpActivity(DtuUserRegisterActivity.class);
                        finish();
                    } else if (NetWorkUtil.getWifiSsidIsDtuInner(mContext)) {
                        mIsClick2DtuUserRegisterOrHelper = false;
                        AppCacheUtils.is_login_dtu_inner_toolkit = true;
                        GenerateData.mMiSnWarnMap = null;
                        JumpActivity(LdMainCbActivity.class);
                    } else {
                        showNetworkConfigDialog("a_78");
                    }
                } else if (NetWorkUtil.getWifiSsidIsEs(mContext) || NetWorkUtil.getWifiSsidIsLogger(mContext)) {
                    if (mIsClick2DtuUserRegister) {
                        ClientConstants.mIsGwMode = true;
                        JumpActivity(DtuUserRegisterActivity.class);
                        finish();
                    } else {
                        showNetworkConfigDialog("a_78");
                    }
                } else {
                    // No recognised device SSID shows the default Wi-Fi prompt. After visiting
                    // settings, onResume may continue the flow.
                    showNetworkConfigDialog();
                }
            } else {
                // If location is off, isOpenGPS has already shown its dialog; routing waits for a
                // later onResume.
                if (!isOpenGPS()) {
                    return;
                }
                // The location permission group is requested here because, per the comment above,
                // the SSID check depends on it from Android P on.
                AndPermission.with(mContext)
                        .permission(Permission.Group.LOCATION)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // Location is checked again because it may have been turned off
                                // while the permission prompt was open.
                                if (!isOpenGPS()) {
                                    return;
                                }
                                // Same routing table as the branch before Android P.
                                if (NetWorkUtil.getWifiSsidIsPower(mContext)) {
                                    if (mIsClick2DtuUserRegister) {
                                        JumpActivity(DtuUserRegisterActivity.class);
                                        finish();
                                    } else if (NetWorkUtil.getWifiSsidIsDtuInner(mContext)) {
                                        mIsClick2DtuUserRegisterOrHelper = false;
                                        AppCacheUtils.is_login_dtu_inner_toolkit = true;
                                        GenerateData.mMiSnWarnMap = null;
                                        JumpActivity(LdMainCbActivity.class);
                                    } else {
                                        showNetworkConfigDialog("a_78");
                                    }
                                } else if (NetWorkUtil.getWifiSsidIsEs(mContext) || NetWorkUtil.getWifiSsidIsLogger(mContext)) {
                                    if (mIsClick2DtuUserRegister) {
                                        ClientConstants.mIsGwMode = true;
                                        JumpActivity(DtuUserRegisterActivity.class);
                                        finish();
                                    } else {
                                        showNetworkConfigDialog("a_78");
                                    }
                                } else {
                                    showNetworkConfigDialog();
                                }
                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // Same handling as a refused request in onResume: toast, then the
                                // app settings page.
                                ToastUtils.showMessage(mContext, "permission_fail_location");
                                PermissionPageManagement.goToSetting(mContext);
                            }
                        })
                        .start();
            }
        }
    }

    /**
     * Returns false immediately when location is off, without waiting for the user's choice.
     * Settings are opened for a result with request code 0; on return, onResume checks again.
     */
    private boolean isOpenGPS() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider being on counts as location enabled.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gps) {
            new CustomDialog(mContext).builder()
                    .setTitleText("d_gps_title")
                    .setMsg1Text("d_gps_tip", false)
                    .setPositiveButton("build_To_set_up", new CustomDialog.OnClickListener() {
                        @Override
                        public void onClick(CustomDialog dialog, View v) {
                            dialog.dismiss();

                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Request code 0 is not handled in this class; the user's change is
                            // picked up by onResume instead.
                            startActivityForResult(intent, 0);
                        }
                    }).setNegativeButton("mine_alert_cancel", new CustomDialog.OnClickListener() {
                @Override
                public void onClick(CustomDialog dialog, View v) {
                    dialog.dismiss();

                }
            }).show();
            return false;
        }
        return true;
    }

    @Override
    public void showNetworkConfigDialog() {
        // 显示网络连接设置对话框
        showNetworkConfigDialog("add_Mobile_phone_not_connected_DTU_WiFi_connection_immediately");
    }

    /**
     * The button labels are swapped relative to their view ids. The canle view says "set up" and
     * opens the system Wi-Fi settings; the ok view says "cancel" and only closes. Both also clear
     * ToastUtils' dialog state.
     */
    public void showNetworkConfigDialog(String key) {
        //show 网络连接设置对话框
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog, null);
        final AlertDialog alertDialog = ToastUtils.showViewDialogWithoutFastDoubelCheck(mContext, dialogView);
        TextView tv_dialog_title = (TextView) dialogView.findViewById(R.id.tv_dialog_title);
        TextView tv_dialog = (TextView) dialogView.findViewById(R.id.tv_dialog);
        TextView tv_ok = (TextView) dialogView.findViewById(R.id.ok);
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.canle);
        tv_dialog_title.setVisibility(View.VISIBLE);
        tv_dialog_title.setText(LanguageUtils.getStringFromCache("operation_prompt"));
        // The translated message is padded with blank lines above and below.
        tv_dialog.setText("\n" + LanguageUtils.getStringFromCache(key) + "\n");
        tv_cancel.setText(LanguageUtils.getStringFromCache("build_To_set_up"));
        tv_ok.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetWorkUtil.startSystemWifiSetting(mContext);
                alertDialog.dismiss();
                ToastUtils.clearDialog();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                ToastUtils.clearDialog();
            }
        });
    }


    /**
     * Empty; onCreate calls it after initView.
     */
    private void initListener() {
    }

    /**
     * Empty; onCreate calls it last.
     */
    private void initTest() {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
