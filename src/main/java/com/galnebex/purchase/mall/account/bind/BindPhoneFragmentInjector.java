/*
 * Stores the given Object on the fragment as its presenter after casting it to
 * BindPhoneContract.Presenter; an object of any other type throws ClassCastException.
 */
package com.galnebex.purchase.mall.account.bind;

public final class BindPhoneFragmentInjector {

  public static void injectPresenter(final BindPhoneFragment instance, final Object presenter) {
    instance.presenter = (BindPhoneContract.Presenter) presenter;
  }
}
