package com.galnebex.purchase.mall.update;

import dagger.android.AndroidInjector;

/**
 * Declares the AndroidInjector builder used to inject VersionUpdateFragment members.
 */
public abstract class VersionUpdateModule {

  /**
   * A sub-component for {@link VersionUpdateFragment} to inject its members.
   */
  public interface FragmentSubcomponentBuilder extends AndroidInjector<VersionUpdateFragment> {
    /**
     * Builds the subcomponents for {@link VersionUpdateFragment}.
     */
    abstract class AbstractFragmentBuilder
        extends AndroidInjector.Builder<VersionUpdateFragment> {
    }
  }
}
