/*
 * Reads a gateway's network configuration over the ClientTestCb channel, shows it in an editable
 * form and writes the edited values back to the device. onCreate either reuses the gateway info
 * cached in GenerateDataCb or first requests it with getGwInfoFromDevice, whose reply leads into
 * getConfigFromDevice. That method turns the device's config into the mGWSetConfigRes builder and
 * fills the form through addConfigData. From then on every text watcher, the DHCP switch and the
 * domain picker write straight into that builder, and the send button hands it to
 * setConfig2Device. access_model decides which sections are shown and which fields can be edited,
 * and isStopRequest lets a cancelled loading dialog stop every pending request and retry loop.
 */
package com.obnolio.activity.net;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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

import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.view.BottomDialog;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.base.DtuRulesCache;
import com.obnolio.enume.EDTUConnWay;
import com.obnolio.net.UserAPI2;
import com.obnolio.proto.bean.ld.gw.GWGetConfig;
import com.obnolio.proto.bean.ld.gw.GWInfo;
import com.obnolio.proto.bean.ld.gw.GWSetConfig;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.ClearEditText;
import com.obnolio.view.LoadingCommandDialog;
import com.obnolio.widget.LoadingDialog;

import java.util.Arrays;
import java.util.regex.Pattern;

public class NetworkConfigDetailGwActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Network mode that picks the visible sections: 0 shows the cellular block, while 1 and 2 both
     * show the Wi-Fi/cable block; decideNetModeBySn maps CW_WIFI to 1, CW_WIRED to 2 and
     * CW_2G/CW_4G to 0. It stays -1 until cached gateway info, the serial rules or the info reply
     * supplies a value, and at -1 initView shows neither block.
     */
    private int access_model = -1;
    /**
     * Set when the loading dialog is cancelled and checked at the start of each request method and
     * inside its callbacks, so queued retries stop; the send button, the retry button and a timer
     * tick off the expected Wi-Fi clear it again.
     */
    private boolean isStopRequest = false;
    /**
     * Gateway serial as a number, given to DeviceUtils.dataPacket for config reads and writes;
     * getConfigFromDevice reloads it and mSnStr16 from GenerateDataCb before each send.
     */
    private Long mSn10;
    /**
     * Uppercase hex form of mSn10, for example 255 becomes "FF"; addConfigData fills the form only
     * when it is non-empty, and decideNetModeBySn reads its first four characters.
     */
    private String mSnStr16;
    private LoadingCommandDialog mLoadingCommandDialog;
    private AlertDialog mNetAlertDialog;
    private final boolean mIsPower = false;
    /**
     * Started in onCreate and cancelled in onDestroy or once it has opened the network dialog.
     */
    private TimeCount mTimer;
    /**
     * Becomes true once addConfigData has filled the form from a received config.
     */
    private boolean firstGetConfigSucc = false;
    private LinearLayout mLlAll;
    /**
     * Last config read from the gateway; addConfigData copies its values into the form.
     */
    private GWGetConfig.GWGetConfigReq mAppGetConfigReq;
    /**
     * Outgoing config being edited. It is null until the first config reply arrives, yet every
     * watcher, the DHCP switch, the domain picker and the admin long press write into it, so those
     * handlers depend on getConfigFromDevice having created it first.
     */
    private GWSetConfig.GWSetConfigRes.Builder mGWSetConfigRes;
    private Button mBtSendToDtu;
    private ClearEditText mTvIp0;
    private ClearEditText mTvIp1;
    private ClearEditText mTvIp2;
    private ClearEditText mTvIp3;
    private ClearEditText mTvIp0_open;
    private ClearEditText mTvIp1_open;
    private ClearEditText mTvIp2_open;
    private ClearEditText mTvIp3_open;
    private TextView mTvDhcp;
    private TextView mTvSim;
    private TextView et_user_name;
    private TextView et_login_pwd;
    private ClearEditText mTvMac0, mTvMac1, mTvMac2, mTvMac3, mTvMac4, mTvMac5;

    @BindView(R.id.tv_imei)
    TextView mTvImei;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;

    private TextView mTvApn;
    private LinearLayout mLlGprs;
    private LinearLayout mLlDhcpChild;
    private LinearLayout mLlWifiCable;
    private LinearLayout ll_dkh;
    private ClearEditText mEtSubnetMask0, mEtSubnetMask1, mEtSubnetMask2, mEtSubnetMask3;
    private ClearEditText mEtDefaultGateway0, mEtDefaultGateway1, mEtDefaultGateway2, mEtDefaultGateway3;
    private ClearEditText mEtDNS0, mEtDNS1, mEtDNS2, mEtDNS3;
    private Switch mSwitchSet;
    private ClearEditText mEtServerDomainName, mEtServerPort;
    /**
     * Bound to the main looper so the delayed retries posted by the network callbacks run on the
     * UI thread, where they may touch views and dialogs.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private BottomDialog mDomainDialog;
    /**
     * Display labels for the domain picker, index-aligned with domain_s: the label at position i
     * names the domain at position i.
     */
    private String[] domainName_s;
    /**
     * Domain values actually written to the device; addConfigData searches this array to show the
     * matching label instead of the raw domain.
     */
    private String[] domain_s;
    private LinearLayout ll_dhcp_child_MAC;
    private LinearLayout ll_dhcp_child_IP;
    /**
     * Read from the launching Intent. When true the serial comes from GenerateDataCb, the mode
     * from the serial rules instead of the info reply, and the config read and write use their
     * alternate command ids.
     */
    private boolean is_rsd;
    private LinearLayout ll_dhcp_child_IP_open;
    /**
     * Holds the text the MAC formatter is writing back. All six MAC fields share it, so each
     * watcher can recognise the change made by its own setText and skip it.
     */
    private String text_sr_s = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_network_config_detail);
        ButterKnife.bind(this);

        setTitleName("add_The_network_configuration");
        backActivity();
        // Cached info from an earlier exchange supplies the mode from its first gateway entry;
        // getMgwinfo(0) needs at least one entry to be present.
        if (GenerateDataCb.mGwInfoReqDTO != null) {
            access_model = GenerateDataCb.mGwInfoReqDTO.getMgwinfo(0).getCMod();
        }
        Intent intent = getIntent();
        is_rsd = intent.getBooleanExtra("is_rsd", false);
        // On the is_rsd path the 0 written here survives only when decideNetModeBySn finishes the
        // activity instead of assigning a mode, which happens for an empty serial or one neither
        // rule table knows.
        if (is_rsd) {
            mSn10 = GenerateDataCb.mGwSn10;
            mSnStr16 = GenerateDataCb.mGwSnStr16;
            access_model = 0;
            decideNetModeBySn();
        }

        // Order matters: initListener attaches watchers to the views initView looks up, and
        // initDomainNameSelectionPopover must fill domain_s before any config reply reaches
        // addConfigData, which searches it.
        initTest();
        initView();
        initDomainNameSelectionPopover();
        initListener();
        addEditTextListener();

        // Counts down 86,400,000 ms, which is 24 hours, with one tick per second; each tick checks
        // the current Wi-Fi network in TimeCount.onTick.
        mTimer = new TimeCount(86400000L, 1000);
        mTimer.start();//开启计时器

        // With cached gateway info the config is requested at once. Otherwise ClientTestCb.main()
        // runs before the first send and the info request goes first, its reply then chaining into
        // getConfigFromDevice.
        if (GenerateDataCb.mGwInfoReqDTO != null) {
            showLoadingDialog();
            getConfigFromDevice();
        } else {
            showLoadingDialog();
            //发送tcp
            ClientTestCb.main();
            getGwInfoFromDevice();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the per-second ticks so onTick never dismisses dialogs or opens the network dialog
        // for a destroyed activity.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * Looks up the views and shows the block for the access_model known at this point. When the
     * mode is learned only later from the info reply, getGwInfoFromDevice repeats the same
     * visibility changes itself.
     */
    private void initView() {
        tvAccount.setText("login_username_placeholder");
        tvPwd.setText("login_password_placeholder");
        mLlAll = findViewById(R.id.ll_all);
        mBtSendToDtu = findViewById(R.id.bt_send_to_dtu);
        mBtSendToDtu.setOnClickListener(this);
        mTvSim = findViewById(R.id.tv_sim);

        mLlGprs = findViewById(R.id.ll_gprs);
        mTvApn = findViewById(R.id.et_tv_apn);

        mTvIp0 = findViewById(R.id.et_ip_0);
        mTvIp1 = findViewById(R.id.et_ip_1);
        mTvIp2 = findViewById(R.id.et_ip_2);
        mTvIp3 = findViewById(R.id.et_ip_3);

        mTvIp0_open = findViewById(R.id.et_ip_0_open);
        mTvIp1_open = findViewById(R.id.et_ip_1_open);
        mTvIp2_open = findViewById(R.id.et_ip_2_open);
        mTvIp3_open = findViewById(R.id.et_ip_3_open);

        mTvMac0 = findViewById(R.id.et_mac_0);
        mTvMac1 = findViewById(R.id.et_mac_1);
        mTvMac2 = findViewById(R.id.et_mac_2);
        mTvMac3 = findViewById(R.id.et_mac_3);
        mTvMac4 = findViewById(R.id.et_mac_4);
        mTvMac5 = findViewById(R.id.et_mac_5);

        mTvDhcp = findViewById(R.id.tv_dhcp);
        mSwitchSet = findViewById(R.id.switch_set);
        mSwitchSet.setOnClickListener(this);

        mEtDNS0 = findViewById(R.id.et_dns_0);
        mEtDNS1 = findViewById(R.id.et_dns_1);
        mEtDNS2 = findViewById(R.id.et_dns_2);
        mEtDNS3 = findViewById(R.id.et_dns_3);

        mEtSubnetMask0 = findViewById(R.id.et_subnet_mask_0);
        mEtSubnetMask1 = findViewById(R.id.et_subnet_mask_1);
        mEtSubnetMask2 = findViewById(R.id.et_subnet_mask_2);
        mEtSubnetMask3 = findViewById(R.id.et_subnet_mask_3);
        mEtDefaultGateway0 = findViewById(R.id.et_default_gateway_0);
        mEtDefaultGateway1 = findViewById(R.id.et_default_gateway_1);
        mEtDefaultGateway2 = findViewById(R.id.et_default_gateway_2);
        mEtDefaultGateway3 = findViewById(R.id.et_default_gateway_3);
        mLlDhcpChild = findViewById(R.id.ll_dhcp_child);
        mLlWifiCable = findViewById(R.id.ll_wifi_cable);
        ll_dhcp_child_MAC = findViewById(R.id.ll_dhcp_child_MAC);
        ll_dhcp_child_IP = findViewById(R.id.ll_dhcp_child_IP);
        ll_dhcp_child_IP_open = findViewById(R.id.ll_dhcp_child_IP_open);

        ll_dkh = findViewById(R.id.ll_dkh);
        // Hidden here; nothing else in this class makes it visible again.
        ll_dkh.setVisibility(View.GONE);

        mEtServerDomainName = findViewById(R.id.et_server_domain_name);
        mEtServerDomainName.setOnClickListener(this);

        // For admin accounts a long press fills in a fixed domain and writes its bytes into
        // mGWSetConfigRes. Returning false leaves the long click unconsumed, so the view's default
        // long-press handling still runs.
        if (UserAPI2.getIsAdmin(mContext)) {      //管理员长按直接修改为测试域名
            mEtServerDomainName.setOnLongClickListener(v -> {
                mEtServerDomainName.setText("datatest.server.example");
                mGWSetConfigRes.setServerDomainName(DeviceUtils.toByteString("datatest.server.example"));
                return false;
            });
        }
        mEtServerPort = findViewById(R.id.et_server_port);

        et_user_name = findViewById(R.id.et_user_name);
        et_login_pwd = findViewById(R.id.et_login_pwd);
        // Modes 1 and 2 show the same sections here and differ only later: addConfigData forces
        // DHCP on for mode 1, and ipsfkbj keeps the MAC fields locked for mode 2. Any other value,
        // including -1, shows neither block.
        switch (access_model) {
            case 0:
                mLlGprs.setVisibility(View.VISIBLE);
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

    /**
     * Wires the form to mGWSetConfigRes: each field's watcher copies its accepted value into the
     * matching builder setter, so the builder always holds the latest accepted edit and
     * setConfig2Device only has to stamp the time and build it.
     */
    private void initListener() {
        LoadingDialog dialog = getLoadingDialogView();
        dialog.setCanceledOnTouchOutside(true);
        // A cancel, including a touch outside the dialog, marks all pending work as stopped and
        // closes the page; retries already queued on mHandler then return at their isStopRequest
        // check.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                LogUtils.d("mConfigTimer.cancel();");
                isStopRequest = true;
                finish();
            }
        });

        mSwitchSet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means DHCP on and writes 1: the static-address block hides, the IP and
                // MAC fields lock, and the read-only IP row replaces the editable one. Unchecked
                // writes 0 and reverses each of these steps.
                if (isChecked) {
                    mGWSetConfigRes.setDhcpSwitch(1);
                    mLlDhcpChild.setVisibility(View.GONE);
                    ipsfkbj(false);
                    ll_dhcp_child_IP_open.setVisibility(View.VISIBLE);
                    ll_dhcp_child_IP.setVisibility(View.GONE);
                } else {
                    mGWSetConfigRes.setDhcpSwitch(0);
                    mLlDhcpChild.setVisibility(View.VISIBLE);
                    ipsfkbj(true);
                    ll_dhcp_child_IP_open.setVisibility(View.GONE);
                    ll_dhcp_child_IP.setVisibility(View.VISIBLE);
                }
            }
        });

        // The DNS, subnet-mask, gateway and port watchers share one rule: a value is written only
        // when StringUtilsDawn.isUpdataInt32Value accepts the text, so text it rejects leaves the
        // previous value in the builder.
        mEtDNS0.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
                    mGWSetConfigRes.setCableDns0(Integer.parseInt(s.toString()));
                }
            }
        });
        mEtDNS1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
                    mGWSetConfigRes.setCableDns1(Integer.parseInt(s.toString()));
                }
            }
        });
        mEtDNS2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
                    mGWSetConfigRes.setCableDns2(Integer.parseInt(s.toString()));
                }
            }
        });
        mEtDNS3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
                    mGWSetConfigRes.setCableDns3(Integer.parseInt(s.toString()));
                }
            }
        });

        // Subnet-mask fields 0 to 3 map one-to-one onto setSubnetMask0 to setSubnetMask3.
        mEtSubnetMask0.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
                    mGWSetConfigRes.setSubnetMask0(Integer.parseInt(s.toString()));
                }
            }
        });
        mEtSubnetMask1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
                    mGWSetConfigRes.setSubnetMask1(Integer.parseInt(s.toString()));
                }
            }
        });
        mEtSubnetMask2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
                    mGWSetConfigRes.setSubnetMask2(Integer.parseInt(s.toString()));
                }
            }
        });
        mEtSubnetMask3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
                    mGWSetConfigRes.setSubnetMask3(Integer.parseInt(s.toString()));
                }
            }
        });

        // Default-gateway fields 0 to 3 map one-to-one onto setDefaultGateway0 to
        // setDefaultGateway3.
        mEtDefaultGateway0.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
                    mGWSetConfigRes.setDefaultGateway0(Integer.parseInt(s.toString()));
                }
            }
        });
        mEtDefaultGateway1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
                    mGWSetConfigRes.setDefaultGateway1(Integer.parseInt(s.toString()));
                }
            }
        });
        mEtDefaultGateway2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
                    mGWSetConfigRes.setDefaultGateway2(Integer.parseInt(s.toString()));
                }
            }
        });
        mEtDefaultGateway3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
                    mGWSetConfigRes.setDefaultGateway3(Integer.parseInt(s.toString()));
                }
            }
        });
        // The port field is a single number and goes to setServerport under the same acceptance
        // check.
        mEtServerPort.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
                    mGWSetConfigRes.setServerport(Integer.parseInt(s.toString()));
                }
            }
        });

        // The APN name, password and APN watchers convert whatever text the field holds, empty
        // included, without any check, so clearing one of these fields changes the value that will
        // be sent.
        et_user_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mGWSetConfigRes.setApnName(DeviceUtils.toByteString(s.toString()));
            }
        });
        et_login_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mGWSetConfigRes.setApnPassward(DeviceUtils.toByteString(s.toString()));
            }
        });

        mTvApn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mGWSetConfigRes.setApnSet(DeviceUtils.toByteString(s.toString()));
            }
        });

        // The IP watchers do nothing in mode 1, where addConfigData fills these fields with the
        // Wi-Fi addresses; the guard keeps those addresses out of the IpAddr fields of the
        // builder.
        mTvIp0.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (access_model != 1 && StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
                    mGWSetConfigRes.setIpAddr0(Integer.parseInt(s.toString()));
                }
            }
        });
        mTvIp1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (access_model != 1 && StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
                    mGWSetConfigRes.setIpAddr1(Integer.parseInt(s.toString()));
                }
            }
        });
        mTvIp2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (access_model != 1 && StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
                    mGWSetConfigRes.setIpAddr2(Integer.parseInt(s.toString()));
                }
            }
        });
        mTvIp3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (access_model != 1 && StringUtilsDawn.isUpdataInt32Value(s.toString(), mContext)) {
                    mGWSetConfigRes.setIpAddr3(Integer.parseInt(s.toString()));
                }
            }
        });

        // Each MAC field runs its new text through macdz and writes the result back. The formatted
        // text is placed in text_sr_s just before setText so the nested onTextChanged that setText
        // triggers matches it and returns; it is cleared right after so the next real edit is not
        // taken for that echo.
        mTvMac0.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(text_sr_s)) {
                    // Typing "a" into an empty field gives s = "a", start 0, count 1; macdz
                    // returns "A", the field shows "A" and setMac0 receives 10. Typing "f" next
                    // gives "Af", formatted to "AF", which parses to 175.
                    String format = macdz(s.toString(), start, count);
                    text_sr_s = format;
                    mTvMac0.setText(format);
                    // setText resets the cursor, so it is moved to the end to keep further typing
                    // in order.
                    mTvMac0.setSelection(mTvMac0.getText().length());
                    text_sr_s = null;
                    // An empty result writes nothing, so clearing a field keeps the byte already
                    // in the builder; in mode 1 the field shows the Wi-Fi MAC and is never written
                    // back.
                    if (format.length() > 0 && access_model != 1) {
                        mGWSetConfigRes.setMac0(Integer.parseInt(format, 16));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mTvMac1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(text_sr_s)) {
                    String format = macdz(s.toString(), start, count);
                    text_sr_s = format;
                    mTvMac1.setText(format);
                    mTvMac1.setSelection(mTvMac1.getText().length());
                    text_sr_s = null;
                    if (format.length() > 0 && access_model != 1) {
                        mGWSetConfigRes.setMac1(Integer.parseInt(format, 16));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mTvMac2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(text_sr_s)) {
                    String format = macdz(s.toString(), start, count);
                    text_sr_s = format;
                    mTvMac2.setText(format);
                    mTvMac2.setSelection(mTvMac2.getText().length());
                    text_sr_s = null;
                    if (format.length() > 0 && access_model != 1) {
                        mGWSetConfigRes.setMac2(Integer.parseInt(format, 16));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mTvMac3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(text_sr_s)) {
                    String format = macdz(s.toString(), start, count);
                    text_sr_s = format;
                    mTvMac3.setText(format);
                    mTvMac3.setSelection(mTvMac3.getText().length());
                    text_sr_s = null;
                    if (format.length() > 0 && access_model != 1) {
                        mGWSetConfigRes.setMac3(Integer.parseInt(format, 16));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mTvMac4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(text_sr_s)) {
                    String format = macdz(s.toString(), start, count);
                    text_sr_s = format;
                    mTvMac4.setText(format);
                    mTvMac4.setSelection(mTvMac4.getText().length());
                    text_sr_s = null;
                    if (format.length() > 0 && access_model != 1) {
                        mGWSetConfigRes.setMac4(Integer.parseInt(format, 16));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mTvMac5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(text_sr_s)) {
                    String format = macdz(s.toString(), start, count);
                    Log.d("yyy", format);
                    text_sr_s = format;
                    mTvMac5.setText(format);
                    mTvMac5.setSelection(mTvMac5.getText().length());
                    text_sr_s = null;
                    if (format.length() > 0 && access_model != 1) {
                        mGWSetConfigRes.setMac5(Integer.parseInt(format, 16));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private final String mColorGreen = "#00ff00";
    private final String mColorGray = "#999999";
    /**
     * Returns true at once when the whole string matches the pattern. Otherwise it scans each
     * character and returns true only if every one is a hex digit in either case: "1f" passes,
     * while "1g" stops at "g" and fails. An empty string skips the loop and returns the pattern's
     * false.
     */
    public static boolean validateInteger(String str1) {
        Pattern pattern = Pattern.compile("^(-?)[1-9]+//d*|0");
        boolean flag = pattern.matcher(str1).matches();
        if (flag) {
            return flag;
        }
        for (int i = 0; i < str1.length(); i += 1) {
            String substr = str1.substring(i, i + 1);
            flag = "0123456789ABCDEFabcdef".contains(substr);
            if (!flag) {
                break;
            }
        }
        return flag;
    }

    /**
     * Formats one MAC byte field to at most two uppercase hex digits. start and count are the
     * TextWatcher values for the inserted span and matter only when the text has grown past two
     * characters; that span is then cut out, so "AF1" with start 2 and count 1 returns "AF",
     * undoing the third digit. Null or empty input returns "".
     */
    public static String macdz(String input, int start, int count) {
        if (input == null) {
            return "";
        }
        String tempForward = "", tempAfter = "", intputValue = "";
        if (input.length() <= 0) {
            return "";
        }
        if (input.length() > 2) {
            String s = input.substring(0, start); // 获取第一个光标位置以及之前的值
            String s1 = input.substring(start + count); // 获取新输入内容之后的值
            return s + s1;
        }
        // 格式化前面一位
        tempForward = input.substring(0, input.length() - 1);
        if (tempForward.equals("a")) {
            tempForward = "A";
        } else if (tempForward.equals("b")) {
            tempForward = "B";
        } else if (tempForward.equals("c")) {
            tempForward = "C";
        } else if (tempForward.equals("d")) {
            tempForward = "D";
        } else if (tempForward.equals("e")) {
            tempForward = "E";
        } else if (tempForward.equals("f")) {
            tempForward = "F";
        }

        if (tempForward.equals("0") || tempForward.equals("1") || tempForward.equals("2") || tempForward.equals("3")
                || tempForward.equals("4") || tempForward.equals("5") || tempForward.equals("6") || tempForward.equals("7")
                || tempForward.equals("8") || tempForward.equals("9") || tempForward.equals("A") || tempForward.equals("B")
                || tempForward.equals("C") || tempForward.equals("D") || tempForward.equals("E") || tempForward.equals("F")) {
        } else {
            tempForward = "";
        }

        // 格式化后面一位
        tempAfter = input.substring(input.length() - 1); // 获取最后一位的值
        if (tempAfter.equals("a")) {
            tempAfter = "A";
        } else if (tempAfter.equals("b")) {
            tempAfter = "B";
        } else if (tempAfter.equals("c")) {
            tempAfter = "C";
        } else if (tempAfter.equals("d")) {
            tempAfter = "D";
        } else if (tempAfter.equals("e")) {
            tempAfter = "E";
        } else if (tempAfter.equals("f")) {
            tempAfter = "F";
        }
        if (tempAfter.equals("0") || tempAfter.equals("1") || tempAfter.equals("2") || tempAfter.equals("3")
                || tempAfter.equals("4") || tempAfter.equals("5") || tempAfter.equals("6") || tempAfter.equals("7")
                || tempAfter.equals("8") || tempAfter.equals("9") || tempAfter.equals("A") || tempAfter.equals("B")
                || tempAfter.equals("C") || tempAfter.equals("D") || tempAfter.equals("E") || tempAfter.equals("F")) {
            intputValue = tempForward + tempAfter;
        } else {
            intputValue = tempForward + "";
        }
        return intputValue;
    }

    //配置设备
    private void setConfig2Device() {
        // The activity and cancel checks are repeated before sending and inside each callback
        // because replies and retries arrive later, when the page may be closing or the user may
        // have cancelled.
        if (isFinishing() || isDestroyed()) {
            dismissLoadingDialog();
            return;
        }
        if (isStopRequest) {
            dismissLoadingDialog();
            LogUtils.d("用户已取消请求");
            return;
        }

        // Time and offset are stamped on every attempt, automatic retries included, so each resend
        // carries a fresh time; build() produces an immutable message, so edits made while the
        // send is pending do not alter this packet.
        mGWSetConfigRes.setTime(DeviceUtils.getCurrentTime());
        mGWSetConfigRes.setOft(28800);
        GWSetConfig.GWSetConfigRes res = mGWSetConfigRes.build();
        DeviceUtils.printStart("【发送】： SetConfigRes ");
        DeviceUtils.linePbObj(res);
        JLog.json(MyJsonFormat.printToString(res));
        // One variable carries the command id to both dataPacket and sendMessage, so switching it
        // for is_rsd keeps the two in step.
        int _command_id = -9465;
        if (is_rsd) {
            _command_id = -9217;
        }
        byte[] bytes = DeviceUtils.dataPacket((short) _command_id, res.toByteArray(), true, mSn10);
        if (isFinishing() || isDestroyed()) {
            dismissLoadingDialog();
            return;
        }
        ClientTestCb.sendMessage((short) _command_id, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                // Each callback checks the activity state first because it may run after the user
                // has already left the page.
                if (isFinishing() || isDestroyed()) {
                    dismissLoadingDialog();
                    return;
                }
                try {
                    DeviceUtils.printStart("【回调】： SetConfigReq ");
                    GWSetConfig.GWSetConfigReq setConfigReq = GWSetConfig.GWSetConfigReq.parseFrom(bytes);
                    DeviceUtils.linePbObj(setConfigReq);
                    JLog.json(MyJsonFormat.printToString(setConfigReq));
                    dismissLoadingDialog();
                    if (isFinishing() || isDestroyed()) {
                        dismissLoadingDialog();
                        return;
                    }
                    if (isStopRequest) {
                        dismissLoadingDialog();
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    // A non-zero error code shows the failure dialog, which offers a retry.
                    if (setConfigReq.getErrCode() == 0) {
                        showSuccDialog();
                    } else {
                        showFailDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissLoadingDialog();
                    if (isStopRequest) {
                        dismissLoadingDialog();
                        LogUtils.d("用户已取消请求");
                    } else {
                        showFailDialog();
                    }
                }
            }

            @Override
            public void onFault(String s) {
                if (isFinishing() || isDestroyed()) {
                    dismissLoadingDialog();
                    return;
                }
                if (isFinishing() || isDestroyed()) {
                    dismissLoadingDialog();
                    return;
                }
                dismissLoadingDialog();
                if (isStopRequest) {
                    dismissLoadingDialog();
                    LogUtils.d("用户已取消请求");
                    return;
                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setConfig2Device();
                    }
                }, 2000L);
            }
        }, true, 2);
    }

    /**
     * Asks the gateway for its identity and mode. The packet goes out without a serial, since
     * mSn10 is only read from this reply; the reply is cached in GenerateDataCb and then leads
     * into getConfigFromDevice.
     */
    private void getGwInfoFromDevice() {
        if (isStopRequest || isFinishing() || isDestroyed()) {
            dismissLoadingDialog();
            return;
        }

        GWInfo.GWInfoResDTO.Builder builder = GWInfo.GWInfoResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOft(28800);
        GWInfo.GWInfoResDTO localBean = builder.build();
        DeviceUtils.printStart("【发送】： GWInfoRes ");
        DeviceUtils.linePbObj(localBean);
        JLog.json(MyJsonFormat.printToString(localBean));
        byte[] bytes = DeviceUtils.dataPacket((short) -9471, localBean.toByteArray(), true, null);
        if (isFinishing() || isDestroyed()) {
            dismissLoadingDialog();
            return;
        }
        ClientTestCb.sendMessage((short) -9471, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    dismissLoadingDialog();
                    return;
                }
                try {
                    // Checked again inside the try because the dialog can be cancelled between
                    // sending and the reply arriving.
                    if (isStopRequest || isFinishing() || isDestroyed()) {
                        dismissLoadingDialog();
                        return;
                    }
                    DeviceUtils.printStart("【回调】： GWInfoReq ");
                    GWInfo.GWInfoReqDTO gwInfoReq = GWInfo.GWInfoReqDTO.parseFrom(bytes);
                    LogUtils.e("解析成功 GWInfoReq");
                    DeviceUtils.linePbObj(gwInfoReq);
                    JLog.json(MyJsonFormat.printToString(gwInfoReq));
                    // Caching the reply lets addConfigData read the IMEI from it, and lets a later
                    // visit to this page skip this request, since onCreate checks the same field.
                    GenerateDataCb.mGwInfoReqDTO = gwInfoReq;
                    setTitleName("网关 信息 获取成功");
                    LogUtils.e("网关 信息 获取成功");
                    if (isStopRequest) {
                        dismissLoadingDialog();
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    if (gwInfoReq != null) {
                        mSn10 = gwInfoReq.getSn();
                        // The hex form is derived from the numeric serial, for example 255 becomes
                        // "FF", and both forms go back into GenerateDataCb where
                        // getConfigFromDevice reloads them.
                        mSnStr16 = Long.toHexString(mSn10).toUpperCase();
                        GenerateDataCb.mGwSn10 = mSn10;
                        GenerateDataCb.mGwSnStr16 = mSnStr16;
                        // On the is_rsd path the mode already came from the serial rules, so the
                        // reported one is ignored; otherwise the first entry's mode replaces
                        // whatever initView saw, and the matching block is shown now.
                        if (!is_rsd && gwInfoReq.getMgwinfoCount() > 0) {
                            access_model = gwInfoReq.getMgwinfo(0).getCMod();
                            if (access_model == 0) {
                                mLlGprs.setVisibility(View.VISIBLE);
                            } else if (access_model == 1 || access_model == 2) {
                                mLlWifiCable.setVisibility(View.VISIBLE);
                                ll_dhcp_child_MAC.setVisibility(View.VISIBLE);
                                ll_dhcp_child_IP_open.setVisibility(View.VISIBLE);
                            }
                        }
                        // The loading dialog is shown again before the config read, so cancelling
                        // it still stops the chain through its cancel listener.
                        showLoadingDialog();
                        getConfigFromDevice();
                    } else {
                        getGwInfoFromDevice();
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    getGwInfoFromDevice();
                }
            }

            @Override
            public void onFault(String s) {
                if (isFinishing() || isDestroyed()) {
                    dismissLoadingDialog();
                    return;
                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getGwInfoFromDevice();
                    }
                }, 2000L);
            }
        }, true, 2);
    }

    /**
     * Reads the gateway's current config and, on success, builds the editable mGWSetConfigRes from
     * it and fills the form. It is reached from onCreate with cached info, or from the info reply.
     */
    private void getConfigFromDevice() {
        if (isFinishing() || isDestroyed()) {
            dismissLoadingDialog();
            return;
        }
        if (isStopRequest) {
            dismissLoadingDialog();
            return;
        }
        GWGetConfig.GWGetConfigRes.Builder builder = GWGetConfig.GWGetConfigRes.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOft(28800);

        GWGetConfig.GWGetConfigRes res = builder.build();
        DeviceUtils.printStart("【发送】： GetConfigRes ");
        DeviceUtils.linePbObj(res);
        JLog.json(MyJsonFormat.printToString(res));
        int _command_id = -9464;
        if (is_rsd) {
            _command_id = -9218;
        }
        // The serial is reloaded from GenerateDataCb so each attempt, retries included, addresses
        // the gateway most recently identified by the info reply or the is_rsd launch.
        mSn10 = GenerateDataCb.mGwSn10;
        mSnStr16 = GenerateDataCb.mGwSnStr16;
        byte[] bytes = DeviceUtils.dataPacket((short) _command_id, res.toByteArray(), true, mSn10);
        if (isFinishing() || isDestroyed()) {
            dismissLoadingDialog();
            return;
        }
        ClientTestCb.sendMessage((short) _command_id, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    dismissLoadingDialog();
                    return;
                }
                try {
                    // The loading dialog closes as soon as any reply arrives; a parse failure
                    // below shows it again before retrying.
                    dismissLoadingDialog();
                    DeviceUtils.printStart("【回调】： GetConfigReq ");
                    mAppGetConfigReq = GWGetConfig.GWGetConfigReq.parseFrom(bytes);
                    DeviceUtils.linePbObj(mAppGetConfigReq);
                    JLog.json(MyJsonFormat.printToString(mAppGetConfigReq));

                    if (isFinishing() || isDestroyed()) {
                        dismissLoadingDialog();
                        return;
                    }
                    if (isStopRequest) {
                        dismissLoadingDialog();
                        LogUtils.d("用户已取消请求");
                        return;
                    }

                    if (mHandler != null) {
                        mHandler.removeMessages(0);
                    }
                    // The builder is created from the received config through
                    // DeviceUtils.configParamGet2SetGW and must exist before addConfigData, whose
                    // setText calls fire the watchers that write into it.
                    mGWSetConfigRes = DeviceUtils.configParamGet2SetGW(mAppGetConfigReq);
                    addConfigData();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // A reply that fails to parse is re-requested after 1.5 seconds while the user
                    // has not cancelled.
                    if (!isStopRequest) {
                        showLoadingDialog();
                        mHandler.postDelayed(() -> getConfigFromDevice(), 1500L);
                    }
                }
            }

            @Override
            public void onFault(String s) {
                if (isFinishing() || isDestroyed()) {
                    dismissLoadingDialog();
                    return;
                }
                if (isFinishing() || isDestroyed()) {
                    dismissLoadingDialog();
                    return;
                }
                // A failed send retries after 1.5 seconds; the next getConfigFromDevice call
                // checks the activity state and the cancel flag before sending again.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getConfigFromDevice();
                    }
                }, 1500L);
            }
        }, true, 2);
    }

    /**
     * Derives access_model from the serial's hex string, first through the DtuRulesCache table
     * and, when it has no entry (-1), through fixed four-character prefixes. An unknown serial
     * shows a toast and finishes the activity, yet onCreate keeps running afterwards, so later
     * steps rely on their isFinishing checks.
     */
    private void decideNetModeBySn() {
        String snStr = mSnStr16;
        boolean b = StringUtilsDawn.isNotEmptyOrNull(snStr);
        if (b) {
            // A serial string of "0" is looked up as "4402", which the fallback prefix table maps
            // to mode 0; the check reads mSnStr16 itself rather than snStr.
            if (mSnStr16.equals("0")) {
                snStr = "4402";
            }
            // The prefix needs at least four characters; a shorter serial string makes substring
            // throw StringIndexOutOfBoundsException.
            String snFlag = snStr.substring(0, 4);
            int key1 = DtuRulesCache.getDtuConnWay(snStr);
            if (key1 != -1) {//依据解析 规则表解析得到的key
                if (key1 == EDTUConnWay.CW_WIRED.getKey()) {
                    access_model = 2;
                } else if (key1 == EDTUConnWay.CW_WIFI.getKey()) {
                    access_model = 1;
                } else if (key1 == EDTUConnWay.CW_2G.getKey() || key1 == EDTUConnWay.CW_4G.getKey()) {
                    access_model = 0;
                } else {
                    ToastUtils.showMessage(mContext, "add_The_DTU_can_configuration");
                    finish();
                }
            } else {//依据老的硬规则表解析
                // Fallback mapping by prefix, compared case-insensitively: for example a serial
                // starting "4401" gives mode 1, one starting "4400" gives mode 2.
                if (snFlag.equalsIgnoreCase("20F0")
                        || snFlag.equalsIgnoreCase("4400")
                        || snFlag.equalsIgnoreCase("4302")) {
                    access_model = 2;
                } else if (snFlag.equalsIgnoreCase("20F1")
                        || snFlag.equalsIgnoreCase("4401")
                        || snFlag.equalsIgnoreCase("4301")) {
                    access_model = 1;
                } else if (snFlag.equalsIgnoreCase("4402")
                        || snFlag.equalsIgnoreCase("4303")
                        || snFlag.equalsIgnoreCase("4304")) {
                    access_model = 0;
                } else {
                    ToastUtils.showMessage(mContext, "add_The_DTU_can_configuration");
                    finish();
                    return;
                }
            }
        } else {
            ToastUtils.showMessage(mContext, "add_The_DTU_can_configuration");
            finish();
        }
    }

    /**
     * Copies the received config into the form. Each setText fires that field's watcher, which
     * writes the value back into mGWSetConfigRes, so filling the form re-applies the values
     * through the same checks as user edits. With an empty mSnStr16 nothing is filled and mLlAll
     * is not made visible.
     */
    private void addConfigData() {
        if (StringUtilsDawn.isNotEmptyOrNull(mSnStr16)) {
            dismissLoadingDialog();
            mLlAll.setVisibility(View.VISIBLE);
            firstGetConfigSucc = true;
            // Text fields are filled only for non-empty values; an empty value leaves the field
            // and the builder's entry as they were.
            if (StringUtilsDawn.isNotEmptyOrNull(mAppGetConfigReq.getApnSet().toStringUtf8())) {
                mTvApn.setText(mAppGetConfigReq.getApnSet().toStringUtf8());
            }
            if (StringUtilsDawn.isNotEmptyOrNull(mAppGetConfigReq.getApnName().toStringUtf8())) {
                et_user_name.setText(mAppGetConfigReq.getApnName().toStringUtf8());
            }
            if (StringUtilsDawn.isNotEmptyOrNull(mAppGetConfigReq.getApnPassward().toStringUtf8())) {
                et_login_pwd.setText(mAppGetConfigReq.getApnPassward().toStringUtf8());
            }
            if (StringUtilsDawn.isNotEmptyOrNull(mAppGetConfigReq.getKaNub().toStringUtf8())) {
                mTvSim.setText(mAppGetConfigReq.getKaNub().toStringUtf8());
            }
            if (StringUtilsDawn.isNotEmptyOrNull(mAppGetConfigReq.getApnName().toStringUtf8())) {
                et_user_name.setText(mAppGetConfigReq.getApnName().toStringUtf8());
            }
            // The IMEI comes from the cached info reply, not from the config, and is shown only
            // when that reply has at least one gateway entry.
            if (GenerateDataCb.mGwInfoReqDTO != null && GenerateDataCb.mGwInfoReqDTO.getMgwinfoCount() > 0) {
                String mImei = GenerateDataCb.mGwInfoReqDTO.getMgwinfo(0).getGprsImei().toStringUtf8();
                if (StringUtilsDawn.isNotEmptyOrNull(mImei)) {
                    mTvImei.setText(mImei);
                }
            }
            // zhjs turns each stored decimal byte into hex text, padding a one-character result
            // such as the one for 10 with a leading 0; the MAC watchers then parse that text back
            // into the builder for modes other than 1.
            if (access_model == 1) {
                mTvMac0.setText(zhjs(mAppGetConfigReq.getWifiMac0() + ""));
                mTvMac1.setText(zhjs(mAppGetConfigReq.getWifiMac1() + ""));
                mTvMac2.setText(zhjs(mAppGetConfigReq.getWifiMac2() + ""));
                mTvMac3.setText(zhjs(mAppGetConfigReq.getWifiMac3() + ""));
                mTvMac4.setText(zhjs(mAppGetConfigReq.getWifiMac4() + ""));
                mTvMac5.setText(zhjs(mAppGetConfigReq.getWifiMac5() + ""));
            } else {
                mTvMac0.setText(zhjs(mAppGetConfigReq.getMac0() + ""));
                mTvMac1.setText(zhjs(mAppGetConfigReq.getMac1() + ""));
                mTvMac2.setText(zhjs(mAppGetConfigReq.getMac2() + ""));
                mTvMac3.setText(zhjs(mAppGetConfigReq.getMac3() + ""));
                mTvMac4.setText(zhjs(mAppGetConfigReq.getMac4() + ""));
                mTvMac5.setText(zhjs(mAppGetConfigReq.getMac5() + ""));
            }

            // Both the editable and the read-only IP rows receive the same address; mode 1 shows
            // the Wi-Fi address, all other modes the configured one.
            if (access_model == 1) {
                mTvIp0.setText(mAppGetConfigReq.getWifiIpAddr0() + "");
                mTvIp1.setText(mAppGetConfigReq.getWifiIpAddr1() + "");
                mTvIp2.setText(mAppGetConfigReq.getWifiIpAddr2() + "");
                mTvIp3.setText(mAppGetConfigReq.getWifiIpAddr3() + "");

                mTvIp0_open.setText(mAppGetConfigReq.getWifiIpAddr0() + "");
                mTvIp1_open.setText(mAppGetConfigReq.getWifiIpAddr1() + "");
                mTvIp2_open.setText(mAppGetConfigReq.getWifiIpAddr2() + "");
                mTvIp3_open.setText(mAppGetConfigReq.getWifiIpAddr3() + "");
            } else {
                mTvIp0.setText(mAppGetConfigReq.getIpAddr0() + "");
                mTvIp1.setText(mAppGetConfigReq.getIpAddr1() + "");
                mTvIp2.setText(mAppGetConfigReq.getIpAddr2() + "");
                mTvIp3.setText(mAppGetConfigReq.getIpAddr3() + "");

                mTvIp0_open.setText(mAppGetConfigReq.getIpAddr0() + "");
                mTvIp1_open.setText(mAppGetConfigReq.getIpAddr1() + "");
                mTvIp2_open.setText(mAppGetConfigReq.getIpAddr2() + "");
                mTvIp3_open.setText(mAppGetConfigReq.getIpAddr3() + "");
            }
            // setChecked fires the change listener only when the state actually changes, so the
            // DHCP value, the hidden static block and the locked IP and MAC fields are also
            // applied explicitly here.
            if (access_model == 1) {//wifi模式下 设置DHCP为开
                mSwitchSet.setChecked(true);
                // Disabling the switch keeps mode 1 at DHCP on, since no user toggle can call the
                // listener that would write 0.
                mSwitchSet.setEnabled(false);//置灰开关
                mGWSetConfigRes.setDhcpSwitch(1);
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
            } else {
                // Other modes copy the device's own DHCP setting and set the switch, block
                // visibility and field locks to match it.
                mGWSetConfigRes.setDhcpSwitch(mAppGetConfigReq.getDhcpSwitch());
                if (mAppGetConfigReq.getDhcpSwitch() == 0) {
                    mSwitchSet.setChecked(false);
                    mLlDhcpChild.setVisibility(View.VISIBLE);
                    ipsfkbj(true);
                } else {
                    mSwitchSet.setChecked(true);
                    mLlDhcpChild.setVisibility(View.GONE);
                    ipsfkbj(false);
                }
            }

            mEtDNS0.setText(mAppGetConfigReq.getCableDns0() + "");
            mEtDNS1.setText(mAppGetConfigReq.getCableDns1() + "");
            mEtDNS2.setText(mAppGetConfigReq.getCableDns2() + "");
            mEtDNS3.setText(mAppGetConfigReq.getCableDns3() + "");

            mEtSubnetMask0.setText(mAppGetConfigReq.getSubnetMask0() + "");
            mEtSubnetMask1.setText(mAppGetConfigReq.getSubnetMask1() + "");
            mEtSubnetMask2.setText(mAppGetConfigReq.getSubnetMask2() + "");
            mEtSubnetMask3.setText(mAppGetConfigReq.getSubnetMask3() + "");

            mEtDefaultGateway0.setText(mAppGetConfigReq.getDefaultGateway0() + "");
            mEtDefaultGateway1.setText(mAppGetConfigReq.getDefaultGateway1() + "");
            mEtDefaultGateway2.setText(mAppGetConfigReq.getDefaultGateway2() + "");
            mEtDefaultGateway3.setText(mAppGetConfigReq.getDefaultGateway3() + "");

            String serverDomain = mAppGetConfigReq.getServerDomainName().toStringUtf8();
            if (!StringUtilsDawn.isEmptyOrNull(serverDomain)) {
                // A domain found in domain_s is shown by its region label from the same index; any
                // other domain is shown as received.
                boolean contains = Arrays.asList(domain_s).contains(serverDomain);
                if (contains) {
                    int i = Arrays.asList(domain_s).indexOf(serverDomain);
                    mEtServerDomainName.setText(domainName_s[i]);
                } else {
                    mEtServerDomainName.setText(serverDomain + "");
                }
            }
            mEtServerPort.setText(mAppGetConfigReq.getServerport() + "");
        }
    }

    /**
     * Opens the system Wi-Fi settings through NetWorkUtil.
     */
    @OnClick({R.id.default_right_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.default_right_image:
                NetWorkUtil.startSystemWifiSetting(mContext);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_send_to_dtu:
                // Clears a cancel left over from an earlier attempt so setConfig2Device does not
                // return at its isStopRequest check.
                isStopRequest = false;
                showLoadingDialog();
                setConfig2Device();
                break;
            case R.id.et_server_domain_name:
                mDomainDialog.show(getSupportFragmentManager(), "dialog");
                break;
        }
    }

    /**
     * Runs onTick once per second for as long as it was started with; onFinish does nothing.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // While the Wi-Fi SSID passes either NetWorkUtil check the tick does nothing.
            if (NetWorkUtil.getWifiSsidIsEs(mContext)) {
            } else if (NetWorkUtil.getWifiSsidIsLogger(mContext)) {
            } else {
                // Off those networks each tick clears the cancel flag and closes the loading
                // dialog; only with either debug flag set does it also stop the timer and open the
                // network dialog.
                isStopRequest = false;
                dismissLoadingDialog();
                if (LogUtils.DEBUG_LD_NET_DIALOG_ES || LogUtils.DEBUG_LD_NET_DIALOG_RSD) {

                    // Cancelling first means the network dialog opens once rather than on every
                    // following second.
                    mTimer.cancel();
                    showNetworkConfigDialog();
                }
            }
        }

    }

    /**
     * Shows the success dialog; its confirm button closes this page as well as the dialog.
     */
    public void showSuccDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_home, null);
        AlertDialog alertDialog = ToastUtils.showViewDialog(mContext, view);
        TextView tv_dialog_title = view.findViewById(R.id.tv_dialog_title);
        TextView ok = view.findViewById(R.id.ok);
        ok.setText("mine_alert_sure");
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's own size first.
        Drawable drawTop = getResources().getDrawable(R.mipmap.yes_big);
        drawTop.setBounds(0, 0, drawTop.getMinimumWidth(), drawTop.getMinimumHeight());
        tv_dialog_title.setCompoundDrawables(null, drawTop, null, null);//左 上 右 下
        tv_dialog_title.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_success"));

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetworkConfigDetailGwActivity.this.finish();
                ToastUtils.clearDialog();
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Shows the failure dialog with two actions: one only dismisses it, the other sends the same
     * builder again.
     */
    public void showFailDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.error_dialog, null);
        AlertDialog alertDialog = ToastUtils.showViewDialog(this, view);
        TextView tv_dialog = view.findViewById(R.id.tv_dialog);
        TextView ok = view.findViewById(R.id.ok);
        ok.setText("mine_alert_sure");

        TextView canle = view.findViewById(R.id.canle);
        tv_dialog.setText(LanguageUtils.getStringFromCache("add_cn_Failed"));
        canle.setText(LanguageUtils.getStringFromCache("add_retry"));

        // Replaces the label set above, so the ok button reads as cancel and only dismisses; the
        // retry action sits on canle.
        ok.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        canle.setVisibility(View.VISIBLE);
        canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry clears the cancel flag and reshows the loading dialog before resending, so
                // setConfig2Device does not return early.
                alertDialog.dismiss();
                ToastUtils.clearDialog();
                // 重试
                isStopRequest = false;
                showLoadingDialog();
                setConfig2Device();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                ToastUtils.clearDialog();
            }
        });
    }

    /**
     * Locks or unlocks the IP and MAC fields together. In mode 2 the MAC fields stay disabled
     * either way, so for example switching DHCP off in mode 2 unlocks only the IP fields.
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

        if (access_model == 2) {
            mTvMac0.setEnabled(false);
            mTvMac1.setEnabled(false);
            mTvMac2.setEnabled(false);
            mTvMac3.setEnabled(false);
            mTvMac4.setEnabled(false);
            mTvMac5.setEnabled(false);
        }
    }

    private void initTest() {
    }

    /**
     * Converts a decimal byte given as text into hex text of at least two characters: "0" returns
     * "00" directly, and a one-character StringUtilsDawn.DecToHex result gets a leading "0". The
     * argument must not be null, as equals is called on it.
     */
    public static String zhjs(String intNub) {
        if (intNub.equals("0")) {
            return "00";
        }//固定长度
        String decToHex = StringUtilsDawn.DecToHex(intNub);
        int length = decToHex.length();
        String decToHexFirst = "";
        if (length == 1) {
            decToHexFirst = "0" + decToHex;
        } else {
            decToHexFirst = decToHex;
        }
        return decToHexFirst;
    }

    /**
     * Builds the region picker from two parallel arrays, so adding or reordering a region means
     * changing both arrays at the same position.
     */
    private void initDomainNameSelectionPopover() {
        domainName_s = new String[]{
                LanguageUtils.getStringFromCache("domain_China_regional"),
                LanguageUtils.getStringFromCache("domain_European"),
                LanguageUtils.getStringFromCache("domain_Asia"),
                LanguageUtils.getStringFromCache("domain_Africa"),
                LanguageUtils.getStringFromCache("domain_Oceania"),
                LanguageUtils.getStringFromCache("domain_North_America"),
                LanguageUtils.getStringFromCache("domain_South_America")
        };
        domain_s = new String[]{
                "datacn.server.example",
                "dataeu.server.example",
                "dataas.server.example",
                "dataaf.server.example",
                "dataoa.server.example",
                "datana.server.example",
                "datasa.server.example"
        };
        mDomainDialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), domainName_s);
        // A pick shows the region label in the field but writes the matching domain bytes into
        // mGWSetConfigRes, using one position for both arrays.
        mDomainDialog.setListener(position -> {
            mEtServerDomainName.setText(domainName_s[position]);
            mGWSetConfigRes.setServerDomainName(DeviceUtils.toByteString(domain_s[position]));
        });
    }

    private void addEditTextListener() {
    }
}
