/*
 * Declares a Dagger Android subcomponent for injecting GiftListActivity, with an
 * AndroidInjector.Builder subclass to create it.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.gift.GiftListActivity;

import dagger.android.AndroidInjector;

public abstract class GiftListActivityModule {

  public interface GiftListActivitySubcomponent extends AndroidInjector<GiftListActivity> {
    abstract class GiftListActivitySubcomponentBuilder extends
        AndroidInjector.Builder<GiftListActivity> {
    }
  }
}
