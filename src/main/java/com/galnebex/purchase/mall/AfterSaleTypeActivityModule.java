/*
 * Declares a Dagger Android subcomponent that injects AfterSaleTypeActivity, with a builder based
 * on AndroidInjector.Builder for that activity.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.service.type.AfterSaleTypeActivity;

import dagger.android.AndroidInjector;

public abstract class AfterSaleTypeActivityModule {

  public interface AfterSaleTypeActivitySubcomponent extends AndroidInjector<AfterSaleTypeActivity> {
    abstract class AfterSaleTypeActivitySubcomponentBuilder extends
        AndroidInjector.Builder<AfterSaleTypeActivity> {
    }
  }
}
