/*
 * Outlined count badge built on BadgeView. It overrides three hooks: an empty badge draws nothing,
 * the dot can take a fixed diameter, and the count is drawn as a pill through drawPill with its
 * own ring.
 */
package com.galnebex.common.widget.badge;

import android.graphics.Canvas;
import android.support.annotation.ColorInt;

/**
 * An outlined badge: the count is drawn in the main color on the layout's background color,
 * inside a ring of the stroke color. With no count nothing is drawn, unless the layout is told to
 * {@link BadgeLayout#showBadge(float) show the badge}, which draws a dot of the main color.
 */
public class BadgeView2 extends BadgeView {

    @ColorInt
    private int strokeColor;
    /**
     * Set only by setStrokeColor and never cleared, so an explicit stroke color of 0 still turns
     * the ring on.
     */
    private boolean hasStroke;
    /**
     * Diameter of the dot in pixels; 0 means the default.
     */
    private float badgeSize;

    public BadgeView2() {
    }

    /**
     * Color of the ring around the count.
     */
    public void setStrokeColor(@ColorInt int strokeColor) {
        this.strokeColor = strokeColor;
        this.hasStroke = true;
    }

    /**
     * Diameter of the dot, in pixels.
     */
    public void setBadgeSize(float badgeSize) {
        this.badgeSize = badgeSize;
    }

    @Override
    boolean showsDotWhenEmpty() {
        return false;
    }

    @Override
    float dotRadius(float density) {
        // A badgeSize of 24 gives radius 12; zero or negative falls back to the parent's radius.
        return badgeSize > 0 ? badgeSize / 2f : super.dotRadius(density);
    }

    @Override
    void drawCount(Canvas canvas, float cx, float cy, String text, float density,
                   @ColorInt int primaryColor, @ColorInt int backgroundColor) {
        // backgroundColor and primaryColor are passed in the reverse of their parameter order. The
        // ring is one density unit wide, e.g. 3 pixels at density 3, or 0 when no stroke color was
        // set.
        drawPill(canvas, cx, cy, text, density, backgroundColor, primaryColor, strokeColor,
                hasStroke ? 1f * density : 0f);
    }
}
