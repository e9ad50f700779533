// Stand-in for MPAndroidChart's BarLineChartBase (x/y axes, grid, limit lines, pan and tap selection).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mDrawGridBackground = false;
    protected boolean mAutoScaleMinMaxEnabled = false;
    protected final Paint mGridBackgroundPaint = new Paint();
    protected final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer xAxisRenderer) {
        mXAxisRenderer = xAxisRenderer;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /**
     * This and the other zoom setters only store flags in this stub, because it has no pinch or
     * double-tap zoom, whereas in MPAndroidChart these flags turn those zoom gestures on or off.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    /**
     * Stored but never read in this stub. MPAndroidChart uses it to let pinching scale both axes
     * together.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    /**
     * Stored but never read in this stub, which has no double-tap zoom, unlike MPAndroidChart.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    /** Zooms in to at least these factors; only the x zoom is kept, which dragging then pans. */
    public void setScaleMinima(float scaleX, float scaleY) {
        mViewPortHandler.setScaleX(scaleX);
        invalidate();
    }

    /** Selects the value of a data set nearest to x and tells the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        IDataSet<? extends Entry> set = mData == null ? null : mData.getDataSetByIndex(dataSetIndex);
        Entry best = null;
        if (set != null) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) {
                    best = e;
                }
            }
        }
        highlightValue(best == null ? null : new Highlight(best.getX(), best.getY(), dataSetIndex), true);
    }

    /** Extra x room on both sides of the data, in x units. */
    protected float getXPadding() {
        return 0f;
    }

    protected boolean isZeroInRange() {
        return false;
    }

    private void calcMinMax() {
        float pad = getXPadding();
        mXAxis.calculate(mData.getXMin() - pad, mData.getXMax() + pad, 0f);
        YAxis.AxisDependency[] sides = {YAxis.AxisDependency.LEFT, YAxis.AxisDependency.RIGHT};
        for (YAxis.AxisDependency side : sides) {
            float min = mData.getYMin(side);
            float max = mData.getYMax(side);
            if (mAutoScaleMinMaxEnabled && mViewPortHandler.contentWidth() > 0f) {
                float[] visible = visibleYRange(side);
                min = visible[0];
                max = visible[1];
            }
            if (min > max) {
                // No data set on this side: it follows the other side.
                min = mData.getYMin(null);
                max = mData.getYMax(null);
            }
            if (isZeroInRange()) {
                min = Math.min(min, 0f);
                max = Math.max(max, 0f);
            }
            getAxis(side).calculate(min, max, 0.1f);
        }
    }

    /** Smallest and largest y of one side's entries inside the shown part of the x range. */
    private float[] visibleYRange(YAxis.AxisDependency side) {
        float width = mXAxis.mAxisRange / mViewPortHandler.getScaleX();
        float from = mXAxis.mAxisMinimum - mViewPortHandler.getTransX() / mViewPortHandler.contentWidth() * width;
        float[] range = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (set.getAxisDependency() != side) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() >= from && e.getX() <= from + width) {
                    range[0] = Math.min(range[0], e.getY());
                    range[1] = Math.max(range[1], e.getY());
                }
            }
        }
        return range;
    }

    private float maxLabelWidth(YAxis axis) {
        if (!axis.isEnabled()) {
            return 0f;
        }
        mTextPaint.setTextSize(axis.getTextSize());
        mTextPaint.setTypeface(axis.getTypeface());
        float max = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            max = Math.max(max, mTextPaint.measureText(axis.getFormattedLabel(i)));
        }
        return max + 2 * axis.getXOffset();
    }

    @Override
    protected float[] getContentOffsets() {
        calcMinMax();
        float min = Utils.convertDpToPixel(10f);
        float xLabels = 0f;
        if (mXAxis.isEnabled()) {
            mTextPaint.setTextSize(mXAxis.getTextSize());
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            xLabels = fm.descent - fm.ascent + mXAxis.getYOffset();
        }
        boolean bottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
        return new float[]{
                Math.max(min, maxLabelWidth(mAxisLeft)),
                min + (bottom ? 0f : xLabels),
                Math.max(min, maxLabelWidth(mAxisRight)),
                min + (bottom ? xLabels : 0f)};
    }

    @Override
    protected void drawChart(Canvas canvas) {
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        mXAxisRenderer.renderGridLines(canvas);
        // Only one axis's grid is drawn: the left one when it is enabled, else the right.
        // MPAndroidChart draws the grid lines of each enabled y axis.
        YAxis gridAxis = mAxisLeft.isEnabled() ? mAxisLeft : mAxisRight;
        drawYGridLines(canvas, gridAxis);
        drawLimitLines(canvas, true);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        if (mIndicesToHighlight != null) {
            for (Highlight h : mIndicesToHighlight) {
                IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
                Entry e = getEntryForHighlight(h);
                if (set != null && e != null) {
                    Transformer t = getTransformer(set.getAxisDependency());
                    h.setDraw(t.xToPixel(e.getX()), t.yToPixel(e.getY()));
                    drawHighlight(canvas, h, set, e);
                }
            }
        }
        canvas.restoreToCount(save);
        drawLimitLines(canvas, false);
        mXAxisRenderer.renderAxisLine(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
    }

    /** Draws the data sets inside the content area. */
    protected abstract void drawData(Canvas canvas);

    /** Marks a selected value: a vertical line in the data set's highlight colour. */
    protected void drawHighlight(Canvas canvas, Highlight h, IDataSet<? extends Entry> set, Entry e) {
        mLinePaint.setColor(set.getHighLightColor());
        mLinePaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        mLinePaint.setPathEffect(null);
        canvas.drawLine(h.getDrawX(), mViewPortHandler.contentTop(), h.getDrawX(), mViewPortHandler.contentBottom(), mLinePaint);
    }

    private void drawYGridLines(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) {
            return;
        }
        Transformer t = getTransformer(axis.getAxisDependency());
        if (axis.isDrawGridLinesEnabled()) {
            mLinePaint.setColor(axis.getGridColor());
            // A fixed width in this stub, whereas MPAndroidChart uses the axis's grid line width.
            mLinePaint.setStrokeWidth(1f);
            mLinePaint.setPathEffect(axis.getGridDashPathEffect());
            for (int i = 0; i < axis.mEntryCount; i++) {
                float y = t.yToPixel(axis.mEntries[i]);
                canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLinePaint);
            }
        }
        if (axis.isDrawZeroLineEnabled() && axis.mAxisMinimum <= 0f && axis.mAxisMaximum >= 0f) {
            // A fixed grey at 1 dp in this stub, whereas MPAndroidChart uses the axis's zero line
            // colour and width, which default to grey and 1 dp.
            mLinePaint.setColor(Color.GRAY);
            mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            mLinePaint.setPathEffect(null);
            float y = t.yToPixel(0f);
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLinePaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float x = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        mLinePaint.setColor(axis.getAxisLineColor());
        // A fixed width in this stub, whereas MPAndroidChart uses the axis's own axis line width.
        mLinePaint.setStrokeWidth(1f);
        mLinePaint.setPathEffect(null);
        canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mLinePaint);
        Transformer t = getTransformer(axis.getAxisDependency());
        mTextPaint.setTextSize(axis.getTextSize());
        mTextPaint.setTypeface(axis.getTypeface());
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float labelX = left ? x - axis.getXOffset() : x + axis.getXOffset();
        for (int i = 0; i < axis.mEntryCount; i++) {
            float y = t.yToPixel(axis.mEntries[i]) - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(axis.getFormattedLabel(i), labelX, y, mTextPaint);
        }
    }

    private void drawLimitLines(Canvas canvas, boolean behindData) {
        YAxis[] axes = {mAxisLeft, mAxisRight};
        for (YAxis axis : axes) {
            if (!axis.isEnabled() || axis.isDrawLimitLinesBehindDataEnabled() != behindData) {
                continue;
            }
            Transformer t = getTransformer(axis.getAxisDependency());
            for (LimitLine l : axis.getLimitLines()) {
                float y = t.yToPixel(l.getLimit());
                drawLimitLine(canvas, l, mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLimitLinesBehindDataEnabled() == behindData) {
            for (LimitLine l : mXAxis.getLimitLines()) {
                float x = mLeftAxisTransformer.xToPixel(l.getLimit());
                drawLimitLine(canvas, l, x, mViewPortHandler.contentBottom(), x, mViewPortHandler.contentTop());
            }
        }
    }

    private void drawLimitLine(Canvas canvas, LimitLine l, float x1, float y1, float x2, float y2) {
        if (!l.isEnabled()) {
            return;
        }
        mLinePaint.setColor(l.getLineColor());
        mLinePaint.setStrokeWidth(l.getLineWidth());
        mLinePaint.setPathEffect(l.getDashPathEffect());
        canvas.drawLine(x1, y1, x2, y2, mLinePaint);
        String label = l.getLabel();
        if (label == null || label.length() == 0) {
            return;
        }
        mTextPaint.setTextSize(l.getTextSize());
        mTextPaint.setTypeface(l.getTypeface());
        mTextPaint.setColor(l.getTextColor());
        LimitLine.LimitLabelPosition pos = l.getLabelPosition();
        boolean right = pos == LimitLine.LimitLabelPosition.RIGHT_TOP || pos == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
        boolean top = pos == LimitLine.LimitLabelPosition.LEFT_TOP || pos == LimitLine.LimitLabelPosition.RIGHT_TOP;
        mTextPaint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float tx = (right ? Math.max(x1, x2) - l.getXOffset() : Math.min(x1, x2) + l.getXOffset());
        float ty = top ? Math.min(y1, y2) - l.getYOffset() : Math.max(y1, y2) + l.getYOffset() + mTextPaint.getTextSize();
        canvas.drawText(label, tx, ty, mTextPaint);
    }

    /**
     * This stub has no distance limit, so a tap anywhere picks the nearest entry. MPAndroidChart
     * ignores taps farther from any value than its maximum highlight distance, 500 dp by default.
     */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            Transformer t = getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(t.xToPixel(e.getX()) - x);
                float dy = Math.abs(t.yToPixel(e.getY()) - y);
                if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected boolean performDrag(float dx) {
        if (!mDragEnabled || mViewPortHandler.getScaleX() <= 1f) {
            return false;
        }
        mViewPortHandler.setTransX(mViewPortHandler.getTransX() + dx);
        invalidate();
        return true;
    }
}
