/*
 * Drives one station's energy-storage home tab: status icons, today/month/total energy figures and
 * a four-node power-flow diagram. With a positive station id, creation sends station-info,
 * real-time-data and device-relation POSTs. Each callback drops its result once the host activity
 * is finishing or destroyed, then feeds addInfo, addData or the tip bar. addInfo sets isGowarm and
 * mDeviceType, which JumpToAlarm later forwards. addData fills the figures, builds the indicator
 * list sent by the node click listeners, and after one second restarts the flow animations, each
 * an AnimatorSet built on first use and looped by its own end listener.
 */
package com.obnolio.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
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
import com.obnolio.activity.EsRealDataListActivity;
import com.obnolio.activity.StationSyncEsList2Activity;
import com.obnolio.activity.StationSyncEsListActivity;
import com.obnolio.activity.power.PieChartActivity;
import com.obnolio.base.AppConstant;
import com.obnolio.base.AuthContext;
import com.obnolio.base.BaseFragment;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.StationDataBean;
import com.obnolio.bean.StationDevSyncBean;
import com.obnolio.bean.StationInfoBean;
import com.obnolio.bean.SystemPromptModel;
import com.obnolio.enume.EEsIndicatorsType;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.Utils;
import com.obnolio.view.TipDialog;
import com.obnolio.view.WaveLoadingView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ButterKnife binds the annotated views from fragment_power_tab1. The flow-diagram views are
 * looked up by hand from mView2 in initView, so they are non-null only after initView has run.
 */
public class PowerEsTab1Fragment extends BaseFragment {
    @BindView(R.id.update_time_tv)
    TextView updateTimeTv;
    @BindView(R.id.iv_station_status)
    ImageView ivStationStatus;
    @BindView(R.id.iv_station_net_status)
    ImageView ivStationNetStatus;
    @BindView(R.id.tv_tv_todays_generation)
    TextView tvTvTodaysGeneration;
    @BindView(R.id.td_kwh_tv)
    TextView tdKwhTv;
    @BindView(R.id.month_kwh_tv)
    TextView monthKwhTv;
    @BindView(R.id.total_kwh_tv)
    TextView totalKwhTv;
    @BindView(R.id.container_view)
    FrameLayout containerView;
    @BindView(R.id.iv_close_tip)
    ImageView mIvCloseTip;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_tip)
    LinearLayout mLlTip;

    WaveLoadingView waveLoadingView;
    TextView capacitorTv, curKwTv, tvCurrentPower;
    /**
     * Both are inflated with a null parent, so the root's XML layout_ attributes are ignored.
     * containerView supplies default params when addData adds mView2.
     */
    private View mView1, mView2;
    private ImageView solarIv, gridIv, loadsIv, batteryIv;
    private TextView installTv, solarTv, gridTv, loadsTv, batteryTv;
    /**
     * Each line view is shared by the two opposite directions on that edge. Whichever start method
     * runs last sets its background, while both dots can move on the same line at once.
     */
    private View lineLeftTop, lineLeftRight, lineLeftBottom, lineRightTop, lineRightBottom, lineTopBottom;
    /**
     * There is one dot per direction. A dot's visibility doubles as its loop flag: the end
     * listener restarts the set only while the dot is VISIBLE, and the cancel listener makes it
     * INVISIBLE.
     */
    private ImageView ivDotLeftToTop, ivDotLeftToRight, ivDotLeftToBottom;
    private ImageView ivDotTopToLeft, ivDotTopToRight, ivDotTopToBottom;
    private ImageView ivDotBottomToLeft, ivDotBottomToRight;
    private ImageView ivDotRightToTop, ivDotRightToLeft, ivDotRightToBottom;
    private Button btInverter;

    /**
     * Each stays null until the matching start method first runs. It is built once with the sizes
     * measured at that moment, then reused. onDestroyView cancels and nulls them, so the next view
     * builds sets for its own dots.
     */
    private AnimatorSet animatorSetLeftRight;
    private AnimatorSet animatorSetTopRight;
    private AnimatorSet animatorSetTopLeft;
    private AnimatorSet animatorSetLeftTop;
    private AnimatorSet animatorSetLeftBottom;
    private AnimatorSet animatorSetBottomRight;
    private AnimatorSet animatorSetBottomLeft;
    private AnimatorSet animatorSetRightTop;
    private AnimatorSet animatorSetRightBottom;
    private AnimatorSet animatorSetRightLeft;
    private AnimatorSet animatorSetTopBottom;

    /**
     * Station whose data is shown. Requests in onCreateView and in the refresh listener are sent
     * only when this is greater than 0.
     */
    private int mStationId;
    private String mStationName;
    private boolean showSolarToGrid, showSolarToLoads, showGridToLoads;
    /**
     * When true, addInfo shows the unactivated icon and skips all warning handling, leaving
     * isGowarm and mDeviceType as they were.
     */
    private boolean mIsStationUnactivated;
    private StationDataBean mStationData;
    /**
     * Parsed from the device-relation response. onViewClicked reads its first entry to pick the
     * list screen and copies it into the intent.
     */
    private List<StationDevSyncBean> mStationDevSync;
    private TipDialog mGdprDialog;
    /**
     * Gate for JumpToAlarm. Any warning branch in addInfo sets it true; it goes false only when
     * warn_data has none of its six flags set.
     */
    private boolean isGowarm = false;
    /**
     * Device type forwarded to the alarm list: 1 for s_uoff, s_ustable or s_uid, 4 for g_warn or
     * l3_warn, and 3 for me_warn. It is left unchanged, initially 0, when no flag is set.
     */
    private int mDeviceType = 0;

    /**
     * Powers parsed from the reflux data strings in the order solar, grid, loads, bms. If one
     * parse fails, that value and those after it keep their earlier values, starting from 0.0.
     */
    private double solar = 0.0d, grid = 0.0d, loads = 0.0d, bms = 0.0d;
    /**
     * Indicator keys for EsRealDataListActivity, rebuilt on each data response. The order is
     * solar, grid, load, battery, inverter-ES, gen, inverter-power, keeping only the enabled ones;
     * inverter-ES is always present.
     */
    private short[] mEEsIndicatorsTypes;
    private ArrayList<EEsIndicatorsType> mEEsIndicatorsTypesList;
    /**
     * Only mIsBmsCanClick has an initializer, but boolean fields default to false anyway. Each
     * flag gates one node's click listener and is set true in addData when the matching icon flag
     * equals 1.
     */
    boolean mIsGenCanClick, mIsGridCanClick, mIsLoadCanClick, mIsSolarCanClick, mIsBmsCanClick = false;

    /**
     * The id and flag go into fields and into the arguments Bundle. A fragment created any other
     * way keeps mStationId at 0.
     */
    public static PowerEsTab1Fragment newInstance(int station_id, boolean isStationUnactivated) {

        PowerEsTab1Fragment f = new PowerEsTab1Fragment();
        f.mStationId = station_id;
        f.mIsStationUnactivated = isStationUnactivated;
        // The Bundle lets onCreateView recover both values after the system recreates the fragment
        // through its no-argument constructor. At that point the fields set just above are back at
        // their defaults.
        Bundle args = new Bundle();
        args.putInt("station_id", station_id);
        args.putBoolean("is_station_unactivated", isStationUnactivated);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_power_tab1, container, false);
        // Binding must come before initView, which uses mRefreshLayout and reads the bound tip
        // views.
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // The current field values serve as defaults, so a missing key keeps what newInstance
            // assigned.
            mStationId = getArguments().getInt("station_id", mStationId);
            mIsStationUnactivated = getArguments().getBoolean("is_station_unactivated", mIsStationUnactivated);
        }
        // Registration must happen before any event meant for onMessageEvent is posted. The
        // unregister calls are in onDestroyView and onDestroy.
        EventBus.getDefault().register(this);
        // initView has to run before the requests below, because addData writes into the mView2
        // children that initView looks up.
        initView();

        initTest();
        // With no positive id nothing is loaded, though initView has already sent the firmware
        // prompt check with this id.
        if (mStationId > 0) {
            getStationInfo();
            getStationData();
            getStationDevSync();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears a static cache held in AppCacheUtils. Anything reading it after this fragment is
        // destroyed sees null.
        AppCacheUtils.mEsBmsAndRelayBeans = null;

    }

    private void initView() {

        tvTvTodaysGeneration.setText("home_Todays_generation");
        mRefreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh is switched off here, so the listener below runs only after
        // setEnableRefresh(true).
        mRefreshLayout.setEnableRefresh(false);
        // A refresh reloads the info, the data and the firmware prompt check, but not the
        // device-relation tip.
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            if (mStationId > 0) {
                getStationInfo();
                getStationData();
                theNewSystemPromptsTheRequest();
            }
        });
        mView1 = LayoutInflater.from(mContext).inflate(R.layout.view_power_type1, null);
        waveLoadingView = mView1.findViewById(R.id.waveLoadingView);
        curKwTv = mView1.findViewById(R.id.cur_kw_tv);
        capacitorTv = mView1.findViewById(R.id.capacitor_tv);
        tvCurrentPower = mView1.findViewById(R.id.tv_current_power);
        tvCurrentPower.setText("home_current_power");

        // Flow-diagram layout: four node icons, their value texts, six connecting lines and eleven
        // direction dots.
        mView2 = LayoutInflater.from(mContext).inflate(R.layout.view_power_type_es, null);
        btInverter = mView2.findViewById(R.id.bt_inverter);
        solarIv = mView2.findViewById(R.id.iv_solar);
        gridIv = mView2.findViewById(R.id.iv_grid);
        loadsIv = mView2.findViewById(R.id.iv_loads);
        batteryIv = mView2.findViewById(R.id.iv_battery);

        installTv = mView2.findViewById(R.id.install_tv);
        solarTv = mView2.findViewById(R.id.solar_tv);
        gridTv = mView2.findViewById(R.id.grid_tv);
        loadsTv = mView2.findViewById(R.id.loads_tv);
        batteryTv = mView2.findViewById(R.id.battery_tv);

        lineLeftTop = mView2.findViewById(R.id.line_left_top);
        lineLeftRight = mView2.findViewById(R.id.line_left_right);
        lineLeftBottom = mView2.findViewById(R.id.line_left_bottom);
        lineRightTop = mView2.findViewById(R.id.line_right_top);
        lineRightBottom = mView2.findViewById(R.id.line_right_bottom);
        lineTopBottom = mView2.findViewById(R.id.line_top_bottom);

        ivDotLeftToTop = mView2.findViewById(R.id.iv_dot_left_to_top);
        ivDotLeftToRight = mView2.findViewById(R.id.iv_dot_left_to_right);
        ivDotLeftToBottom = mView2.findViewById(R.id.iv_dot_left_to_bottom);
        ivDotTopToLeft = mView2.findViewById(R.id.iv_dot_top_to_left);
        ivDotTopToBottom = mView2.findViewById(R.id.iv_dot_top_to_bottom);
        ivDotTopToRight = mView2.findViewById(R.id.iv_dot_top_to_right);
        ivDotBottomToLeft = mView2.findViewById(R.id.iv_dot_bottom_to_left);
        ivDotBottomToRight = mView2.findViewById(R.id.iv_dot_bottom_to_right);
        ivDotRightToTop = mView2.findViewById(R.id.iv_dot_right_to_top);
        ivDotRightToLeft = mView2.findViewById(R.id.iv_dot_right_to_left);
        ivDotRightToBottom = mView2.findViewById(R.id.iv_dot_right_to_bottom);
        // Sent on every view creation, even when mStationId is 0. Its callback may show a dialog.
        theNewSystemPromptsTheRequest();


    }

    /**
     * Tapping a node starts every flow leaving it: solar top to left, bottom and right; battery
     * bottom to left and right; grid left to top, right and bottom; loads right to top, left and
     * bottom. It sets listeners on the same icons as initTuopuClickListener, so whichever runs
     * later wins.
     */
    private void initTuopuDebugClickListener() {
        mView2.findViewById(R.id.iv_solar).setOnClickListener(v -> {
            startAnimotionTopToLeft();
            startAnimotionTopToBottom();
            startAnimotionTopToRight();
        });

        mView2.findViewById(R.id.iv_battery).setOnClickListener(v -> {
            startAnimotionBottomToLeft();
            startAnimotionBottomToRight();

        });

        mView2.findViewById(R.id.iv_grid).setOnClickListener(v -> {
            startAnimotionLeftToTop();
            startAnimotionLeftToRight();
            startAnimotionLeftToBottom();
        });

        mView2.findViewById(R.id.iv_loads).setOnClickListener(v -> {
            startAnimotionRightToTop();
            startAnimotionRightToLeft();
            startAnimotionRightToBottom();
        });
    }

    /**
     * Called from addData after the indicator array and list are rebuilt, so each response
     * re-registers every listener with the new values.
     */
    private void initTuopuClickListener() {
        // All listeners below share this one Intent. Each click overwrites indicators_type before
        // startActivity, and the indicators extra is the array that was current when this method
        // ran.
        Intent intent = new Intent(mContext, EsRealDataListActivity.class);
        intent.putExtra("sid", mStationId);
        intent.putExtra("indicators", mEEsIndicatorsTypes);

        // The solar node opens the indicator screen only if addData saw icon_pv equal to 1. The
        // static list is assigned right before each start, so it holds the latest response's list
        // at that moment.
        mView2.findViewById(R.id.iv_solar).setOnClickListener(v -> {
            if (mIsSolarCanClick) {
                AppCacheUtils.mEEsIndicatorsTypesList = mEEsIndicatorsTypesList;
                intent.putExtra("indicators_type", EEsIndicatorsType.TYPE_SOLAR.getKey());
                startActivity(intent);
            }
        });

        mView2.findViewById(R.id.iv_battery).setOnClickListener(v -> {
            if (mIsBmsCanClick) {
                AppCacheUtils.mEEsIndicatorsTypesList = mEEsIndicatorsTypesList;
                intent.putExtra("indicators_type", EEsIndicatorsType.TYPE_BATTERY.getKey());
                startActivity(intent);
            }
        });

        // The grid icon shows the generator image when icon_gen is 1. A gen-enabled station
        // therefore opens the generator indicators here even if grid is also enabled; grid is used
        // only when gen is not clickable.
        mView2.findViewById(R.id.iv_grid).setOnClickListener(v -> {
            if (mIsGenCanClick) {
                AppCacheUtils.mEEsIndicatorsTypesList = mEEsIndicatorsTypesList;
                intent.putExtra("indicators_type", EEsIndicatorsType.TYPE_GEN.getKey());
                startActivity(intent);
            } else if (mIsGridCanClick) {
                AppCacheUtils.mEEsIndicatorsTypesList = mEEsIndicatorsTypesList;
                intent.putExtra("indicators_type", EEsIndicatorsType.TYPE_GRID.getKey());
                startActivity(intent);
            }
        });

        mView2.findViewById(R.id.iv_loads).setOnClickListener(v -> {
            if (mIsLoadCanClick) {
                AppCacheUtils.mEEsIndicatorsTypesList = mEEsIndicatorsTypesList;
                intent.putExtra("indicators_type", EEsIndicatorsType.TYPE_LOAD.getKey());
                startActivity(intent);
            }
        });

        // No flag guards the inverter button, in line with TYPE_INVERTER_ES being added to every
        // indicator list.
        mView2.findViewById(R.id.bt_inverter).setOnClickListener(v -> {
            AppCacheUtils.mEEsIndicatorsTypesList = mEEsIndicatorsTypesList;
            intent.putExtra("indicators_type", EEsIndicatorsType.TYPE_INVERTER_ES.getKey());
            startActivity(intent);
        });

        // Reads mStationData at click time, so the pie chart gets the powers of the latest stored
        // data response as raw strings.
        mView2.findViewById(R.id.next_iv).setOnClickListener(v -> {
            Intent mIntent3 = new Intent(mContext, PieChartActivity.class);
            mIntent3.putExtra("title", mStationName);
            mIntent3.putExtra("p_power", mStationData.reflux_station_data.pv_power);
            mIntent3.putExtra("n_power", mStationData.reflux_station_data.grid_power);
            startActivity(mIntent3);
        });
    }

    /**
     * Runs on the main thread, so it may touch views directly. The language event only logs; the
     * RSD-list event hides the device-relation tip bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case REFRSH_LANGUAGE: //刷新语言
                LogUtils.d("EVENT_REFRESH_LANGUAGE");
                break;
            case REFRSH_STATION_SYNC_RSD_LIST:
                mLlTip.setVisibility(View.GONE);
                break;
        }
    }

    private void initTestRealData() {
    }

    /**
     * Uses the station-info response for the name and the two status icons. A null bean changes
     * nothing.
     */
    private void addInfo(StationInfoBean stationInfoBean) {
        if (stationInfoBean == null)
            return;

        // Station types 1 and 2 post HIDE_ARRAY_LIST_VIEW to EventBus subscribers.
        if (stationInfoBean.type == 1 || stationInfoBean.type == 2) {
            EventBus.getDefault().post(new MessageEvent(MessageType.HIDE_ARRAY_LIST_VIEW));
        }
        // The name is used later as the pie-chart title.
        mStationName = stationInfoBean.name;

        // For an unactivated station the warning data is ignored, and ivStationStatus keeps its
        // layout visibility.
        if (mIsStationUnactivated)
            ivStationNetStatus.setImageResource(R.mipmap.gj_build_status_unactivated);
        else {
            // A null warn_data leaves both icons, isGowarm and mDeviceType untouched.
            if (stationInfoBean.warn_data != null) {
                // s_uoff is checked before s_ustable. Either one sets only the network icon and
                // leaves ivStationStatus as it was.
                if (stationInfoBean.warn_data.s_uoff) {
                    ivStationNetStatus.setImageResource(R.mipmap.gj_lx);
                    isGowarm = true;
                    mDeviceType = 1;
                } else if (stationInfoBean.warn_data.s_ustable) {
                    ivStationNetStatus.setImageResource(R.mipmap.gj_dwbwd);
                    isGowarm = true;
                    mDeviceType = 1;
                } else {
                    // Reached only when neither s_uoff nor s_ustable is set. The network icon
                    // shows the normal state, and the second icon is made visible to report the
                    // first warning that holds.
                    ivStationNetStatus.setImageResource(R.mipmap.gj_zcq);
                    isGowarm = true;
                    ivStationStatus.setVisibility(View.VISIBLE);
                    // Order decides the result: g_warn, l3_warn, s_uid, me_warn. For example,
                    // g_warn and me_warn both true give the gj_dwyc icon and mDeviceType 4, not 3.
                    if (stationInfoBean.warn_data.g_warn) {
                        ivStationStatus.setImageResource(R.mipmap.gj_dwyc);
                        mDeviceType = 4;
                    } else if (stationInfoBean.warn_data.l3_warn) {
                        ivStationStatus.setImageResource(R.mipmap.gj_wngj);
                        mDeviceType = 4;
                    } else if (stationInfoBean.warn_data.s_uid) {
                        ivStationStatus.setImageResource(R.mipmap.gj_idbpp);
                        mDeviceType = 1;
                    } else if (stationInfoBean.warn_data.me_warn) {
                        ivStationStatus.setImageResource(R.mipmap.gj_dbgj);
                        mDeviceType = 3;
                    } else {
                        // With no flag set, isGowarm goes false, so taps on either icon do
                        // nothing. mDeviceType keeps its previous value.
                        ivStationStatus.setImageResource(R.mipmap.gj_zch);
                        isGowarm = false;
                    }
                }
            }
        }
    }

    /**
     * Fills the energy figures and the flow diagram from one real-time response. getStationData
     * passes the same bean it stores in mStationData.
     */
    private void addData(StationDataBean stationDataBean) {

        if (stationDataBean == null)
            return;
        // A missing or empty timestamp shows two dashes but leaves AppConstant.mLastTime at its
        // earlier value.
        String last_time = "--";
        if (!TextUtils.isEmpty(stationDataBean.last_data_time))
            last_time = stationDataBean.last_data_time;

        updateTimeTv.setText(last_time);
        if (!TextUtils.isEmpty(stationDataBean.last_data_time)) {
            AppConstant.mLastTime = stationDataBean.last_data_time;
        }
        // Posted on every response, including ones with no timestamp.
        EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_LAST_TIME));

        // Each figure becomes 0Wh when its string is null or empty; otherwise Utils.getW formats
        // it.
        tdKwhTv.setText(Utils.setMultipleText(getActivity(),
                (TextUtils.isEmpty(stationDataBean.today_eq) ? "0Wh" : Utils.getW(stationDataBean.today_eq, true)),
                16, R.color.new_text_color_101820,
                14, R.color.new_text_color_455564));

        monthKwhTv.setText(Utils.setMultipleText(getActivity(),
                (TextUtils.isEmpty(stationDataBean.month_eq) ? "0Wh" : Utils.getW(stationDataBean.month_eq, true)),
                16, R.color.new_text_color_101820,
                14, R.color.new_text_color_455564));

        totalKwhTv.setText(Utils.setMultipleText(getActivity(),
                ((!TextUtils.isEmpty(stationDataBean.total_eq)) ? Utils.getW(stationDataBean.total_eq, true) : "0Wh"),
                16, R.color.new_text_color_101820,
                14, R.color.new_text_color_455564));

        // mView2 is re-added on every response. removeAllViews runs first because addView rejects
        // a view that still has a parent.
        containerView.removeAllViews();
        containerView.addView(mView2);
        showSolarToGrid = false;
        showSolarToLoads = false;
        showGridToLoads = false;

        // Without reflux data only the figures update. The diagram, flags, indicators and
        // listeners keep the previous response's state.
        if (stationDataBean.reflux_station_data != null) {
            // Double.parseDouble throws on null as well as on non-numeric text, and the catch
            // covers both.
            try {
                solar = Double.parseDouble(stationDataBean.reflux_station_data.pv_power);
                grid = Double.parseDouble(stationDataBean.reflux_station_data.grid_power);
                loads = Double.parseDouble(stationDataBean.reflux_station_data.load_power);
                bms = Double.parseDouble(stationDataBean.reflux_station_data.bms_power);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Two parallel lists in the same order: enum values for the static cache and their
            // short keys for the intent array.
            mEEsIndicatorsTypesList = new ArrayList<>();
            List<Short> mEEsIndicatorsTypeList = new ArrayList<>();

            // Each enabled node clears its tint and switches to its active image. A value other
            // than 1 changes neither the image nor the flag left by an earlier response.
            if (stationDataBean.reflux_station_data.icon_pv == 1) {
                mIsSolarCanClick = true;
                solarIv.setImageTintList(null);
                solarIv.setImageResource(R.mipmap.ic_solar);
                mEEsIndicatorsTypesList.add(EEsIndicatorsType.TYPE_SOLAR);
                mEEsIndicatorsTypeList.add(EEsIndicatorsType.TYPE_SOLAR.getKey());
            }
            if (stationDataBean.reflux_station_data.icon_grid == 1) {
                mIsGridCanClick = true;
                gridIv.setImageTintList(null);
                gridIv.setImageResource(R.mipmap.ic_grid);
                mEEsIndicatorsTypesList.add(EEsIndicatorsType.TYPE_GRID);
                mEEsIndicatorsTypeList.add(EEsIndicatorsType.TYPE_GRID.getKey());
            }
            if (stationDataBean.reflux_station_data.icon_load == 1) {
                mIsLoadCanClick = true;
                loadsIv.setImageTintList(null);
                loadsIv.setImageResource(R.mipmap.ic_loads);
                mEEsIndicatorsTypesList.add(EEsIndicatorsType.TYPE_LOAD);
                mEEsIndicatorsTypeList.add(EEsIndicatorsType.TYPE_LOAD.getKey());
            }
            if (stationDataBean.reflux_station_data.icon_bms == 1) {
                mIsBmsCanClick = true;
                batteryIv.setImageTintList(null);
                batteryIv.setImageResource(R.mipmap.ic_battery);
                mEEsIndicatorsTypesList.add(EEsIndicatorsType.TYPE_BATTERY);
                mEEsIndicatorsTypeList.add(EEsIndicatorsType.TYPE_BATTERY.getKey());
            }
            // The inverter-ES entry is added unconditionally, between battery and gen, so the list
            // is never empty.
            mEEsIndicatorsTypesList.add(EEsIndicatorsType.TYPE_INVERTER_ES);
            mEEsIndicatorsTypeList.add(EEsIndicatorsType.TYPE_INVERTER_ES.getKey());

            // Gen reuses gridIv, so when icon_gen is 1 the generator image replaces the grid image
            // set above.
            if (stationDataBean.reflux_station_data.icon_gen == 1) {
                mIsGenCanClick = true;
                gridIv.setImageTintList(null);
                gridIv.setImageResource(R.mipmap.ic_gen);
                mEEsIndicatorsTypesList.add(EEsIndicatorsType.TYPE_GEN);
                mEEsIndicatorsTypeList.add(EEsIndicatorsType.TYPE_GEN.getKey());
            }
            if (stationDataBean.reflux_station_data.icon_pvi == 1) {
                mEEsIndicatorsTypesList.add(EEsIndicatorsType.TYPE_INVERTER_POWER);
                mEEsIndicatorsTypeList.add(EEsIndicatorsType.TYPE_INVERTER_POWER.getKey());
            }

            // Unboxes the Short list into the primitive array the intent carries. For example,
            // icon_pv 1, icon_bms 1 and every other flag 0 give three keys: solar, battery,
            // inverter-ES.
            mEEsIndicatorsTypes = new short[mEEsIndicatorsTypeList.size()];
            for (int i = 0; i < mEEsIndicatorsTypeList.size(); i++) {
                mEEsIndicatorsTypes[i] = mEEsIndicatorsTypeList.get(i);
            }
            // Must follow the array build, since the listeners capture mEEsIndicatorsTypes as it
            // is now.
            initTuopuClickListener();

            // The flows and value texts are applied one second later on the main looper. Line and
            // dot sizes are read when a set is first built, and by then mView2, just added to
            // containerView, has normally been laid out.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // getView is null once onDestroyView has run, so a callback that fires after the
                // view is gone does nothing.
                if (getView() == null) {
                    return;
                }
                // Flows of the previous response stop first; the loop starts this response's.
                for (AnimatorSet set : new AnimatorSet[]{animatorSetLeftRight, animatorSetTopRight, animatorSetTopLeft, animatorSetLeftTop, animatorSetLeftBottom, animatorSetBottomRight,
                        animatorSetBottomLeft, animatorSetRightTop, animatorSetRightBottom, animatorSetRightLeft, animatorSetTopBottom}) {
                    if (set != null) {
                        // cancel calls onAnimationCancel, which hides the dot, before
                        // onAnimationEnd, so the end listener does not restart the loop. A start
                        // method called below sets the dot visible again and, with the set no
                        // longer started, starts it afresh. Lines keep their visibility and
                        // background.
                        set.cancel();
                    }
                }
                // Node codes follow the start methods and the debug listener: 1 is the right
                // (loads) node, 2 the left (grid), 4 the top (solar) and 10 the bottom (battery).
                // Any other out/in pair starts nothing, including a node to itself.
                for (StationDataBean.RefluxStationDataBean.FlowsBean flowsBean : stationDataBean.reflux_station_data.flows) {
                    if (flowsBean.out == 1 && flowsBean.in == 2) {
                        startAnimotionRightToLeft();
                    } else if (flowsBean.out == 1 && flowsBean.in == 4) {
                        startAnimotionRightToTop();
                    } else if (flowsBean.out == 1 && flowsBean.in == 10) {
                        startAnimotionRightToBottom();
                    } else if (flowsBean.out == 2 && flowsBean.in == 1) {
                        startAnimotionLeftToRight();
                    } else if (flowsBean.out == 2 && flowsBean.in == 4) {
                        startAnimotionLeftToTop();
                    } else if (flowsBean.out == 2 && flowsBean.in == 10) {
                        startAnimotionLeftToBottom();
                    } else if (flowsBean.out == 4 && flowsBean.in == 1) {
                        startAnimotionTopToRight();
                    } else if (flowsBean.out == 4 && flowsBean.in == 2) {
                        startAnimotionTopToLeft();
                    } else if (flowsBean.out == 4 && flowsBean.in == 10) {
                        startAnimotionTopToBottom();
                    } else if (flowsBean.out == 10 && flowsBean.in == 1) {
                        startAnimotionBottomToRight();
                    } else if (flowsBean.out == 10 && flowsBean.in == 2) {
                        startAnimotionBottomToLeft();
                    }
                }
                // The installed capacity gets a kW suffix only when its string is non-empty;
                // otherwise the label ends after the colon.
                installTv.setText(LanguageUtils.getStringFromCache("home_installed_capacity") + ": " + (TextUtils.isEmpty(stationDataBean.capacitor) ? "" : stationDataBean.capacitor + " kW"));
                // Math.abs drops the sign, so the texts show magnitude only, and direction comes
                // from the flow animations. For example, a grid value of -1500.0 is formatted from
                // 1500.0.
                solarTv.setText(Utils.getW(String.valueOf(Math.abs(solar)), false));
                gridTv.setText(Utils.getW(String.valueOf(Math.abs(grid)), false));
                loadsTv.setText(Utils.getW(String.valueOf(Math.abs(loads)), false));

                // If bms_soc is not a number, the NumberFormatException path shows the battery
                // power alone.
                try {
                    batteryTv.setText(Utils.getW(String.valueOf(Math.abs(bms)), false) +
                            "(SOC: " +
                            StringUtilsDawn.formatDouble00Hide0(Double.parseDouble(stationDataBean.reflux_station_data.bms_soc)) +
                            "%)"
                    );
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    batteryTv.setText(Utils.getW(String.valueOf(Math.abs(bms)), false));
                }
            }, 1000);

        }
    }

    /**
     * Fetches the station record and passes it to addInfo. Without a network it shows a toast and
     * ends any refresh at once instead of sending.
     */
    private void getStationInfo() {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
            return;
        }

        // No request is sent while the host activity is missing, finishing or destroyed.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
            return;
        HttpUtils.doPost(this, "/pvm/api/0/station/find", HttpHelper.getInstance().getStationInfoParams(mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // The response can arrive after the activity has closed. Checking again here keeps
                // the callback from touching views or showing toasts then.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
                    return;

                // Refresh and load-more are ended before parsing, so the spinner stops even when
                // the response reports failure.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                JLog.json(response);
                dismissLoadingDialog();
                // A failed response shows the server message if it has one, otherwise the generic
                // network-out key.
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {
                    StationInfoBean data = JSON.parseObject(dataResponse.data, StationInfoBean.class);
                    addInfo(data);
                } else if (!TextUtils.isEmpty(dataResponse.message)) {
                    showToast(dataResponse.message);
                } else {
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
                    return;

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
     * Same flow as getStationInfo, but against the real-time data endpoint; the parsed bean goes
     * to addData.
     */
    private void getStationData() {

        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
            return;
        }

        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
            return;
        HttpUtils.doPost(this, "/pvm-data/api/0/station/data/count_station_real_data", HttpHelper.getInstance().putStationId(mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
                    return;
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {
                    // mStationData is replaced only on success, so a failed response leaves the
                    // previous bean for the pie-chart click.
                    mStationData = JSON.parseObject(dataResponse.data, StationDataBean.class);
                    addData(mStationData);
                } else if (!TextUtils.isEmpty(dataResponse.message)) {
                    showToast(dataResponse.message);
                } else {
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
                    return;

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
     * Compares the station's device relations. Unlike the two loaders above, it never touches the
     * refresh layout, and a failure or empty data leaves the tip bar as it was.
     */
    private void getStationDevSync() {

        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
            return;
        // The id is sent as a string here, while the other requests pass the int.
        HttpUtils.doPost(this, "/pvm/api/0/station/compare_device_relation", HttpHelper.getInstance().getOnlyIdParams(mStationId + ""), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
                    return;

                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {
                    // Any non-empty data is taken as the list to show: it is kept for
                    // onViewClicked and the tip bar becomes visible.
                    if (StringUtilsDawn.isNotEmptyOrNull(dataResponse.data)) {
                        mStationDevSync = JSON.parseArray(dataResponse.data, StationDevSyncBean.class);
                        mLlTip.setVisibility(View.VISIBLE);
                        // The second cached string is wrapped in a red font tag and rendered by
                        // Html.fromHtml, so only that part appears red.
                        String content_1 = LanguageUtils.getStringFromCache("a_3") + "   <font color='#FF2D2D'>" + LanguageUtils.getStringFromCache("a_4") + "</font>";
                        mTvTip.setText(Html.fromHtml(content_1));
                    }
                } else if (!TextUtils.isEmpty(dataResponse.message)) {
                    showToast(dataResponse.message);
                } else {
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
                    return;
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }


    private void initTest() {

    }

    /**
     * Moves the dot from the top node to the right node: down the line's height, then right across
     * its width, about 2.6 s per lap, looped until cancelled. Calling it while the set runs only
     * refreshes the line and dot visibility.
     */
    private void startAnimotionTopToRight() {
        lineRightTop.setVisibility(View.VISIBLE);
        lineRightTop.setBackgroundResource(R.drawable.line_top_to_right_pressed);
        ivDotTopToRight.setVisibility(View.VISIBLE);
        // An existing set keeps the distances from its first build; a stopped one is simply
        // started again.
        if (animatorSetTopRight != null) {
            if (!animatorSetTopRight.isStarted())
                animatorSetTopRight.start();
            return;
        }

        // Integer maths: for a 120 px line and a 15 px dot, yDis = 120 - 15 / 2 = 120 - 7 = 113
        // px. xDis uses the full line width.
        int yDis = lineRightTop.getHeight() - ivDotTopToRight.getHeight() / 2;
        int xDis = (lineRightTop.getWidth());

        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(ivDotTopToRight, "translationY", 0, yDis);
        objectAnimatorY.setDuration(1300);
        objectAnimatorY.setInterpolator(new LinearInterpolator());

        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(ivDotTopToRight, "translationX", 0, xDis);
        objectAnimatorX.setDuration(1300);
        objectAnimatorX.setInterpolator(new LinearInterpolator());

        ObjectAnimator objectAnimatorXBack = ObjectAnimator.ofFloat(ivDotTopToRight, "translationX", 0, 0);
        objectAnimatorXBack.setDuration(1);

        animatorSetTopRight = new AnimatorSet();
        // play(X).after(Y).after(XBack) makes X wait for both Y and XBack. Y and the 1 ms XBack
        // start together, XBack snapping translationX to 0, and X runs once Y ends: 1300 + 1300 ms
        // per lap.
        animatorSetTopRight.play(objectAnimatorX).after(objectAnimatorY).after(objectAnimatorXBack);
        // The two listener callbacks form the loop: onAnimationEnd restarts while the dot is
        // visible, and onAnimationCancel hides the dot so a cancel ends the loop.
        animatorSetTopRight.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (ivDotTopToRight.getVisibility() == View.VISIBLE)
                    animatorSetTopRight.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                ivDotTopToRight.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animatorSetTopRight.start();
    }

    /**
     * Moves the dot from the right node to the top node: left across the line's width first, then
     * up its height, both as negative translations.
     */
    private void startAnimotionRightToTop() {
        lineRightTop.setVisibility(View.VISIBLE);
        lineRightTop.setBackgroundResource(R.drawable.line_right_to_top_pressed);
        ivDotRightToTop.setVisibility(View.VISIBLE);
        if (animatorSetRightTop != null) {
            if (!animatorSetRightTop.isStarted())
                animatorSetRightTop.start();
            return;
        }

        // Both distances here subtract half the dot's height. With a 120 by 200 px line and a 15
        // px dot, yDis = 113 and xDis = 193.
        int yDis = lineRightTop.getHeight() - ivDotRightToTop.getHeight() / 2;
        int xDis = (lineRightTop.getWidth() - ivDotRightToTop.getHeight() / 2);

        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(ivDotRightToTop, "translationY", 0, -yDis);
        objectAnimatorY.setDuration(1300);
        objectAnimatorY.setInterpolator(new LinearInterpolator());

        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(ivDotRightToTop, "translationX", 0, -xDis);
        objectAnimatorX.setDuration(1300);
        objectAnimatorX.setInterpolator(new LinearInterpolator());

        ObjectAnimator objectAnimatorXBack = ObjectAnimator.ofFloat(ivDotRightToTop, "translationX", 0, 0);
        objectAnimatorXBack.setDuration(1);

        animatorSetRightTop = new AnimatorSet();
        // The order is reversed from startAnimotionTopToRight: X and the reset start together, and
        // Y waits for X.
        animatorSetRightTop.play(objectAnimatorY).after(objectAnimatorX).after(objectAnimatorXBack);
        animatorSetRightTop.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (ivDotRightToTop.getVisibility() == View.VISIBLE) {
                    animatorSetRightTop.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                ivDotRightToTop.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animatorSetRightTop.start();
    }

    /**
     * Moves the dot from the top node to the left node: down first, then left by the full line
     * width. It mirrors startAnimotionTopToRight with a negative X.
     */
    private void startAnimotionTopToLeft() {
        lineLeftTop.setVisibility(View.VISIBLE);
        lineLeftTop.setBackgroundResource(R.drawable.line_top_to_left_pressed);
        ivDotTopToLeft.setVisibility(View.VISIBLE);
        if (animatorSetTopLeft != null) {
            if (!animatorSetTopLeft.isStarted())
                animatorSetTopLeft.start();
            return;
        }

        int yDis = lineLeftTop.getHeight() - ivDotTopToLeft.getHeight() / 2;
        int xDis = (lineLeftTop.getWidth());

        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(ivDotTopToLeft, "translationY", 0, yDis);
        objectAnimatorY.setDuration(1300);
        objectAnimatorY.setInterpolator(new LinearInterpolator());

        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(ivDotTopToLeft, "translationX", 0, -xDis);
        objectAnimatorX.setDuration(1300);
        objectAnimatorX.setInterpolator(new LinearInterpolator());

        ObjectAnimator objectAnimatorXBack = ObjectAnimator.ofFloat(ivDotTopToLeft, "translationX", 0, 0);
        objectAnimatorXBack.setDuration(1);

        animatorSetTopLeft = new AnimatorSet();
        animatorSetTopLeft.play(objectAnimatorX).after(objectAnimatorY).after(objectAnimatorXBack);
        animatorSetTopLeft.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (ivDotTopToLeft.getVisibility() == View.VISIBLE)
                    animatorSetTopLeft.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                ivDotTopToLeft.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animatorSetTopLeft.start();
    }

    /**
     * Moves the dot from the left node to the top node: right first, then up. X runs alongside the
     * 1 ms reset and Y follows.
     */
    private void startAnimotionLeftToTop() {
        lineLeftTop.setVisibility(View.VISIBLE);
        lineLeftTop.setBackgroundResource(R.drawable.line_left_to_top_pressed);
        ivDotLeftToTop.setVisibility(View.VISIBLE);
        if (animatorSetLeftTop != null) {
            if (!animatorSetLeftTop.isStarted())
                animatorSetLeftTop.start();
            return;
        }

        int yDis = lineLeftTop.getHeight() - ivDotLeftToTop.getHeight() / 2;
        int xDis = (lineLeftTop.getWidth() - ivDotLeftToTop.getHeight() / 2);

        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(ivDotLeftToTop, "translationY", 0, -yDis);
        objectAnimatorY.setDuration(1300);
        objectAnimatorY.setInterpolator(new LinearInterpolator());

        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(ivDotLeftToTop, "translationX", 0, xDis);
        objectAnimatorX.setDuration(1300);
        objectAnimatorX.setInterpolator(new LinearInterpolator());

        ObjectAnimator objectAnimatorXBack = ObjectAnimator.ofFloat(ivDotLeftToTop, "translationX", 0, 0);
        objectAnimatorXBack.setDuration(1);

        animatorSetLeftTop = new AnimatorSet();
        animatorSetLeftTop.play(objectAnimatorY).after(objectAnimatorX).after(objectAnimatorXBack);
        animatorSetLeftTop.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (ivDotLeftToTop.getVisibility() == View.VISIBLE) {
                    animatorSetLeftTop.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                ivDotLeftToTop.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animatorSetLeftTop.start();
    }

    /**
     * Moves the dot from the bottom node to the right node: up the line's height less half a dot,
     * then right across the full width.
     */
    private void startAnimotionBottomToRight() {
        lineRightBottom.setVisibility(View.VISIBLE);
        lineRightBottom.setBackgroundResource(R.drawable.line_bottom_to_right_pressed);
        ivDotBottomToRight.setVisibility(View.VISIBLE);
        if (animatorSetBottomRight != null) {
            if (!animatorSetBottomRight.isStarted())
                animatorSetBottomRight.start();
            return;
        }

        int yDis = lineRightBottom.getHeight() - ivDotBottomToRight.getHeight() / 2;
        int xDis = (lineRightBottom.getWidth());

        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(ivDotBottomToRight, "translationY", 0, -yDis);
        objectAnimatorY.setDuration(1300);
        objectAnimatorY.setInterpolator(new LinearInterpolator());

        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(ivDotBottomToRight, "translationX", 0, xDis);
        objectAnimatorX.setDuration(1300);
        objectAnimatorX.setInterpolator(new LinearInterpolator());

        ObjectAnimator objectAnimatorXBack = ObjectAnimator.ofFloat(ivDotBottomToRight, "translationX", 0, 0);
        objectAnimatorXBack.setDuration(1);

        animatorSetBottomRight = new AnimatorSet();
        animatorSetBottomRight.play(objectAnimatorX).after(objectAnimatorY).after(objectAnimatorXBack);
        animatorSetBottomRight.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (ivDotBottomToRight.getVisibility() == View.VISIBLE) {
                    animatorSetBottomRight.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                ivDotBottomToRight.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animatorSetBottomRight.start();
    }

    /**
     * Moves the dot from the right node to the bottom node: left first, then down. Both directions
     * on this edge share lineRightBottom, whose background is set here.
     */
    private void startAnimotionRightToBottom() {
        lineRightBottom.setVisibility(View.VISIBLE);
        lineRightBottom.setBackgroundResource(R.drawable.line_right_to_top_pressed);
        ivDotRightToBottom.setVisibility(View.VISIBLE);
        if (animatorSetRightBottom != null) {
            if (!animatorSetRightBottom.isStarted())
                animatorSetRightBottom.start();
            return;
        }

        // Unlike the other corners, the vertical distance adds a quarter of the dot height, so the
        // dot travels past the line's height. A 120 px line and a 16 px dot give 120 + 4 = 124 px.
        int yDis = lineRightBottom.getHeight() + ivDotRightToBottom.getHeight() / 4;
        int xDis = (lineRightBottom.getWidth() - ivDotRightToBottom.getHeight() / 2);

        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(ivDotRightToBottom, "translationY", 0, yDis);
        objectAnimatorY.setDuration(1300);
        objectAnimatorY.setInterpolator(new LinearInterpolator());

        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(ivDotRightToBottom, "translationX", 0, -xDis);
        objectAnimatorX.setDuration(1300);
        objectAnimatorX.setInterpolator(new LinearInterpolator());

        ObjectAnimator objectAnimatorXBack = ObjectAnimator.ofFloat(ivDotRightToBottom, "translationX", 0, 0);
        objectAnimatorXBack.setDuration(1);

        animatorSetRightBottom = new AnimatorSet();
        animatorSetRightBottom.play(objectAnimatorY).after(objectAnimatorX).after(objectAnimatorXBack);
        animatorSetRightBottom.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (ivDotRightToBottom.getVisibility() == View.VISIBLE) {
                    animatorSetRightBottom.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                ivDotRightToBottom.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animatorSetRightBottom.start();
    }

    /**
     * Moves the dot from the bottom node to the left node: up first, then left, with both
     * translations negative.
     */
    private void startAnimotionBottomToLeft() {
        lineLeftBottom.setVisibility(View.VISIBLE);
        lineLeftBottom.setBackgroundResource(R.drawable.line_bottom_to_left_pressed);
        ivDotBottomToLeft.setVisibility(View.VISIBLE);
        if (animatorSetBottomLeft != null) {
            if (!animatorSetBottomLeft.isStarted())
                animatorSetBottomLeft.start();
            return;
        }

        int yDis = lineLeftBottom.getHeight() - ivDotBottomToLeft.getHeight() / 2;
        int xDis = (lineLeftBottom.getWidth());

        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(ivDotBottomToLeft, "translationY", 0, -yDis);
        objectAnimatorY.setDuration(1300);
        objectAnimatorY.setInterpolator(new LinearInterpolator());

        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(ivDotBottomToLeft, "translationX", 0, -xDis);
        objectAnimatorX.setDuration(1300);
        objectAnimatorX.setInterpolator(new LinearInterpolator());

        ObjectAnimator objectAnimatorXBack = ObjectAnimator.ofFloat(ivDotBottomToLeft, "translationX", 0, 0);
        objectAnimatorXBack.setDuration(1);

        animatorSetBottomLeft = new AnimatorSet();
        animatorSetBottomLeft.play(objectAnimatorX).after(objectAnimatorY).after(objectAnimatorXBack);
        animatorSetBottomLeft.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (ivDotBottomToLeft.getVisibility() == View.VISIBLE) {
                    animatorSetBottomLeft.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                ivDotBottomToLeft.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animatorSetBottomLeft.start();
    }

    /**
     * Moves the dot from the left node to the bottom node: right first, then down by the line
     * height plus a quarter dot. It mirrors startAnimotionRightToBottom.
     */
    private void startAnimotionLeftToBottom() {
        lineLeftBottom.setVisibility(View.VISIBLE);
        lineLeftBottom.setBackgroundResource(R.drawable.line_left_to_top_pressed);
        ivDotLeftToBottom.setVisibility(View.VISIBLE);
        if (animatorSetLeftBottom != null) {
            if (!animatorSetLeftBottom.isStarted())
                animatorSetLeftBottom.start();
            return;
        }

        int yDis = lineLeftBottom.getHeight() + ivDotLeftToBottom.getHeight() / 4;
        int xDis = (lineLeftBottom.getWidth() - ivDotLeftToBottom.getHeight() / 2);

        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(ivDotLeftToBottom, "translationY", 0, yDis);
        objectAnimatorY.setDuration(1300);
        objectAnimatorY.setInterpolator(new LinearInterpolator());

        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(ivDotLeftToBottom, "translationX", 0, xDis);
        objectAnimatorX.setDuration(1300);
        objectAnimatorX.setInterpolator(new LinearInterpolator());

        ObjectAnimator objectAnimatorXBack = ObjectAnimator.ofFloat(ivDotLeftToBottom, "translationX", 0, 0);
        objectAnimatorXBack.setDuration(1);

        animatorSetLeftBottom = new AnimatorSet();
        animatorSetLeftBottom.play(objectAnimatorY).after(objectAnimatorX).after(objectAnimatorXBack);
        animatorSetLeftBottom.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (ivDotLeftToBottom.getVisibility() == View.VISIBLE) {
                    animatorSetLeftBottom.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                ivDotLeftToBottom.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animatorSetLeftBottom.start();
    }

    /**
     * Straight flow from the left node to the right node along lineLeftRight, 2600 ms per lap, as
     * long as the two 1300 ms legs of a corner path.
     */
    private void startAnimotionLeftToRight() {
        lineLeftRight.setVisibility(View.VISIBLE);
        // The line takes a solid colour rather than a drawable. startAnimotionRightToLeft sets a
        // different colour on the same line, and the last call wins.
        lineLeftRight.setBackgroundColor(getResources().getColor(R.color.tuopu_yellow));
        ivDotLeftToRight.setVisibility(View.VISIBLE);
        if (animatorSetLeftRight != null) {
            if (!animatorSetLeftRight.isStarted())
                animatorSetLeftRight.start();
            return;
        }

        // Uses the dot's width here because the motion is horizontal. A 300 px line and a 16 px
        // dot give 292 px.
        int xDis = (lineLeftRight.getWidth() - ivDotLeftToRight.getWidth() / 2);

        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(ivDotLeftToRight, "translationX", 0, xDis);
        objectAnimatorX.setDuration(2600);
        objectAnimatorX.setInterpolator(new LinearInterpolator());

        ObjectAnimator objectAnimatorXBack = ObjectAnimator.ofFloat(ivDotLeftToRight, "translationX", 0, 0);
        objectAnimatorXBack.setDuration(1);

        animatorSetLeftRight = new AnimatorSet();
        // The 1 ms XBack resets translationX to 0, and the 2600 ms move waits for it.
        animatorSetLeftRight.play(objectAnimatorX).after(objectAnimatorXBack);
        animatorSetLeftRight.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (ivDotLeftToRight.getVisibility() == View.VISIBLE) {
                    animatorSetLeftRight.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                ivDotLeftToRight.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animatorSetLeftRight.start();
    }

    /**
     * Moves the dot from the right node to the left node along the same line, by a negative X of
     * the same length as the opposite direction.
     */
    private void startAnimotionRightToLeft() {
        lineLeftRight.setVisibility(View.VISIBLE);
        lineLeftRight.setBackgroundColor(getResources().getColor(R.color.tuopu_red));
        ivDotRightToLeft.setVisibility(View.VISIBLE);
        if (animatorSetRightLeft != null) {
            if (!animatorSetRightLeft.isStarted())
                animatorSetRightLeft.start();
            return;
        }

        int xDis = (lineLeftRight.getWidth() - ivDotRightToLeft.getWidth() / 2);

        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(ivDotRightToLeft, "translationX", 0, -xDis);
        objectAnimatorX.setDuration(2600);
        objectAnimatorX.setInterpolator(new LinearInterpolator());

        ObjectAnimator objectAnimatorXBack = ObjectAnimator.ofFloat(ivDotRightToLeft, "translationX", 0, 0);
        objectAnimatorXBack.setDuration(1);

        animatorSetRightLeft = new AnimatorSet();
        animatorSetRightLeft.play(objectAnimatorX).after(objectAnimatorXBack);
        animatorSetRightLeft.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (ivDotRightToLeft.getVisibility() == View.VISIBLE) {
                    animatorSetRightLeft.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                ivDotRightToLeft.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animatorSetRightLeft.start();
    }

    /**
     * Straight flow from the top node to the bottom node, down lineTopBottom by its full height,
     * after a 1 ms translationY reset.
     */
    private void startAnimotionTopToBottom() {
        lineTopBottom.setVisibility(View.VISIBLE);
        lineTopBottom.setBackgroundColor(getResources().getColor(R.color.tuopu_green));
        ivDotTopToBottom.setVisibility(View.VISIBLE);
        if (animatorSetTopBottom != null) {
            if (!animatorSetTopBottom.isStarted())
                animatorSetTopBottom.start();
            return;
        }

        int yDis = (lineTopBottom.getHeight());

        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(ivDotTopToBottom, "translationY", 0, yDis);
        objectAnimatorY.setDuration(2600);
        objectAnimatorY.setInterpolator(new LinearInterpolator());

        ObjectAnimator objectAnimatorYBack = ObjectAnimator.ofFloat(ivDotTopToBottom, "translationY", 0, 0);
        objectAnimatorYBack.setDuration(1);

        animatorSetTopBottom = new AnimatorSet();
        animatorSetTopBottom.play(objectAnimatorY).after(objectAnimatorYBack);
        animatorSetTopBottom.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (ivDotTopToBottom.getVisibility() == View.VISIBLE) {
                    animatorSetTopBottom.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                ivDotTopToBottom.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animatorSetTopBottom.start();
    }

    /**
     * Cancels each set, which hides its dot through onAnimationCancel, and drops it. A later view
     * then builds new sets against its own dot views, and no set keeps looping on detached ones.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

        if (animatorSetLeftRight != null) {
            animatorSetLeftRight.cancel();
            animatorSetLeftRight = null;
        }
        if (animatorSetTopRight != null) {
            animatorSetTopRight.cancel();
            animatorSetTopRight = null;
        }
        if (animatorSetTopLeft != null) {
            animatorSetTopLeft.cancel();
            animatorSetTopLeft = null;
        }
        if (animatorSetLeftTop != null) {
            animatorSetLeftTop.cancel();
            animatorSetLeftTop = null;
        }
        if (animatorSetLeftBottom != null) {
            animatorSetLeftBottom.cancel();
            animatorSetLeftBottom = null;
        }
        if (animatorSetBottomRight != null) {
            animatorSetBottomRight.cancel();
            animatorSetBottomRight = null;
        }
        if (animatorSetBottomLeft != null) {
            animatorSetBottomLeft.cancel();
            animatorSetBottomLeft = null;
        }
        if (animatorSetRightTop != null) {
            animatorSetRightTop.cancel();
            animatorSetRightTop = null;
        }
        if (animatorSetRightBottom != null) {
            animatorSetRightBottom.cancel();
            animatorSetRightBottom = null;
        }
        if (animatorSetLeftRight != null) {
            animatorSetLeftRight.cancel();
            animatorSetLeftRight = null;
        }
        if (animatorSetRightLeft != null) {
            animatorSetRightLeft.cancel();
            animatorSetRightLeft = null;
        }
        if (animatorSetTopBottom != null) {
            animatorSetTopBottom.cancel();
            animatorSetTopBottom = null;
        }

    }

    /**
     * One handler serves the ButterKnife-bound tip bar and both status icons.
     */
    @OnClick({R.id.iv_close_tip, R.id.iv_station_net_status, R.id.iv_station_status, R.id.tv_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_tip:
                mLlTip.setVisibility(View.GONE);
                break;
            case R.id.tv_tip:
                Intent mIntent = new Intent(mContext, StationSyncEsListActivity.class);
                // StationSyncEsListActivity is the default. StationSyncEsList2Activity is chosen
                // only when the first entry's single field reads false, ignoring case.
                if (CollectionUtils.isNotEmpty(mStationDevSync)) {
                    //是否单相 false: 不是
                    if (mStationDevSync.get(0).single.equalsIgnoreCase("false")) {
                        mIntent.setClass(mContext, StationSyncEsList2Activity.class);
                    }
                }

                // Intent.putExtra has no overload for List, so the entries are copied into an
                // ArrayList before being attached.
                ArrayList<StationDevSyncBean> mArrayList = new ArrayList<>();
                mArrayList.addAll(mStationDevSync);
                mIntent.putExtra("list", mArrayList);
                startActivity(mIntent);
                break;
            // Both status icons lead to the same alarm check.
            case R.id.iv_station_net_status:
            case R.id.iv_station_status:
                JumpToAlarm();
                break;


        }
    }

    /**
     * Asks the server whether a firmware prompt applies to this station; a successful reply whose
     * data is true opens the tip dialog. Unlike the loaders, failures are only logged, with no
     * toast.
     */
    private void theNewSystemPromptsTheRequest() {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
            return;
        HttpUtils.doPost(this, "/pvm/api/0/dev/dtu/gen2dtu_conn_gen3mi_check",
                HttpHelper.getInstance().getStationInfoParams(mStationId),
                new HttpUtils.IStringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
                            return;
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
                            return;
                        JLog.json(response);
                        SystemPromptModel dataResponse = JSON.parseObject(response, SystemPromptModel.class);
                        // An exception while reading data or showing the dialog is caught and
                        // logged, so such a reply shows nothing.
                        if (dataResponse.isSuccess()) {
                            try {
                                if (dataResponse.data) { // 是否升级
                                    showTipDialog("", "Setup_prompts_firmware_upgrade2", false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Opens the ES alarm list only when the user holds the alarm-jump rule and addInfo left
     * isGowarm true; otherwise the tap is ignored.
     */
    public void JumpToAlarm() {
        if (Utils.containsRule(AuthContext.alarmJump_ACC, SaleClientApplication.mAuthArr)) {
            if (isGowarm) {
                Intent intent = new Intent(mContext, AlarmListActivity.class);
                // The extras carry the station id, the ES flag, isHide and the mDeviceType chosen
                // in addInfo.
                intent.putExtra("station_id", mStationId);
                intent.putExtra("is_es", true);
                intent.putExtra("isHide", true);
                intent.putExtra("device_type", mDeviceType);
                mContext.startActivity(intent);
            }
        }


    }

}
