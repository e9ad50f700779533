/*
 * Connects the five views that LogicListActivity declares with @BindView to its layout, and clears
 * them again on unbind. The one-argument constructor searches under the activity window's decor
 * view, and each lookup throws if its id is absent or holds a different view type.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;

public class LogicListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the binding as cleared.
   */
  private LogicListActivity target;

  public LogicListActivity_ViewBinding(LogicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogicListActivity_ViewBinding(LogicListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.EmptyViewIv = Utils.findRequiredViewAsType(source, R.id.empty_custom_iv, "field 'EmptyViewIv'", ImageView.class);
    target.EmptyViewTv = Utils.findRequiredViewAsType(source, R.id.empty_custom_tv, "field 'EmptyViewTv'", TextView.class);
    target.EmptyCustomView = Utils.findRequiredViewAsType(source, R.id.empty_custom_view, "field 'EmptyCustomView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LogicListActivity target = this.target;
    // A second unbind throws rather than silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the old view hierarchy.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.EmptyViewIv = null;
    target.EmptyViewTv = null;
    target.EmptyCustomView = null;
  }
}
