/*
 * Copies the task id, year and season id from the fragment's arguments bundle into its fields,
 * using the keys the activity writes with withString.
 */
package com.galnebex.purchase.mall.main.my.star.task.finish;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StarTaskFinishFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StarTaskFinishFragment substitute = (StarTaskFinishFragment)target;
    // If the fragment was created without an arguments bundle, getArguments() returns null and
    // this line throws.
    substitute.taskId = substitute.getArguments().getString("task_id");
    substitute.year = substitute.getArguments().getString("year");
    substitute.taskSeasonId = substitute.getArguments().getString("task_seasion_id");
  }
}
