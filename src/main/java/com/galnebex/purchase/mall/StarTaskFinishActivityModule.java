/*
 * Pairs an AndroidInjector interface for StarTaskFinishActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds that injector from the activity instance it receives.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.main.my.star.task.finish.StarTaskFinishActivity;

import dagger.android.AndroidInjector;

public abstract class StarTaskFinishActivityModule {

  public interface StarTaskFinishActivitySubcomponent extends AndroidInjector<StarTaskFinishActivity> {
    abstract class Builder extends AndroidInjector.Builder<StarTaskFinishActivity> {
    }
  }
}
