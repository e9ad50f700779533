/*
 * Holds the RelativeLayout root of custom_multiple_marker_view_white and its single MyTextView.
 * inflate creates the layout and forwards the root to bind. bind looks the text view up by id and
 * either constructs the holder or throws NullPointerException naming the missing resource.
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

public final class CustomMultipleMarkerViewWhiteBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.tvContent, the same id the other marker bindings use; each search covers only
   * its own root's subtree.
   */
  @androidx.annotation.NonNull
  public final MyTextView tvContent;

  /**
   * Private; only bind builds instances, after confirming the text view exists.
   */
  private CustomMultipleMarkerViewWhiteBinding(
      @androidx.annotation.NonNull RelativeLayout rootView,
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
  public static CustomMultipleMarkerViewWhiteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CustomMultipleMarkerViewWhiteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root; a non-null parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.custom_multiple_marker_view_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CustomMultipleMarkerViewWhiteBinding bind(
      @androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Writing id before the lookup lets the code below the block report exactly this view when
      // it is missing.
      id = R.id.tvContent;
      MyTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Only reached when the lookup succeeded; the cast requires a RelativeLayout root.
      return new CustomMultipleMarkerViewWhiteBinding((RelativeLayout) rootView, tvContent);
    }
    // Reached solely by the break; the integer id is converted to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
