/*
 * Binds the dialog_network_layout views to final fields: a cancel-side MyTextView named canle, an
 * ImageView, the LinearLayout llButton, and several MyTextView fields. Either inflate overload
 * inflates that layout and passes the root to bind. bind checks eight ids in a fixed order and
 * builds the binding only if all are found. Otherwise it throws a NullPointerException naming the
 * first missing id. getRoot returns the RelativeLayout that holds them all.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class DialogNetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView canle;

  @NonNull
  public final ImageView ivDialog;

  /**
   * A container view; the binding stores it but does not reach into its children.
   */
  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final MyTextView ok;

  @NonNull
  public final MyTextView timeTv;

  @NonNull
  public final MyTextView tvDialog;

  @NonNull
  public final MyTextView tvDialogErr;

  @NonNull
  public final MyTextView tvDialogTitle;

  /**
   * Private, so bind's null checks are the only way in and every public field is non-null.
   */
  private DialogNetworkLayoutBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView canle,
      @NonNull ImageView ivDialog, @NonNull LinearLayout llButton, @NonNull MyTextView ok,
      @NonNull MyTextView timeTv, @NonNull MyTextView tvDialog, @NonNull MyTextView tvDialogErr,
      @NonNull MyTextView tvDialogTitle) {
    this.rootView = rootView;
    this.canle = canle;
    this.ivDialog = ivDialog;
    this.llButton = llButton;
    this.ok = ok;
    this.timeTv = timeTv;
    this.tvDialog = tvDialog;
    this.tvDialogErr = tvDialogErr;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be built from it; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_network_layout, parent, false);
    if (attachToParent) {
      // When this branch runs, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break from anywhere in this block skips the return and lands on the throw after it, with
    // id still set to the failed lookup.
    missingId: {
      id = R.id.canle;
      MyTextView canle = ViewBindings.findChildViewById(rootView, id);
      if (canle == null) {
        break missingId;
      }

      id = R.id.iv_dialog;
      ImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ok;
      MyTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // Example: if canle through ok are found but time_tv is not, id stays R.id.time_tv and the
      // three remaining views are never searched.
      id = R.id.time_tv;
      MyTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_dialog;
      MyTextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      id = R.id.tv_dialog_err;
      MyTextView tvDialogErr = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogErr == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      MyTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded; a root that is not a RelativeLayout makes
      // this cast throw.
      return new DialogNetworkLayoutBinding((RelativeLayout) rootView, canle, ivDialog, llButton, ok,
          timeTv, tvDialog, tvDialogErr, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
