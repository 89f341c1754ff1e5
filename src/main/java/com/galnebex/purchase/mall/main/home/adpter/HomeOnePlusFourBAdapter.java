/*
 * Renders a single row of up to five pictures inside a linear layout section, using the first five
 * entries of the data list and giving each picture a child click index. Unlike
 * HomeOnePlusFourAdapter, setData always stores the new values and refreshes, even for the same
 * list and flag.
 */
package com.galnebex.purchase.mall.main.home.adpter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindViews;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.galnebex.purchase.R;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.HomeIndexDataBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;

import java.util.List;

public class HomeOnePlusFourBAdapter extends BaseDelegateAdapter<HomeOnePlusFourBAdapter.HomeActivityViewHolder> {
    private boolean hasBottomSpacing;
    private List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> homeDataList;

    public List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> getHomeDataList() {
        return homeDataList;
    }

    public void setData(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> dataList, boolean hasBottomSpacing) {
        this.homeDataList = dataList;
        this.hasBottomSpacing = hasBottomSpacing;
        notifyDataSetChanged();
    }

    public HomeOnePlusFourBAdapter(Context context) {
        super(context);
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The divider height set here only separates items, and this section never holds more than
        // one, so only the bottom margin below adds space.
        LinearLayoutHelper mLayoutHelper = new LinearLayoutHelper(AppUtils.getProDivideOffset());
        mLayoutHelper.setMarginBottom(hasBottomSpacing ? AppUtils.getProDivideOffset() : 0);
        return mLayoutHelper;
    }

    @Override
    public HomeActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeActivityViewHolder(mLayoutInflater.inflate(R.layout.item_home_313_imageview_one_plus_four, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeActivityViewHolder holder, int position) {
        HomeActivityViewHolder viewHolder = (HomeActivityViewHolder) holder;
        // Data index i maps to image slot i. With three entries, slots four and five are not
        // loaded during this bind.
        for (int i = 0; i < homeDataList.size(); i++) {
            HomeIndexDataBean.HomeListDataBean.HomeDataBean data = homeDataList.get(i);
            if (viewHolder.mImageViews.size() > i) {
                // The click index passed is i, the data index, since the adapter position is
                // always 0.
                setChildClickListener(viewHolder.mImageViews.get(i), i);
                GlideApp.with(mContext).load(data.getPicUrl()).centerCrop().into(viewHolder.mImageViews.get(i));
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row for any non-empty list, however many entries it has.
        return CollectionUtils.isEmpty(homeDataList) ? 0 : 1;
    }

    static class HomeActivityViewHolder extends BaseViewHolder {
        @BindViews({R.id.imageview_one, R.id.imageview_two, R.id.imageview_three, R.id.imageview_four, R.id.imageview_five})
        List<AppCompatImageView> mImageViews;

        HomeActivityViewHolder(View itemView) {
            super(itemView);
        }


    }
}
