/*
 * The recharge presenter takes a card id and starts a payment from a pay-type code, an amount
 * string and the recharge flag; the view adds nothing to BaseView.
 */
package com.galnebex.purchase.mall.main.my.balance.recharge;

import com.galnebex.purchase.base.BaseView;

/**
 * 充值契约类
 *
 */
public interface RechargeContract {
  interface View2 extends BaseView {
  }

  public interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {

    void pay(String payType, String amount, boolean fromRecharge);

    void setCardId(int cardId);
  }
}
