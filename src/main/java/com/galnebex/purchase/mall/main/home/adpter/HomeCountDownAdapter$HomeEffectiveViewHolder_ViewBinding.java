/*
 * Finds the picture, count-down view and sold-count text of a count-down holder by id inside the
 * given root view and stores them in the holder's fields. unbind nulls those fields and forgets
 * the holder.
 */
package com.galnebex.purchase.mall.main.home.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;

import com.galnebex.common.widget.ProportionImageView;
import com.galnebex.purchase.R;
import com.galnebex.purchase.widget.countdown.CountDownView;

public class HomeCountDownAdapter$HomeEffectiveViewHolder_ViewBinding implements Unbinder {
    private HomeCountDownAdapter.HomeEffectiveViewHolder target;

    @UiThread
    public HomeCountDownAdapter$HomeEffectiveViewHolder_ViewBinding(HomeCountDownAdapter.HomeEffectiveViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if its id is missing or has a different view type, and the error
        // message names the field.
        target.mImageview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'", ProportionImageView.class);
        target.mCountdown = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.countdown, "field 'mCountdown'", CountDownView.class);
        target.mTextSell = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_sell, "field 'mTextSell'", AppCompatTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeCountDownAdapter.HomeEffectiveViewHolder target = this.target;
        // The holder reference is cleared on the first call, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageview = null;
        target.mCountdown = null;
        target.mTextSell = null;
    }
}
