/*
 * Dagger factory that builds a new CategoryPresenter on each get() call, pulling the
 * PurchaseRepository from its provider at that moment; create wraps a provider in such a factory.
 */
package com.galnebex.purchase.mall.main.category;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  private final Provider<PurchaseRepository> provider;

  public CategoryPresenter_Factory(Provider<PurchaseRepository> provider) {
    this.provider = provider;
  }

  @Override
  public CategoryPresenter get() {
    return new CategoryPresenter(provider.get());
  }

  public static Factory<CategoryPresenter> create(Provider<PurchaseRepository> provider) {
    return new CategoryPresenter_Factory(provider);
  }
}
