/*
 * Walks the phone user through choosing how a DTU connects, sends that choice to the DTU through
 * ClientTestCb, and then watches the DTU's connection status. Two seconds after creation it asks
 * for the DTU's configuration. The reply decides which connection rows are shown. It then asks for
 * DTU information, which decides whether status polling (mIsNewMethod) and the inner-update path
 * apply. Sending builds a SetConfig request from the last configuration plus the chosen mode, SSID
 * and password, retries on failure, and ends in a success or failure dialog. With polling, a
 * status dialog draws a two-hop diagram updated from repeated NetworkInfo replies and a countdown.
 * The shared fields isStopRequest, mRetryNum and mIsHaveSetConfig coordinate these loops, and each
 * loop schedules its next step through mHandler with a two-second delay.
 */
package com.obnolio.activity.net;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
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
import android.provider.Settings;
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
import com.obnolio.proto.bean.ld.power.APPInfomationData;
import com.obnolio.proto.bean.ld.power.GetConfig;
import com.obnolio.proto.bean.ld.power.NetworkInfo;
import com.obnolio.proto.bean.ld.power.SetConfig;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.AnimationUtils;
import com.obnolio.utils.DateUtil;
import com.obnolio.utils.DiscoverNetIpUtil;
import com.obnolio.utils.FileUtil;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.NetworkUtils;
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

public class NetworkConfigCbActivity extends BaseActivity {

    private final boolean isZh =  false;

    /**
     * Buttons of the network status dialog, assigned in showNetworkStatusDialog and null before it
     * first runs. The diagram-drawing methods therefore return early while mNetStatusAlertDialog
     * is still null.
     */
    Button mBtOk;
    Button mBtComplete;
    @BindView(R.id.tv_phone_ap_ssid)
    TextView tv_phone_ap_ssid;
    @BindView(R.id.bt_send_to_dtu)
    Button mBtSendToDtu;
    @BindView(R.id.iv_wifi)
    ImageView iv_wifi;
    /**
     * Message code that reveals the command dialog's close icon. showCommandStatusDialog sends it
     * with a three-second delay, and onRelease removes it.
     */
    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;
    @BindView(R.id.sw_log)
    Switch mSwLog;
    @BindView(R.id.tv_log)
    TextView mTvLog;
    private LinearLayout mLlButton;
    private TextView mTvOkTextView;
    private TextView mTvDialogErrTextView;
    private TextView mTvCanleteTextView;
    private TextView mTvDialogTextView;
    /**
     * Log file name, set by addLog from the timestamp of the first entry it writes; it stays empty
     * while debug logging is off.
     */
    private String fileName = "";
    /**
     * Main-looper handler used for the delayed close-icon message and, through postDelayed, for
     * every two-second retry and polling step. onRelease sets it to null.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only the close-icon message is handled here. Runnables queued with postDelayed run
            // their own code and do not reach this method.
            if (msg.what == TAG_HANDLE_COMMAND_DIALOG_CANCEL) {
                mIvCommandDialogClose.setVisibility(View.VISIBLE);
            }
        }
    };
    private ArrayList<String> mWifiList;
    private GetConfig.GetConfigReq mAppGetConfigReq;
    private BottomDialog mWifiListActionSheet;
    /**
     * Mode number sent as netmodeSelect, and its numbering depends on UserAPI.getLastIsPower. With
     * the flag true, 0 is the GPRS row, 1 Wi-Fi and 2 line. With it false, 1 is Wi-Fi, 2 GPRS and
     * 3 line. The radio listeners and doNetSelected convert between the rows and these numbers.
     */
    private int mNetmodeSelect;
    private String mDefaultWifiPWD = "";
    private AlertDialog mSuccDialog;
    private AlertDialog mFailDialog;
    private AlertDialog mNetStatusAlertDialog;
    @BindView(R.id.ll_wifi)
    LinearLayout mLlWifi;
    @BindView(R.id.sv)
    ScrollView mSv;
    @BindView(R.id.tv_wifi)
    TextView mTvWifi;
    @BindView(R.id.rb_wifi)
    RadioButton mRbWifi;
    @BindView(R.id.rl_wifi)
    RelativeLayout mRlWifi;
    @BindView(R.id.tv_gprs)
    TextView mTvGprs;
    @BindView(R.id.rb_gprs)
    RadioButton mRbGprs;
    @BindView(R.id.rl_gprs)
    RelativeLayout mRlGprs;
    @BindView(R.id.tv_line)
    TextView mTvLine;
    @BindView(R.id.rb_line)
    RadioButton mRbLine;
    @BindView(R.id.rl_line)
    RelativeLayout mRlLine;
    @BindView(R.id.ll_detail)
    LinearLayout mLlDetail;

    @BindView(R.id.tv_detail_title)
    TextView mTvDetailTitle;

    @BindView(R.id.ll_set)
    LinearLayout mLlSet;

    @BindView(R.id.rl_network_config)
    RelativeLayout mRlNetworkConfig;

    @BindView(R.id.tv_ap_set)
    TextView mTvApSet;

    /**
     * Duration of the current mNetStatsTimer, either 60 000 or 70 000 ms. showNetworkStatusDialog
     * reuses the timer when the duration it needs has not changed.
     */
    private long mMillisInFuture;

    @BindView(R.id.tv_pwd)
    TextView mTvPwd;
    @BindView(R.id.cb_eye)
    CheckBox mCbEye;
    @BindView(R.id.et_pwd)
    MyClearEditText mEtPwd;
    @BindView(R.id.et_ssid)
    MyClearEditText mEtSsid;
    @BindView(R.id.view_no_data)
    TextView mViewNoData;
    /**
     * Views of the network status dialog, rebound each time showNetworkStatusDialog inflates a
     * fresh layout. The dtu2Middle and middle2Server methods draw the two hops through them.
     */
    TextView mTvTitle;
    TextView mTvCountDown;
    TextView mTvMiddleGprs;
    TextView mTvMiddleRouter;
    View mLineDtu2MiddleBroken;
    View mLineDtu2Middle;
    ImageView mIvDtu2Middle;
    View mLineMiddle2ServerBroken;
    View mLineMiddle2Server;
    ImageView mIvMiddle2Server;
    TextView mTvErrorSuggestion;
    LinearLayout mLlNetworkInfo;
    TextView mTvNetworkInfo;
    LinearLayout mLlBt;
    /**
     * DTU information from the last APPInfoDataReq reply that carried it; null until then. While
     * it is null, setConfig2Device requests information instead of sending.
     */
    private APPInfomationData.APPDtuInfoMO mDtuInfo;
    private boolean wifi_xfts = false;
    /**
     * Whether the DTU reports connection progress that the app polls for. doDecideIsNewMethod sets
     * it from the Wi-Fi SSID type and the firmware numbers. It chooses between the diagram dialog
     * with status polling and a plain success dialog.
     */
    private boolean mIsNewMethod = false;
    private CountDownTimer mNetStatsTimer;
    /**
     * Stop flag, checked at the start of every request loop and inside every reply handler. Cancel
     * buttons, terminal diagram states, showFailDialog and onRelease set it. It is cleared only
     * where a send or a poll is started anew.
     */
    private boolean isStopRequest = false;
    private AlertDialog mCommandStatusDialog;
    private ImageView mIvCommandDialogClose;
    private ImageView mIvDialogImageView;
    private Animation mDialogAnimation;
    /**
     * Becomes true once setConfig2Device builds a request. Before that, status replies are read as
     * a check of the existing connection; afterwards, as progress of the new setting.
     */
    private boolean mIsHaveSetConfig = false;
    /**
     * Day-long watcher that ticks once a second and checks that the phone is still on the DTU's
     * Wi-Fi; see TimeCount.
     */
    private TimeCount mTimer;
    /**
     * Lets the pre-setting status path open the status dialog and setup UI once, on the first
     * reply that carries a nonzero NetSetTime.
     */
    private boolean mGetConfigStatusFromDeviceFirst = true;
    /**
     * Retry counter shared by the GetConfig and SetConfig replies. A retry runs while mRetryNum++
     * <= mRetryNumMax. Starting from 0 with a maximum of 20, the values 0 through 20 pass, so 21
     * retries happen before the next failure shows showFailDialog.
     */
    private int mRetryNum = 0;
    private int mRetryNumMax = 20;
    /**
     * Counts status-request faults for the whole life of the activity and is not reset anywhere.
     * The fourth fault overall ends pre-setting polling.
     */
    private int mGetConfigStatusFromDeviceFailCount = 0;
    /**
     * Last parsed NetworkInfoReq. showSuccDialog and showFailDialog clear it, so an older reply is
     * not drawn into a new status dialog.
     */
    private NetworkInfo.NetworkInfoReq mNetworkInfoReq;

    private static final int REQUEST_PERMISSION_CODE = 1;

    /**
     * From API 33 on, READ_MEDIA_IMAGES takes the place of READ_EXTERNAL_STORAGE. The array is
     * built once, when the class is initialised.
     */
    private static final String[] PERMISSIONS_STORAGE = {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    final private boolean mIsFirstShowPwd = true;
    /**
     * Set by doDecideIsInnerUpdate and not cleared here. When true, sending requires the phone
     * hotspot and mobile data, except on the two brands checked in onViewClicked. Status polling
     * is skipped, and a successful setting opens LdInnerUpdateActivity.
     */
    private boolean mIsInnerUpdate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(NetworkConfigCbActivity.this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_network_config_cb);
        ButterKnife.bind(this);
        // Pairs with the unregister in onRelease; onMessageEvent then receives the log events on
        // the main thread.
        EventBus.getDefault().register(this);
        setTitleName("add_The_network_configuration");
        // With the network-config debug flag on, a fixed marker string replaces the title.
        if (LogUtils.DEBUG_LD_NET_CFG_LOG) {
            setTitleName("2023092701");
        }
        showBack();

        // Marks the flow as not exited. onRelease, the Complete button and the command-dialog
        // timeout later write true.
        UserAPI.putLdIsExit(mContext, false);
        initView();
        initTest();
        initListener();
        // 24 * 60 * 60 * 1000 = 86 400 000 ms with 1 000 ms ticks, so TimeCount checks the phone's
        // Wi-Fi once a second for up to one day.
        mTimer = new TimeCount(24 * 60 * 60 * 1000, 1000);// 构造CountDownTimer对象
        mTimer.start();// 开始计时
        // The ClientTestCb client is started here, before any sendMessage call made by the request
        // methods below.
        ClientTestCb.main();
        // getConfigFromDevice runs two seconds after creation. Its reply leads to addConfigData
        // and then getInfoFromDevice(true), which starts the rest of the chain.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getConfigFromDevice();
            }
        }, 2000);
        // With the power flag set, the command dialog opens at once in its non-setting form. Its
        // 60-second timeout then covers this first exchange.
        if (UserAPI.getLastIsPower(mContext)) {
            showCommandStatusDialog(false);
        }

    }

    /**
     * Flips a static flag that other code reads too. With it on, the close icons keep the activity
     * open, a plain success does not finish it, and the log view is shown.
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

    private void initView() {
        mViewNoData.setText("add_Data_acquisition_failure");
        if (LogUtils.DEBUG_LD_NET_CFG_LOG) {
            mTvLog.setVisibility(View.VISIBLE);
        }
        // Both input fields share the same cached hint text. The log view is revealed only if
        // debugging was already on when the view was set up.
        String string = LanguageUtils.getStringFromCache("build_Please_enter");
        mEtPwd.setHint(string);
        mEtSsid.setHint(string);
    }

    /**
     * Returns true, so the long click is consumed.
     */
    @OnLongClick(R.id.cb_wifi_list)
    boolean onWifiListLongClick(View view) {
        // A long press reads the scan list directly, without the location check and permission
        // request that a plain tap goes through in onViewClicked. A null or empty list shows a
        // toast instead of the sheet.
        mWifiList = NetWorkUtil.getWifiList(mContext);
        if (mWifiList == null || mWifiList.size() <= 0) {
            ToastUtils.showMessage(mContext, "ld_get_wifi_list_fail");
        } else {
            showWifiListSheetTable();
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//事件关联
    public void onMessageEvent(MessageEvent messageEvent) {
        // Log events are appended to the on-screen log. The CLEAR type passes isReceive true, so
        // addLog puts an up arrow before that entry's time.
        switch (messageEvent.messageType) {
            case REFRSH_LD_NET_CFG_LOG_CLEAR:
                addLog(messageEvent.getData(), true);
                break;
            case REFRSH_LD_NET_CFG_LOG:
                addLog(messageEvent.getData(), false);
                break;
            default:
                break;
        }
    }

    //事件绑定
    private void initListener() {
        // Touching outside dismisses the loading dialog. The cancel listener is empty, so
        // cancelling it stops no request.
        LoadingDialog loadingDialogView = getLoadingDialogView();
        loadingDialogView.setCanceledOnTouchOutside(true);
        loadingDialogView.setOnCancelListener(dialog -> {
        });

        // Each radio listener acts only when its row is visible, so addConfigData must show the
        // supported rows before doNetSelected checks one. Wi-Fi is mode 1 under both numberings.
        // The send button then follows the password rule: empty, or at least 8 characters. Any
        // other change to this radio re-enables the button.
        mRbWifi.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mRlWifi.getVisibility() == View.VISIBLE && isChecked) {
                if (UserAPI.getLastIsPower(mContext)) {
                    mNetmodeSelect = 1;
                } else {
                    mNetmodeSelect = 1;
                }
                mLlWifi.setVisibility(View.VISIBLE);
                String pwdStr = mEtPwd.getText().toString();
                mBtSendToDtu.setEnabled(pwdStr.length() == 0 || pwdStr.length() >= 8);
                mTvDetailTitle.setText("Select_WiFi_prompt");
                mLlDetail.setVisibility(View.VISIBLE);
            } else {
                mBtSendToDtu.setEnabled(true);
            }
        });
        // GPRS maps to mode 0 with the power flag and to 2 without it, and hides the Wi-Fi fields.
        // The send button keeps the state left by the Wi-Fi listener when Wi-Fi was unchecked.
        mRbGprs.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mRlGprs.getVisibility() == View.VISIBLE && isChecked) {
                if (UserAPI.getLastIsPower(mContext)) {
                    mNetmodeSelect = 0;
                } else {
                    mNetmodeSelect = 2;
                }
                mLlWifi.setVisibility(View.GONE);
                mTvDetailTitle.setText("Insert_SIM_card");
                mLlDetail.setVisibility(View.VISIBLE);
            }
        });
        // Line maps to mode 2 with the power flag and to 3 without it. doNetSelected and
        // addConfigStatusData apply the same mapping in reverse.
        mRbLine.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mRlLine.getVisibility() == View.VISIBLE && isChecked) {
                if (UserAPI.getLastIsPower(mContext)) {
                    mNetmodeSelect = 2;
                } else {
                    mNetmodeSelect = 3;
                }
                mLlWifi.setVisibility(View.GONE);
                mTvDetailTitle.setText("Select_cable_prompt");
                mLlDetail.setVisibility(View.VISIBLE);
            }
        });
        // Toggling the eye swaps the transformation method between plain and masked text, then
        // moves the cursor back to the end of the text.
        mCbEye.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 如果选中，显示密码
            } else {
                mEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());// 否则隐藏密码
            }
            mEtPwd.setSelection(mEtPwd.getText().toString().length());
        });
        // Long click and the selection action mode are both disabled, so the password field offers
        // no copy, cut or paste menu. Returning false from onCreateActionMode stops that mode from
        // starting.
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

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the Wi-Fi listener. With the Wi-Fi row visible and chosen,
                // "abc1234" (7 characters) disables sending and "abc12345" (8) enables it; an
                // empty password is allowed. In every other mode the button is enabled.
                String pwdStr = mEtPwd.getText().toString();
                if (mRlWifi.getVisibility() == View.VISIBLE && mRbWifi.isChecked()) {
                    if (pwdStr.length() == 0 || pwdStr.length() >= 8) {
                        mBtSendToDtu.setEnabled(true);
                    } else {
                        mBtSendToDtu.setEnabled(false);
                    }
                } else {
                    mBtSendToDtu.setEnabled(true);
                }
            }
        });
        // Focusing the password field clears it, including a password filled in from the DTU's
        // configuration, and reveals the eye toggle.
        mEtPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mCbEye.setVisibility(View.VISIBLE);
                mEtPwd.setText("");
            }
        });
    }


    private boolean isActivityVisiable = true;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes at once. finish also runs onRelease, which stops the timers and pending
        // handler messages.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.rb_wifi, R.id.rl_wifi, R.id.rb_gprs, R.id.rl_gprs, R.id.rb_line, R.id.rl_line, R.id.bt_send_to_dtu, R.id.cb_wifi_list, R.id.default_title_back, R.id.tv_ap_set, R.id.default_right_image})
    public void onViewClicked(View view) {
        // The keyboard is hidden for every handled click, before the switch dispatches it.
        hideSoftInputFromWindow();
        switch (view.getId()) {
            case R.id.default_title_back:
                finish();
                break;
            case R.id.bt_send_to_dtu:
                // For an inner update, sending is refused unless the phone hotspot is open and
                // mobile data is enabled. Devices of the two brands named here skip this check.
                if(mIsInnerUpdate
                        && !Build.BRAND.equalsIgnoreCase("honor")
                        && !Build.BRAND.equalsIgnoreCase("huawei")
                        && (!DiscoverNetIpUtil.isWifiApOpen(mContext) || !NetworkUtils.getDataEnabled(mContext))){
                    showTipDialog("Please_make_sure", LanguageUtils.getStringFromCache("network_ap_close_tip"));
                    return;
                }
                // A fresh send clears the stop flag and resets the shared retry budget to 0 of 20
                // before the first SetConfig request.
                isStopRequest = false;
                mRetryNum = 0;
                mRetryNumMax = 20;
                setConfig2Device();
                break;
            case R.id.cb_wifi_list:
                // Wi-Fi scan results need location services on, so location is checked before the
                // permission request and again after the grant.
                if (!isOpenGPS()) {
                    return;
                }
                AndPermission.with(mContext).permission(Permission.Group.LOCATION)
                        .onGranted(permissions -> {
                            if (!isOpenGPS()) {
                                return;
                            }
                            // The scan list is read only after the location permission is granted
                            // and location is confirmed on a second time.
                            mWifiList = NetWorkUtil.getWifiList(mContext);
                            if (mWifiList == null || mWifiList.size() <= 0) {
                                ToastUtils.showMessage(mContext, "ld_get_wifi_list_fail");
                            } else {
                                showWifiListSheetTable();
                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // On denial, a toast explains and the app's permission settings
                                // page opens so the user can grant it by hand.
                                ToastUtils.showMessage(mContext, "permission_fail_location");
                                PermissionPageManagement.goToSetting(mContext);
                            }
                        })
                        .start();

                break;
            case R.id.rb_wifi:
            case R.id.rl_wifi:
                // Rows and radios form a hand-made exclusive group. Each click checks one radio
                // and unchecks the other two, which fires their listeners.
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
            case R.id.tv_ap_set:
            case R.id.default_right_image:
                Intent manageIntent = new Intent(NetworkConfigCbActivity.this,
                        LdDtuApSetActivity.class);
                // Reads mAppGetConfigReq, which only a parsed GetConfig reply assigns. The DTU's
                // own access-point SSID and password go to LdDtuApSetActivity as extras, and the
                // whole reply also goes through the static GenerateDataCb.mAppGetConfigReq.
                manageIntent.putExtra("ssid", mAppGetConfigReq.getDtuApSsid().toStringUtf8());
                manageIntent.putExtra("pwd", mAppGetConfigReq.getDtuApPass().toStringUtf8());
                GenerateDataCb.mAppGetConfigReq = mAppGetConfigReq;
                startActivity(manageIntent);
                break;
            default:
                break;
        }
    }

    private void showWifiListSheetTable() {
        String cancelStr = LanguageUtils.getStringFromCache("mine_alert_cancel");
        mWifiListActionSheet = BottomDialog.newInstance(null, cancelStr, mWifiList.toArray(new String[mWifiList.size()]));
        mWifiListActionSheet.show(getSupportFragmentManager(), "dialog");
        // A callback position equal to the list size is ignored. Any other position fills the SSID
        // with that network and clears the password.
        mWifiListActionSheet.setListener(position -> {
            if (position != mWifiList.size()) {
                String ssid = mWifiList.get(position);
                mEtSsid.setText(ssid);
                mEtPwd.setText("");
            }
        });
    }

    /**
     * Location counts as on when either GPS or network location is enabled. Otherwise a dialog
     * offers the location settings screen and false is returned, so the caller stops and the user
     * must tap again after coming back.
     */
    private boolean isOpenGPS() {
        LocationManager locationManager
                = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // 判断定位服务是否开启，如果没有则开启
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(LanguageUtils.getStringFromCache("d_gps_title"));
            builder.setMessage(LanguageUtils.getStringFromCache("d_gps_tip"));
            builder.setPositiveButton(LanguageUtils.getStringFromCache("d_set"), (dialog, which) -> {
                // 转到手机设置界面，用户设置GPS
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 0); // 设置完成后返回到原来的界面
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
     * Sends the app-information frame. A reply carrying DTU info is stored, and mIsNewMethod and
     * mIsInnerUpdate are derived again. With isInit true it then branches: polling DTUs go on to
     * getConfigStatusFromDevice; others get the command dialog closed, a tip if the DTU reached
     * the server within 30 minutes, and the setup UI. Missing info, unparsable replies and faults
     * retry every 2 s with no limit, ending only when isStopRequest is set or the activity
     * finishes.
     */
    private void getInfoFromDevice(boolean isInit) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (isStopRequest) {
            return;
        }
        APPInfomationData.APPInfoDataResDTO.Builder builder = APPInfomationData.APPInfoDataResDTO.newBuilder();
        // The frame carries the phone's current time, both as a formatted string and as
        // DeviceUtils.getCurrentTime. It also carries a fixed offset of 28800 seconds (eight
        // hours), which is not read from the phone's time zone.
        builder.setYmdHms(DeviceUtils.toByteString(DateUtil.dateFormat.format(new Date(System.currentTimeMillis()))));
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOffset(28800);
        APPInfomationData.APPInfoDataResDTO appInfoDataResDTO = builder.build();

        DeviceUtils.printStart("【发送】： APPInfoDataRes ");
        addLog("信息帧", false);
        DeviceUtils.linePbObj(appInfoDataResDTO);
        JLog.json(MyJsonFormat.printToString(appInfoDataResDTO));

        int mProtobufCommand;
        // The power flag picks the command code for this frame. getConfigFromDevice and
        // setConfig2Device make the same kind of choice for their frames.
        if (UserAPI.getLastIsPower(mContext)) {
            mProtobufCommand = -23807;
        } else {
            mProtobufCommand = -31998;
        }
        byte[] updataBytes = DeviceUtils.dataPacket((short) mProtobufCommand,
                appInfoDataResDTO.toByteArray());
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) mProtobufCommand, updataBytes, new ClientTestCb.NettyCallback() {

            @Override
            public void onMessage(byte[] backBytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // While the command dialog is open, any reply switches its text to the uploading
                // message.
                if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                    mTvDialogTextView.setText("add_cn_DTU_uploading_data");
                }
                try {
                    dismissLoadingDialog();

                    DeviceUtils.printStart("【回调】： APPInfoDataReq ");
                    APPInfomationData.APPInfoDataReqDTO appInfoDataReqDTO
                            = APPInfomationData.APPInfoDataReqDTO.parseFrom(backBytes);
                    DeviceUtils.linePbObj(appInfoDataReqDTO);
                    JLog.json(MyJsonFormat.printToString(appInfoDataReqDTO));

                    // The stop flag is checked after parsing, so a reply that arrives after a
                    // cancel is logged but otherwise dropped.
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    // A reply without DTU info is not an error: the same request is repeated after
                    // 2 s with the same isInit.
                    if (appInfoDataReqDTO == null
                            || !appInfoDataReqDTO.hasMAPPDtuInfo()) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getInfoFromDevice(isInit);
                            }
                        }, 2000);
                    } else {
                        mDtuInfo = appInfoDataReqDTO.getMAPPDtuInfo();
                        doDecideIsNewMethod();
                        doDecideIsInnerUpdate();
                        if (isInit) {
                            if (mIsNewMethod) {
                                // 升级并配网 ===> 强制获取网络配置状态
                                getConfigStatusFromDevice();
                            } else {
                                cancleCommandStatusDialog();
                                // Seconds since the DTU last reached the server, as phone seconds
                                // minus getCommunicationTime. A value of 1 800 or less, e.g. 600
                                // for ten minutes ago, shows the tip built by
                                // formatNetInfo(false). Older contact shows no tip.
                                long timeInterval = System.currentTimeMillis() / 1000 - mDtuInfo.getCommunicationTime();
                                if (timeInterval <= 30 * 60) {
                                    String str = formatNetInfo(false);
                                    showTipDialog("Latest_Networking_information",str);
                                }
                                showUI();
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getInfoFromDevice(isInit);
                        }
                    }, 2000);
                }
            }

            @Override
            public void onFault(String error) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getInfoFromDevice(isInit);
                    }
                }, 2000);
            }
        }, true, 4);
    }

    /**
     * Closes the command dialog only while it is showing and the activity is alive. It also clears
     * the handler messages whose what is 0 and stops the spinner. The loading dialog is dismissed
     * in every case.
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
     * Reveals the setup area after 300 ms. For an inner update, the phone-AP label and the Wi-Fi
     * row text get the cached "a_133" string and the network_phone_ap icon, and an operation tip
     * follows.
     */
    private void showUI() {
        mHandler.postDelayed(() -> {
            mLlSet.setVisibility(View.VISIBLE);
            mRlNetworkConfig.setVisibility(View.VISIBLE);
            if (mIsInnerUpdate){
                tv_phone_ap_ssid.setText(LanguageUtils.getStringFromCache("a_133"));
                mTvWifi.setText(LanguageUtils.getStringFromCache("a_133"));
                iv_wifi.setImageResource(R.mipmap.network_phone_ap);
                showTipDialog("operation_prompt","inner_update_tip",false);
            }
        }, 300);
    }

    /**
     * Resets the flag to false first, so every call derives it anew. mTvApSet is only ever made
     * visible here, never hidden. DTUs that DtuRulesCache marks through getDtuIsModuleDtuPlus, and
     * the OEM9 and inner SSID types, always poll.
     */
    private void doDecideIsNewMethod() {
        mIsNewMethod = false;
        boolean dtuIsModuleDtuPlus = DtuRulesCache.getDtuIsModuleDtuPlus(mAppGetConfigReq.getDtuSn().toStringUtf8());
        if (dtuIsModuleDtuPlus) {
            mIsNewMethod = true;
            mTvApSet.setVisibility(View.VISIBLE);
        } else if (NetWorkUtil.getWifiSsidIsDtuOem9(mContext)
                || NetWorkUtil.getWifiSsidIsDtuInner(mContext)) {
            mIsNewMethod = true;
            mTvApSet.setVisibility(View.VISIBLE);
        } else if (NetWorkUtil.getWifiSsidIsDtuPro(mContext)) {
            // Pro SSID: firmware below 521 never polls. A hardware upper byte (hw / 256) of 145 or
            // 152 turns polling off only while Wi-Fi is checked. E.g. sw 530 with hw / 256 = 145
            // gives false on Wi-Fi and true on line. Because setConfig2Device calls this again,
            // the radio checked at send time decides. Firmware 527 and up also shows the AP
            // settings entry.
            boolean is_hw_power_yr = false;
            if (mDtuInfo.getDtuHw() / 256 == 145 || mDtuInfo.getDtuHw() / 256 == 152) {
                is_hw_power_yr = true;
            } else {
                is_hw_power_yr = false;
            }
            if (mDtuInfo.getDtuSw() < 521) {
                mIsNewMethod = false;
            } else if (is_hw_power_yr && mRbWifi.isChecked()) {
                mIsNewMethod = false;
            } else {
                mIsNewMethod = true;
            }

            if (mDtuInfo.getDtuSw() >= 527) {
                mTvApSet.setVisibility(View.VISIBLE);
            }
        } else if (NetWorkUtil.getWifiSsidIsDtuLite(mContext)) {
            // Lite SSID: hw / 4096 picks the case, and any other value leaves polling off. Case 6
            // polls from firmware 775 and shows AP settings from 776. Cases 7 and 8 poll from 520
            // and show AP settings from 521.
            mIsNewMethod = false;
            switch (mDtuInfo.getDtuHw() / 4096) {
                case 6:
                    if (mDtuInfo.getDtuSw() < 775) {
                        mIsNewMethod = false;
                    } else {
                        mIsNewMethod = true;
                    }
                    if (LogUtils.DEBUG_LD_NET_CFG_LOG){
                        ToastUtils.showMessageLong(mContext,""+mDtuInfo.getDtuHw()+"\n"+(mDtuInfo.getDtuHw() / 256));
                    }
                    // An exception inside case 6: 100 × 256 = 25 600 and 25 600 / 4096 = 6, so hw
                    // / 256 == 100 falls in this case and turns polling off at any firmware. The
                    // 142 check in case 8 works the same way (36 352 / 4096 = 8).
                    if (mDtuInfo.getDtuHw() / 256 == 100) {
                        mIsNewMethod = false;
                    }

                    if (mDtuInfo.getDtuSw() >= 776) {
                        mTvApSet.setVisibility(View.VISIBLE);
                    }
                    break;
                case 7:
                    if (mDtuInfo.getDtuSw() < 520) {
                        mIsNewMethod = false;
                    } else {
                        mIsNewMethod = true;
                    }

                    if (mDtuInfo.getDtuSw() >= 521) {
                        mTvApSet.setVisibility(View.VISIBLE);
                    }
                    break;
                case 8:
                    if (mDtuInfo.getDtuSw() < 520) {
                        mIsNewMethod = false;
                    } else {
                        mIsNewMethod = true;
                    }
                    if (mDtuInfo.getDtuHw() / 256 == 142) {
                        mIsNewMethod = false;
                    }

                    if (mDtuInfo.getDtuSw() >= 521) {
                        mTvApSet.setVisibility(View.VISIBLE);
                    }
                    break;

                default:
                    break;
            }
        }

    }

    /**
     * Sets the inner-update flag when three things hold: the SSID is of the inner type, the SN
     * starts with "4143", and firmware is below 264. E.g. sw 263 qualifies and 264 does not. It
     * never sets the flag back to false.
     */
    private void doDecideIsInnerUpdate(){
        if (NetWorkUtil.getWifiSsidIsDtuInner(mContext)
                && mAppGetConfigReq.getDtuSn().toStringUtf8().startsWith("4143")
                && mDtuInfo.getDtuSw() < 264
        ){
            mIsInnerUpdate = true;
        }
    }

    /**
     * First request of the chain. A parsed reply replaces mAppGetConfigReq and saves the SN
     * through UserAPI, then fills the form and asks for DTU info with isInit true. Parse errors
     * and faults retry every 2 s under the shared retry counter.
     */
    private void getConfigFromDevice() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (isStopRequest) {
            return;
        }
        GetConfig.GetConfigRes.Builder builder = GetConfig.GetConfigRes.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOffset(28800);
        GetConfig.GetConfigRes getConfigRes = builder.build();

        DeviceUtils.printStart("【发送】： GetConfigRes ");
        addLog("获取配置", false);
        DeviceUtils.linePbObj(getConfigRes);
        JLog.json(MyJsonFormat.printToString(getConfigRes));

        int mProtobufCommand;
        if (UserAPI.getLastIsPower(mContext)) {
            mProtobufCommand = -23799;
        } else {
            mProtobufCommand = -9464;
        }
        byte[] updataBytes = DeviceUtils.dataPacket((short) mProtobufCommand,
                getConfigRes.toByteArray());
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) mProtobufCommand, updataBytes, new ClientTestCb.NettyCallback() {

            @Override
            public void onMessage(byte[] backBytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                    mTvDialogTextView.setText("add_cn_DTU_uploading_data");
                }

                // Any reply sets the counter to its maximum. A later failure then passes 20 <= 20
                // once for a single extra retry, and the one after stops. A SetConfig send starts
                // with no budget left until onViewClicked or the retry dialog resets it.
                mRetryNum = mRetryNumMax;
                try {
                    dismissLoadingDialog();

                    DeviceUtils.printStart("【回调】： GetConfigReq ");
                    mAppGetConfigReq = GetConfig.GetConfigReq.parseFrom(backBytes);
                    DeviceUtils.linePbObj(mAppGetConfigReq);
                    JLog.json(MyJsonFormat.printToString(mAppGetConfigReq));
                    // The SN is saved before the stop check, so it is stored even when the user
                    // has already cancelled.
                    UserAPI.putLdDtuSnEs(mContext, mAppGetConfigReq.getDtuSn().toStringUtf8());

                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    if (mHandler != null) {
                        mHandler.removeMessages(0);
                    }
                    addConfigData();
                    // Info is requested only after the form is filled. doDecideIsNewMethod reads
                    // the SN from mAppGetConfigReq and the Wi-Fi radio that doNetSelected has just
                    // checked.
                    getInfoFromDevice(true);

                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    if (mRetryNum++ <= mRetryNumMax) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getConfigFromDevice();
                            }
                        }, 2000);
                    }
                }
            }

            @Override
            public void onFault(String error) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();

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
     * Polls NetworkInfo every 2 s and feeds each reply to the diagram. Inner-update DTUs skip
     * polling: the command dialog closes and the UI shows. Each parsed reply is kept in
     * mNetworkInfoReq.
     */
    private void getConfigStatusFromDevice() {
        if (mIsInnerUpdate){
            cancleCommandStatusDialog();
            showUI();
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (isStopRequest) {
            return;
        }
        cancleCommandStatusDialog();
        NetworkInfo.NetworkInfoRes.Builder builder = NetworkInfo.NetworkInfoRes.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOffset(28800);
        NetworkInfo.NetworkInfoRes infoRes = builder.build();

        DeviceUtils.printStart("【发送】： NetworkInfoRes ");
        addLog("获取状态", false);
        DeviceUtils.linePbObj(infoRes);
        JLog.json(MyJsonFormat.printToString(infoRes));

        // Unlike the other frames, this command code does not depend on the power flag.
        byte[] updataBytes = DeviceUtils.dataPacket((short) -23788,
                infoRes.toByteArray());
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -23788, updataBytes, new ClientTestCb.NettyCallback() {

            @Override
            public void onMessage(byte[] backBytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    dismissLoadingDialog();

                    DeviceUtils.printStart("【回调】： NetworkInfoReq ");
                    mNetworkInfoReq = NetworkInfo.NetworkInfoReq.parseFrom(backBytes);
                    DeviceUtils.linePbObj(mNetworkInfoReq);
                    JLog.json(MyJsonFormat.printToString(mNetworkInfoReq));

                    cancleCommandStatusDialog();
                    addLog(mNetworkInfoReq.toString(), false);

                    if (LogUtils.DEBUG_LD_NET_CFG_LOG && mNetworkInfoReq.getNetSetState() != 0) {
                        setTitleName("netSetState="+mNetworkInfoReq.getNetSetState()+" 2023092701");
                        ToastUtils.showMessageLong(mContext,"netSetState ==== "+mNetworkInfoReq.getNetSetState());
                        LogUtils.e(TAG,"netSetState ==== "+mNetworkInfoReq.getNetSetState());
                    }
                    // Each reply's NetSetState is appended to the log view even while debug
                    // logging is off.
                    mTvLog.setText(mTvLog.getText().toString() + "\n" + mNetworkInfoReq.getNetSetState());

                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    // Before any setting is sent, the reply describes the connection the DTU
                    // already has.
                    if (!mIsHaveSetConfig) {
                        //进入页面前，强制获取配置状态
                        cancleCommandStatusDialog();
                        // A nonzero NetWorkState is drawn as full success. NetWorkMod 0 selects
                        // the GPRS middle label. middle2ServerSucc sets isStopRequest, and the
                        // return skips the next poll.
                        if (mNetworkInfoReq.getNetWorkState() != 0) {
                            showNetworkStatusDialog();
                            showUI();
                            updateNetStatusMiddle(mNetworkInfoReq.getNetWorkMod() == 0);
                            middle2ServerSucc();
                            return;
                        } else {
                            // With NetWorkState 0 and NetSetTime 0, the drawing is judged as if
                            // the countdown had run out. addConfigStatusData(true) reads which
                            // lines are visible and picks the matching failure.
                            if (mNetworkInfoReq.getNetSetTime() == 0) {
                                showNetworkStatusDialog();
                                showUI();
                                updateNetStatusMiddle(mNetworkInfoReq.getNetWorkMod() == 0);
                                addConfigStatusData(true);
                                return;
                            } else {
                                // Otherwise, only the first such reply opens the dialog and UI.
                                // Later replies only redraw from NetSetState, and polling
                                // continues.
                                if (mGetConfigStatusFromDeviceFirst) {
                                    mGetConfigStatusFromDeviceFirst = false;
                                    showNetworkStatusDialog();
                                    showUI();
                                }
                                addConfigStatusData(false);
                            }

                        }
                    } else {
                        // After a setting, each reply redraws from NetSetState. Terminal states
                        // set isStopRequest, so the poll scheduled below returns at its first
                        // check.
                        addConfigStatusData(false);
                    }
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
            public void onFault(String error) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                LogUtils.d("getConfigStatusFromDevice", "onFault");
                dismissLoadingDialog();

                // Faults are counted across the activity's life. Before a setting is sent, the
                // fourth fault closes the command dialog and shows the UI without scheduling
                // another poll. After a setting, every fault retries after 2 s with no limit.
                mGetConfigStatusFromDeviceFailCount++;
                if (!mIsHaveSetConfig && mGetConfigStatusFromDeviceFailCount >= 4) {
                    //仅查看配置状态返回超时的情况判断
                    long timeInterval = System.currentTimeMillis() / 1000 - mDtuInfo.getCommunicationTime();
                    if (timeInterval <= 30 * 60) {
                        cancleCommandStatusDialog();
                        showUI();
                    } else {
                        cancleCommandStatusDialog();
                        showUI();
                    }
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
     * True shows the GPRS label in the middle of the diagram and false the router label. The other
     * label is made INVISIBLE rather than GONE, so the layout does not shift.
     */
    private void updateNetStatusMiddle(boolean isGPRS) {
        if (isGPRS) {
            mTvMiddleRouter.setVisibility(View.INVISIBLE);
            mTvMiddleGprs.setVisibility(View.VISIBLE);
        } else {
            mTvMiddleRouter.setVisibility(View.VISIBLE);
            mTvMiddleGprs.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Turns a status code into a diagram update. With isFromTimer false, the code is the stored
     * reply's NetSetState, or 0 when there is none. With isFromTimer true, a failure code is
     * inferred from what is drawn when the countdown ends.
     */
    private void addConfigStatusData(boolean isFromTimer) {
        int netSetState = 0;
        if (isFromTimer) {
            int mode = 0;
            if (mNetworkInfoReq != null) {
                // With a stored reply, NetSetMod is used after a setting and NetWorkMod before
                // one.
                if (mIsHaveSetConfig) {
                    mode = mNetworkInfoReq.getNetSetMod();
                } else {
                    mode = mNetworkInfoReq.getNetWorkMod();
                }
            } else {
                // Without a reply, the user's choice is converted to the 0 GPRS / 1 Wi-Fi / 2 line
                // numbering. Without the power flag, 2 becomes 0, 3 becomes 2, and 1 stays 1.
                mode = mNetmodeSelect;
                if (!UserAPI.getLastIsPower(mContext)) {
                    if (mNetmodeSelect == 2) {
                        mode = 0;
                    } else if (mNetmodeSelect == 3) {
                        mode = 2;
                    }
                }
            }

            // Both the solid first line and the flashing second line visible means the server hop
            // failed. E.g. after dtu2MiddleSucc in Wi-Fi mode 1, the result is WIFI_SERVER_FAIL.
            // If neither is visible, the first hop failed; nothing drawn in line mode 2 gives
            // LINE_ROUTER_FAIL. Any other mix leaves 0. isShown also needs the dialog window on
            // screen.
            if (mLineDtu2Middle.isShown() || mLineMiddle2ServerBroken.isShown()) {
                if (mLineDtu2Middle.isShown() && mLineMiddle2ServerBroken.isShown()) {
                    switch (mode) {
                        case 0:
                            netSetState = ELdNetworkConfigStatusItem.GPRS_SERVER_FAIL.getKey();
                            break;
                        case 1:
                            netSetState = ELdNetworkConfigStatusItem.WIFI_SERVER_FAIL.getKey();
                            break;
                        case 2:
                            netSetState = ELdNetworkConfigStatusItem.LINE_SERVER_FAIL.getKey();
                            break;
                        default:
                            break;
                    }
                }
            } else {
                switch (mode) {
                    case 0:
                        netSetState = ELdNetworkConfigStatusItem.GPRS_JZ_FAIL.getKey();
                        break;
                    case 1:
                        netSetState = ELdNetworkConfigStatusItem.WIFI_ROUTER_FAIL.getKey();
                        break;
                    case 2:
                        netSetState = ELdNetworkConfigStatusItem.LINE_ROUTER_FAIL.getKey();
                        break;
                    default:
                        break;
                }
            }
        } else {
            if (mNetworkInfoReq != null) {
                netSetState = mNetworkInfoReq.getNetSetState();
            }
        }

        // Each code goes to one of four drawing methods: first hop failed or succeeded, server hop
        // failed or succeeded. Some codes share a message, e.g. WIFI_ROUTER_FAIL and
        // WIFI_ROUTER_TIMEOUT. A code without a case changes nothing.
        switch (ELdNetworkConfigStatusItem.valueOf(netSetState)) {
            case GPRS_JZ_FAIL:
                dtu2MiddleFail("connection_fails", "add_4g_2g_The_connection_fails");
                break;
            case GPRS_JZ_SIMWCR:
                dtu2MiddleFail("SIM_did_not_insert", "add_4g_2g_SIM_card_not_inserted");
                break;
            case GPRS_JZ_YJGZ:
                dtu2MiddleFail("A_hardware_failure", "dtu_A_hardware_failure");
                break;
            case GPRS_JZ_SUCC:
                dtu2MiddleSucc("Connecting_to_server");
                break;
            case GPRS_SERVER_FAIL:
                //中-服
                middle2ServerFail("Network_fault", "add_234G_Network_fault");
                break;
            case GPRS_SERVER_SUCC:
                middle2ServerSucc();
                break;

            case LINE_ROUTER_NO_LINE:
                dtu2MiddleFail("network_cable_connected", "Ethernet_network_not_connected");
                break;
            case LINE_ROUTER_FAIL:
                dtu2MiddleFail("connection_fails", "Ethernet_The_connection_fails");
                break;
            case LINE_ROUTER_SUCC:
                dtu2MiddleSucc("Connecting_to_server");
                break;
            case LINE_ROUTER_YJGZ:
                dtu2MiddleFail("A_hardware_failure", "dtu_A_hardware_failure");
                break;
            case LINE_SERVER_SUCC:
                middle2ServerSucc();
                break;
            case LINE_SERVER_FAIL:
                middle2ServerFail("Network_fault", "Ethernet_Network_fault");
                break;


            case WIFI_ROUTER_SUCC:
                dtu2MiddleSucc("Connecting_to_server");
                break;
            case WIFI_ROUTER_FAIL:
            case WIFI_ROUTER_TIMEOUT:
                dtu2MiddleFail("connection_fails", "wifi_connection_fails");
                break;
            case WIFI_ROUTER_PWD_ERROR:
                dtu2MiddleFail("Password_mistake", "wifi_Password_mistake");
                break;
            case WIFI_ROUTER_NOT_FIND_ROUTER:
                dtu2MiddleFail("Router_SSID_Unavailable", "wifi_Unable_to_find_router");
                break;
            case WIFI_ROUTER_YJGZ:
                dtu2MiddleFail("A_hardware_failure", "dtu_A_hardware_failure");
                break;
            case WIFI_SERVER_SUCC:
                middle2ServerSucc();
                break;
            case WIFI_SERVER_FAIL:
                middle2ServerFail("Network_fault", "Ethernet_Network_fault");
                break;
            default:
                break;
        }
    }

    /**
     * Terminal first-hop failure. Polling and the countdown stop before the dialog check, so they
     * stop even when no dialog exists. Then the flashing first line is stilled and gets the "no"
     * icon, the title turns yellow, the suggestion text is set, and the OK button is relabelled.
     */
    private void dtu2MiddleFail(String title, String routerError) {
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

        mTvErrorSuggestion.setText(routerError);

        mBtOk.setText("To_reconfigure");
    }

    /**
     * Not terminal: the first hop is drawn solid, the second starts flashing, and polling and the
     * countdown continue. Once the flashing second line is visible, later calls return early. A
     * repeated success code therefore does not restart the animation.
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
     * Terminal success. Polling and the countdown stop, both hops are drawn solid with "yes"
     * icons, and Complete appears beside OK in a horizontal row. formatNetInfo(true) reads
     * mNetworkInfoReq, so a reply must be stored before this runs.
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

        // The info box shows mode, signal, server check and contact time taken from the latest
        // status reply.
        String netInfo = formatNetInfo(true);
        mTvNetworkInfo.setText(netInfo);
        mLlNetworkInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Terminal server-hop failure. The first hop is drawn solid with "yes". The second shows the
     * broken line, held steady because its animation is cleared, with a "no" icon. The info box is
     * hidden.
     */
    private void middle2ServerFail(String title, String routerError) {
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

        mTvErrorSuggestion.setText(routerError);

        mBtOk.setText("To_reconfigure");

        mLlNetworkInfo.setVisibility(View.GONE);
    }

    /**
     * Builds the multi-line info text from the status reply (true) or from the DTU info (false).
     * Only the reply version adds the two "Connection_Succeeded" lines. Modes 0, 1 and 2 borrow
     * the texts of the GPRS, Wi-Fi and line rows, and any other mode prints "--".
     */
    private String formatNetInfo(boolean isNetworkInfo) {

        StringBuffer sb = new StringBuffer();
        String str_access_model_text = "--";
        int mode;
        String str_communicate_time;
        int signal_strength;
        if (isNetworkInfo) {
            mode = mNetworkInfoReq.getNetWorkMod();
            // A NetWorkTime of 0 prints "--". Otherwise seconds times 1000L gives milliseconds as
            // a long, so a seconds count in the billions cannot overflow int. The DTU-info branch
            // below has no zero check.
            str_communicate_time = mNetworkInfoReq.getNetWorkTime() == 0 ? "--" : ClientConstants.SIMPLE_DATE_FORMAT.format(mNetworkInfoReq.getNetWorkTime() * 1000L);
            signal_strength = mNetworkInfoReq.getCsq();
        } else {
            mode = mDtuInfo.getAccessModel();
            str_communicate_time = ClientConstants.SIMPLE_DATE_FORMAT.format(mDtuInfo.getCommunicationTime() * 1000L);
            signal_strength = mDtuInfo.getSignalStrength();
        }
        switch (mode) {
            case 0:
                str_access_model_text = mTvGprs.getText().toString();
                break;
            case 1:
                str_access_model_text = mTvWifi.getText().toString();
                break;
            case 2:
                str_access_model_text = mTvLine.getText().toString();
                break;
            default:
                break;
        }
        if (isNetworkInfo) {
            sb.append(LanguageUtils.getStringFromCache("Connected_to_state")).append(": ").append(LanguageUtils.getStringFromCache("Connection_Succeeded")).append("\n");
        }
        sb.append(LanguageUtils.getStringFromCache("Networking_way")).append(": ").append(str_access_model_text).append("\n");
        // The signal value is printed as a percentage as it stands, so 75 prints "75%".
        sb.append(LanguageUtils.getStringFromCache("Network_quality")).append(": ").append(signal_strength).append("%").append("\n");
        if (isNetworkInfo) {
            sb.append(LanguageUtils.getStringFromCache("Check_whether_server_connected")).append(": ").append(LanguageUtils.getStringFromCache("Connection_Succeeded")).append("\n");
        }
        sb.append(LanguageUtils.getStringFromCache("Time_connect_server")).append(": ").append(str_communicate_time).append("\n");
        String str = sb.toString();
        return str;
    }

    /**
     * Sends the chosen configuration. Without DTU info, it only requests info with isInit false
     * and returns; that reply only refreshes the decision flags.
     */
    private void setConfig2Device() {
        if (isStopRequest) {
            LogUtils.d("用户已取消请求");
            return;
        }
        // The command dialog opens in its setting form. If one is already showing it is kept, and
        // its earlier 60-second timeout still applies.
        showCommandStatusDialog(true);
        if (mDtuInfo == null) {
            getInfoFromDevice(false);
            return;
        }
        // Deciding again here means the radio checked at send time counts for the Pro Wi-Fi rule.
        doDecideIsNewMethod();
        mIsHaveSetConfig = true;
        // Starts from the builder that DeviceUtils.configParamGet2Set derives from the last
        // GetConfig reply. Time, the 28800 offset, app page 1, mode, SSID and password are then
        // set on it.
        SetConfig.SetConfigRes.Builder setConfigBuilder = DeviceUtils.configParamGet2Set(mAppGetConfigReq);
        setConfigBuilder.setTime(DeviceUtils.getCurrentTime());
        setConfigBuilder.setOffset(28800);
        setConfigBuilder.setAppPage(1);
        setConfigBuilder.setNetmodeSelect(mNetmodeSelect);
        // The SSID is trimmed; the password is sent as typed, spaces included.
        setConfigBuilder.setWifiSsid(DeviceUtils.getNotNullByteString(DeviceUtils.toByteString(mEtSsid.getText().toString().trim()), true, 40));
        setConfigBuilder.setWifiPassward(DeviceUtils.getNotNullByteString(DeviceUtils.toByteString(mEtPwd.getText().toString()), true, 40));
        SetConfig.SetConfigRes configRes = setConfigBuilder.build();

        DeviceUtils.printStart("【发送】： SetConfigRes ");
        addLog("配置", false);
        DeviceUtils.linePbObj(configRes);
        JLog.json(MyJsonFormat.printToString(configRes));

        int mProtobufCommand = -9465;
        if (UserAPI.getLastIsPower(mContext)) {
            mProtobufCommand = -23792;
        }
        byte[] updataBytes = DeviceUtils.dataPacket((short) mProtobufCommand,
                configRes.toByteArray());
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) mProtobufCommand, updataBytes, new ClientTestCb.NettyCallback() {

            @Override
            public void onMessage(byte[] backBytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {

                    DeviceUtils.printStart("【回调】： SetConfigReq ");
                    SetConfig.SetConfigReq setConfigReq = SetConfig.SetConfigReq.parseFrom(backBytes);
                    DeviceUtils.linePbObj(setConfigReq);
                    JLog.json(MyJsonFormat.printToString(setConfigReq));

                    dismissLoadingDialog();
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    // Error code 0 means success. An inner update closes the command dialog and
                    // opens LdInnerUpdateActivity; all other cases go to showSuccDialog. Nonzero
                    // codes, exceptions and faults retry after 2 s while the shared counter
                    // allows, then showFailDialog is shown.
                    if (setConfigReq.getErrCode() == 0) {
                        if (mIsInnerUpdate){
                          cancleCommandStatusDialog();
                          JumpActivity(LdInnerUpdateActivity.class);
                        }else {
                            showSuccDialog();
                        }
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
            public void onFault(String errorCode) {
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
     * Appends a timestamped entry only while debugging is on and the message is not empty.
     * isReceive true puts an up arrow before the time. The first entry fixes fileName.
     */
    private void addLog(String msg, boolean isReceive) {
        if (LogUtils.DEBUG_LD_NET_CFG_LOG) {
            if (StringUtilsDawn.isNotEmptyOrNull(msg)) {
                if (isReceive) {
                    mTvLog.setText(mTvLog.getText().toString() + "\n\n↑" + ClientConstants.SIMPLE_DATE_FORMAT_MSEL.format(System.currentTimeMillis()) + "\n" + msg);
                } else {
                    mTvLog.setText(mTvLog.getText().toString() + "\n\n" + ClientConstants.SIMPLE_DATE_FORMAT_MSEL.format(System.currentTimeMillis()) + "\n" + msg);
                }
                if (StringUtilsDawn.isEmptyOrNull(fileName)) {
                    fileName = "LdNetworkConfigLog" + ClientConstants.SIMPLE_DATE_FORMAT_MSEL.format(new Date(System.currentTimeMillis()));
                }
            }
        }
    }


    /**
     * Shows only the rows the DTU supports, then preselects its current mode and fills SSID and
     * password. A cached connection-way rule from DtuRulesCache wins. An unknown way or prefix, or
     * an empty SN, shows a toast and finishes.
     */
    private void addConfigData() {
        String str_dtu_sn = mAppGetConfigReq.getDtuSn().toStringUtf8();
        if (!StringUtilsDawn.isEmptyOrNull(str_dtu_sn)) {

            // Expects an SN of at least four characters; substring(0, 4) throws on a shorter one.
            String prefix_dtu_sn = str_dtu_sn.substring(0, 4);
            int dtuConnWay = DtuRulesCache.getDtuConnWay(str_dtu_sn);
            // -1 means no cached rule, so the fixed prefix table below decides instead, ignoring
            // case.
            if (dtuConnWay != -1) {
                if (dtuConnWay == EDTUConnWay.CW_WIRED_2G.getKey()) {
                    mRlLine.setVisibility(View.VISIBLE);
                    mRlGprs.setVisibility(View.VISIBLE);
                } else if (dtuConnWay == EDTUConnWay.CW_WIRED_4G.getKey()) {
                    mRlLine.setVisibility(View.VISIBLE);
                    mRlGprs.setVisibility(View.VISIBLE);
                } else if (dtuConnWay == EDTUConnWay.CW_WIRED_WIFI.getKey()) {
                    mRlLine.setVisibility(View.VISIBLE);
                    mRlWifi.setVisibility(View.VISIBLE);
                } else if (dtuConnWay == EDTUConnWay.CW_WIFI.getKey()) {
                    wifi_xfts = true;
                    mRlWifi.setVisibility(View.VISIBLE);
                } else if (dtuConnWay == EDTUConnWay.CW_2G.getKey()) {
                    mRlGprs.setVisibility(View.VISIBLE);
                } else if (dtuConnWay == EDTUConnWay.CW_4G.getKey()) {
                    mRlGprs.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.showMessage(mContext, "add_The_DTU_can_configuration");
                    finish();
                    return;
                }
            } else {
                // E.g. an SN starting "10f7" matches "10F7" regardless of case and shows the line
                // and GPRS rows.
                if (prefix_dtu_sn.equalsIgnoreCase("10F7")) {
                    // 有线 + GPRS
                    mRlLine.setVisibility(View.VISIBLE);
                    mRlGprs.setVisibility(View.VISIBLE);

                } else if (prefix_dtu_sn.equalsIgnoreCase("10FB") || prefix_dtu_sn.equalsIgnoreCase("4101")
                        || prefix_dtu_sn.equalsIgnoreCase("10FC") || prefix_dtu_sn.equalsIgnoreCase("4120")) {
                    // 有线 + GPRS
                    mRlLine.setVisibility(View.VISIBLE);
                    mRlGprs.setVisibility(View.VISIBLE);

                } else if (prefix_dtu_sn.equalsIgnoreCase("10F8") || prefix_dtu_sn.equalsIgnoreCase("4100")
                        || prefix_dtu_sn.equalsIgnoreCase("10FD") || prefix_dtu_sn.equalsIgnoreCase("4121")) {

                    // 有线 + WIFI
                    mRlLine.setVisibility(View.VISIBLE);
                    mRlWifi.setVisibility(View.VISIBLE);

                } else if (prefix_dtu_sn.equalsIgnoreCase("10D3")
                        || prefix_dtu_sn.equalsIgnoreCase("4110")
                        || prefix_dtu_sn.equalsIgnoreCase("10D8")
                        || prefix_dtu_sn.equalsIgnoreCase("4130")
                        || prefix_dtu_sn.equalsIgnoreCase("4132")
                        || prefix_dtu_sn.equalsIgnoreCase("4133")
                        || prefix_dtu_sn.equalsIgnoreCase("10D9")
                        || prefix_dtu_sn.equalsIgnoreCase("4111")) {
                    // 单WIFI
                    wifi_xfts = true;
                    mRlWifi.setVisibility(View.VISIBLE);

                } else if (prefix_dtu_sn.equalsIgnoreCase("10D2")) {
                    // 单GPRS
                    mRlGprs.setVisibility(View.VISIBLE);
                } else if (prefix_dtu_sn.equalsIgnoreCase("10D6")
                        || prefix_dtu_sn.equalsIgnoreCase("10D7")
                        || prefix_dtu_sn.equalsIgnoreCase("4131")) {
                    // 单GPRS
                    mRlGprs.setVisibility(View.VISIBLE);

                } else {
                    ToastUtils.showMessage(mContext, "add_The_DTU_can_configuration");
                    finish();
                    return;
                }
            }
            // The rows must already be visible here, because each radio listener ignores a check
            // on a hidden row. The device's netmodeSelect is expected in the numbering chosen by
            // the power flag.
            mNetmodeSelect = mAppGetConfigReq.getNetmodeSelect();
            doNetSelected();


            String str_ssid = mAppGetConfigReq.getWifiSsid().toStringUtf8();
            if (!StringUtilsDawn.isEmptyOrNull(str_ssid)) {
                mEtSsid.setText("" + str_ssid);
                mEtSsid.setSelection(mEtSsid.getText().toString().length());
            }
            String str_pwd = mAppGetConfigReq.getWifiPassward().toStringUtf8();
            // A stored password is kept in mDefaultWifiPWD and shown in the field; focusing the
            // field later clears it.
            if (!StringUtilsDawn.isEmptyOrNull(str_pwd)) {
                mDefaultWifiPWD = "" + str_pwd;
                mEtPwd.setText("" + mDefaultWifiPWD);
            }
        } else {
            ToastUtils.showMessage(mContext, "add_The_DTU_can_configuration");
            finish();
        }
    }

    /**
     * Inverse of the radio listeners' mapping. A number without a match checks no radio, e.g. 3
     * with the power flag.
     */
    private void doNetSelected() {
        if (UserAPI.getLastIsPower(mContext)) {
            if (mNetmodeSelect == 1) {
                mRbWifi.setChecked(true);
            } else if (mNetmodeSelect == 0) {
                mRbGprs.setChecked(true);
            } else if (mNetmodeSelect == 2) {
                mRbLine.setChecked(true);
            }
        } else {
            if (mNetmodeSelect == 1) {
                mRbWifi.setChecked(true);
            } else if (mNetmodeSelect == 2) {
                mRbGprs.setChecked(true);
            } else if (mNetmodeSelect == 3) {
                mRbLine.setChecked(true);
            }
        }
    }

    /**
     * Opens the non-cancelable progress dialog for a command, or reuses one that is already
     * showing. A new dialog spins its icon, reveals the close icon after 3 s through the handler
     * message, and arms a 60-second timeout.
     */
    public void showCommandStatusDialog(boolean isSetting) {
        if (mCommandStatusDialog != null) {
            if (mCommandStatusDialog.isShowing()) {
                mCommandStatusDialog.show();
                return;
            }
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.command_dialog, null);
        mCommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, view);
        if (mCommandStatusDialog != null) {
            mCommandStatusDialog.setCancelable(false);
            mCommandStatusDialog.setCanceledOnTouchOutside(false);
        }
        TextView mTvTitle = view.findViewById(R.id.tv_dialog_title);
        mIvDialogImageView = view.findViewById(R.id.iv_dialog);
        //点击关闭
        mIvCommandDialogClose = view.findViewById(R.id.iv_close);
        mTvDialogTextView = view.findViewById(R.id.tv_dialog);
        mTvDialogErrTextView = view.findViewById(R.id.tv_dialog_err);
        mLlButton = view.findViewById(R.id.ll_button);
        mTvOkTextView = view.findViewById(R.id.ok);
        mTvCanleteTextView = view.findViewById(R.id.canle);
        mTvCanleteTextView.setText("mine_alert_cancel");

        mDialogAnimation = android.view.animation.AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate_command);
        // 使用ImageView显示动画
        LinearInterpolator lin = new LinearInterpolator();
        mDialogAnimation.setInterpolator(lin);
        mIvDialogImageView.startAnimation(mDialogAnimation);
        mLlButton.setVisibility(View.VISIBLE);
        mTvOkTextView.setVisibility(View.GONE);
        if (isSetting) {
            mTvDialogTextView.setText("add_cn_Issue_control_command");
        } else {
            mTvDialogTextView.setText("add_cn_Communication_established");
        }
        mTvCanleteTextView.setText("mine_alert_cancel");
        mTvDialogErrTextView.setText("");
        // The button row made visible above ends hidden along with the OK text. The close icon
        // becomes the way out once the 3-second message reveals it.
        mLlButton.setVisibility(View.GONE);
        mIvCommandDialogClose.setVisibility(View.GONE);
        mHandler.sendEmptyMessageDelayed(TAG_HANDLE_COMMAND_DIALOG_CANCEL, 3 * 1000);
        // Outside debug mode, closing stops every loop, exhausts the retries and finishes. In
        // debug mode the activity stays, only a toast is shown, and requests continue.
        mIvCommandDialogClose.setOnClickListener(v -> {
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
            if (!LogUtils.DEBUG_LD_NET_CFG_LOG) {
                isStopRequest = true;
                mRetryNum = mRetryNumMax;
                mHandler.removeMessages(0);
                finish();
            } else {
                showToast("因测试环境测试需要，留在本页面，生产环境会关闭本页面");
            }
        });
        mTvOkTextView.setOnClickListener(v -> {

            mRetryNum = mRetryNumMax;
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();

        });
        // After 60 000 ms the counter is set to its maximum first, so any running retries get at
        // most one more attempt, even if the dialog has since closed. A still-visible setting
        // dialog then becomes showFailDialog. A non-setting one marks the flow exited and switches
        // to the failure icon and message.
        mHandler.postDelayed(() -> {
            mRetryNum = mRetryNumMax;
            if (mCommandStatusDialog == null) {
                return;
            }
            if (!mCommandStatusDialog.isShowing()) {
                return;
            }
            if (mIvDialogImageView == null) {
                return;
            }
            if (!mIvDialogImageView.isShown()) {
                return;
            }
            if (isDestroyed()) {
                return;
            }
            mIvDialogImageView.clearAnimation();
            if (isSetting) {
                showFailDialog();
            } else {
                UserAPI.putLdIsExit(mContext, true);
                mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                mTvCanleteTextView.setText("mine_alert_sure");
                mTvDialogTextView.setText("add_cn_app_dtu_cl");
            }
        }, 60 * 1000);
    }


    /**
     * Handles a successful SetConfig. The command dialog is closed and mNetworkInfoReq cleared, so
     * the status dialog does not draw a reply from before the setting.
     */
    public void showSuccDialog() {
        int delayTime = 0;
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            if (!isFinishing() && !isDestroyed()) {
                mHandler.removeMessages(0);
                mIvDialogImageView.clearAnimation();
                mCommandStatusDialog.dismiss();
                mNetworkInfoReq = null;
            }
        }

        // DTUs without polling get a plain success dialog. Its OK view is made invisible, so the
        // close icon is the control offered. Closing stops requests and, outside debug mode,
        // finishes.
        if (!mIsNewMethod) {
            if (mSuccDialog != null && mSuccDialog.isShowing()) {
                return;
            }
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_home, null);
            mSuccDialog = ToastUtils.showViewDialog(mContext, view);
            if (mCommandStatusDialog != null && mSuccDialog != null) {
                mSuccDialog.setCancelable(false);
                mSuccDialog.setCanceledOnTouchOutside(false);
            }
            TextView mTvTitle = view.findViewById(R.id.tv_dialog_title);
            View mIvDialog = view.findViewById(R.id.drive);
            TextView mOkDialog = view.findViewById(R.id.ok);
            Drawable drawable = getResources().getDrawable(R.mipmap.yes_big);
            //点击关闭
            ImageView iv_close = view.findViewById(R.id.iv_close);
            iv_close.setVisibility(View.VISIBLE);
            mOkDialog.setText("mine_alert_sure");
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvTitle.setCompoundDrawables(null, drawable, null, null);
            if (mIsNewMethod) {
                mTvTitle.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_success"));
            } else {
                mTvTitle.setText(LanguageUtils.getStringFromCache("prompt_Confirm_connection_Status"));
            }
            mOkDialog.setVisibility(View.INVISIBLE);
            mIvDialog.setVisibility(View.INVISIBLE);

            iv_close.setOnClickListener(v -> {
                mSuccDialog.dismiss();
                isStopRequest = true;
                if (!LogUtils.DEBUG_LD_NET_CFG_LOG) {
                    finish();
                }
            });

            mOkDialog.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("access_model", mNetmodeSelect);
                toSetResult(bundle);
                mSuccDialog.dismiss();
                isStopRequest = true;
            });
        }

        // Polling DTUs resume polling after 1 s, or 11 s when Wi-Fi is chosen, and the status
        // dialog opens at once because delayTime stays 0. DTUs without polling keep the success
        // dialog for 10 s, then finish outside debug mode.
        int delayStart = 1;
        if (mIsNewMethod) {
            if (mRbWifi.isChecked()) {
                delayStart = 11;
            }
            mHandler.postDelayed(() -> {
                // The stop flag is cleared here because terminal states set it; this restarts the
                // status loop after a setting.
                isStopRequest = false;
                getConfigStatusFromDevice();
            }, delayStart * 1000);
        } else {
            delayTime = 10;
        }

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
        }, delayTime * 1000);

    }

    /**
     * Stops requests and shows at most one failure dialog at a time.
     */
    public void showFailDialog() {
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
        View view = LayoutInflater.from(this).inflate(R.layout.error_dialog, null);
        mFailDialog = ToastUtils.showViewDialog(this, view);
        if (mFailDialog != null) {
            mFailDialog.setCancelable(false);
            mFailDialog.setCanceledOnTouchOutside(false);
        }
        TextView mTvTitle = view.findViewById(R.id.tv_dialog);
        TextView mOkDialog = view.findViewById(R.id.ok);
        mOkDialog.setText("mine_alert_sure");
        TextView mTvCanle = view.findViewById(R.id.canle);
        mTvTitle.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_failure"));
        mTvCanle.setText(LanguageUtils.getStringFromCache("add_retry"));
        mOkDialog.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        mTvCanle.setVisibility(View.VISIBLE);

        // The retry view first checks that the phone is on the DTU's Wi-Fi, using the SSID check
        // that matches the power flag. If so, sending restarts with a fresh budget of 0 of 20. If
        // not, the network-config dialog opens.
        mTvCanle.setOnClickListener(v -> {
            if ((UserAPI.getLastIsPower(mContext) && NetWorkUtil.getWifiSsidIsPower(mContext))
                    || (!UserAPI.getLastIsPower(mContext) && NetWorkUtil.getWifiSsidIsEs(mContext))) {
                showLoadingDialog(true);
                mFailDialog.dismiss();

                isStopRequest = false;
                mRetryNum = 0;
                mRetryNumMax = 20;
                setConfig2Device();
            } else {
                showNetworkConfigDialog();
            }
        });

        // The view labelled cancel only closes the dialog and stops requests; the activity stays
        // open.
        mOkDialog.setOnClickListener(v -> {
            mFailDialog.dismiss();
            isStopRequest = true;
            mHandler.removeMessages(0);
        });
    }


    /**
     * Returns at once while requests are stopped. Before a setting, the dialog is built once.
     * After a setting, every call inflates a fresh layout into the same dialog and rebinds every
     * diagram field, so earlier view references are dropped.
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
        // Width is four fifths of the screen, dividing first: 1080 px gives 1080 / 5 * 4 = 864 px.
        mNetStatusAlertDialog.getWindow().setLayout(UiUtils.getInstance(mContext).getmScreenWidth() / 5 * 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        mNetStatusAlertDialog.getWindow().setContentView(view);

        mTvTitle = view.findViewById(R.id.tv_title);
        mTvCountDown = view.findViewById(R.id.tv_count_down);

        TextView mTvDtu2Middle = view.findViewById(R.id.tv_dtu);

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
        mTvNetworkInfo = view.findViewById(R.id.tv_network_info);

        mLlBt = view.findViewById(R.id.ll_bt);
        mBtOk = view.findViewById(R.id.bt_ok);
        mBtComplete = view.findViewById(R.id.bt_complete);

        AnimationUtils.setFlickerAnimation(mLineDtu2MiddleBroken);

        // The starting title and middle label follow the checked radio; line shares the router
        // label with Wi-Fi.
        if (mRbWifi.isChecked() || mRbLine.isChecked()) {
            mTvTitle.setText("Connecting_to_router");
            mTvMiddleRouter.setVisibility(View.VISIBLE);
            mTvMiddleGprs.setVisibility(View.INVISIBLE);
        } else if (mRbGprs.isChecked()) {
            mTvTitle.setText("Connecting_to_network");
            mTvMiddleRouter.setVisibility(View.INVISIBLE);
            mTvMiddleGprs.setVisibility(View.VISIBLE);
        }

        // The countdown is 60 s, or 70 s after a Wi-Fi setting. A timer of the same duration is
        // reused and starts again from full; a different duration replaces it. When it finishes,
        // addConfigStatusData(true) judges the drawing.
        long millisInFuture = 60000;
        if (mIsHaveSetConfig && mRbWifi.isChecked()) {
            millisInFuture = 70000;
        }
        if (mNetStatsTimer != null && mMillisInFuture == millisInFuture) {
            mNetStatsTimer.cancel();
        } else {
            if (mNetStatsTimer != null) {
                mNetStatsTimer.cancel();
            }
            mMillisInFuture = millisInFuture;

            mNetStatsTimer = new CountDownTimer(millisInFuture, 1000) {


                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds left, rounded down: 59 980 ms prints "59s".
                    mTvCountDown.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    JLog.e("mNetStatsTimer onFinish");
                    addConfigStatusData(true);
                }
            };
        }
        mNetStatsTimer.start();

        // OK closes the dialog and stops everything but stays on the page. Complete also marks the
        // flow exited and finishes.
        mBtOk.setOnClickListener(v -> {
            mNetStatusAlertDialog.dismiss();
            isStopRequest = true;
            mHandler.removeMessages(0);
            mNetStatsTimer.cancel();
        });
        mBtComplete.setOnClickListener(v -> {
            mNetStatusAlertDialog.dismiss();
            isStopRequest = true;
            mHandler.removeMessages(0);
            mNetStatsTimer.cancel();
            UserAPI.putLdIsExit(mContext, true);
            finish();
        });

        // A reply already stored is drawn at once instead of waiting for the next poll.
        if (mNetworkInfoReq != null) {
            addConfigStatusData(false);
        }
    }

    /**
     * Stores one of two protobuf codes in UserAPI, chosen by the power flag.
     */
    private void keepHb() {
        if (UserAPI.getLastIsPower(mContext)) {
            UserAPI.putProtobufCode(mContext, 41474);
        } else {
            UserAPI.putProtobufCode(mContext, 33281);
        }
    }

    /**
     * Above API 21, a missing write permission triggers a request for both storage permissions and
     * returns false; the answer arrives in onRequestPermissionsResult. When the permission is
     * held, FileUtil.writePermissionFlag is set. At API 21 and below it returns true without
     * setting the flag.
     */
    public boolean requestWritePermissions() {
        //检查权限，需要动态获取读写权限
        int version = android.os.Build.VERSION.SDK_INT;

        if (version > android.os.Build.VERSION_CODES.LOLLIPOP) {
            //检查是否有写的权限
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
                return false;
            }
            System.out.println("---------------permission granted");
            FileUtil.writePermissionFlag = true;
        }
        return true;
    }

    public void OnPermissionGranted() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied entry gives a toast. Only when none is denied is the flag set and
        // OnPermissionGranted called, and an empty result array counts as no denial.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            int deniedCount = 0;
            //获取拒绝的个数
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    deniedCount++;
                }
            }
            System.out.println("----------------deniedCount:" + deniedCount);
            // 如果有拒绝的
            if (deniedCount > 0) {
                Toast.makeText(mContext, "请先打开权限", Toast.LENGTH_LONG).show();
            } else {
                FileUtil.writePermissionFlag = true;
                OnPermissionGranted();
            }
        }
    }


    /**
     * Both loading-dialog overrides act only without the power flag. The argument is ignored, and
     * the dialog is always made cancelable.
     */
    @Override
    public void showLoadingDialog(boolean setCancelable) {
        if (!UserAPI.getLastIsPower(mContext)) {
            super.showLoadingDialog(true);
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (!UserAPI.getLastIsPower(mContext)) {
            super.dismissLoadingDialog();
        }
    }

    /**
     * finish and onDestroy both call onRelease, so release runs when finish is called and again
     * when the activity is destroyed.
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
     * Stops both timers and marks the flow exited. It sets the stop flag so replies still in
     * flight are dropped, removes both handler message kinds, drops the handler, then clears the
     * dialogs held by ToastUtils.
     */
    private void onRelease() {
        EventBus.getDefault().unregister(this);//解除事件绑定
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mNetStatsTimer != null) {
            mNetStatsTimer.cancel();
        }
        UserAPI.putLdIsExit(mContext, true);

        isStopRequest = true;
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.removeMessages(TAG_HANDLE_COMMAND_DIALOG_CANCEL);
            mHandler = null;
        }
        ToastUtils.clearDialog();
    }

    private void clearGenerateData() {
    }

    private void initTest() {
    }

    /**
     * Runs for up to a day, once a second, and does nothing when it finishes.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
        }

        /**
         * Each tick checks that the phone is on the DTU's Wi-Fi, using the SSID check that matches
         * the power flag. When it is not, the loading dialog is hidden. If this activity is in
         * front and the dialog debug flag is on, an event is posted, the timer cancels itself and
         * the network-config dialog appears.
         */
        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // 手机未连接设备热点时
            if (!((UserAPI.getLastIsPower(mContext) && NetWorkUtil.getWifiSsidIsPower(mContext))
                    || (!UserAPI.getLastIsPower(mContext) && NetWorkUtil.getWifiSsidIsEs(mContext)))) {
                dismissLoadingDialog();

                if (getForegroundActivity() && LogUtils.DEBUG_LD_NET_DIALOG) {
                    EventBus.getDefault().post(new MessageEvent(MessageType.SHOW_LD_NET_FAIL_DIALOG));
                    mTimer.cancel();
                    showNetworkConfigDialog();
                }
            }
        }
    }
}
