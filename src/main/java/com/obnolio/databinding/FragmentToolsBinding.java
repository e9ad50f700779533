/*
 * Collects references to the thirty views of the fragment_tools layout, including a PieChart, four
 * ImageViews and a SmartRefreshLayout, so code using the screen can update them directly. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up each child by ID
 * in the order the fields are declared and feeds them, with the root, to the private constructor.
 * Lookups stop at the first missing view, and bind then throws a NullPointerException naming that
 * ID, so a binding is built only with every field set. The fields are public and final, while the
 * root stays private behind getRoot.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class FragmentToolsBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot. bind casts to LinearLayout, so the layout's
   * top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alarmListLl;

  @NonNull
  public final MyTextView alarmListTv;

  @NonNull
  public final TextView alarmTv;

  @NonNull
  public final TextView buildingTv;

  @NonNull
  public final TextView capacitorTv;

  /**
   * The PieChart class from the MPAndroidChart library; entries and styling go through that
   * library's API, not through this binding.
   */
  @NonNull
  public final PieChart chart;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout helperLl;

  @NonNull
  public final MyTextView helperTv;

  /**
   * The four temp image views are separate fields, so code that treats them as a set has to name
   * all four, as bind does for their lookups.
   */
  @NonNull
  public final ImageView ivTemp1;

  @NonNull
  public final ImageView ivTemp2;

  @NonNull
  public final ImageView ivTemp3;

  @NonNull
  public final ImageView ivTemp4;

  @NonNull
  public final LinearLayout llRsd;

  @NonNull
  public final LinearLayout llTool2;

  @NonNull
  public final TextView monthKwhTv;

  @NonNull
  public final LinearLayout networkLl;

  @NonNull
  public final MyTextView networkTv;

  @NonNull
  public final TextView normalTv;

  @NonNull
  public final TextView outlineTv;

  /**
   * The ID refreshLayout is also used by fragment_srl_empty, but each binding looks it up only
   * inside its own tree, so the two never share a view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView totalKwhTv;

  @NonNull
  public final TextView totalPlantTreeTv;

  @NonNull
  public final TextView totalReductionTv;

  @NonNull
  public final MyTextView tvAlarm;

  @NonNull
  public final MyTextView tvBuilding;

  @NonNull
  public final MyTextView tvInstalledCapacity;

  @NonNull
  public final MyTextView tvNormal;

  @NonNull
  public final MyTextView tvOffline;

  @NonNull
  public final MyTextView tvRsd;

  /**
   * Called only from bind after all thirty lookups succeeded. The parameter order must match the
   * argument order in bind exactly. Most parameters share the TextView or MyTextView type, so a
   * swap there would still compile and would silently bind the wrong views.
   */
  private FragmentToolsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alarmListLl,
      @NonNull MyTextView alarmListTv, @NonNull TextView alarmTv, @NonNull TextView buildingTv,
      @NonNull TextView capacitorTv, @NonNull PieChart chart, @NonNull TextView dateTv,
      @NonNull LinearLayout helperLl, @NonNull MyTextView helperTv, @NonNull ImageView ivTemp1,
      @NonNull ImageView ivTemp2, @NonNull ImageView ivTemp3, @NonNull ImageView ivTemp4,
      @NonNull LinearLayout llRsd, @NonNull LinearLayout llTool2, @NonNull TextView monthKwhTv,
      @NonNull LinearLayout networkLl, @NonNull MyTextView networkTv, @NonNull TextView normalTv,
      @NonNull TextView outlineTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView totalKwhTv, @NonNull TextView totalPlantTreeTv,
      @NonNull TextView totalReductionTv, @NonNull MyTextView tvAlarm,
      @NonNull MyTextView tvBuilding, @NonNull MyTextView tvInstalledCapacity,
      @NonNull MyTextView tvNormal, @NonNull MyTextView tvOffline, @NonNull MyTextView tvRsd) {
    this.rootView = rootView;
    this.alarmListLl = alarmListLl;
    this.alarmListTv = alarmListTv;
    this.alarmTv = alarmTv;
    this.buildingTv = buildingTv;
    this.capacitorTv = capacitorTv;
    this.chart = chart;
    this.dateTv = dateTv;
    this.helperLl = helperLl;
    this.helperTv = helperTv;
    this.ivTemp1 = ivTemp1;
    this.ivTemp2 = ivTemp2;
    this.ivTemp3 = ivTemp3;
    this.ivTemp4 = ivTemp4;
    this.llRsd = llRsd;
    this.llTool2 = llTool2;
    this.monthKwhTv = monthKwhTv;
    this.networkLl = networkLl;
    this.networkTv = networkTv;
    this.normalTv = normalTv;
    this.outlineTv = outlineTv;
    this.refreshLayout = refreshLayout;
    this.totalKwhTv = totalKwhTv;
    this.totalPlantTreeTv = totalPlantTreeTv;
    this.totalReductionTv = totalReductionTv;
    this.tvAlarm = tvAlarm;
    this.tvBuilding = tvBuilding;
    this.tvInstalledCapacity = tvInstalledCapacity;
    this.tvNormal = tvNormal;
    this.tvOffline = tvOffline;
    this.tvRsd = tvRsd;
  }

  /**
   * Returns the same root instance on every call, the view whose descendants all the fields point
   * to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root keeps whatever layout params the layout itself gives, and
   * the caller must add it to a container.
   */
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only if attachToParent is false; otherwise the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because attaching would make it return parent instead
    // of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    // Attaching happens before bind, so the views are already in parent when their lookups run;
    // the lookup result does not depend on that.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is followed by a null check that leaves the labeled block. The return inside the
   * block is reached only when all thirty views exist.
   */
  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // Kept outside the block so it survives a break and still holds the ID of the failed lookup.
    int id;
    missingId: {
      id = R.id.alarm_list_ll;
      LinearLayout alarmListLl = ViewBindings.findChildViewById(rootView, id);
      if (alarmListLl == null) {
        break missingId;
      }

      id = R.id.alarm_list_tv;
      MyTextView alarmListTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmListTv == null) {
        break missingId;
      }

      id = R.id.alarm_tv;
      TextView alarmTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmTv == null) {
        break missingId;
      }

      id = R.id.building_tv;
      TextView buildingTv = ViewBindings.findChildViewById(rootView, id);
      if (buildingTv == null) {
        break missingId;
      }

      id = R.id.capacitor_tv;
      TextView capacitorTv = ViewBindings.findChildViewById(rootView, id);
      if (capacitorTv == null) {
        break missingId;
      }

      // Example: if the first five views exist but chart does not, the break leaves id at
      // R.id.chart. The exception names that ID, and date_tv, tv_rsd and every other later ID are
      // never looked up.
      id = R.id.chart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.helper_ll;
      LinearLayout helperLl = ViewBindings.findChildViewById(rootView, id);
      if (helperLl == null) {
        break missingId;
      }

      id = R.id.helper_tv;
      MyTextView helperTv = ViewBindings.findChildViewById(rootView, id);
      if (helperTv == null) {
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

      id = R.id.ll_rsd;
      LinearLayout llRsd = ViewBindings.findChildViewById(rootView, id);
      if (llRsd == null) {
        break missingId;
      }

      id = R.id.ll_tool_2;
      LinearLayout llTool2 = ViewBindings.findChildViewById(rootView, id);
      if (llTool2 == null) {
        break missingId;
      }

      id = R.id.month_kwh_tv;
      TextView monthKwhTv = ViewBindings.findChildViewById(rootView, id);
      if (monthKwhTv == null) {
        break missingId;
      }

      id = R.id.network_ll;
      LinearLayout networkLl = ViewBindings.findChildViewById(rootView, id);
      if (networkLl == null) {
        break missingId;
      }

      id = R.id.network_tv;
      MyTextView networkTv = ViewBindings.findChildViewById(rootView, id);
      if (networkTv == null) {
        break missingId;
      }

      id = R.id.normal_tv;
      TextView normalTv = ViewBindings.findChildViewById(rootView, id);
      if (normalTv == null) {
        break missingId;
      }

      id = R.id.outline_tv;
      TextView outlineTv = ViewBindings.findChildViewById(rootView, id);
      if (outlineTv == null) {
        break missingId;
      }

      // The lookup matches on ID only. If the view found here is not a SmartRefreshLayout, the
      // assignment throws ClassCastException instead of reaching the null check.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.tv_alarm;
      MyTextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_building;
      MyTextView tvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tv_installed_capacity;
      MyTextView tvInstalledCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvInstalledCapacity == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      MyTextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      MyTextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_rsd;
      MyTextView tvRsd = ViewBindings.findChildViewById(rootView, id);
      if (tvRsd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after every child lookup
      // succeeded.
      return new FragmentToolsBinding((LinearLayout) rootView, alarmListLl, alarmListTv, alarmTv,
          buildingTv, capacitorTv, chart, dateTv, helperLl, helperTv, ivTemp1, ivTemp2, ivTemp3,
          ivTemp4, llRsd, llTool2, monthKwhTv, networkLl, networkTv, normalTv, outlineTv,
          refreshLayout, totalKwhTv, totalPlantTreeTv, totalReductionTv, tvAlarm, tvBuilding,
          tvInstalledCapacity, tvNormal, tvOffline, tvRsd);
    }
    // Turns the numeric ID into its resource name so the message points at a layout entry rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here rather than returning null, so callers never receive a
    // binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
