package com.obnolio.view.system;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText whose hint, given as an i18n key in the layout, is shown translated. Typed text is
 * left as it is.
 */
public class MyEditText extends EditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHint(MyTextView.translate(getHint()));
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHint(MyTextView.translate(getHint()));
    }
}
