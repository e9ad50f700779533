/*
 * Binds the activity_power_station layout: a BottomNavigationView, a CustomViewPager, an
 * empty-state LinearLayout, two MyTextView views and the LinearLayout root. Both inflate overloads
 * end in bind. bind resolves each view by id, fails on the first missing one, and otherwise passes
 * all of them to the private constructor. The resulting object keeps those references for the
 * caller, and getRoot returns the root.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obnolio.R;
import com.obnolio.view.CustomViewPager;
import com.obnolio.view.system.MyTextView;

/**
 * Generated class from view activity_power_station.xml.
 */
public final class ActivityPowerStationBinding implements ViewBinding {
  /**
   * The root of the generated layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyTextView emptyCustomTv;

  /**
   * Generated field from views.
   */
  @NonNull
  public final LinearLayout emptyView;

  /**
   * Generated field from views.
   */
  @NonNull
  public final BottomNavigationView navigation;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyTextView refreshBtn;

  /**
   * Generated field from views.
   */
  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Only bind constructs the object, after checking each view for null, so every field is
   * non-null.
   */
  private ActivityPowerStationBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView emptyCustomTv, @NonNull LinearLayout emptyView,
      @NonNull BottomNavigationView navigation, @NonNull MyTextView refreshBtn,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.emptyCustomTv = emptyCustomTv;
    this.emptyView = emptyView;
    this.navigation = navigation;
    this.refreshBtn = refreshBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root; that root is what bind
    // searches. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_power_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerStationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run empty_custom_tv, empty_view, navigation, refresh_btn, view_pager, each assigning
    // id first. Example: if only view_pager is absent, the other four are found and id ends at
    // R.id.view_pager.
    missingId: {
      id = R.id.empty_custom_tv;
      MyTextView emptyCustomTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyCustomTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      MyTextView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root element of another type throws ClassCastException
      // here even when all children exist.
      return new ActivityPowerStationBinding((LinearLayout) rootView, emptyCustomTv, emptyView,
          navigation, refreshBtn, viewPager);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
