package com.galnebex.purchase.mall.main.my.info;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyInfoPresenter_Factory implements Factory<MyInfoPresenter> {
  private final Provider<PurchaseRepository> dependencyProvider;

  /**
   * No caching: every get() builds a new presenter with a fresh repository lookup.
   */
  @Override
  public MyInfoPresenter get() {
    return newInstance();
  }

  public MyInfoPresenter_Factory(Provider<PurchaseRepository> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Reads the provider on each call.
   */
  public MyInfoPresenter newInstance() {
    return new MyInfoPresenter(dependencyProvider.get());
  }

  public static Factory<MyInfoPresenter> create(Provider<PurchaseRepository> dependencyProvider) {
    return new MyInfoPresenter_Factory(dependencyProvider);
  }
}
