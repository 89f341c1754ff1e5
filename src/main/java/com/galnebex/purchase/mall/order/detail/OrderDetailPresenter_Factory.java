/*
 * Supplies OrderDetailPresenter instances through the dagger Factory interface, building each one
 * from the PurchaseRepository the given Provider returns.
 */
package com.galnebex.purchase.mall.order.detail;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<PurchaseRepository> provider;

  public OrderDetailPresenter_Factory(Provider<PurchaseRepository> provider) {
    this.provider = provider;
  }

  @Override
  public OrderDetailPresenter get() {
    // get does no caching: every call builds a new presenter and asks the provider for a
    // repository again.
    return createPresenter();
  }

  public OrderDetailPresenter createPresenter() {
    return new OrderDetailPresenter(provider.get());
  }

  public static Factory<OrderDetailPresenter> create(Provider<PurchaseRepository> provider) {
    return new OrderDetailPresenter_Factory(provider);
  }
}
