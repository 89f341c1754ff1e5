/*
 * Builds a new DownloadPresenter on each get(), taking a fresh repository from the provider every
 * time.
 */
package com.galnebex.purchase.dialog.download;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadPresenter_Factory implements Factory<DownloadPresenter> {
  private final Provider<PurchaseRepository> repositoryProvider;

  public DownloadPresenter_Factory(Provider<PurchaseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadPresenter get() {
    return new DownloadPresenter(repositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static Factory<DownloadPresenter> create(Provider<PurchaseRepository> repositoryProvider) {
    return new DownloadPresenter_Factory(repositoryProvider);
  }
}
