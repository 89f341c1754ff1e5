/*
 * Holds a badge's style flags plus the paints and rectangle used to draw it. BadgeLayout asks it
 * for its half-width and half-height, then calls drawDot or drawCount. The paints and rectangle
 * are reused and reset on every call, so all layouts that share one badge view share these
 * objects.
 */
package com.galnebex.common.widget.badge;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.ColorInt;

/**
 * Draws the badge of a {@link BadgeLayout}: a round count in the badge's main color, or a small
 * dot when there is no count to show (or in dot style). One badge view may serve several layouts;
 * the count and colors come from the layout that draws it.
 */
public class BadgeView {

    private boolean visible = true;
    private boolean dotStyle;
    /**
     * Dot radius in pixels; 0 means the default of 4dp.
     */
    private float radius;

    /**
     * Reused by every sizing and draw call, and each call sets the style, color and size before
     * use.
     */
    final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF rect = new RectF();

    public BadgeView() {
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    /**
     * Whether this badge is drawn at all.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setEnable(boolean enable) {
        setVisible(enable);
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * A dot instead of the count, whatever the count.
     */
    public void setDotStyle(boolean dotStyle) {
        this.dotStyle = dotStyle;
    }

    /**
     * Radius of the dot, in pixels.
     */
    public void setRadius(float radius) {
        this.radius = radius;
    }

    boolean isDotStyle() {
        return dotStyle;
    }

    /**
     * Whether a dot is drawn when there is no count; this badge shows one.
     */
    boolean showsDotWhenEmpty() {
        return true;
    }

    float dotRadius(float density) {
        // For example, 8px at density 2 unless a radius was set.
        return radius > 0 ? radius : 4f * density;
    }

    /**
     * The text drawn for {@code count}: "99+" above 99.
     */
    static String countText(int count) {
        // For example, 100 gives "99+" and 5 gives "5".
        return count > 99 ? "99+" : String.valueOf(count);
    }

    /**
     * Draws a dot centred on (cx, cy).
     */
    void drawDot(Canvas canvas, float cx, float cy, float density, @ColorInt int primaryColor,
                 @ColorInt int backgroundColor) {
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(primaryColor);
        canvas.drawCircle(cx, cy, dotRadius(density), fillPaint);
    }

    /**
     * Draws the count centred on (cx, cy): white (the background color) digits on the main color.
     */
    void drawCount(Canvas canvas, float cx, float cy, String text, float density,
                   @ColorInt int primaryColor, @ColorInt int backgroundColor) {
        // A stroke width of 0 skips the outline in drawPill.
        drawPill(canvas, cx, cy, text, density, primaryColor, backgroundColor, 0, 0);
    }

    void drawPill(Canvas canvas, float cx, float cy, String text, float density, @ColorInt int fill,
                  @ColorInt int textColor, @ColorInt int strokeColor, float strokeWidth) {
        // Text is 10dp inside a pill 16dp high.
        textPaint.setTextSize(10f * density);
        textPaint.setColor(textColor);
        float height = 16f * density;
        // The pill is at least as wide as it is high, so one digit gives a circle and longer text
        // stretches it. Example at density 1 with text 12px wide: width = max(16, 20) = 20.
        float width = Math.max(height, textPaint.measureText(text) + 8f * density);
        rect.set(cx - width / 2f, cy - height / 2f, cx + width / 2f, cy + height / 2f);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fill);
        canvas.drawRoundRect(rect, height / 2f, height / 2f, fillPaint);
        if (strokeWidth > 0) {
            fillPaint.setStyle(Paint.Style.STROKE);
            fillPaint.setStrokeWidth(strokeWidth);
            fillPaint.setColor(strokeColor);
            // Insets by half the stroke so the outline stays inside the fill.
            rect.inset(strokeWidth / 2f, strokeWidth / 2f);
            canvas.drawRoundRect(rect, rect.height() / 2f, rect.height() / 2f, fillPaint);
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Places the baseline so the digits are vertically centred on cy.
        canvas.drawText(text, cx, cy - (metrics.ascent + metrics.descent) / 2f, textPaint);
    }

    /**
     * Half the width and height the badge takes for {@code text} (null for a dot), so the layout
     * can keep it inside its bounds.
     */
    float halfWidth(String text, float density) {
        if (text == null) {
            return dotRadius(density);
        }
        textPaint.setTextSize(10f * density);
        float height = 16f * density;
        // Uses the same sizes as drawPill so the layout's bounds clamp fits what is drawn.
        return Math.max(height, textPaint.measureText(text) + 8f * density) / 2f;
    }

    float halfHeight(String text, float density) {
        // 8dp is half of the 16dp pill height.
        return text == null ? dotRadius(density) : 8f * density;
    }
}
