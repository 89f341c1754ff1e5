/*
 * Declares the Dagger subcomponent that injects an AuthorizationCardDetailFragment, with an
 * abstract builder for creating it.
 */
package com.galnebex.purchase.mall.main.my.authorizationcard.detail;

import dagger.android.AndroidInjector;

public abstract class AuthorizationCardDetailModule {

  public interface AuthorizationCardDetailFragmentSubcomponent
      extends AndroidInjector<AuthorizationCardDetailFragment> {
    abstract class Builder extends AndroidInjector.Builder<AuthorizationCardDetailFragment> {}
  }
}
