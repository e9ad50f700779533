/*
 * Holds typed references to the close icon, pager and indicator of the activity_view_pager layout,
 * whose root is a RelativeLayout. inflate builds the layout and hands its root to bind. bind finds
 * each child by id in a fixed order and either returns a new holder or throws, naming the first id
 * it could not find.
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

public final class ActivityViewPagerBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView icClose;

  @androidx.annotation.NonNull
  public final HackyViewPager viewPager;

  @androidx.annotation.NonNull
  public final ViewPagerIndicator vpIndicator;

  /**
   * Only bind calls this, and only after all three views were found.
   */
  private ActivityViewPagerBinding(@androidx.annotation.NonNull RelativeLayout rootView,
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
  public static ActivityViewPagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityViewPagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params and the inflater returns the
    // layout root itself; the optional attach follows.
    View root = inflater.inflate(R.layout.activity_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityViewPagerBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before the lookup, so a break here leaves R.id.ic_close in it for the message
      // after the block.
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

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityViewPagerBinding((RelativeLayout) rootView, icClose, viewPager,
          vpIndicator);
    }
    // The id left by the failing step becomes a readable resource name in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
