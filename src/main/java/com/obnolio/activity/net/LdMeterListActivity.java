/*
 * Shows the meter serial numbers recorded in GenerateData.info_model_total and lets the user
 * delete one by running a three-step command exchange over ClientTest. The list starts from the
 * stored model, and the MAIN-thread EventBus handler appends further serials. Tapping a delete
 * icon confirms with a dialog and then calls sendCommand. sendCommand builds a CommandResDTO for
 * the current COMMAND_STEP and sends it. Each success reply moves COMMAND_STEP forward and calls
 * sendCommand again, in the order ACTION_ZW_FNL, ACTION_CONTROL_FNL, ACTION_CT. After the last
 * step the meter is removed from the model and the adapter. Any error resets the step to
 * ACTION_ZW_FNL.
 */
package com.obnolio.activity.net;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.fuqianguoji.library.smartrefresh.api.RefreshLayout;
import com.fuqianguoji.library.smartrefresh.listener.OnRefreshLoadMoreListener;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.adapter.LdMeterListAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.base.MicroRulesCache;
import com.obnolio.bean.PBInfoModel;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.proto.bean.ld.power.CommandPB;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTest;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.view.CustomDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LdMeterListActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private LdMeterListAdapter mAdapter;
    private PBInfoModel mPbInfo;
    private List<PBInfoModel.MMeterInfoBean> mAPPMeterInfo;
    private String mKeyWord;
    /**
     * Adapter row captured when the delete is confirmed and removed only once the final step
     * succeeds, so it must still point at the same row then.
     */
    private int mDelPosition;
    Gson gson = new Gson();
    private final int ACTION_ZW_FNL = 0x11;
    private final int ACTION_CONTROL_FNL = 0x09;
    private final int ACTION_CT = 0x0b;

    /**
     * Shared step of the delete sequence, read both when building a request and when handling its
     * reply; every exit path (cancel, error reply, fault, completion) sets it back to
     * ACTION_ZW_FNL so the next delete starts at the first step.
     */
    private int COMMAND_STEP = ACTION_ZW_FNL;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //状态栏颜色修改
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_meter_list);
        ButterKnife.bind(this);
        // Registration is undone in onRelease, which both finish and onDestroy call.
        EventBus.getDefault().register(this);
        setTitleName("Electric_meter_information");
        backActivity();

        initView();
        addData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case REFRSH_LD_APP_INFO:
                // Skips empty payloads and serials already in the list, so repeated events do not
                // add duplicate rows.
                if (!StringUtilsDawn.isEmptyOrNull(event.getData()) && !mAdapter.getData().contains(event.getData())) {
                    mAdapter.addData(event.getData());
                }
                break;
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
        }
    }

    private void initView() {
        // Both pull gestures are disabled and the listener bodies are empty, so the list only
        // changes through addData, events and deletes.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new LdMeterListAdapter();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row text is the meter serial itself; it is passed as the "meterSn" extra or as
            // the serial to delete.
            String item = mAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.meter_sn_tv:
                    Intent intent = new Intent(mContext, LdMeterInfoDetailActivity.class);
                    intent.putExtra("meterSn", item);
                    startActivity(intent);
                    break;
                case R.id.iv_delete:
                    new CustomDialog(mContext).builder()
                            .setTitleText(LanguageUtils.getStringFromCache("build_confirm_to_delete")).setMsg1Text("")
                            .setPositiveButton(LanguageUtils.getStringFromCache("mine_alert_sure"), (v, dialog) -> {
                                // The position is stored before sending so the final ACTION_CT
                                // reply knows which row to drop.
                                mDelPosition = position;
                                sendCommand(item);
                                v.dismiss();
                            })
                            .setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (v, dialog) -> v.dismiss())
                            .setCanceledOnTouchOutside(true)
                            .show()
                    ;
                    break;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.autoRefresh();
        setEmptyView(mAdapter);
    }

    private void addData() {
        // With no model loaded the list stays empty and setEmptyView's view is shown.
        if (GenerateData.info_model_total != null) {
            mPbInfo = GenerateData.info_model_total;

            mAPPMeterInfo = mPbInfo.mAPPMeterInfo;
            if (mAPPMeterInfo != null && mAPPMeterInfo.size() > 0) {
                for (PBInfoModel.MMeterInfoBean item : mAPPMeterInfo) {
                    mAdapter.addData(item.meterSn);
                }
            }
        }
    }

    @OnClick(R.id.ll_add_meter)
    public void onClick() {
        Intent intent = new Intent(mContext, LdMeterAddActivity.class);
        startActivity(intent);
    }

    private void sendCommand(String snDelete) {
        showLoadingDialog();
        // Cancelling the loading dialog clears the shared callback flag and restarts the sequence,
        // but a reply that still arrives is handled by the callback below.
        loadingDialog.setOnCancelListener(dialog -> {
            ClientConstants.mNettyCallBack = false;
            COMMAND_STEP = ACTION_ZW_FNL;
        });

        CommandPB.CommandResDTO commandResDTO;
        CommandPB.CommandResDTO.Builder builder = CommandPB.CommandResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        // The action sent is whatever step is current, so the same method serves all three
        // requests.
        builder.setAction(COMMAND_STEP);
        builder.setDevKind(1);
        builder.setPackageNub(1);
        int systemTotal = 0;
        builder.setTid(DeviceUtils.getCurrentTime());

        // The set drops pvInfo entries that are equal to one already seen, so each distinct one
        // adds its ports and serial only once.
        Set<PBInfoModel.MpvInfoBean> deviceSet = new HashSet<>();
        switch (COMMAND_STEP) {
            case ACTION_ZW_FNL:
                builder.setData(DeviceUtils.toByteString("2" + "\r"));
                if (GenerateData.info_model_total != null) {
                    mPbInfo = GenerateData.info_model_total;
                    //微逆
                    if (mPbInfo.mAPPpvInfo != null && mPbInfo.mAPPpvInfo.size() > 0) {
                        for (PBInfoModel.MpvInfoBean mi : mPbInfo.mAPPpvInfo) {
                            if (deviceSet.add(mi)) {
                                // systemTotal sums, over the distinct entries, the maximum port
                                // count that MicroRulesCache gives for the hex form of each pvSn;
                                // two entries of 4 ports each give 8.
                                int port = MicroRulesCache.getMicroSupportMaxPorts(StringUtilsDawn.DecToHex(mi.pvSn));
                                systemTotal += port;
                                builder.addMiSnItemA(Long.parseLong(mi.pvSn));
                            }
                        }
                    }
                    //电表（不含要删除的电表）
                    mAPPMeterInfo = mPbInfo.mAPPMeterInfo;
                    if (mAPPMeterInfo != null && mAPPMeterInfo.size() > 0) {
                        for (PBInfoModel.MMeterInfoBean meterBean : mAPPMeterInfo) {
                            // The meter being deleted is left out, so the first step lists only
                            // the devices that should remain.
                            if (!meterBean.meterSn.equals(snDelete)) {
                                // "01" is appended to the DecToHex string and the result is parsed
                                // as base 16; a string "A" becomes "A01", which is 2561.
                                builder.addMiSnItemA(Long.parseLong(StringUtilsDawn.DecToHex(meterBean.meterSn)+"01",16));
                            }
                        }
                    }

                }
                // Set even when no model exists, in which case the total is 0.
                builder.setSystemTotalA(systemTotal);
                break;
            case ACTION_CONTROL_FNL:
                builder.setData(DeviceUtils.toByteString("0" + "\r"));
                break;
            // The last step sends only time, action, kind, package number and tid, with no data.
            case ACTION_CT:
                break;
        }


        commandResDTO = builder.build();
        LogUtils.i(TAG, "【发送】： TAG_AppConfigCommandRes ");
        DeviceUtils.linePbObj(commandResDTO);
        byte[] data_AppConfigCommandRes = DeviceUtils.dataPacket((short) -23803, commandResDTO.toByteArray());

        // The flag is set before every send and cleared on completion, error, fault or cancel.
        ClientConstants.mNettyCallBack = true;
        ClientTest.sendMessage((short) -23803, data_AppConfigCommandRes, new ClientTest.NettyCallback() {
            @Override
            public void onMessage(byte[] data) {
                // If the activity is going away the reply is dropped and only the shared flag is
                // cleared, so no dialog or adapter is touched after teardown.
                if(isFinishing() || isDestroyed()){
                    ClientConstants.mNettyCallBack = false;
                    return;
                }
                try {
                    CommandPB.CommandReqDTO commandReqDTO;
                    commandReqDTO = CommandPB.CommandReqDTO.parseFrom(data);
                    DeviceUtils.linePbObj(commandReqDTO);
                    // A zero error code advances the sequence; any other code ends it with the
                    // failure toast.
                    if (commandReqDTO.getErrCode() == 0) {
                        switch (COMMAND_STEP) {
                            case ACTION_ZW_FNL: {
                                LogUtils.d(TAG, "ClientTest.NettyCallback onMessage 1");
                                COMMAND_STEP = ACTION_CONTROL_FNL;
                                // The next request goes out from inside this callback, and it
                                // shows the loading dialog again and sets a new cancel listener.
                                sendCommand(snDelete);
                            }
                            break;
                            case ACTION_CONTROL_FNL: {
                                LogUtils.d(TAG, "ClientTest.NettyCallback onMessage 2");
                                COMMAND_STEP = ACTION_CT;
                                sendCommand(snDelete);
                            }
                            break;
                            case ACTION_CT: {
                                // Only the first model entry whose serial matches is removed; the
                                // loop stops there.
                                mAPPMeterInfo = mPbInfo != null ? mPbInfo.mAPPMeterInfo : null;
                                for (int i = 0; mAPPMeterInfo != null && i < mAPPMeterInfo.size(); i++) {
                                    if (mAPPMeterInfo.get(i).meterSn.equals(snDelete)) {
                                        mAPPMeterInfo.remove(i);
                                        break;
                                    }
                                }
                                ClientConstants.mNettyCallBack = false;
                                // Clears GenerateData.mLdHomeRequestSuspend, and the event below
                                // announces REFRSH_LD_APP_INFO to subscribers.
                                GenerateData.mLdHomeRequestSuspend = false;
                                MessageEvent messageEvent = new MessageEvent(MessageType.REFRSH_LD_APP_INFO);
                                EventBus.getDefault().post(messageEvent);
                                try {
                                    // Any exception from removing the stored position is caught
                                    // and printed, so the step reset and dialog dismissal below
                                    // still run.
                                    mAdapter.remove(mDelPosition);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                LogUtils.d(TAG, "ClientTest.NettyCallback onMessage 3");
                                COMMAND_STEP = ACTION_ZW_FNL;
                                dismissLoadingDialog();
                            }
                            break;
                        }
                    } else {
                        dismissLoadingDialog();
                        ClientConstants.mNettyCallBack = false;
                        COMMAND_STEP = ACTION_ZW_FNL;
                        showToast("add_cn_Failed");
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    dismissLoadingDialog();
                    ClientConstants.mNettyCallBack = false;
                    COMMAND_STEP = ACTION_ZW_FNL;
                    showToast("add_cn_Failed");
                }
            }

            @Override
            public void onFault(String message) {
                if(isFinishing() || isDestroyed()){
                    ClientConstants.mNettyCallBack = false;
                    return;
                }
                dismissLoadingDialog();
                ClientConstants.mNettyCallBack = false;
                COMMAND_STEP = ACTION_ZW_FNL;
                LogUtils.d(TAG, "ClientTest.NettyCallback onFault");
                showToast("add_cn_Failed");
            }
        });
    }


    @Override
    public void finish() {
        super.finish();
        // onRelease runs here and again from onDestroy, so unregister can be called twice for one
        // instance.
        onRelease();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    private void onRelease() {
        EventBus.getDefault().unregister(this);
    }
}
