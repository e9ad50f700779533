/*
 * Binds the activity_network_config layout, a LinearLayout root with 20 required child views, into
 * an immutable object with one final field per view. Either inflate overload inflates the layout
 * without attaching it, optionally adds it to the given parent, and then hands the root to bind.
 * bind resolves the ids one after another in a fixed order, stops at the first view it cannot
 * find, and reports that view's resource name in a NullPointerException. Otherwise it passes every
 * view to the private constructor.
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

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obnolio.R;
import com.obnolio.view.MyClearEditText;
import com.obnolio.view.system.MyButton;
import com.obnolio.view.system.MyCheckBox;
import com.obnolio.view.system.MyRadioButton;
import com.obnolio.view.system.MyTextView;

public final class ActivityNetworkConfigBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, already cast to LinearLayout; getRoot is the only way to read
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this one is final and never null, because bind constructs
   * the binding only when all lookups succeed.
   */
  @NonNull
  public final MyButton btSendToDtu;

  @NonNull
  public final MyCheckBox cbApnEye;

  @NonNull
  public final MyCheckBox cbEye;

  @NonNull
  public final MyCheckBox cbWifiList;

  @NonNull
  public final MyClearEditText etApnName;

  @NonNull
  public final MyClearEditText etApnPwd;

  @NonNull
  public final MyClearEditText etApnUsername;

  @NonNull
  public final MyClearEditText etPwd;

  @NonNull
  public final MyClearEditText etSsid;

  @NonNull
  public final LinearLayout llApn;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout llWifi;

  @NonNull
  public final PullToRefreshScrollView pullToRefreshScrollView;

  @NonNull
  public final MyRadioButton rbGprs;

  @NonNull
  public final MyRadioButton rbLine;

  @NonNull
  public final MyRadioButton rbWifi;

  @NonNull
  public final MyTextView tvAccount;

  @NonNull
  public final MyTextView tvApnPwd;

  @NonNull
  public final MyTextView tvPwd;

  @NonNull
  public final MyTextView tvWifi;

  /**
   * The constructor is private and takes its arguments in the order bind passes them; it stores
   * them without checks.
   */
  private ActivityNetworkConfigBinding(@NonNull LinearLayout rootView, @NonNull MyButton btSendToDtu,
      @NonNull MyCheckBox cbApnEye, @NonNull MyCheckBox cbEye, @NonNull MyCheckBox cbWifiList,
      @NonNull MyClearEditText etApnName, @NonNull MyClearEditText etApnPwd,
      @NonNull MyClearEditText etApnUsername, @NonNull MyClearEditText etPwd,
      @NonNull MyClearEditText etSsid, @NonNull LinearLayout llApn, @NonNull LinearLayout llSet,
      @NonNull LinearLayout llWifi, @NonNull PullToRefreshScrollView pullToRefreshScrollView,
      @NonNull MyRadioButton rbGprs, @NonNull MyRadioButton rbLine, @NonNull MyRadioButton rbWifi,
      @NonNull MyTextView tvAccount, @NonNull MyTextView tvApnPwd, @NonNull MyTextView tvPwd,
      @NonNull MyTextView tvWifi) {
    this.rootView = rootView;
    this.btSendToDtu = btSendToDtu;
    this.cbApnEye = cbApnEye;
    this.cbEye = cbEye;
    this.cbWifiList = cbWifiList;
    this.etApnName = etApnName;
    this.etApnPwd = etApnPwd;
    this.etApnUsername = etApnUsername;
    this.etPwd = etPwd;
    this.etSsid = etSsid;
    this.llApn = llApn;
    this.llSet = llSet;
    this.llWifi = llWifi;
    this.pullToRefreshScrollView = pullToRefreshScrollView;
    this.rbGprs = rbGprs;
    this.rbLine = rbLine;
    this.rbWifi = rbWifi;
    this.tvAccount = tvAccount;
    this.tvApnPwd = tvApnPwd;
    this.tvPwd = tvPwd;
    this.tvWifi = tvWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Overrides ViewBinding.getRoot with the narrower LinearLayout return type.
    return rootView;
  }

  @NonNull
  public static ActivityNetworkConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no layout params are generated for the root from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the view and returning the parent; the parent only
    // shapes the root's layout params, and the optional attach is done next so that bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_network_config, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every check below breaks out of this labeled block on null, leaving id at the failing id;
    // only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.bt_send_to_dtu;
      // The search covers views under rootView. Since findChildViewById is generic, the type comes
      // from this local, and a view of another class under this id throws ClassCastException.
      MyButton btSendToDtu = ViewBindings.findChildViewById(rootView, id);
      if (btSendToDtu == null) {
        break missingId;
      }

      id = R.id.cb_apn_eye;
      MyCheckBox cbApnEye = ViewBindings.findChildViewById(rootView, id);
      if (cbApnEye == null) {
        break missingId;
      }

      id = R.id.cb_eye;
      MyCheckBox cbEye = ViewBindings.findChildViewById(rootView, id);
      if (cbEye == null) {
        break missingId;
      }

      id = R.id.cb_wifi_list;
      MyCheckBox cbWifiList = ViewBindings.findChildViewById(rootView, id);
      if (cbWifiList == null) {
        break missingId;
      }

      id = R.id.et_apn_name;
      MyClearEditText etApnName = ViewBindings.findChildViewById(rootView, id);
      if (etApnName == null) {
        break missingId;
      }

      id = R.id.et_apn_pwd;
      MyClearEditText etApnPwd = ViewBindings.findChildViewById(rootView, id);
      if (etApnPwd == null) {
        break missingId;
      }

      id = R.id.et_apn_username;
      MyClearEditText etApnUsername = ViewBindings.findChildViewById(rootView, id);
      if (etApnUsername == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      MyClearEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_ssid;
      MyClearEditText etSsid = ViewBindings.findChildViewById(rootView, id);
      if (etSsid == null) {
        break missingId;
      }

      id = R.id.ll_apn;
      LinearLayout llApn = ViewBindings.findChildViewById(rootView, id);
      if (llApn == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.ll_wifi;
      LinearLayout llWifi = ViewBindings.findChildViewById(rootView, id);
      if (llWifi == null) {
        break missingId;
      }

      id = R.id.pullToRefreshScrollView;
      // The pull-to-refresh view from the external library is resolved like any other child, so
      // the layout must give it this exact id.
      PullToRefreshScrollView pullToRefreshScrollView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshScrollView == null) {
        break missingId;
      }

      id = R.id.rb_gprs;
      MyRadioButton rbGprs = ViewBindings.findChildViewById(rootView, id);
      if (rbGprs == null) {
        break missingId;
      }

      id = R.id.rb_line;
      MyRadioButton rbLine = ViewBindings.findChildViewById(rootView, id);
      if (rbLine == null) {
        break missingId;
      }

      id = R.id.rb_wifi;
      MyRadioButton rbWifi = ViewBindings.findChildViewById(rootView, id);
      if (rbWifi == null) {
        break missingId;
      }

      // For example, if all views up to rb_wifi are present but tv_account is missing, id ends as
      // R.id.tv_account, the remaining three text views are never looked up, and the message names
      // tv_account.
      id = R.id.tv_account;
      MyTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_apn_pwd;
      MyTextView tvApnPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvApnPwd == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      MyTextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      MyTextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with
      // ClassCastException after all children were found.
      return new ActivityNetworkConfigBinding((LinearLayout) rootView, btSendToDtu, cbApnEye, cbEye,
          cbWifiList, etApnName, etApnPwd, etApnUsername, etPwd, etSsid, llApn, llSet, llWifi,
          pullToRefreshScrollView, rbGprs, rbLine, rbWifi, tvAccount, tvApnPwd, tvPwd, tvWifi);
    }
    // getResourceName returns a package:id/entry string for the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a partial binding, which keeps
    // the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
