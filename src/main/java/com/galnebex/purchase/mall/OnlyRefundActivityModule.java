/*
 * Pairs an AndroidInjector interface for OnlyRefundActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds that injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.service.refund.OnlyRefundActivity;

import dagger.android.AndroidInjector;

public abstract class OnlyRefundActivityModule {
    public interface OnlyRefundActivitySubcomponent extends AndroidInjector<OnlyRefundActivity> {
        abstract class Builder extends AndroidInjector.Builder<OnlyRefundActivity> {
        }
    }
}
