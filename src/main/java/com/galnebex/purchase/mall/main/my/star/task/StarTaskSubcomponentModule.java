/*
 * Declares the Dagger Android injector type for StarTaskFragment, plus an abstract builder base
 * for creating it.
 */
package com.galnebex.purchase.mall.main.my.star.task;

import dagger.android.AndroidInjector;

public abstract class StarTaskSubcomponentModule {

  public interface StarTaskSubcomponentBuilder extends AndroidInjector<StarTaskFragment> {

    abstract class StarTaskSubcomponentBuilderBase extends AndroidInjector.Builder<StarTaskFragment> {}
  }
}
