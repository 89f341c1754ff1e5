/*
 * Declares a Dagger Android subcomponent that injects DailySpikeActivity, together with an
 * AndroidInjector.Builder subclass that builds it.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.campaign.daily.dailyspike.DailySpikeActivity;

import dagger.android.AndroidInjector;

public abstract class DailySpikeActivityModule {

  public interface DailySpikeActivitySubcomponent extends AndroidInjector<DailySpikeActivity> {
    abstract class DailySpikeActivitySubcomponentBuilder extends
        AndroidInjector.Builder<DailySpikeActivity> {
    }
  }
}
