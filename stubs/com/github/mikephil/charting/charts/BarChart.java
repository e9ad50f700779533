// Stand-in for MPAndroidChart's BarChart (draws each entry as a bar from zero).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;

public class BarChart extends BarLineChartBase<BarData> {

    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return mData;
    }

    /** Sets the bars of the data sets side by side; see BarData.groupBars. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) {
            throw new RuntimeException("You need to set data for the chart before grouping bars.");
        }
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    protected float getXPadding() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected boolean isZeroInRange() {
        return true;
    }

    private RectF barRect(Transformer t, Entry e) {
        float half = mData.getBarWidth() / 2f;
        return new RectF(t.xToPixel(e.getX() - half), t.yToPixel(Math.max(e.getY(), 0f)),
                t.xToPixel(e.getX() + half), t.yToPixel(Math.min(e.getY(), 0f)));
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (IBarDataSet set : mData.getDataSets()) {
            Transformer t = getTransformer(set.getAxisDependency());
            float border = set instanceof BarDataSet ? ((BarDataSet) set).getBarBorderWidth() : 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF r = barRect(t, e);
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawRect(r, mRenderPaint);
                if (border > 0f) {
                    mRenderPaint.setStyle(Paint.Style.STROKE);
                    mRenderPaint.setStrokeWidth(border);
                    mRenderPaint.setColor(((BarDataSet) set).getBarBorderColor());
                    canvas.drawRect(r, mRenderPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    ValueFormatter f = set.getValueFormatter() == null ? mAxisLeft.getValueFormatter() : set.getValueFormatter();
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    mTextPaint.setTextSize(set.getValueTextSize());
                    mTextPaint.setColor(set.getValueTextColor());
                    canvas.drawText(f.getFormattedValue(e.getY()), r.centerX(), r.top - 4f, mTextPaint);
                }
            }
        }
    }

    /** Marks a selected bar by drawing it over in the highlight colour, half transparent. */
    @Override
    protected void drawHighlight(Canvas canvas, Highlight h, IDataSet<? extends Entry> set, Entry e) {
        RectF r = barRect(getTransformer(set.getAxisDependency()), e);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor(set.getHighLightColor());
        // A fixed alpha of 120 in this stub, whereas MPAndroidChart takes the data set's own
        // highlight alpha, which only defaults to 120.
        mRenderPaint.setAlpha(120);
        canvas.drawRect(r, mRenderPaint);
        mRenderPaint.setAlpha(255);
        h.setDraw(r.centerX(), r.top);
    }
}
