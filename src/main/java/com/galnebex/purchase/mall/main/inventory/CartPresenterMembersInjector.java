/*
 * Assigns the Gson field of an already constructed CartPresenter.
 */
package com.galnebex.purchase.mall.main.inventory;

import com.google.gson.Gson;

public final class CartPresenterMembersInjector {
    public static void injectGson(CartPresenter instance, Gson gson) {
        instance.gson = gson;
    }
    
}
