/*
 * Binds the refund fragment's views and resources. The constructor looks up each required view by
 * id and stores it in the fragment's fields. It attaches debounced click listeners to three views,
 * all of which call onItemClick, and it loads the colour, margin and string resources the fragment
 * reads. unbind reverses this once, clearing the fields and listeners, and a second call fails.
 * The base binding runs first in the constructor and last in unbind.
 */
package com.galnebex.purchase.mall.service.returning;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.galnebex.purchase.widget.CountChangeView;

/**
 * 退货退款
 */

public final class ReturnAndRefundFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Set by the constructor and cleared by unbind; null here means the binding has already been
     * released.
     */
    private ReturnAndRefundFragment target;
    /**
     * Kept so unbind can still remove the reason row's click listener after the fragment's own
     * field for that view has been nulled.
     */
    private View relativeRefundReasonView;
    /**
     * Same role for the refund-money-standard text view.
     */
    private View refundMoneyStandardView;
    /**
     * Same role for the confirm-submit button.
     */
    private View submitView;

    @UiThread
    public ReturnAndRefundFragment_ViewBinding(final ReturnAndRefundFragment refundFragment, View view) {
        // Lets the base binding do its work before the refund-specific fields below are filled in.
        super(refundFragment, view);

        target = refundFragment;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different class; the quoted text names the field in that error.
        refundFragment.mTvRefundReasonTitle = Utils.findRequiredViewAsType(view, R.id.tv_refund_reason_title, "field 'mTvRefundReasonTitle'", AppCompatTextView.class);
        refundFragment.mTvRefundReasonValue = Utils.findRequiredViewAsType(view, R.id.tv_refund_reason_value, "field 'mTvRefundReasonValue'", AppCompatTextView.class);
        refundFragment.mIvArrowRefundReason = Utils.findRequiredViewAsType(view, R.id.iv_arrow_refund_reason, "field 'mIvArrowRefundReason'", AppCompatImageView.class);
        // Fetched as a plain View first because it is both stored in a field and given a click
        // listener; the description names both uses for the error message.
        View refundReasonView = Utils.findRequiredView(view, R.id.relative_refund_reason, "field 'mRelativeRefundReason' and method 'onItemClick'");
        // castView checks the type separately, so the untyped reference can be kept for unbind.
        refundFragment.mRelativeRefundReason = Utils.castView(refundReasonView, R.id.relative_refund_reason, "field 'mRelativeRefundReason'", RelativeLayout.class);
        relativeRefundReasonView = refundReasonView;
        // DebouncingOnClickListener ignores further clicks on any debounced view until a posted
        // reset runs on the main thread, so a fast double tap calls onItemClick only once.
        refundReasonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three clickable views share this handler, so onItemClick receives the
                // clicked view and has to tell the three apart from it.
                refundFragment.onItemClick(v);
            }
        });
        // Unlike the reason row, the refund-money row gets no click listener; only its title,
        // value text and container are bound.
        refundFragment.mTvRefundMoneyTitle = Utils.findRequiredViewAsType(view, R.id.tv_refund_money_title, "field 'mTvRefundMoneyTitle'", AppCompatTextView.class);
        refundFragment.mTvRefundMoneyValue = Utils.findRequiredViewAsType(view, R.id.tv_refund_money_value, "field 'mTvRefundMoneyValue'", AppCompatTextView.class);
        refundFragment.mRelativeRefundMoney = Utils.findRequiredViewAsType(view, R.id.relative_refund_money, "field 'mRelativeRefundMoney'", RelativeLayout.class);
        refundFragment.mTvRefundGoodsNumberTitle = Utils.findRequiredViewAsType(view, R.id.tv_refund_goods_number_title, "field 'mTvRefundGoodsNumberTitle'", AppCompatTextView.class);
        refundFragment.mRelativeRefundGoodsNumber = Utils.findRequiredViewAsType(view, R.id.relative_refund_goods_number, "field 'mRelativeRefundGoodsNumber'", RelativeLayout.class);
        // The refund-money-standard text is clickable as well and goes to the same handler as the
        // reason row.
        View moneyStandardView = Utils.findRequiredView(view, R.id.tv_refund_money_standard, "field 'mTvRefundMoneyStandard' and method 'onItemClick'");
        refundFragment.mTvRefundMoneyStandard = Utils.castView(moneyStandardView, R.id.tv_refund_money_standard, "field 'mTvRefundMoneyStandard'", AppCompatTextView.class);
        refundMoneyStandardView = moneyStandardView;
        moneyStandardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                refundFragment.onItemClick(v);
            }
        });
        // Photo section: each of the four upload titles, numbered 1 to 4, is paired with its own
        // RecyclerView.
        refundFragment.mTvPhotoTitle = Utils.findRequiredViewAsType(view, R.id.tv_photo_title, "field 'mTvPhotoTitle'", AppCompatTextView.class);
        refundFragment.mIvIconTips = Utils.findRequiredViewAsType(view, R.id.iv_icon_tips, "field 'mIvIconTips'", AppCompatImageView.class);
        refundFragment.mTvPhotoTipsFirst = Utils.findRequiredViewAsType(view, R.id.tv_photo_tips_first, "field 'mTvPhotoTipsFirst'", AppCompatTextView.class);
        refundFragment.mRelativePhoto = Utils.findRequiredViewAsType(view, R.id.relative_photo, "field 'mRelativePhoto'", RelativeLayout.class);
        refundFragment.mTvPhotoUploadTitle1 = Utils.findRequiredViewAsType(view, R.id.tv_photo_upload_title_1, "field 'mTvPhotoUploadTitle1'", AppCompatTextView.class);
        refundFragment.mRecyclerViewPhoto1 = Utils.findRequiredViewAsType(view, R.id.recycler_view_photo_1, "field 'mRecyclerViewPhoto1'", RecyclerView.class);
        refundFragment.mTvPhotoUploadTitle2 = Utils.findRequiredViewAsType(view, R.id.tv_photo_upload_title_2, "field 'mTvPhotoUploadTitle2'", AppCompatTextView.class);
        refundFragment.mRecyclerViewPhoto2 = Utils.findRequiredViewAsType(view, R.id.recycler_view_photo_2, "field 'mRecyclerViewPhoto2'", RecyclerView.class);
        refundFragment.mTvPhotoUploadTitle3 = Utils.findRequiredViewAsType(view, R.id.tv_photo_upload_title_3, "field 'mTvPhotoUploadTitle3'", AppCompatTextView.class);
        refundFragment.mRecyclerViewPhoto3 = Utils.findRequiredViewAsType(view, R.id.recycler_view_photo_3, "field 'mRecyclerViewPhoto3'", RecyclerView.class);
        refundFragment.mTvPhotoUploadTitle4 = Utils.findRequiredViewAsType(view, R.id.tv_photo_upload_title_4, "field 'mTvPhotoUploadTitle4'", AppCompatTextView.class);
        refundFragment.mRecyclerViewPhoto4 = Utils.findRequiredViewAsType(view, R.id.recycler_view_photo_4, "field 'mRecyclerViewPhoto4'", RecyclerView.class);
        refundFragment.mTvRefundReason2Title = Utils.findRequiredViewAsType(view, R.id.tv_refund_reason_2_title, "field 'mTvRefundReason2Title'", AppCompatTextView.class);
        refundFragment.mRelativeRefundReason2 = Utils.findRequiredViewAsType(view, R.id.relative_refund_reason_2, "field 'mRelativeRefundReason2'", RelativeLayout.class);
        refundFragment.mEditRefundReasonDetail = Utils.findRequiredViewAsType(view, R.id.edit_refund_reason_detail, "field 'mEditRefundReasonDetail'", AppCompatEditText.class);
        // Third and last clickable view; like the other two, it calls onItemClick.
        View confirmView = Utils.findRequiredView(view, R.id.btn_confirm_submit, "field 'mBtnConfirmSubmit' and method 'onItemClick'");
        refundFragment.mBtnConfirmSubmit = Utils.castView(confirmView, R.id.btn_confirm_submit, "field 'mBtnConfirmSubmit'", AppCompatButton.class);
        submitView = confirmView;
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                refundFragment.onItemClick(v);
            }
        });
        refundFragment.mCountChangeViewGoodsNumber = Utils.findRequiredViewAsType(view, R.id.count_change_view_goods_number, "field 'mCountChangeViewGoodsNumber'", CountChangeView.class);

        // Resources are read through the bound view's context, so they follow that context's
        // configuration, such as locale and density.
        Context context = view.getContext();
        Resources resources = context.getResources();

        // ContextCompat.getColor resolves the colour in the same way on every API level, with a
        // theme-aware lookup on newer ones.
        refundFragment.mPrimaryColor = ContextCompat.getColor(context, R.color.primary);
        // getDimensionPixelSize converts the dimension to whole pixels for the current density and
        // rounds so that a non-zero size never becomes 0 px.
        refundFragment.mPrimaryMargin = resources.getDimensionPixelSize(R.dimen.primary_margin);
        // Strings are read once at bind time; a later configuration change shows up only when the
        // view is bound again.
        refundFragment.mMustWriteStar = resources.getString(R.string.must_write_star);
        refundFragment.mRefundReason = resources.getString(R.string.refund_reason);
        refundFragment.mRefundGoodsNumber = resources.getString(R.string.refund_goods_number);
        refundFragment.mRefundMoney = resources.getString(R.string.refund_money);
        refundFragment.mUploadPhoto = resources.getString(R.string.upload_photo);
        refundFragment.mRefundReasonPackageDamage = resources.getString(R.string.refund_reason_package_damage);
        refundFragment.mRefundReasonGoodsSendWrong2 = resources.getString(R.string.refund_reason_goods_send_wrong_2);
        refundFragment.mRefundReasonGoodsProductDateDiffer = resources.getString(R.string.refund_reason_goods_product_date_differ);
        refundFragment.mRefundReasonBieguan = resources.getString(R.string.refund_reason_bieguan);
        refundFragment.mRefundReasonBaoguan = resources.getString(R.string.refund_reason_baoguan);
        refundFragment.mRefundReasonNoCause = resources.getString(R.string.refund_reason_no_cause);
        refundFragment.mRefundReasonHint = resources.getString(R.string.refund_reason_hint);
        refundFragment.mYuanWithHolder = resources.getString(R.string.yuan_with_holder);
        refundFragment.mRefundMoneyToast = resources.getString(R.string.refund_money_toast);
        refundFragment.mUploadPhotoToast = resources.getString(R.string.upload_photo_toast);
        refundFragment.mSubmitSuccess = resources.getString(R.string.submit_success);
        refundFragment.mCompensationPhotoUploadTitle1Toast = resources.getString(R.string.compensation_photo_upload_title_1_toast);
        refundFragment.mCompensationPhotoUploadTitle2Toast = resources.getString(R.string.compensation_photo_upload_title_2_toast);
        refundFragment.mCompensationPhotoUploadTitle3Toast = resources.getString(R.string.compensation_photo_upload_title_3_toast);
        refundFragment.mCompensationPhotoUploadTitle4Toast = resources.getString(R.string.compensation_photo_upload_title_4_toast);
        // The photo adapter loads this same resource itself and appends it when it builds
        // shared-element transition names.
        refundFragment.mTransitionWithPic = resources.getString(R.string.transition_with_pic);
    }

    @Override
    public void unbind() {
        // Reads target into a local, so the null check and the clearing below act on one
        // reference.
        ReturnAndRefundFragment fragment = this.target;
        if (fragment == null) {
            // Each binding may be unbound only once; a repeat call fails here instead of touching
            // the views of a released fragment.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Nulling every bound field lets the views be garbage collected once the fragment's
            // view is gone, even while the fragment object itself is retained.
            fragment.mTvRefundReasonTitle = null;
            fragment.mTvRefundReasonValue = null;
            fragment.mIvArrowRefundReason = null;
            fragment.mRelativeRefundReason = null;
            fragment.mTvRefundMoneyTitle = null;
            fragment.mTvRefundMoneyValue = null;
            fragment.mRelativeRefundMoney = null;
            fragment.mTvRefundGoodsNumberTitle = null;
            fragment.mRelativeRefundGoodsNumber = null;
            fragment.mTvRefundMoneyStandard = null;
            fragment.mTvPhotoTitle = null;
            fragment.mIvIconTips = null;
            fragment.mTvPhotoTipsFirst = null;
            fragment.mRelativePhoto = null;
            fragment.mTvPhotoUploadTitle1 = null;
            fragment.mRecyclerViewPhoto1 = null;
            fragment.mTvPhotoUploadTitle2 = null;
            fragment.mRecyclerViewPhoto2 = null;
            fragment.mTvPhotoUploadTitle3 = null;
            fragment.mRecyclerViewPhoto3 = null;
            fragment.mTvPhotoUploadTitle4 = null;
            fragment.mRecyclerViewPhoto4 = null;
            fragment.mTvRefundReason2Title = null;
            fragment.mRelativeRefundReason2 = null;
            fragment.mEditRefundReasonDetail = null;
            fragment.mBtnConfirmSubmit = null;
            fragment.mCountChangeViewGoodsNumber = null;

            // Listeners are removed through the kept View references, because the fragment fields
            // pointing at these views were nulled above.
            this.relativeRefundReasonView.setOnClickListener(null);
            this.relativeRefundReasonView = null;

            this.refundMoneyStandardView.setOnClickListener(null);
            this.refundMoneyStandardView = null;

            this.submitView.setOnClickListener(null);
            this.submitView = null;

            // Base unbind runs last, the reverse of the constructor, where the base binding ran
            // first.
            super.unbind();
        }
    }


}
