/*
 * Lists the entries of GenerateData.info_model_total whose decoded serial passes
 * MicroRulesCache.getMicroIsV3, then talks to the device in two stages. It sends one command
 * (message type -23803). Once that succeeds, it polls alarm data (type -23804) in a loop scheduled
 * on mHandler. Each reply is filtered and counted per serial into the items' WCountDawn, and the
 * adapter reloads when a count changes. Tapping an item sets mIsStopRequest, which ends the loop,
 * stores the item's serial and model through UserAPI and opens LdAlarmDataDetailActivity. onResume
 * restarts the loop, while finish and onDestroy end it through onRelease.
 */
package com.obnolio.activity.net;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.fuqianguoji.library.smartrefresh.api.RefreshLayout;
import com.fuqianguoji.library.smartrefresh.listener.OnRefreshLoadMoreListener;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.adapter.LdAlarmListAdapter;
import com.obnolio.base.AlarmCodeRulesCache;
import com.obnolio.base.BaseActivity;
import com.obnolio.base.MicroRulesCache;
import com.obnolio.bean.PBInfoModel;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.power.CommandPB;
import com.obnolio.proto.bean.ld.power.WarnData;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTest;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.proto.utils.ProductSNGeneUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LdAlarmListActivity extends BaseActivity {

    /**
     * These views are assigned by LdAlarmListActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, so they are null before that call.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_time)
    TextView mTvTime;

    /**
     * Bound to the main looper, so every retry and poll runs on the UI thread. Pending runnables
     * are removed when onResume restarts the loop; otherwise they stop through mIsStopRequest.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by an item click and by onRelease. The send methods check it on entry, and each network
     * callback checks it too, so a running loop stops queueing new requests. onResume clears it
     * and starts the loop again.
     */
    private boolean mIsStopRequest = false;

    /**
     * A snapshot of GenerateData.info_model_total, taken in onCreate only when mGetInfoSucc is
     * true.
     */
    private PBInfoModel mPbInfo;
    /**
     * The filtered, de-duplicated items; they carry the WCountDawn counts that the list shows. It
     * stays null when no device info is available or mAPPpvInfo is empty, and in that case polling
     * never starts.
     */
    private ArrayList<PBInfoModel.MpvInfoBean> mAdapterList;
    private LdAlarmListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 持续亮屏 保持常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_alarm_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName("add_The_current_alarm");
        backActivity();
        initView();

        // If the device info has not been fetched, the list stays empty and no command is sent.
        if (GenerateData.mGetInfoSucc && GenerateData.info_model_total != null) {
            mPbInfo = GenerateData.info_model_total;
            initList();

            // Polling starts only when at least one item passed the filter in initList. The
            // loading dialog stays up until the first alarm reply arrives.
            if (mAdapterList != null && mAdapterList.size() != 0) {
                showLoadingDialog();
                switchMultiDataCommand();
            }
        }
    }

    /**
     * Delivered on the main thread. Only SHOW_LD_NET_FAIL_DIALOG is handled; other message types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG: {
                showNetworkConfigDialog();
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume after onCreate finds the flag false, so the loop is not started twice.
        // Removing every pending runnable before the restart drops retries queued before the stop,
        // so only one loop runs.
        if (mIsStopRequest) {
            mIsStopRequest = false;
            mHandler.removeCallbacksAndMessages(null);
            switchMultiDataCommand();
        }
    }

    private void initView() {
        // This placeholder stays until the first alarm reply sets a real time.
        mTvTime.setText(LanguageUtils.getStringFromCache("add_cn_Update_Time") + ":" + "--");

        // Pull-to-refresh and load-more are both disabled, and the listener does nothing; the list
        // changes only through the polling loop.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LdAlarmListAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Set before the detail screen opens, so replies and queued runnables of this screen's
            // loop return without sending anything more.
            mIsStopRequest = true;
            PBInfoModel.MpvInfoBean itemBean = mAdapter.getData().get(position);

            String miSnShow;
            // Uses the same serial conversion as initList. When the SSID check passes, pvSn is
            // parsed as a decimal long and passed to decode9; if parsing fails, -1L is passed
            // instead. Otherwise pvSn goes through DecToHex.
            if (NetWorkUtil.getWifiSsidIsDtuOem9(mContext)) {
                long miSnD = -1L;
                try {
                    miSnD = Long.parseLong(itemBean.pvSn);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                miSnShow = ProductSNGeneUtils.decode9(miSnD);
            } else {
                miSnShow = StringUtilsDawn.DecToHex("" + itemBean.pvSn);
            }
            // The shown form, the raw pvSn and the decimal string of pvHwPn are stored separately.
            UserAPI.putLdMiSnShow(mContext, miSnShow);
            UserAPI.putLdMiSnHide(mContext, itemBean.pvSn);
            UserAPI.putLdMiModelDex(mContext, "" + itemBean.pvHwPn);

            Intent mIntent = new Intent(mContext, LdAlarmDataDetailActivity.class);
            startActivity(mIntent);
        });
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.autoRefresh();
        setEmptyView(mAdapter);
    }

    /**
     * Maps each listed pvSn to the count last shown. Its keys are exactly the listed serials, each
     * seeded with 0, so alarms for other serials never enter it.
     */
    private HashMap<String, Integer> mAlarmCountMap;

    /**
     * Stores the DTU serial, then rebuilds the list. Each item's WCountDawn is reset to 0. The
     * HashSet skips items that equal one already added, by the bean's equals and hashCode. The
     * adapter and mAdapterList receive the same items in the same order.
     */
    private void initList() {
        UserAPI.putLdDtuSnEs(mContext, "" + mPbInfo.dtuSn);
        if (mPbInfo.mAPPpvInfo != null && mPbInfo.mAPPpvInfo.size() > 0) {
            mAlarmCountMap = new HashMap<>();
            mAdapterList = new ArrayList<>();
            Set<PBInfoModel.MpvInfoBean> mSet = new HashSet<>();

            // The SSID check is read once and reused for every item in the loop.
            boolean isDtuOem9 = NetWorkUtil.getWifiSsidIsDtuOem9(mContext);

            for (PBInfoModel.MpvInfoBean item : mPbInfo.mAPPpvInfo) {
                item.WCountDawn = 0;
                String miSnHex;
                if (isDtuOem9) {
                    long miSnD = -1L;
                    try {
                        miSnD = Long.parseLong(item.pvSn);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    miSnHex = ProductSNGeneUtils.decode9(miSnD);
                } else {
                    miSnHex = StringUtilsDawn.DecToHex("" + item.pvSn);
                }
                // Only items whose converted serial passes getMicroIsV3 are shown and counted.
                boolean microIsV3 = MicroRulesCache.getMicroIsV3(miSnHex);
                if (microIsV3) {
                    if (mSet.add(item)) {
                        mAdapter.addData(item);
                        mAdapterList.add(item);
                        mAlarmCountMap.put(item.pvSn, 0);
                    }
                }
            }
        }
    }

    /**
     * The first stage of the loop. An errCode of 0 starts alarm polling after 1 s. A non-zero
     * errCode, a parse failure or a fault resends this command after 2 s. mPackageNow is reset, so
     * polling always begins by requesting package 0.
     */
    private void switchMultiDataCommand() {
        if (mIsStopRequest) {
            return;
        }
        // Set true here and false again in onRelease.
        ClientConstants.mNettyCallBack = true;
        mPackageNow = 0;

        CommandPB.CommandResDTO.Builder builder = CommandPB.CommandResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setAction(50);
        builder.setDevKind(0);
        builder.setPackageNub(1);
        CommandPB.CommandResDTO pb = builder.build();
        LogUtils.i(TAG, "【发送】： TAG_AppConfigCommandRes ");
        DeviceUtils.linePbObj(pb);
        // The same short value is passed both as the message type and as the packet header type.
        ClientTest.sendMessage((short) -23803, DeviceUtils.dataPacket((short) -23803, pb.toByteArray()), new ClientTest.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                // A reply can arrive after the screen started closing or after a tap stopped the
                // loop. Returning here keeps a new runnable from being queued.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (mIsStopRequest) {
                    return;
                }
                try {
                    CommandPB.CommandReqDTO responseObj = CommandPB.CommandReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(responseObj);

                    int err = responseObj.getErrCode();
                    if (err == 0) {
                        LogUtils.d(TAG, "ClientTest.NettyCallback onMessage switchMultiDataCommand");
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getAlarmDataFromDevice();
                            }
                        }, 1000L);
                    } else {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                switchMultiDataCommand();
                            }
                        }, 2000L);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            switchMultiDataCommand();
                        }
                    }, 2000L);
                }
            }

            @Override
            public void onFault(String errMsg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (mIsStopRequest) {
                    return;
                }
                LogUtils.d(TAG, "ClientTest.NettyCallback onFault switchMultiDataCommand");
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchMultiDataCommand();
                    }
                }, 2000L);
            }
        });
    }

    /**
     * mWarnsList gathers the filtered warnings of a multi-package reply while it arrives.
     * mWarnsListTotal holds the last complete filtered set, which is the one counted.
     */
    private final List<WarnData.WarnMO> mWarnsList = new ArrayList<>(); // 临时的
    private final List<WarnData.WarnMO> mWarnsListTotal = new ArrayList<>(); // 全包的
    /**
     * The index of the package expected next. It is sent in every request, so an unmatched reply
     * makes the loop ask for the same index again.
     */
    private int mPackageNow = 0; // 解析包 顺序
    /**
     * Sends one request per call. Every reply path and every fault path reschedules this method,
     * so polling continues until mIsStopRequest is set or the activity is finishing or destroyed.
     */
    private void getAlarmDataFromDevice() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mIsStopRequest) {
            return;
        }
        WarnData.WarnResDTO.Builder builder = WarnData.WarnResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setYmdHms(DeviceUtils.getCurrentTimeYmdHms());
        builder.setOffset(28800);
        builder.setPackageNow(mPackageNow);
        WarnData.WarnResDTO pb = builder.build();
        LogUtils.i(TAG, "【发送】： TAG_AppAlarmDataRes ");
        DeviceUtils.linePbObj(pb);
        ClientTest.sendMessage((short) -23804, DeviceUtils.dataPacket((short) -23804, pb.toByteArray()), new ClientTest.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (mIsStopRequest) {
                    return;
                }
                try {
                    LogUtils.d(TAG, "ClientTest.NettyCallback onMessage getAlarmDataFromDevice");
                    WarnData.WarnReqDTO responseObj = WarnData.WarnReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(responseObj);
                    // The first reply of any kind hides the loading dialog and sets the update
                    // time from the reply's seconds value multiplied by 1000.
                    dismissLoadingDialog();
                    mTvTime.setText(LanguageUtils.getStringFromCache("add_cn_Update_Time") + ": " + ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(responseObj.getTime() * 1000L)));

                    int delayDefault = 2000;
                    boolean warnDevice = responseObj.getWarnDevice() == 0x01; // 告警数据存在
                    int packageNub = 1; // 接收数据总包数
                    // When warnDevice is not 0x01, the package handling below is skipped and
                    // every count is reset to 0.
                    if (warnDevice) {
                        mTvTime.setText(LanguageUtils.getStringFromCache("add_cn_Update_Time") + ": " + ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(responseObj.getTime() * 1000L)));
                        int packageNow = responseObj.getPackageNow(); // 当前发送包序号
                        packageNub = responseObj.getPackageNub(); // 总发送包数
                        List<WarnData.WarnMO> mWarnIsListNow = responseObj.getWarnsList(); // 当前包数据的集合
                        // With a single package, the filtered warnings replace mWarnsListTotal
                        // directly.
                        if (packageNub == 1) {
                            dismissLoadingDialog();
                            mTvTime.setText(LanguageUtils.getStringFromCache("add_cn_Update_Time") + ": " + ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(responseObj.getTime() * 1000L)));
                            mPackageNow = 0; // 先重置
                            mWarnsListTotal.clear();
                            for (WarnData.WarnMO mo : mWarnIsListNow) {
                                String alarmCode = AlarmCodeRulesCache.getAlarmCode(mo);
                                // Keeps a warning only if bits masked by 0xD000, shifted right by
                                // 14, are not 1. Example: code 0x4000 gives 0x4000 >> 14 = 1 and
                                // is skipped; code 0x8000 gives 2 and goes on to the
                                // isLv3AlarmCode check.
                                boolean isWarnAlarm = ((mo.getCode() & 0xD000) >> 14) == 0x01; // true 的话 忽略
                                if (!isWarnAlarm) {
                                    // The warning is kept only when isLv3AlarmCode returns true
                                    // for its code.
                                    boolean ignoreAlarm = AlarmCodeRulesCache.isLv3AlarmCode(alarmCode);
                                    if (ignoreAlarm) {
                                        mWarnsListTotal.add(mo);
                                    }
                                }
                            }
                        } else {
                            // A reply is used only when its index matches mPackageNow; otherwise
                            // nothing is collected and the same index is requested again. Example
                            // with packageNub 3: package 0 clears mWarnsList, and packages 0 and 1
                            // append and advance mPackageNow to 2. Package 2 is the last one (2 +
                            // 1 == 3): it appends, resets the index and copies the set into
                            // mWarnsListTotal.
                            if (mPackageNow == packageNow) { // 上次是 本次 包序号 才能处理
                                if ((packageNow + 1) < packageNub) {
                                    mPackageNow++;
                                    if (packageNow == 0) {
                                        mWarnsList.clear();
                                    }
                                    for (WarnData.WarnMO mo : mWarnIsListNow) {
                                        String alarmCode = AlarmCodeRulesCache.getAlarmCode(mo);
                                        boolean isWarnAlarm = ((mo.getCode() & 0xD000) >> 14) == 0x01;
                                        if (!isWarnAlarm) {
                                            boolean ignoreAlarm = AlarmCodeRulesCache.isLv3AlarmCode(alarmCode);
                                            if (ignoreAlarm) {
                                                mWarnsList.add(mo);
                                            }
                                        }
                                    }
                                } else if ((packageNow + 1) == packageNub) {
                                    dismissLoadingDialog();
                                    mTvTime.setText(LanguageUtils.getStringFromCache("add_cn_Update_Time") + ": " + ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(responseObj.getTime() * 1000L)));
                                    mPackageNow = 0; // 先重置
                                    for (WarnData.WarnMO mo : mWarnIsListNow) {
                                        String alarmCode = AlarmCodeRulesCache.getAlarmCode(mo);
                                        boolean isWarnAlarm = ((mo.getCode() & 0xD000) >> 14) == 0x01;
                                        if (!isWarnAlarm) {
                                            boolean ignoreAlarm = AlarmCodeRulesCache.isLv3AlarmCode(alarmCode);
                                            if (ignoreAlarm) {
                                                mWarnsList.add(mo);
                                            }
                                        }
                                    }
                                    mWarnsListTotal.clear();
                                    mWarnsListTotal.addAll(mWarnsList);
                                }
                            }
                        }
                        // Counts alarms for each serial in this round. A listed micro missing
                        // from this round is set back to 0.
                        if (mWarnsListTotal.size() > 0) {
                            // Tallies the warnings by the decimal string of pvSn. Example: two
                            // warnings for 123 and one for 456 give {"123": 2, "456": 1}.
                            HashMap<String, Integer> countMap = new HashMap<>();
                            for (WarnData.WarnMO mo : mWarnsListTotal) {
                                String miSn = "" + mo.getPvSn();
                                if (countMap.containsKey(miSn)) {
                                    countMap.put(miSn, countMap.get(miSn) + 1);
                                } else {
                                    countMap.put(miSn, 1);
                                }
                            }

                            boolean hasChange = false;
                            // Only listed serials are updated. A listed serial with no warnings in
                            // the current set gets 0, and the adapter reloads only if some count
                            // differs from the one shown.
                            for (String miSn : mAlarmCountMap.keySet()) {
                                int wCount = countMap.containsKey(miSn) ? countMap.get(miSn) : 0; // 告警条数
                                if (mAlarmCountMap.containsKey(miSn)) {
                                    boolean isChange = !mAlarmCountMap.get(miSn).equals(wCount);
                                    if (isChange) {
                                        mAlarmCountMap.put(miSn, wCount);
                                        for (PBInfoModel.MpvInfoBean item : mAdapterList) {
                                            if (item.pvSn.equals(miSn)) {
                                                item.WCountDawn = wCount;
                                                hasChange = true;
                                            }
                                        }
                                    }
                                }
                            }
                            LogUtils.w(TAG, "hasChange === " + hasChange);
                            if (hasChange) {
                                // The whole list is reloaded from mAdapterList so the new
                                // WCountDawn values show.
                                mAdapter.clear();
                                mAdapter.addData(mAdapterList);
                            }
                            try {
                                // Stores the whole reply, keyed by the first warning's serial. If
                                // the reply has no warnings, getWarns(0) throws; the exception is
                                // printed and the counts above are kept.
                                if (GenerateData.mMiSnWarnMap == null) {
                                    GenerateData.mMiSnWarnMap = new HashMap<>();
                                }
                                GenerateData.mMiSnWarnMap.put("" + responseObj.getWarns(0).getPvSn(), responseObj);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // When the filtered set is empty, every shown count drops to 0.
                            clearAlarmCounts();
                        }
                    } else {
                        mWarnsListTotal.clear();
                        clearAlarmCounts();
                    }
                    // Multi-package replies poll after 1.5 s; all others poll after 2 s.
                    if (packageNub > 1) {
                        delayDefault = 1500;
                    }
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAlarmDataFromDevice();
                        }
                    }, delayDefault);
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAlarmDataFromDevice();
                        }
                    }, 2000L);
                }
            }

            @Override
            public void onFault(String errMsg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (mIsStopRequest) {
                    return;
                }
                LogUtils.d(TAG, "ClientTest.NettyCallback onFault getAlarmDataFromDevice");
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getAlarmDataFromDevice();
                    }
                }, 2000L);
            }
        });
    }

    /**
     * Zeroes the count and map entry only for items whose count is non-zero. The adapter reloads
     * only when at least one item changed.
     */
    private void clearAlarmCounts() {
        boolean hasChange = false;
        for (PBInfoModel.MpvInfoBean item : mAdapterList) {
            if (item.WCountDawn != 0) {
                item.WCountDawn = 0;
                mAlarmCountMap.put(item.pvSn, 0);
                hasChange = true;
            }
        }
        if (hasChange) {
            mAdapter.clear();
            mAdapter.addData(mAdapterList);
        }
    }

    /**
     * Both finish and onDestroy run onRelease, so the stop flag is already set when late callbacks
     * arrive.
     */
    @Override
    public void finish() {
        super.finish();
        onRelease();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    /**
     * Lowers the callback flag, stops the loop and drops the shared serial-to-reply map. The next
     * stored reply creates a new map.
     */
    private void onRelease() {
        ClientConstants.mNettyCallBack = false;
        mIsStopRequest = true;
        EventBus.getDefault().unregister(this);
        if (GenerateData.mMiSnWarnMap != null) {
            GenerateData.mMiSnWarnMap.clear();
        }
        GenerateData.mMiSnWarnMap = null;
    }

}
