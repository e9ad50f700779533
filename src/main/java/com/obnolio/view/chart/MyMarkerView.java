/*
 * When the chart highlights an entry it calls refreshContent. The method writes the y value as
 * text, passes x, y and that text to the CallBack if one is set, and then lets MarkerView measure
 * and lay out the marker. getOffset centres the marker above the point.
 */
package com.obnolio.view.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.obnolio.R;

/**
 * Chart marker above the touched point showing its value; the CallBack gets the point and may
 * write the text itself.
 */
public class MyMarkerView extends MarkerView {
    private final TextView tvContent;
    /**
     * Null means the marker shows only the default value text.
     */
    private CallBack mCallBack;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // String.valueOf(float) gives text such as "12.5" or "3.0", with no unit or rounding.
        String content = String.valueOf(e.getY());
        tvContent.setText(content);
        if (mCallBack != null) {
            mCallBack.onCallBack(e.getX(), e.getY(), content);
        }
        // Runs after the text and any CallBack change, so the marker is measured for its final
        // text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifting by half the width and the full height puts the bottom centre on the point, so a
        // 120 x 60 marker is drawn 60 px left of the point and 60 px above it.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    public interface CallBack {
        /**
         * x and y are the entry's values, and content is the text already shown.
         */
        void onCallBack(float x, float y, String content);
    }
}
