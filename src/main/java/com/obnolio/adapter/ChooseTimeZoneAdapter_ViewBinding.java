/*
 * Binds the time_zone_tv text view of a time-zone row to the timeZoneTv field of a
 * ChooseTimeZoneAdapter and nulls it on unbind. A second unbind call throws IllegalStateException
 * because the target is cleared first.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class ChooseTimeZoneAdapter_ViewBinding implements Unbinder {
  private ChooseTimeZoneAdapter target;

  public ChooseTimeZoneAdapter_ViewBinding(ChooseTimeZoneAdapter target, View source) {
    this.target = target;

    target.timeZoneTv = Utils.findRequiredViewAsType(source, R.id.time_zone_tv, "field 'timeZoneTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseTimeZoneAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeZoneTv = null;
  }
}
