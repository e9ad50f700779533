/*
 * Holds typed references to the views of the activity_img_scan_result_detail layout: a
 * LinearLayout root, two RecyclerView lists, an ImageView and a MyTextView. Both inflate overloads
 * end in bind, and bind also accepts a root inflated elsewhere, so every instance goes through the
 * same lookup of its four children. Because bind resolves all children before the constructor
 * runs, a built binding never holds a null view.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ActivityImgScanResultDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyTextView tvFixTitle;

  /**
   * Private, so instances come only from bind, after each child has been found.
   */
  private ActivityImgScanResultDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridView, @NonNull ImageView ivPhoto, @NonNull RecyclerView recyclerView,
      @NonNull MyTextView tvFixTitle) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivPhoto = ivPhoto;
    this.recyclerView = recyclerView;
    this.tvFixTitle = tvFixTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgScanResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgScanResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root, not parent; parent only
    // supplies layout parameters, and attaching happens just below. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_img_scan_result_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgScanResultDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.gridView;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_fix_title;
      MyTextView tvFixTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFixTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityImgScanResultDetailBinding((LinearLayout) rootView, gridView, ivPhoto,
          recyclerView, tvFixTitle);
    }
    // Reached only by a break. With both gridView and iv_photo absent, gridView is the one
    // reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
