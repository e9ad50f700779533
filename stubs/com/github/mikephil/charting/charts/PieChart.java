// Stand-in for MPAndroidChart's PieChart (slices, hole, centre text, tap selection).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the single pie data set as arcs from the rotation angle, each sweep proportional to its
 * share of the y-value sum, then the hole and wrapped centre text; the stored circle box is reused
 * to map a touch point back to a slice index.
 */
public class PieChart extends Chart<PieData> {

    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence mCenterText = "";
    private boolean mDrawCenterText = true;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawEntryLabels = true;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = Utils.convertDpToPixel(13f);
    private boolean mUsePercentValues = false;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private final RectF mCircleBox = new RectF();

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    /** Size in dp. */
    public void setCenterTextSize(float sizeDp) {
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(sizeDp));
    }

    public void setCenterTextTypeface(Typeface t) {
        mCenterTextPaint.setTypeface(t);
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** Percent of the radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** Percent of the radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    /** Size in dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = Utils.convertDpToPixel(size);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }


    /** Angle in degrees where the first slice starts (0 = three o'clock, clockwise). */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    /**
     * The flag is stored but never read here, so dragging never rotates the chart, unlike
     * MPAndroidChart, where an enabled rotation follows touch.
     */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    @Override
    protected List<Object[]> getLegendEntries() {
        List<Object[]> entries = new ArrayList<>();
        IPieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (label != null && label.length() > 0) {
                entries.add(new Object[]{label, set.getColor(i)});
            }
        }
        return entries;
    }

    @Override
    protected float[] getContentOffsets() {
        float min = Utils.convertDpToPixel(5f);
        return new float[]{min, min, min, min};
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        IPieDataSet set = mData.getDataSet();
        int index = (int) h.getX();
        return index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }

    private float shift() {
        IPieDataSet set = mData.getDataSet();
        return set instanceof PieDataSet ? ((PieDataSet) set).getSelectionShift() : 0f;
    }

    private int highlightedIndex() {
        // Only the first highlight is used, so just one slice is shifted out, whereas
        // MPAndroidChart shifts every highlighted slice.
        return mIndicesToHighlight == null ? -1 : (int) mIndicesToHighlight[0].getX();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        float radius = Math.min(content.width(), content.height()) / 2f - shift();
        float cx = content.centerX();
        float cy = content.centerY();
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
        IPieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        float angle = mRotationAngle;
        int selected = highlightedIndex();
        float labelRadius = mDrawHole ? radius * (1f + mHoleRadiusPercent / 100f) / 2f : radius * 0.6f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = total == 0f ? 0f : e.getY() / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float dx = 0f;
            float dy = 0f;
            if (i == selected) {
                dx = (float) Math.cos(mid) * shift();
                dy = (float) Math.sin(mid) * shift();
            }
            RectF box = new RectF(mCircleBox);
            box.offset(dx, dy);
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getColor(i));
            canvas.drawArc(box, angle, sweep, true, mRenderPaint);
            float lx = cx + dx + (float) Math.cos(mid) * labelRadius;
            float ly = cy + dy + (float) Math.sin(mid) * labelRadius;
            if (i == selected) {
                mIndicesToHighlight[0].setDraw(lx, ly);
            }
            drawSliceText(canvas, set, e, total, lx, ly);
            angle += sweep;
        }
        if (mDrawHole) {
            mRenderPaint.setColor(mTransparentCircleColor);
            mRenderPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mRenderPaint);
            mRenderPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mRenderPaint);
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            int width = (int) Math.max(1f, mDrawHole ? radius * mHoleRadiusPercent / 50f : radius * 2f);
            StaticLayout layout = StaticLayout.Builder.obtain(mCenterText, 0, mCenterText.length(), mCenterTextPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            int save = canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    private void drawSliceText(Canvas canvas, IPieDataSet set, PieEntry e, float total, float x, float y) {
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        if (set.isDrawValuesEnabled() && Color.alpha(set.getValueTextColor()) != 0) {
            float value = mUsePercentValues && total != 0f ? e.getY() / total * 100f : e.getY();
            ValueFormatter f = set.getValueFormatter();
            String text = f == null ? String.valueOf(value) : f.getFormattedValue(value);
            mTextPaint.setTextSize(set.getValueTextSize());
            mTextPaint.setColor(set.getValueTextColor());
            canvas.drawText(text, x, y, mTextPaint);
            y += mTextPaint.getTextSize();
        }
        if (mDrawEntryLabels && e.getLabel() != null && e.getLabel().length() > 0) {
            mTextPaint.setTextSize(mEntryLabelTextSize);
            mTextPaint.setColor(mEntryLabelColor);
            canvas.drawText(e.getLabel(), x, y, mTextPaint);
        }
    }

    /** The slice under the point: its index as x and its value as y. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float cx = mCircleBox.centerX();
        float cy = mCircleBox.centerY();
        double distance = Math.hypot(x - cx, y - cy);
        if (distance > mCircleBox.width() / 2f) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        angle = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        IPieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = total == 0f ? 0f : set.getEntryForIndex(i).getY() / total * 360f;
            if (angle >= start && angle < start + sweep) {
                return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            }
            start += sweep;
        }
        return null;
    }
}
