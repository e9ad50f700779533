package com.obnolio.view.system;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Text with a compound drawable (set in the layout); texts are i18n keys as in MyTextView.
 */
public class DrawableTextView extends MyTextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
