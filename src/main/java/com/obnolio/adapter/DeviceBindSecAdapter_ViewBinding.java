/*
 * Connects DeviceBindSecAdapter's repeater serial, serial container and label fields to a row's
 * views, and nulls them on unbind.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class DeviceBindSecAdapter_ViewBinding implements Unbinder {
  private DeviceBindSecAdapter target;

  public DeviceBindSecAdapter_ViewBinding(DeviceBindSecAdapter target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view is not
    // the requested class.
    target.repeaterIdTv = Utils.findRequiredViewAsType(source, R.id.repeater_id_tv, "field 'repeaterIdTv'", TextView.class);
    target.repeaterIdLl = Utils.findRequiredViewAsType(source, R.id.repeater_id_ll, "field 'repeaterIdLl'", LinearLayout.class);
    target.mTvDeviceTypeName = Utils.findRequiredViewAsType(source, R.id.tv_device_type_name, "field 'mTvDeviceTypeName'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceBindSecAdapter target = this.target;
    // unbind works only once per binding object; the second call throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repeaterIdTv = null;
    target.repeaterIdLl = null;
    target.mTvDeviceTypeName = null;
  }
}
