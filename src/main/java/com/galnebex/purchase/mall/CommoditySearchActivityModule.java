/*
 * Declares a Dagger Android subcomponent that injects CommoditySearchActivity, together with an
 * AndroidInjector.Builder subclass that builds it.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.commodity.search.CommoditySearchActivity;

import dagger.android.AndroidInjector;

public abstract class CommoditySearchActivityModule {

  public interface CommoditySearchActivitySubcomponent extends AndroidInjector<CommoditySearchActivity> {
    abstract class CommoditySearchActivitySubcomponentBuilder extends AndroidInjector.Builder<CommoditySearchActivity> {
    }
  }
}
