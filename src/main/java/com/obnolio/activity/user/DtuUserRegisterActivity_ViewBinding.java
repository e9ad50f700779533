/*
 * Binds the views of DtuUserRegisterActivity's layout into its fields and sends their clicks to
 * its onClick. The constructor looks up each required view by id and casts it to the field's type.
 * For the four clickable views it also keeps the View and sets a debouncing listener that forwards
 * to target.onClick. unbind then undoes both: it nulls the activity's fields, detaches the
 * listeners and drops its own references. Binding must happen before unbind, and unbind may run
 * only once.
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

public class DtuUserRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is how a second unbind call is detected.
   */
  private DtuUserRegisterActivity target;

  /**
   * Kept only so unbind can detach the click listener; the matching field on the activity is
   * nulled separately.
   */
  private View sendCodeBtnView;

  private View areaTvView;

  private View btnFindNextView;

  private View tvOrganizationCodeView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public DtuUserRegisterActivity_ViewBinding(DtuUserRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DtuUserRegisterActivity_ViewBinding(final DtuUserRegisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so a layout lacking any of these ids cannot be bound at all.
    target.mTvDtuSn = Utils.findRequiredViewAsType(source, R.id.tv_dtu_sn, "field 'mTvDtuSn'", TextView.class);
    target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'mEmailEt'", MyClearEditText.class);
    target.mVCodeEt = Utils.findRequiredViewAsType(source, R.id.v_code_et, "field 'mVCodeEt'", EditText.class);
    View view;
    // Each clickable view is found once as a plain View, cast into the activity field, and stored
    // here so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.send_code_btn, "field 'mSendCodeBtn' and method 'onClick'");
    target.mSendCodeBtn = Utils.castView(view, R.id.send_code_btn, "field 'mSendCodeBtn'", TextView.class);
    sendCodeBtnView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one is
    // handled, then passes the view on; onClick is shared by all four views and must tell them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_tv, "field 'mAreaTv' and method 'onClick'");
    target.mAreaTv = Utils.castView(view, R.id.area_tv, "field 'mAreaTv'", TextView.class);
    areaTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAccountEt = Utils.findRequiredViewAsType(source, R.id.account_et, "field 'mAccountEt'", MyClearEditText.class);
    target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mEtNewPwd'", MyClearEditText.class);
    target.mCbEye = Utils.findRequiredViewAsType(source, R.id.cb_eye, "field 'mCbEye'", CheckBox.class);
    target.mCbEyeConfirm = Utils.findRequiredViewAsType(source, R.id.cb_eye_confirm, "field 'mCbEyeConfirm'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_find_next, "field 'mBtnFindNext' and method 'onClick'");
    target.mBtnFindNext = Utils.castView(view, R.id.btn_find_next, "field 'mBtnFindNext'", Button.class);
    btnFindNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOrganizationCodeEt = Utils.findRequiredViewAsType(source, R.id.organization_code_et, "field 'mOrganizationCodeEt'", MyClearEditText.class);
    target.mEtConfirmNewPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_new_pwd, "field 'mEtConfirmNewPwd'", MyClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_organization_code, "field 'mTvOrganizationCode' and method 'onClick'");
    target.mTvOrganizationCode = Utils.castView(view, R.id.tv_organization_code, "field 'mTvOrganizationCode'", TextView.class);
    tvOrganizationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DtuUserRegisterActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvDtuSn = null;
    target.mEmailEt = null;
    target.mVCodeEt = null;
    target.mSendCodeBtn = null;
    target.mAreaTv = null;
    target.mAccountEt = null;
    target.mEtNewPwd = null;
    target.mCbEye = null;
    target.mCbEyeConfirm = null;
    target.mBtnFindNext = null;
    target.mOrganizationCodeEt = null;
    target.mEtConfirmNewPwd = null;
    target.mTvOrganizationCode = null;

    // Clearing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    sendCodeBtnView.setOnClickListener(null);
    sendCodeBtnView = null;
    areaTvView.setOnClickListener(null);
    areaTvView = null;
    btnFindNextView.setOnClickListener(null);
    btnFindNextView = null;
    tvOrganizationCodeView.setOnClickListener(null);
    tvOrganizationCodeView = null;
  }
}
