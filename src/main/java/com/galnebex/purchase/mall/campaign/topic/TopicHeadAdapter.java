/*
 * Supplies a single header row that shows the topic banner, using a SingleLayoutHelper with a
 * bottom margin. It reports one row when topicBean is set and none otherwise. Binding takes the
 * third comma-separated entry of topicBean's picUrl as the banner URL, just as the fragment's
 * showTopic does.
 */
package com.galnebex.purchase.mall.campaign.topic;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.galnebex.common.widget.ProportionImageView;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.TopicBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;

class TopicHeadAdapter extends BaseDelegateAdapter {
    private TopicBean topicBean;



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a TopicHeadViewHoler.
        bindHeadView((TopicHeadViewHoler) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHeadViewHolder(parent, viewType);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        final SingleLayoutHelper linearLayoutHelper = new SingleLayoutHelper();
        // The bottom margin comes from AppUtils.getProDivideOffset() and separates the header from
        // the adapter after it.
        linearLayoutHelper.setMarginBottom(AppUtils.getProDivideOffset());
        return linearLayoutHelper;
    }


    public TopicHeadViewHoler createHeadViewHolder(ViewGroup parent, int viewType){
        View view = mLayoutInflater.inflate(R.layout.item_proportion_imageview, parent,false);
        return new TopicHeadViewHoler(view);
    }


    /**
     * position is unused because there is only one row. For picUrl "a,b,c" the banner loads "c".
     * With fewer than three entries the empty url is passed to Glide.
     */
    public void bindHeadView(TopicHeadViewHoler holder, int position){
        String url = "";
        String picUrl = topicBean.getPicUrl();
        String[] imgs = new String[0];
        if (!TextUtils.isEmpty(picUrl))
            imgs = picUrl.split(",");
        if (imgs.length >= 3) {
            url = imgs[2];
        }
        holder.mImageView.setProportion(0.27f);
        GlideApp.with(mContext)
                .load(url)
                .bannerOptions()
                .into(holder.mImageView);
    }


    @Override
    public int getItemCount() {
        // This count keeps bindHeadView from running while topicBean is null.
        return topicBean != null ? 1 : 0;
    }

    protected TopicHeadAdapter() {
        super(null);
    }

    static class TopicHeadViewHoler extends BaseViewHolder {
        @BindView(R.id.imageview)
        ProportionImageView mImageView;

        TopicHeadViewHoler(View itemView) {
            super(itemView);
        }
    }

}
