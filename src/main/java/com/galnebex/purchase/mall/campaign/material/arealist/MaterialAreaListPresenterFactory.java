/*
 * Supplies presenters for the material list. Each get or createPresenter call builds a new
 * presenter around a repository taken from the provider, and the provider is asked again every
 * time. create wraps a provider in such a factory.
 */
package com.galnebex.purchase.mall.campaign.material.arealist;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MaterialAreaListPresenterFactory implements Factory<MaterialAreaListPresenterImpl> {
  private final Provider<PurchaseRepository> provider;

  @Override
  public MaterialAreaListPresenterImpl get() {
    return createPresenter();
  }

  public MaterialAreaListPresenterFactory(Provider<PurchaseRepository> provider) {
    this.provider = provider;
  }

  public MaterialAreaListPresenterImpl createPresenter() {
    return new MaterialAreaListPresenterImpl(provider.get());
  }

  public static Factory<MaterialAreaListPresenterImpl> create(
      Provider<PurchaseRepository> provider) {
    return new MaterialAreaListPresenterFactory(provider);
  }
}
