/*
 * Builds a two-line comparison chart from a fixed JSON sample. test parses the sample into
 * realList and yoyList. initView turns each list's amounts into chart entries at x = 1, 2, 3 and
 * so on. updateLinehart then configures a LineChartEntity with colours, fill drawables, legend
 * labels, axis and value formatters, and a marker that describes the touched point. The lists and
 * entry lists are instance fields shared between these steps, so test must run before initView,
 * and the chart must already hold data when updateLinehart reads it back at its end.
 */
package com.obnolio.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.fuqianguoji.library.util.StatusBarUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.view.chart.LineChartEntity;
import com.obnolio.view.chart.LineChartInViewPager;
import com.obnolio.view.chart.MyMarkerView;
import com.obnolio.view.chart.RealListEntity;
import com.obnolio.view.chart.YoyListEntity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChartTestActivity extends BaseActivity {

    private LineChartInViewPager lineChart;
    /**
     * Shared by the axis, value and marker formatters; "#,###.##" groups thousands and keeps at
     * most two decimals, so 3740 shows as 3,740 and 1234.567 as 1,234.57.
     */
    private DecimalFormat mFormat;
    private List<Entry> dottedLineData;
    private List<Entry> solidLineData;
    /**
     * Filled by test from the sample, with realList holding four 2017 records and yoyList fifteen
     * 2016 records; initView, the legend labels and the formatters all read them.
     */
    private List<RealListEntity> realList;
    private List<YoyListEntity> yoyList;
    /**
     * values1 holds the yoyList entries and values2 the realList entries, both built in initView
     * with x starting at 1.
     */
    private List<Entry> values1;
    private List<Entry> values2;
    /**
     * Each holds only the last record visited by the loops in initView.
     */
    private RealListEntity realListEntity;
    private YoyListEntity yoyListEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarFontDark(this, true);
        setContentView(R.layout.activity_chart_test);
        ButterKnife.bind(this);
        setTitleName("报表");
        backActivity();

        // test fills realList and yoyList, which initView dereferences, so this order must stay.
        test();
        initView();
    }


    /**
     * Parses the sample into entities; the current-year list covers 05/01 to 05/04 while the
     * prior-year list runs to 05/15. A JSONException is only printed, and any list not yet created
     * when it is thrown stays unset.
     */
    public void test() {
        String pData = "{\"realList\":[{\"amount\":\"3740\",\"month\":\"05/01\",\"year\":\"2017\"},{\"amount\":\"2382\",\"month\":\"05/02\",\"year\":\"2017\"},{\"amount\":\"3329\",\"month\":\"05/03\",\"year\":\"2017\"},{\"amount\":\"463\",\"month\":\"05/04\",\"year\":\"2017\"}],\n" +
                "\"yoyList\":[{\"amount\":\"4571\",\"month\":\"05/01\",\"year\":\"2016\"},{\"amount\":\"1630\",\"month\":\"05/02\",\"year\":\"2016\"},{\"amount\":\"2589\",\"month\":\"05/03\",\"year\":\"2016\"},{\"amount\":\"2180\",\"month\":\"05/04\",\"year\":\"2016\"},{\"amount\":\"3089\",\"month\":\"05/05\",\"year\":\"2016\"},{\"amount\":\"4906\",\"month\":\"05/06\",\"year\":\"2016\"},{\"amount\":\"5741\",\"month\":\"05/07\",\"year\":\"2016\"},{\"amount\":\"3611\",\"month\":\"05/08\",\"year\":\"2016\"},{\"amount\":\"2458\",\"month\":\"05/09\",\"year\":\"2016\"},{\"amount\":\"2608\",\"month\":\"05/10\",\"year\":\"2016\"},{\"amount\":\"5437\",\"month\":\"05/11\",\"year\":\"2016\"},{\"amount\":\"7857\",\"month\":\"05/12\",\"year\":\"2016\"},{\"amount\":\"3698\",\"month\":\"05/13\",\"year\":\"2016\"},{\"amount\":\"5437\",\"month\":\"05/14\",\"year\":\"2016\"},{\"amount\":\"4219\",\"month\":\"05/15\",\"year\":\"2016\"}]}";
        try {
            JSONObject jsonObject = new JSONObject(pData);
            // getJSONArray throws JSONException when the key is missing or is not an array, which
            // skips every step after it.
            JSONArray arry1 = jsonObject.getJSONArray("realList");

            realList = new ArrayList<>();
            for (int i = 0; i < arry1.length(); i++) {
                JSONObject item = arry1.optJSONObject(i);
                RealListEntity tmpEntity = new RealListEntity();

                // optString returns an empty string for a missing key, so every entity gets
                // non-null fields here.
                String amount = item.optString("amount");
                String month = item.optString("month");
                String year = item.optString("year");

                tmpEntity.setAmount(amount);
                tmpEntity.setMonth(month);
                tmpEntity.setYear(year);
                realList.add(tmpEntity);
            }

            // Same mapping as above, for the prior-year list.
            JSONArray arry2 = jsonObject.getJSONArray("yoyList");
            yoyList = new ArrayList<>();
            for (int i = 0; i < arry2.length(); i++) {
                JSONObject item = arry2.optJSONObject(i);
                YoyListEntity tmpEntity = new YoyListEntity();

                String amount = item.optString("amount");
                String month = item.optString("month");
                String year = item.optString("year");
                tmpEntity.setAmount(amount);
                tmpEntity.setMonth(month);
                tmpEntity.setYear(year);
                yoyList.add(tmpEntity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        mFormat = new DecimalFormat("#,###.##");
        lineChart = findViewById(R.id.new_lineChart);
        // Recomputes the y range from the entries currently visible, so scrolling across the
        // zoomed chart rescales it to the part on screen.
        lineChart.setAutoScaleMinMaxEnabled(true);
        values1 = new ArrayList<>();
        values2 = new ArrayList<>();
        // x is the record's position plus one, so the first record sits at x = 1; the axis
        // formatter subtracts the one again to find the month label.
        for (int i = 0; i < yoyList.size(); i++) {

            yoyListEntity = yoyList.get(i);
            String amount = yoyListEntity.getAmount();
            // A record whose amount is null adds no entry and leaves a gap at its x position. An
            // empty or non-numeric amount still adds an entry, plotted at 0, because the failed
            // parse leaves v unchanged.
            if (amount != null) {
                float v = 0;
                try {
                    v = Float.parseFloat(amount);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Entry value = new Entry(i + 1, v);
                values1.add(value);
            }
        }

        // Same conversion for realList, giving four entries at x = 1 to 4 from the sample.
        for (int i = 0; i < realList.size(); i++) {

            realListEntity = realList.get(i);
            String amount = realListEntity.getAmount();
            if (amount != null) {
                float v = 0;
                try {
                    v = Float.parseFloat(amount);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Entry value = new Entry(i + 1, v);
                values2.add(value);
            }
        }

        Drawable blue = ContextCompat.getDrawable(mContext, R.drawable.chart_thisyear_blue);
        Drawable grey = ContextCompat.getDrawable(mContext, R.drawable.chart_callserice_call_casecount);
        // Index 0 of the colours, drawables and legend labels goes with the first data set built
        // in updateLinehart, which is the realList series.
        int[] lineColor = {Color.parseColor("#45A2FF"), Color.parseColor("#5fd1cc")};
        Drawable[] drawableColor = {blue, grey};


        // Legend labels are each list's first year, 2017 then 2016 for the sample; an empty list
        // yields an empty label instead of an index error.
        String[] legendDesArray = {this.realList.size() > 0 ? this.realList.get(0).getYear() : "", this.yoyList.size() > 0 ? this.yoyList.get(0).getYear() : ""};
        updateLinehart(yoyList, realList, lineChart, lineColor, drawableColor, "", values1, values2, legendDesArray);
    }


    /**
     * list1 is the prior-year records and list2 the current ones; the formatters and marker use
     * them to turn x positions back into months, years and amounts. unit is appended to formatted
     * values and is empty here.
     */
    private void updateLinehart(final List<YoyListEntity> list1, final List<RealListEntity> list2, LineChart lineChart, int[] lineColor, Drawable[] drawableColor, final String unit, List<Entry> values1, List<Entry> values2, String[] legendDesArray) {
        // realList entries go first so they line up with index 0 of lineColor, drawableColor and
        // legendDesArray.
        List<List<Entry>> valueList = new ArrayList<>();
        valueList.add(values2);
        valueList.add(values1);

        LineChartEntity chartEntity = new LineChartEntity(lineChart, valueList, legendDesArray, lineColor, Color.parseColor("#666666"), 12f);
        chartEntity.drawCircle(false);
        // Sets the minimum zoom to 2x on x and 1x on y, so the chart opens stretched horizontally
        // and the user scrolls to see the rest.
        lineChart.setScaleMinima(2, 1);
        toggleFilled(chartEntity, drawableColor, lineColor);
        // Draws each series as a smoothed curve between its points.
        chartEntity.setLineMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        chartEntity.initLegend(Legend.LegendForm.CIRCLE, 12, Color.parseColor("#999999"));
        chartEntity.updateLegendOrientation(Legend.LegendVerticalAlignment.TOP, Legend.LegendHorizontalAlignment.RIGHT, Legend.LegendOrientation.HORIZONTAL);
        chartEntity.setAxisFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float val) {
                // Maps x back to list1, so a label at 3 gives index 2 and the month 05/03;
                // positions at or past the end of the prior-year list get a blank label.
                int index = (int) val - 1;
                if (list1 == null || index >= list1.size()) return "";
                return list1.get(index).getMonth();
            }
        }, new ValueFormatter() {
            // Formats values with thousands grouping plus unit, so 5437 becomes 5,437.
            @Override
            public String getFormattedValue(float val) {
                return mFormat.format(val) + unit;
            }
        });
        // Same format for point value labels, though value drawing is switched off at the end of
        // this method.
        chartEntity.setDataValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float val) {
                return mFormat.format(val) + unit;
            }
        });
        final MyMarkerView markerView = new MyMarkerView(mContext, R.layout.custom_marker_view_layout);
        markerView.setCallBack(new MyMarkerView.CallBack() {
            @Override
            public void onCallBack(float x, float y, String content) {
                // x is read as the 1-based record position, matching how the entries were created.
                int index = (int) x;    // x轴
                if (index < 0) return;
                // Returns without changing the marker text only when x lies beyond both lists,
                // which for the sample means x above 15.
                if (index > list1.size() && index > list2.size()) return;
                String curmonth = "";
                // Builds year, a dot, the position, two spaces, then the formatted amount and
                // unit; x = 3 gives 2016.3  2,589.
                if (index <= list1.size()) {
                    curmonth = "";
                    if (!TextUtils.isEmpty(curmonth)) {

                    } else {
                        YoyListEntity entity = list1.get(index - 1);
                        String year = entity.getYear();   // 当前的年份
                        curmonth += year + ".";
                        curmonth += index;
                        curmonth += "  ";                // 空开
                        curmonth += mFormat.format(Float.parseFloat(entity.getAmount()))  // 数量
                                + unit;                 // 单位
                    }
                }
                // Adds the current-year line after a line break while x is within realList, so x =
                // 3 adds 2017.3  3,329 and x = 10 shows only the prior-year line; no unit is
                // appended to this line.
                if (index <= list2.size()) {
                    curmonth += "\n";
                    RealListEntity entity = list2.get(index - 1);
                    String year = entity.getYear();   // 当前的年份
                    curmonth += year + ".";
                    curmonth += index;
                    curmonth += "  ";                // 空开
                    curmonth += mFormat.format(Float.parseFloat(entity.getAmount()));  // 数量

                }
                // The assembled text replaces the marker's content on each touch.
                markerView.getTvContent().setText(curmonth);
            }
        });
        chartEntity.setMarkView(markerView);

        // getData stays null until data has been set on the chart, so this must stay after the
        // chart entity is set up; setDrawValues(false) hides the value labels of every data set.
        LineData lineData = lineChart.getData();
        lineData.setDrawValues(false);
    }

    /**
     * Fills the area under each line with the drawable at the same index.
     */
    private void toggleFilled(LineChartEntity chartEntity, Drawable[] drawableColor, int[] lineColor) {
        chartEntity.toggleFilled(drawableColor, null, true);
    }
}
