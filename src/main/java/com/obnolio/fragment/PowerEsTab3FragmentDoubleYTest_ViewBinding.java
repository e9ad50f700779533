/*
 * Connects a PowerEsTab3FragmentDoubleYTest instance to the views of an inflated layout, and later
 * disconnects it. The constructor looks up each view by resource id under the given root and
 * checks its type. It stores the view in a field of the fragment, and for nine clickable views it
 * installs a listener that forwards to the fragment's single onViewClicked method. Those nine
 * views are also kept in fields here so that unbind can remove their listeners. The constructor
 * runs once the layout exists, and unbind may be called at most once afterward, after which every
 * view field the constructor set on the fragment is null.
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
 * Implements Unbinder so the owner can hold this object and call unbind when its views go away,
 * without knowing the field list.
 */
public class PowerEsTab3FragmentDoubleYTest_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value here to detect a second call.
   */
  private PowerEsTab3FragmentDoubleYTest target;

  /**
   * Views that got a click listener in the constructor. They are kept so unbind can remove each
   * listener, because the anonymous listeners capture the fragment and would otherwise keep it
   * reachable from the view tree.
   */
  private View tvDateTypeView;
  private View tvChartDateView;
  private View outputPowerLlView;
  private View electricPowerLlView;
  private View selfUseLlView;
  private View tvDatePreView;
  private View tvDateNextView;
  private View pGrid1LlView;
  private View pGrid2LlView;

  /**
   * Any missing id or wrong view type throws from the lookup helpers and stops the constructor at
   * that point, so fields bound later in the sequence stay unset on the fragment.
   */
  public PowerEsTab3FragmentDoubleYTest_ViewBinding(final PowerEsTab3FragmentDoubleYTest target,
      View source) {
    this.target = target;

    // Scratch holder reused for each view that needs both a field and a listener, so the untyped
    // view can be remembered and given a listener separately from the typed cast.
    View view;
    // findRequiredViewAsType combines the lookup and the cast; the quoted text only feeds the
    // error message that names the field that failed.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Each clickable view with a field goes through four steps: it is fetched untyped, cast into
    // the fragment field, remembered in this binding, and then given a listener. The same four
    // steps repeat for each clickable field below.
    view = Utils.findRequiredView(source, R.id.tv_date_type, "field 'tvDateType' and method 'onViewClicked'");
    target.tvDateType = Utils.castView(view, R.id.tv_date_type, "field 'tvDateType'", TextView.class);
    tvDateTypeView = view;
    // The listener calls back through the captured constructor parameter rather than this.target.
    // It therefore still reaches the fragment after unbind clears this.target, until the listener
    // itself is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view itself, so that argument is the only thing
        // telling the nine sources apart inside onViewClicked.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chart_date, "field 'tvChartDate' and method 'onViewClicked'");
    target.tvChartDate = Utils.castView(view, R.id.tv_chart_date, "field 'tvChartDate'", TextView.class);
    tvChartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here to selfUseTv are only stored, with no listener, so unbind just nulls
    // them.
    target.dateLl = Utils.findRequiredViewAsType(source, R.id.date_ll, "field 'dateLl'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.outputPower_ll, "field 'outputPowerLl' and method 'onViewClicked'");
    target.outputPowerLl = Utils.castView(view, R.id.outputPower_ll, "field 'outputPowerLl'", LinearLayout.class);
    outputPowerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.electricPower_ll, "field 'electricPowerLl' and method 'onViewClicked'");
    target.electricPowerLl = Utils.castView(view, R.id.electricPower_ll, "field 'electricPowerLl'", LinearLayout.class);
    electricPowerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // p_grid_ll is bound as a field without a listener, while the separate ids p_grid_1_ll and
    // p_grid_2_ll further down get listeners without fields.
    target.pGridLl = Utils.findRequiredViewAsType(source, R.id.p_grid_ll, "field 'pGridLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.self_use_ll, "field 'selfUseLl' and method 'onViewClicked'");
    target.selfUseLl = Utils.castView(view, R.id.self_use_ll, "field 'selfUseLl'", LinearLayout.class);
    selfUseLlView = view;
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
    // The last four clickable views have no field on the fragment. The quoted message therefore
    // mentions only the method, and this binding's own field is the only reference kept to each
    // view.
    view = Utils.findRequiredView(source, R.id.tv_date_pre, "method 'onViewClicked'");
    tvDatePreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_next, "method 'onViewClicked'");
    tvDateNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.p_grid_1_ll, "method 'onViewClicked'");
    pGrid1LlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.p_grid_2_ll, "method 'onViewClicked'");
    pGrid2LlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PowerEsTab3FragmentDoubleYTest target = this.target;
    // A second call finds target already null and throws, instead of silently doing nothing or
    // dereferencing the cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field pass so the binding no longer refers to the fragment once unbind
    // returns.
    this.target = null;

    // Nulling these lets the fragment's old views be collected while the fragment object itself
    // stays alive.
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

    // Setting each listener to null drops the anonymous object that captured the fragment. The
    // field is then cleared so this binding holds no view either; the order matters, since
    // clearing the field first would lose the only handle for removing that listener.
    tvDateTypeView.setOnClickListener(null);
    tvDateTypeView = null;
    tvChartDateView.setOnClickListener(null);
    tvChartDateView = null;
    outputPowerLlView.setOnClickListener(null);
    outputPowerLlView = null;
    electricPowerLlView.setOnClickListener(null);
    electricPowerLlView = null;
    selfUseLlView.setOnClickListener(null);
    selfUseLlView = null;
    tvDatePreView.setOnClickListener(null);
    tvDatePreView = null;
    tvDateNextView.setOnClickListener(null);
    tvDateNextView = null;
    pGrid1LlView.setOnClickListener(null);
    pGrid1LlView = null;
    pGrid2LlView.setOnClickListener(null);
    pGrid2LlView = null;
  }
}
