/*
 * Connects AddOwnerActivity's annotated fields to views found under a root view and routes clicks
 * on confirm_tv to onViewClicked. unbind reverses this, clearing the fields and the click
 * listener.
 */
package com.obnolio.activity.owner;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;

public class AddOwnerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind to mark the bindings as cleared.
   */
  private AddOwnerActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View confirmTvView;

  /**
   * Uses the window's decor view as the root, so every id is looked up in the activity's whole
   * view tree.
   */
  public AddOwnerActivity_ViewBinding(AddOwnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddOwnerActivity_ViewBinding(final AddOwnerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has the
    // wrong type, so the layout must contain each of these views.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", MyClearEditText.class);
    target.etLoginedAccount = Utils.findRequiredViewAsType(source, R.id.et_logined_account, "field 'etLoginedAccount'", MyClearEditText.class);
    target.etUserPassword = Utils.findRequiredViewAsType(source, R.id.et_user_password, "field 'etUserPassword'", MyClearEditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", MyClearEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", MyClearEditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", MyClearEditText.class);
    target.tvLoginAccount = Utils.findRequiredViewAsType(source, R.id.tv_login_account, "field 'tvLoginAccount'", TextView.class);
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.mCbEye = Utils.findRequiredViewAsType(source, R.id.cb_eye, "field 'mCbEye'", CheckBox.class);
    target.mCbEyeConfirm = Utils.findRequiredViewAsType(source, R.id.cb_eye_confirm, "field 'mCbEyeConfirm'", CheckBox.class);
    View view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onViewClicked'");
    confirmTvView = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, which limits
    // double submits of the confirm button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddOwnerActivity target = this.target;
    // unbind may run only once; a second call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.etName = null;
    target.etLoginedAccount = null;
    target.etUserPassword = null;
    target.etConfirmPwd = null;
    target.etEmail = null;
    target.etPhoneNum = null;
    target.tvLoginAccount = null;
    target.tvRealname = null;
    target.tvPwd = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.mCbEye = null;
    target.mCbEyeConfirm = null;

    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
  }
}
