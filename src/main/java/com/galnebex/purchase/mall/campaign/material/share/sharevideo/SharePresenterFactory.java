/*
 * Builds a new SharePresenter on every get() call and fetches a PurchaseRepository from the
 * provider each time; the static create only wraps a provider in a factory.
 */
package com.galnebex.purchase.mall.campaign.material.share.sharevideo;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.galnebex.purchase.data.PurchaseRepository;

public final class SharePresenterFactory implements Factory<SharePresenter> {
  private final Provider<PurchaseRepository> repositoryProvider;

  public SharePresenterFactory(Provider<PurchaseRepository> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SharePresenter get() {  
    return createPresenter();
  }

  public SharePresenter createPresenter() {
    // No presenter is cached here, so two get() calls return two distinct presenters.
    return new SharePresenter(repositoryProvider.get());
  }

  public static Factory<SharePresenter> create(Provider<PurchaseRepository> repositoryProvider) {
    return new SharePresenterFactory(repositoryProvider);
  }
}
