/*
 * Binds the fragment_ld_realtime_index layout to typed fields under a RelativeLayout root: a
 * PullToRefreshScrollView, a RadioGroup with five MyRadioButton tabs, and a
 * ViewPagerForScrollView. inflate builds the view tree and hands it to bind, which resolves all
 * eight children by id in a fixed order. Either every field is set to a found view, or bind throws
 * a NullPointerException naming the first id it could not find. No listener links the tabs to the
 * pager in this class; the holder only carries references.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obnolio.R;
import com.obnolio.view.ViewPagerForScrollView;
import com.obnolio.view.system.MyRadioButton;

public final class FragmentLdRealtimeIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshScrollView prSv;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final MyRadioButton tabDianchi;

  @NonNull
  public final MyRadioButton tabDianwang;

  @NonNull
  public final MyRadioButton tabTaiyangneng;

  @NonNull
  public final MyRadioButton tabYongdian;

  @NonNull
  public final MyRadioButton tabZhuanhuanqi;

  @NonNull
  public final ViewPagerForScrollView viewPager;

  /**
   * Takes views that bind has already resolved, and bind is its only caller.
   */
  private FragmentLdRealtimeIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshScrollView prSv, @NonNull RadioGroup rgTab,
      @NonNull MyRadioButton tabDianchi, @NonNull MyRadioButton tabDianwang,
      @NonNull MyRadioButton tabTaiyangneng, @NonNull MyRadioButton tabYongdian,
      @NonNull MyRadioButton tabZhuanhuanqi, @NonNull ViewPagerForScrollView viewPager) {
    this.rootView = rootView;
    this.prSv = prSv;
    this.rgTab = rgTab;
    this.tabDianchi = tabDianchi;
    this.tabDianwang = tabDianwang;
    this.tabTaiyangneng = tabTaiyangneng;
    this.tabYongdian = tabYongdian;
    this.tabZhuanhuanqi = tabZhuanhuanqi;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLdRealtimeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLdRealtimeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the tree, and parent lends layout params only. addView below
    // attaches it when the flag is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ld_realtime_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLdRealtimeIndexBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id holds the id that failed.
    // The order is pr_sv, rg_tab, the five tabs, then viewPager, and only the first absent id is
    // reported.
    missingId: {
      id = R.id.pr_sv;
      PullToRefreshScrollView prSv = ViewBindings.findChildViewById(rootView, id);
      if (prSv == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      // The tab buttons are looked up from the root, not from rgTab, so each one is found wherever
      // it sits under the root.
      id = R.id.tab_dianchi;
      MyRadioButton tabDianchi = ViewBindings.findChildViewById(rootView, id);
      if (tabDianchi == null) {
        break missingId;
      }

      id = R.id.tab_dianwang;
      MyRadioButton tabDianwang = ViewBindings.findChildViewById(rootView, id);
      if (tabDianwang == null) {
        break missingId;
      }

      id = R.id.tab_taiyangneng;
      MyRadioButton tabTaiyangneng = ViewBindings.findChildViewById(rootView, id);
      if (tabTaiyangneng == null) {
        break missingId;
      }

      id = R.id.tab_yongdian;
      MyRadioButton tabYongdian = ViewBindings.findChildViewById(rootView, id);
      if (tabYongdian == null) {
        break missingId;
      }

      id = R.id.tab_zhuanhuanqi;
      MyRadioButton tabZhuanhuanqi = ViewBindings.findChildViewById(rootView, id);
      if (tabZhuanhuanqi == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPagerForScrollView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentLdRealtimeIndexBinding((RelativeLayout) rootView, prSv, rgTab, tabDianchi,
          tabDianwang, tabTaiyangneng, tabYongdian, tabZhuanhuanqi, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
