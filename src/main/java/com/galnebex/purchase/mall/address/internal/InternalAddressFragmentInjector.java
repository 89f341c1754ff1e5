/*
 * Assigns the fragment's presenter from an untyped object. The cast throws ClassCastException if
 * the object is not an AddressContract.Presenter.
 */
package com.galnebex.purchase.mall.address.internal;

public final class InternalAddressFragmentInjector {
  public static void injectPresenter(InternalAddressFragment target, Object object) {
    target.presenter = (AddressContract.Presenter) object;
  }
}
