/*
 * Declares a Dagger Android subcomponent whose builder creates injectors for the reset-password
 * fragment.
 */
package com.galnebex.purchase.mall.account.reset;

import dagger.android.AndroidInjector;

public abstract class ResetPasswordFragmentModule {

    public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
        abstract class Builder extends AndroidInjector.Builder<ResetPasswordFragment> {
        }
    }
}
