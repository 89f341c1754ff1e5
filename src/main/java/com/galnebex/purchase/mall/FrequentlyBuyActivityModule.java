/*
 * Declares a Dagger Android subcomponent that injects FrequentlyBuyActivity, together with an
 * AndroidInjector.Builder subclass that builds it.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.main.my.frequently.FrequentlyBuyActivity;

import dagger.android.AndroidInjector;

public abstract class FrequentlyBuyActivityModule {

  public interface FrequentlyBuyActivitySubcomponent extends AndroidInjector<FrequentlyBuyActivity> {
    abstract class FrequentlyBuyActivitySubcomponentBuilder extends
        AndroidInjector.Builder<FrequentlyBuyActivity> {
    }
  }
}
