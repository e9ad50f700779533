/*
 * Wires the activity's annotated fields and its click handler. The constructor looks up each view
 * in the given source, or in the window's decor view when none is passed, assigns the fields, and
 * routes clicks on the right image, the back image and the refresh button to onViewClicked through
 * debouncing listeners. unbind reverses this by nulling the fields and detaching the listeners,
 * and it can run only once.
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

public class PowerStationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private PowerStationActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewDefaultRightImage;

  private View viewDefaultTitleBack;

  private View viewRefreshBtn;

  public PowerStationActivity_ViewBinding(PowerStationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PowerStationActivity_ViewBinding(final PowerStationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the layout lacks the id or
    // the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPager.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
    view = Utils.findRequiredView(source, R.id.default_right_image, "field 'defaultRightImage' and method 'onViewClicked'");
    target.defaultRightImage = Utils.castView(view, R.id.default_right_image, "field 'defaultRightImage'", ImageView.class);
    viewDefaultRightImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.default_title_back, "field 'defaultLeftImage' and method 'onViewClicked'");
    target.defaultLeftImage = Utils.castView(view, R.id.default_title_back, "field 'defaultLeftImage'", ImageView.class);
    viewDefaultTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    // The refresh button has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.refresh_btn, "method 'onViewClicked'");
    viewRefreshBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PowerStationActivity target = this.target;
    // A second unbind throws here instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.navigation = null;
    target.defaultRightImage = null;
    target.defaultLeftImage = null;
    target.emptyView = null;

    viewDefaultRightImage.setOnClickListener(null);
    viewDefaultRightImage = null;
    viewDefaultTitleBack.setOnClickListener(null);
    viewDefaultTitleBack = null;
    viewRefreshBtn.setOnClickListener(null);
    viewRefreshBtn = null;
  }
}
