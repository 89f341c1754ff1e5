/*
 * Keeps one growing SpannableStringBuilder and remembers where the last appended piece begins.
 * Each styling call attaches one span from that point to the current end, so a piece must be
 * appended before it is styled. Converting sp sizes uses a Context that init stores statically,
 * shared by every builder. A private span class applies a Typeface and imitates bold or italic
 * that the new face lacks. build hands out a copy, so the builder can keep growing or be cleared
 * and reused.
 */
package com.galnebex.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;

/**
 * Builds styled text piece by piece. Each {@code append} adds a piece, and each {@code set...}
 * call styles the piece appended last:
 * <pre>
 * new SpanBuilder().append("Total: ").append("12").setColor(red).setFontSize(16, true).build()
 * </pre>
 * gives "Total: 12" with only "12" red at 16sp. Appended text that already has spans keeps them.
 */
public class SpanBuilder {

    /**
     * Static, so one init call serves every SpanBuilder; while it is null, sp sizes ignore the
     * app's resources.
     */
    private static Context sContext;

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Start of the piece appended last; the setters style [start, length).
     */
    private int start;

    public SpanBuilder() {
    }

    /**
     * Gives the builder the application context, which converts sp sizes with the user's font
     * scale. Without it the system metrics are used.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public SpanBuilder append(CharSequence text) {
        // The start moves even when text is null, so a null append leaves an empty piece that the
        // setters then skip.
        start = builder.length();
        if (text != null) {
            builder.append(text);
        }
        return this;
    }

    /**
     * Starts a new line.
     */
    public SpanBuilder appendLine() {
        return append("\n");
    }

    public SpanBuilder appendLine(CharSequence text) {
        append(text);
        // The newline goes in after the piece's start, so a later setter styles the text together
        // with its line break.
        builder.append("\n");
        return this;
    }

    /**
     * Styles the last piece with any span object.
     */
    public SpanBuilder setSpan(Object span) {
        // Empty pieces are skipped, e.g. after append(null), appendLine() with no following text,
        // or commit(); setSpan would otherwise attach a zero-length span.
        if (span != null && builder.length() > start) {
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpanBuilder setForegroundColor(@ColorInt int color) {
        return setSpan(new ForegroundColorSpan(color));
    }

    public SpanBuilder setColor(@ColorInt int color) {
        return setForegroundColor(color);
    }

    public SpanBuilder setBackgroundColor(@ColorInt int color) {
        return setSpan(new BackgroundColorSpan(color));
    }

    /**
     * Text size of the last piece, in sp when {@code isSp} is true, in pixels otherwise.
     */
    public SpanBuilder setFontSize(int size, boolean isSp) {
        if (isSp) {
            Resources resources = sContext != null ? sContext.getResources() : Resources.getSystem();
            // applyDimension multiplies by the display's scaledDensity, e.g. 16sp at a
            // scaledDensity of 2.0 gives 32px; rounding keeps the size whole.
            int px = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, resources.getDisplayMetrics()));
            return setSpan(new AbsoluteSizeSpan(px));
        }
        return setSpan(new AbsoluteSizeSpan(size));
    }

    public SpanBuilder setTextSize(int size, boolean isSp) {
        return setFontSize(size, isSp);
    }

    public SpanBuilder setTypeface(Typeface typeface) {
        return typeface == null ? this : setSpan(new CustomTypefaceSpan(typeface));
    }

    public SpanBuilder setBold() {
        return setSpan(new StyleSpan(Typeface.BOLD));
    }

    public SpanBuilder strikethrough() {
        return setSpan(new StrikethroughSpan());
    }

    /**
     * Makes the last piece clickable. The text view needs a LinkMovementMethod to deliver the
     * clicks.
     */
    public SpanBuilder setClickSpan(ClickableSpan span) {
        return setSpan(span);
    }

    public SpanBuilder setClickableSpan(ClickableSpan span) {
        return setSpan(span);
    }

    public SpanBuilder setUrl(String url) {
        return setSpan(new URLSpan(url));
    }

    /**
     * Ends the current piece: later setters only style what is appended after this call.
     */
    public SpanBuilder commit() {
        start = builder.length();
        return this;
    }

    /**
     * The text built so far. Later appends don't change a result already returned.
     */
    public SpannableStringBuilder build() {
        // The copy keeps the spans, and later appends to this builder don't reach it.
        return new SpannableStringBuilder(builder);
    }

    public SpannableStringBuilder create() {
        return build();
    }

    public SpannableStringBuilder toSpannable() {
        return build();
    }

    /**
     * Empties the builder for reuse.
     */
    public SpanBuilder clear() {
        builder.clear();
        // Drops the spans as well as the text so nothing carries over into the next use.
        builder.clearSpans();
        start = 0;
        return this;
    }

    /**
     * Sets a Typeface while measuring and while drawing, so line layout and rendering agree.
     */
    private static final class CustomTypefaceSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        CustomTypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            apply(paint);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            apply(paint);
        }

        private void apply(TextPaint paint) {
            Typeface old = paint.getTypeface();
            int oldStyle = old == null ? 0 : old.getStyle();
            // Style bits the paint's current face had but the new face lacks, e.g. old BOLD with a
            // new NORMAL face gives fake = BOLD, which is then simulated.
            int fake = oldStyle & ~typeface.getStyle();
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }
            if ((fake & Typeface.ITALIC) != 0) {
                // A negative skew slants the glyphs to stand in for an italic the face doesn't
                // have.
                paint.setTextSkewX(-0.25f);
            }
            paint.setTypeface(typeface);
        }
    }
}
