/*
 * Pairs an AndroidInjector interface for StarActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds the injector from an activity.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.main.my.star.StarActivity;

import dagger.android.AndroidInjector;

public abstract class StarActivityModule {
  public interface StarActivitySubcomponent extends AndroidInjector<StarActivity> {
    abstract class Builder extends AndroidInjector.Builder<StarActivity> {
    }
  }
}
