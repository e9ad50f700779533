/*
 * Runs a step-by-step device test screen over the ClientTestCb socket client and shows what each
 * request returns. Two seconds after start it asks the gateway for its info frame and stores its
 * serials. It then posts the hex serial to the server for a rule library, reads the device's raw
 * configuration and decodes it field by field into rule beans shown in a RecyclerView. The user
 * can change enum fields and write the whole configuration back as one CRC-checked payload, with
 * retries limited by a shared counter. A second chain (info, data, command, status polling) tests
 * the energy-storage side, and the shared flag isStopRequest ends any chain at its next reply.
 */
package com.obnolio.activity.net;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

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
import com.obnolio.adapter.LdRsdTestAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.ConfigBasicBean;
import com.obnolio.enume.EItemDataType;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.es.ESDataPB;
import com.obnolio.proto.bean.ld.es.ESRegPB;
import com.obnolio.proto.bean.ld.gw.CommCmd;
import com.obnolio.proto.bean.ld.gw.CommDevCfg;
import com.obnolio.proto.bean.ld.gw.GWInfo;
import com.obnolio.proto.bean.ld.gw.GWNetInfo;
import com.obnolio.proto.utils.ByteUtils;
import com.obnolio.proto.utils.CRC16Util;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every protocol reply arrives through a NettyCallback, and each callback first checks
 * isFinishing() and isDestroyed(), so no reply touches views after the page is closed. The fields
 * below are shared by all these callbacks.
 */
@Deprecated
public class LdCbGwTestActivity extends BaseActivity {

    //----------------------------------Basic UI和基本变量 start------------------
    @BindView(R.id.tv_log)
    TextView mTvLog;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Shows or hides the rule list and the debug switch. A click on it also reaches onClick, which
     * fetches the rules only while none have loaded.
     */
    @BindView(R.id.swt_config)
    Switch mSwtConfig;
    /**
     * Tells the adapter whether to show field descriptions and redraws every row.
     */
    @BindView(R.id.swt_config_debug)
    Switch mSwtConfigDebug;
    /**
     * Shows or hides the log text view.
     */
    @BindView(R.id.swt_log_debug)
    Switch mSwtLogDebug;
    /**
     * Holds the rows of the first rule list. formatConfigData and the value picker change these
     * beans in place, and formatConfigRulesData refills the adapter after each rule or device
     * read.
     */
    private LdRsdTestAdapter mAdapter;
    private AlertDialog mNetAlertDialog;
    private AlertDialog mNetStatusAlertDialog;//模式设置的对话框
    /**
     * Passed as "access_model" in the result bundle that the success dialog's OK button returns.
     */
    private int mNetmodeSelect;
    private ImageView mIvDialogImageView;
    /**
     * The spinning progress dialog built by showCommandStatusDialog. It is reused while it is
     * showing, and cancleCommandStatusDialog, showSuccDialog and showFailDialog dismiss it.
     */
    private AlertDialog mCommandStatusDialog;
    private Animation mDialogAnimation;
    /**
     * Main message and error text of the command dialog. Both are set again each time the dialog
     * is built.
     */
    private TextView mTvDialogTextView, mTvDialogErrTextView;
    private LinearLayout mLlButton;
    private TextView mTvOkTextView;
    private TextView mTvCanleteTextView;
    /**
     * Close icon of the command dialog. It starts hidden and appears when message
     * TAG_HANDLE_COMMAND_DIALOG_CANCEL arrives three seconds after the dialog opens.
     */
    private ImageView mIvCommandDialogClose;

    private ArrayList<String> mWifiList;
    private BottomDialog mWifiListActionSheet;

    private String fileName = "";

    /**
     * Uses 10 rather than 0 so that removeMessages(0) calls elsewhere never remove this delayed
     * reveal. onRelease removes it by this code.
     */
    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;
    /**
     * Bound to the main looper, so delayed retries, the 60-second timeout and the close-icon
     * reveal all run on the UI thread. Runnables posted with postDelayed carry what 0, so every
     * removeMessages(0) on this handler also drops pending retries and timeouts. onRelease sets it
     * to null.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Any other message code is ignored. This handler only reveals the close icon.
            if (msg.what == TAG_HANDLE_COMMAND_DIALOG_CANCEL) {
                mIvCommandDialogClose.setVisibility(View.VISIBLE);
            }
        }
    };

    //----------------------------------Basic UI end------------------

    private AlertDialog mSuccDialog;
    private final String mDefaultWifiPWD = "";
    private final boolean wifi_xfts = false;
    /**
     * Starts true. A successful write sets it to false before showSuccDialog, which then builds
     * the success dialog and closes the page after two seconds instead of at once.
     */
    private boolean mIsNewMethod = true;
    /**
     * Cancellation flag checked by each reply and fault handler before it chains the next request.
     * The close icons, the fail dialog and onRelease set it. The write button and the fail
     * dialog's retry clear it.
     */
    private boolean isStopRequest = false;
    private final boolean isZh = false;
    private AlertDialog mFailDialog;
    /**
     * Created only when LogUtils.DEBUG_LD_NET_DIALOG_ES is set. It checks the Wi-Fi SSID once a
     * second.
     */
    private TimeCount mTimer;
    private boolean mIsHaveSetConfig = false;
    private final boolean mGetConfigStatusFromDeviceFirst = true;
    /**
     * Fault counter shared by the config read and write retries. A retry happens while mRetryNum++
     * <= mRetryNumMax. Starting from 0 with a maximum of 20, that allows 21 retries, so up to 22
     * sends in all. Only the write button and the fail dialog's retry reset it to 0.
     */
    private int mRetryNum = 0;
    private int mRetryNumMax = 20;
    private final int mGetConfigStatusFromDeviceFailCount = 0;
    private CountDownTimer mNetStatsTimer;
    private long mMillisInFuture;

    //---------------Protobuf相关-----start------
    private ConfigBasicBean.SetListBean.ListBean mWifiNameRule;
    private ConfigBasicBean.SetListBean.ListBean mWifiPassRule;
    private ConfigBasicBean mConfigBasicBean;
    /**
     * Last configuration reply from the device, set by getConfigFromDevice or test(). Its data
     * bytes are what formatConfigData decodes.
     */
    private CommDevCfg.CommDevCfgFetchReqDTO mAppGetConfigReq;
    private GWNetInfo.GWNetInfoReq mNetworkInfoReq;
    /**
     * Gateway serial from the info reply, stamped into every later packet. It is null until that
     * reply arrives, and unboxing null for setSn throws NullPointerException.
     */
    private Long mSn10;
    /**
     * Upper-case hex text of mSn10, sent to the rule API. For example, 305419896 becomes
     * "12345678".
     */
    private String mSnStr16;
    /**
     * Type and serial of the first device listed in the gateway info reply.
     */
    private Integer mDevInfoMOTypetype;
    private Long mDevInfoMOSn10;
    /**
     * The hex digits of the device serial read back as a decimal number. Serial 4660 (hex 1234)
     * gives 1234. A serial whose hex form has A to F fails to parse and leaves the previous value,
     * which is null the first time.
     */
    private Long mDevInfoMOSn16;
    //---------------Protobuf相关-----end------


    @Override
    protected void onCreate(Bundle arg0) {
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // it.
        super.onCreate(arg0);

        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        StatusBarUtil.setStatusBarColor(LdCbGwTestActivity.this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_rsd_test);
        ButterKnife.bind(this);
        // Paired with the unregister in onRelease. Log events arrive through onMessageEvent.
        EventBus.getDefault().register(this);//绑定到消息总线

        //Basic设置
        backActivity();
        setTitleName("TEST");
        showBack();
        // Cleared here and set true again by onRelease and by the connection timeout in
        // showCommandStatusDialog.
        UserAPI.putLdIsExit(mContext, false);

        //Basic设置end

        initView();
        // Needs the bound views and creates mAdapter. The switch listeners and the rule-formatting
        // code use it later.
        initListener();

        //测试使用
        if (LogUtils.DEBUG_LD_NET_DIALOG_ES) {
            //定时检测是否连接上设备的wifi 或者 储能的wifi
            mTimer = new TimeCount(24 * 60 * 60 * 1000, 1000);
            // Total time is 24 hours with a tick every second, so onTick checks the Wi-Fi SSID
            // about once a second for the life of the page.
            mTimer.start();//开启计时器(总时长, 间隔 onTick 的回调 )
        }

        // Called before the first request, which is posted two seconds later. Meanwhile the
        // connection dialog (isCommand false) shows progress and starts its 60-second timeout.
        ClientTestCb.main();
        //获取网关信息
        mHandler.postDelayed(() -> getInfoFromDevice(), 2000);
        //显示连接状态对话框
        showCommandStatusDialog(false);
    }

    /**
     * Parses the fixed hex payload into mAppGetConfigReq and runs it through the same formatting
     * as a device reply, so rule decoding can be tried without a device. A parse failure only
     * prints the trace and keeps the previous mAppGetConfigReq.
     */
    private void test() {
        String string = "08eab3a1950610eab3a195062266000000000400060008000a000c000e00100012001400160018001a001c0000000000000000000000000000000e000000000000000000000000001c0000000000000000000000000000000000000000000000000000000000000000000000000000000000000028e37a308380808090a60838014806";

        try {
            mAppGetConfigReq = CommDevCfg.CommDevCfgFetchReqDTO.parseFrom(ByteUtils.hex2byte(string));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        DeviceUtils.linePbObj(mAppGetConfigReq);

        JLog.json(MyJsonFormat.printToString(mAppGetConfigReq));

        formatConfigRulesData();
    }

    /**
     * Runs on the main thread. The clear variant empties the log before adding. Other message
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case REFRSH_LD_ES_TEST_LOG_CLEAR:
                addLog(event.getData(), true);
                return;
            case REFRSH_LD_ES_TEST_LOG:
                addLog(event.getData(), false);
                return;
        }

    }

    private void initListener() {

        // Touching outside cancels the loading dialog, but the cancel listener does nothing.
        // Requests already sent keep running and their callbacks still proceed.
        LoadingDialog loadingDialogView = getLoadingDialogView();
        loadingDialogView.setCanceledOnTouchOutside(true);
        loadingDialogView.setOnCancelListener(dialog -> {

        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setVisibility(View.VISIBLE);
        // Checked shows the list and the debug switch. Unchecked removes the list from layout but
        // keeps the debug switch's space (INVISIBLE).
        mSwtConfig.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mSwtConfigDebug.setVisibility(View.VISIBLE);
            } else {
                mRecyclerView.setVisibility(View.GONE);
                mSwtConfigDebug.setVisibility(View.INVISIBLE);
            }
        });
        mSwtConfigDebug.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mAdapter.setIsShowDesc(isChecked);
            mAdapter.notifyDataSetChanged();
        });
        mSwtLogDebug.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mTvLog.setVisibility(View.VISIBLE);
            } else {
                mTvLog.setVisibility(View.GONE);
            }
        });

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new LdRsdTestAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        // Only the child view tv_content_child opens a value picker, and only for rows whose
        // content is not empty.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_content_child) {
                ConfigBasicBean.SetListBean.ListBean listBean = mAdapter.getData().get(position);
                if (StringUtilsDawn.isNotEmptyOrNull(listBean.content)) {
                    ArrayList<String> values = new ArrayList<String>();
                    ArrayList<String> names = new ArrayList<String>();

                    ArrayList<String> items = new ArrayList<String>();
                    // For SUB_ARRAY and ENUM_SUB, content is a JSON object whose values are
                    // sub-list ids. Only ids found in mIdsMap are offered, each labelled "id
                    // name".
                    if (listBean.type == EItemDataType.SUB_ARRAY.getKey() || listBean.type == EItemDataType.ENUM_SUB.getKey()) {

                        JSONObject jsonObject = JSONObject.parseObject(listBean.content);

                        for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
                            String value = entry.getValue().toString();
                            if (mIdsMap.containsKey(value)) {
                                values.add(value);
                                names.add(mIdsMap.get(value).name);
                                items.add(value + " " + mIdsMap.get(value).name);
                            }
                        }
                    } else if (listBean.type == EItemDataType.ENUM_ITEM.getKey()) {
                        //内容格式为 值:名称,值:名称
                        String[] split = listBean.content.split(",");
                        for (String s : split) {
                            String[] split1 = s.split(":");
                            if (split1.length == 2) {
                                values.add(split1[0]);
                                names.add(split1[1]);
                                items.add(split1[0] + " " + split1[1]);
                            }
                        }
                    }

                    // values, names and items are filled together, so the picker index which
                    // points at the same entry in values.
                    String[] strings = items.toArray(new String[items.size()]);
                    BottomDialog bottomDialog = BottomDialog.newInstance(null,
                            LanguageUtils.getStringFromCache("mine_alert_cancel"),
                            strings);
                    // The chosen value is parsed into change, and the row is redrawn. A value that
                    // is not an integer throws NumberFormatException here. setConfig2Device later
                    // encodes change back to bytes.
                    bottomDialog.setListener(which -> {
                        if (listBean.type == EItemDataType.SUB_ARRAY.getKey() || listBean.type == EItemDataType.ENUM_SUB.getKey()) {
                            listBean.change = Integer.parseInt(values.get(which));
                            mAdapter.notifyDataSetChanged();
                        } else if (listBean.type == EItemDataType.ENUM_ITEM.getKey()) {
                            listBean.change = Integer.parseInt(values.get(which));
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                    bottomDialog.show(getSupportFragmentManager(), "dialog");
                }
            }
        });

        // The empty view is attached after the adapter is set.
        mRecyclerView.setAdapter(mAdapter);
        setEmptyView(mAdapter);


    }


    //增加点击返回事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the page at once. The finish() override then runs onRelease.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    //控件点击事件
    @OnClick({R.id.bt_hb, R.id.bt_real_data, R.id.bt_info_data,
            R.id.bt_cmd, R.id.bt_state,
            R.id.swt_config,
            R.id.bt_read, R.id.bt_write

    })
    public void onClick(View view) {
        // Each button starts one request. A successful reply may chain further requests on its
        // own.
        switch (view.getId()) {
            case R.id.bt_hb://信息帧
                // Restarts the full chain: gateway info, then rules, then the device
                // configuration.
                getInfoFromDevice();
                return;
            case R.id.bt_real_data:
                getEsDataFromDevice();
                return;
            case R.id.bt_info_data:
                //储能信息帧
                getEsInfoFromDevice();
                return;
            case R.id.bt_cmd:
                // Sends the command and then polls its status until the device reports success.
                sendEsCmd2Device();
                return;

            case R.id.bt_state:
                getEsCmdStatusFromDevice();
                return;

            case R.id.bt_read:
                // A read needs mConfigBasicBean, because formatConfigRulesData does nothing
                // without it.
                if (mBmsRulesGetSucc) {
                    getConfigFromDevice();
                } else {
                    showToast("请先获取配置规则");
                }
                return;
            case R.id.bt_write:
                // Writing needs the rules first, as reading does.
                if (!mBmsRulesGetSucc) {
                    showToast("请先获取配置规则");
                    return;
                }
                // Clears cancellation and gives the write a fresh budget of retries.
                isStopRequest = false;
                mRetryNum = 0;
                mRetryNumMax = 20;
                setConfig2Device();
                return;

            case R.id.swt_config:
                if (!mBmsRulesGetSucc) {
                    // Starts the rule request; on success it reads the device configuration too.
                    getConfigRulesFromNet();
                }
                return;

        }
    }

    //获取网关信息，成功后获取规则库
    private void getInfoFromDevice() {
        GWInfo.GWInfoResDTO.Builder builder = GWInfo.GWInfoResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOft(28800);


        GWInfo.GWInfoResDTO messageLite = builder.build();
        DeviceUtils.printStart("【发送】： GWInfoRes ");
        addLog("信息帧", false);
        DeviceUtils.linePbObj(messageLite);
        JLog.json(MyJsonFormat.printToString(messageLite));
        //封包发送消息
        byte[] dataReq = DeviceUtils.dataPacket((short) -9471, messageLite.toByteArray(), true, null);

        // Checked after building, so a closing page sends nothing.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        ClientTestCb.sendMessage((short) -9471, dataReq, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {

                if (isFinishing() || isDestroyed()) {
                    return;
                }

                try {
                    dismissLoadingDialog();

                    DeviceUtils.printStart("【回调】： GWInfoReq ");
                    GWInfo.GWInfoReqDTO res = GWInfo.GWInfoReqDTO.parseFrom(bytes);
                    LogUtils.e("解析成功 GWInfoReq");
                    DeviceUtils.linePbObj(res);
                    JLog.json(MyJsonFormat.printToString(res));

                    setTitleName("网关 信息 获取成功");
                    LogUtils.e("网关 信息 获取成功");
                    // The gateway has answered, so the connection dialog is dismissed. That also
                    // drops pending what-0 runnables such as the 60-second timeout.
                    cancleCommandStatusDialog();//关闭dialog

                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }

                    if (res == null) {
                        //没解析出来,再次尝试
                        getInfoFromDevice();
                        return;
                    }

                    // Stores the serial before any later request uses it. mSnStr16 is what the
                    // rule API receives.
                    mSn10 = res.getSn();
                    mSnStr16 = Long.toHexString(mSn10).toUpperCase();


                    // Only the first listed device is used, and an empty list leaves the device
                    // fields unchanged.
                    List<GWInfo.DevInfoMO> mdevinfoList = res.getMdevinfoList();
                    if (mdevinfoList != null && mdevinfoList.size() > 0) {
                        GWInfo.DevInfoMO devInfoMO = mdevinfoList.get(0);
                        mDevInfoMOTypetype = devInfoMO.getType();
                        mDevInfoMOSn10 = devInfoMO.getSn();
                        String hexString = Long.toHexString(mDevInfoMOSn10).toUpperCase();
                        try {
                            mDevInfoMOSn16 = Long.parseLong(hexString);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    //先获取规则库，后获取数据
                    getConfigRulesFromNet();

                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    //没解析出来,再次尝试
                    getInfoFromDevice();
                }
            }

            @Override
            public void onFault(String ret) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                //失败后延时重试
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getInfoFromDevice();
                    }
                }, 2000);
            }
        });
    }

    /**
     * Dismisses only while the dialog is showing and the page is alive. The loading dialog is
     * dismissed in every case.
     */
    private void cancleCommandStatusDialog() {
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            // This also removes runnables posted with postDelayed, because they carry what 0.
            // Pending retries and the 60-second timeout are dropped, but the close-icon message 10
            // is not.
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }
        dismissLoadingDialog();
    }


    //从设备读取配置
    private void getConfigFromDevice() {
        // Needs mSn10 from the info reply; setSn unboxes it.
        showLoadingDialog();

        CommDevCfg.CommDevCfgFetchResDTO.Builder builder = CommDevCfg.CommDevCfgFetchResDTO.newBuilder();

        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setTid(DeviceUtils.getCurrentTime());
        builder.setSn(mSn10);
        builder.setCp(0);
        builder.setType(7);


        CommDevCfg.CommDevCfgFetchResDTO messageLite = builder.build();
        DeviceUtils.printStart("【发送】： CommDevCfgFetchResDTO ");
        addLog("获取配置", false);
        DeviceUtils.linePbObj(messageLite);
        JLog.json(MyJsonFormat.printToString(messageLite));
        //封包发送消息
        byte[] dataReq = DeviceUtils.dataPacket((short) -9218, messageLite.toByteArray(), true, mSn10, 255);

        if (isFinishing() || isDestroyed()) {
            return;
        }

        ClientTestCb.sendMessage((short) -9218, dataReq, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                // Setting the shared counter to its maximum makes the next fault's retry test
                // compare at the limit.
                mRetryNum = mRetryNumMax;//收到回复，停止重试

                try {

                    dismissLoadingDialog();

                    DeviceUtils.printStart("【回调】： CommDevCfgFetchReqDTO ");
                    // Stored before the stop check, so even a cancelled reply updates the data
                    // used by the next formatting.
                    mAppGetConfigReq = CommDevCfg.CommDevCfgFetchReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(mAppGetConfigReq);
                    JLog.json(MyJsonFormat.printToString(mAppGetConfigReq));
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    setTitleName("储能 获取配置 成功");
                    LogUtils.e("储能 获取配置 成功");

                    // Null-checked because onRelease sets mHandler to null. Removing what 0 also
                    // drops queued retry runnables.
                    if (mHandler != null) {
                        mHandler.removeMessages(0);
                    }

                    // Decodes mAppGetConfigReq against the rules and rebuilds the list and the id
                    // maps.
                    formatConfigRulesData();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFault(String ret) {

                if (isFinishing() || isDestroyed()) {
                    return;
                }

                dismissLoadingDialog();
                //失败后延时重试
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
     * @param setList 规则字段列表，按规则从设备回传数据中解析各字段的值
     */
    private void formatConfigData(List<ConfigBasicBean.SetListBean.ListBean> setList) {

        //原始数据
        ByteBuf rawData = Unpooled.wrappedBuffer(mAppGetConfigReq.getData().toByteArray());
        // Each field is read from its absolute position. The reader index goes back to 0 and skips
        // position bytes, so the list order does not matter. A position or length past the end of
        // the data throws IndexOutOfBoundsException and stops the remaining fields.
        for (ConfigBasicBean.SetListBean.ListBean listBean : setList) {
            //偏移重置
            rawData.resetReaderIndex();
            rawData.skipBytes(listBean.position);
            switch (EItemDataType.valueOf(listBean.type)) {
                case STRING:

                    // Reads exactly length bytes with the platform default charset. Zero padding
                    // stays in the string as NUL characters.
                    int len = listBean.length;
                    byte[] temp = new byte[len];
                    rawData.readBytes(temp, 0, len);

                    String str = new String(temp);

                    listBean.content = str;
                    break;
                case ENUM_ITEM:
                    // Reads a signed 16-bit little-endian value, so 0xFFFF gives -1.
                    listBean.change = rawData.readShortLE();
                    break;

                case ENUM_SUB:
                case SUB_ARRAY:
                    // The raw value is matched against the JSON keys, and a match sets change to
                    // the mapped id. Example: content {"1":"101","2":"102"} with raw 2 gives
                    // change 102. No match leaves change as it was.
                    short num = rawData.readShortLE();
                    JSONObject jsonObject2 = JSONObject.parseObject(listBean.content);

                    for (Map.Entry<String, Object> entry : jsonObject2.entrySet()) {
                        if (num == Integer.parseInt(entry.getKey())) {
                            listBean.change = Integer.parseInt(entry.getValue().toString());
                            break;
                        }
                    }
                    break;
                case SHORT:
                    // A null multiple counts as 1, so the raw value shows unchanged.
                    int multiple1 = 1;
                    if (null != listBean.multiple)
                        multiple1 = listBean.multiple;
                    // A raw value that is not a whole multiple keeps its fraction: a raw 2305 with
                    // multiple 10 shows "230.5", and -15 shows "-1.5". A multiple of 0 throws
                    // ArithmeticException.
                    short raw1 = rawData.readShortLE();
                    listBean.content = raw1 % multiple1 == 0 ? "" + raw1 / multiple1 : "" + (double) raw1 / multiple1;
                    break;
                case UNSIGNED_SHORT:
                    int multiple3 = 1;
                    if (null != listBean.multiple)
                        multiple3 = listBean.multiple;
                    // Read as unsigned, so the range is 0..65535 before the division. A fraction is
                    // kept as for SHORT.
                    int raw3 = rawData.readUnsignedShortLE();
                    listBean.content = raw3 % multiple3 == 0 ? "" + raw3 / multiple3 : "" + (double) raw3 / multiple3;
                    break;
            }
        }
    }

    /**
     * 向设备请求储能信息帧
     */
    private void getEsInfoFromDevice() {
        ESRegPB.ESRegResDTO.Builder builder = ESRegPB.ESRegResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        // The date text goes through DeviceUtils.toByteString here, while the data request sets
        // the same kind of text as a plain string.
        builder.setYmdHms(DeviceUtils.toByteString(ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(System.currentTimeMillis()))));
        builder.setOffset(28800);
        builder.setCp(0);


        ESRegPB.ESRegResDTO messageLite = builder.build();
        DeviceUtils.printStart("【发送】： ESRegResDTO ");
        addLog("储能 请求信息帧", false);
        DeviceUtils.linePbObj(messageLite);
        JLog.json(MyJsonFormat.printToString(messageLite));
        //封包发送消息
        byte[] dataReq = DeviceUtils.dataPacket((short) -15614, messageLite.toByteArray(), true, mSn10, 1);

        if (isFinishing() || isDestroyed()) {
            return;
        }

        ClientTestCb.sendMessage((short) -15614, dataReq, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                try {
                    dismissLoadingDialog();

                    DeviceUtils.printStart("【回调】： ESRegReqDTO ");
                    ESRegPB.ESRegReqDTO res = ESRegPB.ESRegReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(res);
                    JLog.json(MyJsonFormat.printToString(res));

                    setTitleName("储能 信息 获取成功");
                    LogUtils.e("储能 信息 获取成功");

                    // The stop check comes before the data request, so cancelling ends the ES
                    // chain here.
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }

                    getEsDataFromDevice();//接着请求数据帧
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFault(String ret) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }


                dismissLoadingDialog();
            }
        }, true, 2);
    }

    /**
     * 向设备请求储能数据帧
     */
    private void getEsDataFromDevice() {
        ESDataPB.ESDataResDTO.Builder builder = ESDataPB.ESDataResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());

        // The date text is passed as a String, unlike the info request.
        builder.setYmdHms(ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(System.currentTimeMillis())));

        builder.setOffset(28800);
        builder.setCp(0);


        ESDataPB.ESDataResDTO messageLite = builder.build();
        DeviceUtils.printStart("【发送】： ESDataResDTO ");
        addLog("储能 请求数据帧", false);
        DeviceUtils.linePbObj(messageLite);
        JLog.json(MyJsonFormat.printToString(messageLite));
        //封包发送消息
        byte[] dataReq = DeviceUtils.dataPacket((short) -15613, messageLite.toByteArray(), true, mSn10, 1);

        if (isFinishing() || isDestroyed()) {
            return;
        }

        ClientTestCb.sendMessage((short) -15613, dataReq, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }


                try {
                    dismissLoadingDialog();

                    DeviceUtils.printStart("【回调】： ESDataReqDTO ");
                    ESDataPB.ESDataReqDTO res = ESDataPB.ESDataReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(res);
                    JLog.json(MyJsonFormat.printToString(res));

                    setTitleName("储能 数据 获取成功");
                    LogUtils.e("储能 数据 获取成功");

                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }

                    // Continues the chain with the command frame.
                    sendEsCmd2Device();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFault(String ret) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                dismissLoadingDialog();


            }
        }, true, 2);
    }


    //最近一次下发命令的 action
    private int mSendGwCmdActionTag = -1;

    /**
     * Sends command action 8193 to the first device. Each success goes on to status polling, and
     * each failure resends.
     */
    private void sendEsCmd2Device() {
        CommCmd.CommCmdResDTO.Builder builder = CommCmd.CommCmdResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        mSendGwCmdActionTag = 8193;

        builder.setAction(8193);
        builder.setAp(1);
        builder.setCp(0);
        builder.setTid(DeviceUtils.getCurrentTime());
        // The command carries an empty data field.
        builder.setData(DeviceUtils.toByteString(""));
        // The device serial is added only when the hex-to-decimal conversion worked. Otherwise the
        // list of targets is sent empty.
        if (mDevInfoMOSn16 != null) {
            builder.addSn(mDevInfoMOSn16);
        }


        CommCmd.CommCmdResDTO messageLite = builder.build();
        DeviceUtils.printStart("【发送】： CommCmdResDTO ");
        addLog("储能 下发命令帧", false);
        DeviceUtils.linePbObj(messageLite);
        JLog.json(MyJsonFormat.printToString(messageLite));
        //封包发送消息
        byte[] dataReq = DeviceUtils.dataPacket((short) -9469, messageLite.toByteArray(), true, mSn10, 1);

        if (isFinishing() || isDestroyed()) {
            return;
        }

        ClientTestCb.sendMessage((short) -9469, dataReq, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                try {
                    dismissLoadingDialog();

                    DeviceUtils.printStart("【回调】： CommCmdReqDTO ");
                    CommCmd.CommCmdReqDTO res = CommCmd.CommCmdReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(res);
                    JLog.json(MyJsonFormat.printToString(res));

                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    setTitleName("储能 命令 获取成功");
                    LogUtils.e("储能 命令 获取成功");
                    getEsCmdStatusFromDevice();

                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    sendEsCmd2Device();
                }
            }

            @Override
            public void onFault(String ret) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                dismissLoadingDialog();

                //失败后延时重试
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendEsCmd2Device();
                    }
                }, 2000);

            }
        }, true, 2);
    }


    /**
     * 查询已下发命令的执行状态，直到设备回复成功
     */
    private void getEsCmdStatusFromDevice() {
        CommCmd.CommCmdStatusResDTO.Builder builder = CommCmd.CommCmdStatusResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setAction(mSendGwCmdActionTag);
        builder.setCp(0);
        builder.setTid(DeviceUtils.getCurrentTime());


        CommCmd.CommCmdStatusResDTO messageLite = builder.build();
        DeviceUtils.printStart("【发送】： CommCmdStatusResDTO ");
        addLog("储能 获取命令状态帧", false);
        DeviceUtils.linePbObj(messageLite);
        JLog.json(MyJsonFormat.printToString(messageLite));
        //封包发送消息
        byte[] dataReq = DeviceUtils.dataPacket((short) -9468, messageLite.toByteArray(), true, mSn10, 1);

        if (isFinishing() || isDestroyed()) {
            return;
        }

        ClientTestCb.sendMessage((short) -9468, dataReq, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                try {
                    dismissLoadingDialog();

                    DeviceUtils.printStart("【回调】： CommCmdStatusReqDTO ");
                    CommCmd.CommCmdStatusReqDTO res = CommCmd.CommCmdStatusReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(res);
                    JLog.json(MyJsonFormat.printToString(res));

                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    setTitleName("储能 命令状态 获取成功");
                    LogUtils.e("储能 命令状态 获取成功");

                    // Finished only when the success list holds exactly one serial equal to
                    // mDevInfoMOSn10, the decimal device serial rather than the converted one sent
                    // with the command. An empty list, a different serial or two entries poll
                    // again.
                    List<Long> snsSucsList = res.getSnsSucsList();
                    if (snsSucsList != null && snsSucsList.size() == 1) {
                        if (snsSucsList.get(0).equals(mDevInfoMOSn10)) {
                            setTitleName("储能 命令状态 获取结束");
                            LogUtils.e("储能 命令状态 获取结束");
                            return;
                        }
                    }

                    // Polls again right away with no delay and no count, so polling runs until
                    // success, a stop or the page closing.
                    getEsCmdStatusFromDevice();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // A reply that fails to parse also polls again at once.
                    getEsCmdStatusFromDevice();
                }
            }

            @Override
            public void onFault(String ret) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                dismissLoadingDialog();

                //失败后延时重试
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getEsCmdStatusFromDevice();
                    }
                }, 2000);


            }
        }, true, 2);
    }

    /**
     * Set by formatConfigRulesData once rules exist, and not cleared again. It gates the read,
     * write and rule-fetch actions.
     */
    private boolean mBmsRulesGetSucc = false;

    /**
     * needShow is ignored: the dialog shows only when getLastIsPower is false.
     */
    @Override
    public void showLoadingDialog(boolean needShow) {
        //getLastIsPower 为 true 时不显示等待框
        if (!UserAPI.getLastIsPower(mContext)) {


            super.showLoadingDialog(true);
        }
    }

    /**
     * Matches showLoadingDialog, so a dialog that was never shown is never dismissed.
     */
    @Override
    public void dismissLoadingDialog() {
        //getLastIsPower 为 true 时不处理等待框
        if (!UserAPI.getLastIsPower(mContext)) {
            super.dismissLoadingDialog();
        }
    }

    /**
     * Sub lists keyed by their id as text. The value picker and the adapter use it to label ids.
     */
    HashMap<String, ConfigBasicBean.SubListBean> mIdsMap = new HashMap<String, ConfigBasicBean.SubListBean>();
    /**
     * Fields of all sub lists grouped by stcId as text. Sub lists that share an stcId are merged
     * in order.
     */
    HashMap<String, ArrayList<ConfigBasicBean.SetListBean.ListBean>> mStcIdsMap = new HashMap<String, ArrayList<ConfigBasicBean.SetListBean.ListBean>>();

    /**
     * 从服务端获取规则信息
     */
    private void getConfigRulesFromNet() {

        // With no network it only shows a toast, and the chain stops there.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }

        if (isFinishing() || isDestroyed()) {
            return;
        }

        // Posts the hex gateway serial. If mSnStr16 is still null, the string concatenation sends
        // "null".
        HttpUtils.doPost(this, "/dict/api/0/cfg/rule/select_rule_by_device_sn",
                HttpHelper.getInstance().getConfigGwNetConfigDTO("" + mSnStr16), new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(response);
                        // Called on both the success and the error path, after the response has
                        // arrived.
                        NetWorkUtil.netSwitch2Gprs(false);
                        BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                        if (dataResponse.isSuccess()) {
                            mConfigBasicBean = JSON.parseObject(dataResponse.data, ConfigBasicBean.class);
                            // Formats the new rules with whatever device data is held now.
                            // getConfigFromDevice then formats them again with fresh data.
                            formatConfigRulesData();
                            getConfigFromDevice();
                        } else if (!TextUtils.isEmpty(dataResponse.message)) {
                            showToast(dataResponse.message);
                        } else {
                            showToast("hud_network_out");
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
     * 用规则库刷新列表，有设备回传数据时先解析字段值
     */
    private void formatConfigRulesData() {
        // Without rules nothing changes, and mBmsRulesGetSucc stays false.
        if (mConfigBasicBean != null) {
            mBmsRulesGetSucc = true;
            // Clears and rebuilds, so calling it after every rule or device read does not
            // duplicate rows.
            mAdapter.clear();
            //mConfigBasicBean.setList.get(0).list是此设备类型所有字段
            if (mAppGetConfigReq != null && mAppGetConfigReq.getData() != null) {
                //设备回传数据
                formatConfigData(mConfigBasicBean.setList.get(0).list);
            }

            //刷新主页面
            mAdapter.addData(mConfigBasicBean.setList.get(0).list);

            //处理sub类型的参数
            mIdsMap = new HashMap<String, ConfigBasicBean.SubListBean>();
            mStcIdsMap = new HashMap<String, ArrayList<ConfigBasicBean.SetListBean.ListBean>>();
            for (ConfigBasicBean.SubListBean s : mConfigBasicBean.subList) {

                // Sub-list fields are decoded from the same raw data as the main list.
                if (mAppGetConfigReq != null && mAppGetConfigReq.getData() != null) {
                    //设备回传数据
                    formatConfigData(s.list);
                }

                mIdsMap.put(s.id + "", s);
                ArrayList<ConfigBasicBean.SetListBean.ListBean> listBeans = new ArrayList<>();
                // Example: two sub lists with stcId 3, holding 2 and 1 fields, leave key "3" with
                // all 3 fields, first list's fields first.
                if (mStcIdsMap.containsKey(s.stcId + "")) {
                    listBeans = mStcIdsMap.get(s.stcId + "");
                }

                listBeans.addAll(s.list);

                mStcIdsMap.put(s.stcId + "", listBeans);
            }


            mAdapter.setIdsMap(mIdsMap);
            mAdapter.setStcIdsMap(mStcIdsMap);

        }
    }


    /**
     * 设置配置项 protobuf
     */
    private void setConfig2Device() {

        if (isStopRequest) {
            LogUtils.d("用户已取消请求");
            return;
        }

        // While the dialog is showing, show() returns at once. Otherwise a new dialog and a new
        // 60-second timeout start.
        showCommandStatusDialog(true);


        mIsHaveSetConfig = true;

        CommDevCfg.CommDevCfgPutResDTO.Builder builder = CommDevCfg.CommDevCfgPutResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setTid(DeviceUtils.getCurrentTime());
        // mConfigBasicBean must already be loaded from the server. Like the read button, the
        // write button checks mBmsRulesGetSucc first.
        builder.setRid(mConfigBasicBean.rid);
        // A null mSn10 throws on unboxing inside this try, and the packet is then sent without a
        // serial.
        try {
            builder.setSn(mSn10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        builder.setAp(1);
        builder.setCp(0);
        builder.setType(7);

        // Encodes every field of the main and sub lists at its rule position.
        byte[] configData = formatSetConfigData();

        builder.setData(ByteString.copyFrom(configData));
        // The CRC covers only the payload bytes, not the other message fields.
        builder.setCrc(CRC16Util.crc16_int(configData));

        CommDevCfg.CommDevCfgPutResDTO messageLite = builder.build();
        DeviceUtils.printStart("【发送】： CommDevCfgPutResDTO ");
        addLog("配置", false);
        DeviceUtils.linePbObj(messageLite);
        JLog.json(MyJsonFormat.printToString(messageLite));
        //封包发送消息
        byte[] dataReq = DeviceUtils.dataPacket((short) -9217, messageLite.toByteArray(), true, mSn10, 255);

        if (isFinishing() || isDestroyed()) {
            return;
        }

        ClientTestCb.sendMessage((short) -9217, dataReq, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {

                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {

                    DeviceUtils.printStart("【回调】： SetConfigReq ");
                    CommDevCfg.CommDevCfgPutReqDTO res = CommDevCfg.CommDevCfgPutReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(res);
                    JLog.json(MyJsonFormat.printToString(res));

                    dismissLoadingDialog();


                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }

                    // Only status 0 counts as success. Any other status hides the loading dialog
                    // and nothing more, so the 60-second timeout later shows the fail dialog.
                    if (res.getStatus() == 0) {
                        mIsNewMethod = false;
                        showSuccDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissLoadingDialog();


                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                }

            }

            @Override
            public void onFault(String ret) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                dismissLoadingDialog();


                if (isStopRequest) {
                    LogUtils.d("用户已取消请求");
                    return;
                }

                // Retries every two seconds until the shared counter passes the limit, then shows
                // the fail dialog.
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

    /**
     * Builds the config payload by writing each field at its absolute position. The payload ends
     * where the furthest-reaching field ends. For example, fields written at 0, 10 and then 4
     * give a 12-byte payload, whatever the order of fields.
     */
    private byte[] formatSetConfigData() {
        // positions passed to writerIndex must lie within the buffer's current capacity, 256 bytes
        // at first, which grows only as writes extend it; a position beyond that throws
        // IndexOutOfBoundsException.
        ByteBuf byteBuf = Unpooled.buffer();

        //-----第一个对象
        doWriteData(byteBuf, mConfigBasicBean.setList.get(0).list);

        //-----sub对象
        List<ConfigBasicBean.SubListBean> subList = mConfigBasicBean.subList;
        for (ConfigBasicBean.SubListBean subListBean : subList) {
            doWriteData(byteBuf, subListBean.list);
        }

        //转换为byte
        byteBuf.resetReaderIndex();
        // The reader index is 0 and the writer index sits at the furthest end that doWriteData
        // left, so every written byte is copied.
        byte[] temp = new byte[byteBuf.readableBytes()];
        byteBuf.getBytes(byteBuf.readerIndex(), temp);

        // Released only after the bytes are copied out.
        byteBuf.release();
        return temp;
    }

    private void doWriteData(ByteBuf byteBuf, List<ConfigBasicBean.SetListBean.ListBean> list) {
        // Starts from the current end, so writing a sub list never shortens what earlier lists
        // wrote.
        int endIndex = byteBuf.writerIndex();
        for (ConfigBasicBean.SetListBean.ListBean listBean : list) {
            // Records the end of the previous field before the writer index jumps back to an
            // earlier position.
            endIndex = Math.max(endIndex, byteBuf.writerIndex());

            byteBuf.writerIndex(listBean.position);

            // A null multiple leaves 1, so the value is written unscaled.
            int multiple1 = 1;
            switch (EItemDataType.valueOf(listBean.type)) {
                case ENUM_ITEM:
                    // Writes change as a 16-bit little-endian value. Values outside the short
                    // range keep only their low 16 bits.
                    byteBuf.writeShortLE(listBean.change);
                    break;

                case ENUM_SUB:
                case SUB_ARRAY:
                    JSONObject jsonObject2 = JSONObject.parseObject(listBean.content);

                    // Reverse of the read lookup: finds the key whose value equals change and
                    // writes that key. With {"1":"101"} and change 101 it writes 1. With no match
                    // nothing is written at this position.
                    for (Map.Entry<String, Object> entry : jsonObject2.entrySet()) {
                        if (entry.getValue().toString().equals(listBean.change + "")) {
                            byteBuf.writeShortLE(Short.parseShort(entry.getKey()));
                            break;
                        }
                    }
                    break;
                case SHORT:
                    int shortParam = 0;

                    try {
                        if (null != listBean.multiple)
                            multiple1 = listBean.multiple;
                        // The scaled value is rounded to the nearest whole number: "230.5" with
                        // multiple 10 gives 2305. Non-numeric content writes 0. writeShortLE keeps
                        // only the low 16 bits, so 70000 goes out as 4464.
                        shortParam = (int) Math.round(Double.parseDouble(listBean.content) * multiple1);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    byteBuf.writeShortLE(shortParam);
                    break;
                case UNSIGNED_SHORT:

                    int unshortParam = 0;

                    try {
                        if (null != listBean.multiple)
                            multiple1 = listBean.multiple;
                        // Same scaling and rounding as SHORT. Signed and unsigned values produce
                        // the same two bytes on the wire.
                        unshortParam = (int) Math.round(Double.parseDouble(listBean.content) * multiple1);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    byteBuf.writeShortLE(unshortParam);
                    break;
                case STRING:
                    // Inverse of the read: the text in the platform default charset, cut or
                    // padded with zero bytes to exactly the field's length.
                    byte[] text = listBean.content != null ? listBean.content.getBytes() : new byte[0];
                    byteBuf.writeBytes(Arrays.copyOf(text, listBean.length));
                    break;
            }
        }
        // The loop records each end only before the next jump, so the last field's end is taken
        // here. Fields of 2 bytes at 0, 10 and then 4 end at 12.
        byteBuf.writerIndex(Math.max(endIndex, byteBuf.writerIndex()));
    }

    private final boolean isDebug = true;

    public void showCommandStatusDialog(boolean isCommand) {

        // Reuses a dialog that is still showing, with no new timeout or reveal message.
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            mCommandStatusDialog.show();
            return;
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.command_dialog, null);

        mCommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, view);

        if (mCommandStatusDialog != null) {
            mCommandStatusDialog.setCancelable(false);
            mCommandStatusDialog.setCanceledOnTouchOutside(false);
        }
        TextView tvDialogTitleTextView = view.findViewById(R.id.tv_dialog_title);
        mIvDialogImageView = view.findViewById(R.id.iv_dialog);
        mIvCommandDialogClose = view.findViewById(R.id.iv_close);
        mTvDialogTextView = view.findViewById(R.id.tv_dialog);
        mTvDialogErrTextView = view.findViewById(R.id.tv_dialog_err);
        mLlButton = view.findViewById(R.id.ll_button);
        mTvOkTextView = view.findViewById(R.id.ok);
        mTvCanleteTextView = view.findViewById(R.id.canle);
        mTvCanleteTextView.setText("mine_alert_cancel");


        mDialogAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate_command);
        LinearInterpolator interpolator = new LinearInterpolator();
        mDialogAnimation.setInterpolator(interpolator);
        mIvDialogImageView.startAnimation(mDialogAnimation);

        mLlButton.setVisibility(View.VISIBLE);
        mTvOkTextView.setVisibility(View.GONE);
        if (isCommand) {
            mTvDialogTextView.setText("add_cn_Issue_control_command");
        } else {
            mTvDialogTextView.setText("add_cn_Communication_established");

            // In connection mode the message changes one second later.
            mHandler.postDelayed(() -> mTvDialogTextView.setText("add_cn_DTU_uploading_data"), 1000);
        }
        mTvCanleteTextView.setText("mine_alert_cancel");
        mTvDialogErrTextView.setText("");
        mLlButton.setVisibility(View.GONE);
        mIvCommandDialogClose.setVisibility(View.GONE);
        //3秒后显示关闭按钮
        mHandler.sendEmptyMessageDelayed(TAG_HANDLE_COMMAND_DIALOG_CANCEL, 3000);

        // Closing stops retries, cancels the chain and leaves the page.
        mIvCommandDialogClose.setOnClickListener(v -> {
            mRetryNum = mRetryNumMax;//停止重试

            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();

            mCommandStatusDialog.dismiss();
            isStopRequest = true;
            finish();
        });
        // Dismisses the dialog and stops retries without closing the page.
        mTvOkTextView.setOnClickListener(v -> {
            mRetryNum = mRetryNumMax;//停止重试

            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        });


        //60秒后仍未完成，视为超时
        mHandler.postDelayed(() -> {
            // Runs before the checks, so the retry counter reaches its limit even when nothing
            // else happens.
            mRetryNum = mRetryNumMax;//停止重试

            // Acts only while the dialog and its icon are still on screen.
            if (mCommandStatusDialog == null || !mCommandStatusDialog.isShowing() || mIvDialogImageView == null) {
                return;
            }
            if (!mIvDialogImageView.isShown()) {
                return;
            }
            if (isDestroyed()) {
                return;
            }
            mIvDialogImageView.clearAnimation();

            // A write that timed out shows the fail dialog. A connection that timed out sets the
            // exit flag and turns the dialog into a failure message.
            if (isCommand) {
                showFailDialog();
            } else {
                UserAPI.putLdIsExit(mContext, true);
                mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                mTvCanleteTextView.setText("mine_alert_sure");
                mTvDialogTextView.setText("add_cn_app_dtu_cl");
            }

        }, 60000);
    }


    /**
     * 设置成功弹框，随后关闭页面
     */
    public void showSuccDialog() {

        //如果正在显示命令状态,关闭

        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();

            mNetworkInfoReq = null;
        }

        // The dialog is built only after a successful write has set mIsNewMethod to false.
        if (!mIsNewMethod) {
            if (mSuccDialog != null && mSuccDialog.isShowing()) {
                return;
            }
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_home, null);

            mSuccDialog = ToastUtils.showViewDialog(mContext, view);

            // Non-cancelable only when both dialogs exist.
            if (mCommandStatusDialog != null && mSuccDialog != null) {
                mSuccDialog.setCancelable(false);
                mSuccDialog.setCanceledOnTouchOutside(false);
            }
            TextView tvDialogTitleTextView = view.findViewById(R.id.tv_dialog_title);
            View driveView = view.findViewById(R.id.drive);
            TextView tvOkTextView = view.findViewById(R.id.ok);
            Drawable successDrawable = getResources().getDrawable(R.mipmap.yes_big);
            ImageView ivCloseImageView = view.findViewById(R.id.iv_close);
            ivCloseImageView.setVisibility(View.VISIBLE);
            tvOkTextView.setText("mine_alert_sure");


            //这一步必须要做,否则不会显示.
            successDrawable.setBounds(0, 0, successDrawable.getMinimumWidth(), successDrawable.getMinimumHeight());
            tvDialogTitleTextView.setCompoundDrawables(null, successDrawable, null, null);
            if (mIsNewMethod) {
                tvDialogTitleTextView.setText(com.obnolio.utils.LanguageUtils.getStringFromCache("add_Orders_issued_by_success"));
            } else {
                tvDialogTitleTextView.setText(com.obnolio.utils.LanguageUtils.getStringFromCache("prompt_Confirm_connection_Status"));
            }

            tvOkTextView.setVisibility(View.INVISIBLE);
            driveView.setVisibility(View.INVISIBLE);
            // Closing the success dialog also closes the page.
            ivCloseImageView.setOnClickListener(v -> {
                mSuccDialog.dismiss();
                isStopRequest = true;
                finish();
            });
            // Returns the bundle with access_model as the page result, then sets the stop flag.
            tvOkTextView.setOnClickListener(v -> {

                Bundle mBundle = new Bundle();
                mBundle.putInt("access_model", mNetmodeSelect);
                toSetResult(mBundle);
                mSuccDialog.dismiss();
                isStopRequest = true;
            });
        }
        // Two seconds to show the dialog after a write, zero otherwise.
        int time = mIsNewMethod ? 0 : 2;
        // Without a dialog the stop flag is cleared again one second later, even though the page
        // is finishing.
        if (mIsNewMethod) {
            mHandler.postDelayed(() -> {
                isStopRequest = false;
            }, 1000);
        }
        // Dismisses any success dialog and closes the page after the chosen delay.
        mHandler.postDelayed(() -> {
            if (mSuccDialog != null) {
                mSuccDialog.dismiss();
            }
            finish();
        }, time * 1000);

    }


    /**
     * 设置失败弹框，可重试或取消
     */
    public void showFailDialog() {

        // Set first, so replies still in flight stop instead of retrying.
        isStopRequest = true;

        // Only one fail dialog is shown at a time.
        if (mFailDialog != null && mFailDialog.isShowing()) {
            return;
        }

        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }
        mNetworkInfoReq = null;


        View view = LayoutInflater.from(this).inflate(R.layout.error_dialog, null);

        mFailDialog = ToastUtils.showViewDialog(this, view);

        if (mFailDialog != null) {
            mFailDialog.setCancelable(false);
            mFailDialog.setCanceledOnTouchOutside(false);
        }
        TextView tvErrorTitleTextView = view.findViewById(R.id.tv_dialog);
        TextView tvOkTextView = view.findViewById(R.id.ok);
        tvOkTextView.setText("mine_alert_sure");
        TextView tvCanleTextView = view.findViewById(R.id.canle);

        // The view named canle is labelled retry, and the one named ok is labelled cancel.
        tvErrorTitleTextView.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_failure"));
        tvCanleTextView.setText(LanguageUtils.getStringFromCache("add_retry"));
        tvOkTextView.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        tvCanleTextView.setVisibility(View.VISIBLE);

        // Retrying needs a matching Wi-Fi SSID. Both matching cases reset the retry budget and
        // write again, and otherwise the network config dialog opens.
        tvCanleTextView.setOnClickListener(v -> {

            if (NetWorkUtil.getWifiSsidIsPower(mContext)) {
                showLoadingDialog(true);
                mFailDialog.dismiss();

                //重新下发配置
                isStopRequest = false;
                mRetryNum = 0;
                mRetryNumMax = 20;
                setConfig2Device();

            } else if (NetWorkUtil.getWifiSsidIsEs(mContext)) {
                showLoadingDialog(true);
                mFailDialog.dismiss();

                //重新下发配置
                isStopRequest = false;
                mRetryNum = 0;
                mRetryNumMax = 20;
                setConfig2Device();
                return;
            } else {
                showNetworkConfigDialog();
            }
        });
        // Cancel keeps the page open but stops the chain. removeMessages(0) also drops queued
        // retry runnables.
        tvOkTextView.setOnClickListener(v -> {
            mFailDialog.dismiss();

            isStopRequest = true;
            mHandler.removeMessages(0);
        });
    }

    private void keepHb() {
        // Stores one of two protocol codes, chosen by getLastIsPower.
        if (UserAPI.getLastIsPower(mContext)) {
            UserAPI.putProtobufCode(mContext, 0xa202);
        } else {
            UserAPI.putProtobufCode(mContext, 0x8201);
        }

    }


    /**
     * 获取读写权限
     */
    public boolean requestWritePermissions() {
        // The runtime check applies above Lollipop, so API 22 and later. Older versions return
        // true with no check.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                //没有获得读写权限则申请
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
                return false;
            } else {
                System.out.println("---------------permission granted");
                FileUtil.writePermissionFlag = true;
            }
        }
        return true;
    }

    //子类重写覆盖的方法
    public void OnPermissionGranted() {

    }


    private static final int REQUEST_PERMISSION_CODE = 1;// 读写权限请求码

    /**
     * On API 33 and later the first entry is READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
     */
    private static final String[] PERMISSIONS_STORAGE = {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 请求读写权限返回结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            //统计被拒绝的权限数
            int flag = 0;
            // Any single denial shows the toast, and the grant hook does not run.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    flag++;
                }
            }

            System.out.println("----------------deniedCount:" + flag);
            if (flag > 0) {
                Toast.makeText(mContext, "请先打开权限", Toast.LENGTH_LONG).show();
            } else {
                FileUtil.writePermissionFlag = true;
                OnPermissionGranted();
            }

        }
    }


    @Override
    public void finish() {
        // onRelease runs here and again from onDestroy. Its handler step is guarded by the null
        // check.
        super.finish();
        onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    /**
     * 页面释放操作
     */
    private void onRelease() {
        // Paired with the register in onCreate.
        EventBus.getDefault().unregister(this);

        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mNetStatsTimer != null) {
            mNetStatsTimer.cancel();
        }

        UserAPI.putLdIsExit(mContext, true);
        // Stops any chain whose reply is still on its way.
        isStopRequest = true;

        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.removeMessages(TAG_HANDLE_COMMAND_DIALOG_CANCEL);
            // Cleared after removing its messages, so code that runs later must check it for null,
            // as getConfigFromDevice does.
            mHandler = null;
        }
        ToastUtils.clearDialog();
    }


    /**
     * Countdown used only in debug mode to watch which Wi-Fi network is connected.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

        }

        /**
         * Each tick checks the SSID. When it matches neither target, the loading dialog is hidden,
         * and in debug mode the timer stops and the network config dialog opens once.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            //未连接设备或储能的wifi时，提示配置网络
            if (!NetWorkUtil.getWifiSsidIsPower(mContext) && !NetWorkUtil.getWifiSsidIsEs(mContext)) {
                dismissLoadingDialog();
                if (LogUtils.DEBUG_LD_NET_DIALOG_ES) {
                    mTimer.cancel();
                    showNetworkConfigDialog();
                }
            }
        }
    }

    private void addLog(String log, boolean clear) {
    }

    private void initView() {
    }
}
