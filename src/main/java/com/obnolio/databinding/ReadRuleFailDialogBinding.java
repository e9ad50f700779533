/*
 * Binds the read_rule_fail_dialog layout to typed references for its ten required children, under
 * a RelativeLayout root. The inflate overloads inflate the layout without attaching it and then
 * hand the root to bind. bind checks each child in a fixed order, from canle to tv_dialog_title,
 * and builds the instance only when all of them are present. A missing child ends the lookup at
 * once and is reported by its resource name in a NullPointerException.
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

public final class ReadRuleFailDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * canle and the other fields keep the layout's id names as they stand. Each one is the exact
   * view bind found under that id.
   */
  @NonNull
  public final MyTextView canle;

  /**
   * drive and driverHorizontal are bound as plain View, so any view class under those ids is
   * accepted.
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
  public final MyTextView retry;

  @NonNull
  public final MyTextView tvDialog;

  @NonNull
  public final MyTextView tvDialogErr;

  @NonNull
  public final MyTextView tvDialogTitle;

  /**
   * Reachable only from bind, which has already rejected any null child, so every field is
   * non-null once an instance exists.
   */
  private ReadRuleFailDialogBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView canle,
      @NonNull View drive, @NonNull View driverHorizontal, @NonNull ImageView ivDialog,
      @NonNull LinearLayout llButton, @NonNull MyTextView ok, @NonNull MyTextView retry,
      @NonNull MyTextView tvDialog, @NonNull MyTextView tvDialogErr,
      @NonNull MyTextView tvDialogTitle) {
    this.rootView = rootView;
    this.canle = canle;
    this.drive = drive;
    this.driverHorizontal = driverHorizontal;
    this.ivDialog = ivDialog;
    this.llButton = llButton;
    this.ok = ok;
    this.retry = retry;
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
  public static ReadRuleFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadRuleFailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent without adding the view, and keeps root as the return value. addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.read_rule_fail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadRuleFailDialogBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with its id kept in 'id'.
    int id;
    missingId: {
      id = R.id.canle;
      // All children except drive, driverHorizontal, ivDialog and llButton are expected to be
      // MyTextView. A view of another class under such an id makes the assignment fail with a
      // ClassCastException rather than leaving the block.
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

      id = R.id.retry;
      MyTextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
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

      return new ReadRuleFailDialogBinding((RelativeLayout) rootView, canle, drive,
          driverHorizontal, ivDialog, llButton, ok, retry, tvDialog, tvDialogErr, tvDialogTitle);
    }
    // Example: with every view present except retry, the check after ok breaks out and id equals
    // R.id.retry. The message then ends with that name in package:id/retry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
