/*
 * Declares a Dagger Android subcomponent that injects DailyGrabActivity, with an
 * AndroidInjector.Builder subclass that builds it.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.campaign.daily.DailyGrabActivity;

import dagger.android.AndroidInjector;

public abstract class DailyGrabActivityModule {

  public interface DailyGrabActivitySubcomponent extends AndroidInjector<DailyGrabActivity> {
    abstract class DailyGrabActivitySubcomponentBuilder extends
        AndroidInjector.Builder<DailyGrabActivity> {
    }
  }
}
