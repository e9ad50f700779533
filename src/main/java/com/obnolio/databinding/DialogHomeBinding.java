/*
 * Binds the dialog_home layout to typed references. inflate builds the tree and passes the root to
 * bind. bind finds six children in a fixed order and stores them, with the root, in fields set
 * once by the private constructor. Callers reach the root via getRoot and the children via public
 * final fields. Any absent id makes bind throw a NullPointerException carrying that id's resource
 * name, so no instance is created with a null field.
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

public final class DialogHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View drive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final MyTextView ok;

  @NonNull
  public final MyTextView tvDialogTitle;

  @NonNull
  public final MyTextView tvDialogTitle0;

  private DialogHomeBinding(@NonNull RelativeLayout rootView, @NonNull View drive,
      @NonNull ImageView ivClose, @NonNull LinearLayout llButton, @NonNull MyTextView ok,
      @NonNull MyTextView tvDialogTitle, @NonNull MyTextView tvDialogTitle0) {
    this.rootView = rootView;
    this.drive = drive;
    this.ivClose = ivClose;
    this.llButton = llButton;
    this.ok = ok;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogTitle0 = tvDialogTitle0;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no LayoutParams from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns the layout root itself. A given parent
    // only shapes LayoutParams.
    View root = inflater.inflate(R.layout.dialog_home, parent, false);
    // The view is added before bind runs, so it remains in the parent if a lookup throws. A null
    // parent with true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeBinding bind(@NonNull View rootView) {
    // Each lookup that fails records its id and breaks out to report the missing view.
    int id;
    missingId: {
      // drive is held as plain View, accepting any class. Checks stop at the first miss, so if
      // drive and tv_dialog_title_0 are both absent, only drive is reported.
      View drive = ViewBindings.findChildViewById(rootView, R.id.drive);
      if (drive == null) {
        id = R.id.drive;
        break missingId;
      }

      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }

      LinearLayout llButton = ViewBindings.findChildViewById(rootView, R.id.ll_button);
      if (llButton == null) {
        id = R.id.ll_button;
        break missingId;
      }

      MyTextView ok = ViewBindings.findChildViewById(rootView, R.id.ok);
      if (ok == null) {
        id = R.id.ok;
        break missingId;
      }

      MyTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_title);
      if (tvDialogTitle == null) {
        id = R.id.tv_dialog_title;
        break missingId;
      }

      MyTextView tvDialogTitle0 = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_title_0);
      if (tvDialogTitle0 == null) {
        id = R.id.tv_dialog_title_0;
        break missingId;
      }

      // The RelativeLayout cast comes after all six lookups succeed. A root of another type throws
      // ClassCastException here.
      return new DialogHomeBinding((RelativeLayout) rootView, drive, ivClose, llButton, ok,
          tvDialogTitle, tvDialogTitle0);
    }
    // getResourceName yields a package:id/entry string, e.g. a message ending in id/iv_close when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
