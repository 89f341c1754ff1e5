package com.galnebex.purchase.mall.service.deliver;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.dialog.selector.SelectorOption;

/**
 * 类描述：退货发货合约接口
 */

interface DeliverGoodsContract {

	/**
	 * 退货发货合约接口 - 视图层
	 */
	interface DeliverGoodsView extends BaseView {

		/**
		 *  提交成功
		 */
		void onDeliverSuccess();
	}

	/**
	 * 退货发货合约接口 - 代表层
	 */
	interface DeliverGoodsPresenter extends Presenter<DeliverGoodsView> {

		/**
		 * 物流公司选择器
		 */
		SelectorOption getLogisticsCompanySelector();

		/**
		 * 物流公司选择器
		 */
		void setLogisticsCompanySelector(SelectorOption logisticsCompanySelector);

		/**
		 * 提交退货信息
		 *
		 * @param logisticsNumber    物流单号
		 */
		void submitDelivery(String logisticsNumber, String refundNo);
	}
}
