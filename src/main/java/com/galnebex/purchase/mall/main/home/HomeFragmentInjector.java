/*
 * Sets a HomeFragment's presenter field directly, so that field must stay reachable from this
 * package.
 */
package com.galnebex.purchase.mall.main.home;

public final class HomeFragmentInjector {
    public static void setPresenter(com.galnebex.purchase.mall.main.home.HomeFragment instance,
                                    com.galnebex.purchase.mall.main.home.HomeContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
