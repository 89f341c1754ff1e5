/*
 * Fills a LocationFragment's routed fields from its arguments bundle, reading the same keys that
 * the activity wrote. A missing address or area is only logged and leaves the field null.
 */
package com.galnebex.purchase.mall.location;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocationFragment substitute = (LocationFragment)target;
    // getArguments must be non-null here; a fragment created without arguments would throw
    // NullPointerException.
    substitute.mShopName = substitute.getArguments().getString("shopName");
    substitute.mAddress = substitute.getArguments().getString("address");
    if (substitute.mAddress == null) {
      Log.e("ARouter::", "The field 'mAddress' is null, in class '" + LocationFragment.class.getName() + "!");
    }
    substitute.regionResult = substitute.getArguments().getParcelable("area");
    if (substitute.regionResult == null) {
      Log.e("ARouter::", "The field 'mRegionResult' is null, in class '" + LocationFragment.class.getName() + "!");
    }
  }
}
