/*
 * Finds the Es screen's pager, bottom bar, two title icons, empty view and refresh button under
 * the given root, and fills the activity's @BindView fields with them. Three of these views get a
 * debounced listener that forwards to onViewClicked, and the binder keeps its own reference to
 * each of the three so unbind can detach it. unbind nulls the five activity fields, clears the
 * three listeners and throws if called a second time.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obnolio.R;
import com.obnolio.view.CustomViewPager;

public class PowerStationEsActivity_ViewBinding implements Unbinder {
  private PowerStationEsActivity target;

  private View defaultRightImageView;

  private View defaultTitleBackView;

  private View refreshBtnView;

  /**
   * Uses the decor view as the lookup root, so setContentView must already have run.
   */
  public PowerStationEsActivity_ViewBinding(PowerStationEsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PowerStationEsActivity_ViewBinding(final PowerStationEsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast together, and throws if the id is
    // missing or the view is of another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPager.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
    // These ids have both a field and a click binding, so one lookup serves the field cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.default_right_image, "field 'defaultRightImage' and method 'onViewClicked'");
    target.defaultRightImage = Utils.castView(view, R.id.default_right_image, "field 'defaultRightImage'", ImageView.class);
    defaultRightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.default_title_back, "field 'defaultLeftImage' and method 'onViewClicked'");
    target.defaultLeftImage = Utils.castView(view, R.id.default_title_back, "field 'defaultLeftImage'", ImageView.class);
    defaultTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    // refresh_btn has no activity field; only its click goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.refresh_btn, "method 'onViewClicked'");
    refreshBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PowerStationEsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.navigation = null;
    target.defaultRightImage = null;
    target.defaultLeftImage = null;
    target.emptyView = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that capture the activity.
    defaultRightImageView.setOnClickListener(null);
    defaultRightImageView = null;
    defaultTitleBackView.setOnClickListener(null);
    defaultTitleBackView = null;
    refreshBtnView.setOnClickListener(null);
    refreshBtnView = null;
  }
}
