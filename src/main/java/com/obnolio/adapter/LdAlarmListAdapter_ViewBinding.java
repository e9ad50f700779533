/*
 * Binds the serial and alarm-count TextViews of an alarm-list row to LdAlarmListAdapter's fields
 * by resource id; each lookup throws if the view is missing or is not a TextView. unbind nulls
 * both fields and throws if called twice.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdAlarmListAdapter_ViewBinding implements Unbinder {
  private LdAlarmListAdapter target;

  public LdAlarmListAdapter_ViewBinding(LdAlarmListAdapter target, View source) {
    this.target = target;

    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    target.mTvAlarmNum = Utils.findRequiredViewAsType(source, R.id.tv_alarm_num, "field 'mTvAlarmNum'", TextView.class);
  }

  @Override
  public void unbind() {
    LdAlarmListAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSn = null;
    target.mTvAlarmNum = null;
  }
}
