/*
 * Sets StarFragment's package-private presenter field from outside the class.
 */
package com.galnebex.purchase.mall.main.my.star;

public final class StarPresenterInjector {

    public static void injectPresenter(StarFragment target, StarContract.StarPresenter presenter) {
        target.presenter = presenter;
    }
}
