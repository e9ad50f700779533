/*
 * Runs a step-by-step exchange with a DTU over ClientTestCb. It reads the DTU's network settings,
 * lets the user pick GPRS, WiFi or cable, writes the choice back, and then shows whether the DTU
 * reached its router or network and then the server. Two seconds after onCreate,
 * getConfigFromDevice runs. Its reply fills the mode rows and WiFi fields through addConfigData,
 * then getInfoFromDevice reads device info and doDecideIsNewMethod picks a path. On the "new
 * method" path, getConfigStatusFromDevice polls every two seconds and addConfigStatusData maps
 * each status onto the status dialog. Otherwise the settings panel is shown, and the send button
 * drives setConfig2Device within a retry budget. The fields isStopRequest, mRetryNum and
 * mIsHaveSetConfig are shared by all these loops, and each request method returns at entry once
 * isStopRequest is true.
 */
package com.obnolio.activity.net;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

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
import com.obnolio.utils.FileUtil;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.PermissionPageManagement;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.MyClearEditText;
import com.obnolio.view.system.MyDrawableTextView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NetworkConfigCbV3Activity extends BaseActivity {

	/**
	 * Storage permissions passed to requestPermissions by requestWritePermissions. On API 33 and
	 * later the read entry becomes the media-images permission, and the write entry stays as it
	 * is.
	 */
	private static final String[] PERMISSIONS_STORAGE = {Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest
	        .permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
	private static final int REQUEST_PERMISSION_CODE = 1;

    /**
     * Log name built by addLog from a millisecond timestamp on the first debug entry, then kept
     * for the life of the activity.
     */
    private String fileName = "";

    /**
     * What-code posted by showCommandStatusDialog with a three-second delay so the close icon
     * appears only after the command dialog has been up a while; onRelease removes it.
     */
    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;
    /**
     * Main-looper handler that runs this message and all the two-second retry and poll Runnables
     * posted below, so their view updates happen on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case TAG_HANDLE_COMMAND_DIALOG_CANCEL: {
                    // 展示取消按钮
                    mIvCommandDialogClose.setVisibility(View.VISIBLE);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Copy of the WiFi password read from the DTU in addConfigData, used to refill the password
     * field.
     */
    private String mDefaultWifiPWD = "" ;
    /**
     * Set true by addConfigData when the connection-way rule or serial prefix allows WiFi as the
     * only mode.
     */
    private boolean wifi_xfts = false;
    /**
     * Chooses between the live-status path (true) and the simple send-and-confirm path (false).
     * doDecideIsNewMethod recomputes it after device info arrives and again before each send.
     */
    private boolean mIsNewMethod = false;
	/**
	 * Mode number written to the DTU. The numbering depends on UserAPI.getLastIsPower: power units
	 * use 0 GPRS, 1 WiFi, 2 cable; others use 1 WiFi, 2 GPRS, 3 cable. The radio listeners and
	 * doNetSelected both follow this table.
	 */
	private int mNetmodeSelect;
    /**
     * Shared stop flag. Request methods return at entry and reply handlers return early while it
     * is true. Success and failure endpoints, user cancels and onRelease set it; the send button,
     * the retry button and the delayed poll in showSuccDialog clear it.
     */
    private boolean isStopRequest = false;

	/**
	 * Set from the last reply that carried DTU info. It stays null until getInfoFromDevice
	 * succeeds, and setConfig2Device tests it to decide whether to fetch info first.
	 */
	private APPInfomationData.APPDtuInfoMO mDtuInfo;//DTU信息
	/**
	 * Config read by getConfigFromDevice. Its serial drives addConfigData and doDecideIsNewMethod,
	 * and setConfig2Device copies it into the outgoing request, so all three need it non-null.
	 */
	private GetConfig.GetConfigReq mAppGetConfigReq;//app配置信息
	/**
	 * Latest status reply. It is cleared before each send and by the success and failure dialogs,
	 * so showNetworkStatusDialog does not replay an old status into a fresh dialog.
	 */
	private NetworkInfo.NetworkInfoReq mNetworkInfoReq;//DTU联网信息

    /**
     * The text of these three mode labels is reused by formatNetInfo as the mode name in the
     * networking summary.
     */
    @BindView(R.id.tv_gprs)
    TextView mTvGprs;
    @BindView(R.id.tv_wifi)
    TextView mTvWifi;
    @BindView(R.id.tv_line)
    TextView mTvLine;
    @BindView(R.id.tv_pwd)
    TextView mTvPwd;
    @BindView(R.id.et_pwd)
    MyClearEditText mEtPwd;
    @BindView(R.id.et_ssid)
    MyClearEditText mEtSsid;
    /**
     * Mode rows. addConfigData makes visible only those the DTU supports, and each radio listener
     * acts only while its own row is visible.
     */
    @BindView(R.id.rl_wifi)
    RelativeLayout mRlWifi;
    @BindView(R.id.rl_line)
    RelativeLayout mRlLine;
    @BindView(R.id.rl_gprs)
    RelativeLayout mRlGprs;
    @BindView(R.id.sw_log)
    Switch mSwLog;
    /**
     * Debug log pane appended by addLog and by status polling; initView shows it only while
     * LogUtils.DEBUG_LD_NET_CFG_LOG is on.
     */
    @BindView(R.id.tv_log)
    TextView mTvLog;
    @BindView(R.id.rb_wifi)
    RadioButton mRbWifi;
    @BindView(R.id.rb_line)
    RadioButton mRbLine;
    @BindView(R.id.rb_gprs)
    RadioButton mRbGprs;
    @BindView(R.id.iv_wifi)
    ImageView ivWifi;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.iv_gprs)
    ImageView ivGprs;
    /**
     * SSID and password block, shown only while the WiFi radio is the checked, visible mode.
     */
    @BindView(R.id.ll_wifi)
    LinearLayout mLlWifi;
    @BindView(R.id.tv_detail_title)
    TextView mTvDetailTitle;
    @BindView(R.id.ll_detail)
    LinearLayout mLlDetail;
    @BindView(R.id.rl_network_config)
    RelativeLayout mRlNetworkConfig;
    @BindView(R.id.ll_set)
    LinearLayout mLlSet;
    /**
     * Entry to the access-point settings screen. doDecideIsNewMethod only ever makes it visible,
     * so once shown it stays shown for this activity.
     */
    @BindView(R.id.tv_ap_set)
    TextView mTvApSet;
    @BindView(R.id.cb_eye)
    CheckBox mCbEye;
    @BindView(R.id.view_no_data)
    TextView mViewNoData;
    @BindView(R.id.sv)
    ScrollView mSv;
    /**
     * Root view whose background changeSystemStatusBar2White switches between white and the
     * title-bar color.
     */
    @BindView(R.id.ll_parent)
    View lLparent;


	// 网络状态弹窗
	private TextView mStep1ErrorTv;
	/**
	 * These step views and the others below are looked up in the dialog content inflated by
	 * showNetworkStatusDialog and stay null until it runs, which is why the status helpers return
	 * when mNetStatusAlertDialog is null.
	 */
	private TextView mStep2ErrorTv;
	private TextView mStep3ErrorTv;
	private TextView mStep4ErrorTv;

	private ImageView mStep1Iv;
	private ImageView mStep2Iv;
	private ImageView mStep3Iv;
	private ImageView mStep4Iv;
	private TextView mStep1Tv;
	private TextView mStep2Tv;
	private TextView mStep3Tv;
	private TextView mStep4Tv;
	TextView mTvNetworkInfo;
	LinearLayout mLlNetworkInfo;
	TextView mTvTitle;
	TextView mTvCountDown;
	MyDrawableTextView mTvDtu;
	MyDrawableTextView mTvMiddleGprs;
	MyDrawableTextView mTvMiddleRouter;
	MyDrawableTextView mTvServer;
	RelativeLayout mNetworkStepHorizontalRl;
	CardView mNetworkStepVerticalCv;
	LinearLayout mLlBt;
	Button mBtOk;
	Button mBtComplete;
	/**
	 * Countdown shown in the status dialog. Its onFinish reports a timeout through
	 * addConfigStatusData(true); the fail and server-success endpoints cancel it.
	 */
	private CountDownTimer mNetStatsTimer;
	private LinearLayout mLlStep;
	View mLineDtu2MiddleBroken;
	View mLineDtu2Middle;
	View mLineMiddle2ServerBroken;
	View mLineMiddle2Server;
	ImageView mIvDtu2Middle;
	ImageView mIvMiddle2Server;
    /**
     * Enabled only while the WiFi password is empty or at least eight characters in WiFi mode; any
     * other mode enables it.
     */
    @BindView(R.id.bt_send_to_dtu)
    Button mBtSendToDtu;
	/**
	 * Length the current mNetStatsTimer was built with, so showNetworkStatusDialog can restart the
	 * existing timer instead of building a new one.
	 */
	private long mMillisInFuture;
	/**
	 * Status dialog. The send button nulls it so it is rebuilt, and the status endpoints skip all
	 * view work while it is null.
	 */
	private AlertDialog mNetStatusAlertDialog;

	private final boolean isZh = false;// 是否是中文文本
	/**
	 * Set once setConfig2Device gets past the device-info check. After that, status replies follow
	 * the sent settings instead of the DTU's own last state, and onFault never stops polling.
	 */
	private boolean mIsHaveSetConfig = false;// 是否配置过
	/**
	 * Lets the status dialog pop up on the first status reply only, while no config has been sent.
	 */
	private boolean mGetConfigStatusFromDeviceFirst = true;// 是否首次获取联网状态
	/**
	 * Retry counter shared by getConfigFromDevice and setConfig2Device and tested as mRetryNum++
	 * <= mRetryNumMax. Starting at 0 with a max of 20, retries run at counts 0 through 20, so 21
	 * retries follow the first try. Setting it to the max leaves exactly one more retry.
	 */
	private int mRetryNum = 0;
	private int mRetryNumMax = 20;

	/**
	 * Count of failed status polls. Once it reaches four without a config having been sent,
	 * polling stops.
	 */
	private int mGetConfigStatusFromDeviceFailCount = 0;

	private final boolean mIsFirstShowPwd = true;
	/**
	 * Tracks foreground state through onPause and onResume.
	 */
	private boolean isActivityVisiable = true;

	/**
	 * Bottom sheet listing nearby SSIDs; rebuilt on each showWifiListSheetTable call.
	 */
	private BottomDialog mWifiListActionSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	    // Keeps the screen on through the long device exchanges and the 60–70 second status
	    // countdowns.
	    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	    StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));//这里设置背景颜色
        setContentView(R.layout.activity_network_config_cb_v_3);
        // Binding must come before initView and initListener, which both use the bound views.
        ButterKnife.bind(this);
        // Registers for the debug-log events handled in onMessageEvent; onRelease unregisters.
        EventBus.getDefault().register(this);

        setTitleName("add_The_network_configuration");

	    boolean isDebugLog = LogUtils.DEBUG_LD_NET_CFG_LOG;

        showBack();
        // Clears the exit flag that onRelease, the complete button and the startup timeout set to
        // true.
        UserAPI.putLdIsExit(mContext, false);

        initTest();
        initView();
        initListener();

	    // Runs 24 hours at one-second ticks, 86,400 checks in all, each one testing that the phone
	    // is still on the DTU's WiFi.
	    mTimer = new TimeCount(1000 * 60 * 60 * 24, 1000);// 构造CountDownTimer对象
	    mTimer.start();// 开始计时

	    // Runs before the first sendMessage, which is delayed two seconds by the post below.
	    ClientTestCb.main();

	    // The first config read starts two seconds after creation. Its reply leads to the
	    // device-info read and from there to the rest of the flow.
	    mHandler.postDelayed(new Runnable() {
		    @Override
		    public void run() {
                getConfigFromDevice();
		    }
	    }, 2000);

	    // For power units the command dialog opens at once in its "communication" form. Its
	    // 60-second timeout then marks the exchange as failed if the dialog is still spinning.
	    if (UserAPI.getLastIsPower(mContext)){
		    showCommandStatusDialog(false);
	    }
    }

	private void onDebugLogCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Flips the process-wide debug flag. Besides the log pane, this flag keeps the page open
		// when the command dialog or success dialog is closed.
		LogUtils.DEBUG_LD_NET_CFG_LOG = isChecked;
		mTvLog.setVisibility(isChecked ? View.VISIBLE : View.GONE);
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.isActivityVisiable = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.isActivityVisiable = true;

	}

	private void initView() {
        mViewNoData.setText("add_Data_acquisition_failure");

	    if (LogUtils.DEBUG_LD_NET_CFG_LOG){
		    mTvLog.setVisibility(View.VISIBLE);
	    }

	    // One cached prompt string serves as the hint for both the SSID and password fields.
	    String language = LanguageUtils.getStringFromCache("build_Please_enter");
	    mEtPwd.setHint(language);
	    mEtSsid.setHint(language);
    }

	@OnLongClick(R.id.cb_wifi_list)
	boolean onWifiListLongClick(View v) {
		// This path skips the location-service and permission checks that the click handler on the
		// same view makes before scanning.
		mWifiList = NetWorkUtil.getWifiList(mContext);
		if (mWifiList == null || mWifiList.size() <= 0) {
			ToastUtils.showMessage(mContext, "ld_get_wifi_list_fail");
		} else {
			showWifiListSheetTable();
		}
		// Returning true consumes the long press, so the click handler for this view does not also
		// run.
		return true;
	}

	private TimeCount mTimer;

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(MessageEvent event) {
		switch (event.messageType) {
			// Both event types append to the log pane. The CLEAR type only marks its timestamp
			// with an up-arrow.
			case REFRSH_LD_NET_CFG_LOG_CLEAR:
			{
				addLog(event.getData(), true);
			}
			break;
			case REFRSH_LD_NET_CFG_LOG: {
				addLog(event.getData(), false);
			}
			break;
			default:
				break;
		}
	}

	private void initListener() {

		// Touching outside cancels the loading dialog. The cancel listener is empty, so the hide
		// stops no request.
		getLoadingDialogView().setCanceledOnTouchOutside(true);
		getLoadingDialogView().setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
			}
		});

		mRbWifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// When WiFi becomes the checked, visible mode, the mode is set to 1 under both
				// numberings, the send button follows the password rule, and the WiFi icon is
				// highlighted. Any other change re-enables the button, because the rule applies to
				// WiFi only.
				if (mRlWifi.getVisibility() == View.VISIBLE && isChecked) {
					if (UserAPI.getLastIsPower(mContext)) {
						mNetmodeSelect = 1;
					} else {
						mNetmodeSelect = 1;
					}
					mLlWifi.setVisibility(View.VISIBLE);
					String pwd = mEtPwd.getText().toString();
					// Same rule as the text watcher: for example, "" or "abcdefgh" enables the
					// button and "abc" disables it.
					mBtSendToDtu.setEnabled(pwd.length() == 0 || pwd.length() >= 8);
					mTvDetailTitle.setText("Select_WiFi_prompt");
					mLlDetail.setVisibility(View.VISIBLE);

					ivWifi.setImageDrawable(getDrawable(R.mipmap.network_wifi_check));
					ivGprs.setImageDrawable(getDrawable(R.mipmap.network_gprs_v_3));
					ivLine.setImageDrawable(getDrawable(R.mipmap.network_line_v_3));
				}else {
					mBtSendToDtu.setEnabled(true);
				}
			}
		});
		mRbGprs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// GPRS is 0 for power units and 2 otherwise, matching doNetSelected.
				if (mRlGprs.getVisibility() == View.VISIBLE && isChecked) {
					if (UserAPI.getLastIsPower(mContext)) {
						mNetmodeSelect = 0;
					} else {
						mNetmodeSelect = 2;
					}
					mLlWifi.setVisibility(View.GONE);
					mTvDetailTitle.setText("Insert_SIM_card");
					mLlDetail.setVisibility(View.VISIBLE);

					ivWifi.setImageDrawable(getDrawable(R.mipmap.network_wifi_v_3));
					ivGprs.setImageDrawable(getDrawable(R.mipmap.network_gprs_check));
					ivLine.setImageDrawable(getDrawable(R.mipmap.network_line_v_3));
				}
			}
		});
		mRbLine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Cable is 2 for power units and 3 otherwise, matching doNetSelected.
				if (mRlLine.getVisibility() == View.VISIBLE && isChecked) {
					if (UserAPI.getLastIsPower(mContext)) {
						mNetmodeSelect = 2;
					} else {
						mNetmodeSelect = 3;
					}

					mLlWifi.setVisibility(View.GONE);
					mTvDetailTitle.setText("Select_cable_prompt");
					mLlDetail.setVisibility(View.VISIBLE);

					ivWifi.setImageDrawable(getDrawable(R.mipmap.network_wifi_v_3));
					ivGprs.setImageDrawable(getDrawable(R.mipmap.network_gprs_v_3));
					ivLine.setImageDrawable(getDrawable(R.mipmap.network_line_check));
				}
			}
		});

		mCbEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked){
					mEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				}else {
					mEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
				}
				// After the hide or show swap, the cursor is put back after the last character.
				mEtPwd.setSelection(mEtPwd.getText().toString().length());
			}
		});



		// With long press disabled and the action mode refused below, the password field offers no
		// copy or paste menu.
		mEtPwd.setLongClickable(false);

		mEtPwd.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
			@Override
			public boolean onCreateActionMode(ActionMode mode, Menu menu) {
				// Returning false stops the selection action mode from being created at all.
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

				// Runs after every edit, including the setText calls made by addConfigData, the
				// SSID picker and the focus listener.
				String pwd = mEtPwd.getText().toString();

				if (mRlWifi.getVisibility() == View.VISIBLE && mRbWifi.isChecked()){
					// 密码为空或不少于8位时可下发
					mBtSendToDtu.setEnabled((pwd.length() == 0 || pwd.length() >= 8));
				}else {
					mBtSendToDtu.setEnabled(true);
				}
			}
		});
		mEtPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Gaining focus wipes the field and shows the eye toggle, so a password loaded
				// from the DTU must be retyped to change it; the SSID field keeps its text.
				if (hasFocus){
					mCbEye.setVisibility(View.VISIBLE);
					mEtPwd.setText("");
				}
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the page directly; finish also runs onRelease, which stops timers and
		// pending requests.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

    @OnClick({R.id.default_title_back, R.id.bt_send_to_dtu, R.id.cb_wifi_list,R.id.rb_wifi,R.id.rb_line, R.id.rb_gprs, R.id.tv_ap_set,R.id.default_right_image,R.id.rl_wifi,R.id.rl_gprs,R.id.rl_line})
    public void onViewClicked(View view) {
	    // Hides the keyboard before any click is handled so dialogs and sheets are not covered.
	    hideSoftInputFromWindow();
        switch (view.getId()) {
            case R.id.default_title_back:
                finish();
                break;
            case R.id.bt_send_to_dtu:
                // A fresh send clears the stop flag and restores a budget of 21 retries. Nulling
                // the dialog and the status forces the status dialog to be rebuilt and stops an
                // old status from being replayed.
                isStopRequest = false;
	            mRetryNum = 0;
	            mRetryNumMax = 20;
	            mNetStatusAlertDialog = null;
	            mNetworkInfoReq = null;
                setConfig2Device();
                break;
            case R.id.rb_wifi:
            // Rows and radios act as one exclusive group; the listener of the radio that ends up
            // checked updates the mode and the UI.
            case R.id.rl_wifi:{
                mRbLine.setChecked(false);
	            mRbGprs.setChecked(false);
	            mRbWifi.setChecked(true);
                break;
            }
			case R.id.rb_line:
			case R.id.rl_line:{
				mRbLine.setChecked(true);
				mRbGprs.setChecked(false);
				mRbWifi.setChecked(false);
				break;
			}case R.id.rb_gprs:
			case R.id.rl_gprs:{
				mRbLine.setChecked(false);
				mRbGprs.setChecked(true);
				mRbWifi.setChecked(false);
				break;
			}case R.id.default_right_image:
			case R.id.tv_ap_set:{
				// 设置WiFi账号密码
				Intent intent = new Intent(this, LdDtuApSetActivity.class);
				// Needs mAppGetConfigReq, so this works only after the config read has succeeded.
				// The request is also put in a static on GenerateDataCb for the next screen.
				intent.putExtra("ssid", mAppGetConfigReq.getDtuApSsid().toStringUtf8());
				intent.putExtra("pwd", mAppGetConfigReq.getDtuApPass().toStringUtf8());
				GenerateDataCb.mAppGetConfigReq = mAppGetConfigReq;
				startActivity(intent);
				break;
			}
			case R.id.cb_wifi_list:{
				// If location is off, the settings prompt from isOpenGPS is shown and no
				// permission request is made.
				if (!isOpenGPS()) {
					return;
				}

				AndPermission.with(mContext)
						.permission(Permission.Group.LOCATION)
						.onGranted(new Action() {
							@Override
							public void onAction(List<String> permissions) {
								// Location is checked again after the grant, since the user may
								// have been away from the prompt.
								if (!isOpenGPS()) {
									return;
								}

								mWifiList = NetWorkUtil.getWifiList(mContext);
								if (mWifiList != null && mWifiList.size() > 0) {
									showWifiListSheetTable();
								} else {
									ToastUtils.showMessage(mContext, "ld_get_wifi_list_fail");
								}
							}
						})
						.onDenied(new Action() {
							@Override
							public void onAction(List<String> permissions) {
								ToastUtils.showMessage(mContext, "permission_fail_location");
								// On denial, the user is sent to the app's permission page after
								// the toast.
								PermissionPageManagement.goToSetting(mContext);
							}
						})
						.start();
				break;
			}
            default:
                break;
        }
    }

    private ArrayList<String> mWifiList;

    /**
     * 显示wifi列表
     */
    private void showWifiListSheetTable() {
        String cancelBtnTitle = LanguageUtils.getStringFromCache("mine_alert_cancel");
        mWifiListActionSheet = BottomDialog.newInstance(null, cancelBtnTitle, mWifiList.toArray(new String[mWifiList.size()]));
        mWifiListActionSheet.show(getSupportFragmentManager(), "dialog");
        mWifiListActionSheet.setListener(ind -> {
            // An index equal to the list size is skipped. For a three-entry list, 0–2 pick a
            // network and fill the SSID, and 3 changes nothing. A pick also empties the password
            // field.
            if (ind != mWifiList.size()) {
                String ssid = mWifiList.get(ind);
                mEtSsid.setText(ssid);
                mEtPwd.setText("");
            }
        });
    }

    /**
     * The GPS or the network provider counts. When both are off, the settings dialog is shown and
     * false is returned at once, without waiting.
     */
    private boolean isOpenGPS() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean open = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!open) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(LanguageUtils.getStringFromCache("d_gps_title"));
            builder.setMessage(LanguageUtils.getStringFromCache("d_gps_tip"));
            builder.setPositiveButton(LanguageUtils.getStringFromCache("d_set"), new DialogInterface.OnClickListener() {
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
		            Intent intent = new Intent(
				            Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		            // Opens the system location settings with request code 0.
		            startActivityForResult(intent, 0);
	            }
            });
            builder.setNeutralButton(LanguageUtils.getStringFromCache("mine_alert_cancel"),  new DialogInterface.OnClickListener() {
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
		            // Dismisses only while the activity is alive, since the builder's dialog
		            // belongs to this activity's window.
		            if (!isDestroyed()){
                        dialog.dismiss();
                    }
	            }
            });
            builder.show();
        }
        return open;
    }

	// ①获取DTU信息
	private void getInfoFromDevice(final boolean isInit) {
		// With isInit true (from the config reply), the reply goes on to choose the polling or
		// settings path. With isInit false (from setConfig2Device), the reply only stores mDtuInfo
		// and reruns doDecideIsNewMethod, and the send must be started again.
		if (isFinishing() || isDestroyed()) {
			return;
		}
		if (isStopRequest) {
			return;
		}

		APPInfomationData.APPInfoDataResDTO.Builder appInfoDataRes = APPInfomationData.APPInfoDataResDTO.newBuilder();
		// The request carries the phone's current time twice, as a formatted string and as a
		// number, plus the same fixed offset used by every request in this class.
		appInfoDataRes.setYmdHms(DeviceUtils.toByteString(DateUtil.dateFormat.format(new Date(System.currentTimeMillis()))));
		appInfoDataRes.setTime(DeviceUtils.getCurrentTime());
		appInfoDataRes.setOffset(28800);
		APPInfomationData.APPInfoDataResDTO appInfoDataRes2 = appInfoDataRes.build();
		DeviceUtils.printStart("【发送】： APPInfoDataRes ");
		addLog("信息帧", false);
		DeviceUtils.linePbObj(appInfoDataRes2);
		JLog.json(MyJsonFormat.printToString(appInfoDataRes2));
		// The operation code depends on whether the unit is a power unit; the same code is passed
		// both to dataPacket and to sendMessage.
		int operCode = 0;
		if (UserAPI.getLastIsPower(mContext)) {
			operCode = (short) 0xA301;
		} else {
			operCode = (short) 0x8302;
		}
		byte[] bytes = DeviceUtils.dataPacket((short) operCode, appInfoDataRes2.toByteArray());

		// The activity state is checked again right before sending, since building and logging the
		// packet happen after the first check.
		if (isFinishing() || isDestroyed()) {
			return;
		}
		ClientTestCb.sendMessage((short) operCode, bytes, new ClientTestCb.NettyCallback() {
			@Override
			public void onMessage(byte[] responsePayload) {
				if (isFinishing() || isDestroyed()) {
					return;
				}
                if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                    // Updates the command dialog text only while it is up; on the new-method path
                    // it may already be closed.
                    mTvDialogTextView.setText("add_cn_DTU_uploading_data");
                }
				try {
					dismissLoadingDialog();

					DeviceUtils.printStart("【回调】： APPInfoDataReq ");
					APPInfomationData.APPInfoDataReqDTO appInfoDataReq = APPInfomationData.APPInfoDataReqDTO.parseFrom(responsePayload);
					DeviceUtils.linePbObj(appInfoDataReq);
					JLog.json(MyJsonFormat.printToString(appInfoDataReq));

					// The reply is parsed and logged before this check, so a cancelled exchange
					// still shows in the logs.
					if (isStopRequest) {
						LogUtils.d("用户已取消请求");
						return;
					}
					// A reply without DTU info is re-requested after two seconds. This retry, like
					// the ones in the catch and onFault below, has no count limit; it ends when
					// isStopRequest is set or the activity finishes.
					if (appInfoDataReq == null || !appInfoDataReq.hasMAPPDtuInfo()) {
						mHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								getInfoFromDevice(isInit);
							}
						}, 2000);
						return;
					}

					mDtuInfo = appInfoDataReq.getMAPPDtuInfo();

					// 数据正常，判断是否新方式
					doDecideIsNewMethod();

					if (isInit) {
						if (mIsNewMethod) {
							// 获取联网状态
							getConfigStatusFromDevice();
						} else {
							cancleCommandStatusDialog();

                            // 距上次与服务器通信不超过1800秒
                            long pastTime = System.currentTimeMillis() / 1000 - mDtuInfo.getCommunicationTime();
                            // getCommunicationTime is handled as epoch seconds. If the DTU last
                            // reached the server 1,000 s ago, 1,000 ≤ 1,800 and the dialog shows;
                            // at 2,000 s it does not.
                            if (pastTime <= 30 * 60) {
                                // 弹框显示最近一次联网信息
                                String netInfo = formatNetInfo(false);
                                showTipDialog("Latest_Networking_information", netInfo);
                            }

							// On this path the settings panel appears without any status polling.
							showUI();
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
			public void onFault(String cause) {
				if (isFinishing() || isDestroyed()) {
					return;
				}
				// 获取失败，重试
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						getInfoFromDevice(isInit);
					}
				}, 2000);
			}
		}, true, 4);
	}

    private void cancleCommandStatusDialog() {
        // Dismisses only a showing dialog on a live activity. The loading dialog is dismissed in
        // every case, which does nothing for power units (see dismissLoadingDialog).
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }
	    dismissLoadingDialog();
    }

	private void showUI() {
		// 延迟显示
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				mLlSet.setVisibility(View.VISIBLE);
				mRlNetworkConfig.setVisibility(View.VISIBLE);
			}
		}, 300);
	}

	private void doDecideIsNewMethod() {
		// 根据DTU信息，判断是否新方式
		mIsNewMethod = false;
		// A DTU whose serial the rules cache marks as "plus" is on the new method with AP
		// settings, whatever its firmware.
		if (DtuRulesCache.getDtuIsModuleDtuPlus(mAppGetConfigReq.getDtuSn().toStringUtf8())) {
			mIsNewMethod = true;
			mTvApSet.setVisibility(View.VISIBLE);
		}else if (NetWorkUtil.getWifiSsidIsDtuOem9(mContext) || NetWorkUtil.getWifiSsidIsDtuInner(mContext)) {
			mIsNewMethod = true;
			mTvApSet.setVisibility(View.VISIBLE);
		} else if (NetWorkUtil.getWifiSsidIsDtuPro(mContext)) {

			// Division by 256 keeps the high byte of the hardware code. For example, 0x9112 / 256
			// = 0x91, which is one of the two values that set isE6.
			int dtuHw2 = mDtuInfo.getDtuHw() / 256;
			boolean isE6 = false;
			if (dtuHw2 == 0x91 || dtuHw2 == 0x98) {
				isE6 = true;
			}

			// Software below 521 uses the old method. From 521 it uses the new one, except that an
			// isE6 unit with WiFi checked stays on the old method. Because the WiFi radio is read
			// here, setConfig2Device reruns this just before sending.
			if (mDtuInfo.getDtuSw() < 521) {
				mIsNewMethod = false;
			} else {
				if (isE6 && mRbWifi.isChecked()) {
					mIsNewMethod = false;
				} else {
					mIsNewMethod = true;
				}
			}

			if (mDtuInfo.getDtuSw() >= 527) {
				mTvApSet.setVisibility(View.VISIBLE);
			}
		} else if (NetWorkUtil.getWifiSsidIsDtuLite(mContext)) {
			mIsNewMethod = false; // 默认旧方式

			int dtuHw2 = mDtuInfo.getDtuHw() / 256;

			// Division by 4096 keeps the top hex digit of the 16-bit hardware code, so 0x6400
			// lands in case 0x6 and 0x8E10 in case 0x8. Other top digits keep the old method.
			switch (mDtuInfo.getDtuHw() / 4096) {
				case 0x6: {
					if (mDtuInfo.getDtuSw() < 775) {
						mIsNewMethod = false;
					} else {
						mIsNewMethod = true;
					}
					if (LogUtils.DEBUG_LD_NET_CFG_LOG) {
						ToastUtils.showMessageLong(mContext, mDtuInfo.getDtuHw() + "\n" + mDtuInfo.getDtuHw() / 256);
					}
					// Overrides the firmware test: hardware 0x6400 with software 800 first becomes
					// new, then is forced back to old here.
					if (mDtuInfo.getDtuHw() / 256 == 0x64) {
						mIsNewMethod = false;
					}
					if (mDtuInfo.getDtuSw() >= 776) {
						mTvApSet.setVisibility(View.VISIBLE);
					}

					break;
				}
				case 0x7: {
					if (mDtuInfo.getDtuSw() < 520) {
						mIsNewMethod = false;
					} else {
						mIsNewMethod = true;
					}
					if (mDtuInfo.getDtuSw() >= 521) {
						mTvApSet.setVisibility(View.VISIBLE);
					}
					break;
				}
				case 0x8: {
					if (mDtuInfo.getDtuSw() < 520) {
						mIsNewMethod = false;
					} else {
						mIsNewMethod = true;
					}
					// Within the 0x8 family, high byte 0x8E stays on the old method at any
					// software version.
					if (dtuHw2 == 0x8E) {
						mIsNewMethod = false;
					}
					if (mDtuInfo.getDtuSw() >= 521) {
						mTvApSet.setVisibility(View.VISIBLE);
					}
					break;
				}
			}
		}
	}

	// ②获取DTU配置信息
	private void getConfigFromDevice() {
		// Step ② of the startup chain. Its reply fills the settings and then calls
		// getInfoFromDevice(true).
		if (isFinishing() || isDestroyed()) {
			return;
		}

		if (isStopRequest) {
			return;
		}

		GetConfig.GetConfigRes.Builder appGetConfigRes = GetConfig.GetConfigRes.newBuilder();
		appGetConfigRes.setTime(DeviceUtils.getCurrentTime());
		appGetConfigRes.setOffset(28800);
		GetConfig.GetConfigRes appGetConfigRes2 = appGetConfigRes.build();
		DeviceUtils.printStart("【发送】： GetConfigRes ");
		addLog("获取配置", false);
		DeviceUtils.linePbObj(appGetConfigRes2);
		JLog.json(MyJsonFormat.printToString(appGetConfigRes2));
		int operCode = 0;
		// Operation code chosen by the power-unit flag, as in getInfoFromDevice.
		if (UserAPI.getLastIsPower(mContext)) {
			operCode = (short) 0xA309;
		} else {
			operCode = (short) 0xDB08;
		}
		byte[] bytes = DeviceUtils.dataPacket((short) operCode, appGetConfigRes2.toByteArray());

		if (isFinishing() || isDestroyed()) {
			return;
		}

		ClientTestCb.sendMessage((short) operCode, bytes, new ClientTestCb.NettyCallback() {
			@Override
			public void onMessage(byte[] responsePayload) {
				if (isFinishing() || isDestroyed()) {
					return;
				}

				if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
					mTvDialogTextView.setText("add_cn_DTU_uploading_data");
				}

				// Any reply sets the counter to the max, so a parse failure still gets one retry
				// (20 ≤ 20) and a second failure stops (21 > 20). This leaves the counter high,
				// and the send button resets it.
				mRetryNum = mRetryNumMax;
				try {
					dismissLoadingDialog();

					DeviceUtils.printStart("【回调】： GetConfigReq ");
					mAppGetConfigReq = GetConfig.GetConfigReq.parseFrom(responsePayload);
					DeviceUtils.linePbObj(mAppGetConfigReq);
					JLog.json(MyJsonFormat.printToString(mAppGetConfigReq));

					if (isStopRequest) {
						LogUtils.d("用户已取消请求");
						return;
					}

					if (mHandler != null) {
						mHandler.removeMessages(0);
					}
					// addConfigData may finish the activity for an unsupported serial.
					// getInfoFromDevice then returns at its isFinishing check.
					addConfigData();

					// ① 获取DTU信息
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
			public void onFault(String cause) {
				if (isFinishing() || isDestroyed()) {
					return;
				}
				dismissLoadingDialog();
				// Faults use the shared budget: from 0, retries are scheduled at counts 0 through
				// 20, two seconds apart, and the 22nd fault stops silently.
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

	private void getConfigStatusFromDevice() {
		if (isFinishing() || isDestroyed()) {
			return;
		}

		if (isStopRequest) {
			return;
		}


		// The command dialog closes before each poll, so live status is shown only in the status
		// dialog.
		cancleCommandStatusDialog();
		NetworkInfo.NetworkInfoRes.Builder networkInfoRes = NetworkInfo.NetworkInfoRes.newBuilder();
		networkInfoRes.setTime(DeviceUtils.getCurrentTime());
		networkInfoRes.setOffset(28800);
		NetworkInfo.NetworkInfoRes networkInfoRes2 = networkInfoRes.build();
		DeviceUtils.printStart("【发送】： NetworkInfoRes ");
		addLog("获取状态", false);
		DeviceUtils.linePbObj(networkInfoRes2);
		JLog.json(MyJsonFormat.printToString(networkInfoRes2));
		int operCode = 0;
		// Unlike the other requests, the status request uses one operation code for both unit
		// types.
		operCode = (short) 0xA314;
		byte[] bytes = DeviceUtils.dataPacket((short) operCode, networkInfoRes2.toByteArray());

		if (isFinishing() || isDestroyed()) {
			return;
		}

		ClientTestCb.sendMessage((short) operCode, bytes, new ClientTestCb.NettyCallback() {
			@Override
			public void onMessage(byte[] responsePayload) {
				if (isFinishing() || isDestroyed()) {
					return;
				}
				try {
					dismissLoadingDialog();

					DeviceUtils.printStart("【回调】： NetworkInfoReq ");
					mNetworkInfoReq = NetworkInfo.NetworkInfoReq.parseFrom(responsePayload);
					DeviceUtils.linePbObj(mNetworkInfoReq);
					JLog.json(MyJsonFormat.printToString(mNetworkInfoReq));

					cancleCommandStatusDialog();

					addLog(mNetworkInfoReq.toString(), false);

					if (LogUtils.DEBUG_LD_NET_CFG_LOG && mNetworkInfoReq.getNetSetState() != 0){
						ToastUtils.showMessageLong(mContext, "netSetState ==== " + mNetworkInfoReq.getNetSetState() );
						LogUtils.e(TAG, "netSetState ==== " + mNetworkInfoReq.getNetSetState() );
					}
					// The raw set-state is appended to the log pane on every reply, even when the
					// pane is hidden.
					mTvLog.setText(mTvLog.getText().toString() + "\n" + mNetworkInfoReq.getNetSetState());

					if (isStopRequest) {
						LogUtils.d("用户已取消请求");
						return;
					}

					// Without a sent config, the DTU's own state decides. A nonzero work state
					// shows success and ends polling. A zero set time maps a timeout once and
					// stops scheduling. Otherwise the first reply opens the dialog, and each reply
					// is mapped while polling continues.
					if (!mIsHaveSetConfig) {
						// 没有做过联网配置，根据设备上报的状态展示
						cancleCommandStatusDialog();

						// 联网中
						if (mNetworkInfoReq.getNetWorkState() != 0) {
							// 有联网状态
							showNetworkStatusDialog();
							showUI();
							// Work mode 0 is treated as GPRS here and in formatNetInfo, so the
							// middle icon shows the network instead of the router.
							updateNetStatusMiddle(mNetworkInfoReq.getNetWorkMod() == 0);
							middle2ServerSucc();
							return;
						}

						// 无联网状态，且无配置时间
						if (mNetworkInfoReq.getNetSetTime() == 0) {
							showNetworkStatusDialog();
							showUI();
							updateNetStatusMiddle(mNetworkInfoReq.getNetWorkMod() == 0);
							addConfigStatusData(true);
							return;
						}

						// 首次获取时弹出状态窗口
						if (mGetConfigStatusFromDeviceFirst) {
							mGetConfigStatusFromDeviceFirst = false;
							showNetworkStatusDialog();
							showUI();
						}

						addConfigStatusData(false);
					} else {
						// After a config has been sent, each reply is mapped; endpoints that set
						// isStopRequest end polling, because the next scheduled poll returns at
						// entry.
						addConfigStatusData(false);
					}


					// 下一次获取
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							getConfigStatusFromDevice();
						}
					}, 2000);

				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
					// 出现异常，重试
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							getConfigStatusFromDevice();
						}
					}, 2000);
				}
			}

			@Override
			public void onFault(String cause) {
				if (isFinishing() || isDestroyed()) {
					return;
				}
				// 获取失败，中间可以重试，最后停止获取
				LogUtils.d("getConfigStatusFromDevice", "onFault");
				dismissLoadingDialog();
				// Counts every fault, including those after a config was sent; there the count is
				// ignored and polling continues.
				mGetConfigStatusFromDeviceFailCount = mGetConfigStatusFromDeviceFailCount + 1;

				// Without a sent config, the fourth fault closes the command dialog, shows the
				// settings and schedules no further poll.
				if (!mIsHaveSetConfig && mGetConfigStatusFromDeviceFailCount >= 4) {
					// 没有配置过，多次失败后停止获取
					long pastTime = System.currentTimeMillis() / 1000 - mDtuInfo.getCommunicationTime();

					cancleCommandStatusDialog();
					showUI();

				} else {
					// 下一次获取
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


	private void updateNetStatusMiddle(boolean isGprs) {
		// INVISIBLE rather than GONE keeps the hidden icon's space, so only one of router or
		// network shows in the same place.
		if (isGprs){
			mTvMiddleRouter.setVisibility(View.INVISIBLE);
			mTvMiddleGprs.setVisibility(View.VISIBLE);
		}else {
			mTvMiddleRouter.setVisibility(View.VISIBLE);
			mTvMiddleGprs.setVisibility(View.INVISIBLE);
		}

	}

	private void addConfigStatusData(boolean isTimeout) {
		int status = 0;
		// On a timeout, the failing hop is worked out from the connection lines already drawn, and
		// the mode from the live status if any, otherwise from the selected radio.
		if (isTimeout) {
			int mode = 0;
			// 类型
			if (mNetworkInfoReq != null) {
				// After a config send, the mode the DTU was told to use counts; before that, the
				// mode it is actually using counts.
				if (mIsHaveSetConfig){
					mode = mNetworkInfoReq.getNetSetMod();
				}else {
					mode = mNetworkInfoReq.getNetWorkMod();
				}
			} else {
				mode = mNetmodeSelect;
				if (!UserAPI.getLastIsPower(mContext)) {
					// Converts the non-power numbering to the status numbering. For example, 2
					// (GPRS) becomes 0, 3 (cable) becomes 2, and 1 stays 1. Any other value gives
					// -1, which matches no case, so the status stays 0.
					mode = mNetmodeSelect == 1 ? 1 : mNetmodeSelect == 2 ? 0 : mNetmodeSelect == 3 ? 2 : -1;
				}
			}

			// dtu2Middle上次状态
			if (!mLineDtu2Middle.isShown() && !mLineMiddle2ServerBroken.isShown()) {
				switch (mode) {
					case 0: {//GPRS
						status = ELdNetworkConfigStatusItem.GPRS_JZ_FAIL.getKey();
						break;
					}
					case 1: { //WIFI(从路由器)
						status = ELdNetworkConfigStatusItem.WIFI_ROUTER_FAIL.getKey();
						break;
					}
					case 2: { //网线
						status = ELdNetworkConfigStatusItem.LINE_ROUTER_FAIL.getKey();
						break;
					}
				}
			} else if (mLineDtu2Middle.isShown() && mLineMiddle2ServerBroken.isShown()) {
				switch (mode) {
					case 0: {//GPRS
						status = ELdNetworkConfigStatusItem.GPRS_SERVER_FAIL.getKey();
						break;
					}
					case 1: { //WIFI
						status = ELdNetworkConfigStatusItem.WIFI_SERVER_FAIL.getKey();
						break;
					}
					case 2: { //网线
						status = ELdNetworkConfigStatusItem.LINE_SERVER_FAIL.getKey();
						break;
					}
				}
			}
		} else {
			// 获取到的最新状态
			if (mNetworkInfoReq != null) {
				// Without a timeout, the DTU's reported set-state is used as is; with no status
				// yet it stays 0.
				status = mNetworkInfoReq.getNetSetState();
			}
		}

		// The int is mapped through ELdNetworkConfigStatusItem.valueOf. Items not listed reach
		// default and leave the dialog unchanged.
		switch (ELdNetworkConfigStatusItem.valueOf(status)) {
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
			case WIFI_ROUTER_PWD_ERROR:
				dtu2MiddleFail("Password_mistake", "wifi_Password_mistake");
				break;
			case WIFI_ROUTER_NOT_FIND_ROUTER:
				dtu2MiddleFail("Router_SSID_Unavailable", "wifi_Unable_to_find_router");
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
	 * DTU到中间节点 失败
	 */
	private void dtu2MiddleFail(String s, String errMsg) {
		// Stops polling and the countdown before the dialog check, so they end even when no status
		// dialog is up.
		isStopRequest = true;
		if (mNetStatsTimer != null) {
			mNetStatsTimer.cancel();
		}

		if (mNetStatusAlertDialog == null) {
			return;
		}

		mTvTitle.setText(s);
		// The plain title is saved for the tick handler, which appends the seconds left to it.
		mTvTitleStr = mTvTitle.getText().toString();

		mTvTitle.setTextColor(getResources().getColor(R.color.new_red));

		mLineDtu2MiddleBroken.clearAnimation();

		mIvDtu2Middle.setImageResource(R.mipmap.ld_network_status_no);
		mIvDtu2Middle.setVisibility(View.VISIBLE);

		mStep3ErrorTv.setText(errMsg);

		mBtOk.setText("To_reconfigure");
		// The horizontal step view gets 80 dp of vertical padding and the step list 20 dp, the
		// same as in the other two endpoints.
		int dp80 = DensityUtil.dp2px(80);
		mNetworkStepHorizontalRl.setPadding(0, dp80, 0, dp80);
		int dp20 = DensityUtil.dp2px(20);
		mLlStep.setPadding(0, dp20, 0, dp20);
		mBtOk.setVisibility(View.VISIBLE);

		mStep2Iv.clearAnimation();
		mStep2Iv.setImageResource(R.mipmap.network_status_succ);
		mStep3Iv.clearAnimation();
		mStep3Iv.setImageResource(R.mipmap.network_status_error);
		mStep3Tv.setTextColor(getResources().getColor(R.color.new_text_color_3C4C68));
		mStep3ErrorTv.setVisibility(View.VISIBLE);
		mStep3ErrorTv.setText(errMsg);


		mTvDtu.setTextColor(getResources().getColor(R.color.text_green_color_no_theme));
		mTvDtu.setDrawableSrc(R.mipmap.network_status_dtu_check);
	}

	/**
	 * DTU到中间节点 成功，连接服务器中
	 */
	private void dtu2MiddleSucc(String s) {
		// The flickering server line is made visible by this method and by middle2ServerFail. This
		// return keeps repeated hop-one successes from restarting the animations or overwriting a
		// server failure.
		if (mLineMiddle2ServerBroken.getVisibility() == View.VISIBLE) {
			return;
		}

		if (mNetStatusAlertDialog == null) {
			return;
		}

		mTvTitle.setText(s);
		mTvTitleStr = mTvTitle.getText().toString();

		mLineDtu2MiddleBroken.clearAnimation();

		mLineDtu2Middle.setVisibility(View.VISIBLE);

		mTvTitle.setTextColor(getResources().getColor(R.color.new_text_color_101820));

		mIvDtu2Middle.setVisibility(View.VISIBLE);

		mLineMiddle2ServerBroken.setVisibility(View.VISIBLE);
		AnimationUtils.setFlickerAnimation(mLineMiddle2ServerBroken);

		// Unlike the endpoints, this leaves isStopRequest and the countdown running, so polling
		// continues until the server hop resolves.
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
	 * 中间节点到服务器 成功
	 */
	private void middle2ServerSucc() {
		// Ends polling and the countdown first. The summary below calls formatNetInfo(true), which
		// reads mNetworkInfoReq, so this must only run once a status has been received.
		isStopRequest = true;
		if (mNetStatsTimer != null) {
			mNetStatsTimer.cancel();
		}

		if (mNetStatusAlertDialog == null) {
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

		// The button row turns horizontal so "reconfigure" and "complete" sit side by side; the
		// step list is hidden in favour of the summary.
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
	 * 中间节点到服务器 失败
	 */
	private void middle2ServerFail(String s, String errMsg) {
		// Ends polling and the countdown before the dialog check, like dtu2MiddleFail.
		isStopRequest = true;
		if (mNetStatsTimer != null) {
			mNetStatsTimer.cancel();
		}
		if (mNetStatusAlertDialog == null) {
			return;
		}

		mTvTitle.setText(s);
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
		// Hides any summary left from an earlier success, since this dialog's views are reused.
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
		mStep4ErrorTv.setText(errMsg);


		mTvDtu.setTextColor(getResources().getColor(R.color.text_green_color_no_theme));
		mTvMiddleRouter.setTextColor(getResources().getColor(R.color.text_green_color_no_theme));
		mTvMiddleGprs.setTextColor(getResources().getColor(R.color.text_green_color_no_theme));
		mTvDtu.setDrawableSrc(R.mipmap.network_status_dtu_check);
		mTvMiddleRouter.setDrawableSrc(R.mipmap.network_status_router_check);
		mTvMiddleGprs.setDrawableSrc(R.mipmap.network_status_gprs_check);
	}

	private String formatNetInfo(boolean isConnect) {
		// With isConnect true it reads the live status; otherwise it reads the last contact stored
		// in mDtuInfo. Times are epoch seconds multiplied by 1,000 for the formatter, and a live
		// time of 0 stays "--".
		StringBuffer sb = new StringBuffer();

		int mode = 0;
		String time = "--";
		int csq = 0;

		if (isConnect) {
			mode = mNetworkInfoReq.getNetWorkMod();
			if (mNetworkInfoReq.getNetWorkTime() != 0) {
				time = ClientConstants.SIMPLE_DATE_FORMAT.format(mNetworkInfoReq.getNetWorkTime() * 1000L);
			}
			csq = mNetworkInfoReq.getCsq();
		} else {
			mode = mDtuInfo.getAccessModel();
			time = ClientConstants.SIMPLE_DATE_FORMAT.format(mDtuInfo.getCommunicationTime() * 1000L);
			csq = mDtuInfo.getSignalStrength();
		}

		String modeStr = "--";
		// Modes 0, 1 and 2 take the GPRS, WiFi and cable label texts; any other value leaves "--".
		switch (mode) {
			case 0: {//GPRS
				modeStr = mTvGprs.getText().toString();
				break;
			}
			case 1: { //WIFI
				modeStr = mTvWifi.getText().toString();
				break;
			}
			case 2: { //网线
				modeStr = mTvLine.getText().toString();
			}
		}

		if (isConnect) {
			sb.append(LanguageUtils.getStringFromCache("Connected_to_state")).append(": ").append(LanguageUtils.getStringFromCache("Connection_Succeeded")).append("\n");
		}
		// The quality value is printed as a percent. For example, csq 75 gives "Network quality:
		// 75%".
		sb.append(LanguageUtils.getStringFromCache("Networking_way")).append(": ").append(modeStr).append("\n").append(LanguageUtils.getStringFromCache("Network_quality")).append(": ").append(csq).append("%\n");
		if (isConnect) {
			sb.append(LanguageUtils.getStringFromCache("Check_whether_server_connected")).append(": ").append(LanguageUtils.getStringFromCache("Connection_Succeeded")).append("\n");
		}
		sb.append(LanguageUtils.getStringFromCache("Time_connect_server")).append(": ").append(time);

		return sb.toString();
	}


	private void setConfig2Device() {
		// Returns before anything else while stopped, so a retry posted before a cancel does
		// nothing.
		if (isStopRequest) {
			LogUtils.d("用户已取消请求");
			return;
		}

		// Opened before doDecideIsNewMethod runs below, so the choice to skip it uses the
		// previously decided mIsNewMethod.
		showCommandStatusDialog(true);


		// With no device info yet, this send becomes an info fetch; the config is not sent on this
		// call.
		if (mDtuInfo == null) {
			// 没有就获取DTU信息
			getInfoFromDevice(false);
			return;
		}

		// 配置前，判断是否新方式
		doDecideIsNewMethod();

		// From here on, status replies are read against the sent settings, and the status dialog
		// is rebuilt on each show.
		mIsHaveSetConfig = true;

		// Starts from the config read from the DTU, so fields not set below keep the DTU's current
		// values.
		SetConfig.SetConfigRes.Builder appSetConfigRes = DeviceUtils.configParamGet2Set(mAppGetConfigReq);
		appSetConfigRes.setTime(DeviceUtils.getCurrentTime());
		appSetConfigRes.setOffset(28800);
		appSetConfigRes.setAppPage(1);
		appSetConfigRes.setNetmodeSelect(mNetmodeSelect);
		// The SSID is trimmed but the password is not, so spaces in the password are sent exactly
		// as typed.
		appSetConfigRes.setWifiSsid(DeviceUtils.getNotNullByteString(DeviceUtils.toByteString(mEtSsid.getText().toString().trim()), true, 40));
		appSetConfigRes.setWifiPassward(DeviceUtils.getNotNullByteString(DeviceUtils.toByteString(mEtPwd.getText().toString()), true, 40));

		SetConfig.SetConfigRes appSetConfigRes2 = appSetConfigRes.build();
		DeviceUtils.printStart("【发送】： SetConfigRes ");
		addLog("配置", false);
		DeviceUtils.linePbObj(appSetConfigRes2);
		JLog.json(MyJsonFormat.printToString(appSetConfigRes2));
		int operCode = 0;
		if (UserAPI.getLastIsPower(mContext)) {
			operCode = (short) 0xA310;
		} else {
			operCode = (short) 0xDB07;
		}

		// On the new-method path, the status dialog is up before sending so the step views exist
		// when the reply updates them.
		if (mIsNewMethod) {
			showNetworkStatusDialog();
		}
		byte[] bytes = DeviceUtils.dataPacket((short) operCode, appSetConfigRes2.toByteArray());
		if (isFinishing() || isDestroyed()) {
			return;
		}

		ClientTestCb.sendMessage((short) operCode, bytes, new ClientTestCb.NettyCallback() {
			@Override
			public void onMessage(byte[] responsePayload) {
				if (isFinishing() || isDestroyed()) {
					return;
				}

				try {
					DeviceUtils.printStart("【回调】： SetConfigReq ");
					SetConfig.SetConfigReq appSetConfigReq = SetConfig.SetConfigReq.parseFrom(responsePayload);
					DeviceUtils.linePbObj(appSetConfigReq);
					JLog.json(MyJsonFormat.printToString(appSetConfigReq));
					dismissLoadingDialog();

					if (isStopRequest) {
						LogUtils.d("用户已取消请求");
						return;
					}

					// Error code 0 is success. Any other code resends within the retry budget.
					// Once the budget is spent, the new method marks step 2 failed and stops, and
					// the old method shows the fail dialog.
					if (appSetConfigReq.getErrCode() == 0) {
						// 下发成功
						// 判断步骤
						if (mIsNewMethod) {
							// Marks step 2 done and starts step 3 spinning; showSuccDialog then
							// schedules the first status poll.
							mStep2Iv.setImageResource(R.mipmap.network_status_succ);
							mStep2Iv.clearAnimation();
							mStep3Iv.setImageResource(R.mipmap.network_status_ing);
							AnimationUtils.setRotateAnimation(mContext, mStep3Iv);
							mStep3Tv.setTextColor(getResources().getColor(R.color.new_text_color_3C4C68));

							mTvDtu.setTextColor(getResources().getColor(R.color.text_green_color_no_theme));
							mTvDtu.setDrawableSrc(R.mipmap.network_status_dtu_check);
						}
						showSuccDialog();
					} else {
						if (mRetryNum++ <= mRetryNumMax) {
							// 重试
							mHandler.postDelayed(new Runnable() {
								@Override
								public void run() {
									setConfig2Device();
								}
							}, 2000);
						} else {
							if (mIsNewMethod) {
								// 显示失败
								mStep2Iv.setImageResource(R.mipmap.network_status_error);
								mStep2Iv.clearAnimation();
								mStep2ErrorTv.setVisibility(View.VISIBLE);

								// 停止请求
								// 停止获取状态
								isStopRequest = true;
								mNetworkInfoReq = null;
							} else {
								// 旧方式，且是出现错误，弹框提示
								showFailDialog();
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					// 出现异常，重试
					dismissLoadingDialog();
					if (isStopRequest) {
						LogUtils.d("用户已取消请求");
						return;
					}
					if (mRetryNum++ <= mRetryNumMax) {
						// 重试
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
			public void onFault(String cause) {
				if (isFinishing() || isDestroyed()) {
					return;
				}

				dismissLoadingDialog();
				if (isStopRequest) {
					LogUtils.d("用户已取消请求");
					return;
				}
				if (mRetryNum++ <= mRetryNumMax) {
					// 重试
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							setConfig2Device();
						}
					}, 2000);
				} else {
					// Faults share the budget with error replies, so mixed failures together count
					// toward one limit.
					showFailDialog();
				}
			}
		}, true, 5);
	}


	/**
	 * Views of the command dialog, assigned only when showCommandStatusDialog inflates a new one.
	 */
	private TextView mTvDialogTextView;
	private TextView mTvDialogErrTextView;
	private LinearLayout mLlButton;
	private TextView mTvOkTextView;
	private TextView mTvCanleteTextView;
	private ImageView mIvDialogImageView;
	private ImageView mIvCommandDialogClose;
	private AlertDialog mCommandStatusDialog;

	private void addLog(String message, boolean isClear) {
		// Does nothing unless debug logging is on and the message is non-empty. Each entry is a
		// millisecond timestamp followed by the message, separated by a blank line.
		if (LogUtils.DEBUG_LD_NET_CFG_LOG) {
			if (!(StringUtilsDawn.isNotEmptyOrNull(message))) {
				return;
			}

			if (isClear) {
				mTvLog.setText(mTvLog.getText().toString() + "\n\n↑" + ClientConstants.SIMPLE_DATE_FORMAT_MSEL.format(System.currentTimeMillis()) + "\n" + message);
			} else {
				mTvLog.setText(mTvLog.getText().toString()  + "\n\n" + ClientConstants.SIMPLE_DATE_FORMAT_MSEL.format(System.currentTimeMillis()) + "\n" + message);
			}

			if (StringUtilsDawn.isEmptyOrNull(fileName)){
				fileName = "LdNetworkConfigLog" + ClientConstants.SIMPLE_DATE_FORMAT_MSEL.format(new Date(System.currentTimeMillis()));
			}

		}
	}

	private void addConfigData() {
		// An empty serial closes the page. Otherwise its first four characters are used only when
		// the rules cache has no entry for it.
		String dtuSn = mAppGetConfigReq.getDtuSn().toStringUtf8();
		if (StringUtilsDawn.isEmptyOrNull(dtuSn)){
			ToastUtils.showMessage(mContext, "add_The_DTU_can_configuration");
			finish();
			return;
		}

		String dtuSn2 = dtuSn.substring(0, 4);
		int connWay = DtuRulesCache.getDtuConnWay(dtuSn);

		// The rules cache takes priority over serial prefixes. A known connection way with no
		// matching branch closes the page just as an unknown prefix does.
		if (connWay != -1) {
			if (connWay == EDTUConnWay.CW_WIRED_2G.getKey()) {
				mRlLine.setVisibility(View.VISIBLE);
				mRlGprs.setVisibility(View.VISIBLE);
			} else if (connWay == EDTUConnWay.CW_WIRED_4G.getKey()) {
				mRlLine.setVisibility(View.VISIBLE);
				mRlGprs.setVisibility(View.VISIBLE);
			} else if (connWay == EDTUConnWay.CW_WIRED_WIFI.getKey()) {
				mRlLine.setVisibility(View.VISIBLE);
				mRlWifi.setVisibility(View.VISIBLE);
			} else if (connWay == EDTUConnWay.CW_WIFI.getKey()) {
				wifi_xfts = true;
				mRlWifi.setVisibility(View.VISIBLE);
			} else if (connWay == EDTUConnWay.CW_2G.getKey()) {
				mRlGprs.setVisibility(View.VISIBLE);
			} else if (connWay == EDTUConnWay.CW_4G.getKey()) {
				mRlGprs.setVisibility(View.VISIBLE);
			} else {
				ToastUtils.showMessage(mContext, "add_The_DTU_can_configuration");
				finish();
				return;
			}
		} else {
			// Prefixes compare without case, so "10f8…" and "10F8…" both show the cable and WiFi
			// rows.
			if (dtuSn2.equalsIgnoreCase("10F7")) {
				mRlLine.setVisibility(View.VISIBLE);
				mRlGprs.setVisibility(View.VISIBLE);
			} else if (dtuSn2.equalsIgnoreCase("10FB")
					|| dtuSn2.equalsIgnoreCase("4101")
					|| dtuSn2.equalsIgnoreCase("10FC")
					|| dtuSn2.equalsIgnoreCase("4120")){
				mRlLine.setVisibility(View.VISIBLE);
				mRlGprs.setVisibility(View.VISIBLE);
			} else if (dtuSn2.equalsIgnoreCase("10F8")
					|| dtuSn2.equalsIgnoreCase("4100")
					|| dtuSn2.equalsIgnoreCase("10FD")
					|| dtuSn2.equalsIgnoreCase("4121")) {
				mRlLine.setVisibility(View.VISIBLE);
				mRlWifi.setVisibility(View.VISIBLE);
			} else if (dtuSn2.equalsIgnoreCase("10D3")
					|| dtuSn2.equalsIgnoreCase("4110")
					|| dtuSn2.equalsIgnoreCase("10D8")
					|| dtuSn2.equalsIgnoreCase("4130")
					|| dtuSn2.equalsIgnoreCase("4132")
					|| dtuSn2.equalsIgnoreCase("4133")
					|| dtuSn2.equalsIgnoreCase("10D9")
					|| dtuSn2.equalsIgnoreCase("4111")) {
				wifi_xfts = true;
				mRlWifi.setVisibility(View.VISIBLE);
			} else if (dtuSn2.equalsIgnoreCase("10D2")) {
				mRlGprs.setVisibility(View.VISIBLE);
			} else if (dtuSn2.equalsIgnoreCase("10D6")
					|| dtuSn2.equalsIgnoreCase("10D7")
					|| dtuSn2.equalsIgnoreCase("4131")) {
				mRlGprs.setVisibility(View.VISIBLE);
			} else {
				ToastUtils.showMessage(mContext, "add_The_DTU_can_configuration");
				finish();
				return;
			}
		}

		// The rows must be made visible above first, because the radio listeners that
		// doNetSelected triggers act only on visible rows.
		mNetmodeSelect = mAppGetConfigReq.getNetmodeSelect();
		doNetSelected();

		String ssid = mAppGetConfigReq.getWifiSsid().toStringUtf8();
		if (!StringUtilsDawn.isEmptyOrNull(ssid)) {
			mEtSsid.setText("" + ssid);
			mEtSsid.setSelection(mEtSsid.getText().toString().length());
		}

		// Filling the field fires the text watcher, which re-applies the eight-character rule to
		// the send button.
		String pwd = mAppGetConfigReq.getWifiPassward().toStringUtf8();
		if (!(StringUtilsDawn.isEmptyOrNull(pwd))) {
			mDefaultWifiPWD = "" + pwd;
			mEtPwd.setText("" + mDefaultWifiPWD);
		}
	}

	private void doNetSelected() {
		// A value outside the table for the unit type leaves all radios unchecked.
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

	public void showCommandStatusDialog(final boolean isSetCommand) {
		// 新方式下发配置时，不显示
		if (!(mIsNewMethod && isSetCommand)) {
			// A dialog already showing is only shown again; the return also skips posting another
			// 60-second timeout.
			if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
				mCommandStatusDialog.show();
				return;
			} else {
				View view = LayoutInflater.from(mContext).inflate(R.layout.command_dialog, null);
				mCommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, view);
				// ToastUtils may give back null, so the flags are set only on a real dialog.
				if (mCommandStatusDialog != null) {
					mCommandStatusDialog.setCancelable(false);
					mCommandStatusDialog.setCanceledOnTouchOutside(false);
				}

				TextView tvTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
				mIvDialogImageView = (ImageView) view.findViewById(R.id.iv_dialog);
				mIvCommandDialogClose = (ImageView) view.findViewById(R.id.iv_close);
				mTvDialogTextView = (TextView) view.findViewById(R.id.tv_dialog);
				mTvDialogErrTextView = (TextView) view.findViewById(R.id.tv_dialog_err);
				mLlButton = (LinearLayout) view.findViewById(R.id.ll_button);
				mTvOkTextView = (TextView) view.findViewById(R.id.ok);
				mTvCanleteTextView = (TextView) view.findViewById(R.id.canle);
				mTvCanleteTextView.setText("mine_alert_cancel");

				mDialogAnimation = android.view.animation.AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate_command);
				LinearInterpolator lin = new LinearInterpolator();
				mDialogAnimation.setInterpolator(lin);
				mIvDialogImageView.startAnimation(mDialogAnimation);

				mLlButton.setVisibility(View.VISIBLE);
				mTvOkTextView.setVisibility(View.GONE);
				if (isSetCommand){
					mTvDialogTextView.setText("add_cn_Issue_control_command");
				}else {
					mTvDialogTextView.setText("add_cn_Communication_established");
				}

				mTvCanleteTextView.setText("mine_alert_cancel");
				mTvDialogErrTextView.setText("");

				// The button row is hidden again here, so the only way out is the close icon
				// revealed after three seconds.
				mLlButton.setVisibility(View.GONE);
                mIvCommandDialogClose.setVisibility(View.GONE);
                // 3秒后展示关闭按钮
                mHandler.sendEmptyMessageDelayed(TAG_HANDLE_COMMAND_DIALOG_CANCEL, 3 * 1000);

                mIvCommandDialogClose.setOnClickListener(v -> {
                	// 停止运行
	                mIvDialogImageView.clearAnimation();
	                mCommandStatusDialog.dismiss();
	                // 关闭
	                // 取消调用
	                if (!LogUtils.DEBUG_LD_NET_CFG_LOG){
		                isStopRequest = true;
		                mRetryNum = mRetryNumMax;
		                mHandler.removeMessages(0);

		                finish();
	                }else{
	                	showToast("因测试环境测试需要，留在本页面，生产环境会关闭本页面");
	                }
                });

				mTvOkTextView.setOnClickListener(v -> {
					mRetryNum = mRetryNumMax;
					mHandler.removeMessages(0);
					mIvDialogImageView.clearAnimation();
					mCommandStatusDialog.dismiss();
				});
			}
		}
        // After 60,000 ms the retry budget is spent whatever the dialog state. The rest acts only
        // if the dialog is still spinning. A send then stops the new method or shows the fail
        // dialog for the old one; a startup read turns the dialog into a failure notice and sets
        // the exit flag.
        mHandler.postDelayed(() -> {
		    mRetryNum = mRetryNumMax;
		    if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
			    if (mIvDialogImageView != null && mIvDialogImageView.isShown()) {
				    if (isDestroyed()) {
					    return;
				    }
				    mIvDialogImageView.clearAnimation();
				    if (isSetCommand) {
					    if (mIsNewMethod) {
						    // 超时，停止请求
						    isStopRequest = true;
						    // 为了重新开始，清空获取到的状态
						    mNetworkInfoReq = null;
					    } else {
						    showFailDialog();
					    }
				    } else {
					    // 无响应，显示失败
					    UserAPI.putLdIsExit(mContext, true);
					    mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
					    mTvCanleteTextView.setText("mine_alert_sure");
					    mTvDialogTextView.setText("add_cn_app_dtu_cl");
				    }
			    }
		    }
	    }, 60 * 1000);
	}


	private AlertDialog mSuccDialog;

	public void showSuccDialog() {

		// 关闭状态窗口
		if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
			mHandler.removeMessages(0);
			mIvDialogImageView.clearAnimation();
			mCommandStatusDialog.dismiss();

			mNetworkInfoReq = null;
		}


		// 非新方式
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

			TextView tvTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
			View drive = view.findViewById(R.id.drive);
			TextView tvOk = (TextView) view.findViewById(R.id.ok);
			final Drawable errorDrawable = getResources().getDrawable(R.mipmap.yes_big);
			final ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
			ivClose.setVisibility(View.VISIBLE);
			tvOk.setText("mine_alert_sure");
			errorDrawable.setBounds(0, 0, errorDrawable.getMinimumWidth(), errorDrawable.getMinimumHeight());
			tvTitle.setCompoundDrawables(null, errorDrawable, null, null);
			if (mIsNewMethod) {
				tvTitle.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_success"));
			} else {
				tvTitle.setText(LanguageUtils.getStringFromCache("prompt_Confirm_connection_Status"));
			}
			// The OK button and divider are hidden, so the close icon is the only control shown.
			tvOk.setVisibility(View.INVISIBLE);
			drive.setVisibility(View.INVISIBLE);
			ivClose.setOnClickListener(v -> {
                mSuccDialog.dismiss();
                isStopRequest = true;
                // 取消调用
                if (!LogUtils.DEBUG_LD_NET_CFG_LOG){
                    finish();
                }
            });

			tvOk.setOnClickListener(v -> {
				Bundle bundle=new Bundle();
				bundle.putInt("access_model", mNetmodeSelect);
                toSetResult(bundle);
                mSuccDialog.dismiss();
                isStopRequest = true;
            });


		}

		int delay = 0;
		// 延迟发送获取状态指令
		if (mIsNewMethod) {
			int statusDelay = 1 * 1000;
			if (mRbWifi.isChecked()){
				// WiFi方式等待更久
				statusDelay = 11 * 1000;
			}
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					isStopRequest = false;
					getConfigStatusFromDevice();
				}
			}, statusDelay);
			// 不关闭
		} else {
			delay = 10 * 1000;
			// 旧：关闭
		}
		// For the new method this runs at once with delay 0; it only dismisses any earlier
		// confirmation and leaves the page open.
		mHandler.postDelayed(() -> {
			if (mSuccDialog != null) {
				mSuccDialog.dismiss();
			}
			if (!mIsNewMethod) {
				if (!LogUtils.DEBUG_LD_NET_CFG_LOG){
					finish();
				}
			}
		}, delay);

	}

	private AlertDialog mFailDialog;

	public void showFailDialog() {
		// Set before the duplicate check, so even a repeat call stops further requests.
		isStopRequest = true;
		if (mFailDialog != null && mFailDialog.isShowing()) {
			return;
		}

		// 关闭状态窗口
		if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
			mHandler.removeMessages(0);
			mIvDialogImageView.clearAnimation();
			mCommandStatusDialog.dismiss();
		}

		// Dropping the status keeps the next status dialog from replaying a result from this
		// failed attempt.
		mNetworkInfoReq = null;

		View view = LayoutInflater.from(this).inflate(R.layout.error_dialog, null);
		mFailDialog = ToastUtils.showViewDialog(this, view);
        if (mFailDialog != null) {
            mFailDialog.setCancelable(false);
            mFailDialog.setCanceledOnTouchOutside(false);
        }

		TextView tvDialog = (TextView) view.findViewById(R.id.tv_dialog);
		TextView tvOk = (TextView) view.findViewById(R.id.ok);
		tvOk.setText("mine_alert_sure");
		TextView tvcanle = (TextView) view.findViewById(R.id.canle);
		tvDialog.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_failure"));
		tvcanle.setText(LanguageUtils.getStringFromCache("add_retry"));
		tvOk.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
		tvcanle.setVisibility(View.VISIBLE);

		tvcanle.setOnClickListener(v -> {
			// 重置重试次数，并重试
			if (UserAPI.getLastIsPower(mContext) && NetWorkUtil.getWifiSsidIsPower(mContext)) {
				showLoadingDialog(true);
				mFailDialog.dismiss();
				isStopRequest = false;

				mRetryNum = 0;
				mRetryNumMax = 20;
				setConfig2Device();
			} else if (!UserAPI.getLastIsPower(mContext) && NetWorkUtil.getWifiSsidIsEs(mContext)) {
				showLoadingDialog(true);
				mFailDialog.dismiss();
				isStopRequest = false;

				mRetryNum = 0;
				mRetryNumMax = 20;
				setConfig2Device();
			} else {
				// 未连接到设备WiFi
				showNetworkConfigDialog();
			}
		});

		// Labelled as cancel: it closes the dialog and keeps requests stopped.
		tvOk.setOnClickListener(v -> {
			mFailDialog.dismiss();
			isStopRequest = true;
			mHandler.removeMessages(0);
		});
	}

	private Animation mDialogAnimation;
	private AlertDialog mNetAlertDialog;
	private String mTvTitleStr = "";

	public void showNetworkStatusDialog() {
		// Once the flow has stopped, no status dialog opens, for example after the new-method
		// timeout or a finished result.
		if (isStopRequest){
			return;
		}

		// 未配置过时，弹窗只创建一次
		if (!mIsHaveSetConfig && mNetStatusAlertDialog != null){
			return;
		}

		View view = LayoutInflater.from(mContext).inflate(R.layout.network_status_dialog_v_3, null);
		if (mNetStatusAlertDialog == null){
			mNetStatusAlertDialog = new AlertDialog.Builder(mContext, R.style.custom_dialog_transparent).create();
		}

        if (mNetStatusAlertDialog != null) {
            mNetStatusAlertDialog.setCancelable(false);
            mNetStatusAlertDialog.setCanceledOnTouchOutside(false);
            if (!mNetStatusAlertDialog.isShowing()) {
                mNetStatusAlertDialog.show();

				// The status bar turns white only when the dialog is first shown, not when content
				// is swapped on a showing dialog.
				changeSystemStatusBar2White(true);
			}
        }
		// Layout and content are set after show, because the dialog window is used here to replace
		// its content view.
		mNetStatusAlertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	    mNetStatusAlertDialog.getWindow().setContentView(view);

		ImageView ivBack = (ImageView) view.findViewById(R.id.default_title_back);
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


		// A new dialog starts with the first hop flickering and step 2 spinning until replies move
		// it on.
		AnimationUtils.setFlickerAnimation(mLineDtu2MiddleBroken);
		AnimationUtils.setRotateAnimation(mContext, mStep2Iv);

		if (mRbWifi.isChecked() || mRbLine.isChecked()){
			// 根据连接方式，选择是连接路由器，还是网络
			mTvTitle.setText("Connecting_to_router");
			mTvTitleStr = mTvTitle.getText().toString();
			mTvMiddleRouter.setVisibility(View.VISIBLE);
			mTvMiddleGprs.setVisibility(View.INVISIBLE);
		}else if (mRbGprs.isChecked()){
			mTvTitle.setText("Connecting_to_network");
			mTvTitleStr = mTvTitle.getText().toString();
			mTvMiddleRouter.setVisibility(View.INVISIBLE);
			mTvMiddleGprs.setVisibility(View.VISIBLE);
		}

		// 60秒
		long millisInFuture = 60 * 1000;
		if (mIsHaveSetConfig){
			// 已下发配置且为WiFi方式时，70秒
			if (mRbWifi.isChecked()){
				millisInFuture = 70 * 1000;
			}
		}

		// If the length is unchanged, the existing timer is cancelled and started again below,
		// which restarts it from the full length.
		if (mNetStatsTimer != null && mMillisInFuture == millisInFuture){
			mNetStatsTimer.cancel();
		}else {
			if (mNetStatsTimer != null) {
				mNetStatsTimer.cancel();
			}
			mMillisInFuture = millisInFuture;
			mNetStatsTimer = new CountDownTimer(millisInFuture, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
					// Each tick shows the saved title with seconds left; 45,000 ms gives "(45s)"
					// in the title and "45s" below.
					mTvTitle.setText(mTvTitleStr + " (" + millisUntilFinished / 1000 + "s)");
					mTvCountDown.setText(millisUntilFinished / 1000 + "s");
				}

				@Override
				public void onFinish() {
					JLog.e("mNetStatsTimer onFinish");
					// The countdown reaching zero counts as a timeout; the failing hop is inferred
					// from which lines are drawn.
					addConfigStatusData(true);
				}
			};
		}
		mNetStatsTimer.start();


		// Back, OK and complete all close the dialog, restore the status bar and stop polling.
		// Complete also sets the exit flag and finishes the page.
		ivBack.setOnClickListener(v -> {
			mNetStatusAlertDialog.dismiss();
			changeSystemStatusBar2White(false);
			// 取消调用
			isStopRequest = true;

			mHandler.removeMessages(0);
			mNetStatsTimer.cancel();
		});
		mBtOk.setOnClickListener(v -> {
			mNetStatusAlertDialog.dismiss();
			changeSystemStatusBar2White(false);
			// 取消调用
			isStopRequest = true;

			mHandler.removeMessages(0);
			mNetStatsTimer.cancel();
		});
		mBtComplete.setOnClickListener(v -> {
			mNetStatusAlertDialog.dismiss();
			changeSystemStatusBar2White(false);
			// 取消调用
			isStopRequest = true;

			mHandler.removeMessages(0);
			mNetStatsTimer.cancel();

			UserAPI.putLdIsExit(mContext, true);
			finish();
		});

		// 已获取到联网状态时，按状态刷新
		if (mNetworkInfoReq != null) {
			addConfigStatusData(false);
		}
	}

	private void changeSystemStatusBar2White(boolean isWhite) {
		// A light status bar gives dark icons over the white dialog. Fitting system windows on the
		// content root then re-applies insets so content stays below the bar.
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		//设置状态栏字体颜色 >= android 6.0有效
		if (isWhite){
			lLparent.setBackgroundResource(R.color.new_bg_color_FFFFFF);
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}else{
			lLparent.setBackgroundResource(R.color.title_bar_bg_color);
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}
		View content = ((ViewGroup) getWindow().findViewById(android.R.id.content)).getChildAt(0);
		if (content != null) {
			//状态栏字体颜色由上面设置，该方法设置状态栏背景颜色
			ViewCompat.setFitsSystemWindows(content, true);
			ViewCompat.requestApplyInsets(content);
		}
	}

	/**
	 * 设置心跳指令码
	 */
	private void keepHb() {
		// Stores the heartbeat operation code for the unit type in UserAPI.
		if (UserAPI.getLastIsPower(mContext)) {
			UserAPI.putProtobufCode(mContext, 0xA202);
		} else {
			UserAPI.putProtobufCode(mContext, 0x8201);
		}
	}

	private void initTest() {
	}

	private void clearGenerateData() {
	}

	public boolean requestWritePermissions() {
		// Only API 22 and later are checked. While the write permission is missing it asks and
		// returns false; the answer arrives in onRequestPermissionsResult.
		if (Build.VERSION.SDK_INT > 21) {
			int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
			if (permission != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
				return false;
			} else {
				System.out.println("---------------permission granted");
				FileUtil.writePermissionFlag = true;
			}
		}

		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == REQUEST_PERMISSION_CODE) {
			int deniedCount = 0;
			for (int i = 0; i < grantResults.length; i++) {
				// -1 is PackageManager.PERMISSION_DENIED. For example, two permissions with one
				// denied give deniedCount 1 and show the toast.
				if (grantResults[i] == -1) {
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

	/**
	 * Called after every requested storage permission has been granted.
	 */
	public void OnPermissionGranted() {
	}

	@Override
	public void showLoadingDialog(boolean cancelable) {
		// Power units never see the loading dialog. For others it is always cancelable, whatever
		// value is passed.
		if (!UserAPI.getLastIsPower(mContext)) {
			super.showLoadingDialog(true);
		}
	}

	@Override
	public void dismissLoadingDialog() {
		// Mirrors showLoadingDialog: for power units nothing is dismissed.
		if (!UserAPI.getLastIsPower(mContext)) {
			super.dismissLoadingDialog();
		}
	}


	@Override
	public void finish() {
		super.finish();
		// Releasing in finish stops timers, polling and handler messages as soon as the page
		// starts closing; onDestroy runs the same steps.
		onRelease();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		onRelease();
	}

	private void onRelease() {
		// Sets the exit flag and stop flag so any reply still in flight returns early.
		EventBus.getDefault().unregister(this);
		if (mTimer != null) {
			mTimer.cancel();
		}
		if (mNetStatsTimer != null) {
			mNetStatsTimer.cancel();
		}

		UserAPI.putLdIsExit(mContext, true);

		// 取消调用
		isStopRequest = true;

		if (mHandler != null) {
			// Only the two message codes are removed before the handler is nulled; the null check
			// guards the second run from onDestroy.
			mHandler.removeMessages(0);
            mHandler.removeMessages(TAG_HANDLE_COMMAND_DIALOG_CANCEL);
			mHandler = null;
		}

		ToastUtils.clearDialog();
	}

	// 定时检查是否仍连接设备WiFi
	class TimeCount extends CountDownTimer {
		/**
		 * @param millisInFuture    总时长
		 * @param countDownInterval 间隔时间
		 */
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// TimeCount ticks each second and checks that the phone is still on the WiFi matching
			// the unit type, power or ES. On a mismatch it hides the loading dialog. When in the
			// foreground with the dialog flag on, it posts the failure event, cancels itself and
			// shows the network-setup dialog.
			if (UserAPI.getLastIsPower(mContext) && NetWorkUtil.getWifiSsidIsPower(mContext)) {
				// 已连接设备WiFi
			} else if (!UserAPI.getLastIsPower(mContext) && NetWorkUtil.getWifiSsidIsEs(mContext)) {
				// 已连接设备WiFi
			} else {
				dismissLoadingDialog();
				if (getForegroundActivity() && LogUtils.DEBUG_LD_NET_DIALOG) {
					EventBus.getDefault().post(new MessageEvent(MessageType.SHOW_LD_NET_FAIL_DIALOG));

					// Cancelling here makes the failure dialog and event happen only once per
					// activity.
					mTimer.cancel();

					showNetworkConfigDialog();
				}
			}
		}
	}

}
