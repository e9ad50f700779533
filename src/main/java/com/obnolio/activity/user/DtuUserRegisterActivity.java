/*
 * Runs a user sign-up form that is tied to a device serial number shown in mTvDtuSn. The user
 * enters an email, asks for a verification code (a 60-second TimeCount then blocks another
 * request), fills in account and password, and checkRegister validates the fields before
 * doRegister posts them with the chosen city id and the serial text. Device routines send protobuf
 * packets through ClientTestCb and retry on failure through mHandler. When a reply arrives they
 * fill the serial and ask the user to leave the device Wi-Fi. onRelease is shared by finish,
 * onDestroy and those device replies; it cancels both timers and nulls mHandler, and showDialog
 * creates a new handler afterwards.
 */
package com.obnolio.activity.user;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.activity.owner.ChooseAreaActivity;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.gw.GWInfo;
import com.obnolio.proto.bean.ld.power.APPInfomationData;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.DateUtil;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.utils.Utils;
import com.obnolio.view.CustomDialog;
import com.obnolio.view.MyClearEditText;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

public class DtuUserRegisterActivity extends BaseActivity {
    @BindView(R.id.tv_dtu_sn)
    TextView mTvDtuSn;
    @BindView(R.id.tv_organization_code)
    TextView mTvOrganizationCode;
    @BindView(R.id.organization_code_et)
    MyClearEditText mOrganizationCodeEt;
    @BindView(R.id.v_code_et)
    EditText mVCodeEt;
    @BindView(R.id.send_code_btn)
    TextView mSendCodeBtn;
    @BindView(R.id.btn_find_next)
    Button mBtnFindNext;
    /**
     * Raw serial number taken from the gateway reply in getGwInfoFromDevice; mSnStr16 is the same
     * value written as uppercase hex.
     */
    private long mSn10;
    private String mSnStr16;
    @BindView(R.id.et_new_pwd)
    MyClearEditText mEtNewPwd;
    @BindView(R.id.et_confirm_new_pwd)
    MyClearEditText mEtConfirmNewPwd;
    /**
     * Trimmed plain password as typed; it is hashed only when checkRegister passes it on to
     * doRegister.
     */
    private String mPwd;
    @BindView(R.id.account_et)
    MyClearEditText mAccountEt;
    @BindView(R.id.email_et)
    MyClearEditText mEmailEt;
    @BindView(R.id.cb_eye)
    CheckBox mCbEye;
    @BindView(R.id.cb_eye_confirm)
    CheckBox mCbEyeConfirm;
    @BindView(R.id.area_tv)
    TextView mAreaTv;
    private String mArea;
    /**
     * mAccount, mOrganizationId, vEmail and vCode are refreshed from the form on each
     * checkRegister call; vEmail is also set when a code is requested.
     */
    private String mAccount;
    private String mOrganizationId;
    private String vEmail;
    private String vCode;
    /**
     * Countdown for the send-code button, created once in onCreate and started only after the
     * server accepts a code request.
     */
    private TimeCount mTimer;
    private ImageView mIvDialogImageView;
    private TextView mTvDialogTextView;
    private TextView mTvDialogErrTextView;
    private LinearLayout mLlButton;
    private TextView mTvOkTextView;
    private TextView mTvCanleteTextView;
    /**
     * Kept so that showCommandStatusDialog can reuse a dialog that is still showing instead of
     * inflating a second one.
     */
    private AlertDialog mCommandStatusDialog;
    private ImageView mIvCommandDialogClose;
    private Animation mDialogAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //禁止息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        //设置布局
        setContentView(R.layout.activity_dtu_user_register);
        //绑定对象
        ButterKnife.bind(this);
        //设置标题
        setTitleName("registered");
        //返回
        backActivity();
        //初始化控件
        initView();
        //初始化点击事件
        initListener();
        //显示【注册】
        mBtnFindNext.setVisibility(View.VISIBLE);
        // 60 * 1000 gives a 60000 ms run with a tick every 1000 ms, so the button label counts
        // down from about 59 to 0 before onFinish re-enables it.
        mTimer = new TimeCount(60 * 1000, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityVisiable = true;
    }


    @Override
    protected void onPause() {
        super.onPause();
        isActivityVisiable = false;
    }

    //区分正式版还是debug版
    private final boolean isDebug = false;
    //定义一个标记 记录该activity状态
    private boolean isActivityVisiable = true;

    /**
     * Texts and hints come from LanguageUtils' cache by key rather than from Android string
     * resources.
     */
    private void initView() {
        mSendCodeBtn.setText(LanguageUtils.getStringFromCache("login_Get_verification_code"));
        mOrganizationCodeEt.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mEtNewPwd.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mEtConfirmNewPwd.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mAccountEt.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mEmailEt.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mVCodeEt.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mAreaTv.setHint(LanguageUtils.getStringFromCache("build_Please_selec"));
    }

    private void initListener() {
        // Filters the account field as it is typed; the other two callbacks are empty because only
        // the inserted range is needed.
        mAccountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //不合规或超过30个字符时去掉最后输入的字符
                if (!TextUtils.isEmpty(s.toString())) {
                        // The whole current text is checked, not just the new characters. If it
                        // fails the pattern or is longer than 30 characters, the characters
                        // inserted by this edit are cut out.
                        if (!Utils.isRegular(s.toString(), "^[\u278b\u278c\u278d\u278e\u278f\u2790\u2791\u2792a-zA-Z_\\-\u4e00-\u9fa5\\d\\s]*$") ||
                                s.toString().length() > 30) {
                            String text = s.toString();
                            // The text keeps what lies before start and after start + count. For
                            // example, typing one character onto 30 valid ones gives start 30 and
                            // count 1, so substring(0, 30) + substring(31) restores the original
                            // 30. The setText call runs this watcher again on text that already
                            // passed, so it stops there.
                            mAccountEt.setText(text.substring(0, start) + text.substring(start + count));
                            // The cursor is put back where the rejected input began, not at the
                            // end.
                            mAccountEt.setSelection(start);
                        }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtNewPwd.setTypeface(Typeface.DEFAULT_BOLD);
        mEtConfirmNewPwd.setTypeface(Typeface.DEFAULT_BOLD);
        // Strips characters that match regEx from the password. tmp keeps the text seen before
        // each change so the watcher can tell its own setText calls apart.
        mEtNewPwd.addTextChangedListener(new TextWatcher() {
            String tmp = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the text before the edit. When setText below fires the watcher again,
                // this is what lets afterTextChanged see "no change" and stop the loop.
                tmp = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String digits = s.toString();
                // Equal text means the pass came from this watcher's own setText with nothing left
                // to strip, so the loop ends here.
                if (digits.equals(tmp)) {
                    return;
                }
                // An empty field is left alone, so clearing the password does not trigger a
                // rewrite.
                if (!digits.equals("")) {
                    String regEx = "[\u4e00-\u9fa5]";
                    Pattern p = Pattern.compile(regEx);
                    Matcher m = p.matcher(digits);
                    // tmp is set to the cleaned text before setText. Any keystroke that changes
                    // the text therefore rewrites the field once and moves the cursor to the end,
                    // even after an edit in the middle.
                    tmp = m.replaceAll("");
                    mEtNewPwd.setText(tmp);
                    mEtNewPwd.setSelection(mEtNewPwd.getText().length());
                }
            }
        });
        // Same filtering and loop guard as the new-password watcher, applied to the confirmation
        // field.
        mEtConfirmNewPwd.addTextChangedListener(new TextWatcher() {
            String tmp = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                tmp = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String digits = s.toString();
                if (digits.equals(tmp)) {
                    return;
                }
                if (!digits.equals("")) {
                    if (!digits.equals("")) {
                        String regEx = "[\u4e00-\u9fa5]";
                        Pattern p = Pattern.compile(regEx);
                        Matcher m = p.matcher(digits);
                        tmp = m.replaceAll("");
                        mEtConfirmNewPwd.setText(tmp);
                        mEtConfirmNewPwd.setSelection(mEtConfirmNewPwd.getText().length());
                    }
                }
            }
        });
        //密码明暗文切换
        mCbEye.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mEtNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mEtNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            //光标移到末尾
            mEtNewPwd.setSelection(mEtNewPwd.getText().toString().length());
        });

        // Same show/hide switch for the confirmation field, driven by its own checkbox.
        mCbEyeConfirm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mEtConfirmNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mEtConfirmNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            //光标移到末尾
            mEtConfirmNewPwd.setSelection(mEtConfirmNewPwd.getText().toString().length());
        });
    }


    @OnClick({R.id.tv_organization_code, R.id.btn_find_next, R.id.send_code_btn,R.id.area_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_organization_code:
                // The title and message are passed as keys; the last argument is handed to
                // showTipDialog as false.
                showTipDialog("instructions", "Mechanism_code_prompt", false);
                break;
            case R.id.area_tv:
                Intent intent = new Intent(mContext, ChooseAreaActivity.class);
                // Request code 300 is the value onActivityResult checks to accept the chosen city.
                startActivityForResult(intent, 300);
                break;
            case R.id.btn_find_next:
                //点击下一步
                checkRegister();

                break;
            case R.id.send_code_btn:
                //收键盘
                hideInput(v);
                //发送请求
                vEmail = mEmailEt.getText().toString().trim();
                // A code is requested only for a non-empty address that passes
                // StringUtilsDawn.checkEmail. The button is disabled first so repeated taps during
                // the request are ignored; sendVerCode's failure paths or the timer's onFinish
                // enable it again.
                if (!TextUtils.isEmpty(vEmail) && StringUtilsDawn.checkEmail(vEmail)) {
                    mSendCodeBtn.setClickable(false);
                    mSendCodeBtn.setEnabled(false);
                    sendVerCode(vEmail);
                } else {
                    ToastUtils.showMessage(mContext, "mine_Please_enter_correct_email_address");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a result for request 300 with RESULT_OK is used. A missing city_id extra leaves
        // mCityId at -1, and a null or empty city name shows as an empty label.
        if (requestCode == 300 && resultCode == RESULT_OK) {
            mCityId = data.getIntExtra("city_id", -1);
            String cityName = data.getStringExtra("city_name");
            cityName = TextUtils.isEmpty(cityName) ? "" : cityName;
            mAreaTv.setText(cityName);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Asks the device for its information. It builds an APPInfoDataResDTO holding the current
     * device time and a formatted date string, packs it under a command number, and sends it
     * through ClientTestCb. A parse failure is retried after 1500 ms and a fault after 2000 ms,
     * until the activity is finishing or destroyed.
     */
    private void getInfoFromDevice() {
        APPInfomationData.APPInfoDataResDTO.Builder builder = APPInfomationData.APPInfoDataResDTO.newBuilder();
        builder.setOffset(28800);
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setYmdHms(DeviceUtils.toByteString(DateUtil.dateFormat.format(new Date(System.currentTimeMillis()))));
        APPInfomationData.APPInfoDataResDTO buildCmd = builder.build();
        DeviceUtils.printStart("\u3010\u53d1\u9001\u3011\uff1a APPInfoDataRes ");
        DeviceUtils.linePbObj(buildCmd);
        JLog.json(MyJsonFormat.printToString(buildCmd));

        //根据上次连接的设备类型选择命令号
        int cmd;
        // The command number depends on UserAPI.getLastIsPower, so the same request body goes out
        // under one of two numbers.
        if (UserAPI.getLastIsPower(mContext)) {
            cmd = -23807;
        } else {
            cmd = -31998;
        }
        byte[] bytes = DeviceUtils.dataPacket((short) cmd, buildCmd.toByteArray());
        // Checked after packing and before sending, so no request is sent for an activity that is
        // closing.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) cmd, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] b) {
                // The reply can arrive after the screen has closed, so finishing or destroyed
                // activities drop it before touching any views.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    dismissLoadingDialog();
                    DeviceUtils.printStart("\u3010\u56de\u8c03\u3011\uff1a APPInfoDataReq ");
                    APPInfomationData.APPInfoDataReqDTO req = APPInfomationData.APPInfoDataReqDTO.parseFrom(b);
                    DeviceUtils.linePbObj(req);
                    JLog.json(MyJsonFormat.printToString(req));
                    if (req == null || req.getMAPPDtuInfo() == null) {
                        return;
                    }
                    // The serial arrives as bytes and is shown as UTF-8 text. doRegister later
                    // reads this label back as the device serial.
                    String sn16 = (req.getDtuSn()).toStringUtf8();
                    mTvDtuSn.setText(sn16);
                    showChangeNetDialog();
                    mBtnFindNext.setVisibility(View.VISIBLE);
                    // After a good reply the local timers and handler are released, then
                    // ClientTestCb's own release and netSwitch2Wifi(false) are called, in that
                    // order.
                    onRelease();
                    ClientTestCb.onRelease();
                    NetWorkUtil.netSwitch2Wifi(false);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mHandler.postDelayed(() -> {
                        getInfoFromDevice();
                    }, 1500);
                }
            }

            @Override
            public void onFault(String msg) {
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
        }, true, 2);
    }

    /**
     * The dialog cannot be cancelled and has no negative button, so its only exit is the button
     * that opens the system Wi-Fi settings.
     */
    private void showChangeNetDialog() {
        new CustomDialog(mContext)
                .builder()
                .setTitleText("operation_prompt")
                .setMsg1Text("Disconnect_DTUWIFI_prompt", false)
                .setPositiveButton("build_To_set_up", new CustomDialog.OnClickListener() {
                    @Override
                    public void onClick(CustomDialog dialog, View v) {
                        dialog.dismiss();
                        NetWorkUtil.startSystemWifiSetting(mContext);
                    }
                })
                .setNegativeButtonVisiable(false)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Main-thread handler used for device retries and the delayed finish after registration.
     * onRelease sets it to null and showDialog creates a new one.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only by the close icon in the command status dialog; once true, getGwInfoFromDevice
     * neither sends nor uses replies.
     */
    private boolean isStopRequest = false;

    /**
     * Gateway variant of the device query. It sends a GWInfoResDTO under a fixed command number
     * and reads the numeric serial from the reply. A parse failure re-queries at once through the
     * handler, a fault after 2000 ms, and a null reply re-queries directly.
     */
    private void getGwInfoFromDevice() {
        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }
        GWInfo.GWInfoResDTO.Builder builder = GWInfo.GWInfoResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOft(28800);
        GWInfo.GWInfoResDTO buildCmd = builder.build();
        DeviceUtils.printStart("\u3010\u53d1\u9001\u3011\uff1a GWInfoRes ");
        DeviceUtils.linePbObj(buildCmd);
        JLog.json(MyJsonFormat.printToString(buildCmd));
        // This dataPacket overload takes two extra arguments, true and null, which the other query
        // does not pass.
        byte[] bytes = DeviceUtils.dataPacket((short) -9471, buildCmd.toByteArray(), true, null);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9471, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] b) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    // isStopRequest is checked again on arrival because the user may have
                    // cancelled while the request was in flight.
                    if (isStopRequest || isFinishing() || isDestroyed()) {
                        return;
                    }
                    dismissLoadingDialog();
                    DeviceUtils.printStart("\u3010\u56de\u8c03\u3011\uff1a GWInfoReq ");
                    GWInfo.GWInfoReqDTO gwInfoReqDTO = GWInfo.GWInfoReqDTO.parseFrom(b);
                    LogUtils.e("解析成功 GWInfoReq");
                    DeviceUtils.linePbObj(gwInfoReqDTO);
                    JLog.json(MyJsonFormat.printToString(gwInfoReqDTO));
                    // The parsed reply is stored in a static field of GenerateDataCb before the
                    // cancel check below, so it is kept even when the user has cancelled.
                    GenerateDataCb.mGwInfoReqDTO = gwInfoReqDTO;
                    LogUtils.e("网关 信息 获取成功");
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    if (gwInfoReqDTO != null) {
                        mSn10 = gwInfoReqDTO.getSn();
                        // The numeric serial becomes uppercase hex; for example 255 gives "ff"
                        // from toHexString and "FF" on screen.
                        mSnStr16 = Long.toHexString(mSn10).toUpperCase();
                        mTvDtuSn.setText(mSnStr16);
                        showChangeNetDialog();
                        mBtnFindNext.setVisibility(View.VISIBLE);
                        onRelease();
                        ClientTestCb.onRelease();
                        NetWorkUtil.netSwitch2Wifi(false);
                    } else {
                        getGwInfoFromDevice();
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mHandler.postDelayed(() -> {
                        getGwInfoFromDevice();
                    }, 0);
                }

            }

            @Override
            public void onFault(String msg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                mHandler.postDelayed(() -> {
                    getGwInfoFromDevice();
                }, 2000);
            }
        }, true, 2);
    }

    /**
     * onRelease runs after super.finish(); onDestroy calls it too, so it may run more than once.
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
     * Repeat calls are tolerated: the handler is null-checked before use, and the timers are only
     * cancelled. It also writes true through UserAPI.putLdIsExit on every call.
     */
    private void onRelease() {
        UserAPI.putLdIsExit(mContext, true);
        if (mHandler != null) {
            // Messages with what 0 are removed before the reference is dropped, then the field is
            // set to null.
            mHandler.removeMessages(0);
            mHandler = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mNetTimer != null) {
            mNetTimer.cancel();
        }
    }

    private NetTimeCount mNetTimer;

    /**
     * Watches the phone's Wi-Fi while a device exchange runs. Each tick does nothing while the
     * current network matches any of the three device SSID checks.
     */
    class NetTimeCount extends CountDownTimer {
        public NetTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            if (NetWorkUtil.getWifiSsidIsPower(mContext) || NetWorkUtil.getWifiSsidIsEs(mContext) || NetWorkUtil.getWifiSsidIsLogger(mContext)) {
                return;
            }
            // Off the device network, the loading dialog is closed on every tick; the blocking
            // prompt below also needs the screen in front and the LogUtils debug flag.
            dismissLoadingDialog();
            //是否界面在最前端
            if (getForegroundActivity() && LogUtils.DEBUG_LD_NET_DIALOG) {
                // The timer and pending handler messages are stopped first so later ticks cannot
                // stack more prompts; the prompt's only button closes the activity.
                mNetTimer.cancel();
                mHandler.removeMessages(0);
                dismissLoadingDialog();
                new CustomDialog(mContext)
                        .builder()
                        .setTitleText("operation_prompt")
                        .setMsg1Text("add_Mobile_phone_not_connected_DTU_WiFi_connection_immediately", true)
                        .setPositiveButton("cn_return", new CustomDialog.OnClickListener() {
                            @Override
                            public void onClick(CustomDialog dialog, View v) {
                                dialog.dismiss();
                                finish();
                            }
                        })
                        .setNegativeButtonVisiable(false)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .show();
            }
        }

        @Override
        public void onFinish() {// 计时结束
        }
    }

    /**
     * 获取验证码倒计时
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // The remaining time uses integer division, so 59400 ms shows as "(59)". The button
            // stays disabled and selected while counting.
            mSendCodeBtn.setText(LanguageUtils.getStringFromCache("login_Get_verification_code") + " (" + millisUntilFinished / 1000 + ")");
            mSendCodeBtn.setClickable(false);
            mSendCodeBtn.setEnabled(false);
            mSendCodeBtn.setSelected(true);
        }

        @Override
        public void onFinish() {// 计时结束
            // Restores the plain label and enables the button again. It stays selected, as it was
            // during the countdown.
            mSendCodeBtn.setText(LanguageUtils.getStringFromCache("login_Get_verification_code"));
            mSendCodeBtn.setSelected(true);
            mSendCodeBtn.setClickable(true);
            mSendCodeBtn.setEnabled(true);
        }
    }

    /**
     * Posts the email to the send-code endpoint. On success the countdown starts; on any failure
     * the button is enabled again and a message is shown.
     */
    private void sendVerCode(String email) {
        //网络连接校验
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();

        // Checked after the loading dialog is shown, so a closing activity sends nothing.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // getVcode is called with an empty first argument and the email as the second.
        HttpUtils.doPost(this, "/iam/pub/0/auth/snd_reg_ec", HttpHelper.getInstance().getVcode("", email), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();

                BaseDataResponse mResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (mResponse.isSuccess()) {
                    mTimer.start();
                    showToast("login_Verification_been_sent_attention_check");
                } else {
                    if (!TextUtils.isEmpty(mResponse.message)) {
                        mSendCodeBtn.setClickable(true);
                        mSendCodeBtn.setEnabled(true);
                        // On Android 12 (API S) and later, server messages longer than 20
                        // characters go to a dialog instead of a toast. A 21-character message on
                        // such a device opens the dialog.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && mResponse.message.length() > 20) {
                            showTipDialog("operation_prompt", mResponse.message, false);
                        } else {
                            showToast(mResponse.message);
                        }
                    } else {
                        mSendCodeBtn.setClickable(true);
                        mSendCodeBtn.setEnabled(true);
                        showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                mSendCodeBtn.setClickable(true);
                mSendCodeBtn.setEnabled(true);
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * Checks run in a fixed order and the first failure shows its message and stops. The order is:
     * email not empty, code exactly 6 characters, account at least 3 characters, password 6 to 20
     * characters and accepted by checkPwd, then the confirmation must match. The organization code
     * is read but not checked.
     */
    private void checkRegister() {
        mOrganizationId = mOrganizationCodeEt.getText().toString().trim();
        vEmail = mEmailEt.getText().toString().trim();
        // Only emptiness is tested here; the email format is checked when a code is requested.
        if (TextUtils.isEmpty(vEmail)) {
            ToastUtils.showMessage(mContext, "mine_Please_enter_correct_email_address");
            return;
        }
        vCode = mVCodeEt.getText().toString().trim();
        if (vCode.length() != 6) {
            ToastUtils.showMessage(mContext, "placeholder_validate_code");
            return;
        }
        // All spaces are removed, not just the outer ones, so "a b c" becomes "abc" and passes the
        // length-3 test.
        mAccount = mAccountEt.getText().toString().replaceAll(" ", "");
        if (TextUtils.isEmpty(mAccount) || mAccount.length() < 3) {
            ToastUtils.showMessage(mContext, "placeholder_user_name");
            return;
        }
        mPwd = mEtNewPwd.getText().toString().trim();
        if (mPwd.length() < 6 || mPwd.length() > 20) {
            ToastUtils.showMessage(mContext, "login_Please_enter_the_password");
            return;
        }
        if (StringUtilsDawn.checkPwd(mPwd) == false) {
            showToast(LanguageUtils.getStringFromCache("mine_Please_enter_new_password"));
            return;
        }
        String pwd = mEtConfirmNewPwd.getText().toString().trim();
        if (!mPwd.equals(pwd)) {
            ToastUtils.showMessage(mContext, "login_Confirm_password_new_password");
            return;
        }
        // doRegister receives the result of StringUtilsDawn.toMd5 on the password rather than the
        // typed text.
        doRegister(mAccount, StringUtilsDawn.toMd5(mPwd), vCode, vEmail);
    }

    /**
     * -1 until a city is picked in ChooseAreaActivity; doRegister sends whatever value it holds.
     */
    private int mCityId = -1;

    /**
     * Posts the registration with the organization code, email, code, city id, account, hashed
     * password and the serial text in mTvDtuSn. Success opens the success dialog; failures show
     * the server message or the network-out text.
     */
    private void doRegister(String userName, String pwd, String code, String email) {
        //网络连接校验
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        showLoadingDialog();

        HttpUtils.doPost(this, "/iam/pub/0/auth/reg", HttpHelper.getInstance().registerParams(mOrganizationId, email, code, mCityId, userName, pwd, mTvDtuSn.getText().toString()), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse mResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (mResponse.isSuccess()) {
                    showDialog();

                } else {
                    if (!TextUtils.isEmpty(mResponse.message)) {
                        // The send-code button is enabled again on failure so the user can request
                        // a new code.
                        mSendCodeBtn.setClickable(true);
                        mSendCodeBtn.setEnabled(true);
                        showToast(mResponse.message);
                    } else {
                        mSendCodeBtn.setClickable(true);
                        mSendCodeBtn.setEnabled(true);
                        showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                mSendCodeBtn.setClickable(true);
                mSendCodeBtn.setEnabled(true);
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }


    /**
     * 检查DTU是否已存在
     */
    private void getDtuIsExistFromNet() {
        // Asks the server whether the serial in mTvDtuSn is already registered. Failures offer
        // retry or leave, and a device in use closes the screen.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        //网络连接校验
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();

        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm/pub/0/dev/dtu/exist", HttpHelper.getInstance().getDtuIsExistParams(mTvDtuSn.getText().toString()), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed() || isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                BaseDataResponse mResponse = JSON.parseObject(response, BaseDataResponse.class);
                dismissLoadingDialog();
                if (mResponse.isSuccess()) {//【false】设备不存在 【true】设备存在
                    // The loading dialog may carry a listener from a retry that finishes the
                    // activity when it is cancelled; it is cleared once an answer arrives.
                    if (loadingDialog != null) {
                        loadingDialog.setOnCancelListener(null);
                    }
                    // Any data value other than the string "false" is treated as the device being
                    // in use. The user then gets a dialog that cannot be cancelled and whose only
                    // button finishes the activity.
                    if (!mResponse.data.equals("false")) {
                        new CustomDialog(mContext)
                                .builder()
                                .setTitleText("operation_prompt")
                                .setMsg1Text("DTU_is_in_use", true)
                                .setPositiveButton("cn_return", new CustomDialog.OnClickListener() {
                                    @Override
                                    public void onClick(CustomDialog dialog, View v) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                })
                                .setNegativeButtonVisiable(false)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .show();
                    }
                } else {
                    if (!TextUtils.isEmpty(mResponse.message)) {
                        // Retry shows the loading dialog again and sets cancelling it to close the
                        // screen, then calls this method again. The other button finishes.
                        showTipDialog("operation_prompt", mResponse.message, true, false, (dialog, i) -> {
                            dialog.dismiss();
                            showLoadingDialog();
                            loadingDialog.setOnCancelListener(dialog1 -> finish());
                            getDtuIsExistFromNet();
                        }, (dialog, i) -> {
                            finish();
                        }, "add_retry", "cn_return");
                    } else {
                        showTipDialog("operation_prompt", "hud_network_out", true, false, (dialog, i) -> {
                            dialog.dismiss();
                            showLoadingDialog();
                            loadingDialog.setOnCancelListener(dialog1 -> finish());
                            getDtuIsExistFromNet();
                        }, (dialog, i) -> {
                            dialog.dismiss();
                            finish();
                        }, "add_retry", "cn_return");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                e.printStackTrace();
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                // Transport errors get the same retry-or-leave dialog as a failed reply without a
                // message.
                showTipDialog("operation_prompt", "hud_network_out", true, false, (dialog, i) -> {
                    dialog.dismiss();
                    showLoadingDialog();
                    loadingDialog.setOnCancelListener(dialog1 -> finish());
                    getDtuIsExistFromNet();
                }, (dialog, i) -> {
                    dialog.dismiss();
                    finish();
                }, "add_retry", "cn_return");
            }
        });
    }

    /**
     * Shows the registration success dialog and closes the activity 3000 ms later whether or not
     * the user taps the button.
     */
    public void showDialog() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.dialog_home, null);
        AlertDialog dialog = ToastUtils.showViewDialog(mContext, layout);
        dialog.setCancelable(false);
        TextView title0 = layout.findViewById(R.id.tv_dialog_title_0);
        TextView title = layout.findViewById(R.id.tv_dialog_title);
        View drive = layout.findViewById(R.id.drive);
        LinearLayout ll_button = layout.findViewById(R.id.ll_button);
        TextView ok = layout.findViewById(R.id.ok);
        drive.setVisibility(View.GONE);
        ll_button.setVisibility(View.GONE);
        ok.setText("mine_alert_sure");
        Drawable drawable = getResources().getDrawable(R.mipmap.yes_big);
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // first, otherwise the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        title.setCompoundDrawables(null, drawable, null, null);
        title.setText(LanguageUtils.getStringFromCache("Registered_successfully"));
        ok.setText(LanguageUtils.getStringFromCache("mine_alert_sure"));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.clearDialog();
                dialog.dismiss();
            }
        });

        // A new handler is made here because onRelease sets mHandler to null, and posting on a
        // null field would fail.
        mHandler = new Handler(Looper.getMainLooper());
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 3000);
    }

    /**
     * command 状态弹窗
     */

    public void showCommandStatusDialog() {
        // A dialog that is still showing is shown again and reused, so its views and listeners
        // stay as they are.
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            mCommandStatusDialog.show();
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.command_dialog, null);
        mCommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, layout);
        // The helper's result is null-checked before its flags are set.
        if (mCommandStatusDialog != null) {
            mCommandStatusDialog.setCancelable(false);
            mCommandStatusDialog.setCanceledOnTouchOutside(false);
        }
        TextView title = layout.findViewById(R.id.tv_dialog_title);
        mIvDialogImageView = layout.findViewById(R.id.iv_dialog);
        mIvCommandDialogClose = layout.findViewById(R.id.iv_close);
        mTvDialogTextView = layout.findViewById(R.id.tv_dialog);
        mTvDialogErrTextView = layout.findViewById(R.id.tv_dialog_err);
        mLlButton = layout.findViewById(R.id.ll_button);
        mTvOkTextView = layout.findViewById(R.id.ok);
        mTvCanleteTextView = layout.findViewById(R.id.canle);
        mTvCanleteTextView.setText("mine_alert_cancel");
        mDialogAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate_command);//加载旋转动画
        LinearInterpolator lin = new LinearInterpolator(); //设置动画匀速运动
        mDialogAnimation.setInterpolator(lin);
        // The loading icon spins at constant speed until a button clears the animation.
        mIvDialogImageView.startAnimation(mDialogAnimation);


        mLlButton.setVisibility(View.VISIBLE);
        mTvOkTextView.setVisibility(View.GONE);
        mTvCanleteTextView.setText("mine_alert_cancel");
        mTvDialogErrTextView.setText("");
        // The button row is made visible and then hidden, so the dialog finally shows only the
        // close icon and the spinner.
        mLlButton.setVisibility(View.GONE);
        mIvCommandDialogClose.setVisibility(View.VISIBLE);
        // Closing stops pending handler messages and the spinner, sets isStopRequest so gateway
        // replies are ignored, and finishes the activity.
        mIvCommandDialogClose.setOnClickListener(v -> {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
            isStopRequest = true;
            finish();
        });
        // The OK text stops messages and the spinner and dismisses the dialog, but leaves
        // isStopRequest unset and the activity open.
        mTvOkTextView.setOnClickListener(v -> {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        });

    }
}
