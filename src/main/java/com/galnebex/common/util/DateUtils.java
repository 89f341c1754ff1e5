/*
 * Every timestamp first passes through toMillis, which decides between seconds and milliseconds by
 * size alone. It is then formatted with a DateFormat in the default locale and time zone. The
 * countdown formatters work on whole seconds with plain division and remainders and never call
 * toMillis. The formatDate, formatTime and formatMillis overloads that take a DateFormat are the
 * same call under other names.
 */
package com.galnebex.common.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats and parses times for display.
 *
 * <p>The server sends times as Unix seconds, and some callers pass milliseconds. Every method that
 * takes a timestamp accepts both: a value below 100,000,000,000 (in milliseconds that is before
 * March 1973, in seconds after the year 5000) is read as seconds.
 */
public final class DateUtils {

    private static final long SECONDS_LIMIT = 100000000000L;

    private DateUtils() {
    }

    /**
     * The timestamp in milliseconds, whether it was given in seconds or in milliseconds.
     */
    static long toMillis(long timestamp) {
        // Math.abs applies the same limit to times before 1970. For example, 1552006800 is read as
        // seconds and becomes 1552006800000, while 1552006800000 is kept as it is; the product
        // stays far inside the long range.
        return Math.abs(timestamp) < SECONDS_LIMIT ? timestamp * 1000L : timestamp;
    }

    /**
     * The time formatted with {@code format}, e.g. "yyyy-MM-dd HH:mm:ss" gives
     * "2019-03-08 09:05:00".
     */
    public static String format(long timestamp, DateFormat format) {
        return format.format(new Date(toMillis(timestamp)));
    }

    public static String formatDate(long timestamp, DateFormat format) {
        return format(timestamp, format);
    }

    /**
     * The date alone, "yyyy-MM-dd".
     */
    public static String formatDate(long timestamp) {
        // A new SimpleDateFormat on every call, so concurrent calls never share a formatter.
        return format(timestamp, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
    }

    public static String formatTime(long timestamp, DateFormat format) {
        return format(timestamp, format);
    }

    /**
     * A time sent as text: a number of seconds or milliseconds is formatted "yyyy-MM-dd HH:mm";
     * any other text is already a formatted time and is returned as it is. Null gives "".
     */
    public static String formatTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String trimmed = time.trim();
        // Only an optional minus sign followed by digits counts as a timestamp. "1552006800" is
        // therefore read as seconds, while "2019-03-08" contains dashes and comes back trimmed.
        if (trimmed.matches("-?\\d+")) {
            try {
                return format(Long.parseLong(trimmed), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()));
            } catch (NumberFormatException ignored) {
                // Too long for a timestamp: shown as sent.
            }
        }
        return trimmed;
    }

    public static String formatMillis(long timestamp, DateFormat format) {
        return format(timestamp, format);
    }

    /**
     * The current time formatted with {@code format}, e.g. "yyyy" gives the current year.
     */
    public static String formatNow(DateFormat format) {
        return format.format(new Date());
    }

    /**
     * Milliseconds of {@code text} read with {@code format}, 0 when the text is empty or doesn't
     * match the pattern.
     */
    public static long parseMillis(String text, DateFormat format) {
        if (TextUtils.isEmpty(text)) {
            return 0L;
        }
        try {
            // DateFormat.parse reads from the start and ignores trailing text, so "2019-03-08
            // extra" still parses with "yyyy-MM-dd".
            return format.parse(text.trim()).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * How many calendar days the time lies before today: 0 for any time today, 1 for yesterday, a
     * negative number for a later day.
     */
    public static int daysBeforeToday(long timestamp) {
        // Both ends are cut to midnight first, so only the calendar day counts: 23:59 yesterday
        // and 00:01 today are 1 day apart.
        Calendar then = startOfDay(toMillis(timestamp));
        Calendar today = startOfDay(System.currentTimeMillis());
        long days = 0;
        if (then.before(today)) {
            // Steps one day at a time instead of dividing milliseconds, so a day lengthened or
            // shortened by a daylight saving switch still counts as one. The loop runs once per
            // day of difference.
            while (then.before(today)) {
                then.add(Calendar.DAY_OF_MONTH, 1);
                days++;
            }
        } else {
            while (then.after(today)) {
                then.add(Calendar.DAY_OF_MONTH, -1);
                days--;
            }
        }
        return (int) days;
    }

    private static Calendar startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * A countdown in seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05"; a whole day or more is
     * prefixed with the days, e.g. 90061 gives "1天01:01:01". Negative values count as 0.
     */
    public static String formatDuration(long seconds) {
        long s = Math.max(0L, seconds);
        long days = s / 86400L;
        // Hours are taken within the day and minutes within the hour. Tracing 90061: 90061 % 86400
        // = 3661 gives 1 hour, 90061 % 3600 = 61 gives 1 minute, and 90061 % 60 = 1 gives 1
        // second.
        long hours = s % 86400L / 3600L;
        long minutes = s % 3600L / 60L;
        long secs = s % 60L;
        String clock = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs);
        return days > 0 ? days + "天" + clock : clock;
    }

    /**
     * Time left to pay, in seconds, as hours, minutes and seconds with leading zero units left
     * out: 1805 gives "30分5秒", 3725 gives "1小时2分5秒", 0 gives "0秒".
     */
    public static String formatResidueTime(long seconds) {
        long s = Math.max(0L, seconds);
        // Hours are not capped at a day: 90000 gives "25小时0分0秒".
        long hours = s / 3600L;
        long minutes = s % 3600L / 60L;
        long secs = s % 60L;
        StringBuilder builder = new StringBuilder();
        if (hours > 0) {
            builder.append(hours).append("小时");
        }
        // Once a larger unit is shown, the smaller ones always follow, even at 0: 3605 gives
        // "1小时0分5秒".
        if (hours > 0 || minutes > 0) {
            builder.append(minutes).append("分");
        }
        return builder.append(secs).append("秒").toString();
    }

    /**
     * Time left before receipt is confirmed, in seconds, as days, hours and minutes with leading
     * zero units left out: 9 days 3 hours gives "9天3小时0分", 125 gives "2分", under a minute
     * gives "0分".
     */
    public static String formatResidueShoppingTime(long seconds) {
        long s = Math.max(0L, seconds);
        long days = s / 86400L;
        long hours = s % 86400L / 3600L;
        long minutes = s % 3600L / 60L;
        StringBuilder builder = new StringBuilder();
        if (days > 0) {
            builder.append(days).append("天");
        }
        if (days > 0 || hours > 0) {
            builder.append(hours).append("小时");
        }
        // Seconds are dropped, not rounded: 179 gives "2分".
        return builder.append(minutes).append("分").toString();
    }
}
