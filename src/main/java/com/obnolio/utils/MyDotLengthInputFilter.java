package com.obnolio.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Number input with at most the given count of digits after the decimal point; a second point
 * is refused as well, and with 0 digits so is the point itself.
 */
public class MyDotLengthInputFilter implements InputFilter {

    private static final String DOT = ".";

    private final int decimalDigits;

    public MyDotLengthInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int dot = result.indexOf(DOT);
        if (dot < 0) {
            return null;
        }
        if (decimalDigits <= 0 || result.indexOf(DOT, dot + 1) >= 0 || result.length() - dot - 1 > decimalDigits) {
            return "";
        }
        return null;
    }
}
