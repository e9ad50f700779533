/*
 * Wraps the item_play_back_detail_bottom_key_value layout, whose LinearLayout root is itself
 * exposed as llParent next to a key MyTextView and a value TextView. Both inflate overloads
 * inflate the layout and hand the result to bind. bind casts the root, looks up the two children
 * and fails with the resource name of the first one not found.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ItemPlayBackDetailBottomKeyValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final MyTextView tvKey;

  @NonNull
  public final TextView tvValue;

  private ItemPlayBackDetailBottomKeyValueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull MyTextView tvKey, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayBackDetailBottomKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayBackDetailBottomKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it even though
    // attachment is false. When attachToParent is true the view is added here, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_play_back_detail_bottom_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayBackDetailBottomKeyValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llParent is the root itself, not a child, so llParent and getRoot() return the same
      // object. This cast runs before any lookup, so a root of another type fails with
      // ClassCastException rather than a missing-ID error.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_key;
      MyTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemPlayBackDetailBottomKeyValueBinding((LinearLayout) rootView, llParent, tvKey,
          tvValue);
    }
    // Reached only by a break. id then holds the ID whose lookup returned null, for example
    // R.id.tv_value when tv_key was found but tv_value was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
