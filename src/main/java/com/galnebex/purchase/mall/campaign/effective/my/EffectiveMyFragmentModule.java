/*
 * Declares the Dagger AndroidInjector for EffectiveMyFragment, with an abstract builder base for
 * creating that injector.
 */
package com.galnebex.purchase.mall.campaign.effective.my;

import dagger.android.AndroidInjector;

public abstract class EffectiveMyFragmentModule {
  public interface Builder extends AndroidInjector<EffectiveMyFragment> {
    abstract class BaseBuilder extends AndroidInjector.Builder<EffectiveMyFragment> { }
  }
}
