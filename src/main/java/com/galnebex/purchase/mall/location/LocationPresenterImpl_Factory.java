/*
 * Builds a new LocationPresenterImpl on every get call, taking the repository from the supplied
 * provider at that moment rather than when the factory is created.
 */
package com.galnebex.purchase.mall.location;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.galnebex.purchase.data.PurchaseRepository;

public final class LocationPresenterImpl_Factory implements Factory<LocationPresenterImpl> {
  private final Provider<PurchaseRepository> dataSourceProvider;

  public LocationPresenterImpl_Factory(Provider<PurchaseRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LocationPresenterImpl get() {
    return new LocationPresenterImpl(dataSourceProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static Factory<LocationPresenterImpl> create(Provider<PurchaseRepository> dataSourceProvider) {
    return new LocationPresenterImpl_Factory(dataSourceProvider);
  }
}
