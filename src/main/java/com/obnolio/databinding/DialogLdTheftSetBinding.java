/*
 * Binds the views of the dialog_ld_theft_set layout to typed, final fields so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree from that layout
 * and passes its root to bind. bind finds twelve child views by id in a fixed order and hands them
 * all to the private constructor. bind can also be called directly on a tree the caller already
 * holds. A binding does not change once built, and getRoot returns the outermost RelativeLayout,
 * which is the view to show or add to a parent.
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

public final class DialogLdTheftSetBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and reached only through getRoot.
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

  /**
   * These three fields are the only ones typed as MyClearEditText; the rest are MyTextView,
   * LinearLayout or plain View.
   */
  @NonNull
  public final MyClearEditText tvInvAc;

  @NonNull
  public final MyClearEditText tvInvCo;

  @NonNull
  public final MyClearEditText tvInvDc;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private DialogLdTheftSetBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView canle,
      @NonNull View drive, @NonNull View driverHorizontal, @NonNull LinearLayout llDialog,
      @NonNull MyTextView ok, @NonNull MyTextView textView12, @NonNull MyTextView tvDialog,
      @NonNull MyTextView tvDialogTitle, @NonNull MyTextView tvErr, @NonNull MyClearEditText tvInvAc,
      @NonNull MyClearEditText tvInvCo, @NonNull MyClearEditText tvInvDc) {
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
  public static DialogLdTheftSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's own layout attributes from the XML get no parent
    // to build layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLdTheftSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false for attach lets the inflater build layout params for
    // the root from parent. Attaching is left to the explicit addView below, so it happens only on
    // request.
    View root = inflater.inflate(R.layout.dialog_ld_theft_set, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because this line calls addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLdTheftSetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path. id always holds the last id tried, which is the one that failed.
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

      // If canle and drive were found but this lookup returns null, the break leaves id at
      // R.id.driver_horizontal and the exception names that resource.
      id = R.id.driver_horizontal;
      View driverHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (driverHorizontal == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.ok;
      MyTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.textView12;
      MyTextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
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

      id = R.id.tv_err;
      MyTextView tvErr = ViewBindings.findChildViewById(rootView, id);
      if (tvErr == null) {
        break missingId;
      }

      id = R.id.tv_inv_ac;
      MyClearEditText tvInvAc = ViewBindings.findChildViewById(rootView, id);
      if (tvInvAc == null) {
        break missingId;
      }

      id = R.id.tv_inv_co;
      MyClearEditText tvInvCo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvCo == null) {
        break missingId;
      }

      id = R.id.tv_inv_dc;
      MyClearEditText tvInvDc = ViewBindings.findChildViewById(rootView, id);
      if (tvInvDc == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new DialogLdTheftSetBinding((RelativeLayout) rootView, canle, drive, driverHorizontal,
          llDialog, ok, textView12, tvDialog, tvDialogTitle, tvErr, tvInvAc, tvInvCo, tvInvDc);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
