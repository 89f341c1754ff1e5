/*
 * Declares the subcomponent and builder that inject an EffectiveDetailFragment through the Android
 * injector.
 */
package com.galnebex.purchase.mall.campaign.effective;

import dagger.android.AndroidInjector;

public abstract class EffectiveDetailModule {
  public interface EffectiveDetailSubcomponent extends AndroidInjector<EffectiveDetailFragment> {
    abstract class EffectiveDetailSubcomponentBuilder
        extends AndroidInjector.Builder<EffectiveDetailFragment> {}
  }
}
