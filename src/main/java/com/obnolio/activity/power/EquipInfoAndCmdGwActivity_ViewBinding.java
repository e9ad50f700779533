/*
 * Wires the gateway equipment screen's widgets into fields of EquipInfoAndCmdGwActivity and routes
 * taps on seven views to its onClick. The constructor looks up every view by resource id under one
 * root, casts it and stores it in the activity. The clickable views also get a debouncing listener
 * and are kept in private fields. unbind reverses this: it nulls the activity's fields and
 * detaches each saved listener, and it may run only once per binding.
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

public class EquipInfoAndCmdGwActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null marks the binding as
   * already cleared.
   */
  private EquipInfoAndCmdGwActivity target;

  /**
   * Views that carry a click listener are kept here, apart from the activity's fields, so unbind
   * can still detach their listeners after those fields are nulled.
   */
  private View viewRestart;

  private View viewRestoreDefaultSettings;

  private View viewUpdate;

  private View viewStopCurCmd;

  private View viewReplace;

  private View viewReplaceLog;

  private View viewAlarm;

  /**
   * Uses the window's decor view as the root, so lookups search the whole window; the activity's
   * content view has to be set first or the required views will not be found.
   */
  public EquipInfoAndCmdGwActivity_ViewBinding(EquipInfoAndCmdGwActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every lookup is required: a missing id or a view of another type
   * makes ButterKnife throw, and the quoted description string is what its error message names.
   */
  public EquipInfoAndCmdGwActivity_ViewBinding(final EquipInfoAndCmdGwActivity target, View source) {
    this.target = target;

    target.mTvStationBelong = Utils.findRequiredViewAsType(source, R.id.tv_station_belong, "field 'mTvStationBelong'", TextView.class);
    target.mTvVersionHw = Utils.findRequiredViewAsType(source, R.id.tv_version_hw, "field 'mTvVersionHw'", TextView.class);
    target.mTvVersionSw = Utils.findRequiredViewAsType(source, R.id.tv_version_sw, "field 'mTvVersionSw'", TextView.class);
    target.mTvTimeCreat = Utils.findRequiredViewAsType(source, R.id.tv_time_creat, "field 'mTvTimeCreat'", TextView.class);
    target.mTvTimeUpdate = Utils.findRequiredViewAsType(source, R.id.tv_time_update, "field 'mTvTimeUpdate'", TextView.class);
    // One reused local holds each clickable view through its lookup, its cast into the activity
    // field, its save for unbind and its listener setup.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_device_restart, "field 'mTvDeviceRestart' and method 'onClick'");
    target.mTvDeviceRestart = Utils.castView(view, R.id.tv_device_restart, "field 'mTvDeviceRestart'", TextView.class);
    viewRestart = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the surviving one as p0 to
    // the activity's single onClick, which all seven clickable views share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_restore_default_settings, "field 'mTvDeviceRestoreDefaultSettings' and method 'onClick'");
    target.mTvDeviceRestoreDefaultSettings = Utils.castView(view, R.id.tv_device_restore_default_settings, "field 'mTvDeviceRestoreDefaultSettings'", TextView.class);
    viewRestoreDefaultSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_update, "field 'mTvDeviceUpdate' and method 'onClick'");
    target.mTvDeviceUpdate = Utils.castView(view, R.id.tv_device_update, "field 'mTvDeviceUpdate'", TextView.class);
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_stop_cur_cmd, "field 'mTvDeviceStopCurCmd' and method 'onClick'");
    target.mTvDeviceStopCurCmd = Utils.castView(view, R.id.tv_device_stop_cur_cmd, "field 'mTvDeviceStopCurCmd'", TextView.class);
    viewStopCurCmd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDeviceCmdTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_cmd_title, "field 'mTvDeviceCmdTitle'", TextView.class);
    target.mLlDeviceCmd = Utils.findRequiredViewAsType(source, R.id.ll_device_cmd, "field 'mLlDeviceCmd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_device_replace, "field 'mTvDeviceReplace' and method 'onClick'");
    target.mTvDeviceReplace = Utils.castView(view, R.id.tv_device_replace, "field 'mTvDeviceReplace'", TextView.class);
    viewReplace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvReplaceLog = Utils.findRequiredViewAsType(source, R.id.tv_replace_log, "field 'mTvReplaceLog'", TextView.class);
    target.mIvReplaceLog = Utils.findRequiredViewAsType(source, R.id.iv_replace_log, "field 'mIvReplaceLog'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_replace_log, "field 'mLlReplaceLog' and method 'onClick'");
    target.mLlReplaceLog = Utils.castView(view, R.id.ll_replace_log, "field 'mLlReplaceLog'", LinearLayout.class);
    viewReplaceLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvAlarmStatus = Utils.findRequiredViewAsType(source, R.id.iv_alarm_status, "field 'mIvAlarmStatus'", ImageView.class);
    target.mIvAlarmArrow = Utils.findRequiredViewAsType(source, R.id.iv_alarm_arrow, "field 'mIvAlarmArrow'", ImageView.class);
    // This view is bound for its click only, so it has no activity field; viewAlarm is its sole
    // reference and is needed to clear the listener later.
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
    EquipInfoAndCmdGwActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views of the discarded layout.
    target.mTvStationBelong = null;
    target.mTvVersionHw = null;
    target.mTvVersionSw = null;
    target.mTvTimeCreat = null;
    target.mTvTimeUpdate = null;
    target.mTvDeviceRestart = null;
    target.mTvDeviceRestoreDefaultSettings = null;
    target.mTvDeviceUpdate = null;
    target.mTvDeviceStopCurCmd = null;
    target.mTvDeviceCmdTitle = null;
    target.mLlDeviceCmd = null;
    target.mTvDeviceReplace = null;
    target.mTvReplaceLog = null;
    target.mIvReplaceLog = null;
    target.mLlReplaceLog = null;
    target.mIvAlarmStatus = null;
    target.mIvAlarmArrow = null;

    // Removing each listener also releases the anonymous listener, which captures target, from the
    // view.
    viewRestart.setOnClickListener(null);
    viewRestart = null;
    viewRestoreDefaultSettings.setOnClickListener(null);
    viewRestoreDefaultSettings = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewStopCurCmd.setOnClickListener(null);
    viewStopCurCmd = null;
    viewReplace.setOnClickListener(null);
    viewReplace = null;
    viewReplaceLog.setOnClickListener(null);
    viewReplaceLog = null;
    viewAlarm.setOnClickListener(null);
    viewAlarm = null;
  }
}
