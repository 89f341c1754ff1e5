/*
 * Wires the cashier fragment's layout to its fields. The constructor finds each required view
 * under source and casts it to the field's type. Five payment-related buttons get click handlers
 * that all route to the fragment's onViewClicked, and the balance checkbox gets a checked-change
 * handler routing to onViewChecked. It also copies a colour and several strings from resources
 * into the fragment. unbind nulls every field, removes the listeners and delegates to the base
 * binding; a second call throws.
 */
package com.galnebex.purchase.mall.pay.cashier;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public final class PayCashierFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held only until unbind. Setting it to null marks the binding as cleared, which is what the
   * guard in unbind checks.
   */
  private PayCashierFragment target;

  /**
   * Clickable views are kept apart from the fragment's fields so unbind can still detach their
   * listeners after those fields are nulled.
   */
  private View alipayButtonView;

  private View weixinButtonView;

  private View unionPayButtonView;

  private View rechargeButtonView;

  private View payButtonView;

  private View balanceCheckboxView;

  /**
   * Must run on the UI thread. The base binding receives the same target and source before any
   * cashier field is filled.
   */
  @UiThread
  public PayCashierFragment_ViewBinding(final PayCashierFragment target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable view. It is found untyped first so the same instance can be cast
    // into the field and also stored for later listener removal.
    View view;
    // Each required lookup fails with the quoted description if the id is absent or has another
    // type, so a layout change surfaces here rather than as a later NullPointerException.
    target.mTextOrderNumber = Utils.findRequiredViewAsType(source, R.id.text_order_number, "field 'mTextOrderNumber'", AppCompatTextView.class);
    target.mTextOrderMoney = Utils.findRequiredViewAsType(source, R.id.text_order_money, "field 'mTextOrderMoney'", AppCompatTextView.class);
    target.mCheckboxAlipay = Utils.findRequiredViewAsType(source, R.id.checkbox_alipay, "field 'mCheckboxAlipay'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_alipay, "field 'mBtnAlipay' and method 'onViewClicked'");
    target.mBtnAlipay = Utils.castView(view, R.id.btn_alipay, "field 'mBtnAlipay'", RelativeLayout.class);
    alipayButtonView = view;
    // A debouncing listener drops rapid repeat taps. Every button hands the clicked View to the
    // same onViewClicked, which has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCheckboxWeixin = Utils.findRequiredViewAsType(source, R.id.checkbox_weixin, "field 'mCheckboxWeixin'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_weixin, "field 'mBtnWeixin' and method 'onViewClicked'");
    target.mBtnWeixin = Utils.castView(view, R.id.btn_weixin, "field 'mBtnWeixin'", RelativeLayout.class);
    weixinButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCheckboxUnionPay = Utils.findRequiredViewAsType(source, R.id.checkbox_unionpay, "field 'mCheckboxUnionPay'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_unionpay, "field 'mBtnUnionPay' and method 'onViewClicked'");
    target.mBtnUnionPay = Utils.castView(view, R.id.btn_unionpay, "field 'mBtnUnionPay'", RelativeLayout.class);
    unionPayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'mBtnRecharge' and method 'onViewClicked'");
    target.mBtnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'mBtnRecharge'", AppCompatTextView.class);
    rechargeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pay button shares the handler and the debouncing, so a quick double tap yields one call
    // rather than two payment attempts.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onViewClicked'");
    target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", AppCompatButton.class);
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinearRoot = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'mLinearRoot'", LinearLayout.class);
    target.mLinearAuthorizationCard = Utils.findRequiredViewAsType(source, R.id.linear_authorization_card, "field 'mLinearAuthorizationCard'", LinearLayout.class);
    target.mLinearPayItemAuthorizationCard = Utils.findRequiredViewAsType(source, R.id.linear_pay_item_authorization_card, "field 'mLinearPayItemAuthorizationCard'", LinearLayout.class);
    target.mTextNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'mTextNumber'", AppCompatTextView.class);
    target.mTextMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'mTextMoney'", AppCompatTextView.class);
    target.mIvBalance = Utils.findRequiredViewAsType(source, R.id.iv_balance, "field 'mIvBalance'", AppCompatImageView.class);
    target.mCanuseBalance = Utils.findRequiredViewAsType(source, R.id.canuse_balance, "field 'mCanuseBalance'", AppCompatTextView.class);
    target.mTvCanuseBalance = Utils.findRequiredViewAsType(source, R.id.tv_canuse_balance, "field 'mTvCanuseBalance'", AppCompatTextView.class);
    target.mTvStillPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_still_pay_amount, "field 'mTvStillPayAmount'", AppCompatTextView.class);
    target.mTvHasPayBalance = Utils.findRequiredViewAsType(source, R.id.tv_has_pay_balance, "field 'mTvHasPayBalance'", AppCompatTextView.class);
    // The balance checkbox is the only view wired for checked changes; the description names the
    // method it calls.
    view = Utils.findRequiredView(source, R.id.checkbox_balance, "field 'mCheckboxBalance' and method 'onViewChecked'");
    target.mCheckboxBalance = Utils.castView(view, R.id.checkbox_balance, "field 'mCheckboxBalance'", AppCompatCheckBox.class);
    balanceCheckboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Only the new state is passed, so the handler runs on both checking and unchecking,
        // including programmatic setChecked calls that change the state.
        target.onViewChecked(checked);
      }
    });
    target.mRelativeBalancePay = Utils.findRequiredViewAsType(source, R.id.relative_balance_pay, "field 'mRelativeBalancePay'", RelativeLayout.class);
    target.mRelativeBalanceHasPay = Utils.findRequiredViewAsType(source, R.id.relative_balance_has_pay, "field 'mRelativeBalanceHasPay'", RelativeLayout.class);

    // Resources are read once from the root view's context. The values are copied into plain
    // fields, so they are not refreshed while this binding lives.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat resolves the colour int in the same way on all API levels.
    target.mPrimaryColor = ContextCompat.getColor(context, R.color.primary);
    target.mSelectPayType = res.getString(R.string.select_paytype);
    target.mOrderPayTips = res.getString(R.string.order_pay_tips);
    target.mWaitAndSee = res.getString(R.string.waitAndSee);
    target.mContinueBuy = res.getString(R.string.continueBuy);
    target.mNoBalance = res.getString(R.string.no_balance);
    target.mToRecharge = res.getString(R.string.to_recharge);
    target.mYuanWithHolder = res.getString(R.string.yuan_with_holder);
    target.mNoYuan = res.getString(R.string.no_yuan);
  }

  /**
   * Clears the fragment's view fields, then detaches listeners, then runs the base class's unbind
   * last.
   */
  @Override
  public void unbind() {
    PayCashierFragment target = this.target;
    // target was set to null by the first call, so unbinding twice throws here instead of failing
    // on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextOrderNumber = null;
    target.mTextOrderMoney = null;
    target.mCheckboxAlipay = null;
    target.mBtnAlipay = null;
    target.mCheckboxWeixin = null;
    target.mBtnWeixin = null;
    target.mCheckboxUnionPay = null;
    target.mBtnUnionPay = null;
    target.mTextTime = null;
    target.mBtnRecharge = null;
    target.mBtnPay = null;
    target.mLinearRoot = null;
    target.mLinearAuthorizationCard = null;
    target.mLinearPayItemAuthorizationCard = null;
    target.mTextNumber = null;
    target.mTextMoney = null;
    target.mIvBalance = null;
    target.mCanuseBalance = null;
    target.mTvCanuseBalance = null;
    target.mTvStillPayAmount = null;
    target.mTvHasPayBalance = null;
    target.mCheckboxBalance = null;
    target.mRelativeBalancePay = null;
    target.mRelativeBalanceHasPay = null;

    // The anonymous handlers capture the fragment, so detaching them stops the views from keeping
    // it reachable.
    alipayButtonView.setOnClickListener(null);
    alipayButtonView = null;
    weixinButtonView.setOnClickListener(null);
    weixinButtonView = null;
    unionPayButtonView.setOnClickListener(null);
    unionPayButtonView = null;
    rechargeButtonView.setOnClickListener(null);
    rechargeButtonView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    ((CompoundButton) balanceCheckboxView).setOnCheckedChangeListener(null);
    balanceCheckboxView = null;

    super.unbind();
  }
}
