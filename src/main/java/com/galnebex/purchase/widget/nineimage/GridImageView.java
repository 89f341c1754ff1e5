/*
 * An ImageView for one grid cell that always scales with CENTER_CROP. When an overlay is set,
 * onDraw paints it centred after the image, so it sits on top.
 */
package com.galnebex.purchase.widget.nineimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * One cell of {@link BabyNineGridImageView}: a cropped image with an optional bitmap (such as a
 * play mark) drawn over its centre.
 */
public class GridImageView extends AppCompatImageView {

    private Bitmap overlayBitmap;

    public GridImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public GridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /**
     * @param overlayBitmap drawn centred over the image; null removes it
     */
    public void setOverlayBitmap(Bitmap overlayBitmap) {
        this.overlayBitmap = overlayBitmap;
        // Redraws so the overlay appears or disappears at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (overlayBitmap != null) {
            // Centred by offsets: a 300x300 cell and a 60x60 overlay draw at 120,120, and an
            // overlay larger than the cell gets negative offsets.
            final float left = (getWidth() - overlayBitmap.getWidth()) / 2f;
            final float top = (getHeight() - overlayBitmap.getHeight()) / 2f;
            canvas.drawBitmap(overlayBitmap, left, top, null);
        }
    }
}
