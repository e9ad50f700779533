/*
 * Binds the activity_modify_psw_layout layout, a LinearLayout root with eight required child
 * views, into an immutable object with a field for each view. Both inflate overloads end in bind,
 * which checks every id in declaration order and either returns a complete binding or throws an
 * exception naming the first view it could not find.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;
import com.obnolio.view.system.MyButton;
import com.obnolio.view.system.MyCheckBox;
import com.obnolio.view.system.MyTextView;

public final class ActivityModifyPswLayoutBinding implements ViewBinding {
  /**
   * Holds the root exactly as passed to bind, after the cast to LinearLayout; getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyButton btnFindNext;

  @NonNull
  public final MyCheckBox cbEye;

  @NonNull
  public final MyCheckBox cbEyeConfirm;

  @NonNull
  public final MyCheckBox cbEyeNew;

  @NonNull
  public final MyClearEditText etConfirmPwd;

  @NonNull
  public final MyClearEditText etNewPwd;

  @NonNull
  public final MyClearEditText etOldPsw;

  @NonNull
  public final MyTextView tvOriginalPassword;

  /**
   * The constructor is private and reached only from bind, which has already verified that each
   * argument is non-null.
   */
  private ActivityModifyPswLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyButton btnFindNext, @NonNull MyCheckBox cbEye, @NonNull MyCheckBox cbEyeConfirm,
      @NonNull MyCheckBox cbEyeNew, @NonNull MyClearEditText etConfirmPwd,
      @NonNull MyClearEditText etNewPwd, @NonNull MyClearEditText etOldPsw,
      @NonNull MyTextView tvOriginalPassword) {
    this.rootView = rootView;
    this.btnFindNext = btnFindNext;
    this.cbEye = cbEye;
    this.cbEyeConfirm = cbEyeConfirm;
    this.cbEyeNew = cbEyeNew;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etOldPsw = etOldPsw;
    this.tvOriginalPassword = tvOriginalPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPswLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPswLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; false keeps the returned view as the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_modify_psw_layout, parent, false);
    // This branch dereferences parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPswLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from any check below leaves this block with id set to the missing view's id, which
    // the code after the block turns into a readable name.
    missingId: {
      id = R.id.btn_find_next;
      MyButton btnFindNext = ViewBindings.findChildViewById(rootView, id);
      if (btnFindNext == null) {
        break missingId;
      }

      id = R.id.cb_eye;
      MyCheckBox cbEye = ViewBindings.findChildViewById(rootView, id);
      if (cbEye == null) {
        break missingId;
      }

      id = R.id.cb_eye_confirm;
      MyCheckBox cbEyeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbEyeConfirm == null) {
        break missingId;
      }

      id = R.id.cb_eye_new;
      MyCheckBox cbEyeNew = ViewBindings.findChildViewById(rootView, id);
      if (cbEyeNew == null) {
        break missingId;
      }

      // For example, if the three eye checkboxes exist but et_confirm_pwd does not, this lookup
      // returns null, the break fires with id set to R.id.et_confirm_pwd, and et_new_pwd and the
      // fields after it are never searched for.
      id = R.id.et_confirm_pwd;
      MyClearEditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      MyClearEditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_old_psw;
      MyClearEditText etOldPsw = ViewBindings.findChildViewById(rootView, id);
      if (etOldPsw == null) {
        break missingId;
      }

      id = R.id.tv_original_password;
      MyTextView tvOriginalPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPassword == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new ActivityModifyPswLayoutBinding((LinearLayout) rootView, btnFindNext, cbEye,
          cbEyeConfirm, cbEyeNew, etConfirmPwd, etNewPwd, etOldPsw, tvOriginalPassword);
    }
    // The resource name comes back as package:id/entry and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
