/*
 * Pairs an AndroidInjector interface for PayResultActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds that injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.pay.result.PayResultActivity;

import dagger.android.AndroidInjector;

public abstract class PayResultActivityModule {

    public interface PayResultActivitySubcomponent extends AndroidInjector<PayResultActivity> {

        abstract class Builder extends AndroidInjector.Builder<PayResultActivity> {
        }
    }
}
