/*
 * Defines the view and presenter roles of the yearly star-task screen. The presenter loads one
 * year's task data, hands it to the view through showYearTaskDetail, and keeps the yearly task id
 * for later calls.
 */
package com.galnebex.purchase.mall.main.my.star.task;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.star.MyStarTsakDetailBean;

public interface StarTaskContract {

    interface StarTaskView extends BaseView {

        /**
         * Receives the loaded data for the chosen year; StarTaskPresenterImpl calls it after a
         * successful load.
         */
        void showYearTaskDetail(MyStarTsakDetailBean bean);

    }

    interface StarTaskPresenter extends Presenter<StarTaskView> {


        /**
         * 打开年度任务详情页面
         */
        void openTaskInfoPage();


        /**
         * 请求年度任务中的任务列表
         *
         * @param year 年份
         */
        void loadYearTask(String year);

        /**
         * 切换年份刷新
         *
         * @param year 年份
         */
        void reloadYearTask(String year);

        /**
         * 获取年度任务id
         */
        int getId();
    }

}
