/*
 * Displays a countdown as HH:mm:ss text, driven by a CountDownTimer with a one-second interval
 * that start creates anew each time. Every path first cancels the current timer through
 * cancelTimer. Detaching from the window does the same, so no tick updates a view that is gone.
 */
package com.galnebex.purchase.widget.countdown;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Shows the time left as HH:mm:ss and counts it down to 00:00:00 once started. pause() keeps the
 * time shown and start() without pause counts on from it.
 */
public class CountDownView extends AppCompatTextView {

    private static final long INTERVAL = 1000L;

    private CountDownTimer timer;
    private long remainingMillis;

    public CountDownView(Context context) {
        super(context);
        show(0);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        show(0);
    }

    /**
     * Starts counting down from millis (a value of 0 or less shows 00:00:00).
     */
    public void start(long millis) {
        cancelTimer();
        remainingMillis = Math.max(0, millis);
        show(remainingMillis);
        if (remainingMillis == 0) {
            return;
        }
        timer = new CountDownTimer(remainingMillis, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Kept in step with the text on every tick, and set to 0 on finish.
                remainingMillis = millisUntilFinished;
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                remainingMillis = 0;
                show(0);
            }
        };
        timer.start();
    }

    /**
     * Stops counting and keeps the time shown.
     */
    public void pause() {
        cancelTimer();
    }

    /**
     * Stops counting and keeps the time shown, so the view can be reused or dropped.
     */
    public void stop() {
        cancelTimer();
    }

    /**
     * Stops counting and shows 00:00:00.
     */
    public void reset() {
        cancelTimer();
        remainingMillis = 0;
        show(0);
    }

    /**
     * Does nothing when no timer is running; otherwise it cancels the timer and forgets it, so the
     * next start builds a new one.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void show(long millis) {
        // Rounds up, so 1 ms left still shows 00:00:01.
        final long seconds = (millis + 999) / 1000;
        // Hours are not capped: 3725000 ms is 3725 s and shows 01:02:05, and 100 hours shows
        // 100:00:00.
        setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before super, so a pending tick does not reach a detached view.
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
