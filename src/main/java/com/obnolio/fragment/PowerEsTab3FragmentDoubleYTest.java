/*
 * Shows one station's power and energy history: an MPAndroidChart line chart for the day and week
 * views, a bar chart for the month, year and total views, and two ring charts that split energy
 * three ways. A REFRSH_LAST_TIME EventBus event runs doInit, which sets the date, configures the
 * charts and fetches data. getTableData picks an endpoint from tabIndex, decodes the ChartPB body
 * into lineEntries and mLineXAixsStr, and hands them to setLineData or setBarData. Those builders,
 * the axis formatters and the marker callbacks share that state and the selected flags of four
 * legend icons, which decide what is drawn.
 */
package com.obnolio.fragment;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.fuqianguoji.library.view.BottomDialog;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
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
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.base.AppConstant;
import com.obnolio.base.BaseActivity;
import com.obnolio.base.BaseFragment;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.MicroLineEntry;
import com.obnolio.bean.StationDataBean;
import com.obnolio.enume.EAboutUsKey;
import com.obnolio.enume.EMeterLocation;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.proto.bean.net.ChartPB;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.utils.DateUtil;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.PackageUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.Utils;
import com.obnolio.view.IMpChartUtilsUtils;
import com.obnolio.view.MyMultipleMarkerView;
import com.obnolio.view.chart.CustomXAxisRenderer;

import java.io.IOException;
import java.net.Proxy;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment registers itself on the line and bar charts as gesture and value-selection
 * listener, and on both ring charts as value-selection listener, so it implements both chart
 * interfaces.
 */
public class PowerEsTab3FragmentDoubleYTest extends BaseFragment implements OnChartGestureListener,
        OnChartValueSelectedListener {


    /**
     * Both main charts sit in the same layout. getTableData's callback makes one of them visible:
     * the line chart for tabIndex 1 and 2, the bar chart otherwise.
     */
    @BindView(R.id.chart1)
    LineChart mLineChart;
    @BindView(R.id.chart2)
    BarChart mBarChart;
    /**
     * Detail rows 1 to 4 follow the output, consumption, grid and battery toggles, in that order.
     * The click handlers and setLineData show a row when its icon is selected and make it
     * INVISIBLE, which keeps its space, when it is not.
     */
    @BindView(R.id.rl_detail_1)
    RelativeLayout mRlDetail1;
    @BindView(R.id.rl_detail_2)
    RelativeLayout mRlDetail2;
    @BindView(R.id.rl_detail_3)
    RelativeLayout mRlDetail3;
    @BindView(R.id.rl_detail_4)
    RelativeLayout mRlDetail4;

    /**
     * The selected state of outputPowerIv, electricPowerIv, pGridIv and selfUseIv switches the
     * output, consumption, battery and grid series on or off. The matching TextView is flipped
     * alongside so icon and label agree, but drawing and the markers read only the icon's state.
     */
    @BindView(R.id.outputPower_iv)
    ImageView outputPowerIv;
    @BindView(R.id.electricPower_iv)
    ImageView electricPowerIv;
    @BindView(R.id.p_grid_iv)
    ImageView pGridIv;
    @BindView(R.id.self_use_iv)
    ImageView selfUseIv;
    @BindView(R.id.outputPower_tv)
    TextView outputPowerTv;
    @BindView(R.id.electricPower_tv)
    TextView electricPowerTv;
    @BindView(R.id.p_grid_tv)
    TextView pGridTv;
    @BindView(R.id.self_use_tv)
    TextView selfUseTv;
    /**
     * These rows act as the legend. After fresh data the set methods make a row GONE when its
     * series has no points, and a click on a row toggles its series.
     */
    @BindView(R.id.outputPower_ll)
    LinearLayout outputPowerLl;
    @BindView(R.id.electricPower_ll)
    LinearLayout electricPowerLl;
    @BindView(R.id.p_grid_ll)
    LinearLayout pGridLl;
    @BindView(R.id.self_use_ll)
    LinearLayout selfUseLl;
    /**
     * bottomLl is hidden whenever setLineData or setBarData find no data; a long press on
     * mBottomLlOut shows it again.
     */
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.bottom_ll_out)
    LinearLayout mBottomLlOut;
    @BindView(R.id.rl_linechart_desc)
    RelativeLayout mRlLinechartDesc;
    /**
     * dateLl becomes INVISIBLE for the total view and VISIBLE again on any other choice in the
     * view dialog.
     */
    @BindView(R.id.date_ll)
    LinearLayout dateLl;
    @BindView(R.id.pie_chart1)
    PieChart pieChart1;
    /**
     * piechartLl is shown only when getPieChart's response has is_reflux 1 and a meter_location of
     * 2 or 6.
     */
    @BindView(R.id.piechart_ll)
    LinearLayout piechartLl;
    @BindView(R.id.pie_chart2)
    PieChart pieChart2;
    /**
     * These six labels show the ring amounts with percentage suffixes. getPieChart fills them from
     * reflux_station_data after setPieData1 and setPieData2 have built the suffixes.
     */
    @BindView(R.id.self_electricity_tv)
    TextView selfElectricityTv;
    @BindView(R.id.power_tv)
    TextView powerTv;
    @BindView(R.id.spontaneous_electricity_tv)
    TextView spontaneousElectricityTv;
    @BindView(R.id.output_tv)
    TextView outputTv;
    @BindView(R.id.input_tv)
    TextView inputTv;
    @BindView(R.id.add_Electricity_consumption_tv)
    TextView addElectricityConsumptionTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.p_grid_2_iv)
    ImageView pGrid2Iv;
    @BindView(R.id.p_grid_2_tv)
    TextView pGrid2Tv;

    @BindView(R.id.tv_1_1_value)
    TextView mTv11Value;
    @BindView(R.id.tv_1_2_value)
    TextView mTv12Value;
    @BindView(R.id.tv_2_1_value)
    TextView mTv21Value;
    @BindView(R.id.tv_2_2_value)
    TextView mTv22Value;
    @BindView(R.id.tv_3_1_value)
    TextView mTv31Value;
    @BindView(R.id.tv_3_2_value)
    TextView mTv32Value;
    @BindView(R.id.tv_4_1_value)
    TextView mTv41Value;
    @BindView(R.id.tv_4_2_value)
    TextView mTv42Value;

    private boolean mIsStationUnactivated;
    /**
     * Station id sent with every request; newInstance also stores it in the arguments.
     */
    private int mStationId;
    /**
     * One list per series. Each MicroLineEntry carries its series type string and its raw value,
     * and a value's position in its list is its x index. The list object is final and is only
     * cleared and refilled inside UI-thread callbacks, so the markers and set methods always hold
     * the current reference.
     */
    private final List<List<MicroLineEntry>> lineEntries = new ArrayList<>();
    /**
     * Per-chart label arrays from the week response; Utils.arrayCopy turns the list into
     * mLineXAixsStr.
     */
    private final List<String[]> XAixsStrList = new ArrayList<>();
    /**
     * X-axis labels shared by both charts' axis formatters and marker callbacks. Those read the
     * field on each call, so replacing the array after a response is enough. The array handed to
     * the marker constructors is whatever the field holds during doInit.
     */
    private String[] mLineXAixsStr;
    private final int TYPE_MI = 0;
    private final int TYPE_PORT = 1;
    private final int detail_type = TYPE_MI;
    /**
     * Date pattern used for tvChartDate and for the previous/next arithmetic: yyyy-MM-dd for the
     * day view, yyyy-MM for month and yyyy for year. The total view keeps the pattern of the
     * previous choice.
     */
    private String mFormat = "yyyy-MM-dd";
    /**
     * These flags choose whether the picker shows its month and day wheels. The year wheel is
     * always on and the time wheels are always off.
     */
    private boolean isHasMonth = true;
    private boolean isHasDay = true;

    @BindView(R.id.tv_date_type)
    TextView tvDateType;
    @BindView(R.id.tv_chart_date)
    TextView tvChartDate;

    /**
     * Current view: 1 day, 2 week, 3 month, 4 year, 5 total. It selects the endpoint, decoder and
     * chart in getTableData, the step of the arrow buttons, the picker's label format and the
     * marker header.
     */
    private int tabIndex = 1;
    /**
     * pvSelectedDate is the date the arrows and the picker start from. startDate and endDate bound
     * the picker's range and are set once per initView.
     */
    private Calendar pvSelectedDate, startDate, endDate;
    private TimePickerView pickerView;
    protected final String[] parties = new String[]{
            "Party A", "Party B", "Party C",
            "Party D", "Party E", "Party F", "Party G", "Party H",
            "Party I", "Party J", "Party K", "Party L", "Party M",
            "Party N", "Party O", "Party P", "Party Q", "Party R",
            "Party S", "Party T", "Party U", "Party V", "Party W",
            "Party X", "Party Y", "Party Z"
    };
    /**
     * Line series rebuilt by setLineData: 1 output power, 2 consumption, 3 grid, 4 battery power,
     * 5 battery SoC. Series 2 and 3 hold negated values so they plot below zero.
     */
    private ArrayList<Entry> values1, values2, values3, values4, values5;
    /**
     * Bar series rebuilt by setBarData from the types pv_eq, consumption_eq, grid_n_eq, grid_p_eq,
     * bms_in_eq and bms_out_eq, in that order. The bar marker reads them by list position.
     */
    private ArrayList<BarEntry> valuesBar1, valuesBar2, valuesBar3, valuesBar4, valuesBar5, valuesBar6;

    /**
     * The station id and flag go into fields, and the station id also into the arguments Bundle,
     * so a fragment recreated by the system keeps its station.
     */
    public static PowerEsTab3FragmentDoubleYTest newInstance(int stationId, boolean isStationUnactivated) {
        PowerEsTab3FragmentDoubleYTest fragment = new PowerEsTab3FragmentDoubleYTest();
        fragment.mStationId = stationId;
        fragment.mIsStationUnactivated = isStationUnactivated;
        Bundle args = new Bundle();
        args.putInt("station_id", stationId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_power_tab3_es, container, false);
        ButterKnife.bind(this, view);
        // getInt's default is the current field, so the value set by newInstance is kept when the
        // arguments lack the key.
        if (getArguments() != null) {
            mStationId = getArguments().getInt("station_id", mStationId);
        }
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Unregistering here keeps onMessageEvent, whose doInit touches the bound views, from running
     * once the view hierarchy is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers events on the UI thread, which doInit needs because it changes
     * views. Every REFRSH_LAST_TIME event rebuilds the charts and fetches again; other message
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent msg) {
        switch (msg.messageType) {
            case REFRSH_LAST_TIME:
                doInit();
                break;
            default:
                break;
        }
    }

    /**
     * Order matters here. initView sets pvSelectedDate and tvChartDate before getTableData reads
     * the label, and the charts are configured before any response can call setLineData or
     * setBarData. tabIndex and mFormat keep their values across repeated calls, so the label takes
     * the current view's pattern while tvDateType goes back to the day text.
     */
    private void doInit() {
        initView();
        initLineChart();
        initBarChart();
        initPieChart();
        getStationData();
        getTableData(tvChartDate.getText().toString());
    }

    /**
     * The local Calendar starts at now and moves to AppConstant.mLastTime when that string parses
     * with ClientConstants.SIMPLE_DATE_FORMAT. An unparsable value leaves it at now and only
     * prints the stack trace.
     */
    private void initView() {
        tvDateType.setText("home_day");
        Calendar pvSelectedDate = Calendar.getInstance();
        pvSelectedDate.setTime(new Date());
        if (!TextUtils.isEmpty(AppConstant.mLastTime)) {
            try {
                Date date = ClientConstants.SIMPLE_DATE_FORMAT.parse(AppConstant.mLastTime);
                pvSelectedDate.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        this.pvSelectedDate = pvSelectedDate;
        startDate = Calendar.getInstance();
        // Calendar months count from 0, so the lenient Calendar carries month 12 over into January
        // of the following year. That is the earliest date the picker offers.
        startDate.set(1989, 12, 1);
        // Here endDate is the same Calendar object as pvSelectedDate, and the set call writes back
        // its own year, month and day, so nothing changes. Later code assigns new Calendar objects
        // to pvSelectedDate, so endDate keeps this date as the picker's upper bound.
        endDate = pvSelectedDate;
        endDate.set(pvSelectedDate.get(Calendar.YEAR), pvSelectedDate
                .get(Calendar.MONTH), pvSelectedDate.get(Calendar.DAY_OF_MONTH));

        // tvChartDate carries the request date. Every request path passes its text to
        // getTableData, so its format has to match the current view.
        tvChartDate.setText(DateUtil.date2Str(this.pvSelectedDate.getTime(), mFormat));

        // Only the output and consumption toggles are switched on here; the grid and battery
        // toggles keep their current state.
        outputPowerIv.setSelected(true);
        outputPowerTv.setSelected(true);
        electricPowerIv.setSelected(true);
        electricPowerTv.setSelected(true);

        mRefreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh reloads the date in the label for the current view. Load-more is
        // disabled, so only pulling down triggers a request.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getTableData(tvChartDate.getText().toString()));

        // The long press only reveals bottomLl; returning false leaves the event unconsumed.
        mBottomLlOut.setOnLongClickListener(v -> {
            bottomLl.setVisibility(View.VISIBLE);
            return false;
        });
    }

    /**
     * Builds a new picker on every tap from the current pvSelectedDate, startDate and endDate,
     * with the wheels chosen by isHasMonth and isHasDay. setOutSideCancelable is called three
     * times, and the builder keeps the last value, true.
     */
    private void showPickerView() {
        pickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked date becomes the starting point for the arrow buttons. The label is
                // written in the current view's pattern, and the chart is then re-requested for
                // it.
                pvSelectedDate = DateUtil.dateToCalendar(date);
                if (tabIndex == 3) {
                    tvChartDate.setText(DateUtil.date2Str(date, "yyyy-MM"));
                } else if (tabIndex == 4) {
                    tvChartDate.setText(DateUtil.date2Str(date, "yyyy"));
                } else {
                    tvChartDate.setText(DateUtil.date2Str(date, mFormat));
                }
                getTableData(tvChartDate.getText().toString());
            }
        }).setType(new boolean[]{true, isHasMonth, isHasDay, false, false, false})
                .setCancelText(LanguageUtils.getStringFromCache("mine_alert_cancel"))
                .setSubmitText(LanguageUtils.getStringFromCache("mine_alert_sure"))
                .setSubCalSize(16)
                .setContentTextSize(18)
                .setSubmitColor(mContext.getResources().getColor(R.color.colorAccent))
                .setCancelColor(mContext.getResources().getColor(R.color.colorAccent))
                .setBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .isDialog(false)
                .setLineSpacingMultiplier(1.6f)
                .setDividerColor(0x33000000)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#999999"))
                .setDate(pvSelectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setOutSideCancelable(true)
                .build();
        pickerView.show();
    }

    /**
     * Each legend toggle flips its icon and label, shows or hides its detail row, and redraws the
     * current chart with isGetData false, so legend row visibility from the last response is kept.
     * The arrows step the date by the current view's unit and re-request. The date label opens the
     * picker and the type label opens the view chooser.
     */
    @OnClick({R.id.outputPower_ll, R.id.electricPower_ll, R.id.p_grid_1_ll, R.id.self_use_ll, R.id.tv_date_pre, R.id.tv_date_next, R.id.tv_chart_date, R.id.tv_date_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.outputPower_ll:
                outputPowerIv.setSelected(!outputPowerIv.isSelected());
                outputPowerTv.setSelected(!outputPowerTv.isSelected());

                mRlDetail1.setVisibility(outputPowerIv.isSelected() ? View.VISIBLE : View.INVISIBLE);
                if (tabIndex == 1 || tabIndex == 2) {
                    setLineData(false);
                } else {
                    setBarData(false);
                }
                break;
            case R.id.electricPower_ll:
                electricPowerIv.setSelected(!electricPowerIv.isSelected());
                electricPowerTv.setSelected(!electricPowerTv.isSelected());

                mRlDetail2.setVisibility(electricPowerIv.isSelected() ? View.VISIBLE : View.INVISIBLE);

                if (mMeterLocation == EMeterLocation.LOCATION_B.getKey()) {

                } else if (mMeterLocation == EMeterLocation.LOCATION_BC.getKey()) {

                } else {

                }

                if (tabIndex == 1 || tabIndex == 2) {
                    setLineData(false);
                } else {
                    setBarData(false);
                }
                break;
            case R.id.p_grid_1_ll:
                pGridIv.setSelected(!pGridIv.isSelected());
                pGridTv.setSelected(!pGridTv.isSelected());
                mRlDetail4.setVisibility(pGridIv.isSelected() ? View.VISIBLE : View.INVISIBLE);
                if (tabIndex == 1 || tabIndex == 2) {
                    setLineData(false);
                } else {
                    // In the bar views, grid and battery each add a pair of datasets. Turning
                    // battery on here turns grid off, and the grid handler does the reverse; in
                    // the line views both can be on together.
                    if (pGridIv.isSelected()) {
                        selfUseIv.setSelected(false);
                        selfUseTv.setSelected(false);
                    }
                    setBarData(false);
                }
                break;
            case R.id.self_use_ll:
                selfUseIv.setSelected(!selfUseIv.isSelected());
                selfUseTv.setSelected(!selfUseTv.isSelected());
                mRlDetail3.setVisibility(selfUseIv.isSelected() ? View.VISIBLE : View.INVISIBLE);
                if (tabIndex == 1 || tabIndex == 2) {
                    setLineData(false);
                } else {
                    if (selfUseIv.isSelected()) {
                        pGridIv.setSelected(false);
                        pGridTv.setSelected(false);
                    }
                    setBarData(false);
                }
                break;
            // The current date is formatted with mFormat and stepped back one day, month or year
            // by the DateUtil helper for the view. The new date is accepted only when compareDate
            // of current and candidate returns -1, and the request goes out either way with
            // whatever tvChartDate shows.
            case R.id.tv_date_pre://上一天
                String startTime = DateUtil.date2Str(pvSelectedDate, mFormat);
                String endTime;
                if (tabIndex == 3) {
                    endTime = DateUtil.getSpecifiedMonthBefore(startTime);
                } else if (tabIndex == 4) {
                    endTime = DateUtil.getSpecifiedYearBefore(startTime);
                } else {
                    endTime = DateUtil.getSpecifiedDayBefore(startTime);
                }
                if (DateUtil.compareDate(startTime, endTime, mFormat) == -1) {
                    pvSelectedDate = DateUtil.str2Calendar(endTime, mFormat);
                    tvChartDate.setText(endTime);
                }
                getTableData(tvChartDate.getText().toString());
                break;
            case R.id.tv_date_next://下一天
                String startTime2 = DateUtil.date2Str(pvSelectedDate, mFormat);
                String endTime2;
                if (tabIndex == 3) {
                    endTime2 = DateUtil.getSpecifiedMonthAfter(startTime2);
                } else if (tabIndex == 4) {
                    endTime2 = DateUtil.getSpecifiedYearAfter(startTime2);
                } else {
                    endTime2 = DateUtil.getSpecifiedDayAfter(startTime2);
                }
                // Today is formatted in the same pattern as the candidate, so the check compares
                // at the view's own granularity. When compareDate of today and the candidate
                // returns 1, the tap does nothing, not even a request.
                String nowTime2 = DateUtil.date2Str(DateUtil.now(), mFormat);
                if (DateUtil.compareDate(nowTime2, endTime2, mFormat) == 1) {
                    return;
                }

                // Otherwise the candidate is accepted when compareDate of current and candidate
                // returns 1, and the label's date is re-requested.
                if (DateUtil.compareDate(startTime2, endTime2, mFormat) == 1) {
                    pvSelectedDate = DateUtil.str2Calendar(endTime2, mFormat);
                    tvChartDate.setText(endTime2);
                }
                getTableData(tvChartDate.getText().toString());
                break;
            case R.id.tv_chart_date://选择年月日
                showPickerView();
                break;
            case R.id.tv_date_type:
                // The dialog's positions 0 to 3 map to tabIndex 1, 3, 4 and 5. Every choice first
                // shows dateLl and turns both picker wheels back on, then the month and year cases
                // narrow them.
                BottomDialog dialog = BottomDialog.newInstance(null,
                        LanguageUtils.getStringFromCache("mine_alert_cancel"),
                        new String[]{
                                LanguageUtils.getStringFromCache("home_day"), LanguageUtils.getStringFromCache("home_month"), LanguageUtils.getStringFromCache("home_years"), LanguageUtils.getStringFromCache("home_total")
                        });
                dialog.show(getChildFragmentManager(), "dialog");
                dialog.setListener(position -> {
                    dateLl.setVisibility(View.VISIBLE);
                    isHasMonth = true;
                    isHasDay = true;
                    switch (position) {
                        case 0:
                            tabIndex = 1;
                            mFormat = "yyyy-MM-dd";
                            tvDateType.setText("home_day");
                            tvChartDate.setText(DateUtil.date2Str(pvSelectedDate, mFormat));
                            outputPowerTv.setText("add_outputPower");
                            electricPowerTv.setText("add_electricPower");
                            pGridTv.setText("Discharge_charge");
                            selfUseTv.setText("Grid_power");
                            break;
                        case 1:
                            mFormat = "yyyy-MM";
                            tabIndex = 3;
                            tvDateType.setText("home_month");
                            tvChartDate.setText(DateUtil.date2Str(pvSelectedDate, "yyyy-MM"));
                            isHasDay = false;
                            outputPowerTv.setText("home_Power_generation");
                            electricPowerTv.setText("add_Electricity_consumption");
                            pGridTv.setText("The_battery");
                            selfUseTv.setText("The_grid");
                            // Leaving the day view switches the grid and battery toggles off, so
                            // the bar chart starts with at most the output and consumption series.
                            selfUseIv.setSelected(false);
                            selfUseTv.setSelected(false);
                            pGridIv.setSelected(false);
                            pGridTv.setSelected(false);
                            break;
                        case 2:
                            tabIndex = 4;
                            mFormat = "yyyy";
                            tvDateType.setText("home_years");
                            tvChartDate.setText(DateUtil.date2Str(pvSelectedDate, "yyyy"));
                            isHasMonth = false;
                            isHasDay = false;
                            outputPowerTv.setText("home_Power_generation");
                            electricPowerTv.setText("add_Electricity_consumption");
                            pGridTv.setText("The_battery");
                            selfUseTv.setText("The_grid");
                            selfUseIv.setSelected(false);
                            selfUseTv.setSelected(false);
                            pGridIv.setSelected(false);
                            pGridTv.setSelected(false);
                            break;
                        case 3:
                            // The total view hides the date row but keeps mFormat and the label
                            // text, and that text is still sent as the request date.
                            tabIndex = 5;
                            tvDateType.setText("home_total");
                            dateLl.setVisibility(View.INVISIBLE);
                            outputPowerTv.setText("home_Power_generation");
                            electricPowerTv.setText("add_Electricity_consumption");
                            pGridTv.setText("The_battery");
                            selfUseTv.setText("The_grid");
                            selfUseIv.setSelected(false);
                            selfUseTv.setSelected(false);
                            pGridIv.setSelected(false);
                            pGridTv.setSelected(false);
                            break;
                    }
                    // Runs after every choice, including a choice of the view already shown.
                    getTableData(tvChartDate.getText().toString());
                });
                break;
        }
    }

    /**
     * Sets up the line chart on each doInit: gestures, a marker whose text is rebuilt on every
     * highlight, an x formatter over mLineXAixsStr, a left axis for power and a percent-labelled
     * right axis for SoC. setScaleEnabled(false) turns scaling off on both axes and
     * setScaleXEnabled(true) turns X back on, so only horizontal zoom works.
     */
    private void initLineChart() {
        //lineChart
        mLineChart.setNoDataTextColor(Color.parseColor("#666666"));
        mLineChart.setNoDataText(LanguageUtils.getStringFromCache("home_Temporarily_data"));
        mLineChart.setOnChartGestureListener(this);
        mLineChart.setOnChartValueSelectedListener(this);
        mLineChart.setDrawGridBackground(false);
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setDoubleTapToZoomEnabled(false);        //关闭双击图表缩放图形

        // enable touch gestures
        mLineChart.setTouchEnabled(true);

        // enable scaling and dragging
        mLineChart.setDragEnabled(true);
        mLineChart.setScaleEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        mLineChart.setScaleXEnabled(true);
        mLineChart.setPinchZoom(true);

        MyMultipleMarkerView mv = new MyMultipleMarkerView(mContext, R.layout.custom_multiple_marker_view_white, mLineXAixsStr, "");
        mv.setCallBack(new MyMultipleMarkerView.CallBack() {
            @Override
            public void onCallBack(float x, float y, String value) {
                // x is rounded to the nearest index by adding 0.5 and truncating, so 2.4 gives 2
                // and 2.5 gives 3. Truncation goes toward zero, so only x at or below -1.5 yields
                // a negative index and returns without updating the text.
                int index = (int) (x + 0.5);
                if (index < 0) {
                    return;
                }

                String newStr = "";
                String content = "";
                // Each series adds one line when it has a point at index and its toggle is on, and
                // Math.abs shows every value as a magnitude. Battery power and SoC both follow the
                // battery toggle; SoC is shown as a plain percentage.
                for (int i = 0; i < lineEntries.size(); i++) {
                    if (lineEntries.get(i) != null && lineEntries.get(i).size() > 0 && lineEntries.get(i).size() > index) {
                        String valueTv2 = ": " + Utils.getW(Utils.doubleTrans(Math.abs(lineEntries.get(i).get(index).yValue)), false, true) + "\n";
                        if (lineEntries.get(i).get(index).type.equals("power")) {
                            if (outputPowerIv.isSelected()) {
                                content += LanguageUtils.getStringFromCache("add_outputPower") + valueTv2;
                            }
                        } else if (lineEntries.get(i).get(index).type.equals("consumption_power")) {//消费
                            if (electricPowerIv.isSelected()) {
                                content += LanguageUtils.getStringFromCache("add_electricPower") + valueTv2;
                            }
                        } else if (lineEntries.get(i).get(index).type.equals("grid_p_power")) { //电网正向
                            if (selfUseIv.isSelected()) {
                                content += LanguageUtils.getStringFromCache("Grid_power") + valueTv2;
                            }
                        } else if (lineEntries.get(i).get(index).type.equals("bms_power")) { //电池
                            if (pGridIv.isSelected()) {
                                content += LanguageUtils.getStringFromCache("Discharge_charge") + valueTv2;
                            }
                        } else if (lineEntries.get(i).get(index).type.equals("bms_soc")) {
                            if (pGridIv.isSelected()) {
                                content += LanguageUtils.getStringFromCache("battery_capacity_soc") + ": " + Utils.doubleTrans(Math.abs(lineEntries.get(i).get(index).yValue)) + "%\n";
                            }
                        }
                    }
                }

                // A date header goes on top when the label array covers index. The day view joins
                // the shown date and the label. The week view splits both on '-' and puts the
                // shown year before the label, or the year before when the shown date is in the
                // first six days of January and the label starts with 12. If either split is too
                // short, the day-view form is used.
                if (mLineXAixsStr.length > index) {
                    String tvShowStr = tvChartDate.getText().toString();
                    String mXaxisVlue = mLineXAixsStr[index];

                    if (tabIndex == 1) {
                        content = tvShowStr + " " + mXaxisVlue + "\n" + content;
                    } else if (tabIndex == 2) {
                        String[] split = tvShowStr.split("-");
                        String[] split2 = mXaxisVlue.split("-");
                        if (split.length > 2 && split2.length > 1) {
                            if (Integer.parseInt(split[1]) == 1 && Integer.parseInt(split[2]) < 7 && Integer.parseInt(split2[0]) == 12) {
                                //1月初显示的12月数据属于上一年
                                String[] split3 = tvShowStr.split("-");
                                String x1 = (Integer.parseInt(split3[0]) - 1) + "-" + mXaxisVlue;
                                content = x1 + "\n" + content;
                            } else {
                                content = Integer.parseInt(split[0]) + "-" + mXaxisVlue + "\n" + content;
                            }
                        } else {
                            content = tvShowStr + " " + mXaxisVlue + "\n" + content;
                        }
                    }
                }


                // Each appended line ends in a newline, so the last character is cut off; with
                // nothing appended the marker shows an empty string.
                mv.getTvContent().setText(!TextUtils.isEmpty(content) ? content.substring(0, content.length() - 1) : newStr);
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
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getResources().getColor(R.color.new_text_color_A8B0BB));
        xAxis.setGridColor(getResources().getColor(R.color.new_line_color_EFF0F1));
        xAxis.setAxisLineColor(getResources().getColor(R.color.new_line_color_EFF0F1));
        xAxis.setGranularity(1f);
        // value is truncated to int and wrapped modulo the label count, so with 24 labels x=25
        // reads label 1. In the week view each label has two space-separated parts, drawn as two
        // lines with the second part on top. The larger bottom offset, smaller text and
        // CustomXAxisRenderer are reapplied on every call made in that view.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String result;
                //周视图
                if (tabIndex == 2) {
                    String xArray = mLineXAixsStr[((int) value) % mLineXAixsStr.length];
                    String[] split = xArray.split(" ");
                    result = split[1] + "\n" + split[0];

                    mLineChart.setExtraBottomOffset(18);
                    xAxis.setTextSize(9f);

                    mLineChart.setXAxisRenderer(new CustomXAxisRenderer(mLineChart.getViewPortHandler(), mLineChart.getXAxis(), mLineChart.getTransformer(YAxis.AxisDependency.LEFT)));
                } else {
                    result = mLineXAixsStr[((int) value) % mLineXAixsStr.length];
                }

                return result;
            }
        });

        YAxis axisLeft = mLineChart.getAxisLeft();
        axisLeft.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines

        axisLeft.setTextColor(getResources().getColor(R.color.new_text_color_A8B0BB));
        axisLeft.enableGridDashedLine(10f, 0, 0);
        axisLeft.setDrawZeroLine(false);

        // Every minus sign is removed, so ticks below zero, where consumption and grid are drawn,
        // read as magnitudes; any .00 from formatUnit is dropped as well.
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return StringUtilsDawn.formatUnit(value, false, true).replace(".00", "").replace("-", "");
            }
        });

        //设置线的颜色
        axisLeft.setGridColor(getResources().getColor(R.color.new_line_color_EFF0F1));
        axisLeft.setAxisLineColor(getResources().getColor(R.color.new_line_color_EFF0F1));

        axisLeft.setDrawLimitLinesBehindData(true);

        rightAxis = mLineChart.getAxisRight();
        rightAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines

        rightAxis.setTextColor(getResources().getColor(R.color.new_text_color_A8B0BB));
        rightAxis.enableGridDashedLine(10f, 10f, 0);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawGridLines(false);

        // The right axis is the SoC scale. Only ticks from 0 to 100 get a label, truncated to a
        // whole percent (55.7 reads 55%). Ticks outside that range stay blank, because setLineData
        // sizes this axis from 110 rather than 100.
        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value >= 0 && value <= 100) {
                    return (int) value + "%";
                } else {
                    return "";
                }
            }
        });

        //设置线的颜色
        rightAxis.setGridColor(getResources().getColor(R.color.new_line_color_EFF0F1));
        rightAxis.setAxisLineColor(getResources().getColor(R.color.new_line_color_EFF0F1));

        rightAxis.setDrawLimitLinesBehindData(true);

        mLineChart.animateX(1000);


        //Legend/标签 设置
        Legend l = mLineChart.getLegend();
        // The built-in legend is off; the toggle rows under the chart act as the legend.
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.LINE);

    }

    /**
     * The line chart's right axis, kept in a field so setLineData can enable it only while the
     * battery toggle is on, since SoC is drawn against it.
     */
    private YAxis rightAxis;

    /**
     * Rebuilds the line chart from lineEntries. isGetData is true right after a response and false
     * after a toggle click; only the true case updates legend rows and clears the toggles of
     * series without points. mMaxY is the largest raw value of the response and starts at 0, so a
     * response whose values are all zero or negative counts as no data: the chart stays empty and
     * the legend and description are hidden.
     */
    private void setLineData(boolean isGetData) {
        mLineChart.clear();
        if (lineEntries == null || lineEntries.size() == 0 || mMaxY == 0) {           //未得到数据
            bottomLl.setVisibility(View.INVISIBLE);
            mRlLinechartDesc.setVisibility(View.INVISIBLE);
            return;
        }

        bottomLl.setVisibility(View.VISIBLE);
        mRlLinechartDesc.setVisibility(View.VISIBLE);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        values1 = new ArrayList<>();
        values2 = new ArrayList<>();
        values3 = new ArrayList<>();
        values4 = new ArrayList<>();
        values5 = new ArrayList<>();

        try {
            for (int i = 0; i < lineEntries.size(); i++) {
                List<MicroLineEntry> yValue = lineEntries.get(i);
                for (int j = 0; j < yValue.size(); j++) {
                    // The x of each point is its position in the series, which matches its label
                    // index.
                    float valTmp = yValue.get(j).yValue;

                    if (yValue.get(j).type.equals("power")) {        //逆变器出力
                        Entry entry = new Entry(j, valTmp);
                        values1.add(entry);
                    } else if (yValue.get(j).type.equals("consumption_power")) {                   //负载消费
                        // Consumption and grid are negated so they plot below zero; the marker
                        // shows them as magnitudes again.
                        Entry entry = new Entry(j, valTmp * (-1));
                        values2.add(entry);
                    } else if (yValue.get(j).type.equals("grid_p_power")) {//电网正向
                        Entry entry = new Entry(j, valTmp * (-1));
                        values3.add(entry);
                    } else if (yValue.get(j).type.equals("bms_power")) {
                        Entry entry = new Entry(j, valTmp);
                        values4.add(entry);
                    } else if (yValue.get(j).type.equals("bms_soc")) {
                        Entry entry = new Entry(j, valTmp);
                        values5.add(entry);
                    }
                }
            }

            // After a fresh response, each legend row is shown only if its series has points. A
            // missing output or consumption series also switches its toggle off, so it is neither
            // drawn nor listed in the marker.
            if (isGetData) {
                if (values1 != null && values1.size() > 0) {
                    outputPowerLl.setVisibility(View.VISIBLE);
                    mRlDetail1.setVisibility(outputPowerIv.isSelected() ? View.VISIBLE : View.INVISIBLE);
                } else {
                    outputPowerLl.setVisibility(View.GONE);
                    outputPowerIv.setSelected(false);
                    outputPowerTv.setSelected(false);
                }
                if (values2 != null && values2.size() > 0) {
                    electricPowerLl.setVisibility(View.VISIBLE);

                    if (mMeterLocation == EMeterLocation.LOCATION_B.getKey()) {

                    } else if (mMeterLocation == EMeterLocation.LOCATION_BC.getKey()) {

                    } else {

                    }

                    mRlDetail2.setVisibility(electricPowerIv.isSelected() ? View.VISIBLE : View.INVISIBLE);
                } else {
                    electricPowerLl.setVisibility(View.GONE);
                    electricPowerIv.setSelected(false);
                    electricPowerTv.setSelected(false);
                }
                if (values3 != null && values3.size() > 0) {
                    selfUseLl.setVisibility(View.VISIBLE);
                    mRlDetail3.setVisibility(selfUseIv.isSelected() ? View.VISIBLE : View.INVISIBLE);
                } else {
                    selfUseLl.setVisibility(View.GONE);
                }
                // The battery row stands for both battery power and SoC, so it shows when either
                // has points; its toggle is cleared only when battery power is missing.
                boolean isSocData = false;
                if (values4 != null && values4.size() > 0) {
                    mRlDetail4.setVisibility(pGridIv.isSelected() ? View.VISIBLE : View.INVISIBLE);
                    isSocData = true;
                } else {
                    pGridIv.setSelected(false);
                    pGridTv.setSelected(false);
                }
                if (values5 != null && values5.size() > 0) {
                    isSocData = true;
                }
                if (isSocData) {
                    pGridLl.setVisibility(View.VISIBLE);
                } else {
                    pGridLl.setVisibility(View.GONE);
                }
            }

            // The axis range state is reset here and then fed only by the series being drawn, in
            // the fixed order output, consumption, grid, battery power, SoC.
            mYMaxAbs = 0;
            mHasPos = false;
            mHasNeg = false;
            //1 逆变器出力   里包括了 大于0  = 0   小于0的数据 就计算出  正负
            if (outputPowerIv.isSelected()) {
                yCalc(values1);                          //计算 y轴的正负
                fillData(values1);
                LineDataSet set1 = drawManyLine(values1, "#48ABA8", "#48ABA8");
                dataSets.add(set1); // add the data set
            }

            //2 消费
            if (electricPowerIv.isSelected()) {
                yCalc(values2);                          //计算 y轴的正负
                fillData(values2);
                LineDataSet set2 = drawManyLine(values2, "#FF5454", "#FF5454");
                dataSets.add(set2);
            }

            //3 电网
            if (selfUseIv.isSelected()) {
                yCalc(values3);                          //计算 y轴的正负
                fillData(values3);
                LineDataSet set3 = drawManyLine(values3, "#FAC515", "#FAC515");
                dataSets.add(set3);
            }

            //4功率
            if (pGridIv.isSelected()) {
                yCalc(values4);                          //计算 y轴的正负
                fillData(values4);
                LineDataSet set4 = drawManyLine(values4, "#2071F5", "#2071F5");
                dataSets.add(set4);
            }

            // 5 SOC
            if (pGridIv.isSelected()) {
                rightAxis.setEnabled(true);
                yCalc(values5);                          //计算 y轴的正负
                fillData(values5);
                LineDataSet set5 = drawManyLine(values5, "#39CEEF", "");
                set5.setAxisDependency(YAxis.AxisDependency.RIGHT);
                dataSets.add(set5);
            } else {
                rightAxis.setEnabled(false);
            }

            YAxis leftAxis = mLineChart.getAxisLeft();
            YAxis rightAxis = mLineChart.getAxisRight();

            // With both signs, the left axis is centred on zero using AutoYAixMax of plus and
            // minus mYMaxAbs, and the right axis uses plus and minus 110. With only positive
            // values the left axis starts at 0; with only negative values it ends at 0 and the
            // right axis keeps its limits. If every drawn value is zero, no branch runs and both
            // axes keep their earlier limits.
            if(mHasNeg && mHasPos){
                leftAxis.setAxisMaximum((float) IMpChartUtilsUtils.AutoYAixMax(mYMaxAbs));
                leftAxis.setAxisMinimum((float) IMpChartUtilsUtils.AutoYAixMax(-mYMaxAbs));

                rightAxis.setAxisMaximum((float) IMpChartUtilsUtils.AutoYAixMax(110));
                rightAxis.setAxisMinimum((float) IMpChartUtilsUtils.AutoYAixMax(-110));
            }else if(mHasPos){
                leftAxis.setAxisMaximum((float) IMpChartUtilsUtils.AutoYAixMax(mYMaxAbs));
                leftAxis.setAxisMinimum(0);

                rightAxis.setAxisMaximum((float) IMpChartUtilsUtils.AutoYAixMax(110));
                rightAxis.setAxisMinimum((float) IMpChartUtilsUtils.AutoYAixMax(0));
            }else if(mHasNeg){
                leftAxis.setAxisMaximum(0);
                leftAxis.setAxisMinimum((float) IMpChartUtilsUtils.AutoYAixMax(-mYMaxAbs));
            }

            // With no toggle on, dataSets stays empty, the chart remains cleared and its
            // description is hidden.
            if (dataSets.size() > 0) {
                mRlLinechartDesc.setVisibility(View.VISIBLE);
                LineData data = new LineData();
                for (ILineDataSet iLineDataSet : dataSets) {
                    data.addDataSet(iLineDataSet);
                }
                mLineChart.setData(data);
                mLineChart.invalidate();
            } else {
                mRlLinechartDesc.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 重算SoC数据，等比放大之后与原始功率数据同比例
     */
    private void reCalcBmsSocData() {
        // Finds the largest SoC magnitude, then scales every SoC point in place so that this
        // maximum lands on AutoYAixMax(mYMaxAbs); with SoC peaking at 80 and that bound at 400,
        // the multiple is 5. An all-zero SoC series keeps a multiple of 1. mYMaxAbs must already
        // come from yCalc, and because values5 is changed in place, a second call scales the
        // points again.
        float maxAbs = 0;
        for (Entry entry : values5) {
            float yValAbs = Math.abs(entry.getY());
            if(yValAbs > maxAbs){
                maxAbs = yValAbs;
            }
        }

        float yMaxSocAbs = (float) IMpChartUtilsUtils.AutoYAixMax(mYMaxAbs);
        mBmsSocMultiple = 1;
        if(maxAbs > 0){
            mBmsSocMultiple = yMaxSocAbs/maxAbs;
        }
        if(mBmsSocMultiple == 0){
            mBmsSocMultiple = 1;
        }

        for (Entry entry : values5) {
            entry.setY(entry.getY()*mBmsSocMultiple);
        }
    }

    /**
     * Adds to the running state rather than replacing it. mYMaxAbs becomes the largest magnitude
     * seen since the last reset, and the flags record whether any value was above or below zero.
     * For {-3, 0, 5} it leaves mYMaxAbs at 5 and both flags true; zero sets neither flag. The
     * continue only skips the negative test for a value that has just proved positive.
     */
    private void yCalc(ArrayList<Entry> values) {
        for (Entry entry : values) {
            float entryYTemp = entry.getY();
            float absTemp = Math.abs(entryYTemp);
            mYMaxAbs = absTemp > mYMaxAbs ? absTemp : mYMaxAbs;

            if (!mHasPos && entryYTemp > 0) {
                mHasPos = true;
                continue;
            }
            if (!mHasNeg && entryYTemp < 0) {
                mHasNeg = true;
            }
        }
    }

    /**
     * Builds one series coloured by colorStr. An empty fillStr, which the SoC series passes, means
     * no fill; otherwise the area under the line gets that colour at alpha 10 of 255.
     * Color.parseColor throws on a malformed string. Circles end up off because the later
     * setDrawCircles(false) overrides the earlier true, and a dash with zero gap draws a
     * continuous line.
     */
    private LineDataSet drawManyLine(ArrayList<Entry> values, String colorStr, String fillStr) {
        LineDataSet set = new LineDataSet(values, "");
        set.setColor(Color.parseColor(colorStr));
        set.setCircleColor(Color.parseColor(colorStr));

        if (StringUtilsDawn.isNotEmptyOrNull(fillStr)) {
            set.setFillColor(Color.parseColor(fillStr));
            set.setFillAlpha(10);                  //阴影
            set.setDrawFilled(true);
            set.setLineWidth(2f);                  //线宽
        } else {
            set.setDrawFilled(false);
            set.setLineWidth(2f);                  //线宽
        }
        set.setDrawIcons(false);


        //折线是否显示小圆圈
        set.setDrawCircles(true);
        //圆圈是否填充
        set.setDrawCircleHole(false);
        //线弯曲度
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        // draw dashed line
        set.enableDashedLine(10f, 0f, 0f);

        set.setHighLightColor(Color.parseColor("#829ff7"));

        set.enableDashedHighlightLine(10f, 5f, 0f);
        set.setDrawHorizontalHighlightIndicator(false);

        set.setDrawValues(false);
        set.setDrawCircles(false);
        set.setCircleRadius(3F);
        set.setValueTextSize(9f);
        set.setFormLineWidth(1f);
        set.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set.setFormSize(15.f);
        return set;
    }

    /**
     * Sign flags and largest magnitude, written by yCalc, reset at the start of each setLineData
     * pass, and read for the axis limits and by reCalcBmsSocData.
     */
    private boolean mHasPos = false;               //正
    private boolean mHasNeg = false;               //负
    /**
     * Largest raw value of the latest chart response. It is reset to 0 before decoding, and a
     * value of 0 makes both set methods treat the data as empty.
     */
    private float mMaxY = 0f;
    private float mYMaxAbs = 0;

    private void fillData(final ArrayList<Entry> values) {
    }

    private void fillTime() {
    }

    /**
     * The gesture and selection callbacks below exist because the init methods register the
     * fragment on the charts; they take no action.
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

    @BindView(R.id.tv_power)
    TextView tvPower;

    /**
     * Meter location key from getStationData, compared with EMeterLocation keys in the consumption
     * toggle handler and in setLineData; it stays 0 until that response arrives.
     */
    private int mMeterLocation = 0;

    /**
     * Factor that reCalcBmsSocData applies to the SoC points; 1 means unscaled.
     */
    private float mBmsSocMultiple = 1;


    /**
     * Sets up the bar chart for the month, year and total views. It uses the same touch settings
     * as the line chart, a marker that lists every selected series at the touched bar, labels from
     * mLineXAixsStr, and a single left axis starting at 0.
     */
    private void initBarChart() {
        mBarChart.setNoDataTextColor(Color.parseColor("#666666"));
        mBarChart.setNoDataText(LanguageUtils.getStringFromCache("home_Temporarily_data"));
        mBarChart.setOnChartGestureListener(this);
        mBarChart.setOnChartValueSelectedListener(this);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDoubleTapToZoomEnabled(false);        //关闭双击图表缩放图形
        mBarChart.getDescription().setEnabled(false);
        // enable touch gestures
        mBarChart.setTouchEnabled(true);

        // enable scaling and dragging
        mBarChart.setDragEnabled(true);
        mBarChart.setScaleEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        mBarChart.setScaleXEnabled(true);
        mBarChart.setPinchZoom(true);

        MyMultipleMarkerView mv = new MyMultipleMarkerView(mContext, R.layout.custom_multiple_marker_view_white, mLineXAixsStr, "");
        mv.setCallBack(new MyMultipleMarkerView.CallBack() {
            @Override
            public void onCallBack(float x, float y, String value) {
                // Rounds x like the line marker, then clamps it to the last label, so touches to
                // the right of the data still read the final bar. A null label borrows the one
                // before it.
                int index = (int) (x + 0.5);
                if (index < 0) {
                    return;
                }

                if (index >= mLineXAixsStr.length) {
                    index = mLineXAixsStr.length - 1;
                }

                if (mLineXAixsStr[index] == null) {
                    mLineXAixsStr[index] = mLineXAixsStr[index - 1];
                }

                String tvShowStr = "";
                tvShowStr = mLineXAixsStr[index];
                // Labels must be plain integers. Values under 10 get a leading zero, and the month
                // and year views put the shown date and a dash in front, so label 3 in the month
                // view reads as the shown month followed by -03.
                if (Integer.parseInt(mLineXAixsStr[index]) < 10) {
                    tvShowStr = "0" + mLineXAixsStr[index];
                }
                if (tabIndex == 3 || tabIndex == 4) {
                    tvShowStr = tvChartDate.getText().toString() + "-" + tvShowStr;
                }

                // valuesBarN.get(index) needs an entry at that position in each selected series.
                // Each decoded series has one value per label, so list position equals x. Grid and
                // battery each add two lines, from valuesBar3 and valuesBar4 or from valuesBar5
                // and valuesBar6.
                if (outputPowerIv.isSelected()) {
                    tvShowStr += "\n" + LanguageUtils.getStringFromCache("home_Power_generation") + ": " + Utils.getW(Utils.doubleTrans(valuesBar1.get(index).getY()), true, true);
                }
                if (electricPowerIv.isSelected()) {
                    tvShowStr += "\n" + LanguageUtils.getStringFromCache("add_Electricity_consumption") + ": " + Utils.getW(Utils.doubleTrans(valuesBar2.get(index).getY()), true, true);
                }
                if (selfUseIv.isSelected()) {
                    tvShowStr += "\n" + LanguageUtils.getStringFromCache("a_23") + ": " + Utils.getW(Utils.doubleTrans(valuesBar3.get(index).getY()), true, true);
                    tvShowStr += "\n" + LanguageUtils.getStringFromCache("a_22") + ": " + Utils.getW(Utils.doubleTrans(valuesBar4.get(index).getY()), true, true);
                }
                if (pGridIv.isSelected()) {
                    tvShowStr += "\n" + LanguageUtils.getStringFromCache("battery_charging") + ": " + Utils.getW(Utils.doubleTrans(valuesBar5.get(index).getY()), true, true);

                    tvShowStr += "\n" + LanguageUtils.getStringFromCache("battery_discharge") + ": " + Utils.getW(Utils.doubleTrans(valuesBar6.get(index).getY()), true, true);
                }

                mv.getTvContent().setText(tvShowStr);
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
        xAxis.setDrawGridLines(false);//格子竖线是否显示
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getResources().getColor(R.color.new_text_color_A8B0BB));
        xAxis.setGranularity(1f);
        // Same wrap-around lookup as the line chart, returning an empty label while no labels
        // exist.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (mLineXAixsStr == null || mLineXAixsStr.length == 0) {
                    return "";
                }
                return mLineXAixsStr[((int) value) % mLineXAixsStr.length];
            }
        });


        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        leftAxis.setTextColor(getResources().getColor(R.color.new_text_color_A8B0BB));
        // Bars use raw values and start at 0, so the formatter below does not need to handle minus
        // signs.
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(10f, 0, 0);
        //设置线的颜色
        leftAxis.setGridColor(getResources().getColor(R.color.new_line_color_EFF0F1));
        leftAxis.setAxisLineColor(getResources().getColor(R.color.new_line_color_EFF0F1));
        leftAxis.setDrawZeroLine(false);

        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return StringUtilsDawn.formatUnit(value, false, true).replace(".00", "");
            }
        });

        // disable dual axis (only use LEFT axis)
        YAxis rightAxis = mBarChart.getAxisRight();
        // Only the left axis is used for bars.
        rightAxis.setEnabled(false);

        leftAxis.setDrawLimitLinesBehindData(true);

        mBarChart.animateY(1000);

        //Legend/标签 设置
        Legend legend = mBarChart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Rebuilds the bar chart from lineEntries with the same no-data rule as setLineData: an mMaxY
     * of 0 hides bottomLl and leaves the chart cleared. Each point's type string picks one of six
     * lists. After a fresh response, the grid row shows when either grid list has points and the
     * battery row when either battery list does, and rows without data have their toggles cleared.
     */
    private void setBarData(boolean isGetData) {
        mBarChart.clear();
        if (lineEntries == null || lineEntries.size() == 0 || mMaxY == 0) {           //未得到数据
            bottomLl.setVisibility(View.INVISIBLE);
            return;
        }

        bottomLl.setVisibility(View.VISIBLE);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0);


        ArrayList<IBarDataSet> dataSets = new ArrayList<>();

        valuesBar1 = new ArrayList<>();
        valuesBar2 = new ArrayList<>();
        valuesBar3 = new ArrayList<>();
        valuesBar4 = new ArrayList<>();
        valuesBar5 = new ArrayList<>();
        valuesBar6 = new ArrayList<>();

        for (int i = 0; i < lineEntries.size(); i++) {
            List<MicroLineEntry> yValue = lineEntries.get(i);
            for (int j = 0; j < yValue.size(); j++) {
                if (yValue.get(j).type.equals("pv_eq")) {
                    BarEntry entry = new BarEntry(j, yValue.get(j).yValue);
                    valuesBar1.add(entry);
                }

                if (yValue.get(j).type.equals("consumption_eq")) {
                    BarEntry entry = new BarEntry(j, yValue.get(j).yValue);
                    valuesBar2.add(entry);
                }

                if (yValue.get(j).type.equals("grid_n_eq")) {

                    BarEntry entry = new BarEntry(j, yValue.get(j).yValue);
                    valuesBar3.add(entry);
                }

                if (yValue.get(j).type.equals("grid_p_eq")) {
                    BarEntry entry = new BarEntry(j, yValue.get(j).yValue);
                    valuesBar4.add(entry);
                }

                if (yValue.get(j).type.equals("bms_in_eq")) {
                    BarEntry entry = new BarEntry(j, yValue.get(j).yValue);
                    valuesBar5.add(entry);
                }

                if (yValue.get(j).type.equals("bms_out_eq")) {
                    BarEntry entry = new BarEntry(j, yValue.get(j).yValue);
                    valuesBar6.add(entry);
                }
            }
        }

        if (isGetData) {
            if (valuesBar1 != null && valuesBar1.size() > 0) {
                outputPowerLl.setVisibility(View.VISIBLE);
            } else {
                outputPowerLl.setVisibility(View.GONE);
                outputPowerIv.setSelected(false);
                outputPowerTv.setSelected(false);
            }
            if (valuesBar2 != null && valuesBar2.size() > 0) {
                electricPowerLl.setVisibility(View.VISIBLE);
            } else {
                electricPowerLl.setVisibility(View.GONE);
                electricPowerIv.setSelected(false);
                electricPowerTv.setSelected(false);
            }
            if (CollectionUtils.isNotEmpty(valuesBar3) || CollectionUtils.isNotEmpty(valuesBar4)) {
                selfUseLl.setVisibility(View.VISIBLE);
            } else {
                selfUseLl.setVisibility(View.GONE);
                selfUseIv.setSelected(false);
                selfUseTv.setSelected(false);
            }
            if (CollectionUtils.isNotEmpty(valuesBar5) || CollectionUtils.isNotEmpty(valuesBar6)) {
                pGridLl.setVisibility(View.VISIBLE);
            } else {
                pGridLl.setVisibility(View.GONE);
                pGridIv.setSelected(false);
                pGridTv.setSelected(false);
            }
        }

        // forNum counts the bars per x group: one each for output and consumption, two each for
        // grid and battery. The width formula keeps a group exactly one x unit wide. With all four
        // on, forNum is 6 and barWidth is 0.8/6-0.01 ≈ 0.1233, so 6×(0.1233+0.01 barSpace)+0.2
        // groupSpace = 1.0.
        int forNum = 0;
        if (outputPowerIv.isSelected()) {
            ++forNum;
        }
        if (electricPowerIv.isSelected()) {
            ++forNum;
        }
        if (pGridIv.isSelected()) {
            forNum += 2;
        }
        if (selfUseIv.isSelected()) {
            forNum += 2;
        }
        float groupSpace = 0.2f;
        float barSpace = 0.01f;
        float barWidth = 0.2f;
        if (forNum != 0) {
            barWidth = 0.8f / forNum - 0.01f;
        }

        if (mBarChart.getData() != null &&
                mBarChart.getData().getDataSetCount() > 0) {
            for (int i = 0; i < mBarChart.getData().getDataSetCount(); i++) {
                if (i == 0) {
                    BarDataSet set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(i);
                    set1.setValues(valuesBar1);
                    dataSets.add(set1);
                } else {
                    BarDataSet set2 = (BarDataSet) mBarChart.getData().getDataSetByIndex(i);
                    set2.setValues(valuesBar2);
                    dataSets.add(set2);
                }
            }
            BarData barData = new BarData(dataSets);
            mBarChart.getBarData().setBarWidth(barWidth);
            ((BaseActivity) mContext).runOnUiThread(() -> {
                mBarChart.setData(barData);
                mBarChart.notifyDataSetChanged();
            });
        } else {
            // Datasets are added in the order output, consumption, grid pair, battery pair, which
            // matches the counts in forNum.
            if (outputPowerIv.isSelected()) {
                dataSets.add(drawManyBar(valuesBar1, "#4048ABA8", "#48ABA8", "#48ABA8"));
            }
            if (electricPowerIv.isSelected()) {
                dataSets.add(drawManyBar(valuesBar2, "#40FF5454", "#FF5454", "#FF5454"));
            }
            if (selfUseIv.isSelected()) {
                dataSets.add(drawManyBar(valuesBar3, "#40FAC515", "#FAC515", "#FAC515"));
                dataSets.add(drawManyBar(valuesBar4, "#40FAC515", "#FAC515", "#FAC515"));
            }
            if (pGridIv.isSelected()) {
                dataSets.add(drawManyBar(valuesBar5, "#405491d5", "#5491d5", "#5491d5"));
                dataSets.add(drawManyBar(valuesBar6, "#405491d5", "#5491d5", "#5491d5"));
            }
        }

        if (dataSets.size() > 0) {
            BarData data = new BarData(dataSets);
            mBarChart.setData(data);
            mBarChart.getBarData().setBarWidth(barWidth);
            // groupBars starting at -0.5 makes group i span i-0.5 to i+0.5, centred on label i. A
            // single dataset is not grouped, and its bars already sit centred on their x.
            if (dataSets.size() > 1) {
                mBarChart.groupBars(-0.5f, groupSpace, barSpace);
            }
            mBarChart.invalidate();
        }
    }

    /**
     * circlColor is the bar fill and carries a 0x40 alpha, about a quarter opacity; valueColor
     * draws the 0.5 border and bgColor the highlight.
     */
    private BarDataSet drawManyBar(ArrayList<BarEntry> values, String circlColor, String valueColor, String bgColor) {
        BarDataSet set = new BarDataSet(values, "");
        set.setDrawIcons(false);
        set.setHighLightColor(Color.parseColor(bgColor));
        set.setDrawValues(false);
        set.setBarBorderColor(Color.parseColor(valueColor));
        set.setColor(Color.parseColor(circlColor));
        set.setBarBorderWidth(0.5f);
        set.setValueTextSize(9f);
        set.setFormLineWidth(1f);
        set.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set.setFormSize(15.f);
        return set;
    }

    /////////////////饼图//////////////////////////////////////////////
    private void initPieChart() {
        //pie chart
        pieChart1.setUsePercentValues(true);
        // Both rings are configured the same way: percent values, no description, an 87% hole
        // holding the total as centre text, rotation by touch, no tap highlight, no legend and no
        // slice labels.
        pieChart1.getDescription().setEnabled(false);
        pieChart1.setExtraOffsets(0, 8, 0, 8);
        pieChart1.setDragDecelerationFrictionCoef(0.95f);


        pieChart1.setDrawHoleEnabled(true);
        pieChart1.setHoleColor(Color.WHITE);
        pieChart1.setTransparentCircleColor(Color.WHITE);
        pieChart1.setTransparentCircleAlpha(155);
        //中间的 圆的宽度
        pieChart1.setHoleRadius(87f);
        pieChart1.setTransparentCircleRadius(61f);
        pieChart1.setDrawCenterText(true);
        pieChart1.setRotationAngle(0);
        // enable rotation of the chart by touch
        pieChart1.setRotationEnabled(true);
        pieChart1.setHighlightPerTapEnabled(false);
        // add a selection listener
        pieChart1.setOnChartValueSelectedListener(this);
        pieChart1.animateY(1000, Easing.EaseInOutQuad);
        pieChart1.getLegend().setEnabled(false);      //右下角颜色码
        pieChart1.setDrawEntryLabels(false);

        pieChart2.setUsePercentValues(true);
        pieChart2.getDescription().setEnabled(false);
        pieChart2.setExtraOffsets(0, 8, 0, 8);
        pieChart2.setDragDecelerationFrictionCoef(0.95f);


        pieChart2.setDrawHoleEnabled(true);
        pieChart2.setHoleColor(Color.WHITE);
        pieChart2.setTransparentCircleColor(Color.WHITE);
        pieChart2.setTransparentCircleAlpha(155);
        //中间的 圆的宽度
        pieChart2.setHoleRadius(87f);
        pieChart2.setTransparentCircleRadius(61f);
        pieChart2.setDrawCenterText(true);
        pieChart2.setRotationAngle(0);
        // enable rotation of the chart by touch
        pieChart2.setRotationEnabled(true);
        pieChart2.setHighlightPerTapEnabled(false);
        // add a selection listener
        pieChart2.setOnChartValueSelectedListener(this);
        pieChart2.animateY(1000, Easing.EaseInOutQuad);
        pieChart2.getLegend().setEnabled(false);      //右下角颜色码
        pieChart2.setDrawEntryLabels(false);
    }

    private float mPieTotal1, mPieTotal2;

    /**
     * Turns three amounts into percentage slices and into the suffix strings that getPieChart
     * reads. A total of zero draws three equal placeholder slices with every suffix at 0.0%, which
     * avoids dividing by zero. Otherwise amounts of 30, 50 and 20 become slices of 30, 50 and 20
     * percent, each suffix formatted to one decimal.
     */
    private void setPieData1(float value1, float value2, float value3, String name) {

        ArrayList<PieEntry> values = new ArrayList<>();
        mPieTotal1 = value1 + value2 + value3;

        if (mPieTotal1 == 0) {
            mPie1Value1Str = "+++(0.0%)";
            mPie1Value2Str = "+++(0.0%)";
            mPie1Value3Str = "+++(0.0%)";
            values.add(new PieEntry(1, ""));
            values.add(new PieEntry(1, ""));
            values.add(new PieEntry(1, ""));
        } else {
            values.add(new PieEntry(100 * value1 / mPieTotal1, ""));
            values.add(new PieEntry(100 * value2 / mPieTotal1, ""));
            values.add(new PieEntry(100 * value3 / mPieTotal1, ""));

            float value1Tmp = 100 * value1;
            mPie1Value1Str = "+++(" + StringUtilsDawn.formatDouble(value1Tmp / mPieTotal1, 1, false) + "%)";
            float value2Tmp = 100 * value2;
            mPie1Value2Str = "+++(" + StringUtilsDawn.formatDouble(value2Tmp / mPieTotal1, 1, false) + "%)";
            float value3TmpTmp = 100 * value3;
            mPie1Value3Str = "+++(" + StringUtilsDawn.formatDouble(value3TmpTmp / mPieTotal1, 1, false) + "%)";
        }

        String powerUnit = "Wh";
        // The centre text is the total formatted by formatUnit with Wh appended.
        String stationPower = StringUtilsDawn.formatUnit(mPieTotal1, true, false) + powerUnit;
        pieChart1.setCenterText(generateCenterSpannableText(stationPower, ""));

        PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setDrawIcons(false);
        //设置区间的分割大小等
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#FFAE00"));
        colors.add(Color.parseColor("#5491d5"));
        colors.add(Color.parseColor("#F15A24"));

        dataSet.setColors(colors);

        //设置线长短
        dataSet.setValueLinePart1Length(0f);
        dataSet.setValueLinePart2Length(.4f);
        dataSet.setValueLineVariableLength(true);
        dataSet.setUseValueColorForLine(true);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (mPieTotal1 == 0.0f) {
                    return "0.0%";
                } else {
                    String formatValue = StringUtilsDawn.formatDouble(value, 1, false);
                    return formatValue + "%";
                }
            }
        });
        data.setValueTextSize(11f);
        // The formatter yields one-decimal percentages, but the value text colour is transparent,
        // so nothing is printed on the ring.
        data.setValueTextColor(Color.TRANSPARENT);
        pieChart1.setData(data);
        // undo all highlights
        pieChart1.highlightValues(null);
        pieChart1.invalidate();
    }

    /**
     * Works like setPieData1 for the second ring, using mPieTotal2, the mPie2 strings and its own
     * first colour.
     */
    private void setPieData2(float value1, float value2, float value3, String name) {

        ArrayList<PieEntry> values = new ArrayList<>();
        mPieTotal2 = value1 + value2 + value3;

        if (mPieTotal2 == 0) {
            mPie2Value1Str = "+++(0.0%)";
            mPie2Value2Str = "+++(0.0%)";
            mPie2Value3Str = "+++(0.0%)";
            values.add(new PieEntry(1, ""));
            values.add(new PieEntry(1, ""));
            values.add(new PieEntry(1, ""));
        } else {
            values.add(new PieEntry(100 * value1 / mPieTotal2, ""));
            values.add(new PieEntry(100 * value2 / mPieTotal2, ""));
            values.add(new PieEntry(100 * value3 / mPieTotal2, ""));

            float value1Tmp = 100 * value1;
            mPie2Value1Str = "+++(" + StringUtilsDawn.formatDouble(value1Tmp / mPieTotal2, 1, false) + "%)";
            float value2Tmp = 100 * value2;
            mPie2Value2Str = "+++(" + StringUtilsDawn.formatDouble(value2Tmp / mPieTotal2, 1, false) + "%)";
            float value3TmpTmp = 100 * value3;
            mPie2Value3Str = "+++(" + StringUtilsDawn.formatDouble(value3TmpTmp / mPieTotal2, 1, false) + "%)";

        }

        String powerUnit = "Wh";
        String stationPower = StringUtilsDawn.formatUnit(mPieTotal2, true, false) + powerUnit;
        pieChart2.setCenterText(generateCenterSpannableText(stationPower, ""));

        PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setDrawIcons(false);
        //设置区间的分割大小等
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#2FC774"));
        colors.add(Color.parseColor("#5491d5"));
        colors.add(Color.parseColor("#F15A24"));

        dataSet.setColors(colors);

        //设置线长短
        dataSet.setValueLinePart1Length(0f);
        dataSet.setValueLinePart2Length(.4f);
        dataSet.setValueLineVariableLength(true);
        dataSet.setUseValueColorForLine(true);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (mPieTotal1 == 0.0f) {
                    return "0.0%";
                } else {
                    String formatValue = StringUtilsDawn.formatDouble(value, 1, false);
                    return formatValue + "%";
                }
            }
        });
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.TRANSPARENT);
        pieChart2.setData(data);
        // undo all highlights
        pieChart2.highlightValues(null);
        pieChart2.invalidate();
    }

    /**
     * Builds the ring's centre text with Utils.setMultipleText; only number is passed on.
     */
    private SpannableString generateCenterSpannableText(String number, String unit) {
        return Utils.setMultipleText(mContext, number, 60, R.color.new_text_color_101820, 40, R.color.new_text_color_728394, true);
    }

    /**
     * Last successful ring-chart response; null until one arrives or when its data field parses to
     * null.
     */
    private StationDataBean mStationData;

    /**
     * Posts the station id to count_station_real_data and keeps only the meter location, which the
     * toggle handler and setLineData compare against. It returns early without a network or once
     * the activity is finishing or destroyed. Both callbacks repeat that check because the
     * response can arrive after the screen has closed.
     */
    private void getStationData() {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm-data/api/0/station/data/count_station_real_data", HttpHelper.getInstance().putStationId(mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String result, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                JLog.json(result);
                dismissLoadingDialog();
                BaseDataResponse baseResponse = JSON.parseObject(result, BaseDataResponse.class);
                if (baseResponse.isSuccess()) {
                    StationDataBean stationData = JSON.parseObject(baseResponse.data, StationDataBean.class);
                    if (stationData != null) {
                        // A response without reflux_station_data leaves mMeterLocation unchanged.
                        if (stationData.reflux_station_data != null) {
                            mMeterLocation = stationData.reflux_station_data.meter_location;
                        }
                        int is_abnormal = stationData.is_reflux;
                    }
                } else if (!TextUtils.isEmpty(baseResponse.message)) {
                    showToast(baseResponse.message);
                } else {
                    showToast("hud_network_out");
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
     * Percentage suffixes written by setPieData1 and setPieData2 and appended to the six amount
     * labels in getPieChart. The pie methods must run first in that handler for the labels to show
     * the current split.
     */
    private String mPie1Value1Str = "+++(0.0%)";
    private String mPie1Value2Str = "+++(0.0%)";
    private String mPie1Value3Str = "+++(0.0%)";
    private String mPie2Value1Str = "+++(0.0%)";
    private String mPie2Value2Str = "+++(0.0%)";
    private String mPie2Value3Str = "+++(0.0%)";

    /**
     * Sends the ring-chart request first, then the chart request for the current view. The
     * pull-to-refresh spinner is stopped by the ring-chart callbacks, not by this request, except
     * without a network.
     */
    private void getTableData(String date) {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            mRefreshLayout.finishRefresh();
            return;
        }
        showLoadingDialog();
        getPieChart(date);

        // One endpoint per view, tabIndex 1 to 5; any other value falls through to the total
        // view's endpoint.
        String url;
        if (tabIndex == 1) {
            url = "/pvm-data/api/0/station/data/count_power_by_day";
        } else if (tabIndex == 2) {
            url = "/pvm-data/api/0/station/data/count_power_by_week";
        } else if (tabIndex == 3) {
            url = "/pvm-data/api/0/station/data/count_eq_by_day_of_month";
        } else if (tabIndex == 4) {
            url = "/pvm-data/api/0/station/data/count_eq_by_month_of_year";
        } else {
            url = "/pvm-data/api/0/station/data/count_eq_by_total_of_year";
        }

        // A fresh client with no proxy is built for each request, separate from the
        // HttpUtils.doPost used by the other two requests.
        OkHttpClient client = new OkHttpClient
                .Builder()
                .proxy(Proxy.NO_PROXY)
                .build();

        // The JSON body comes from HttpHelper with the station id and the label's date; the
        // response comes back as bytes that are decoded with ChartPB below.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                HttpHelper.getInstance().getTableData(mStationId, date));
        // The User-Agent combines the app version code with the key from EAboutUsKey.
        String userAgent = "smc/ad/" + PackageUtils.getVersionCode() + "/" + EAboutUsKey.OBNOLIO_COM.getKey();
        Request request = new Request.Builder()
                .addHeader("Charset", "UTF-8")
                .addHeader("Authorization", SaleClientApplication.getToken())
                .addHeader("Content-Type", "application/json")
                .addHeader("language", HttpUtils.getLanguage())
                .addHeader("User-Agent", userAgent)
                .post(requestBody)
                .url(HttpUtils.cloudUrl("https://api.example".concat(url)))
                .build();
        // The OkHttp callbacks run on a background thread. The body is read there and parsed on
        // the UI thread, where lineEntries and mLineXAixsStr are replaced. A response for a view
        // other than the one now selected is dropped.
        final int reqTabIndex = tabIndex;
        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.d("tab3", "Exception" + e.getMessage());
                        ((BaseActivity) mContext).runOnUiThread(() -> {
                            dismissLoadingDialog();
                            showToast("hud_network_out");
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        ((BaseActivity) mContext).runOnUiThread(() -> dismissLoadingDialog());
                        final byte[] body;
                        try {
                            // The whole body is read first. A non-2xx status is then turned into
                            // an exception, so read errors and bad statuses end in the same toast.
                            body = response.body().bytes();
                            if (!response.isSuccessful()) {
                                throw new IOException("HTTP " + response.code());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((BaseActivity) mContext).runOnUiThread(() -> showToast("hud_network_out"));
                            return;
                        }
                        ((BaseActivity) mContext).runOnUiThread(() -> {
                            if (reqTabIndex != tabIndex) {
                                return;
                            }
                            try {
                                if (tabIndex == 2) {
                                    // The week response holds several charts. Each adds a label
                                    // array whose entries are its type from the sixth character
                                    // on, a space and its x value, and the week formatter splits
                                    // on that space; a type shorter than five characters throws
                                    // and ends in the toast. Values of one type from all charts
                                    // are appended to one list.
                                    ChartPB.LineChartArray series = ChartPB.LineChartArray.parseFrom(body);

                                    XAixsStrList.clear();
                                    lineEntries.clear();
                                    List<MicroLineEntry> outputPower = new ArrayList<>();
                                    List<MicroLineEntry> gridPPower = new ArrayList<>();
                                    List<MicroLineEntry> loadPower = new ArrayList<>();
                                    List<MicroLineEntry> bmsPower = new ArrayList<>();
                                    List<MicroLineEntry> bmsSoc = new ArrayList<>();

                                    mMaxY = 0;
                                    for (int j = 0; j < series.getLineChartsList().size(); j++) {
                                        // singletonList wraps the one chart, so the inner loop
                                        // runs once per chart.
                                        List<ChartPB.LineChart> lineCharts = Collections.singletonList(series.getLineChartsList().get(j));
                                        for (int i = 0; i < lineCharts.size(); i++) {
                                            String[] strings = new String[lineCharts.get(i).getXAxisList().size()];
                                            for (int k = 0; k < lineCharts.get(i).getXAxisList().size(); k++) {
                                                strings[k] = lineCharts.get(i).getType().substring(5) + " " + lineCharts.get(i).getXAxisList().get(k);
                                            }
                                            XAixsStrList.add(strings);

                                            List<ChartPB.LineSeries> seriesList = lineCharts.get(i).getSeriesList();
                                            for (int l = 0; l < seriesList.size(); l++) {
                                                ChartPB.LineSeries lineSeries = seriesList.get(l);

                                                List<Float> dataList = lineSeries.getDataList();
                                                for (int m = 0; m < dataList.size(); m++) {
                                                    Float yValueTemp = dataList.get(m);
                                                    mMaxY = yValueTemp > mMaxY ? yValueTemp : mMaxY;
                                                    MicroLineEntry entry = new MicroLineEntry();

                                                    entry.type = lineSeries.getType();
                                                    entry.yValue = yValueTemp;

                                                    if (entry.type.equals("power")) {
                                                        outputPower.add(entry);
                                                    } else if (entry.type.equals("grid_p_power")) {
                                                        gridPPower.add(entry);
                                                    } else if (entry.type.equals("consumption_power")) {
                                                        loadPower.add(entry);
                                                    } else if (entry.type.equals("bms_power")) {
                                                        bmsPower.add(entry);
                                                    } else if (entry.type.equals("bms_soc")) {
                                                        bmsSoc.add(entry);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // lineEntries always gets these five lists in this order,
                                    // empty ones included. setLineData assigns points by their
                                    // type string, so the order does not affect drawing.
                                    lineEntries.add(outputPower);
                                    lineEntries.add(gridPPower);
                                    lineEntries.add(loadPower);
                                    lineEntries.add(bmsPower);
                                    lineEntries.add(bmsSoc);

                                    mLineXAixsStr = Utils.arrayCopy(XAixsStrList);

                                    ((BaseActivity) mContext).runOnUiThread(() -> {
                                        mLineChart.setVisibility(View.VISIBLE);
                                        mRlLinechartDesc.setVisibility(View.VISIBLE);
                                        mBarChart.setVisibility(View.GONE);
                                        setLineData(true);
                                    });
                                } else {
                                    // Day, month, year and total responses hold a single chart;
                                    // both label branches read the same x-axis list.
                                    ChartPB.LineChart series = ChartPB.LineChart.parseFrom(body);

                                    if (tabIndex == 1) {
                                        mLineXAixsStr = series.getXAxisList().toArray(new String[series.getXAxisList().size()]);
                                    } else {
                                        mLineXAixsStr = series.getXAxisList().toArray(new String[series.getXAxisList().size()]);
                                    }

                                    fillTime();

                                    lineEntries.clear();
                                    mMaxY = 0;
                                    for (int i = 0; i < series.getSeriesList().size(); i++) {
                                        ChartPB.LineSeries lineSeries = series.getSeries(i);

                                        List<MicroLineEntry> entries = new ArrayList<>();

                                        List<Float> dataList = lineSeries.getDataList();
                                        // Each series is fitted to the label count. With 24 labels
                                        // and 20 values, the last four points are 0, and values
                                        // beyond the labels are dropped. With no labels every
                                        // series is empty, lineEntries stays empty and the set
                                        // methods show the empty state.
                                        for (int j = 0; j < mLineXAixsStr.length; j++) {
                                            MicroLineEntry entry = new MicroLineEntry();
                                            entry.type = lineSeries.getType();
                                            if (j < dataList.size()) {
                                                Float yValueTemp = dataList.get(j);
                                                mMaxY = yValueTemp > mMaxY ? yValueTemp : mMaxY;
                                                entry.yValue = yValueTemp;
                                            } else {
                                                entry.yValue = 0f;
                                            }
                                            entries.add(entry);
                                        }

                                        if (entries.size() > 0) {
                                            lineEntries.add(entries);
                                        }
                                    }
                                    // The day view draws the line chart; the month, year and total
                                    // views hide it and draw bars.
                                    if (tabIndex == 1) {
                                        ((BaseActivity) mContext).runOnUiThread(() -> {
                                            mLineChart.setVisibility(View.VISIBLE);
                                            mRlLinechartDesc.setVisibility(View.VISIBLE);
                                            mBarChart.setVisibility(View.GONE);
                                            setLineData(true);
                                        });
                                    } else {
                                        ((BaseActivity) mContext).runOnUiThread(() -> {
                                            mLineChart.setVisibility(View.GONE);
                                            mRlLinechartDesc.setVisibility(View.INVISIBLE);
                                            mBarChart.setVisibility(View.VISIBLE);
                                            setBarData(true);
                                        });
                                    }
                                }
                            } catch (Exception e) {
                                // Decode failures and exceptions from the set methods end in the
                                // same network toast.
                                e.printStackTrace();
                                showToast("hud_network_out");
                            }
                        });
                    }
                });
    }

    /**
     * Requests the ring split for the date and view, and stops the pull-to-refresh spinner in both
     * callbacks, which is why getTableData sends this request first. The loading dialog is
     * dismissed here only on error.
     */
    private void getPieChart(String date) {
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
        HttpUtils.doPost(this, "/pvm-data/api/0/station/data/count_station_real_data", HttpHelper.getInstance().getPieChartPowerData(mStationId, date, tabIndex), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String result, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                JLog.json(result);
                BaseDataResponse baseResponse = JSON.parseObject(result, BaseDataResponse.class);
                if (baseResponse.isSuccess()) {
                    mStationData = JSON.parseObject(baseResponse.data, StationDataBean.class);
                    if (mStationData == null) {
                        return;
                    }
                    int reflux_type = 0;
                    if (mStationData.reflux_station_data != null) {
                        reflux_type = mStationData.reflux_station_data.meter_location;
                    }
                    // The rings show only when is_reflux is 1 and meter_location is 2 or 6;
                    // otherwise the block becomes INVISIBLE and keeps its previous values.
                    if (mStationData.is_reflux != 1 || (reflux_type != 2 && reflux_type != 6)) {
                        piechartLl.setVisibility(View.INVISIBLE);
                    } else {
                        piechartLl.setVisibility(View.VISIBLE);
                        if (mStationData.reflux_station_data != null) {
                            try {
                                // All six amounts must parse as floats. A null or non-numeric one
                                // throws before either ring is touched, so the previous rings and
                                // labels stay in place.
                                Float value2Tmp = Float.parseFloat(mStationData.reflux_station_data.pv_to_load_eq);
                                Float value1Tmp = Float.parseFloat(mStationData.reflux_station_data.bms_in_eq);
                                Float value3Tmp = Float.parseFloat(mStationData.reflux_station_data.meter_b_out_eq);
                                Float value21Tmp = Float.parseFloat(mStationData.reflux_station_data.load_from_pv_eq);
                                Float value11Tmp = Float.parseFloat(mStationData.reflux_station_data.bms_out_eq);
                                Float value31Tmp = Float.parseFloat(mStationData.reflux_station_data.meter_b_in_eq);


                                // Ring one takes pv_to_load_eq, bms_in_eq and meter_b_out_eq, and
                                // ring two takes load_from_pv_eq, bms_out_eq and meter_b_in_eq.
                                // These calls set the suffix strings used just below.
                                setPieData1(value2Tmp, value1Tmp, value3Tmp, LanguageUtils.getStringFromCache("Total_generating_capacity"));
                                setPieData2(value21Tmp, value11Tmp, value31Tmp, LanguageUtils.getStringFromCache("Total_electricity_consumption"));

                                selfElectricityTv.setText(Utils.setMultipleText(mContext, Utils.getW(mStationData.reflux_station_data.pv_to_load_eq, true) + mPie1Value1Str, 16, R.color.black, 14, R.color.text_light_color));
                                outputTv.setText(Utils.setMultipleText(mContext, Utils.getW(mStationData.reflux_station_data.bms_in_eq, true) + mPie1Value2Str, 16, R.color.black, 14, R.color.text_light_color));
                                powerTv.setText(Utils.setMultipleText(mContext, Utils.getW(mStationData.reflux_station_data.meter_b_out_eq, true) + mPie1Value3Str, 16, R.color.black, 14, R.color.text_light_color));
                                spontaneousElectricityTv.setText(Utils.setMultipleText(mContext, Utils.getW(mStationData.reflux_station_data.load_from_pv_eq, true) + mPie2Value1Str, 16, R.color.black, 14, R.color.text_light_color));
                                inputTv.setText(Utils.setMultipleText(mContext, Utils.getW(mStationData.reflux_station_data.bms_out_eq, true) + mPie2Value2Str, 16, R.color.black, 14, R.color.text_light_color));
                                addElectricityConsumptionTv.setText(Utils.setMultipleText(mContext, Utils.getW(mStationData.reflux_station_data.meter_b_in_eq, true) + mPie2Value3Str, 16, R.color.black, 14, R.color.text_light_color));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                } else if (!TextUtils.isEmpty(baseResponse.message)) {
                    showToast(baseResponse.message);
                } else {
                    showToast("hud_network_out");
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
}
