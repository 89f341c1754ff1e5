/*
 * Declares the cashier screen's view and presenter contract. The presenter loads an order's
 * remaining time, authorization cards, used money and balance and pushes each to the view. The
 * view hands a chosen payment type back through proceedPay.
 */
package com.galnebex.purchase.mall.pay.cashier;

import android.support.annotation.Nullable;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.BeforePayAuthCardBean;
import com.galnebex.purchase.data.bean.OrderPayHasUseMoneyBean;
import com.galnebex.purchase.data.bean.star.BalanceBean;

import java.util.List;

interface PayCashierContract {

  interface PayCashierView extends BaseView {

    void showResidueTime(long residueTime);

    void showAuthCards(List<BeforePayAuthCardBean.DataBean> authCards);

    void showHasUseMoney(OrderPayHasUseMoneyBean hasUseMoney);

    void showBalance(BalanceBean balance);

    void proceedPay(String type);
  }

  interface PayCashierPresenter extends Presenter<PayCashierView> {

    void setOrderNo(String orderNo);

    void setPrice(double price);

    void loadPayData(String orderNo);

    /**
     * shopMoney and pwd may be null. The implementation caps shopMoney at price and sends only
     * non-empty values.
     */
    void pay(String type, String orderNo, double price, @Nullable String shopMoney, @Nullable String pwd);

    void verifyPayPassword(String type);

    void openRecharge();

    void openOrderList();

    List<BeforePayAuthCardBean.DataBean> getAuthCards();
  }
}
