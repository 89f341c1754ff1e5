/*
 * Presenter for the promotions dialog. It does no loading of its own: a list parsed by the dialog
 * goes straight back to the view for display.
 */
package com.galnebex.purchase.dialog.promotions;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.CommodityDetailBean;

import java.util.List;

public class PromotionsPresenter extends BasePresenter<PromotionsContract.PromotionsView>
        implements PromotionsContract.PresenterContract {

    public PromotionsPresenter(PurchaseRepository purchaseRepository) {
        super(purchaseRepository);
    }

    public void notifyPromotions(List<CommodityDetailBean.PromotionBean> promotions) {
        // The list is forwarded untouched; the adapter's setPromotions decides whether to keep it.
        getView().showPromotions(promotions);
    }
}
