/*
 * Reads input text through a getter that turns null into "", and the trim and emptiness checks
 * build on that getter. setPrevence walks a view tree depth first. For each clickable view it
 * reads the current touch listener by reflection and wraps it in a DebounceTouchListener, which
 * remembers the last accepted press for that one view. Calling it again finds the wrapper already
 * in place and only changes its interval, so wrappers never nest. Children added after the call
 * get no wrapper.
 */
package com.galnebex.common.util;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.lang.reflect.Field;

/**
 * Reads and checks the text of input fields, and sets up the small input widgets of list rows.
 */
public final class EditTextUtils {

    private EditTextUtils() {
    }

    /**
     * The field's text as typed, "" for a null field or text.
     */
    public static String getText(TextView textView) {
        // Both checks are needed: getText() can itself return null, and calling toString() on that
        // would throw.
        if (textView == null || textView.getText() == null) {
            return "";
        }
        return textView.getText().toString();
    }

    /**
     * The field's text without leading and trailing whitespace.
     */
    public static String getContentAndTrim(TextView textView) {
        return getText(textView).trim();
    }

    /**
     * True when the field holds nothing but whitespace.
     */
    public static boolean isEmpty(TextView textView) {
        // The text is trimmed first, so "   " counts as empty; a null field also counts as empty,
        // since getText gives "" for it.
        return TextUtils.isEmpty(getContentAndTrim(textView));
    }

    /**
     * Prepares a row's check box whose checked state comes from the row's data on each bind: the
     * box keeps no state of its own across recreation and takes no focus from the row.
     */
    public static void initCheckBox(CompoundButton checkBox) {
        if (checkBox == null) {
            return;
        }
        checkBox.setSaveEnabled(false);
        checkBox.setFocusable(false);
    }

    /**
     * Another name for initCheckBox, with the same null handling.
     */
    public static void setupCheckBox(CompoundButton checkBox) {
        initCheckBox(checkBox);
    }

    /**
     * Prevents bounced presses on the clickable views inside {@code view} (the view included): a
     * press that starts within {@code intervalMillis} of the previous press on the same view is
     * dropped. Touch listeners the views already have keep working. Calling it again on the same
     * views only updates the interval.
     */
    public static void setPrevence(View view, int intervalMillis) {
        if (view == null) {
            return;
        }
        // A view that is neither clickable nor long-clickable gets no wrapper, but its children
        // are still visited, so clickable views inside a plain layout are covered.
        if (view.isClickable() || view.isLongClickable()) {
            installDebounce(view, intervalMillis);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setPrevence(group.getChildAt(i), intervalMillis);
            }
        }
    }

    private static void installDebounce(View view, int intervalMillis) {
        View.OnTouchListener current = getOnTouchListener(view);
        // Finding a wrapper means an earlier call already installed one. Wrapping it again would
        // chain two debouncers, each keeping its own press time.
        if (current instanceof DebounceTouchListener) {
            ((DebounceTouchListener) current).intervalMillis = intervalMillis;
            return;
        }
        // The previous listener, which may be null, becomes the delegate, so it still receives
        // every event that isn't dropped.
        view.setOnTouchListener(new DebounceTouchListener(current, intervalMillis));
    }

    /**
     * The view's current touch listener. View has no getter for it, so it is read from the view's
     * listener holder; null when there is none or it can't be read.
     */
    private static View.OnTouchListener getOnTouchListener(View view) {
        // Reads View's private mListenerInfo and then its mOnTouchListener. Any reflective failure
        // gives null, and the wrapper is then installed with no delegate.
        try {
            Field infoField = View.class.getDeclaredField("mListenerInfo");
            infoField.setAccessible(true);
            Object info = infoField.get(view);
            if (info == null) {
                return null;
            }
            Field touchField = info.getClass().getDeclaredField("mOnTouchListener");
            touchField.setAccessible(true);
            return (View.OnTouchListener) touchField.get(info);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Keeps the state of one view. lastDownTime is the uptime of the last accepted ACTION_DOWN, or
     * -1 before any. dropping tells whether the current gesture began with a dropped down, so that
     * its MOVE and UP events are consumed too.
     */
    private static final class DebounceTouchListener implements View.OnTouchListener {
        private final View.OnTouchListener delegate;
        private int intervalMillis;
        private long lastDownTime = -1;
        private boolean dropping;

        DebounceTouchListener(View.OnTouchListener delegate, int intervalMillis) {
            this.delegate = delegate;
            this.intervalMillis = intervalMillis;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                long now = SystemClock.uptimeMillis();
                // Example with intervalMillis 500: a down at 1000 is accepted, and one at 1300 is
                // dropped (300 < 500). Because a dropped down leaves lastDownTime at 1000, a down
                // at 1600 is accepted (600), so steady tapping still gets one press through per
                // interval.
                dropping = lastDownTime >= 0 && now - lastDownTime < intervalMillis;
                if (!dropping) {
                    lastDownTime = now;
                }
            }
            if (dropping) {
                // Consumes the whole gesture, so the view never sees the bounced press.
                return true;
            }
            // Returning false, when there is no delegate or the delegate declines, lets the view
            // handle the event itself, so its normal click handling goes on.
            return delegate != null && delegate.onTouch(v, event);
        }
    }
}
