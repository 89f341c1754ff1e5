/*
 * Shows home-page images in a vlayout single-item section, where each image's height-to-width
 * proportion is chosen from the item's dimension string. setData stores the list and the margin
 * flag, then refreshes. onCreateLayoutHelper turns the flag into a top margin, and
 * onCreateViewHolder inflates a proportional image view with a default proportion.
 * onBindViewHolder attaches the click listener, adjusts that proportion for the item and loads its
 * picture with Glide, centre-cropped.
 */
package com.galnebex.purchase.mall.main.home.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.data.bean.HomeIndexDataBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.mall.main.home.adpter.viewholder.HomeImageViewHolder;
import com.galnebex.purchase.util.AppUtils;

import java.util.List;

/**
 * 首页图片(按尺寸设置比例)
 */

public class HomeDimensionImageAdapter extends BaseDelegateAdapter<HomeImageViewHolder> {

    private DelegateAdapter layoutManager;

    private List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> dataList;

    public List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> getData() {
        return dataList;
    }

    /**
     * Read in onCreateLayoutHelper to choose between the divider offset and no top margin.
     */
    private boolean hasMargin;

    public HomeDimensionImageAdapter(Context context, DelegateAdapter layoutManager) {
        super(context);
        this.layoutManager = layoutManager;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so the adapter sees any later change to
     * that list on the next bind.
     */
    public void setData(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> data,
                        boolean hasMargin) {
        this.dataList = data;
        this.hasMargin = hasMargin;

        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        layoutHelper.setMarginTop(hasMargin ? AppUtils.getProDivideOffset() : 0);
        return layoutHelper;
    }

    @Override
    public HomeImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeImageViewHolder holder = new HomeImageViewHolder(mLayoutInflater.inflate(R.layout.item_proportion_imageview, parent, false));
        // The default 0.09 equals the "70" case, so a new holder bound to a "70" item or to an
        // unrecognised dimension shows the same proportion.
        holder.mImageView.setProportion(0.09f);
        return holder;
    }

    @Override
    public void onBindViewHolder(HomeImageViewHolder holder, int position) {
        // The click position is the item's index in dataList.
        setItemClickListener(holder.mImageView, position);

        HomeIndexDataBean.HomeListDataBean.HomeDataBean homeDataBean = dataList.get(position);
        // TextUtils.equals is null-safe. "70" gives 0.09 and "90" gives 0.12. Any other value
        // leaves the proportion the holder already has, which for a recycled holder may be 0.12
        // from an earlier "90" item.
        if (TextUtils.equals(homeDataBean.getDimension(), "70")) {
            holder.mImageView.setProportion(0.09f);
        } else if (TextUtils.equals(homeDataBean.getDimension(), "90")) {
            holder.mImageView.setProportion(0.12f);
        }

        GlideApp.with(mContext)
                .load(dataList.get(position).getPicUrl())
                .centerCrop()
                .into(holder.mImageView);
    }

    @Override
    public int getItemCount() {
        // An empty list yields no items; otherwise the count is the list size.
        return CollectionUtils.isEmpty(dataList) ? 0 : dataList.size();
    }
}
