/*
 * Shows home-page images in a three-span vlayout grid where the first two items each fill a whole
 * row and the rest sit three to a row. getItemViewType maps position 0 to type 0, position 1 to
 * type 1 and every later position to type 2. onCreateViewHolder picks an image proportion per
 * type, and the span-size lookup turns types 0 and 1 into full width. The lookup receives a
 * position across the whole DelegateAdapter and converts it, so the layoutManager given to the
 * constructor must be the DelegateAdapter that holds this adapter.
 */
package com.galnebex.purchase.mall.main.home.adpter;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.data.bean.HomeIndexDataBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.mall.main.home.adpter.viewholder.HomeImageViewHolder;
import com.galnebex.purchase.util.AppUtils;

import java.util.List;

/**
 * 首页图片(前两项占满整行，其余每行三张)
 */

public class HomeImageAdapter extends BaseDelegateAdapter<HomeImageViewHolder> {

    private final DelegateAdapter layoutManager;

    /**
     * Example with five items: positions 0 and 1 take 3 spans each and so fill a row each, while
     * positions 2, 3 and 4 take 1 span each and share one row.
     */
    private final GridLayoutHelper.SpanSizeLookup spanSizeLookup = new GridLayoutHelper.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            // findOffsetPosition turns the position within the whole DelegateAdapter into this
            // adapter's own index. Without it, types would follow the global position and go wrong
            // whenever sections come before this one.
            int layoutPos = layoutManager.findOffsetPosition(position);
            int type = getItemViewType(layoutPos);
            switch (type) {
                case 0:
                case 1:
                    return 3;
                default:
                    return 1;
            }
        }
    };

    private List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> dataList;

    private boolean hasMargin;

    public HomeImageAdapter(Context context, DelegateAdapter layoutManager) {
        super(context);
        this.layoutManager = layoutManager;
    }

    public List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> getData() {
        return dataList;
    }

    public void setData(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> data,
                        boolean hasMargin) {
        this.hasMargin = hasMargin;
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper layoutHelper = new GridLayoutHelper(3);
        layoutHelper.setSpanSizeLookup(spanSizeLookup);
        // With auto-expand off, a partly filled last row keeps one-third cells. With four items,
        // positions 2 and 3 share a row at one third each and the last third stays empty.
        layoutHelper.setAutoExpand(false);
        layoutHelper.setVGap(AppUtils.getPrimaryDivideSize());
        layoutHelper.setMarginTop(hasMargin ? AppUtils.getProDivideOffset() : 0);
        return layoutHelper;
    }

    @Override
    public HomeImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Proportions are 0.15 for the first item, 0.42 for the second and 1.52 for each later
        // item. getItemViewType returns only 0, 1 or 2, so every holder gets one of them.
        HomeImageViewHolder holder = new HomeImageViewHolder(mLayoutInflater.inflate(R.layout.item_proportion_imageview, parent, false));
        switch (viewType) {
            case 0:
                holder.mImageView.setProportion(0.15f);
                break;
            case 1:
                holder.mImageView.setProportion(0.42f);
                break;
            case 2:
                holder.mImageView.setProportion(1.52f);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(HomeImageViewHolder holder, int position) {
        // The click position is the index in dataList.
        setItemClickListener(holder.itemView, position);
        HomeIndexDataBean.HomeListDataBean.HomeDataBean data = dataList.get(position);
        GlideApp.with(mContext)
                .load(data.getPicUrl())
                .centerCrop()
                .into(holder.mImageView);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Types depend only on position, never on the item data.
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else {
            return 2;
        }
    }
}
