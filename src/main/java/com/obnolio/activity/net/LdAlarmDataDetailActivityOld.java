/*
 * Runs a screen that switches one microinverter into alarm mode and then keeps polling for its
 * alarm record, showing the first entry. Each step only writes an expected protobuf code and
 * resets the package counters through UserAPI, and for the command also fills fields on
 * GenerateData. It then starts a one-second CountDownTimer whose ticks watch those counters and
 * the GenerateData results for the reply. The order is the command (41477), then, when err_code is
 * 0, the alarm fetch (41476), which re-arms itself after every reply. A separate self-restarting
 * timer checks Wi-Fi each second, and onDestroy cancels all four timers.
 */
package com.obnolio.activity.net;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.LdEventAlarmModel;
import com.obnolio.bean.LdRealDataModel;
import com.obnolio.bean.PBInfoModel;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.widget.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * @类名: LdAlarmDataDetailActivityOld
 * @功能描述: 微逆告警数据详情
 * 这个界面已弃用
 */
@Deprecated
public class LdAlarmDataDetailActivityOld extends BaseActivity implements View.OnClickListener {

    private TextView mTvRealtimeData;
    private TextView mTvConnectStatus;
    private TextView mTvMiId;

    private PBInfoModel mPbInfo;
    /**
     * Created lazily by showLoadingDialog and set back to null by dismissLoadingDialog, so a later
     * show builds a fresh dialog.
     */
    private LoadingDialog mLoadingDialog;
    private AlertDialog mNetAlertDialog;// 网络提示
    private TimeCount mTimer;// 网络监听
    private RealDataTimeCount mRealDataTimer;// 获取数据的同时，轮询是否获取数据成功
    private CommandTimeCount mCommandTimer;// 发送指令的同时，轮询是否发送指令成功
    private boolean mGetRealDataSucc = false;// 假设没有获取到数据
    /**
     * One-hour budget (60 * 60 * 1000 = 3,600,000 ms) for the real-data timer, giving up to 3,600
     * one-second ticks.
     */
    private final long mInfoTotalTime = 60 * 60 * 1000;

    private TextView mTvMiWorkStatus;
    private TextView mTvReportTime;
    private TextView mTvFaultLevel;
    private TextView mTvFaultName;
    private TextView mTvAlarmStartTime;
    private TextView mTvAlarmInfo;
    private TextView mTvSuggestion;

    private TextView mTvUpdateTime;

    private TextView mRightButton2;

    List<LdRealDataModel.mpvDataBean> mRealDataList = new ArrayList<>();// 只截取当前sn的数据源
    private AlarmDataTimeCount mAlarmDataTimeCount;// 获取数据的同时，轮询是否获取数据成功
    private boolean mGetAlarmDataSucc = false;// 默认获取数据失败
    /**
     * Gate for showLoadingDialog; once it is cleared by a user cancel or a received reply, no
     * loading dialog is shown again for the life of this screen.
     */
    private boolean mShowLoadDialog = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕常亮

        setContentView(R.layout.activity_ld_alarm_data_detail_old);
        setTitleName("add_cn_Microinverter_Alarm");

        ButterKnife.bind(this);
        backActivity();
        initView();
        mTvMiId.setText(UserAPI.getLdMiSnShow(mContext));// 设备的ID

        mRealDataTimer = new RealDataTimeCount(mInfoTotalTime, 1000);// 获取数据的同时，轮询是否获取数据成功
        mCommandTimer = new CommandTimeCount(30 * 1000, 1000); // 发送指令后，需倒计时，直到收到回复
        mAlarmDataTimeCount = new AlarmDataTimeCount(60 * 1000, 1000);// 获取数据的同时，轮询是否获取数据成功

        // 网络监听
        mTimer = new TimeCount(6000, 1000);
        // Starts Wi-Fi polling before the first command; TimeCount restarts itself on finish, so
        // it runs until it is cancelled.
        mTimer.start();

        switchSingleDataCommand();// 切换告警模式，开始采集告警数据
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each timer is cancelled here because their callbacks touch this activity's views and
        // dialogs, and TimeCount would otherwise restart itself forever.
        if (mRealDataTimer != null) {
            mRealDataTimer.cancel();
        }
        if (mCommandTimer != null) {
            mCommandTimer.cancel();
        }
        if (mAlarmDataTimeCount != null) {
            mAlarmDataTimeCount.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * Wi-Fi watchdog: a six-second countdown with one-second ticks that checks the connection on
     * each tick and starts over when it finishes.
     */
    class TimeCount extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restarting from onFinish turns the 6 s countdown into an endless loop of 1 s checks.
            mTimer.start();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // While connected, any network prompt that is still up is closed.
            if (NetWorkUtil.getWifiSsidIsPower(mContext)) {
                if (mNetAlertDialog != null && mNetAlertDialog.isShowing()) {
                    mNetAlertDialog.dismiss();
                    ToastUtils.clearDialog();
                }
            } else {// 没有连接Wi-Fi
                // 1.清空LoadingDialog
                dismissLoadingDialog();
                // 2.弹出网络配置信息
                if (LogUtils.DEBUG_LD_NET_DIALOG) {
                    // Polling stops before the config dialog is shown, so the dialog is not raised
                    // again on every tick.
                    mTimer.cancel();
                    showNetworkConfigDialog();
                }
            }
        }
    }

    private void initView() {

        mTvRealtimeData = findViewById(R.id.tv_realtime_data);// 实时数据
        mTvConnectStatus = findViewById(R.id.tv_connect_status);// 连接状态
        mTvMiId = findViewById(R.id.tv_mi_id);// 微逆ID
        mTvRealtimeData.setOnClickListener(this);
        mTvConnectStatus.setOnClickListener(this);

        // 微逆工作状态
        mTvMiWorkStatus = findViewById(R.id.tv_mi_work_status);
        mTvReportTime = findViewById(R.id.tv_report_time);
        mTvFaultLevel = findViewById(R.id.tv_fault_level);
        mTvFaultName = findViewById(R.id.tv_fault_name);
        mTvAlarmStartTime = findViewById(R.id.tv_alarm_start_time);
        mTvAlarmInfo = findViewById(R.id.tv_alarm_info);
        mTvSuggestion = findViewById(R.id.tv_suggestion);
        mTvUpdateTime = findViewById(R.id.tv_update_time);
    }

    /**
     * Arms an alarm-data fetch: it clears the success flag, sets the expected reply code 41476 and
     * resets the counters to index 0 and total -1, so a previous reply cannot satisfy the check,
     * then starts the 60 s watcher.
     */
    private void getAlarmDataFromNet() {
        mGetAlarmDataSucc = false;
        showLoadingDialog(true);
        UserAPI.putProtobufCode(mContext, 41476);
        UserAPI.putPackageNowIndex(mContext, 0);
        UserAPI.putPackageTotal(mContext, -1);
        mAlarmDataTimeCount.start();//60 * 1000
    }

    /**
     * 获取实时数据
     */
    private void getRealDataFromNet() {
        mGetRealDataSucc = false;
        showLoadingDialog(true);

        // Same arming pattern as getAlarmDataFromNet, but with code 41475 and the one-hour timer.
        UserAPI.putProtobufCode(mContext, 41475);
        UserAPI.putPackageNowIndex(mContext, 0);
        UserAPI.putPackageTotal(mContext, -1);
        mRealDataTimer.start();// 发送实时数据采集任务后，需倒计时，直到所有包接收完毕
    }

    @Override
    public void showLoadingDialog(boolean cancelable) {
        // Once mShowLoadDialog is false, every later request is ignored.
        if (!mShowLoadDialog) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCancelable(cancelable);
            mLoadingDialog.setCanceledOnTouchOutside(cancelable);
        }
        // The listener is set again on each call; cancelling the dialog turns off further loading
        // dialogs.
        mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                LogUtils.d("mRealDataTimer.cancel();");
                mShowLoadDialog = false;
                UserAPI.getProtobufCode(mContext);
                UserAPI.getProtobufCode(mContext);
                UserAPI.getProtobufCode(mContext);
            }
        });
        if (!mLoadingDialog.isShowing()) {
            // Reapplied because a reused dialog may have been built with a different cancelable
            // value.
            mLoadingDialog.setCancelable(cancelable);
            mLoadingDialog.setCanceledOnTouchOutside(cancelable);
            // A failing show is only logged, so the caller still goes on to start its timer.
            try {
                mLoadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void dismissLoadingDialog() {
        // Only a showing dialog is dismissed and dropped; a created but hidden one is kept for
        // reuse.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * Watches for a complete real-data reply for up to one hour, checking once per second.
     */
    class RealDataTimeCount extends CountDownTimer {

        public RealDataTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            dismissLoadingDialog();
            if (!mGetRealDataSucc) {
                // 获取数据失败时暂不处理
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            LogUtils.d("onTick === " + (millisUntilFinished / 1000));
            // The reply is complete when the received index equals the total and the stored code
            // is still 41475. Right after arming the values are 0 and -1, so they cannot match
            // until the counters change; for example, total 3 and index 3 means done.
            if (UserAPI.getPackageNowIndex(mContext) == UserAPI.getPackageTotal(mContext)
                    && UserAPI.getProtobufCode(mContext) == 41475) {
                dismissLoadingDialog();
                mShowLoadDialog = false;
                mRealDataTimer.cancel();// 【收取便立马返回，不用等计时器完全结束】
                mGetRealDataSucc = true;
                updateRealData();// 处理实时数据
            }
        }
    }

    /**
     * Watches for one alarm-data reply for up to 60 s, checking once per second.
     */
    class AlarmDataTimeCount extends CountDownTimer {

        public AlarmDataTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            dismissLoadingDialog();
            if (!mGetAlarmDataSucc) {
                // 获取数据失败时暂不处理
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            LogUtils.d("onTick === " + (millisUntilFinished / 1000));
            // A reply counts only when the package total is exactly 1 and the stored code is
            // 41476.
            if (1 == UserAPI.getPackageTotal(mContext)
                    && UserAPI.getProtobufCode(mContext) == 41476) {
                dismissLoadingDialog();
                // Cleared before the re-arm below, so the repeated fetches poll without a loading
                // dialog.
                mShowLoadDialog = false;
                mAlarmDataTimeCount.cancel();// 【收取便立马返回，不用等计时器完全结束】
                mGetAlarmDataSucc = true;
                updateAlarmData3();// 更新告警数据的显示
                // Restarting the same timer from its own tick gives each new reply a fresh 60 s
                // window.
                getAlarmDataFromNet();// 再次获取告警数据
            }
        }
    }

    private void updateAlarmData2() {
        List<LdEventAlarmModel.mWInfoBean> alarmDatas = GenerateData.alarmData_model.mWInfo;
        if (alarmDatas == null || alarmDatas.size() <= 0) {
            return;
        }
        new HashSet<LdEventAlarmModel.mWInfoBean>();
        List<LdEventAlarmModel.mWInfoBean> alarmDatas2 = new ArrayList<LdEventAlarmModel.mWInfoBean>();
        alarmDatas2.addAll(alarmDatas);
        if (alarmDatas2.size() <= 0) {
            return;
        }
        // Stops at the first entry whose pvSn equals the stored hidden serial; if none match, the
        // views keep their old text.
        for (LdEventAlarmModel.mWInfoBean alarmInfoBean : alarmDatas2) {
            if (alarmInfoBean.pvSn.equals(UserAPI.getLdMiSnHide(mContext))) {
                mTvMiWorkStatus.setText(alarmInfoBean.WCode + "");// 微逆工作状态
                mTvReportTime.setText(alarmInfoBean.WTime1 + "");// 上报时间
                mTvFaultLevel.setText(alarmInfoBean.WNum + "");// 故障等级
                mTvFaultName.setText(alarmInfoBean.WData1 + "");// 故障名称
                mTvAlarmStartTime.setText(alarmInfoBean.WTime1 + "");// 告警开始时间
                mTvAlarmInfo.setText(alarmInfoBean.WData2 + "");// 告警信息
                break;
            }
        }
    }

    /**
     * Shows the first alarm entry without filtering by serial, then the report time of the whole
     * model.
     */
    private void updateAlarmData3() {
        // Returns with the views unchanged when the model or its list is missing or empty.
        if (GenerateData.alarmData_model == null
                || GenerateData.alarmData_model.mWInfo == null
                || GenerateData.alarmData_model.mWInfo.size() <= 0) {
            return;
        }
        // 只取第一条告警信息

        LdEventAlarmModel.mWInfoBean alarmInfoBean = GenerateData.alarmData_model.mWInfo.get(0);

        mTvMiWorkStatus.setText(alarmInfoBean.WCode + "");// 微逆工作状态
        mTvReportTime.setText(alarmInfoBean.WTime1 + "");// 上报时间
        mTvFaultLevel.setText(alarmInfoBean.WNum + "");// 故障等级
        mTvFaultName.setText(alarmInfoBean.WData1 + "");// 故障名称
        mTvAlarmStartTime.setText(alarmInfoBean.WTime1 + "");// 告警开始时间
        mTvAlarmInfo.setText(alarmInfoBean.WData2 + "");// 告警信息

        // 更新时间
        LdEventAlarmModel ldEventAlarmModel = GenerateData.alarmData_model;

        String dateTime = "" + ldEventAlarmModel.time;
        // A time of 0 leaves the update-time view unchanged.
        if (!StringUtilsDawn.isEmptyOrNull(dateTime) && ldEventAlarmModel.time != 0) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 格式化时间
            // The time is in seconds, so it is scaled to milliseconds before being formatted in
            // the device's default time zone.
            String updateTime = sdf1.format(new Date(ldEventAlarmModel.time * 1000));
            mTvUpdateTime.setText(updateTime);// 更新时间
        }
    }

    @Override
    public void onClick(View v) {
        // Both links open a sibling detail screen and finish this one, so Back does not return
        // here.
        switch (v.getId()) {
            case R.id.tv_realtime_data:
                JumpActivity(LdRealdataDetailActivity.class);
                finish();
                break;
            case R.id.tv_connect_status:
                JumpActivity(LdConnectStatusDetailActivity.class);
                finish();
                break;
        }
    }

    /**
     * First step of the flow: reset the counters, describe the alarm-mode command on GenerateData
     * (action 34, data "0", device kind 0, target serial), record 41477 as the expected reply code
     * and start the 30 s reply watcher.
     */
    private void switchSingleDataCommand() {
        showLoadingDialog(true);
        clearPB();
        GenerateData.command_action = 34;
        GenerateData.command_data = "0";
        GenerateData.command_dev_kind = 0;
        try {
            GenerateData.command_mi_sn = Long.parseLong(UserAPI.getLdMiSnHide(mContext));// 微逆SN
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        UserAPI.putProtobufCode(mContext, 41477);
        if (mCommandTimer != null) {
            // Cancelled before starting, so a repeated call gets a fresh 30 s window.
            mCommandTimer.cancel();
        }
        mCommandTimer.start();// 开始倒计时，等待指令回复
    }

    /**
     * Watches for the command reply for up to 30 s; on timeout it only hides the dialog.
     */
    class CommandTimeCount extends CountDownTimer {

        public CommandTimeCount(long millisInFuture, long countDountInterval) {
            super(millisInFuture, countDountInterval);
        }

        @Override
        public void onFinish() {
            dismissLoadingDialog();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            LogUtils.d("onTick === " + (millisUntilFinished / 1000));
            // A reply is accepted when the package total is 1 or 2 while the stored code is still
            // 41477.
            if ((1 == UserAPI.getPackageTotal(mContext) || 2 == UserAPI.getPackageTotal(mContext))
                    && UserAPI.getProtobufCode(mContext) == 41477) {
                dismissLoadingDialog();
                mCommandTimer.cancel();// 【收取便立马返回，不用等计时器完全结束】
                // Only err_code 0 moves on to the alarm fetch; any other code ends the flow with
                // nothing further requested.
                if (GenerateData.err_code == 0) {
                    getAlarmDataFromNet();// 指令成功后获取告警数据
                }
            }
        }
    }

    /**
     * Puts the package counters into the "nothing received" state (index 0, total -1) that the
     * watchers compare against.
     */
    private void clearPB() {
        UserAPI.putPackageNowIndex(mContext, 0);
        UserAPI.putPackageTotal(mContext, -1);
    }

    /**
     * 处理实时数据的显示更新
     */
    private void updateRealData() {
        // Reads the aggregated real-data model held on GenerateData.
        LdRealDataModel ldRealDataTotal = GenerateData.realData_model_total;
        if (ldRealDataTotal == null) {// 数据异常
            return;
        }
        String dateTime = "" + ldRealDataTotal.time;
        if (!StringUtilsDawn.isEmptyOrNull(dateTime) && ldRealDataTotal.time != 0) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 格式化时间
            String updateTime = sdf1.format(new Date(ldRealDataTotal.time * 1000L));
        }

        if (ldRealDataTotal.mpvDatas == null || ldRealDataTotal.mpvDatas.size() <= 0) {// 数据异常
            return;
        }
        formatMiData(ldRealDataTotal.mpvDatas);

    }

    /**
     * 筛选当前微逆的数据
     */
    private void formatMiData(List<LdRealDataModel.mpvDataBean> mpvDatasAll) {
        // Keeps only the entries whose pvSn equals the stored hidden serial, replacing any earlier
        // selection.
        mRealDataList.clear();
        for (LdRealDataModel.mpvDataBean mpvDataBean : mpvDatasAll) {
            if (mpvDataBean.pvSn.equals(UserAPI.getLdMiSnHide(mContext))) {
                mRealDataList.add(mpvDataBean);
            }
        }

        if (mRealDataList == null || mRealDataList.size() <= 0) {
            return;
        }
        // 在末尾额外添加两次第一条数据
        mRealDataList.add(mRealDataList.get(0));
        mRealDataList.add(mRealDataList.get(0));
    }
}
