/*
 * Connects an AfterSaleDetailFragment to its inflated layout with Butter Knife. The constructor
 * looks up every view field by id, attaches a debounced click handler to the consult-detail row,
 * and copies colors, pixel sizes and strings from resources into fields. unbind later clears the
 * view fields and the listener. The superclass binding is created first and released last, so the
 * base fragment's fields are live for as long as this binding's own fields are. Construction must
 * happen on the UI thread after the layout is inflated, and unbind may run only once.
 */
package com.galnebex.purchase.mall.service.detail;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public final class AfterSaleDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private AfterSaleDetailFragment target;

  /**
   * Kept only so unbind can detach the click listener set on the consult-detail row.
   */
  private View viewConsultDetail;

  @UiThread
  public AfterSaleDetailFragment_ViewBinding(final AfterSaleDetailFragment target, View source) {
    // Lets the base binding wire its own fields before this class fills the fragment-specific
    // ones.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted string names the field in that error, so a layout change that drops one of these
    // ids fails here at bind time rather than later with a null view.
    target.mIvOrderStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_status_icon, "field 'mIvOrderStatusIcon'", AppCompatImageView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", AppCompatTextView.class);
    target.mTvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'mTvOrderDesc'", AppCompatTextView.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", AppCompatImageView.class);
    target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'", AppCompatTextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", AppCompatTextView.class);
    target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", AppCompatTextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", AppCompatTextView.class);
    target.mLinearGoodsAfterService = Utils.findRequiredViewAsType(source, R.id.linear_goods_after_service, "field 'mLinearGoodsAfterService'", LinearLayout.class);
    target.mTvApplyForRefundTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_refund_time_value, "field 'mTvApplyForRefundTimeValue'", AppCompatTextView.class);
    target.mTvRefundNumberValue = Utils.findRequiredViewAsType(source, R.id.tv_refund_number_value, "field 'mTvRefundNumberValue'", AppCompatTextView.class);
    target.mTvRefundTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_refund_type_value, "field 'mTvRefundTypeValue'", AppCompatTextView.class);
    // The money view is looked up by the edit_refund_money_value id but typed as
    // AppCompatTextView, so that id must keep resolving to a view of that type.
    target.mTvRefundMoneyValue = Utils.findRequiredViewAsType(source, R.id.edit_refund_money_value, "field 'mTvRefundMoneyValue'", AppCompatTextView.class);
    target.mTvRefundReasonValue = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason_value, "field 'mTvRefundReasonValue'", AppCompatTextView.class);
    target.mTvRefundDescValue = Utils.findRequiredViewAsType(source, R.id.tv_refund_desc_value, "field 'mTvRefundDescValue'", AppCompatTextView.class);
    target.mRecyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_view_photo, "field 'mRecyclerViewPhoto'", RecyclerView.class);
    target.mBtnFirst = Utils.findRequiredViewAsType(source, R.id.btn_first, "field 'mBtnFirst'", AppCompatTextView.class);
    target.mBtnSecond = Utils.findRequiredViewAsType(source, R.id.btn_second, "field 'mBtnSecond'", AppCompatTextView.class);
    target.mLinearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'mLinearBottom'", LinearLayout.class);
    // Divider views are bound as plain View, so any view type at these ids is accepted.
    target.mViewBottomDivider = Utils.findRequiredView(source, R.id.view_bottom_divider, "field 'mViewBottomDivider'");
    target.mRelativeUploadPhoto = Utils.findRequiredViewAsType(source, R.id.relative_upload_photo, "field 'mRelativeUploadPhoto'", RelativeLayout.class);
    target.mViewDividerUploadPhoto = Utils.findRequiredView(source, R.id.view_divider_upload_photo, "field 'mViewDividerUploadPhoto'");
    target.mLinearReturnAddress = Utils.findRequiredViewAsType(source, R.id.linear_return_address, "field 'mLinearReturnAddress'", LinearLayout.class);
    target.mViewDivideReturnAddress = Utils.findRequiredView(source, R.id.view_divide_return_address, "field 'mViewDivideReturnAddress'");
    target.mTvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'mTvReceiverName'", AppCompatTextView.class);
    target.mTvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'mTvReceiverPhone'", AppCompatTextView.class);
    target.mTvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'mTvReceiverAddress'", AppCompatTextView.class);
    // The description starts with method rather than field, so a missing row is reported as an
    // unbound onItemClick handler.
    view = Utils.findRequiredView(source, R.id.relative_consult_detail, "method 'onItemClick'");
    viewConsultDetail = view;
    // DebouncingOnClickListener swallows a click that arrives while a previous one is still being
    // delivered, so a double tap calls onItemClick once; the tapped view is passed through
    // unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick(clickedView);
      }
    });

    // Resources are read from the layout's own context, so they follow its theme and
    // configuration. The values are captured once here and are not refreshed unless the fragment
    // is bound again.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorPrimaryGray = ContextCompat.getColor(context, R.color.primary_gray);
    target.mColorPrimary = ContextCompat.getColor(context, R.color.primary);
    // getDimensionPixelSize converts each dimension to whole pixels for the current density,
    // rounding so that a nonzero size never becomes zero.
    target.mPrimaryPadding = res.getDimensionPixelSize(R.dimen.primary_padding);
    target.mPrimaryMargin = res.getDimensionPixelSize(R.dimen.primary_margin);
    target.mElevation = res.getDimensionPixelSize(R.dimen.primary_elevation);
    // getString returns plain String values, so any styling in these resources is dropped.
    target.mYuanWithHolder = res.getString(R.string.yuan_with_holder);
    target.mMinusYuanWithHolder = res.getString(R.string.minus_yuan_with_holder);
    target.mSpecWithColonHolder = res.getString(R.string.spec_with_colon_holder);
    target.mCountWithHolder = res.getString(R.string.count_with_holder);
    target.mCreateDateWithColonHolder = res.getString(R.string.create_date_with_colon_holder);
    target.mOnlyRefund = res.getString(R.string.only_refund);
    target.mApplyForCompensation = res.getString(R.string.apply_for_compensation);
    target.mReturnAndRefund = res.getString(R.string.return_and_refund);
    target.mCheckIng = res.getString(R.string.check_ing);
    target.mCheckSuccessWaitDeliver = res.getString(R.string.check_success_wait_deliver);
    target.mRefundSuccess = res.getString(R.string.refund_success);
    target.mRefundFailed = res.getString(R.string.refund_failed);
    target.mRevokeApply = res.getString(R.string.revoke_apply);
    target.mModifyApply = res.getString(R.string.modify_apply);
    target.mMoneyGo = res.getString(R.string.money_go);
    target.mDeliverGoods = res.getString(R.string.deliver_goods);
    target.mRevokeApplyDialogMessage = res.getString(R.string.revoke_apply_dialog_message);
    target.mRevokeSuccess = res.getString(R.string.revoke_success);
    target.mRefundDetailDescReturnIngTwoDay = res.getString(R.string.refund_detail_desc_return_ing_two_day);
    target.mRefundDetailDescRefundIngThreeDay = res.getString(R.string.refund_detail_desc_refund_ing_three_day);
    target.mRefundDetailDescRefundFailed = res.getString(R.string.refund_detail_desc_refund_failed);
    target.mRefundDetailDescRefundSuccess = res.getString(R.string.refund_detail_desc_refund_success);
    target.mRefundDetailDescRefundDeliverBackResidue = res.getString(R.string.refund_detail_desc_refund_deliver_back_residue);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the binding can be marked cleared before the fields are
    // nulled; a second call finds null and throws IllegalStateException.
    AfterSaleDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the color, size and string fields keep their values
    // because they hold no view.
    target.mIvOrderStatusIcon = null;
    target.mTvOrderStatus = null;
    target.mTvOrderDesc = null;
    target.mIvGoods = null;
    target.mTvGoodsTitle = null;
    target.mTvPrice = null;
    target.mTvSpec = null;
    target.mTvCount = null;
    target.mLinearGoodsAfterService = null;
    target.mTvApplyForRefundTimeValue = null;
    target.mTvRefundNumberValue = null;
    target.mTvRefundTypeValue = null;
    target.mTvRefundMoneyValue = null;
    target.mTvRefundReasonValue = null;
    target.mTvRefundDescValue = null;
    target.mRecyclerViewPhoto = null;
    target.mBtnFirst = null;
    target.mBtnSecond = null;
    target.mLinearBottom = null;
    target.mViewBottomDivider = null;
    target.mRelativeUploadPhoto = null;
    target.mViewDividerUploadPhoto = null;
    target.mLinearReturnAddress = null;
    target.mViewDivideReturnAddress = null;
    target.mTvReceiverName = null;
    target.mTvReceiverPhone = null;
    target.mTvReceiverAddress = null;

    // Removing the listener cuts the path from the row back to the fragment, so the row can no
    // longer call onItemClick after unbinding.
    viewConsultDetail.setOnClickListener(null);
    viewConsultDetail = null;

    // Base cleanup runs last, mirroring the constructor, where super ran first.
    super.unbind();
  }
}
