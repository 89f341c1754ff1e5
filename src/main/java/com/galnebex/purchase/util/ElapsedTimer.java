/*
 * Counts elapsed time in whole seconds: a CountDownTimer ticks every 1000 ms, each tick adds 1000
 * to elapsedMillis, and the listener receives the new total. start resets the count and replaces
 * any running timer. cancel and onDestroy stop the timer without clearing the count, so
 * getElapsedTime keeps returning the last total.
 */
package com.galnebex.purchase.util;

import android.os.SystemClock;

import com.galnebex.purchase.base.adapter.LifecycleObserver;
import com.galnebex.purchase.widget.countdown.CountDownTimer;

public final class ElapsedTimer implements LifecycleObserver {

    private long startTime;
    private long elapsedMillis;
    private CountDownTimer countDownTimer;
    private TickListener listener;

    public ElapsedTimer() {
    }

    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    public void cancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void start() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // With Long.MAX_VALUE as the total, the timer works only as a periodic tick.
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                elapsedMillis += 1000;
                if (listener != null) {
                    listener.onTick(getElapsedTime());
                }

            }

            @Override
            public void onFinish() {

            }
        };
        startTime = SystemClock.elapsedRealtime();
        // elapsedMillis starts equal to startTime, so getElapsedTime counts only ticks: after 3
        // ticks it returns 3000, whatever the real clock says.
        elapsedMillis = startTime;
        countDownTimer.start();
    }

    public long getElapsedTime() {
        return Math.max(elapsedMillis - startTime, 0);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public interface TickListener {
        void onTick(long elapsedMillis);
    }
}
