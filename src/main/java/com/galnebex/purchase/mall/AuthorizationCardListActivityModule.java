/*
 * Pairs an AndroidInjector interface for AuthorizationCardListActivity with a nested Builder
 * extending AndroidInjector.Builder, which builds that injector from the activity instance it is
 * given.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.main.my.authorizationcard.AuthorizationCardListActivity;

import dagger.android.AndroidInjector;

public abstract class AuthorizationCardListActivityModule {

    public interface AuthorizationCardListActivitySubcomponent extends AndroidInjector<AuthorizationCardListActivity> {

        abstract class Builder extends AndroidInjector.Builder<AuthorizationCardListActivity> {
        }
    }
}
