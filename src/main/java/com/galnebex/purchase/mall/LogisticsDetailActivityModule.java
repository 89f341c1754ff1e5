/*
 * Pairs an AndroidInjector interface for LogisticsDetailActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds that injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.order.logistics.LogisticsDetailActivity;

import dagger.android.AndroidInjector;

public abstract class LogisticsDetailActivityModule {

  public interface LogisticsDetailActivitySubcomponent extends AndroidInjector<LogisticsDetailActivity> {

    abstract class Builder extends AndroidInjector.Builder<LogisticsDetailActivity> {
    }
  }
}
