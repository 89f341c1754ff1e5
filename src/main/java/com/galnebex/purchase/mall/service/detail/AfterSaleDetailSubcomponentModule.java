/*
 * Declares the Dagger Android subcomponent whose Builder produces an injector for
 * AfterSaleDetailFragment instances.
 */
package com.galnebex.purchase.mall.service.detail;

import dagger.android.AndroidInjector;

public abstract class AfterSaleDetailSubcomponentModule {

    public interface AfterSaleDetailSubcomponent extends AndroidInjector<AfterSaleDetailFragment> {

        abstract class Builder extends AndroidInjector.Builder<AfterSaleDetailFragment> {}
    }
}
