/*
 * Fills PowerEsTab1Fragment's view fields from an inflated layout and routes taps on four of them
 * to the fragment's onViewClicked. Each clickable view is looked up, cast to its field type, kept
 * in a field of its own and given a debouncing click listener. unbind reverses both steps: it
 * nulls every view field on the fragment, then detaches each listener and drops the kept view.
 */
package com.obnolio.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;

public class PowerEsTab1Fragment_ViewBinding implements Unbinder {
  private PowerEsTab1Fragment target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners, because the
   * fragment's own fields are nulled first.
   */
  private View view2131297027;

  private View view2131296696;

  private View view2131297106;

  private View view2131296904;

  @UiThread
  public PowerEsTab1Fragment_ViewBinding(final PowerEsTab1Fragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // findRequiredView and castView are called separately so the untyped view can both fill the
    // field and receive the listener.
    view = Utils.findRequiredView(source, R.id.iv_station_net_status, "field 'ivStationNetStatus' and method 'onViewClicked'");
    target.ivStationNetStatus = Utils.castView(view, R.id.iv_station_net_status, "field 'ivStationNetStatus'", ImageView.class);
    view2131297027 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so one rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share onViewClicked, which has to tell them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_station_status, "field 'ivStationStatus' and method 'onViewClicked'");
    target.ivStationStatus = Utils.castView(view, R.id.iv_station_status, "field 'ivStationStatus'", ImageView.class);
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.updateTimeTv = Utils.findRequiredViewAsType(source, R.id.update_time_tv, "field 'updateTimeTv'", TextView.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'containerView'", FrameLayout.class);
    target.tdKwhTv = Utils.findRequiredViewAsType(source, R.id.td_kwh_tv, "field 'tdKwhTv'", TextView.class);
    target.monthKwhTv = Utils.findRequiredViewAsType(source, R.id.month_kwh_tv, "field 'monthKwhTv'", TextView.class);
    target.totalKwhTv = Utils.findRequiredViewAsType(source, R.id.total_kwh_tv, "field 'totalKwhTv'", TextView.class);
    target.tvTvTodaysGeneration = Utils.findRequiredViewAsType(source, R.id.tv_tv_todays_generation, "field 'tvTvTodaysGeneration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_tip, "field 'mIvCloseTip' and method 'onViewClicked'");
    target.mIvCloseTip = Utils.castView(view, R.id.iv_close_tip, "field 'mIvCloseTip'", ImageView.class);
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'mTvTip' and method 'onViewClicked'");
    target.mTvTip = Utils.castView(view, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    view2131297106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerEsTab1Fragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.ivStationNetStatus = null;
    target.ivStationStatus = null;
    target.updateTimeTv = null;
    target.containerView = null;
    target.tdKwhTv = null;
    target.monthKwhTv = null;
    target.totalKwhTv = null;
    target.tvTvTodaysGeneration = null;
    target.mIvCloseTip = null;
    target.mTvTip = null;
    target.mLlTip = null;

    // Removing the listeners stops these views from holding on to the fragment through the
    // anonymous listeners.
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
  }
}
