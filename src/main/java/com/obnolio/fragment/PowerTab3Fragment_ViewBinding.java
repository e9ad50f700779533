/*
 * Wires a PowerTab3Fragment to the views of an inflated layout: a line chart, a bar chart, two pie
 * charts, a refresh layout, four rows of icon, text and container, and the date controls. The
 * constructor finds each required id under source, casts it to the field's type and stores it in
 * the fragment. It keeps its own reference only to the eight views that get a click listener: the
 * four row containers, the chart date text, the date-type text, and the previous and next date
 * views. Each listener passes the tapped view to the fragment's single onViewClicked. unbind runs
 * once to null every field and reference and detach the listeners; calling it again throws.
 */
package com.obnolio.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Binds PowerTab3Fragment's layout views to its fields and routes taps on 8 of them to onViewClicked; unbind() undoes both.
 */
public class PowerTab3Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind checks it first and then sets it to null, so only the first
   * unbind proceeds.
   */
  private PowerTab3Fragment target;

  /**
   * Held only for unbind; the previous and next date views have no fragment field, so these two
   * fields are their only references in the binding.
   */
  private View tvDatePreView;
  private View tvDateNextView;
  private View tvDateTypeView;
  private View tvChartDateView;
  private View electricPowerLlView;
  private View outputPowerLlView;
  private View pGridLlView;
  private View selfUseLlView;

  public PowerTab3Fragment_ViewBinding(final PowerTab3Fragment target, View source) {
    this.target = target;

    View view;
    // The layout ids chart1 and chart2 differ from the field names; a missing id or a wrong view
    // type throws here, before any listener exists.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mLineChart'", LineChart.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'mBarChart'", BarChart.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Of each row only the LinearLayout container takes taps; the icon and text are bound without
    // a listener.
    target.electricPowerIv = Utils.findRequiredViewAsType(source, R.id.electricPower_iv, "field 'electricPowerIv'", ImageView.class);
    target.electricPowerTv = Utils.findRequiredViewAsType(source, R.id.electricPower_tv, "field 'electricPowerTv'", TextView.class);
    // A clickable view is found first as a plain View, so the same object both fills the field
    // after the cast and is kept for its listener.
    view = Utils.findRequiredView(source, R.id.electricPower_ll, "field 'electricPowerLl' and method 'onViewClicked'");
    target.electricPowerLl = Utils.castView(view, R.id.electricPower_ll, "field 'electricPowerLl'", LinearLayout.class);
    electricPowerLlView = view;
    target.outputPowerIv = Utils.findRequiredViewAsType(source, R.id.outputPower_iv, "field 'outputPowerIv'", ImageView.class);
    target.outputPowerTv = Utils.findRequiredViewAsType(source, R.id.outputPower_tv, "field 'outputPowerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.outputPower_ll, "field 'outputPowerLl' and method 'onViewClicked'");
    target.outputPowerLl = Utils.castView(view, R.id.outputPower_ll, "field 'outputPowerLl'", LinearLayout.class);
    outputPowerLlView = view;
    target.selfUseIv = Utils.findRequiredViewAsType(source, R.id.self_use_iv, "field 'selfUseIv'", ImageView.class);
    target.selfUseTv = Utils.findRequiredViewAsType(source, R.id.self_use_tv, "field 'selfUseTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.self_use_ll, "field 'selfUseLl' and method 'onViewClicked'");
    target.selfUseLl = Utils.castView(view, R.id.self_use_ll, "field 'selfUseLl'", LinearLayout.class);
    selfUseLlView = view;
    target.pGridIv = Utils.findRequiredViewAsType(source, R.id.p_grid_iv, "field 'pGridIv'", ImageView.class);
    target.pGridTv = Utils.findRequiredViewAsType(source, R.id.p_grid_tv, "field 'pGridTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.p_grid_ll, "field 'pGridLl' and method 'onViewClicked'");
    target.pGridLl = Utils.castView(view, R.id.p_grid_ll, "field 'pGridLl'", LinearLayout.class);
    pGridLlView = view;
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_chart_date, "field 'tvChartDate' and method 'onViewClicked'");
    target.tvChartDate = Utils.castView(view, R.id.tv_chart_date, "field 'tvChartDate'", TextView.class);
    tvChartDateView = view;
    target.dateLl = Utils.findRequiredViewAsType(source, R.id.date_ll, "field 'dateLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_date_type, "field 'tvDateType' and method 'onViewClicked'");
    target.tvDateType = Utils.castView(view, R.id.tv_date_type, "field 'tvDateType'", TextView.class);
    tvDateTypeView = view;
    // From here to piechartLl every view is bound as a field only, with no listener.
    target.mBottomLlOut = Utils.findRequiredViewAsType(source, R.id.bottom_ll_out, "field 'mBottomLlOut'", LinearLayout.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    target.powerTv = Utils.findRequiredViewAsType(source, R.id.power_tv, "field 'powerTv'", TextView.class);
    target.addElectricityConsumptionTv = Utils.findRequiredViewAsType(source, R.id.add_Electricity_consumption_tv, "field 'addElectricityConsumptionTv'", TextView.class);
    target.selfElectricityTv = Utils.findRequiredViewAsType(source, R.id.self_electricity_tv, "field 'selfElectricityTv'", TextView.class);
    target.spontaneousElectricityTv = Utils.findRequiredViewAsType(source, R.id.spontaneous_electricity_tv, "field 'spontaneousElectricityTv'", TextView.class);
    target.outputTv = Utils.findRequiredViewAsType(source, R.id.output_tv, "field 'outputTv'", TextView.class);
    target.inputTv = Utils.findRequiredViewAsType(source, R.id.input_tv, "field 'inputTv'", TextView.class);
    target.pieChart1 = Utils.findRequiredViewAsType(source, R.id.pie_chart1, "field 'pieChart1'", PieChart.class);
    target.pieChart2 = Utils.findRequiredViewAsType(source, R.id.pie_chart2, "field 'pieChart2'", PieChart.class);
    target.piechartLl = Utils.findRequiredViewAsType(source, R.id.piechart_ll, "field 'piechartLl'", LinearLayout.class);
    // These two are found only to receive listeners; the fragment has no fields for them, so the
    // description names just the method.
    tvDatePreView = Utils.findRequiredView(source, R.id.tv_date_pre, "method 'onViewClicked'");
    tvDateNextView = Utils.findRequiredView(source, R.id.tv_date_next, "method 'onViewClicked'");
    // The listeners are set in a different order from the lookups; the order has no effect, since
    // each one only forwards the view.
    tvDatePreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final constructor parameter rather than this.target, so taps do not depend on
        // that field; unbind stops them by removing the listener itself.
        target.onViewClicked(v);
      }
    });
    tvDateNextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tvDateTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tvChartDateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four row containers share onViewClicked with the date controls, so the fragment must
    // tell them apart by the view passed in.
    electricPowerLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    outputPowerLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    pGridLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    selfUseLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so this.target can be cleared before the fragment's fields are nulled
    // below.
    PowerTab3Fragment target = this.target;
    // Thrown on any call after the first, since the first call cleared the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the fragment from holding any view of the layout after
    // unbind.
    target.mLineChart = null;
    target.mBarChart = null;
    target.mRefreshLayout = null;
    target.electricPowerIv = null;
    target.electricPowerTv = null;
    target.electricPowerLl = null;
    target.outputPowerIv = null;
    target.outputPowerTv = null;
    target.outputPowerLl = null;
    target.selfUseIv = null;
    target.selfUseTv = null;
    target.selfUseLl = null;
    target.pGridIv = null;
    target.pGridTv = null;
    target.pGridLl = null;
    target.bottomLl = null;
    target.tvChartDate = null;
    target.dateLl = null;
    target.tvDateType = null;
    target.mBottomLlOut = null;
    target.tvPower = null;
    target.powerTv = null;
    target.addElectricityConsumptionTv = null;
    target.selfElectricityTv = null;
    target.spontaneousElectricityTv = null;
    target.outputTv = null;
    target.inputTv = null;
    target.pieChart1 = null;
    target.pieChart2 = null;
    target.piechartLl = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the fragment through the anonymous listeners.
    tvDatePreView.setOnClickListener(null);
    tvDatePreView = null;
    tvDateNextView.setOnClickListener(null);
    tvDateNextView = null;
    tvDateTypeView.setOnClickListener(null);
    tvDateTypeView = null;
    tvChartDateView.setOnClickListener(null);
    tvChartDateView = null;
    electricPowerLlView.setOnClickListener(null);
    electricPowerLlView = null;
    outputPowerLlView.setOnClickListener(null);
    outputPowerLlView = null;
    pGridLlView.setOnClickListener(null);
    pGridLlView = null;
    selfUseLlView.setOnClickListener(null);
    selfUseLlView = null;
  }
}
