/*
 * Feeds one row of the home page's vlayout list, which shows a titled horizontal strip of activity
 * commodities with an optional countdown. setData stores the list and display flags, starts or
 * cancels the elapsed-time helper and triggers a rebind, and the row exists only while the list is
 * non-empty. Creating the row builds a nested horizontal RecyclerView driven by CommodityAdapter.
 * Binding fills that strip, relays cell taps to the base class's clickSubject and, when countdowns
 * are shown, starts a CountDownTimer toward the topic start or the activity end. A single timer
 * field is shared: each new timer cancels the previous one, and detach and onDestroy cancel it.
 */
package com.galnebex.purchase.mall.main.home.adpter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.base.adapter.LifecycleObserver;
import com.galnebex.purchase.data.bean.HomeIndexDataBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.util.ElapsedTimer;
import com.galnebex.purchase.widget.countdown.CountDownTimer;

import java.util.List;
import java.util.Locale;

public class HomeDailyOrTimeLimitAdapter extends BaseDelegateAdapter<HomeDailyOrTimeLimitAdapter.HomeItemDailyOrTimeLimitViewHolder> implements LifecycleObserver {

    /**
     * Shared by every nested strip this adapter creates, so commodity cells scrolled out of one
     * row can be reused by another.
     */
    private final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    /**
     * The enclosing vlayout DelegateAdapter, used in bindDailyItem to turn a holder's position in
     * the combined list into this adapter's own position.
     */
    private final com.alibaba.android.vlayout.DelegateAdapter layoutHelper;
    private List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> dataList;
    /**
     * Only one timer is kept; every start in bindDailyItem or startCountDown cancels and replaces
     * the previous one before starting.
     */
    private CountDownTimer countDownTimer;
    private boolean hasTopMargin;

    /**
     * Started by setData when data arrives; its elapsed time is passed to every
     * AppUtils.calcCountdown call alongside the server time.
     */
    private ElapsedTimer timeHelper = new ElapsedTimer();//计算倒计时

    private boolean showCountDown;
    private boolean showSoldOut;

    /**
     * Receives the position of a tapped cell inside the horizontal strip; the row adapter installs
     * one on each bind to relay that index.
     */
    interface ChildItemClickListener {
        void onChildItemClick(int index);
    }

    public HomeDailyOrTimeLimitAdapter(Context context, com.alibaba.android.vlayout.DelegateAdapter layoutHelper) {
        super(context);
        this.layoutHelper = layoutHelper;
    }

    public List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> getDataList() {
        return dataList;
    }

    /**
     * The flags are read at different later points: showCountDown when a row is created and bound,
     * showSoldOut when the strip is bound, and hasTopMargin when the layout helper is built. A
     * null or empty list cancels timeHelper and makes getItemCount return 0.
     */
    public void setData(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> dataList, boolean hasTopMargin,
                        boolean showCountDown, boolean showSoldOut) {
        this.hasTopMargin = hasTopMargin;
        this.dataList = dataList;
        this.showCountDown = showCountDown;
        this.showSoldOut = showSoldOut;
        if (CollectionUtils.isNotEmpty(this.dataList)) {
            timeHelper.start();
        } else {
            timeHelper.cancel();
        }
        notifyDataSetChanged();
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper mLinearLayoutHelper = new SingleLayoutHelper();
        mLinearLayoutHelper.setMarginBottom(hasTopMargin? AppUtils.getProDivideOffset():0);
        return mLinearLayoutHelper;
    }

    @Override
    public void onBindViewHolder(HomeItemDailyOrTimeLimitViewHolder holder, int position) {
        bindDailyItem((HomeItemDailyOrTimeLimitViewHolder) holder, position);
    }

    @Override
    public HomeItemDailyOrTimeLimitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDailyViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(HomeItemDailyOrTimeLimitViewHolder holder) {
        attachDailyItem((HomeItemDailyOrTimeLimitViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(HomeItemDailyOrTimeLimitViewHolder holder) {
        detachDailyItem((HomeItemDailyOrTimeLimitViewHolder) holder);
    }

    /**
     * Inflates the row and sets up its nested list once. Nested scrolling is turned off so the
     * outer list owns vertical scrolling, and the list gets a horizontal LinearLayoutManager, the
     * shared pool and a fresh CommodityAdapter that bindDailyItem later finds by type.
     */
    public HomeItemDailyOrTimeLimitViewHolder createDailyViewHolder(ViewGroup parent, int viewType) {
        final HomeItemDailyOrTimeLimitViewHolder holder = new HomeItemDailyOrTimeLimitViewHolder(mLayoutInflater.inflate(R.layout.item_daily_or_time_limit, parent, false));
        holder.mRecyclerViewList.setNestedScrollingEnabled(false);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // Lets the nested layout manager prefetch four cells when the strip is about to come into
        // view.
        linearLayoutManager.setInitialPrefetchItemCount(4);
        holder.mRecyclerViewList.setLayoutManager(linearLayoutManager);
        holder.mRecyclerViewList.setRecycledViewPool(viewPool);
        CommodityAdapter adapter = new CommodityAdapter(parent.getContext());
        holder.mRecyclerViewList.setAdapter(adapter);
        // The title bar and divider visibility is fixed here from showCountDown as it stands at
        // creation time; bindDailyItem does not change them.
        if(!showCountDown){
            holder.mRelativeTitle.setVisibility(View.GONE);
            holder.mViewDivide.setVisibility(View.GONE);
        }else {
            holder.mRelativeTitle.setVisibility(View.VISIBLE);
            holder.mViewDivide.setVisibility(View.VISIBLE);
        }
        return holder;
    }

    /**
     * Fills the strip from dataList at position on every bind. Only when showCountDown is on does
     * it go on to the countdown, for the entity at this adapter's own offset position. If the
     * topic has a preheating time and has not started, it counts down to the topic start and then
     * hands over to startCountDown; otherwise it calls startCountDown directly.
     */
    public void bindDailyItem(final HomeItemDailyOrTimeLimitViewHolder holder, int position) {
        final HomeIndexDataBean.HomeListDataBean.HomeDataBean item = dataList.get(position);
        if (holder.mRecyclerViewList.getAdapter() instanceof CommodityAdapter) {
            final CommodityAdapter adapter = (CommodityAdapter) holder.mRecyclerViewList.getAdapter();
            // When the item has no topic the strip keeps its previous item list, but it is still
            // refreshed.
            if(item.getActivityAppTopic() != null) {
                adapter.setItems(item.getActivityAppTopic().getItemList(), showSoldOut);
            }
            adapter.notifyDataSetChanged();
            // Set again on every bind; the lambda routes cell positions to notifyChildItemClick.
            adapter.setChildClickListener(index -> notifyChildItemClick(index));
        }
        if(!showCountDown) return;
        // Made visible again on each bind because startCountDown hides both views when the
        // activity has not started yet.
        holder.mTextCountDownTitle.setVisibility(View.VISIBLE);
        holder.mTextCountDown.setVisibility(View.VISIBLE);
        // findOffsetPosition maps the position in the combined vlayout list to this adapter's
        // position. A result of -1, or one past the end of the list, leaves the countdown views
        // without a timer.
        final int index = layoutHelper.findOffsetPosition(holder.getAdapterPosition());
        if (index == -1 || dataList.size() <= index)
            return;
        final HomeIndexDataBean.HomeListDataBean.HomeDataBean entity = dataList.get(index);
        if (entity.getActivityAppTopic()!=null&&!TextUtils.isEmpty(entity.getActivityAppTopic().getTopicName())){
            holder.mTvAreaTitle.setText(entity.getActivityAppTopic().getTopicName());
            holder.mTvAreaTitle.setVisibility(View.VISIBLE);
        }else {
            holder.mTvAreaTitle.setVisibility(View.GONE);
        }
        // Times here are in seconds and are multiplied by 1000L so that calcCountdown works in
        // milliseconds. With the entity's server time used as both the first and second argument,
        // the window runs up to the topic start time.
        if(entity.getActivityAppTopic()!=null&&entity.getActivityAppTopic().getPreheatingTime() > 0 && entity.getSysTime() < entity.getActivityAppTopic().getStartTime()){//如果是预热时间
            final long countdown = AppUtils.calcCountdown(entity.getSysTime()*1000L, entity.getSysTime()*1000L, entity.getActivityAppTopic().getStartTime()*1000L, timeHelper.getElapsedTime());
            // A result of 0 or less starts no timer and leaves the title texts as they were.
            if(countdown > 0) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }

                countDownTimer = new CountDownTimer(countdown, 1000) {
                    @Override
                    public void onTick(long countDownMillis) {
                        holder.mTextCountDownTitle.setText(R.string.distance_to_offer_time_title);
                        holder.mTextCountDown.setText(formatCountDown(countDownMillis));
                    }

                    @Override
                    public void onFinish() {
                        // Advances the stored server time by the countdown's length in seconds, so
                        // startCountDown judges the start against the later time. For example,
                        // sysTime 1000 with a countdown of 5000 ms becomes 1005.
                        entity.setSysTime(countdown / 1000L + entity.getSysTime());
                        startCountDown(holder, entity);//倒计时完成后,重新计算距离结束的时间
                    }
                };
                countDownTimer.start();
            }
        }else {//否则计算距离结束时间
            startCountDown(holder, entity);
        }
    }

    /**
     * Forwards the strip cell index through the base class's clickSubject when one is set;
     * otherwise the tap is dropped.
     */
    private void notifyChildItemClick(int index) {
        if (clickSubject != null) {
            clickSubject.onNext(index);
        }
    }

    /**
     * Only defers to the base adapter; a timer cancelled on detach starts again only on the next
     * bind.
     */
    public void attachDailyItem(final HomeItemDailyOrTimeLimitViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Compares the entity's start time with its server time, which onFinish may have advanced, to
     * choose one of three outcomes: running with time left, running with none left, or not yet
     * started.
     */
    private void startCountDown(final HomeItemDailyOrTimeLimitViewHolder holder, HomeIndexDataBean.HomeListDataBean.HomeDataBean entity){
        if(entity.getSysTime() >= entity.getStartTime())
        {//开始时间小于当前时间
            // calcCountdown receives server time, start and end in milliseconds plus timeHelper's
            // elapsed time, and its result is the number of milliseconds the timer runs.
            final long countdown = AppUtils.calcCountdown(entity.getSysTime()*1000L, entity.getStartTime()*1000L, entity.getEndTime()*1000L, timeHelper.getElapsedTime());
            if(countdown > 0){
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }

                countDownTimer = new CountDownTimer(countdown, 1000) {
                    @Override
                    public void onTick(long countDownMillis) {
                        holder.mTextCountDownTitle.setText(R.string.distance_to_end_time_title);
                        holder.mTextCountDown.setText(formatCountDown(countDownMillis));
                    }

                    @Override
                    public void onFinish() {
                        holder.mTextCountDownTitle.setText(R.string.activity_have_finished);
                    }
                };
                countDownTimer.start();
            }else{
                holder.mTextCountDownTitle.setText(R.string.activity_have_finished);
                holder.mTextCountDown.setText(formatCountDown(0));
            }
        }else {
            // Not started: the title text is set, but both countdown views are hidden until the
            // next bind makes them visible again.
            holder.mTextCountDownTitle.setText(R.string.stay_tuned);
            holder.mTextCountDown.setVisibility(View.GONE);
            holder.mTextCountDownTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Cancels the shared timer but keeps the reference; onDestroy both cancels the timer and
     * clears it.
     */
    public void detachDailyItem(final HomeItemDailyOrTimeLimitViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public int getItemCount() {
        // The whole strip is one vlayout item, so the count is 1 for any non-empty list and 0
        // otherwise.
        return CollectionUtils.isNotEmpty(dataList) ? 1 : 0;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    /**
     * Inner holder for the row; HomeItemDailyOrTimeLimitViewHolder_ViewBinding fills these fields
     * from the view ids below.
     */
    public class HomeItemDailyOrTimeLimitViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_area_title)
        AppCompatTextView mTvAreaTitle;
        @BindView(R.id.text_countdown_title)
        AppCompatTextView mTextCountDownTitle;
        @BindView(R.id.text_countdown)
        AppCompatTextView mTextCountDown;
        @BindView(R.id.recycler_view_list)
        RecyclerView mRecyclerViewList;
        @BindView(R.id.relative_title)
        RelativeLayout mRelativeTitle;
        @BindView(R.id.view_divide)
        View mViewDivide;


        public HomeItemDailyOrTimeLimitViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for one commodity cell of the strip; static because it uses nothing from the row
     * adapter.
     */
    static class HomeCommodityItemViewHolder extends BaseViewHolder {
        @BindView(R.id.imageview)
        AppCompatImageView mImageview;
        @BindView(R.id.text_name)
        AppCompatTextView mTextName;
        @BindView(R.id.text_price)
        AppCompatTextView mTextPrice;
        @BindView(R.id.imageview_soldout)
        AppCompatImageView mImageViewSoldOut;
        @BindView(R.id.tv_mama_oem)
        AppCompatTextView mTvMamaOem;
        HomeCommodityItemViewHolder(View view) {
            super(view);
        }
    }

    /**
     * A plain RecyclerView adapter for the horizontal strip. It is driven by a
     * LinearLayoutManager, which is why onCreateLayoutHelper() returns null.
     */
    static class CommodityAdapter extends BaseDelegateAdapter {

        /**
         * Items of the currently bound topic. setItems only swaps the reference, so callers must
         * notify the change themselves, as bindDailyItem does.
         */
        private List<HomeIndexDataBean.HomeListDataBean.HomeDataBean.ActivityAppTopicBean.ItemListBean> itemList;
        private String mYuanWithHolder;
        /**
         * Set by the row adapter on each bind; while it is null, cell taps do nothing.
         */
        private ChildItemClickListener childClickListener;
        private boolean showSoldOut;
        public void setChildClickListener(ChildItemClickListener l) {
            childClickListener = l;
        }

        public void setItems(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean.ActivityAppTopicBean.ItemListBean> data, boolean showSoldOut) {
            itemList = data;
            this.showSoldOut = showSoldOut;
        }

        CommodityAdapter(Context context) {
            super(context);
            mYuanWithHolder = context.getResources().getString(R.string.yuan_with_holder);
        }

        @Override
        public int getItemCount() {
            // An item count of 0 leaves the strip empty.
            return CollectionUtils.getSize(itemList);
        }

        @Override
        public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindCommodity((HomeCommodityItemViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createCommodityViewHolder(parent, viewType);
        }

        /**
         * Each cell is as wide as the screen width divided by 4.5, and its height wraps its
         * content. For example, a 1080 px screen gives 240 px cells, so four and a half cells show
         * at once.
         */
        public HomeCommodityItemViewHolder createCommodityViewHolder(ViewGroup parent, int viewType) {
            HomeCommodityItemViewHolder homeCommodityViewHolder = new HomeCommodityItemViewHolder(mLayoutInflater.inflate(R.layout.item_home_commodity, parent, false));
            // 计算item的宽度并将其设置给itemView
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams((int) (ResourceUtils.getScreenWidth() / 4.5), LinearLayout.LayoutParams.WRAP_CONTENT);
            homeCommodityViewHolder.itemView.setLayoutParams(itemParams);
            return homeCommodityViewHolder;
        }

        /**
         * The click listener captures the position at bind time and passes it on as the strip
         * index.
         */
        public void bindCommodity(HomeCommodityItemViewHolder holder, final int position) {
            holder.itemView.setOnClickListener(v -> onCommodityClick(position, v));
            final HomeIndexDataBean.HomeListDataBean.HomeDataBean.ActivityAppTopicBean.ItemListBean entity = itemList.get(position);
            GlideApp.with(mContext).load(entity.getItemPicUrl()).into(holder.mImageview);
            holder.mTextName.setText(entity.getItemName());
            holder.mTextPrice.setText(AppUtils.buildPriceSpan(null, entity.getActivityPrice(), 10, 12, 10).build());
            // With showSoldOut on, the badge shows when the price is 0 or sales have reached
            // maxSellNumber, but only the sales case disables the cell. For example, 10 sold of 10
            // shows the badge and disables the cell, while a price of 0 with 3 sold of 10 shows
            // the badge and keeps the cell enabled.
            if(showSoldOut) {
                holder.mImageViewSoldOut.setVisibility(entity.getActivityPrice() == 0|| entity.getItemSale() >= entity.getMaxSellNumber() ? View.VISIBLE : View.GONE);
                holder.itemView.setEnabled(entity.getItemSale() < entity.getMaxSellNumber());
            }else {
                holder.mImageViewSoldOut.setVisibility(View.GONE);
            }
            // Only the string "1" shows the price; any other value, null included, shows
            // mTvMamaOem instead. INVISIBLE keeps the hidden view's space, so the cell layout does
            // not shift.
            if(TextUtils.equals("1",entity.getIsShowPrice())) {
                holder.mTextPrice.setVisibility(View.VISIBLE);
                holder.mTvMamaOem.setVisibility(View.INVISIBLE);
            }else {
                holder.mTextPrice.setVisibility(View.INVISIBLE);
                holder.mTvMamaOem.setVisibility(View.VISIBLE);
            }
        }

        /**
         * The position passed on is the cell's index inside the strip, not inside the outer list.
         */
        private void onCommodityClick(int position, View v) {
            if (childClickListener != null)
                childClickListener.onChildItemClick(position);
        }
    }

    /**
     * Formats milliseconds with the distance_to_end_time pattern as hour, minute and second. The
     * hour is the total hour count and does not wrap at 24: 90,061,000 ms gives hour 25, minute 1
     * and second 1.
     */
    private String formatCountDown(long resultMill) {
        long day = resultMill / (1000 * 60 * 60 * 24);
        int hour = (int) (resultMill / (1000 * 60 * 60));
        int minute = (int) (resultMill % (1000 * 60 * 60) / (1000 * 60));
        int second = (int) (resultMill % (1000 * 60) / 1000);

        String result = String.format(Locale.getDefault(), ResourceUtils.getString(R.string.distance_to_end_time),
                hour, minute, second);
        return result;
    }
}
