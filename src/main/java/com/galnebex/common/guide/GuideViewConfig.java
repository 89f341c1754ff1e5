/*
 * Implemented for each guide view. Guide.show calls createView once per show with the activity's
 * inflater, skips a null view and turns the dp values into pixels using the screen density.
 */
package com.galnebex.common.guide;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A view shown by a guide next to its target: below the target, moved by the offsets, at the given
 * size. Offsets and size are in dp; a size of 0 or less wraps the view's content.
 */
public interface GuideViewConfig {

    View createView(LayoutInflater inflater);

    /**
     * Horizontal offset from the target's left edge, in dp.
     */
    int getXOffset();

    /**
     * Vertical offset from the target's bottom edge, in dp.
     */
    int getYOffset();

    int getWidth();

    int getHeight();
}
