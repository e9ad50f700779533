/*
 * Drives a manual test screen that talks to a gateway and its attached energy-storage device
 * through ClientTestCb, sending protobuf frames wrapped by DeviceUtils.dataPacket, and downloads
 * configuration rules over HTTP. Two seconds after start an info frame goes out; its reply fills
 * the serial fields and then requests the rules, after which the buttons can read the device
 * configuration, write it back, or run the info, data, command and command-status chain. Rules and
 * device bytes meet in formatConfigRulesData, which decodes raw values into the adapter's items,
 * and formatSetConfigData encodes the edited items back at the same byte offsets. Retry counters,
 * the isStopRequest flag and the main-thread Handler are shared across the request callbacks, and
 * onRelease stops them all when the screen closes.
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

import androidx.annotation.NonNull;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class LdCbEsLdTestActivity extends BaseActivity {

    // Storage Permissions
    private final static int REQUEST_PERMISSION_CODE = 1;
    @BindView(R.id.tv_log)
    TextView mTvLog;
    private String fileName = "";

    /**
     * Storage permissions for Android
     */
    private final static String[] PERMISSIONS_STORAGE = {
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private BottomDialog mWifiListActionSheet;
    private GWNetInfo.GWNetInfoReq mNetworkInfoReq;
    /**
     * 配置列表
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Filled by formatConfigRulesData with the first rule list; its items are edited in place by
     * formatConfigData when the device config is decoded, and by the choice dialog when the user
     * picks a value.
     */
    private LdRsdTestAdapter mAdapter;
    /**
     * The what code of the delayed message that reveals the close icon on the command status
     * dialog. It differs from 0, so the removeMessages(0) calls in the dialog helpers leave it
     * pending; only onRelease removes it by this code.
     */
    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;
    /**
     * 命令下发状态对话框
     */
    private AlertDialog mCommandStatusDialog;
    private ImageView mIvCommandDialogClose;
    private ImageView mIvDialogImageView;
    private TextView mTvDialogTextView;
    private TextView mTvDialogErrTextView;
    private LinearLayout mLlButton;
    private TextView mTvOkTextView;
    private TextView mTvCanleteTextView;
    private Animation mDialogAnimation;
    private int mNetmodeSelect;
    /**
     * Bound to the main looper, so retries posted from network callbacks and the dialog timers
     * touch views on the UI thread. Its handleMessage only reveals the dialog close icon; every
     * other use posts a Runnable. onRelease sets it to null, so anything that posts must either
     * run before release or sit behind the isFinishing and isDestroyed checks.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TAG_HANDLE_COMMAND_DIALOG_CANCEL: {
                    mIvCommandDialogClose.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    };
    private final String mDefaultWifiPWD = "";
    private final boolean wifi_xfts = false;

    /**
     * 是否开启调试模式
     */
    @BindView(R.id.swt_config_debug)
    Switch mSwtConfigDebug;
    @BindView(R.id.swt_log_debug)
    Switch mSwtLogDebug;
    /**
     * Created in onCreate only when LogUtils.DEBUG_LD_NET_DIALOG_ES is set; it runs for 86_400_000
     * ms, which is 24 hours, ticking once per second to watch the Wi-Fi network.
     */
    private TimeCount mTimer;
    private long mMillisInFuture;

    private CountDownTimer mNetStatsTimer;
    /**
     * Chooses how showSuccDialog ends: true finishes at once without building a success dialog,
     * false shows the dialog and finishes two seconds later. A write answered with status 0 sets
     * it to false just before showSuccDialog runs.
     */
    private boolean mIsNewMethod = true;
    /**
     * Set by the close icon, the fail dialog, the success dialog and onRelease. Each reply handler
     * checks it after parsing and returns before starting its next step, and setConfig2Device
     * refuses to start while it is true. The write button and the fail dialog's retry clear it.
     */
    private boolean isStopRequest = false;
    private final boolean isZh = false;
    private ArrayList<String> mWifiList;
    private boolean mIsHaveSetConfig = false;
    /**
     * 请求配置命令
     */
    private CommDevCfg.CommDevCfgFetchReqDTO mAppGetConfigReq;

    private final boolean mGetConfigStatusFromDeviceFirst = true;
    /**
     * Counts faults for the config read and write. A fault schedules another attempt while
     * mRetryNum++ <= mRetryNumMax holds: starting at 0 with a limit of 20, the checks at 0 through
     * 20 pass, so up to 21 retries follow the first send.
     */
    private int mRetryNum = 0;
    private int mRetryNumMax = 20;
    /**
     * 配置规则
     */
    private ConfigBasicBean mConfigBasicBean;
    private ConfigBasicBean.SetListBean.ListBean mWifiNameRule;
    private ConfigBasicBean.SetListBean.ListBean mWifiPassRule;
    private final int mGetConfigStatusFromDeviceFailCount = 0;
    /**
     * Maps each sub-list id, as text, to its sub-list. It is rebuilt by formatConfigRulesData,
     * handed to the adapter, and used to label the choices for SUB_ARRAY and ENUM_SUB items.
     */
    HashMap<String, ConfigBasicBean.SubListBean> mIdsMap = new HashMap<>();
    /**
     * Maps each stcId, as text, to the items of every sub-list carrying that stcId, joined in
     * sub-list order.
     */
    HashMap<String, ArrayList<ConfigBasicBean.SetListBean.ListBean>> mStcIdsMap = new HashMap<>();
    /**
     * 发送给GW命令的tag
     */
    private int mSendGwCmdActionTag = -1;
    /**
     * Becomes true the first time formatConfigRulesData sees downloaded rules. The read and write
     * buttons require it, because decoding and encoding take each field's offset and type from the
     * rules.
     */
    private boolean mBmsRulesGetSucc = false;
    private final boolean isDebug = true;
    /**
     * 测试开关
     */
    @BindView(R.id.swt_config)
    Switch mSwtConfig;

    /**
     * Gateway serial from the info reply. The config read, config write and every storage frame
     * are addressed with it, so they need that reply first. mSnStr16 holds its uppercase hex text.
     */
    private Long mSn10;
    private String mSnStr16;
    private Integer mDevInfoMOTypetype;
    private Long mDevInfoMOSn10;
    /**
     * Built from the device serial's hex text read back as a decimal number: serial 4660 is hex
     * 1234 and gives 1234, while a serial whose hex contains a letter, such as 255 (FF), fails to
     * parse and leaves this field as it was.
     */
    private Long mDevInfoMOSn16;

    private AlertDialog mNetAlertDialog;

    private AlertDialog mNetStatusAlertDialog;
    private AlertDialog mSuccDialog;
    private AlertDialog mFailDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 防止锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 指定的状态栏颜色
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_rsd_test);
        ButterKnife.bind(this);
        // Unregistered again in onRelease; log events arrive on the main thread through
        // onMessageEvent.
        EventBus.getDefault().register(this);
        backActivity();
        setTitleName("TEST");
        showBack();
        // Marks the link as active; onRelease and the 60-second timeout of the communication
        // dialog set it back to true.
        UserAPI.putLdIsExit(mContext, false);
        initView();
        initListener();
        // The network watcher runs only under this debug flag; see TimeCount for what each tick
        // checks.
        if (LogUtils.DEBUG_LD_NET_DIALOG_ES) {
            mTimer = new TimeCount(86_400_000, 1000);
            mTimer.start();
        }

        // Starts the ClientTestCb client before any frame is sent; the first info frame waits two
        // seconds after this.
        ClientTestCb.main();

        // The info frame starts everything else: its reply sets the serials and then requests the
        // rules, so reads and writes become possible only after it has been answered.
        mHandler.postDelayed(() -> {
            getInfoFromDevice();
        }, 2000);
        // Opens the status dialog in communication mode; its close icon appears after 3 seconds,
        // and its 60-second timeout marks the link as failed if the dialog is still showing then.
        showCommandStatusDialog(false);
    }

    /**
     * Parses a fixed hex payload as a config fetch reply and runs it through
     * formatConfigRulesData, the same path a device reply takes; the decoded values appear only if
     * rules were already downloaded.
     */
    private void test() {
        String hex = "08eab3a1950610eab3a195062266000000000400060008000a000c000e00100012001400160018001a001c0000000000000000000000000000000e000000000000000000000000001c0000000000000000000000000000000000000000000000000000000000000000000000000000000000000028e37a308380808090a60838014806";
        byte[] bytes = ByteUtils.hex2byte(hex);
        try {
            mAppGetConfigReq = CommDevCfg.CommDevCfgFetchReqDTO.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        DeviceUtils.linePbObj(mAppGetConfigReq);
        JLog.json(MyJsonFormat.printToString(mAppGetConfigReq));
        formatConfigRulesData();
    }

    private void addLog(String msg, boolean isClear) {
    }

    /**
     * Routes log events by type: the clear variant passes true, the plain one false, both with the
     * event data; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case REFRSH_LD_ES_TEST_LOG_CLEAR:
                addLog(event.getData(), true);
                break;
            case REFRSH_LD_ES_TEST_LOG:
                addLog(event.getData(), false);
                break;
        }
    }

    private void initView() {

    }

    private void initListener() {
        // The loading dialog can be cancelled by touching outside; its cancel listener is empty,
        // so cancelling leaves isStopRequest and the retry counters as they are.
        LoadingDialog loadingDialog = getLoadingDialogView();
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setOnCancelListener(dialog -> {
        });
        mRecyclerView.setVisibility(View.VISIBLE);
        // The config switch shows or hides the rule list together with the switch that toggles
        // descriptions.
        mSwtConfig.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mSwtConfigDebug.setVisibility(View.VISIBLE);
            } else {
                mRecyclerView.setVisibility(View.GONE);
                mSwtConfigDebug.setVisibility(View.INVISIBLE);
            }
        });
        // mAdapter is assigned further down in this method, before the user can toggle the switch.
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
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LdRsdTestAdapter();
        mAdapter.setOnItemClickListener((adapter1, view1, position) -> {
        });
        // Tapping an item's content opens a bottom sheet of allowed values; the pick is stored in
        // the item's change field and the list redrawn.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_content_child) {
                ConfigBasicBean.SetListBean.ListBean data = mAdapter.getData().get(position);
                // Items with empty content have no choice list, so nothing opens.
                if (!StringUtilsDawn.isNotEmptyOrNull(data.content)) {
                    return;
                }

                ArrayList<String> ids = new ArrayList<>();
                ArrayList<String> titles = new ArrayList<>();
                ArrayList<String> mAllTitles = new ArrayList<>();

                // 子列表 / 枚举子项
                if (data.type == EItemDataType.SUB_ARRAY.getKey()
                        || data.type == EItemDataType.ENUM_SUB.getKey()) {
                    // The JSON values are sub-list ids; only ids present in mIdsMap are offered,
                    // labelled with the sub-list name. For content {"0":"12"} and sub-list 12
                    // named Grid, the sheet shows "12 Grid" and picking it sets change to 12. The
                    // keys are not used here.
                    for (Map.Entry<String, Object> stringObjectEntry : JSONObject.parseObject(data.content).entrySet()) {
                        String value = stringObjectEntry.getValue().toString();
                        if (mIdsMap.containsKey(value)) {
                            ids.add(value);
                            titles.add(mIdsMap.get(value).name);
                            mAllTitles.add(value + " " + mIdsMap.get(value).name);
                        }
                    }
                } else if (data.type == EItemDataType.ENUM_ITEM.getKey()) {
                    // 枚举
                    String[] split = data.content.split(",");
                    // Content is comma-separated id:title pairs, and a piece that does not split
                    // into exactly two parts at ':' is skipped. "0:Off,1:On" offers "0 Off" and "1
                    // On" with ids 0 and 1.
                    for (String strS1 : split) {
                        String[] s1s = strS1.split(":");
                        if (s1s.length == 2) {
                            ids.add(s1s[0]);
                            titles.add(s1s[1]);
                            mAllTitles.add(s1s[0] + " " + s1s[1]);
                        }
                    }
                }
                // ids and mAllTitles grew together, so the picked position in this array indexes
                // ids directly.
                String[] stringsMan = mAllTitles.toArray(new String[mAllTitles.size()]);
                BottomDialog dialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), stringsMan);
                // The pick only changes the item in memory; nothing reaches the device until the
                // write button sends the whole table. A non-numeric id makes Integer.parseInt
                // throw here.
                dialog.setListener(which -> {
                    if (data.type == EItemDataType.SUB_ARRAY.getKey()
                            || data.type == EItemDataType.ENUM_SUB.getKey()) {
                        data.change = Integer.parseInt(ids.get(which));
                        mAdapter.notifyDataSetChanged();
                    } else if (data.type == EItemDataType.ENUM_ITEM.getKey()) {
                        data.change = Integer.parseInt(ids.get(which));
                        mAdapter.notifyDataSetChanged();
                    }
                });
                dialog.show(getSupportFragmentManager(), "dialog");
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        setEmptyView(mAdapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击的是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back finishes directly and consumes the key, so the base class's back handling never
            // runs; finish also calls onRelease.
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick({R.id.bt_hb, R.id.bt_info_data, R.id.bt_real_data, R.id.bt_cmd, R.id.bt_state, R.id.bt_read, R.id.bt_write, R.id.bt_config, R.id.swt_config})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_hb:
                getInfoFromDevice();
                break;
            case R.id.bt_info_data:
                getEsInfoFromDevice();
                break;
            case R.id.bt_real_data:
                getEsDataFromDevice();
                break;
            case R.id.bt_cmd:
                sendEsCmd2Device();
                break;
            case R.id.bt_state:
                getEsCmdStatusFromDevice();
                break;
            case R.id.bt_read:
                // Reading needs the rules, because formatConfigData takes each field's offset and
                // type from them.
                if (mBmsRulesGetSucc) {
                    getConfigFromDevice();
                } else {
                    showToast("请先获取配置规则");
                }
                break;
            case R.id.bt_write:
                // A manual write starts a fresh run: the stop flag is cleared and the retry budget
                // reset to 0 of 20.
                isStopRequest = false;
                mRetryNum = 0;
                mRetryNumMax = 20;
                if (mBmsRulesGetSucc) {
                    setConfig2Device();
                } else {
                    showToast("请先获取配置规则");
                }
                break;
            case R.id.swt_config:
                // Tapping the switch also fetches rules, but only until they have loaded once.
                if (!mBmsRulesGetSucc) {
                    getConfigRulesFromNet();
                }
                break;
        }
    }

    /**
     * 获取设备信息
     */
    private void getInfoFromDevice() {
        /**
         * 信息帧
         */
        GWInfo.GWInfoResDTO.Builder builder = GWInfo.GWInfoResDTO.newBuilder();
        // Time comes from DeviceUtils.getCurrentTime; the offset value 28800 is sent unchanged
        // here and in the storage info and data frames.
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOft(28800);
        GWInfo.GWInfoResDTO gWInfoResDTO = builder.build();
        DeviceUtils.printStart("【发送】： GWInfoRes ");
        addLog("信息帧", false);
        DeviceUtils.linePbObj(gWInfoResDTO);
        JLog.json(MyJsonFormat.printToString(gWInfoResDTO));

        // The same frame code goes to dataPacket and to sendMessage. The serial slot is null here,
        // where later frames pass mSn10, since mSn10 is first set by this frame's reply.
        byte[] data = DeviceUtils.dataPacket((short) -9471, gWInfoResDTO.toByteArray(), true, null);
        // No frame is sent once the screen is closing; each callback repeats the check because
        // replies can arrive after finish, when mHandler may already be null.
        if (!isFinishing() && !isDestroyed()) {
            ClientTestCb.sendMessage((short) -9471, data, new ClientTestCb.NettyCallback() {
                @Override
                public void onMessage(byte[] bytes) {
                    if (!isFinishing()
                            && !isDestroyed()
                    ) {
                        GWInfo.GWInfoReqDTO gWInfoReqDTO = null;
                        try {
                            dismissLoadingDialog();
                            DeviceUtils.printStart("【回调】： GWInfoReq ");
                            gWInfoReqDTO = GWInfo.GWInfoReqDTO.parseFrom(bytes);
                            LogUtils.e("解析成功 GWInfoReq");
                            DeviceUtils.linePbObj(gWInfoReqDTO);
                            JLog.json(MyJsonFormat.printToString(gWInfoReqDTO));
                            setTitleName("网关 信息 获取成功");
                            LogUtils.e("网关 信息 获取成功");
                            cancleCommandStatusDialog();

                            // A stop request takes effect only after the reply is parsed and the
                            // dialog closed, so the serials stay unset and no rules request
                            // follows.
                            if (isStopRequest) {
                                LogUtils.d("用户已取消请求");
                                return;
                            }
                            if (gWInfoReqDTO != null) {
                                mSn10 = gWInfoReqDTO.getSn();
                                mSnStr16 = Long.toHexString(mSn10).toUpperCase();
                                List<GWInfo.DevInfoMO> mdevinfoList = gWInfoReqDTO.getMdevinfoList();
                                // Only the first device in the list is used; with no devices the
                                // device fields keep their earlier values and the rules request
                                // still goes out with them.
                                if (mdevinfoList != null && mdevinfoList.size() > 0) {
                                    GWInfo.DevInfoMO devInfoMO = mdevinfoList.get(0);
                                    mDevInfoMOTypetype = devInfoMO.getType();
                                    mDevInfoMOSn10 = devInfoMO.getSn();
                                    String mDevInfoMOSn16str = Long.toHexString(mDevInfoMOSn10).toUpperCase();
                                    try {
                                        mDevInfoMOSn16 = Long.parseLong(mDevInfoMOSn16str);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Rules are requested only after the serials are filled, since the
                                // request body carries mDevInfoMOSn16.
                                getConfigRulesFromNet();
                            } else {
                                // 继续请求
                                getInfoFromDevice();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // A reply that fails to parse sends the info frame again at once, with
                            // no counter and no delay.
                            e.printStackTrace();
                            // 继续请求
                            getInfoFromDevice();
                        }
                    }
                }

                @Override
                public void onFault(String s) {
                    // Each fault retries after 2 seconds for as long as the screen is open; this
                    // frame has no retry limit.
                    if (!isFinishing()
                            && !isDestroyed()
                    ) {
                        // 继续请求
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getInfoFromDevice();
                            }
                        }, 2000);
                    }
                }
            });
        }
    }

    /**
     * 取消命令下发命令框
     */
    private void cancleCommandStatusDialog() {
        // Only a dialog showing on a live screen is touched; the loading dialog is dismissed in
        // every case, subject to the override of dismissLoadingDialog.
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }
        dismissLoadingDialog();

    }

    /**
     * 从设备读取配置
     */
    private void getConfigFromDevice() {
        CommDevCfg.CommDevCfgFetchResDTO.Builder builder = CommDevCfg.CommDevCfgFetchResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        // Time and tid both take DeviceUtils.getCurrentTime; cp 0 and type 6 are the same values
        // the write frame sends.
        builder.setTid(DeviceUtils.getCurrentTime());
        // setSn unboxes mSn10, so the info reply must have arrived; with mSn10 still null the
        // unboxing throws NullPointerException.
        builder.setSn(mSn10);
        builder.setCp(0);
        builder.setType(6);

        CommDevCfg.CommDevCfgFetchResDTO commDevCfgFetchResDTO = builder.build();
        DeviceUtils.printStart("【发送】： CommDevCfgFetchResDTO ");
        addLog("获取配置", false);
        DeviceUtils.linePbObj(commDevCfgFetchResDTO);
        JLog.json(MyJsonFormat.printToString(commDevCfgFetchResDTO));

        byte[] data = DeviceUtils.dataPacket((short) -9218, commDevCfgFetchResDTO.toByteArray(), true, mSn10, 1);
        if (!isFinishing() && !isDestroyed()) {
            ClientTestCb.sendMessage((short) -9218, data, new ClientTestCb.NettyCallback() {
                @Override
                public void onMessage(byte[] bytes) {
                    if (!isFinishing() && !isDestroyed()) {
                        // Any reply, even one that then fails to parse, ends the retry loop by
                        // pinning the counter at its limit.
                        mRetryNum = mRetryNumMax;
                        try {
                            dismissLoadingDialog();
                            DeviceUtils.printStart("【回调】： CommDevCfgFetchReqDTO ");
                            // Kept in a field because formatConfigRulesData reads its data bytes
                            // both now and whenever rules arrive later, so either order of the two
                            // replies ends with decoded values.
                            mAppGetConfigReq = CommDevCfg.CommDevCfgFetchReqDTO.parseFrom(bytes);
                            DeviceUtils.linePbObj(mAppGetConfigReq);
                            JLog.json(MyJsonFormat.printToString(mAppGetConfigReq));

                            if (isStopRequest) {
                                LogUtils.d("用户已取消请求");
                                return;
                            }

                            setTitleName("储能 获取配置 成功");
                            LogUtils.e("储能 获取配置 成功");
                            if (mHandler != null) {
                                mHandler.removeMessages(0);
                            }

                            formatConfigRulesData();
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFault(String fault) {
                    if (!isFinishing() && !isDestroyed()) {
                        dismissLoadingDialog();
                        // Each fault waits 2 seconds and resends while mRetryNum++ <= mRetryNumMax
                        // holds; once past the limit the read simply stops, without the fail
                        // dialog the write shows.
                        if (mRetryNum++ <= mRetryNumMax) {
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getConfigFromDevice();
                                }
                            }, 2000);
                        }
                    }

                }
            }, true, 2);
        }
    }

    /**
     * Decodes the device's config bytes into the rule items in place. Each item is read at its own
     * absolute offset: the reader index returns to 0 and skips item.position bytes, so list order
     * does not matter. Numbers are little-endian 16-bit values; an item whose position plus size
     * passes the end of the data makes the ByteBuf read throw IndexOutOfBoundsException, which is
     * not caught here.
     */
    private void formatConfigData(List<ConfigBasicBean.SetListBean.ListBean> data) {
        ByteBuf buf = Unpooled.wrappedBuffer(mAppGetConfigReq.getData().toByteArray());
        for (ConfigBasicBean.SetListBean.ListBean item : data) {
            buf.resetReaderIndex();
            buf.skipBytes(item.position);
            int multiple = 1;
            // Types without a case below leave the item unchanged.
            switch (EItemDataType.valueOf(item.type)) {
                case SHORT: {
                    if (item.multiple != null) {
                        multiple = item.multiple;
                    }
                    // A raw number that is not a whole multiple keeps its fraction. For example, a
                    // raw 1234 with multiple 10 shows as "123.4", and 1230 as "123". A null
                    // multiple means the divisor stays 1.
                    short raw = buf.readShortLE();
                    item.content = raw % multiple == 0 ? "" + raw / multiple : "" + (double) raw / multiple;
                    break;
                }
                case UNSIGNED_SHORT: {
                    if (item.multiple != null) {
                        multiple = item.multiple;
                    }
                    // Read as 0 to 65535, so bytes E8 03 give 1000, which shows as "10" with
                    // multiple 100 and as "1000" with no multiple.
                    int raw = buf.readUnsignedShortLE();
                    item.content = raw % multiple == 0 ? "" + raw / multiple : "" + (double) raw / multiple;
                    break;
                }
                case ENUM_ITEM: {
                    // The raw code itself becomes the selected value; content, which holds the
                    // id:title list, stays as it is for the choice dialog.
                    item.change = buf.readShortLE();
                    break;
                }
                case ENUM_SUB:
                case SUB_ARRAY: {
                    // Content is a JSON object from raw code to sub-list id, and the entry whose
                    // key equals the raw code sets change. With {"1":"12"} and raw 1, change
                    // becomes 12; with no matching key change keeps its old value.
                    short i = buf.readShortLE();
                    for (Map.Entry<String, Object> stringObjectEntry : JSONObject.parseObject(item.content).entrySet()) {
                        if (i == Integer.parseInt(stringObjectEntry.getKey())) {
                            item.change = Integer.parseInt(stringObjectEntry.getValue().toString());
                            break;
                        }
                    }
                    break;
                }
                case STRING: {
                    // Exactly item.length bytes are taken and decoded with the platform default
                    // charset; zero bytes used as padding stay in the resulting text.
                    byte[] value = new byte[item.length];
                    buf.readBytes(value, 0, item.length);
                    item.content = new String(value);
                    break;
                }
            }
        }
    }

    /**
     * Starts the storage test chain. Unlike the info frame, its faults only close the loading
     * dialog and are not retried.
     */
    private void getEsInfoFromDevice() {
        ESRegPB.ESRegResDTO.Builder builder = ESRegPB.ESRegResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        // The local date goes out as text formatted by ClientConstants.SIMPLE_DATE_FORMAT, here as
        // a ByteString, while the data frame sets the same text as a String.
        String format = ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(System.currentTimeMillis()));
        builder.setYmdHms(DeviceUtils.toByteString(format));
        builder.setOffset(28800);
        builder.setCp(0);
        ESRegPB.ESRegResDTO eSRegResDTO = builder.build();
        DeviceUtils.printStart("【发送】： ESRegResDTO ");
        addLog("储能 请求信息帧", false);
        DeviceUtils.linePbObj(eSRegResDTO);
        JLog.json(MyJsonFormat.printToString(eSRegResDTO));

        // Addressed with mSn10, so the gateway info reply must have arrived first.
        byte[] data = DeviceUtils.dataPacket((short) -15614, eSRegResDTO.toByteArray(), true, mSn10, 1);

        if (!isFinishing() && !isDestroyed()) {
            ClientTestCb.sendMessage((short) -15614, data, new ClientTestCb.NettyCallback() {
                @Override
                public void onMessage(byte[] bytes) {
                    if (!isFinishing() && !isDestroyed()) {
                        try {
                            dismissLoadingDialog();
                            DeviceUtils.printStart("【回调】： ESRegReqDTO ");
                            ESRegPB.ESRegReqDTO esRegReqDTO = ESRegPB.ESRegReqDTO.parseFrom(bytes);
                            DeviceUtils.linePbObj(esRegReqDTO);
                            JLog.json(MyJsonFormat.printToString(esRegReqDTO));
                            setTitleName("储能 信息 获取成功");
                            LogUtils.e("储能 信息 获取成功");

                            // The chain runs info, then data, then command, then command status.
                            // The stop flag is checked before the next step is sent.
                            if (isStopRequest) {
                                LogUtils.d("用户已取消请求");
                                return;
                            }
                            getEsDataFromDevice();
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onFault(String fault) {
                    if (!isFinishing() && !isDestroyed()) {
                        dismissLoadingDialog();
                    }

                }
            }, true, 2);
        }
    }

    private void getEsDataFromDevice() {
        ESDataPB.ESDataResDTO.Builder builder = ESDataPB.ESDataResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        String format = ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(System.currentTimeMillis()));
        builder.setYmdHms(format);
        builder.setOffset(28800);
        builder.setCp(0);
        ESDataPB.ESDataResDTO eSDataResDTO = builder.build();
        DeviceUtils.printStart("【发送】： ESDataResDTO ");
        addLog("储能 请求数据帧", false);
        DeviceUtils.linePbObj(eSDataResDTO);
        JLog.json(MyJsonFormat.printToString(eSDataResDTO));

        // Sent the same way as the info frame, under its own frame code; a fault here also only
        // closes the loading dialog.
        byte[] data = DeviceUtils.dataPacket((short) -15613, eSDataResDTO.toByteArray(), true, mSn10, 1);

        if (!isFinishing() && !isDestroyed()) {
            ClientTestCb.sendMessage((short) -15613, data, new ClientTestCb.NettyCallback() {
                @Override
                public void onMessage(byte[] bytes) {
                    if (!isFinishing() && !isDestroyed()) {
                        try {
                            dismissLoadingDialog();
                            DeviceUtils.printStart("【回调】： ESDataReqDTO ");
                            ESDataPB.ESDataReqDTO esDataReqDTO = ESDataPB.ESDataReqDTO.parseFrom(bytes);
                            DeviceUtils.linePbObj(esDataReqDTO);
                            JLog.json(MyJsonFormat.printToString(esDataReqDTO));
                            setTitleName("储能 数据 获取成功");
                            LogUtils.e("储能 数据 获取成功");

                            // Continues the chain to the command frame unless stopped, as in the
                            // info step.
                            if (isStopRequest) {
                                LogUtils.d("用户已取消请求");
                                return;
                            }
                            sendEsCmd2Device();
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onFault(String fault) {
                    if (!isFinishing() && !isDestroyed()) {
                        dismissLoadingDialog();
                    }

                }
            }, true, 2);
        }
    }


    private void sendEsCmd2Device() {
        CommCmd.CommCmdResDTO.Builder builder = CommCmd.CommCmdResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        // Kept in the field so getEsCmdStatusFromDevice asks about the same action.
        mSendGwCmdActionTag = 8193;
        builder.setAction(mSendGwCmdActionTag);
        builder.setAp(1);
        builder.setCp(0);
        builder.setTid(DeviceUtils.getCurrentTime());
        builder.setData(DeviceUtils.toByteString(""));
        // The device serial is added only when its hex text parsed as a decimal number; otherwise
        // the serial list stays empty.
        if (mDevInfoMOSn16 != null) {
            builder.addSn(mDevInfoMOSn16);
        }
        CommCmd.CommCmdResDTO commCmdResDTO = builder.build();
        DeviceUtils.printStart("【发送】： CommCmdResDTO ");
        addLog("储能 下发命令帧", false);
        DeviceUtils.linePbObj(commCmdResDTO);
        JLog.json(MyJsonFormat.printToString(commCmdResDTO));

        byte[] data = DeviceUtils.dataPacket((short) -9469, commCmdResDTO.toByteArray(), true, mSn10, 1);
        if (!isFinishing() && !isDestroyed()) {
            ClientTestCb.sendMessage((short) -9469, data, new ClientTestCb.NettyCallback() {
                @Override
                public void onMessage(byte[] bytes) {
                    if (!isFinishing() && !isDestroyed()) {
                        try {
                            dismissLoadingDialog();
                            DeviceUtils.printStart("【回调】： CommCmdReqDTO ");
                            CommCmd.CommCmdReqDTO commCmdReqDTO = CommCmd.CommCmdReqDTO.parseFrom(bytes);
                            DeviceUtils.linePbObj(commCmdReqDTO);
                            JLog.json(MyJsonFormat.printToString(commCmdReqDTO));

                            if (isStopRequest) {
                                LogUtils.d("用户已取消请求");
                                return;
                            }
                            setTitleName("储能 命令 获取成功");
                            LogUtils.e("储能 命令 获取成功");
                            getEsCmdStatusFromDevice();

                        } catch (InvalidProtocolBufferException e) {
                            // A reply that fails to parse resends at once, and a fault resends
                            // after 2 seconds; neither path has a limit.
                            e.printStackTrace();
                            sendEsCmd2Device();
                        }
                    }

                }

                @Override
                public void onFault(String fault) {
                    if (!isFinishing() && !isDestroyed()) {
                        dismissLoadingDialog();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendEsCmd2Device();
                            }
                        }, 2000);
                    }

                }
            }, true, 2);
        }
    }


    private void getEsCmdStatusFromDevice() {
        CommCmd.CommCmdStatusResDTO.Builder builder = CommCmd.CommCmdStatusResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        // Reuses the action from the last command frame; before any command was sent the field
        // still holds its initial value.
        builder.setAction(mSendGwCmdActionTag);
        builder.setCp(0);
        builder.setTid(DeviceUtils.getCurrentTime());
        CommCmd.CommCmdStatusResDTO commCmdStatusResDTO = builder.build();
        DeviceUtils.printStart("【发送】： CommCmdStatusResDTO ");
        addLog("储能 获取命令状态帧", false);
        DeviceUtils.linePbObj(commCmdStatusResDTO);
        JLog.json(MyJsonFormat.printToString(commCmdStatusResDTO));

        byte[] data = DeviceUtils.dataPacket((short) -9468, commCmdStatusResDTO.toByteArray(), true, mSn10, 1);
        if (!isFinishing() && !isDestroyed()) {
            ClientTestCb.sendMessage((short) -9468, data, new ClientTestCb.NettyCallback() {
                @Override
                public void onMessage(byte[] bytes) {
                    if (!isFinishing() && !isDestroyed()) {
                        try {
                            dismissLoadingDialog();
                            DeviceUtils.printStart("【回调】： CommCmdStatusReqDTO ");
                            CommCmd.CommCmdStatusReqDTO commCmdStatusReqDTO = CommCmd.CommCmdStatusReqDTO.parseFrom(bytes);
                            DeviceUtils.linePbObj(commCmdStatusReqDTO);
                            JLog.json(MyJsonFormat.printToString(commCmdStatusReqDTO));

                            if (isStopRequest) {
                                LogUtils.d("用户已取消请求");
                                return;
                            }
                            setTitleName("储能 命令状态 获取成功");
                            LogUtils.e("储能 命令状态 获取成功");

                            // Done only when the success list holds exactly one serial equal to
                            // mDevInfoMOSn10; any other reply, such as an empty list or two
                            // serials, sends the query again at once with no delay.
                            List<Long> snsList = commCmdStatusReqDTO.getSnsSucsList();
                            if (snsList != null && snsList.size() == 1 && snsList.get(0).equals(mDevInfoMOSn10)) {
                                setTitleName("储能 命令状态 获取结束");
                                LogUtils.e("储能 命令状态 获取结束");
                            } else {
                                getEsCmdStatusFromDevice();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            getEsCmdStatusFromDevice();
                        }
                    }

                }

                @Override
                public void onFault(String fault) {
                    if (!isFinishing() && !isDestroyed()) {
                        dismissLoadingDialog();

                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getEsCmdStatusFromDevice();
                            }
                        }, 2000);
                    }

                }
            }, true, 2);
        }
    }

    /**
     * 从服务器获取配置规则
     */
    private void getConfigRulesFromNet() {
        // Without a network nothing is sent and the rules stay unloaded, so the read and write
        // buttons keep refusing.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            // 如果无网络，直接显示提示
            showToast("hud_network_out");
            return;
        }
        if (!isFinishing() && !isDestroyed()) {
            // The body carries the device serial as text; if mDevInfoMOSn16 is still null, string
            // concatenation sends "null".
            HttpUtils.doPost(this, "/dict/api/0/cfg/rule/select_rule_by_device_sn", HttpHelper.getInstance().getConfigEsBatteryDTO("" + mDevInfoMOSn16), new HttpUtils.IStringCallback() {
                @Override
                public void onResponse(String result, int id) {
                    if (!isFinishing() && !isDestroyed()) {
                        JLog.json(result);
                        NetWorkUtil.netSwitch2Gprs(false);

                        BaseDataResponse baseDataResponse = JSON.parseObject(result, BaseDataResponse.class);
                        // On success the data field is parsed again as ConfigBasicBean and
                        // decoded; a failure shows the server message, or the generic key when the
                        // message is empty.
                        if (baseDataResponse.isSuccess()) {
                            mConfigBasicBean = JSON.parseObject(baseDataResponse.data, ConfigBasicBean.class);
                            formatConfigRulesData();
                        } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                            showToast(baseDataResponse.message);
                        } else {
                            showToast("hud_network_out");
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (!isFinishing() && !isDestroyed()) {
                        NetWorkUtil.netSwitch2Gprs(false);
                        showToast("hud_network_out");
                        e.printStackTrace();

                    }
                }
            });
        }
    }

    /**
     * Joins the rules with the device config. It does nothing until rules exist, and decodes
     * device values only when a fetch reply is stored, so it is called from both the rules reply
     * and the config reply and gives the same table whichever arrives last.
     */
    private void formatConfigRulesData() {
        if (mConfigBasicBean != null) {
            mBmsRulesGetSucc = true;
            mAdapter.clear();
            if (mAppGetConfigReq != null && mAppGetConfigReq.getData() != null) {
                // Decoding runs before the items go to the adapter, so the list shows device
                // values; only setList entry 0 is shown, while sub-lists are decoded below.
                formatConfigData(mConfigBasicBean.setList.get(0).list);
            }
            mAdapter.addData(mConfigBasicBean.setList.get(0).list);
            // Both maps are rebuilt from scratch, so ids from earlier rules do not linger.
            mIdsMap = new HashMap<>();
            mStcIdsMap = new HashMap<>();

            for (ConfigBasicBean.SubListBean subListBean : mConfigBasicBean.subList) {
                if (mAppGetConfigReq != null && mAppGetConfigReq.getData() != null) {
                    formatConfigData(subListBean.list);
                }
                mIdsMap.put("" + subListBean.id, subListBean);
                ArrayList<ConfigBasicBean.SetListBean.ListBean> list = new ArrayList<>();
                // Sub-lists sharing an stcId are joined: two sub-lists with stcId 5 holding 3 and
                // 2 items leave key "5" with 5 items.
                if (mStcIdsMap.containsKey("" + subListBean.stcId)) {
                    list = mStcIdsMap.get("" + subListBean.stcId);
                }
                list.addAll(subListBean.list);
                mStcIdsMap.put("" + subListBean.stcId, list);
            }
            mAdapter.setIdsMap(mIdsMap);
            mAdapter.setStcIdsMap(mStcIdsMap);
        }
    }

    /**
     * 写入配置
     */
    private void setConfig2Device() {
        if (isStopRequest) {
            LogUtils.d("用户已取消请求");
            return;
        }
        // If the status dialog is already showing this only shows it again, so its 3-second close
        // icon and 60-second timeout are not restarted by retries.
        showCommandStatusDialog(true);

        mIsHaveSetConfig = true;
        CommDevCfg.CommDevCfgPutResDTO.Builder builder = CommDevCfg.CommDevCfgPutResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setTid(DeviceUtils.getCurrentTime());
        builder.setRid(mConfigBasicBean.rid);
        try {
            // The unboxing of mSn10 is inside try, so a missing gateway serial leaves sn unset
            // instead of aborting the write.
            builder.setSn(mSn10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        builder.setAp(1);
        builder.setCp(0);
        builder.setType(6);

        // The payload and its CRC are computed from the same array, so the CRC covers exactly the
        // bytes that are sent.
        byte[] bytes = formatSetConfigData();
        builder.setData(ByteString.copyFrom(bytes));
        builder.setCrc(CRC16Util.crc16_int(bytes));
        CommDevCfg.CommDevCfgPutResDTO commDevCfgPutResDTO = builder.build();
        DeviceUtils.printStart("【发送】： CommDevCfgPutResDTO ");
        addLog("配置", false);

        DeviceUtils.linePbObj(commDevCfgPutResDTO);
        JLog.json(MyJsonFormat.printToString(commDevCfgPutResDTO));

        byte[] data = DeviceUtils.dataPacket((short) -9217, commDevCfgPutResDTO.toByteArray(), true, mSn10, 1);
        if (!isFinishing() && !isDestroyed()) {
            ClientTestCb.sendMessage((short) -9217, data, new ClientTestCb.NettyCallback() {
                @Override
                public void onMessage(byte[] bytes) {
                    if (!isFinishing() && !isDestroyed()) {
                        try {
                            DeviceUtils.printStart("【回调】： SetConfigReq ");

                            CommDevCfg.CommDevCfgPutReqDTO commDevCfgPutReqDTO = CommDevCfg.CommDevCfgPutReqDTO.parseFrom(bytes);
                            DeviceUtils.linePbObj(commDevCfgPutReqDTO);
                            JLog.json(MyJsonFormat.printToString(commDevCfgPutReqDTO));

                            dismissLoadingDialog();
                            if (isStopRequest) {
                                LogUtils.d("用户已取消请求");
                                return;
                            }
                            // Only status 0 counts as success; any other status just closes the
                            // loading dialog, and the status dialog stays until its timeout or
                            // close icon.
                            if (commDevCfgPutReqDTO.getStatus() == 0) {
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

                }

                @Override
                public void onFault(String fault) {
                    if (!isFinishing() && !isDestroyed()) {
                        dismissLoadingDialog();

                        if (isStopRequest) {
                            LogUtils.d("用户已取消请求");
                            return;
                        }
                        // Retries the whole write, payload rebuilt from the current items, every 2
                        // seconds within the counter limit, then shows the fail dialog.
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

                }
            }, true, 2);
        }
    }

    /**
     * Encodes the top-level list and then every sub-list into one growing buffer, each item at its
     * own offset.
     */
    private byte[] formatSetConfigData() {
        ByteBuf buf = Unpooled.buffer();
        doWriteData(buf, mConfigBasicBean.setList.get(0).list);

        for (ConfigBasicBean.SubListBean subListBean : mConfigBasicBean.subList) {
            doWriteData(buf, subListBean.list);
        }

        // Reading starts at index 0, and the copy length is the final writerIndex, the furthest end
        // of any item written. The buffer is released right after copying, so only the returned
        // array may be used.
        buf.resetReaderIndex();
        byte[] bytes = new byte[buf.readableBytes()];
        buf.getBytes(buf.readerIndex(), bytes);
        buf.release();
        return bytes;
    }

    /**
     * Each item is written at its own absolute offset by moving writerIndex to item.position, so
     * fields land where formatConfigData reads them, whatever the list order. The writer index is
     * left at the furthest end of any item written, so the payload covers every item.
     */
    private void doWriteData(ByteBuf buf, List<ConfigBasicBean.SetListBean.ListBean> data) {
        // Starting from the current end keeps bytes from earlier lists counted even if all of this
        // list's fields lie before them.
        int end = buf.writerIndex();
        for (ConfigBasicBean.SetListBean.ListBean item : data) {
            buf.writerIndex(item.position);
            int i = 0;
            switch (EItemDataType.valueOf(item.type)) {
                case SHORT: {
                    try {
                        if (item.multiple != null) {
                            // Inverse of the read scaling. For example, "12.3" with multiple 10
                            // sends 123; the scaled value is rounded to the nearest whole number.
                            // If the text does not parse, i stays 0 and 0 is written.
                            i = (int) Math.round(Double.parseDouble(item.content) * item.multiple);
                        } else {
                            // Without a multiple the text is truncated toward zero: "12.7" sends
                            // 12 and "-3.9" sends -3.
                            i = (int) Double.parseDouble(item.content);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // writeShortLE keeps the low 16 bits: -5 is written as FB FF, and 70000 wraps
                    // to 4464.
                    buf.writeShortLE(i);
                    break;
                }
                case UNSIGNED_SHORT: {
                    try {
                        if (item.multiple != null) {
                            i = (int) Math.round(Double.parseDouble(item.content) * item.multiple);
                        } else {
                            i = (int) Double.parseDouble(item.content);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // Written like SHORT; 65535 goes out as FF FF and readUnsignedShortLE reads it
                    // back as 65535.
                    buf.writeShortLE(i);
                    break;
                }
                case ENUM_ITEM: {
                    // change is written as the raw code, matching how ENUM_ITEM is read.
                    buf.writeShortLE(item.change);
                    break;
                }
                case ENUM_SUB:
                case SUB_ARRAY: {
                    // Reverse of the read lookup: the key whose value equals change is written.
                    // With {"1":"12"} and change 12, code 1 is written; if no value matches,
                    // nothing is written for this item.
                    for (Map.Entry<String, Object> stringObjectEntry : JSONObject.parseObject(item.content).entrySet()) {
                        if (stringObjectEntry.getValue().toString().equals("" + item.change)) {
                            buf.writeShortLE(Short.parseShort(stringObjectEntry.getKey()));
                            break;
                        }
                    }
                    break;
                }
                case STRING: {
                    // Inverse of the read: the text is encoded with the platform default charset
                    // into exactly item.length bytes, cut or padded with zero bytes.
                    byte[] value = new byte[item.length];
                    byte[] text = item.content != null ? item.content.getBytes() : new byte[0];
                    System.arraycopy(text, 0, value, 0, Math.min(text.length, item.length));
                    buf.writeBytes(value);
                    break;
                }
            }
            // Tracks the furthest byte reached, since an item at a lower position would otherwise
            // leave writerIndex short of earlier fields.
            end = Math.max(end, buf.writerIndex());
        }
        buf.writerIndex(end);
    }

    /**
     * 显示命令下发状态框
     */
    public void showCommandStatusDialog(boolean isSetConfig) {
        // A dialog already showing is only shown again, so its views, timers and listeners from
        // the first call stay in place.
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            mCommandStatusDialog.show();
            return;
        }
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.command_dialog, null);
        mCommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, inflate);
        // 点击空白区域不能取消
        if (mCommandStatusDialog != null) {
            // Neither back nor outside touches close it; the close icon, the OK text or the
            // callbacks do.
            mCommandStatusDialog.setCancelable(false);
            mCommandStatusDialog.setCanceledOnTouchOutside(false);
        }
        TextView teDialogTitle = inflate.findViewById(R.id.tv_dialog_title);
        mIvDialogImageView = inflate.findViewById(R.id.iv_dialog);
        mIvCommandDialogClose = inflate.findViewById(R.id.iv_close);
        mTvDialogTextView = inflate.findViewById(R.id.tv_dialog);
        mTvDialogErrTextView = inflate.findViewById(R.id.tv_dialog_err);
        mLlButton = inflate.findViewById(R.id.ll_button);
        mTvOkTextView = inflate.findViewById(R.id.ok);
        mTvCanleteTextView = inflate.findViewById(R.id.canle);
        mTvCanleteTextView.setText("mine_alert_cancel");

        mDialogAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate_command);
        LinearInterpolator lin = new LinearInterpolator();
        mDialogAnimation.setInterpolator(lin);
        // The spinning image also serves as a marker: the 60-second timeout acts only while it is
        // still shown.
        mIvDialogImageView.startAnimation(mDialogAnimation);
        mLlButton.setVisibility(View.VISIBLE);
        mTvOkTextView.setVisibility(View.GONE);
        if (isSetConfig) {
            mTvDialogTextView.setText("add_cn_Issue_control_command");// 下发控制命令
        } else {
            mTvDialogTextView.setText("add_cn_Communication_established");// 通信已建立

            // In communication mode the message changes after 1 second.
            mHandler.postDelayed(() ->
                    mTvDialogTextView.setText("add_cn_DTU_uploading_data")// 正在从DTU上传数据
                    , 1000);
        }
        mTvCanleteTextView.setText("mine_alert_cancel");
        mTvDialogErrTextView.setText("");
        mLlButton.setVisibility(View.GONE);
        mIvCommandDialogClose.setVisibility(View.GONE);
        // 3秒后显示关闭按钮
        mHandler.sendEmptyMessageDelayed(TAG_HANDLE_COMMAND_DIALOG_CANCEL, 3_000);
        // Closing counts as giving up: the retry counter is pinned at its limit, the stop flag set
        // and the screen finished.
        mIvCommandDialogClose.setOnClickListener(view -> {
            mRetryNum = mRetryNumMax;
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
            isStopRequest = true;
            finish();
        });
        mTvOkTextView.setOnClickListener(view -> {
            mRetryNum = mRetryNumMax;
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        });
        // 60秒超时
        mHandler.postDelayed(() -> {
            // The counter is pinned even when the dialog has already closed; a pending fault check
            // then still passes once (20 <= 20) before stopping.
            mRetryNum = mRetryNumMax;
            // Acts only while the dialog and spinning image still show, so a reply that dismissed
            // the dialog within 60 seconds cancels the effect.
            if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && mIvDialogImageView != null && mIvDialogImageView.isShown() && !isDestroyed()) {
                mIvDialogImageView.clearAnimation();
                if (isSetConfig) {
                    showFailDialog();
                } else {
                    // In communication mode a timeout marks the link as ended and turns the dialog
                    // into a failure notice instead of opening the fail dialog.
                    UserAPI.putLdIsExit(mContext, true);
                    mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                    mTvCanleteTextView.setText("mine_alert_sure");// "确定"
                    mTvDialogTextView.setText("add_cn_app_dtu_cl");
                }
            }
        }, 60_000);
    }

    /**
     * 设置参数成功
     */
    public void showSuccDialog() {
        // The status dialog closes first so the result dialog does not stack over it.
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
            mNetworkInfoReq = null;
        }
        // The success dialog is built only when mIsNewMethod is false, and a second call while it
        // shows returns early.
        if (!mIsNewMethod) {
            if (mSuccDialog != null && mSuccDialog.isShowing()) {
                return;
            }
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_home, null);
            mSuccDialog = ToastUtils.showViewDialog(mContext, inflate);
            // 点击空白区域不能取消
            if (mCommandStatusDialog != null && mSuccDialog != null) {
                mSuccDialog.setCancelable(false);
                mSuccDialog.setCanceledOnTouchOutside(false);
            }
            TextView etDialogTitle = inflate.findViewById(R.id.tv_dialog_title);
            View drive = inflate.findViewById(R.id.drive);
            TextView ok = inflate.findViewById(R.id.ok);
            Drawable drawable = getResources().getDrawable(R.mipmap.yes_big);
            ImageView iv_close = inflate.findViewById(R.id.iv_close);
            iv_close.setVisibility(View.VISIBLE);
            ok.setText("mine_alert_sure");// 确定

            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            //这一步必须要做,否则不会显示.
            etDialogTitle.setCompoundDrawables(null, drawable, null, null);

            if (mIsNewMethod) {
                etDialogTitle.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_success"));// 命令下发成功
            } else {
                etDialogTitle.setText(LanguageUtils.getStringFromCache("prompt_Confirm_connection_Status"));// "操作成功，请确认连接状态"
            }
            ok.setVisibility(View.INVISIBLE);
            drive.setVisibility(View.INVISIBLE);
            iv_close.setOnClickListener(view -> {
                mSuccDialog.dismiss();
                isStopRequest = true;
                finish();
            });//点击事件
            ok.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putInt("access_model", mNetmodeSelect);
                // 去配置结果页
                toSetResult(bundle);
                mSuccDialog.dismiss();
                isStopRequest = true;
            });//点击事件
        }

        // Delay before the screen finishes: 0 seconds with mIsNewMethod, otherwise 2 seconds so
        // the success dialog stays readable.
        int delayTime = 0;
        if (mIsNewMethod) {
            // With mIsNewMethod the stop flag is cleared again after 1 second.
            mHandler.postDelayed(() -> {
                isStopRequest = false;
            }, 1_000);
        } else {
            // 显示两秒
            delayTime = 2;
        }
        // The finishing step dismisses the success dialog if one exists; finish then triggers
        // onRelease.
        mHandler.postDelayed(() -> {
            if (mSuccDialog != null) {
                mSuccDialog.dismiss();
            }
            finish();
        }, delayTime * 1_000);
    }

    /**
     * 显示失败对话框
     */
    public void showFailDialog() {
        // Sets the stop flag first so replies and retries in flight stop at their next check; a
        // second call while the dialog shows changes nothing else.
        isStopRequest = true;
        if (mFailDialog != null && mFailDialog.isShowing()) {
            return;
        }
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }
        mNetworkInfoReq = null;
        View inflate = LayoutInflater.from(this).inflate(R.layout.error_dialog, null);
        // Built on this activity rather than mContext; like the other dialogs it cannot be
        // cancelled by back or outside touches.
        mFailDialog = ToastUtils.showViewDialog(this, inflate);
        // 点击空白区域不能取消
        if (mFailDialog != null) {
            mFailDialog.setCancelable(false);
            mFailDialog.setCanceledOnTouchOutside(false);
        }
        TextView textView = inflate.findViewById(R.id.tv_dialog);
        TextView ok = inflate.findViewById(R.id.ok);
        ok.setText("mine_alert_sure");// 确定
        TextView canle = inflate.findViewById(R.id.canle);
        textView.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_failure"));// 命令下发失败
        canle.setText(LanguageUtils.getStringFromCache("add_retry"));// "重试"
        ok.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));// 取消
        canle.setVisibility(View.VISIBLE);

        // Retry resends only when one of the two Wi-Fi SSID checks passes, resetting the stop flag
        // and the counter to 0 of 20; otherwise the network setup dialog opens instead.
        canle.setOnClickListener(view -> {
            if (NetWorkUtil.getWifiSsidIsPower(mContext)) {
                showLoadingDialog(true);
                mFailDialog.dismiss();
                // 重试
                isStopRequest = false;
                mRetryNum = 0;
                mRetryNumMax = 20;
                setConfig2Device();
            } else {
                if (NetWorkUtil.getWifiSsidIsEs(mContext)) {
                    showLoadingDialog(true);
                    mFailDialog.dismiss();
                    isStopRequest = false;
                    mRetryNum = 0;
                    mRetryNumMax = 20;
                    setConfig2Device();
                } else {
                    showNetworkConfigDialog();
                }
            }
        });//点击事件
        // Cancel keeps the stop flag set, so no further write runs unless the write button is
        // pressed again.
        ok.setOnClickListener(view -> {
            mFailDialog.dismiss();
            isStopRequest = true;
            mHandler.removeMessages(0);
        });//点击事件
    }

    /**
     * 保持连接
     */
    private void keepHb() {
        // Stores one of two protobuf codes, chosen by the last power flag.
        if (UserAPI.getLastIsPower(mContext)) {
            UserAPI.putProtobufCode(mContext, 41474);
        } else {
            UserAPI.putProtobufCode(mContext, 33281);
        }
    }

    /**
     * 函数名：requestWritePermissions
     * 作用：请求权限
     */
    public boolean requestWritePermissions() {
        // Above LOLLIPOP only WRITE_EXTERNAL_STORAGE is checked, but the request asks for both
        // entries of PERMISSIONS_STORAGE; false means the answer arrives later through
        // onRequestPermissionsResult, and older levels return true without checking.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            int permission = ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE,
                        REQUEST_PERMISSION_CODE);
                return false;
            } else {
                System.out.println("---------------permission granted");
                FileUtil.writePermissionFlag = true;
            }
        }
        return true;
    }

    /**
     * 权限被用户允许时调用
     */
    public void OnPermissionGranted() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any denied entry fails the whole request with a toast; only when none is denied is the
        // write flag set and OnPermissionGranted called.
        int deniedCount = 0;
        if (requestCode == REQUEST_PERMISSION_CODE) {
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

    @Override
    public void showLoadingDialog(boolean isShow) {
        // Shown only when the last power flag is false, and always with true whatever isShow says.
        if (!UserAPI.getLastIsPower(mContext)) {
            super.showLoadingDialog(true);
        }
    }

    @Override
    public void dismissLoadingDialog() {
        // Guarded by the same flag, so while it is set loading dialogs are neither shown nor
        // dismissed here.
        if (!UserAPI.getLastIsPower(mContext)) {
            super.dismissLoadingDialog();
        }
    }

    @Override
    public void finish() {
        // onRelease runs right after finishing; onDestroy calls it as well, so release can run
        // twice, and the null check on mHandler keeps the second pass from touching it.
        super.finish();
        onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    /**
     * 释放定时器、事件订阅和消息
     */
    private void onRelease() {
        EventBus.getDefault().unregister(this);
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mNetStatsTimer != null) {
            mNetStatsTimer.cancel();
        }
        // Tells other code the link is closed, and the stop flag makes any late reply return
        // before starting another step.
        UserAPI.putLdIsExit(mContext, true);
        isStopRequest = true;
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.removeMessages(TAG_HANDLE_COMMAND_DIALOG_CANCEL);
            // Cleared after its pending close-icon and what-0 messages are removed; callbacks
            // reach it only behind the isFinishing checks, which are true once finish has run.
            mHandler = null;
        }
        ToastUtils.clearDialog();
    }

    /**
     * Counts down from the length given in onCreate and does nothing when it ends; all its work
     * happens on each tick.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // When the Wi-Fi is neither of the two recognised networks, the loading dialog closes
            // and, with the debug flag on, the timer stops and the network setup dialog opens;
            // nothing here restarts the timer.
            if (!NetWorkUtil.getWifiSsidIsPower(mContext) && !NetWorkUtil.getWifiSsidIsEs(mContext)) {
                dismissLoadingDialog();
                if (LogUtils.DEBUG_LD_NET_DIALOG_ES) {
                    mTimer.cancel();
                    showNetworkConfigDialog();
                }
            }
        }
    }
}
