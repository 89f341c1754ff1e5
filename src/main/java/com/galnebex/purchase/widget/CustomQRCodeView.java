/*
 * Extends the zxing-android-embedded ViewfinderView and replaces its drawing. Each onDraw calls
 * refreshSizes to pick up the frame from the camera preview, reports a changed frame to the
 * listener, dims everything outside it, then draws either the result bitmap or the corner marks
 * with the moving line. The line moves by redrawing itself: each draw advances lineTop and posts
 * another redraw of the frame area FRAME_DELAY ms later, until stopAnimation is called.
 */
package com.galnebex.purchase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * The scanner's viewfinder: a dimmed frame with corner marks and a scan line that moves from top
 * to bottom. It tells a listener where the frame is once the camera preview has sized it.
 */
public class CustomQRCodeView extends ViewfinderView {

    public interface OnFrameReadyListener {
        void onFrameReady(Rect frame);
    }

    private static final int CORNER_COLOR = 0xFF26A5FF;
    /**
     * 16ms between redraws gives roughly 60 steps a second.
     */
    private static final long FRAME_DELAY = 16L;

    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 16dp and 3dp, converted to pixels once in the constructor.
     */
    private final int cornerLength;
    private final int cornerWidth;
    private OnFrameReadyListener onFrameReadyListener;
    /**
     * A copy, so that a later change to framingRect is caught by equals instead of comparing the
     * same object.
     */
    private Rect lastFrame;
    /**
     * -1 lies above any frame, so the first animated draw starts the line at the frame's top.
     */
    private int lineTop = -1;
    private boolean animating = true;

    public CustomQRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final float density = context.getResources().getDisplayMetrics().density;
        cornerLength = Math.round(16 * density);
        cornerWidth = Math.round(3 * density);
        cornerPaint.setColor(CORNER_COLOR);
    }

    public void setOnFrameReadyListener(OnFrameReadyListener listener) {
        this.onFrameReadyListener = listener;
        // A listener set after the frame is known gets it at once instead of waiting for the next
        // change.
        if (listener != null && lastFrame != null) {
            listener.onFrameReady(lastFrame);
        }
    }

    /**
     * Stops the scan line; the frame stays drawn.
     */
    public void stopAnimation() {
        // No further redraw is posted; the next draw that happens for another reason leaves the
        // line out.
        animating = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        refreshSizes();
        final Rect frame = framingRect;
        // Both rects stay null until the camera preview has been sized, and nothing is drawn
        // before then.
        if (frame == null || previewFramingRect == null) {
            return;
        }
        if (!frame.equals(lastFrame)) {
            lastFrame = new Rect(frame);
            if (onFrameReadyListener != null) {
                onFrameReadyListener.onFrameReady(lastFrame);
            }
        }
        final int width = getWidth();
        final int height = getHeight();
        // Uses resultColor while a result bitmap is shown and maskColor otherwise.
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        // The +1 treats frame.right and frame.bottom as part of the frame, so the mask starts just
        // past its last pixel column and row.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);
        if (resultBitmap != null) {
            // With a result bitmap the frame shows that bitmap, no corners or line are drawn and
            // no further redraw is posted.
            paint.setAlpha(CURRENT_POINT_OPACITY);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
            return;
        }
        drawCorners(canvas, frame);
        if (animating) {
            // The line goes back to the top once it reaches cornerWidth above the bottom. For a
            // frame 600px tall each step is 5px, so one sweep takes about 120 draws, roughly 2
            // seconds; frames under 120px tall still step by 1px.
            if (lineTop < frame.top || lineTop >= frame.bottom - cornerWidth) {
                lineTop = frame.top;
            } else {
                lineTop += Math.max(1, frame.height() / 120);
            }
            paint.setColor(laserColor);
            paint.setAlpha(0xFF);
            // Inset by cornerWidth on each side, with a thickness of cornerWidth/2 + 1, so 3px
            // corners give a 2px line.
            canvas.drawRect(frame.left + cornerWidth, lineTop, frame.right - cornerWidth, lineTop + cornerWidth / 2 + 1, paint);
            // Only the frame area is marked dirty for each step.
            postInvalidateDelayed(FRAME_DELAY, frame.left, frame.top, frame.right + 1, frame.bottom + 1);
        }
    }

    /**
     * Each corner is two bars drawn inside the frame, one cornerLength long along the top or
     * bottom edge and one down the side, both cornerWidth thick.
     */
    private void drawCorners(Canvas canvas, Rect f) {
        canvas.drawRect(f.left, f.top, f.left + cornerLength, f.top + cornerWidth, cornerPaint);
        canvas.drawRect(f.left, f.top, f.left + cornerWidth, f.top + cornerLength, cornerPaint);
        canvas.drawRect(f.right - cornerLength, f.top, f.right, f.top + cornerWidth, cornerPaint);
        canvas.drawRect(f.right - cornerWidth, f.top, f.right, f.top + cornerLength, cornerPaint);
        canvas.drawRect(f.left, f.bottom - cornerWidth, f.left + cornerLength, f.bottom, cornerPaint);
        canvas.drawRect(f.left, f.bottom - cornerLength, f.left + cornerWidth, f.bottom, cornerPaint);
        canvas.drawRect(f.right - cornerLength, f.bottom - cornerWidth, f.right, f.bottom, cornerPaint);
        canvas.drawRect(f.right - cornerWidth, f.bottom - cornerLength, f.right, f.bottom, cornerPaint);
    }
}
