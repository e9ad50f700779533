/*
 * Binds the activity's list, refresh layout and two text views to its fields, and sends clicks on
 * those text views and on the title back button to the activity's onClick. The constructor does
 * every lookup and attaches every listener. unbind undoes both, and it works only once per
 * binding.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;

public class LdEsZwActivity_ViewBinding implements Unbinder {
  private LdEsZwActivity target;

  /**
   * Each click source is kept here so that unbind can detach its listener later.
   */
  private View tvZwView;

  private View tvJwView;

  /**
   * The back button is held only here and is never stored on the activity.
   */
  private View defaultTitleBackView;

  public LdEsZwActivity_ViewBinding(LdEsZwActivity target) {
    // The ids are looked up under the window's decor view, so they may sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public LdEsZwActivity_ViewBinding(final LdEsZwActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // If the id is absent, this throws IllegalStateException with the description, so the result
    // is never left null.
    view = Utils.findRequiredView(source, R.id.tv_zw, "field 'mTvZw' and method 'onClick'");
    target.mTvZw = Utils.castView(view, R.id.tv_zw, "field 'mTvZw'", TextView.class);
    tvZwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jw, "field 'mTvJw' and method 'onClick'");
    target.mTvJw = Utils.castView(view, R.id.tv_jw, "field 'mTvJw'", TextView.class);
    tvJwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.default_title_back, "method 'onClick'");
    defaultTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LdEsZwActivity target = this.target;
    // The first call clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTvZw = null;
    target.mTvJw = null;

    // The listeners capture target, so they are removed to stop the views keeping the activity
    // reachable.
    tvZwView.setOnClickListener(null);
    tvZwView = null;
    tvJwView.setOnClickListener(null);
    tvJwView = null;
    defaultTitleBackView.setOnClickListener(null);
    defaultTitleBackView = null;
  }
}
