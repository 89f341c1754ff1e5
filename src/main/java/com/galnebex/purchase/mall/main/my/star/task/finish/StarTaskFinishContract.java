/*
 * Pairs the view and presenter of the finished-task order list. The presenter loads a page by
 * task, year, quarter and status. The view gets back either the accumulated orders with their
 * mode, or a total count on error.
 */
package com.galnebex.purchase.mall.main.my.star.task.finish;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.star.StarTaskDetailOrderListBean;

import java.util.List;

public interface StarTaskFinishContract {
    interface View2 extends BaseView {

        void showError(int totalCount);

        void showOrders(List<StarTaskDetailOrderListBean.ListBean> orders, boolean complete);
    }

    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {

        void loadOrders(int pageNumber, String taskId, String year, String quarterNo, int status);
    }
}
