/*
 * Builds a new MyPresenter on each get() call, taking a PurchaseRepository from the injected
 * provider at that moment.
 */
package com.galnebex.purchase.mall.main.my;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<PurchaseRepository> provider;

  @Override public MyPresenter get() {
    return createPresenter();
  }

  public MyPresenter_Factory(Provider<PurchaseRepository> provider) {
    this.provider = provider;
  }

  /**
   * The provider is read once per presenter, so whether presenters share one repository depends on
   * the provider.
   */
  public MyPresenter createPresenter() {
    return new MyPresenter(provider.get());
  }

  public static Factory<MyPresenter> create(Provider<PurchaseRepository> provider) {
    return new MyPresenter_Factory(provider);
  }
}
