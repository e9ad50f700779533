/*
 * Assigns LdEsDeviceInfoActivity's mLvInv and mSv from the views with ids lv_inv and sv, searching
 * the window's decor view when no source is passed. unbind nulls both fields and the target, so a
 * second call throws IllegalStateException.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.NoScrollListView;

public class LdEsDeviceInfoActivity_ViewBinding implements Unbinder {
  private LdEsDeviceInfoActivity target;

  public LdEsDeviceInfoActivity_ViewBinding(LdEsDeviceInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LdEsDeviceInfoActivity_ViewBinding(LdEsDeviceInfoActivity target, View source) {
    this.target = target;

    target.mLvInv = Utils.findRequiredViewAsType(source, R.id.lv_inv, "field 'mLvInv'", NoScrollListView.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", ScrollView.class);
  }

  @Override
  public void unbind() {
    LdEsDeviceInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvInv = null;
    target.mSv = null;
  }
}
