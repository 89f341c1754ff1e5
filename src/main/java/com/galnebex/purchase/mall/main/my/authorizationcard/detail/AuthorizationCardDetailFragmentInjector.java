/*
 * Hands a presenter to a fragment by assigning its package-visible presenter field directly.
 */
package com.galnebex.purchase.mall.main.my.authorizationcard.detail;

public final class AuthorizationCardDetailFragmentInjector {
  public static void injectPresenter(AuthorizationCardDetailFragment instance,
      AuthorizationCardDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
