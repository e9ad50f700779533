/*
 * Exposes the item_ld_es_info_child layout as typed fields: the root LinearLayout and three
 * descendants found by id, one of them typed only as View. Both inflate overloads funnel into
 * bind. bind checks line_bottom, tv_key and tv_value in that order and throws on the first one
 * absent, so a constructed binding never holds a null field.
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

public final class ItemLdEsInfoChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget class under line_bottom binds, but only View methods are
   * available without a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MyTextView tvKey;

  @NonNull
  public final TextView tvValue;

  private ItemLdEsInfoChildBinding(@NonNull LinearLayout rootView, @NonNull View lineBottom,
      @NonNull LinearLayout ll, @NonNull MyTextView tvKey, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.ll = ll;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLdEsInfoChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdEsInfoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. When attachToParent is true, it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.item_ld_es_info_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdEsInfoChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      // The cast comes after the line_bottom lookup, so a missing line_bottom is reported before a
      // root of the wrong class is detected.
      LinearLayout ll = (LinearLayout) rootView;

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

      return new ItemLdEsInfoChildBinding((LinearLayout) rootView, lineBottom, ll, tvKey, tvValue);
    }
    // Example: if the root has line_bottom and tv_key but no tv_value, id ends as R.id.tv_value
    // and the message ends with ':id/tv_value'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
