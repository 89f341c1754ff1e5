package com.galnebex.purchase.mall.login;

import dagger.android.AndroidInjector;

/**
 * Holds the Dagger subcomponent for {@link LoginFragment}
 */
public abstract class LoginFragmentModule {

  /**
   * Dagger subcomponent that injects LoginFragment. Dagger implements the Builder.
   */
  public interface Subcomponent extends AndroidInjector<LoginFragment> {
    abstract class Builder extends AndroidInjector.Builder<LoginFragment> {
    }
  }
}
