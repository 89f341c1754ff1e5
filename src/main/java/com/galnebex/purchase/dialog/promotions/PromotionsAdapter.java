/*
 * Shows a list of promotions in the promotions dialog, one row per promotion, inside a vlayout
 * DelegateAdapter. The dialog pushes data in through setPromotions and reads it back by position
 * with getPromotions when a row is clicked. Each row shows the activity name in the brackets
 * format and a price formatted into the low-price string.
 */
package com.galnebex.purchase.dialog.promotions;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.CommodityDetailBean;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PromotionsAdapter extends BaseDelegateAdapter<PromotionsAdapter.PromotionsViewHolder> {
    /**
     * The adapter owns this list and never replaces it, so the reference returned by getPromotions
     * stays valid across updates.
     */
    private List<CommodityDetailBean.PromotionBean> promotions = new ArrayList<>();
    /**
     * Field initializers run after the super constructor returns, so this relies on
     * BaseDelegateAdapter having set mContext by then.
     */
    private final String mBrackets = mContext.getResources().getString(R.string.brackets);
        private final String mLowPriceText = mContext.getResources().getString(R.string.low_price_text);

    public PromotionsAdapter(Context context) {
        super(context);
    }

    public void setPromotions(List<CommodityDetailBean.PromotionBean> promotions) {
        // An empty input is ignored, so the previous rows stay on screen and no refresh is sent.
        if (CollectionUtils.isNotEmpty(promotions)) {
            this.promotions.clear();
            this.promotions.addAll(promotions);
            notifyDataSetChanged();
        }
    }

    public List<CommodityDetailBean.PromotionBean> getPromotions() {
        // This returns the live backing list, so click positions index exactly what is displayed.
        return promotions;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A plain linear helper stacks the rows in a single column within the virtual layout.
        return new LinearLayoutHelper();
    }

    @Override
    public PromotionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PromotionsViewHolder(mLayoutInflater.inflate(
                R.layout.item_promotions, parent, false));
    }

    @Override
    public void onBindViewHolder(PromotionsViewHolder holder, int position) {
        // The click listener carries the adapter position, which the dialog uses to look up the
        // promotion.
        setItemClickListener(holder.itemView, position);

        CommodityDetailBean.PromotionBean promotion = promotions.get(position);
        holder.mTvPromotions.setText(String.format(Locale.getDefault(), mBrackets, promotion.getActivityName()));

        // AppUtils.divideMoneyScaled receives newPrice, skuNumber and a scale of 2, and its result
        // fills the low-price format string.
        holder.mTvPromotionsPrice.setText(String.format(Locale.getDefault(),
                mLowPriceText, AppUtils.divideMoneyScaled(promotion.getNewPrice(), promotion.getSkuNumber(), 2)));
    }

    @Override
    public int getItemCount() {
        // The list is never null here, so in practice this is simply its size.
        return CollectionUtils.isNotEmpty(promotions) ? promotions.size() : 0;
    }

    class PromotionsViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_promotions)
        AppCompatTextView mTvPromotions;
        @BindView(R.id.tv_promotions_price)
        AppCompatTextView mTvPromotionsPrice;
        @BindView(R.id.iv_arrow_promotions)
        AppCompatImageView mIvArrowPromotions;

        public PromotionsViewHolder(View itemView) {
            super(itemView);
        }
    }
}
