/*
 * Fills LogisticsDetailFragment's fields from its arguments bundle: the parcelable
 * logistics_msg_entity is cast to LogisticsMsgEntity and the two strings are read by key. The keys
 * must match those LogisticsContainerFragment.initView uses when building each child, and the
 * target must have arguments set, since getArguments is dereferenced directly.
 */
package com.galnebex.purchase.mall.order.logistics;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.data.bean.order.OrderDetailPackageBean;

public class LogisticsDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LogisticsDetailFragment substitute = (LogisticsDetailFragment)target;
    // The cast throws ClassCastException if another Parcelable type is stored under that key.
    substitute.logisticsMsgEntity = (OrderDetailPackageBean.LogisticsMsgEntity)substitute.getArguments().getParcelable("logistics_msg_entity");
    substitute.firstGoodsImg = substitute.getArguments().getString("first_goods_img");
    substitute.receiveAddress = substitute.getArguments().getString("receive_address");
  }
}
