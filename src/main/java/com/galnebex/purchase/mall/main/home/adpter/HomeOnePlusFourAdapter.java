/*
 * Shows one row holding up to five pictures, filled from the first five entries of the data list,
 * each slot with its own child click index. The row exists only while the list is non-empty.
 * setData refreshes only when the list reference or the spacing flag differs from what is stored.
 */
package com.galnebex.purchase.mall.main.home.adpter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindViews;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.galnebex.purchase.R;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.HomeIndexDataBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;

import java.util.List;

public final class HomeOnePlusFourAdapter extends BaseDelegateAdapter<HomeOnePlusFourAdapter.HomeTopicViewHolder> {
    private boolean hasBottomSpacing;
    private List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> homeDataList;

    public List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> getHomeDataList() {
        return homeDataList;
    }

    public void setData(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> dataList, boolean hasBottomSpacing) {
        // Passing the same list object again with the same flag triggers no refresh, even after
        // its contents have changed.
        if (homeDataList != dataList || this.hasBottomSpacing != hasBottomSpacing) {
            this.hasBottomSpacing = hasBottomSpacing;
            this.homeDataList = dataList;
            notifyDataSetChanged();
        }
    }

    public HomeOnePlusFourAdapter(Context context) {
        super(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper mLayoutHelper = new SingleLayoutHelper();
        // The margin is fixed when the helper is built, from the flag stored at that moment.
        mLayoutHelper.setMarginBottom(hasBottomSpacing ? AppUtils.getProDivideOffset() : 0);
        return mLayoutHelper;
    }

    @Override
    public HomeTopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeTopicViewHolder(mLayoutInflater.inflate(R.layout.item_home_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeTopicViewHolder holder, final int position) {
        HomeTopicViewHolder viewHolder = (HomeTopicViewHolder) holder;
        // Entries beyond the fifth are skipped by the size check. For example, seven entries fill
        // all five slots and ignore indexes 5 and 6.
        for (int i = 0; i < homeDataList.size(); i++) {
            HomeIndexDataBean.HomeListDataBean.HomeDataBean data = homeDataList.get(i);
            if (viewHolder.mImageViews.size() > i) {
                // The click index is the data index i, not the adapter position, which is always 0
                // here.
                setChildClickListener(viewHolder.mImageViews.get(i), i);
                GlideApp.with(mContext).load(data.getPicUrl()).centerCrop().into(viewHolder.mImageViews.get(i));
            }
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isNotEmpty(homeDataList) ? 1 : 0;
    }

    static class HomeTopicViewHolder extends BaseViewHolder {
        @BindViews({R.id.imageview_one, R.id.imageview_two, R.id.imageview_three, R.id.imageview_four, R.id.imageview_five})
        List<AppCompatImageView> mImageViews;

        HomeTopicViewHolder(View itemView) {
            super(itemView);
        }
    }
}
