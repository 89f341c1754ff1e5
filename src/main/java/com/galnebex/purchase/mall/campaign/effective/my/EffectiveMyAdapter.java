/*
 * Adapter for a vlayout DelegateAdapter that shows one row per DataBean in a vertical list, with
 * the brand image, brand name, area name and a button. Rows are filled from a private list that
 * setData replaces. Each row's button position goes to the base class click handling, and the
 * hosting fragment maps that position back to a bean through getData.
 */
package com.galnebex.purchase.mall.campaign.effective.my;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.EffectiveMyListBean.DataBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class EffectiveMyAdapter extends BaseDelegateAdapter<EffectiveMyAdapter.EffectiveMyViewHolder> {

    /**
     * Owned by the adapter: setData copies the entries into it, so later changes to the caller's
     * list do not reach the rows until setData is called again.
     */
    private List<DataBean> dataList = new ArrayList<>();

    // Hands the RecyclerView callbacks to the typed view holder methods below.
    @Override
    public void onBindViewHolder(EffectiveMyViewHolder holder, int position) {
        bindItemView((EffectiveMyViewHolder) holder, position);
    }

    @Override
    public EffectiveMyViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        return createItemViewHolder(parent, itemType);
    }

    public EffectiveMyAdapter(Context context) {
        super(context);
    }

    public void setData(List<DataBean> dataList) {
        // Clearing first makes setData a full replacement, so a later, shorter list drops the old
        // rows instead of adding to them.
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so a click position indexes the same bean that was drawn at
     * that row.
     */
    public List<DataBean> getData() {
        return dataList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The primary divide size becomes the gap between consecutive rows of the linear layout.
        return new LinearLayoutHelper(AppUtils.getPrimaryDivideSize());
    }

    public EffectiveMyViewHolder createItemViewHolder(ViewGroup parent, int itemType) {
        return new EffectiveMyViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_effective_my, parent, false));
    }

    public void bindItemView(EffectiveMyViewHolder holder, int position) {
        // The listener goes on the button, not the whole row, and is set again on each bind, so a
        // recycled view gets the position it now shows.
        setItemClickListener(holder.mBtnGoSee, position);
        DataBean dataBean = dataList.get(position);
        GlideApp.with(mContext)
                .load(dataBean.getBrandImg())
                .into(holder.mIvGoods);
        holder.mTvGoodsTitlte.setText(dataBean.getBrandName());
        holder.mTvJuAddress.setText(dataBean.getAreaName());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class EffectiveMyViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_goods)
        AppCompatImageView mIvGoods;
        @BindView(R.id.tv_goods_title)
        AppCompatTextView mTvGoodsTitlte;
        @BindView(R.id.tv_ju_address)
        AppCompatTextView mTvJuAddress;
        @BindView(R.id.btn_go_see)
        AppCompatButton mBtnGoSee;

        public EffectiveMyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
