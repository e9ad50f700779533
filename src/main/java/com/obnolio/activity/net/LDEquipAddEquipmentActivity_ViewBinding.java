/*
 * Wires LDEquipAddEquipmentActivity's RecyclerView and zdss layout fields and routes clicks on
 * four views to its onViewClicked. The binding keeps each clicked view so unbind can detach its
 * listener and null the fields, and it fails if called twice.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LDEquipAddEquipmentActivity_ViewBinding implements Unbinder {
  private LDEquipAddEquipmentActivity target;

  private View viewTvZdss;

  private View viewAddRepeaterLl;

  private View viewCodeScanLl;

  private View viewConfirmTv;

  public LDEquipAddEquipmentActivity_ViewBinding(LDEquipAddEquipmentActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public LDEquipAddEquipmentActivity_ViewBinding(final LDEquipAddEquipmentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has another type, so a layout change
    // shows up here rather than as a null later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llZdss = Utils.findRequiredViewAsType(source, R.id.ll_zdss, "field 'llZdss'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zdss, "method 'onViewClicked'");
    viewTvZdss = view;
    // The debouncing listener drops rapid repeat taps before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_repeater_ll, "method 'onViewClicked'");
    viewAddRepeaterLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_scan_ll, "method 'onViewClicked'");
    viewCodeScanLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onViewClicked'");
    viewConfirmTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LDEquipAddEquipmentActivity target = this.target;
    // A second unbind throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llZdss = null;

    // Removing listeners stops the views from holding a reference to the activity.
    viewTvZdss.setOnClickListener(null);
    viewTvZdss = null;
    viewAddRepeaterLl.setOnClickListener(null);
    viewAddRepeaterLl = null;
    viewCodeScanLl.setOnClickListener(null);
    viewCodeScanLl = null;
    viewConfirmTv.setOnClickListener(null);
    viewConfirmTv = null;
  }
}
