/*
 * Only declares types: a subcomponent that injects an EffectiveListFragment, and the abstract
 * builder Dagger fills in for it.
 */
package com.galnebex.purchase.mall.campaign.effective.list;

import dagger.android.AndroidInjector;

/**
 * Declares the builder Dagger uses to inject EffectiveListFragment.
 */
public abstract class EffectiveListFragmentModule {
  public interface EffectiveListSubcomponent extends AndroidInjector<EffectiveListFragment> {
    abstract class EffectiveListSubcomponentBuilder extends AndroidInjector.Builder<EffectiveListFragment> { }
  }
}
