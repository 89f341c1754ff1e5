/*
 * Pairs an AndroidInjector interface for MoneyGoActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds the injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.service.money.MoneyGoActivity;

import dagger.android.AndroidInjector;

public abstract class MoneyGoActivityModule {
    public interface MoneyGoActivitySubcomponent extends AndroidInjector<MoneyGoActivity> {
        abstract class Builder extends AndroidInjector.Builder<MoneyGoActivity> {
        }
    }
}
