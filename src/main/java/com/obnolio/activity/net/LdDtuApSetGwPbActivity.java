/*
 * Lets the user turn the gateway's DTU access-point password on or off or change it, sends the
 * choice to the device through ClientTestCb, and polls until the device reports the AP setting
 * applied. onCreate reads the current password from the intent and shows the old-password row only
 * when it has at least 8 characters. onViewClicked validates the fields and calls
 * setConfig2Device, which retries every 2 seconds on failure until its budget runs out. After a
 * zero error code, getConfigStatusFromDevice polls every 2 seconds until the AP state is non-zero
 * and then shows the success dialog. isStopRequest, mRetryNum and the main-looper mHandler are
 * shared by both loops and the dialogs, and onRelease clears them at teardown.
 */
package com.obnolio.activity.net;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.MainActivity;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.gw.GWGetConfig;
import com.obnolio.proto.bean.ld.gw.GWNetInfo;
import com.obnolio.proto.bean.ld.gw.GWSetConfig;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.CustomDialog;
import com.obnolio.view.MyClearEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state lives in fields shared by click handlers, network callbacks and runnables posted to
 * mHandler. The bound views are filled by ButterKnife.bind in onCreate, so none of them may be
 * touched before that call.
 */
public class LdDtuApSetGwPbActivity extends BaseActivity {

    /**
     * Compared exactly against mDefaultPwd, and only while mLlOldPwd is visible.
     */
    @BindView(R.id.et_old_psw)
    MyClearEditText etOldPsw;

    @BindView(R.id.line_old_2_new)
    View mLineOld2New;


    @BindView(R.id.et_new_pwd)
    MyClearEditText etNewPwd;
    @BindView(R.id.et_confirm_pwd)
    MyClearEditText etConfirmPwd;

    @BindView(R.id.cb_eye)
    CheckBox mCbEye;
    @BindView(R.id.cb_eye_new)
    CheckBox mCbEyeNew;
    @BindView(R.id.cb_eye_confirm)
    CheckBox mCbEyeConfirm;


    @BindView(R.id.tv_original_password)
    TextView tvOriginalPassword;


    /**
     * Decides whether setConfig2Device sends the new password or an empty string, and its listener
     * shows or hides mLlApSet.
     */
    @BindView(R.id.st_open_ap_pwd)
    Switch mStOpenApPwd;


    @BindView(R.id.ll_ap_set)
    LinearLayout mLlApSet;

    /**
     * Its visibility, not the switch, decides whether onViewClicked checks the old password;
     * onCreate makes it visible only for a passed password of 8 or more characters.
     */
    @BindView(R.id.ll_old_pwd)
    LinearLayout mLlOldPwd;


    /**
     * Replaced in onCreate by the "pwd" extra, which getStringExtra returns as null when the
     * intent lacks it; the isNotEmptyOrNull check there guards that case.
     */
    private String mDefaultPwd = "";

    @BindView(R.id.btn_find_next)
    Button btnFindNext;


    /**
     * Order matters here: bind must precede initView, and initView must register the switch
     * listener before setChecked(true) further down, so that the listener fires and reveals
     * mLlApSet when the switch starts unchecked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_dtu_ap_set_layout);
        ButterKnife.bind(this);
        setTitleName("Set_password");
        backActivity();


        // Lets onMessageEvent receive SHOW_LD_NET_FAIL_DIALOG; onRelease undoes the registration.
        EventBus.getDefault().register(this);

        initView();

        // Captured once here. setConfig2Device finishes the screen when this is null, so
        // GenerateDataCb must hold the request before the screen opens.
        mAppGetConfigReq = GenerateDataCb.mAppGetConfigReqGwPb;

        Intent intent = getIntent();
        // Defaults to false and chooses which of the two command codes setConfig2Device sends.
        is_rsd = getIntent().getBooleanExtra("is_rsd", false);
        intent.getStringExtra("ssid");
        mDefaultPwd = intent.getStringExtra("pwd");

        // Example: a passed "12345678" (length 8) turns the switch on and shows the old-password
        // row; "1234567" or no extra leaves the switch off and both rows hidden.
        if (StringUtilsDawn.isNotEmptyOrNull(mDefaultPwd) && mDefaultPwd.length() >= 8) {
            mStOpenApPwd.setChecked(true);
            mLlOldPwd.setVisibility(View.VISIBLE);
            mLineOld2New.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Only sets hints and listeners and reads no intent data, so it can run before onCreate parses
     * the extras.
     */
    private void initView() {

        tvOriginalPassword.setText("mine_original_password");


        String build_Please_enter = LanguageUtils.getStringFromCache("build_Please_enter");

        etOldPsw.setHint(build_Please_enter);
        etNewPwd.setHint(build_Please_enter);
        etConfirmPwd.setHint(build_Please_enter);


        // Turning the switch off empties both new-password fields, so turning it on again always
        // starts with blank fields.
        mStOpenApPwd.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mLlApSet.setVisibility(View.VISIBLE);
            } else {
                mLlApSet.setVisibility(View.GONE);
                etNewPwd.setText("");
                etConfirmPwd.setText("");
            }
        });


        // 禁用粘贴功能
        etNewPwd.setLongClickable(false);
        etNewPwd.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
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

        // 注册TextWatcher 输入监听
        etNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // 注册TextWatcher 输入监听
        etConfirmPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Each of the three eye boxes switches only its own field between plain and masked text,
        // then moves the cursor back to the end of the text.
        mCbEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // show password
                    etOldPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // hide password
                    etOldPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etOldPsw.setSelection(etOldPsw.getText().toString().length());
            }
        });

        mCbEyeNew.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // show password
                    etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // hide password
                    etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etNewPwd.setSelection(etNewPwd.getText().toString().length());
            }
        });


        mCbEyeConfirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // show password
                    etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // hide password
                    etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etConfirmPwd.setSelection(etConfirmPwd.getText().toString().length());
            }
        });
    }

    /**
     * Runs on the main thread. Once mIsApSetSucc is true, a late failure event is ignored, so the
     * success dialog is never followed by a failure prompt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG: {
                if (mIsApSetSucc) {
                    break;
                }
                // 已轮询了一段时间, 还没有成功 弹窗提示失败
                showNetworkConfigDialog();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order, and each failure shows a toast and returns. While the old row
     * is shown, the old password must equal mDefaultPwd and differ from the new one. With the
     * switch on, the new password needs at least 8 characters and must match the confirmation
     * field. With the switch off, no field is checked, but a confirmation dialog must be accepted
     * before anything is sent.
     */
    @OnClick({R.id.btn_find_next})
    public void onViewClicked(View view) {
        hideInput(view);

        if (mLlOldPwd.getVisibility() == View.VISIBLE) {
            if (!etOldPsw.getText().toString().equals(mDefaultPwd)) {
                showToast("old_password_incorrect");
                return;
            }
            if (etOldPsw.getText().toString().equals(etNewPwd.getText().toString())) {
                showToast("passwordErrorMessage2");
                return;
            }
        }

        if (mStOpenApPwd.isChecked()) {
            // 开启 密码

            if (etNewPwd.getText().toString().length() < 8) {
                showToast("digit_new_password_8_to_16");
                return;
            }
            if (!etConfirmPwd.getText().toString().equals(etNewPwd.getText().toString())) {
                showToast("login_Confirm_password_new_password");
                return;
            }
            // Cleared because an earlier cancel or fail dialog may have left it true, which would
            // make setConfig2Device return at once.
            isStopRequest = false;
            setConfig2Device();
        } else {

            // Switching the password off sends an empty password, so it needs an explicit
            // confirmation; the negative button only dismisses the dialog and sends nothing.
            new CustomDialog(mContext).builder()
                    .setTitleText("Please_make_sure")
                    .setMsg1Text("a_81", true)
                    .setPositiveButton("mine_alert_sure", new CustomDialog.OnClickListener() {
                        @Override
                        public void onClick(CustomDialog dialog, View v) {
                            dialog.dismiss();
                            isStopRequest = false;
                            setConfig2Device();
                        }
                    })
                    .setNegativeButton("mine_alert_cancel", new CustomDialog.OnClickListener() {
                        @Override
                        public void onClick(CustomDialog dialog, View v) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * Success dialog. Its button clears the ToastUtils dialogs and jumps to MainActivity, which is
     * how the user leaves after a successful set.
     */
    public void showDialog() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_home, null);
        final AlertDialog mDialog = ToastUtils.showViewDialog(mContext, v);
        TextView mTvTitle = v.findViewById(R.id.tv_dialog_title);
        TextView mTvOk = v.findViewById(R.id.ok);
        mTvOk.setText("mine_alert_sure");
        // setCompoundDrawables draws a drawable only with bounds already set, so it is sized to
        // its own minimum width and height first.
        Drawable drawableTop = getResources().getDrawable(R.mipmap.yes_big);
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        mTvTitle.setCompoundDrawables(null, drawableTop, null, null);
        mTvTitle.setText(LanguageUtils.getStringFromCache("Setting_successful_Reconnect_AP"));
        mTvOk.setText(LanguageUtils.getStringFromCache("mine_alert_sure"));

        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.clearDialog();
                mDialog.dismiss();
                JumpActivity(MainActivity.class);
            }
        });
    }

    /**
     * True sends command -9220, false sends -9465; it is set only in onCreate.
     */
    private boolean is_rsd;

    private GWGetConfig.GWGetConfigReq mAppGetConfigReq;

    /**
     * Shared stop flag. Every send and every callback checks it, so setting it true ends both
     * loops at their next step. Only the confirmed send paths and the retry button clear it.
     */
    private boolean isStopRequest = false;    // 超时情况相关
    /**
     * Counts failed set attempts across calls. A retry is scheduled while the value before the
     * increment is at most mRetryNumMax, so starting from 0 with a maximum of 20, up to 21 retries
     * follow the first send. Setting it to mRetryNumMax, as the close and timeout paths do, still
     * allows one more retry.
     */
    private int mRetryNum = 0;
    private int mRetryNumMax = 20;
    private boolean mIsHaveSetConfig = false;
    /**
     * Message code that mHandler turns into showing the status dialog's close icon;
     * showCommandStatusDialog sends it 3 seconds after opening.
     */
    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;
    /**
     * Bound to the main looper, so every retry, poll and dialog timer posted here runs on the UI
     * thread; onRelease removes everything still queued.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case TAG_HANDLE_COMMAND_DIALOG_CANCEL: {
                    // 取消按钮显示
                    mIvCommandDialogClose.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    };

    /**
     * Set once the device reports the AP state as non-zero and never cleared; onMessageEvent reads
     * it.
     */
    private boolean mIsApSetSucc = false;
    /**
     * Read from GenerateDataCb when the activity is constructed and passed into every packet this
     * screen builds.
     */
    private final Long mSn10 = GenerateDataCb.mGwSn10;


    /**
     * One attempt of the set step: it builds the set request from the cached get-config data and
     * sends it. A zero error code hands off to getConfigStatusFromDevice. A non-zero code, a parse
     * error or a fault schedules another call 2 seconds later until the retry budget is spent, and
     * then showFailDialog runs. Because retries re-enter here, the checks at the top are what end
     * the loop.
     */
    private void setConfig2Device() {

        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (isStopRequest) {
            LogUtils.d("用户已取消请求");
            return;
        }

        // Called on every attempt. If the status dialog is already showing, it is only shown
        // again, so retries stack neither dialogs nor timers.
        showCommandStatusDialog(true);

        mIsHaveSetConfig = true;

        if (mAppGetConfigReq == null) {
            finish();
            return;
        }

        GWSetConfig.GWSetConfigRes.Builder mGetConfigRes;
        // Starts from a builder that DeviceUtils derives from the cached get-config request; the
        // next lines overwrite time, offset and AP password on it.
        mGetConfigRes = DeviceUtils.configParamGet2SetGW(mAppGetConfigReq);

        mGetConfigRes.setTime(DeviceUtils.getCurrentTime());
        mGetConfigRes.setOft(28800);


        // With the switch off, an empty byte string is sent as the password.
        if (mStOpenApPwd.isChecked()) {
            mGetConfigRes.setDtuApPass(DeviceUtils.toByteString(etNewPwd.getText().toString()));//新密码
        } else {
            mGetConfigRes.setDtuApPass(DeviceUtils.toByteString(""));//新密码
        }


        GWSetConfig.GWSetConfigRes mSetConfigRes = mGetConfigRes.build();


        DeviceUtils.printStart("【发送】： SetConfigRes ");
        DeviceUtils.linePbObj(mSetConfigRes);
        JLog.json(MyJsonFormat.printToString(mSetConfigRes));


        int command;
        if (is_rsd) {
            command = -9220;
        } else {
            command = -9465;
        }

        // The short cast keeps the negative command code within 16 bits; the same code is passed
        // to sendMessage below.
        byte[] data = DeviceUtils.dataPacket((short) command, mSetConfigRes.toByteArray(), true, mSn10);


        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) command, data, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {

                if (isFinishing() || isDestroyed()) {
                    return;
                }

                try {

                    if (isFinishing() || isDestroyed()) {
                        return;
                    }

                    // Checked before parsing and again after the loading dialog is dismissed, so a
                    // cancel made while the reply was in flight drops the reply.
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }

                    DeviceUtils.printStart("【回调】： SetConfigReq ");

                    GWSetConfig.GWSetConfigReq mAppSetConfigReq = GWSetConfig.GWSetConfigReq.parseFrom(bytes);


                    DeviceUtils.linePbObj(mAppSetConfigReq);
                    JLog.json(MyJsonFormat.printToString(mAppSetConfigReq));

                    dismissLoadingDialog();

                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }

                    // A zero error code means the device accepted the set; the AP state is then
                    // polled rather than assumed.
                    if (mAppSetConfigReq.getErrCode() == 0) {
                        getConfigStatusFromDevice(); // 等待命令下发成功 去获取DTU-AP状态
                    } else {
                        // 请求失败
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
                    // 请求失败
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
            public void onFault(String msg) {

                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();

                if (isStopRequest) {
                    LogUtils.d("用户已取消请求");
                    return;
                }

                // 请求失败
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

    // 设置DTU 从DTU上获取DTU-AP状态
    private void getConfigStatusFromDevice() {

        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (isStopRequest) {
            return;
        }
        // The request carries only the current time and the same offset the set step uses.
        GWNetInfo.GWNetInfoRes.Builder builder = GWNetInfo.GWNetInfoRes.newBuilder();

        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOffset(28800);

        GWNetInfo.GWNetInfoRes res = builder.build();

        DeviceUtils.printStart("【发送】： NetworkInfoRes ");
        DeviceUtils.linePbObj(res);
        JLog.json(MyJsonFormat.printToString(res));
        byte[] b = DeviceUtils.dataPacket((short) -9466, res.toByteArray(), true, mSn10);


        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9466, b, new ClientTestCb.NettyCallback() {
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


                    // Runs only when LogUtils.DEBUG_LD_NET_CFG_LOG is on, and only reports a
                    // non-zero net state through the title, a toast and the log; it does not
                    // change the flow.
                    if (LogUtils.DEBUG_LD_NET_CFG_LOG) {
                        if (mNetworkInfoReq.getNetSetState() != 0) {
                            String error = "netSetState=" + mNetworkInfoReq.getNetSetState() + " 2023092701";
                            setTitleName(error);
                            ToastUtils.showMessageLong(mContext, "netSetState ==== " + mNetworkInfoReq.getNetSetState());
                            LogUtils.e(TAG, "netSetState ==== " + mNetworkInfoReq.getNetSetState());
                        }
                    }

                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }

                    // 判断DTU-AP状态
                    if (mNetworkInfoReq.getApSetState() != 0) {
                        // AP 设置成功
                        cancleCommandStatusDialog();
                        EventBus.getDefault().unregister(mContext);
                        mIsApSetSucc = true;
                        showDialog();
                        isStopRequest = true;
                    }

                    // Posted even after success; that call then returns at the isStopRequest check
                    // and sends nothing.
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
            public void onFault(String msg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                LogUtils.d("getConfigStatusFromDevice", "onFault");
                dismissLoadingDialog();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getConfigStatusFromDevice();
                    }
                }, 2000);
            }
        }, true, 4);
    }

    private AlertDialog mFailDialog;

    /**
     * Sets isStopRequest first so both loops stop, closes the status dialog, and offers retry or
     * cancel. A second call while the dialog is up only sets the flag again.
     */
    public void showFailDialog() {

        isStopRequest = true;

        if (mFailDialog != null && mFailDialog.isShowing()) {
            return;
        }

        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }

        mNetworkInfoReq = null;
        View view = LayoutInflater.from(this).inflate(R.layout.error_dialog, null);
        mFailDialog = ToastUtils.showViewDialog(this, view);

        // showViewDialog may return null, so the cancel settings are applied only to a real
        // dialog.
        if (mFailDialog != null) {
            mFailDialog.setCancelable(false);
            mFailDialog.setCanceledOnTouchOutside(false);
        }


        TextView mTvTitle = view.findViewById(R.id.tv_dialog);
        TextView mTvOK = view.findViewById(R.id.ok);
        mTvOK.setText("mine_alert_sure");
        TextView mTvCanle = view.findViewById(R.id.canle);

        mTvTitle.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_failure"));//设置失败，请重试
        mTvCanle.setText(LanguageUtils.getStringFromCache("add_retry"));//重试
        mTvOK.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));//取消


        mTvCanle.setVisibility(View.VISIBLE);

        // Retry restores the full budget of 20 and starts again from the set step. The flag must
        // be cleared first, or setConfig2Device would return at once.
        mTvCanle.setOnClickListener(v -> {

            showLoadingDialog(true);
            mFailDialog.dismiss();
            isStopRequest = false;
            mRetryNum = 0;
            mRetryNumMax = 20;
            setConfig2Device();
        });

        // Cancel keeps the screen open with both loops stopped; sending again needs another tap on
        // the send button.
        mTvOK.setOnClickListener(v -> {
            mFailDialog.dismiss();
            isStopRequest = true;
            mHandler.removeMessages(0);
        });
    }

    private AlertDialog mCommandStatusDialog;    // 显示下发命令状态的弹窗
    private Animation mDialogAnimation;
    private ImageView mIvDialogImageView, mIvCommandDialogClose;
    private TextView mTvDialogTextView, mTvOkTextView, mTvCanleteTextView;
    private TextView mTvDialogErrTextView;
    private LinearLayout mLlButton;

    /**
     * Progress dialog for a command in flight. The only caller here passes true, which shows the
     * issuing text and turns the 60-second timeout into showFailDialog. With false, it shows two
     * texts one second apart, and the timeout instead shows a failure message inside the same
     * dialog.
     */
    public void showCommandStatusDialog(boolean isApConfig) {

        if (isFinishing() || isDestroyed()) {
            return;
        }

        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            mCommandStatusDialog.show();
            return;
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.command_dialog, null);
        mCommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, view);

        // The dialog helper may return null, so the cancel settings are applied only when a dialog
        // exists.
        if (mCommandStatusDialog != null) {
            mCommandStatusDialog.setCancelable(false);
            mCommandStatusDialog.setCanceledOnTouchOutside(false);
        }


        TextView mTvTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
        mIvDialogImageView = (ImageView) view.findViewById(R.id.iv_dialog);
        mIvCommandDialogClose = (ImageView) view.findViewById(R.id.iv_close);
        mTvDialogTextView = (TextView) view.findViewById(R.id.tv_dialog);
        mTvDialogErrTextView = (TextView) view.findViewById(R.id.tv_dialog_err);
        mLlButton = (LinearLayout) view.findViewById(R.id.ll_button);
        mTvOkTextView = (TextView) view.findViewById(R.id.ok);
        mTvCanleteTextView = (TextView) view.findViewById(R.id.canle);

        mTvCanleteTextView.setText("mine_alert_cancel");

        mDialogAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate_command);
        LinearInterpolator lin = new LinearInterpolator();
        mDialogAnimation.setInterpolator(lin);
        mIvDialogImageView.startAnimation(mDialogAnimation);

        mLlButton.setVisibility(View.VISIBLE);
        mTvOkTextView.setVisibility(View.GONE);

        if (isApConfig) {
            mTvDialogTextView.setText("add_cn_Issue_control_command");
        } else {
            mTvDialogTextView.setText("add_cn_Communication_established");
            mHandler.postDelayed(() -> mTvDialogTextView.setText("add_cn_DTU_uploading_data"), 1000);
        }


        mTvCanleteTextView.setText("mine_alert_cancel");
        mTvDialogErrTextView.setText("");
        mLlButton.setVisibility(View.GONE);
        mIvCommandDialogClose.setVisibility(View.GONE);

        // The close icon appears only 3 seconds after opening, through
        // TAG_HANDLE_COMMAND_DIALOG_CANCEL.
        mHandler.sendEmptyMessageDelayed(TAG_HANDLE_COMMAND_DIALOG_CANCEL, 3000);
        // Closing sets isStopRequest and leaves through finish, which runs onRelease and empties
        // mHandler, so no retry or poll survives.
        mIvCommandDialogClose.setOnClickListener(v -> { //点击右上角X页面
            mRetryNum = mRetryNumMax;
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();

            isStopRequest = true;
            finish();
        });


        // Dismisses the dialog and spends the retry count but leaves isStopRequest unchanged.
        mTvOkTextView.setOnClickListener(v -> {
            mRetryNum = mRetryNumMax;
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        });


        // 一分钟后仍在显示则停止动画并提示失败
        mHandler.postDelayed(() -> {
            mRetryNum = mRetryNumMax;
            if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                if (mIvDialogImageView != null && mIvDialogImageView.isShown()) {

                    if (isDestroyed()) {
                        return;
                    }

                    mIvDialogImageView.clearAnimation();// 停止动画
                    if (isApConfig) {
                        showFailDialog(); //失败了
                    } else {
                        UserAPI.putLdIsExit(mContext, true);
                        mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                        mTvCanleteTextView.setText("mine_alert_sure");
                        mTvDialogTextView.setText("add_cn_app_dtu_cl");
                    }
                }
            }
        }, 60000);

    }

    /**
     * Used on success. The isShowing and lifecycle checks make the dismissal a no-op when the
     * dialog is already gone, but the loading dialog is dismissed either way.
     */
    private void cancleCommandStatusDialog() {
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }
        dismissLoadingDialog();
    }

    /**
     * Last parsed poll reply; showFailDialog clears it.
     */
    private GWNetInfo.GWNetInfoReq mNetworkInfoReq;

    /**
     * Releases as soon as finish is called instead of waiting for onDestroy, so queued retries and
     * polls stop as soon as the screen starts to leave.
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
     * finish() and onDestroy() both call this, so it can run twice. Every step has to tolerate
     * being repeated.
     */
    private void onRelease() {
        // A null token removes every queued callback and message, including the retry, poll,
        // 3-second and 60-second runnables.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        ToastUtils.clearDialog();
    }

}
