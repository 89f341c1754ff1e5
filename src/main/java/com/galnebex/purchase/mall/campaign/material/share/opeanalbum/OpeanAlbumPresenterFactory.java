/*
 * Builds OpeanAlbumPresenterImpl instances for dependency injection, each from a repository taken
 * from the provider.
 */
package com.galnebex.purchase.mall.campaign.material.share.opeanalbum;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OpeanAlbumPresenterFactory implements Factory<OpeanAlbumPresenterImpl> {
  private final Provider<PurchaseRepository> provider;

  public OpeanAlbumPresenterFactory(Provider<PurchaseRepository> dataManagerProvider) {
    this.provider = dataManagerProvider;
  }

  @Override
  public OpeanAlbumPresenterImpl get() {
    // Each call fetches a repository from the provider and creates a new presenter, so two calls
    // give two separate presenters.
    return new OpeanAlbumPresenterImpl(provider.get());
  }

  public static Factory<OpeanAlbumPresenterImpl> create(Provider<PurchaseRepository> dataManagerProvider) {
    return new OpeanAlbumPresenterFactory(dataManagerProvider);
  }

  /**
   * Builds a presenter the same way get does.
   */
  public OpeanAlbumPresenterImpl newPresenter() {
    return new OpeanAlbumPresenterImpl(provider.get());
  }
}
