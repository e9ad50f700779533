/*
 * Holds the views of one item_power_station row: a LinearLayout root with six ImageViews and four
 * TextViews. The inflate overloads inflate that layout and pass its root to bind. bind resolves
 * all ten children in a fixed order and either builds the binding or throws with the name of the
 * first ID not found. Callers then set text and images directly through the final fields.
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

public final class ItemPowerStationBinding implements ViewBinding {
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
   * tvModify and tvZw are declared as ImageView despite the tv prefix, so only image APIs apply to
   * them.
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

  private ItemPowerStationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStation,
      @NonNull ImageView ivStationCollect, @NonNull ImageView ivStationNetStatus,
      @NonNull ImageView ivStationStatus, @NonNull TextView tvAddress, @NonNull ImageView tvModify,
      @NonNull TextView tvStationName, @NonNull TextView tvStationTime,
      @NonNull TextView tvTotalKW, @NonNull ImageView tvZw) {
    this.rootView = rootView;
    this.ivStation = ivStation;
    this.ivStationCollect = ivStationCollect;
    this.ivStationNetStatus = ivStationNetStatus;
    this.ivStationStatus = ivStationStatus;
    this.tvAddress = tvAddress;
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
  public static ItemPowerStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, root layout attributes in the XML are not turned into layout params; the
    // container that later adds the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPowerStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachToParent is applied by hand below, and true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_power_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPowerStationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id pointing at the failed
    // one. With ten lookups, only the first missing view in this order is reported: a layout
    // lacking both tv_address and tv_zw reports tv_address.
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

      // The constant keeps the mixed-case tv_total_kW spelling of the android:id in the layout, so
      // renaming that ID in XML changes this constant's name.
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

      // A root that is not a LinearLayout throws ClassCastException here, after all ten lookups
      // have already succeeded.
      return new ItemPowerStationBinding((LinearLayout) rootView, ivStation, ivStationCollect,
          ivStationNetStatus, ivStationStatus, tvAddress, tvModify, tvStationName, tvStationTime,
          tvTotalKW, tvZw);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
