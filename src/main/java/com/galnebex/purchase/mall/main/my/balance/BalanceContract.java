/*
 * Pairs the balance presenter with its view: the presenter loads data and opens the recharge and
 * trade-detail screens, while the view only displays a loaded BalanceBean.
 */
package com.galnebex.purchase.mall.main.my.balance;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.star.BalanceBean;

/**
 * 余额契约类
 *
 */

public interface BalanceContract {

  interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {
    void loadBalance();

    void openRecharge();

    void openTradeDetail();
  }

  interface View2 extends BaseView {
    void showBalance(BalanceBean balanceBean);
  }
}
