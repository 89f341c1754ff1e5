/*
 * Fills a menu view holder's colour state list and background drawable from resources; no views
 * are looked up, so unbind has nothing to release.
 */
package com.galnebex.purchase.mall.main.category;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.galnebex.purchase.R;

public class CommodityMenuAdapter$MenuViewHolder_ViewBinding implements Unbinder {

    @Deprecated
    @UiThread
    public CommodityMenuAdapter$MenuViewHolder_ViewBinding(CommodityMenuAdapter.MenuViewHolder holder, View source) {
        // Only the view's context is needed, so this form forwards to the Context constructor.
        this(holder, source.getContext());
    }

    @UiThread
    public CommodityMenuAdapter$MenuViewHolder_ViewBinding(CommodityMenuAdapter.MenuViewHolder holder, Context context) {
        holder.mPrimaryColorStateList = ContextCompat.getColorStateList(context, R.color.dark_gray_color_state_list);
        holder.mCommodityMenuBackGroup = ContextCompat.getDrawable(context, R.drawable.commodity_menu_backgroup);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
