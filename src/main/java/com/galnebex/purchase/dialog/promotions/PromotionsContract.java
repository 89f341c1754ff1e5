/*
 * Pairs the promotions presenter with the view it drives; the view's single call receives the
 * promotion list to display.
 */
package com.galnebex.purchase.dialog.promotions;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.CommodityDetailBean;

import java.util.List;

interface PromotionsContract {
    interface PresenterContract extends Presenter<PromotionsView> {
    }

    interface PromotionsView extends BaseView {
        /**
         * Receives the list the presenter forwards; it is passed through unchanged.
         */
        void showPromotions(List<CommodityDetailBean.PromotionBean> promotions);
    }
}
