/*
 * Lets the user edit a list of up to four date-range entries, each holding week groups with timed
 * durations, and writes the edited list back into the shared AppCacheUtils cache on save. initView
 * fills the adapter either from a detached copy of the cached EsBmsAndRelayBean or, when the cache
 * has no entries, from one built-in default entry. In that second case it also creates any missing
 * links of the cache's bmsData.k2.date chain. Row buttons delete an entry after confirmation or
 * swap it with a neighbour, and the footer appends a blank entry. onClick checks every entry and
 * only then stores the adapter's list in the cache and clears mIsEsFirst2Detail.
 */
package com.obnolio.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.adapter.EsBmsContorlTimeSetAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.EsBmsAndRelayBean;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.view.CustomDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import org.apache.commons.collections4.CollectionUtils;

/**
 * The adapter's list is the working copy; the cache is written only by initView's chain setup and
 * by a save that passes every check.
 */
public class EsBmsControlTimeSetActivity  extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private EsBmsContorlTimeSetAdapter mAdapter;
    @BindView(R.id.bt_save)
    Button mBtSave;

    private TimePickerView pickerView;
    private Calendar startDate;
    private Calendar endDate;
    private Calendar pvSelectedDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_es_bms_control_time_set);
        // Binding must run before initView, which uses the injected mRecyclerView.
        ButterKnife.bind(this);
        setTitleName("es_bms_control_time_set");
        backActivity();

        initView();
    }


    private void initView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new EsBmsContorlTimeSetAdapter();
        mRecyclerView.setAdapter(mAdapter);
        setEmptyView(mAdapter);

        View addHeaderView = LayoutInflater.from(mContext).inflate(R.layout.view_es_add, null);
        // The inflated view becomes the adapter footer, and the click listener below is set on the
        // footer container, so a tap anywhere in the footer appends an entry.
        mAdapter.addFooterView(addHeaderView);

        mAdapter.getFooterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Appending is allowed while the list holds 0 to 3 entries, so it never grows past
                // 4 through this footer.
                if(mAdapter.getData().size() == 4){
                    showToast("No_more_than_4_tariff_rates");
                    return;
                }

                // A blank entry has no start or end date, so the save check rejects it until the
                // user fills it in.
                EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean dateBean = new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean();
                mAdapter.addData(dateBean);
                mAdapter.notifyDataSetChanged();
            }
        });

        try {
            mAdapter.setUnit(AppCacheUtils.mEsBmsTimeSetMoneyUnit);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // position is the adapter index of the row whose child button was tapped.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch ( view.getId() ) {
                case R.id.iv_title_delete:
                    //删除

                    CustomDialog customDialog = new CustomDialog(mContext).builder();

                    customDialog.setTitleText(LanguageUtils.getStringFromCache("operation_prompt"))
                            .setMsg1Text(LanguageUtils.getStringFromCache("build_confirm_to_delete"),true)
                            .setPositiveButton(LanguageUtils.getStringFromCache("mine_alert_sure"), (dialog, view1) -> {
                                customDialog.dismiss();
                                // The entry is removed only inside the confirm callback;
                                // cancelling or touching outside leaves the list unchanged.
                                mAdapter.getData().remove(position);
                                mAdapter.notifyDataSetChanged();
                            }).setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (dialog, view12) -> customDialog.dismiss()).setCanceledOnTouchOutside(true).show();

                    break;
                case R.id.iv_title_up:
                    //上移

                    Collections.swap(mAdapter.getData(), position, position - 1);
                    mAdapter.notifyDataSetChanged();
                    break;
                case R.id.iv_title_down:
                    //下移

                    Collections.swap(mAdapter.getData(), position, position + 1);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        });


        // The cached entries are used only when every link of the chain exists and the date list
        // has at least one element.
        if (AppCacheUtils.mEsBmsAndRelayBeans != null
            && AppCacheUtils.mEsBmsAndRelayBeans.bmsData != null
            && AppCacheUtils.mEsBmsAndRelayBeans.bmsData.k2 != null
            && AppCacheUtils.mEsBmsAndRelayBeans.bmsData.k2.date != null
            && AppCacheUtils.mEsBmsAndRelayBeans.bmsData.k2.date.size() > 0
        ) {

            EsBmsAndRelayBean esBmsAndRelayBean;
            if (AppCacheUtils.mIsEsFirst2Detail) {
                // With mIsEsFirst2Detail set, the list is rebuilt from the cached JSON string
                // rather than from the cached object.
                esBmsAndRelayBean = JSON.parseObject(
                        AppCacheUtils.mEsBmsAndRelayBeansStr,
                        EsBmsAndRelayBean.class
                );

            } else {
                // Serialising and parsing again yields a separate object graph, so edits in the
                // adapter do not reach the cache unless the user saves.
                esBmsAndRelayBean = JSON.parseObject(
                        JSON.toJSONString(AppCacheUtils.mEsBmsAndRelayBeans),
                        EsBmsAndRelayBean.class
                );

            }

            mAdapter.addData(esBmsAndRelayBean.bmsData.k2.date);

        } else {

            // Creating each missing link here is what lets the save step assign bmsData.k2.date
            // without a null reference.
            if (AppCacheUtils.mEsBmsAndRelayBeans == null) {
                AppCacheUtils.mEsBmsAndRelayBeans = new EsBmsAndRelayBean();
            }
            if (AppCacheUtils.mEsBmsAndRelayBeans.bmsData == null) {
                AppCacheUtils.mEsBmsAndRelayBeans.bmsData = new EsBmsAndRelayBean.BmsDataBean();
            }
            if (AppCacheUtils.mEsBmsAndRelayBeans.bmsData.k2 == null) {
                AppCacheUtils.mEsBmsAndRelayBeans.bmsData.k2 = new EsBmsAndRelayBean.BmsDataBean.K2Bean();
            }
            // A null or empty date list is replaced by a fresh ArrayList; the default entry below
            // goes only to the adapter, not into this list.
            if (CollectionUtils.isEmpty(AppCacheUtils.mEsBmsAndRelayBeans.bmsData.k2.date)) {
                AppCacheUtils.mEsBmsAndRelayBeans.bmsData.k2.date = new ArrayList<>();
            }

            // The default entry spans "01-01" to "12-31" and holds two week groups, each with one
            // type 3, one type 1 and one type 2 duration.
            EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean dateBean = new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean();
            dateBean.start_date = "01-01";
            dateBean.end_date = "12-31";
            dateBean.time = new ArrayList<>();

            EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean weekdayTimeBean = new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean();
            weekdayTimeBean.week = Arrays.asList(1, 2, 3, 4, 5);
            weekdayTimeBean.duration = new ArrayList<>();

            EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean dtDaPingBean = new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean();
            dtDaPingBean.type = 3;
            dtDaPingBean.start_time = "20:00";
            dtDaPingBean.end_time = "23:00";
            weekdayTimeBean.duration.add(dtDaPingBean);

            EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean dtChongDianBean = new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean();
            dtChongDianBean.type = 1;
            dtChongDianBean.start_time = "00:00";
            dtChongDianBean.end_time = "06:00";
            weekdayTimeBean.duration.add(dtChongDianBean);

            // Type 2 durations are left without times; the save check exempts type 2 from the time
            // requirement.
            EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean dtNormalBean = new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean();
            dtNormalBean.type = 2;
            weekdayTimeBean.duration.add(dtNormalBean);

            dateBean.time.add(weekdayTimeBean);


            EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean weekendTimeBean = new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean();
            weekendTimeBean.week = Arrays.asList(6, 7);
            weekendTimeBean.duration = new ArrayList<>();

            EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean dtDaPingBeanTwo = new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean();
            dtDaPingBeanTwo.type = 3;
            dtDaPingBeanTwo.start_time = "18:00";
            dtDaPingBeanTwo.end_time = "22:30";
            weekendTimeBean.duration.add(dtDaPingBeanTwo);

            EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean dtChongDianBeanTwo = new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean();
            dtChongDianBeanTwo.type = 1;
            dtChongDianBeanTwo.start_time = "01:00";
            dtChongDianBeanTwo.end_time = "06:00";
            weekendTimeBean.duration.add(dtChongDianBeanTwo);

            EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean dtNormalBeanTwo = new EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean();
            dtNormalBeanTwo.type = 2;
            weekendTimeBean.duration.add(dtNormalBeanTwo);

            dateBean.time.add(weekendTimeBean);


            // The default entry is shown directly and would reach the cache only through a save.
            mAdapter.addData(dateBean);

        }

    }

    @OnClick({R.id.bt_save})
    public void onClick(View v) {
        if (v.getId() == R.id.bt_save) {

            // Checks run entry by entry; the first failure shows the same toast and returns, so
            // nothing is written to the cache.
            for (EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean dateBean : mAdapter.getData()) {
                if (StringUtilsDawn.isEmptyOrNull(dateBean.start_date)
                    || StringUtilsDawn.isEmptyOrNull(dateBean.end_date)
                ) {
                    showToast(LanguageUtils.getStringFromCache("build_Please_selec") + " " + LanguageUtils.getStringFromCache("Time_range"), false);
                    return;
                }

                // Each week group needs a non-empty week list and at least two durations.
                for (EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean timeBean : dateBean.time) {
                    if (timeBean.week == null || timeBean.week.size() == 0) {
                        showToast(LanguageUtils.getStringFromCache("build_Please_selec") + " " + LanguageUtils.getStringFromCache("Time_range"), false);
                        return;
                    }

                    // Example: the default group has 3 durations, its type 3 and type 1 entries
                    // both carry times and type 2 is exempt, so it passes; a group with one
                    // duration fails.
                    if (timeBean.duration != null && timeBean.duration.size() >= 2) {
                        for (EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean.TimeBean.DurationBean durationBean : timeBean.duration) {
                            if (durationBean.type.intValue() != 2
                                && (StringUtilsDawn.isEmptyOrNull(durationBean.start_time) || StringUtilsDawn.isEmptyOrNull(durationBean.end_time))
                            ) {
                                showToast(LanguageUtils.getStringFromCache("build_Please_selec") + " " + LanguageUtils.getStringFromCache("Time_range"), false);
                                return;
                            }
                        }

                    } else {
                        showToast(LanguageUtils.getStringFromCache("build_Please_selec") + " " + LanguageUtils.getStringFromCache("Time_range"), false);
                        return;
                    }
                }

            }

            // Clearing the flag makes the next initView copy from the cached object, which now
            // holds this edited list, instead of the JSON string.
            AppCacheUtils.mIsEsFirst2Detail = false;
            // The cache now refers to the adapter's own list object, not a copy.
            AppCacheUtils.mEsBmsAndRelayBeans.bmsData.k2.date = mAdapter.getData();

            finish();
        }
    }

}
