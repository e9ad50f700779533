/*
 * Binds the meter equipment screen into EquipInfoAndCmdMeterActivity and routes three taps, on the
 * meter-invert setting, delete and the alarm row, to its onClick. Views are looked up under one
 * root and written into the activity. The three clickable views are also kept privately, so
 * unbind, which may run only once, can strip their listeners after nulling the activity fields.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class EquipInfoAndCmdMeterActivity_ViewBinding implements Unbinder {
  private EquipInfoAndCmdMeterActivity target;

  private View viewMeterInvertSet;

  private View viewDelete;

  private View viewAlarm;

  /**
   * Roots the lookups at the window's decor view, so the content view must already be set.
   */
  public EquipInfoAndCmdMeterActivity_ViewBinding(EquipInfoAndCmdMeterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required view that is missing or of the wrong type makes ButterKnife throw during
   * construction, naming the field from the description string.
   */
  public EquipInfoAndCmdMeterActivity_ViewBinding(final EquipInfoAndCmdMeterActivity target,
      View source) {
    this.target = target;

    target.mTvStationBelong = Utils.findRequiredViewAsType(source, R.id.tv_station_belong, "field 'mTvStationBelong'", TextView.class);
    target.mTvVersionHw = Utils.findRequiredViewAsType(source, R.id.tv_version_hw, "field 'mTvVersionHw'", TextView.class);
    target.mTvVersionSw = Utils.findRequiredViewAsType(source, R.id.tv_version_sw, "field 'mTvVersionSw'", TextView.class);
    target.mTvTimeCreat = Utils.findRequiredViewAsType(source, R.id.tv_time_creat, "field 'mTvTimeCreat'", TextView.class);
    target.mTvTimeUpdate = Utils.findRequiredViewAsType(source, R.id.tv_time_update, "field 'mTvTimeUpdate'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_device_meter_invert_set, "field 'mTvDeviceMeterInvertSet' and method 'onClick'");
    target.mTvDeviceMeterInvertSet = Utils.castView(view, R.id.tv_device_meter_invert_set, "field 'mTvDeviceMeterInvertSet'", TextView.class);
    viewMeterInvertSet = view;
    // A debouncing listener filters rapid repeated taps before forwarding the view to the shared
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDeviceCmdTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_cmd_title, "field 'mTvDeviceCmdTitle'", TextView.class);
    target.mLlDeviceCmd = Utils.findRequiredViewAsType(source, R.id.ll_device_cmd, "field 'mLlDeviceCmd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_device_delete, "field 'mTvDeviceDelete' and method 'onClick'");
    target.mTvDeviceDelete = Utils.castView(view, R.id.tv_device_delete, "field 'mTvDeviceDelete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvAlarmStatus = Utils.findRequiredViewAsType(source, R.id.iv_alarm_status, "field 'mIvAlarmStatus'", ImageView.class);
    target.mIvAlarmArrow = Utils.findRequiredViewAsType(source, R.id.iv_alarm_arrow, "field 'mIvAlarmArrow'", ImageView.class);
    // Bound for its click alone: there is no activity field, so viewAlarm keeps the only reference
    // needed to remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_alram, "method 'onClick'");
    viewAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquipInfoAndCmdMeterActivity target = this.target;
    // A null target means unbind already ran; nulling it right after the check makes any later
    // call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStationBelong = null;
    target.mTvVersionHw = null;
    target.mTvVersionSw = null;
    target.mTvTimeCreat = null;
    target.mTvTimeUpdate = null;
    target.mTvDeviceMeterInvertSet = null;
    target.mTvDeviceCmdTitle = null;
    target.mLlDeviceCmd = null;
    target.mTvDeviceDelete = null;
    target.mIvAlarmStatus = null;
    target.mIvAlarmArrow = null;

    // Uses the saved views because the activity's fields were cleared above; removing the
    // listeners releases their captured target.
    viewMeterInvertSet.setOnClickListener(null);
    viewMeterInvertSet = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewAlarm.setOnClickListener(null);
    viewAlarm = null;
  }
}
