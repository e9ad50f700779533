/*
 * Binds OwnerTypeActivity's views. It looks up the recycler view and the refresh layout under a
 * root view and stores them in the activity's fields. Clicks on the title's back button go to
 * onViewClicked through a debouncing listener. unbind nulls those fields and detaches the click
 * listener.
 */
package com.obnolio.activity.owner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;

public class OwnerTypeActivity_ViewBinding implements Unbinder {
  private OwnerTypeActivity target;

  /**
   * Keeps the back button so that unbind can remove its click listener.
   */
  private View view7f090147;

  public OwnerTypeActivity_ViewBinding(OwnerTypeActivity target) {
    // With no root given, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OwnerTypeActivity_ViewBinding(final OwnerTypeActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.default_title_back, "method 'onViewClicked'");
    view7f090147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OwnerTypeActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    view7f090147.setOnClickListener(null);
    view7f090147 = null;
  }
}
