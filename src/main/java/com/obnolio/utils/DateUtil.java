package com.obnolio.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for the chart date pickers and the device clock.
 */
public class DateUtil {

    /**
     * Time stamp sent to the devices, e.g. "2024-05-17 08:30:00".
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    private static final String DAY = "yyyy-MM-dd";
    private static final String MONTH = "yyyy-MM";
    private static final String YEAR = "yyyy";

    public static Date now() {
        return new Date();
    }

    public static String date2Str(Date date, String format) {
        return new SimpleDateFormat(format, Locale.ENGLISH).format(date);
    }

    public static String date2Str(Calendar calendar, String format) {
        return date2Str(calendar.getTime(), format);
    }

    public static Calendar dateToCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Text in the given format to a calendar; text that does not parse gives the current time.
     */
    public static Calendar str2Calendar(String str, String format) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(format, Locale.ENGLISH).parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * Compares two dates written in the same format: 1 when the first is earlier, -1 when it is
     * later, 0 when they are equal or either does not parse.
     */
    public static int compareDate(String date1, String date2, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        try {
            long t1 = sdf.parse(date1).getTime();
            long t2 = sdf.parse(date2).getTime();
            if (t1 < t2) {
                return 1;
            } else if (t1 > t2) {
                return -1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * True when the first "HH:mm" time is strictly later than the second. An empty time sets no
     * bound, so it passes; text that does not parse fails.
     */
    public static boolean compareTime(String time1, String time2) {
        if (StringUtilsDawn.isEmptyOrNull(time1) || StringUtilsDawn.isEmptyOrNull(time2)) {
            return true;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        try {
            return sdf.parse(time1.trim()).getTime() > sdf.parse(time2.trim()).getTime();
        } catch (ParseException e) {
            return false;
        }
    }

    public static Date getMiNuteAfter(Date date, int minutes) {
        Calendar calendar = dateToCalendar(date);
        calendar.add(Calendar.MINUTE, minutes);
        return calendar.getTime();
    }

    /** "yyyy-MM-dd" to the day before, e.g. "2024-03-01" gives "2024-02-29". */
    public static String getSpecifiedDayBefore(String day) {
        return shift(day, DAY, Calendar.DAY_OF_MONTH, -1);
    }

    public static String getSpecifiedDayAfter(String day) {
        return shift(day, DAY, Calendar.DAY_OF_MONTH, 1);
    }

    /** "yyyy-MM" to the month before, e.g. "2024-01" gives "2023-12". */
    public static String getSpecifiedMonthBefore(String month) {
        return shift(month, MONTH, Calendar.MONTH, -1);
    }

    public static String getSpecifiedMonthAfter(String month) {
        return shift(month, MONTH, Calendar.MONTH, 1);
    }

    /** "yyyy" to the year before. */
    public static String getSpecifiedYearBefore(String year) {
        return shift(year, YEAR, Calendar.YEAR, -1);
    }

    public static String getSpecifiedYearAfter(String year) {
        return shift(year, YEAR, Calendar.YEAR, 1);
    }

    /**
     * Text that does not parse is returned as it is.
     */
    private static String shift(String str, String format, int field, int amount) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        try {
            Calendar calendar = dateToCalendar(sdf.parse(str));
            calendar.add(field, amount);
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return str;
        }
    }
}
