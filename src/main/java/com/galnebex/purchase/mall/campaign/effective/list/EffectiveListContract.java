/*
 * Pairs the list screen's view and presenter. The result of the presenter's loadPage comes back
 * through showTotal and then showList, and openZone leaves the list for one zone's detail.
 */
package com.galnebex.purchase.mall.campaign.effective.list;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.EffectiveListBean.ListEntity;

import java.util.List;

/**
 * The presenter loads the authorized zones page by page and opens one; the view shows them.
 */
public interface EffectiveListContract {

    interface View2 extends BaseView {
        /**
         * Page 1 replaces the shown zones; any other page appends to them.
         */
        void showList(List<ListEntity> zones, boolean firstPage);

        /**
         * Receives the total count reported with each loaded page.
         */
        void showTotal(int total);
    }

    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {
        void loadPage(int pageNo);

        void openZone(ListEntity zone);
    }
}
