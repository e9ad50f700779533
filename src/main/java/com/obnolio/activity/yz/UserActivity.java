/*
 * Runs the user tab screen. It shows the account entries, hides the data-access row or shows the
 * network configuration entry according to the rules in SaleClientApplication.mAuthArr, and sends
 * each tap to another screen or flow. onCreate binds the views, registers for EventBus messages
 * and builds the logout and data-access dialogs once; the switch and the logout button later only
 * show them. Turning the data-access switch off and confirming sends the status to the server; on
 * success it clears the login state and returns to the login screen, much as logout does. The
 * network entry stores connection settings and then, depending on the current Wi‑Fi network, opens
 * one of two configuration screens or asks the user to connect.
 */
package com.obnolio.activity.yz;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.DisplayUtil;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.widgit.switchbutton.SwitchButton;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.AboutUsActivity;
import com.obnolio.activity.net.NetworkConfigCbActivity;
import com.obnolio.activity.net.NetworkConfigCbGwPbActivity;
import com.obnolio.activity.user.LoginActivity;
import com.obnolio.activity.user.ModifyPswActivity;
import com.obnolio.activity.user.SetLanguageActivity;
import com.obnolio.activity.user.UserInfoActivity;
import com.obnolio.base.AuthContext;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.net.UserAPI;
import com.obnolio.net.UserAPI2;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.PermissionPageManagement;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.utils.Utils;
import com.obnolio.view.CustomDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserActivity extends BaseActivity {

    @BindView(R.id.switch_btn)
    SwitchButton switchBtn;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.gdpr_ll)
    LinearLayout gdprLl;
    @BindView(R.id.tv_my_info)
    TextView tvMyInfo;
    @BindView(R.id.tv_change_pwd)
    TextView tvChangePwd;
    @BindView(R.id.tv_set_Language)
    TextView tvSetLanguage;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.tv_gdpr)
    TextView tvGdpr;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.network_tv)
    TextView mNetworkTv;
    /**
     * Built once in initDialog and reused; only the logout button shows it.
     */
    private CustomDialog mLogoutDialog;
    /**
     * Built once in initDialog and shown when the data-access switch is turned off; its cancel
     * button turns the switch back on.
     */
    private CustomDialog mGdprDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_user_layout);
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // initView below reads the bound fields.
        ButterKnife.bind(this);
        backActivity();
        // Paired with the unregister in onDestroy; this delivers REFRSH_AUTH_DATA and
        // REFRSH_LANGUAGE to onMessageEvent.
        EventBus.getDefault().register(this);
        initView();
        // The switch listener set in initView reads mGdprDialog only when the switch changes, so
        // building the dialogs after initView is early enough.
        initDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reverses what the network entry click sets before it leaves this screen: LdIsExit goes
        // back to true and Wi‑Fi switching is turned off each time this screen shows again.
        UserAPI.putLdIsExit(mContext, true);
        NetWorkUtil.netSwitch2Wifi(false);
        ClientTestCb.onRelease();
    }

    private void initView() {
        // The title comes from the language cache under the key tab_title4.
        String tabUser = LanguageUtils.getStringFromCache("tab_title4");
        if (StringUtilsDawn.isNotEmptyOrNull("")) {
            tvTitleName.setMaxLines(2);
            tvTitleName.setText(Html.fromHtml(tabUser + "<br/>" + "<small><small><small>" + "2023092701" + " " + Build.VERSION.RELEASE + Build.BRAND + Build.VERSION.SDK_INT + "</small></small></small>"));
        } else {
            tvTitleName.setText(tabUser);
        }
        tvMyInfo.setText("mine_info");
        tvChangePwd.setText("mine_update_pwd");
        tvSetLanguage.setText("mine_language_settings");
        tvAboutUs.setText("mine_about");
        tvGdpr.setText("add_Data_access");
        btLogin.setText("mine_log_out");
        // Only turning the switch off reacts, by opening the confirmation dialog. When that
        // dialog's cancel sets the switch back to checked, this listener runs again with isChecked
        // true and does nothing, so no loop forms.
        switchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                mGdprDialog.show();
            }
        });

        // These rules only hide the data-access row and only show the network entry; neither call
        // reverses the other state.
        if (!Utils.containsRule(AuthContext.Authorization_data_ACC, SaleClientApplication.mAuthArr)) {
            gdprLl.setVisibility(View.GONE);
        }
        if (Utils.containsRule(AuthContext.networkConfiguration_ACC, SaleClientApplication.mAuthArr)) {
            mNetworkTv.setVisibility(View.VISIBLE);
        }
    }

    @OnLongClick(R.id.tv_title_name)
    boolean onVersionLongClick(View view) {
        showToast("V1.1.12 2023092701");
        // Returning false leaves the long click unconsumed.
        return false;
    }

    private void initDialog() {
        mLogoutDialog = new CustomDialog(mContext)
                .builder()
                .setTitleText(LanguageUtils.getStringFromCache("operation_prompt"))
                .setMsg1Text(LanguageUtils.getStringFromCache("mine_alert_title"))
                .setPositiveButton(LanguageUtils.getStringFromCache("mine_alert_sure"), (dialog, view) -> {
                    // Confirming logout clears the login flag, the saved user info and the token,
                    // opens the login screen and finishes this one. It then posts LOGIN_LOGOUT for
                    // other subscribers and clears the activities the application tracks.
                    UserAPI.putIsLogin(mContext, false);
                    UserAPI2.putUserInfo(mContext, "");
                    SaleClientApplication.setToken("");
                    startActivity(new Intent(mContext, LoginActivity.class));
                    finish();
                    mLogoutDialog.dismiss();
                    EventBus.getDefault().post(new MessageEvent(MessageType.LOGIN_LOGOUT));
                    SaleClientApplication.getInstance().clearActivity();
                })
                .setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (dialog, view) -> mLogoutDialog.dismiss())
                .setCanceledOnTouchOutside(false);

        // Confirming calls submitGdpr. Cancelling sends nothing and re-checks the switch, so the
        // switch again matches the value that was never submitted.
        mGdprDialog = new CustomDialog(mContext)
                .builder()
                .setTitleText(LanguageUtils.getStringFromCache("Please_make_sure"))
                .setMsg1Text(LanguageUtils.getStringFromCache("add_Cancel_not_able_continue_system_after"))
                .setMsg1Margin(DisplayUtil.dip2px(mContext, 20f), DisplayUtil.dip2px(mContext, 16f), DisplayUtil.dip2px(mContext, 20f), DisplayUtil.dip2px(mContext, 16f))
                .setMsg1Gravity(Gravity.CENTER)
                .setPositiveButton(LanguageUtils.getStringFromCache("mine_alert_sure"), (dialog, view) -> submitGdpr())
                .setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (dialog, view) -> {
                    switchBtn.setChecked(true);
                    mGdprDialog.dismiss();
                })
                .setCanceledOnTouchOutside(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageType) {
            // 刷新权限字段状态
            case REFRSH_AUTH_DATA:
                // Repeats the visibility rules of initView when the permission data is refreshed;
                // as there, the row can only be hidden and the entry only shown.
                if (!Utils.containsRule(AuthContext.Authorization_data_ACC, SaleClientApplication.mAuthArr)) {
                    gdprLl.setVisibility(View.GONE);
                }
                if (Utils.containsRule(AuthContext.networkConfiguration_ACC, SaleClientApplication.mAuthArr)) {
                    mNetworkTv.setVisibility(View.VISIBLE);
                }
                break;
            case REFRSH_LANGUAGE:
                LogUtils.d("EVENT_REFRESH_LANGUAGE");
                // recreate rebuilds the activity, so onCreate reads every text again from the
                // language cache in the new language.
                recreate();
                break;
            default:
                break;
        }
    }

    private void submitGdpr() {
        // Checked before the loading dialog appears, so being offline only shows a toast and sends
        // nothing.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();
        // If the activity is already closing, the request is not sent at all.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Posts the status built by putGdprStatus(1) to the rule endpoint. The callbacks run after
        // this method has returned.
        HttpUtils.doPost(this, "/iam/api/0/rule/s_gdpr", HttpHelper.getInstance().putGdprStatus(1), new HttpUtils.IStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Each callback first checks that the activity is still alive, so a late reply
                // touches no views of a finished screen.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                // On success it clears the same state as logout (login flag, user info, token) and
                // opens the login screen. Unlike the logout dialog, it posts no LOGIN_LOGOUT event
                // and does not clear other activities.
                if (baseDataResponse.isSuccess()) {
                    UserAPI.putIsLogin(mContext, false);
                    UserAPI2.putUserInfo(mContext, "");
                    SaleClientApplication.setToken("");
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // A server message, when present, is shown as it is; otherwise the generic
                    // network text key is used.
                    if (!TextUtils.isEmpty(baseDataResponse.message)) {
                        showToast(baseDataResponse.message);
                    } else {
                        showToast("hud_network_out");
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_my_info, R.id.tv_change_pwd, R.id.tv_set_Language, R.id.tv_about_us, R.id.bt_login, R.id.network_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_my_info:
                JumpActivity(UserInfoActivity.class);
                break;
            case R.id.tv_change_pwd:
                // Demo accounts cannot open the password screen, so the tap is ignored.
                if (UserAPI2.getIsDemoAccount(mContext)) {
                    return;
                }
                JumpActivity(ModifyPswActivity.class);
                break;
            case R.id.tv_set_Language:
                JumpActivity(SetLanguageActivity.class);
                break;
            case R.id.tv_about_us:
                JumpActivity(AboutUsActivity.class);
                break;
            case R.id.network_tv:
                // Before the flow starts, the gateway and callback flags are reset, Wi‑Fi
                // switching is turned on, the current SSID is saved and LdIsExit is set false.
                // onResume restores LdIsExit and Wi‑Fi switching when this screen shows again.
                ClientConstants.mNettyCallBack = false;
                ClientConstants.mIsGwMode = false;
                NetWorkUtil.netSwitch2Wifi(true);
                UserAPI.putLdWifiSSID(mContext, NetWorkUtil.getSSID(mContext));
                ToastUtils.clearDialog();
                UserAPI.putLdIsExit(mContext, false);
                LogUtils.w(TAG, "UserAPI.putLdIsExit === " + UserAPI.getLdIsExit(mContext));
                LogUtils.d("SSID === " + NetWorkUtil.getSSID(mContext));
                // 强制走LD流程
                LogUtils.DEBUG_LD_NET_DIALOG = true;
                // These are static fields of LogUtils, so the values persist for other screens.
                // DEBUG_LD_NET_DIALOG_RSD being true is what lets the logger SSID branch below
                // match.
                LogUtils.DEBUG_LD_NET_DIALOG_ES = true;
                LogUtils.DEBUG_LD_NET_DIALOG_RSD = true;
                if (LogUtils.DEBUG_LD_NET_DIALOG) {
                    // A fixed address and port are saved for the protobuf client before any
                    // configuration screen opens.
                    UserAPI.putProtobufIp(mContext, "10.10.100.254");
                    UserAPI.putProtobufPort(mContext, "10081");
                    // From Android 9 on, the platform reports the Wi‑Fi SSID only with location
                    // permission granted and location turned on. Older systems run the SSID checks
                    // at once.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        // Order decides, and the first SSID test that matches wins. Power opens
                        // NetworkConfigCbActivity. ES and logger both set gateway mode and open
                        // NetworkConfigCbGwPbActivity, differing only in is_rsd (false for ES,
                        // true for logger). No match shows the connect dialog.
                        if (NetWorkUtil.getWifiSsidIsPower(mContext)) {
                            startActivity(new Intent(mContext, NetworkConfigCbActivity.class));
                        } else if (NetWorkUtil.getWifiSsidIsEs(mContext)) {
                            ClientConstants.mIsGwMode = true;
                            Intent intent = new Intent(mContext, NetworkConfigCbGwPbActivity.class);
                            intent.putExtra("is_rsd", false);
                            startActivity(intent);
                        } else if (LogUtils.DEBUG_LD_NET_DIALOG_RSD && NetWorkUtil.getWifiSsidIsLogger(mContext)) {
                            ClientConstants.mIsGwMode = true;
                            Intent intent = new Intent(mContext, NetworkConfigCbGwPbActivity.class);
                            intent.putExtra("is_rsd", true);
                            startActivity(intent);
                        } else {
                            showNetworkConfigDialog();
                        }
                        // Older systems stop here and skip the location checks below.
                        return;
                    }
                    // isOpenGPS shows its own settings dialog when location is off, so this path
                    // only has to return.
                    if (!isOpenGPS()) {
                        return;
                    }
                    // The permission request is asynchronous, so the break below runs before
                    // either callback does.
                    AndPermission.with(mContext)
                            .permission(Permission.Group.LOCATION)
                            .onGranted(new Action() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    // The same SSID dispatch as on older systems runs, but only if
                                    // location is still on when the permission is granted.
                                    if (!isOpenGPS()) {
                                        return;
                                    }
                                    if (NetWorkUtil.getWifiSsidIsPower(mContext)) {
                                        startActivity(new Intent(mContext, NetworkConfigCbActivity.class));
                                    } else if (NetWorkUtil.getWifiSsidIsEs(mContext)) {
                                        ClientConstants.mIsGwMode = true;
                                        Intent intent = new Intent(mContext, NetworkConfigCbGwPbActivity.class);
                                        intent.putExtra("is_rsd", false);
                                        startActivity(intent);
                                    } else if (LogUtils.DEBUG_LD_NET_DIALOG_RSD && NetWorkUtil.getWifiSsidIsLogger(mContext)) {
                                        ClientConstants.mIsGwMode = true;
                                        Intent intent = new Intent(mContext, NetworkConfigCbGwPbActivity.class);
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
                                    // A denial shows a toast and opens the app's permission
                                    // settings page; nothing is stored.
                                    ToastUtils.showMessage(mContext, "permission_fail_location");
                                    PermissionPageManagement.goToSetting(mContext);
                                }
                            })
                            .start();
                    break;
                }
                UserAPI.putProtobufIp(mContext, "203.0.113.10");
                UserAPI.putProtobufPort(mContext, "10082");
                if (UserAPI.getLastIsPower(mContext)) {
                    startActivity(new Intent(mContext, NetworkConfigCbActivity.class));
                } else if (!UserAPI.getLastIsPower(mContext)) {
                    ClientConstants.mIsGwMode = true;
                    LogUtils.DEBUG_LD_NET_DIALOG_ES = true;
                    Intent intent = new Intent(mContext, NetworkConfigCbGwPbActivity.class);
                    intent.putExtra("is_rsd", false);
                    startActivity(intent);
                }
                break;
            case R.id.bt_login:
                // The button only shows the dialog; the logout itself runs from the dialog's
                // confirm button.
                mLogoutDialog.show();
                break;

        }
    }

    /**
     * The GPS or the network provider counts. When both are off this shows a dialog that opens
     * location settings and returns false, and the caller must stop.
     */
    private boolean isOpenGPS() {
        LocationManager mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean mIsEnable = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!mIsEnable) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

            builder.setTitle(LanguageUtils.getStringFromCache("d_gps_title"));
            builder.setMessage(LanguageUtils.getStringFromCache("d_gps_tip"));
            builder.setPositiveButton(LanguageUtils.getStringFromCache("d_set"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0);
                }
            });
            builder.setNeutralButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // The dialog is shown without waiting, and false is returned at once, so the user must
            // tap again after turning location on.
            builder.show();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void showNetworkConfigDialog() {
        // The layout is inflated with no parent and handed to ToastUtils, which shows it and
        // returns the dialog that the buttons close.
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.dialog, null);
        AlertDialog alertDialog = ToastUtils.showViewDialogWithoutFastDoubelCheck(mContext, view1);
        TextView title = view1.findViewById(R.id.tv_dialog_title);
        TextView dialog = view1.findViewById(R.id.tv_dialog);
        TextView okView = view1.findViewById(R.id.ok);
        TextView cancel = view1.findViewById(R.id.canle);
        title.setVisibility(View.VISIBLE);
        title.setText(LanguageUtils.getStringFromCache("operation_prompt"));
        dialog.setText("\n" + LanguageUtils.getStringFromCache("add_Mobile_phone_not_connected_DTU_WiFi_connection_immediately") + "\n");
        // The view with id canle gets the confirm text and opens the system Wi‑Fi settings; the ok
        // view gets the cancel text and only closes. Both call ToastUtils.clearDialog after
        // dismissing.
        cancel.setText(LanguageUtils.getStringFromCache("mine_alert_sure"));
        okView.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetWorkUtil.startSystemWifiSetting(mContext);
                alertDialog.dismiss();
                ToastUtils.clearDialog();
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                ToastUtils.clearDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so EventBus stops delivering messages to this activity
        // and stops holding it.
        EventBus.getDefault().unregister(this);
    }
}
