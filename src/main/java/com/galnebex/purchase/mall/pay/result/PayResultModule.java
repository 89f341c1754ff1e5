/*
 * Declares a Dagger subcomponent that injects a PayResultFragment, built through an
 * AndroidInjector builder; the module names it so its parent component can produce it.
 */
package com.galnebex.purchase.mall.pay.result;

import dagger.Module;
import dagger.android.AndroidInjector;

@Module(subcomponents = PayResultModule.Subcomponent.class)
public abstract class PayResultModule {

    /**
     * This tells Dagger that PayResultFragment uses this subcomponent.
     */
    @dagger.Subcomponent
    public
    interface Subcomponent extends AndroidInjector<PayResultFragment> {

        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PayResultFragment> {
        }
    }
}
