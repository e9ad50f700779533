/*
 * Binds the pop_image_layout layout, whose root is a PercentRelativeLayout, to typed references
 * for its two required children, emptyView and imageView. inflate inflates the layout and passes
 * the root to bind, which looks up both children and throws, naming the first one missing.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

public final class PopImageLayoutBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView imageView;

  private PopImageLayoutBinding(@NonNull PercentRelativeLayout rootView, @NonNull View emptyView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attaching is left to addView,
    // so root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.pop_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImageLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with its id kept in 'id'.
    int id;
    missingId: {
      id = R.id.empty_view;
      // emptyView is checked first, so when both children are absent the exception names
      // empty_view.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the root to be a PercentRelativeLayout; any other root class fails here
      // with a ClassCastException after both children were found.
      return new PopImageLayoutBinding((PercentRelativeLayout) rootView, emptyView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
