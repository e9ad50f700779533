/*
 * Binds the meter list adapter's serial-number text field to the required view with that id in a
 * row, and nulls it on unbind, which throws if called a second time.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdMeterListAdapter_ViewBinding implements Unbinder {
  private LdMeterListAdapter target;

  public LdMeterListAdapter_ViewBinding(LdMeterListAdapter target, View source) {
    this.target = target;

    target.mMeterSnTv = Utils.findRequiredViewAsType(source, R.id.meter_sn_tv, "field 'mMeterSnTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LdMeterListAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMeterSnTv = null;
  }
}
