// Stand-in for MPAndroidChart's LineChart (draws each data set as a line, optionally filled, with circles).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Draws each line data set: the path is built in pixel space through the axis transformer, filled
 * if enabled, stroked, then overlaid with circles and value text.
 */
public class LineChart extends BarLineChartBase<LineData> {

    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() > 0) {
                drawDataSet(canvas, (LineDataSet) set);
            }
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        Transformer t = getTransformer(set.getAxisDependency());
        // CUBIC_BEZIER gets the same horizontal midpoint control points as HORIZONTAL_BEZIER here,
        // ignoring the cubic intensity that MPAndroidChart applies.
        boolean bezier = set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER || set.getMode() == LineDataSet.Mode.CUBIC_BEZIER;
        Path path = new Path();
        float prevX = 0f;
        float prevY = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = t.xToPixel(e.getX());
            float y = t.yToPixel(e.getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (bezier) {
                float mid = (x - prevX) / 2f;
                path.cubicTo(prevX + mid, prevY, x - mid, y, x, y);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(x, prevY);
                path.lineTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilledEnabled()) {
            drawFill(canvas, set, path, t, prevX);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(path, mRenderPaint);
        mRenderPaint.setPathEffect(null);
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = t.xToPixel(e.getX());
            float y = t.yToPixel(e.getY());
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius(), mRenderPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    // The hole is always white and half the circle radius here, whereas
                    // MPAndroidChart uses the set's circle hole colour and hole radius.
                    mRenderPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, set.getCircleRadius() / 2f, mRenderPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                drawValue(canvas, set, e.getY(), x, y - set.getCircleRadius() - 4f);
            }
        }
    }

    private void drawFill(Canvas canvas, LineDataSet set, Path line, Transformer t, float lastX) {
        YAxis axis = getAxis(set.getAxisDependency());
        float fillY = t.yToPixel(Math.max(axis.mAxisMinimum, Math.min(axis.mAxisMaximum, 0f)));
        Path fill = new Path(line);
        fill.lineTo(lastX, fillY);
        fill.lineTo(t.xToPixel(set.getEntryForIndex(0).getX()), fillY);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            int save = canvas.save();
            canvas.clipPath(fill);
            Rect bounds = new Rect();
            mViewPortHandler.getContentRect().roundOut(bounds);
            drawable.setBounds(bounds);
            drawable.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getFillColor());
            mRenderPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, mRenderPaint);
            mRenderPaint.setAlpha(255);
        }
    }

    private void drawValue(Canvas canvas, IDataSet<? extends Entry> set, float value, float x, float y) {
        ValueFormatter f = set.getValueFormatter() == null ? mAxisLeft.getValueFormatter() : set.getValueFormatter();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(set.getValueTextSize());
        mTextPaint.setColor(set.getValueTextColor());
        canvas.drawText(f.getFormattedValue(value), x, y, mTextPaint);
    }

    @Override
    protected void drawHighlight(Canvas canvas, Highlight h, IDataSet<? extends Entry> set, Entry e) {
        LineDataSet line = (LineDataSet) set;
        mLinePaint.setColor(line.getHighLightColor());
        mLinePaint.setStrokeWidth(line.getHighlightLineWidth());
        mLinePaint.setPathEffect(line.getDashPathEffectHighlight());
        // The vertical line is drawn even when the vertical highlight indicator is disabled,
        // unlike MPAndroidChart, which checks that flag.
        canvas.drawLine(h.getDrawX(), mViewPortHandler.contentTop(), h.getDrawX(), mViewPortHandler.contentBottom(), mLinePaint);
        if (line.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(mViewPortHandler.contentLeft(), h.getDrawY(), mViewPortHandler.contentRight(), h.getDrawY(), mLinePaint);
        }
    }
}
