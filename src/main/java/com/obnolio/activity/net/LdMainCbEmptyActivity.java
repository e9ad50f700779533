/*
 * Runs a screen that connects to a device through ClientTestCb and keeps asking it for an
 * information record until a reply carries DTU info. onCreate starts the client and a
 * once-a-second TimeCount that checks the current Wi-Fi against the stored power flag. It then
 * schedules the first request 2 s later and may open a command status dialog. getInfoFromDevice
 * reschedules itself through mHandler after each failed, unparsable or empty reply. isStopRequest,
 * mHandler and the dialog views are shared by the request loop, the dialog listeners and
 * onRelease, which finish and onDestroy both call to stop the loop.
 */
package com.obnolio.activity.net;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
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

import butterknife.ButterKnife;

import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.power.APPInfomationData;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.DateUtil;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.ToastUtils;
import com.obnolio.widget.LoadingDialog;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps the dialog views, the Wi-Fi check timer and the request-loop flags as fields, because
 * callbacks on mHandler and the network callback read them after onCreate returns.
 */
@Deprecated
public class LdMainCbEmptyActivity extends BaseActivity {

    //dialog
    private Animation mDialogAnimation;
    /**
     * Built lazily in showCommandStatusDialog and stays null until then, so every reader checks it
     * for null before use.
     */
    private AlertDialog mCommandStatusDialog;
    /**
     * These dialog views are assigned only in showCommandStatusDialog, so code that touches them
     * must first check that the dialog is showing.
     */
    private ImageView mIvDialogImageView, mIvCommandDialogClose;
    private TextView mTvDialogTextView, mTvDialogErrTextView;
    private LinearLayout mLlButton;
    private TextView mTvOkTextView, mTvCanleteTextView;
    /**
     * Created in onCreate and cancelled either by onRelease or once a Wi-Fi mismatch is shown, so
     * the failure dialog appears at most once per timer.
     */
    private TimeCount mTimer;

    /**
     * Sent 3 s after the status dialog opens, so the close icon appears only after that delay.
     */
    final private int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;

    /**
     * Bound to the main looper so delayed requests and view updates run on the UI thread;
     * onRelease sets it to null.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            int code = msg.what;
            switch (code) {
                case TAG_HANDLE_COMMAND_DIALOG_CANCEL:
                    mIvCommandDialogClose.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Set by the dialog close icon and by onRelease; checked before a request is built and again
     * after a reply is parsed, which ends the retry loop.
     */
    private boolean isStopRequest = false;
    private int mRetryNum = 0;
    private final int mRetryNumMax = 20;
    /**
     * Filled from the first reply that has DTU info; once it is set, no further request is
     * scheduled.
     */
    private APPInfomationData.APPDtuInfoMO mDtuInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while the device exchange and the Wi-Fi checks run.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_network_config_cb);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName("add_The_network_configuration");
        if (LogUtils.DEBUG_LD_NET_CFG_LOG) setTitleName("2023092701");
        showBack();
        // The exit flag starts false here, and onRelease or the dialog's 60 s timeout sets it to
        // true.
        UserAPI.putLdIsExit(mContext, false);
        initView();
        initListener();
        // Counts 86,400,000 ms in 1,000 ms steps, so onTick works as a one-second Wi-Fi check for
        // up to a day; onFinish does nothing.
        mTimer = new TimeCount(1000 * 60 * 60 * 24, 1000);
        mTimer.start();
        // The client is started before any send; the first request waits 2 s.
        ClientTestCb.main();
        mHandler.postDelayed(this::getInfoFromDevice, 2000);
        // The status dialog is shown only when the stored power flag is true.
        if (UserAPI.getLastIsPower(mContext)) showCommandStatusDialog();
    }

    private void initListener() {
        LoadingDialog loadingDialog = getLoadingDialogView();
        loadingDialog.setCanceledOnTouchOutside(true);
        // The cancel listener is empty, so cancelling just closes the loading dialog and leaves
        // polling running.
        loadingDialog.setOnCancelListener(dialog -> {
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the overridden finish, so the release steps run before the activity
        // closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Power flag with power-type Wi-Fi, or no power flag with Es-type Wi-Fi, is the
            // expected pairing and does nothing; any other pairing counts as a mismatch.
            if (UserAPI.getLastIsPower(mContext) && NetWorkUtil.getWifiSsidIsPower(mContext)) {
            } else if (!UserAPI.getLastIsPower(mContext) && NetWorkUtil.getWifiSsidIsEs(mContext)) {
            } else {
                dismissLoadingDialog();//处于前台的才弹
                // The mismatch is reported only while in the foreground with the debug dialog flag
                // set; the timer is cancelled so the event and dialog fire once.
                if (getForegroundActivity() && LogUtils.DEBUG_LD_NET_DIALOG) {
                    EventBus.getDefault().post(new MessageEvent(MessageType.SHOW_LD_NET_FAIL_DIALOG));
                    mTimer.cancel();
                    showNetworkConfigDialog();
                }
            }
        }

        @Override
        public void onFinish() {
        }
    }

    /**
     * The request carries a formatted timestamp, the current time and a fixed offset. Every exit
     * path either stores mDtuInfo, returns because of the stop flag or a closing activity, or
     * posts itself again after 2 s.
     */
    private void getInfoFromDevice() {
        if (isFinishing() || isDestroyed()) return;
        if (isStopRequest) return;
        APPInfomationData.APPInfoDataResDTO.Builder builder = APPInfomationData.APPInfoDataResDTO.newBuilder();
        builder.setYmdHms(DeviceUtils.toByteString(DateUtil.dateFormat.format(new Date(System.currentTimeMillis()))));
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOffset(28800);
        APPInfomationData.APPInfoDataResDTO requestBody = builder.build();
        DeviceUtils.printStart("【发送】： APPInfoDataRes ");
        DeviceUtils.linePbObj(requestBody);
        JLog.json(MyJsonFormat.printToString(requestBody));
        // The message type follows the stored power flag, so one method serves both device kinds.
        short sendType = UserAPI.getLastIsPower(mContext) ? (short) -23807 : (short) -31998;
        byte[] sendMsg = DeviceUtils.dataPacket(sendType, requestBody.toByteArray());
        // Checked again because building and logging the request happen between the first check
        // and the send.
        if (isFinishing() || isDestroyed()) return;
        ClientTestCb.sendMessage(sendType, sendMsg, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] responseBody) {
                if (isFinishing() || isDestroyed()) return;
                // Updates the status text only when the dialog exists and is showing, since its
                // views are not created otherwise.
                if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing())
                    mTvDialogTextView.setText("add_cn_DTU_uploading_data");
                try {
                    dismissLoadingDialog();
                    DeviceUtils.printStart("【回调】： APPInfoDataReq ");
                    APPInfomationData.APPInfoDataReqDTO inverterResponse = APPInfomationData.APPInfoDataReqDTO.parseFrom(responseBody);
                    DeviceUtils.linePbObj(inverterResponse);
                    JLog.json(MyJsonFormat.printToString(inverterResponse));
                    // Checked after parsing so that a reply arriving after cancellation neither
                    // stores info nor schedules another request.
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    // A reply with DTU info ends the loop; for example, a reply without it
                    // triggers a new request 2 s later, and so on until one has it.
                    if (inverterResponse != null && inverterResponse.hasMAPPDtuInfo()) {
                        mDtuInfo = inverterResponse.getMAPPDtuInfo();
                    } else {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getInfoFromDevice();
                            }
                        }, 2000);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getInfoFromDevice();
                        }
                    }, 2000);
                }
            }

            @Override
            public void onFault(String errMsg) {
                if (isFinishing() || isDestroyed()) return;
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
     * The dialog is dismissed only if it is showing and the activity is alive; the loading dialog
     * is dismissed in every case.
     */
    private void cancleCommandStatusDialog() {
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }
        dismissLoadingDialog();
    }

    public void showCommandStatusDialog() {
        // If the dialog is already visible, it is shown again without rebuilding its views or
        // timers.
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            mCommandStatusDialog.show();
            return;
        }
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.command_dialog, null);
        mCommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, dialogView);
        if (mCommandStatusDialog != null) {
            // The dialog can't be closed by back or by an outside tap, so only the close icon and
            // the timeout path affect it.
            mCommandStatusDialog.setCancelable(false);
            mCommandStatusDialog.setCanceledOnTouchOutside(false);
        }
        TextView tvDialogTitle = (TextView) dialogView.findViewById(R.id.tv_dialog_title);
        mIvDialogImageView = (ImageView) dialogView.findViewById(R.id.iv_dialog);
        mIvCommandDialogClose = (ImageView) dialogView.findViewById(R.id.iv_close);
        mTvDialogTextView = (TextView) dialogView.findViewById(R.id.tv_dialog);
        mTvDialogErrTextView = (TextView) dialogView.findViewById(R.id.tv_dialog_err);
        mLlButton = (LinearLayout) dialogView.findViewById(R.id.ll_button);
        mTvOkTextView = (TextView) dialogView.findViewById(R.id.ok);
        mTvCanleteTextView = (TextView) dialogView.findViewById(R.id.canle);
        mTvCanleteTextView.setText("mine_alert_cancel");
        mDialogAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate_command);
        LinearInterpolator lin = new LinearInterpolator();
        mDialogAnimation.setInterpolator(lin);
        mIvDialogImageView.startAnimation(mDialogAnimation);
        mLlButton.setVisibility(View.VISIBLE);
        mTvOkTextView.setVisibility(View.GONE);
        mTvDialogTextView.setText("add_cn_Communication_established");//已建立通信，正在下发数据...
        mTvCanleteTextView.setText("mine_alert_cancel");
        mTvDialogErrTextView.setText("");
        mLlButton.setVisibility(View.GONE);
        mIvCommandDialogClose.setVisibility(View.GONE);
        // The close icon stays hidden for the first 3 s.
        mHandler.sendEmptyMessageDelayed(TAG_HANDLE_COMMAND_DIALOG_CANCEL, 3000);
        // Closing stops the request loop and leaves the screen.
        mIvCommandDialogClose.setOnClickListener(v -> {
            mRetryNum = mRetryNumMax;
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
            isStopRequest = true;
            finish();
        });
        // OK only dismisses the dialog, leaving polling and the activity running.
        mTvOkTextView.setOnClickListener(v -> {
            mRetryNum = mRetryNumMax;
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        });
        // After 60 s, a dialog still showing its spinner switches to the failure icon and text and
        // sets the exit flag; polling is not stopped here.
        mHandler.postDelayed(() -> {
            mRetryNum = mRetryNumMax;
            if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                if (mIvDialogImageView != null && mIvDialogImageView.isShown()) {
                    if (isDestroyed()) return;
                    mIvDialogImageView.clearAnimation();
                    UserAPI.putLdIsExit(mContext, true);// 添加结束标志
                    mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                    mTvCanleteTextView.setText("mine_alert_sure");
                    mTvDialogTextView.setText("add_cn_app_dtu_cl");
                }
            }
        }, 1000 * 60);
    }

    /**
     * Releasing from both finish and onDestroy covers closing by code and by the system.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    @Override
    public void finish() {
        super.finish();
        onRelease();
    }

    /**
     * Unregisters from EventBus, stops the timer, sets the exit and stop flags and clears pending
     * handler messages before nulling the handler.
     */
    private void onRelease() {
        EventBus.getDefault().unregister(this);
        if (mTimer != null) mTimer.cancel();
        UserAPI.putLdIsExit(mContext, true);//添加结束标志
        isStopRequest = true;
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.removeMessages(TAG_HANDLE_COMMAND_DIALOG_CANCEL);
            mHandler = null;
        }
        ToastUtils.clearDialog();
    }

    /**
     * Exists so that registering with EventBus has a subscriber method; events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
    }

    private void initView() {
    }
}
