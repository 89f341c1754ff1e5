/*
 * Binds a CategoryFragment's views, colours and strings from its inflated layout and clears the
 * view references again on unbind. The constructor lets the base binding run first, then resolves
 * each view by id, then reads colour and string resources once from the layout's context. unbind
 * may be called only once per binding.
 */
package com.galnebex.purchase.mall.main.category;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CategoryFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Cleared in unbind; a null value marks the binding as already released.
     */
    private CategoryFragment target;

    @UiThread
    public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
        // Base bindings run first so the superclass fields are set before this class's own.
        super(target, source);
        this.target = target;
        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type, so the layout must contain all six views.
        target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'mBtnSearch'", AppCompatTextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mListMenu = Utils.findRequiredViewAsType(source, R.id.list_menu, "field 'mListMenu'", RecyclerView.class);
        target.mListCommodityType = Utils.findRequiredViewAsType(source, R.id.list_commodity_type, "field 'mListCommodityType'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mBadgeLayout = Utils.findRequiredViewAsType(source, R.id.badgeLayout, "field 'mBadgeLayout'", BadgeLayout.class);

        // Colours and strings are resolved from the layout's context and copied into plain fields
        // once.
        Context context = source.getContext();
        Resources res = context.getResources();

        target.mColorPrimary = ContextCompat.getColor(context, R.color.primary);
        target.mDarkDivide = ContextCompat.getColor(context, R.color.dark_divide);
        target.mRecommendedToYou = res.getString(R.string.recommended_to_you);
        target.mCategory = res.getString(R.string.category);
        target.mHotBrand = res.getString(R.string.hot_brand);
        target.mTradeType = res.getString(R.string.trade_type);
        target.mDomesticTrade = res.getString(R.string.domestic_trade);
        target.mOverseasDirectMail = res.getString(R.string.overseas_direct_mail);
        target.mFreeTradeZone = res.getString(R.string.free_trade_zone);
        target.mTransitionNameSearch = res.getString(R.string.transioton_name_search);
    }

    @Override
    public void unbind() {
        CategoryFragment target = this.target;
        // A second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Only view fields are nulled; colour and string fields keep their values.
        target.mBtnSearch = null;
        target.mToolbar = null;
        target.mListMenu = null;
        target.mListCommodityType = null;
        target.mSmartRefreshLayout = null;
        target.mBadgeLayout = null;
        // The base class releases its own bindings last.
        super.unbind();
    }
}
