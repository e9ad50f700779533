/*
 * Wires StationSyncEsList2Activity to its layout: it fills mRecyclerView and routes clicks on the
 * sync button to the activity's onClick. unbind reverses both and may be called only once.
 */
package com.obnolio.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class StationSyncEsList2Activity_ViewBinding implements Unbinder {
  private StationSyncEsList2Activity target;

  private View view7f0900c0;

  public StationSyncEsList2Activity_ViewBinding(StationSyncEsList2Activity target) {
    // The window's decor view is used as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public StationSyncEsList2Activity_ViewBinding(final StationSyncEsList2Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout lacks a view with the given id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_sync, "method 'onClick'");
    view7f0900c0 = view;
    // The debouncing listener drops a second tap that arrives in quick succession, so a double tap
    // does not start two syncs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    StationSyncEsList2Activity target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
  }
}
