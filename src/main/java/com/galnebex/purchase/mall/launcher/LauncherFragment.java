/*
 * Shows the splash ad and a skip button that carries a countdown, and forwards clicks and activity
 * results to the injected presenter. ButterKnife fills the views, the color, the margin and the
 * skip text. A one-shot pre-draw listener moves the skip button below the status bar. The image
 * and the button are made visible only when the presenter calls showSplashImage.
 */
package com.galnebex.purchase.mall.launcher;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.galnebex.common.util.DataHelper;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.mall.GlideApp;

@Route(path = "/fragment/com/galnebex/purchase/mall/launcher")
public final class LauncherFragment extends BaseFragment implements LauncherContract.LauncherView {

    /**
     * A reused buffer for the countdown label; it is cleared before every rebuild so earlier text
     * does not pile up.
     */
    private final DataHelper textBuilder = new DataHelper();

    /**
     * Runs once before the next draw, when the layout params exist. It first removes itself, then
     * sets the top margin to the status bar height plus primary_margin and the right margin to
     * primary_margin. For example, a 24px bar with a 16px margin gives top 40 and right 16.
     * Returning true lets the frame draw.
     */
    private ViewTreeObserver.OnPreDrawListener mOnPreDrawListener =
            new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    mBtnSkip.getViewTreeObserver().removeOnPreDrawListener(this);
                    ViewGroup.MarginLayoutParams params =
                            (ViewGroup.MarginLayoutParams) mBtnSkip.getLayoutParams();
                    params.setMargins(0,
                            ResourceUtils.getStatusBarHeight(getActivity()) + mPrimaryMargin,
                            mPrimaryMargin,
                            0);
                    mBtnSkip.setLayoutParams(params);
                    return true;
                }
            };

    @BindView(R.id.btn_skip)
    AppCompatTextView mBtnSkip;
    @BindView(R.id.iv_splash_image)
    AppCompatImageView mIvSplashImage;

    @BindColor(R.color.primary)
    int mPrimaryColor;

    @BindDimen(R.dimen.primary_margin)
    int mPrimaryMargin;

    @BindString(R.string.skip)
    String mSkip;

    /**
     * Assigned by LauncherFragmentInjector and returned by getPresenter to the base class.
     */
    LauncherContract.LauncherPresenter presenter;

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        // Registered once mBtnSkip is bound; onDestroyView removes the listener again in case
        // onPreDraw never ran.
        mBtnSkip.getViewTreeObserver().addOnPreDrawListener(mOnPreDrawListener);
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_launcher;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on so the presenter can continue with checkAdOrGuide when the code is 123.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({
            R.id.iv_splash_image,
            R.id.btn_skip
    })
    public void onViewClick(View view) {
        // Clicks on any other id are ignored.
        switch (view.getId()) {
            case R.id.iv_splash_image:
                presenter.onImageClick();
                break;
            case R.id.btn_skip:
                presenter.onSkipClick();
                break;
            default:
        }
    }

    @Override
    public void showCountdown(int countdown) {
        textBuilder.clear();
        // For countdown 3 the label is the skip text followed by " 3s".
        textBuilder.append(mSkip).append(" ").append(String.valueOf(countdown)).append("s");
        mBtnSkip.setText(textBuilder.build());
    }

    @Override
    public void showSplashImage(String imageUrl) {
        // The views become visible before the load starts; the transparent placeholder holds the
        // space until the image cross-fades in, center-cropped.
        mIvSplashImage.setVisibility(View.VISIBLE);
        mBtnSkip.setVisibility(View.VISIBLE);
        GlideApp.with(this)
                .load(imageUrl)
                .centerCrop()
                .placeholder(R.color.transparent)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(mIvSplashImage);
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view that was never bound; the listener is removed here in case
        // it never removed itself.
        if (mBtnSkip != null) {
            mBtnSkip.getViewTreeObserver().removeOnPreDrawListener(mOnPreDrawListener);
        }
        super.onDestroyView();
    }
}
