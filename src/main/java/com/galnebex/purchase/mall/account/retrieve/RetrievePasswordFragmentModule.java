/*
 * Declares a Dagger Android subcomponent whose builder creates injectors for the retrieve-password
 * fragment.
 */
package com.galnebex.purchase.mall.account.retrieve;

import dagger.android.AndroidInjector;

public abstract class RetrievePasswordFragmentModule {

    public interface RetrievePasswordFragmentSubcomponent extends AndroidInjector<RetrievePasswordFragment> {
        abstract class Builder extends AndroidInjector.Builder<RetrievePasswordFragment> {

        }
    }
}
