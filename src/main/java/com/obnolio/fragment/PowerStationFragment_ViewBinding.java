/*
 * Fills the station-list fragment's fields from its inflated layout and wires its tap and
 * long-press handlers. Views are looked up by id in the constructor, cast to their declared types
 * and stored on the fragment, and each view with a handler is also kept in a private field. Taps
 * go through debouncing listeners to the fragment's single onViewClicked, and the title text
 * instead gets an undebounced long-press listener. unbind reverses this by nulling the fragment's
 * fields, then removing every listener it attached, and refuses to run a second time.
 */
package com.obnolio.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;

/**
 * Puts the station-list screen's views into the fragment's fields and sends all clicks to one
 * onViewClicked, and the title's long click to onDebugMenuLongClick. Use one instance per inflated
 * view, and unbind it once.
 */
public class PowerStationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses null here to detect a repeated
   * call.
   */
  private PowerStationFragment target;

  /**
   * Kept because unbind must clear this view's long-press listener, which is a different setter
   * than the click listeners of the other views.
   */
  private View tvTitleNameView;

  private View defaultRightImageView;

  private View defaultRightImage2View;

  private View stationCreateTvView;

  private View stationStatusLlView;

  private View stationTypeLlView;

  private View defaultTitleBackView;

  private View stationSystemTypeLlView;

  private View rlCollectView;

  /**
   * Every lookup here is required, so a layout missing any one of these ids throws
   * IllegalStateException and leaves the fragment partly filled; the error text names the field
   * and handler tied to the id.
   */
  public PowerStationFragment_ViewBinding(final PowerStationFragment target, View source) {
    this.target = target;

    View view;
    // The title text is both stored as a field and given a handler, so one lookup serves both and
    // the same view object is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName' and method 'onDebugMenuLongClick'");
    target.tvTitleName = Utils.castView(view, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    tvTitleNameView = view;
    // A plain OnLongClickListener, not a debouncing one, so long presses are never dropped by the
    // shared debounce flag that the tap listeners use.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The fragment's boolean is passed straight back to Android: true consumes the long press,
        // false lets it continue to other handling.
        return target.onDebugMenuLongClick(p0);
      }
    });
    // The title bar container is only stored; it has no handler and so no private View field.
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.default_right_image, "field 'defaultRightImage' and method 'onViewClicked'");
    target.defaultRightImage = Utils.castView(view, R.id.default_right_image, "field 'defaultRightImage'", ImageView.class);
    defaultRightImageView = view;
    // Like every tap listener in this class, this one drops a tap if any debounced view was tapped
    // and the re-enable posted after that tap has not run yet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Seven views route here, so onViewClicked must branch on p0's id to know which one was
        // tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.default_right_image2, "field 'defaultRightImage2' and method 'onViewClicked'");
    target.defaultRightImage2 = Utils.castView(view, R.id.default_right_image2, "field 'defaultRightImage2'", ImageView.class);
    defaultRightImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Utils.findRequiredViewAsType does the lookup and the cast in one call, for views that need a
    // field but no handler.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The type comes from an outside refresh library, so the layout must declare that class for
    // this id or the cast fails.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.station_create_tv, "field 'stationCreateTv' and method 'onViewClicked'");
    target.stationCreateTv = Utils.castView(view, R.id.station_create_tv, "field 'stationCreateTv'", TextView.class);
    stationCreateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text labels of the filters are only stored; taps on the filters are handled by their
    // enclosing RelativeLayout rows bound just below.
    target.stationStatusTv = Utils.findRequiredViewAsType(source, R.id.station_status_tv, "field 'stationStatusTv'", TextView.class);
    target.stationTypeTv = Utils.findRequiredViewAsType(source, R.id.station_type_tv, "field 'stationTypeTv'", TextView.class);
    // The whole status row is the tap target, so the fragment receives this row's id, not the id
    // of the TextView or CheckBox inside it.
    view = Utils.findRequiredView(source, R.id.station_status_ll, "field 'stationStatusLl' and method 'onViewClicked'");
    target.stationStatusLl = Utils.castView(view, R.id.station_status_ll, "field 'stationStatusLl'", RelativeLayout.class);
    stationStatusLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.station_type_ll, "field 'stationTypeLl' and method 'onViewClicked'");
    target.stationTypeLl = Utils.castView(view, R.id.station_type_ll, "field 'stationTypeLl'", RelativeLayout.class);
    stationTypeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stationCreateLl = Utils.findRequiredViewAsType(source, R.id.station_create_ll, "field 'stationCreateLl'", LinearLayout.class);
    target.tvListEmpty = Utils.findRequiredViewAsType(source, R.id.tv_list_empty, "field 'tvListEmpty'", TextView.class);
    target.mLlRbTop = Utils.findRequiredViewAsType(source, R.id.ll_rb_top, "field 'mLlRbTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.default_title_back, "field 'mDefaultTitleBack' and method 'onViewClicked'");
    target.mDefaultTitleBack = Utils.castView(view, R.id.default_title_back, "field 'mDefaultTitleBack'", ImageView.class);
    defaultTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check boxes get no listener here; any change to their state is up to the fragment.
    target.mCbStationStatus = Utils.findRequiredViewAsType(source, R.id.cb_station_status, "field 'mCbStationStatus'", CheckBox.class);
    target.mCbStationType = Utils.findRequiredViewAsType(source, R.id.cb_station_type, "field 'mCbStationType'", CheckBox.class);
    target.mCbHomeTabCollect = Utils.findRequiredViewAsType(source, R.id.cb_home_tab_collect, "field 'mCbHomeTabCollect'", CheckBox.class);
    target.mTvStationCount = Utils.findRequiredViewAsType(source, R.id.tv_station_count, "field 'mTvStationCount'", TextView.class);
    target.mStationSystemTypeTv = Utils.findRequiredViewAsType(source, R.id.station_system_type_tv, "field 'mStationSystemTypeTv'", TextView.class);
    target.mCbSystemStationType = Utils.findRequiredViewAsType(source, R.id.cb_system_station_type, "field 'mCbSystemStationType'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.station_system_type_ll, "field 'mStationSystemTypeLl' and method 'onViewClicked'");
    target.mStationSystemTypeLl = Utils.castView(view, R.id.station_system_type_ll, "field 'mStationSystemTypeLl'", RelativeLayout.class);
    stationSystemTypeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The collect row has a handler but no fragment field, so rlCollectView is the only reference
    // unbind has to detach it.
    view = Utils.findRequiredView(source, R.id.rl_collect, "method 'onViewClicked'");
    rlCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PowerStationFragment target = this.target;
    // A second call finds target already null and throws rather than touching private View fields
    // that were cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment's fields are touched, so even if a later step throws, a retry
    // fails fast at the null check.
    this.target = null;

    // Only fields the constructor assigned are cleared; fields of the fragment that this class
    // never set are left alone.
    target.tvTitleName = null;
    target.titleRl = null;
    target.defaultRightImage = null;
    target.defaultRightImage2 = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.stationCreateTv = null;
    target.stationStatusTv = null;
    target.stationTypeTv = null;
    target.stationStatusLl = null;
    target.stationTypeLl = null;
    target.stationCreateLl = null;
    target.tvListEmpty = null;
    target.mLlRbTop = null;
    target.mDefaultTitleBack = null;
    target.mCbStationStatus = null;
    target.mCbStationType = null;
    target.mCbHomeTabCollect = null;
    target.mTvStationCount = null;
    target.mStationSystemTypeTv = null;
    target.mCbSystemStationType = null;
    target.mStationSystemTypeLl = null;

    // The title needs setOnLongClickListener(null), the counterpart of how it was wired;
    // setOnClickListener(null) would leave the long-press listener in place.
    tvTitleNameView.setOnLongClickListener(null);
    tvTitleNameView = null;
    defaultRightImageView.setOnClickListener(null);
    defaultRightImageView = null;
    defaultRightImage2View.setOnClickListener(null);
    defaultRightImage2View = null;
    stationCreateTvView.setOnClickListener(null);
    stationCreateTvView = null;
    stationStatusLlView.setOnClickListener(null);
    stationStatusLlView = null;
    stationTypeLlView.setOnClickListener(null);
    stationTypeLlView = null;
    defaultTitleBackView.setOnClickListener(null);
    defaultTitleBackView = null;
    stationSystemTypeLlView.setOnClickListener(null);
    stationSystemTypeLlView = null;
    rlCollectView.setOnClickListener(null);
    rlCollectView = null;
  }
}
