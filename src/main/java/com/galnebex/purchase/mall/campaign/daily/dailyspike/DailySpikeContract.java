/*
 * Defines the two roles of the daily spike screen. The presenter loads spike data and opens an
 * item's detail page, and the view shows the loaded bean.
 */
package com.galnebex.purchase.mall.campaign.daily.dailyspike;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.DailySpikeBean;

public interface DailySpikeContract {
    interface View2 extends BaseView{
        //展示特惠每日秒杀数据
        void showSpikeData(DailySpikeBean dailySpikeBean);
    }

    interface Presenter extends com.galnebex.purchase.base.Presenter<View2>{
        //加载活动Data
        void loadSpikeData(String currentClientNo, String type);

        /**
         * Called with one item of the list in the loaded bean when that item should open its
         * detail page.
         */
        void openItemDetail(DailySpikeBean.ListBean listBean);
    }
}
