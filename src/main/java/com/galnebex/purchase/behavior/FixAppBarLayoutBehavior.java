/*
 * Keeps an AppBarLayout from moving through nested scrolling while a touch that went down inside
 * the bar is in progress, and stops the bar's running fling when a nested scroll is accepted. Both
 * touch hooks recompute scrollBlocked on each ACTION_DOWN from whether the point lies in the bar's
 * bounds. While the flag is set, onStartNestedScroll refuses and the pre-scroll and scroll hooks
 * skip the superclass. onStopNestedScroll clears the flag. The fling scroller is fetched once by
 * reflection and then cached.
 */
package com.galnebex.purchase.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.lang.reflect.Field;

/**
 * An {@link AppBarLayout.Behavior} that ignores nested scrolling while a touch that went down
 * inside the app bar is in progress, and stops a running fling when nested scrolling starts.
 */
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    private OverScroller scroller;
    /**
     * Set by an ACTION_DOWN inside the bar or by setScrollBlocked; cleared by onStopNestedScroll
     * or by an ACTION_DOWN outside the bar.
     */
    private boolean scrollBlocked = false;

    public FixAppBarLayoutBehavior() {
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollBlocked(boolean scrollBlocked) {
        this.scrollBlocked = scrollBlocked;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // The superclass is still asked first; the flag can only veto a start, never force one.
        boolean started = super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type) && !scrollBlocked;
        if (started) {
            obtainScroller();

            // The scroller is null when reflection failed; the abort is then skipped, and
            // obtainScroller tries again on the next start.
            if (scroller != null) {
                // Advancing the scroller first lets isFinished report a fling whose time has
                // already run out, so only a fling that is still moving gets aborted.
                scroller.computeScrollOffset();
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
            }
        }
        return started;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (scrollBlocked) {
            return;
        }
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if (scrollBlocked) {
            return;
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        // Cleared after the superclass runs, so the next nested scroll is not refused because of
        // the touch that came before this one.
        scrollBlocked = false;
    }

    public boolean handleInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        boolean handled = super.onInterceptTouchEvent(parent, child, ev);
        // Evaluated after the superclass has seen the event; the bounds test uses the event's
        // coordinates truncated to int.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            scrollBlocked = parent.isPointInChildBounds(child, (int) ev.getX(), (int) ev.getY());
        }
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return handleInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return handleTouchEvent(parent, child, ev);
    }

    public boolean handleTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        boolean handled = super.onTouchEvent(parent, child, ev);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            scrollBlocked = parent.isPointInChildBounds(child, (int) ev.getX(), (int) ev.getY());
        }
        return handled;
    }

    // Reads the private "mScroller" field of the grandparent behavior class via reflection.
    private void obtainScroller() {
        if (scroller == null) {
            try {
                Class<?> clazz = this.getClass();
                // Walks up two levels from the runtime class. The field is therefore read from the
                // class that AppBarLayout.Behavior extends only when this object is exactly a
                // FixAppBarLayoutBehavior.
                Class<?> father = clazz.getSuperclass();
                Class<?> grandFather = father.getSuperclass();
                Field scrollerField = grandFather.getDeclaredField("mScroller");
                scrollerField.setAccessible(true);
                Object scrollerValue = scrollerField.get(grandFather.cast(this));
                scroller = (OverScroller) scrollerValue;
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
