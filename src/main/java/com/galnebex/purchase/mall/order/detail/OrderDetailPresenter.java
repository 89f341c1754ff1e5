/*
 * Presents one order's detail screen: it loads the order, derives a reminder flag, and relays
 * repository results to the bound OrderDetailContract.View2. Every callback reaches the view
 * through getView, and attach is where the EventBus subscriptions are made. Most requests are
 * one-shot repository calls whose success or completion hands a bean straight to a view method,
 * while requestLogistics instead routes to a service-type screen. The only state kept is
 * orderDetail, filled by deleteOrder's load and read back through getOrderDetail.
 */
package com.galnebex.purchase.mall.order.detail;

import io.reactivex.Observable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.EventBus;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.bean.EmptyData;
import com.galnebex.purchase.bean.EmptyStateBean;
import com.galnebex.purchase.bean.FlagBean;
import com.galnebex.purchase.bean.RefundDetail;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.MaxRefundCountBean;
import com.galnebex.purchase.data.bean.OrderResidueShoppingTimeBean;
import com.galnebex.purchase.data.bean.OrderResidueTimeBean;
import com.galnebex.purchase.data.bean.order.OrderDetailBean;
import com.galnebex.purchase.data.bean.order.OrderDetailPackageBean;
import com.galnebex.purchase.data.database.entity.SecondaryOrder;
import com.galnebex.purchase.data.model.RefundApplication;

import java.util.Calendar;

class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View2>
        implements OrderDetailContract.Presenter {

    /**
     * Last order detail delivered by deleteOrder's load; it stays null until that load emits, and
     * getOrderDetail returns it as is.
     */
    private OrderDetailBean orderDetail;

    OrderDetailPresenter(PurchaseRepository repository) {
        super(repository);
    }

    @Override
    public void attach(OrderDetailContract.View2 view2) {
        super.attach(view2);
        // Each attach call adds three more bus subscriptions, so attaching twice delivers
        // every event twice. None of them shows a loading indicator.
        EventBus.getDefault().ofType(RefundDetail.class)
                .subscribe(new BaseSubscriber<RefundDetail>(this) {
                    @Override
                    public void onNext(RefundDetail refundDetail) {
                        super.onNext(refundDetail);
                        OrderDetailPresenter.this.getView().showLogistics(refundDetail);
                    }

                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }
                });
        // This subscription and the next differ only in event type: either event ends in
        // dismissLoading on the view.
        EventBus.getDefault().ofType(EmptyStateBean.class)
            .subscribe(new BaseSubscriber<EmptyStateBean>(this) {
                @Override
                public void onNext(EmptyStateBean emptyStateBean) {
                    super.onNext(emptyStateBean);
                    OrderDetailPresenter.this.getView().dismissLoading();
                }

                @Override
                protected boolean shouldShowLoading() {
                    return false;
                }
        });
        EventBus.getDefault().ofType(EmptyData.class)
            .subscribe(new BaseSubscriber<EmptyData>(this) {
                @Override
                public void onNext(EmptyData emptyData) {
                    super.onNext(emptyData);
                    OrderDetailPresenter.this.getView().dismissLoading();
                }

                @Override
                protected boolean shouldShowLoading() {
                    return false;
                }
        });
    }

    @Override
    public void deleteOrder(String orderNo) {
        // zip pairs the nth emission of the detail request with the nth emission of the
        // secondary-order stream, so nothing reaches onNext until both have emitted, and extra
        // items from the busier source are held until the other source emits again.
        Observable.zip(
            getRepository().getOrderDetail(orderNo),
            getRepository().observeSecondaryOrder(orderNo),
            OrderDetailPresenter::applyRemindState
        )
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<OrderDetailBean>(this) {
            @Override
            public void onNext(OrderDetailBean orderDetailBean) {
                super.onNext(orderDetailBean);
                // The cache is set before the view is called, so getOrderDetail already returns
                // the new bean while showOrderDetail runs.
                OrderDetailPresenter.this.orderDetail = orderDetailBean;

                OrderDetailPresenter.this.getView().showOrderDetail(OrderDetailPresenter.this.orderDetail);
            }
        });
    }

    // The order counts as reminded when the stored time lies within the last 24 hours.
    private static OrderDetailBean applyRemindState(
        OrderDetailBean orderDetailBean, SecondaryOrder secondaryOrder) {
        // The window is 24 * 3600 * 1000 = 86,400,000 ms. A zero value means not reminded; with
        // now minus the value at 90,000,000 the flag is false, at 3,600,000 it is true, and a
        // value later than now gives a negative difference and also sets true. The bean passed in
        // is changed and returned, not copied.
        if (secondaryOrder.getOrderId() == 0 || Calendar.getInstance().getTimeInMillis()
            - secondaryOrder.getOrderId() > 24 * 3600 * 1000) {
            orderDetailBean.setHasRemind(false);
        } else {
            orderDetailBean.setHasRemind(true);
        }

        return orderDetailBean;
    }

    @Override
    public void confirmReceipt(String secondaryOrderNo) {
        // Runs confirmReceipt on the repository. On completion it posts a FlagBean and then shows
        // loading, which stays until an EmptyStateBean or EmptyData event arrives.
        getRepository().confirmReceipt(secondaryOrderNo)
            .subscribe(new BaseSubscriber(this){
                @Override
                public void onComplete() {
                    super.onComplete();
                    FlagBean flagBean = new FlagBean();
                    EventBus.getDefault().post(flagBean);
                    OrderDetailPresenter.this.getView().showLoading();
                }
            });
    }

    @Override
    public OrderDetailBean getOrderDetail() {
        return orderDetail;
    }

    @Override
    public void remindDeliver(String orderNo) {
        // Asks the repository for the order's residue time and hands the bean to showResidueTime
        // on success; nothing is cached here.
        getRepository().getOrderResidueTime(orderNo)
            .subscribe(new BaseSubscriber<OrderResidueTimeBean>(this) {
                @Override
                public void onSuccess(OrderResidueTimeBean residueTimeBean) {
                    super.onSuccess(residueTimeBean);
                    OrderDetailPresenter.this.getView().showResidueTime(residueTimeBean);
                }
            });
    }

    @Override
    public void applyRefund(String secondaryOrderNo) {
        // Only loads the residue shopping time for the secondary order and passes it to
        // showResidueShoppingTime on success.
        getRepository().getOrderResidueShoppingTime(secondaryOrderNo)
            .subscribe(new BaseSubscriber<OrderResidueShoppingTimeBean>(this) {
                @Override
                public void onSuccess(
                    OrderResidueShoppingTimeBean orderResidueShoppingTimeBean) {
                    super.onSuccess(orderResidueShoppingTimeBean);
                    OrderDetailPresenter.this.getView().showResidueShoppingTime(orderResidueShoppingTimeBean);
                }
            });
    }

    @Override
    public void cancelOrder(String secondaryOrderNo) {
        // Records a reminder for the secondary order through the repository; only on completion is
        // the view switched to its empty view, so an error never reaches showEmptyView.
        getRepository().recordOrderReminder(secondaryOrderNo)
            .subscribe(new BaseSubscriber(this) {
                @Override
                public void onComplete() {
                    super.onComplete();
                    OrderDetailPresenter.this.getView().showEmptyView();
                }
            });
    }

    @Override
    public void requestLogistics(String secondaryOrderNo, OrderDetailPackageBean.ItemBean item,
        OrderDetailBean orderDetail) {
        // The max refund count is looked up for this item's SKU, then a RefundApplication is
        // filled from three sources: the count from the response, the ids from item, and sendWay
        // from the orderDetail argument, which shadows the cached field of the same name.
        getRepository().getMaxRefundCount(secondaryOrderNo, item.getItemSkuId())
            .subscribe(new BaseSubscriber<MaxRefundCountBean>(this) {
                @Override
                public void onSuccess(MaxRefundCountBean bean) {
                    super.onSuccess(bean);

                    RefundApplication refundParam = new RefundApplication();
                    refundParam.setSecondaryOrderNo(secondaryOrderNo);
                    refundParam.setAfterSaleGoodsCount(bean.getMaxNumber());
                    refundParam.setGoodsItemId(item.getItemId());
                    refundParam.setGoodsItemSkuId(item.getItemSkuId());
                    refundParam.setSendWay(orderDetail.getSendWay());
                    // Navigates to the service-type route with the application under
                    // refund_parameter_entity and the order's secondary status under type_order;
                    // the receiving screen must read these same keys.
                    ARouter.getInstance()
                        .build("/activity/com/galnebex/purchase/mall/service/type")
                        .withParcelable("refund_parameter_entity", refundParam)
                        .withInt("type_order", orderDetail.getSecondaryStatus())
                        .navigation();
                }
            });
    }
}
