/*
 * Holds typed references to the views of the activity_img_scan_result_list layout: a LinearLayout
 * root, a MyTextView, an EditText, an ImageView, a nested LinearLayout and a RecyclerView. inflate
 * builds the view tree and hands it to bind, and bind can also wrap a root inflated elsewhere.
 * bind checks all five children and constructs the binding only once each is found, so its public
 * fields are never null.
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

public final class ActivityImgScanResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView confirmTv;

  @NonNull
  public final EditText etImgMaxSize;

  @NonNull
  public final ImageView ivCloseTip;

  /**
   * Bound as a LinearLayout, so a layout change that gives ll_tip another view class makes bind
   * fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityImgScanResultListBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView confirmTv, @NonNull EditText etImgMaxSize, @NonNull ImageView ivCloseTip,
      @NonNull LinearLayout llTip, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.etImgMaxSize = etImgMaxSize;
    this.ivCloseTip = ivCloseTip;
    this.llTip = llTip;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgScanResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgScanResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from it
    // without adding the view. The addView below attaches only when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_img_scan_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgScanResultListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.confirm_tv;
      MyTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.et_img_max_size;
      // findChildViewById is generic, so a child whose class is not EditText throws
      // ClassCastException at this assignment instead of returning null.
      EditText etImgMaxSize = ViewBindings.findChildViewById(rootView, id);
      if (etImgMaxSize == null) {
        break missingId;
      }

      id = R.id.iv_close_tip;
      ImageView ivCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTip == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and llTip are both LinearLayout, so swapping those two arguments would still
      // compile; the other arguments differ in type.
      return new ActivityImgScanResultListBinding((LinearLayout) rootView, confirmTv, etImgMaxSize,
          ivCloseTip, llTip, recyclerView);
    }
    // The checks start with confirm_tv, so a layout lacking several views reports only the
    // earliest one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
