/*
 * Builds a recommended-commodity section in a two-column vlayout grid: a header row followed by
 * one cell per CommodityBean. Position 0 is the header (view type 0, item_home_textview, spanning
 * both columns). Each position n of 1 or more shows items.get(n - 1) in the two-commodity layout,
 * so every index into items and every click position is shifted by one. setItems copies the given
 * list into the internal list and refreshes. Binding fills the title, price, tag badges, supplier
 * badge, popularity and image.
 */
package com.galnebex.purchase.mall.main.home.adpter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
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
import com.galnebex.purchase.data.bean.CommodityBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 首页商品适配器
 */

public final class HomeRecommendCommodityAdapter extends BaseDelegateAdapter<BaseViewHolder> {

    private final DelegateAdapter layoutManager;

    /**
     * Example with three commodities: position 0, the header, spans both columns; positions 1 and
     * 2 share a row; position 3 sits alone at half width.
     */
    private final GridLayoutHelper.SpanSizeLookup spanSizeLookup = new GridLayoutHelper.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            // Converts the position within the whole DelegateAdapter into this adapter's index, so
            // the header is found even when other sections come first.
            int layoutPos = layoutManager.findOffsetPosition(position);
            int type = getItemViewType(layoutPos);
            switch (type) {
                case 0:
                    return 2;
                default:
                    return 1;
            }
        }
    };

    /**
     * Final and owned by the adapter; getItems returns this same list, not a copy.
     */
    private final List<CommodityBean> items = new ArrayList<>();

    public HomeRecommendCommodityAdapter(Context context, DelegateAdapter layoutManager) {
        super(context);
        this.layoutManager = layoutManager;
    }

    public List<CommodityBean> getItems() {
        return items;
    }

    /**
     * Clearing then adding copies the argument, so later changes by the caller do not reach the
     * adapter. The argument must not be null, since addAll reads it.
     */
    public void setItems(List<CommodityBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper layoutHelper = new GridLayoutHelper(2);
        // With auto-expand off, a lone last commodity keeps half width instead of stretching
        // across the row.
        layoutHelper.setAutoExpand(false);
        layoutHelper.setVGap(AppUtils.getSmallPadding());
        layoutHelper.setSpanSizeLookup(spanSizeLookup);
        // Unlike the image adapters, this section always gets the divider top margin.
        layoutHelper.setMarginTop(AppUtils.getProDivideOffset());
        return layoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // The header layout is inflated as-is; onBindViewHolder binds nothing into it.
                return new BaseViewHolder(mLayoutInflater.inflate(R.layout.item_home_textview, parent, false));
            default:
                return new HomeRecommendCommodityViewHolder(mLayoutInflater.inflate(R.layout.item_home_two_commodity, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // 第0项为标题，商品从第1项开始
        switch (position) {
            case 0:
                break;
            default:
                // The click position is the index into items, one less than the adapter position.
                setItemClickListener(holder.itemView, position - 1);
                CommodityBean item = items.get(position - 1);
                HomeRecommendCommodityViewHolder h = (HomeRecommendCommodityViewHolder) holder;
                h.mTextTitle.setText(item.getItemName());
                // The price text is always built, even when the next step hides it. The numbers
                // 14, 16 and 14 are passed through to AppUtils.buildPriceSpan.
                h.mTextPrice.setText(AppUtils
                        .buildPriceSpan(null,
                                item.getPrice(),
                                14,
                                16,
                                14).build());
                // An isShowPrice of "1" shows the price. Otherwise a check status of 1, 7 or 8
                // also shows the price, and any other status shows mTvMamaOem instead. INVISIBLE
                // rather than GONE keeps the hidden view's space, so the cell keeps its size.
                if ("1".equals(item.getIsShowPrice())) {
                    h.mTextPrice.setVisibility(View.VISIBLE);
                    h.mTvMamaOem.setVisibility(View.INVISIBLE);
                } else {
                    if (item.getCheckStatus() == 1 || item.getCheckStatus() == 7 || item.getCheckStatus() == 8) {
                        h.mTextPrice.setVisibility(View.VISIBLE);
                        h.mTvMamaOem.setVisibility(View.INVISIBLE);
                    } else {
                        h.mTextPrice.setVisibility(View.INVISIBLE);
                        h.mTvMamaOem.setVisibility(View.VISIBLE);
                    }
                }

                if (CollectionUtils.isEmpty(item.getTags())) {
                    h.mTvCoupon.setVisibility(View.GONE);
                    h.mTvPromotion.setVisibility(View.GONE);
                } else {
                    // Both badges are reset before the loop so a recycled holder does not keep
                    // badges from its previous item.
                    h.mTvCoupon.setVisibility(View.GONE);
                    h.mTvPromotion.setVisibility(View.GONE);
                    // Tags are read in order, and later tags can undo earlier ones. 1 or 2 shows
                    // the promotion badge, 3 shows the coupon badge, and 0 or any other value
                    // hides both. Example: tags [3, 0] end with both hidden, while [0, 3] show
                    // only the coupon.
                    for (int i = 0; i < item.getTags().size(); i++) {
                        int type = item.getTags().get(i);
                        if (type == 0) {
                            h.mTvCoupon.setVisibility(View.GONE);
                            h.mTvPromotion.setVisibility(View.GONE);
                        } else if (type == 2 || type == 1) {
                            h.mTvPromotion.setVisibility(View.VISIBLE);
                        } else if (type == 3) {
                            h.mTvCoupon.setVisibility(View.VISIBLE);
                        } else {
                            h.mTvCoupon.setVisibility(View.GONE);
                            h.mTvPromotion.setVisibility(View.GONE);
                        }
                    }
                }

                // The supplier badge shows only when isOwn is 1; otherwise it is hidden but keeps
                // its space.
                h.mTvSupplierType.setVisibility(item.getIsOwn() == 1 ? View.VISIBLE : View.INVISIBLE);
                // Popularity is formatted into the popularity_with_holder string using the default
                // locale.
                h.mBtnLove.setText(String.format(Locale.getDefault(),
                        ResourceUtils.getString(R.string.popularity_with_holder),
                        item.getPopularity()));
                // Unlike the image adapters, the image is loaded without centre-cropping.
                GlideApp.with(mContext)
                        .load(item.getItemImg())
                        .into(h.mImgview);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count is the list size plus one for the header, so an empty list still shows the
        // header alone (count 1).
        return !CollectionUtils.isEmpty(items) ? items.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, so the type depends only on position, never on the data.
        switch (position) {
            case 0:
                return 0;
            default:
                return 1;
        }
    }

    class HomeRecommendCommodityViewHolder extends BaseViewHolder {

        @BindView(R.id.imgview)
        AppCompatImageView mImgview;
        @BindView(R.id.text_title)
        AppCompatTextView mTextTitle;
        @BindView(R.id.text_price)
        AppCompatTextView mTextPrice;
        @BindView(R.id.btn_love)
        AppCompatTextView mBtnLove;
        @BindView(R.id.tv_mama_oem)
        AppCompatTextView mTvMamaOem;
        @BindView(R.id.tv_coupon)
        AppCompatTextView mTvCoupon;
        @BindView(R.id.tv_promotion)
        AppCompatTextView mTvPromotion;
        @BindView(R.id.tv_supplier_type)
        AppCompatTextView mTvSupplierType;

        HomeRecommendCommodityViewHolder(View itemView) {
            super(itemView);
        }
    }
}
