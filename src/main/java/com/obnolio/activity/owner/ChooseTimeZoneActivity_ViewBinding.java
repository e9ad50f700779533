/*
 * Binds ChooseTimeZoneActivity's views. It looks up the recycler view, the refresh layout and the
 * search field under a root view and stores them in the activity's fields. It also sends clicks on
 * the search icon to onViewClicked through a debouncing listener. unbind clears all of this.
 */
package com.obnolio.activity.owner;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;

public class ChooseTimeZoneActivity_ViewBinding implements Unbinder {
  private ChooseTimeZoneActivity target;

  /**
   * Keeps the search icon so that unbind can remove its click listener.
   */
  private View view7f0904db;

  public ChooseTimeZoneActivity_ViewBinding(ChooseTimeZoneActivity target) {
    // With no root given, lookups start at the window's decor view, so every view in the content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseTimeZoneActivity_ViewBinding(final ChooseTimeZoneActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mSearchField = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'mSearchField'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'onViewClicked'");
    view7f0904db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseTimeZoneActivity target = this.target;
    // A second call to unbind throws instead of failing silently, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mSearchField = null;

    view7f0904db.setOnClickListener(null);
    view7f0904db = null;
  }
}
