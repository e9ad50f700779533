/*
 * Binds the activity's three list and refresh views by id and routes clicks on the title-bar right
 * image to its onClick. unbind nulls those fields and removes the listener.
 */
package com.obnolio.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;

public class EsRealDataListActivity_ViewBinding implements Unbinder {
  private EsRealDataListActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View view7f090143;

  public EsRealDataListActivity_ViewBinding(EsRealDataListActivity target) {
    // Uses the window's decor view as the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public EsRealDataListActivity_ViewBinding(final EsRealDataListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerViewArray = Utils.findRequiredViewAsType(source, R.id.recycler_view_array, "field 'mRecyclerViewArray'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.default_right_image, "method 'onClick'");
    view7f090143 = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    EsRealDataListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mRecyclerViewArray = null;

    view7f090143.setOnClickListener(null);
    view7f090143 = null;
  }
}
