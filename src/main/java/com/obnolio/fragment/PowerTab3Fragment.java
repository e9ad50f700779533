/*
 * Shows one station's power history as a line chart for the day and week views, or as a grouped
 * bar chart for the month, year and total views, plus two donut charts that compare self-used
 * energy with exported and imported energy. A REFRSH_LAST_TIME MessageEvent runs doInit, which
 * sets up the views and charts and then asks for station data and chart data for the date shown in
 * tvChartDate. The period dialog, the date picker and the previous/next buttons change tabIndex,
 * mFormat and pvSelectedDate, then call getTableData. getTableData picks an endpoint by tabIndex,
 * posts with OkHttp, and on the UI thread decodes the protobuf body into lineEntries and
 * mLineXAixsStr before calling setLineData or setBarData. The selected state of the four legend
 * icons decides which series are drawn and which appear in the tap marker, and online calls to
 * getTableData also start getPieChart, which fills the summary texts and donuts from JSON.
 */
package com.obnolio.fragment;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.github.mikephil.charting.formatter.PercentFormatter;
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
import com.obnolio.net.UserAPI;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as gesture listener for the line and bar charts and as value-selection listener for those
 * and both pie charts. Those callbacks are empty, so a tap is reported only through the marker
 * views set up in initLineChart and initBarChart.
 */
public class PowerTab3Fragment extends BaseFragment implements OnChartGestureListener,
        OnChartValueSelectedListener {


    @BindView(R.id.chart1)
    LineChart mLineChart;
    @BindView(R.id.chart2)
    BarChart mBarChart;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.electricPower_iv)
    ImageView electricPowerIv;
    @BindView(R.id.electricPower_tv)
    TextView electricPowerTv;
    @BindView(R.id.electricPower_ll)
    LinearLayout electricPowerLl;
    @BindView(R.id.outputPower_iv)
    ImageView outputPowerIv;
    @BindView(R.id.outputPower_tv)
    TextView outputPowerTv;
    @BindView(R.id.outputPower_ll)
    LinearLayout outputPowerLl;
    @BindView(R.id.self_use_iv)
    ImageView selfUseIv;
    @BindView(R.id.self_use_tv)
    TextView selfUseTv;
    @BindView(R.id.self_use_ll)
    LinearLayout selfUseLl;
    @BindView(R.id.p_grid_iv)
    ImageView pGridIv;
    @BindView(R.id.p_grid_tv)
    TextView pGridTv;
    @BindView(R.id.p_grid_ll)
    LinearLayout pGridLl;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.tv_chart_date)
    TextView tvChartDate;
    @BindView(R.id.date_ll)
    LinearLayout dateLl;
    @BindView(R.id.tv_date_type)
    TextView tvDateType;
    @BindView(R.id.bottom_ll_out)
    LinearLayout mBottomLlOut;


    /**
     * Used only by the week view: one label array per chart in the protobuf response. Each label
     * is that chart's type string from its sixth character on, a space, then the raw x value. The
     * list is cleared at the start of every week parse and passed to Utils.arrayCopy to produce
     * mLineXAixsStr, and the week formatter later splits each label back at the space.
     */
    private final List<String[]> XAixsStrList = new ArrayList<>();


    /**
     * Series data for the current period. For the week view it always holds four lists, in the
     * order output, consumption, grid_p_power, meter_power. For the other views it holds one list
     * per response series, each padded to the label count. It is written and read on the UI
     * thread.
     */
    private final List<List<MicroLineEntry>> lineEntries = new ArrayList<>();

    private final int TYPE_MI = 0;
    private final int TYPE_PORT = 1;
    private final int detail_type = TYPE_MI;

    /**
     * Date pattern used for the request text and for the previous/next step arithmetic: yyyy-MM-dd
     * for day and week, yyyy-MM for month, yyyy for year. Choosing the total period leaves the
     * last value in place.
     */
    private String mFormat = "yyyy-MM-dd";
    /**
     * Month and day column switches passed to TimePickerBuilder.setType. Before each choice the
     * period dialog sets both back to true, then clears day for the month view and both for the
     * year view, so the picker offers the same precision as mFormat.
     */
    private boolean isHasMonth = true;
    private boolean isHasDay = true;

    @BindView(R.id.tv_power)
    TextView tvPower;

    @BindView(R.id.power_tv)
    TextView powerTv;

    @BindView(R.id.add_Electricity_consumption_tv)
    TextView addElectricityConsumptionTv;

    @BindView(R.id.self_electricity_tv)
    TextView selfElectricityTv;

    @BindView(R.id.spontaneous_electricity_tv)
    TextView spontaneousElectricityTv;

    @BindView(R.id.output_tv)
    TextView outputTv;

    @BindView(R.id.input_tv)
    TextView inputTv;

    @BindView(R.id.pie_chart1)
    PieChart pieChart1;
    @BindView(R.id.pie_chart2)
    PieChart pieChart2;
    /**
     * Selected period: 1 day, 2 week, 3 month, 4 year, 5 total, set as the dialog position plus
     * one. It picks the endpoint and parser in getTableData, line or bar redraw on legend clicks,
     * the size of the previous/next step, and the marker header format.
     */
    private int tabIndex = 1;
    protected final String[] parties = new String[]{
            "Party A", "Party B", "Party C", "Party D", "Party E", "Party F", "Party G", "Party H",
            "Party I", "Party J", "Party K", "Party L", "Party M", "Party N", "Party O", "Party P",
            "Party Q", "Party R", "Party S", "Party T", "Party U", "Party V", "Party W", "Party X",
            "Party Y", "Party Z"
    };



    /**
     * Built again on each tap of the date text, so it picks up the current column flags, selected
     * date and range.
     */
    private TimePickerView pickerView;
    /**
     * Date the charts are requested for, shown in tvChartDate using mFormat. The picker and the
     * previous/next buttons assign this field anew, and the period dialog formats it with the new
     * pattern.
     */
    private Calendar pvSelectedDate;
    /**
     * Earliest and latest dates the picker offers, both set in initView.
     */
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Holds the two donut charts and their figures. getPieChart makes it visible only for reflux
     * stations with meter location 2 or 6, and sets it INVISIBLE otherwise, so the layout keeps
     * its space.
     */
    @BindView(R.id.piechart_ll)
    LinearLayout piechartLl;

    /**
     * Station that every request carries, set by newInstance and restored from the arguments in
     * onCreateView.
     */
    private int mStationId;
    /**
     * Largest value in the last chart parse, starting from zero, so only values above zero raise
     * it. setLineData and setBarData both treat zero as no data. If every value in a response is
     * zero or negative, nothing is drawn and the legend row is hidden.
     */
    private float mMaxY = 0;
    /**
     * Working state for the line chart's Y range, reset by every setLineData and filled by yCalc
     * from the selected series only: the largest magnitude, and whether any point lies above or
     * below zero.
     */
    private float mYMaxAbs = 0;
    private boolean mHasPos = false;
    private boolean mHasNeg = false;
    /**
     * X labels of the current period, one per data index. The axis formatters look them up by
     * index modulo length. The marker callbacks index them directly, so they need the same count
     * as the series. Both markers read this field when they fire, not the value passed to their
     * constructors.
     */
    private String[] mLineXAixsStr;
    /**
     * Last parsed body of the pie-chart request. Each success replaces it, even with null, and a
     * null value ends the handling of that response early.
     */
    private StationDataBean mStationData;
    /**
     * Line chart points built by setLineData: 1 is output (grid_power or power), 2 is
     * consumption_power forced below zero, 3 is grid_p_power with its sign flipped, 4 is
     * meter_power as received.
     */
    private ArrayList<Entry> values1;
    private ArrayList<Entry> values2;
    private ArrayList<Entry> values3;
    private ArrayList<Entry> values4;
    /**
     * Bar chart points built by setBarData from pv_eq, consumption_eq, meter_c_eq and self_eq, in
     * that order. The bar marker reads them by label index, which works because non-week parsing
     * pads every series to one value per label.
     */
    private ArrayList<BarEntry> valuesBar1;
    private ArrayList<BarEntry> valuesBar2;
    private ArrayList<BarEntry> valuesBar3;
    private ArrayList<BarEntry> valuesBar4;
    /**
     * Meter location taken from the station data request. Locations B and BC make the consumption
     * toggle persist through UserAPI. getPieChart declares a local of the same name, so only
     * getStationData writes this field.
     */
    private int mMeterLocation = 0;

    /**
     * The station id is kept in this field and in the arguments bundle.
     */
    public static PowerTab3Fragment newInstance(int mStationId) {
        // The field serves this instance right away. The bundle entry survives the platform
        // recreating the fragment with its no-argument constructor, when the field is back to zero
        // and onCreateView reads the id from the arguments.
        PowerTab3Fragment fragment = new PowerTab3Fragment();
        fragment.mStationId = mStationId;
        Bundle args = new Bundle();
        args.putInt("station_id", mStationId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates and binds the layout and joins EventBus, but loads nothing. Charts are set up and
     * filled only when a REFRSH_LAST_TIME event reaches onMessageEvent.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_power_tab3, container, false);
        ButterKnife.bind(this, view);
        // The argument wins; the field is only the default used when the key is missing.
        if (getArguments() != null) {
            mStationId = getArguments().getInt("station_id", mStationId);
        }
        // The guard stops a second onCreateView on the same instance, after its view is rebuilt,
        // from registering twice, which EventBus rejects by throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreateView; after this no MessageEvent reaches the
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so doInit may touch views directly. REFRSH_LAST_TIME is the
     * only type acted on. Each such event runs the whole setup again, installing new markers and
     * formatters and reloading all three requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case REFRSH_LAST_TIME:
                doInit();
                break;
            default:
                break;
        }
    }

    /**
     * Order matters. initView puts the starting date into tvChartDate, and the last line reads
     * that text back as the request date. The chart setup runs first so markers, formatters and
     * axis styles are in place before setLineData or setBarData push data into the charts.
     */
    private void doInit() {
        initView();
        initLineChart();
        initBarChart();

        // Pie charts are configured before getTableData, because getTableData starts getPieChart,
        // whose response calls setPieData1 and setPieData2.
        initPieChart();
        getStationData();
        getTableData(tvChartDate.getText().toString());
    }


    /**
     * Starts the charts on the date in AppConstant.mLastTime, parsed with
     * ClientConstants.SIMPLE_DATE_FORMAT. If the text is empty or fails to parse, the calendar
     * keeps the current time set just before, because the parse throws before setTime runs.
     */
    private void initView() {
        tvPower.setText("home_Power_generation");
        tvDateType.setText("home_day");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        if (!TextUtils.isEmpty(AppConstant.mLastTime)) {
            try {
                calendar.setTime(ClientConstants.SIMPLE_DATE_FORMAT.parse(AppConstant.mLastTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // pvSelectedDate now holds the starting date used by the picker and the step buttons.
        pvSelectedDate = calendar;

        startDate = Calendar.getInstance();
        startDate.set(1989, 12, 1);
        // endDate is the same Calendar object as pvSelectedDate here. Later code gives
        // pvSelectedDate a new value, so endDate keeps the starting date as the latest day the
        // picker allows.
        endDate = calendar;
        endDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // tvChartDate's text is the request date for every fetch: pull-to-refresh, period changes
        // and the step buttons all read it back instead of formatting pvSelectedDate again.
        tvChartDate.setText(DateUtil.date2Str(pvSelectedDate.getTime(), mFormat));
        // Output starts selected. The next setLineData(true) or setBarData(true) overwrites every
        // toggle based on which series the response holds.
        outputPowerIv.setSelected(true);
        outputPowerTv.setSelected(true);


        // Pull-to-refresh only. The refresh indicator is stopped in the offline branch of
        // getTableData or in getPieChart's branches, not by the chart request's own callbacks.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshlayout ->
                getTableData(tvChartDate.getText().toString()));
        // A long press on the bottom area brings back the legend row that an empty response hid.
        // Returning false leaves the long press unconsumed.
        mBottomLlOut.setOnLongClickListener(view -> {
            bottomLl.setVisibility(View.VISIBLE);
            return false;
        });
    }


    /**
     * Opens a year/month/day picker limited to startDate..endDate and starting on pvSelectedDate.
     * A choice replaces pvSelectedDate, writes it to tvChartDate and fetches again.
     */
    private void showPickerView() {
        // The setType flags are year, month, day, hour, minute and second, so only the date
        // columns can appear. setOutSideCancelable is called three times in the chain; the last
        // call, true, is the one in effect.
        pickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                pvSelectedDate = DateUtil.dateToCalendar(date);
                // Month and year views format with their own pattern, which matches the mFormat
                // the dialog set for them; day and week use mFormat.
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
     * Handles the four legend toggles, the period dialog, the date picker and the previous/next
     * buttons. Toggles only redraw from data already loaded, while the date and period actions
     * start new requests through getTableData.
     */
    @OnClick({R.id.tv_date_pre, R.id.tv_date_next, R.id.tv_date_type, R.id.tv_chart_date,
            R.id.electricPower_ll, R.id.outputPower_ll, R.id.p_grid_ll, R.id.self_use_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.electricPower_ll:
                // The icon and text flip together so they stay in step, but the drawing and marker
                // code read only the icon's selected state.
                electricPowerIv.setSelected(!electricPowerIv.isSelected());
                electricPowerTv.setSelected(!electricPowerTv.isSelected());

                // For meter locations B and BC the consumption choice is saved, and
                // setLineData(true) reads it back at the next load instead of selecting
                // consumption by default.
                if (mMeterLocation == EMeterLocation.LOCATION_B.getKey()
                        || mMeterLocation == EMeterLocation.LOCATION_BC.getKey()) {
                    UserAPI.putIsMeterBEleSelect(mContext, electricPowerIv.isSelected());
                }

                // Day and week show the line chart, the other periods the bar chart. false keeps
                // the user's toggle choices instead of reselecting by data presence.
                if (tabIndex == 1 || tabIndex == 2) {
                    setLineData(false);
                } else {
                    setBarData(false);
                }
                break;
            case R.id.outputPower_ll:
                outputPowerIv.setSelected(!outputPowerIv.isSelected());
                outputPowerTv.setSelected(!outputPowerTv.isSelected());
                if (tabIndex == 1 || tabIndex == 2) {
                    setLineData(false);
                } else {
                    setBarData(false);
                }
                break;
            // This toggle stands for meter_power on the line chart (values4) but for meter_c_eq on
            // the bar chart (valuesBar3).
            case R.id.p_grid_ll:
                pGridIv.setSelected(!pGridIv.isSelected());
                pGridTv.setSelected(!pGridTv.isSelected());
                if (tabIndex == 1 || tabIndex == 2) {
                    setLineData(false);
                } else {
                    setBarData(false);
                }
                break;
            // This toggle stands for grid_p_power on the line chart (values3) but for self_eq on
            // the bar chart (valuesBar4).
            case R.id.self_use_ll:
                selfUseIv.setSelected(!selfUseIv.isSelected());
                selfUseTv.setSelected(!selfUseTv.isSelected());
                if (tabIndex == 1 || tabIndex == 2) {
                    setLineData(false);
                } else {
                    setBarData(false);
                }
                break;
            case R.id.tv_date_type:
                // Dialog entries are in the order day, week, month, year, total, so the chosen
                // position 0..4 maps to tabIndex 1..5.
                BottomDialog dialog = BottomDialog.newInstance(null,
                        LanguageUtils.getStringFromCache("mine_alert_cancel"),
                        new String[]{LanguageUtils.getStringFromCache("home_day"),
                                LanguageUtils.getStringFromCache("home_weeks"),
                                LanguageUtils.getStringFromCache("home_month"),
                                LanguageUtils.getStringFromCache("home_years"),
                                LanguageUtils.getStringFromCache("home_total")
                        });
                dialog.show(getChildFragmentManager(), "dialog");
                // Each choice shows the date row again and restores both picker flags before the
                // case for that period narrows them.
                dialog.setListener(position -> {
                    dateLl.setVisibility(View.VISIBLE);
                    isHasMonth = true;
                    isHasDay = true;
                    // tabIndex changes before the request starts, so a response already in flight
                    // for the old period is dropped when it arrives.
                    tabIndex = position + 1;
                    switch (position) {
                        // Day and week share the day pattern. In the week view the request still
                        // carries a single day and the labels come from the response.
                        case 0:
                            mFormat = "yyyy-MM-dd";
                            tvDateType.setText("home_day");
                            tvChartDate.setText(DateUtil.date2Str(pvSelectedDate, mFormat));

                            outputPowerTv.setText("add_outputPower");
                            electricPowerTv.setText("add_electricPower");
                            pGridTv.setText("add_outputPower_dianbiao");
                            selfUseTv.setText("Grid_power");
                            break;
                        case 1:
                            mFormat = "yyyy-MM-dd";
                            tvDateType.setText("home_weeks");
                            tvChartDate.setText(DateUtil.date2Str(pvSelectedDate, mFormat));

                            outputPowerTv.setText("add_outputPower");
                            electricPowerTv.setText("add_electricPower");
                            pGridTv.setText("add_outputPower_dianbiao");
                            selfUseTv.setText("Grid_power");
                            break;
                        // Month view: the picker shows year and month, and the legend switches to
                        // energy labels.
                        case 2:
                            mFormat = "yyyy-MM";
                            tvDateType.setText("home_month");
                            tvChartDate.setText(DateUtil.date2Str(pvSelectedDate, "yyyy-MM"));
                            isHasDay = false;

                            outputPowerTv.setText("home_Power_generation");
                            electricPowerTv.setText("add_Electricity_consumption");
                            pGridTv.setText("Generating_capacity_electricity_meter");
                            selfUseTv.setText("Spontaneous_for_private_use");
                            break;
                        // Year view: the picker shows only the year column.
                        case 3:
                            mFormat = "yyyy";
                            tvDateType.setText("home_years");
                            tvChartDate.setText(DateUtil.date2Str(pvSelectedDate, "yyyy"));
                            isHasDay = false;
                            isHasMonth = false;

                            outputPowerTv.setText("home_Power_generation");
                            electricPowerTv.setText("add_Electricity_consumption");
                            pGridTv.setText("Generating_capacity_electricity_meter");
                            selfUseTv.setText("Spontaneous_for_private_use");
                            break;
                        // Total view hides the date row and keeps mFormat and tvChartDate as they
                        // were, so the request sends whatever date text was last shown.
                        case 4:
                            tvDateType.setText("home_total");
                            dateLl.setVisibility(View.INVISIBLE);

                            outputPowerTv.setText("home_Power_generation");
                            electricPowerTv.setText("add_Electricity_consumption");
                            pGridTv.setText("Generating_capacity_electricity_meter");
                            selfUseTv.setText("Spontaneous_for_private_use");
                            break;
                    }
                    // Fetches with whatever tvChartDate holds after the case above, whether it was
                    // just reformatted or left unchanged.
                    getTableData(tvChartDate.getText().toString());
                });
                break;
            case R.id.tv_chart_date:
                showPickerView();
                break;
            case R.id.tv_date_pre:
                // Steps one month back in month view, one year in year view, and one day
                // otherwise, week included.
                String preDate = DateUtil.date2Str(pvSelectedDate, mFormat);
                String preDate2;
                if (tabIndex == 3) {
                    preDate2 = DateUtil.getSpecifiedMonthBefore(preDate);
                } else if (tabIndex == 4) {
                    preDate2 = DateUtil.getSpecifiedYearBefore(preDate);
                } else {
                    preDate2 = DateUtil.getSpecifiedDayBefore(preDate);
                }
                // The earlier date is taken only when compareDate on the current and earlier
                // strings returns -1; any other result keeps the shown date.
                int compare1 = DateUtil.compareDate(preDate, preDate2, mFormat);
                if (compare1 == -1) {
                    pvSelectedDate = DateUtil.str2Calendar(preDate2, mFormat);
                    tvChartDate.setText(preDate2);
                }
                // The request runs even when the date did not change, which reloads the same
                // period.
                getTableData(tvChartDate.getText().toString());
                break;
            case R.id.tv_date_next:
                String nextDate = DateUtil.date2Str(pvSelectedDate, mFormat);
                String nextDate2;
                if (tabIndex == 3) {
                    nextDate2 = DateUtil.getSpecifiedMonthAfter(nextDate);
                } else if (tabIndex == 4) {
                    nextDate2 = DateUtil.getSpecifiedYearAfter(nextDate);
                } else {
                    nextDate2 = DateUtil.getSpecifiedDayAfter(nextDate);
                }
                // When comparing today, formatted in mFormat, with the next date returns 1, the
                // click does nothing and no request starts.
                int compare2 = DateUtil.compareDate(DateUtil.date2Str(DateUtil.now(), mFormat),
                        nextDate2, mFormat);
                if (compare2 == 1) {
                    return;
                }
                // The next date is taken only when compareDate on the current and next strings
                // returns 1; either way the shown date is fetched again.
                int compare3 = DateUtil.compareDate(nextDate, nextDate2, mFormat);
                if (compare3 == 1) {
                    pvSelectedDate = DateUtil.str2Calendar(nextDate2, mFormat);
                    tvChartDate.setText(nextDate2);
                }
                getTableData(tvChartDate.getText().toString());
                break;
        }
    }

    /**
     * Sets up the line chart once per doInit: horizontal drag and zoom, a tap marker that lists
     * the selected series at the touched index, label and magnitude formatters, and no right axis
     * or built-in legend, because bottomLl acts as the legend.
     */
    private void initLineChart() {

        // 表格为空时的提示文字
        mLineChart.setNoDataTextColor(Color.parseColor("#666666"));
        mLineChart.setNoDataText(LanguageUtils.getStringFromCache("home_Temporarily_data"));

        // Both listeners are this fragment, whose callbacks do nothing; the marker below does the
        // reporting.
        mLineChart.setOnChartGestureListener(this);

        mLineChart.setOnChartValueSelectedListener(this);

        mLineChart.setDrawGridBackground(false);

        mLineChart.getDescription().setEnabled(false);
        mLineChart.setDoubleTapToZoomEnabled(false);

        mLineChart.setTouchEnabled(true);
        mLineChart.setDragEnabled(true);
        // Turning both axes off and then X back on leaves horizontal zoom only.
        mLineChart.setScaleEnabled(false);

        mLineChart.setScaleXEnabled(true);

        mLineChart.setPinchZoom(true);


        // The callback builds the marker text itself from lineEntries and the current
        // mLineXAixsStr, so it follows the latest data without the marker being rebuilt.
        MyMultipleMarkerView mv = new MyMultipleMarkerView(mContext, R.layout.custom_multiple_marker_view_white, mLineXAixsStr, "");
        mv.setCallBack(new MyMultipleMarkerView.CallBack() {
            @Override
            public void onCallBack(float x, float y, String mStr) {
                String mLastT = "";
                // Rounds the touched x to the nearest index: 3.6 gives 4, 3.4 gives 3. A negative
                // result returns before the marker text is replaced.
                int mIndex = (int) (x + 0.5);
                if (mIndex < 0) {
                    return;
                }
                // Adds one line per series that is long enough for the index and whose legend icon
                // is selected. The label comes from the entry's type, and the value is shown as a
                // magnitude because consumption and grid values may be signed.
                for (int i = 0; i < lineEntries.size(); i++) {
                    if (lineEntries.get(i) != null && lineEntries.get(i).size() > 0) {
                        if (lineEntries.get(i).size() > mIndex) {
                            String mDetailStr = ": "
                                    + Utils.getW(Utils.doubleTrans(Math.abs(lineEntries.get(i).get(mIndex).yValue)),
                                    false, true) + "\n";
                            if (lineEntries.get(i).get(mIndex).type.equals("grid_power")
                                    || lineEntries.get(i).get(mIndex).type.equals("power")) {
                                if (outputPowerIv.isSelected()) {
                                    mLastT = mLastT + LanguageUtils.getStringFromCache("add_outputPower") + mDetailStr;
                                }
                            } else if (lineEntries.get(i).get(mIndex).type.equals("consumption_power")) {
                                if (electricPowerIv.isSelected()) {
                                    mLastT = mLastT + LanguageUtils.getStringFromCache("add_electricPower") + mDetailStr;
                                }
                            } else if (lineEntries.get(i).get(mIndex).type.equals("grid_p_power")) {
                                if (selfUseIv.isSelected()) {
                                    mLastT = mLastT + LanguageUtils.getStringFromCache("Grid_power") + mDetailStr;
                                }
                            } else if (lineEntries.get(i).get(mIndex).type.equals("meter_power")) {
                                if (pGridIv.isSelected()) {
                                    mLastT = mLastT + LanguageUtils.getStringFromCache("add_outputPower_dianbiao") + mDetailStr;
                                }
                            }
                        }
                    }
                }
                // The header is added only when the index has a label. Day view puts the shown
                // date before the label. Week view prefixes a year, because week labels carry
                // none.
                if (mLineXAixsStr.length > mIndex) {
                    String mDate = tvChartDate.getText().toString();
                    String mDateTime = mLineXAixsStr[mIndex];
                    if (tabIndex == 1) {
                        mLastT = mDate + " " + mDateTime + "\n" + mLastT;
                    } else if (tabIndex == 2) {
                        // If the selected month is 1, its day is below 7 and the label's first
                        // dash-separated field is 12, the previous year is used, so points from
                        // the end of the old year get the right year. Otherwise the selected year
                        // is used.
                        String[] mS = mDate.split("-");
                        String[] m2 = mDateTime.split("-");
                        if (mS.length > 2 && m2.length > 1) {
                            if (Integer.parseInt(mS[1]) == 1 && Integer.parseInt(mS[2]) < 7
                                    && Integer.parseInt(m2[0]) == 12) {
                                mLastT = (Integer.parseInt(mS[0]) - 1) + "-" + mDateTime + "\n" + mLastT;
                            } else {
                                mLastT = Integer.parseInt(mS[0]) + "-" + mDateTime + "\n" + mLastT;
                            }
                        } else {
                            mLastT = mDate + " " + mDateTime + "\n" + mLastT;
                        }
                    }
                }
                // Removes the final line break. When no selected series has a value at the index,
                // the text becomes empty.
                mv.getTvContent().setText(TextUtils.isEmpty(mLastT) ? "" : mLastT.substring(0, mLastT.length() - 1));
            }
        });
        // Lets the marker keep itself inside the chart's bounds.
        mv.setChartView(mLineChart); // For bounds control
        mLineChart.setMarker(mv);
        LimitLine ll = new LimitLine(10f, "Index 10");
        ll.setLineWidth(4f);
        ll.enableDashedLine(10f, 10f, 0f);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll.setTextSize(10f);

        // Both grid and axis lines use the same light colour. A granularity of 1 keeps one tick
        // per data index, so ticks line up with labels.
        XAxis xAxis = mLineChart.getXAxis();
        //虚线类型网格线
        xAxis.enableGridDashedLine(10f, 0f, 0f);
        xAxis.setGridColor(getResources().getColor(R.color.new_line_color_EFF0F1));
        xAxis.setAxisLineColor(getResources().getColor(R.color.new_line_color_EFF0F1));

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置X轴文字或数字的颜色
        xAxis.setTextColor(getResources().getColor(R.color.new_text_color_A8B0BB));
        // 设置X轴的步长
        xAxis.setGranularity(1f);

        // Index modulo length picks the label, so with 7 labels the value 9 shows label 2. In week
        // view the label is split at its space, the raw x value goes on the first line and the
        // type-derived part below, and the bottom offset, text size and CustomXAxisRenderer are
        // set. These settings stay on the chart once set.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String s;
                if (tabIndex == 2) {
                    String[] space = mLineXAixsStr[((int) value) % mLineXAixsStr.length].split(" ");
                    s = space[1] + "\n" + space[0];
                    mLineChart.setExtraBottomOffset(18);
                    xAxis.setTextSize(9f);
                    mLineChart.setXAxisRenderer(new CustomXAxisRenderer(mLineChart.getViewPortHandler(), mLineChart.getXAxis(), mLineChart.getTransformer(YAxis.AxisDependency.LEFT)));
                } else {
                    s = mLineXAixsStr[((int) value) % mLineXAixsStr.length];
                }
                return s;
            }
        });

        // Negative values appear in the line chart because consumption and grid values are drawn
        // below zero, so this axis has no fixed minimum; setLineData sets the range on each draw.
        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        leftAxis.setTextColor(getResources().getColor(R.color.new_text_color_A8B0BB));
        //虚线类型网格线
        leftAxis.enableGridDashedLine(10f, 0f, 0f);
        // 影藏Y轴的0值线
        leftAxis.setDrawZeroLine(false);
        // StringUtilsDawn.formatUnit produces the tick text. The function strips any ".00" and
        // every minus sign, so a tick below zero reads as its magnitude, matching the marker's
        // absolute values.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String formatUnit = StringUtilsDawn.formatUnit(value, false, true);
                formatUnit = formatUnit.replace(".00", "");
                return formatUnit.replace("-", "");
            }
        });
        leftAxis.setGridColor(getResources().getColor(R.color.new_line_color_EFF0F1));
        leftAxis.setAxisLineColor(getResources().getColor(R.color.new_line_color_EFF0F1));
        leftAxis.setDrawLimitLinesBehindData(true);

        // Only the left axis carries the scale.
        mLineChart.getAxisRight().setEnabled(false);

        mLineChart.animateX(1000);

        // The chart's own legend is off; the clickable bottomLl row plays that role.
        Legend l = mLineChart.getLegend();
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.LINE);
    }


    /**
     * Redraws the line chart from lineEntries. isToggle true, used after a fresh load, first sets
     * each legend item visible and selected according to whether its series has points; false
     * keeps the user's current choices.
     */
    private void setLineData(boolean isToggle) {
        mLineChart.clear();
        // With no series, or with mMaxY zero because no value was above zero, the chart stays
        // cleared, so it shows the no-data text, and the legend row is hidden.
        if (lineEntries == null || lineEntries.size() == 0 || mMaxY == 0) {
            bottomLl.setVisibility(View.INVISIBLE);
            return;
        }

        bottomLl.setVisibility(View.VISIBLE);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        values1 = new ArrayList<>();
        values2 = new ArrayList<>();
        values3 = new ArrayList<>();
        values4 = new ArrayList<>();

        try {
            // Sorts points into the four lists by type, using each entry's position in its own
            // series as x. Consumption is always drawn below zero (2.5 and -2.5 both become -2.5),
            // grid_p_power has its sign flipped (3 becomes -3, -3 becomes 3), and output and meter
            // values are kept as received.
            for (int j = 0; j < lineEntries.size(); j++) {
                List<MicroLineEntry> entries = lineEntries.get(j);
                for (int i = 0; i < entries.size(); i++) {
                    float val = entries.get(i).yValue;
                    if (entries.get(i).type.equals("grid_power")
                            || entries.get(i).type.equals("power")) {
                        Entry entry = new Entry(i, val);
                        values1.add(entry);
                    } else if (entries.get(i).type.equals("consumption_power")) {
                        //负坐标输入
                        Entry entry = new Entry(i, Math.abs(val) * -1);
                        values2.add(entry);
                    } else if (entries.get(i).type.equals("grid_p_power")) {
                        Entry entry = new Entry(i, val * -1);
                        values3.add(entry);
                    } else if (entries.get(i).type.equals("meter_power")) {
                        Entry entry = new Entry(i, val);
                        values4.add(entry);
                    }
                }
            }


            // Hides legend items whose series is empty, so only series present in the response can
            // be toggled later.
            if (isToggle) {
                if (values1 != null && values1.size() > 0) {
                    outputPowerLl.setVisibility(View.VISIBLE);
                    outputPowerIv.setSelected(true);
                    outputPowerTv.setSelected(true);
                } else {
                    outputPowerLl.setVisibility(View.GONE);
                    outputPowerIv.setSelected(false);
                    outputPowerTv.setSelected(false);
                }

                if (values2 != null && values2.size() > 0) {
                    electricPowerLl.setVisibility(View.VISIBLE);
                    // For meter location B or BC the consumption toggle starts from the choice
                    // saved in onViewClicked; elsewhere it starts selected.
                    if (mMeterLocation == EMeterLocation.LOCATION_B.getKey()
                            || mMeterLocation == EMeterLocation.LOCATION_BC.getKey()) {
                        electricPowerIv.setSelected(UserAPI.getIsMeterBEleSelect(mContext));
                        electricPowerTv.setSelected(UserAPI.getIsMeterBEleSelect(mContext));
                    } else {
                        electricPowerIv.setSelected(true);
                        electricPowerTv.setSelected(true);
                    }
                } else {
                    electricPowerLl.setVisibility(View.GONE);
                    electricPowerIv.setSelected(false);
                    electricPowerTv.setSelected(false);
                }

                if (values3 != null && values3.size() > 0) {
                    selfUseLl.setVisibility(View.VISIBLE);
                    selfUseIv.setSelected(true);
                    selfUseTv.setSelected(true);
                } else {
                    selfUseLl.setVisibility(View.GONE);
                    selfUseIv.setSelected(false);
                    selfUseTv.setSelected(false);
                }

                if (values4 != null && values4.size() > 0) {
                    pGridLl.setVisibility(View.VISIBLE);
                    pGridIv.setSelected(true);
                    pGridTv.setSelected(true);
                } else {
                    pGridLl.setVisibility(View.GONE);
                    pGridIv.setSelected(false);
                    pGridTv.setSelected(false);
                }
            }
            // The range state is reset before yCalc runs over each selected series, so hidden
            // series do not stretch the axis.
            mYMaxAbs = 0;
            mHasPos = false;
            mHasNeg = false;
            if (outputPowerIv.isSelected()) {
                yCalc(values1);
                fillData(values1);
                dataSets.add(drawManyLine(values1, "#48ABA8", "#48ABA8"));
            }
            if (electricPowerIv.isSelected()) {
                yCalc(values2);
                fillData(values2);
                dataSets.add(drawManyLine(values2, "#FF5454", "#FF5454"));
            }
            if (selfUseIv.isSelected()) {
                yCalc(values3);
                fillData(values3);
                dataSets.add(drawManyLine(values3, "#FAC515", "#FAC515"));
            }
            if (pGridIv.isSelected()) {
                yCalc(values4);
                fillData(values4);
                dataSets.add(drawManyLine(values4, "#2FC774", "#2FC774"));
            }

            YAxis leftAxis = mLineChart.getAxisLeft();

            // Both signs present: symmetric range from AutoYAixMax of -mYMaxAbs to AutoYAixMax of
            // mYMaxAbs. Only positive: zero to the positive bound. Only negative: the negative
            // bound to zero. If every selected point is zero, or nothing is selected, the axis
            // keeps its previous range.
            if (mHasNeg && mHasPos) {
                leftAxis.setAxisMaximum((float) IMpChartUtilsUtils.AutoYAixMax(mYMaxAbs));
                leftAxis.setAxisMinimum((float) IMpChartUtilsUtils.AutoYAixMax(-mYMaxAbs));
            } else if (mHasPos) {
                leftAxis.setAxisMaximum((float) IMpChartUtilsUtils.AutoYAixMax(mYMaxAbs));
                leftAxis.setAxisMinimum(0);
            } else if (mHasNeg) {
                leftAxis.setAxisMaximum(0f);
                leftAxis.setAxisMinimum((float) IMpChartUtilsUtils.AutoYAixMax(-mYMaxAbs));
            }

            // With no series selected the chart stays cleared.
            if (dataSets.size() > 0) {
                LineData data = new LineData(dataSets);
                mLineChart.setData(data);
                mLineChart.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Raises mYMaxAbs to the largest magnitude in the list and sets the sign flags. For example,
     * points 2, -5 and 0 give mYMaxAbs 5 with both flags set, and a zero point sets neither flag.
     */
    private void yCalc(ArrayList<Entry> list) {
        for (Entry entry : list) {
            float y = entry.getY();
            mYMaxAbs = Math.abs(y) > mYMaxAbs ? Math.abs(y) : mYMaxAbs;
            if (!mHasPos && y > 0) {
                mHasPos = true;
            } else if (!mHasNeg && y < 0) {
                mHasNeg = true;
            }
        }
    }

    /**
     * Styles one series: color_1 for line and circles, color_2 for the area fill at alpha 10 out
     * of 255, smooth horizontal bezier, and a dashed vertical highlight with no horizontal one.
     */
    private LineDataSet drawManyLine(ArrayList<Entry> list, String color_1, String color_2) {
        LineDataSet dataSet = new LineDataSet(list, "");
        dataSet.setColor(Color.parseColor(color_1));
        dataSet.setCircleColor(Color.parseColor(color_1));
        dataSet.setFillColor(Color.parseColor(color_2));
        dataSet.setFillAlpha(10);
        dataSet.setDrawFilled(true);
        dataSet.setLineWidth(2f);
        dataSet.setDrawIcons(false);
        //拐点
        dataSet.setDrawCircles(true);
        dataSet.setDrawCircleHole(false);
        //折线模式
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.enableDashedLine(10f, 0f, 0f);
        dataSet.setHighLightColor(Color.parseColor("#829ff7"));
        dataSet.enableDashedHighlightLine(10f, 5f, 0f);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setDrawValues(false);
        // This later setDrawCircles(false) overrides the earlier true, so points carry no circles.
        dataSet.setDrawCircles(false);
        dataSet.setCircleRadius(3f);
        dataSet.setValueTextSize(9f);
        dataSet.setFormLineWidth(1f);
        dataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        dataSet.setFormSize(15.f);
        return dataSet;
    }

    private void fillData(ArrayList<Entry> list) {

    }

    private void fillTime() {


    }


    /**
     * Sets up the bar chart like the line chart: horizontal zoom, a tap marker, a zero-based Y
     * axis, and no right axis or built-in legend.
     */
    private void initBarChart() {

        // 表格为空时的提示文字
        mBarChart.setNoDataTextColor(Color.parseColor("#666666"));
        mBarChart.setNoDataText(LanguageUtils.getStringFromCache("home_Temporarily_data"));

        mBarChart.setOnChartGestureListener(this);
        mBarChart.setOnChartValueSelectedListener(this);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDoubleTapToZoomEnabled(false);

        // no description text
        mBarChart.getDescription().setEnabled(false);

        mBarChart.setTouchEnabled(true);
        mBarChart.setDragEnabled(true);
        mBarChart.setScaleEnabled(false);

        mBarChart.setScaleXEnabled(true);

        mBarChart.setPinchZoom(true);


        // 自定义XAxis
        XAxis xAxis = mBarChart.getXAxis();
        // The marker reads the valuesBar lists and mLineXAixsStr at tap time, so it follows each
        // setBarData without being rebuilt.
        MyMultipleMarkerView mv = new MyMultipleMarkerView(mContext, R.layout.custom_multiple_marker_view_white, mLineXAixsStr, "");
        mv.setCallBack(new MyMultipleMarkerView.CallBack() {
            @Override
            public void onCallBack(float x, float y, String mStr) {
                // Rounds x to the nearest index, ignores negative results, and clamps past the end
                // to the last label: with 31 labels, x 31.3 gives 31, shown as 30.
                int index = (int) (x + 0.5);
                if (index < 0) {
                    return;
                }
                if (index >= mLineXAixsStr.length) {
                    index = mLineXAixsStr.length - 1;
                }
                // An empty label slot borrows the previous label.
                if (mLineXAixsStr[index] == null) {
                    mLineXAixsStr[index] = mLineXAixsStr[index - 1];
                }
                String mStrTime = mLineXAixsStr[index];
                // Labels here must parse as integers. Values below 10 get a leading zero, so 5
                // becomes 05.
                if (Integer.parseInt(mLineXAixsStr[index]) < 10) {
                    mStrTime = "0" + mLineXAixsStr[index];
                }
                // Month and year views put the shown date before the number, turning the yyyy-MM
                // or yyyy text into a full day or month.
                if (tabIndex == 3 || tabIndex == 4) {
                    mStrTime = tvChartDate.getText().toString() + "-" + mStrTime;
                }
                // Adds a line for each selected series at the index. This works because non-week
                // series are padded to one value per label, and a toggle can be selected only
                // while its series has points.
                if (outputPowerIv.isSelected()) {
                    mStrTime = mStrTime + "\n" +
                            LanguageUtils.getStringFromCache("home_Power_generation") + ": "
                            + Utils.getW(Utils.doubleTrans(valuesBar1.get(index).getY()), true, true);
                }
                if (electricPowerIv.isSelected()) {
                    mStrTime = mStrTime + "\n" +
                            LanguageUtils.getStringFromCache("add_Electricity_consumption") + ": "
                            + Utils.getW(Utils.doubleTrans(valuesBar2.get(index).getY()), true, true);
                }
                if (pGridIv.isSelected()) {
                    mStrTime = mStrTime + "\n" +
                            LanguageUtils.getStringFromCache("Generating_capacity_electricity_meter") + ": "
                            + Utils.getW(Utils.doubleTrans(valuesBar3.get(index).getY()), true, true);
                }
                if (selfUseIv.isSelected()) {
                    mStrTime = mStrTime + "\n" +
                            LanguageUtils.getStringFromCache("Spontaneous_for_private_use") + ": "
                            + Utils.getW(Utils.doubleTrans(valuesBar4.get(index).getY()), true, true);
                }


                mv.getTvContent().setText(mStrTime);
            }
        });
        mv.setChartView(mBarChart); // For bounds control
        mBarChart.setMarker(mv);
        LimitLine ll = new LimitLine(10f, "Index 10");
        ll.setLineWidth(4f);
        ll.enableDashedLine(10f, 10f, 0f);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll.setTextSize(10f);
        //虚线类型网格线
        xAxis.enableGridDashedLine(10f, 0f, 0f);
        xAxis.setGridColor(getResources().getColor(R.color.new_line_color_EFF0F1));
        xAxis.setAxisLineColor(getResources().getColor(R.color.new_line_color_EFF0F1));

        xAxis.setDrawGridLines(false);
        // 设置X轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置X轴文字或数字的颜色
        xAxis.setTextColor(getResources().getColor(R.color.new_text_color_A8B0BB));
        // 设置X轴的步长
        xAxis.setGranularity(1f);

        // Same lookup as the line chart's formatter, but an empty or missing label array gives an
        // empty string.
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                if (mLineXAixsStr == null || mLineXAixsStr.length == 0) {
                    return "";
                }
                return mLineXAixsStr[((int) value) % mLineXAixsStr.length];
            }

        });

        // 自定义左Y轴
        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        // 设置Y轴刻度显示数字的颜色
        leftAxis.setTextColor(getResources().getColor(R.color.new_text_color_A8B0BB));
        // 设置Y轴最小刻度值为0
        leftAxis.setAxisMinimum(0f);
        // 设置Y轴刻度线为虚线
        leftAxis.enableGridDashedLine(10f, 0f, 0f);
        leftAxis.setGridColor(getResources().getColor(R.color.new_line_color_EFF0F1));
        leftAxis.setAxisLineColor(getResources().getColor(R.color.new_line_color_EFF0F1));
        // 影藏Y轴的0值刻度线
        leftAxis.setDrawZeroLine(false);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String formatUnit = StringUtilsDawn.formatUnit(value, false, true);
                formatUnit = formatUnit.replace(".00", "");
                return formatUnit;
            }
        });
        // 设置限制线在柱形图之后画
        leftAxis.setDrawLimitLinesBehindData(true);

        // 禁用右边的Y轴
        mBarChart.getAxisRight().setEnabled(false);

        mBarChart.animateY(1000);

        // ############### 底部标识文字 ####################
        Legend l = mBarChart.getLegend();
        l.setEnabled(false);
    }


    /**
     * Rebuilds the bar chart from lineEntries, with the same empty-data guard and the same
     * isToggle rule as setLineData, except that consumption is always reselected when present.
     * Selected series are drawn as bars grouped around each label index.
     */
    private void setBarData(boolean isToggle) {
        mBarChart.clear();
        if (lineEntries == null || lineEntries.size() == 0 || mMaxY == 0) {
            bottomLl.setVisibility(View.INVISIBLE);
            return;
        }

        bottomLl.setVisibility(View.VISIBLE);

        // Only sets the dash style of the vertical grid lines, which initBarChart turned off.
        mBarChart.getXAxis().enableGridDashedLine(10f, 10f, 0);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        valuesBar1 = new ArrayList<>();
        valuesBar2 = new ArrayList<>();
        valuesBar3 = new ArrayList<>();
        valuesBar4 = new ArrayList<>();

        // Sorts entries into the four bar lists by type, with x as the position inside the entry's
        // own series.
        for (int j = 0; j < lineEntries.size(); j++) {
            List<MicroLineEntry> entries = lineEntries.get(j);
            for (int i = 0; i < entries.size(); i++) {
                if (entries.get(i).type.equals("pv_eq")) {
                    BarEntry entry = new BarEntry(i, entries.get(i).yValue);
                    valuesBar1.add(entry);
                }
                if (entries.get(i).type.equals("consumption_eq")) {
                    BarEntry entry = new BarEntry(i, entries.get(i).yValue);
                    valuesBar2.add(entry);
                }
                if (entries.get(i).type.equals("meter_c_eq")) {
                    BarEntry entry = new BarEntry(i, entries.get(i).yValue);
                    valuesBar3.add(entry);
                }
                if (entries.get(i).type.equals("self_eq")) {
                    BarEntry entry = new BarEntry(i, entries.get(i).yValue);
                    valuesBar4.add(entry);
                }
            }
        }
        if (isToggle) {
            if (valuesBar1 != null && valuesBar1.size() > 0) {
                outputPowerLl.setVisibility(View.VISIBLE);
                outputPowerIv.setSelected(true);
                outputPowerTv.setSelected(true);
            } else {
                outputPowerLl.setVisibility(View.GONE);
                outputPowerIv.setSelected(false);
                outputPowerTv.setSelected(false);
            }

            if (valuesBar2 != null && valuesBar2.size() > 0) {
                electricPowerLl.setVisibility(View.VISIBLE);
                electricPowerIv.setSelected(true);
                electricPowerTv.setSelected(true);

            } else {
                electricPowerLl.setVisibility(View.GONE);
                electricPowerIv.setSelected(false);
                electricPowerTv.setSelected(false);
            }

            if (valuesBar3 != null && valuesBar3.size() > 0) {
                pGridLl.setVisibility(View.VISIBLE);
                pGridIv.setSelected(true);
                pGridTv.setSelected(true);
            } else {
                pGridLl.setVisibility(View.GONE);
                pGridIv.setSelected(false);
                pGridTv.setSelected(false);
            }


            if (valuesBar4 != null && valuesBar4.size() > 0) {
                selfUseLl.setVisibility(View.VISIBLE);
                selfUseIv.setSelected(true);
                selfUseTv.setSelected(true);
            } else {
                selfUseLl.setVisibility(View.GONE);
                selfUseIv.setSelected(false);
                selfUseTv.setSelected(false);
            }
        }

        // Counts the selected series to size the bars.
        int size = 0;
        if (outputPowerIv.isSelected()) {
            size = size + 1;
        }
        if (electricPowerIv.isSelected()) {
            size = size + 1;
        }
        if (pGridIv.isSelected()) {
            size = size + 1;
        }
        if (selfUseIv.isSelected()) {
            size = size + 1;
        }
        float groupSpace;
        float barSpace = 0.01f;
        float barWidth;
        if (size != 0) {
            // The width is chosen so that (barWidth + barSpace) × size + groupSpace = 1, the unit
            // width per label that groupBars needs. With 3 series: 0.8/3 - 0.01 ≈ 0.257, and
            // (0.257 + 0.01) × 3 + 0.2 = 1.0. The 0.2 for zero series is never drawn, because no
            // data set is built then.
            barWidth = 0.8f / size - barSpace;
        } else {
            barWidth = 0.2f;
        }
        groupSpace = 0.2f;


        if (mBarChart.getData() != null && mBarChart.getData().getDataSetCount() > 0) {
            for (int j = 0; j < mBarChart.getData().getDataSetCount(); j++) {
                if (j == 0) {
                    BarDataSet set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(j);
                    set1.setValues(valuesBar1);
                    dataSets.add(set1);
                } else {
                    BarDataSet set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(j);
                    set1.setValues(valuesBar2);
                    dataSets.add(set1);
                }
            }
            BarData data = new BarData(dataSets);
            mBarChart.getBarData().setBarWidth(barWidth);
            ((BaseActivity) mContext).runOnUiThread(() -> {
                mBarChart.setData(data);
                mBarChart.notifyDataSetChanged();
            });
        } else {
            // 创建DataSet对象
            if (outputPowerIv.isSelected()) {
                // One set per selected series, in the order output, consumption, meter, self-use,
                // the same order the marker lists them. color_1 is the fill and color_2 the
                // border.
                BarDataSet barDataSet = drawManyBar(valuesBar1, "#4048ABA8", "#48ABA8", "#48ABA8");
                dataSets.add(barDataSet);
            }

            if (electricPowerIv.isSelected()) {
                BarDataSet barDataSet = drawManyBar(valuesBar2, "#40FF5454", "#FF5454", "#FF5454");
                dataSets.add(barDataSet);
            }

            if (pGridIv.isSelected()) {
                BarDataSet barDataSet = drawManyBar(valuesBar3, "#402FC774", "#2FC774", "#2FC774");
                dataSets.add(barDataSet);
            }

            if (selfUseIv.isSelected()) {
                BarDataSet barDataSet = drawManyBar(valuesBar4, "#40FAC515", "#FAC515", "#FAC515");
                dataSets.add(barDataSet);
            }
        }

        // With several sets, groupBars starting at -0.5 puts group i over i - 0.5 to i + 0.5,
        // centred under label i. A single set needs no grouping, since each bar is already centred
        // on its x.
        if (dataSets.size() > 0) {
            BarData data = new BarData(dataSets);
            mBarChart.setData(data);
            mBarChart.getBarData().setBarWidth(barWidth);
            if (dataSets.size() > 1) {
                mBarChart.groupBars(-0.5f, groupSpace, barSpace);
            }
            // 刷新
            mBarChart.invalidate();
        }
    }

    /**
     * Bars have an opaque 0.5-wide border in color_2, a fill in color_1, a highlight in color_3,
     * and no value text.
     */
    private BarDataSet drawManyBar(ArrayList<BarEntry> list, String color_1, String color_2, String color_3) {
        BarDataSet set1 = new BarDataSet(list, "");
        set1.setDrawIcons(false);
        set1.setHighLightColor(Color.parseColor(color_3));

        // 不显示图表上的值
        set1.setDrawValues(false);

        set1.setBarBorderColor(Color.parseColor(color_2));
        set1.setColor(Color.parseColor(color_1));

        set1.setBarBorderWidth(0.5f);
        set1.setValueTextSize(9f);

        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);
        return set1;
    }


    /**
     * The OnChartGestureListener and OnChartValueSelectedListener methods below are required by
     * the interfaces and do nothing; taps are shown through the markers.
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
    public void onNothingSelected() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    /**
     * Sets up both donuts the same way: percentage values, a wide hole for centre text, no
     * rotation, no tap highlighting, and no legend or slice labels. Only the data and slice
     * colours set later differ.
     */
    private void initPieChart() {
        // configure pie chart
        pieChart1.setUsePercentValues(true);
        pieChart1.getDescription().setEnabled(false);
        pieChart1.setExtraOffsets(0, 8, 0, 8);

        pieChart1.setDragDecelerationFrictionCoef(0.95f);

        pieChart1.setDrawHoleEnabled(true);
        pieChart1.setHoleColor(Color.WHITE);
        pieChart1.setTransparentCircleColor(Color.WHITE);
        pieChart1.setTransparentCircleAlpha(155);
        // A hole radius of 87% of the chart leaves a thin ring around a large centre for the
        // percentage text.
        pieChart1.setHoleRadius(87f);
        pieChart1.setTransparentCircleRadius(61f);
        pieChart1.setDrawCenterText(true);

        pieChart1.setRotationAngle(0);
        pieChart1.setRotationEnabled(false);
        pieChart1.setHighlightPerTapEnabled(false);

        // add a selection listener
        pieChart1.setOnChartValueSelectedListener(this);

        pieChart1.animateY(1000, Easing.EaseInOutQuad);

        // ###############底部标识文字####################
        Legend l = pieChart1.getLegend();
        l.setEnabled(false);

        // entry label styling
        pieChart1.setDrawEntryLabels(false);


        // configure pie chart
        pieChart2.setUsePercentValues(true);
        // Same setup as the first donut.
        pieChart2.getDescription().setEnabled(false);
        pieChart2.setExtraOffsets(0, 8, 0, 8);

        pieChart2.setDragDecelerationFrictionCoef(0.95f);

        pieChart2.setDrawHoleEnabled(true);
        pieChart2.setHoleColor(Color.WHITE);
        pieChart2.setTransparentCircleColor(Color.WHITE);
        pieChart2.setTransparentCircleAlpha(155);
        pieChart2.setHoleRadius(87f);
        pieChart2.setTransparentCircleRadius(61f);
        pieChart2.setDrawCenterText(true);

        pieChart2.setRotationAngle(0);
        pieChart2.setRotationEnabled(false);
        pieChart2.setHighlightPerTapEnabled(false);

        // add a selection listener
        pieChart2.setOnChartValueSelectedListener(this);

        pieChart2.animateY(1000, Easing.EaseInOutQuad);

        // ###############底部标识文字####################
        Legend l2 = pieChart2.getLegend();
        l2.setEnabled(false);

        // entry label styling
        pieChart2.setDrawEntryLabels(false);
    }


    /**
     * 设置饼装图数据
     * 左侧
     */
    private void setPieData1(float value1, float value2, String centerText) {
        // Draws the first donut from the share of value1 in value1 + value2. For example, 3 and 1
        // give slices of 75 and 25, with the centre showing the 75 formatted by Utils.doubleTrans1
        // plus a percent sign.
        ArrayList<PieEntry> entries1 = new ArrayList<>();

        /*-----设置数值-----*/
        float total = value1 + value2;
        // A zero total would divide by zero, so two equal placeholder slices are drawn with empty
        // centre text instead.
        if (total == 0) {
            entries1.add(new PieEntry(1f, ""));
            entries1.add(new PieEntry(1f, ""));
            //设置中间文字
            pieChart1.setCenterText("");//直接显示文字
        } else {

            float pie_mHoyDfKw = value1 * 100 / total;
            CharSequence mSelfT = Utils.doubleTrans1(pie_mHoyDfKw) + "%";
            entries1.add(new PieEntry(pie_mHoyDfKw, ""));
            pieChart1.setCenterTextSize(26);
            pieChart1.setCenterTextTypeface(Typeface.DEFAULT_BOLD);
            entries1.add(new PieEntry(value2 * 100 / total, ""));
            pieChart1.setCenterText(mSelfT);

        }
        PieDataSet dataSet1 = new PieDataSet(entries1, "");
        dataSet1.setDrawIcons(false);
        dataSet1.setSliceSpace(0f);
        dataSet1.setIconsOffset(new MPPointF(0, 40));
        dataSet1.setSelectionShift(5f);
        // add a lot of colors
        ArrayList<Integer> colors1 = new ArrayList<>();
        for (int c : new int[]{Color.parseColor("#FA8015"), Color.parseColor("#2FC774")}) {
            colors1.add(c);
        }
        dataSet1.setColors(colors1);

        PieData data1 = new PieData(dataSet1);
        data1.setValueFormatter(new PercentFormatter());
        data1.setValueTextSize(11f);
        // Colour 0 is fully transparent, so the percentage text on the slices is not visible; the
        // centre text carries the figure.
        data1.setValueTextColor(0);
        pieChart1.setData(data1);
        // Clears any earlier highlight so the new data starts unselected.
        pieChart1.highlightValues(null);
        pieChart1.invalidate();
    }


    /**
     * 设置饼装图数据
     * 右侧
     **/

    private void setPieData2(float value1, float value2, String centerText) {


        // Same computation as setPieData1 for the second donut, with its own slice colours.
        ArrayList<PieEntry> entries2 = new ArrayList<>();

        /*-----------设置数值-----------*/
        float total = value1 + value2;
        if (total == 0) {
            entries2.add(new PieEntry(1f, ""));
            entries2.add(new PieEntry(1f, ""));
            //设置中间文字
            pieChart2.setCenterText("");//直接显示文字
        } else {

            float pie_mHoyDfKw = value1 * 100 / total;
            CharSequence mSelfT = Utils.doubleTrans1(pie_mHoyDfKw) + "%";
            entries2.add(new PieEntry(pie_mHoyDfKw, ""));
            pieChart2.setCenterTextSize(26);
            pieChart2.setCenterTextTypeface(Typeface.DEFAULT_BOLD);
            entries2.add(new PieEntry(value2 * 100 / total, ""));
            pieChart2.setCenterText(mSelfT);

        }
        PieDataSet dataSet2 = new PieDataSet(entries2, "");
        dataSet2.setDrawIcons(false);
        dataSet2.setSliceSpace(0f);
        dataSet2.setIconsOffset(new MPPointF(0, 40));
        dataSet2.setSelectionShift(5f);
        // add a lot of colors
        ArrayList<Integer> colors = new ArrayList<>();
        for (int c : new int[]{Color.parseColor("#FA8015"), Color.parseColor("#FF5454")}) {
            colors.add(c);
        }
        dataSet2.setColors(colors);
        PieData data2 = new PieData(dataSet2);
        data2.setValueFormatter(new PercentFormatter());
        data2.setValueTextSize(11f);
        data2.setValueTextColor(0);
        pieChart2.setData(data2);
        pieChart2.highlightValues(null);
        pieChart2.invalidate();


    }

    /**
     * 设置饼图中间文字
     */
    private SpannableString generateCenterSpannableText(String textA, String textB) {
        return Utils.setMultipleText(mContext, textA, 60, R.color.black,
                60, R.color.black, false);
    }


    /**
     * 获取电站实时数据
     */
    private void getStationData() {

        // Fetches the station's live summary only to learn its meter location. The result changes
        // how the consumption toggle is stored, not what is drawn right away.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        // The request is skipped while the host activity is missing, finishing or destroyed.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (getActivity().isDestroyed()) return;

        HttpUtils.doPost(this, "/pvm-data/api/0/station/data/count_station_real_data",
                HttpHelper.getInstance().putStationId(mStationId), new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String string, int stateCode) {
                        // The same checks run again, because the activity may have gone away while
                        // the request ran.
                        if (getActivity() == null || getActivity().isFinishing()) return;
                        if (getActivity().isDestroyed()) return;
                        JLog.json(string);
                        dismissLoadingDialog();
                        BaseDataResponse baseDataResponse = JSON.parseObject(string,
                                BaseDataResponse.class);
                        if (baseDataResponse.isSuccess()) {
                            StationDataBean stationDataBean = JSON.parseObject(baseDataResponse.data,
                                    StationDataBean.class);
                            // The location is updated only when the response carries reflux data;
                            // otherwise the previous value stays.
                            if (stationDataBean != null && stationDataBean.reflux_station_data != null) {
                                mMeterLocation = stationDataBean.reflux_station_data.meter_location;
                            }
                            if (stationDataBean != null) {
                                int is_reflux = stationDataBean.is_reflux;
                            }

                        } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                            showToast(baseDataResponse.message);
                        } else {
                            showToast("hud_network_out");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception ex, int statueCode) {
                        if (getActivity() == null || getActivity().isFinishing()) return;
                        if (getActivity().isDestroyed()) return;
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        ex.printStackTrace();
                    }
                });
    }

    /**
     * 获取图表数据
     */
    private void getTableData(String strDate) {

        // Starts the chart request for strDate under the current period, and the pie request next
        // to it. When offline it shows the network toast and stops the refresh indicator, and
        // neither request is sent.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            mRefreshLayout.finishRefresh();
            return;
        }

        // The loading dialog appears only while the fragment is marked visible to the user; the
        // chart callbacks dismiss it either way.
        if (getUserVisibleHint())
            showLoadingDialog();
        getPieChart(strDate);

        // Periods 1 to 4 each have their own endpoint; any other value, the total view, falls
        // through to the last one. The body does not carry the period, so the endpoint alone
        // decides it.
        String m_url = "";
        if (tabIndex == 1) {
            m_url = "/pvm-data/api/0/station/data/count_power_by_day";
        } else if (tabIndex == 2) {
            m_url = "/pvm-data/api/0/station/data/count_power_by_week";
        } else if (tabIndex == 3) {
            m_url = "/pvm-data/api/0/station/data/count_eq_by_day_of_month";
        } else if (tabIndex == 4) {
            m_url = "/pvm-data/api/0/station/data/count_eq_by_month_of_year";
        } else {
            m_url = "/pvm-data/api/0/station/data/count_eq_by_total_of_year";
        }
        // A new client for every call, set to connect directly and ignore any system proxy.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder().proxy(Proxy.NO_PROXY).build();

        RequestBody mRequestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                HttpHelper.getInstance().getTableData(mStationId, strDate));

        //创建一个Request
        String mUserAgentPrefix = "smc/ad/" + PackageUtils.getVersionCode();
        // The User-Agent is a fixed prefix, the app version code, and the key from EAboutUsKey.
        String mUserAgent = mUserAgentPrefix + "/" + EAboutUsKey.OBNOLIO_COM.getKey();
        final Request mRequest = new Request.Builder()
                .addHeader("Charset", "UTF-8")
                .addHeader("Authorization", SaleClientApplication.getToken())
                .addHeader("Content-Type", "application/json")
                .addHeader("language", HttpUtils.getLanguage())
                .addHeader("User-Agent", mUserAgent)
                .post(mRequestBody)
                .url(HttpUtils.cloudUrl("https://api.vendor.example".concat(m_url)))
                .build();

        // The period at send time, compared in the UI-thread handler below. Only the period is
        // compared, so two requests for different dates in the same period are both drawn, the
        // later arrival last.
        final int requestTabIndex = tabIndex;
        mOkHttpClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a background thread, so the dialog and toast are sent to
                // the UI thread.
                LogUtils.d("hxz", "Exception" + e.getMessage());
                ((BaseActivity) mContext).runOnUiThread(() -> {
                    dismissLoadingDialog();
                    showToast("hud_network_out");
                });
            }

            @Override
            public void onResponse(Call call, final Response response) {
                ((BaseActivity) mContext).runOnUiThread(() -> dismissLoadingDialog());
                // This callback runs on the network thread, which only reads the body. lineEntries
                // and mLineXAixsStr are rebuilt on the UI thread with the drawing. An error status
                // or a parse exception shows the network toast and the charts keep their previous
                // content.
                final byte[] body;
                // Reading the body first drains and closes it whether or not the status is a
                // success.
                try {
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
                    // A response for a period that is no longer selected is dropped.
                    if (requestTabIndex != tabIndex) {
                        return;
                    }
                    try {
                        if (tabIndex == 2) {
                            // The week body is an array of charts. Values from each chart are
                            // added to the same four type lists, so index i in a list is the i-th
                            // value of that type across the charts in order.
                            ChartPB.LineChartArray mArr = ChartPB.LineChartArray.parseFrom(body);

                            XAixsStrList.clear();
                            lineEntries.clear();

                            List<MicroLineEntry> entries1 = new ArrayList<>();
                            List<MicroLineEntry> entries2 = new ArrayList<>();
                            List<MicroLineEntry> entries3 = new ArrayList<>();
                            List<MicroLineEntry> entries4 = new ArrayList<>();

                            mMaxY = 0;

                            for (int put = 0; put < mArr.getLineChartsList().size(); put++) {
                                // Each chart is wrapped alone in a list, so the inner loop runs
                                // once per chart.
                                List<ChartPB.LineChart> mLi2 = Collections.singletonList(mArr.getLineChartsList().get(put));
                                for (int k = 0; k < mLi2.size(); k++) {
                                    String[] XAixsStr = new String[mLi2.get(k).getXAxisList().size()];
                                    for (int i = 0; i < mLi2.get(k).getXAxisList().size(); i++) {
                                        // The label is the chart type from its sixth character on,
                                        // a space, and the x value; the week formatter depends on
                                        // that single space.
                                        String strXAixs = mLi2.get(k).getType().substring(5) + " " + mLi2.get(k).getXAxisList().get(i);
                                        XAixsStr[i] = strXAixs;
                                    }
                                    XAixsStrList.add(XAixsStr);
                                    List<ChartPB.LineSeries> mLi = mLi2.get(k).getSeriesList();
                                    for (int j = 0; j < mLi.size(); j++) {
                                        ChartPB.LineSeries mLis = mLi.get(j);
                                        List<Float> m = mLis.getDataList();
                                        for (int i = 0; i < m.size(); i++) {
                                            Float mFloat = m.get(i);
                                            // Only values above the running maximum raise it,
                                            // starting from zero.
                                            mMaxY = mFloat > mMaxY ? mFloat : mMaxY;
                                            MicroLineEntry microLineEntry = new MicroLineEntry();
                                            microLineEntry.type = mLis.getType();
                                            microLineEntry.yValue = mFloat;
                                            if (microLineEntry.type.equals("grid_power")
                                                    || microLineEntry.type.equals("power")) {
                                                entries1.add(microLineEntry);
                                            } else if (microLineEntry.type.equals("grid_p_power")) {
                                                entries3.add(microLineEntry);
                                            } else if (microLineEntry.type.equals("consumption_power")) {
                                                entries2.add(microLineEntry);
                                            } else if (microLineEntry.type.equals("meter_power")) {
                                                entries4.add(microLineEntry);
                                            }
                                        }
                                    }
                                }
                            }
                            // Four lists are always added, even when empty, in the fixed order the
                            // week marker and setLineData expect.
                            lineEntries.add(entries1);
                            lineEntries.add(entries2);
                            lineEntries.add(entries3);
                            lineEntries.add(entries4);
                            // mLineXAixsStr is replaced only after all four lists are built.
                            mLineXAixsStr = Utils.arrayCopy(XAixsStrList);

                            ((BaseActivity) mContext).runOnUiThread(() -> {
                                mLineChart.setVisibility(View.VISIBLE);
                                mBarChart.setVisibility(View.GONE);
                                setLineData(true);
                            });

                        } else {
                            // Day, month, year and total bodies are one chart with its own labels
                            // and series.
                            ChartPB.LineChart mLi = ChartPB.LineChart.parseFrom(body);

                            if (tabIndex == 1) {
                                String[] XAixsStr = mLi.getXAxisList().toArray(new String[mLi.getXAxisList().size()]);
                                mLineXAixsStr = XAixsStr;
                            } else {
                                String[] XAixsStr = mLi.getXAxisList().toArray(new String[mLi.getXAxisList().size()]);
                                mLineXAixsStr = XAixsStr;

                            }


                            fillTime();


                            // Each series is fitted to the label count: with 24 labels, a series
                            // of 20 values gets four zeros at the end, and one of 30 values loses
                            // its last six. A series is skipped when there are no labels.
                            lineEntries.clear();
                            mMaxY = 0;

                            for (int k = 0; k < mLi.getSeriesList().size(); k++) {
                                ChartPB.LineSeries mLis = mLi.getSeries(k);
                                List<MicroLineEntry> entries = new ArrayList<>();
                                List<Float> list = mLis.getDataList();
                                for (int i = 0; i < mLineXAixsStr.length; i++) {
                                    MicroLineEntry microLineEntry = new MicroLineEntry();
                                    microLineEntry.type = mLis.getType();
                                    if (i < list.size()) {
                                        Float mFloat = list.get(i);
                                        mMaxY = mFloat > mMaxY ? mFloat : mMaxY;
                                        microLineEntry.yValue = mFloat;
                                    } else {
                                        microLineEntry.yValue = 0;
                                    }
                                    entries.add(microLineEntry);
                                }
                                if (entries.size() > 0) {
                                    lineEntries.add(entries);
                                }
                            }
                            // Day view draws lines; month, year and total draw bars.
                            if (tabIndex == 1) {
                                ((BaseActivity) mContext).runOnUiThread(() -> {
                                    mLineChart.setVisibility(View.VISIBLE);
                                    mBarChart.setVisibility(View.GONE);
                                    setLineData(true);
                                });
                            } else {
                                ((BaseActivity) mContext).runOnUiThread(() -> {
                                    mLineChart.setVisibility(View.GONE);
                                    mBarChart.setVisibility(View.VISIBLE);
                                    setBarData(true);
                                });
                            }
                        }

                    } catch (Exception e) {
                        // A parse or draw failure shows the network toast.
                        e.printStackTrace();
                        showToast("hud_network_out");
                    }
                });
            }
        });
    }

    /**
     * 获取饼图数据
     */
    private void getPieChart(String strDate) {

        // Fetches the self-use, export and import figures for the period and date, fills the
        // summary texts and donuts, and is the request whose callbacks stop pull-to-refresh. On
        // success the loading dialog is left to the chart request.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
            return;
        }
        // The request is skipped while the host activity is missing, finishing or destroyed.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (getActivity().isDestroyed()) return;

        // Same endpoint as getStationData, but the body from getPieChartPowerData carries the date
        // and the period as well.
        HttpUtils.doPost(this, "/pvm-data/api/0/station/data/count_station_real_data",
                HttpHelper.getInstance().getPieChartPowerData(mStationId, strDate,
                        tabIndex), new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String string, int stateCode) {
                        if (getActivity() == null || getActivity().isFinishing()) return;
                        if (getActivity().isDestroyed()) return;
                        // The pull-to-refresh indicator stops as soon as any answer arrives,
                        // before the body is checked.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                        JLog.json(string);
                        BaseDataResponse baseDataResponse = JSON.parseObject(string, BaseDataResponse.class);
                        if (baseDataResponse.isSuccess()) {

                            mStationData = JSON.parseObject(baseDataResponse.data, StationDataBean.class);
                            if (mStationData == null) {
                                return;
                            }
                            // A local value, used only for the visibility test below.
                            int mMeterLocation = 0;
                            if (mStationData.reflux_station_data != null) {
                                mMeterLocation = mStationData.reflux_station_data.meter_location;
                            }
                            // The donuts and figures appear only when is_reflux is 1 and the meter
                            // location is 2 or 6; any other station gets an INVISIBLE container.
                            if (mStationData.is_reflux == 1 && (mMeterLocation == 2 || mMeterLocation == 6)) {
                                piechartLl.setVisibility(View.VISIBLE);
                                if (mStationData.reflux_station_data != null) {
                                    // The self-use figure fills both self-use texts, then the
                                    // export and import figures go into their own texts, each
                                    // formatted by Utils.getW.
                                    selfElectricityTv.setText(Utils.setMultipleText(mContext,
                                            Utils.getW(mStationData.reflux_station_data.self_eq, true),
                                            16, R.color.black, 14, R.color.text_light_color));
                                    outputTv.setText(Utils.setMultipleText(mContext,
                                            Utils.getW(mStationData.reflux_station_data.meter_b_out_eq, true),
                                            16, R.color.black, 14, R.color.text_light_color));
                                    spontaneousElectricityTv.setText(Utils.setMultipleText(mContext,
                                            Utils.getW(mStationData.reflux_station_data.self_eq, true),
                                            16, R.color.black, 14, R.color.text_light_color));
                                    inputTv.setText(Utils.setMultipleText(mContext,
                                            Utils.getW(mStationData.reflux_station_data.meter_b_in_eq, true),
                                            16, R.color.black, 14, R.color.text_light_color));

                                    try {
                                        // A null or non-numeric figure makes parseFloat throw,
                                        // which skips the totals and both donuts but keeps the
                                        // texts set above.
                                        Float self_eq = Float.parseFloat(mStationData.reflux_station_data.self_eq);
                                        Float meter_b_out_eq = Float.parseFloat(mStationData.reflux_station_data.meter_b_out_eq);
                                        Float meter_b_in_eq = Float.parseFloat(mStationData.reflux_station_data.meter_b_in_eq);
                                        // Generation total is self-use plus export, and
                                        // consumption total is self-use plus import. Figures 3, 1
                                        // and 2 give totals 4.0 and 5.0, the first donut 75/25 and
                                        // the second 60/40.
                                        powerTv.setText(Utils.setMultipleText(mContext,
                                                Utils.getW(self_eq + meter_b_out_eq + "", true),
                                                16, R.color.black, 14, R.color.text_light_color));
                                        addElectricityConsumptionTv.setText(Utils.setMultipleText(mContext,
                                                Utils.getW(self_eq + meter_b_in_eq + "", true),
                                                16, R.color.black, 14, R.color.text_light_color));
                                        setPieData1(self_eq, meter_b_out_eq, LanguageUtils.getStringFromCache("Since_power_consumption"));
                                        setPieData2(self_eq, meter_b_in_eq, LanguageUtils.getStringFromCache("Spontaneous_power"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                piechartLl.setVisibility(View.INVISIBLE);
                            }
                        } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                            showToast(baseDataResponse.message);
                        } else {
                            showToast("hud_network_out");
                        }

                    }

                    @Override
                    public void onError(Call call, Exception ex, int statueCode) {
                        // On failure the refresh indicator and loading dialog are dismissed and
                        // the network toast is shown, once the activity is confirmed alive.
                        if (getActivity() == null || getActivity().isFinishing()) return;
                        if (getActivity().isDestroyed()) return;
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        ex.printStackTrace();
                    }
                });
    }

}
