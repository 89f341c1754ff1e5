/*
 * Shows a list of CouponBean entries in a RecyclerView, one row per entry. The constructor reads
 * the display strings and colours from resources once. setCoupons replaces the list and refreshes
 * the display, and the create and bind callbacks delegate to createCouponViewHolder and
 * bindCouponViewHolder. Binding fills in the amount, the minimum-order text, name, scope, date
 * range and remaining count. It then sets the button state and the finished and received badges
 * from the grab counters. Taps on a row's operate button go through setChildClickListener along
 * with the row position.
 */
package com.galnebex.purchase.dialog.coupon;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.DateUtils;
import com.galnebex.common.util.SpanBuilder;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.CouponBean;
import com.galnebex.purchase.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 显示优惠券的adapter
 */
public class CouponAdapter extends BaseDelegateAdapter<CouponAdapter.CouponViewHolder> {

    /**
     * The adapter's own copy of the coupons last set. getCoupons hands out this same list, so
     * changes made through it do not call notifyDataSetChanged.
     */
    private List<CouponBean> coupons = new ArrayList<>();
    private String priceUseLimitFormat;
    private String priceNoLimitText;
    private String rangeUseLimitFormat;
    private String timeUseLimitFormat;
    private int captionColor;
    private String canGetCountFormat;
    private String immediatelyGetText;
    /**
     * Formats dates as a four-digit year, month and day separated by dots. SimpleDateFormat keeps
     * internal state, so this shared instance should be used only on the thread that binds rows.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
    private String discountText;
    private int mWhiteColor;

    /**
     * Resolves every string and colour once here so that binding does no resource lookups. This
     * relies on the base constructor having set mContext.
     */
    public CouponAdapter(Context context) {
        super(context);
        priceUseLimitFormat = mContext.getResources().getString(R.string.price_use_limit_with_holder);
        priceNoLimitText = mContext.getResources().getString(R.string.price_no_limit_with_holder);
        rangeUseLimitFormat = mContext.getResources().getString(R.string.range_use_limit_with_colon_holder);
        timeUseLimitFormat = mContext.getResources().getString(R.string.time_use_limit_with_holder);
        captionColor = mContext.getResources().getColor(R.color.caption_text);
        canGetCountFormat = mContext.getResources().getString(R.string.can_get_count_with_holder);
        immediatelyGetText = mContext.getResources().getString(R.string.immediately_get);

        discountText = mContext.getResources().getString(R.string.discount);
        mWhiteColor = mContext.getResources().getColor(R.color.white);
    }

    /**
     * A null or empty argument leaves the current rows unchanged, so this method can never clear
     * the list. A non-empty argument replaces the contents of the adapter's own list and redraws
     * every row.
     */
    public void setCoupons(List<CouponBean> couponBeans) {
        if (CollectionUtils.isNotEmpty(couponBeans)) {
            this.coupons.clear();
            this.coupons.addAll(couponBeans);
            notifyDataSetChanged();
        }
    }

    public List<CouponBean> getCoupons() {
        return coupons;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // This adapter supplies no LayoutHelper of its own. The dialog shows it with a plain
        // LinearLayoutManager.
        return null;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isNotEmpty(coupons) ? coupons.size() : 0;
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCouponViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        bindCouponViewHolder((CouponViewHolder) holder, position);
    }

    @NonNull
    public CouponViewHolder createCouponViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent gives the row its layout params. Passing false leaves attaching the
        // row to the RecyclerView.
        return new CouponViewHolder(mLayoutInflater.inflate(R.layout.item_coupon_can_get, parent, false));
    }

    public void bindCouponViewHolder(@NonNull CouponViewHolder holder, int position) {
        // Registers the operate button with this row's position. The dialog's click consumer later
        // uses that position as an index into getCoupons.
        setChildClickListener(holder.mBtnOperate, position);
        CouponBean couponBean = coupons.get(position);
        // Text and colour are set again on every bind because rows are recycled.
        holder.mBtnOperate.setText(immediatelyGetText);
        holder.mBtnOperate.setTextColor(mWhiteColor);
        //优惠类型 1=现金券 2=折扣券
        if (couponBean.getPreferentialType() == 1) {
            // Type 1 is a cash coupon, and its money value is formatted by
            // AppUtils.formatNumberTrimZero. A type other than 1 or 2 leaves the amount view as
            // the previous bind left it.
            holder.mTvMoneyAmount.setText(AppUtils.formatNumberTrimZero(couponBean.getCouponMoney()));
        } else if (couponBean.getPreferentialType() == 2) {
            // A discount coupon hides the currency label. It shows the formatted discount value
            // followed by discountText as one span built by SpanBuilder.
            holder.mTvCodeMoney.setVisibility(View.GONE);
            holder.mTvMoneyAmount.setText(new SpanBuilder()
                    .append(AppUtils.formatNumberTrimZero(couponBean.getDiscount()))
                    .append(discountText)
                    .setTextSize(12, true)
                    .build());
        }
        // Only a minimum of exactly 0 shows the no-limit text. Any other value is inserted into
        // priceUseLimitFormat.
        if (couponBean.getMinOrderMoney() == 0) {
            holder.mTvUseLimit.setText(priceNoLimitText);
        } else {
            holder.mTvUseLimit.setText(
                    String.format(priceUseLimitFormat, AppUtils.formatNumberTrimZero(couponBean.getMinOrderMoney())));
        }

        holder.mTvCouponName.setText(couponBean.getCouponName());
        holder.mTvCouponRange.setText(String.format(rangeUseLimitFormat, couponBean.getUseScope()));

        // The start and end times both go through DateUtils.formatDate with the shared dateFormat.
        // They fill the two placeholders of timeUseLimitFormat in that order.
        holder.mTvCouponTime.setText(String.format(
                timeUseLimitFormat, DateUtils.formatDate(couponBean.getStartTime(), dateFormat),
                DateUtils.formatDate(couponBean.getEndTime(), dateFormat)));
        // 可领数量取单人剩余可领次数与剩余库存的较小值
        holder.mTvCanGetCount.setText(String.format(canGetCountFormat,
                Math.min(couponBean.getGrabMaxNo() - couponBean.getGrabCouponNumber(), couponBean.getSurplus())));
        // For the count above, grabMaxNo 5, grabCouponNumber 2 and surplus 10 give min(3, 10) = 3.
        // The enabled flag is set in both branches because a recycled row may still carry the
        // previous coupon's state.
        if (Math.min(couponBean.getGrabMaxNo(), couponBean.getSurplus()) == 0) {
            holder.mBtnOperate.setEnabled(false);
        } else {
            holder.mBtnOperate.setEnabled(true);
        }
        // 被领完了的优惠券
        if (couponBean.getGrabMaxNo() == 0 || couponBean.getSurplus() == 0) {
            // INVISIBLE instead of GONE keeps the space the get area takes up while the finished
            // badge is shown in its place.
            holder.mLayoutGetCoupon.setVisibility(View.INVISIBLE);
            holder.mIvHaveFinished.setVisibility(View.VISIBLE);
        } else {
            holder.mLayoutGetCoupon.setVisibility(View.VISIBLE);
            holder.mIvHaveFinished.setVisibility(View.INVISIBLE);
        }
        // 已领取过的优惠券 显示已领取
        if (couponBean.getGrabCouponNumber() > 0) {
            // Any earlier grab, meaning a count above 0, shows the received badge. This check is
            // independent of the finished check above, so both badges can show at once.
            holder.mIvHaveReceived.setVisibility(View.VISIBLE);
        } else {
            holder.mIvHaveReceived.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Holder for one coupon row. Its package-visible fields are written by the matching
     * ViewBinding constructor, so every id below must exist in item_coupon_can_get.
     */
    class CouponViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_code_money)
        AppCompatTextView mTvCodeMoney;
        @BindView(R.id.tv_money_amount)
        AppCompatTextView mTvMoneyAmount;
        @BindView(R.id.tv_use_limit)
        AppCompatTextView mTvUseLimit;
        @BindView(R.id.linear_left)
        LinearLayout mLinearLeft;
        @BindView(R.id.tv_coupon_name)
        AppCompatTextView mTvCouponName;
        @BindView(R.id.tv_coupon_range)
        AppCompatTextView mTvCouponRange;
        @BindView(R.id.divide_vertical)
        View mViewDivideVertical;
        @BindView(R.id.tv_coupon_time)
        AppCompatTextView mTvCouponTime;
        @BindView(R.id.btn_operate)
        AppCompatTextView mBtnOperate;
        @BindView(R.id.tv_can_get_count)
        AppCompatTextView mTvCanGetCount;
        @BindView(R.id.iv_have_finished)
        AppCompatImageView mIvHaveFinished;
        @BindView(R.id.iv_have_received)
        AppCompatImageView mIvHaveReceived;
        @BindView(R.id.layout_get_coupon)
        RelativeLayout mLayoutGetCoupon;

        public CouponViewHolder(View itemView) {
            super(itemView);
        }
    }

}
