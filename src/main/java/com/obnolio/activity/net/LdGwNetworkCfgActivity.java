/*
 * Android screen that reads a gateway device's configuration block, shows it as an editable list
 * driven by rules fetched over HTTP, and writes the edited values back as a packed byte block. On
 * start it takes the gateway and first sub-device serial numbers from the GWInfoReqDTO held in
 * GenerateDataCb. It posts the hex gateway serial to the rule service, builds id maps from the
 * returned rules, then asks the device for its config bytes and decodes them into the same rule
 * items the adapter shows. Saving encodes those items at their byte positions, adds a CRC16 and
 * sends them through ClientTestCb while a status dialog with a 60-second timeout runs; read and
 * write faults retry every 2 seconds under one shared counter. Other buttons send info, data,
 * command and command-status frames, with the data reply leading to the command and the command
 * reply to status polling. The isStopRequest flag, set by release and by the dialogs, makes
 * guarded requests and pending reply callbacks return early.
 */
package com.obnolio.activity.net;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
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
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.adapter.LdEsBmsCfgAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.ConfigBasicBean;
import com.obnolio.enume.EItemDataType;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.es.ESDataPB;
import com.obnolio.proto.bean.ld.es.ESRegPB;
import com.obnolio.proto.bean.ld.gw.CommCmd;
import com.obnolio.proto.bean.ld.gw.CommDevCfg;
import com.obnolio.proto.bean.ld.gw.GWInfo;
import com.obnolio.proto.utils.CRC16Util;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.FileUtil;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.widget.LoadingDialog;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.util.CharsetUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds one configuration session: the serials taken from the gateway info, the rule set, the last
 * config reply from the device, and the dialogs and retry counters that the request callbacks
 * share.
 */
@Deprecated
public class LdGwNetworkCfgActivity extends BaseActivity {

    private String fileName = "";

    private LoadingDialog loadingDialog;

    private AlertDialog mNetAlertDialog;
    private AlertDialog mNetStatusAlertDialog;

    private AlertDialog mFailDialog, mSuccDialog;
    @BindView(R.id.swt_config)
    Switch mSwtConfig;
    @BindView(R.id.ll_cfg_debug)
    LinearLayout mLlCfgDebug;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private LdEsBmsCfgAdapter mAdapter;
    @BindView(R.id.swt_config_debug)
    Switch mSwtConfigDebug;
    @BindView(R.id.tv_log)
    TextView mTvLog;
    @BindView(R.id.bt_save)
    Button mBtSave;
    @BindView(R.id.ll_test)
    LinearLayout mLlTest;
    @BindView(R.id.swt_log_debug)
    Switch mSwtLogDebug;
    /**
     * Last config reply from the device. Each time formatConfigRulesData runs while this is
     * non-null with non-empty data, those bytes are decoded into the rule items.
     */
    private CommDevCfg.CommDevCfgFetchReqDTO mAppGetConfigReq;
    private ConfigBasicBean.SetListBean.ListBean mWifiNameRule;
    private ConfigBasicBean.SetListBean.ListBean mWifiPassRule;
    private String mSnStr16;
    /**
     * mSn10 is the gateway serial used as the target of every frame packet. mDevInfoMOSn10 is the
     * first sub-device serial, which the command-status reply must confirm. mDevInfoMOSn16, when
     * set, is added as the target sn of the gateway command.
     */
    private Long mSn10, mDevInfoMOSn10, mDevInfoMOSn16;
    private Integer mDevInfoMOTypetype;

    /**
     * The what code of the delayed message that shows the status dialog's close icon 3 seconds
     * after the dialog opens.
     */
    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;
    /**
     * Runs on the main looper, so the retries posted through it and the message below run on the
     * UI thread. onRelease sets it to null.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == TAG_HANDLE_COMMAND_DIALOG_CANCEL) {
                // mIvCommandDialogClose is assigned in showCommandStatusDialog, the only place
                // that sends this message.
                mIvCommandDialogClose.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Rule set from the server. Only a successful rule response sets it; formatConfigRulesData and
     * the write path read it.
     */
    private ConfigBasicBean mConfigBasicBean;
    private int mNetmodeSelect;
    private final String mDefaultWifiPWD = "";
    private final boolean wifi_xfts = false;
    /**
     * Starts true. Both success paths set it to false before calling showSuccDialog, which builds
     * the success dialog only when it is false.
     */
    private boolean mIsNewMethod = true;
    /**
     * When true, guarded request methods return early and reply callbacks drop their results.
     * Saving and the fail dialog's retry button set it back to false.
     */
    private boolean isStopRequest = false;

    private BottomDialog mWifiListActionSheet;
    private ArrayList<String> mWifiList;
    private final boolean isZh = false;
    /**
     * Set once a write is attempted. From then on, an info reply is taken as confirmation that the
     * write succeeded.
     */
    private boolean mIsHaveSetConfig = false;
    private static final int REQUEST_PERMISSION_CODE = 1;
    private static final String[] PERMISSIONS_STORAGE;
    private final boolean mGetConfigStatusFromDeviceFirst = true;
    /**
     * Fault-retry counter shared by the read and write paths. Because the check is mRetryNum++ <=
     * mRetryNumMax, a fresh count of 0 with a limit of 20 allows 21 retries, and a count set equal
     * to the limit still allows one more.
     */
    private int mRetryNum = 0;
    private int mRetryNumMax = 20;
    private final int mGetConfigStatusFromDeviceFailCount = 0;
    /**
     * Maps a sub-list id, as text, to its SubListBean. ENUM_SUB and SUB_ARRAY items reach their
     * sub-lists through this map when decoding, encoding and building pick lists.
     */
    HashMap<String, ConfigBasicBean.SubListBean> mIdsMap = new HashMap();
    /**
     * Maps an stcId, as text, to the rule items of every sub-list that shares it, joined in
     * sub-list order. This screen only hands it to the adapter.
     */
    HashMap<String, ArrayList<ConfigBasicBean.SetListBean.ListBean>> mStcIdsMap = new HashMap();

    /**
     * Action code of the last command sent, which the status query echoes back. It stays -1 until
     * sendGwCmd2Device runs.
     */
    private int mSendGwCmdActionTag = -1;

    static {
        // TIRAMISU is API 33. From that level on, the read entry is READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE; the write permission is listed on every version.
        PERMISSIONS_STORAGE = new String[]{
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                        Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }

    /**
     * Views of the status dialog. They are reassigned each time showCommandStatusDialog inflates a
     * new dialog and are shared with the timers and dismiss helpers.
     */
    private ImageView mIvCommandDialogClose, mIvDialogImageView;
    private TextView mTvCanleteTextView, mTvOkTextView, mTvDialogTextView, mTvDialogErrTextView;
    private LinearLayout mLlButton;
    private Animation mDialogAnimation;

    private AlertDialog mCommandStatusDialog;

    private long mMillisInFuture;

    /**
     * Becomes true once formatConfigRulesData has a rule set. The Read button and the config
     * switch check it.
     */
    private boolean mBmsRulesGetSucc = false;
    private final boolean isDebug;
    /**
     * Latches after the first parsed config reply so that later replies are ignored. Only a failed
     * parse of that reply resets it.
     */
    private boolean mAppGetConfigReqSucc = false;

    public LdGwNetworkCfgActivity() {
        isDebug = false;
    }

    /**
     * Views must be bound before initListener sets their listeners and creates the adapter.
     * EventBus registration comes before any request, so events posted during the session reach
     * onMessageEvent. getInfoFromDevice starts the read chain.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_es_bms_cfg);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        backActivity();
        setTitleName("Network_protection_file_Settings");
        showBack();
        initListener();
        getInfoFromDevice();
    }

    /**
     * Runs on the main thread. Both log events pass their text to addLog, and the CLEAR variant
     * asks it to clear first. The fail event opens the network dialog; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageType) {
            case REFRSH_LD_ES_TEST_LOG_CLEAR:
                addLog(messageEvent.getData(), true);
                break;
            case REFRSH_LD_ES_TEST_LOG:
                addLog(messageEvent.getData(), false);
                break;
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();

                break;
        }
    }

    private void initView() {

    }

    /**
     * Wires the switches, the list adapter and its pick dialog. The adapter is created here, so
     * rule formatting and the description switch depend on this having run first.
     */
    private void initListener() {

        // Tapping outside closes the base-class loading dialog; its cancel listener is empty.
        LoadingDialog loadingDialogView = getLoadingDialogView();
        loadingDialogView.setCanceledOnTouchOutside(true);
        loadingDialogView.setOnCancelListener(dialog -> {
        });

        // Off hides the list but makes the description switch INVISIBLE rather than GONE, so that
        // switch keeps its space in the layout.
        mSwtConfig.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mSwtConfigDebug.setVisibility(View.VISIBLE);
            } else {
                mRecyclerView.setVisibility(View.GONE);
                mSwtConfigDebug.setVisibility(View.INVISIBLE);
            }
        });

        // Redraws every row so descriptions appear or disappear at once.
        mSwtConfigDebug.setOnCheckedChangeListener((compoundButton, b) -> {
            mAdapter.setIsShowDesc(b);
            mAdapter.notifyDataSetChanged();
        });

        mSwtLogDebug.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mTvLog.setVisibility(View.VISIBLE);
            } else {
                mTvLog.setVisibility(View.GONE);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LdEsBmsCfgAdapter();
        mAdapter.openLoadAnimation(2);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        // A picker opens only for taps on a row's content field, and only when the item has option
        // text.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (view.getId() == R.id.tv_content_child) {
                ConfigBasicBean.SetListBean.ListBean bean = mAdapter.getData().get(position);
                if (StringUtilsDawn.isNotEmptyOrNull(bean.content)) {
                    String[] sel = null;
                    ArrayList<String> items;
                    ArrayList<String> nameList;
                    ArrayList<String> allList;
                    items = new ArrayList<>();
                    nameList = new ArrayList<>();
                    allList = new ArrayList<>();
                    // Options are built in three lists: items holds the stored values, nameList
                    // the labels, and allList "value label" for debug. The chosen index is looked
                    // up in items; only values with an entry in mIdsMap go into any list, so the
                    // lists line up.
                    if (bean.type == EItemDataType.SUB_ARRAY.getKey() || bean.type == EItemDataType.ENUM_SUB.getKey()) {
                        // For these types the content is a JSON object whose keys are wire values
                        // and whose values are sub-list ids. The picker lists the ids, so an
                        // option's stored value is an id, not a wire value.
                        JSONObject list = JSONObject.parseObject(bean.content);
                        for (Map.Entry<String, Object> item : list.entrySet()) {
                            String key = item.getValue().toString();
                            if (mIdsMap.containsKey(key)) {
                                items.add(key);
                                nameList.add(mIdsMap.get(key).name);
                                allList.add(key + " " + mIdsMap.get(key).name);
                            }
                        }

                    } else if (bean.type == EItemDataType.ENUM_ITEM.getKey()) {
                        // ENUM_ITEM content is comma-separated value:label pairs, with spaces
                        // removed first. For example, "0:Off, 1:On" gives items [0, 1] and labels
                        // [Off, On]. Pairs that do not split into exactly two parts on ':' are
                        // skipped.
                        String[] split = bean.content.replace(" ", "").split(",");
                        for (String str : split) {
                            String[] item = str.split(":");
                            if (item.length == 2) {
                                items.add(item[0]);
                                nameList.add(item[1]);
                                allList.add(item[0] + " " + item[1]);

                            }
                        }
                    }

                    // With the description switch on, options read "value label"; otherwise they
                    // show only the label. Both arrays keep the order of items.
                    if (mSwtConfigDebug.isChecked()) {
                        sel = allList.toArray(new String[allList.size()]);
                    } else {
                        sel = nameList.toArray(new String[nameList.size()]);
                    }

                    BottomDialog bottomDialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), sel);
                    ArrayList<String> finalItems = items;
                    // The picked index is looked up in items, which lines up with the array shown.
                    // This only sets change and redraws the list; nothing is sent until save, when
                    // doWriteData encodes change. A non-numeric value makes parseInt throw.
                    bottomDialog.setListener(index -> {
                        if (bean.type == EItemDataType.SUB_ARRAY.getKey() || bean.type == EItemDataType.ENUM_SUB.getKey()) {
                            bean.change = Integer.parseInt(finalItems.get(index));
                            mAdapter.notifyDataSetChanged();
                        } else if (bean.type == EItemDataType.ENUM_ITEM.getKey()) {

                            bean.change = Integer.parseInt(finalItems.get(index));
                            mAdapter.notifyDataSetChanged();

                        }
                    });
                    bottomDialog.show(getSupportFragmentManager(), "dialog");
                }
            }
        });

        mRecyclerView.setAdapter(mAdapter);
        setEmptyView(mAdapter);
    }


    //取消按钮拦截
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly and consumes the key, so finish and its release step run
        // instead of the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Read needs the rule set first, because decoding maps device bytes onto rule items. The three
     * save targets clear the stop flag and reset the retry budget to 20 before writing, so saving
     * still works after an earlier cancel or failure.
     */
    @OnClick({R.id.bt_save, R.id.bt_read, R.id.bt_hb, R.id.bt_real_data, R.id.bt_info_data,
            R.id.default_right_image, R.id.bt_write, R.id.swt_config, R.id.bt_state, R.id.bt_cmd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_read://读取配置
                if (mBmsRulesGetSucc) {
                    getConfigFromDevice();
                } else {
                    showToast("请先获取配置规则");
                }
                break;
            // Tapping the switch while no rules are loaded fetches them; visibility is handled
            // separately by its checked listener.
            case R.id.swt_config:
                if (!mBmsRulesGetSucc) {
                    getConfigRulesFromNet();
                }
                break;
            case R.id.bt_cmd:
                sendGwCmd2Device();
                break;
            case R.id.bt_state:
                getGwCmdStatusFromDevice();
                break;
            case R.id.bt_hb:
                // Restarts the whole read chain: gateway info, then rules from the server, then
                // config from the device.
                getInfoFromDevice();
                break;
            case R.id.bt_real_data:
                getEsDataFromDevice();
                break;
            case R.id.bt_info_data:
                getEsInfoFromDevice();
                break;
            case R.id.default_right_image:
            case R.id.bt_write://写入配置
            case R.id.bt_save:
                isStopRequest = false;
                mRetryNum = 0;
                mRetryNumMax = 20;
                setConfig2Device();
                break;
        }
    }

    /**
     * Reads the gateway info already held in GenerateDataCb instead of querying the device,
     * derives the serials, and then starts the rule request.
     */
    private void getInfoFromDevice() {//获取请求信息

        showLoadingDialog2();
        // This listener is attached to the dialog instance that exists now. dismissLoadingDialog2
        // drops that instance, so later loading dialogs do not close the screen when cancelled.
        loadingDialog.setOnCancelListener(dialog -> finish());
        try {
            GWInfo.GWInfoReqDTO mGwInfoReqDTO = GenerateDataCb.mGwInfoReqDTO;
            LogUtils.e("解析成功 GWInfoReq");
            DeviceUtils.linePbObj(mGwInfoReqDTO);
            JLog.json(MyJsonFormat.printToString(mGwInfoReqDTO));

            LogUtils.e("网关 信息 获取成功");
            if (isStopRequest) {
                LogUtils.d("用户已取消请求");
                return;
            }
            if (mGwInfoReqDTO != null) {

                mSn10 = mGwInfoReqDTO.getSn();
                // For example, serial 4660 becomes "1234" and 3054 becomes "BEE". This text is the
                // key for the rule lookup.
                mSnStr16 = Long.toHexString(mSn10).toUpperCase();
                List<GWInfo.DevInfoMO> mdevinfoList = mGwInfoReqDTO.getMdevinfoList();
                if (mdevinfoList != null && mdevinfoList.size() > 0) {
                    // Only the first sub-device is used. If the list is empty, the sub-device
                    // fields keep their earlier values.
                    GWInfo.DevInfoMO devinfoMO = mdevinfoList.get(0);
                    mDevInfoMOTypetype = devinfoMO.getType();
                    mDevInfoMOSn10 = devinfoMO.getSn();
                    String sn16 = Long.toHexString(mDevInfoMOSn10).toUpperCase();
                    try {
                        mDevInfoMOSn16 = Long.valueOf(sn16);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // Rules come from the server before the device is read, because decoding the
                // device reply needs them.
                getConfigRulesFromNet();
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used when encoding fails. It stops the spinner and closes the status dialog unless the
     * activity is going away, then closes any loading dialog.
     */
    private void cancleCommandStatusDialog() {
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            if (!isFinishing() && !isDestroyed()) {
                // Android queues postDelayed runnables with what 0, so this call also removes
                // pending ones, such as the 60-second timeout.
                mHandler.removeMessages(0);
                mIvDialogImageView.clearAnimation();
                mCommandStatusDialog.dismiss();
            }
        }
        dismissLoadingDialog2();
    }

    /**
     * Asks the device for its config block and, on the first good reply, decodes it into the rule
     * items. Faults retry every 2 seconds while the shared counter allows it.
     */
    private void getConfigFromDevice() {//读取配置信息

        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }
        CommDevCfg.CommDevCfgFetchResDTO.Builder builder = CommDevCfg.CommDevCfgFetchResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setTid(DeviceUtils.getCurrentTime());
        builder.setSn(mSn10);
        builder.setCp(0);
        builder.setType(7);

        //读取配置
        CommDevCfg.CommDevCfgFetchResDTO sendEsReg = builder.build();
        DeviceUtils.printStart("【发送】： CommDevCfgFetchResDTO ");
        addLog("获取配置", false);
        DeviceUtils.linePbObj(sendEsReg);
        JLog.json(MyJsonFormat.printToString(sendEsReg));
        // The same short code goes into the packet and into sendMessage. Every request in this
        // class pairs them this way, with 0xff as the last packet argument for config reads and
        // writes and 0x01 for the others.
        byte[] mLdEsRegMsgData = DeviceUtils.dataPacket((short) -9218, sendEsReg.toByteArray(), true, mSn10, 0xff);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9218, mLdEsRegMsgData, new ClientTestCb.NettyCallback() {

            @Override
            public void onMessage(byte[] data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (isStopRequest || isFinishing() || isDestroyed()) {
                    return;
                }
                // Only the first reply that parses in this activity's lifetime is handled. Later
                // replies, from retries or a second Read press, are dropped.
                if (!mAppGetConfigReqSucc) {
                    mAppGetConfigReqSucc = true;
                } else {
                    return;
                }
                // Setting the counter to its limit ends the fault retry chain: a later fault
                // passes the check once more, then the next one fails it.
                mRetryNum = mRetryNumMax;
                try {
                    DeviceUtils.printStart("【回调】： CommDevCfgFetchReqDTO ");
                    mAppGetConfigReq = CommDevCfg.CommDevCfgFetchReqDTO.parseFrom(data);
                    DeviceUtils.linePbObj(mAppGetConfigReq);
                    JLog.json(MyJsonFormat.printToString(mAppGetConfigReq));
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    LogUtils.e("储能 获取配置 成功");
                    if (mHandler != null) {
                        mHandler.removeMessages(0);
                    }
                    // Now that mAppGetConfigReq is set, formatConfigRulesData rebuilds the list
                    // and decodes the device bytes into it.
                    formatConfigRulesData();

                    mBtSave.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    dismissLoadingDialog2();

                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // Clearing the latch lets the reply to the retried request be handled.
                    mAppGetConfigReqSucc = false;
                    mHandler.postDelayed(() -> getConfigFromDevice(), 2000);
                }
            }

            @Override
            public void onFault(String msg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog2();
                // The comparison uses the counter's value before the increment. Starting from 0
                // with a limit of 20, this retries 21 times and then stops silently; the read path
                // shows no fail dialog.
                if (mRetryNum++ <= mRetryNumMax) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getConfigFromDevice();
                        }
                    }, 2000);

                }
            }
        }, true, 2);

    }

    /**
     * Decodes device bytes into the rule items in place, so the adapter shows the new values. Each
     * item is read little-endian at its absolute position. An item whose read runs past the data,
     * or whose content fails to parse, throws, is logged and keeps its old values; the remaining
     * items continue.
     */
    private void formatConfigData(List<ConfigBasicBean.SetListBean.ListBean> list) {
        ByteBuf buffer = Unpooled.wrappedBuffer(mAppGetConfigReq.getData().toByteArray());
        for (ConfigBasicBean.SetListBean.ListBean readData : list) {
            try {
                if (readData.position != null) {
                    // The reader index was never marked, so resetting returns it to 0. Positions
                    // are therefore counted from the start of the data, not from the previous
                    // item.
                    buffer.resetReaderIndex();
                    buffer.skipBytes(readData.position);

                    switch (EItemDataType.valueOf(readData.type)) {
                        case STRING:
                            int len = readData.length;
                            byte[] dst = new byte[len];
                            buffer.readBytes(dst, 0, len);
                            // All length bytes become the string, including any padding after the
                            // text.
                            readData.content = new String(dst);
                            break;
                        case SWITCH:
                            // The byte is signed, so 0xFF shows as -1.
                            readData.content = "" + (int) buffer.readByte();
                            break;
                        case SHORT:
                            // The multiple is cut to its int part. With a multiple of 10, stored
                            // bytes 73 00 (115) show as 11.5; with no multiple they show as 115.0.
                            double divisor = readData.multiple != null ? readData.multiple.intValue() : 1.0;
                            readData.content = "" + buffer.readShortLE() / divisor;
                            break;
                        case UNSIGNED_SHORT:
                            divisor = readData.multiple != null ? readData.multiple.intValue() : 1.0;
                            // Bytes FF FF read as 65535 here, where SHORT would give -1.
                            readData.content = "" + buffer.readUnsignedShortLE() / divisor;
                            break;
                        case MARK_SHORT:
                            divisor = readData.multiple != null ? readData.multiple.intValue() : 1.0;
                            // A mark of "0" keeps the sign; any other mark, null included, flips
                            // it. For example, 115 with multiple 10 and mark 1 shows as -11.5.
                            int symbol = "0".equals("" + readData.mark) ? 1 : -1;
                            readData.content = "" + buffer.readShortLE() / divisor * symbol;
                            break;
                        case ENUM_ITEM:
                            // The raw value is stored in change, which the picker matches against
                            // its value:label pairs.
                            readData.change = buffer.readShortLE();
                            break;
                        case ENUM_SUB:
                        case SUB_ARRAY:
                            // The stored short is a JSON key, and that key's value, a sub-list id,
                            // becomes change. If the id names a sub-list, a recursive call decodes
                            // that sub-list's items from the same reply bytes. If no key matches,
                            // change keeps its previous value.
                            int change = buffer.readShortLE();
                            JSONObject list1 = JSONObject.parseObject(readData.content);
                            for (Map.Entry<String, Object> item : list1.entrySet()) {
                                if (change == Integer.parseInt(item.getKey())) {
                                    readData.change = Integer.parseInt(item.getValue().toString());
                                    if (mIdsMap.containsKey("" + readData.change)) {
                                        ConfigBasicBean.SubListBean subListBean = mIdsMap.get("" + readData.change);
                                        formatConfigData(subListBean.list);

                                    }
                                    break;
                                }
                            }
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the info request frame. Before any write, the reply is only logged. After a write was
     * attempted, the reply counts as confirmation: it is stored in GenerateDataCb, a refresh event
     * is posted, requests stop and the success dialog opens. Parse errors retry after 1 second and
     * faults after 2, with no limit.
     */
    private void getEsInfoFromDevice() {

        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }
        ESRegPB.ESRegResDTO.Builder builder = ESRegPB.ESRegResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        // The date text comes from the shared SIMPLE_DATE_FORMAT at the moment of sending.
        builder.setYmdHms(DeviceUtils.toByteString(ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(System.currentTimeMillis()))));
        builder.setOffset(28800);
        builder.setCp(0);

        ESRegPB.ESRegResDTO sendEsReg = builder.build();
        DeviceUtils.printStart("【发送】： ESRegResDTO ");
        addLog("储能 请求信息帧", false);
        DeviceUtils.linePbObj(sendEsReg);
        JLog.json(MyJsonFormat.printToString(sendEsReg));
        byte[] mLdEsRegMsgData = DeviceUtils.dataPacket((short) -15614, sendEsReg.toByteArray(), true, mSn10, 0x01);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -15614, mLdEsRegMsgData, new ClientTestCb.NettyCallback() {

            @Override
            public void onMessage(byte[] data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (isStopRequest || isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    dismissLoadingDialog2();
                    DeviceUtils.printStart("【回调】： ESRegReqDTO ");
                    ESRegPB.ESRegReqDTO mESRegReq = ESRegPB.ESRegReqDTO.parseFrom(data);
                    DeviceUtils.linePbObj(mESRegReq);
                    JLog.json(MyJsonFormat.printToString(mESRegReq));

                    LogUtils.e("储能 信息 获取成功");

                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    if (mIsHaveSetConfig) {
                        // Stored in the shared holder before the refresh event is posted, so event
                        // handlers that read the holder see this reply.
                        GenerateDataCb.mEsRegReqDTO = mESRegReq;
                        EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_LD_ES_APP_INFO));

                        isStopRequest = true;
                        mIsNewMethod = false;
                        showSuccDialog();

                    }

                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mHandler.postDelayed(() -> getEsInfoFromDevice(), 1000);
                }
            }

            @Override
            public void onFault(String msg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog2();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getEsInfoFromDevice();
                    }
                }, 2000);
            }
        }, true, 2);
    }

    /**
     * Sends the data request frame. A good reply leads to sendGwCmd2Device and then to status
     * polling, so one press runs data, command and status in turn. Unlike the info and read paths,
     * it does not check isStopRequest before sending. A parse error resends at once; a fault
     * resends after 2 seconds, with no limit.
     */
    private void getEsDataFromDevice() {

        ESDataPB.ESDataResDTO.Builder builder = ESDataPB.ESDataResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setYmdHms(ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(System.currentTimeMillis())));
        builder.setOffset(28800);
        builder.setCp(0);

        ESDataPB.ESDataResDTO sendEsReg = builder.build();
        DeviceUtils.printStart("【发送】： ESDataResDTO ");
        addLog("储能 请求数据帧", false);
        DeviceUtils.linePbObj(sendEsReg);
        JLog.json(MyJsonFormat.printToString(sendEsReg));
        byte[] mLdEsRegMsgData = DeviceUtils.dataPacket((short) -15613, sendEsReg.toByteArray(), true, mSn10, 0x01);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -15613, mLdEsRegMsgData, new ClientTestCb.NettyCallback() {

            @Override
            public void onMessage(byte[] data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    dismissLoadingDialog2();
                    DeviceUtils.printStart("【回调】： ESDataReqDTO ");
                    ESDataPB.ESDataReqDTO mESRegReq = ESDataPB.ESDataReqDTO.parseFrom(data);
                    DeviceUtils.linePbObj(mESRegReq);
                    JLog.json(MyJsonFormat.printToString(mESRegReq));

                    LogUtils.e("储能 数据 获取成功");
                    // A successful data reply goes on to sending the gateway command unless
                    // requests were stopped.
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    sendGwCmd2Device();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    getEsDataFromDevice();
                }
            }

            @Override
            public void onFault(String msg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog2();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getEsDataFromDevice();
                    }
                }, 2000);
            }
        }, true, 2);
    }

    /**
     * Sends command 0x2001 and stores the action so that the status query asks about the same
     * command. A good reply starts status polling; a fault resends after 2 seconds.
     */
    private void sendGwCmd2Device() {

        CommCmd.CommCmdResDTO.Builder builder = CommCmd.CommCmdResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        mSendGwCmdActionTag = 0x2001;
        builder.setAction(mSendGwCmdActionTag);
        builder.setAp(1);
        builder.setCp(0);
        builder.setTid(DeviceUtils.getCurrentTime());
        builder.setData(DeviceUtils.toByteString(""));
        // The target sn is added only when the sub-device serial field was filled; otherwise the
        // sn list stays empty.
        if (mDevInfoMOSn16 != null) {
            builder.addSn(mDevInfoMOSn16);
        }

        CommCmd.CommCmdResDTO sendEsReg = builder.build();
        DeviceUtils.printStart("【发送】： CommCmdResDTO ");
        addLog("储能 下发命令帧", false);
        DeviceUtils.linePbObj(sendEsReg);
        JLog.json(MyJsonFormat.printToString(sendEsReg));
        byte[] mLdEsRegMsgData = DeviceUtils.dataPacket((short) -9469, sendEsReg.toByteArray(), true, mSn10, 0x01);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9469, mLdEsRegMsgData, new ClientTestCb.NettyCallback() {

            @Override
            public void onMessage(byte[] data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    dismissLoadingDialog2();
                    DeviceUtils.printStart("【回调】： CommCmdReqDTO ");
                    CommCmd.CommCmdReqDTO mESRegReq = CommCmd.CommCmdReqDTO.parseFrom(data);
                    DeviceUtils.linePbObj(mESRegReq);
                    JLog.json(MyJsonFormat.printToString(mESRegReq));

                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    LogUtils.e("储能 命令 获取成功");

                    getGwCmdStatusFromDevice();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // A reply that fails to parse resends the command at once, with no delay and
                    // no limit.
                    sendGwCmd2Device();
                }
            }

            @Override
            public void onFault(String msg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog2();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendGwCmd2Device();
                    }
                }, 2000);
            }
        }, true, 2);
    }


    /**
     * Polls the status of the last command. Faults retry after 2 seconds.
     */
    private void getGwCmdStatusFromDevice() {

        CommCmd.CommCmdStatusResDTO.Builder builder = CommCmd.CommCmdStatusResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        // Uses the action stored by sendGwCmd2Device, or -1 if this screen has not sent a command
        // yet.
        builder.setAction(mSendGwCmdActionTag);
        builder.setCp(0);
        builder.setTid(DeviceUtils.getCurrentTime());

        CommCmd.CommCmdStatusResDTO sendEsReg = builder.build();
        DeviceUtils.printStart("【发送】： CommCmdStatusResDTO ");
        addLog("储能 获取命令状态帧", false);
        DeviceUtils.linePbObj(sendEsReg);
        JLog.json(MyJsonFormat.printToString(sendEsReg));
        byte[] mLdEsRegMsgData = DeviceUtils.dataPacket((short) -9468, sendEsReg.toByteArray(), true, mSn10, 0x01);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9468, mLdEsRegMsgData, new ClientTestCb.NettyCallback() {

            @Override
            public void onMessage(byte[] data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    dismissLoadingDialog2();
                    DeviceUtils.printStart("【回调】： CommCmdStatusReqDTO ");
                    CommCmd.CommCmdStatusReqDTO mESRegReq = CommCmd.CommCmdStatusReqDTO.parseFrom(data);
                    DeviceUtils.linePbObj(mESRegReq);
                    JLog.json(MyJsonFormat.printToString(mESRegReq));
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    LogUtils.e("储能 命令状态 获取成功");

                    List<Long> snsSucsList = mESRegReq.getSnsSucsList();
                    // Polling ends only when the success list holds exactly one serial equal to
                    // the first sub-device's. Any other reply, including an empty list, asks again
                    // at once.
                    if (snsSucsList != null && snsSucsList.size() == 1
                            && snsSucsList.get(0).longValue() == mDevInfoMOSn10.longValue()) {
                        setTitleName("储能 命令状态 获取结束");
                        LogUtils.e("储能 命令状态 获取结束");
                    } else {
                        getGwCmdStatusFromDevice();
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    getGwCmdStatusFromDevice();
                }
            }

            @Override
            public void onFault(String msg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog2();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getGwCmdStatusFromDevice();
                    }
                }, 2000);
            }
        }, true, 2);
    }

    private void addLog(String content, boolean clear) {
    }

    @Override
    public void finish() {
        super.finish();
        onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    /**
     * Sets the stop flag, removes the what-0 and close-icon messages, and drops the handler.
     * Posted retry and timeout runnables also carry what 0, so they are removed here as well.
     */
    private void onRelease() {
        EventBus.getDefault().unregister(this);
        isStopRequest = true;
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.removeMessages(TAG_HANDLE_COMMAND_DIALOG_CANCEL);
            mHandler = null;
        }
        ToastUtils.clearDialog();
    }

    public void OnPermissionGranted() {
    }

    /**
     * Returns true when the write permission is held, or at once on API 21 and below, since
     * LOLLIPOP is 21. Otherwise it requests both storage entries and returns false; the answer
     * arrives in onRequestPermissionsResult.
     */
    public boolean requestWritePermissions() {
        boolean bool = true;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
                return false;
            }
            System.out.println("---------------permission granted");
            FileUtil.writePermissionFlag = true;
        }
        return bool;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            int deniedCount = 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    deniedCount++;
                }
            }
            System.out.println("----------------deniedCount:" + deniedCount);
            if (deniedCount > 0) {
                Toast.makeText(mContext, "请先打开权限", Toast.LENGTH_LONG).show();
            } else {
                FileUtil.writePermissionFlag = true;
                OnPermissionGranted();
            }
        }
    }

    /**
     * Creates the dialog lazily and shows it only when it is not already showing, so repeated
     * calls during a request leave one dialog on screen.
     */
    private void showLoadingDialog2() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCancelable(true);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.setCancelable(true);
            loadingDialog.show();
        }
    }

    /**
     * Dropping the reference after dismissing means the next show builds a new dialog without the
     * listeners set on the old one.
     */
    private void dismissLoadingDialog2() {

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

    }

    /**
     * Opens the non-cancellable progress dialog. With zhongl true, the write path, a dialog still
     * spinning after 60 seconds gives way to the fail dialog. With false, the text changes after 1
     * second, and on timeout a failure image appears in the same dialog and a flag is set through
     * UserAPI. If the dialog is already up, it is only shown again and no new timers start.
     */
    public void showCommandStatusDialog(boolean zhongl) {

        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            mCommandStatusDialog.show();
            return;
        }
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.command_dialog,
                null);
        mCommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, contentView);
        if (mCommandStatusDialog != null) {
            mCommandStatusDialog.setCancelable(false);
            mCommandStatusDialog.setCanceledOnTouchOutside(false);
        }

        TextView mTvDialogTitle = contentView.findViewById(R.id.tv_dialog_title);
        mIvDialogImageView = contentView.findViewById(R.id.iv_dialog);
        mIvCommandDialogClose = contentView.findViewById(R.id.iv_close);
        mTvDialogTextView = contentView.findViewById(R.id.tv_dialog);
        mTvDialogErrTextView = contentView.findViewById(R.id.tv_dialog_err);
        mLlButton = contentView.findViewById(R.id.ll_button);
        mTvOkTextView = contentView.findViewById(R.id.ok);
        mTvCanleteTextView = contentView.findViewById(R.id.canle);
        mTvCanleteTextView.setText("mine_alert_cancel");

        mDialogAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate_command);
        LinearInterpolator interpolator = new LinearInterpolator();
        mDialogAnimation.setInterpolator(interpolator);
        mIvDialogImageView.startAnimation(mDialogAnimation);
        mLlButton.setVisibility(View.VISIBLE);
        mTvOkTextView.setVisibility(View.GONE);

        if (zhongl) {
            mTvDialogTextView.setText("add_cn_Issue_control_command");
        } else {
            mTvDialogTextView.setText("add_cn_Communication_established");//通信已建立
            mHandler.postDelayed(() -> {
                mTvDialogTextView.setText("add_cn_DTU_uploading_data");
            }, 1000);
        }
        mTvCanleteTextView.setText("mine_alert_cancel");
        mTvDialogErrTextView.setText("");
        mLlButton.setVisibility(View.GONE);
        mIvCommandDialogClose.setVisibility(View.GONE);
        // The close icon appears only after 3 seconds, through the handler's what-10 message.
        mHandler.sendEmptyMessageDelayed(TAG_HANDLE_COMMAND_DIALOG_CANCEL, 3 * 1000);
        // Close cancels the whole session and leaves the screen. Setting mRetryNum to the limit
        // cuts the fault retries short.
        mIvCommandDialogClose.setOnClickListener(v -> {
            mRetryNum = mRetryNumMax;
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
            isStopRequest = true;
            finish();
        });
        // The button row is GONE when the dialog opens. This handler only stops retries and closes
        // the dialog.
        mTvOkTextView.setOnClickListener(view -> {
            mRetryNum = mRetryNumMax;
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        });

        // 60-second timeout. The guard skips it if the dialog was closed, its image is no longer
        // shown, or the activity is destroyed, so a dialog that already ended is left alone.
        // removeMessages(0) elsewhere also cancels this runnable.
        mHandler.postDelayed(() -> {
            mRetryNum = mRetryNumMax;
            if (mCommandStatusDialog == null || !mCommandStatusDialog.isShowing() || mIvDialogImageView == null
                    || !mIvDialogImageView.isShown() || isDestroyed()) {
                return;
            }
            mIvDialogImageView.clearAnimation();
            if (zhongl) {
                showFailDialog();
            } else {
                UserAPI.putLdIsExit(mContext, true);
                mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                mTvCanleteTextView.setText("mine_alert_sure");
                mTvDialogTextView.setText("add_cn_app_dtu_cl");
            }
        }, 1000 * 60);

    }

    /**
     * Closes the status dialog. When mIsNewMethod is false, as both callers set it, it then shows
     * a success dialog; a second call while that dialog is up builds nothing new. The close icon
     * ends the session, and the OK button also returns a result bundle before finishing.
     */
    public void showSuccDialog() {
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            if (!isFinishing() && !isDestroyed()) {
                mHandler.removeMessages(0);
                mIvDialogImageView.clearAnimation();
                mCommandStatusDialog.dismiss();
            }
        }
        if (!mIsNewMethod) {
            if (mSuccDialog != null && mSuccDialog.isShowing()) {
                return;
            }
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_home,
                    null);
            mSuccDialog = ToastUtils.showViewDialog(mContext, contentView);
            if (mCommandStatusDialog != null && mSuccDialog != null) {
                mSuccDialog.setCancelable(false);
                mSuccDialog.setCanceledOnTouchOutside(false);
            }

            TextView mTvDialogTitle = contentView.findViewById(R.id.tv_dialog_title);
            View drive = contentView.findViewById(R.id.drive);
            TextView mTvDialogTextView = contentView.findViewById(R.id.ok);
            Drawable iva = getResources().getDrawable(R.mipmap.yes_big);
            iva.setBounds(0, 0, iva.getMinimumWidth(), iva.getMinimumHeight());
            ImageView mIvCommandDialogClose = contentView.findViewById(R.id.iv_close);
            mIvCommandDialogClose.setVisibility(View.VISIBLE);
            mTvDialogTextView.setText("mine_alert_sure");
            mTvDialogTitle.setCompoundDrawables(null, iva, null, null);
            if (mIsNewMethod) {
                mTvDialogTitle.setText(LanguageUtils.getStringFromCache("es_cfg_put_succ"));
            } else {
                mTvDialogTitle.setText(LanguageUtils.getStringFromCache("es_cfg_put_succ"));

            }
            mTvDialogTextView.setVisibility(View.VISIBLE);
            drive.setVisibility(View.VISIBLE);
            mIvCommandDialogClose.setOnClickListener(v -> {
                mSuccDialog.dismiss();
                isStopRequest = true;
                finish();
            });
            mTvDialogTextView.setOnClickListener(view -> {
                Bundle mBundle = new Bundle();
                // The result carries mNetmodeSelect under "access_model" through the base class's
                // toSetResult.
                mBundle.putInt("access_model", mNetmodeSelect);
                toSetResult(mBundle);
                mSuccDialog.dismiss();
                isStopRequest = true;
                finish();
            });
        }

        int i = 0;
        // Only while mIsNewMethod is still true does this clear the stop flag, after 1 second.
        if (mIsNewMethod) {
            mHandler.postDelayed(() -> {
                isStopRequest = false;
            }, 1000);
        } else {
            i = 2;
        }
        mHandler.postDelayed(() -> {
        }, i * 1000);
    }

    /**
     * Stops the session and shows the write-failure dialog. If that dialog is already up, nothing
     * else happens.
     */
    public void showFailDialog() {
        isStopRequest = true;
        if (mFailDialog != null && mFailDialog.isShowing()) {
            return;
        }
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            if (!isFinishing() && !isDestroyed()) {
                mHandler.removeMessages(0);
                mIvDialogImageView.clearAnimation();
                mCommandStatusDialog.dismiss();
            }
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.error_dialog,
                null);
        mFailDialog = ToastUtils.showViewDialog(this, contentView);
        if (mFailDialog != null) {
            mFailDialog.setCancelable(false);
            mFailDialog.setCanceledOnTouchOutside(false);
        }
        TextView mTvDialogTextView = contentView.findViewById(R.id.tv_dialog);
        TextView mTvDialogCancelTextView = contentView.findViewById(R.id.ok);
        mTvDialogCancelTextView.setText("mine_alert_sure");
        TextView mBut_cancle = contentView.findViewById(R.id.canle);

        mTvDialogTextView.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_failure"));
        mBut_cancle.setText(LanguageUtils.getStringFromCache("add_retry"));
        mTvDialogCancelTextView.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        mBut_cancle.setVisibility(View.VISIBLE);

        // The retry button restarts the write with a budget of 20 when the Wi-Fi SSID passes
        // either NetWorkUtil check; otherwise it opens the network dialog.
        mBut_cancle.setOnClickListener(view -> {
            if (NetWorkUtil.getWifiSsidIsPower(mContext)) {
                showLoadingDialog2();
                mFailDialog.dismiss();
                isStopRequest = false;
                mRetryNum = 0;
                mRetryNumMax = 20;
                setConfig2Device();
            } else if (NetWorkUtil.getWifiSsidIsEs(mContext)) {
                showLoadingDialog2();
                mFailDialog.dismiss();
                isStopRequest = false;
                mRetryNum = 0;
                mRetryNumMax = 20;
                setConfig2Device();
            } else {
                showNetworkConfigDialog();
            }
        });
        // The cancel button keeps requests stopped and, by removing what-0 messages, also drops
        // any pending retry or timeout runnables.
        mTvDialogCancelTextView.setOnClickListener(view -> {
            mFailDialog.dismiss();
            isStopRequest = true;
            mHandler.removeMessages(0);
        });
    }

    /**
     * Posts the hex gateway serial to the rule service. A successful reply replaces the rule set,
     * rebuilds the list and then reads the config from the device. A failed reply or an error
     * shows a toast, and the chain stops there. Replies that arrive after a stop or after the
     * screen closes are ignored.
     */
    private void getConfigRulesFromNet() {
        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }

        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/dict/api/0/cfg/rule/select_rule_by_device_sn",
                HttpHelper.getInstance().getConfigGwNetConfigDTO("" + mSnStr16),
                new HttpUtils.IStringCallback() {

                    @Override
                    public void onResponse(String response, int id) {
                        if (isStopRequest || isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(response);
                        // Runs on both the success and the error path, before the reply is
                        // handled.
                        NetWorkUtil.netSwitch2Gprs(false);
                        BaseDataResponse entity = JSON.parseObject(response, BaseDataResponse.class);
                        // entity.data is itself JSON text and is parsed a second time into the
                        // rule set.
                        if (entity.isSuccess()) {
                            mConfigBasicBean = JSON.parseObject(entity.data, ConfigBasicBean.class);
                            formatConfigRulesData();
                            getConfigFromDevice();
                        } else {
                            if (!TextUtils.isEmpty(entity.message)) {
                                showToast(entity.message);
                            } else {
                                showToast("hud_network_out");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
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
     * Rebuilds the lookup maps from the rule set, decodes the device bytes into the rule items
     * when a non-empty reply is at hand, and shows only the first set list. A normal read runs it
     * twice: once when the rules arrive, before the device answers, and again after the reply. It
     * does nothing while the rule set is null.
     */
    private void formatConfigRulesData() {
        if (mConfigBasicBean != null) {
            mBmsRulesGetSucc = true;
            mAdapter.clear();
            // New maps are built each time, so ids from an earlier rule set do not linger; the
            // adapter receives the new ones below.
            mIdsMap = new HashMap<>();
            mStcIdsMap = new HashMap<>();
            for (ConfigBasicBean.SubListBean data : mConfigBasicBean.subList) {
                mIdsMap.put("" + data.id, data);
                ArrayList<ConfigBasicBean.SetListBean.ListBean> arrayList = new ArrayList<>();
                // Sub-lists that share an stcId have their items joined. For example, ids 5 and 6,
                // both with stcId 2 and two items each, leave one entry "2" with four items.
                if (mStcIdsMap.containsKey("" + data.stcId)) {
                    arrayList = mStcIdsMap.get("" + data.stcId);
                }
                arrayList.addAll(data.list);
                mStcIdsMap.put("" + data.stcId, arrayList);

            }
            mAdapter.setIdsMap(mIdsMap);
            mAdapter.setStcIdsMap(mStcIdsMap);

            // Decoding covers every set list, although only the first is displayed. Sub-list items
            // are reached through the recursion in formatConfigData.
            if (mAppGetConfigReq != null && mAppGetConfigReq.getData() != null && mAppGetConfigReq.getData().size() > 0) {
                for (ConfigBasicBean.SetListBean configSet : mConfigBasicBean.setList) {
                    formatConfigData(configSet.list);
                }
            }
            // Precondition: setList has at least one entry, since get(0) throws otherwise.
            mAdapter.addData(mConfigBasicBean.setList.get(0).list);
        }
    }

    /**
     * Encodes the rule items, opens the command status dialog, and sends the items as a config
     * write with a CRC16. A reply with status 0 ends the session with the success dialog. Any
     * other status only closes the loading dialog and leaves the status dialog to its 60-second
     * timeout. The rule set must already be loaded, because it is read here and in
     * formatSetConfigData.
     */
    private void setConfig2Device() {
        if (!isStopRequest && !isFinishing() && !isDestroyed()) {

            if (isStopRequest) {
                LogUtils.d("用户已取消请求");
                return;
            }
            showCommandStatusDialog(true);
            // Marking the write as attempted makes later info replies count as success.
            mIsHaveSetConfig = true;
            CommDevCfg.CommDevCfgPutResDTO.Builder builder = CommDevCfg.CommDevCfgPutResDTO.newBuilder();
            builder.setTime(DeviceUtils.getCurrentTime());
            builder.setTid(DeviceUtils.getCurrentTime());
            builder.setRid(mConfigBasicBean.rid);
            // mSn10 is a boxed Long. When it is null, the unboxing throws, the exception is
            // caught, and the message is built without an sn.
            try {
                builder.setSn(mSn10);
            } catch (Exception e) {
                e.printStackTrace();
            }
            builder.setAp(1);
            builder.setCp(0);
            builder.setType(7);

            byte[] data = formatSetConfigData();
            // If any item failed a range, length or number check, the send is aborted.
            // formatSetConfigData has already redrawn the list with the failing items flagged;
            // here the status dialog is closed.
            if (!mformatWriteDataSucc) {
                cancleCommandStatusDialog();
                return;
            }
            builder.setData(ByteString.copyFrom(data));
            builder.setCrc(CRC16Util.crc16_int(data));

            CommDevCfg.CommDevCfgPutResDTO sendEsReg = builder.build();
            DeviceUtils.printStart("【发送】： CommDevCfgPutResDTO ");
            addLog("配置", false);
            DeviceUtils.linePbObj(sendEsReg);
            JLog.json(MyJsonFormat.printToString(sendEsReg));
            byte[] mLdEsRegMsgData = DeviceUtils.dataPacket((short) -9217, sendEsReg.toByteArray(), true, mSn10, 0xff);
            if (isFinishing() || isDestroyed()) {
                return;
            }
            ClientTestCb.sendMessage((short) -9217, mLdEsRegMsgData, new ClientTestCb.NettyCallback() {

                @Override
                public void onMessage(byte[] data) {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    if (isStopRequest || isFinishing() || isDestroyed()) {
                        return;
                    }
                    try {
                        DeviceUtils.printStart("【回调】： SetConfigReq ");
                        CommDevCfg.CommDevCfgPutReqDTO SetConfig = CommDevCfg.CommDevCfgPutReqDTO.parseFrom(data);
                        DeviceUtils.linePbObj(SetConfig);
                        JLog.json(MyJsonFormat.printToString(SetConfig));
                        dismissLoadingDialog2();
                        if (isStopRequest) {
                            LogUtils.d("用户已取消请求");
                            return;
                        }
                        // Only status 0 counts as success.
                        if (SetConfig.getStatus() == 0) {
                            isStopRequest = true;
                            mIsNewMethod = false;
                            showSuccDialog();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        dismissLoadingDialog2();
                        if (isStopRequest) {
                            LogUtils.d("用户已取消请求");
                            return;
                        }
                    }
                }

                @Override
                public void onFault(String msg) {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    dismissLoadingDialog2();
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }

                    // Unlike the read path, running out of retries shows the fail dialog. With a
                    // fresh count of 0 and a limit of 20, that happens on the 22nd fault.
                    if (mRetryNum++ <= mRetryNumMax) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setConfig2Device();
                            }
                        }, 2000);
                    } else {
                        showFailDialog();
                    }
                }
            }, true, 2);
        }
    }


    /**
     * formatSetConfigData sets it to true, and any failed check in doWriteData clears it.
     * setConfig2Device reads it after encoding.
     */
    private boolean mformatWriteDataSucc = false;
    /**
     * Farthest writer index reached before each jump, so the byte count also covers items written
     * earlier at higher offsets.
     */
    private int mWriteDataEnd = 0;

    /**
     * Encodes every set list into one byte array laid out by the items' positions. The success
     * flag and the end mark are reset first because doWriteData and its recursion share them as
     * fields. On a failed check the list is redrawn so the flagged items show, but the bytes are
     * still built and returned.
     */
    private byte[] formatSetConfigData() {

        ByteBuf buffer = Unpooled.buffer(2048);
        mformatWriteDataSucc = true;
        mWriteDataEnd = 0;
        for (ConfigBasicBean.SetListBean configSet : mConfigBasicBean.setList) {
            doWriteData(buffer, configSet.list);
        }
        if (!mformatWriteDataSucc) {
            mAdapter.notifyDataSetChanged();
        }
        // Copies from the start of the buffer up to the farthest end of any written item, then
        // releases the buffer. The returned array does not depend on the buffer.
        buffer.writerIndex(Math.max(mWriteDataEnd, buffer.writerIndex()));
        buffer.resetReaderIndex();
        byte[] bytes = new byte[buffer.readableBytes()];
        buffer.getBytes(buffer.readerIndex(), bytes);
        buffer.release();
        return bytes;
    }

    /**
     * Each rule item is written at its own absolute offset by moving the writer index there, so
     * items may be listed in any order. The returned bytes end at the farthest end of any written
     * item. An offset beyond the buffer's current capacity (2048 at first)
     * throws.
     */
    private void doWriteData(ByteBuf buffer, List<ConfigBasicBean.SetListBean.ListBean> list) {
        for (ConfigBasicBean.SetListBean.ListBean configData : list) {
            if (configData.position != null) {
                // Records how far the previous item reached before jumping. For example, items at
                // 10 and then 0, two bytes each, leave the writer at 12 and then 2, and the final
                // length is 12.
                mWriteDataEnd = Math.max(mWriteDataEnd, buffer.writerIndex());
                buffer.writerIndex(configData.position);

                // The error mark is cleared before the checks, so an item corrected by the user
                // loses its mark on the next save.
                configData.dj_error = false;

                switch (EItemDataType.valueOf(configData.type)) {
                    case STRING:
                        // A string that is too long is still written past its slot; the cleared
                        // success flag is what stops the send.
                        if (configData.content.getBytes().length > configData.length) {
                            showToast(configData.name + " (0 ~ " + configData.length + ")" + "\n" + LanguageUtils.getStringFromCache("add_Input_error_please_check"));
                            mformatWriteDataSucc = false;
                            configData.dj_error = true;

                        }
                        buffer.writeCharSequence(configData.content, CharsetUtil.ISO_8859_1);
                        break;
                    case SWITCH:
                        // Any content other than "0", null included, writes 1.
                        byte type = (byte) (!"0".equals(configData.content) ? 1 : 0);
                        buffer.writeByte(type);
                        break;
                    case SHORT:
                    case UNSIGNED_SHORT:
                    case MARK_SHORT: {
                        int value = 0;
                        try {
                            double val = Double.parseDouble(configData.content);
                            // Range checks apply only to editable items (edit 1) that have both
                            // bounds. A value that fails the check is still encoded.
                            if (configData.edit == 1 && configData.getMin() != null && configData.getMax() != null) {
                                if (val < configData.min || val > configData.max) {
                                    showToast(configData.name + " (" + configData.getMin() + " ~ " + configData.getMax() + ")" + "\n" + LanguageUtils.getStringFromCache("add_Input_error_please_check"));
                                    mformatWriteDataSucc = false;
                                    configData.dj_error = true;
                                }
                            }
                            // Scales the entered value to the stored integer and rounds to the
                            // nearest: 1.15 with multiple 100 gives 114.99999999999999 and then
                            // 115. A multiple is cut to its int part before use.
                            value = (int) Math.round(val * (configData.multiple != null ? configData.multiple.intValue() : 1));
                        } catch (NumberFormatException e) {
                            // Text that is not a number leaves value at 0, so 0 is written for
                            // this item and the item is marked as failed.
                            e.printStackTrace();
                            showToast(configData.name + " (" + configData.getMin() + " ~ " + configData.getMax() + ")" + "\n" + LanguageUtils.getStringFromCache("add_Input_error_please_check"));
                            mformatWriteDataSucc = false;
                            configData.dj_error = true;
                        }
                        int symbol = EItemDataType.valueOf(configData.type) == EItemDataType.MARK_SHORT
                                && !"0".equals("" + configData.mark) ? -1 : 1;
                        // The cast keeps only the low 16 bits, so values outside the short range
                        // wrap: 70000 becomes 4464. For type 12, any mark other than "0" negates
                        // the value first, including a null mark, which concatenates to "null".
                        short b = (short) (value * symbol);
                        buffer.writeShortLE(b);
                    }
                    break;
                    case ENUM_ITEM:
                        // Writes the picked or decoded raw value; only its low 16 bits reach the
                        // buffer.
                        buffer.writeShortLE(configData.change);
                        break;
                    case ENUM_SUB:
                    case SUB_ARRAY:
                        // Reverse of decoding: finds the JSON entry whose value equals the chosen
                        // sub-list id, writes that entry's key as the wire value, then encodes the
                        // sub-list's items at their own positions. If no entry matches, nothing is
                        // written at this position.
                        JSONObject list1 = JSONObject.parseObject(configData.content);
                        for (Map.Entry<String, Object> item : list1.entrySet()) {
                            if (item.getValue().toString().equals("" + configData.change)) {
                                short key = Short.parseShort(item.getKey());
                                buffer.writeShortLE(key);
                                if (mIdsMap.containsKey("" + configData.change)) {
                                    ConfigBasicBean.SubListBean subListBean = mIdsMap.get("" + configData.change);
                                    doWriteData(buffer, subListBean.list);
                                }
                                break;
                            }
                        }
                        break;
                }
            }
        }
    }
}
