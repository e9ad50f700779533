/*
 * Binds the dialog_energy_set_edit layout, an edit dialog with an input field, error text and two
 * action texts. inflate produces the root view and delegates to bind. bind resolves eleven
 * children in a fixed order and passes them to the private constructor, which assigns the public
 * final fields once. getRoot exposes the RelativeLayout root. When any id is absent, bind throws a
 * NullPointerException with the first absent id's resource name, so a returned instance has every
 * field set.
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

public final class DialogEnergySetEditBinding implements ViewBinding {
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
  public final MyTextView tvEditTab;

  @NonNull
  public final MyTextView tvError;

  @NonNull
  public final MyTextView tvOk;

  private DialogEnergySetEditBinding(@NonNull RelativeLayout rootView, @NonNull View drive,
      @NonNull View driverHorizontal, @NonNull MyClearEditText editDialog,
      @NonNull LinearLayout llEt, @NonNull View titleDrive, @NonNull MyTextView tvCancel,
      @NonNull MyTextView tvDialog, @NonNull MyTextView tvDialogTitle, @NonNull MyTextView tvEditTab,
      @NonNull MyTextView tvError, @NonNull MyTextView tvOk) {
    this.rootView = rootView;
    this.drive = drive;
    this.driverHorizontal = driverHorizontal;
    this.editDialog = editDialog;
    this.llEt = llEt;
    this.titleDrive = titleDrive;
    this.tvCancel = tvCancel;
    this.tvDialog = tvDialog;
    this.tvDialogTitle = tvDialogTitle;
    this.tvEditTab = tvEditTab;
    this.tvError = tvError;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnergySetEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without LayoutParams built from
    // its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnergySetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwarding false keeps the return value as the layout's root. A true flag would make inflate
    // return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_energy_set_edit, parent, false);
    // Attachment happens before the lookups, so a failed bind leaves the view in the parent.
    // Requesting attachment with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnergySetEditBinding bind(@NonNull View rootView) {
    // Each lookup that fails records its id and breaks out to report the missing view.
    int id;
    missingId: {
      // Only the first absent id is reported. With drive and tv_ok both missing, the message names
      // drive, and the remaining lookups are skipped.
      View drive = ViewBindings.findChildViewById(rootView, R.id.drive);
      if (drive == null) {
        id = R.id.drive;
        break missingId;
      }

      View driverHorizontal = ViewBindings.findChildViewById(rootView, R.id.driver_horizontal);
      if (driverHorizontal == null) {
        id = R.id.driver_horizontal;
        break missingId;
      }

      MyClearEditText editDialog = ViewBindings.findChildViewById(rootView, R.id.edit_dialog);
      if (editDialog == null) {
        id = R.id.edit_dialog;
        break missingId;
      }

      LinearLayout llEt = ViewBindings.findChildViewById(rootView, R.id.ll_et);
      if (llEt == null) {
        id = R.id.ll_et;
        break missingId;
      }

      // title_drive, like drive and driver_horizontal, is held as plain View and accepts any view
      // class. Typed fields throw ClassCastException on a class mismatch.
      View titleDrive = ViewBindings.findChildViewById(rootView, R.id.title_drive);
      if (titleDrive == null) {
        id = R.id.title_drive;
        break missingId;
      }

      MyTextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }

      MyTextView tvDialog = ViewBindings.findChildViewById(rootView, R.id.tv_dialog);
      if (tvDialog == null) {
        id = R.id.tv_dialog;
        break missingId;
      }

      MyTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_title);
      if (tvDialogTitle == null) {
        id = R.id.tv_dialog_title;
        break missingId;
      }

      MyTextView tvEditTab = ViewBindings.findChildViewById(rootView, R.id.tv_edit_tab);
      if (tvEditTab == null) {
        id = R.id.tv_edit_tab;
        break missingId;
      }

      MyTextView tvError = ViewBindings.findChildViewById(rootView, R.id.tv_error);
      if (tvError == null) {
        id = R.id.tv_error;
        break missingId;
      }

      MyTextView tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
      if (tvOk == null) {
        id = R.id.tv_ok;
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eleven children are found. A different
      // root type fails here with ClassCastException.
      return new DialogEnergySetEditBinding((RelativeLayout) rootView, drive, driverHorizontal,
          editDialog, llEt, titleDrive, tvCancel, tvDialog, tvDialogTitle, tvEditTab, tvError, tvOk);
    }
    // The name has the form package:id/entry, so a missing edit_dialog gives a message ending in
    // id/edit_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
