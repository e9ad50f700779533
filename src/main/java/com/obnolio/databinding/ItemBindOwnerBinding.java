/*
 * Binds item_bind_owner, whose root is a RelativeLayout holding an ImageView, a TextView and a
 * MyTextView. inflate builds the tree, and bind resolves delete_iv, login_account_tv and
 * owner_name_tv in order. The first absent child aborts with a NullPointerException naming it;
 * otherwise all three are stored with the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ItemBindOwnerBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so that getRoot hands callers that class without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView loginAccountTv;

  @NonNull
  public final MyTextView ownerNameTv;

  private ItemBindOwnerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteIv,
      @NonNull TextView loginAccountTv, @NonNull MyTextView ownerNameTv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.loginAccountTv = loginAccountTv;
    this.ownerNameTv = ownerNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item's own root for bind; attaching is left to addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bind_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindOwnerBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // For example, a layout lacking login_account_tv passes the delete_iv lookup, leaves this
    // block with id set to R.id.login_account_tv, and never searches for owner_name_tv.
    missingId: {
      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.login_account_tv;
      TextView loginAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountTv == null) {
        break missingId;
      }

      id = R.id.owner_name_tv;
      MyTextView ownerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a LinearLayout there would throw
      // ClassCastException.
      return new ItemBindOwnerBinding((RelativeLayout) rootView, deleteIv, loginAccountTv,
          ownerNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
