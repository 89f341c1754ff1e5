/*
 * Copies the task id, year and season id string extras from the launching intent into the matching
 * fields of a StarTaskFinishActivity, under the keys its Autowired annotations name.
 */
package com.galnebex.purchase.mall.main.my.star.task.finish;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StarTaskFinishActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StarTaskFinishActivity substitute = (StarTaskFinishActivity)target;
    substitute.taskId = substitute.getIntent().getStringExtra("task_id");
    substitute.year = substitute.getIntent().getStringExtra("year");
    // The key must match the one the activity, fragment and their callers use; if no extra has
    // this key, the field is left null.
    substitute.taskSeasonId = substitute.getIntent().getStringExtra("task_seasion_id");
  }
}
