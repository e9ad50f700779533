/*
 * Gives typed access to the activity_station_info_layout views: a LinearLayout root and nineteen
 * children of six types, namely MyTextViews, LinearLayouts, two MyClearEditTexts, an ImageView, a
 * RelativeLayout and a plain TextView. The inflate overloads create the tree and hand it to bind,
 * which looks up each child by id in alphabetical id order and passes them all to the private
 * constructor. A binding exists only when every lookup succeeded, so its public fields are never
 * null; a single missing id aborts with an exception naming it.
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

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;
import com.obnolio.view.system.MyTextView;

/**
 * Every field is final and set once, so a binding always points at views from the single tree bind
 * was given.
 */
public final class ActivityStationInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several rows are bound as a LinearLayout field alongside a MyTextView field with the same
   * prefix, for example areaLl with areaTv, detailAddressLl with detailAddressTv and timeZoneLl
   * with timeZoneTv. Each is looked up under its own id.
   */
  @NonNull
  public final LinearLayout areaLl;

  @NonNull
  public final MyTextView areaTv;

  @NonNull
  public final MyTextView confirmTv;

  @NonNull
  public final LinearLayout detailAddressLl;

  @NonNull
  public final MyTextView detailAddressTv;

  @NonNull
  public final LinearLayout equipCapacitorLl;

  /**
   * etEquipCapacitor and etStationName are typed as MyClearEditText; bind looks them up under
   * et_equip_capacitor and et_station_name.
   */
  @NonNull
  public final MyClearEditText etEquipCapacitor;

  @NonNull
  public final MyClearEditText etStationName;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final LinearLayout stationTypeLl;

  /**
   * The only RelativeLayout in this binding; its lookup under station_type_tip_rl must keep that
   * type.
   */
  @NonNull
  public final RelativeLayout stationTypeTipRl;

  @NonNull
  public final MyTextView stationTypeTv;

  @NonNull
  public final LinearLayout timeZoneLl;

  @NonNull
  public final MyTextView timeZoneTv;

  /**
   * Bound as plain TextView, unlike the MyTextView fields around it. The type in bind's lookup
   * must stay compatible with the layout's view, or the assignment there throws
   * ClassCastException.
   */
  @NonNull
  public final TextView tvClearImg;

  @NonNull
  public final MyTextView tvImgTip;

  @NonNull
  public final MyTextView tvInstalledCapacityPre;

  @NonNull
  public final MyTextView tvStationNamePre;

  @NonNull
  public final MyTextView tvStationTypePre;

  /**
   * Twenty positional parameters, many sharing a type. A swapped pair of MyTextView or
   * LinearLayout arguments still compiles and binds the wrong view, so the call in bind must
   * follow this order exactly.
   */
  private ActivityStationInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaLl, @NonNull MyTextView areaTv, @NonNull MyTextView confirmTv,
      @NonNull LinearLayout detailAddressLl, @NonNull MyTextView detailAddressTv,
      @NonNull LinearLayout equipCapacitorLl, @NonNull MyClearEditText etEquipCapacitor,
      @NonNull MyClearEditText etStationName, @NonNull ImageView ivLoad,
      @NonNull LinearLayout stationTypeLl, @NonNull RelativeLayout stationTypeTipRl,
      @NonNull MyTextView stationTypeTv, @NonNull LinearLayout timeZoneLl,
      @NonNull MyTextView timeZoneTv, @NonNull TextView tvClearImg, @NonNull MyTextView tvImgTip,
      @NonNull MyTextView tvInstalledCapacityPre, @NonNull MyTextView tvStationNamePre,
      @NonNull MyTextView tvStationTypePre) {
    this.rootView = rootView;
    this.areaLl = areaLl;
    this.areaTv = areaTv;
    this.confirmTv = confirmTv;
    this.detailAddressLl = detailAddressLl;
    this.detailAddressTv = detailAddressTv;
    this.equipCapacitorLl = equipCapacitorLl;
    this.etEquipCapacitor = etEquipCapacitor;
    this.etStationName = etStationName;
    this.ivLoad = ivLoad;
    this.stationTypeLl = stationTypeLl;
    this.stationTypeTipRl = stationTypeTipRl;
    this.stationTypeTv = stationTypeTv;
    this.timeZoneLl = timeZoneLl;
    this.timeZoneTv = timeZoneTv;
    this.tvClearImg = tvClearImg;
    this.tvImgTip = tvImgTip;
    this.tvInstalledCapacityPre = tvInstalledCapacityPre;
    this.tvStationNamePre = tvStationNamePre;
    this.tvStationTypePre = tvStationTypePre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root; attaching, when asked,
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_station_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow alphabetical id order; with both area_tv and time_zone_tv missing, only
      // area_tv, the earlier one, is reported.
      id = R.id.area_ll;
      LinearLayout areaLl = ViewBindings.findChildViewById(rootView, id);
      if (areaLl == null) {
        break missingId;
      }

      id = R.id.area_tv;
      MyTextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      MyTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.detail_address_ll;
      LinearLayout detailAddressLl = ViewBindings.findChildViewById(rootView, id);
      if (detailAddressLl == null) {
        break missingId;
      }

      id = R.id.detail_address_tv;
      MyTextView detailAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (detailAddressTv == null) {
        break missingId;
      }

      id = R.id.equip_capacitor_ll;
      LinearLayout equipCapacitorLl = ViewBindings.findChildViewById(rootView, id);
      if (equipCapacitorLl == null) {
        break missingId;
      }

      id = R.id.et_equip_capacitor;
      MyClearEditText etEquipCapacitor = ViewBindings.findChildViewById(rootView, id);
      if (etEquipCapacitor == null) {
        break missingId;
      }

      id = R.id.et_station_name;
      MyClearEditText etStationName = ViewBindings.findChildViewById(rootView, id);
      if (etStationName == null) {
        break missingId;
      }

      id = R.id.iv_load;
      ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.station_type_ll;
      LinearLayout stationTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (stationTypeLl == null) {
        break missingId;
      }

      id = R.id.station_type_tip_rl;
      RelativeLayout stationTypeTipRl = ViewBindings.findChildViewById(rootView, id);
      if (stationTypeTipRl == null) {
        break missingId;
      }

      id = R.id.station_type_tv;
      MyTextView stationTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (stationTypeTv == null) {
        break missingId;
      }

      id = R.id.time_zone_ll;
      LinearLayout timeZoneLl = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneLl == null) {
        break missingId;
      }

      id = R.id.time_zone_tv;
      MyTextView timeZoneTv = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneTv == null) {
        break missingId;
      }

      id = R.id.tv_clear_img;
      TextView tvClearImg = ViewBindings.findChildViewById(rootView, id);
      if (tvClearImg == null) {
        break missingId;
      }

      id = R.id.tv_img_tip;
      MyTextView tvImgTip = ViewBindings.findChildViewById(rootView, id);
      if (tvImgTip == null) {
        break missingId;
      }

      id = R.id.tv_installed_capacity_pre;
      MyTextView tvInstalledCapacityPre = ViewBindings.findChildViewById(rootView, id);
      if (tvInstalledCapacityPre == null) {
        break missingId;
      }

      id = R.id.tv_station_name_pre;
      MyTextView tvStationNamePre = ViewBindings.findChildViewById(rootView, id);
      if (tvStationNamePre == null) {
        break missingId;
      }

      id = R.id.tv_station_type_pre;
      MyTextView tvStationTypePre = ViewBindings.findChildViewById(rootView, id);
      if (tvStationTypePre == null) {
        break missingId;
      }

      // Reached only once all nineteen children are found. The root is cast to LinearLayout here,
      // and the argument order mirrors the constructor.
      return new ActivityStationInfoLayoutBinding((LinearLayout) rootView, areaLl, areaTv,
          confirmTv, detailAddressLl, detailAddressTv, equipCapacitorLl, etEquipCapacitor,
          etStationName, ivLoad, stationTypeLl, stationTypeTipRl, stationTypeTv, timeZoneLl,
          timeZoneTv, tvClearImg, tvImgTip, tvInstalledCapacityPre, tvStationNamePre,
          tvStationTypePre);
    }
    // getResourceName yields the full resource name, for example one ending in ":id/iv_load" when
    // iv_load is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
