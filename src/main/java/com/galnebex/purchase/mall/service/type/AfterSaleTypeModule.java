/*
 * Declares the Dagger Android subcomponent and builder that perform member injection into an
 * AfterSaleTypeFragment.
 */
package com.galnebex.purchase.mall.service.type;

import dagger.android.AndroidInjector;

public abstract class AfterSaleTypeModule {

    public interface AfterSaleTypeSubcomponent extends AndroidInjector<AfterSaleTypeFragment> {
        abstract class AfterSaleTypeSubcomponentBuilder extends AndroidInjector.Builder<AfterSaleTypeFragment> {
        }
    }
}
