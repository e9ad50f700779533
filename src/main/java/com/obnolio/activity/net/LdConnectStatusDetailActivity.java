/*
 * Shows the signal level of one device, picked by a stored SN, and keeps asking for it while the
 * screen is open. onCreate starts an 11-second timer that restarts itself. Each tick of that timer
 * redraws from the shared GenerateData.commandStatus_model. switchSingleSignalCommand writes the
 * request into GenerateData and UserAPI and starts a 10-second command timer. That timer watches
 * the package total and protobuf code stored through UserAPI, and when it runs out it prepares the
 * request again. isExit stops redraws once the user leaves, and onRelease, called from finish and
 * onDestroy, unregisters from EventBus and cancels both timers.
 */
package com.obnolio.activity.net;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.base.MicroRulesCache;
import com.obnolio.bean.LdCommanStatusModel;
import com.obnolio.bean.LdCommanStatusModel.MiMOperatingStatusBean;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.widget.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LdConnectStatusDetailActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = LdConnectStatusDetailActivity.class.getSimpleName();
    private LoadingDialog mLoadingDialog;
    /**
     * SN as shown to the user; it is also the key for the V3 rule check, while the hidden SN from
     * getLdMiSnHide is the one parsed and matched.
     */
    private String mMiSn;
    private TextView mTvRealData;
    private CommandTimeCount mCommandTimer;
    private TimeCount mTimer;
    /**
     * Turned off once status entries arrive or the dialog is cancelled, and never turned back on,
     * so showLoadingDialog does nothing for the rest of this screen.
     */
    private boolean mShowLoadDialog = true;
    /**
     * Set before finish by both back paths so that timer ticks still queued stop redrawing.
     */
    private boolean isExit = false;
    private ImageView mIvConnectStatus;
    private AlertDialog mNetAlertDialog;
    private TextView mTvSn;
    private TextView mTvUpdateTime;
    private TextView mTvAlarmStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_connect_status);
        // Paired with the unregister in onRelease.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        setTitleName("add_cn_Comm");
        showBack();
        mMiSn = UserAPI.getLdMiSnShow(mContext);

        initView();

        // Created but not started here; switchSingleSignalCommand cancels and starts it.
        mCommandTimer = new CommandTimeCount(10000, 1000);

        // 11000 ms with 1000 ms ticks gives about 11 redraws per round, and onFinish restarts it,
        // so the UI refreshes about once a second until onRelease cancels it.
        mTimer = new TimeCount(11000, 1000);
        mTimer.start();

        // Must follow the timer setup, because it only starts mCommandTimer when that field is not
        // null.
        switchSingleSignalCommand();
    }

    /**
     * Delivered on the main thread so the dialog can touch views; other message types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
            default:
                break;
        }
    }

    private void initView() {
        mTvRealData = findViewById(R.id.tv_real_data);
        mTvAlarmStatus = findViewById(R.id.tv_alarm_status);
        mIvConnectStatus = findViewById(R.id.iv_connect_status);
        mTvSn = findViewById(R.id.tv_sn);
        mTvUpdateTime = findViewById(R.id.tv_update_time);

        mTvRealData.setOnClickListener(this);
        mTvAlarmStatus.setOnClickListener(this);

        mTvSn.setText(mMiSn);
        // The alarm link appears only when both the global flag and the SN's V3 rule hold;
        // otherwise it keeps the visibility from the layout.
        if(ClientConstants.isShowLdAlarm && MicroRulesCache.getMicroIsV3(mMiSn)){
            mTvAlarmStatus.setVisibility(View.VISIBLE);
        }
    }

    private void updateUi() {
        if (isExit)
            return;
        LdCommanStatusModel commanStatusModel = GenerateData.commandStatus_model;
        if (commanStatusModel != null) {
            HashMap<String, Integer> pvLinkStatusDawn = new HashMap<>();

            // tid holds seconds, and "0" means no timestamp yet. The value is multiplied by 1000
            // for Date, so "60" becomes 60000 ms. If parsing fails, the exception is caught and
            // the old text stays.
            if (!StringUtilsDawn.isEmptyOrNull("" + commanStatusModel.tid) && !commanStatusModel.tid.equals("0")) {
                dismissLoadingDialog();
                try {
                    SimpleDateFormat compactTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date d1 = new Date(Long.parseLong(commanStatusModel.tid) * 1000);
                    String t = compactTimeFormat.format(d1);
                    mTvUpdateTime.setText(t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Each SN in miSnsSucs is recorded with rate 100. miMOperatingStatus entries are put
            // afterwards, so for the same SN their progressRate replaces the 100.
            if (commanStatusModel.miSnsSucs != null && commanStatusModel.miSnsSucs.size() > 0) {
                mShowLoadDialog = false;
                dismissLoadingDialog();
                for (String miSns : commanStatusModel.miSnsSucs) {
                    pvLinkStatusDawn.put(miSns, 100);
                    LogUtils.d(TAG, "pvLinkStatusDawn updateUi " + miSns + " === " + 100);
                }
            }

            if (commanStatusModel.miMOperatingStatus != null && commanStatusModel.miMOperatingStatus.size() > 0) {
                mShowLoadDialog = false;
                dismissLoadingDialog();
                for (MiMOperatingStatusBean miMOperatingStatusBean : commanStatusModel.miMOperatingStatus) {
                    pvLinkStatusDawn.put(miMOperatingStatusBean.miSn, miMOperatingStatusBean.progressRate);

                    LogUtils.d(TAG, "pvLinkStatusDawn " + miMOperatingStatusBean.miSn + " === " + miMOperatingStatusBean.progressRate);

                }
            }

            String pvLinkSn = "";
            try {
                // Parsing through Long drops leading zeros, so "00123" becomes "123" and matches
                // the map keys. If the SN is not numeric, pvLinkSn stays "" and only an entry
                // keyed by the empty string could match.
                pvLinkSn = "" + Long.parseLong(UserAPI.getLdMiSnHide(mContext));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            if (pvLinkStatusDawn.containsKey(pvLinkSn)) {
                int rate = pvLinkStatusDawn.get(pvLinkSn);

                // Levels 0 to 4 each pick an icon; any other level leaves the current icon
                // unchanged.
                int type = DeviceUtils.signalNum2Level_mi(rate);
                switch (type) {
                    case 1:
                        mIvConnectStatus.setImageResource(R.mipmap.ld_signal_l_1);
                        break;
                    case 2:
                        mIvConnectStatus.setImageResource(R.mipmap.ld_signal_l_2);
                        break;
                    case 3:
                        mIvConnectStatus.setImageResource(R.mipmap.ld_signal_l_3);
                        break;
                    case 4:
                        mIvConnectStatus.setImageResource(R.mipmap.ld_signal_l_4);
                        break;
                    case 0:
                        mIvConnectStatus.setImageResource(R.mipmap.ld_signal_l_0);
                        break;
                    default:
                        break;
                }

            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isExit = true;
            finish();
            // Returning true consumes the back key, so the default handling does not run as well.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Wired to the title back view by LdConnectStatusDetailActivity_ViewBinding.
     */
    @OnClick(R.id.default_title_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.default_title_back:
                isExit = true;
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_real_data:
                JumpActivity(LdRealdataDetailActivity.class);
                // Finishing here runs onRelease, so polling stops when the user moves to the other
                // screen.
                finish();
                break;
            case R.id.tv_alarm_status:
                JumpActivity(LdAlarmDataDetailActivity.class);
                finish();
                break;
            default:
                break;
        }
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval); // 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // Restarting from onFinish makes the countdown repeat until it is cancelled.
            mTimer.start();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (isExit)
                return;
            updateUi();
        }
    }


    /**
     * Called from onCreate and again each time the command timer runs out without being cancelled.
     * It clears this SN's old entries from the shared model so updateUi shows only fresh data.
     */
    private void switchSingleSignalCommand() {
        ClientConstants.mNettyCallBack = false;
        // Package total -1 is neither 1 nor 2, so the command timer's checks cannot fire until a
        // new total is stored.
        clearPB();
        // request the signal state of the single micro inverter
        GenerateData.command_action = 24;
        GenerateData.command_data = "0";
        GenerateData.command_dev_kind = 0;
        try {
            // If the hidden SN is not numeric, no command is sent.
            GenerateData.command_mi_sn = Long.parseLong(UserAPI.getLdMiSnHide(mContext));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showToast("add_cn_Failed");
            return;
        }
        // CommandTimeCount.onTick looks for this code together with a package total of 1 or 2.
        UserAPI.putProtobufCode(mContext, 41477);
        if (GenerateData.commandStatus_model != null) {
            if (!StringUtilsDawn.isEmptyOrNull("" + GenerateData.commandStatus_model.tid)) {
                // With tid emptied, updateUi skips the time and dismiss branch until a new tid is
                // written.
                GenerateData.commandStatus_model.tid = "";
            }
            // Like updateUi, this uses the parsed SN so leading zeros are dropped and entries
            // match the keys.
            String pvLinkSn = "" + GenerateData.command_mi_sn;
            GenerateData.commandStatus_model.miSnsSucs.remove("" + pvLinkSn);
            GenerateData.commandStatus_model.miSnsFailds.remove("" + pvLinkSn);
            if (GenerateData.commandStatus_model.miMOperatingStatus != null && GenerateData.commandStatus_model.miMOperatingStatus.size() > 0) {
                // Iterates over a copy because removing from the list while a for-each runs over
                // it would throw ConcurrentModificationException.
                ArrayList<MiMOperatingStatusBean> list = new ArrayList<>();
                list.addAll(GenerateData.commandStatus_model.miMOperatingStatus);
                for (MiMOperatingStatusBean statusBean : list) {
                    if (!StringUtilsDawn.isEmptyOrNull(statusBean.miSn + "")
                            && !StringUtilsDawn.isEmptyOrNull(pvLinkSn + "")) {
                        if (statusBean.miSn.equals(pvLinkSn)) {
                            GenerateData.commandStatus_model.miMOperatingStatus.remove(statusBean);
                            LogUtils.d("清空列表中该项数据");
                        }
                    }
                }
            }
        }

        if (mCommandTimer != null) {
            // Cancelling before start makes each request get a full 10 seconds again.
            mCommandTimer.cancel();
            mCommandTimer.start();
        }
    }

    private void clearPB() {
        UserAPI.putPackageNowIndex(mContext, 0);
        UserAPI.putPackageTotal(mContext, -1);
    }

    class CommandTimeCount extends CountDownTimer {
        public CommandTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval); // 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // Reached only if no tick cancelled the timer, and the resend starts this timer again.
            LogUtils.d("CommandTimeCount onFinish =========================================");
            dismissLoadingDialog();
            switchSingleSignalCommand();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            LogUtils.d("onTick === " + millisUntilFinished / 1000);
            // Both checks need a package total of 1 or 2. With code 41478 the timer just stops.
            // With code 41477 it stops, and if err_code is 0 the counters reset and the code
            // becomes 41478. A cancelled timer never reaches onFinish, so no resend follows.
            if (((1 == UserAPI.getPackageTotal(mContext)) || (2 == UserAPI.getPackageTotal(mContext))) && (UserAPI.getProtobufCode(mContext) == 41478)) {
                mCommandTimer.cancel();
                int errCode = GenerateData.err_code;
            }
            if (((1 == UserAPI.getPackageTotal(mContext)) || (2 == UserAPI.getPackageTotal(mContext))) && (UserAPI.getProtobufCode(mContext) == 41477)) {
                mCommandTimer.cancel();
                if (GenerateData.err_code == 0) {
                    UserAPI.putPackageNowIndex(mContext, 0);
                    UserAPI.putPackageTotal(mContext, -1);
                    UserAPI.putProtobufCode(mContext, 41478);
                }
            }
        }
    }

    @Override
    public void showLoadingDialog(boolean cancelable) {
        if (!mShowLoadDialog)
            return;
        // The dialog is built once, so the cancelable value only takes effect on the first call.
        if (null == mLoadingDialog) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCancelable(cancelable);// 设置后退键是否可以取消（true可以取消）
            mLoadingDialog.setCanceledOnTouchOutside(cancelable);// 设置点击屏幕时是否取消（true可以取消）
        }
        mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                LogUtils.d("mRealDataTimer.cancel();");
                // Cancelling turns the dialog off for the rest of this screen.
                mShowLoadDialog = false;
                UserAPI.getProtobufCode(mContext);
                UserAPI.getProtobufCode(mContext);
            }
        });
        mLoadingDialog.show();
    }


    @Override
    public void dismissLoadingDialog() {
        if (null != mLoadingDialog) {
            mLoadingDialog.dismiss();
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Cancelling here stops both timers as soon as the screen finishes, instead of waiting for
        // onDestroy.
        onRelease();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    private void onRelease() {
        EventBus.getDefault().unregister(this);
        if (mCommandTimer != null) {
            mCommandTimer.cancel();
        }

        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
