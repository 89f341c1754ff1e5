/*
 * Fills a LocationActivity's routed fields from the intent that launched it: the shop name and
 * address as string extras and the area as a parcelable extra. A missing address or area is only
 * logged and leaves the field null, while a missing shop name is not logged at all.
 */
package com.galnebex.purchase.mall.location;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a LocationActivity, or the cast throws ClassCastException.
    LocationActivity substitute = (LocationActivity)target;
    substitute.mShopName = substitute.getIntent().getStringExtra("shopName");
    substitute.mAddress = substitute.getIntent().getStringExtra("address");
    if (substitute.mAddress == null) {
      Log.e("ARouter::", "The field 'mAddress' is null, in class '" + LocationActivity.class.getName() + "!");
    }
    substitute.regionResult = substitute.getIntent().getParcelableExtra("area");
    if (substitute.regionResult == null) {
      Log.e("ARouter::", "The field 'mRegionResult' is null, in class '" + LocationActivity.class.getName() + "!");
    }
  }
}
