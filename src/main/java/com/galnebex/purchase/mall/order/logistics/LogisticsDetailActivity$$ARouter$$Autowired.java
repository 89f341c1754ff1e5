/*
 * Fills LogisticsDetailActivity's three string fields from its launching intent's extras under the
 * keys logistics_msg_list_json, first_goods_img and receive_address; an absent extra leaves its
 * field null. The target must be that activity.
 */
package com.galnebex.purchase.mall.order.logistics;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogisticsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LogisticsDetailActivity substitute = (LogisticsDetailActivity)target;
    substitute.logisticsMsgListJson = substitute.getIntent().getStringExtra("logistics_msg_list_json");
    substitute.firstGoodsImg = substitute.getIntent().getStringExtra("first_goods_img");
    substitute.receiveAddress = substitute.getIntent().getStringExtra("receive_address");
  }
}
