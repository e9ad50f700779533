package com.obnolio.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/**
 * Text input of at most maxLength characters (a device string field holds one byte per
 * character). Input beyond the limit is cut and a message names the limit.
 */
public class MyLengthInputFilter implements InputFilter {

    private final int maxLength;
    private final Context context;

    public MyLengthInputFilter(int maxLength, Context context) {
        this.maxLength = maxLength;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        ToastUtils.showMessage(context, LanguageUtils.getStringFromCache("Maximum_length") + " " + maxLength);
        if (keep <= 0) {
            return "";
        }
        return source.subSequence(start, start + keep);
    }
}
