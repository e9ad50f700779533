/*
 * Binds the error_dialog layout's nine child views to final fields: the MyTextView fields canle,
 * ok and three text fields, the plain Views drive and driverHorizontal, an ImageView, and the
 * LinearLayout llButton. Either inflate overload inflates the layout and passes its root to bind.
 * bind can also take an existing tree. bind checks each id in order and calls the private
 * constructor only when none is missing; otherwise it throws a NullPointerException naming the
 * first absent id. getRoot returns the outermost RelativeLayout.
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

public final class ErrorDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView canle;

  /**
   * drive and driverHorizontal are typed only as View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View drive;

  @NonNull
  public final View driverHorizontal;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final MyTextView ok;

  @NonNull
  public final MyTextView tvDialog;

  @NonNull
  public final MyTextView tvDialogErr;

  @NonNull
  public final MyTextView tvDialogTitle;

  /**
   * Reached only from bind, so every argument has already passed a null check.
   */
  private ErrorDialogBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView canle,
      @NonNull View drive, @NonNull View driverHorizontal, @NonNull ImageView ivDialog,
      @NonNull LinearLayout llButton, @NonNull MyTextView ok, @NonNull MyTextView tvDialog,
      @NonNull MyTextView tvDialogErr, @NonNull MyTextView tvDialogTitle) {
    this.rootView = rootView;
    this.canle = canle;
    this.drive = drive;
    this.driverHorizontal = driverHorizontal;
    this.ivDialog = ivDialog;
    this.llButton = llButton;
    this.ok = ok;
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
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller gets a detached root and decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params.
    // Attaching is decided by the flag below, so the tree is never added twice.
    View root = inflater.inflate(R.layout.error_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup sets id first, so any break leaves id naming the failed view for the message
    // after the block.
    missingId: {
      id = R.id.canle;
      MyTextView canle = ViewBindings.findChildViewById(rootView, id);
      if (canle == null) {
        break missingId;
      }

      id = R.id.drive;
      View drive = ViewBindings.findChildViewById(rootView, id);
      if (drive == null) {
        break missingId;
      }

      id = R.id.driver_horizontal;
      View driverHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (driverHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_dialog;
      ImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
        break missingId;
      }

      // Example: with canle, drive, driverHorizontal and ivDialog found but ll_button missing, the
      // break leaves id at R.id.ll_button, and ok and the later views are never searched.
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

      // Only reached once all nine lookups return views. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ErrorDialogBinding((RelativeLayout) rootView, canle, drive, driverHorizontal,
          ivDialog, llButton, ok, tvDialog, tvDialogErr, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a return, so callers either get a complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
