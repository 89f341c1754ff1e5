/*
 * Shows a list of orders, one item per order, with one inflated content block for each secondary
 * order inside it. Binding an item first sets its action buttons from the first secondary order's
 * status. It then runs a payment countdown for orders in status 0, decides whether the bottom bar
 * shows, and fills in the blocks, price and freight. Each holder owns its own countdown timer and
 * elapsed-time helper. These are also recorded by adapter position, so cancelCountdowns can stop
 * all of them at once.
 */
package com.galnebex.purchase.mall.order.all;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.DateUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.OrderListBean.ListEntity;
import com.galnebex.purchase.data.bean.OrderListBean.ListEntity.OrderSecondaryListEntity;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.util.ElapsedTimer;
import com.galnebex.purchase.widget.countdown.CountDownTimer;

import java.util.List;
import java.util.Locale;

/**
 * Orders must be given through setOrders before items bind. getItemCount reports 0 while the list
 * is null or empty, so no bind happens then.
 */
public class OrderListAdapter extends BaseDelegateAdapter<OrderListAdapter.OrderViewHolder> {

    private List<ListEntity> orders;

    // adapter position -> countdown timer
    private final SparseArray<CountDownTimer> countdownTimers = new SparseArray<>();
    /**
     * Elapsed-time helpers, keyed by the same positions as countdownTimers, so both kinds can be
     * cancelled together.
     */
    private final SparseArray<ElapsedTimer> countdownHelpers = new SparseArray<>();

    /**
     * Field initializers like this one run after super(context) returns, so they rely on mContext
     * being available by then. Each text and color is read once per adapter.
     */
    private String orderNumberHolder = mContext.getResources().getString(R.string.order_number_with_colon_holder);
    private String mWaitPay = mContext.getResources().getString(R.string.wait_pay);
    private String mWaitDeliver = mContext.getResources().getString(R.string.wait_deliver);
    private String mQingGuanFailed = mContext.getResources().getString(R.string.qingguan_failed);
    private String mHaveDeliver = mContext.getResources().getString(R.string.have_deliver);
    private String mHaveFinish = mContext.getResources().getString(R.string.have_finish);
    private String mHaveCancel = mContext.getResources().getString(R.string.have_cancel);
    private String mSomeDeliver = mContext.getResources().getString(R.string.some_deliver);
    private String someReceive = mContext.getResources().getString(R.string.some_receive);
    private String mYuanWithHolder = mContext.getResources().getString(R.string.yuan_with_holder);
    private String mFreightWithHolder =
            mContext.getResources().getString(R.string.contain_freight_with_holder);
    private String mCancelOrder = mContext.getResources().getString(R.string.cancel_order);
    private String goPay = mContext.getResources().getString(R.string.go_pay);
    private String mRemindDeliver = mContext.getResources().getString(R.string.remind_deliver);
    private String checkLogistic = mContext.getResources().getString(R.string.check_logistic);
    private String mConfirmTakeDeliver =
            mContext.getResources().getString(R.string.confirm_take_deliver);
    private String mDeleteOrder = mContext.getResources().getString(R.string.delete_order);
    private String applyForRefund = mContext.getResources().getString(R.string.apply_for_refund);
    @ColorInt private int mColorPrimaryGray =
            mContext.getResources().getColor(R.color.primary_gray);

    @ColorInt private int mColorPrimary = mContext.getResources().getColor(R.color.primary);
    @ColorInt private int lightGray = mContext.getResources().getColor(R.color.light_gray);
    // goods item click listener
    private OnGoodsClickListener goodsClickListener;
    // notified when an order's payment countdown finishes
    private OnOrderExpiredListener expiredListener;

    public OrderListAdapter(Context context) {
        super(context);
    }

    List<ListEntity> getOrders() {
        return orders;
    }

    OrderListAdapter setOrders(List<ListEntity> orders) {
        this.orders = orders;
        return this;
    }

    void setGoodsClickListener(OnGoodsClickListener listener) {
        goodsClickListener = listener;
    }

    void setOrderExpiredListener(OnOrderExpiredListener listener) {
        expiredListener = listener;
    }

    /**
     * Cancels every recorded timer and helper. The entries stay in both maps; a position that
     * binds again later replaces its entry through put.
     */
    void cancelCountdowns() {
        for (int i = 0; i < countdownTimers.size(); i++) {
            CountDownTimer timer = countdownTimers.valueAt(i);
            if (timer != null) timer.cancel();
        }
        for (int i = 0; i < countdownHelpers.size(); i++) {
            ElapsedTimer helper = countdownHelpers.valueAt(i);
            if (helper != null) helper.cancel();
        }
    }

    @Override public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    @Override public void onBindViewHolder(OrderViewHolder holder, int position) {
        bindOrderViewHolder((OrderViewHolder) holder, position);
    }

    @Override public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOrderViewHolder(parent, viewType);
    }

    public OrderViewHolder createOrderViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(mLayoutInflater.inflate(R.layout.item_order, parent, false));
    }

    /**
     * Click listeners are tied to this position before the order at that position drives the
     * buttons, countdown, bottom bar, content blocks and totals.
     */
    public void bindOrderViewHolder(OrderViewHolder holder, int position) {
        setChildClickListener(holder.mBtnFirst, position);
        setChildClickListener(holder.mBtnSecond, position);
        setChildClickListener(holder.mBtnThird, position);

        // Throws if orders is null or position is out of range; getItemCount keeps RecyclerView
        // inside that range.
        ListEntity entity = orders.get(position);
        List<OrderSecondaryListEntity> secondaries = entity.getOrderSecondaryList();
        // updateButtons reads the first secondary order, so each order needs at least one.
        updateButtons(holder, entity);
        updateCountdown(holder, entity, position);

        // For example, secondary statuses 3 and 2 give GONE, while 3 and 4 give VISIBLE. With a
        // single secondary order, or any order status other than 1, the bar always shows.
        if (CollectionUtils.size(secondaries) > 1 && entity.getStatus() == 1) {
            // with several secondary orders, the bottom bar shows only when all of them are in status 3 or 4
            holder.mLinearBottom.setVisibility(hasActiveSecondary(entity) ? View.GONE : View.VISIBLE);
        } else {
            holder.mLinearBottom.setVisibility(View.VISIBLE);
        }

        // Holders are recycled, so without this the blocks of a previously bound order would stay
        // above the new ones.
        holder.mLinearContent.removeAllViews();
        for (int i = 0; i < CollectionUtils.size(secondaries); i++) {
            OrderSecondaryListEntity secondary = secondaries.get(i);
            // Inflated with a null root, so no parent layout params apply at inflate time; addView
            // below attaches it.
            LinearLayout content =
                    (LinearLayout) mLayoutInflater.inflate(R.layout.item_supplier_and_its_goodsgroup,
                            null);
            // A block's status label shows only when its secondary order's status is not 0; the
            // index i is passed on to bind.
            new OrderContentViewHolder(content, goodsClickListener)
                    .setShowStatus(secondary.getSecondaryStatus() != 0)
                    .bind(entity, secondary, i);
            holder.mLinearContent.addView(content);
        }
        // The pay price goes through AppUtils.buildPriceSpan with sizes 14, 18 and 14. Freight is
        // formatted into the contain-freight pattern with the default locale.
        holder.mTvOrderPrice.setText(
                AppUtils.buildPriceSpan(null, entity.getPayPrice(), 14, 18, 14).build());
        holder.mTvOrderFreight.setText(
                String.format(Locale.getDefault(), mFreightWithHolder, entity.getLogisticsPrice()));
    }

    @Override public int getItemCount() {
        return orders == null || orders.isEmpty() ? 0 : orders.size();
    }

    /**
     * Only status 0 shows the status row and countdown. The remaining time comes from
     * AppUtils.calcCountdown, given the server time, the pay end time and the holder's elapsed
     * time. Each is multiplied by 1000L, so every product is computed as a long in milliseconds.
     */
    private void updateCountdown(OrderViewHolder viewHolder, ListEntity entity, int position) {
        if (entity.getStatus() == 0) {
            viewHolder.mRelativeOrderStatus.setVisibility(View.VISIBLE);
            viewHolder.mTvOrderStatus.setText(mWaitPay);
            // Started on every bind of a status 0 order, before getElapsedTime is read just below.
            viewHolder.countdownHelper.start();
            long mills = AppUtils.calcCountdown(entity.getSysDate() * 1000L, 0L, entity.getPayEndTime() * 1000L,
                    viewHolder.countdownHelper.getElapsedTime() * 1000L);
            if (mills > 0) {
                // The holder may still run a timer from an earlier bind. Cancelling it first stops
                // two timers from writing into the same mTvLeftTime.
                if (viewHolder.countdownTimer != null) {
                    viewHolder.countdownTimer.cancel();
                    viewHolder.countdownTimer = null;
                }
                // Ticks every 1000 ms. onTick receives the remaining milliseconds and
                // formatDuration gets whole seconds, so 125500 ms becomes 125 s.
                viewHolder.countdownTimer = new CountDownTimer(mills, 1000) {
                    @Override public void onTick(long mills) {
                        viewHolder.mTvLeftTime.setText(String.format(Locale.getDefault(),
                                ResourceUtils.getString(R.string.left_time), DateUtils.formatDuration(mills / 1000)));
                    }

                    @Override public void onFinish() {
                        // The listener is told about the expiry first, then the text is set to a
                        // zero duration.
                        if (expiredListener != null) expiredListener.onOrderExpired(entity);
                        viewHolder.mTvLeftTime.setText(String.format(Locale.getDefault(),
                                ResourceUtils.getString(R.string.left_time), DateUtils.formatDuration(0)));
                    }
                };
                viewHolder.countdownTimer.start();

                // Recorded by position so cancelCountdowns can reach it; a later bind at the same
                // position overwrites the entry.
                countdownTimers.put(position, viewHolder.countdownTimer);
                countdownHelpers.put(position, viewHolder.countdownHelper);
            } else {
                // The countdown is already at or below zero, so no timer runs and the text shows a
                // zero duration.
                if (viewHolder.countdownTimer != null) {
                    viewHolder.countdownTimer.cancel();
                    viewHolder.countdownTimer = null;
                }
                viewHolder.mTvLeftTime.setText(String.format(Locale.getDefault(),
                        ResourceUtils.getString(R.string.left_time), DateUtils.formatDuration(0)));
            }
        } else {
            viewHolder.mRelativeOrderStatus.setVisibility(View.GONE);
        }
    }

    /**
     * All buttons depend on the first secondary order. Status 0 shows cancel and pay, 1 shows
     * remind deliver, 2 shows confirm receipt unless the order shipped in portions, and 3 or 4
     * shows delete.
     */
    private void updateButtons(OrderViewHolder holder, ListEntity entity) {
        List<OrderSecondaryListEntity> secondaries = entity.getOrderSecondaryList();
        // the buttons follow the status of the first secondary order
        int status = secondaries.get(0).getSecondaryStatus();
        boolean isPortionSend =
                entity.getOrderSecondaryList().get(0).getPortionSend() == 1;
        boolean hasRemind = entity.getOrderSecondaryList().get(0).isHasRemind();

        // Reset because a recycled holder may still carry setEnabled(false) from an earlier status
        // 1 order that had already been reminded.
        holder.mBtnSecond.setEnabled(true);
        switch (status) {
            case 0:
                holder.mBtnFirst.setVisibility(View.VISIBLE);
                holder.mBtnSecond.setVisibility(View.VISIBLE);
                holder.mBtnThird.setVisibility(View.GONE);

                holder.mBtnFirst.setBackgroundResource(R.drawable.selector_button_primary_gray_corner_frame);
                holder.mBtnFirst.setTextColor(mColorPrimaryGray);
                holder.mBtnFirst.setText(mCancelOrder);
                holder.mBtnSecond.setBackgroundResource(R.drawable.selector_button_primary_corner_frame);
                holder.mBtnSecond.setTextColor(mColorPrimary);
                holder.mBtnSecond.setText(goPay);
                break;

            case 1:
                holder.mBtnFirst.setVisibility(View.GONE);
                holder.mBtnSecond.setVisibility(View.VISIBLE);
                holder.mBtnThird.setVisibility(View.VISIBLE);
                // Once a reminder exists, the button turns gray and is disabled but keeps the same
                // text.
                if (hasRemind) {
                    holder.mBtnSecond.setBackgroundResource(R.drawable.base_button_gray_small_corner_frame);
                    holder.mBtnSecond.setTextColor(lightGray);
                    holder.mBtnSecond.setText(mRemindDeliver);
                    holder.mBtnSecond.setEnabled(false);
                } else {
                    holder.mBtnSecond.setBackgroundResource(R.drawable.selector_button_primary_corner_frame);
                    holder.mBtnSecond.setTextColor(mColorPrimary);
                    holder.mBtnSecond.setText(mRemindDeliver);
                    holder.mBtnSecond.setEnabled(true);
                }
                break;

            case 2:
                holder.mBtnFirst.setVisibility(View.GONE);
                holder.mBtnSecond.setVisibility(View.VISIBLE);
                holder.mBtnThird.setVisibility(View.VISIBLE);

                holder.mBtnFirst.setBackgroundResource(R.drawable.selector_button_primary_gray_corner_frame);
                holder.mBtnFirst.setTextColor(mColorPrimaryGray);
                holder.mBtnFirst.setText(checkLogistic);
                holder.mBtnSecond.setBackgroundResource(R.drawable.selector_button_primary_corner_frame);
                holder.mBtnSecond.setTextColor(mColorPrimary);
                holder.mBtnSecond.setText(mConfirmTakeDeliver);
                // A portionSend value of 1 hides the confirm button set up just above.
                holder.mBtnSecond.setVisibility(isPortionSend ? View.GONE : View.VISIBLE);
                break;

            case 3:
            case 4:
                holder.mBtnFirst.setVisibility(View.GONE);
                holder.mBtnSecond.setVisibility(View.VISIBLE);
                holder.mBtnThird.setVisibility(View.VISIBLE);

                holder.mBtnSecond.setBackgroundResource(R.drawable.selector_button_primary_gray_corner_frame);
                holder.mBtnSecond.setTextColor(mColorPrimaryGray);
                holder.mBtnSecond.setText(mDeleteOrder);
                break;

            // Any other status changes nothing, so the buttons keep whatever an earlier binding of
            // this holder left.
            default:
                break;
        }
    }

    /**
     * Returns true at the first secondary order whose status is neither 3 nor 4. An empty list
     * gives false.
     */
    private boolean hasActiveSecondary(ListEntity entity) {
        for (OrderSecondaryListEntity secondary : entity.getOrderSecondaryList()) {
            if (secondary.getSecondaryStatus() != 3
                    && secondary.getSecondaryStatus() != 4) {
                return true;
            }
        }
        return false;
    }

    /**
     * Receives the tapped view together with the order and secondary order it belongs to.
     */
    interface OnGoodsClickListener {
        void onGoodsMultiClick(View v, ListEntity entity, OrderSecondaryListEntity secondary);
    }

    /**
     * Called from a countdown's onFinish with the order whose payment time ran out.
     */
    interface OnOrderExpiredListener {
        void onOrderExpired(ListEntity entity);
    }

    /**
     * Besides the bound views, each holder owns a countdown timer and an elapsed-time helper, so
     * that timing state moves with the holder as it is recycled across positions.
     */
    class OrderViewHolder extends BaseViewHolder {

        @BindView(R.id.linear_content) LinearLayout mLinearContent;

        @BindView(R.id.relative_order_status) RelativeLayout mRelativeOrderStatus;

        @BindView(R.id.tv_left_time) AppCompatTextView mTvLeftTime;

        @BindView(R.id.tv_order_status) AppCompatTextView mTvOrderStatus;

        @BindView(R.id.tv_total_title) AppCompatTextView mTvTotalTitle;

        @BindView(R.id.tv_order_price) AppCompatTextView mTvOrderPrice;

        @BindView(R.id.tv_order_freight) AppCompatTextView mTvOrderFreight;

        @BindView(R.id.btn_first) AppCompatTextView mBtnFirst;

        @BindView(R.id.btn_second) AppCompatTextView mBtnSecond;

        @BindView(R.id.btn_third) AppCompatTextView mBtnThird;

        @BindView(R.id.linear_bottom) LinearLayout mLinearBottom;

        /**
         * Null until a status 0 bind that has time left; each such bind replaces or cancels it.
         */
        private CountDownTimer countdownTimer = null;

        /**
         * Final, so one helper serves every order this holder is bound to; its elapsed time feeds
         * calcCountdown.
         */
        private final ElapsedTimer countdownHelper = new ElapsedTimer();

        public OrderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
