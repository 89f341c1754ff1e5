/*
 * Supplies WebViewPresenter instances to Dagger, taking a PurchaseRepository from the provider on
 * every get call; create wraps a provider in a new factory.
 */
package com.galnebex.purchase.mall.webview;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  private final Provider<PurchaseRepository> dataManagerProvider;

  public WebViewPresenter_Factory(Provider<PurchaseRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WebViewPresenter get() {
    return new WebViewPresenter(dataManagerProvider.get());
  }

  public static Factory<WebViewPresenter> create(Provider<PurchaseRepository> dataManagerProvider) {
    return new WebViewPresenter_Factory(dataManagerProvider);
  }
}
