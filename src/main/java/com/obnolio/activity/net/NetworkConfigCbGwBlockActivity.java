/*
 * Walks a device through network setup from a phone screen. It asks the device for its info and
 * serial, fetches the device's config blob, loads a field layout for that serial from a server,
 * fills the form from the blob, then polls the device's network state and draws it in a status
 * dialog. Each device exchange sends a packet built by DeviceUtils.dataPacket through
 * ClientTestCb.sendMessage, and each success callback starts the next step: getInfoFromDevice,
 * getConfigFromDevice, addConfigData, getConfigRulesFromNet, then the getConfigStatusFromDevice
 * loop. The send button runs setConfig2Device; when the Wi-Fi row is shown, it patches the Wi-Fi
 * fields into the blob and resends it with a new CRC, and on success polling restarts. The shared
 * flag isStopRequest halts every chain once set, while the retry counters, mIsHaveSetConfig and
 * mNetworkInfoReq decide how replies and faults are handled.
 */
package com.obnolio.activity.net;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.view.BottomDialog;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.base.DtuRulesCache;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.ConfigBasicBean;
import com.obnolio.enume.EDTUConnWay;
import com.obnolio.enume.ELdNetworkConfigStatusItem;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.gw.CommDevCfg;
import com.obnolio.proto.bean.ld.gw.GWInfo;
import com.obnolio.proto.bean.ld.gw.GWNetInfo;
import com.obnolio.proto.utils.ByteUtils;
import com.obnolio.proto.utils.CRC16Util;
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

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class NetworkConfigCbGwBlockActivity extends BaseActivity {
    /**
     * Set by addLog on the first logged message while the debug log flag is on. It is only built
     * while still empty, so later calls keep the first timestamped name.
     */
    private String fileName = "";
    /**
     * Message code posted three seconds after the command dialog appears. The handler then reveals
     * the dialog's close icon, and onRelease removes any pending copy.
     */
    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;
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
    @BindView(R.id.cb_eye)
    CheckBox mCbEye;
    @BindView(R.id.bt_send_to_dtu)
    Button mBtSendToDtu;
    @BindView(R.id.view_no_data)
    TextView mViewNoData;
    @BindView(R.id.ll_wifi)
    LinearLayout mLlWifi;
    @BindView(R.id.ll_detail)
    LinearLayout mLlDetail;
    @BindView(R.id.ll_set)
    LinearLayout mLlSet;
    @BindView(R.id.rl_network_config)
    RelativeLayout mRlNetworkConfig;
    @BindView(R.id.sv)
    ScrollView mSv;
    @BindView(R.id.tv_pwd)
    TextView mTvPwd;
    @BindView(R.id.et_pwd)
    MyClearEditText mEtPwd;
    @BindView(R.id.et_ssid)
    MyClearEditText mEtSsid;
    /**
     * Not bound by ButterKnife. It is assigned from the status dialog's inflated view in
     * showNetworkStatusDialog, so it is null until that dialog has been built at least once.
     */
    ImageView mIvMiddle2Server;
    @BindView(R.id.tv_ap_set)
    TextView mTvApSet;
    @BindView(R.id.tv_detail_title)
    TextView mTvDetailTitle;
    @BindView(R.id.tv_log)
    TextView mTvLog;
    /**
     * These status-dialog views are re-bound from a freshly inflated layout on every successful
     * pass through showNetworkStatusDialog. The methods that paint the connection diagram check
     * mNetStatusAlertDialog before they use most of them.
     */
    TextView mStep3ErrorTv;
    LinearLayout mLlNetworkInfo;
    TextView mTvMiddleGprs;
    LinearLayout mLlBt;
    Button mBtComplete;
    Button mBtOk;
    private AlertDialog mNetStatusAlertDialog;
    TextView mTvNetworkInfo;

    /**
     * The read permission depends on the SDK level: media-image read from Android 13 on,
     * external-storage read before that. Both entries are requested together by
     * requestWritePermissions under REQUEST_PERMISSION_CODE.
     */
    private static final String[] PERMISSIONS_STORAGE = {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE,/*前者读取权限*/
            Manifest.permission.WRITE_EXTERNAL_STORAGE/*后者写入权限*/
    };
    private ImageView mIvDialogImageView;
    /**
     * Progress dialog built by showCommandStatusDialog. While it is showing, the info callback
     * changes its text, and cancleCommandStatusDialog, showSuccDialog and showFailDialog dismiss
     * it.
     */
    private AlertDialog mCommandStatusDialog;
    private TextView mTvDialogTextView;
    private TextView mTvDialogErrTextView;
    private ImageView mIvCommandDialogClose;
    private TextView mTvOkTextView;
    private TextView mTvCanleteTextView;
    /**
     * Config reply from the device. Its data blob is read for the Wi-Fi and AP fields in
     * getConfigRulesFromNet and patched in setConfig2Device, and its rid, type and CRC are echoed
     * back. The call order getConfigFromDevice, then addConfigData, then getConfigRulesFromNet
     * ensures it is set before either reader runs.
     */
    private CommDevCfg.CommDevCfgFetchReqDTO mAppGetConfigReq;
    private ArrayList<String> mWifiList;
    private BottomDialog mWifiListActionSheet;
    /**
     * Server-supplied layout entries. Each carries a key, a byte position and a byte length inside
     * the config blob; the Wi-Fi name, Wi-Fi password, AP password and server-address slots are
     * kept separately.
     */
    private ConfigBasicBean.SetListBean.ListBean mWifiNameRule;
    private ConfigBasicBean.SetListBean.ListBean mWifiPassRule;
    private ConfigBasicBean.SetListBean.ListBean mApPasswordRule;
    private ConfigBasicBean.SetListBean.ListBean mServeraddressRule;

    /**
     * Every retry and delayed step in this screen is posted here on the main looper. onRelease
     * clears its pending messages and then drops the reference.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TAG_HANDLE_COMMAND_DIALOG_CANCEL:
                    mIvCommandDialogClose.setVisibility(View.VISIBLE);
                    break;
            }
        }

    };
    /**
     * Holds the Wi-Fi password read from the device blob when it was non-empty; it stays empty
     * otherwise.
     */
    private String mDefaultWifiPWD = "";
    private AlertDialog mFailDialog;
    /**
     * Device serial from the info reply. It is passed into every later dataPacket call, and
     * mSnStr16 holds its upper-case hex form for the server lookup and the prefix checks.
     */
    private Long mSn10;
    private android.app.AlertDialog mNetAlertDialog;
    private Long mDevInfoMOSn;
    private Integer mDevInfoMOTypetype;
    /**
     * AP password decoded from the blob with ByteUtils.byteToStr; it is handed to the AP-password
     * screen as the "pwd" extra.
     */
    private String mApPasswordDefault;
    private static final int REQUEST_PERMISSION_CODE = 1;
    private final boolean wifi_xfts = false;
    //是否使用新的通信协议
    private final boolean mIsNewMethod = true;
    /**
     * Shared cancel flag. Each device request method returns early while it is true, and reply
     * callbacks drop their results. It is set by user cancel, by terminal status results, by the
     * failure dialog and by onRelease. It is cleared by the send button, the retry button and the
     * delayed poll in showSuccDialog.
     */
    private boolean isStopRequest = false;//用户取消请求了，都不要再继续请求
    private Animation mDialogAnimation;
    //中文
    private final boolean isZh = false;
    private AlertDialog mSuccDialog;
    TextView mTvTitle;
    TextView mTvCountDown;
    TextView mTvMiddleRouter;
    View mLineDtu2MiddleBroken;
    View mLineDtu2Middle;
    ImageView mIvDtu2Middle;
    View mLineMiddle2ServerBroken;
    View mLineMiddle2Server;
    /**
     * Becomes true once setConfig2Device runs. After that, status polling never stops on its own
     * state checks, the status dialog may be rebuilt, the reported mode comes from getNetSetMod,
     * and Wi-Fi gets a longer countdown.
     */
    private boolean mIsHaveSetConfig = false;
    /**
     * Makes the status dialog appear once during pre-configuration polling when the device reports
     * a past configuration time but no network yet.
     */
    private boolean mGetConfigStatusFromDeviceFirst = true;
    /**
     * Countdown shown in the status dialog. When it ends, addConfigStatusData(true) infers a
     * failure from the diagram, and every terminal status result cancels it.
     */
    private CountDownTimer mNetStatsTimer;
    /**
     * 网络模式选择
     */
    private int mNetmodeSelect;
    /**
     * Latest status reply from the device. It is null before the first reply and is reset after a
     * successful send or a failure dialog, so the status dialog does not replay an old state;
     * addConfigStatusData then falls back to the user's selection.
     */
    private GWNetInfo.GWNetInfoReq mNetworkInfoReq;
    /**
     * 重试次数
     */
    private int mRetryNum = 0;
    /**
     * Reset to 20 whenever a send starts. A fault retries while mRetryNum++ <= mRetryNumMax, so
     * counting from 0 the test passes for 0 through 20, giving up to 21 retries before
     * setConfig2Device shows the failure dialog.
     */
    private int mRetryNumMax = 20;
    /**
     * Counts status-poll faults across the whole screen. Before a configuration is sent, reaching
     * 4 stops polling and shows the form instead.
     */
    private int mGetConfigStatusFromDeviceFailCount = 0;
    private final boolean mIsFirstShowPwd = true;
    /**
     * True between onResume and onPause.
     */
    private boolean isActivityVisiable = true;
    /**
     * Only created when the DEBUG_LD_NET_DIALOG_ES flag is on; see TimeCount for what each tick
     * does.
     */
    private TimeCount mTimer;
    /**
     * Duration the current mNetStatsTimer was built with, compared so that showNetworkStatusDialog
     * can reuse the timer when the duration has not changed.
     */
    private long mMillisInFuture;
    private LinearLayout mLlButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flag keeps the display on for the whole multi-step exchange, which can run for
        // minutes with retries and countdowns.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_network_config_cb);
        ButterKnife.bind(this);


        // Registered here to receive the log events in onMessageEvent; onRelease unregisters it.
        EventBus.getDefault().register(this);
        setTitleName("add_The_network_configuration");
        if (LogUtils.DEBUG_LD_NET_CFG_LOG) {
            setTitleName("2023092701");
        }
        showBack();
        // Stored as false while this screen runs; the success path, the command-dialog timeout and
        // onRelease store true again.
        UserAPI.putLdIsExit(mContext, false);
        initView();
        initListener();
        if (LogUtils.DEBUG_LD_NET_DIALOG_ES) {
            // 24L * 60 * 60 * 1000 = 86,400,000 ms, ticking every 1000 ms, so the debug watcher
            // runs for a day unless cancelled.
            mTimer = new TimeCount(24L * 60 * 60 * 1000, 1000);
            mTimer.start();
        }

        // Called before the first request so that getInfoFromDevice, which starts the whole chain,
        // is sent afterwards.
        ClientTestCb.main();
        getInfoFromDevice();

        // When getLastIsPower is true, the command dialog is shown in its "communication
        // established" form while the first requests are in flight.
        if (UserAPI.getLastIsPower(mContext)) {
            showCommandStatusDialog(false);
        }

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
        mTvApSet.setVisibility(View.VISIBLE);
        if (LogUtils.DEBUG_LD_NET_CFG_LOG) {
            mTvLog.setVisibility(View.VISIBLE);
        }
        String pleaseEnter = LanguageUtils.getStringFromCache("build_Please_enter");
        mEtPwd.setHint(pleaseEnter);
        mEtSsid.setHint(pleaseEnter);
    }

    /**
     * Opens LdGwNetworkCfgActivity and returns false, so the long press is reported as not
     * consumed.
     */
    @OnLongClick(R.id.rl_network_config)
    boolean onNetworkCfgLongClick(View view) {
        JumpActivity(LdGwNetworkCfgActivity.class);
        return false;
    }

    /**
     * Unlike the normal click on the same view, this path lists nearby Wi-Fi networks without the
     * GPS and location-permission checks.
     */
    @OnLongClick(R.id.cb_wifi_list)
    boolean onWifiListLongClick(View view) {
        mWifiList = NetWorkUtil.getWifiList(mContext);
        if (mWifiList == null || mWifiList.size() <= 0) {
            ToastUtils.showMessage(mContext, "ld_get_wifi_list_fail");
        } else {
            showWifiListSheetTable();
        }
        return true;
    }

    /**
     * Runs on the main thread. Both log event types append the event data to the on-screen log;
     * the CLEAR type passes isSend=true, which adds an up-arrow marker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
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

    private void initListener() {
        LoadingDialog loadingDialogView = getLoadingDialogView();
        loadingDialogView.setCanceledOnTouchOutside(true);
        loadingDialogView.setOnCancelListener((dialog) -> {

        });
        // Selecting Wi-Fi sets mode 1 in both numberings and shows the SSID/password block. Send
        // is allowed only for an empty password or one of at least 8 characters; for example,
        // length 5 disables it and length 0 or 9 enables it.
        mRbWifi.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (mRlWifi.getVisibility() == View.VISIBLE && isChecked) {
                if (UserAPI.getLastIsPower(mContext)) {
                    mNetmodeSelect = 1;
                } else {
                    mNetmodeSelect = 1;
                }
                mLlWifi.setVisibility(View.VISIBLE);
                String wifiPWD = mEtPwd.getText().toString();
                mBtSendToDtu.setEnabled(wifiPWD.length() == 0 || wifiPWD.length() >= 8);
                mTvDetailTitle.setText("Select_WiFi_prompt");
                mLlDetail.setVisibility(View.VISIBLE);
            } else {
                //过滤
                mBtSendToDtu.setEnabled(true);
            }
        }));
        // GPRS maps to 0 under the getLastIsPower numbering and to 2 otherwise; the Wi-Fi block is
        // hidden because these modes need no credentials.
        mRbGprs.setOnCheckedChangeListener(((buttonView, isChecked) -> {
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
        }));
        // Wired maps to 2 under the getLastIsPower numbering and to 3 otherwise.
        mRbLine.setOnCheckedChangeListener(((buttonView, isChecked) -> {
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
        }));
        // Toggles the password between plain and masked display.
        mCbEye.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // 设置EditText的密码可见
                mEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                //密文显示
                mEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            //切换后将EditText光标置于末尾
            mEtPwd.setSelection(mEtPwd.getText().toString().length());
        });
        // Disabling long click and returning false from onCreateActionMode keeps the copy/paste
        // selection menu from opening on the password field.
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
        // Applies the same empty-or-at-least-8 rule as the Wi-Fi radio listener on every edit, but
        // only while Wi-Fi is the chosen, visible mode.
        mEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String wifiPWD = mEtPwd.getText().toString();
                if (mRlWifi.getVisibility() == View.VISIBLE && mRbWifi.isChecked()) {
                    //过滤
                    if (wifiPWD.length() == 0 || wifiPWD.length() >= 8) {
                        mBtSendToDtu.setEnabled(true);
                    } else {
                        mBtSendToDtu.setEnabled(false);
                    }
                } else {
                    //过滤
                    mBtSendToDtu.setEnabled(true);
                }

            }
        });
        // Gaining focus empties the field, so a password filled in from the device is discarded as
        // soon as the user taps it and must be typed again.
        mEtPwd.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (hasFocus) {
                mCbEye.setVisibility(View.VISIBLE);
                mEtPwd.setText("");
            }
        });
    }

    /**
     * Back finishes at once, and finish() runs onRelease, which stops all pending retries.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Every click first hides the soft keyboard, then dispatches on the view id.
     */
    @OnClick({R.id.tv_ap_set, R.id.iv_middle_2_server, R.id.default_title_back,
            R.id.rb_wifi, R.id.rl_wifi, R.id.rb_gprs, R.id.rl_gprs,
            R.id.rb_line, R.id.rl_line, R.id.bt_send_to_dtu, R.id.default_right_image,
            R.id.cb_wifi_list})
    public void onViewClicked(View view) {
        // 收起键盘
        hideSoftInputFromWindow();
        switch (view.getId()) {
            // Starting a send clears the cancel flag and resets both retry counters, so an earlier
            // cancel or exhausted retry count cannot block this attempt.
            case R.id.bt_send_to_dtu://配置
                isStopRequest = false;
                mRetryNum = 0;
                mRetryNumMax = 20;
                setConfig2Device();
                break;
            //选择wifi
            case R.id.cb_wifi_list:
                // GPS is checked before asking for permission, and again after the grant, because
                // the grant callback arrives later and location may have changed in between.
                if (!isOpenGPS()) {
                    return;
                }
                AndPermission.with(mContext)
                        .permission(Permission.Group.LOCATION)
                        .onGranted(permissions -> {//同意权限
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
                        })
                        .start();
                break;
            // Does nothing until the AP-password rule has arrived from the server. The fetched
            // config is passed to the next screen through the static
            // GenerateDataCb.mAppGetConfigReqGw, together with the rule's position and length.
            case R.id.tv_ap_set:
            case R.id.default_right_image://实时数据-dtu 设备信息-AP密码设置
                if (mApPasswordRule == null) {
                    break;
                }
                Intent intent = new Intent(NetworkConfigCbGwBlockActivity.this, LdDtuApSetGwBlockActivity.class);
                intent.putExtra("pwd", mApPasswordDefault);
                //配置
                intent.putExtra("position", mApPasswordRule.position);
                intent.putExtra("length", mApPasswordRule.length);
                GenerateDataCb.mAppGetConfigReqGw = mAppGetConfigReq;
                startActivity(intent);
                break;
            case R.id.default_title_back:
                finish();
                break;
            // Each pair of ids checks one radio button and unchecks the other two, so exactly one
            // mode stays selected.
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
        }
    }

    /**
     * wifi选择列表
     */
    private void showWifiListSheetTable() {
        String stringFromCache = LanguageUtils.getStringFromCache("mine_alert_cancel");
        mWifiListActionSheet = BottomDialog.newInstance(null, stringFromCache,
                mWifiList.toArray(new String[mWifiList.size()]));
        mWifiListActionSheet.show(getSupportFragmentManager(), "dialog");
        mWifiListActionSheet.setListener(position -> {
            if (position == mWifiList.size()) {
                //取消
            } else {
                //选择
                String ssid = mWifiList.get(position);
                mEtSsid.setText(ssid);
            }
        });
    }

    /**
     * Returns true only if the GPS or network location provider is on. Otherwise it shows a prompt
     * to open location settings and returns false at once, without waiting for the user.
     */
    private boolean isOpenGPS() {
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return true;
        }
        // 构建Alert对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(LanguageUtils.getStringFromCache("d_gps_title"));
        builder.setMessage(LanguageUtils.getStringFromCache("d_gps_tip"));
        builder.setPositiveButton(LanguageUtils.getStringFromCache("d_set"), new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                /**
                 * 转到手机设置界面，用户设置GPS
                 */
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // The settings screen is opened with request code 0.
                startActivityForResult(intent, 0); // 设置完成后返回到原来的界面
            }
        });

        builder.setNeutralButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                // Dismissing is skipped once the activity is destroyed.
                if (!isDestroyed()) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
        return false;
    }


    /**
     * 用于获取设备MO信息
     */
    private void getInfoFromDevice() {
        if (!isFinishing() && !isDestroyed()) {

        } else {
            return;
        }
        if (isStopRequest) {
            return;
        }
        GWInfo.GWInfoResDTO.Builder builder = GWInfo.GWInfoResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        //时区偏移量，北京时间。
        builder.setOft(28800);
        GWInfo.GWInfoResDTO output = builder.build();

        DeviceUtils.printStart("【发送】： GWInfoRes ");
        addLog("信息帧", false);
        DeviceUtils.linePbObj(output);
        JLog.json(MyJsonFormat.printToString(output));
        // The serial argument is null because the device serial is not known until this reply
        // arrives.
        byte[] bytes = DeviceUtils.dataPacket((short) 0xDB01, output.toByteArray(), true, null);
        if (!isFinishing() && !isDestroyed()) {

        } else {
            return;
        }
        ClientTestCb.sendMessage((short) 0xDB01, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] response) {
                if (!isFinishing() && !isDestroyed()) {

                } else {
                    return;
                }
                // Tells the user data is flowing as soon as any reply arrives, before it is
                // parsed.
                if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                    mTvDialogTextView.setText("add_cn_DTU_uploading_data");
                }
                try {
                    dismissLoadingDialog();
                    DeviceUtils.printStart("【回调】： GWInfoReq ");
                    GWInfo.GWInfoReqDTO reqDTO = GWInfo.GWInfoReqDTO.parseFrom(response);
                    LogUtils.e("解析成功 GWInfoReq");
                    DeviceUtils.linePbObj(reqDTO);
                    JLog.json(MyJsonFormat.printToString(reqDTO));
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    // Published to the static GenerateDataCb fields so that other screens can
                    // reach the device info and serial.
                    GenerateDataCb.mGwInfoReqDTO = reqDTO;
                    if (reqDTO != null) {
                        mSn10 = reqDTO.getSn();
                        // For example, a serial of 0x20F01234ABCD gives "20F01234ABCD", whose
                        // first four characters "20F0" addConfigData later treats as a wired
                        // device.
                        mSnStr16 = Long.toHexString(mSn10).toUpperCase();
                        GenerateDataCb.mGwSn10 = mSn10;
                        List<GWInfo.DevInfoMO> mdevinfoList = reqDTO.getMdevinfoList();
                        // Only the first entry of the device list is used.
                        if (mdevinfoList != null && mdevinfoList.size() > 0) {
                            GWInfo.DevInfoMO devInfoMO = mdevinfoList.get(0);
                            mDevInfoMOTypetype = devInfoMO.getType();
                            mDevInfoMOSn = devInfoMO.getSn();
                        }
                        getConfigFromDevice();
                    } else {
                        mHandler.postDelayed(() -> getInfoFromDevice(), 1500);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mHandler.postDelayed(() -> getInfoFromDevice(), 1500);
                }
            }

            @Override
            public void onFault(String exception) {
                if (!isFinishing() && !isDestroyed()) {
                } else {
                    return;
                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getInfoFromDevice();
                    }
                }, 2000);

            }
        }, true, 2);
    }

    private void cancleCommandStatusDialog() {
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()
                && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }
        dismissLoadingDialog();
    }

    private void showUI() {
        mLlSet.setVisibility(View.VISIBLE);
        mRlNetworkConfig.setVisibility(View.VISIBLE);
    }


    /**
     * 用于获取设备配置数据
     */
    private void getConfigFromDevice() {

        CommDevCfg.CommDevCfgFetchResDTO.Builder builder = CommDevCfg.CommDevCfgFetchResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setTid(DeviceUtils.getCurrentTime());
        builder.setSn(mSn10);
        builder.setCp(0);
        builder.setType(7);
        CommDevCfg.CommDevCfgFetchResDTO input = builder.build();

        DeviceUtils.printStart("【发送】： CommDevCfgFetchResDTO ");
        addLog("获取配置", false);
        DeviceUtils.linePbObj(input);
        JLog.json(MyJsonFormat.printToString(input));
        byte[] bytes = DeviceUtils.dataPacket((short) 0xDBFE, input.toByteArray(), true, mSn10);
        if (!isFinishing() && !isDestroyed()) {

        } else {
            return;
        }
        ClientTestCb.sendMessage((short) 0xDBFE, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] response) {
                if (!NetworkConfigCbGwBlockActivity.this.isFinishing() && !NetworkConfigCbGwBlockActivity.this.isDestroyed()) {

                } else {
                    return;
                }
                // Pushing the counter to the maximum limits later faults on this request to at
                // most one more retry.
                mRetryNum = mRetryNumMax;
                try {
                    dismissLoadingDialog();
                    DeviceUtils.printStart("【回调】： CommDevCfgFetchReqDTO ");
                    mAppGetConfigReq = CommDevCfg.CommDevCfgFetchReqDTO.parseFrom(response);
                    DeviceUtils.linePbObj(mAppGetConfigReq);
                    JLog.json(MyJsonFormat.printToString(mAppGetConfigReq));
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    addConfigData();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mHandler.postDelayed(() -> getConfigFromDevice(), 2000);
                }
            }

            @Override
            public void onFault(String exception) {
                if (!isFinishing() && !isDestroyed()) {

                } else {
                    return;
                }
                dismissLoadingDialog();
                // Starting from a counter of 0, this allows up to 21 retries 2 s apart; after
                // that, faults are ignored and the chain ends quietly.
                if (mRetryNum++ <= mRetryNumMax) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getConfigFromDevice();
                        }
                    }, 2000);
                }
            }
        }, true, 2);
    }


    /**
     * Third step: posts the hex serial to the server to get the byte layout of the config blob. It
     * then reads the Wi-Fi name, Wi-Fi password and AP password out of mAppGetConfigReq and opens
     * the status view. Without a network it shows a toast and stops without retrying; an HTTP
     * error offers a retry dialog.
     */
    private void getConfigRulesFromNet() {
        if (!isFinishing() && !isDestroyed()) {

        } else {
            return;
        }
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }

        if (!isFinishing() && !isDestroyed()) {

        } else {
            return;
        }
        // Throws at once if the HttpHelper singleton is missing, before any request is built.
        Objects.requireNonNull(HttpHelper.getInstance());
        //使用网络的sn
        HttpUtils.doPost(this, "/dict/api/0/cfg/rule/select_rule_by_device_sn", HttpHelper.getInstance().getConfigGwNetConfigDTO(mSnStr16), new HttpUtils.IStringCallback() {
            public void onResponse(String response, int code) {
                if (!NetworkConfigCbGwBlockActivity.this.isFinishing() && !NetworkConfigCbGwBlockActivity.this.isDestroyed()) {

                } else {
                    return;
                }
                // Called on both the success and the error path before the reply is handled.
                NetWorkUtil.netSwitch2Gprs(false);
                JLog.json(response);
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {
                    ConfigBasicBean bean = JSON.parseObject(dataResponse.data, ConfigBasicBean.class);
                    if (bean != null) {
                        // Only the first set list from the response is used.
                        List<ConfigBasicBean.SetListBean.ListBean> list = bean.setList.get(0).list;
                        // Before each read, the reader index is reset to 0 and then moved to the
                        // rule's position, so the rules can arrive in any order; for example,
                        // position 10 with length 32 copies blob bytes 10 through 41.
                        ByteBuf byteBuf = Unpooled.wrappedBuffer(mAppGetConfigReq.getData().toByteArray());
                        for (ConfigBasicBean.SetListBean.ListBean item : list) {
                            if ("wifi_name".equals(item.key)) {
                                mWifiNameRule = item;
                                byte[] dst = new byte[mWifiNameRule.length];
                                byteBuf.resetReaderIndex();
                                byteBuf.skipBytes(mWifiNameRule.position);
                                byteBuf.readBytes(dst);

                                // 转为字符串
                                String wifi_name = zeroTerminated(dst);
                                if (!StringUtilsDawn.isEmptyOrNull(wifi_name)) {
                                    mEtSsid.setText(wifi_name + "");
                                    mEtSsid.setSelection(mEtSsid.getText().toString().length());
                                }

                            } else if ("wifi_pass".equals(item.key)) {
                                mWifiPassRule = item;

                                byte[] dst = new byte[mWifiPassRule.length];
                                byteBuf.resetReaderIndex();
                                byteBuf.skipBytes(mWifiPassRule.position);
                                byteBuf.readBytes(dst);

                                // 转为字符串
                                String wifi_pass = zeroTerminated(dst);
                                if (!StringUtilsDawn.isEmptyOrNull(wifi_pass)) {
                                    mEtPwd.setText(wifi_pass + "");
                                    mDefaultWifiPWD = wifi_pass + "";
                                    mEtPwd.setSelection(mEtPwd.getText().toString().length());
                                }
                                LogUtils.e(TAG, "wifi_pass === ******");
                            } else if ("ap_password".equals(item.key)) {
                                mApPasswordRule = item;

                                byte[] dst = new byte[mApPasswordRule.length];
                                byteBuf.resetReaderIndex();
                                byteBuf.skipBytes(mApPasswordRule.position);
                                byteBuf.readBytes(dst);
                                // Unlike the Wi-Fi fields, the AP password is decoded with
                                // ByteUtils.byteToStr rather than cut at the first zero byte.
                                mApPasswordDefault = ByteUtils.byteToStr(dst);
                                LogUtils.e(TAG, "ap_password === ******");
                            }

                        }
                        // With the rules loaded, the screen opens the status dialog, shows the
                        // form, picks the router or cellular middle label, starts status polling
                        // and closes the progress dialog, in that order.
                        showNetworkStatusDialog();

                        showUI();
                        updateNetStatusMiddle(mRlGprs.getVisibility() == View.VISIBLE);
                        getConfigStatusFromDevice();
                        cancleCommandStatusDialog();
                        NetWorkUtil.netSwitch2Wifi(true);
                    }
                } else {
                    // A failed result shows the server message, or a generic network toast when
                    // the message is empty.
                    if (!TextUtils.isEmpty(dataResponse.message)) {
                        showToast(dataResponse.message);
                    } else {
                        showToast("hud_network_out");
                    }
                }
            }

            public void onError(Call call, Exception e, int id) {
                if (!NetworkConfigCbGwBlockActivity.this.isFinishing() && !NetworkConfigCbGwBlockActivity.this.isDestroyed()) {

                } else {
                    return;
                }
                NetWorkUtil.netSwitch2Gprs(false);
                e.printStackTrace();
                dismissLoadingDialog();
                // Retry shows the loading dialog again, makes cancelling it finish the activity,
                // and repeats the request; the return button finishes the activity.
                showTipDialog("operation_prompt", "hud_network_out", true, false, (dialog, which) -> {
                    dialog.dismiss();
                    showLoadingDialog();
                    loadingDialog.setOnCancelListener((dialog2) -> {
                        finish();
                    });
                    getConfigRulesFromNet();
                }, (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                }, "add_retry", "cn_return");
            }
        });
    }


    /**
     * 获取设备配网状态
     */
    private void getConfigStatusFromDevice() {
        if (!isFinishing() && !isDestroyed()) {

        } else {
            return;
        }
        if (isStopRequest) {
            return;
        }
        cancleCommandStatusDialog();

        GWNetInfo.GWNetInfoRes.Builder builder = GWNetInfo.GWNetInfoRes.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        //时区偏移量，北京时间。
        builder.setOffset(28800);
        GWNetInfo.GWNetInfoRes netInfoRes = builder.build();

        DeviceUtils.printStart("【发送】： GWNetInfoRes ");
        addLog("获取配网状态", false);
        DeviceUtils.linePbObj(netInfoRes);
        JLog.json(MyJsonFormat.printToString(netInfoRes));
        byte[] bytes = DeviceUtils.dataPacket((short) 0xDB06, netInfoRes.toByteArray(), true, mSn10);
        if (!isFinishing() && !isDestroyed()) {

        } else {
            return;
        }
        ClientTestCb.sendMessage((short) 0xDB06, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] response) {
                if (!NetworkConfigCbGwBlockActivity.this.isFinishing() && !NetworkConfigCbGwBlockActivity.this.isDestroyed()) {

                } else {
                    return;
                }
                try {
                    dismissLoadingDialog();
                    DeviceUtils.printStart("【回调】： NetworkInfoReq ");
                    mNetworkInfoReq = GWNetInfo.GWNetInfoReq.parseFrom(response);
                    DeviceUtils.linePbObj(mNetworkInfoReq);
                    JLog.json(MyJsonFormat.printToString(mNetworkInfoReq));
                    //取消过程对话框
                    cancleCommandStatusDialog();
                    addLog(mNetworkInfoReq.toString(), false);
                    // Debug builds surface every non-zero configuration state in the title, a long
                    // toast and the log.
                    if (LogUtils.DEBUG_LD_NET_CFG_LOG) {
                        if (mNetworkInfoReq.getNetSetState() != 0) {
                            setTitleName("netSetState=" + mNetworkInfoReq.getNetSetState() + " " + "2023092701");
                            ToastUtils.showMessageLong(mContext, "netSetState ==== " + mNetworkInfoReq.getNetSetState());
                            LogUtils.e(TAG, "netSetState ==== " + mNetworkInfoReq.getNetSetState());
                        }

                    }

                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    if (!mIsHaveSetConfig) {
                        //取消过程对话框
                        cancleCommandStatusDialog();
                        // A non-zero net state means the device already reaches the server, so
                        // success is drawn and polling stops without rescheduling.
                        if (mNetworkInfoReq.getNetState() != 0) {
                            showNetworkStatusDialog();

                            showUI();
                            updateNetStatusMiddle(mRlGprs.getVisibility() == View.VISIBLE);
                            middle2ServerSucc();
                            return;
                        }
                        // A zero configuration time is handled like the countdown expiring: the
                        // failure is inferred from the diagram, and polling stops.
                        if (mNetworkInfoReq.getNetSetTime() == 0) {
                            showNetworkStatusDialog();

                            showUI();
                            updateNetStatusMiddle(mRlGprs.getVisibility() == View.VISIBLE);
                            addConfigStatusData(true);
                            return;
                        }
                        // Any other pre-configuration reply opens the status dialog once and keeps
                        // polling.
                        if (mGetConfigStatusFromDeviceFirst) {
                            mGetConfigStatusFromDeviceFirst = false;
                            showNetworkStatusDialog();

                            showUI();

                        }
                        addConfigStatusData(false);
                    } else {
                        addConfigStatusData(false);
                    }


                    mHandler.postDelayed(() -> getConfigStatusFromDevice(), 2000);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mHandler.postDelayed(() -> getConfigStatusFromDevice(), 2000);
                }
            }

            @Override
            public void onFault(String exception) {
                if (!NetworkConfigCbGwBlockActivity.this.isFinishing() && !NetworkConfigCbGwBlockActivity.this.isDestroyed()) {

                } else {
                    return;
                }
                LogUtils.d("getConfigStatusFromDevice", "onFault");
                dismissLoadingDialog();
                mGetConfigStatusFromDeviceFailCount++;
                // Once 4 faults have accumulated before a send, the form is shown and polling
                // ends; after a send, faults keep retrying every 2 s.
                if (!mIsHaveSetConfig && mGetConfigStatusFromDeviceFailCount >= 4) {
                    cancleCommandStatusDialog();
                    showUI();
                    return;
                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getConfigStatusFromDevice();
                    }
                }, 2000);
            }
        }, true, 5);
    }

    /**
     * GPRS shows the cellular label in the middle of the diagram, and any other mode shows the
     * router label. INVISIBLE keeps both labels' space in the layout.
     */
    private void updateNetStatusMiddle(boolean isGprs) {
        if (isGprs) {
            mTvMiddleRouter.setVisibility(View.INVISIBLE);
            mTvMiddleGprs.setVisibility(View.VISIBLE);
        } else {
            mTvMiddleRouter.setVisibility(View.VISIBLE);
            mTvMiddleGprs.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 通过设备状态获取update界面
     */
    private void addConfigStatusData(boolean isManualBreak) {
        int netSetState = 0;
        if (isManualBreak) {
            int netMod = 0;
            if (mNetworkInfoReq != null) {
                // After a send, the mode the device was told to use is reported; before it, the
                // mode it is currently using.
                if (mIsHaveSetConfig) {
                    netMod = mNetworkInfoReq.getNetSetMod();
                } else {
                    netMod = mNetworkInfoReq.getNetMod();
                }
            } else {
                // Without a device report, the user's selection is used, mapped from the other
                // numbering (1 Wi-Fi, 2 GPRS, 3 wired) when getLastIsPower is false.
                netMod = mNetmodeSelect;
                if (!UserAPI.getLastIsPower(mContext)) {
                    netMod = mNetmodeSelect == 2 ? 0 : mNetmodeSelect == 3 ? 2 : mNetmodeSelect;
                }
            }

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
            if (mNetworkInfoReq != null) {
                netSetState = mNetworkInfoReq.getNetSetState();
            }
        }

        // States with no case here leave the dialog unchanged.
        switch (ELdNetworkConfigStatusItem.valueOf(netSetState)) {
            case GPRS_JZ_YJGZ:
            case WIFI_ROUTER_YJGZ:
            case LINE_ROUTER_YJGZ://DTU硬件故障
                dtu2MiddleFail("A_hardware_failure", "dtu_A_hardware_failure");
                break;
            case GPRS_JZ_SIMWCR://SIM卡未插入
                dtu2MiddleFail("SIM_did_not_insert", "add_4g_2g_SIM_card_not_inserted");
                break;
            case GPRS_JZ_FAIL://连接失败
                dtu2MiddleFail("connection_fails", "add_4g_2g_The_connection_fails");
                break;
            case WIFI_ROUTER_PWD_ERROR://wifi密码错误
                dtu2MiddleFail("Password_mistake", "wifi_Password_mistake");
                break;
            case WIFI_ROUTER_NOT_FIND_ROUTER://wifi未找到路由器
                dtu2MiddleFail("Router_SSID_Unavailable", "wifi_Unable_to_find_router");
                break;
            case WIFI_ROUTER_FAIL:
            case WIFI_ROUTER_TIMEOUT:
                dtu2MiddleFail("connection_fails", "wifi_connection_fails");
                break;
            case LINE_ROUTER_NO_LINE://未连接网线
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
     * Terminal result for the first hop. It stops polling and the countdown before checking for
     * the dialog, so even with no dialog the loop still ends.
     */
    private void dtu2MiddleFail(String status, String tipError) {
        isStopRequest = true;
        if (mNetStatsTimer != null) {
            mNetStatsTimer.cancel();
        }
        if (mNetStatusAlertDialog == null) {
            return;
        }

        mTvTitle.setText(status);
        mTvTitle.setBackgroundResource(R.drawable.shape_button_yellow);
        mTvTitle.setTextColor(getResources().getColor(R.color.white));
        mLineDtu2MiddleBroken.clearAnimation();
        mIvDtu2Middle.setImageResource(R.mipmap.ld_network_status_no);
        mIvDtu2Middle.setVisibility(View.VISIBLE);

        mStep3ErrorTv.setText(tipError);
        mBtOk.setText("To_reconfigure");
    }

    /**
     * Intermediate result that does not stop polling. It returns once the server-hop broken line
     * is visible, so a repeated report cannot redraw the hop that is already under way; it then
     * starts the flicker on the second hop.
     */
    private void dtu2MiddleSucc(String status) {
        if (mLineMiddle2ServerBroken.getVisibility() == View.VISIBLE) {
            return;
        }
        if (mNetStatusAlertDialog == null) {
            return;
        }
        mTvTitle.setText(status);
        mLineDtu2MiddleBroken.clearAnimation();
        mLineDtu2Middle.setVisibility(View.VISIBLE);
        mIvDtu2Middle.setImageResource(R.mipmap.ld_network_status_yes);
        mIvDtu2Middle.setVisibility(View.VISIBLE);

        mLineMiddle2ServerBroken.setVisibility(View.VISIBLE);
        AnimationUtils.setFlickerAnimation(mLineMiddle2ServerBroken);
        mBtOk.setText("cn_return");
    }

    /**
     * Terminal success. It marks both hops connected, offers the complete button next to
     * reconfigure, and fills the info panel from mNetworkInfoReq, so it needs a non-null latest
     * reply.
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

        String networkInfoText = formatNetInfo(true);
        mTvNetworkInfo.setText(networkInfoText);
        mLlNetworkInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Terminal failure at the server hop. The first hop is drawn connected, the second broken with
     * the given tip, and the info panel is hidden.
     */
    private void middle2ServerFail(String status, String tipError) {
        isStopRequest = true;
        if (mNetStatsTimer != null) {
            mNetStatsTimer.cancel();
        }
        if (mNetStatusAlertDialog == null) {
            return;
        }
        mTvTitle.setText(status);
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

        mStep3ErrorTv.setText(tipError);
        mBtOk.setText("To_reconfigure");
        mLlNetworkInfo.setVisibility(View.GONE);
    }

    /**
     * Builds the multi-line info text. With isSuccc false, mode and time stay "--" and quality is
     * 0. The device's time is in seconds, so it is multiplied by 1000 for the formatter. Mode
     * codes use the getLastIsPower numbering (0 GPRS, 1 Wi-Fi, 2 wired) and take the row labels;
     * the csq value is appended as is, with a percent sign.
     */
    private String formatNetInfo(boolean isSuccc) {
        StringBuffer stringBuffer = new StringBuffer();
        //网络连接方式
        int mNetSetMod = 0;
        //服务器上次链接时间
        String strLinkTime = "--";
        //网络质量
        int rate = 0;
        if (isSuccc) {
            mNetSetMod = mNetworkInfoReq.getNetMod();
            //时间戳
            if (mNetworkInfoReq.getNetTime() != 0) {
                long netTime = mNetworkInfoReq.getNetTime();
                strLinkTime = ClientConstants.SIMPLE_DATE_FORMAT.format(
                        netTime * 1000L);
            }
            rate = mNetworkInfoReq.getCsq();
        }
        String stringNetMod = "--";
        switch (mNetSetMod) {
            case 1:
                stringNetMod = mTvWifi.getText().toString();
                break;
            case 0:
                stringNetMod = mTvGprs.getText().toString();
                break;
            case 2:
                stringNetMod = mTvLine.getText().toString();
                break;
        }


        if (isSuccc) {
            stringBuffer.append(LanguageUtils.getStringFromCache("Connected_to_state")).append(": ").append(LanguageUtils.getStringFromCache("Connection_Succeeded")).append("\n");
        }
        stringBuffer.append(LanguageUtils.getStringFromCache("Networking_way")).append(": ").append(stringNetMod).append("\n");
        stringBuffer.append(LanguageUtils.getStringFromCache("Network_quality")).append(": ").append(rate).append("%").append("\n");
        if (isSuccc) {
            stringBuffer.append(LanguageUtils.getStringFromCache("Check_whether_server_connected")).append(": ").append(LanguageUtils.getStringFromCache("Connection_Succeeded")).append("\n");
        }
        stringBuffer.append(LanguageUtils.getStringFromCache("Time_connect_server")).append(": ").append(strLinkTime).append("\n");
        return stringBuffer.toString();
    }


    /**
     * Upper-case hex form of mSn10, set by the info reply; it is null until then, and
     * addConfigData finishes the screen when it is empty or null.
     */
    private String mSnStr16;

    /**
     * Cuts the bytes at the first zero and decodes the rest with the platform default charset; for
     * example, {'A','B',0,'C'} gives "AB", and an array with no zero is decoded whole.
     */
    private static String zeroTerminated(byte[] src) {
        int len = 0;
        while (len < src.length && src[len] != 0) {
            len++;
        }
        return new String(src, 0, len);
    }

    /**
     * 将配置提交给设备
     */
    private void setConfig2Device() {
        if (isStopRequest) {
            LogUtils.d("用户已取消请求");
            return;
        }
        if (!isFinishing() && !isDestroyed()) {

        } else {
            return;
        }
        showCommandStatusDialog(true);
        mIsHaveSetConfig = true;
        CommDevCfg.CommDevCfgPutResDTO.Builder builder = CommDevCfg.CommDevCfgPutResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setTid(DeviceUtils.getCurrentTime());
        // The request and type ids from the fetched config are echoed back unchanged.
        builder.setRid(mAppGetConfigReq.getRid());
        builder.setSn(mSn10);
        builder.setAp(1);
        builder.setCp(0);
        builder.setType(mAppGetConfigReq.getType());
        // Each field is written in place into the config blob read from the device. It sits at
        // rule.position and is zero-padded to rule.length. For example, with length 32 and SSID
        // "Home", 4 bytes are copied and 28 zero bytes follow. Fields outside the Wi-Fi rules keep
        // the device's own bytes. Input longer than rule.length bytes is cut to rule.length
        // bytes.
        if (mRlWifi.getVisibility() == View.VISIBLE) {
            ByteBuf byteBuf = Unpooled.wrappedBuffer(mAppGetConfigReq.getData().toByteArray());
            //wifi-ssid
            byte[] mWifiNamesrc = new byte[mWifiNameRule.length];
            // Only the SSID is trimmed; the password is copied byte for byte, including
            // surrounding spaces.
            byte[] bytes = mEtSsid.getText().toString().trim().getBytes();
            System.arraycopy(bytes, 0, mWifiNamesrc, 0, Math.min(bytes.length, mWifiNamesrc.length));
            // setBytes writes at an absolute index and leaves the reader and writer indices where
            // they were.
            byteBuf.setBytes(mWifiNameRule.position.intValue(), mWifiNamesrc);

            //wifi-pass
            byte[] mWifiPwdsrc = new byte[mWifiPassRule.length];

            byte[] bytes1 = mEtPwd.getText().toString().getBytes();
            System.arraycopy(bytes1, 0, mWifiPwdsrc, 0, Math.min(bytes1.length, mWifiPwdsrc.length));

            byteBuf.setBytes(mWifiPassRule.position.intValue(), mWifiPwdsrc);
            byteBuf.resetReaderIndex();

            // Copies every readable byte from index 0, so the whole blob is sent, not just the
            // patched fields.
            byte[] data = new byte[byteBuf.readableBytes()];
            byteBuf.getBytes(byteBuf.readerIndex(), data);
            byteBuf.release();
            builder.setData(ByteString.copyFrom(data));
            // The CRC is recomputed over the patched blob. In other modes the blob and CRC are
            // resent exactly as fetched.
            builder.setCrc(CRC16Util.crc16_int(data));
        } else {
            builder.setData(mAppGetConfigReq.getData());
            builder.setCrc(mAppGetConfigReq.getCrc());
        }
        CommDevCfg.CommDevCfgPutResDTO out = builder.build();
        DeviceUtils.printStart("【发送】： CommDevCfgPutResDTO ");
        addLog("配置", false);
        DeviceUtils.linePbObj(out);
        JLog.json(MyJsonFormat.printToString(out));
        byte[] bytes = DeviceUtils.dataPacket((short) 0xDBFF, out.toByteArray(), true, mSn10);

        if (!isFinishing() && !isDestroyed()) {

        } else {
            return;
        }
        ClientTestCb.sendMessage((short) 0xDBFF, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] response) {
                if (!NetworkConfigCbGwBlockActivity.this.isFinishing() && !NetworkConfigCbGwBlockActivity.this.isDestroyed()) {

                } else {
                    return;
                }
                try {
                    DeviceUtils.printStart("【回调】： SetConfigReq ");
                    CommDevCfg.CommDevCfgPutReqDTO configDevResponse = CommDevCfg.CommDevCfgPutReqDTO.parseFrom(response);
                    DeviceUtils.linePbObj(configDevResponse);
                    JLog.json(MyJsonFormat.printToString(configDevResponse));
                    dismissLoadingDialog();
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    // Any non-zero status does nothing here, so the command dialog stays up until
                    // its 60-second watchdog turns it into the failure dialog.
                    if (configDevResponse.getStatus() == 0) {
                        showSuccDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissLoadingDialog();
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                }
            }

            @Override
            public void onFault(String exception) {
                if (!NetworkConfigCbGwBlockActivity.this.isFinishing() && !NetworkConfigCbGwBlockActivity.this.isDestroyed()) {

                } else {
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
     * Writes only while the debug log flag is on and the message is non-empty. Each entry is
     * appended after a blank line with a millisecond timestamp, and isSend entries get an up-arrow
     * marker.
     */
    private void addLog(String message, boolean isSend) {
        if (LogUtils.DEBUG_LD_NET_CFG_LOG) {
            if (StringUtilsDawn.isNotEmptyOrNull(message)) {
                if (isSend) {
                    mTvLog.setText(mTvLog.getText().toString() + "\n\n↑" + ClientConstants.SIMPLE_DATE_FORMAT_MSEL.format(System.currentTimeMillis()) + "\n" + message);
                } else {
                    mTvLog.setText(mTvLog.getText().toString() + "\n\n" + ClientConstants.SIMPLE_DATE_FORMAT_MSEL.format(System.currentTimeMillis()) + "\n" + message);
                }
                if (StringUtilsDawn.isEmptyOrNull(fileName)) {
                    fileName = "LdNetworkConfigLog" + ClientConstants.SIMPLE_DATE_FORMAT_MSEL.format(new Date(System.currentTimeMillis()));
                }

            }
        }
    }

    /**
     * 添加配置数据
     */
    private void addConfigData() {
        String sn = mSnStr16;
        if (!StringUtilsDawn.isEmptyOrNull(sn)) {

        } else {
            ToastUtils.showMessage(mContext, "add_The_DTU_can_configuration");
            finish();
            return;
        }
        // The hex serial must have at least four characters here.
        String substring = sn.substring(0, 4);
        int mTerminalType = DtuRulesCache.getDtuConnWay(sn);
        if (mTerminalType != -1) {//判断规则缓存中是否包含sn
            if (EDTUConnWay.CW_WIRED.getKey() == mTerminalType) {
                mRlLine.setVisibility(View.VISIBLE);
                mRbLine.setChecked(true);
            } else if (EDTUConnWay.CW_WIFI.getKey() == mTerminalType) {
                mRlWifi.setVisibility(View.VISIBLE);
                mRbWifi.setChecked(true);
            } else if (EDTUConnWay.CW_2G.getKey() == mTerminalType) {
                mRlGprs.setVisibility(View.VISIBLE);
                mRbGprs.setChecked(true);
            } else if (EDTUConnWay.CW_4G.getKey() == mTerminalType) {
                mRlGprs.setVisibility(View.VISIBLE);
                mRbGprs.setChecked(true);
            } else {
                ToastUtils.showMessage(mContext, "add_The_DTU_can_configuration");
                finish();
                return;
            }
            getConfigRulesFromNet();
        } else {
            //有线
            if (substring.equalsIgnoreCase("20F0") || substring.equalsIgnoreCase("4400") || substring.equalsIgnoreCase("4302")) {
                mRlLine.setVisibility(View.VISIBLE);
                mRbLine.setChecked(true);
                getConfigRulesFromNet();
            }
            //无线
            else if (substring.equalsIgnoreCase("20F1") || substring.equalsIgnoreCase("4401") || substring.equalsIgnoreCase("4301")) {
                mRlWifi.setVisibility(View.VISIBLE);
                mRbWifi.setChecked(true);
                getConfigRulesFromNet();
            } else if (substring.equalsIgnoreCase("4402") || substring.equalsIgnoreCase("4303") || substring.equalsIgnoreCase("4304")) {
                mRlGprs.setVisibility(View.VISIBLE);
                mRbGprs.setChecked(true);
                getConfigRulesFromNet();
            } else if (substring.equalsIgnoreCase("1021")) {
                mRlWifi.setVisibility(View.VISIBLE);
                mRbWifi.setChecked(true);
                getConfigRulesFromNet();
            } else {
                ToastUtils.showMessage(mContext, "add_The_DTU_can_configuration");
                finish();
            }
        }
    }

    /**
     * 网络模式选择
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
     * Shows the spinning progress dialog, or re-shows the one already on screen. The close icon
     * appears after 3 s, and closing cancels everything and finishes. After 60 s, a dialog still
     * spinning becomes the failure dialog in send mode; otherwise it switches to a failure image
     * with a confirm label and stores the exit flag.
     */
    public void showCommandStatusDialog(boolean isSetConfig) {
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            mCommandStatusDialog.show();
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.command_dialog, null);
        //dialog相关代码
        mCommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, view);
        if (mCommandStatusDialog != null) {
            mCommandStatusDialog.setCancelable(false);
            mCommandStatusDialog.setCanceledOnTouchOutside(false);
        }
        //创建布局
        TextView tvDialogTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
        mIvDialogImageView = (ImageView) view.findViewById(R.id.iv_dialog);
        mIvCommandDialogClose = (ImageView) view.findViewById(R.id.iv_close);
        mTvDialogTextView = (TextView) view.findViewById(R.id.tv_dialog);
        mTvDialogErrTextView = (TextView) view.findViewById(R.id.tv_dialog_err);
        mLlButton = (LinearLayout) view.findViewById(R.id.ll_button);
        mTvOkTextView = (TextView) view.findViewById(R.id.ok);
        mTvCanleteTextView = (TextView) view.findViewById(R.id.canle);
        mTvCanleteTextView.setText(("mine_alert_cancel"));

        // 将动画和ImageView对象进行关联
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
        mTvDialogErrTextView.setText("");
        // The button row made visible a few lines earlier ends up hidden, so only the delayed
        // close icon is offered.
        mLlButton.setVisibility(View.GONE);
        //3秒后显示关闭按钮，点击可取消对话框
        mIvCommandDialogClose.setVisibility(View.GONE);
        mHandler.sendEmptyMessageDelayed(TAG_HANDLE_COMMAND_DIALOG_CANCEL, 3 * 1000);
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
        mHandler.postDelayed(() -> {
            // Runs even when the dialog has already closed, pushing the shared retry counter to
            // its maximum.
            mRetryNum = mRetryNumMax;
            if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                if (mIvDialogImageView != null && mIvDialogImageView.isShown()) {
                    if (!isDestroyed()) {

                    } else {
                        return;
                    }
                    mIvDialogImageView.clearAnimation();
                    if (isSetConfig) {
                        showFailDialog();
                    } else {
                        UserAPI.putLdIsExit(mContext, true);
                        mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                        mTvCanleteTextView.setText("mine_alert_sure");
                        mTvDialogTextView.setText("add_cn_app_dtu_cl");
                    }
                }
            }
        }, 60 * 1000);
    }

    /**
     * 发送成功
     */
    public void showSuccDialog() {
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()
                && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
            mNetworkInfoReq = null;
        }
        int delay;
        if (mRbWifi.isChecked()) {
            delay = 11;
        } else {
            delay = 1;
        }

        mHandler.postDelayed(() -> {
            isStopRequest = false;
            getConfigStatusFromDevice();
        }, delay * 1000);


        mHandler.postDelayed(() -> {
            if (mSuccDialog != null) {
                mSuccDialog.dismiss();
            }


            showNetworkStatusDialog();
        }, delay * 0);
    }

    /**
     * Always stops further requests, but finishes the screen only while the debug log is off, so
     * the on-screen log stays readable in debug builds.
     */
    private void onSuccCloseClick(View v) {
        mSuccDialog.dismiss();
        isStopRequest = true;
        if (!LogUtils.DEBUG_LD_NET_CFG_LOG) {
            finish();
        }
    }

    /**
     * Returns the selected mode code under "access_model" through toSetResult and stops further
     * requests.
     */
    private void onSuccResultClick(View v) {
        Bundle bundle = new Bundle();
        // 接入模式
        bundle.putInt("access_model", mNetmodeSelect);
        toSetResult(bundle);
        mSuccDialog.dismiss();
        isStopRequest = true;
    }

    /**
     * 失败
     */
    public void showFailDialog() {
        isStopRequest = true;
        if (mFailDialog != null && mFailDialog.isShowing()) {
            return;
        }
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()
                && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }
        mNetworkInfoReq = null;
        View view = LayoutInflater.from(this).inflate(R.layout.error_dialog, null);
        // dialog相关代码
        mFailDialog = ToastUtils.showViewDialog(this, view);
        if (mFailDialog != null) {
            mFailDialog.setCancelable(false);
            mFailDialog.setCanceledOnTouchOutside(false);
        }

        TextView tvDialog = view.findViewById(R.id.tv_dialog);

        TextView tvOk = view.findViewById(R.id.ok);
        tvOk.setText("mine_alert_sure");
        TextView tvCancle = view.findViewById(R.id.canle);
        tvDialog.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_failure"));
        tvCancle.setText(LanguageUtils.getStringFromCache("add_retry"));
        tvOk.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        tvCancle.setVisibility(View.VISIBLE);

        tvCancle.setOnClickListener(v -> {
            if (NetWorkUtil.getWifiSsidIsPower(mContext)) {
                showLoadingDialog(true);//显示，不得手动消失，命令全部正常返回之后手动消失
                mFailDialog.dismiss();
                isStopRequest = false;
                mRetryNum = 0;
                mRetryNumMax = 20;
                setConfig2Device();
            } else if (NetWorkUtil.getWifiSsidIsEs(mContext) || NetWorkUtil.getWifiSsidIsLogger(mContext)) {
                showLoadingDialog(true);//显示，不得手动消失，命令全部正常返回之后手动消失
                mFailDialog.dismiss();
                isStopRequest = false;
                mRetryNum = 0;
                mRetryNumMax = 20;
                setConfig2Device();
            } else {
                showNetworkConfigDialog();
            }
        });
        tvOk.setOnClickListener(v -> {
            mFailDialog.dismiss();
            isStopRequest = true;
            mHandler.removeMessages(0);
        });
    }

    /**
     * Builds or refreshes the connection diagram. It returns while requests are stopped, and
     * before a send it builds the dialog only once. Each build inflates a new view, re-binds every
     * diagram field, starts the first-hop flicker, restarts the countdown and, when a reply is
     * already known, replays it.
     */
    public void showNetworkStatusDialog() {
        if (isStopRequest) {
            return;
        }
        if (!mIsHaveSetConfig && mNetStatusAlertDialog != null) {
            return;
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
        // The dialog is 4/5 of the screen width, with integer division done first; for example,
        // 1080 px gives 1080 / 5 * 4 = 864 px.
        mNetStatusAlertDialog.getWindow().setLayout(UiUtils.getInstance(mContext).getmScreenWidth() / 5 * 4, ViewGroup.LayoutParams.WRAP_CONTENT);

        mNetStatusAlertDialog.getWindow().setContentView(view);

        mTvTitle = view.findViewById(R.id.tv_title);
        mTvCountDown = view.findViewById(R.id.tv_count_down);

        TextView tvDtu = view.findViewById(R.id.tv_dtu);
        //绑定控件
        mTvMiddleGprs = view.findViewById(R.id.tv_middle_gprs);
        mTvMiddleRouter = view.findViewById(R.id.tv_middle_router);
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

        AnimationUtils.setFlickerAnimation(mLineDtu2MiddleBroken);
        if (mRbWifi.isChecked() || mRbLine.isChecked()) {
            mTvTitle.setText("Connecting_to_router");
            mTvMiddleRouter.setVisibility(View.VISIBLE);
            mTvMiddleGprs.setVisibility(View.INVISIBLE);
        } else if (mRbGprs.isChecked()) {
            mTvTitle.setText("Connecting_to_network");
            mTvMiddleRouter.setVisibility(View.INVISIBLE);
            mTvMiddleGprs.setVisibility(View.VISIBLE);
        }
        //刚刚配置完的无线界面倒计时更长
        long allRightTime = mIsHaveSetConfig && mRbWifi.isChecked() ? 70 * 1000L : 60 * 1000L;
        // With an unchanged duration the existing timer is cancelled and restarted from its full
        // length; a new duration creates a new timer.
        if (mNetStatsTimer != null && mMillisInFuture == allRightTime) {
            mNetStatsTimer.cancel();
        } else {
            if (mNetStatsTimer != null) {
                mNetStatsTimer.cancel();
            }
            mMillisInFuture = allRightTime;
            mNetStatsTimer = new CountDownTimer(allRightTime, 1000) {
                @Override
                public void onTick(final long millisUntilFinished) {
                    String time = millisUntilFinished / 1000 + "s";
                    mTvCountDown.setText(time);
                }

                @Override
                public void onFinish() {
                    JLog.e("mNetStatsTimer onFinish");
                    addConfigStatusData(true);
                }
            };
        }

        mNetStatsTimer.start();

        // Reconfigure closes the dialog and stops polling and the countdown, leaving the form open
        // for another send.
        mBtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNetStatusAlertDialog.dismiss();
                isStopRequest = true;
                mHandler.removeMessages(0);
                mNetStatsTimer.cancel();
            }
        });
        mBtComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNetStatusAlertDialog.dismiss();
                isStopRequest = true;
                mHandler.removeMessages(0);
                mNetStatsTimer.cancel();
                UserAPI.putLdIsExit(mContext, true);
                finish();
            }
        });

        if (mNetworkInfoReq != null) {
            addConfigStatusData(false);
        }
    }

    /**
     * The requested cancelability is ignored. Nothing is shown when getLastIsPower is true;
     * otherwise the loading dialog is always cancelable.
     */
    @Override
    public void showLoadingDialog(boolean cancelable) {
        if (UserAPI.getLastIsPower(mContext)) {

        } else {
            super.showLoadingDialog(true);
        }
    }

    /**
     * Mirrors showLoadingDialog: it is a no-op when getLastIsPower is true.
     */
    @Override
    public void dismissLoadingDialog() {
        if (UserAPI.getLastIsPower(mContext)) {

        } else {
            super.dismissLoadingDialog();
        }
    }

    /**
     * Stores one of two fixed protobuf codes, chosen by getLastIsPower.
     */
    private void keepHb() {
        if (UserAPI.getLastIsPower(mContext)) {
            UserAPI.putProtobufCode(mContext, 41474);

        } else {
            UserAPI.putProtobufCode(mContext, 33281);
        }


    }

    /**
     * 如果没有权限，就申请
     */
    public boolean requestWritePermissions() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        this,
                        PERMISSIONS_STORAGE,
                        REQUEST_PERMISSION_CODE
                );
                return false;
            } else {
                System.out.println("---------------permission granted");   // 已经同意了
                FileUtil.writePermissionFlag = true;
            }
        }
        return true;
    }

    /**
     * Treats any single denial as failure. Only a full grant sets the write flag and calls the
     * OnPermissionGranted hook.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int deniedCount = 0;
        switch (requestCode) {
            case REQUEST_PERMISSION_CODE:
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        deniedCount++;
                    }
                }

                System.out.println("----------------deniedCount:" + deniedCount);

                if (deniedCount > 0) {//有授权不成功的
                    Toast.makeText(mContext, "请先打开权限", Toast.LENGTH_LONG).show();
                } else {

                    FileUtil.writePermissionFlag = true;

                    OnPermissionGranted();
                }
                break;
        }
    }

    /**
     * Empty hook, called after all storage permissions are granted.
     */
    public void OnPermissionGranted() {
    }

    /**
     * onRelease runs here and again in onDestroy, so leaving through finish() stops timers and
     * pending work immediately rather than waiting for destruction.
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
     * Stops every chain: it unregisters from EventBus, cancels both timers, stores the exit flag,
     * sets isStopRequest, removes handler messages and drops the handler, then clears the dialogs
     * held by ToastUtils.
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
            mHandler.removeMessages(0);
            mHandler.removeMessages(TAG_HANDLE_COMMAND_DIALOG_CANCEL);
            mHandler = null;
        }
        //销毁配置中对话框，销毁其他比如命令状态对话框
        ToastUtils.clearDialog();
    }

    /**
     * Debug-only watcher started in onCreate. On each tick where the phone's Wi-Fi SSID fails both
     * NetWorkUtil checks, it closes the loading dialog. If the screen is in the foreground with
     * the debug flag on, it also posts the failure event, cancels itself and opens the
     * network-config dialog, so this fires at most once.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(final long millisUntilFinished) {
            if (!NetWorkUtil.getWifiSsidIsEs(mContext) && !NetWorkUtil.getWifiSsidIsLogger(mContext)) {
                dismissLoadingDialog();
                if (getForegroundActivity()) {
                    if (LogUtils.DEBUG_LD_NET_DIALOG_ES) {
                        EventBus.getDefault().post(new MessageEvent(MessageType.SHOW_LD_NET_FAIL_DIALOG));
                        mTimer.cancel();
                        showNetworkConfigDialog();
                    }

                }
            }
        }

        @Override
        public void onFinish() {
        }
    }

}
