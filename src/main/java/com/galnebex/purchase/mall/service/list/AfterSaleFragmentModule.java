/*
 * Declares the Dagger AndroidInjector type for AfterSaleFragment, with an abstract builder base
 * that extends AndroidInjector.Builder.
 */
package com.galnebex.purchase.mall.service.list;

import dagger.android.AndroidInjector;

public abstract class AfterSaleFragmentModule {

    public interface Builder extends AndroidInjector<AfterSaleFragment> {

        abstract class BuilderBase extends AndroidInjector.Builder<AfterSaleFragment>{

        }
    }

}
