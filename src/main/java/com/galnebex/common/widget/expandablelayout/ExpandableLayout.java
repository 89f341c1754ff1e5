/*
 * Animates a frame's measured height between 0 and its content height by scaling it with a
 * fraction from 0 to 1. toggle, expand and collapse all go through setExpanded, which either jumps
 * through the public setExpansion or runs one ValueAnimator whose frames feed the private
 * setExpansion with an explicit EXPANDING or COLLAPSING state. The private setter is the one place
 * that stores fraction and state, switches visibility, requests layout and notifies the listener;
 * onMeasure then reads the fraction. At most one animator is live, and the field is also the token
 * that lets stale callbacks ignore themselves.
 */
package com.galnebex.common.widget.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * A frame that folds its content away vertically. Expanded it is as high as its content;
 * collapsed it is 0 high; in between, the expansion fraction scales the height.
 */
public class ExpandableLayout extends FrameLayout {

    /**
     * Told each change of the expansion fraction (0 collapsed to 1 expanded) and the state.
     */
    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    /**
     * States passed to the listener.
     */
    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    private static final long DURATION = 300L;

    /**
     * Kept within 0..1 by the public setter's clamp and by animations that run between two values
     * in that range.
     */
    private float expansion;
    private int state = COLLAPSED;
    /**
     * Null whenever no animation runs; callbacks compare against it to tell whether they still
     * belong to the live animation.
     */
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return state == EXPANDING || state == EXPANDED;
    }

    public int getState() {
        return state;
    }

    public float getExpansion() {
        return expansion;
    }

    public void toggle() {
        if (isExpanded()) {
            collapse(true);
        } else {
            expand(true);
        }
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void setExpanded(boolean expand, boolean animate) {
        // Skips a repeat request: expanding while already EXPANDED at 1, or while an expand
        // animation runs, does nothing. A request in the same direction with no animator and the
        // fraction short of its end still goes on.
        if (expand == isExpanded() && (animator != null || expansion == (expand ? 1f : 0f))) {
            return;
        }
        float target = expand ? 1f : 0f;
        if (animator != null) {
            ValueAnimator old = animator;
            // The field is cleared before cancel because cancel also fires onAnimationEnd; with
            // the field already null, that callback fails its identity check and does not snap to
            // the old target.
            animator = null;
            old.cancel();
        }
        // Without a window the animation cannot run, so the fraction jumps straight to 0 or 1.
        if (!animate || !isAttachedToWindow()) {
            setExpansion(target);
            return;
        }
        // Starts from the present fraction, so reversing at 0.6 animates from 0.6 to 0 rather than
        // restarting from 1.
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        final ValueAnimator current = animator;
        animator.addUpdateListener(a -> {
            if (animator == current) {
                setExpansion((float) a.getAnimatedValue(), expand ? EXPANDING : COLLAPSING);
            }
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (animator == current) {
                    animator = null;
                    setExpansion(target);
                }
            }
        });
        // Publishes the new direction before the first frame, so isExpanded and getState already
        // reflect it.
        setExpansion(expansion, expand ? EXPANDING : COLLAPSING);
        animator.start();
    }

    /**
     * Sets the expansion at once: 0 collapsed, 1 expanded.
     */
    public void setExpansion(float expansion) {
        float value = Math.max(0f, Math.min(1f, expansion));
        // The state follows the value: 0 gives COLLAPSED, 1 gives EXPANDED, and a middle value is
        // compared with the old one, e.g. 0.4 after 0.7 gives COLLAPSING. An input of 1.5 is
        // clamped to 1 first.
        setExpansion(value, value == 0f ? COLLAPSED : value == 1f ? EXPANDED : (value > this.expansion ? EXPANDING : COLLAPSING));
    }

    private void setExpansion(float value, int newState) {
        // Compared before the fields are overwritten. The listener hears only real changes, but
        // visibility and layout are refreshed on every call.
        boolean changed = value != expansion || newState != state;
        expansion = value;
        state = newState;
        // At 0 the view is GONE and takes no space in its parent.
        setVisibility(expansion == 0f ? GONE : VISIBLE);
        requestLayout();
        if (changed && listener != null) {
            listener.onExpansionUpdate(expansion, state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        // Content is measured at full size first, then the height is scaled: 200 pixels at 0.25
        // becomes 50.
        setMeasuredDimension(getMeasuredWidth(), Math.round(height * expansion));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
            // A half-finished animation is settled at the end it was heading for; without an
            // animator the fraction is left as is.
            setExpansion(state == EXPANDING ? 1f : state == COLLAPSING ? 0f : expansion);
        }
        super.onDetachedFromWindow();
    }
}
