/*
 * Lets the user pick one of five load-control modes for the relay stored under relayData.k2 of the
 * shared AppCacheUtils.mEsBmsAndRelayBeans object, edit that mode's settings, and save them back
 * into that same object. initView reads the cached mode, fills the widgets for it, and builds two
 * working holders: mM2 has two schedule entries with two time ranges each, and mM3 has two entries
 * with one range each. initListener then attaches watchers that copy picked times and weekday
 * ticks straight into those holders. The mode dialog only switches which panel is visible. Save
 * checks the current mode's inputs, writes them into the cached object and closes the screen.
 */
package com.obnolio.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.view.BottomDialog;
import com.obnolio.R;
import com.obnolio.adapter.EsBmsContorlTimeSetAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.EsBmsAndRelayBean;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.DateUtil;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Nothing is written to the cached object until Save passes validation. Leaving any other way
 * discards the edits, because mM2 and mM3 are either JSON copies or new objects.
 */
public class EsLoadControlSetActivity extends BaseActivity {

    /**
     * Mode labels indexed by mode minus one: index 0 is mode 1 and index 4 is mode 5. initView
     * always makes this five-entry array the active list.
     */
    private final String[] mStrings5 = {
            LanguageUtils.getStringFromCache("Manual_mode"),    //手动模式
            LanguageUtils.getStringFromCache("Timing_mode"),    //定时模式
            LanguageUtils.getStringFromCache("Intelligent_model"),      //智能模式
            LanguageUtils.getStringFromCache("Off_grid_mode"),  //离网模式
            LanguageUtils.getStringFromCache("a_104"),
    };
    /**
     * Four-entry label list without the fifth mode. It is only the initial value of mStrings,
     * which initView replaces.
     */
    private final String[] mStrings4 = {
            LanguageUtils.getStringFromCache("Manual_mode"),    //手动模式
            LanguageUtils.getStringFromCache("Timing_mode"),    //定时模式
            LanguageUtils.getStringFromCache("Intelligent_model"),      //智能模式
            LanguageUtils.getStringFromCache("Off_grid_mode"),  //离网模式
    };
    /**
     * Array the mode dialog and the mode label read from. A dialog position p maps to mode p + 1
     * and to label mStrings[p].
     */
    private String[] mStrings = mStrings4;
    /**
     * Shows the current mode's label. Tapping it opens the mode chooser in onClick.
     */
    @BindView(R.id.tv_mode_choose)
    TextView mTvModeChoose;
    /**
     * ll_2 to ll_5 are the per-mode panels. For modes 2 to 5 exactly one of them is VISIBLE and
     * the others are GONE. Mode 1 has no panel of its own.
     */
    @BindView(R.id.ll_2)
    LinearLayout mLl2;
    @BindView(R.id.ll_3)
    LinearLayout mLl3;
    @BindView(R.id.ll_4)
    LinearLayout mLl4;
    @BindView(R.id.ll_5)
    LinearLayout mLl5;
    /**
     * Container of the mode panels. It is made INVISIBLE first and made VISIBLE only when the mode
     * is 2 to 5, so mode 1 (or any other value) shows no settings.
     */
    @BindView(R.id.ll_parent)
    LinearLayout mLlParent;
    @BindView(R.id.bt_save)
    Button mBtSave;
    /**
     * Weekday boxes for the first mode-2 entry. Box n stands for the value n (1 to 7) in that
     * entry's week list.
     */
    @BindView(R.id.tv_m_2_b_1_week_1)
    CheckBox mTvM2B1Week1;
    @BindView(R.id.tv_m_2_b_1_week_2)
    CheckBox mTvM2B1Week2;
    @BindView(R.id.tv_m_2_b_1_week_3)
    CheckBox mTvM2B1Week3;
    @BindView(R.id.tv_m_2_b_1_week_4)
    CheckBox mTvM2B1Week4;
    @BindView(R.id.tv_m_2_b_1_week_5)
    CheckBox mTvM2B1Week5;
    @BindView(R.id.tv_m_2_b_1_week_6)
    CheckBox mTvM2B1Week6;
    @BindView(R.id.tv_m_2_b_1_week_7)
    CheckBox mTvM2B1Week7;
    /**
     * Start and end labels for the first entry's two time ranges. They are filled by the time
     * picker as "HH:mm", and text watchers copy the text into the entry's duration beans.
     */
    @BindView(R.id.tv_m_2_b_1_time_1_strat)
    TextView mTvM2B1Time1Strat;
    @BindView(R.id.tv_m_2_b_1_time_1_end)
    TextView mTvM2B1Time1End;
    @BindView(R.id.tv_m_2_b_1_time_2_strat)
    TextView mTvM2B1Time2Strat;
    @BindView(R.id.tv_m_2_b_1_time_2_end)
    TextView mTvM2B1Time2End;
    /**
     * Weekday boxes for the second mode-2 entry, using the same 1 to 7 value mapping as the first.
     */
    @BindView(R.id.tv_m_2_b_2_week_1)
    CheckBox mTvM2B2Week1;
    @BindView(R.id.tv_m_2_b_2_week_2)
    CheckBox mTvM2B2Week2;
    @BindView(R.id.tv_m_2_b_2_week_3)
    CheckBox mTvM2B2Week3;
    @BindView(R.id.tv_m_2_b_2_week_4)
    CheckBox mTvM2B2Week4;
    @BindView(R.id.tv_m_2_b_2_week_5)
    CheckBox mTvM2B2Week5;
    @BindView(R.id.tv_m_2_b_2_week_6)
    CheckBox mTvM2B2Week6;
    @BindView(R.id.tv_m_2_b_2_week_7)
    CheckBox mTvM2B2Week7;
    @BindView(R.id.tv_m_2_b_2_time_1_strat)
    TextView mTvM2B2Time1Strat;
    @BindView(R.id.tv_m_2_b_2_time_1_end)
    TextView mTvM2B2Time1End;
    @BindView(R.id.tv_m_2_b_2_time_2_strat)
    TextView mTvM2B2Time2Strat;
    @BindView(R.id.tv_m_2_b_2_time_2_end)
    TextView mTvM2B2Time2End;
    /**
     * Weekday boxes for the first mode-3 entry. Mode 3 entries each have a single time range.
     */
    @BindView(R.id.tv_m_3_b_1_week_1)
    CheckBox mTvM3B1Week1;
    @BindView(R.id.tv_m_3_b_1_week_2)
    CheckBox mTvM3B1Week2;
    @BindView(R.id.tv_m_3_b_1_week_3)
    CheckBox mTvM3B1Week3;
    @BindView(R.id.tv_m_3_b_1_week_4)
    CheckBox mTvM3B1Week4;
    @BindView(R.id.tv_m_3_b_1_week_5)
    CheckBox mTvM3B1Week5;
    @BindView(R.id.tv_m_3_b_1_week_6)
    CheckBox mTvM3B1Week6;
    @BindView(R.id.tv_m_3_b_1_week_7)
    CheckBox mTvM3B1Week7;
    @BindView(R.id.tv_m_3_b_1_time_1_strat)
    TextView mTvM3B1Time1Strat;
    @BindView(R.id.tv_m_3_b_1_time_1_end)
    TextView mTvM3B1Time1End;
    /**
     * Weekday boxes for the second mode-3 entry.
     */
    @BindView(R.id.tv_m_3_b_2_week_1)
    CheckBox mTvM3B2Week1;
    @BindView(R.id.tv_m_3_b_2_week_2)
    CheckBox mTvM3B2Week2;
    @BindView(R.id.tv_m_3_b_2_week_3)
    CheckBox mTvM3B2Week3;
    @BindView(R.id.tv_m_3_b_2_week_4)
    CheckBox mTvM3B2Week4;
    @BindView(R.id.tv_m_3_b_2_week_5)
    CheckBox mTvM3B2Week5;
    @BindView(R.id.tv_m_3_b_2_week_6)
    CheckBox mTvM3B2Week6;
    @BindView(R.id.tv_m_3_b_2_week_7)
    CheckBox mTvM3B2Week7;
    @BindView(R.id.tv_m_3_b_2_time_1_strat)
    TextView mTvM3B2Time1Strat;
    @BindView(R.id.tv_m_3_b_2_time_1_end)
    TextView mTvM3B2Time1End;

    /**
     * Mode-3 numeric inputs, saved as consumption_time (range 10 to 1440) and nominal_power (range
     * 1 to 9999).
     */
    @BindView(R.id.tv_m_3_load_on_min_time)
    EditText mTvM3LoadOnMinTime;
    @BindView(R.id.tv_m_3_load_rating)
    EditText mTvM3LoadRating;
    /**
     * Mode-4 input saved as protection_soc. Its accepted range is 10 to 90.
     */
    @BindView(R.id.tv_m_4_bms_protoct)
    EditText mTvM4BmsProtoct;
    /**
     * Mode-5 inputs saved as breaker and ev_charge. Each accepts 10 to 200.
     */
    @BindView(R.id.tv_m_5_1_breaker)
    EditText mTvM51Breaker;
    @BindView(R.id.tv_m_5_2_ev_charge)
    EditText mTvM52EvCharge;

    /**
     * Working mode-2 schedule with two time entries, each holding two durations. Its lists are
     * mutated in place by the listeners and handed to the cache on Save.
     */
    private EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean mM2;
    /**
     * Working mode-3 schedule with two time entries, each holding one duration. Both mM2 and mM3
     * are built in every branch of initView, so initListener can index them without null checks.
     */
    private EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean mM3;
    /**
     * Mode currently chosen on screen (1 to 5). It starts as the cached mode and is updated by the
     * mode dialog, and Save branches on it.
     */
    private int mModeType;
    private EsBmsContorlTimeSetAdapter mAdapter;

    /**
     * Rebuilt on every call to showPickerView, so each tap gets a fresh picker bound to the tapped
     * label.
     */
    private TimePickerView pickerView;
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Set from the last confirmed picker selection.
     */
    private Calendar pvSelectedDate;
    /**
     * When false, the mode tip also describes the fifth mode.
     */
    private boolean mIsOnlyShow4Mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and ButterKnife bound before initView runs, because initView
        // writes to the bound views.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_es_load_control_set);
        ButterKnife.bind(this);
        setTitleName("Load_control");
        backActivity();

        // The order matters. initView creates mM2 and mM3 and pre-checks boxes and fills labels
        // while no listener is attached yet, so those pre-fills do not re-add weekdays or re-fire
        // watchers. initListener then captures the lists it created.
        initView();
        initListener();

    }

    /**
     * Fills the screen from the cached relay settings according to k2.mode. Only the active mode's
     * data is loaded. The holders for the other schedule mode start empty, with their duration
     * slots already created so later indexing works.
     */
    private void initView() {
        // Works on the shared cached object directly, so relayData and k2 must already be present
        // here.
        EsBmsAndRelayBean mEsBmsAndRelayBeans = AppCacheUtils.mEsBmsAndRelayBeans;
        // Mode 2 expects load_data.time to hold at least two entries, each with at least two
        // durations, because the code reads indices 0 and 1 without checking sizes.
        if (mEsBmsAndRelayBeans.relayData.k2.mode == 2) {
            // Serialising the whole cached bean and parsing it back yields an independent copy.
            // Ticking boxes or picking times therefore changes only mM2 until Save assigns its
            // time list to the cache.
            mM2 = JSON.parseObject(JSON.toJSONString(mEsBmsAndRelayBeans), EsBmsAndRelayBean.class).relayData.k2.load_data;
            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean od = mM2.time.get(0);
            // Ticks the box for each stored weekday value. Values outside 1 to 7 match no case and
            // are ignored.
            for (Integer integer : od.week) {
                switch (integer) {
                    case 1:
                        mTvM2B1Week1.setChecked(true);
                        break;
                    case 2:
                        mTvM2B1Week2.setChecked(true);
                        break;
                    case 3:
                        mTvM2B1Week3.setChecked(true);
                        break;
                    case 4:
                        mTvM2B1Week4.setChecked(true);
                        break;
                    case 5:
                        mTvM2B1Week5.setChecked(true);
                        break;
                    case 6:
                        mTvM2B1Week6.setChecked(true);
                        break;
                    case 7:
                        mTvM2B1Week7.setChecked(true);
                        break;
                }
            }
            // Duration 0 and 1 feed the first and second range labels of this entry. The watchers
            // attached later map them back to the same indices.
            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean durationBean1 = od.duration.get(0);
            mTvM2B1Time1Strat.setText(durationBean1.start_time);
            mTvM2B1Time1End.setText(durationBean1.end_time);

            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean durationBean2 = od.duration.get(1);
            mTvM2B1Time2Strat.setText(durationBean2.start_time);
            mTvM2B1Time2End.setText(durationBean2.end_time);

            // Reuses od for the second entry, which fills the second set of boxes and labels in
            // the same way.
            od = mM2.time.get(1);
            for (Integer integer : od.week) {
                switch (integer) {
                    case 1:
                        mTvM2B2Week1.setChecked(true);
                        break;
                    case 2:
                        mTvM2B2Week2.setChecked(true);
                        break;
                    case 3:
                        mTvM2B2Week3.setChecked(true);
                        break;
                    case 4:
                        mTvM2B2Week4.setChecked(true);
                        break;
                    case 5:
                        mTvM2B2Week5.setChecked(true);
                        break;
                    case 6:
                        mTvM2B2Week6.setChecked(true);
                        break;
                    case 7:
                        mTvM2B2Week7.setChecked(true);
                        break;
                }
            }
            durationBean1 = od.duration.get(0);
            mTvM2B2Time1Strat.setText(durationBean1.start_time);
            mTvM2B2Time1End.setText(durationBean1.end_time);

            durationBean2 = od.duration.get(1);
            mTvM2B2Time2Strat.setText(durationBean2.start_time);
            mTvM2B2Time2End.setText(durationBean2.end_time);

            // mM3 gets empty placeholders so that switching to mode 3 later still has two entries
            // with one duration slot each to write into.
            mM3 = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean();
            mM3.time = new ArrayList<>();
            od = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean();
            od.week = new ArrayList<>();
            od.duration = new ArrayList<>();
            od.duration.add(new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean());
            mM3.time.add(od);

            od = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean();
            od.week = new ArrayList<>();
            od.duration = new ArrayList<>();
            od.duration.add(new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean());
            mM3.time.add(od);

        } else if (mEsBmsAndRelayBeans.relayData.k2.mode == 3) {
            // m2
            mM2 = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean();
            // In mode 3, the mode-2 holder is built empty with two entries of two duration slots.
            // Their times stay null until picked, which Save rejects.
            mM2.time = new ArrayList<>();
            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean od = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean();
            od.week = new ArrayList<>();
            od.duration = new ArrayList<>();
            od.duration.add(new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean());
            od.duration.add(new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean());
            mM2.time.add(od);

            od = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean();
            od.week = new ArrayList<>();
            od.duration = new ArrayList<>();
            od.duration.add(new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean());
            od.duration.add(new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean());
            mM2.time.add(od);

            // m3
            mM3 = JSON.parseObject(JSON.toJSONString(mEsBmsAndRelayBeans), EsBmsAndRelayBean.class).relayData.k2.load_data;
            // mM3 is a JSON copy of the cached data, as in mode 2. Each of the two entries must
            // contain at least one duration, because index 0 is read without a size check.
            od = mM3.time.get(0);

            for (Integer integer : od.week) {
                switch (integer) {
                    case 1:
                        mTvM3B1Week1.setChecked(true);
                        break;
                    case 2:
                        mTvM3B1Week2.setChecked(true);
                        break;
                    case 3:
                        mTvM3B1Week3.setChecked(true);
                        break;
                    case 4:
                        mTvM3B1Week4.setChecked(true);
                        break;
                    case 5:
                        mTvM3B1Week5.setChecked(true);
                        break;
                    case 6:
                        mTvM3B1Week6.setChecked(true);
                        break;
                    case 7:
                        mTvM3B1Week7.setChecked(true);
                        break;
                }
            }
            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean durationBean1 = od.duration.get(0);
            mTvM3B1Time1Strat.setText(durationBean1.start_time);
            mTvM3B1Time1End.setText(durationBean1.end_time);

            od = mM3.time.get(1);
            // The second entry's single range is read before its weekday loop; its labels are
            // filled after the loop.
            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean durationBean2 = od.duration.get(0);

            for (Integer integer : od.week) {
                switch (integer) {
                    case 1:
                        mTvM3B2Week1.setChecked(true);
                        break;
                    case 2:
                        mTvM3B2Week2.setChecked(true);
                        break;
                    case 3:
                        mTvM3B2Week3.setChecked(true);
                        break;
                    case 4:
                        mTvM3B2Week4.setChecked(true);
                        break;
                    case 5:
                        mTvM3B2Week5.setChecked(true);
                        break;
                    case 6:
                        mTvM3B2Week6.setChecked(true);
                        break;
                    case 7:
                        mTvM3B2Week7.setChecked(true);
                        break;
                }
            }
            mTvM3B2Time1Strat.setText(durationBean2.start_time);
            mTvM3B2Time1End.setText(durationBean2.end_time);
            // Concatenating with "" converts the numeric fields to text for the EditTexts. The
            // range watchers are attached later, so these values are not recoloured until the user
            // edits them.
            mTvM3LoadOnMinTime.setText("" + mM3.consumption_time);
            mTvM3LoadRating.setText("" + mM3.nominal_power);

        } else {
            // Covers every other mode, including 1, 4 and 5. load_data may be absent here, so each
            // read is wrapped in try/catch and a failure only leaves the field empty.
            try {
                if (mEsBmsAndRelayBeans.relayData.k2.load_data.protection_soc != null) {
                    mTvM4BmsProtoct.setText("" + mEsBmsAndRelayBeans.relayData.k2.load_data.protection_soc);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Mode-5 values are pre-filled the same way. A null field leaves its EditText showing
            // only the hint.
            try {
                //m5
                if (mEsBmsAndRelayBeans.relayData.k2.load_data.breaker != null) {
                    mTvM51Breaker.setText("" + mEsBmsAndRelayBeans.relayData.k2.load_data.breaker);
                }
                if (mEsBmsAndRelayBeans.relayData.k2.load_data.ev_charge != null) {
                    mTvM52EvCharge.setText("" + mEsBmsAndRelayBeans.relayData.k2.load_data.ev_charge);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // m2
            mM2 = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean();
            // Both schedule holders start empty here, so choosing mode 2 or 3 in the dialog begins
            // from unset weekdays and times.
            mM2.time = new ArrayList<>();
            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean od = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean();
            od.week = new ArrayList<>();
            od.duration = new ArrayList<>();
            od.duration.add(new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean());
            od.duration.add(new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean());
            mM2.time.add(od);

            od = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean();
            od.week = new ArrayList<>();
            od.duration = new ArrayList<>();
            od.duration.add(new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean());
            od.duration.add(new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean());
            mM2.time.add(od);

            // m3
            mM3 = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean();
            mM3.time = new ArrayList<>();
            od = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean();
            od.week = new ArrayList<>();
            od.duration = new ArrayList<>();
            od.duration.add(new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean());
            mM3.time.add(od);

            od = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean();
            od.week = new ArrayList<>();
            od.duration = new ArrayList<>();
            od.duration.add(new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean());
            mM3.time.add(od);

        }

        // Seeds the on-screen mode from the cache. If the cached mode is 0, Save shows the "select
        // mode" toast until the user picks one.
        mModeType = mEsBmsAndRelayBeans.relayData.k2.mode;
        // The panel container starts hidden and is revealed only by the cases below. For example,
        // mode 1 keeps it invisible and mode 4 shows only ll_4.
        mLlParent.setVisibility(View.INVISIBLE);
        switch (mEsBmsAndRelayBeans.relayData.k2.mode) {
            case 2:
                mLlParent.setVisibility(View.VISIBLE);
                mLl2.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.GONE);
                mLl4.setVisibility(View.GONE);
                mLl5.setVisibility(View.GONE);
                break;
            case 3:
                mLlParent.setVisibility(View.VISIBLE);
                mLl2.setVisibility(View.GONE);
                mLl3.setVisibility(View.VISIBLE);
                mLl4.setVisibility(View.GONE);
                mLl5.setVisibility(View.GONE);
                break;
            case 4:
                mLlParent.setVisibility(View.VISIBLE);
                mLl2.setVisibility(View.GONE);
                mLl3.setVisibility(View.GONE);
                mLl4.setVisibility(View.VISIBLE);
                mLl5.setVisibility(View.GONE);
                break;
            case 5:
                mLlParent.setVisibility(View.VISIBLE);
                mLl2.setVisibility(View.GONE);
                mLl3.setVisibility(View.GONE);
                mLl4.setVisibility(View.GONE);
                mLl5.setVisibility(View.VISIBLE);
                break;
        }
        // The five-label list is always used, so the dialog offers modes 1 to 5.
        mStrings = mStrings5;
        try {
            // Label index is mode minus one, so mode 3 shows mStrings[2]. A mode of 0 or above 5
            // would index outside the array; the exception is caught and the label keeps its
            // layout text.
            mTvModeChoose.setText(mStrings[mEsBmsAndRelayBeans.relayData.k2.mode - 1]);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Attaches every change listener. It must run after initView, because it captures mM2 and
     * mM3's inner lists and time beans by reference, and all later edits flow into those exact
     * objects.
     */
    private void initListener() {
        // Each EditText shows its accepted range as a hint and gets a range watcher. The watcher's
        // red text colour is what Save later reads as "invalid".
        mTvM3LoadOnMinTime.setHint("10~1440");
        // The EditText itself is passed as the view to recolour. No seek bar is linked, so the
        // progress branches do nothing for these fields.
        mTvM3LoadOnMinTime.addTextChangedListener(new MyMinMaxTextWatcher(mTvM3LoadOnMinTime, null, mTvM3LoadOnMinTime, 10, 1440));
        mTvM3LoadRating.setHint("1~9999");
        mTvM3LoadRating.addTextChangedListener(new MyMinMaxTextWatcher(mTvM3LoadRating, null, mTvM3LoadRating, 1, 9999));

        mTvM4BmsProtoct.setHint("10~90");
        mTvM4BmsProtoct.addTextChangedListener(new MyMinMaxTextWatcher(mTvM4BmsProtoct, null, mTvM4BmsProtoct, 10, 90));

        mTvM51Breaker.setHint("10~200");
        mTvM51Breaker.addTextChangedListener(new MyMinMaxTextWatcher(mTvM51Breaker, null, mTvM51Breaker, 10, 200));
        mTvM52EvCharge.setHint("10~200");
        mTvM52EvCharge.addTextChangedListener(new MyMinMaxTextWatcher(mTvM52EvCharge, null, mTvM52EvCharge, 10, 200));

        // time0 and time1 are fixed to the two mode-2 entries. mM2 is not reassigned after this
        // point, so the watchers below keep writing into the list that Save hands to the cache.
        EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean time0 = mM2.time.get(0);
        EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean time1 = mM2.time.get(1);

        // Each of these watchers copies its label's new text into the matching start_time or
        // end_time. Labels change only through the picker's setText, so the path is tap, then
        // picker, then setText, then watcher, then bean.
        mTvM2B1Time1Strat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Entry 0, duration 0, start. The other watchers follow the same entry and
                // duration index pattern as their widget names.
                time0.duration.get(0).start_time = s.toString();
            }
        });
        mTvM2B1Time1End.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                time0.duration.get(0).end_time = s.toString();
            }
        });

        mTvM2B1Time2Strat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                time0.duration.get(1).start_time = s.toString();
            }
        });

        mTvM2B1Time2End.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                time0.duration.get(1).end_time = s.toString();
            }
        });
        mTvM2B2Time1Strat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                time1.duration.get(0).start_time = s.toString();
            }
        });
        mTvM2B2Time1End.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                time1.duration.get(0).end_time = s.toString();
            }
        });
        mTvM2B2Time2Strat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                time1.duration.get(1).start_time = s.toString();
            }
        });

        mTvM2B2Time2End.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                time1.duration.get(1).end_time = s.toString();
            }
        });

        // The mode-3 labels map to duration 0 of entry 0 and entry 1 respectively.
        EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean time_3_0 = mM3.time.get(0);
        EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean time_3_1 = mM3.time.get(1);

        mTvM3B1Time1Strat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                time_3_0.duration.get(0).start_time = s.toString();
            }
        });
        mTvM3B1Time1End.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                time_3_0.duration.get(0).end_time = s.toString();
            }
        });
        mTvM3B2Time1Strat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                time_3_1.duration.get(0).start_time = s.toString();
            }
        });
        mTvM3B2Time1End.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                time_3_1.duration.get(0).end_time = s.toString();
            }
        });

        // week and week1 are the live weekday lists of the two mode-2 entries. Changing them here
        // changes mM2 directly.
        List<Integer> week = mM2.time.get(0).week;
        List<Integer> week1 = mM2.time.get(1).week;
        // A weekday may belong to only one of the two entries. Ticking is accepted only if neither
        // list has the day yet; otherwise the box is unticked again and a repetition toast is
        // shown.
        mTvM2B1Week1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week.contains(1) && !week1.contains(1)) {
                    week.add(1);
                } else {
                    // Unticking calls this same listener again with isChecked false. That pass
                    // removes the day only if this entry's own list holds it, and here the day was
                    // never added, so neither list changes. For example, if day 3 is in entry 2
                    // and the user ticks day 3 on entry 1, the tick is reverted and both lists
                    // stay as they were.
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week.contains(1)) {
                    // The cast selects List.remove(Object). Without it, remove(1) would delete the
                    // element at index 1 instead of the value 1.
                    week.remove((Integer) 1);
                }
            }
        });
        mTvM2B1Week2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week.contains(2) && !week1.contains(2)) {
                    week.add(2);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week.contains(2)) {
                    week.remove((Integer) 2);
                }
            }
        });

        mTvM2B1Week3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week.contains(3) && !week1.contains(3)) {
                    week.add(3);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week.contains(3)) {
                    week.remove((Integer) 3);
                }
            }
        });
        mTvM2B1Week4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week.contains(4) && !week1.contains(4)) {
                    week.add(4);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week.contains(4)) {
                    week.remove((Integer) 4);
                }
            }
        });
        mTvM2B1Week5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week.contains(5) && !week1.contains(5)) {
                    week.add(5);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week.contains(5)) {
                    week.remove((Integer) 5);
                }
            }
        });
        mTvM2B1Week6.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week.contains(6) && !week1.contains(6)) {
                    week.add(6);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week.contains(6)) {
                    week.remove((Integer) 6);
                }
            }
        });
        mTvM2B1Week7.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week.contains(7) && !week1.contains(7)) {
                    week.add(7);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week.contains(7)) {
                    week.remove((Integer) 7);
                }
            }
        });


        // Second-entry boxes run the same test against both lists but add to or remove from week1.
        mTvM2B2Week1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week.contains(1) && !week1.contains(1)) {
                    week1.add(1);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week1.contains(1)) {
                    week1.remove((Integer) 1);
                }
            }
        });
        mTvM2B2Week2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week.contains(2) && !week1.contains(2)) {
                    week1.add(2);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week1.contains(2)) {
                    week1.remove((Integer) 2);
                }
            }
        });
        mTvM2B2Week3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week.contains(3) && !week1.contains(3)) {
                    week1.add(3);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week1.contains(3)) {
                    week1.remove((Integer) 3);
                }
            }
        });
        mTvM2B2Week4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week.contains(4) && !week1.contains(4)) {
                    week1.add(4);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week1.contains(4)) {
                    week1.remove((Integer) 4);
                }
            }
        });
        mTvM2B2Week5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week.contains(5) && !week1.contains(5)) {
                    week1.add(5);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week1.contains(5)) {
                    week1.remove((Integer) 5);
                }
            }
        });
        mTvM2B2Week6.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week.contains(6) && !week1.contains(6)) {
                    week1.add(6);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week1.contains(6)) {
                    week1.remove((Integer) 6);
                }
            }
        });
        mTvM2B2Week7.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week.contains(7) && !week1.contains(7)) {
                    week1.add(7);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week1.contains(7)) {
                    week1.remove((Integer) 7);
                }
            }
        });

        // week2 and week3 are the two mode-3 entries' weekday lists. They follow the same rule
        // that a day may be held by only one of the two entries.
        List<Integer> week2 = mM3.time.get(0).week;
        List<Integer> week3 = mM3.time.get(1).week;
        // If day 1 is already in week3, ticking it here is reverted with a toast. Otherwise 1 is
        // appended to week2.
        mTvM3B1Week1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week2.contains(1) && !week3.contains(1)) {
                    week2.add(1);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week2.contains(1)) {
                    week2.remove((Integer) 1);
                }
            }
        });
        mTvM3B1Week2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week2.contains(2) && !week3.contains(2)) {
                    week2.add(2);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week2.contains(2)) {
                    week2.remove((Integer) 2);
                }
            }
        });
        mTvM3B1Week3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week2.contains(3) && !week3.contains(3)) {
                    week2.add(3);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week2.contains(3)) {
                    week2.remove((Integer) 3);
                }
            }
        });
        mTvM3B1Week4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week2.contains(4) && !week3.contains(4)) {
                    week2.add(4);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week2.contains(4)) {
                    week2.remove((Integer) 4);
                }
            }
        });
        mTvM3B1Week5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week2.contains(5) && !week3.contains(5)) {
                    week2.add(5);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week2.contains(5)) {
                    week2.remove((Integer) 5);
                }
            }
        });
        mTvM3B1Week6.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week2.contains(6) && !week3.contains(6)) {
                    week2.add(6);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week2.contains(6)) {
                    week2.remove((Integer) 6);
                }
            }
        });
        mTvM3B1Week7.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week2.contains(7) && !week3.contains(7)) {
                    week2.add(7);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week2.contains(7)) {
                    week2.remove((Integer) 7);
                }
            }
        });

        // Second mode-3 entry: same check as above, but changes apply to week3.
        mTvM3B2Week1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week2.contains(1) && !week3.contains(1)) {
                    week3.add(1);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week3.contains(1)) {
                    week3.remove((Integer) 1);
                }
            }
        });
        mTvM3B2Week2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week2.contains(2) && !week3.contains(2)) {
                    week3.add(2);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week3.contains(2)) {
                    week3.remove((Integer) 2);
                }
            }
        });
        mTvM3B2Week3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week2.contains(3) && !week3.contains(3)) {
                    week3.add(3);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week3.contains(3)) {
                    week3.remove((Integer) 3);
                }
            }
        });
        mTvM3B2Week4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week2.contains(4) && !week3.contains(4)) {
                    week3.add(4);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week3.contains(4)) {
                    week3.remove((Integer) 4);
                }
            }
        });
        mTvM3B2Week5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week2.contains(5) && !week3.contains(5)) {
                    week3.add(5);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week3.contains(5)) {
                    week3.remove((Integer) 5);
                }
            }
        });
        mTvM3B2Week6.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week2.contains(6) && !week3.contains(6)) {
                    week3.add(6);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week3.contains(6)) {
                    week3.remove((Integer) 6);
                }
            }
        });
        mTvM3B2Week7.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!week2.contains(7) && !week3.contains(7)) {
                    week3.add(7);
                } else {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }
            } else {
                if (week3.contains(7)) {
                    week3.remove((Integer) 7);
                }
            }
        });

    }

    /**
     * Range-checks an EditText on every change and shows the result through its text colour, an
     * optional background view and an optional seek bar. Save treats the red colour as the invalid
     * flag.
     */
    private class MyMinMaxTextWatcher implements TextWatcher {

        /**
         * Inclusive bounds. A null bound is not checked.
         */
        Integer min;
        Integer max;
        EditText et;
        /**
         * Optional. When set, its progress mirrors the typed value, or 0 when the value is invalid
         * or the text is empty.
         */
        SeekBar seekBar;
        /**
         * Optional view whose background switches between the error shape and the normal white
         * shape.
         */
        View outView;

        public MyMinMaxTextWatcher(EditText editText, SeekBar seekBar, View view, Integer min, Integer max) {
            this.et = editText;
            this.seekBar = seekBar;
            this.outView = view;
            this.min = min;
            this.max = max;
        }
        /**
         * This variant leaves outView null, so only the text colour and the seek bar are updated.
         */
        public MyMinMaxTextWatcher(EditText editText, SeekBar seekBar, Integer min, Integer max) {
            this.et = editText;
            this.seekBar = seekBar;
            this.min = min;
            this.max = max;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text is neither marked red nor black, so the previous colour stays. Save
            // checks for empty text separately.
            if (!TextUtils.isEmpty(s) && et != null) {
                // Non-empty text is parsed as an int on every keystroke. Text that is not a
                // decimal int within int range is treated as out of range.
                Integer integer;
                try {
                    integer = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    integer = null;
                }
                // Unparseable input and values outside the bounds both count as invalid. With
                // bounds 10 to 90, "5" and "95" turn red, "50" turns black, and "5a" fails parsing
                // and turns red.
                if (integer == null || (min != null && integer < min) || (max != null && integer > max)) {
                    // This exact colour is compared in Save via getCurrentTextColor, so changing
                    // the colour here without changing Save would make invalid input savable.
                    et.setTextColor(getResources().getColor(R.color.must_mark_red));
                    if (outView != null){
                        outView.setBackgroundResource(R.drawable.shape_edit_text_err_bg);
                    }
                    if (seekBar != null){
                        seekBar.setProgress(0);
                    }
                } else {
                    // A valid value resets the text to the normal colour, which clears the invalid
                    // flag Save looks for.
                    et.setTextColor(getResources().getColor(R.color.black33));
                    if (outView != null){
                        outView.setBackgroundResource(R.drawable.shape_edit_text_white_bg);
                    }
                    if (seekBar != null){
                        seekBar.setProgress(integer);
                    }
                }
            }else {
                // Empty input resets a linked seek bar to 0.
                if (seekBar != null){
                    seekBar.setProgress(0);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Handles mode selection, the mode tip, Save, and the twelve time labels, each of which opens
     * the time picker for itself.
     */
    @OnClick({R.id.tv_mode_choose, R.id.tv_mode_choose_tip, R.id.bt_save,
            R.id.tv_m_2_b_1_time_1_strat, R.id.tv_m_2_b_1_time_1_end, R.id.tv_m_2_b_1_time_2_strat, R.id.tv_m_2_b_1_time_2_end,
            R.id.tv_m_2_b_2_time_1_strat, R.id.tv_m_2_b_2_time_1_end, R.id.tv_m_2_b_2_time_2_strat, R.id.tv_m_2_b_2_time_2_end,
            R.id.tv_m_3_b_1_time_1_strat, R.id.tv_m_3_b_1_time_1_end, R.id.tv_m_3_b_2_time_1_strat, R.id.tv_m_3_b_2_time_1_end
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_mode_choose:
                // Offers the labels in mStrings, with a cancel button text taken from the language
                // cache.
                BottomDialog bottomDialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), mStrings);
                bottomDialog.show(getSupportFragmentManager(), "dialog");
                bottomDialog.setListener(position -> {
                    // Dialog positions are zero-based, so position 2 becomes mode 3. Only the
                    // visible panel changes; the data already in mM2 and mM3 is kept when
                    // switching back and forth.
                    mModeType = position + 1;
                    // Same visibility rule as in initView: the container is hidden first, and only
                    // modes 2 to 5 reveal it with a single panel.
                    mLlParent.setVisibility(View.INVISIBLE);
                    switch (mModeType) {
                        case 2:
                            mLlParent.setVisibility(View.VISIBLE);
                            mLl2.setVisibility(View.VISIBLE);
                            mLl3.setVisibility(View.GONE);
                            mLl4.setVisibility(View.GONE);
                            mLl5.setVisibility(View.GONE);
                            break;
                        case 3:
                            mLlParent.setVisibility(View.VISIBLE);
                            mLl2.setVisibility(View.GONE);
                            mLl3.setVisibility(View.VISIBLE);
                            mLl4.setVisibility(View.GONE);
                            mLl5.setVisibility(View.GONE);
                            break;
                        case 4:
                            mLlParent.setVisibility(View.VISIBLE);
                            mLl2.setVisibility(View.GONE);
                            mLl3.setVisibility(View.GONE);
                            mLl4.setVisibility(View.VISIBLE);
                            mLl5.setVisibility(View.GONE);
                            break;
                        case 5:
                            mLlParent.setVisibility(View.VISIBLE);
                            mLl2.setVisibility(View.GONE);
                            mLl3.setVisibility(View.GONE);
                            mLl4.setVisibility(View.GONE);
                            mLl5.setVisibility(View.VISIBLE);
                            break;
                    }
                    // The label uses the same position that produced the mode.
                    try {
                        mTvModeChoose.setText(mStrings[position]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                break;
            // Save validates only the fields of the mode now on screen and writes only that mode's
            // fields into the cached object. Every successful branch sets k2.mode, clears
            // AppCacheUtils.mIsEsFirst2Detail, and finishes. Every failed check shows a toast and
            // keeps the screen open.
            case R.id.bt_save:
                // Mode 0 means nothing has been chosen yet, for example when the cache held mode 0
                // and the dialog was never used.
                if (mModeType == 0) {
                    showToast("Please_select_mode");
                } else if (mModeType == 1) {
                    // Manual mode has no settings, so only the mode number changes and load_data
                    // is left as it was.
                    AppCacheUtils.mIsEsFirst2Detail = false;
                    AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.mode = 1;
                    finish();
                } else if (mModeType == 2) {
                    // Each of the two mode-2 entries needs at least one weekday, exactly two
                    // ranges, and non-empty start and end texts. The first gap found aborts the
                    // save.
                    for (EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean time : mM2.time) {
                        if (time.week == null || time.week.size() == 0) {
                            showToast(LanguageUtils.getStringFromCache("build_Please_selec") + " " + LanguageUtils.getStringFromCache("Time_range"), false);
                            return;
                        }
                        // Exactly two ranges per entry matches how mM2 is always built, which is
                        // two slots per entry.
                        if (time.duration == null || time.duration.size() != 2) {
                            showToast(LanguageUtils.getStringFromCache("build_Please_selec") + " " + LanguageUtils.getStringFromCache("Time_range"), false);
                            return;
                        }
                        for (EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean duration : time.duration) {
                            // Start and end are only checked for presence. Their order is not
                            // compared.
                            if (StringUtilsDawn.isEmptyOrNull(duration.start_time) || StringUtilsDawn.isEmptyOrNull(duration.end_time)) {
                                showToast(LanguageUtils.getStringFromCache("build_Please_selec") + " " + LanguageUtils.getStringFromCache("Time_range"), false);
                                return;
                            }
                        }
                    }
                    // The mode is set before the data is assigned. Both happen only after every
                    // entry has passed.
                    AppCacheUtils.mIsEsFirst2Detail = false;
                    AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.mode = 2;
                    //保存第二模式数据
                    AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.load_data.time = mM2.time;
                    finish();
                } else if (mModeType == 3) {
                    // Both mode-3 numbers must be non-empty and not marked red by their watchers
                    // before the schedule is checked.
                    if (StringUtilsDawn.isEmptyOrNull(mTvM3LoadOnMinTime.getText().toString())
                            || StringUtilsDawn.isEmptyOrNull(mTvM3LoadRating.getText().toString())
                            || mTvM3LoadOnMinTime.getCurrentTextColor() == getResources().getColor(R.color.must_mark_red)
                            || mTvM3LoadRating.getCurrentTextColor() == getResources().getColor(R.color.must_mark_red)){
                        showToast("add_Input_error_please_check");
                        return;
                    }
                    // Same schedule checks as mode 2, except each entry must hold exactly one
                    // range.
                    for (EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean time : mM3.time) {
                        if (time.week == null || time.week.size() == 0) {
                            showToast(LanguageUtils.getStringFromCache("build_Please_selec") + " " + LanguageUtils.getStringFromCache("Time_range"), false);
                            return;
                        }
                        if (time.duration == null || time.duration.size() != 1) {
                            showToast(LanguageUtils.getStringFromCache("build_Please_selec") + " " + LanguageUtils.getStringFromCache("Time_range"), false);
                            return;
                        }
                        for (EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean duration : time.duration) {
                            if (StringUtilsDawn.isEmptyOrNull(duration.start_time) || StringUtilsDawn.isEmptyOrNull(duration.end_time)) {
                                showToast(LanguageUtils.getStringFromCache("build_Please_selec") + " " + LanguageUtils.getStringFromCache("Time_range"), false);
                                return;
                            }
                        }
                    }

                    AppCacheUtils.mIsEsFirst2Detail = false;
                    AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.mode = 3;
                    //保存第三模式数据
                    AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.load_data.time = mM3.time;
                    // The parses follow the emptiness and colour checks above. For example, "30"
                    // and "500" are stored as 30 and 500.
                    AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.load_data.consumption_time = Integer.parseInt(mTvM3LoadOnMinTime.getText().toString());
                    AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.load_data.nominal_power = Integer.parseInt(mTvM3LoadRating.getText().toString());

                    finish();
                } else if (mModeType == 4) {
                    // Mode 4 needs only the protection value, which must be non-empty and not
                    // marked red.
                    if (StringUtilsDawn.isEmptyOrNull(mTvM4BmsProtoct.getText().toString()) || mTvM4BmsProtoct.getCurrentTextColor() == getResources().getColor(R.color.must_mark_red)){
                        showToast("add_Input_error_please_check");
                        return;
                    }
                    AppCacheUtils.mIsEsFirst2Detail = false;
                    AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.mode = 4;
                    //保存第四模式数据
                    if (AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.load_data == null) {
                        // A missing load_data is created first so the single field can be stored.
                        AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.load_data = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean();
                    }
                    AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.load_data.protection_soc = Integer.parseInt(mTvM4BmsProtoct.getText().toString());
                    finish();
                } else if (mModeType == 5) {
                    // Both mode-5 values must be present and neither may be marked red.
                    if (StringUtilsDawn.isEmptyOrNull(mTvM51Breaker.getText().toString()) || StringUtilsDawn.isEmptyOrNull(mTvM52EvCharge.getText().toString())
                            || mTvM51Breaker.getCurrentTextColor() == getResources().getColor(R.color.must_mark_red)
                            || mTvM52EvCharge.getCurrentTextColor() == getResources().getColor(R.color.must_mark_red)){
                        showToast("add_Input_error_please_check");
                        return;
                    }
                    AppCacheUtils.mIsEsFirst2Detail = false;
                    AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.mode = 5;
                    //保存第五模式数据
                    if (AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.load_data == null) {
                        AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.load_data = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean();
                    }
                    // Only breaker and ev_charge are written. Other load_data fields keep their
                    // previous values.
                    AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.load_data.breaker = Integer.parseInt(mTvM51Breaker.getText().toString());
                    AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.load_data.ev_charge = Integer.parseInt(mTvM52EvCharge.getText().toString());
                    finish();
                }

                break;
            // Each time label opens a picker bound to that label. The picked time reaches the bean
            // through the label's text watcher.
            case R.id.tv_m_2_b_1_time_1_strat:
                showPickerView(mTvM2B1Time1Strat);
                break;
            case R.id.tv_m_2_b_1_time_1_end:
                showPickerView(mTvM2B1Time1End);
                break;
            case R.id.tv_m_2_b_1_time_2_strat:
                showPickerView(mTvM2B1Time2Strat);
                break;
            case R.id.tv_m_2_b_1_time_2_end:
                showPickerView(mTvM2B1Time2End);
                break;
            case R.id.tv_m_2_b_2_time_1_strat:
                showPickerView(mTvM2B2Time1Strat);
                break;
            case R.id.tv_m_2_b_2_time_1_end:
                showPickerView(mTvM2B2Time1End);
                break;
            case R.id.tv_m_2_b_2_time_2_strat:
                showPickerView(mTvM2B2Time2Strat);
                break;
            case R.id.tv_m_2_b_2_time_2_end:
                showPickerView(mTvM2B2Time2End);
                break;
            case R.id.tv_m_3_b_1_time_1_strat:
                showPickerView(mTvM3B1Time1Strat);
                break;
            case R.id.tv_m_3_b_1_time_1_end:
                showPickerView(mTvM3B1Time1End);
                break;
            case R.id.tv_m_3_b_2_time_1_strat:
                showPickerView(mTvM3B2Time1Strat);
                break;
            case R.id.tv_m_3_b_2_time_1_end:
                showPickerView(mTvM3B2Time1End);
                break;
            case R.id.tv_mode_choose_tip:
                // Builds a multi-line explanation with one "name : description" line per mode,
                // using texts from the language cache.
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(LanguageUtils.getStringFromCache("Manual_mode")).append(" : ").append(LanguageUtils.getStringFromCache("a_109")).append("\n");
                stringBuffer.append(LanguageUtils.getStringFromCache("Timing_mode")).append(" : ").append(LanguageUtils.getStringFromCache("a_110")).append("\n");
                stringBuffer.append(LanguageUtils.getStringFromCache("Intelligent_model")).append(" : ").append(LanguageUtils.getStringFromCache("a_111")).append("\n");
                stringBuffer.append(LanguageUtils.getStringFromCache("Off_grid_mode")).append(" : ").append(LanguageUtils.getStringFromCache("a_112")).append("\n");
                // The fifth mode's line is added only when mIsOnlyShow4Mode is false, and it
                // carries no trailing newline.
                if (!mIsOnlyShow4Mode){
                    stringBuffer.append(LanguageUtils.getStringFromCache("a_104")).append(" : ").append(LanguageUtils.getStringFromCache("a_113"));
                }
                showTipDialog(stringBuffer.toString(), false);
                break;
        }
    }

    /**
     * 时间选择
     */
    private void showPickerView(TextView textView) {
        // Closes the soft keyboard before the picker opens, so it does not cover the wheels.
        hideInput(textView);
        // In this picker library the type array is year, month, day, hours, minutes, seconds, so
        // only the hour and minute wheels are shown. Of the repeated setOutSideCancelable calls,
        // the last one passes true.
        pickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Keeps the picked value as a Calendar in pvSelectedDate.
                pvSelectedDate = DateUtil.dateToCalendar(date);
                if (false) {
                    textView.setText(DateUtil.date2Str(date, "MM-dd"));
                } else {
                    // Writes the time as "HH:mm", for example 07:05. This setText is what triggers
                    // the label's watcher and updates the schedule bean.
                    textView.setText(DateUtil.date2Str(date, "HH:mm"));
                }
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setCancelText(LanguageUtils.getStringFromCache("mine_alert_cancel"))
                .setSubmitText(LanguageUtils.getStringFromCache("mine_alert_sure"))
                .setSubCalSize(16)
                .setContentTextSize(18)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                .setBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .isDialog(false)//是否显示为对话框样式
                .setLineSpacingMultiplier(1.6f)
                .setDividerColor(0x33000000)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#999999"))
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setOutSideCancelable(true)
                .build();
        // A new picker is built and shown on every tap. The previous pickerView reference is
        // simply replaced.
        pickerView.show();
    }

}
