/*
 * Copies StarTaskDetailFragment's routed fields from its arguments Bundle when ARouter injects it.
 * Absent int keys read as 0. An absent title only logs an error and leaves mTitle null.
 */
package com.galnebex.purchase.mall.main.my.star.task.detail;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StarTaskDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StarTaskDetailFragment substitute = (StarTaskDetailFragment)target;
    substitute.mType = substitute.getArguments().getInt("task_type");
    substitute.taskId = substitute.getArguments().getInt("task_id");
    substitute.mTitle = substitute.getArguments().getString("task_title_seasion");
    // Only the title is checked here; quarterly tasks use it as the screen title.
    if (null == substitute.mTitle){
      Log.e("ARouter::", "The field 'mTitle' is null, in class '" + StarTaskDetailFragment.class.getName() + "!");
    }
    substitute.year = substitute.getArguments().getString("year");
    substitute.taskSeasonId = substitute.getArguments().getInt("task_seasion_id");
  }
}
