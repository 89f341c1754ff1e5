/*
 * When ARouter injects an EffectiveDetailActivity, this fills its detailId from the intent's juId
 * string extra and logs an error if the extra is absent.
 */
package com.galnebex.purchase.mall.campaign.effective;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EffectiveDetailActivity$$ARouter$$Autowired
  implements ISyringe
{
  private SerializationService serializationService;
  
  @Override
  public void inject(Object target)
  {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not an EffectiveDetailActivity.
    EffectiveDetailActivity activity = (EffectiveDetailActivity)target;
    activity.detailId = activity.getIntent().getStringExtra("juId");
    // A missing extra leaves detailId null. Only a log line is written and no exception is thrown.
    if (activity.detailId == null) {
      Log.e("ARouter::", "The field 'mDetailId' is null, in class '" + EffectiveDetailActivity.class.getName() + "!");
    }
  }
}
