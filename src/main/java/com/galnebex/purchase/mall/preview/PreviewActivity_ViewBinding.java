/*
 * Binds PreviewActivity's ViewPager from the inflated layout and clears it again on unbind, after
 * which mViewPager is null.
 */
package com.galnebex.purchase.mall.preview;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseActivity_ViewBinding;

public final class PreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PreviewActivity target;

    @UiThread
    public PreviewActivity_ViewBinding(PreviewActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout has no view_pager or that view is not a ViewPager.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PreviewActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;

        super.unbind();
    }
}
