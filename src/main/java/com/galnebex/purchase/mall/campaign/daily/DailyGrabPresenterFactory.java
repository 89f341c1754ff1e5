/*
 * Dagger factory that constructs a new DailyGrabPresenter on every get call, taking the
 * PurchaseRepository from its provider at that time; create is the static way to obtain one.
 */
package com.galnebex.purchase.mall.campaign.daily;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyGrabPresenterFactory implements Factory<DailyGrabPresenter> {
  private final Provider<PurchaseRepository> provider;

  public DailyGrabPresenterFactory(Provider<PurchaseRepository> provider) {
    this.provider = provider;
  }

  @Override
  public DailyGrabPresenter get() {
    return new DailyGrabPresenter(provider.get());
  }

  public static Factory<DailyGrabPresenter> create(Provider<PurchaseRepository> provider) {
    return new DailyGrabPresenterFactory(provider);
  }
}
