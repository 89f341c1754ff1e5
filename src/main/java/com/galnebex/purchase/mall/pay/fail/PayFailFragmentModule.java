/*
 * Declares a Dagger subcomponent that injects a PayFailFragment, built through an AndroidInjector
 * builder; the module names it so a parent component can create it.
 */
package com.galnebex.purchase.mall.pay.fail;

import dagger.Module;
import dagger.android.AndroidInjector;

@Module(subcomponents = PayFailFragmentModule.Subcomponent.class)
public abstract class PayFailFragmentModule {

    /**
     * This tells Dagger that PayFailFragment uses this subcomponent.
     */
    @dagger.Subcomponent
    public
    interface Subcomponent extends AndroidInjector<PayFailFragment> {

        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PayFailFragment> {
        }
    }
}
