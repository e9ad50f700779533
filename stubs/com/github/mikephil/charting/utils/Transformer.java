// Stand-in for MPAndroidChart's Transformer (maps chart values to pixels).
package com.github.mikephil.charting.utils;

public class Transformer {

    protected ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        // A zero range becomes 1 here. The library's matrix gives a zero scale instead, which puts
        // every value at the left edge.
        mXRange = deltaX == 0f ? 1f : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY == 0f ? 1f : deltaY;
    }

    public float xToPixel(float x) {
        ViewPortHandler v = mViewPortHandler;
        return v.contentLeft() + v.getTransX() + (x - mXMin) / mXRange * v.contentWidth() * v.getScaleX();
    }

    public float yToPixel(float y) {
        ViewPortHandler v = mViewPortHandler;
        return v.contentBottom() - (y - mYMin) / mYRange * v.contentHeight();
    }


}
