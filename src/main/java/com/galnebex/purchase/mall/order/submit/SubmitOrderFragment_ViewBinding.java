/*
 * Binds the submit-order fragment's views and resources through ButterKnife. The constructor first
 * lets the base binding fill the inherited fields. It then looks up the order list, the info and
 * price texts, the submit button and the bottom layout, and reads colors, a divider size and
 * display strings from the view's Context. Taps on the submit button go to onItemClick. unbind may
 * run only once after construction: it clears the view fields and the click listener, then hands
 * over to the base unbind.
 */
package com.galnebex.purchase.mall.order.submit;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public final class SubmitOrderFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SubmitOrderFragment target;

    private View submitButtonView;

    @UiThread
    public SubmitOrderFragment_ViewBinding(final SubmitOrderFragment target, View source) {
        super(target, source);

        // Kept so that unbind can reach the fragment; unbind sets it to null, which is how a
        // second unbind call is detected.
        this.target = target;

        // Each required lookup throws if the id is missing from source or the view has a different
        // type, so a layout change fails here instead of as a later null.
        target.mListOrder = Utils.findRequiredViewAsType(source, R.id.list_order, "field 'mListOrder'", RecyclerView.class);
        target.mTextInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'mTextInfo'", AppCompatTextView.class);
        target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", AppCompatTextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onItemClick'");
        target.mBtnSubmit = Utils.castView(view,
                R.id.btn_submit, "field 'mBtnSubmit'",
                AppCompatButton.class);
        // The raw view is also stored, so unbind can remove the listener without depending on the
        // fragment's field.
        submitButtonView = view;
        // The debouncing listener ignores further taps until it re-enables itself, so a rapid
        // double tap does not call onItemClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        target.mLayoutBottom = Utils
                .findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);


        Context context = source.getContext();
        Resources res = context.getResources();

        target.mColorWhite = ContextCompat.getColor(context, R.color.white);
        target.mColorCaptionText = ContextCompat.getColor(context, R.color.caption_text);
        target.mColorPrimary = ContextCompat.getColor(context, R.color.primary);

        // The size is converted to a whole number of pixels and stays non-zero when the dimension
        // itself is non-zero.
        target.mProdivide = res.getDimensionPixelSize(R.dimen.pro_divide);
        target.mNoSelectReceiverAddressToast = res.getString(R.string.no_select_receiver_address_toast);
        target.mNoUseAuthorizationCard = res.getString(R.string.no_use_exclusive_card);
        target.mSelectAuthorizationCard = res.getString(R.string.select_exclusive_card);
        target.mNoUseCoupon = res.getString(R.string.no_use_coupon);
        target.mSelectCoupon = res.getString(R.string.select_coupon);

        target.mFreightWithHolder = res.getString(R.string.contain_freight_with_holder);
        target.mSpecCountHolder = res.getString(R.string.total_spec_holder);
        target.mTotalWithColon = res.getString(R.string.total_with_colon);
        target.mShouldMoneyHasFreight = res.getString(R.string.should_money_has_freight);

        target.mOrderSubmitCouponUseLimit = res.getString(R.string.order_submit_coupon_use_limit);
        target.mOrderSubmitCouponNoLimit = res.getString(R.string.order_submit_coupon_no_limit);
        target.mOrderSubmitCouponDiscount = res.getString(R.string.order_submit_coupon_discount);
        target.mOrderSubmitGoodsPriceLessThanCoupon = res.getString(R.string.order_submit_goods_price_less_than_coupon);
        target.mGoLook = res.getString(R.string.go_look);
        target.mConfirmOrder = res.getString(R.string.confirm_order);
        target.mConfirmInventory = res.getString(R.string.confirm_inventory);
        target.mNegativePrice = res.getString(R.string.negative_price);
    }

    @Override
    public void unbind() {
        SubmitOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are dropped; the colors, size and strings read in the constructor
        // stay on the fragment.
        target.mListOrder = null;
        target.mTextInfo = null;
        target.mTextPrice = null;
        target.mBtnSubmit = null;
        target.mLayoutBottom = null;

        submitButtonView.setOnClickListener(null);
        submitButtonView = null;

        super.unbind();
    }
}
