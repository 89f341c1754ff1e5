/*
 * Builds ModifyPasswordPresenter instances, either a new one on each get() using the repository
 * provider, or directly from a repository through the static create.
 */
package com.galnebex.purchase.mall.account.modify;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModifyPasswordPresenterFactory implements Factory<ModifyPasswordPresenter> {
  private Provider<PurchaseRepository> presenterProvider;

  public ModifyPasswordPresenterFactory(Provider<PurchaseRepository> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ModifyPasswordPresenter get() {
    return createPresenter();
  }

  public ModifyPasswordPresenter createPresenter() {
    return new ModifyPasswordPresenter(presenterProvider.get());
  }

  /**
   * Unlike the bind factory's create, this one takes the repository itself and returns a
   * presenter, not a factory.
   */
  public static ModifyPasswordPresenter create(PurchaseRepository presenter) {
    return new ModifyPasswordPresenter(presenter);
  }
}
