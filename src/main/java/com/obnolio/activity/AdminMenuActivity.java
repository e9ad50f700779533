/*
 * Shows a menu of admin and test entries. Some clicks open a test screen directly. The others
 * first set shared connection state: static flags in ClientConstants and LogUtils, the stored
 * SSID, the protobuf IP and port, and the exit flag. They then open a configuration or equipment
 * screen chosen by the kind of Wi-Fi the phone is joined to. On Android 9 and later, that choice
 * waits until location is on and the location permission is granted. When no known Wi-Fi kind
 * matches, a dialog offers the system Wi-Fi settings. onResume tears that state down again, unless
 * a pending add-device flag sends the user on first.
 */
package com.obnolio.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.activity.logger.RsdTestActivity;
import com.obnolio.activity.net.LDEquipmentMain2Activity;
import com.obnolio.activity.net.LdEsMainCbActivity;
import com.obnolio.activity.net.NetworkConfigCbGwPbV3Activity;
import com.obnolio.activity.net.NetworkConfigCbV3Activity;
import com.obnolio.activity.net.NetworkConfigDetailGwActivity;
import com.obnolio.activity.user.TestActivity;
import com.obnolio.activity.user.TestPbActivity;
import com.obnolio.activity.user.TestSvHcActivity;
import com.obnolio.base.BaseActivity;
import com.obnolio.net.UserAPI;
import com.obnolio.net.UserAPI2;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTest;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.PermissionPageManagement;
import com.obnolio.utils.ToastUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.List;

/**
 * mContext, TAG, JumpActivity, setTitleName, backActivity and showNetworkConfigDialog are not
 * declared here, so they come from the BaseActivity chain; showNetworkConfigDialog is overridden
 * below.
 */
public class AdminMenuActivity extends BaseActivity {
    /**
     * Filled in by AdminMenuActivity_ViewBinding when ButterKnife.bind runs in onCreate; the same
     * view is also wired to onViewClicked.
     */
    @BindView(R.id.tv_network_config_detail)
    TextView mTvNetworkConfigDetail;
    @BindView(R.id.tv_test)
    TextView mTvTest;
    @BindView(R.id.tv_test_sv_hv)
    TextView mTvTestSvHv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transparent status bar colour is applied before the layout is inflated.
        StatusBarUtil.setStatusBarColor(AdminMenuActivity.this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_admin_menu);
        // Must come after setContentView: the binding looks the ids up in the decor view, and with
        // no layout set the required-view lookup fails.
        ButterKnife.bind(this);
        setTitleName("功能列表");
        backActivity();
        initView();
    }

    private void initView() {


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The add-device flag is reset before the equipment screen is launched, so coming back
        // here does not launch it again; the return also skips the teardown below for that resume.
        if (UserAPI2.getIsLdAddDevice(mContext)) {
            UserAPI2.putIsLdAddDevice(mContext, false);
            Intent intent = new Intent(mContext, LDEquipmentMain2Activity.class);
            startActivity(intent);
            return;
        }
        LogUtils.d(TAG, "onResume   ============================ ");
        // Marks the session as exited; each configuration entry in onViewClicked sets this back to
        // false before it routes.
        UserAPI.putLdIsExit(mContext, true);
        LogUtils.w(TAG, "UserAPI.putLdIsExit === " + UserAPI.getLdIsExit(mContext));
        // Counterpart of the netSwitch2Wifi(true) calls made by the click paths.
        NetWorkUtil.netSwitch2Wifi(false);
        // Both protocol clients are released on every normal resume, so each entry starts from a
        // fresh client.
        ClientTest.onRelease();
        ClientTestCb.onRelease();
        AppCacheUtils.is_login_dtu_inner_toolkit = false;
    }

    /**
     * All seven menu ids arrive here through the debounced listeners set up by the binding class;
     * ids not listed in the switch do nothing.
     */
    @OnClick({R.id.tv_network_config_detail, R.id.tv_test, R.id.tv_test_sv_hv, R.id.tv_network_3_0, R.id.tv_upload_img, R.id.tv_helper, R.id.tv_pb_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The configuration-detail path resets callback and gateway mode, prefers Wi-Fi,
            // records the current SSID, clears any open dialog and marks the session active before
            // choosing a screen.
            case R.id.tv_network_config_detail:
                ClientConstants.mNettyCallBack = false;
                ClientConstants.mIsGwMode = false;
                NetWorkUtil.netSwitch2Wifi(true);

                UserAPI.putLdWifiSSID(mContext, NetWorkUtil.getSSID(mContext));
                ToastUtils.clearDialog();
                UserAPI.putLdIsExit(mContext, false);
                LogUtils.w(TAG, "UserAPI.putLdIsExit === " + UserAPI.getLdIsExit(mContext));
                ClientConstants.isNewProtocol = false;

                ClientConstants.isShowLdAlarm = false;

                // The IP and port are stored before routing, so the next screen reads them from
                // UserAPI rather than from the intent.
                UserAPI.putProtobufIp(mContext, "10.10.100.254");

                UserAPI.putProtobufPort(mContext, "10081");

                // This path checks only for the ES kind of SSID and does not wait for location or
                // permission. When the SSID matches, gateway mode and the ES debug flag are set
                // and the detail screen opens with is_rsd false; any other SSID gets the Wi-Fi
                // dialog.
                if (NetWorkUtil.getWifiSsidIsEs(mContext)) {
                    ClientConstants.mIsGwMode = true;
                    LogUtils.DEBUG_LD_NET_DIALOG_ES = true;
                    Intent intent1 = new Intent(mContext, NetworkConfigDetailGwActivity.class);
                    intent1.putExtra("is_rsd", false);
                    startActivity(intent1);
                } else {
                    showNetworkConfigDialog();
                }
                break;
            case R.id.tv_test:
                JumpActivity(TestActivity.class);
                break;
            case R.id.tv_test_sv_hv:
                JumpActivity(TestSvHcActivity.class);
                break;
            // The 3.0 network path does the same setup, then forces all three dialog debug flags
            // on, which also makes the logger branch below depend only on the SSID.
            case R.id.tv_network_3_0:
                ClientConstants.mNettyCallBack = false;
                ClientConstants.mIsGwMode = false;
                NetWorkUtil.netSwitch2Wifi(true);

                UserAPI.putLdWifiSSID(mContext, NetWorkUtil.getSSID(mContext));
                ToastUtils.clearDialog();
                UserAPI.putLdIsExit(mContext, false);
                LogUtils.w(TAG, "UserAPI.putLdIsExit === " + UserAPI.getLdIsExit(mContext));
                LogUtils.d("SSID === " + NetWorkUtil.getSSID(mContext));
                LogUtils.DEBUG_LD_NET_DIALOG = (true);
                LogUtils.DEBUG_LD_NET_DIALOG_ES = (true);
                LogUtils.DEBUG_LD_NET_DIALOG_RSD = (true);
                // The flag was just set true above, so this block runs.
                if (LogUtils.DEBUG_LD_NET_DIALOG) {
                    UserAPI.putProtobufIp(mContext, "10.10.100.254");
                    UserAPI.putProtobufPort(mContext, "10081");


                    // Below Android 9 the route is chosen at once, and the order of checks decides
                    // it: power first, then ES, then logger. For example, an SSID that passes both
                    // the power and the ES check opens NetworkConfigCbV3Activity. Only the ES and
                    // logger routes turn gateway mode on, and they differ only in is_rsd.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        if (NetWorkUtil.getWifiSsidIsPower(mContext)) {
                            startActivity(new Intent(mContext, NetworkConfigCbV3Activity.class));
                        } else if (NetWorkUtil.getWifiSsidIsEs(mContext)) {
                            ClientConstants.mIsGwMode = true;
                            Intent intent = new Intent(mContext, NetworkConfigCbGwPbV3Activity.class);
                            intent.putExtra("is_rsd", false);
                            startActivity(intent);
                        } else if (LogUtils.DEBUG_LD_NET_DIALOG_RSD && NetWorkUtil.getWifiSsidIsLogger(mContext)) {
                            ClientConstants.mIsGwMode = true;
                            Intent intent = new Intent(mContext, NetworkConfigCbGwPbV3Activity.class);
                            intent.putExtra("is_rsd", true);
                            startActivity(intent);
                        } else {
                            showNetworkConfigDialog();
                        }


                    } else {
                        // If location is off, isOpenGPS has already shown its dialog and this
                        // click ends; the user has to tap again after turning location on.
                        if (!isOpenGPS()) {

                            return;
                        }

                        // The permission request completes asynchronously; routing happens in
                        // onGranted, so nothing after start() waits for it.
                        AndPermission.with(mContext)
                                .permission(Permission.Group.LOCATION)
                                .onGranted(new Action() {
                                    @Override
                                    public void onAction(List<String> permissions) {
                                        // Location is checked again because it can change while
                                        // the permission prompt is showing.
                                        if (!isOpenGPS()) {

                                            return;
                                        }

                                        // Same order and targets as the pre-Android-9 branch
                                        // above.
                                        if (NetWorkUtil.getWifiSsidIsPower(mContext)) {
                                            startActivity(new Intent(mContext, NetworkConfigCbV3Activity.class));
                                        } else if (NetWorkUtil.getWifiSsidIsEs(mContext)) {
                                            ClientConstants.mIsGwMode = true;
                                            Intent intent = new Intent(mContext, NetworkConfigCbGwPbV3Activity.class);
                                            intent.putExtra("is_rsd", false);
                                            startActivity(intent);
                                        } else if (LogUtils.DEBUG_LD_NET_DIALOG_RSD && NetWorkUtil.getWifiSsidIsLogger(mContext)) {
                                            ClientConstants.mIsGwMode = true;
                                            Intent intent = new Intent(mContext, NetworkConfigCbGwPbV3Activity.class);
                                            intent.putExtra("is_rsd", true);
                                            startActivity(intent);
                                        } else {
                                            showNetworkConfigDialog();
                                        }
                                    }
                                })
                                .onDenied(new Action() {
                                    @Override
                                    public void onAction(List<String> permissions) {
                                        // On denial a message is shown and the app's settings page
                                        // is opened so the permission can be granted by hand.
                                        ToastUtils.showMessage(mContext, "permission_fail_location");
                                        PermissionPageManagement.goToSetting(mContext);
                                    }
                                })
                                .start();


                    }
                    // Ends the click here in both branches, so the fallback below is not reached
                    // from this block.
                    return;
                }

                // The fallback routes by the stored last-power flag instead of by the current
                // SSID, with its own IP and port.
                UserAPI.putProtobufIp(mContext, "203.0.113.10");
                UserAPI.putProtobufPort(mContext, "10082");

                if (UserAPI.getLastIsPower(mContext)) {
                    startActivity(new Intent(mContext, NetworkConfigCbV3Activity.class));
                } else {
                    if (!UserAPI.getLastIsPower(mContext)) {
                        ClientConstants.mIsGwMode = true;
                        LogUtils.DEBUG_LD_NET_DIALOG_ES = true;
                        Intent intent = new Intent(mContext, NetworkConfigCbGwPbV3Activity.class);
                        intent.putExtra("is_rsd", false);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_upload_img:
                // Opens the QR type chooser directly, with no network setup.
                JumpActivity(RsdQrTypeChooseActivity.class);
                break;
            // The helper path repeats the configuration setup but opens tool screens. Power Wi-Fi
            // opens LDEquipmentMain2Activity, ES Wi-Fi opens LdEsMainCbActivity in gateway mode,
            // and logger Wi-Fi opens RsdTestActivity in gateway mode.
            case R.id.tv_helper:
                ClientConstants.mNettyCallBack = false;
                ClientConstants.mIsGwMode = false;
                NetWorkUtil.netSwitch2Wifi(true);

                UserAPI.putLdWifiSSID(mContext, NetWorkUtil.getSSID(mContext));
                ToastUtils.clearDialog();
                UserAPI.putLdIsExit(mContext, false);
                LogUtils.w(TAG, "UserAPI.putLdIsExit === " + UserAPI.getLdIsExit(mContext));
                ClientConstants.isNewProtocol = false;

                ClientConstants.isShowLdAlarm = false;

                // Unlike the 3.0 path, the ES debug flag is not forced here; it is set only when
                // the ES route is taken.
                LogUtils.DEBUG_LD_NET_DIALOG = (true);
                LogUtils.DEBUG_LD_NET_DIALOG_RSD = (true);
                if (LogUtils.DEBUG_LD_NET_DIALOG) {
                    UserAPI.putProtobufIp(mContext, "10.10.100.254");
                    UserAPI.putProtobufPort(mContext, "10081");

                    // 判斷安卓版本 < 9.0 就直接走原本邏輯 9.0以上要打開GPS
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        if (NetWorkUtil.getWifiSsidIsPower(mContext)) {
                            if (NetWorkUtil.getWifiSsidIsDtuInner(mContext)) {
                                startActivity(new Intent(mContext, LDEquipmentMain2Activity.class));
                            } else {
                                startActivity(new Intent(mContext, LDEquipmentMain2Activity.class));
                            }
                        } else if (NetWorkUtil.getWifiSsidIsEs(mContext)) {
                            ClientConstants.mIsGwMode = true;
                            LogUtils.DEBUG_LD_NET_DIALOG_ES = true;
                            startActivity(new Intent(mContext, LdEsMainCbActivity.class));
                        } else if (NetWorkUtil.getWifiSsidIsLogger(mContext)) {
                            ClientConstants.mIsGwMode = true;
                            LogUtils.DEBUG_LD_NET_DIALOG_RSD = true;
                            JumpActivity(RsdTestActivity.class);
                        } else {
                            showNetworkConfigDialog();
                        }


                    } else {
                        // Same location gate as the 3.0 path: the route is chosen only after
                        // location is on and the permission is granted.
                        if (!isOpenGPS()) {

                            return;
                        }

                        AndPermission.with(mContext)
                                .permission(Permission.Group.LOCATION)
                                .onGranted(new Action() {
                                    @Override
                                    public void onAction(List<String> permissions) {
                                        if (!isOpenGPS()) {

                                            return;
                                        }

                                        if (NetWorkUtil.getWifiSsidIsPower(mContext)) {
                                            if (NetWorkUtil.getWifiSsidIsDtuInner(mContext)) {
                                                startActivity(new Intent(mContext, LDEquipmentMain2Activity.class));
                                            } else {
                                                startActivity(new Intent(mContext, LDEquipmentMain2Activity.class));
                                            }
                                        } else if (NetWorkUtil.getWifiSsidIsEs(mContext)) {
                                            ClientConstants.mIsGwMode = true;
                                            LogUtils.DEBUG_LD_NET_DIALOG_ES = true;
                                            startActivity(new Intent(mContext, LdEsMainCbActivity.class));
                                        } else if (NetWorkUtil.getWifiSsidIsLogger(mContext)) {
                                            ClientConstants.mIsGwMode = true;
                                            LogUtils.DEBUG_LD_NET_DIALOG_RSD = true;
                                            JumpActivity(RsdTestActivity.class);
                                        } else {
                                            showNetworkConfigDialog();
                                        }
                                    }
                                })
                                .onDenied(new Action() {
                                    @Override
                                    public void onAction(List<String> permissions) {
                                        ToastUtils.showMessage(mContext, "permission_fail_location");
                                        PermissionPageManagement.goToSetting(mContext);
                                    }
                                })
                                .start();


                    }
                    return;
                }

                // The fallback picks the screen from the stored last-power flag; only the power
                // route stores a new IP and port.
                if (UserAPI.getLastIsPower(mContext)) {
                    UserAPI.putProtobufIp(mContext, "10.4.192.47");
                    UserAPI.putProtobufPort(mContext, "10081");
                    startActivity(new Intent(mContext, LDEquipmentMain2Activity.class));
                } else {
                    ClientConstants.mIsGwMode = true;
                    LogUtils.DEBUG_LD_NET_DIALOG_ES = true;
                    startActivity(new Intent(mContext, LdEsMainCbActivity.class));
                }
                break;
            case R.id.tv_pb_test:
                JumpActivity(TestPbActivity.class);
                break;
        }
    }

    /**
     * Returns the location state (GPS or network provider) at the moment of the call. When both
     * are off, it shows a dialog and returns false right away, without waiting for the user's
     * choice.
     */
    private boolean isOpenGPS() {
        // Either the GPS provider or the network provider counts as location being on.
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // 检查定位服务是否开启
        boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!ok) {

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

            builder.setTitle(LanguageUtils.getStringFromCache("d_gps_title"));

            builder.setMessage(LanguageUtils.getStringFromCache("d_gps_tip"));

            // The positive button opens the system location settings.
            builder.setPositiveButton(LanguageUtils.getStringFromCache("d_set"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 转到手机设置界面，用户设置GPS
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0);
                }
            });
            // The neutral button only closes the dialog; the click that started the check has
            // already ended.
            builder.setNeutralButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.show();
        }
        return ok;
    }

    @Override
    public void showNetworkConfigDialog() {
        View configView = LayoutInflater.from(mContext).inflate(R.layout.dialog, null);
        // configDialog is captured by both listeners below, which dismiss it.
        AlertDialog configDialog = ToastUtils.showViewDialogWithoutFastDoubelCheck(mContext, configView);

        TextView configDialogTitle = configView.findViewById(R.id.tv_dialog_title);
        TextView configDialogContent = configView.findViewById(R.id.tv_dialog);
        TextView configDialogOk = configView.findViewById(R.id.ok);
        TextView configDialogCancel = configView.findViewById(R.id.canle);

        configDialogTitle.setVisibility(View.VISIBLE);
        configDialogTitle.setText(LanguageUtils.getStringFromCache("operation_prompt"));
        // The message is padded with blank lines above and below inside the dialog.
        configDialogContent.setText("\n" + LanguageUtils.getStringFromCache("add_Mobile_phone_not_connected_DTU_WiFi_connection_immediately") + "\n");
        // the "canle" view confirms and opens the Wi-Fi settings, the "ok" view cancels
        configDialogCancel.setText(LanguageUtils.getStringFromCache("mine_alert_sure"));
        configDialogOk.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        // Opens the system Wi-Fi settings first, then closes this dialog and clears any dialog
        // ToastUtils keeps.
        configDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetWorkUtil.startSystemWifiSetting(mContext);
                configDialog.dismiss();
                ToastUtils.clearDialog();
            }
        });
        // Closes without changing any setting.
        configDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                configDialog.dismiss();
                ToastUtils.clearDialog();
            }
        });
    }
}
