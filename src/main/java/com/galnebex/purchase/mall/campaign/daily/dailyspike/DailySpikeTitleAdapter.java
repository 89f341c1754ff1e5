/*
 * Shows a single title row with a countdown for the daily spike section. setData stores the bean
 * and a status, starts or cancels an elapsed timer, and refreshes the list. Binding picks a
 * preheat or a sale countdown by comparing the bean's server time with its preheat, start and end
 * times. One shared CountDownTimer updates the text each second. When the preheat countdown ends,
 * it moves the bean's server time forward and hands over to the sale countdown. The timer is
 * cancelled on detach and on destroy.
 */
package com.galnebex.purchase.mall.campaign.daily.dailyspike;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.base.adapter.LifecycleObserver;
import com.galnebex.purchase.data.bean.DailySpikeBean;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.util.ElapsedTimer;
import com.galnebex.purchase.widget.countdown.CountDownTimer;

import java.util.Locale;

public class DailySpikeTitleAdapter extends BaseDelegateAdapter implements LifecycleObserver {
    private DailySpikeBean dailySpikeBean;

    /**
     * Only one timer is kept, and each new countdown cancels the previous one before replacing it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Restarted on each non-null setData. Its elapsed time is passed to calcCountdown in every
     * remaining-time calculation.
     */
    private ElapsedTimer timeHelper = new ElapsedTimer();

    /**
     * With 1, bindItem runs the countdown branches, and with 2 it shows the activity name and the
     * sale-to-limit text. Other values leave the inflated views unchanged.
     */
    private int activityStatus;
    /**
     * Field initializers run after super(context), so mContext must already be set by the base
     * constructor.
     */
    private final String saleToLimitText = mContext.getResources().getString(R.string.product_sale_to_limit);
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((DailySpikeTitleViewHolder) holder, position);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        detachViewHolder((DailySpikeTitleViewHolder) holder);
    }

    public DailySpikeTitleAdapter(Context context) {
        super(context);
    }

    /**
     * A null bean cancels the elapsed timer and drops the item count to zero, so bindItem is never
     * reached with a null bean.
     */
    public void setData(DailySpikeBean bean, int status) {
        this.dailySpikeBean = bean;
        this.activityStatus = status;
        if (dailySpikeBean != null) {
            timeHelper.start();
        } else {
            timeHelper.cancel();
        }
        notifyDataSetChanged();
    }

    @Override public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper helper = new SingleLayoutHelper();
        helper.setMarginBottom(AppUtils.getProDivideOffset());
        return helper;
    }

    public DailySpikeTitleViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView =
                mLayoutInflater.inflate(R.layout.item_daily_spike_title, parent, false);
        return new DailySpikeTitleViewHolder(itemView);
    }

    /**
     * Bean times are multiplied by 1000 before use, so they are held in seconds. Example with
     * status 1, preheat 100, start 200 and end 500: sysDate 150 starts the preheat countdown and
     * sysDate 300 starts the sale countdown. sysDate 50 or 600 matches neither branch and leaves
     * the views as they were.
     */
    public void bindItem(DailySpikeTitleViewHolder holder, int position) {

        if (activityStatus == 1) {
            if (dailySpikeBean.getSysDate() < dailySpikeBean.getActivityStartTime()
                    && dailySpikeBean.getSysDate() >= dailySpikeBean.getPreheatingTime()) {
                startPreheatCountDown(holder, dailySpikeBean);
            }

            if (dailySpikeBean.getSysDate() >= dailySpikeBean.getActivityStartTime()
                    && dailySpikeBean.getSysDate() < dailySpikeBean.getActivityEndTime()) {
                startSaleCountDown(holder, dailySpikeBean);
            }
        }
        else if (activityStatus == 2) {
            holder.mTvCountDown.setVisibility(View.GONE);
            holder.mTvCountDownTitle.setText(dailySpikeBean.getActivityName());
            holder.mTvAreaTitle.setText(saleToLimitText);
        }
    }

    private void startPreheatCountDown(DailySpikeTitleViewHolder holder, DailySpikeBean bean) {
        // Passes sysDate as both the current and the begin time and the start time as the end. A
        // result of zero or less starts no timer and leaves the views untouched.
        final long remaining = AppUtils.calcCountdown(dailySpikeBean.getSysDate() * 1000L, dailySpikeBean.getSysDate() * 1000L, dailySpikeBean.getActivityStartTime() * 1000L, timeHelper.getElapsedTime());
        if (remaining > 0L) {
            // Cancelling first keeps two timers from writing into the same views.
            if(countDownTimer != null){
                countDownTimer.cancel();
                countDownTimer = null;
            }
            countDownTimer = new CountDownTimer(remaining, 1000L) {
                @Override public void onTick(long millisUntilFinished) {
                    holder.mTvCountDownTitle.setText(R.string.distance_to_offer_time_title);
                    holder.mTvCountDown.setText(formatCountDown(millisUntilFinished));
                }

                @Override public void onFinish() {
                    // Moves sysDate forward by the countdown length rounded up to whole seconds.
                    // For example, 4500 ms remaining gives (4500 + 999) / 1000 = 5 seconds added.
                    bean.setSysDate((remaining + 999L) / 1000L + bean.getSysDate());
                    startSaleCountDown(holder, bean);
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * The timer is cancelled but its reference is kept. The next countdown start cancels it again
     * and replaces it.
     */
    public void detachViewHolder(DailySpikeTitleViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    @Override public int getItemCount() {
        return dailySpikeBean != null ? 1 : 0;
    }

    /**
     * Stopping does not touch the timer, which keeps running until the view detaches or onDestroy
     * runs.
     */
    @Override public void onStop() {

    }

    @Override public void onDestroy() {
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    //开始特惠倒计时
    private void startSaleCountDown(DailySpikeTitleViewHolder holder, DailySpikeBean bean) {
        // Before the start time, both countdown views are hidden.
        if (bean.getSysDate() >= bean.getActivityStartTime()) {
            // Uses sysDate as the current time, the start time as the begin and the end time as
            // the end, along with the elapsed time. A result of zero or less shows the finished
            // title with a zeroed countdown.
            final long remaining = AppUtils.calcCountdown(bean.getSysDate() * 1000L, bean.getActivityStartTime() * 1000L, bean.getActivityEndTime() * 1000L, timeHelper.getElapsedTime());
            if (remaining > 0L) {
                if(countDownTimer != null){
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                countDownTimer = new CountDownTimer(remaining, 1000L) {
                    @Override public void onTick(long millisUntilFinished) {
                        holder.mTvCountDownTitle.setText(R.string.distance_to_end_time_title);
                        holder.mTvCountDown.setText(formatCountDown(millisUntilFinished));
                    }

                    // Only the title changes here, so the countdown text keeps the value from the
                    // last tick.
                    @Override public void onFinish() {
                        holder.mTvCountDownTitle.setText(R.string.activity_have_finished);
                    }
                };
                countDownTimer.start();
            } else {
                holder.mTvCountDownTitle.setText(R.string.activity_have_finished);
                holder.mTvCountDown.setText(formatCountDown(0L));
            }
        } else {
            holder.mTvCountDownTitle.setText(R.string.stay_tuned);
            holder.mTvCountDown.setVisibility(View.GONE);
            holder.mTvCountDownTitle.setVisibility(View.GONE);
        }
    }

    private String formatCountDown(long remainingTime) {
        // Hours are counted in total and not wrapped at 24. For example, 90,061,000 ms gives hour
        // 25, min 1 and second 1.
        final long day = remainingTime / (24 * 60 * 60 * 1000);
        final int hour = (int)(remainingTime / (60 * 60 * 1000));
        final int min = (int)((remainingTime % (60 * 60 * 1000)) / (60 * 1000));
        final int second = (int)((remainingTime % (60 * 1000)) / 1000);

        return String.format(Locale.getDefault(), ResourceUtils.getString(R.string.distance_to_end_time), hour, min, second);
    }

    /**
     * Its three fields are filled by the matching view binding class when the holder is bound.
     */
    class DailySpikeTitleViewHolder extends BaseViewHolder {

        @BindView(R.id.text_countdown) AppCompatTextView mTvCountDown;
        @BindView(R.id.text_countdown_title) AppCompatTextView mTvCountDownTitle;
        @BindView(R.id.tv_area_title) AppCompatTextView mTvAreaTitle;

        public DailySpikeTitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override public void onStart() {

    }
}
