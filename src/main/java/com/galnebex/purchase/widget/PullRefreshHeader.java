/*
 * Refresh header for SmartRefreshLayout that draws a pull-down frame sequence while the user drags
 * and a looping release sequence while refreshing, both on the same image view. onPulling maps the
 * drag fraction to a pull frame. onStateChanged starts or resumes the release loop on
 * RefreshReleased, pauses it on RefreshFinish and clears the backgrounds on None. The pulling flag
 * and the release animator's paused state together decide whether drag updates still draw pull
 * frames. Drag and release fractions are passed on to an optional OnPullListener.
 */
package com.galnebex.purchase.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.galnebex.purchase.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class PullRefreshHeader extends LinearLayout implements RefreshHeader {

    private AppCompatImageView pullImage;

    Context mContext;

    private FrameAnimator pulldownAnimator;
    private FrameAnimator releaseAnimator;

    private OnPullListener pullListener;

    public void setOnPullAndRefreshHeaderListener(OnPullListener listener) {
        this.pullListener = listener;
    }

    /**
     * True only until the first release. After that, drag frames are drawn only while the release
     * loop is paused, which it is from RefreshFinish on, so pull frames are not set while the loop
     * is drawing.
     */
    private boolean pulling = true;

    public PullRefreshHeader(Context context) {
        super(context);
        this.mContext = context;
        initViews(context);
    }

    // 拖动滑动整个布局时回调
    @Override public void onPulling(float percent, int offset, int height, int extendHeight) {
        // 拖动比例减去0.4再乘以10得到帧序号
        int frame = (int) ((percent - 0.4) * 10);
        // Example: percent 0.75 gives (int) 3.5 = 3; any percent below 0.5 gives 0 or less, which
        // setPullFrame ignores, and indices past the array are dropped by FrameAnimator.
        if (pulling) {
            pulldownAnimator.setPullFrame(frame);
        } else {
            if (releaseAnimator.isPaused()) {
                pulldownAnimator.setPullFrame(frame);
            }
        }
        // The listener gets the raw values whatever frame was chosen.
        if (pullListener != null) {
            pullListener.onPulling(percent, offset, height, extendHeight);
        }
    }

    @Override public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override public void onReleasing(float percent, int offset, int height, int extendHeight) {
        if (pullListener != null) {
            pullListener.onReleasing(percent, offset, height, extendHeight);
        }
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override public void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    // 返回布局样式
    @Override public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            // Clearing the image source removes the last pull frame so the release frames, drawn
            // as background, show through; a paused loop continues from its saved frame instead of
            // restarting at 0.
            case RefreshReleased: // 正在刷新
                pulling = false;
                pullImage.setImageResource(0);
                if (releaseAnimator.isPaused()) {
                    releaseAnimator.resume();
                } else {
                    releaseAnimator.play(0);
                }
                break;
            case RefreshFinish:
                // Pausing rather than stopping keeps the loop's position for the next refresh.
                releaseAnimator.pause();
                break;
            case None: // 刷新完毕
                // Both animators share pullImage, so these calls clear the background of the same
                // view.
                pulldownAnimator.clearFrame();
                releaseAnimator.clearFrame();
                break;
        }
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.include_loading_refresh, this);
        pullImage = view.findViewById(R.id.pull_refresh_iv);
        // A 0 delay and no repeat suit this animator because it only shows single drag frames; the
        // release animator steps every 50 ms and loops.
        pulldownAnimator =
            new FrameAnimator(pullImage, R.array.pulldown_refresh_images, 0, false, mContext);
        releaseAnimator =
            new FrameAnimator(pullImage, R.array.release_refresh_images, 50, true, mContext);
    }

    @Override @NonNull public View getView() {
        return this;
    }

    @Override public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override public void setPrimaryColors(int... colors) {
    }

    @Override public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    public interface OnPullListener {
        void onPulling(float percent, int offset, int height, int extendHeight);

        void onReleasing(float percent, int offset, int height, int extendHeight);
    }
}
