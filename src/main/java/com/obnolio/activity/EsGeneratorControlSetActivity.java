/*
 * Lets the user pick an operating mode from 1 to 5 for the k2 relay and edit that mode's settings
 * before writing them back into the shared AppCacheUtils.mEsBmsAndRelayBeans object. onCreate
 * binds the views, then initView reads the cached mode and fills the working beans mM2 (two weekly
 * blocks with two time windows each) and mM3 (two weekly blocks with one window each, plus two
 * numbers). For the cached mode, those beans come from a JSON copy of the cache; otherwise they
 * are blank skeletons. initListener then wires text watchers and week checkboxes straight into
 * those beans, so it must run after initView. The save button checks the fields of the chosen
 * mode, copies only that mode's values into the cache and finishes; a failed check shows a toast
 * and leaves the cache unchanged.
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

public class EsGeneratorControlSetActivity extends BaseActivity {

    /**
     * Shows the label of the chosen mode; tapping it opens the mode list, and initView and the
     * dialog listener set its text from mStrings.
     */
    @BindView(R.id.tv_mode_choose)
    TextView mTvModeChoose;
    @BindView(R.id.bt_save)
    Button mBtSave;
    /**
     * Mode 4 input, kept in 10~90 by its watcher and saved as load_data.protection_soc.
     */
    @BindView(R.id.tv_m_4_bms_protoct)
    EditText mTvM4BmsProtoct;
    /**
     * Mode 5 input, kept in 10~200 by its watcher and saved as load_data.breaker.
     */
    @BindView(R.id.tv_m_5_1_breaker)
    EditText mTvM51Breaker;
    /**
     * Mode 5 input, kept in 10~200 by its watcher and saved as load_data.ev_charge.
     */
    @BindView(R.id.tv_m_5_2_ev_charge)
    EditText mTvM52EvCharge;

    /**
     * Start of the only window in mode 3 block 1; tapping opens the time picker, and a watcher
     * copies the text into mM3.time[0].duration[0].start_time.
     */
    @BindView(R.id.tv_m_3_b_1_time_1_strat)
    TextView mTvM3B1Time1Strat;
    /**
     * End of the same window, copied into mM3.time[0].duration[0].end_time.
     */
    @BindView(R.id.tv_m_3_b_1_time_1_end)
    TextView mTvM3B1Time1End;
    /**
     * Mode 3 block 1 weekday boxes: box n adds or removes the value n in mM3.time[0].week, and n
     * may not already be in either block's list.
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

    /**
     * Start of the only window in mode 3 block 2, mirrored into
     * mM3.time[1].duration[0].start_time.
     */
    @BindView(R.id.tv_m_3_b_2_time_1_strat)
    TextView mTvM3B2Time1Strat;
    @BindView(R.id.tv_m_3_b_2_time_1_end)
    TextView mTvM3B2Time1End;
    /**
     * Mode 3 block 2 weekday boxes, backed by mM3.time[1].week under the same no-shared-day rule
     * as block 1.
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
    /**
     * Mode 3 input, kept in 10~1440 by its watcher and saved as load_data.consumption_time.
     */
    @BindView(R.id.tv_m_3_load_on_min_time)
    EditText mTvM3LoadOnMinTime;
    /**
     * Mode 3 input, kept in 1~9999 by its watcher and saved as load_data.nominal_power.
     */
    @BindView(R.id.tv_m_3_load_rating)
    EditText mTvM3LoadRating;


    /**
     * Holds the last time chosen in the picker, as a Calendar.
     */
    private Calendar pvSelectedDate;
    /**
     * Replaced by a newly built picker on each call to showPickerView.
     */
    private TimePickerView pickerView;
    private Calendar startDate;
    private Calendar endDate;

    private EsBmsContorlTimeSetAdapter mAdapter;

    /**
     * Read only by the tip dialog: while false, the tip text also explains the fifth mode.
     */
    private boolean mIsOnlyShow4Mode ;

    /**
     * Working bean for mode 2: two TimeBeans, each with a week list and exactly two durations. It
     * is read by the listeners and the save check, and its time list is handed to the cache when
     * mode 2 is saved.
     */
    private EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean mM2;
    /**
     * Working bean for mode 3: two TimeBeans with one duration each. Its time list is handed to
     * the cache when mode 3 is saved, while consumption_time and nominal_power are read from the
     * EditTexts.
     */
    private EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean mM3;


    /**
     * Mode that save will apply. initView copies it from the cache, the mode dialog overwrites it,
     * and 0 makes save ask the user to choose a mode.
     */
    private int mModeType;

    /**
     * Labels for modes 1 to 5, looked up in the language cache when the activity is created; index
     * i is mode i + 1.
     */
    private final String[] mStrings5 = new String[]{LanguageUtils.getStringFromCache("Manual_mode"), LanguageUtils.getStringFromCache("Timing_mode"), LanguageUtils.getStringFromCache("Intelligent_model"), LanguageUtils.getStringFromCache("Off_grid_mode"), LanguageUtils.getStringFromCache("a_104")};
    private final String[] mStrings4 = new String[]{LanguageUtils.getStringFromCache("Manual_mode"), LanguageUtils.getStringFromCache("Timing_mode"), LanguageUtils.getStringFromCache("Intelligent_model"), LanguageUtils.getStringFromCache("Off_grid_mode")};
    /**
     * Starts as the four-label array, and initView switches it to the five-label array before the
     * dialog can be opened.
     */
    private String[] mStrings = mStrings4;


    @Override
    protected void onCreate(Bundle onSaveInstanceSate) {
        super.onCreate(onSaveInstanceSate);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_es_generator_control_set);
        // Must come before initView, which reads and writes the bound views.
        ButterKnife.bind(this);
        setTitleName("Diesel_generator_mode");
        backActivity();
        // initView has to run before initListener: the listeners take mM2.time and mM3.time
        // entries, which are null until initView assigns the beans.
        initView();
        initListener();
    }

    private void initView() {

        // The code reads relayData.k2 and its mode without null checks, so the cache must already
        // hold them when this screen opens.
        EsBmsAndRelayBean esBmsAndRelayBeans = AppCacheUtils.mEsBmsAndRelayBeans;

        // For cached mode 2, mM2 is loaded from the cache and mM3 gets a blank skeleton.
        if (esBmsAndRelayBeans.relayData.k2.mode == 2) {
            // The round trip through a JSON string builds a separate object graph, so edits to mM2
            // do not reach the cache until save assigns them.
            EsBmsAndRelayBean esBmsAndRelayBeans2 = JSON.parseObject(JSON.toJSONString(esBmsAndRelayBeans), EsBmsAndRelayBean.class);
            mM2 = esBmsAndRelayBeans2.relayData.k2.load_data;

            //第一个时间
            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean timeBean1 = mM2.time.get(0);
            // Week values 1 to 7 tick the matching box, and any other value is skipped. The week
            // listeners are not attached yet, so these ticks skip the duplicate check, and the
            // values are already in the list.
            for (Integer integer : timeBean1.week) {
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

            // Duration 0 and duration 1 fill the block's first and second window. Their watchers
            // are attached later, so setting the text here writes nothing back.
            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean durationBean1 = timeBean1.duration.get(0);
            mTvM2B1Time1Strat.setText(durationBean1.start_time);
            mTvM2B1Time1End.setText(durationBean1.end_time);

            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean durationBean2 = timeBean1.duration.get(1);
            mTvM2B1Time2Strat.setText(durationBean2.start_time);
            mTvM2B1Time2End.setText(durationBean2.end_time);

            //第二个时间
            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean timeBean2 = mM2.time.get(1);
            for (Integer integer : timeBean2.week) {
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

            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean durationBean5 = timeBean2.duration.get(0);
            mTvM2B2Time1Strat.setText(durationBean5.start_time);
            mTvM2B2Time1End.setText(durationBean5.end_time);

            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean durationBean6 = timeBean2.duration.get(1);
            mTvM2B2Time2Strat.setText(durationBean6.start_time);
            mTvM2B2Time2End.setText(durationBean6.end_time);


            // mM3 skeleton: two TimeBeans, each with an empty week list and one blank duration, so
            // the mode 3 listeners can use time.get(0 or 1).duration.get(0) and mode 3 save finds
            // exactly one duration per block.
            mM3 = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean();
            mM3.time = new ArrayList<>();
            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean timeBean3 = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean();//m3b1
            timeBean3.week = new ArrayList<>();
            timeBean3.duration = new ArrayList<>();
            //占位
            timeBean3.duration.add(new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean());

            mM3.time.add(timeBean3);
            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean timeBean4 = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean();//m3b2
            timeBean4.week = new ArrayList<>();
            timeBean4.duration = new ArrayList<>();
            //占位
            timeBean4.duration.add(new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean());

            mM3.time.add(timeBean4);

        } else if (esBmsAndRelayBeans.relayData.k2.mode == 3) {

            // For cached mode 3, mM2 gets a skeleton with two blank durations per block, which
            // matches the size-2 check made when mode 2 is saved.
            mM2 = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean();
            mM2.time = new ArrayList<>();
            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean timeBean1 = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean();//m2b1
            timeBean1.week = new ArrayList<>();
            timeBean1.duration = new ArrayList<>();
            //占位
            timeBean1.duration.add(new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean());
            timeBean1.duration.add(new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean());

            mM2.time.add(timeBean1);
            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean timeBean2 = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean();//m2b2
            timeBean2.week = new ArrayList<>();
            timeBean2.duration = new ArrayList<>();
            //占位
            //第一个时间
            timeBean2.duration.add(new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean());
            //第二个时间
            timeBean2.duration.add(new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean());

            mM2.time.add(timeBean2);

            //发电机的位置
            EsBmsAndRelayBean esBmsAndRelayBeans2 = JSON.parseObject(JSON.toJSONString(esBmsAndRelayBeans), EsBmsAndRelayBean.class);
            // mM3 comes from a JSON copy of the cache, just as mM2 does in the mode 2 branch; the
            // cached data needs two TimeBeans, each with at least one duration.
            mM3 = esBmsAndRelayBeans2.relayData.k2.load_data;

            // Only duration 0 of each block is shown, because the mode 3 layout has one window per
            // block.
            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean timeBean6 = mM3.time.get(0);
            for (Integer integer : timeBean6.week) {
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

            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean durationBean = timeBean6.duration.get(0);
            mTvM3B1Time1Strat.setText(durationBean.start_time);
            mTvM3B1Time1End.setText(durationBean.end_time);

            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean timeBean7 = mM3.time.get(1);
            // The duration is read before the week loop, but it is used only after the loop, so
            // the order has no effect.
            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean durationBean2 = timeBean7.duration.get(0);

            for (Integer integer : timeBean7.week) {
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

            // Concatenating with an empty string turns the stored numbers into text. The min/max
            // watchers are attached after this, so the color of these prefilled values stays
            // unchecked until the user edits them.
            mTvM3LoadOnMinTime.setText("" + mM3.consumption_time);
            mTvM3LoadRating.setText("" + mM3.nominal_power);


        } else {
            //保护
            try {
                // load_data may be null here; the catch then keeps the field empty. A null
                // protection_soc also leaves the field empty instead of showing the text "null".
                if (esBmsAndRelayBeans.relayData.k2.load_data.protection_soc != null) {
                    mTvM4BmsProtoct.setText("" + esBmsAndRelayBeans.relayData.k2.load_data.protection_soc);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Same guard for the mode 5 values: the exception from a missing load_data is caught
            // and printed, and null fields are skipped.
            try {
                if (esBmsAndRelayBeans.relayData.k2.load_data.breaker != null) {
                    mTvM51Breaker.setText("" + esBmsAndRelayBeans.relayData.k2.load_data.breaker);
                }
                if (esBmsAndRelayBeans.relayData.k2.load_data.ev_charge != null) {
                    mTvM52EvCharge.setText("" + esBmsAndRelayBeans.relayData.k2.load_data.ev_charge);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // For modes 1, 4, 5 or any other value, both mM2 and mM3 are blank skeletons, so the
            // listeners and the mode 2 and 3 save paths have objects to work with if the user
            // switches mode.
            mM2 = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean();
            mM2.time = new ArrayList<>();
            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean timeBean1 = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean();//m2b1
            timeBean1.week = new ArrayList<>();
            timeBean1.duration = new ArrayList<>();
            //占位
            timeBean1.duration.add(new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean());
            timeBean1.duration.add(new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean());

            mM2.time.add(timeBean1);
            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean timeBean2 = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean();//m2b2
            timeBean2.week = new ArrayList<>();
            timeBean2.duration = new ArrayList<>();
            //占位
            //第一个时间
            timeBean2.duration.add(new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean());
            //第二个时间
            timeBean2.duration.add(new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean());

            mM2.time.add(timeBean2);

            mM3 = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean();
            mM3.time = new ArrayList<>();
            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean timeBean3 = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean();//m3b1
            timeBean3.week = new ArrayList<>();
            timeBean3.duration = new ArrayList<>();
            //占位
            timeBean3.duration.add(new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean());

            mM3.time.add(timeBean3);
            EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean timeBean4 = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean();//m3b2
            timeBean4.week = new ArrayList<>();
            timeBean4.duration = new ArrayList<>();
            //占位
            timeBean4.duration.add(new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean());

            mM3.time.add(timeBean4);
        }


        // If the user never opens the mode dialog, save applies the settings of the cached mode.
        mModeType = esBmsAndRelayBeans.relayData.k2.mode;

        //先隐藏，再按模式显示对应布局
        mLlParent.setVisibility(View.INVISIBLE);
        // The parent is hidden first. Modes 2 to 5 show it with only their own panel, and any
        // other mode leaves it hidden, which also hides every child panel.
        switch (esBmsAndRelayBeans.relayData.k2.mode) {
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
            default:
                break;
        }

        // Five labels are always offered from here on, so the dialog can return positions 0 to 4.
        mStrings = mStrings5;
        try {
            // Label index is mode − 1, so mode 4 shows mStrings[3]. With mode 0 the index is −1,
            // the exception is caught, and the label keeps its layout text.
            mTvModeChoose.setText(mStrings[esBmsAndRelayBeans.relayData.k2.mode - 1]);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Binds every editor on the screen to its working bean. The watchers and week listeners close
     * over the TimeBean and week-list objects read here, so replacing mM2 or mM3 later would leave
     * them writing into the old objects.
     */
    private void initListener() {

        //发电机数据监听
        mTvM3LoadOnMinTime.setHint("10~1440");
        // The EditText is passed as both et and outView, so out-of-range input turns both its text
        // and its background red; there is no seek bar.
        mTvM3LoadOnMinTime.addTextChangedListener(new MyMinMaxTextWatcher(mTvM3LoadOnMinTime, null, mTvM3LoadOnMinTime, 10, 1440));
        mTvM3LoadRating.setHint("1~9999");
        mTvM3LoadRating.addTextChangedListener(new MyMinMaxTextWatcher(mTvM3LoadRating, null, mTvM3LoadRating, 1, 9999));

        //保护
        mTvM4BmsProtoct.setHint("10~90");
        // Mode 4 SOC protection: a value outside 10~90 turns red and blocks save.
        mTvM4BmsProtoct.addTextChangedListener(new MyMinMaxTextWatcher(mTvM4BmsProtoct, null, mTvM4BmsProtoct, 10, 90));

        mTvM51Breaker.setHint("10~200");
        // Both mode 5 fields use the same 10~200 bounds.
        mTvM51Breaker.addTextChangedListener(new MyMinMaxTextWatcher(mTvM51Breaker, null, mTvM51Breaker, 10, 200));
        mTvM52EvCharge.setHint("10~200");
        mTvM52EvCharge.addTextChangedListener(new MyMinMaxTextWatcher(mTvM52EvCharge, null, mTvM52EvCharge, 10, 200));


        //第一个时间
        EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean timeBean1 = mM2.time.get(0);

        // The two mode 2 blocks: their duration beans receive every later text change of the eight
        // mode 2 time views.
        EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean timeBean2 = mM2.time.get(1);

        // The picker sets this text, and afterTextChanged copies it into block 1, duration 0,
        // start_time; the bean read by save is updated this way, not by reading the view.
        mTvM2B1Time1Strat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                //获取duration开始时间
                EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean durationBean = timeBean1.duration.get(0);
                durationBean.start_time = s.toString();
            }
        });
        // Copies block 1 window 1 end into duration 0 end_time.
        mTvM2B1Time1End.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                //获取duration结束时间
                EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean durationBean = timeBean1.duration.get(0);
                durationBean.end_time = s.toString();
            }
        });
        // Block 1 window 2 uses duration index 1, which mM2 must contain; both the cached copy and
        // the skeleton hold two entries.
        mTvM2B1Time2Strat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                //获取duration开始时间
                EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean durationBean = timeBean1.duration.get(1);
                durationBean.start_time = s.toString();
            }
        });
        // Copies block 1 window 2 end into duration 1 end_time.
        mTvM2B1Time2End.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //获取duration结束时间
                EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean durationBean = timeBean1.duration.get(1);
                durationBean.end_time = s.toString();
            }
        });

        // Same wiring for block 2 window 1, writing into timeBean2.duration[0].
        mTvM2B2Time1Strat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                //获取duration开始时间
                EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean durationBean = timeBean2.duration.get(0);
                durationBean.start_time = s.toString();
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

                //获取duration结束时间
                EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean durationBean = timeBean2.duration.get(0);
                durationBean.end_time = s.toString();
            }
        });
        // Block 2 window 2, writing into timeBean2.duration[1].
        mTvM2B2Time2Strat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                //获取duration开始时间
                EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean durationBean = timeBean2.duration.get(1);
                durationBean.start_time = s.toString();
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

                //获取duration结束时间
                EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean durationBean = timeBean2.duration.get(1);
                durationBean.end_time = s.toString();
            }
        });


        //发电机 第一个时间
        EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean timeBean1Gen = mM3.time.get(0);

        //第二个时间
        EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean timeBean2Gen = mM3.time.get(1);

        // Mode 3 has one window per block, so all four mode 3 time views write into duration index
        // 0 of timeBean1Gen or timeBean2Gen.
        mTvM3B1Time1Strat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //获取duration开始时间
                EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean durationBean = timeBean1Gen.duration.get(0);
                durationBean.start_time = s.toString();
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
                //获取duration结束时间
                EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean durationBean = timeBean1Gen.duration.get(0);
                durationBean.end_time = s.toString();
            }
        });

        // Block 2 start, written to mM3.time[1].duration[0].start_time.
        mTvM3B2Time1Strat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //获取duration开始时间
                EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean durationBean = timeBean2Gen.duration.get(0);
                durationBean.start_time = s.toString();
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
                //获取duration结束时间
                EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean durationBean = timeBean2Gen.duration.get(0);
                durationBean.end_time = s.toString();
            }
        });

        // Both lists are taken once and shared by all fourteen mode 2 listeners, so a day checked
        // in one block is visible to the other block's checks.
        List<Integer> m2B1Weeks = mM2.time.get(0).week;
        List<Integer> m2B2Weeks = mM2.time.get(1).week;
        // Checking a box adds its day only if neither block has that day yet; otherwise the box is
        // unchecked again and a toast is shown. For example, with 1 in block 1, ticking block 2's
        // box 1 is refused.
        mTvM2B1Week1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m2B1Weeks.contains(1) || m2B2Weeks.contains(1)) {
                    // setChecked(false) calls this listener again with isChecked false. The day
                    // was never added to this block's list, so nothing is removed and the other
                    // block keeps its day.
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m2B1Weeks.add(1);
                }
            } else {
                if (m2B1Weeks.contains(1)) {
                    // The cast selects List.remove(Object), which removes the value; remove(1)
                    // without it would remove the element at index 1.
                    m2B1Weeks.remove((Integer) 1);
                }
            }

        });

        // Boxes 2 to 7 of block 1 repeat the box 1 logic with their own day value.
        mTvM2B1Week2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m2B1Weeks.contains(2) || m2B2Weeks.contains(2)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m2B1Weeks.add(2);
                }
            } else {
                if (m2B1Weeks.contains(2)) {
                    m2B1Weeks.remove((Integer) 2);
                }
            }
        });
        mTvM2B1Week3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m2B1Weeks.contains(3) || m2B2Weeks.contains(3)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m2B1Weeks.add(3);
                }
            } else {
                if (m2B1Weeks.contains(3)) {
                    m2B1Weeks.remove((Integer) 3);
                }
            }
        });
        mTvM2B1Week4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m2B1Weeks.contains(4) || m2B2Weeks.contains(4)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m2B1Weeks.add(4);
                }
            } else {
                if (m2B1Weeks.contains(4)) {
                    m2B1Weeks.remove((Integer) 4);
                }
            }
        });
        mTvM2B1Week5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m2B1Weeks.contains(5) || m2B2Weeks.contains(5)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m2B1Weeks.add(5);
                }
            } else {
                if (m2B1Weeks.contains(5)) {
                    m2B1Weeks.remove((Integer) 5);
                }

            }
        });
        mTvM2B1Week6.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m2B1Weeks.contains(6) || m2B2Weeks.contains(6)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m2B1Weeks.add(6);
                }
            } else {
                if (m2B1Weeks.contains(6)) {
                    m2B1Weeks.remove((Integer) 6);

                }
            }
        });
        mTvM2B1Week7.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m2B1Weeks.contains(7) || m2B2Weeks.contains(7)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m2B1Weeks.add(7);
                }
            } else {
                if (m2B1Weeks.contains(7)) {
                    m2B1Weeks.remove((Integer) 7);
                }

            }
        });

        // Block 2 boxes check both lists in the same way but add to and remove from m2B2Weeks
        // only.
        mTvM2B2Week1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m2B1Weeks.contains(1) || m2B2Weeks.contains(1)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m2B2Weeks.add(1);
                }
            } else {
                if (m2B2Weeks.contains(1)) {
                    m2B2Weeks.remove((Integer) 1);
                }
            }

        });

        mTvM2B2Week2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m2B1Weeks.contains(2) || m2B2Weeks.contains(2)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m2B2Weeks.add(2);
                }
            } else {
                if (m2B2Weeks.contains(2)) {
                    m2B2Weeks.remove((Integer) 2);
                }
            }
        });
        mTvM2B2Week3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m2B1Weeks.contains(3) || m2B2Weeks.contains(3)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m2B2Weeks.add(3);
                }
            } else {
                if (m2B2Weeks.contains(3)) {
                    m2B2Weeks.remove((Integer) 3);
                }
            }
        });
        mTvM2B2Week4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m2B1Weeks.contains(4) || m2B2Weeks.contains(4)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m2B2Weeks.add(4);
                }
            } else {
                if (m2B2Weeks.contains(4)) {
                    m2B2Weeks.remove((Integer) 4);
                }
            }
        });
        mTvM2B2Week5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m2B1Weeks.contains(5) || m2B2Weeks.contains(5)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m2B2Weeks.add(5);
                }
            } else {
                if (m2B2Weeks.contains(5)) {
                    m2B2Weeks.remove((Integer) 5);
                }

            }
        });
        mTvM2B2Week6.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m2B1Weeks.contains(6) || m2B2Weeks.contains(6)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m2B2Weeks.add(6);
                }
            } else {
                if (m2B2Weeks.contains(6)) {
                    m2B2Weeks.remove((Integer) 6);
                }

            }
        });
        mTvM2B2Week7.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m2B1Weeks.contains(7) || m2B2Weeks.contains(7)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m2B2Weeks.add(7);
                }
            } else {
                if (m2B2Weeks.contains(7)) {
                    m2B2Weeks.remove((Integer) 7);
                }
            }
        });


        // Week lists of the mode 3 blocks, shared in the same way as the mode 2 lists above.
        List<Integer> m3B1Weeks = mM3.time.get(0).week;
        List<Integer> m3B2Weeks = mM3.time.get(1).week;

        //发电机星期监听
        mTvM3B1Week1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Same rule as mode 2: day 1 may be in only one mode 3 block, and a refused tick
            // unchecks the box and shows a toast.
            if (isChecked) {
                if (m3B1Weeks.contains(1) || m3B2Weeks.contains(1)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m3B1Weeks.add(1);
                }
            } else {
                if (m3B1Weeks.contains(1)) {
                    m3B1Weeks.remove((Integer) 1);
                }
            }

        });

        mTvM3B1Week2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m3B1Weeks.contains(2) || m3B2Weeks.contains(2)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m3B1Weeks.add(2);
                }
            } else {
                if (m3B1Weeks.contains(2)) {
                    m3B1Weeks.remove((Integer) 2);
                }
            }
        });
        mTvM3B1Week3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m3B1Weeks.contains(3) || m3B2Weeks.contains(3)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m3B1Weeks.add(3);
                }
            } else {
                if (m3B1Weeks.contains(3)) {
                    m3B1Weeks.remove((Integer) 3);
                }
            }
        });
        mTvM3B1Week4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m3B1Weeks.contains(4) || m3B2Weeks.contains(4)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m3B1Weeks.add(4);
                }
            } else {
                if (m3B1Weeks.contains(4)) {
                    m3B1Weeks.remove((Integer) 4);
                }
            }
        });
        mTvM3B1Week5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m3B1Weeks.contains(5) || m3B2Weeks.contains(5)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m3B1Weeks.add(5);
                }
            } else {
                if (m3B1Weeks.contains(5)) {
                    m3B1Weeks.remove((Integer) 5);
                }

            }
        });
        mTvM3B1Week6.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m3B1Weeks.contains(6) || m3B2Weeks.contains(6)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m3B1Weeks.add(6);
                }
            } else {
                if (m3B1Weeks.contains(6)) {
                    m3B1Weeks.remove((Integer) 6);
                }

            }
        });
        mTvM3B1Week7.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m3B1Weeks.contains(7) || m3B2Weeks.contains(7)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m3B1Weeks.add(7);
                }
            } else {
                if (m3B1Weeks.contains(7)) {
                    m3B1Weeks.remove((Integer) 7);
                }
            }
        });


        // Mode 3 block 2 boxes test both lists but change only m3B2Weeks.
        mTvM3B2Week1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m3B1Weeks.contains(1) || m3B2Weeks.contains(1)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m3B2Weeks.add(1);
                }
            } else {
                if (m3B2Weeks.contains(1)) {
                    m3B2Weeks.remove((Integer) 1);
                }
            }

        });

        mTvM3B2Week2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m3B1Weeks.contains(2) || m3B2Weeks.contains(2)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m3B2Weeks.add(2);
                }
            } else {
                if (m3B2Weeks.contains(2)) {
                    m3B2Weeks.remove((Integer) 2);
                }
            }
        });
        mTvM3B2Week3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m3B1Weeks.contains(3) || m3B2Weeks.contains(3)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m3B2Weeks.add(3);
                }
            } else {
                if (m3B2Weeks.contains(3)) {
                    m3B2Weeks.remove((Integer) 3);
                }
            }
        });
        mTvM3B2Week4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m3B1Weeks.contains(4) || m3B2Weeks.contains(4)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m3B2Weeks.add(4);
                }
            } else {
                if (m3B2Weeks.contains(4)) {
                    m3B2Weeks.remove((Integer) 4);
                }
            }
        });
        mTvM3B2Week5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m3B1Weeks.contains(5) || m3B2Weeks.contains(5)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m3B2Weeks.add(5);
                }
            } else {
                if (m3B2Weeks.contains(5)) {
                    m3B2Weeks.remove((Integer) 5);
                }

            }
        });
        mTvM3B2Week6.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m3B1Weeks.contains(6) || m3B2Weeks.contains(6)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m3B2Weeks.add(6);
                }
            } else {
                if (m3B2Weeks.contains(6)) {
                    m3B2Weeks.remove((Integer) 6);
                }

            }
        });
        mTvM3B2Week7.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (m3B1Weeks.contains(7) || m3B2Weeks.contains(7)) {
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(
                            mContext,
                            "Time_range_repetition");
                } else {
                    m3B2Weeks.add(7);
                }
            } else {
                if (m3B2Weeks.contains(7)) {
                    m3B2Weeks.remove((Integer) 7);
                }
            }
        });

    }

    /**
     * One click handler for the mode label, the tip icon, the save button and the twelve time
     * views.
     */
    @OnClick({R.id.tv_mode_choose, R.id.tv_mode_choose_tip, R.id.bt_save,

            //时间点击事件
            R.id.tv_m_2_b_1_time_1_strat, R.id.tv_m_2_b_1_time_1_end, R.id.tv_m_2_b_1_time_2_strat, R.id.tv_m_2_b_1_time_2_end,
            R.id.tv_m_2_b_2_time_1_strat, R.id.tv_m_2_b_2_time_1_end, R.id.tv_m_2_b_2_time_2_strat, R.id.tv_m_2_b_2_time_2_end,
            R.id.tv_m_3_b_1_time_1_strat, R.id.tv_m_3_b_1_time_1_end,
            R.id.tv_m_3_b_2_time_1_strat, R.id.tv_m_3_b_2_time_1_end

    })
    public void onClick(View view) {
        switch (view.getId()) {
            // Each time view opens the picker with itself as target; the chosen time becomes its
            // text, and its watcher stores the value in the bean.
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
            // The bottom list shows mStrings; a chosen entry becomes mModeType and changes the
            // visible panel.
            case R.id.tv_mode_choose:
                BottomDialog dialog = BottomDialog.newInstance(
                        null,
                        LanguageUtils.getStringFromCache("mine_alert_cancel"),
                        mStrings);
                dialog.show(getSupportFragmentManager(), "dialog");
                dialog.setListener(position -> {
                    // Positions are 0-based, so the third entry (position 2) becomes mode 3 and
                    // shows mLl3. Only the mode and the layout change, so entries typed under
                    // another mode stay in mM2 or mM3.
                    int modeType = position + 1;
                    this.mModeType = modeType;

                    //先隐藏，再按模式显示对应布局
                    mLlParent.setVisibility(View.INVISIBLE);
                    // Same visibility rule as in initView; mode 1 keeps the parent hidden.
                    switch (modeType) {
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
                        default:
                            break;
                    }
                    //如果有增加模式,此处会角标 越界异常
                    try {
                        // The position indexes the same array the dialog was built from.
                        mTvModeChoose.setText(mStrings[position]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });
                break;
            case R.id.tv_mode_choose_tip:

                // Builds one line per mode, "name : explanation", separated by newlines.
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(LanguageUtils.getStringFromCache("Manual_mode")).append(" : ").append(LanguageUtils.getStringFromCache("a_109")).append("\n");
                stringBuffer.append(LanguageUtils.getStringFromCache("Timing_mode")).append(" : ").append(LanguageUtils.getStringFromCache("a_110")).append("\n");
                stringBuffer.append(LanguageUtils.getStringFromCache("Intelligent_model")).append(" : ").append(LanguageUtils.getStringFromCache("a_111")).append("\n");
                stringBuffer.append(LanguageUtils.getStringFromCache("Off_grid_mode")).append(" : ").append(LanguageUtils.getStringFromCache("a_112")).append("\n");
                // The fifth mode's line is left out when mIsOnlyShow4Mode is true.
                if (!mIsOnlyShow4Mode) {
                    stringBuffer.append(LanguageUtils.getStringFromCache("a_104")).append(" : ").append(LanguageUtils.getStringFromCache("a_113"));
                }

                showTipDialog(stringBuffer.toString(), false);

                break;


            case R.id.bt_save:

                // mModeType is 0 only if the cached mode was 0 and no mode has been chosen.
                if (mModeType == 0) {
                    showToast("Please_select_mode");
                    return;
                } else if (mModeType == 1) {
                    // Mode 1 stores only the mode number; load_data keeps whatever it held.
                    AppCacheUtils.mIsEsFirst2Detail = false;
                    AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.mode = 1;
                    finish();
                    return;
                } else if (mModeType == 2) {
                    //检查是否有错误
                    for (EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean timeBean : mM2.time) {
                        // Each mode 2 block needs at least one weekday, or save stops with a
                        // "please select time range" toast.
                        if (timeBean.week == null || timeBean.week.size() == 0) {
                            showToast(LanguageUtils.getStringFromCache("build_Please_selec") + " " + LanguageUtils.getStringFromCache("Time_range"), false);
                            return;
                        }
                        // A block must have exactly two durations, which both the skeleton and the
                        // cached copy give in normal use.
                        if (timeBean.duration == null || timeBean.duration.size() != 2) {
                            showToast(LanguageUtils.getStringFromCache("build_Please_selec") + " " + LanguageUtils.getStringFromCache("Time_range"), false);
                            return;
                        } else {
                            for (EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean durationBean : timeBean.duration) {
                                // Both the start and end of every window must be set; the first
                                // missing value stops the save.
                                if (StringUtilsDawn.isEmptyOrNull(durationBean.start_time) || StringUtilsDawn.isEmptyOrNull(durationBean.end_time)) {
                                    //请先选择时间段
                                    showToast(LanguageUtils.getStringFromCache("build_Please_selec") + " " + LanguageUtils.getStringFromCache("Time_range"), false);
                                    return;
                                }
                            }
                        }
                    }
                    AppCacheUtils.mIsEsFirst2Detail = false;
                    AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.mode = 2;
                    // The cache now holds the same list object as mM2.time, and the other
                    // load_data fields are kept. load_data must exist here, because unlike modes 4
                    // and 5 this path does not create it.
                    AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.load_data.time = mM2.time;
                    finish();
                    return;
                } else if (mModeType == 3) {
                    // Red text, set by MyMinMaxTextWatcher, marks an out-of-range value; a load-on
                    // time of 5 is red and refused, while 50 passes.
                    if (StringUtilsDawn.isEmptyOrNull(mTvM3LoadOnMinTime.getText().toString()) || StringUtilsDawn.isEmptyOrNull(mTvM3LoadRating.getText().toString())
                            || mTvM3LoadOnMinTime.getCurrentTextColor() == getResources().getColor(R.color.must_mark_red) || mTvM3LoadRating.getCurrentTextColor() == getResources().getColor(R.color.must_mark_red)) {
                        showToast("add_Input_error_please_check");
                        return;
                    }

                    //检查是否有错误
                    for (EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean timeBean : mM3.time) {
                        if (timeBean.week == null || timeBean.week.size() == 0) {
                            showToast(LanguageUtils.getStringFromCache("build_Please_selec") + " " + LanguageUtils.getStringFromCache("Time_range"), false);
                            return;
                        }
                        // Mode 3 blocks need exactly one duration, matching the single window per
                        // block.
                        if (timeBean.duration == null || timeBean.duration.size() != 1) {
                            showToast(LanguageUtils.getStringFromCache("build_Please_selec") + " " + LanguageUtils.getStringFromCache("Time_range"), false);
                            return;
                        } else {
                            for (EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean.TimeBean.DurationBean durationBean : timeBean.duration) {
                                if (StringUtilsDawn.isEmptyOrNull(durationBean.start_time) || StringUtilsDawn.isEmptyOrNull(durationBean.end_time)) {
                                    //请先选择时间段
                                    showToast(LanguageUtils.getStringFromCache("build_Please_selec") + " " + LanguageUtils.getStringFromCache("Time_range"), false);
                                    return;
                                }
                            }
                        }
                    }
                    AppCacheUtils.mIsEsFirst2Detail = false;
                    AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.mode = 3;
                    AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.load_data.time = mM3.time;
                    // The text is not empty and not marked red at this point, so parseInt gets an
                    // in-range integer for any value typed since the watcher was attached.
                    AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.load_data.consumption_time = Integer.parseInt(mTvM3LoadOnMinTime.getText().toString());
                    AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.load_data.nominal_power = Integer.parseInt(mTvM3LoadRating.getText().toString());
                    finish();
                    return;
                } else if (mModeType == 4) {

                    // Mode 4 needs a non-empty SOC value that is not marked red.
                    if (StringUtilsDawn.isEmptyOrNull(mTvM4BmsProtoct.getText().toString()) || mTvM4BmsProtoct.getCurrentTextColor() == getResources().getColor(R.color.must_mark_red)) {
                        showToast("add_Input_error_please_check");
                        return;
                    }
                    AppCacheUtils.mIsEsFirst2Detail = false;
                    AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.mode = 4;
                    // load_data is created if the cache has none, so the field can be written.
                    if (AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.load_data == null) {
                        AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.load_data = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean();
                    }
                    AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.load_data.protection_soc = Integer.parseInt(mTvM4BmsProtoct.getText().toString());
                    finish();
                    return;
                } else if (mModeType == 5) {
                    // Both mode 5 values must be filled and within 10~200.
                    if (StringUtilsDawn.isEmptyOrNull(mTvM51Breaker.getText().toString()) || StringUtilsDawn.isEmptyOrNull(mTvM52EvCharge.getText().toString())
                            || mTvM51Breaker.getCurrentTextColor() == getResources().getColor(R.color.must_mark_red) || mTvM52EvCharge.getCurrentTextColor() == getResources().getColor(R.color.must_mark_red)) {
                        showToast("add_Input_error_please_check");
                        return;
                    }
                    AppCacheUtils.mIsEsFirst2Detail = false;
                    AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.mode = 5;
                    if (AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.load_data == null) {
                        AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.load_data = new EsBmsAndRelayBean.RelayDataBean.K2Bean.LoadDataBean();
                    }
                    AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.load_data.breaker = Integer.parseInt(mTvM51Breaker.getText().toString());
                    AppCacheUtils.mEsBmsAndRelayBeans.relayData.k2.load_data.ev_charge = Integer.parseInt(mTvM52EvCharge.getText().toString());
                    finish();
                    return;
                }

        }
    }


    /**
     * Holds the four mode panels; while it is invisible, no panel shows.
     */
    @BindView(R.id.ll_parent)
    LinearLayout mLlParent;
    /**
     * Panel for mode 2, with two blocks of two windows each.
     */
    @BindView(R.id.ll_2)
    LinearLayout mLl2;
    /**
     * Panel for mode 3, with two single-window blocks and the two numeric inputs.
     */
    @BindView(R.id.ll_3)
    LinearLayout mLl3;
    /**
     * Panel for mode 4, with the SOC protection input.
     */
    @BindView(R.id.ll_4)
    LinearLayout mLl4;
    /**
     * Panel for mode 5, with the breaker and EV charge inputs.
     */
    @BindView(R.id.ll_5)
    LinearLayout mLl5;

    /**
     * Mode 2 block 1, window 1 time views; their text is mirrored into mM2.time[0].duration[0].
     */
    @BindView(R.id.tv_m_2_b_1_time_1_strat)
    TextView mTvM2B1Time1Strat;
    @BindView(R.id.tv_m_2_b_1_time_1_end)
    TextView mTvM2B1Time1End;
    /**
     * Mode 2 block 1 weekday boxes, backed by mM2.time[0].week.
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
     * Mode 2 block 2, window 1 time views, mirrored into mM2.time[1].duration[0].
     */
    @BindView(R.id.tv_m_2_b_2_time_1_strat)
    TextView mTvM2B2Time1Strat;
    @BindView(R.id.tv_m_2_b_2_time_1_end)
    TextView mTvM2B2Time1End;
    /**
     * Mode 2 block 2 weekday boxes, backed by mM2.time[1].week.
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
    /**
     * Second window of each mode 2 block, mirrored into duration index 1.
     */
    @BindView(R.id.tv_m_2_b_1_time_2_strat)
    TextView mTvM2B1Time2Strat;
    @BindView(R.id.tv_m_2_b_1_time_2_end)
    TextView mTvM2B1Time2End;
    @BindView(R.id.tv_m_2_b_2_time_2_strat)
    TextView mTvM2B2Time2Strat;
    @BindView(R.id.tv_m_2_b_2_time_2_end)
    TextView mTvM2B2Time2End;

    /**
     * 统一时间选择器 时分
     */
    private void showPickerView(TextView tv) {

        // The keyboard is hidden first so it does not cover the picker.
        hideInput(tv);
        // Each call builds a new picker bound to this tv, so the selection goes only to the view
        // that was tapped.
        pickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // Stores the selection, although the time views and beans get their values from
                // the text below.
                pvSelectedDate = DateUtil.dateToCalendar(date);

                if (false) {
                    tv.setText(DateUtil.date2Str(date, "MM-dd"));
                } else {
                    // The time is written as two-digit hour and minute, so 8:05 becomes "08:05".
                    // Setting the text fires the watcher from initListener, which copies it into
                    // the matching duration bean.
                    tv.setText(DateUtil.date2Str(date, "HH:mm"));
                }


            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setCancelText(LanguageUtils.getStringFromCache("mine_alert_cancel"))
                .setSubmitText(LanguageUtils.getStringFromCache("mine_alert_sure"))
                .setSubCalSize(16)
                .setContentTextSize(18)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(mContext, R.color.colorAccent))//取消按钮文字颜色
                .setBgColor(0xFFFFFFFF)
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleBgColor(0xFFFFFFFF)
                .setOutSideCancelable(false)
                .isDialog(false)
                .setLineSpacingMultiplier(1.6f)
                .setDividerColor(0x33000000)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#999999"))
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .build();

        // The picker opens; the text changes only when the user confirms, and cancelling leaves
        // the old time.
        pickerView.show();
    }

    /**
     * Checks a numeric EditText against inclusive bounds on each change and marks it red or
     * normal. Save reads the red text color as the "invalid" flag, so this color is part of
     * validation, not only display.
     */
    private class MyMinMaxTextWatcher implements TextWatcher {

        /**
         * The EditText whose text color shows validity.
         */
        EditText et;
        /**
         * Lower bound, inclusive; null means no lower limit.
         */
        Integer min;
        /**
         * Upper bound, inclusive; null means no upper limit.
         */
        Integer max;
        /**
         * Seek bar synced to the value if one is given; every call here passes null.
         */
        SeekBar seekBar;
        /**
         * View whose background swaps between error and normal shapes; null skips that step.
         */
        View outView;

        /**
         * Form used in this class, with outView given.
         */
        public MyMinMaxTextWatcher(EditText et, SeekBar seekBar, View outView, Integer min, Integer max) {
            this.et = et;
            this.seekBar = seekBar;
            this.outView = outView;

            this.min = min;
            this.max = max;
        }

        /**
         * Leaves outView null, so only the text color and seek bar react.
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

        /**
         * Runs on every keystroke, so typing "50" into a 10~1440 field first marks "5" red, then
         * turns "50" back to normal.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text changes neither the color nor the background; save treats empty fields
            // through its own isEmptyOrNull checks.
            if (!TextUtils.isEmpty(s) && et != null) {
                Integer value;
                try {
                    // Non-digits and numbers too large for an int, such as "99999999999", fail to
                    // parse and are treated as invalid.
                    value = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    value = null;
                }
                // Bounds are inclusive: with 10~90, both 10 and 90 pass, while 9 and 91 turn red.
                if (value == null || (min != null && value < min) || (max != null && value > max)) {
                    // Save compares the current text color with this exact color to reject the
                    // input.
                    et.setTextColor(getResources().getColor(R.color.must_mark_red));
                    if (outView != null) {
                        outView.setBackgroundResource(R.drawable.shape_edit_text_err_bg);
                    }
                    if (seekBar != null) {
                        seekBar.setProgress(0);
                    }
                } else {
                    et.setTextColor(getResources().getColor(R.color.black33));
                    if (outView != null) {
                        outView.setBackgroundResource(R.drawable.shape_edit_text_white_bg);
                    }

                    if (seekBar != null) {
                        // The seek bar gets the parsed value only when it lies within bounds.
                        seekBar.setProgress(value);
                    }
                }
            } else if (seekBar != null) {
                // With empty text, only the seek bar is reset to 0.
                seekBar.setProgress(0);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


}
