// Stand-in for MPAndroidChart's BarDataSet.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private int mBarBorderColor = Color.BLACK;
    private float mBarBorderWidth = 0f;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setBarBorderColor(int color) {
        mBarBorderColor = color;
    }

    public int getBarBorderColor() {
        return mBarBorderColor;
    }

    /** Width in dp. */
    public void setBarBorderWidth(float width) {
        // The width is converted to pixels when set, while MPAndroidChart stores the dp value and
        // converts it when drawing.
        mBarBorderWidth = Utils.convertDpToPixel(width);
    }

    public float getBarBorderWidth() {
        return mBarBorderWidth;
    }
}
