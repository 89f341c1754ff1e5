/*
 * Declares an Android injector for GiftListFragment and an abstract builder base for its
 * subcomponent.
 */
package com.galnebex.purchase.mall.gift;

import dagger.android.AndroidInjector;

public abstract class GiftListModule {

  public interface GiftListSubcomponentBuilder extends AndroidInjector<GiftListFragment> {

    abstract class GiftListSubcomponentBuilderBase extends Builder<GiftListFragment> {
    }
  }
}
