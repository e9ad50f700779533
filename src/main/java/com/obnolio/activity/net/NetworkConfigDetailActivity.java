/*
 * Shows a device's network settings in an editable form and then writes the edited settings back,
 * with the static fields of GenerateData as the one store both directions share. onCreate resets
 * that store, binds views and attaches watchers that copy each edit into it. getDataFromNet then
 * saves a read request code and the packet counters 0 and -1 through UserAPI, and starts a
 * 60-second ConfigTimeCount. That timer polls once a second; when GenerateData.dtu_sn is non-empty
 * and the stored packet total is 1 or 2, it stops and either fills the form (read codes) or shows
 * a success dialog (write codes). The send button and the fail dialog's retry label queue a write
 * the same way, while a 24-hour TimeCount checks the Wi-Fi condition each second and drops any
 * pending request when it fails.
 */
package com.obnolio.activity.net;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.view.BottomDialog;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.PBInfoModel;
import com.obnolio.net.UserAPI;
import com.obnolio.net.UserAPI2;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.ClearEditText;
import com.obnolio.view.LoadingCommandDialog;
import com.obnolio.widget.LoadingDialog;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class NetworkConfigDetailActivity extends BaseActivity implements View.OnClickListener {


  /**
   * Shows GenerateData.ka_nub once a read reply is complete and that string is non-empty.
   */
  private TextView    mTvSim;
  /**
   * Filled only from GenerateData.info_model_total.mAPPDtuInfo.gprsImei, and only when that model
   * is present and the IMEI text is non-empty.
   */
  @BindView(R.id.tv_imei) TextView mTvImei;
  @BindView(R.id.tv_account) TextView tvAccount;
  @BindView(R.id.tv_pwd) TextView tvPwd;
  /**
   * GPRS section, made visible only when access_model is 0.
   */
  private LinearLayout      mLlGprs;
  private TextView          mTvApn;
  /**
   * First of four decimal octet editors for the device IP. Each has a watcher that copies its
   * number into GenerateData.ip_addr_0..3, and they sit in ll_dhcp_child_IP, which is shown while
   * DHCP is off.
   */
  private ClearEditText     mTvIp0;
  private ClearEditText     mTvIp1;
  private ClearEditText     mTvIp2;
  private ClearEditText     mTvIp3;
  /**
   * Second row of the same four IP octets, shown in ll_dhcp_child_IP_open while DHCP is on. The
   * reply fills it with the same values, but it has no watcher, so nothing typed here reaches
   * GenerateData.
   */
  private ClearEditText     mTvIp0_open;
  private ClearEditText     mTvIp1_open;
  private ClearEditText     mTvIp2_open;
  private ClearEditText     mTvIp3_open;
  /**
   * Six MAC byte editors, two hex digits each. Their watchers clean input through macdz and store
   * the parsed byte in GenerateData.mac_0..5.
   */
  private ClearEditText     mTvMac0;
  private ClearEditText     mTvMac1;
  private ClearEditText     mTvMac2;
  private ClearEditText     mTvMac3;
  private ClearEditText     mTvMac4;
  private ClearEditText     mTvMac5;
  private TextView          mTvDhcp;
  /**
   * DHCP switch; the listener set in initListener mirrors its checked state into
   * GenerateData.dhcp_switch as 1 for checked and 0 for unchecked.
   */
  private Switch            mSwitchSet;
  /**
   * The DNS, subnet mask and gateway octets below are decimal text fields, each copied into its
   * own GenerateData field by a parse-or-NULL_VALUE watcher.
   */
  private ClearEditText     mEtDNS0;
  private ClearEditText     mEtDNS1;
  private ClearEditText     mEtDNS2;
  private ClearEditText     mEtDNS3;
  private ClearEditText     mEtSubnetMask0;
  private ClearEditText     mEtSubnetMask1;
  private ClearEditText     mEtSubnetMask2;
  private ClearEditText     mEtSubnetMask3;
  private ClearEditText     mEtDefaultGateway0;
  private ClearEditText     mEtDefaultGateway1;
  private ClearEditText     mEtDefaultGateway2;
  private ClearEditText     mEtDefaultGateway3;
  /**
   * Shows a region label from domainName_s, or the raw host when the reply holds a host missing
   * from domain_s. GenerateData.ServerDomainName holds the host; it is set by the picker, the
   * admin long press or the reply, not from this field's text.
   */
  private ClearEditText     mEtServerDomainName;
  /**
   * Holds the DNS, subnet and gateway rows; visible only while DHCP is off.
   */
  private LinearLayout      mLlDhcpChild;
  /**
   * Wi-Fi/cable section, made visible when access_model is 1 or 2.
   */
  private LinearLayout      mLlWifiCable;
  private LinearLayout      ll_dhcp_child_MAC;
  private LinearLayout      ll_dhcp_child_IP;
  private LinearLayout      ll_dhcp_child_IP_open;
  /**
   * Hidden in initView and not shown again in this class.
   */
  private LinearLayout      ll_dkh;
  private ClearEditText     mEtServerPort;
  private LoadingCommandDialog mLoadingCommandDialog;

  /**
   * 24-hour watcher of the Wi-Fi condition, started in onCreate and cancelled in onDestroy.
   */
  private TimeCount mTimer;
  /**
   * 60-second reply poll shared by the initial read and every write. It is started by
   * getDataFromNet, the send button and the retry label of the fail dialog.
   */
  private ConfigTimeCount mConfigTimer;
  private LinearLayout mLlAll;

  private final String mColorGreen = "#00ff00";
  private final String mColorGray  = "#999999";
  /**
   * Set true by ConfigTimeCount.onTick once a complete reply arrives, and onFinish shows the fail
   * dialog only while it is false. A write resets it to false; the first read relies on the
   * field's initial false.
   */
  private        boolean firstGetConfigSucc = false;
  private final Handler   mHandler          = new Handler(Looper.getMainLooper());
  /**
   * Taken from the intent extra, with -888 when the extra is absent. 0 shows the GPRS section, and
   * 1 and 2 show the Wi-Fi/cable section. Mode 1 takes MAC and IP from the wifi_* fields and locks
   * DHCP on, and mode 2 keeps the MAC fields locked in ipsfkbj. Any other value, including -888,
   * matches no case and shows neither section.
   */
  private        int              access_model = 0;


  private TextView             et_user_name;
  private TextView             et_login_pwd;
  /**
   * Region picker built in initDomainNameSelectionPopover and opened from onClick when the domain
   * field is tapped.
   */
  private BottomDialog         mDomainDialog;
  private Button               mBtSendToDtu;
  /**
   * Region labels. Index i here names the host at index i in domain_s, and both the picker and the
   * reply handling rely on that pairing.
   */
  private String[]             domainName_s;
  private String[]             domain_s;
  /**
   * Closed by TimeCount as soon as either Wi-Fi pairing holds again.
   */
  private AlertDialog          mNetAlertDialog;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Keeps the screen on, since a request can wait up to 60 seconds with no user input.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
    setContentView(R.layout.activity_network_config_detail);
    ButterKnife.bind(this);
    setTitleName("add_The_network_configuration");
    backActivity();
    // Read before initView, whose switch on access_model picks the visible section. If it ran
    // later, initView would see the field's initial 0 and always show the GPRS section.
    access_model = getIntent().getIntExtra("access_model", -888);


    // Runs before any view is filled. This way dtu_sn and the form values left in the static store
    // by an earlier session cannot satisfy the first poll.
    clearGenerateData();
    initView();
    initTest();
    // Must run before the first reply is handled, because the read branch of
    // ConfigTimeCount.onTick indexes domain_s and domainName_s.
    initDomainNameSelectionPopover();
    // The watchers are attached before any reply fills the form, so the reply's setText calls also
    // pass back through them into GenerateData.
    initListener();
    initPullToRefresh();
    addEditTextListener();
    // 86400000 ms is 24 hours. With a 1000 ms interval, TimeCount.onTick checks the Wi-Fi
    // condition about once a second for the whole visit.
    mTimer = new TimeCount(86400000, 1000);// 构造长度为86400秒（24小时），间隔为1秒的倒数计时器
    mTimer.start();// 开始计时

    // 60000 ms with 1000 ms ticks gives up to 60 polls per request. The timer must exist before
    // getDataFromNet starts it and before the cancel listener or TimeCount touch it.
    mConfigTimer = new ConfigTimeCount(60000, 1000);

    // Starts the read. The form keeps its layout values until ConfigTimeCount.onTick sees a
    // complete reply.
    getDataFromNet();
  }

  /**
   * Resets each field this form reads or writes: strings to "" and numbers to
   * GenerateData.NULL_VALUE, the sentinel the watchers and the reply handling treat as no value.
   * The wifi_mac_*, wifi_ip_addr_* and info_model_total fields are left as they are.
   */
  private void clearGenerateData() {
    GenerateData.dtu_sn = "";

    GenerateData.WIFI_SSID = "";
    GenerateData.WIFI_Passward = "";

    // The send button refuses to queue a write while this stays NULL_VALUE, and nothing in this
    // class assigns it another value.
    GenerateData.netmode_select = GenerateData.NULL_VALUE;

    GenerateData.APN_set = "";
    GenerateData.ka_nub = "";
    GenerateData.apn_name = "";
    GenerateData.apn_passward = "";


    GenerateData.mac_0 = GenerateData.NULL_VALUE;
    GenerateData.mac_1 = GenerateData.NULL_VALUE;
    GenerateData.mac_2 = GenerateData.NULL_VALUE;
    GenerateData.mac_3 = GenerateData.NULL_VALUE;
    GenerateData.mac_4 = GenerateData.NULL_VALUE;
    GenerateData.mac_5 = GenerateData.NULL_VALUE;

    GenerateData.ip_addr_0 = GenerateData.NULL_VALUE;
    GenerateData.ip_addr_1 = GenerateData.NULL_VALUE;
    GenerateData.ip_addr_2 = GenerateData.NULL_VALUE;
    GenerateData.ip_addr_3 = GenerateData.NULL_VALUE;

    GenerateData.dhcp_switch = GenerateData.NULL_VALUE;
    GenerateData.subnet_mask_0 = GenerateData.NULL_VALUE;
    GenerateData.subnet_mask_1 = GenerateData.NULL_VALUE;
    GenerateData.subnet_mask_2 = GenerateData.NULL_VALUE;
    GenerateData.subnet_mask_3 = GenerateData.NULL_VALUE;

    GenerateData.default_gateway_0 = GenerateData.NULL_VALUE;
    GenerateData.default_gateway_1 = GenerateData.NULL_VALUE;
    GenerateData.default_gateway_2 = GenerateData.NULL_VALUE;
    GenerateData.default_gateway_3 = GenerateData.NULL_VALUE;

    GenerateData.ServerDomainName = "";
    GenerateData.ServerPort = GenerateData.NULL_VALUE;


    GenerateData.cable_dns_0 = GenerateData.NULL_VALUE;
    GenerateData.cable_dns_1 = GenerateData.NULL_VALUE;
    GenerateData.cable_dns_2 = GenerateData.NULL_VALUE;
    GenerateData.cable_dns_3 = GenerateData.NULL_VALUE;
  }

  @Override protected void onResume() {
    super.onResume();
  }
  /**
   * Both timers post their ticks to the main looper, so cancelling them here stops onTick from
   * running against this finished activity.
   */
  @Override
  public void onDestroy(){
    super.onDestroy();
    if(mTimer!=null){
      mTimer.cancel();
    }
    if(mConfigTimer!=null){
      mConfigTimer.cancel();
    }
  }

  /**
   * Looks up the views ButterKnife does not bind and wires the send button, DHCP switch and domain
   * field to onClick(View). It then shows the section chosen by access_model.
   */
  private void initView() {
    tvAccount.setText("login_username_placeholder");
    tvPwd.setText("login_password_placeholder");
    mLlAll = (LinearLayout) findViewById(R.id.ll_all);
    mBtSendToDtu = (Button) findViewById(R.id.bt_send_to_dtu);
    mBtSendToDtu.setOnClickListener(this);

    //sim卡和apn
    mTvSim = (TextView) findViewById(R.id.tv_sim);//sim卡iccd
    mLlGprs = (LinearLayout) findViewById(R.id.ll_gprs);//gprs布局
    mTvApn = (TextView) findViewById(R.id.et_tv_apn);//apn
    mTvIp0 = (ClearEditText) findViewById(R.id.et_ip_0);
    mTvIp1 = (ClearEditText) findViewById(R.id.et_ip_1);
    mTvIp2 = (ClearEditText) findViewById(R.id.et_ip_2);
    mTvIp3 = (ClearEditText) findViewById(R.id.et_ip_3);
    mTvIp0_open = (ClearEditText) findViewById(R.id.et_ip_0_open);
    mTvIp1_open = (ClearEditText) findViewById(R.id.et_ip_1_open);
    mTvIp2_open = (ClearEditText) findViewById(R.id.et_ip_2_open);
    mTvIp3_open = (ClearEditText) findViewById(R.id.et_ip_3_open);
    mTvMac0 = (ClearEditText) findViewById(R.id.et_mac_0);
    mTvMac1 = (ClearEditText) findViewById(R.id.et_mac_1);
    mTvMac2 = (ClearEditText) findViewById(R.id.et_mac_2);
    mTvMac3 = (ClearEditText) findViewById(R.id.et_mac_3);
    mTvMac4 = (ClearEditText) findViewById(R.id.et_mac_4);
    mTvMac5 = (ClearEditText) findViewById(R.id.et_mac_5);

    mTvDhcp = (TextView) findViewById(R.id.tv_dhcp);
    mSwitchSet = (Switch) findViewById(R.id.switch_set);
    // onClick(View) has no case for this id. State changes are handled by the checked-change
    // listener from initListener.
    mSwitchSet.setOnClickListener(this);
    mEtDNS0 = (ClearEditText) findViewById(R.id.et_dns_0);
    mEtDNS1 = (ClearEditText) findViewById(R.id.et_dns_1);
    mEtDNS2 = (ClearEditText) findViewById(R.id.et_dns_2);
    mEtDNS3 = (ClearEditText) findViewById(R.id.et_dns_3);
    mEtSubnetMask0 = (ClearEditText) findViewById(R.id.et_subnet_mask_0);
    mEtSubnetMask1 = (ClearEditText) findViewById(R.id.et_subnet_mask_1);
    mEtSubnetMask2 = (ClearEditText) findViewById(R.id.et_subnet_mask_2);
    mEtSubnetMask3 = (ClearEditText) findViewById(R.id.et_subnet_mask_3);
    mEtDefaultGateway0 = (ClearEditText) findViewById(R.id.et_default_gateway_0);
    mEtDefaultGateway1 = (ClearEditText) findViewById(R.id.et_default_gateway_1);
    mEtDefaultGateway2 = (ClearEditText) findViewById(R.id.et_default_gateway_2);
    mEtDefaultGateway3 = (ClearEditText) findViewById(R.id.et_default_gateway_3);
    mLlDhcpChild = (LinearLayout) findViewById(R.id.ll_dhcp_child);

    mLlWifiCable = (LinearLayout) findViewById(R.id.ll_wifi_cable);
    ll_dhcp_child_MAC = (LinearLayout) findViewById(R.id.ll_dhcp_child_MAC);
    ll_dhcp_child_IP = (LinearLayout) findViewById(R.id.ll_dhcp_child_IP);
    ll_dhcp_child_IP_open = (LinearLayout) findViewById(R.id.ll_dhcp_child_IP_open);

    ll_dkh = (LinearLayout) findViewById(R.id.ll_dkh);
    // Hidden from the start in every access mode.
    ll_dkh.setVisibility(View.GONE);

    mEtServerDomainName = findViewById(R.id.et_server_domain_name);//服务器域名
    // A tap opens mDomainDialog. That dialog is created later in onCreate, but before any tap can
    // be delivered.
    mEtServerDomainName.setOnClickListener(this);
    // For admins only, a long press writes a fixed host into both the field and
    // GenerateData.ServerDomainName directly, because the field has no text watcher. Returning
    // false leaves the long click unconsumed.
    if(UserAPI2.getIsAdmin(mContext)){
      mEtServerDomainName.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
          mEtServerDomainName.setText("datatest.portal.example");
          GenerateData.ServerDomainName = "datatest.portal.example";
          return false;
        }
      });
    }
    mEtServerPort = findViewById(R.id.et_server_port);//服务器端口

    et_user_name = findViewById(R.id.et_user_name);//apn (用户名)
    et_login_pwd = findViewById(R.id.et_login_pwd);//apn (密码)

    // Cases 1 and 2 show the same rows here and differ only later, in the reply handling and in
    // ipsfkbj. ll_dhcp_child_IP keeps its layout visibility until the DHCP switch changes.
    switch (access_model){
      case 0:
        mLlGprs.setVisibility(View.VISIBLE);//gprs布局
        break;
      case 1:
        mLlWifiCable.setVisibility(View.VISIBLE);
        ll_dhcp_child_MAC.setVisibility(View.VISIBLE);
        ll_dhcp_child_IP_open.setVisibility(View.VISIBLE);
        break;
      case 2:
        mLlWifiCable.setVisibility(View.VISIBLE);
        ll_dhcp_child_MAC.setVisibility(View.VISIBLE);
        ll_dhcp_child_IP_open.setVisibility(View.VISIBLE);

        break;
    }

  }

  private void initListener() {
    // The loading dialog comes from BaseActivity. Making it cancelable by an outside touch is what
    // lets the user abandon a request through the listener below.
    LoadingDialog dialogView = getLoadingDialogView();
    dialogView.setCanceledOnTouchOutside(true);//dialog外部点击消失
    dialogView.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override public void onCancel(DialogInterface dialog) {
        LogUtils.d("mConfigTimer.cancel();");
        // Only a pending write is given up; a pending read keeps its timer so a late reply still
        // fills the form.
        if (UserAPI.getProtobufCode(mContext) == 41488 || UserAPI.getProtobufCode(mContext) == 55815) {
          mConfigTimer.cancel();
        }
        // Called by hand so that a cancel behaves like a timeout: the loading dialog closes and,
        // for a write with no complete reply yet, the fail dialog appears at once.
        mConfigTimer.onFinish();
      }
    });


    //dhcp开关
    mSwitchSet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Also fires when the reply handling calls setChecked and the state changes. Programmatic
      // and user toggles therefore update GenerateData.dhcp_switch, the row visibility and the
      // enabled fields the same way.
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means DHCP on: the static rows are hidden, the editable IP row is swapped for
        // the _open row, and IP and MAC editing is turned off.
        if (isChecked) {
          GenerateData.dhcp_switch = 1;
          mLlDhcpChild.setVisibility(View.GONE);

          ipsfkbj(false);
          ll_dhcp_child_IP_open.setVisibility(View.VISIBLE);
          ll_dhcp_child_IP.setVisibility(View.GONE);
        } else {
          GenerateData.dhcp_switch = 0;
          mLlDhcpChild.setVisibility(View.VISIBLE);

          ipsfkbj(true);
          ll_dhcp_child_IP_open.setVisibility(View.GONE);
          ll_dhcp_child_IP.setVisibility(View.VISIBLE);
        }
      }
    });

    // Each numeric watcher parses the text only when StringUtilsDawn.isUpdataInt32Value accepts it
    // and stores NULL_VALUE otherwise. The shared field therefore never keeps an older number
    // after its text changes; typing "8" stores 8.
    mEtDNS0.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
          GenerateData.cable_dns_0 = Integer.parseInt(s.toString());
        } else {
          GenerateData.cable_dns_0 = GenerateData.NULL_VALUE;
        }
      }
    });

    mEtDNS1.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
          GenerateData.cable_dns_1 = Integer.parseInt(s.toString());
        } else {
          GenerateData.cable_dns_1 = GenerateData.NULL_VALUE;
        }
      }
    });

    mEtDNS2.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
          GenerateData.cable_dns_2 = Integer.parseInt(s.toString());
        } else {
          GenerateData.cable_dns_2 = GenerateData.NULL_VALUE;
        }
      }
    });

    mEtDNS3.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
          GenerateData.cable_dns_3 = Integer.parseInt(s.toString());
        } else {
          GenerateData.cable_dns_3 = GenerateData.NULL_VALUE;
        }
      }
    });

    // Same parse-or-NULL_VALUE rule for subnet mask octet 0; the next three watchers repeat it for
    // octets 1 to 3.
    mEtSubnetMask0.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
          GenerateData.subnet_mask_0 = Integer.parseInt(s.toString());
        } else {
          GenerateData.subnet_mask_0 = GenerateData.NULL_VALUE;
        }
      }
    });

    mEtSubnetMask1.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
          GenerateData.subnet_mask_1 = Integer.parseInt(s.toString());
        } else {
          GenerateData.subnet_mask_1 = GenerateData.NULL_VALUE;
        }
      }
    });

    mEtSubnetMask2.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
          GenerateData.subnet_mask_2 = Integer.parseInt(s.toString());
        } else {
          GenerateData.subnet_mask_2 = GenerateData.NULL_VALUE;
        }
      }
    });

    mEtSubnetMask3.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
          GenerateData.subnet_mask_3 = Integer.parseInt(s.toString());
        } else {
          GenerateData.subnet_mask_3 = GenerateData.NULL_VALUE;
        }
      }
    });

    // Same rule for the four default gateway octets.
    mEtDefaultGateway0.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
          GenerateData.default_gateway_0 = Integer.parseInt(s.toString());
        } else {
          GenerateData.default_gateway_0 = GenerateData.NULL_VALUE;
        }
      }
    });
    mEtDefaultGateway1.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
          GenerateData.default_gateway_1 = Integer.parseInt(s.toString());
        } else {
          GenerateData.default_gateway_1 = GenerateData.NULL_VALUE;
        }
      }
    });
    mEtDefaultGateway2.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
          GenerateData.default_gateway_2 = Integer.parseInt(s.toString());
        } else {
          GenerateData.default_gateway_2 = GenerateData.NULL_VALUE;
        }
      }
    });
    mEtDefaultGateway3.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
          GenerateData.default_gateway_3 = Integer.parseInt(s.toString());
        } else {
          GenerateData.default_gateway_3 = GenerateData.NULL_VALUE;
        }
      }
    });

    // Same rule for the server port; text the check rejects leaves ServerPort at NULL_VALUE.
    mEtServerPort.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
          GenerateData.ServerPort = Integer.parseInt(s.toString());
        } else {
          GenerateData.ServerPort = GenerateData.NULL_VALUE;
        }
      }
    });

    // The APN username, and the password in the next watcher, are copied verbatim, empty text
    // included.
    et_user_name.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }
      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }
      @Override public void afterTextChanged(Editable editable) {
        GenerateData.apn_name = editable.toString();
      }
    });
    et_login_pwd.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }
      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }
      @Override public void afterTextChanged(Editable editable) {
        GenerateData.apn_passward = editable.toString();
      }
    });
    // mTvApn is typed as TextView but watched like an editor. Every change, including the reply's
    // setText, lands in GenerateData.APN_set.
    mTvApn.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }
      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }
      @Override public void afterTextChanged(Editable editable) {
        GenerateData.APN_set = editable.toString();
      }
    });

    // Only the editable IP row is watched. Its values land in ip_addr_0..3 in every access mode,
    // although the reply fills from wifi_ip_addr_* when access_model is 1.
    mTvIp0.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void afterTextChanged(Editable editable) {
        if (StringUtilsDawn.isUpdataInt32Value(editable.toString(), mContext)) {
          GenerateData.ip_addr_0 = Integer.parseInt(editable.toString());
        } else {
          GenerateData.ip_addr_0 = GenerateData.NULL_VALUE;
        }
      }
    });
    mTvIp1.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void afterTextChanged(Editable editable) {
        if (StringUtilsDawn.isUpdataInt32Value(editable.toString(), mContext)) {
          GenerateData.ip_addr_1 = Integer.parseInt(editable.toString());
        } else {
          GenerateData.ip_addr_1 = GenerateData.NULL_VALUE;
        }
      }
    });
    mTvIp2.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void afterTextChanged(Editable editable) {
        if (StringUtilsDawn.isUpdataInt32Value(editable.toString(), mContext)) {
          GenerateData.ip_addr_2 = Integer.parseInt(editable.toString());
        } else {
          GenerateData.ip_addr_2 = GenerateData.NULL_VALUE;
        }
      }
    });
    mTvIp3.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void afterTextChanged(Editable editable) {
        if (StringUtilsDawn.isUpdataInt32Value(editable.toString(), mContext)) {
          GenerateData.ip_addr_3 = Integer.parseInt(editable.toString());
        } else {
          GenerateData.ip_addr_3 = GenerateData.NULL_VALUE;
        }
      }
    });


    // The work happens in onTextChanged because start and count locate the characters just typed,
    // which macdz needs. text_sr_s is set before setText, so the nested callback that setText
    // raises sees equal text and returns; it is cleared afterwards so the next keystroke is
    // processed. For example, typing "a" after "1" gives "1a", macdz returns "1A", and mac_0
    // becomes 0x1A = 26. An empty result stores NULL_VALUE.
    mTvMac0.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.toString().equals(text_sr_s)) {
          String editable = macdz(s.toString(), start, count);
          text_sr_s = editable;
          mTvMac0.setText(editable);
          // setText resets the cursor, so it is moved back to the end to let typing continue after
          // the cleaned text.
          mTvMac0.setSelection(mTvMac0.getText().length());
          text_sr_s = null;
          if (editable.length() > 0) {
            GenerateData.mac_0 = Integer.parseInt(editable, 16);
          } else {
            GenerateData.mac_0 = GenerateData.NULL_VALUE;
          }
        }
      }
      @Override public void afterTextChanged(Editable editable) {
      }
    });

    // Same write-back guard and hex parse as the mac_0 watcher, here for mac_1. The next four
    // watchers repeat it for mac_2 to mac_5, and all six share text_sr_s.
    mTvMac1.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.toString().equals(text_sr_s)) {
          String editable = macdz(s.toString(), start, count);
          text_sr_s = editable;
          mTvMac1.setText(editable);
          mTvMac1.setSelection(mTvMac1.getText().length());
          text_sr_s = null;
          if (editable.length() > 0) {
            GenerateData.mac_1 = Integer.parseInt(editable, 16);
          } else {
            GenerateData.mac_1 = GenerateData.NULL_VALUE;
          }
        }
      }
      @Override public void afterTextChanged(Editable s) {
      }
    });

    mTvMac2.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.toString().equals(text_sr_s)) {
          String editable = macdz(s.toString(), start, count);
          text_sr_s = editable;
          mTvMac2.setText(editable);
          mTvMac2.setSelection(mTvMac2.getText().length());
          text_sr_s = null;
          if (editable.length() > 0) {
            GenerateData.mac_2 = Integer.parseInt(editable, 16);
          } else {
            GenerateData.mac_2 = GenerateData.NULL_VALUE;
          }
        }
      }
      @Override public void afterTextChanged(Editable s) {
      }
    });

    mTvMac3.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.toString().equals(text_sr_s)) {
          String editable = macdz(s.toString(), start, count);
          text_sr_s = editable;
          mTvMac3.setText(editable);
          mTvMac3.setSelection(mTvMac3.getText().length());
          text_sr_s = null;
          if (editable.length() > 0) {
            GenerateData.mac_3 = Integer.parseInt(editable, 16);
          } else {
            GenerateData.mac_3 = GenerateData.NULL_VALUE;
          }
        }
      }
      @Override public void afterTextChanged(Editable s) {
      }
    });

    mTvMac4.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.toString().equals(text_sr_s)) {
          String editable = macdz(s.toString(), start, count);
          text_sr_s = editable;
          mTvMac4.setText(editable);
          mTvMac4.setSelection(mTvMac4.getText().length());
          text_sr_s = null;
          if (editable.length() > 0) {
            GenerateData.mac_4 = Integer.parseInt(editable, 16);
          } else {
            GenerateData.mac_4 = GenerateData.NULL_VALUE;
          }
        }
      }
      @Override public void afterTextChanged(Editable s) {
      }
    });

    mTvMac5.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.toString().equals(text_sr_s)) {
          String editable = macdz(s.toString(), start, count);
          Log.d("yyy", editable);
          text_sr_s = editable;
          mTvMac5.setText(editable);
          mTvMac5.setSelection(mTvMac5.getText().length());
          text_sr_s = null;
          if (editable.length() > 0) {
            GenerateData.mac_5 = Integer.parseInt(editable, 16);
          } else {
            GenerateData.mac_5 = GenerateData.NULL_VALUE;
          }
        }
      }
      @Override public void afterTextChanged(Editable s) {
      }
    });

  }

  /**
   * The pattern must match the whole string: an optional minus followed by digits starting 1 to 9,
   * or exactly "0". "12", "-5" and "0" match and return true at once, while "007" does not and
   * falls through to the hex-letter loop.
   */
  public static boolean validateInteger(String str) {
    Pattern pattern = Pattern.compile("^(-?)[1-9]+\\d*|0");
    boolean result = pattern.matcher(str).matches();
    // 匹配数字
    if (result) {
      return result;
    }
    // 如果非数字则判断是否输入"ABCDEF"
    for (int i = 0; i < str.length(); i++) {
      String tem = str.substring(i, i + 1);
      result = tem.equals("A") || tem.equals("B") || tem.equals("C") || tem.equals("D") || tem.equals("E")
          || tem.equals("F") || tem.equals("a") || tem.equals("b") || tem.equals("c") || tem.equals("d")
          || tem.equals("e") || tem.equals("f");
    }
    return result;
  }

  /**
   * This field is shared by all six MAC watchers. It holds the text a MAC watcher is writing
   * back into its field, so the nested onTextChanged raised by that setText sees equal text and
   * returns instead of looping.
   */
  private String text_sr_s = "";

  /**
   * 整理mac输入：最多两位，转为大写，去掉非十六进制字符
   */
  public static String macdz(String Mactext, int start, int count) {
    // A null or empty input gives "", which the MAC watchers store as NULL_VALUE.
    if (Mactext == null) {
      return "";
    }
    if (Mactext.length() <= 0) {
      return "";
    }
    // Beyond two characters, the keystroke itself is removed. "AB" with a "C" typed at the end
    // arrives as "ABC" with start 2 and count 1, and returns "AB".
    if (Mactext.length() > 2) {
      return Mactext.substring(0, start) + Mactext.substring(start + count);
    }
    // For one or two characters, ja is everything before the last character (empty for one) and en
    // is the last character. Each is upper-cased if it is a to f and then checked against the
    // sixteen hex digits.
    String ja = Mactext.substring(0, Mactext.length() - 1);
    if (ja.equals("a")) {
      ja = "A";
    } else if (ja.equals("b")) {
      ja = "B";
    } else if (ja.equals("c")) {
      ja = "C";
    } else if (ja.equals("d")) {
      ja = "D";
    } else if (ja.equals("e")) {
      ja = "E";
    } else if (ja.equals("f")) {
      ja = "F";
    }
    // An invalid first character is blanked rather than rejected, so "g5" returns "5".
    if (!ja.equals("0")
        && !ja.equals("1")
        && !ja.equals("2")
        && !ja.equals("3")
        && !ja.equals("4")
        && !ja.equals("5")
        && !ja.equals("6")
        && !ja.equals("7")
        && !ja.equals("8")
        && !ja.equals("9")
        && !ja.equals("A")
        && !ja.equals("B")
        && !ja.equals("C")
        && !ja.equals("D")
        && !ja.equals("E")
        && !ja.equals("F")) {
      ja = "";
    }
    String en = Mactext.substring(Mactext.length() - 1);
    if (en.equals("a")) {
      en = "A";
    } else if (en.equals("b")) {
      en = "B";
    } else if (en.equals("c")) {
      en = "C";
    } else if (en.equals("d")) {
      en = "D";
    } else if (en.equals("e")) {
      en = "E";
    } else if (en.equals("f")) {
      en = "F";
    }
    if (!en.equals("0")
        && !en.equals("1")
        && !en.equals("2")
        && !en.equals("3")
        && !en.equals("4")
        && !en.equals("5")
        && !en.equals("6")
        && !en.equals("7")
        && !en.equals("8")
        && !en.equals("9")
        && !en.equals("A")
        && !en.equals("B")
        && !en.equals("C")
        && !en.equals("D")
        && !en.equals("E")
        && !en.equals("F")) {
      // An invalid last character is dropped and only the cleaned first part is kept: "1g" returns
      // "1" and a lone "z" returns "".
      return ja;
    }
    return ja + en;
  }

  private void addEditTextListener() {
  }

  /**
   * The title bar's right image opens the system Wi-Fi settings.
   */
  @OnClick(R.id.default_right_image)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.default_right_image:
        //进入wifi页面
        NetWorkUtil.startSystemWifiSetting(mContext);
        break;
    }
  }

  @OnClick(R.id.ll_all) public void onClick() {
  }

  /**
   * Handles the domain field and the send button; the DHCP switch also routes here but has no
   * case.
   */
  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.et_server_domain_name:
        mDomainDialog.show(getSupportFragmentManager(), "dialog");
        break;
      //发送至dtu
      case R.id.bt_send_to_dtu:
        //启动倒记时
        if (GenerateData.netmode_select == GenerateData.NULL_VALUE) {
          // A write needs a network mode in GenerateData.netmode_select. While it is NULL_VALUE,
          // only this toast is shown and no request is queued.
          ToastUtils.showMessage(mContext, "netmode_selecet_tip");
          return;
        }
        // The stored code depends on getLastIsPower together with the matching Wi-Fi check: true
        // with getWifiSsidIsPower gives 41488, false with getWifiSsidIsEs gives 55815, and any
        // other pairing opens the network dialog instead. The packet index is reset to 0 and the
        // total to -1, so the poll's "total is 1 or 2" test cannot pass on counters left from an
        // earlier request.
        if (UserAPI.getLastIsPower(mContext) && NetWorkUtil.getWifiSsidIsPower(mContext)) {
          showLoadingDialog(true);
          mConfigTimer.start();
          firstGetConfigSucc = false;
          UserAPI.putPackageNowIndex(mContext, 0);
          UserAPI.putPackageTotal(mContext, -1);
          UserAPI.putProtobufCode(mContext, 41488);
        } else if (!UserAPI.getLastIsPower(mContext) && NetWorkUtil.getWifiSsidIsEs(mContext)) {
          showLoadingDialog(true);
          mConfigTimer.start();
          firstGetConfigSucc = false;
          UserAPI.putPackageNowIndex(mContext, 0);
          UserAPI.putPackageTotal(mContext, -1);
          UserAPI.putProtobufCode(mContext, 55815);
        } else {
          showNetworkConfigDialog();
        }
        break;
    }
  }

  /**
   * Queues the first read and shows the loading dialog until the poll finishes or times out.
   */
  private void getDataFromNet() {
    showLoadingDialog(true);
    // The read code depends on getLastIsPower alone, with no Wi-Fi check: true stores 41481 and
    // false stores 55816. These are the codes the poll answers by filling the form.
    if (UserAPI.getLastIsPower(mContext)) {
      UserAPI.putProtobufCode(mContext, 41481);
    } else {
      UserAPI.putProtobufCode(mContext, 55816);
    }
    UserAPI.putPackageNowIndex(mContext, 0);
    UserAPI.putPackageTotal(mContext, -1);
    mConfigTimer.start();
  }

  /**
   * Shown by the poll's write branch after a complete reply.
   */
  public void showSuccDialog() {
    View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_home, null);
    AlertDialog alertDialog = ToastUtils.showViewDialog(mContext, inflate);
    TextView tv_dialog_title = inflate.findViewById(R.id.tv_dialog_title);
    TextView ok = (TextView) inflate.findViewById(R.id.ok);
    ok.setText("mine_alert_sure");
    Drawable drawable  = getResources().getDrawable(R.mipmap.yes_big);
    drawable.setBounds(0, 0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
    //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
    tv_dialog_title.setCompoundDrawables(null,drawable,null,null);
    tv_dialog_title.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_success"));
    // OK finishes the activity, which ends the session; onDestroy then cancels both timers.
    ok.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
        ToastUtils.clearDialog();
        alertDialog.dismiss();
      }
    });
  }

  /**
   * Shown by ConfigTimeCount.onFinish when a write got no complete reply, whether after the
   * timeout or after the loading dialog was cancelled.
   */
  public void showFailDialog() {
    View inflate = LayoutInflater.from(this).inflate(R.layout.error_dialog, null);
    AlertDialog alertDialog = ToastUtils.showViewDialog(this, inflate);
    TextView tv_dialog_title = inflate.findViewById(R.id.tv_dialog);
    TextView ok = (TextView) inflate.findViewById(R.id.ok);
    ok.setText("mine_alert_sure");
    TextView tv_canle = (TextView) inflate.findViewById(R.id.canle);
    tv_dialog_title.setText(LanguageUtils.getStringFromCache("add_cn_Failed"));
    tv_canle.setText(LanguageUtils.getStringFromCache("add_retry"));
    ok.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
    tv_canle.setVisibility(View.VISIBLE);
    // Retry repeats the send button's power/Wi-Fi choice but skips its netmode_select check. It
    // closes this dialog only when a write is queued; otherwise this dialog stays open and the
    // network dialog is shown.
    tv_canle.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (UserAPI.getLastIsPower(mContext) && NetWorkUtil.getWifiSsidIsPower(mContext)) {
          showLoadingDialog(true);
          mConfigTimer.start();
          firstGetConfigSucc = false;
          UserAPI.putPackageNowIndex(mContext, 0);
          UserAPI.putPackageTotal(mContext, -1);
          UserAPI.putProtobufCode(mContext, 41488);
          alertDialog.dismiss();
          ToastUtils.clearDialog();
        } else if (!UserAPI.getLastIsPower(mContext) && NetWorkUtil.getWifiSsidIsEs(mContext)) {
          showLoadingDialog(true);
          mConfigTimer.start();
          firstGetConfigSucc = false;
          UserAPI.putPackageNowIndex(mContext, 0);
          UserAPI.putPackageTotal(mContext, -1);
          UserAPI.putProtobufCode(mContext, 55815);
          alertDialog.dismiss();
          ToastUtils.clearDialog();
        } else {
          showNetworkConfigDialog();
        }
      }
    });
    // The OK view is relabelled as cancel and only closes the dialog.
    ok.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        alertDialog.dismiss();
        ToastUtils.clearDialog();
      }
    });
  }

  /*计时器*/
  class TimeCount extends CountDownTimer {

    public TimeCount(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override public void onFinish() {//计时完毕时触发
    }

    /**
     * Runs every second. If either Wi-Fi pairing used by the send button holds, a leftover network
     * alert is closed.
     */
    @Override public void onTick(long millisUntilFinished) {//计时过程显示
      if (UserAPI.getLastIsPower(mContext) && NetWorkUtil.getWifiSsidIsPower(mContext)) {
        if (mNetAlertDialog != null && mNetAlertDialog.isShowing()) {
          mNetAlertDialog.dismiss();
          ToastUtils.clearDialog();
        }
      } else if (!UserAPI.getLastIsPower(mContext) && NetWorkUtil.getWifiSsidIsEs(mContext)) {
        if (mNetAlertDialog != null && mNetAlertDialog.isShowing()) {
          mNetAlertDialog.dismiss();
          ToastUtils.clearDialog();
        }
      } else {
        // When neither pairing holds, the poll and loading dialog are stopped. Any pending read or
        // write is dropped without the fail dialog, since cancel does not call onFinish. With
        // LogUtils.DEBUG_LD_NET_DIALOG set, this timer also stops, so the network dialog opens
        // just once.
        mConfigTimer.cancel();
        dismissLoadingDialog();
        if (LogUtils.DEBUG_LD_NET_DIALOG) {
          mTimer.cancel();
          showNetworkConfigDialog();
        }
      }
    }
  }

  /**
   * 发送命令到DTU
   */
  class ConfigTimeCount extends CountDownTimer {

    public ConfigTimeCount(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    /**
     * Runs after 60 seconds without a complete reply, or by hand from the loading dialog's cancel
     * listener. It always closes the loading dialog first.
     */
    @Override public void onFinish() {//计时完毕时触发
      dismissLoadingDialog();
      //如果是第一次获取返回，表示定时器走完后，并没有获取到数据，显示提示信息
      if (!firstGetConfigSucc) {
        // The fail dialog needs both no complete reply and a write code that matches the power
        // state: 41488 when getLastIsPower is true, 55815 when false. Read codes and 41474 show
        // nothing.
        if (UserAPI.getLastIsPower(mContext)) {
          if (UserAPI.getProtobufCode(mContext) != 41481
              && UserAPI.getProtobufCode(mContext) == 41488) {
            showFailDialog();
          }
        } else {
          if (!UserAPI.getLastIsPower(mContext)
              && UserAPI.getProtobufCode(mContext) != 55816
              && UserAPI.getProtobufCode(mContext) == 55815) {
            showFailDialog();
          }
        }
      }
    }

    /**
     * A reply is complete when dtu_sn is non-empty, the stored packet total is 1 or 2, and the
     * stored code is one of the two read or two write codes. The -1 total set when a request
     * starts fails this test, so until then each tick only logs the seconds left.
     */
    @Override public void onTick(long millisUntilFinished) {//计时过程显示
      LogUtils.d("onTick === " + (millisUntilFinished / 1000));
      if (!(StringUtilsDawn.isEmptyOrNull(GenerateData.dtu_sn))//如果dtu_sn不为空
          && ((1 == UserAPI.getPackageTotal(mContext)) ||
          2 == UserAPI.getPackageTotal(mContext))//所有数据包是否接收完毕
          && ((UserAPI.getProtobufCode(mContext) == 41481)
          || (UserAPI.getProtobufCode(mContext) == 55816)
          || (UserAPI.getProtobufCode(mContext) == 41488)
          || (UserAPI.getProtobufCode(mContext) == 55815))) {

        // Cancelling first stops further ticks, so the form is filled, or the success dialog
        // shown, once per request.
        mConfigTimer.cancel();

        dismissLoadingDialog();

        // mLlAll is made visible here, after the first complete reply.
        mLlAll.setVisibility(View.VISIBLE);
        firstGetConfigSucc = true; // 本次是否有返回数据
        // 41474 replaces the read code before filling. The stored code then matches none of the
        // codes the poll or onFinish test, so a repeat fill cannot occur.
        if ((UserAPI.getProtobufCode(mContext) == 41481)
            || (UserAPI.getProtobufCode(mContext) == 55816)) {
          //获取数据，并显示界面
          UserAPI.putProtobufCode(mContext, 41474);

          // Text fields are set only for non-empty strings, and number fields only for values
          // other than NULL_VALUE, so a missing value leaves what the field already shows. Each
          // setText also runs that field's watcher, which writes the same value back into
          // GenerateData.
          if (!StringUtilsDawn.isEmptyOrNull(GenerateData.APN_set)) {
            mTvApn.setText(GenerateData.APN_set);
          }
          //gprs中的用户名
          if (!StringUtilsDawn.isEmptyOrNull(GenerateData.apn_name)) {
            et_user_name.setText(GenerateData.apn_name);
          }
          //gprs中的密码
          if (!StringUtilsDawn.isEmptyOrNull(GenerateData.apn_passward)) {
            et_login_pwd.setText(GenerateData.apn_passward);
          }
          //显示sim卡号
          if (!StringUtilsDawn.isEmptyOrNull(GenerateData.ka_nub)) {
            mTvSim.setText(GenerateData.ka_nub);
          }
          //显示串号
          if(GenerateData.info_model_total!=null){
            PBInfoModel info_model_total = GenerateData.info_model_total;
            if (!StringUtilsDawn.isEmptyOrNull(info_model_total.mAPPDtuInfo.gprsImei)) {
              mTvImei.setText(info_model_total.mAPPDtuInfo.gprsImei);
            }
          }
          // mac
          if(access_model == 1){
            //wifi模式的mac地址，显示为对应的wifi接口
            if (GenerateData.wifi_mac_0 != GenerateData.NULL_VALUE) {
              // Access mode 1 shows wifi_mac_*; other modes show mac_*. zhjs turns each stored
              // decimal byte into hex, with "00" for 0 and a leading zero for one-digit results,
              // and the MAC watcher then parses it back to the same number.
              mTvMac0.setText(zhjs("" + GenerateData.wifi_mac_0));
            }
            if (GenerateData.wifi_mac_1 != GenerateData.NULL_VALUE) {
              mTvMac1.setText(zhjs("" + GenerateData.wifi_mac_1));
            }
            if (GenerateData.wifi_mac_2 != GenerateData.NULL_VALUE) {
              mTvMac2.setText(zhjs("" + GenerateData.wifi_mac_2));
            }
            if (GenerateData.wifi_mac_3 != GenerateData.NULL_VALUE) {
              mTvMac3.setText(zhjs("" + GenerateData.wifi_mac_3));
            }
            if (GenerateData.wifi_mac_4 != GenerateData.NULL_VALUE) {
              mTvMac4.setText(zhjs("" + GenerateData.wifi_mac_4));
            }
            if (GenerateData.wifi_mac_5 != GenerateData.NULL_VALUE) {
              mTvMac5.setText(zhjs("" + GenerateData.wifi_mac_5));
            }
          }else {
            if (GenerateData.mac_0 != GenerateData.NULL_VALUE) {
              mTvMac0.setText(zhjs("" + GenerateData.mac_0));
            }
            if (GenerateData.mac_1 != GenerateData.NULL_VALUE) {
              mTvMac1.setText(zhjs("" + GenerateData.mac_1));
            }
            if (GenerateData.mac_2 != GenerateData.NULL_VALUE) {
              mTvMac2.setText(zhjs("" + GenerateData.mac_2));
            }
            if (GenerateData.mac_3 != GenerateData.NULL_VALUE) {
              mTvMac3.setText(zhjs("" + GenerateData.mac_3));
            }
            if (GenerateData.mac_4 != GenerateData.NULL_VALUE) {
              mTvMac4.setText(zhjs("" + GenerateData.mac_4));
            }
            if (GenerateData.mac_5 != GenerateData.NULL_VALUE) {
              mTvMac5.setText(zhjs("" + GenerateData.mac_5));
            }
          }


          // Each octet goes into both IP rows, so whichever DHCP row is visible shows it. Only the
          // editable row's watcher copies it into ip_addr_*.
          if(access_model == 1){
            //wifi模式的ip地址，显示为对应的wifi接口
            if (GenerateData.wifi_ip_addr_0 != GenerateData.NULL_VALUE) {
              mTvIp0.setText(GenerateData.wifi_ip_addr_0 + "");
              mTvIp0_open.setText(GenerateData.wifi_ip_addr_0 + "");
            }
            if (GenerateData.wifi_ip_addr_1 != GenerateData.NULL_VALUE) {
              mTvIp1.setText(GenerateData.wifi_ip_addr_1 + "");
              mTvIp1_open.setText(GenerateData.wifi_ip_addr_1 + "");
            }
            if (GenerateData.wifi_ip_addr_2 != GenerateData.NULL_VALUE) {
              mTvIp2.setText(GenerateData.wifi_ip_addr_2 + "");
              mTvIp2_open.setText(GenerateData.wifi_ip_addr_2 + "");
            }
            if (GenerateData.wifi_ip_addr_3 != GenerateData.NULL_VALUE) {
              mTvIp3.setText(GenerateData.wifi_ip_addr_3 + "");
              mTvIp3_open.setText(GenerateData.wifi_ip_addr_3 + "");
            }
          }else {
            if (GenerateData.ip_addr_0 != GenerateData.NULL_VALUE) {
              mTvIp0.setText(GenerateData.ip_addr_0 + "");
              mTvIp0_open.setText(GenerateData.ip_addr_0 + "");
            }
            if (GenerateData.ip_addr_1 != GenerateData.NULL_VALUE) {
              mTvIp1.setText(GenerateData.ip_addr_1 + "");
              mTvIp1_open.setText(GenerateData.ip_addr_1 + "");
            }
            if (GenerateData.ip_addr_2 != GenerateData.NULL_VALUE) {
              mTvIp2.setText(GenerateData.ip_addr_2 + "");
              mTvIp2_open.setText(GenerateData.ip_addr_2 + "");
            }
            if (GenerateData.ip_addr_3 != GenerateData.NULL_VALUE) {
              mTvIp3.setText(GenerateData.ip_addr_3 + "");
              mTvIp3_open.setText(GenerateData.ip_addr_3 + "");
            }
          }

          //wifi和网线的dhcp
          if(access_model == 1){
            // dhcp开关
            mSwitchSet.setChecked(true);
            // Mode 1 forces DHCP on and disables the switch, so the user cannot turn it off.
            // setChecked(true) also runs the switch listener when the state changes, and the IP
            // and MAC fields are disabled explicitly here either way.
            mSwitchSet.setEnabled(false);
            GenerateData.dhcp_switch = 1;
            mLlDhcpChild.setVisibility(View.GONE);
            mTvIp0.setEnabled(false);
            mTvIp1.setEnabled(false);
            mTvIp2.setEnabled(false);
            mTvIp3.setEnabled(false);

            mTvMac0.setEnabled(false);
            mTvMac1.setEnabled(false);
            mTvMac2.setEnabled(false);
            mTvMac3.setEnabled(false);
            mTvMac4.setEnabled(false);
            mTvMac5.setEnabled(false);
          }else {
            // Other modes follow the reply: 0 is off and any other number is on. NULL_VALUE is
            // treated as off and stored as 0, so GenerateData.dhcp_switch always leaves this
            // branch set.
            if (GenerateData.dhcp_switch != GenerateData.NULL_VALUE) {
              if (GenerateData.dhcp_switch == 0) {// 0 不选
                mSwitchSet.setChecked(false);
                mLlDhcpChild.setVisibility(View.VISIBLE);
                ipsfkbj(true);
              } else {
                mSwitchSet.setChecked(true);
                mLlDhcpChild.setVisibility(View.GONE);
                ipsfkbj(false);
              }
            } else {// 未设置时关闭dhcp
              GenerateData.dhcp_switch = 0;
              mSwitchSet.setChecked(false);
              mLlDhcpChild.setVisibility(View.VISIBLE);
              ipsfkbj(true);
            }

          }


          //显示网线的dns(不显示服务器的dns)
          if (GenerateData.cable_dns_0 != GenerateData.NULL_VALUE) {
            // Cable DNS octets are written whenever present, whatever access_model is.
            mEtDNS0.setText("" + GenerateData.cable_dns_0);
          }
          if (GenerateData.cable_dns_1 != GenerateData.NULL_VALUE) {
            mEtDNS1.setText("" + GenerateData.cable_dns_1);
          }
          if (GenerateData.cable_dns_2 != GenerateData.NULL_VALUE) {
            mEtDNS2.setText("" + GenerateData.cable_dns_2);
          }
          if (GenerateData.cable_dns_3 != GenerateData.NULL_VALUE) {
            mEtDNS3.setText("" + GenerateData.cable_dns_3);
          }
          //子网掩码
          if (GenerateData.subnet_mask_0 != GenerateData.NULL_VALUE) {
            mEtSubnetMask0.setText("" + GenerateData.subnet_mask_0);
          }
          if (GenerateData.subnet_mask_1 != GenerateData.NULL_VALUE) {
            mEtSubnetMask1.setText("" + GenerateData.subnet_mask_1);
          }
          if (GenerateData.subnet_mask_2 != GenerateData.NULL_VALUE) {
            mEtSubnetMask2.setText("" + GenerateData.subnet_mask_2);
          }
          if (GenerateData.subnet_mask_3 != GenerateData.NULL_VALUE) {
            mEtSubnetMask3.setText("" + GenerateData.subnet_mask_3);
          }
          //网关
          if (GenerateData.default_gateway_0 != GenerateData.NULL_VALUE) {
            mEtDefaultGateway0.setText("" + GenerateData.default_gateway_0);
          }
          if (GenerateData.default_gateway_1 != GenerateData.NULL_VALUE) {
            mEtDefaultGateway1.setText("" + GenerateData.default_gateway_1);
          }
          if (GenerateData.default_gateway_2 != GenerateData.NULL_VALUE) {
            mEtDefaultGateway2.setText("" + GenerateData.default_gateway_2);
          }
          if (GenerateData.default_gateway_3 != GenerateData.NULL_VALUE) {
            mEtDefaultGateway3.setText("" + GenerateData.default_gateway_3);
          }
          //域名
          if (!StringUtilsDawn.isEmptyOrNull(GenerateData.ServerDomainName)) {
            // The reply's host is looked up in domain_s. A match shows the label at the same index
            // in domainName_s, and an unknown host is shown as it is; GenerateData keeps the host
            // either way.
            List<String> list = Arrays.asList(domain_s);
            if (list.contains(GenerateData.ServerDomainName)) {
              int index = list.indexOf(GenerateData.ServerDomainName);
              mEtServerDomainName.setText(domainName_s[index]);
            } else {
              mEtServerDomainName.setText(GenerateData.ServerDomainName + "");
            }
          }
          //端口
          if (GenerateData.ServerPort != GenerateData.NULL_VALUE) {
            mEtServerPort.setText("" + GenerateData.ServerPort);
          }
        } else if ((UserAPI.getProtobufCode(mContext) == 41488)//设置
            || (UserAPI.getProtobufCode(mContext) == 55815)) {
          // The write branch shows only the success dialog and leaves the form as it is.
          showSuccDialog();
        }
      }

    }
  }

  public void initPullToRefresh() {
  }

  private void initTest() {
  }

  /**
   * Called with false when DHCP turns on and with true when it turns off. Sets the editable IP row
   * and all MAC fields together, and leaves the _open row and the DNS, subnet and gateway fields
   * alone.
   */
  public void ipsfkbj(boolean enabled) {
    mTvIp0.setEnabled(enabled);
    mTvIp1.setEnabled(enabled);
    mTvIp2.setEnabled(enabled);
    mTvIp3.setEnabled(enabled);

    mTvMac0.setEnabled(enabled);
    mTvMac1.setEnabled(enabled);
    mTvMac2.setEnabled(enabled);
    mTvMac3.setEnabled(enabled);
    mTvMac4.setEnabled(enabled);
    mTvMac5.setEnabled(enabled);
    //网线不允许编辑
    if(access_model == 2){
      // In access mode 2, the MAC fields end up disabled whatever the argument was.
      mTvMac0.setEnabled(false);
      mTvMac1.setEnabled(false);
      mTvMac2.setEnabled(false);
      mTvMac3.setEnabled(false);
      mTvMac4.setEnabled(false);
      mTvMac5.setEnabled(false);
    }
  }

  /**
   * 收到int类型的数据 回传的mac地址使用，转为两位十六进制
   *
   * @param dec 十进制字符串
   * @return 两位十六进制字符串
   */
  public static String zhjs(String dec) {
    // "0" is handled before conversion. Any other decimal string goes through
    // StringUtilsDawn.DecToHex, and a one-character result gets a "0" prefix.
    if (dec.equals("0")) return "00";
    String hex = StringUtilsDawn.DecToHex(dec);
    if (hex.length() == 1) {
      hex = "0" + hex;
    }
    return hex;
  }

  /**
   * Builds the region picker from localized labels and a host array in matching order.
   * BottomDialog receives the labels and the localized cancel text.
   */
  private void initDomainNameSelectionPopover() {
    List<String> stringList = null;
    domainName_s = new String[]{ LanguageUtils.getStringFromCache("domain_China_regional"),
        LanguageUtils.getStringFromCache("domain_European"),
        LanguageUtils.getStringFromCache("domain_Asia"),
        LanguageUtils.getStringFromCache("domain_Africa"),
        LanguageUtils.getStringFromCache("domain_Oceania"),
        LanguageUtils.getStringFromCache("domain_North_America"),
        LanguageUtils.getStringFromCache("domain_South_America") };
    domain_s =
        new String[]{ "datacn.portal.example", "dataeu.portal.example", "dataas.portal.example", "dataaf.portal.example",
            "dataoa.portal.example", "datana.portal.example", "datasa.portal.example" };
    mDomainDialog = BottomDialog.newInstance(stringList,
        LanguageUtils.getStringFromCache("mine_alert_cancel"),
        domainName_s);
    // Choosing position p shows label p and stores host p in GenerateData.ServerDomainName; the
    // reply handling maps that host back to a label the same way.
    mDomainDialog.setListener(position -> {
      mEtServerDomainName.setText(domainName_s[position]);
      GenerateData.ServerDomainName = domain_s[position];
    });
  }

}
