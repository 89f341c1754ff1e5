/*
 * Pairs an AndroidInjector interface for BalanceActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds the injector from an activity.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.main.my.balance.BalanceActivity;

import dagger.android.AndroidInjector;

public abstract class BalanceActivityModule {

    public interface BalanceActivitySubcomponent extends AndroidInjector<BalanceActivity> {

        abstract class Builder extends AndroidInjector.Builder<BalanceActivity> {
        }
    }
}
