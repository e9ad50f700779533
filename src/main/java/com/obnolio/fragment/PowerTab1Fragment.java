/*
 * Shows one solar station's live status. It loads the station record, then its real-time data, and
 * renders one of two views: a wave gauge of current output, or a power-flow diagram with moving
 * dots between solar, grid and loads. onCreateView and pull-to-refresh start a chain in which the
 * station-info response decides the night flag and layout setting, and the data request then
 * passes both to addData. The two views inflated in initView are swapped into containerView on
 * each data result, and three looping AnimatorSets held in fields drive the dots until
 * onDestroyView cancels and drops them. Alarm badges, a device-sync tip and a firmware prompt come
 * from separate requests, and EventBus events link the fragment to its host screens.
 */
package com.obnolio.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.AlarmListActivity;
import com.obnolio.activity.StationSyncRsdListActivity;
import com.obnolio.activity.power.PieChartActivity;
import com.obnolio.base.AppConstant;
import com.obnolio.base.AuthContext;
import com.obnolio.base.BaseFragment;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.StationDataBean;
import com.obnolio.bean.StationDevSyncBean;
import com.obnolio.bean.StationInfoBean;
import com.obnolio.bean.SystemPromptModel;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.Utils;
import com.obnolio.view.TipDialog;
import com.obnolio.view.WaveLoadingView;
import com.obnolio.view.system.CropImageView;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views bound by ButterKnife live in the fragment layout. Fields filled by findViewById live in
 * mView1 or mView2 and are replaced every time initView runs.
 */
public class PowerTab1Fragment extends BaseFragment {

    TextView capacitorTvTitle;
    TextView capacitorTv;
    TextView tvCurrentPower;
    TextView curKwTv;
    @BindView(R.id.total_kwh_tv)
    TextView totalKwhTv;
    @BindView(R.id.month_kwh_tv)
    TextView monthKwhTv;
    @BindView(R.id.td_kwh_tv)
    TextView tdKwhTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rl_part_up)
    PercentRelativeLayout mRlPartUp;
    @BindView(R.id.iv_time_clock)
    ImageView mIvTimeClock;
    @BindView(R.id.tv_tv_todays_generation)
    TextView tvTvTodaysGeneration;
    WaveLoadingView waveLoadingView;
    /**
     * Looping dot animations, one per flow line: set 1 for solar-to-loads, set 2 for grid-to-loads
     * and set 3 for solar-to-grid. Each is built once on its first start and reused until
     * onDestroyView sets it to null.
     */
    private AnimatorSet animatorSet1;
    private AnimatorSet animatorSet2;
    private AnimatorSet animatorSet3;
    private TextView installTv;
    private TextView solarTv;
    private TextView gridTv;
    private TextView loadsTv;
    CropImageView ivBg;
    @BindView(R.id.container_view)
    FrameLayout containerView;
    @BindView(R.id.update_time_tv)
    TextView updateTimeTv;
    @BindView(R.id.iv_station_status)
    ImageView ivStationStatus;
    @BindView(R.id.iv_station_net_status)
    ImageView ivStationNetStatus;
    /**
     * Gauge layout with wave progress and a background image, used when the data does not qualify
     * for the flow diagram.
     */
    private View mView1;
    /**
     * Flow diagram layout, used only when is_reflux is 1, reflux data is present and
     * meter_location is 2 or 6.
     */
    private View mView2;
    private ImageView solarIv;
    private ImageView gridIv;
    private ImageView loadsIv;
    private TipDialog mGdprDialog;
    LinearLayout ll_view_1;
    /**
     * Set by addInfo and checked by JumpToAlarm before it opens the alarm list.
     */
    private boolean isGowarm = false;//是否有告警
    /**
     * Sent to the alarm list as device_type. addInfo sets 1, 2 or 3 by warning kind and leaves it
     * unchanged when no warning applies, so a healthy refresh keeps the last value.
     */
    private int mDeviceType = 0;
    /**
     * Last parsed flow powers. If a parse in addData fails, the values parsed before the failure
     * are updated and the rest keep the earlier result.
     */
    private double solar = 0;
    private double grid = 0;
    private double loads = 0;
    /**
     * Which flow lines animate. addData clears all three before the delayed pass sets them from
     * the power-flow case.
     */
    private boolean showSolarToGrid;
    private boolean showSolarToLoads;
    private boolean showGridToLoads;
    private View lineTopRight;
    private View lineLeftRight;
    private View lineTopLeft;

    private ImageView mDot1;
    private ImageView mDot2;
    private ImageView mDot3;
    /**
     * Station that every request asks for. Values of 0 or less block the station info and data
     * requests.
     */
    private int mStationId;
    private String mStationName;
    /**
     * Latest real-time data result, read by the next_iv click to pass solar and grid power to the
     * pie chart screen.
     */
    private StationDataBean mStationData;
    /**
     * Device-sync entries from the compare request, copied into the intent when the tip text is
     * tapped.
     */
    private List<StationDevSyncBean> mStationDevSync;
    @BindView(R.id.iv_close_tip)
    ImageView mIvCloseTip;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.ll_tip)
    LinearLayout mLlTip;


    /**
     * The station id is kept in a field and in the arguments. A value of 0 or less stops every
     * station request in onCreateView and on pull-to-refresh.
     */
    public static PowerTab1Fragment newInstance(int stationId) {
        PowerTab1Fragment fragment = new PowerTab1Fragment();
        fragment.mStationId = stationId;
        // The arguments bundle is kept when the system re-creates the fragment, but the field is
        // not. onCreateView reads the argument back and falls back to the field.
        Bundle args = new Bundle();
        args.putInt("station_id", stationId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_power_tab1, container, false);
        // Binding must come before initView, which writes to the bound views and installs the
        // refresh listener.
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            mStationId = getArguments().getInt("station_id", mStationId);
        }
        // Registration lasts until onDestroy, while the view can be created again for the same
        // instance. The guard is needed because EventBus rejects registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Cleared on each view creation. addData sets it again only when the station config
        // carries a non-empty value.
        AppConstant.layout_show = "";
        initView();
        test();
        // Data loads only for a positive id. The device-sync check runs only here, not on
        // pull-to-refresh, and only for stations UserAPI2 marks as RSD.
        if (mStationId > 0) {
            getStationInfo();
            if(UserAPI2.getIsRsdStation(mContext)){
                getStationDevSync();
            }

        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onDestroyView pairs with the isRegistered guard, so
        // the subscription spans view re-creations.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        tvTvTodaysGeneration.setText("home_Todays_generation");
        // Only pull-to-refresh is used. Its listener reloads station info, and through it the
        // data, plus the firmware prompt check, but not the device-sync check.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (mStationId > 0) {
                getStationInfo();
                theNewSystemPromptsTheRequest();
            }
        });
        // Inflated without a parent. addData attaches one of the two views to containerView after
        // removing whatever was there.
        mView1 = LayoutInflater.from(mContext).inflate(R.layout.view_power_type1, null);
        ll_view_1 = mView1.findViewById(R.id.ll_view_1);
        waveLoadingView = mView1.findViewById(R.id.waveLoadingView);
        curKwTv = mView1.findViewById(R.id.cur_kw_tv);
        capacitorTv = mView1.findViewById(R.id.capacitor_tv);
        capacitorTvTitle = mView1.findViewById(R.id.capacitor_tv_title);
        ivBg = mView1.findViewById(R.id.iv_bg);
        tvCurrentPower = mView1.findViewById(R.id.tv_current_power);
        tvCurrentPower.setText("home_current_power");
        capacitorTvTitle.setText(LanguageUtils.getStringFromCache("home_installed_capacity"));


        mView2 = LayoutInflater.from(mContext).inflate(R.layout.view_power_type2, null);
        solarIv = mView2.findViewById(R.id.iv_solar);
        gridIv = mView2.findViewById(R.id.iv_grid);
        loadsIv = mView2.findViewById(R.id.iv_loads);
        installTv = mView2.findViewById(R.id.install_tv);
        solarTv = mView2.findViewById(R.id.solar_tv);
        gridTv = mView2.findViewById(R.id.grid_tv);
        loadsTv = mView2.findViewById(R.id.loads_tv);
        // Field names and view ids differ: lineLeftRight is the view with id line_left_bottom.
        lineTopRight = mView2.findViewById(R.id.line_right_top);
        lineLeftRight = mView2.findViewById(R.id.line_left_bottom);
        lineTopLeft = mView2.findViewById(R.id.line_left_top);

        // Dots 1, 2 and 3 travel along the top-to-right, left-to-bottom and top-to-left lines,
        // animated by animatorSet1, animatorSet2 and animatorSet3.
        mDot1 = mView2.findViewById(R.id.iv_dot_top_to_right);
        mDot2 = mView2.findViewById(R.id.iv_dot_left_to_bottom);
        mDot3 = mView2.findViewById(R.id.iv_dot_top_to_left);

        // Opens the pie chart with values from the last data result, so mStationData must already
        // hold reflux_station_data when this is tapped.
        mView2.findViewById(R.id.next_iv).setOnClickListener(
                v -> {
                    Intent intent = new Intent(mContext, PieChartActivity.class);
                    intent.putExtra("title", mStationName);
                    intent.putExtra("p_power", mStationData.reflux_station_data.pv_power);
                    intent.putExtra("n_power", mStationData.reflux_station_data.grid_power);
                    startActivity(intent);

                }
        );

        // The firmware prompt check runs once per view creation here and again on each refresh.
        theNewSystemPromptsTheRequest();



    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // REFRSH_LANGUAGE is only logged. REFRSH_STATION_SYNC_RSD_LIST hides the sync tip that
        // getStationDevSync showed.
        switch (event.messageType) {
            case REFRSH_LANGUAGE:
                LogUtils.d("EVENT_REFRESH_LANGUAGE");
                break;
            case REFRSH_STATION_SYNC_RSD_LIST:
                mLlTip.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Applies the station record: types 1 and 2 tell listeners to hide the array list view, the
     * name is kept for the pie chart title, and warn_data picks the status icons. Flags are
     * checked in priority order: s_uoff, s_ustable, g_warn, l3_warn, s_uid, me_warn, and only the
     * first match counts. For example, s_uoff and g_warn both true give the gj_lx icon, isGowarm
     * true and mDeviceType 1, and ivStationStatus is left untouched.
     */
    private void addInfo(StationInfoBean stationInfo) {
        if (stationInfo == null) {
            return;
        }
        if (stationInfo.type == 1 || stationInfo.type == 2) {
            EventBus.getDefault().post(new MessageEvent(MessageType.HIDE_ARRAY_LIST_VIEW));
        }
        mStationName = stationInfo.name;
        // With no warn_data, the icons, isGowarm and mDeviceType all keep their previous values.
        if (stationInfo.warn_data != null) {
            if (stationInfo.warn_data.s_uoff) {
                ivStationNetStatus.setImageResource(R.mipmap.gj_lx);
                isGowarm = true;
                mDeviceType = 1;
            } else if (stationInfo.warn_data.s_ustable) {
                ivStationNetStatus.setImageResource(R.mipmap.gj_dwbwd);
                isGowarm = true;
                mDeviceType = 1;
            } else {
                // Reached only when neither s_uoff nor s_ustable is set; this is the only branch
                // that shows ivStationStatus.
                ivStationNetStatus.setImageResource(R.mipmap.gj_zcq);
                // Set true first and cleared only in the final else, so any of the four remaining
                // flags keeps the alarm jump enabled.
                isGowarm = true;
                ivStationStatus.setVisibility(View.VISIBLE);
                if (stationInfo.warn_data.g_warn) {
                    ivStationStatus.setImageResource(R.mipmap.gj_dwyc);
                    mDeviceType = 2;
                } else if (stationInfo.warn_data.l3_warn) {
                    ivStationStatus.setImageResource(R.mipmap.gj_wngj);
                    mDeviceType = 2;
                } else if (stationInfo.warn_data.s_uid) {
                    ivStationStatus.setImageResource(R.mipmap.gj_idbpp);
                    mDeviceType = 1;
                } else if (stationInfo.warn_data.me_warn) {
                    ivStationStatus.setImageResource(R.mipmap.gj_dbgj);
                    mDeviceType = 3;
                } else {
                    // No flag set; mDeviceType is left as it was.
                    ivStationStatus.setImageResource(R.mipmap.gj_zch);
                    isGowarm = false;
                }

            }

        }
    }

    /**
     * Renders one data result: update time, the three energy totals, then either the flow diagram
     * or the gauge. The night flag and layout_show come from the station-info response that
     * preceded this request.
     */
    private void addData(StationDataBean station, boolean isNight, String layout_show) {
        if (station == null) {
            return;
        }
        // An empty time shows "--" but leaves AppConstant.mLastTime at its last value.
        // REFRSH_LAST_TIME is posted either way, so listeners reread it.
        String lastTime = TextUtils.isEmpty(station.last_data_time) ? "--" : station.last_data_time;
        updateTimeTv.setText(lastTime);
        if (!TextUtils.isEmpty(station.last_data_time)) {
            AppConstant.mLastTime = station.last_data_time;
        }
        if (!TextUtils.isEmpty(layout_show)) {
            AppConstant.layout_show = layout_show;
        }
        EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_LAST_TIME));

        // Fallback shown for each empty energy total.
        String kwhMin = "0Wh";
        //today generation
        String text = TextUtils.isEmpty(station.today_eq) ? kwhMin : Utils.getW(station.today_eq, true);
        tdKwhTv.setText(Utils.setMultipleText(getActivity(),
                text, 16, R.color.new_text_color_101820, 14, R.color.new_text_color_455564));
        //this month generation
        String text2 = TextUtils.isEmpty(station.month_eq) ? kwhMin : Utils.getW(station.month_eq, true);
        monthKwhTv.setText(Utils.setMultipleText(getActivity(),
                text2, 16, R.color.new_text_color_101820, 14, R.color.new_text_color_455564));
        //Total generation
        String text3 = TextUtils.isEmpty(station.total_eq) ? kwhMin : Utils.getW(station.total_eq, true);
        totalKwhTv.setText(Utils.setMultipleText(getActivity(),
                text3, 16, R.color.new_text_color_101820, 14, R.color.new_text_color_455564));


        // Emptying first keeps only one of mView1 and mView2 attached, since each data result adds
        // one again.
        containerView.removeAllViews();
        // With is_reflux other than 1, no reflux data, or any other meter_location, the gauge
        // branch runs instead.
        if (station.is_reflux == 1 && station.reflux_station_data != null &&
                (station.reflux_station_data.meter_location == 2 || station.reflux_station_data.meter_location == 6)) {

            try {
                solar = Double.parseDouble(station.reflux_station_data.pv_power);
                grid = Double.parseDouble(station.reflux_station_data.grid_power);
                loads = Double.parseDouble(station.reflux_station_data.load_power);
            } catch (Exception e) {
                e.printStackTrace();
            }
            containerView.addView(mView2);
            showSolarToGrid = false;
            showSolarToLoads = false;
            showGridToLoads = false;
            // The delayed pass runs one second after mView2 is attached, so the line and dot sizes
            // read when an animator set is first built come from the attached views. It reads
            // solar, grid and loads from the fields at run time.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skips the update if the fragment view was destroyed during the delay.
                    if (getView() == null) {
                        return;
                    }
                    // Every pass resets all three lines to their idle look. The start methods then
                    // switch the active ones to the pressed drawable or the orange colour.
                    lineTopRight.setVisibility(View.VISIBLE);
                    lineTopLeft.setVisibility(View.VISIBLE);
                    lineLeftRight.setVisibility(View.VISIBLE);
                    lineTopRight.setBackgroundResource(R.drawable.line_top_to_right_normal);
                    lineTopLeft.setBackgroundResource(R.drawable.line_top_to_left_normal);
                    lineLeftRight.setBackgroundColor(Color.parseColor("#CCCCCC"));
                    // Cases are tested in order and the first match wins, using exact comparisons.
                    // Solar 3000, grid -1000, loads 2000 fails cases 1 and 2 and matches case 3
                    // because 3000 > 2000, so solar-to-grid and solar-to-loads animate. Solar 0,
                    // grid -1500, loads 1500 matches case 2 by absolute value. Solar 0, grid 500,
                    // loads 0 reaches case 6. Solar 0, grid 500, loads 200 matches none and hides
                    // all lines.
                    if (solar == 0 && grid == 0 && loads == 0) {
                        //系统未启动
                        JLog.i("-> [Power flow 1] 系统未启动");
                    } else if (solar == 0 && (Math.abs(grid) == Math.abs(loads))) {
                        //全额电网供电
                        JLog.i("-> [Power flow 2] 全额电网供电");
                        showGridToLoads = true;
                    } else if (solar != 0 && solar > loads) {
                        //余电上网
                        JLog.i("-> [Power flow 3] 余电上网");
                        showSolarToGrid = true;
                        showSolarToLoads = true;
                    } else if (solar != 0 && solar == loads) {
                        //全额自发自用
                        JLog.i("-> [Power flow 4] 全额自发自用");
                        showSolarToLoads = true;
                    } else if (solar != 0 && solar < loads) {
                        //电网补偿
                        JLog.i("-> [Power flow 5] 电网补偿");
                        showSolarToLoads = true;
                        showGridToLoads = true;
                    } else if (Math.abs(grid) != 0 && loads == 0) {
                        //全额上网
                        JLog.i("-> [Power flow 6] 全额上网");
                        showSolarToLoads = true;
                        showGridToLoads = true;
                    } else {
                        //不存在的情况
                        JLog.i("-> [Power flow 7] 不存在的情况");
                        lineTopRight.setVisibility(View.GONE);
                        lineTopLeft.setVisibility(View.GONE);
                        lineLeftRight.setVisibility(View.GONE);
                    }

                    // Sets for flows no longer active are cancelled. The cancel listener hides the
                    // dot, which also stops the end listener from restarting the loop.
                    if (!showSolarToLoads && animatorSet1 != null) {
                        animatorSet1.cancel();
                    }
                    if (!showSolarToGrid && animatorSet3 != null) {
                        animatorSet3.cancel();
                    }
                    if (!showGridToLoads && animatorSet2 != null) {
                        animatorSet2.cancel();
                    }
                    // The start methods reuse an existing set and start it only if it is not
                    // already started, so repeated refreshes do not stack loops.
                    if (showSolarToLoads) {
                        startAnimotionTopToRight();
                    }

                    if (showSolarToGrid) {
                        startAnimotionTopToLeft();
                    }

                    if (showGridToLoads) {
                        startAnimotionLeftToRight();
                    }
                    // Figures use absolute values, so direction shows only through which lines
                    // animate. For example, grid -1000 becomes "1000.0" before Utils.getW formats
                    // it.
                    installTv.setText(LanguageUtils.getStringFromCache("home_installed_capacity") + ": " +
                            (TextUtils.isEmpty(station.capacitor) ? "" : station.capacitor + " kW"));
                    solarTv.setText(Utils.setMultipleText(getActivity(),
                            Utils.getW(String.valueOf(Math.abs(solar)), false), 18, R.color.new_text_color_202E3B,
                            18, R.color.new_text_color_202E3B));

                    gridTv.setText(Utils.setMultipleText(getActivity(),
                            Utils.getW(String.valueOf(Math.abs(grid)), false), 18, R.color.new_text_color_202E3B,
                            18, R.color.new_text_color_202E3B));

                    loadsTv.setText(Utils.setMultipleText(getActivity(),
                            Utils.getW(String.valueOf(Math.abs(loads)), false), 18, R.color.new_text_color_202E3B,
                            18, R.color.new_text_color_202E3B));

                }
            }, 1000);


        } else {
            //Instant Power
            curKwTv.setText(Utils.setMultipleText(getActivity(),
                    StringUtilsDawn.isEmptyOrNull(station.real_power) ? "0W" : Utils.getW(station.real_power, false), 30, R.color.new_text_color_101820, 16, R.color.new_text_color_101820));

            ivBg.setCropOffset(0, 1);
            int isNightColor;

            // Night comes from the station's local hour, computed in getStationInfo. It switches
            // the background image, clock icon and text colours, and isNightColor carries the
            // chosen text colour to the update time and capacity.
            if (isNight) {
                ivBg.setImageResource(R.mipmap.bg_station_night);
                mIvTimeClock.setImageResource(R.mipmap.ic_tab_1_clock_white);
                capacitorTvTitle.setTextColor(getResources().getColor(R.color.new_text_color_EFF0F1));
                ll_view_1.setBackgroundColor(getResources().getColor(R.color.new_bg_color_002326));
                isNightColor = R.color.new_text_color_FFFFFF;
            } else {
                ivBg.setImageResource(R.mipmap.bg_station_day);
                mIvTimeClock.setImageResource(R.mipmap.ic_tab_1_clock_black);
                capacitorTvTitle.setTextColor(getResources().getColor(R.color.new_text_color_728394));
                ll_view_1.setBackgroundColor(getResources().getColor(R.color.new_bg_color_FFFFFF));
                isNightColor = R.color.new_text_color_101820;
            }
            updateTimeTv.setTextColor(getResources().getColor(isNightColor));
            // An empty capacity shows "0W" here, while the flow diagram shows an empty value after
            // the label.
            String capacitorTvText = TextUtils.isEmpty(station.capacitor) ? "0W" : station.capacitor + "kW";
            capacitorTv.setText(Utils.setMultipleText(getActivity(),
                    capacitorTvText, 18, isNightColor, 14, isNightColor));


            containerView.addView(mView1);

            // capacitor is scaled by 1000 before the division. With real_power 2500 and capacitor
            // 5, that gives 2500 / 5000 * 100 = 50. A capacity of 0 or empty gives 0 instead of
            // dividing by zero, and the cast to int drops any fraction.
            double real_power = !TextUtils.isEmpty(station.real_power) ? Double.parseDouble(station.real_power) : 0;
            double capacitor = !TextUtils.isEmpty(station.capacitor) ? (Double.parseDouble(station.capacitor) * 1000) : 0;
            double percent = (capacitor > 0 ? (real_power / capacitor) : 0) * 100;
            waveLoadingView.setProgressValue((int) percent);

        }

    }


    /**
     * First link of the load chain. On success it applies the record with addInfo, works out the
     * night flag and layout_show, then requests real-time data.
     */
    private void getStationInfo() {
        // Offline: shows a toast and stops the refresh indicator without sending a request.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
            return;
        }
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }

        // The callback repeats the activity check because the response can arrive after the screen
        // has closed.
        HttpUtils.doPost(this, "/pvm/api/0/station/find", HttpHelper.getInstance().getStationInfoParams(mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse baseResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseResponse.isSuccess()) {
                    StationInfoBean stationInfo = JSON.parseObject(baseResponse.data, StationInfoBean.class);
                    addInfo(stationInfo);
                    boolean isNight = false;
                    try {
                        // Characters 11 and 12 of local_time are read as the hour, and the length
                        // check keeps substring(11, 13) in range. Hour "05" gives 5 and night,
                        // "12" gives day, "18" gives night. A non-numeric hour is caught and
                        // leaves day.
                        if (StringUtilsDawn.isNotEmptyOrNull(stationInfo.local_time) && stationInfo.local_time.length() > 12) {
                            String hours = stationInfo.local_time.substring(11, 13);
                            int ho = Integer.parseInt(hours);
                            isNight = ho < 6 || ho >= 18;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Empty when there is no config; addData then keeps the current
                    // AppConstant.layout_show.
                    String layout_show = "";
                    if(stationInfo != null && stationInfo.config != null){
                        layout_show = stationInfo.config.layout_show;
                    }
                    // Data is requested only after info succeeds, so a failed info request leaves
                    // the previous data on screen.
                    getStationData(isNight,  layout_show);
                } else {
                    if (!TextUtils.isEmpty(baseResponse.message)) {
                        showToast(baseResponse.message);
                    } else {
                        showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();

            }
        });
    }

    /**
     * Second link of the chain: fetches real-time data, stores it in mStationData and passes it,
     * with the night flag and layout setting, to addData. A loading dialog is shown before the
     * request and dismissed in either callback.
     */
    private void getStationData(boolean isNight, String layout_show) {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
            return;
        }
        showLoadingDialog();
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }

        HttpUtils.doPost(this, "/pvm-data/api/0/station/data/count_station_real_data", HttpHelper.getInstance().putStationId(mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse baseResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseResponse.isSuccess()) {
                    // Stored so the pie chart click reads the latest result.
                    mStationData = JSON.parseObject(baseResponse.data, StationDataBean.class);
                    addData(mStationData, isNight, layout_show);
                } else {
                    if (!TextUtils.isEmpty(baseResponse.message)) {
                        showToast(baseResponse.message);
                    } else {
                        showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();

            }
        });
    }


    /**
     * Compares the station's device relations and shows a tip when there are entries.
     */

    private void getStationDevSync() {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }

        HttpUtils.doPost(this, "/pvm/api/0/station/compare_device_relation", HttpHelper.getInstance().getOnlyIdParams(mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse baseResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseResponse.isSuccess()) {
                    // Any non-empty data string is parsed as a list and shows the tip. The tip
                    // text joins two cached strings, with the second shown in red through
                    // Html.fromHtml.
                    if(StringUtilsDawn.isNotEmptyOrNull(baseResponse.data)){
                        mStationDevSync = JSON.parseArray(baseResponse.data,StationDevSyncBean.class);
                        mLlTip.setVisibility(View.VISIBLE);
                        String textBase =  LanguageUtils.getStringFromCache("a_3") +"   <font color='#FF2D2D'>"+
                                LanguageUtils.getStringFromCache("a_4")+"</font>";
                        mTvTip.setText(Html.fromHtml(textBase));
                    }

                } else {
                    if (!TextUtils.isEmpty(baseResponse.message)) {
                        showToast(baseResponse.message);
                    } else {
                        showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();

            }
        });
    }





    /**
     * Drives the solar-to-loads dot down the vertical part of the line, then right along it,
     * looping while the dot stays visible. The set is built once from the line and dot sizes at
     * that moment; later calls only restart it if it is not running.
     */
    private void startAnimotionTopToRight() {
        mDot1.setVisibility(View.VISIBLE);
        lineTopRight.setVisibility(View.VISIBLE);
        lineTopRight.setBackgroundResource(R.drawable.line_top_to_right_pressed);
        if (animatorSet1 != null) {
            if (!animatorSet1.isStarted()) {
                animatorSet1.start();
            }

        } else {
            // Vertical travel stops half a dot short of the line's height: a 100-pixel line with a
            // 20-pixel dot gives 90.
            int y = lineTopRight.getHeight() - mDot1.getHeight() / 2;
            int x = lineTopRight.getWidth();
            ObjectAnimator moveIn1 = ObjectAnimator.ofFloat(mDot1, "translationY", 0.0F, y);
            moveIn1.setDuration(2000);
            moveIn1.setInterpolator(new LinearInterpolator());

            ObjectAnimator moveIn2 = ObjectAnimator.ofFloat(mDot1, "translationX", 0.0F, x);
            moveIn2.setDuration(2000);
            moveIn2.setInterpolator(new LinearInterpolator());

            ObjectAnimator moveIn3 = ObjectAnimator.ofFloat(mDot1, "translationX", 0.0F, 0F);
            moveIn3.setDuration(1);

            animatorSet1 = new AnimatorSet();
            // moveIn2 is chained after both moveIn1 and moveIn3. So the 1 ms reset of translationX
            // and the 2000 ms drop run together, then the 2000 ms horizontal move follows; one
            // loop takes about 4 seconds.
            animatorSet1.play(moveIn2).after(moveIn1).after(moveIn3);

            animatorSet1.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator annimation) {

                }

                @Override
                public void onAnimationEnd(Animator annimation) {
                    // Restarting from the end callback makes the loop. Cancel runs
                    // onAnimationCancel before onAnimationEnd, so the dot is already invisible
                    // here and the loop stops.
                    if (mDot1.getVisibility() == View.VISIBLE) {
                        animatorSet1.start();
                    }

                }

                @Override
                public void onAnimationCancel(Animator annimation) {
                    mDot1.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animator annimation) {
                }
            });
            animatorSet1.start();
        }

    }

    /**
     * Same scheme as startAnimotionTopToRight, but for the solar-to-grid line, with mDot3 moving
     * left by the line's width.
     */
    private void startAnimotionTopToLeft() {
        mDot3.setVisibility(View.VISIBLE);
        lineTopLeft.setVisibility(View.VISIBLE);
        lineTopLeft.setBackgroundResource(R.drawable.line_top_to_left_pressed);
        if (animatorSet3 != null) {
            if (!animatorSet3.isStarted()) {
                animatorSet3.start();
            }
        } else {
            int y = lineTopLeft.getHeight() - mDot3.getHeight() / 2;
            int x = lineTopLeft.getWidth();
            ObjectAnimator moveIn1 = ObjectAnimator.ofFloat(mDot3, "translationY", 0.0F, y);
            moveIn1.setDuration(2000);
            moveIn1.setInterpolator(new LinearInterpolator());

            // The negative target moves the dot left.
            ObjectAnimator moveIn2 = ObjectAnimator.ofFloat(mDot3, "translationX", 0.0F, -x);
            moveIn2.setDuration(2000);
            moveIn2.setInterpolator(new LinearInterpolator());

            ObjectAnimator moveIn3 = ObjectAnimator.ofFloat(mDot3, "translationX", 0.0F, 0F);
            moveIn3.setDuration(1);

            animatorSet3 = new AnimatorSet();
            animatorSet3.play(moveIn2).after(moveIn1).after(moveIn3);

            animatorSet3.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator annimation) {

                }

                @Override
                public void onAnimationEnd(Animator annimation) {
                    if (mDot3.getVisibility() == View.VISIBLE) {
                        animatorSet3.start();
                    }
                }

                @Override
                public void onAnimationCancel(Animator annimation) {
                    mDot3.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animator annimation) {
                }
            });
            animatorSet3.start();

        }


    }

    /**
     * Grid-to-loads dot: one 4000 ms move across the line, which is coloured orange. moveIn3
     * resets translationX at the start of each loop.
     */
    private void startAnimotionLeftToRight() {
        mDot2.setVisibility(View.VISIBLE);
        lineLeftRight.setVisibility(View.VISIBLE);
        lineLeftRight.setBackgroundColor(Color.parseColor("#FFAE00"));
        if (animatorSet2 != null) {
            if (!animatorSet2.isStarted()) {
                animatorSet2.start();
            }
        } else {
            // Travel stops half a dot short of the line's width.
            int x = lineLeftRight.getWidth() - mDot2.getWidth() / 2;
            ObjectAnimator moveIn2 = ObjectAnimator.ofFloat(mDot2, "translationX", 0.0F, x);
            moveIn2.setDuration(4000);
            moveIn2.setInterpolator(new LinearInterpolator());

            ObjectAnimator moveIn3 = ObjectAnimator.ofFloat(mDot2, "translationX", 0.0F, 0F);
            moveIn3.setDuration(1);

            animatorSet2 = new AnimatorSet();
            animatorSet2.play(moveIn2).after(moveIn3);
            animatorSet2.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator annimation) {

                }

                @Override
                public void onAnimationEnd(Animator annimation) {
                    if (mDot2.getVisibility() == View.VISIBLE) {
                        animatorSet2.start();
                    }

                }

                @Override
                public void onAnimationCancel(Animator annimation) {
                    mDot2.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animator annimation) {

                }
            });
            animatorSet2.start();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling hides each dot and stops its loop. Nulling the sets makes the start methods
        // build new ones against the views inflated by the next initView.
        if (animatorSet1 != null) {
            animatorSet1.cancel();
            animatorSet1 = null;
        }
        if (animatorSet2 != null) {
            animatorSet2.cancel();
            animatorSet2 = null;
        }
        if (animatorSet3 != null) {
            animatorSet3.cancel();
            animatorSet3 = null;
        }
    }

    @OnClick({R.id.iv_close_tip, R.id.tv_tip, R.id.iv_station_status, R.id.iv_station_net_status})
    public void onViewClicked(View view) {
        // Both status icons open the alarm list through JumpToAlarm, tapping the tip text opens
        // the sync list, and the close icon hides the tip.
        switch (view.getId()) {
            case R.id.iv_station_net_status:
            case R.id.iv_station_status:
                JumpToAlarm();
                break;
            case R.id.tv_tip:
                Intent intent = new Intent(mContext,StationSyncRsdListActivity.class);
                ArrayList<StationDevSyncBean> arrayList = new ArrayList<>();
                // mStationDevSync is filled by getStationDevSync when it showed the tip. The copy
                // gives putExtra an ArrayList, which is Serializable.
                arrayList.addAll(mStationDevSync);
                intent.putExtra("list", arrayList);
                startActivity(intent);
                break;
            case R.id.iv_close_tip:
                mLlTip.setVisibility(View.GONE);
                break;
        }
    }



    //  HTTPRequest
    private void theNewSystemPromptsTheRequest() {
        // Asks whether the station needs the firmware prompt, using the same parameters as the
        // station-info request. A success with data true opens a tip dialog; errors are only
        // logged, with no toast.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
            HttpUtils.doPost(this, "/pvm/api/0/dev/dtu/gen2dtu_conn_gen3mi_check", HttpHelper.getInstance().getStationInfoParams(mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }

                JLog.json(response);
                // The whole response maps to SystemPromptModel, whose data field is read as a
                // boolean.
                SystemPromptModel systemPrompt = JSON.parseObject(response, SystemPromptModel.class);
                if (systemPrompt.isSuccess()) {
                    try {
                        boolean data = systemPrompt.data;
                        if (data == true) {
                            showTipDialog("operation_prompt", "Setup_prompts_firmware_upgrade2", false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                e.printStackTrace();

            }
        });
    }

    //Warning Symbol Skip
    public void JumpToAlarm() {
        // Opens the alarm list only if the user's permission list holds the alarm-jump rule and
        // addInfo found a warning. It passes the station id, a hide flag and the warning kind from
        // mDeviceType.
        if (Utils.containsRule(AuthContext.alarmJump_ACC, SaleClientApplication.mAuthArr) && isGowarm) {
            Intent intent = new Intent(mContext, AlarmListActivity.class);
            intent.putExtra("station_id", mStationId);
            intent.putExtra("isHide", true);
            intent.putExtra("device_type", mDeviceType);
            mContext.startActivity(intent);
        }
    }

    private void test() {


    }


}
