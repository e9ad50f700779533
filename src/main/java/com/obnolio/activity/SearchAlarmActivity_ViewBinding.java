/*
 * Connects a SearchAlarmActivity to its layout with ButterKnife. It stores the recycler view, the
 * refresh layout and the search field in the activity's fields, and gives the search icon a
 * debounced click listener that calls onViewClicked. Only the search icon is kept in a field,
 * because unbind must detach its listener. unbind clears everything, and a second call throws.
 */
package com.obnolio.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;
import com.obnolio.view.MyClearEditText;

public class SearchAlarmActivity_ViewBinding implements Unbinder {
  private SearchAlarmActivity target;

  private View view2131297499;

  public SearchAlarmActivity_ViewBinding(SearchAlarmActivity target) {
    // Searches the window's decor view, so setContentView must run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public SearchAlarmActivity_ViewBinding(final SearchAlarmActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.alaemEt = Utils.findRequiredViewAsType(source, R.id.alaem_et, "field 'alaemEt'", MyClearEditText.class);
    // The view is needed only for its click handler, so a missing search_iv fails binding even
    // though no field receives it.
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'onViewClicked'");
    view2131297499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchAlarmActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.alaemEt = null;

    view2131297499.setOnClickListener(null);
    view2131297499 = null;
  }
}
