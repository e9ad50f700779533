/*
 * Binds the self-test activity's fields to views found under a root view, and wires two clickable
 * views through debouncing listeners to one handler, which tells them apart by the view it
 * receives. The one-argument constructor searches the window's decor view, so it only finds the
 * views once the activity has set its content. unbind clears the bound fields and listeners, and
 * throws if it is called a second time.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

/**
 * Binds the single-inverter self-test screen's views and sends clicks on the start and save views
 * to onViewClicked.
 */
public class LDDGSelfInspectionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null here is what marks the bindings as already cleared.
   */
  private LDDGSelfInspectionActivity target;

  /**
   * The clickable views are kept here so that unbind can still detach their listeners after the
   * target's own fields have been nulled.
   */
  private View viewStartBut;

  private View viewTvSaveData;

  public LDDGSelfInspectionActivity_ViewBinding(LDDGSelfInspectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LDDGSelfInspectionActivity_ViewBinding(final LDDGSelfInspectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.startBut, "field 'startBut' and method 'onViewClicked'");
    target.startBut = Utils.castView(view, R.id.startBut, "field 'startBut'", TextView.class);
    viewStartBut = view;
    // The debouncing listener drops a click that follows another one too closely, so a double tap
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.TV_MI_ID = Utils.findRequiredViewAsType(source, R.id.TV_MI_ID, "field 'TV_MI_ID'", TextView.class);
    target.TV_IPS_S = Utils.findRequiredViewAsType(source, R.id.TV_IPS_S, "field 'TV_IPS_S'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_saveData, "field 'tv_saveData' and method 'onViewClicked'");
    target.tv_saveData = Utils.castView(view, R.id.tv_saveData, "field 'tv_saveData'", TextView.class);
    viewTvSaveData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LDDGSelfInspectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startBut = null;
    target.TV_MI_ID = null;
    target.TV_IPS_S = null;
    target.tv_saveData = null;

    // Detaching the listener releases the anonymous class, which holds a reference to the
    // activity.
    viewStartBut.setOnClickListener(null);
    viewStartBut = null;
    viewTvSaveData.setOnClickListener(null);
    viewTvSaveData = null;
  }
}
