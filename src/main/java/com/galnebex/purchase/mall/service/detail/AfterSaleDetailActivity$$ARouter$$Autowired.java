/*
 * Fills an AfterSaleDetailActivity's routed parameters from the intent that launched it. The
 * target must be that activity or the cast fails. A missing refund_no leaves refundNo null, and a
 * missing type_refund yields 0.
 */
package com.galnebex.purchase.mall.service.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 类描述：售后详情页面 - 参数自动注入类
 */

public class AfterSaleDetailActivity$$ARouter$$Autowired implements ISyringe {
	private SerializationService serializationService;

	@Override
	public void inject(Object target) {
		serializationService = ARouter.getInstance().navigation(SerializationService.class);
		AfterSaleDetailActivity substitute = (AfterSaleDetailActivity)target;
		substitute.refundNo = substitute.getIntent().getStringExtra("refund_no");
		substitute.refundType = substitute.getIntent().getIntExtra("type_refund", 0);
	}
}
