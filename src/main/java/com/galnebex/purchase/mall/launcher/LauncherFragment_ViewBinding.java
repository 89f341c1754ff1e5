/*
 * Binds LauncherFragment in the ButterKnife manner. The constructor finds the skip button and the
 * splash image in the source view and casts them into the fragment's fields. It attaches debounced
 * click listeners that call onViewClick, and it reads the primary color, the margin and the skip
 * string into fields. unbind undoes the view part: it clears the listeners and the held views, and
 * it may run only once.
 */
package com.galnebex.purchase.mall.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public final class LauncherFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Non-null from the constructor until unbind; a null value tells unbind that the bindings were
     * already cleared.
     */
    private LauncherFragment target;

    private View skipView;
    private View splashView;

    @UiThread
    public LauncherFragment_ViewBinding(final LauncherFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView fails when the id is absent, and the description string names the field
        // and the method in that error.
        View skipButtonView = Utils.findRequiredView(source, R.id.btn_skip, "field 'mBtnSkip' and method 'onViewClick'");
        target.mBtnSkip = Utils.castView(skipButtonView, R.id.btn_skip, "field 'mBtnSkip'", AppCompatTextView.class);
        skipView = skipButtonView;
        // Both views route their debounced clicks into the same onViewClick, which then dispatches
        // on the view id.
        skipButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        View splashImageView = Utils.findRequiredView(source, R.id.iv_splash_image, "field 'mIvSplashImage' and method 'onViewClick'");
        target.mIvSplashImage = Utils.castView(splashImageView, R.id.iv_splash_image, "field 'mIvSplashImage'", AppCompatImageView.class);
        splashView = splashImageView;
        splashImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        // Resources are read through the source view's context, so they match the inflated
        // layout's configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mPrimaryColor = ContextCompat.getColor(context, R.color.primary);
        target.mPrimaryMargin = res.getDimensionPixelSize(R.dimen.primary_margin);
        target.mSkip = res.getString(R.string.skip);
    }

    @Override
    public void unbind() {
        LauncherFragment target = this.target;
        // A second call throws IllegalStateException; target is nulled first so that check holds
        // for any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; the color, margin and string values stay in the
        // fragment.
        target.mBtnSkip = null;
        target.mIvSplashImage = null;


        skipView.setOnClickListener(null);
        skipView = null;
        splashView.setOnClickListener(null);
        splashView = null;

        super.unbind();
    }
}
