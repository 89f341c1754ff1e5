/*
 * Pairs an AndroidInjector interface for TradeDetailActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds that injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.main.my.trade.TradeDetailActivity;

import dagger.android.AndroidInjector;

public abstract class TradeDetailActivityModule {

    public interface TradeDetailActivitySubcomponent extends AndroidInjector<TradeDetailActivity> {

        abstract class Builder extends AndroidInjector.Builder<TradeDetailActivity> {
        }
    }
}
