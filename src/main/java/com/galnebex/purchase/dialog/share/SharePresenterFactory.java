/*
 * Dagger factory for SharePresenter. get and createPresenter build a new presenter from the
 * PurchaseRepository supplied by the field named presenterProvider, and newInstance builds one
 * from a repository passed in directly.
 */
package com.galnebex.purchase.dialog.share;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharePresenterFactory implements Factory<SharePresenter> {
  private Provider<PurchaseRepository> presenterProvider;

  public SharePresenterFactory(Provider<PurchaseRepository> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SharePresenter get()  {
    return createPresenter();
  }

  public SharePresenter createPresenter()  {
    return new SharePresenter(presenterProvider.get());
  }

  public static SharePresenter newInstance(PurchaseRepository repository)  {
    return new SharePresenter(repository);
  }
}
