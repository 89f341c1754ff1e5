/*
 * Draws a list of strings as a vertically scrolling wheel driven by a single pixel offset. While
 * dragging, touch events change the offset directly. On release, the wheel either flings or
 * settles through the OverScroller, and scrollStep is posted each animation frame to copy the
 * scroller's position into the offset. Every scroll ends in onScrollFinished, which snaps the
 * offset to a whole row if needed, then updates selectedPosition and calls the callback.
 * setDataSources and setSelectPosition cancel scrolling and set the offset directly, so they
 * bypass the callback.
 */
package com.galnebex.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel. It shows five rows with the selected row in the middle between two
 * lines. The user drags or flings the wheel, or taps a row; when it comes to rest on a row other
 * than the selected one, that row becomes selected and the {@link CallBack} is told.
 */
public class WheelView extends View {

    /**
     * Told the position of the newly selected row after the user scrolled the wheel. Setting the
     * position in code doesn't call it.
     */
    public interface CallBack {
        void onSelected(int position);
    }

    /**
     * Used only for the preferred height. A taller view draws more rows.
     */
    private static final int VISIBLE_ROWS = 5;

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final float textSize;
    /**
     * Row height is 2.5 times the 16sp text size, for example 40px when the text is 16px.
     */
    private final int itemHeight;

    private CallBack callBack;
    private int selectedPosition;
    /**
     * Scroll offset in pixels: row i is in the middle at i × itemHeight.
     */
    private int offset;
    private VelocityTracker velocityTracker;
    private float lastY;
    private float downY;
    private boolean dragging;

    /**
     * Runs once per frame while the scroller animates. When the scroller is done it falls through
     * to onScrollFinished, which may start another scroll to snap to a row.
     */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            // computeScrollOffset returns false once the scroller has already finished, for
            // example after forceFinished, so this step still ends the scroll.
            if (scroller.computeScrollOffset()) {
                offset = scroller.getCurrY();
                invalidate();
                if (!scroller.isFinished()) {
                    ViewCompat.postOnAnimation(WheelView.this, this);
                    return;
                }
            }
            onScrollFinished();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        itemHeight = Math.round(textSize * 2.5f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        linePaint.setColor(0xFFE0E0E0);
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Replaces the rows. The selected position stays where it was if it is still a row, otherwise
     * moves to the last row (or 0 for no rows).
     */
    public void setDataSources(List<String> dataSources) {
        // Cancels any running scroll so a pending frame can't overwrite the new offset or report a
        // row from the old data.
        stopScrolling();
        items.clear();
        if (dataSources != null) {
            items.addAll(dataSources);
        }
        // For example, selected row 7 with 5 new rows becomes row 4.
        selectedPosition = clamp(selectedPosition);
        offset = selectedPosition * itemHeight;
        invalidate();
    }

    public List<String> getDataSources() {
        return items;
    }

    /**
     * Selects the row at {@code position} (clamped to the rows) and centres it, without telling
     * the callback.
     */
    public void setSelectPosition(int position) {
        stopScrolling();
        selectedPosition = clamp(position);
        offset = selectedPosition * itemHeight;
        invalidate();
    }

    public int getSelectPosition() {
        return selectedPosition;
    }

    /**
     * The text of the selected row, null without rows.
     */
    public String getSelectedItem() {
        return items.isEmpty() ? null : items.get(selectedPosition);
    }

    private int clamp(int position) {
        return items.isEmpty() ? 0 : Math.max(0, Math.min(position, items.size() - 1));
    }

    private int maxOffset() {
        // Offset of the last row, which is 0 for one row or none.
        return Math.max(0, (items.size() - 1) * itemHeight);
    }

    private void stopScrolling() {
        // Both steps are needed: removing the pending frame alone would leave the scroller
        // running, and stopping the scroller alone would let the frame call onScrollFinished.
        removeCallbacks(scrollStep);
        scroller.forceFinished(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : items) {
            widest = Math.max(widest, textPaint.measureText(item == null ? "" : item));
        }
        // Adds one itemHeight of width as side margin for the text.
        int width = Math.round(widest) + getPaddingLeft() + getPaddingRight() + itemHeight;
        // The preferred height fits exactly VISIBLE_ROWS rows.
        int height = itemHeight * VISIBLE_ROWS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentTop = getPaddingTop();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The selected row is centred here. Row i is drawn at centerY + i × itemHeight − offset.
        float centerY = contentTop + contentHeight / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;

        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(), centerY + itemHeight / 2f, linePaint);

        if (items.isEmpty()) {
            return;
        }
        // Draws only rows that can reach the content area, plus one on each side. Example: offset
        // 200, contentHeight 200 and itemHeight 40 give first = 100/40 − 1 = 1 and last = 300/40 +
        // 1 = 8, capped at the last row.
        int first = Math.max(0, (offset - contentHeight / 2) / itemHeight - 1);
        int last = Math.min(items.size() - 1, (offset + contentHeight / 2) / itemHeight + 1);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = first; i <= last; i++) {
            float rowCenter = centerY + i * itemHeight - offset;
            float distance = Math.abs(rowCenter - centerY) / itemHeight;
            // Rows fade and shrink away from the middle.
            float scale = Math.max(0.7f, 1f - distance * 0.1f);
            textPaint.setTextSize(textSize * scale);
            // Text is black only within half a row of the middle. Alpha falls by 30% per row of
            // distance, with a floor of 60: 255 in the middle, 179 one row away.
            textPaint.setColor(distance < 0.5f ? Color.BLACK : 0xFF999999);
            textPaint.setAlpha(Math.max(60, Math.round(255 * (1f - distance * 0.3f))));
            // Centres the glyphs on rowCenter. Ascent is negative, so (ascent + descent) / 2 is
            // the distance from the baseline to the glyph middle, scaled with the text size.
            float baseline = rowCenter - (metrics.ascent + metrics.descent) / 2f * scale;
            String item = items.get(i);
            canvas.drawText(item == null ? "" : item, centerX, baseline, textPaint);
        }
        // Restores the unscaled size that onMeasure uses to measure text.
        textPaint.setTextSize(textSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no rows nothing is consumed, so touches go to the parent.
        if (!isEnabled() || items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopScrolling();
                lastY = downY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    // Stops scrolling parents from taking over the gesture once it starts here.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning true on down is what makes the rest of the gesture arrive here.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                // Movement within the touch slop still counts as a tap.
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger down (y grows) lowers the offset and brings earlier rows
                    // in. The offset is clamped to the first and last rows, with no overscroll.
                    offset = Math.max(0, Math.min(maxOffset(), Math.round(offset - (y - lastY))));
                    invalidate();
                }
                lastY = y;
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Velocity in pixels per second, capped at the system maximum.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = Math.round(velocityTracker.getYVelocity());
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // The velocity is negated because the offset grows as the finger moves up,
                        // and the bounds are 0 to maxOffset. A fling can stop between rows, and
                        // onScrollFinished then snaps it.
                        scroller.fling(0, offset, 0, -velocity, 0, 0, 0, maxOffset());
                        ViewCompat.postOnAnimation(this, scrollStep);
                    } else {
                        settle();
                    }
                } else {
                    // A tap on a row scrolls it into the middle.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // Adds the rows between the middle and the touch point to the row under the
                    // middle. For example, offset 80 (row 2) with itemHeight 40 and a tap 40px
                    // below the centre gives round(120 / 40) = 3.
                    int rows = Math.round((offset + event.getY() - centerY) / itemHeight);
                    scrollToPosition(clamp(rows));
                    // Lets click listeners and accessibility see the tap.
                    performClick();
                }
                recycleVelocityTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still comes to rest on a whole row.
                settle();
                recycleVelocityTracker();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Scrolls smoothly to the row nearest to the current offset.
     */
    private void settle() {
        // For example, offset 130 with itemHeight 40 rounds 3.25 to row 3.
        scrollToPosition(clamp(Math.round(offset / (float) itemHeight)));
    }

    private void scrollToPosition(int position) {
        stopScrolling();
        int target = position * itemHeight;
        // When already on the row, the scroll finishes at once, so the selection still updates
        // after a drag that ends exactly on a row.
        if (target == offset) {
            onScrollFinished();
            return;
        }
        // Scrolls the remaining distance over 200 ms.
        scroller.startScroll(0, offset, 0, target - offset, 200);
        ViewCompat.postOnAnimation(this, scrollStep);
    }

    private void onScrollFinished() {
        // If the scroll stopped between rows, as a fling can, it snaps first. The selection and
        // callback wait until the snap ends.
        int nearest = clamp(Math.round(offset / (float) itemHeight));
        if (offset != nearest * itemHeight) {
            scrollToPosition(nearest);
            return;
        }
        // Only a change of row is reported. Coming to rest on the same row calls nothing.
        if (nearest != selectedPosition) {
            selectedPosition = nearest;
            if (callBack != null) {
                callBack.onSelected(nearest);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops pending frames so the runnable doesn't keep posting after the view leaves the
        // window.
        stopScrolling();
        super.onDetachedFromWindow();
    }
}
