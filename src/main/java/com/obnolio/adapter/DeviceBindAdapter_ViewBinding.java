/*
 * Fills DeviceBindAdapter's DTU serial, edit button and header fields from a row's view, and nulls
 * them again on unbind.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class DeviceBindAdapter_ViewBinding implements Unbinder {
  private DeviceBindAdapter target;

  public DeviceBindAdapter_ViewBinding(DeviceBindAdapter target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing from the row layout
    // or has the wrong view class.
    target.dtuIdTv = Utils.findRequiredViewAsType(source, R.id.dtu_id_tv, "field 'dtuIdTv'", TextView.class);
    target.mEditTv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'mEditTv'", TextView.class);
    target.mLlDtu = Utils.findRequiredViewAsType(source, R.id.ll_dtu, "field 'mLlDtu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceBindAdapter target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dtuIdTv = null;
    target.mEditTv = null;
    target.mLlDtu = null;
  }
}
