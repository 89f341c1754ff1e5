/*
 * Connects OrderDetailFragment to its inflated layout: the constructor looks up every required
 * view by id and stores it in the fragment's fields, attaches debounced click handlers to the
 * single-logistics row, the multi-logistics row and the copy text, and reads colors, dimensions,
 * drawables and strings from the root view's context. Any missing id or wrong view type stops
 * binding at once. unbind reverses only the view part: it clears the view fields and the three
 * listeners, leaves the resource values in place, and may run once per binding.
 */
package com.galnebex.purchase.mall.order.detail;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public final class OrderDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being bound; non-null means the bindings are live. unbind reads it and then sets
   * it to null, which is how a second unbind call is detected.
   */
  private OrderDetailFragment fragment11;

  /**
   * This and the next two fields keep the three clickable views apart from the fragment's fields,
   * because unbind nulls the fragment fields before it detaches the listeners and would otherwise
   * have no reference left to call setOnClickListener on.
   */
  private View singleLogisticsStatusView;

  private View multiLogisticsStatusView;

  private View copyView;

  /**
   * Must be called on the main thread with source as the fragment's root view, since every lookup
   * searches under source. Binding runs top to bottom, so a failure part way leaves earlier fields
   * set and later ones untouched.
   */
  @UiThread
  public OrderDetailFragment_ViewBinding(final OrderDetailFragment target, View source) {
    // Lets the base binding fill the fields it owns before this class fills the order detail ones.
    super(target, source);

    this.fragment11 = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view cannot be cast to the given class; the quoted description only serves to name the
    // field in that error message.
    target.mIvOrderStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_status_icon, "field 'mIvOrderStatusIcon'", AppCompatImageView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", AppCompatTextView.class);
    target.mTvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'mTvOrderDesc'", AppCompatTextView.class);
    target.mRelativeOrderStatus = Utils.findRequiredViewAsType(source, R.id.relative_order_status, "field 'mRelativeOrderStatus'", RelativeLayout.class);
    target.mIvSingleLogisticsStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_single_logistics_status_icon, "field 'mIvSingleLogisticsStatusIcon'", AppCompatImageView.class);
    target.mTvSingleLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.tv_single_logistics_info, "field 'mTvSingleLogisticsInfo'", AppCompatTextView.class);
    target.mTvSingleLogisticsTime = Utils.findRequiredViewAsType(source, R.id.tv_single_logistics_time, "field 'mTvSingleLogisticsTime'", AppCompatTextView.class);
    target.mIvSingleLogisticsStatusArrow = Utils.findRequiredViewAsType(source, R.id.iv_single_logistics_status_arrow, "field 'mIvSingleLogisticsStatusArrow'", AppCompatImageView.class);
    // Clickable views are found as plain View first and cast in a second step, because the uncast
    // View is also kept for detaching the listener later. The description names both the field and
    // onItemClick so a missing id points at both uses.
    View view = Utils.findRequiredView(source, R.id.relative_single_logistics_status, "field 'mRelativeSingleLogisticsStatus' and method 'onItemClick'");
    target.mRelativeSingleLogisticsStatus = Utils.castView(view, R.id.relative_single_logistics_status, "field 'mRelativeSingleLogisticsStatus'", RelativeLayout.class);
    this.singleLogisticsStatusView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after a
    // handled click, so a quick double tap on this row reaches onItemClick once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three click handlers call the same onItemClick with the clicked view, so the
        // fragment has to tell the rows apart by the view's id. target is captured here, so the
        // listener keeps the fragment reachable until unbind removes it.
        target.onItemClick(v);
      }
    });
    target.mIvMultiLogisticsStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_multi_logistics_status_icon, "field 'mIvMultiLogisticsStatusIcon'", AppCompatImageView.class);
    target.mTvMultiLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.tv_multi_logistics_info, "field 'mTvMultiLogisticsInfo'", AppCompatTextView.class);
    target.mIvMultiLogisticsStatusArrow = Utils.findRequiredViewAsType(source, R.id.iv_multi_logistics_status_arrow, "field 'mIvMultiLogisticsStatusArrow'", AppCompatImageView.class);
    // The local view variable is reused; its earlier value is already saved in
    // singleLogisticsStatusView.
    view = Utils.findRequiredView(source, R.id.relative_multi_logistics_status, "field 'mRelativeMultiLogisticsStatus' and method 'onItemClick'");
    target.mRelativeMultiLogisticsStatus = Utils.castView(view, R.id.relative_multi_logistics_status, "field 'mRelativeMultiLogisticsStatus'", RelativeLayout.class);
    this.multiLogisticsStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    target.mIvReceiverInfoIcon = Utils.findRequiredViewAsType(source, R.id.iv_receiver_info_icon, "field 'mIvReceiverInfoIcon'", AppCompatImageView.class);
    target.mTvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'mTvReceiverName'", AppCompatTextView.class);
    target.mTvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'mTvReceiverPhone'", AppCompatTextView.class);
    target.mTvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'mTvReceiverAddress'", AppCompatTextView.class);
    target.mRelativeReceiverInfo = Utils.findRequiredViewAsType(source, R.id.relative_receiver_info, "field 'mRelativeReceiverInfo'", RelativeLayout.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", AppCompatTextView.class);
    target.mLinearPackage = Utils.findRequiredViewAsType(source, R.id.linear_package, "field 'mLinearPackage'", LinearLayout.class);
    target.mTvPayTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_total_money, "field 'mTvPayTotalMoney'", AppCompatTextView.class);
    target.mTvGoodsTotal = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'mTvGoodsTotal'", AppCompatTextView.class);
    target.mTvCouponDeduction = Utils.findRequiredViewAsType(source, R.id.tv_coupon_deduction, "field 'mTvCouponDeduction'", AppCompatTextView.class);
    target.mRelativeReduce = Utils.findRequiredViewAsType(source, R.id.relative_reduce, "field 'mRelativeReduce'", RelativeLayout.class);
    target.mRelativeCoupon = Utils.findRequiredViewAsType(source, R.id.relative_coupon, "field 'mRelativeCoupon'", RelativeLayout.class);
    target.mTvFullDeductionDiscountName = Utils.findRequiredViewAsType(source, R.id.tv_full_deduction_discount_name, "field 'mTvFullDeductionDiscountName'", AppCompatTextView.class);
    target.mTvFullDeduction = Utils.findRequiredViewAsType(source, R.id.tv_full_deduction, "field 'mTvFullDeduction'", AppCompatTextView.class);
    target.mTvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'mTvFreight'", AppCompatTextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", AppCompatTextView.class);
    target.mLinearOrderNumber = Utils.findRequiredViewAsType(source, R.id.linear_order_number, "field 'mLinearOrderNumber'", LinearLayout.class);
    target.mTvPlaceAnOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_place_an_order_time, "field 'mTvPlaceAnOrderTime'", AppCompatTextView.class);
    target.mLinearPlaceAnOrderTime = Utils.findRequiredViewAsType(source, R.id.linear_place_an_order_time, "field 'mLinearPlaceAnOrderTime'", LinearLayout.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", AppCompatTextView.class);
    target.mLinearPayTime = Utils.findRequiredViewAsType(source, R.id.linear_pay_time, "field 'mLinearPayTime'", LinearLayout.class);
    target.mTvDeliverTime = Utils.findRequiredViewAsType(source, R.id.tv_deliver_time, "field 'mTvDeliverTime'", AppCompatTextView.class);
    target.mLinearDeliverTime = Utils.findRequiredViewAsType(source, R.id.linear_deliver_time, "field 'mLinearDeliverTime'", LinearLayout.class);
    target.mTvConcludeDealTime = Utils.findRequiredViewAsType(source, R.id.tv_conclude_deal_time, "field 'mTvConcludeDealTime'", AppCompatTextView.class);
    target.mLinearConcludeDealTime = Utils.findRequiredViewAsType(source, R.id.linear_conclude_deal_time, "field 'mLinearConcludeDealTime'", LinearLayout.class);
    target.mBtnFirst = Utils.findRequiredViewAsType(source, R.id.btn_first, "field 'mBtnFirst'", AppCompatTextView.class);
    target.mBtnSecond = Utils.findRequiredViewAsType(source, R.id.btn_second, "field 'mBtnSecond'", AppCompatTextView.class);
    // The copy text gets the same debounced onItemClick handler as the two logistics rows, found
    // and cast in the same two steps.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'mTvCopy' and method 'onItemClick'");
    target.mTvCopy = Utils.castView(view, R.id.tv_copy, "field 'mTvCopy'", AppCompatTextView.class);
    this.copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    target.mLinearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'mLinearBottom'", LinearLayout.class);
    target.mLinearContainer = Utils.findRequiredViewAsType(source, R.id.linear_container, "field 'mLinearContainer'", LinearLayout.class);
    target.mLinearAuthorizationCard = Utils.findRequiredViewAsType(source, R.id.linear_authorization_card, "field 'mLinearAuthorizationCard'", LinearLayout.class);
    target.mRelativeRemark = Utils.findRequiredViewAsType(source, R.id.relative_remark, "field 'mRelativeRemark'", RelativeLayout.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", AppCompatTextView.class);
    // Resources come from the root view's context, so colors, sizes and strings follow that
    // context's configuration and theme at binding time; a later configuration change is not
    // reflected until the next binding.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns the resolved color as a packed ARGB int rather than a
    // resource id, so these fields can be passed straight to setTextColor and similar calls.
    target.mColorPrimaryGray = ContextCompat.getColor(context, R.color.primary_gray);
    target.mColorPrimary = ContextCompat.getColor(context, R.color.primary);
    target.mColorTitleText = ContextCompat.getColor(context, R.color.title_text);
    target.mColorCaptionText = ContextCompat.getColor(context, R.color.caption_text);
    target.mBgCartGift = ContextCompat.getColor(context, R.color.bg_cart_gift);
    // getDimensionPixelSize converts the dimension to whole pixels for the current density,
    // rounding to an int; for example a 16dp value on a screen with density 2.0 becomes 32, and a
    // nonzero value is never rounded down to zero.
    target.mPrimaryPadding = res.getDimensionPixelSize(R.dimen.primary_padding);
    target.mPrimaryDivide = res.getDimensionPixelSize(R.dimen.primary_divide);
    target.mBaseWhiteButtonBackgroup = ContextCompat.getDrawable(context, R.drawable.base_white_button_backgroup);
    target.mSupplierDrawable = ContextCompat.getDrawable(context, R.drawable.icon_self_operate);
    // Strings are read once per binding and stored as plain text; getString is called without
    // format arguments here.
    target.mWaitPay = res.getString(R.string.wait_pay);
    target.mWaitDeliver = res.getString(R.string.wait_deliver);
    target.mWaitDeliverQingGuanIng = res.getString(R.string.wait_deliver_qingguan_ing);
    target.mWaitDeliverQingGuanSuccess = res.getString(R.string.wait_deliver_qingguan_success);
    target.mWaitDeliverQingGuanFailed = res.getString(R.string.wait_deliver_qingguan_failed);
    target.mFailedReasonWithHolder = res.getString(R.string.failed_reason_with_holder);
    target.mHaveDeliver = res.getString(R.string.have_deliver);
    target.mSomeDeliver = res.getString(R.string.some_deliver);
    target.mHaveFinish = res.getString(R.string.have_finish);
    target.mHaveCancel = res.getString(R.string.have_cancel);
    target.mDealCancel = res.getString(R.string.deal_cancel);
    target.mQingGuanFailed = res.getString(R.string.qingguan_failed);
    target.mYuanWithHolder = res.getString(R.string.yuan_with_holder);
    target.mMinusYuanWithHolder = res.getString(R.string.minus_yuan_with_holder);
    target.mSpecWithColonHolder = res.getString(R.string.spec_with_colon_holder);
    target.mCountWithHolder = res.getString(R.string.count_with_holder);
    target.mCreateDateWithColonHolder = res.getString(R.string.create_date_with_colon_holder);
    target.mOrderMultiGoodsLogisticsHint = res.getString(R.string.order_detail_multi_goods_logistics_hint);
    target.mApplyForAfterSale = res.getString(R.string.apply_for_after_sale);
    target.mRefund = res.getString(R.string.refund);
    target.mRefundIng = res.getString(R.string.refund_ing);
    target.mRefundSuccess = res.getString(R.string.refund_success);
    target.mRefundFailed = res.getString(R.string.refund_failed);
    target.mCancelOrder = res.getString(R.string.cancel_order);
    target.mImmediateltPay = res.getString(R.string.immediately_pay);
    target.mRemindDeliver = res.getString(R.string.remind_deliver);
    target.mConfirmTakeDeliver = res.getString(R.string.confirm_take_deliver);
    target.mDeleteOrder = res.getString(R.string.delete_order);
    target.mCancelOrderDialogMessage = res.getString(R.string.cancel_order_dialog_message);
    target.mDeleteOrderDialogMessage = res.getString(R.string.delete_order_dialog_message);
    target.mConfirmOrderDialogMessage = res.getString(R.string.confirm_order_dialog_message);
    target.mRemindDeliverToastMessage = res.getString(R.string.remind_deliver_toast_message);
    target.mLogisticsEmptyTips = res.getString(R.string.logistics_empty_tips);
    target.mOrderDetailDescWaitPay = res.getString(R.string.order_detail_desc_wait_pay);
    target.mOrderDetailDescWaitTakeDeliver = res.getString(R.string.order_detail_desc_wait_take_deliver);
    target.mOrderDetailDescWaitDeliver = res.getString(R.string.order_detail_desc_wait_deliver);
    target.mOrderDetailDescHaveFinish = res.getString(R.string.order_detail_desc_have_finish);
    target.mOrderDetailDescHaveCancel = res.getString(R.string.order_detail_desc_have_cancel);
    target.mOrderDetailDescSomeDelivery = res.getString(R.string.order_detail_desc_some_delivery);
    target.mCopySuccess = res.getString(R.string.copy_success);
    target.mGift = res.getString(R.string.gift);
  }

  /**
   * Clears what the constructor set up for views: the stored fragment, every view field and the
   * three click listeners, then the base bindings. Colors, dimensions, drawables and strings stay
   * on the fragment. Calling it a second time throws instead of doing nothing.
   */
  @Override
  public void unbind() {
    OrderDetailFragment target = this.fragment11;
    // Guards against a second unbind, when the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the guard above.
    this.fragment11 = null;

    // Nulling the view fields lets the fragment outlive its view hierarchy without holding onto
    // those views.
    target.mIvOrderStatusIcon = null;
    target.mTvOrderStatus = null;
    target.mTvOrderDesc = null;
    target.mRelativeOrderStatus = null;
    target.mIvSingleLogisticsStatusIcon = null;
    target.mTvSingleLogisticsInfo = null;
    target.mTvSingleLogisticsTime = null;
    target.mIvSingleLogisticsStatusArrow = null;
    target.mRelativeSingleLogisticsStatus = null;
    target.mIvMultiLogisticsStatusIcon = null;
    target.mTvMultiLogisticsInfo = null;
    target.mIvMultiLogisticsStatusArrow = null;
    target.mRelativeMultiLogisticsStatus = null;
    target.mIvReceiverInfoIcon = null;
    target.mTvReceiverName = null;
    target.mTvReceiverPhone = null;
    target.mTvReceiverAddress = null;
    target.mRelativeReceiverInfo = null;
    target.tvSupplier = null;
    target.mLinearPackage = null;
    target.mTvPayTotalMoney = null;
    target.mTvGoodsTotal = null;
    target.mTvCouponDeduction = null;
    target.mRelativeReduce = null;
    target.mRelativeCoupon = null;
    target.mTvFullDeductionDiscountName = null;
    target.mTvFullDeduction = null;
    target.mTvFreight = null;
    target.mTvOrderNumber = null;
    target.mLinearOrderNumber = null;
    target.mTvPlaceAnOrderTime = null;
    target.mLinearPlaceAnOrderTime = null;
    target.mTvPayTime = null;
    target.mLinearPayTime = null;
    target.mTvDeliverTime = null;
    target.mLinearDeliverTime = null;
    target.mTvConcludeDealTime = null;
    target.mLinearConcludeDealTime = null;
    target.mBtnFirst = null;
    target.mBtnSecond = null;
    target.mTvCopy = null;
    target.mLinearBottom = null;
    target.mLinearContainer = null;
    target.mLinearAuthorizationCard = null;
    target.mRelativeRemark = null;
    target.mTvRemark = null;

    // Removing each listener breaks the reference from the view to the fragment through the
    // captured target; the saved views are then dropped too.
    singleLogisticsStatusView.setOnClickListener(null);
    this.singleLogisticsStatusView = null;
    multiLogisticsStatusView.setOnClickListener(null);
    this.multiLogisticsStatusView = null;
    copyView.setOnClickListener(null);
    this.copyView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
