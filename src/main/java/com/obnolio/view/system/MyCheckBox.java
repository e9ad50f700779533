package com.obnolio.view.system;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * CheckBox that shows i18n keys translated.
 */
public class MyCheckBox extends CheckBox {

    public MyCheckBox(Context context) {
        super(context);
    }

    public MyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Text given as an i18n key (from the layout or from code) is shown translated, see
     * MyTextView.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(MyTextView.translate(text), type);
    }
}
