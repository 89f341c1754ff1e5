/*
 * Renders the single header row of the campaign detail list: banner image, sold count, profile
 * text and a countdown. Setting a detail bean starts an elapsed-time tracker whose ticks recompute
 * the countdown from the bean's system, start and end times and report when it reaches zero.
 * Clearing the bean cancels the tracker and empties the row. Binding and ticks share the one
 * tracker, which the lifecycle owner must release through onDestroy.
 */
package com.galnebex.purchase.mall.campaign.effective;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.DataHelper;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.common.widget.ProportionImageView;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.base.adapter.LifecycleObserver;
import com.galnebex.purchase.data.bean.OauthZoneDetailBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.util.ElapsedTimer;
import com.galnebex.purchase.widget.countdown.CountDownView;

import java.util.Locale;

/**
 * 活动商品详情头部布局
 */
public final class EffectiveDetailHeadAdapter extends BaseDelegateAdapter implements LifecycleObserver {
    /**
     * Reused for every bind and reset before each append, so the sold text does not accumulate
     * across binds.
     */
    private final DataHelper soldTextBuilder;
    /**
     * Measures time since start(); its elapsed time is passed with the bean's times to
     * calcCountdown.
     */
    private final ElapsedTimer countdownHelper;
    private OauthZoneDetailBean detailBean;
    private OnFinishListener finishListener;
    @ColorInt private int mDarkGary;

    EffectiveDetailHeadAdapter(Context context) {
        super(context);
        soldTextBuilder = new DataHelper();
        countdownHelper = new ElapsedTimer();
        mDarkGary = AppUtils.getDarkGrayColor();
    }

    /**
     * A non-null bean starts the tracker and attaches the tick check; null cancels it and detaches
     * the listener so checkCountdown never reads a null bean. The row count flips between 0 and 1,
     * hence the full notify.
     */
    void setDetailBean(OauthZoneDetailBean bean) {
        detailBean = bean;
        if (detailBean != null) {
            countdownHelper.start();
            countdownHelper.setListener(this::checkCountdown);
        } else {
            countdownHelper.cancel();
            countdownHelper.setListener(null);
        }
        notifyDataSetChanged();
    }

    /**
     * Ignores the tick's argument and recomputes from the bean's times, scaled by 1000 as longs,
     * plus the elapsed time; only an exact 0 triggers onFinish, and only when a listener is set.
     */
    private void checkCountdown(long timeOffset) {
        long countdown = AppUtils.calcCountdown(detailBean.getSysDate() * 1000L, detailBean
            .getStartTime() * 1000L, detailBean.getEndTime() * 1000L, countdownHelper
            .getElapsedTime());
        if (countdown == 0 && finishListener != null) {
            finishListener.onFinish();
        }
    }

    @Override public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((EffectiveDetailHeadViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return newViewHolder(parent, type);
    }

    public EffectiveDetailHeadViewHolder newViewHolder(ViewGroup parent, int type) {
        return new EffectiveDetailHeadViewHolder(mLayoutInflater.inflate(R.layout
            .item_effective_detail_head, parent, false));
    }

    @Override public int getItemCount() {
        // A row exists only while a bean is set, so bindHolder never runs with a null bean.
        return detailBean == null ? 0 : 1;
    }

    public void bindHolder(EffectiveDetailHeadViewHolder holder, int position) {
        // Fixes the image proportion at 0.4; only the first picture URL is loaded, and an empty
        // list leaves the image as it was.
        holder.mImageview.setProportion(0.4f);
        if (CollectionUtils.isNotEmpty(detailBean.getPicUrlList())) {
            GlideApp.with(mContext).load(detailBean.getPicUrlList().get(0))
                .applyDefaultOptions().into(holder.mImageview);
        }
        soldTextBuilder.reset();
        soldTextBuilder.append(mDarkGary,
            String.format(Locale.getDefault(), ResourceUtils.getString(R.string
                .sold_pieces), detailBean.getAllItemSale()));
        holder.mTextSell.setText(soldTextBuilder.build());
        holder.mTextInfo.setText(detailBean.getProfile());
        long countdown = AppUtils.calcCountdown(detailBean.getSysDate() * 1000L,
            detailBean.getStartTime() * 1000L, detailBean.getEndTime() * 1000L, countdownHelper
                .getElapsedTime());
        // A result of -1 resets the view; any other value, including 0, is handed to the countdown
        // view to run.
        if (countdown == -1) {
            holder.mCountdown.reset();
        } else {
            holder.mCountdown.start(countdown);
        }
    }

    /**
     * Releases the tracker; onStart and onStop do nothing, so it keeps running while stopped.
     */
    @Override public void onDestroy() {
        countdownHelper.onDestroy();
    }

    @Override public void onStart() { }

    @Override public void onStop() { }

    static class EffectiveDetailHeadViewHolder extends BaseViewHolder {
        @BindView(R.id.imageview) ProportionImageView mImageview;
        @BindView(R.id.countdown) CountDownView mCountdown;
        @BindView(R.id.text_sell) AppCompatTextView mTextSell;
        @BindView(R.id.text_info) AppCompatTextView mTextInfo;

        EffectiveDetailHeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    interface OnFinishListener {
        void onFinish();
    }
}
