/*
 * Copies the three string arguments logistics_msg_list_json, first_goods_img and receive_address
 * from a LogisticsContainerFragment's arguments bundle into its matching fields. The keys must
 * match those LogisticsDetailActivity passes when it builds the fragment, and the target must be
 * that fragment with arguments set, since getArguments is dereferenced directly.
 */
package com.galnebex.purchase.mall.order.logistics;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogisticsContainerFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LogisticsContainerFragment substitute = (LogisticsContainerFragment)target;
    // A key absent from the bundle yields null for that field.
    substitute.logisticsMsgListJson = substitute.getArguments().getString("logistics_msg_list_json");
    substitute.firstGoodsImg = substitute.getArguments().getString("first_goods_img");
    substitute.receiveAddress = substitute.getArguments().getString("receive_address");
  }
}
