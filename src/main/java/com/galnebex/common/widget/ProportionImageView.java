/*
 * Measures an image view normally, then replaces its height with width times the proportion,
 * capped when the parent allows at most a given height.
 */
package com.galnebex.common.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view whose height follows its width: height = width × proportion. With no proportion
 * set (0) it measures like a plain image view.
 */
public class ProportionImageView extends AppCompatImageView {

    private float proportion;

    public ProportionImageView(Context context) {
        this(context, null);
    }

    public ProportionImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProportionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Height over width, e.g. 0.4 makes a 1000px wide view 400px high.
     */
    public void setProportion(float proportion) {
        // Requests layout only when the value changes, because the proportion is applied when
        // measuring.
        if (this.proportion != proportion) {
            this.proportion = proportion;
            requestLayout();
        }
    }

    public float getProportion() {
        return proportion;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width comes from the normal measure pass, so it follows the spec and drawable as
        // usual. Only the height is recomputed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (proportion > 0) {
            int width = getMeasuredWidth();
            int height = Math.round(width * proportion);
            // An AT_MOST height caps the result. For example, width 1000 and proportion 0.6 with
            // at most 500 gives 500. An EXACTLY height is ignored in favour of the ratio.
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(width, height);
        }
    }
}
