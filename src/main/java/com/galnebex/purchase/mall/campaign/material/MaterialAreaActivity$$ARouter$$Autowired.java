/*
 * Copies intent extras into a MaterialAreaActivity's routed fields when inject is called with that
 * activity. Each field reads the string extra under its own key, so a missing extra leaves that
 * field null.
 */
package com.galnebex.purchase.mall.campaign.material;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MaterialAreaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaterialAreaActivity substitute = (MaterialAreaActivity)target;
    substitute.saleProductFlag = substitute.getIntent().getStringExtra("sale_product_flag");
    substitute.brandId = substitute.getIntent().getStringExtra("brand_id");
    // The key is spelled categaryId here, in the activity's annotation and in the route it
    // forwards to the list fragment, so all three must change together.
    substitute.categoryId = substitute.getIntent().getStringExtra("categaryId");
    substitute.itemId = substitute.getIntent().getStringExtra("itemId");
    substitute.productName = substitute.getIntent().getStringExtra("product_name");
  }
}
