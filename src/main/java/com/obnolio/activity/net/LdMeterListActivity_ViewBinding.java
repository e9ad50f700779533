/*
 * Binds LdMeterListActivity's view fields and its add-meter click listener, and unbind releases
 * them. One constructor looks the views up under the window's decor view. The other accepts any
 * root view. After unbind the held target is null.
 */
package com.obnolio.activity.net;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;

public class LdMeterListActivity_ViewBinding implements Unbinder {
  private LdMeterListActivity target;

  private View addMeterView;

  public LdMeterListActivity_ViewBinding(LdMeterListActivity target) {
    // Uses the whole window's view tree as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public LdMeterListActivity_ViewBinding(final LdMeterListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_add_meter, "method 'onClick'");
    addMeterView = view;
    // Debounced clicks on the add-meter row are forwarded to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LdMeterListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // The listener is detached so the view no longer holds the activity.
    addMeterView.setOnClickListener(null);
    addMeterView = null;
  }
}
