/*
 * Stores the given object as the fragment's presenter, cast to the contract's Presenter type.
 */
package com.galnebex.purchase.mall.register;

public final class RegisterFragmentInjector {

    public static void injectPresenter(RegisterFragment fragment, Object presenter) {
        fragment.presenter = (RegisterContract.Presenter) presenter;
    }
}
