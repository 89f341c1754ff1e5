/*
 * Shows a floating scroll-to-top button only when a list has come to rest far from its start, and
 * scrolls the list back when the button is tapped. Scroll state changes drive animateButton, which
 * scales the button between 0 and 1 and uses two flags to avoid restarting an animation already
 * running in the same direction. A tap scrolls to position 0, hides the button and notifies an
 * optional OnTopClickListener.
 */
package com.galnebex.purchase.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.VirtualLayoutManager;

/**
 * 滑动到列表顶部
 */

public final class ScrollToTopListener extends RecyclerView.OnScrollListener implements View.OnClickListener {

    private final FloatingActionButton mBtnTop;
    private final VirtualLayoutManager layoutManager;

    private boolean isShowAnimating;
    private boolean isHideAnimating;
    private OnTopClickListener listener;

    public ScrollToTopListener(FloatingActionButton mBtnTop, VirtualLayoutManager layoutManager) {
        this.mBtnTop = mBtnTop;
        mBtnTop.setOnClickListener(this);
        // The button starts at scale 0, so it stays hidden until the first idle state far enough
        // from the start.
        mBtnTop.setScaleX(0);
        mBtnTop.setScaleY(0);
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Clamping to 500 and comparing tests for an absolute offset of at least 500: an
            // offset of -800 clamps to 500 and shows the button, while 300 stays 300 and hides it.
            if (Math.min(Math.abs(layoutManager.getOffsetToStart()), 500) == 500) {
                animateButton(true);
            } else {
                animateButton(false);
            }
        } else {
            // Any dragging or settling state hides the button.
            animateButton(false);
        }
    }

    private void animateButton(boolean isShow) {
        if (isShow) {
            // The flag is set in onAnimationStart and cleared on cancel or end, so a show request
            // while a show is running is ignored; a hide request can still start.
            if (isShowAnimating) {
                return;
            }
            mBtnTop.animate().scaleX(1.0f).scaleY(1.0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    isShowAnimating = true;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    isShowAnimating = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isShowAnimating = false;
                }
            }).start();
        } else {
            if (isHideAnimating) {
                return;
            }
            mBtnTop.animate().scaleX(0.0f).scaleY(0.0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    isHideAnimating = true;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    isHideAnimating = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isHideAnimating = false;
                }
            }).start();
        }
    }

    @Override
    public void onClick(View v) {
        // Jumps to position 0 without smooth scrolling, and the button is hidden at once rather
        // than waiting for a scroll state change.
        layoutManager.scrollToPosition(0);
        animateButton(false);
        if (listener != null) {
            listener.onTopClick();
        }
    }

    /**
     * Callback run after a tap has scrolled the list to the top.
     */
    public interface OnTopClickListener {
        void onTopClick();
    }
}
