/*
 * The constructor builds one LineDataSet per entry list, gives the chart's x and left axes the
 * same text colour and size, turns off the right axis and sets the data. The data sets are kept in
 * mDataSets so the later methods can restyle every line at once. Each of those methods ends with
 * invalidate(), so its change is drawn at once.
 */
package com.obnolio.view.chart;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts several lines on a LineChart, one data set per value list, and styles them together. The
 * label, line colour and fill of data set i come from index i of the arrays given.
 */
public class LineChartEntity {
    private final LineChart mChart;
    /**
     * Same order as valueList, so index i here matches index i of the labels, colours and fill
     * arrays.
     */
    private final List<LineDataSet> mDataSets = new ArrayList<>();

    public LineChartEntity(LineChart chart, List<List<Entry>> valueList, String[] labels, int[] lineColors, int valueTextColor, float textSize) {
        mChart = chart;
        List<ILineDataSet> sets = new ArrayList<>();
        // labels and lineColors need at least valueList.size() items, or the loop throws
        // ArrayIndexOutOfBoundsException; an empty valueList gives LineData with no sets.
        for (int i = 0; i < valueList.size(); i++) {
            LineDataSet set = new LineDataSet(valueList.get(i), labels[i]);
            set.setColor(lineColors[i]);
            set.setValueTextColor(valueTextColor);
            set.setValueTextSize(textSize);
            mDataSets.add(set);
            sets.add(set);
        }
        chart.getXAxis().setTextColor(valueTextColor);
        chart.getXAxis().setTextSize(textSize);
        chart.getAxisLeft().setTextColor(valueTextColor);
        chart.getAxisLeft().setTextSize(textSize);
        // Only the left axis shows values.
        chart.getAxisRight().setEnabled(false);
        chart.setData(new LineData(sets));
    }

    public void drawCircle(boolean draw) {
        for (LineDataSet set : mDataSets) {
            // With circles off, only the line itself is drawn at each entry.
            set.setDrawCircles(draw);
        }
        mChart.invalidate();
    }

    public void setLineMode(LineDataSet.Mode mode) {
        for (LineDataSet set : mDataSets) {
            // The same mode, such as LINEAR or CUBIC_BEZIER, goes to every line.
            set.setMode(mode);
        }
        mChart.invalidate();
    }

    /**
     * Fills under each line with drawables[i], or with colors[i] when no drawables are given.
     */
    public void toggleFilled(Drawable[] drawables, int[] colors, boolean filled) {
        for (int i = 0; i < mDataSets.size(); i++) {
            LineDataSet set = mDataSets.get(i);
            // The fill sources are set even when filled is false, so a later call that turns
            // filling on can use them.
            set.setDrawFilled(filled);
            if (drawables != null && i < drawables.length) {
                set.setFillDrawable(drawables[i]);
            } else if (colors != null && i < colors.length) {
                set.setFillColor(colors[i]);
            }
        }
        mChart.invalidate();
    }

    public void initLegend(Legend.LegendForm form, float formSize, int textColor) {
        // Form, size and text colour apply to the single legend shared by all lines.
        Legend legend = mChart.getLegend();
        legend.setForm(form);
        legend.setFormSize(formSize);
        legend.setTextColor(textColor);
        mChart.invalidate();
    }

    public void updateLegendOrientation(Legend.LegendVerticalAlignment vertical, Legend.LegendHorizontalAlignment horizontal, Legend.LegendOrientation orientation) {
        Legend legend = mChart.getLegend();
        legend.setVerticalAlignment(vertical);
        legend.setHorizontalAlignment(horizontal);
        legend.setOrientation(orientation);
        mChart.invalidate();
    }

    /**
     * xFormatter labels the x axis and yFormatter labels the left axis.
     */
    public void setAxisFormatter(ValueFormatter xFormatter, ValueFormatter yFormatter) {
        mChart.getXAxis().setValueFormatter(xFormatter);
        mChart.getAxisLeft().setValueFormatter(yFormatter);
        mChart.invalidate();
    }

    public void setDataValueFormatter(ValueFormatter formatter) {
        // Applies to the value labels of every data set in the chart's data.
        mChart.getData().setValueFormatter(formatter);
        mChart.invalidate();
    }

    public void setMarkView(MyMarkerView markerView) {
        // Links the marker to this chart before the chart starts using it.
        markerView.setChartView(mChart);
        mChart.setMarker(markerView);
        mChart.invalidate();
    }
}
