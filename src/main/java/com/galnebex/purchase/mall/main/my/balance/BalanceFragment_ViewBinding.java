/*
 * Connects a BalanceFragment to its inflated layout. The constructor finds each required view by
 * id, casts it into the fragment's field, wires the recharge button's click to onViewClicked, and
 * loads the colour and strings. unbind undoes this once by clearing the view fields and the click
 * listener, so the fragment no longer holds the views, and then lets the base binding clear its
 * own part.
 */
package com.galnebex.purchase.mall.main.my.balance;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public class BalanceFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BalanceFragment target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View rechargeButtonView;

  /**
   * Every lookup is required: a missing id or a wrong view type fails here, and the message names
   * the quoted field.
   */
  @UiThread public BalanceFragment_ViewBinding(BalanceFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTvBalanceIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_balance_introduce,
        "field 'mTvBalanceIntroduce'", AppCompatTextView.class);
    target.mTvCanuseAmount =
        Utils.findRequiredViewAsType(source, R.id.tv_canuse_amount, "field 'mTvCanuseAmount'",
            AppCompatTextView.class);
    target.mTvExpenseAmount =
        Utils.findRequiredViewAsType(source, R.id.tv_expense_amount, "field 'mTvExpenseAmount'",
            AppCompatTextView.class);
    target.mLayoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'mLayoutLeft'",
        LinearLayout.class);
    target.mTvRechargeAmount =
        Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount, "field 'mTvRechargeAmount'",
            AppCompatTextView.class);
    // Fetched as a plain View first so the same instance can be cast into the field and also
    // receive the listener.
    View view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'mBtnRecharge' and method "
        + "'onViewClicked'");
    target.mBtnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'mBtnRecharge'",
        AppCompatButton.class);
    rechargeButtonView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat resolves the colour against the view's context on every API level.
    target.mBodyText = ContextCompat.getColor(context, R.color.body_text);
    target.mGotIt = res.getString(R.string.got_it);
    target.mBalanceIntroduce = res.getString(R.string.balance_introduce);
    target.mBalanceIntroduceContent = res.getString(R.string.balance_introduce_content);
  }

  @Override public void unbind() {
    BalanceFragment target = this.target;
    // A second unbind throws, because target is set to null below on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.mTvBalanceIntroduce = null;
    target.mTvCanuseAmount = null;
    target.mTvExpenseAmount = null;
    target.mLayoutLeft = null;
    target.mTvRechargeAmount = null;
    target.mBtnRecharge = null;

    rechargeButtonView.setOnClickListener(null);
    rechargeButtonView = null;

    super.unbind();
  }
}
