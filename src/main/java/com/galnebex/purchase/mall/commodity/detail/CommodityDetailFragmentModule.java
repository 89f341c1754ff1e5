/*
 * Declares a Dagger Android subcomponent whose injector and builder supply the members of
 * CommodityDetailFragment.
 */
package com.galnebex.purchase.mall.commodity.detail;

import dagger.android.AndroidInjector;

public abstract class CommodityDetailFragmentModule {
  public interface Subcomponent extends AndroidInjector<CommodityDetailFragment> {
    abstract class Builder extends AndroidInjector.Builder<CommodityDetailFragment> {}
  }
}
