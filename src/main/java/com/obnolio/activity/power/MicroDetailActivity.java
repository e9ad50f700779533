/*
 * Shows one micro inverter's details for a station, or a different device found through another
 * endpoint, together with a one-day line chart that switches between inverter series and per-port
 * component series. onCreate reads the station, device ids, port and position from the Intent and
 * calls getMicroDetail. Its JSON reply fills mMicroDetail, and initData then lays out the fields
 * and starts getMicroLineData or getModuleLineData, chosen by isMicro. Both chart requests decode
 * a protobuf ChartPB.LineChart into mLineXAixsStr and lineEntries on the UI thread and end in
 * setLineData, which turns the checked series into MPAndroidChart data sets and fits the left
 * axis. The check boxes, date arrows, date picker and the mode and port dialogs all rerun a
 * request or setLineData on that shared state.
 */
package com.obnolio.activity.power;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.view.BottomDialog;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.obnolio.R;
import com.obnolio.base.AppConstant;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.MicroDetailBean;
import com.obnolio.bean.MicroLineEntry;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.net.UserAPI2;
import com.obnolio.proto.bean.net.ChartPB;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.utils.DateUtil;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.view.IMpChartUtilsUtils;
import com.obnolio.view.MyMultipleMarkerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 微型逆变器详情
 */
public class MicroDetailActivity  extends BaseActivity implements OnChartGestureListener, OnChartValueSelectedListener {

    /**
     * Shows the current chart mode, and tapping it opens the mode dialog in onViewClicked.
     * ButterKnife.bind in onCreate fills this and every other bound view, so none of them can be
     * touched before that call.
     */
    @BindView(R.id.tv_detail_model)
    TextView tvDetailModel;
    @BindView(R.id.tv_model)
    TextView tvModel;
    /**
     * Shows the selected port number or "--". Tapping it opens a list of ports 1 to rule.port.
     */
    @BindView(R.id.tv_used_port)
    TextView tvUsedPort;
    /**
     * Row holding the repeater serial. initData hides it when the detail has no repeater_sn.
     */
    @BindView(R.id.ll_belong_repeater)
    LinearLayout mLlBelongRepeater;
    @BindView(R.id.tv_micro_ivverse_id)
    TextView tvMicroIvverseId;
    /**
     * Shows a layout coordinate as "(x,y)", the Intent position text, or "--".
     */
    @BindView(R.id.tv_layout_coordinary)
    TextView tvLayoutCoordinary;
    @BindView(R.id.tv_bw_file_pro)
    TextView tvBwFilePro;
    @BindView(R.id.tv_belong_power)
    TextView tvBelongPower;
    @BindView(R.id.tv_belong_dtu_id)
    TextView tvBelongDtuId;
    @BindView(R.id.tv_belong_repeater_id)
    TextView tvBelongRepeaterId;
    /**
     * Inverter-mode series toggles. Each click reruns setLineData, which draws a series only while
     * its box is checked. The boxes follow the series positions in lineEntries: power, voltage
     * (A), voltage B, voltage C, frequency, temperature.
     */
    @BindView(R.id.rg_mi_bn_p)
    CheckBox mRgMiBnP;
    @BindView(R.id.rg_mi_pn_u)
    CheckBox mRgMiPnU;
    @BindView(R.id.rg_mi_pn_u_b)
    CheckBox mRgMiPnUB;
    @BindView(R.id.rg_mi_pn_u_c)
    CheckBox mRgMiPnUC;
    @BindView(R.id.rg_mi_pn_hz)
    CheckBox mRgMiPnHz;
    @BindView(R.id.rg_mi_temp)
    CheckBox mRgMiTemp;
    /**
     * Component-mode toggles, which go by their labels rather than their ids. mRgPortBnP is
     * labelled voltage and reads series 0, mRgPortPnU is current from series 1, and mRgPortPnHz is
     * power from series 2. This matches the MODULE_V, MODULE_I, MODULE_POWER request order.
     */
    @BindView(R.id.rg_port_bn_p)
    CheckBox mRgPortBnP;
    @BindView(R.id.rg_port_pn_u)
    CheckBox mRgPortPnU;
    @BindView(R.id.rg_port_pn_hz)
    CheckBox mRgPortPnHz;
    /**
     * Holds the mode selector. It is hidden for stations flagged by UserAPI2.getIsRsdStation,
     * which are fixed to component mode.
     */
    @BindView(R.id.rl_detail_model)
    RelativeLayout rl_detail_model;
    /**
     * The text of this view is the date string sent with every chart request, so it must stay in
     * the mFormat pattern.
     */
    @BindView(R.id.tv_chart_date)
    TextView tvChartDate;
    /**
     * Pull-to-refresh reloads the detail and the chart. Load-more is turned off in initView.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.chart1)
    LineChart mLineChart;
    @BindView(R.id.chart2)
    BarChart chart2;
    /**
     * Row with the B and C voltage boxes, shown only when rule.phase is 3.
     */
    @BindView(R.id.ll_phase_3)
    LinearLayout mLlPhase3;
    @BindView(R.id.tv_id)
    TextView mTvId;

    @BindView(R.id.tv_latest_alarm)
    TextView tvLatestAlarm;
    @BindView(R.id.tv_state)
    TextView tvState;
    /**
     * Last parsed detail reply. It stays null until getMicroDetail succeeds, which is why the port
     * and mode dialogs check it for null.
     */
    private MicroDetailBean mMicroDetail;
    /**
     * Device ids from the micro_ids extra. getMicroDetail sends the first id and both chart
     * requests send the whole list, so it must hold at least one element whenever a station id is
     * given.
     */
    private List<Integer> microList = new ArrayList<>();

    /**
     * Order matters here: views are bound before initView and initLineChart configure them, and
     * initView sets the chart date before any request reads tvChartDate. Data loads only when the
     * Intent has station_id and that id is above 0; the -1 default leaves the screen without a
     * request. For stations flagged by UserAPI2.getIsRsdStation the screen is forced into
     * component mode on port 1 with the mode selector hidden.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_micro_detail_layout);
        ButterKnife.bind(this);
        setTitleName("details_Details_inverse");
        backActivity();
        initView();
        initLineChart();
        mIsEs = getIntent().getBooleanExtra("is_es", false);
        if (getIntent().hasExtra("station_id")) {
            mStationId = getIntent().getIntExtra("station_id", -1);
            mPort = getIntent().getIntExtra("port", -1);
            mPosition = getIntent().getStringExtra("position");
            microList = getIntent().getIntegerArrayListExtra("micro_ids");
            // Inverter mode is the default when the isMicro extra is absent.
            isMicro = getIntent().getBooleanExtra("isMicro", true);
            // This block runs after the extras are read, so it overrides both isMicro and the port
            // passed in by the caller.
            if(UserAPI2.getIsRsdStation(mContext)){
                setTitleName("Shut_off_the_device");
                mTvId.setText("Shut_off_the_device");
                isMicro = false;
                mPort = 1;
                tvUsedPort.setText("" + mPort);
                rl_detail_model.setVisibility(View.GONE);
            }
            if (mStationId > 0) {
                getMicroDetail();
            }
        }
    }
    /**
     * Layout position text from the Intent. It shows as the coordinate in component mode until a
     * matching layout_list entry replaces it.
     */
    private String mPosition;

    /**
     * Sets the localized check box labels with units, wires pull-to-refresh, and fixes the
     * starting chart date and the picker range.
     */
    private void initView() {
        mRgMiBnP.setText(LanguageUtils.getStringFromCache("add_outputPower")+ " (W)");
        mRgMiPnU.setText(LanguageUtils.getStringFromCache("add_The_grid_voltage") + " (V)");
        mRgMiPnUB.setText(LanguageUtils.getStringFromCache("add_The_grid_voltageB") + " (V)");
        mRgMiPnUC.setText(LanguageUtils.getStringFromCache("add_The_grid_voltageC") + " (V)");
        mRgMiPnHz.setText(LanguageUtils.getStringFromCache("add_The_grid_frequency")+ " (Hz)");
        mRgMiTemp.setText(LanguageUtils.getStringFromCache("add_The_temperature")+ " (℃)");
        mRgPortPnHz.setText(LanguageUtils.getStringFromCache("add_Power_component")+ " (W)");
        mRgPortBnP.setText(LanguageUtils.getStringFromCache("add_Components_of_voltage")+ " (V)");
        mRgPortPnU.setText(LanguageUtils.getStringFromCache("add_Component_of_current")+ " (A)");

        tvLatestAlarm.setText("home_normal");

        mRefreshLayout.setEnableLoadMore(false);

        // Refresh reloads the detail and the chart for the date shown. Only getMicroDetail calls
        // finishRefresh, so the spinner stops when the detail reply or error arrives, not when the
        // chart arrives.
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            getMicroDetail();
            if (isMicro) {
                getMicroLineData(tvChartDate.getText().toString());
            }else{
                getModuleLineData(tvChartDate.getText().toString());
            }
        });
        // The chart date starts at today unless AppConstant.mLastTime is non-empty and parses with
        // ClientConstants.SIMPLE_DATE_FORMAT. A parse failure is only printed, and today is kept.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        if (!TextUtils.isEmpty(AppConstant.mLastTime)) {
            try {
                calendar.setTime(ClientConstants.SIMPLE_DATE_FORMAT.parse(AppConstant.mLastTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // pvSelectedDate, endDate and calendar name one object here, so endDate fixes the picker's
        // upper bound at the starting date. Later code reassigns pvSelectedDate instead of calling
        // set on it, which leaves endDate unchanged.
        pvSelectedDate = calendar;
        startDate = Calendar.getInstance();
        startDate.set(1989, 12, 1);
        endDate = calendar;
        endDate.set(pvSelectedDate.get(Calendar.YEAR), pvSelectedDate.get(Calendar.MONTH), pvSelectedDate.get(Calendar.DAY_OF_MONTH));
        // The label is formatted with mFormat, so requests built from it carry year-month-day
        // text.
        tvChartDate.setText(DateUtil.date2Str(pvSelectedDate.getTime(), mFormat));
    }

    private TimePickerView pickerView;


    /**
     * True shows inverter series and false shows per-port component series. It chooses which
     * request reloads the chart and how setLineData and the marker read lineEntries.
     */
    private boolean isMicro = true;
    /**
     * Set by initData from rule.phase. When true, getMicroLineData requests three voltage series
     * instead of one, which moves frequency and temperature from series 2 and 3 to series 4 and 5.
     */
    private boolean isPhase3 = false;
    /**
     * Fills the detail fields from a parsed reply and starts the chart load for the current mode.
     * isPhase3 is set before getMicroLineData because that request builds its type list from it.
     * In component mode a negative mPort shows a toast and returns before the serial, names and
     * coordinates below are filled. The phase check reads mMicroDetail.rule while the rest reads
     * the parameter; getMicroDetail passes mMicroDetail itself, so both refer to the same object.
     */
    private void initData(MicroDetailBean microDetail) {
        if (microDetail == null) {
            return;
        }
        // A missing rule counts as single phase.
        if(mMicroDetail.rule != null && mMicroDetail.rule.phase == 3){
            isPhase3 = true;
            mLlPhase3.setVisibility(View.VISIBLE);
            mRgMiPnU.setText(LanguageUtils.getStringFromCache("add_The_grid_voltageA") + " (V)");
        }else{
            isPhase3 = false;
            mLlPhase3.setVisibility(View.GONE);
            mRgMiPnU.setText(LanguageUtils.getStringFromCache("add_The_grid_voltage") + " (V)");
        }
        if (isMicro) {
            tvDetailModel.setText("add_The_inverse_model");
            llRgMi.setVisibility(View.VISIBLE);
            llRgPort.setVisibility(View.GONE);
            llPort.setVisibility(View.GONE);
            llLayoutCoordinary.setVisibility(View.GONE);
            getMicroLineData(tvChartDate.getText().toString());
        }else{
            // Component mode needs a port, and -1 is the Intent default meaning none was given.
            if(mPort < 0){
                showToast("No_component");
                return;
            }
            tvDetailModel.setText("add_The_component_patterns");
            llRgPort.setVisibility(View.VISIBLE);
            llRgMi.setVisibility(View.GONE);
            llPort.setVisibility(View.VISIBLE);
            tvUsedPort.setText(String.valueOf(mPort));
            tvLayoutCoordinary.setText(mPosition);
            llLayoutCoordinary.setVisibility(View.VISIBLE);
            getModuleLineData(tvChartDate.getText().toString());
        }
        tvMicroIvverseId.setText(TextUtils.isEmpty(microDetail.sn) ? "" : microDetail.sn);
        tvBwFilePro.setText(TextUtils.isEmpty(microDetail.grid_name) ? "--" : microDetail.grid_name);
        tvBelongPower.setText(TextUtils.isEmpty(microDetail.station_name) ? "--" : microDetail.station_name);

        // Coordinates come from layout_list. With a port chosen, the entry whose port equals mPort
        // wins, and the last one wins if several match; for example, port 2 with x 1 and y 3 shows
        // (1,3). If no entry matches, the text set earlier stays. With mPort negative, the first
        // entry supplies both the coordinate and mPort.
        if (microDetail.layout_list != null && microDetail.layout_list.size() > 0) {
            int x = 0, y = 0;
            if (mPort >= 0) {
                for (int i = 0; i < microDetail.layout_list.size(); i++) {
                    if (mPort == microDetail.layout_list.get(i).port) {
                        x = microDetail.layout_list.get(i).x;
                        y = microDetail.layout_list.get(i).y;
                        StringBuffer buffer = new StringBuffer();
                        buffer.append("(").append(x).append(",").append(y).append(")");
                        tvLayoutCoordinary.setText(buffer.toString());
                    }
                }
            } else {
                x = microDetail.layout_list.get(0).x;
                y = microDetail.layout_list.get(0).y;
                StringBuffer buffer = new StringBuffer();
                buffer.append("(").append(x).append(",").append(y).append(")");
                tvLayoutCoordinary.setText(buffer.toString());
                mPort = microDetail.layout_list.get(0).port;
                tvUsedPort.setText(String.valueOf(microDetail.layout_list.get(0).port));
            }
        } else {
            // Without layout data, dashes replace the coordinate and port only when the port is 0
            // or less. A positive port keeps its text.
            if (mPort <= 0) {
                tvLayoutCoordinary.setText("--");
                tvUsedPort.setText("--");
            }
        }
        tvBelongDtuId.setText(TextUtils.isEmpty(microDetail.dtu_sn) ? "--" : microDetail.dtu_sn);
        tvBelongRepeaterId.setText(TextUtils.isEmpty(microDetail.repeater_sn) ? "--" : microDetail.repeater_sn);
        // Rows without a repeater serial are hidden rather than shown with "--".
        if (TextUtils.isEmpty(microDetail.repeater_sn)) {
            mLlBelongRepeater.setVisibility(View.GONE);
        }
    }


    /**
     * Bounds passed to the date picker in showPickerView, set once in initView.
     */
    private Calendar startDate;
    private Calendar endDate;

    @OnClick({R.id.tv_detail_model, R.id.tv_used_port, R.id.rg_mi_bn_p,
            R.id.rg_mi_pn_u, R.id.rg_mi_pn_u_b, R.id.rg_mi_pn_u_c, R.id.rg_mi_pn_hz,
            R.id.rg_port_bn_p, R.id.rg_port_pn_u, R.id.rg_port_pn_hz, R.id.rg_mi_temp, R.id.tv_chart_date
            , R.id.tv_date_pre, R.id.tv_date_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detail_model:
                BottomDialog dialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel")
                        , new String[]{LanguageUtils.getStringFromCache("add_The_inverse_model"), LanguageUtils.getStringFromCache("add_The_component_patterns")});
                dialog.show(getSupportFragmentManager(), "dialog");
                // which is the index in the dialog's two-item array: 0 is inverter mode and 1 is
                // component mode.
                dialog.setListener(which -> {
                    switch (which){
                        case 0:
                            isMicro = true;
                            tvDetailModel.setText("add_The_inverse_model");
                            llRgMi.setVisibility(View.VISIBLE);
                            llRgPort.setVisibility(View.GONE);
                            llPort.setVisibility(View.GONE);
                            llLayoutCoordinary.setVisibility(View.GONE);
                            getMicroLineData(tvChartDate.getText().toString());
                            break;
                        case 1:
                            // Component mode is refused only when no port is chosen and the loaded
                            // rule reports no ports. With no detail loaded yet, the switch goes
                            // ahead. A port of 0 or less then becomes 1, so this branch always
                            // requests a positive port.
                            if (mPort < 0 && mMicroDetail != null && mMicroDetail.rule != null && mMicroDetail.rule.port <= 0) {
                                showToast("No_component");
                                return;
                            }
                            if(mPort <= 0){
                                mPort = 1;
                            }
                            tvUsedPort.setText(String.valueOf(mPort));
                            isMicro = false;
                            tvDetailModel.setText("add_The_component_patterns");
                            llRgPort.setVisibility(View.VISIBLE);
                            llRgMi.setVisibility(View.GONE);
                            llPort.setVisibility(View.VISIBLE);
                            llLayoutCoordinary.setVisibility(View.VISIBLE);
                            getModuleLineData(tvChartDate.getText().toString());
                            break;
                        default:
                            break;
                    }
                });
                break;
            case R.id.tv_chart_date:
                showPickerView();
                break;
            case R.id.tv_used_port:
                // The port list needs a loaded rule with a nonzero port count, and rule.port gives
                // that count.
                if (mMicroDetail == null || mMicroDetail.rule == null) {
                    return;
                }
                if (mMicroDetail.rule.port == 0) {
                    return;
                }
                // arr holds "1" to "n", so dialog index which maps to port which + 1. For example,
                // a rule with 4 ports lists 1 to 4, and picking index 2 selects port 3.
                String[] arr = new String[mMicroDetail.rule.port];
                for (int i = 1; i <= mMicroDetail.rule.port; i++) {
                    arr[i - 1] = i + "";
                }
                BottomDialog portListDialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"),
                        arr);
                portListDialog.show(getSupportFragmentManager(), "dialog");
                portListDialog.setListener(which -> {
                    try {
                        mPort = Integer.parseInt(arr[which]);
                        tvUsedPort.setText(String.valueOf(mPort));
                        // The coordinate resets to dashes first, so a port without a layout entry
                        // does not keep the previous port's coordinate.
                        tvLayoutCoordinary.setText("--");
                        for (int i = 0; mMicroDetail.layout_list != null && i < mMicroDetail.layout_list.size(); i++) {
                            if (mPort == mMicroDetail.layout_list.get(i).port) {
                                int x = mMicroDetail.layout_list.get(i).x;
                                int y = mMicroDetail.layout_list.get(i).y;
                                StringBuffer buffer = new StringBuffer();
                                buffer.append("(").append(x).append(",").append(y).append(")");
                                tvLayoutCoordinary.setText(buffer.toString());
                            }
                        }
                        getModuleLineData(tvChartDate.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                break;
            case R.id.rg_mi_bn_p:
            case R.id.rg_mi_pn_u:
            case R.id.rg_mi_pn_u_b:
            case R.id.rg_mi_pn_u_c:
            case R.id.rg_mi_pn_hz:
            case R.id.rg_mi_temp:
            case R.id.rg_port_bn_p:
            case R.id.rg_port_pn_u:
            case R.id.rg_port_pn_hz:
                // No network call happens here, so toggling works on the data of the date last
                // loaded.
                setLineData();
                break;
            case R.id.tv_date_pre:
                // Steps one day back. The label and pvSelectedDate change only when
                // DateUtil.compareDate(cur, pre) returns -1, but the chart reloads for the label's
                // date either way.
                String cur = DateUtil.date2Str(pvSelectedDate, mFormat);
                String pre = DateUtil.getSpecifiedDayBefore(cur);
                if (DateUtil.compareDate(cur, pre, mFormat) == -1) {
                    pvSelectedDate = DateUtil.str2Calendar(pre, mFormat);
                    tvChartDate.setText(pre);
                }
                if(isMicro){
                    getMicroLineData(tvChartDate.getText().toString());
                }else{
                    getModuleLineData(tvChartDate.getText().toString());
                }
                break;
            case R.id.tv_date_next:
                String cur2 = DateUtil.date2Str(pvSelectedDate, mFormat);
                String next = DateUtil.getSpecifiedDayAfter(cur2);
                // Nothing changes and no request is made when DateUtil.compareDate of today's date
                // and the next day returns 1. Otherwise this branch mirrors the previous-day one
                // with compareDate(cur2, next) == 1 as its condition.
                if (DateUtil.compareDate(DateUtil.date2Str(DateUtil.now(), mFormat), next, mFormat) == 1) {
                    break;
                }
                if (DateUtil.compareDate(cur2, next, mFormat) == 1) {
                    pvSelectedDate = DateUtil.str2Calendar(next, mFormat);
                    tvChartDate.setText(next);
                }
                if(isMicro){
                    getMicroLineData(tvChartDate.getText().toString());
                }else{
                    getModuleLineData(tvChartDate.getText().toString());
                }
                break;
        }
    }


    /**
     * Containers switched by mode. llRgMi and llRgPort hold the two check box groups; llPort and
     * llLayoutCoordinary hold the port and coordinate rows, which show only in component mode.
     */
    @BindView(R.id.ll_rg_mi)
    LinearLayout llRgMi;
    @BindView(R.id.ll_rg_port)
    LinearLayout llRgPort;
    @BindView(R.id.ll_port)
    LinearLayout llPort;
    @BindView(R.id.ll_layout_coordinary)
    LinearLayout llLayoutCoordinary;
    @BindView(R.id.line_port)
    View linePort;
    /**
     * onCreate loads data only when this is above 0. Both chart requests send it.
     */
    private int mStationId;
    /**
     * -1 means no port is chosen. It is sent with the component request and matched against
     * layout_list ports.
     */
    private int mPort;//当前线路选择的是端口
    private boolean mIsEs;

    //图表日期选择日期格式
    private final String mFormat = "yyyy-MM-dd";
    /**
     * The date the arrows step from and the picker opens on. The arrows and the picker keep it in
     * step with tvChartDate.
     */
    private Calendar pvSelectedDate;

    /**
     * X labels from the last chart reply, one per data point. Every series in lineEntries is cut
     * or padded to this length, and the axis formatter, the marker and fillData index into it. It
     * is null until the first reply.
     */
    private String[] mLineXAixsStr;
    /**
     * Largest raw value over all series of the last reply, starting at 0. setLineData draws
     * nothing while it is 0, so a reply with only zero or negative values leaves the chart empty.
     */
    private float mMaxY = 0;
    /**
     * Axis-fit state shared by yCalc and setLineData: the largest absolute value, and whether any
     * positive or negative value appeared among the checked series. setLineData resets all three
     * before each pass.
     */
    private float mYMaxAbs = 0f;
    private boolean mHasPos = false;
    private boolean mHasNeg = false;
    /**
     * One list per series, in reply order, each exactly mLineXAixsStr.length long. The parse
     * callbacks change it only inside runOnUiThread.
     */
    private final List<List<MicroLineEntry>> lineEntries = new ArrayList<>();

    /**
     * 初始化图表
     */
    private void initLineChart() {
        // Configures the chart once: drag and X-only scaling on, no double-tap zoom, a marker that
        // lists every checked series at the touched point, label-based X values, and an
        // auto-fitted left axis.
        mLineChart.setNoDataTextColor(Color.parseColor("#666666"));
        mLineChart.setNoDataText(LanguageUtils.getStringFromCache("home_Temporarily_data"));
        mLineChart.setOnChartGestureListener(this);
        mLineChart.setOnChartValueSelectedListener(this);
        mLineChart.setDrawGridBackground(false);
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setDoubleTapToZoomEnabled(false);
        mLineChart.setTouchEnabled(true);
        mLineChart.setDragEnabled(true);
        mLineChart.setScaleEnabled(false);
        mLineChart.setScaleXEnabled(true);
        mLineChart.setPinchZoom(true);

        // The callback rebuilds the text from lineEntries at the moment of the touch, so it
        // reflects the current mode and checked boxes, not those at creation time.
        final MyMultipleMarkerView mv = new MyMultipleMarkerView(mContext, R.layout.custom_multiple_marker_view_white, mLineXAixsStr, "");
        mv.setCallBack(new MyMultipleMarkerView.CallBack() {
            @Override
            public void onCallBack(float xChartView, float yChartView, String packName) {
                // Rounds the chart x to the nearest point index; for example, 3.4 gives 3 and 3.6
                // gives 4. Negative indexes are ignored.
                int mTheIndexOf = (int) (xChartView + 0.5);
                if (mTheIndexOf < 0) {
                    return;
                }
                String con = "";
                // Each checked box adds one line, in series order. The size checks skip series the
                // reply did not include. Series 0 is read without a check, and setLineData only
                // draws when lineEntries is not empty.
                if (isMicro) {
                    if (mRgMiBnP.isChecked()) {
                        con = con + LanguageUtils.getStringFromCache("add_outputPower") + ": " + lineEntries.get(0).get(mTheIndexOf).yValue + "\n";
                    }
                    // With three phases, voltages A, B and C occupy series 1 to 3, and frequency
                    // and temperature occupy 4 and 5. With one phase, voltage, frequency and
                    // temperature are 1, 2 and 3.
                    if(isPhase3){
                        if (mRgMiPnU.isChecked() && lineEntries.size() > 1) {
                            con = con + LanguageUtils.getStringFromCache("add_The_grid_voltageA") + ": " + lineEntries.get(1).get(mTheIndexOf).yValue + "\n";
                        }
                        if (mRgMiPnUB.isChecked() && lineEntries.size() > 2) {
                            con = con + LanguageUtils.getStringFromCache("add_The_grid_voltageB") + ": " + lineEntries.get(2).get(mTheIndexOf).yValue + "\n";
                        }
                        if (mRgMiPnUC.isChecked() && lineEntries.size() > 3) {
                            con = con + LanguageUtils.getStringFromCache("add_The_grid_voltageC") + ": " + lineEntries.get(3).get(mTheIndexOf).yValue + "\n";
                        }
                        if (mRgMiPnHz.isChecked() && lineEntries.size() > 4) {
                            con = con + LanguageUtils.getStringFromCache("add_The_grid_frequency") + ": " + lineEntries.get(4).get(mTheIndexOf).yValue + "\n";
                        }
                        if (mRgMiTemp.isChecked() && lineEntries.size() > 5) {
                            con = con + LanguageUtils.getStringFromCache("add_The_temperature") + ": " + lineEntries.get(5).get(mTheIndexOf).yValue + "\n";
                        }
                    }else{
                        if (mRgMiPnU.isChecked() && lineEntries.size() > 1) {
                            con = con + LanguageUtils.getStringFromCache("add_The_grid_voltage") + ": " + lineEntries.get(1).get(mTheIndexOf).yValue + "\n";
                        }
                        if (mRgMiPnHz.isChecked() && lineEntries.size() > 2) {
                            con = con + LanguageUtils.getStringFromCache("add_The_grid_frequency") + ": " + lineEntries.get(2).get(mTheIndexOf).yValue + "\n";
                        }
                        if (mRgMiTemp.isChecked() && lineEntries.size() > 3) {
                            con = con + LanguageUtils.getStringFromCache("add_The_temperature") + ": " + lineEntries.get(3).get(mTheIndexOf).yValue + "\n";
                        }
                    }
                } else {
                    // Component order is voltage, current, power at series 0, 1, 2, following the
                    // MODULE_V, MODULE_I, MODULE_POWER request in getModuleLineData.
                    if (mRgPortPnHz.isChecked() && lineEntries.size() > 2) {
                        con = con + LanguageUtils.getStringFromCache("add_Power_component") + ": " + lineEntries.get(2).get(mTheIndexOf).yValue + "\n";
                    }
                    if (mRgPortBnP.isChecked()) {
                        con = con + LanguageUtils.getStringFromCache("add_Components_of_voltage") + ": " + lineEntries.get(0).get(mTheIndexOf).yValue + "\n";
                    }
                    if (mRgPortPnU.isChecked() && lineEntries.size() > 1) {
                        con = con + LanguageUtils.getStringFromCache("add_Component_of_current") + ": " + lineEntries.get(1).get(mTheIndexOf).yValue + "\n";
                    }
                }

                // Puts the chart date and the point's x label on a first line when the index is
                // within the labels. The substring below then drops the final newline, so the text
                // ends on its last value.
                if (mLineXAixsStr.length > mTheIndexOf) {
                    con = tvChartDate.getText().toString() + " " + mLineXAixsStr[mTheIndexOf] + "\n" + con;
                }
                mv.getTvContent().setText(TextUtils.isEmpty(con) ? "" : con.substring(0, con.length() - 1));
            }
        });
        mv.setChartView(mLineChart); // For bounds control
        mLineChart.setMarker(mv); // Set the marker to the chart

        LimitLine ll = new LimitLine(10f, "Index 10");
        ll.setLineWidth(4f);
        ll.enableDashedLine(10f, 10f, 0f);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll.setTextSize(10f);

        XAxis xLimitLine = mLineChart.getXAxis();
        xLimitLine.enableGridDashedLine(10f, 0f, 0f);
        xLimitLine.setGridColor(getResources().getColor(R.color.new_line_color_EFF0F1));
        xLimitLine.setAxisLineColor(getResources().getColor(R.color.new_line_color_EFF0F1));
        xLimitLine.setPosition(XAxis.XAxisPosition.BOTTOM);
        xLimitLine.setTextColor(getResources().getColor(R.color.new_text_color_A8B0BB));//轴标签文字颜色
        // Granularity 1 keeps one label per whole x, matching the point indexes used as x values.
        xLimitLine.setGranularity(1f);
        xLimitLine.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Maps an x value to its label by index and wraps with modulo; for example, with
                // 24 labels x 25 shows label 1. It needs mLineXAixsStr set, which the parse
                // callbacks do before setLineData gives the chart any data.
                return mLineXAixsStr[(int) value % mLineXAixsStr.length];
            }
        });

        Typeface tf = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");

        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        leftAxis.setTextColor(getResources().getColor(R.color.new_text_color_A8B0BB));//轴标签文字颜色
        // A zero minimum is only the starting state. setLineData replaces the bounds to fit the
        // checked series.
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(10f, 0f, 0f);
        leftAxis.setGridColor(getResources().getColor(R.color.new_line_color_EFF0F1));
        leftAxis.setAxisLineColor(getResources().getColor(R.color.new_line_color_EFF0F1));
        leftAxis.setDrawZeroLine(false);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // StringUtilsDawn.formatUnit shapes the tick text, and every ".00" in that text is
                // then removed.
                return StringUtilsDawn.formatUnit(value, true, true).replace(".00", "");
            }
        });
        leftAxis.setDrawLimitLinesBehindData(true);


        mLineChart.getAxisRight().setEnabled(false);

        mLineChart.animateX(1000);

        //设置默认图例
        Legend legend = mLineChart.getLegend();
        legend.setEnabled(false);
        //设置图例为线条
        legend.setForm(Legend.LegendForm.LINE);
    }


    /**
     * Per-series point lists rebuilt on each setLineData call. values2B and values2C are filled
     * only in three-phase inverter mode.
     */
    private ArrayList<Entry> values1;
    private ArrayList<Entry> values2;
    private ArrayList<Entry> values2B;
    private ArrayList<Entry> values2C;
    private ArrayList<Entry> values3;
    private ArrayList<Entry> values4;
    /**
     * 填充折线图数据
     */
    private void setLineData() {
        // The chart is cleared first, so an empty reply, a zero mMaxY or no checked box all leave
        // the no-data text.
        runOnUiThread(() -> mLineChart.clear());
        if (lineEntries == null || lineEntries.size() == 0 || mMaxY == 0) {
            return;
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        values1 = new ArrayList<>();
        values2 = new ArrayList<>();
        values2B = new ArrayList<>();
        values2C = new ArrayList<>();
        values3 = new ArrayList<>();
        values4 = new ArrayList<>();
        try {
            if (isMicro) {
                //微型逆变器数据填充
                for (int j = 0; j < lineEntries.size(); j++) {
                    List<MicroLineEntry> mentry = lineEntries.get(j);
                    if(isPhase3){
                        if (j == 0) {
                            for (int i = 0; i < mentry.size(); i++) {
                                Entry entry = new Entry(i, mentry.get(i).yValue);
                                values1.add(entry);
                            }
                        } else if (j == 1) {
                            for (int i = 0; i < mentry.size(); i++) {
                                Entry entry = new Entry(i, mentry.get(i).yValue);
                                values2.add(entry);
                            }
                        } else if (j == 2) {
                            for (int i = 0; i < mentry.size(); i++) {
                                Entry entry = new Entry(i, mentry.get(i).yValue);
                                values2B.add(entry);
                            }
                        } else if (j == 3) {
                            for (int i = 0; i < mentry.size(); i++) {
                                Entry entry = new Entry(i, mentry.get(i).yValue);
                                values2C.add(entry);
                            }
                        } else if (j == 4) {
                            for (int i = 0; i < mentry.size(); i++) {
                                Entry entry = new Entry(i, mentry.get(i).yValue);
                                values3.add(entry);
                            }
                        } else if (j == 5) {
                            for (int i = 0; i < mentry.size(); i++) {
                                Entry entry = new Entry(i, mentry.get(i).yValue);
                                values4.add(entry);
                            }
                        }
                    }else{
                        if (j == 0) {
                            for (int i = 0; i < mentry.size(); i++) {
                                Entry entry = new Entry(i, mentry.get(i).yValue);
                                values1.add(entry);
                            }
                        } else if (j == 1) {
                            for (int i = 0; i < mentry.size(); i++) {
                                Entry entry = new Entry(i, mentry.get(i).yValue);
                                values2.add(entry);
                            }
                        } else if (j == 2) {
                            for (int i = 0; i < mentry.size(); i++) {
                                Entry entry = new Entry(i, mentry.get(i).yValue);
                                values3.add(entry);
                            }
                        } else if (j == 3) {
                            for (int i = 0; i < mentry.size(); i++) {
                                Entry entry = new Entry(i, mentry.get(i).yValue);
                                values4.add(entry);
                            }
                        }
                    }
                }
                // Each checked series updates the axis-fit state, is padded to the label count,
                // and becomes a data set in a fixed colour. The order of the adds sets the drawing
                // order.
                mYMaxAbs = 0f;
                mHasPos = false;
                mHasNeg = false;
                if (mRgMiBnP.isChecked()) {
                    yCalc(values1);
                    fillData(values1);
                    dataSets.add(drawManyLine(values1, "#b1a8ff", "#b1a8ff"));
                }
                if (mRgMiPnU.isChecked()) {
                    yCalc(values2);
                    fillData(values2);
                    dataSets.add(drawManyLine(values2, "#88caff", "#88caff"));
                }
                if (mRgMiPnUB.isChecked()) {
                    yCalc(values2B);
                    fillData(values2B);
                    dataSets.add(drawManyLine(values2B, "#13227a", "#13227a"));
                }
                if (mRgMiPnUC.isChecked()) {
                    yCalc(values2C);
                    fillData(values2C);
                    dataSets.add(drawManyLine(values2C, "#6A5ACD", "#6A5ACD"));
                }
                if (mRgMiPnHz.isChecked()) {
                    yCalc(values3);
                    fillData(values3);
                    dataSets.add(drawManyLine(values3, "#34c4b8", "#34c4b8"));
                }
                if (mRgMiTemp.isChecked()) {
                    yCalc(values4);
                    fillData(values4);
                    dataSets.add(drawManyLine(values4, "#a4d16c", "#a4d16c"));
                }
            } else {
                //组件数据填充
                for (int j = 0; j < lineEntries.size(); j++) {
                    List<MicroLineEntry> mentry = lineEntries.get(j);
                    if (j == 0) {
                        for (int i = 0; i < mentry.size(); i++) {
                            Entry entry = new Entry(i, mentry.get(i).yValue);
                            values1.add(entry);
                        }
                    } else if (j == 1) {
                        for (int i = 0; i < mentry.size(); i++) {
                            Entry entry = new Entry(i, mentry.get(i).yValue);
                            values2.add(entry);
                        }
                    } else if (j == 2) {
                        for (int i = 0; i < mentry.size(); i++) {
                            Entry entry = new Entry(i, mentry.get(i).yValue);
                            values3.add(entry);
                        }
                    }
                }

                // Same steps for component mode, reading series 0 to 2 in voltage, current, power
                // order.
                mYMaxAbs = 0f;
                mHasPos = false;
                mHasNeg = false;
                if (mRgPortBnP.isChecked()) {
                    yCalc(values1);
                    fillData(values1);
                    dataSets.add(drawManyLine(values1, "#88caff", "#88caff"));
                }
                if (mRgPortPnU.isChecked()) {
                    yCalc(values2);
                    fillData(values2);
                    dataSets.add(drawManyLine(values2, "#34c4b8", "#34c4b8"));
                }
                if (mRgPortPnHz.isChecked()) {
                    yCalc(values3);
                    fillData(values3);
                    dataSets.add(drawManyLine(values3, "#b1a8ff", "#b1a8ff"));
                }
            }
            // With values on both sides of zero the axis is symmetric; for example, values -3 and
            // 5 give AutoYAixMax(-5) to AutoYAixMax(5). Only positive values give 0 to
            // AutoYAixMax(max), and only negative ones give AutoYAixMax(-max) to 0. If every
            // checked value is 0, the bounds from the previous pass remain.
            YAxis leftAxis = mLineChart.getAxisLeft();
            if (mHasNeg && mHasPos) {
                leftAxis.setAxisMaximum((float) IMpChartUtilsUtils.AutoYAixMax(mYMaxAbs));
                leftAxis.setAxisMinimum((float) IMpChartUtilsUtils.AutoYAixMax(-mYMaxAbs));
            } else if (mHasPos) {
                leftAxis.setAxisMaximum((float) IMpChartUtilsUtils.AutoYAixMax(mYMaxAbs));
                leftAxis.setAxisMinimum(0);
            } else if (mHasNeg) {
                leftAxis.setAxisMaximum(0);
                leftAxis.setAxisMinimum((float) IMpChartUtilsUtils.AutoYAixMax(-mYMaxAbs));
            }
            // With no box checked, dataSets is empty and the chart stays cleared.
            if (dataSets.size() > 0) {
                LineData data = new LineData(dataSets);
                runOnUiThread(() -> {
                    mLineChart.setData(data);
                    mLineChart.invalidate();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("hxz", "e:" + e.getMessage());
        }
    }

    /**
     * Builds one styled data set: a 2-width horizontal Bezier line, a light fill at alpha 10 of
     * 255, a dashed highlight line with no horizontal part, and no value texts. The later
     * setDrawCircles(false) overrides the earlier true, so points have no circles. Every call in
     * this file passes the same colour for line and fill.
     */
    private LineDataSet drawManyLine(ArrayList<Entry> values1, String color, String fillColor) {
        LineDataSet dataSet = new LineDataSet(values1, "");
        dataSet.setColor(Color.parseColor(color));
        dataSet.setCircleColor(Color.parseColor(color));
        dataSet.setFillColor(Color.parseColor(fillColor));

        dataSet.setFillAlpha(10);
        dataSet.setDrawFilled(true);

        dataSet.setDrawIcons(false);
        dataSet.setDrawCircles(true);
        dataSet.setDrawCircleHole(false);
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.enableDashedLine(10f, 0f, 0f);
        dataSet.setHighLightColor(Color.parseColor("#829ff7"));
        dataSet.enableDashedHighlightLine(10f, 5f, 0f);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setDrawValues(false);

        dataSet.setDrawCircles(false);
        dataSet.setLineWidth(2f);
        dataSet.setCircleRadius(3f);
        dataSet.setValueTextSize(9f);
        // draw dashed line
        dataSet.setFormLineWidth(1f);
        dataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        dataSet.setFormSize(15.f);
        return dataSet;
    }


    private void fillTime() {
    }

    /**
     * 获取微型逆变器详情
     */
    private void getMicroDetail() {
        // Without a network, only a toast is shown and no request is made.
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();
        String stationinfo;
        // Stations flagged by UserAPI2.getIsRsdStation use a different find path. Both paths are
        // posted with the first id of microList.
        if(UserAPI2.getIsRsdStation(mContext)){
            stationinfo = "/pvm/api/0/dev/rapid_shutdown/find";
        }else{
            stationinfo = "/pvm/api/0/dev/micro/find";
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, stationinfo, HttpHelper.getInstance().getStationInfoParams(microList.get(0)), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String arg0, int id) {
                // The reply can arrive after the activity has finished, so views are not touched
                // then.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
                JLog.json(arg0);
                dismissLoadingDialog();
                BaseDataResponse microRes = JSON.parseObject(arg0, BaseDataResponse.class);
                // On success the data field is parsed again into MicroDetailBean and handed to
                // initData, which starts the chart request. On failure the server message is
                // shown, or the network toast when the message is empty.
                if (microRes.isSuccess()) {
                    mMicroDetail = JSON.parseObject(microRes.data, MicroDetailBean.class);
                    initData(mMicroDetail);
                } else {
                    if (!TextUtils.isEmpty(microRes.message)) {
                        showToast(microRes.message);
                    } else {
                        showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call arg0, Exception arg1, int arg2) {
                // The same finish guard as onResponse, and the spinner and dialog are released the
                // same way.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
                dismissLoadingDialog();
                showToast("hud_network_out");
                arg1.printStackTrace();
            }
        });
    }
    /**
     * 微型逆变器图表数据
     * @param date
     */
    private void getMicroLineData(String date) {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();
        // Series types are requested in this order, and the reply's series are read back by
        // position in the same order: power, one or three grid voltages, frequency, temperature.
        // isPhase3 comes from initData, so a request sent before the detail has loaded asks for
        // one voltage.
        List<String> mMicroTypes = new ArrayList<>();
        mMicroTypes.add("MI_POWER");
        if(isPhase3){
            mMicroTypes.add("MI_NET_V_A");
            mMicroTypes.add("MI_NET_V_B");
            mMicroTypes.add("MI_NET_V_C");
        }else{
            mMicroTypes.add("MI_NET_V");
        }
        mMicroTypes.add("MI_NET_RATE");
        mMicroTypes.add("MI_TEMPERATURE");
        // HttpHelper.getMicroLine builds the JSON body from the station, date, device ids and
        // types. The tag ties the request to this activity, and the reply body is a protobuf
        // ChartPB.LineChart.
        OkHttpUtils.postString().url("https://api.solar-vendor.example/pvm-data/api/0/micro/data/count_by_day")
                .mediaType(HttpUtils.JSON_2).content(HttpHelper.getInstance().getMicroLine(mStationId, date, microList, mMicroTypes))
                .headers(HttpUtils.getHeaders()).tag(this)
                .build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int i) throws Exception {
                // This method does its work off the UI thread, which is why the dialog is
                // dismissed through runOnUiThread. The parsed chart is applied and drawn on the UI
                // thread as well.
                runOnUiThread(() -> dismissLoadingDialog());
                // Decoding stays off the UI thread. The fields the chart and marker read are
                // changed only in the block below, on the UI thread.
                ChartPB.LineChart chart = ChartPB.LineChart.parseFrom(response.body().bytes());
                runOnUiThread(() -> {
                mLineXAixsStr = chart.getXAxisList().toArray(new String[chart.getXAxisList().size()]);
                fillTime();
                lineEntries.clear();
                mMaxY = 0;
                // Every series is made exactly as long as the label list: missing trailing values
                // become 0 and extra values are dropped. For example, 24 labels and 20 values give
                // 4 zero points. mMaxY takes the largest raw value seen.
                for (int i1 = 0; i1 < chart.getSeriesList().size(); i1++) {
                    ChartPB.LineSeries series = chart.getSeries(i1);
                    List<MicroLineEntry> yValues = new ArrayList<>();
                    List<Float> data = series.getDataList();
                    for (int i2 = 0; i2 < mLineXAixsStr.length; i2++) {
                        MicroLineEntry lineEntry = new MicroLineEntry();
                        lineEntry.type = series.getType();
                        if (i2 < data.size()) {
                            mMaxY = data.get(i2) > mMaxY ? data.get(i2) : mMaxY;
                            lineEntry.yValue = data.get(i2);
                        } else {
                            lineEntry.yValue = 0;
                        }
                        yValues.add(lineEntry);
                    }
                    // A reply with no labels yields empty series, which are not added, so
                    // setLineData then finds lineEntries empty.
                    if (yValues.size() > 0) {
                        lineEntries.add(yValues);
                    }
                }
                setLineData();
                });
                // Returning null leaves onResponse with nothing to do, since all handling happens
                // above.
                return null;
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                // The error path only closes the dialog and shows the network toast. The previous
                // chart data stays in place.
                dismissLoadingDialog();
                Log.d("hxz", "e:" + e.getMessage());
                showToast("hud_network_out");
                e.printStackTrace();
            }

            @Override
            public void onResponse(Object o, int i) {
            }
        });
    }
    /**
     * 组件数据图表
     * @param date
     */
    private void getModuleLineData(String date){
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        // Requests voltage, current and power for port mPort of the listed devices. The parse
        // below matches getMicroLineData, and setLineData reads series 0 to 2 in this order.
        List<String> mModuleTypes = new ArrayList<>();
        mModuleTypes.add("MODULE_V");
        mModuleTypes.add("MODULE_I");
        mModuleTypes.add("MODULE_POWER");
        showLoadingDialog();
        OkHttpUtils.postString().url("https://api.solar-vendor.example/pvm-data/api/0/module/data/count_by_day")
                .mediaType(HttpUtils.JSON_2).content(HttpHelper.getInstance().getModuleLine(mStationId, date, microList, mModuleTypes, mPort))
                .headers(HttpUtils.getHeaders()).tag(this)
                .build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int i) throws Exception {
                runOnUiThread(() -> dismissLoadingDialog());
                ChartPB.LineChart chart = ChartPB.LineChart.parseFrom(response.body().bytes());
                runOnUiThread(() -> {
                mLineXAixsStr = chart.getXAxisList().toArray(new String[chart.getXAxisList().size()]);
                fillTime();
                lineEntries.clear();
                mMaxY = 0;
                for (int i1 = 0; i1 < chart.getSeriesList().size(); i1++) {
                    ChartPB.LineSeries series = chart.getSeries(i1);
                    List<MicroLineEntry> yValues = new ArrayList<>();
                    List<Float> data = series.getDataList();
                    // Same padding rule as the inverter request: each series ends up with one
                    // value per x label, zeros filling any gap.
                    for (int i2 = 0; i2 < mLineXAixsStr.length; i2++) {
                        MicroLineEntry lineEntry = new MicroLineEntry();
                        lineEntry.type = series.getType();
                        if (i2 < data.size()) {
                            mMaxY = data.get(i2) > mMaxY ? data.get(i2) : mMaxY;
                            lineEntry.yValue = data.get(i2);
                        } else {
                            lineEntry.yValue = 0;
                        }
                        yValues.add(lineEntry);
                    }
                    if (yValues.size() > 0) {
                        lineEntries.add(yValues);
                    }
                }
                setLineData();
                });
                return null;
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }

            @Override
            public void onResponse(Object o, int i) {
            }
        });
    }

    /**
     * The gesture and selection callbacks are registered in initLineChart and left empty. The
     * value readout comes from the marker view instead.
     */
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

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Opens a year-month-day wheel starting at pvSelectedDate and limited to startDate through
     * endDate. Confirming sets pvSelectedDate and the label, then reloads the chart for the
     * current mode. A new picker is built on each call.
     */
    private void showPickerView() {
        //弹出时间选择器
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                pvSelectedDate = DateUtil.dateToCalendar(date);
                tvChartDate.setText(DateUtil.date2Str(date, mFormat));
                if(isMicro){
                    getMicroLineData(tvChartDate.getText().toString());
                }else{
                    getModuleLineData(tvChartDate.getText().toString());
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(LanguageUtils.getStringFromCache("mine_alert_cancel"))//取消按钮文字
                .setSubmitText(LanguageUtils.getStringFromCache("mine_alert_sure"))//确认按钮文字
                .setSubCalSize(16)//确定和取消文字大小
                .setContentTextSize(18)//滚轮文字大小
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(mContext, R.color.colorAccent))//取消按钮文字颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .setOutSideCancelable(false)
                .isCyclic(false)//是否循环滚动
                .setTitleBgColor(Color.WHITE)//标题背景颜色 Night mode
                .setOutSideCancelable(false)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .setLineSpacingMultiplier(1.6f)
                .setDividerColor(0x33000000)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#999999"))
                .setDate(pvSelectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideCancelable(true)
                .build();
        pickerView.show();
    }

    /**
     * Widens the axis-fit state with one series. mYMaxAbs becomes the largest absolute value since
     * the reset in setLineData, and mHasPos or mHasNeg turns true on the first positive or
     * negative value; zeros change neither flag. For example, values 2, -7, 4 leave mYMaxAbs at 7
     * with both flags true.
     */
    private void yCalc(ArrayList<Entry> dataset) {
        for (Entry entry : dataset) {
            float value = entry.getY();
            float abs = Math.abs(value);
            float mMaxIndex = abs > mYMaxAbs ? abs : mYMaxAbs;
            mYMaxAbs = mMaxIndex;
            if (!mHasPos && value > 0) {
                mHasPos = true;
            } else if (!mHasNeg && value < 0) {
                mHasNeg = true;
            }
        }
    }
    /**
     * 补充数据
     *
     * @param values
     */
    private void fillData(ArrayList<Entry> values) {
        // Pads a series with zero points until it matches the label count, leaving empty series
        // and full-length ones alone. Each added point takes x = size - 1 at the time it is added;
        // for example, 3 values and 5 labels add points at x 2 and 3. The parse callbacks already
        // pad every series to the label count, so lists normally arrive full length.
        if (values.size() <= 0 || values.size() >= mLineXAixsStr.length) {
            return;
        }
        Integer count = mLineXAixsStr.length - values.size();
        for (int i = 0; i < count; i++) {
            values.add(new Entry(values.size() - 1, 0));
        }
    }
}
