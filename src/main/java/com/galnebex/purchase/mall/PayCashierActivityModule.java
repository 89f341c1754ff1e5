/*
 * Pairs an AndroidInjector interface for PayCashierActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds that injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.pay.cashier.PayCashierActivity;

import dagger.android.AndroidInjector;

public abstract class PayCashierActivityModule {

    public interface PayCashierActivitySubcomponent extends AndroidInjector<PayCashierActivity> {

        abstract class Builder extends AndroidInjector.Builder<PayCashierActivity> {
        }
    }
}
