/*
 * Connects the meter screen's views to EquipInfoAndCmdMeterEsActivity and releases them again. The
 * constructor looks up seven views by id and stores them in the activity's fields. It then
 * attaches debounced click listeners to two more views, and both forward to the activity's
 * onClick. unbind clears those fields and detaches the listeners, and it may run only once, after
 * the constructor.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class EquipInfoAndCmdMeterEsActivity_ViewBinding implements Unbinder {
  private EquipInfoAndCmdMeterEsActivity target;

  /**
   * The activity has no field for this view, so this is the only reference, and unbind needs it to
   * remove the click listener.
   */
  private View tvDeviceMeterInvertSet;

  private View tvDeviceDelete;

  /**
   * Lookups start from the window's decor view, so the activity's content view must already be
   * set, or every required lookup below fails.
   */
  public EquipInfoAndCmdMeterEsActivity_ViewBinding(EquipInfoAndCmdMeterEsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EquipInfoAndCmdMeterEsActivity_ViewBinding(final EquipInfoAndCmdMeterEsActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the field, when the id is missing
    // or the view has another type, so a layout without one of these ids fails here at bind time.
    target.mTvStationBelong = Utils.findRequiredViewAsType(source, R.id.tv_station_belong, "field 'mTvStationBelong'", TextView.class);
    target.mTvVersionHw = Utils.findRequiredViewAsType(source, R.id.tv_version_hw, "field 'mTvVersionHw'", TextView.class);
    target.mTvVersionSw = Utils.findRequiredViewAsType(source, R.id.tv_version_sw, "field 'mTvVersionSw'", TextView.class);
    target.mTvTimeCreat = Utils.findRequiredViewAsType(source, R.id.tv_time_creat, "field 'mTvTimeCreat'", TextView.class);
    target.mTvTimeUpdate = Utils.findRequiredViewAsType(source, R.id.tv_time_update, "field 'mTvTimeUpdate'", TextView.class);
    target.mTvDeviceCmdTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_cmd_title, "field 'mTvDeviceCmdTitle'", TextView.class);
    target.mLlDeviceCmd = Utils.findRequiredViewAsType(source, R.id.ll_device_cmd, "field 'mLlDeviceCmd'", LinearLayout.class);
    View view;
    // Both clickable views share target.onClick, which receives the clicked view, so the activity
    // has to tell them apart by that argument.
    view = Utils.findRequiredView(source, R.id.tv_device_meter_invert_set, "method 'onClick'");
    tvDeviceMeterInvertSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_delete, "method 'onClick'");
    tvDeviceDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquipInfoAndCmdMeterEsActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStationBelong = null;
    target.mTvVersionHw = null;
    target.mTvVersionSw = null;
    target.mTvTimeCreat = null;
    target.mTvTimeUpdate = null;
    target.mTvDeviceCmdTitle = null;
    target.mLlDeviceCmd = null;

    tvDeviceMeterInvertSet.setOnClickListener(null);
    tvDeviceMeterInvertSet = null;
    tvDeviceDelete.setOnClickListener(null);
    tvDeviceDelete = null;
  }
}
