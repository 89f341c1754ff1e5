/*
 * Shows the user's balance figures and offers recharge and trade-detail actions. Butter Knife
 * binds the views and resources, and the presenter is set from outside. initData asks the
 * presenter to load the balance, and the result comes back through showBalance. The recharge
 * button and the detail menu item only forward to the presenter, which does the navigation. A
 * clickable span on the introduction text opens an explanation dialog that is built once and then
 * reused.
 */
package com.galnebex.purchase.mall.main.my.balance;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.SpanBuilder;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.star.BalanceBean;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;

/**
 * 余额
 *
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/main/my/balance")
public class BalanceFragment extends BaseFragment
    implements BalanceContract.View2 {

  /**
   * Set by BalanceFragment_MembersInjector; it must be present before initData, which calls
   * loadBalance on it.
   */
  BalanceContract.Presenter presenter;

  @BindView(R.id.tv_balance_introduce) AppCompatTextView mTvBalanceIntroduce;
  @BindView(R.id.tv_canuse_amount) AppCompatTextView mTvCanuseAmount;
  @BindView(R.id.tv_expense_amount) AppCompatTextView mTvExpenseAmount;
  @BindView(R.id.layout_left) LinearLayout mLayoutLeft;
  @BindView(R.id.tv_recharge_amount) AppCompatTextView mTvRechargeAmount;
  @BindView(R.id.btn_recharge) AppCompatButton mBtnRecharge;

  @BindColor(R.color.body_text) int mBodyText;
  @BindString(R.string.got_it) String mGotIt;
  @BindString(R.string.balance_introduce) String mBalanceIntroduce;
  @BindString(R.string.balance_introduce_content) String mBalanceIntroduceContent;

  /**
   * Created on the first tap of the introduction link and kept, so later taps show the same dialog
   * instance.
   */
  AlertDialogFragment alertDialog;

  @Override protected boolean useToolbar() {
    return true;
  }

  @Override protected void initView2(@Nullable Bundle savedInstanceState) {
    setTitleRes(R.string.balance);
    // The ClickableSpan only receives taps with a LinkMovementMethod; the transparent highlight
    // hides the press highlight over the link.
    mTvBalanceIntroduce.setMovementMethod(LinkMovementMethod.getInstance());
    mTvBalanceIntroduce.setHighlightColor(getResources().getColor(android.R.color.transparent));
    // Replaces the layout's current introduction text with a SpanBuilder result that carries a
    // clickable span, which opens the dialog and paints in the body text colour.
    mTvBalanceIntroduce.setText(new SpanBuilder().append(mTvBalanceIntroduce.getText().toString())
        .setClickableSpan(new ClickableSpan() {
          @Override public void onClick(@NonNull View widget) {
            showDialog();
          }

          @Override public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(mBodyText);
          }
        })
        .build());

  }

  /**
   * Loading starts after the base class's data setup, and the presenter calls showBalance back on
   * success.
   */
  @Override protected void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    presenter.loadBalance();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_balance;
  }

  @Override protected Presenter getPresenter() {
    return presenter;
  }

  /**
   * Handles only the detail item from menu_balance; every other item goes to the superclass.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_balance_detail) {
      presenter.openTradeDetail();
      return true;
    }
    return (super.onOptionsItemSelected(item));
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_balance, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @OnClick(R.id.btn_recharge) public void onViewClicked() {
    presenter.openRecharge();
  }

  /**
   * Copies the three values straight into their text views, so balanceBean must not be null.
   */
  @Override public void showBalance(BalanceBean balanceBean) {
    mTvCanuseAmount.setText(balanceBean.getBalance());
    mTvExpenseAmount.setText(balanceBean.getSpend());
    mTvRechargeAmount.setText(balanceBean.getRecharge());
  }

  /**
   * On the first call only, builds the dialog through ARouter and gives it title, message and
   * button text from the bound strings; each call then shows it in the child fragment manager
   * under the dialog's own name.
   */
  private void showDialog() {
    if (alertDialog == null) {
      alertDialog = (AlertDialogFragment) ARouter.getInstance()
          .build("/fragment/com/galnebex/purchase/dialog/common/alert")
          .navigation();
      alertDialog.setTitle(mBalanceIntroduce);
      alertDialog.setMessage(mBalanceIntroduceContent);
      alertDialog.setPositiveText(mGotIt);
    }
    alertDialog.show(getChildFragmentManager(), alertDialog.getDialogName());
  }
}
