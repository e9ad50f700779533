/*
 * Holds the views of the item_power_station_old row layout: a LinearLayout root with six
 * ImageViews, four TextViews and one MyTextView. It uses the same IDs as ItemPowerStationBinding
 * plus tv_installed_capacity, and each binding looks only inside the tree it is given. Both
 * inflate overloads end in bind, which checks eleven children in order and throws on the first one
 * missing.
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

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ItemPowerStationOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStation;

  @NonNull
  public final ImageView ivStationCollect;

  @NonNull
  public final ImageView ivStationNetStatus;

  @NonNull
  public final ImageView ivStationStatus;

  @NonNull
  public final TextView tvAddress;

  /**
   * This is the one child that ItemPowerStationBinding does not have. A layout without
   * tv_installed_capacity cannot be bound by this class, even if it has the other ten.
   */
  @NonNull
  public final MyTextView tvInstalledCapacity;

  /**
   * tvModify and tvZw are ImageViews, whatever their prefix.
   */
  @NonNull
  public final ImageView tvModify;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationTime;

  @NonNull
  public final TextView tvTotalKW;

  @NonNull
  public final ImageView tvZw;

  private ItemPowerStationOldBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStation,
      @NonNull ImageView ivStationCollect, @NonNull ImageView ivStationNetStatus,
      @NonNull ImageView ivStationStatus, @NonNull TextView tvAddress,
      @NonNull MyTextView tvInstalledCapacity, @NonNull ImageView tvModify,
      @NonNull TextView tvStationName, @NonNull TextView tvStationTime,
      @NonNull TextView tvTotalKW, @NonNull ImageView tvZw) {
    this.rootView = rootView;
    this.ivStation = ivStation;
    this.ivStationCollect = ivStationCollect;
    this.ivStationNetStatus = ivStationNetStatus;
    this.ivStationStatus = ivStationStatus;
    this.tvAddress = tvAddress;
    this.tvInstalledCapacity = tvInstalledCapacity;
    this.tvModify = tvModify;
    this.tvStationName = tvStationName;
    this.tvStationTime = tvStationTime;
    this.tvTotalKW = tvTotalKW;
    this.tvZw = tvZw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPowerStationOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Root-level layout attributes are discarded here, because there is no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPowerStationOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachment happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_power_station_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPowerStationOldBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a null find leaves the failing ID in id. For
    // example, with iv_station through tv_address present and tv_installed_capacity absent, the
    // sixth lookup breaks and the message names tv_installed_capacity.
    missingId: {
      id = R.id.iv_station;
      ImageView ivStation = ViewBindings.findChildViewById(rootView, id);
      if (ivStation == null) {
        break missingId;
      }

      id = R.id.iv_station_collect;
      ImageView ivStationCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivStationCollect == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_installed_capacity;
      // findChildViewById is generic, so the cast to MyTextView happens on assignment. A plain
      // TextView with this ID fails with ClassCastException instead of the missing-ID error.
      MyTextView tvInstalledCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvInstalledCapacity == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      ImageView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_station_time;
      TextView tvStationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStationTime == null) {
        break missingId;
      }

      id = R.id.tv_total_kW;
      TextView tvTotalKW = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKW == null) {
        break missingId;
      }

      id = R.id.tv_zw;
      ImageView tvZw = ViewBindings.findChildViewById(rootView, id);
      if (tvZw == null) {
        break missingId;
      }

      // The root cast to LinearLayout is checked last, after all eleven children were found.
      return new ItemPowerStationOldBinding((LinearLayout) rootView, ivStation, ivStationCollect,
          ivStationNetStatus, ivStationStatus, tvAddress, tvInstalledCapacity, tvModify,
          tvStationName, tvStationTime, tvTotalKW, tvZw);
    }
    // Only a break reaches here, so id always holds a looked-up ID when it is read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
