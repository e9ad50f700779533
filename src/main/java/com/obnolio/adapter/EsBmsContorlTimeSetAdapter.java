/*
 * Binds each date-range entry of the list to an editable row holding two weekly blocks, and each
 * block holds low, flat and high periods with in and out prices. convert first repairs the entry
 * so it has two TimeBean blocks, each with a week list and one DurationBean for each of the types
 * 1, 2 and 3, and indexes those beans by type in two maps. It then copies the bean values into the
 * views and attaches listeners that write edits straight back into those same bean objects, so the
 * adapter's data entries carry the user's input. Date and time labels are filled through
 * showPickerView, which only sets label text; a one-shot TextWatcher moves that text into the bean
 * and rebinds all rows. setUnit changes the price unit shown by rows bound after it is called.
 */
package com.obnolio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.EsBmsAndRelayBean;
import com.obnolio.utils.DateUtil;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One row per DateBean. The view fields below are shared adapter state that ButterKnife re-points
 * at the row being bound on every convert call, so between binds they refer to the most recently
 * bound row, not to any particular position. None of the listeners attached in convert read these
 * fields later; they capture the row's own bean, week lists and duration maps as locals instead.
 */
public class EsBmsContorlTimeSetAdapter extends BaseQuickAdapter<EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean, BaseViewHolder> {


    /**
     * Header buttons for moving the row up, moving it down and deleting it; convert sets their
     * visibility from the row position and the list size.
     */
    @BindView(R.id.iv_title_up)
    ImageView mIvTitleUp;
    @BindView(R.id.iv_title_down)
    ImageView mIvTitleDown;
    @BindView(R.id.iv_title_delete)
    ImageView mIvTitleDelete;


    /**
     * Shows the row number counted from one.
     */
    @BindView(R.id.tv_title_index)
    TextView mTvTitleIndex;

    /**
     * Day boxes for block one, which is item.time.get(0); box N stands for the week value N, from
     * 1 to 7, in the week list.
     */
    @BindView(R.id.tv_1_week_1)
    CheckBox mTv1Week1;
    @BindView(R.id.tv_1_week_2)
    CheckBox mTv1Week2;
    @BindView(R.id.tv_1_week_3)
    CheckBox mTv1Week3;
    @BindView(R.id.tv_1_week_4)
    CheckBox mTv1Week4;
    @BindView(R.id.tv_1_week_5)
    CheckBox mTv1Week5;
    @BindView(R.id.tv_1_week_6)
    CheckBox mTv1Week6;
    @BindView(R.id.tv_1_week_7)
    CheckBox mTv1Week7;
    /**
     * Start and end date labels; the picker writes them as MM-dd and watchers copy the text into
     * item.start_date and item.end_date.
     */
    @BindView(R.id.tv_date_1)
    TextView mTvDate1;
    @BindView(R.id.tv_date_2)
    TextView mTvDate2;
    /**
     * Start and end times, as HH:mm, of block one's low period, the DurationBean of type 1.
     */
    @BindView(R.id.tv_1_low_time_1)
    TextView mTv1LowTime1;
    @BindView(R.id.tv_1_low_time_2)
    TextView mTv1LowTime2;
    /**
     * Block one's low-period in and out prices; typed text is stored unparsed in the type 1 bean's
     * in and out strings.
     */
    @BindView(R.id.et_1_low_in)
    EditText mEt1LowIn;
    /**
     * Unit labels like this one receive mUnit on each bind.
     */
    @BindView(R.id.tv_1_low_unit)
    TextView mTv1LowUnit;
    @BindView(R.id.et_1_low_out)
    EditText mEt1LowOut;
    /**
     * Start and end times of block one's high period, the DurationBean of type 3.
     */
    @BindView(R.id.tv_1_high_time_1)
    TextView mTv1HighTime1;
    @BindView(R.id.tv_1_high_time_2)
    TextView mTv1HighTime2;
    /**
     * Block one's high-period in and out prices, stored in the type 3 bean.
     */
    @BindView(R.id.et_1_high_in)
    EditText mEt1HighIn;
    @BindView(R.id.tv_1_high_unit)
    TextView mTv1HighUnit;
    @BindView(R.id.et_1_high_out)
    EditText mEt1HighOut;
    /**
     * Block one's flat period, type 2, which has prices only; no time labels are bound for it.
     */
    @BindView(R.id.et_1_flat_in)
    EditText mEt1FlatIn;
    @BindView(R.id.tv_1_flat_unit)
    TextView mTv1FlatUnit;
    @BindView(R.id.et_1_flat_out)
    EditText mEt1FlatOut;

    /**
     * Day boxes for block two, which is item.time.get(1), with the same 1 to 7 value mapping as
     * block one.
     */
    @BindView(R.id.tv_2_week_1)
    CheckBox mTv2Week1;
    @BindView(R.id.tv_2_week_2)
    CheckBox mTv2Week2;
    @BindView(R.id.tv_2_week_3)
    CheckBox mTv2Week3;
    @BindView(R.id.tv_2_week_4)
    CheckBox mTv2Week4;
    @BindView(R.id.tv_2_week_5)
    CheckBox mTv2Week5;
    @BindView(R.id.tv_2_week_6)
    CheckBox mTv2Week6;
    @BindView(R.id.tv_2_week_7)
    CheckBox mTv2Week7;


    /**
     * Start and end times of block two's low period, type 1.
     */
    @BindView(R.id.tv_2_low_time_1)
    TextView mTv2LowTime1;
    @BindView(R.id.tv_2_low_time_2)
    TextView mTv2LowTime2;
    @BindView(R.id.et_2_low_in)
    EditText mEt2LowIn;
    @BindView(R.id.tv_2_low_unit)
    TextView mTv2LowUnit;
    @BindView(R.id.et_2_low_out)
    EditText mEt2LowOut;
    /**
     * Start and end times of block two's high period, type 3.
     */
    @BindView(R.id.tv_2_high_time_1)
    TextView mTv2HighTime1;
    @BindView(R.id.tv_2_high_time_2)
    TextView mTv2HighTime2;
    @BindView(R.id.et_2_high_in)
    EditText mEt2HighIn;
    @BindView(R.id.tv_2_high_unit)
    TextView mTv2HighUnit;
    @BindView(R.id.et_2_high_out)
    EditText mEt2HighOut;
    /**
     * Block two's flat period, type 2, prices only.
     */
    @BindView(R.id.et_2_flat_in)
    EditText mEt2FlatIn;
    @BindView(R.id.tv_2_flat_unit)
    TextView mTv2FlatUnit;
    @BindView(R.id.et_2_flat_out)
    EditText mEt2FlatOut;



    private Calendar startDate;
    private Calendar endDate;
    /**
     * Calendar form of the most recent picker selection, set inside the picker callback.
     */
    private Calendar pvSelectedDate;
    /**
     * Root view of the most recently bound row; showPickerView uses only its window token, to
     * close the keyboard.
     */
    private View convertView;
    /**
     * Picker built by the latest showPickerView call; each call replaces it with a newly built
     * one.
     */
    private TimePickerView pickerView;

    /**
     * Unit text placed after every price box. It starts as "/kWh", and setUnit can put a currency
     * in front; rows read it when they are bound.
     */
    private String mUnit = "/kWh";


    /**
     * All rows inflate the same item layout; the entries themselves are supplied through the base
     * adapter's data list.
     */
    public EsBmsContorlTimeSetAdapter() {
        super(R.layout.item_es_bms_control_time_set);
    }

    /**
     * Runs on each row bind in three stages: normalize item.time, fill the views from it, then
     * attach listeners. Normalization has to come first, because the filling code and every
     * listener read item.time.get(0) and get(1) and look up types 1, 2 and 3 in the maps without
     * null checks.
     */
    @Override
    protected void convert(BaseViewHolder helper, EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean item) {
        // Points all @BindView fields at this row's views; nothing below may touch a field before
        // this call.
        ButterKnife.bind(this, helper.getConvertView());
        convertView = helper.getConvertView();
        // Takes this holder out of RecyclerView's reuse pool, so the listeners attached here to
        // its views are not carried over to a different entry.
        helper.setIsRecyclable(false);

        // A null list becomes an empty one, so the size checks below start from zero blocks.
        if (item.time == null){
            item.time = new ArrayList<>();
        }

        // 低峰 tag 1
        // 高峰 tag 3
        // 平峰 tag 2

        Map<Integer, EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean> usePricePartsMap1 = new HashMap<>();
        // Type-to-DurationBean index for block one (the map declared above) and for block two
        // (this map). The values are the same objects held in the blocks' duration lists, so
        // setting a field through a map changes item itself.
        Map<Integer, EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean> usePricePartsMap2 = new HashMap<>();
        // Zero blocks: builds two fresh blocks, each with an empty week list and one empty
        // DurationBean for each of the types 1, 2 and 3, added in that order.
        if (item.time.size() == 0){
            EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean timeBean1 = new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean();
            timeBean1.week = new ArrayList<>();
            timeBean1.duration = new ArrayList<>();

            // DurationBean(n) is created with the type n it is stored under, and the map and the
            // duration list then share each instance.
            usePricePartsMap1.put(1, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(1));
            usePricePartsMap1.put(2, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(2));
            usePricePartsMap1.put(3, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(3));
            timeBean1.duration.add(usePricePartsMap1.get(1));
            timeBean1.duration.add(usePricePartsMap1.get(2));
            timeBean1.duration.add(usePricePartsMap1.get(3));
            // Block one is appended before block two, so it sits at index 0, where the fill and
            // listener code expect it.
            item.time.add(timeBean1);


            EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean timeBean2 = new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean();
            timeBean2.week = new ArrayList<>();
            timeBean2.duration = new ArrayList<>();
            usePricePartsMap2.put(1, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(1));
            usePricePartsMap2.put(2, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(2));
            usePricePartsMap2.put(3, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(3));
            timeBean2.duration.add(usePricePartsMap2.get(1));
            timeBean2.duration.add(usePricePartsMap2.get(2));
            timeBean2.duration.add(usePricePartsMap2.get(3));
            item.time.add(timeBean2);

        }else if (item.time.size() == 1){

            // One block: the existing block is kept and completed in place, and a fresh second
            // block is appended after it.
            EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean timeBean1 = item.time.get(0);
            // A missing week list is created because the day-box listeners add to and remove from
            // it directly.
            if (timeBean1.week == null){
                timeBean1.week = new ArrayList<>();
            }
            // Indexes the existing durations by type. If two beans share a type, the later one
            // replaces the earlier one in the map, so edits go to the later one while both stay in
            // the list. Example: durations of types 3 and 1 give the map keys 1 and 3; only type 2
            // is then created and appended, so the list reads 3, 1, 2.
            if (timeBean1.duration != null && timeBean1.duration.size() != 0){
                for (EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean durationBean : timeBean1.duration){
                    usePricePartsMap1.put(durationBean.type, durationBean);
                }
                // Each missing type gets a new bean placed in both the map and the list, so the
                // later lookups of 1, 2 and 3 find a bean.
                if (!usePricePartsMap1.containsKey(1)){
                    usePricePartsMap1.put(1, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(1));
                    timeBean1.duration.add(usePricePartsMap1.get(1));
                }
                if (!usePricePartsMap1.containsKey(2)){
                    usePricePartsMap1.put(2, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(2));
                    timeBean1.duration.add(usePricePartsMap1.get(2));
                }
                if (!usePricePartsMap1.containsKey(3)){
                    usePricePartsMap1.put(3, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(3));
                    timeBean1.duration.add(usePricePartsMap1.get(3));
                }
            }else {
                // With a null or empty duration list, a new list holding types 1, 2 and 3 replaces
                // it.
                timeBean1.duration = new ArrayList<>();
                usePricePartsMap1.put(1, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(1));
                usePricePartsMap1.put(2, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(2));
                usePricePartsMap1.put(3, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(3));

                timeBean1.duration.add(usePricePartsMap1.get(1));
                timeBean1.duration.add(usePricePartsMap1.get(2));
                timeBean1.duration.add(usePricePartsMap1.get(3));
            }


            // The appended second block is built the same way as in the zero-block case.
            EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean timeBean2 = new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean();
            timeBean2.week = new ArrayList<>();
            timeBean2.duration = new ArrayList<>();
            usePricePartsMap2.put(1, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(1));
            usePricePartsMap2.put(2, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(2));
            usePricePartsMap2.put(3, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(3));
            timeBean2.duration.add(usePricePartsMap2.get(1));
            timeBean2.duration.add(usePricePartsMap2.get(2));
            timeBean2.duration.add(usePricePartsMap2.get(3));
            item.time.add(timeBean2);

        }else if (item.time.size() == 2){

            // Two blocks: both are completed in place with the same rules, and nothing is
            // appended.
            EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean timeBean1 = item.time.get(0);
            if (timeBean1.week == null){
                timeBean1.week = new ArrayList<>();
            }
            if (timeBean1.duration != null && timeBean1.duration.size() != 0){
                for (EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean durationBean : timeBean1.duration){
                    usePricePartsMap1.put(durationBean.type, durationBean);
                }
                if (!usePricePartsMap1.containsKey(1)){
                    usePricePartsMap1.put(1, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(1));
                    timeBean1.duration.add(usePricePartsMap1.get(1));
                }
                if (!usePricePartsMap1.containsKey(2)){
                    usePricePartsMap1.put(2, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(2));
                    timeBean1.duration.add(usePricePartsMap1.get(2));
                }
                if (!usePricePartsMap1.containsKey(3)){
                    usePricePartsMap1.put(3, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(3));
                    timeBean1.duration.add(usePricePartsMap1.get(3));
                }
            }else {
                timeBean1.duration = new ArrayList<>();
                usePricePartsMap1.put(1, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(1));
                usePricePartsMap1.put(2, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(2));
                usePricePartsMap1.put(3, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(3));

                timeBean1.duration.add(usePricePartsMap1.get(1));
                timeBean1.duration.add(usePricePartsMap1.get(2));
                timeBean1.duration.add(usePricePartsMap1.get(3));
            }


            // Block two is completed with map two, so its beans stay separate from block one's.
            EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean timeBean2 = item.time.get(1);
            if (timeBean2.week == null){
                timeBean2.week = new ArrayList<>();
            }
            if (timeBean2.duration != null && timeBean2.duration.size() != 0){
                for (EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean durationBean : timeBean2.duration){
                    usePricePartsMap2.put(durationBean.type, durationBean);
                }
                if (!usePricePartsMap2.containsKey(1)){
                    usePricePartsMap2.put(1, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(1));
                    timeBean2.duration.add(usePricePartsMap2.get(1));
                }
                if (!usePricePartsMap2.containsKey(2)){
                    usePricePartsMap2.put(2, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(2));
                    timeBean2.duration.add(usePricePartsMap2.get(2));
                }
                if (!usePricePartsMap2.containsKey(3)){
                    usePricePartsMap2.put(3, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(3));
                    timeBean2.duration.add(usePricePartsMap2.get(3));
                }
            }else {
                timeBean2.duration = new ArrayList<>();
                usePricePartsMap2.put(1, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(1));
                usePricePartsMap2.put(2, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(2));
                usePricePartsMap2.put(3, new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean(3));

                timeBean2.duration.add(usePricePartsMap2.get(1));
                timeBean2.duration.add(usePricePartsMap2.get(2));
                timeBean2.duration.add(usePricePartsMap2.get(3));
            }
        }






        // All three buttons are hidden first, so each bind sets their visibility from scratch.
        mIvTitleUp.setVisibility(View.GONE);
        mIvTitleDown.setVisibility(View.GONE);
        mIvTitleDelete.setVisibility(View.GONE);
        // With two or more rows, delete is shown and the move buttons follow the position. Example
        // with three rows: position 0 shows only down, position 2 (count - 1) shows only up, and
        // position 1 shows both. A single row shows none of them.
        int count = getData().size();
        if (count >= 2){
            mIvTitleDelete.setVisibility(View.VISIBLE);

            if (helper.getPosition() == 0){
                mIvTitleDown.setVisibility(View.VISIBLE);
            }else if (helper.getPosition() == count - 1){
                mIvTitleUp.setVisibility(View.VISIBLE);
            }else {
                mIvTitleUp.setVisibility(View.VISIBLE);
                mIvTitleDown.setVisibility(View.VISIBLE);
            }
        }


        // Hint text comes from the language cache under one shared key for all twelve price boxes.
        mEt1HighIn.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mEt1HighOut.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mEt1LowIn.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mEt1LowOut.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mEt1FlatIn.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mEt1FlatOut.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mEt2HighIn.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mEt2HighOut.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mEt2LowIn.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mEt2LowOut.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mEt2FlatIn.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mEt2FlatOut.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));


        // Java evaluates this left to right, so the addition happens before the concatenation:
        // position 0 shows "1", not "01".
        mTvTitleIndex.setText(helper.getPosition() + 1 + "");

        // A null or empty date leaves the label's current text unchanged.
        if (StringUtilsDawn.isNotEmptyOrNull(item.start_date)){
            mTvDate1.setText(item.start_date);
        }
        if (StringUtilsDawn.isNotEmptyOrNull(item.end_date)){
            mTvDate2.setText(item.end_date);
        }

        // Every unit label shows the same mUnit value.
        mTv1HighUnit.setText(mUnit);
        mTv1LowUnit.setText(mUnit);
        mTv1FlatUnit.setText(mUnit);
        mTv2HighUnit.setText(mUnit);
        mTv2LowUnit.setText(mUnit);
        mTv2FlatUnit.setText(mUnit);


        // Fills the views from the normalized data. The checks and texts are set before this call
        // attaches its listeners and watchers, so these calls do not trigger the clash check or
        // write back into the beans.
        if (item.time != null){

            if (item.time.size() > 0){
                EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean timeBean = item.time.get(0);
                // Week values 1 to 7 check the matching box, and values outside that range match
                // no case and are skipped. This loop only checks boxes; it never unchecks any.
                if (timeBean.week != null && timeBean.week.size() > 0){
                    for (Integer integer : timeBean.week){
                        switch (integer){
                            case 1:
                                mTv1Week1.setChecked(true);
                                break;
                            case 2:
                                mTv1Week2.setChecked(true);
                                break;
                            case 3:
                                mTv1Week3.setChecked(true);
                                break;
                            case 4:
                                mTv1Week4.setChecked(true);
                                break;
                            case 5:
                                mTv1Week5.setChecked(true);
                                break;
                            case 6:
                                mTv1Week6.setChecked(true);
                                break;
                            case 7:
                                mTv1Week7.setChecked(true);
                                break;
                        }
                    }
                }

                // Each duration is sent to the views of its own type. A type other than 1, 2 or 3
                // matches no case and is not shown.
                if (timeBean.duration != null && timeBean.duration.size() > 0){
                    for (EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean durationBean : timeBean.duration){
                        switch (durationBean.type){
                            case 1: //低峰
                                // A null or empty time keeps whatever text the label already has.
                                if (StringUtilsDawn.isNotEmptyOrNull(durationBean.start_time)){
                                    mTv1LowTime1.setText(durationBean.start_time);
                                }
                                if (StringUtilsDawn.isNotEmptyOrNull(durationBean.end_time)){
                                    mTv1LowTime2.setText(durationBean.end_time);
                                }
                                // A trailing ".0" is dropped for display: a stored "12.0" shows as
                                // "12", while "12.5" is shown as it is.
                                if (StringUtilsDawn.isNotEmptyOrNull(durationBean.in)){
                                    String in = durationBean.in;
                                    if (durationBean.in.endsWith(".0")){
                                        in = durationBean.in.replace(".0", "");
                                    }
                                    mEt1LowIn.setText(in);
                                }
                                if (StringUtilsDawn.isNotEmptyOrNull(durationBean.out)){
                                    String out = durationBean.out;
                                    if (durationBean.out.endsWith(".0")){
                                        out = durationBean.out.replace(".0", "");
                                    }
                                    mEt1LowOut.setText(out);
                                }
                                break;
                            // The flat period has no time labels in this layout, so only its
                            // prices are shown.
                            case 2: //平峰
                                if (StringUtilsDawn.isNotEmptyOrNull(durationBean.in)){
                                    String in = durationBean.in;
                                    if (durationBean.in.endsWith(".0")){
                                        in = durationBean.in.replace(".0", "");
                                    }
                                    mEt1FlatIn.setText(in);
                                }
                                if (StringUtilsDawn.isNotEmptyOrNull(durationBean.out)){
                                    String out = durationBean.out;
                                    if (durationBean.out.endsWith(".0")){
                                        out = durationBean.out.replace(".0", "");
                                    }
                                    mEt1FlatOut.setText(out);
                                }
                                break;
                            // The high period fills both times and both prices, just as the low
                            // period does.
                            case 3: //高峰
                                if (StringUtilsDawn.isNotEmptyOrNull(durationBean.start_time)){
                                    mTv1HighTime1.setText(durationBean.start_time);
                                }
                                if (StringUtilsDawn.isNotEmptyOrNull(durationBean.end_time)){
                                    mTv1HighTime2.setText(durationBean.end_time);
                                }
                                if (StringUtilsDawn.isNotEmptyOrNull(durationBean.in)){
                                    String in = durationBean.in;
                                    if (durationBean.in.endsWith(".0")){
                                        in = durationBean.in.replace(".0", "");
                                    }
                                    mEt1HighIn.setText(in);
                                }
                                if (StringUtilsDawn.isNotEmptyOrNull(durationBean.out)){
                                    String out = durationBean.out;
                                    if (durationBean.out.endsWith(".0")){
                                        out = durationBean.out.replace(".0", "");
                                    }
                                    mEt1HighOut.setText(out);
                                }
                                break;
                        }
                    }
                }
            }

            // Block two is filled only when there are exactly two blocks, which is the state
            // normalization leaves for inputs of zero, one or two blocks.
            if (item.time.size() == 2){
                EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean timeBean = item.time.get(1);
                // Block two's days check the second row of day boxes.
                if (timeBean.week != null && timeBean.week.size() > 0){
                    for (Integer integer : timeBean.week){
                        switch (integer){
                            case 1:
                                mTv2Week1.setChecked(true);
                                break;
                            case 2:
                                mTv2Week2.setChecked(true);
                                break;
                            case 3:
                                mTv2Week3.setChecked(true);
                                break;
                            case 4:
                                mTv2Week4.setChecked(true);
                                break;
                            case 5:
                                mTv2Week5.setChecked(true);
                                break;
                            case 6:
                                mTv2Week6.setChecked(true);
                                break;
                            case 7:
                                mTv2Week7.setChecked(true);
                                break;
                        }
                    }
                }

                // Block two's durations go to the fields marked 2, with the same empty-value and
                // ".0" rules as block one.
                if (timeBean.duration != null && timeBean.duration.size() > 0){
                    for (EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean durationBean : timeBean.duration){
                        switch (durationBean.type){
                            case 1: //低峰
                                if (StringUtilsDawn.isNotEmptyOrNull(durationBean.start_time)){
                                    mTv2LowTime1.setText(durationBean.start_time);
                                }
                                if (StringUtilsDawn.isNotEmptyOrNull(durationBean.end_time)){
                                    mTv2LowTime2.setText(durationBean.end_time);
                                }
                                // Same trailing ".0" trimming as block one: "8.0" shows as "8".
                                if (StringUtilsDawn.isNotEmptyOrNull(durationBean.in)){
                                    String in = durationBean.in;
                                    if (durationBean.in.endsWith(".0")){
                                        in = durationBean.in.replace(".0", "");
                                    }
                                    mEt2LowIn.setText(in);
                                }
                                if (StringUtilsDawn.isNotEmptyOrNull(durationBean.out)){
                                    String out = durationBean.out;
                                    if (durationBean.out.endsWith(".0")){
                                        out = durationBean.out.replace(".0", "");
                                    }
                                    mEt2LowOut.setText(out);
                                }
                                break;
                            case 2: //平峰
                                if (StringUtilsDawn.isNotEmptyOrNull(durationBean.in)){
                                    String in = durationBean.in;
                                    if (durationBean.in.endsWith(".0")){
                                        in = durationBean.in.replace(".0", "");
                                    }
                                    mEt2FlatIn.setText(in);
                                }
                                if (StringUtilsDawn.isNotEmptyOrNull(durationBean.out)){
                                    String out = durationBean.out;
                                    if (durationBean.out.endsWith(".0")){
                                        out = durationBean.out.replace(".0", "");
                                    }
                                    mEt2FlatOut.setText(out);
                                }
                                break;
                            case 3: //高峰
                                if (StringUtilsDawn.isNotEmptyOrNull(durationBean.start_time)){
                                    mTv2HighTime1.setText(durationBean.start_time);
                                }
                                if (StringUtilsDawn.isNotEmptyOrNull(durationBean.end_time)){
                                    mTv2HighTime2.setText(durationBean.end_time);
                                }
                                if (StringUtilsDawn.isNotEmptyOrNull(durationBean.in)){
                                    String in = durationBean.in;
                                    if (durationBean.in.endsWith(".0")){
                                        in = durationBean.in.replace(".0", "");
                                    }
                                    mEt2HighIn.setText(in);
                                }
                                if (StringUtilsDawn.isNotEmptyOrNull(durationBean.out)){
                                    String out = durationBean.out;
                                    if (durationBean.out.endsWith(".0")){
                                        out = durationBean.out.replace(".0", "");
                                    }
                                    mEt2HighOut.setText(out);
                                }
                                break;
                        }
                    }
                }
            }
        }


        // Every day-box listener captures these two lists. They are live references into the
        // blocks, so adding or removing a day changes item directly.
        List<Integer> week1 = item.time.get(0).week;
        List<Integer> week2 = item.time.get(1).week;

        // Checking day 1 in block one is refused when either block already lists day 1: the box is
        // unchecked again and the repetition message key is shown. Otherwise day 1 is appended to
        // week1. Example: block two holds [1, 5], so checking this box leaves week1 unchanged and
        // the box unchecked.
        mTv1Week1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                if (week1.contains(1) || week2.contains(1)){
                    // setChecked(false) runs this listener again with isChecked false. Since the
                    // clash was with block two, week1 has no day 1 to remove, and block two keeps
                    // its day.
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }else {
                    week1.add(1);
                }
            }else {
                // Unchecking removes the day only from this block's list, and only if it is
                // present.
                if (week1.contains(1)){
                    // Integer.valueOf selects List.remove(Object), which removes the value 1;
                    // remove(1) with an int would instead remove whatever sits at index 1.
                    week1.remove(Integer.valueOf(1));
                }
            }
        });
        // Days 2 to 7 of block one apply the same rule as day 1, each with its own value.
        mTv1Week2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                if (week1.contains(2) || week2.contains(2)){
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }else {
                    week1.add(2);
                }
            }else {
                if (week1.contains(2)){
                    week1.remove(Integer.valueOf(2));
                }
            }
        });
        mTv1Week3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                if (week1.contains(3) || week2.contains(3)){
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }else {
                    week1.add(3);
                }
            }else {
                if (week1.contains(3)){
                    week1.remove(Integer.valueOf(3));
                }
            }
        });
        mTv1Week4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                if (week1.contains(4) || week2.contains(4)){
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }else {
                    week1.add(4);
                }
            }else {
                if (week1.contains(4)){
                    week1.remove(Integer.valueOf(4));
                }
            }
        });
        mTv1Week5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                if (week1.contains(5) || week2.contains(5)){
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }else {
                    week1.add(5);
                }
            }else {
                if (week1.contains(5)){
                    week1.remove(Integer.valueOf(5));
                }
            }
        });
        mTv1Week6.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                if (week1.contains(6) || week2.contains(6)){
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }else {
                    week1.add(6);
                }
            }else {
                if (week1.contains(6)){
                    week1.remove(Integer.valueOf(6));
                }
            }
        });
        mTv1Week7.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                if (week1.contains(7) || week2.contains(7)){
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }else {
                    week1.add(7);
                }
            }else {
                if (week1.contains(7)){
                    week1.remove(Integer.valueOf(7));
                }
            }
        });

        // Block two's boxes test for a clash against both lists, but they add to and remove from
        // week2 only. This keeps each day in at most one block.
        mTv2Week1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                if (week1.contains(1) || week2.contains(1)){
                    // As in block one, the programmatic uncheck re-enters this listener and finds
                    // nothing of its own to remove.
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }else {
                    week2.add(1);
                }
            }else {
                if (week2.contains(1)){
                    // The boxed value again selects remove by value rather than by index.
                    week2.remove(Integer.valueOf(1));
                }
            }
        });
        // Days 2 to 7 of block two follow the same rule as its day 1.
        mTv2Week2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                if (week1.contains(2) || week2.contains(2)){
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }else {
                    week2.add(2);
                }
            }else {
                if (week2.contains(2)){
                    week2.remove(Integer.valueOf(2));
                }
            }
        });
        mTv2Week3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                if (week1.contains(3) || week2.contains(3)){
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }else {
                    week2.add(3);
                }
            }else {
                if (week2.contains(3)){
                    week2.remove(Integer.valueOf(3));
                }
            }
        });
        mTv2Week4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                if (week1.contains(4) || week2.contains(4)){
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }else {
                    week2.add(4);
                }
            }else {
                if (week2.contains(4)){
                    week2.remove(Integer.valueOf(4));
                }
            }
        });
        mTv2Week5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                if (week1.contains(5) || week2.contains(5)){
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }else {
                    week2.add(5);
                }
            }else {
                if (week2.contains(5)){
                    week2.remove(Integer.valueOf(5));
                }
            }
        });
        mTv2Week6.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                if (week1.contains(6) || week2.contains(6)){
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }else {
                    week2.add(6);
                }
            }else {
                if (week2.contains(6)){
                    week2.remove(Integer.valueOf(6));
                }
            }
        });
        mTv2Week7.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                if (week1.contains(7) || week2.contains(7)){
                    buttonView.setChecked(false);
                    ToastUtils.showMessage(mContext, "Time_range_repetition");
                }else {
                    week2.add(7);
                }
            }else {
                if (week2.contains(7)){
                    week2.remove(Integer.valueOf(7));
                }
            }
        });


        // Opens a month-and-day picker. The picker callback only sets the label text, so the
        // TextWatcher added right after is what carries the chosen text into item.start_date.
        mTvDate1.setOnClickListener(v -> {
            showPickerView((TextView) v, true);
            ((TextView) v).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Removal is posted, so the watcher is detached after the current change
                    // notification finishes rather than during it; once detached, later text
                    // changes on this label no longer write to the bean.
                    v.post(() -> ((TextView) v).removeTextChangedListener(this));
                    // The label text is stored as it is, in the picker's MM-dd form.
                    item.start_date = s.toString();
                    // Rebinds every row, so labels and header buttons are redrawn from the updated
                    // beans.
                    notifyDataSetChanged();
                }
            });
        });
        // The end-date label follows the same one-shot watcher pattern and writes to
        // item.end_date.
        mTvDate2.setOnClickListener(v -> {
            showPickerView((TextView) v, true);
            ((TextView) v).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    v.post(() -> ((TextView) v).removeTextChangedListener(this));
                    item.end_date = s.toString();
                    notifyDataSetChanged();
                }
            });
        });

        // Block one's high-period start time, picked as HH:mm and written to the type 3 bean
        // through map one. The map lookup cannot return null here because normalization created
        // all three types.
        mTv1HighTime1.setOnClickListener(v -> {
            showPickerView((TextView) v, false);
            ((TextView) v).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    v.post(() -> ((TextView) v).removeTextChangedListener(this));
                    usePricePartsMap1.get(3).start_time = s.toString();
                    notifyDataSetChanged();
                }
            });
        });
        // Block one's high-period end time goes to the same type 3 bean's end_time.
        mTv1HighTime2.setOnClickListener(v -> {
            showPickerView((TextView) v, false);
            ((TextView) v).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    v.post(() -> ((TextView) v).removeTextChangedListener(this));
                    usePricePartsMap1.get(3).end_time = s.toString();
                    notifyDataSetChanged();
                }
            });
        });

        // Block one's low-period start time goes to the type 1 bean in map one.
        mTv1LowTime1.setOnClickListener(v -> {
            showPickerView((TextView) v, false);
            ((TextView) v).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    v.post(() -> ((TextView) v).removeTextChangedListener(this));
                    usePricePartsMap1.get(1).start_time = s.toString();
                    notifyDataSetChanged();
                }
            });
        });
        // Block one's low-period end time goes to the type 1 bean's end_time.
        mTv1LowTime2.setOnClickListener(v -> {
            showPickerView((TextView) v, false);
            ((TextView) v).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    v.post(() -> ((TextView) v).removeTextChangedListener(this));
                    usePricePartsMap1.get(1).end_time = s.toString();
                    notifyDataSetChanged();
                }
            });
        });

        // Block two's time labels use map two, so they change block two's beans only; this one
        // sets the type 3 start time.
        mTv2HighTime1.setOnClickListener(v -> {
            showPickerView((TextView) v, false);
            ((TextView) v).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    v.post(() -> ((TextView) v).removeTextChangedListener(this));
                    usePricePartsMap2.get(3).start_time = s.toString();
                    notifyDataSetChanged();
                }
            });
        });
        // Block two's high-period end time.
        mTv2HighTime2.setOnClickListener(v -> {
            showPickerView((TextView) v, false);
            ((TextView) v).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    v.post(() -> ((TextView) v).removeTextChangedListener(this));
                    usePricePartsMap2.get(3).end_time = s.toString();
                    notifyDataSetChanged();
                }
            });
        });

        // Block two's low-period start time, in the type 1 bean.
        mTv2LowTime1.setOnClickListener(v -> {
            showPickerView((TextView) v, false);
            ((TextView) v).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    v.post(() -> ((TextView) v).removeTextChangedListener(this));
                    usePricePartsMap2.get(1).start_time = s.toString();
                    notifyDataSetChanged();
                }
            });
        });
        // Block two's low-period end time.
        mTv2LowTime2.setOnClickListener(v -> {
            showPickerView((TextView) v, false);
            ((TextView) v).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    v.post(() -> ((TextView) v).removeTextChangedListener(this));
                    usePricePartsMap2.get(1).end_time = s.toString();
                    notifyDataSetChanged();
                }
            });
        });

        // Price watchers copy the raw text on every edit, with no parsing or validation, and
        // clearing a box stores an empty string. They do not call notifyDataSetChanged, so typing
        // does not rebind rows.
        mEt1HighIn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes through map one to the type 3 bean, which is the same object held in
                // block one's duration list.
                usePricePartsMap1.get(3).in = s.toString();
            }
        });
        // Block one's high out price goes to the type 3 bean.
        mEt1HighOut.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                usePricePartsMap1.get(3).out = s.toString();
            }
        });
        // Block one's low-period prices go to the type 1 bean.
        mEt1LowIn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                usePricePartsMap1.get(1).in = s.toString();
            }
        });
        mEt1LowOut.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                usePricePartsMap1.get(1).out = s.toString();
            }
        });
        // Block one's flat-period prices go to the type 2 bean.
        mEt1FlatIn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                usePricePartsMap1.get(2).in = s.toString();
            }
        });
        mEt1FlatOut.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                usePricePartsMap1.get(2).out = s.toString();
            }
        });



        // Block two's price boxes write through map two, to the types 3, 1 and 2 in the same order
        // as block one.
        mEt2HighIn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                usePricePartsMap2.get(3).in = s.toString();
            }
        });
        mEt2HighOut.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                usePricePartsMap2.get(3).out = s.toString();
            }
        });
        // Block two's low-period prices go to the type 1 bean.
        mEt2LowIn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                usePricePartsMap2.get(1).in = s.toString();
            }
        });
        mEt2LowOut.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                usePricePartsMap2.get(1).out = s.toString();
            }
        });
        // Block two's flat-period prices go to the type 2 bean.
        mEt2FlatIn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                usePricePartsMap2.get(2).in = s.toString();
            }
        });
        mEt2FlatOut.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                usePricePartsMap2.get(2).out = s.toString();
            }
        });


        // Registers the up, down and delete buttons as child-click views on the holder, so their
        // clicks are reported through the base adapter's child-click mechanism instead of being
        // handled in this class.
        helper.addOnClickListener(R.id.iv_title_up);
        helper.addOnClickListener(R.id.iv_title_down);
        helper.addOnClickListener(R.id.iv_title_delete);
    }



    /**
     * Builds and shows a new wheel picker for tv. The six setType flags pick year, month, day,
     * hour, minute and second: with isYMD true only month and day are shown and the result is
     * written as MM-dd, and with false only hour and minute are shown and it is written as HH:mm.
     * The picker's only output is the text it sets on tv, which callers catch with a TextWatcher.
     * setOutSideCancelable is called three times, and the last call, with true, is the value in
     * effect.
     */
    private void showPickerView(TextView tv, boolean isYMD) {

        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Closes the soft keyboard, which a focused price box may have opened, before the picker
        // appears; the window token of any bound row in the window serves here.
        imm.hideSoftInputFromWindow(convertView.getWindowToken(),0);

        //时间选择器
        pickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Keeps a Calendar copy of the chosen date as well as the text below.
                pvSelectedDate = DateUtil.dateToCalendar(date);
                if (isYMD){
                    // Date mode writes only month and day, so the year the wheel holds is not kept
                    // in the label.
                    String time = DateUtil.date2Str(date, "MM-dd");
                    tv.setText(time);
                }else {
                    // Time mode writes a 24-hour time with minutes.
                    String time = DateUtil.date2Str(date, "HH:mm");
                    tv.setText(time);
                }

            }
        })
                .setType(new boolean[]{false, isYMD, isYMD, !isYMD, !isYMD, false})
                .setCancelText(LanguageUtils.getStringFromCache("mine_alert_cancel"))//取消按钮文字
                .setSubmitText(LanguageUtils.getStringFromCache("mine_alert_sure"))//确认按钮文字
                .setSubCalSize(16)//确定和取消文字大小
                .setContentTextSize(18)//滚轮文字大小
                .setSubmitColor(mContext.getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(mContext.getResources().getColor(R.color.colorAccent))//取消按钮文字颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setOutSideCancelable(false)
                .isCyclic(false)//是否循环滚动
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isDialog(false)
                .setLineSpacingMultiplier(1.6f)
                .setDividerColor(0x33000000)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#999999"))
                .setLabel("", "", "", "", "", "")//设置空字符串以隐藏单位提
                .isCenterLabel(false)
                .setOutSideCancelable(true)
                .build();

        // Each call builds and shows a new picker, and the pickerView field is replaced with it.
        pickerView.show();
    }


    /**
     * "$" gives "$/kWh"; null or empty input leaves the current unit as it is. Rows read mUnit
     * when they are bound, so rows already bound keep their old label until the list is refreshed.
     */
    public void setUnit(String currency){
        if (StringUtilsDawn.isNotEmptyOrNull(currency)){
            mUnit = currency + "/kWh";
        }
    }
}
