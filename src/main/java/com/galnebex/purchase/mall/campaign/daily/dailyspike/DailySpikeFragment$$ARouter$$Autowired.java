/*
 * Fills DailySpikeFragment's mId and mProvincesId from its arguments Bundle under the keys "id"
 * and "provinces_id", the same keys DailySpikeActivity passes with withString, and logs an error
 * for each one that is null.
 */
package com.galnebex.purchase.mall.campaign.daily.dailyspike;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DailySpikeFragment$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    com.galnebex.purchase.mall.campaign.daily.dailyspike.DailySpikeFragment substitute = (com.galnebex.purchase.mall.campaign.daily.dailyspike.DailySpikeFragment)target;
      // This reads getArguments() directly, so the fragment needs an arguments Bundle before
      // inject runs; a missing key only leaves the field null.
      substitute.mId = substitute.getArguments().getString("id");
      if (substitute.mId == null) {
        Log.e("ARouter::", "The field 'mId' is null, in class '" + DailySpikeFragment.class.getName() + "!");
      }

      substitute.mProvincesId = substitute.getArguments().getString("provinces_id");
      if (substitute.mProvincesId == null) {
        Log.e("ARouter::", "The field 'mProvincesId' is null, in class '" + DailySpikeFragment.class.getName() + "!");
      }
  }
}
