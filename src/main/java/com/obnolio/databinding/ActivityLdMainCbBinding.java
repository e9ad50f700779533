/*
 * Holds typed references to the views of the activity_ld_main_cb layout so that screen code can
 * reach each one without its own lookups. Callers get an instance from one of the two inflate
 * methods, which inflate the layout and then hand its root to bind, or by calling bind on a root
 * they inflated themselves. bind looks up all thirty-three required ids in a fixed order and calls
 * the private constructor only after each one is found, so every public field of an existing
 * instance is non-null. An absent view makes bind throw instead of returning a partial binding.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.obnolio.R;
import com.obnolio.view.WaveLoadingView;
import com.obnolio.view.system.MyTextView;

public final class ActivityLdMainCbBinding implements ViewBinding {
  /**
   * The layout root that bind received, returned unchanged by getRoot; it is private, so callers
   * reach it only through the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout bottomLlOut;

  /**
   * Line and bar chart views from the MPAndroidChart library, bound by the ids chart1 and chart2
   * in the same way as the platform views.
   */
  @NonNull
  public final LineChart chart1;

  @NonNull
  public final BarChart chart2;

  @NonNull
  public final TextView curKwTv;

  @NonNull
  public final TextView dayKwhTv;

  @NonNull
  public final ImageView ivStationNetStatus;

  @NonNull
  public final ImageView ivTemp1;

  @NonNull
  public final ImageView ivTemp2;

  @NonNull
  public final ImageView ivTemp3;

  @NonNull
  public final ImageView ivTemp4;

  @NonNull
  public final ImageView ivTimeClock;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final RelativeLayout llMonth;

  @NonNull
  public final ImageView outputPowerIv;

  @NonNull
  public final LinearLayout outputPowerLl;

  @NonNull
  public final MyTextView outputPowerTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTipDayCo2;

  @NonNull
  public final RelativeLayout rlTipDayPowerAll;

  @NonNull
  public final RelativeLayout rlTipDayTree;

  @NonNull
  public final RelativeLayout rlTipPowerDay;

  @NonNull
  public final TextView totalKwhTv;

  @NonNull
  public final TextView totalPlantTreeTv;

  @NonNull
  public final TextView totalReductionTv;

  @NonNull
  public final MyTextView tvChartDay;

  @NonNull
  public final MyTextView tvChartMonth;

  @NonNull
  public final TextView tvDateNext;

  @NonNull
  public final TextView tvDatePre;

  @NonNull
  public final TextView tvPowerRadio;

  @NonNull
  public final MyTextView updateTimeTv;

  @NonNull
  public final MyTextView updateTimeTvChart;

  @NonNull
  public final WaveLoadingView waveLoadingView;

  /**
   * Private, so instances come only through bind; it stores each argument with no checks of its
   * own because bind has already rejected every null before calling it.
   */
  private ActivityLdMainCbBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLl,
      @NonNull LinearLayout bottomLlOut, @NonNull LineChart chart1, @NonNull BarChart chart2,
      @NonNull TextView curKwTv, @NonNull TextView dayKwhTv, @NonNull ImageView ivStationNetStatus,
      @NonNull ImageView ivTemp1, @NonNull ImageView ivTemp2, @NonNull ImageView ivTemp3,
      @NonNull ImageView ivTemp4, @NonNull ImageView ivTimeClock, @NonNull LinearLayout llDay,
      @NonNull RelativeLayout llMonth, @NonNull ImageView outputPowerIv,
      @NonNull LinearLayout outputPowerLl, @NonNull MyTextView outputPowerTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTipDayCo2,
      @NonNull RelativeLayout rlTipDayPowerAll, @NonNull RelativeLayout rlTipDayTree,
      @NonNull RelativeLayout rlTipPowerDay, @NonNull TextView totalKwhTv,
      @NonNull TextView totalPlantTreeTv, @NonNull TextView totalReductionTv,
      @NonNull MyTextView tvChartDay, @NonNull MyTextView tvChartMonth,
      @NonNull TextView tvDateNext, @NonNull TextView tvDatePre, @NonNull TextView tvPowerRadio,
      @NonNull MyTextView updateTimeTv, @NonNull MyTextView updateTimeTvChart,
      @NonNull WaveLoadingView waveLoadingView) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.bottomLlOut = bottomLlOut;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.curKwTv = curKwTv;
    this.dayKwhTv = dayKwhTv;
    this.ivStationNetStatus = ivStationNetStatus;
    this.ivTemp1 = ivTemp1;
    this.ivTemp2 = ivTemp2;
    this.ivTemp3 = ivTemp3;
    this.ivTemp4 = ivTemp4;
    this.ivTimeClock = ivTimeClock;
    this.llDay = llDay;
    this.llMonth = llMonth;
    this.outputPowerIv = outputPowerIv;
    this.outputPowerLl = outputPowerLl;
    this.outputPowerTv = outputPowerTv;
    this.refreshLayout = refreshLayout;
    this.rlTipDayCo2 = rlTipDayCo2;
    this.rlTipDayPowerAll = rlTipDayPowerAll;
    this.rlTipDayTree = rlTipDayTree;
    this.rlTipPowerDay = rlTipPowerDay;
    this.totalKwhTv = totalKwhTv;
    this.totalPlantTreeTv = totalPlantTreeTv;
    this.totalReductionTv = totalReductionTv;
    this.tvChartDay = tvChartDay;
    this.tvChartMonth = tvChartMonth;
    this.tvDateNext = tvDateNext;
    this.tvDatePre = tvDatePre;
    this.tvPowerRadio = tvPowerRadio;
    this.updateTimeTv = updateTimeTv;
    this.updateTimeTvChart = updateTimeTvChart;
    this.waveLoadingView = waveLoadingView;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, the type bind casts the
   * root to, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to be resolved
   * against and the returned root is detached; the caller places it, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityLdMainCbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but attaches by hand: giving the inflater the parent lets it build
   * layout params for the root from the XML even when attachToParent is false. With attachToParent
   * true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityLdMainCbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater.inflate returns the parent, not the layout
    // root, when it attaches, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.activity_ld_main_cb, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so if a required view is absent the root is already in parent
      // when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids, whether it came from inflate or was
   * inflated elsewhere, and throws NullPointerException naming the first absent id in the order
   * below.
   */
  @NonNull
  public static ActivityLdMainCbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break keeps the failing one; if chart1 and chart2
    // were both absent, the break at chart1 leaves id as R.id.chart1, chart2 is never looked up,
    // and only chart1 is named.
    missingId: {
      id = R.id.bottom_ll;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view that has the id but another class throws ClassCastException instead of
      // taking the break.
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.bottom_ll_out;
      LinearLayout bottomLlOut = ViewBindings.findChildViewById(rootView, id);
      if (bottomLlOut == null) {
        break missingId;
      }

      id = R.id.chart1;
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart2;
      BarChart chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.cur_kw_tv;
      TextView curKwTv = ViewBindings.findChildViewById(rootView, id);
      if (curKwTv == null) {
        break missingId;
      }

      id = R.id.day_kwh_tv;
      TextView dayKwhTv = ViewBindings.findChildViewById(rootView, id);
      if (dayKwhTv == null) {
        break missingId;
      }

      id = R.id.iv_station_net_status;
      ImageView ivStationNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStationNetStatus == null) {
        break missingId;
      }

      id = R.id.iv_temp_1;
      ImageView ivTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTemp1 == null) {
        break missingId;
      }

      id = R.id.iv_temp_2;
      ImageView ivTemp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTemp2 == null) {
        break missingId;
      }

      id = R.id.iv_temp_3;
      ImageView ivTemp3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTemp3 == null) {
        break missingId;
      }

      id = R.id.iv_temp_4;
      ImageView ivTemp4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTemp4 == null) {
        break missingId;
      }

      id = R.id.iv_time_clock;
      ImageView ivTimeClock = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeClock == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.ll_month;
      RelativeLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.outputPower_iv;
      ImageView outputPowerIv = ViewBindings.findChildViewById(rootView, id);
      if (outputPowerIv == null) {
        break missingId;
      }

      id = R.id.outputPower_ll;
      LinearLayout outputPowerLl = ViewBindings.findChildViewById(rootView, id);
      if (outputPowerLl == null) {
        break missingId;
      }

      id = R.id.outputPower_tv;
      // Bound as MyTextView, so the view with this id must be that class and not a plain TextView,
      // or the assignment's cast fails.
      MyTextView outputPowerTv = ViewBindings.findChildViewById(rootView, id);
      if (outputPowerTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_tip_day_co2;
      RelativeLayout rlTipDayCo2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTipDayCo2 == null) {
        break missingId;
      }

      id = R.id.rl_tip_day_power_all;
      RelativeLayout rlTipDayPowerAll = ViewBindings.findChildViewById(rootView, id);
      if (rlTipDayPowerAll == null) {
        break missingId;
      }

      id = R.id.rl_tip_day_tree;
      RelativeLayout rlTipDayTree = ViewBindings.findChildViewById(rootView, id);
      if (rlTipDayTree == null) {
        break missingId;
      }

      id = R.id.rl_tip_power_day;
      RelativeLayout rlTipPowerDay = ViewBindings.findChildViewById(rootView, id);
      if (rlTipPowerDay == null) {
        break missingId;
      }

      id = R.id.total_kwh_tv;
      TextView totalKwhTv = ViewBindings.findChildViewById(rootView, id);
      if (totalKwhTv == null) {
        break missingId;
      }

      id = R.id.total_plant_tree_tv;
      TextView totalPlantTreeTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPlantTreeTv == null) {
        break missingId;
      }

      id = R.id.total_reduction_tv;
      TextView totalReductionTv = ViewBindings.findChildViewById(rootView, id);
      if (totalReductionTv == null) {
        break missingId;
      }

      id = R.id.tv_chart_day;
      MyTextView tvChartDay = ViewBindings.findChildViewById(rootView, id);
      if (tvChartDay == null) {
        break missingId;
      }

      id = R.id.tv_chart_month;
      MyTextView tvChartMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvChartMonth == null) {
        break missingId;
      }

      id = R.id.tv_date_next;
      TextView tvDateNext = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNext == null) {
        break missingId;
      }

      id = R.id.tv_date_pre;
      TextView tvDatePre = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePre == null) {
        break missingId;
      }

      id = R.id.tv_power_radio;
      TextView tvPowerRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerRadio == null) {
        break missingId;
      }

      id = R.id.update_time_tv;
      MyTextView updateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeTv == null) {
        break missingId;
      }

      id = R.id.update_time_tv_chart;
      MyTextView updateTimeTvChart = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeTvChart == null) {
        break missingId;
      }

      id = R.id.waveLoadingView;
      // Last lookup; once it passes, all thirty-three fields have a non-null value and the block
      // can build the binding.
      WaveLoadingView waveLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (waveLoadingView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children were found, so a root of
      // another type fails with ClassCastException rather than with the missing-view error.
      return new ActivityLdMainCbBinding((LinearLayout) rootView, bottomLl, bottomLlOut, chart1,
          chart2, curKwTv, dayKwhTv, ivStationNetStatus, ivTemp1, ivTemp2, ivTemp3, ivTemp4,
          ivTimeClock, llDay, llMonth, outputPowerIv, outputPowerLl, outputPowerTv, refreshLayout,
          rlTipDayCo2, rlTipDayPowerAll, rlTipDayTree, rlTipPowerDay, totalKwhTv, totalPlantTreeTv,
          totalReductionTv, tvChartDay, tvChartMonth, tvDateNext, tvDatePre, tvPowerRadio,
          updateTimeTv, updateTimeTvChart, waveLoadingView);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name, for example one ending in id/chart2, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name, so a missing tv_date_pre yields text ending
    // in id/tv_date_pre.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
