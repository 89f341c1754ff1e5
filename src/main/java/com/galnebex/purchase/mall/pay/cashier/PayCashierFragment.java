/*
 * Drives the checkout screen for one order. It displays the routed order number and amount, asks
 * the presenter to load payment data, and renders the results through the PayCashierView
 * callbacks: remaining time, balance, already-used balance and linked cards. mMoney is the amount
 * still to pay. showHasUseMoney and showAuthCards store deductions, recalculateMoney derives
 * mMoney from the original amount kept in mOrderMoney, and showBalance and the balance checkbox
 * read mMoney to enable or disable the alipay, weixin and unionpay channels. Pressing pay either
 * calls presenter.pay directly or, when balance or cards are involved, goes through password
 * verification and a password dialog. A countdown shows the remaining time, and when it ends it
 * marks the payment over, after which confirmExit lets the host activity leave without asking.
 */
package com.galnebex.purchase.mall.pay.cashier;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.DataHelper;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.common.util.SpanBuilder;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.BeforePayAuthCardBean;
import com.galnebex.purchase.data.bean.OrderPayHasUseMoneyBean;
import com.galnebex.purchase.data.bean.star.BalanceBean;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;
import com.galnebex.purchase.dialog.password.PasswordDialogFragment;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.widget.countdown.CountDownTimer;

import java.util.List;
import java.util.Locale;

/**
 * 支付收银台页面(支付过程页面)
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/pay/cashier")
public final class PayCashierFragment extends BaseFragment implements PayCashierContract.PayCashierView {
    private DataHelper tickHelper = new DataHelper();
    // 是否支付过程结束
    private boolean paymentOver = false;
    // 是否从支付页返回
    private boolean returnedFromPay = false;
    // 支付未完成界面提示对话框
    private AlertDialogFragment notCompletedDialog;

    /**
     * Balance string from the last showBalance call, null before that. onViewChecked compares it
     * with mMoney, and pay and payWithPassword send it only while the balance box is checked.
     */
    private String mBalance;

    //绑定自定义资源
    @BindString(R.string.pay_order_pay_tips)
    String mOrderPayTips;
    @BindString(R.string.pay_select_pay_type)
    String mSelectPayType;
    @BindString(R.string.btn_recharge)
    String mToRecharge;
    @BindString(R.string.btn_continue_buy)
    String mContinueBuy;
    @BindString(R.string.pay_wait_and_see)
    String mWaitAndSee;
    @BindString(R.string.pay_yuan_with_holder)
    String mYuanWithHolder;
    @BindString(R.string.pay_no_balance)
    String mNoBalance;
    @BindString(R.string.pay_yuan_no_money)
    String mNoYuan;

    @BindColor(R.color.primary)
    int mPrimaryColor;

    //绑定控件
    @BindView(R.id.tv_canuse_balance)
    AppCompatTextView mTvCanuseBalance;
    @BindView(R.id.canuse_balance)
    AppCompatTextView mCanuseBalance;
    @BindView(R.id.tv_has_pay_balance_value)
    AppCompatTextView mTvHasPayBalance;
    @BindView(R.id.tv_balance_money_value)
    AppCompatTextView mTextMoney;
    @BindView(R.id.tv_still_pay_amount)
    AppCompatTextView mTvStillPayAmount;
    @BindView(R.id.tv_order_pay_time)
    AppCompatTextView mTextTime;
    @BindView(R.id.tv_order_number)
    AppCompatTextView mTextNumber;
    @BindView(R.id.tv_order_money)
    AppCompatTextView mTextOrderMoney;
    @BindView(R.id.tv_order_number_value)
    AppCompatTextView mTextOrderNumber;
    @BindView(R.id.btn_pay)
    AppCompatButton mBtnPay;
    @BindView(R.id.btn_alipay)
    RelativeLayout mBtnAlipay;
    @BindView(R.id.btn_weixin)
    RelativeLayout mBtnWeixin;
    @BindView(R.id.btn_unionpay)
    RelativeLayout mBtnUnionPay;
    @BindView(R.id.checkbox_alipay)
    AppCompatCheckBox mCheckboxAlipay;
    @BindView(R.id.checkbox_weixin)
    AppCompatCheckBox mCheckboxWeixin;
    @BindView(R.id.checkbox_unionpay)
    AppCompatCheckBox mCheckboxUnionPay;
    @BindView(R.id.checkbox_recharge_balance)
    AppCompatCheckBox mCheckboxBalance;
    @BindView(R.id.btn_recharge)
    AppCompatTextView mBtnRecharge;
    @BindView(R.id.root)
    LinearLayout mLinearRoot;
    @BindView(R.id.relative_has_pay_balance)
    RelativeLayout mRelativeBalanceHasPay;
    @BindView(R.id.relative_balance_pay)
    RelativeLayout mRelativeBalancePay;

    @BindView(R.id.iv_balance)
    AppCompatImageView mIvBalance;

    //关联电子卡的布局
    @BindView(R.id.linear_authorization_card)
    LinearLayout mLinearAuthorizationCard;
    @BindView(R.id.linear_pay_item_authorization_card)
    LinearLayout mLinearPayItemAuthorizationCard;

    /**
     * Starts as the routed order amount. showHasUseMoney and showAuthCards recompute it from that
     * amount less used balance and card values, clamping at 0.0, e.g. 100.0 less 30 used balance
     * is 70.0, then less 80 in cards is 0.0.
     */
    @Autowired(name = "money")
    Double mMoney;
    @Autowired(name = "orderno")
    String mOrderNo;

    // 路由传入的原始订单金额及各项抵扣
    private Double mOrderMoney;
    /**
     * Already-used balance from showHasUseMoney, or null when the reported amount is not above
     * zero. recalculateMoney subtracts it from mOrderMoney.
     */
    private String mUseMoneyDeduct;
    /**
     * Sum of the linked cards' use amounts from showAuthCards, or null when the list is empty.
     * recalculateMoney subtracts it after the used balance.
     */
    private String mAuthCardDeduct;

    PayCashierContract.PayCashierPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_cashier_ing;
    }

    /**
     * mOrderMoney is assigned only here, so recalculateMoney always works from the routed amount,
     * however often mMoney changes later.
     */
    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        presenter.setOrderNo(mOrderNo);
        presenter.setPrice(mMoney);
        mOrderMoney = mMoney;

        // 绑定订单数据
        mTextOrderNumber.setText(mOrderNo);
        mTextOrderMoney.setText(AppUtils.buildPriceSpan(null, mMoney).build());

        // The pre-draw listener only returns true, so it never holds back a frame. onDestroyView
        // removes it.
        mBtnAlipay.getViewTreeObserver().addOnPreDrawListener(mOnPreDrawListener);
    }

    /**
     * Starts loading the order's payment data. The same call runs again from onActivityResult
     * after a successful return from payment.
     */
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // 加载账单数据
        presenter.loadPayData(mOrderNo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown built in showResidueTime and drops the reference.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    /**
     * Bound to the balance box, so it also runs when showBalance calls setChecked. When the box is
     * checked and the balance covers mMoney, the still-to-pay label shows 0, and all three
     * channels are disabled and unchecked so pay falls back to its default channel. When the box
     * is checked but the balance falls short, the label shows the difference. When the box is
     * unchecked, the label shows the full mMoney. In both of those cases the channels are
     * re-enabled.
     */
    @OnCheckedChanged({R.id.checkbox_recharge_balance})
    public void onViewChecked(boolean useCash) {
        if (useCash) {
            String subCash = String.valueOf(mMoney);
            //balance 余额
            if (AppUtils.compare(mBalance, subCash)) {
                //余额>=订单金额
                mTvStillPayAmount.setText(AppUtils.buildPriceSpan(null, 0).build());
                mBtnAlipay.setEnabled(false);
                mBtnWeixin.setEnabled(false);
                mBtnUnionPay.setEnabled(false);
                mCheckboxAlipay.setEnabled(false);
                mCheckboxWeixin.setEnabled(false);
                mCheckboxUnionPay.setEnabled(false);
                mCheckboxAlipay.setChecked(false);
                mCheckboxWeixin.setChecked(false);
                mCheckboxUnionPay.setChecked(false);
            } else {
                // Example: an mMoney of 120.5 with a balance of 20 shows 100.5 still to pay.
                String resultTmp = AppUtils.subtractMoney(subCash, mBalance);
                mTvStillPayAmount.setText(AppUtils.buildPriceSpan(null, resultTmp).build());
                mBtnAlipay.setEnabled(true);
                mBtnWeixin.setEnabled(true);
                mBtnUnionPay.setEnabled(true);
                mCheckboxAlipay.setEnabled(true);
                mCheckboxWeixin.setEnabled(true);
                mCheckboxUnionPay.setEnabled(true);
                // callOnClick runs the row's click listener, which is onViewClicked, so alipay
                // becomes checked and the other two unchecked again.
                mBtnAlipay.callOnClick();
            }
        } else {
            mTvStillPayAmount.setText(AppUtils.buildPriceSpan(null, mMoney).build());
            mBtnAlipay.setEnabled(true);
            mBtnWeixin.setEnabled(true);
            mBtnUnionPay.setEnabled(true);
            mCheckboxAlipay.setEnabled(true);
            mCheckboxWeixin.setEnabled(true);
            mCheckboxUnionPay.setEnabled(true);
            mBtnAlipay.callOnClick();
        }
    }

    /**
     * Each channel row checks its own box and unchecks the other two, so the three boxes act as
     * one choice, which pay reads later. The recharge view goes to the presenter, and the pay
     * button starts pay.
     */
    @OnClick({R.id.btn_alipay, R.id.btn_weixin, R.id.btn_unionpay, R.id.btn_pay, R.id.btn_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_recharge: {
                presenter.openRecharge();
                break;
            }
            case R.id.btn_alipay: {
                mCheckboxUnionPay.setChecked(false);
                mCheckboxWeixin.setChecked(false);
                mCheckboxAlipay.setChecked(true);
                break;
            }
            case R.id.btn_weixin: {
                mCheckboxUnionPay.setChecked(false);
                mCheckboxAlipay.setChecked(false);
                mCheckboxWeixin.setChecked(true);
                break;
            }
            case R.id.btn_unionpay: {
                mCheckboxAlipay.setChecked(false);
                mCheckboxWeixin.setChecked(false);
                mCheckboxUnionPay.setChecked(true);
                break;
            }
            case R.id.btn_pay: {
                pay();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Countdown from the latest showResidueTime call. It is replaced on each call and cancelled in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 支付之后回来，刷新收银台数据
        if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
            presenter.loadPayData(mOrderNo);
            // 表示回调
            returnedFromPay = true;
        }
    }

    /**
     * 支付未完成时提示确认退出
     */
    public boolean confirmExit(Runnable action) {
        // 未付款，提示未付款对话框
        if (paymentOver) {
            // Once the countdown has ended, nothing is shown, and false tells the caller to leave
            // by its default path.
            return false;
        } else {
            // The dialog and its button listeners are created on the first call only, and later
            // calls reuse them.
            if (notCompletedDialog == null) {
                notCompletedDialog = (AlertDialogFragment) ARouter.getInstance()
                        .build("/fragment/com/galnebex/purchase/dialog/common/alert")
                        .navigation();
                notCompletedDialog.setMessage(R.string.payment_not_completed);
                notCompletedDialog.setNegativeButton(R.string.think_again, PayCashierFragment::dismissDialog);

                // 确认后执行退出操作
                notCompletedDialog.setPositiveButton(R.string.define, (dialog, which) -> runAction(action, dialog, which));
            }
            // Returning true tells the caller the exit is deferred. It happens only if the user
            // confirms, through the Runnable.
            notCompletedDialog.show(getChildFragmentManager(), notCompletedDialog.getDialogName());
            return true;
        }
    }

    /**
     * Negative button handler: it closes the dialog and keeps the user on the checkout screen.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Adapts the dialog click signature to the Runnable. The dialog and which arguments are
     * ignored.
     */
    private static void runAction(Runnable action, DialogInterface dialog, int which) {
        action.run();
    }

    /**
     * 去支付
     */
    private void pay() {
        // A checked unionpay box, or no checked box at all, leaves type empty, and the check below
        // turns that into ali.
        String type = "";
        if (mCheckboxAlipay.isChecked()) {
            type = "ali";
        } else if (mCheckboxWeixin.isChecked()) {
            type = "wx";
        } else if (mCheckboxUnionPay.isChecked()) {
            // 银联没有单独的渠道，下面按 ali 处理
        }
        if (TextUtils.isEmpty(type)) {
            type = "ali";
        }

        // The direct path is taken only when the balance box is unchecked, the presenter reports
        // no cards and no already-used balance row is visible. In that case the balance argument
        // is always null and no password is sent. Any balance or card involvement goes to
        // verifyPayPassword with the chosen channel instead.
        if (!mCheckboxBalance.isChecked() && !CollectionUtils.isNotEmpty(presenter.getAuthCards()) &&
                mRelativeBalanceHasPay.getVisibility() != View.VISIBLE) {
            // 不使用余额 并且 没有余额支付
            // 需要指定支付方式
            presenter.pay(type, mOrderNo, mMoney, mCheckboxBalance.isChecked() ? mBalance : null, null);
        } else {
            // 使用余额或电子卡时，先输入支付密码
            presenter.verifyPayPassword(type);
        }
    }

    /**
     * 显示剩余时间
     *
     * @param total 总剩余时间（秒）
     */
    @Override
    public void showResidueTime(long total) {
        // 从支付页返回且已无剩余时间，打开订单列表
        if (returnedFromPay && total <= 0) {
            // Zero time ends the screen this way only after a return from payment. In that case no
            // countdown is created.
            presenter.openOrderList();
            return;
        }
        // 取消上一个倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // total is in seconds, so the timer runs for total * 1000 ms and ticks every second. For
        // example, a total of 90 gives 90000 ms.
        countDownTimer = new CountDownTimer(total * 1000, 1000) {
            @Override
            public void onTick(long leftTimeMillis) {
                tickHelper.update();
                // Splits the remaining milliseconds into hours, minutes and seconds for the format
                // string. For example, 3725000 ms gives 1, 2 and 5.
                mTextTime.setText(String.format(Locale.getDefault(), ResourceUtils.getString(R.string.hour_minute_second_format), leftTimeMillis / 3600000L,
                        (leftTimeMillis % 3600000L) / 60000L, (leftTimeMillis % 60000L) / 1000L));
            }

            @Override
            public void onFinish() {
                // Ending the countdown blocks further payment. The pay button is disabled, and
                // paymentOver makes confirmExit let the activity leave without asking.
                showPayOverDialog();
                mTextTime.setText(R.string.payment_over);
                mBtnPay.setEnabled(false);
                // 支付过程结束
                paymentOver = true;
            }
        };
        countDownTimer.start();
    }

    /**
     * @param balance 余额
     */
    @Override
    public void showBalance(BalanceBean balance) {

        String authCardTotalValue = null;
        List<BeforePayAuthCardBean.DataBean> authCards = presenter.getAuthCards();
        for (BeforePayAuthCardBean.DataBean authCard : authCards) {
            authCardTotalValue = AppUtils.addMoney(authCard.getUseMoney(), authCardTotalValue);
        }

        // mBalance is set before the checks below because they read it, and so does onViewChecked
        // when setChecked triggers it.
        mBalance = balance.getBalance();

        //余额显示之后判断余额是否不够支付
        if (AppUtils.compare("0", String.valueOf(mMoney))) {
            // When the amount compares as zero there is nothing left to pay, so every channel and
            // the balance box are disabled.
            mBtnAlipay.setEnabled(false);
            mBtnWeixin.setEnabled(false);
            mBtnUnionPay.setEnabled(false);
            mCheckboxAlipay.setEnabled(false);
            mCheckboxWeixin.setEnabled(false);
            mCheckboxUnionPay.setEnabled(false);
            mCheckboxBalance.setEnabled(false);
        } else {
            // These checks use mMoney as it stands, so deductions from showHasUseMoney and
            // showAuthCards count only if those callbacks ran first.
            if (AppUtils.isGreaterThan(String.valueOf(mMoney), mBalance)) {
                //订单金额>余额  三种支付方式可选
                mBtnAlipay.callOnClick();
                mCheckboxAlipay.setEnabled(true);
                mCheckboxWeixin.setEnabled(true);
                mCheckboxUnionPay.setEnabled(true);
                mBtnAlipay.setEnabled(true);
                mBtnWeixin.setEnabled(true);
                mBtnUnionPay.setEnabled(true);
            } else {
                //订单金额<=余额 不可使用第三方支付
                mCheckboxAlipay.setEnabled(false);
                mCheckboxWeixin.setEnabled(false);
                mCheckboxUnionPay.setEnabled(false);
                mBtnAlipay.setEnabled(false);
                mBtnWeixin.setEnabled(false);
                mBtnUnionPay.setEnabled(false);
            }
        }

        if (AppUtils.compare("0", mBalance)) {
            //无可用余额
            mBtnRecharge.setVisibility(View.VISIBLE);
            // With no usable balance, the recharge button takes the place of the balance box, and
            // the full mMoney is shown as still to pay.
            mCheckboxBalance.setVisibility(View.GONE);
            mTvCanuseBalance.setText(AppUtils.buildPriceSpan(null, mBalance).build());
            mTvStillPayAmount.setText(AppUtils.buildPriceSpan(null, mMoney).build());
        } else if (AppUtils.compare("0", String.valueOf(mMoney))) {
            //订单无需支付  余额默认不勾选且不可选
            mBtnRecharge.setVisibility(View.GONE);
            mCheckboxBalance.setVisibility(View.VISIBLE);
            mCheckboxBalance.setEnabled(false);
            mCheckboxBalance.setChecked(false);
            mTvCanuseBalance.setText(AppUtils.buildPriceSpan(null, mBalance).build());
        } else {
            //有余额且需支付 默认勾选余额
            mBtnRecharge.setVisibility(View.GONE);
            mCheckboxBalance.setVisibility(View.VISIBLE);
            mCheckboxBalance.setEnabled(true);
            // setChecked(true) triggers onViewChecked through the bound change listener only when
            // the box was unchecked. That call fills in the still-to-pay label and the channel
            // states. If the box was already checked, nothing is triggered.
            mCheckboxBalance.setChecked(true);
            mTvCanuseBalance.setText(AppUtils.buildPriceSpan(null, mBalance).build());
        }
    }

    /**
     * 输入支付密码后支付
     */
    @Override
    public void proceedPay(String paymentChannel) {
        // Routes to and shows the password dialog. The entered password, received as pay2, is
        // passed to payWithPassword together with the channel given here.
        PasswordDialogFragment passwordDialogFragment = (PasswordDialogFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/dialog/password")
                .navigation();
        passwordDialogFragment.showWithListener(getChildFragmentManager(), passwordDialogFragment.getDialogName(),
                pay2 -> {
                    payWithPassword(paymentChannel, pay2);
                });
    }

    private void payWithPassword(String paymentChannel, String pay2) {
        // Sends the current mMoney after deductions, mBalance only while the balance box is
        // checked, and the password as the last argument.
        presenter.pay(paymentChannel, mOrderNo, mMoney, mCheckboxBalance.isChecked() ? mBalance : null, pay2);
    }

    /**
     * 展示已用余额
     */
    @Override
    public void showHasUseMoney(OrderPayHasUseMoneyBean data) {
        // A used amount above zero swaps the balance-choice row for the already-used row, which
        // shows a leading minus. pay treats that visible row as balance involvement and asks for a
        // password.
        if (AppUtils.isGreaterThan(data.getUseMoney(), "0")) {
            mRelativeBalanceHasPay.setVisibility(View.VISIBLE);
            mRelativeBalancePay.setVisibility(View.GONE);
            mTvHasPayBalance.setText(AppUtils.buildPriceSpan(new SpanBuilder().append("-"), data.getUseMoney()).build());
            // 重新计算实际支付金额
            mUseMoneyDeduct = data.getUseMoney();
            recalculateMoney();
        } else {
            mRelativeBalanceHasPay.setVisibility(View.GONE);
            mRelativeBalancePay.setVisibility(View.VISIBLE);
            // Clearing the deduction stops an earlier used amount from staying subtracted.
            mUseMoneyDeduct = null;
            recalculateMoney();
        }
    }

    /**
     * Updates only mMoney and no label. The still-to-pay label changes the next time onViewChecked
     * or showBalance runs. Each value passes through String and back through Double.valueOf,
     * because AppUtils.subtractMoney takes and returns strings.
     */
    private void recalculateMoney() {
        double left = Double.valueOf(AppUtils.subtractMoney(String.valueOf(mOrderMoney), mUseMoneyDeduct));
        if (left < 0) {
            left = 0.0;
        }
        left = Double.valueOf(AppUtils.subtractMoney(String.valueOf(left), mAuthCardDeduct));
        mMoney = left < 0 ? 0.0 : left;
    }

    /**
     * 展示关联电子卡信息
     */
    @Override
    public void showAuthCards(List<BeforePayAuthCardBean.DataBean> authCards) {
        // Starts at null, so an empty list stores no card deduction and clears any earlier one.
        String authCardTotalValue = null;
        if (CollectionUtils.isNotEmpty(authCards)) {
            mLinearAuthorizationCard.setVisibility(View.VISIBLE);
            // Old rows are removed first so that repeated calls do not stack card rows.
            mLinearPayItemAuthorizationCard.removeAllViews();
            for (BeforePayAuthCardBean.DataBean authCard : authCards) {
                // Inflated without a parent, so the item root's layout_ attributes are not
                // applied, and addView gives it the container's default parameters.
                RelativeLayout item = (RelativeLayout) getLayoutInflater().inflate(R.layout.fragment_pay_cashier_auth_card_item, null);
                AppCompatImageView divider = new AppCompatImageView(getContext());
                AppCompatTextView name = (AppCompatTextView) item.findViewById(R.id.tv_authorization_card_name);
                AppCompatTextView value = (AppCompatTextView) item.findViewById(R.id.tv_authorization_card_value);

                name.setText(authCard.getName());
                // Shows the card's use amount after a minus and the ¥ sign.
                value.setText(String.format(Locale.getDefault(), "-\u00A5 %s", authCard.getUseMoney()));

                divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceUtils.getDimen(R.dimen.primary_divide)));
                divider.setBackgroundColor(getResources().getColor(R.color.divide));

                // A divider goes before each card row, including the first.
                mLinearPayItemAuthorizationCard.addView(divider);
                mLinearPayItemAuthorizationCard.addView(item);

                // Totals each card's use amount with AppUtils.addMoney, starting from null.
                authCardTotalValue = AppUtils.addMoney(authCard.getUseMoney(), authCardTotalValue);
            }
        } else {
            // 隐藏
            mLinearAuthorizationCard.setVisibility(View.GONE);
        }

        // 重新计算实际支付金额
        mAuthCardDeduct = authCardTotalValue;
        recalculateMoney();
    }

    /**
     * 展示支付时间已结束的dialog
     */
    private void showPayOverDialog() {
        // Built once and reused. It is not cancelable, so the user has to press a button, and both
        // buttons finish the host activity.
        if (payOverDialog == null) {
            payOverDialog = (AlertDialogFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/dialog/common/alert").navigation();
            payOverDialog.setCancelable(false);
            payOverDialog.setMessage(R.string.payment_over);
            payOverDialog.setPositiveListener(this::finishOnConfirm);
            payOverDialog.setNegativeListener(this::finishOnCancel);
        }
        payOverDialog.show(getChildFragmentManager(), payOverDialog.getDialogName());
    }

    private void finishOnConfirm(DialogInterface dialog, int which) {
        getActivity().finish();
    }

    private void finishOnCancel(DialogInterface dialog, int which) {
        getActivity().finish();
    }


    private AlertDialogFragment payOverDialog;


    // 预绘制监听，始终继续绘制
    private ViewTreeObserver.OnPreDrawListener mOnPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            // Returning true lets the pending draw go ahead, so drawing is never held back.
            return true;
        }
    };

    /**
     * Unregisters the listener added in initView2 before calling super. The null check covers a
     * view that was never bound.
     */
    @Override
    public void onDestroyView() {
        if (mBtnAlipay != null) {
            mBtnAlipay.getViewTreeObserver().removeOnPreDrawListener(mOnPreDrawListener);
        }
        super.onDestroyView();
    }


}
