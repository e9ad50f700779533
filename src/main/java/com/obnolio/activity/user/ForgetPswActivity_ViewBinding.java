/*
 * Binds ForgetPswActivity's form widgets into its fields and wires its two buttons to
 * onViewClicked. Eleven fields are filled from the given root view, and each lookup throws if its
 * id is missing or has the wrong type. The send-code and next buttons are also kept as plain
 * Views, so unbind can remove their debouncing click listeners after nulling the fields. unbind
 * works only once per binding.
 */
package com.obnolio.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;

public class ForgetPswActivity_ViewBinding implements Unbinder {
  private ForgetPswActivity target;

  private View sendCodeBtnView;

  private View btnFindNextView;

  public ForgetPswActivity_ViewBinding(ForgetPswActivity target) {
    // The decor view as root means the ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPswActivity_ViewBinding(final ForgetPswActivity target, View source) {
    this.target = target;

    target.accountEt = Utils.findRequiredViewAsType(source, R.id.account_et, "field 'accountEt'", MyClearEditText.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEt'", MyClearEditText.class);
    target.vCodeEt = Utils.findRequiredViewAsType(source, R.id.v_code_et, "field 'vCodeEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.send_code_btn, "field 'sendCodeBtn' and method 'onViewClicked'");
    target.sendCodeBtn = Utils.castView(view, R.id.send_code_btn, "field 'sendCodeBtn'", TextView.class);
    sendCodeBtnView = view;
    // Both listeners forward to the same onViewClicked, which switches on the view id to choose
    // between sending a code and resetting the password.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", MyClearEditText.class);
    target.etConfirmNewPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_new_pwd, "field 'etConfirmNewPwd'", MyClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_find_next, "field 'btnFindNext' and method 'onViewClicked'");
    target.btnFindNext = Utils.castView(view, R.id.btn_find_next, "field 'btnFindNext'", Button.class);
    btnFindNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are bound only as fields with no click handler, so the check boxes depend on the
    // listeners that the activity sets itself.
    target.tvLoginAccount = Utils.findRequiredViewAsType(source, R.id.tv_login_account, "field 'tvLoginAccount'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.mCbEye = Utils.findRequiredViewAsType(source, R.id.cb_eye, "field 'mCbEye'", CheckBox.class);
    target.mCbEyeConfirm = Utils.findRequiredViewAsType(source, R.id.cb_eye_confirm, "field 'mCbEyeConfirm'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ForgetPswActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing twice.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.accountEt = null;
    target.emailEt = null;
    target.vCodeEt = null;
    target.sendCodeBtn = null;
    target.etNewPwd = null;
    target.etConfirmNewPwd = null;
    target.btnFindNext = null;
    target.tvLoginAccount = null;
    target.tvEmail = null;
    target.mCbEye = null;
    target.mCbEyeConfirm = null;

    // Detaching the listeners lets these views drop their references to the activity.
    sendCodeBtnView.setOnClickListener(null);
    sendCodeBtnView = null;
    btnFindNextView.setOnClickListener(null);
    btnFindNextView = null;
  }
}
