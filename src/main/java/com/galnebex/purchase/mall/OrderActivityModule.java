/*
 * Pairs an AndroidInjector interface for OrderActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds the injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.order.all.OrderActivity;

import dagger.android.AndroidInjector;

public abstract class OrderActivityModule {

    public interface OrderActivitySubcomponent extends AndroidInjector<OrderActivity> {

        abstract class Builder extends AndroidInjector.Builder<OrderActivity> {
        }
    }
}
