/*
 * Binds the item_scan_micro layout: a LinearLayout root containing a MyCheckBox, a
 * NonScrollListView, a RelativeLayout and three MyTextViews. The inflate overloads build the tree
 * and pass it to bind, which finds the six children and returns a binding whose fields stay fixed.
 * ItemScanMicroChildBinding reuses the cb_detail, rl_item and tv_id IDs but binds cb_detail as a
 * MyTextView, so the two layouts are not interchangeable.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.NonScrollListView;
import com.obnolio.view.system.MyCheckBox;
import com.obnolio.view.system.MyTextView;

public final class ItemScanMicroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyCheckBox cbDetail;

  /**
   * Found as a descendant like the others; the list's own contents are not bound here.
   */
  @NonNull
  public final NonScrollListView childListView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final MyTextView tvDelete;

  @NonNull
  public final MyTextView tvId;

  @NonNull
  public final MyTextView tvState;

  private ItemScanMicroBinding(@NonNull LinearLayout rootView, @NonNull MyCheckBox cbDetail,
      @NonNull NonScrollListView childListView, @NonNull RelativeLayout rlItem,
      @NonNull MyTextView tvDelete, @NonNull MyTextView tvId, @NonNull MyTextView tvState) {
    this.rootView = rootView;
    this.cbDetail = cbDetail;
    this.childListView = childListView;
    this.rlItem = rlItem;
    this.tvDelete = tvDelete;
    this.tvId = tvId;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanMicroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent. Attaching
    // afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_scan_micro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanMicroBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is recorded before its lookup, and a null result breaks out. The ID left in id
    // becomes the exception message, for example R.id.child_list_view when only cb_detail was
    // found.
    missingId: {
      id = R.id.cb_detail;
      MyCheckBox cbDetail = ViewBindings.findChildViewById(rootView, id);
      if (cbDetail == null) {
        break missingId;
      }

      id = R.id.child_list_view;
      NonScrollListView childListView = ViewBindings.findChildViewById(rootView, id);
      if (childListView == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      MyTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_id;
      MyTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_state;
      MyTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root type is only checked by this cast; a root other than a LinearLayout throws
      // ClassCastException.
      return new ItemScanMicroBinding((LinearLayout) rootView, cbDetail, childListView, rlItem,
          tvDelete, tvId, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
