// Stand-in for the unpublished com.fuqianguoji library: the current date as text.
package com.fuqianguoji.library.jlog.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /** Today as yyyyMMdd, e.g. 20211102. */
    public static String getCurDate() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
