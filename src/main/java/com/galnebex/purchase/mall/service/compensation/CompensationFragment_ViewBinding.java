/*
 * Butter Knife binding for CompensationFragment. The constructor looks up every required view in
 * the inflated layout, casts it and stores it on the fragment's fields. It also wires three
 * debounced clicks to onItemClick and loads a color, a dimension and many strings from resources.
 * unbind nulls the view fields, detaches the listeners and then lets the base binding clean up.
 * The constructor needs the fragment's inflated root as source, and unbind may run only once,
 * because a second call throws.
 */
package com.galnebex.purchase.mall.service.compensation;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.galnebex.purchase.widget.CountChangeView;

public final class CompensationFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept only so unbind can clear the fragment's fields; nulled on unbind, which is how a repeated
   * unbind is detected.
   */
  private CompensationFragment target;

  /**
   * These three fields keep the clickable views so unbind can detach their listeners, including
   * the refund-reason row, which has no field on the fragment.
   */
  private View viewRefundMoneyStandard;

  private View viewConfirmSubmit;

  private View viewRefundReason;

  @UiThread
  public CompensationFragment_ViewBinding(final CompensationFragment target, View source) {
    // The superclass binds with the same target and source before this class assigns anything.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text only feeds that error message.
    target.mTvRefundReasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason_title, "field 'mTvRefundReasonTitle'", AppCompatTextView.class);
    target.mTvRefundReasonValue = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason_value, "field 'mTvRefundReasonValue'", AppCompatTextView.class);
    target.mTvDamagedStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_damaged_status_title, "field 'mTvDamagedStatusTitle'", AppCompatTextView.class);
    target.mCountChangeViewFirst = Utils.findRequiredViewAsType(source, R.id.count_change_view_first, "field 'mCountChangeViewFirst'", CountChangeView.class);
    target.mCountChangeViewSecond = Utils.findRequiredViewAsType(source, R.id.count_change_view_second, "field 'mCountChangeViewSecond'", CountChangeView.class);
    target.mCountChangeViewThird = Utils.findRequiredViewAsType(source, R.id.count_change_view_third, "field 'mCountChangeViewThird'", CountChangeView.class);
    target.mTvRefundGoodsNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_goods_number_title, "field 'mTvRefundGoodsNumberTitle'", AppCompatTextView.class);
    target.mTvRefundMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_money_title, "field 'mTvRefundMoneyTitle'", AppCompatTextView.class);
    target.mEditRefundMoneyValue = Utils.findRequiredViewAsType(source, R.id.edit_refund_money_value, "field 'mEditRefundMoneyValue'", AppCompatEditText.class);
    target.mCountChangeViewRefundCount = Utils.findRequiredViewAsType(source, R.id.count_change_view_refund_count, "field 'mCountChangeViewRefundCount'", CountChangeView.class);
    // Looked up as a plain View first so the same object can be cast into the field and also
    // receive a click listener.
    view = Utils.findRequiredView(source, R.id.tv_refund_money_standard, "field 'mTvRefundMoneyStandard' and method 'onItemClick'");
    target.mTvRefundMoneyStandard = Utils.castView(view, R.id.tv_refund_money_standard, "field 'mTvRefundMoneyStandard'", AppCompatTextView.class);
    viewRefundMoneyStandard = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap reaches onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views call the same onItemClick, which must tell them apart by the
        // id of v.
        target.onItemClick(v);
      }
    });
    target.mTvPhotoTitle = Utils.findRequiredViewAsType(source, R.id.tv_photo_title, "field 'mTvPhotoTitle'", AppCompatTextView.class);
    target.mRecyclerViewPhoto1 = Utils.findRequiredViewAsType(source, R.id.recycler_view_photo_1, "field 'mRecyclerViewPhoto1'", RecyclerView.class);
    target.mRecyclerViewPhoto2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_photo_2, "field 'mRecyclerViewPhoto2'", RecyclerView.class);
    target.mRecyclerViewPhoto3 = Utils.findRequiredViewAsType(source, R.id.recycler_view_photo_3, "field 'mRecyclerViewPhoto3'", RecyclerView.class);
    target.mRecyclerViewPhoto4 = Utils.findRequiredViewAsType(source, R.id.recycler_view_photo_4, "field 'mRecyclerViewPhoto4'", RecyclerView.class);
    target.mEditRefundReasonDetail = Utils.findRequiredViewAsType(source, R.id.edit_refund_reason_detail, "field 'mEditRefundReasonDetail'", AppCompatEditText.class);
    // The submit button gets the same debounced onItemClick, so a rapid double tap cannot submit
    // twice within one debounce window.
    view = Utils.findRequiredView(source, R.id.btn_confirm_submit, "field 'mBtnConfirmSubmit' and method 'onItemClick'");
    target.mBtnConfirmSubmit = Utils.castView(view, R.id.btn_confirm_submit, "field 'mBtnConfirmSubmit'", AppCompatButton.class);
    viewConfirmSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    target.mTvRefundCount = Utils.findRequiredViewAsType(source, R.id.tv_refund_count, "field 'mTvRefundCount'", AppCompatTextView.class);
    target.mRelativeDamagedStatus = Utils.findRequiredViewAsType(source, R.id.relative_damaged_status, "field 'mRelativeDamagedStatus'", RelativeLayout.class);
    // Only a listener is bound for this row; the fragment keeps no field for it, so it is
    // reachable only through viewRefundReason.
    view = Utils.findRequiredView(source, R.id.relative_refund_reason, "method 'onItemClick'");
    viewRefundReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });

    // Resources are read from the layout's own context, so they follow that context's
    // configuration and theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mPrimaryColor = ContextCompat.getColor(context, R.color.primary);
    // getDimensionPixelSize converts to whole pixels, rounding, and a non-zero size never becomes
    // 0.
    target.mPrimaryMargin = res.getDimensionPixelSize(R.dimen.primary_margin);
    // Strings are fetched with plain getString and no format arguments; any formatting is left to
    // the fragment.
    target.mMustWriteStar = res.getString(R.string.must_write_star);
    target.mRefundReason = res.getString(R.string.refund_reason);
    target.mDamagedStatus = res.getString(R.string.damaged_status);
    target.mRefundGoodsNumber = res.getString(R.string.refund_goods_number);
    target.mRefundMoney = res.getString(R.string.refund_money);
    target.mUploadPhoto = res.getString(R.string.upload_photo);
    target.mRefundReasonBieguan = res.getString(R.string.refund_reason_bieguan);
    target.mRefundReasonPackageDamage = res.getString(R.string.refund_reason_package_damage);
    target.mRefundReasonGoodsProductDateDiffer = res.getString(R.string.refund_reason_goods_product_date_differ);
    target.mRefundReasonGoodsSendWrong = res.getString(R.string.refund_reason_goods_send_wrong);
    target.mRefundReasonHint = res.getString(R.string.refund_reason_hint);
    target.mYuan = res.getString(R.string.yuan);
    target.mYuanWithHolder = res.getString(R.string.yuan_with_holder);
    target.mRefundGoodsNumberToast = res.getString(R.string.refund_goods_number_toast);
    target.mRefundMoneyToast = res.getString(R.string.refund_money_toast);
    target.mRefundMoneyInputHint = res.getString(R.string.refund_money_input_hint);
    target.mUploadPhotoToast = res.getString(R.string.upload_photo_toast);
    target.mSubmitSuccess = res.getString(R.string.submit_success);
    target.mCompensationPhotoUploadTitle1Toast = res.getString(R.string.compensation_photo_upload_title_1_toast);
    target.mCompensationPhotoUploadTitle2Toast = res.getString(R.string.compensation_photo_upload_title_2_toast);
    target.mCompensationPhotoUploadTitle3Toast = res.getString(R.string.compensation_photo_upload_title_3_toast);
    target.mCompensationPhotoUploadTitle4Toast = res.getString(R.string.compensation_photo_upload_title_4_toast);
    target.mTransitionWithPic = res.getString(R.string.transition_with_pic);
  }

  @Override
  public void unbind() {
    CompensationFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view hierarchy is gone.
    target.mTvRefundReasonTitle = null;
    target.mTvRefundReasonValue = null;
    target.mTvDamagedStatusTitle = null;
    target.mCountChangeViewFirst = null;
    target.mCountChangeViewSecond = null;
    target.mCountChangeViewThird = null;
    target.mTvRefundGoodsNumberTitle = null;
    target.mTvRefundMoneyTitle = null;
    target.mEditRefundMoneyValue = null;
    target.mCountChangeViewRefundCount = null;
    target.mTvRefundMoneyStandard = null;
    target.mTvPhotoTitle = null;
    target.mRecyclerViewPhoto1 = null;
    target.mRecyclerViewPhoto2 = null;
    target.mRecyclerViewPhoto3 = null;
    target.mRecyclerViewPhoto4 = null;
    target.mEditRefundReasonDetail = null;
    target.mBtnConfirmSubmit = null;
    target.mTvRefundCount = null;
    target.mRelativeDamagedStatus = null;

    // Each anonymous listener captures target, so they are detached to stop the old views from
    // keeping the fragment reachable.
    viewRefundMoneyStandard.setOnClickListener(null);
    viewRefundMoneyStandard = null;
    viewConfirmSubmit.setOnClickListener(null);
    viewConfirmSubmit = null;
    viewRefundReason.setOnClickListener(null);
    viewRefundReason = null;

    // Base cleanup runs last, after this class has released what it set.
    super.unbind();
  }
}
