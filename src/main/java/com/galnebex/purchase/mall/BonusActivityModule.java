/*
 * Pairs an AndroidInjector interface for BonusActivity with a Builder extending
 * AndroidInjector.Builder, which builds the injector from an activity.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.main.my.star.bonus.BonusActivity;

import dagger.android.AndroidInjector;

public abstract class BonusActivityModule {
  public interface BonusActivitySubcomponent extends AndroidInjector<BonusActivity> {
    abstract class Builder extends AndroidInjector.Builder<BonusActivity> {}
  }
}
