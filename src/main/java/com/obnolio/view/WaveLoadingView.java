/*
 * All drawing happens in onDraw: a circular clip, a water path topped by a sine wave up to the
 * level, then a border ring drawn over it. setProgressValue stores the clamped level and asks for
 * a redraw. While the level is strictly between 0 and 100 and the view is shown, each draw
 * advances the wave phase and posts the next redraw 50 ms later, which keeps the wave moving.
 */
package com.obnolio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round gauge filled with water up to the progress value (0..100), with a wave on the water's
 * surface that moves while the view is shown.
 */
public class WaveLoadingView extends View {
    private final Paint mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mWavePath = new Path();
    private final Path mClipPath = new Path();
    private int mProgressValue;
    private float mPhase;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mWavePaint.setColor(Color.parseColor("#48ABA8"));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        // Two dp in pixels, so on a density-2 screen the border is 4 px wide.
        mBorderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mBorderPaint.setColor(Color.parseColor("#48ABA8"));
    }

    /**
     * The level in percent; values outside 0..100 are held at the nearest end.
     */
    public void setProgressValue(int progressValue) {
        mProgressValue = Math.max(0, Math.min(100, progressValue));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // The stroke width is subtracted so the border ring stays inside the view's bounds.
        float radius = Math.min(w, h) / 2f - mBorderPaint.getStrokeWidth();
        // A view too small for the ring draws nothing and posts no further redraws.
        if (radius <= 0) {
            return;
        }
        float cx = w / 2f;
        float cy = h / 2f;
        mClipPath.reset();
        mClipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        // The level in pixels runs from the circle's bottom at 0 to its top at 100. With cy 100,
        // radius 90 and 50, level = 100 + 90 - 90 = 100, the centre.
        float level = cy + radius - 2 * radius * mProgressValue / 100f;
        // An empty or full gauge gets a flat surface, and a zero amplitude also stops the
        // animation below.
        float amplitude = mProgressValue == 0 || mProgressValue == 100 ? 0 : radius * 0.06f;
        mWavePath.reset();
        mWavePath.moveTo(cx - radius, cy + radius);
        // Samples every 2 px across the diameter; the diameter holds one full sine period, shifted
        // by mPhase.
        for (float x = cx - radius; x <= cx + radius; x += 2) {
            double angle = 2 * Math.PI * (x - cx + radius) / (2 * radius) + mPhase;
            mWavePath.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        // Drops to the bottom edge and closes the path so the area under the wave is filled.
        mWavePath.lineTo(cx + radius, cy + radius);
        mWavePath.close();
        canvas.drawPath(mWavePath, mWavePaint);
        // The clip is removed before the border, so the ring is not cut by the circle.
        canvas.restoreToCount(save);
        canvas.drawCircle(cx, cy, radius, mBorderPaint);
        if (amplitude > 0 && isShown()) {
            // 0.2 rad every 50 ms moves the wave about 4 rad per second.
            mPhase += 0.2f;
            postInvalidateDelayed(50);
        }
    }
}
