/*
 * Pairs an AndroidInjector interface for AfterSaleActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds that injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.service.list.AfterSaleActivity;

import dagger.android.AndroidInjector;

public abstract class AfterSaleActivityModule {
    public interface AfterSaleActivitySubcomponent extends AndroidInjector<AfterSaleActivity> {
        abstract class Builder extends AndroidInjector.Builder<AfterSaleActivity> {
        }
    }
}
