/*
 * Finds the button as the first child that is not its own spinner, which it adds in code.
 * startLoading saves the button's layout width and text, animates the width down to the height and
 * shows the spinner over it, then posts the task so it runs after the call returns. The loading
 * flag blocks repeat starts and tells reset whether there is state to restore. reset cancels the
 * animation and any task not yet run, then puts the saved width and text back.
 */
package com.galnebex.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Holds a submit button. When loading starts, the button shrinks into a circle, its text hides, a
 * spinner turns over it and the button can't be pressed again; the task given is then run (on the
 * next turn of the main thread, while the animation plays). {@link #reset()} brings the button
 * back once the work is done.
 */
public class CircleAnimButtonLayout extends FrameLayout {

    /**
     * Shrink animation length in milliseconds.
     */
    private static final long DURATION = 300L;

    /**
     * Made in code and added on inflation or when loading first starts.
     */
    private final ProgressBar progressBar;
    private ValueAnimator animator;
    private boolean loading;
    /**
     * The button's width and text before it shrank, restored by reset.
     */
    private int originalWidth;
    private CharSequence originalText;
    private Runnable pendingTask;

    public CircleAnimButtonLayout(Context context) {
        this(context, null);
    }

    public CircleAnimButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleAnimButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureProgressBar();
    }

    private void ensureProgressBar() {
        // Added only once; both onFinishInflate and startLoading call this.
        if (progressBar.getParent() == null) {
            // A 24dp square, centered over the button.
            int size = Math.round(24 * getResources().getDisplayMetrics().density);
            addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
        }
    }

    /**
     * The button: the first child other than the spinner, null when there is none.
     */
    private View button() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Skips the spinner, so the button is the first other child, usually the one from XML.
            if (child != progressBar) {
                return child;
            }
        }
        return null;
    }

    /**
     * Starts the loading animation and then runs {@code task}. Ignored while already loading, so a
     * second tap doesn't submit twice.
     */
    public void startLoading(Runnable task) {
        if (loading) {
            return;
        }
        loading = true;
        ensureProgressBar();
        final View button = button();
        if (button != null) {
            button.setEnabled(false);
            if (button instanceof TextView) {
                // The text is saved and cleared so only the spinner shows in the circle.
                originalText = ((TextView) button).getText();
                ((TextView) button).setText(null);
            }
            ViewGroup.LayoutParams params = button.getLayoutParams();
            // Saves the layout width rule, such as MATCH_PARENT, rather than the measured width,
            // so reset restores the original sizing.
            originalWidth = params.width;
            int from = button.getWidth();
            int to = button.getHeight();
            // Shrinks from width to height so the button ends as a square; skipped when it isn't
            // wider than tall or has no height yet.
            if (from > to && to > 0) {
                animator = ValueAnimator.ofInt(from, to);
                animator.setDuration(DURATION);
                animator.addUpdateListener(a -> {
                    // Each frame writes the width into the layout params and asks for layout, so
                    // the button narrows step by step.
                    button.getLayoutParams().width = (int) a.getAnimatedValue();
                    button.requestLayout();
                });
                animator.start();
            }
        }
        progressBar.setVisibility(VISIBLE);
        // Brings the spinner to the end of the child order so it draws on top of the button.
        progressBar.bringToFront();
        pendingTask = task;
        // Posted, so the task runs after startLoading returns, while the animation plays; a reset
        // before then drops it.
        post(this::runPendingTask);
    }

    private void runPendingTask() {
        Runnable task = pendingTask;
        // Cleared before running, so the task runs at most once.
        pendingTask = null;
        // The loading check drops the task when reset came before the post ran.
        if (task != null && loading) {
            task.run();
        }
    }

    public void startLoadingAnim(Runnable task) {
        startLoading(task);
    }

    public void playAnimation(Runnable task) {
        startLoading(task);
    }

    /**
     * Ends loading: the spinner goes, the button gets its width and text back and can be pressed.
     * A task not yet run is dropped.
     */
    public void reset() {
        pendingTask = null;
        if (animator != null) {
            // Cancelling stops the shrink at its current width; the saved width is written right
            // after.
            animator.cancel();
            animator = null;
        }
        progressBar.setVisibility(GONE);
        View button = button();
        // Only restores while loading, because the saved width and text are stale otherwise.
        if (button != null && loading) {
            button.getLayoutParams().width = originalWidth;
            button.requestLayout();
            if (button instanceof TextView && originalText != null) {
                ((TextView) button).setText(originalText);
            }
            button.setEnabled(true);
        }
        originalText = null;
        loading = false;
    }
}
