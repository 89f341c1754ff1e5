/*
 * Sets the fragment's presenter field; the cast throws ClassCastException if the object is not a
 * ModifyPasswordContract.Presenter.
 */
package com.galnebex.purchase.mall.account.modify;

public final class ModifyPasswordFragmentInjector {
    public static void injectPresenter(ModifyPasswordFragment instance, Object presenter) {
        instance.presenter = (ModifyPasswordContract.Presenter) presenter;
    }
}
