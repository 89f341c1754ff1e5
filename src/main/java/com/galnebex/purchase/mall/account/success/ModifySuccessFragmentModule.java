/*
 * Declares the Dagger Android subcomponent that injects ModifySuccessFragment, with a builder
 * extending AndroidInjector.Builder for that fragment type.
 */
package com.galnebex.purchase.mall.account.success;

import dagger.android.AndroidInjector;

public abstract class ModifySuccessFragmentModule {

  public interface ModifySuccessFragmentSubcomponent
      extends AndroidInjector<ModifySuccessFragment> {
    abstract class ModifySuccessFragmentSubcomponentBuilder
        extends AndroidInjector.Builder<ModifySuccessFragment> {

    }
  }

}
