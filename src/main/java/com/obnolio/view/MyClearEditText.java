package com.obnolio.view;

import android.content.Context;
import android.util.AttributeSet;

import com.obnolio.utils.LanguageUtils;

/**
 * ClearEditText of the app's forms whose hint, given as an i18n key in the layout, is shown
 * translated.
 */
public class MyClearEditText extends ClearEditText {

    public MyClearEditText(Context context) {
        super(context);
    }

    public MyClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        translateHint();
    }

    public MyClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        translateHint();
    }

    private void translateHint() {
        if (getHint() != null && getHint().length() > 0) {
            setHint(LanguageUtils.getStringFromCache(getHint()));
        }
    }
}
