/*
 * Gives the display height in pixels from the context's resources.
 */
package com.obnolio.utils;

import android.content.Context;

public class DensityUtils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
