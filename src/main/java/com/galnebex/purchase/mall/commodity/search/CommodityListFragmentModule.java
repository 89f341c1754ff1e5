/*
 * Declares a subcomponent type for injecting CommodityListFragment, with an abstract builder
 * inherited from AndroidInjector.Builder; the module adds no bindings of its own.
 */
package com.galnebex.purchase.mall.commodity.search;

import com.galnebex.purchase.mall.commodity.list.CommodityListFragment;

import dagger.android.AndroidInjector;

public abstract class CommodityListFragmentModule {
  public interface CommodityListFragmentSubcomponent extends AndroidInjector<CommodityListFragment> {
    abstract class Builder extends AndroidInjector.Builder<CommodityListFragment> {
    }
  }
}
