/*
 * Shows recommended commodities, each as an image, a title and either a formatted price or the
 * mTvMamaOem view. The caller supplies the whole list through setCommodityList, which refreshes
 * the adapter. getItemCount reports the list size, and the RecyclerView then inflates
 * item_recommend_commodity holders and fills each position through bindItemViewHolder. Images load
 * through GlideApp, and each row is registered with setItemClickListener under its position.
 */
package com.galnebex.purchase.mall.commodity.detail.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.CommodityBean;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.mall.GlideApp;

import java.util.List;

public final class RecommendCommodityAdapter extends BaseDelegateAdapter<RecommendCommodityAdapter.RecommendCommodityViewHolder> {

    private List<CommodityBean> commodityList;

    @Override
    public void onBindViewHolder(RecommendCommodityViewHolder holder, int position) {
        bindItemViewHolder((RecommendCommodityViewHolder) holder, position);
    }

    @Override
    public RecommendCommodityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public List<CommodityBean> getCommodityList() {
        return commodityList;
    }

    public void setCommodityList(List<CommodityBean> commodityList) {
        // The list is kept by reference, not copied, so later edits by the caller appear only
        // after another set or notify call.
        this.commodityList = commodityList;
        notifyDataSetChanged();
    }

    public RecommendCommodityAdapter(Context context) {
        super(context);
    }

    public RecommendCommodityViewHolder createItemViewHolder(final ViewGroup parent, final int viewType) {
        return new RecommendCommodityViewHolder(mLayoutInflater.inflate(R.layout.item_recommend_commodity, parent, false));
    }

    @Override
    public int getItemCount() {
        // A list that CollectionUtils.isEmpty reports as empty gives zero rows; bindItemViewHolder
        // depends on this because it indexes commodityList without a check.
        return CollectionUtils.isEmpty(commodityList) ? 0 : commodityList.size();
    }

    public void bindItemViewHolder(RecommendCommodityViewHolder holder, int position) {
        setItemClickListener(holder.itemView, position);
        CommodityBean commodityBean = commodityList.get(position);
        GlideApp.with(mContext).load(commodityBean.getItemImg()).into(holder.mImageview);
        // 判断是否展示市场价
        if ("1".equals(commodityBean.getIsShowPrice())) {
            // Both views are set on every bind because holders are recycled, and a holder that
            // last showed mTvMamaOem must hide it again.
            holder.mTextPrice.setText(AppUtils.buildPriceSpan(null, commodityBean.getPrice(), 12, 14, 12).create());
            holder.mTextPrice.setVisibility(View.VISIBLE);
            holder.mTvMamaOem.setVisibility(View.INVISIBLE);
        } else {
            // Without the show-price flag, the price still appears when the check status is 1, 7
            // or 8. For example, isShowPrice "0" with status 7 shows the price, while status 2
            // shows mTvMamaOem instead.
            if (commodityBean.getCheckStatus() == 1 || commodityBean.getCheckStatus() == 7 || commodityBean.getCheckStatus() == 8) {
                holder.mTextPrice.setText(AppUtils.buildPriceSpan(null, commodityBean.getPrice(), 12, 14, 12).create());
                holder.mTextPrice.setVisibility(View.VISIBLE);
                holder.mTvMamaOem.setVisibility(View.INVISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the hidden view's space in the layout.
                holder.mTextPrice.setVisibility(View.INVISIBLE);
                holder.mTvMamaOem.setVisibility(View.VISIBLE);
            }
        }
        holder.mTextTitle.setText(commodityBean.getItemName());
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    class RecommendCommodityViewHolder extends BaseViewHolder {

        @BindView(R.id.imageview)
        AppCompatImageView mImageview;
        @BindView(R.id.text_title)
        AppCompatTextView mTextTitle;
        @BindView(R.id.text_price)
        AppCompatTextView mTextPrice;
        @BindView(R.id.tv_mama_oem)
        AppCompatTextView mTvMamaOem;

        RecommendCommodityViewHolder(View itemView) {
            super(itemView);
        }
    }
}
