package com.galnebex.purchase.mall.gift;

public final class GiftListFragmentInjector {

  /**
   * Sets the fragment's presenter field directly, so that field cannot be private.
   */
  public static void injectView(GiftListFragment fragment, GiftContract.GiftView presenter) {
    fragment.presenter = presenter;
  }
}
