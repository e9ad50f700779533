/*
 * Binds the dialog_change_dtu485 layout, a RelativeLayout root with fourteen required children: a
 * RadioGroup rgMode, two MyRadioButton fields, a MyClearEditText, a LinearLayout, three plain View
 * fields and six MyTextView fields. Callers get an instance from either inflate overload or from
 * bind on an existing tree, and every path ends in bind. bind checks the fourteen ids in the order
 * the fields are declared and throws on the first absent one, so it never returns a binding with
 * an unfilled field.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;
import com.obnolio.view.system.MyRadioButton;
import com.obnolio.view.system.MyTextView;

public final class DialogChangeDtu485Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * drive, driverHorizontal and titleDrive are typed as plain View, so bind accepts any view class
   * under those ids.
   */
  @NonNull
  public final View drive;

  @NonNull
  public final View driverHorizontal;

  @NonNull
  public final MyClearEditText editDialog;

  @NonNull
  public final LinearLayout llEt;

  @NonNull
  public final MyRadioButton rbReflux;

  @NonNull
  public final MyRadioButton rbRemoteControl;

  @NonNull
  public final RadioGroup rgMode;

  @NonNull
  public final MyTextView textView5;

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

  /**
   * Private and called only from bind, after all fourteen lookups succeed; the argument order
   * matches the field declaration order.
   */
  private DialogChangeDtu485Binding(@NonNull RelativeLayout rootView, @NonNull View drive,
      @NonNull View driverHorizontal, @NonNull MyClearEditText editDialog,
      @NonNull LinearLayout llEt, @NonNull MyRadioButton rbReflux,
      @NonNull MyRadioButton rbRemoteControl, @NonNull RadioGroup rgMode,
      @NonNull MyTextView textView5, @NonNull View titleDrive, @NonNull MyTextView tvCancel,
      @NonNull MyTextView tvDialog, @NonNull MyTextView tvDialogTitle, @NonNull MyTextView tvError,
      @NonNull MyTextView tvOk) {
    this.rootView = rootView;
    this.drive = drive;
    this.driverHorizontal = driverHorizontal;
    this.editDialog = editDialog;
    this.llEt = llEt;
    this.rbReflux = rbReflux;
    this.rbRemoteControl = rbRemoteControl;
    this.rgMode = rgMode;
    this.textView5 = textView5;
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
  public static DialogChangeDtu485Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root's layout_ attributes have no container to produce
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeDtu485Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind casts to
    // RelativeLayout. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_change_dtu485, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeDtu485Binding bind(@NonNull View rootView) {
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
      // A view with this id that is not a MyClearEditText fails with ClassCastException on
      // assignment instead of taking the missing-view path.
      MyClearEditText editDialog = ViewBindings.findChildViewById(rootView, id);
      if (editDialog == null) {
        break missingId;
      }

      id = R.id.ll_et;
      LinearLayout llEt = ViewBindings.findChildViewById(rootView, id);
      if (llEt == null) {
        break missingId;
      }

      // Lookups search the whole subtree below the root, so the radio buttons are found whether or
      // not they sit inside rgMode.
      id = R.id.rb_reflux;
      MyRadioButton rbReflux = ViewBindings.findChildViewById(rootView, id);
      if (rbReflux == null) {
        break missingId;
      }

      id = R.id.rb_remote_control;
      MyRadioButton rbRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (rbRemoteControl == null) {
        break missingId;
      }

      id = R.id.rg_mode;
      RadioGroup rgMode = ViewBindings.findChildViewById(rootView, id);
      if (rgMode == null) {
        break missingId;
      }

      id = R.id.textView5;
      MyTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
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

      // The root is cast only here, after every child is found, so a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new DialogChangeDtu485Binding((RelativeLayout) rootView, drive, driverHorizontal,
          editDialog, llEt, rbReflux, rbRemoteControl, rgMode, textView5, titleDrive, tvCancel,
          tvDialog, tvDialogTitle, tvError, tvOk);
    }
    // Reached only by a break, with id set to the first failing lookup. For example, if tv_error
    // and tv_ok are both absent, only tv_error is reported, because its check comes first and ends
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
