package com.obnolio.activity.net;

import android.Manifest;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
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
import com.obnolio.bean.ConfigBasicBean.SetListBean;
import com.obnolio.bean.ConfigBasicBean.SetListBean.ListBean;
import com.obnolio.bean.ConfigBasicBean.SubListBean;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LdEsBmsCfgActivity extends BaseActivity {

    /**
     * Shows or hides the config list and the description switch when toggled; a click on it also
     * fetches the rules when they are not loaded yet.
     */
    @BindView(R.id.swt_config)
    Switch mSwtConfig;
    /**
     * Switches the adapter into description mode and makes the option pickers list each raw value
     * beside its name.
     */
    @BindView(R.id.swt_config_debug)
    Switch mSwtConfigDebug;
    /**
     * Only toggles the visibility of mTvLog.
     */
    @BindView(R.id.swt_log_debug)
    Switch mSwtLogDebug;
    @BindView(R.id.tv_log)
    TextView mTvLog;
    @BindView(R.id.ll_test)
    LinearLayout mLlTest;
    /**
     * Made visible once a config reply from the device has been parsed and decoded.
     */
    @BindView(R.id.bt_save)
    Button mBtSave;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Request code matched in onRequestPermissionsResult; only a result carrying this code is
     * counted.
     */
    private static final int REQUEST_PERMISSION_CODE = 1;
    /**
     * On API 33 and above the first entry is READ_MEDIA_IMAGES, below that READ_EXTERNAL_STORAGE;
     * both entries are requested together by requestWritePermissions.
     */
    private static final String[] PERMISSIONS_STORAGE = {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private String fileName = "";
    private LoadingDialog loadingDialog;
    /**
     * Message code that reveals the close icon of the command status dialog;
     * showCommandStatusDialog sends it 3 s after building the dialog.
     */
    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;//对话框取消标识

    /**
     * mCommandStatusDialog is built by showCommandStatusDialog and reused while it is still
     * showing; the success and failure dialogs likewise return early when already visible.
     */
    private AlertDialog mCommandStatusDialog, mSuccDialog, mNetAlertDialog, mFailDialog, mNetStatusAlertDialog;
    private Animation mDialogAnimation;
    private TextView mTvOkTextView, mTvCanleteTextView, mTvDialogErrTextView;
    private ArrayList<String> mWifiList;
    private ConfigBasicBean.SetListBean.ListBean mWifiNameRule;
    private ConfigBasicBean.SetListBean.ListBean mWifiPassRule;
    private long mMillisInFuture;
    private ImageView mIvDialogImageView, mIvCommandDialogClose;
    /**
     * Serial of the matched sub-device as the gateway reports it; it is the target serial in the
     * fetch and put frames and the value the status poll compares against.
     */
    private Long mDevInfoMOSn10;
    /**
     * The serial's upper-case hex text parsed back as a base-10 long; it keys the rules request
     * and is the only serial added to the command frame. Stays null when no device matched or the
     * hex text holds letters.
     */
    private Long mDevInfoMOSn16;
    private Integer mDevInfoMOTypetype;
    /**
     * Gateway serial, passed to every dataPacket call so each frame is addressed to the gateway;
     * mSnStr16 holds its upper-case hex form.
     */
    private String mSnStr16;
    private Long mSn10;
    /**
     * Bus address put into every frame; starts at 1, is replaced by the selected inverter's
     * address in initView and then by the matched device's address in getInfoFromDevice.
     */
    private int mAddr = 1;
    private BottomDialog mWifiListActionSheet;


    private TextView mTvDialogTextView;
    /**
     * Bound to the main looper so posted retries and dialog updates run on the UI thread;
     * handleMessage only reacts to the close-icon code, everything else arrives as posted
     * Runnables.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {

            if (msg.what == TAG_HANDLE_COMMAND_DIALOG_CANCEL) {
                mIvCommandDialogClose.setVisibility(View.VISIBLE);
            }

        }
    };
    private final String mDefaultWifiPWD = "";
    private final boolean wifi_xfts = false;
    private LinearLayout mLlButton;
    /**
     * Stays true until a post-write info reply sets it false; only then does showSuccDialog build
     * its dialog.
     */
    private boolean mIsNewMethod = true;
    /**
     * Shared cancel flag checked at the start of each request and inside the callbacks; set by
     * release, the close icon, the failure dialog and a confirmed write, and cleared by the write
     * buttons and the retry button.
     */
    private boolean isStopRequest = false;
    /**
     * Returned as access_model in the result bundle when the success dialog's OK button is tapped.
     */
    private int mNetmodeSelect;
    private LdEsBmsCfgAdapter mAdapter;
    private final boolean isZh = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters below: the layout and ButterKnife binding must exist before initListener
        // touches the views, and initListener must create mAdapter before getInfoFromDevice starts
        // the chain whose callbacks fill it.
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);   //强制为高亮模式

        // 透明状态栏
        StatusBarUtil.setStatusBarColor(LdEsBmsCfgActivity.this, ContextCompat.getColor(mContext,R.color.transparent));
        this.setContentView(R.layout.activity_ld_es_bms_cfg);

        ButterKnife.bind(this);
        // Registered here and unregistered in onRelease, so events only reach the screen while it
        // is alive.
        EventBus.getDefault().register(this);
        backActivity();
        setTitleName("battery_configuration");
        showBack();
        initView();

        initListener();
        // Starts the startup chain: gateway info, then server rules, then the device config read.
        getInfoFromDevice();
    }

    /**
     * Sets the meter flags from shared state: mHasMeterCfg when the stored registration has a
     * meter with a non-empty serial, otherwise mShowMeterCfgDialog when the selected inverter
     * reports a non-zero BMS type, which later sends the user on to the meter location screen.
     */
    private void initView() {
        if (GenerateDataCb.mEsRegReqDTO.getMeter() != null && StringUtilsDawn.isNotEmptyOrNull(GenerateDataCb.mEsRegReqDTO.getMeter().getSn().toStringUtf8())) {
            mHasMeterCfg = true;
        } else {
            if (GenerateDataCb.mEsInvSelected != null && GenerateDataCb.mEsInvSelected.getBmsType() != 0) {
                mShowMeterCfgDialog = true;
            }
        }

        // Without a selected inverter mAddr keeps its default of 1 until getInfoFromDevice matches
        // a device.
        if(GenerateDataCb.mEsInvSelected != null){
            mAddr = GenerateDataCb.mEsInvSelected.getAddr();
        }
    }

    /**
     * Delivered on the main thread, so dialogs can be shown directly; a network failure event
     * opens the network configuration dialog and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent msgEvent) {

        switch (msgEvent.messageType) {
            case REFRSH_LD_ES_TEST_LOG_CLEAR:
                addLog(msgEvent.getData(), true);
                break;

            case REFRSH_LD_ES_TEST_LOG:
                addLog(msgEvent.getData(), false);
                break;

            //网络配置网络错误弹窗
            case SHOW_LD_NET_FAIL_DIALOG: {
                showNetworkConfigDialog();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Wires the switches and the adapter; the adapter is created here, so the rule and config
     * callbacks that fill it must not run before this method.
     */
    private void initListener() {

        // Touching outside cancels this dialog, and its cancel listener does nothing further.
        LoadingDialog mLoadingDialog = getLoadingDialogView();
        mLoadingDialog.setCanceledOnTouchOutside(true);
        mLoadingDialog.setOnCancelListener(dialog -> {
        });

        mSwtConfig.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mSwtConfigDebug.setVisibility(View.VISIBLE);
            } else {
                mRecyclerView.setVisibility(View.GONE);
                mSwtConfigDebug.setVisibility(View.INVISIBLE);
            }
        });

        // mAdapter is only assigned further down, which is fine because this listener runs on user
        // toggles after initListener has returned.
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
        mAdapter = new LdEsBmsCfgAdapter();
        // Plain row clicks do nothing; only taps on tv_content_child open an editor.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        // Builds a picker for the tapped row from its type; the chosen value is stored on the row
        // object itself, so it is what doWriteData later encodes.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_content_child) {
                final ListBean mListBean = mAdapter.getData().get(position);

                // Sign picker: option 0 sets mark to 0, which keeps the value positive on both
                // read and write, and option 1 sets mark to 1, which negates it.
                if (mListBean.type == EItemDataType.MARK_SHORT.getKey()) {
                    BottomDialog bottomDialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), new String[]{LanguageUtils.getStringFromCache("a_62"), LanguageUtils.getStringFromCache("a_63")});
                    bottomDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(),
                            "dialog");
                    bottomDialog.setListener(which -> {
                        switch (which) {
                            case 0:
                                mListBean.mark = 0;
                                mAdapter.notifyDataSetChanged();
                                break;
                            case 1:
                                mListBean.mark = 1;
                                mAdapter.notifyDataSetChanged();
                                break;
                        }

                    });
                } else if (StringUtilsDawn.isNotEmptyOrNull(mListBean.content)) {
                    // The three lists are filled in step, so a picker index points at the same
                    // option in each of them.
                    ArrayList<String> valueList = new ArrayList<>();
                    ArrayList<String> nameList = new ArrayList<>();
                    ArrayList<String> showList = new ArrayList<>();
                    // For these types content is a JSON object whose values are sub-list ids; only
                    // ids known in mIdsMap are offered, labelled by the sub-list name. Example:
                    // {"0":"17","1":"18"} with both ids known offers values 17 and 18.
                    if (mListBean.type == EItemDataType.SUB_ARRAY.getKey() || mListBean.type == EItemDataType.ENUM_SUB.getKey()) {
                        JSONObject mJSONObject = JSONObject.parseObject(mListBean.content);
                        Set<Map.Entry<String, Object>> entries = mJSONObject.entrySet();
                        for (Map.Entry<String, Object> entry : entries) {
                            String contentItem = entry.getValue().toString();
                            if (mIdsMap.containsKey(contentItem)) {
                                valueList.add(contentItem);
                                nameList.add(mIdsMap.get(contentItem).name);
                                showList.add(contentItem + " " + mIdsMap.get(contentItem).name);
                            }

                        }
                    } else if (mListBean.type == EItemDataType.ENUM_ITEM.getKey()) {
                        // Content is comma-separated value:name pairs with spaces removed; "0:Off,
                        // 1:On" gives values 0 and 1 named Off and On, and a pair without exactly
                        // one colon is dropped.
                        String[] itemArray = mListBean.content.replace(" ", "").split(",");
                        for (String item : itemArray) {
                            String[] itemTemp = item.split(":");
                            if (itemTemp.length == 2) {
                                valueList.add(itemTemp[0]);
                                nameList.add(itemTemp[1]);
                                showList.add(itemTemp[0] + " " + itemTemp[1]);
                            }
                        }
                    }
                    String[] mUnitNames;
                    // In description mode each entry reads as value then name, e.g. "1 On".
                    if (mSwtConfigDebug.isChecked()) {
                        mUnitNames = showList.toArray(new String[showList.size()]);
                    } else {
                        mUnitNames = nameList.toArray(new String[nameList.size()]);
                    }
                    BottomDialog bottomDialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), mUnitNames);
                    // The picked value is parsed to an int and stored in change, so it must be
                    // numeric; for sub-list types change holds the sub-list id, which doWriteData
                    // maps back to its JSON key.
                    bottomDialog.setListener(which -> {

                        if (mListBean.type == EItemDataType.SUB_ARRAY.getKey() || mListBean.type == EItemDataType.ENUM_SUB.getKey()) {
                            mListBean.change = Integer.parseInt(valueList.get(which));
                            mAdapter.notifyDataSetChanged();
                        } else if (mListBean.type == EItemDataType.ENUM_ITEM.getKey()) {
                            mListBean.change = Integer.parseInt(valueList.get(which));
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                    bottomDialog.show(getSupportFragmentManager(),
                            "dialog");
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Called after setAdapter so the empty view is attached to the adapter that is shown.
        setEmptyView(mAdapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back finishes at once; the overridden finish also runs onRelease, which stops pending
        // requests.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.swt_config, R.id.bt_hb, R.id.bt_read, R.id.bt_save, R.id.bt_write, R.id.bt_state, R.id.bt_cmd, R.id.bt_real_data, R.id.bt_info_data, R.id.default_right_image, 2131296447})
    public void onClick(View view) {
        switch (view.getId()) {
            // These three ids fall through to the same write path, which resets the cancel flag
            // and sets the retry budget to 0 of 20 before sending.
            case R.id.default_right_image:
                //写
            case R.id.bt_save:
                //写
            case R.id.bt_write:
                isStopRequest = false;
                mRetryNum = 0;
                mRetryNumMax = 20;
                // Writing needs the rule set, since the payload layout comes from the rule rows.
                if (mBmsRulesGetSucc) {
                    setConfig2Device();
                } else {
                    showToast("请先获取配置规则");
                }
                break;
            // Besides the toggle listener, a click loads the rules if they are not loaded yet.
            case R.id.swt_config:
                if (!mBmsRulesGetSucc) {
                    //获取配置规则
                    getConfigRulesFromNet();
                }
                break;
            // Reading needs the rules because the reply is decoded by the offsets they carry.
            case R.id.bt_read:
                if (mBmsRulesGetSucc) {
                    //获取配置
                    getConfigFromDevice();
                } else {
                    showToast("请先获取配置规则");
                }

                break;
            // Re-runs the startup chain, which fetches the rules again and rereads the config.
            case R.id.bt_hb:
                getInfoFromDevice();
                break;
            case R.id.bt_state:
                getGwCmdStatusFromDevice();
                break;

            case R.id.bt_real_data:
                getEsDataFromDevice();
                break;
            case R.id.bt_info_data:
                getEsInfoFromDevice();
                break;

            case R.id.bt_cmd:
                sendGwCmd2Device();
                break;
        }
    }

    /**
     * Sends no frame: it reads the gateway info already stored in GenerateDataCb, finds the
     * selected device in it and moves on to the rules request.
     */
    private void getInfoFromDevice() {
        showLoadingDialog2();
        // loadingDialog is non-null here because showLoadingDialog2 has just created or reused it;
        // cancelling it finishes the screen.
        loadingDialog.setOnCancelListener(dialog -> {
            finish();
        });
        try {
            //解析协议数据结构
            GWInfo.GWInfoReqDTO mGwInfoReqDTO = GenerateDataCb.mGwInfoReqDTO;
            LogUtils.e("解析成功 GWInfoReq");
            DeviceUtils.linePbObj(mGwInfoReqDTO);
            JLog.json(MyJsonFormat.printToString(mGwInfoReqDTO));
            LogUtils.e("网关 信息 获取成功");
            if (isStopRequest) {
                LogUtils.d("用户已取消请求");
                return;
            }
            // A null gateway info ends the chain here, leaving the loading dialog open.
            if (mGwInfoReqDTO != null) {
                mSn10 = mGwInfoReqDTO.getSn();
                // Example: a gateway serial of 255 gives mSnStr16 "FF".
                mSnStr16 = Long.toHexString(mSn10).toUpperCase();

                List<GWInfo.DevInfoMO> devInfoList = mGwInfoReqDTO.getMdevinfoList();

                // The first sub-device whose serial equals the selected inverter's serial wins;
                // with no match the address and serial fields keep their earlier values.
                if (CollectionUtils.isNotEmpty(devInfoList) && GenerateDataCb.mEsInvSelected != null) {
                    for (GWInfo.DevInfoMO devInfoItem : devInfoList) {
                        if (devInfoItem.getSn() == GenerateDataCb.mEsInvSelected.getSn()) {
                            mAddr = devInfoItem.getAddr();
                            mDevInfoMOTypetype = devInfoItem.getType();
                            mDevInfoMOSn10 = devInfoItem.getSn();
                            // Example: serial 4660 has hex text "1234", stored as the decimal
                            // 1234; serial 255 has hex text "FF", which throws and leaves
                            // mDevInfoMOSn16 unchanged.
                            String snHex = Long.toHexString(mDevInfoMOSn10).toUpperCase();
                            try {
                                mDevInfoMOSn16 = Long.parseLong(snHex);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                }

                //获取设备成功之后拉取网络配置规则
                getConfigRulesFromNet();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭命令状态等待框
     */
    private void cancleCommandStatusDialog() {
        // Only dismisses while the dialog is showing and the screen is alive. removeMessages(0)
        // also drops Runnables waiting from postDelayed, because those messages carry what 0, so
        // pending retries and the 120 s timeout are cancelled too.
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }

        // The loading dialog is dismissed in every case.
        dismissLoadingDialog2();
    }

    /**
     * Last parsed config reply; formatConfigRulesData decodes values from it only when it is
     * non-null, so the first call after the rules arrive shows the rules alone.
     */
    private CommDevCfg.CommDevCfgFetchReqDTO mAppGetConfigReq;

    private final boolean mGetConfigStatusFromDeviceFirst = true;
    /**
     * Retry counter shared by the read and write paths: a failure resends while mRetryNum++ <=
     * mRetryNumMax, so starting from 0 with a maximum of 20 allows 21 resends. Setting the counter
     * to the maximum leaves exactly one more.
     */
    private int mRetryNum = 0;
    private int mRetryNumMax = 20;
    private final int mGetConfigStatusFromDeviceFailCount = 0;

    /**
     * 向设备端发起读取配置命令
     */
    private void getConfigFromDevice() {
        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }

        //生成protobuf数据结构
        CommDevCfg.CommDevCfgFetchResDTO.Builder builder = CommDevCfg.CommDevCfgFetchResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setTid(DeviceUtils.getCurrentTime());
        builder.setSn(mDevInfoMOSn10);
        builder.setCp(0);
        builder.setType(6);
        CommDevCfg.CommDevCfgFetchResDTO appGetConfigCmd = builder.build();
        DeviceUtils.printStart("【发送】： CommDevCfgFetchResDTO ");
        addLog("获取配置", false);
        DeviceUtils.linePbObj(appGetConfigCmd);
        JLog.json(MyJsonFormat.printToString(appGetConfigCmd));
        byte[] bytes = DeviceUtils.dataPacket((short) -9218, appGetConfigCmd.toByteArray(), true, mSn10,mAddr);
        // The frame is built first; sending is skipped if the screen began closing meanwhile.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9218, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (isStopRequest) {
                    return;
                }

                if (isStopRequest || isFinishing() || isDestroyed()) {
                    return;
                }
                // Only the first reply that parses is handled. Raising mRetryNum to the max also
                // limits later faults to one more resend.
                if (mAppGetConfigReqSucc) {
                    return;
                }
                try {
                    //解析协议数据结构
                    DeviceUtils.printStart("【回调】： CommDevCfgFetchReqDTO ");
                    mAppGetConfigReq = CommDevCfg.CommDevCfgFetchReqDTO.parseFrom(bytes);
                    // Marks the read as handled and uses up the retry budget, so a later fault
                    // does at most one more resend.
                    mAppGetConfigReqSucc = true;
                    mRetryNum = mRetryNumMax;
                    DeviceUtils.linePbObj(mAppGetConfigReq);
                    JLog.json(MyJsonFormat.printToString(mAppGetConfigReq));

                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }

                    LogUtils.e("储能 获取配置 成功");
                    if (mHandler != null) {
                        // Drops posted retries that are still waiting, since the read has
                        // succeeded.
                        mHandler.removeMessages(0);
                    }

                    // Rebuilds the rows from the rules and now decodes values from the stored
                    // reply before showing them.
                    formatConfigRulesData();
                    mBtSave.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.VISIBLE);

                    dismissLoadingDialog2();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    dismissLoadingDialog2();
                    if (mRetryNum++ <= mRetryNumMax) {
                        mHandler.postDelayed(() -> getConfigFromDevice(), 2000);
                    }
                }
            }

            @Override
            public void onFault(String errorMessage) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                dismissLoadingDialog2();
                // The post-increment counts this failure before the check; once the budget is
                // spent the read just stops, with no dialog.
                if (mRetryNum++ <= mRetryNumMax) {
                    //重试
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //重试
                            getConfigFromDevice();
                        }
                    }, 2000);
                }
            }
        }, true, 2);
    }

    /**
     * Set by formatConfigRulesData once a rule set exists; it gates the read and write buttons.
     */
    private boolean mBmsRulesGetSucc = false;

    /**
     * Decodes the device payload into each row by absolute offset: the reader goes back to 0,
     * skips position bytes and reads by type. Each row has its own try, so a bad row, such as one
     * whose offset runs past the payload, stays unchanged while the others still decode.
     */
    private void formatConfigData(List<ListBean> mAppGetConfigUpList) {
        ByteBuf mAppGetConfigReqBuf = Unpooled.wrappedBuffer(mAppGetConfigReq.getData().toByteArray());

        for (ListBean listBeanTemp : mAppGetConfigUpList) {
            try {

                //无位置信息则跳过
                if (listBeanTemp.position == null) {
                    continue;
                }
                // Each row is read from the start of the payload, so rows may appear in any order
                // and may overlap.
                mAppGetConfigReqBuf.resetReaderIndex();
                mAppGetConfigReqBuf.skipBytes(listBeanTemp.position);

                // 按 EItemDataType 序号区分数据类型
                switch (EItemDataType.valueOf(listBeanTemp.type)) {
                    // Reads exactly length bytes in the platform default charset; trailing zero
                    // bytes stay in the text as NUL characters.
                    case STRING: {
                        int length = listBeanTemp.length;
                        byte[] strBytes = new byte[length];
                        mAppGetConfigReqBuf.readBytes(strBytes, 0, length);
                        listBeanTemp.content = new String(strBytes);
                        break;
                    }
                    case SWITCH:
                        // The byte is signed, so 0x01 gives "1" and 0xFF gives "-1".
                        byte cgb = mAppGetConfigReqBuf.readByte();
                        listBeanTemp.content = (cgb) + "";
                        break;
                    case SHORT:
                        // The scale is the rule's multiple truncated by intValue. Example: bytes
                        // F5 01 are 501, and with multiple 10 the content becomes "50.1". A
                        // multiple of 0 gives "Infinity" through double division.
                        double multiple = 1;
                        if (listBeanTemp.multiple != null) {
                            multiple = listBeanTemp.multiple.intValue();
                        }

                        listBeanTemp.content = (mAppGetConfigReqBuf.readShortLE() / multiple) + "";
                        break;

                    case UNSIGNED_SHORT:

                        // Same as SHORT, but the two bytes are unsigned, so FF FF gives 65535
                        // instead of -1.
                        double multiple6ItemOld = 1;
                        if (listBeanTemp.multiple != null) {
                            multiple6ItemOld = listBeanTemp.multiple.intValue();
                        }

                        listBeanTemp.content = (mAppGetConfigReqBuf.readUnsignedShortLE() / multiple6ItemOld) + "";
                        break;

                    case MARK_SHORT:
                        double multiple12ItemOld = 1;
                        if (listBeanTemp.multiple != null) {
                            multiple12ItemOld = listBeanTemp.multiple.intValue();
                        }
                        // A mark whose text is "0" keeps the value positive; any other mark,
                        // including null, negates it. Example: bytes F5 01, multiple 10, mark 1
                        // give "-50.1".
                        int mark = 1;
                        if ("0".equals(listBeanTemp.mark + "")) {
                            mark = 1;
                        } else {
                            mark = -1;
                        }
                        listBeanTemp.content = (mAppGetConfigReqBuf.readShortLE() / multiple12ItemOld* mark) + "";
                        break;

                    case ENUM_ITEM:
                        // Only change receives the raw value; content keeps the option list that
                        // the picker reads.
                        listBeanTemp.change = mAppGetConfigReqBuf.readShortLE();
                        break;

                    //枚举子数据去读取，保存到change中
                    case ENUM_SUB:
                    case SUB_ARRAY:
                        // The payload holds the JSON key, and change receives the sub-list id
                        // mapped to it. Example: key 1 with content {"0":"17","1":"18"} sets
                        // change to 18. A key with no matching entry leaves change as it was.
                        short key = mAppGetConfigReqBuf.readShortLE();
                        JSONObject mJSONObject = JSONObject.parseObject(listBeanTemp.content);
                        Set<Map.Entry<String, Object>> entries = mJSONObject.entrySet();
                        for (Map.Entry<String, Object> entry : entries) {
                            if (key == Integer.parseInt(entry.getKey())) {
                                listBeanTemp.change = Integer.parseInt(entry.getValue().toString());

                                //存在子数据 则读取子数据
                                if (mIdsMap.containsKey(listBeanTemp.change + "")) {
                                    // The recursive call wraps the payload again, so the
                                    // sub-list's rows are read from their own offsets without
                                    // moving this loop's reader.
                                    formatConfigData(mIdsMap.get(listBeanTemp.change + "").list);
                                }
                                break;
                            }
                        }
                        break;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 发起获取信息命令  储能
     */
    private void getEsInfoFromDevice() {
        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }

        ESRegPB.ESRegResDTO.Builder builderInfo = ESRegPB.ESRegResDTO.newBuilder();
        builderInfo.setTime(DeviceUtils.getCurrentTime());
        builderInfo.setYmdHms(DeviceUtils.toByteString(ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(System.currentTimeMillis()))));
        builderInfo.setOffset(28800);
        builderInfo.setCp(0);
        ESRegPB.ESRegResDTO esRegResDTO = builderInfo.build();

        DeviceUtils.printStart("【发送】： ESRegResDTO ");
        addLog(  "储能 请求信息帧", false);
        DeviceUtils.linePbObj(esRegResDTO);
        JLog.json(MyJsonFormat.printToString(esRegResDTO));

        byte[] bytes = DeviceUtils.dataPacket((short) -15614, esRegResDTO.toByteArray(), true, mSn10,mAddr);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -15614, bytes, new ClientTestCb.NettyCallback() {


            @Override
            public void onMessage(byte[] bytes) {

                if (isStopRequest || isFinishing() || isDestroyed()) {
                    return;
                }


                try {
                    dismissLoadingDialog2();
                    //解析协议数据结构
                    DeviceUtils.printStart("【回调】： ESRegReqDTO ");
                    ESRegPB.ESRegReqDTO mESInfoRepDto = ESRegPB.ESRegReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(mESInfoRepDto);
                    JLog.json(MyJsonFormat.printToString(mESInfoRepDto));

                    LogUtils.e("储能 信息 获取成功");

                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }

                    // Replies before any write are parsed and logged only; after a write the reply
                    // replaces the shared registration data and the other screens are told to
                    // refresh.
                    if (mIsHaveSetConfig) {

                        GenerateDataCb.mEsRegReqDTO = mESInfoRepDto;
                        EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_LD_ES_APP_INFO));
                        // Setting the stop flag makes every pending callback return, and clearing
                        // mIsNewMethod lets showSuccDialog build its dialog.
                        isStopRequest = true;
                        mIsNewMethod = false;
                        showSuccDialog();
                    }


                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // A reply that cannot be parsed is re-requested after 1 s instead of the 2 s
                    // used for faults.
                    mHandler.postDelayed(() -> {
                        //重试
                        getEsInfoFromDevice();
                    }, 1000);
                }
            }

            @Override
            public void onFault(String errorMessage) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog2();

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //重试
                        getEsInfoFromDevice();
                    }
                }, 2000);
            }
        }, true, 2);
    }

    /**
     * 发起获取数据命令 储能
     */
    private void getEsDataFromDevice() {
        //生成protobuf数据结构
        ESDataPB.ESDataResDTO.Builder esDataResDTOBuilder = ESDataPB.ESDataResDTO.newBuilder();
        esDataResDTOBuilder.setTime(DeviceUtils.getCurrentTime());
        esDataResDTOBuilder.setYmdHms(ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(System.currentTimeMillis())));
        esDataResDTOBuilder.setOffset(28800);
        esDataResDTOBuilder.setCp(0);
        ESDataPB.ESDataResDTO esDataResDTO = esDataResDTOBuilder.build();
        DeviceUtils.printStart("【发送】： ESDataResDTO ");
        addLog(  "储能 请求数据帧", false);
        DeviceUtils.linePbObj(esDataResDTO);
        JLog.json(MyJsonFormat.printToString(esDataResDTO));
        byte[] bytes = DeviceUtils.dataPacket((short) -15613, esDataResDTO.toByteArray(), true, mSn10,mAddr);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -15613, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    dismissLoadingDialog2();
                    //解析协议数据结构
                    DeviceUtils.printStart("【回调】： ESDataReqDTO ");
                    ESDataPB.ESDataReqDTO mGetConfigReqDTO = ESDataPB.ESDataReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(mGetConfigReqDTO);
                    JLog.json(MyJsonFormat.printToString(mGetConfigReqDTO));


                    LogUtils.e("储能 数据 获取成功");
                     sendGwCmd2Device();
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }

                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFault(String errorMessage) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog2();

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //重试
                        getEsDataFromDevice();
                    }
                }, 2000);
            }
        }, true, 2);
    }

    /**
     * Action of the last command sent, reused by the status query; until a command is sent it is
     * -1, so pressing the status button first sends -1.
     */
    private int mSendGwCmdActionTag = -1;

    /**
     * 发送网关命令
     */
    private void sendGwCmd2Device() {

        CommCmd.CommCmdResDTO.Builder builder = CommCmd.CommCmdResDTO.newBuilder();

        builder.setTime(DeviceUtils.getCurrentTime());
        // The action is recorded before sending so the status poll asks about this same command.
        mSendGwCmdActionTag = 0x2001;
        builder.setAction(0x2001);//8193
        builder.setAp(1);
        builder.setCp(0);
        builder.setTid(DeviceUtils.getCurrentTime());
        builder.setData(DeviceUtils.toByteString(""));

        if (mDevInfoMOSn16 != null) {
            builder.addSn(mDevInfoMOSn16);
        }
        CommCmd.CommCmdResDTO mGwCommandCmdReqDTO = builder.build();
        DeviceUtils.printStart("【发送】： CommCmdResDTO ");
        addLog(  "储能 下发命令帧", false);
        DeviceUtils.linePbObj(mGwCommandCmdReqDTO);
        JLog.json(MyJsonFormat.printToString(mGwCommandCmdReqDTO));
        byte[] bytes = DeviceUtils.dataPacket((short) -9469, mGwCommandCmdReqDTO.toByteArray(), true, mSn10,mAddr);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9469, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    dismissLoadingDialog2();
                    //解析协议数据结构
                    DeviceUtils.printStart("【回调】： CommCmdReqDTO ");
                    CommCmd.CommCmdReqDTO mGwCommandCmdStatusReqDTO = CommCmd.CommCmdReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(mGwCommandCmdStatusReqDTO);
                    JLog.json(MyJsonFormat.printToString(mGwCommandCmdStatusReqDTO));
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }

                    LogUtils.e("储能 命令 获取成功");

                    getGwCmdStatusFromDevice();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    sendGwCmd2Device();
                }
            }

            @Override
            public void onFault(String errorMessage) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog2();

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //重试
                        sendGwCmd2Device();
                    }
                }, 2000);
            }
        }, true, 2);
    }

    /**
     * 发送网关状态命令
     */
    private void getGwCmdStatusFromDevice() {
        CommCmd.CommCmdStatusResDTO.Builder builder = CommCmd.CommCmdStatusResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setAction(mSendGwCmdActionTag);
        builder.setCp(0);
        builder.setTid(DeviceUtils.getCurrentTime());

        CommCmd.CommCmdStatusResDTO mGwCommandCmdStatusResDTO = builder.build();
        DeviceUtils.printStart("【发送】： CommCmdStatusResDTO ");
        addLog(  "储能 获取命令状态帧", false);
        DeviceUtils.linePbObj(mGwCommandCmdStatusResDTO);
        JLog.json(MyJsonFormat.printToString(mGwCommandCmdStatusResDTO));
        byte[] bytes = DeviceUtils.dataPacket((short) -9468, mGwCommandCmdStatusResDTO.toByteArray(), true, mSn10,mAddr);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9468, bytes, new ClientTestCb.NettyCallback() {

            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    dismissLoadingDialog2();
                    //解析协议数据结构
                    DeviceUtils.printStart("【回调】： CommCmdStatusReqDTO ");
                    CommCmd.CommCmdStatusReqDTO mGwCommandCmdStatusReqDTO = CommCmd.CommCmdStatusReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(mGwCommandCmdStatusReqDTO);
                    JLog.json(MyJsonFormat.printToString(mGwCommandCmdStatusReqDTO));
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }

                    LogUtils.e("储能 命令状态 获取成功");

                    List<Long> snsSucsList = mGwCommandCmdStatusReqDTO.getSnsSucsList();
                    // Example: a list holding only the device's own serial ends polling and
                    // changes the title; an empty list or one with two serials keeps polling.
                    if (snsSucsList != null && snsSucsList.size() == 1) {
                        long mSnStatusTemp = snsSucsList.get(0);
                        if (mSnStatusTemp == mDevInfoMOSn10) {
                            setTitleName("储能 命令状态 获取结束");
                            LogUtils.e("储能 命令状态 获取结束");
                            return;
                        }
                    }
                    getGwCmdStatusFromDevice();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    getGwCmdStatusFromDevice();
                }

            }

            @Override
            public void onFault(String errorMessage) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog2();

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //重试
                        getGwCmdStatusFromDevice();
                    }
                }, 2000);
            }
        }, true, 2);
    }

    /**
     * Rule set from the server: setList rows are encoded on write, its first list is shown, and
     * subList supplies the sub-lists behind enum choices.
     */
    private ConfigBasicBean mConfigBasicBean;

    /**
     * Posts the device key to the rules endpoint; a null mDevInfoMOSn16 is sent as the text
     * "null". On success the rules are turned into rows and the device config read follows, so the
     * read always comes after the rules.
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
        HttpUtils.doPost(LdEsBmsCfgActivity.this, "/dict/api/0/cfg/rule/select_rule_by_device_sn"
                , HttpHelper.getInstance().getConfigEsBatteryDTO(mDevInfoMOSn16 + "")
                , new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int requestId) {
                        // The response is dropped once the user has cancelled or the screen is
                        // closing.
                        if (isStopRequest || isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(response);
                        NetWorkUtil.netSwitch2Gprs(false);
                        BaseDataResponse responseDto = JSON.parseObject(response, BaseDataResponse.class);

                        // On a failure result the server's message is shown when present,
                        // otherwise the generic network text.
                        if (responseDto.isSuccess()) {
                            mConfigBasicBean = JSON.parseObject(responseDto.data, ConfigBasicBean.class);
                            formatConfigRulesData();

                            getConfigFromDevice();

                        } else {
                            if (!TextUtils.isEmpty(responseDto.message)) {
                                showToast(responseDto.message);
                            } else {
                                showToast("hud_network_out");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        NetWorkUtil.netSwitch2Gprs(false);
                        e.printStackTrace();
                        dismissLoadingDialog2();

                        // The retry button reopens a loading dialog whose cancellation finishes
                        // the screen and re-requests the rules; the other button closes the
                        // screen.
                        showTipDialog("operation_prompt"
                                , "hud_network_out"
                                , true, false, (dialog, view) -> {
                                    dialog.dismiss();
                                    showLoadingDialog2();
                                    loadingDialog.setOnCancelListener(dialog1 -> {
                                        finish();
                                    });
                                    getConfigRulesFromNet();
                                }, (dialog, view) -> {
                                    dialog.dismiss();
                                    finish();
                                },
                                "add_retry",
                                "cn_return");
                    }
                });
    }

    /**
     * Sub-list id text to sub-list, used by the picker, the reader and the writer to follow an
     * enum choice into its sub-list.
     */
    HashMap<String, SubListBean> mIdsMap = new HashMap<>();//id 和 SubListBean 的映射关系
    /**
     * stcId text to the combined rows of every sub-list sharing that stcId; passed to the adapter.
     */
    HashMap<String, ArrayList<ListBean>> mStcIdsMap = new HashMap<>();//分类id 和分类下面的配置子项列表的集合

    /**
     * Runs twice: after the rules arrive, when no reply is stored yet, and after the config reply,
     * when values are decoded too. Each run clears the adapter and rebuilds both maps. The row
     * objects come from mConfigBasicBean, so edits and decoded values stay on them. It needs
     * setList to have at least one entry.
     */
    private void formatConfigRulesData() {
        if (mConfigBasicBean != null) {
            mBmsRulesGetSucc = true;
            mAdapter.clear();
            //id 和 SubListBean 的映射关系
            mIdsMap = new HashMap<>();
            mStcIdsMap = new HashMap<>();
            for (SubListBean subListBeanTemp : mConfigBasicBean.subList) {

                //一个子列表id对应一个子列表
                mIdsMap.put(subListBeanTemp.id + "", subListBeanTemp);
                //stcid 对应list的集合

                ArrayList<ListBean> mListBeansTemp = new ArrayList<>();
                // Example: sub-lists 5 and 6 both with stcId 2 and rows [a,b] and [c] leave
                // mStcIdsMap as "2" to [a,b,c].
                if (mStcIdsMap.containsKey(subListBeanTemp.stcId + "")) {
                    mListBeansTemp = mStcIdsMap.get(subListBeanTemp.stcId + "");
                }
                mListBeansTemp.addAll(subListBeanTemp.list);
                mStcIdsMap.put(subListBeanTemp.stcId + "", mListBeansTemp);
            }
            // The adapter gets the new maps before any rows, so the rows it adds can be resolved
            // against them.
            mAdapter.setIdsMap(mIdsMap);
            mAdapter.setStcIdsMap(mStcIdsMap);

            if (mAppGetConfigReq != null && mAppGetConfigReq.getData() != null) {

                //填充
                formatConfigData(mConfigBasicBean.setList.get(0).list);

            }
            // Rows are added after decoding, so the list shows the device values rather than the
            // defaults from the rules.
            mAdapter.addData( mConfigBasicBean.setList.get(0).list);

        }
    }

    /**
     * 设置配置到设备
     */
    private void setConfig2Device() {
        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }

        if (isStopRequest) {
            LogUtils.d("用户已取消请求");
            return;
        }

        // On a resend the dialog is usually still showing, so it is only shown again and no second
        // timeout is started.
        showCommandStatusDialog(true);
        //有写入配置则在成功后发送获取信息命令
        mIsHaveSetConfig = true;

        //生成protobuf数据结构
        CommDevCfg.CommDevCfgPutResDTO.Builder builderPut = CommDevCfg.CommDevCfgPutResDTO.newBuilder();

        builderPut.setTime(DeviceUtils.getCurrentTime());
        builderPut.setTid(DeviceUtils.getCurrentTime());
        // rid comes from the rule set, so this needs mConfigBasicBean, which the rules gate
        // guarantees.
        builderPut.setRid(mConfigBasicBean.rid);
        try {

            // A null device serial throws on unboxing; the catch leaves sn unset and the frame is
            // still sent.
            builderPut.setSn(mDevInfoMOSn10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        builderPut.setAp(1);
        builderPut.setCp(0);
        builderPut.setType(6);

        byte[] dataByte = formatSetConfigData();
        // An input error found while encoding closes the dialogs and sends nothing; the rows are
        // already flagged for the list to show.
        if (!mformatWriteDataSucc) {
            cancleCommandStatusDialog();
            return;
        }
        builderPut.setData(ByteString.copyFrom(dataByte));
        // The CRC covers only the config payload, not the frame that dataPacket builds around it.
        builderPut.setCrc(CRC16Util.crc16_int(dataByte));

        CommDevCfg.CommDevCfgPutResDTO appPutConfigCmd = builderPut.build();
        DeviceUtils.printStart("【发送】： CommDevCfgPutResDTO ");
        addLog("配置", false);
        DeviceUtils.linePbObj(appPutConfigCmd);
        JLog.json(MyJsonFormat.printToString(appPutConfigCmd));
        byte[] bytes = DeviceUtils.dataPacket((short) -9217, appPutConfigCmd.toByteArray(), true, mSn10,mAddr);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9217, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (isStopRequest) {
                    return;
                }

                if (isStopRequest || isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    //解析协议数据结构
                    DeviceUtils.printStart("【回调】： SetConfigReq ");
                    CommDevCfg.CommDevCfgPutReqDTO mSetConfigReqDTO = CommDevCfg.CommDevCfgPutReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(mSetConfigReqDTO);
                    JLog.json(MyJsonFormat.printToString(mSetConfigReqDTO));

                    dismissLoadingDialog2();

                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }


                    //状态 0 为成功
                    if (mSetConfigReqDTO.getStatus() == 0) {
                        getEsInfoFromDevice();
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
            public void onFault(String errorMessage) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                dismissLoadingDialog2();

                if (isStopRequest) {
                    LogUtils.d("用户已取消请求");
                    return;
                }

                // As in the read path, the post-increment allows 21 resends from a count of 0 and
                // a maximum of 20 before the failure dialog appears.
                if (mRetryNum++ <= mRetryNumMax) {
                    //重试
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //重试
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
     * Reset to true at the start of each encoding and set false by any numeric row that is out of
     * range or unparsable; mSetConfigMaxIndex tracks the payload length.
     */
    private boolean mformatWriteDataSucc = false;
    private int mSetConfigMaxIndex = 0;

    /**
     * 转换写入数据
     */
    private byte[] formatSetConfigData() {

        ByteBuf mSetConfigReqBuf = Unpooled.buffer(2048);

        mformatWriteDataSucc = true;
        mSetConfigMaxIndex = 0;
        for (SetListBean setListBean :
                mConfigBasicBean.setList) {

            doWriteData(mSetConfigReqBuf, setListBean.list);
        }
        if (!mformatWriteDataSucc) {

            // Refreshes the list so rows flagged dj_error are marked.
            mAdapter.notifyDataSetChanged();
        }

        // Copy out from index 0 up to the highest writer index before the buffer is released.
        mSetConfigReqBuf.writerIndex(mSetConfigMaxIndex);
        mSetConfigReqBuf.resetReaderIndex();
        byte[] dst = new byte[mSetConfigReqBuf.readableBytes()];
        mSetConfigReqBuf.getBytes(mSetConfigReqBuf.readerIndex(), dst);
        // The bytes are copied out before release, because a released buffer may not be read.
        mSetConfigReqBuf.release();
        return dst;
    }

    /**
     * 转换写入数据
     */
    private void doWriteData(ByteBuf mSetConfigReqBuf, List<ListBean> listBeans) {
        for (ListBean listBeanTemp :
                listBeans) {
            //无位置信息则跳过
            if (listBeanTemp.position == null) {
                continue;
            }
            // Each item is written at its own absolute offset. The payload length becomes the
            // highest writer index reached, so items may be written in any order. Gaps between
            // items stay zero. An offset beyond the buffer's current capacity
            // (2048 unless earlier writes grew it) makes writerIndex throw.
            mSetConfigReqBuf.writerIndex(listBeanTemp.position);
            //置空
            listBeanTemp.dj_error = false;
            // 按 EItemDataType 序号区分数据类型
            switch (EItemDataType.valueOf(listBeanTemp.type)) {
                case STRING: {
                    // Fixed-width field: the text is truncated or zero-padded to length in the
                    // platform default charset, and null content gives all zero bytes. Example:
                    // length 8 with "ABC" writes 41 42 43 followed by five zero bytes.
                    byte[] strBytes = new byte[listBeanTemp.length];
                    if (listBeanTemp.content != null) {
                        byte[] bytes = listBeanTemp.content.getBytes();
                        System.arraycopy(bytes, 0, strBytes, 0, Math.min(bytes.length, strBytes.length));
                    }
                    mSetConfigReqBuf.writeBytes(strBytes);
                    break;
                }
                case SWITCH:
                    // Only the text "0" writes 0; anything else, including null, writes 1.
                    mSetConfigReqBuf.writeByte("0".equals(listBeanTemp.content) ? 0 : 1);
                    break;
                case SHORT:

                case UNSIGNED_SHORT:
                case MARK_SHORT:
                    int content = 0;

                    try {


                        double contentTemp = Double.parseDouble(listBeanTemp.content);

                        // Bounds are checked only for editable rows with both min and max, and
                        // against the unscaled input; an out-of-range value is still encoded, but
                        // the flag stops the send.
                        if (listBeanTemp.edit == 1) {
                            if (listBeanTemp.getMin() != null && listBeanTemp.getMax() != null) {
                                if (contentTemp < listBeanTemp.min || contentTemp > listBeanTemp.max) {
                                    showToast(listBeanTemp.name + " (" + listBeanTemp.getMin() + " ~ " + listBeanTemp.getMax() + ")\n"
                                            + LanguageUtils.getStringFromCache("add_Input_error_please_check"));
                                    mformatWriteDataSucc = false;
                                    listBeanTemp.dj_error = true;
                                }
                            }
                        }

                        double multiple = 1;
                        if (listBeanTemp.multiple != null) {
                            multiple = listBeanTemp.multiple.intValue();
                        }

                        contentTemp = contentTemp * multiple;
                        // Worked number: "50.07" with multiple 10 gives 500.7, rounded to 501,
                        // written as bytes F5 01. With a negating mark it is -501, bytes 0B FE.
                        // writeShortLE keeps only the low 16 bits, so 70000 goes out as 4464.
                        content = (int) Math.round(contentTemp);

                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                        showToast(listBeanTemp.name + " (" + listBeanTemp.getMin() + " ~ " + listBeanTemp.getMax() + ")\n"
                                + LanguageUtils.getStringFromCache("add_Input_error_please_check"));

                        mformatWriteDataSucc = false;
                        listBeanTemp.dj_error = true;

                    }
                    // Only type 12 takes its sign from mark, as on the read side. Only a mark
                    // whose text is "0" keeps the value positive.
                    int mark = 1;
                    if (EItemDataType.valueOf(listBeanTemp.type) != EItemDataType.MARK_SHORT || "0".equals(listBeanTemp.mark + "")) {
                        mark = 1;
                    } else {
                        mark = -1;
                    }
                    mSetConfigReqBuf.writeShortLE(content * mark);
                    break;

                case ENUM_ITEM:
                    // Written as a little-endian short, so only the low 16 bits of change go out.
                    mSetConfigReqBuf.writeShortLE(listBeanTemp.change);
                    break;

                //枚举子数据写入选中的key
                case SUB_ARRAY:
                case ENUM_SUB:

                    // Reverse lookup: the JSON key whose value equals change is written, then its
                    // sub-list's rows. Example: {"0":"17","1":"18"} with change 18 writes 01 00
                    // and then the rows of sub-list 18. No match writes nothing, so those bytes
                    // keep zeros or earlier data.
                    JSONObject mJSONObject = JSONObject.parseObject(listBeanTemp.content);
                    Set<Map.Entry<String, Object>> entries = mJSONObject.entrySet();
                    for (Map.Entry<String, Object> entry : entries) {
                        if (entry.getValue().toString().equals(listBeanTemp.change + "")) {
                            mSetConfigReqBuf.writeShortLE(Short.parseShort(entry.getKey()));

                            //存在子数据 则覆盖子数据
                            if (mIdsMap.containsKey(listBeanTemp.change + "")) {
                                // The same buffer is passed down, and each sub-row sets its own
                                // offset, so nesting does not disturb this loop.
                                doWriteData(mSetConfigReqBuf, (mIdsMap.get(listBeanTemp.change + "").list));
                            }
                            break;
                        }
                    }
                    break;
            }
            // After recursion the writer index can be a sub-row's end; taking the maximum keeps
            // the length covering every byte written.
            mSetConfigMaxIndex = Math.max(mSetConfigMaxIndex, mSetConfigReqBuf.writerIndex());
        }
    }


    /**
     * Set by the first write attempt; afterwards every parsed info reply is treated as
     * confirmation of that write.
     */
    private boolean mIsHaveSetConfig = false;

    /**
     * 显示命令状态等待框
     */
    public void showCommandStatusDialog(boolean sending) {
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            // When it is already showing nothing is rebuilt, so the close-icon delay and the 120 s
            // timeout are only scheduled the first time.
            mCommandStatusDialog.show();
        } else {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.command_dialog, null);
            mCommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, inflate);
            if (mCommandStatusDialog != null) {
                mCommandStatusDialog.setCancelable(false);
                mCommandStatusDialog.setCanceledOnTouchOutside(false);
            }
            TextView mTvDialogTitle = inflate.findViewById(R.id.tv_dialog_title);
            mIvDialogImageView = inflate.findViewById(R.id.iv_dialog);
            mIvCommandDialogClose = inflate.findViewById(R.id.iv_close);

            mTvDialogTextView = inflate.findViewById(R.id.tv_dialog);
            mTvDialogErrTextView = inflate.findViewById(R.id.tv_dialog_err);
            mLlButton = inflate.findViewById(R.id.ll_button);
            mTvOkTextView = inflate.findViewById(R.id.ok);
            mTvCanleteTextView = inflate.findViewById(R.id.canle);
            mTvCanleteTextView.setText("mine_alert_cancel");
            mDialogAnimation = AnimationUtils.loadAnimation(mContext,
                    R.anim.loading_rotate_command);//载入旋转动画
            LinearInterpolator lin = new LinearInterpolator();//设置插值器
            mDialogAnimation.setInterpolator(lin);
            mIvDialogImageView.startAnimation(mDialogAnimation);//开始动画

            mLlButton.setVisibility(View.VISIBLE);
            mTvOkTextView.setVisibility(View.GONE);

            if (sending) {
                mTvDialogTextView.setText("add_cn_Issue_control_command");
            } else {
                mTvDialogTextView.setText("add_cn_Communication_established");
                // In the non-sending case the text moves to the upload message after 1 s.
                mHandler.postDelayed(() -> {
                    mTvDialogTextView.setText("add_cn_DTU_uploading_data");
                }, 1000);
            }

            mTvCanleteTextView.setText("mine_alert_cancel");
            mTvDialogErrTextView.setText("");
            mLlButton.setVisibility(View.GONE);
            mIvCommandDialogClose.setVisibility(View.GONE);
            mHandler.sendEmptyMessageDelayed(TAG_HANDLE_COMMAND_DIALOG_CANCEL, 3 * 1000);

            // Using up the retry budget makes callbacks already in flight stop resending, and the
            // stop flag makes the rest return before the screen closes.
            mIvCommandDialogClose.setOnClickListener(v -> {
                //发送停止信号,中断重试逻辑
                mRetryNum = mRetryNumMax;
                //关闭定时任务
                mHandler.removeMessages(0);
                //关闭动画
                mIvDialogImageView.clearAnimation();
                //对话框消失
                mCommandStatusDialog.dismiss();

                isStopRequest = true;
                finish();
            });
            mTvOkTextView.setOnClickListener(v -> {

                //发送停止信号,中断重试逻辑
                mRetryNum = mRetryNumMax;
                //关闭定时任务
                mHandler.removeMessages(0);
                //关闭动画
                mIvDialogImageView.clearAnimation();
                //对话框消失
                mCommandStatusDialog.dismiss();
            });

            // The budget is used up even when the dialog has already gone; the failure handling
            // runs only while the dialog and its spinner are still shown and the screen is alive.
            mHandler.postDelayed(() -> {
                mRetryNum = mRetryNumMax;
                if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && mIvDialogImageView != null && mIvDialogImageView.isShown() && !isDestroyed()) {
                    mIvDialogImageView.clearAnimation();//关闭动画
                    if (sending) {
                        showFailDialog();
                    } else {
                        // In the non-sending case the spinner becomes a failure icon, the button
                        // reads as confirm, and UserAPI.putLdIsExit records true.
                        UserAPI.putLdIsExit(mContext, true);
                        mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                        mTvCanleteTextView.setText("mine_alert_sure");
                        mTvDialogTextView.setText("add_cn_app_dtu_cl");
                    }
                }
            }, 120000);
        }
    }

    /**
     * Closes the command dialog, then builds the success dialog only after a post-write info reply
     * has cleared mIsNewMethod; while the dialog is showing, further calls return early.
     */
    public void showSuccDialog() {

        //如果命令状态框存在则取消
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();

        }
        int mDismissTime = 0;
        if (!mIsNewMethod) {
            if (mSuccDialog != null && mSuccDialog.isShowing()) {
                return;
            } else {
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_home, null);
                mSuccDialog = ToastUtils.showViewDialog(mContext, inflate);
                if (mSuccDialog != null) {
                    mSuccDialog.setCancelable(false);
                    mSuccDialog.setCanceledOnTouchOutside(false);
                }
                TextView mTvTitle = inflate.findViewById(R.id.tv_dialog_title);
                View mViewDrive = inflate.findViewById(R.id.drive);

                TextView mTvOkTextView = inflate.findViewById(R.id.ok);
                Drawable drawable = getResources().getDrawable(R.mipmap.yes_big);
                ImageView mIvCommandDialogClose = inflate.findViewById(R.id.iv_close);
                mIvCommandDialogClose.setVisibility(View.VISIBLE);
                mTvOkTextView.setText("mine_alert_sure");
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvTitle.setCompoundDrawables(null, drawable, null, null);
                if (mIsNewMethod) {
                    mTvTitle.setText(LanguageUtils.getStringFromCache("es_cfg_put_succ"));
                } else {
                    mTvTitle.setText(LanguageUtils.getStringFromCache("es_cfg_put_succ"));
                }
                mTvOkTextView.setVisibility(View.VISIBLE);
                mViewDrive.setVisibility(View.VISIBLE);
                // Both buttons close the screen and open the meter location screen when initView
                // flagged the meter step; only OK also sets the result bundle.
                mIvCommandDialogClose.setOnClickListener(v -> {
                    mSuccDialog.dismiss();
                    //暂停
                    isStopRequest = true;
                    finish();
                    if(mShowMeterCfgDialog){
                        JumpActivity(LdEsMeterLocationSetActivity.class);
                    }

                });
                mTvOkTextView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("access_model", mNetmodeSelect);
                    toSetResult(bundle);
                    mSuccDialog.dismiss();
                    //暂停
                    isStopRequest = true;
                    finish();
                    if(mShowMeterCfgDialog){
                        JumpActivity(LdEsMeterLocationSetActivity.class);
                    }

                });
            }
        }

        if (mIsNewMethod) {
            // In the other path the cancel flag is cleared again after 1 s.
            mHandler.postDelayed(() -> {
                //暂停
                isStopRequest = false;
            }, 1000);
        } else {
            mDismissTime = 2;
        }
        mHandler.postDelayed(() -> {
        }, mDismissTime * 1000);
    }

    //命令下发失败对话框
    public void showFailDialog() {

        isStopRequest = true;

        if (mFailDialog != null && mFailDialog.isShowing()) {
            return;
        } else {
            //如果命令状态框存在则取消
            if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
                mHandler.removeMessages(0);
                mIvDialogImageView.clearAnimation();
                mCommandStatusDialog.dismiss();

            }
            View inflate = LayoutInflater.from(this).inflate(R.layout.error_dialog, null);
            mFailDialog = ToastUtils.showViewDialog(this, inflate);
            if (mFailDialog != null) {
                mFailDialog.setCancelable(false);
                mFailDialog.setCanceledOnTouchOutside(false);
            }

            TextView mTvDialogTextView = inflate.findViewById(R.id.tv_dialog);
            TextView mTvOk = inflate.findViewById(R.id.ok);
            mTvOk.setText("mine_alert_sure");
            TextView mTvCancle = inflate.findViewById(R.id.canle);

            mTvDialogTextView.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_failure"));
            mTvCancle.setText(LanguageUtils.getStringFromCache("add_retry"));
            mTvOk.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
            mTvCancle.setVisibility(View.VISIBLE);

            // The retry button resends the write with a fresh budget only when one of the two
            // Wi-Fi checks passes; otherwise it opens the network configuration dialog.
            mTvCancle.setOnClickListener(view -> {
                if(NetWorkUtil.getWifiSsidIsPower(mContext)){
                    showLoadingDialog2();
                    mFailDialog.dismiss();
                    isStopRequest = false;
                    mRetryNum = 0;
                    mRetryNumMax = 20;
                    setConfig2Device();
                }else if(NetWorkUtil.getWifiSsidIsEs(mContext)){
                    showLoadingDialog2();
                    mFailDialog.dismiss();
                    isStopRequest = false;
                    mRetryNum = 0;
                    mRetryNumMax = 20;
                    setConfig2Device();
                }else {
                    showNetworkConfigDialog();
                }
            });

            // Cancel only closes the dialog and keeps the requests stopped.
            mTvOk.setOnClickListener(view -> {
                mFailDialog.dismiss();
                isStopRequest = true;
                mHandler.removeMessages(0);
            });

        }
    }

    /**
     * Set by the first config reply that parses; once true, later config replies are ignored.
     */
    private boolean mAppGetConfigReqSucc = false;

    private void keepHb() {
        if (UserAPI.getLastIsPower(mContext)) {
            UserAPI.putProtobufCode(mContext, 0xA202);
        } else {
            UserAPI.putProtobufCode(mContext, 0x8201);
        }
    }

    private final boolean isDebug = false;

    private void addLog(String mLogTemp, boolean newLine) {
    }

    private boolean mHasMeterCfg;
    private boolean mShowMeterCfgDialog;


    /**
     * 设置获取存储权限
     */
    public boolean requestWritePermissions() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ActivityCompat.checkSelfPermission(LdEsBmsCfgActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(LdEsBmsCfgActivity.this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
                return false;
            }
            System.out.println("---------------permission granted");
            FileUtil.writePermissionFlag = true;
            return true;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //是否重新获取权限
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // Any single denial shows the toast; only a full grant sets the flag and calls
            // OnPermissionGranted.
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


    @Override
    public void finish() {
        // Release runs on finish as well as on destroy, so callbacks still in flight see the stop
        // flag as early as possible.
        super.finish();
        onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }


    /**
     * Unregisters from EventBus, sets the stop flag so pending callbacks return at their checks,
     * removes queued handler messages and drops the handler, then clears the dialogs held by
     * ToastUtils.
     */
    private void onRelease() {
        EventBus.getDefault().unregister(this);
        isStopRequest = true;

        //关闭定时任务
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.removeMessages(TAG_HANDLE_COMMAND_DIALOG_CANCEL);
            mHandler=null;
        }

        ToastUtils.clearDialog();
    }

    /**
     * 权限授予后回调
     */
    public void OnPermissionGranted() {

    }

    /**
     * Creates the dialog lazily; since dismissLoadingDialog2 drops it, the next call builds a new
     * one without any cancel listener set on the old instance.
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

    private void dismissLoadingDialog2() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Dropping the reference means listeners such as finish-on-cancel must be set again
            // after each show.
            loadingDialog = null;
        }
    }
}
