/*
 * A scrolling-view behavior for content below an AppBarLayout. Its one override hands the
 * nested-scroll start decision straight to AppBarLayout.ScrollingViewBehavior, so it behaves like
 * that class. The two constructors match the superclass ones; the second is the one used when the
 * behavior is set from layout attributes.
 */
package com.galnebex.purchase.behavior;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public final class FixScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {

    public FixScrollingViewBehavior() {
    }

    public FixScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

}
