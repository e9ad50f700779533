package com.obnolio.view.system;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obnolio.utils.LanguageUtils;

/**
 * TextView of the app's layouts. Texts are i18n keys ("mine_alert_sure", "home_power"), set in the
 * layout or in code, and are shown in the user's language through the cached translations; text
 * that is no key is shown as it is. Styled text (spans) is shown as given.
 */
public class MyTextView extends TextView {

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(translate(text), type);
    }

    static CharSequence translate(CharSequence text) {
        if (TextUtils.isEmpty(text) || text instanceof Spanned) {
            return text;
        }
        return LanguageUtils.getStringFromCache(text);
    }
}
