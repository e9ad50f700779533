/*
 * Runs a gateway device session screen that sends protobuf requests through ClientTestCb and
 * reacts to each reply in a callback. At startup it shows a status dialog that cannot be cancelled
 * and, 200 ms later, asks the gateway for its info. That reply stores the gateway serial and the
 * first device's type and serial, then starts a memory read of three blocks; the values read set
 * the gateway switch and decide whether the screen stays, closes or opens another screen. Buttons
 * send single requests that reuse the stored serials. Failed gateway info, network info and memory
 * read or write requests are posted again on mHandler. finish and onDestroy both call onRelease,
 * which stops further network-info requests and drops the handler.
 */
package com.obnolio.activity.logger;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.view.BottomDialog;
import com.fuqianguoji.library.widgit.switchbutton.SwitchButton;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.activity.RsdQrTypeChooseActivity;
import com.obnolio.activity.net.NetworkConfigDetailGwActivity;
import com.obnolio.activity.power.ImgScanResultListActivity;
import com.obnolio.activity.power.LdRsdCommunicationManageActivity;
import com.obnolio.activity.power.LdRsdStringListActivity;
import com.obnolio.adapter.LdRsdTestAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.ConfigBasicBean;
import com.obnolio.enume.EItemDataType;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.deprecated.logger.CmdSMLPE;
import com.obnolio.proto.bean.deprecated.logger.DevConfigSMLPE;
import com.obnolio.proto.bean.deprecated.logger.HeartbeatSMLPE;
import com.obnolio.proto.bean.ld.gw.GWInfo;
import com.obnolio.proto.bean.ld.gw.GWMemRW;
import com.obnolio.proto.bean.ld.gw.GWNetInfo;
import com.obnolio.proto.bean.ld.rsd.SMLPEInfo;
import com.obnolio.proto.bean.ld.rsd.SMLPERTData;
import com.obnolio.proto.bean.ld.rsd.SMLPEState;
import com.obnolio.proto.utils.CRC16Util;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.AnimationUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RsdTestActivity extends BaseActivity {


    /**
     * Views inside the command status dialog. They are looked up again each time
     * showCommandStatusDialog inflates a new layout, so they always point at the newest dialog.
     */
    private TextView mTvCanleteTextView;
    private TextView mTvOkTextView;

    /**
     * Holds the config rule rows that getConfigRulesFromNet loads; row clicks edit the change
     * field of these rows in place.
     */
    private LdRsdTestAdapter mAdapter;
    /**
     * Sub-list entries keyed by their numeric id written as a string. Row clicks use it to turn
     * the JSON values of SUB_ARRAY and ENUM_SUB content into choices, so values without an entry
     * here are never offered. It is replaced by a new map on each successful rule load.
     */
    HashMap<String, ConfigBasicBean.SubListBean> mIdsMap = new HashMap<>();
    /**
     * Keyed by stcId as a string. Each value joins the item lists of every sub entry that shares
     * that stcId, in the order the sub list gives them.
     */
    HashMap<String, ArrayList<ConfigBasicBean.SetListBean.ListBean>> mStcIdsMap = new HashMap<>();
    /**
     * Stays null until a rule download parses. The swt_config click only fetches while it is null,
     * so after one success the rules are not requested or appended again.
     */
    private ConfigBasicBean mConfigBasic;
    /**
     * Maps a rule row name to its position in the adapter data. If two rows share a name, the
     * later position wins.
     */
    private HashMap<String, Integer> mInvCfgNameIndexMap;

    /**
     * Gateway serial taken from the GWInfo reply. It stays 0 until that reply arrives, and every
     * later packet is built with it.
     */
    private long mSnGw10;
    private String mSnGwStr16;


    private long mSnRsd10;
    private String mSnRsdStr16;
    /**
     * Both retry fields are only written here; closing the dialog or the 60 s timeout sets
     * mRetryNum to mRetryNumMax.
     */
    private int mRetryNum = 0;
    private final int mRetryNumMax = 20;
    /**
     * Once true, getGwNetInfoFromDevice returns before building anything and its reply does not
     * chain on. It is set by the close icon, by the 60 s timeout in issuing mode and by onRelease.
     * Nothing resets it.
     */
    private boolean isStopRequest;

    /**
     * Built by showCommandStatusDialog. While it shows, replies to gateway info and memory read
     * change its text, and a memory read with errCode 0 dismisses it.
     */
    private AlertDialog mCommandStatusDialog;
    private ImageView mIvCommandDialogClose;
    private ImageView mIvDialogImageView;
    private TextView mTvDialogTextView;
    private TextView mTvDialogErrTextView;
    private LinearLayout mLlButton;
    /**
     * What-code of the delayed message that reveals the dialog's close icon 3000 ms after the
     * dialog is built.
     */
    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;

    /**
     * Type and serial of the first device in the GWInfo reply. mDevInfoMOSn stays 0 until then and
     * is the sn field of every device-level request.
     */
    private Integer mDevInfoMOTypetype;
    private long mDevInfoMOSn;

    /**
     * Bound to the main looper, so the close-icon message and all delayed retry Runnables posted
     * here run on the UI thread and may touch views directly.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TAG_HANDLE_COMMAND_DIALOG_CANCEL) {
                mIvCommandDialogClose.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this screen waits on device replies, which can take many
        // retry rounds.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_rsd_test);
        ButterKnife.bind(this);
        // Registers for REFRSH_LD_RSD_EXIT events; onRelease unregisters.
        EventBus.getDefault().register(this);
        setTitleName("add_cn_Home");
        showBack();
        initView();

        initTest();

        // Runs before the first device request, which is posted 200 ms later below.
        ClientTestCb.main();

        // Only under this debug flag: a countdown of 86400000 ms (24 hours) that ticks every 1000
        // ms and checks the Wi-Fi network on each tick.
        if (LogUtils.DEBUG_LD_NET_DIALOG_ES) {
            mTimer = new TimeCount(86400000, 1000);
            mTimer.start();
        }

        // First request of the startup chain. A successful reply sets the serials and, 500 ms
        // later, triggers the memory read.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getGwInfoFromDevice();
            }
        }, 200);

        // Starts the dialog in the non-issuing mode, so if no memory read clears it within 60 s it
        // switches to the failure image instead of stopping requests.
        showCommandStatusDialog(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isActivityVisiable tracks whether the screen is in the foreground; it is only written in
        // the code here.
        isActivityVisiable = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityVisiable = true;
    }

    /**
     * Delivered on the main thread. Only REFRSH_LD_RSD_EXIT closes the screen; other message types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageType) {
            case REFRSH_LD_RSD_EXIT:
                finish();
                break;
        }
    }

    @BindView(R.id.tv_cur_kw)
    TextView mTvCurKw;
    @BindView(R.id.tv_today_kwh)
    TextView mTvTodayKwh;
    @BindView(R.id.ll_dtu_sn)
    LinearLayout mLlDtuSn;
    @BindView(R.id.tv_dtu_sn)
    TextView mTvDtuSn;
    @BindView(R.id.sb_gw_set)
    SwitchButton mSbGwSet;
    @BindView(R.id.tv_communication_manage)
    TextView mTvCommunicationManage;
    @BindView(R.id.tv_network_config)
    TextView mTvNetworkConfig;
    @BindView(R.id.tv_rsd_manage)
    TextView mTvRsdManage;
    @BindView(R.id.tv_inv_manage)
    TextView mTvInvManage;
    @BindView(R.id.tv_ht1_plus_manage)
    TextView mTvHt1PlusManage;
    @BindView(R.id.swt_config)
    Switch mSwtConfig;
    @BindView(R.id.swt_config_debug)
    Switch mSwtConfigDebug;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_test)
    LinearLayout mLlTest;

    private void initView() {
        mTvCurKw.setText(LanguageUtils.getStringFromCache("home_current_power")+": 0kW");
        mTvTodayKwh.setText(LanguageUtils.getStringFromCache("home_Todays_generation")+": 0kWh");
        mLlDtuSn.setVisibility(View.INVISIBLE);

        // Checking the config switch shows the rule list and the description toggle. Unchecking
        // removes the list from layout but keeps the toggle's space with INVISIBLE, so the header
        // row keeps its width.
        mSwtConfig.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mSwtConfigDebug.setVisibility(View.VISIBLE);
            } else {
                mRecyclerView.setVisibility(View.GONE);
                mSwtConfigDebug.setVisibility(View.INVISIBLE);
            }
        });
        // Toggles the per-row description text; notifyDataSetChanged redraws every row, since each
        // row shows or hides its description.
        mSwtConfigDebug.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mAdapter.setIsShowDesc(isChecked);
            mAdapter.notifyDataSetChanged();
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LdRsdTestAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        // Tapping a row's content field opens a bottom picker built from that row's content. How
        // the content is read depends on the row type, and rows whose content is empty or null
        // open nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_content_child) {
                ConfigBasicBean.SetListBean.ListBean set = mAdapter.getData().get(position);
                if (StringUtilsDawn.isNotEmptyOrNull(set.content)) {
                    ArrayList<String> valss = new ArrayList<>();
                    ArrayList<String> desss = new ArrayList<>();
                    ArrayList<String> disss = new ArrayList<>();
                    // For SUB_ARRAY and ENUM_SUB the content is a JSON object whose values are sub
                    // ids. Each value whose string is a key in mIdsMap becomes an option. Example:
                    // content {"a":5} with sub 5 named "Mode" gives the option "5 Mode" with value
                    // "5"; a value with no entry in mIdsMap is dropped.
                    if (set.type == EItemDataType.SUB_ARRAY.getKey() || set.type == EItemDataType.ENUM_SUB.getKey()) {
                        JSONObject jb = JSONObject.parseObject(set.content);
                        Set<Map.Entry<String, Object>> entries = jb.entrySet();
                        for (Map.Entry<String, Object> en : entries) {
                            String ids = en.getValue().toString();
                            if (mIdsMap.containsKey(ids)) {
                                valss.add(ids);
                                desss.add(mIdsMap.get(ids).name);
                                disss.add(ids + " " + mIdsMap.get(ids).name);
                            }
                        }

                    } else if (set.type == EItemDataType.ENUM_ITEM.getKey()) {
                        // For ENUM_ITEM the content is comma-separated value:text pairs. Example:
                        // "1:On,2:Off" gives the options "1 On" and "2 Off" with values "1" and
                        // "2". A piece without exactly one colon, such as "3" or "3:a:b", is
                        // skipped.
                        String[] vals = set.content.split(",");
                        for (String s : vals) {
                            String[] DandV = s.split(":");
                            if (DandV.length == 2) {
                                valss.add(DandV[0]);
                                desss.add(DandV[1]);
                                disss.add(DandV[0] + " " + DandV[1]);
                            }
                        }
                    }
                    // The value, text and display lists are filled together, so the index the
                    // picker returns is also the index into valss.
                    String[] array = disss.toArray(new String[disss.size()]);
                    BottomDialog dialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), array);
                    // The chosen value is parsed as an int into the row's change field and the
                    // list is redrawn; picking "1 On" sets change to 1. A value that is not a
                    // number makes Integer.parseInt throw NumberFormatException.
                    dialog.setListener(i -> {
                        if (set.type == EItemDataType.SUB_ARRAY.getKey() || set.type == EItemDataType.ENUM_SUB.getKey()) {
                            set.change = Integer.parseInt(valss.get(i));
                            mAdapter.notifyDataSetChanged();
                        } else if (set.type == EItemDataType.ENUM_ITEM.getKey()) {
                            set.change = Integer.parseInt(valss.get(i));
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "dialog");
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        setEmptyView(mAdapter);
    }

    private boolean isActivityVisiable = true;

    /**
     * Attached only after the first memory read has set the switch from the device. Because
     * setChecked runs before this listener exists, that first setChecked does not write back to
     * the device.
     */
    private void initListener() {
        mSbGwSet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each user toggle shows the loading dialog and writes the new switch state into
                // the 0xf00 block. Only a write reply with errCode 0 dismisses the loading dialog.
                showLoadingDialog();
                sendGwMemWrite2Device(formatGwBlock());
                if (isChecked) {
                    mTvCommunicationManage.setVisibility(View.VISIBLE);
                    mTvNetworkConfig.setVisibility(View.VISIBLE);
                } else {
                    mTvCommunicationManage.setVisibility(View.INVISIBLE);
                    mTvNetworkConfig.setVisibility(View.INVISIBLE);
                }

            }
        });

    }

    @OnClick({R.id.default_title_back,
            R.id.bt_hb,
            R.id.tv_rsd_manage,
            R.id.swt_config,
            R.id.tv_communication_manage,
            R.id.tv_network_config,
            R.id.tv_inv_manage,
            R.id.tv_ht1_plus_manage,
            R.id.bt_real_data,
            R.id.bt_info_data,
            R.id.bt_state,
            R.id.bt_cmd,
            R.id.bt_read,
            R.id.bt_write,
            R.id.bt_file_data})
    public void onClick(View view) {
        // Button routing. The device request buttons reuse the serials that the startup chain
        // stored, so pressed early they send serial 0.
        switch (view.getId()) {
            case R.id.default_title_back:
                doExit();
                break;
            case R.id.bt_hb:
                getGwInfoFromDevice();
                break;
            case R.id.tv_rsd_manage:
                JumpActivity(LdRsdStringListActivity.class);
                break;
            case R.id.swt_config:
                // The click only starts a download when no rules are loaded; the checked-change
                // listener set in initView handles visibility on its own.
                if (mConfigBasic == null) {
                    getConfigRulesFromNet();
                }
                break;
            case R.id.bt_real_data:
                getRsdRealDataFromDevice();
                break;
            case R.id.bt_info_data:
                getRsdInfoFromDevice(0);
                break;
            case R.id.bt_state:
                getRsdStateFromDevice();
                break;
            case R.id.bt_cmd:
                sendSearchCmd2Device();
                break;
            case R.id.bt_read:
                getGwMemReadFromDevice();
                break;
            case R.id.bt_write:
                showLoadingDialog();
                break;
            case R.id.bt_file_data:
                getGwNetInfoFromDevice();
                break;
            case R.id.tv_communication_manage://通讯管理
                JumpActivity(LdRsdCommunicationManageActivity.class);
                break;
            case R.id.tv_network_config://网络配置
                Intent intent = new Intent(mContext, NetworkConfigDetailGwActivity.class);
                intent.putExtra("is_rsd", true);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the same confirmation as the title back arrow; returning true stops
        // the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Confirming finishes the screen, and the finish override then calls onRelease; cancelling
     * only closes the prompt.
     */
    private void doExit() {
        showTipDialog("operation_prompt", "add_cn_shifoutuichuanzhuangtiaoshizhushou", false, true, new CustomDialog.OnClickListener() {
            @Override
            public void onClick(CustomDialog customDialog, View view) {
                customDialog.dismiss();
                finish();
            }
        }, new CustomDialog.OnClickListener() {
            @Override
            public void onClick(CustomDialog customDialog, View view) {
                customDialog.dismiss();
            }
        });
    }

    /**
     * Asks for the real-time data of the device whose serial came from the gateway info reply. The
     * reply is only parsed and logged, and a fault is not retried.
     */
    private void getRsdRealDataFromDevice() {

        SMLPERTData.DTLResDTO.Builder request = SMLPERTData.DTLResDTO.newBuilder();
        request.setOft(28800).setTime(DeviceUtils.getCurrentTime())
                .setSn(mDevInfoMOSn);
        SMLPERTData.DTLResDTO dtl = request.build();
        LogUtils.d(TAG, "【发送】： TAG_RSD_Real_Res");
        DeviceUtils.linePbObj(dtl);

        // The same command code goes to dataPacket and to sendMessage. If one is changed, the
        // other has to change with it.
        byte[] bytes = DeviceUtils.dataPacket((short) -3837, dtl.toByteArray(), true, mSnGw10, 1);
        // The packet is built first, but nothing is sent once the screen is closing.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -3837, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                // Replies can arrive after the screen has closed; this guard stops work on views
                // that are gone.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    LogUtils.d(TAG, "【回调】： TAG_RSD_Real_Res");
                    SMLPERTData.DTLReqDTO dtl = SMLPERTData.DTLReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(dtl);
                    JLog.json(MyJsonFormat.printToString(dtl));

                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFault(String e) {
                if (!isFinishing()) {
                    if (!isDestroyed()) {

                    }
                }
            }
        }, true, 3);
    }

    /**
     * Start of the startup chain and also what the bt_hb button sends. No serial is passed to
     * dataPacket because the gateway serial is what this reply provides.
     */
    private void getGwInfoFromDevice() {
        GWInfo.GWInfoResDTO.Builder builder = GWInfo.GWInfoResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOft(28800);
        GWInfo.GWInfoResDTO build = builder.build();
        DeviceUtils.printStart("【发送】：" + " GWInfoRes ");
        DeviceUtils.linePbObj(build);
        JLog.json(MyJsonFormat.printToString(build));
        byte[] bytes = DeviceUtils.dataPacket((short) -9471, build.toByteArray(), true, null);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9471, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // While the status dialog is up, a reply moves its text on to the uploading stage
                // before parsing.
                if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                    mTvDialogTextView.setText("add_cn_DTU_uploading_data");
                }
                try {
                    // The loading dialog is dismissed as soon as any reply arrives, even one that
                    // then fails to parse.
                    dismissLoadingDialog();
                    DeviceUtils.printStart("【回调】：" + " GWInfoReq ");
                    GWInfo.GWInfoReqDTO gwInfoReqDTO = GWInfo.GWInfoReqDTO.parseFrom(bytes);
                    LogUtils.e("解析成功 GWInfoReq");
                    DeviceUtils.linePbObj(gwInfoReqDTO);
                    JLog.json(MyJsonFormat.printToString(gwInfoReqDTO));
                    if (gwInfoReqDTO != null) {
                        // The serial is kept in decimal for packets and in uppercase hex for
                        // display. Example: 6699 becomes "1A2B".
                        mSnGw10 = gwInfoReqDTO.getSn();
                        mSnGwStr16 = Long.toHexString(mSnGw10).toUpperCase();
                        mTvDtuSn.setText(mSnGwStr16);

                        // The gateway serial and the whole reply are copied into static fields of
                        // GenerateDataCb, which live on after this activity closes.
                        GenerateDataCb.mGwSn10 = mSnGw10;
                        GenerateDataCb.mGwSnStr16 = mSnGwStr16;
                        GenerateDataCb.mGwInfoReqDTO = gwInfoReqDTO;

                        List<GWInfo.DevInfoMO> mdevinfoList = gwInfoReqDTO.getMdevinfoList();
                        // Only the first device in the list is used. An empty list leaves the
                        // device type and serial as they were, which is 0 and null on the first
                        // run.
                        if (mdevinfoList != null && mdevinfoList.size() > 0) {
                            GWInfo.DevInfoMO devInfoMO = mdevinfoList.get(0);
                            mDevInfoMOTypetype = devInfoMO.getType();
                            mDevInfoMOSn = devInfoMO.getSn();
                        }
                        // 500 ms after a good reply the memory read runs, and its result decides
                        // what happens to the screen.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getGwMemReadFromDevice();
                            }
                        }, 500);
                    } else {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getGwInfoFromDevice();
                            }
                        }, 2000);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getGwInfoFromDevice();
                        }
                    }, 2000);
                }
            }

            @Override
            public void onFault(String e) {
                // A transport fault also retries after 2000 ms, but only while the screen is
                // alive.
                if (!isFinishing()) {
                    if (!isDestroyed()) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getGwInfoFromDevice();
                            }
                        }, 2000);
                    }
                }
            }
        }, true, 3);
    }

    /**
     * Last parsed network info reply, replaced on each success.
     */
    private GWNetInfo.GWNetInfoReq mNetworkInfoReq;


    /**
     * Sent from bt_file_data. A parsed reply leads straight to a memory read, so this button can
     * also end up navigating.
     */
    private void getGwNetInfoFromDevice() {
        if (isStopRequest) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        LogUtils.e("网关 网络状态 信息 发送");
        GWNetInfo.GWNetInfoRes.Builder builder = GWNetInfo.GWNetInfoRes.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOffset(28800);
        GWNetInfo.GWNetInfoRes build = builder.build();
        DeviceUtils.printStart("【发送】：" + " GWNetInfoRes ");
        DeviceUtils.linePbObj(build);
        JLog.json(MyJsonFormat.printToString(build));

        byte[] bytes = DeviceUtils.dataPacket((short) -9466, build.toByteArray(), true, mSnGw10);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9466, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (!isFinishing() && !isDestroyed()) {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }

                    try {
                        dismissLoadingDialog();
                        DeviceUtils.printStart("【回调】：" + " NetworkInfoReq ");
                        mNetworkInfoReq = GWNetInfo.GWNetInfoReq.parseFrom(bytes);
                        LogUtils.e("网关 网络状态 信息 获取成功");
                        DeviceUtils.linePbObj(mNetworkInfoReq);
                        JLog.json(MyJsonFormat.printToString(mNetworkInfoReq));

                        // Under a debug flag, a non-zero netSetState is shown in the title, in a
                        // toast and in the log.
                        if (LogUtils.DEBUG_LD_NET_CFG_LOG && mNetworkInfoReq.getNetSetState() != 0) {
                            setTitleName("netSetState=" + mNetworkInfoReq.getNetSetState() + " 2023092701");
                            ToastUtils.showMessageLong(mContext, "netSetState ==== " + mNetworkInfoReq.getNetSetState());
                            LogUtils.e(TAG, "netSetState ==== " + mNetworkInfoReq.getNetSetState());
                        }

                        // The stop flag is checked again after parsing because the user can cancel
                        // while the reply is on its way.
                        if (isStopRequest) {
                            LogUtils.d("用户已取消请求");
                            return;
                        }


                        getGwMemReadFromDevice();
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        // A reply that does not parse is retried after 1000 ms; a transport fault
                        // waits 2000 ms instead.
                        mHandler.postDelayed(() -> {
                            getGwNetInfoFromDevice();
                        }, 1000);
                        return;
                    }
                }
            }

            @Override
            public void onFault(String e) {
                if (!isFinishing()) {
                    if (!isDestroyed()) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getGwNetInfoFromDevice();
                            }
                        }, 2000);
                    }
                }
            }
        }, true, 3);

    }


    /**
     * cp is the zero-based page number; the button and the state reply both start at 0.
     */
    private void getRsdInfoFromDevice(int cp) {
        SMLPEInfo.InfoResDTO.Builder request = SMLPEInfo.InfoResDTO.newBuilder();
        request.setOft(28800).setTime(DeviceUtils.getCurrentTime())
                .setCp(cp)
                .setSn(mDevInfoMOSn);
        SMLPEInfo.InfoResDTO inforesDTO = request.build();
        LogUtils.d(TAG, "【发送】： TAG_RSD_Info_Res");
        DeviceUtils.linePbObj(inforesDTO);

        byte[] bytes = DeviceUtils.dataPacket((short) -3838, inforesDTO.toByteArray(), true, mSnGw10, 1);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -3838, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    LogUtils.d(TAG, "【回调】： TAG_RSD_Info_Res");
                    SMLPEInfo.InfoReqDTO infoReqDTO = SMLPEInfo.InfoReqDTO.parseFrom(bytes);

                    DeviceUtils.linePbObj(infoReqDTO);
                    JLog.json(MyJsonFormat.printToString(infoReqDTO));

                    // Pages are fetched one after another: each reply asks for the next page while
                    // the next page is below the total. Starting at 0 with ap = 2, pages 0 and 1
                    // are requested. A failed parse ends the chain.
                    if (infoReqDTO.getCp() + 1 < infoReqDTO.getAp()) {
                        getRsdInfoFromDevice(infoReqDTO.getCp() + 1);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFault(String e) {
                if (!isFinishing()) {
                    if (!isDestroyed()) {

                    }
                }
            }
        }, true, 3);
    }

    /**
     * Builds a 2-byte write for address 0xf00: the first byte is 0x01 when the switch is on and
     * 0x02 when it is off, and the second byte is 0. For example, on gives {0x01, 0x00}. The
     * length 2 matches the array, and the CRC16 covers both bytes.
     */
    private GWMemRW.MemBlockDataMO.Builder formatGwBlock() {

        byte[] bbb = new byte[2];
        // The memory read treats only a first byte of 1 as on, so 0x02 reads back as off.
        bbb[0] = (byte) (mSbGwSet.isChecked() ? 0x01 : 0x02);
        GWMemRW.MemBlockDataMO.Builder memVoMo = GWMemRW.MemBlockDataMO.newBuilder();
        memVoMo.setSAddr(0xf00).setLen(2)
                .setData(ByteString.copyFrom(bbb))
                .setCrc(CRC16Util.crc16_int(bbb));
        return memVoMo;
    }


    /**
     * Sends one write page (ap 1, cp 0) with the current time as the transaction id. A reply with
     * errCode 0 dismisses the loading dialog; any other errCode leaves it showing and is not
     * retried.
     */
    private void sendGwMemWrite2Device(GWMemRW.MemBlockDataMO.Builder blockDesc) {
        GWMemRW.MemWriteResDTO.Builder request = GWMemRW.MemWriteResDTO.newBuilder();
        request.setTime(DeviceUtils.getCurrentTime())
                .setAp(1)
                .setCp(0)
                .setTid(DeviceUtils.getCurrentTime())
                .addBlocks(blockDesc);
        GWMemRW.MemWriteResDTO memResDTO = request.build();
        LogUtils.d(TAG, "【发送】： TAG_GW_MEM_WRITE_Res");
        DeviceUtils.linePbObj(memResDTO);

        byte[] bytes = DeviceUtils.dataPacket((short) -9220, memResDTO.toByteArray(), true, mSnGw10);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9220, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    LogUtils.d(TAG, "【回调】： TAG_GW_MEM_WRITE_Res");
                    GWMemRW.MemWriteReqDTO memWriteReqDTO = GWMemRW.MemWriteReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(memWriteReqDTO);
                    JLog.json(MyJsonFormat.printToString(memWriteReqDTO));

                    if (memWriteReqDTO.getErrCode() == 0) {
                        dismissLoadingDialog();
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();

                    // A reply that does not parse resends the same block at once with no delay,
                    // unlike the 2000 ms wait after a fault.
                    sendGwMemWrite2Device(blockDesc);
                }
            }

            @Override
            public void onFault(String e) {
                if (!isFinishing()) {
                    if (!isDestroyed()) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendGwMemWrite2Device(blockDesc);
                            }
                        }, 2000);
                    }
                }
            }
        }, true, 3);
    }

    /**
     * Reads three 2-byte blocks in one request, at 0x1d, 0x1079 and 0xf00. The reply handler reads
     * the first data byte of each block and decides from them whether to stay, close or navigate.
     */
    private void getGwMemReadFromDevice() {
        GWMemRW.MemReadResDTO.Builder builder = GWMemRW.MemReadResDTO.newBuilder();
        GWMemRW.MemBlockDescMO.Builder blocksDesc = GWMemRW.MemBlockDescMO.newBuilder();
        blocksDesc.setSAddr(0x1d).setLen(2).setOpCode(0x04);
        GWMemRW.MemBlockDescMO.Builder blocksDesc1 = GWMemRW.MemBlockDescMO.newBuilder();
        blocksDesc1.setSAddr(0x1079).setLen(2).setOpCode(0x1079);
        GWMemRW.MemBlockDescMO.Builder blocksDesc2 = GWMemRW.MemBlockDescMO.newBuilder();
        blocksDesc2.setSAddr(0xf00).setLen(2).setOpCode(0xf00);
        builder.setTime(DeviceUtils.getCurrentTime())
                .setTid(DeviceUtils.getCurrentTime())
                .addBlocksDesc(blocksDesc)
                .addBlocksDesc(blocksDesc1)
                .addBlocksDesc(blocksDesc2);
        GWMemRW.MemReadResDTO gwMemRWResDTO = builder.build();
        LogUtils.d(TAG, "【发送】： TAG_RSD_Read_Res");
        DeviceUtils.linePbObj(gwMemRWResDTO);

        byte[] bytes = DeviceUtils.dataPacket((short) -9221, gwMemRWResDTO.toByteArray(), true, mSnGw10);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9221, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // While the status dialog is up, each reply moves its text on to the uploading
                // stage.
                if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                    mTvDialogTextView.setText("add_cn_DTU_uploading_data");
                }
                try {

                    LogUtils.d(TAG, "【回调】： TAG_RSD_Read_Res");
                    GWMemRW.MemReadReqDTO gwMemRWReqDTO = GWMemRW.MemReadReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(gwMemRWReqDTO);
                    JLog.json(MyJsonFormat.printToString(gwMemRWReqDTO));

                    // A non-zero errCode keeps the dialog open and asks again after 2000 ms.
                    if (gwMemRWReqDTO.getErrCode() == 0) {
                        // A good reply closes the status dialog and the loading dialog before the
                        // block values are looked at.
                        cancleCommandStatusDialog();
                        List<GWMemRW.MemBlockDataMO> blocks = gwMemRWReqDTO.getBlocksList();
                        // Both values start at 0, so a missing 0x1d block ends up in the workMode
                        // 0 branch and the screen stays without navigating.
                        byte searchState = 0;
                        byte workMode = 0;
                        for (GWMemRW.MemBlockDataMO _block_action : blocks) {
                            if (_block_action.getSAddr() == 0x1d) {
                                workMode = _block_action.getData().toByteArray()[0];
                            } else if (_block_action.getSAddr() == 0x1079) {
                                searchState = _block_action.getData().toByteArray()[0];
                            } else if (_block_action.getSAddr() == 0xf00) {
                                byte b = _block_action.getData().toByteArray()[0];
                                // Only the first good reply sets the switch and attaches its
                                // listener. Later reads, from bt_read or after a network info
                                // reply, leave a user's toggle alone.
                                if (mGetGwFirst) {
                                    mGetGwFirst = false;
                                    mSbGwSet.setChecked(b == 1);
                                    initListener();
                                    if (mSbGwSet.isChecked()) {
                                        mTvCommunicationManage.setVisibility(View.VISIBLE);
                                        mTvNetworkConfig.setVisibility(View.VISIBLE);
                                    } else {
                                        mTvCommunicationManage.setVisibility(View.INVISIBLE);
                                        mTvNetworkConfig.setVisibility(View.INVISIBLE);
                                    }
                                }

                            }
                        }
                        // workMode 1 or 2 goes on to check the search state, 0 stays on this
                        // screen, and any other value closes it. For example, workMode 3 calls
                        // finish.
                        if (workMode == 1) {


                        } else if (workMode == 2) {

                        } else if (workMode == 0) {

                            return;
                        } else {
                            finish();
                            return;
                        }

                        // searchState 0x5A stays here. 3 or 4 store the state in
                        // ClientConstants.dtl_build_status and open the scan result list. Any
                        // other value, 0 included, opens the QR type choice with is_build set.
                        // With both debug flags false, the debug branches are skipped.
                        if (searchState == 0x5A) {

                            return;

                        } else if (searchState == 3) {
                            if (debug_scan) {
                                Intent intent = new Intent(mContext, RsdQrTypeChooseActivity.class);
                                intent.putExtra("is_build", true);
                                startActivity(intent);
                                return;
                            }
                            if (debug_home) {
                                return;
                            }
                            // dtl_build_status is a static field that the opened screen can read.
                            ClientConstants.dtl_build_status = 3;
                            JumpActivity(ImgScanResultListActivity.class);
                        } else if (searchState == 4) {
                            if (debug_scan) {
                                Intent intent = new Intent(mContext, RsdQrTypeChooseActivity.class);
                                intent.putExtra("is_build", true);
                                startActivity(intent);
                                return;
                            }
                            if (debug_home) {
                                return;
                            }
                            ClientConstants.dtl_build_status = 4;
                            JumpActivity(ImgScanResultListActivity.class);
                        } else {
                            Intent intent = new Intent(mContext, RsdQrTypeChooseActivity.class);
                            intent.putExtra("is_build", true);
                            startActivity(intent);
                        }
                    } else {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getGwMemReadFromDevice();
                            }
                        }, 2000);

                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getGwMemReadFromDevice();
                        }
                    }, 2000);
                }
            }

            @Override
            public void onFault(String e) {
                if (!isFinishing()) {
                    if (!isDestroyed()) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getGwMemReadFromDevice();
                            }
                        }, 2000);
                    }
                }
            }
        }, true, 3);
    }


    /**
     * 已过期
     */
    @Deprecated
    private void sendGwCfgWrite2Device() {
        // Uses the serials from the heartbeat reply, so it does nothing until sendHbRsd has stored
        // one; it is reached from the state reply with state 1.
        if (mHbReq == null) {
            LogUtils.e(TAG, "sendGwCfgWrite2Device mHbReq == null");
            return;
        }
        DevConfigSMLPE.PDbusConfigMO.Builder dBusConfigMO = DevConfigSMLPE.PDbusConfigMO.newBuilder();
        DevConfigSMLPE.InvConfigMO.Builder invConfigMO = DevConfigSMLPE.InvConfigMO.newBuilder();
        // A single inverter config with fixed descriptor strings and a baud rate of 9600 is the
        // only entry added to the config parameters.
        invConfigMO
                .setDs(DeviceUtils.toByteString("zhuneng"))
                .setModel(DeviceUtils.toByteString("zhunengtenkwtwomppt"))
                .setInvBd(9600);

        DevConfigSMLPE.LoggerConfigMO.Builder loggerConfigMO = DevConfigSMLPE.LoggerConfigMO.newBuilder();
        DevConfigSMLPE.ConfigParaMO.Builder configParaMO = DevConfigSMLPE.ConfigParaMO.newBuilder();
        configParaMO
                .addInvCfg(invConfigMO);
        DevConfigSMLPE.WriteHRegResDTO.Builder request = DevConfigSMLPE.WriteHRegResDTO.newBuilder();
        // action 2, the heartbeat's gateway and logger serials, and one page.
        request.setOffset(28800).setTime(DeviceUtils.getCurrentTime())
                .setAction(2)
                .setGwSn(mHbReq.getGwSn())
                .setLogSn(mHbReq.getLogSn())
                .addCfgPara(configParaMO)
                .setAp(1);
        DevConfigSMLPE.WriteHRegResDTO dtl = request.build();
        LogUtils.d(TAG, "【发送】： TAG_RSD_Write_Res");
        DeviceUtils.linePbObj(dtl);
        // Each set field is logged as name;value. getAllFields returns only fields that are set,
        // so fields left at their default are not listed.
        Map<String, String> map = new HashMap<>();
        Map<Descriptors.FieldDescriptor, Object> allFields = dtl.getAllFields();
        for (Map.Entry<Descriptors.FieldDescriptor, Object> e : allFields.entrySet()) {
            LogUtils.w(e.getKey().getName() + ";" + e.getValue());
            map.put(e.getKey().getName(), e.getValue().toString());
        }

        byte[] bytes = DeviceUtils.dataPacket((short) 0x3103, dtl.toByteArray(), true, mSnGw10, 1);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) 0x3103, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    LogUtils.d(TAG, "【回调】： TAG_RSD_Write_Res");
                    DevConfigSMLPE.WriteHRegReqDTO writeHRegReqDTO = DevConfigSMLPE.WriteHRegReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(writeHRegReqDTO);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFault(String e) {
                if (!isFinishing()) {
                    if (!isDestroyed()) {

                    }
                }
            }
        }, true, 3);
    }

    /**
     * 已过期
     */
    @Deprecated
    private void sendSearchCmd2Device() {

        // Needs the heartbeat reply for its serials; it is sent from bt_cmd and from the state
        // reply with state 12.
        if (mHbReq == null) {
            LogUtils.e(TAG, "sendSearchCmd2Device mHbReq == null");
            return;
        }
        CmdSMLPE.CmdSmlpeResDTO.Builder request = CmdSMLPE.CmdSmlpeResDTO.newBuilder();
        request.setOffset(28800).setTime(DeviceUtils.getCurrentTime())
                .setAction(1)
                .setGwSn(mHbReq.getGwSn())
                .setLogSn(mHbReq.getLogSn())
                .setDevKind(6)
                .setAp(1)
                .setData(DeviceUtils.toByteString("19,2" + "\r"));
        CmdSMLPE.CmdSmlpeResDTO dtl = request.build();
        LogUtils.d(TAG, "【发送】： TAG_RSD_Cmd_Res");
        DeviceUtils.linePbObj(dtl);

        byte[] bytes = DeviceUtils.dataPacket((short) 0x3108, dtl.toByteArray(), true, mSnGw10, 1);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) 0x3108, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    LogUtils.d(TAG, "【回调】： TAG_RSD_Cmd_Res");
                    CmdSMLPE.CmdSmlpeReqDTO cmdSmlpeReqDTO = CmdSMLPE.CmdSmlpeReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(cmdSmlpeReqDTO);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFault(String e) {
                if (!isFinishing()) {
                    if (!isDestroyed()) {

                    }
                }
            }
        }, true, 3);
    }

    @Deprecated
    private void getGwCfgReadFromDevice() {

        // Unlike the config write, this read takes its serials from the gateway info reply rather
        // than from the heartbeat.
        DevConfigSMLPE.ReadHRegResDTO.Builder request = DevConfigSMLPE.ReadHRegResDTO.newBuilder();
        request.setOffset(28800).setTime(DeviceUtils.getCurrentTime())
                .setAction(2)
                .setGwSn(mSnGw10)
                .setLogSn(mDevInfoMOSn);
        DevConfigSMLPE.ReadHRegResDTO dtl = request.build();
        LogUtils.d(TAG, "【发送】： TAG_RSD_Read_Res");
        DeviceUtils.linePbObj(dtl);

        byte[] bytes = DeviceUtils.dataPacket((short) 0x3102, dtl.toByteArray(), true, mSnGw10, 1);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) 0x3102, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    LogUtils.d(TAG, "【回调】： TAG_RSD_Read_Res");
                    DevConfigSMLPE.ReadHRegReqDTO readHRegReqDTO = DevConfigSMLPE.ReadHRegReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(readHRegReqDTO);

                    Map<String, String> map = new HashMap<>();
                    Map<Descriptors.FieldDescriptor, Object> allFields = readHRegReqDTO.getAllFields();
                    // The rows shown come from the first set list of the loaded rules; the reply's
                    // fields are only logged against the name index.
                    List<ConfigBasicBean.SetListBean.ListBean> datas = mConfigBasic.setList.get(0).list;
                    for (Map.Entry<Descriptors.FieldDescriptor, Object> e : allFields.entrySet()) {
                        LogUtils.w(e.getKey().getName() + ";" + e.getValue());
                        if (mInvCfgNameIndexMap.containsKey(e.getKey())) {
                            Integer index = mInvCfgNameIndexMap.get(e.getKey().getName());
                        }
                    }


                    // clear followed by addData replaces the rows instead of appending to them.
                    mAdapter.clear();
                    mAdapter.addData(datas);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFault(String e) {
                if (!isFinishing()) {
                    if (!isDestroyed()) {

                    }
                }
            }
        }, true, 3);
    }

    @Deprecated
    private void getRsdStateFromDevice() {
        // Sent from bt_state. The reply's state chooses the next request: 10 asks for info page 0,
        // 1 sends the config write and 12 sends the search command. Any other state is only
        // logged.
        SMLPEState.DTLStateResDTO.Builder request = SMLPEState.DTLStateResDTO.newBuilder();
        request.setOft(28800).setTime(DeviceUtils.getCurrentTime())
                .setCp(0)
                .setSn(mDevInfoMOSn);
        SMLPEState.DTLStateResDTO dtl = request.build();
        LogUtils.d(TAG, "【发送】： TAG_RSD_State_Res");
        DeviceUtils.linePbObj(dtl);

        byte[] bytes = DeviceUtils.dataPacket((short) -3836, dtl.toByteArray(), true, mSnGw10, 1);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -3836, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    LogUtils.d(TAG, "【回调】： TAG_RSD_State_Res");
                    SMLPEState.DTLStateReqDTO dTLStateReqDTO = SMLPEState.DTLStateReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(dTLStateReqDTO);
                    JLog.json(MyJsonFormat.printToString(dTLStateReqDTO));
                    int searchState = dTLStateReqDTO.getState();
                    LogUtils.w(TAG, "searchState ==== " + searchState);
                    switch (searchState) {
                        case 10:
                            getRsdInfoFromDevice(0);
                            break;
                        case 1:
                            sendGwCfgWrite2Device();
                            break;
                        case 12:
                            sendSearchCmd2Device();
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFault(String e) {
                if (!isFinishing()) {
                    if (!isDestroyed()) {

                    }
                }
            }
        }, true, 3);
    }

    /**
     * Set only by sendHbRsd. While it is null, the config write and the search command return
     * early.
     */
    private HeartbeatSMLPE.HbSmlpeReqDTO mHbReq;

    /**
     * 已过期
     */
    @Deprecated
    private void sendHbRsd() {
        // The reply replaces mHbReq. If it does not parse, the previous value stays, and a fault
        // is not retried.
        HeartbeatSMLPE.HbSmlpeResDTO.Builder builder = HeartbeatSMLPE.HbSmlpeResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOffset(28800);
        HeartbeatSMLPE.HbSmlpeResDTO hbSmlpeResDTO = builder.build();
        LogUtils.d(TAG, "【发送】： RSD_HBRes 手动");
        DeviceUtils.linePbObj(hbSmlpeResDTO);

        byte[] bytes = DeviceUtils.dataPacket((short) 0x3101, hbSmlpeResDTO.toByteArray(), true, mSnGw10);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) 0x3101, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    LogUtils.d(TAG, "【回调】： RSD_HBReq 手动");
                    mHbReq = HeartbeatSMLPE.HbSmlpeReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(mHbReq);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFault(String e) {
                if (!isFinishing()) {
                    if (!isDestroyed()) {

                    }
                }
            }
        }, true, 3);
    }


    /**
     * Cleared by the first good memory read, so only that read sets the gateway switch and
     * attaches its listener.
     */
    private boolean mGetGwFirst = true;

    /**
     * 已过期
     */
    @Deprecated
    private void getConfigRulesFromNet() {
        // Returns with a toast when no network is available, so nothing is posted.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/dict/api/0/cfg/rule/select_rule_by_device_sn", HttpHelper.getInstance().getConfigDefaultDTO(), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String body, int code) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(body);
                // Called with false on both the success path and the error path.
                NetWorkUtil.netSwitch2Gprs(false);
                //解析
                BaseDataResponse baseDataResponse = JSON.parseObject(body, BaseDataResponse.class);
                // On failure the server's message is shown, or the generic network text if the
                // message is empty.
                if (baseDataResponse.isSuccess()) {
                    mConfigBasic = JSON.parseObject(baseDataResponse.data, ConfigBasicBean.class);
                    if (mConfigBasic != null) {
                        // Rows come from the first set list only. A parse that gives null leaves
                        // mConfigBasic null, so the next switch click fetches again.
                        mAdapter.addData(mConfigBasic.setList.get(0).list);
                        mIdsMap = new HashMap<>();
                        mStcIdsMap = new HashMap<>();
                        // Example: subs {id 1, stcId 7} and {id 2, stcId 7} put "1" and "2" into
                        // mIdsMap and one entry "7" into mStcIdsMap that holds both item lists
                        // joined.
                        for (ConfigBasicBean.SubListBean sub : mConfigBasic.subList) {
                            mIdsMap.put("" + sub.id, sub);
                            ArrayList<ConfigBasicBean.SetListBean.ListBean> list = new ArrayList<>();
                            if (mStcIdsMap.containsKey("" + sub.stcId)) {
                                list = mStcIdsMap.get("" + sub.stcId);
                            }
                            list.addAll(sub.list);
                            mStcIdsMap.put("" + sub.stcId, list);
                        }

                        mAdapter.setIdsMap(mIdsMap);
                        mAdapter.setStcIdsMap(mStcIdsMap);


                        // Built after the rows are added, so each stored index matches the row
                        // position that the config read uses.
                        mInvCfgNameIndexMap = new HashMap<>();
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            ConfigBasicBean.SetListBean.ListBean setListBean = mAdapter.getData().get(i);
                            mInvCfgNameIndexMap.put(setListBean.name, i);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(baseDataResponse.message)) {
                        showToast(baseDataResponse.message);
                    } else {
                        showToast("hud_network_out");
                    }
                }

            }

            @Override
            public void onError(Call call, Exception e, int errorCode) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                NetWorkUtil.netSwitch2Gprs(false);
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }


    /**
     * 取消成功弹框
     */
    private void cancleCommandStatusDialog() {

        // The status dialog is closed only if it is showing and the screen is alive; the loading
        // dialog is dismissed in every case.
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }
        dismissLoadingDialog();
    }


    public void showCommandStatusDialog(boolean isIssuing) {
        // A dialog that is missing or hidden is rebuilt from a fresh layout, and all view fields
        // are pointed at it; one that is already showing is only shown again.
        if (mCommandStatusDialog == null || !mCommandStatusDialog.isShowing()) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.command_dialog, null);
            mCommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, inflate);
            if (mCommandStatusDialog != null) {
                // Back and outside touches cannot dismiss it; only the close icon, the ok button
                // or a good memory read end it.
                mCommandStatusDialog.setCancelable(false);
                mCommandStatusDialog.setCanceledOnTouchOutside(false);
            }
            TextView tv_title = inflate.findViewById(R.id.tv_dialog_title);
            mIvDialogImageView = inflate.findViewById(R.id.iv_dialog);
            mIvCommandDialogClose = inflate.findViewById(R.id.iv_close);
            mTvDialogTextView = inflate.findViewById(R.id.tv_dialog);
            mTvDialogErrTextView = inflate.findViewById(R.id.tv_dialog_err);

            mLlButton = inflate.findViewById(R.id.ll_button);
            mTvOkTextView = inflate.findViewById(R.id.ok);
            mTvCanleteTextView = inflate.findViewById(R.id.canle);
            mTvCanleteTextView.setText("mine_alert_cancel");

            AnimationUtils.setRotateAnimation(mContext, mIvDialogImageView);
            mLlButton.setVisibility(View.VISIBLE);
            mTvOkTextView.setVisibility(View.GONE);

            if (isIssuing) {
                mTvDialogTextView.setText("add_cn_Issue_control_command");
            } else {
                mTvDialogTextView.setText("add_cn_Communication_established");
            }
            mTvCanleteTextView.setText("mine_alert_cancel");
            mTvDialogErrTextView.setText("");
            // The button row and the close icon start hidden; the delayed TAG message makes the
            // close icon visible after 3000 ms.
            mLlButton.setVisibility(View.GONE);
            mIvCommandDialogClose.setVisibility(View.GONE);
            mHandler.sendEmptyMessageDelayed(TAG_HANDLE_COMMAND_DIALOG_CANCEL, 3000);
            //取消
            mIvCommandDialogClose.setOnClickListener(v -> {
                mRetryNum = mRetryNumMax;
                mHandler.removeMessages(0);
                mIvDialogImageView.clearAnimation();
                mCommandStatusDialog.dismiss();
                isStopRequest = true;
                finish();
            });
            //确定
            mTvOkTextView.setOnClickListener(v -> {
                mRetryNum = mRetryNumMax;
                mHandler.removeMessages(0);
                mIvDialogImageView.clearAnimation();
                mCommandStatusDialog.dismiss();
            });
            // After 60 s, if the dialog and its spinner are still showing, issuing mode just stops
            // requests. Otherwise it stores the exit flag, swaps in the failure image and changes
            // the texts. Example: at startup with no good memory read within 60 s, the failure
            // view appears.
            mHandler.postDelayed(() -> {
                mRetryNum = mRetryNumMax;
                if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                    if (mIvDialogImageView == null) {
                        return;
                    }
                    if (!mIvDialogImageView.isShown() || isDestroyed()) {
                        return;
                    }
                    mIvDialogImageView.clearAnimation();
                    if (isIssuing) {
                        isStopRequest = true;
                    } else {
                        UserAPI.putLdIsExit(mContext, true);
                        mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                        mTvCanleteTextView.setText("mine_alert_sure");
                        mTvDialogTextView.setText("add_cn_app_dtu_cl");
                    }
                }
            }, 60 * 1000);
        } else {
            mCommandStatusDialog.show();
        }
    }

    @Override
    public void finish() {
        // onRelease runs here and again from onDestroy, so everything in it runs on both paths.
        super.finish();
        onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    private void onRelease() {
        // Undoes the registration made in onCreate, cancels the optional timer, stores the exit
        // flag and sets the stop flag for network info requests.
        EventBus.getDefault().unregister(this);
        if (mTimer != null) {
            mTimer.cancel();
        }
        UserAPI.putLdIsExit(mContext, true);
        isStopRequest = true;
        if (mHandler != null) {
            // Removes pending dialog messages and drops the handler reference, so mHandler is null
            // from here on.
            mHandler.removeMessages(0);
            mHandler.removeMessages(TAG_HANDLE_COMMAND_DIALOG_CANCEL);
            mHandler = null;
        }
        ToastUtils.clearDialog();
    }

    //分隔线=================测试=================
    private final int mSAddr = 0;
    /**
     * Both flags are false, so the memory read's debug branches are skipped.
     */
    private boolean debug_scan = false;
    private boolean debug_home = false;


    private void initTest() {
    }


    @BindView(R.id.bt_hb)
    Button mBtHb;
    @BindView(R.id.bt_cmd)
    Button mBtCmd;
    @BindView(R.id.bt_read)
    Button mBtRead;
    @BindView(R.id.bt_write)
    Button mBtWrite;
    @BindView(R.id.bt_file_data)
    Button mBtFileData;
    @BindView(R.id.bt_real_data)
    Button mBtRealData;
    @BindView(R.id.bt_info_data)
    Button mBtInfoData;
    @BindView(R.id.bt_state)
    Button mBtState;


    /**
     * Countdown used only under the debug flag. On each tick, if the current Wi-Fi network is not
     * the logger's, it dismisses the loading dialog. When the screen is in front and the second
     * flag is set, it posts the failure event, cancels itself and shows the network config dialog,
     * so that dialog appears at most once per timer.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (!NetWorkUtil.getWifiSsidIsLogger(mContext)) {
                dismissLoadingDialog();
                if (getForegroundActivity() && LogUtils.DEBUG_LD_NET_DIALOG_RSD) {
                    EventBus.getDefault().post(new MessageEvent(MessageType.SHOW_LD_NET_FAIL_DIALOG));
                    mTimer.cancel();
                    showNetworkConfigDialog();
                }
            }
        }

        @Override
        public void onFinish() {

        }
    }

    /**
     * Null unless the debug flag created it in onCreate; onRelease checks for null before
     * cancelling.
     */
    private TimeCount mTimer;


}
