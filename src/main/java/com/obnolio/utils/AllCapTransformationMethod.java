package com.obnolio.utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows typed letters in upper case (serial numbers) while the text itself stays as typed. With
 * allCaps false nothing is replaced.
 */
public class AllCapTransformationMethod extends ReplacementTransformationMethod {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    private final boolean allCaps;

    public AllCapTransformationMethod(boolean allCaps) {
        this.allCaps = allCaps;
    }

    @Override
    protected char[] getOriginal() {
        return allCaps ? LOWER : new char[0];
    }

    @Override
    protected char[] getReplacement() {
        return allCaps ? UPPER : new char[0];
    }
}
