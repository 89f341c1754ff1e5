/*
 * Assigns the Gson instance and the presenter straight into the fragment's fields, which works
 * only because those fields are package-visible.
 */
package com.galnebex.purchase.mall.main.inventory.promotion;

import com.google.gson.Gson;

public final class PromotionListFragmentInjector {
    public static void injectGson(PromotionListFragment promotionListFragment, Gson gson) {
        promotionListFragment.gson = gson;
    }

    public static void injectPresenter(PromotionListFragment promotionListFragment, PromotionContract.PromotionPresenter promotionPresenter) {
        promotionListFragment.presenter = promotionPresenter;
    }
}
