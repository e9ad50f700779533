/*
 * Shows the level-3 alarms of one device, first from an in-memory cache and then by polling the
 * device over the ClientTestCb link. onCreate sends a switch-data command, and once the device
 * answers with error code 0, getAlarmDataFromDevice repeats every one or two seconds until the
 * activity is finishing or destroyed. Each reply is filtered by alarm type and level, and
 * assembled across packages when the device splits it. The result is shown through the adapter and
 * stored in GenerateData.mMiSnWarnMap for the next visit. Every network callback checks
 * isFinishing and isDestroyed before touching views or scheduling, and onDestroy clears the shared
 * Handler so no queued request runs afterwards.
 */
package com.obnolio.activity.net;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.fuqianguoji.library.smartrefresh.api.RefreshLayout;
import com.fuqianguoji.library.smartrefresh.listener.OnRefreshLoadMoreListener;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.adapter.LdAlarmDetailListAdapter;
import com.obnolio.base.AlarmCodeRulesCache;
import com.obnolio.base.AppConstantI18nCacheAlarm;
import com.obnolio.base.BaseActivity;
import com.obnolio.base.MicroRulesCache;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.power.CommandPB;
import com.obnolio.proto.bean.ld.power.WarnData;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTestCb;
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
import java.util.List;

import org.apache.commons.collections4.MapUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LdAlarmDataDetailCbActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.tv_work_status)
    TextView mTvWorkStatus;
    @BindView(R.id.tv_update_time)
    TextView mTvUpdateTime;
    @BindView(R.id.ll_bottom_button)
    LinearLayout mLlBottomButton;

    private LdAlarmDetailListAdapter mAdapter;

    private String mPvSn;
    /**
     * Rebuilt on each suggestion click, so dialog text never carries over from one row to another.
     */
    private StringBuffer mSuggestionSB;
    /**
     * Main-looper handler that runs every retry and poll; onDestroy removes all of its pending
     * posts.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());// 创建1个延迟控制器
    /**
     * Assembly buffer for a multi-package reply: cleared when package 0 arrives and copied into
     * mWarnsListTotal only after the last package.
     */
    private final List<WarnData.WarnMO> mWarnsList = new ArrayList<>();
    /**
     * Last complete filtered alarm set, which the adapter shows and the cache stores; it keeps its
     * contents while a multi-package round is still being assembled.
     */
    private final List<WarnData.WarnMO> mWarnsListTotal = new ArrayList<>();
    /**
     * Index of the next package to request; it returns to 0 when the switch command is sent, after
     * a single-package reply, and after the last package of a split reply.
     */
    private int mPackageNow = 0;// 当前请求的分包序号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(LdAlarmDataDetailCbActivity.this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_alarm_data_detail_new);
        // Registered here and unregistered in onRelease, which both finish and onDestroy call.
        EventBus.getDefault().register(this);
        setTitleName("tab_title3");
        // Views must be bound before initView and the cache block below use them.
        ButterKnife.bind(this);
        backActivity();//添加返回键点击事件
        mPvSn = UserAPI.getLdMiSnShow(mContext);
        initView();
        showLoadingDialog();
        // The request goes out before the cache is read, so cached alarms stay visible while the
        // device is being queried.
        switchSingleDataCommand();
        // 先显示内存中缓存的告警数据
        if (MapUtils.isNotEmpty(GenerateData.mMiSnWarnMap)) {
            String mDeviceIdStr = UserAPI.getLdMiSnHide(mContext);
            // On a hit the loading dialog closes at once; the first device reply with alarm data
            // later replaces this content.
            if (GenerateData.mMiSnWarnMap.containsKey(mDeviceIdStr)) {// 存在就拿到本地的缓存数据
                dismissLoadingDialog();
                WarnData.WarnReqDTO warnReqDTO = GenerateData.mMiSnWarnMap.get(mDeviceIdStr);
                // The DTO time is in seconds; multiplying by 1000L gives the milliseconds Date
                // expects and keeps the product in long range.
                mTvUpdateTime.setText(ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(warnReqDTO.getTime() * 1000L)));
                List<WarnData.WarnMO> warnsList = warnReqDTO.getWarnsList();
                mWarnsListTotal.clear();
                for (WarnData.WarnMO warnMO : warnsList) {
                    String alarmCode = AlarmCodeRulesCache.getAlarmCode(warnMO);
                    // Masking with 0xD000 keeps bits 15, 14 and 12, and shifting right by 14 drops
                    // bit 12, so alarmType is bits 15-14, a value from 0 to 3. Example: code
                    // 0x4005 gives 0x4000 >> 14 = 1 and is skipped; code 0x8005 gives 2 and is
                    // kept if its alarm code is level 3.
                    Integer alarmType = (warnMO.getCode() & 0xD000) >> 14;
                    if (alarmType != 1) {// 跳过类型为1的告警
                        if (AlarmCodeRulesCache.isLv3AlarmCode(alarmCode)) {
                            mWarnsListTotal.add(warnMO);
                        }
                    }
                }
                int totalLdWarnCount = mWarnsListTotal.size();
                // With no kept alarms, the status stays "--" as initView set it and the list is
                // left empty.
                if (totalLdWarnCount > 0) {
                    mTvWorkStatus.setText(LanguageUtils.getStringFromCache("tab_title3") + "(" + totalLdWarnCount + LanguageUtils.getStringFromCache("article") + ")");
                    mTvWorkStatus.setTextColor(getResources().getColor(R.color.must_mark_red));
                    mAdapter.clear();
                    mAdapter.addData(mWarnsListTotal);
                }
            }
        }
    }

    /**
     * Sets up the header and the list; it needs the ButterKnife-bound views and creates mAdapter,
     * which onCreate uses right after this call.
     */
    private void initView() {
        mLlBottomButton.setVisibility(View.GONE);
        mTvSn.setText(mPvSn);
        mTvWorkStatus.setText("--");
        // Pull-to-refresh and load-more are both off, so the list changes only through the cache
        // and polling code.
        mRefreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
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
        mAdapter = new LdAlarmDetailListAdapter();
        // Only the suggestion text of a row reacts; it builds the dialog text from two i18n
        // entries for that row's alarm number.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_suggestion) {
                WarnData.WarnMO warnMO = mAdapter.getData().get(position);
                mSuggestionSB = new StringBuffer();
                // The serial is decoded one of two ways depending on the connected Wi-Fi; here it
                // is used only to ask whether the device is three-phase.
                String pvSn = NetWorkUtil.getWifiSsidIsDtuOem9(mContext) ? ProductSNGeneUtils.decode9(warnMO.getPvSn()) : StringUtilsDawn.DecToHex("" + warnMO.getPvSn());
                Integer alarmInfo = null;
                try {
                    // The remainder by 0x0200 (512) keeps the low nine bits of a non-negative
                    // code. Example: code 0x8205 gives 5, or 10005 on a three-phase model, so the
                    // keys looked up are "1_5" and "2_5", or "1_10005" and "2_10005".
                    alarmInfo = warnMO.getCode() % 0x0200;
                    // 三相机型的告警编号偏移10000
                    boolean ldIdIsPhase3Codebar = MicroRulesCache.getMicroIsPhase3(pvSn);
                    if (ldIdIsPhase3Codebar) {
                        alarmInfo += 10000;// 偏移10000
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Entry "1_" is shown in brackets as the title line, and entry "2_" follows as
                    // the body.
                    mSuggestionSB.append("[").append(AppConstantI18nCacheAlarm.getI18nCacheAlarm().get("1_" + alarmInfo)).append("]").append("\n");
                    mSuggestionSB.append(AppConstantI18nCacheAlarm.getI18nCacheAlarm().get("2_" + alarmInfo));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mSuggestionSB.append("\n\n");
                showTipDialog("warningHandle", mSuggestionSB.toString(), false);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.autoRefresh();
        setEmptyView(mAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
        }
    }

    @OnClick({R.id.tv_connect_status, R.id.tv_realtime_data})
    public void onClick(View view) {
        switch (view.getId()) {
            // Finishing first removes this screen, so switching between the detail screens
            // replaces it instead of stacking on it; finish also unregisters from EventBus.
            case R.id.tv_connect_status:
                finish();
                JumpActivity(LdConnectStatusDetailActivity.class);
                break;
            case R.id.tv_realtime_data:
                finish();
                JumpActivity(LdRealdataDetailActivity.class);
                break;
        }
    }


    /**
     * 发送切换数据的指令，成功后开始获取告警数据
     */
    private void switchSingleDataCommand() {
        // Reset so the first alarm request after the switch asks for package 0.
        mPackageNow = 0;// 初始化本地从0开始
        CommandPB.CommandResDTO.Builder builder = CommandPB.CommandResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setAction(50);
        builder.setDevKind(0);
        builder.setPackageNub(1);
        CommandPB.CommandResDTO dto = builder.build();
        LogUtils.i(TAG, "【发送】： TAG_AppConfigCommandRes ");
        DeviceUtils.linePbObj((dto));
        // Request and reply both use message id -23803, and the reply is parsed as a
        // CommandReqDTO.
        ClientTestCb.sendMessage((short) -23803, DeviceUtils.dataPacket((short) -23803, dto.toByteArray()), new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                // A reply that arrives after the screen ends is dropped and schedules nothing,
                // which ends the retry chain.
                if (!isFinishing() && !isDestroyed()) {
                    try {
                        CommandPB.CommandReqDTO commandReqDTO = CommandPB.CommandReqDTO.parseFrom(bytes);
                        DeviceUtils.linePbObj((commandReqDTO));
                        if (commandReqDTO.getErrCode() == 0) {
                            LogUtils.d(TAG, "ClientTestCb.NettyCallback onMessage switchSingleDataCommand");
                            // Only an acknowledged switch starts alarm polling, one second later.
                            mHandler.postDelayed(new Runnable() {
                                public void run() {//execute the task
                                    // 获取告警数据
                                    getAlarmDataFromDevice();
                                }
                            }, 1000L);
                        } else {
                            // A non-zero error code retries the whole switch after two seconds,
                            // which also resets mPackageNow to 0.
                            mHandler.postDelayed(new Runnable() {
                                public void run() {//execute the task
                                    switchSingleDataCommand();
                                }
                            }, 2000L);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        // A reply that cannot be parsed is treated like a refusal and retried the
                        // same way.
                        mHandler.postDelayed(new Runnable() {
                            public void run() {//execute the task
                                switchSingleDataCommand();
                            }
                        }, 2000L);
                    }
                }
            }

            @Override
            public void onFault(String fault) {
                if (!isFinishing() && !isDestroyed()) {
                    LogUtils.d(TAG, "ClientTestCb.NettyCallback onFault switchMultiDataCommand");
                    // A transport fault retries the switch after two seconds, with no limit on the
                    // number of attempts.
                    mHandler.postDelayed(new Runnable() {
                        public void run() {//execute the task
                            switchSingleDataCommand();
                        }
                    }, 2000L);
                }
            }
        });
    }


    /**
     * 获取设备告警数据--SEND TAG_AppAlarmDataRes
     */
    private void getAlarmDataFromDevice() {
        // Posts queued before finish() can still run until onDestroy clears them, so this check
        // stops a new request in that gap.
        if (!isFinishing() && !isDestroyed()) {
            WarnData.WarnResDTO.Builder builder = WarnData.WarnResDTO.newBuilder();
            builder.setTime(DeviceUtils.getCurrentTime());
            builder.setYmdHms(DeviceUtils.getCurrentTimeYmdHms());
            builder.setOffset(28800);//(60 * 60 * 8)
            // Asks for the package index expected next; for a single-package device it stays 0.
            builder.setPackageNow(mPackageNow);
            WarnData.WarnResDTO dto = builder.build();
            LogUtils.d(TAG, "【发送】： TAG_AppAlarmDataRes ");
            DeviceUtils.linePbObj((dto));
            // Uses message id -23804, and the reply is parsed as a WarnReqDTO.
            ClientTestCb.sendMessage((short) -23804, DeviceUtils.dataPacket((short) -23804, dto.toByteArray()), new ClientTestCb.NettyCallback() {
                @Override
                public void onMessage(byte[] bytes) {
                    if (!isFinishing() && !isDestroyed()) {
                        try {
                            JLog.d(TAG, "ClientTestCb.NettyCallback onMessage getAlarmDataFromDevice");
                            WarnData.WarnReqDTO warnReqDTO = WarnData.WarnReqDTO.parseFrom(bytes);
                            DeviceUtils.linePbObj((warnReqDTO));
                            // Stays 1 unless the reply carries alarm data, and a value of 1 makes
                            // the next poll wait two seconds.
                            int mPackageNub = 1;
                            dismissLoadingDialog();
                            mTvUpdateTime.setText(ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(warnReqDTO.getTime() * 1000L)));
                            // Only warnDevice 1 carries alarms; 15 means none, and any other value
                            // changes only the update time.
                            if (warnReqDTO.getWarnDevice() == 1) {// 有告警信息
                                mTvUpdateTime.setText(ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(warnReqDTO.getTime() * 1000L)));
                                int packageNow = warnReqDTO.getPackageNow();
                                mPackageNub = warnReqDTO.getPackageNub();
                                List<WarnData.WarnMO> warnsList = warnReqDTO.getWarnsList();
                                // A single-package reply replaces the displayed set directly and
                                // needs no assembly.
                                if (mPackageNub == 1) {// 普通非多包处理
                                    dismissLoadingDialog();
                                    mTvUpdateTime.setText(ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(warnReqDTO.getTime() * 1000L)));
                                    mPackageNow = 0;//进行下次下一次告警数据获取
                                    mWarnsListTotal.clear();
                                    for (WarnData.WarnMO warnMO : warnsList) {
                                        String alarmCode = AlarmCodeRulesCache.getAlarmCode(warnMO);
                                        Integer alarmType = (warnMO.getCode() & 0xD000) >> 14;
                                        if (alarmType != 1) {// 跳过类型为1的告警
                                            if (AlarmCodeRulesCache.isLv3AlarmCode(alarmCode)) {
                                                mWarnsListTotal.add(warnMO);
                                            }
                                        }
                                    }
                                } else {//多包情况下走这里
                                    int end;
                                    //1、只接收当前请求的分包序号（组包过程）
                                    if (mPackageNow == packageNow && ((end = packageNow + 1) < mPackageNub)) {
                                        mPackageNow = end;
                                        if (packageNow == 0) {// 重新清理数据作为新组包处理
                                            mWarnsList.clear();
                                        }
                                        for (WarnData.WarnMO warnMO : warnsList) {
                                            String alarmCode = AlarmCodeRulesCache.getAlarmCode(warnMO);
                                            Integer alarmType = (warnMO.getCode() & 0xD000) >> 14;
                                            if (alarmType != 1) {// 跳过类型为1的告警
                                                if (AlarmCodeRulesCache.isLv3AlarmCode(alarmCode)) {
                                                    mWarnsList.add(warnMO);
                                                }
                                            }
                                        }
                                        //2、最后一个分包，组包完成
                                    } else if (mPackageNow == packageNow && (packageNow + 1 == mPackageNub)) {
                                        dismissLoadingDialog();
                                        mTvUpdateTime.setText(ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(warnReqDTO.getTime() * 1000L)));
                                        mPackageNow = 0;
                                        for (WarnData.WarnMO warnMO : warnsList) {
                                            String alarmCode = AlarmCodeRulesCache.getAlarmCode(warnMO);
                                            Integer alarmType = (warnMO.getCode() & 0xD000) >> 14;
                                            if (alarmType != 1) {// 跳过类型为1的告警
                                                if (AlarmCodeRulesCache.isLv3AlarmCode(alarmCode)) {
                                                    mWarnsList.add(warnMO);
                                                }
                                            }
                                        }
                                        mWarnsListTotal.clear();
                                        mWarnsListTotal.addAll(mWarnsList);
                                    }
                                }
                                // While packages are still arriving, this shows the previous
                                // complete set again, so the list keeps its content until assembly
                                // finishes.
                                int totalLdWarnCount = mWarnsListTotal.size();
                                if (totalLdWarnCount > 0) {
                                    String ldId = NetWorkUtil.getWifiSsidIsDtuOem9(mContext) ? ProductSNGeneUtils.decode9(mWarnsListTotal.get(0).getPvSn()) : StringUtilsDawn.DecToHex("" + mWarnsListTotal.get(0).getPvSn());
                                    mTvWorkStatus.setText(LanguageUtils.getStringFromCache("tab_title3") + "(" + totalLdWarnCount + LanguageUtils.getStringFromCache("article") + ")");
                                    mTvWorkStatus.setTextColor(getResources().getColor(R.color.must_mark_red));
                                    mAdapter.clear();
                                    mAdapter.addData(mWarnsListTotal);
                                    // 内存缓存告警数据，下次进入页面时先显示
                                    try {
                                        // The map is static state shared beyond this screen, so it
                                        // is created on first use.
                                        if (GenerateData.mMiSnWarnMap == null) {
                                            GenerateData.mMiSnWarnMap = new HashMap<>();
                                        }
                                        // Keyed by the raw pvSn of this reply's first warn. It
                                        // stores this reply with the last completed filtered set
                                        // as its warns, which onCreate filters again. If this reply
                                        // has no warns, getWarns(0) throws and the catch leaves the
                                        // cache unchanged.
                                        GenerateData.mMiSnWarnMap.put("" + warnReqDTO.getWarns(0).getPvSn(), warnReqDTO.toBuilder().clearWarns().addAllWarns(mWarnsListTotal).build());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // An alarm reply with no kept alarms clears the list and
                                    // resets the status.
                                    mTvWorkStatus.setText("--");
                                    mAdapter.clear();
                                }
                            } else {// 没有告警信息
                                if (warnReqDTO.getWarnDevice() == 15) {
                                    if (mAdapter.getData().size() == 0) {// 已显示缓存数据时不覆盖
                                        mTvWorkStatus.setText(LanguageUtils.getStringFromCache("No_alarm"));
                                    }
                                }
                            }
                            // A split reply is polled every second, so 3 packages take about 3
                            // seconds instead of 6; single-package replies poll every two seconds.
                            int delayTime = mPackageNub > 1 ? 1000 : 2000;
                            mHandler.postDelayed(new Runnable() {
                                public void run() {//execute the task
                                    getAlarmDataFromDevice();
                                }
                            }, delayTime);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mHandler.postDelayed(new Runnable() {
                                public void run() {//execute the task
                                    getAlarmDataFromDevice();
                                }
                            }, 2000);
                        }
                    }
                }

                @Override
                public void onFault(String fault) {
                    // A fault keeps polling alive with a two-second retry, unless the screen is
                    // ending.
                    if (!isFinishing() && !isDestroyed()) {
                        LogUtils.d(TAG, "ClientTestCb.NettyCallback onFault getAlarmDataFromDevice");
                        mHandler.postDelayed(new Runnable() {
                            public void run() {//execute the task
                                getAlarmDataFromDevice();
                            }
                        }, 2000L);
                    }
                }
            });
        }
    }


    @Override
    public void finish() {
        // Unregisters at once, so no EventBus event reaches a finishing screen; onDestroy calls
        // onRelease again later.
        super.finish();
        onRelease();
    }

    @Override
    protected void onDestroy() {
        // Removes every pending retry and poll before teardown; replies that arrive later are
        // dropped by their isDestroyed checks.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        onRelease();
    }


    private void onRelease() {
        EventBus.getDefault().unregister(this);
    }

}
