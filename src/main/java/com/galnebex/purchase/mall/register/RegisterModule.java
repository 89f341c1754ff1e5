/*
 * Declares a Dagger subcomponent interface and its builder for injecting members into a
 * RegisterFragment.
 */
package com.galnebex.purchase.mall.register;

import dagger.android.AndroidInjector;

public abstract class RegisterModule {

    public interface RegisterSubcomponent extends AndroidInjector<RegisterFragment> {

        abstract class Builder extends AndroidInjector.Builder<RegisterFragment> { }
    }
}
