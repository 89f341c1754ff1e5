/*
 * Pairs an AndroidInjector interface for AfterSaleDetailActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds the injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.service.detail.AfterSaleDetailActivity;

import dagger.android.AndroidInjector;

public abstract class AfterSaleDetailActivityModule {
  public interface AfterSaleDetailActivitySubcomponent extends AndroidInjector<AfterSaleDetailActivity> {
    abstract class Builder extends AndroidInjector.Builder<AfterSaleDetailActivity> {
    }
  }
}
