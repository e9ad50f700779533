/*
 * Binds the command_dialog layout, rooted in a RelativeLayout, to ten typed fields: four
 * MyTextViews, two ImageViews, a LinearLayout and two plain Views. Callers inflate it, optionally
 * attaching it to a parent. bind then looks up all ten children by id in field order. The holder
 * is built only if every child is present; otherwise a NullPointerException names the first
 * missing id.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class CommandDialogBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final MyTextView canle;

  /**
   * Typed as plain View, so callers get no subtype without casting.
   */
  @androidx.annotation.NonNull
  public final View drive;

  @androidx.annotation.NonNull
  public final View driverHorizontal;

  @androidx.annotation.NonNull
  public final ImageView ivClose;

  @androidx.annotation.NonNull
  public final ImageView ivDialog;

  @androidx.annotation.NonNull
  public final LinearLayout llButton;

  @androidx.annotation.NonNull
  public final MyTextView ok;

  @androidx.annotation.NonNull
  public final MyTextView tvDialog;

  @androidx.annotation.NonNull
  public final MyTextView tvDialogErr;

  @androidx.annotation.NonNull
  public final MyTextView tvDialogTitle;

  /**
   * Private; instances exist only after bind has confirmed all ten children. Each argument is
   * stored once and never reassigned.
   */
  private CommandDialogBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull MyTextView canle,
      @androidx.annotation.NonNull View drive,
      @androidx.annotation.NonNull View driverHorizontal,
      @androidx.annotation.NonNull ImageView ivClose,
      @androidx.annotation.NonNull ImageView ivDialog,
      @androidx.annotation.NonNull LinearLayout llButton, @androidx.annotation.NonNull MyTextView ok,
      @androidx.annotation.NonNull MyTextView tvDialog,
      @androidx.annotation.NonNull MyTextView tvDialogErr,
      @androidx.annotation.NonNull MyTextView tvDialogTitle) {
    this.rootView = rootView;
    this.canle = canle;
    this.drive = drive;
    this.driverHorizontal = driverHorizontal;
    this.ivClose = ivClose;
    this.ivDialog = ivDialog;
    this.llButton = llButton;
    this.ok = ok;
    this.tvDialog = tvDialog;
    this.tvDialogErr = tvDialogErr;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CommandDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the dialog root detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CommandDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, and parent contributes only
    // layout params.
    View root = inflater.inflate(R.layout.command_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CommandDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is set ahead of each lookup, so a break here leaves R.id.canle in it for the exception
      // below.
      id = R.id.canle;
      MyTextView canle = ViewBindings.findChildViewById(rootView, id);
      if (canle == null) {
        break missingId;
      }

      id = R.id.drive;
      // Looked up as View, so any widget with this id passes the check.
      View drive = ViewBindings.findChildViewById(rootView, id);
      if (drive == null) {
        break missingId;
      }

      id = R.id.driver_horizontal;
      View driverHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (driverHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // Last of the ten checks. If several children are missing, the exception names the earliest
      // in this order, starting from canle.
      id = R.id.tv_dialog_title;
      MyTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast requires the layout root to
      // be a RelativeLayout.
      return new CommandDialogBinding((RelativeLayout) rootView, canle, drive, driverHorizontal,
          ivClose, ivDialog, llButton, ok, tvDialog, tvDialogErr, tvDialogTitle);
    }
    // Reached only through a break. getResourceName converts the integer id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
