/*
 * Declares a Dagger Android subcomponent that injects CommodityDetailActivity, together with an
 * AndroidInjector.Builder subclass that builds it for that activity.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.commodity.detail.CommodityDetailActivity;

import dagger.android.AndroidInjector;

public abstract class CommodityDetailActivityModule {

  public interface CommodityDetailActivitySubcomponent extends
      AndroidInjector<CommodityDetailActivity> {
    abstract class CommodityDetailActivitySubcomponentBuilder extends
        AndroidInjector.Builder<CommodityDetailActivity> {
    }
  }
}
