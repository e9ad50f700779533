/*
 * Binds the views of a station screen layout to fields of LdMainCbActivity and sends their taps to
 * the activity, then undoes both on request. The constructor looks up each view id in the source
 * view, casts it to its declared type and stores it in the activity. Fifteen views also get a
 * debouncing click listener that forwards to the activity's single onClick, and each of those is
 * kept here in a private field. unbind clears the activity's fields and detaches those listeners,
 * and may run only once per binding.
 */
package com.obnolio.activity.net;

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
import com.obnolio.R;
import com.obnolio.view.WaveLoadingView;

/**
 * One instance serves one activity from construction to its single unbind call; after unbind, the
 * instance holds no reference to the activity or any view.
 */
public class LdMainCbActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind checks it to detect a second call.
   */
  private LdMainCbActivity target;

  /**
   * This and the other View fields below exist only so unbind can remove the click listeners
   * again; the anonymous listeners hold the final target, so they keep the activity reachable
   * until detached.
   */
  private View waveLoadingView;

  private View curKwTv;

  private View ivStationNetStatus;

  private View tvDatePre;

  private View tvChartDay;

  private View tvDateNext;

  private View llDay;

  private View llMonth;

  private View tvChartMonth;

  /**
   * Back and right title views, plus the four tip rows below, get listeners but no activity field,
   * so these fields are their only reference here.
   */
  private View defaultTitleBack;

  private View defaultRightImage;

  private View rlTipPowerDay;

  private View rlTipDayPowerAll;

  private View rlTipDayCo2;

  private View rlTipDayTree;

  /**
   * Searches the window's decor view, so the activity's content view must already be set;
   * otherwise the first lookup fails.
   */
  public LdMainCbActivity_ViewBinding(LdMainCbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: any id absent from source makes the call throw, and later views are
   * then left unbound. The description string names the field and method, so a missing
   * R.id.cur_kw_tv reports field 'mCurKwTv' and method 'onClick'.
   */
  public LdMainCbActivity_ViewBinding(final LdMainCbActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once as a plain View, because the same object needs both a typed
    // activity field and a click listener.
    view = Utils.findRequiredView(source, R.id.waveLoadingView, "field 'mWaveLoadingView' and method 'onClick'");
    // castView fails with the field name in its message if the layout's view is not a
    // WaveLoadingView.
    target.mWaveLoadingView = Utils.castView(view, R.id.waveLoadingView, "field 'mWaveLoadingView'", WaveLoadingView.class);
    waveLoadingView = view;
    // The debouncing listener drops rapid repeat taps and calls doClick, which forwards the tapped
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor makes this same call, so the view v is the only thing
        // that tells onClick which control was tapped.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cur_kw_tv, "field 'mCurKwTv' and method 'onClick'");
    target.mCurKwTv = Utils.castView(view, R.id.cur_kw_tv, "field 'mCurKwTv'", TextView.class);
    curKwTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_station_net_status, "field 'mIvStationNetStatus' and method 'onClick'");
    target.mIvStationNetStatus = Utils.castView(view, R.id.iv_station_net_status, "field 'mIvStationNetStatus'", ImageView.class);
    ivStationNetStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound with findRequiredViewAsType only become activity fields; they get no listener
    // and no private field here.
    target.mUpdateTimeTv = Utils.findRequiredViewAsType(source, R.id.update_time_tv, "field 'mUpdateTimeTv'", TextView.class);
    target.mDayKwhTv = Utils.findRequiredViewAsType(source, R.id.day_kwh_tv, "field 'mDayKwhTv'", TextView.class);
    target.mTotalKwhTv = Utils.findRequiredViewAsType(source, R.id.total_kwh_tv, "field 'mTotalKwhTv'", TextView.class);
    target.mTotalReductionTv = Utils.findRequiredViewAsType(source, R.id.total_reduction_tv, "field 'mTotalReductionTv'", TextView.class);
    target.mTotalPlantTreeTv = Utils.findRequiredViewAsType(source, R.id.total_plant_tree_tv, "field 'mTotalPlantTreeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date_pre, "field 'mTvDatePre' and method 'onClick'");
    target.mTvDatePre = Utils.castView(view, R.id.tv_date_pre, "field 'mTvDatePre'", TextView.class);
    tvDatePre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chart_day, "field 'mTvChartDay' and method 'onClick'");
    target.mTvChartDay = Utils.castView(view, R.id.tv_chart_day, "field 'mTvChartDay'", TextView.class);
    tvChartDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_next, "field 'mTvDateNext' and method 'onClick'");
    target.mTvDateNext = Utils.castView(view, R.id.tv_date_next, "field 'mTvDateNext'", TextView.class);
    tvDateNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_day, "field 'mLlDay' and method 'onClick'");
    target.mLlDay = Utils.castView(view, R.id.ll_day, "field 'mLlDay'", LinearLayout.class);
    llDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month, "field 'mLlMonth' and method 'onClick'");
    target.mLlMonth = Utils.castView(view, R.id.ll_month, "field 'mLlMonth'", RelativeLayout.class);
    llMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout ids chart1 and chart2 are bound to a LineChart and a BarChart, so their types in
    // the layout must match exactly.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mLineChart'", LineChart.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'mBarChart'", BarChart.class);
    view = Utils.findRequiredView(source, R.id.tv_chart_month, "field 'mTvChartMonth' and method 'onClick'");
    target.mTvChartMonth = Utils.castView(view, R.id.tv_chart_month, "field 'mTvChartMonth'", TextView.class);
    tvChartMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.outputPowerIv = Utils.findRequiredViewAsType(source, R.id.outputPower_iv, "field 'outputPowerIv'", ImageView.class);
    target.outputPowerLl = Utils.findRequiredViewAsType(source, R.id.outputPower_ll, "field 'outputPowerLl'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.outputPowerTv = Utils.findRequiredViewAsType(source, R.id.outputPower_tv, "field 'outputPowerTv'", TextView.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.bottomLlOut = Utils.findRequiredViewAsType(source, R.id.bottom_ll_out, "field 'bottomLlOut'", LinearLayout.class);
    target.mTvPowerRadio = Utils.findRequiredViewAsType(source, R.id.tv_power_radio, "field 'mTvPowerRadio'", TextView.class);
    target.mUpdateTimeTvChart = Utils.findRequiredViewAsType(source, R.id.update_time_tv_chart, "field 'mUpdateTimeTvChart'", TextView.class);
    // Views found with only "method 'onClick'" in the description are wired for taps but never
    // assigned to the activity.
    view = Utils.findRequiredView(source, R.id.default_title_back, "method 'onClick'");
    defaultTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.default_right_image, "method 'onClick'");
    defaultRightImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tip_power_day, "method 'onClick'");
    rlTipPowerDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tip_day_power_all, "method 'onClick'");
    rlTipDayPowerAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tip_day_co2, "method 'onClick'");
    rlTipDayCo2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tip_day_tree, "method 'onClick'");
    rlTipDayTree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the references set up by the constructor, first on the activity and then on the
   * listened views.
   */
  @Override
  public void unbind() {
    LdMainCbActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing so this binding holds no activity reference afterward.
    this.target = null;

    // Each of the 24 activity fields set by the constructor is nulled here; a field added to the
    // constructor must be added to this list too.
    target.mWaveLoadingView = null;
    target.mCurKwTv = null;
    target.mIvStationNetStatus = null;
    target.mUpdateTimeTv = null;
    target.mDayKwhTv = null;
    target.mTotalKwhTv = null;
    target.mTotalReductionTv = null;
    target.mTotalPlantTreeTv = null;
    target.mTvDatePre = null;
    target.mTvChartDay = null;
    target.mTvDateNext = null;
    target.mLlDay = null;
    target.mLlMonth = null;
    target.mLineChart = null;
    target.mBarChart = null;
    target.mTvChartMonth = null;
    target.outputPowerIv = null;
    target.outputPowerLl = null;
    target.mRefreshLayout = null;
    target.outputPowerTv = null;
    target.bottomLl = null;
    target.bottomLlOut = null;
    target.mTvPowerRadio = null;
    target.mUpdateTimeTvChart = null;

    // Setting the listener to null removes the anonymous listener and with it its hold on the
    // activity; the private field is then dropped as well.
    waveLoadingView.setOnClickListener(null);
    waveLoadingView = null;
    curKwTv.setOnClickListener(null);
    curKwTv = null;
    ivStationNetStatus.setOnClickListener(null);
    ivStationNetStatus = null;
    tvDatePre.setOnClickListener(null);
    tvDatePre = null;
    tvChartDay.setOnClickListener(null);
    tvChartDay = null;
    tvDateNext.setOnClickListener(null);
    tvDateNext = null;
    llDay.setOnClickListener(null);
    llDay = null;
    llMonth.setOnClickListener(null);
    llMonth = null;
    tvChartMonth.setOnClickListener(null);
    tvChartMonth = null;
    defaultTitleBack.setOnClickListener(null);
    defaultTitleBack = null;
    defaultRightImage.setOnClickListener(null);
    defaultRightImage = null;
    rlTipPowerDay.setOnClickListener(null);
    rlTipPowerDay = null;
    rlTipDayPowerAll.setOnClickListener(null);
    rlTipDayPowerAll = null;
    rlTipDayCo2.setOnClickListener(null);
    rlTipDayCo2 = null;
    // The last of the fifteen listened views; each view given a listener in the constructor needs
    // a matching pair of lines here.
    rlTipDayTree.setOnClickListener(null);
    rlTipDayTree = null;
  }
}
