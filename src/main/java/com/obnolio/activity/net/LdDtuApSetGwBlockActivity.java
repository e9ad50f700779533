/*
 * Lets the user turn the device's AP password on or off, or change it, and writes the result into
 * the device's configuration over the app's device connection. onCreate reads the current password
 * and the offset and byte length of the password slot from the intent, and takes the configuration
 * already fetched from the device from a shared static in GenerateDataCb. When the button is
 * pressed the inputs are checked. setConfig2Device then patches the slot in a copy of the
 * configuration data and sends it with a CRC, retrying every 2 seconds on failure. After a
 * status-0 reply, getConfigStatusFromDevice polls the device's network state every 2 seconds until
 * it reports the AP setting as done. The isStopRequest flag is read by every send, callback and
 * delayed retry, and it is how cancel, failure and success end these loops, while a status dialog
 * with a 60-second timeout and a failure dialog with a retry button show progress.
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
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.MainActivity;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.gw.CommDevCfg;
import com.obnolio.proto.bean.ld.gw.GWNetInfo;
import com.obnolio.proto.utils.CRC16Util;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.MyClearEditText;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class LdDtuApSetGwBlockActivity extends BaseActivity {

    /**
     * Cancel flag shared by both request loops: once true, setConfig2Device and
     * getConfigStatusFromDevice return at their guards, and callbacks that are still pending drop
     * their replies.
     */
    private boolean isStopRequest = false;
    /**
     * Count of failed sends in the current round. showFailDialog's retry button resets it to 0,
     * and the close and timeout paths set it to mRetryNumMax.
     */
    private int mRetryNum = 0;
    private int mRetryNumMax = 20;
    private boolean mIsHaveSetConfig = false;
    /**
     * Configuration fetched from the device. Its rid, type and data bytes are reused in the put
     * request, and only the password slot in the data is changed.
     */
    private CommDevCfg.CommDevCfgFetchReqDTO mAppGetConfigReq;

    private AlertDialog mCommandStatusDialog;
    private ImageView mIvDialogImageView;
    private ImageView mIvCommandDialogClose;
    private TextView mTvDialogTextView;
    private TextView mTvDialogErrTextView;
    private LinearLayout mLlButton;
    private TextView mTvOkTextView;
    private TextView mTvCanleteTextView;
    private Animation mDialogAnimation;
    private AlertDialog mFailDialog;

    /**
     * Message code that reveals the status dialog's close icon 3 seconds after the dialog is
     * built.
     */
    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;

    /**
     * Runs on the main looper, so the retry and poll runnables posted here touch views on the UI
     * thread, and onRelease can drop all of them with one call.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TAG_HANDLE_COMMAND_DIALOG_CANCEL) {
                mIvCommandDialogClose.setVisibility(View.VISIBLE);
            }

        }
    };
    /**
     * Last network-state reply from the device; showFailDialog clears it.
     */
    private GWNetInfo.GWNetInfoReq mNetworkInfoReq;
    /**
     * Current AP password passed in the intent. The old-password field must match it before a
     * change is allowed.
     */
    private String mDefaultPwd = "";
    /**
     * Set once the device reports the AP setting done, so a later SHOW_LD_NET_FAIL_DIALOG event no
     * longer opens the network dialog.
     */
    private boolean mIsApSetSucc = false;

    @BindView(R.id.line_old_2_new)
    View mLineOld2New;
    @BindView(R.id.cb_eye_confirm)
    CheckBox mCbEyeConfirm;
    @BindView(R.id.ll_old_pwd)
    LinearLayout mLlOldPwd;
    @BindView(R.id.et_confirm_pwd)
    MyClearEditText etConfirmPwd;

    @BindView(R.id.cb_eye_new)
    CheckBox mCbEyeNew;
    @BindView(R.id.et_new_pwd)
    MyClearEditText etNewPwd;

    @BindView(R.id.cb_eye)
    CheckBox mCbEye;
    @BindView(R.id.et_old_psw)
    MyClearEditText etOldPsw;

    @BindView(R.id.tv_original_password)
    TextView tvOriginalPassword;
    @BindView(R.id.st_open_ap_pwd)
    Switch mStOpenApPwd;
    @BindView(R.id.ll_ap_set)
    LinearLayout mLlApSet;
    @BindView(R.id.btn_find_next)
    Button btnFindNext;
    /**
     * Offset and byte length of the password slot inside the configuration data. -1 means the
     * intent did not supply it, and setConfig2Device then closes the screen instead of sending.
     */
    private int mPosition = -1;
    private int mlength = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while the send and poll loops run, which can take a minute or more.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_dtu_ap_set_layout);
        ButterKnife.bind(this);
        setTitleName("Set_password");
        backActivity();
        EventBus.getDefault().register(this);
        // initView must run before setChecked below, so that checking the switch fires its
        // listener and shows the new-password fields.
        initView();
        // Captured here because onRelease nulls the static, while this field keeps its own
        // reference for the whole exchange.
        mAppGetConfigReq = GenerateDataCb.mAppGetConfigReqGw;

        Intent intent = getIntent();
        mDefaultPwd = intent.getStringExtra("pwd");
        if (StringUtilsDawn.isNotEmptyOrNull(mDefaultPwd)) {
            // Only a password of 8 or more characters counts as enabled. Example: "12345678" turns
            // the switch on and shows the old-password row, while "" or "1234" leaves both off, so
            // the old-password checks are skipped.
            if (mDefaultPwd.length() >= 8) {
                mStOpenApPwd.setChecked(true);
                mLlOldPwd.setVisibility(View.VISIBLE);
                mLineOld2New.setVisibility(View.VISIBLE);
            }
        }

        mPosition = intent.getIntExtra("position", -1);
        mlength = intent.getIntExtra("length", -1);
    }

    private void initView() {
        tvOriginalPassword.setText("mine_original_password");
        etOldPsw.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        etNewPwd.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        etConfirmPwd.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        // Turning the switch off hides the fields and clears the new and confirm text. Turning it
        // back on therefore starts empty, and a send with the switch off writes an all-zero slot.
        mStOpenApPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mLlApSet.setVisibility(View.VISIBLE);
            } else {
                mLlApSet.setVisibility(View.GONE);
                etNewPwd.setText("");
                etConfirmPwd.setText("");
            }
        });
        // Together with the action-mode callback that refuses to create a mode, this blocks the
        // selection menu on the new-password field, so its text cannot be copied or pasted through
        // that menu.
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
        etNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etConfirmPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mCbEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etOldPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                } else {
                    etOldPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor back to the end of the text after the transformation change.
                // The two listeners below do the same for their own fields.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // SHOW_LD_NET_FAIL_DIALOG is the only event type handled; every other type is ignored.
        switch (event.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG:
                if (mIsApSetSucc) return;
                showNetworkConfigDialog();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btn_find_next})
    public void onViewClicked(View view) {
        // Checks run in order and stop at the first failure, each with a toast. The old-password
        // checks apply only while the old-password row is visible, that is, when the intent
        // carried a password of at least 8 characters.
        hideInput(view);

        if (mLlOldPwd.getVisibility() == View.VISIBLE) {

            if (!etOldPsw.getText().toString().equals(mDefaultPwd)) {
                showToast("old_password_incorrect");
                return;
            }

            // The new password must differ from the old one. Both strings are compared untrimmed.
            if (etOldPsw.getText().toString().equals(etNewPwd.getText().toString())) {
                showToast("passwordErrorMessage2");
                return;
            }
        }

        // With the switch off none of these checks run, and the send clears the password slot.
        if (mStOpenApPwd.isChecked()) {

            // The length is counted in characters of the trimmed text, as it is sent.
            if (etNewPwd.getText().toString().trim().length() < 8) {
                showToast("digit_new_password_8_to_16");
                return;
            }

            // Byte length is checked against the slot size so that the copy in setConfig2Device
            // always fits. Example: with mlength 16, a 17-byte password is rejected even if it has
            // fewer characters.
            if (mlength != -1 && etNewPwd.getText().toString().trim().getBytes().length > mlength) {
                showToast("digit_new_password_8_to_16");
                return;
            }

            // Confirm and new must match exactly, untrimmed, although only the trimmed new text is
            // sent.
            if (!etConfirmPwd.getText().toString().equals(etNewPwd.getText().toString())) {
                showToast("login_Confirm_password_new_password");
                return;
            }
        }

        // Clears any earlier cancel so the guard at the top of setConfig2Device lets the request
        // through.
        isStopRequest = false;
        setConfig2Device();
    }

    /**
     * Success dialog. Its OK button clears ToastUtils' dialogs, dismisses this one and opens
     * MainActivity.
     */
    public void showDialog() {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_home, null);
        AlertDialog dialog = ToastUtils.showViewDialog(mContext, dialogView);
        TextView textView = dialogView.findViewById(R.id.tv_dialog_title);
        TextView textView_ok = dialogView.findViewById(R.id.ok);
        textView_ok.setText("mine_alert_sure");
        Drawable drawable = getResources().getDrawable(R.mipmap.yes_big);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
        textView.setText(LanguageUtils.getStringFromCache("Setting_successful_Reconnect_AP"));
        textView_ok.setText(LanguageUtils.getStringFromCache("mine_alert_sure"));
        textView_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.clearDialog();
                dialog.dismiss();
                JumpActivity(MainActivity.class);
            }
        });
    }

    /**
     * Sends one configuration write and handles the reply. On a fault it schedules itself again in
     * 2 seconds until the retry budget runs out, then shows the failure dialog. On a status-0
     * reply it hands over to getConfigStatusFromDevice.
     */
    private void setConfig2Device()
    {
        if (isFinishing() || isDestroyed()) return;
        if (isStopRequest) {
            LogUtils.d("用户已取消请求");
            return;
        }
        // The status dialog is shown before the data checks below. If a dialog is already showing
        // it is only shown again, so a retry does not restart the 60-second timeout.
        showCommandStatusDialog(true);
        mIsHaveSetConfig = true;
        // Without the fetched configuration or the slot bounds there is nothing to patch, so the
        // screen closes.
        if (mAppGetConfigReq == null || mPosition == -1 || mlength == -1) {
            finish();
            return;
        }
        CommDevCfg.CommDevCfgPutResDTO.Builder builder = CommDevCfg.CommDevCfgPutResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        // time and tid both carry the current time, and rid and type are copied from the fetch
        // request so the reply matches it.
        builder.setTid(DeviceUtils.getCurrentTime());
        builder.setRid(mAppGetConfigReq.getRid());
        builder.setSn(GenerateDataCb.mGwSn10);
        builder.setAp(1);
        builder.setCp(0);
        builder.setType(mAppGetConfigReq.getType());

        // Works on a byte array taken from the fetched data, and the patched result is copied out
        // into a new array below.
        ByteBuf buffer = Unpooled.wrappedBuffer(mAppGetConfigReq.getData().toByteArray());

        // Slot-sized array that starts as all zeros. The password bytes fill its start and zeros
        // pad the rest. Example: mlength 16 and "abcd1234" give 8 password bytes followed by 8
        // zero bytes.
        byte[] networkConfig = new byte[mlength];

        if (mStOpenApPwd.isChecked()) {//如果开启，则需要发送新密码
            byte[]gwPwdBytes = etNewPwd.getText().toString().trim().getBytes();
            System.arraycopy(gwPwdBytes, 0, networkConfig, 0, gwPwdBytes.length);
        }


        // Overwrites exactly mlength bytes at mPosition and leaves the rest of the configuration
        // as fetched. setBytes does not move the reader or writer index.
        buffer.setBytes(mPosition, networkConfig);
        // With the reader index at 0, readableBytes covers the whole configuration, and getBytes
        // copies it without moving the index before the buffer is released.
        buffer.resetReaderIndex();
        byte[] buff = new byte[buffer.readableBytes()];
        buffer.getBytes(buffer.readerIndex(), buff);
        buffer.release();

        builder.setData(ByteString.copyFrom(buff));
        // The CRC is computed over the same patched bytes that go into data.
        builder.setCrc(CRC16Util.crc16_int(buff));
        CommDevCfg.CommDevCfgPutResDTO dtoRes = builder.build();
        DeviceUtils.printStart("【发送】： CommDevCfgPutResDTO ");
        DeviceUtils.linePbObj(dtoRes);
        JLog.json(MyJsonFormat.printToString(dtoRes));

        // Wraps the serialized request into a device packet under this command code and the device
        // serial number. The same code is passed to sendMessage so the reply is routed to this
        // callback.
        byte[] send = DeviceUtils.dataPacket((short) -9217,
                dtoRes.toByteArray(), true, GenerateDataCb.mGwSn10);

        // Checked again right before sending, so nothing is sent once the activity is going away.
        if (isFinishing() || isDestroyed()) return;
        ClientTestCb.sendMessage((short) -9217, send, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) return;
                try {
                    if (isFinishing() || isDestroyed()) return;
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    DeviceUtils.printStart("【回调】： SetConfigReq ");
                    // A reply that cannot be parsed lands in the catch block, which only dismisses
                    // the loading dialog. No retry is scheduled, and the status dialog is left to
                    // its timeout.
                    CommDevCfg.CommDevCfgPutReqDTO dtoReq = CommDevCfg.CommDevCfgPutReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(dtoReq);
                    JLog.json(MyJsonFormat.printToString(dtoReq));
                    dismissLoadingDialog();
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    // Only status 0 starts polling. Any other status ends this path here, and the
                    // status dialog's 60-second timeout then shows the failure dialog.
                    if (dtoReq.getStatus() == 0) {
                        getConfigStatusFromDevice();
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
            public void onFault(String fault) {
                if (isFinishing() || isDestroyed()) return;
                dismissLoadingDialog();
                if (isStopRequest) {
                    LogUtils.d("用户已取消请求");
                    return;
                }
                // Post-increment compares the old count. With the maximum at 20, faults with
                // counts 0 to 20 each retry, 21 retries in all, and the 22nd fault sees 21 and
                // shows the failure dialog.
                if (mRetryNum++ <= mRetryNumMax) {
                    //延迟继续请求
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
        }, true, 2);
    }



    /**
     * Polls the device's network state every 2 seconds until it reports the AP setting done or
     * isStopRequest is set. Faults are retried at the same interval with no count limit, so the
     * timeout, cancel or success paths are what end the loop.
     */
    private void getConfigStatusFromDevice() {
        if (isFinishing() || isDestroyed()) return;
        if (isStopRequest) return;
        GWNetInfo.GWNetInfoRes.Builder builder = GWNetInfo.GWNetInfoRes.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        // Offset is given in seconds: 8 * 3600 = 28800.
        builder.setOffset(8 * 3600);
        GWNetInfo.GWNetInfoRes dtoRes = builder.build();
        DeviceUtils.printStart("【发送】： GWNetInfoRes ");
        DeviceUtils.linePbObj(dtoRes);
        JLog.json(MyJsonFormat.printToString(dtoRes));
        byte[] endAll = DeviceUtils.dataPacket((short) -9466,
                dtoRes.toByteArray(), true, GenerateDataCb.mGwSn10);

        if (isFinishing() || isDestroyed()) return;
        ClientTestCb.sendMessage((short) -9466, endAll, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) return;
                try {

                    dismissLoadingDialog();
                    DeviceUtils.printStart("【回调】： NetworkInfoReq ");
                    // The parsed reply is kept in a field for showFailDialog to clear.
                    mNetworkInfoReq = GWNetInfo.GWNetInfoReq.parseFrom(bytes);
                    DeviceUtils.linePbObj(mNetworkInfoReq);
                    JLog.json(MyJsonFormat.printToString(mNetworkInfoReq));

                    // Debug-only output: when the log flag is on, a non-zero netSetState is shown
                    // in the title, in a toast and in the log.
                    if (LogUtils.DEBUG_LD_NET_CFG_LOG) {
                        if (mNetworkInfoReq.getNetSetState() != 0) {
                            setTitleName("netSetState=" + mNetworkInfoReq.getNetSetState() + " 2023092701");
                            ToastUtils.showMessageLong(mContext, "netSetState ==== " + mNetworkInfoReq.getNetSetState());
                            LogUtils.e(TAG,"netSetState ==== " + mNetworkInfoReq.getNetSetState());
                        }
                    }

                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    // A non-zero apSetState means success. The status dialog closes, the failure
                    // event is blocked by mIsApSetSucc, the success dialog opens and isStopRequest
                    // is set.
                    if (mNetworkInfoReq.getApSetState() != 0) {//ap set success
                        cancleCommandStatusDialog();
                        EventBus.getDefault().unregister(mContext);
                        mIsApSetSucc = true;
                        showDialog();
                        isStopRequest = true;
                    }

                    // Scheduled after every parsed reply. After success the next run returns at
                    // the isStopRequest guard, so polling ends.
                    mHandler.postDelayed(() -> {
                        //获取配置结果
                        getConfigStatusFromDevice();
                    }, 2000);

                } catch (InvalidProtocolBufferException e) {
                    // A parse failure schedules no further poll, so polling stops here.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFault(String fault) {
                if (isFinishing() || isDestroyed()) return;
                LogUtils.d("getConfigStatusFromDevice", "onFault");
                dismissLoadingDialog();
                //延迟继续请求
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getConfigStatusFromDevice();
                    }

                }, 2000);
            }
        }, true, 2);
    }



    /**
     * Failure dialog. Setting isStopRequest first makes every pending retry or poll return at its
     * guard. A second call while the dialog is showing does nothing further.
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
        View dialogView = LayoutInflater.from(this).inflate(R.layout.error_dialog, null);
        mFailDialog = ToastUtils.showViewDialog(this, dialogView);
        if (mFailDialog != null) {
            mFailDialog.setCancelable(false);
            mFailDialog.setCanceledOnTouchOutside(false);
        }
        TextView textView = dialogView.findViewById(R.id.tv_dialog);
        TextView textView_ok = dialogView.findViewById(R.id.ok);
        textView_ok.setText("mine_alert_sure");
        TextView textView_cancle = dialogView.findViewById(R.id.canle);
        textView.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_failure"));
        textView_cancle.setText(LanguageUtils.getStringFromCache("add_retry"));
        // The OK button's label set a few lines up is replaced here with the cancel text, and this
        // button cancels.
        textView_ok.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        textView_cancle.setVisibility(View.VISIBLE);
        textView_cancle.setOnClickListener(v -> {
            // Retry restarts the send with a fresh budget of 20 only when the Wi-Fi check that
            // matches the stored UserAPI flag passes. Otherwise the network configuration dialog
            // is shown and the failure dialog stays open.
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
        // Cancel dismisses the dialog and keeps isStopRequest true, so no loop resumes.
        textView_ok.setOnClickListener(v -> {
            mFailDialog.dismiss();
            isStopRequest = true;
            mHandler.removeMessages(0);
        });
    }


    /**
     * Progress dialog for a command. sendEvent selects its text and what happens when the
     * 60-second timeout fires; setConfig2Device passes true.
     */
    public void showCommandStatusDialog(boolean sendEvent) {
        if (isFinishing() || isDestroyed()) return;
        // Reuses a dialog that is already showing and returns before any timer is posted, so
        // retries do not stack timeouts.
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            mCommandStatusDialog.show();
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.command_dialog, null);
        mCommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, view);
        if (mCommandStatusDialog != null) {
            mCommandStatusDialog.setCancelable(false);
            mCommandStatusDialog.setCanceledOnTouchOutside(false);
        }
        final TextView tvDialogTitle = view.findViewById(R.id.tv_dialog_title);
        mIvDialogImageView = view.findViewById(R.id.iv_dialog);
        mIvCommandDialogClose = view.findViewById(R.id.iv_close);
        mTvDialogTextView = view.findViewById(R.id.tv_dialog);
        mTvDialogErrTextView = view.findViewById(R.id.tv_dialog_err);
        mLlButton = view.findViewById(R.id.ll_button);
        mTvOkTextView = view.findViewById(R.id.ok);
        mTvCanleteTextView = view.findViewById(R.id.canle);
        mTvCanleteTextView.setText("mine_alert_cancel");

        mDialogAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate_command);
        LinearInterpolator lin = new LinearInterpolator();
        mDialogAnimation.setInterpolator(lin);
        mIvDialogImageView.startAnimation(mDialogAnimation);
        mLlButton.setVisibility(View.VISIBLE);
        mTvOkTextView.setVisibility(View.GONE);
        if (sendEvent) {
            mTvDialogTextView.setText("add_cn_Issue_control_command");
        } else {
            mTvDialogTextView.setText("add_cn_Communication_established");
            // Only on the false path, the text switches to the upload message after 1 second.
            mHandler.postDelayed(() -> mTvDialogTextView.setText("add_cn_DTU_uploading_data"), 1000);
        }
        mTvCanleteTextView.setText("mine_alert_cancel");
        mTvDialogErrTextView.setText("");
        // Hides the button row that was made visible above, and the close icon stays hidden until
        // the 3-second message arrives.
        mLlButton.setVisibility(View.GONE);
        mIvCommandDialogClose.setVisibility(View.GONE);
        mHandler.sendEmptyMessageDelayed(TAG_HANDLE_COMMAND_DIALOG_CANCEL, 3000);
        // Close sets the retry count to its limit and the stop flag, then finishes the screen. A
        // fault already in flight then returns at its isStopRequest check.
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
        // Timeout after 60 seconds. It always sets the retry count to the limit, but acts only
        // while the dialog and its image are still showing and the activity is alive. With
        // sendEvent true it opens the failure dialog; with false it stores the exit flag and turns
        // the dialog into a failure message.
        mHandler.postDelayed(() -> {
            mRetryNum = mRetryNumMax;
            if (mCommandStatusDialog == null) return;
            if (!mCommandStatusDialog.isShowing()) return;
            if (mIvDialogImageView == null) return;
            if (!mIvDialogImageView.isShown()) return;
            if (isDestroyed()) return;
            mIvDialogImageView.clearAnimation();
            if (sendEvent) {
                showFailDialog();
            } else {
                //退出ld
                UserAPI.putLdIsExit(mContext, true);
                mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                mTvCanleteTextView.setText("mine_alert_sure");
                mTvDialogTextView.setText("add_cn_app_dtu_cl");
            }
        }, 60000);

    }

    /**
     * Closes the status dialog when it is showing and the activity is alive, then closes the
     * loading dialog in every case.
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
     * Both finish and onDestroy release, so cleanup runs whether the screen closes itself or is
     * destroyed by the system.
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

    private void onRelease() {
        // Drops every pending retry, poll, timeout and close-icon message posted on this handler.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        ToastUtils.clearDialog();
        // Clears the shared fetched configuration; this instance keeps its own reference in
        // mAppGetConfigReq.
        GenerateDataCb.mAppGetConfigReqGw = null;
    }

}
