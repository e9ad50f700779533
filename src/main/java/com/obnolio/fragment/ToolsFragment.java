/*
 * Dashboard fragment that shows station counts as a pie chart and counters, energy totals as text,
 * and tiles that start device setup screens. Pull-to-refresh and a LOGIN_SUCCESS event both start
 * the two statistics requests at once. 1000 ms later they start six dictionary requests that
 * refresh persisted and in-memory rule caches, each retried at most once. Taps on the network and
 * helper tiles choose the target screen from the kind of Wi-Fi the phone is on, with a location
 * check first on Android P and later. Before any screen is launched, static flags in
 * ClientConstants and LogUtils and values stored through UserAPI are reset and written.
 */
package com.obnolio.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.AlarmListActivity;
import com.obnolio.activity.RsdQrTypeChooseActivity;
import com.obnolio.activity.logger.RsdTestActivity;
import com.obnolio.activity.net.LDEquipmentMain2Activity;
import com.obnolio.activity.net.LdEsMainCbActivity;
import com.obnolio.activity.net.LdMainCbActivity;
import com.obnolio.activity.net.NetworkConfigCbActivity;
import com.obnolio.activity.net.NetworkConfigCbGwPbActivity;
import com.obnolio.base.AlarmCodeRulesCache;
import com.obnolio.base.AlarmRulesCache;
import com.obnolio.base.AppConstantI18nCacheAlarm;
import com.obnolio.base.AuthContext;
import com.obnolio.base.BaseFragment;
import com.obnolio.base.DtuRulesCache;
import com.obnolio.base.MicroModelsCache;
import com.obnolio.base.MicroRulesCache;
import com.obnolio.bean.AlarmRulesBean;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.LanguageCacheHashBean;
import com.obnolio.bean.ToolsDataBean;
import com.obnolio.bean.ToolsDataStateBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.AlarmCodeRulesCacheAPI;
import com.obnolio.net.AlarmRulesCacheAPI;
import com.obnolio.net.DtuRulesCacheAPI;
import com.obnolio.net.I18nCacheAlarmAPI;
import com.obnolio.net.MicroModelsCacheAPI;
import com.obnolio.net.MicroRulesCacheAPI;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.PermissionPageManagement;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.utils.Utils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mContext, TAG, showToast, JumpActivity and dismissLoadingDialog come from the BaseFragment
 * hierarchy. Nearly every method here goes through mContext, so the fragment must be attached
 * before these paths run.
 */
public class ToolsFragment extends BaseFragment {
    /**
     * Views injected by ButterKnife.bind in onCreateView, and null until that call. The state
     * counters are written by getToolsDataState, and the capacity and energy figures by
     * getToolsDataEq.
     */
    @BindView(R.id.normal_tv)
    TextView normalTv;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.outline_tv)
    TextView outlineTv;
    @BindView(R.id.alarm_tv)
    TextView alarmTv;
    @BindView(R.id.building_tv)
    TextView buildingTv;
    @BindView(R.id.total_kwh_tv)
    TextView totalKwhTv;
    @BindView(R.id.total_reduction_tv)
    TextView totalReductionTv;
    @BindView(R.id.total_plant_tree_tv)
    TextView totalPlantTreeTv;
    @BindView(R.id.capacitor_tv)
    TextView capacitorTv;
    @BindView(R.id.month_kwh_tv)
    TextView monthKwhTv;
    /**
     * The tiles. Network, helper, RSD and alarm-list taps all go to onViewClicked. Network, helper
     * and RSD also get long-press listeners in initTest. Network, helper and alarm-list can be
     * hidden by a REFRSH_AUTH_DATA event.
     */
    @BindView(R.id.network_ll)
    LinearLayout networkLl;
    @BindView(R.id.helper_ll)
    LinearLayout helperLl;
    @BindView(R.id.ll_rsd)
    LinearLayout llRsd;
    @BindView(R.id.alarm_list_ll)
    LinearLayout alarmListLl;
    /**
     * Station-state pie. It is configured once in initChart and refilled by setData after each
     * successful state response.
     */
    @BindView(R.id.chart)
    PieChart chart;
    /**
     * Static captions and the page title, all written by initView.
     */
    @BindView(R.id.tv_normal)
    TextView tvNormal;
    @BindView(R.id.tv_offline)
    TextView tvOffline;
    @BindView(R.id.tv_alarm)
    TextView tvAlarm;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    /**
     * Pull-to-refresh host. Load-more is turned off in onCreateView, and the callbacks of either
     * statistics request end the refresh animation.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_tool_2)
    LinearLayout mLlTool2;
    /**
     * Latest parsed state response. Only getToolsDataState writes it, and setData and
     * generateCenterSpannableText read it. It is null until the first successful response, and
     * also after a response whose data does not parse.
     */
    private ToolsDataStateBean stateBean;
    protected final String[] parties = new String[] {
            "Party A", "Party B", "Party C", "Party D", "Party E", "Party F", "Party G",
            "Party H", "Party I", "Party J", "Party K", "Party L", "Party M", "Party N", "Party O",
            "Party P", "Party Q", "Party R", "Party S", "Party T", "Party U", "Party V", "Party W",
            "Party X", "Party Y", "Party Z"
    };

    public static ToolsFragment newInstance() {
        return new ToolsFragment();
    }

    /**
     * Builds and wires the view in a fixed order. Binding comes first because every init step
     * below touches bound views. The refresh listener is set last and repeats the loading sequence
     * that onMessageEvent runs for LOGIN_SUCCESS.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tools, container, false);
        ButterKnife.bind(this, view);
        // Registers once per view. onDestroyView unregisters again, so a recreated view can
        // register without EventBus rejecting a subscriber that is already registered.
        EventBus.getDefault().register(this);
        initView();
        initTest();
        initChart();
        mRefreshLayout.setEnableLoadMore(false);
        // A pull starts both statistics requests right away. The six cache loaders run 1000 ms
        // later on the main looper, each with isReTry true, so a failure gets exactly one more
        // attempt.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getToolsDataEq();
            getToolsDataState();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable(){
                @Override
                public void run() {
                    getMicroModelsMapFromNet(true);
                    getMicroRulesMapFromNet(true);
                    getDtuRulesMapFromNet(true);
                    getAlarmMapFromNet(true);
                    getLdWarnRulesMapFromNet(true);
                    getLdWarnCodeRulesMapFromNet(true);
                 }
            },1000);
        });
        return view;

    }

    /**
     * version
     */
    private boolean showVersionToast(View view) {
        showToast("V1.1.12 2023092701");
        return false;
    }

    private boolean onWifiSettingsLongClick(View view) {
        NetWorkUtil.startSystemWifiSetting(mContext);
        return false;
    }

    /**
     * A long press on the helper, network or RSD tile opens the system Wi-Fi settings. Each
     * listener returns false, so the press is not consumed. Android then still delivers the
     * ordinary click when the finger lifts, which runs onViewClicked for the same tile.
     */
    private void initTest() {
        helperLl.setOnLongClickListener(view -> {
            NetWorkUtil.startSystemWifiSetting(mContext);
            return false;
        });
        networkLl.setOnLongClickListener(view -> {
            NetWorkUtil.startSystemWifiSetting(mContext);
            return false;
        });
        llRsd.setOnLongClickListener(view -> {
            NetWorkUtil.startSystemWifiSetting(mContext);
            return false;
        });
    }




    /**
     * Maps a list position to a fixed host address and one of the deprecated launch helpers below.
     * Positions outside 0 to 15 match no case and launch nothing. Cases 3 and 4 share a host but
     * start different screens.
     */
    private void startLdTestActivity(int position) {
        switch (position) {
            case 0:
                toStartActivityLd("10.88.102.9");
                break;
            case 1:
                toStartActivityLd("10.88.181.3");
                break;
            case 2:
                toStartActivityLdEs("10.88.181.159");
                break;
            case 3:
                toStartActivityLdEs("10.88.181.160");
                break;
            case 4:
                toStartActivityLdRsd("10.88.181.160");
                break;
            case 5:
                toStartActivityLdEs("192.168.3.30");
                break;
            case 6:
                toStartActivityLd("10.88.183.16");
                break;
            case 7:
                toStartActivityLd("10.4.192.220");
                break;
            case 8:
                toStartActivityLdCb("10.4.192.220");
                break;
            case 9:
                toStartActivityLd("10.4.192.28");
                break;
            case 10:
                toStartActivityLdCb("10.4.192.28");
                break;
            case 11:
                toStartActivityLd("10.10.100.254");
                break;
            case 12:
                toStartActivityLd("10.4.192.169");
                break;
            case 13:
                toStartActivityLdCb("192.168.231.80");
                break;
            case 14:
                toStartActivityLd("192.168.250.248");
                break;
            case 15:
                toStartActivityLdCb("192.168.204.80");
                break;
        }
    }


    /**
     * Same kind of lookup for the configuration screens. Positions 0 to 6 pick a host and a
     * launcher, and any other value launches nothing.
     */
    private void startNetConfigActivity(int position) {
        switch (position) {
            case 0:
                toStartActivityNetConfig("10.88.102.9");
                break;
            case 1:
                toStartActivityNetConfig("10.88.181.3");
                break;
            case 2:
                toStartActivityNetConfigEs("10.88.181.159");
                break;
            case 3:
                toStartActivityNetConfigEs("10.88.181.160");
                break;
            case 4:
                toStartActivityNetConfigRsd("10.88.181.160");
                break;
            case 5:
                toStartActivityNetConfig("10.4.192.220");
                break;
            case 6:
                toStartActivityNetConfig("10.4.192.28");
                break;
        }
    }


    /**
     * Sets the title from the language cache and the four status captions. onCreateView runs it,
     * and getAlarmMapFromNet runs it again after loading translations, so the title is re-read
     * from whatever LanguageUtils then returns.
     */
    private void initView() {
        String overview =LanguageUtils.getStringFromCache("Operations_center");
        if(StringUtilsDawn.isNotEmptyOrNull("")){
            tvTitleName.setMaxLines(2);
            tvTitleName.setText(Html.fromHtml( overview + "<br/><small><small><small>2023092701 " + android.os.Build.VERSION.RELEASE + android.os.Build.BRAND + android.os.Build.VERSION.SDK_INT + "</small></small></small>"));
        }else{
            tvTitleName.setText(overview);
        }
        tvNormal.setText("home_normal");
        tvOffline.setText("add_offline");
        tvAlarm.setText("tab_title3");
        tvBuilding.setText("home_construction");
    }


    /**
     * Delivered on the main thread, which the view changes below require. LOGIN_SUCCESS runs the
     * same loading sequence as a pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case LOGIN_SUCCESS:
                getToolsDataEq();
                getToolsDataState();
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        getMicroModelsMapFromNet(true);
                        getMicroRulesMapFromNet(true);
                        getDtuRulesMapFromNet(true);
                        getAlarmMapFromNet(true);
                        getLdWarnRulesMapFromNet(true);
                        getLdWarnCodeRulesMapFromNet(true);                    }
                },1000);



                break;
            // Hides each tile whose rule is missing from SaleClientApplication.mAuthArr. Nothing
            // in this class makes a tile visible again, so a rule granted later does not bring the
            // tile back in this view. The RSD tile has no rule check.
            case REFRSH_AUTH_DATA:
                if (!Utils.containsRule(AuthContext.alarmList_ACC, SaleClientApplication.mAuthArr)){
                    alarmListLl.setVisibility(View.GONE);
                }
                if (!Utils.containsRule(AuthContext.LocalInstallationAssistant_ACC, SaleClientApplication.mAuthArr)){
                    helperLl.setVisibility(View.GONE);
                }
                if (!Utils.containsRule(AuthContext.networkConfiguration_ACC, SaleClientApplication.mAuthArr)){
                    networkLl.setVisibility(View.GONE);
                }
                break;
            default:
                break;


        }
    }

    /**
     * Configures the pie once. Values are shown as percentages of their sum, while slice labels,
     * value text and the legend are hidden. The only visible text is therefore the center label
     * that setData sets.
     */
    private void initChart() {
        // Shown until setData hands the chart its first data.
        chart.setNoDataText(LanguageUtils.getStringFromCache("home_Temporarily_data"));
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(8, 0, 8, 2);

        chart.setDragDecelerationFrictionCoef(0.95f);

        // The white hole is the area where the center text from generateCenterSpannableText is
        // drawn.
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(155);

        chart.setHoleRadius(70f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(true);

        // Rotation and tap highlighting are off, so touches neither spin the pie nor select a
        // slice.
        chart.setRotationAngle(0);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(false);

        // animateY is called only here, once per created view, before any data has arrived.
        chart.animateY(1000, Easing.EaseInOutQuad);

        Legend l = chart.getLegend();
        l.setEnabled(false);

        // entry label styling
        chart.setEntryLabelColor(Color.TRANSPARENT);
        chart.setEntryLabelTextSize(12f);
        chart.setDrawEntryLabels(false);
    }

    /**
     * Turns stateBean into four slices in a fixed order: normal, offline, alarm, building. The
     * four colors added below pair with them by position. Each value is a truncated integer
     * percent. With total 10, building 1, s_off 2 and l3_warn 3, normal is 4 and the slices are
     * 40, 20, 30 and 10.
     */
    private void setData() {
        // Needed because generateCenterSpannableText, called below, reads stateBean.total without
        // a check.
        if (stateBean == null) {
            return;
        }

        ArrayList<PieEntry> entries = new ArrayList<>();

        // A total of 0 or less adds no entries, which also keeps the divisions below from dividing
        // by zero.
        if (stateBean != null && stateBean.total > 0) {
            int normal = stateBean.total - stateBean.building - stateBean.s_off - stateBean.l3_warn ;
            // Integer division truncates. With total 3 and one station in each of three groups,
            // each value is 100/3 = 33, so the values can sum to less than 100. Slice sizes follow
            // each value's share of the actual sum.
            entries.add(new PieEntry((normal*100 / stateBean.total), ""));
            entries.add(new PieEntry(stateBean.s_off*100 / stateBean.total, ""));
            entries.add(new PieEntry(stateBean.l3_warn*100 / stateBean.total, ""));
            entries.add(new PieEntry(stateBean.building*100 / stateBean.total, ""));
        }

        chart.setCenterText(generateCenterSpannableText());

        // The label is not displayed, because initChart disables the legend.
        PieDataSet dataSet = new PieDataSet(entries, "Election Results");


        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();


        // By position: green for normal, grey for offline, red for alarm, blue for building,
        // matching the entry order above.
        colors.add(Color.parseColor("#2FC774"));
        colors.add(Color.parseColor("#D8DDE4"));
        colors.add(Color.parseColor("#FF5454"));
        colors.add(Color.parseColor("#2071F5"));

        dataSet.setColors(colors);

        // PieData wraps the single data set. PercentFormatter formats values as percentages, in
        // line with setUsePercentValues in initChart.
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.TRANSPARENT);
        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);

        chart.invalidate();

    }
    /**
     * Builds the center label: the total on the first line and the localized caption after the
     * newline. The number occupies [0, length of total) and the caption the rest. With total 12,
     * the number spans cover 0 to 2 and the caption spans cover 2 to the end.
     */
    private SpannableString generateCenterSpannableText() {

        String strTotal = String.valueOf(stateBean.total);
        String strCaption = "\n" + LanguageUtils.getStringFromCache("home_total");
        SpannableString s = new SpannableString(strTotal
                + strCaption);
        // The number is drawn at double size and bold. The caption is drawn at 1.4 times, in
        // normal style.
        s.setSpan(new RelativeSizeSpan(2f), 0, strTotal.length(), 0);
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, strTotal.length(), 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), strTotal.length(), s.length(), 0);
        // A dark color is set over the whole string first. The grey caption color is layered on
        // top only while the fragment is attached.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_text_color_101820)), 0, s.length(), 0);
        s.setSpan(new RelativeSizeSpan(1.4f), strTotal.length(), s.length(), 0);
        if (isAdded()) {
            s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_text_color_728394)), strTotal.length(), s.length(), 0);
        }

        return s;
    }

    /**
     * Routes tile taps. The RSD and alarm tiles just open their screens. The network and helper
     * tiles first reset the shared connection flags, save the current SSID through UserAPI, clear
     * any toast dialog and mark LdIsExit false. Then they pick a screen by the kind of Wi-Fi
     * network.
     */
    @OnClick({R.id.network_ll, R.id.helper_ll, R.id.alarm_list_ll,R.id.ll_rsd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.network_ll:
                ClientConstants.mNettyCallBack = false;
                ClientConstants.mIsGwMode = false;
                UserAPI.putLdWifiSSID(mContext, NetWorkUtil.getSSID(mContext));
                ToastUtils.clearDialog();
                UserAPI.putLdIsExit(mContext, false);
                LogUtils.w(TAG, "UserAPI.putLdIsExit === " + UserAPI.getLdIsExit(mContext));

                LogUtils.d("SSID === " + NetWorkUtil.getSSID(mContext));

                // Set true on every tap, so the check below takes its first branch and the logger
                // case in the SSID routing is enabled.
                LogUtils.DEBUG_LD_NET_DIALOG  = true;
                LogUtils.DEBUG_LD_NET_DIALOG_ES = true;
                LogUtils.DEBUG_LD_NET_DIALOG_RSD = true;


                if(LogUtils.DEBUG_LD_NET_DIALOG){

                    // Fixed host and port are stored before the SSID check, so they are in place
                    // whichever screen is started.
                    UserAPI.putProtobufIp(mContext, "10.10.100.254");
                    UserAPI.putProtobufPort(mContext, "10081");
                    // Below Android P the SSID is read straight away. From P on, reading the SSID
                    // needs location permission and location services, so control goes through
                    // isOpenGPS and an AndPermission request first.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        // Checks run in order and the first match wins. A power network opens
                        // NetworkConfigCbActivity. An ES or logger network switches to Wi-Fi, sets
                        // gateway mode and opens NetworkConfigCbGwPbActivity with is_rsd false or
                        // true. Any other network shows the connect dialog.
                        if (NetWorkUtil.getWifiSsidIsPower(mContext)) {
                            startActivity(new Intent(mContext, NetworkConfigCbActivity.class));
                        } else if (NetWorkUtil.getWifiSsidIsEs(mContext)) {
                            NetWorkUtil.netSwitch2Wifi(true);
                            ClientConstants.mIsGwMode = true;
                            Intent intent = new Intent(mContext, NetworkConfigCbGwPbActivity.class);
                            intent.putExtra("is_rsd", false);
                            startActivity(intent);
                        } else if(LogUtils.DEBUG_LD_NET_DIALOG_RSD && NetWorkUtil.getWifiSsidIsLogger(mContext)) {
                            NetWorkUtil.netSwitch2Wifi(true);
                            ClientConstants.mIsGwMode = true;
                            Intent intent = new Intent(mContext, NetworkConfigCbGwPbActivity.class);
                            intent.putExtra("is_rsd", true);
                            startActivity(intent);
                        } else {
                            showNetworkConfigDialog();
                        }

                        break;
                    } else if (!isOpenGPS()) {

                    }else {
                        // Requests the location group. The granted path repeats the pre-P routing
                        // above, and the denied path does the same as
                        // LocationPermissionDeniedAction.
                        AndPermission.with(mContext)
                                .permission(Permission.Group.LOCATION)
                                .onGranted(new Action() {
                                    @Override
                                    public void onAction(List<String> permissions) {
                                        // 权限获取成功的回调
                                        if (!isOpenGPS()) {
                                            return;
                                        }
                                        if (NetWorkUtil.getWifiSsidIsPower(mContext)) {
                                            startActivity(new Intent(mContext, NetworkConfigCbActivity.class));
                                        } else if (NetWorkUtil.getWifiSsidIsEs(mContext)) {
                                            NetWorkUtil.netSwitch2Wifi(true);
                                            ClientConstants.mIsGwMode = true;
                                            Intent intent = new Intent(mContext, NetworkConfigCbGwPbActivity.class);
                                            intent.putExtra("is_rsd", false);
                                            startActivity(intent);
                                        } else if(LogUtils.DEBUG_LD_NET_DIALOG_RSD && NetWorkUtil.getWifiSsidIsLogger(mContext)) {
                                            NetWorkUtil.netSwitch2Wifi(true);
                                            ClientConstants.mIsGwMode = true;
                                            Intent intent = new Intent(mContext, NetworkConfigCbGwPbActivity.class);
                                            intent.putExtra("is_rsd", true);
                                            startActivity(intent);
                                        } else {
                                            showNetworkConfigDialog();
                                        }
                                    }
                                })
                                .onDenied(new Action() {
                                    @Override
                                    public void onAction(List<String> permissions) {
                                        // 权限获取失败的回调
                                        ToastUtils.showMessage(mContext, "permission_fail_location");
                                        PermissionPageManagement.goToSetting(mContext);
                                    }
                                })
                                .start();
                    }
                    break;
                }else{
                    UserAPI.putProtobufIp(mContext, "203.0.113.10");
                    UserAPI.putProtobufPort(mContext, "10082");
                    if (UserAPI.getLastIsPower(mContext)) {
                        startActivity(new Intent(mContext, NetworkConfigCbActivity.class));
                    } else {
                        if(!UserAPI.getLastIsPower(mContext)){
                            ClientConstants.mIsGwMode = true;
                            LogUtils.DEBUG_LD_NET_DIALOG_ES = true;

                            Intent intent = new Intent(mContext, NetworkConfigCbGwPbActivity.class);
                            intent.putExtra("is_rsd", false);
                            startActivity(intent);
                        }
                    }

                }


                break;

            case R.id.ll_rsd:
                JumpActivity(RsdQrTypeChooseActivity.class);
                break;
            case R.id.helper_ll:

                // Same preparation as the network tile. The helper tile also switches to Wi-Fi
                // before saving the SSID and turns off isNewProtocol and isShowLdAlarm before
                // routing.
                ClientConstants.mNettyCallBack = false;
                ClientConstants.mIsGwMode = false;
                NetWorkUtil.netSwitch2Wifi(true);
                UserAPI.putLdWifiSSID(mContext, NetWorkUtil.getSSID(mContext));
                ToastUtils.clearDialog();
                UserAPI.putLdIsExit(mContext, false);
                LogUtils.w(TAG, "UserAPI.putLdIsExit === " + UserAPI.getLdIsExit(mContext));

                ClientConstants.isNewProtocol = false;
                ClientConstants.isShowLdAlarm = false;

                LogUtils.DEBUG_LD_NET_DIALOG  = true;
                LogUtils.DEBUG_LD_NET_DIALOG_RSD = true;


                if(LogUtils.DEBUG_LD_NET_DIALOG){
                    UserAPI.putProtobufIp(mContext, "10.10.100.254");
                    UserAPI.putProtobufPort(mContext, "10081");
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        // First match wins. A power network opens LdMainCbActivity when the SSID
                        // is an inner DTU, and LDEquipmentMain2Activity otherwise. An ES network
                        // opens LdEsMainCbActivity in gateway mode, a logger network opens
                        // RsdTestActivity, and anything else shows the connect dialog.
                        if (NetWorkUtil.getWifiSsidIsPower(mContext)) {
                            if (NetWorkUtil.getWifiSsidIsDtuInner(mContext)) {
                                JumpActivity(LdMainCbActivity.class);
                            } else {
                                startActivity(new Intent(mContext, LDEquipmentMain2Activity.class));
                            }
                        } else if (NetWorkUtil.getWifiSsidIsEs(mContext)) {
                            ClientConstants.mIsGwMode = true;
                            LogUtils.DEBUG_LD_NET_DIALOG_ES = true;
                            startActivity(new Intent(mContext, LdEsMainCbActivity.class));
                        } else if(NetWorkUtil.getWifiSsidIsLogger(mContext)) {
                            ClientConstants.mIsGwMode = true;
                            LogUtils.DEBUG_LD_NET_DIALOG_RSD = true;
                            JumpActivity(RsdTestActivity.class);
                        } else {
                            showNetworkConfigDialog();
                        }

                        break;
                    } else if (!isOpenGPS()) {

                    }else {
                        AndPermission.with(mContext)
                                .permission(Permission.Group.LOCATION)
                                .onGranted(new Action() {
                                    @Override
                                    public void onAction(List<String> permissions) {
                                        // 权限获取成功的回调
                                        if (!isOpenGPS()) {
                                            return;
                                        }
                                        if (NetWorkUtil.getWifiSsidIsPower(mContext)) {
                                            if (NetWorkUtil.getWifiSsidIsDtuInner(mContext)) {
                                                JumpActivity(LdMainCbActivity.class);
                                            } else {
                                                startActivity(new Intent(mContext, LDEquipmentMain2Activity.class));
                                            }
                                        } else if (NetWorkUtil.getWifiSsidIsEs(mContext)) {
                                            ClientConstants.mIsGwMode = true;
                                            LogUtils.DEBUG_LD_NET_DIALOG_ES = true;
                                            startActivity(new Intent(mContext, LdEsMainCbActivity.class));
                                        } else if(NetWorkUtil.getWifiSsidIsLogger(mContext)){
                                            ClientConstants.mIsGwMode = true;
                                            LogUtils.DEBUG_LD_NET_DIALOG_RSD = true;
                                            JumpActivity(RsdTestActivity.class);
                                        }else {
                                            showNetworkConfigDialog();
                                        }
                                    }
                                })
                                .onDenied(new Action() {
                                    @Override
                                    public void onAction(List<String> permissions) {
                                        // 权限获取失败的回调
                                        ToastUtils.showMessage(mContext, "permission_fail_location");
                                        PermissionPageManagement.goToSetting(mContext);
                                    }
                                })
                                .start();
                    }
                    break;
                }else{
                    if (UserAPI.getLastIsPower(mContext)) {
                        UserAPI.putProtobufIp(mContext, "10.4.192.47");
                        UserAPI.putProtobufPort(mContext, "10081");
                        startActivity(new Intent(mContext, LDEquipmentMain2Activity.class));
                    } else {
                        ClientConstants.mIsGwMode = true;
                        LogUtils.DEBUG_LD_NET_DIALOG_ES = true;
                        startActivity(new Intent(mContext, LdEsMainCbActivity.class));
                    }

                }


                break;
            case R.id.alarm_list_ll:
                JumpActivity(AlarmListActivity.class);
                break;
        }
    }

    /**
     * Direct launch of LDEquipmentMain2Activity against a given host. It resets the callback and
     * gateway flags, requests Wi-Fi, saves the SSID, and stores the host with the fixed port in
     * UserAPI. The other deprecated launchers below follow the same sequence.
     */
    @Deprecated
    private void toStartActivityLd(String ip) {

        ClientConstants.mNettyCallBack = false;
        ClientConstants.mIsGwMode = false;
        LogUtils.DEBUG_LD_NET_DIALOG = false;

        // Wi-Fi is requested before the SSID is read, so the SSID saved here is read after the
        // switch request.
        NetWorkUtil.netSwitch2Wifi(true);
        String ssid = NetWorkUtil.getSSID(mContext);
        UserAPI.putLdWifiSSID(mContext, ssid);
        LogUtils.d("SSID === " + ssid);
        ToastUtils.clearDialog();
        UserAPI.putLdIsExit(mContext, false);
        LogUtils.w(TAG, "UserAPI.putLdIsExit === " + UserAPI.getLdIsExit(mContext));

        // Host and port are written before startActivity, so they are stored by the time the new
        // screen is created.
        UserAPI.putProtobufIp(mContext, ip);
        UserAPI.putProtobufPort(mContext, "10081");
        ClientConstants.mIsGwMode = false;
        LogUtils.DEBUG_LD_NET_DIALOG = false;
        startActivity(new Intent(mContext, LDEquipmentMain2Activity.class));
    }


    /**
     * Same sequence as toStartActivityLd, but it also clears the ES and RSD dialog flags and opens
     * LdMainCbActivity.
     */
    @Deprecated
    private void toStartActivityLdCb(String ip) {

        ClientConstants.mNettyCallBack = false;
        ClientConstants.mIsGwMode = false;
        LogUtils.DEBUG_LD_NET_DIALOG = false;
        LogUtils.DEBUG_LD_NET_DIALOG_ES = false;

        NetWorkUtil.netSwitch2Wifi(true);
        String ssid = NetWorkUtil.getSSID(mContext);
        UserAPI.putLdWifiSSID(mContext, ssid);
        LogUtils.d("SSID === " + ssid);
        ToastUtils.clearDialog();
        UserAPI.putLdIsExit(mContext, false);
        LogUtils.w(TAG, "UserAPI.putLdIsExit === " + UserAPI.getLdIsExit(mContext));

        UserAPI.putProtobufIp(mContext, ip);
        UserAPI.putProtobufPort(mContext, "10081");
        ClientConstants.mIsGwMode = false;
        LogUtils.DEBUG_LD_NET_DIALOG_ES = false;
        LogUtils.DEBUG_LD_NET_DIALOG_RSD = false;
        startActivity(new Intent(mContext, LdMainCbActivity.class));
    }


    /**
     * Gateway-mode variant. mIsGwMode is true through the launch, the ES and RSD dialog flags end
     * up false, and LdEsMainCbActivity opens.
     */
    @Deprecated
    private void toStartActivityLdEs(String ip) {

        ClientConstants.mNettyCallBack = false;
        ClientConstants.mIsGwMode = true;
        LogUtils.DEBUG_LD_NET_DIALOG_ES = false;

        NetWorkUtil.netSwitch2Wifi(true);
        String ssid = NetWorkUtil.getSSID(mContext);
        UserAPI.putLdWifiSSID(mContext, ssid);
        LogUtils.d("SSID === " + ssid);
        ToastUtils.clearDialog();
        UserAPI.putLdIsExit(mContext, false);
        LogUtils.w(TAG, "UserAPI.putLdIsExit === " + UserAPI.getLdIsExit(mContext));

        UserAPI.putProtobufIp(mContext, ip);
        UserAPI.putProtobufPort(mContext, "10081");
        ClientConstants.mIsGwMode = true;
        LogUtils.DEBUG_LD_NET_DIALOG_ES = false;
        LogUtils.DEBUG_LD_NET_DIALOG_RSD = false;
        startActivity(new Intent(mContext, LdEsMainCbActivity.class));
    }



    /**
     * Gateway-mode variant for RsdTestActivity, with the same flag and storage steps as the ES
     * launcher.
     */
    @Deprecated
    private void toStartActivityLdRsd(String ip) {

        ClientConstants.mNettyCallBack = false;
        ClientConstants.mIsGwMode = true;
        LogUtils.DEBUG_LD_NET_DIALOG_RSD = false;

        NetWorkUtil.netSwitch2Wifi(true);
        String ssid = NetWorkUtil.getSSID(mContext);
        UserAPI.putLdWifiSSID(mContext, ssid);
        LogUtils.d("SSID === " + ssid);
        ToastUtils.clearDialog();
        UserAPI.putLdIsExit(mContext, false);
        LogUtils.w(TAG, "UserAPI.putLdIsExit === " + UserAPI.getLdIsExit(mContext));

        UserAPI.putProtobufIp(mContext, ip);
        UserAPI.putProtobufPort(mContext, "10081");
        ClientConstants.mIsGwMode = true;
        LogUtils.DEBUG_LD_NET_DIALOG_ES = false;
        LogUtils.DEBUG_LD_NET_DIALOG_RSD = false;
        startActivity(new Intent(mContext, RsdTestActivity.class));
    }


    /**
     * Gateway-mode network configuration. It opens NetworkConfigCbGwPbActivity without an is_rsd
     * extra, whereas the tile path sets that extra every time.
     */
    @Deprecated
    private void toStartActivityNetConfigEs(String ip) {

        ClientConstants.mNettyCallBack = false;
        ClientConstants.mIsGwMode = true;
        LogUtils.DEBUG_LD_NET_DIALOG_ES = false;

        NetWorkUtil.netSwitch2Wifi(true);
        String ssid = NetWorkUtil.getSSID(mContext);
        UserAPI.putLdWifiSSID(mContext, ssid);
        LogUtils.d("SSID === " + ssid);
        ToastUtils.clearDialog();
        UserAPI.putLdIsExit(mContext, false);
        LogUtils.w(TAG, "UserAPI.putLdIsExit === " + UserAPI.getLdIsExit(mContext));

        UserAPI.putProtobufIp(mContext, ip);
        UserAPI.putProtobufPort(mContext, "10081");
        ClientConstants.mIsGwMode = true;
        LogUtils.DEBUG_LD_NET_DIALOG_ES = false;
        LogUtils.DEBUG_LD_NET_DIALOG_RSD = false;
        startActivity(new Intent(mContext, NetworkConfigCbGwPbActivity.class));
    }


    /**
     * Non-gateway network configuration. It clears mIsGwMode and DEBUG_LD_NET_DIALOG, stores the
     * host and fixed port, and opens NetworkConfigCbActivity. The ES and RSD flags keep their
     * values.
     */
    @Deprecated
    private void toStartActivityNetConfig(String ip) {

        ClientConstants.mNettyCallBack = false;
        ClientConstants.mIsGwMode = false;
        LogUtils.DEBUG_LD_NET_DIALOG = false;

        NetWorkUtil.netSwitch2Wifi(true);
        String ssid = NetWorkUtil.getSSID(mContext);
        UserAPI.putLdWifiSSID(mContext, ssid);
        LogUtils.d("SSID === " + ssid);
        ToastUtils.clearDialog();
        UserAPI.putLdIsExit(mContext, false);
        LogUtils.w(TAG, "UserAPI.putLdIsExit === " + UserAPI.getLdIsExit(mContext));

        UserAPI.putProtobufIp(mContext, ip);
        UserAPI.putProtobufPort(mContext, "10081");
        startActivity(new Intent(mContext, NetworkConfigCbActivity.class));
    }


    /**
     * Network configuration for a logger. It runs the same steps as the ES variant but passes
     * is_rsd true.
     */
    @Deprecated
    private void toStartActivityNetConfigRsd(String ip) {

        ClientConstants.mNettyCallBack = false;
        ClientConstants.mIsGwMode = true;
        LogUtils.DEBUG_LD_NET_DIALOG_RSD = false;

        NetWorkUtil.netSwitch2Wifi(true);
        String ssid = NetWorkUtil.getSSID(mContext);
        UserAPI.putLdWifiSSID(mContext, ssid);
        LogUtils.d("SSID === " + ssid);
        ToastUtils.clearDialog();
        UserAPI.putLdIsExit(mContext, false);
        LogUtils.w(TAG, "UserAPI.putLdIsExit === " + UserAPI.getLdIsExit(mContext));

        UserAPI.putProtobufIp(mContext, ip);
        UserAPI.putProtobufPort(mContext, "10081");
        ClientConstants.mIsGwMode = true;
        LogUtils.DEBUG_LD_NET_DIALOG_ES = false;
        LogUtils.DEBUG_LD_NET_DIALOG_RSD = false;

        Intent intent = new Intent(mContext, NetworkConfigCbGwPbActivity.class);
        intent.putExtra("is_rsd", true);
        startActivity(intent);

    }


    /**
     * 判断GPS定位是否已开启
     */
    final boolean isOpenGPS() {
        // The GPS or the network provider counts. When both are off, this shows a settings dialog
        // as a side effect and returns false, so callers must not show their own prompt. It is
        // package-visible so the permission action classes can call it.
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // The set button opens the system location settings through startActivityForResult
            // with request code 0. The cancel button only dismisses the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(LanguageUtils.getStringFromCache("d_gps_title"))
                    .setMessage(LanguageUtils.getStringFromCache("d_gps_tip"))
                    .setPositiveButton(LanguageUtils.getStringFromCache("d_set"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 0);
                        }
                    })
                    .setNeutralButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
            // show() returns at once, so false comes back while the dialog is still open. The user
            // has to tap the tile again after turning location on.
            return false;
        }
        return true;
    }






    /**
     * Prompt shown when the phone is not on a device Wi-Fi network, called from onViewClicked and
     * LoggerWifiGrantedAction. Note which view does what: canle carries the confirm label and
     * opens the system Wi-Fi settings, while ok carries the cancel label and only closes the
     * dialog.
     */
    public void showNetworkConfigDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog,null);
        // The views are looked up in the same inflated view that was handed to the dialog, so the
        // texts and listeners set below apply to the dialog on screen.
        AlertDialog alertDialog = ToastUtils.showViewDialogWithoutFastDoubelCheck(mContext, view);
        TextView tv_dialog_title = view.findViewById(R.id.tv_dialog_title);
        TextView tv_dialog = view.findViewById(R.id.tv_dialog);
        TextView ok = view.findViewById(R.id.ok);
        TextView canle =  view.findViewById(R.id.canle);

        tv_dialog_title.setVisibility(View.VISIBLE);
        tv_dialog_title.setText(LanguageUtils.getStringFromCache("operation_prompt"));

        tv_dialog.setText("\n"+LanguageUtils.getStringFromCache("add_Mobile_phone_not_connected_DTU_WiFi_connection_immediately")+"\n");

        canle.setText(LanguageUtils.getStringFromCache("mine_alert_sure"));
        ok.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));

        canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NetWorkUtil.startSystemWifiSetting(mContext);
                // Both buttons dismiss the dialog first and then call ToastUtils.clearDialog, the
                // same call each tile makes before routing.
                alertDialog.dismiss();

                ToastUtils.clearDialog();

            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

                ToastUtils.clearDialog();
            }
        });
    }



    /**
     * 获取电站汇总数据（装机容量，当月发电量，累计发电量，减排量，植树数）
     */
    private void getToolsDataEq() {
        // Without a network, the request is skipped with a toast, and a running refresh animation
        // is finished by this call.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            mRefreshLayout.finishRefresh();
            return;
        }
        // A finishing or destroyed host skips the request. Unlike the offline path, this return
        // leaves any refresh animation running.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        // The request body is empty. The response data field holds a JSON object that is parsed
        // into ToolsDataBean.
        HttpUtils.doPost(getActivity(), "/pvm-data/api/0/statistics/count_station_total_eq", "", new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // The response can arrive after the user has left the screen, so host liveness and
                // isAdded are checked again before any view is touched.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                if (!isAdded()){
                    return;
                }
                JLog.json(response);
                // Ends the pull animation, whichever statistics response arrives first.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                // The success flag selects the path. On failure the server message is shown, or
                // the generic network text when that message is empty.
                BaseDataResponse baseResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseResponse.isSuccess()) {
                    ToolsDataBean bean = JSON.parseObject(baseResponse.data, ToolsDataBean.class);
                    if (bean == null) {
                        return;
                    }
                    // An empty capacity shows 0kW. Any other value shows the result of
                    // Utils.addComma with kW appended.
                    String capacitorStr = Utils.addComma(bean.capacitor);
                    capacitorStr = TextUtils.isEmpty(bean.capacitor) ? "0kW" : capacitorStr + "kW";
                    capacitorTv.setText(Utils.setMultipleText(mContext, capacitorStr, 12, R.color.new_text_color_101820, 11, R.color.new_text_color_455564));
                    // Each figure is styled by Utils.setMultipleText with two sizes and two
                    // colors: 15 and 13 for the energy and reduction figures, 12 and 11 for
                    // capacity.
                    monthKwhTv.setText(Utils.setMultipleText(mContext, Utils.getW(bean.month_total_eq, true), 15, R.color.new_text_color_101820, 13, R.color.new_text_color_455564));
                    totalKwhTv.setText(Utils.setMultipleText(mContext, Utils.getW(bean.total_eq, true), 15, R.color.new_text_color_101820, 13, R.color.new_text_color_455564));
                    totalReductionTv.setText(Utils.setMultipleText(mContext, Utils.getKg(bean.co2_emission_reduction), 15, R.color.new_text_color_101820, 13, R.color.new_text_color_455564));
                    // The tree count is rounded to the nearest whole number before grouping, so
                    // 12.6 becomes 13. A null or non-numeric value throws inside the try and
                    // leaves the tree text as it was.
                    try {
                        String round = Math.round(Double.parseDouble(bean.plant_tree)) + "";
                        round = Utils.addComma(round);
                        totalPlantTreeTv.setText(round + LanguageUtils.getStringFromCache("home_tree"));
                        totalPlantTreeTv.setText(Utils.setMultipleText(mContext, round + LanguageUtils.getStringFromCache("home_tree"), 15, R.color.new_text_color_101820, 13, R.color.new_text_color_455564));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (!TextUtils.isEmpty(baseResponse.message)) {
                        showToast(baseResponse.message);
                    }else {
                        showToast("hud_network_out");
                    }
                }
            }

            // Ends the refresh as well. The network toast is skipped when the call was cancelled.
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                if (!call.isCanceled()) {
                    showToast("hud_network_out");
                }
                e.printStackTrace();
            }
        });
    }

    /**
     * 获取电站状态信息（正常，离线，报警，建设中）
     */
    private void getToolsDataState() {
        // Offline, only a toast is shown. On refresh and login getToolsDataEq runs just before
        // this method, and it has already ended the refresh animation.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        HttpUtils.doPost(getActivity(), "/pvm/api/0/statistics/count_station_state", "", new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                if (!isAdded()){
                    return;
                }
                JLog.json(response);
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                BaseDataResponse baseResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseResponse.isSuccess()) {
                    // The field is overwritten before the null check, so an unparseable body
                    // clears the previous state, and later setData calls then return early.
                    stateBean = JSON.parseObject(baseResponse.data, ToolsDataStateBean.class);
                    if (stateBean == null) {
                        return;
                    }
                    dateTv.setText(TextUtils.isEmpty(stateBean.last_time) ? "" : stateBean.last_time);
                    // Normal is what remains after building, offline and alarm stations. Total 10
                    // with 1, 2 and 3 gives 4. Total 5 with 2, 2 and 2 gives -1, which displays as
                    // 0.
                    int normal = stateBean.total - stateBean.building - stateBean.s_off - stateBean.l3_warn ;
                    normalTv.setText(normal > 0 ? String.valueOf(normal) : "0");
                    outlineTv.setText(String.valueOf(stateBean.s_off));
                    alarmTv.setText(String.valueOf(stateBean.l3_warn ));
                    buildingTv.setText(String.valueOf(stateBean.building));
                    // Redraws the pie and its center total from the stateBean just stored.
                    setData();
                } else {
                    if (!TextUtils.isEmpty(baseResponse.message)) {
                        showToast(baseResponse.message);
                    }else {
                        showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                if (!call.isCanceled()) {
                    showToast("hud_network_out");
                }
                e.printStackTrace();
            }
        });
    }


    /**
     * 获取新的告警翻译缓存
     */
    private void getAlarmMapFromNet(final boolean isReTry) {

        // Unlike the rule loaders, this one does not retry when offline; the toast ends the
        // attempt.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        // The body comes from HttpHelper. The response carries a hash and data, and the hash is
        // compared below with the hash stored through UserAPI.
        HttpUtils.doPost(getActivity(), "/dict/pub/0/i18n/app_select_lang_data_check_hash", HttpHelper.getInstance().getLanguageAlarmFromNet(), new HttpUtils.IStringCallback() {

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                if (!isAdded()){
                    return;
                }
                // Runs for every response that gets past the checks above, whatever its result.
                dismissLoadingDialog();

                JLog.json(response);
                BaseDataResponse baseResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseResponse.isSuccess()) {
                    LanguageCacheHashBean languageBean = JSON.parseObject(baseResponse.data, LanguageCacheHashBean.class);
                    if (languageBean == null) {
                        return;
                    }

                    // A matching hash with a non-empty local copy reuses the stored JSON.
                    // Otherwise the server data replaces the in-memory map and the stored copy,
                    // and the hash is saved with them so the next call compares against it.
                    if (UserAPI.getLanguageCacheHashCodeAlarm(mContext).equals(languageBean.hash)
                            && !StringUtilsDawn.isEmptyOrNull(I18nCacheAlarmAPI.getI18nCacheAlarm(mContext))) {

                        String i18nCacheAlarm = I18nCacheAlarmAPI.getI18nCacheAlarm(mContext);
                        if(!StringUtilsDawn.isEmptyOrNull(i18nCacheAlarm)){
                            AppConstantI18nCacheAlarm.setI18nCacheAlarm(JSON.parseObject(i18nCacheAlarm, Map.class));
                        }else {
                            UserAPI.putLanguageCacheHashCodeAlarm(mContext, "");
                            if (isReTry) {
                                getAlarmMapFromNet(false);
                            }
                        }
                    } else {
                        AppConstantI18nCacheAlarm.setI18nCacheAlarm(JSON.parseObject(languageBean.data, Map.class));
                        I18nCacheAlarmAPI.putI18nCacheAlarm(mContext, languageBean.data);
                        UserAPI.putLanguageCacheHashCodeAlarm(mContext, languageBean.hash);
                    }


                    // Runs after either path, so the title is read again once the cache is in
                    // place.
                    initView();

                } else {
                    if (!TextUtils.isEmpty(baseResponse.message)) {
                        dismissLoadingDialog();

                        showToast(baseResponse.message);
                        // Each failure path resets the stored hash, and only on the first attempt
                        // calls itself with isReTry false. The second attempt cannot retry, so one
                        // trigger makes at most two requests.
                        UserAPI.putLanguageCacheHashCodeAlarm(mContext, "");
                        if (isReTry) {
                            getAlarmMapFromNet(false);
                        }
                    } else {
                        dismissLoadingDialog();

                        showToast("hud_network_out");
                        UserAPI.putLanguageCacheHashCodeAlarm(mContext, "");
                        if (isReTry) {
                            getAlarmMapFromNet(false);
                        }
                    }
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                dismissLoadingDialog();
                if (!call.isCanceled()) {
                    showToast("hud_network_out");
                }
                // Errors also reset the stored hash. The toast appears only for calls that were
                // not cancelled.
                UserAPI.putLanguageCacheHashCodeAlarm(mContext, "");
                e.printStackTrace();

                if (isReTry) {
                    getAlarmMapFromNet(false);
                }

            }


        });
    }


    /**
     * 获取告警规则
     */
    private void getLdWarnRulesMapFromNet(final boolean isReTry) {

        // When offline, a first attempt calls itself once with isReTry false. That call checks the
        // network again and returns if it is still down, so no request is sent.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            if (isReTry) {
                getLdWarnRulesMapFromNet(false);
            }
            return;
        }
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        // The response data is AlarmRulesBean JSON holding rule, data1 and data2. data1 and data2
        // are themselves JSON strings that are parsed into maps below.
        HttpUtils.doPost(getActivity(), "/dict/pub/0/warn_rule/mi_warn", HttpHelper.getInstance().getLdWarnRulesMapFromNet(), new HttpUtils.IStringCallback() {

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                if (!isAdded()) {
                    return;
                }

                JLog.json(response);
                BaseDataResponse baseResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseResponse.isSuccess()) {
                    if (StringUtilsDawn.isNotEmptyOrNull(baseResponse.data)) {
                        AlarmRulesBean alarmRulesBean = JSON.parseObject(baseResponse.data, AlarmRulesBean.class);

                        if(!baseResponse.data.equals(AlarmRulesCacheAPI.getAlarmRulesCacheData1(mContext))){
                            AlarmRulesCacheAPI.putAlarmRulesCacheData1(mContext, alarmRulesBean.data1);
                        }
                        if(!baseResponse.data.equals(AlarmRulesCacheAPI.getAlarmRulesCacheData2(mContext))){
                            AlarmRulesCacheAPI.putAlarmRulesCacheData2(mContext, alarmRulesBean.data2);
                        }
                        if(!baseResponse.data.equals(AlarmRulesCacheAPI.getAlarmRulesCache(mContext))){
                            AlarmRulesCacheAPI.putAlarmRulesCache(mContext, baseResponse.data);
                        }
                        // The in-memory AlarmRulesCache gets the rule and both parsed maps on
                        // every non-empty success, separately from the stored copies written
                        // above.
                        AlarmRulesCache.setAlarmRulesCacheRule(alarmRulesBean.rule);
                        AlarmRulesCache.setAlarmRulesCacheData1(JSON.parseObject(alarmRulesBean.data1, Map.class));
                        AlarmRulesCache.setAlarmRulesCacheData2(JSON.parseObject(alarmRulesBean.data2, Map.class));
                    }else {
                        // Empty data and a failed response both lead to one retry; only a
                        // non-empty server message is also shown.
                        if (isReTry) {
                            getLdWarnRulesMapFromNet(false);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(baseResponse.message)) {
                        showToast(baseResponse.message);
                        if (isReTry) {
                            getLdWarnRulesMapFromNet(false);
                        }
                    } else {
                        if (isReTry) {
                            getLdWarnRulesMapFromNet(false);
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors retry once without a toast, which keeps a background cache load from
                // interrupting the user.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                e.printStackTrace();
                if (isReTry) {
                    getLdWarnRulesMapFromNet(false);
                }
            }
        });
    }

    /**
     * 获取告警码规则
     */
    private void getLdWarnCodeRulesMapFromNet(final boolean isReTry) {

        // Same bounded offline retry as the warn-rule loader.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            if (isReTry) {
                getLdWarnCodeRulesMapFromNet(false);
            }
            return;
        }
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        HttpUtils.doPost(getActivity(), "/dict/pub/0/dictionary/select_micro_warn_rule", "", new HttpUtils.IStringCallback() {

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                if (!isAdded()){
                    return;
                }

                JLog.json(response);
                BaseDataResponse baseResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseResponse.isSuccess()) {
                    if (StringUtilsDawn.isNotEmptyOrNull(baseResponse.data)) {

                        // The stored copy is rewritten only when the payload differs from it,
                        // while the in-memory code-rule cache is set on every non-empty success.
                        if(!baseResponse.data.equals(AlarmCodeRulesCacheAPI.getAlarmCodeRulesCache(mContext))){
                            AlarmCodeRulesCacheAPI.putAlarmCodeRulesCache(mContext, baseResponse.data);
                        }
                        AlarmCodeRulesCache.setAlarmCodeRulesCacheRule(baseResponse.data);
                    }else {
                        if (isReTry) {
                            getLdWarnCodeRulesMapFromNet(false);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(baseResponse.message)) {

                        showToast(baseResponse.message);
                        if (isReTry) {
                            getLdWarnCodeRulesMapFromNet(false);
                        }
                    } else {
                        if (isReTry) {
                            getLdWarnCodeRulesMapFromNet(false);
                        }
                    }
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                e.printStackTrace();
                if (isReTry) {
                    getLdWarnCodeRulesMapFromNet(false);
                }
            }
        });
    }




    /**
     * 获取MicroModels版本型号
     */
    private void getMicroModelsMapFromNet(final boolean isReTry) {

        // Same bounded offline retry: the retry call checks the network again and stops if it is
        // still down.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            if (isReTry) {
                getMicroModelsMapFromNet(false);
            }
            return;
        }
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        HttpUtils.doPost(mContext, "/dict/pub/0/dictionary/select_micro_model", "", new HttpUtils.IStringCallback() {

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                JLog.json(response);
                BaseDataResponse baseResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseResponse.isSuccess()) {

                    if (StringUtilsDawn.isNotEmptyOrNull(baseResponse.data)) {

                        // Write-if-changed: MicroModelsCacheAPI is written only when the payload
                        // changed, and MicroModelsCache is set every time.
                        if(!baseResponse.data.equals(MicroModelsCacheAPI.getMicroModelsCache(mContext))){
                            MicroModelsCacheAPI.putMicroModelsCache(mContext, baseResponse.data);
                        }
                        MicroModelsCache.setMicroModelsCache(baseResponse.data);
                    }else {
                        if (isReTry) {
                            getMicroModelsMapFromNet(false);
                        }
                    }

                } else {
                    // A failed response retries once with isReTry false, and the toast appears
                    // only for a non-empty server message.
                    if (!TextUtils.isEmpty(baseResponse.message)) {
                        showToast(baseResponse.message);
                        if (isReTry) {
                            getMicroModelsMapFromNet(false);
                        }
                    } else {
                        if (isReTry) {
                            getMicroModelsMapFromNet(false);
                        }
                    }
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                e.printStackTrace();
                if (isReTry) {
                    getMicroModelsMapFromNet(false);
                }
            }
        });
    }





    /**
     * 获取 MicroRules版本规则
     */
    private void getMicroRulesMapFromNet(final boolean isReTry) {
        // isReTry true allows exactly one further call, whether the cause is no network, empty
        // data, a failed response or an error.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            if (isReTry) {
                getMicroRulesMapFromNet(false);
            }
            return;
        }
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        HttpUtils.doPost(getActivity(), "/dict/pub/0/dictionary/select_micro_rule", "", new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                if (!isAdded()){
                    return;
                }

                JLog.json(response);
                BaseDataResponse baseResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseResponse.isSuccess()) {
                    if (StringUtilsDawn.isNotEmptyOrNull(baseResponse.data)) {

                        // Write-if-changed for the stored micro rules, followed by an
                        // unconditional update of MicroRulesCache.
                        if(!baseResponse.data.equals(MicroRulesCacheAPI.getMicroRulesCache(mContext))){
                            MicroRulesCacheAPI.putMicroRulesCache(mContext, baseResponse.data);
                        }
                        MicroRulesCache.setMicroRulesCache(baseResponse.data);
                    }else {
                        if (isReTry) {
                            getMicroRulesMapFromNet(false);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(baseResponse.message)) {
                        showToast(baseResponse.message);
                        if (isReTry) {
                            getMicroRulesMapFromNet(false);
                        }
                    }else {
                        if (isReTry) {
                            getMicroRulesMapFromNet(false);
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                e.printStackTrace();
                if (isReTry) {
                    getMicroRulesMapFromNet(false);
                }
            }
        });
    }




    /**
     * 获取 DtuRules 规则缓存
     */
    private void getDtuRulesMapFromNet(final boolean isReTry) {
        // Same bounded retry scheme as the other dictionary loaders.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            if (isReTry) {
                getDtuRulesMapFromNet(false);
            }
            return;
        }
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        HttpUtils.doPost(getActivity(), "/dict/pub/0/dictionary/select_dtu_rule", "", new HttpUtils.IStringCallback() {

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                if (!isAdded()){
                    return;
                }

                JLog.json(response);
                BaseDataResponse baseResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseResponse.isSuccess()) {

                    if (StringUtilsDawn.isNotEmptyOrNull(baseResponse.data)) {


                        // The stored DTU rules are rewritten only on a change, and DtuRulesCache
                        // takes the payload every time.
                        if(!baseResponse.data.equals(DtuRulesCacheAPI.getDtuRulesCache(mContext))){
                            DtuRulesCacheAPI.putDtuRulesCache(mContext, baseResponse.data);
                        }


                        DtuRulesCache.setDtuRulesCache(baseResponse.data);
                    }else {
                        if (isReTry) {
                            getDtuRulesMapFromNet(false);
                        }
                    }

                } else {
                    if (!TextUtils.isEmpty(baseResponse.message)) {
                        showToast(baseResponse.message);
                        if (isReTry) {
                            getDtuRulesMapFromNet(false);
                        }
                    } else {
                        if (isReTry) {
                            getDtuRulesMapFromNet(false);
                        }
                    }
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Checks host liveness before retrying, so a retry does not start after the screen
                // is gone.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                e.printStackTrace();
                if (isReTry) {
                    getDtuRulesMapFromNet(false);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Balances the register in onCreateView, so no events reach this fragment while it has no
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }
}
