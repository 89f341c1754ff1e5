/*
 * Attaches the six views of an item_gift_list row to a GiftListViewHolder's fields and detaches
 * them again on unbind. The constructor must run before unbind, and unbind may run only once.
 */
package com.galnebex.purchase.mall.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class GiftListAdapter$GiftListViewHolder_ViewBinding implements Unbinder {

    private GiftListAdapter.GiftListViewHolder holder;

    @UiThread
    public GiftListAdapter$GiftListViewHolder_ViewBinding(GiftListAdapter.GiftListViewHolder target, View source) {

        holder = target;

        // Each lookup throws if the id is missing from the row view or has a different view type.
        target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", AppCompatImageView.class);
        target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'", AppCompatTextView.class);
        target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", AppCompatTextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", AppCompatTextView.class);
        target.mTvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'mTvGift'", AppCompatTextView.class);
        target.mLinearGoodsItem = Utils.findRequiredViewAsType(source, R.id.linear_goods_item, "field 'mLinearGoodsItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftListAdapter.GiftListViewHolder target = holder;
        // A null holder means unbind already ran, so a repeated call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        holder = null;

        // Nulling the fields releases the row's views from the holder.
        target.mIvGoods = null;
        target.mTvGoodsTitle = null;
        target.mTvSpec = null;
        target.mTvCount = null;
        target.mTvGift = null;
        target.mLinearGoodsItem = null;
    }
}
