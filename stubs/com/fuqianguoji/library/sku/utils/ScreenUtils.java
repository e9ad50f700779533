// Stand-in for the unpublished com.fuqianguoji library: dp to whole pixels.
package com.fuqianguoji.library.sku.utils;

import android.content.Context;

public class ScreenUtils {

    public static int dp2PxInt(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
