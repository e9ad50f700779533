/*
 * Wraps the activity_user_layout layout in a typed holder whose public fields point at nine child
 * views found by id under a LinearLayout root. Both inflate overloads end in bind. bind looks up
 * each child in a fixed order and calls the private constructor only when every lookup succeeds.
 * Otherwise it throws, naming the first id it could not find. After construction the fields never
 * change, and getRoot hands back the same root that bind received.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fuqianguoji.library.widgit.switchbutton.SwitchButton;
import com.obnolio.R;
import com.obnolio.view.system.MyButton;
import com.obnolio.view.system.MyTextView;

public final class ActivityUserLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the incoming view to LinearLayout, so a root of any
   * other type fails with ClassCastException before a holder exists.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final MyButton btLogin;

  @androidx.annotation.NonNull
  public final LinearLayout gdprLl;

  @androidx.annotation.NonNull
  public final MyTextView networkTv;

  @androidx.annotation.NonNull
  public final SwitchButton switchBtn;

  @androidx.annotation.NonNull
  public final MyTextView tvAboutUs;

  @androidx.annotation.NonNull
  public final MyTextView tvChangePwd;

  @androidx.annotation.NonNull
  public final MyTextView tvGdpr;

  @androidx.annotation.NonNull
  public final MyTextView tvMyInfo;

  @androidx.annotation.NonNull
  public final MyTextView tvSetLanguage;

  /**
   * Private, so instances come only from bind, and only after all nine views have been found
   * non-null; each argument is stored as given.
   */
  private ActivityUserLayoutBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull MyButton btLogin, @androidx.annotation.NonNull LinearLayout gdprLl,
      @androidx.annotation.NonNull MyTextView networkTv,
      @androidx.annotation.NonNull SwitchButton switchBtn,
      @androidx.annotation.NonNull MyTextView tvAboutUs,
      @androidx.annotation.NonNull MyTextView tvChangePwd, @androidx.annotation.NonNull MyTextView tvGdpr,
      @androidx.annotation.NonNull MyTextView tvMyInfo,
      @androidx.annotation.NonNull MyTextView tvSetLanguage) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.gdprLl = gdprLl;
    this.networkTv = networkTv;
    this.switchBtn = switchBtn;
    this.tvAboutUs = tvAboutUs;
    this.tvChangePwd = tvChangePwd;
    this.tvGdpr = tvGdpr;
    this.tvMyInfo = tvMyInfo;
    this.tvSetLanguage = tvSetLanguage;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityUserLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityUserLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent; a
    // non-null parent only supplies layout params. Attaching is done separately on the next line
    // when requested.
    View root = inflater.inflate(R.layout.activity_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root may already
    // have been added to parent.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityUserLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is assigned before each lookup so that the code after the block can report the right
      // view. For example, if bt_login is absent, the break leaves R.id.bt_login in id.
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

      id = R.id.network_tv;
      MyTextView networkTv = ViewBindings.findChildViewById(rootView, id);
      if (networkTv == null) {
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

      // Lookups run in field order, so when several views are absent, only the earliest in this
      // sequence is named in the exception.
      id = R.id.tv_set_Language;
      MyTextView tvSetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLanguage == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast assumes the layout root is
      // a LinearLayout.
      return new ActivityUserLayoutBinding((LinearLayout) rootView, btLogin, gdprLl, networkTv,
          switchBtn, tvAboutUs, tvChangePwd, tvGdpr, tvMyInfo, tvSetLanguage);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
