// Stand-in for the unpublished com.fuqianguoji library: dp to pixels with the system display metrics.
package com.fuqianguoji.library.smartrefresh.util;

import android.content.res.Resources;

public class DensityUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
