/*
 * Drives a debug screen that sends one command to a device and then keeps polling that command's
 * status, printing each reply as formatted JSON in the log view. onCreate sets the action tag and
 * calls sendEsCmd2Device. That method's reply handler hands off to getEsCmdStatusFromDevice, which
 * reschedules itself on the main-thread handler after every reply or fault. Both loops share the
 * isStopRequest flag and the retry counter: setting the flag ends every pending retry or poll the
 * next time it runs, and finish or onDestroy sets it through onRelease. Dialog helpers show
 * progress with a 60 s timeout, success and failure, and the failure dialog can restart the whole
 * sequence. An EventBus subscription opens the network configuration dialog on request.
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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.obnolio.proto.utils.JsonFormatPrintUtil;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LdEsSearchAgainDebugActivity extends BaseActivity {


    /**
     * Set once in onCreate and sent as the action field of both the command and the status
     * request, so the status poll asks about the same action that was sent.
     */
    private int mSendGwCmdActionTag;
    private CustomDialog mCustomDialog;
    /**
     * Progress dialog built by showCommandStatusDialog; the view fields below point into its most
     * recently inflated layout.
     */
    private AlertDialog mCommandStatusDialog;
    private ImageView mIvDialogImageView;
    private TextView mTvDialogTextView;
    private TextView mTvDialogErrTextView;
    private TextView mTvCanleteTextView;
    private TextView mTvOkTextView;
    private Animation mDialogAnimation;
    private LinearLayout mLlButton;
    private ImageView mIvCommandDialogClose;


    private AlertDialog mSuccDialog;
    private AlertDialog mFailDialog;

    /**
     * Shared cancellation flag read by every network callback and scheduled retry. It is set by
     * onRelease, the close buttons, the failure dialog and the 60 s timeout, and cleared in
     * onCreate and by the failure dialog's retry button.
     */
    private boolean isStopRequest = false;
    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;
    /**
     * Bound to the main looper, so delayed retries, polls and dialog changes all run on the UI
     * thread and can touch views directly.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Posted 3 s after the progress dialog opens, so its close icon appears only after
                // that delay.
                case TAG_HANDLE_COMMAND_DIALOG_CANCEL:
                    mIvCommandDialogClose.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    private final List<LdEsRealDataItemBean> mRealDataList = new ArrayList<>();
    @BindView(R.id.tv_log)
    TextView mTvLog;



    /**
     * Counts faults of the first command; onFault compares the value before incrementing, so
     * starting from 0 there are 21 retries (values 0 to 20 pass) before retrying stops.
     */
    private int mRetryNum = 0;// 重试次数
    /**
     * Restored to 20 by the failure dialog's retry button, together with zeroing mRetryNum.
     */
    private int mRetryNumMax = 20;// 重试次数

    private final String mRegexMeter = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while the command and polling loops run.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_es_self_test);
        ButterKnife.bind(this);
        setTitleName("Automatic_search");

        // Registered here and unregistered in onRelease; events arrive on the main thread because
        // of the subscriber's thread mode.
        EventBus.getDefault().register(this);

        backActivity();
        initView();


        // Must be set before the first send, because sendEsCmd2Device and the status poll read
        // this field.
        mSendGwCmdActionTag = 0x2008;

        // Cleared so that a new instance starts with the loops enabled.
        isStopRequest = false;
        showLoadingDialog();
        sendEsCmd2Device();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;

            default:
        }
    }

    /**
     * Builds, packs and sends the command, then branches on the callback. A parsed reply moves on
     * to status polling. A parse error resends after 1.5 s without touching the retry counter. A
     * fault resends after 2 s while the counter allows it.
     */
    private void sendEsCmd2Device() {
        // Each scheduled retry passes through here, so setting isStopRequest ends the retry chain
        // without cancelling handler posts.
        if (isStopRequest) {
            return;
        }

        if (isFinishing() || isDestroyed()) {
            return;
        }

        CommCmd.CommCmdResDTO.Builder mGenerateDataCb = CommCmd.CommCmdResDTO.newBuilder();

        mGenerateDataCb.setTime(DeviceUtils.getCurrentTime());
        mGenerateDataCb.setAction(mSendGwCmdActionTag);
        // Fields ap and cp are fixed at 1 and 0; tid and time both take the current time from the
        // same helper.
        mGenerateDataCb.setAp(1);
        mGenerateDataCb.setCp(0);
        mGenerateDataCb.setTid(DeviceUtils.getCurrentTime());
        // The serial number is added only when the shared value has been set; otherwise the
        // command goes out with no sn entry.
        if (null != GenerateDataCb.mEsInvSn16) {
            mGenerateDataCb.addSn(GenerateDataCb.mEsInvSn16);
        }


        CommCmd.CommCmdResDTO mSendMsg = mGenerateDataCb.build();

        DeviceUtils.printStart("【发送】： CommCmdResDTO ");
        DeviceUtils.linePbObj(mSendMsg);
        JLog.json(MyJsonFormat.printToString(mSendMsg));

        // The protobuf bytes are wrapped with the message type, the gateway serial and two fixed
        // arguments; the same type value is passed again to sendMessage below.
        final byte[] mSend = DeviceUtils.dataPacket((short) 0xDB03
                , mSendMsg.toByteArray(), true, GenerateDataCb.mGwSn10, 1);

        // Checked again because the activity may have started finishing while the packet was
        // built.
        if (isFinishing() || isDestroyed()) {
            return;
        }


        ClientTestCb.sendMessage((short) 0xDB03, mSend, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }


                if (isStopRequest) {
                    return;
                }
                // Any reply pushes the counter to its limit, so a later fault in this chain gets
                // one more retry (20 passes the check and becomes 21) and then stops.
                mRetryNum = mRetryNumMax;// 重试次数
                try {
                    DeviceUtils.printStart("【回调】： CommCmdReqDTO ");
                    CommCmd.CommCmdReqDTO prarseIdrnas = CommCmd.CommCmdReqDTO.parseFrom(data);
                    DeviceUtils.linePbObj(prarseIdrnas);
                    JLog.json(MyJsonFormat.printToString(prarseIdrnas));
                    // Rechecked after parsing so that a stop during logging does not start the
                    // status poll.
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }

                    LogUtils.e("储能 命令 获取成功");
                    getEsCmdStatusFromDevice();

                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mHandler.postDelayed(() -> {
                        sendEsCmd2Device();
                    }, 1500);
                }
            }

            @Override
            public void onFault(String value) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // The loading dialog is dismissed on every fault, including those that schedule
                // another attempt.
                dismissLoadingDialog();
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
     * Polls command status with no retry limit. A parsed reply schedules the next poll 1 s later,
     * a parse failure 1.5 s later, and a fault 2 s later. The fault path keeps rescheduling until
     * the request is stopped or the activity is finishing or destroyed.
     */
    private void getEsCmdStatusFromDevice() {

        // Unlike the command, the status request carries no ap field and no serial number, only
        // time, action, cp and tid.
        CommCmd.CommCmdStatusResDTO.Builder mGenerateDataCb = CommCmd.CommCmdStatusResDTO.newBuilder();

        mGenerateDataCb.setTime(DeviceUtils.getCurrentTime());
        mGenerateDataCb.setAction(mSendGwCmdActionTag);
        mGenerateDataCb.setCp(0);
        mGenerateDataCb.setTid(DeviceUtils.getCurrentTime());


        CommCmd.CommCmdStatusResDTO mSendMsg = mGenerateDataCb.build();

        DeviceUtils.printStart("【发送】： CommCmdStatusResDTO ");
        DeviceUtils.linePbObj(mSendMsg);
        JLog.json(MyJsonFormat.printToString(mSendMsg));

        // Packed the same way as the command but with its own message type, which is also passed
        // to sendMessage.
        final byte[] mSend = DeviceUtils.dataPacket((short) 0xDB04
                , mSendMsg.toByteArray(), true, GenerateDataCb.mGwSn10, 1);
        if (isFinishing() || isDestroyed()) {
            return;
        }


        ClientTestCb.sendMessage((short) 0xDB04, mSend, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    // Dismissed on every reply, before parsing, so even a reply that fails to
                    // parse removes the loading dialog.
                    dismissLoadingDialog();
                    DeviceUtils.printStart("【回调】： CommCmdStatusReqDTO ");
                    CommCmd.CommCmdStatusReqDTO prarseIdrnas = CommCmd.CommCmdStatusReqDTO.parseFrom(data);
                    DeviceUtils.linePbObj(prarseIdrnas);
                    JLog.json(MyJsonFormat.printToString(prarseIdrnas));
                    // A stop that arrives after the reply was parsed leaves the log view unchanged
                    // and schedules no further poll.
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }

                    LogUtils.e("储能 命令状态 获取成功");


                    // Each reply replaces the previous text, so the log view always shows only the
                    // latest status.
                    String string = MyJsonFormat.printToString(prarseIdrnas);
                    String formatJson = JsonFormatPrintUtil.formatJson(string);
                    mTvLog.setText(formatJson);
                    mHandler.postDelayed(() -> getEsCmdStatusFromDevice(), 1000);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    if (!isStopRequest) {
                        mHandler.postDelayed(() -> getEsCmdStatusFromDevice(), 1500);
                    }
                }

            }

            @Override
            public void onFault(String value) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                if (isStopRequest) {
                    return;
                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getEsCmdStatusFromDevice();
                    }
                }, 2000);
            }
        }, true, 2);
    }

    private void initView() {

    }





    /**
     * 显示命令相应对话框
     */
    public void showCommandStatusDialog() {
        // If the dialog is already up it is only shown again: no new layout is inflated and the
        // close-icon and timeout timers are not restarted.
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            mCommandStatusDialog.show();
            return;
        }
        // Each call inflates a fresh layout and rebinds the view fields, so later handlers act on
        // this latest dialog.
        View view = LayoutInflater.from(mContext).inflate(R.layout.command_dialog, null);
        mCommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, view);
        if (mCommandStatusDialog != null) {
            mCommandStatusDialog.setCancelable(false);
            mCommandStatusDialog.setCanceledOnTouchOutside(false);
        }
        TextView mTvDialogTitle = view.findViewById(R.id.tv_dialog_title);
        mIvDialogImageView = view.findViewById(R.id.iv_dialog);
        mIvCommandDialogClose = view.findViewById(R.id.iv_close);
        mTvDialogTextView = view.findViewById(R.id.tv_dialog);
        mTvDialogErrTextView = view.findViewById(R.id.tv_dialog_err);
        mLlButton = view.findViewById(R.id.ll_button);
        mTvOkTextView = view.findViewById(R.id.ok);
        mTvCanleteTextView = view.findViewById(R.id.canle);
        mTvCanleteTextView.setText("mine_alert_cancel");

        mDialogAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate_command);
        //匀速旋转
        LinearInterpolator lin = new LinearInterpolator();
        mDialogAnimation.setInterpolator(lin);
        mIvDialogImageView.startAnimation(mDialogAnimation);

        // 默认不显示 取消 确定 按钮
        mLlButton.setVisibility(View.VISIBLE);//LinearLayout
        mTvOkTextView.setVisibility(View.GONE);

        mTvDialogTextView.setText("add_cn_Issue_control_command");
        mTvCanleteTextView.setText("mine_alert_cancel");
        mTvDialogErrTextView.setText("");


        // 关闭按钮延时显示
        mLlButton.setVisibility(View.GONE);
        mIvCommandDialogClose.setVisibility(View.GONE);
        mHandler.sendEmptyMessageDelayed(TAG_HANDLE_COMMAND_DIALOG_CANCEL, 3000);
        // The close icon stops both loops and leaves the screen; setting mRetryNum to its limit
        // also stops fault retries.
        mIvCommandDialogClose.setOnClickListener(v -> {
            mRetryNum = mRetryNumMax;// 重试次数
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
            isStopRequest = true;
            finish();
        });
        // The OK button dismisses the dialog but leaves isStopRequest unchanged, so polling
        // carries on in the background.
        mTvOkTextView.setOnClickListener(v -> {
            mRetryNum = mRetryNumMax;// 重试次数
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        });

        // Timeout after 60 s: if the progress dialog and its spinner are still visible, the
        // request is stopped and the failure dialog replaces it. If the dialog was closed earlier,
        // only the retry counter is raised.
        mHandler.postDelayed(() -> {
            mRetryNum = mRetryNumMax;// 重试次数
            if (null != mCommandStatusDialog && mCommandStatusDialog.isShowing()
                    && mIvDialogImageView != null && mIvDialogImageView.isShown()
                    && !isDestroyed()) {
                isStopRequest = true;
                mIvDialogImageView.clearAnimation();
                showFailDialog();
            }
        }, 60000);
    }

    public void showSuccDialog() {
        // Closes any open progress dialog first, so the success dialog never stacks on the
        // spinner.
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()
                && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }

        // Guards against a second success dialog while one is already visible.
        if (mSuccDialog != null && mSuccDialog.isShowing()) {
            return;
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_home, null);
        mSuccDialog = ToastUtils.showViewDialog(mContext, view);
        if (mSuccDialog != null) {
            mSuccDialog.setCancelable(false);
            mSuccDialog.setCanceledOnTouchOutside(false);
        }
        TextView mTvDialogTitle = view.findViewById(R.id.tv_dialog_title);
        View mLlButton = view.findViewById(R.id.drive);
        TextView dialogOK = view.findViewById(R.id.ok);
        Drawable drawable = getResources().getDrawable(R.mipmap.yes_big);
        ImageView dialogClose = view.findViewById(R.id.iv_close);
        dialogClose.setVisibility(View.VISIBLE);
        dialogOK.setText("mine_alert_sure");
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvDialogTitle.setCompoundDrawables(null, drawable, null, null);// 添加label
        mTvDialogTitle.setText(LanguageUtils.getStringFromCache("operationSuccess"));
        // With the OK button and its row invisible, the close icon is the way out, and it stops
        // requests and finishes the activity.
        dialogOK.setVisibility(View.INVISIBLE);
        mLlButton.setVisibility(View.INVISIBLE);
        dialogClose.setOnClickListener(v -> {
            mSuccDialog.dismiss();
            isStopRequest = true;
            finish();
        });
        dialogOK.setOnClickListener(v -> {
            mSuccDialog.dismiss();
            isStopRequest = true;
            finish();
        });
    }

    public void showFailDialog() {
        // The flag is set before anything else, so pending retries and polls exit even when a
        // failure dialog is already showing.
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
        View view = LayoutInflater.from(this).inflate(R.layout.error_dialog, null);
        mFailDialog = ToastUtils.showViewDialog(this, view);
        if (mFailDialog != null) {
            mFailDialog.setCancelable(false);
            mFailDialog.setCanceledOnTouchOutside(false);
        }
        TextView dialogTextView = view.findViewById(R.id.tv_dialog);
        TextView dialogOK = view.findViewById(R.id.ok);
        dialogOK.setText("mine_alert_sure");
        TextView dialogCancle = view.findViewById(R.id.canle);
        dialogTextView.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_failure"));
        dialogCancle.setText(LanguageUtils.getStringFromCache("add_retry"));
        dialogOK.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        dialogCancle.setVisibility(View.VISIBLE);
        // The button labelled as retry restarts from scratch: it resets the counter and its limit,
        // clears the stop flag, reopens the progress dialog and resends the first command.
        dialogCancle.setOnClickListener(v -> {
            showLoadingDialog();
            mFailDialog.dismiss();
            isStopRequest = false;
            mRetryNum = 0;// 重试次数
            mRetryNumMax = 20;// 重试次数
            showCommandStatusDialog();
            sendEsCmd2Device();

        });
        // The button labelled as cancel stops requests but keeps the activity open.
        dialogOK.setOnClickListener(v -> {
            mFailDialog.dismiss();
            isStopRequest = true;
            mHandler.removeMessages(0);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    /**
     * onRelease runs from finish as well as onDestroy, so loops stop as soon as finishing begins,
     * and it may run twice for one instance.
     */
    @Override
    public void finish() {
        super.finish();
        onRelease();
    }

    private void onRelease() {
        EventBus.getDefault().unregister(this);
        isStopRequest = true;
        ToastUtils.clearDialog();
    }

    /**
     * Stores one of two protobuf codes, chosen by the last power flag read from UserAPI.
     */
    private void keepHb(){
        if (UserAPI.getLastIsPower(mContext)) {
            UserAPI.putProtobufCode(mContext, 0xA202);
        } else {
            UserAPI.putProtobufCode(mContext, 0x8201);
        }
    }
}
