/*
 * Gives typed access to the sixteen views of the activity_dtu_user_register layout, rooted at a
 * LinearLayout. Both inflate overloads inflate the layout detached, optionally add it to a parent,
 * and then hand the root to bind. bind checks each id in a fixed order and constructs the object
 * only when every view exists, so callers never see a null field. When a view is missing, bind
 * stops at the first gap and throws with that view's resource name.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;
import com.obnolio.view.system.MyButton;
import com.obnolio.view.system.MyCheckBox;
import com.obnolio.view.system.MyDrawableTextView;
import com.obnolio.view.system.MyTextView;

public final class ActivityDtuUserRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyClearEditText accountEt;

  @NonNull
  public final MyTextView areaTv;

  @NonNull
  public final MyButton btnFindNext;

  @NonNull
  public final MyCheckBox cbEye;

  @NonNull
  public final MyCheckBox cbEyeConfirm;

  @NonNull
  public final MyClearEditText emailEt;

  @NonNull
  public final MyClearEditText etConfirmNewPwd;

  @NonNull
  public final MyClearEditText etNewPwd;

  /**
   * Typed as LinearLayout; a view with this id in another container class fails the cast in bind.
   */
  @NonNull
  public final LinearLayout latFind1;

  @NonNull
  public final MyClearEditText organizationCodeEt;

  /**
   * Declared with the platform types TextView and EditText, so any subclass placed under these ids
   * is accepted.
   */
  @NonNull
  public final TextView sendCodeBtn;

  @NonNull
  public final MyTextView tvDtuSn;

  @NonNull
  public final MyTextView tvEmail;

  @NonNull
  public final MyTextView tvLoginAccount;

  @NonNull
  public final MyDrawableTextView tvOrganizationCode;

  @NonNull
  public final EditText vCodeEt;

  /**
   * Private; bind is the only caller, and it calls only after checking all sixteen views.
   */
  private ActivityDtuUserRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull MyClearEditText accountEt, @NonNull MyTextView areaTv, @NonNull MyButton btnFindNext,
      @NonNull MyCheckBox cbEye, @NonNull MyCheckBox cbEyeConfirm, @NonNull MyClearEditText emailEt,
      @NonNull MyClearEditText etConfirmNewPwd, @NonNull MyClearEditText etNewPwd,
      @NonNull LinearLayout latFind1, @NonNull MyClearEditText organizationCodeEt,
      @NonNull TextView sendCodeBtn, @NonNull MyTextView tvDtuSn, @NonNull MyTextView tvEmail,
      @NonNull MyTextView tvLoginAccount, @NonNull MyDrawableTextView tvOrganizationCode,
      @NonNull EditText vCodeEt) {
    this.rootView = rootView;
    this.accountEt = accountEt;
    this.areaTv = areaTv;
    this.btnFindNext = btnFindNext;
    this.cbEye = cbEye;
    this.cbEyeConfirm = cbEyeConfirm;
    this.emailEt = emailEt;
    this.etConfirmNewPwd = etConfirmNewPwd;
    this.etNewPwd = etNewPwd;
    this.latFind1 = latFind1;
    this.organizationCodeEt = organizationCodeEt;
    this.sendCodeBtn = sendCodeBtn;
    this.tvDtuSn = tvDtuSn;
    this.tvEmail = tvEmail;
    this.tvLoginAccount = tvLoginAccount;
    this.tvOrganizationCode = tvOrganizationCode;
    this.vCodeEt = vCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtuUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root keeps no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtuUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root, which bind needs. Passing
    // parent still lets correct layout parameters be generated.
    View root = inflater.inflate(R.layout.activity_dtu_user_register, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtuUserRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned just before its lookup. A null result breaks out of the block with id
    // naming the first view found missing.
    missingId: {
      id = R.id.account_et;
      MyClearEditText accountEt = ViewBindings.findChildViewById(rootView, id);
      if (accountEt == null) {
        break missingId;
      }

      id = R.id.area_tv;
      MyTextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      // The btn_find_next and cb_eye ids are also looked up by the AP setting binding. Each
      // binding searches only under its own root, so the lookups do not interfere.
      id = R.id.btn_find_next;
      // The generic lookup casts at this assignment. A view of another class under this id raises
      // ClassCastException instead of the missing-view error.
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

      id = R.id.email_et;
      MyClearEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.et_confirm_new_pwd;
      MyClearEditText etConfirmNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      MyClearEditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.lat_find_1;
      LinearLayout latFind1 = ViewBindings.findChildViewById(rootView, id);
      if (latFind1 == null) {
        break missingId;
      }

      id = R.id.organization_code_et;
      MyClearEditText organizationCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (organizationCodeEt == null) {
        break missingId;
      }

      id = R.id.send_code_btn;
      TextView sendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      id = R.id.tv_dtu_sn;
      MyTextView tvDtuSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDtuSn == null) {
        break missingId;
      }

      id = R.id.tv_email;
      MyTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_login_account;
      MyTextView tvLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAccount == null) {
        break missingId;
      }

      id = R.id.tv_organization_code;
      MyDrawableTextView tvOrganizationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationCode == null) {
        break missingId;
      }

      id = R.id.v_code_et;
      // The last check in the sequence. Passing it means every field below is non-null.
      EditText vCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (vCodeEt == null) {
        break missingId;
      }

      // The cast needs the root view itself to be a LinearLayout.
      return new ActivityDtuUserRegisterBinding((LinearLayout) rootView, accountEt, areaTv,
          btnFindNext, cbEye, cbEyeConfirm, emailEt, etConfirmNewPwd, etNewPwd, latFind1,
          organizationCodeEt, sendCodeBtn, tvDtuSn, tvEmail, tvLoginAccount, tvOrganizationCode,
          vCodeEt);
    }
    // Example: if send_code_btn is absent, the ten lookups before it pass, id remains
    // R.id.send_code_btn, and the thrown message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
