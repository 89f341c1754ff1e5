/*
 * Shows the topic's banner image as a single row above the commodity grid. The fragment passes the
 * loaded topic through setTopic, which refreshes the adapter; until then getItemCount is 0, so no
 * row is created or bound.
 */
package com.galnebex.purchase.mall.campaign.topic.spicaltopic;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.galnebex.common.widget.ProportionImageView;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.SpicalTopicBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;

public class SpicalTopicHeadAdapter extends BaseDelegateAdapter {
    private SpicalTopicBean topic;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates TopicHeadViewHoler.
        bindHeadViewHolder((TopicHeadViewHoler) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHeadViewHolder(parent, viewType);
    }

    SpicalTopicHeadAdapter(Context context) {
        super(context);
    }

    void setTopic(SpicalTopicBean topic) {
        this.topic = topic;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper helper = new SingleLayoutHelper();
        // The bottom margin separates the banner from the grid below it.
        helper.setMarginBottom(AppUtils.getProDivideOffset());
        return helper;
    }


    public TopicHeadViewHoler createHeadViewHolder(ViewGroup parent, int viewType) {
        return new TopicHeadViewHoler(mLayoutInflater.inflate(R.layout.item_proportion_imageview, parent, false));
    }

    public void bindHeadViewHolder(TopicHeadViewHoler holder, int position) {
        // topic is non-null here, because no row exists while it is null.
        String url = topic.getTopicPicurl();
        // The proportion is applied before the image loads; Glide then center-crops the picture
        // into the view.
        holder.mImageView.setProportion(0.2f);
        GlideApp.with(mContext)
                .load(url)
                .centerCrop()
                .into(holder.mImageView);
    }

    @Override
    public int getItemCount() {
        return topic != null ? 1 : 0;
    }


    static class TopicHeadViewHoler extends BaseViewHolder {
        @BindView(R.id.imageview)
        ProportionImageView mImageView;


        TopicHeadViewHoler(View itemView) {
            super(itemView);
        }
    }

}
