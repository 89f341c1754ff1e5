/*
 * Creates SuggestionPresenter for Dagger, either from the repository provider through get and
 * newPresenter, or from a given repository through the static method.
 */
package com.galnebex.purchase.mall.main.my.suggestion;

import com.galnebex.purchase.data.PurchaseRepository;

public final class SuggestionPresenter_Factory implements dagger.internal.Factory {
  private javax.inject.Provider<PurchaseRepository> dataManagerProvider;

  @Override
  public Object get() {
    return newPresenter();
  }

  public SuggestionPresenter newPresenter() {
    return new SuggestionPresenter(dataManagerProvider.get());
  }

  public static SuggestionPresenter newSuggestionPresenter(PurchaseRepository dataManager) {
    return new SuggestionPresenter(dataManager);
  }

}
