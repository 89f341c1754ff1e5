/*
 * Dagger-style factory that builds a new MaterialAreaPresenterImpl on every get call, pulling a
 * repository from the provider each time. The static create method wraps a provider into such a
 * factory, and providePresenter does the actual construction.
 */
package com.galnebex.purchase.mall.campaign.material.area;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MaterialAreaPresenter_Factory implements Factory<MaterialAreaPresenterImpl> {
    private final Provider<PurchaseRepository> dataSourceProvider;

    public MaterialAreaPresenter_Factory(Provider<PurchaseRepository> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public MaterialAreaPresenterImpl get() {
        return providePresenter();
    }

    public MaterialAreaPresenterImpl providePresenter() {
        return new MaterialAreaPresenterImpl(dataSourceProvider.get());
    }

  public static Factory<MaterialAreaPresenterImpl> create(Provider<PurchaseRepository> dataSourceProvider) {
    return new MaterialAreaPresenter_Factory(dataSourceProvider);
  }
}
