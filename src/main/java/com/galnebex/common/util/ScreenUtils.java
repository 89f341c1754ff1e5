/*
 * Reads the screen width from the system display metrics, so callers need no Context.
 */
package com.galnebex.common.util;

import android.content.res.Resources;

/**
 * Screen metrics.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Width of the display in pixels.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
