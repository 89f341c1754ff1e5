/*
 * Relative layout that squares itself: it measures once normally, picks a side length from
 * whichever dimensions are exact, and measures again with that side for both.
 */
package com.galnebex.purchase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = 0;
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        // Both exact takes the smaller side, so 300x200 gives 200; when only one is exact, that
        // one is used.
        if (widthMode == View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY) {
            size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        } else if (widthMode == View.MeasureSpec.EXACTLY) {
            size = getMeasuredWidth();
        } else if (heightMode == View.MeasureSpec.EXACTLY) {
            size = getMeasuredHeight();
        }
        // When neither dimension is exact, size stays 0 and the first, possibly non-square,
        // measurement is kept.
        if (size > 0) {
            int measureSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
            // Measuring again with an exact square spec lays the children out against the square
            // bounds rather than the first pass.
            super.onMeasure(measureSpec, measureSpec);
        }
    }
}
