/*
 * Binds one row of item_rsd_qr_detail_err_list: a LinearLayout root holding a ClearEditText, an
 * ImageView and a TextView. inflate produces the view tree and bind resolves the three children.
 * Callers then fill the row through etSn, ivScan and tvIndex.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.ClearEditText;

public final class ItemRsdQrDetailErrListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ClearEditText, so bind fails with ClassCastException if the layout puts a different
   * view class under et_sn.
   */
  @NonNull
  public final ClearEditText etSn;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvIndex;

  private ItemRsdQrDetailErrListBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSn, @NonNull ImageView ivScan, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.etSn = etSn;
    this.ivScan = ivScan;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRsdQrDetailErrListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment, so root layout
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRsdQrDetailErrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rsd_qr_detail_err_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRsdQrDetailErrListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run et_sn, iv_scan, tv_index. The first null breaks out with id set to that lookup's
    // ID, and later lookups are never tried.
    missingId: {
      id = R.id.et_sn;
      ClearEditText etSn = ViewBindings.findChildViewById(rootView, id);
      if (etSn == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // This cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ItemRsdQrDetailErrListBinding((LinearLayout) rootView, etSn, ivScan, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
