/*
 * Loads a device's configuration rules from a server and the device's current configuration bytes
 * over ClientTestCb, decodes the bytes into editable list items, and writes the edited items back
 * as one byte block with a CRC. Control starts in onCreate with getInfoFromDevice, which takes the
 * serial numbers from the info DTO held in GenerateDataCb, then runs getConfigRulesFromNet,
 * formatConfigRulesData and getConfigFromDevice, whose reply triggers formatConfigRulesData again,
 * this time with decoded values. Saving runs setConfig2Device, which encodes through
 * formatSetConfigData and doWriteData, then ends in showSuccDialog or showFailDialog. All
 * callbacks share the isStopRequest flag, the mRetryNum/mRetryNumMax budget and mHandler;
 * onRelease sets mHandler to null.
 */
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
import com.obnolio.adapter.CfgHorAdapter;
import com.obnolio.adapter.LdEsBmsCfgAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.CfgHorBean;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subscribed to EventBus from onCreate until onRelease, which both finish and onDestroy call; the
 * bound views below are only non-null after ButterKnife.bind in onCreate.
 */
public class LdEsAdvanceCfgActivity extends BaseActivity {
    @BindView(R.id.swt_config)
    Switch mSwtConfig;
    @BindView(R.id.swt_config_debug)
    Switch mSwtConfigDebug;
    @BindView(R.id.swt_log_debug)
    Switch mSwtLogDebug;
    @BindView(R.id.recycler_view_array)
    RecyclerView mRecyclerViewArray;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.bt_save)
    Button mBtSave;
    @BindView(R.id.tv_log)
    TextView mTvLog;
    @BindView(R.id.ll_test)
    LinearLayout mLlTest;
    @BindView(R.id.ll_cfg_debug)
    LinearLayout mLlCfgDebug;
    /**
     * Detail list for the tab at mArrSelectPosition; it holds the very ListBean objects of
     * mConfigBasicBean, so edits made through its pickers are what formatSetConfigData later
     * encodes.
     */
    private LdEsBmsCfgAdapter mAdapter;
    /**
     * Tab strip with one CfgHorBean per setList entry, added in setList order, so a tab position
     * is also an index into mConfigBasicBean.setList.
     */
    private CfgHorAdapter mArrayHorAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while the request and retry loops run, some of which wait up to
        // the 120 second status timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        // The layout must be set before ButterKnife.bind, otherwise the @BindView fields stay
        // null.
        setContentView(R.layout.activity_ld_es_bms_cfg);
        //初始化ButterKnife
        ButterKnife.bind(this);
        // Needed for onMessageEvent to receive the log and network-failure events; unregistered in
        // onRelease.
        EventBus.getDefault().register(this);
        backActivity();
        //标题名称
        setTitleName(("Network_protection_file_Settings"));
        //显示返回
        showBack();
        // initView creates mArrayHorAdapter and initListener creates mAdapter; both must exist
        // before getInfoFromDevice, because its chain ends in formatConfigRulesData, which clears
        // and refills both adapters.
        initView();
        //监听
        initListener();
        //获取信息
        getInfoFromDevice();
    }

    /**
     * Builds the horizontal tab strip; tapping a tab swaps the detail list to that tab's setList
     * items.
     */
    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewArray.setLayoutManager(linearLayoutManager);
        mArrayHorAdapter = new CfgHorAdapter();
        mArrayHorAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Stored before the early returns, so tapping the already selected tab still records
            // its index; formatConfigRulesData shows the list at this index when it rebuilds.
            mArrSelectPosition = position;
            // With a single tab there is nothing to switch to.
            if (mArrayHorAdapter.getData().size() == 1) {
                return;
            }
            if (mArrayHorAdapter.getData().get(position).isSelect) {
                return;
            }
            // Keeps exactly one tab selected; with tabs A (selected), B and C, tapping position 2
            // clears A and selects C.
            for (int i = 0; i < mArrayHorAdapter.getData().size(); i++) {
                if (i == position) {
                    if (!mArrayHorAdapter.getData().get(i).isSelect) {
                        mArrayHorAdapter.getData().get(i).isSelect = true;
                    }
                } else {
                    mArrayHorAdapter.getData().get(i).isSelect = false;
                }
            }
            mArrayHorAdapter.notifyDataSetChanged();
            // Tabs only exist once rules are parsed, and position maps straight to setList because
            // tabs were added in setList order.
            if (mConfigBasicBean != null) {
                mAdapter.clear();
                mAdapter.addData(mConfigBasicBean.setList.get(position).list);
            }
        });
        mRecyclerViewArray.setAdapter(mArrayHorAdapter);
    }

    private String fileName = "";

    /**
     * Runs on the main thread, so addLog and the dialog can touch views directly; the two log
     * types differ only in the clear flag passed on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent message) {
        switch (message.messageType) {
            case REFRSH_LD_ES_TEST_LOG_CLEAR:
                addLog(message.getData(), true);
                break;
            case REFRSH_LD_ES_TEST_LOG:
                addLog(message.getData(), false);
                break;
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Called from onRequestPermissionsResult once no requested permission was denied.
     */
    public void OnPermissionGranted() {
    }

    /**
     * Every request method calls this with a short label before sending a frame; the clear flag
     * comes from the event type in onMessageEvent.
     */
    private void addLog(String data, boolean clear) {
    }

    private void initListener() {
        // Loading dialog obtained from the base class; touching outside it cancels it.
        LoadingDialog loadingDialog = getLoadingDialogView();
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setOnCancelListener(dialogInterface -> {
        });
        // The config switch shows or hides the detail list; the debug switch uses INVISIBLE rather
        // than GONE so it keeps its layout space while hidden.
        mSwtConfig.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mSwtConfigDebug.setVisibility(View.VISIBLE);
            } else {
                mRecyclerView.setVisibility(View.GONE);
                mSwtConfigDebug.setVisibility(View.INVISIBLE);
            }
        });
        // Besides toggling item descriptions, this switch makes the pickers below label options as
        // "id name" instead of just the name.
        mSwtConfigDebug.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mAdapter.setIsShowDesc(isChecked);
            mAdapter.notifyDataSetChanged();
        });
        // Shows or hides the log view.
        mSwtLogDebug.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mTvLog.setVisibility(View.VISIBLE);
            } else {
                mTvLog.setVisibility(View.GONE);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LdEsBmsCfgAdapter();
        // 开启加载动画
        mAdapter.openLoadAnimation(2);
        // 监听事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        // Only the content cell of an item reacts; the item type decides which picker opens and
        // which field the choice changes.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_content_child) {
                final ConfigBasicBean.SetListBean.ListBean listBean = mAdapter.getData().get(position);
                // Signed items get a two-choice sheet that sets mark to 0 or 1; doWriteData treats
                // 0 as positive and any other mark as negative, so content 5 with multiple 10 and
                // mark 1 is written as -50.
                if (listBean.type == EItemDataType.MARK_SHORT.getKey()) {
                    BottomDialog dialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), new String[]{LanguageUtils.getStringFromCache("a_62"),
                            LanguageUtils.getStringFromCache("a_63")});
                    dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "dialog");
                    dialog.setListener(position2 -> {
                        switch (position2) {
                            case 0:
                                listBean.mark = 0;
                                mAdapter.notifyDataSetChanged();
                                break;
                            case 1:
                                listBean.mark = 1;
                                mAdapter.notifyDataSetChanged();
                                break;
                        }
                    });
                } else if (StringUtilsDawn.isNotEmptyOrNull(listBean.content)) {
                    ArrayList<String> ids = new ArrayList<>();
                    ArrayList<String> names = new ArrayList<>();
                    ArrayList<String> dialogNames = new ArrayList<>();
                    //如果是子数组需要选择
                    if (listBean.type == EItemDataType.SUB_ARRAY.getKey() || listBean.type == EItemDataType.ENUM_SUB.getKey()) {
                        JSONObject jsonObject = JSONObject.parseObject(listBean.content);
                        Set<Map.Entry<String, Object>> entrySet = jsonObject.entrySet();
                        for (Map.Entry<String, Object> entry : entrySet) {
                            final String value = entry.getValue().toString();

                            if (mIdsMap.containsKey(value)) {
                                ids.add(value);
                                names.add(mIdsMap.get(value).name);
                                dialogNames.add(value + " " + mIdsMap.get(value).name);
                            }
                        }
                    } else if (listBean.type == EItemDataType.ENUM_ITEM.getKey()) {
                        // Enum content is a comma list of key:name pairs with all spaces removed
                        // first, so "1:On, 0:Off" gives ids 1 and 0 and names On and Off, and a
                        // name written as "Low Power" shows as "LowPower"; pairs without exactly
                        // one colon are dropped.
                        final String content = listBean.content.replace(" ", "");
                        String[] nameValues = content.split(",");
                        for (String nameValue : nameValues) {
                            String[] nameValue2 = nameValue.split(":");
                            if (nameValue2.length == 2) {
                                ids.add(nameValue2[0]);
                                names.add(nameValue2[1]);
                                dialogNames.add(nameValue2[0] + " " + nameValue2[1]);
                            }
                        }
                    }
                    // Both arrays are built in the same order as ids, so the picked position
                    // indexes ids whichever labels are shown.
                    String[] items;
                    if (mSwtConfigDebug.isChecked()) {
                        items = dialogNames.toArray(new String[dialogNames.size()]);
                    } else {
                        items = names.toArray(new String[names.size()]);
                    }
                    BottomDialog dialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), items);
                    // change stores the chosen id as an int; for sub-array types that is the
                    // sub-list id, which doWriteData maps back to its JSON key when encoding.
                    dialog.setListener(position2 -> {
                        if (listBean.type == EItemDataType.SUB_ARRAY.getKey() || listBean.type == EItemDataType.ENUM_SUB.getKey()) {
                            listBean.change = Integer.parseInt(ids.get(position2));
                            mAdapter.notifyDataSetChanged();
                        } else if (listBean.type == EItemDataType.ENUM_ITEM.getKey()) {
                            listBean.change = Integer.parseInt(ids.get(position2));
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "dialog");
                }
            }
        });
        // setEmptyView comes from the base class and is given the adapter once it is attached.
        mRecyclerView.setAdapter(mAdapter);
        setEmptyView(mAdapter);
    }

    /**
     * Back finishes straight away, and finish also runs onRelease, which stops all pending
     * requests.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                this.finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * One handler for every button; several ids share a branch.
     */
    @OnClick({R.id.bt_info_data, R.id.bt_read, R.id.bt_write, R.id.bt_hb, R.id.bt_real_data, R.id.bt_state, R.id.swt_config, R.id.default_right_image, R.id.bt_save, R.id.bt_cmd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_info_data:
                getEsInfoFromDevice();
                break;
            case R.id.bt_real_data:
                getEsDataFromDevice();
                break;
            case R.id.bt_hb:
                getInfoFromDevice();
                break;
            case R.id.bt_state:
                getGwCmdStatusFromDevice();
                break;
            // The rules are fetched at most once; mBmsRulesGetSucc turns true in
            // formatConfigRulesData when rules have been parsed.
            case R.id.swt_config:
                //获取规则
                if (!mBmsRulesGetSucc) {
                    getConfigRulesFromNet();
                }
                break;
            // The save, header image and write buttons all reset the stop flag and a fresh budget
            // of 20 retries first; success and failure both set isStopRequest, and
            // setConfig2Device returns at once while it is set, so without the reset a second save
            // would send nothing.
            case R.id.bt_save:
            case R.id.default_right_image:
            case R.id.bt_write:
                //配置
                isStopRequest = false;
                mRetryNum = 0;
                mRetryNumMax = 20;
                setConfig2Device();
                break;
            case R.id.bt_cmd:
                sendGwCmd2Device();
                break;
            // A read needs rules, because the reply is decoded against them in
            // formatConfigRulesData.
            case R.id.bt_read:
                //读取配置
                if (mBmsRulesGetSucc) {
                    getConfigFromDevice();
                } else {
                    showToast("请先获取配置规则");
                }
                break;
        }
    }


    /**
     * Sends no frame: it reads the info DTO already held in GenerateDataCb, takes the serial
     * numbers from it and starts the rules fetch; cancelling the loading dialog closes the screen.
     */
    private void getInfoFromDevice() {
        showLoadingDialog2();
        // dismissLoadingDialog2 drops the dialog object, so every newly shown one needs this
        // cancel listener attached again.
        loadingDialog.setOnCancelListener(dialog -> {
            finish();
        });
        try {
            final GWInfo.GWInfoReqDTO mGwInfoReqDTO = GenerateDataCb.mGwInfoReqDTO;
            LogUtils.e("解析成功 GWInfoReq");
            DeviceUtils.linePbObj(mGwInfoReqDTO);
            JLog.json(MyJsonFormat.printToString(mGwInfoReqDTO));
            //获取网关信息成功
            LogUtils.e("网关 信息 获取成功");
            if (isStopRequest) {
                LogUtils.d("用户已取消请求");
                return;
            }
            if (mGwInfoReqDTO != null) {
                // mSn10 is the serial passed to every dataPacket call below.
                mSn10 = mGwInfoReqDTO.getSn();
                // Upper-case hex text of the serial, for example 305419896 becomes "12345678".
                final String s16 = Long.toHexString(mSn10).toUpperCase();
                mSnStr16 = s16;
                final List<GWInfo.DevInfoMO> mdevinfoList = mGwInfoReqDTO.getMdevinfoList();
                // With no device entries the device serials keep their previous values, null on
                // first run.
                if (mdevinfoList != null && mdevinfoList.size() > 0) {
                    GWInfo.DevInfoMO devInfoMO = mdevinfoList.get(0);
                    mDevInfoMOSn10 = devInfoMO.getSn();
                    // The device serial's hex digits are read back as a decimal number: serial
                    // 4660 gives hex "1234" and mDevInfoMOSn16 1234, while serial 255 gives "FF",
                    // throws NumberFormatException and leaves mDevInfoMOSn16 unchanged.
                    final String devS16 = Long.toHexString(mDevInfoMOSn10).toUpperCase();
                    try {
                        mDevInfoMOSn16 = Long.parseLong(devS16);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // The rules fetch starts only with a non-null DTO; otherwise the loading dialog
                // stays up until the user cancels it, which finishes the screen.
                getConfigRulesFromNet();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the status dialog only while it is showing and the activity is alive, then always
     * hides the loading dialog; setConfig2Device calls it when its data fails validation.
     */
    private void cancleCommandStatusDialog() {
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }
        dismissLoadingDialog2();
    }

    /**
     * Shared cancel flag checked by every request and by the replies when they arrive, so replies
     * that come after a stop are ignored; success, failure, the close buttons and onRelease set
     * it, and the save and retry paths clear it.
     */
    private boolean isStopRequest = false;

    private AlertDialog mCommandStatusDialog;
    private TextView mTvOkTextView;
    private TextView mTvCanleteTextView;
    private ImageView mIvCommandDialogClose;

    /**
     * Message code mHandler handles by showing the status dialog's close icon, sent three seconds
     * after that dialog is built.
     */
    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;
    /**
     * Both success paths set this to false before calling showSuccDialog, which only builds its
     * dialog when it is false.
     */
    private boolean mIsNewMethod = true;
    /**
     * Sends an ESRegResDTO carrying the current time and returns the reply only after a config
     * write has been made (mIsHaveSetConfig), in which case the reply is stored in GenerateDataCb,
     * announced on EventBus and treated as success. A parse failure retries after 1 s and a fault
     * after 2 s with no count limit; the loop ends only when isStopRequest is set or the activity
     * is finishing.
     */
    private void getEsInfoFromDevice() {
        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }
        final ESRegPB.ESRegResDTO.Builder builderDto = ESRegPB.ESRegResDTO.newBuilder();
        //当前时间
        builderDto.setTime(DeviceUtils.getCurrentTime());
        //当前系统时间
        final String t = ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(System.currentTimeMillis()));
        builderDto.setYmdHms(DeviceUtils.toByteString(t));
        //时区偏移(秒)
        builderDto.setOffset(28800);
        builderDto.setCp(0);
        final ESRegPB.ESRegResDTO dto = builderDto.build();
        DeviceUtils.printStart("【发送】： ESRegResDTO ");
        addLog("储能 请求信息帧", false);
        DeviceUtils.linePbObj(dto);
        JLog.json(MyJsonFormat.printToString(dto));
        // The same frame code is given to both dataPacket and sendMessage, with mSn10 as the
        // serial.
        final byte[] bytesReq = DeviceUtils.dataPacket((short) -15614, dto.toByteArray(), true, mSn10, 1);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -15614, bytesReq, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed() || isStopRequest || isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    dismissLoadingDialog2();
                    DeviceUtils.printStart("【回调】： ESRegReqDTO ");
                    final ESRegPB.ESRegReqDTO req = ESRegPB.ESRegReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(req);
                    JLog.json(MyJsonFormat.printToString(req));
                    LogUtils.e("储能 信息 获取成功");
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    // Before any write, a good reply still closes the loading dialog but is
                    // otherwise unused.
                    if (mIsHaveSetConfig) {//配置后再显示弹框
                        GenerateDataCb.mEsRegReqDTO = req;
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
            public void onFault(String reason) {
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
     * Requests the data frame and, on a parsed reply, goes straight on to sendGwCmd2Device, before
     * the stop check; a parse failure retries at once and a fault after 2 s, with no count limit.
     */
    private void getEsDataFromDevice() {
        final ESDataPB.ESDataResDTO.Builder builderDto = ESDataPB.ESDataResDTO.newBuilder();
        //当前时间
        builderDto.setTime(DeviceUtils.getCurrentTime());
        //当前系统时间
        final String t = ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(System.currentTimeMillis()));
        builderDto.setYmdHms(t);
        //时区偏移(秒)
        builderDto.setOffset(28800);
        builderDto.setCp(0);
        final ESDataPB.ESDataResDTO dto = builderDto.build();
        DeviceUtils.printStart("【发送】： ESDataResDTO ");
        addLog("储能 请求数据帧", false);
        DeviceUtils.linePbObj(dto);
        JLog.json(MyJsonFormat.printToString(dto));
        final byte[] bytesReq = DeviceUtils.dataPacket((short) -15613, dto.toByteArray(), true, mSn10, 1);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -15613, bytesReq, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    dismissLoadingDialog2();
                    DeviceUtils.printStart("【回调】： ESDataReqDTO ");
                    final ESDataPB.ESDataReqDTO req = ESDataPB.ESDataReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(req);
                    JLog.json(MyJsonFormat.printToString(req));
                    LogUtils.e("储能 数据 获取成功");
                    sendGwCmd2Device();
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    getEsDataFromDevice();
                }
            }

            @Override
            public void onFault(String reason) {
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
     * Last command action sent, -1 until sendGwCmd2Device runs; getGwCmdStatusFromDevice asks for
     * the status of this action.
     */
    private int mSendGwCmdActionTag = -1;

    /**
     * Sends action 0x2001 for the device and, once a reply parses, starts polling its status
     * through getGwCmdStatusFromDevice.
     */
    private void sendGwCmd2Device() {
        //发送命令
        final CommCmd.CommCmdResDTO.Builder builder = CommCmd.CommCmdResDTO.newBuilder();
        final long t = DeviceUtils.getCurrentTime();
        //时间戳
        builder.setTime(t);
        //命令类型
        mSendGwCmdActionTag = 0x2001;
        builder.setAction(0x2001);
        //应用协议版本
        builder.setAp(1);
        builder.setCp(0);
        //命令ID
        builder.setTid(DeviceUtils.getCurrentTime());
        //命令附加的数据参数
        builder.setData(DeviceUtils.toByteString(""));
        //需要操作的设备SN
        if (mDevInfoMOSn16 != null) {
            builder.addSn(mDevInfoMOSn16);
        }
        final CommCmd.CommCmdResDTO dto = builder.build();
        DeviceUtils.printStart("【发送】： CommCmdResDTO ");
        addLog("储能 下发命令帧", false);
        DeviceUtils.linePbObj(dto);
        JLog.json(MyJsonFormat.printToString(dto));
        final byte[] bytesReq = DeviceUtils.dataPacket((short) -9469, dto.toByteArray(), true, mSn10, 1);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9469, bytesReq, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    dismissLoadingDialog2();
                    DeviceUtils.printStart("【回调】： CommCmdReqDTO ");
                    final CommCmd.CommCmdReqDTO req = CommCmd.CommCmdReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(req);
                    JLog.json(MyJsonFormat.printToString(req));
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    LogUtils.e("储能 命令 获取成功");
                    //获取状态
                    getGwCmdStatusFromDevice();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    sendGwCmd2Device();
                }
            }

            @Override
            public void onFault(String reason) {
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
     * Polls the status of the last command; every reply that does not confirm success sends the
     * next poll at once, and faults retry after 2 s.
     */
    private void getGwCmdStatusFromDevice() {
        final CommCmd.CommCmdStatusResDTO.Builder builderDto = CommCmd.CommCmdStatusResDTO.newBuilder();
        //当前时间
        builderDto.setTime(DeviceUtils.getCurrentTime());
        //app请求的动作
        builderDto.setAction(mSendGwCmdActionTag);
        builderDto.setCp(0);
        builderDto.setTid(DeviceUtils.getCurrentTime());
        final CommCmd.CommCmdStatusResDTO dto = builderDto.build();
        DeviceUtils.printStart("【发送】： CommCmdStatusResDTO ");
        addLog("储能 获取命令状态帧", false);
        DeviceUtils.linePbObj(dto);
        JLog.json(MyJsonFormat.printToString(dto));
        final byte[] bytesReq = DeviceUtils.dataPacket((short) -9468, dto.toByteArray(), true, mSn10, 1);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9468, bytesReq, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    dismissLoadingDialog2();
                    DeviceUtils.printStart("【回调】： CommCmdStatusReqDTO ");
                    final CommCmd.CommCmdStatusReqDTO req = CommCmd.CommCmdStatusReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(req);
                    JLog.json(MyJsonFormat.printToString(req));
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    LogUtils.e("储能 命令状态 获取成功");
                    //是否执行成功
                    final List<Long> snsSucsList = req.getSnsSucsList();
                    // Done only when the success list holds exactly one serial equal to
                    // mDevInfoMOSn10: a list [4660] with device serial 4660 ends polling, while
                    // [4660, 99] or an empty list polls again.
                    if (snsSucsList != null && snsSucsList.size() == 1 && snsSucsList.get(0).longValue() == mDevInfoMOSn10.longValue()) {
                        setTitleName("储能 命令状态 获取结束");
                        LogUtils.e("储能 命令状态 获取结束");
                        return;
                    }
                    getGwCmdStatusFromDevice();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    getGwCmdStatusFromDevice();
                }
            }

            @Override
            public void onFault(String reason) {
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

    /**
     * Decimal reading of the device serial's hex digits, null while no device entry was seen or
     * when the hex text has letters.
     */
    private Long mDevInfoMOSn16;
    private String mSnStr16;

    /**
     * Server rules: setList drives the tabs and their item lists, subList supplies nested lists
     * reached through sub-array items, and rid is sent with every write.
     */
    private ConfigBasicBean mConfigBasicBean;

    /**
     * Sub-list id as text to its sub-list, rebuilt in formatConfigRulesData; used by the pickers
     * and by nested decoding and encoding.
     */
    HashMap<String, ConfigBasicBean.SubListBean> mIdsMap = new HashMap<>();
    /**
     * stcId as text to the items of every sub-list sharing that stcId, merged into one list, and
     * handed to the adapter.
     */
    HashMap<String, ArrayList<ConfigBasicBean.SetListBean.ListBean>> mStcIdsMap = new HashMap<>();

    /**
     * Posts the device serial text to the rules endpoint; on a success response it parses the
     * rules, builds the view data and then reads the device config. A failure response shows its
     * message or a generic one, and a transport error offers retry or leaving the screen.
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

        // The serial sent is mDevInfoMOSn16, the decimal form of the hex digits, not mSn10.
        HttpUtils.doPost(this, "/dict/api/0/cfg/rule/select_rule_by_device_sn", HttpHelper.getInstance()
                .getConfigEsAdvancedDTO("" + mDevInfoMOSn16), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int statusCode) {
                if (isStopRequest || isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                NetWorkUtil.netSwitch2Gprs(false);
                BaseDataResponse bResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (bResponse.isSuccess()) {
                    //解析出规则
                    mConfigBasicBean = JSON.parseObject(bResponse.data, ConfigBasicBean.class);
                    // formatConfigRulesData must run first, because it fills mIdsMap, which
                    // decoding the device reply depends on.
                    formatConfigRulesData();
                    getConfigFromDevice();
                } else {
                    if (!TextUtils.isEmpty(bResponse.message)) {
                        showToast(bResponse.message);
                    } else {
                        showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int statusCode) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                NetWorkUtil.netSwitch2Gprs(false);
                e.printStackTrace();
                dismissLoadingDialog2();

                // Retry reopens a loading dialog whose cancel finishes the screen and calls this
                // method again; return finishes at once.
                showTipDialog("operation_prompt", "hud_network_out", true, false, (dialog, v) -> {
                    dialog.dismiss();
                    showLoadingDialog2();
                    loadingDialog.setOnCancelListener(dialog1 -> {
                        finish();
                    });
                    getConfigRulesFromNet();
                }, (dialog, v) -> {
                    dialog.dismiss();
                    finish();
                }, "add_retry", "cn_return");
            }
        });
    }

    /**
     * True after rules were parsed once; gates the read button and stops the config switch
     * fetching again.
     */
    private boolean mBmsRulesGetSucc = false;

    /**
     * Rebuilds tabs, id maps and the detail list from mConfigBasicBean; runs after the rules
     * arrive and again after the config reply, and decodes device values only on that second pass,
     * when mAppGetConfigReq holds data.
     */
    private void formatConfigRulesData() {
        if (mConfigBasicBean != null) {
            mBmsRulesGetSucc = true;
            mAdapter.clear();
            mArrayHorAdapter.clear();
            final List<ConfigBasicBean.SetListBean> configArrayList = mConfigBasicBean.setList;
            for (ConfigBasicBean.SetListBean setListBean : configArrayList) {
                final CfgHorBean cfgHorBean = new CfgHorBean();
                cfgHorBean.name = setListBean.name;
                mArrayHorAdapter.addData(cfgHorBean);
            }
            // Needs at least one setList entry; the first tab is marked selected while the detail
            // list shows the tab at mArrSelectPosition.
            mArrayHorAdapter.getData().get(0).isSelect = true;

            // New maps on every call, so a second rules parse never keeps ids from the first.
            mIdsMap = new HashMap<>();
            mStcIdsMap = new HashMap<>();
            // Sub-lists sharing an stcId are merged: ids 3 and 4, both stcId 1, with 2 and 3 items
            // give mIdsMap keys "3" and "4" and mStcIdsMap "1" with 5 items.
            for (ConfigBasicBean.SubListBean subList : mConfigBasicBean.subList) {
                mIdsMap.put("" + subList.id, subList);

                ArrayList<ConfigBasicBean.SetListBean.ListBean> configArray = new ArrayList<>();
                if (mStcIdsMap.containsKey("" + subList.stcId)) {
                    configArray = mStcIdsMap.get("" + subList.stcId);
                }
                configArray.addAll(subList.list);
                mStcIdsMap.put("" + subList.stcId, configArray);
            }
            mAdapter.setIdsMap(mIdsMap);
            mAdapter.setStcIdsMap(mStcIdsMap);

            // Every tab's item list is decoded from the same byte block, each item at its own
            // offset.
            if (mAppGetConfigReq != null && mAppGetConfigReq.getData() != null && mAppGetConfigReq.getData().size() > 0) {
                for (ConfigBasicBean.SetListBean setListBean : mConfigBasicBean.setList) {
                    formatConfigData(setListBean.list);
                }
            }
            mAdapter.addData(mConfigBasicBean.setList.get(mArrSelectPosition).list);
        }
    }

    /**
     * Last parsed fetch reply; its data bytes are the block formatConfigData reads.
     */
    private CommDevCfg.CommDevCfgFetchReqDTO mAppGetConfigReq;

    /**
     * The first config reply that parses wins and later replies return early. Nothing here resets
     * this flag, so a second read after success leaves the shown values unchanged.
     */
    private boolean mAppGetConfigReqSucc = false;

    /**
     * Serial from the info DTO, passed to every dataPacket call.
     */
    private Long mSn10;
    /**
     * First device's serial, sent in fetch and write requests and compared against in status
     * polling.
     */
    private Long mDevInfoMOSn10;

    /**
     * Sends a fetch request (type 2) for the device; the first reply that parses is decoded into
     * the lists and reveals the save button and both lists. Parse failures and faults retry after
     * 2 s while the shared budget allows.
     */
    private void getConfigFromDevice() {
        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }
        final CommDevCfg.CommDevCfgFetchResDTO.Builder builderDto = CommDevCfg.CommDevCfgFetchResDTO.newBuilder();
        builderDto.setTime(DeviceUtils.getCurrentTime());
        builderDto.setTid(DeviceUtils.getCurrentTime());
        //储能设备SN
        builderDto.setSn(mDevInfoMOSn10);
        builderDto.setCp(0);
        builderDto.setType(2);
        final CommDevCfg.CommDevCfgFetchResDTO dto = builderDto.build();
        DeviceUtils.printStart("【发送】： CommDevCfgFetchResDTO ");
        addLog("获取配置", false);
        DeviceUtils.linePbObj(dto);
        JLog.json(MyJsonFormat.printToString(dto));
        final byte[] bytesReq = DeviceUtils.dataPacket((short) -9218, dto.toByteArray(), true, mSn10, 1);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9218, bytesReq, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isStopRequest || isFinishing() || isDestroyed()) {
                    return;
                }
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (mAppGetConfigReqSucc) {
                    return;
                }
                try {
                    DeviceUtils.printStart("【回调】： CommDevCfgFetchReqDTO ");
                    mAppGetConfigReq = CommDevCfg.CommDevCfgFetchReqDTO.parseFrom(bytes);
                    mAppGetConfigReqSucc = true;
                    //不再重试
                    mRetryNum = mRetryNumMax;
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
                    // Runs again now that mAppGetConfigReq holds data, so the lists are rebuilt
                    // with decoded values.
                    formatConfigRulesData();
                    mBtSave.setVisibility(View.VISIBLE);
                    mRecyclerViewArray.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    dismissLoadingDialog2();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    dismissLoadingDialog2();
                    // The check tests the old value and then increments it: from 0 with max 20 it
                    // allows 21 retries, and with mRetryNum already at 20 it allows one more (20
                    // <= 20) and stops at the next (21 <= 20).
                    if (mRetryNum++ <= mRetryNumMax) {
                        mHandler.postDelayed(() -> getConfigFromDevice(), 2000);
                    }
                }
            }

            @Override
            public void onFault(String reason) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog2();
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
     * Decodes each item from the fetched block at its absolute position; the reader index is reset
     * per item so item order does not matter, items without a position are skipped, and each
     * item's exception is caught alone, so an offset past the end loses only that item.
     */
    private void formatConfigData(List<ConfigBasicBean.SetListBean.ListBean> list) {
        final ByteString data = mAppGetConfigReq.getData();
        final ByteBuf wrappedBuffer = Unpooled.wrappedBuffer(data.toByteArray());
        for (ConfigBasicBean.SetListBean.ListBean listBean : list) {
            try {
                if (listBean.position == null) {
                    continue;
                }
                wrappedBuffer.resetReaderIndex();
                wrappedBuffer.skipBytes(listBean.position);
                // 按数据类型的序号解析
                switch (EItemDataType.valueOf(listBean.type)) {
                    case STRING: {
                        int length = listBean.length;
                        byte[] dst = new byte[length];
                        wrappedBuffer.readBytes(dst, 0, length);
                        // Fixed-length text in the platform default charset, padding bytes
                        // included.
                        listBean.content = new String(dst);
                        break;
                    }
                    case SWITCH:
                        // One signed byte as decimal text, so bytes 1 and 0xFF give "1" and "-1".
                        listBean.content = "" + (int) wrappedBuffer.readByte();
                        break;
                    case SHORT: {
                        double value = 1;
                        if (listBean.multiple != null) {
                            value = listBean.multiple.intValue();
                        }
                        // Little-endian signed 16-bit divided as a double: bytes 7B 00 are 123,
                        // giving "12.3" with multiple 10 and "123.0" with no multiple.
                        listBean.content = "" + wrappedBuffer.readShortLE() / value;
                        break;
                    }
                    case UNSIGNED_SHORT: {
                        double value = 1;
                        if (listBean.multiple != null) {
                            value = listBean.multiple.intValue();
                        }
                        // Same as SHORT but unsigned, so bytes FF FF give 65535 rather than -1.
                        listBean.content = "" + wrappedBuffer.readUnsignedShortLE() / value;
                        break;
                    }
                    case MARK_SHORT: {
                        double value = 1;
                        if (listBean.multiple != null) {
                            value = listBean.multiple.intValue();
                        }
                        //0是正，其他是负数
                        int sign = 1;
                        // The sign comes from the item's current mark, not from the data: a stored
                        // 50 with multiple 10 and mark 1 becomes "-5.0".
                        if (!"0".equals("" + listBean.mark)) {
                            sign = -1;
                        }
                        listBean.content = "" + wrappedBuffer.readShortLE() / value * sign;
                        break;
                    }
                    case ENUM_ITEM:
                        // The raw key becomes change, which the enum picker matches against its
                        // ids.
                        listBean.change = wrappedBuffer.readShortLE();
                        break;
                    case ENUM_SUB:
                    case SUB_ARRAY: {
                        // The stored key is looked up among the JSON keys and its value, a
                        // sub-list id, becomes change; that sub-list is then decoded from the same
                        // block. Key 1 with content {"0":"7","1":"9"} sets change 9 and decodes
                        // mIdsMap "9".
                        final short key = wrappedBuffer.readShortLE();
                        final JSONObject jsonObject = JSONObject.parseObject(listBean.content);
                        Set<Map.Entry<String, Object>> entrySet = jsonObject.entrySet();
                        for (Map.Entry<String, Object> entry : entrySet) {
                            if (key == Integer.parseInt(entry.getKey())) {
                                listBean.change = Integer.parseInt(entry.getValue().toString());
                                if (mIdsMap.containsKey("" + listBean.change)) {
                                    formatConfigData(mIdsMap.get("" + listBean.change).list);
                                }
                                break;
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Encodes every item, sends the block with rule id, device serial and a CRC, and treats reply
     * status 0 as success; any other status shows nothing further, leaving the status dialog to
     * its timeout. Faults retry every 2 s while the shared budget allows, then show the failure
     * dialog.
     */
    private void setConfig2Device() {
        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }
        if (isStopRequest) {
            LogUtils.d("用户已取消请求");
            return;
        }
        // On retries the dialog is already showing, so this only shows it again; its 3 s and 120 s
        // timers are set only when it is first built.
        showCommandStatusDialog(true);

        //配置开关
        mIsHaveSetConfig = true;
        //配置项
        final CommDevCfg.CommDevCfgPutResDTO.Builder builderDto = CommDevCfg.CommDevCfgPutResDTO.newBuilder();
        builderDto.setTime(DeviceUtils.getCurrentTime());
        builderDto.setTid(DeviceUtils.getCurrentTime());
        //规则ID
        builderDto.setRid(mConfigBasicBean.rid);
        //下发设备
        try {
            // The try lets the request go on without a serial if setting it throws, as when
            // mDevInfoMOSn10 is null and unboxing fails.
            builderDto.setSn(mDevInfoMOSn10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        builderDto.setAp(1);
        builderDto.setCp(0);
        builderDto.setType(2);
        // formatSetConfigData sets mformatWriteDataSucc, so it must run before the flag is tested.
        final byte[] set0 = formatSetConfigData();
        if (!mformatWriteDataSucc) {//参数校验未通过
            cancleCommandStatusDialog();
            return;
        }
        builderDto.setData(ByteString.copyFrom(set0));
        //校验 CRC
        builderDto.setCrc(CRC16Util.crc16_int(set0));

        final CommDevCfg.CommDevCfgPutResDTO dto = builderDto.build();
        DeviceUtils.printStart("【发送】： CommDevCfgPutResDTO ");
        addLog("配置", false);
        DeviceUtils.linePbObj(dto);
        JLog.json(MyJsonFormat.printToString(dto));
        final byte[] bytesReq = DeviceUtils.dataPacket((short) -9217, dto.toByteArray(),
                true, mSn10, 1);
        if (isFinishing() || isDestroyed()) {
            return;
        }

        ClientTestCb.sendMessage((short) -9217, bytesReq, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed() || isStopRequest || isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    DeviceUtils.printStart("【回调】： SetConfigReq ");
                    final CommDevCfg.CommDevCfgPutReqDTO req = CommDevCfg.CommDevCfgPutReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(req);
                    JLog.json(MyJsonFormat.printToString(req));
                    dismissLoadingDialog2();
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    if (req.getStatus() == 0) {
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
            public void onFault(String reason) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog2();

                if (isStopRequest) {
                    LogUtils.d("用户已取消请求");
                    return;
                }
                // Same old-value check as in getConfigFromDevice: from 0 with max 20 there are 21
                // retries, and the 22nd fault shows the failure dialog.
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
     * Budget shared by the fetch and write retries; the status dialog's buttons and timeout set it
     * to the maximum to end retrying.
     */
    private int mRetryNum = 0;
    private int mRetryNumMax = 20;
    /**
     * Set by the first write and never cleared here.
     */
    private boolean mIsHaveSetConfig = false;

    /**
     * Turns false when any numeric item fails to parse or falls outside its range; the whole write
     * is then not sent.
     */
    private boolean mformatWriteDataSucc = false;

    /**
     * Furthest writer index any item reached, reset for each encode.
     */
    private int mWriteDataEnd = 0;

    /**
     * Each item is written at its own absolute offset, and gaps between offsets stay zero. The
     * returned length runs to the furthest byte written by any item, so item order does not
     * decide the length.
     */
    private byte[] formatSetConfigData() {
        // Positions are absolute offsets into this buffer, which starts with a capacity of 2048
        // bytes.
        final ByteBuf wrappedBuffer = Unpooled.buffer(2048);
        mformatWriteDataSucc = true;
        mWriteDataEnd = 0;
        for (ConfigBasicBean.SetListBean setListBean : mConfigBasicBean.setList) {
            doWriteData(wrappedBuffer, setListBean.list);
        }
        if (!mformatWriteDataSucc) {
            // Refreshes the list so items flagged with dj_error in doWriteData show their error
            // state.
            mAdapter.notifyDataSetChanged();
        }
        // Trims the block to the furthest written byte rather than wherever the last item stopped.
        wrappedBuffer.writerIndex(mWriteDataEnd);
        wrappedBuffer.resetReaderIndex();
        byte[] array = new byte[wrappedBuffer.readableBytes()];
        wrappedBuffer.getBytes(wrappedBuffer.readerIndex(), array);
        // The bytes are copied out before release, so the returned array does not depend on the
        // buffer.
        wrappedBuffer.release();
        return array;
    }

    /**
     * 按配置项的位置把数据写入缓冲区
     *
     * @param wrappedBuffer 目标缓冲区
     * @param list          配置项
     */
    private void doWriteData(final ByteBuf wrappedBuffer, final List<ConfigBasicBean.SetListBean.ListBean> list) {
        for (ConfigBasicBean.SetListBean.ListBean listBean : list) {
            if (listBean.position == null) {
                continue;
            }
            // Each item moves the writer to its absolute position, so items may be encoded in any
            // order or overlap.
            wrappedBuffer.writerIndex(listBean.position);
            // Cleared before checking, so error marks reflect only the latest save.
            listBean.dj_error = false;
            // 按数据类型的序号写入
            switch (EItemDataType.valueOf(listBean.type)) {
                case STRING: {
                    // Always exactly length bytes: "AB" with length 4 is written as 41 42 00 00,
                    // and longer text is cut to length.
                    byte[] src = new byte[listBean.length];
                    if (listBean.content != null) {
                        byte[] bytes = listBean.content.getBytes();
                        System.arraycopy(bytes, 0, src, 0, Math.min(bytes.length, src.length));
                    }
                    wrappedBuffer.writeBytes(src);
                    break;
                }
                case SWITCH:
                    // Any content other than "0", null included, writes 1.
                    wrappedBuffer.writeByte(!"0".equals(listBean.content) ? 1 : 0);
                    break;
                case SHORT:
                case UNSIGNED_SHORT:
                case MARK_SHORT:
                    int valueFLoat = 0;
                    try {
                        final double valueDouble = Double.parseDouble(listBean.content);
                        // Range checks run only for editable items with both bounds; a value out
                        // of range is still encoded, but the cleared flag stops the send.
                        if (listBean.edit == 1) {
                            if (listBean.getMin() != null && listBean.getMax() != null) {
                                if (valueDouble < listBean.min || valueDouble > listBean.max) {
                                    showToast(listBean.name + " (" + listBean.getMin() + " ~ " + listBean.getMax() + ")\n" + LanguageUtils.getStringFromCache("add_Input_error_please_check"));
                                    mformatWriteDataSucc = false;
                                    listBean.dj_error = true;
                                }
                            }
                        }

                        double multiple = 1;
                        if (listBean.multiple != null) {
                            multiple = listBean.multiple.intValue();
                        }
                        // Scaling rounds to the nearest unit. 12.34 with multiple 10 gives 123, and
                        // 0.29 with multiple 100 gives 29, although the double product is
                        // 28.999999999999996.
                        valueFLoat = (int) Math.round(valueDouble * multiple);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        showToast(listBean.name + " (" + listBean.getMin() + " ~ " + listBean.getMax() + ")\n" + LanguageUtils.getStringFromCache("add_Input_error_please_check"));
                        mformatWriteDataSucc = false;
                        listBean.dj_error = true;
                    }
                    // This sign step runs only for type 12. A null mark becomes the
                    // text "null", which is not "0", so it counts as negative.
                    double mark = 1;
                    if (EItemDataType.valueOf(listBean.type) == EItemDataType.MARK_SHORT && !"0".equals("" + listBean.mark)) {//0是正，其他是负数
                        mark = -1;
                    }
                    valueFLoat = valueFLoat * (int) mark;
                    // Only the low 16 bits are written: 40000 becomes bytes 40 9C, which read back
                    // as -25536 for SHORT and 40000 for UNSIGNED_SHORT; content that fails to
                    // parse writes 0.
                    wrappedBuffer.writeShortLE(valueFLoat);
                    break;
                case ENUM_ITEM:
                    // Writes the enum key chosen in the picker, or decoded from the device.
                    wrappedBuffer.writeShortLE(listBean.change);
                    break;
                case ENUM_SUB:
                case SUB_ARRAY:
                    // Maps change, a sub-list id, back to its JSON key and writes that key, then
                    // encodes the nested sub-list into the same buffer; with no matching entry
                    // nothing is written for this item.
                    final JSONObject jsonObject = JSONObject.parseObject(listBean.content);
                    Set<Map.Entry<String, Object>> entrySet = jsonObject.entrySet();
                    for (Map.Entry<String, Object> entry : entrySet) {
                        if (entry.getValue().toString().equals("" + listBean.change)) {
                            wrappedBuffer.writeShortLE(Short.parseShort(entry.getKey()));
                            if (mIdsMap.containsKey("" + listBean.change)) {
                                doWriteData(wrappedBuffer, mIdsMap.get("" + listBean.change).list);
                            }
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
            // Updated after nested sub-lists too, since their own calls already raised the end.
            mWriteDataEnd = Math.max(mWriteDataEnd, wrappedBuffer.writerIndex());
        }
    }


    /**
     * Builds a status dialog with a spinning icon, a close icon shown after 3 s and a 120 s
     * timeout; while one is already showing it is only shown again, so the timers and listeners
     * are set once per dialog.
     */
    public void showCommandStatusDialog(boolean isSend) {
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            mCommandStatusDialog.show();
            return;
        }
        View mCommandStatuView = LayoutInflater.from(mContext).inflate(R.layout.command_dialog, null);
        // Neither back nor an outside touch closes it; only the close icon, the OK button or code
        // can.
        mCommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, mCommandStatuView);
        if (mCommandStatusDialog != null) {
            mCommandStatusDialog.setCancelable(false);
            mCommandStatusDialog.setCanceledOnTouchOutside(false);
        }

        TextView mTvTitleTextView = mCommandStatuView.findViewById(R.id.tv_dialog_title);
        mIvDialogImageView = mCommandStatuView.findViewById(R.id.iv_dialog);
        mIvCommandDialogClose = mCommandStatuView.findViewById(R.id.iv_close);
        mTvDialogTextView = mCommandStatuView.findViewById(R.id.tv_dialog);
        mTvDialogErrTextView = mCommandStatuView.findViewById(R.id.tv_dialog_err);
        mLlButton = mCommandStatuView.findViewById(R.id.ll_button);
        mTvOkTextView = mCommandStatuView.findViewById(R.id.ok);
        mTvCanleteTextView = mCommandStatuView.findViewById(R.id.canle);
        mTvCanleteTextView.setText("mine_alert_cancel");
        mDialogAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate_command);
        LinearInterpolator lin = new LinearInterpolator();
        mDialogAnimation.setInterpolator(lin);
        mIvDialogImageView.startAnimation(mDialogAnimation);
        //显示按钮
        mLlButton.setVisibility(View.VISIBLE);
        //隐藏确定按钮
        mTvOkTextView.setVisibility(View.GONE);

        if (isSend) {
            mTvDialogTextView.setText("add_cn_Issue_control_command");
        } else {
            mTvDialogTextView.setText("add_cn_Communication_established");
            mHandler.postDelayed(() -> {
                mTvDialogTextView.setText("add_cn_DTU_uploading_data");
            }, 1000);
        }

        mTvCanleteTextView.setText("mine_alert_cancel");
        mTvDialogErrTextView.setText("");
        //隐藏所有按钮
        mLlButton.setVisibility(View.GONE);
        mIvCommandDialogClose.setVisibility(View.GONE);

        // mHandler handles this by showing the close icon, giving the user a way out after 3 s.
        mHandler.sendEmptyMessageDelayed(TAG_HANDLE_COMMAND_DIALOG_CANCEL, 1000 * 3);
        // Close spends the retry budget, stops requests and leaves the screen.
        mIvCommandDialogClose.setOnClickListener(v -> {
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
        // Runs after 120 s even if the dialog was dismissed, but acts only while it is still
        // showing; it always spends the retry budget, and for a send it shows the failure dialog.
        mHandler.postDelayed(() -> {
            mRetryNum = mRetryNumMax;
            if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && mIvDialogImageView != null && mIvDialogImageView.isShown() && !isDestroyed()) {
                mIvDialogImageView.clearAnimation();
                if (isSend) {
                    showFailDialog();
                } else {
                    UserAPI.putLdIsExit(mContext, true);
                    mIvDialogImageView.setImageDrawable(this.getResources().getDrawable(R.mipmap.command_fail));
                    mTvCanleteTextView.setText("mine_alert_sure");
                    mTvDialogTextView.setText("add_cn_app_dtu_cl");
                }
            }
        }, 120000);
    }

    private AlertDialog mSuccDialog;
    private AlertDialog mFailDialog;

    private TextView mTvDialogTextView;
    private TextView mTvDialogErrTextView;
    private LinearLayout mLlButton;

    /**
     * Closes the status dialog, then builds the success dialog once, only when mIsNewMethod is
     * false, which both callers set first.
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
            View viewSucc = LayoutInflater.from(mContext).inflate(R.layout.dialog_home, null);
            mSuccDialog = ToastUtils.showViewDialog(mContext, viewSucc);

            if (mCommandStatusDialog != null) {
                if (mSuccDialog != null) {
                    mSuccDialog.setCancelable(false);
                    mSuccDialog.setCanceledOnTouchOutside(false);
                }
            }

            TextView mTvTitleTextView2 = viewSucc.findViewById(R.id.tv_dialog_title);
            View mDriveview = viewSucc.findViewById(R.id.drive);
            TextView mTVOk = viewSucc.findViewById(R.id.ok);
            Drawable drawable = getResources().getDrawable(R.mipmap.yes_big);
            ImageView mIvClose = viewSucc.findViewById(R.id.iv_close);
            mIvClose.setVisibility(View.VISIBLE);
            mTVOk.setText("mine_alert_sure");
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvTitleTextView2.setCompoundDrawables(null, drawable, null, null);

            if (mIsNewMethod) {
                mTvTitleTextView2.setText(LanguageUtils.getStringFromCache("es_cfg_put_succ"));
            } else {
                mTvTitleTextView2.setText(LanguageUtils.getStringFromCache("es_cfg_put_succ"));
            }
            mTVOk.setVisibility(View.VISIBLE);
            mDriveview.setVisibility(View.VISIBLE);
            mIvClose.setOnClickListener(v -> {
                mSuccDialog.dismiss();
                isStopRequest = true;
                finish();
            });
            // OK returns an empty result bundle before finishing; the close icon finishes without
            // a result.
            mTVOk.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                toSetResult(bundle);
                mSuccDialog.dismiss();
                isStopRequest = true;
                finish();
            });
        }

        int delay = 0;
        // When mIsNewMethod is true, requests are allowed again after 1 s.
        if (mIsNewMethod) {
            delay = 0;
            mHandler.postDelayed(() -> {
                isStopRequest = false;
            }, 1000);
        } else {
            delay = 2;
        }
        mHandler.postDelayed(() -> {
        }, delay * 1000);
    }

    /**
     * Sets the stop flag first so pending replies are ignored, then shows a single failure dialog
     * whose retry restarts the write with a fresh budget.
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
        View viewFail = LayoutInflater.from(this).inflate(R.layout.error_dialog, null);
        mFailDialog = ToastUtils.showViewDialog(LdEsAdvanceCfgActivity.this, viewFail);
        if (mFailDialog != null) {
            mFailDialog.setCancelable(false);
            mFailDialog.setCanceledOnTouchOutside(false);
        }

        TextView mVAddContentTextView = viewFail.findViewById(R.id.tv_dialog);
        TextView mVTrueTextView = viewFail.findViewById(R.id.ok);
        mVTrueTextView.setText("mine_alert_sure");
        TextView mVCancel = viewFail.findViewById(R.id.canle);

        mVAddContentTextView.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_failure"));
        mVCancel.setText(LanguageUtils.getStringFromCache("add_retry"));
        mVTrueTextView.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        mVCancel.setVisibility(View.VISIBLE);

        mVCancel.setOnClickListener(v -> {
            // Retry goes ahead only when one of the two Wi-Fi checks passes; otherwise the network
            // configuration dialog opens instead.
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
        // Cancel keeps the screen open with requests stopped.
        mVTrueTextView.setOnClickListener(v -> {
            mFailDialog.dismiss();
            isStopRequest = true;
            mHandler.removeMessages(0);
        });
    }

    /**
     * 按设备类型保存协议码
     */
    private void keepHb() {
        // The stored code depends only on UserAPI.getLastIsPower.
        if (UserAPI.getLastIsPower(mContext)) {
            UserAPI.putProtobufCode(mContext, 41474);
        } else {
            UserAPI.putProtobufCode(mContext, 33281);
        }
    }

    //Android申请权限，REQUEST_PERMISSION_CODE是请求码
    private static final int REQUEST_PERMISSION_CODE = 1;
    //判断当前系统版本，因为Android 13的权限有所变化
    private static final int newSDK = Build.VERSION.SDK_INT;
    /**
     * Worked out once when the class loads: Android 13 and later request READ_MEDIA_IMAGES, older
     * versions READ_EXTERNAL_STORAGE.
     */
    private static final String read = newSDK >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    //声明要申请的权限数据，因为可能一次性申请多个权限，所以定义一个数组来保存
    private static final String[] PERMISSIONS_STORAGE = new String[]{
            read,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 请求写文件权限
     *
     * @return true：已有权限。 false：开始请求权限。
     */
    public boolean requestWritePermissions() {
        // Only write permission is checked, on API 22 and later; earlier versions return true
        // without setting FileUtil.writePermissionFlag.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            int permission = ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写文件的权限，去申请读写文件的权限，系统会弹出权限许可对话框
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
                return false;
            }
            System.out.println("---------------permission granted");
            FileUtil.writePermissionFlag = true;
        }
        return true;
    }

    /**
     * Any denied result shows a toast; otherwise the write flag is set and OnPermissionGranted
     * runs, which also happens for an empty result array.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //当前请求的请求码和上面一样说明是刚才申请的
        if (requestCode == REQUEST_PERMISSION_CODE) {
            int deniedCount = 0;
            // 统计被拒绝的权限
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    deniedCount++;
                }
            }
            System.out.println("----------------deniedCount:" + deniedCount);
            // 如果有拒绝的权限表示没有授权
            if (deniedCount > 0) {
                Toast.makeText(mContext, "请先打开权限", Toast.LENGTH_LONG).show();
            } else {
                FileUtil.writePermissionFlag = true;
                OnPermissionGranted();
            }
        }
    }

    /**
     * onRelease runs after both finish and onDestroy, so it can run twice for one screen.
     */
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
     * 释放资源、Handler等
     */
    private void onRelease() {
        // After this mHandler is null; the callbacks test isFinishing or isDestroyed before
        // posting to it.
        EventBus.getDefault().unregister(this);
        isStopRequest = true;
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.removeMessages(TAG_HANDLE_COMMAND_DIALOG_CANCEL);
            mHandler = null;
        }
        ToastUtils.clearDialog();
    }

    private LoadingDialog loadingDialog;

    /**
     * Creates the dialog lazily and shows it only when it is hidden.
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
     * Drops the instance after dismissing it, so the next show creates a new dialog without the
     * earlier cancel listener.
     */
    private void dismissLoadingDialog2() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Main-thread handler; besides the posted retry runnables it handles only the message that
     * shows the close icon.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TAG_HANDLE_COMMAND_DIALOG_CANCEL:
                    mIvCommandDialogClose.setVisibility(View.VISIBLE);
                    break;

            }
        }
    };

    private Animation mDialogAnimation;
    private ImageView mIvDialogImageView;

    /**
     * Index of the chosen tab, kept across formatConfigRulesData rebuilds.
     */
    private int mArrSelectPosition = 0;
    private final boolean isDebug = false;

}
