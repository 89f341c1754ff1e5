/*
 * Dagger factory for the presenter. Each get builds a new presenter around the repository taken
 * from the provider at that moment, and create wraps a provider into such a factory.
 */
package com.galnebex.purchase.mall.service.refund;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlyRefundPresenter_Factory implements Factory<OnlyRefundPresenter> {
  private final Provider<PurchaseRepository> dataProvider;

  public OnlyRefundPresenter_Factory(Provider<PurchaseRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public OnlyRefundPresenter get() {
    return createPresenter();
  }

  public OnlyRefundPresenter createPresenter() {
    // Nothing is cached, so two get calls give two separate presenters.
    return new OnlyRefundPresenter(dataProvider.get());
  }

  public static Factory<OnlyRefundPresenter> create(Provider<PurchaseRepository> dataProvider) {
    return new OnlyRefundPresenter_Factory(dataProvider);
  }
}
