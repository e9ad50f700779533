package com.obnolio.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.obnolio.R;

/**
 * Chart marker above the touched point. It first shows the point's x label with its value and
 * unit, then hands the point to the CallBack, which may write the marker's text itself (all the
 * series at that x, for example).
 */
public class MyMultipleMarkerView extends MarkerView {
    private final TextView tvContent;
    private final String[] mXLabels;
    private final String mUnit;
    private CallBack mCallBack;

    public MyMultipleMarkerView(Context context, int layoutResource, String[] xLabels, String unit) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
        mXLabels = xLabels;
        mUnit = unit;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = (int) (e.getX() + 0.5f);
        String label = mXLabels != null && index >= 0 && index < mXLabels.length ? mXLabels[index] + "\n" : "";
        String content = label + e.getY() + mUnit;
        tvContent.setText(content);
        if (mCallBack != null) {
            mCallBack.onCallBack(e.getX(), e.getY(), content);
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    public interface CallBack {
        void onCallBack(float x, float y, String content);
    }
}
