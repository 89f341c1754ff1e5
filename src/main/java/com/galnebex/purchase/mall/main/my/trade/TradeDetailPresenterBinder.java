/*
 * Assigns the presenter straight to the fragment's package-visible field; this only works because
 * the binder sits in the same package.
 */
package com.galnebex.purchase.mall.main.my.trade;

import com.galnebex.purchase.mall.main.my.trade.TradeDetailContract.TradeDetailPresenter;

public final class TradeDetailPresenterBinder {

  public static void injectPresenter(TradeDetailFragment instance, TradeDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
