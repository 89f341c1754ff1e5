/*
 * Forwards both calls unchanged to KeyboardUtils: test a touch against the focused view, and when
 * it falls outside, hide the keyboard with that view's window token.
 */
package com.galnebex.common.util;

import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;

/**
 * Closes the soft keyboard on a tap outside the focused field.
 */
public final class KeyboardHelper {

    private KeyboardHelper() {
    }

    public static boolean shouldHideKeyboard(View v, MotionEvent event) {
        return KeyboardUtils.shouldHideKeyboard(v, event);
    }

    public static void hideKeyboard(IBinder token, Context context) {
        KeyboardUtils.hideKeyboard(token, context);
    }
}
