/*
 * A single sticky header row for a vlayout-based cart list. It inflates a title row, registers the
 * row's clear button with the base adapter's click handling, and enables that button only while
 * the cart holds items. Callers pass the current item list to updateCommodities, which keeps only
 * whether the list is non-empty and then redraws the row.
 */
package com.galnebex.purchase.dialog.cart;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.model.OauthZoneItem;
import com.galnebex.purchase.util.AppUtils;

import java.util.List;

public final class CommodityCartHeadAdapter extends BaseDelegateAdapter<CommodityCartHeadAdapter.CommodityCartHeadViewHolder> {

    /**
     * Starts false, so the clear button stays disabled until an update brings a non-empty list.
     */
    private boolean hasCommodities;

    CommodityCartHeadAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(CommodityCartHeadViewHolder holder, int position) {
        bindHeadViewHolder((CommodityCartHeadViewHolder) holder, position);
    }

    @Override
    public CommodityCartHeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHeadViewHolder(parent, viewType);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        StickyLayoutHelper layoutHelper = new StickyLayoutHelper();
        // Leaves a gap the size of the app's primary divider under the header.
        layoutHelper.setMarginBottom(AppUtils.getPrimaryDivideSize());
        return layoutHelper;
    }

    public CommodityCartHeadViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        return new CommodityCartHeadViewHolder(mLayoutInflater.inflate(R.layout.item_commodity_cart_title,
                parent,
                false));
    }

    public void bindHeadViewHolder(CommodityCartHeadViewHolder holder, int position) {
        // Registers the clear button with the base adapter under this row's position. With a
        // single row, that position is 0.
        setItemClickListener(holder.mBtnClear, position);
        holder.mBtnClear.setEnabled(hasCommodities);
    }

    void updateCommodities(List<OauthZoneItem> cartCommodityList) {
        // Only emptiness is kept. A list of 1 item and a list of 50 items enable the button in the
        // same way.
        hasCommodities = CollectionUtils.isNotEmpty(cartCommodityList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // There is always one row, even when the cart is empty. Only the button's enabled state
        // changes.
        return 1;
    }

    class CommodityCartHeadViewHolder extends BaseViewHolder {
        @BindView(R.id.btn_clear)
        AppCompatTextView mBtnClear;

        CommodityCartHeadViewHolder(View itemView) {
            super(itemView);
        }
    }

}
