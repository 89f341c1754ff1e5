/*
 * Shows one row per price-detail entry of a SKU in a vlayout delegate adapter, laid out as a
 * vertical list with a bottom margin. Each row shows supply text, total price, remaining stock and
 * a count control whose upper bound is the current count plus the stock in sku units. Edits and
 * taps on the count control are forwarded, together with the row's entry, to one change listener
 * set by the host. The adapter keeps its own list, which setItems refills in place.
 */
package com.galnebex.purchase.mall.commodity.detail.specification;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.CommodityDetailBean.ItemSkuVOSBean;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.widget.CountChangeView;

import java.util.ArrayList;
import java.util.List;

public class SpecificationAdapter extends BaseDelegateAdapter {

    /**
     * This list instance is kept for the adapter's lifetime. setItems copies entries into it, and
     * getItems hands out this same live list.
     */
    private List<ItemSkuVOSBean.ItemPriceDetailVOListBean> items = new ArrayList<>();
    private final String priceLabel;
    private final String inventoryLabel;

    public void setChangeListener(final SpecificationChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface SpecificationChangeListener {
        void onItemCountChangedAt(final int count, final int position, final int type,
                                  final ItemSkuVOSBean.ItemPriceDetailVOListBean item);
        void onItemCountChanged(final int position, final float maxCount, final int count,
                                final ItemSkuVOSBean.ItemPriceDetailVOListBean item);
    }

    public SpecificationAdapter(Context context) {
        super(context);
        // The labels are resolved once. inventoryLabel is used as a format string that takes the
        // whole-number stock.
        priceLabel = mContext.getResources().getString(R.string.price);
        inventoryLabel = mContext.getResources().getString(R.string.inventory_no_colon);
    }

    public void setItems(final List<ItemSkuVOSBean.ItemPriceDetailVOListBean> items) {
        // A null or empty list is ignored, so the old rows stay on screen instead of being
        // cleared.
        if (CollectionUtils.isNotEmpty(items)) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public List<ItemSkuVOSBean.ItemPriceDetailVOListBean> getItems() {
        return items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        final LinearLayoutHelper helper = new LinearLayoutHelper();
        helper.setMarginBottom(AppUtils.getPrimaryDivideSize());
        return helper;
    }

    /**
     * This must be set before a count control is tapped or edited, because the callbacks in
     * bindItem call it without a null check.
     */
    private SpecificationChangeListener changeListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Every row uses the same layout, so the view type is ignored.
        return createFootHolder(parent, i);
    }


    public SpecificationAdapter.SpecificationViewHolder createFootHolder(ViewGroup parent, int viewType) {
        return new SpecificationViewHolder(mLayoutInflater.inflate(R.layout.item_commodity_detail_foot,
                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SpecificationViewHolder) holder, position);
    }

    public void bindItem(final SpecificationAdapter.SpecificationViewHolder holder, int position) {
        final ItemSkuVOSBean.ItemPriceDetailVOListBean item = items.get(position);
        //库存数
        final float stockMax = item.getInventoryX() / item.getSkuNumber();
        // The upper bound adds what is already chosen, so with count 3 and stock 10 the control
        // allows up to 13.
        final float maxCount = item.getItemCount() + stockMax;
        holder.mTextPackageCount.setText(item.getSupplyMsg());
        // Stock is shown cut to a whole number, so 10.0 displays as 10.
        holder.mTextStock.setText(String.format(inventoryLabel, (int)stockMax));
        holder.mCountchange.setMaxCount(maxCount);

        holder.mTextPrice.setText(AppUtils.buildPriceSpan(null, item.getTotalPrice(), 12, 13, 12).create());
        holder.mCountchange.setCurrentCount(item.getItemCount());
        // A sold-out row with nothing chosen disables the count control and enables the row
        // itself; every other row keeps the control usable. For example, stock 0 with count 0
        // takes the first branch, while stock 0 with count 2 takes the second.
        if (stockMax <= 0 && holder.mCountchange.getCurrentCount() == 0) {
            holder.itemView.setEnabled(true);
            holder.mCountchange.setEnabled(false);
        }else {
            holder.itemView.setEnabled(false);
            holder.mCountchange.setEnabled(true);
        }
        // A new listener replaces the old one on every bind, so a recycled holder reports for the
        // entry it currently shows.
        holder.mCountchange.setCountChangeListener(new CountChangeView.CountChangeListener() {
            @Override
            public void onCountChange(float currentCount) {

            }

            @Override
            public void onCountClick() {
                // This uses the holder's current adapter position, and it passes the entry's
                // stored count rather than the control's value.
                changeListener.onItemCountChanged(holder.getAdapterPosition(),
                        maxCount, item.getItemCount(), item);
            }

            @Override
            public void onCountEdited(float currentCount, int type) {
                // This passes the position captured at bind time and the edited count cut to an
                // int.
                changeListener.onItemCountChangedAt((int)currentCount, position, type, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isNotEmpty(items) ? items.size() : 0;
    }

    class SpecificationViewHolder extends BaseViewHolder {

        @BindView(R.id.text_package_count)
        AppCompatTextView mTextPackageCount;
        @BindView(R.id.text_price)
        AppCompatTextView mTextPrice;
        @BindView(R.id.text_stock)
        AppCompatTextView mTextStock;
        @BindView(R.id.countchange)
        CountChangeView mCountchange;

        public SpecificationViewHolder(View itemView) {
            super(itemView);
        }
    }
}
