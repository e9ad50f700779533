/*
 * Connects a fragment's layout to its fields and click handler using ButterKnife's runtime
 * helpers. The constructor looks up each view in the given root by resource id, casts it to the
 * declared widget type and stores it in a field of the target fragment. Nine of those views also
 * get a debounced click listener that forwards to the fragment's single onViewClicked method,
 * which receives the tapped view and must tell the views apart itself. unbind reverses all of
 * this: it nulls every field, detaches the listeners and drops the fragment reference, and it may
 * be called only once per binding.
 */
package com.obnolio.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.obnolio.R;

/**
 * Implements Unbinder so the owning fragment can keep the returned object and call unbind when its
 * view is torn down.
 */
public class PowerEsTab3Fragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses the null value to detect a repeated
     * call.
     */
    private PowerEsTab3Fragment target;

    /**
     * Views that received a click listener, kept so unbind can detach them; four of them (previous
     * date, next date and the two grid rows) are stored in no fragment field, so these are the
     * only handles to them.
     */
    private View dateTypeClick,chartDateClick,outputPowerLlClick,electricPowerLlClick,selfUseLlClick,datePreClick,dateNextClick,pGrid1LlClick,pGrid2LlClick;

    /**
     * source is the root view to search. Every lookup below is required, so a layout missing any
     * of these ids, or using a different widget class, fails here with an exception instead of
     * leaving a null field.
     */
    public PowerEsTab3Fragment_ViewBinding(final PowerEsTab3Fragment target, View source) {
        this.target = target;

        // findRequiredViewAsType combines the lookup and the cast; the quoted description only
        // appears in the error message when the id is absent or the type does not match.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        
        // Reused for each view that needs both a field and a listener, so one instance is cast
        // into the field, remembered for unbind and given a listener.
        View view;
        // Found as a plain View first because the listener and the stored reference need it
        // whatever the field type; the description names both field and method so a failure points
        // at either use.
        view = Utils.findRequiredView(source, R.id.tv_date_type, "field 'tvDateType' and method 'onViewClicked'");
        target.tvDateType = Utils.castView(view, R.id.tv_date_type, "field 'tvDateType'", TextView.class);
        dateTypeClick = view;
        // DebouncingOnClickListener drops a further click that arrives before it re-enables itself
        // on the main thread, so a quick double tap across any of the bound views produces one
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures target, so the view keeps the fragment reachable
                // until unbind removes the listener.
                target.onViewClicked(v);
            }
        });
        
        // Same pattern as the date type view; both date labels share onViewClicked, which can
        // compare the passed view's id to know which was tapped.
        view = Utils.findRequiredView(source, R.id.tv_chart_date, "field 'tvChartDate' and method 'onViewClicked'");
        target.tvChartDate = Utils.castView(view, R.id.tv_chart_date, "field 'tvChartDate'", TextView.class);
        chartDateClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        
        // The views from here to the next listener are bound to fields only; this class routes no
        // taps from them to the fragment.
        target.dateLl = Utils.findRequiredViewAsType(source, R.id.date_ll, "field 'dateLl'", LinearLayout.class);
        // chart1 and chart2 must be a line chart and a bar chart respectively; a layout that swaps
        // these widget classes fails the type check.
        target.mLineChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mLineChart'", LineChart.class);
        target.mBarChart = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'mBarChart'", BarChart.class);
        target.outputPowerIv = Utils.findRequiredViewAsType(source, R.id.outputPower_iv, "field 'outputPowerIv'", ImageView.class);
        target.electricPowerIv = Utils.findRequiredViewAsType(source, R.id.electricPower_iv, "field 'electricPowerIv'", ImageView.class);
        target.pGridIv = Utils.findRequiredViewAsType(source, R.id.p_grid_iv, "field 'pGridIv'", ImageView.class);
        target.pGrid2Iv = Utils.findRequiredViewAsType(source, R.id.p_grid_2_iv, "field 'pGrid2Iv'", ImageView.class);
        target.selfUseIv = Utils.findRequiredViewAsType(source, R.id.self_use_iv, "field 'selfUseIv'", ImageView.class);
        target.outputPowerTv = Utils.findRequiredViewAsType(source, R.id.outputPower_tv, "field 'outputPowerTv'", TextView.class);
        target.electricPowerTv = Utils.findRequiredViewAsType(source, R.id.electricPower_tv, "field 'electricPowerTv'", TextView.class);
        target.pGridTv = Utils.findRequiredViewAsType(source, R.id.p_grid_tv, "field 'pGridTv'", TextView.class);
        target.pGrid2Tv = Utils.findRequiredViewAsType(source, R.id.p_grid_2_tv, "field 'pGrid2Tv'", TextView.class);
        target.selfUseTv = Utils.findRequiredViewAsType(source, R.id.self_use_tv, "field 'selfUseTv'", TextView.class);
        
        // Each clickable row is stored in its field as a LinearLayout and also kept as a plain
        // View for unbind, so the same object is reachable through both references.
        view = Utils.findRequiredView(source, R.id.outputPower_ll, "field 'outputPowerLl' and method 'onViewClicked'");
        target.outputPowerLl = Utils.castView(view, R.id.outputPower_ll, "field 'outputPowerLl'", LinearLayout.class);
        outputPowerLlClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.electricPower_ll, "field 'electricPowerLl' and method 'onViewClicked'");
        target.electricPowerLl = Utils.castView(view, R.id.electricPower_ll, "field 'electricPowerLl'", LinearLayout.class);
        electricPowerLlClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        
        // p_grid_ll is bound without a listener, while the clickable grid rows are p_grid_1_ll and
        // p_grid_2_ll further down, which get no fields.
        target.pGridLl = Utils.findRequiredViewAsType(source, R.id.p_grid_ll, "field 'pGridLl'", LinearLayout.class);
        
        view = Utils.findRequiredView(source, R.id.self_use_ll, "field 'selfUseLl' and method 'onViewClicked'");
        target.selfUseLl = Utils.castView(view, R.id.self_use_ll, "field 'selfUseLl'", LinearLayout.class);
        selfUseLlClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        
        target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
        target.piechartLl = Utils.findRequiredViewAsType(source, R.id.piechart_ll, "field 'piechartLl'", LinearLayout.class);
        target.pieChart1 = Utils.findRequiredViewAsType(source, R.id.pie_chart1, "field 'pieChart1'", PieChart.class);
        target.pieChart2 = Utils.findRequiredViewAsType(source, R.id.pie_chart2, "field 'pieChart2'", PieChart.class);
        target.selfElectricityTv = Utils.findRequiredViewAsType(source, R.id.self_electricity_tv, "field 'selfElectricityTv'", TextView.class);
        target.outputTv = Utils.findRequiredViewAsType(source, R.id.output_tv, "field 'outputTv'", TextView.class);
        target.powerTv = Utils.findRequiredViewAsType(source, R.id.power_tv, "field 'powerTv'", TextView.class);
        target.spontaneousElectricityTv = Utils.findRequiredViewAsType(source, R.id.spontaneous_electricity_tv, "field 'spontaneousElectricityTv'", TextView.class);
        target.inputTv = Utils.findRequiredViewAsType(source, R.id.input_tv, "field 'inputTv'", TextView.class);
        target.addElectricityConsumptionTv = Utils.findRequiredViewAsType(source, R.id.add_Electricity_consumption_tv, "field 'addElectricityConsumptionTv'", TextView.class);
        target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
        target.mBottomLlOut = Utils.findRequiredViewAsType(source, R.id.bottom_ll_out, "field 'mBottomLlOut'", LinearLayout.class);
        // Four detail blocks follow the same shape, two value labels plus a RelativeLayout
        // container per block, named by block and position; all twelve are fields only.
        target.mTv11Value = Utils.findRequiredViewAsType(source, R.id.tv_1_1_value, "field 'mTv11Value'", TextView.class);
        target.mTv12Value = Utils.findRequiredViewAsType(source, R.id.tv_1_2_value, "field 'mTv12Value'", TextView.class);
        target.mRlDetail1 = Utils.findRequiredViewAsType(source, R.id.rl_detail_1, "field 'mRlDetail1'", RelativeLayout.class);
        target.mTv21Value = Utils.findRequiredViewAsType(source, R.id.tv_2_1_value, "field 'mTv21Value'", TextView.class);
        target.mTv22Value = Utils.findRequiredViewAsType(source, R.id.tv_2_2_value, "field 'mTv22Value'", TextView.class);
        target.mRlDetail2 = Utils.findRequiredViewAsType(source, R.id.rl_detail_2, "field 'mRlDetail2'", RelativeLayout.class);
        target.mTv31Value = Utils.findRequiredViewAsType(source, R.id.tv_3_1_value, "field 'mTv31Value'", TextView.class);
        target.mTv32Value = Utils.findRequiredViewAsType(source, R.id.tv_3_2_value, "field 'mTv32Value'", TextView.class);
        target.mRlDetail3 = Utils.findRequiredViewAsType(source, R.id.rl_detail_3, "field 'mRlDetail3'", RelativeLayout.class);
        target.mTv41Value = Utils.findRequiredViewAsType(source, R.id.tv_4_1_value, "field 'mTv41Value'", TextView.class);
        target.mTv42Value = Utils.findRequiredViewAsType(source, R.id.tv_4_2_value, "field 'mTv42Value'", TextView.class);
        target.mRlDetail4 = Utils.findRequiredViewAsType(source, R.id.rl_detail_4, "field 'mRlDetail4'", RelativeLayout.class);
        target.mRlLinechartDesc = Utils.findRequiredViewAsType(source, R.id.rl_linechart_desc, "field 'mRlLinechartDesc'", RelativeLayout.class);
        
        // From here on the views only receive listeners; the description names just the method
        // because no field is assigned, and each view is held solely in its click field.
        view = Utils.findRequiredView(source, R.id.tv_date_pre, "method 'onViewClicked'");
        datePreClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.tv_date_next, "method 'onViewClicked'");
        dateNextClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        
        // The grid rows are clickable but not exposed to the fragment, so onViewClicked sees them
        // only through the passed view.
        view = Utils.findRequiredView(source, R.id.p_grid_1_ll, "method 'onViewClicked'");
        pGrid1LlClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.p_grid_2_ll, "method 'onViewClicked'");
        pGrid2LlClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        
    }

    @Override
    public void unbind() {
        // Copied to a local so the fragment's fields can still be cleared after this.target is
        // reset.
        PowerEsTab3Fragment target = this.target;
        // A second call finds target already null and throws rather than clearing twice or
        // dereferencing the listener fields after they were nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Reset before the clearing below, so the binding no longer refers to the fragment even
        // while the rest runs.
        this.target = null;

        // Nulling every field lets the old views be collected while the fragment itself lives on,
        // and makes any later use of a field fail with a NullPointerException instead of acting on
        // an old view.
        target.mRefreshLayout = null;
        target.tvDateType = null;
        target.tvChartDate = null;
        target.dateLl = null;
        target.mLineChart = null;
        target.mBarChart = null;
        target.outputPowerIv = null;
        target.electricPowerIv = null;
        target.pGridIv = null;
        target.pGrid2Iv = null;
        target.selfUseIv = null;
        target.outputPowerTv = null;
        target.electricPowerTv = null;
        target.pGridTv = null;
        target.pGrid2Tv = null;
        target.selfUseTv = null;
        target.outputPowerLl = null;
        target.electricPowerLl = null;
        target.pGridLl = null;
        target.selfUseLl = null;
        target.bottomLl = null;
        target.piechartLl = null;
        target.pieChart1 = null;
        target.pieChart2 = null;
        target.selfElectricityTv = null;
        target.outputTv = null;
        target.powerTv = null;
        target.spontaneousElectricityTv = null;
        target.inputTv = null;
        target.addElectricityConsumptionTv = null;
        target.tvPower = null;
        target.mBottomLlOut = null;
        target.mTv11Value = null;
        target.mTv12Value = null;
        target.mRlDetail1 = null;
        target.mTv21Value = null;
        target.mTv22Value = null;
        target.mRlDetail2 = null;
        target.mTv31Value = null;
        target.mTv32Value = null;
        target.mRlDetail3 = null;
        target.mTv41Value = null;
        target.mTv42Value = null;
        target.mRlDetail4 = null;
        target.mRlLinechartDesc = null;

        // Removing each listener breaks the view-to-fragment link created by the captured target;
        // these fields cannot be null here because the constructor either set all nine or threw
        // before returning.
        dateTypeClick.setOnClickListener(null);
        dateTypeClick = null;
        chartDateClick.setOnClickListener(null);
        chartDateClick = null;
        outputPowerLlClick.setOnClickListener(null);
        outputPowerLlClick = null;
        electricPowerLlClick.setOnClickListener(null);
        electricPowerLlClick = null;
        selfUseLlClick.setOnClickListener(null);
        selfUseLlClick = null;
        datePreClick.setOnClickListener(null);
        datePreClick = null;
        dateNextClick.setOnClickListener(null);
        dateNextClick = null;
        // Includes the two grid rows, which have no fragment field, so this is the only place
        // their listeners are removed.
        pGrid1LlClick.setOnClickListener(null);
        pGrid1LlClick = null;
        pGrid2LlClick.setOnClickListener(null);
        pGrid2LlClick = null;
    }
}
