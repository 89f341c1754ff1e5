/*
 * Renders one secondary order in a fragment. showOrderDetail turns an OrderDetailBean into the
 * header status, timestamps, receiver, per-package goods rows with after-sale labels, price
 * summary, card deductions and remark. The other View2 callbacks either change the bean held by
 * the presenter and render it again, or start a one-second countdown that writes the status
 * description. initData must run before the first render, because it creates the date format used
 * for every timestamp. Each render stores the address, the first goods image and the header
 * logistics list for the logistics click handlers, and it cancels any running countdown.
 */
package com.galnebex.purchase.mall.order.detail;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.DateUtils;
import com.galnebex.common.util.KeyboardUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.common.util.SpanBuilder;
import com.galnebex.purchase.R;
import com.galnebex.purchase.bean.RefundDetail;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.LogisticsInfoBean;
import com.galnebex.purchase.data.bean.OrderResidueShoppingTimeBean;
import com.galnebex.purchase.data.bean.OrderResidueTimeBean;
import com.galnebex.purchase.data.bean.order.OrderDetailBean;
import com.galnebex.purchase.data.bean.order.OrderDetailPackageBean;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.widget.countdown.CountDownTimer;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Views are reused across renders, and each render only overwrites what its branches touch. A view
 * that no branch sets keeps the value from an earlier render or from the layout.
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/order/detail")
public final class OrderDetailFragment extends BaseFragment implements OrderDetailContract.View2 {
    /**
     * Every callback below reads the current order through presenter.getOrderDetail(), so the bean
     * it returns is the state that re-renders work from.
     */
    @Inject
    OrderDetailContract.Presenter presenter; // 订单详情逻辑实现类

    /**
     * Serializes logistics entry lists into route extras, and parses the JSON text of a single
     * logistics entry in updateLogisticsStatus.
     */
    @Inject
    Gson gson;                               // Json解析类

    /**
     * Filled by the generated injector from the fragment arguments. It is passed to the presenter
     * requests and to the confirm-receipt dialog.
     */
    @Autowired(name = "secondary_order_no")
    String secondaryOrderNo;                 // 二级订单号
    /**
     * Created on the first confirm-receipt tap and reused afterwards. Only its positive listener
     * is replaced on later shows.
     */
    private AlertDialogFragment confirmDialog;                          // 确认收货的Dialog
    /**
     * Set in initData. showOrderDetail passes it to DateUtils.formatMillis for each nonzero
     * timestamp, so a render before initData has no format.
     */
    private SimpleDateFormat dateFormat;                                // 日期转换格式
    @BindView(R.id.linear_container)
    LinearLayout mLinearContainer;                                      // 内容框
    @BindView(R.id.tv_copy)
    AppCompatTextView mTvCopy;                                          // 复制
    @BindView(R.id.linear_order_number)
    LinearLayout mLinearOrderNumber;                                    // 订单编号
    @BindView(R.id.tv_order_number)
    AppCompatTextView mTvOrderNumber;                                   // 订单编号内容
    @BindView(R.id.linear_place_an_order_time)
    LinearLayout mLinearPlaceAnOrderTime;                               // 下单时间区域
    @BindView(R.id.tv_place_an_order_time)
    AppCompatTextView mTvPlaceAnOrderTime;                              // 下单时间
    @BindView(R.id.linear_pay_time)
    LinearLayout mLinearPayTime;                                        // 支付时间
    @BindView(R.id.tv_pay_time)
    AppCompatTextView mTvPayTime;                                       // 支付时间内容
    @BindView(R.id.linear_deliver_time)
    LinearLayout mLinearDeliverTime;                                    // 发货时间
    @BindView(R.id.tv_deliver_time)
    AppCompatTextView mTvDeliverTime;                                   // 发货时间内容
    @BindView(R.id.linear_conclude_deal_time)
    LinearLayout mLinearConcludeDealTime;                               // 成交时间
    @BindView(R.id.tv_conclude_deal_time)
    AppCompatTextView mTvConcludeDealTime;                              // 成交时间内容
    @BindView(R.id.relative_order_status)
    RelativeLayout mRelativeOrderStatus;                                // 订单状态
    @BindView(R.id.iv_order_status_icon)
    AppCompatImageView mIvOrderStatusIcon;                              // 订单状态图标Icon
    @BindView(R.id.tv_order_status)
    AppCompatTextView mTvOrderStatus;                                   // 订单状态
    @BindView(R.id.tv_order_desc)
    AppCompatTextView mTvOrderDesc;                                     // 订单描述
    @BindView(R.id.relative_single_logistics_status)
    RelativeLayout mRelativeSingleLogisticsStatus;                      // 物流（单件商品是显示）
    @BindView(R.id.iv_single_logistics_status_icon)
    AppCompatImageView mIvSingleLogisticsStatusIcon;                    // 物流图标（单件）
    @BindView(R.id.tv_single_logistics_info)
    AppCompatTextView mTvSingleLogisticsInfo;                           // 物流信息（单件）
    @BindView(R.id.tv_single_logistics_time)
    AppCompatTextView mTvSingleLogisticsTime;                           // 物流时间（单件）
    @BindView(R.id.iv_single_logistics_status_arrow)
    AppCompatImageView mIvSingleLogisticsStatusArrow;                   // 物流箭头（单件）
    @BindView(R.id.relative_multi_logistics_status)
    RelativeLayout mRelativeMultiLogisticsStatus;                       // 物流（多件商品时显示）
    @BindView(R.id.iv_multi_logistics_status_icon)
    AppCompatImageView mIvMultiLogisticsStatusIcon;                     // 物流图标（多件）
    @BindView(R.id.tv_multi_logistics_info)
    AppCompatTextView mTvMultiLogisticsInfo;                            // 物流信息（多件）
    @BindView(R.id.iv_multi_logistics_status_arrow)
    AppCompatImageView mIvMultiLogisticsStatusArrow;                    // 物流箭头（多件）
    @BindView(R.id.relative_receiver_info)
    RelativeLayout mRelativeReceiverInfo;                               // 收货人信息
    @BindView(R.id.iv_receiver_info_icon)
    AppCompatImageView mIvReceiverInfoIcon;                             // 收货人定位图标
    @BindView(R.id.tv_receiver_name)
    AppCompatTextView mTvReceiverName;                                  // 收货人姓名
    @BindView(R.id.tv_receiver_phone)
    AppCompatTextView mTvReceiverPhone;                                 // 收货人手机号
    @BindView(R.id.tv_receiver_address)
    AppCompatTextView mTvReceiverAddress;                               //收货人地址
    @BindView(R.id.linear_package)
    LinearLayout mLinearPackage;                                        // 包裹
    @BindView(R.id.tv_supplier)
    AppCompatTextView tvSupplier;                                       // 供应商
    @BindView(R.id.tv_pay_total_money)
    AppCompatTextView mTvPayTotalMoney;                                 // 实付款
    @BindView(R.id.tv_goods_total)
    AppCompatTextView mTvGoodsTotal;                                    // 商品总计
    @BindView(R.id.tv_full_deduction_discount_name)
    AppCompatTextView mTvFullDeductionDiscountName;                     // 满折名字
    @BindView(R.id.tv_full_deduction)
    AppCompatTextView mTvFullDeduction;                                 // 满折
    @BindView(R.id.relative_reduce)
    RelativeLayout mRelativeReduce;                                     // 满折
    @BindView(R.id.tv_coupon_deduction)
    AppCompatTextView mTvCouponDeduction;                               // 优惠
    @BindView(R.id.relative_coupon)
    RelativeLayout mRelativeCoupon;                                     // 优惠
    @BindView(R.id.tv_freight)
    AppCompatTextView mTvFreight;                                       // 运费
    @BindView(R.id.linear_authorization_card)
    LinearLayout mLinearAuthorizationCard;                              // 授权卡抵扣金额
    @BindView(R.id.relative_remark)
    RelativeLayout mRelativeRemark;                                     //  备注
    @BindView(R.id.tv_remark)
    AppCompatTextView mTvRemark;                                        // 备注内容
    @BindView(R.id.linear_bottom)
    LinearLayout mLinearBottom;                                         // 底部操作按钮
    @BindView(R.id.btn_first)
    AppCompatTextView mBtnFirst;                                        // 底部按钮1
    @BindView(R.id.btn_second)
    AppCompatTextView mBtnSecond;                                       // 底部按钮2
    @BindDimen(R.dimen.primary_padding)
    int mPrimaryPadding;                                                // 主要内边距
    /**
     * Used as the top margin between goods rows, and also as the height of each authorization-card
     * divider.
     */
    @BindDimen(R.dimen.primary_divide)
    int mPrimaryDivide;                                                 // 主要分割线
    @BindColor(R.color.secondary_text)
    int mColorTitleText;                                                // 主要标题
    @BindColor(R.color.caption_text)
    int mColorCaptionText;                                              // 次要描述
    @BindColor(R.color.primary)
    int mColorPrimary;                                                  // 重点文字
    @BindColor(R.color.primary_gray)
    int mColorPrimaryGray;                                              // 操作灰色文字
    @BindColor(R.color.bg_cart_gift)
    int mBgCartGift;                                                    // 赠品背景底色
    @BindDrawable(R.drawable.base_white_button_background)
    Drawable mBaseWhiteButtonBackgroup;                                 // 底部按钮
    @BindDrawable(R.drawable.icon_self_supplier)
    Drawable mSupplierDrawable;                                         // 供应商
    @BindString(R.string.logistics_empty_tips)
    String mLogisticsEmptyTips;                                         // 物流为空提示
    @BindString(R.string.copy_success)
    String mCopySuccess;                                                // 复制成功
    @BindString(R.string.cancel_order_dialog_message)
    String mCancelOrderDialogMessage;                                   // 取消订单提示
    @BindString(R.string.confirm_order_dialog_message)
    String mConfirmOrderDialogMessage;                                  // 确认收货提示
    @BindString(R.string.delete_order_dialog_message)
    String mDeleteOrderDialogMessage;                                   // 删除订单提示
    @BindString(R.string.order_multi_goods_logistics_hint)
    String mOrderMultiGoodsLogisticsHint;                               // 多个物流提示
    @BindString(R.string.remind_deliver_toast_message)
    String mRemindDeliverToastMessage;                                  // 提醒发货
    @BindString(R.string.wait_pay)
    String mWaitPay;                                                    // 待付款
    @BindString(R.string.wait_deliver)
    String mWaitDeliver;                                                // 待发货
    /**
     * Wait-deliver header texts, chosen by qingguanStatus 0, 1 and 2 when sendWay is not 1. Status
     * 2 also formats getQingguanMsg into mFailedReasonWithHolder.
     */
    @BindString(R.string.wait_deliver_qing_guan_ing)
    String mWaitDeliverQingGuanIng;
    @BindString(R.string.wait_deliver_qing_guan_success)
    String mWaitDeliverQingGuanSuccess;
    @BindString(R.string.wait_deliver_qing_guan_failed)
    String mWaitDeliverQingGuanFailed;
    /**
     * Per-package label for a wait-deliver package when the order has sendWay other than 1 and
     * qingguanStatus 2.
     */
    @BindString(R.string.qing_guan_failed)
    String mQingGuanFailed;
    @BindString(R.string.some_deliver)
    String mSomeDeliver;                                                // 部分发货
    @BindString(R.string.have_refund)
    String mHaveCancel;                                                 // 已取消
    @BindString(R.string.have_deliver)
    String mHaveDeliver;                                                // 已发货
    @BindString(R.string.have_finish)
    String mHaveFinish;                                                 // 已完成
    @BindString(R.string.order_detail_description_wait_pay)
    String mOrderDetailDescWaitPay;                                     // 订单详情描述-待付款
    @BindString(R.string.order_detail_description_have_refund)
    String mOrderDetailDescHaveCancel;                                  // 订单详情描述-已取消
    @BindString(R.string.order_detail_description_have_finish)
    String mOrderDetailDescHaveFinish;                                  // 订单详情描述-已完成
    @BindString(R.string.order_detail_description_wait_deliver)
    String mOrderDetailDescWaitDeliver;                                 // 订单详情描述-待发货
    @BindString(R.string.order_detail_description_wait_take_deliver)
    String mOrderDetailDescWaitTakeDeliver;                             // 订单详情描述-待收货
    @BindString(R.string.order_detail_description_some_delivery)
    String mOrderDetailDescSomeDelivery;                                // 订单详情描述-部分发货
    @BindString(R.string.cancel_order)
    String mCancelOrder;                                                // 取消订单
    @BindString(R.string.deleteOrder)
    String mDeleteOrder;                                                // 删除订单
    @BindString(R.string.immediate_pay)
    String mImmediateltPay;                                             // 立即付款
    @BindString(R.string.remind_deliver)
    String mRemindDeliver;                                              // 提醒发货
    @BindString(R.string.confirm_take_deliver)
    String mConfirmTakeDeliver;                                         // 确认收货
    @BindString(R.string.deal_cancel)
    String mDealCancel;                                                 // 交易取消
    @BindString(R.string.apply_for_after_sale)
    String mApplyForAfterSale;                                          // 申请售后
    @BindString(R.string.refund_ing)
    String mRefundIng;                                                  // 退款中
    @BindString(R.string.refund_success)
    String mRefundSuccess;                                              // 退款成功
    @BindString(R.string.refund_failed)
    String mRefundFailed;                                               // 退款失败
    @BindString(R.string.gift)
    String mGift;                                                       // 赠品
    @BindString(R.string.refund)
    String mRefund;                                                     // 退款
    @BindString(R.string.spec_with_colon_holder)
    String mSpecWithColonHolder;                                        // 规格
    @BindString(R.string.count_with_holder)
    String mCountWithHolder;                                            // 数量
    @BindString(R.string.failed_reason_with_holder)
    String mFailedReasonWithHolder;                                     // 失败原因
    @BindString(R.string.create_date_with_colon_holder)
    String mCreateDateWithColonHolder;                                  // 下单时间
    @BindString(R.string.minus_yuan_with_holder)
    String mMinusYuanWithHolder;                                        // 减去金额
    @BindString(R.string.yuan_with_holder)
    String mYuanWithHolder;                                             // 金额
    /**
     * Set only by updateLogisticsStatus when the order has exactly one package. The header
     * logistics rows become visible only in that branch, so their click sends this render's list.
     */
    private List<OrderDetailPackageBean.LogisticsMsgEntity> logisticsMsgList;
    /**
     * At most one countdown runs at a time. Starting a new one, a full render and onDestroy each
     * cancel the current timer first.
     */
    private CountDownTimer countDownTimer;
    /**
     * Address with every space removed. Each render rebuilds it and the logistics screen receives
     * it as "receive_address".
     */
    private String receiveAddress;
    /**
     * Image of the first goods item in the last package that has items, because each package's
     * loop overwrites it at childIndex 0.
     */
    private String firstGoodsImg;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_detail;
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Seconds-precision pattern with a fixed locale, so formatted times do not depend on the
        // device language.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        this.dateFormat = dateFormat;

        presenter.deleteOrder(secondaryOrderNo);
    }

    /**
     * Both header logistics rows open the logistics screen with the order-level list. tv_copy
     * copies the order number as shown on screen, trimmed, rather than re-reading the bean.
     */
    @OnClick({R.id.relative_single_logistics_status, R.id.relative_multi_logistics_status, R.id.tv_copy})
    void onItemClick(View v) {
        switch (v.getId()) {
            case R.id.relative_single_logistics_status:
            case R.id.relative_multi_logistics_status:
                // Sends the list as JSON text. If logisticsMsgList was never set, Gson writes
                // "null".
                ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/order/logistics")
                        .withString("logistics_msg_list_json", gson.toJson(logisticsMsgList))
                        .withString("receive_address", receiveAddress)
                        .withString("first_goods_img", firstGoodsImg)
                        .navigation();
                break;
            case R.id.tv_copy:
                KeyboardUtils.copyText(getContext(), "", mTvOrderNumber.getText().toString().trim());
                showMessage(mCopySuccess);
                break;
        }
    }

    /**
     * Rebuilds the screen from one bean and can be called again with the same, modified bean.
     * Because it cancels the countdown, showResidueTime or showResidueShoppingTime must follow a
     * render to restart the description timer.
     */
    @Override
    public void showOrderDetail(OrderDetailBean orderDetailBean) {
        // A countdown left running would keep overwriting the status description that this render
        // sets for the new state.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        mLinearContainer.setVisibility(View.VISIBLE);

        // 订单编号
        mTvOrderNumber.setText(orderDetailBean.getSecondaryOrderNo());

        // 下单时间
        if (orderDetailBean.getCreated() != 0) {
            // A timestamp of 0 means the step has not happened and hides its row. The same rule
            // applies to pay, shipping and reception times below.
            mTvPlaceAnOrderTime.setText(DateUtils.formatMillis(orderDetailBean.getCreated(), dateFormat));
            mLinearPlaceAnOrderTime.setVisibility(View.VISIBLE);
        } else {
            mLinearPlaceAnOrderTime.setVisibility(View.GONE);
        }

        // 支付时间
        if (orderDetailBean.getPayTime() != 0) {
            mLinearPayTime.setVisibility(View.VISIBLE);
            mTvPayTime.setText(DateUtils.formatMillis(orderDetailBean.getPayTime(), dateFormat));
        } else {
            mLinearPayTime.setVisibility(View.GONE);
        }

        // 发货时间
        if (orderDetailBean.getShippingTime() != 0) {
            mLinearDeliverTime.setVisibility(View.VISIBLE);
            mTvDeliverTime.setText(DateUtils.formatMillis(orderDetailBean.getShippingTime(), dateFormat));
        } else {
            mLinearDeliverTime.setVisibility(View.GONE);
        }

        // 成交时间
        if (orderDetailBean.getReceptionTime() != 0) {
            mLinearConcludeDealTime.setVisibility(View.VISIBLE);
            mTvConcludeDealTime.setText(DateUtils.formatMillis(orderDetailBean.getReceptionTime(), dateFormat));
        } else {
            mLinearConcludeDealTime.setVisibility(View.GONE);
        }

        // 订单状态
        switch (orderDetailBean.getSecondaryStatus()) {
            // 待付款
            case 0:
                presenter.remindDeliver(secondaryOrderNo);
                mIvOrderStatusIcon.setBackgroundResource(R.drawable.icon_wait_pay_light);
                mTvOrderStatus.setText(mWaitPay);
                // Unpaid orders hide both logistics rows and the whole bottom bar. The description
                // is not set here; showResidueTime's countdown writes it.
                mRelativeSingleLogisticsStatus.setVisibility(View.GONE);
                mRelativeMultiLogisticsStatus.setVisibility(View.GONE);
                mLinearBottom.setVisibility(View.GONE);
                break;

            // 待发货
            case 1:
                // Defaults apply unless the package list is non-empty. Then sendWay 1 keeps plain
                // wait-deliver, and qingguanStatus 0, 1 or 2 picks a customs text. Example:
                // sendWay 2, qingguanStatus 2, message "x" gives the customs-failed status with
                // "x" formatted into the description. A qingguanStatus outside 0 to 2 keeps the
                // defaults.
                String status = mWaitDeliver;
                String desc = mOrderDetailDescWaitDeliver;
                if (CollectionUtils.isNotEmpty(orderDetailBean.getList())) {
                    OrderDetailPackageBean bean = orderDetailBean.getList().get(0);
                    if (orderDetailBean.getSendWay() == 1) {
                        status = mWaitDeliver;
                    } else if (orderDetailBean.getQingguanStatus() == 0) {
                        status = mWaitDeliverQingGuanIng;
                    } else if (orderDetailBean.getQingguanStatus() == 1) {
                        status = mWaitDeliverQingGuanSuccess;
                    } else if (orderDetailBean.getQingguanStatus() == 2) {
                        status = mWaitDeliverQingGuanFailed;
                        desc = String.format(mFailedReasonWithHolder, orderDetailBean.getQingguanMsg());
                    }
                }
                // Partial shipping overrides any customs status and failure reason chosen above.
                if (orderDetailBean.getPortionSend() == 1) {
                    status = mSomeDeliver;
                    desc = mOrderDetailDescSomeDelivery;
                }
                mTvOrderStatus.setText(status);
                mTvOrderDesc.setText(desc);

                // Only the second bottom button is used in this state. The first stays hidden.
                mIvOrderStatusIcon.setBackgroundResource(R.drawable.icon_wait_deliver_light);
                mRelativeSingleLogisticsStatus.setVisibility(View.GONE);
                mRelativeMultiLogisticsStatus.setVisibility(View.GONE);
                mBtnFirst.setVisibility(View.GONE);
                mBtnSecond.setVisibility(View.VISIBLE);
                // An already-sent reminder shows the button grey and disabled. Otherwise it is
                // enabled in the primary colour. showEmptyView applies the same grey state after a
                // reminder succeeds, without a full render.
                if (orderDetailBean.isHasRemind()) {
                    mBtnSecond.setBackgroundResource(R.drawable.base_button_gray_small_corner_frame);
                    mBtnSecond.setTextColor(mColorPrimaryGray);
                    mBtnSecond.setText(mRemindDeliver);
                    mBtnSecond.setEnabled(false);
                } else {
                    mBtnSecond.setBackgroundResource(R.drawable.selector_button_primary_corner_frame);
                    mBtnSecond.setTextColor(mColorPrimary);
                    mBtnSecond.setText(mRemindDeliver);
                    mBtnSecond.setEnabled(true);
                    mBtnSecond.setOnClickListener(this::onRemindDeliverClick);
                }
                break;

            // 待收货
            case 2:
                mIvOrderStatusIcon.setBackgroundResource(R.drawable.icon_wait_deliver_light);
                mTvOrderStatus.setText(mHaveDeliver);

                // Only partial shipping sets a description here. Otherwise the description comes
                // from the receipt countdown started by showResidueShoppingTime.
                if (orderDetailBean.getPortionSend() == 1) {
                    mTvOrderStatus.setText(mSomeDeliver);
                    mTvOrderDesc.setText(mOrderDetailDescSomeDelivery);
                } else {
                    presenter.applyRefund(secondaryOrderNo);
                }
                // Fills the header logistics rows from the package list. See updateLogisticsStatus
                // for the one-package rule.
                updateLogisticsStatus(orderDetailBean);

                mBtnFirst.setVisibility(View.GONE);
                // Confirm receipt is offered only when the whole order has shipped. With
                // portionSend 1 the button is hidden, although its text and listener are still
                // set.
                mBtnSecond.setVisibility(orderDetailBean.getPortionSend() == 1 ? View.GONE : View.VISIBLE);
                mBtnSecond.setBackgroundResource(R.drawable.selector_button_primary_corner_frame);
                mBtnSecond.setTextColor(mColorPrimary);
                mBtnSecond.setText(mConfirmTakeDeliver);
                // The tap opens the confirmation dialog first; the receipt is confirmed only from
                // its positive button.
                mBtnSecond.setOnClickListener(this::onConfirmTakeDeliverClick);
                break;

            // 已完成
            case 3:
                mTvOrderDesc.setText(mOrderDetailDescHaveFinish);

                mIvOrderStatusIcon.setBackgroundResource(R.drawable.icon_finish_deal_light);
                mTvOrderStatus.setText(mHaveFinish);
                updateLogisticsStatus(orderDetailBean);

                // Finished orders hide the whole bottom bar, as cancelled orders do below.
                mLinearBottom.setVisibility(View.GONE);
                break;

            // 已取消
            case 4:
                mTvOrderDesc.setText(mOrderDetailDescHaveCancel);

                mIvOrderStatusIcon.setBackgroundResource(R.drawable.icon_wait_deliver_light);
                mTvOrderStatus.setText(mHaveCancel);
                // Cancelled orders show no logistics, even if packages carry entries.
                mRelativeSingleLogisticsStatus.setVisibility(View.GONE);
                mRelativeMultiLogisticsStatus.setVisibility(View.GONE);

                mLinearBottom.setVisibility(View.GONE);
                break;
        }

        // 收货人信息
        String[] dataArr = orderDetailBean.getReceiveAddress().split(",");
        // The receive address is comma-separated: parts 0 to 3 form the address, part 4 is shown
        // as the name and part 5 as the phone. Missing parts become empty strings. Example:
        // "A,B,C,D,Li,138" gives name Li, phone 138, address "A B C D". split drops trailing empty
        // parts, so "A,B,C,D,Li," has length 5 and an empty phone.
        mTvReceiverName.setText(dataArr.length > 4 ? dataArr[4] : "");
        String phone = dataArr.length > 5 ? dataArr[5] : "";
        mTvReceiverPhone.setText(phone);
        StringBuilder resultAddress = new StringBuilder();
        // Parts 0 to 2 are each followed by one space only when non-empty, so skipped parts add no
        // double spaces. Part 3 gets no trailing space. Example: "A,,C,D" gives "A C D".
        resultAddress.append(dataArr.length > 0 ? dataArr[0] : "").append(TextUtils.isEmpty(dataArr.length > 0 ? dataArr[0] : "") ? "" : " ")
                .append(dataArr.length > 1 ? dataArr[1] : "").append(TextUtils.isEmpty(dataArr.length > 1 ? dataArr[1] : "") ? "" : " ")
                .append(dataArr.length > 2 ? dataArr[2] : "").append(TextUtils.isEmpty(dataArr.length > 2 ? dataArr[2] : "") ? "" : " ")
                .append(dataArr.length > 3 ? dataArr[3] : "");
        // The logistics screen gets the address with all spaces removed, including spaces inside
        // parts: "A B C D" becomes "ABCD". The view keeps the spaced form.
        receiveAddress = resultAddress.toString().replaceAll(" ", "");
        mTvReceiverAddress.setText(resultAddress.toString());

        // 供应商
        tvSupplier.setText(orderDetailBean.getSupplierName());
        // isProprietary 1 puts the supplier icon at the start of the text. Any other value clears
        // all four compound drawables, so an icon from an earlier render is removed.
        if (orderDetailBean.getIsProprietary() == 1) {
            tvSupplier.setCompoundDrawablesWithIntrinsicBounds(mSupplierDrawable, null, null, null);
        } else {
            tvSupplier.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // 包裹
        mLinearPackage.removeAllViews();
        // Maps reduceDetailId to reduceName across every item of every package. A repeated id
        // keeps the last name. Below, it decides whether a single discount name is shown. The
        // package container was emptied just above, so packages are rebuilt from scratch each
        // render.
        Map<String, String> map = new HashMap<>();
        for (int index = 0; index < orderDetailBean.getList().size(); index++) {
            OrderDetailPackageBean packageBean = orderDetailBean.getList().get(index);
            // Each package gets a fresh item_package_info view. OrderDetailPackageHolder exposes
            // its subviews as fields.
            View itemPackageView = getLayoutInflater().inflate(R.layout.item_package_info, null);
            OrderDetailPackageHolder orderDetailPackageHolder = new OrderDetailPackageHolder(itemPackageView);
            mLinearPackage.addView(itemPackageView);

            //分割线第一个包裹不显示
            orderDetailPackageHolder.mOrderLine.setVisibility(index == 0 ? View.GONE : View.VISIBLE);

            //包裹数量为1的情况下不显示包裹状态
            orderDetailPackageHolder.mRelativeOrderStatus.setVisibility(CollectionUtils.size(orderDetailBean.getList()) == 1 ? View.GONE : View.VISIBLE);
            // Label is the "order" string followed by the 1-based package index, so the second
            // package ends in "2".
            orderDetailPackageHolder.mTvOrderSort.setText(TextUtils.concat(getString(R.string.order), String.valueOf(index + 1)));
            // 物流
            orderDetailPackageHolder.mRelativeLogistic.setVisibility(packageBean.getSecondaryStatus() == 2 ? View.VISIBLE : View.GONE);
            // A package's own logistics link sends that package's entries, unlike the header rows,
            // which use logisticsMsgList. The link's row is visible only for package status 2.
            orderDetailPackageHolder.mTvCheckLogistic.setOnClickListener((v) -> openLogistics(packageBean, v));

            //显示包裹订单状态
            switch (packageBean.getSecondaryStatus()) {
                // Package codes 0 to 4 mirror the order codes. Any other code leaves the label as
                // the freshly inflated layout defines it. Cancelled packages use the caption
                // colour and unpaid ones the primary colour.
                case 0:
                    orderDetailPackageHolder.mTvPackageOrderStatus.setText(mWaitPay);
                    orderDetailPackageHolder.mTvPackageOrderStatus.setTextColor(mColorPrimary);
                    break;
                case 1:
                    // Uses the same sendWay and qingguanStatus test as the header, so every
                    // wait-deliver package of a customs-failed order shows the failure label.
                    if (orderDetailBean.getSendWay() != 1 && orderDetailBean.getQingguanStatus() == 2) {
                        orderDetailPackageHolder.mTvPackageOrderStatus.setText(mQingGuanFailed);
                        orderDetailPackageHolder.mTvPackageOrderStatus.setTextColor(mColorTitleText);
                    } else {
                        orderDetailPackageHolder.mTvPackageOrderStatus.setText(mWaitDeliver);
                        orderDetailPackageHolder.mTvPackageOrderStatus.setTextColor(mColorTitleText);
                    }
                    break;
                case 2:
                    orderDetailPackageHolder.mTvPackageOrderStatus.setText(mHaveDeliver);
                    orderDetailPackageHolder.mTvPackageOrderStatus.setTextColor(mColorTitleText);
                    break;
                case 3:
                    orderDetailPackageHolder.mTvPackageOrderStatus.setText(mHaveFinish);
                    orderDetailPackageHolder.mTvPackageOrderStatus.setTextColor(mColorTitleText);
                    break;
                case 4:
                    orderDetailPackageHolder.mTvPackageOrderStatus.setText(mHaveCancel);
                    orderDetailPackageHolder.mTvPackageOrderStatus.setTextColor(mColorCaptionText);
                    break;
            }

            // 商品
            int packageGoodsSize = packageBean.getItem().size();
            // Goods rows are rebuilt for each package. packageBean.getItem() is read for its size
            // before this, so the item list must be non-null.
            orderDetailPackageHolder.mLinearPackageGoods.removeAllViews();
            for (int childIndex = 0; childIndex < packageGoodsSize; childIndex++) {
                OrderDetailPackageBean.ItemBean itemBean = packageBean.getItem().get(childIndex);
                // Every item adds its discount id, so the key count after all packages equals the
                // number of distinct discount ids in the order.
                map.put(itemBean.getReduceDetailId(), itemBean.getReduceName());

                // Overwritten by each package's first item. After the loop it holds the last
                // non-empty package's first image.
                if (childIndex == 0) {
                    firstGoodsImg = itemBean.getItemImg();
                }
                // Inflated without a parent, so addView gives the row default LinearLayout params.
                // The MarginLayoutParams cast further down relies on those params.
                LinearLayout itemGoodsView = (LinearLayout) getLayoutInflater().inflate(R.layout.item_goods_info, null);
                orderDetailPackageHolder.mLinearPackageGoods.addView(itemGoodsView);
                LinearLayout linearGoodsItem = (LinearLayout) itemGoodsView.findViewById(R.id.linear_goods_item);
                AppCompatImageView ivGoods = (AppCompatImageView) itemGoodsView.findViewById(R.id.iv_goods);
                AppCompatTextView tvGoodsTitle = (AppCompatTextView) itemGoodsView.findViewById(R.id.tv_goods_title);
                AppCompatTextView tvPrice = (AppCompatTextView) itemGoodsView.findViewById(R.id.tv_price);
                AppCompatTextView tvSpec = (AppCompatTextView) itemGoodsView.findViewById(R.id.tv_spec);
                AppCompatTextView tvCount = (AppCompatTextView) itemGoodsView.findViewById(R.id.tv_count);
                AppCompatTextView tvRefundStatus = (AppCompatTextView) itemGoodsView.findViewById(R.id.tv_refund_status);
                AppCompatTextView tvProductionDate = (AppCompatTextView) itemGoodsView.findViewById(R.id.tv_production_date);

                // 点击跳商品详情
                linearGoodsItem.setOnClickListener((v) -> openGoodsDetail(itemBean, v));

                // 赠品
                if (itemBean.getIsGiving() == 1) {
                    // Gift items show a gift tag at 12sp instead of a price. Other items show
                    // AppUtils.buildPriceSpan with no prefix at 14sp, with no background.
                    tvPrice.setBackgroundResource(R.drawable.base_primary_bg_big_corner_for_gift);
                    tvPrice.setTextSize(12);
                    tvPrice.setText(mGift);
                    tvPrice.setTextColor(mColorPrimary);
                } else {
                    tvPrice.setBackground(null);
                    tvPrice.setTextSize(14);
                    tvPrice.setText(AppUtils.buildPriceSpan(null, itemBean.getPrice()).build());
                    tvPrice.setTextColor(mColorTitleText);
                }

                // 商品
                GlideApp.with(getContext()).load(itemBean.getItemImg()).centerCrop().into(ivGoods);
                tvGoodsTitle.setText(itemBean.getItemName());
                tvSpec.setText(String.format(mSpecWithColonHolder, itemBean.getSpecsMsg()));
                tvCount.setText(String.format(mCountWithHolder, itemBean.getQuantity()));

                // 售后按钮：待发货、待收货可售后；已完成仅在售后期限内且售后状态允许时可售后
                if (orderDetailBean.getSecondaryStatus() != 1 && orderDetailBean.getSecondaryStatus() != 2
                        && (orderDetailBean.getSecondaryStatus() != 3
                        || orderDetailBean.getOrderSucRefundTo() < orderDetailBean.getSysDate()
                        || itemBean.getAfterStatus() != 4 && itemBean.getAfterStatus() != 0
                        && itemBean.getAfterStatus() != 1 && itemBean.getAfterStatus() != 6
                        && itemBean.getAfterStatus() != 5)
                        || itemBean.getIsGiving() == 1                                  // 赠品无售后
                        || orderDetailBean.getIsReplaceOrder() == 1) {                  // 代人下单无售后
                    // The label shows only for an item that is not a gift, in an order not placed
                    // for someone else, where the order status is 1 or 2, or the status is 3 with
                    // getOrderSucRefundTo not before getSysDate and afterStatus one of 0, 1, 4, 5
                    // or 6. Example: status 3, refund-to 100, system date 90, afterStatus 2 hides
                    // it; afterStatus 4 shows it.
                    tvRefundStatus.setVisibility(View.GONE);
                } else {
                    // Starts with the after-sale text. An afterStatus outside 0 to 7 keeps that
                    // text, with no click listener.
                    tvRefundStatus.setVisibility(View.VISIBLE);
                    tvRefundStatus.setText(mApplyForAfterSale);

                    switch (itemBean.getAfterStatus()) {
                        case 0:
                        case 6:
                            // 申请售后
                            tvRefundStatus.setText(mRefund);
                            tvRefundStatus.setOnClickListener((v) -> applyRefund(itemBean, orderDetailBean, v));
                            break;
                        case 1:
                        case 2:
                        case 3:
                            // 退款中
                            tvRefundStatus.setText(mRefundIng);
                            // Statuses 1 to 3 open the in-progress detail. Statuses 4 and 5 open
                            // the success and failure details, which use the same route and
                            // extras.
                            tvRefundStatus.setOnClickListener((v) -> openRefundingDetail(itemBean, v));
                            break;
                        case 4:
                            // 退款成功
                            tvRefundStatus.setText(mRefundSuccess);
                            tvRefundStatus.setOnClickListener((v) -> openRefundSuccessDetail(itemBean, v));
                            break;
                        case 5:
                            // 退款失败
                            tvRefundStatus.setText(mRefundFailed);
                            tvRefundStatus.setOnClickListener((v) -> openRefundFailedDetail(itemBean, v));
                            break;
                        case 7:
                            // Status 7 hides the label again. That only happens for orders in
                            // status 1 or 2, because the finished-order test excludes 7.
                            tvRefundStatus.setVisibility(View.GONE);
                    }
                }

                // 第一个不设置间距
                if (childIndex != 0) {
                    //重绘布局
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemGoodsView.getLayoutParams();
                    // Every goods row after the first gets a divider-height top margin. The first
                    // row gets one too when the order has more than one package. Example: one
                    // package with three items gives margins 0, d, d; two packages give d on every
                    // row.
                    layoutParams.topMargin = mPrimaryDivide;
                    itemGoodsView.setLayoutParams(layoutParams);
                } else if (CollectionUtils.size(orderDetailBean.getList()) != 1) { // 包裹数量不为1
                    //重绘布局
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemGoodsView.getLayoutParams();
                    layoutParams.topMargin = mPrimaryDivide;
                    itemGoodsView.setLayoutParams(layoutParams);
                }
            }
        }

        // 实付款
        mTvPayTotalMoney.setText(AppUtils.buildPriceSpan(null, orderDetailBean.getReceivedPrice()).build());
        // 商品总额
        mTvGoodsTotal.setText(String.format(mYuanWithHolder, AppUtils.subtractDouble(orderDetailBean.getReceivablePrice(), orderDetailBean.getLogisticsPrice())));
        // 满折
        new SpanBuilder().append("-");
        // Formatted with the device locale. The discount row is shown only when getReduceMoney is
        // above 0.
        mTvFullDeduction.setText(String.format(Locale.getDefault(), mMinusYuanWithHolder, orderDetailBean.getReduceMoney()));
        // The name is set only when all items share exactly one discount id. Example: ids "a","a"
        // show that name; "a","b" leave the text from an earlier render or the layout.
        if (!map.isEmpty() && map.keySet().size() == 1) {
            for (String string : map.keySet()) {
                mTvFullDeductionDiscountName.setText(map.get(string));
            }
        }
        mRelativeReduce.setVisibility(orderDetailBean.getReduceMoney() > 0 ? View.VISIBLE : View.GONE);
        // 营销总优惠
        new SpanBuilder().append("-");
        // Coupon deduction is the sum of shop and platform coupon money, shown with a minus
        // placeholder.
        mTvCouponDeduction.setText(String.format(mMinusYuanWithHolder, AppUtils.addDouble(orderDetailBean.getCouponMoney(), orderDetailBean.getPtCouponMoney())));
        // Visibility recomputes the same sum through string money helpers and compares it with
        // "0". Example: 3.5 and 0 show the row; 0 and 0 hide it.
        mRelativeCoupon.setVisibility(AppUtils.isGreaterThan(AppUtils.addMoney(String.valueOf(orderDetailBean.getCouponMoney()), String.valueOf(orderDetailBean.getPtCouponMoney())), "0") ? View.VISIBLE : View.GONE);
        // 运费
        mTvFreight.setText(String.format(mYuanWithHolder, orderDetailBean.getLogisticsPrice()));
        int cardListSize = CollectionUtils.size(orderDetailBean.getUseCardList());
        // 授权卡抵扣
        if (cardListSize > 0) {
            // Card rows are rebuilt when there are cards. With none, the old rows stay in the
            // container but it is hidden.
            mLinearAuthorizationCard.removeAllViews();
            mLinearAuthorizationCard.setVisibility(View.VISIBLE);

            // Each card adds a name row, with its amount prefixed by "-", and then a divider one
            // primary_divide high. So n cards add 2n children, including a divider after the last
            // card.
            for (int index = 0; index < cardListSize; index++) {
                OrderDetailPackageBean.UseCardBean useCardBean = orderDetailBean.getUseCardList().get(index);
                RelativeLayout itemView = (RelativeLayout) getLayoutInflater().inflate(R.layout.item_order_detail_authorization_card, null);
                AppCompatTextView tvAuthorizationCard = (AppCompatTextView) itemView.findViewById(R.id.tv_authorization_card_name);
                AppCompatTextView tvAuthorizationCardInfo = (AppCompatTextView) itemView.findViewById(R.id.tv_authorization_card_value);
                tvAuthorizationCard.setText(useCardBean.getName());

                SpanBuilder minusSpanBuilder = new SpanBuilder();
                minusSpanBuilder.append("-");
                tvAuthorizationCardInfo.setText(AppUtils.buildPriceSpan(minusSpanBuilder, useCardBean.getUseMoney()).build());

                mLinearAuthorizationCard.addView(itemView);
                // 分割线
                AppCompatImageView View = new AppCompatImageView(getContext());
                View.setBackgroundColor(getResources().getColor(R.color.divide));
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceUtils.getDimensionPixelSize(R.dimen.primary_divide));
                View.setLayoutParams(layoutParams);
                mLinearAuthorizationCard.addView(View);
            }
        } else {
            mLinearAuthorizationCard.setVisibility(View.GONE);
        }

        // 备注
        mRelativeRemark.setVisibility(!TextUtils.isEmpty(orderDetailBean.getRemark()) ? View.VISIBLE : View.GONE);
        // The row above is hidden for an empty or null remark. The text is still set, so an older
        // remark never lingers in the view.
        mTvRemark.setText(orderDetailBean.getRemark());
    }

    /**
     * 提醒发货
     */
    private void onRemindDeliverClick(View v) {
        presenter.cancelOrder(secondaryOrderNo);
    }

    /**
     * 确认收货
     */
    private void onConfirmTakeDeliverClick(View v) {
        // Passes the fragment's order number into the dialog, whose positive button alone triggers
        // the presenter call.
        showConfirmTakeDeliverDialog(secondaryOrderNo);
    }

    /**
     * 打开物流
     */
    private void openLogistics(OrderDetailPackageBean orderDetailPackageBean, View v) {
        // Same route and extras as the header rows in onItemClick, but with this package's own
        // logistics entries.
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/order/logistics")
                .withString("logistics_msg_list_json", gson.toJson(orderDetailPackageBean.getLogisticsMsgEntities()))
                .withString("receive_address", receiveAddress)
                .withString("first_goods_img", firstGoodsImg)
                .navigation();
    }

    /**
     * 打开商品详情
     */
    private static void openGoodsDetail(OrderDetailPackageBean.ItemBean itemBean, View v) {
        // Gift items have no product page, so tapping their row does nothing.
        if (itemBean.getIsGiving() == 1) {
            return;
        }
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/commodity/detail")
                .withString("itemId", itemBean.getItemId())
                .navigation();
    }

    /**
     * 申请退款
     */
    private void applyRefund(OrderDetailPackageBean.ItemBean itemBean, OrderDetailBean orderDetailBean, View view) {
        presenter.requestLogistics(secondaryOrderNo, itemBean, orderDetailBean);
    }

    /**
     * 打开退款中
     */
    private static void openRefundingDetail(OrderDetailPackageBean.ItemBean itemBean, View v) {
        // The refund-in-progress, success and failed handlers all open the same service detail
        // route with the item's refundNo and refundType. They differ only in which label calls
        // them.
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/service/detail")
                .withString("refund_no", itemBean.getRefundNo())
                .withInt("type_refund", itemBean.getRefundType())
                .navigation();
    }

    /**
     * 打开退款成功
     */
    private static void openRefundSuccessDetail(OrderDetailPackageBean.ItemBean itemBean, View v) {
        // Identical navigation to openRefundingDetail; only the label that triggers it differs.
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/service/detail")
                .withString("refund_no", itemBean.getRefundNo())
                .withInt("type_refund", itemBean.getRefundType())
                .navigation();
    }

    /**
     * 打开退款失败
     */
    private static void openRefundFailedDetail(OrderDetailPackageBean.ItemBean itemBean, View v) {
        // Identical navigation to openRefundingDetail, reached from the refund-failed label.
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/service/detail")
                .withString("refund_no", itemBean.getRefundNo())
                .withInt("type_refund", itemBean.getRefundType())
                .navigation();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown, so its ticks no longer write to this fragment's views and its
        // onFinish never calls the presenter after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        presenter.getOrderDetail().setSecondaryStatus(3);
        // The render after the change moves the header to the finished state and re-applies the
        // status 3 after-sale rules to every item.
        showOrderDetail(presenter.getOrderDetail());
    }

    /**
     * Marks the item whose sku matches the refund as afterStatus 1 and re-renders it with the
     * in-progress label. TextUtils.equals treats two nulls as equal. The break leaves only the
     * current package's loop, so a matching sku in a later package is also updated and causes
     * another full render.
     */
    @Override
    public void showLogistics(RefundDetail refundDetail) {
        for (OrderDetailPackageBean orderDetailPackageBean : presenter.getOrderDetail().getList()) {
            for (OrderDetailPackageBean.ItemBean itemBean : orderDetailPackageBean.getItem()) {
                if (TextUtils.equals(itemBean.getItemSkuId(), refundDetail.getSkuId())) {
                    itemBean.setRefundNo(refundDetail.getRefundNo());
                    itemBean.setRefundType(refundDetail.getRefundType());
                    itemBean.setAfterStatus(1);
                    showOrderDetail(presenter.getOrderDetail());
                    break;
                }
            }
        }
    }

    @Override
    public void dismissLoading() {
        presenter.deleteOrder(secondaryOrderNo);
    }

    @Override
    public void showResidueTime(OrderResidueTimeBean orderResidueTimeBean) {
        // Counts down only for an unpaid order (status 0) with a nonzero remaining time in
        // seconds. Otherwise the description stays as the render left it.
        if (presenter.getOrderDetail().getSecondaryStatus() != 0 || orderResidueTimeBean.getResidueTime() == 0) {
            return;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The long literal makes the product long, so large second counts cannot overflow int.
        // Example: 90 seconds gives a 90000 ms timer ticking every 1000 ms.
        countDownTimer = new CountDownTimer(1000L * orderResidueTimeBean.getResidueTime(), 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Dividing by 1000 turns the remaining milliseconds back into whole seconds, e.g.
                // 89500 becomes 89, before DateUtils formats them.
                mTvOrderDesc.setText(String.format(mOrderDetailDescWaitPay, DateUtils.formatResidueTime(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                presenter.deleteOrder(secondaryOrderNo);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void showResidueShoppingTime(OrderResidueShoppingTimeBean orderResidueShoppingTimeBean) {
        // Same pattern for the receipt deadline: it runs only for status 2 with a nonzero
        // remaining time, and replaces any running countdown.
        if (presenter.getOrderDetail().getSecondaryStatus() != 2 || orderResidueShoppingTimeBean.getResidueShoppingTime() == 0) {
            return;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(1000L * orderResidueShoppingTimeBean.getResidueShoppingTime(), 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Writes the receipt countdown into the description, which the status 2 render
                // leaves unset unless shipping was partial.
                mTvOrderDesc.setText(String.format(mOrderDetailDescWaitTakeDeliver, DateUtils.formatResidueShoppingTime(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                presenter.deleteOrder(secondaryOrderNo);
            }
        };
        countDownTimer.start();
    }

    /**
     * 催单成功
     */
    @Override
    public void showEmptyView() {
        // Returns when the button is not bound. Otherwise it shows the reminder toast and gives
        // the button the same disabled grey look as the render's isHasRemind branch.
        if (mBtnSecond == null) {
            return;
        }
        showMessage(mRemindDeliverToastMessage);
        mBtnSecond.setBackgroundResource(R.drawable.base_button_gray_small_corner_frame);
        mBtnSecond.setTextColor(mColorPrimaryGray);
        mBtnSecond.setText(mRemindDeliver);
        mBtnSecond.setEnabled(false);
    }

    /**
     * 更新最新物流快递信息
     * 物流
     */
    private void updateLogisticsStatus(OrderDetailBean orderDetailBean) {
        // 物流
        if (CollectionUtils.size(orderDetailBean.getList()) == 1) {
            // With exactly one package, the header shows that package's logistics: no entries
            // gives the empty tip, several gives a count hint, and one entry is parsed. With zero
            // or several packages both header rows hide, the per-package links are used instead,
            // and logisticsMsgList is left unchanged.
            logisticsMsgList = orderDetailBean.getList().get(0).getLogisticsMsgEntities();
            if (CollectionUtils.isEmpty(logisticsMsgList)) {
                mRelativeSingleLogisticsStatus.setVisibility(View.GONE);
                mRelativeMultiLogisticsStatus.setVisibility(View.VISIBLE);
                mTvMultiLogisticsInfo.setText(mLogisticsEmptyTips);
            } else if (logisticsMsgList.size() > 1) {
                mRelativeSingleLogisticsStatus.setVisibility(View.GONE);
                mRelativeMultiLogisticsStatus.setVisibility(View.VISIBLE);
                // The hint's placeholder receives the entry count; e.g. three entries produce the
                // hint formatted with 3.
                mTvMultiLogisticsInfo.setText(String.format(mOrderMultiGoodsLogisticsHint, logisticsMsgList.size()));
            } else {
                // The entry's getList() is JSON text parsed into LogisticsInfoBean. A null string
                // makes Gson return null, which falls to the empty-tip branch below.
                LogisticsInfoBean logisticsInfoBean = gson.fromJson(logisticsMsgList.get(0).getList(), new TypeToken<LogisticsInfoBean>() {
                }.getType());

                if (logisticsInfoBean != null && CollectionUtils.isNotEmpty(logisticsInfoBean.getList())) {
                    // Shows the last track of the list. Example: with three tracks, the third's
                    // remark and datetime are displayed.
                    LogisticsInfoBean.ListEntity listEntity = logisticsInfoBean.getList().get(logisticsInfoBean.getList().size() - 1);
                    mTvSingleLogisticsInfo.setText(listEntity.getRemark());
                    mTvSingleLogisticsTime.setText(listEntity.getDatetime());
                    mRelativeSingleLogisticsStatus.setVisibility(View.VISIBLE);
                    mRelativeMultiLogisticsStatus.setVisibility(View.GONE);
                } else {
                    mRelativeSingleLogisticsStatus.setVisibility(View.GONE);
                    mRelativeMultiLogisticsStatus.setVisibility(View.VISIBLE);
                    mTvMultiLogisticsInfo.setText(mLogisticsEmptyTips);
                }
            }
        } else {
            mRelativeSingleLogisticsStatus.setVisibility(View.GONE);
            mRelativeMultiLogisticsStatus.setVisibility(View.GONE);
        }
    }

    /**
     * 确认收货
     */
    private void showConfirmTakeDeliverDialog(String secondaryOrderNo) {
        if (confirmDialog == null) {
            // Built once through the alert route and cast to AlertDialogFragment. The message is
            // set only at creation.
            confirmDialog = (AlertDialogFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/dialog/common/alert").navigation();
            confirmDialog.setMessage(mConfirmOrderDialogMessage);
        }
        // The listener is replaced on every show, so it captures the order number passed this
        // time.
        confirmDialog.setPositiveListener((dialog, which) -> onConfirmTakeDeliverResult(secondaryOrderNo, dialog, which));
        confirmDialog.show(getChildFragmentManager(), confirmDialog.getTag());
    }

    /**
     * 确认收货
     */
    private void onConfirmTakeDeliverResult(String secondaryOrderNo, DialogInterface dialog, int which) {
        // Runs only from the dialog's positive button; the dialog and button index are not used.
        presenter.confirmReceipt(secondaryOrderNo);
    }
}
