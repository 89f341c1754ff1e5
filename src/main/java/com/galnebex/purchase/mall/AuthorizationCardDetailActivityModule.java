/*
 * Pairs an AndroidInjector interface for AuthorizationCardDetailActivity with a nested Builder
 * extending AndroidInjector.Builder, which builds that injector from the activity instance it is
 * given.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.main.my.authorizationcard.detail.AuthorizationCardDetailActivity;

import dagger.android.AndroidInjector;

public abstract class AuthorizationCardDetailActivityModule {

  public interface AuthorizationCardDetailActivitySubcomponent extends AndroidInjector<AuthorizationCardDetailActivity> {

    abstract class Builder extends AndroidInjector.Builder<AuthorizationCardDetailActivity> {
    }
  }
}
