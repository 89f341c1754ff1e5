/*
 * Pairs the list view with its presenter: the presenter fetches the entries and hands them to
 * showList, and opens the commodity list for a chosen entry.
 */
package com.galnebex.purchase.mall.campaign.effective.my;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.EffectiveMyListBean.DataBean;

import java.util.List;

public interface EffectiveMyContract {

    interface View2 extends BaseView {
        void showList(List<DataBean> dataBeanList);
    }

    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {
        void fetchList();

        void openCommodityList(DataBean dataBean);
    }


}
