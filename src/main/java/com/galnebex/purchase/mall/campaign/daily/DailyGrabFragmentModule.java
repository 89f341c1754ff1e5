/*
 * Declares a Dagger Android subcomponent and its builder for injecting DailyGrabFragment.
 */
package com.galnebex.purchase.mall.campaign.daily;

import dagger.android.AndroidInjector;

public abstract class DailyGrabFragmentModule {
  public interface Subcomponent extends AndroidInjector<DailyGrabFragment> {
    abstract class Builder extends AndroidInjector.Builder<DailyGrabFragment> {}
  }
}
