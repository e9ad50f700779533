/*
 * Connects StationInfoActivity's fourteen view fields and its onViewClicked handler to the views
 * of its layout. The constructor finds each view by id, assigns the fields with a type check, and
 * attaches a debouncing click listener to ten views. Each listener forwards to onViewClicked,
 * which then tells them apart by view id. Four of the clickable views are not stored in the
 * activity; they, like the other clickable views, are kept here only so unbind can detach their
 * listeners. unbind clears every field and listener and can run once.
 */
package com.obnolio.activity.owner;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;

public class StationInfoActivity_ViewBinding implements Unbinder {
  private StationInfoActivity target;

  /**
   * Each View field below holds a clickable view so unbind can remove its listener.
   */
  private View ivLoadView;

  private View tvClearImgView;

  private View confirmTvView;

  private View tvStationTypePreView;

  private View stationTypeTipRlView;

  private View stationTypeLlView;

  private View defaultRightImageView;

  private View timeZoneLlView;

  private View detailAddressLlView;

  private View areaLlView;

  public StationInfoActivity_ViewBinding(StationInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public StationInfoActivity_ViewBinding(final StationInfoActivity target, View source) {
    this.target = target;

    View view;
    // The station name and capacity inputs are MyClearEditText; the lookup fails with the field
    // name in its message if the layout holds another type.
    target.etStationName = Utils.findRequiredViewAsType(source, R.id.et_station_name, "field 'etStationName'", MyClearEditText.class);
    target.stationTypeTv = Utils.findRequiredViewAsType(source, R.id.station_type_tv, "field 'stationTypeTv'", TextView.class);
    target.etEquipCapacitor = Utils.findRequiredViewAsType(source, R.id.et_equip_capacitor, "field 'etEquipCapacitor'", MyClearEditText.class);
    target.timeZoneTv = Utils.findRequiredViewAsType(source, R.id.time_zone_tv, "field 'timeZoneTv'", TextView.class);
    target.detailAddressTv = Utils.findRequiredViewAsType(source, R.id.detail_address_tv, "field 'detailAddressTv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    // These views serve as both a field and a click source, so one lookup feeds both the cast
    // field and the stored listener view.
    view = Utils.findRequiredView(source, R.id.iv_load, "field 'ivLoad' and method 'onViewClicked'");
    target.ivLoad = Utils.castView(view, R.id.iv_load, "field 'ivLoad'", ImageView.class);
    ivLoadView = view;
    // The debouncing listener ignores a repeated click made before the previous one is handled, so
    // a fast double tap does not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_img, "field 'tvClearImg' and method 'onViewClicked'");
    target.tvClearImg = Utils.castView(view, R.id.tv_clear_img, "field 'tvClearImg'", TextView.class);
    tvClearImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Label views are only looked up and assigned; they get no click listener.
    target.tvStationNamePre = Utils.findRequiredViewAsType(source, R.id.tv_station_name_pre, "field 'tvStationNamePre'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_station_type_pre, "field 'tvStationTypePre' and method 'onViewClicked'");
    target.tvStationTypePre = Utils.castView(view, R.id.tv_station_type_pre, "field 'tvStationTypePre'", TextView.class);
    tvStationTypePreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInstalledCapacityPre = Utils.findRequiredViewAsType(source, R.id.tv_installed_capacity_pre, "field 'tvInstalledCapacityPre'", TextView.class);
    // The station-type tip container is bound as a RelativeLayout and also forwards clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.station_type_tip_rl, "field 'stationTypeTipRl' and method 'onViewClicked'");
    target.stationTypeTipRl = Utils.castView(view, R.id.station_type_tip_rl, "field 'stationTypeTipRl'", RelativeLayout.class);
    stationTypeTipRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.station_type_ll, "field 'stationTypeLl' and method 'onViewClicked'");
    target.stationTypeLl = Utils.castView(view, R.id.station_type_ll, "field 'stationTypeLl'", LinearLayout.class);
    stationTypeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title right image and the time-zone, detail-address and area rows are only click
    // sources; the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.default_right_image, "method 'onViewClicked'");
    defaultRightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_zone_ll, "method 'onViewClicked'");
    timeZoneLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_address_ll, "method 'onViewClicked'");
    detailAddressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_ll, "method 'onViewClicked'");
    areaLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StationInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    // Nulling the activity's fields drops its references to the layout views.
    target.etStationName = null;
    target.stationTypeTv = null;
    target.etEquipCapacitor = null;
    target.timeZoneTv = null;
    target.detailAddressTv = null;
    target.areaTv = null;
    target.ivLoad = null;
    target.tvClearImg = null;
    target.confirmTv = null;
    target.tvStationNamePre = null;
    target.tvStationTypePre = null;
    target.tvInstalledCapacityPre = null;
    target.stationTypeTipRl = null;
    target.stationTypeLl = null;

    // Removing each listener releases its reference to the activity; the stored views are then
    // dropped too.
    ivLoadView.setOnClickListener(null);
    ivLoadView = null;
    tvClearImgView.setOnClickListener(null);
    tvClearImgView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    tvStationTypePreView.setOnClickListener(null);
    tvStationTypePreView = null;
    stationTypeTipRlView.setOnClickListener(null);
    stationTypeTipRlView = null;
    stationTypeLlView.setOnClickListener(null);
    stationTypeLlView = null;
    defaultRightImageView.setOnClickListener(null);
    defaultRightImageView = null;
    timeZoneLlView.setOnClickListener(null);
    timeZoneLlView = null;
    detailAddressLlView.setOnClickListener(null);
    detailAddressLlView = null;
    areaLlView.setOnClickListener(null);
    areaLlView = null;
  }
}
