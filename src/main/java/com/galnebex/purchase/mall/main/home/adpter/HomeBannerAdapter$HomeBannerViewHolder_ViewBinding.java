/*
 * Binds the banner holder's pager field to the view with id R.id.banner inside the given root
 * view, and clears that field again on unbind.
 */
package com.galnebex.purchase.mall.main.home.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.galnebex.common.widget.BannerViewPager;
import com.galnebex.purchase.R;

public class HomeBannerAdapter$HomeBannerViewHolder_ViewBinding implements Unbinder {
    private HomeBannerAdapter.HomeBannerViewHolder target;

    @UiThread
    public HomeBannerAdapter$HomeBannerViewHolder_ViewBinding(HomeBannerAdapter.HomeBannerViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or is not a BannerViewPager, and the
        // error message names the field.
        target.mBannerViewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBannerViewPager'", BannerViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeBannerAdapter.HomeBannerViewHolder target = this.target;
        // The holder reference is dropped on the first call, so a second unbind throws instead of
        // clearing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBannerViewPager = null;
    }
}
