/*
 * Inflates the item_img_scan_result layout, whose root is a CardView, and holds nine of its child
 * views in public final fields so callers reach them without repeated lookups. Both inflate
 * overloads lead into bind, which finds each child by id in a fixed order and builds the object
 * only when all nine are present; otherwise it throws a NullPointerException naming the first
 * absent id. getRoot returns the CardView that the whole tree hangs from, which the caller adds to
 * a screen or list.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyButton;

public final class ItemImgScanResultBinding implements ViewBinding {
  /**
   * The inflated top view. bind casts it to CardView, so a layout whose root is another type fails
   * with a ClassCastException instead of a missing-view error.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyButton btSeeDetail;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvRsd;

  @NonNull
  public final TextView tvRsdStr;

  @NonNull
  public final RelativeLayout view;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemImgScanResultBinding(@NonNull CardView rootView, @NonNull MyButton btSeeDetail,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLoading, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivStatus, @NonNull RelativeLayout rlLoading, @NonNull TextView tvRsd,
      @NonNull TextView tvRsdStr, @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.btSeeDetail = btSeeDetail;
    this.ivDelete = ivDelete;
    this.ivLoading = ivLoading;
    this.ivPhoto = ivPhoto;
    this.ivStatus = ivStatus;
    this.rlLoading = rlLoading;
    this.tvRsd = tvRsd;
    this.tvRsdStr = tvRsdStr;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ItemImgScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; a given parent only supplies
    // layout parameters for the root, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.item_img_scan_result, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgScanResultBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.bt_see_detail;
      // Lookups run in field order and stop at the first miss, so if both iv_delete and tv_rsd are
      // absent the message names iv_delete.
      MyButton btSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (btSeeDetail == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tv_rsd;
      TextView tvRsd = ViewBindings.findChildViewById(rootView, id);
      if (tvRsd == null) {
        break missingId;
      }

      id = R.id.tv_rsd_str;
      TextView tvRsdStr = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdStr == null) {
        break missingId;
      }

      id = R.id.view;
      RelativeLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new ItemImgScanResultBinding((CardView) rootView, btSeeDetail, ivDelete, ivLoading,
          ivPhoto, ivStatus, rlLoading, tvRsd, tvRsdStr, view);
    }
    // Turns the numeric id into its resource name, such as com.obnolio:id/iv_status, so the
    // message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
