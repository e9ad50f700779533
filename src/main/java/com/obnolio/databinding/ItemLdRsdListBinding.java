/*
 * Binds the item_ld_rsd_list layout to typed references: its LinearLayout root and three text
 * views found by ID. inflate creates the view tree from the layout resource and delegates to bind.
 * bind checks each view before the private constructor runs, so callers get either a fully filled
 * binding or a NullPointerException naming the first missing ID.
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

public final class ItemLdRsdListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKw;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvTime;

  private ItemLdRsdListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKw,
      @NonNull TextView tvSn, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvKw = tvKw;
    this.tvSn = tvSn;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLdRsdListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdRsdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the layout root, not parent, comes back for
    // bind. Attaching is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ld_rsd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdRsdListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_kw;
      TextView tvKw = ViewBindings.findChildViewById(rootView, id);
      if (tvKw == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast only after all three lookups pass, so a root that is not a LinearLayout
      // fails here with ClassCastException, not with the missing-view message.
      return new ItemLdRsdListBinding((LinearLayout) rootView, tvKw, tvSn, tvTime);
    }
    // getResourceName turns the numeric ID of the failed lookup into its full resource name,
    // ending in id/tv_sn when tv_kw was found but tv_sn was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
