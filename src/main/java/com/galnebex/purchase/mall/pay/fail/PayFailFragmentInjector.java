/*
 * Assigns an already-built presenter to a PayFailFragment, casting it to the contract's presenter
 * type.
 */
package com.galnebex.purchase.mall.pay.fail;

public final class PayFailFragmentInjector {
  public static void injectPresenter(PayFailFragment instance, Object presenter) {
    instance.presenter = (PayFailContract.Presenter)presenter;
  }
}
