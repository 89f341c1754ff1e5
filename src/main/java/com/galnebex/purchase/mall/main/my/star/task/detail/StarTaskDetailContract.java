package com.galnebex.purchase.mall.main.my.star.task.detail;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.star.QuarterOrYearTaskDetailBean;

public interface StarTaskDetailContract {


    interface StarTaskDetailView extends BaseView {

        void showTaskDetail(QuarterOrYearTaskDetailBean bean);

    }

    /**
     * type picks the request: 1 for a quarter task, 2 for a year task. Any other value fails.
     * taskSeasonId is sent only for quarter tasks.
     */
    interface StarTaskDetailPresenter extends Presenter<StarTaskDetailView> {

        /**
         * 请求任务详情
         *
         * @param type         类型  1 季度  2 年度
         * @param taskId       任务id
         * @param taskSeasonId 季度独有
         * @param year         年份
         */
        void loadTaskDetail(int type, int taskId, int taskSeasonId, String year);

        /**
         * 跳转到结束任务
         */
        void openFinishTask(String taskId, String year, int taskSeasonId);

    }
}
