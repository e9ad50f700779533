/*
 * Wraps the custom_marker_view_layout layout: a RelativeLayout root and one required MyTextView.
 * Inflating hands the root to bind. bind finds the text view by id and builds the holder, or
 * throws NullPointerException with the resource name when the view is absent.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class CustomMarkerViewLayoutBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  /**
   * Set once from the lookup in bind; the id R.id.tvContent is shared with other marker layouts,
   * but only this root's subtree is searched.
   */
  @androidx.annotation.NonNull
  public final MyTextView tvContent;

  /**
   * Private; only bind constructs, after the single lookup succeeds.
   */
  private CustomMarkerViewLayoutBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull MyTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CustomMarkerViewLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CustomMarkerViewLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back, and parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.custom_marker_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CustomMarkerViewLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Assigning id first lets the code after the block name the view that failed.
      id = R.id.tvContent;
      MyTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Requires the root view to be a RelativeLayout, or the cast throws.
      return new CustomMarkerViewLayoutBinding((RelativeLayout) rootView, tvContent);
    }
    // The break is the only way here; the id becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
