/*
 * Declares the two sides of the gift screen: a presenter that loads gifts for an item, saves gift
 * rules and confirms the chosen gifts, and a view callback that receives the loaded or saved
 * GiftListBean.
 */
package com.galnebex.purchase.mall.gift;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.GiftListBean;
import com.galnebex.purchase.data.bean.request.GiftRequest;
import com.galnebex.purchase.data.model.SupplierGifts;

import java.util.List;

public interface GiftContract {

    /**
     * The presenter side: it reports results to GiftCallback, the view.
     */
    interface GiftPresenter extends Presenter<GiftCallback> {

        void loadGifts(String itemId);

        void saveGiftRules(List<GiftRequest> gifts);

        void confirmGifts(List<SupplierGifts> supplierGifts, String itemId);
    }

    interface GiftCallback extends BaseView {
        void onGiftsLoaded(GiftListBean giftListBean);

        void onGiftsSaved(GiftListBean giftListBean);
    }
}
