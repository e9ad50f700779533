/*
 * Connects EditDeviceActivity's layout views to the activity's fields and sends clicks from five
 * of them to its onViewClicked method. The constructor finds each view under a root view and casts
 * it to the field's type. For each clickable view it also keeps the view in a private field, so
 * unbind can detach the listener later. unbind clears the activity's fields and removes those
 * listeners, and it may run only once per instance.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;

public class EditDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value means the binding has already
   * been released.
   */
  private EditDeviceActivity target;

  /**
   * Each field below holds a view that was given a click listener, and stays non-null from
   * construction until unbind.
   */
  private View view7f090171;

  private View view7f09007a;

  private View view7f090078;

  private View view7f090125;

  private View view7f09016e;

  /**
   * Searches from the window's decor view, so the activity's content view must be set first;
   * otherwise every required lookup below throws.
   */
  public EditDeviceActivity_ViewBinding(EditDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditDeviceActivity_ViewBinding(final EditDeviceActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent under source, findRequiredViewAsType throws an IllegalStateException
    // that names the quoted field, so a layout missing any of these views fails here rather than
    // leaving a null field.
    target.dtuEt = Utils.findRequiredViewAsType(source, R.id.dtu_et, "field 'dtuEt'", MyClearEditText.class);
    view = Utils.findRequiredView(source, R.id.dtu_scan_iv, "field 'dtuScanIv' and method 'onViewClicked'");
    target.dtuScanIv = Utils.castView(view, R.id.dtu_scan_iv, "field 'dtuScanIv'", ImageView.class);
    view7f090171 = view;
    // Every listener in this constructor passes the clicked view to the same onViewClicked, which
    // has to tell the buttons apart by that view. DebouncingOnClickListener ignores further clicks
    // until the main thread re-enables them, so a fast double tap arrives once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputDtuTipTv = Utils.findRequiredViewAsType(source, R.id.input_dtu_tip_tv, "field 'inputDtuTipTv'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_repeater, "field 'addRepeater' and method 'onViewClicked'");
    target.addRepeater = Utils.castView(view, R.id.add_repeater, "field 'addRepeater'", LinearLayout.class);
    view7f09007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_micro_type, "field 'addMicroType' and method 'onViewClicked'");
    target.addMicroType = Utils.castView(view, R.id.add_micro_type, "field 'addMicroType'", LinearLayout.class);
    view7f090078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    view7f090125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlPower = Utils.findRequiredViewAsType(source, R.id.ll_power, "field 'mLlPower'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dtu_delete_iv, "field 'mDtuDeleteIv' and method 'onViewClicked'");
    target.mDtuDeleteIv = Utils.castView(view, R.id.dtu_delete_iv, "field 'mDtuDeleteIv'", ImageView.class);
    view7f09016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditDeviceActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dtuEt = null;
    target.dtuScanIv = null;
    target.inputDtuTipTv = null;
    target.container = null;
    target.addRepeater = null;
    target.addMicroType = null;
    target.confirmTv = null;
    target.mRecyclerView = null;
    target.mLlPower = null;
    target.mDtuDeleteIv = null;

    // The anonymous listeners capture target, so each one is removed before the view reference is
    // dropped; a view that outlived this binding would otherwise keep the activity reachable.
    view7f090171.setOnClickListener(null);
    view7f090171 = null;
    view7f09007a.setOnClickListener(null);
    view7f09007a = null;
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
    view7f09016e.setOnClickListener(null);
    view7f09016e = null;
  }
}
