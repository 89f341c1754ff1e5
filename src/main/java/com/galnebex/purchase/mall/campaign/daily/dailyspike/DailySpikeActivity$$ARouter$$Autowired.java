/*
 * Copies the route's "id" and "provinces_id" intent extras into DailySpikeActivity's mId and
 * mProvincesId, and logs an error for each one that is missing; the keys match the @Autowired
 * names on those fields.
 */
package com.galnebex.purchase.mall.campaign.daily.dailyspike;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DailySpikeActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target other than a DailySpikeActivity fails this cast with a ClassCastException.
    com.galnebex.purchase.mall.campaign.daily.dailyspike.DailySpikeActivity substitute = (com.galnebex.purchase.mall.campaign.daily.dailyspike.DailySpikeActivity)target;
      substitute.mId = substitute.getIntent().getStringExtra("id");
      // A missing extra is only logged; the field stays null and injection goes on to the next
      // field.
      if (substitute.mId == null) {
        Log.e("ARouter::", "The field 'mId' is null, in class '" + DailySpikeActivity.class.getName() + "!");
      }

      substitute.mProvincesId = substitute.getIntent().getStringExtra("provinces_id");
      if (substitute.mProvincesId == null) {
        Log.e("ARouter::", "The field 'mProvincesId' is null, in class '" + DailySpikeActivity.class.getName() + "!");
      }
  }
}
