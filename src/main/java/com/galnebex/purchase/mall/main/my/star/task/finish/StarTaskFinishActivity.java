/*
 * Hosts the finished-task order list. It takes the task id, year and season id from the intent,
 * turns an empty or "0" season id into "1", and builds the list fragment through the router with
 * those three values as string arguments.
 */
package com.galnebex.purchase.mall.main.my.star.task.finish;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/main/my/star/task/finish")
public class StarTaskFinishActivity extends BaseActivity {

    @Autowired(name = "task_id")
    String taskId;
    @Autowired(name = "year")
    String year;
    @Autowired(name = "task_seasion_id")
    String taskSeasonId;

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        // A missing or zero quarter falls back to the first quarter
        if (TextUtils.isEmpty(taskSeasonId)) {
            taskSeasonId = "1";
        } else if (TextUtils.equals("0", taskSeasonId)) {
            taskSeasonId = "1";
        }
        // The cast relies on the router resolving this path to a StarTaskFinishFragment. The
        // fragment switches on the season id in initView2, so the defaulting above keeps a null
        // from reaching that switch.
        return (StarTaskFinishFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/main/my/star/task/finish")
                .withString("task_id", taskId)
                .withString("year", year)
                .withString("task_seasion_id", taskSeasonId)
                .navigation();
    }
}
