/*
 * Sets HomeActivity's seven view fields from views found under source. Each view that gets a
 * listener is also kept in a field of this class so unbind can detach it. The back image and the
 * second right image share one click handler, which receives the clicked view to tell them apart.
 * unbind nulls the target's fields, removes the three listeners and clears target. Calling it a
 * second time throws IllegalStateException.
 */
package com.obnolio.activity.yz;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;

/**
 * Binds HomeActivity's title bar, list, refresh layout and station count. Clicks on the back image
 * and the second right image go to onViewClicked(View), the title's long click to onTitleLongClick.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View viewTvTitleName;

  private View viewDefaultTitleBack;

  private View viewDefaultRightImage2;

  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the listener. The description names both, so an
    // error about a missing view tells which field and method needed it.
    view = Utils.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName' and method 'onTitleLongClick'");
    target.tvTitleName = Utils.castView(view, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    viewTvTitleName = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // Whether the long press is consumed is decided by onTitleLongClick's return value.
        return target.onTitleLongClick(v);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.default_title_back, "field 'defaultLeftImage' and method 'onViewClicked'");
    target.defaultLeftImage = Utils.castView(view, R.id.default_title_back, "field 'defaultLeftImage'", ImageView.class);
    viewDefaultTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same handler is used for both images; the View argument is what separates them.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.default_right_image2, "field 'defaultRightImage2' and method 'onViewClicked'");
    target.defaultRightImage2 = Utils.castView(view, R.id.default_right_image2, "field 'defaultRightImage2'", ImageView.class);
    viewDefaultRightImage2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvStationCount = Utils.findRequiredViewAsType(source, R.id.tv_station_count, "field 'mTvStationCount'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // target is cleared below, so this check makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.titleRl = null;
    target.defaultLeftImage = null;
    target.defaultRightImage2 = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTvStationCount = null;

    // Each anonymous listener holds the final target. Removing the listeners means these views no
    // longer keep the activity reachable after unbind.
    viewTvTitleName.setOnLongClickListener(null);
    viewTvTitleName = null;
    viewDefaultTitleBack.setOnClickListener(null);
    viewDefaultTitleBack = null;
    viewDefaultRightImage2.setOnClickListener(null);
    viewDefaultRightImage2 = null;
  }
}
