/*
 * Runs a live dashboard for one device reached through ClientTestCb: it frames protobuf requests
 * with DeviceUtils.dataPacket, parses each reply in its callback, and writes power, energy,
 * derived reduction and tree figures, a day line chart and a bar chart into ButterKnife-bound
 * views. Three request paths share this state: the one-pass startup chain, the alarm poll that
 * walks paged warning replies, and the per-second current-power loop. The flags isStopRequest,
 * mIsStopGetAlarm and mIsStopRefreshCurKwh, plus the counter mCurKwhLoopGen, decide which path may
 * keep rescheduling itself through mHandler. The config-state step is the only starter of the
 * alarm poll, and the alarm poll in turn starts the power loop. onPause stops both polls, onResume
 * restarts only the power loop, and finish and onDestroy both run onRelease.
 */
package com.obnolio.activity.net;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.base.AlarmCodeRulesCache;
import com.obnolio.base.BaseActivity;
import com.obnolio.base.MicroModelsCache;
import com.obnolio.bean.MicroLineEntry;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.power.APPInfomationData;
import com.obnolio.proto.bean.ld.power.AppGetHistED;
import com.obnolio.proto.bean.ld.power.AppGetHistPower;
import com.obnolio.proto.bean.ld.power.CommandPB;
import com.obnolio.proto.bean.ld.power.NetworkInfo;
import com.obnolio.proto.bean.ld.power.RealDataNew;
import com.obnolio.proto.bean.ld.power.WarnData;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.proto.utils.ProductSNGeneUtils;
import com.obnolio.utils.DateUtil;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.utils.Utils;
import com.obnolio.view.CustomDialog;
import com.obnolio.view.IMpChartUtilsUtils;
import com.obnolio.view.MyMultipleMarkerView;
import com.obnolio.view.WaveLoadingView;
import com.obnolio.widget.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Home screen for a device reached over the local link. Requests run as a chain, and each step
 * starts the next from its reply: device info (0xA301), command action 33, paged history power,
 * daily energy, network config state, the alarm poll, then a 1 s current-power loop. After a
 * fault or a parse error, a step posts itself again on the main handler, so it keeps retrying
 * until it succeeds or the activity finishes.
 */
public class LdMainCbActivity extends BaseActivity implements OnChartGestureListener, OnChartValueSelectedListener {
    /**
     * Message code that the main handler sends itself 3 s after the status dialog opens.
     * handleMessage reacts to it by making the dialog's close icon visible.
     */
    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;

    @BindView(R.id.total_plant_tree_tv)
    TextView mTotalPlantTreeTv;
    @BindView(R.id.total_reduction_tv)
    TextView mTotalReductionTv;
    @BindView(R.id.ll_month)
    RelativeLayout mLlMonth;
    @BindView(R.id.chart1)
    LineChart mLineChart;
    @BindView(R.id.tv_chart_day)
    TextView mTvChartDay;
    @BindView(R.id.tv_chart_month)
    TextView mTvChartMonth;
    @BindView(R.id.ll_day)
    LinearLayout mLlDay;
    @BindView(R.id.iv_station_net_status)
    ImageView mIvStationNetStatus;
    @BindView(R.id.tv_power_radio)
    TextView mTvPowerRadio;
    @BindView(R.id.total_kwh_tv)
    TextView mTotalKwhTv;
    @BindView(R.id.day_kwh_tv)
    TextView mDayKwhTv;
    @BindView(R.id.cur_kw_tv)
    TextView mCurKwTv;

    @BindView(R.id.outputPower_iv)
    ImageView outputPowerIv;
    @BindView(R.id.outputPower_tv)
    TextView outputPowerTv;
    @BindView(R.id.outputPower_ll)
    LinearLayout outputPowerLl;

    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.bottom_ll_out)
    LinearLayout bottomLlOut;

    /**
     * Bound to the main looper, so every delayed retry and every reply-driven view update posted
     * through it runs on the UI thread. It handles only the close-icon message; all retries are
     * posted Runnables. onRelease removes its pending messages and sets it to null.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TAG_HANDLE_COMMAND_DIALOG_CANCEL) {
                mIvCommandDialogClose.setVisibility(View.VISIBLE);
            }
        }
    };

    @BindView(R.id.chart2)
    BarChart mBarChart;

    @BindView(R.id.update_time_tv)
    TextView mUpdateTimeTv;
    @BindView(R.id.update_time_tv_chart)
    TextView mUpdateTimeTvChart;
    @BindView(R.id.waveLoadingView)
    WaveLoadingView mWaveLoadingView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_date_pre)
    TextView mTvDatePre;
    @BindView(R.id.tv_date_next)
    TextView mTvDateNext;

    /**
     * Chooses what the large centre text shows. True shows the power string mCircleProgressKw and
     * false shows the percentage mCircleProgressPR. Tapping the text or the wave view flips it.
     */
    private boolean mIsCircleProgressKw;
    /**
     * The latest power string and percentage are kept here so the centre text can switch between
     * them at once, without waiting for the next reply. Both start as 0W and 0%.
     */
    private String mCircleProgressKw;
    private String mCircleProgressPR;
    /**
     * Status dialog built by showCommandStatusDialog. Reply callbacks change its text while it is
     * showing, and getConfigStatusFromDevice closes it through cancleCommandStatusDialog.
     */
    private AlertDialog mCommandStatusDialog;
    private TextView mTvOkTextView;
    private TextView mTvCanleteTextView;
    private Animation mDialogAnimation;
    private ImageView mIvCommandDialogClose;
    private ImageView mIvDialogImageView;
    private TextView mTvDialogTextView;
    private TextView mTvDialogErrTextView;
    /**
     * Read by the dialog's close icon. initTest sets it false, and in that state closing the
     * dialog also raises isStopRequest and finishes the activity.
     */
    private boolean isCommandDialogCanClose;//是否可以取消弹窗
    private LinearLayout mLlButton;
    /**
     * Raised by onRelease or by the dialog's close icon. The startup-chain steps return at their
     * entry check once it is set, and their reply callbacks return right after parsing. The alarm
     * poll and the two command steps do not read it.
     */
    private boolean isStopRequest = false;//是否停止获取
    private APPInfomationData.APPDtuInfoMO mDtuInfo;

    /**
     * Order matters here. Views are bound and both charts are configured before any reply can
     * write to them. The first request goes out 2 s after ClientTestCb.main() rather than at once.
     * putLdIsExit(false) marks the screen as active; onRelease and the 60 s dialog timeout set it
     * back to true.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));

        setContentView(R.layout.activity_ld_main_cb);
        ButterKnife.bind(this);

        setTitleName("add_cn_Home");

        if (LogUtils.DEBUG_LD_NET_CFG_LOG) {

        }

        showBack();

        UserAPI.putLdIsExit(mContext, false);


        initView();
        initLineChart();
        initBarChart();
        initTest();

        initListener();

        // The total is 24 h at 1 s ticks, so onTick effectively runs every second while the
        // activity lives. It stops when onRelease cancels the timer or when the first network-fail
        // dialog cancels it.
        mTimer = new TimeCount(24 * 60 * 60 * 1000L, 1000);
        mTimer.start();
        //

        ClientTestCb.main();
        //
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getInfoFromDevice();
            }
        }, 2000);


        // When the stored last-is-power flag is set, the status dialog opens straight away. Later
        // replies change its text, and the config-state step closes it.
        if (UserAPI.getLastIsPower(mContext)) {
            showCommandStatusDialog();
        }

    }

    /**
     * Stops both polls. Raising mCurKwhLoopGen makes any power-loop reply or posted step begun
     * before the pause drop out, even if the stop flag is cleared again before that step runs.
     * onResume does not restart the alarm poll.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mIsStopGetAlarm = true;
        mIsStopRefreshCurKwh = true;
        mCurKwhLoopGen++;
    }

    /**
     * Restarts only the power loop, and only when the history step has drawn the chart once and
     * the loop is currently stopped. Example: opening the settings screen sets the stop flag and
     * onPause raises the generation. On return, the command is sent again through
     * switchMultiDataCommandLite under the new generation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mAppGetHistPowerReqSucc) {//获取到，才进行循环
            if (mIsStopRefreshCurKwh) {
                mIsStopRefreshCurKwh = false;
                switchMultiDataCommandLite();
            }
        }

    }

    /**
     * Sets the close-icon rule so that closing the status dialog finishes the activity.
     */
    private void initTest() {
        isCommandDialogCanClose = false;
    }

    /**
     * Puts every figure in its zero state before the first reply: 0W in the centre, 0Wh for day
     * and total energy, the reduction text built from 0, and 0 trees. The day tab is selected, the
     * same state that onClick sets for the day tab.
     */
    private void initView() {
        setRightImage(R.mipmap.settings_4_line);

        mTvPowerRadio.setText(LanguageUtils.getStringFromCache("a_72") + ": " + "0" + "%");
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(true);
        // Pull-to-refresh stops the power loop, resets the alarm counter and icon, then reruns the
        // chain from the command step; getConfigStatusFromDevice restarts the alarm poll at the
        // end. finishRefresh runs at once, so the spinner does not wait for the device.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mIsStopRefreshCurKwh = true;
            mAlarmGetNum = 0;
            mIvStationNetStatus.setVisibility(View.GONE);
            mIsGetAlarmSucc = false;
            mIsStopGetAlarm = true;
            switchMultiDataCommand();
            mRefreshLayout.finishRefresh();
        });

        mIsCircleProgressKw = true;
        mCircleProgressKw = "0W";
        mCircleProgressPR = "0%";
        mCurKwTv.setText(Utils.setMultipleText(mContext, mCircleProgressKw, 30, R.color.new_text_color_101820, 16, R.color.new_text_color_101820, true));

        mDayKwhTv.setText(Utils.setMultipleText(mContext, "0Wh", 15, R.color.new_text_color_101820, 13, R.color.new_text_color_455564));

        mTotalKwhTv.setText(Utils.setMultipleText(mContext, "0Wh", 15, R.color.new_text_color_101820, 13, R.color.new_text_color_455564));

        mTotalReductionTv.setText(Utils.setMultipleText(mContext, Utils.getKg("0"), 15, R.color.new_text_color_101820, 13, R.color.new_text_color_455564));

        try {
            // Uses the same rounding and comma grouping as the live tree figure, here applied to
            // 0, so the label layout matches what later replies write.
            String plantTree = Utils.addComma("" + Math.round(Double.parseDouble("" + 0)));
            mTotalPlantTreeTv.setText(Utils.setMultipleText(mContext, plantTree + LanguageUtils.getStringFromCache("home_tree"), 15, R.color.new_text_color_101820, 13, R.color.new_text_color_455564));
        } catch (Exception e) {
            e.printStackTrace();
        }


        mLlDay.setSelected(true);
        mTvChartDay.setSelected(true);
    }

    private TimeCount mTimer;

    /**
     * Lets the shared loading dialog close when the user touches outside it. The cancel listener
     * is empty, so cancelling only hides the dialog and leaves every pending request running.
     */
    private void initListener() {
        LoadingDialog loadingDialog = getLoadingDialogView();
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
    }

    /**
     * Back never finishes the activity directly. It opens the same exit confirmation as the title
     * back button and consumes the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 退出
     */
    private void doExit() {
        // Confirm finishes the activity, and the finish override then runs onRelease. Cancel only
        // closes the prompt, and all polling continues.
        showTipDialog("operation_prompt",
                "add_cn_shifoutuichuanzhuangtiaoshizhushou",
                false, true, new CustomDialog.OnClickListener() {
                    @Override
                    public void onClick(CustomDialog dialog, View view) {
                        dialog.dismiss();
                        LdMainCbActivity.this.finish();
                    }
                }, new CustomDialog.OnClickListener() {
                    @Override
                    public void onClick(CustomDialog dialog, View view) {
                        dialog.dismiss();
                    }
                });
    }

    @OnClick({R.id.default_title_back, R.id.default_right_image, R.id.iv_station_net_status,
            R.id.rl_tip_power_day, R.id.rl_tip_day_power_all, R.id.rl_tip_day_co2, R.id.rl_tip_day_tree,
            R.id.tv_date_pre, R.id.tv_chart_day, R.id.tv_date_next, R.id.ll_day, R.id.tv_chart_month,
            R.id.ll_month, R.id.cur_kw_tv, R.id.waveLoadingView})
    public void onClick(View view) {
        // The tab cases only change selection and which chart is visible; they send no request,
        // because the startup chain fills both charts.
        switch (view.getId()) {
            case R.id.default_title_back:
                doExit();
                break;
            case R.id.cur_kw_tv:
            case R.id.waveLoadingView:
                // Switches the centre text between the two stored strings. No request is needed,
                // because each power reply refreshes both strings.
                mIsCircleProgressKw = !mIsCircleProgressKw;
                String value = mIsCircleProgressKw ? mCircleProgressKw : mCircleProgressPR;
                mCurKwTv.setText(Utils.setMultipleText(mContext, value, 30, R.color.new_text_color_101820, 16, R.color.new_text_color_101820, true));
                break;
            // Both polls are stopped before leaving the screen. onPause then raises the
            // generation, and on return onResume restarts only the power loop.
            case R.id.default_right_image:
                mIsStopGetAlarm = true;
                mIsStopRefreshCurKwh = true;
                JumpActivity(LdEquipInfoAndCmdDtuActivity.class);
                break;
            case R.id.iv_station_net_status:
                mIsStopGetAlarm = true;
                mIsStopRefreshCurKwh = true;
                JumpActivity(LdAlarmDataDetailCbActivity.class);
                break;
            case R.id.ll_day:
            case R.id.tv_chart_day:
                mLlDay.setSelected(true);
                mTvChartDay.setSelected(true);
                mLlMonth.setSelected(false);
                mTvChartMonth.setSelected(false);

                outputPowerTv.setText("add_outputPower");

                mLineChart.setVisibility(View.VISIBLE);
                mBarChart.setVisibility(View.GONE);
                break;
            case R.id.ll_month:
            case R.id.tv_chart_month:
                mLlDay.setSelected(false);
                mTvChartDay.setSelected(false);
                mLlMonth.setSelected(true);
                mTvChartMonth.setSelected(true);

                outputPowerTv.setText("home_Power_generation");

                mLineChart.setVisibility(View.GONE);
                mBarChart.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * First step of the startup chain. It sends the current time in formatted and raw form with a
     * fixed offset. A parsed reply stores the first pv entry's serial and model through UserAPI,
     * takes the rated power for the percentage from MicroModelsCache, and hands over to
     * switchMultiDataCommand. A fault or a parse error retries after 2 s.
     */
    private void getInfoFromDevice() {

        if (isFinishing() || isDestroyed() || isStopRequest) return;


        APPInfomationData.APPInfoDataResDTO.Builder builder = APPInfomationData.APPInfoDataResDTO.newBuilder();
        builder.setYmdHms(DeviceUtils.toByteString(DateUtil.dateFormat.format(new Date(System.currentTimeMillis()))));
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOffset(28800);
        APPInfomationData.APPInfoDataResDTO resDTO = builder.build();

        {
            DeviceUtils.printStart("【发送】： APPInfoDataRes ");
            DeviceUtils.linePbObj(resDTO);
            JLog.json(MyJsonFormat.printToString(resDTO));// 发送
        }
        //
        byte[] bytes = DeviceUtils.dataPacket((short) 0xA301, resDTO.toByteArray());
        // The send is skipped once the activity is finishing. The reply and fault callbacks check
        // this again, because they can arrive after the activity has closed.
        if (!isFinishing() && !isDestroyed())
            ClientTestCb.sendMessage((short) 0xA301, bytes, new ClientTestCb.NettyCallback() {
                @Override
                public void onMessage(byte[] bytes) {
                    if (isFinishing() || isDestroyed()) return;

                    // While the status dialog is up, each reply changes its text to the uploading
                    // key. The user sees progress until the config-state step closes the dialog.
                    if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                        mTvDialogTextView.setText("add_cn_DTU_uploading_data");
                    }
                    try {
                        dismissLoadingDialog();

                        DeviceUtils.printStart("【回调】： APPInfoDataReq ");
                        APPInfomationData.APPInfoDataReqDTO parseFrom = APPInfomationData.APPInfoDataReqDTO.parseFrom(bytes);
                        DeviceUtils.linePbObj(parseFrom);
                        JLog.json(MyJsonFormat.printToString(parseFrom));//解析
                        // Checked after parsing, so a reply that arrives after close or release is
                        // logged but changes nothing and starts no next step.
                        if (isStopRequest) {
                            LogUtils.d("用户已取消请求");
                            return;
                        }
                        if (parseFrom == null || parseFrom.getMAPPDtuInfo() == null) {
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getInfoFromDevice();
                                }
                            }, 2000);
                            return;
                        }

                        //将微逆SN和型号保存起来
                        int mAPPpvInfoCount = parseFrom.getMAPPpvInfoCount();
                        // Only the first pv entry is read. With no entries, the stored serial, the
                        // stored model and mMaxkWh all keep their previous values; mMaxkWh starts
                        // at 2000.
                        if (mAPPpvInfoCount >= 1) {
                            APPInfomationData.APPPvInfoMO mapPpvInfo = parseFrom.getMAPPpvInfo(0);

                            long pvSn = mapPpvInfo.getPvSn();
                            String stringpvsn = "" + pvSn;
                            String miSnShow = "";
                            {
                                // The shown serial depends on the current Wi-Fi SSID: decode9 for
                                // the OEM9 case, otherwise DecToHex applied to the decimal string
                                // of the same number. The raw decimal form is stored separately
                                // just below.
                                if (NetWorkUtil.getWifiSsidIsDtuOem9(mContext)) {
                                    //如果是OEM9
                                    miSnShow = ProductSNGeneUtils.decode9(mapPpvInfo.getPvSn());
                                } else {
                                    //添加MID，是10进制的，需要转16进制
                                    miSnShow = StringUtilsDawn.DecToHex(stringpvsn);
                                }
                            }
                            //
                            UserAPI.putLdMiSnShow(mContext, miSnShow);


                            String miSnHide = "" + mapPpvInfo.getPvSn();
                            UserAPI.putLdMiSnHide(mContext, miSnHide);

                            int pvHwPn = mapPpvInfo.getPvHwPn();
                            String modelDex = "" + pvHwPn;
                            UserAPI.putLdMiModelDex(mContext, modelDex);

                            // If the cache lookup throws, mMaxkWh keeps its previous rating. If
                            // the lookup returns 0, later replies show 0%, because the percentage
                            // is computed only when mMaxkWh is nonzero.
                            try {
                                mMaxkWh = MicroModelsCache.getMicroKw(modelDex);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // The command step starts with no delay once the device info is stored.
                        switchMultiDataCommand();
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getInfoFromDevice();
                            }
                        }, 2000);
                    }
                }

                @Override
                public void onFault(String s) {
                    if (isFinishing() || isDestroyed()) return;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getInfoFromDevice();
                        }
                    }, 2000);
                }
            }, true, 4);
    }

    /**
     * Walks a paged real-data exchange. Each reply must echo the requested page index cp, and a
     * mismatch asks for the same page again after 2 s. While cp is below ap - 1, the next page is
     * requested after 2 s. Example: with ap = 3, pages 0 and 1 each lead to the next page, and
     * page 2 ends the walk with nothing scheduled.
     */
    private void getDataFromDevice(int mCp) {
        if (isFinishing() || isDestroyed() || isStopRequest) return;
        //
        RealDataNew.RealResDTO.Builder builder = RealDataNew.RealResDTO.newBuilder();
        final long timestamp = System.currentTimeMillis();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOft(28800);
        builder.setYmdHms(DeviceUtils.toByteString(DateUtil.dateFormat.format(new Date(timestamp))));
        builder.setErrCode(0);
        builder.setCp(mCp);
        RealDataNew.RealResDTO resDTO = builder.build();

        {
            DeviceUtils.printStart("【发送】： RealDataNew.RealResDTO ");
            DeviceUtils.linePbObj(resDTO);
            JLog.json(MyJsonFormat.printToString(resDTO));// 发送
        }
        //
        byte[] bytes = DeviceUtils.dataPacket((short) 0xA311, resDTO.toByteArray());
        if (!isFinishing() && !isDestroyed())
            ClientTestCb.sendMessage((short) 0xA311, bytes, new ClientTestCb.NettyCallback() {
                @Override
                public void onMessage(byte[] bytes) {
                    if (isFinishing() || isDestroyed()) return;

                    if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                        mTvDialogTextView.setText("add_cn_DTU_uploading_data");
                    }

                    try {

                        dismissLoadingDialog();

                        DeviceUtils.printStart("【回调】： RealDataNew.RealResDTO ");
                        RealDataNew.RealReqDTO parseFrom = RealDataNew.RealReqDTO.parseFrom(bytes);
                        DeviceUtils.linePbObj(parseFrom);
                        JLog.json(MyJsonFormat.printToString(parseFrom));//解析
                        if (isStopRequest) {
                            LogUtils.d("用户已取消请求");
                            return;
                        }

                        if (parseFrom == null) {
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getDataFromDevice(mCp);
                                }
                            }, 2000);
                            return;
                        }
                        //响应报文和请求报文中序号不正确
                        if (parseFrom.getCp() != mCp) {
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getDataFromDevice(mCp);
                                }
                            }, 2000);
                            return;
                        }
                        //页索引小于页码-1
                        if (mCp != parseFrom.getAp() - 1) {
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getDataFromDevice(mCp + 1);
                                }
                            }, 2000);
                            return;
                        }

                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getDataFromDevice(mCp);
                            }
                        }, 2000);
                    }
                }

                @Override
                public void onFault(String s) {
                    if (isFinishing() || isDestroyed()) return;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getDataFromDevice(mCp);
                        }
                    }, 2000);
                }
            }, true, 4);
    }

    /**
     * 获取功率详细信息
     */
    private void getHistPowerFromDevice(int mCp) {
        // Requests history power page cp for day 0. Every page refreshes the summary figures, and
        // the values are gathered in mAppGetHistPowerReqPList. Page 0 also keeps the reply header,
        // whose start time and step give the x labels. The last page draws the line chart and
        // starts the daily-energy step. A bad echo, a parse error or a fault retries the same page
        // after 2 s.
        if (isFinishing() || isDestroyed() || isStopRequest) return;
        //
        AppGetHistPower.AppGetHistPowerRes.Builder builder = AppGetHistPower.AppGetHistPowerRes.newBuilder();
        // The power loop sends this same request type, under the same command number, with cp
        // fixed at 0.
        builder.setCp(mCp);
        builder.setOft(28800);
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setGetDay(0);

        AppGetHistPower.AppGetHistPowerRes resDTO = builder.build();

        {
            DeviceUtils.printStart("【发送】： AppGetHistPowerRes ");
            DeviceUtils.linePbObj(resDTO);
            JLog.json(MyJsonFormat.printToString(resDTO));// 发送
        }
        //
        byte[] bytes = DeviceUtils.dataPacket((short) 0xA315, resDTO.toByteArray());
        if (!isFinishing() && !isDestroyed())
            ClientTestCb.sendMessage((short) 0xA315, bytes, new ClientTestCb.NettyCallback() {
                @Override
                public void onMessage(byte[] bytes) {
                    if (isFinishing() || isDestroyed()) return;

                    if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                        mTvDialogTextView.setText("add_cn_DTU_uploading_data");
                    }
                    try {

                        dismissLoadingDialog();

                        DeviceUtils.printStart("【回调】： AppGetHistPowerReq ");
                        AppGetHistPower.AppGetHistPowerReq parseFrom = AppGetHistPower.AppGetHistPowerReq.parseFrom(bytes);
                        DeviceUtils.linePbObj(parseFrom);
                        JLog.json(MyJsonFormat.printToString(parseFrom));//解析

                        if (isStopRequest) {
                            LogUtils.d("用户已取消请求");
                            return;
                        }

                        if (parseFrom == null) {
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getHistPowerFromDevice(mCp);
                                }
                            }, 2000);
                            return;
                        }

                        //响应报文和请求报文中序号不正确
                        if (parseFrom.getCp() != mCp) {
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getHistPowerFromDevice(mCp);
                                }
                            }, 2000);
                            return;
                        }

                        // A positive warning count shows the alarm icon. This step never hides the
                        // icon; only pull-to-refresh does.
                        if (parseFrom.getWarnNum() != 0 && parseFrom.getWarnNum() > 0) {
                            //如果告警数量大于0，则变成告警状态
                            mIvStationNetStatus.setVisibility(View.VISIBLE);
                        }

                        {
                            //当前功率 刷新
                            float RP = parseFrom.getRP();//单位0.1
                            // RP is in tenths, so RP 1234 gives R = 123.4. With mMaxkWh 2000 the
                            // percentage is 123.4 * 100 / 2000 = 6.17. The wave view gets 6 after
                            // truncation, and the same figure is stored for the centre-text
                            // toggle.
                            float R = RP * 0.1f;

                            if (mMaxkWh != 0) {
                                double value = R * 100.0 / mMaxkWh;
                                mTvPowerRadio.setText(LanguageUtils.getStringFromCache("a_72") + ": " + StringUtilsDawn.formatDouble00Hide0(value) + "%");
                                mWaveLoadingView.setProgressValue((int) value);
                                {
                                    mCircleProgressPR = StringUtilsDawn.formatDouble00Hide0(value) + "%";
                                }
                            } else {
                                mTvPowerRadio.setText(LanguageUtils.getStringFromCache("a_72") + ": " + "0" + "%");
                            }
                            //
                            {
                                {
                                    // The power string is rebuilt on each reply. The centre text
                                    // then shows whichever of the two strings the toggle selects.
                                    mCircleProgressKw = Utils.getW("" + R, false);
                                }

                                String value = mIsCircleProgressKw ? mCircleProgressKw : mCircleProgressPR;
                                mCurKwTv.setText(Utils.setMultipleText(mContext, value, 30, com.obnolio.R.color.new_text_color_101820, 16, com.obnolio.R.color.new_text_color_101820, true));
                            }

                        }

                        {
                            //今日发电量  刷新
                            mDayKwhTv.setText(Utils.setMultipleText(mContext, Utils.getW("" + parseFrom.getEd(), true), 15, R.color.new_text_color_101820, 13, R.color.new_text_color_455564));
                        }
                        {
                            //累计发电量  刷新
                            mTotalKwhTv.setText(Utils.setMultipleText(mContext, Utils.getW("" + parseFrom.getEt(), true), 15, R.color.new_text_color_101820, 13, R.color.new_text_color_455564));
                        }
                        {
                            //累计减排二氧化碳 刷新  *0.997
                            mTotalReductionTv.setText(Utils.setMultipleText(mContext, Utils.getKg("" + parseFrom.getEt() * 0.997), 15, R.color.new_text_color_101820, 13, R.color.new_text_color_455564));
                        }
                        {
                            //累计植树 刷新 *0.997 /18300

                            try {
                                // Trees are Et * 0.997 / 18300, rounded and comma-grouped.
                                // Example: Et 1,000,000 gives 997,000 / 18300 ≈ 54.48, shown as
                                // 54. The reduction figure above uses the same Et * 0.997 without
                                // the division.
                                String plantTree = Utils.addComma("" + Math.round(Double.parseDouble("" + parseFrom.getEt() * 0.997 / 18300)));
                                mTotalPlantTreeTv.setText(Utils.setMultipleText(mContext, plantTree + LanguageUtils.getStringFromCache("home_tree"), 15, R.color.new_text_color_101820, 13, R.color.new_text_color_455564));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // ap is the page count and cp is the page just received. Example with ap =
                        // 3: page 0 stores the header, clears and fills the list, then asks for
                        // page 1. Page 1 appends and asks for page 2. Page 2 meets cp + 1 == ap,
                        // so it appends, draws and moves on. A reply with ap of 1 or less replaces
                        // both the list and the header in one pass.
                        if (parseFrom.getAp() > 1) {
                            //当前包序数+1比页码小
                            if ((parseFrom.getCp() + 1) < parseFrom.getAp()) {
                                if (parseFrom.getCp() == 0) {
                                    mAppGetHistPowerReq = parseFrom;
                                    mAppGetHistPowerReqPList.clear();
                                }

                                mAppGetHistPowerReqPList.addAll(parseFrom.getPList());

                                // The next page goes out at once, without the 2 s delay that
                                // retries use.
                                getHistPowerFromDevice(parseFrom.getCp() + 1);
                            } else {
                                //添加曲线
                                mAppGetHistPowerReqPList.addAll(parseFrom.getPList());

                                // The chart is drawn before the daily-energy step starts, so it
                                // shows data even while that step keeps retrying.
                                addHistPowerData();

                                //开始配置获取详细信息
                                getHistEDFromDevice();
                            }
                        } else {
                            // A single-page reply also becomes the header, so addHistPowerData
                            // reads the start time and step from this reply.
                            mAppGetHistPowerReq = parseFrom;
                            mAppGetHistPowerReqPList.clear();
                            mAppGetHistPowerReqPList.addAll(parseFrom.getPList());
                            addHistPowerData();

                            //开始配置获取详细信息
                            getHistEDFromDevice();
                        }

                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getHistPowerFromDevice(mCp);
                            }
                        }, 2000);
                    }
                }

                @Override
                public void onFault(String s) {
                    if (isFinishing() || isDestroyed()) return;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getHistPowerFromDevice(mCp);
                        }
                    }, 2000);
                }
            }, true, 4);
    }

    /**
     * Turns the gathered tenths into line-chart points with HH:mm labels, then redraws through
     * setLineData(true). It sets mAppGetHistPowerReqSucc, which onResume needs before it restarts
     * the power loop. The chart's update-time text starts as -- and ends with the full timestamp
     * of the last point; with an empty list it stays --.
     */
    private void addHistPowerData() {
        mAppGetHistPowerReqSucc = true;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        lineEntries.clear();
        // mMaxY is shared with the daily-energy step, which also resets it. Here it ends as the
        // largest power in the list, or 0 when no value is positive.
        mMaxY = 0;
        {
            //更新时间
            mUpdateTimeTvChart.setText(LanguageUtils.getStringFromCache("add_cn_Update_Time") + ": --");
        }

        List<String> stringList = new ArrayList<>();
        List<MicroLineEntry> microLineEntryList = new ArrayList<>();
        {
            for (int index = 0; index < mAppGetHistPowerReqPList.size(); index++) {

                //
                Integer integer = (mAppGetHistPowerReqPList.get(index));
                // Stored values are tenths, so 1234 becomes 123.4.
                float d = integer * 0.1f;

                {
                    MicroLineEntry microLineEntry = new MicroLineEntry();
                    mMaxY = d > mMaxY ? d : mMaxY;
                    microLineEntry.yValue = d;
                    microLineEntryList.add(microLineEntry);
                }

                {
                    //添加曲线标题
                    SimpleDateFormat formatinner = new SimpleDateFormat("HH:mm");

                    // The step is counted in whole minutes, with a minimum of 1. Example: StepTime
                    // 300 gives 5, so index 3 is labelled start + 15 min. StepTime 30 gives 0,
                    // which is raised to 1.
                    int mStepTime = mAppGetHistPowerReq.getStepTime() / 60;
                    if (mStepTime == 0) {
                        mStepTime = 1;
                    }
                    // Cast to long before multiplying, so the seconds-to-milliseconds conversion
                    // is done in long arithmetic.
                    Date dateQuery = new Date(((long) mAppGetHistPowerReq.getAbsTimeStart()) * 1000);
                    Date miNuteAfter = DateUtil.getMiNuteAfter(dateQuery, mStepTime * index);
                    String label = formatinner.format(miNuteAfter);
                    String labelUpdate = simpleDateFormat.format(miNuteAfter);
                    {
                        stringList.add(label);
                        mUpdateTimeTvChart.setText(LanguageUtils.getStringFromCache("add_cn_Update_Time") + ": " + labelUpdate);
                    }
                }

            }
            //
            if (microLineEntryList.size() > 0) {
                mLineXAixsStr = stringList.toArray(new String[stringList.size()]);
                lineEntries.add(microLineEntryList);
            }
        }


        // Passing true lets setLineData show or hide the output-power control depending on whether
        // any point exists.
        setLineData(true);
    }

    /**
     * Header of the first or only history page. addHistPowerData reads its step and start time for
     * every label.
     */
    private AppGetHistPower.AppGetHistPowerReqOrBuilder mAppGetHistPowerReq;

    /**
     * 获取功率详细信息 只获取到当前值
     */
    private void getHistPowerOnlyCurKwhFromDevice(int mCp) {
        // The 1 s current-power loop. cp is always 0, and the parameter goes into getDay. After
        // every reply, including one that fails to parse, it schedules itself again in 1 s; a
        // fault also retries in 1 s. Only mIsStopRefreshCurKwh, a pause or finish/destroy stop it, so
        // callers clear that flag just before starting it and set it to stop it.
        if (isFinishing() || isDestroyed() || mIsStopRefreshCurKwh) return;
        // The generation in force when this step began. The reply and the next posted step compare
        // against it, so a step begun before onPause cannot keep a second loop running after
        // resume.
        final int loopGen = mCurKwhLoopGen;
        //
        AppGetHistPower.AppGetHistPowerRes.Builder builder = AppGetHistPower.AppGetHistPowerRes.newBuilder();
        builder.setCp(0);
        builder.setOft(28800);
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setGetDay(mCp);
        AppGetHistPower.AppGetHistPowerRes resDTO = builder.build();

        {
            DeviceUtils.printStart("【发送】： AppGetHistPowerRes Lite");
            DeviceUtils.linePbObj(resDTO);
            JLog.json(MyJsonFormat.printToString(resDTO));// 发送
        }
        //
        byte[] bytes = DeviceUtils.dataPacket((short) 0xA315, resDTO.toByteArray());
        if (!isFinishing() && !isDestroyed())
            ClientTestCb.sendMessage((short) 0xA315, bytes, new ClientTestCb.NettyCallback() {
                @Override
                public void onMessage(byte[] bytes) {
                    if (isFinishing() || isDestroyed()) return;
                    if (mIsStopRefreshCurKwh || loopGen != mCurKwhLoopGen) return;

                    if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                        mTvDialogTextView.setText("add_cn_DTU_uploading_data");
                    }
                    try {
                        dismissLoadingDialog();
                        DeviceUtils.printStart("【回调】： AppGetHistPowerReq Lite");
                        AppGetHistPower.AppGetHistPowerReq parseFrom = AppGetHistPower.AppGetHistPowerReq.parseFrom(bytes);
                        DeviceUtils.linePbObj(parseFrom);
                        JLog.json(MyJsonFormat.printToString(parseFrom));//解析

                        if (isStopRequest) {
                            LogUtils.d("用户已取消请求");
                            return;
                        }

                        // A parsed reply refreshes the update time, the warning icon and every
                        // summary figure in the same way as the history step. It leaves both
                        // charts and the paged list alone.
                        if (parseFrom != null) {
                            {
                                //秒  刷新
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                // The reply time is in seconds; multiplying by 1000L gives Date
                                // its milliseconds in long arithmetic.
                                String timeStamp = dateFormat.format(new Date(parseFrom.getTime() * 1000L));
                                mUpdateTimeTv.setText(LanguageUtils.getStringFromCache("add_cn_Update_Time") + ": " + timeStamp);
                            }

                            if (parseFrom.getWarnNum() != 0 && parseFrom.getWarnNum() > 0) {
                                //如果告警数量大于0，则变成告警状态
                                mIvStationNetStatus.setVisibility(View.VISIBLE);
                            }


                            {
                                //当前功率 刷新
                                float RP = parseFrom.getRP();//单位0.1
                                float R = RP * 0.1f;

                                if (mMaxkWh != 0) {
                                    // Uses the same tenths and percentage arithmetic as the
                                    // history step. Example: RP 500 with mMaxkWh 2000 gives R =
                                    // 50.0 and 2.5%.
                                    double value = R * 100.0 / mMaxkWh;
                                    mTvPowerRadio.setText(LanguageUtils.getStringFromCache("a_72") + ": " + StringUtilsDawn.formatDouble00Hide0(value) + "%");
                                    mWaveLoadingView.setProgressValue((int) value);
                                    {
                                        mCircleProgressPR = StringUtilsDawn.formatDouble00Hide0(value) + "%";
                                    }
                                } else {
                                    mTvPowerRadio.setText(LanguageUtils.getStringFromCache("a_72") + ": " + "0" + "%");
                                }
                                //
                                {
                                    {
                                        mCircleProgressKw = Utils.getW("" + R, false);
                                    }
                                    String value = mIsCircleProgressKw ? mCircleProgressKw : mCircleProgressPR;
                                    mCurKwTv.setText(Utils.setMultipleText(mContext, value, 30, com.obnolio.R.color.new_text_color_101820, 16, com.obnolio.R.color.new_text_color_101820, true));
                                }

                            }

                            {
                                //今日发电量  刷新
                                mDayKwhTv.setText(Utils.setMultipleText(mContext, Utils.getW("" + parseFrom.getEd(), true), 15, R.color.new_text_color_101820, 13, R.color.new_text_color_455564));
                            }
                            {
                                //累计发电量  刷新
                                mTotalKwhTv.setText(Utils.setMultipleText(mContext, Utils.getW("" + parseFrom.getEt(), true), 15, R.color.new_text_color_101820, 13, R.color.new_text_color_455564));
                            }
                            {
                                //累计减排二氧化碳 刷新  *0.997
                                mTotalReductionTv.setText(Utils.setMultipleText(mContext, Utils.getKg("" + parseFrom.getEt() * 0.997), 15, R.color.new_text_color_101820, 13, R.color.new_text_color_455564));
                            }
                            {
                                //累计植树 刷新 *0.997 /18300
                                try {
                                    String plantTree = Utils.addComma("" + Math.round(Double.parseDouble("" + parseFrom.getEt() * 0.997 / 18300)));
                                    mTotalPlantTreeTv.setText(Utils.setMultipleText(mContext, plantTree + LanguageUtils.getStringFromCache("home_tree"), 15, R.color.new_text_color_101820, 13, R.color.new_text_color_455564));

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }

                    //每秒刷新
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (loopGen == mCurKwhLoopGen) getHistPowerOnlyCurKwhFromDevice(mCp);
                        }
                    }, 1000);
                }

                @Override
                public void onFault(String s) {
                    if (isFinishing() || isDestroyed()) return;
                    if (mIsStopRefreshCurKwh || loopGen != mCurKwhLoopGen) return;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (loopGen == mCurKwhLoopGen) getHistPowerOnlyCurKwhFromDevice(mCp);
                        }
                    }, 1000);
                }
            }, true, 2);
    }

    /**
     * 从设备中获取详细信息
     */
    private void getHistEDFromDevice() {
        // Daily energy for the bar chart. Bar values keep the received order, but the x labels are
        // 1..n reversed, so 3 entries give the labels "3", "2", "1". The config-state step, and
        // the power loop after it, start once the list has been handled, empty or not.
        if (isFinishing() || isDestroyed() || isStopRequest) return;

        AppGetHistED.AppGetHistEDRes.Builder builder = AppGetHistED.AppGetHistEDRes.newBuilder();
        // Only page 0 is requested, so the daily list comes from a single reply.
        builder.setCp(0);
        builder.setOft(28800);
        builder.setTime(DeviceUtils.getCurrentTime());


        AppGetHistED.AppGetHistEDRes resDTO = builder.build();
        {
            DeviceUtils.printStart("【发送】： TAG_AppGetHistEDRes ");
            DeviceUtils.linePbObj(resDTO);
            JLog.json(MyJsonFormat.printToString(resDTO));// 发送
        }
        //
        byte[] bytes = DeviceUtils.dataPacket((short) 0xA316, resDTO.toByteArray());
        if (!isFinishing() && !isDestroyed())
            ClientTestCb.sendMessage((short) 0xA316, bytes, new ClientTestCb.NettyCallback() {
                @Override
                public void onMessage(byte[] bytes) {
                    if (isFinishing() || isDestroyed()) return;

                    if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                        mTvDialogTextView.setText("add_cn_DTU_uploading_data");
                    }

                    try {
                        dismissLoadingDialog();
                        DeviceUtils.printStart("【回调】： APPInfoDataReq ");
                        AppGetHistED.AppGetHistEDReq parseFrom = AppGetHistED.AppGetHistEDReq.parseFrom(bytes);
                        DeviceUtils.linePbObj(parseFrom);
                        JLog.json(MyJsonFormat.printToString(parseFrom));//解析
                        if (isStopRequest) {
                            LogUtils.d("用户已取消请求");
                            return;
                        }

                        if (parseFrom == null) {
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getHistEDFromDevice();
                                }
                            }, 2000);
                            return;
                        }

                        //添加柱状图数据
                        lineEntriesBar.clear();
                        {
                            // mMaxY is reset here too, so after this step it holds the largest
                            // daily value rather than the largest power.
                            mMaxY = 0;
                            if (CollectionUtils.isNotEmpty(parseFrom.getEnergList())) {
                                List<String> stringList = new ArrayList<>();
                                List<MicroLineEntry> microLineEntryList = new ArrayList<>();
                                for (int i = 0; i < parseFrom.getEnergList().size(); i++) {
                                    AppGetHistED.APPEnergyInfoMO APPEnergyInfoMO = parseFrom.getEnergList().get(i);
                                    // Each bar takes the raw Ed value, with no tenths scaling,
                                    // unlike the power list.
                                    float d = APPEnergyInfoMO.getEd();
                                    {
                                        MicroLineEntry microLineEntry = new MicroLineEntry();
                                        mMaxY = d > mMaxY ? d : mMaxY;
                                        microLineEntry.yValue = (d);
                                        {
                                            stringList.add("" + (i + 1));
                                        }
                                        microLineEntryList.add(microLineEntry);
                                    }

                                }
                                //X轴标签倒序
                                if (microLineEntryList.size() > 0) {
                                    Collections.reverse(stringList);
                                    mBarXAixsStr = stringList.toArray(new String[stringList.size()]);
                                    lineEntriesBar.add(microLineEntryList);
                                }

                                // setBarData runs only for a non-empty list. For an empty list,
                                // lineEntriesBar is cleared but the bar chart is not redrawn.
                                setBarData(true);
                            }

                            // The next step starts only after the bar data has been handled.
                            getConfigStatusFromDevice();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getHistEDFromDevice();
                            }
                        }, 2000);
                    }
                }

                @Override
                public void onFault(String s) {
                    if (isFinishing() || isDestroyed()) return;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getHistEDFromDevice();
                        }
                    }, 2000);
                }
            }, true, 4);
    }

    /**
     * 获取AP配网状态
     */
    private void getConfigStatusFromDevice() {
        // Reads the AP config state and closes the status dialog. It shows a password prompt for
        // state 3 or 4, then starts the alarm poll. Other states show no prompt.
        if (isFinishing() || isDestroyed() || isStopRequest) return;
        NetworkInfo.NetworkInfoRes.Builder builder = NetworkInfo.NetworkInfoRes.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());//时间
        builder.setOffset(28800);//时区offset
        NetworkInfo.NetworkInfoRes resDTO = builder.build();

        {
            DeviceUtils.printStart("【发送】： NetworkInfoRes ");
            DeviceUtils.linePbObj(resDTO);
            JLog.json(MyJsonFormat.printToString(resDTO));// 发送
        }
        //
        byte[] bytes = DeviceUtils.dataPacket((short) 0xA314, resDTO.toByteArray());

        if (!isFinishing() && !isDestroyed())
            ClientTestCb.sendMessage((short) 0xA314, bytes, new ClientTestCb.NettyCallback() {
                @Override
                public void onMessage(byte[] bytes) {
                    if (isFinishing() || isDestroyed()) return;
                    try {

                        dismissLoadingDialog();

                        DeviceUtils.printStart("【回调】： NetworkInfoReq ");
                        NetworkInfo.NetworkInfoReq parseFrom = NetworkInfo.NetworkInfoReq.parseFrom(bytes);
                        DeviceUtils.linePbObj(parseFrom);
                        JLog.json(MyJsonFormat.printToString(parseFrom));//解析


                        // The dialog is closed on any parsed reply, before the stop check, so it
                        // closes even when requests were stopped. The call also ends the refresh
                        // spinner and the loading dialog.
                        cancleCommandStatusDialog();

                        if (isStopRequest) {
                            LogUtils.d("用户已取消请求");
                            return;
                        }

                        int ust = parseFrom.getApSetState();
                        switch (ust) {
                            case 3:
                                // State 3 prompt: the set-password button dismisses the prompt and
                                // opens the AP settings screen, and cancel only dismisses it. The
                                // alarm poll below starts either way.
                                new CustomDialog(mContext).builder().setTitleText("operation_prompt").setTitleType(Typeface.defaultFromStyle(Typeface.BOLD)).setMsg1Text("a_69").setPositiveButton(LanguageUtils.getStringFromCache("Set_password"), (dialog, view) -> {
                                    dialog.dismiss();
                                    JumpActivity(LdDtuApSetActivity.class);
                                }).setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (dialog, view) -> {
                                    dialog.dismiss();
                                }).setCanceledOnTouchOutside(false).setCancelable(false).show();
                                break;
                            case 4:
                                // The state 4 prompt has no negative button, and its positive
                                // button opens the settings screen without dismissing the prompt.
                                // Cancel and outside touch are both off.
                                new CustomDialog(mContext).builder().setTitleText("operation_prompt").setTitleType(Typeface.defaultFromStyle(Typeface.BOLD)).setMsg1Text("a_70").setPositiveButton(LanguageUtils.getStringFromCache("Set_password"), (dialog, view) -> {
                                    JumpActivity(LdDtuApSetActivity.class);
                                }).setCanceledOnTouchOutside(false).setCancelable(false).show();
                                break;
                        }

                        // Cleared right before the alarm poll starts; the poll stops at the first
                        // step that finds it set, and it hands over to the power loop.
                        mIsStopGetAlarm = false;
                        switchMultiAlarmCommand();


                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getConfigStatusFromDevice();
                            }
                        }, 2000);
                    }
                }

                @Override
                public void onFault(String s) {
                    if (isFinishing() || isDestroyed()) return;
                    LogUtils.d("getConfigStatusFromDevice", "onFault");
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getConfigStatusFromDevice();
                        }
                    }, 2000);
                }
            }, true, 4);
    }

    /**
     * Configures the line chart once, with horizontal-only pinch scaling, no double-tap zoom, no
     * legend and no right axis. The marker text is built from lineEntries and mLineXAixsStr at the
     * moment of the tap, so it follows whatever data was drawn last.
     */
    private void initLineChart() {
        mLineChart.setNoDataTextColor(Color.parseColor("#666666"));
        mLineChart.setNoDataText(LanguageUtils.getStringFromCache("home_Temporarily_data"));
        mLineChart.setOnChartGestureListener(this);
        mLineChart.setOnChartValueSelectedListener(this);
        mLineChart.setDrawGridBackground(false);

        mLineChart.setDoubleTapToZoomEnabled(false);

        // enable scaling and dragging
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setTouchEnabled(true);
        mLineChart.setDragEnabled(true);
        mLineChart.setScaleEnabled(false);
        mLineChart.setScaleXEnabled(true);
        mLineChart.setPinchZoom(true);

        //Marker
        MyMultipleMarkerView mv = new MyMultipleMarkerView(mContext, R.layout.custom_multiple_marker_view_white, mLineXAixsStr, "");
        mv.setCallBack(new MyMultipleMarkerView.CallBack() {
            @Override
            public void onCallBack(float x, float y, String value) {
                {
                    // x is the tapped entry's index. Adding 0.5 before truncation rounds it, so
                    // 2.6 gives 3 and 2.4 gives 2. A negative result ends the callback and leaves
                    // the marker text unchanged.
                    int index = (int) (x + 0.5);
                    {
                        if (index < 0) {
                            return;
                        }
                    }
                    String yValueStr = "";
                    String valueResult = "";
                    for (int i = 0; i < lineEntries.size(); i++) {
                        if (lineEntries.get(i) == null || lineEntries.get(i).size() <= 0) {
                            continue;
                        }

                        // A series shorter than the index is skipped before its point at that
                        // index is read.
                        if (lineEntries.get(i).size() < index) {
                            continue;
                        }
                        String valueLine = "";
                        {
                            // Values are shown as absolute magnitudes, which matches the y-axis
                            // labels that drop the minus sign.
                            yValueStr = Utils.getW(Utils.doubleTrans(Math.abs((lineEntries.get(i)).get(index).yValue)), false, false);
                            //
                            valueLine = (": ") + yValueStr + "\n";//不要删除，这里必须有":"以区分
                        }

                        // A series line is added only while the output-power control is selected;
                        // otherwise the marker holds only the time label.
                        if (outputPowerIv.isSelected()) {
                            valueResult += LanguageUtils.getStringFromCache("add_outputPower") + valueLine;
                        }
                    }
                    //
                    if (mLineXAixsStr != null && mLineXAixsStr.length > index) {
                        valueResult = mLineXAixsStr[index] + "\n" + valueResult;
                    }
                    // The time label sits on the first line, and the substring drops the trailing
                    // newline left by the last value line.
                    mv.getTvContent().setText(!TextUtils.isEmpty(valueResult) ? valueResult.substring(0, valueResult.length() - 1) : "");
                }

            }
        });
        mv.setChartView(mLineChart); // For bounds control
        mLineChart.setMarker(mv); // Set the marker to the chart

        LimitLine ll1 = new LimitLine(10f, "Index 10");
        ll1.setLineWidth(4f);
        ll1.enableDashedLine(10f, 10f, 0f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll1.setTextSize(10f);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.enableGridDashedLine(10f, 0, 0);
        xAxis.setGridColor(getResources().getColor(R.color.new_line_color_EFF0F1));
        xAxis.setAxisLineColor(getResources().getColor(R.color.new_line_color_EFF0F1));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getResources().getColor(R.color.new_text_color_A8B0BB));
        xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Axis values wrap modulo the label count, so with 3 labels the value 4 reads
                // label 1. With no labels the axis shows empty text.
                return mLineXAixsStr != null ? mLineXAixsStr[((int) value) % mLineXAixsStr.length] : "";
            }
        });

        YAxis x = mLineChart.getAxisLeft();
        {
            x.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
            x.setTextColor(getResources().getColor(R.color.new_text_color_A8B0BB));
            x.enableGridDashedLine(10F, 0F, 0F);
            x.setDrawZeroLine(false);

            x.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Removes .00 and every minus sign, so negative ticks read as magnitudes, the
                    // same as in the marker.
                    return StringUtilsDawn.formatUnit(value, false, false).replace(".00", "").replace("-", "");
                }
            });

            x.setGridColor(getResources().getColor(R.color.new_line_color_EFF0F1));
            x.setAxisLineColor(getResources().getColor(R.color.new_line_color_EFF0F1));
            //限制线将绘制在图之后
            x.setDrawLimitLinesBehindData(true);
        }

        mLineChart.getAxisRight().setEnabled(false);

        //
        mLineChart.animateX(1000);

        // modify the legend ...
        Legend legend = mLineChart.getLegend();
        legend.setEnabled(false);
        legend.setForm(Legend.LegendForm.LINE);
    }


    /**
     * Clears the chart, then builds one data set from every series in lineEntries, with x equal to
     * the point index. With no series it hides bottomLl and leaves the chart empty. When the flag
     * is true, the output-power control is shown and selected exactly when some point exists. The
     * line is drawn only while that control is selected. Exceptions are caught, so a bad value
     * leaves the chart cleared.
     */
    private void setLineData(boolean mIsChangeOutputPowerState) {
        mLineChart.clear();
        if (lineEntries == null || lineEntries.size() == 0) {
            bottomLl.setVisibility(View.INVISIBLE);
            return;
        }
        bottomLl.setVisibility(View.VISIBLE);
        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        {

            try {
                values1 = new ArrayList<Entry>();
                //先筛出来，如果为空，就隐藏
                {
                    for (int k = 0; k < lineEntries.size(); k++) {
                        //
                        List<MicroLineEntry> microEmsEntries = lineEntries.get(k);
                        //
                        for (int i = 0; i < microEmsEntries.size(); i++) {
                            //
                            float val = microEmsEntries.get(i).yValue;

                            {
                                Entry entry = new Entry(i, val);

                                values1.add(entry);
                            }
                        }
                    }

                    //如果输出数据为空，那么隐藏按钮
                    if (mIsChangeOutputPowerState) {
                        if (values1 == null || values1.size() <= 0) {
                            outputPowerLl.setVisibility(View.GONE);
                            outputPowerIv.setSelected(false);
                            outputPowerTv.setSelected(false);
                        } else {
                            outputPowerLl.setVisibility(View.VISIBLE);
                            outputPowerIv.setSelected(true);
                            outputPowerTv.setSelected(true);
                        }
                    }
                }
                // Sign and magnitude tracking starts fresh on each redraw, and yCalc fills it only
                // for the line being drawn.
                mYMaxAbs = 0;
                mHasPos = false;
                mHasNeg = false;
                //绘制数据
                if (outputPowerIv.isSelected()) {
                    //
                    yCalc(values1);
                    //Y轴填充
                    fillData(values1);
                    //
                    dataSets.add(drawManyLine(values1, "#48ABA8", "#48ABA8"));
                }


                YAxis xRt = mLineChart.getAxisLeft();

                // Example ranges: values from -50 to 120 give ±AutoYAixMax(120). Only positive
                // values give 0 up to AutoYAixMax of the maximum. Only negative values with mMaxY
                // nonzero give AutoYAixMax of the negated maximum up to 0. With mMaxY nonzero but
                // no positive and no negative values, the earlier range is kept.
                if (mHasNeg && mHasPos) {//有正有负
                    xRt.setAxisMaximum((float) IMpChartUtilsUtils.AutoYAixMax(mYMaxAbs));
                    xRt.setAxisMinimum((float) IMpChartUtilsUtils.AutoYAixMax(-mYMaxAbs));
                } else if (!mHasPos && mMaxY != 0) {
                    if (mHasNeg) {
                        xRt.setAxisMaximum(0);
                        xRt.setAxisMinimum((float) IMpChartUtilsUtils.AutoYAixMax(-mYMaxAbs));
                    }
                } else {
                    xRt.setAxisMaximum((float) IMpChartUtilsUtils.AutoYAixMax(mYMaxAbs));
                    xRt.setAxisMinimum(0);
                }


                if (dataSets.size() > 0) {
                    LineData data = new LineData(dataSets);
                    // set data
                    {
                        mLineChart.setData(data);
                        mLineChart.invalidate();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Largest value seen by whichever ran last, addHistPowerData or the daily-energy step. Both
     * reset it to 0 before scanning.
     */
    private float mMaxY = 0;

    /**
     * One list of points per series. addHistPowerData stores at most one series, and setLineData
     * and the line marker read it.
     */
    private final List<List<MicroLineEntry>> lineEntries = new ArrayList<>();

    /**
     * Flat point list from the last setLineData call, shared by yCalc and the drawn data set.
     */
    private ArrayList<Entry> values1;


    /**
     * Largest absolute y value of the drawn line. Together with mHasPos and mHasNeg, it picks the
     * y-axis range in setLineData.
     */
    private float mYMaxAbs = 0;

    private boolean mHasPos = false;
    private boolean mHasNeg = false;

    /**
     * Scans the points once. mYMaxAbs becomes the largest absolute y, and the flags record whether
     * any value is above or below zero; a zero sets neither flag. Example: -5, 0 and 12 give
     * mYMaxAbs 12 with both flags set.
     */
    private void yCalc(ArrayList<Entry> values) {
        for (Entry ii : values) {
            float yVal = ii.getY();
            {
                float abs = Math.abs(yVal);
                mYMaxAbs = abs > mYMaxAbs ? abs : mYMaxAbs;
            }
            {
                if (!mHasPos && yVal > 0) {
                    mHasPos = true;
                } else if (!mHasNeg && yVal < 0) {
                    mHasNeg = true;
                }
            }
        }
    }

    /**
     * Builds the styled line set: a horizontal-bezier curve, a light fill at alpha 10 of 255, no
     * value labels and a dashed highlight line. The later setDrawCircles(false) overrides the
     * earlier true, so points are drawn without circles.
     */
    private LineDataSet drawManyLine(ArrayList<Entry> values, String lineColor, String shadowColor) {
        LineDataSet set1;
        set1 = new LineDataSet(values, "");

        set1.setColor(Color.parseColor(lineColor));
        set1.setCircleColor(Color.parseColor(lineColor));

        set1.setFillColor(Color.parseColor(shadowColor));
        set1.setFillAlpha(10);
        set1.setDrawFilled(true);
        set1.setLineWidth(2f);
        set1.setDrawIcons(false);

        set1.setDrawCircles(true);
        set1.setDrawCircleHole(false);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.enableDashedLine(10f, 0f, 0f);
        set1.setHighLightColor(Color.parseColor("#829ff7"));
        set1.enableDashedHighlightLine(10f, 5f, 0f);

        set1.setDrawHorizontalHighlightIndicator(false);

        set1.setDrawValues(false);
        set1.setDrawCircles(false);
        set1.setCircleRadius(3f);
        set1.setValueTextSize(9f);
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);
        return set1;
    }

    private void fillData(ArrayList<Entry> values) {
    }

    private void fillTime() {
    }

    /**
     * Sets up the bar chart the same way as the line chart, but with x grid lines off, the y axis
     * starting at 0 and a vertical animation. Its marker reads mBarXAixsStr and valuesBar1 at tap
     * time.
     */
    private void initBarChart() {
        mBarChart.setNoDataTextColor(Color.parseColor("#666666"));
        mBarChart.setNoDataText(LanguageUtils.getStringFromCache("home_Temporarily_data"));
        mBarChart.setOnChartGestureListener(this);
        mBarChart.setOnChartValueSelectedListener(this);
        mBarChart.setDrawGridBackground(false);

        // 是否允许双击放大
        mBarChart.setDoubleTapToZoomEnabled(false);

        mBarChart.getDescription().setEnabled(false);
        mBarChart.setTouchEnabled(true);
        mBarChart.setDragEnabled(true);

        // modify scale
        mBarChart.setScaleEnabled(false);
        mBarChart.setScaleXEnabled(true);

        mBarChart.setPinchZoom(true);

        //Marker
        MyMultipleMarkerView mv = new MyMultipleMarkerView(mContext, R.layout.custom_multiple_marker_view_white, mBarXAixsStr, "");
        mv.setCallBack(new MyMultipleMarkerView.CallBack() {
            @Override
            public void onCallBack(float x, float y, String value) {
                {
                    // Rounded in the same way as the line marker. An index past the end is pulled
                    // back to the last label, so with 7 labels a tap at 9.3 uses index 6.
                    int index = (int) (x + 0.5);
                    {
                        if (index < 0 || mBarXAixsStr == null) {
                            return;
                        }
                        if (index >= mBarXAixsStr.length) {
                            index = mBarXAixsStr.length - 1;
                        }

                        if (mBarXAixsStr[index] == null) {
                            mBarXAixsStr[index] = mBarXAixsStr[index - 1];
                        }
                    }
                    value = mBarXAixsStr[index];

                    //
                    String valueResult = value;
                    String yValueStr = valueResult;
                    {
                        if (outputPowerIv.isSelected()) {
                            // The value is read from valuesBar1 at the same index. Labels and bars
                            // must therefore stay the same length; the daily-energy step builds
                            // both from one list.
                            yValueStr = valueResult + "\n" + LanguageUtils.getStringFromCache("home_Power_generation") + ": " + Utils.getW(Utils.doubleTrans(valuesBar1.get(index).getY()), true, false);
                        }
                    }

                    value = (yValueStr);

                    //
                    mv.getTvContent().setText(value);
                }


            }
        });
        mv.setChartView(mBarChart); // For bounds control
        mBarChart.setMarker(mv); // Set the marker to the chart

        LimitLine ll1 = new LimitLine(10f, "Index 10");
        ll1.setLineWidth(4f);
        ll1.enableDashedLine(10f, 10f, 0f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll1.setTextSize(10f);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.enableGridDashedLine(10f, 0, 0);
        xAxis.setGridColor(getResources().getColor(R.color.new_line_color_EFF0F1));
        xAxis.setAxisLineColor(getResources().getColor(R.color.new_line_color_EFF0F1));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getResources().getColor(R.color.new_text_color_A8B0BB));
        xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Uses the same modulo wrap as the line axis, with an explicit guard for an empty
                // array.
                return mBarXAixsStr == null || mBarXAixsStr.length == 0 ? "" : (mBarXAixsStr[((int) value) % mBarXAixsStr.length]);
            }
        });

        YAxis x = mBarChart.getAxisLeft();
        {
            x.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
            x.setTextColor(getResources().getColor(R.color.new_text_color_A8B0BB));
            // The bar axis is pinned at 0, and its label formatter keeps minus signs, unlike the
            // line axis.
            x.setAxisMinimum(0);
            x.enableGridDashedLine(10F, 0F, 0F);
            x.setGridColor(getResources().getColor(R.color.new_line_color_EFF0F1));
            x.setAxisLineColor(getResources().getColor(R.color.new_line_color_EFF0F1));
            x.setDrawZeroLine(false);
            x.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    //
                    return StringUtilsDawn.formatUnit(value, false, false).replace(".00", "");
                }
            });

            //限制线将绘制在图之后
            x.setDrawLimitLinesBehindData(true);
        }

        mBarChart.getAxisRight().setEnabled(false);
        //
        mBarChart.animateY(1000);


        Legend l = mBarChart.getLegend();
        l.setEnabled(false);

    }

    /**
     * Bar entries from the last setBarData call; the bar marker indexes into this list.
     */
    private ArrayList<BarEntry> valuesBar1;

    /**
     * Series lists for the bar chart, filled by the daily-energy step.
     */
    private final List<List<MicroLineEntry>> lineEntriesBar = new ArrayList<>();

    /**
     * Label arrays that the axis formatters and markers read by index. Each is replaced only when
     * a non-empty list arrives.
     */
    private String[] mBarXAixsStr;
    private String[] mLineXAixsStr;

    /**
     * Clears the bar chart and rebuilds it from lineEntriesBar, one bar per entry at x = index.
     * With no series it hides bottomLl and returns. If the chart still holds a data set, the new
     * values go into that set, and setData runs on the UI thread. Otherwise a new set is created
     * only while the output-power control is selected.
     */
    private void setBarData(boolean mIsChangeOutputPowerState) {

        mBarChart.clear();

        if (lineEntriesBar == null || lineEntriesBar.size() == 0) {
            bottomLl.setVisibility(View.INVISIBLE);
            return;
        }

        bottomLl.setVisibility(View.VISIBLE);

        mBarChart.getXAxis().enableGridDashedLine(10f, 10f, 0f);

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        {

            valuesBar1 = new ArrayList<BarEntry>();
            for (int k = 0; k < lineEntriesBar.size(); k++) {
                //
                List<MicroLineEntry> microEmsEntries = lineEntriesBar.get(k);
                //
                for (int i = 0; i < microEmsEntries.size(); i++) {
                    //
                    float val = microEmsEntries.get(i).yValue;

                    BarEntry entry = new BarEntry(i, val);

                    valuesBar1.add(entry);

                }
            }
            //如果输出数据为空，那么隐藏按钮
            {
                if (mIsChangeOutputPowerState) {
                    if (valuesBar1 == null || valuesBar1.size() <= 0) {
                        outputPowerLl.setVisibility(View.GONE);
                        outputPowerIv.setSelected(false);
                        outputPowerTv.setSelected(false);
                    } else {
                        outputPowerLl.setVisibility(View.VISIBLE);
                        outputPowerIv.setSelected(true);
                        outputPowerTv.setSelected(true);
                    }
                }
            }

            //绘制数据
            int plusNum = 0;
            if (outputPowerIv.isSelected()) {
                plusNum++;
            }

            // The width is 0.8 divided by the number of selected series, minus 0.01: one selected
            // series gives 0.79, and none gives 0.2.
            float barWidth = plusNum != 0 ? (0.8f / plusNum - 0.01f) : 0.2f;
            if ((mBarChart.getData() != null) && (mBarChart.getData().getDataSetCount() > 0)) {
                for (int j = 0; j < mBarChart.getData().getDataSetCount(); j++) {
                    if (j == 0) {
                        BarDataSet set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(j);
                        set1.setValues(valuesBar1);
                        dataSets.add(set1);
                    }
                }
                final BarData data = new BarData(dataSets);
                // set data
                mBarChart.getBarData().setBarWidth(barWidth);

                mContext.runOnUiThread(() -> {
                    mBarChart.setData(data);
                    mBarChart.notifyDataSetChanged();
                });
            } else if (outputPowerIv.isSelected()) {
                dataSets.add(drawManyBar(valuesBar1, "#4048ABA8", "#48ABA8", "#48ABA8"));
            }

            if (dataSets.size() > 0) {
                final BarData data = new BarData(dataSets);
                mBarChart.setData(data);
                // set data
                mBarChart.getBarData().setBarWidth(barWidth);
                // Grouping applies only when more than one data set is present.
                if ((dataSets.size()) > 1) {
                    mBarChart.groupBars(-0.5f, 0.2f, 0.01f);
                }
                mBarChart.invalidate();
            }
        }
    }


    /**
     * #4048ABA8 is ARGB with alpha 0x40, so the bar fill is about a quarter opaque. The border and
     * highlight use the same RGB at full opacity.
     */
    private BarDataSet drawManyBar(ArrayList<BarEntry> values, String barShadowColor, String barBorderColor, String highLightColor) {
        BarDataSet set1;
        set1 = new BarDataSet(values, "");
        set1.setDrawIcons(false);
        //

        set1.setHighLightColor(Color.parseColor(highLightColor));//高亮当前点击的颜色

        set1.setDrawValues(false);

        set1.setBarBorderColor(Color.parseColor(barBorderColor));

        set1.setColor(Color.parseColor(barShadowColor));
        set1.setBarBorderWidth(0.5f);

        set1.setValueTextSize(9f);
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);
        return set1;
    }


    /**
     * onRelease runs here as well as in onDestroy, so requests are flagged to stop as soon as
     * finishing begins. On the second run mHandler is already null, and the handler part is
     * skipped.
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
     * Cancels the Wi-Fi watch timer, marks the screen as exited for UserAPI and raises
     * isStopRequest. It then removes messages 0 and the close-icon message from the handler before
     * dropping the handler.
     */
    private void onRelease() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        UserAPI.putLdIsExit(mContext, true);
        isStopRequest = true;
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.removeMessages(TAG_HANDLE_COMMAND_DIALOG_CANCEL);
            mHandler = null;
        }
        ToastUtils.clearDialog();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }

    private boolean mIsGetAlarmSucc;
    private boolean mIsStopGetAlarm;
    /**
     * Set by addHistPowerData, and onResume requires it before restarting the power loop. mMaxkWh
     * below is the percentage base; it stays 2000 until a device-info reply supplies a model that
     * MicroModelsCache resolves.
     */
    private boolean mAppGetHistPowerReqSucc;
    //
    private double mMaxkWh = 2000;

    /**
     * Per-second Wi-Fi watch. When its condition holds, it hides the loading dialog. Only when the
     * activity is in the foreground and the debug flag is on does it post the fail event, cancel
     * itself and show the config dialog, so that part happens once.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            //计时完毕时触发
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // The condition reduces by cases. With the stored last-is-power flag true, it fires
            // when the SSID check for power fails. With the flag false, it fires when the SSID
            // check for Es fails.
            if ((!UserAPI.getLastIsPower(mContext) || !NetWorkUtil.getWifiSsidIsPower(mContext)) && (UserAPI.getLastIsPower(mContext) || !NetWorkUtil.getWifiSsidIsEs(mContext))) {
                //
                dismissLoadingDialog();
                if (getForegroundActivity()) {
                    //
                    if (LogUtils.DEBUG_LD_NET_DIALOG) {
                        EventBus.getDefault().post(new MessageEvent(MessageType.SHOW_LD_NET_FAIL_DIALOG));
                        mTimer.cancel();
                        showNetworkConfigDialog();
                    }
                    //
                }
            }
        }
    }

    /**
     * History power values in tenths, gathered across pages and read by addHistPowerData. The list
     * is cleared when page 0 or a single page arrives.
     */
    private final List<Integer> mAppGetHistPowerReqPList = new ArrayList<>();

    /**
     * 下发command action为33的指令，成功后连续获取电站数据；
     */
    private void switchMultiDataCommand() {
        // Sends command action 33 to every device kind as one package. On error code 0 it waits 1
        // s and then requests history page 0. Any other code, a parse error or a fault resends
        // after 2 s. It reads no stop flag, so only finishing or destroy ends its retries. It
        // resets mPackageNow, which it shares with the alarm page walk.
        if (isFinishing() || isDestroyed()) return;
        mPackageNow = 0;
        {
            CommandPB.CommandResDTO.Builder builder = CommandPB.CommandResDTO.newBuilder();
            builder.setTime(DeviceUtils.getCurrentTime());//时间
            builder.setAction(33);//执行
            builder.setDevKind(0);//指向所有设备（封包）
            builder.setPackageNub(1);//应用数据包数量 ，默认为1


            {
                CommandPB.CommandResDTO cmdDtoNew = builder.build();
                {
                    LogUtils.i(TAG, "【发送】： TAG_AppConfigCommandRes ");
                    DeviceUtils.linePbObj(cmdDtoNew);
                    // 发送
                }
                //
                byte[] cmdByte = DeviceUtils.dataPacket((short) 0xA305, cmdDtoNew.toByteArray());
                ClientTestCb.sendMessage((short) 0xA305, cmdByte, new ClientTestCb.NettyCallback() {
                    @Override
                    public void onMessage(byte[] bytes) {
                        if (isFinishing() || isDestroyed()) return;

                        try {
                            CommandPB.CommandReqDTO parseFrom = CommandPB.CommandReqDTO.parseFrom(bytes);
                            {
                                DeviceUtils.linePbObj(parseFrom);
                            }
                            if (parseFrom.getErrCode() == 0) {

                                LogUtils.d(TAG, "ClientTestCb.NettyCallback onMessage switchMultiDataCommand");

                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getHistPowerFromDevice(0);
                                    }
                                }, 1000);
                            } else {
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        switchMultiDataCommand();
                                    }
                                }, 2000);
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    switchMultiDataCommand();
                                }
                            }, 2000);
                        }
                    }

                    @Override
                    public void onFault(String s) {
                        if (isFinishing() || isDestroyed()) return;
                        LogUtils.d(TAG, "ClientTestCb.NettyCallback onFault switchMultiDataCommand");
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                switchMultiDataCommand();
                            }
                        }, 2000);
                    }
                });
            }

        }

    }

    /**
     * 下发command action为33的指令，成功后只循环获取当前功率
     */
    private void switchMultiDataCommandLite() {
        // The same action 33 command, used to start the power loop, and gated by
        // mIsStopRefreshCurKwh and the captured generation. On success it starts the loop with
        // argument 0 after 1 s; otherwise it resends after 2 s. Callers must clear the stop flag
        // first, or it returns at once.
        if (isFinishing() || isDestroyed() || mIsStopRefreshCurKwh) return;
        final int loopGen = mCurKwhLoopGen;

        mPackageNow = 0;
        // 33
        {
            CommandPB.CommandResDTO.Builder builder = CommandPB.CommandResDTO.newBuilder();
            builder.setTime(DeviceUtils.getCurrentTime());//时间
            builder.setAction(33);//执行
            builder.setDevKind(0);//指向所有设备（封包）
            builder.setPackageNub(1);//应用数据包数量 ，默认为1


            {
                CommandPB.CommandResDTO cmdDtoNew = builder.build();
                {
                    LogUtils.i(TAG, "【发送】： TAG_AppConfigCommandRes Lite");
                    DeviceUtils.linePbObj(cmdDtoNew);
                    // 发送
                }
                //
                byte[] cmdByte = DeviceUtils.dataPacket((short) 0xA305, cmdDtoNew.toByteArray());
                ClientTestCb.sendMessage((short) 0xA305, cmdByte, new ClientTestCb.NettyCallback() {
                    @Override
                    public void onMessage(byte[] bytes) {
                        if (isFinishing() || isDestroyed()) return;
                        if (mIsStopRefreshCurKwh || loopGen != mCurKwhLoopGen) return;
                        //
                        try {
                            CommandPB.CommandReqDTO parseFrom = CommandPB.CommandReqDTO.parseFrom(bytes);
                            {
                                DeviceUtils.linePbObj(parseFrom);
                            }
                            if (parseFrom.getErrCode() == 0) {

                                LogUtils.d(TAG, "ClientTestCb.NettyCallback onMessage switchMultiDataCommand Lite");

                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (loopGen == mCurKwhLoopGen) getHistPowerOnlyCurKwhFromDevice(0);
                                    }
                                }, 1000);
                            } else {
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (loopGen == mCurKwhLoopGen) switchMultiDataCommandLite();
                                    }
                                }, 2000);
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (loopGen == mCurKwhLoopGen) switchMultiDataCommandLite();
                                }
                            }, 2000);
                        }
                    }

                    @Override
                    public void onFault(String s) {
                        if (isFinishing() || isDestroyed()) return;
                        if (mIsStopRefreshCurKwh || loopGen != mCurKwhLoopGen) return;
                        LogUtils.d(TAG, "ClientTestCb.NettyCallback onFault switchMultiDataCommand Lite");
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (loopGen == mCurKwhLoopGen) switchMultiDataCommandLite();
                            }
                        }, 2000);
                    }
                });
            }

        }

    }

    /**
     * Starts true, so the power loop stays off until the alarm step or onResume clears the flag.
     * Pause, refresh and both jump buttons set it again.
     */
    private boolean mIsStopRefreshCurKwh = true;

    /**
     * Raised on every pause. Power-loop steps begun under an older value drop out.
     */
    private int mCurKwhLoopGen = 0;

    //
    private int mAlarmGetNum = 0;

    /**
     * 下发command action为50的指令，成功后连续获取告警数据；
     */
    private void switchMultiAlarmCommand() {
        // The action 50 form of the command step, gated by mIsStopGetAlarm at entry and in both
        // callbacks. On error code 0 the alarm read starts 1 s later; otherwise the command is
        // resent after 2 s. It resets mPackageNow, so the page walk starts at 0.
        if (isFinishing() || isDestroyed() || mIsStopGetAlarm) return;
        mPackageNow = 0;
        {
            CommandPB.CommandResDTO.Builder builder = CommandPB.CommandResDTO.newBuilder();
            builder.setTime(DeviceUtils.getCurrentTime());//时间
            builder.setAction(50);//执行
            builder.setDevKind(0);//指向所有设备（封包）
            builder.setPackageNub(1);//应用数据包数量 ，默认为1


            {
                CommandPB.CommandResDTO cmdDtoNew = builder.build();
                {
                    LogUtils.i(TAG, "【发送】： TAG_AppConfigCommandRes ");
                    DeviceUtils.linePbObj(cmdDtoNew);
                    // 发送
                }
                //
                byte[] cmdByte = DeviceUtils.dataPacket((short) 0xA305, cmdDtoNew.toByteArray());
                ClientTestCb.sendMessage((short) 0xA305, cmdByte, new ClientTestCb.NettyCallback() {
                    @Override
                    public void onMessage(byte[] bytes) {
                        if (isFinishing() || isDestroyed()) return;
                        if (mIsStopGetAlarm) return;
                        //
                        try {
                            CommandPB.CommandReqDTO parseFrom = CommandPB.CommandReqDTO.parseFrom(bytes);
                            {
                                DeviceUtils.linePbObj(parseFrom);
                            }
                            if (parseFrom.getErrCode() == 0) {

                                LogUtils.d(TAG, "ClientTestCb.NettyCallback onMessage switchMultiAlarmCommand");

                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getAlarmDataFromDevice();
                                    }
                                }, 1000);
                            } else {
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        switchMultiAlarmCommand();
                                    }
                                }, 2000);
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    switchMultiAlarmCommand();
                                }
                            }, 2000);
                        }
                    }

                    @Override
                    public void onFault(String s) {
                        if (isFinishing() || isDestroyed()) return;
                        if (mIsStopGetAlarm) return;
                        LogUtils.d(TAG, "ClientTestCb.NettyCallback onFault switchMultiAlarmCommand");
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                switchMultiAlarmCommand();
                            }
                        }, 2000);
                    }
                });
            }

        }

    }


    /**
     * The next warning page expected from the device. Both command steps and the last-page branch
     * reset it to 0.
     */
    private int mPackageNow = 0;

    /**
     * 获取告警数据
     */
    private void getAlarmDataFromDevice() {
        // Reads warnings page by page, sending PackageNow as the requested index. A record is kept
        // only when its masked and shifted code is not 1 and AlarmCodeRulesCache classes its code
        // as Lv3. Found alarms end the poll and start the power loop. Otherwise it polls again:
        // every 1 s while paging, and every 2 s otherwise.
        if (isFinishing() || isDestroyed() || mIsStopGetAlarm) return;

        WarnData.WarnResDTO.Builder builder = WarnData.WarnResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());//时间
        builder.setYmdHms(DeviceUtils.getCurrentTimeYmdHms());
        builder.setOffset(28800);//时区设置
        builder.setPackageNow(mPackageNow);//当前索引
        WarnData.WarnResDTO entity = builder.build();
        {
            LogUtils.d(TAG, "【发送】： TAG_AppAlarmDataRes ");
            DeviceUtils.linePbObj(entity);
            // 发送
        }
        //
        byte[] bytes = DeviceUtils.dataPacket((short) 0xA304, entity.toByteArray());
        ClientTestCb.sendMessage((short) 0xA304, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                if (isFinishing() || isDestroyed()) return;
                if (mIsStopGetAlarm) return;
                try {
                    JLog.d(TAG, "ClientTestCb.NettyCallback onMessage getAlarmDataFromDevice");
                    WarnData.WarnReqDTO parseFrom = WarnData.WarnReqDTO.parseFrom(bytes);
                    {
                        DeviceUtils.linePbObj(parseFrom);
                    }
                    int pn = 1;//包总数
                    // Any other WarnDevice value counts as one page with nothing to read. It
                    // retries after 2 s and does not count toward the empty-poll limit.
                    if (parseFrom.getWarnDevice() == 1) {
                        //正常
                        //包索引
                        int packageNow = parseFrom.getPackageNow();
                        //包总数
                        pn = parseFrom.getPackageNub();
                        //
                        List<WarnData.WarnMO> warnsList = parseFrom.getWarnsList();

                        // Single page: the total list is rebuilt straight from this reply.
                        if (pn == 1) {
                            //如果只有一个，直接显示
                            dismissLoadingDialog();

                            mPackageNow = 0;
                            mWarnsListTotal.clear();
                            for (WarnData.WarnMO data : warnsList) {
                                String strCode = AlarmCodeRulesCache.getAlarmCode(data);
                                int a = (data.getCode() & 0xD000) >> 14;
                                if (a == 1) {//过滤掉已消除的
                                    continue;
                                }

                                if (AlarmCodeRulesCache.isLv3AlarmCode(strCode)) {//过滤Lv3以外级别的
                                } else {
                                    continue;
                                }

                                {
                                    //
                                    mWarnsListTotal.add(data);

                                    // Each kept alarm's serial overwrites the stored shown and raw
                                    // serials, formatted as in getInfoFromDevice. After the loop,
                                    // both hold the serial of the last kept alarm.
                                    long miSnHideLong = data.getPvSn();
                                    String miSnHideStr = "" + miSnHideLong;
                                    //添加SNShow
                                    {
                                        String MiSnShow = "";
                                        {
                                            if (NetWorkUtil.getWifiSsidIsDtuOem9(mContext)) {
                                                //如果是OEM9
                                                MiSnShow = ProductSNGeneUtils.decode9(data.getPvSn());
                                            } else {
                                                //添加MID，是10进制的，需要转16进制
                                                MiSnShow = StringUtilsDawn.DecToHex(miSnHideStr);
                                            }
                                        }
                                        //
                                        UserAPI.putLdMiSnShow(mContext, MiSnShow);

                                        String miSnHide = "" + data.getPvSn();
                                        UserAPI.putLdMiSnHide(mContext, miSnHide);
                                    }
                                }
                            }
                        } else {
                            //如果pn>1，数据一包一包获取

                            {
                                //判断这包的包索引

                                if (mPackageNow == packageNow && packageNow + 1 < pn) {
                                    //如果当前索引和包索引相等，且包索引 +1 比 包总数小
                                    {
                                        // Example with pn = 3: page 0 clears mWarnsList, keeps its
                                        // matches and sets mPackageNow to 1. Page 1 does the same
                                        // and sets it to 2. Page 2 takes the last-page branch. A
                                        // page whose index differs from mPackageNow changes
                                        // nothing, so the same index is requested again.
                                        mPackageNow = packageNow + 1;
                                        if (packageNow == 0) {
                                            mWarnsList.clear();
                                        }

                                        for (WarnData.WarnMO data : warnsList) {
                                            String strCode = AlarmCodeRulesCache.getAlarmCode(data);
                                            int a = (data.getCode() & 0xD000) >> 14;
                                            if (a == 1) {//过滤掉已消除的
                                                continue;
                                            }

                                            if (AlarmCodeRulesCache.isLv3AlarmCode(strCode)) {//过滤Lv3以外级别的
                                            } else {
                                                continue;
                                            }

                                            {
                                                //
                                                mWarnsList.add(data);
                                            }
                                        }
                                    }
                                } else if (mPackageNow == packageNow && packageNow + 1 == pn) {
                                    // Last page: its matches join mWarnsList, the index returns to
                                    // 0, and the total list is replaced by the gathered list. In
                                    // paged mode, mWarnsListTotal changes only when a full walk
                                    // ends.
                                    dismissLoadingDialog();

                                    mPackageNow = 0;
                                    for (WarnData.WarnMO data : warnsList) {
                                        String strCode = AlarmCodeRulesCache.getAlarmCode(data);
                                        int a = (data.getCode() & 0xD000) >> 14;
                                        if (a == 1) {//过滤掉已消除的
                                            continue;
                                        }

                                        if (AlarmCodeRulesCache.isLv3AlarmCode(strCode)) {//过滤Lv3以外级别的
                                        } else {
                                            continue;
                                        }

                                        {
                                            //
                                            mWarnsList.add(data);

                                            long miSnHideLong = data.getPvSn();
                                            String miSnHideStr = "" + miSnHideLong;
                                            //添加SNShow
                                            {
                                                String MiSnShow = "";
                                                {
                                                    if (NetWorkUtil.getWifiSsidIsDtuOem9(mContext)) {
                                                        //如果是OEM9
                                                        MiSnShow = ProductSNGeneUtils.decode9(data.getPvSn());
                                                    } else {
                                                        //添加MID，是10进制的，需要转16进制
                                                        MiSnShow = StringUtilsDawn.DecToHex(miSnHideStr);
                                                    }
                                                }
                                                //
                                                UserAPI.putLdMiSnShow(mContext, MiSnShow);

                                                String miSnHide = "" + data.getPvSn();
                                                UserAPI.putLdMiSnHide(mContext, miSnHide);
                                            }
                                        }
                                    }
                                    //
                                    mWarnsListTotal.clear();
                                    mWarnsListTotal.addAll(mWarnsList);
                                }
                            }
                            //
                        }


                        // Any stored alarm ends the poll here without a reschedule: the icon is
                        // shown and the power loop starts.
                        if (mWarnsListTotal.size() > 0) {
                            mIsGetAlarmSucc = true;
                            mIsStopGetAlarm = true;
                            {
                                mIvStationNetStatus.setVisibility(View.VISIBLE);
                            }

                            //开始循环获取功率
                            {
                                mIsStopRefreshCurKwh = false;
                                switchMultiDataCommandLite();
                            }
                            return;
                        }

                        // The post-increment compares the old count, so the fifth empty poll (old
                        // count 4) starts the power loop. The alarm poll keeps running afterwards.
                        // The count is reset only by pull-to-refresh, so this branch fires once
                        // until the next refresh.
                        if (mAlarmGetNum++ == 4) {
                            mIsGetAlarmSucc = true;

                            //开始循环获取功率
                            {
                                mIsStopRefreshCurKwh = false;
                                switchMultiDataCommandLite();
                            }
                            //
                        }
                    } else {
                        pn = 1;
                    }

                    // The delay is 1 s between pages of a multi-page reply and 2 s otherwise. Both
                    // an intermediate page and an empty single page end up here.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAlarmDataFromDevice();
                        }
                    }, pn > 1 ? 1000 : 2000);
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAlarmDataFromDevice();
                        }
                    }, 2000);
                }
            }

            @Override
            public void onFault(String s) {
                if (isFinishing() || isDestroyed()) return;
                if (mIsStopGetAlarm) return;
                LogUtils.d(TAG, "ClientTestCb.NettyCallback onFault getAlarmDataFromDevice");
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getAlarmDataFromDevice();
                    }
                }, 2000);
            }
        });
    }


    /**
     * mWarnsList gathers matches during a paged walk. mWarnsListTotal holds the finished result
     * that decides whether alarms exist.
     */
    private final List<WarnData.WarnMO> mWarnsList = new ArrayList<>();
    private final List<WarnData.WarnMO> mWarnsListTotal = new ArrayList<>();


    /**
     * Dismisses the status dialog only while it is showing and the activity is alive, and stops
     * its spinner first. The refresh spinner and the loading dialog are ended either way.
     */
    private void cancleCommandStatusDialog() {
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }

        mRefreshLayout.finishRefresh();

        dismissLoadingDialog();
    }

    //通讯状态弹框
    public void showCommandStatusDialog() {
        // A dialog that is already showing is reused rather than stacked. A new one is inflated,
        // made non-cancelable and starts its rotating spinner with the connecting text. The close
        // icon appears after 3 s through the handler message. After 60 s, a still-visible spinner
        // switches to the failure image and text, and the screen is marked as exited.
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
        TextView mTitle = (TextView) view.findViewById(R.id.tv_dialog_title);

        mIvDialogImageView = (ImageView) view.findViewById(R.id.iv_dialog);

        mIvCommandDialogClose = (ImageView) view.findViewById(R.id.iv_close);
        mTvDialogTextView = (TextView) view.findViewById(R.id.tv_dialog);
        mTvDialogErrTextView = (TextView) view.findViewById(R.id.tv_dialog_err);
        mLlButton = (LinearLayout) view.findViewById(R.id.ll_button);
        mTvOkTextView = (TextView) view.findViewById(R.id.ok);
        mTvCanleteTextView = (TextView) view.findViewById(R.id.canle);

        mTvCanleteTextView.setText("mine_alert_cancel");
        mDialogAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate_command);
        LinearInterpolator lir = new LinearInterpolator();
        // 设置插入器
        mDialogAnimation.setInterpolator(lir);
        mIvDialogImageView.startAnimation(mDialogAnimation);
        //
        mLlButton.setVisibility(View.VISIBLE);
        mTvOkTextView.setVisibility(View.GONE);


        mTvDialogTextView.setText("add_cn_Communication_established");
        //
        mTvCanleteTextView.setText("mine_alert_cancel");
        //
        mTvDialogErrTextView.setText("");
        // The button row is hidden again, so the close icon, once it appears after 3 s, is the
        // user's only way out of the dialog.
        mLlButton.setVisibility(View.GONE);
        mIvCommandDialogClose.setVisibility(View.GONE);
        mHandler.sendEmptyMessageDelayed(TAG_HANDLE_COMMAND_DIALOG_CANCEL, 3000);
        // Closing stops the spinner and dismisses the dialog. With isCommandDialogCanClose false,
        // it also raises isStopRequest and finishes the activity, which ends the startup chain.
        mIvCommandDialogClose.setOnClickListener(view1 -> {
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
            if (!isCommandDialogCanClose) {
                mHandler.removeMessages(0);
                isStopRequest = true;
                finish();
            }
        });

        mTvOkTextView.setOnClickListener(view12 -> {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        });
        // The 60 s timeout acts only if the dialog and its spinner are still visible. If the
        // config-state step closed the dialog earlier, nothing changes.
        mHandler.postDelayed(() -> {
            if ((mCommandStatusDialog == null) || !mCommandStatusDialog.isShowing() || mIvDialogImageView == null || !mIvDialogImageView.isShown() || isDestroyed())
                return;
            mIvDialogImageView.clearAnimation();
            UserAPI.putLdIsExit(mContext, true);
            mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
            mTvCanleteTextView.setText("mine_alert_sure");
            mTvDialogTextView.setText("add_cn_app_dtu_cl");
        }, 60 * 1000);
    }

}
