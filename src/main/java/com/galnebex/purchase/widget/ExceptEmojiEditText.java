/*
 * Keeps emoji and symbol characters out of the text, whether typed or pasted, and passes each
 * resulting text change to a Callback. init runs from every constructor. It appends EmojiFilter
 * after any filters already set, such as a maxLength, and attaches a watcher that forwards
 * afterTextChanged to whichever callback is set at that moment.
 */
package com.galnebex.purchase.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * An EditText that refuses emoji (and other surrogate-pair or symbol characters) and reports
 * every change of its text to a callback.
 */
public class ExceptEmojiEditText extends AppCompatEditText {

    public interface Callback {
        void onTextChanged(String text);
    }

    private Callback callback;

    public ExceptEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ExceptEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExceptEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        final InputFilter[] old = getFilters();
        final InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new EmojiFilter();
        setFilters(filters);
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Changes made while no callback is set are neither reported nor replayed later.
                if (callback != null) {
                    callback.onTextChanged(s == null ? "" : s.toString());
                }
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private static boolean isEmoji(int codePoint) {
        final int type = Character.getType(codePoint);
        // Drops every code point above U+FFFF, emoji or not. It also drops symbol-type characters,
        // lone surrogate halves, the U+2600 to U+27BF block, and the variation selector and
        // zero-width joiner used inside emoji sequences.
        return Character.isSupplementaryCodePoint(codePoint)
                || type == Character.OTHER_SYMBOL
                || type == Character.SURROGATE
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || codePoint == 0xFE0F || codePoint == 0x200D;
    }

    /**
     * Drops emoji code points from what is typed or pasted, and keeps the rest.
     */
    private static final class EmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = null;
            int i = start;
            while (i < end) {
                // Steps by whole code points, so a surrogate pair is tested and skipped as one:
                // for "a😀b", kept becomes "a" at the emoji and then "ab".
                final int codePoint = Character.codePointAt(source, i);
                final int length = Character.charCount(codePoint);
                if (isEmoji(codePoint)) {
                    if (kept == null) {
                        // Created only at the first dropped code point and seeded with what came
                        // before it. Input with nothing dropped returns null, and input that is
                        // all dropped returns an empty builder.
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.appendCodePoint(codePoint);
                }
                i += length;
            }
            // null keeps the input unchanged.
            return kept;
        }
    }
}
