/*
 * Binds the views of the activity_network_config_detail layout to typed fields, so callers reach
 * each view without their own findViewById lookups. A caller either inflates the layout through
 * one of the two inflate methods, which end in bind, or hands an already inflated root to bind
 * directly. bind looks up each required id in turn, stops at the first one it cannot find and
 * throws with that resource's name. Otherwise it passes every view it found to the private
 * constructor. The resulting object holds only final references, so it reflects the view tree as
 * it was at bind time and never looks views up again.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.ClearEditText;
import com.obnolio.view.system.MyButton;
import com.obnolio.view.system.MyTextView;

/**
 * Holds one final, non-null reference for each required view of the layout plus the root;
 * instances come only from bind, since the constructor is private.
 */
public final class ActivityNetworkConfigDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are set once in the constructor and cannot be reassigned, so a caller may hold
   * on to them for as long as it holds this object.
   */
  @NonNull
  public final MyButton btSendToDtu;

  /**
   * The gateway, DNS, IP, MAC and subnet mask inputs are each split across numbered ClearEditText
   * fields: four each, except MAC, which has six numbered 0 to 5.
   */
  @NonNull
  public final ClearEditText etDefaultGateway0;

  @NonNull
  public final ClearEditText etDefaultGateway1;

  @NonNull
  public final ClearEditText etDefaultGateway2;

  @NonNull
  public final ClearEditText etDefaultGateway3;

  @NonNull
  public final ClearEditText etDns0;

  @NonNull
  public final ClearEditText etDns1;

  @NonNull
  public final ClearEditText etDns2;

  @NonNull
  public final ClearEditText etDns3;

  /**
   * Each numbered etIpN field has a matching etIpNOpen field, giving eight IP inputs in all; the
   * two sets are distinct views with distinct ids.
   */
  @NonNull
  public final ClearEditText etIp0;

  @NonNull
  public final ClearEditText etIp0Open;

  @NonNull
  public final ClearEditText etIp1;

  @NonNull
  public final ClearEditText etIp1Open;

  @NonNull
  public final ClearEditText etIp2;

  @NonNull
  public final ClearEditText etIp2Open;

  @NonNull
  public final ClearEditText etIp3;

  @NonNull
  public final ClearEditText etIp3Open;

  @NonNull
  public final ClearEditText etLoginPwd;

  @NonNull
  public final ClearEditText etMac0;

  @NonNull
  public final ClearEditText etMac1;

  @NonNull
  public final ClearEditText etMac2;

  @NonNull
  public final ClearEditText etMac3;

  @NonNull
  public final ClearEditText etMac4;

  @NonNull
  public final ClearEditText etMac5;

  @NonNull
  public final ClearEditText etServerDomainName;

  @NonNull
  public final ClearEditText etServerPort;

  @NonNull
  public final ClearEditText etSubnetMask0;

  @NonNull
  public final ClearEditText etSubnetMask1;

  @NonNull
  public final ClearEditText etSubnetMask2;

  @NonNull
  public final ClearEditText etSubnetMask3;

  @NonNull
  public final ClearEditText etTvApn;

  @NonNull
  public final ClearEditText etUserName;

  /**
   * Container layouts found by id in bind, like the input fields; this class holds only the
   * references and does not itself show, hide or fill them.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llDhcpChild;

  @NonNull
  public final LinearLayout llDhcpChildIP;

  @NonNull
  public final LinearLayout llDhcpChildIPOpen;

  @NonNull
  public final LinearLayout llDhcpChildMAC;

  @NonNull
  public final LinearLayout llDkh;

  @NonNull
  public final LinearLayout llGprs;

  @NonNull
  public final LinearLayout llWifiCable;

  /**
   * Typed as the platform Switch, not as a custom subclass, unlike the MyButton and MyTextView
   * fields.
   */
  @NonNull
  public final Switch switchSet;

  /**
   * tvAccount and tvPwd use MyTextView, while tvDhcp, tvImei and tvSim use plain TextView;
   * changing a view's class in the layout requires changing the matching field type here.
   */
  @NonNull
  public final MyTextView tvAccount;

  @NonNull
  public final TextView tvDhcp;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final MyTextView tvPwd;

  @NonNull
  public final TextView tvSim;

  private ActivityNetworkConfigDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MyButton btSendToDtu, @NonNull ClearEditText etDefaultGateway0,
      @NonNull ClearEditText etDefaultGateway1, @NonNull ClearEditText etDefaultGateway2,
      @NonNull ClearEditText etDefaultGateway3, @NonNull ClearEditText etDns0,
      @NonNull ClearEditText etDns1, @NonNull ClearEditText etDns2, @NonNull ClearEditText etDns3,
      @NonNull ClearEditText etIp0, @NonNull ClearEditText etIp0Open, @NonNull ClearEditText etIp1,
      @NonNull ClearEditText etIp1Open, @NonNull ClearEditText etIp2, @NonNull ClearEditText etIp2Open,
      @NonNull ClearEditText etIp3, @NonNull ClearEditText etIp3Open,
      @NonNull ClearEditText etLoginPwd, @NonNull ClearEditText etMac0,
      @NonNull ClearEditText etMac1, @NonNull ClearEditText etMac2, @NonNull ClearEditText etMac3,
      @NonNull ClearEditText etMac4, @NonNull ClearEditText etMac5,
      @NonNull ClearEditText etServerDomainName, @NonNull ClearEditText etServerPort,
      @NonNull ClearEditText etSubnetMask0, @NonNull ClearEditText etSubnetMask1,
      @NonNull ClearEditText etSubnetMask2, @NonNull ClearEditText etSubnetMask3,
      @NonNull ClearEditText etTvApn, @NonNull ClearEditText etUserName,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llDhcpChild,
      @NonNull LinearLayout llDhcpChildIP, @NonNull LinearLayout llDhcpChildIPOpen,
      @NonNull LinearLayout llDhcpChildMAC, @NonNull LinearLayout llDkh, @NonNull LinearLayout llGprs,
      @NonNull LinearLayout llWifiCable, @NonNull Switch switchSet, @NonNull MyTextView tvAccount,
      @NonNull TextView tvDhcp, @NonNull TextView tvImei, @NonNull MyTextView tvPwd,
      @NonNull TextView tvSim) {
    this.rootView = rootView;
    this.btSendToDtu = btSendToDtu;
    this.etDefaultGateway0 = etDefaultGateway0;
    this.etDefaultGateway1 = etDefaultGateway1;
    this.etDefaultGateway2 = etDefaultGateway2;
    this.etDefaultGateway3 = etDefaultGateway3;
    this.etDns0 = etDns0;
    this.etDns1 = etDns1;
    this.etDns2 = etDns2;
    this.etDns3 = etDns3;
    this.etIp0 = etIp0;
    this.etIp0Open = etIp0Open;
    this.etIp1 = etIp1;
    this.etIp1Open = etIp1Open;
    this.etIp2 = etIp2;
    this.etIp2Open = etIp2Open;
    this.etIp3 = etIp3;
    this.etIp3Open = etIp3Open;
    this.etLoginPwd = etLoginPwd;
    this.etMac0 = etMac0;
    this.etMac1 = etMac1;
    this.etMac2 = etMac2;
    this.etMac3 = etMac3;
    this.etMac4 = etMac4;
    this.etMac5 = etMac5;
    this.etServerDomainName = etServerDomainName;
    this.etServerPort = etServerPort;
    this.etSubnetMask0 = etSubnetMask0;
    this.etSubnetMask1 = etSubnetMask1;
    this.etSubnetMask2 = etSubnetMask2;
    this.etSubnetMask3 = etSubnetMask3;
    this.etTvApn = etTvApn;
    this.etUserName = etUserName;
    this.llAll = llAll;
    this.llDhcpChild = llDhcpChild;
    this.llDhcpChildIP = llDhcpChildIP;
    this.llDhcpChildIPOpen = llDhcpChildIPOpen;
    this.llDhcpChildMAC = llDhcpChildMAC;
    this.llDkh = llDkh;
    this.llGprs = llGprs;
    this.llWifiCable = llWifiCable;
    this.switchSet = switchSet;
    this.tvAccount = tvAccount;
    this.tvDhcp = tvDhcp;
    this.tvImei = tvImei;
    this.tvPwd = tvPwd;
    this.tvSim = tvSim;
  }

  /**
   * Satisfies ViewBinding.getRoot with a narrower LinearLayout return type, which Java allows for
   * overrides.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the inflater has no parent to build the
   * root's layout params from; same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityNetworkConfigDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the root is then
   * added to it with addView.
   */
  @NonNull
  public static ActivityNetworkConfigDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, so the inflater uses parent only to build the root's
    // layout params and returns the inflated root rather than the parent; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_network_config_detail, parent, false);
    if (attachToParent) {
      // Adding after inflation, instead of letting the inflater attach, keeps root pointing at the
      // layout's own top view, which bind needs.
      parent.addView(root);
    }
    // Any missing view makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree that has the required ids, whether inflated here or elsewhere; rootView
   * must itself be a LinearLayout, or the cast before the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityNetworkConfigDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every lookup follows the same three steps: set id, look up, break on null; setting id before
    // the lookup is what lets the throw below report the right name.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is reported;
      // for example, if both et_dns_0 and tv_sim are absent, the message names et_dns_0 and tv_sim
      // is never looked up.
      id = R.id.bt_send_to_dtu;
      // A view that exists under the id but whose class does not match the local variable fails
      // with ClassCastException at this assignment, not with the missing-view exception.
      MyButton btSendToDtu = ViewBindings.findChildViewById(rootView, id);
      if (btSendToDtu == null) {
        break missingId;
      }

      id = R.id.et_default_gateway_0;
      ClearEditText etDefaultGateway0 = ViewBindings.findChildViewById(rootView, id);
      if (etDefaultGateway0 == null) {
        break missingId;
      }

      id = R.id.et_default_gateway_1;
      ClearEditText etDefaultGateway1 = ViewBindings.findChildViewById(rootView, id);
      if (etDefaultGateway1 == null) {
        break missingId;
      }

      id = R.id.et_default_gateway_2;
      ClearEditText etDefaultGateway2 = ViewBindings.findChildViewById(rootView, id);
      if (etDefaultGateway2 == null) {
        break missingId;
      }

      id = R.id.et_default_gateway_3;
      ClearEditText etDefaultGateway3 = ViewBindings.findChildViewById(rootView, id);
      if (etDefaultGateway3 == null) {
        break missingId;
      }

      id = R.id.et_dns_0;
      ClearEditText etDns0 = ViewBindings.findChildViewById(rootView, id);
      if (etDns0 == null) {
        break missingId;
      }

      id = R.id.et_dns_1;
      ClearEditText etDns1 = ViewBindings.findChildViewById(rootView, id);
      if (etDns1 == null) {
        break missingId;
      }

      id = R.id.et_dns_2;
      ClearEditText etDns2 = ViewBindings.findChildViewById(rootView, id);
      if (etDns2 == null) {
        break missingId;
      }

      id = R.id.et_dns_3;
      ClearEditText etDns3 = ViewBindings.findChildViewById(rootView, id);
      if (etDns3 == null) {
        break missingId;
      }

      id = R.id.et_ip_0;
      ClearEditText etIp0 = ViewBindings.findChildViewById(rootView, id);
      if (etIp0 == null) {
        break missingId;
      }

      id = R.id.et_ip_0_open;
      ClearEditText etIp0Open = ViewBindings.findChildViewById(rootView, id);
      if (etIp0Open == null) {
        break missingId;
      }

      id = R.id.et_ip_1;
      ClearEditText etIp1 = ViewBindings.findChildViewById(rootView, id);
      if (etIp1 == null) {
        break missingId;
      }

      id = R.id.et_ip_1_open;
      ClearEditText etIp1Open = ViewBindings.findChildViewById(rootView, id);
      if (etIp1Open == null) {
        break missingId;
      }

      id = R.id.et_ip_2;
      ClearEditText etIp2 = ViewBindings.findChildViewById(rootView, id);
      if (etIp2 == null) {
        break missingId;
      }

      id = R.id.et_ip_2_open;
      ClearEditText etIp2Open = ViewBindings.findChildViewById(rootView, id);
      if (etIp2Open == null) {
        break missingId;
      }

      id = R.id.et_ip_3;
      ClearEditText etIp3 = ViewBindings.findChildViewById(rootView, id);
      if (etIp3 == null) {
        break missingId;
      }

      id = R.id.et_ip_3_open;
      ClearEditText etIp3Open = ViewBindings.findChildViewById(rootView, id);
      if (etIp3Open == null) {
        break missingId;
      }

      // Checks follow the alphabetical order of the fields, so etLoginPwd is looked up between the
      // IP and MAC fields.
      id = R.id.et_login_pwd;
      ClearEditText etLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd == null) {
        break missingId;
      }

      id = R.id.et_mac_0;
      ClearEditText etMac0 = ViewBindings.findChildViewById(rootView, id);
      if (etMac0 == null) {
        break missingId;
      }

      id = R.id.et_mac_1;
      ClearEditText etMac1 = ViewBindings.findChildViewById(rootView, id);
      if (etMac1 == null) {
        break missingId;
      }

      id = R.id.et_mac_2;
      ClearEditText etMac2 = ViewBindings.findChildViewById(rootView, id);
      if (etMac2 == null) {
        break missingId;
      }

      id = R.id.et_mac_3;
      ClearEditText etMac3 = ViewBindings.findChildViewById(rootView, id);
      if (etMac3 == null) {
        break missingId;
      }

      id = R.id.et_mac_4;
      ClearEditText etMac4 = ViewBindings.findChildViewById(rootView, id);
      if (etMac4 == null) {
        break missingId;
      }

      id = R.id.et_mac_5;
      ClearEditText etMac5 = ViewBindings.findChildViewById(rootView, id);
      if (etMac5 == null) {
        break missingId;
      }

      id = R.id.et_server_domain_name;
      ClearEditText etServerDomainName = ViewBindings.findChildViewById(rootView, id);
      if (etServerDomainName == null) {
        break missingId;
      }

      id = R.id.et_server_port;
      ClearEditText etServerPort = ViewBindings.findChildViewById(rootView, id);
      if (etServerPort == null) {
        break missingId;
      }

      id = R.id.et_subnet_mask_0;
      ClearEditText etSubnetMask0 = ViewBindings.findChildViewById(rootView, id);
      if (etSubnetMask0 == null) {
        break missingId;
      }

      id = R.id.et_subnet_mask_1;
      ClearEditText etSubnetMask1 = ViewBindings.findChildViewById(rootView, id);
      if (etSubnetMask1 == null) {
        break missingId;
      }

      id = R.id.et_subnet_mask_2;
      ClearEditText etSubnetMask2 = ViewBindings.findChildViewById(rootView, id);
      if (etSubnetMask2 == null) {
        break missingId;
      }

      id = R.id.et_subnet_mask_3;
      ClearEditText etSubnetMask3 = ViewBindings.findChildViewById(rootView, id);
      if (etSubnetMask3 == null) {
        break missingId;
      }

      id = R.id.et_tv_apn;
      ClearEditText etTvApn = ViewBindings.findChildViewById(rootView, id);
      if (etTvApn == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      ClearEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_dhcp_child;
      LinearLayout llDhcpChild = ViewBindings.findChildViewById(rootView, id);
      if (llDhcpChild == null) {
        break missingId;
      }

      id = R.id.ll_dhcp_child_IP;
      LinearLayout llDhcpChildIP = ViewBindings.findChildViewById(rootView, id);
      if (llDhcpChildIP == null) {
        break missingId;
      }

      id = R.id.ll_dhcp_child_IP_open;
      LinearLayout llDhcpChildIPOpen = ViewBindings.findChildViewById(rootView, id);
      if (llDhcpChildIPOpen == null) {
        break missingId;
      }

      id = R.id.ll_dhcp_child_MAC;
      LinearLayout llDhcpChildMAC = ViewBindings.findChildViewById(rootView, id);
      if (llDhcpChildMAC == null) {
        break missingId;
      }

      id = R.id.ll_dkh;
      LinearLayout llDkh = ViewBindings.findChildViewById(rootView, id);
      if (llDkh == null) {
        break missingId;
      }

      id = R.id.ll_gprs;
      LinearLayout llGprs = ViewBindings.findChildViewById(rootView, id);
      if (llGprs == null) {
        break missingId;
      }

      id = R.id.ll_wifi_cable;
      LinearLayout llWifiCable = ViewBindings.findChildViewById(rootView, id);
      if (llWifiCable == null) {
        break missingId;
      }

      id = R.id.switch_set;
      Switch switchSet = ViewBindings.findChildViewById(rootView, id);
      if (switchSet == null) {
        break missingId;
      }

      id = R.id.tv_account;
      MyTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_dhcp;
      TextView tvDhcp = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcp == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      MyTextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_sim;
      TextView tvSim = ViewBindings.findChildViewById(rootView, id);
      if (tvSim == null) {
        break missingId;
      }

      // Reached only when all 46 lookups succeeded; the root is cast to LinearLayout only here, so
      // a root of the wrong class is detected only after every child was found.
      return new ActivityNetworkConfigDetailBinding((LinearLayout) rootView, btSendToDtu,
          etDefaultGateway0, etDefaultGateway1, etDefaultGateway2, etDefaultGateway3, etDns0,
          etDns1, etDns2, etDns3, etIp0, etIp0Open, etIp1, etIp1Open, etIp2, etIp2Open, etIp3,
          etIp3Open, etLoginPwd, etMac0, etMac1, etMac2, etMac3, etMac4, etMac5, etServerDomainName,
          etServerPort, etSubnetMask0, etSubnetMask1, etSubnetMask2, etSubnetMask3, etTvApn,
          etUserName, llAll, llDhcpChild, llDhcpChildIP, llDhcpChildIPOpen, llDhcpChildMAC, llDkh,
          llGprs, llWifiCable, switchSet, tvAccount, tvDhcp, tvImei, tvPwd, tvSim);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable package:type/entry string rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name appended; callers going through inflate get
    // the same exception, and no binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
