/*
 * Caches the display width in pixels and the density factor in one lazily built instance. The
 * fields are final, so the values never change after that, even after rotation, and the context of
 * later calls is ignored.
 */
package com.obnolio.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and density, read once from the first context given.
 */
public class UiUtils {

    private static UiUtils mInstance;

    private final int mScreenWidth;
    private final float mDensity;

    private UiUtils(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mScreenWidth = metrics.widthPixels;
        mDensity = metrics.density;
    }

    public static synchronized UiUtils getInstance(Context context) {
        if (mInstance == null) {
            // The application context is preferred so that the cached instance holds no activity;
            // the given context is used only when it has none.
            mInstance = new UiUtils(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return mInstance;
    }

    public int getmScreenWidth() {
        return mScreenWidth;
    }

    public float getDensity() {
        return mDensity;
    }
}
