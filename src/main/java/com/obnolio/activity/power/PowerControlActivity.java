/*
 * Lets the user pick one of three power adjustment modes (active power, power factor, reactive
 * power), check the typed value against that mode's range, and send it as a device command.
 * Afterwards it polls the command status once a second behind a full-screen progress dialog.
 * initView preloads the mode and value from the cached station config. Confirming runs doCheck,
 * maps the mode to an action code and calls operateDevice. On success, operateDevice starts
 * onNetworking's polling loop and the CountDownTimer, which share mTimerCount, timeEnd, mNetDialog
 * and mHandler. onRelease stops the timer and drops any queued poll when the screen closes.
 */
package com.obnolio.activity.power;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.view.BottomDialog;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.CommandStatusItemBean;
import com.obnolio.enume.ECommandStatus;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.MyDotLengthInputFilter;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.view.NetworkFullScreenDialog;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

//功率调节
public class PowerControlActivity extends BaseActivity {

    @BindView(R.id.tip)
    TextView mTip;
    @BindView(R.id.tip_2)
    TextView mTip2;
    @BindView(R.id.tv_adjust_mode_key)
    TextView mTvAdjustModeKey;
    @BindView(R.id.rl_adjust_mode_value)
    RelativeLayout mRlAdjustModeValue;
    @BindView(R.id.tv_adjust_mode_value)
    TextView mTvAdjustModeValue;
    @BindView(R.id.cb_adjust_mode_value)
    CheckBox mCbAdjustModeValue;
    @BindView(R.id.tv_set_child_key)
    TextView mTvSetChildKey;
    @BindView(R.id.et_set_child_value)
    EditText mEtSetChildValue;
    @BindView(R.id.tv_set_child_value_unit)
    TextView mTvSetChildValueUnit;
    @BindView(R.id.ll_set_child)
    LinearLayout mLlSetChild;
    @BindView(R.id.confirm_tv)
    TextView mConfirmTv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    /**
     * Index of the chosen mode: 0 active power, 1 power factor, 2 reactive power; it matches the
     * order of the BottomDialog options and the switches in onClick and doCheck.
     */
    private int mAdjustModeSelected;
    /**
     * Limits read from the cached station config; they refill the input when the user switches to
     * the matching mode.
     */
    private String power_limit_str, power_limit_pf_str, power_limit_re_str;
    private NetworkFullScreenDialog mNetDialog;
    private CountDownTimer mTimer;
    /**
     * Progress value fed to the dialog; timer ticks raise it and a polled "rate" overwrites it.
     */
    private int mTimerCount;
    /**
     * Becomes true only when the timer finishes; operateDevice and any final command status set it
     * back to false.
     */
    private boolean timeEnd;
    /**
     * Action code sent with the command; it is set from mAdjustModeSelected just before
     * operateDevice runs.
     */
    private int mAction;
    private boolean mIsEs = false;
    /**
     * Stays 0 when the intent carries no "station_id" extra.
     */
    private int mStationId;
    /**
     * Per-item status list from the last finished command, handed to the dialog.
     */
    private List<CommandStatusItemBean> mCommandStatusItemBeanList;
    /**
     * Bound to the main looper, so delayed polls run on the UI thread and can touch views
     * directly.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_power_control);
        ButterKnife.bind(this);
        setTitleName("a_49");
        backActivity();
        initView();
        // The dialog and timer must exist before any confirm click, because operateDevice's
        // callback and onNetworking use both fields without null checks on the dialog.
        initNetworkDialog();
        mIsEs = getIntent().getBooleanExtra("is_es", false);
        if (getIntent().hasExtra("station_id")) {
            mStationId = getIntent().getIntExtra("station_id", -1);
        }
    }

    // 初始化网络同步提示
    private void initNetworkDialog() {
        // Pressing retry resends the whole command rather than resuming the poll, then builds a
        // new dialog and timer.
        mNetDialog = new NetworkFullScreenDialog(mContext).builder()
                .setPositiveButton(LanguageUtils.getStringFromCache("add_retry"), (dialog, which) -> {
                    dialog.dismiss();
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                    // operateDevice resets timeEnd first, and its callback reads mTimer and
                    // mNetDialog whenever it runs, so it uses whichever pair those fields hold at
                    // that time.
                    operateDevice();
                    initNetworkDialog();
                });
        // The 24-hour countdown ticking every second is the overall limit on polling: only
        // onFinish sets timeEnd, which ends the loop in onNetworking.
        mTimer = new CountDownTimer(24 * 60 * 60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                LogUtils.i(TAG, "mTimer onTick mTimerCount === " + mTimerCount);
                // Ticks stop raising progress once the count passes 95. For example, a count of 95
                // shows 95 and becomes 96, after which nothing changes until the server reports a
                // rate.
                if (mTimerCount <= 95) {
                    mNetDialog.setProgress(mTimerCount++);
                }
            }

            public void onFinish() {
                timeEnd = true;
                mNetDialog.onNetFail();
            }
        };
    }

    /**
     * Applies active-power defaults first, then overrides them from the first non-empty limit in
     * the cached config, checked in the order active, factor, reactive. In DIY mode the mode
     * picker is disabled and the tip shows one line. A cached factor or reactive limit makes it
     * return early, leaving the active-power defaults in place.
     */
    private void initView() {
        mTvAdjustModeValue.setHint(LanguageUtils.getStringFromCache("build_Please_selec"));
        mTvAdjustModeValue.setText("Active_power");
        mTvSetChildKey.setText("a_52");
        mEtSetChildValue.setHint("2~100");
        mTip2.setVisibility(View.GONE);
        String tip;
        if (UserAPI2.getIsDiy(mContext)) {
            mCbAdjustModeValue.setVisibility(View.INVISIBLE);
            mRlAdjustModeValue.setBackground(null);
            tip = "<medium><font color='#202E3B'>" + LanguageUtils.getStringFromCache("a_55") + "</font></medium> " + LanguageUtils.getStringFromCache("a_58");
        } else {
            tip = "<medium><font color='#202E3B'>" + LanguageUtils.getStringFromCache("a_55") + "</font></medium> " + LanguageUtils.getStringFromCache("a_58") +
                    "<br/><medium><font color='#202E3B'>" + LanguageUtils.getStringFromCache("a_56") + "</font></medium> " + LanguageUtils.getStringFromCache("a_59") +
                    "<br/><medium><font color='#202E3B'>" + LanguageUtils.getStringFromCache("a_57") + "</font></medium> " + LanguageUtils.getStringFromCache("a_60");
        }
        // The tip text is an HTML string, so the coloured labels come from Html.fromHtml.
        mTip.setText(Html.fromHtml(tip));
        mAdjustModeSelected = 0;
        mTvAdjustModeValue.setText("Active_power");
        mTvSetChildKey.setText("a_52");
        mEtSetChildValue.setHint("2~100");
        mEtSetChildValue.setInputType(InputType.TYPE_CLASS_NUMBER);
        // With no cached config the screen stays in active-power mode with an empty input.
        if (AppCacheUtils.mStationInfo != null && AppCacheUtils.mStationInfo.config != null) {
            power_limit_str = AppCacheUtils.mStationInfo.config.power_limit;
            power_limit_pf_str = AppCacheUtils.mStationInfo.config.power_limit_pf;
            power_limit_re_str = AppCacheUtils.mStationInfo.config.power_limit_re;
            try {
                if (StringUtilsDawn.isNotEmptyOrNull(power_limit_str)) {
                    mAdjustModeSelected = 0;
                    mTip2.setVisibility(View.GONE);
                    mTvAdjustModeValue.setText("Active_power");
                    mEtSetChildValue.setText(power_limit_str);
                    mTvSetChildKey.setText("a_52");
                    mEtSetChildValue.setHint("2~100");
                } else if (StringUtilsDawn.isNotEmptyOrNull(power_limit_pf_str)) {
                    if (UserAPI2.getIsDiy(mContext)) {
                        return;
                    }
                    mAdjustModeSelected = 1;
                    mTip2.setVisibility(View.VISIBLE);
                    mTvSetChildValueUnit.setVisibility(View.GONE);
                    mTvAdjustModeValue.setText("Power_factor");
                    mEtSetChildValue.setText(power_limit_pf_str);
                    mTvSetChildKey.setText("a_53");
                    mEtSetChildValue.setHint("-1.0~-0.8,0.8~1.0");
                    // The factor field allows signed decimals, limited by
                    // MyDotLengthInputFilter(2).
                    mEtSetChildValue.setFilters(new InputFilter[]{new MyDotLengthInputFilter(2)});
                    mEtSetChildValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                } else if (StringUtilsDawn.isNotEmptyOrNull(power_limit_re_str)) {
                    if (UserAPI2.getIsDiy(mContext)) {
                        return;
                    }
                    mAdjustModeSelected = 2;
                    mTip2.setVisibility(View.VISIBLE);
                    mTvAdjustModeValue.setText("Reactive_power");
                    mEtSetChildValue.setText(power_limit_re_str);
                    mTvSetChildKey.setText("a_54");
                    mEtSetChildValue.setHint("-50~50");
                    mEtSetChildValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The mode row, its text and its checkbox all open the same picker; confirm validates and
     * sends.
     */
    @OnClick({R.id.cb_adjust_mode_value, R.id.rl_adjust_mode_value, R.id.confirm_tv, R.id.tv_adjust_mode_value})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_tv:
                // The action code is chosen only after validation passes, so a rejected value
                // never changes mAction.
                if (doCheck()) {
                    switch (mAdjustModeSelected) {
                        case 0:
                            mAction = 8;
                            break;
                        case 1:
                            mAction = 47;
                            break;
                        case 2:
                            mAction = 48;
                            break;
                        default:
                            break;
                    }
                    operateDevice();
                } else {
                    showToast("add_Input_error_please_check");
                }
                break;
            case R.id.rl_adjust_mode_value:
            case R.id.tv_adjust_mode_value:
            case R.id.cb_adjust_mode_value:
                // DIY users cannot open the picker, so they always send in active-power mode.
                if (UserAPI2.getIsDiy(mContext)) {
                    return;
                }
                BottomDialog dialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), new String[]{
                        LanguageUtils.getStringFromCache("Active_power"),
                        LanguageUtils.getStringFromCache("Power_factor"),
                        LanguageUtils.getStringFromCache("Reactive_power")});
                dialog.show(getSupportFragmentManager(), "dialog");
                dialog.setListener(selected -> {
                    // Choosing the current mode again keeps whatever the user has typed.
                    if (mAdjustModeSelected == selected) {
                        return;
                    }
                    mAdjustModeSelected = selected;
                    switch (selected) {
                        case 0:
                            mTip2.setVisibility(View.GONE);
                            mTvSetChildValueUnit.setVisibility(View.VISIBLE);
                            // The field is refilled only when a cached value exists for the new
                            // mode. Otherwise the old text stays; for example, "50" from active
                            // power remains after switching to power factor, and doCheck then
                            // rejects it.
                            if (StringUtilsDawn.isNotEmptyOrNull(power_limit_str)) {
                                mEtSetChildValue.setText(power_limit_str);
                            }
                            mTvAdjustModeValue.setText("Active_power");
                            mTvSetChildKey.setText("a_52");
                            mEtSetChildValue.setHint("2~100");
                            mEtSetChildValue.setInputType(InputType.TYPE_CLASS_NUMBER);
                            break;
                        case 1:
                            mTip2.setVisibility(View.VISIBLE);
                            mTvSetChildValueUnit.setVisibility(View.GONE);
                            if (StringUtilsDawn.isNotEmptyOrNull(power_limit_pf_str)) {
                                mEtSetChildValue.setText(power_limit_pf_str);
                            }
                            mTvAdjustModeValue.setText("Power_factor");
                            mTvSetChildKey.setText("a_53");
                            mEtSetChildValue.setHint("-1.0~-0.8,0.8~1.0");
                            mEtSetChildValue.setFilters(new InputFilter[]{new MyDotLengthInputFilter(2)});
                            mEtSetChildValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                            break;
                        case 2:
                            mTip2.setVisibility(View.VISIBLE);
                            mTvSetChildValueUnit.setVisibility(View.VISIBLE);
                            if (StringUtilsDawn.isNotEmptyOrNull(power_limit_re_str)) {
                                mEtSetChildValue.setText(power_limit_re_str);
                            }
                            mTvAdjustModeValue.setText("Reactive_power");
                            mTvSetChildKey.setText("a_54");
                            mEtSetChildValue.setHint("-50~50");
                            mEtSetChildValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                            break;
                        default:
                            break;
                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * Returns true only if the text parses for the current mode and lies inside its range; empty
     * text or a parse failure gives false.
     */
    private boolean doCheck() {
        String string = mEtSetChildValue.getText().toString();
        if (StringUtilsDawn.isEmptyOrNull(string)) {
            return false;
        }
        try {
            switch (mAdjustModeSelected) {
                case 0:
                    // Active power must be a whole number from 2 to 100. "50" passes, "1" fails,
                    // and "2.5" throws, is caught and returns false.
                    int value = Integer.parseInt(string);
                    if (value >= 2 && value <= 100) {
                        return true;
                    }
                    break;
                case 1:
                    // The power factor must lie in [-1.0, -0.8] or [0.8, 1.0]. For example, -0.9
                    // and 0.85 pass, while 0.5 and 0 fail.
                    double valued = Double.parseDouble(string);
                    if ((valued >= -1.0D && valued <= -0.8D) || (valued >= .8D && valued <= 1.0D)) {
                        return true;
                    }
                    break;
                case 2:
                    // Reactive power must be a whole number from -50 to 50.
                    int valuei = Integer.parseInt(string);
                    if (valuei >= -50 && valuei <= 50) {
                        return true;
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //------------与服下请求并验证结果--------------
    private void operateDevice() {
        // Cleared first so a retry after a timeout can poll again.
        timeEnd = false;
        if (!NetworkUtils.isNetAvailable(this)) {
            //无网络
            showToast("hud_network_out");
            return;
        }
        JSONObject param = new JSONObject();
        try {
            param.put("sid", mStationId);
            // The raw input text is sent under "power_limit" for all three modes; mAction tells
            // the modes apart.
            param.put("power_limit", mEtSetChildValue.getText().toString());
            param.put("enable", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Checked after the params are built so no request starts for a closing screen.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm-ctl/api/0/dev/command/put", HttpHelper.getInstance().operateDevice(mAction, param), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                final BaseDataResponse message = JSON.parseObject(response, BaseDataResponse.class);
                // On success, message.data is the id the status polls are made with.
                if (message.isSuccess()) {//成功的时候
                    try {
                        EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_POWER_TAB_4_POWER_ADJUST));
                        // onNetworking shows the dialog and sends the first poll before the timer
                        // starts. The count is reset to 0 so progress restarts for each new
                        // command.
                        onNetworking(message.data, 1); // 1.轮巡任务
                        if (mTimer != null) {
                            mTimerCount = 0;
                            mTimer.start();
                            timeEnd = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (!TextUtils.isEmpty(message.message)) {
                    showToast(message.message);
                } else {
                    //无网络
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                //无网络
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * 网络通信中
     */
    private void onNetworking(final String id, final int type) {
        // Without a network the loop ends here: nothing is queued again, and a showing dialog is
        // switched to failure.
        if (!NetworkUtils.isNetAvailable(this)) {
            // 无网络
            showToast("hud_network_out");
            if (mNetDialog.isShowing()) {
                mTimer.cancel();
                mNetDialog.onNetFail();
            }
            return;
        }
        // Every retry comes back through here, so this ends the loop once the activity is closing,
        // before the dialog is shown again.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Reset is applied only when the dialog is newly shown, so repeat polls keep its current
        // progress.
        if (!mNetDialog.isShowing()) {
            mNetDialog.onReset();
            mNetDialog.show();
        }

        // 计时结束,超时
        if (timeEnd) {
            // This stops retries from every path below, including error and non-success responses,
            // once the timer has finished.
            mNetDialog.onNetFail();
            return;
        }

        String url;
        // Type 1 polls the command status; this class only ever passes 1.
        if (type == 2) { // 1.轮巡任务 2.轮巡状态
            url = "/pvm-ctl/api/0/station/status";
        } else {
            url = "/pvm-ctl/api/0/dev/command/put_status";
        }
        HttpUtils.doPost(this, url, HttpHelper.getInstance().putID(id), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int requestId) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                BaseDataResponse message = JSON.parseObject(response, BaseDataResponse.class);
                if (message.isSuccess()) {//成功的时候
                    com.alibaba.fastjson.JSONObject jsonMessage = com.alibaba.fastjson.JSONObject.parseObject(message.data);
                    int code = jsonMessage.getIntValue("code");
                    int speed = jsonMessage.getIntValue("rate");
                    // A server rate from 1 to 100 moves both the dialog and the tick counter. For
                    // example, rate 40 shows 40 and the next tick shows 40 again, then 41.
                    if (speed > 0 && speed <= 100) {
                        mTimerCount = speed;
                        mNetDialog.setProgress(speed);
                    }
                    // Success and the failure codes stop the timer and end polling. Executing
                    // polls again after a second, and any other status queues no further poll,
                    // leaving the dialog as it is.
                    switch (ECommandStatus.valueOf(code)) {
                        case CMD_SUCCESS:
                            mNetDialog.onNetSuccess();
                            mTimer.cancel();
                            timeEnd = false;
                            // The "speed" field holds the per-item result list shown in the
                            // dialog.
                            String speedSuc = jsonMessage.getString("speed");
                            mCommandStatusItemBeanList = JSON.parseArray(speedSuc, CommandStatusItemBean.class);
                            mNetDialog.setData(mCommandStatusItemBeanList);
                            break;
                        case CMD_FAILED:
                        case CMD_TIMEOUT:
                        case CMD_STOP:
                            mTimer.cancel();
                            timeEnd = false;
                            // If passing the server message fails, the dialog falls back to its
                            // plain failure state.
                            try {
                                mNetDialog.onNetFail(jsonMessage.getString("message"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                mNetDialog.onNetFail();
                            }
                            String speedFail = jsonMessage.getString("speed");
                            mCommandStatusItemBeanList = JSON.parseArray(speedFail, CommandStatusItemBean.class);
                            mNetDialog.setData(mCommandStatusItemBeanList);
                            break;
                        case CMD_EXECUTING:
                            // While executing, polls repeat every second until timeEnd is set.
                            if (!timeEnd) {
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        onNetworking(id, type);
                                    }
                                }, 1000);
                            } else {
                                mNetDialog.onNetFail();
                            }
                            break;
                    }
                } else if (!TextUtils.isEmpty(message.message)) {
                    // Both non-success branches retry after a second in the same way, whether or
                    // not the server sent a message.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onNetworking(id, type);
                        }
                    }, 1000);
                } else {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onNetworking(id, type);
                        }
                    }, 1000);
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestId) {
                // Errors also retry after a second. This callback skips the closing check because
                // the next onNetworking call makes it.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onNetworking(id, type);
                    }
                }, 1000);
                //无网络
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * Releasing here stops polls and ticks as soon as finish is called, not only when the activity
     * is destroyed.
     */
    @Override
    public void finish() {
        super.finish();
        onRelease();
    }

    /**
     * Also called after finish; running onRelease twice only cancels and removes work that is
     * already gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    /**
     * Cancelling the timer stops progress ticks and onFinish. Removing all handler callbacks drops
     * any queued one-second poll.
     */
    private void onRelease() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
    }
}
