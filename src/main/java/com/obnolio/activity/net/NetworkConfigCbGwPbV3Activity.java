/*
 * Walks a device through network setup over ClientTestCb, sending protobuf requests packed by
 * DeviceUtils.dataPacket and parsing the replies. After onCreate, getInfoFromDevice reads the
 * device serial and getConfigFromDevice reads its stored configuration. addConfigData then picks
 * which connection row (WiFi, cellular or wired) to show, opens the status dialog and starts the
 * getConfigStatusFromDevice polling loop. The send button runs setConfig2Device, whose success
 * leads through showSuccDialog back into polling, and addConfigStatusData paints each status onto
 * the dialog's DTU-middle-server diagram and step list. All retries and polls are posted on
 * mHandler and end once isStopRequest is set by a final result, a close button or onRelease, while
 * TimeCount checks the phone's WiFi SSID every second.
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

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.smartrefresh.util.DensityUtil;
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
import com.obnolio.view.MyClearEditText;
import com.obnolio.view.system.MyDrawableTextView;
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

public class NetworkConfigCbGwPbV3Activity extends BaseActivity {
    @BindView(R.id.sw_log)
    Switch mSwLog;
    @BindView(R.id.tv_log)
    TextView mTvLog;
    @BindView(R.id.sv)
    ScrollView mSv;
    @BindView(R.id.view_no_data)
    TextView mViewNoData;
    @BindView(R.id.ll_parent)
    View lLparent;
    @BindView(R.id.rl_wifi)
    RelativeLayout mRlWifi;
    @BindView(R.id.iv_wifi)
    ImageView ivWifi;
    @BindView(R.id.tv_wifi)
    TextView mTvWifi;
    @BindView(R.id.ll_wifi)
    LinearLayout mLlWifi;
    @BindView(R.id.rb_wifi)
    RadioButton mRbWifi;
    @BindView(R.id.rl_gprs)
    RelativeLayout mRlGprs;
    @BindView(R.id.iv_gprs)
    ImageView ivGprs;
    @BindView(R.id.tv_gprs)
    TextView mTvGprs;
    @BindView(R.id.rb_gprs)
    RadioButton mRbGprs;
    @BindView(R.id.rl_line)
    RelativeLayout mRlLine;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.tv_line)
    TextView mTvLine;
    @BindView(R.id.rb_line)
    RadioButton mRbLine;
    @BindView(R.id.tv_ap_set)
    TextView mTvApSet;
    @BindView(R.id.rl_network_config)
    RelativeLayout mRlNetworkConfig;
    @BindView(R.id.ll_detail)
    LinearLayout mLlDetail;
    @BindView(R.id.tv_detail_title)
    TextView mTvDetailTitle;
    @BindView(R.id.et_ssid)
    MyClearEditText mEtSsid;
    @BindView(R.id.tv_pwd)
    TextView mTvPwd;
    @BindView(R.id.cb_eye)
    CheckBox mCbEye;
    @BindView(R.id.et_pwd)
    MyClearEditText mEtPwd;
    @BindView(R.id.bt_send_to_dtu)
    Button mBtSendToDtu;
    @BindView(R.id.ll_set)
    LinearLayout mLlSet;
    /**
     * Button row of the command status dialog; bound only when showCommandStatusDialog inflates
     * that dialog, so it is null before then.
     */
    private LinearLayout mLlButton;

    /**
     * Empty until addLog writes its first debug entry, when it becomes "LdNetworkConfigLog" plus a
     * millisecond timestamp; later entries keep that name.
     */
    private String fileName = "";
    private static final int REQUEST_PERMISSION_CODE = 1;
    /**
     * Requested together by requestWritePermissions. From API 33 the first entry is
     * READ_MEDIA_IMAGES and on older versions READ_EXTERNAL_STORAGE; the second is
     * WRITE_EXTERNAL_STORAGE in both cases.
     */
    private static final String[] PERMISSIONS_STORAGE = {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private ImageView mIvDialogImageView;
    /**
     * Spinner dialog shown while a command is pending. showCommandStatusDialog creates it, and
     * cancleCommandStatusDialog, showSuccDialog and showFailDialog dismiss it, each only while it
     * is showing.
     */
    private AlertDialog mCommandStatusDialog;
    private TextView mTvDialogTextView;
    private TextView mTvDialogErrTextView;
    /**
     * Started in onCreate and cancelled in onRelease, or by its own tick once it has raised the
     * network config dialog.
     */
    private TimeCount mTimer;
    private TextView mTvOkTextView;
    private TextView mTvCanleteTextView;
    private AlertDialog mSuccDialog;
    /**
     * This field and the step and diagram views declared after it up to mTvServer are rebound from
     * a freshly inflated layout each time showNetworkStatusDialog reaches inflation, so they stay
     * null until that dialog first opens; the four diagram painters return before touching them
     * while mNetStatusAlertDialog is null.
     */
    TextView mTvTitle;
    /**
     * Countdown shown in the status dialog title; its length is kept in mMillisInFuture, and when
     * it runs out the outcome is judged through addConfigStatusData(true).
     */
    private CountDownTimer mNetStatsTimer;
    private Animation mDialogAnimation;
    private ImageView mStep2Iv;
    private ImageView mStep3Iv;
    private ImageView mStep4Iv;
    private TextView mStep3Tv;
    private TextView mStep4Tv;
    private TextView mStep2ErrorTv;
    private TextView mStep3ErrorTv;
    private TextView mStep4ErrorTv;
    private LinearLayout mLlStep;
    LinearLayout mLlNetworkInfo;
    TextView mTvNetworkInfo;
    CardView mNetworkStepVerticalCv;
    private TextView mStep1ErrorTv;
    private TextView mStep1Tv;
    private ImageView mStep1Iv;
    LinearLayout mLlBt;
    Button mBtOk;
    Button mBtComplete;
    RelativeLayout mNetworkStepHorizontalRl;
    MyDrawableTextView mTvDtu;
    View mLineDtu2Middle;
    View mLineDtu2MiddleBroken;
    ImageView mIvDtu2Middle;
    View mLineMiddle2Server;
    View mLineMiddle2ServerBroken;
    ImageView mIvMiddle2Server;
    MyDrawableTextView mTvMiddleGprs;
    MyDrawableTextView mTvMiddleRouter;
    MyDrawableTextView mTvServer;
    private AlertDialog mFailDialog;
    private AlertDialog mNetStatusAlertDialog;
    private AlertDialog mNetAlertDialog;
    /**
     * The what code of the delayed message that reveals the command dialog's close icon 3 seconds
     * after the dialog is set up.
     */
    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;
    /**
     * Main-looper handler that carries every retry, poll and delay on this screen; onRelease
     * clears it and sets it to null, after which nothing can be posted.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TAG_HANDLE_COMMAND_DIALOG_CANCEL) {
                mIvCommandDialogClose.setVisibility(View.VISIBLE);
            }
        }
    };
    private ImageView mIvCommandDialogClose;
    /**
     * Keeps the WiFi password read from the device configuration once it has been put into the
     * password field.
     */
    private String mDefaultWifiPWD = "";
    /**
     * The device's AP password from the configuration reply, passed as the "pwd" extra when
     * opening LdDtuApSetGwPbActivity; null until that reply arrives.
     */
    private String mApPasswordDefault;
    private boolean wifi_xfts = false;
    /**
     * When true, the set-config path relies on the network status dialog instead of the command
     * and success dialogs, and a spent retry budget marks step 2 as failed instead of opening the
     * fail dialog; onCreate sets it before any request goes out.
     */
    private boolean mIsNewMethod = false;
    private APPInfomationData.APPDtuInfoMO mDtuInfo;
    private BottomDialog mWifiListActionSheet;
    /**
     * Configuration last read from the device. setConfig2Device copies it as the base of the
     * outgoing configuration, so it must be loaded before the send button is used.
     */
    private GWGetConfig.GWGetConfigReq mAppGetConfigReq;
    /**
     * Latest status reply. It is cleared before each new send and by showFailDialog, and also by
     * showSuccDialog when that dismisses the command dialog, so showNetworkStatusDialog does not
     * replay a stale state.
     */
    private GWNetInfo.GWNetInfoReq mNetworkInfoReq;
    /**
     * 重试次数
     */
    private int mRetryNum = 0;
    /**
     * mRetryNum is checked against this limit with a post-increment test, so a run starting at 0
     * gets 21 retries: the checks see 0 through 20 and pass, and the 22nd sees 21 and stops.
     * Setting mRetryNum to the limit, as the config reply, the command dialog timeout and its
     * buttons do, leaves exactly one more retry (20 passes, then 21 fails).
     */
    private int mRetryNumMax = 20;
    /**
     * 是否已经取消了请求
     */
    private boolean isStopRequest = false;

    /**
     * Read from the "is_rsd" intent extra. It selects which message ids getConfigFromDevice and
     * setConfig2Device use, and it is forwarded to the AP set screen.
     */
    private boolean is_rsd;
    /**
     * Length of the current mNetStatsTimer; showNetworkStatusDialog compares it to decide whether
     * the existing timer can be restarted or a new one is needed.
     */
    private long mMillisInFuture;
    private final boolean isZh = false;

    private void initTest() {
    }

    /**
     * Becomes true on the first setConfig2Device. From then on status replies are only painted,
     * the status dialog is rebuilt on each call, WiFi gets a 70-second countdown, and
     * addConfigStatusData reads the reply's set mode rather than its current mode.
     */
    private boolean mIsHaveSetConfig = false;
    /**
     * Lets the pre-configuration polling loop open the status dialog and layout only on the first
     * reply that reaches its ongoing branch.
     */
    private boolean mGetConfigStatusFromDeviceFirst = true;
    private Integer mDevInfoMOTypetype;
    private Long mDevInfoMOSn;
    /**
     * Counts status poll faults and is never reset, so before configuration the fourth fault in
     * total ends polling, not just the fourth in a row.
     */
    private int mGetConfigStatusFromDeviceFailCount = 0;
    /**
     * Mode code as used by the radio listeners: 1 WiFi, 2 GPRS, 3 line. It is sent as the netmode
     * select value and replaced by the device's stored value in addConfigData.
     */
    private int mNetmodeSelect;
    /*
     * 是否是初次显示密码
     * */
    private final boolean mIsFirstShowPwd = true;
    /**
     * Device serial from the info reply in decimal form; mSnStr16 holds the same number as
     * uppercase hex, so 17410 gives "4402". Later requests pass mSn10 to DeviceUtils.dataPacket.
     */
    private Long mSn10;
    private String mSnStr16;
    private final boolean mIsPower = false;

    /**
     * Setup order matters: views are bound before initView and initListener touch them, and
     * ClientTestCb.main() runs before the first send. The first info request waits one second,
     * while the command dialog opens at once with its communication text and 60-second timeout.
     * TimeCount runs for 86,400,000 ms, which is 24 hours, ticking every second.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //设置状态栏透明
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_network_config_cb_v_3);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName("add_The_network_configuration");
        if (LogUtils.DEBUG_LD_NET_CFG_LOG) {
            setTitleName("2023092701");
        }
        showBack();
        //连接DTU成功，不可退出连接
        UserAPI.putLdIsExit(mContext, false);
        is_rsd = getIntent().getBooleanExtra("is_rsd", false);
        initTest();
        initView();
        initListener();
        mTimer = new TimeCount(86400000L, 1000L);
        mTimer.start();
        mIsNewMethod = true;
        ClientTestCb.main();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getInfoFromDevice();
            }
        }, 1000);
        showCommandStatusDialog(false);
    }

    /**
     * Writes the shared static debug flag, so the change also affects addLog, the debug title and
     * toast in the status poll, and any other code that reads LogUtils.DEBUG_LD_NET_CFG_LOG.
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

    /**
     * Sets placeholder texts and hints; the log view becomes visible only if the debug flag was
     * already on when the screen opened.
     */
    private void initView() {
        mViewNoData.setText("add_Data_acquisition_failure");
        mTvApSet.setVisibility(View.VISIBLE);
        //调试日志
        if (LogUtils.DEBUG_LD_NET_CFG_LOG) {
            mTvLog.setVisibility(View.VISIBLE);
        }
        String to_be_filled_in_is_empty = LanguageUtils.getStringFromCache("build_Please_enter");
        mEtPwd.setHint(to_be_filled_in_is_empty);
        mEtSsid.setHint(to_be_filled_in_is_empty);
    }

    /**
     * Reloads the phone's WiFi list and opens the picker directly, without the GPS and location
     * permission checks done for the cb_wifi_list click, then returns false.
     */
    private boolean onWifiListClick(View view) {
        mWifiList = NetWorkUtil.getWifiList(mContext);
        showWifiListSheetTable();
        return false;
    }

    /**
     * Debug log events arrive on the main thread. Both types append to the log, and the _CLEAR
     * type only adds an up-arrow marker before its timestamp; nothing here empties the existing
     * text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case REFRSH_LD_NET_CFG_LOG_CLEAR:
                addLog(event.getData(), true);
                break;
            case REFRSH_LD_NET_CFG_LOG:
                addLog(event.getData(), false);
                break;
            default:
                break;
        }
    }

    private void initListener() {
        //不阻断返回键 点击空白区域返回键  Loading可以被取消
        LoadingDialog loadingDialogView = getLoadingDialogView();
        // Touching outside or pressing back cancels the loading dialog, and the empty cancel
        // listener means that cancelling does not stop any request in flight.
        loadingDialogView.setCanceledOnTouchOutside(true);
        loadingDialogView.setOnCancelListener(dialog -> {
        });
        // The radio listeners act only for a row that is visible, so a hidden row cannot change
        // mNetmodeSelect. Selecting WiFi enables sending only for an empty password or one of at
        // least 8 characters; a 5-character password keeps the button disabled. Any other change
        // to this radio, including being unchecked when another mode is picked, re-enables the
        // button, which is how GPRS and line selection get past a short WiFi password.
        mRbWifi.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mRlWifi.getVisibility() == View.VISIBLE && isChecked) {
                mNetmodeSelect = 1;
                mLlWifi.setVisibility(View.VISIBLE);
                String text = mEtPwd.getText().toString();
                mBtSendToDtu.setEnabled(text.length() == 0 || text.length() >= 8);
                mTvDetailTitle.setText("Select_WiFi_prompt");
                mLlDetail.setVisibility(View.VISIBLE);
                ivWifi.setImageDrawable(getDrawable(R.mipmap.network_wifi_check));
                ivGprs.setImageDrawable(getDrawable(R.mipmap.network_gprs_v_3));
                ivLine.setImageDrawable(getDrawable(R.mipmap.network_line_v_3));
            } else {
                mBtSendToDtu.setEnabled(true);
            }
        });
        // Mode 2 hides the SSID and password block and leaves the send button's state to the WiFi
        // listener's uncheck branch.
        mRbGprs.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mRlGprs.getVisibility() == View.VISIBLE && isChecked) {
                mNetmodeSelect = 2;
                mLlWifi.setVisibility(View.GONE);
                mTvDetailTitle.setText("Insert_SIM_card");
                mLlDetail.setVisibility(View.VISIBLE);
                ivWifi.setImageDrawable(getDrawable(R.mipmap.network_wifi_v_3));
                ivGprs.setImageDrawable(getDrawable(R.mipmap.network_gprs_check));
                ivLine.setImageDrawable(getDrawable(R.mipmap.network_line_v_3));
            }
        });
        mRbLine.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mRlLine.getVisibility() == View.VISIBLE && isChecked) {
                mNetmodeSelect = 3;
                mLlWifi.setVisibility(View.GONE);
                mTvDetailTitle.setText("Select_cable_prompt");
                mLlDetail.setVisibility(View.VISIBLE);
                ivWifi.setImageDrawable(getDrawable(R.mipmap.network_wifi_v_3));
                ivGprs.setImageDrawable(getDrawable(R.mipmap.network_gprs_v_3));
                ivLine.setImageDrawable(getDrawable(R.mipmap.network_line_check));
            }
        });
        mCbEye.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //显示密码
                mEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                //隐藏密码
                mEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Changing the transformation method resets the cursor, so it is moved back to the end
            // of the text.
            mEtPwd.setSelection(mEtPwd.getText().toString().length());
        });
        //禁用长按选择功能
        mEtPwd.setLongClickable(false);
        // Together with the disabled long click, refusing every action mode keeps the copy and
        // paste menu from opening on the password field.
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
        //设置文本监听
        mEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Re-applies the WiFi rule on each edit. With WiFi visible and selected, lengths 1 to
            // 7 disable sending and 0 or 8 and more enable it; in any other mode, edits leave
            // sending enabled.
            @Override
            public void afterTextChanged(Editable s) {
                String text = mEtPwd.getText().toString();
                if (mRlWifi.getVisibility() == View.VISIBLE && mRbWifi.isChecked()) {
                    if (text.length() == 0 || text.length() >= 8) {
                        //启用
                        mBtSendToDtu.setEnabled(true);
                    } else {
                        //禁用
                        mBtSendToDtu.setEnabled(false);
                    }
                } else {
                    //启用
                    mBtSendToDtu.setEnabled(true);
                }
            }
        });
        // Focusing the password field wipes it, so a password prefilled from the device can only
        // be retyped, not edited; the eye toggle appears at that moment.
        mEtPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mCbEye.setVisibility(View.VISIBLE);
                mEtPwd.setText("");
            }
        });
    }

    /**
     * Phone-side WiFi scan results offered as SSID choices; only the cb_wifi_list path checks for
     * a null or empty list before showing them.
     */
    private ArrayList<String> mWifiList;

    /**
     * Back finishes at once without confirmation; the finish override then runs onRelease, which
     * stops all polling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.default_title_back, R.id.default_right_image, R.id.tv_ap_set, R.id.rl_line, R.id.rl_gprs,
            R.id.rl_wifi, R.id.rb_line, R.id.rb_gprs, R.id.rb_wifi, R.id.cb_wifi_list, R.id.bt_send_to_dtu,
            R.id.cb_eye})
    public void onViewClicked(View view) {
        hideSoftInputFromWindow();
        switch (view.getId()) {
            case R.id.default_title_back:
                finish();
                break;
            case R.id.cb_wifi_list:
                // GPS is checked before asking for location permission, so with location services
                // off the settings prompt opens instead of the permission request.
                if (!isOpenGPS()) {
                    return;
                }
                AndPermission.with(mContext)
                        //需要的权限
                        .permission(Permission.Group.LOCATION)
                        //允许权限设置
                        .onGranted(permissions -> {
                            // Checked again after the grant, because granting the permission does
                            // not turn location services on.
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
                        //拒绝权限
                        .onDenied(new Action() {
                            @Override
                            public void onAction(List<String> data) {
                                ToastUtils.showMessage(mContext, "permission_fail_location");
                                PermissionPageManagement.goToSetting(mContext);
                            }
                        })
                        //开始权限申请
                        .start();
                break;
            // The three radios act as one group by unchecking the other two by hand; clicking a
            // row and clicking its radio do the same thing.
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
            case R.id.tv_ap_set:
                Intent intent = new Intent(this, LdDtuApSetGwPbActivity.class);
                intent.putExtra("pwd", mApPasswordDefault);
                intent.putExtra("is_rsd", is_rsd);
                // The AP set screen receives the configuration through this static field on
                // GenerateDataCb rather than through the intent.
                GenerateDataCb.mAppGetConfigReqGwPb = mAppGetConfigReq;
                startActivity(intent);
                break;
            case R.id.bt_send_to_dtu:
                // A new send starts from a clean state. The stop flag and retry budget are reset,
                // and the status dialog and last status reply are dropped so
                // showNetworkStatusDialog builds a new dialog and paints nothing stale. Without
                // clearing isStopRequest, setConfig2Device would return at once.
                isStopRequest = false;
                mRetryNum = 0;
                mRetryNumMax = 20;
                mNetStatusAlertDialog = null;
                mNetworkInfoReq = null;
                setConfig2Device();
                break;
            default:
                break;
        }
    }

    /**
     * A position equal to the list size is ignored; any other position fills the SSID field with
     * that entry and empties the password.
     */
    private void showWifiListSheetTable() {
        String cancle = LanguageUtils.getStringFromCache("mine_alert_cancel");
        mWifiListActionSheet = BottomDialog.newInstance(null, cancle, mWifiList.toArray(new String[mWifiList.size()]));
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
     * Returns false and offers the location settings when the GPS and network providers are off.
     */
    private boolean isOpenGPS() {
        // 获取定位管理器
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(LanguageUtils.getStringFromCache("d_gps_title"));
            builder.setMessage(LanguageUtils.getStringFromCache("d_gps_tip"));
            builder.setPositiveButton(LanguageUtils.getStringFromCache("d_set"), (dialog, which) -> startActivityForResult(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0));
            builder.setNeutralButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (dialog, which) -> {
                // The dismiss is skipped when the activity is already destroyed.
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
     * Touches the command dialog only while it is showing and the activity is alive.
     * removeMessages(0) also drops any Runnable queued with postDelayed, since those carry what 0,
     * including pending retries, showUI and the 60-second timeout. The loading dialog is dismissed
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
     * The input section and network config area appear 1300 ms after the call, through mHandler.
     */
    private void showUI() {
        mHandler.postDelayed(() -> {
            mLlSet.setVisibility(View.VISIBLE);
            mRlNetworkConfig.setVisibility(View.VISIBLE);
        }, 1300);
    }

    private void doDecideIsNewMethod() {
        mIsNewMethod = true;
    }

    /**
     * First request of the chain. It sends the current time with no serial, since none is known
     * yet. A parsed reply stores the serial and the first sub-device's type and serial, then moves
     * on to getConfigFromDevice. Parse errors retry after 1.5 s and faults after 2 s, with no
     * retry limit; only finishing the activity or isStopRequest ends this loop.
     */
    private void getInfoFromDevice() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (isStopRequest) {
            return;
        }
        GWInfo.GWInfoResDTO.Builder builder = GWInfo.GWInfoResDTO.newBuilder();
        // Every request on this screen carries the current time and the same fixed offset value.
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOft(28800);
        GWInfo.GWInfoResDTO gwInfoRes = builder.build();
        DeviceUtils.printStart("【发送】： GWInfoRes ");
        addLog("信息帧", false);
        DeviceUtils.linePbObj(gwInfoRes);
        JLog.json(MyJsonFormat.printToString(gwInfoRes));
        byte[] bytes = DeviceUtils.dataPacket((short) -9471, gwInfoRes.toByteArray(), true, null);
        // Checked again because building and logging the packet happens between the first check
        // and the send.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9471, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] message) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Changes the waiting text only if the command dialog is still on screen.
                if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                    //上传数据
                    mTvDialogTextView.setText("add_cn_DTU_uploading_data");
                }
                try {
                    dismissLoadingDialog();
                    DeviceUtils.printStart("【回调】： GWInfoReq ");
                    GWInfo.GWInfoReqDTO gwInfoReq = null;
                    gwInfoReq = GWInfo.GWInfoReqDTO.parseFrom(message);
                    LogUtils.e("解析成功 GWInfoReq");
                    DeviceUtils.linePbObj(gwInfoReq);
                    JLog.json(MyJsonFormat.printToString(gwInfoReq));
                    if (isStopRequest) {
                        //取消请求 预防页面关闭，请求回调后返回导致异常
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    // The reply is also kept in GenerateDataCb, where code outside this screen can
                    // read it.
                    GenerateDataCb.mGwInfoReqDTO = gwInfoReq;
                    if (gwInfoReq != null) {
                        mSn10 = gwInfoReq.getSn();
                        // Hex form of the serial, which addConfigData uses to pick the connection
                        // type; 17410 becomes "4402".
                        mSnStr16 = Long.toHexString(mSn10).toUpperCase();
                        GenerateDataCb.mGwSn10 = mSn10;
                        // Only the first entry of the sub-device list is read; an empty list
                        // leaves the previous type and serial unchanged.
                        List<GWInfo.DevInfoMO> mdevinfoList = gwInfoReq.getMdevinfoList();
                        if (mdevinfoList != null && mdevinfoList.size() > 0) {
                            GWInfo.DevInfoMO devInfoMO = mdevinfoList.get(0);
                            mDevInfoMOTypetype = devInfoMO.getType();
                            mDevInfoMOSn = devInfoMO.getSn();
                        }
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
            public void onFault(String reason) {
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
     * Second request of the chain. It asks for the stored configuration using the serial, with one
     * message id when is_rsd is set and another otherwise. A parsed reply becomes
     * mAppGetConfigReq, supplies the AP password and feeds addConfigData.
     */
    private void getConfigFromDevice() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (isStopRequest) {
            return;
        }
        GWGetConfig.GWGetConfigRes.Builder builder = GWGetConfig.GWGetConfigRes.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOft(28800);
        GWGetConfig.GWGetConfigRes gwInfoRes = builder.build();
        DeviceUtils.printStart("【发送】： GetConfigRes ");
        addLog("获取配置", false);
        DeviceUtils.linePbObj(gwInfoRes);
        JLog.json(MyJsonFormat.printToString(gwInfoRes));
        short messageId;
        if (is_rsd) {
            messageId = (short) -9218;
        } else {
            messageId = (short) -9464;
        }
        byte[] bytes = DeviceUtils.dataPacket(messageId, gwInfoRes.toByteArray(), true, mSn10);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage(messageId, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] message) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                    //上传数据
                    mTvDialogTextView.setText("add_cn_DTU_uploading_data");
                }
                // Any reply, even one that fails to parse, sets the counter to its limit, so a
                // later fault retries at most once more.
                mRetryNum = mRetryNumMax;
                try {
                    dismissLoadingDialog();
                    DeviceUtils.printStart("【回调】： GetConfigReq ");
                    mAppGetConfigReq = GWGetConfig.GWGetConfigReq.parseFrom(message);
                    DeviceUtils.linePbObj(mAppGetConfigReq);
                    JLog.json(MyJsonFormat.printToString(mAppGetConfigReq));
                    if (isStopRequest) {
                        //取消请求 预防页面关闭，请求回调后返回导致异常
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    if (mHandler != null) {
                        // removeMessages(0) also removes Runnables queued with postDelayed, since
                        // those use what 0, so pending retries and delays are dropped before the
                        // configuration is applied.
                        mHandler.removeMessages(0);
                    }
                    mApPasswordDefault = mAppGetConfigReq.getDtuApPass().toStringUtf8();
                    addConfigData();
                } catch (InvalidProtocolBufferException e) {
                    // Parse failures retry after 2 seconds without counting against the retry
                    // limit.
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
            public void onFault(String reason) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                // Faults count against the shared limit. Starting from 0, this reposts the request
                // 21 times and then stops without a message.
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
     * Polling loop for the device's network status, reposting itself every 2 seconds. Before
     * configuration, a reply with a nonzero net state shows success and stops; a zero set time
     * lets addConfigStatusData judge from the diagram and stops; otherwise the reply is painted
     * and polling continues. After configuration every reply is painted and polling continues
     * until a final painter sets isStopRequest.
     */
    private void getConfigStatusFromDevice() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (isStopRequest) {
            return;
        }
        //关闭加载框并停止刷新动画
        cancleCommandStatusDialog();
        GWNetInfo.GWNetInfoRes.Builder builder = GWNetInfo.GWNetInfoRes.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOffset(28800);
        GWNetInfo.GWNetInfoRes getNetInfoRes = builder.build();
        DeviceUtils.printStart("【发送】： GWNetInfoRes ");
        addLog("获取配网状态", false);
        DeviceUtils.linePbObj(getNetInfoRes);
        JLog.json(MyJsonFormat.printToString(getNetInfoRes));
        byte[] bytes = DeviceUtils.dataPacket((short) -9466, getNetInfoRes.toByteArray(), true, mSn10);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9466, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] message) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    dismissLoadingDialog();
                    DeviceUtils.printStart("【回调】： NetworkInfoReq ");
                    mNetworkInfoReq = GWNetInfo.GWNetInfoReq.parseFrom(message);
                    DeviceUtils.linePbObj(mNetworkInfoReq);
                    JLog.json(MyJsonFormat.printToString(mNetworkInfoReq));
                    cancleCommandStatusDialog();
                    addLog(mNetworkInfoReq.toString(), false);
                    // With the debug flag on, a nonzero set state is echoed in the title, a long
                    // toast and the log.
                    if (LogUtils.DEBUG_LD_NET_CFG_LOG && mNetworkInfoReq.getNetSetState() != 0) {
                        setTitleName("netSetState=" + mNetworkInfoReq.getNetSetState() + " 2023092701");
                        ToastUtils.showMessageLong(mContext, "netSetState ==== " + mNetworkInfoReq.getNetSetState());
                        LogUtils.e(TAG, "netSetState ==== " + mNetworkInfoReq.getNetSetState());
                    }
                    if (isStopRequest) {
                        //取消请求 预防页面关闭，请求回调后返回导致异常
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    if (!mIsHaveSetConfig) {
                        cancleCommandStatusDialog();
                        // A nonzero current net state is taken as connected to the server: the
                        // layout is drawn and middle2ServerSucc ends polling.
                        if (mNetworkInfoReq.getNetState() != 0) {
                            showNetworkStatusDialog();
                            showUI();
                            updateNetStatusMiddle(mRlGprs.getVisibility() == View.VISIBLE);
                            middle2ServerSucc();
                            return;
                        }
                        // A zero set time ends polling here, with addConfigStatusData(true)
                        // deriving the failure from what the diagram already shows.
                        if (mNetworkInfoReq.getNetSetTime() == 0) {
                            showNetworkStatusDialog();
                            showUI();
                            updateNetStatusMiddle(mRlGprs.getVisibility() == View.VISIBLE);
                            addConfigStatusData(true);
                            return;
                        }
                        // Only the first reply that reaches this point opens the dialog and
                        // layout, so later polls do not rebuild them.
                        if (mGetConfigStatusFromDeviceFirst) {
                            mGetConfigStatusFromDeviceFirst = false;
                            showNetworkStatusDialog();
                            showUI();
                        }
                        addConfigStatusData(false);
                    } else {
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
            public void onFault(String reason) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                LogUtils.d("getConfigStatusFromDevice", "onFault");
                dismissLoadingDialog();

                // Before configuration, the fourth fault and any after it end polling quietly and
                // reveal the layout. After configuration, faults keep retrying every 2 seconds
                // with no limit.
                mGetConfigStatusFromDeviceFailCount++;
                if (!mIsHaveSetConfig) {
                    if (mGetConfigStatusFromDeviceFailCount >= 4) {
                        long time = System.currentTimeMillis() / 1000;
                        long communicationTime = mDtuInfo != null ? mDtuInfo.getCommunicationTime() : 0;
                        cancleCommandStatusDialog();
                        showUI();
                        return;
                    }
                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getConfigStatusFromDevice();
                    }
                }, 2000);
            }
        }, true, 4);
    }

    /**
     * Shows the cellular icon for GPRS and the router icon otherwise; INVISIBLE rather than GONE
     * keeps both icons' space in the layout.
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
     * Turns a status into diagram updates. With getFromNetInfo false, the state code comes from
     * the last reply, or 0 if there is none. With true, it is inferred from the diagram, where
     * isShown also needs the dialog to be on screen: a solid first line plus a blinking second
     * line means the server hop failed, neither means the first hop failed, and one without the
     * other leaves 0. If the countdown ends after dtu2MiddleSucc drew both lines in WiFi mode, the
     * result is WIFI_SERVER_FAIL and middle2ServerFail runs.
     */
    private void addConfigStatusData(boolean getFromNetInfo) {
        int netSetState = 0;
        if (getFromNetInfo) {
            int netMod;
            // With a reply in hand, the mode comes from its set mode after configuration and from
            // its current mode before.
            if (mNetworkInfoReq != null) {
                if (mIsHaveSetConfig) {
                    netMod = mNetworkInfoReq.getNetSetMod();
                } else {
                    netMod = mNetworkInfoReq.getNetMod();
                }
            } else {
                // The UI uses 1 WiFi, 2 GPRS, 3 line; mapped to 0 GPRS, 1 WiFi, 2 line.
                netMod = mNetmodeSelect == 2 ? 0 : (mNetmodeSelect == 3 ? 2 : mNetmodeSelect);
            }
            if (mLineDtu2Middle.isShown() || mLineMiddle2ServerBroken.isShown()) {
                if (mLineDtu2Middle.isShown() && mLineMiddle2ServerBroken.isShown()) {
                    //网络类型 0 GPRS 1 WIFI 2 LINE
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
                        default:
                            break;
                    }
                }
            } else {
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
                    default:
                        break;
                }
            }
        } else {
            if (mNetworkInfoReq != null) {
                netSetState = mNetworkInfoReq.getNetSetState();
            }
        }

        // Codes not matched by any case fall to default and change nothing, which leaves polling
        // running.
        ELdNetworkConfigStatusItem netConfigStatus = ELdNetworkConfigStatusItem.valueOf(netSetState);
        switch (netConfigStatus) {
            case GPRS_JZ_SIMWCR:
                dtu2MiddleFail("SIM_did_not_insert", "add_4g_2g_SIM_card_not_inserted");
                break;
            case GPRS_JZ_YJGZ:
            case WIFI_ROUTER_YJGZ:
            case LINE_ROUTER_YJGZ:
                dtu2MiddleFail("A_hardware_failure", "dtu_A_hardware_failure");
                break;
            case GPRS_JZ_FAIL:
                dtu2MiddleFail("connection_fails", "add_4g_2g_The_connection_fails");
                break;
            case WIFI_ROUTER_NOT_FIND_ROUTER:
                dtu2MiddleFail("Router_SSID_Unavailable", "wifi_Unable_to_find_router");
                break;
            case WIFI_ROUTER_PWD_ERROR:
                dtu2MiddleFail("Password_mistake", "wifi_Password_mistake");
                break;
            case WIFI_ROUTER_FAIL:
            case WIFI_ROUTER_TIMEOUT:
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
            default:
                break;
        }
    }

    /**
     * Final failure on the first hop. It stops polling and the countdown even when the dialog is
     * already closed, then marks step 3 with the suggestion and offers reconfiguring.
     */
    private void dtu2MiddleFail(String error, String suggest) {
        isStopRequest = true;
        if (mNetStatsTimer != null) {
            mNetStatsTimer.cancel();
        }
        if (mNetStatusAlertDialog == null) {
            //弹窗已经关闭
            return;
        }
        mTvTitle.setText(error);
        mTvTitleStr = mTvTitle.getText().toString();
        mTvTitle.setTextColor(getResources().getColor(R.color.new_red));
        mLineDtu2MiddleBroken.clearAnimation();
        mIvDtu2Middle.setImageResource(R.mipmap.ld_network_status_no);
        mIvDtu2Middle.setVisibility(View.VISIBLE);
        mStep3ErrorTv.setText(suggest);
        mBtOk.setText("To_reconfigure");
        mBtOk.setVisibility(View.VISIBLE);

        // The result layouts use 80 dp and 20 dp of vertical padding, converted to pixels for the
        // screen density.
        int dp80 = DensityUtil.dp2px(80);
        mNetworkStepHorizontalRl.setPadding(0, dp80, 0, dp80);
        int dp20 = DensityUtil.dp2px(20);
        mLlStep.setPadding(0, dp20, 0, dp20);
        mStep2Iv.clearAnimation();
        mStep2Iv.setImageResource(R.mipmap.network_status_succ);
        mStep3Iv.clearAnimation();
        mStep3Iv.setImageResource(R.mipmap.network_status_error);
        mStep3Tv.setTextColor(getResources().getColor(R.color.new_text_color_3C4C68));
        mStep3ErrorTv.setVisibility(View.VISIBLE);
        mStep3ErrorTv.setText(suggest);
        mTvDtu.setTextColor(getResources().getColor(R.color.text_green_color_no_theme));
        mTvDtu.setDrawableSrc(R.mipmap.network_status_dtu_check);
    }

    /**
     * Progress that does not end the process: the first hop is connected, the second is in
     * progress and step 4 spins, while polling continues. Once the broken second line is visible,
     * repeated calls return early so the animations are not restarted.
     */
    private void dtu2MiddleSucc(String string) {
        if (mLineMiddle2ServerBroken.getVisibility() == View.VISIBLE) {
            //已成功
            return;
        }
        if (mNetStatusAlertDialog == null) {
            //弹窗已经关闭
            return;
        }
        mTvTitle.setText(string);
        mTvTitleStr = mTvTitle.getText().toString();
        mLineDtu2MiddleBroken.clearAnimation();
        mLineDtu2Middle.setVisibility(View.VISIBLE);
        mTvTitle.setTextColor(getResources().getColor(R.color.new_text_color_101820));
        mIvDtu2Middle.setVisibility(View.VISIBLE);
        mLineMiddle2ServerBroken.setVisibility(View.VISIBLE);
        AnimationUtils.setFlickerAnimation(mLineMiddle2ServerBroken);
        mBtOk.setText("cn_return");
        mStep2Iv.clearAnimation();
        mStep2Iv.setImageResource(R.mipmap.network_status_succ);
        mStep3Iv.clearAnimation();
        mStep3Iv.setImageResource(R.mipmap.network_status_succ);
        mStep3Tv.setTextColor(getResources().getColor(R.color.new_text_color_3C4C68));
        mStep4Iv.setImageResource(R.mipmap.network_status_ing);
        AnimationUtils.setRotateAnimation(mContext, mStep4Iv);
        mStep4Tv.setTextColor(getResources().getColor(R.color.new_text_color_3C4C68));
        mTvDtu.setTextColor(getResources().getColor(R.color.text_green_color_no_theme));
        mTvMiddleRouter.setTextColor(getResources().getColor(R.color.text_green_color_no_theme));
        mTvMiddleGprs.setTextColor(getResources().getColor(R.color.text_green_color_no_theme));
        mTvDtu.setDrawableSrc(R.mipmap.network_status_dtu_check);
        mTvMiddleRouter.setDrawableSrc(R.mipmap.network_status_router_check);
        mTvMiddleGprs.setDrawableSrc(R.mipmap.network_status_gprs_check);
    }

    /**
     * Final success. It stops polling and the countdown, draws both hops as connected, hides the
     * step list and shows the summary from formatNetInfo(true). That summary reads
     * mNetworkInfoReq, so a status reply must be held whenever the dialog is open here.
     */
    private void middle2ServerSucc() {
        isStopRequest = true;
        if (mNetStatsTimer != null) {
            mNetStatsTimer.cancel();
        }
        if (mNetStatusAlertDialog == null) {
            //弹窗已经关闭
            return;
        }
        mTvTitle.setText("Connection_Succeeded");
        mTvTitleStr = mTvTitle.getText().toString();
        mTvTitle.setTextColor(getResources().getColor(R.color.new_text_color_101820));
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
        mBtOk.setVisibility(View.VISIBLE);
        mBtOk.setBackgroundResource(R.drawable.shape_button_theme_stroke_transparent);
        mBtOk.setTextColor(getResources().getColor(R.color.colorAccent));
        mLlBt.setOrientation(LinearLayout.HORIZONTAL);
        mBtComplete.setVisibility(View.VISIBLE);
        String netInfo = formatNetInfo(true);
        mTvNetworkInfo.setText(netInfo);
        mLlNetworkInfo.setVisibility(View.VISIBLE);
        mLlStep.setVisibility(View.GONE);
        int dp80 = DensityUtil.dp2px(80);
        mNetworkStepHorizontalRl.setPadding(0, dp80, 0, dp80);
        int dp20 = DensityUtil.dp2px(20);
        mLlStep.setPadding(0, dp20, 0, dp20);
        mStep2Iv.clearAnimation();
        mStep2Iv.setImageResource(R.mipmap.network_status_succ);
        mStep3Iv.clearAnimation();
        mStep3Iv.setImageResource(R.mipmap.network_status_succ);
        mStep4Iv.clearAnimation();
        mStep4Iv.setImageResource(R.mipmap.network_status_succ);
        mTvDtu.setTextColor(getResources().getColor(R.color.text_green_color_no_theme));
        mTvMiddleRouter.setTextColor(getResources().getColor(R.color.text_green_color_no_theme));
        mTvMiddleGprs.setTextColor(getResources().getColor(R.color.text_green_color_no_theme));
        mTvServer.setTextColor(getResources().getColor(R.color.text_green_color_no_theme));
        mTvDtu.setDrawableSrc(R.mipmap.network_status_dtu_check);
        mTvMiddleRouter.setDrawableSrc(R.mipmap.network_status_router_check);
        mTvMiddleGprs.setDrawableSrc(R.mipmap.network_status_gprs_check);
        mTvServer.setDrawableSrc(R.mipmap.network_status_server_check);
    }

    /**
     * Final failure on the second hop. It stops polling, draws the first hop as connected and the
     * second as broken, and puts the suggestion under step 4.
     */
    private void middle2ServerFail(String error, String suggest) {
        isStopRequest = true;
        if (mNetStatsTimer != null) {
            mNetStatsTimer.cancel();
        }
        if (mNetStatusAlertDialog == null) {
            //弹窗已经关闭
            return;
        }
        mTvTitle.setText(error);
        mTvTitleStr = mTvTitle.getText().toString();
        mTvTitle.setTextColor(getResources().getColor(R.color.new_red));
        mLineDtu2MiddleBroken.clearAnimation();
        mLineDtu2Middle.setVisibility(View.VISIBLE);
        mIvDtu2Middle.setImageResource(R.mipmap.ld_network_status_yes);
        mIvDtu2Middle.setVisibility(View.VISIBLE);
        mLineMiddle2ServerBroken.clearAnimation();
        mLineMiddle2ServerBroken.setVisibility(View.VISIBLE);
        mLineMiddle2Server.setVisibility(View.GONE);
        mIvMiddle2Server.setImageResource(R.mipmap.ld_network_status_no);
        mIvMiddle2Server.setVisibility(View.VISIBLE);
        mBtOk.setText("To_reconfigure");
        mBtOk.setVisibility(View.VISIBLE);
        mLlNetworkInfo.setVisibility(View.GONE);
        int dp80 = DensityUtil.dp2px(80);
        mNetworkStepHorizontalRl.setPadding(0, dp80, 0, dp80);
        int dp20 = DensityUtil.dp2px(20);
        mLlStep.setPadding(0, dp20, 0, dp20);
        mStep2Iv.clearAnimation();
        mStep2Iv.setImageResource(R.mipmap.network_status_succ);
        mStep3Iv.clearAnimation();
        mStep3Iv.setImageResource(R.mipmap.network_status_succ);
        mStep3Tv.setTextColor(getResources().getColor(R.color.new_text_color_3C4C68));
        mStep4Iv.clearAnimation();
        mStep4Iv.setImageResource(R.mipmap.network_status_error);
        mStep4Tv.setTextColor(getResources().getColor(R.color.new_text_color_3C4C68));
        mStep4ErrorTv.setVisibility(View.VISIBLE);
        mStep4ErrorTv.setText(suggest);
        mTvDtu.setTextColor(getResources().getColor(R.color.text_green_color_no_theme));
        mTvMiddleRouter.setTextColor(getResources().getColor(R.color.text_green_color_no_theme));
        mTvMiddleGprs.setTextColor(getResources().getColor(R.color.text_green_color_no_theme));
        mTvDtu.setDrawableSrc(R.mipmap.network_status_dtu_check);
        mTvMiddleRouter.setDrawableSrc(R.mipmap.network_status_router_check);
        mTvMiddleGprs.setDrawableSrc(R.mipmap.network_status_gprs_check);
    }

    /**
     * Builds the multi-line summary. The mode code picks the text of the GPRS, WiFi or line label,
     * and any other code gives "--". Times are seconds multiplied by 1000, and a zero net time
     * stays "--". Mode 1, csq 80 and net time 0 give the state line, the WiFi label, "80%", the
     * server line and "--". With false, values come from mDtuInfo and only the way, quality and
     * time lines are written.
     */
    private String formatNetInfo(boolean getFromNetInfo) {
        StringBuffer buffer = new StringBuffer();
        String networkingWay = "--";
        int accessModel;
        int signalStrength;
        String time = "--";
        if (getFromNetInfo) {
            accessModel = mNetworkInfoReq.getNetMod();
            if (mNetworkInfoReq.getNetTime() != 0) {
                time = ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(mNetworkInfoReq.getNetTime() * 1000L));
            }
            signalStrength = mNetworkInfoReq.getCsq();
        } else {
            accessModel = mDtuInfo.getAccessModel();
            time = ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(mDtuInfo.getCommunicationTime() * 1000L));
            signalStrength = mDtuInfo.getSignalStrength();
        }
        switch (accessModel) {
            case 0:
                networkingWay = mTvGprs.getText().toString();
                break;
            case 1:
                networkingWay = mTvWifi.getText().toString();
                break;
            case 2:
                networkingWay = mTvLine.getText().toString();
                break;
            default:
                break;
        }
        if (getFromNetInfo) {
            buffer.append(LanguageUtils.getStringFromCache("Connected_to_state")).append(": ").append(LanguageUtils.getStringFromCache("Connection_Succeeded")).append("\n");
        }
        buffer.append(LanguageUtils.getStringFromCache("Networking_way")).append(": ").append(networkingWay).append("\n")
                .append(LanguageUtils.getStringFromCache("Network_quality")).append(": ").append(signalStrength).append("%\n");
        if (getFromNetInfo) {
            buffer.append(LanguageUtils.getStringFromCache("Check_whether_server_connected")).append(": ").append(LanguageUtils.getStringFromCache("Connection_Succeeded")).append("\n");
        }
        buffer.append(LanguageUtils.getStringFromCache("Time_connect_server")).append(": ").append(time);
        return buffer.toString();
    }


    /**
     * Sends the configuration. It copies mAppGetConfigReq, adds the time, the offset and
     * mNetmodeSelect, and overrides SSID and password only when the fields are non-empty. Faults,
     * non-zero error codes and exceptions retry every 2 seconds within the shared limit. Error
     * code 0 advances the steps and hands over to showSuccDialog.
     */
    private void setConfig2Device() {
        if (isStopRequest) {
            LogUtils.d("用户已取消请求");
            return;
        }
        // With mIsNewMethod set, this call shows no dialog but still queues the 60-second timeout.
        showCommandStatusDialog(true);

        doDecideIsNewMethod();
        // Set before the status dialog opens below, so that dialog is rebuilt and follows the
        // post-configuration rules.
        mIsHaveSetConfig = true;
        GWSetConfig.GWSetConfigRes.Builder setConfigReqBuilder = null;
        setConfigReqBuilder = DeviceUtils.configParamGet2SetGW(mAppGetConfigReq);
        setConfigReqBuilder.setTime(DeviceUtils.getCurrentTime());
        setConfigReqBuilder.setOft(28800);
        setConfigReqBuilder.setNetmodeSelect(mNetmodeSelect);
        // The SSID is trimmed, and a blank one keeps the value copied from the device. The
        // password is sent exactly as typed, and an empty one likewise keeps the device's value.
        String ssid = mEtSsid.getText().toString().trim();
        if (!StringUtilsDawn.isEmptyOrNull(ssid)) {
            setConfigReqBuilder.setWifiSsid(DeviceUtils.toByteString(ssid));
        }
        String pwd = mEtPwd.getText().toString();
        if (!StringUtilsDawn.isEmptyOrNull(pwd)) {
            setConfigReqBuilder.setWifiPassward(DeviceUtils.toByteString(pwd));
        }
        GWSetConfig.GWSetConfigRes setConfigRes = setConfigReqBuilder.build();
        DeviceUtils.printStart("【发送】： SetConfigRes ");
        addLog("配置", false);
        DeviceUtils.linePbObj(setConfigRes);
        JLog.json(MyJsonFormat.printToString(setConfigRes));
        short messageId;
        if (is_rsd) {
            messageId = (short) -9220;
        } else {
            messageId = (short) -9465;
        }
        if (mIsNewMethod) {
            // Opened before sending, so its countdown covers the whole attempt including retries.
            showNetworkStatusDialog();
        }
        byte[] bytes = DeviceUtils.dataPacket(messageId, setConfigRes.toByteArray(), true, mSn10);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage(messageId, bytes, new ClientTestCb.NettyCallback() {

        // Stays quiet once stopped; otherwise retries the send every 2 seconds until the limit is
        // spent, then opens the fail dialog.
        @Override
        public void onFault(String reason) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            dismissLoadingDialog();

            if (isStopRequest) {
                //取消请求 预防页面关闭，请求回调后返回导致异常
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

        @Override
        public void onMessage(byte[] message) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            try {
                DeviceUtils.printStart("【回调】： SetConfigReq ");
                GWSetConfig.GWSetConfigReq setConfigReq = GWSetConfig.GWSetConfigReq.parseFrom(message);
                DeviceUtils.linePbObj(setConfigReq);
                JLog.json(MyJsonFormat.printToString(setConfigReq));
                dismissLoadingDialog();
                if (isStopRequest) {
                    //取消请求 预防页面关闭，请求回调后返回导致异常
                    LogUtils.d("用户已取消请求");
                    return;
                }
                // Error code 0 marks step 2 done and starts step 3. A non-zero code retries within
                // the limit, and once the limit is spent the step 2 error is shown and requests
                // stop.
                if (setConfigReq.getErrCode() == 0) {
                    mStep2Iv.setImageResource(R.mipmap.network_status_succ);
                    mStep2Iv.clearAnimation();
                    mStep3Iv.setImageResource(R.mipmap.network_status_ing);
                    AnimationUtils.setRotateAnimation(mContext, mStep3Iv);
                    mStep3Tv.setTextColor(getResources().getColor(R.color.new_text_color_3C4C68));
                    mTvDtu.setTextColor(getResources().getColor(R.color.text_green_color_no_theme));
                    mTvDtu.setDrawableSrc(R.mipmap.network_status_dtu_check);
                    showSuccDialog();
                } else {
                    if (mRetryNum++ <= mRetryNumMax) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setConfig2Device();
                            }
                        }, 2000);
                    } else if (mIsNewMethod) {
                        mStep2Iv.setImageResource(R.mipmap.network_status_error);
                        mStep2Iv.clearAnimation();
                        mStep2ErrorTv.setVisibility(View.VISIBLE);
                        isStopRequest = true;
                        mNetworkInfoReq = null;
                    } else {
                        showFailDialog();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                dismissLoadingDialog();
                if (isStopRequest) {
                    //取消请求 预防页面关闭，请求回调后返回导致异常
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
        }, true, 5);
    }

    /**
     * 添加调试的log
     */
    private void addLog(String message, boolean isUp) {
        // Writes only while the debug flag is on and the message is non-empty. Each entry appends
        // a blank line, an optional up arrow, a millisecond timestamp and the message to the
        // current text.
        if (LogUtils.DEBUG_LD_NET_CFG_LOG && StringUtilsDawn.isNotEmptyOrNull(message)) {
            if (isUp) {
                mTvLog.setText(mTvLog.getText().toString()
                        + "\n\n↑"
                        + ClientConstants.SIMPLE_DATE_FORMAT_MSEL.format(System.currentTimeMillis())
                        + "\n" + message);
            } else {
                mTvLog.setText(mTvLog.getText().toString()
                        + "\n\n"
                        + ClientConstants.SIMPLE_DATE_FORMAT_MSEL.format(System.currentTimeMillis())
                        + "\n" + message);
            }
            if (StringUtilsDawn.isEmptyOrNull(fileName)) {
                fileName = "LdNetworkConfigLog" + ClientConstants.SIMPLE_DATE_FORMAT_MSEL.format(new Date(System.currentTimeMillis()));
            }
        }
    }

    /**
     * Chooses the connection type from the hex serial: first the rules in DtuRulesCache, where -1
     * means no rule, then a fixed table of four-character prefixes. The matching row is revealed
     * and checked, the status dialog and layout are shown, and polling starts. An unknown type or
     * a missing serial shows a toast and closes the screen. Finally the device's stored mode, SSID
     * and password are loaded into the form.
     */
    private void addConfigData() {
        String sn16 = mSnStr16;
        if (StringUtilsDawn.isNotEmptyOrNull(sn16)) {
            // A serial of zero is treated as "4402", which maps to the cellular row when no rule
            // matches.
            if (sn16.equals("0")) {
                sn16 = "4402";
            }
            // substring needs at least four characters; the serial 17410, for example, gives the
            // prefix "4402".
            String sn = sn16.substring(0, 4);
            int dtuConnWay = DtuRulesCache.getDtuConnWay(sn16);
            if (dtuConnWay != -1) {
                if (dtuConnWay == EDTUConnWay.CW_WIFI.getKey()) {
                    mRlWifi.setVisibility(View.VISIBLE);
                    mRbWifi.setChecked(true);
                    showNetworkStatusDialog();
                    showUI();
                    // Each branch passes the GPRS row's visibility, so the middle icon follows
                    // whichever row has been revealed.
                    updateNetStatusMiddle(mRlGprs.getVisibility() == View.VISIBLE);
                    getConfigStatusFromDevice();
                    //关闭加载框并停止刷新动画
                    cancleCommandStatusDialog();
                } else if (dtuConnWay == EDTUConnWay.CW_2G.getKey()
                        || dtuConnWay == EDTUConnWay.CW_4G.getKey()
                ) {
                    mRlGprs.setVisibility(View.VISIBLE);
                    mRbGprs.setChecked(true);
                    showNetworkStatusDialog();
                    showUI();
                    updateNetStatusMiddle(mRlGprs.getVisibility() == View.VISIBLE);
                    getConfigStatusFromDevice();
                    //关闭加载框并停止刷新动画
                    cancleCommandStatusDialog();
                } else if (dtuConnWay == EDTUConnWay.CW_WIRED.getKey()) {
                    mRlLine.setVisibility(View.VISIBLE);
                    mRbLine.setChecked(true);
                    showNetworkStatusDialog();
                    showUI();
                    updateNetStatusMiddle(mRlGprs.getVisibility() == View.VISIBLE);
                    getConfigStatusFromDevice();
                    //关闭加载框并停止刷新动画
                    cancleCommandStatusDialog();
                } else {
                    ToastUtils.showMessage(mContext, "add_The_DTU_can_configuration");
                    finish();
                    return;
                }
            } else if (sn.equalsIgnoreCase("20F1")
                    || sn.equalsIgnoreCase("4401")
                    || sn.equalsIgnoreCase("4301")) {
                mRlWifi.setVisibility(View.VISIBLE);
                mRbWifi.setChecked(true);
                showNetworkStatusDialog();
                showUI();
                updateNetStatusMiddle(mRlGprs.getVisibility() == View.VISIBLE);
                getConfigStatusFromDevice();
                //关闭加载框并停止刷新动画
                cancleCommandStatusDialog();
            } else if (sn.equalsIgnoreCase("20F0")
                    || sn.equalsIgnoreCase("4400")
                    || sn.equalsIgnoreCase("4302")
            ) {
                mRlLine.setVisibility(View.VISIBLE);
                mRbLine.setChecked(true);
                showNetworkStatusDialog();
                showUI();
                updateNetStatusMiddle(mRlGprs.getVisibility() == View.VISIBLE);
                getConfigStatusFromDevice();
                //关闭加载框并停止刷新动画
                cancleCommandStatusDialog();
            } else if (sn.equalsIgnoreCase("4402")
                    || sn.equalsIgnoreCase("4303")
                    || sn.equalsIgnoreCase("4304")
            ) {
                mRlGprs.setVisibility(View.VISIBLE);
                mRbGprs.setChecked(true);
                showNetworkStatusDialog();
                showUI();
                updateNetStatusMiddle(mRlGprs.getVisibility() == View.VISIBLE);
                getConfigStatusFromDevice();
                //关闭加载框并停止刷新动画
                cancleCommandStatusDialog();
            } else {
                ToastUtils.showMessage(mContext, "add_The_DTU_can_configuration");
                finish();
                return;
            }
            // The device's stored mode replaces the selection even when that mode's row is hidden.
            // doNetSelected then checks the matching radio, but the radio's listener ignores
            // hidden rows.
            mNetmodeSelect = mAppGetConfigReq.getNetmodeSelect();
            doNetSelected();
            {
                // Non-empty values from the device prefill the form; the password is wiped again
                // if the user focuses that field.
                String ssid = mAppGetConfigReq.getWifiSsid().toStringUtf8();
                if (!StringUtilsDawn.isEmptyOrNull(ssid)) {
                    mEtSsid.setText("" + ssid);
                    mEtSsid.setSelection(mEtSsid.getText().toString().length());
                }

                String pwd = mAppGetConfigReq.getWifiPassward().toStringUtf8();
                if (!StringUtilsDawn.isEmptyOrNull(pwd)) {
                    mDefaultWifiPWD = "" + pwd;
                    mEtPwd.setText(mDefaultWifiPWD);
                }
            }
        } else {
            ToastUtils.showMessage(mContext, "add_The_DTU_can_configuration");
            finish();
            return;
        }

    }

    /**
     * Values other than 1, 2 and 3 leave the radios unchanged.
     */
    private void doNetSelected() {
        int netMod = mNetmodeSelect;
        if (netMod == 1) {
            mRbLine.setChecked(false);
            mRbGprs.setChecked(false);
            mRbWifi.setChecked(true);
        } else if (netMod == 2) {
            mRbLine.setChecked(false);
            mRbWifi.setChecked(false);
            mRbGprs.setChecked(true);
        } else if (netMod == 3) {
            mRbGprs.setChecked(false);
            mRbWifi.setChecked(false);
            mRbLine.setChecked(true);
        }
    }

    /**
     * Opens the spinner dialog used while talking to the device. A fresh dialog hides its close
     * icon for 3 seconds through TAG_HANDLE_COMMAND_DIALOG_CANCEL, and the close icon ends
     * requests and the screen. Unless the dialog was already showing, a 60-second timeout is
     * queued as a posted Runnable, so cancleCommandStatusDialog's removeMessages(0) can cancel it.
     */
    public void showCommandStatusDialog(boolean isSetConfig) {
        if (mIsNewMethod && isSetConfig) {
            //无需显示
        } else {
            if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                // Showing an open dialog again returns before the 3-second reveal and the timeout
                // are queued a second time.
                mCommandStatusDialog.show();
                return;
            } else {
                View mCommandStatusView = LayoutInflater.from(mContext).inflate(R.layout.command_dialog, null);
                mCommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, mCommandStatusView);
                if (mCommandStatusDialog != null) {
                    mCommandStatusDialog.setCancelable(false);
                    mCommandStatusDialog.setCanceledOnTouchOutside(false);
                }
                TextView mTvDialogTitleTextView = (TextView) mCommandStatusView.findViewById(R.id.tv_dialog_title);
                mIvDialogImageView = (ImageView) mCommandStatusView.findViewById(R.id.iv_dialog);
                mIvCommandDialogClose = (ImageView) mCommandStatusView.findViewById(R.id.iv_close);
                mTvDialogTextView = (TextView) mCommandStatusView.findViewById(R.id.tv_dialog);
                mTvDialogErrTextView = (TextView) mCommandStatusView.findViewById(R.id.tv_dialog_err);
                mLlButton = (LinearLayout) mCommandStatusView.findViewById(R.id.ll_button);
                mTvOkTextView = (TextView) mCommandStatusView.findViewById(R.id.ok);
                mTvCanleteTextView = (TextView) mCommandStatusView.findViewById(R.id.canle);
                mTvCanleteTextView.setText("mine_alert_cancel");
                //初始化加载动画
                mDialogAnimation = android.view.animation.AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate_command);
                LinearInterpolator lin = new LinearInterpolator();
                mDialogAnimation.setInterpolator(lin);
                mIvDialogImageView.startAnimation(mDialogAnimation);
                mLlButton.setVisibility(View.VISIBLE);
                mTvOkTextView.setVisibility(View.GONE);
                if (isSetConfig) {
                    mTvDialogTextView.setText("add_cn_Issue_control_command");
                } else {
                    mTvDialogTextView.setText("add_cn_Communication_established");
                }
                mTvCanleteTextView.setText("mine_alert_cancel");
            }
            mTvDialogErrTextView.setText("");
            mLlButton.setVisibility(View.GONE);
            mIvCommandDialogClose.setVisibility(View.GONE);
            // The close icon is hidden now and shown by the handler message 3 seconds later.
            mHandler.sendEmptyMessageDelayed(TAG_HANDLE_COMMAND_DIALOG_CANCEL, 3000);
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
        }

        // The counter is set to its limit before the visibility checks, so even when the dialog is
        // gone, one more retry is left. If the spinner is still visible, a set-config wait stops
        // requests under mIsNewMethod or opens the fail dialog otherwise. The initial
        // communication wait switches to a failure text and allows exit.
        mHandler.postDelayed(() -> {
            mRetryNum = mRetryNumMax;
            if (mCommandStatusDialog == null || !mCommandStatusDialog.isShowing()) {
                return;
            }
            if (mIvDialogImageView == null || !mIvDialogImageView.isShown()) {
                return;
            }
            if (isDestroyed()) {
                return;
            }
            mIvDialogImageView.clearAnimation();
            if (isSetConfig) {
                if (mIsNewMethod) {
                    isStopRequest = true;
                    mNetworkInfoReq = null;
                } else {
                    showFailDialog();
                }
            } else {
                UserAPI.putLdIsExit(mContext, true);
                mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                mTvCanleteTextView.setText("mine_alert_sure");
                mTvDialogTextView.setText("add_cn_app_dtu_cl");
            }
        }, 60000);

    }


    /**
     * Handles a successful configuration send. If the command dialog is still up, it is dismissed
     * and the last status is dropped. Under mIsNewMethod no success dialog is built, and polling
     * resumes after 11 seconds for WiFi or 1 second otherwise, clearing isStopRequest first
     * because polling returns at once while it is set. Otherwise the success dialog stays for 10
     * seconds and the screen closes unless debugging.
     */
    public void showSuccDialog() {

        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            if (!isFinishing() && !isDestroyed()) {
                mHandler.removeMessages(0);
                mIvDialogImageView.clearAnimation();
                mCommandStatusDialog.dismiss();
                mNetworkInfoReq = null;
            }

        }
        if (mIsNewMethod) {
        } else if (mSuccDialog != null && mSuccDialog.isShowing()) {
            return;
        } else {
            View mSuccDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_home, null);
            mSuccDialog = ToastUtils.showViewDialog(mContext, mSuccDialogView);
            if (mCommandStatusDialog != null && mSuccDialog != null) {
                mSuccDialog.setCancelable(false);
                mSuccDialog.setCanceledOnTouchOutside(false);
            }
            TextView mTvDialogTitleTextView = (TextView) mSuccDialogView.findViewById(R.id.tv_dialog_title);
            View drive = mSuccDialogView.findViewById(R.id.drive);
            TextView mTvOkTextView = (TextView) mSuccDialogView.findViewById(R.id.ok);
            Drawable drawable = getResources().getDrawable(R.mipmap.yes_big);
            ImageView mIvClose = (ImageView) mSuccDialogView.findViewById(R.id.iv_close);
            mIvClose.setVisibility(View.VISIBLE);
            mTvOkTextView.setText("mine_alert_sure");
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvDialogTitleTextView.setCompoundDrawables(null, drawable, null, null);
            if (mIsNewMethod) {
                mTvDialogTitleTextView.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_success"));
            } else {
                mTvDialogTitleTextView.setText(LanguageUtils.getStringFromCache("prompt_Confirm_connection_Status"));
            }
            mTvOkTextView.setVisibility(View.INVISIBLE);
            drive.setVisibility(View.INVISIBLE);
            // Closing stops requests, and it also finishes the screen unless the debug flag is on.
            mIvClose.setOnClickListener(v -> {
                mSuccDialog.dismiss();
                isStopRequest = true;
                if (!LogUtils.DEBUG_LD_NET_CFG_LOG) {
                    finish();
                }
            });
            // Returns the selected mode code as "access_model" through toSetResult; this view is
            // made invisible further down.
            mTvOkTextView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("access_model", mNetmodeSelect);
                toSetResult(bundle);
                mSuccDialog.dismiss();
                isStopRequest = true;

            });
        }
        // With mIsNewMethod the delay stays 0, so the dismiss runs right away; otherwise it is 10
        // × 1000 ms.
        int i = 0;
        if (mIsNewMethod) {
            int delaySeconds;
            if (mRbWifi.isChecked()) {
                delaySeconds = 11;
            } else {
                delaySeconds = 1;
            }
            //配置下发成功后，延时重新查询配网状态
            mHandler.postDelayed(() -> {
                isStopRequest = false;
                getConfigStatusFromDevice();
            }, delaySeconds * 1000);
        } else {
            i = 10;
        }
        mHandler.postDelayed(() -> {
            if (mSuccDialog != null) {
                mSuccDialog.dismiss();
            }
            if (!mIsNewMethod) {
                if (!LogUtils.DEBUG_LD_NET_CFG_LOG) {
                    finish();
                }
            }
        }, i * 1000);
    }

    /**
     * Stops requests and shows the failure dialog once; an existing one is left as it is. The
     * canle view, labelled retry, clears the stop flag, resets the retry budget to 0 of 20 and
     * sends again. The ok view, labelled cancel, closes the dialog and keeps requests stopped.
     */
    public void showFailDialog() {
        isStopRequest = true;
        if (mFailDialog != null && mFailDialog.isShowing()) {
            return;
        } else {
            if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                if (!isFinishing() && !isDestroyed()) {
                    mHandler.removeMessages(0);
                    mIvDialogImageView.clearAnimation();
                    mCommandStatusDialog.dismiss();
                }
            }
            mNetworkInfoReq = null;
            View mFailDialogView = LayoutInflater.from(this).inflate(R.layout.error_dialog, null);
            mFailDialog = ToastUtils.showViewDialog(this, mFailDialogView);
            if (mFailDialog != null) {
                mFailDialog.setCancelable(false);
                mFailDialog.setCanceledOnTouchOutside(false);
            }
            TextView mTvDialogTextView = (TextView) mFailDialogView.findViewById(R.id.tv_dialog);
            TextView mTvOkTextView = (TextView) mFailDialogView.findViewById(R.id.ok);
            mTvOkTextView.setText("mine_alert_sure");
            TextView mTvCanleteTextView = (TextView) mFailDialogView.findViewById(R.id.canle);
            mTvDialogTextView.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_failure"));
            mTvCanleteTextView.setText(LanguageUtils.getStringFromCache("add_retry"));
            mTvOkTextView.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
            mTvCanleteTextView.setVisibility(View.VISIBLE);
            mTvCanleteTextView.setOnClickListener(v -> {
                showLoadingDialog(true);
                mFailDialog.dismiss();
                isStopRequest = false;
                mRetryNum = 0;
                mRetryNumMax = 20;
                setConfig2Device();
            });
            mTvOkTextView.setOnClickListener(v -> {
                mFailDialog.dismiss();
                isStopRequest = true;
                mHandler.removeMessages(0);
            });
        }
    }

    /**
     * Title text without the countdown; each tick shows it followed by the remaining seconds, such
     * as " (45s)".
     */
    private String mTvTitleStr = "";
    TextView mTvCountDown;
    private TextView mStep2Tv;

    /**
     * Builds or refreshes the status dialog. It returns when stopped, and before configuration it
     * also returns once the dialog exists, so polling does not rebuild it. Otherwise it inflates
     * new content, rebinds every diagram and step field, restarts the animations and the
     * countdown, wires the buttons, and replays the last status reply if one is held.
     */
    public void showNetworkStatusDialog() {
        if (isStopRequest) {
            return;
        }
        // The empty branch falls through to the rebuild; only the else branch returns.
        if (mIsHaveSetConfig || mNetStatusAlertDialog == null) {
        } else {//不重新显示/
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.network_status_dialog_v_3, null);
        if (mNetStatusAlertDialog == null) {
            mNetStatusAlertDialog = new AlertDialog.Builder(mContext, R.style.custom_dialog_transparent).create();
        }
        if (mNetStatusAlertDialog != null) {
            mNetStatusAlertDialog.setCancelable(false);
            mNetStatusAlertDialog.setCanceledOnTouchOutside(false);
            if (!mNetStatusAlertDialog.isShowing()) {
                mNetStatusAlertDialog.show();
                changeSystemStatusBar2White(true);
            }
        }
        mNetStatusAlertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mNetStatusAlertDialog.getWindow().setContentView(view);
        ImageView mArrow = view.findViewById(R.id.default_title_back);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvCountDown = view.findViewById(R.id.tv_count_down);
        mNetworkStepHorizontalRl = view.findViewById(R.id.network_step_horizontal_rl);
        mNetworkStepVerticalCv = view.findViewById(R.id.network_step_vertical_cv);
        mTvDtu = view.findViewById(R.id.tv_dtu);
        mTvMiddleGprs = view.findViewById(R.id.tv_middle_gprs);
        mTvMiddleRouter = view.findViewById(R.id.tv_middle_router);
        mTvServer = view.findViewById(R.id.tv_server);
        mLineDtu2MiddleBroken = view.findViewById(R.id.line_dtu_2_middle_broken);
        mLineDtu2Middle = view.findViewById(R.id.line_dtu_2_middle);
        mIvDtu2Middle = view.findViewById(R.id.iv_dtu_2_middle);
        mLineMiddle2ServerBroken = view.findViewById(R.id.line_middle_2_server_broken);
        mLineMiddle2Server = view.findViewById(R.id.line_middle_2_server);
        mIvMiddle2Server = view.findViewById(R.id.iv_middle_2_server);
        mStep3ErrorTv = view.findViewById(R.id.step_3_error_tv);
        mLlNetworkInfo = view.findViewById(R.id.ll_network_info);
        mTvNetworkInfo = view.findViewById(R.id.tv_network_info);
        mLlBt = view.findViewById(R.id.ll_bt);
        mBtOk = view.findViewById(R.id.bt_ok);
        mBtComplete = view.findViewById(R.id.bt_complete);

        mLlStep = view.findViewById(R.id.ll_step);
        mStep1Iv = view.findViewById(R.id.step_1_iv);
        mStep2Iv = view.findViewById(R.id.step_2_iv);
        mStep3Iv = view.findViewById(R.id.step_3_iv);
        mStep4Iv = view.findViewById(R.id.step_4_iv);
        mStep1Tv = view.findViewById(R.id.step_1_tv);
        mStep2Tv = view.findViewById(R.id.step_2_tv);
        mStep3Tv = view.findViewById(R.id.step_3_tv);
        mStep4Tv = view.findViewById(R.id.step_4_tv);
        mStep1ErrorTv = view.findViewById(R.id.step_1_error_tv);
        mStep2ErrorTv = view.findViewById(R.id.step_2_error_tv);
        mStep3ErrorTv = view.findViewById(R.id.step_3_error_tv);
        mStep4ErrorTv = view.findViewById(R.id.step_4_error_tv);
        AnimationUtils.setFlickerAnimation(mLineDtu2MiddleBroken);
        AnimationUtils.setRotateAnimation(mContext, mStep2Iv);
        // WiFi and wired both use the router icon and title; GPRS uses the network ones.
        if (mRbWifi.isChecked() || mRbLine.isChecked()) {
            mTvTitle.setText("Connecting_to_router");
            mTvTitleStr = mTvTitle.getText().toString();
            mTvMiddleRouter.setVisibility(View.VISIBLE);
            mTvMiddleGprs.setVisibility(View.INVISIBLE);
        } else if (mRbGprs.isChecked()) {
            mTvTitle.setText("Connecting_to_network");
            mTvTitleStr = mTvTitle.getText().toString();
            mTvMiddleRouter.setVisibility(View.INVISIBLE);
            mTvMiddleGprs.setVisibility(View.VISIBLE);
        }
        // The countdown runs 60 seconds, or 60000 + 10000 = 70000 ms for WiFi after configuration.
        // A timer of the same length is cancelled and restarted from the full time; a different
        // length replaces the timer with a new one.
        long millisInFuture = 60000L;
        if (mIsHaveSetConfig && mRbWifi.isChecked()) {
            millisInFuture += 10000L;
        }
        //如果已存在定时器则暂停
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
                    mTvTitle.setText(mTvTitleStr + " (" + millisUntilFinished / 1000 + "s)");
                    mTvCountDown.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    JLog.e("mNetStatsTimer onFinish");
                    // When the time runs out, the outcome is inferred from the diagram rather than
                    // from a reply.
                    addConfigStatusData(true);
                }
            };
        }
        mNetStatsTimer.start();

        // The back arrow, OK and Complete buttons all close the dialog, restore the status bar and
        // stop requests; Complete also allows exit and finishes the screen.
        mArrow.setOnClickListener(v -> {
            mNetStatusAlertDialog.dismiss();
            changeSystemStatusBar2White(false);
            isStopRequest = true;
            mHandler.removeMessages(0);
            mNetStatsTimer.cancel();
        });
        mBtOk.setOnClickListener(v -> {
            mNetStatusAlertDialog.dismiss();
            changeSystemStatusBar2White(false);
            isStopRequest = true;
            mHandler.removeMessages(0);
            mNetStatsTimer.cancel();
        });
        mBtComplete.setOnClickListener(v -> {
            mNetStatusAlertDialog.dismiss();
            changeSystemStatusBar2White(false);
            isStopRequest = true;
            mHandler.removeMessages(0);
            mNetStatsTimer.cancel();
            UserAPI.putLdIsExit(mContext, true);
            finish();
        });
        // A reply received before this dialog existed is painted now.
        if (mNetworkInfoReq != null) {
            addConfigStatusData(false);
        }
    }

    /**
     * Updated in onPause and onResume.
     */
    private boolean isActivityVisiable = true;

    /**
     * White mode uses dark status bar icons on a white background while the status dialog is open;
     * the other mode restores the title bar color. Insets are then reapplied to the content root
     * so it fits the system windows.
     */
    private void changeSystemStatusBar2White(boolean isWhite) {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (isWhite) {
            lLparent.setBackgroundResource(R.color.new_bg_color_FFFFFF);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            lLparent.setBackgroundResource(R.color.title_bar_bg_color);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        ViewGroup contentLayout = (ViewGroup) getWindow().findViewById(android.R.id.content);
        View childAt = contentLayout.getChildAt(0);
        if (childAt != null) {
            ViewCompat.setFitsSystemWindows(childAt, true);
            ViewCompat.requestApplyInsets(childAt);
        }
    }

    /**
     * Checks the phone's WiFi every second. Nothing happens while the SSID passes one of the three
     * NetWorkUtil checks. Otherwise the loading dialog is dismissed on each tick, and if
     * getForegroundActivity() is true and one of the two debug dialog flags is set, the failure
     * event is posted, this timer stops, and showNetworkConfigDialog runs.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (NetWorkUtil.getWifiSsidIsPower(mContext)
                    || NetWorkUtil.getWifiSsidIsEs(mContext)
                    || NetWorkUtil.getWifiSsidIsLogger(mContext)
            ) {
            } else {
                //手机已不在设备热点上，显示错误弹窗
                dismissLoadingDialog();
                if (getForegroundActivity()) {
                    if (LogUtils.DEBUG_LD_NET_DIALOG_ES
                            || LogUtils.DEBUG_LD_NET_DIALOG_RSD
                    ) {
                        EventBus.getDefault().post(new MessageEvent(MessageType.SHOW_LD_NET_FAIL_DIALOG));
                        mTimer.cancel();
                        showNetworkConfigDialog();
                    }
                }
            }
        }
    }

    /**
     * 请求获取存储权限
     */
    public boolean requestWritePermissions() {
        // On API 22 and above, only WRITE_EXTERNAL_STORAGE is checked. When it is missing, both
        // entries of PERMISSIONS_STORAGE are requested and false is returned, with the answer
        // arriving in onRequestPermissionsResult. On API 21 and below it returns true without
        // setting the FileUtil flag.
        boolean permissionGranted = true;
        //判断版本
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionGranted = false;
            } else {
                System.out.println("---------------permission granted");
                FileUtil.writePermissionFlag = true;
            }
        }
        //申请权限
        if (!permissionGranted) {
            //执行之后在onRequestPermissionsResult()回调方法中处理
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);

        }
        return permissionGranted;
    }

    /**
     * Any denied entry shows a toast; otherwise the FileUtil flag is set and OnPermissionGranted
     * runs. Results GRANTED and DENIED give a count of 1 and the toast, while an empty result
     * array counts 0 and is handled as granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //判断请求码是不是我们需要的
        switch (requestCode) {
            case REQUEST_PERMISSION_CODE:
                //得到请求结果
                int deniedCount = 0;
                //判断请求是否被允许
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        deniedCount++;
                    }
                }
                //最后判断拒绝个数,显示不同的提示信息
                System.out.println("----------------deniedCount:" + deniedCount);
                if (deniedCount > 0) {
                    Toast.makeText(mContext, "请先打开权限", Toast.LENGTH_LONG).show();
                } else {
                    FileUtil.writePermissionFlag = true;
                    OnPermissionGranted();
                }
                break;
        }
    }


    public void OnPermissionGranted() {
    }


    /**
     * The argument is ignored; the base dialog is asked to show every time.
     */
    @Override
    public void showLoadingDialog(boolean show) {
        super.showLoadingDialog(true);
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
    }

    /**
     * Runs onRelease right after finishing. onDestroy runs it again, and that second time the
     * handler step is skipped because mHandler is already null.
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
     * Stops both timers, allows exit again and sets isStopRequest so late callbacks return. It
     * then clears the handler's what 0 and close-icon messages, which also drops queued Runnables,
     * before setting mHandler to null.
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
        //是否已经取消了请求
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

    private void getInfoFromDevice(boolean show) {
    }
}
