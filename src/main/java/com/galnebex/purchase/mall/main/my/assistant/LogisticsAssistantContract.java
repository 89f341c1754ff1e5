/*
 * Pairs the logistics list view with its presenter. The presenter loads a page by number and
 * reports back through showLogisticsList and showTotal.
 */
package com.galnebex.purchase.mall.main.my.assistant;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.LogisticsAssistantBean;

import java.util.List;

interface LogisticsAssistantContract {
    interface View2 extends BaseView {

        void showLogisticsList(List<LogisticsAssistantBean.ListEntity> items);

        void showTotal(int total);
    }

    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {

        void loadPage(int page);
    }
}
