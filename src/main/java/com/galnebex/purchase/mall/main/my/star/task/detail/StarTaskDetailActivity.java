/*
 * Routed activity that reads the task's type, id, title, season id and year from its intent. It
 * forwards all five to the task-detail fragment it hosts, which uses them to load the matching
 * quarterly or yearly detail.
 */
package com.galnebex.purchase.mall.main.my.star.task.detail;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/main/my/star/task/detail")
public class StarTaskDetailActivity extends BaseActivity {

    @Autowired(name = "task_type")
    int mType;

    @Autowired(name = "task_id")
    int mId;

    @Autowired(name = "task_title_seasion")
    String mTitle;

    @Autowired(name = "task_seasion_id")
    int taskSeasonId;

    @Autowired(name = "year")
    String year;

    @Nullable
    @Override
    protected Fragment getInitialFragment() {

        // The routed fields must already be injected when this runs. The cast assumes the fragment
        // path resolves to StarTaskDetailFragment, and the fragment reads each value under the
        // same key.
        StarTaskDetailFragment fragment = (StarTaskDetailFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/main/my/star/task/detail").withInt("task_id", mId)
                .withInt("task_type", mType)
                .withInt("task_seasion_id", taskSeasonId)
                .withString("task_title_seasion", mTitle)
                .withString("year", year)
                .navigation();
        return fragment;
    }
}
