/*
 * Checks DateUtil's stepping, comparison and text-to-calendar conversion at month, year and
 * leap-day boundaries, and how it answers unparseable or null input.
 */
package com.obnolio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class DateUtilTest {

    @Test
    public void stepsDaysMonthsAndYearsAcrossBoundaries() {
        // 2024 is a leap year, so the day before March 1 is February 29.
        assertEquals("2024-02-29", DateUtil.getSpecifiedDayBefore("2024-03-01"));
        assertEquals("2024-01-01", DateUtil.getSpecifiedDayAfter("2023-12-31"));
        assertEquals("2023-12", DateUtil.getSpecifiedMonthBefore("2024-01"));
        assertEquals("2025-01", DateUtil.getSpecifiedMonthAfter("2024-12"));
        assertEquals("2023", DateUtil.getSpecifiedYearBefore("2024"));
        assertEquals("2025", DateUtil.getSpecifiedYearAfter("2024"));
        // Text that does not parse comes back unchanged instead of throwing.
        assertEquals("bad", DateUtil.getSpecifiedDayAfter("bad"));
    }

    @Test
    public void comparesDatesAndTimes() {
        // 1: the first date is earlier; -1: it is later.
        assertEquals(1, DateUtil.compareDate("2024-05-01", "2024-05-02", "yyyy-MM-dd"));
        assertEquals(-1, DateUtil.compareDate("2024-05", "2024-04", "yyyy-MM"));
        assertEquals(0, DateUtil.compareDate("2024", "2024", "yyyy"));

        // compareTime is true only when the first time is strictly later; equal or earlier times
        // give false.
        assertTrue(DateUtil.compareTime("17:00", "08:30"));
        assertFalse(DateUtil.compareTime("08:30", "08:30"));
        assertFalse(DateUtil.compareTime("08:00", "17:00"));
        // A null first time also counts as later.
        assertTrue(DateUtil.compareTime(null, "08:00"));
    }

    @Test
    public void convertsBetweenTextAndCalendar() {
        Calendar calendar = DateUtil.str2Calendar("2024-05-17", "yyyy-MM-dd");
        assertEquals("2024-05-17", DateUtil.date2Str(calendar, "yyyy-MM-dd"));
        Date start = calendar.getTime();
        // The parsed calendar sits at midnight, so 75 minutes later is 01:15 on the same day.
        assertEquals("2024-05-17 01:15", DateUtil.date2Str(DateUtil.getMiNuteAfter(start, 75), "yyyy-MM-dd HH:mm"));
        assertEquals(start, DateUtil.dateToCalendar(start).getTime());
    }
}
