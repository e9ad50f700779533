// Stand-in for the unpublished com.fuqianguoji library: dp to pixels.
package com.fuqianguoji.library.util;

import android.content.Context;

public class DisplayUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
