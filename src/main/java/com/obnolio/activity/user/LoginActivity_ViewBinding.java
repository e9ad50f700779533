/*
 * Binds LoginActivity's layout views to its fields and routes their clicks to the activity,
 * following ButterKnife's Unbinder contract. The constructor looks up each view in the given root
 * and assigns it to the matching activity field. For clickable views it also keeps its own
 * reference and installs a listener that calls onViewClicked, plus onTestLongClick for the
 * register text. unbind may run only once after construction; it clears the activity fields and
 * detaches every listener that was installed.
 */
package com.obnolio.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for each View field
   * below.
   */
  private View forgetPwdView;

  private View dropBtnView;

  private View btLoginView;

  private View noAccountView;

  private View registerView;

  private View demoAccountView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view has another type;
    // the quoted text names the field in that error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    target.tvLoginErrorNotice = Utils.findRequiredViewAsType(source, R.id.tv_login_error_notice, "field 'tvLoginErrorNotice'", TextView.class);
    // Found as a plain View first because the same object is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    forgetPwdView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been handled, so a fast double tap reaches onViewClicked once. All clickable views here
    // share onViewClicked, and the view passed in is the only thing that tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.drop_btn, "field 'dropBtn' and method 'onViewClicked'");
    target.dropBtn = Utils.castView(view, R.id.drop_btn, "field 'dropBtn'", ImageView.class);
    dropBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbEye = Utils.findRequiredViewAsType(source, R.id.cb_eye, "field 'mCbEye'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_no_account, "field 'mTvNoAccount' and method 'onViewClicked'");
    target.mTvNoAccount = Utils.castView(view, R.id.tv_no_account, "field 'mTvNoAccount'", TextView.class);
    noAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister', method 'onViewClicked', and method 'onTestLongClick'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity's return value decides whether the long press is consumed; returning true also
    // keeps the ordinary click from firing after it.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onTestLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_demo_account, "field 'mTvDemoAccount' and method 'onViewClicked'");
    target.mTvDemoAccount = Utils.castView(view, R.id.tv_demo_account, "field 'mTvDemoAccount'", TextView.class);
    demoAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPassword = null;
    target.tvLoginErrorNotice = null;
    target.tvForgetPwd = null;
    target.tvVersion = null;
    target.dropBtn = null;
    target.btLogin = null;
    target.mCbEye = null;
    target.mTvNoAccount = null;
    target.mTvRegister = null;
    target.mTvDemoAccount = null;

    // The anonymous listeners hold the activity through the captured target, so removing them
    // drops those references from the views.
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    dropBtnView.setOnClickListener(null);
    dropBtnView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    noAccountView.setOnClickListener(null);
    noAccountView = null;
    registerView.setOnClickListener(null);
    // The register view is the only one with a long-click listener, so it is the only one that
    // needs this extra clear.
    registerView.setOnLongClickListener(null);
    registerView = null;
    demoAccountView.setOnClickListener(null);
    demoAccountView = null;
  }
}
