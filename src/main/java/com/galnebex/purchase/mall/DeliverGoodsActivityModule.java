/*
 * Declares a Dagger Android subcomponent that injects DeliverGoodsActivity, together with an
 * AndroidInjector.Builder subclass that builds it.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.service.deliver.DeliverGoodsActivity;

import dagger.android.AndroidInjector;

public abstract class DeliverGoodsActivityModule {

  public interface DeliverGoodsActivitySubcomponent extends AndroidInjector<DeliverGoodsActivity> {
    abstract class DeliverGoodsActivitySubcomponentBuilder extends
        AndroidInjector.Builder<DeliverGoodsActivity> {
    }
  }
}
