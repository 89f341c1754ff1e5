/*
 * Fills the cart dialog's three routed fields from its argument Bundle: the JSON text of the cart
 * list, plus the parcelable detail bean and receiver address, each under its own key. The fragment
 * must have arguments set before inject runs, because getArguments() is dereferenced directly.
 */
package com.galnebex.purchase.dialog.cart;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.data.model.ReceiverAddress;

public class CommodityCartDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommodityCartDialogFragment substitute = (CommodityCartDialogFragment)target;
    substitute.effectiveListJson = substitute.getArguments().getString("key_effective_list");
    substitute.detailBean = (com.galnebex.purchase.data.bean.OauthZoneDetailBean) substitute.getArguments().getParcelable("key_effective_detail");
    substitute.addressBean = (ReceiverAddress) substitute.getArguments().getParcelable("key_addressbo");
  }
}
