/*
 * Gives the fragment its presenter by direct field assignment, so that field must be visible
 * within the package.
 */
package com.galnebex.purchase.mall.main.my.balance;

public final class BalanceFragment_MembersInjector {
  public static void injectPresenter(BalanceFragment fragment, BalanceContract.Presenter presenter) {
    fragment.presenter = presenter;
  }
}
