/*
 * Collects the target view, mask opacity, window corner, padding, listener and guide views in a
 * builder, then freezes them into a Guide. createGuide copies the view list, so later addComponent
 * calls don't change guides already made. Guide.show finds the target's position inside the
 * activity's decor view and builds a MaskView that paints the dim layer with a hole around that
 * rectangle. It places each guide view below the target and adds the mask on top of the decor. A
 * tap on the mask runs dismiss, which removes it and clears the field, so the same guide can be
 * shown again.
 */
package com.galnebex.common.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a guide: a dark mask over the whole screen with a clear, rounded window around one target
 * view, and guide views (tips, buttons) placed next to the target. A tap anywhere dismisses it.
 */
public class GuideBuilder {

    /**
     * Told when the guide is shown and when it is dismissed.
     */
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    private View targetView;
    /**
     * Defaults to 150 of 255, a little over half opaque.
     */
    private int alpha = 150;
    /**
     * Corner and padding both default to 0, which gives a square window fitting the target
     * exactly.
     */
    private int corner;
    private int padding;
    private OnVisibilityChangedListener onVisibilityChangedListener;
    private final List<GuideViewConfig> components = new ArrayList<>();

    public GuideBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    /**
     * Opacity of the mask, 0 (clear) to 255 (black).
     */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    /**
     * Corner radius of the window around the target, in pixels.
     */
    public GuideBuilder setHighTargetCorner(int corner) {
        this.corner = corner;
        return this;
    }

    /**
     * Space between the target and the edge of its window, in pixels.
     */
    public GuideBuilder setHighTargetPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.onVisibilityChangedListener = listener;
        return this;
    }

    public GuideBuilder addComponent(GuideViewConfig component) {
        components.add(component);
        return this;
    }

    /**
     * The guide with the settings made so far.
     */
    public Guide createGuide() {
        return new Guide(targetView, alpha, corner, padding, new ArrayList<>(components), onVisibilityChangedListener);
    }

    /**
     * A guide ready to be shown over an activity.
     */
    public static final class Guide {
        private final View targetView;
        private final int alpha;
        private final int corner;
        private final int padding;
        private final List<GuideViewConfig> components;
        private final OnVisibilityChangedListener listener;
        /**
         * Non-null exactly while the guide is on screen. show and dismiss check it to avoid adding
         * a second mask or firing onDismiss twice.
         */
        private MaskView maskView;

        Guide(View targetView, int alpha, int corner, int padding, List<GuideViewConfig> components,
              OnVisibilityChangedListener listener) {
            this.targetView = targetView;
            this.alpha = alpha;
            this.corner = corner;
            this.padding = padding;
            this.components = components;
            this.listener = listener;
        }

        /**
         * Puts the guide over the activity's content. Nothing happens when it is already shown or
         * the activity is finishing.
         */
        public void show(Activity activity) {
            if (maskView != null || activity == null || activity.isFinishing()) {
                return;
            }
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            Rect target = new Rect();
            // Without a target the rectangle stays empty: the mask has no window, and guide views
            // are placed from the left edge, padding below the top.
            if (targetView != null) {
                int[] location = new int[2];
                targetView.getLocationInWindow(location);
                int[] decorLocation = new int[2];
                decor.getLocationInWindow(decorLocation);
                // Subtracting the decor's own window location gives the target's position inside
                // the decor, where the mask draws. For example, a target at (40, 300) in a decor
                // at (0, 0) gives left 40, top 300. A target not yet laid out has width and height
                // 0, so no window is cut.
                int left = location[0] - decorLocation[0];
                int top = location[1] - decorLocation[1];
                target.set(left, top, left + targetView.getWidth(), top + targetView.getHeight());
            }
            maskView = new MaskView(activity, target, alpha, corner, padding);
            float density = activity.getResources().getDisplayMetrics().density;
            LayoutInflater inflater = LayoutInflater.from(activity);
            for (GuideViewConfig config : components) {
                View view = config.createView(inflater);
                if (view == null) {
                    continue;
                }
                // Config sizes are dp, and multiplying by density gives pixels: 120 dp at density
                // 3 is 360 px.
                int width = config.getWidth() > 0 ? Math.round(config.getWidth() * density) : ViewGroup.LayoutParams.WRAP_CONTENT;
                int height = config.getHeight() > 0 ? Math.round(config.getHeight() * density) : ViewGroup.LayoutParams.WRAP_CONTENT;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                // Views hang below the target's window. Their left edge follows the target's left
                // edge; their top follows the target's bottom plus the mask padding. For example,
                // target bottom 400, padding 10 and a yOffset of 8 dp at density 2 give a
                // topMargin of 426.
                params.leftMargin = target.left + Math.round(config.getXOffset() * density);
                params.topMargin = target.bottom + padding + Math.round(config.getYOffset() * density);
                maskView.addView(view, params);
            }
            // Because dismiss clears maskView, a later tap on a mask that has already been
            // detached does nothing.
            maskView.setOnClickListener(v -> dismiss());
            decor.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (listener != null) {
                listener.onShown();
            }
        }

        /**
         * Removes the guide; the listener hears it once.
         */
        public void dismiss() {
            if (maskView == null) {
                return;
            }
            // The parent check lets dismiss finish even when the mask has already been taken out
            // of the view tree.
            if (maskView.getParent() instanceof ViewGroup) {
                ((ViewGroup) maskView.getParent()).removeView(maskView);
            }
            // Cleared before the callback, so a show() called from onDismiss builds a fresh mask.
            maskView = null;
            if (listener != null) {
                listener.onDismiss();
            }
        }
    }

    /**
     * The dark layer with the clear window; it takes every touch so the screen below can't be used
     * while the guide shows.
     */
    private static final class MaskView extends FrameLayout {
        private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * CLEAR mode wipes the pixels it covers, which makes the hole in the dim layer.
         */
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * The target rectangle grown by padding on every side; it stays empty when there is no
         * target.
         */
        private final RectF window = new RectF();
        private final int corner;

        MaskView(Context context, Rect target, int alpha, int corner, int padding) {
            super(context);
            this.corner = corner;
            // A FrameLayout skips onDraw by default; this turns drawing on.
            setWillNotDraw(false);
            setClickable(true);
            // A software layer gives the mask its own offscreen buffer. CLEAR then erases only the
            // mask's pixels, and the screen below shows through the hole.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            maskPaint.setColor(Color.argb(alpha, 0, 0, 0));
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            if (!target.isEmpty()) {
                // For example, a target at (40, 300, 200, 360) with padding 10 becomes (30, 290,
                // 210, 370).
                window.set(target.left - padding, target.top - padding, target.right + padding, target.bottom + padding);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The whole view is dimmed first; the round rect then clears the window out of that
            // dim layer.
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
            if (!window.isEmpty()) {
                canvas.drawRoundRect(window, corner, corner, clearPaint);
            }
        }
    }
}
