/*
 * Declares the Dagger Android subcomponent and its builder that perform member injection into a
 * ReturnAndRefundFragment.
 */
package com.galnebex.purchase.mall.service.returning;

import dagger.android.AndroidInjector;

public abstract class ReturnAndRefundFragmentModule {

    public interface ReturnAndRefundFragmentSubcomponent extends AndroidInjector<ReturnAndRefundFragment> {
        abstract class ReturnAndRefundFragmentSubcomponentBuilder extends AndroidInjector.Builder<ReturnAndRefundFragment> {
        }
    }
}
