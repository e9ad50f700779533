/*
 * Configures the network of a gateway reached through ClientTestCb. It reads the device's identity
 * and current network settings, lets the user pick WiFi, cellular or cable and enter WiFi
 * credentials, sends the new settings, then polls the device's network status into a step-by-step
 * status dialog. Control runs onCreate, getInfoFromDevice, getConfigFromDevice, addConfigData,
 * then getConfigStatusFromDevice polling; the send button starts setConfig2Device, whose success
 * restarts polling via showSuccDialog. Every step runs on the main-looper mHandler and checks the
 * shared isStopRequest flag, which terminal results, cancels and onRelease set to halt the chain.
 */
package com.obnolio.activity.net;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.view.BottomDialog;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.base.DtuRulesCache;
import com.obnolio.enume.EDTUConnWay;
import com.obnolio.enume.ELdNetworkConfigStatusItem;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.gw.GWGetConfig;
import com.obnolio.proto.bean.ld.gw.GWInfo;
import com.obnolio.proto.bean.ld.gw.GWNetInfo;
import com.obnolio.proto.bean.ld.gw.GWSetConfig;
import com.obnolio.proto.bean.ld.power.APPInfomationData;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.AnimationUtils;
import com.obnolio.utils.FileUtil;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.PermissionPageManagement;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.utils.UiUtils;
import com.obnolio.view.MyClearEditText;
import com.obnolio.widget.LoadingDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NetworkConfigCbGwPbActivity extends BaseActivity {
    /**
     * Filled lazily by addLog on the first logged entry, from a fixed prefix plus a millisecond
     * timestamp, and kept for the rest of the screen's life.
     */
    private String fileName = "";

    /**
     * One-day TimeCount started in onCreate; it stops itself from its own onTick branch or is
     * cancelled in onRelease.
     */
    private TimeCount mTimer;

    /**
     * Progress dialog built by showCommandStatusDialog; the view fields below are re-read from its
     * layout each time it is rebuilt, so they point at the newest instance only.
     */
    private AlertDialog mCommandStatusDialog;
    private ImageView mIvDialogImageView, mIvCommandDialogClose;
    private TextView mTvDialogTextView, mTvDialogErrTextView;
    private LinearLayout mLlButton;
    private TextView mTvOkTextView, mTvCanleteTextView;
    private Animation mDialogAnimation;
    /**
     * Message code sent three seconds after the command dialog is built, to reveal its close icon;
     * onRelease removes it by the literal 10.
     */
    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;

    /**
     * Bound to the main looper, so every delayed retry and poll posted here runs on the UI thread
     * and may touch views directly. Posted Runnables travel as messages with what 0, so the
     * removeMessages(0) calls in this class drop all pending posts at once.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TAG_HANDLE_COMMAND_DIALOG_CANCEL://取消
                    mIvCommandDialogClose.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    /**
     * Not bound by ButterKnife: these two buttons, like the status-dialog views further down, are
     * looked up from the network status dialog's layout in showNetworkStatusDialog and stay null
     * until it first runs.
     */
    Button mBtOk;
    Button mBtComplete;
    @BindView(R.id.bt_send_to_dtu)
    Button mBtSendToDtu;
    @BindView(R.id.et_ssid)
    MyClearEditText mEtSsid;
    @BindView(R.id.et_pwd)
    MyClearEditText mEtPwd;

    @BindView(R.id.rb_wifi)
    RadioButton mRbWifi;

    @BindView(R.id.rb_gprs)
    RadioButton mRbGprs;

    @BindView(R.id.rb_line)
    RadioButton mRbLine;


    @BindView(R.id.ll_wifi)
    LinearLayout mLlWifi;

    @BindView(R.id.tv_wifi)
    TextView mTvWifi;
    @BindView(R.id.tv_line)
    TextView mTvLine;


    @BindView(R.id.tv_gprs)
    TextView mTvGprs;

    @BindView(R.id.ll_detail)
    LinearLayout mLlDetail;

    @BindView(R.id.tv_detail_title)
    TextView mTvDetailTitle;


    @BindView(R.id.ll_set)
    LinearLayout mLlSet;


    @BindView(R.id.rl_wifi)
    RelativeLayout mRlWifi;

    @BindView(R.id.rl_gprs)
    RelativeLayout mRlGprs;

    @BindView(R.id.rl_line)
    RelativeLayout mRlLine;


    @BindView(R.id.tv_pwd)
    TextView mTvPwd;

    @BindView(R.id.view_no_data)
    TextView mViewNoData;

    @BindView(R.id.rl_network_config)
    RelativeLayout mRlNetworkConfig;
    @BindView(R.id.cb_eye)
    CheckBox mCbEye;
    @BindView(R.id.tv_ap_set)
    TextView mTvApSet;
    @BindView(R.id.tv_log)
    TextView mTvLog;
    /**
     * Countdown label inside the network status dialog, written by mNetStatsTimer's onTick;
     * reassigned whenever that dialog's layout is inflated again.
     */
    TextView mTvCountDown;

    private AlertDialog mSuccDialog;
    private AlertDialog mFailDialog;
    /**
     * Holds the WiFi password read from the device config in addConfigData, so the prefilled value
     * is kept apart from what the field later holds.
     */
    private String mDefaultWifiPWD = "";

    private boolean wifi_xfts = false;
    private boolean mIsNewMethod = false;
    private boolean is_rsd;

    /**
     * Shared stop flag. Every request method returns early while it is true, and each reply
     * callback checks it again after parsing, so a cancel during an in-flight request still ends
     * the chain. The send button, the retry button and showSuccDialog's poll restart set it back
     * to false.
     */
    private boolean isStopRequest = false;
    private final boolean isZh = false;

    /**
     * Gateway serial from the info reply. Later frames pass it to DeviceUtils.dataPacket; the
     * first info frame passes null because it is not known yet.
     */
    private Long mSn10;
    private Integer mDevInfoMOTypetype;
    private Long mDevInfoMOSn;
    /**
     * Upper-case hex form of mSn10, e.g. 17410 gives "4402"; addConfigData reads its first four
     * characters to pick the connection type.
     */
    private String mSnStr16;
    /**
     * Selected mode as this screen numbers it: 1 WiFi, 2 cellular, 3 cable. Set by the radio
     * listeners and from the device config, and written into GWSetConfigRes by setConfig2Device.
     */
    private int mNetmodeSelect;
    private String mApPasswordDefault;
    /**
     * Last config read from the device. It is the base of every set request, so setConfig2Device
     * assumes it is already filled; it is also handed to the AP settings screen through a static
     * field.
     */
    private GWGetConfig.GWGetConfigReq mAppGetConfigReq;
    /**
     * Last network status reply. showSuccDialog and showFailDialog clear it, so
     * addConfigStatusData then falls back to the radio selection instead of a stale reply.
     */
    private GWNetInfo.GWNetInfoReq mNetworkInfoReq;

    /**
     * False until the first send. It switches how status replies are read (configured mode versus
     * current mode), whether the status dialog is rebuilt, and whether status faults may end
     * polling.
     */
    private boolean mIsHaveSetConfig = false;
    /**
     * Lets the in-progress branch of the status poll open the status dialog only on its first pass
     * before any send.
     */
    private boolean mGetConfigStatusFromDeviceFirst = true;
    /**
     * Shared by the config read and config set retries. Retries go on while mRetryNum++ <=
     * mRetryNumMax: from 0 with a max of 20, values 0 through 20 pass, giving 21 retries, and the
     * 22nd failure ends the loop.
     */
    private int mRetryNum = 0;
    private int mRetryNumMax = 20;//重试次数
    /**
     * Counts failed status requests; once it reaches 4 before any send, polling stops and the form
     * is shown. It is never reset in this class.
     */
    private int mGetConfigStatusFromDeviceFailCount = 0;


    private BottomDialog mWifiListActionSheet;


    private final boolean mIsFirstShowPwd = true;

    private ArrayList<String> mWifiList;
    private final boolean mIsPower = false;

    @SuppressLint("InlinedApi")
    private static final int REQUEST_PERMISSION_CODE = 1;
    /**
     * Read permission chosen by API level: media images on Android 13 and later, external storage
     * below that; write storage is always requested as well.
     */
    @SuppressLint("InlinedApi")
    private static final String[] PERMISSIONS_STORAGE = {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private APPInfomationData.APPDtuInfoMO mDtuInfo;
    private AlertDialog mNetAlertDialog;

    /**
     * Views inside the network status dialog, rebound each time showNetworkStatusDialog inflates a
     * new layout; the dtu2Middle and middle2Server methods write to them and rely on isShown() of
     * the line views to infer the current stage.
     */
    TextView mTvTitle;
    View mLineDtu2MiddleBroken;
    View mLineDtu2Middle;
    ImageView mIvDtu2Middle;
    View mLineMiddle2ServerBroken;
    View mLineMiddle2Server;
    ImageView mIvMiddle2Server;
    LinearLayout mLlNetworkInfo;
    TextView mTvNetworkInfo;//网络信息
    LinearLayout mLlBt;
    TextView mTvErrorSuggestion;//错误修复建议
    TextView mTvMiddleGprs;
    TextView mTvMiddleRouter;
    @BindView(R.id.sv)
    ScrollView mSv;
    @BindView(R.id.sw_log)
    Switch mSwLog;

    /**
     * Tracks whether the screen is between onResume and onPause.
     */
    private boolean isActivityVisiable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for the whole configuration session, since polling and countdowns
        // run for a minute or more.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_network_config_cb);
        ButterKnife.bind(this);
        // Registered here and unregistered in onRelease; the subscriber receives log lines from
        // other components.
        EventBus.getDefault().register(this);
        setTitleName("add_The_network_configuration");
        // With the debug log flag on, the title shows a fixed build marker instead of the usual
        // title.
        if (LogUtils.DEBUG_LD_NET_CFG_LOG) {
            setTitleName("2023092701");
        }
        showBack();
        // Marks the session as active; onRelease and the completion paths store true again.
        UserAPI.putLdIsExit(mContext, false);
        // Chooses the alternate pair of message keys used by the config read and config set
        // requests.
        is_rsd = getIntent().getBooleanExtra("is_rsd", false);
        initView();
        initTest();
        initListener();
        // The ticks every second are what matter: TimeCount.onTick watches the phone's current
        // WiFi connection for the whole day-long period.
        mTimer = new TimeCount(86400000, 1000);//构造计时器对象,总时间1天，间隔1秒
        mTimer.start();
        // Set before any reply arrives, so the success handling always takes its status-polling
        // path.
        mIsNewMethod = true;
        // Must run before the first ClientTestCb.sendMessage, which the delayed info request below
        // relies on.
        ClientTestCb.main();
        // The first request waits one second after ClientTestCb.main() instead of being sent at
        // once.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getInfoFromDevice();
            }
        }, 1000);
        // Shows the spinner in its not-sending form; if no reply dismisses it within 60 seconds,
        // its watchdog switches it to a failure message.
        showCommandStatusDialog(false);
    }

    /**
     * Flips the global debug log flag that addLog, the title and the status toasts read, and shows
     * or hides the log view to match.
     */
    private void onLogSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        LogUtils.DEBUG_LD_NET_CFG_LOG = isChecked;
        mTvLog.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityVisiable = false;

    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityVisiable = true;
    }

    private void initTest() {

    }


    /**
     * Makes the AP settings link visible and gives both text fields the same cached hint; the log
     * view starts visible only when debug logging is already on.
     */
    private void initView() {
        mViewNoData.setText("add_Data_acquisition_failure");
        mTvApSet.setVisibility(View.VISIBLE);
        if (LogUtils.DEBUG_LD_NET_CFG_LOG) {
            mTvLog.setVisibility(View.VISIBLE);
        }

        String waitInput = LanguageUtils.getStringFromCache("build_Please_enter");
        mEtPwd.setHint(waitInput);
        mEtSsid.setHint(waitInput);
    }

    /**
     * Long press reads the WiFi list directly, without the location-service and permission checks
     * the normal click makes; an empty or null list only shows a toast.
     */
    @OnLongClick(R.id.cb_wifi_list)
    boolean onWifiListLongClick(View v) {
        mWifiList = NetWorkUtil.getWifiList(mContext);
        if (mWifiList == null || mWifiList.size() <= 0) {
            ToastUtils.showMessage(mContext, "ld_get_wifi_list_fail");
        } else {
            showWifiListSheetTable();
        }
        return true;
    }


    /**
     * Delivered on the main thread, so the log view can be written directly; the CLEAR event only
     * marks its entry with an arrow and does not empty the log.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case REFRSH_LD_NET_CFG_LOG_CLEAR:
                addLog(event.getData(), true);
                break;
            case REFRSH_LD_NET_CFG_LOG:
                String data = event.getData();
                addLog(data, false);
                break;
        }
    }


    /**
     * Wires the transport radios, the password visibility toggle, the copy-paste block and the
     * password-length rule for the send button.
     */
    private void initListener() {
        // The shared loading dialog may be dismissed by an outside tap; its cancel listener does
        // nothing, so cancelling does not stop pending requests.
        LoadingDialog loadingDialog = getLoadingDialogView();
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setOnCancelListener(dialog -> {
        });


        // Selecting WiFi applies the password-length rule right away. Any other change to this
        // radio, including unchecking it, enables the send button unconditionally.
        mRbWifi.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mRlWifi.getVisibility() == View.VISIBLE && isChecked) {
                mNetmodeSelect = 1;
                mLlWifi.setVisibility(View.VISIBLE);
                String newText = mEtPwd.getText().toString();
                // Empty or at least 8 characters enables sending: "" enables, "abc" (3) disables,
                // "abcdefgh" (8) enables.
                mBtSendToDtu.setEnabled(newText.length() == 0 || newText.length() >= 8);
                mTvDetailTitle.setText("Select_WiFi_prompt");
                mLlDetail.setVisibility(View.VISIBLE);
            } else {
                mBtSendToDtu.setEnabled(true);
            }
        });
        // Cellular needs no credentials, so the WiFi panel is hidden and the send button state is
        // left as the WiFi listener set it.
        mRbGprs.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mRlGprs.getVisibility() == View.VISIBLE && isChecked) {
                mNetmodeSelect = 2;
                mLlWifi.setVisibility(View.GONE);
                mTvDetailTitle.setText("Insert_SIM_card");
                mLlDetail.setVisibility(View.VISIBLE);
            }
        });
        // Cable works like cellular: the credentials panel is hidden and mode 3 is recorded.
        mRbLine.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mRlLine.getVisibility() == View.VISIBLE && isChecked) {
                mNetmodeSelect = 3;
                mLlWifi.setVisibility(View.GONE);
                mTvDetailTitle.setText("Select_cable_prompt");
                mLlDetail.setVisibility(View.VISIBLE);
            }
        });


        // Toggles between plain and masked display of the password.
        mCbEye.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //开启眼睛按钮和显示密码
                mEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                //关掉眼睛按钮和隐藏密码
                mEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            //保留当前光标的位置
            mEtPwd.setSelection(mEtPwd.getText().toString().length());
        });

        // Long-click off plus an action-mode callback that refuses to create a menu removes the
        // text selection menu, so the password cannot be copied or pasted.
        mEtPwd.setLongClickable(false);
        mEtPwd.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        mEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Re-checks the same rule on every edit, but only while the WiFi row is visible and
            // selected; any other state keeps the button enabled.
            @Override
            public void afterTextChanged(Editable s) {
                String newText = mEtPwd.getText().toString();
                if (mRlWifi.getVisibility() == View.VISIBLE && mRbWifi.isChecked()) {
                    mBtSendToDtu.setEnabled(newText.length() != 0 && newText.length() < 8 ? false : true);
                } else {
                    mBtSendToDtu.setEnabled(true);
                }
            }
        });

        // Gaining focus clears the field, so a password prefilled from the device config is wiped
        // as soon as the user taps it.
        mEtPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mCbEye.setVisibility(View.VISIBLE);
                mEtPwd.setText("");
            }
        });
    }

    /**
     * The back key simply finishes; finish() then runs onRelease.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Clicks for the title back button, the send button, the transport rows and radios, the WiFi
     * list button and the AP settings link.
     */
    @OnClick({R.id.default_title_back, R.id.bt_send_to_dtu, R.id.cb_wifi_list, R.id.rl_wifi, R.id.rl_gprs, R.id.rl_line, R.id.rb_wifi, R.id.rb_line, R.id.rb_gprs, R.id.tv_app_problem, R.id.tv_ap_set, R.id.tv_log})
    public void onViewClicked(View view) {
        // The soft keyboard is hidden before any click is handled.
        hideSoftInputFromWindow();
        switch (view.getId()) {
            case R.id.default_title_back:
                finish();
                break;
            // Each send resets the stop flag and retry budget so a new attempt gets its full 21
            // retries, even after an earlier attempt stopped.
            case R.id.bt_send_to_dtu:
                isStopRequest = false;
                mRetryNum = 0;
                mRetryNumMax = 20;
                setConfig2Device();
                break;
            // The three radios are not in a group, so each click clears the other two by hand;
            // checking fires the listeners above.
            case R.id.rb_wifi:
            case R.id.rl_wifi:
                mRbLine.setChecked(false);
                mRbGprs.setChecked(false);
                mRbWifi.setChecked(true);

                break;
            case R.id.rb_gprs:
            case R.id.rl_gprs:
                mRbLine.setChecked(false);
                mRbGprs.setChecked(true);
                mRbWifi.setChecked(false);
                break;
            case R.id.rb_line:
            case R.id.rl_line:
                mRbLine.setChecked(true);
                mRbGprs.setChecked(false);
                mRbWifi.setChecked(false);
                break;
            // The fetched config reaches the AP settings screen through a static field set just
            // before it starts.
            case R.id.tv_ap_set:
                Intent intent = new Intent(NetworkConfigCbGwPbActivity.this, LdDtuApSetGwPbActivity.class);
                intent.putExtra("pwd", mApPasswordDefault);
                intent.putExtra("is_rsd", is_rsd);
                GenerateDataCb.mAppGetConfigReqGwPb = mAppGetConfigReq;
                startActivity(intent);
                break;
            // Location services must be on before scanning; the check runs again after the
            // permission is granted because the user may turn them off meanwhile.
            case R.id.cb_wifi_list:
                if (!isOpenGPS()) {
                    return;
                }
                AndPermission.with(mContext)
                        .permission(Permission.Group.LOCATION)
                        .onGranted(permissions -> {
                            if (!isOpenGPS()) {
                                return;
                            }
                            mWifiList = NetWorkUtil.getWifiList(mContext);
                            if (mWifiList != null && mWifiList.size() > 0) {
                                showWifiListSheetTable();
                            } else {
                                ToastUtils.showMessage(mContext, "ld_get_wifi_list_fail");
                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                ToastUtils.showMessage(mContext, "permission_fail_location");
                                PermissionPageManagement.goToSetting(mContext);
                            }
                        }).start();
                break;
        }
    }

    /**
     * Shows the scanned SSIDs in a bottom sheet; a chosen position equal to the list size is
     * ignored, any other fills the SSID and clears the password.
     */
    private void showWifiListSheetTable() {
        String cancel = LanguageUtils.getStringFromCache("mine_alert_cancel");
        mWifiListActionSheet = BottomDialog.newInstance(null, cancel
                , mWifiList.toArray(new String[mWifiList.size()]));
        mWifiListActionSheet.show(getSupportFragmentManager(), "dialog");
        mWifiListActionSheet.setListener(position -> {
            if (position != mWifiList.size()) {
                String ssid = mWifiList.get(position);
                mEtSsid.setText(ssid);
                mEtPwd.setText("");
            }
        });
    }


    /**
     * Returns true when either the GPS or the network location provider is on. Otherwise it opens
     * a dialog that can lead to the system location settings and returns false, so the caller must
     * be triggered again afterwards.
     */
    private boolean isOpenGPS() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(LanguageUtils.getStringFromCache("d_gps_title"));
            builder.setMessage(LanguageUtils.getStringFromCache("d_gps_tip"));
            builder.setPositiveButton(LanguageUtils.getStringFromCache("d_set"), (dialog, which) -> {
                //跳转GPS设置界面
                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 0);
            });
            builder.setNeutralButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (dialog, which) -> {
                if (!isDestroyed()) {
                    dialog.dismiss();
                }
            });
            builder.show();
            return false;
        }
        return true;
    }

    /**
     * Dismisses the command spinner only while the activity is alive; removeMessages(0) here also
     * drops every pending posted retry. The loading dialog is dismissed in every case.
     */
    private void cancleCommandStatusDialog() {
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            if (!isFinishing() && !isDestroyed()) {
                mHandler.removeMessages(0);
                mIvDialogImageView.clearAnimation();
                mCommandStatusDialog.dismiss();
            }
        }
        dismissLoadingDialog();
    }

    /**
     * Reveals the settings form and config panel after a 1.3-second delay; a removeMessages(0)
     * before then cancels the reveal.
     */
    private void showUI() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLlSet.setVisibility(View.VISIBLE);
                mRlNetworkConfig.setVisibility(View.VISIBLE);
            }
        }, 1300);
    }

    private void doDecideIsNewMethod() {
        mIsNewMethod = true;
    }

    /**
     * First step: asks the device for its identity. Parse failures are retried after 1.5 seconds
     * and transport faults after 2 seconds, with no limit, until the stop flag is set or the
     * activity ends.
     */
    private void getInfoFromDevice() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (isStopRequest) {
            return;
        }
        GWInfo.GWInfoResDTO.Builder infoRes = GWInfo.GWInfoResDTO.newBuilder();
        infoRes.setTime(DeviceUtils.getCurrentTime());
        infoRes.setOft(28800);
        GWInfo.GWInfoResDTO getInfoRes = infoRes.build();

        DeviceUtils.printStart("【发送】： GWInfoRes ");
        addLog("信息帧", false);
        DeviceUtils.linePbObj(getInfoRes);
        JLog.json(MyJsonFormat.printToString(getInfoRes));

        // No serial is passed because this reply is what supplies it.
        byte[] dataPacket = DeviceUtils.dataPacket((short) -9471, getInfoRes.toByteArray(), true, null);

        if (isFinishing() || isDestroyed()) {
            return;
        }

        ClientTestCb.sendMessage((short) -9471, dataPacket, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Changes the spinner text only while the command dialog is still on screen.
                if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                    mTvDialogTextView.setText("add_cn_DTU_uploading_data");
                }
                try {
                    dismissLoadingDialog();
                    DeviceUtils.printStart("【回调】： GWInfoReq ");
                    GWInfo.GWInfoReqDTO getInfoReq = GWInfo.GWInfoReqDTO.parseFrom(bytes);
                    LogUtils.e("解析成功 GWInfoReq");
                    DeviceUtils.linePbObj(getInfoReq);
                    JLog.json(MyJsonFormat.printToString(getInfoReq));


                    // Checked after parsing, so a cancel made while this request was in flight
                    // discards the reply.
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    // Published statically together with the serial for code outside this
                    // activity.
                    GenerateDataCb.mGwInfoReqDTO = getInfoReq;
                    if (getInfoReq != null) {
                        mSn10 = getInfoReq.getSn();
                        mSnStr16 = Long.toHexString(mSn10).toUpperCase();
                        GenerateDataCb.mGwSn10 = mSn10;

                        // Only the first device in the reply is kept; an empty list leaves the
                        // type and serial fields unchanged.
                        List<GWInfo.DevInfoMO> mdevinfoList = getInfoReq.getMdevinfoList();
                        if (mdevinfoList != null && mdevinfoList.size() > 0) {
                            GWInfo.DevInfoMO inverterInfo = mdevinfoList.get(0);
                            mDevInfoMOTypetype = inverterInfo.getType();
                            mDevInfoMOSn = inverterInfo.getSn();
                        }

                        // Next step of the chain; the serial set just above is passed in its
                        // frame.
                        getConfigFromDevice();
                    } else {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getInfoFromDevice();
                            }
                        }, 1500);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getInfoFromDevice();
                        }
                    }, 1500);
                }
            }

            @Override
            public void onFault(String errMsg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getInfoFromDevice();
                    }
                }, 2000);
            }
        }, true, 4);
    }

    /**
     * Second step: reads the gateway's current network config, using the alternate message key
     * when is_rsd is set.
     */
    private void getConfigFromDevice() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (isStopRequest) {
            return;
        }
        GWGetConfig.GWGetConfigRes.Builder configRes = GWGetConfig.GWGetConfigRes.newBuilder();
        configRes.setTime(DeviceUtils.getCurrentTime());
        configRes.setOft(28800);
        GWGetConfig.GWGetConfigRes getConfigRes = configRes.build();

        DeviceUtils.printStart("【发送】： GetConfigRes ");
        addLog("获取配置", false);
        DeviceUtils.linePbObj(getConfigRes);
        JLog.json(MyJsonFormat.printToString(getConfigRes));

        int key;
        if (is_rsd) {
            key = -9218;
        } else {
            key = -9464;
        }

        byte[] dataPacket = DeviceUtils.dataPacket((short) key, getConfigRes.toByteArray(), true, mSn10);

        if (isFinishing() || isDestroyed()) {
            return;
        }

        ClientTestCb.sendMessage((short) key, dataPacket, new ClientTestCb.NettyCallback() {

            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                    mTvDialogTextView.setText("add_cn_DTU_uploading_data");
                }

                // Any reply uses up the retry budget, so a later fault here still gets one retry
                // (20 <= 20) and the next one stops.
                mRetryNum = mRetryNumMax;
                try {
                    dismissLoadingDialog();
                    DeviceUtils.printStart("【回调】： GetConfigReq ");
                    mAppGetConfigReq = GWGetConfig.GWGetConfigReq.parseFrom(bytes);
                    DeviceUtils.linePbObj(mAppGetConfigReq);
                    JLog.json(MyJsonFormat.printToString(mAppGetConfigReq));

                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    if (mHandler != null) {
                        // Drops every pending posted Runnable, including the 60-second watchdog
                        // started in onCreate, before the config is applied.
                        mHandler.removeMessages(0);
                    }
                    // Kept for the AP settings screen, which receives it as an extra.
                    mApPasswordDefault = mAppGetConfigReq.getDtuApPass().toStringUtf8();
                    // Picks the transport row and starts status polling from the config just
                    // stored.
                    addConfigData();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getConfigFromDevice();
                        }
                    }, 2000);
                }
            }

            @Override
            public void onFault(String errMsg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                // Faults share the budget with set retries: from 0 there are 21 retries at
                // 2-second intervals, then polling silently stops.
                if (mRetryNum++ <= mRetryNumMax) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getConfigFromDevice();
                        }
                    }, 2000);
                }
            }
        }, true, 4);
    }

    /**
     * Polls the gateway's network status and feeds it to the status dialog. Before any send it
     * decides whether the device is online, unconfigured or still working; after a send it always
     * interprets the configured state and re-polls every 2 seconds until a terminal state sets the
     * stop flag.
     */
    private void getConfigStatusFromDevice() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (isStopRequest) {
            return;
        }
        // The command spinner is closed before every poll, which also drops pending posted
        // Runnables while that dialog is showing.
        cancleCommandStatusDialog();
        GWNetInfo.GWNetInfoRes.Builder netRes = GWNetInfo.GWNetInfoRes.newBuilder();
        netRes.setTime(DeviceUtils.getCurrentTime());
        netRes.setOffset(28800);
        GWNetInfo.GWNetInfoRes networkInfoRes = netRes.build();

        DeviceUtils.printStart("【发送】： GWNetInfoRes ");
        addLog("获取配网状态", false);
        DeviceUtils.linePbObj(networkInfoRes);
        JLog.json(MyJsonFormat.printToString(networkInfoRes));
        byte[] dataPacket = DeviceUtils.dataPacket((short) -9466, networkInfoRes.toByteArray(), true, mSn10);
        if (isFinishing() || isDestroyed()) {
            return;
        }

        ClientTestCb.sendMessage((short) -9466, dataPacket, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    dismissLoadingDialog();
                    DeviceUtils.printStart("【回调】： NetworkInfoReq ");
                    mNetworkInfoReq = GWNetInfo.GWNetInfoReq.parseFrom(bytes);
                    DeviceUtils.linePbObj(mNetworkInfoReq);
                    JLog.json(MyJsonFormat.printToString(mNetworkInfoReq));
                    cancleCommandStatusDialog();
                    // The whole reply goes to the on-screen log when debug logging is on.
                    addLog(mNetworkInfoReq.toString(), false);
                    if (LogUtils.DEBUG_LD_NET_CFG_LOG) {
                        if (mNetworkInfoReq.getNetSetState() != 0) {
                            setTitleName("netSetState=" + mNetworkInfoReq.getNetSetState() + " 2023092701");
                            ToastUtils.showMessageLong(mContext, "netSetState ==== " + mNetworkInfoReq.getNetSetState());
                            LogUtils.e(TAG, "netSetState ==== " + mNetworkInfoReq.getNetSetState());
                        }
                    }
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    // Before any send, three cases: a non-zero netState means already online, so
                    // success is shown at once; a zero setup time means the device has never been
                    // configured, so the result comes from the diagram's state and polling ends;
                    // anything else is still in progress.
                    if (!mIsHaveSetConfig) {
                        cancleCommandStatusDialog();
                        if (mNetworkInfoReq.getNetState() != 0) {
                            showNetworkStatusDialog();
                            showUI();
                            updateNetStatusMiddle(mRlGprs.getVisibility() == View.VISIBLE);
                            middle2ServerSucc();
                            return;
                        } else {
                            if (mNetworkInfoReq.getNetSetTime() == 0) {
                                showNetworkStatusDialog();
                                showUI();
                                updateNetStatusMiddle(mRlGprs.getVisibility() == View.VISIBLE);
                                addConfigStatusData(true);
                                return;
                            } else {
                                // The dialog is opened only on the first in-progress reply; later
                                // polls just update it.
                                if (mGetConfigStatusFromDeviceFirst) {
                                    mGetConfigStatusFromDeviceFirst = false;
                                    showNetworkStatusDialog();
                                    showUI();
                                }
                                addConfigStatusData(false);
                            }
                        }
                    } else {
                        addConfigStatusData(false);
                    }
                    // Re-polls in 2 seconds; once a terminal state has set isStopRequest, that
                    // next call returns at once.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getConfigStatusFromDevice();
                        }
                    }, 2000);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getConfigStatusFromDevice();
                        }
                    }, 2000);
                }
            }

            @Override
            public void onFault(String errMsg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                LogUtils.d("getConfigStatusFromDevice", "onFault");
                dismissLoadingDialog();

                // The failure count never resets, so four faults in total end polling before a
                // send. After a send, faults are retried every 2 seconds without limit.
                mGetConfigStatusFromDeviceFailCount++;
                if (!mIsHaveSetConfig && mGetConfigStatusFromDeviceFailCount >= 4) {
                    long current = System.currentTimeMillis() / 1000;
                    if (mDtuInfo != null) {
                        long lastConnectTime = mDtuInfo.getCommunicationTime();
                    }
                }
                if (!mIsHaveSetConfig && mGetConfigStatusFromDeviceFailCount >= 4) {
                    cancleCommandStatusDialog();
                    showUI();
                } else {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getConfigStatusFromDevice();
                        }
                    }, 2000);
                }
            }
        }, true, 4);
    }

    /**
     * Shows either the cellular or the router label in the middle of the status diagram, never
     * both.
     */
    private void updateNetStatusMiddle(boolean show_gprs) {
        if (show_gprs) {
            mTvMiddleRouter.setVisibility(View.INVISIBLE);
            mTvMiddleGprs.setVisibility(View.VISIBLE);
        } else {
            mTvMiddleRouter.setVisibility(View.VISIBLE);
            mTvMiddleGprs.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Turns the device's reported state, or the diagram's own progress, into one status item and
     * updates the diagram. With isStatusFromReq true, the state is inferred from which line views
     * are shown; otherwise the reply's netSetState is used directly.
     */
    private void addConfigStatusData(boolean isStatusFromReq) {
        int netSetState = 0;
        if (isStatusFromReq) {
            int netMod;
            if (mNetworkInfoReq != null) {
                // After a send the configured mode counts; before it, the mode currently in use.
                if (mIsHaveSetConfig) {
                    netMod = mNetworkInfoReq.getNetSetMod();
                } else {
                    netMod = mNetworkInfoReq.getNetMod();
                }
            } else {
                // With no stored reply, the radio code maps to the device's numbering: 2
                // (cellular) becomes 0, 3 (cable) becomes 2, and 1 (WiFi) stays 1.
                netMod = mNetmodeSelect == 2 ? 0 : mNetmodeSelect == 3 ? 2 : mNetmodeSelect;
            }
            // Neither the first link nor the blinking second link shown means the DTU never
            // reached the router or base station. Both shown means it reached the router but not
            // the server. Any other mix leaves netSetState at 0.
            if (!mLineDtu2Middle.isShown() && !mLineMiddle2ServerBroken.isShown()) {
                switch (netMod) {
                    case 0:
                        netSetState = ELdNetworkConfigStatusItem.GPRS_JZ_FAIL.getKey();
                        break;
                    case 1:
                        netSetState = ELdNetworkConfigStatusItem.WIFI_ROUTER_FAIL.getKey();
                        break;
                    case 2:
                        netSetState = ELdNetworkConfigStatusItem.LINE_ROUTER_FAIL.getKey();
                        break;
                }
            } else if (mLineDtu2Middle.isShown() && mLineMiddle2ServerBroken.isShown()) {
                switch (netMod) {
                    case 0:
                        netSetState = ELdNetworkConfigStatusItem.GPRS_SERVER_FAIL.getKey();
                        break;
                    case 1:
                        netSetState = ELdNetworkConfigStatusItem.WIFI_SERVER_FAIL.getKey();
                        break;
                    case 2:
                        netSetState = ELdNetworkConfigStatusItem.LINE_SERVER_FAIL.getKey();
                        break;
                }
            }
        } else {
            // A missing reply leaves netSetState at 0 before the lookup below.
            if (mNetworkInfoReq != null) {
                netSetState = mNetworkInfoReq.getNetSetState();
            }
        }
        // Hardware, SIM, password, SSID and link faults stop at the first link; router or
        // base-station success advances to the blinking second link; server success or failure
        // settles the second link.
        switch (ELdNetworkConfigStatusItem.valueOf(netSetState)) {
            case GPRS_JZ_YJGZ:
            case WIFI_ROUTER_YJGZ:
            case LINE_ROUTER_YJGZ:
                dtu2MiddleFail("A_hardware_failure", "dtu_A_hardware_failure");
                break;
            case GPRS_JZ_SIMWCR:
                dtu2MiddleFail("SIM_did_not_insert", "add_4g_2g_SIM_card_not_inserted");
                break;
            case GPRS_JZ_FAIL:
                dtu2MiddleFail("connection_fails", "add_4g_2g_The_connection_fails");
                break;
            case WIFI_ROUTER_PWD_ERROR:
                dtu2MiddleFail("Password_mistake", "wifi_Password_mistake");
                break;
            case WIFI_ROUTER_NOT_FIND_ROUTER:
                dtu2MiddleFail("Router_SSID_Unavailable", "wifi_Unable_to_find_router");
                break;
            case WIFI_ROUTER_TIMEOUT:
            case WIFI_ROUTER_FAIL:
                dtu2MiddleFail("connection_fails", "wifi_connection_fails");
                break;
            case LINE_ROUTER_NO_LINE:
                dtu2MiddleFail("network_cable_connected", "Ethernet_network_not_connected");
                break;
            case LINE_ROUTER_FAIL:
                dtu2MiddleFail("connection_fails", "Ethernet_The_connection_fails");
                break;
            case GPRS_JZ_SUCC:
            case WIFI_ROUTER_SUCC:
            case LINE_ROUTER_SUCC:
                dtu2MiddleSucc("Connecting_to_server");
                break;
            case GPRS_SERVER_SUCC:
            case WIFI_SERVER_SUCC:
            case LINE_SERVER_SUCC:
                middle2ServerSucc();
                break;
            case GPRS_SERVER_FAIL:
                middle2ServerFail("Network_fault", "add_234G_Network_fault");
                break;
            case WIFI_SERVER_FAIL:
            case LINE_SERVER_FAIL:
                middle2ServerFail("Network_fault", "Ethernet_Network_fault");
                break;
        }
    }

    /**
     * Terminal failure on the first link: stops polling and the countdown. It returns before
     * touching views if the status dialog was never built, since those fields are still null.
     */
    private void dtu2MiddleFail(String title, String errTips) {
        isStopRequest = true;
        if (mNetStatsTimer != null) {
            mNetStatsTimer.cancel();
        }
        if (mNetStatusAlertDialog == null) {
            return;
        }
        mTvTitle.setText(title);
        mTvTitle.setBackgroundResource(R.drawable.shape_button_yellow);
        mTvTitle.setTextColor(getResources().getColor(R.color.white));
        mLineDtu2MiddleBroken.clearAnimation();
        mIvDtu2Middle.setImageResource(R.mipmap.ld_network_status_no);
        mIvDtu2Middle.setVisibility(View.VISIBLE);
        mTvErrorSuggestion.setText(errTips);
        mBtOk.setText("To_reconfigure");
    }

    /**
     * Intermediate state: does not set the stop flag, so polling continues. Once the second link's
     * blinking line is visible this returns at once, so the animation starts only once per dialog
     * layout.
     */
    private void dtu2MiddleSucc(String title) {
        if (mLineMiddle2ServerBroken.getVisibility() == View.VISIBLE) {
            return;
        }
        if (mNetStatusAlertDialog == null) {
            return;
        }
        mTvTitle.setText(title);
        mLineDtu2MiddleBroken.clearAnimation();
        mLineDtu2Middle.setVisibility(View.VISIBLE);
        mIvDtu2Middle.setImageResource(R.mipmap.ld_network_status_yes);
        mIvDtu2Middle.setVisibility(View.VISIBLE);
        mLineMiddle2ServerBroken.setVisibility(View.VISIBLE);
        AnimationUtils.setFlickerAnimation(mLineMiddle2ServerBroken);
        mBtOk.setText("cn_return");
    }

    /**
     * Terminal success: stops polling and the countdown, draws both links as connected, adds the
     * Complete button beside the main one and fills in the network summary.
     */
    private void middle2ServerSucc() {
        isStopRequest = true;
        if (mNetStatsTimer != null) {
            mNetStatsTimer.cancel();
        }
        if (mNetStatusAlertDialog == null) {
            return;
        }
        mTvTitle.setText("Connection_Succeeded");
        mTvTitle.setBackgroundResource(R.drawable.shape_button_theme);
        mTvTitle.setTextColor(getResources().getColor(R.color.white));
        mLineDtu2MiddleBroken.clearAnimation();
        mLineDtu2Middle.setVisibility(View.VISIBLE);
        mIvDtu2Middle.setImageResource(R.mipmap.ld_network_status_yes);
        mIvDtu2Middle.setVisibility(View.VISIBLE);
        mLineMiddle2ServerBroken.clearAnimation();
        mLineMiddle2ServerBroken.setVisibility(View.GONE);
        mLineMiddle2Server.setVisibility(View.VISIBLE);
        mIvMiddle2Server.setImageResource(R.mipmap.ld_network_status_yes);
        mIvMiddle2Server.setVisibility(View.VISIBLE);

        mBtOk.setText("To_reconfigure");
        mLlBt.setOrientation(LinearLayout.HORIZONTAL);
        mBtComplete.setVisibility(View.VISIBLE);

        // formatNetInfo(true) reads the stored status reply, so one must be stored when this runs.
        String netInfo = formatNetInfo(true);
        mTvNetworkInfo.setText(netInfo);
        mLlNetworkInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Terminal failure on the second link: the first link is drawn as connected, the second as
     * broken, and the network summary is hidden.
     */
    private void middle2ServerFail(String title, String errTips) {
        isStopRequest = true;
        if (mNetStatsTimer != null) {
            mNetStatsTimer.cancel();
        }
        if (mNetStatusAlertDialog == null) {
            return;
        }
        mTvTitle.setText(title);
        mTvTitle.setBackgroundResource(R.drawable.shape_button_yellow);
        mTvTitle.setTextColor(getResources().getColor(R.color.white));
        mLineDtu2MiddleBroken.clearAnimation();
        mLineDtu2Middle.setVisibility(View.VISIBLE);
        mIvDtu2Middle.setImageResource(R.mipmap.ld_network_status_yes);
        mIvDtu2Middle.setVisibility(View.VISIBLE);
        mLineMiddle2ServerBroken.clearAnimation();
        mLineMiddle2ServerBroken.setVisibility(View.VISIBLE);
        mLineMiddle2Server.setVisibility(View.GONE);
        mIvMiddle2Server.setImageResource(R.mipmap.ld_network_status_no);
        mIvMiddle2Server.setVisibility(View.VISIBLE);
        mTvErrorSuggestion.setText(errTips);
        mBtOk.setText("To_reconfigure");
        mLlNetworkInfo.setVisibility(View.GONE);
    }

    /**
     * Builds the multi-line summary shown after success. Times are seconds and are multiplied by
     * 1000 for the formatter; a zero device time stays "--". The mode label is copied from the
     * matching transport row's text, and signal is printed with a percent sign, e.g. 75 gives
     * "75%".
     */
    private String formatNetInfo(boolean isRequestedFromServer) {
        StringBuffer sb = new StringBuffer();

        int netMod = 0;
        String netModStr = "--";
        String communicationTimeStr = "--";
        int signal = 0;
        if (isRequestedFromServer) {
            netMod = mNetworkInfoReq.getNetMod();
            if (mNetworkInfoReq.getNetTime() != 0) {
                communicationTimeStr = ClientConstants.SIMPLE_DATE_FORMAT.format(mNetworkInfoReq.getNetTime() * 1000L);
            }
            signal = mNetworkInfoReq.getCsq();
        } else {
            netMod = mDtuInfo.getAccessModel();
            communicationTimeStr = ClientConstants.SIMPLE_DATE_FORMAT.format(mDtuInfo.getCommunicationTime() * 1000L);
            signal = mDtuInfo.getSignalStrength();
        }
        switch (netMod) {
            case 0:
                netModStr = mTvGprs.getText().toString();
                break;
            case 1:
                netModStr = mTvWifi.getText().toString();
                break;
            case 2:
                netModStr = mTvLine.getText().toString();
                break;
        }

        if (isRequestedFromServer) {
            sb.append(LanguageUtils.getStringFromCache("Connected_to_state")).append(": ")
                    .append(LanguageUtils.getStringFromCache("Connection_Succeeded")).append("\n");
        }
        sb.append(LanguageUtils.getStringFromCache("Networking_way")).append(": ")
                .append(netModStr).append("\n")
                .append(LanguageUtils.getStringFromCache("Network_quality")).append(": ")
                .append(signal).append("%\n");
        if (isRequestedFromServer) {
            sb.append(LanguageUtils.getStringFromCache("Check_whether_server_connected")).append(": ")
                    .append(LanguageUtils.getStringFromCache("Connection_Succeeded")).append("\n");
        }
        sb.append(LanguageUtils.getStringFromCache("Time_connect_server")).append(": ")
                .append(communicationTimeStr).append("\n");

        return sb.toString();
    }

    /**
     * Sends the chosen mode and WiFi credentials. The request starts from the last fetched config,
     * so mAppGetConfigReq must already be filled. Parse errors, non-zero error codes and transport
     * faults are retried every 2 seconds while the retry budget lasts, then the failure dialog is
     * shown.
     */
    private void setConfig2Device() {
        if (isStopRequest) {
            LogUtils.d("用户已取消请求");
            return;
        }
        // Reuses the spinner if it is already showing, otherwise builds a new one whose 60-second
        // watchdog leads to the failure dialog.
        showCommandStatusDialog(true);
        doDecideIsNewMethod();
        // Set before sending, so status replies from here on are read as results of this
        // configuration.
        mIsHaveSetConfig = true;
        GWSetConfig.GWSetConfigRes.Builder setConfigBuilder = DeviceUtils.configParamGet2SetGW(mAppGetConfigReq);
        setConfigBuilder.setTime(DeviceUtils.getCurrentTime());
        setConfigBuilder.setOft(28800);
        setConfigBuilder.setNetmodeSelect(mNetmodeSelect);
        // The SSID is trimmed but the password is sent as typed; an empty field leaves whatever
        // the builder already holds from the fetched config.
        String ssid = mEtSsid.getText().toString().trim();
        if (!StringUtilsDawn.isEmptyOrNull(ssid)) {
            setConfigBuilder.setWifiSsid(DeviceUtils.toByteString(ssid));
        }
        String pwd = mEtPwd.getText().toString();
        if (!StringUtilsDawn.isEmptyOrNull(pwd)) {
            setConfigBuilder.setWifiPassward(DeviceUtils.toByteString(pwd));
        }

        GWSetConfig.GWSetConfigRes setConfigRes = setConfigBuilder.build();

        DeviceUtils.printStart("【发送】： SetConfigRes ");
        addLog("配置", false);
        DeviceUtils.linePbObj(setConfigRes);
        JLog.json(MyJsonFormat.printToString(setConfigRes));

        int key;
        if (is_rsd) {
            key = -9220;
        } else {
            key = -9465;
        }
        byte[] dataPacket = DeviceUtils.dataPacket((short) key, setConfigRes.toByteArray(), true, mSn10);

        if (isFinishing() || isDestroyed()) {
            return;
        }

        ClientTestCb.sendMessage((short) key, dataPacket, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    DeviceUtils.printStart("【回调】： SetConfigReq ");
                    GWSetConfig.GWSetConfigReq setConfigReq = GWSetConfig.GWSetConfigReq.parseFrom(bytes);
                    DeviceUtils.linePbObj(setConfigReq);
                    JLog.json(MyJsonFormat.printToString(setConfigReq));
                    dismissLoadingDialog();
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    // Error code 0 means the device accepted the settings; any other code is
                    // retried like a transport fault.
                    if (setConfigReq.getErrCode() == 0) {
                        showSuccDialog();
                    } else {
                        if (mRetryNum++ <= mRetryNumMax) {
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    setConfig2Device();
                                }
                            }, 2000);
                        } else {
                            showFailDialog();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissLoadingDialog();
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    if (mRetryNum++ <= mRetryNumMax) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setConfig2Device();
                            }
                        }, 2000);
                    } else {
                        showFailDialog();
                    }
                }
            }

            @Override
            public void onFault(String errMsg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                if (isStopRequest) {
                    LogUtils.d("用户已取消请求");
                    return;
                }
                if (mRetryNum++ <= mRetryNumMax) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setConfig2Device();
                        }
                    }, 2000);
                } else {
                    showFailDialog();
                }
            }
        }, true, 5);
    }

    /**
     * Appends a blank line, a millisecond timestamp and the text to the on-screen log, only when
     * debug logging is on and the text is non-empty; msg true marks the entry with an arrow.
     */
    private void addLog(String log, boolean msg) {
        if (LogUtils.DEBUG_LD_NET_CFG_LOG && StringUtilsDawn.isNotEmptyOrNull(log)) {
            if (msg) {
                mTvLog.setText(mTvLog.getText().toString() + "\n\n↑" + ClientConstants.SIMPLE_DATE_FORMAT_MSEL.format(System.currentTimeMillis()) + "\n" + log);
            } else {
                mTvLog.setText(mTvLog.getText().toString() + "\n\n" + ClientConstants.SIMPLE_DATE_FORMAT_MSEL.format(System.currentTimeMillis()) + "\n" + log);
            }

            if (StringUtilsDawn.isEmptyOrNull(fileName)) {
                fileName = "LdNetworkConfigLog" + ClientConstants.SIMPLE_DATE_FORMAT_MSEL.format(new Date(System.currentTimeMillis()));
            }
        }
    }

    /**
     * Chooses the transport row from the serial. A connection-way rule from DtuRulesCache wins;
     * without one (-1) the first four hex digits are compared against fixed prefix groups. Each
     * match shows its row, opens the status dialog and starts polling, while an unknown type ends
     * the screen with a toast.
     */
    private void addConfigData() {
        String snStr = mSnStr16;
        if (StringUtilsDawn.isNotEmptyOrNull(snStr)) {
            // A serial of zero is replaced by a value from the third prefix group, so it is
            // treated as a SIM-card device.
            if (snStr.equals("0")) {
                snStr = "4402";
            }
            // First four hex digits, e.g. "4402ABCD" gives "4402".
            String ifon = snStr.substring(0, 4);

            int authorizationCode = DtuRulesCache.getDtuConnWay(snStr);
            if (authorizationCode != -1) {
                if (authorizationCode == EDTUConnWay.CW_WIRED.getKey()) {//网线
                    mRlLine.setVisibility(View.VISIBLE);
                    mRbLine.setChecked(true);
                    showNetworkStatusDialog();
                    showUI();
                    updateNetStatusMiddle(mRlGprs.getVisibility() == View.VISIBLE);
                    getConfigStatusFromDevice();
                    cancleCommandStatusDialog();
                } else if (authorizationCode == EDTUConnWay.CW_WIFI.getKey()) {//WiFi
                    mRlWifi.setVisibility(View.VISIBLE);
                    mRbWifi.setChecked(true);
                    showNetworkStatusDialog();
                    showUI();
                    updateNetStatusMiddle(mRlGprs.getVisibility() == View.VISIBLE);
                    getConfigStatusFromDevice();
                    cancleCommandStatusDialog();
                } else if (authorizationCode == EDTUConnWay.CW_2G.getKey() || authorizationCode == EDTUConnWay.CW_4G.getKey()) {
                    mRlGprs.setVisibility(View.VISIBLE);
                    mRbGprs.setChecked(true);
                    showNetworkStatusDialog();
                    showUI();
                    updateNetStatusMiddle(mRlGprs.getVisibility() == View.VISIBLE);
                    getConfigStatusFromDevice();
                    cancleCommandStatusDialog();
                } else {
                    ToastUtils.showMessage(mContext, "add_The_DTU_can_configuration");
                    finish();
                    return;
                }
            } else {
                if (ifon.equalsIgnoreCase("20F0") ||
                        ifon.equalsIgnoreCase("4400") ||
                        ifon.equalsIgnoreCase("4302")) {//网线
                    mRlLine.setVisibility(View.VISIBLE);
                    mRbLine.setChecked(true);
                    showNetworkStatusDialog();
                    showUI();
                    updateNetStatusMiddle(mRlGprs.getVisibility() == View.VISIBLE);
                    getConfigStatusFromDevice();
                    cancleCommandStatusDialog();
                } else if (ifon.equalsIgnoreCase("20F1") ||
                        ifon.equalsIgnoreCase("4401") ||
                        ifon.equalsIgnoreCase("4301")) {//WiFi
                    mRlWifi.setVisibility(View.VISIBLE);
                    mRbWifi.setChecked(true);
                    showNetworkStatusDialog();
                    showUI();
                    updateNetStatusMiddle(mRlGprs.getVisibility() == View.VISIBLE);
                    getConfigStatusFromDevice();
                    cancleCommandStatusDialog();
                } else if (ifon.equalsIgnoreCase("4402") ||
                        ifon.equalsIgnoreCase("4303") ||
                        ifon.equalsIgnoreCase("4304")) {//手机卡
                    mRlGprs.setVisibility(View.VISIBLE);
                    mRbGprs.setChecked(true);
                    showNetworkStatusDialog();
                    showUI();
                    updateNetStatusMiddle(mRlGprs.getVisibility() == View.VISIBLE);
                    getConfigStatusFromDevice();
                    cancleCommandStatusDialog();
                } else {
                    ToastUtils.showMessage(mContext, "add_The_DTU_can_configuration");
                    finish();
                    return;
                }
            }

            // The device's stored mode overrides the row chosen above; doNetSelected then checks
            // the matching radio, and that radio's listener updates the panels only if its row is
            // visible.
            mNetmodeSelect = mAppGetConfigReq.getNetmodeSelect();

            doNetSelected();

            // Prefills the form from the device's stored SSID and password when they are not
            // empty.
            String wifiSsid = mAppGetConfigReq.getWifiSsid().toStringUtf8();
            if (!StringUtilsDawn.isEmptyOrNull(wifiSsid)) {
                mEtSsid.setText("" + wifiSsid);
                mEtSsid.setSelection(mEtSsid.getText().toString().length());
            }
            String wifiPwd = mAppGetConfigReq.getWifiPassward().toStringUtf8();
            if (!StringUtilsDawn.isEmptyOrNull(wifiPwd)) {
                mDefaultWifiPWD = "" + wifiPwd;
                mEtPwd.setText("" + mDefaultWifiPWD);
            }

        } else {
            ToastUtils.showMessage(mContext, "add_The_DTU_can_configuration");
            finish();
        }

    }

    /**
     * Checks the radio for mNetmodeSelect 1, 2 or 3; any other value leaves the radios unchanged.
     */
    private void doNetSelected() {
        if (mNetmodeSelect == 1) {
            mRbLine.setChecked(false);
            mRbGprs.setChecked(false);
            mRbWifi.setChecked(true);
        } else if (mNetmodeSelect == 2) {
            mRbLine.setChecked(false);
            mRbWifi.setChecked(false);
            mRbGprs.setChecked(true);
        } else if (mNetmodeSelect == 3) {
            mRbGprs.setChecked(false);
            mRbWifi.setChecked(false);
            mRbLine.setChecked(true);
        }
    }

    /**
     * 命令下发提示框
     */
    public void showCommandStatusDialog(boolean sending) {
        // A new spinner dialog is built only when none is on screen; otherwise the existing one is
        // shown again unchanged.
        if (mCommandStatusDialog == null || !mCommandStatusDialog.isShowing()) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.command_dialog, null);
            mCommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, inflate);
            if (null != mCommandStatusDialog) {
                mCommandStatusDialog.setCancelable(false);
                mCommandStatusDialog.setCanceledOnTouchOutside(false);
            }
            TextView mTvTitle = (TextView) inflate.findViewById(R.id.tv_dialog_title);
            mIvDialogImageView = (ImageView) inflate.findViewById(R.id.iv_dialog);
            mIvCommandDialogClose = (ImageView) inflate.findViewById(R.id.iv_close);

            mTvDialogTextView = (TextView) inflate.findViewById(R.id.tv_dialog);
            mTvDialogErrTextView = (TextView) inflate.findViewById(R.id.tv_dialog_err);
            mLlButton = (LinearLayout) inflate.findViewById(R.id.ll_button);
            mTvOkTextView = (TextView) inflate.findViewById(R.id.ok);
            mTvCanleteTextView = (TextView) inflate.findViewById(R.id.canle);
            mTvCanleteTextView.setText("mine_alert_cancel");

            // Spins the icon until a dismiss path clears the animation.
            mDialogAnimation = android.view.animation.AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate_command);
            LinearInterpolator mLin = new LinearInterpolator();
            mDialogAnimation.setInterpolator(mLin);
            mIvDialogImageView.startAnimation(mDialogAnimation);

            mLlButton.setVisibility(View.VISIBLE);
            mTvOkTextView.setVisibility(View.GONE);
            if (sending) {
                mTvDialogTextView.setText("add_cn_Issue_control_command");
            } else {
                mTvDialogTextView.setText("add_cn_Communication_established");
            }

            mTvCanleteTextView.setText("mine_alert_cancel");
            mTvDialogErrTextView.setText("");
            mLlButton.setVisibility(View.GONE);
            mIvCommandDialogClose.setVisibility(View.GONE);
            // The close icon stays hidden for the first three seconds, then the handler message
            // makes it visible.
            mHandler.sendEmptyMessageDelayed(TAG_HANDLE_COMMAND_DIALOG_CANCEL, 1000 * 3);
            // Closing gives up completely: uses the retry budget, drops pending posts, sets the
            // stop flag and finishes the activity.
            mIvCommandDialogClose.setOnClickListener(v -> {
                mRetryNum = mRetryNumMax;
                mHandler.removeMessages(0);
                mIvDialogImageView.clearAnimation();
                mCommandStatusDialog.dismiss();
                isStopRequest = true;
                finish();
            });
            mTvOkTextView.setOnClickListener(v -> {
                mRetryNum = mRetryNumMax;
                mHandler.removeMessages(0);
                mIvDialogImageView.clearAnimation();
                mCommandStatusDialog.dismiss();
            });

            // Watchdog: after 60 seconds it uses up the retry budget and, if this spinner is still
            // visible, shows the failure dialog when sending, or otherwise marks the session for
            // exit and switches the spinner to a failure icon and message.
            mHandler.postDelayed(() -> {
                mRetryNum = mRetryNumMax;
                if (mCommandStatusDialog == null || !mCommandStatusDialog.isShowing()) {
                    return;
                }
                if (mIvDialogImageView == null || !mIvDialogImageView.isShown() || isDestroyed()) {
                    return;
                }
                mIvDialogImageView.clearAnimation();
                if (sending) {
                    showFailDialog();
                } else {
                    UserAPI.putLdIsExit(mContext, true);
                    mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                    mTvCanleteTextView.setText("mine_alert_sure");
                    mTvDialogTextView.setText("add_cn_app_dtu_cl");
                }
            }, 60000);
        } else {
            mCommandStatusDialog.show();
        }
    }

    //成功
    public void showSuccDialog() {
        // Dismissal comes before the delayed posts below, because its removeMessages(0) would
        // otherwise drop them.
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            if (!isFinishing() && !isDestroyed()) {
                mHandler.removeMessages(0);
                mIvDialogImageView.clearAnimation();
                mCommandStatusDialog.dismiss();
                mNetworkInfoReq = null;
            }
        }

        int cancelTime = 0;
        if (mIsNewMethod) {
            cancelTime = 0;
        } else {
            cancelTime = 10;
        }
        if (!mIsNewMethod) {
            if (mSuccDialog != null && mSuccDialog.isShowing()) {
                return;
            } else {
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_home, null);
                mSuccDialog = ToastUtils.showViewDialog(mContext, inflate);
                if (null != mCommandStatusDialog && null != mSuccDialog) {
                    mSuccDialog.setCancelable(false);
                    mSuccDialog.setCanceledOnTouchOutside(false);
                }
                TextView mTvTitle = (TextView) inflate.findViewById(R.id.tv_dialog_title);
                View drive = inflate.findViewById(R.id.drive);
                TextView mTvOk = (TextView) inflate.findViewById(R.id.ok);
                Drawable drawable = getResources().getDrawable(R.mipmap.yes_big);
                ImageView mIvClose = (ImageView) inflate.findViewById(R.id.iv_close);
                mIvClose.setVisibility(View.VISIBLE);
                mTvOk.setText("mine_alert_sure");
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // 利用设置图片的大小和构造器里的图片的大小对应才能够显示出你要的大小
                mTvTitle.setCompoundDrawables(null, drawable, null, null);
                if (mIsNewMethod) {
                    mTvTitle.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_success"));
                } else {
                    mTvTitle.setText(LanguageUtils.getStringFromCache("prompt_Confirm_connection_Status"));
                }
                mTvOk.setVisibility(View.INVISIBLE);
                drive.setVisibility(View.INVISIBLE);

                mIvClose.setOnClickListener(v -> {
                    mSuccDialog.dismiss();
                    isStopRequest = true;
                    if (!LogUtils.DEBUG_LD_NET_CFG_LOG) {
                        finish();
                    }
                });
                mTvOk.setOnClickListener(v -> {
                    Bundle b = new Bundle();
                    b.putInt("access_model", mNetmodeSelect);
                    toSetResult(b);
                    mSuccDialog.dismiss();
                    isStopRequest = true;
                });
            }
        }

        if (mIsNewMethod) {
            // Polling restarts after 11 seconds when WiFi is selected and after 1 second
            // otherwise, e.g. WiFi gives 11000 ms; clearing the stop flag lets the chain run
            // again.
            int cancelTime2 = mRbWifi.isChecked() ? 11 : 1;
            mHandler.postDelayed(() -> {
                isStopRequest = false;
                getConfigStatusFromDevice();
            }, cancelTime2 * 1000L);
        }

        // With cancelTime 0 this runs on the next loop pass and reopens the status dialog, which
        // is rebuilt because a config has now been sent.
        mHandler.postDelayed(() -> {
            if (mSuccDialog != null) {
                mSuccDialog.dismiss();
            }
            if (mIsNewMethod) {
                showNetworkStatusDialog();
            } else {
                if (!LogUtils.DEBUG_LD_NET_CFG_LOG) {
                    finish();
                }
            }
        }, cancelTime * 1000L);
    }

    //失败
    public void showFailDialog() {
        // Sets the stop flag first, so pending retries and polls end even if the dialog is already
        // on screen and this returns.
        isStopRequest = true;
        if (mFailDialog != null && mFailDialog.isShowing()) {
            return;
        }
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            if (!isFinishing() && !isDestroyed()) {
                mHandler.removeMessages(0);
                mIvDialogImageView.clearAnimation();
                mCommandStatusDialog.dismiss();
            }
        }
        mNetworkInfoReq = null;

        View inflate = LayoutInflater.from(this).inflate(R.layout.error_dialog, null);
        mFailDialog = ToastUtils.showViewDialog(this, inflate);
        if (null != mFailDialog) {
            mFailDialog.setCancelable(false);
            mFailDialog.setCanceledOnTouchOutside(false);
        }
        TextView mTvContent = (TextView) inflate.findViewById(R.id.tv_dialog);
        TextView mtvOk = (TextView) inflate.findViewById(R.id.ok);
        mtvOk.setText("mine_alert_sure");
        TextView mtvCancle = (TextView) inflate.findViewById(R.id.canle);
        mTvContent.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_failure"));
        mtvCancle.setText(LanguageUtils.getStringFromCache("add_retry"));
        mtvOk.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        mtvCancle.setVisibility(View.VISIBLE);
        // Retry repeats the send button's resets and sends again.
        mtvCancle.setOnClickListener(v -> {
            showLoadingDialog(true);
            mFailDialog.dismiss();
            isStopRequest = false;
            mRetryNum = 0;
            mRetryNumMax = 20;
            setConfig2Device();
        });
        mtvOk.setOnClickListener(v -> {
            mFailDialog.dismiss();
            isStopRequest = true;
            mHandler.removeMessages(0);
        });
    }

    /**
     * Countdown shown in the status dialog; when it finishes, the status is inferred from the
     * diagram.
     */
    private CountDownTimer mNetStatsTimer;//GW配网状态
    private AlertDialog mNetStatusAlertDialog;

    /**
     * Duration of the current mNetStatsTimer, used to tell whether it can be reused.
     */
    private long mMillisInFuture;


    /**
     * Opens or refreshes the status diagram. Before any send it is built once and later calls
     * return; after a send every call inflates a fresh layout into the same dialog window, rebinds
     * the view fields and restarts the countdown. It does nothing while the stop flag is set.
     */
    public void showNetworkStatusDialog() {
        if (isStopRequest) {
            return;
        }
        if (!mIsHaveSetConfig) {
            if (mNetStatusAlertDialog != null) {
                return;
            }
        }


        View view = LayoutInflater.from(mContext).inflate(R.layout.network_status_dialog, null);
        if (mNetStatusAlertDialog == null) {
            mNetStatusAlertDialog = new AlertDialog.Builder(mContext).create();
        }
        if (mNetStatusAlertDialog != null) {
            mNetStatusAlertDialog.setCancelable(false);
            mNetStatusAlertDialog.setCanceledOnTouchOutside(false);
            if (!mNetStatusAlertDialog.isShowing()) {
                mNetStatusAlertDialog.show();
            }
        }
        // Width is four fifths of the screen using integer division first, e.g. 1080 px gives 1080
        // / 5 * 4 = 864.
        mNetStatusAlertDialog.getWindow().setLayout(UiUtils.getInstance(mContext).getmScreenWidth() / 5 * 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        mNetStatusAlertDialog.getWindow().setContentView(view);

        mTvTitle = view.findViewById(R.id.tv_title);

        mTvCountDown = view.findViewById(R.id.tv_count_down);
        TextView mTvDtu = view.findViewById(R.id.tv_dtu);
        mTvMiddleGprs = view.findViewById(R.id.tv_middle_gprs);
        mTvMiddleRouter = view.findViewById(R.id.tv_middle_router);

        mLineDtu2MiddleBroken = view.findViewById(R.id.line_dtu_2_middle_broken);
        mLineDtu2Middle = view.findViewById(R.id.line_dtu_2_middle);
        mIvDtu2Middle = view.findViewById(R.id.iv_dtu_2_middle);

        mLineMiddle2ServerBroken = view.findViewById(R.id.line_middle_2_server_broken);
        mLineMiddle2Server = view.findViewById(R.id.line_middle_2_server);
        mIvMiddle2Server = view.findViewById(R.id.iv_middle_2_server);

        mTvErrorSuggestion = view.findViewById(R.id.tv_error_suggestion);
        mLlNetworkInfo = view.findViewById(R.id.ll_network_info);
        mTvNetworkInfo      = view.findViewById(R.id.tv_network_info);

        mLlBt = view.findViewById(R.id.ll_bt);
        mBtOk = view.findViewById(R.id.bt_ok);
        mBtComplete = view.findViewById(R.id.bt_complete);

        AnimationUtils.setFlickerAnimation(mLineDtu2MiddleBroken);
        // The title and middle label follow the checked radio; with none checked they keep the
        // layout's defaults.
        if (mRbWifi.isChecked() || mRbLine.isChecked()) {
            mTvTitle.setText("Connecting_to_router");
            mTvMiddleRouter.setVisibility(View.VISIBLE);
            mTvMiddleGprs.setVisibility(View.INVISIBLE);
        } else if (mRbGprs.isChecked()) {
            mTvTitle.setText("Connecting_to_network");
            mTvMiddleRouter.setVisibility(View.INVISIBLE);
            mTvMiddleGprs.setVisibility(View.VISIBLE);
        }

        // WiFi after a send gets 70 seconds, every other case 60 seconds.
        long futureTime = mIsHaveSetConfig && mRbWifi.isChecked() ? 70000 : 60000;
        // The timer is recreated only when the duration changes; otherwise the existing one is
        // cancelled and started again from its full duration.
        if (mNetStatsTimer == null || mMillisInFuture != futureTime) {
            if (mNetStatsTimer != null) {
                mNetStatsTimer.cancel();
            }
            mMillisInFuture = futureTime;
            mNetStatsTimer = new CountDownTimer(mMillisInFuture, 1000) {

                public void onTick(long l) {
                    // Whole seconds left, e.g. 59999 ms shows "59s".
                    mTvCountDown.setText(l / 1000 + "s");
                }

                public void onFinish() {
                    JLog.e("mNetStatsTimer onFinish");
                    // Reaching zero without a terminal state judges the result from how far the
                    // diagram has advanced.
                    addConfigStatusData(true);
                }
            };
        } else {
            mNetStatsTimer.cancel();
        }
        mNetStatsTimer.start();

        // Dismisses the diagram and stops everything without leaving the screen, so the user can
        // reconfigure.
        mBtOk.setOnClickListener(v -> {
            mNetStatusAlertDialog.dismiss();
            isStopRequest = true;
            mHandler.removeMessages(0);
            mNetStatsTimer.cancel();
        });

        // Completion stops everything, marks the session for exit and closes the screen.
        mBtComplete.setOnClickListener(v -> {
            mNetStatusAlertDialog.dismiss();
            isStopRequest = true;
            mHandler.removeMessages(0);
            mNetStatsTimer.cancel();
            UserAPI.putLdIsExit(mContext, true);
            finish();
        });

        // A fresh layout starts blank, so the last stored reply is applied to it at once.
        if (mNetworkInfoReq != null) {
            addConfigStatusData(false);
        }
    }

    private void keepHb () {
        UserAPI.putProtobufCode(mContext, 33281);
    }

    /**
     * Above API 21 it requests storage permissions and returns false if write permission is
     * missing; when it is already granted it sets the file-write flag and returns true. At API 21
     * and below it returns true at once.
     */
    public boolean requestWritePermissions() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
                return false;
            } else {
                System.out.println("---------------permission granted");
            }
            FileUtil.writePermissionFlag = true;
        }
        return true;
    }

    /**
     * Any denied entry shows a toast; all granted sets the file-write flag and calls the
     * OnPermissionGranted hook.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_PERMISSION_CODE) {
            int deniedCount = 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    deniedCount++;
                }
            }
            System.out.println("----------------deniedCount:" + deniedCount);
            if (deniedCount > 0) {
                Toast.makeText(mContext, "请先打开权限", Toast.LENGTH_LONG).show();
            } else {
                FileUtil.writePermissionFlag = true;
                OnPermissionGranted();
            }
        }
    }

    public void OnPermissionGranted() {

    }


    /**
     * The argument is ignored: the loading dialog is always shown as cancelable.
     */
    @Override
    public void showLoadingDialog(boolean cancelable) {
        super.showLoadingDialog(true);
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
    }

    /**
     * 读秒计时器
     */
    class TimeCount extends CountDownTimer {
        /**
         * The interval is how often onTick runs.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
        }

        /**
         * Each second, if none of the three NetWorkUtil SSID checks holds, the loading dialog is
         * dismissed. When this screen is in the foreground and either debug dialog flag is on, an
         * event is posted, this timer stops and the base network-config dialog is shown.
         */
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            if (!NetWorkUtil.getWifiSsidIsPower(mContext) &&
                    !NetWorkUtil.getWifiSsidIsEs(mContext) &&
                    !NetWorkUtil.getWifiSsidIsLogger(mContext)) {
                dismissLoadingDialog();
                if (getForegroundActivity()) {
                    if (LogUtils.DEBUG_LD_NET_DIALOG_ES || LogUtils.DEBUG_LD_NET_DIALOG_RSD) {
                        EventBus.getDefault().post(new MessageEvent(MessageType.SHOW_LD_NET_FAIL_DIALOG));
                        mTimer.cancel();
                        showNetworkConfigDialog();
                    }
                }
            }
        }
    }



    /**
     * Runs onRelease as soon as finish is called, not only on destroy.
     */
    @Override
    public void finish() {
        super.finish();
        onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    /**
     * Runs from both finish() and onDestroy(), so it can run twice for one activity. It stops both
     * timers, marks the session for exit, sets the stop flag, drops pending posts and the
     * close-icon message, then detaches the handler.
     */
    private void onRelease() {
        EventBus.getDefault().unregister(this);
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mNetStatsTimer != null) {
            mNetStatsTimer.cancel();
        }
        UserAPI.putLdIsExit(mContext, true);
        isStopRequest = true;
        if (mHandler != null) {
            // what 0 covers every posted Runnable, so pending retries, polls and watchdogs are
            // dropped here.
            mHandler.removeMessages(0);
            mHandler.removeMessages(10);
            mHandler = null;
        }
        ToastUtils.clearDialog();
    }


    private void clearGenerateData() {
    }


    private void getInfoFromDevice(boolean is) {
    }
}
