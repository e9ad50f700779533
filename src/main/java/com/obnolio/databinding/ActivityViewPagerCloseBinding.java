/*
 * Binds the activity_view_pager_close layout to three typed fields: an ImageView, a HackyViewPager
 * and a ViewPagerIndicator, under a RelativeLayout root. The inflate overloads create the view
 * tree and pass it to bind. bind checks the children in order and builds the holder only if none
 * is missing. Otherwise it throws, naming the missing id.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.widget.HackyViewPager;
import com.obnolio.widget.ViewPagerIndicator;

public final class ActivityViewPagerCloseBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView icClose;

  @androidx.annotation.NonNull
  public final HackyViewPager viewPager;

  @androidx.annotation.NonNull
  public final ViewPagerIndicator vpIndicator;

  /**
   * Private; every instance comes from bind with all three views already confirmed non-null.
   */
  private ActivityViewPagerCloseBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageView icClose,
      @androidx.annotation.NonNull HackyViewPager viewPager,
      @androidx.annotation.NonNull ViewPagerIndicator vpIndicator) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.viewPager = viewPager;
    this.vpIndicator = vpIndicator;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityViewPagerCloseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityViewPagerCloseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, not parent; adding to parent
    // is done explicitly below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_pager_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityViewPagerCloseBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step writes id first, so when a lookup returns null the break carries that exact id
      // out of the block.
      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp_indicator;
      ViewPagerIndicator vpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vpIndicator == null) {
        break missingId;
      }

      // Every lookup succeeded; casting assumes the layout root is a RelativeLayout.
      return new ActivityViewPagerCloseBinding((RelativeLayout) rootView, icClose, viewPager,
          vpIndicator);
    }
    // Only reached via break; the stored id is turned into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
