/*
 * Shows a donut chart that splits power between two sources, which arrive as the string extras
 * p_power and n_power. onCreate binds the views, fills the two value labels and calls initChart,
 * which styles the chart and then calls setData. setData turns the two numbers into whole-number
 * percentages that sum to 100 and writes them to the percentage labels. It then builds the
 * two-slice data set, and builds the centre text from the first percentage label, so that label
 * must be set first.
 */
package com.obnolio.activity.power;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.util.StatusBarUtil;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.Utils;

import java.util.ArrayList;

public class PieChartActivity extends BaseActivity implements OnChartValueSelectedListener{


    @BindView(R.id.chart)
    PieChart chart;
    @BindView(R.id.photovoltaic_percentage)
    TextView photovoltaicPercentage;
    @BindView(R.id.photovoltaic_value)
    TextView photovoltaicValue;
    @BindView(R.id.p_grid_percentage)
    TextView pGridPercentage;
    @BindView(R.id.p_grid_value)
    TextView pGridValue;

    private String p_power, n_power;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_piechart);
        // Must run before any bound field is used below; until then chart and the TextViews are
        // null.
        ButterKnife.bind(this);
        backActivity();
        String title = getIntent().getStringExtra("title");
        p_power = getIntent().getStringExtra("p_power");
        n_power = getIntent().getStringExtra("n_power");
        setTitleName(TextUtils.isEmpty(title)?"":title);
        photovoltaicValue.setText(Utils.getW(p_power, false));
        pGridValue.setText(Utils.getW(n_power, false));
        // Runs last, so setData sees p_power and n_power already read.
        initChart();
    }

    private void initChart(){
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(20.f, 10.f, 20.f, 5.f);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(155);
        // A hole radius of 96 percent leaves only a thin ring, so most of the chart's area holds
        // the centre text.
        chart.setHoleRadius(96.0f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0f);
        // disable rotation of the chart by touch
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(false);

        chart.setOnChartValueSelectedListener(this);
        chart.animateY(1000, Easing.EaseInOutQuad);
        Legend l = chart.getLegend();
        l.setEnabled(false);

        // Entry labels here and value text in setData are both transparent or disabled, so no text
        // is drawn on the slices; the figures appear only in the TextViews and the centre.
        chart.setEntryLabelColor(Color.TRANSPARENT);
        chart.setEntryLabelTextSize(12f);
        chart.setDrawEntryLabels(false);

        setData(2, 30);

    }

    private void setData(int count, float range) {

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        // Case order matters: if both are zero the method returns before any chart data is set,
        // leaving the chart empty and the labels unchanged. Whenever the first power is at least
        // the second, the split is fixed at 100 and 0.
        try {
            double dP_power = Double.parseDouble(p_power);
            double dN_power = Double.parseDouble(n_power);
            int p1 = 0, p2 = 0;
            if (dN_power == 0 && dP_power == 0) {
                return;
            } else if (dN_power == 0 && dP_power > 0) {
                p1 = 100;
                p2 = 0;
                entries.add(new PieEntry(p1, "p1"));
                entries.add(new PieEntry(p2, "p2"));
                photovoltaicPercentage.setText(p1 + "%");
                pGridPercentage.setText(p2 + "%");
            } else if (dP_power == 0 && dN_power > 0) {
                p1 = 0;
                p2 = 100;
                entries.add(new PieEntry(p1, "p1"));
                entries.add(new PieEntry(p2, "p2"));
                photovoltaicPercentage.setText(p1 + "%");
                pGridPercentage.setText(p2 + "%");
            } else if (dP_power >= dN_power) {
                p1 = 100;
                p2 = 0;
                entries.add(new PieEntry(p1, "p1"));
                entries.add(new PieEntry(p2, "p2"));
                photovoltaicPercentage.setText(p1 + "%");
                pGridPercentage.setText(p2 + "%");
            } else if (dP_power < dN_power) {
                // The int cast truncates: for example, 1 and 3 give 33, and p2 takes the
                // remainder, 67, so the pair sums to 100.
                p1 = (int) (dP_power * 100 / dN_power);
                p2 = 100 - p1;
                entries.add(new PieEntry(p1, "p1"));
                entries.add(new PieEntry(p2, "p2"));
                photovoltaicPercentage.setText(p1 + "%");
                pGridPercentage.setText(p2 + "%");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Reads the percentage label written above, so the centre shows the first share in large
        // type.
        chart.setCenterText(generateCenterSpannableText());

        PieDataSet dataSet = new PieDataSet(entries, "Election Results");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // Colours are matched to entries by index: the first goes to p1, the second to p2.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.parseColor("#FFDC00"));
        colors.add(Color.parseColor("#F05A28"));

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // With setUsePercentValues on, values are shown as a percent of the total, but the value
        // text is transparent.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.TRANSPARENT);
        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);

        chart.invalidate();
    }

    /**
     * Builds two-line centre text: the first percentage at 3.5 times normal size, then a label
     * looked up by key through LanguageUtils, in normal style and muted colour.
     */
    private SpannableString generateCenterSpannableText() {

        String textA = photovoltaicPercentage.getText().toString();
        String textB = "\n" + LanguageUtils.getStringFromCache("Autonomous_power_supply_ratio");
        SpannableString s = new SpannableString(textA + textB);
        s.setSpan(new RelativeSizeSpan(3.5f), 0, textA.length(), 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), textA.length(), s.length(), 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), textA.length(), s.length(), 0);
        s.setSpan(new RelativeSizeSpan(1f), textA.length(), s.length(), 0);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_moderate_color)), textA.length(), s.length(), 0);
        return s;
    }


    /**
     * Only logs the chosen entry; taps do not highlight slices, because highlight per tap is off
     * in initChart.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", index: " + h.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {
        Log.i("PieChart", "nothing selected");
    }
}
