/*
 * Sets the fragment's package-private presenter field from outside, as the fragment has no setter.
 */
package com.galnebex.purchase.mall.main.my.authorizationcard;

public final class AuthorizationCardListFragmentInjector {
  public static void injectPresenter(AuthorizationCardListFragment instance,
      AuthorizationCardListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
