/*
 * Exposes the activity_upload_img layout's LinearLayout root and thirteen of its child views as
 * typed public fields. inflate builds the tree and hands the root to bind. bind looks up each id
 * in a fixed order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id. The root is cast to LinearLayout only at
 * construction, after every lookup has passed.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ActivityUploadImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's MyTextView, so the view at confirm_tv must be that class or a subclass,
   * or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final MyTextView confirmTv;

  @NonNull
  public final EditText etImgMaxHeight;

  @NonNull
  public final EditText etImgMaxSize;

  @NonNull
  public final EditText etImgMaxWidth;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCloseTip;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImgBig;

  @NonNull
  public final ImageView ivReplace;

  @NonNull
  public final LinearLayout llCfgSet;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final MyTextView preStepTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so only bind creates instances, and it does so only after every argument has passed
   * its null check.
   */
  private ActivityUploadImgBinding(@NonNull LinearLayout rootView, @NonNull MyTextView confirmTv,
      @NonNull EditText etImgMaxHeight, @NonNull EditText etImgMaxSize,
      @NonNull EditText etImgMaxWidth, @NonNull ImageView ivAdd, @NonNull ImageView ivCloseTip,
      @NonNull ImageView ivDelete, @NonNull ImageView ivImgBig, @NonNull ImageView ivReplace,
      @NonNull LinearLayout llCfgSet, @NonNull LinearLayout llTip, @NonNull MyTextView preStepTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.etImgMaxHeight = etImgMaxHeight;
    this.etImgMaxSize = etImgMaxSize;
    this.etImgMaxWidth = etImgMaxWidth;
    this.ivAdd = ivAdd;
    this.ivCloseTip = ivCloseTip;
    this.ivDelete = ivDelete;
    this.ivImgBig = ivImgBig;
    this.ivReplace = ivReplace;
    this.llCfgSet = llCfgSet;
    this.llTip = llTip;
    this.preStepTv = preStepTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, not the parent, while the parent,
    // when present, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_upload_img, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadImgBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure path after the block can report which view was
    // absent.
    int id;
    missingId: {
      // Lookups follow the order below; if several ids are missing, only the first one in this
      // order is named.
      id = R.id.confirm_tv;
      MyTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.et_img_max_height;
      EditText etImgMaxHeight = ViewBindings.findChildViewById(rootView, id);
      if (etImgMaxHeight == null) {
        break missingId;
      }

      id = R.id.et_img_max_size;
      EditText etImgMaxSize = ViewBindings.findChildViewById(rootView, id);
      if (etImgMaxSize == null) {
        break missingId;
      }

      id = R.id.et_img_max_width;
      EditText etImgMaxWidth = ViewBindings.findChildViewById(rootView, id);
      if (etImgMaxWidth == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close_tip;
      ImageView ivCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTip == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_img_big;
      ImageView ivImgBig = ViewBindings.findChildViewById(rootView, id);
      if (ivImgBig == null) {
        break missingId;
      }

      id = R.id.iv_replace;
      ImageView ivReplace = ViewBindings.findChildViewById(rootView, id);
      if (ivReplace == null) {
        break missingId;
      }

      id = R.id.ll_cfg_set;
      LinearLayout llCfgSet = ViewBindings.findChildViewById(rootView, id);
      if (llCfgSet == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.pre_step_tv;
      MyTextView preStepTv = ViewBindings.findChildViewById(rootView, id);
      if (preStepTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, so a root of another type with all ids present
      // throws ClassCastException, while a missing id is reported first as a NullPointerException.
      return new ActivityUploadImgBinding((LinearLayout) rootView, confirmTv, etImgMaxHeight,
          etImgMaxSize, etImgMaxWidth, ivAdd, ivCloseTip, ivDelete, ivImgBig, ivReplace, llCfgSet,
          llTip, preStepTv, recyclerView);
    }
    // Converts the id to its package:type/entry resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
