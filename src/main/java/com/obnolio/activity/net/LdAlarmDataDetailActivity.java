/*
 * Shows the alarm list for one device, identified by SNs read through UserAPI. onCreate shows any
 * alarms cached in GenerateData.mMiSnWarnMap at once. It also sends a select command whose
 * successful reply starts an endless poll. Each poll reply is filtered, reassembled when split
 * into packages, shown and written back to the cache. Retries and polls all run on the main-looper
 * Handler, and onRelease cancels them when the screen finishes or is destroyed.
 */
package com.obnolio.activity.net;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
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
import java.util.List;

import org.apache.commons.collections4.MapUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LdAlarmDataDetailActivity extends BaseActivity {

    /**
     * Every poll and retry is posted here, so onRelease can cancel the whole loop with a single
     * removeCallbacksAndMessages call.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 告警列表
     */
    private LdAlarmDetailListAdapter mAdapter;

    /**
     * Display form of the SN; commands and cache lookups use the separate hidden SN from
     * UserAPI.getLdMiSnHide.
     */
    private String mPvSn;

    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.tv_work_status)
    TextView mTvWorkStatus;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_update_time)
    TextView mTvUpdateTime;

    /**
     * Rebuilt on each suggestion click and only used to build that dialog's text.
     */
    private StringBuffer mSuggestionSB;

    /**
     * Captured in initView before any red colour is applied, so showNoAlarm can restore the
     * original colours.
     */
    private ColorStateList mStatusColors;

    /**
     * mWarnsList collects filtered warnings across the packages of a split reply. mWarnsListTotal
     * holds the last complete set, which is what the list shows and the cache stores.
     */
    private final List<WarnData.WarnMO> mWarnsList = new ArrayList<>();
    private final List<WarnData.WarnMO> mWarnsListTotal = new ArrayList<>();
    /**
     * Index of the package the next alarm request asks for; it advances only when the expected
     * package arrives and resets to 0 after a complete set.
     */
    private int mPackageNow = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_alarm_data_detail_new);
        // Paired with the unregister in onRelease.
        EventBus.getDefault().register(this);
        setTitleName("cn_Working_state");
        ButterKnife.bind(this);
        backActivity();

        //从缓存中获取当前SN
        mPvSn = UserAPI.getLdMiSnShow(mContext);

        // initView needs the views bound above and mPvSn, so it must come after both.
        initView();

        // The dialog stays until cached data is found below or the first alarm reply arrives.
        showLoadingDialog();
        // The command goes out before the cache check, so the cached list shows immediately and a
        // later device reply replaces it.
        switchSingleDataCommand();
        if (MapUtils.isNotEmpty(GenerateData.mMiSnWarnMap)) {
            String ldMiSnHide = UserAPI.getLdMiSnHide(mContext);
            if (GenerateData.mMiSnWarnMap.containsKey(ldMiSnHide)) {
                dismissLoadingDialog();
                WarnData.WarnReqDTO warnReqDTO = GenerateData.mMiSnWarnMap.get(ldMiSnHide);
                // Multiplying by the long 1000L turns the reply's seconds into milliseconds in
                // long arithmetic.
                mTvUpdateTime.setText(ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(warnReqDTO.getTime() * 1000L)));
                List<WarnData.WarnMO> warnsList = warnReqDTO.getWarnsList();
                mWarnsListTotal.clear();
                for (WarnData.WarnMO item : warnsList) {
                    String alarmCode = AlarmCodeRulesCache.getAlarmCode(item);
                    // Masking with 0xD000 and shifting by 14 leaves bits 15 and 14 as a value from
                    // 0 to 3. For example 0x4005 gives 0x4000 >> 14 = 1 and is dropped, while
                    // 0x8005 gives 2 and is kept if its alarm code is level 3.
                    int level = (item.getCode() & 0xD000) >> 14;
                    if (level != 1) {
                        if (AlarmCodeRulesCache.isLv3AlarmCode(alarmCode)) {
                            mWarnsListTotal.add(item);
                        }
                    }
                }
                int size = mWarnsListTotal.size();
                // If no cached warning passes the filter, the status keeps the "No_alarm" text set
                // in initView.
                if (size > 0) {
                    mTvWorkStatus.setText(LanguageUtils.getStringFromCache("tab_title3") + "(" + size + LanguageUtils.getStringFromCache("article") + ")");
                    mTvWorkStatus.setTextColor(getResources().getColor(R.color.must_mark_red));

                    mAdapter.clear();
                    mAdapter.addData(mWarnsListTotal);
                }
            }
        }
    }


    private void initView() {
        mTvSn.setText(mPvSn);
        mTvWorkStatus.setText(LanguageUtils.getStringFromCache("No_alarm"));
        mStatusColors = mTvWorkStatus.getTextColors();
        // Both gestures are disabled and the listener does nothing; the list is filled only by
        // cache and polling.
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
        mAdapter = new LdAlarmDetailListAdapter();
        // Shows the reason and suggestion for the tapped warning, looked up in the i18n alarm
        // cache by a key built from its code.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_suggestion) {
                WarnData.WarnMO data = mAdapter.getData().get(position);
                mSuggestionSB = new StringBuffer();

                //告警原因和建议
                //错误码
                Integer code = null;
                // The SN is turned into the form MicroRulesCache expects, by one of two routes
                // depending on the Wi-Fi SSID check.
                boolean isOEM9 = NetWorkUtil.getWifiSsidIsDtuOem9(mContext);
                String hexDecode;
                if (isOEM9) {
                    hexDecode = ProductSNGeneUtils.decode9(data.getPvSn());
                } else {
                    hexDecode = StringUtilsDawn.DecToHex("" + data.getPvSn());
                }
                try {
                    // For example code 16389 % 512 = 5, which becomes 10005 for a three-phase
                    // device; the keys are then "1_10005" and "2_10005".
                    code = data.getCode() % 512;
                    if (MicroRulesCache.getMicroIsPhase3(hexDecode)) {
                        code = code + 10000;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Prefix "1_" gives the bracketed reason line and "2_" the suggestion. A
                    // failed lookup is caught, so the dialog still opens with whatever text was
                    // appended.
                    mSuggestionSB.append("[").append(AppConstantI18nCacheAlarm.getI18nCacheAlarm().get("1" + "_" + code)).append("]\n");
                    mSuggestionSB.append(AppConstantI18nCacheAlarm.getI18nCacheAlarm().get("2" + "_" + code));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mSuggestionSB.append("\n\n");

                showTipDialog("warningHandle", mSuggestionSB.toString(), false);
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        //自动刷新
        mRefreshLayout.autoRefresh();
        setEmptyView(mAdapter);
    }

    /**
     * Runs on the main thread; SHOW_LD_NET_FAIL_DIALOG is the only message type acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_realtime_data, R.id.tv_connect_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_realtime_data:
                // Finishing first also runs onRelease, stopping this screen's polling before the
                // sibling detail screen opens.
                this.finish();
                JumpActivity(LdRealdataDetailActivity.class);
                break;
            case R.id.tv_connect_status:
                this.finish();
                JumpActivity(LdConnectStatusDetailActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 单个MI数据发送
     */
    private void switchSingleDataCommand() {

        ClientConstants.mNettyCallBack = true;

        // Resets the index so the first alarm request after this command asks for package 0.
        mPackageNow = 0;
        CommandPB.CommandResDTO.Builder builder = CommandPB.CommandResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setAction(51);
        builder.setDevKind(0);
        try {
            String ldMiSnHide = UserAPI.getLdMiSnHide(mContext);
            // A hidden SN that is not numeric is logged and skipped, but the command is still sent
            // without it.
            builder.addMiToSn(Long.parseLong(ldMiSnHide));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        builder.setPackageNub(1);

        CommandPB.CommandResDTO msg = builder.build();

        LogUtils.i(TAG, "【发送】： TAG_AppConfigCommandRes ");
        DeviceUtils.linePbObj(msg);

        byte[] tmpMessage = msg.toByteArray();
        // The request and reply use the same command id. errCode 0 starts polling after 1 s. A
        // nonzero errCode, an unparsable reply or a connection fault resends this command after 2
        // s, so it keeps retrying until it succeeds or the screen closes.
        ClientTest.sendMessage((short) -23803, DeviceUtils.dataPacket((short) -23803, tmpMessage), new ClientTest.NettyCallback() {
            @Override
            public void onMessage(byte[] message) {
                // Replies can arrive after the screen is closing; without this check a new retry
                // would be posted after onRelease cleared the Handler.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    CommandPB.CommandReqDTO commandReqDTO = CommandPB.CommandReqDTO.parseFrom(message);
                    DeviceUtils.linePbObj(commandReqDTO);
                    if (commandReqDTO.getErrCode() == 0) {
                        //应答正确
                        LogUtils.d(TAG, "ClientTest.NettyCallback onMessage switchSingleDataCommand");
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getAlarmDataFromDevice();
                            }
                        }, 1000);
                    } else {
                        //应答失败 2秒后再次下发命令
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                switchSingleDataCommand();
                            }
                        }, 2000);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();

                    //应答解析失败 2秒后再次下发命令
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            switchSingleDataCommand();
                        }
                    }, 2000);
                }
            }

            @Override
            public void onFault(String errMessage) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                LogUtils.d(TAG, "ClientTest.NettyCallback onFault switchMultiDataCommand");
                //链接失败 2秒后再次下发命令
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchSingleDataCommand();
                    }
                }, 2000);
            }
        });
    }

    private void getAlarmDataFromDevice() {

        // Posted runnables check again, because a poll may already be queued when the screen
        // starts finishing.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        WarnData.WarnResDTO.Builder builder = WarnData.WarnResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setYmdHms(DeviceUtils.getCurrentTimeYmdHms());
        builder.setOffset(28800);
        // Asks the device for package mPackageNow of the current alarm set.
        builder.setPackageNow(mPackageNow);

        WarnData.WarnResDTO msg = builder.build();

        LogUtils.d(TAG, "【发送】： TAG_AppAlarmDataRes ");
        DeviceUtils.linePbObj(msg);

        byte[] tmpMessage = msg.toByteArray();
        ClientTest.sendMessage((short) -23804, DeviceUtils.dataPacket((short) -23804, tmpMessage), new ClientTest.NettyCallback() {
            @Override
            public void onMessage(byte[] message) {

                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    JLog.d(TAG, "ClientTest.NettyCallback onMessage getAlarmDataFromDevice");
                    WarnData.WarnReqDTO warnReqDTO = WarnData.WarnReqDTO.parseFrom(message);
                    DeviceUtils.linePbObj(warnReqDTO);

                    dismissLoadingDialog();
                    // The update time is refreshed on every parsed reply, whether or not alarms
                    // are present.
                    mTvUpdateTime.setText(ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(warnReqDTO.getTime() * 1000L)));

                    // These defaults apply when the device reports no alarm, giving a 2 s poll and
                    // an empty list.
                    int packageNow = 0;
                    int packageNub = 1;
                    if (warnReqDTO.getWarnDevice() == 1) {
                        //这里有告警
                        mTvUpdateTime.setText(ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(warnReqDTO.getTime() * 1000L)));
                        packageNow = warnReqDTO.getPackageNow();
                        packageNub = warnReqDTO.getPackageNub();
                        List<WarnData.WarnMO> warnsList = warnReqDTO.getWarnsList();
                        // A single-package reply replaces mWarnsListTotal directly and resets the
                        // package index.
                        if (packageNub == 1) {
                            //一包数据，全量显示
                            dismissLoadingDialog();
                            mTvUpdateTime.setText(ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(warnReqDTO.getTime() * 1000L)));
                            mPackageNow = 0;

                            mWarnsListTotal.clear();
                            for (WarnData.WarnMO item : warnsList) {
                                String alarmCode = AlarmCodeRulesCache.getAlarmCode(item);
                                int level = (item.getCode() & 0xD000) >> 14;
                                if (level != 1) {
                                    if (AlarmCodeRulesCache.isLv3AlarmCode(alarmCode)) {
                                        mWarnsListTotal.add(item);
                                    }
                                }
                            }
                        } else {
                            //分包
                            if (mPackageNow == packageNow && (packageNow + 1) < packageNub) {
                                mPackageNow = packageNow + 1;
                                if (packageNow == 0) {
                                    mWarnsList.clear();
                                }
                                for (WarnData.WarnMO item : warnsList) {
                                    String alarmCode = AlarmCodeRulesCache.getAlarmCode(item);
                                    int level = (item.getCode() & 0xD000) >> 14;
                                    if (level != 1) {
                                        if (AlarmCodeRulesCache.isLv3AlarmCode(alarmCode)) {
                                            mWarnsList.add(item);
                                        }
                                    }
                                }
                            } else if (mPackageNow == packageNow && (packageNow + 1) == packageNub) {
                                //最后一包
                                dismissLoadingDialog();
                                mTvUpdateTime.setText(ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(warnReqDTO.getTime() * 1000L)));
                                mPackageNow = 0;
                                for (WarnData.WarnMO item : warnsList) {
                                    String alarmCode = AlarmCodeRulesCache.getAlarmCode(item);
                                    int level = (item.getCode() & 0xD000) >> 14;
                                    if (level != 1) {
                                        if (AlarmCodeRulesCache.isLv3AlarmCode(alarmCode)) {
                                            mWarnsList.add(item);
                                        }
                                    }
                                }

                                mWarnsListTotal.clear();
                                mWarnsListTotal.addAll(mWarnsList);
                            }
                        }

                        // This runs after every alarm reply, so while a split set is still
                        // arriving the list keeps showing the previous complete set.
                        int size = mWarnsListTotal.size();
                        if (size > 0) {
                            boolean isOEM9 = NetWorkUtil.getWifiSsidIsDtuOem9(mContext);
                            String hexDecode;
                            if (isOEM9) {
                                hexDecode = ProductSNGeneUtils.decode9(mWarnsListTotal.get(0).getPvSn());
                            } else {
                                hexDecode = StringUtilsDawn.DecToHex("" + mWarnsListTotal.get(0).getPvSn());
                            }

                            mTvWorkStatus.setText(LanguageUtils.getStringFromCache("tab_title3") + "(" + size + LanguageUtils.getStringFromCache("article") + ")");
                            mTvWorkStatus.setTextColor(getResources().getColor(R.color.must_mark_red));

                            mAdapter.clear();
                            mAdapter.addData(mWarnsListTotal);

                            try {
                                if (GenerateData.mMiSnWarnMap == null) {
                                    GenerateData.mMiSnWarnMap = new HashMap<>();
                                }
                                // The cache key is the SN of the first warning in this reply; the
                                // warns stored are the last completed set. If the reply has no
                                // warnings, this throws and the cache is left unchanged.
                                GenerateData.mMiSnWarnMap.put(warnReqDTO.getWarns(0).getPvSn() + "", warnReqDTO.toBuilder().clearWarns().addAllWarns(mWarnsListTotal).build());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Reached when filtering leaves no warnings, or when no complete set
                            // has been gathered yet.
                            showNoAlarm();
                        }
                    } else {
                        // The device reports no alarms, so the stored set is cleared as well as
                        // the list.
                        mWarnsListTotal.clear();
                        showNoAlarm();
                    }

                    // Split replies are polled every 1 s so the remaining packages arrive sooner;
                    // otherwise polling runs every 2 s.
                    int delay = 2000;
                    if (packageNub > 1) {
                        delay = 1000;
                    }
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAlarmDataFromDevice();
                        }
                    }, delay);
                } catch (Exception e) {
                    // Any failure while handling the reply, including a parse error, retries after
                    // 2 s with mPackageNow unchanged.
                    e.printStackTrace();

                    //处理失败 2秒后再次下发命令
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAlarmDataFromDevice();
                        }
                    }, 2000);
                }
            }

            @Override
            public void onFault(String errMessage) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                LogUtils.d(TAG, "ClientTest.NettyCallback onFault getAlarmDataFromDevice");
                //链接失败 2秒后再次下发命令
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getAlarmDataFromDevice();
                    }
                }, 2000);
            }
        });
    }


    @Override
    public void finish() {
        // Releases as soon as the screen finishes rather than waiting for onDestroy, so no poll
        // runs in between.
        super.finish();
        onRelease();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also covers destruction that does not go through finish.
        onRelease();
    }

    private void onRelease() {
        // A null token removes every pending poll and retry posted by this screen.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Empties the list and restores the "No_alarm" text and the original status colours.
     */
    private void showNoAlarm() {
        mAdapter.clear();
        mTvWorkStatus.setText(LanguageUtils.getStringFromCache("No_alarm"));
        mTvWorkStatus.setTextColor(mStatusColors);
    }
}
