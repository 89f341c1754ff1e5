/*
 * Declares the Dagger Android injector for StarTaskDetailFragment, plus an abstract builder base
 * used to create that injector.
 */
package com.galnebex.purchase.mall.main.my.star.task.detail;

import dagger.android.AndroidInjector;

public abstract class StarTaskDetailSubcomponentModule {

  public interface StarTaskDetailSubcomponentBuilder extends AndroidInjector<StarTaskDetailFragment> {

    abstract class StarTaskDetailSubcomponentBuilderBase extends AndroidInjector.Builder<StarTaskDetailFragment> {}
  }
}
