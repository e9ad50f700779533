/*
 * Loads a power station's relay (dry contact) settings from the server, lets the user pick at most
 * one of three relay modes, and saves the choice. After the download, addUserSettingData fills in
 * the missing parts of the settings bean, publishes it through AppCacheUtils for the child setting
 * screens and checks the matching switch. Each switch change goes through doSwitchChect, which
 * keeps one selection and records its mode id in mSelectedModeId. Save runs save, then
 * sendBmsCfg2Net, then operateDevice, which issues a device command; onNetworking then polls its
 * status under a 60-second CountDownTimer and closes the screen on success. Finishing or
 * destroying the screen clears the shared cache.
 */
package com.obnolio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.widgit.switchbutton.SwitchButton;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.EsBmsAndRelayBean;
import com.obnolio.bean.MoneyCodeBean;
import com.obnolio.enume.ECommandAction;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.net.UserAPI;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.view.ClearEditText;
import com.obnolio.view.NetworkDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 干结点设置
 */
public class EsDryContactSettingsActivity extends BaseActivity {

    @BindView(R.id.switch_earth_fault_alarm)
    SwitchButton mSwitchEarthFaultAlarm;
    @BindView(R.id.ll_earth_fault_alarm)
    LinearLayout mLlEarthFaultAlarm;
    @BindView(R.id.switch_load_control)
    SwitchButton mSwitchLoadControl;
    @BindView(R.id.tv_Load_control_set)
    TextView mTvLoadControlSet;
    @BindView(R.id.ll_load_control_child)
    LinearLayout mLlLoadControlChild;
    @BindView(R.id.ll_load_control)
    LinearLayout mLlLoadControl;
    @BindView(R.id.switch_diesel_generator_mode)
    SwitchButton mSwitchDieselGeneratorMode;
    @BindView(R.id.et_diesel_generator_mode)
    ClearEditText mEtDieselGeneratorMode;
    @BindView(R.id.tv_diesel_generator_mode)
    TextView mTvDieselGeneratorMode;
    @BindView(R.id.tv_diesel_generator_set)
    TextView mTvDieselGeneratorSet;
    @BindView(R.id.ll_diesel_generator_mode_child)
    LinearLayout mLlDieselGeneratorModeChild;
    @BindView(R.id.ll_diesel_generator_mode_child_2)
    LinearLayout mLlDieselGeneratorModeChild2;
    @BindView(R.id.ll_diesel_generator_mode)
    LinearLayout mLlDieselGeneratorMode;
    @BindView(R.id.bt_save)
    Button mBtSave;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.tv_load_control)
    TextView mTvLoadControl;
    @BindView(R.id.tv_earth_fault_alarm)
    TextView mTvEarthFaultAlarm;


    /**
     * The switch whose mode is currently chosen, or null when all are off; doSwitchChect compares
     * it by identity to tell re-entrant uncheck events apart from user deselection.
     */
    private CompoundButton mSwitchSelectedView = null; //当前选中的
    private final List<CompoundButton> mSwitchViewList = new ArrayList<>();  //所有
    private final List<View> mChildViewList = new ArrayList<>();  //所有
    /**
     * Mode id sent by save: 0 none, 1 earth fault alarm, 2 load control, 3 diesel generator,
     * matching the ids passed in initListener.
     */
    private int mSelectedModeId = 0; //选中的ID
    private NetworkDialog mNetDialog;
    private CountDownTimer mTimer;
    private final List<MoneyCodeBean> moneyList = new ArrayList<>();
    private EsBmsAndRelayBean mEsBmsAndRelayBeans = new EsBmsAndRelayBean();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Labels indexed by the 1-based k2 mode minus one; addUserSettingData switches mStrings to
     * this five-entry array once data has loaded.
     */
    private final String[] mStrings5 = {LanguageUtils.getStringFromCache("Manual_mode"), LanguageUtils.getStringFromCache("Timing_mode"), LanguageUtils.getStringFromCache("Intelligent_model"), LanguageUtils.getStringFromCache("Off_grid_mode"), LanguageUtils.getStringFromCache("a_104")};
    private final String[] mStrings4 = {LanguageUtils.getStringFromCache("Manual_mode"), LanguageUtils.getStringFromCache("Timing_mode"), LanguageUtils.getStringFromCache("Intelligent_model"), LanguageUtils.getStringFromCache("Off_grid_mode")};
    private String[] mStrings = mStrings4;
    private boolean mIsOnlyShow4Mode;  //是否只显示 4 个模式

    /**
     * The views must be bound before initView and initListener touch them, and initView must
     * create mNetDialog before any network step can show it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_es_dry_contact_settings);
        ButterKnife.bind(this);
        setTitleName("es_dry_contact_settings");
        backActivity();
        initView();
        initListener();
        getUserSettingFromNet();
    }

    private void initView() {
        mEtDieselGeneratorMode.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mSwitchViewList.add(mSwitchEarthFaultAlarm);
        mSwitchViewList.add(mSwitchLoadControl);
        mSwitchViewList.add(mSwitchDieselGeneratorMode);
        mChildViewList.add(mLlLoadControlChild);
        mChildViewList.add(mLlDieselGeneratorModeChild);
        // Sixty-second limit on status polling with one-second ticks; for example, 42,300 ms left
        // shows "42s", and the label is hidden once fewer than 1,000 ms remain.
        mTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mNetDialog.setTimeTv(millisUntilFinished / 1000 + "s");
                mNetDialog.setTimeTvVisibility(millisUntilFinished / 1000 >= 1);
            }

            @Override
            public void onFinish() {
                // onNetworking reads this flag to stop re-polling and report failure.
                timeEnd = true; //60秒倒计时结束
            }
        };
        // Retry calls operateDevice, which resets timeEnd and issues a fresh command, so a retry
        // after a timeout gets a new 60-second window.
        mNetDialog = new NetworkDialog(mContext).builder()
                .setPositiveButton(LanguageUtils.getStringFromCache("add_retry"), (dialog, v) -> {
                    dialog.dismiss();
                    operateDevice();
                }).setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (dialog, v) -> dialog.dismiss());
    }

    /**
     * Checks that typed text is an integer within [min, max], turns the text red and the outView
     * background to the error shape when it is not, and stores the result as a Boolean tag on the
     * EditText, which save reads. With 10 and 90, "95" and "abc" both set the tag to true and "50"
     * sets it to false. Empty text leaves the tag unchanged and only resets the seek bar.
     */
    private class MyMinMaxTextWatcher implements TextWatcher {
        EditText et;
        SeekBar seekBar;
        Integer min;
        Integer max;
        View outView;

        public MyMinMaxTextWatcher(EditText et, SeekBar seekBar, Integer min, Integer max) {
            this.et = et;
            this.seekBar = seekBar;
            this.min = min;
            this.max = max;
        }

        public MyMinMaxTextWatcher(EditText et, SeekBar seekBar, View outView, Integer min, Integer max) {
            this.et = et;
            this.seekBar = seekBar;
            this.outView = outView;
            this.min = min;
            this.max = max;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(s) && et != null) {
                Integer v;
                try {
                    // Input too large for an int, or input that is not a number, falls into the
                    // error branch as null.
                    v = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    v = null;
                }
                boolean needErr = false;
                if (v == null || (min != null && v < min) || (max != null && v > max)) {
                    needErr = true;
                    et.setTextColor(getResources().getColor(R.color.must_mark_red));
                    if (outView != null) {
                        outView.setBackgroundResource(R.drawable.shape_edit_text_err_bg);
                    }
                    if (seekBar != null) seekBar.setProgress(0);
                } else {
                    et.setTextColor(getResources().getColor(R.color.black33));
                    if (outView != null) {
                        outView.setBackgroundResource(R.drawable.shape_edit_text_white_bg);
                    }
                    if (seekBar != null) seekBar.setProgress(v);
                }
                et.setTag(needErr);
            } else {
                if (seekBar != null) seekBar.setProgress(0);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Mirrors user drags into the EditText, clamped to [min, max]; a drag to 5 with min 10 snaps
     * back to 10 and writes "10". Programmatic progress changes, such as those made by
     * MyMinMaxTextWatcher, are ignored because fromUser is false, so the two listeners do not
     * loop.
     */
    private class MyMinMaxSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
        EditText et;
        Integer min;
        Integer max;

        public MyMinMaxSeekBarChangeListener(EditText et, Integer min, Integer max) {
            this.et = et;
            this.min = min;
            this.max = max;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                if (min != null && progress < min) {
                    seekBar.setProgress(min);
                    if (et != null) {
                        et.setText("" + min);
                    }
                } else if (max != null && progress > max) {
                    seekBar.setProgress(max);
                    if (et != null) {
                        et.setText("" + max);
                    }
                } else {
                    if (et != null) et.setText("" + progress);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    private void initListener() {
        //漏电故障报警
        mSwitchEarthFaultAlarm.setOnCheckedChangeListener((buttonView, isChecked) -> doSwitchChect(buttonView, null, 1, isChecked));
        mSwitchLoadControl.setOnCheckedChangeListener((buttonView, isChecked) -> doSwitchChect(buttonView, mLlLoadControlChild, 2, isChecked));
        mSwitchDieselGeneratorMode.setOnCheckedChangeListener((buttonView, isChecked) -> doSwitchChect(buttonView, mLlDieselGeneratorModeChild, 3, isChecked));
        // Replaces the hint set in initView with the accepted range.
        mEtDieselGeneratorMode.setHint("10~90");

        // Seeds the tag with Boolean false so the (boolean) cast in save has a value even if the
        // watcher never ran.
        mEtDieselGeneratorMode.setTag(false);
        mEtDieselGeneratorMode.addTextChangedListener(new MyMinMaxTextWatcher(mEtDieselGeneratorMode, null, mEtDieselGeneratorMode, 10, 90));
    }

    /**
     * Keeps the switches mutually exclusive. Checking one while another is selected makes it the
     * selection and calls setChecked(false) on the others; those calls re-enter here with
     * isChecked false, which hides their panels. For example, with load control (2) selected,
     * checking diesel sets id 3, shows the diesel panel, then unchecks load control, and the
     * re-entrant call hides the load panel.
     */
    private void doSwitchChect(CompoundButton buttonView, LinearLayout childView, int id, boolean isChecked) {
        if (!isChecked) {
            if (childView != null) childView.setVisibility(View.GONE);
            // Only clears the selection when the switch being turned off is the current one; a
            // re-entrant uncheck of a previous switch must not wipe the new id.
            if (mSwitchSelectedView == buttonView) {
                mSwitchSelectedView = null;
                mSelectedModeId = 0;
            }
            return;
        }
        if (mSwitchSelectedView == null) {
            mSwitchSelectedView = buttonView;
            if (childView != null) childView.setVisibility(View.VISIBLE);
            mSelectedModeId = id;
        } else {
            // A checked event for the already selected switch deselects it and sets the mode to 0.
            if (mSwitchSelectedView == buttonView) {
                mSwitchSelectedView = null;
                if (childView != null) childView.setVisibility(View.GONE);
                mSelectedModeId = 0;
            } else {
                // The new selection is recorded before the other switches are unchecked so that
                // the re-entrant callbacks from setChecked(false) see it and leave mSelectedModeId
                // alone.
                mSwitchSelectedView = buttonView;
                mSelectedModeId = id;
                if (childView != null) childView.setVisibility(View.VISIBLE);
                for (CompoundButton view : mSwitchViewList) {
                    if (view != buttonView) view.setChecked(false);
                }
                for (View view : mChildViewList) {
                    if (view != null && view != childView) view.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Request code 1 comes from the load control screen, which works on the shared AppCacheUtils
     * bean; the label is re-read from its 1-based k2 mode, so mode 3 shows mStrings[2]. A null
     * bean or an out-of-range mode is caught and the label is left unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                try {
                    mTvLoadControlSet.setText(mStrings[AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.mode - 1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @OnClick({R.id.tv_load_control, R.id.tv_diesel_generator_mode,
            R.id.tv_earth_fault_alarm, R.id.tv_diesel_generator_set,
            R.id.tv_Load_control_set, R.id.bt_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_load_control:
                showTipDialog("Load_control_prompt");
                break;
            case R.id.tv_diesel_generator_mode:
                showTipDialog("Diesel_generator_mode_prompt");
                break;
            case R.id.tv_earth_fault_alarm:
                showTipDialog("Earth_fault_alarm_prompt");
                break;
            case R.id.tv_diesel_generator_set:
                // Request codes 2 and 1 here are the codes that onActivityResult switches on.
                startActivityForResult(new Intent(mContext, EsGeneratorControlSetActivity.class), 2);
                break;
            case R.id.tv_Load_control_set:
                startActivityForResult(new Intent(mContext, EsLoadControlSetActivity.class), 1);
                break;
            case R.id.bt_save:
                save();
                break;
        }
    }

    /**
     * Modes 0, 1 and 2 send only the mode. Mode 3 also needs a non-empty value whose watcher tag
     * is false, so "50" is sent while "9" or "95" shows an input error.
     */
    private void save() {
        switch (mSelectedModeId) {
            case 0: //关闭状态
            case 1: //报警状态
                sendBmsCfg2Net(mSelectedModeId, null, null);
                break;
            case 2: // 负载控制  暂时不发里面的东西
                sendBmsCfg2Net(mSelectedModeId, null, null);
                break;
            case 3: //发电机控制
                if (!StringUtilsDawn.isEmptyOrNull(mEtDieselGeneratorMode.getText().toString())
                        && !(boolean) mEtDieselGeneratorMode.getTag()) {
                    sendBmsCfg2Net(mSelectedModeId, mEtDieselGeneratorMode.getText().toString(), null);
                } else {
                    showToast("add_Input_error_please_check");
                }
                break;
        }
    }

    /**
     * Set to true by the timer's onFinish and reset by operateDevice and by a successful poll.
     */
    private boolean timeEnd = false;

    /**
     * Polls the status of commandId and calls itself again straight away on a non-zero code, a
     * failed response or a request error, until timeEnd is set by the timer. A tryTime of 2
     * selects the station status endpoint; the callers shown pass 1.
     */
    private void onNetworking(String commandId, int tryTime) {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            // If the network drops while the dialog is up, the timer stops and the dialog shows
            // failure instead of waiting out the 60 seconds.
            if (mNetDialog.isShowing()) {
                mTimer.cancel();
                mNetDialog.onNetFail();
            }
            return;
        }

        // Only the first pass resets and shows the dialog; later re-polls reuse it.
        if (!mNetDialog.isShowing()) {
            mNetDialog.onReset();
            mNetDialog.show();
        }
        //如果到点了,则直接返回失败
        if (timeEnd) {
            mNetDialog.onNetFail();
            return;
        }
        String url = "/pvm-ctl/api/0/dev/command/put_status";
        if (tryTime == 2) {
            url = "/pvm-ctl/api/0/station/status";
        }

        if (!isFinishing() && !isDestroyed()) {
            HttpUtils.doPost(this, url, HttpHelper.getInstance().putID(commandId), new HttpUtils.IStringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    if (!isFinishing() && !isDestroyed()) {
                        JLog.json(response);
                        BaseDataResponse r = JSON.parseObject(response, BaseDataResponse.class);
                        // r.data is itself a JSON object, and a "code" of 0 means the device
                        // applied the setting.
                        if (r.isSuccess()) {
                            JSONObject json = JSONObject.parseObject(r.data);

                            int code = json.getIntValue("code");
                            if (code == 0) {
                                mNetDialog.onNetSuccess();
                                mTimer.cancel();//取消倒计时类
                                timeEnd = false;
                                // Waits 2 s so the success state stays visible, then closes;
                                // posting through mHandler lets onDestroy remove this callback.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mNetDialog.dismiss();
                                        finish();
                                    }
                                }, 2 * 1000);
                            } else if (!timeEnd) {
                                onNetworking(commandId, tryTime);
                            } else {
                                mNetDialog.onNetFail();
                            }
                        } else {

                            // A failed response re-polls whether or not it carries a message.
                            if (!TextUtils.isEmpty(r.message)) {
                                onNetworking(commandId, tryTime);
                            } else {
                                onNetworking(commandId, tryTime);
                            }
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (!isFinishing() && !isDestroyed()) {
                        // Errors re-poll as well, and each one shows the offline toast again.
                        onNetworking(commandId, tryTime);
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    /**
     * 获取用户的手动设置
     */
    private void getUserSettingFromNet() {
        // Without a network connection nothing is loaded, and the settings stay unpopulated.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();
        if (!isFinishing() && !isDestroyed()) {
            HttpUtils.doPost(this, "/pvm/api/0/station/setting/get_user_setting",
                    HttpHelper.getInstance().getUserSettingParams(UserAPI.getPowerStationId(mContext)),
                    new HttpUtils.IStringCallback() {
                        @Override
                        public void onResponse(String response, int id) {
                            if (!isFinishing() && !isDestroyed()) {
                                JLog.json(response);
                                dismissLoadingDialog();
                                BaseDataResponse r = JSON.parseObject(response, BaseDataResponse.class);
                                if (r.isSuccess()) {
                                    // An empty payload yields a default bean, which
                                    // addUserSettingData then fills out.
                                    if (StringUtilsDawn.isEmptyOrNull(r.data)) {
                                        mEsBmsAndRelayBeans = new EsBmsAndRelayBean();
                                    } else {
                                        mEsBmsAndRelayBeans = JSON.parseObject(r.data, EsBmsAndRelayBean.class);
                                    }
                                    AppCacheUtils.mIsEsFirst2Detail = true;
                                    // The raw JSON is cached next to the parsed bean that
                                    // addUserSettingData publishes.
                                    AppCacheUtils.mEsBmsAndRelayBeansStr = r.data;
                                    addUserSettingData();
                                    // The settings view is made visible only after a successful
                                    // load; on failure only a toast is shown.
                                    mScrollView.setVisibility(View.VISIBLE);
                                } else if (!TextUtils.isEmpty(r.message)) {
                                    dismissLoadingDialog();
                                    showToast(r.message);
                                } else {
                                    dismissLoadingDialog();
                                    showToast("hud_network_out");
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (!isFinishing() && !isDestroyed()) {
                                dismissLoadingDialog();
                                showToast("hud_network_out");
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * 填充 UI
     */
    private void addUserSettingData() {
        // Creates every missing nested object so that this method and the child screens reading
        // AppCacheUtils can dereference relayData, k2, load_data and k3 without null checks.
        if (mEsBmsAndRelayBeans == null) mEsBmsAndRelayBeans = new EsBmsAndRelayBean();
        if (mEsBmsAndRelayBeans.relayData == null) mEsBmsAndRelayBeans.relayData = new EsBmsAndRelayBean.RelayDataBean();
        if (mEsBmsAndRelayBeans.relayData.k2 == null) mEsBmsAndRelayBeans.relayData.k2 = new EsBmsAndRelayBean.RelayDataBean.K2Bean();
        if (mEsBmsAndRelayBeans.relayData.k2.load_data == null)
            mEsBmsAndRelayBeans.relayData.k2.load_data = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean();
        // An empty or missing schedule list gets two blank time entries, each with empty duration
        // and week lists.
        if (CollectionUtils.isEmpty(mEsBmsAndRelayBeans.relayData.k2.load_data.time)) {
            if (mEsBmsAndRelayBeans.relayData.k2.load_data.time == null) {
                mEsBmsAndRelayBeans.relayData.k2.load_data.time = new ArrayList<>();
            }
            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean item1 = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean();
            item1.duration = new ArrayList<>();
            item1.week = new ArrayList<>();
            mEsBmsAndRelayBeans.relayData.k2.load_data.time.add(item1);
            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean item2 = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean();
            item2.duration = new ArrayList<>();
            item2.week = new ArrayList<>();
            mEsBmsAndRelayBeans.relayData.k2.load_data.time.add(item2);
        }
        if (mEsBmsAndRelayBeans.relayData.k3 == null)
            mEsBmsAndRelayBeans.relayData.k3 = new EsBmsAndRelayBean.RelayDataBean.K3Bean();

        // The bean is published before the switches are set, so a child screen opened afterwards
        // edits this same object.
        AppCacheUtils.mEsBmsAndRelayBeans = mEsBmsAndRelayBeans;
        // setChecked fires doSwitchChect, which sets mSelectedModeId, so saving without changes
        // sends the loaded mode back. A relayMode outside 1 to 3 leaves every switch off and the
        // mode at 0.
        switch (mEsBmsAndRelayBeans.relayMode) {
            case 1:
                mSwitchEarthFaultAlarm.setChecked(true);
                break;
            case 2:
                mSwitchLoadControl.setChecked(true);
                break;
            case 3:
                mSwitchDieselGeneratorMode.setChecked(true);
                break;
        }

        mStrings = mStrings5;

        try {
            // k2.mode is 1-based; a mode of 0 gives index -1, and that exception is caught,
            // leaving the label empty.
            mTvLoadControlSet.setText(mStrings[mEsBmsAndRelayBeans.relayData.k2.mode - 1]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Setting the text runs MyMinMaxTextWatcher, so a stored value outside 10 to 90 shows as
        // an error and blocks saving until it is corrected.
        if (mEsBmsAndRelayBeans.relayData.k3.protectionSoc != null)
            mEtDieselGeneratorMode.setText(mEsBmsAndRelayBeans.relayData.k3.protectionSoc + "");
    }


    /**
     * 发送 干结点的配置给网络
     */
    private void sendBmsCfg2Net(int mode, String protection_soc, String ctrSelectedV) {
        // Posts the chosen mode and optional values; on success it notifies other screens over
        // EventBus and then calls operateDevice to push the setting to the device.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        if (!isFinishing() && !isDestroyed()) {
            HttpUtils.doPost(this, "/pvm/api/0/station/setting/relay_config", HttpHelper.getInstance().sendRelayCfg2NetParams(
                    UserAPI.getPowerStationId(mContext), mode, protection_soc, ctrSelectedV), new HttpUtils.IStringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    if (!isFinishing() && !isDestroyed()) {
                        JLog.json(response);
                        dismissLoadingDialog();
                        BaseDataResponse r = JSON.parseObject(response, BaseDataResponse.class);
                        if (r.isSuccess()) {
                            EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_POWER_TAB_4_UESR_SETTING));
                            operateDevice();
                        } else if (!TextUtils.isEmpty(r.message)) {
                            showToast(r.message);
                        } else {
                            showToast("hud_network_out");
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (!isFinishing() && !isDestroyed()) {
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    /**
     * 发送模式设置命令的结果
     */
    private void operateDevice() {
        // Clears any timeout left from an earlier attempt so that a retry can poll again.
        timeEnd = false;
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }

        // The request body looks like {"sid": stationId, "user_config": {"type": 2}}; a
        // JSONException leaves the fields added before it.
        org.json.JSONObject subCmd = new org.json.JSONObject();
        try {
            subCmd.put("sid", UserAPI.getPowerStationId(mContext));

            org.json.JSONObject userSetting = new org.json.JSONObject();
            userSetting.put("type", 2);
            subCmd.put("user_config", userSetting);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!isFinishing() && !isDestroyed()) {
            HttpUtils.doPost(this, "/pvm-ctl/api/0/dev/command/put",
                    HttpHelper.getInstance().operateDevice(ECommandAction.ES_USER_SETTING.getIdx(), subCmd),
                    new HttpUtils.IStringCallback() {
                        @Override
                        public void onResponse(String response, int id) {
                            if (!isFinishing() && !isDestroyed()) {
                                JLog.json(response);
                                dismissLoadingDialog();
                                BaseDataResponse r = JSON.parseObject(response, BaseDataResponse.class);
                                // r.data is the command id that onNetworking polls; the first poll
                                // request is sent asynchronously, so starting the timer right
                                // after it still bounds the whole polling loop.
                                if (r.isSuccess()) {
                                    try {
                                        onNetworking(r.data, 1);
                                        if (mTimer != null) {
                                            mTimer.start();  //启动60秒倒计时
                                            timeEnd = false;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (!TextUtils.isEmpty(r.message)) {
                                    showToast(r.message);
                                } else {
                                    showToast("hud_network_out");
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (!isFinishing() && !isDestroyed()) {
                                dismissLoadingDialog();
                                showToast("hud_network_out");
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Clears the shared cache as soon as the screen finishes, not only when it is destroyed.
     */
    @Override
    public void finish() {
        super.finish();
        onRelease();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) mTimer.cancel();
        mHandler.removeCallbacksAndMessages(null);
        onRelease();
    }

    /**
     * Nulls the settings bean and raw JSON that this screen published for the child screens.
     */
    private void onRelease() {
        AppCacheUtils.mEsBmsAndRelayBeans = null;
        AppCacheUtils.mEsBmsAndRelayBeansStr = null;
    }
}
