package com.obnolio.view.system;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Status label with its icon above the text (DTU, router, GPRS, server steps of the network
 * screens); setDrawableSrc swaps the icon to show a step's state.
 */
public class MyDrawableTextView extends MyTextView {

    public MyDrawableTextView(Context context) {
        super(context);
    }

    public MyDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableSrc(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }
}
