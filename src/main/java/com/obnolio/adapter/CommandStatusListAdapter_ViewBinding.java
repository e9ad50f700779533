/*
 * Connects CommandStatusListAdapter's annotated fields to the views in a row, and releases them
 * again. The constructor looks up each id in the source view and assigns it to the matching field.
 * unbind nulls those fields and can run only once per binding object.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class CommandStatusListAdapter_ViewBinding implements Unbinder {
  private CommandStatusListAdapter target;

  public CommandStatusListAdapter_ViewBinding(CommandStatusListAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing from
    // source or the view is not of the requested class.
    target.alarmDeviceIdTv = Utils.findRequiredViewAsType(source, R.id.alarm_device_id_tv, "field 'alarmDeviceIdTv'", TextView.class);
    target.stationTv = Utils.findRequiredViewAsType(source, R.id.station_tv, "field 'stationTv'", TextView.class);
    target.alarmCodeTv = Utils.findRequiredViewAsType(source, R.id.alarm_code_tv, "field 'alarmCodeTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.mTvSuggestion = Utils.findRequiredViewAsType(source, R.id.tv_suggestion, "field 'mTvSuggestion'", TextView.class);
    target.mAlarmDeviceStatusTv = Utils.findRequiredViewAsType(source, R.id.alarm_device_status_tv, "field 'mAlarmDeviceStatusTv'", TextView.class);
    target.mLlChild = Utils.findRequiredViewAsType(source, R.id.ll_child, "field 'mLlChild'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommandStatusListAdapter target = this.target;
    // The first call clears target, so a second call on the same binding object throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the repeat-call check above holds even if
    // clearing the fields were interrupted.
    this.target = null;

    target.alarmDeviceIdTv = null;
    target.stationTv = null;
    target.alarmCodeTv = null;
    target.timeTv = null;
    target.mTvSuggestion = null;
    target.mAlarmDeviceStatusTv = null;
    target.mLlChild = null;
  }
}
