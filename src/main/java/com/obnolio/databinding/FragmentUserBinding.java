/*
 * Binds the views of the fragment_user layout to typed fields: a LinearLayout root holding a
 * MyButton, a LinearLayout gdpr_ll, a SwitchButton and six MyTextView entries. Both inflate
 * overloads inflate R.layout.fragment_user and hand the resulting root to bind. bind looks up each
 * child by id in a fixed order and builds an instance only when all nine are found. The fields are
 * final and set once in the private constructor, so an instance refers to the views of one
 * inflated tree.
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

import com.fuqianguoji.library.widgit.switchbutton.SwitchButton;
import com.obnolio.R;
import com.obnolio.view.system.MyButton;
import com.obnolio.view.system.MyTextView;

/**
 * Instances come only from bind, because the constructor is private; callers keep one per inflated
 * layout and read the public fields directly.
 */
public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyButton btLogin;

  @NonNull
  public final LinearLayout gdprLl;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final MyTextView tvAboutUs;

  @NonNull
  public final MyTextView tvAdminMenu;

  @NonNull
  public final MyTextView tvChangePwd;

  @NonNull
  public final MyTextView tvGdpr;

  @NonNull
  public final MyTextView tvMyInfo;

  @NonNull
  public final MyTextView tvSetLanguage;

  private FragmentUserBinding(@NonNull LinearLayout rootView, @NonNull MyButton btLogin,
      @NonNull LinearLayout gdprLl, @NonNull SwitchButton switchBtn,
      @NonNull MyTextView tvAboutUs, @NonNull MyTextView tvAdminMenu,
      @NonNull MyTextView tvChangePwd, @NonNull MyTextView tvGdpr, @NonNull MyTextView tvMyInfo,
      @NonNull MyTextView tvSetLanguage) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.gdprLl = gdprLl;
    this.switchBtn = switchBtn;
    this.tvAboutUs = tvAboutUs;
    this.tvAdminMenu = tvAdminMenu;
    this.tvChangePwd = tvChangePwd;
    this.tvGdpr = tvGdpr;
    this.tvMyInfo = tvMyInfo;
    this.tvSetLanguage = tvSetLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: no container layout params are applied to the root and
   * nothing is attached.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root, which bind needs,
    // instead of parent; parent only supplies layout params here, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id that failed,
    // skipping the constructor; e.g. with bt_login present and gdpr_ll absent, id is R.id.gdpr_ll
    // when control reaches the throw.
    missingId: {
      id = R.id.bt_login;
      MyButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.gdpr_ll;
      LinearLayout gdprLl = ViewBindings.findChildViewById(rootView, id);
      if (gdprLl == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      MyTextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_admin_menu;
      MyTextView tvAdminMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminMenu == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd;
      MyTextView tvChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePwd == null) {
        break missingId;
      }

      id = R.id.tv_gdpr;
      MyTextView tvGdpr = ViewBindings.findChildViewById(rootView, id);
      if (tvGdpr == null) {
        break missingId;
      }

      id = R.id.tv_my_info;
      MyTextView tvMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMyInfo == null) {
        break missingId;
      }

      id = R.id.tv_set_Language;
      MyTextView tvSetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLanguage == null) {
        break missingId;
      }

      // Reached only when all nine lookups return views; the cast throws ClassCastException unless
      // rootView is a LinearLayout.
      return new FragmentUserBinding((LinearLayout) rootView, btLogin, gdprLl, switchBtn,
          tvAboutUs, tvAdminMenu, tvChangePwd, tvGdpr, tvMyInfo, tvSetLanguage);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
