/*
 * ButterKnife binding for AfterSaleTypeFragment. The constructor looks up every annotated view in
 * the inflated layout, stores it on the fragment, and attaches one click listener per card that
 * calls onItemClick. unbind undoes both: it nulls each fragment field, detaches the listeners and
 * finally lets the base binding clean up. The binding keeps the fragment and the three card views
 * so that unbind can still reach them after construction.
 */
package com.galnebex.purchase.mall.service.type;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public final class AfterSaleTypeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AfterSaleTypeFragment target;

  /**
   * Kept only so unbind can remove this card's listener; the same holds for the two fields below.
   */
  private View viewOnlyRefund;

  private View viewApplyForCompensation;

  private View viewReturnAndRefund;

  @UiThread
  public AfterSaleTypeFragment_ViewBinding(final AfterSaleTypeFragment target, View source) {
    // The base binding runs first, so whatever it binds for BaseFragment is in place before these
    // views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is absent
    // or the view has another type, so a layout that drops one of these views fails here rather
    // than later with a null.
    target.mIvOnlyRefund = Utils.findRequiredViewAsType(source, R.id.iv_only_refund, "field 'mIvOnlyRefund'", AppCompatImageView.class);
    target.mTvOnlyRefund = Utils.findRequiredViewAsType(source, R.id.tv_only_refund, "field 'mTvOnlyRefund'", AppCompatTextView.class);
    target.mTvOnlyRefundTips = Utils.findRequiredViewAsType(source, R.id.tv_only_refund_tips, "field 'mTvOnlyRefundTips'", AppCompatTextView.class);
    target.mIvArrowOnlyRefund = Utils.findRequiredViewAsType(source, R.id.iv_arrow_only_refund, "field 'mIvArrowOnlyRefund'", AppCompatImageView.class);
    // The card is found once as a plain View, then cast for the field and reused for the listener,
    // so the field and the click handler share one lookup.
    view = Utils.findRequiredView(source, R.id.card_view_only_refund, "field 'mCardViewOnlyRefund' and method 'onItemClick'");
    target.mCardViewOnlyRefund = Utils.castView(view, R.id.card_view_only_refund, "field 'mCardViewOnlyRefund'", CardView.class);
    viewOnlyRefund = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has moved
    // past the one it just handled, so a quick double tap yields one onItemClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    target.mIvApplyForCompensation = Utils.findRequiredViewAsType(source, R.id.iv_apply_for_compensation, "field 'mIvApplyForCompensation'", AppCompatImageView.class);
    target.mTvApplyForCompensation = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_compensation, "field 'mTvApplyForCompensation'", AppCompatTextView.class);
    target.mTvApplyForCompensationTips = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_compensation_tips, "field 'mTvApplyForCompensationTips'", AppCompatTextView.class);
    target.mIvArrowApplyForCompensation = Utils.findRequiredViewAsType(source, R.id.iv_arrow_apply_for_compensation, "field 'mIvArrowApplyForCompensation'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.card_view_apply_for_compensation, "field 'mCardViewApplyForCompensation' and method 'onItemClick'");
    target.mCardViewApplyForCompensation = Utils.castView(view, R.id.card_view_apply_for_compensation, "field 'mCardViewApplyForCompensation'", CardView.class);
    viewApplyForCompensation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    target.mIvReturnAndRefund = Utils.findRequiredViewAsType(source, R.id.iv_return_and_refund, "field 'mIvReturnAndRefund'", AppCompatImageView.class);
    target.mTvReturnAndRefund = Utils.findRequiredViewAsType(source, R.id.tv_return_and_refund, "field 'mTvReturnAndRefund'", AppCompatTextView.class);
    target.mTvReturnAndRefundTips = Utils.findRequiredViewAsType(source, R.id.tv_return_and_refund_tips, "field 'mTvReturnAndRefundTips'", AppCompatTextView.class);
    target.mIvArrowReturnAndRefund = Utils.findRequiredViewAsType(source, R.id.iv_arrow_return_and_refund, "field 'mIvArrowReturnAndRefund'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.card_view_return_and_refund, "field 'mCardViewReturnAndRefund' and method 'onItemClick'");
    target.mCardViewReturnAndRefund = Utils.castView(view, R.id.card_view_return_and_refund, "field 'mCardViewReturnAndRefund'", CardView.class);
    viewReturnAndRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AfterSaleTypeFragment target = this.target;
    // A second unbind fails fast, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvOnlyRefund = null;
    target.mTvOnlyRefund = null;
    target.mTvOnlyRefundTips = null;
    target.mIvArrowOnlyRefund = null;
    target.mCardViewOnlyRefund = null;
    target.mIvApplyForCompensation = null;
    target.mTvApplyForCompensation = null;
    target.mTvApplyForCompensationTips = null;
    target.mIvArrowApplyForCompensation = null;
    target.mCardViewApplyForCompensation = null;
    target.mIvReturnAndRefund = null;
    target.mTvReturnAndRefund = null;
    target.mTvReturnAndRefundTips = null;
    target.mIvArrowReturnAndRefund = null;
    target.mCardViewReturnAndRefund = null;

    // The anonymous listeners capture the fragment, so removing them stops the card views from
    // holding on to it.
    viewOnlyRefund.setOnClickListener(null);
    viewOnlyRefund = null;
    viewApplyForCompensation.setOnClickListener(null);
    viewApplyForCompensation = null;
    viewReturnAndRefund.setOnClickListener(null);
    viewReturnAndRefund = null;

    // Base cleanup runs last, after this class's own views are released.
    super.unbind();
  }
}
