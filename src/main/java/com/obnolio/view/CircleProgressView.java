/*
 * Draws everything in onDraw from three paints and one reused oval. Each setter stores its value
 * and calls invalidate, so the next draw picks it up. The geometry is worked out again on every
 * draw from the current view size, so a resize needs no extra handling.
 */
package com.obnolio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress: a background ring, an arc from the top going clockwise for progress/max, and the
 * percentage in the middle. The progress radius is the ring radius in px; 0 fits the ring to the
 * view.
 */
public class CircleProgressView extends View {
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * With a max of zero or below, the drawn fraction is 0.
     */
    private int mMax = 100;
    private int mProgress;
    private int mProgressRadius;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both rings get a 6 dp stroke, converted to px with the screen density.
        float density = getResources().getDisplayMetrics().density;
        mBackgroundPaint.setStyle(Paint.Style.STROKE);
        mBackgroundPaint.setStrokeWidth(6 * density);
        mBackgroundPaint.setColor(Color.LTGRAY);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(6 * density);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.BLUE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the 16 sp text follow the user's font scale.
        mTextPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setColor(Color.DKGRAY);
    }

    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    public void setProgressBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
        invalidate();
    }

    public void setProgressColor(int color) {
        mProgressPaint.setColor(color);
        // The percentage text takes the progress colour too.
        mTextPaint.setColor(color);
        invalidate();
    }

    public void setProgressRadius(int radius) {
        mProgressRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half of the stroke lies outside the radius, so subtracting the full width keeps the ring
        // inside the view. Example: a 200×300 px view with a 6 px stroke fits radius 100 − 6 = 94.
        float fit = Math.min(cx, cy) - mProgressPaint.getStrokeWidth();
        // A set radius larger than the fit is capped: 120 becomes 94 in that view.
        float radius = mProgressRadius > 0 ? Math.min(mProgressRadius, fit) : fit;
        if (radius <= 0) {
            return;
        }
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(mOval, 0, 360, false, mBackgroundPaint);
        // Clamped to 0..1: progress 150 of 100 draws a full ring and "100%", while negative
        // progress draws no arc and "0%".
        float fraction = mMax > 0 ? Math.max(0, Math.min(1f, (float) mProgress / mMax)) : 0;
        // −90 degrees is the top, and a positive sweep runs clockwise.
        canvas.drawArc(mOval, -90, 360 * fraction, false, mProgressPaint);
        // The ascent is negative, so this moves the baseline down by half the glyph height and
        // centres the text vertically on cy.
        float textY = cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        // Example: 1 of 3 gives 0.333, which rounds to "33%".
        canvas.drawText(Math.round(fraction * 100) + "%", cx, textY, mTextPaint);
    }
}
