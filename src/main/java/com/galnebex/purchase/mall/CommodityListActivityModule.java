/*
 * Declares a Dagger Android subcomponent that injects CommodityListActivity, together with an
 * AndroidInjector.Builder subclass that builds it.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.commodity.list.CommodityListActivity;

import dagger.android.AndroidInjector;

public abstract class CommodityListActivityModule {

  public interface CommodityListActivitySubcomponent extends AndroidInjector<CommodityListActivity> {
    abstract class CommodityListActivitySubcomponentBuilder extends
        AndroidInjector.Builder<CommodityListActivity> {
    }
  }
}
