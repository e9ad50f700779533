/*
 * Holds typed references to the fifteen child views of activity_login_layout under its
 * RelativeLayout root: a MyButton, a CheckBox, two ClearEditText inputs, two image views and nine
 * text views. Creation always goes through bind, either directly on an existing view tree or via
 * inflate. bind looks each child up by id in declaration order and stops at the first absent one
 * with an exception naming it. The long constructor is reached only when all fifteen were found.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.ClearEditText;
import com.obnolio.view.system.MyButton;
import com.obnolio.view.system.MyTextView;

/** A view binding class for the layout resource {@code R.layout.activity_login_layout}. */
public final class ActivityLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyButton btLogin;

  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final ImageView dropBtn;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final ImageView ivLoginIcon;

  @NonNull
  public final MyTextView tvCopyright;

  @NonNull
  public final MyTextView tvDemoAccount;

  @NonNull
  public final MyTextView tvForgetPwd;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final MyTextView tvLoginErrorNotice;

  @NonNull
  public final MyTextView tvNoAccount;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final MyTextView tvVersion;

  /**
   * Arguments follow the same order as the lookups in bind. Keep the two in step when a view is
   * added or removed: several share a type, so a swap would still compile.
   */
  private ActivityLoginLayoutBinding(@NonNull RelativeLayout rootView, @NonNull MyButton btLogin,
      @NonNull CheckBox cbEye, @NonNull ImageView dropBtn, @NonNull ClearEditText etName,
      @NonNull ClearEditText etPassword, @NonNull ImageView ivLoginIcon,
      @NonNull MyTextView tvCopyright, @NonNull MyTextView tvDemoAccount,
      @NonNull MyTextView tvForgetPwd, @NonNull TextView tvLicense,
      @NonNull MyTextView tvLoginErrorNotice, @NonNull MyTextView tvNoAccount,
      @NonNull TextView tvPrivacy, @NonNull TextView tvRegister, @NonNull MyTextView tvVersion) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.cbEye = cbEye;
    this.dropBtn = dropBtn;
    this.etName = etName;
    this.etPassword = etPassword;
    this.ivLoginIcon = ivLoginIcon;
    this.tvCopyright = tvCopyright;
    this.tvDemoAccount = tvDemoAccount;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLicense = tvLicense;
    this.tvLoginErrorNotice = tvLoginErrorNotice;
    this.tvNoAccount = tvNoAccount;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added below with
    // addView, which needs a non-null parent; by then parent's layout params are already set on
    // the root by this call.
    View root = inflater.inflate(R.layout.activity_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each check breaks out on a null lookup and skips the return, and id still
    // holds the identifier just searched for.
    missingId: {
      id = R.id.bt_login;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of another class throws ClassCastException here rather than
      // returning null.
      MyButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.cb_eye;
      CheckBox cbEye = ViewBindings.findChildViewById(rootView, id);
      if (cbEye == null) {
        break missingId;
      }

      id = R.id.drop_btn;
      ImageView dropBtn = ViewBindings.findChildViewById(rootView, id);
      if (dropBtn == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      ClearEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_login_icon;
      ImageView ivLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginIcon == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      MyTextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_demo_account;
      MyTextView tvDemoAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoAccount == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      MyTextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      // tv_license, tv_privacy and tv_register are bound as plain TextView, so any TextView
      // subclass in the layout passes this assignment. The MyTextView fields need that class or a
      // subclass of it.
      id = R.id.tv_license;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_login_error_notice;
      MyTextView tvLoginErrorNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginErrorNotice == null) {
        break missingId;
      }

      id = R.id.tv_no_account;
      MyTextView tvNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccount == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_version;
      MyTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ActivityLoginLayoutBinding((RelativeLayout) rootView, btLogin, cbEye, dropBtn,
          etName, etPassword, ivLoginIcon, tvCopyright, tvDemoAccount, tvForgetPwd, tvLicense,
          tvLoginErrorNotice, tvNoAccount, tvPrivacy, tvRegister, tvVersion);
    }
    // Example: if et_name is absent, btLogin, cbEye and dropBtn were found, the block breaks at
    // et_name, and the message carries et_name's full resource name, resolved from the root view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
