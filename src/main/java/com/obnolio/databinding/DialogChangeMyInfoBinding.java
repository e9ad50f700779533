/*
 * Binds the dialog_change_my_info layout, a RelativeLayout root with ten required children: three
 * plain View fields, a MyClearEditText, a LinearLayout and five MyTextView fields. Both inflate
 * overloads funnel into bind, which resolves the ids in field declaration order. bind either
 * returns a complete binding or throws on the first missing id. bind can also wrap a tree inflated
 * by other means, provided its root is a RelativeLayout.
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
import com.obnolio.view.MyClearEditText;
import com.obnolio.view.system.MyTextView;

public final class DialogChangeMyInfoBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View drive;

  @NonNull
  public final View driverHorizontal;

  @NonNull
  public final MyClearEditText editDialog;

  @NonNull
  public final LinearLayout llEt;

  @NonNull
  public final View titleDrive;

  @NonNull
  public final MyTextView tvCancel;

  @NonNull
  public final MyTextView tvDialog;

  @NonNull
  public final MyTextView tvDialogTitle;

  @NonNull
  public final MyTextView tvError;

  @NonNull
  public final MyTextView tvOk;

  private DialogChangeMyInfoBinding(@NonNull RelativeLayout rootView, @NonNull View drive,
      @NonNull View driverHorizontal, @NonNull MyClearEditText editDialog,
      @NonNull LinearLayout llEt, @NonNull View titleDrive, @NonNull MyTextView tvCancel,
      @NonNull MyTextView tvDialog, @NonNull MyTextView tvDialogTitle, @NonNull MyTextView tvError,
      @NonNull MyTextView tvOk) {
    this.rootView = rootView;
    this.drive = drive;
    this.driverHorizontal = driverHorizontal;
    this.editDialog = editDialog;
    this.llEt = llEt;
    this.titleDrive = titleDrive;
    this.tvCancel = tvCancel;
    this.tvDialog = tvDialog;
    this.tvDialogTitle = tvDialogTitle;
    this.tvError = tvError;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the result is detached and the layout root's layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value, which bind
    // requires. Attaching is done by addView afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeMyInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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

      id = R.id.edit_dialog;
      // The lookup's generic type follows the variable, so a view under edit_dialog of another
      // class throws ClassCastException instead of being reported missing.
      MyClearEditText editDialog = ViewBindings.findChildViewById(rootView, id);
      if (editDialog == null) {
        break missingId;
      }

      id = R.id.ll_et;
      LinearLayout llEt = ViewBindings.findChildViewById(rootView, id);
      if (llEt == null) {
        break missingId;
      }

      id = R.id.title_drive;
      View titleDrive = ViewBindings.findChildViewById(rootView, id);
      if (titleDrive == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MyTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog;
      MyTextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      MyTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_error;
      MyTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      MyTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root is cast after all lookups, so bind on a wrong-typed root with all children
      // present throws ClassCastException, not the missing-view NullPointerException.
      return new DialogChangeMyInfoBinding((RelativeLayout) rootView, drive, driverHorizontal,
          editDialog, llEt, titleDrive, tvCancel, tvDialog, tvDialogTitle, tvError, tvOk);
    }
    // id still holds the value that failed. For example, a tree lacking title_drive reports it
    // after drive, driver_horizontal, edit_dialog and ll_et were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
