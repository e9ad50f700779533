/*
 * Lets the user pick how an energy-storage system's generator input is configured (none, generator
 * or PV) and pushes that choice to the device over the gateway connection. Confirming starts a
 * chain of callbacks. sendEsCmd2Device sends the command. getEsCmdStatusFromDevice then polls its
 * status until the device reports success or failure. On success, getEsInfoFromDevice reads back
 * the registration data and stores it in GenerateDataCb. Each step and each delayed retry first
 * checks the shared isStopRequest flag and whether the activity is finishing, so cancelling, a
 * final dialog or leaving the screen halts the chain. A modal progress dialog with a 60-second
 * watchdog covers the exchange and gives way to a success or failure dialog.
 */
package com.obnolio.activity.net;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.LdEsRealDataItemBean;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.es.ESRegPB;
import com.obnolio.proto.bean.ld.gw.CommCmd.CommCmdReqDTO;
import com.obnolio.proto.bean.ld.gw.CommCmd.CommCmdResDTO;
import com.obnolio.proto.bean.ld.gw.CommCmd.CommCmdStatusReqDTO;
import com.obnolio.proto.bean.ld.gw.CommCmd.CommCmdStatusResDTO;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.CustomDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reads static state that GenerateDataCb holds across screens: mEsRegReqDTO to preselect a mode,
 * mIsEsBuildComplete to decide navigation, and mEsInvSn16 and mGwSn10 to address the packets.
 */
public class LdEsGenModeSetActivity extends BaseActivity {

    @BindView(R.id.pre_step_tv)
    TextView mPreStepTv;
    @BindView(R.id.confirm_tv)
    TextView mConfirmTv;
    @BindView(R.id.rb_none)
    RadioButton mRbNone;
    @BindView(R.id.rb_gen)
    RadioButton mRbGen;
    @BindView(R.id.rb_power)
    RadioButton mRbPower;

    /**
     * 取消回调中request的标识位
     */
    private boolean isStopRequest = false;
    /**
     * Kept so showSuccDialog can return early instead of stacking a second success dialog while
     * one is showing.
     */
    private AlertDialog mSuccDialog;
    /**
     * The what value that reveals the progress dialog's close icon; showCommandStatusDialog sends
     * it with a 3000 ms delay.
     */
    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;
    private ImageView mIvCommandDialogClose;
    private Animation mDialogAnimation;
    /**
     * The spinning progress dialog; showSuccDialog and showFailDialog dismiss it before opening
     * their own dialog, and the watchdog only acts while it is still showing.
     */
    private AlertDialog mCommandStatusDialog;
    private CustomDialog mCustomDialog;
    /**
     * Kept so a second failure while the failure dialog is up does not open another one.
     */
    private AlertDialog mFailDialog;
    private ImageView mIvDialogImageView;
    private TextView mTvDialogTextView;
    private TextView mTvDialogErrTextView;
    private TextView mTvCanleteTextView;
    private LinearLayout mLlButton;
    private TextView mTvOkTextView;

    /**
     * Set to 8204 on confirm and sent as the action of both the command and the status query, so
     * the status poll asks about the same command that was sent.
     */
    private int mSendGwCmdActionTag;

    /**
     * Bound to the main looper, so handleMessage and every postDelayed retry below run on the UI
     * thread, like the click handlers, and can touch views directly.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TAG_HANDLE_COMMAND_DIALOG_CANCEL:
                    //显示取消按钮
                    mIvCommandDialogClose.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    private final List<LdEsRealDataItemBean> mRealDataList = new ArrayList<>();
    /**
     * Counts transport failures of the command send only; the status and info steps retry without
     * it. Starting at 0, onFault retries while the pre-increment value is at most mRetryNumMax,
     * i.e. for values 0 through 20, giving up to 21 retries.
     */
    private int mRetryNum = 0;
    /**
     * Restored to 20 by the retry button in the failure dialog, together with mRetryNum = 0.
     */
    private int mRetryNumMax = 20;
    private final String mRegexMeter = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the screen on while this window is visible, so the display does not sleep during
        // the up-to-60-second exchange.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(LdEsGenModeSetActivity.this, ContextCompat.getColor(mContext, R.color.transparent));

        setContentView(R.layout.activity_ld_es_gen_mode_set);
        ButterKnife.bind(this);
        setTitleName("es_system_gen_mode_set");

        // Paired with the unregister in onRelease; events arrive through onMessageEvent.
        EventBus.getDefault().register(this);

        backActivity();
        initView();
    }

    /**
     * Delivered on the main thread; only the network-failure event is handled, and it opens the
     * network configuration dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
        }
    }

    private void initView() {

        // Preselects the mode saved from an earlier read of the device: 0 checks rb_none, 1 checks
        // rb_power and 2 checks rb_gen; any other non-negative value leaves nothing checked.
        ESRegPB.ESRegReqDTO mEsRegReqDTO = GenerateDataCb.mEsRegReqDTO;
        if (mEsRegReqDTO != null && mEsRegReqDTO.getGenMode() >= 0) {
            switch (mEsRegReqDTO.getGenMode()) {
                case 0:
                    mRbNone.setChecked(true);
                    break;

                case 1:
                    mRbPower.setChecked(true);
                    break;

                case 2:
                    mRbGen.setChecked(true);
                    break;
            }
        }

        // Once the build flow is complete, this screen is reached later from the main screen, so
        // there is no previous step to return to.
        if (GenerateDataCb.mIsEsBuildComplete) {
            //后面步骤
            mPreStepTv.setVisibility(View.GONE);
        } else {
            //前面步骤
            mPreStepTv.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.confirm_tv, R.id.pre_step_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_tv: {
                // With no radio button checked nothing is sent and no dialog opens.
                if (!mRbNone.isChecked() && !mRbGen.isChecked() && !mRbPower.isChecked()) {
                    return;
                }

                mSendGwCmdActionTag = 8204;
                // Clears a true value left by an earlier success, failure or cancel; otherwise
                // sendEsCmd2Device would return at its first check.
                isStopRequest = false;
                // The dialog is opened before sending so its close-icon timer and 60-second
                // watchdog start with the request.
                showCommandStatusDialog();
                sendEsCmd2Device();
            }
            break;

            case R.id.pre_step_tv: {
                finish();
            }
            break;
        }
    }

    private void sendEsCmd2Device() {

        // Shared guard: a cancelled chain or a closing activity sends nothing, which also ends any
        // retry that was already posted.
        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }

        CommCmdResDTO.Builder builder = CommCmdResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setAction(mSendGwCmdActionTag);
        builder.setAp(1);
        builder.setCp(0);
        builder.setTid(DeviceUtils.getCurrentTime());
        String param = "GenConfigure=";
        // Radio buttons are checked in this order: generator, then PV, then none. For example,
        // rb_gen gives "GenConfigure=Gen", rb_power gives "GenConfigure=PV", and otherwise
        // "GenConfigure=No". The confirm check above guarantees that "No" means rb_none is
        // checked.
        builder.setData(DeviceUtils.toByteString(mRbGen.isChecked() ? param + "Gen" : mRbPower.isChecked() ? param + "PV" : param + "No"));
        // The inverter serial is attached only when an earlier step has stored one.
        if (GenerateDataCb.mEsInvSn16 != null) {
            builder.addSn(GenerateDataCb.mEsInvSn16);
        }

        CommCmdResDTO mCommCmdResDTO = builder.build();
        DeviceUtils.printStart("【发送】： CommCmdResDTO ");
        DeviceUtils.linePbObj(mCommCmdResDTO);
        JLog.json(MyJsonFormat.printToString(mCommCmdResDTO));

        //打包数据
        byte[] sendContent = DeviceUtils.dataPacket((short) 0xDB03, mCommCmdResDTO.toByteArray(), true, GenerateDataCb.mGwSn10, 1);
        //发送分包
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The reply arrives in onMessage and a transport failure in onFault; both continue the
        // chain through mHandler or by calling the next step.
        ClientTestCb.sendMessage((short) 0xDB03, sendContent, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(final byte[] msg) {

                if (isFinishing() || isDestroyed()) {
                    return;
                }

                if (isStopRequest) {
                    return;
                }

                if (isFinishing() || isDestroyed()) {
                    return;
                }

                // A reply, even one that fails to parse, pushes the counter to the maximum. A
                // later fault then passes the check only once more (20 <= 20) before the count
                // reaches 21 and stops.
                mRetryNum = mRetryNumMax;

                try {
                    dismissLoadingDialog();
                    DeviceUtils.printStart("【回调】： CommCmdReqDTO ");
                    CommCmdReqDTO response = CommCmdReqDTO.parseFrom(msg);
                    DeviceUtils.linePbObj(response);
                    JLog.json(MyJsonFormat.printToString(response));

                    // A cancel ends the chain here instead of starting the status poll.
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }

                    LogUtils.e("储能 命令 获取成功");
                    // The command was accepted, so the next step polls whether the device has
                    // finished executing it.
                    getEsCmdStatusFromDevice();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // An unparseable reply resends the whole command after 1.5 s. This path does
                    // not consult mRetryNum, so only isStopRequest or the activity ending stops
                    // it.
                    mHandler.postDelayed(() -> {
                        sendEsCmd2Device();
                    }, 1500);
                }
            }

            @Override
            public void onFault(String msg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                dismissLoadingDialog();
                // Post-increment: the retry is scheduled with the old count, then the counter
                // grows. With the counter at 21 or more, a fault is dropped and the chain waits
                // for the watchdog.
                if (mRetryNum++ <= mRetryNumMax) {
                    //发送失败，稍后再次请求
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendEsCmd2Device();
                        }
                    }, 2000);
                }
            }
        }, true, 2);
    }

    /**
     * Polls the status of the command identified by mSendGwCmdActionTag every 1.5 to 2 s until the
     * device reports a final code or the chain is stopped.
     */
    private void getEsCmdStatusFromDevice() {
        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }

        CommCmdStatusResDTO.Builder builder = CommCmdStatusResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setAction(mSendGwCmdActionTag);
        builder.setCp(0);
        builder.setTid(DeviceUtils.getCurrentTime());

        CommCmdStatusResDTO mCommCmdStatusResDTO = builder.build();
        DeviceUtils.printStart("【发送】： CommCmdStatusResDTO ");
        DeviceUtils.linePbObj(mCommCmdStatusResDTO);
        JLog.json(MyJsonFormat.printToString(mCommCmdStatusResDTO));

        //打包数据
        byte[] sendContent = DeviceUtils.dataPacket((short) 0xDB04, mCommCmdStatusResDTO.toByteArray(), true, GenerateDataCb.mGwSn10, 1);
        //发送分包

        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The status reply decides the outcome; transport faults just poll again.
        ClientTestCb.sendMessage((short) 0xDB04, sendContent, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(final byte[] msg) {

                if (isFinishing() || isDestroyed()) {
                    return;
                }

                try {
                    DeviceUtils.printStart("【回调】： CommCmdStatusReqDTO ");
                    CommCmdStatusReqDTO response = CommCmdStatusReqDTO.parseFrom(msg);
                    DeviceUtils.linePbObj(response);
                    JLog.json(MyJsonFormat.printToString(response));

                    // Cancellation is checked again here after the reply parses.
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }

                    LogUtils.e("储能 命令状态 获取成功");
                    // Only the first merr entry is inspected; an empty list counts as still in
                    // progress.
                    if (response.getMerrList() != null && response.getMerrList().size() > 0) {
                        // Code 1 means the command succeeded, so the stored registration data is
                        // refreshed from the device.
                        if (response.getMerr(0).getEcode() == 1) {
                            LogUtils.e("储能 命令状态 获取结束  " + (response.getMerr(0).getEcode() == 1 ? "1成功" : "0/2失败"));
                            getEsInfoFromDevice();
                            return;
                        } else if (response.getMerr(0).getEcode() == 2) {
                            LogUtils.e("储能 命令状态 获取结束  " + (response.getMerr(0).getEcode() == 1 ? "1成功" : "0/2失败"));
                            showFailDialog(true);
                            return;
                        }
                    }

                    // Any other code keeps polling. The poll has no count, so it ends when
                    // isStopRequest is set, for example by the 60-second watchdog, or when the
                    // activity finishes.
                    mHandler.postDelayed(() -> {
                        getEsCmdStatusFromDevice();
                    }, 1500);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mHandler.postDelayed(() -> {
                        getEsCmdStatusFromDevice();
                    }, 1500);
                }


            }

            // Transport failures re-poll after 2 s with no retry limit.
            @Override
            public void onFault(String msg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                //发送失败，稍后再次请求
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getEsCmdStatusFromDevice();
                    }
                }, 2000);
            }
        }, true, 2);
    }

    /**
     * Final step: reads the device's registration data after a successful command, so the stored
     * state matches the new mode.
     */
    private void getEsInfoFromDevice() {

        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }

        ESRegPB.ESRegResDTO.Builder builder = ESRegPB.ESRegResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        // Sends the phone's current time twice, as a timestamp and as a string formatted with
        // ClientConstants.SIMPLE_DATE_FORMAT.
        builder.setYmdHms(DeviceUtils.toByteString(ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(System.currentTimeMillis()))));
        builder.setOffset(28800);
        builder.setCp(0);

        ESRegPB.ESRegResDTO mESRegResDTO = builder.build();
        DeviceUtils.printStart("【发送】： ESRegResDTO ");
        DeviceUtils.linePbObj(mESRegResDTO);
        JLog.json(MyJsonFormat.printToString(mESRegResDTO));

        //打包数据
        byte[] sendContent = DeviceUtils.dataPacket((short) 0xC302, mESRegResDTO.toByteArray(), true, GenerateDataCb.mGwSn10, 1);
        //发送分包

        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) 0xC302, sendContent, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(final byte[] msg) {

                if (isFinishing() || isDestroyed()) {
                    return;
                }

                if (isStopRequest) {
                    return;
                }

                // The loading dialog is dismissed before parsing, so it closes even if the reply
                // cannot be parsed.
                dismissLoadingDialog();
                try {
                    DeviceUtils.printStart("【回调】： ESRegReqDTO ");
                    ESRegPB.ESRegReqDTO response = ESRegPB.ESRegReqDTO.parseFrom(msg);
                    DeviceUtils.linePbObj(response);
                    JLog.json(MyJsonFormat.printToString(response));
                    LogUtils.e("储能 信息 获取成功");

                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }

                    // initView reads this shared value the next time the screen opens, so the new
                    // genMode preselects the matching radio button.
                    GenerateDataCb.mEsRegReqDTO = response;
                    // Setting the flag ends the chain: posted retries return at their first check
                    // and the watchdog has nothing to do, because the progress dialog is dismissed
                    // next.
                    isStopRequest = true;
                    showSuccDialog();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // A parse failure asks for the registration data again after 1 s, with no
                    // retry limit.
                    mHandler.postDelayed(() -> {
                        getEsInfoFromDevice();
                    }, 1000);
                }
            }

            @Override
            public void onFault(String msg) {
                //发送失败，稍后再次请求
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Transport failures retry after 2 s, also without touching mRetryNum.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getEsInfoFromDevice();
                    }
                }, 2000);
            }
        }, true, 2);
    }


    /**
     * Opens the non-cancelable progress dialog that covers the command chain and arms two timers:
     * the close icon after 3 s and the failure watchdog after 60 s.
     */
    public void showCommandStatusDialog() {

        // While the dialog is already up it is reused; no new timers are armed and the field views
        // are not rebound.
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            mCommandStatusDialog.show();
            return;
        }

        View mDialogView = LayoutInflater.from(mContext).inflate(R.layout.command_dialog, null);
        mCommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, mDialogView);
        if (mCommandStatusDialog != null) {
            // Back press and outside touches cannot dismiss it, so the close icon that appears
            // after 3 s is the only way for the user to cancel.
            mCommandStatusDialog.setCancelable(false);
            mCommandStatusDialog.setCanceledOnTouchOutside(false);
        }
        TextView mTvDialogTitle = mDialogView.findViewById(R.id.tv_dialog_title);
        mIvDialogImageView = mDialogView.findViewById(R.id.iv_dialog);
        mIvCommandDialogClose = mDialogView.findViewById(R.id.iv_close);
        mTvDialogTextView = mDialogView.findViewById(R.id.tv_dialog);
        mTvDialogErrTextView = mDialogView.findViewById(R.id.tv_dialog_err);
        mLlButton = mDialogView.findViewById(R.id.ll_button);
        mTvOkTextView = mDialogView.findViewById(R.id.ok);
        mTvCanleteTextView = mDialogView.findViewById(R.id.canle);
        mTvCanleteTextView.setText("mine_alert_cancel");
        mDialogAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate_command);
        LinearInterpolator mLinearInterpolator = new LinearInterpolator();
        mDialogAnimation.setInterpolator(mLinearInterpolator);
        mIvDialogImageView.startAnimation(mDialogAnimation);
        mLlButton.setVisibility(View.VISIBLE);
        mTvOkTextView.setVisibility(View.GONE);
        mTvDialogTextView.setText("add_cn_Issue_control_command");
        mTvCanleteTextView.setText("mine_alert_cancel");
        mTvDialogErrTextView.setText("");
        mLlButton.setVisibility(View.GONE);
        mIvCommandDialogClose.setVisibility(View.GONE);
        // The close icon stays hidden for 3 s, then handleMessage makes it visible.
        mHandler.sendEmptyMessageDelayed(TAG_HANDLE_COMMAND_DIALOG_CANCEL, 3000);

        // Cancelling from the close icon stops the chain and leaves the screen; finish also runs
        // onRelease.
        mIvCommandDialogClose.setOnClickListener(view -> {
            mRetryNum = mRetryNumMax;
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
            isStopRequest = true;
            finish();
        });
        // Dismisses the dialog without setting isStopRequest, so a running chain continues in the
        // background.
        mTvOkTextView.setOnClickListener(view -> {
            mRetryNum = mRetryNumMax;
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        });
        // 60-second watchdog: it first caps the retry counter, then switches to the failure dialog
        // only if the progress dialog is still up with its spinner shown.
        mHandler.postDelayed(() -> {
            mRetryNum = mRetryNumMax;
            // If a success or failure dialog has already replaced the progress dialog, this check
            // fails and the watchdog does nothing more.
            if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && mIvDialogImageView != null && mIvDialogImageView.isShown()) {
                if (isDestroyed()) {
                    return;
                }
                isStopRequest = true;
                mIvDialogImageView.clearAnimation();
                showFailDialog(false);
            }
        }, 60 * 1000);
    }

    /**
     * Replaces the progress dialog with a success dialog; both of its buttons decide where the
     * user goes next.
     */
    public void showSuccDialog() {


        //下发命令弹框
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }


        // A success dialog already on screen is left as it is.
        if (mSuccDialog != null && mSuccDialog.isShowing()) return;
        View mDialogView = LayoutInflater.from(mContext).inflate(com.obnolio.R.layout.dialog_home, null);
        mSuccDialog = ToastUtils.showViewDialog(mContext, mDialogView);
        if (mCommandStatusDialog != null && mSuccDialog != null) {
            mSuccDialog.setCancelable(false);
            mSuccDialog.setCanceledOnTouchOutside(false);
        }
        TextView mDialogTextView = (TextView) mDialogView.findViewById(R.id.tv_dialog_title);
        View mDriverView = mDialogView.findViewById(R.id.drive);
        TextView mDialogOKTextView = (TextView) mDialogView.findViewById(R.id.ok);
        Drawable drawable = getResources().getDrawable(com.obnolio.R.mipmap.yes_big);
        ImageView mDialogCloseImageView = (ImageView) mDialogView.findViewById(R.id.iv_close);
        mDialogCloseImageView.setVisibility(View.VISIBLE);
        mDialogOKTextView.setText("mine_alert_sure");
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mDialogTextView.setCompoundDrawables(null, drawable, null, null);
        mDialogTextView.setText(LanguageUtils.getStringFromCache("operationSuccess"));
        mDialogOKTextView.setVisibility(View.VISIBLE);
        mDriverView.setVisibility(View.VISIBLE);
        mDialogCloseImageView.setOnClickListener(view -> {

            mSuccDialog.dismiss();
            isStopRequest = true;

            // In the later flow the screen just closes. On the first pass the build is marked
            // complete and the main screen opens, so later visits hide the previous-step button.
            if (GenerateDataCb.mIsEsBuildComplete) {
                finish();
            } else {
                GenerateDataCb.mIsEsBuildComplete = true;
                JumpActivity(LdEsMainCbActivity.class);
            }
        });
        mDialogOKTextView.setOnClickListener(view -> {
            mSuccDialog.dismiss();
            isStopRequest = true;
            if (GenerateDataCb.mIsEsBuildComplete) {
                finish();
            } else {
                GenerateDataCb.mIsEsBuildComplete = true;
                JumpActivity(LdEsMainCbActivity.class);
            }
        });
    }

    /**
     * Shows the failure dialog in one of two forms: the device's generator-configuration error
     * (isGenError true) or a timeout with a retry option (false).
     */
    public void showFailDialog(boolean isGenError) {
        // Set before the duplicate check, so even a failure that finds the dialog already showing
        // still stops the chain.
        isStopRequest = true;
        if (mFailDialog != null && mFailDialog.isShowing())
            return;

        // Closes the progress dialog first, as showSuccDialog does.
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }

        View mDialogView = LayoutInflater.from(this).inflate(com.obnolio.R.layout.error_dialog, null);
        mFailDialog = ToastUtils.showViewDialog(this, mDialogView);
        if (mFailDialog != null) {
            mFailDialog.setCancelable(false);
            mFailDialog.setCanceledOnTouchOutside(false);
        }
        TextView mTextTextView = (TextView) mDialogView.findViewById(com.obnolio.R.id.tv_dialog);
        //error
        TextView mDialogPwOKTextView = (TextView) mDialogView.findViewById(com.obnolio.R.id.ok);
        TextView mDialogPwCancelTextView = (TextView) mDialogView.findViewById(com.obnolio.R.id.canle);
        View mDriverHView = mDialogView.findViewById(com.obnolio.R.id.driver_horizontal);


        // The error form keeps one confirm button. The timeout form shows two: the ok view labeled
        // cancel and the canle view labeled retry.
        if (isGenError) {
            mDriverHView.setVisibility(View.GONE);
            mDialogPwCancelTextView.setVisibility(View.GONE);
            mDialogPwOKTextView.setText("mine_alert_sure");
            mTextTextView.setText(LanguageUtils.getStringFromCache("es_gen_cfg_err_sugg"));
        } else {
            mDialogPwOKTextView.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
            mTextTextView.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_failure"));
            mDialogPwCancelTextView.setText(LanguageUtils.getStringFromCache("add_retry"));
            mDialogPwCancelTextView.setVisibility(View.VISIBLE);
        }


        // Retry, shown only in the timeout form, restarts from scratch: counters reset,
        // isStopRequest cleared, a fresh progress dialog opened and the command resent.
        mDialogPwCancelTextView.setOnClickListener(view -> {
            showLoadingDialog();
            mFailDialog.dismiss();
            isStopRequest = false;
            mRetryNum = 0;
            mRetryNumMax = 20;
            showCommandStatusDialog();
            sendEsCmd2Device();
        });

        // Closes the dialog and keeps the chain stopped; the user stays on this screen and can
        // confirm again.
        mDialogPwOKTextView.setOnClickListener(view -> {
            mFailDialog.dismiss();
            isStopRequest = true;
            mHandler.removeMessages(0);
        });

    }


    private void keepHb() {
        //按上次设备类型设置协议码
        if (UserAPI.getLastIsPower(mContext)) {
            UserAPI.putProtobufCode(mContext, 41474);
        } else {
            UserAPI.putProtobufCode(mContext, 33281);
        }
    }


    /**
     * Releases here as well as in onDestroy, so cleanup happens as soon as the screen starts
     * closing.
     */
    @Override
    public void finish() {
        super.finish();
        onRelease();
    }

    /**
     * Covers destruction paths that never call finish.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    /**
     * Shared cleanup for finish and onDestroy.
     */
    private void onRelease() {
        EventBus.getDefault().unregister(this);
        // Posted retries and late network callbacks check this flag at their start, so they return
        // instead of sending more packets.
        isStopRequest = true;
        ToastUtils.clearDialog();
    }
}
