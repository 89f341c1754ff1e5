/*
 * Declares a Dagger Android subcomponent that injects StatisticShareService, together with an
 * AndroidInjector.Builder subclass that builds it.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.campaign.material.share.StatisticShareService;

import dagger.android.AndroidInjector;

public abstract class StatisticShareServiceModule {

  public interface StatisticShareServiceSubcomponent extends AndroidInjector<StatisticShareService> {
    abstract class StatisticShareServiceSubcomponentBuilder extends AndroidInjector.Builder<StatisticShareService> {
    }
  }
}
