/*
 * Binds the item_scan_micro_child layout: a LinearLayout root with a MyTextView under cb_detail, a
 * RelativeLayout and a MyTextView under tv_id. inflate creates the tree and bind fetches the three
 * children, throwing if any is missing.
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
import com.obnolio.view.system.MyTextView;

public final class ItemScanMicroChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same ID as the MyCheckBox field in ItemScanMicroBinding, but it is typed
   * MyTextView here. Each class accepts only its own layout's view type for cb_detail.
   */
  @NonNull
  public final MyTextView cbDetail;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final MyTextView tvId;

  private ItemScanMicroChildBinding(@NonNull LinearLayout rootView, @NonNull MyTextView cbDetail,
      @NonNull RelativeLayout rlItem, @NonNull MyTextView tvId) {
    this.rootView = rootView;
    this.cbDetail = cbDetail;
    this.rlItem = rlItem;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanMicroChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied until a container adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanMicroChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scan_micro_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanMicroChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id then names that view. For example, id is R.id.rl_item
    // if cb_detail was found and rl_item was not.
    missingId: {
      id = R.id.cb_detail;
      MyTextView cbDetail = ViewBindings.findChildViewById(rootView, id);
      if (cbDetail == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_id;
      MyTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemScanMicroChildBinding((LinearLayout) rootView, cbDetail, rlItem, tvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
