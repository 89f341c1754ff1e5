/*
 * Fills a CommodityListActivity's fields from the extras of the intent that launched it. Each
 * field is read under the key named in its @Autowired annotation, so a missing extra leaves that
 * field null.
 */
package com.galnebex.purchase.mall.commodity.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.data.bean.request.CommodityFilterRequest;

public class CommodityListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommodityListActivity substitute = (CommodityListActivity)target;
    // The filter request arrives as one Parcelable; the other values are plain strings.
    substitute.filterRequest = substitute.getIntent().getParcelableExtra("filter_key");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.secondCategoryId = substitute.getIntent().getStringExtra("secondCategoryId");
    substitute.firstCategoryId = substitute.getIntent().getStringExtra("firstCategoryId");
    substitute.brandId = substitute.getIntent().getStringExtra("brandId");
    substitute.sendWay = substitute.getIntent().getStringExtra("sendWay");
    substitute.orderBy = substitute.getIntent().getStringExtra("orderBy");
    // The key is "supplier_id", which differs from the field name supplierId.
    substitute.supplierId = substitute.getIntent().getStringExtra("supplier_id");
  }
}
