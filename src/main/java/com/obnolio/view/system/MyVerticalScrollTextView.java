/*
 * Text view whose constructors each install the shared ScrollingMovementMethod, so text longer
 * than the view scrolls by dragging inside its bounds; text set on it still passes through
 * MyTextView's key translation.
 */
package com.obnolio.view.system;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;

/**
 * Text (a log) that scrolls vertically inside its own bounds.
 */
public class MyVerticalScrollTextView extends MyTextView {

    public MyVerticalScrollTextView(Context context) {
        super(context);
        setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public MyVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public MyVerticalScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(ScrollingMovementMethod.getInstance());
    }
}
