/*
 * Holds typed references to the views of the fragment_power_tab1 layout so callers can reach them
 * without doing their own lookups. A caller either inflates the layout with one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up fourteen child views by id in a fixed order and builds the object only when every one
 * is found, so each public field of a returned instance is non-null. The root itself must be a
 * LinearLayout, because bind casts it to that type.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;
import com.obnolio.view.system.MyTextView;
import com.zhy.android.percent.support.PercentRelativeLayout;

public final class FragmentPowerTab1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final ImageView ivCloseTip;

  @NonNull
  public final ImageView ivStationNetStatus;

  @NonNull
  public final ImageView ivStationStatus;

  @NonNull
  public final ImageView ivTimeClock;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView monthKwhTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final PercentRelativeLayout rlPartUp;

  @NonNull
  public final TextView tdKwhTv;

  @NonNull
  public final TextView totalKwhTv;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final MyTextView tvTvTodaysGeneration;

  @NonNull
  public final MyTextView updateTimeTv;

  /**
   * Private, with bind as its only caller, so an instance exists only after all fourteen lookups
   * have succeeded. Every field is final, so a binding keeps pointing at the same views for its
   * whole life.
   */
  private FragmentPowerTab1Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerView, @NonNull ImageView ivCloseTip,
      @NonNull ImageView ivStationNetStatus, @NonNull ImageView ivStationStatus,
      @NonNull ImageView ivTimeClock, @NonNull LinearLayout llTip, @NonNull TextView monthKwhTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull PercentRelativeLayout rlPartUp,
      @NonNull TextView tdKwhTv, @NonNull TextView totalKwhTv, @NonNull TextView tvTip,
      @NonNull MyTextView tvTvTodaysGeneration, @NonNull MyTextView updateTimeTv) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.ivCloseTip = ivCloseTip;
    this.ivStationNetStatus = ivStationNetStatus;
    this.ivStationStatus = ivStationStatus;
    this.ivTimeClock = ivTimeClock;
    this.llTip = llTip;
    this.monthKwhTv = monthKwhTv;
    this.refreshLayout = refreshLayout;
    this.rlPartUp = rlPartUp;
    this.tdKwhTv = tdKwhTv;
    this.totalKwhTv = totalKwhTv;
    this.tvTip = tvTip;
    this.tvTvTodaysGeneration = tvTvTodaysGeneration;
    this.updateTimeTv = updateTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerTab1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes are ignored. The root is left detached, and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater give the root
    // layout params fitting that parent. Attaching is done separately below, so bind receives the
    // layout's own root rather than the parent it would otherwise return.
    View root = inflater.inflate(R.layout.fragment_power_tab1, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerTab1Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it still names the view
    // that was missing.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call. Lookups run
    // in the order below, and the first missing view ends the search, so only one id is reported
    // even when several are absent.
    missingId: {
      id = R.id.container_view;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // The result is assigned to a typed local, so a view of another class under this id fails
      // with ClassCastException rather than taking the null path.
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.iv_close_tip;
      ImageView ivCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTip == null) {
        break missingId;
      }

      id = R.id.iv_station_net_status;
      ImageView ivStationNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStationNetStatus == null) {
        break missingId;
      }

      id = R.id.iv_station_status;
      ImageView ivStationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStationStatus == null) {
        break missingId;
      }

      id = R.id.iv_time_clock;
      ImageView ivTimeClock = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeClock == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.month_kwh_tv;
      TextView monthKwhTv = ViewBindings.findChildViewById(rootView, id);
      if (monthKwhTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_part_up;
      PercentRelativeLayout rlPartUp = ViewBindings.findChildViewById(rootView, id);
      if (rlPartUp == null) {
        break missingId;
      }

      id = R.id.td_kwh_tv;
      TextView tdKwhTv = ViewBindings.findChildViewById(rootView, id);
      if (tdKwhTv == null) {
        break missingId;
      }

      id = R.id.total_kwh_tv;
      TextView totalKwhTv = ViewBindings.findChildViewById(rootView, id);
      if (totalKwhTv == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tv_todays_generation;
      MyTextView tvTvTodaysGeneration = ViewBindings.findChildViewById(rootView, id);
      if (tvTvTodaysGeneration == null) {
        break missingId;
      }

      id = R.id.update_time_tv;
      MyTextView updateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The cast requires the root passed
      // in to be a LinearLayout.
      return new FragmentPowerTab1Binding((LinearLayout) rootView, containerView, ivCloseTip,
          ivStationNetStatus, ivStationStatus, ivTimeClock, llTip, monthKwhTv, refreshLayout,
          rlPartUp, tdKwhTv, totalKwhTv, tvTip, tvTvTodaysGeneration, updateTimeTv);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // missing tv_tip gives a name ending in id/tv_tip, which is then reported in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
