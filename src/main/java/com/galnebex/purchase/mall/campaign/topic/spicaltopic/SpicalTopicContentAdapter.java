/*
 * Shows the special topic's commodities as a two-column grid inside a vlayout DelegateAdapter. The
 * fragment hands over a flat list through setItems. Every row is inflated from the same commodity
 * layout and bound as a SpicalTopicBean.ItemListBean, showing image, name, price or an alternative
 * label, and popularity. The span lookup maps the grid's position to this adapter's own index
 * through the DelegateAdapter, so a section object spans both columns and anything else takes one.
 */
package com.galnebex.purchase.mall.campaign.topic.spicaltopic;

import android.content.Context;
import android.os.Parcelable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.SpicalTopicBean;
import com.galnebex.purchase.data.bean.TopicBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class SpicalTopicContentAdapter extends BaseDelegateAdapter<BaseViewHolder> {

    /**
     * The adapter's own copy of the rows; setItems replaces its contents, not the reference, so
     * getItems always returns this same list.
     */
    private final List<Parcelable> items = new ArrayList<>();
    /**
     * Used only to turn grid positions into indexes within this adapter; when other adapters come
     * first, as the header does in the fragment, the two differ.
     */
    private final DelegateAdapter delegateAdapter;
    private GridLayoutHelper.SpanSizeLookup spanSizeLookup = new GridLayoutHelper.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            // Example: with one header row before this adapter, grid position 3 maps to index 2; a
            // section object there gets span 2, anything else span 1.
            return isSectionItem(delegateAdapter.findOffsetPosition(position)) ? 2 : 1;
        }
    };

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindCommodityViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCommodityViewHolder(parent, viewType);
    }

    SpicalTopicContentAdapter(Context context, DelegateAdapter delegateAdapter) {
        super(context);
        this.delegateAdapter = delegateAdapter;
    }

    /**
     * Replaces every row and refreshes the whole adapter; an empty list leaves the grid empty.
     */
    void setItems(List<Parcelable> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    List<? extends Parcelable> getItems() {
        return items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two columns with auto-expand off, so items in a partly filled row keep their single-span
        // width; the gap between cells is the app's primary divider size.
        GridLayoutHelper helper = new GridLayoutHelper(2);
        helper.setAutoExpand(false);
        helper.setGap(AppUtils.getPrimaryDivideSize());
        helper.setSpanSizeLookup(spanSizeLookup);
        return helper;
    }


    public BaseViewHolder createCommodityViewHolder(ViewGroup parent, int viewType) {
        return new CommodityViewHolder(mLayoutInflater.inflate(R.layout.item_topic_commodity, parent, false));
    }

    /**
     * Binds only CommodityViewHolder instances, and casts the item at position to
     * SpicalTopicBean.ItemListBean, so each bound position must hold that type or the cast throws.
     */
    public void bindCommodityViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof CommodityViewHolder) {
            CommodityViewHolder commodityViewHolder = (CommodityViewHolder) holder;

            // The listener is attached with this bind's position, which the fragment's onItemClick
            // then uses as an index into getItems.
            setItemClickListener(commodityViewHolder.itemView, position);

            SpicalTopicBean.ItemListBean item = (SpicalTopicBean.ItemListBean) getItems().get(position);
            GlideApp.with(mContext)
                    .load(item.getItemPicUrl())
                    .into(commodityViewHolder.mImageview);
            commodityViewHolder.mTextTitle.setText(item.getItemName());
            Log.e("dagat", "onBindViewHolder: " + item.getIsShowPrice());

            // A flag of exactly "1" shows the activity price with two decimals, e.g. 12.5 as "¥
            // 12.50", and hides the alternative label. Any other value, including null, hides the
            // price and shows the label. INVISIBLE keeps the hidden view's space in the layout.
            if (TextUtils.equals("1", item.getIsShowPrice())) {
                commodityViewHolder.mTextPrice.setVisibility(View.VISIBLE);
                commodityViewHolder.mTvMamaOem.setVisibility(View.INVISIBLE);
                commodityViewHolder.mTextPrice.setText(String.format(Locale.getDefault(),
                        "¥ %.2f", item.getActivityPrice()));
            } else {
                commodityViewHolder.mTextPrice.setVisibility(View.INVISIBLE);
                commodityViewHolder.mTvMamaOem.setVisibility(View.VISIBLE);
            }


            // Popularity is inserted into the localized popularity_with_holder format string.
            commodityViewHolder.mBtnLove.setText(String.format(Locale.getDefault(),
                    ResourceUtils.getString(R.string.popularity_with_holder),
                    item.getPop()));
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(items);
    }

    /**
     * Indexes items directly, so position must already be local to this adapter, which
     * spanSizeLookup ensures.
     */
    private boolean isSectionItem(int position) {
        return items.get(position) instanceof TopicBean.SecTopicBean;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type for every row; onCreateViewHolder ignores it and always inflates the
        // commodity layout.
        return 2;
    }

    static class CommodityViewHolder extends BaseViewHolder {
        @BindView(R.id.imageview)
        AppCompatImageView mImageview;
        @BindView(R.id.text_title)
        AppCompatTextView mTextTitle;
        @BindView(R.id.text_price)
        AppCompatTextView mTextPrice;
        @BindView(R.id.btn_love)
        AppCompatTextView mBtnLove;
        @BindView(R.id.tv_mama_oem)
        AppCompatTextView mTvMamaOem;

        CommodityViewHolder(View itemView) {
            super(itemView);
        }
    }

}
