/*
 * Renders one goods item of an order in the order list and, optionally, that order's bottom action
 * buttons. The constructor binds views and resources from the given content view through
 * ButterKnife, then caches strings and colors. The chained setters store the divider and
 * bottom-area flags and the click listener, and these must be set before bind reads them. bind
 * fills the price (or a gift label), image, title, spec, count and after-sale label from the item,
 * and when the bottom area is shown, bindButtons picks button text and styling from the secondary
 * order's status. Both buttons forward clicks to the shared listener with the pressed button, the
 * order and the secondary order.
 */
package com.galnebex.purchase.mall.order.all;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnebex.purchase.R;
import com.galnebex.purchase.data.bean.OrderListBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;

/**
 * @description 展示商品的ViewHolder，用于体现在订单列表中
 */
public class OrderGoodsViewHolder {

    /**
     * Context of the content view, used for every resource lookup and as the Glide request scope.
     */
    private Context mContext;
    private View mContentView;

    /**
     * View fields are filled by ButterKnife.bind in the constructor and are required, so a missing
     * id makes binding fail; unbind later sets them to null, after which bind would throw.
     */
    @BindView(R.id.iv_goods)
    AppCompatImageView mIvGoods;
    @BindView(R.id.tv_goods_title)
    AppCompatTextView mTvGoodsTitle;
    @BindView(R.id.tv_spec)
    AppCompatTextView mTvSpec;
    @BindView(R.id.tv_price)
    AppCompatTextView mTvPrice;
    @BindView(R.id.tv_count)
    AppCompatTextView mTvCount;
    @BindView(R.id.tv_refund_status)
    AppCompatTextView mTvRefundStatus;
    @BindView(R.id.linear_goods_item)
    LinearLayout mLinearGoodsItem;
    @BindView(R.id.view_divider_low_gray)
    View mViewDividerLowGray;
    @BindView(R.id.btn_first)
    AppCompatTextView mBtnFirst;
    @BindView(R.id.btn_second)
    AppCompatTextView mBtnSecond;
    @BindView(R.id.linear_bottom)
    LinearLayout mLinearBottom;
    @BindView(R.id.view_divider_high_white)
    View mViewDividerHighWhite;
    /**
     * Resolved once during ButterKnife.bind from the content view's context.
     */
    @BindColor(R.color.bg_cart_gift)
    int mBgCartGift;
    @BindColor(R.color.title_text)
    int mColorTitleText;
    @BindDrawable(R.drawable.base_white_button_backgroup)
    Drawable mBaseWhiteButtonBackgroup;
    @BindString(R.string.gift)
    String mGift;

    /**
     * Default false, so the low divider, bottom buttons and high divider stay hidden unless a
     * setter turns them on before bind.
     */
    private boolean lowDividerVisible;
    private boolean bottomVisible;
    private boolean highDividerVisible;

    /**
     * Label and format strings are read once in the constructor so each bind avoids resource
     * lookups; the holder strings are String.format templates.
     */
    private String mYuanWithHolder;
    private String mSpecWithColonHolder;
    private String mCountWithHolder;
    private String mCreateDateWithColonHolder;
    private String mRefundIng;
    private String mRefundSuccess;
    private String mRefundFailed;
    private String mCancelOrder;
    private String goPayText;
    private String mRemindDeliver;
    private String checkLogisticText;
    private String mConfirmTakeDeliver;
    private String mDeleteOrder;

    private String applyForRefundText;

    /**
     * Colors resolved in the constructor for button and price styling.
     */
    @ColorInt
    private int mColorPrimaryGray;
    @ColorInt
    private int lightGrayColor;
    @ColorInt
    private int mColorPrimary;

    /**
     * May stay null, and button clicks are then ignored.
     */
    private OrderListAdapter.OnGoodsClickListener goodsClickListener;

    public OrderGoodsViewHolder(View contentView) {
        mContentView = contentView;
        mContext = mContentView.getContext();
        // Fills the annotated fields, including mGift and mColorTitleText, before any bind call
        // reads them.
        ButterKnife.bind(this, mContentView);

        mYuanWithHolder = mContext.getResources().getString(R.string.yuan_with_holder);
        mSpecWithColonHolder = mContext.getResources().getString(R.string.spec_with_colon_holder);
        mCountWithHolder = mContext.getResources().getString(R.string.count_with_holder);
        mCreateDateWithColonHolder = mContext.getResources().getString(R.string.create_date_with_colon_holder);
        mRefundIng = mContext.getResources().getString(R.string.refund_ing);
        mRefundSuccess = mContext.getResources().getString(R.string.refund_success);
        mRefundFailed = mContext.getResources().getString(R.string.refund_failed);
        mCancelOrder = mContext.getResources().getString(R.string.cancel_order);
        goPayText = mContext.getResources().getString(R.string.go_pay);
        mRemindDeliver = mContext.getResources().getString(R.string.remind_deliver);
        checkLogisticText = mContext.getResources().getString(R.string.check_logistic);
        mConfirmTakeDeliver = mContext.getResources().getString(R.string.confirm_take_deliver);
        mDeleteOrder = mContext.getResources().getString(R.string.delete_order);
        applyForRefundText = mContext.getResources().getString(R.string.apply_for_refund);

        mColorPrimaryGray = mContext.getResources().getColor(R.color.primary_gray);
        lightGrayColor = mContext.getResources().getColor(R.color.light_gray);
        mColorPrimary = mContext.getResources().getColor(R.color.primary);
    }

    /**
     * Setters return this so a caller can chain them before bind; the flags persist across later
     * bind calls until changed again.
     */
    public OrderGoodsViewHolder setLowDividerVisible(boolean lowDividerVisible) {
        this.lowDividerVisible = lowDividerVisible;
        return this;
    }

    public OrderGoodsViewHolder setBottomVisible(boolean bottomVisible) {
        this.bottomVisible = bottomVisible;
        return this;
    }

    public OrderGoodsViewHolder setGoodsClickListener(OrderListAdapter.OnGoodsClickListener goodsClickListener) {
        this.goodsClickListener = goodsClickListener;
        return this;
    }

    public void bind(final OrderListBean.ListEntity order, final OrderListBean.ListEntity.OrderSecondaryListEntity secondary, OrderListBean.ListEntity.OrderSecondaryListEntity.ItemEntity item, int position) {

        // Listeners are replaced on every bind so that a reused holder's buttons act on the order
        // and secondary order of the latest bind, not an earlier one.
        mBtnFirst.setOnClickListener(view -> onFirstButtonClick(order, secondary, view));
        mBtnSecond.setOnClickListener(view -> onSecondButtonClick(order, secondary, view));

        mViewDividerLowGray.setVisibility(lowDividerVisible ? View.VISIBLE : View.GONE);

        // Buttons are restyled only while the bottom area is shown; while it is hidden they keep
        // whatever an earlier bind set.
        if (bottomVisible) {
            mLinearBottom.setVisibility(View.VISIBLE);
            bindButtons(secondary.getSecondaryStatus(), position, secondary);
        } else {
            mLinearBottom.setVisibility(View.GONE);
        }

        mViewDividerHighWhite.setVisibility(highDividerVisible ? View.VISIBLE : View.GONE);

        // A gift (isGiving equal to 1) shows the gift label as a primary-colored 12sp badge in
        // place of a price.
        if (item.getIsGiving() == 1) {//是赠品
            mTvPrice.setTextColor(mColorPrimary);
            mTvPrice.setBackgroundResource(R.drawable.base_primary_bg_big_corner_for_gift);
            mTvPrice.setTextSize(12f);
            mTvPrice.setText(mGift);
        } else {
            // Background, size and color are reset explicitly because a reused holder may still
            // carry gift styling; an item bound as a gift and then as a normal item would
            // otherwise keep the badge behind its price.
            mTvPrice.setBackground(null);
            mTvPrice.setTextSize(14f);
            mTvPrice.setTextColor(mColorTitleText);
            mTvPrice.setText(AppUtils.buildPriceSpan(null, item.getPrice()).build());
        }

        // Glide loads the image asynchronously with center crop; a new load into the same view
        // replaces any pending one.
        GlideApp.with(mContext).load(item.getItemImg()).centerCrop().into(mIvGoods);
        mTvGoodsTitle.setText(item.getItemName());
        // The spec and count resources are format templates that each take one argument.
        mTvSpec.setText(String.format(mSpecWithColonHolder, item.getSpecsMsg()));
        mTvCount.setText(String.format(mCountWithHolder, item.getQuantity()));

        // After-sale state shows only for non-gift items: 0, 6 and 7 hide the label, 1 to 3 show
        // the refunding text, 4 the success text and 5 the failure text; any other value leaves
        // the label as the previous bind left it.
        if (item.getIsGiving() != 1) {//不是赠品
            switch (item.getAfterStatus()) {
                case 0:
                case 6:
                case 7:
                    mTvRefundStatus.setVisibility(View.GONE);
                    break;
                case 1:
                case 2:
                case 3:
                    mTvRefundStatus.setVisibility(View.VISIBLE);
                    mTvRefundStatus.setText(mRefundIng);
                    break;
                case 4:
                    mTvRefundStatus.setVisibility(View.VISIBLE);
                    mTvRefundStatus.setText(mRefundSuccess);
                    break;
                case 5:
                    mTvRefundStatus.setVisibility(View.VISIBLE);
                    mTvRefundStatus.setText(mRefundFailed);
                    break;
            }
        } else {
            // Hidden explicitly so a gift never inherits a refund label from an item previously
            // bound to this holder.
            mTvRefundStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards to onGoodsMultiClick with mBtnFirst itself, so the listener receives which button
     * was pressed along with the order pair captured at the latest bind.
     */
    private void onFirstButtonClick(OrderListBean.ListEntity order, OrderListBean.ListEntity.OrderSecondaryListEntity secondary, View view) {
        if (goodsClickListener != null) {
            goodsClickListener.onGoodsMultiClick(mBtnFirst, order, secondary);
        }
    }

    /**
     * Same forwarding as the first button, passing mBtnSecond.
     */
    private void onSecondButtonClick(OrderListBean.ListEntity order, OrderListBean.ListEntity.OrderSecondaryListEntity secondary, View view) {
        if (goodsClickListener != null) {
            goodsClickListener.onGoodsMultiClick(mBtnSecond, order, secondary);
        }
    }

    /**
     * 根据订单状态渲染底部操作区域
     */
    private void bindButtons(int status, int position, OrderListBean.ListEntity.OrderSecondaryListEntity entity) {
        // Read up front; only the paid status (1) uses it, to decide whether the remind button can
        // still be pressed.
        boolean hasRemind = entity.isHasRemind();
        // A status outside 0–4 leaves both buttons as the previous bind left them, except that the
        // second button is enabled again.
        mBtnSecond.setEnabled(true);
        // Re-enabling before the switch matters because status 1 with a reminder already sent
        // disables the second button; without it, a reused holder would keep a disabled button for
        // a later order in another status.
        switch (status) {
            //待付款
            case 0:
                // Status 0 shows both buttons: a gray cancel-order button and a primary go-pay
                // button.
                mBtnFirst.setVisibility(View.VISIBLE);
                mBtnSecond.setVisibility(View.VISIBLE);

                mBtnFirst.setBackgroundResource(R.drawable.selector_button_primary_gray_corner_frame);
                mBtnFirst.setTextColor(mColorPrimaryGray);
                mBtnFirst.setText(mCancelOrder);

                mBtnSecond.setBackgroundResource(R.drawable.selector_button_primary_corner_frame);
                mBtnSecond.setTextColor(mColorPrimary);
                mBtnSecond.setText(goPayText);
                break;

            //已付款
            case 1:
                // Status 1 hides the first button and shows only the remind-deliver button.
                mBtnFirst.setVisibility(View.GONE);
                mBtnSecond.setVisibility(View.VISIBLE);
                // Once reminded, the button keeps its remind text but turns light gray and is
                // disabled, so it cannot be pressed again from this row.
                if (hasRemind) {//已提醒
                    mBtnSecond.setBackgroundResource(R.drawable.selector_button_primary_gray_corner_frame);
                    mBtnSecond.setTextColor(lightGrayColor);
                    mBtnSecond.setText(mRemindDeliver);
                    mBtnSecond.setEnabled(false);
                } else {//未提醒
                    mBtnSecond.setBackgroundResource(R.drawable.selector_button_primary_corner_frame);
                    mBtnSecond.setTextColor(mColorPrimary);
                    mBtnSecond.setText(mRemindDeliver);
                    mBtnSecond.setEnabled(true);
                }
                break;

            //已发货
            case 2:
                // Status 2 shows a gray check-logistics button and a primary confirm-receipt
                // button.
                mBtnFirst.setVisibility(View.VISIBLE);
                mBtnSecond.setVisibility(View.VISIBLE);

                mBtnFirst.setBackgroundResource(R.drawable.selector_button_primary_gray_corner_frame);
                mBtnFirst.setTextColor(mColorPrimaryGray);
                mBtnFirst.setText(checkLogisticText);

                mBtnSecond.setBackgroundResource(R.drawable.selector_button_primary_corner_frame);
                mBtnSecond.setTextColor(mColorPrimary);
                mBtnSecond.setText(mConfirmTakeDeliver);
                break;

            //已收货
            case 3:
                // Statuses 3 and 4 render identically: only a gray delete-order button remains.
                mBtnFirst.setVisibility(View.GONE);
                mBtnSecond.setVisibility(View.VISIBLE);

                mBtnSecond.setBackgroundResource(R.drawable.selector_button_primary_gray_corner_frame);
                mBtnSecond.setTextColor(mColorPrimaryGray);
                mBtnSecond.setText(mDeleteOrder);
                break;

            //已关闭
            case 4:
                mBtnFirst.setVisibility(View.GONE);
                mBtnSecond.setVisibility(View.VISIBLE);

                mBtnSecond.setBackgroundResource(R.drawable.selector_button_primary_gray_corner_frame);
                mBtnSecond.setTextColor(mColorPrimaryGray);
                mBtnSecond.setText(mDeleteOrder);
                break;
        }
    }
}
