/*
 * Binds CommodityListFragment's views and string resources with ButterKnife. The constructor looks
 * up each required view in the source layout and stores it in a fragment field. It attaches
 * debounced click listeners that send four views' clicks to the fragment's onViewClicked, and it
 * reads seven strings from resources. unbind reverses this by nulling the view fields and removing
 * the listeners. It may run only once per binding, and it calls the base unbind last.
 */
package com.galnebex.purchase.mall.commodity.list;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CommodityListFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private CommodityListFragment target;

    /**
     * Kept so that unbind can remove the badge layout's click listener; the three button fields
     * below serve the same purpose for their views.
     */
    private View badgeLayoutView;

    private View resetButton;

    private View confirmButton;

    private View filterButton;

    @UiThread
    public CommodityListFragment_ViewBinding(CommodityListFragment fragment, View source) {
        // The base binding runs first, before this class fills the fragment's own fields.
        super(fragment, source);
        this.target = fragment;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another class; the quoted text names the field in that error.
        fragment.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'mBtnSearch'", AppCompatTextView.class);
        fragment.mTabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'mTabTitle'", TabLayout.class);
        fragment.mListFilter = Utils.findRequiredViewAsType(source, R.id.list_filter, "field 'mListFilter'", RecyclerView.class);
        fragment.mLayoutButton = Utils.findRequiredViewAsType(source, R.id.layout_button, "field 'mLayoutButton'", LinearLayout.class);
        fragment.mListCommodity = Utils.findRequiredViewAsType(source, R.id.list_commodity, "field 'mListCommodity'", RecyclerView.class);
        fragment.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
        fragment.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        fragment.mBtnTop = Utils.findRequiredViewAsType(source, R.id.btn_top, "field 'mBtnTop'", FloatingActionButton.class);
        fragment.mLayoutCommodity = Utils.findRequiredViewAsType(source, R.id.layout_commodity, "field 'mLayoutCommodity'", FrameLayout.class);
        fragment.mLayoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'mLayoutFilter'", FrameLayout.class);
        fragment.tv_fileter = Utils.findRequiredViewAsType(source, R.id.tv_fileter, "field 'tv_fileter'", AppCompatTextView.class);
        fragment.mSwitchCheckBox = Utils.findRequiredViewAsType(source, R.id.switch_check_box, "field 'mSwitchCheckBox'", AppCompatCheckBox.class);
        // The badge layout is both a field and a click target, so it is looked up once as a plain
        // View, cast for the field, and kept for unbinding.
        View view = Utils.findRequiredView(source, R.id.badgeLayout, "field 'mBadgeLayout' and method 'onViewClicked'");
        fragment.mBadgeLayout = Utils.castView(view, R.id.badgeLayout, "field 'mBadgeLayout'", BadgeLayout.class);
        this.badgeLayoutView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so rapid repeated taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.mImageViewTemp = Utils.findRequiredViewAsType(source, R.id.imageview_temp, "field 'mImageViewTemp'", AppCompatImageView.class);
        // The reset, confirm and filter buttons have no fragment field; they are bound only for
        // their click handling.
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
        this.resetButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        this.confirmButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter, "method 'onViewClicked'");
        this.filterButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // The strings are read through the source view's context; they are plain values, and
        // unbind leaves them set on the fragment.
        Resources res = source.getContext().getResources();
        fragment.mBrand = res.getString(R.string.brand);
        fragment.mCategory = res.getString(R.string.category);
        fragment.mTradeType = res.getString(R.string.type);
        fragment.mDomesticTrade = res.getString(R.string.domestic_trade);
        fragment.mOverseasDirectMail = res.getString(R.string.overseas_direct_mail);
        fragment.mFreeTradeZone = res.getString(R.string.free_trade_zone);
        fragment.mClassification = res.getString(R.string.classification);
    }

    @Override
    public void unbind() {
        CommodityListFragment target = this.target;
        // Guards against a second unbind, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnSearch = null;
        target.mTabTitle = null;
        target.mListFilter = null;
        target.mLayoutButton = null;
        target.mListCommodity = null;
        target.mDrawerLayout = null;
        target.mRefreshLayout = null;
        target.mBtnTop = null;
        target.mLayoutCommodity = null;
        target.mLayoutFilter = null;
        target.tv_fileter = null;
        target.mSwitchCheckBox = null;
        target.mBadgeLayout = null;
        target.mImageViewTemp = null;

        // Removing the listeners stops the views from holding anonymous listeners that refer to
        // the fragment.
        this.badgeLayoutView.setOnClickListener(null);
        this.badgeLayoutView = null;
        this.resetButton.setOnClickListener(null);
        this.resetButton = null;
        this.confirmButton.setOnClickListener(null);
        this.confirmButton = null;
        this.filterButton.setOnClickListener(null);
        this.filterButton = null;

        // The base class clears its own bindings only after this class has released its fields.
        super.unbind();
    }
}
