/*
 * Declares a Dagger Android subcomponent that injects EffectiveListActivity, together with an
 * AndroidInjector.Builder subclass that builds it.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.campaign.effective.list.EffectiveListActivity;

import dagger.android.AndroidInjector;

public abstract class EffectiveListActivityModule {

  public interface EffectiveListActivitySubcomponent extends AndroidInjector<EffectiveListActivity> {
    abstract class EffectiveListActivitySubcomponentBuilder extends
        AndroidInjector.Builder<EffectiveListActivity> {
    }
  }
}
