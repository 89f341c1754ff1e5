/*
 * Pairs an AndroidInjector interface for StarTaskDetailActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds that injector from the activity instance it receives.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.main.my.star.task.detail.StarTaskDetailActivity;

import dagger.android.AndroidInjector;

public abstract class StarTaskDetailActivityModule {

  public interface StarTaskDetailActivitySubcomponent extends AndroidInjector<StarTaskDetailActivity> {
    abstract class Builder extends AndroidInjector.Builder<StarTaskDetailActivity> {
    }
  }
}
