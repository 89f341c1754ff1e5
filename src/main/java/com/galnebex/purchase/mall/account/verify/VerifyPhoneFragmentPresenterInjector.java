/*
 * Assigns the fragment's package-private presenter field. The untyped argument must be a
 * VerifyPhonePresenter, or the cast throws ClassCastException.
 */
package com.galnebex.purchase.mall.account.verify;

public final class VerifyPhoneFragmentPresenterInjector {

  public static void injectPresenter(VerifyPhoneFragment fragment, Object presenter) {
    fragment.presenter = (VerifyPhoneContract.VerifyPhonePresenter) presenter;
  }
}
