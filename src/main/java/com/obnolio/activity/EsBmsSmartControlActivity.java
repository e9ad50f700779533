/*
 * Lets the user choose one of six battery operating modes for the current power station, set that
 * mode's reserve SOC and power limits, and push the choice to the device. onCreate wires views and
 * listeners, then getUserSettingFromNet loads the saved setting, fills the form and chains into
 * getMoneyCode. On save, the selected mode's fields are validated, sendBmsCfg2Net stores them,
 * operateDevice issues a device command and onNetworking polls its status for up to 60 seconds.
 * Selection lives in mSelectedModeId and mSwitchSelectedView, field validity in each EditText's
 * tag, and static AppCacheUtils entries are cleared by onRelease.
 */
package com.obnolio.activity;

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
import com.fuqianguoji.library.view.BottomDialog;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class EsBmsSmartControlActivity extends BaseActivity {

    @BindView(R.id.ll_owner_hide)
    LinearLayout mLlOwnerHide;

    // 自发自用模式
    @BindView(R.id.switch_self_use_set)
    SwitchButton mSwitchSelfUseSet;
    @BindView(R.id.tv_self_use_mode_set)
    TextView mTvSelfUseModeSet;
    @BindView(R.id.et_self_use_set)
    ClearEditText mEtSelfUseSet;
    @BindView(R.id.seek_self_use_set)
    SeekBar mSeekSelfUseSet;
    @BindView(R.id.ll_self_use_set_child)
    LinearLayout mLlSelfUseSetChild;
    @BindView(R.id.ll_self_use_model_set)
    LinearLayout mLlSelfUseModelSet;

    //经济模式
    @BindView(R.id.switch_economic_model_set)
    SwitchButton mSwitchEconomicModelSet;
    @BindView(R.id.tv_economic_model_set)
    TextView mTvEconomicModelSet;
    @BindView(R.id.et_economic_model_set)
    ClearEditText mEtEconomicModelSet;
    @BindView(R.id.seek_economic_model_set)
    SeekBar mSeekEconomicModelSet;
    @BindView(R.id.ll_economic_model_set_child)
    LinearLayout mLlEconomicModelSetChild;
    @BindView(R.id.ll_economic_model_set)
    LinearLayout mLlEconomicModelSet;
    //备电模式
    @BindView(R.id.switch_backup_power_model_set)
    SwitchButton mSwitchBackupPowerModelSet;
    @BindView(R.id.tv_backup_power_model_set)
    TextView mTvBackupPowerModelSet;
    @BindView(R.id.et_backup_power_model_set)
    ClearEditText mEtBackupPowerModelSet;
    @BindView(R.id.seek_backup_power_model_set)
    SeekBar mSeekBackupPowerModelSet;
    @BindView(R.id.ll_backup_power_model_set_child)
    LinearLayout mLlBackupPowerModelSetChild;
    @BindView(R.id.ll_backup_power_model_set)
    LinearLayout mLlBackupPowerModelSet;

    //独立离网模式
    @BindView(R.id.switch_pure_off_grid_model_set)
    SwitchButton mSwitchPureOffGridModelSet;
    @BindView(R.id.tv_pure_off_grid_model_set)
    TextView mTvPureOffGridModelSet;
    @BindView(R.id.ll_pure_off_grid_model_set)
    LinearLayout mLlPureOffGridModelSet;

    // 强制充电
    @BindView(R.id.switch_forced_charging_model_set)
    SwitchButton mSwitchForcedChargingModelSet;
    @BindView(R.id.tv_forced_charging_model_set)
    TextView mTvForcedChargingModelSet;
    @BindView(R.id.et_forced_charging_model_set)
    ClearEditText mEtForcedChargingModelSet;
    @BindView(R.id.seek_forced_charging_model_set)
    SeekBar mSeekForcedChargingModelSet;
    @BindView(R.id.et_max_power_charge)
    ClearEditText mEtMaxPowerCharge;
    @BindView(R.id.ll_forced_charging_model_set_child)
    LinearLayout mLlForcedChargingModelSetChild;
    @BindView(R.id.ll_forced_charging_model_set)
    LinearLayout mLlForcedChargingModelSet;

    //强制放电
    @BindView(R.id.switch_forced_discharge_model_set)
    SwitchButton mSwitchForcedDischargeModelSet;
    @BindView(R.id.tv_forced_discharge_model_set)
    TextView mTvForcedDischargeModelSet;
    @BindView(R.id.et_forced_discharge_model_set)
    ClearEditText mEtForcedDischargeModelSet;
    @BindView(R.id.seek_forced_discharge_model_set)
    SeekBar mSeekForcedDischargeModelSet;
    @BindView(R.id.et_max_power_discharge)
    ClearEditText mEtMaxPowerDischarge;
    @BindView(R.id.ll_forced_discharge_model_set_child)
    LinearLayout mLlForcedDischargeModelSetChild;
    @BindView(R.id.ll_forced_discharge_model_set)
    LinearLayout mLlForcedDischargeModelSet;


    @BindView(R.id.tv_economic_model_time_set)
    TextView mTvEconomicModelTimeSet;
    @BindView(R.id.et_max_power_feed_net)
    ClearEditText mEtMaxPowerFeedNet;
    @BindView(R.id.et_max_power_grid_charge)
    ClearEditText mEtMaxPowerGridCharge;

    @BindView(R.id.tv_money_unit)
    TextView mTvMoneyUnit;

    @BindView(R.id.bt_save)
    Button mBtSave;

    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Switch whose mode is currently selected, or null when none is; doSwitchChect compares
     * against it to keep at most one mode on.
     */
    private CompoundButton mSwitchSelectedView = null;
    /**
     * All six mode switches, used to uncheck every switch except the newly selected one.
     */
    private final List<CompoundButton> mSwitchViewList = new ArrayList<>();
    /**
     * Parameter panels for the five modes that have inputs; pure off-grid has none, so
     * doSwitchChect receives null for it.
     */
    private final List<View> mChildViewList = new ArrayList<>();

    /**
     * -1 means no mode is selected; 1 to 6 are the ids initListener passes for self-use, economic,
     * backup power, pure off-grid, forced charging and forced discharge, and save sends this id as
     * the mode.
     */
    private int mSelectedModeId = -1;
    /**
     * Currency entries loaded by getMoneyCode; the list stays empty until that request succeeds,
     * and while it is empty the currency picker does nothing.
     */
    private List<MoneyCodeBean> moneyList = new ArrayList<>();
    /**
     * Working copy of the server setting; the currency picker and the economic reserve field write
     * into its bmsData.k2, and getUserSettingFromNet also publishes it to AppCacheUtils.
     */
    private EsBmsAndRelayBean mEsBmsAndRelayBeans = new EsBmsAndRelayBean();
    /**
     * Progress dialog shown while polling the device command; its retry button reruns
     * operateDevice.
     */
    private NetworkDialog mNetDialog;
    /**
     * Limits the polling window to 60 seconds and drives the countdown shown in mNetDialog.
     */
    private CountDownTimer mTimer;
    /**
     * Set when mTimer finishes; onNetworking then stops polling and reports failure. operateDevice
     * clears it before each new command.
     */
    private boolean timeEnd = false;

    /**
     * Views must be bound before initView and initListener touch them, and listeners must be
     * attached before getUserSettingFromNet fills the form, because addUserSettingData relies on
     * the switch and text listeners to open panels, validate values and move the seek bars.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_es_bms_smart_control);
        ButterKnife.bind(this);
        setTitleName("bms_smart_control");
        backActivity();
        initView();
        initListener();
        getUserSettingFromNet();
    }

    private void initView() {
        mLlOwnerHide.setVisibility(View.VISIBLE);
        mEtMaxPowerCharge.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mEtMaxPowerDischarge.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mEtMaxPowerFeedNet.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mEtMaxPowerGridCharge.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mTvMoneyUnit.setHint(LanguageUtils.getStringFromCache("build_Please_selec"));

        // Kept in mode order 1 to 6, though doSwitchChect only iterates it to uncheck the other
        // switches.
        mSwitchViewList.add(mSwitchSelfUseSet);
        mSwitchViewList.add(mSwitchEconomicModelSet);
        mSwitchViewList.add(mSwitchBackupPowerModelSet);
        mSwitchViewList.add(mSwitchPureOffGridModelSet);
        mSwitchViewList.add(mSwitchForcedChargingModelSet);
        mSwitchViewList.add(mSwitchForcedDischargeModelSet);

        // Five panels only; the loop in doSwitchChect skips the panel being shown and hides the
        // rest.
        mChildViewList.add(mLlSelfUseSetChild);
        mChildViewList.add(mLlEconomicModelSetChild);
        mChildViewList.add(mLlBackupPowerModelSetChild);
        mChildViewList.add(mLlForcedChargingModelSetChild);
        mChildViewList.add(mLlForcedDischargeModelSetChild);

        // Counts down 60 seconds in one-second ticks; each tick shows the whole seconds left, e.g.
        // 59999 ms left shows "59s", and the label is hidden once fewer than 1000 ms remain.
        mTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mNetDialog.setTimeTv((millisUntilFinished / 1000) + "s");
                mNetDialog.setTimeTvVisibility(millisUntilFinished / 1000 >= 1);
            }

            @Override
            public void onFinish() {
                // Polling is not interrupted here; the next onNetworking call sees this flag and
                // marks the dialog as failed.
                timeEnd = true;
            }
        };
        // Retry dismisses the dialog and starts over from a fresh device command rather than
        // resuming the old poll.
        mNetDialog = new NetworkDialog(mContext)
                .builder().setPositiveButton(LanguageUtils.getStringFromCache("add_retry"), (dialog, view) -> {
                    dialog.dismiss();
                    operateDevice();
                }).setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (dialog, view) -> dialog.dismiss());
    }

    private void initListener() {
        // Each switch passes its own panel and mode id; pure off-grid passes null because it has
        // no parameter panel.
        mSwitchSelfUseSet.setOnCheckedChangeListener((buttonView, isChecked) -> doSwitchChect(buttonView, mLlSelfUseSetChild, 1, isChecked));
        mSwitchEconomicModelSet.setOnCheckedChangeListener((buttonView, isChecked) -> doSwitchChect(buttonView, mLlEconomicModelSetChild, 2, isChecked));
        mSwitchBackupPowerModelSet.setOnCheckedChangeListener((buttonView, isChecked) -> doSwitchChect(buttonView, mLlBackupPowerModelSetChild, 3, isChecked));
        mSwitchPureOffGridModelSet.setOnCheckedChangeListener((buttonView, isChecked) -> doSwitchChect(buttonView, null, 4, isChecked));
        mSwitchForcedChargingModelSet.setOnCheckedChangeListener((buttonView, isChecked) -> doSwitchChect(buttonView, mLlForcedChargingModelSetChild, 5, isChecked));
        mSwitchForcedDischargeModelSet.setOnCheckedChangeListener((buttonView, isChecked) -> doSwitchChect(buttonView, mLlForcedDischargeModelSetChild, 6, isChecked));

        //自发自用模式
        mEtSelfUseSet.setHint("10~100");
        // The tag holds a Boolean error flag written by MyMinMaxTextWatcher; it must start as
        // false because save casts getTag() to boolean, and unboxing a null tag would throw.
        mEtSelfUseSet.setTag(false);
        // The field serves as its own outView, so the error background is drawn on the input
        // itself.
        mEtSelfUseSet.addTextChangedListener(new MyMinMaxTextWatcher(mEtSelfUseSet, mSeekSelfUseSet, mEtSelfUseSet, 10, 100));
        // Dragging the bar writes the clamped value into the text, which then runs the watcher
        // above to validate and store it.
        mSeekSelfUseSet.setOnSeekBarChangeListener(new MyMinMaxSeekBarChangeListener(mEtSelfUseSet, 10, 100));
        // 经济模式
        mEtEconomicModelSet.setHint("10~100");
        mEtEconomicModelSet.setTag(false);
        mEtEconomicModelSet.addTextChangedListener(new MyMinMaxTextWatcher(mEtEconomicModelSet, mSeekEconomicModelSet, mEtEconomicModelSet, 10, 100));
        mSeekEconomicModelSet.setOnSeekBarChangeListener(new MyMinMaxSeekBarChangeListener(mEtEconomicModelSet, 10, 100));
        // 备电模式
        mEtBackupPowerModelSet.setHint("60~100");
        mEtBackupPowerModelSet.setTag(false);
        // Backup power accepts 60 to 100; dragging the bar to 40 snaps it back to 60 and writes
        // "60" into the field.
        mEtBackupPowerModelSet.addTextChangedListener(new MyMinMaxTextWatcher(mEtBackupPowerModelSet, mSeekBackupPowerModelSet, mEtBackupPowerModelSet, 60, 100));
        mSeekBackupPowerModelSet.setOnSeekBarChangeListener(new MyMinMaxSeekBarChangeListener(mEtBackupPowerModelSet, 60, 100));
        // 强制充电模式
        mEtForcedChargingModelSet.setHint("10~100");
        mEtForcedChargingModelSet.setTag(false);
        mEtForcedChargingModelSet.addTextChangedListener(new MyMinMaxTextWatcher(mEtForcedChargingModelSet, mSeekForcedChargingModelSet, mEtForcedChargingModelSet, 10, 100));
        mSeekForcedChargingModelSet.setOnSeekBarChangeListener(new MyMinMaxSeekBarChangeListener(mEtForcedChargingModelSet, 10, 100));
        mEtMaxPowerCharge.setHint("0~100");
        mEtMaxPowerCharge.setTag(false);
        // Max power fields have no seek bar, so only text validation against 0 to 100 applies.
        mEtMaxPowerCharge.addTextChangedListener(new MyMinMaxTextWatcher(mEtMaxPowerCharge, null, mEtMaxPowerCharge, 0, 100));
        // 强制放电模式
        mEtForcedDischargeModelSet.setHint("10~100");
        mEtForcedDischargeModelSet.setTag(false);
        mEtForcedDischargeModelSet.addTextChangedListener(new MyMinMaxTextWatcher(mEtForcedDischargeModelSet, mSeekForcedDischargeModelSet, mEtForcedDischargeModelSet, 10, 100));
        mSeekForcedDischargeModelSet.setOnSeekBarChangeListener(new MyMinMaxSeekBarChangeListener(mEtForcedDischargeModelSet, 10, 100));
        mEtMaxPowerDischarge.setHint("0~100");
        mEtMaxPowerDischarge.setTag(false);
        mEtMaxPowerDischarge.addTextChangedListener(new MyMinMaxTextWatcher(mEtMaxPowerDischarge, null, mEtMaxPowerDischarge, 0, 100));
    }

    /**
     * Keeps at most one mode selected. Example: with self-use selected (id 1), checking economic
     * takes the last branch, so the id becomes 2 and the economic panel shows; self-use is then
     * unchecked, and its own callback hides its panel without touching the new selection.
     */
    private void doSwitchChect(CompoundButton childSwitch, LinearLayout childLayout, int switchTag, boolean isChecked) {
        if (!isChecked) {
            if (childLayout != null) {
                childLayout.setVisibility(View.GONE);
            }
            // Only unchecking the selected switch clears the selection; unchecking other switches
            // during a swap leaves it intact.
            if (mSwitchSelectedView == childSwitch) {
                mSwitchSelectedView = null;
                mSelectedModeId = -1;
            }
        } else {
            if (mSwitchSelectedView == null) {
                mSwitchSelectedView = childSwitch;
                if (childLayout != null) {
                    childLayout.setVisibility(View.VISIBLE);
                }
                mSelectedModeId = switchTag;
            } else if (mSwitchSelectedView == childSwitch) {
                mSwitchSelectedView = null;
                if (childLayout != null) {
                    childLayout.setVisibility(View.GONE);
                }
                mSelectedModeId = -1;
            } else {
                // Selection is updated before the other switches are unchecked, so their callbacks
                // see a different selected view and do not reset mSelectedModeId.
                mSwitchSelectedView = childSwitch;
                mSelectedModeId = switchTag;
                if (childLayout != null) {
                    childLayout.setVisibility(View.VISIBLE);
                }
                for (CompoundButton view : mSwitchViewList) {
                    if (view != childSwitch) {
                        view.setChecked(false);
                    }
                }

                for (View view : mChildViewList) {
                    if (view != null && view != childLayout) {
                        view.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * The info labels open prompt dialogs keyed by language string names, the time label opens the
     * time-slot screen, the currency label opens a picker, and the save button runs save.
     */
    @OnClick({R.id.tv_self_use_mode_set, R.id.tv_economic_model_set, R.id.tv_economic_model_time_set, R.id.tv_backup_power_model_set, R.id.tv_pure_off_grid_model_set,
            R.id.tv_forced_charging_model_set, R.id.tv_forced_discharge_model_set, R.id.bt_save, R.id.tv_money_unit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_save:
                save();
                break;
            case R.id.tv_self_use_mode_set:
                showTipDialog("Spontaneous_for_private_use_prompt");
                break;
            case R.id.tv_economic_model_set:
                showTipDialog("Economic_model_prompt");
                break;
            case R.id.tv_backup_power_model_set:
                showTipDialog("Backup_power_mode_prompt");
                break;
            case R.id.tv_pure_off_grid_model_set:
                showTipDialog("Pure_off_grid_mode_prompt");
                break;
            case R.id.tv_forced_charging_model_set:
                showTipDialog("Forced_charging_mode_prompt");
                break;
            case R.id.tv_forced_discharge_model_set:
                showTipDialog("Forced_discharge_mode_prompt");
                break;
            case R.id.tv_economic_model_time_set:
                JumpActivity(EsBmsControlTimeSetActivity.class);
                break;
            case R.id.tv_money_unit: {
                // Before getMoneyCode succeeds the list is empty and tapping the currency label
                // does nothing.
                if (moneyList.size() == 0) {
                    break;
                } else {
                    // Codes are listed in moneyList order, so the picker's index maps straight
                    // back to the same entry.
                    String[] array = new String[moneyList.size()];
                    for (int i = 0; i < moneyList.size(); i++) {
                        array[i] = moneyList.get(i).code;
                    }
                    BottomDialog dialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), array);
                    dialog.show(getSupportFragmentManager(), "dialog");
                    dialog.setListener(which -> {
                        // Indices outside the list are ignored.
                        if (which < moneyList.size()) {
                            String money_code = moneyList.get(which).code;
                            String money_unit = moneyList.get(which).unit;
                            mTvMoneyUnit.setText(money_code);
                            // The currency unit goes to the shared cache, while the code is shown
                            // in the label and stored in the working bean.
                            AppCacheUtils.mEsBmsTimeSetMoneyUnit = money_unit;
                            // Nested beans are created on demand because the loaded setting may
                            // have no bmsData or k2, for example when the server returned empty
                            // data.
                            if (mEsBmsAndRelayBeans.bmsData == null) {
                                mEsBmsAndRelayBeans.bmsData = new EsBmsAndRelayBean.BmsDataBean();
                            }
                            if (mEsBmsAndRelayBeans.bmsData.k2 == null) {
                                mEsBmsAndRelayBeans.bmsData.k2 = new EsBmsAndRelayBean.BmsDataBean.K2Bean();
                            }
                            mEsBmsAndRelayBeans.bmsData.k2.money_code = money_code;
                        }
                    });
                    break;
                }
            }
            default:
                break;
        }
    }

    /**
     * A field counts as valid only when its text is non-empty and its tag, set by
     * MyMinMaxTextWatcher, is false; an invalid field shows a toast and nothing is sent. Mode 4 is
     * sent with null values, modes 5 and 6 send reserve SOC and max power, and the rest send
     * reserve SOC only. Example: mode 5 with reserve "30" and empty max power shows the maximum
     * charging power prompt instead of sending.
     */
    private void save() {
        switch (mSelectedModeId) {
            case -1: {
                // -1 means no switch is checked.
                showToast("Please_select_mode");
                break;
            }
            case 1: { //自用发电余量
                if (!StringUtilsDawn.isEmptyOrNull(mEtSelfUseSet.getText().toString())
                        && !(boolean) mEtSelfUseSet.getTag()) {
                    sendBmsCfg2Net(mSelectedModeId, mEtSelfUseSet.getText().toString(), null);
                } else {
                    showToast("add_Input_error_please_check");
                    return;
                }
                break;
            }
            case 2: { //经济模式
                if (!StringUtilsDawn.isEmptyOrNull(mEtEconomicModelSet.getText().toString())
                        && !(boolean) mEtEconomicModelSet.getTag()) {
                    if (StringUtilsDawn.isEmptyOrNull(mTvMoneyUnit.getText().toString())) {
                        showToast("auxiliary_Please_currency_unit");
                        return;
                    }
                    // Economic mode also needs at least one time slot in the shared AppCacheUtils
                    // bean rather than the local copy; with a missing or empty k2.date list the
                    // user is told to configure time-sharing settings first.
                    if (AppCacheUtils.mEsBmsAndRelayBeans == null || AppCacheUtils.mEsBmsAndRelayBeans.bmsData == null || AppCacheUtils.mEsBmsAndRelayBeans.bmsData.k2 == null || AppCacheUtils.mEsBmsAndRelayBeans.bmsData.k2.date == null || AppCacheUtils.mEsBmsAndRelayBeans.bmsData.k2.date.size() == 0) {
                        showToast("Configure_time_sharing_Settings");
                        return;
                    }
                    sendBmsCfg2Net(mSelectedModeId, mEtEconomicModelSet.getText().toString(), null);
                } else {
                    showToast("add_Input_error_please_check");
                    return;
                }
                break;
            }
            case 3: {  //备电模式
                if (!StringUtilsDawn.isEmptyOrNull(mEtBackupPowerModelSet.getText().toString())
                        && !(boolean) mEtBackupPowerModelSet.getTag()) {
                    sendBmsCfg2Net(mSelectedModeId, mEtBackupPowerModelSet.getText().toString(), null);
                } else {
                    showToast("add_Input_error_please_check");
                    return;
                }
                break;
            }
            case 4: {//独立离网模式
                // Pure off-grid carries no reserve SOC or max power.
                sendBmsCfg2Net(mSelectedModeId, null, null);
                break;
            }
            case 5: {//强制充电
                if (!StringUtilsDawn.isEmptyOrNull(mEtForcedChargingModelSet.getText().toString())
                        && !(boolean) mEtForcedChargingModelSet.getTag()) {
                    if (!StringUtilsDawn.isEmptyOrNull(mEtMaxPowerCharge.getText().toString())
                            && !(boolean) mEtMaxPowerCharge.getTag()) {
                        sendBmsCfg2Net(mSelectedModeId, mEtForcedChargingModelSet.getText().toString(), mEtMaxPowerCharge.getText().toString());
                    } else {
                        showToast(LanguageUtils.getStringFromCache("build_Please_selec") + " " + LanguageUtils.getStringFromCache("Maximum_charging_power"), false);
                        return;
                    }
                } else {
                    showToast("add_Input_error_please_check");
                    return;
                }
                break;
            }
            case 6: {//强制放电
                if (!StringUtilsDawn.isEmptyOrNull(mEtForcedDischargeModelSet.getText().toString())
                        && !(boolean) mEtForcedDischargeModelSet.getTag()) {
                    if (!StringUtilsDawn.isEmptyOrNull(mEtMaxPowerDischarge.getText().toString())
                            && !(boolean) mEtMaxPowerDischarge.getTag()) {
                        sendBmsCfg2Net(mSelectedModeId, mEtForcedDischargeModelSet.getText().toString(), mEtMaxPowerDischarge.getText().toString());
                    } else {
                        showToast(LanguageUtils.getStringFromCache("build_Please_selec") + " " + LanguageUtils.getStringFromCache("es_bms_control_max_power_discharge"), false);
                        return;
                    }
                } else {
                    showToast("add_Input_error_please_check");
                    return;
                }
                break;
            }
        }
    }


    /**
     * Shows the loading dialog and leaves it open on success so getMoneyCode, called from here,
     * can dismiss it; the failure paths dismiss it here.
     */
    private void getUserSettingFromNet() {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpHelper.getInstance();
        HttpUtils.doPost(this, "/pvm/api/0/station/setting/get_user_setting",
                HttpHelper.getInstance().getUserSettingParams(UserAPI.getPowerStationId(mContext)), new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(response);
                        BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                        if (baseDataResponse.isSuccess()) {
                            // Empty data yields a fresh bean instead of a parse, so the form
                            // starts from that bean's default values.
                            if (StringUtilsDawn.isEmptyOrNull(baseDataResponse.data)) {
                                mEsBmsAndRelayBeans = new EsBmsAndRelayBean();
                            } else
                                mEsBmsAndRelayBeans = JSON.parseObject(baseDataResponse.data, EsBmsAndRelayBean.class);
                            // Publishes both the parsed bean and its raw JSON to the shared cache;
                            // save later reads the cached bean's k2.date for economic mode.
                            AppCacheUtils.mIsEsFirst2Detail = true;
                            AppCacheUtils.mEsBmsAndRelayBeans = mEsBmsAndRelayBeans;
                            AppCacheUtils.mEsBmsAndRelayBeansStr = baseDataResponse.data;
                            // The form is filled before currencies load so getMoneyCode can match
                            // the currency code already in mTvMoneyUnit and cache its unit.
                            addUserSettingData();
                            getMoneyCode();
                        } else {
                            if (!TextUtils.isEmpty(baseDataResponse.message)) {
                                dismissLoadingDialog();
                                showToast(baseDataResponse.message);
                            } else {
                                dismissLoadingDialog();
                                showToast("hud_network_out");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }
                });

    }

    /**
     * Checking a switch here fires doSwitchChect, which selects the mode and opens its panel, and
     * each setText fires MyMinMaxTextWatcher, which validates the value, moves the seek bar and
     * sets the tag. A stored value outside its range, such as a backup reserve of 50, is therefore
     * shown in red and blocks save until corrected. Mode values other than 1 to 6 leave every
     * switch off.
     */
    private void addUserSettingData() {
        switch (mEsBmsAndRelayBeans.bmsMode) {
            case 1:
                mSwitchSelfUseSet.setChecked(true);
                break;
            case 2:
                mSwitchEconomicModelSet.setChecked(true);
                break;
            case 3:
                mSwitchBackupPowerModelSet.setChecked(true);
                break;
            case 4:
                mSwitchPureOffGridModelSet.setChecked(true);
                break;
            case 5:
                mSwitchForcedChargingModelSet.setChecked(true);
                break;
            case 6:
                mSwitchForcedDischargeModelSet.setChecked(true);
                break;
            default:
                break;
        }

        if (mEsBmsAndRelayBeans.bmsData != null && mEsBmsAndRelayBeans.bmsData.k1 != null && mEsBmsAndRelayBeans.bmsData.k1.reserveSoc != null) {
            // Self-use, backup power and the forced modes read reserveSoc, while economic mode
            // reads reserve_soc from k2.
            mEtSelfUseSet.setText(mEsBmsAndRelayBeans.bmsData.k1.reserveSoc + "");
        }
        if (mEsBmsAndRelayBeans.bmsData != null && mEsBmsAndRelayBeans.bmsData.k2 != null) {
            if (mEsBmsAndRelayBeans.bmsData.k2.reserve_soc != null) {
                mEtEconomicModelSet.setText(mEsBmsAndRelayBeans.bmsData.k2.reserve_soc + "");
            }
            // money_code is shown only when non-empty, so otherwise the label keeps its hint.
            if (StringUtilsDawn.isNotEmptyOrNull(mEsBmsAndRelayBeans.bmsData.k2.money_code)) {
                mTvMoneyUnit.setText(mEsBmsAndRelayBeans.bmsData.k2.money_code + "");
            }
        }
        if (mEsBmsAndRelayBeans.bmsData != null && mEsBmsAndRelayBeans.bmsData.k3 != null && mEsBmsAndRelayBeans.bmsData.k3.reserveSoc != null) {
            mEtBackupPowerModelSet.setText(mEsBmsAndRelayBeans.bmsData.k3.reserveSoc + "");
        }
        if (mEsBmsAndRelayBeans.bmsData != null && mEsBmsAndRelayBeans.bmsData.k5 != null) {
            if (mEsBmsAndRelayBeans.bmsData.k5.reserveSoc != null) {
                mEtForcedChargingModelSet.setText(mEsBmsAndRelayBeans.bmsData.k5.reserveSoc + "");
            }
            if (mEsBmsAndRelayBeans.bmsData.k5.maxPower != null) {
                mEtMaxPowerCharge.setText(mEsBmsAndRelayBeans.bmsData.k5.maxPower + "");
            }
        }
        if (mEsBmsAndRelayBeans.bmsData != null && mEsBmsAndRelayBeans.bmsData.k6 != null) {
            if (mEsBmsAndRelayBeans.bmsData.k6.reserveSoc != null) {
                mEtForcedDischargeModelSet.setText(mEsBmsAndRelayBeans.bmsData.k6.reserveSoc + "");
            }
            if (mEsBmsAndRelayBeans.bmsData.k6.maxPower != null) {
                mEtMaxPowerDischarge.setText(mEsBmsAndRelayBeans.bmsData.k6.maxPower + "");
            }
        }
    }

    /**
     * Polls the status of commandId until the device reports success or the window closes. typeId
     * 2 queries the station status URL and any other value the command status URL; operateDevice
     * passes 1. A response whose data holds code 0 marks success; any other code, a failed
     * response or a transport error starts another request immediately, until timeEnd is set.
     */
    private void onNetworking(String commandId, int typeId) {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            // Without network the poll stops at once, but the dialog is switched to failure only
            // if it is already showing.
            if (mNetDialog.isShowing()) {
                mTimer.cancel();
                mNetDialog.onNetFail();
            }
            return;
        }
        // The dialog is reset and shown only on the first poll; later recursive calls reuse it.
        if (!mNetDialog.isShowing()) {
            mNetDialog.onReset();
            mNetDialog.show();
        }
        // Once the 60-second timer has finished, the next attempt marks the dialog failed instead
        // of sending.
        if (timeEnd) {
            mNetDialog.onNetFail();
            return;
        }
        String URL;
        if (typeId == 2) {
            HttpHelper.getInstance();
            URL = "/pvm-ctl/api/0/station/status";
        } else {
            HttpHelper.getInstance();
            URL = "/pvm-ctl/api/0/dev/command/put_status";
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, URL, HttpHelper.getInstance().putID(commandId),
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(response);
                        BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                        if (baseDataResponse.isSuccess()) {
                            String dataStatus = baseDataResponse.data;
                            // The data field is itself a JSON string whose "code" value is the
                            // command status.
                            com.alibaba.fastjson.JSONObject jsonObject = JSONObject.parseObject(dataStatus);
                            int status = jsonObject.getIntValue("code");
                            if (status == 0) {
                                mNetDialog.onNetSuccess();
                                mTimer.cancel();
                                //从网络获取成功
                                timeEnd = false;
                                // The 2-second delay keeps the success state visible before the
                                // dialog closes and the activity finishes, which also clears the
                                // shared cache through finish.
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mNetDialog.dismiss();
                                        finish();
                                    }
                                }, 2000);
                            } else if (!timeEnd) {
                                // A non-zero status means the command is still pending, so poll
                                // again while time remains.
                                onNetworking(commandId, typeId);
                            } else {
                                mNetDialog.onNetFail();
                            }
                        } else {
                            // Both branches retry the same way, whether or not the server sent a
                            // message.
                            if (!TextUtils.isEmpty(baseDataResponse.message)) {
                                onNetworking(commandId, typeId);
                            } else {
                                onNetworking(commandId, typeId);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors also retry; onNetworking itself stops when the network is gone or
                        // the timer has ended.
                        onNetworking(commandId, typeId);
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Loads the currency dictionary; the loading dialog opened by getUserSettingFromNet is
     * dismissed on every response and on error.
     */
    private void getMoneyCode() {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpHelper.getInstance();
        HttpUtils.doPost(this, "/dict/pub/0/dictionary/select_money_code",
                HttpHelper.getInstance().getMoneyCode(), new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(response);
                        dismissLoadingDialog();
                        BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                        if (baseDataResponse.isSuccess()) {
                            moneyList = JSON.parseArray(baseDataResponse.data, MoneyCodeBean.class);
                            // The scroll view is made visible only once currencies have loaded
                            // successfully.
                            mScrollView.setVisibility(View.VISIBLE);
                            String money_code_text = mTvMoneyUnit.getText().toString();
                            // Matches the code already shown, ignoring case, to restore its unit
                            // in the shared cache; with no match the cached unit stays unchanged.
                            if (StringUtilsDawn.isNotEmptyOrNull(money_code_text)) {
                                for (MoneyCodeBean moneyCodeBean : moneyList) {
                                    if (moneyCodeBean.code.equalsIgnoreCase(money_code_text)) {
                                        AppCacheUtils.mEsBmsTimeSetMoneyUnit = moneyCodeBean.unit;
                                        break;
                                    }
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(baseDataResponse.message)) {
                                showToast(baseDataResponse.message);
                            } else {
                                showToast("hud_network_out");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Stores the chosen mode and its values on the server; reserveSoc and maxPower are passed as
     * strings and may be null, as for pure off-grid. Success notifies other screens through
     * EventBus to refresh the user setting, then pushes the setting to the device with
     * operateDevice; failure shows the server message or a generic network error.
     */
    private void sendBmsCfg2Net(int mode, String reserveSoc, String maxPower) {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpHelper.getInstance();
        HttpUtils.doPost(this, "/pvm/api/0/station/setting/battery_config",
                HttpHelper.getInstance().sendBmsCfg2NetParams(UserAPI.getPowerStationId(mContext), mode, reserveSoc, maxPower), new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(response);
                        dismissLoadingDialog();
                        BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                        if (baseDataResponse.isSuccess()) {
                            EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_POWER_TAB_4_UESR_SETTING));
                            operateDevice();
                        } else {
                            if (!TextUtils.isEmpty(baseDataResponse.message)) {
                                showToast(baseDataResponse.message);
                            } else {
                                showToast("hud_network_out");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Issues the ES_USER_SETTING command for the station with a parameter of the form {"sid":
     * station id, "user_config": {"type": 1}}. timeEnd is cleared first so a retry from the dialog
     * gets a fresh polling window. The response data is the command id that onNetworking polls.
     */
    private void operateDevice() {
        timeEnd = false;
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        org.json.JSONObject parameter = new org.json.JSONObject();
        try {
            parameter.put("sid", UserAPI.getPowerStationId(mContext));
            org.json.JSONObject userConfig = new org.json.JSONObject();
            userConfig.put("type", 1);
            parameter.put("user_config", userConfig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpHelper.getInstance();
        HttpUtils.doPost(this, "/pvm-ctl/api/0/dev/command/put",
                HttpHelper.getInstance().operateDevice(ECommandAction.ES_USER_SETTING.getIdx(), parameter), new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(response);
                        dismissLoadingDialog();
                        BaseDataResponse commandIdResponse = JSON.parseObject(response, BaseDataResponse.class);
                        if (commandIdResponse.isSuccess()) {
                            try {
                                String commandId = commandIdResponse.data;
                                // The first poll runs before the timer starts; onNetworking shows
                                // the dialog on that call, and the countdown then fills in its
                                // remaining time.
                                onNetworking(commandId, 1);
                                if (mTimer != null) {
                                    mTimer.start();
                                    timeEnd = false;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (!TextUtils.isEmpty(commandIdResponse.message)) {
                                showToast(commandIdResponse.message);
                            } else {
                                showToast("hud_network_out");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Leaving the screen clears the shared cache so a later visit does not start from stale
     * settings.
     */
    @Override
    public void finish() {
        super.finish();
        onRelease();
    }

    /**
     * The timer is cancelled so it cannot update the dialog after destruction; onRelease may run a
     * second time here, which only reassigns the same values.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) mTimer.cancel();
        onRelease();
    }

    /**
     * Resets the bean, its raw JSON and the currency unit that this screen placed in
     * AppCacheUtils.
     */
    private void onRelease() {
        AppCacheUtils.mEsBmsAndRelayBeans = null;
        AppCacheUtils.mEsBmsAndRelayBeansStr = null;
        AppCacheUtils.mEsBmsTimeSetMoneyUnit = "";
    }


    /**
     * Mirrors seek bar drags into the paired EditText, clamped to [min, max]; the EditText's
     * watcher then validates and stores the value.
     */
    private class MyMinMaxSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

        EditText et;
        Integer min, max;

        public MyMinMaxSeekBarChangeListener(EditText et, Integer min, Integer max) {
            this.et = et;
            this.min = min;
            this.max = max;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Programmatic setProgress calls, including the clamping below and those from
            // MyMinMaxTextWatcher, arrive with fromUser false and are ignored, which stops the bar
            // and the text from updating each other in a loop.
            if (fromUser) {
                // Example with min 60: a drag to 35 resets the bar to 60 and writes "60"; a drag
                // to 80 writes "80".
                if (min != null && progress < min){
                    seekBar.setProgress(min);
                    if (et != null) {
                        et.setText(min + "");
                    }
                }else if (max != null && progress > max){
                    seekBar.setProgress(max);
                    if (et != null) {
                        et.setText(max + "");
                    }
                }else{
                    if (et != null) {
                        et.setText(progress + "");
                    }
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

    /**
     * Validates an integer field against [min, max] on each edit and records the result as a
     * Boolean in the EditText's tag, which save reads. Valid text restores normal colors and moves
     * the seek bar to the value; invalid text turns the text red, draws an error background on
     * outView and resets the bar to 0.
     */
    private class MyMinMaxTextWatcher implements TextWatcher {
        EditText et;
        View outView;
        SeekBar seekBar;
        Integer min;
        Integer max;

        public MyMinMaxTextWatcher(EditText et, SeekBar seekBar, View outView, Integer min, Integer max) {
            this.et = et;
            this.seekBar = seekBar;
            this.outView = outView;
            this.min = min;
            this.max = max;
        }

        /**
         * This constructor leaves outView null, so no background change is applied.
         */
        public MyMinMaxTextWatcher(EditText et, SeekBar seekBar, Integer min, Integer max) {
            this.et = et;
            this.seekBar = seekBar;
            this.min = min;
            this.max = max;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            boolean error = false;
            // Empty text only resets the seek bar and leaves the tag as it was; save rejects empty
            // text separately.
            if (!TextUtils.isEmpty(s) && et != null) {
                Integer value;
                try {
                    // Non-numeric text, or a number too large for an int, fails to parse and is
                    // treated like an out-of-range value.
                    value = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    value = null;
                }
                // Example with 10 to 100: "5" and "150" are errors with tag true, while "50" is
                // valid, moves the bar to 50 and sets the tag false.
                if (value == null || (min != null && value < min) || (max != null && value > max)) {
                    et.setTextColor(getResources().getColor(R.color.must_mark_red));
                    if (outView != null) {
                        outView.setBackgroundResource(R.drawable.shape_edit_text_err_bg);
                    }
                    if (seekBar != null) {
                        // This programmatic progress change is ignored by
                        // MyMinMaxSeekBarChangeListener because fromUser is false.
                        seekBar.setProgress(0);
                    }
                    error = true;
                } else {
                    et.setTextColor(getResources().getColor(R.color.black33));
                    if (outView != null) {
                        outView.setBackgroundResource(R.drawable.shape_edit_text_white_bg);
                    }
                    if (seekBar != null) {
                        seekBar.setProgress(value);
                    }
                    // Only the economic mode field also mirrors its valid value into the working
                    // bean's k2.reserve_soc.
                    if (et.equals(mEtEconomicModelSet)) {
                        if (mEsBmsAndRelayBeans.bmsData == null) {
                            mEsBmsAndRelayBeans.bmsData = new EsBmsAndRelayBean.BmsDataBean();
                        }
                        if (mEsBmsAndRelayBeans.bmsData.k2 == null) {
                            mEsBmsAndRelayBeans.bmsData.k2 = new EsBmsAndRelayBean.BmsDataBean.K2Bean();
                        }
                        // Parsing again cannot fail here because the same text parsed successfully
                        // above.
                        mEsBmsAndRelayBeans.bmsData.k2.reserve_soc = Integer.parseInt(s.toString());
                    }
                }
                et.setTag(error);
            } else {
                if (seekBar != null) {
                    seekBar.setProgress(0);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

}
