/*
 * Builds a new OrderListPresenter on each get call, taking the repository from its provider at
 * that moment.
 */
package com.galnebex.purchase.mall.order.all;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final Provider<PurchaseRepository> repositoryProvider;

  public OrderListPresenter_Factory(Provider<PurchaseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderListPresenter get() {
    OrderListPresenter instance = new OrderListPresenter(repositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the provider; no presenter exists until get is called.
   */
  public static Factory<OrderListPresenter> create(Provider<PurchaseRepository> repositoryProvider) {
    return new OrderListPresenter_Factory(repositoryProvider);
  }
}
