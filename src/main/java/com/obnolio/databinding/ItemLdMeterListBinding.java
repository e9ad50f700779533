/*
 * Wraps the item_ld_meter_list layout in typed fields: a root LinearLayout, an ImageView and a
 * MyTextView found by id. inflate creates the layout, and bind wraps it, throwing when either
 * child is absent.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ItemLdMeterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final MyTextView meterSnTv;

  private ItemLdMeterListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull MyTextView meterSnTv) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.meterSnTv = meterSnTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLdMeterListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the root are ignored; the caller attaches the row
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdMeterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, so bind sees the row root. addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ld_meter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdMeterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // iv_delete is looked up before meter_sn_tv, so if both are missing only iv_delete is
      // reported.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.meter_sn_tv;
      MyTextView meterSnTv = ViewBindings.findChildViewById(rootView, id);
      if (meterSnTv == null) {
        break missingId;
      }

      return new ItemLdMeterListBinding((LinearLayout) rootView, ivDelete, meterSnTv);
    }
    // Formats the failed id as its package:id/name resource name, for example ending
    // ':id/meter_sn_tv' when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
