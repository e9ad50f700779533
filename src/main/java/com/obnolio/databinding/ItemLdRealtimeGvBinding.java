/*
 * Inflates the item_ld_realtime_gv layout and holds typed references to its LinearLayout root and
 * three text views. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each child by ID and calls the private constructor only after every lookup succeeds. As
 * a result, a returned binding has all of its final fields set, and a failed lookup ends in a
 * NullPointerException instead.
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

public final class ItemLdRealtimeGvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MyTextView tvKey;

  @NonNull
  public final TextView tvMh;

  @NonNull
  public final TextView tvValue;

  private ItemLdRealtimeGvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull MyTextView tvKey, @NonNull TextView tvMh, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvKey = tvKey;
    this.tvMh = tvMh;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLdRealtimeGvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so there is nothing to turn the root's XML layout attributes into layout
    // params, and the root stays detached until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdRealtimeGvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself, which bind
    // needs; with true it would return parent. Attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ld_realtime_gv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdRealtimeGvBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    LinearLayout ll = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_key;
      MyTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_mh;
      TextView tvMh = ViewBindings.findChildViewById(rootView, id);
      if (tvMh == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // ll and rootView are the same object, the layout root, so both fields point at it.
      return new ItemLdRealtimeGvBinding((LinearLayout) rootView, ll, tvKey, tvMh, tvValue);
    }
    // id still holds the last ID tried, so if tv_key is found but tv_mh is not, the message names
    // tv_mh and tv_value is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
