/*
 * Fills StarTaskDetailActivity's routed fields from its launching intent when ARouter injects it.
 * Missing int extras become 0 and missing string extras become null. The keys must match the ones
 * the caller used to build the route.
 */
package com.galnebex.purchase.mall.main.my.star.task.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StarTaskDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StarTaskDetailActivity substitute = (StarTaskDetailActivity)target;
    substitute.mType = substitute.getIntent().getIntExtra("task_type", 0);
    substitute.mId = substitute.getIntent().getIntExtra("task_id", 0);
    substitute.mTitle = substitute.getIntent().getStringExtra("task_title_seasion");
    substitute.taskSeasonId = substitute.getIntent().getIntExtra("task_seasion_id", 0);
    substitute.year = substitute.getIntent().getStringExtra("year");
  }
}
