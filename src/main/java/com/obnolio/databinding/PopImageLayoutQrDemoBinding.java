/*
 * Binds the pop_image_layout_qr_demo layout to typed references: a PercentRelativeLayout root plus
 * the children under empty_view and image_view, both required. Instances come only from bind,
 * reached either directly or through the inflate overloads.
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

public final class PopImageLayoutQrDemoBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView imageView;

  private PopImageLayoutQrDemoBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull View emptyView, @NonNull ImageView imageView) {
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
  public static PopImageLayoutQrDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params written on the root in the layout file are not
    // applied, since there is no parent to generate them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImageLayoutQrDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_image_layout_qr_demo, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImageLayoutQrDemoBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with its id kept in 'id'.
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.image_view;
      // image_view is reached only after empty_view was found. If image_view alone is missing, id
      // still holds R.id.image_view and the message names it.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new PopImageLayoutQrDemoBinding((PercentRelativeLayout) rootView, emptyView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
