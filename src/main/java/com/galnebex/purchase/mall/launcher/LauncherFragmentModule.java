/*
 * Declares a Dagger Android subcomponent, with its builder, that injects LauncherFragment
 * instances.
 */
package com.galnebex.purchase.mall.launcher;

import dagger.android.AndroidInjector;

public abstract class LauncherFragmentModule {

    public interface LauncherFragmentSubcomponent extends AndroidInjector<LauncherFragment> {
        abstract class Builder extends AndroidInjector.Builder<LauncherFragment> {
        }
    }
}
