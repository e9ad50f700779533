/*
 * Connects ChooseOwnerActivity's views to its layout and routes three clicks to its onViewClicked.
 * Each lookup throws if the id is missing or of the wrong type. The clickable views are kept in
 * fields so unbind can detach their listeners as well as null the target's fields. unbind can run
 * only once.
 */
package com.obnolio.activity.owner;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;

public class ChooseOwnerActivity_ViewBinding implements Unbinder {
  private ChooseOwnerActivity target;

  /**
   * Kept only so unbind can remove the listener; confirmTvView refers to the same view the target
   * holds as confirmTv.
   */
  private View confirmTvView;

  private View searchIvView;

  private View tvCancelView;

  public ChooseOwnerActivity_ViewBinding(ChooseOwnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseOwnerActivity_ViewBinding(final ChooseOwnerActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mSearchField = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'mSearchField'", EditText.class);
    // confirm_tv is both a field and a click target, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmTvView = view;
    // The debouncing listener drops a rapid repeat click, so a double tap does not finish or
    // search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'onViewClicked'");
    searchIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseOwnerActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mSearchField = null;
    target.confirmTv = null;

    // Listeners are removed before the references are dropped, so a late click cannot reach the
    // detached activity.
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    searchIvView.setOnClickListener(null);
    searchIvView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
