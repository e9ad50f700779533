/*
 * Lets the user send one of four device commands (turn on, turn off, restart, restore defaults) to
 * the selected energy-storage inverter and shows the outcome. Each button opens a confirmation
 * dialog; confirming stores an action code, resets the retry state, opens a spinning status dialog
 * and calls sendEsCmd2Device, which packs a protobuf request and sends it through ClientTestCb. A
 * reply that parses ends the loop with a success dialog. A fault resends after 2 s until the retry
 * limit is reached. A 60-second timer on mHandler switches to a failure dialog that offers a
 * retry. The isStopRequest flag and the mRetryNum counter coordinate these paths: every resend and
 * callback checks the flag, and finish or destroy sets it so that queued resends do nothing.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.obnolio.proto.bean.ld.gw.CommCmd;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备发送命令页面
 * 『Device Options』
 */
public class LdEsDeviceOptionsActivity extends BaseActivity {
    /**
     * Confirmation dialog, rebuilt on every click; its button lambdas dismiss whichever instance
     * the field holds when they run.
     */
    private CustomDialog mCustomDialog;

    @BindView(R.id.tv_inv_sn)
    TextView mTvInvSn;

    @BindView(R.id.tv_device_turn_on)
    TextView mTvDeviceTurnOn;

    @BindView(R.id.tv_device_turn_off)
    TextView mTvDeviceTurnOff;

    @BindView(R.id.tv_device_restart)
    TextView mTvDeviceRestart;

    @BindView(R.id.tv_device_restore_default_settings)
    TextView mTvDeviceRestoreDefaultSettings;

    /**
     * Action code of the confirmed operation (8193 to 8196, set in onClick) and written into both
     * request builders; it stays the same across resends, so every retry repeats the same command.
     */
    private int mSendGwCmdActionTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //       增加  flag
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_es_device_options);
        // ButterKnife can bind the @BindView fields and the @OnClick handler only after
        // setContentView has inflated the layout, so this order matters.
        ButterKnife.bind(this);
        setTitleName("Equipment_operation");
        // Registration is undone in onRelease, which runs from both finish and onDestroy.
        EventBus.getDefault().register(this);//注册EventBus
        backActivity();
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only SHOW_LD_NET_FAIL_DIALOG is handled; it opens the network configuration dialog of
        // the base class on the main thread, as the annotation requests.
        switch (event.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
            default:
                break;
        }
    }

    private void initView() {
        // mAddr keeps its default of 1 when no inverter is selected; whatever value it holds
        // becomes the device address in every packet built here.
        if (GenerateDataCb.mEsInvSelected != null) {
            mAddr = GenerateDataCb.mEsInvSelected.getAddr();
        }
        // The label is set only when the hex serial string is non-empty, giving the cached word
        // for inverter followed by the serial in parentheses.
        if (StringUtilsDawn.isNotEmptyOrNull(GenerateDataCb.mEsInvSn16Str)) {
            mTvInvSn.setText(LanguageUtils.getStringFromCache("inverter") + "(" + GenerateDataCb.mEsInvSn16Str + ")");
        }
    }

    @OnClick({R.id.tv_device_turn_on, R.id.tv_device_turn_off, R.id.tv_device_restart, R.id.tv_device_restore_default_settings})
    public void onClick(View view) {
        // A new dialog is built per click; the four cases differ only in the message key and the
        // action code.
        mCustomDialog = new CustomDialog(mContext).builder();
        switch (view.getId()) {
            case R.id.tv_device_turn_on:
                mCustomDialog.setTitleText(LanguageUtils.getStringFromCache("Please_make_sure"))
                        .setMsg1Text(LanguageUtils.getStringFromCache("operation_boot"))
                        .setPositiveButton(LanguageUtils.getStringFromCache("mine_alert_sure"), (dialog, v) -> {
                            mCustomDialog.dismiss();
                            // The counter goes back to 0 and the stop flag is cleared before
                            // sending; otherwise sendEsCmd2Device would return at once after any
                            // earlier success, failure or close had set isStopRequest. The status
                            // dialog opens before the send, so its 3-second and 60-second timers
                            // start with the request.
                            mSendGwCmdActionTag = 8193;
                            mRetryNum = 0;
                            isStopRequest = false;
                            showCommandStatusDialog();
                            sendEsCmd2Device();
                        })
                        .setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (dialog, v) -> {
                            mCustomDialog.dismiss();
                        })
                        .setCanceledOnTouchOutside(true)
                        .show();
                break;
            case R.id.tv_device_turn_off:
                mCustomDialog.setTitleText(LanguageUtils.getStringFromCache("Please_make_sure"))
                        .setMsg1Text(LanguageUtils.getStringFromCache("operation_turn_off"))
                        .setPositiveButton(LanguageUtils.getStringFromCache("mine_alert_sure"), (dialog, v) -> {
                            mCustomDialog.dismiss();
                            // Same sequence as turn-on, with action code 8194.
                            mSendGwCmdActionTag = 8194;
                            mRetryNum = 0;
                            isStopRequest = false;
                            showCommandStatusDialog();
                            sendEsCmd2Device();
                        })
                        .setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (dialog, v) -> {
                            mCustomDialog.dismiss();
                        })
                        .setCanceledOnTouchOutside(true)
                        .show();
                break;
            case R.id.tv_device_restart:
                mCustomDialog.setTitleText(LanguageUtils.getStringFromCache("Please_make_sure"))
                        .setMsg1Text(LanguageUtils.getStringFromCache("operation_restart"))
                        .setPositiveButton(LanguageUtils.getStringFromCache("mine_alert_sure"), (dialog, v) -> {
                            mCustomDialog.dismiss();
                            // Same sequence as turn-on, with action code 8195.
                            mSendGwCmdActionTag = 8195;
                            mRetryNum = 0;
                            isStopRequest = false;
                            showCommandStatusDialog();
                            sendEsCmd2Device();
                        })
                        .setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (dialog, v) -> {
                            mCustomDialog.dismiss();
                        })
                        .setCanceledOnTouchOutside(true)
                        .show();
                break;
            case R.id.tv_device_restore_default_settings:
                mCustomDialog.setTitleText(LanguageUtils.getStringFromCache("Please_make_sure"))
                        .setMsg1Text(LanguageUtils.getStringFromCache("add_Restore_default_Settings"))
                        .setPositiveButton(LanguageUtils.getStringFromCache("mine_alert_sure"), (dialog, v) -> {
                            mCustomDialog.dismiss();
                            // Same sequence as turn-on, with action code 8196.
                            mSendGwCmdActionTag = 8196;
                            mRetryNum = 0;
                            isStopRequest = false;
                            showCommandStatusDialog();
                            sendEsCmd2Device();
                        })
                        .setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (dialog, v) -> {
                            mCustomDialog.dismiss();
                        })
                        .setCanceledOnTouchOutside(true)
                        .show();
                break;
            default:
                break;
        }
    }


    /**
     * Single stop switch for the whole send loop. Success, failure, close, timeout and release set
     * it to true. Only a confirmation in onClick or the Retry button sets it back to false.
     */
    private boolean isStopRequest = false;

    private void sendEsCmd2Device() {
        // Queued resends posted on mHandler arrive here, so setting the flag or closing the
        // activity quietly ends the loop.
        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }
        // Both time and tid come from DeviceUtils.getCurrentTime, data is an empty byte string,
        // and the decimal inverter serial is added only when it is known.
        CommCmd.CommCmdResDTO.Builder builder = CommCmd.CommCmdResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setAction(mSendGwCmdActionTag);
        builder.setAp(1);
        builder.setCp(0);
        builder.setTid(DeviceUtils.getCurrentTime());
        builder.setData(DeviceUtils.toByteString(""));
        if (GenerateDataCb.mEsInvSn10 != null) {
            builder.addSn(GenerateDataCb.mEsInvSn10);
        }
        CommCmd.CommCmdResDTO commCmdResDTO = builder.build();
        DeviceUtils.printStart("【发送】： CommCmdResDTO ");
        DeviceUtils.linePbObj(commCmdResDTO);
        JLog.json(MyJsonFormat.printToString(commCmdResDTO));
        // 发送protobuf消息
        byte[] sendByteArr = DeviceUtils.dataPacket((short) -9469, commCmdResDTO.toByteArray()
                , true, GenerateDataCb.mGwSn10, mAddr);
        // Checked again because the activity may have started finishing while the request was
        // being built.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9469, sendByteArr, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (isStopRequest || isFinishing() || isDestroyed()) {
                    return;
                }
                // Any reply, even one that later fails to parse, raises the counter to
                // mRetryNumMax and so uses up the fault budget: with a maximum of 20, a later
                // onFault passes 20 <= 20 once more and then stops resending.
                mRetryNum = mRetryNumMax;
                try {
                    dismissLoadingDialog();
                    DeviceUtils.printStart("【回调】： CommCmdReqDTO ");
                    // Success depends on parsing alone; the fields of the reply are only logged,
                    // never checked.
                    CommCmd.CommCmdReqDTO commCmdReqDTO = CommCmd.CommCmdReqDTO.parseFrom(data);
                    DeviceUtils.linePbObj(commCmdReqDTO);
                    JLog.json(MyJsonFormat.printToString(commCmdReqDTO));
                    if (isStopRequest) {//用户已取消请求
                        LogUtils.d("用户已取消请求");
                        return;
                    }

                    LogUtils.e("储能 命令 获取成功");
                    // The flag is set before the dialog opens, so pending resends and late
                    // callbacks exit.
                    isStopRequest = true;// 停止轮询
                    showSuccDialog();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // A reply that does not parse triggers a resend after 1.5 s. This path does
                    // not read mRetryNum, so it repeats until the stop flag is set or the activity
                    // ends.
                    mHandler.postDelayed(() -> {
                        sendEsCmd2Device();
                    }, 1500);
                }
            }

            @Override
            public void onFault(String message) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                // The post-increment compares the old value: starting at 0 with a maximum of 20,
                // the values 0 through 20 pass, giving 21 resends 2 s apart. After that, only the
                // 60-second timer in showCommandStatusDialog moves the page to the failure dialog.
                if (mRetryNum++ <= mRetryNumMax) {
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
     * 储能 获取 命令状态
     */
    private void getEsCmdStatusFromDevice() {
        // Polls the command status with message code -9468, reusing mSendGwCmdActionTag. A parsed
        // reply stops polling when isStopRequest is set. A fault re-polls every 2 s until the
        // activity is finishing or destroyed, whatever the flag says, and mRetryNum is never read.
        CommCmd.CommCmdStatusResDTO.Builder builder = CommCmd.CommCmdStatusResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setAction(mSendGwCmdActionTag);
        builder.setCp(0);
        builder.setTid(DeviceUtils.getCurrentTime());
        CommCmd.CommCmdStatusResDTO commCmdStatusResDTO = builder.build();
        DeviceUtils.printStart("【发送】： CommCmdStatusResDTO ");
        DeviceUtils.linePbObj(commCmdStatusResDTO);
        JLog.json(MyJsonFormat.printToString(commCmdStatusResDTO));
        // 发送protobuf消息
        byte[] sendByteArr = DeviceUtils.dataPacket((short) -9468, commCmdStatusResDTO.toByteArray()
                , true, GenerateDataCb.mGwSn10, mAddr);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9468, sendByteArr, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] data) {

                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    dismissLoadingDialog();
                    DeviceUtils.printStart("【回调】： CommCmdStatusReqDTO ");
                    CommCmd.CommCmdStatusReqDTO commCmdStatusReqDTO = CommCmd.CommCmdStatusReqDTO.parseFrom(data);
                    DeviceUtils.linePbObj(commCmdStatusReqDTO);
                    JLog.json(MyJsonFormat.printToString(commCmdStatusReqDTO));
                    if (isStopRequest) {//用户已取消请求
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    LogUtils.e("储能 命令状态 获取成功");
                    // Polling is done only when exactly one serial is reported as succeeded and it
                    // equals the selected inverter's decimal serial; an empty list, several
                    // serials or a different serial all re-poll after 1.5 s.
                    List<Long> snsSucsList = commCmdStatusReqDTO.getSnsSucsList();
                    if (snsSucsList != null && snsSucsList.size() == 1) {
                        if (snsSucsList.get(0).longValue() == GenerateDataCb.mEsInvSn10.longValue()) {
                            LogUtils.e("储能 命令状态 获取结束");
                            isStopRequest = true;// 停止轮询
                            showSuccDialog();
                        } else {
                            mHandler.postDelayed(() -> {
                                getEsCmdStatusFromDevice();
                            }, 1500);
                        }
                    } else {
                        mHandler.postDelayed(() -> {
                            getEsCmdStatusFromDevice();
                        }, 1500);
                    }

                } catch (InvalidProtocolBufferException e) {
                    // A reply that does not parse also re-polls after 1.5 s.
                    e.printStackTrace();
                    mHandler.postDelayed(() -> {
                        getEsCmdStatusFromDevice();
                    }, 1500);
                }
            }

            @Override
            public void onFault(String message) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getEsCmdStatusFromDevice();
                    }
                }, 2000);
            }
        }, true, 2);
    }

    private Animation mDialogAnimation;
    private ImageView mIvCommandDialogClose;
    /**
     * The what code of the delayed message that reveals the close icon. Calls to removeMessages(0)
     * match only what 0, so this message stays queued.
     */
    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;
    /**
     * Bound to the main looper, so handleMessage and every posted resend or timeout run on the UI
     * thread, where the views and dialogs can be touched.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Posted runnables run their own code and never reach handleMessage, so only the
            // what-10 message lands here.
            if (msg.what == TAG_HANDLE_COMMAND_DIALOG_CANCEL) {
                mIvCommandDialogClose.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * 发送命令时显示的状态框
     * 1、3 秒后显示关闭按钮
     * 2、超时后显示失败框
     */
    private TextView mTvCanleteTextView;
    /**
     * Views of the status dialog, replaced each time a new one is inflated; the success and
     * failure paths stop the animation on mIvDialogImageView.
     */
    private TextView mTvOkTextView;
    private ImageView mIvDialogImageView;
    private LinearLayout mLlButton;
    private TextView mTvDialogTextView;
    private TextView mTvDialogErrTextView;
    private AlertDialog mCommandStatusDialog;

    public void showCommandStatusDialog() {

        // A status dialog that is already up is left as it is and no new timers are posted, so a
        // second call does not add another 3-second or 60-second callback.
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            mCommandStatusDialog.show();
            return;
        }
        View command_dialog = LayoutInflater.from(mContext).inflate(R.layout.command_dialog, null);

        // Both cancel routes are turned off, so the close icon that appears after 3 s is the only
        // way out.
        mCommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, command_dialog);
        if (mCommandStatusDialog != null) {
            mCommandStatusDialog.setCancelable(false);
            mCommandStatusDialog.setCanceledOnTouchOutside(false);
        }

        TextView tvDialogTitle = command_dialog.findViewById(R.id.tv_dialog_title);
        mIvDialogImageView = command_dialog.findViewById(R.id.iv_dialog);
        mIvCommandDialogClose = command_dialog.findViewById(R.id.iv_close);
        mTvDialogTextView = command_dialog.findViewById(R.id.tv_dialog);
        mTvDialogErrTextView = command_dialog.findViewById(R.id.tv_dialog_err);
        mLlButton = command_dialog.findViewById(R.id.ll_button);
        mTvOkTextView = command_dialog.findViewById(R.id.ok);
        mTvCanleteTextView = command_dialog.findViewById(R.id.canle);
        mTvCanleteTextView.setText("mine_alert_cancel");
        // The linear interpolator keeps the spinner turning at a constant speed; it runs until a
        // close, success, failure or timeout path clears it.
        mDialogAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate_command);
        LinearInterpolator interpolator = new LinearInterpolator();
        mDialogAnimation.setInterpolator(interpolator);
        mIvDialogImageView.startAnimation(mDialogAnimation);
        mLlButton.setVisibility(View.VISIBLE);
        mTvOkTextView.setVisibility(View.GONE);

        mTvDialogTextView.setText("add_cn_Issue_control_command");
        mTvCanleteTextView.setText("mine_alert_cancel");
        mTvDialogErrTextView.setText("");

        // The button row ends hidden, overriding the VISIBLE set above, so while waiting the user
        // is offered only the close icon, after 3 s.
        mLlButton.setVisibility(View.GONE);// 先隐藏
        mIvCommandDialogClose.setVisibility(View.GONE);// 先隐藏

        // 3 秒后显示
        mHandler.sendEmptyMessageDelayed(TAG_HANDLE_COMMAND_DIALOG_CANCEL, 3 * 1000);

        // Closing gives up the whole operation: the counter is set to the limit, the stop flag is
        // set, pending work on mHandler is removed and the page finishes.
        mIvCommandDialogClose.setOnClickListener(v -> {
            mRetryNum = mRetryNumMax;// 不在执行
            // removeMessages(0) matches messages whose what is 0, which includes runnables posted
            // here such as queued resends and the 60-second timeout.
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
            isStopRequest = true;
            finish();
        });
        mTvOkTextView.setOnClickListener(v -> {
            mRetryNum = mRetryNumMax;//不再执行
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        });
        // 1 分钟后仍在等待，就显示失败框
        mHandler.postDelayed(() -> {
            mRetryNum = mRetryNumMax;//不再执行
            if (mCommandStatusDialog == null || !mCommandStatusDialog.isShowing() || mIvDialogImageView == null || !mIvDialogImageView.isShown() || isDestroyed()) {
                return;
            }
            isStopRequest = true;
            mIvDialogImageView.clearAnimation();
            showFailDialog();
        }, 60 * 1000);

    }

    private AlertDialog mSuccDialog;

    /**
     * 命令发送成功
     */
    public void showSuccDialog() {
        // The spinner dialog is closed first, only while it is showing and the activity is alive;
        // removing what-0 messages also drops the pending timeout.
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }

        // A success dialog already on screen is kept and no second one is built.
        if (mSuccDialog != null && mSuccDialog.isShowing()) {
            return;
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_home, null);

        mSuccDialog = ToastUtils.showViewDialog(mContext, view);
        // The cancel routes of the success dialog are turned off only when a status dialog was
        // created earlier, which is the case on the normal send path.
        if (mCommandStatusDialog != null) {
            if (mSuccDialog != null) {
                mSuccDialog.setCancelable(false);
                mSuccDialog.setCanceledOnTouchOutside(false);
            }
        }

        final TextView tvDialog = view.findViewById(R.id.tv_dialog_title);
        View drive = view.findViewById(R.id.drive);
        TextView ok = view.findViewById(R.id.ok);

        Drawable drawable = this.getResources().getDrawable(R.mipmap.yes_big);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setVisibility(View.VISIBLE);
        ok.setText("mine_alert_sure");
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; with zero bounds the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvDialog.setCompoundDrawables(null, drawable, null, null);
        tvDialog.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_success"));

        ok.setVisibility(View.VISIBLE);
        drive.setVisibility(View.VISIBLE);
        // Close and OK both just dismiss and keep the stop flag set; the page stays open for
        // another command.
        iv_close.setOnClickListener(v -> {
            mSuccDialog.dismiss();
            isStopRequest = true;
        });
        ok.setOnClickListener(v -> {
            mSuccDialog.dismiss();
            isStopRequest = true;
        });

    }

    private AlertDialog mFailDialog;

    //命令发送失败
    public void showFailDialog() {
        // The flag is set before the early return, so the send loop stops even when a failure
        // dialog is already up.
        isStopRequest = true;
        if (mFailDialog != null && mFailDialog.isShowing()) {
            return;
        }

        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }

        View view = LayoutInflater.from(this).inflate(R.layout.error_dialog, null);
        mFailDialog = ToastUtils.showViewDialog(this, view);
        if (mFailDialog != null) {
            mFailDialog.setCancelable(false);
            mFailDialog.setCanceledOnTouchOutside(false);
        }
        TextView dialog = view.findViewById(R.id.tv_dialog);
        TextView ok = view.findViewById(R.id.ok);
        ok.setText("mine_alert_sure");
        // The canle view serves as the Retry button and ok as Cancel.
        TextView canle = view.findViewById(R.id.canle);

        dialog.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_failure"));
        canle.setText(LanguageUtils.getStringFromCache("add_retry"));//("重试")
        ok.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));//("取消")

        canle.setVisibility(View.VISIBLE);
        // Retry restarts the whole flow. It shows a loading dialog, which the next callback of
        // sendEsCmd2Device dismisses, and resets the counter to 0 with a maximum of 20. It then
        // builds a new status dialog with fresh timers and sends again. Clearing isStopRequest is
        // what lets sendEsCmd2Device past its entry check.
        canle.setOnClickListener(v -> {
            showLoadingDialog();
            mFailDialog.dismiss();
            isStopRequest = false;
            mRetryNum = 0;
            mRetryNumMax = 20;
            showCommandStatusDialog();
            sendEsCmd2Device();
        });
        // Cancel leaves the page open, keeps the loop stopped and drops pending what-0 work on
        // mHandler.
        ok.setOnClickListener(v -> {
            mFailDialog.dismiss();
            isStopRequest = true;
            mHandler.removeMessages(0);
        });

    }

    private final List<LdEsRealDataItemBean> mRealDataList = new ArrayList<>();

    /**
     * Counts fault-driven resends; other paths set it to mRetryNumMax to use up the budget.
     */
    private int mRetryNum = 0;// 已经尝试的次数
    private int mRetryNumMax = 20;// 最大尝试次数

    /**
     * Device address used in every packet; replaced in initView by the selected inverter's
     * address.
     */
    private int mAddr = 1;
    /**
     * 保持心跳
     */
    private void keepHb() {
        // Stores one of two protobuf codes through UserAPI.putProtobufCode, chosen by
        // UserAPI.getLastIsPower.
        if (UserAPI.getLastIsPower(mContext)) {
            UserAPI.putProtobufCode(mContext, 41474);
        } else {
            UserAPI.putProtobufCode(mContext, 33281);
        }
    }

    @Override
    public void finish() {
        // Releasing here, not only in onDestroy, sets the stop flag as soon as the page starts
        // closing; onRelease then runs again from onDestroy.
        super.finish();
        onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    private void onRelease() {
        EventBus.getDefault().unregister(this);
        // With the flag set, any resend still queued on mHandler returns at the entry check of
        // sendEsCmd2Device.
        isStopRequest = true;
        ToastUtils.clearDialog();
    }
}
