/*
 * Keeps the last tapped id and time in static fields shared by every caller, so taps on any view
 * in the process count toward one pair.
 */
package com.galnebex.common.util;

import android.os.SystemClock;

/**
 * Tells a second tap on the same view apart from a single one.
 */
public final class ClickUtils {

    /**
     * Longest gap between the two taps of a double tap, in milliseconds.
     */
    private static final long DOUBLE_CLICK_INTERVAL = 500L;

    private static int lastId;
    private static long lastTime = -1L;

    private ClickUtils() {
    }

    /**
     * True when the view with {@code id} was also the one tapped last, less than 500 ms ago. A
     * double tap is counted once: a third quick tap starts a new pair.
     */
    public static boolean isDoubleClick(int id) {
        // uptimeMillis doesn't jump when the wall clock is changed, so the gap between taps stays
        // accurate.
        long now = SystemClock.uptimeMillis();
        boolean isDouble = lastTime >= 0 && id == lastId && now - lastTime < DOUBLE_CLICK_INTERVAL;
        lastId = id;
        // Setting -1 after a match ends the pair. For example, taps at 0, 300 and 600 ms give
        // false, true, false.
        lastTime = isDouble ? -1L : now;
        return isDouble;
    }
}
