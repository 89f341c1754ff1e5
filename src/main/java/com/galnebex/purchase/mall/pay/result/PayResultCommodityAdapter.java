/*
 * Feeds a list of commodities to a vlayout section drawn as a two-column grid, with one cell per
 * commodity showing its name and an image loaded by Glide. Setting a new list refreshes the whole
 * section, and a click on a cell is reported by its position through the base adapter's item click
 * listener.
 */
package com.galnebex.purchase.mall.pay.result;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.RangeGridLayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.CommodityBean;
import com.galnebex.purchase.mall.GlideApp;

import java.util.List;

public final class PayResultCommodityAdapter
        extends BaseDelegateAdapter<PayResultCommodityAdapter.PayResultCommodityViewHolder> {
    private List<CommodityBean> commodities;

    /**
     * The fragment reads this list to map a clicked position back to its commodity, so it must be
     * the same list the cells were bound from.
     */
    List<CommodityBean> getCommodities() {
        return commodities;
    }

    void setCommodities(List<CommodityBean> commodities) {
        this.commodities = commodities;
        // notifyDataSetChanged rebinds all cells rather than only the changed ones.
        notifyDataSetChanged();
    }

    PayResultCommodityAdapter(Context context) {
        super(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        int dividerSize = mContext.getResources().getDimensionPixelSize(R.dimen.primary_divide);
        // two-column grid
        RangeGridLayoutHelper layoutHelper = new RangeGridLayoutHelper(2);
        // With auto-expand off, a lone item in the last row keeps half the width instead of
        // stretching across both columns.
        layoutHelper.setAutoExpand(false);
        // The gap between cells uses the divider dimension, in pixels.
        layoutHelper.setGap(dividerSize);
        return layoutHelper;
    }

    @Override
    public PayResultCommodityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PayResultCommodityViewHolder(mLayoutInflater.inflate(R.layout.item_pay_result_commodity, parent, false));
    }

    @Override
    public void onBindViewHolder(PayResultCommodityViewHolder holder, int position) {
        // The listener is set with the bind position, so a click reports an index into
        // commodities.
        setItemClickListener(holder.itemView, position);
        CommodityBean bean = commodities.get(position);
        holder.mTextInfo.setText(bean.getItemName());
        GlideApp.with(mContext)
                .load(bean.getItemImg())
                .into(holder.mImgview);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(commodities);
    }

    /*
     * view holders
     */
    class PayResultCommodityViewHolder extends BaseViewHolder {
        @BindView(R.id.imgview)
        AppCompatImageView mImgview;
        @BindView(R.id.text_info)
        AppCompatTextView mTextInfo;

        PayResultCommodityViewHolder(View itemView) {
            super(itemView);
        }
    }
}
