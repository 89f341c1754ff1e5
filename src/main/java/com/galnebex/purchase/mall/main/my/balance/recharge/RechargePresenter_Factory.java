package com.galnebex.purchase.mall.main.my.balance.recharge;

import com.galnebex.purchase.data.PurchaseRepository;

/**
 * Builds a new RechargePresenter on every get() and fetches the repository from the provider each
 * time; nothing is cached.
 */
public final class RechargePresenter_Factory implements dagger.a.c_2<RechargePresenter> {
  private final javax.a.a_2<PurchaseRepository> dataProvider;

  @Override
  public RechargePresenter get() {
    return createPresenter();
  }

  public RechargePresenter_Factory(javax.a.a_2<PurchaseRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public RechargePresenter createPresenter() {
    return new RechargePresenter(dataProvider.get());
  }

  public static dagger.a.c_2<RechargePresenter> create(javax.a.a_2<PurchaseRepository> dataProvider) {
    return new RechargePresenter_Factory(dataProvider);
  }
}
