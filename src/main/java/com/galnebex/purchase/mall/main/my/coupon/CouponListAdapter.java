/*
 * Shows a user's coupon list in one of four states, and uses couponType to pick one row layout for
 * the whole list. The caller sets the list with setCoupons and the state with setCouponType before
 * rows are created. createItemViewHolder inflates the claimable or the general layout, fixes
 * per-state visibility once, and sizes the left block after the first layout. bindCouponViewHolder
 * fills the amount, threshold, name, scope and validity period from each CouponBean, then styles
 * the button and colors by state. Clicks are wired through setItemClickListener from the base
 * adapter.
 */
package com.galnebex.purchase.mall.main.my.coupon;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.galnebex.common.util.DataHelper;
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

public class CouponListAdapter extends BaseDelegateAdapter<BaseViewHolder> {

    private DataHelper sharedHelper = new DataHelper();

    /**
     * Field initializers run after super(context) returns, so mContext must already be non-null at
     * that point. This value is the top margin given to the first row only.
     */
    private int mProDivide = mContext.getResources().getDimensionPixelOffset(R.dimen.pro_divide);

    /**
     * Rows on display. setCoupons replaces this reference, and getItemCount treats null as empty.
     */
    private List<CouponBean> coupons = new ArrayList<>();

    // 0: coupons that can be claimed; 1: usable, 2: used, 3: invalid
    private int couponType;

    /**
     * Resources are read once per adapter. The strings with a placeholder are String.format
     * patterns filled in during binding.
     */
    private String discountText = mContext.getResources().getString(R.string.discount);
    private String priceUseLimitFormat = mContext.getResources().getString(R.string.price_use_limit_with_holder);
    private String noLimitText = mContext.getResources().getString(R.string.price_no_limit_with_holder);
    private String rangeLimitFormat = mContext.getResources().getString(R.string.range_use_limit_with_colon_holder);
    private String timeLimitFormat = mContext.getResources().getString(R.string.time_use_limit_with_holder);
    private String canGetCountFormat = mContext.getResources().getString(R.string.can_get_count_with_holder);
    private String useNowText = mContext.getResources().getString(R.string.immediately_use);
    private String getNowText = mContext.getResources().getString(R.string.immediately_get);
    private String finishedText = mContext.getResources().getString(R.string.have_finish_get);
    /**
     * Color ints are resolved once here for button and amount text, so binding does not look them
     * up for each row.
     */
    @ColorInt
    private int mWhiteColor = mContext.getResources().getColor(R.color.white);
    @ColorInt
    private int mPrimaryColor = mContext.getResources().getColor(R.color.primary);
    @ColorInt
    private int captionColor = mContext.getResources().getColor(R.color.caption_text);

    /**
     * Shared pattern for validity dates: a four-digit year, then a two-digit month and day,
     * separated by dots. It is used on every bind.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);

    public CouponListAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    List<CouponBean> getCoupons() {
        return coupons;
    }

    /**
     * Stores the reference without refreshing, so the caller must update the view. Returns this
     * for chaining.
     */
    CouponListAdapter setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
        return this;
    }

    /**
     * This value picks both the layout built in createItemViewHolder and the cast made in
     * bindCouponViewHolder, so it must be set before rows are created. Holders that already exist
     * keep the layout they were built with.
     */
    void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindCouponViewHolder((BaseViewHolder) holder, position);
    }

    /**
     * viewType is passed on but ignored. couponType alone decides the layout, so every row in the
     * list has the same holder class.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * A value of 0 builds a claimable row. Any other value builds the general row, whose
     * visibility is then set for 1, 2 or 3 and left as inflated for anything else.
     */
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (couponType == 0) {
            CouponCanGetViewHolder canGetHolder = new CouponCanGetViewHolder(mLayoutInflater
                    .inflate(R.layout.item_coupon_can_get, parent, false));
            // size the left part relative to the item width once it is laid out
            canGetHolder.itemView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                // Runs once the row has been measured and its width is known, and sets the left
                // block to 260/350 of the row width. It removes itself so later frames are
                // untouched, and returns false to drop this frame so the next one draws with the
                // new width.
                @Override
                public boolean onPreDraw() {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) canGetHolder
                            .mLinearLeft.getLayoutParams();
                    // Multiplying before dividing keeps integer precision. A 1000 px row gives
                    // 260000 / 350 = 742 px, whereas 1000 / 350 * 260 would give 520.
                    layoutParams.width = canGetHolder.itemView.getWidth() * 260 / 350;
                    canGetHolder.mLinearLeft.setLayoutParams(layoutParams);
                    canGetHolder.itemView.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
            return canGetHolder;
        } else {
            CouponViewHolder viewHolder = new CouponViewHolder(mLayoutInflater
                    .inflate(R.layout.item_coupon, parent, false));
            // Only static visibility is set here. The per-row image and colors for the same states
            // are applied in bindCouponViewHolder.
            switch (couponType) {
                case 1:
                    // Usable coupons: no overlay image, with the divider and the action button
                    // shown.
                    viewHolder.mIvBgCoupon.setVisibility(View.GONE);
                    viewHolder.mViewDivideVertical.setVisibility(View.VISIBLE);
                    viewHolder.mBtnOperate.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    // Used coupons: gray left background, overlay image shown, divider and button
                    // hidden. Case 3 does the same, and the two differ only in the image chosen at
                    // bind time.
                    viewHolder.mRelativeLeft.setBackgroundResource(R.drawable.bg_coupon_gray);
                    viewHolder.mIvBgCoupon.setVisibility(View.VISIBLE);
                    viewHolder.mViewDivideVertical.setVisibility(View.GONE);
                    viewHolder.mBtnOperate.setVisibility(View.GONE);
                    break;
                case 3:
                    viewHolder.mRelativeLeft.setBackgroundResource(R.drawable.bg_coupon_gray);
                    viewHolder.mIvBgCoupon.setVisibility(View.VISIBLE);
                    viewHolder.mViewDivideVertical.setVisibility(View.GONE);
                    viewHolder.mBtnOperate.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            // size the left part relative to the item width once it is laid out
            viewHolder.itemView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                // Same one-shot sizing as the claimable row, but with a 108/351 ratio: a 702 px
                // row gives 702 * 108 / 351 = 216 px for the left block. The cast relies on the
                // block's parent being a RelativeLayout.
                @Override
                public boolean onPreDraw() {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder
                            .mRelativeLeft.getLayoutParams();
                    layoutParams.width = viewHolder.itemView.getWidth() * 108 / 351;
                    viewHolder.mRelativeLeft.setLayoutParams(layoutParams);
                    viewHolder.itemView.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
            return viewHolder;
        }
    }

    public void bindCouponViewHolder(BaseViewHolder holder, int position) {
        // The cast requires the row's layout params to support margins.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Only the first row gets the top gap. Other rows are reset to 0 because a recycled view
        // may still carry the margin it had at position 0.
        layoutParams.topMargin = position == 0 ? mProDivide : 0;
        holder.itemView.setLayoutParams(layoutParams);
        // position must be a valid index into coupons, which holds because getItemCount reports
        // the list's size.
        final CouponBean bean = coupons.get(position);
        if (couponType == 0) {
            CouponCanGetViewHolder couponCanGetViewHolder = (CouponCanGetViewHolder) holder;
            // preferential type 1: cash amount, 2: discount
            if (bean.getPreferentialType() == 1) {
                // Cash coupons show the trimmed amount beside the currency view. Discount coupons
                // hide that view and show the number followed by the discount label. Any other
                // type sets neither view, so both keep what they last showed.
                couponCanGetViewHolder.mTvMoneyAmount.setText(AppUtils.formatNumberTrimZero(
                        bean.getCouponMoney()));
                couponCanGetViewHolder.mTvCodeMoney.setVisibility(View.VISIBLE);
            } else if (bean.getPreferentialType() == 2) {
                couponCanGetViewHolder.mTvCodeMoney.setVisibility(View.GONE);
                couponCanGetViewHolder.mTvMoneyAmount.setText(new SpanBuilder()
                        .append(AppUtils.formatNumberTrimZero(bean.getDiscount())).append(discountText)
                        .setTextSize(12, true).build());
            }
            // An exact comparison with 0 selects the no-threshold text. Any other minimum is
            // trimmed and put into the threshold pattern.
            if (bean.getMinOrderMoney() == 0){
                couponCanGetViewHolder.mTvUseLimit.setText(noLimitText);
            } else {
                couponCanGetViewHolder.mTvUseLimit.setText(String.format(priceUseLimitFormat,
                        AppUtils.formatNumberTrimZero(bean.getMinOrderMoney())));
            }
            couponCanGetViewHolder.mTvCouponName.setText(bean.getCouponName());
            couponCanGetViewHolder.mTvCouponRange.setText(String.format(rangeLimitFormat, bean.getUseScope()));
            // Both validity dates go through the shared date pattern into the two placeholders of
            // the time text.
            couponCanGetViewHolder.mTvCouponTime.setText(String.format(timeLimitFormat,
                    DateUtils.formatDate(bean.getStartTime(), dateFormat),
                    DateUtils.formatDate(bean.getEndTime(), dateFormat)));
            // A coupon is claimable only while the user's claimed count is below the per-user
            // maximum and stock remains. The click listener and the enabled button are set only in
            // this branch.
            if (bean.getGrabCouponNumber() < bean.getGrabMaxNo() && bean.getSurplus() != 0) {
                setItemClickListener(couponCanGetViewHolder.itemView, position);
                couponCanGetViewHolder.mBtnOperate.setTextColor(mWhiteColor);
                couponCanGetViewHolder.mBtnOperate.setText(getNowText);
                couponCanGetViewHolder.mBtnOperate.setEnabled(true);
                couponCanGetViewHolder.mTvCanGetCount.setVisibility(View.VISIBLE);
                // Remaining claims are the smaller of stock and per-user room. With a maximum of
                // 5, 2 claimed and a surplus of 10, this gives min(10, 3) = 3; with a surplus of 1
                // it gives 1.
                couponCanGetViewHolder.mTvCanGetCount.setText(String.format(canGetCountFormat,
                        Math.min(bean.getSurplus(), bean.getGrabMaxNo() - bean.getGrabCouponNumber())));
            } else {
                // Exhausted: gray finished text on a disabled button, with the count hidden.
                couponCanGetViewHolder.mBtnOperate.setTextColor(captionColor);
                couponCanGetViewHolder.mBtnOperate.setText(finishedText);
                couponCanGetViewHolder.mBtnOperate.setEnabled(false);
                couponCanGetViewHolder.mTvCanGetCount.setVisibility(View.GONE);
            }

        } else {
            CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
            if (bean.getPreferentialType() == 1) {
                couponViewHolder.mTvMoneyAmount.setText(AppUtils.formatNumberTrimZero(
                        bean.getCouponMoney()));
                couponViewHolder.mTvCodeMoney.setVisibility(View.VISIBLE);
            } else if (bean.getPreferentialType() == 2) {
                couponViewHolder.mTvCodeMoney.setVisibility(View.GONE);
                couponViewHolder.mTvMoneyAmount.setText(new SpanBuilder()
                        .append(AppUtils.formatNumberTrimZero(bean.getDiscount())).append(discountText)
                        .setTextSize(12, true).build());
            }
            if (bean.getMinOrderMoney() == 0){
                couponViewHolder.mTvUseLimit.setText(noLimitText);
            } else {
                couponViewHolder.mTvUseLimit.setText(String.format(priceUseLimitFormat,
                        AppUtils.formatNumberTrimZero(bean.getMinOrderMoney())));
            }
            couponViewHolder.mTvCouponName.setText(bean.getCouponName());
            couponViewHolder.mTvCouponRange.setText(String.format(rangeLimitFormat, bean.getUseScope()));
            couponViewHolder.mTvCouponTime.setText(String.format(timeLimitFormat,
                    DateUtils.formatDate(bean.getStartTime(), dateFormat),
                    DateUtils.formatDate(bean.getEndTime(), dateFormat)));
            // Every non-claimable row gets the click listener, whatever its state.
            setItemClickListener(couponViewHolder.itemView, position);
            // Per-row styling: state 1 uses the primary framed button and primary amount colors.
            // States 2 and 3 set their overlay image and gray amount text. Any other value changes
            // nothing.
            switch (couponType) {
                case 1:
                    couponViewHolder.mBtnOperate.setBackgroundResource(R.drawable
                            .base_button_primary_corner_frame);
                    couponViewHolder.mBtnOperate.setTextColor(mPrimaryColor);
                    couponViewHolder.mBtnOperate.setText(useNowText);
                    couponViewHolder.mBtnOperate.setEnabled(true);
                    couponViewHolder.mTvCodeMoney.setTextColor(mPrimaryColor);
                    couponViewHolder.mTvMoneyAmount.setTextColor(mPrimaryColor);
                    couponViewHolder.mTvUseLimit.setTextColor(mPrimaryColor);
                    break;
                case 2:
                    couponViewHolder.mIvBgCoupon.setImageResource(R.drawable.bg_coupon_item_hasuse);
                    couponViewHolder.mTvCodeMoney.setTextColor(captionColor);
                    couponViewHolder.mTvMoneyAmount.setTextColor(captionColor);
                    couponViewHolder.mTvUseLimit.setTextColor(captionColor);
                    break;
                case 3:
                    couponViewHolder.mIvBgCoupon.setImageResource(R.drawable.bg_coupon_item_fail);
                    couponViewHolder.mTvCodeMoney.setTextColor(captionColor);
                    couponViewHolder.mTvMoneyAmount.setTextColor(captionColor);
                    couponViewHolder.mTvUseLimit.setTextColor(captionColor);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, so an unset list binds no rows.
        return coupons != null && !coupons.isEmpty() ? coupons.size() : 0;
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    class CouponViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_bg_coupon)
        AppCompatImageView mIvBgCoupon;
        @BindView(R.id.tv_code_money)
        AppCompatTextView mTvCodeMoney;
        @BindView(R.id.tv_money_amount)
        AppCompatTextView mTvMoneyAmount;
        @BindView(R.id.tv_use_limit)
        AppCompatTextView mTvUseLimit;
        @BindView(R.id.relative_left)
        RelativeLayout mRelativeLeft;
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
        @BindView(R.id.linear_coupon_time)
        LinearLayout mLinearCouponTime;
        @BindView(R.id.iv_icon_overdue)
        AppCompatImageView mIvIconOverdue;
        @BindView(R.id.relative_right)
        RelativeLayout mRelativeRight;

        CouponViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the claimable row in state 0. It has a linear left block and a remaining-count
     * view in place of the general row's overlay image and time container.
     */
    class CouponCanGetViewHolder extends BaseViewHolder {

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

        CouponCanGetViewHolder(View itemView) {
            super(itemView);
        }
    }

}
