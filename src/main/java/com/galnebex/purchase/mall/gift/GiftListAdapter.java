/*
 * Shows one row per gift for the vlayout list. Rows sit in a LinearLayoutHelper with a bottom
 * margin between them. onCreateViewHolder and onBindViewHolder delegate to newViewHolder and
 * bindItem, and bindItem fills each row from an ItemGiftRuleDTOBean.ItemGiftDTOListBean in
 * getData().
 */
package com.galnebex.purchase.mall.gift;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseListAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.ItemGiftRuleDTOBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;

import java.util.Locale;

final class GiftListAdapter extends BaseListAdapter {

    /**
     * Format string for rows whose gift type is "0".
     */
    private String priceFormat;
    /**
     * Format string for rows whose gift type is "1".
     */
    private String numFormat;
    /**
     * Text shown as-is for rows whose gift type is "2".
     */
    private String defaultGiftText;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates GiftListViewHolder.
        bindItem((GiftListViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {

        // The bottom margin of AppUtils.getPrimaryDivideSize() spaces rows apart.
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        layoutHelper.setMarginBottom(AppUtils.getPrimaryDivideSize());
        return layoutHelper;
    }

    public GiftListViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new GiftListViewHolder(mLayoutInflater.inflate(R.layout.item_gift_list, parent, false));
    }

    public void bindItem(GiftListViewHolder holder, int position) {
        // Throws ClassCastException if the data list holds anything other than
        // ItemGiftDTOListBean.
        ItemGiftRuleDTOBean.ItemGiftDTOListBean itemBean = (ItemGiftRuleDTOBean.ItemGiftDTOListBean)
                getData().get(position);

        GlideApp.with(mContext)
                .load(itemBean.getMainImg())
                .into(holder.mIvGoods);

        holder.mTvGoodsTitle.setText(itemBean.getItemName());
        holder.mTvSpec.setText(itemBean.getSkuNameCommon());
        // Fills the count_with_holder template with the gift count, using the device locale.
        holder.mTvCount.setText(String.format(Locale.getDefault(),
                ResourceUtils.getString(R.string.count_with_holder), itemBean.getGiftNum()));

        // The gift type string picks the row's text. For example, "0" formats getFullPrice into
        // priceFormat, and "1" formats getFullNum into numFormat.
        if (TextUtils.equals(itemBean.getGiftType(), "0")) {
            holder.mTvGift.setText(String.format(Locale.getDefault(), priceFormat, itemBean.getFullPrice()));
        } else if (TextUtils.equals(itemBean.getGiftType(), "1")) {
            holder.mTvGift.setText(String.format(Locale.getDefault(), numFormat, itemBean.getFullNum()));
        } else if (TextUtils.equals(itemBean.getGiftType(), "2")) {
            holder.mTvGift.setText(defaultGiftText);
        }
    }

    protected GiftListAdapter() {
        // Passes null for both base-class arguments.
        super(null, null);
    }

    /**
     * Holds one row's views, filled by GiftListAdapter$GiftListViewHolder_ViewBinding.
     */
    class GiftListViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_goods_title)
        AppCompatTextView mTvGoodsTitle;
        @BindView(R.id.tv_spec)
        AppCompatTextView mTvSpec;
        @BindView(R.id.tv_count)
        AppCompatTextView mTvCount;
        @BindView(R.id.tv_gift)
        AppCompatTextView mTvGift;
        @BindView(R.id.linear_goods_item)
        LinearLayout mLinearGoodsItem;
        @BindView(R.id.iv_goods)
        AppCompatImageView mIvGoods;

        GiftListViewHolder(View itemView) {
            super(itemView);
        }
    }
}
