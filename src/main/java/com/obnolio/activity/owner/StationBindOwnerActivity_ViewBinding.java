/*
 * Connects StationBindOwnerActivity's view fields and its click handler to the views of its
 * layout. The constructor looks up the recycler and refresh views and the two step buttons. It
 * then routes clicks from those buttons and from the add-owner, choose-owner and title right-image
 * views to onViewClicked through debouncing listeners. Each clickable view is kept so unbind can
 * detach its listener. unbind clears the activity's fields and listeners and may run only once.
 */
package com.obnolio.activity.owner;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;

public class StationBindOwnerActivity_ViewBinding implements Unbinder {
  private StationBindOwnerActivity target;

  private View preStepTvView;

  private View confirmTvView;

  private View addOwnerLlView;

  private View chooseOwnerLlView;

  private View defaultRightImageView;

  public StationBindOwnerActivity_ViewBinding(StationBindOwnerActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StationBindOwnerActivity_ViewBinding(final StationBindOwnerActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The description string names the field and method in the error raised if the id is missing
    // or of the wrong type.
    view = Utils.findRequiredView(source, R.id.pre_step_tv, "field 'preStepTv' and method 'onViewClicked'");
    target.preStepTv = Utils.castView(view, R.id.pre_step_tv, "field 'preStepTv'", TextView.class);
    preStepTvView = view;
    // The debouncing listener drops a second click made before the first is handled, so a double
    // tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_owner_ll, "method 'onViewClicked'");
    addOwnerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_owner_ll, "method 'onViewClicked'");
    chooseOwnerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.default_right_image, "method 'onViewClicked'");
    defaultRightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StationBindOwnerActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.preStepTv = null;
    target.confirmTv = null;

    // Removing the listeners releases their references to the activity.
    preStepTvView.setOnClickListener(null);
    preStepTvView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    addOwnerLlView.setOnClickListener(null);
    addOwnerLlView = null;
    chooseOwnerLlView.setOnClickListener(null);
    chooseOwnerLlView = null;
    defaultRightImageView.setOnClickListener(null);
    defaultRightImageView = null;
  }
}
