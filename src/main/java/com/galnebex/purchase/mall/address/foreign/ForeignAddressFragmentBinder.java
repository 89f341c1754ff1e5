/*
 * Static setters that fill the fragment's package-visible presenter and Gson fields from outside
 * the class. The presenter arrives as Object and is cast to the contract's presenter type.
 */
package com.galnebex.purchase.mall.address.foreign;

import com.google.gson.Gson;

public final class ForeignAddressFragmentBinder {
    public static void setPresenter(ForeignAddressFragment fragment, Object presenter) {
        fragment.presenter = (ForeignAddressContract.ForeignAddressPresenter)presenter;
    }

    public static void setGson(ForeignAddressFragment fragment, Gson gson) {
        fragment.gson = gson;
    }
}
