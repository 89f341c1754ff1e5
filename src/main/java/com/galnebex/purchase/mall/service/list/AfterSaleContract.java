/*
 * Sets out the two sides of the after-sale list screen. The Presenter loads refund pages, cancels
 * refunds, and keeps a data-changed flag and a page type. The View receives the accumulated list,
 * the total count and a signal that a cancel succeeded.
 */
package com.galnebex.purchase.mall.service.list;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.RefundListBean;

import java.util.List;

interface AfterSaleContract {

    interface Presenter extends com.galnebex.purchase.base.Presenter<View> {

        /**
         * Tells the view whether a bus event has marked the list stale since the flag was last
         * cleared.
         */
        boolean isDataChanged();
        void setDataChanged(boolean dataChanged);

        void cancelOrder(String refundId);

        /**
         * Page numbers start at 1; page 1 replaces the list and later pages append to it.
         */
        void loadPage(int pageNo);

        /**
         * Selects which afterStatus values loadPage asks for; call it before the first loadPage.
         */
        void setPageType(int pageType);

    }

    interface View extends BaseView {

        /**
         * Receives the presenter's full accumulated list, not only the newest page.
         */
        void showList(List<RefundListBean.ListEntity> entities);

        void showTotal(int total);

        void onCancelSuccess();

    }
}
