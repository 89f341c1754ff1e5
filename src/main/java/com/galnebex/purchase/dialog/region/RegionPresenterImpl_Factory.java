/*
 * Dagger factory that builds a new RegionPresenterImpl on each get(). It asks its provider for the
 * repository at that moment, not when the factory is constructed.
 */
package com.galnebex.purchase.dialog.region;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionPresenterImpl_Factory implements Factory<RegionPresenterImpl> {
  private final Provider<PurchaseRepository> repositoryProvider;

  public RegionPresenterImpl_Factory(Provider<PurchaseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegionPresenterImpl get() {
    return new RegionPresenterImpl(repositoryProvider.get());
  }

  /**
   * Static entry point that wraps a repository provider in a new factory.
   */
  public static Factory<RegionPresenterImpl> create(
      Provider<PurchaseRepository> repositoryProvider) {
    return new RegionPresenterImpl_Factory(repositoryProvider);
  }
}
