/*
 * Binds the views of the activity_network_config_cb layout to typed final fields, so callers reach
 * each one without repeated id lookups. The one-argument inflate delegates to the three-argument
 * inflate. That method inflates the layout detached, optionally adds it to the given parent, and
 * then calls bind. bind looks up every required child id in a fixed order. It either builds the
 * binding from the results or throws an exception naming the first id it could not find. Once
 * built, an instance never changes, and its root must be a LinearLayout because bind casts it to
 * one.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;
import com.obnolio.view.system.MyButton;
import com.obnolio.view.system.MyCheckBox;
import com.obnolio.view.system.MyTextView;

public final class ActivityNetworkConfigCbBinding implements ViewBinding {
  /**
   * Layout root handed to bind; it is private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is non-null once an instance exists, because bind
   * throws before construction if the matching id is absent.
   */
  @NonNull
  public final MyButton btSendToDtu;

  @NonNull
  public final MyCheckBox cbEye;

  @NonNull
  public final CheckBox cbWifiList;

  /**
   * etPwd and etSsid share the type MyClearEditText, so the compiler cannot catch them being
   * swapped in the positional constructor call.
   */
  @NonNull
  public final MyClearEditText etPwd;

  @NonNull
  public final MyClearEditText etSsid;

  @NonNull
  public final ImageView ivGprs;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout llWifi;

  /**
   * The three radio buttons are separate fields; nothing in this class groups them or enforces a
   * single selection.
   */
  @NonNull
  public final RadioButton rbGprs;

  @NonNull
  public final RadioButton rbLine;

  @NonNull
  public final RadioButton rbWifi;

  @NonNull
  public final RelativeLayout rlGprs;

  @NonNull
  public final RelativeLayout rlGprsIn;

  @NonNull
  public final RelativeLayout rlLine;

  @NonNull
  public final RelativeLayout rlLineIn;

  @NonNull
  public final RelativeLayout rlNetworkConfig;

  @NonNull
  public final RelativeLayout rlWifi;

  @NonNull
  public final RelativeLayout rlWifiIn;

  /**
   * sv is both the field name and the resource id name, with no prefix, unlike the other fields.
   */
  @NonNull
  public final ScrollView sv;

  @NonNull
  public final Switch swLog;

  @NonNull
  public final MyTextView tvApSet;

  @NonNull
  public final MyTextView tvDetailTitle;

  @NonNull
  public final MyTextView tvGprs;

  @NonNull
  public final MyTextView tvLine;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvPhoneApSsid;

  @NonNull
  public final MyTextView tvPwd;

  @NonNull
  public final TextView tvWifi;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private ActivityNetworkConfigCbBinding(@NonNull LinearLayout rootView,
      @NonNull MyButton btSendToDtu, @NonNull MyCheckBox cbEye, @NonNull CheckBox cbWifiList,
      @NonNull MyClearEditText etPwd, @NonNull MyClearEditText etSsid, @NonNull ImageView ivGprs,
      @NonNull ImageView ivLine, @NonNull ImageView ivWifi, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llSet, @NonNull LinearLayout llWifi, @NonNull RadioButton rbGprs,
      @NonNull RadioButton rbLine, @NonNull RadioButton rbWifi, @NonNull RelativeLayout rlGprs,
      @NonNull RelativeLayout rlGprsIn, @NonNull RelativeLayout rlLine,
      @NonNull RelativeLayout rlLineIn, @NonNull RelativeLayout rlNetworkConfig,
      @NonNull RelativeLayout rlWifi, @NonNull RelativeLayout rlWifiIn, @NonNull ScrollView sv,
      @NonNull Switch swLog, @NonNull MyTextView tvApSet, @NonNull MyTextView tvDetailTitle,
      @NonNull MyTextView tvGprs, @NonNull MyTextView tvLine, @NonNull TextView tvLog,
      @NonNull TextView tvPhoneApSsid, @NonNull MyTextView tvPwd, @NonNull TextView tvWifi) {
    // Plain positional assignments; parameter order must match the argument order in bind's
    // constructor call exactly.
    this.rootView = rootView;
    this.btSendToDtu = btSendToDtu;
    this.cbEye = cbEye;
    this.cbWifiList = cbWifiList;
    this.etPwd = etPwd;
    this.etSsid = etSsid;
    this.ivGprs = ivGprs;
    this.ivLine = ivLine;
    this.ivWifi = ivWifi;
    this.llDetail = llDetail;
    this.llSet = llSet;
    this.llWifi = llWifi;
    this.rbGprs = rbGprs;
    this.rbLine = rbLine;
    this.rbWifi = rbWifi;
    this.rlGprs = rlGprs;
    this.rlGprsIn = rlGprsIn;
    this.rlLine = rlLine;
    this.rlLineIn = rlLineIn;
    this.rlNetworkConfig = rlNetworkConfig;
    this.rlWifi = rlWifi;
    this.rlWifiIn = rlWifiIn;
    this.sv = sv;
    this.swLog = swLog;
    this.tvApSet = tvApSet;
    this.tvDetailTitle = tvDetailTitle;
    this.tvGprs = tvGprs;
    this.tvLine = tvLine;
    this.tvLog = tvLog;
    this.tvPhoneApSsid = tvPhoneApSsid;
    this.tvPwd = tvPwd;
    this.tvWifi = tvWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityNetworkConfigCbBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root's layout_* attributes are not
    // resolved against any parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkConfigCbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. With attachment,
    // LayoutInflater would return the parent rather than the layout root, and bind needs the root
    // itself.
    View root = inflater.inflate(R.layout.activity_network_config_cb, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // The inflated root goes through the same lookups as a view inflated elsewhere, so both paths
    // fail the same way on a missing id.
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkConfigCbBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets the success path return from inside while every failed lookup falls
    // through to the single throw below. id is assigned before each lookup, so after a break it
    // holds exactly the id that failed.
    missingId: {
      id = R.id.bt_send_to_dtu;
      // findChildViewById is generic, so the result is cast to the declared local type; a view of
      // an incompatible class under this id would raise ClassCastException rather than take the
      // null path.
      MyButton btSendToDtu = ViewBindings.findChildViewById(rootView, id);
      if (btSendToDtu == null) {
        break missingId;
      }

      id = R.id.cb_eye;
      // For example, if cb_eye is absent, id is R.id.cb_eye when the break runs. The remaining
      // lookups and the constructor are skipped, and the exception names cb_eye.
      MyCheckBox cbEye = ViewBindings.findChildViewById(rootView, id);
      if (cbEye == null) {
        break missingId;
      }

      id = R.id.cb_wifi_list;
      CheckBox cbWifiList = ViewBindings.findChildViewById(rootView, id);
      if (cbWifiList == null) {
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

      id = R.id.iv_gprs;
      ImageView ivGprs = ViewBindings.findChildViewById(rootView, id);
      if (ivGprs == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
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

      id = R.id.rb_gprs;
      RadioButton rbGprs = ViewBindings.findChildViewById(rootView, id);
      if (rbGprs == null) {
        break missingId;
      }

      id = R.id.rb_line;
      RadioButton rbLine = ViewBindings.findChildViewById(rootView, id);
      if (rbLine == null) {
        break missingId;
      }

      id = R.id.rb_wifi;
      RadioButton rbWifi = ViewBindings.findChildViewById(rootView, id);
      if (rbWifi == null) {
        break missingId;
      }

      id = R.id.rl_gprs;
      RelativeLayout rlGprs = ViewBindings.findChildViewById(rootView, id);
      if (rlGprs == null) {
        break missingId;
      }

      id = R.id.rl_gprs_in;
      RelativeLayout rlGprsIn = ViewBindings.findChildViewById(rootView, id);
      if (rlGprsIn == null) {
        break missingId;
      }

      id = R.id.rl_line;
      RelativeLayout rlLine = ViewBindings.findChildViewById(rootView, id);
      if (rlLine == null) {
        break missingId;
      }

      id = R.id.rl_line_in;
      RelativeLayout rlLineIn = ViewBindings.findChildViewById(rootView, id);
      if (rlLineIn == null) {
        break missingId;
      }

      // rl_network_config is looked up as a child of rootView, so it cannot be the root view
      // itself.
      id = R.id.rl_network_config;
      RelativeLayout rlNetworkConfig = ViewBindings.findChildViewById(rootView, id);
      if (rlNetworkConfig == null) {
        break missingId;
      }

      id = R.id.rl_wifi;
      RelativeLayout rlWifi = ViewBindings.findChildViewById(rootView, id);
      if (rlWifi == null) {
        break missingId;
      }

      id = R.id.rl_wifi_in;
      RelativeLayout rlWifiIn = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiIn == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.sw_log;
      Switch swLog = ViewBindings.findChildViewById(rootView, id);
      if (swLog == null) {
        break missingId;
      }

      id = R.id.tv_ap_set;
      MyTextView tvApSet = ViewBindings.findChildViewById(rootView, id);
      if (tvApSet == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      MyTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_gprs;
      MyTextView tvGprs = ViewBindings.findChildViewById(rootView, id);
      if (tvGprs == null) {
        break missingId;
      }

      id = R.id.tv_line;
      MyTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_phone_ap_ssid;
      TextView tvPhoneApSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneApSsid == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      MyTextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      // Last required lookup; the order of lookups only decides which id is reported when several
      // are missing at once.
      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with ClassCastException after all lookups succeed.
      return new ActivityNetworkConfigCbBinding((LinearLayout) rootView, btSendToDtu, cbEye,
          cbWifiList, etPwd, etSsid, ivGprs, ivLine, ivWifi, llDetail, llSet, llWifi, rbGprs,
          rbLine, rbWifi, rlGprs, rlGprsIn, rlLine, rlLineIn, rlNetworkConfig, rlWifi, rlWifiIn, sv,
          swLog, tvApSet, tvDetailTitle, tvGprs, tvLine, tvLog, tvPhoneApSsid, tvPwd, tvWifi);
    }
    // Reached only through a break, so id is always a real id from this layout. getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers never receive a
    // partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
