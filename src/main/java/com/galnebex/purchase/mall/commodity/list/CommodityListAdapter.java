/*
 * Shows CommodityBean items in a vlayout delegate adapter, either as one-per-row list cells or as
 * two-column grid cells. updateCommodities replaces the adapter's own copy of the data and
 * refreshes it. getItemViewType gives every position the single mType, createItemViewHolder turns
 * that type into one of two holder classes, and bindCommodity fills whichever holder arrives. The
 * view type and the layout helper returned by onCreateLayoutHelper are set separately through
 * setType and initLayoutHelper or setLayoutHelper.
 */
package com.galnebex.purchase.mall.commodity.list;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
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
 * @description 商品列表
 */
public final class CommodityListAdapter extends BaseDelegateAdapter<CommodityListAdapter.BaseCommodityViewHolder> {

    /**
     * The adapter owns this list; callers' lists are copied into it, never kept.
     */
    private final List<CommodityBean> commodities = new ArrayList<>();
    /**
     * Defaults to 1, the list layout.
     */
    private int mType = 1;
    /**
     * Stays null until initLayoutHelper or setLayoutHelper runs, and onCreateLayoutHelper then
     * falls back to a linear helper.
     */
    private LayoutHelper layoutHelper;


    /**
     * Returns the live backing list, so edits made through it change what binds but don't notify
     * the adapter.
     */
    public List<CommodityBean> getCommodities() {
        return commodities;
    }

    /**
     * Clears first, then copies, then calls notifyDataSetChanged so every visible row rebinds. A
     * null argument makes addAll throw after the old items are already gone.
     */
    public void updateCommodities(List<CommodityBean> commodities) {
        this.commodities.clear();
        this.commodities.addAll(commodities);
        notifyDataSetChanged();
    }

    CommodityListAdapter(Context context) {
        super(context);
    }

    /**
     * Only stores the value. It takes effect through getItemViewType when holders are created or
     * rebound later.
     */
    public void setType(int type) {
        mType = type;
    }

    /**
     * Two columns spaced by the small padding. With auto-expand off, a lone last item keeps
     * single-column width instead of stretching across the row.
     */
    public void initLayoutHelper() {
        GridLayoutHelper layoutHelper = new GridLayoutHelper(2);
        layoutHelper.setAutoExpand(false);
        layoutHelper.setGap(AppUtils.getSmallPadding());
        this.layoutHelper = layoutHelper;
    }

    public void setLayoutHelper(LayoutHelper layoutHelper) {
        this.layoutHelper = layoutHelper;
    }

    /**
     * Every position returns the same type, so all rows in one adapter share one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return mType;
    }

    /**
     * An unset helper yields a new LinearLayoutHelper spaced by the primary divider size each time
     * this is called.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper != null ? layoutHelper : new LinearLayoutHelper(AppUtils.getPrimaryDivideSize());
    }

    @Override
    public BaseCommodityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Only viewType 1 selects the list row. Any other value, such as 0 or 2, falls to the grid
     * row.
     */
    public BaseCommodityViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new CommodityListViewHolder(
                    mLayoutInflater.inflate(R.layout.item_commodity_list, parent, false));
        } else {
            return new CommodityGrideListViewHolder(
                    mLayoutInflater.inflate(R.layout.item_commodity_gride_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseCommodityViewHolder holder, int position) {
        bindCommodity((BaseCommodityViewHolder) holder, position);
    }

    /**
     * Both branches follow the same order: shared state first, then holder-specific text, then
     * price visibility, then tags. Later steps may override earlier ones, as the buy icon does
     * below.
     */
    public void bindCommodity(BaseCommodityViewHolder holder, int position) {
        setItemClickListener(holder.itemView, position);
        CommodityBean commodity = commodities.get(position);
        // TextUtils.equals treats a null sendWay as unequal, so the icon is hidden. The price
        // branches below may hide it again.
        holder.mIvBuy.setVisibility(TextUtils.equals(commodity.getSendWay(), "1") ? View.VISIBLE : View.GONE);
        // Set on every bind because the paint belongs to a recycled view and the flag is never
        // cleared.
        holder.mTextOldPrice.getPaint().setStrikeThruText(true);
        if (holder instanceof CommodityListViewHolder) {
            CommodityListViewHolder viewHolder = (CommodityListViewHolder) holder;
            GlideApp.with(mContext)
                    .load(commodity.getItemImg())
                    .into(viewHolder.mImageview);
            setChildClickListener(viewHolder.mIvBuy, position);
            viewHolder.mTextTitle.setText(commodity.getItemName());
            viewHolder.mBtnLove.setText(String.format(Locale.getDefault(),
                    ResourceUtils.getString(R.string.popularity_with_holder),
                    commodity.getPopularity()));
            viewHolder.mTvSupplierName.setText(commodity.getSupplierName());
            // Prices show when isShowPrice is "1", or otherwise when checkStatus is 1, 7 or 8. For
            // example, isShowPrice "0" with checkStatus 7 shows prices, while checkStatus 2 hides
            // them.
            if (TextUtils.equals("1", commodity.getIsShowPrice())) {
                viewHolder.mTextOldPrice.setVisibility(View.VISIBLE);
                viewHolder.mLayoutPriceCoupon.setVisibility(View.VISIBLE);
                viewHolder.mTvMamaOem.setVisibility(View.INVISIBLE);
            } else {
                if (commodity.getCheckStatus() == 1 || commodity.getCheckStatus() == 7 || commodity.getCheckStatus() == 8) {
                    viewHolder.mTextOldPrice.setVisibility(View.VISIBLE);
                    viewHolder.mLayoutPriceCoupon.setVisibility(View.VISIBLE);
                    viewHolder.mTvMamaOem.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.mTextOldPrice.setVisibility(View.INVISIBLE);
                    viewHolder.mLayoutPriceCoupon.setVisibility(View.INVISIBLE);
                    viewHolder.mTvMamaOem.setVisibility(View.VISIBLE);
                    // This overrides the VISIBLE set earlier from sendWay. A row whose prices are
                    // hidden never shows the buy icon, even when sendWay is "1".
                    viewHolder.mIvBuy.setVisibility(View.INVISIBLE);
                }
            }
            // GONE removes the label's space in the list row. The grid branch uses INVISIBLE
            // instead and keeps the space.
            viewHolder.mTvSupplierType.setVisibility(commodity.getIsOwn() == 1 ? View.VISIBLE : View.GONE);
            // The text is set even when the price views are hidden, so the view already holds the
            // current price if it is shown again.
            viewHolder.mTextPrice.setText(AppUtils.buildPriceSpan(null, commodity.getPrice(),
                    14, 18, 14).build());
            viewHolder.mTextOldPrice.setText(AppUtils.buildPriceSpan(null, commodity.getOldPrice(),
                    10, 10, 10).build());
            if (CollectionUtils.isEmpty(commodity.getTags())) {
                viewHolder.mTvCoupon.setVisibility(View.GONE);
                viewHolder.mTvPromotion.setVisibility(View.GONE);
            } else {
                // tags 1 and 2 show the promotion label, 3 the coupon label, any other tag hides both
                viewHolder.mTvCoupon.setVisibility(View.GONE);
                viewHolder.mTvPromotion.setVisibility(View.GONE);
                // Tags are applied in order, so a later tag can undo an earlier one. [1, 3] shows
                // both labels. [3, 5] shows the coupon and then hides both at 5. [5, 3] ends with
                // only the coupon showing.
                for (int i = 0; i < commodity.getTags().size(); i++) {
                    int tag = commodity.getTags().get(i);
                    switch (tag) {
                        case 0:
                            viewHolder.mTvCoupon.setVisibility(View.GONE);
                            viewHolder.mTvPromotion.setVisibility(View.GONE);
                            break;
                        case 1:
                        case 2:
                            viewHolder.mTvPromotion.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            viewHolder.mTvCoupon.setVisibility(View.VISIBLE);
                            break;
                        default:
                            viewHolder.mTvCoupon.setVisibility(View.GONE);
                            viewHolder.mTvPromotion.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        } else if (holder instanceof CommodityGrideListViewHolder) {
            CommodityGrideListViewHolder viewHolder = (CommodityGrideListViewHolder) holder;
            GlideApp.with(mContext)
                    .load(commodity.getItemImg())
                    .into(viewHolder.mImageview);
            setChildClickListener(viewHolder.mIvBuy, position);
            viewHolder.mTextTitle.setText(commodity.getItemName());
            viewHolder.mBtnLove.setText(String.format(Locale.getDefault(),
                    ResourceUtils.getString(R.string.popularity_with_holder),
                    commodity.getPopularity()));
            // The grid row hides the current and old prices individually, since it has no
            // price-and-coupon layout to hide as one unit.
            if (TextUtils.equals("1", commodity.getIsShowPrice())) {
                viewHolder.mTextPrice.setVisibility(View.VISIBLE);
                viewHolder.mTextOldPrice.setVisibility(View.VISIBLE);
                viewHolder.mTvMamaOem.setVisibility(View.INVISIBLE);
            } else {
                if (commodity.getCheckStatus() == 1 || commodity.getCheckStatus() == 7 || commodity.getCheckStatus() == 8) {
                    viewHolder.mTextPrice.setVisibility(View.VISIBLE);
                    viewHolder.mTextOldPrice.setVisibility(View.VISIBLE);
                    viewHolder.mTvMamaOem.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.mTextPrice.setVisibility(View.INVISIBLE);
                    viewHolder.mTextOldPrice.setVisibility(View.INVISIBLE);
                    viewHolder.mTvMamaOem.setVisibility(View.VISIBLE);
                    // As in the list branch, this overrides the buy-icon visibility chosen from
                    // sendWay.
                    viewHolder.mIvBuy.setVisibility(View.INVISIBLE);
                }
            }
            viewHolder.mTextPrice.setText(AppUtils.buildPriceSpan(null, commodity.getPrice(),
                    14, 18, 14).build());
            viewHolder.mTextOldPrice.setText(AppUtils.buildPriceSpan(null, commodity.getOldPrice(),
                    10, 10, 10).build());
            // INVISIBLE keeps the label's space, so grid cells stay aligned whether or not the
            // item is its own.
            viewHolder.mTvSupplierType.setVisibility(commodity.getIsOwn() == 1 ? View.VISIBLE : View.INVISIBLE);
            if (CollectionUtils.isEmpty(commodity.getTags())) {
                viewHolder.mTvCoupon.setVisibility(View.GONE);
                viewHolder.mTvPromotion.setVisibility(View.GONE);
            } else {
                // tags 1 and 2 show the promotion label, 3 the coupon label, any other tag hides both
                viewHolder.mTvCoupon.setVisibility(View.GONE);
                viewHolder.mTvPromotion.setVisibility(View.GONE);
                for (int i = 0; i < commodity.getTags().size(); i++) {
                    int tag = commodity.getTags().get(i);
                    switch (tag) {
                        case 0:
                            viewHolder.mTvCoupon.setVisibility(View.GONE);
                            viewHolder.mTvPromotion.setVisibility(View.GONE);
                            break;
                        case 1:
                        case 2:
                            viewHolder.mTvPromotion.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            viewHolder.mTvCoupon.setVisibility(View.VISIBLE);
                            break;
                        default:
                            viewHolder.mTvCoupon.setVisibility(View.GONE);
                            viewHolder.mTvPromotion.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(commodities);
    }

    /**
     * Declares only the three views bindCommodity touches before it branches on the holder class.
     */
    class BaseCommodityViewHolder extends BaseViewHolder {

        @BindView(R.id.imageview)
        AppCompatImageView mImageview;
        @BindView(R.id.iv_buy)
        AppCompatImageView mIvBuy;
        @BindView(R.id.text_old_price)
        AppCompatTextView mTextOldPrice;

        public BaseCommodityViewHolder(View root) {
            super(root);
        }
    }

    /**
     * Redeclares the base fields with the same ids. viewHolder.mIvBuy and holder.mIvBuy are
     * therefore different fields, and each is bound to the same view by its own binding class.
     */
    class CommodityListViewHolder extends BaseCommodityViewHolder {

        @BindView(R.id.imageview)
        AppCompatImageView mImageview;
        @BindView(R.id.text_title)
        AppCompatTextView mTextTitle;
        @BindView(R.id.text_price)
        TextView mTextPrice;
        @BindView(R.id.text_old_price)
        AppCompatTextView mTextOldPrice;
        @BindView(R.id.btn_love)
        TextView mBtnLove;
        @BindView(R.id.tv_mama_oem)
        AppCompatTextView mTvMamaOem;
        @BindView(R.id.layout_price_coupon)
        LinearLayout mLayoutPriceCoupon;
        @BindView(R.id.tv_coupon)
        AppCompatTextView mTvCoupon;
        @BindView(R.id.tv_promotion)
        AppCompatTextView mTvPromotion;
        @BindView(R.id.tv_supplier_type)
        AppCompatTextView mTvSupplierType;
        @BindView(R.id.tv_supplier_name)
        AppCompatTextView mTvSupplierName;
        @BindView(R.id.iv_buy)
        AppCompatImageView mIvBuy;

        CommodityListViewHolder(View root) {
            super(root);
        }
    }

    /**
     * Like the list holder but without the supplier name and the price-and-coupon layout. Its
     * redeclared fields hide the base ones in the same way.
     */
    class CommodityGrideListViewHolder extends BaseCommodityViewHolder {

        @BindView(R.id.imageview)
        AppCompatImageView mImageview;
        @BindView(R.id.text_title)
        AppCompatTextView mTextTitle;
        @BindView(R.id.text_price)
        TextView mTextPrice;
        @BindView(R.id.text_old_price)
        AppCompatTextView mTextOldPrice;
        @BindView(R.id.btn_love)
        TextView mBtnLove;
        @BindView(R.id.tv_mama_oem)
        AppCompatTextView mTvMamaOem;
        @BindView(R.id.tv_coupon)
        AppCompatTextView mTvCoupon;
        @BindView(R.id.tv_promotion)
        AppCompatTextView mTvPromotion;
        @BindView(R.id.tv_supplier_type)
        AppCompatTextView mTvSupplierType;
        @BindView(R.id.iv_buy)
        AppCompatImageView mIvBuy;


        public CommodityGrideListViewHolder(View root) {
            super(root);
        }
    }

}
