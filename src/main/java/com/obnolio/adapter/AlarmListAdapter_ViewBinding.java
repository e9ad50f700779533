/*
 * Connects the seven views of an alarm list row to the matching AlarmListAdapter fields and clears
 * them again. The constructor finds each view by id in the source view and stores it on the
 * target. The field name is passed so that a missing or wrongly typed view produces an error
 * naming that field. unbind nulls every field and may succeed only once per binding: the target
 * reference is cleared first, so a second call throws IllegalStateException.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

/**
 * 告警列表adapter
 */
public class AlarmListAdapter_ViewBinding implements Unbinder {
  private AlarmListAdapter target;

  public AlarmListAdapter_ViewBinding(AlarmListAdapter target, View source) {
    this.target = target;

    target.alarmDeviceIdTv = Utils.findRequiredViewAsType(source, R.id.alarm_device_id_tv, "field 'alarmDeviceIdTv'", TextView.class);
    target.stationTv = Utils.findRequiredViewAsType(source, R.id.station_tv, "field 'stationTv'", TextView.class);
    target.alarmCodeTv = Utils.findRequiredViewAsType(source, R.id.alarm_code_tv, "field 'alarmCodeTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.mTvSuggestion = Utils.findRequiredViewAsType(source, R.id.tv_suggestion, "field 'mTvSuggestion'", TextView.class);
    target.mAlarmDataTv = Utils.findRequiredViewAsType(source, R.id.alarm_data_tv, "field 'mAlarmDataTv'", TextView.class);
    target.mAlarmDataLl = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.alarm_data_ll, "field 'mAlarmDataLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AlarmListAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alarmDeviceIdTv = null;
    target.stationTv = null;
    target.alarmCodeTv = null;
    target.timeTv = null;
    target.mTvSuggestion = null;
    target.mAlarmDataTv = null;
    target.mAlarmDataLl = null;
  }
}
