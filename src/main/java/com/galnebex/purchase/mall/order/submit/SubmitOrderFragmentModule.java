/*
 * Holds the AndroidInjector type for SubmitOrderFragment and an abstract builder base from which
 * its subcomponent builder derives.
 */
package com.galnebex.purchase.mall.order.submit;

import dagger.android.AndroidInjector;

public abstract class SubmitOrderFragmentModule {
    public interface SubmitOrderFragmentSubcomponentBuilder extends AndroidInjector<SubmitOrderFragment> {
        abstract class SubmitOrderFragmentSubcomponentBuilderBase extends AndroidInjector.Builder<SubmitOrderFragment> {
        }
    }
}
