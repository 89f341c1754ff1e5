/*
 * Pairs the daily-grab view with its presenter: the presenter loads data and handles item clicks,
 * and answers the view through showData with the raw bean plus the flattened header-and-commodity
 * list.
 */
package com.galnebex.purchase.mall.campaign.daily;

import android.os.Parcelable;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.DailyGrabDataBean;

import java.util.List;

interface DailyGrabContract {
    interface View2 extends BaseView {
        void showData(DailyGrabDataBean dataBean, List<Parcelable> items);
    }

    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {
        void loadData();

        void onItemClick(DailyGrabDataBean.DailyGrabBean.DailyGrabItemBean bean);
    }
}
