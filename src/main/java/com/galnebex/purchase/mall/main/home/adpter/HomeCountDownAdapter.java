/*
 * Lists time-limited home items in a vertical vlayout section. The first row is a plain picture
 * with a height ratio of 0.27, and each later row shows a picture at 0.43, a gray "sold" line and
 * a CountDownView. setData wraps each bean in a HomeItem and starts a shared ElapsedTimer, or
 * cancels it when the list is empty. A row's countdown is computed only when its view is attached,
 * from its server, start and end times plus the timer's elapsed time, and it is stopped on detach.
 * onDestroy releases the timer.
 */
package com.galnebex.purchase.mall.main.home.adpter;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.DataHelper;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.common.widget.ProportionImageView;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.base.adapter.LifecycleObserver;
import com.galnebex.purchase.data.bean.HomeIndexDataBean;
import com.galnebex.purchase.data.model.HomeItem;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.mall.main.home.adpter.viewholder.HomeImageViewHolder;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.util.ElapsedTimer;
import com.galnebex.purchase.widget.countdown.CountDownView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class HomeCountDownAdapter extends BaseDelegateAdapter<BaseViewHolder>
        implements LifecycleObserver {

    /**
     * Controls both the divider between rows and the bottom gap set in onCreateLayoutHelper.
     */
    private boolean withMargin;
    /**
     * One builder is shared across rows and cleared before each row's sold text.
     */
    private final DataHelper textBuilder = new DataHelper();
    private final List<HomeItem> items = new ArrayList<>();
    /**
     * Started when data arrives; its elapsed time goes into AppUtils.calcCountdown together with
     * each row's times.
     */
    private ElapsedTimer timer = new ElapsedTimer();
    /**
     * Turns the RecyclerView's overall adapter position into this section's item index.
     */
    private final DelegateAdapter positionConverter;
    @ColorInt
    private int grayColor;

    public HomeCountDownAdapter(Context context, DelegateAdapter positionConverter) {
        super(context);
        this.positionConverter = positionConverter;
        grayColor = ResourceUtils.getColor(R.color.dark_gray);
    }

    public List<HomeItem> getItems() {
        return items;
    }

    public void setData(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> datas, boolean withMargin) {
        this.withMargin = withMargin;
        this.items.clear();
        // datas must not be null, because the loop iterates it directly.
        for (HomeIndexDataBean.HomeListDataBean.HomeDataBean around : datas) {
            HomeItem item = new HomeItem(around);
            items.add(item);
        }
        if (CollectionUtils.isNotEmpty(items)) {
            timer.start();
        } else {
            timer.cancel();
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        layoutHelper.setDividerHeight(withMargin ? AppUtils.getProDivideOffset() : 0);
        layoutHelper.setMarginBottom(withMargin ? AppUtils.getProDivideOffset() : 0);
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is a picture row (type 0); all others are count-down rows (type 1).
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            HomeImageViewHolder holder = new HomeImageViewHolder(mLayoutInflater.inflate(R.layout.item_proportion_imageview, parent, false));
            holder.mImageView.setProportion(0.27f);
            return holder;
        }

        HomeEffectiveViewHolder holder = new HomeEffectiveViewHolder(mLayoutInflater.inflate(R.layout.item_home_count_down, parent, false));
        holder.mImageview.setProportion(0.43f);
        return holder;
    }


    public void bindItemViewHolder(BaseViewHolder viewHolder, int position) {

        // Position 0 reads items[0] the same way as the other rows, and both holder types show the
        // bean's picture.
        HomeIndexDataBean.HomeListDataBean.HomeDataBean data = items.get(position).getHomeData();

        setItemClickListener(viewHolder.itemView, position);

        if(viewHolder instanceof HomeImageViewHolder){
            HomeImageViewHolder holder = (HomeImageViewHolder) viewHolder;

            GlideApp.with(mContext)
                    .load(data.getPicUrl())
                    .centerCrop()
                    .into(holder.mImageView);
        }
        if (viewHolder instanceof HomeEffectiveViewHolder) {
            HomeEffectiveViewHolder holder = (HomeEffectiveViewHolder) viewHolder;

            textBuilder.clear();
            // The sold count fills the R.string.sold_pieces format in the device locale and is
            // handed to the builder with grayColor.
            textBuilder.append(grayColor,String.format(Locale.getDefault(), ResourceUtils.getString(R.string.sold_pieces), data.getSale()));
            holder.mTextSell.setText(textBuilder.build());

            //Image
            GlideApp.with(mContext)
                    .load(data.getPicUrl())
                    .centerCrop()
                    .into(holder.mImageview);
        }

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        // Attach and detach go through addItemClickConsumer and addItemLongClickConsumer, which
        // call the superclass hooks first.
        addItemClickConsumer((BaseViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        addItemLongClickConsumer((BaseViewHolder) holder);
    }

    public void addItemClickConsumer(BaseViewHolder viewHolder) {

        super.onViewAttachedToWindow(viewHolder);

        if (!(viewHolder instanceof HomeEffectiveViewHolder)) {
            // just nothing to do on here.
            return;
        }

        HomeEffectiveViewHolder holder = (HomeEffectiveViewHolder) viewHolder;

        // A holder's position covers the whole list. An unknown position, or one past the end of
        // items, leaves the countdown untouched.
        final int nowIndex = positionConverter.findOffsetPosition(viewHolder.getAdapterPosition());
        if (nowIndex == RecyclerView.NO_POSITION || items.size() <= nowIndex) {
            return;
        }
        HomeItem itemAround = items.get(nowIndex);
        HomeIndexDataBean.HomeListDataBean.HomeDataBean around = itemAround.getHomeData();
        // The bean's times are in seconds and are turned into milliseconds here.
        long forward = AppUtils.calcCountdown(around.getSysTime() * 1000L, around.getStartTime() * 1000L, around.getEndTime() * 1000L, timer.getElapsedTime());
        itemAround.setSequence(forward);
        // A result of -1 shows the full span end minus start, frozen by pause; for example, 3600 s
        // shows as 3,600,000 ms. Any other value is counted down from.
        if (forward == -1) {
            holder.mCountdown.start((long) (around.getEndTime() - around.getStartTime()) * 1000);
            holder.mCountdown.pause();
        } else {
            holder.mCountdown.start(forward);
        }
    }

    public void addItemLongClickConsumer(BaseViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);

        if (!(viewHolder instanceof HomeEffectiveViewHolder)) {
            // just nothing to do on here.
            return;
        }

        HomeEffectiveViewHolder holder = (HomeEffectiveViewHolder) viewHolder;

        // The next attach recomputes the remaining time and starts the countdown again.
        holder.mCountdown.stop();
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(items);
    }

    @Override
    public void onDestroy() {
        // Called through LifecycleObserver; the timer is released here.
        timer.onDestroy();
    }

    static class HomeEffectiveViewHolder extends BaseViewHolder {

        @BindView(R.id.imageview)
        ProportionImageView mImageview;

        @BindView(R.id.countdown)
        CountDownView mCountdown;

        @BindView((R.id.text_sell))
        AppCompatTextView mTextSell;

        HomeEffectiveViewHolder(View itemView) {
            super(itemView);
        }
    }

}
