/*
 * Binds activity_add_owner_layout, a LinearLayout root, to fourteen child views: two MyCheckBox,
 * six MyClearEditText and six MyTextView. Both inflate overloads produce the tree and return
 * bind's result. A caller therefore gets either a binding with all fourteen fields set or a
 * NullPointerException naming the first missing id. The views are reached only through these
 * public final fields and getRoot.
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
import com.obnolio.view.system.MyCheckBox;
import com.obnolio.view.system.MyTextView;

public final class ActivityAddOwnerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyCheckBox cbEye;

  @NonNull
  public final MyCheckBox cbEyeConfirm;

  @NonNull
  public final MyTextView confirmTv;

  @NonNull
  public final MyClearEditText etConfirmPwd;

  @NonNull
  public final MyClearEditText etEmail;

  @NonNull
  public final MyClearEditText etLoginedAccount;

  @NonNull
  public final MyClearEditText etName;

  @NonNull
  public final MyClearEditText etPhoneNum;

  @NonNull
  public final MyClearEditText etUserPassword;

  @NonNull
  public final MyTextView tvEmail;

  @NonNull
  public final MyTextView tvLoginAccount;

  @NonNull
  public final MyTextView tvPhone;

  @NonNull
  public final MyTextView tvPwd;

  @NonNull
  public final MyTextView tvRealname;

  /**
   * Six MyClearEditText and six MyTextView parameters share types, so the compiler cannot catch a
   * mismatch in bind's argument order. Swapping etEmail and etName, for example, would compile and
   * bind each field to the other's view. The order here and in bind must both follow the field
   * order.
   */
  private ActivityAddOwnerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyCheckBox cbEye, @NonNull MyCheckBox cbEyeConfirm, @NonNull MyTextView confirmTv,
      @NonNull MyClearEditText etConfirmPwd, @NonNull MyClearEditText etEmail,
      @NonNull MyClearEditText etLoginedAccount, @NonNull MyClearEditText etName,
      @NonNull MyClearEditText etPhoneNum, @NonNull MyClearEditText etUserPassword,
      @NonNull MyTextView tvEmail, @NonNull MyTextView tvLoginAccount, @NonNull MyTextView tvPhone,
      @NonNull MyTextView tvPwd, @NonNull MyTextView tvRealname) {
    this.rootView = rootView;
    this.cbEye = cbEye;
    this.cbEyeConfirm = cbEyeConfirm;
    this.confirmTv = confirmTv;
    this.etConfirmPwd = etConfirmPwd;
    this.etEmail = etEmail;
    this.etLoginedAccount = etLoginedAccount;
    this.etName = etName;
    this.etPhoneNum = etPhoneNum;
    this.etUserPassword = etUserPassword;
    this.tvEmail = tvEmail;
    this.tvLoginAccount = tvLoginAccount;
    this.tvPhone = tvPhone;
    this.tvPwd = tvPwd;
    this.tvRealname = tvRealname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with a null parent, so attachToParent is false
    // and parent.addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching is decided afterwards, so the returned root is the
    // layout's own root, not the parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_add_owner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOwnerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in id-name order, and a break at any of them skips the rest. If et_name
    // and tv_pwd are both missing, the break comes at et_name, the seventh lookup. The exception
    // names et_name, and tv_pwd goes unreported until et_name exists.
    missingId: {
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

      id = R.id.confirm_tv;
      MyTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.et_confirm_pwd;
      MyClearEditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_email;
      MyClearEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_logined_account;
      MyClearEditText etLoginedAccount = ViewBindings.findChildViewById(rootView, id);
      if (etLoginedAccount == null) {
        break missingId;
      }

      id = R.id.et_name;
      MyClearEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      MyClearEditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_user_password;
      MyClearEditText etUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (etUserPassword == null) {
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

      id = R.id.tv_phone;
      MyTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      MyTextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      MyTextView tvRealname = ViewBindings.findChildViewById(rootView, id);
      if (tvRealname == null) {
        break missingId;
      }

      // Reached only with all fourteen views non-null; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ActivityAddOwnerLayoutBinding((LinearLayout) rootView, cbEye, cbEyeConfirm,
          confirmTv, etConfirmPwd, etEmail, etLoginedAccount, etName, etPhoneNum, etUserPassword,
          tvEmail, tvLoginAccount, tvPhone, tvPwd, tvRealname);
    }
    // id still holds the id whose lookup failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
