/*
 * Dagger factory for RechargePresenter: get() and createPresenter() each build a new presenter,
 * asking the provider for a PurchaseRepository on every call. create() wraps a provider into a
 * factory.
 */
package com.galnebex.purchase.mall.main.my.balance.recharge;

import com.galnebex.purchase.data.PurchaseRepository;

public final class RechargePresenter_Factory implements dagger.internal.Factory<RechargePresenter> {
  private final javax.inject.Provider<PurchaseRepository> dataProvider;

  @Override
  public RechargePresenter get() {
    return createPresenter();
  }

  public RechargePresenter_Factory(javax.inject.Provider<PurchaseRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public RechargePresenter createPresenter() {
    return new RechargePresenter(dataProvider.get());
  }

  public static dagger.internal.Factory<RechargePresenter> create(javax.inject.Provider<PurchaseRepository> dataProvider) {
    return new RechargePresenter_Factory(dataProvider);
  }
}
