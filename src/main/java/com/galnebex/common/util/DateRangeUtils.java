/*
 * Both methods use a Calendar in the default time zone and locale, so the bounds follow the
 * device's settings; getMonthEnd builds on getMonthStart.
 */
package com.galnebex.common.util;

import java.util.Calendar;
import java.util.Date;

/**
 * The bounds of a calendar month, in the device's time zone.
 */
public final class DateRangeUtils {

    private DateRangeUtils() {
    }

    /**
     * The first moment of the month that {@code date} falls in: day 1, 00:00:00.000.
     */
    public static Date getMonthStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The last moment of the month that {@code date} falls in: its last day, 23:59:59.999. For
     * February 2020 that is the 29th.
     */
    public static Date getMonthEnd(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getMonthStart(date));
        // The first instant of the next month minus 1 ms is the last instant of this one, so month
        // length and leap years come from Calendar. For example, March 15 goes to April 1 00:00
        // and then to March 31 23:59:59.999.
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }
}
