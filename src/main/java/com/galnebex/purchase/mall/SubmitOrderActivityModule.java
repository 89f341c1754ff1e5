/*
 * Pairs an AndroidInjector interface for SubmitOrderActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds that injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.order.submit.SubmitOrderActivity;

import dagger.android.AndroidInjector;

public abstract class SubmitOrderActivityModule {
    public interface SubmitOrderActivitySubcomponent extends AndroidInjector<SubmitOrderActivity> {
        abstract class Builder extends AndroidInjector.Builder<SubmitOrderActivity> {
        }
    }
}
