/*
 * Pairs an AndroidInjector interface for EffectiveMyActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds that injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.campaign.effective.my.EffectiveMyActivity;

import dagger.android.AndroidInjector;

public abstract class EffectiveMyActivityModule {

  public interface EffectiveMyActivitySubcomponent extends AndroidInjector<EffectiveMyActivity> {
    abstract class Builder extends AndroidInjector.Builder<EffectiveMyActivity> {}
  }
}
