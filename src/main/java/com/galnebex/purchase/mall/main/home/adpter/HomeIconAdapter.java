/*
 * Feeds a five-column grid of home-page icons, one cell per entry in the data list, each showing a
 * circle-cropped picture and its parent title. Callers set the list and the bottom-spacing flag
 * through setData and may chain setShowNewTag. Both values are read during layout and binding, so
 * a tag change shows only after the next bind. The layout helper reads hasBottomSpacing when it is
 * built, and the white background colour is resolved once in the constructor.
 */
package com.galnebex.purchase.mall.main.home.adpter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.RangeGridLayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.widget.ProportionImageView;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.HomeIndexDataBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;

import java.util.List;

public final class HomeIconAdapter extends BaseDelegateAdapter<HomeIconAdapter.HomeFourSpanIconViewHolder> {
    private boolean showNewTag;
    private boolean hasBottomSpacing;
    private int mColorWhite;
    private List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> homeDataList;

    public List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> getHomeDataList() {
        return homeDataList;
    }

    public void setData(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> dataList, boolean hasBottomSpacing) {
        this.hasBottomSpacing = hasBottomSpacing;
        this.homeDataList = dataList;
        notifyDataSetChanged();
    }

    public HomeIconAdapter setShowNewTag(boolean showNewTag) {
        this.showNewTag = showNewTag;
        return this;
    }

    public HomeIconAdapter(Context context) {
        super(context);
        mColorWhite = context.getResources().getColor(R.color.white);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        RangeGridLayoutHelper layoutHelpers = new RangeGridLayoutHelper(5);
        // With auto-expand off, a last row with fewer than five icons keeps the normal column
        // width instead of stretching.
        layoutHelpers.setAutoExpand(false);
        layoutHelpers.setBgColor(mColorWhite);
        // The bottom margin uses the divider offset only if setData last passed true before this
        // helper was created. A later flag change does not alter a helper already built.
        layoutHelpers.setMargin(0, 0, 0, hasBottomSpacing ? AppUtils.getProDivideOffset() : 0);
        return layoutHelpers;
    }

    @Override
    public HomeFourSpanIconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeFourSpanIconViewHolder(mLayoutInflater.inflate(R.layout.item_home_five_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeFourSpanIconViewHolder holder, final int position) {
        HomeFourSpanIconViewHolder viewHolder = (HomeFourSpanIconViewHolder) holder;
        // Hands the cell view and its adapter position to the base class's item click handling, so
        // that position equals the index into homeDataList.
        setItemClickListener(viewHolder.itemView, position);
        HomeIndexDataBean.HomeListDataBean.HomeDataBean data = homeDataList.get(position);
        GlideApp.with(mContext).load(data.getPicUrl()).circleCrop().into(viewHolder.mImageview);
        //只有第4个图标可以显示new标签
        if (position==3){
            viewHolder.mIvNewTag.setVisibility(showNewTag ? View.VISIBLE : View.GONE);
        } else {
            // Recycled holders can arrive from position 3 with the tag visible, so every other
            // position hides it explicitly.
            viewHolder.mIvNewTag.setVisibility(View.GONE);
        }
        viewHolder.mTextTitle.setText(data.getParentTitle());
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(homeDataList) ? 0 : homeDataList.size();
    }

    class HomeFourSpanIconViewHolder extends BaseViewHolder {
        @BindView(R.id.text_title)
        AppCompatTextView mTextTitle;
        @BindView(R.id.imageview)
        ProportionImageView mImageview;
        @BindView(R.id.iv_home_new_tag)
        AppCompatImageView mIvNewTag;

        HomeFourSpanIconViewHolder(View itemView) {
            super(itemView);
        }
    }
}
