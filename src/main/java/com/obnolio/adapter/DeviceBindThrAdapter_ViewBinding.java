/*
 * Connects DeviceBindThrAdapter's micro serial and label fields to a row's views, and nulls them
 * on unbind.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class DeviceBindThrAdapter_ViewBinding implements Unbinder {
  private DeviceBindThrAdapter target;

  public DeviceBindThrAdapter_ViewBinding(DeviceBindThrAdapter target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is absent or the view has the
    // wrong class.
    target.microsId_tv = Utils.findRequiredViewAsType(source, R.id.micros_id_tv, "field 'microsId_tv'", TextView.class);
    target.mTvDeviceTypeName = Utils.findRequiredViewAsType(source, R.id.tv_device_type_name, "field 'mTvDeviceTypeName'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceBindThrAdapter target = this.target;
    // A repeat unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.microsId_tv = null;
    target.mTvDeviceTypeName = null;
  }
}
