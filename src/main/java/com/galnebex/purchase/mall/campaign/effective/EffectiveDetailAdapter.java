/*
 * Shows a list of OauthZoneItem products as one linear section of a vlayout DelegateAdapter, one
 * row each with image, title, prices, spec text, a purchase-limit line and a quantity stepper.
 * updateItems swaps in a new list and refreshes either every row or one row. bindItem uses the
 * item's price-visibility flag and check status to show either the buying controls or a
 * partner-detail text instead. It also caps the stepper at the smaller of the item's own inventory
 * and the number of whole spec sets in stock. Stepper changes go to quantityListener as (position,
 * count), and taps on the count are published on childClickSubject. Both of these positions are
 * converted from the parent adapter's global position into an index in this section.
 */
package com.galnebex.purchase.mall.campaign.effective;

import android.content.Context;
import android.support.v4.util.Pair;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.galnebex.common.function.IntPairConsumer;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.EditTextUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.common.util.SpanBuilder;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.OauthZoneDetailBean;
import com.galnebex.purchase.data.model.OauthZoneItem;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.widget.CountChangeView;

import java.util.List;
import java.util.Locale;

public class EffectiveDetailAdapter extends BaseDelegateAdapter<EffectiveDetailAdapter.EffectiveDetailViewHolder> {

    private int spacing;
    private String mYuanWithHolder;
    private List<OauthZoneItem> items;
    /**
     * Receives (index in this section, new count) whenever a row's stepper changes; it may stay
     * null, and then changes are ignored.
     */
    private IntPairConsumer<Integer, Integer> quantityListener;
    /**
     * Selects the limit text in bindItem: 0 unlimited, 1 per day, 2 per week, 3 per month, 4 per
     * season; any other value leaves mTextCount as it was.
     */
    private int cycle;
    private int limitType;

    @Override
    public void onBindViewHolder(EffectiveDetailViewHolder holder, int position) {
        bindItem((EffectiveDetailViewHolder) holder, position);
    }

    @Override
    public EffectiveDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    /**
     * The parent DelegateAdapter, needed to translate a holder's global adapter position into an
     * index within this section's items.
     */
    private final DelegateAdapter layoutManager;

    EffectiveDetailAdapter(Context context, DelegateAdapter layoutManager) {
        super(context);
        this.layoutManager = layoutManager;
        // 40dp is converted to pixels once here, then passed to the layout helper in
        // onCreateLayoutHelper.
        spacing = (int) ResourceUtils.dpToPx(40.0F);
        mYuanWithHolder = context.getResources().getString(R.string.yuan_with_holder);
    }

    public void setQuantityListener(IntPairConsumer<Integer, Integer> quantityListener) {
        this.quantityListener = quantityListener;
    }

    List<OauthZoneItem> getItems() {
        return items;
    }

    /**
     * A position of -1 refreshes all rows, and any other value refreshes only that row; the
     * caller's list is stored by reference, not copied.
     */
    void updateItems(List<OauthZoneItem> items, int position) {
        this.items = items;
        if (position == -1) {
            notifyDataSetChanged();
        } else {
            notifyItemChanged(position);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Rows are separated by the app's primary divider size, and the whole section gets the
        // 40dp bottom margin.
        LinearLayoutHelper helper = new LinearLayoutHelper(AppUtils.getPrimaryDivideSize());
        helper.setMarginBottom(spacing);
        return helper;
    }

    public EffectiveDetailViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new EffectiveDetailViewHolder(mLayoutInflater.inflate(R.layout.item_effective_detail, parent, false));
    }

    public void bindItem(EffectiveDetailViewHolder holder, int position) {
        setItemClickListener(holder.itemView, position);
        EditTextUtils.setPrevence(holder.mCountchange, 50);
        OauthZoneItem item = items.get(position);
        OauthZoneDetailBean.ItemListEntity itemListEntity = item.getItemListEntity();
        int num = item.getInventory();
        // Sellable quantity is min(item inventory, entity inventory / specsQuantity) using integer
        // division, e.g. min(10, 7 / 3) = 2 hides the sold-out mark, while min(10, 2 / 3) = 0
        // shows it.
        holder.mImageviewSoldout.setVisibility(Math.min(num, itemListEntity.getInventory() /
                itemListEntity.getSpecsQuantity()) == 0 ? View.VISIBLE : View.GONE);
        // The branches below set the same stepper state again whenever they show the controls, so
        // this block matters only when the controls end up hidden.
        if (itemListEntity.getCanBuyNumber() > 0) {
            holder.mCountchange.setEnabled(num > 0);
            holder.mCountchange.setCurrentCount(item.getCount());
            holder.mCountchange.setMaxCount(Math.min(num, itemListEntity.getInventory() /
                    itemListEntity.getSpecsQuantity()));
        }
        // Views are recycled, so every optional view is made visible again before the branches
        // below hide some of them for this item.
        holder.mTextSize.setVisibility(View.VISIBLE);
        holder.mTextCount.setVisibility(View.VISIBLE);
        holder.mCountchange.setVisibility(View.VISIBLE);
        holder.mTextPrice.setVisibility(View.VISIBLE);
        holder.mTextOriginalPrice.setVisibility(View.VISIBLE);
        // Buying controls show when isShowPrice is 1, or otherwise when check status is 1, 7 or 8.
        // Any other status hides size, limit, stepper and both prices, and shows only the
        // partner-detail text.
        if (1 == itemListEntity.getIsShowPrice()) {
            holder.mTextViewPartnerDetail.setVisibility(View.GONE);
            holder.mCountchange.setEnabled(num > 0);
            holder.mCountchange.setCurrentCount(item.getCount());
            holder.mCountchange.setMaxCount(Math.min(num, itemListEntity.getInventory() /
                    itemListEntity.getSpecsQuantity()));
        } else {
            if (itemListEntity.getCheckStatus() == 1 || itemListEntity.getCheckStatus() == 7 || itemListEntity.getCheckStatus() == 8) {
                holder.mTextViewPartnerDetail.setVisibility(View.GONE);
                holder.mCountchange.setEnabled(num > 0);
                holder.mCountchange.setCurrentCount(item.getCount());
                holder.mCountchange.setMaxCount(Math.min(num, itemListEntity.getInventory() /
                        itemListEntity.getSpecsQuantity()));
            } else {
                holder.mTextSize.setVisibility(View.GONE);
                holder.mTextCount.setVisibility(View.GONE);
                holder.mCountchange.setVisibility(View.GONE);
                holder.mTextPrice.setVisibility(View.GONE);
                holder.mTextOriginalPrice.setVisibility(View.GONE);
                holder.mTextViewPartnerDetail.setVisibility(View.VISIBLE);
            }
        }
        // The listener is replaced on every bind. It reads the holder's position when the event
        // fires, not at bind time, so it stays correct after rows move.
        holder.mCountchange.setOnCountChangeListener(new CountChangeView.CountChangeListener() {
            @Override
            public void onCountChange(float number) {
                // Global adapter position is mapped to this section's index. The size check drops
                // events whose index is past the current list, for example after the list was
                // replaced.
                int position = layoutManager.findOffsetPosition(holder.getAdapterPosition());
                if (items.size() > position && quantityListener != null) {
                    // The stepper reports a float, and it is truncated to an int count here.
                    quantityListener.accept(position, (int) number);
                }
            }

            @Override
            public void onCountScrolled(float number, int direction) {

            }

            @Override
            public void onCountClick() {
                // The subject is created lazily on the first tap on the count.
                if (childClickSubject == null) {
                    childClickSubject = io.reactivex.subjects.PublishSubject.create();
                }
                // Same mapping and bounds check as above. The emitted pair carries the stepper
                // view so subscribers can anchor UI to it.
                int position = layoutManager.findOffsetPosition(holder.getAdapterPosition());
                if (items.size() > position) {
                    childClickSubject.onNext(Pair.create(holder.mCountchange, position));
                }
            }
        });

        // Current price follows a fixed label prefix and is built by AppUtils.buildPriceSpan with
        // sizes 14, 16 and 14.
        holder.mTextPrice.setText(AppUtils.buildPriceSpan(new SpanBuilder().append("尊享 "),
                itemListEntity.getNowPrice(), 14, 16, 14).build());

        // Original price is drawn with strikethrough on both the inner price span and the outer
        // span.
        holder.mTextOriginalPrice.setText(new SpanBuilder()
                .append(AppUtils.buildPriceSpan(null,
                        itemListEntity.getOriginalPrice(), 12, 16, 12).strikethrough().build())
                .strikethrough().build());

        switch (cycle) {
            case 0:
                holder.mTextCount.setText(R.string.unlimited_purchase);
                break;
            case 1:
                // Each limited cycle formats its own string resource with num, the item's own
                // inventory, as the remaining amount.
                holder.mTextCount.setText(String.format(Locale.getDefault(),
                        ResourceUtils.getString(R.string.per_day_can_buy), num));
                break;
            case 2:
                holder.mTextCount.setText(String.format(Locale.getDefault(),
                        ResourceUtils.getString(R.string.per_week_can_buy), num));
                break;
            case 3:
                holder.mTextCount.setText(String.format(Locale.getDefault(),
                        ResourceUtils.getString(R.string.per_month_can_buy), num));
                break;
            case 4:
                holder.mTextCount.setText(String.format(Locale.getDefault(),
                        ResourceUtils.getString(R.string.per_seasion_can_buy), num));
                break;
        }

        holder.mTextTitle.setText(itemListEntity.getItemName());

        // Spec message is placed after a fixed label through a positional format argument.
        holder.mTextSize.setText(String.format(Locale.getDefault(), "规格：%1$s", itemListEntity.getSpecsMsg()));

        // Glide loads the item image asynchronously into the row's image view, using the adapter's
        // context.
        GlideApp.with(mContext).load(itemListEntity.getItemImg()).into(holder.mImageview);

    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(items);
    }

    /**
     * Holds one row's views. EffectiveDetailAdapter$EffectiveDetailViewHolder_ViewBinding assigns
     * these fields from the same resource ids.
     */
    static class EffectiveDetailViewHolder extends BaseViewHolder {
        @BindView(R.id.imageview)
        AppCompatImageView mImageview;
        @BindView(R.id.text_title)
        AppCompatTextView mTextTitle;
        @BindView(R.id.text_count)
        AppCompatTextView mTextCount;
        @BindView(R.id.text_price)
        AppCompatTextView mTextPrice;
        @BindView(R.id.text_original_price)
        AppCompatTextView mTextOriginalPrice;
        @BindView(R.id.countchange)
        CountChangeView mCountchange;
        @BindView(R.id.text_size)
        AppCompatTextView mTextSize;
        @BindView(R.id.imageview_soldout)
        AppCompatImageView mImageviewSoldout;
        @BindView(R.id.partner_area_detail_tv)
        AppCompatTextView mTextViewPartnerDetail;
        @BindView(R.id.tv_mama_oem_head)
        AppCompatTextView tvMamaOemHead;

        EffectiveDetailViewHolder(View itemView) {
            super(itemView);
        }
    }

}
