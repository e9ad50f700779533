/*
 * Fills PowerTab1Fragment's view fields from its inflated layout and sends taps on four views to
 * the fragment's onViewClicked. Most views, such as the refresh layout and the energy totals, are
 * only looked up and stored, while the two status icons and the tip's close icon and text also get
 * debouncing click listeners. The constructor keeps those four clickable views in private fields
 * so unbind can later remove their listeners after nulling the fragment's fields.
 */
package com.obnolio.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class PowerTab1Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null until the first unbind, which uses a null value to reject a second call.
   */
  private PowerTab1Fragment target;

  /**
   * Only views that received a listener are kept here; views that are only stored need nothing
   * removed at unbind.
   */
  private View ivStationNetStatusView;

  private View ivStationStatusView;

  private View ivCloseTipView;

  private View tvTipView;

  /**
   * Every id here is required, so a layout missing any of them throws IllegalStateException during
   * construction.
   */
  public PowerTab1Fragment_ViewBinding(final PowerTab1Fragment target, View source) {
    this.target = target;

    View view;
    // The refresh layout is stored without a listener, so it has no matching private View field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_station_net_status, "field 'ivStationNetStatus' and method 'onViewClicked'");
    target.ivStationNetStatus = Utils.castView(view, R.id.iv_station_net_status, "field 'ivStationNetStatus'", ImageView.class);
    ivStationNetStatusView = view;
    // The listener drops a tap while the debounce flag it shares with every other debouncing
    // listener is still off after a recent tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_station_status, "field 'ivStationStatus' and method 'onViewClicked'");
    target.ivStationStatus = Utils.castView(view, R.id.iv_station_status, "field 'ivStationStatus'", ImageView.class);
    ivStationStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here down to the tip icon, views are only stored for the fragment to fill in; no
    // handlers are attached.
    target.updateTimeTv = Utils.findRequiredViewAsType(source, R.id.update_time_tv, "field 'updateTimeTv'", TextView.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'containerView'", FrameLayout.class);
    target.tdKwhTv = Utils.findRequiredViewAsType(source, R.id.td_kwh_tv, "field 'tdKwhTv'", TextView.class);
    target.monthKwhTv = Utils.findRequiredViewAsType(source, R.id.month_kwh_tv, "field 'monthKwhTv'", TextView.class);
    target.totalKwhTv = Utils.findRequiredViewAsType(source, R.id.total_kwh_tv, "field 'totalKwhTv'", TextView.class);
    target.tvTvTodaysGeneration = Utils.findRequiredViewAsType(source, R.id.tv_tv_todays_generation, "field 'tvTvTodaysGeneration'", TextView.class);
    // Both the close icon and the tip text route to onViewClicked, so the fragment must compare
    // p0's id to tell a close tap from a tap on the tip text.
    view = Utils.findRequiredView(source, R.id.iv_close_tip, "field 'mIvCloseTip' and method 'onViewClicked'");
    target.mIvCloseTip = Utils.castView(view, R.id.iv_close_tip, "field 'mIvCloseTip'", ImageView.class);
    ivCloseTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'mTvTip' and method 'onViewClicked'");
    target.mTvTip = Utils.castView(view, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tip's container is stored without a listener, so the fragment can change it directly
    // while taps reach only the icon and text inside it.
    target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
    target.mIvTimeClock = Utils.findRequiredViewAsType(source, R.id.iv_time_clock, "field 'mIvTimeClock'", ImageView.class);
    target.mRlPartUp = Utils.findRequiredViewAsType(source, R.id.rl_part_up, "field 'mRlPartUp'", PercentRelativeLayout.class);
  }

  @Override
  public void unbind() {
    PowerTab1Fragment target = this.target;
    // Calling unbind a second time throws, because target was set to null by the first call.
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
    target.mIvTimeClock = null;
    target.mRlPartUp = null;

    // Removing each listener drops the captured target, so the views no longer keep the fragment
    // reachable after unbind.
    ivStationNetStatusView.setOnClickListener(null);
    ivStationNetStatusView = null;
    ivStationStatusView.setOnClickListener(null);
    ivStationStatusView = null;
    ivCloseTipView.setOnClickListener(null);
    ivCloseTipView = null;
    tvTipView.setOnClickListener(null);
    tvTipView = null;
  }
}
