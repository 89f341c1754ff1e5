/*
 * A NestedScrollView that reaches its parent's private mScroller by reflection so a running fling
 * can be stopped, either by a new touch down or by calling stopScroll. Every constructor leads to
 * the three-argument one, which fetches the scroller and installs an insets listener that hands
 * insets back unchanged. onApplyWindowInsets likewise returns the insets it gets without consuming
 * them.
 */
package com.galnebex.purchase.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.widget.OverScroller;

import java.lang.reflect.Field;

public final class FixNestedScrollView extends NestedScrollView {

    /**
     * Stays null when the reflection fails. Every use checks for null, so the view then acts like
     * a plain NestedScrollView.
     */
    private OverScroller scroller;

    public FixNestedScrollView(Context context) {
        this(context, null);
    }

    public FixNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScroller();
        ViewCompat.setOnApplyWindowInsetsListener(this, FixNestedScrollView::passThroughInsets);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        return insets;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A touch down stops any fling first, so a finger catches moving content.
        // computeScrollOffset refreshes the finished state before it is read.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && scroller != null) {
            scroller.computeScrollOffset();
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * 停止当前的惯性滑动
     */
    public void stopScroll() {
        if (scroller != null) {
            scroller.computeScrollOffset();
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
        }
    }

    /**
     * 利用反射找到scrollerView的mScroller滑动起对象
     */
    private void initScroller() {
        Field scrollerField;
        try {
            // Depends on NestedScrollView having a field named mScroller of type OverScroller. Any
            // failure is only logged.
            scrollerField = NestedScrollView.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scroller = (OverScroller) scrollerField.get(FixNestedScrollView.this);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    private static WindowInsetsCompat passThroughInsets(View v, WindowInsetsCompat insets) {
        // The insets are returned unchanged.
        return insets;
    }
}
