/*
 * Lets the user turn a password on the device's access point on or off, or change it, then sends
 * the new configuration to the device and waits for the device to confirm it. The current config
 * comes from one of two places: a cached request in GenerateDataCb, or a get-config request sent
 * through ClientTestCb. The AP password in that config decides whether the old-password row is
 * shown. On submit, setConfig2Device builds a set request from that config with the chosen
 * password. After a zero error code, getConfigStatusFromDevice polls network info every two
 * seconds until its AP state is nonzero, then shows a success dialog that leaves the page. All
 * requests share mRetryNum, isStopRequest and mHandler; setting isStopRequest ends each loop at
 * its next entry check.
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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.MainActivity;
import com.obnolio.R;
import com.obnolio.activity.NoAccoutActivity;
import com.obnolio.base.BaseActivity;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.power.GetConfig;
import com.obnolio.proto.bean.ld.power.NetworkInfo;
import com.obnolio.proto.bean.ld.power.SetConfig;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.CustomDialog;
import com.obnolio.view.MyClearEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ld dtu 设置密码
 *
 */
public class LdDtuApSetActivity extends BaseActivity {
    @BindView(R.id.tv_password_tip)
    TextView mTvPasswordTip;

    @BindView(R.id.st_open_ap_pwd)
    Switch mStOpenApPwd;

    /**
     * Row holding the new and confirm password fields; the switch listener in initView shows it
     * while the switch is on.
     */
    @BindView(R.id.ll_ap_set)
    LinearLayout mLlApSet;

    /**
     * Shown only when the device already has an AP password of at least 8 characters; while
     * visible, submit demands that the old password match mDefaultPwd.
     */
    @BindView(R.id.ll_old_pwd)
    LinearLayout mLlOldPwd;

    @BindView(R.id.et_old_psw)
    MyClearEditText etOldPsw;

    @BindView(R.id.cb_eye)
    CheckBox mCbEye;

    @BindView(R.id.cb_eye_new)
    CheckBox mCbEyeNew;

    @BindView(R.id.cb_eye_confirm)
    CheckBox mCbEyeConfirm;

    @BindView(R.id.line_old_2_new)
    View mLineOld2New;

    @BindView(R.id.tv_original_password)
    TextView tvOriginalPassword;

    @BindView(R.id.et_new_pwd)
    MyClearEditText etNewPwd;

    @BindView(R.id.et_confirm_pwd)
    MyClearEditText etConfirmPwd;

    @BindView(R.id.btn_find_next)
    Button btnFindNext;

    // 是否停止请求
    private boolean isStopRequest = false;

    /**
     * Shared by the get-config and set-config loops. The test "mRetryNum++ <= mRetryNumMax"
     * compares the value before the increment. Starting from 0 with a max of 20, a request is
     * resent up to 21 times before giving up. Setting mRetryNum to mRetryNumMax, as several
     * handlers do, still leaves exactly one more resend (20 <= 20); the next check, 21, ends the
     * loop. A successful config read and the fail dialog's retry button reset it to 0.
     */
    private int mRetryNum = 0;
    private int mRetryNumMax = 20;

    /**
     * Retry dialog built by showFailDialog; checking isShowing before building keeps a second copy
     * from stacking on the first.
     */
    private AlertDialog mFailDialog;
    /**
     * Progress dialog for the set-config attempts. The view fields declared below are assigned
     * only when this dialog is built, so they stay null before the first showCommandStatusDialog
     * call.
     */
    private AlertDialog mCommandStatusDialog;
    private ImageView mIvDialogImageView,mIvCommandDialogClose;
    private TextView mTvDialogErrTextView, mTvOkTextView,mTvCanleteTextView;
    private LinearLayout mLlButton;
    private Animation mDialogAnimation;
    /**
     * Last parsed status reply from the polling loop; showFailDialog clears it.
     */
    private NetworkInfo.NetworkInfoReq mNetworkInfoReq;
    /**
     * Device config used as the template for the set request; setConfig2Device finishes the page
     * if it is still null.
     */
    private GetConfig.GetConfigReq mAppGetConfigReq;

    private boolean mIsHaveSetConfig = false;

    /**
     * Message code that reveals the close icon on the progress dialog; showCommandStatusDialog
     * sends it 3000 ms after the dialog is built.
     */
    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;
    private TextView mTvDialogTextView;
    /**
     * Bound to the main looper, so delayed retries, polls and dialog updates all run on the UI
     * thread; onRelease clears everything queued here.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            // Only the close-icon message reaches this branch. Retries and timeouts are posted as
            // Runnables, which the Handler runs directly without calling handleMessage.
            if(msg.what == TAG_HANDLE_COMMAND_DIALOG_CANCEL){
                mIvCommandDialogClose.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * The AP password currently on the device, taken from the "pwd" extra or from the device
     * config; the old-password check compares against it.
     */
    private String mDefaultPwd = "";

    /**
     * initView must run before the config branch below. Calling setChecked(true) there fires the
     * switch listener that initView installs, and that listener is what makes the new-password row
     * visible.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 开启保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this,
                ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_dtu_ap_set_layout);
        ButterKnife.bind(this);
        setTitleName("Set_password");
        backActivity();
        // 初始化EventBus
        EventBus.getDefault().register(this);

        initView();
        // If another screen has already read the config into GenerateDataCb, it is reused and the
        // current password is taken from the intent; otherwise the config is requested from the
        // device.
        if (GenerateDataCb.mAppGetConfigReq != null) {
            mAppGetConfigReq = GenerateDataCb.mAppGetConfigReq;

            Intent intent = getIntent();
            intent.getStringExtra("ssid");
            mDefaultPwd = intent.getStringExtra("pwd");
            // Example: a "pwd" extra of "abcd1234" (8 characters) turns the switch on and shows
            // the old-password row; "abc" or a missing extra leaves the switch off.
            if (StringUtilsDawn.isNotEmptyOrNull(mDefaultPwd) && mDefaultPwd.length() >= 8) {
                mStOpenApPwd.setChecked(true);
                mLlOldPwd.setVisibility(View.VISIBLE);
                mLineOld2New.setVisibility(View.VISIBLE);
            }
        } else {
            // This reply can arrive after the user has started typing, and it may turn the switch
            // on and show the old-password row at that point.
            getConfigFromDevice();
        }
    }

    private void initView() {
        tvOriginalPassword.setText("mine_original_password");
        etOldPsw.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        etNewPwd.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        etConfirmPwd.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        // Turning the switch off also clears the new and confirm fields, so nothing stale is left
        // if it is turned back on.
        mStOpenApPwd.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mLlApSet.setVisibility(View.VISIBLE);
            } else {
                mLlApSet.setVisibility(View.GONE);
                etNewPwd.setText("");
                etConfirmPwd.setText("");
            }
        });
        // Disabling long-click and returning false from onCreateActionMode blocks the copy and
        // paste menu on the new-password field; the confirm field has no such restriction.
        etNewPwd.setLongClickable(false);
        etNewPwd.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });
        etNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etConfirmPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Each eye box toggles its own field between plain text and masked text. The selection
        // call moves the cursor back to the end after the transformation changes.
        mCbEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etOldPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etOldPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etOldPsw.setSelection(etOldPsw.getText().toString().length());
            }
        });
        mCbEyeNew.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etNewPwd.setSelection(etNewPwd.getText().toString().length());
            }
        });
        mCbEyeConfirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etConfirmPwd.setSelection(etConfirmPwd.getText().toString().length());
            }
        });
    }

    /**
     * 事件订阅者
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Runs on the main thread because the subscription is declared with ThreadMode.MAIN; event
        // types other than the one below are ignored.
        switch (messageEvent.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG://彈窗

                // After a confirmed AP change the success dialog is already up and will leave the
                // page, so the network dialog is not shown over it.
                if (mIsApSetSucc) {
                    return;
                }
                showNetworkConfigDialog();

                break;
            default:
                break;
        }
    }

    /**
     * 按鈕事件
     *
     * @param view
     */
    @OnClick({R.id.btn_find_next})
    public void onViewClicked(View view) {
        // 隐藏输入法
        hideInput(view);
        // These checks apply only when the device already had a password. The typed old password
        // must equal mDefaultPwd exactly, and the new one must differ from it. They run even when
        // the switch is off.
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
        // With the switch on, the new password needs at least 8 characters and the confirm field
        // must match. Example: "pass1234" typed twice is accepted, while "pass123" is rejected by
        // the length check. No upper length limit is checked here.
        if (mStOpenApPwd.isChecked()) {
            if (etNewPwd.getText().toString().length() < 8) {
                showToast("digit_new_password_8_to_16");
                return;
            }
            if (!etConfirmPwd.getText().toString().equals(etNewPwd.getText().toString())) {
                showToast("login_Confirm_password_new_password");
                return;
            }
            // The flag is cleared first, because a stop set earlier by a cancel or a fail dialog
            // would otherwise make setConfig2Device return at once.
            isStopRequest = false;
            setConfig2Device();
        } else {
            // With the switch off, the request sends an empty AP password, so the user has to
            // confirm before it is sent.
            new CustomDialog(mContext).builder()
                    .setTitleText("Please_make_sure")
                    .setMsg1Text("a_81", true)
                    .setPositiveButton("mine_alert_sure", new CustomDialog.OnClickListener() {
                        @Override
                        public void onClick(CustomDialog dialog, View view) {
                            dialog.dismiss();
                            isStopRequest = false;
                            setConfig2Device();
                        }
                    }).setNegativeButton("mine_alert_cancel",new CustomDialog.OnClickListener() {
                        @Override
                        public void onClick(CustomDialog dialog, View view) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    // 设置成功弹窗，确认后跳转并关闭页面
    public void showDialog() {
        // Built fresh on each call. Only the status poll calls it, once, after it sets
        // mIsApSetSucc.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View configDialogView = inflater.inflate(R.layout.dialog_home, null);
        AlertDialog alertDialog = ToastUtils.showViewDialog(mContext, configDialogView);
        TextView dialogTitlTextView = configDialogView.findViewById(R.id.tv_dialog_title);
        TextView okTextView = configDialogView.findViewById(R.id.ok);
        okTextView.setText("mine_alert_sure");
        Drawable drawable = getResources().getDrawable(R.mipmap.yes_big);
        // setCompoundDrawables draws a drawable using its own bounds, so the bounds are set to its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        dialogTitlTextView.setCompoundDrawables(null, drawable, null, null);
        dialogTitlTextView.setText(LanguageUtils.getStringFromCache("Setting_successful_Reconnect_AP"));
        okTextView.setText(LanguageUtils.getStringFromCache("mine_alert_sure"));
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.clearDialog();
                alertDialog.dismiss();
                // The target screen depends on AppCacheUtils.is_login_dtu_inner_toolkit; finish()
                // then runs onRelease.
                if (AppCacheUtils.is_login_dtu_inner_toolkit) {
                    JumpActivity(NoAccoutActivity.class);
                }else {
                    JumpActivity(MainActivity.class);
                }
                finish();
            }
        });
    }

    /**
     * Set by the status poll when the AP state turns nonzero; onMessageEvent checks it to suppress
     * the network dialog.
     */
    private boolean mIsApSetSucc = false;

    /**
     * One set-config attempt. Every failure schedules another call of this method 2000 ms later
     * until the shared counter runs out, and then the fail dialog appears. A reply with error code
     * 0 hands over to the status poll instead.
     */
    private void setConfig2Device() {
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        if (isStopRequest) {
            LogUtils.d("用户已取消请求");
            return;
        }
        // Called on every attempt. When the dialog is already showing, it is only shown again, so
        // the 3 s close-icon timer and the 60 s timeout come from the first attempt.
        showCommandStatusDialog(true);
        mIsHaveSetConfig = true;
        if (mAppGetConfigReq == null) {
            finish();
            return;
        }

        // The set request is built from mAppGetConfigReq; the lines below override time, offset,
        // page and AP password on that builder.
        SetConfig.SetConfigRes.Builder builder = DeviceUtils.configParamGet2Set(mAppGetConfigReq);
        // 添加时间戳和时区偏移值
        builder.setTime(DeviceUtils.getCurrentTime());
        // A fixed offset of 28800 is sent, not one derived from the phone's time zone;
        // getConfigFromDevice and the status poll send the same value.
        builder.setOffset(28800);
        builder.setAppPage(2);

        // Switch off sends an empty password; the click handler asks the user to confirm before
        // that path is taken.
        if (mStOpenApPwd.isChecked()) {
            builder.setDtuApPass(DeviceUtils.toByteString(etNewPwd.getText().toString()));
        } else {
            builder.setDtuApPass(DeviceUtils.toByteString(""));
        }

        SetConfig.SetConfigRes setConfigRes = builder.build();

        DeviceUtils.printStart("【发送】： SetConfigRes ");
        DeviceUtils.linePbObj(setConfigRes);

        JLog.json(MyJsonFormat.printToString(setConfigRes));
        short command;
        // UserAPI.getLastIsPower chooses between two command codes. getConfigFromDevice makes the
        // same choice, and both replies are parsed as the same message type.
        if (UserAPI.getLastIsPower(mContext)) {
            command = (short) -23792;
        } else {
            command = (short) -9465;
        }
        // 数据封包
        byte[] resultReq = DeviceUtils.dataPacket(command, setConfigRes.toByteArray());

        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }

        ClientTestCb.sendMessage(command, resultReq,
                new ClientTestCb.NettyCallback() {
                    @Override
                    public void onMessage(byte[] bytes) {
                        if (LdDtuApSetActivity.this.isFinishing() || LdDtuApSetActivity.this.isDestroyed()) {
                            return;
                        }
                        try {
                            if (LdDtuApSetActivity.this.isFinishing() || LdDtuApSetActivity.this.isDestroyed()) {
                                return;
                            }
                            // If the user cancels while the request is in flight, the reply is
                            // dropped here without scheduling a retry.
                            if (isStopRequest) {
                                LogUtils.d("用户已取消请求");
                                return;
                            }
                            DeviceUtils.printStart("【回调】： SetConfigReq ");
                            SetConfig.SetConfigReq setConfigReq = SetConfig.SetConfigReq.parseFrom(bytes);
                            DeviceUtils.linePbObj(setConfigReq);
                            JLog.json(MyJsonFormat.printToString(setConfigReq));

                            dismissLoadingDialog();
                            if (isStopRequest) {
                                LogUtils.d("用户已取消请求");
                                return;
                            }
                            // A nonzero error code, a parse exception and onFault all draw from
                            // the same mRetryNum. Example: starting at 0, 21 failed replies in a
                            // row end at the fail dialog.
                            if (setConfigReq.getErrCode() == 0) {
                                getConfigStatusFromDevice();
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
                    public void onFault(String s) {
                        if (LdDtuApSetActivity.this.isFinishing() || LdDtuApSetActivity.this.isDestroyed()) {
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
     * 从设备拿配置参数
     */
    private void getConfigFromDevice() {
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        if (isStopRequest) {
            return;
        }
        GetConfig.GetConfigRes.Builder builder = GetConfig.GetConfigRes.newBuilder();
        // 添加时间戳和时区偏移值
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOffset(28800);
        GetConfig.GetConfigRes getConfigRes = builder.build();

        DeviceUtils.printStart("【发送】： GetConfigRes ");
        DeviceUtils.linePbObj(getConfigRes);

        JLog.json(MyJsonFormat.printToString(getConfigRes));
        short command;
        if (UserAPI.getLastIsPower(mContext)) {
            command = (short) -23799;
        } else {
            command = (short) -9464;
        }
        // 数据封包
        byte[] resultReq = DeviceUtils.dataPacket(command, getConfigRes.toByteArray());

        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage(command, resultReq,
                new ClientTestCb.NettyCallback() {
                    @Override
                    public void onMessage(byte[] bytes) {
                        if (LdDtuApSetActivity.this.isFinishing() || LdDtuApSetActivity.this.isDestroyed()) {
                            return;
                        }
                        // Set before parsing, so a reply that fails to parse is resent only once
                        // more (20 <= 20); the next failure shows the fail dialog. A successful
                        // read resets the counter, so a later setConfig2Device starts with the
                        // full budget.
                        mRetryNum = Math.max(mRetryNum, mRetryNumMax);
                        try {
                            dismissLoadingDialog();

                            DeviceUtils.printStart("【回调】： GetConfigReq ");

                            // The config is stored before the cancel check below, so a cancelled
                            // page still keeps the template it received.
                            mAppGetConfigReq = GetConfig.GetConfigReq.parseFrom(bytes);
                            mRetryNum = 0;

                            DeviceUtils.linePbObj(mAppGetConfigReq);
                            JLog.json(MyJsonFormat.printToString(mAppGetConfigReq));
                            if (isStopRequest) {
                                LogUtils.d("用户已取消请求");
                                return;
                            }
                            if (mHandler != null) {
                                mHandler.removeMessages(0);
                            }
                            // The password bytes are read as UTF-8. Example: "12345678" turns the
                            // switch on and shows the old-password row, just as the intent path
                            // does in onCreate.
                            mDefaultPwd = mAppGetConfigReq.getDtuApPass().toStringUtf8();
                            if (StringUtilsDawn.isNotEmptyOrNull(mDefaultPwd) && mDefaultPwd.length() >= 8) {
                                mStOpenApPwd.setChecked(true);
                                mLlOldPwd.setVisibility(View.VISIBLE);
                                mLineOld2New.setVisibility(View.VISIBLE);
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            if (mRetryNum++ <= mRetryNumMax) {
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getConfigFromDevice();
                                    }
                                }, 2000);
                            } else {
                                showFailDialog();
                            }
                        }
                    }

                    @Override
                    public void onFault(String s) {
                        if (LdDtuApSetActivity.this.isFinishing() || LdDtuApSetActivity.this.isDestroyed()) {
                            return;
                        }
                        dismissLoadingDialog();
                        // Uses the same counter as the set loop, so retries spent here are counted
                        // against a later set-config attempt unless a reply parses first and
                        // resets it.
                        if (mRetryNum++ <= mRetryNumMax) {
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getConfigFromDevice();
                                }
                            }, 2000);
                        } else {
                            showFailDialog();
                        }
                    }
                }, true, 4);
    }

    /**
     * Polls device network info every 2000 ms with no retry limit. The loop ends only when
     * isStopRequest is set or the page is finishing or destroyed. Unlike the other two requests,
     * it always uses one command code.
     */
    private void getConfigStatusFromDevice() {

        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }

        if (isStopRequest) {
            return;
        }
        NetworkInfo.NetworkInfoRes.Builder builder = NetworkInfo.NetworkInfoRes.newBuilder();
        // 添加时间戳和时区偏移值
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOffset(28800);
        NetworkInfo.NetworkInfoRes networkInfoRes = builder.build();

        DeviceUtils.printStart("【发送】： NetworkInfoRes ");
        DeviceUtils.linePbObj(networkInfoRes);

        JLog.json(MyJsonFormat.printToString(networkInfoRes));
        short command = (short) -23788;
        // 数据封包
        byte[] resultReq = DeviceUtils.dataPacket(command, networkInfoRes.toByteArray());

        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage(command, resultReq,
                new ClientTestCb.NettyCallback() {
                    @Override
                    public void onMessage(byte[] bytes) {
                        if (LdDtuApSetActivity.this.isFinishing() || LdDtuApSetActivity.this.isDestroyed()) {
                            return;
                        }
                        try {
                            dismissLoadingDialog();
                            DeviceUtils.printStart("【回调】： NetworkInfoReq ");
                            mNetworkInfoReq = NetworkInfo.NetworkInfoReq.parseFrom(bytes);
                            DeviceUtils.linePbObj(mNetworkInfoReq);
                            JLog.json(MyJsonFormat.printToString(mNetworkInfoReq));
                            // Debug-only output: when the flag is on and the net state is nonzero,
                            // that state is shown in the title, a toast and the log.
                            if (LogUtils.DEBUG_LD_NET_CFG_LOG) {
                                if (mNetworkInfoReq.getNetSetState() != 0) {
                                    setTitleName("netSetState=" + mNetworkInfoReq.getNetSetState() + " 2023092701");
                                    String netSetState = "netSetState ==== " + mNetworkInfoReq.getNetSetState();
                                    ToastUtils.showMessageLong(mContext, netSetState);
                                    LogUtils.e(TAG, netSetState);
                                }
                            }
                            if (isStopRequest) {
                                LogUtils.d("用户已取消请求");
                                return;
                            }
                            // Any nonzero AP state counts as success. The progress dialog is
                            // closed and the success dialog shown. Setting isStopRequest last
                            // makes the poll scheduled just below return at its entry check.
                            if (mNetworkInfoReq.getApSetState() != 0) {
                                cancleCommandStatusDialog();
                                EventBus.getDefault().unregister(LdDtuApSetActivity.this.mContext);
                                mIsApSetSucc = true;
                                showDialog();
                                isStopRequest = true;
                            }
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getConfigStatusFromDevice();
                                }
                            }, 2000);

                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            // Parse failures keep the poll going every 2000 ms without touching
                            // mRetryNum.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getConfigStatusFromDevice();
                                }
                            }, 2000);
                        }
                    }

                    @Override
                    public void onFault(String s) {
                        if (LdDtuApSetActivity.this.isFinishing() || LdDtuApSetActivity.this.isDestroyed()) {
                            return;
                        }
                        LogUtils.d("getConfigStatusFromDevice", "onFault");
                        dismissLoadingDialog();
                        // Faults also just reschedule the poll; only isStopRequest or closing the
                        // page stops it.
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
     * 指令下发失败弹窗，可重试
     */
    public void showFailDialog() {
        // Setting the flag first makes every queued retry or poll return at its entry check while
        // the dialog is up.
        isStopRequest = true;

        if (mFailDialog != null && mFailDialog.isShowing()) {

        } else {

            // The progress dialog is dismissed only while the page is alive, because dismissing a
            // dialog on a dead window is not allowed.
            if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                if (LdDtuApSetActivity.this.isFinishing() || LdDtuApSetActivity.this.isDestroyed()) {

                } else {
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
            TextView topTv = (TextView) view.findViewById(R.id.tv_dialog);
            TextView okTv = (TextView) view.findViewById(R.id.ok);
            okTv.setText("mine_alert_sure");
            TextView canleTv = (TextView) view.findViewById(R.id.canle);

            topTv.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_failure"));
            canleTv.setText(LanguageUtils.getStringFromCache("add_retry"));

            // The view with id ok gets the cancel label and the view with id canle gets the retry
            // label; the listeners below follow that swap.
            okTv.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));

            canleTv.setVisibility(View.VISIBLE);
            canleTv.setOnClickListener(view1 -> {
                // Retry runs only when the phone's Wi-Fi matches the device type recorded by
                // getLastIsPower; otherwise the network dialog is shown. A retry resets the
                // counter to 0 and the max to 20, then restarts the set request, even when the
                // failure came from get-config.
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
                    showNetworkConfigDialog();
                }
            });

            // Cancel leaves isStopRequest true, so no loop resumes until the user taps the submit
            // button again.
            okTv.setOnClickListener(view1 -> {
                mFailDialog.dismiss();
                isStopRequest = true;
                mHandler.removeMessages(0);
            });
        }
    }


    /**
     * 指令下发状态弹窗
     */
    public void showCommandStatusDialog(boolean flag) {
        // Shows a spinning progress dialog. flag true shows the sending text; false shows a
        // two-step text that changes after 1000 ms. The close icon appears after 3 s, and a 60 s
        // timeout marks the attempt as failed.
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }

        // An already-showing dialog is only re-shown, so its views, listeners and timers are not
        // rebuilt.
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            mCommandStatusDialog.show();
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.command_dialog, null);
            mCommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, view);

            if (mCommandStatusDialog != null) {
                mCommandStatusDialog.setCancelable(false);
                mCommandStatusDialog.setCanceledOnTouchOutside(false);
            }
            TextView topTv = (TextView) view.findViewById(R.id.tv_dialog_title);

            mIvDialogImageView = (ImageView) view.findViewById(R.id.iv_dialog);
            mIvCommandDialogClose = (ImageView) view.findViewById(R.id.iv_close);

            mTvDialogTextView = (TextView) view.findViewById(R.id.tv_dialog);

            mTvDialogErrTextView = (TextView) view.findViewById(R.id.tv_dialog_err);

            mLlButton = (LinearLayout) view.findViewById(R.id.ll_button);

            mTvOkTextView = (TextView) view.findViewById(R.id.ok);

            mTvCanleteTextView = (TextView) view.findViewById(R.id.canle);
            mTvCanleteTextView.setText("mine_alert_cancel");

            // 指令下发中的旋转动画
            mDialogAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate_command);
            LinearInterpolator lin = new LinearInterpolator();
            mDialogAnimation.setInterpolator(lin);

            mIvDialogImageView.startAnimation(mDialogAnimation);

            mLlButton.setVisibility(View.VISIBLE);
            mTvOkTextView.setVisibility(View.GONE);

            if (flag) {
                // 指令下发中
                mTvDialogTextView.setText("add_cn_Issue_control_command");
            } else {
                mTvDialogTextView.setText("add_cn_Communication_established");
                mHandler.postDelayed(() -> mTvDialogTextView.setText("add_cn_DTU_uploading_data"), 1000);
            }

            mTvCanleteTextView.setText("mine_alert_cancel");
            mTvDialogErrTextView.setText("");
            mLlButton.setVisibility(View.GONE);
            mIvCommandDialogClose.setVisibility(View.GONE);
            // The close icon stays hidden at first and the message revealing it fires after 3000
            // ms; mHandler's handleMessage handles it.
            mHandler.sendEmptyMessageDelayed(TAG_HANDLE_COMMAND_DIALOG_CANCEL, 3000L);

            mIvCommandDialogClose.setOnClickListener(view1 -> {
                // Closing stops the loops and finishes the page; mRetryNum at the max leaves at
                // most one more send if a reply is already in flight.
                mRetryNum = mRetryNumMax;
                mHandler.removeMessages(0);
                mIvDialogImageView.clearAnimation();
                mCommandStatusDialog.dismiss();
                isStopRequest = true;
                finish();
            });

            mTvOkTextView.setOnClickListener(view1 -> {
                mRetryNum = mRetryNumMax;
                mHandler.removeMessages(0);
                mIvDialogImageView.clearAnimation();
                mCommandStatusDialog.dismiss();
            });

            // The timeout stays queued even after the dialog is dismissed, so mRetryNum is set to
            // the max whenever this Runnable runs before onRelease. The isShowing and isShown
            // checks then skip the rest for a closed dialog.
            mHandler.postDelayed(() -> {
                mRetryNum = mRetryNumMax;

                if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                    if (mIvDialogImageView != null && mIvDialogImageView.isShown()) {
                        if (isDestroyed()) {

                        } else {
                            mIvDialogImageView.clearAnimation();
                            // With flag true the timeout opens the retryable fail dialog. With
                            // flag false it swaps the spinner for a fail image and records the
                            // exit flag through UserAPI.putLdIsExit.
                            if (flag) {
                                showFailDialog();
                            } else {
                                UserAPI.putLdIsExit(mContext, true);

                                mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                                mTvCanleteTextView.setText("mine_alert_sure");
                                mTvDialogTextView.setText("add_cn_app_dtu_cl");
                            }
                        }
                    }
                }
            }, 60 * 1000);
        }
    }


    /**
     * Closes the progress dialog only if it is showing and the page is alive, then always
     * dismisses the loading dialog.
     */
    private void cancleCommandStatusDialog() {
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            if (this.isFinishing() || this.isDestroyed()) {

            } else {
                mHandler.removeMessages(0);
                mIvDialogImageView.clearAnimation();
                mCommandStatusDialog.dismiss();
            }
        }

        dismissLoadingDialog();
    }

    /**
     * 页面关闭
     */
    @Override
    public void finish() {
        // onRelease runs here and again from onDestroy, so each step in it has to tolerate a
        // second call.
        super.finish();
        onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    /**
     * 释放资源
     */
    private void onRelease() {
        // Passing null removes every queued Runnable and message: retries, polls, the 60 s timeout
        // and the close-icon reveal. Without this, they could run against views of a closed page.
        mHandler.removeCallbacksAndMessages(null);
        // 解绑EventBus
        EventBus.getDefault().unregister(this);

        // 清除Dialog
        ToastUtils.clearDialog();
    }
}
