/*
 * Sets the fragment's presenter and adapter fields; the adapter argument is cast to
 * AddressAdapter.
 */
package com.galnebex.purchase.mall.address;

public final class AddressManagerFragmentInjector {
    public static void injectPresenter(AddressManagerFragment fragment, AddressContract.Presenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectAdapter(AddressManagerFragment fragment, Object adapter) {
        fragment.adapter = (AddressAdapter) adapter;
    }
}
