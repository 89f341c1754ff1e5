/*
 * Pairs an AndroidInjector interface for OrderDetailActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds that injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.order.detail.OrderDetailActivity;

import dagger.android.AndroidInjector;

public abstract class OrderDetailActivityModule {

  public interface OrderDetailActivitySubcomponent extends AndroidInjector<OrderDetailActivity> {

    abstract class Builder extends AndroidInjector.Builder<OrderDetailActivity> {
    }
  }
}
