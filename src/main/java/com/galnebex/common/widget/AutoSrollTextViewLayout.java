/*
 * Builds one single-line TextView per string inside a ViewFlipper and lets the flipper cycle
 * through them. Each swap slides the old view up by its own height while the new one slides in
 * from below. Text color and size are kept in fields so views made later get them, and the setters
 * also update views already shown. Flipping only runs when auto start is on and there are at least
 * two lines.
 */
package com.galnebex.common.widget;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows a list of one-line texts one at a time, like a news ticker: every few seconds the current
 * line scrolls up out of view and the next one scrolls in from below, back to the first after the
 * last.
 */
public class AutoSrollTextViewLayout extends ViewFlipper {

    /**
     * Time each line stays in place, in milliseconds, passed to setFlipInterval.
     */
    private static final int FLIP_INTERVAL = 3000;
    /**
     * Slide time in milliseconds, shorter than the interval so each line rests before the next
     * swap.
     */
    private static final long ANIMATION_DURATION = 500L;

    @ColorInt
    private int textColor = 0xFF333333;
    private float textSizeSp = 14f;
    private boolean autoStart;

    public AutoSrollTextViewLayout(Context context) {
        this(context, null);
    }

    public AutoSrollTextViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        // RELATIVE_TO_SELF 1f is one full height below, so the incoming line rises from just under
        // the box into place.
        setInAnimation(slide(1f, 0f));
        // The outgoing line moves from its place to one full height above, sliding out at the top
        // as the next comes in.
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIMATION_DURATION);
        return animation;
    }

    /**
     * Replaces the lines; the first one is shown.
     */
    public void setTextList(List<String> texts) {
        // Stops before removing views so no flip runs on the old set.
        stopFlipping();
        removeAllViews();
        if (texts != null) {
            for (String text : texts) {
                TextView textView = new TextView(getContext());
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setTextColor(textColor);
                // Uses the stored size and color so new lines match what setTextSize and
                // setTextColor set earlier.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                textView.setText(text);
                // MATCH_PARENT fills the flipper, and with CENTER_VERTICAL each line sits in the
                // middle of the box.
                addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        // Restarts flipping only when the new list has two or more lines.
        updateFlipping();
    }

    public void setTextColor(@ColorInt int color) {
        this.textColor = color;
        // Casts each child to TextView, as setTextList builds them.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(color);
        }
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(float sizeSp) {
        this.textSizeSp = sizeSp;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
    }

    /**
     * Scrolls through the lines by itself when there are two or more.
     */
    @Override
    public void setAutoStart(boolean autoStart) {
        // Stored here so updateFlipping can check it.
        this.autoStart = autoStart;
        super.setAutoStart(autoStart);
        updateFlipping();
    }

    private void updateFlipping() {
        // A single line or an empty list is never flipped.
        if (autoStart && getChildCount() > 1) {
            startFlipping();
        } else {
            stopFlipping();
        }
    }
}
