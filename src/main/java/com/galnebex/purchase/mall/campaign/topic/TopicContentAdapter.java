/*
 * Feeds one section of a two-column vlayout grid on the topic page from a single list whose
 * element class picks the row. SecTopicBean elements are headers: they span both columns, use view
 * type 1 at position 0 and 0 elsewhere, and get a TitleViewHolder. Other elements are commodities:
 * one column, view type 2, and a CommodityViewHolder that bindItem fills with image, title,
 * prices, tags and popularity, wiring its item and buy clicks through the base class listeners.
 */
package com.galnebex.purchase.mall.campaign.topic;

import android.content.Context;
import android.os.Parcelable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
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
import com.galnebex.purchase.data.bean.TopicBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class TopicContentAdapter extends BaseDelegateAdapter<BaseViewHolder> {

    /**
     * Adapter positions index this list directly; setItems replaces its whole contents.
     */
    private final List<Parcelable> items = new ArrayList<>();

    /**
     * Parent adapter, used only to turn a grid-wide position into an index in items.
     */
    private final DelegateAdapter spanCalculator;

    private GridLayoutHelper.SpanSizeLookup spanSizeLookup = new GridLayoutHelper.SpanSizeLookup() {
        @Override
        public int getSpanSize(int i) {
            // The layout helper passes a position across the whole parent adapter, and
            // findOffsetPosition maps it into this adapter. Example: with three rows in earlier
            // sections, grid position 5 becomes index 2, and a header there spans 2 columns.
            return isTitleItem(spanCalculator.findOffsetPosition(i)) ? 2 : 1;
        }
    };

    TopicContentAdapter(Context context, DelegateAdapter spanCalculator) {
        super(context);
        this.spanCalculator = spanCalculator;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    void setItems(List<TopicBean.SecTopicBean.TopicItemBean> items) {

        // Clearing first makes each call replace rather than append; a null argument makes addAll
        // throw, leaving the list empty.
        this.items.clear();


        this.items.addAll(items);

        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so later setItems calls show through.
     */
    List<? extends Parcelable> getItems() {
        return items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper layoutHelper = new GridLayoutHelper(2);
        // With auto-expand off, a lone commodity in a row keeps its single column instead of
        // stretching across the row.
        layoutHelper.setAutoExpand(false);
        layoutHelper.setGap(AppUtils.getSmallPadding());
        layoutHelper.setSpanSizeLookup(spanSizeLookup);
        return layoutHelper;
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Types 0 and 1 share the title layout; only type 0 passes true and gets the top margin.
        // Any unknown type falls through to a commodity row.
        switch (viewType) {
            case 0:
            case 1:
                return new TitleViewHolder(mLayoutInflater.inflate(R.layout.item_topic_title, parent, false), viewType == 0);
            case 2:
            default:
                return new CommodityViewHolder(mLayoutInflater.inflate(R.layout.item_topic_commodity, parent, false));
        }
    }

    /**
     * titlePosition is the adapter position for both header and commodity rows, and it indexes
     * items directly.
     */
    public void bindItem(BaseViewHolder holder, int titlePosition) {
        if (holder instanceof TitleViewHolder) {

            TitleViewHolder viewHolder = (TitleViewHolder) holder;
            Parcelable item = items.get(titlePosition);
            TopicBean.SecTopicBean tow = (TopicBean.SecTopicBean) item;
        }
        if (holder instanceof CommodityViewHolder) {

            CommodityViewHolder viewHolder = (CommodityViewHolder) holder;
            // Listeners are reattached on each bind with the current position, so a recycled
            // holder reports its new row.
            setItemClickListener(viewHolder.itemView, titlePosition);
            setChildClickListener(viewHolder.mIvBuy, titlePosition);

            // The strike-through flag stays on this view's paint, so setting it on every bind is
            // idempotent.
            viewHolder.mTextOldPrice.getPaint().setStrikeThruText(true);
            TopicBean.SecTopicBean.TopicItemBean commodityItem = (TopicBean.SecTopicBean.TopicItemBean) getItems().get(titlePosition);
            GlideApp.with(mContext)
                    .load(commodityItem.getMainImg())
                    .into(viewHolder.mImageview);
            viewHolder.mTextTitle.setText(commodityItem.getTitle());

            // Prices and the buy button show when isShowPrice is "1" or, failing that, when
            // checkStatus is 1, 7 or 8; otherwise they are hidden and mTvMamaOem shows. Example:
            // isShowPrice "0" with checkStatus 7 shows prices, and with checkStatus 3 hides them.
            // A null isShowPrice falls through to the checkStatus test.
            if ("1".equals(commodityItem.getIsShowPrice())) {
                viewHolder.mTextPrice.setVisibility(View.VISIBLE);
                viewHolder.mTextOldPrice.setVisibility(View.VISIBLE);
                viewHolder.mTvMamaOem.setVisibility(View.INVISIBLE);
                viewHolder.mIvBuy.setVisibility(View.VISIBLE);
            } else if (commodityItem.getCheckStatus() == 1 || commodityItem.getCheckStatus() == 7 || commodityItem.getCheckStatus() == 8) {
                viewHolder.mTextPrice.setVisibility(View.VISIBLE);
                viewHolder.mTextOldPrice.setVisibility(View.VISIBLE);
                viewHolder.mTvMamaOem.setVisibility(View.INVISIBLE);
                viewHolder.mIvBuy.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the hidden views' space, so the card layout does not shift
                // between branches.
                viewHolder.mTextPrice.setVisibility(View.INVISIBLE);
                viewHolder.mTextOldPrice.setVisibility(View.INVISIBLE);
                viewHolder.mTvMamaOem.setVisibility(View.VISIBLE);
                viewHolder.mIvBuy.setVisibility(View.INVISIBLE);
            }

            viewHolder.mTextPrice.setText(AppUtils.buildPriceSpan(null, commodityItem.getPrice(), 14, 18, 14).build());
            viewHolder.mTextOldPrice.setText(AppUtils.buildPriceSpan(null, commodityItem.getOriginalPrice(), 10, 10, 10).build());
            // Each tag shows only when its flag is exactly 1.
            viewHolder.mTvSupplierType.setVisibility(commodityItem.getIsOwn() == 1 ? View.VISIBLE : View.INVISIBLE);
            viewHolder.mTvPromotion.setVisibility(commodityItem.getIsActivity() == 1 ? View.VISIBLE : View.INVISIBLE);
            // The popularity count is formatted into the string resource using the device's
            // default locale.
            viewHolder.mBtnLove.setText(String.format(Locale.getDefault(), ResourceUtils.getString(R.string.popularity_with_holder), commodityItem.getSentiment()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isTitleItem(position)) {
            // Example: headers at positions 0 and 4 get types 1 and 0, so only the header at 4
            // gets the extra top margin.
            return position == 0 ? 1 : 0;
        }
        return 2;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(items);
    }

    private boolean isTitleItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return items.get(position) instanceof TopicBean.SecTopicBean;
    }

    static class TitleViewHolder extends BaseViewHolder {
        @BindView(R.id.text_title)
        AppCompatTextView mTextTitle;

        TitleViewHolder(View itemView, boolean showTopDivide) {
            super(itemView);
            // The margin is applied only when the title's layout params support margins; otherwise
            // the flag has no effect.
            if (showTopDivide && mTextTitle.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) mTextTitle.getLayoutParams();
                margin.topMargin = AppUtils.getProDivideOffset();
                mTextTitle.setLayoutParams(margin);
            }
        }
    }

    static class CommodityViewHolder extends BaseViewHolder {
        @BindView(R.id.imageview)
        AppCompatImageView mImageview;
        @BindView(R.id.text_title)
        AppCompatTextView  mTextTitle;
        @BindView(R.id.text_price)
        AppCompatTextView  mTextPrice;
        @BindView(R.id.text_old_price)
        AppCompatTextView  mTextOldPrice;
        @BindView(R.id.btn_love)
        AppCompatTextView  mBtnLove;
        @BindView(R.id.tv_mama_oem)
        AppCompatTextView  mTvMamaOem;
        @BindView(R.id.tv_supplier_type)
        AppCompatTextView  mTvSupplierType;
        @BindView(R.id.tv_promotion)
        AppCompatTextView  mTvPromotion;
        @BindView(R.id.iv_buy)
        AppCompatImageView mIvBuy;

        CommodityViewHolder(View itemView) {
            super(itemView);
        }
    }
}
