package com.galnebex.purchase.mall.main.my.star.bonus;

/**
 * Injector
 */
public final class BonusFragmentInjector {

    /**
     * The presenter field is package-private so that this setter in the same package can assign it
     * directly.
     */
    public static void injectPresenter(BonusFragment fragment, BonusContract.Presenter presenter) {
        fragment.presenter = presenter;
    }
}
