/*
 * Stores the injected presenter in the fragment, cast to LauncherPresenter.
 */
package com.galnebex.purchase.mall.launcher;

public final class LauncherFragmentInjector {
    public static void injectPresenter(LauncherFragment instance, Object presenter) {
        instance.presenter = (LauncherContract.LauncherPresenter) presenter;
    }
}
