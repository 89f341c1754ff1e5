/*
 * Declares the Dagger Android injector type and its builder for the card list fragment; it holds
 * no members of its own.
 */
package com.galnebex.purchase.mall.main.my.authorizationcard;

import dagger.android.AndroidInjector;

public abstract class AuthorizationCardListModule {
    public interface Subcomponent extends AndroidInjector<AuthorizationCardListFragment> {
        abstract class AuthorizationCardListFragmentSubcomponentBuilder extends AndroidInjector.Builder<AuthorizationCardListFragment> {
        }
    }
}
