/*
 * Draws a badge above its children after they are drawn, and leaves the badge's shape and drawing
 * to the current BadgeView. getBadgeText decides what is shown from the layout's flag, count and
 * show fraction together with the badge view's style. dispatchDraw turns that into a centre point
 * at the anchor's top right, kept inside the layout, and scales the badge around that point. Every
 * setter invalidates, so changes appear on the next frame.
 */
package com.galnebex.common.widget.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame that draws a badge over the top right corner of its first child (of itself when it has
 * no children): the count set with {@link #setBadgeCount(int)}, or a dot. The {@link BadgeView}
 * decides how the badge looks; a plain {@link BadgeView} is used until one is set.
 *
 * <p>The badge shows while it is enabled (the default) and there is something to show: a count
 * above 0, or a dot for a badge view that shows one without a count (a plain {@link BadgeView},
 * or any badge view after {@link #showBadge(float)}).
 */
public class BadgeLayout extends FrameLayout {

    private BadgeView badgeView = new BadgeView();
    private boolean enableBadge = true;
    private int count;
    /**
     * Scale of the badge from 0 (hidden) to 1; negative while showBadge was not called.
     */
    private float shownFraction = -1f;
    @ColorInt
    private int primaryColor = Color.RED;
    @ColorInt
    private int backgroundColor = Color.WHITE;

    public BadgeLayout(Context context) {
        this(context, null);
    }

    public BadgeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setBadgeView(BadgeView badgeView) {
        this.badgeView = badgeView;
        invalidate();
    }

    public BadgeView getBadgeView() {
        return badgeView;
    }

    /**
     * Shows (true) or hides (false) the badge.
     */
    public void setEnableBadge(boolean enableBadge) {
        this.enableBadge = enableBadge;
        invalidate();
    }

    /**
     * The badge's main color: the fill of a plain badge and of a dot, the digits of an outlined
     * badge.
     */
    public void setPrimaryColor(@ColorInt int primaryColor) {
        this.primaryColor = primaryColor;
        invalidate();
    }

    /**
     * The badge's second color: the digits of a plain badge, the fill of an outlined badge.
     */
    public void setBackGroupColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
        invalidate();
    }

    /**
     * The count shown in the badge; 0 or less shows no count, above 99 shows "99+".
     */
    public void setBadgeCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setBadgeNumber(int number) {
        setBadgeCount(number);
    }

    public void setCount(int count) {
        setBadgeCount(count);
    }

    /**
     * The count last set.
     */
    public int getCount() {
        return count;
    }

    /**
     * Shows the badge even without a count (as a dot), scaled by {@code fraction} from 0 (hidden)
     * to 1 (full size), for animating it in.
     */
    public void showBadge(float fraction) {
        // The fraction is clamped, so 1.5 draws at full size and −0.2 hides the badge. This also
        // re-enables a badge hidden with setEnableBadge(false).
        this.shownFraction = Math.max(0f, Math.min(1f, fraction));
        this.enableBadge = true;
        invalidate();
    }

    /**
     * The text the badge shows now, "" for a dot, null when nothing is shown.
     */
    public String getBadgeText() {
        // A fraction of exactly 0 hides the badge even when there is a count. Null here means
        // dispatchDraw draws nothing.
        if (!enableBadge || badgeView == null || !badgeView.isVisible() || shownFraction == 0f) {
            return null;
        }
        // Dot style takes precedence over a count.
        if (count > 0 && !badgeView.isDotStyle()) {
            return BadgeView.countText(count);
        }
        // A plain BadgeView always returns true from showsDotWhenEmpty, so it shows a dot whenever
        // there is no count. The final null is reached only for a badge view that returns false
        // and only when showBadge was never called.
        if (badgeView.isDotStyle() || badgeView.showsDotWhenEmpty() || shownFraction > 0f) {
            return "";
        }
        return null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        String text = getBadgeText();
        if (text == null) {
            return;
        }
        // An empty string stands for a dot, which the badge view expects as null.
        String countText = text.isEmpty() ? null : text;
        float density = getResources().getDisplayMetrics().density;
        float halfWidth = badgeView.halfWidth(countText, density);
        float halfHeight = badgeView.halfHeight(countText, density);

        View anchor = getChildCount() > 0 ? getChildAt(0) : null;
        // A missing or GONE first child anchors the badge to the padded top-right of the layout
        // itself.
        float right = anchor != null && anchor.getVisibility() != GONE ? anchor.getRight() : getWidth() - getPaddingRight();
        float top = anchor != null && anchor.getVisibility() != GONE ? anchor.getTop() : getPaddingTop();
        // Centred on the corner, but kept inside this layout so it isn't clipped.
        float cx = Math.max(halfWidth, Math.min(right, getWidth() - halfWidth));
        float cy = Math.max(halfHeight, Math.min(top, getHeight() - halfHeight));

        // A negative fraction, meaning showBadge was never called, draws the badge at full size.
        float scale = shownFraction > 0f ? shownFraction : 1f;
        int save = canvas.save();
        // Scaling around the badge's centre keeps it on the corner while it grows.
        canvas.scale(scale, scale, cx, cy);
        if (countText == null) {
            badgeView.drawDot(canvas, cx, cy, density, primaryColor, backgroundColor);
        } else {
            badgeView.drawCount(canvas, cx, cy, countText, density, primaryColor, backgroundColor);
        }
        canvas.restoreToCount(save);
    }
}
