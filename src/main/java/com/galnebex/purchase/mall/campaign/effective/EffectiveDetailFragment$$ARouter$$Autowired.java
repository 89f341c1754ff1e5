/*
 * Injects the routing argument into EffectiveDetailFragment: inject casts the target and copies
 * its "juId" string argument into detailId.
 */
package com.galnebex.purchase.mall.campaign.effective;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EffectiveDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EffectiveDetailFragment substitute = (EffectiveDetailFragment)target;
    substitute.detailId = substitute.getArguments().getString("juId");
    // A missing argument is only logged; detailId stays null and no exception is raised.
    if (null == substitute.detailId) {
      Log.e("ARouter::", "The field 'mDetailId' is null, in class '" + EffectiveDetailFragment.class.getName() + "!");
    }
  }
}
