/*
 * Provides a grid section that starts with one topic banner followed by the product cells of that
 * topic, both taken from the first entry of the data list. Subclasses choose the column count and
 * the span lookup, which decide how the banner and the cells share columns. setData stores the
 * list, takes the first entry's item list and the two flags, and refreshes. getItemCount and
 * onBindViewHolder then map position 0 to the banner and position n to itemList index n - 1.
 */
package com.galnebex.purchase.mall.main.home.adpter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.RangeGridLayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.widget.ProportionImageView;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.HomeIndexDataBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.mall.main.home.adpter.viewholder.HomeImageViewHolder;
import com.galnebex.purchase.util.AppUtils;

import java.util.List;

public abstract class HomeRecommendClearAdapter extends BaseDelegateAdapter<BaseViewHolder> {

    private int mColorWhite;
    /**
     * Holds the DelegateAdapter passed to the constructor; getLayoutManager returns it unchanged.
     */
    private com.alibaba.android.vlayout.DelegateAdapter layoutManager;
    /**
     * Set only in setData from the first entry's topic; positions 1 onward index into it with an
     * offset of one.
     */
    private List<HomeIndexDataBean.HomeListDataBean.HomeDataBean.ActivityAppTopicBean.ItemListBean> itemList;
    private List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> homeDataList;
    private boolean hasBottomSpacing;
    /**
     * When false, binding hides the sold-out marker for every product cell.
     */
    private boolean showSoldOut;

    public abstract int getSpanCount();

    public abstract GridLayoutHelper.SpanSizeLookup getSpanSizeLookup();

    public com.alibaba.android.vlayout.DelegateAdapter getLayoutManager() {
        return layoutManager;
    }

    public List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> getHomeDataList() {
        return homeDataList;
    }


    /**
     * A null or empty list keeps the previous data, and only the two flags change. itemList is
     * taken from the first entry's topic, and is cleared when that entry has no topic.
     */
    public void setData(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> newHomeDataList, boolean hasBottomSpacing, boolean showSoldOut) {
        if (CollectionUtils.isNotEmpty(newHomeDataList)) {
            this.homeDataList = newHomeDataList;
            if (homeDataList.get(0).getActivityAppTopic() != null) {
                itemList = homeDataList.get(0).getActivityAppTopic().getItemList();
            } else {
                itemList = null;
            }
        }
        this.hasBottomSpacing = hasBottomSpacing;
        this.showSoldOut = showSoldOut;
        notifyDataSetChanged();
    }

    public HomeRecommendClearAdapter(Context context, com.alibaba.android.vlayout.DelegateAdapter layoutManager) {
        super(context);
        this.layoutManager = layoutManager;
        mColorWhite = context.getResources().getColor(R.color.white);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Span count and span lookup come from the subclass and are read once, when the helper is
        // built.
        RangeGridLayoutHelper mLayoutHelpers = new RangeGridLayoutHelper(getSpanCount());
        mLayoutHelpers.setSpanSizeLookup(getSpanSizeLookup());
        mLayoutHelpers.setBgColor(mColorWhite);
        mLayoutHelpers.setAutoExpand(false);
        // The gap between cells is the primary divide size. The bottom margin uses the divider
        // offset only if hasBottomSpacing was true when this helper was created.
        mLayoutHelpers.setGap(AppUtils.getPrimaryDivideSize());
        mLayoutHelpers.setMarginBottom(hasBottomSpacing ? AppUtils.getProDivideOffset() : 0);
        return mLayoutHelpers;
    }

    //第0项为专题大图，其余为商品
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = new BaseViewHolder(mLayoutInflater.inflate(R.layout.item_proportion_imageview, parent, false));
        switch (viewType) {
            case 1:
                // The banner reuses the proportion image layout and sets its proportion once here,
                // so binding only loads the picture.
                viewHolder = new HomeImageViewHolder(mLayoutInflater.inflate(R.layout.item_proportion_imageview, parent, false));
                ((HomeImageViewHolder) viewHolder).mImageView.setProportion(0.2f);
                break;
            case 2:
                viewHolder = new HomeRecommendClearViewHolder(mLayoutInflater.inflate(R.layout.item_home_recommend_clear, parent, false));
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final BaseViewHolder viewHolder = (BaseViewHolder) holder;
        // Every cell, banner included, goes to the base click handling with its adapter position.
        // A product at position 3 corresponds to itemList index 2.
        setItemClickListener(viewHolder.itemView, position);
        if (viewHolder instanceof HomeImageViewHolder) {
            GlideApp.with(mContext).load(homeDataList.get(0).getActivityAppTopic().getTopicPicurl()).into(((HomeImageViewHolder) viewHolder).mImageView);
        } else if (viewHolder instanceof HomeRecommendClearViewHolder) {
            HomeRecommendClearViewHolder _viewHolder = (HomeRecommendClearViewHolder) viewHolder;
            // The offset of one skips the banner. With four items, the count is 5 and positions 1
            // to 4 read indexes 0 to 3.
            HomeIndexDataBean.HomeListDataBean.HomeDataBean.ActivityAppTopicBean.ItemListBean data = itemList.get(position - 1);

            GlideApp.with(mContext).load(data.getItemPicUrl()).centerCrop().into(_viewHolder.mImageView);
            // Passing 0 selects the defaults from the resolve methods: 12 for the title, and 12,
            // 14 and 12 for the price span.
            _viewHolder.mTextTitle.setTextSize(resolveTitleSize(0));
            _viewHolder.mTextTitle.setText(data.getItemName());
            _viewHolder.mTextPrice.setText(AppUtils.buildPriceSpan(null,
                    data.getActivityPrice(),
                    resolveSmallSize(0),
                    resolveLargeSize(0),
                    resolveSmallSize(0)).create());
            /*售罄的逻辑判断*/
            if (showSoldOut) {
                // The marker shows when the activity price is 0 or sales have reached the maximum,
                // but only the sales test disables the cell. For example, price 0 with 3 of 10
                // sold shows the marker and stays clickable, while 10 of 10 sold shows it and
                // disables the cell.
                _viewHolder.mImageViewSoldOut.setVisibility((data.getActivityPrice() == 0 || data.getItemSale() >= data.getMaxSellNumber()) ? View.VISIBLE : View.GONE);
                _viewHolder.itemView.setEnabled(data.getItemSale() >= data.getMaxSellNumber() ? false : true);
            } else {
                _viewHolder.mImageViewSoldOut.setVisibility(View.GONE);
            }

            //不显示价格时显示OEM标签
            _viewHolder.mTvMamaOm.setTextSize(resolveSecondarySize(0));
            if ("1".equals(data.getIsShowPrice())) {
                // INVISIBLE rather than GONE keeps the hidden view's space, so a cell that swaps
                // between price and label keeps its layout.
                _viewHolder.mTvMamaOm.setVisibility(View.INVISIBLE);
                _viewHolder.mTextPrice.setVisibility(View.VISIBLE);
            } else {
                _viewHolder.mTvMamaOm.setVisibility(View.VISIBLE);
                _viewHolder.mTextPrice.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Forwards to the base class attach handling. onViewAttachedToWindow goes through this method,
     * so a subclass that overrides it changes what happens on attach.
     */
    public void addItemClickConsumer(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public int getItemCount() {
        //没有商品但有专题图时只显示专题图
        if (CollectionUtils.isNotEmpty(homeDataList)
                && (homeDataList.get(0).getActivityAppTopic() != null)) {
            HomeIndexDataBean.HomeListDataBean.HomeDataBean.ActivityAppTopicBean topic = homeDataList.get(0).getActivityAppTopic();
            if (CollectionUtils.isEmpty(topic.getItemList()) && !TextUtils.isEmpty(topic.getTopicPicurl())) {
                // The section is a single banner row, so binding never reads itemList in this
                // case.
                return 1;
            }
        }
        // Otherwise there is no banner without products. A missing topic, or one with neither
        // items nor a picture, gives 0, and n items give n + 1.
        return CollectionUtils.isEmpty(itemList) ? 0 : itemList.size() + 1;
    }

    /**
     * Each resolve method returns its argument when it is positive and a default otherwise. They
     * are public and non-final, so subclasses can override them to change sizes.
     */
    public float resolveTitleSize(float titleSize) {
        float _titleSize = titleSize > 0 ? titleSize : 12;
        return _titleSize;
    }

    public float resolveSecondarySize(float secondarySize) {
        return secondarySize > 0 ? secondarySize : 8;
    }

    public int resolveLargeSize(int priceLargeSize) {
        return priceLargeSize > 0 ? priceLargeSize : 14;
    }

    public int resolveSmallSize(int priceSmallSize) {
        return priceSmallSize > 0 ? priceSmallSize : 12;
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        addItemClickConsumer((BaseViewHolder) holder);
    }

    static class HomeRecommendClearViewHolder extends BaseViewHolder {
        @BindView(R.id.imageview)
        ProportionImageView mImageView;
        @BindView(R.id.imageview_soldout)
        AppCompatImageView mImageViewSoldOut;
        @BindView(R.id.text_title)
        AppCompatTextView mTextTitle;
        @BindView(R.id.text_price)
        AppCompatTextView mTextPrice;
        @BindView(R.id.tv_mama_oem)
        AppCompatTextView mTvMamaOm;

        public HomeRecommendClearViewHolder(View itemView) {
            super(itemView);
        }
    }

}
