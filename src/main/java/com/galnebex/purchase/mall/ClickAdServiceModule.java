/*
 * Declares a Dagger Android subcomponent for injecting ClickAdService, with an
 * AndroidInjector.Builder subclass to create it.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.launcher.ClickAdService;

import dagger.android.AndroidInjector;

public abstract class ClickAdServiceModule {

  public interface ClickAdServiceSubcomponent extends AndroidInjector<ClickAdService> {
    abstract class ClickAdServiceSubcomponentBuilder extends AndroidInjector.Builder<ClickAdService> {
    }
  }
}
