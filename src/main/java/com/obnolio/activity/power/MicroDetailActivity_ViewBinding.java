/*
 * Attaches MicroDetailActivity's layout views to its fields and routes taps on fourteen views to
 * the activity's single onViewClicked(View) handler. Each clickable view is found, cast when it
 * also fills a field, stored in a private field here, and given a DebouncingOnClickListener; the
 * handler therefore receives the tapped view and must tell the sources apart from it. unbind nulls
 * every activity field, then removes each stored listener. This is why the click views are kept
 * here: two of them, the date arrows, have no activity field at all.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.obnolio.R;

public class MicroDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to reject a second call.
   */
  private MicroDetailActivity target;

  /**
   * Kept only so unbind can detach their listeners; datePreClick and dateNextClick are the sole
   * references to those two views.
   */
  private View detailModelClick;
  private View chartDateClick;
  private View rgMiBnPClick;
  private View rgMiPnUClick;
  private View rgMiPnHzClick;
  private View rgMiTempClick;
  private View rgPortBnPClick;
  private View rgPortPnUClick;
  private View rgPortPnHzClick;
  private View usedPortClick;
  private View rgMiPnUBClick;
  private View rgMiPnUCClick;
  private View datePreClick;
  private View dateNextClick;

  public MicroDetailActivity_ViewBinding(MicroDetailActivity target) {
    // Uses the window's decor view as the root of every lookup, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MicroDetailActivity_ViewBinding(final MicroDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it keeps the uncast View so the same object can be cast into
    // a field and also stored for unbind.
    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // findRequiredView throws when the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_detail_model, "field 'tvDetailModel' and method 'onViewClicked'");
    target.tvDetailModel = Utils.castView(view, R.id.tv_detail_model, "field 'tvDetailModel'", TextView.class);
    detailModelClick = view;
    // The debouncing listener ignores taps that follow the previous one too closely, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in a single
    // step.
    target.rl_detail_model = Utils.findRequiredViewAsType(source, R.id.rl_detail_model, "field 'rl_detail_model'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_chart_date, "field 'tvChartDate' and method 'onViewClicked'");
    target.tvChartDate = Utils.castView(view, R.id.tv_chart_date, "field 'tvChartDate'", TextView.class);
    chartDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These chart option CheckBoxes share the same handler; the widget toggles its checked state
    // before the click listener fires, so onViewClicked sees the new state.
    view = Utils.findRequiredView(source, R.id.rg_mi_bn_p, "field 'mRgMiBnP' and method 'onViewClicked'");
    target.mRgMiBnP = Utils.castView(view, R.id.rg_mi_bn_p, "field 'mRgMiBnP'", CheckBox.class);
    rgMiBnPClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_mi_pn_u, "field 'mRgMiPnU' and method 'onViewClicked'");
    target.mRgMiPnU = Utils.castView(view, R.id.rg_mi_pn_u, "field 'mRgMiPnU'", CheckBox.class);
    rgMiPnUClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_mi_pn_hz, "field 'mRgMiPnHz' and method 'onViewClicked'");
    target.mRgMiPnHz = Utils.castView(view, R.id.rg_mi_pn_hz, "field 'mRgMiPnHz'", CheckBox.class);
    rgMiPnHzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_mi_temp, "field 'mRgMiTemp' and method 'onViewClicked'");
    target.mRgMiTemp = Utils.castView(view, R.id.rg_mi_temp, "field 'mRgMiTemp'", CheckBox.class);
    rgMiTempClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llRgMi, and later llRgPort, are LinearLayouts bound without any listener.
    target.llRgMi = Utils.findRequiredViewAsType(source, R.id.ll_rg_mi, "field 'llRgMi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rg_port_bn_p, "field 'mRgPortBnP' and method 'onViewClicked'");
    target.mRgPortBnP = Utils.castView(view, R.id.rg_port_bn_p, "field 'mRgPortBnP'", CheckBox.class);
    rgPortBnPClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_port_pn_u, "field 'mRgPortPnU' and method 'onViewClicked'");
    target.mRgPortPnU = Utils.castView(view, R.id.rg_port_pn_u, "field 'mRgPortPnU'", CheckBox.class);
    rgPortPnUClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_port_pn_hz, "field 'mRgPortPnHz' and method 'onViewClicked'");
    target.mRgPortPnHz = Utils.castView(view, R.id.rg_port_pn_hz, "field 'mRgPortPnHz'", CheckBox.class);
    rgPortPnHzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llRgPort = Utils.findRequiredViewAsType(source, R.id.ll_rg_port, "field 'llRgPort'", LinearLayout.class);
    // chart1 fills a LineChart field and chart2 a BarChart field; any other view type under these
    // ids makes the cast throw.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mLineChart'", LineChart.class);
    target.chart2 = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'chart2'", BarChart.class);
    target.tvMicroIvverseId = Utils.findRequiredViewAsType(source, R.id.tv_micro_ivverse_id, "field 'tvMicroIvverseId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_used_port, "field 'tvUsedPort' and method 'onViewClicked'");
    target.tvUsedPort = Utils.castView(view, R.id.tv_used_port, "field 'tvUsedPort'", TextView.class);
    usedPortClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llPort = Utils.findRequiredViewAsType(source, R.id.ll_port, "field 'llPort'", LinearLayout.class);
    // linePort is bound as a plain View, so no type cast can fail here.
    target.linePort = Utils.findRequiredView(source, R.id.line_port, "field 'linePort'");
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvBwFilePro = Utils.findRequiredViewAsType(source, R.id.tv_bw_file_pro, "field 'tvBwFilePro'", TextView.class);
    target.tvBelongPower = Utils.findRequiredViewAsType(source, R.id.tv_belong_power, "field 'tvBelongPower'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvLayoutCoordinary = Utils.findRequiredViewAsType(source, R.id.tv_layout_coordinary, "field 'tvLayoutCoordinary'", TextView.class);
    target.llLayoutCoordinary = Utils.findRequiredViewAsType(source, R.id.ll_layout_coordinary, "field 'llLayoutCoordinary'", LinearLayout.class);
    target.tvBelongDtuId = Utils.findRequiredViewAsType(source, R.id.tv_belong_dtu_id, "field 'tvBelongDtuId'", TextView.class);
    target.tvBelongRepeaterId = Utils.findRequiredViewAsType(source, R.id.tv_belong_repeater_id, "field 'tvBelongRepeaterId'", TextView.class);
    target.tvLatestAlarm = Utils.findRequiredViewAsType(source, R.id.tv_latest_alarm, "field 'tvLatestAlarm'", TextView.class);
    // mRgMiPnUB and mRgMiPnUC go through the same find, cast, store and listen steps as the
    // earlier CheckBoxes.
    view = Utils.findRequiredView(source, R.id.rg_mi_pn_u_b, "field 'mRgMiPnUB' and method 'onViewClicked'");
    target.mRgMiPnUB = Utils.castView(view, R.id.rg_mi_pn_u_b, "field 'mRgMiPnUB'", CheckBox.class);
    rgMiPnUBClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_mi_pn_u_c, "field 'mRgMiPnUC' and method 'onViewClicked'");
    target.mRgMiPnUC = Utils.castView(view, R.id.rg_mi_pn_u_c, "field 'mRgMiPnUC'", CheckBox.class);
    rgMiPnUCClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mLlPhase3 and mLlBelongRepeater are LinearLayout rows bound without handlers.
    target.mLlPhase3 = Utils.findRequiredViewAsType(source, R.id.ll_phase_3, "field 'mLlPhase3'", LinearLayout.class);
    target.mLlBelongRepeater = Utils.findRequiredViewAsType(source, R.id.ll_belong_repeater, "field 'mLlBelongRepeater'", LinearLayout.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    // The previous and next date arrows bind only a click handler; no activity field refers to
    // them, so these stored views are the only way unbind reaches them.
    view = Utils.findRequiredView(source, R.id.tv_date_pre, "method 'onViewClicked'");
    datePreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_next, "method 'onViewClicked'");
    dateNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls the activity's fields first, then clears each listener and drops each stored view; after
   * this, the activity's bound fields must not be used.
   */
  @Override
  public void unbind() {
    MicroDetailActivity target = this.target;
    // A second call throws instead of running against null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.tvDetailModel = null;
    target.rl_detail_model = null;
    target.tvChartDate = null;
    target.mRgMiBnP = null;
    target.mRgMiPnU = null;
    target.mRgMiPnHz = null;
    target.mRgMiTemp = null;
    target.llRgMi = null;
    target.mRgPortBnP = null;
    target.mRgPortPnU = null;
    target.mRgPortPnHz = null;
    target.llRgPort = null;
    target.mLineChart = null;
    target.chart2 = null;
    target.tvMicroIvverseId = null;
    target.tvUsedPort = null;
    target.llPort = null;
    target.linePort = null;
    target.tvState = null;
    target.tvBwFilePro = null;
    target.tvBelongPower = null;
    target.tvModel = null;
    target.tvLayoutCoordinary = null;
    target.llLayoutCoordinary = null;
    target.tvBelongDtuId = null;
    target.tvBelongRepeaterId = null;
    target.tvLatestAlarm = null;
    target.mRgMiPnUB = null;
    target.mRgMiPnUC = null;
    target.mLlPhase3 = null;
    target.mLlBelongRepeater = null;
    target.mTvId = null;

    // Removing the listeners stops the anonymous DebouncingOnClickListeners, which capture the
    // activity, from keeping it reachable through these views.
    detailModelClick.setOnClickListener(null);
    detailModelClick = null;
    chartDateClick.setOnClickListener(null);
    chartDateClick = null;
    rgMiBnPClick.setOnClickListener(null);
    rgMiBnPClick = null;
    rgMiPnUClick.setOnClickListener(null);
    rgMiPnUClick = null;
    rgMiPnHzClick.setOnClickListener(null);
    rgMiPnHzClick = null;
    rgMiTempClick.setOnClickListener(null);
    rgMiTempClick = null;
    rgPortBnPClick.setOnClickListener(null);
    rgPortBnPClick = null;
    rgPortPnUClick.setOnClickListener(null);
    rgPortPnUClick = null;
    rgPortPnHzClick.setOnClickListener(null);
    rgPortPnHzClick = null;
    usedPortClick.setOnClickListener(null);
    usedPortClick = null;
    rgMiPnUBClick.setOnClickListener(null);
    rgMiPnUBClick = null;
    rgMiPnUCClick.setOnClickListener(null);
    rgMiPnUCClick = null;
    datePreClick.setOnClickListener(null);
    datePreClick = null;
    dateNextClick.setOnClickListener(null);
    dateNextClick = null;
  }
}
