/*
 * Looks up each view of the ToolsFragment layout by id and stores it in the fragment's matching
 * field. Four LinearLayout rows also get a click listener, and every one of them calls the
 * fragment's single onViewClicked with the clicked view. The constructor must run with the
 * inflated root before the fragment reads those fields. unbind() later nulls the same fields and
 * removes the four listeners, using private copies of the rows because the target reference is
 * gone by then.
 */
package com.obnolio.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.obnolio.R;

public class ToolsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(). Once it is null the binding counts as
   * released, which is why a second unbind() throws.
   */
  private ToolsFragment target;

  /**
   * Untyped copies of the four clickable rows, kept only so unbind() can detach their listeners.
   * The typed fields on the target are nulled separately.
   */
  private View alarmListLlView;
  private View helperLlView;
  private View networkLlView;
  private View llRsdView;

  public ToolsFragment_ViewBinding(final ToolsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class, and the message
    // names the quoted field. A layout without refreshLayout therefore fails here rather than with
    // a later null dereference.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    View view;
    // A clickable row is found once as a plain View and then cast, so the same instance serves
    // both the typed field and the copy kept for unbind().
    view = Utils.findRequiredView(source, R.id.alarm_list_ll, "field 'alarmListLl' and method 'onViewClicked'");
    target.alarmListLl = Utils.castView(view, R.id.alarm_list_ll, "field 'alarmListLl'", LinearLayout.class);
    alarmListLlView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // let through, so a quick double tap on the row is handled once. The listener captures target,
    // which is why unbind() must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows share this handler, and the fragment tells them apart by p0.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.helper_ll, "field 'helperLl' and method 'onViewClicked'");
    target.helperLl = Utils.castView(view, R.id.helper_ll, "field 'helperLl'", LinearLayout.class);
    helperLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.network_ll, "field 'networkLl' and method 'onViewClicked'");
    target.networkLl = Utils.castView(view, R.id.network_ll, "field 'networkLl'", LinearLayout.class);
    networkLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", PieChart.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.normalTv = Utils.findRequiredViewAsType(source, R.id.normal_tv, "field 'normalTv'", TextView.class);
    target.outlineTv = Utils.findRequiredViewAsType(source, R.id.outline_tv, "field 'outlineTv'", TextView.class);
    target.alarmTv = Utils.findRequiredViewAsType(source, R.id.alarm_tv, "field 'alarmTv'", TextView.class);
    target.buildingTv = Utils.findRequiredViewAsType(source, R.id.building_tv, "field 'buildingTv'", TextView.class);
    target.capacitorTv = Utils.findRequiredViewAsType(source, R.id.capacitor_tv, "field 'capacitorTv'", TextView.class);
    target.monthKwhTv = Utils.findRequiredViewAsType(source, R.id.month_kwh_tv, "field 'monthKwhTv'", TextView.class);
    target.totalKwhTv = Utils.findRequiredViewAsType(source, R.id.total_kwh_tv, "field 'totalKwhTv'", TextView.class);
    target.totalReductionTv = Utils.findRequiredViewAsType(source, R.id.total_reduction_tv, "field 'totalReductionTv'", TextView.class);
    target.totalPlantTreeTv = Utils.findRequiredViewAsType(source, R.id.total_plant_tree_tv, "field 'totalPlantTreeTv'", TextView.class);
    // Fourth and last clickable row, bound the same way as the first three. Its id must exist in
    // the inflated layout or binding stops with an exception here.
    view = Utils.findRequiredView(source, R.id.ll_rsd, "field 'llRsd' and method 'onViewClicked'");
    target.llRsd = Utils.castView(view, R.id.ll_rsd, "field 'llRsd'", LinearLayout.class);
    llRsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    target.tvOffline = Utils.findRequiredViewAsType(source, R.id.tv_offline, "field 'tvOffline'", TextView.class);
    target.tvAlarm = Utils.findRequiredViewAsType(source, R.id.tv_alarm, "field 'tvAlarm'", TextView.class);
    target.tvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tvBuilding'", TextView.class);
    target.mLlTool2 = Utils.findRequiredViewAsType(source, R.id.ll_tool_2, "field 'mLlTool2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ToolsFragment target = this.target;
    // target is nulled just below, so only the first unbind() gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the bound views be freed even while the fragment object
    // itself is still alive.
    target.mRefreshLayout = null;
    target.tvTitleName = null;
    target.alarmListLl = null;
    target.helperLl = null;
    target.networkLl = null;
    target.chart = null;
    target.dateTv = null;
    target.normalTv = null;
    target.outlineTv = null;
    target.alarmTv = null;
    target.buildingTv = null;
    target.capacitorTv = null;
    target.monthKwhTv = null;
    target.totalKwhTv = null;
    target.totalReductionTv = null;
    target.totalPlantTreeTv = null;
    target.llRsd = null;
    target.tvNormal = null;
    target.tvOffline = null;
    target.tvAlarm = null;
    target.tvBuilding = null;
    target.mLlTool2 = null;

    // Removing the listeners drops the reference from each view to the fragment held by the
    // anonymous listener objects. These four fields are dereferenced without a check, which holds
    // because the constructor set all of them.
    alarmListLlView.setOnClickListener(null);
    alarmListLlView = null;
    helperLlView.setOnClickListener(null);
    helperLlView = null;
    networkLlView.setOnClickListener(null);
    networkLlView = null;
    llRsdView.setOnClickListener(null);
    llRsdView = null;
  }
}
