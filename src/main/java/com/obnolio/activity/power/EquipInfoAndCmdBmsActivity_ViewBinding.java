/*
 * Connects EquipInfoAndCmdBmsActivity's layout views to the activity's fields and sends clicks
 * from three of them to its onClick method. The views fall into two groups: display-only views,
 * which are just assigned, and clickable views, which are also kept here so their listeners can be
 * removed in unbind. unbind nulls the activity's fields, then detaches each stored listener.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class EquipInfoAndCmdBmsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses a null value here to reject a repeated
   * call.
   */
  private EquipInfoAndCmdBmsActivity target;

  /**
   * The three views that carry click listeners, kept only so unbind can reach them.
   */
  private View view7f09063f;

  private View view7f09063a;

  private View view7f090606;

  /**
   * Uses the decor view as the search root, so it must run after the layout is set on the window.
   */
  public EquipInfoAndCmdBmsActivity_ViewBinding(EquipInfoAndCmdBmsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EquipInfoAndCmdBmsActivity_ViewBinding(final EquipInfoAndCmdBmsActivity target,
      View source) {
    this.target = target;

    View view;
    // These text views are only looked up and assigned, with no listener. A missing id throws an
    // IllegalStateException that names the quoted field.
    target.mTvVersionHw = Utils.findRequiredViewAsType(source, R.id.tv_version_hw, "field 'mTvVersionHw'", TextView.class);
    target.mTvVersionSw = Utils.findRequiredViewAsType(source, R.id.tv_version_sw, "field 'mTvVersionSw'", TextView.class);
    target.mTvTimeCreat = Utils.findRequiredViewAsType(source, R.id.tv_time_creat, "field 'mTvTimeCreat'", TextView.class);
    target.mTvTimeUpdate = Utils.findRequiredViewAsType(source, R.id.tv_time_update, "field 'mTvTimeUpdate'", TextView.class);
    target.mTvBatteryCapacity = Utils.findRequiredViewAsType(source, R.id.tv_battery_capacity, "field 'mTvBatteryCapacity'", TextView.class);
    target.mTvInvBelong = Utils.findRequiredViewAsType(source, R.id.tv_inv_belong, "field 'mTvInvBelong'", TextView.class);
    // For a clickable view, findRequiredView locates it and castView then checks its type, so
    // either an absent id or a view of another class fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_device_restart, "field 'mTvDeviceRestart' and method 'onClick'");
    target.mTvDeviceRestart = Utils.castView(view, R.id.tv_device_restart, "field 'mTvDeviceRestart'", TextView.class);
    view7f09063f = view;
    // All three listeners call the same onClick, which must branch on the view passed in. The
    // debouncing base class ignores a second click until the main thread has re-enabled clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_emergency_rechargeable, "field 'mTvDeviceEmergencyRechargeable' and method 'onClick'");
    target.mTvDeviceEmergencyRechargeable = Utils.castView(view, R.id.tv_device_emergency_rechargeable, "field 'mTvDeviceEmergencyRechargeable'", TextView.class);
    view7f09063a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bms_balance, "field 'mTvBmsBalance' and method 'onClick'");
    target.mTvBmsBalance = Utils.castView(view, R.id.tv_bms_balance, "field 'mTvBmsBalance'", TextView.class);
    view7f090606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDeviceCmdTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_cmd_title, "field 'mTvDeviceCmdTitle'", TextView.class);
    target.mLlDeviceCmd = Utils.findRequiredViewAsType(source, R.id.ll_device_cmd, "field 'mLlDeviceCmd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EquipInfoAndCmdBmsActivity target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVersionHw = null;
    target.mTvVersionSw = null;
    target.mTvTimeCreat = null;
    target.mTvTimeUpdate = null;
    target.mTvBatteryCapacity = null;
    target.mTvInvBelong = null;
    target.mTvDeviceRestart = null;
    target.mTvDeviceEmergencyRechargeable = null;
    target.mTvBmsBalance = null;
    target.mTvDeviceCmdTitle = null;
    target.mLlDeviceCmd = null;

    // Listeners are removed because each one holds target; otherwise a retained view would keep
    // the finished activity reachable.
    view7f09063f.setOnClickListener(null);
    view7f09063f = null;
    view7f09063a.setOnClickListener(null);
    view7f09063a = null;
    view7f090606.setOnClickListener(null);
    view7f090606 = null;
  }
}
