/*
 * Pairs the after-sale type view, which is told when a refund detail changes, with a presenter
 * that adds nothing beyond the base Presenter.
 */
package com.galnebex.purchase.mall.service.type;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.bean.RefundDetail;

interface AfterSaleTypeContract {
    interface AfterSaleTypeView extends BaseView {
        void onOrderChanged(RefundDetail refundDetail);
    }

    interface AfterSaleTypePresenter extends Presenter<AfterSaleTypeView> {}
}
