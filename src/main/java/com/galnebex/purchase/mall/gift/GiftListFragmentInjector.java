/*
 * Sets the fragment's presenter field directly, so the fragment needs no setter.
 */
package com.galnebex.purchase.mall.gift;

public final class GiftListFragmentInjector {

  public static void injectPresenter(GiftListFragment fragment, GiftContract.GiftPresenter presenter) {
    fragment.presenter = presenter;
  }
}
