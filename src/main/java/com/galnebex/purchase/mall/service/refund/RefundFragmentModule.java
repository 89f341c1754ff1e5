/*
 * Declares the Dagger Android injector subcomponent and its builder for OnlyRefundFragment, with
 * no bindings of its own.
 */
package com.galnebex.purchase.mall.service.refund;

import dagger.android.AndroidInjector;

public abstract class RefundFragmentModule {

    public interface Subcomponent extends AndroidInjector<OnlyRefundFragment> {
        abstract class Builder extends AndroidInjector.Builder<OnlyRefundFragment> {
        }
    }
}
