/*
 * Keeps the order list for one status tab and fetches it page by page from PurchaseRepository,
 * adding each page to one shared list that goes to the view whole. On attach it subscribes to
 * several EventBus event types. Most of them only set needRefresh so the fragment reloads when
 * next shown, while a StatusInfo matching this tab, or a true FlagBean on tab type 3, reloads at
 * once. Cancel, delete and confirm post events after they succeed, which every presenter
 * subscribed to those types receives, and then have the view reload. setOrderType has to be called
 * before events arrive so the checks use this tab's type.
 */
package com.galnebex.purchase.mall.order.all;

import android.text.TextUtils;

import com.galnebex.common.EventBus;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.bean.EmptyDataBean;
import com.galnebex.purchase.bean.EmptyEventBean;
import com.galnebex.purchase.bean.EmptyData;
import com.galnebex.purchase.bean.EmptyStateBean;
import com.galnebex.purchase.bean.FlagBean;
import com.galnebex.purchase.bean.PlaceholderBean;
import com.galnebex.purchase.bean.RefundDetail;
import com.galnebex.purchase.bean.ResponseInfo;
import com.galnebex.purchase.bean.StatusInfo;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.OrderListBean.ListEntity;
import com.galnebex.purchase.data.bean.OrderListBean.ListEntity.OrderSecondaryListEntity;
import com.galnebex.purchase.data.bean.SelectSkuBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class OrderListPresenter extends BasePresenter<OrderListContract.View> implements OrderListContract.Presenter {

    /**
     * Status type of this tab, compared with incoming events; -1 leaves the secondaryStatus filter
     * out of requests.
     */
    private int orderType;
    /**
     * Pages loaded so far; cleared when a page-1 request succeeds and otherwise only appended to.
     * reorder searches it.
     */
    private List<ListEntity> orders = new ArrayList<>();
    /**
     * Reused request map, cleared at the start of each loadOrders so earlier filters never reach
     * the next request.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Set by events while the tab may be hidden; the fragment reads it on visibility and resume
     * and clears it when it refreshes.
     */
    private boolean needRefresh = false;
    /**
     * Search text from the latest StatusInfo event, sent with every later load; an empty
     * description stops it from being sent.
     */
    private String keyword;

    OrderListPresenter(PurchaseRepository repository) {
        super(repository);
    }

    @Override
    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    @Override
    public boolean isNeedRefresh() {
        return needRefresh;
    }

    @Override
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public void attach(OrderListContract.View view) {
        super.attach(view);

        EventBus.getInstance().toObservable(StatusInfo.class).subscribe(new BaseSubscriber<StatusInfo>(this) {

            @Override
            public void onNext(StatusInfo o) {
                super.onNext(o);
                // The event code is compared with orderType + 1. For example, code 3 reloads the
                // tab of type 2 at once, while any other code only stores the keyword and marks
                // this tab for a later refresh.
                if (o.getCode() == orderType + 1) {
                    keyword = o.getDescription();
                    loadOrders(orderType, 1);
                } else {
                    keyword = o.getDescription();
                    OrderListPresenter.this.needRefresh = true;
                }
            }

            @Override
            protected boolean shouldShowLoading() {
                return false;
            }
        });
        EventBus.getInstance().toObservable(FlagBean.class).subscribe(new BaseSubscriber<FlagBean>(this) {
            @Override
            public void onNext(FlagBean o) {
                super.onNext(o);
                // Only a tab of type 3 reloads at once on a true flag; other tabs, or a false
                // flag, just set needRefresh.
                if (o.isFlag() && orderType == 3) {
                    OrderListPresenter.this.getView().reloadOrders();
                } else {
                    needRefresh = true;
                }
            }

            @Override
            protected boolean shouldShowLoading() {
                return false;
            }
        });
        // This handler and the remaining ones ignore the event's contents, except for
        // ResponseInfo's validity, and only mark the list stale.
        EventBus.getInstance().toObservable(RefundDetail.class).subscribe(new BaseSubscriber<RefundDetail>(this) {
            @Override
            public void onNext(RefundDetail o) {
                super.onNext(o);
                needRefresh = true;
            }

            @Override
            protected boolean shouldShowLoading() {
                return false;
            }
        });
        EventBus.getInstance().toObservable(ResponseInfo.class).subscribe(new BaseSubscriber<ResponseInfo>(this) {
            @Override
            public void onNext(ResponseInfo o) {
                super.onNext(o);
                // Only a valid response marks the list stale.
                if (o.getValid()) {
                    needRefresh = true;
                }
            }

            @Override
            protected boolean shouldShowLoading() {
                return false;
            }
        });
        EventBus.getInstance().toObservable(PlaceholderBean.class).subscribe(new BaseSubscriber<PlaceholderBean>(this) {
            @Override
            public void onNext(PlaceholderBean o) {
                super.onNext(o);
                needRefresh = true;
            }

            @Override
            protected boolean shouldShowLoading() {
                return false;
            }
        });
        EventBus.getInstance().toObservable(EmptyData.class).subscribe(new BaseSubscriber<EmptyData>(this) {
            @Override
            public void onNext(EmptyData o) {
                super.onNext(o);
                needRefresh = true;
            }

            @Override
            protected boolean shouldShowLoading() {
                return false;
            }
        });
        EventBus.getInstance().toObservable(EmptyDataBean.class).subscribe(new BaseSubscriber<EmptyDataBean>(this) {
            @Override
            public void onNext(EmptyDataBean o) {
                super.onNext(o);
                needRefresh = true;
            }

            @Override
            protected boolean shouldShowLoading() {
                return false;
            }
        });
        EventBus.getInstance().toObservable(EmptyStateBean.class).subscribe(new BaseSubscriber<EmptyStateBean>(this) {
            @Override
            public void onNext(EmptyStateBean o) {
                super.onNext(o);
                needRefresh = true;
            }

            @Override
            protected boolean shouldShowLoading() {
                return false;
            }
        });
    }

    @Override
    public void loadOrders(int type, int pageNo) {
        // Example: loadOrders(2, 3) with keyword "abc" sends {secondaryStatus=2, pageNo=3,
        // orderNoOrItemName=abc}, while loadOrders(-1, 1) with no keyword sends only {pageNo=1}.
        params.clear();
        if (type != -1) {
            params.put("secondaryStatus", type);
        }
        params.put("pageNo", pageNo);
        if (!TextUtils.isEmpty(keyword)) {
            params.put("orderNoOrItemName", keyword);
        }

        // The repository passes the total order count to notifyCount, and doOnSuccess clears the
        // list before onSuccess appends, so page 1 replaces the older data and later pages extend
        // it.
        getRepository()
                .getOrderList(params, this::notifyCount)
                .doOnSuccess(orders -> clearOrdersIfFirstPage(pageNo, orders))
                .subscribe(new BaseSubscriber<List<ListEntity>>(this) {

                    @Override
                    public void onSuccess(List<ListEntity> orders) {
                        super.onSuccess(orders);

                        // The whole accumulated list, not just this page, goes to showOrders, so
                        // the adapter gets every loaded page.
                        OrderListPresenter.this.orders.addAll(orders);
                        getView().showOrders(OrderListPresenter.this.orders);
                    }
                });
    }

    private void notifyCount(Integer orderCount) {
        getView().onCountUpdated(orderCount);
    }

    /**
     * 下拉刷新时清空原有数据
     */
    private void clearOrdersIfFirstPage(int pageNo, List<ListEntity> list) {
        // Because this runs in doOnSuccess, a failed page-1 request leaves the current list in
        // place.
        if (pageNo == 1) orders.clear();
    }

    @Override
    public void cancelOrder(String orderNo) {
        getRepository()
                .cancelOrder(orderNo)
                .subscribe(new BaseSubscriber(this) {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The PlaceholderBean marks every subscriber, this presenter included, for
                        // refresh, and the view then reloads page 1 directly.
                        PlaceholderBean placeholderBean = new PlaceholderBean();
                        EventBus.getInstance().post(placeholderBean);
                        getView().onCancelSuccess(orderNo);
                    }
                });
    }

    @Override
    public void deleteOrder(String orderNo) {
        getRepository()
                .deleteOrder(orderNo)
                .subscribe(new BaseSubscriber(this) {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Same pattern as cancel, using EmptyDataBean as the event.
                        EmptyDataBean emptyDataBean = new EmptyDataBean();
                        EventBus.getInstance().post(emptyDataBean);
                        getView().onDeleteSuccess(orderNo);
                    }
                });
    }

    @Override
    public void confirmOrder(String orderNo, String secondaryOrderNo) {
        getRepository()
                .confirmReceipt(secondaryOrderNo)
                .subscribe(new BaseSubscriber(this) {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // A true FlagBean reloads a subscribed tab of type 3 and marks the other
                        // tabs; an EmptyEventBean is posted as well before this view reloads.
                        FlagBean flagBean = new FlagBean();
                        flagBean.setFlag(true);
                        EventBus.getInstance().post(flagBean);
                        EmptyEventBean emptyEventBean = new EmptyEventBean();
                        EventBus.getInstance().post(emptyEventBean);
                        getView().reloadOrders();
                    }
                });
    }

    @Override
    public void remindDeliver(String secondaryOrderNo) {
        getRepository()
                .recordOrderReminder(secondaryOrderNo)
                .subscribe(new BaseSubscriber(this) {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The view marks matching entries as reminded locally rather than
                        // reloading.
                        getView().onRemindSuccess(secondaryOrderNo);
                    }
                });
    }

    @Override
    public void reorder(String secondaryOrderNo) {
        // Finds the first secondary order with this number among the loaded pages and adds all its
        // items to the cart, each with that secondary order's supplier and the item's quantity.
        // The return stops after that match, and nothing is sent if the number is not among the
        // loaded orders.
        for (ListEntity e : orders) {
            for (OrderSecondaryListEntity s : e.getOrderSecondaryList()) {
                if (TextUtils.equals(s.getSecondaryOrderNo(), secondaryOrderNo)) {
                    List<SelectSkuBean> skus = new ArrayList<>();
                    for (OrderSecondaryListEntity.ItemEntity item : s.getItem()) {
                        SelectSkuBean skuBean = new SelectSkuBean();
                        skuBean.setSupplierId(s.getSupplierId());
                        skuBean.setSupplierName(s.getSupplierName());
                        // Item and SKU ids are strings here and are passed on as they are.
                        skuBean.setItemId(item.getItemId());
                        skuBean.setSkuId(item.getItemSkuId());
                        skuBean.setQuantity(item.getQuantity());
                        skus.add(skuBean);
                    }
                    getRepository()
                            .addSkusToCart(skus)
                            .subscribe(new BaseSubscriber(this) {

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                }
                            });
                    return;
                }
            }
        }
    }
}
