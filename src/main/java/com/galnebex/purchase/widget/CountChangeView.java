/*
 * Builds its three cells in code, each a bordered TextView, and keeps the count as a float between
 * a lower and an upper bound. Button taps go through step, which checks the bounds, updates the
 * cells and then notifies both listener kinds in a fixed order. The setters change the count or
 * the bounds silently and clamp the count again. updateViews is the only place that writes the
 * cell text and enabled states, so every change of state ends by calling it.
 */
package com.galnebex.purchase.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * A quantity stepper: "-", the count, "+". The buttons move the count by one within the bounds
 * its owner sets (minCount..maxCount); a tap on the count asks the owner to open an input dialog.
 */
public class CountChangeView extends LinearLayout {

    /**
     * Told about every change the user makes; the other callbacks are optional.
     */
    public interface CountChangeListener {
        void onCountChange(float count);

        /** The count was tapped: the owner may open an input dialog. */
        default void onCountClick() {
        }

        /** The same tap, for owners that open their own dialog. */
        default void onCountDialogClick() {
        }

        /** A count was typed in somewhere else and applied; after a button step, 1 for "+" and 0 for "-". */
        default void onCountEdited(float preCount, int editedCount) {
        }

        /** Called with this view's id after every change. */
        default void onCountChanged(float currentCount, int viewId) {
        }

        /** action: 1 after "+", -1 after "-". */
        default void onCountAction(float count, int action) {
        }

        /** direction: 1 after "+", -1 after "-". */
        default void onCountScrolled(float count, int direction) {
        }

        /** Called before a button changes the count. */
        default void onCountChangeStart() {
        }
    }

    /**
     * The cart's form: onDelete when "-" is pressed at the lowest count.
     */
    public interface OnCountChangeListener {
        void onCountChange(float currentCount);

        default void onCountChangeEnd(float currentCount, int position) {
        }

        default void onDelete() {
        }
    }

    private static final int BORDER_COLOR = 0xFFDDDDDD;
    private static final int DISABLED_COLOR = 0xFFCCCCCC;
    private static final int TEXT_COLOR = 0xFF333333;

    private final TextView subView;
    private final TextView countView;
    private final TextView addView;

    // Rows that start with nothing chosen (zone goods, specifications) set no minimum and show 0.
    private float minCount = 0;
    /**
     * Integer.MAX_VALUE as a float leaves no practical upper limit until setMaxCount is called.
     */
    private float maxCount = Integer.MAX_VALUE;
    /**
     * Starts at 1 even though the minimum is 0; setCurrentCount and the bound setters clamp it
     * again.
     */
    private float currentCount = 1;
    /**
     * Both listener kinds can be set at the same time, and step calls each one's own callbacks.
     */
    private CountChangeListener countChangeListener;
    private OnCountChangeListener onCountChangeListener;

    public CountChangeView(Context context) {
        this(context, null);
    }

    public CountChangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Every cell is 28dp tall; the buttons are square and the count cell is at least 40dp
        // wide.
        final int size = dp(28);
        subView = newCell(context, "-", size);
        countView = newCell(context, "", size);
        countView.setMinWidth(dp(40));
        countView.setPadding(dp(4), 0, dp(4), 0);
        addView = newCell(context, "+", size);
        addView(subView, new LayoutParams(size, size));
        addView(countView, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
        addView(addView, new LayoutParams(size, size));

        subView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                step(-1);
            }
        });
        addView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                step(1);
            }
        });
        countView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both tap callbacks fire, one after the other, on every tap.
                if (countChangeListener != null) {
                    countChangeListener.onCountClick();
                    countChangeListener.onCountDialogClick();
                }
            }
        });
        updateViews();
    }

    private TextView newCell(Context context, String text, int size) {
        final TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(TEXT_COLOR);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setMinHeight(size);
        final GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        // Hairline border: at density 1, dp(1)/2 is 0 and the max raises it to 1px; at density 3
        // it is 3/2 = 1px.
        border.setStroke(Math.max(1, dp(1) / 2), BORDER_COLOR);
        view.setBackground(border);
        return view;
    }

    private int dp(float value) {
        // Rounds to whole pixels, so 28dp at density 2.75 becomes 77px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    private void step(int direction) {
        // This is the whole view's enabled state; while it is disabled both buttons do nothing.
        if (!isEnabled()) {
            return;
        }
        final float target = currentCount + direction;
        // With min 1 and count 1, "-" gives target 0, which is below 1, so only onDelete runs and
        // the count stays 1.
        if (direction < 0 && target < minCount) {
            if (onCountChangeListener != null) {
                onCountChangeListener.onDelete();
            }
            return;
        }
        // With max 5 and count 5, "+" gives target 6, which is dropped without any callback.
        if (direction > 0 && target > maxCount) {
            return;
        }
        // Runs before the count changes, so the owner can still read the old value with
        // getCurrentCount.
        if (countChangeListener != null) {
            countChangeListener.onCountChangeStart();
        }
        currentCount = target;
        // The cells update before any listener runs, so listeners already see the new text.
        updateViews();
        if (countChangeListener != null) {
            countChangeListener.onCountChange(currentCount);
            countChangeListener.onCountChanged(currentCount, getId());
            countChangeListener.onCountAction(currentCount, direction);
            countChangeListener.onCountScrolled(currentCount, direction);
            // The specification rows read a button step here: 1 after "+", 0 after "-".
            countChangeListener.onCountEdited(currentCount, direction > 0 ? 1 : 0);
        }
        if (onCountChangeListener != null) {
            onCountChangeListener.onCountChange(currentCount);
            // onCountChangeEnd receives the step direction, 1 or -1, as its second argument.
            onCountChangeListener.onCountChangeEnd(currentCount, direction);
        }
    }

    private void updateViews() {
        // No decimals are shown; a fraction is rounded for display only, so 2.5 shows as 3.
        countView.setText(String.format(Locale.getDefault(), "%.0f", currentCount));
        final boolean enabled = isEnabled();
        // "-" stays enabled at the minimum while an OnCountChangeListener is set, so that press
        // can reach onDelete.
        subView.setEnabled(enabled && (currentCount > minCount || onCountChangeListener != null));
        // At the maximum "+" is disabled, so taps never take the count past it.
        addView.setEnabled(enabled && currentCount < maxCount);
        subView.setTextColor(subView.isEnabled() ? TEXT_COLOR : DISABLED_COLOR);
        addView.setTextColor(addView.isEnabled() ? TEXT_COLOR : DISABLED_COLOR);
        countView.setEnabled(enabled);
    }

    /**
     * Shows count, clamped to minCount..maxCount. Listeners are not called.
     */
    public void setCurrentCount(float count) {
        // With bounds 1..10, a count of 12 shows 10 and a count of 0 shows 1.
        currentCount = Math.max(minCount, Math.min(count, maxCount));
        updateViews();
    }

    public float getCurrentCount() {
        return currentCount;
    }

    /**
     * A maximum below the minimum is raised to the minimum.
     */
    public void setMaxCount(float maxCount) {
        // With min 2, setMaxCount(1) leaves the max at 2, and the count is then clamped again.
        this.maxCount = Math.max(maxCount, minCount);
        setCurrentCount(currentCount);
    }

    public float getMaxCount() {
        return maxCount;
    }

    /**
     * A minimum above the maximum lowers the maximum to it.
     */
    public void setMinCount(float minCount) {
        this.minCount = minCount;
        if (maxCount < minCount) {
            maxCount = minCount;
        }
        // Clamping may raise the count, so a count of 1 becomes 3 after setMinCount(3), with no
        // listener call.
        setCurrentCount(currentCount);
    }

    public void setCountChangeListener(CountChangeListener listener) {
        this.countChangeListener = listener;
    }

    public void setOnCountChangeListener(CountChangeListener listener) {
        // Sets the same field as setCountChangeListener; the overload is chosen only by the
        // argument's type.
        this.countChangeListener = listener;
    }

    public void setOnCountChangeListener(OnCountChangeListener listener) {
        this.onCountChangeListener = listener;
        // Refreshes the enabled state of "-", which depends on whether this listener is set.
        updateViews();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // countView is null until the constructor has built the cells; the check keeps an earlier
        // call away from updateViews.
        if (countView != null) {
            updateViews();
        }
    }
}
