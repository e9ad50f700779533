// Stand-in for MPAndroidChart's ViewPortHandler (the chart's content area, zoom and pan).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    protected final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;
    /** Horizontal zoom (1 = all data fits) and pan in pixels (0 or negative). */
    private float mScaleX = 1f;
    private float mTransX;

    /**
     * This only stores the size. The library also recomputes the content rectangle with the
     * current offsets, so here restrainViewPort must be called afterwards.
     */
    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        // Right and bottom are clamped to no less than left and top; the library sets them
        // unclamped.
        mContentRect.set(offsetLeft, offsetTop, Math.max(offsetLeft, mChartWidth - offsetRight),
                Math.max(offsetTop, mChartHeight - offsetBottom));
        setTransX(mTransX);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }



    public float getScaleX() {
        return mScaleX;
    }

    public void setScaleX(float scaleX) {
        mScaleX = Math.max(1f, scaleX);
        setTransX(mTransX);
    }

    public float getTransX() {
        return mTransX;
    }

    /** Keeps the pan inside the zoomed content. */
    public void setTransX(float transX) {
        float min = -contentWidth() * (mScaleX - 1f);
        mTransX = Math.max(min, Math.min(0f, transX));
    }

    public boolean isInBoundsX(float x) {
        return x >= mContentRect.left - 1f && x <= mContentRect.right + 1f;
    }
}
