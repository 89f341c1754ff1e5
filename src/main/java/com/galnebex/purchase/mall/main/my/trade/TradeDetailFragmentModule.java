/*
 * Declares the Dagger subcomponent that injects TradeDetailFragment through AndroidInjector,
 * including its presenter field.
 */
package com.galnebex.purchase.mall.main.my.trade;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = TradeDetailFragmentModule.TradeDetailSubcomponent.class)
public abstract class TradeDetailFragmentModule {

  @Subcomponent
  public interface TradeDetailSubcomponent extends AndroidInjector<TradeDetailFragment> {

    /**
     * Builder that Dagger uses to create the subcomponent for one fragment instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TradeDetailFragment> {
    }
  }
}
