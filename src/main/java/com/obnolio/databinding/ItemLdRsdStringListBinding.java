/*
 * Inflates the item_ld_rsd_string_list layout and keeps typed references to its LinearLayout root
 * and four text views. Both inflate overloads build the tree from the layout resource and pass the
 * root to bind. bind searches for each text view by ID in a fixed sequence and calls the private
 * constructor only once all are found. Any binding that is returned therefore has every public
 * field set. A missing view instead ends in a NullPointerException that names its ID.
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

public final class ItemLdRsdStringListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMppt;

  @NonNull
  public final TextView tvStringName;

  private ItemLdRsdStringListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvIndex, @NonNull TextView tvMppt, @NonNull TextView tvStringName) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvIndex = tvIndex;
    this.tvMppt = tvMppt;
    this.tvStringName = tvStringName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLdRsdStringListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes from XML get no parent to become
    // layout params, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdRsdStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind; attaching happens
    // by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ld_rsd_string_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdRsdStringListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_count;
      // tv_count is checked first, so a layout missing several of these IDs reports only the
      // earliest one in this sequence.
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_mppt;
      TextView tvMppt = ViewBindings.findChildViewById(rootView, id);
      if (tvMppt == null) {
        break missingId;
      }

      id = R.id.tv_string_name;
      TextView tvStringName = ViewBindings.findChildViewById(rootView, id);
      if (tvStringName == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout passes all four lookups
      // and then fails with ClassCastException.
      return new ItemLdRsdStringListBinding((LinearLayout) rootView, tvCount, tvIndex, tvMppt,
          tvStringName);
    }
    // Example: if tv_index and tv_mppt are both absent, the block exits at tv_index, id still
    // equals R.id.tv_index, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
