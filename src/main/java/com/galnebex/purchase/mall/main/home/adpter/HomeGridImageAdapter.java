/*
 * Lays out home-page images in a two-column vlayout grid, each cell a proportional image view with
 * proportion 0.45 that Glide fills centre-cropped. setData replaces the list and the margin flag
 * and refreshes. The flag then decides whether the grid gets a top margin equal to the divider
 * offset, and rows are separated vertically by the primary_divide dimension.
 */
package com.galnebex.purchase.mall.main.home.adpter;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.data.bean.HomeIndexDataBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.mall.main.home.adpter.viewholder.HomeImageViewHolder;
import com.galnebex.purchase.util.AppUtils;

import java.util.List;

/**
 * 首页两列图片
 */

public final class HomeGridImageAdapter extends BaseDelegateAdapter<HomeImageViewHolder> {

    private List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> dataList;

    public List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> getData() {
        return dataList;
    }

    private boolean hasMargin;

    /**
     * Stores the list by reference; a null list gives zero items through getItemCount.
     */
    public void setData(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> data, boolean hasMargin) {
        this.hasMargin = hasMargin;
        this.dataList = data;
        notifyDataSetChanged();
    }

    public HomeGridImageAdapter(Context context) {
        super(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper layoutHelper = new GridLayoutHelper(2);
        layoutHelper.setVGap(mContext.getResources().getDimensionPixelSize(R.dimen.primary_divide));
        layoutHelper.setMarginTop(hasMargin ? AppUtils.getProDivideOffset() : 0);
        return layoutHelper;
    }

    @Override
    public HomeImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeImageViewHolder viewHolder = new HomeImageViewHolder(mLayoutInflater.inflate(R.layout.item_proportion_imageview, parent, false));
        // There is only one view type, so every cell gets the same proportion.
        viewHolder.mImageView.setProportion(0.45f);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HomeImageViewHolder holder, int position) {
        // The listener is set on the whole item view, and the position passed is the index in
        // dataList.
        setItemClickListener(holder.itemView, position);
        GlideApp.with(mContext)
                .load(dataList.get(position).getPicUrl())
                .centerCrop()
                .into(holder.mImageView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }
}
