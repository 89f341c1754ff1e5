/*
 * Dagger factory for UploadPresenterImpl: each get or newUploadPresenter call creates a new
 * presenter with a repository taken from the provider at that moment, and create wraps a provider
 * in a factory.
 */
package com.galnebex.purchase.dialog.upload;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UploadPresenterFactory implements Factory<UploadPresenterImpl> {
  private final Provider<PurchaseRepository> dataManagerProvider;

  public UploadPresenterFactory(Provider<PurchaseRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UploadPresenterImpl get() {
    return newUploadPresenter();
  }

public UploadPresenterImpl newUploadPresenter() {
    return new UploadPresenterImpl(dataManagerProvider.get());
  }

  public static Factory<UploadPresenterImpl> create(
      Provider<PurchaseRepository> dataManagerProvider) {
    return new UploadPresenterFactory(dataManagerProvider);
  }
}
