/*
 * Copies routing arguments from the fragment's argument bundle into its fields when inject is
 * called with the fragment. It must therefore run after the arguments are set and before any of
 * these fields are read.
 */
package com.galnebex.purchase.mall.campaign.material.arealist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class MaterialAreaListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    MaterialAreaListFragment substitute = (MaterialAreaListFragment)target;
    // Bundle.getInt returns 0 for a missing key and getString returns null, so absent arguments
    // leave the indexes at 0 and the filters null.
    substitute.materialTitleIndex = substitute.getArguments().getInt("materialTitleIndex");
    substitute.currentIndex = substitute.getArguments().getInt("current_index");
    substitute.saleProductFlag = substitute.getArguments().getString("sale_product_flag");
    substitute.brandId = substitute.getArguments().getString("brand_id");
    substitute.categoryId = substitute.getArguments().getString("categaryId");
    substitute.itemId = substitute.getArguments().getString("itemId");
  }
}
