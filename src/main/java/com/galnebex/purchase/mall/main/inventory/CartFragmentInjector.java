/*
 * Static setters that put the presenter and the two adapters into a CartFragment's package-visible
 * fields. The adapter arguments arrive as Object and are cast, so an argument of another type
 * throws ClassCastException.
 */
package com.galnebex.purchase.mall.main.inventory;

public final class CartFragmentInjector {
    public static void injectPresenter(CartFragment instance, CartContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectCartAdapter(CartFragment instance, Object cartAdapter) {
        instance.cartAdapter = (CartAdapter) cartAdapter;
    }

    public static void injectAddressAdapter(CartFragment instance, Object addressAdapter) {
        instance.addressAdapter = (AddressAdapter) addressAdapter;
    }
}
