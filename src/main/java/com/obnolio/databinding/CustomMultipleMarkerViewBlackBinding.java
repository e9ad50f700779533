/*
 * Binds the custom_multiple_marker_view_black layout to a holder with a RelativeLayout root and
 * one MyTextView. The inflate overloads build the tree and pass the root to bind. bind searches it
 * for the text view by id and either constructs the holder or throws, naming the missing id.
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

public final class CustomMultipleMarkerViewBlackBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  /**
   * Text view found under this root. R.id.tvContent is also used by the other marker layouts, but
   * the lookup never leaves this root's subtree.
   */
  @androidx.annotation.NonNull
  public final MyTextView tvContent;

  /**
   * Private; called only from bind, once the text view is known to be non-null.
   */
  private CustomMultipleMarkerViewBlackBinding(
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
  public static CustomMultipleMarkerViewBlackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CustomMultipleMarkerViewBlackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the marker's root is returned; parent only supplies layout params,
    // and the explicit attach follows.
    View root = inflater.inflate(R.layout.custom_multiple_marker_view_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CustomMultipleMarkerViewBlackBinding bind(
      @androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is stored before searching, so a failed lookup leaves R.id.tvContent for the error
      // message.
      id = R.id.tvContent;
      MyTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout.
      return new CustomMultipleMarkerViewBlackBinding((RelativeLayout) rootView, tvContent);
    }
    // Reached only after the break; getResourceName gives the package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
