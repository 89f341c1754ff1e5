/*
 * When the router injects into the fragment, this fills its sku JSON field from the argument
 * bundle under the key sku_item_jsons. It also fetches the router's serialization service.
 */
package com.galnebex.purchase.mall.commodity.detail.specification;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpecificationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpecificationFragment substitute = (SpecificationFragment)target;
    // The fragment's arguments must be set before inject runs, because this line reads from them
    // directly.
    substitute.skuItemsJson = substitute.getArguments().getString("sku_item_jsons");

    if (null == substitute.skuItemsJson) {
      // A missing value is only logged; injection carries on and leaves the field null.
      Log.e("ARouter::", "The field 'mSkuItems' is null, in class '" + SpecificationFragment.class.getName() + "!");
    }
  }
}
