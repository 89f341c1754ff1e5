/*
 * Stores the presenter straight into the fragment's field, which must happen before the fragment
 * uses it.
 */
package com.galnebex.purchase.mall.main.my.paypassword;

public final class SetPayPasswordInjector {
    public static void injectPresenter(SetPayPasswordFragment target, SetPayPasswordContract.SetPayPasswordPresenter presenter) {
        target.presenter = presenter;
    }
}
