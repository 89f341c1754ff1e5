/*
 * Feeds a single vlayout row that shows a headline icon beside an auto-scrolling list of article
 * titles. setData stores the list, rebuilds the titles from the first entry's articles only and
 * triggers a rebind, and the row exists only while the list is non-empty. Binding hands the title
 * list to the scrolling layout and loads the first entry's picture, falling back to a bundled icon
 * when the URL is empty.
 */
package com.galnebex.purchase.mall.main.home.adpter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindColor;
import butterknife.BindView;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.widget.AutoSrollTextViewLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.HomeIndexDataBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class HomeHeadLineAdapter extends BaseDelegateAdapter<HomeHeadLineAdapter.HomeLineViewHolder> {

    /**
     * Created on the first setData, then cleared and refilled in place; each bind hands this same
     * list instance to the scrolling layout.
     */
    private List<String> titles;
    private List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> dataList;
    private boolean hasTopMargin;

    @Override
    public void onBindViewHolder(HomeLineViewHolder holder, int position) {
        bindLine((HomeLineViewHolder) holder, position);
    }

    @Override
    public HomeLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLineViewHolder(parent, viewType);
    }

    public List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> getDataList() {
        return dataList;
    }

    /**
     * Entries after the first are stored but add no titles, and a null or empty list leaves the
     * titles empty.
     */
    public void setData(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> dataList, boolean hasTopMargin) {
        this.hasTopMargin = hasTopMargin;
        this.dataList = dataList;
        if (titles == null) {
            titles = new ArrayList<>();
        }
        titles.clear();
        if (CollectionUtils.isNotEmpty(this.dataList)) {
            final List<HomeIndexDataBean.HomeListDataBean.HomeDataBean.ArticleBean> articles = this.dataList.get(0).getArticleList();
            if (CollectionUtils.isNotEmpty(articles)) {
                for (HomeIndexDataBean.HomeListDataBean.HomeDataBean.ArticleBean article : articles) {
                    titles.add(article.getTitle());
                }
            }
        }
        notifyDataSetChanged();
    }

    public HomeHeadLineAdapter(Context context) {
        super(context);
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper mLinearLayoutHelper = new SingleLayoutHelper();
        mLinearLayoutHelper.setMarginBottom(hasTopMargin? AppUtils.getProDivideOffset():0);
        return mLinearLayoutHelper;
    }

    public HomeLineViewHolder createLineViewHolder(ViewGroup parent, int viewType) {
        return new HomeLineViewHolder(mLayoutInflater.inflate(R.layout.item_head_line, parent, false));
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(dataList) ? 0 : 1;
    }

    /**
     * Runs only while dataList is non-empty, because getItemCount is 1 only then, so get(0) always
     * has an element. The whole row is registered for clicks at its position through the base
     * class.
     */
    public void bindLine(HomeLineViewHolder holder, int position) {
        setItemClickListener(holder.itemView, position);
        holder.mLayoutHeadline.setTextList(titles);
        // An empty or null picture URL uses the bundled headline icon instead of a Glide load.
        if (!TextUtils.isEmpty(dataList.get(0).getPicUrl())) {
            GlideApp.with(mContext).load(dataList.get(0).getPicUrl()).into(holder.mImgview);
        } else {
            holder.mImgview.setImageResource(R.drawable.icon_headline);
        }

    }

    class HomeLineViewHolder extends BaseViewHolder {

        @BindView(R.id.imgview)
        AppCompatImageView mImgview;
        @BindView(R.id.layout_headline)
        AutoSrollTextViewLayout mLayoutHeadline;
        @BindColor(R.color.dark_gray)
        int mDarkGray;

        /**
         * Styles the scrolling layout right after super(view), so the bound view and mDarkGray
         * must already be set when the base constructor returns. Text size is 14, and scrolling
         * starts on its own.
         */
        HomeLineViewHolder(View view) {
            super(view);
            mLayoutHeadline.setTextColor(mDarkGray);
            mLayoutHeadline.setTextSize(14.0F);
            mLayoutHeadline.setAutoStart(true);
        }
    }
}
