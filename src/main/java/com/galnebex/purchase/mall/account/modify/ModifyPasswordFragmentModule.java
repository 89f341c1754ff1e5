/*
 * Declares a Dagger AndroidInjector and its builder base for ModifyPasswordFragment, with no
 * bindings of its own.
 */
package com.galnebex.purchase.mall.account.modify;

import dagger.android.AndroidInjector;

public abstract class ModifyPasswordFragmentModule {

    public interface Builder extends AndroidInjector<ModifyPasswordFragment> {
        abstract class BuilderBase extends AndroidInjector.Builder<ModifyPasswordFragment> {

        }
    }
}
