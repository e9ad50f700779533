/*
 * Binds the station edit screen's six clickable rows to a PowerStationEditActivity. The
 * constructor finds each row by id under the source view, stores five of them in the activity's
 * LinearLayout fields, and sends every click to the activity's one onViewClicked handler. The
 * binder keeps its own reference to each row so unbind can detach the listeners later. unbind can
 * run once; after it, the activity's row fields are null.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class PowerStationEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private PowerStationEditActivity target;

  /**
   * Kept only so unbind can remove the click listener from this row; the same holds for the other
   * five View fields.
   */
  private View ownerInfoView;

  private View stationSettingView;

  private View layoutDesignView;

  private View installMapView;

  private View stationDeviceView;

  private View stationInfoView;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's layout must
   * already be inflated or the required-view lookups throw.
   */
  public PowerStationEditActivity_ViewBinding(PowerStationEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PowerStationEditActivity_ViewBinding(final PowerStationEditActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message that ButterKnife throws if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.owner_info_ll, "field 'mOwnerInfoLl' and method 'onViewClicked'");
    target.mOwnerInfoLl = Utils.castView(view, R.id.owner_info_ll, "field 'mOwnerInfoLl'", LinearLayout.class);
    ownerInfoView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.station_setting_ll, "field 'mStationSettingLl' and method 'onViewClicked'");
    target.mStationSettingLl = Utils.castView(view, R.id.station_setting_ll, "field 'mStationSettingLl'", LinearLayout.class);
    stationSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_design_ll, "field 'mLayoutDesignLl' and method 'onViewClicked'");
    target.mLayoutDesignLl = Utils.castView(view, R.id.layout_design_ll, "field 'mLayoutDesignLl'", LinearLayout.class);
    layoutDesignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.install_map_ll, "field 'mInstallMapLl' and method 'onViewClicked'");
    target.mInstallMapLl = Utils.castView(view, R.id.install_map_ll, "field 'mInstallMapLl'", LinearLayout.class);
    installMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.station_device_ll, "field 'mStationDeviceLl' and method 'onViewClicked'");
    target.mStationDeviceLl = Utils.castView(view, R.id.station_device_ll, "field 'mStationDeviceLl'", LinearLayout.class);
    stationDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // station_info_ll has no activity field; only its click is bound, so unbind has no activity
    // field to null for it.
    view = Utils.findRequiredView(source, R.id.station_info_ll, "method 'onViewClicked'");
    stationInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies and clears target before anything else, so a second call fails fast instead of
    // clearing fields twice.
    PowerStationEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOwnerInfoLl = null;
    target.mStationSettingLl = null;
    target.mLayoutDesignLl = null;
    target.mInstallMapLl = null;
    target.mStationDeviceLl = null;

    // Each listener is removed before the reference is dropped, so the views no longer hold
    // anonymous listeners that capture the activity.
    ownerInfoView.setOnClickListener(null);
    ownerInfoView = null;
    stationSettingView.setOnClickListener(null);
    stationSettingView = null;
    layoutDesignView.setOnClickListener(null);
    layoutDesignView = null;
    installMapView.setOnClickListener(null);
    installMapView = null;
    stationDeviceView.setOnClickListener(null);
    stationDeviceView = null;
    stationInfoView.setOnClickListener(null);
    stationInfoView = null;
  }
}
