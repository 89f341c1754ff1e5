/*
 * Shows a three-second countdown after a password change and then leaves through presenter.goHome;
 * tapping the login button calls goHome at once. initView2 starts the timer and onDestroy cancels
 * it. ModifySuccessFragmentPresenterInjector sets the presenter field from outside.
 */
package com.galnebex.purchase.mall.account.success;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.widget.countdown.CountDownTimer;

import java.util.Locale;

@Route(path = "/fragment/com/galnebex/purchase/mall/account/success")
public final class ModifySuccessFragment extends BaseFragment
    implements ModifySuccessContract.ModifySuccessView {

  @BindView(R.id.text_info)
  AppCompatTextView mTextInfo;

  ModifySuccessContract.ModifySuccessPresenter presenter;

  @BindString(R.string.modify_password_success_result_info)
  String mModifyPasswordSuccessResultInfo;

  private CountDownTimer countDownTimer;

  @Override
  protected void initView2(@Nullable Bundle savedInstanceState) {
    // 3 秒倒计时，每秒刷新提示文字，结束后执行 goHome
    countDownTimer = new CountDownTimer(3000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 2500 ms left shows 2. The whole-second count is the only
        // argument to the bound format string.
        mTextInfo.setText(String.format(Locale.getDefault(), mModifyPasswordSuccessResultInfo,
            millisUntilFinished / 1000));
      }

      @Override
      public void onFinish() {
        presenter.goHome();
      }
    };
    countDownTimer.start();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers a fragment destroyed before initView2 created a timer. Clearing the
    // field makes a repeated onDestroy skip the cancel.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_modify_success;
  }

  @Override
  protected Presenter getPresenter() {
    return presenter;
  }

  @OnClick(R.id.btn_immediately_login)
  public void onViewClicked() {
    presenter.goHome();
  }
}
