/*
 * Pairs the presenter and view for the frequently-bought screen: the view asks for a page by
 * number, and the presenter answers with the list of entries and the total count.
 */
package com.galnebex.purchase.mall.main.my.frequently;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.AlwaysBuyBean;

import java.util.List;

interface FrequentlyBuyContract {

    interface Presenter extends com.galnebex.purchase.base.Presenter<View> {
        void requestPage(int pageNo);
    }

    interface View extends BaseView {
        void showItems(List<AlwaysBuyBean.ListEntity> items);

        void showTotal(int total);
    }
}
