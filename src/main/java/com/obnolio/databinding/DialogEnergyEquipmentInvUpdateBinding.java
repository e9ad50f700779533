/*
 * Binds the dialog_energy_equipment_inv_update layout to typed references. The inflate overloads
 * turn the layout resource into a view tree and pass its root to bind. bind looks up twelve
 * children by id in a fixed order and hands them to the private constructor, which fills the
 * public final fields once. Callers then use getRoot for the whole dialog and the fields for its
 * parts. A layout lacking any of the ids causes bind to throw a NullPointerException naming the
 * first absent one, so no instance ever holds a null field.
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

public final class DialogEnergyEquipmentInvUpdateBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is the same object bind received, typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView canle;

  @NonNull
  public final View drive;

  @NonNull
  public final View driverHorizontal;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final MyTextView ok;

  @NonNull
  public final MyTextView textView12;

  @NonNull
  public final MyTextView tvDialog;

  @NonNull
  public final MyTextView tvDialogTitle;

  @NonNull
  public final MyTextView tvErr;

  @NonNull
  public final MyTextView tvInvAc;

  @NonNull
  public final MyTextView tvInvCo;

  @NonNull
  public final MyTextView tvInvDc;

  private DialogEnergyEquipmentInvUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView canle, @NonNull View drive, @NonNull View driverHorizontal,
      @NonNull LinearLayout llDialog, @NonNull MyTextView ok, @NonNull MyTextView textView12,
      @NonNull MyTextView tvDialog, @NonNull MyTextView tvDialogTitle, @NonNull MyTextView tvErr,
      @NonNull MyTextView tvInvAc, @NonNull MyTextView tvInvCo, @NonNull MyTextView tvInvDc) {
    this.rootView = rootView;
    this.canle = canle;
    this.drive = drive;
    this.driverHorizontal = driverHorizontal;
    this.llDialog = llDialog;
    this.ok = ok;
    this.textView12 = textView12;
    this.tvDialog = tvDialog;
    this.tvDialogTitle = tvDialogTitle;
    this.tvErr = tvErr;
    this.tvInvAc = tvInvAc;
    this.tvInvCo = tvInvCo;
    this.tvInvDc = tvInvDc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnergyEquipmentInvUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent returns an unattached root whose layout_ attributes produce no
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnergyEquipmentInvUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns the layout root rather than the parent.
    // The parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_energy_equipment_inv_update, parent, false);
    // The root joins the parent before bind runs. A lookup failure therefore leaves it attached,
    // and a null parent with true here throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnergyEquipmentInvUpdateBinding bind(@NonNull View rootView) {
    // Each lookup that fails records its id and breaks out to report the missing view.
    int id;
    missingId: {
      // Checks stop at the first absent id. If canle and tv_inv_dc are both absent, the message
      // names only canle, and the later lookups never run.
      MyTextView canle = ViewBindings.findChildViewById(rootView, R.id.canle);
      if (canle == null) {
        id = R.id.canle;
        break missingId;
      }

      // drive and driver_horizontal are held as plain View, so any view class under those ids
      // passes. The typed lookups throw ClassCastException if the class differs.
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

      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, R.id.ll_dialog);
      if (llDialog == null) {
        id = R.id.ll_dialog;
        break missingId;
      }

      MyTextView ok = ViewBindings.findChildViewById(rootView, R.id.ok);
      if (ok == null) {
        id = R.id.ok;
        break missingId;
      }

      MyTextView textView12 = ViewBindings.findChildViewById(rootView, R.id.textView12);
      if (textView12 == null) {
        id = R.id.textView12;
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

      MyTextView tvErr = ViewBindings.findChildViewById(rootView, R.id.tv_err);
      if (tvErr == null) {
        id = R.id.tv_err;
        break missingId;
      }

      MyTextView tvInvAc = ViewBindings.findChildViewById(rootView, R.id.tv_inv_ac);
      if (tvInvAc == null) {
        id = R.id.tv_inv_ac;
        break missingId;
      }

      MyTextView tvInvCo = ViewBindings.findChildViewById(rootView, R.id.tv_inv_co);
      if (tvInvCo == null) {
        id = R.id.tv_inv_co;
        break missingId;
      }

      MyTextView tvInvDc = ViewBindings.findChildViewById(rootView, R.id.tv_inv_dc);
      if (tvInvDc == null) {
        id = R.id.tv_inv_dc;
        break missingId;
      }

      // The RelativeLayout cast happens only after all twelve lookups succeed, so a root of
      // another type fails with ClassCastException instead of the missing-view message.
      return new DialogEnergyEquipmentInvUpdateBinding((RelativeLayout) rootView, canle, drive,
          driverHorizontal, llDialog, ok, textView12, tvDialog, tvDialogTitle, tvErr, tvInvAc,
          tvInvCo, tvInvDc);
    }
    // getResourceName gives a package:type/entry string, e.g. a missing tv_err reports a name
    // ending in id/tv_err.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
