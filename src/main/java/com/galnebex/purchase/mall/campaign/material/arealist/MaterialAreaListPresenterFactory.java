package com.galnebex.purchase.mall.campaign.material.arealist;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.a.c_2;
import javax.a.a_2;

/**
 * Every get call builds a new presenter; nothing is cached.
 */
public final class MaterialAreaListPresenterFactory implements c_2<MaterialAreaListPresenterImpl> {
  private final a_2<PurchaseRepository> provider;

  @Override
  public MaterialAreaListPresenterImpl get() {
    return createPresenter();
  }

  public MaterialAreaListPresenterFactory(a_2<PurchaseRepository> provider) {
    this.provider = provider;
  }

  public MaterialAreaListPresenterImpl createPresenter() {
    return new MaterialAreaListPresenterImpl(provider.get());
  }

  public static c_2<MaterialAreaListPresenterImpl> create(
      a_2<PurchaseRepository> provider) {
    return new MaterialAreaListPresenterFactory(provider);
  }
}
