/*
 * Pairs an AndroidInjector interface for StarTaskActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds the injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.main.my.star.task.StarTaskActivity;

import dagger.android.AndroidInjector;

public abstract class StarTaskActivityModule {

  public interface StarTaskActivitySubcomponent extends AndroidInjector<StarTaskActivity> {
    abstract class Builder extends AndroidInjector.Builder<StarTaskActivity> {
    }
  }
}
