/*
 * Declares the AndroidInjector subcomponent and builder used to inject CommoditySearchFragment; it
 * adds no bindings of its own.
 */
package com.galnebex.purchase.mall.commodity.search;

import dagger.android.AndroidInjector;

public abstract class CommoditySearchFragmentModule {
  public interface CommoditySearchFragmentSubcomponent extends AndroidInjector<CommoditySearchFragment> {
    abstract class Builder extends AndroidInjector.Builder<CommoditySearchFragment> {
    }
  }
}
