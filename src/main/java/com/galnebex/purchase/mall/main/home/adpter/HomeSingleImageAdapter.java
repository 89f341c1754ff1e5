/*
 * Shows at most one home-page image in a vlayout single-item section, sizing it by the first
 * item's dimension string. setData stores the list and the margin flag, then refreshes, and
 * onCreateLayoutHelper turns the flag into a top margin. onBindViewHolder sets the proportion,
 * attaches the click listener and loads the picture with Glide, centre-cropped.
 */
package com.galnebex.purchase.mall.main.home.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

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

public final class HomeSingleImageAdapter extends BaseDelegateAdapter<HomeImageViewHolder> {

    private List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> dataList;

    public List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> getData() {
        return dataList;
    }

    /**
     * Read in onCreateLayoutHelper to choose between the divider offset and no top margin.
     */
    private boolean hasMargin;

    /**
     * Stores the caller's list by reference; only its first element is ever shown.
     */
    public void setData(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> data,
                        boolean hasMargin) {
        this.dataList = data;
        this.hasMargin = hasMargin;
        notifyDataSetChanged();
    }

    public HomeSingleImageAdapter(Context context) {
        super(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        layoutHelper.setMarginTop(hasMargin ? AppUtils.getProDivideOffset() : 0);
        return layoutHelper;
    }

    @Override
    public HomeImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No proportion is set here, because onBindViewHolder sets one on every bind and a
        // recycled holder therefore never keeps a stale value.
        return new HomeImageViewHolder(mLayoutInflater.inflate(R.layout.item_proportion_imageview, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeImageViewHolder holder, int position) {
        setItemClickListener(holder.itemView, position);

        // TextUtils.equals is null-safe. A dimension of "350" gives 0.47, and any other value,
        // null included, gives 0.27.
        if (TextUtils.equals(dataList.get(position).getDimension(), "350")) {
            holder.mImageView.setProportion(0.47f);
        } else {
            holder.mImageView.setProportion(0.27f);
        }
        GlideApp.with(mContext)
                .load(dataList.get(position).getPicUrl())
                .centerCrop()
                .into(holder.mImageView);
    }

    @Override
    public int getItemCount() {
        // The count is capped at 1: a list of three items still shows only dataList.get(0), and an
        // empty list shows nothing.
        return !CollectionUtils.isEmpty(dataList) ? 1 : 0;
    }
}
