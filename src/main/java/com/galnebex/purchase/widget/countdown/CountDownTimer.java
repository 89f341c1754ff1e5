/*
 * A Handler on the main looper runs the countdown. start fixes the end time and posts the first
 * message, and each message then either calls onFinish or calls onTick and posts the next. The
 * handler and the public methods all lock on the timer, and cancelled is checked both before and
 * after onTick, so cancel works from inside a callback.
 */
package com.galnebex.purchase.widget.countdown;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Counts down on the main thread: onTick every interval with the time left, then onFinish.
 * Unlike the framework's timer, a total of Long.MAX_VALUE does not overflow (it simply never
 * finishes), and cancel() may be called from the callbacks.
 */
public abstract class CountDownTimer {

    private static final int MSG = 1;

    private final long millisInFuture;
    private final long countdownInterval;
    private long stopTimeInFuture;
    private boolean cancelled = false;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountDownTimer.this) {
                if (cancelled) {
                    return;
                }
                final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    onFinish();
                    return;
                }
                final long lastTickStart = SystemClock.elapsedRealtime();
                onTick(millisLeft);
                final long tickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                long delay;
                // Example with an interval of 1000: 5000 ms left and a 30 ms tick give a delay of
                // 970. A 2500 ms tick gives -1500, which is raised to 500. With 400 ms left and a
                // 30 ms tick, the delay is 370, aimed at the end time.
                if (millisLeft < countdownInterval) {
                    delay = millisLeft - tickDuration;
                    if (delay < 0) delay = 0;
                } else {
                    delay = countdownInterval - tickDuration;
                    // A tick that took longer than the interval skips to the next one.
                    while (delay < 0) delay += countdownInterval;
                }
                // Rechecked because onTick may have called cancel, and its removeMessages ran
                // before this message could be posted.
                if (!cancelled) {
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };

    /**
     * @param millisInFuture    total time until onFinish, in ms
     * @param countDownInterval time between onTick calls, in ms
     */
    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
    }

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(MSG);
    }

    public final synchronized CountDownTimer start() {
        cancelled = false;
        // A zero or negative total finishes at once, inside start, with no tick.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        final long now = SystemClock.elapsedRealtime();
        // Clamps instead of adding when the sum would pass Long.MAX_VALUE, so a huge total gives
        // an end time that is never reached.
        stopTimeInFuture = millisInFuture > Long.MAX_VALUE - now ? Long.MAX_VALUE : now + millisInFuture;
        handler.removeMessages(MSG);
        handler.sendMessage(handler.obtainMessage(MSG));
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
