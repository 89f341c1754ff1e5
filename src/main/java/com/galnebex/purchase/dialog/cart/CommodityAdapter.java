/*
 * Feeds the cart's selected goods to a vlayout DelegateAdapter as one linear section, showing only
 * entries that have both a positive count and positive inventory. The full list from updateItems
 * is kept beside the filtered visibleItems list. Rows bind from visibleItems, while the counter
 * and delete callbacks turn the clicked row back into an index in the full list before calling the
 * listeners set by the owner. RecyclerView positions are global to the DelegateAdapter, so each
 * callback first converts them into an offset within this section.
 */
package com.galnebex.purchase.dialog.cart;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.galnebex.common.function.Consumer;
import com.galnebex.common.function.IntPairConsumer;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.OauthZoneDetailBean;
import com.galnebex.purchase.data.model.OauthZoneItem;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.widget.CountChangeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class CommodityAdapter extends BaseDelegateAdapter<CommodityAdapter.CommodityViewHolder> {

    /**
     * Needed to turn a holder's global adapter position into this section's own offset, since
     * other sections such as the header sit before it.
     */
    private final DelegateAdapter delegateAdapter;
    /**
     * Full list as last passed to updateItems; the indexes handed to both listeners refer to this
     * list, not to visibleItems.
     */
    private List<OauthZoneItem> items;
    private List<OauthZoneItem> visibleItems = new ArrayList<>();

    private IntPairConsumer<Integer, Integer> countChangeListener;
    private Consumer<Integer> deleteListener;
    private boolean skipNextCallback = true;

    CommodityAdapter(Context context, DelegateAdapter delegateAdapter) {
        super(context);

        this.delegateAdapter = delegateAdapter;

        spacing = (int) ResourceUtils.dp2px(40.0F);
    }

    List<OauthZoneItem> getItems() {
        return items;
    }

    List<OauthZoneItem> getVisibleItems() {
        return visibleItems;
    }

    void setCountChangeListener(IntPairConsumer<Integer, Integer> countChangeListener) {
        this.countChangeListener = countChangeListener;
    }

    public void setDeleteListener(Consumer<Integer> deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setSkipNextCallback(boolean skipNextCallback) {
        this.skipNextCallback = skipNextCallback;
    }

    /**
     * hotId is an index into the full list, or -1 for a complete refresh. When the entry at hotId
     * survives the filter, only its row is redrawn. For example, items [A count 0, B count 2] with
     * hotId 1 maps B to visible position 0, so notifyItemChanged(0) runs. If B was filtered out,
     * the row count changed and everything is redrawn.
     */
    void updateItems(List<OauthZoneItem> items, int hotId) {
        this.items = items;
        visibleItems.clear();
        for (OauthZoneItem oauthZoneItem : items) {
            if (oauthZoneItem.getCount() > 0
                    && oauthZoneItem.getInventory() > 0) {
                visibleItems.add(oauthZoneItem);
            }
        }

        if (hotId == -1) {
            notifyDataSetChanged();
        } else if (visibleItems.contains(this.items.get(hotId))) {
            notifyItemChanged(visibleItems.indexOf(this.items.get(hotId)));
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Zeroes the count of every shown entry, so each would also fail the filter on the next
     * updateItems, then empties the shown list.
     */
    void clearSelection() {
        for (OauthZoneItem oauthZoneItem : visibleItems) {
            oauthZoneItem.setCount(0);
        }

        visibleItems.clear();

        notifyDataSetChanged();
    }

    private int spacing;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Rows are separated by the app's primary divider size, and the section gets the 40dp
        // bottom margin computed in the constructor.
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper(AppUtils.getPrimaryDivideSize());
        layoutHelper.setMarginBottom(spacing);
        return layoutHelper;
    }

    @Override
    public CommodityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommodityViewHolder(mLayoutInflater.inflate(R.layout.item_commodity_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(CommodityViewHolder holder, int position) {
        OauthZoneItem item = visibleItems.get(position);
        OauthZoneDetailBean.ItemListEntity itemListEntity = item.getItemListEntity();

        // The stock shown and the counter's maximum use the same limit: the smaller of the entry's
        // inventory and the whole units in the detail inventory. For example, inventory 5, detail
        // inventory 12 and specs quantity 4 give min(5, 12 / 4) = 3. The specs quantity must be
        // nonzero because it divides the inventory.
        holder.mTextInfo.setText(String.format(Locale.getDefault(),
                ResourceUtils.getString(R.string.specifications_stock),
                String.valueOf(itemListEntity.getSpecsQuantity()),
                Math.min(item.getInventory(), itemListEntity.getInventory() / itemListEntity.getSpecsQuantity())));
        holder.mTextPrice.setText(AppUtils.buildPriceSpan(null, itemListEntity.getNowPrice(),
                14, 18, 14).build());
        holder.mTextTitle.setText(itemListEntity.getItemName());

        holder.mCountchange.setCurrentCount(item.getCount());
        holder.mCountchange.setMaxCount(Math.min(item.getInventory(), itemListEntity.getInventory() / itemListEntity.getSpecsQuantity()));
        // A new listener is set on every bind, replacing the one from the holder's previous row.
        // Each callback resolves its row from the holder's current position, not from the item
        // that was bound.
        holder.mCountchange.setOnCountChangeListener(new CountChangeView.OnCountChangeListener() {
            @Override
            public void onCountChange(float currentCount) {
                int hotId = delegateAdapter.findOffsetPosition(holder.getAdapterPosition());
                // Drops the callback when the offset is negative, lies past the shown list, or the
                // entry is no longer in the full list.
                if (hotId >= 0 && visibleItems.size() > hotId && items.contains(visibleItems.get(hotId))
                        && countChangeListener != null) {
                    // A false flag swallows one change and re-arms itself. The flag starts true:
                    // the row counter reports only the user's taps, never a count set in code.
                    if (skipNextCallback) {
                        countChangeListener.accept(items.indexOf(visibleItems.get(hotId)), (int) currentCount);
                    } else {
                        skipNextCallback = true;
                    }
                }
            }

            @Override
            public void onCountChangeEnd(float currentCount, int position) {
            }

            @Override
            public void onDelete() {
                if (deleteListener == null) {
                    return;
                }

                // Only the full-list index is reported; what deleting means is left to the
                // listener.
                int hotId = delegateAdapter.findOffsetPosition(holder.getAdapterPosition());
                if (hotId >= 0 && visibleItems.size() > hotId && items.contains(visibleItems.get(hotId))) {
                    deleteListener.accept(items.indexOf(visibleItems.get(hotId)));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(visibleItems);
    }

    class CommodityViewHolder extends BaseViewHolder {
        @BindView(R.id.text_title)
        AppCompatTextView mTextTitle;
        @BindView(R.id.text_info)
        AppCompatTextView mTextInfo;
        @BindView(R.id.text_price)
        AppCompatTextView mTextPrice;
        @BindView(R.id.countchange)
        CountChangeView mCountchange;
        @BindView(R.id.btn_delete)
        AppCompatImageView mBtnDelete;

        CommodityViewHolder(View itemView) {
            super(itemView);
        }
    }
}
