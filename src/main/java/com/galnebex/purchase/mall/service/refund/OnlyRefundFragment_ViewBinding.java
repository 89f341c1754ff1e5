/*
 * Binds the refund fragment's views, click handlers and resources when its view is created, and
 * releases them on unbind. The constructor looks up each required view by id and stores it in the
 * fragment's field. For three clickable views it also keeps the view here so that unbind can
 * detach its listener. All three click listeners call the same onItemClick with the clicked view.
 * Resource strings, a color and a pixel margin are read once from the source view's context, and
 * unbind may run only once per binding.
 */
package com.galnebex.purchase.mall.service.refund;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.galnebex.purchase.widget.CountChangeView;

public final class OnlyRefundFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; null here means the bindings were already
   * released.
   */
  private OnlyRefundFragment target;

  private View refundMoneyStandardView;

  private View confirmSubmitView;

  private View refundReasonView;

  @UiThread
  public OnlyRefundFragment_ViewBinding(final OnlyRefundFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, so a layout
    // missing any of these ids fails at bind time rather than later.
    target.mTvRefundReasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason_title, "field 'mTvRefundReasonTitle'", AppCompatTextView.class);
    target.mTvRefundReasonValue = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason_value, "field 'mTvRefundReasonValue'", AppCompatTextView.class);
    target.mTvRefundGoodsNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_goods_number_title, "field 'mTvRefundGoodsNumberTitle'", AppCompatTextView.class);
    target.mCountChangeViewGoodsNumber = Utils.findRequiredViewAsType(source, R.id.count_change_view_goods_number, "field 'mCountChangeViewGoodsNumber'", CountChangeView.class);
    target.mTvRefundMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_money_title, "field 'mTvRefundMoneyTitle'", AppCompatTextView.class);
    target.mTvRefundMoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_refund_money_value, "field 'mTvRefundMoneyValue'", AppCompatTextView.class);
    // The view is fetched untyped first so the same object can be cast for the field, kept for
    // unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_refund_money_standard, "field 'mTvRefundMoneyStandard' and method 'onItemClick'");
    target.mTvRefundMoneyStandard = Utils.castView(view, R.id.tv_refund_money_standard, "field 'mTvRefundMoneyStandard'", AppCompatTextView.class);
    refundMoneyStandardView = view;
    // The debouncing listener drops further clicks until a posted reset runs on the main thread,
    // and that flag is shared by every debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });

    target.mTvPhotoUploadTitle = Utils.findRequiredViewAsType(source, R.id.tv_photo_upload_title, "field 'mTvPhotoUploadTitle'", AppCompatTextView.class);
    target.mRecyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_view_photo, "field 'mRecyclerViewPhoto'", RecyclerView.class);
    target.mTvRefundReason2Title = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason_2_title, "field 'mTvRefundReason2Title'", AppCompatTextView.class);
    target.mEditRefundReasonDetail = Utils.findRequiredViewAsType(source, R.id.edit_refund_reason_detail, "field 'mEditRefundReasonDetail'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_submit, "field 'mBtnConfirmSubmit' and method 'onItemClick'");
    target.mBtnConfirmSubmit = Utils.castView(view, R.id.btn_confirm_submit, "field 'mBtnConfirmSubmit'", AppCompatButton.class);
    confirmSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });

    // This container has no field on the fragment; it is bound only for its click handler, so only
    // this class holds a reference to it.
    view = Utils.findRequiredView(source, R.id.relative_refund_reason, "method 'onItemClick'");
    refundReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });


    // Resources come from the source view's context, so they follow that context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mPrimaryColor = ContextCompat.getColor(context, R.color.primary);
    // getDimensionPixelSize converts the dimension to a whole number of pixels, so the margin is a
    // pixel count rather than dp.
    target.mPrimaryMargin = res.getDimensionPixelSize(R.dimen.primary_margin);
    target.mMustWriteStar = res.getString(R.string.must_write_star);
    target.mRefundReason = res.getString(R.string.refund_reason);
    target.mRefundGoodsNumber = res.getString(R.string.refund_goods_number);
    target.mRefundMoney = res.getString(R.string.refund_money);
    target.mOnlyRefundUploadPhotoTitle = res.getString(R.string.only_refund_upload_photo_title);
    target.mRefundReasonNoReceiveGoods = res.getString(R.string.refund_reason_no_receive_goods);
    target.mRefundReasonExpressLose = res.getString(R.string.refund_reason_express_lose);
    target.mRefundReasonRefuseTakeGoods = res.getString(R.string.refund_reason_refuse_take_goods);
    target.mRefundReasonHint = res.getString(R.string.refund_reason_hint);
    target.mYuanWithHolder = res.getString(R.string.yuan_with_holder);
    target.mRefundMoneyToast = res.getString(R.string.refund_money_toast);
    target.mUploadPhotoToast = res.getString(R.string.upload_photo_toast);
    target.mSubmitSuccess = res.getString(R.string.submit_success);
    target.mTransitionWithPic = res.getString(R.string.transition_with_pic);
  }

  @Override
  public void unbind() {
    OnlyRefundFragment target = this.target;
    // A second unbind fails here instead of silently clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRefundReasonTitle = null;
    target.mTvRefundReasonValue = null;
    target.mTvRefundGoodsNumberTitle = null;
    target.mCountChangeViewGoodsNumber = null;
    target.mTvRefundMoneyTitle = null;
    target.mTvRefundMoneyValue = null;
    target.mTvRefundMoneyStandard = null;
    target.mTvPhotoUploadTitle = null;
    target.mRecyclerViewPhoto = null;
    target.mTvRefundReason2Title = null;
    target.mEditRefundReasonDetail = null;
    target.mBtnConfirmSubmit = null;

    // Listeners are removed so the stored views no longer call into the fragment after unbind.
    refundMoneyStandardView.setOnClickListener(null);
    refundMoneyStandardView = null;
    confirmSubmitView.setOnClickListener(null);
    confirmSubmitView = null;
    refundReasonView.setOnClickListener(null);
    refundReasonView = null;

    // The base class unbinds last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
