/*
 * Wraps one SpannableStringBuilder that every append grows; colored appends mark just the added
 * range with a ForegroundColorSpan. build hands out a copy, so the same helper can be cleared and
 * reused. clear, reset and update all empty both the text and the spans.
 */
package com.galnebex.common.util;

import android.support.annotation.ColorInt;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * A reusable builder for short texts with colored parts, such as a red "*" before a form label or
 * a gray sales count. Clear it before each new text.
 */
public class DataHelper {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public DataHelper() {
    }

    /**
     * Appends plain text.
     */
    public DataHelper append(CharSequence text) {
        if (text != null) {
            builder.append(text);
        }
        return this;
    }

    /**
     * Appends text drawn in {@code color}.
     */
    public DataHelper append(@ColorInt int color, CharSequence text) {
        if (text != null) {
            int start = builder.length();
            builder.append(text);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from taking this color. For
            // example, append("Sold ") followed by append(gray, "12") colors only characters 5 and
            // 6.
            builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public DataHelper appendColored(@ColorInt int color, CharSequence text) {
        return append(color, text);
    }

    public DataHelper appendColor(@ColorInt int color, CharSequence text) {
        return append(color, text);
    }

    /**
     * The text built so far, as a copy: later changes to this builder don't reach a text view
     * that already shows it.
     */
    public CharSequence build() {
        return new SpannableStringBuilder(builder);
    }

    /**
     * Empties the builder.
     */
    public DataHelper clear() {
        builder.clear();
        // clearSpans drops any span objects still attached after the text has been removed.
        builder.clearSpans();
        return this;
    }

    public DataHelper reset() {
        return clear();
    }

    /**
     * Starts the text of a new tick: the builder is emptied.
     */
    public DataHelper update() {
        return clear();
    }
}
