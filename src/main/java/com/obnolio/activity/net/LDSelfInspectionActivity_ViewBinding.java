/*
 * Binds the self-inspection screen's views when constructed and releases them in unbind. The
 * RecyclerView field is filled in, and the two clickable views get debounced listeners. Both
 * listeners forward to the same onViewClicked, so the activity tells them apart by the clicked
 * view.
 */
package com.obnolio.activity.net;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LDSelfInspectionActivity_ViewBinding implements Unbinder {
  private LDSelfInspectionActivity target;

  private View viewTvSaveData;

  private View viewStartBut;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole activity
   * layout; ButterKnife's findRequired calls throw when an id is not found.
   */
  public LDSelfInspectionActivity_ViewBinding(LDSelfInspectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LDSelfInspectionActivity_ViewBinding(final LDSelfInspectionActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_saveData, "method 'onViewClicked'");
    viewTvSaveData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.startBut, "method 'onViewClicked'");
    viewStartBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * A second call throws because target is nulled first. The view fields are kept so their
   * listeners can still be detached after that.
   */
  @Override
  public void unbind() {
    LDSelfInspectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    viewTvSaveData.setOnClickListener(null);
    viewTvSaveData = null;
    viewStartBut.setOnClickListener(null);
    viewStartBut = null;
  }
}
