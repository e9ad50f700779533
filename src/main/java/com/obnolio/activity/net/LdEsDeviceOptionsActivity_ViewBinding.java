/*
 * Binds the device-options screen's views to its activity and routes their taps to it. The
 * two-argument constructor looks up each required view, assigns it to the activity's field, and
 * for the four tappable text views attaches a debounced listener that forwards to the activity's
 * onClick. The clickable views are also kept in this object's own fields so that unbind can later
 * remove their listeners. unbind must run at most once and clears both the activity's fields and
 * the listeners.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdEsDeviceOptionsActivity_ViewBinding implements Unbinder {
  private LdEsDeviceOptionsActivity target;

  /**
   * Holds the turn-on view only so unbind can detach its listener; the other three view fields
   * below play the same role for their views.
   */
  private View view7f090645;

  private View view7f090644;

  private View view7f09063f;

  private View view7f090640;

  public LdEsDeviceOptionsActivity_ViewBinding(LdEsDeviceOptionsActivity target) {
    // Uses the window's decor view as the root, so every bound id must be somewhere in the
    // activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public LdEsDeviceOptionsActivity_ViewBinding(final LdEsDeviceOptionsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method if the id is
    // absent from the layout, so a renamed layout id fails here at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_device_turn_on, "field 'mTvDeviceTurnOn' and method 'onClick'");
    target.mTvDeviceTurnOn = Utils.castView(view, R.id.tv_device_turn_on, "field 'mTvDeviceTurnOn'", TextView.class);
    view7f090645 = view;
    // ButterKnife's debouncing listener drops a repeated click that comes before the first one is
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_turn_off, "field 'mTvDeviceTurnOff' and method 'onClick'");
    target.mTvDeviceTurnOff = Utils.castView(view, R.id.tv_device_turn_off, "field 'mTvDeviceTurnOff'", TextView.class);
    view7f090644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_restart, "field 'mTvDeviceRestart' and method 'onClick'");
    target.mTvDeviceRestart = Utils.castView(view, R.id.tv_device_restart, "field 'mTvDeviceRestart'", TextView.class);
    view7f09063f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_restore_default_settings, "field 'mTvDeviceRestoreDefaultSettings' and method 'onClick'");
    target.mTvDeviceRestoreDefaultSettings = Utils.castView(view, R.id.tv_device_restore_default_settings, "field 'mTvDeviceRestoreDefaultSettings'", TextView.class);
    view7f090640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The serial-number view has no listener, so it needs no view field of its own and unbind only
    // nulls the activity's reference.
    target.mTvInvSn = Utils.findRequiredViewAsType(source, R.id.tv_inv_sn, "field 'mTvInvSn'", TextView.class);
  }

  @Override
  public void unbind() {
    LdEsDeviceOptionsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDeviceTurnOn = null;
    target.mTvDeviceTurnOff = null;
    target.mTvDeviceRestart = null;
    target.mTvDeviceRestoreDefaultSettings = null;
    target.mTvInvSn = null;

    // Removing the listeners stops these views from keeping the activity reachable after unbind.
    view7f090645.setOnClickListener(null);
    view7f090645 = null;
    view7f090644.setOnClickListener(null);
    view7f090644 = null;
    view7f09063f.setOnClickListener(null);
    view7f09063f = null;
    view7f090640.setOnClickListener(null);
    view7f090640 = null;
  }
}
