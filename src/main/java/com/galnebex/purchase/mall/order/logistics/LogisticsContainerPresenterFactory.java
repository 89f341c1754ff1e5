/*
 * Builds LogisticsContainerPresenter instances for injection, pulling a PurchaseRepository from
 * the supplied provider at build time.
 */
package com.galnebex.purchase.mall.order.logistics;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogisticsContainerPresenterFactory implements Factory<LogisticsContainerPresenter> {
  private final Provider<PurchaseRepository> dataManagerProvider;

  public LogisticsContainerPresenterFactory(Provider<PurchaseRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LogisticsContainerPresenter get() {
    return providePresenter();
  }

  /**
   * Nothing is cached: every get() or providePresenter() call constructs a new presenter and reads
   * the repository provider again.
   */
  public LogisticsContainerPresenter providePresenter() {
    return new LogisticsContainerPresenter(dataManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, typed as Factory so callers depend only on
   * the interface.
   */
  public static Factory<LogisticsContainerPresenter> create(
      Provider<PurchaseRepository> dataManagerProvider) {
    return new LogisticsContainerPresenterFactory(dataManagerProvider);
  }
}
