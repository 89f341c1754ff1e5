/*
 * Button that counts down after a verification code is sent. While a countdown runs it is disabled
 * and shows the remaining seconds; when the countdown finishes or is cancelled it is enabled again
 * with the default label. Only one countdown exists at a time, and detaching the view cancels it.
 */
package com.galnebex.purchase.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.widget.countdown.CountDownTimer;

import java.util.Locale;

public final class SendCodeButton extends AppCompatButton {

    /**
     * Resolved once when the class loads and shared by every instance.
     */
    private static final String defaultText = ResourceUtils.getString(R.string.get_verify_code);

    private CountDownTimer bar;

    public SendCodeButton(Context context) {
        this(context, null);
    }

    public SendCodeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void startCountDown(final long second) {
        // A running countdown is cancelled before a new one starts, so two timers never write to
        // the label.
        if (bar != null) {
            bar.cancel();
            bar = null;
        }

        bar = new CountDownTimer(second, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setEnabled(false);
                // Remaining milliseconds use integer division, so 59999 shows as "59 秒".
                setText(String.format(Locale.getDefault(), "%d 秒", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText(defaultText);
            }
        };

        bar.start();
    }

    public void cancelCountDown() {
        // No-op when no countdown is held; otherwise it restores the enabled state and label at
        // once instead of waiting for onFinish.
        if (bar != null) {
            bar.cancel();
            setEnabled(true);
            setText(defaultText);
            bar = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops ticks from updating a view that has left the window.
        cancelCountDown();
    }

    private void init() {
        setEnabled(true);
        setText(defaultText);
    }
}
