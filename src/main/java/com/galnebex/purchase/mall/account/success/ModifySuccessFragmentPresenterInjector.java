/*
 * Sets the fragment's package-private presenter field by casting the untyped argument; an object
 * of another type throws ClassCastException.
 */
package com.galnebex.purchase.mall.account.success;

public final class ModifySuccessFragmentPresenterInjector {

  public static void injectPresenter(ModifySuccessFragment fragment, Object presenter) {
    fragment.presenter = (ModifySuccessContract.ModifySuccessPresenter) presenter;
  }
}
