/*
 * Binds the item_ld_es_zw_inv_list layout: a root LinearLayout and three TextViews found by id.
 * Each inflate path ends in bind. bind is the only caller of the private constructor and throws
 * instead of returning a partial binding.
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

public final class ItemLdEsZwInvListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBmsCfg;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvSn;

  private ItemLdEsZwInvListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBmsCfg,
      @NonNull TextView tvIndex, @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.tvBmsCfg = tvBmsCfg;
    this.tvIndex = tvIndex;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLdEsZwInvListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's XML layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdEsZwInvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached by the inflater, so the returned root is the row
    // itself. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_ld_es_zw_inv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdEsZwInvListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id sits outside the labeled block, so after a break it still holds the id that was just
    // looked up and missed.
    missingId: {
      id = R.id.tv_bms_cfg;
      TextView tvBmsCfg = ViewBindings.findChildViewById(rootView, id);
      if (tvBmsCfg == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      // Reached only after all three lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemLdEsZwInvListBinding((LinearLayout) rootView, tvBmsCfg, tvIndex, tvSn);
    }
    // If tv_index is the first absent id, tv_bms_cfg has passed and tv_sn is never checked, so the
    // message ends with ':id/tv_index'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
