/*
 * Factory that builds a new CouponListPresenter on every get(), taking the repository from the
 * provider each time.
 */
package com.galnebex.purchase.mall.main.my.coupon;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponListPresenter_Factory implements Factory {
  private final Provider<PurchaseRepository> dataManagerProvider;

  @Override public Object get() {
    return newPresenter();
  }

  public CouponListPresenter_Factory(Provider<PurchaseRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public CouponListPresenter newPresenter() {
    return new CouponListPresenter(dataManagerProvider.get());
  }

  /**
   * Only wraps the provider; nothing is built until get() or newPresenter() is called.
   */
  public static Factory<CouponListPresenter> create(Provider<PurchaseRepository> dataManagerProvider) {
    return new CouponListPresenter_Factory(dataManagerProvider);
  }
}
