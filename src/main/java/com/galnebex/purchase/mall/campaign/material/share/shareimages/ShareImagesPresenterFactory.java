/*
 * Builds ShareImagesPresenterImpl instances for dependency injection, each from a repository taken
 * from the provider.
 */
package com.galnebex.purchase.mall.campaign.material.share.shareimages;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShareImagesPresenterFactory implements Factory<ShareImagesPresenterImpl> {
  private final Provider<PurchaseRepository> provider;

  public ShareImagesPresenterFactory(Provider<PurchaseRepository> dataManagerProvider) {
    this.provider = dataManagerProvider;
  }

  @Override
  public ShareImagesPresenterImpl get() {
    // Each call creates a new presenter, so the picture list and ShareHelper are never shared
    // between instances.
    return new ShareImagesPresenterImpl(provider.get());
  }

  public static Factory<ShareImagesPresenterImpl> create(Provider<PurchaseRepository> dataManagerProvider) {
    return new ShareImagesPresenterFactory(dataManagerProvider);
  }

  /**
   * Builds a presenter the same way get does.
   */
  public ShareImagesPresenterImpl newPresenter() {
    return new ShareImagesPresenterImpl(provider.get());
  }
}
