/*
 * Declares a Dagger Android subcomponent and builder that inject SetPayPasswordFragment. No
 * bindings are declared here.
 */
package com.galnebex.purchase.mall.main.my.paypassword;

import dagger.android.AndroidInjector;

public abstract class SetPayPasswordModule {
    public interface SetPayPasswordFragmentSubcomponent extends AndroidInjector<SetPayPasswordFragment> {
        abstract class Builder extends AndroidInjector.Builder<SetPayPasswordFragment> {
        }
    }
}
