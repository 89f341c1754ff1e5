/*
 * Declares a Dagger Android subcomponent that injects EffectiveDetailActivity, together with an
 * AndroidInjector.Builder subclass that builds it for that activity.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.campaign.effective.EffectiveDetailActivity;

import dagger.android.AndroidInjector;

public abstract class EffectiveDetailActivityModule {

  public interface EffectiveDetailActivitySubcomponent extends AndroidInjector<EffectiveDetailActivity> {
    abstract class EffectiveDetailActivitySubcomponentBuilder extends
        AndroidInjector.Builder<EffectiveDetailActivity> {
    }
  }
}
