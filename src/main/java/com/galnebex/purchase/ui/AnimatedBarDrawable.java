/*
 * Draws a solid bar with a lighter progress rectangle and centred text, animating the rectangle's
 * width each time setEndScale is called. The state field drives this. setEndScale sets it to 1,
 * and the next draw stamps the start time and moves it to 2. Frames in state 2 keep calling
 * invalidateSelf until 400 ms have passed, then the state returns to 0 with the rectangle left at
 * its last size.
 */
package com.galnebex.purchase.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import com.galnebex.common.util.ResourceUtils;

public final class AnimatedBarDrawable extends Drawable {

    /**
     * 0 idle, 1 animation requested, 2 animating.
     */
    private int state;
    @ColorInt
    private int backgroundColor = Color.parseColor("#e4393c");
    @ColorInt
    private int progressColor = Color.parseColor("#f79999");
    @ColorInt
    private int mTextColor = Color.WHITE;
    private float textSize = ResourceUtils.sp2px(12);

    private String text = "测试";

    private long mDuration = 400l;
    private long startTime;
    private Interpolator mInterpolator = new OvershootInterpolator();
    private float endScale = 0f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect progressRect = new Rect();
    private final Rect textBounds = new Rect();

    /**
     * 动画结束后的缩减倍率
     */
    public void setEndScale(float endScale) {
        // Values outside 0 to 1 throw before any state changes.
        if (endScale < 0 || endScale > 1)
            throw new IllegalArgumentException("endScale must in range [0.0,1.0]");
        this.endScale = endScale;
        state = 1;
        invalidateSelf();
    }


    public void setText(String text) {
        this.text = text;
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // true once the animation is over
        boolean tick = true;
        switch (state) {
            case 1:
                startTime = SystemClock.elapsedRealtime();
                state = 2;
                tick = false;
                break;
            case 2:
                if (startTime > 0) {
                    // Elapsed time over the 400 ms duration: 200 ms in gives 0.5 before
                    // interpolation, and from 400 ms on tick becomes true and the value is clamped
                    // to 1.
                    float progress = (SystemClock.elapsedRealtime() - startTime) * 1.f / mDuration;
                    tick = progress >= 1.f;
                    progress = Math.min(progress, 1.f);
                    // OvershootInterpolator returns values above 1 partway through, so the bar
                    // briefly grows past its final width before settling.
                    progress = mInterpolator.getInterpolation(progress);
                    progressRect.set(getBounds());
                    // The right edge is bounds.right × endScale × progress; bounds.right 300,
                    // endScale 0.5 and progress 1 give 150.
                    progressRect.right = Math.round(getBounds().right * endScale * progress);
                }
                break;
            default:
                break;
        }


        if (!tick) {
            invalidateSelf();
        } else {
            state = 0;
        }

        // draw background
        canvas.drawColor(backgroundColor);
        mPaint.setColor(progressColor);
        canvas.drawRect(progressRect, mPaint);


        if (!TextUtils.isEmpty(text)) {
            mPaint.setTextSize(textSize);
            mPaint.setColor(mTextColor);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.getTextBounds(text, 0, text.length(), textBounds);

            // The baseline is the centre plus half the text height minus the bottom overhang; text
            // bounds with top -9 and bottom 3 give height 12 and a baseline 3 px below centre,
            // which centres the glyphs.
            canvas.drawText(text
                    , getBounds().centerX()
                    , getBounds().centerY() + textBounds.height() / 2.f - Math.abs(textBounds.bottom)
                    , mPaint);
        }
    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
