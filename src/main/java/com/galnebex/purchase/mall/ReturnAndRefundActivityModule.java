/*
 * Pairs an AndroidInjector interface for ReturnAndRefundActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds that injector from the activity instance it receives.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.service.returning.ReturnAndRefundActivity;

import dagger.android.AndroidInjector;

public abstract class ReturnAndRefundActivityModule {
    public interface ReturnAndRefundActivitySubcomponent extends AndroidInjector<ReturnAndRefundActivity> {

        abstract class Builder extends AndroidInjector.Builder<ReturnAndRefundActivity> {
        }
    }
}
