/*
 * Connects LdEsRealDataActivity's update-time label, list, scroll view and two clickable tabs to
 * its fields. The two TextViews that take clicks both forward to the activity's single onClick and
 * are also held here, so unbind() can null the activity's fields and remove the listeners. Binding
 * needs the content view to be set; unbind() throws on a second call.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.NoScrollListView;

public class LdEsRealDataActivity_ViewBinding implements Unbinder {
  private LdEsRealDataActivity target;

  /**
   * Views holding click listeners, tracked here for removal in unbind().
   */
  private View deviceInfoView;

  private View deviceOptionsView;

  public LdEsRealDataActivity_ViewBinding(LdEsRealDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LdEsRealDataActivity_ViewBinding(final LdEsRealDataActivity target, View source) {
    this.target = target;

    View view;
    // Field-only bindings: no click handling on the update time, list or scroll view.
    target.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTvUpdateTime'", TextView.class);
    // The list must be a NoScrollListView or castView throws during binding.
    target.mLvInv = Utils.findRequiredViewAsType(source, R.id.lv_inv, "field 'mLvInv'", NoScrollListView.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_device_info, "field 'mTvDeviceInfo' and method 'onClick'");
    target.mTvDeviceInfo = Utils.castView(view, R.id.tv_device_info, "field 'mTvDeviceInfo'", TextView.class);
    deviceInfoView = view;
    // Both tabs use the debouncing listener and call the same onClick, so the activity decides
    // which tab was tapped from v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_options, "field 'mTvDeviceOptions' and method 'onClick'");
    target.mTvDeviceOptions = Utils.castView(view, R.id.tv_device_options, "field 'mTvDeviceOptions'", TextView.class);
    deviceOptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LdEsRealDataActivity target = this.target;
    // Guards against unbinding twice; this.target is cleared immediately after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUpdateTime = null;
    target.mLvInv = null;
    target.mSv = null;
    target.mTvDeviceInfo = null;
    target.mTvDeviceOptions = null;

    // Removing the listeners drops their reference to the activity held by these views.
    deviceInfoView.setOnClickListener(null);
    deviceInfoView = null;
    deviceOptionsView.setOnClickListener(null);
    deviceOptionsView = null;
  }
}
