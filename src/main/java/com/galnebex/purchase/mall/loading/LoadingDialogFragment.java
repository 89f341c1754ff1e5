/*
 * Shows a titleless loading dialog whose image plays a frame animation. onCreateView inflates the
 * layout and takes the image view's drawable as an AnimationDrawable. onPostStart starts the
 * animation if it is not already running, and stopAnimation halts it. release stops it and
 * detaches every frame's callback and the drawable's own before dropping both references, so after
 * release the start and stop calls do nothing because the drawable field is null.
 */
package com.galnebex.purchase.mall.loading;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDialogFragment;

@Route(path = "/fragment/com/galnebex/purchase/mall/loading")
public final class LoadingDialogFragment extends BaseDialogFragment {

    private AppCompatImageView mImageView;
    private AnimationDrawable animationDrawable;
    private boolean mAnimationEnabled = true;

    public LoadingDialogFragment() {
        // The style is set in the constructor, before the dialog is created, so the dialog gets no
        // title bar and uses the loading style.
        setStyle(STYLE_NO_TITLE, R.style.LoadDialogStyle);

    }

    @Override
    protected boolean isLoadingEnabled() {
        return false;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loading, container,false);
        mImageView = view.findViewById(R.id.dialog_loading_iv);
        // The cast assumes the layout gives the image view an animation-list drawable; a null
        // drawable leaves the field null, which every later use checks for.
        animationDrawable = (AnimationDrawable) mImageView.getDrawable();

        return view;

    }

    @Override
    public void onPostStart() {

        if (animationDrawable != null && !animationDrawable.isRunning()) {
            animationDrawable.start();
        }

    }

    /**
     * 停止动画
     */
    @Override
    public void stopAnimation() {
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();

        }
    }

    public void release() {
        if (animationDrawable != null) {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }

            int numberOfFrames = animationDrawable.getNumberOfFrames();
            for (int i = 0; i < numberOfFrames; i++) {
                // Clears each frame's callback and then the drawable's own, so no frame keeps
                // calling back into the image view.
                animationDrawable.getFrame(i).setCallback(null);
            }

            animationDrawable.setCallback(null);

            animationDrawable = null;
        }

        if (mImageView != null) {
            mImageView = null;
        }


    }


}
