/*
 * Sends the return shipment details for an after-sale refund and reports success to the view. The
 * view stores the chosen logistics company through the setter, and submitDelivery reads it when
 * building the request. On completion, a RefundRequest carrying the refund number is posted on the
 * event bus before the view is told.
 */
package com.galnebex.purchase.mall.service.deliver;

import com.galnebex.common.EventBus;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.bean.RefundRequest;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.request.AfterSaleDeliverRequest;
import com.galnebex.purchase.dialog.selector.SelectorOption;

/**
 * 类描述：退货发货代表实现类
 */

class DeliverGoodsPresenterImpl extends BasePresenter<DeliverGoodsContract.DeliverGoodsView>
	implements DeliverGoodsContract.DeliverGoodsPresenter {

	public DeliverGoodsPresenterImpl(PurchaseRepository repository) {
		super(repository);
	}

	@Override
	public SelectorOption getLogisticsCompanySelector() {
		return logisticsCompanySelector;
	}

	@Override
	public void setLogisticsCompanySelector(SelectorOption logisticsCompanySelector) {
		this.logisticsCompanySelector = logisticsCompanySelector;
	}

	@Override
	public void submitDelivery(String logisticsNumber, final String refundNo) {
		AfterSaleDeliverRequest request = new AfterSaleDeliverRequest();
		request.setLogisticNo(logisticsNumber);
		// With no company selected, the logistics code is left unset and the request is still
		// sent.
		if (logisticsCompanySelector != null) {
			request.setLogisticsCode(logisticsCompanySelector.getTypeStr());
		}
		request.setRefundNo(refundNo);

		getRepository().submitAfterSaleDeliver(request)
			.subscribe(new BaseSubscriber(this) {
				@Override
				public void onComplete() {
					// The base subscriber's completion handling runs before the event is posted
					// and the view is notified.
					super.onComplete();
					RefundRequest refundRequest = new RefundRequest();
					refundRequest.setRefundNo(refundNo);
					EventBus.getInstance().post(refundRequest);

					DeliverGoodsPresenterImpl.this.getView().onDeliverSuccess();
				}
			});
	}

	private SelectorOption logisticsCompanySelector;
}
