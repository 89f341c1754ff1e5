/*
 * Drives the cart screen by holding the current receiver address and the last loaded supplier
 * list, fetching the cart for that address's region and pushing the results to the attached view.
 * Event-driven reloads only start once attach has subscribed to the event bus, where selection
 * changes, address events and empty-state actions trigger reloads or view updates. Address changes
 * from events or from the address picker result end in loadCart, which reads the region ids from
 * the stored address. Checkout turns the chosen cart items into supplier remarks and per-SKU gift
 * entries, then opens order submission once the gift rules call succeeds. A shared params map is
 * cleared and refilled by each request that uses it.
 */
package com.galnebex.purchase.mall.main.inventory;

import io.reactivex.Single;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.galnebex.common.EventBus;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.bean.ActionBean;
import com.galnebex.purchase.bean.AddressSelectEvent;
import com.galnebex.purchase.bean.NumberedAction;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.BaseBean;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.data.bean.cart.CartCountBean;
import com.galnebex.purchase.data.bean.cart.CartListBean;
import com.galnebex.purchase.data.bean.cart.CommodityBean;
import com.galnebex.purchase.data.bean.cart.ReduceBean;
import com.galnebex.purchase.data.bean.cart.SkuSpecBean;
import com.galnebex.purchase.data.bean.cart.SupplierBean;
import com.galnebex.purchase.data.bean.request.CartRequest;
import com.galnebex.purchase.data.bean.request.GiftInfoRequest;
import com.galnebex.purchase.data.model.PurchaseParams;
import com.galnebex.purchase.data.model.ReceiverAddress;
import com.galnebex.purchase.data.cart.model.CartItem;
import com.galnebex.purchase.data.cart.model.CommodityGroup;
import com.galnebex.purchase.data.cart.model.SkuItem;
import com.galnebex.purchase.data.cart.model.SupplierGroup;
import com.galnebex.purchase.mall.order.submit.newsubmit.SubmitOrderSupplierRemark;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CartPresenter extends BasePresenter<CartContract.View2> implements CartContract.Presenter {

    /**
     * showSuppliers replaces the contents of this list in place rather than the reference, so the
     * unmodifiable wrapper handed out earlier keeps reflecting the latest load.
     */
    private final List<SupplierBean> suppliers = new ArrayList<>();
    /**
     * Its province, city and area ids drive every cart list query. An empty address id makes
     * loadCart adopt the app's current address first.
     */
    private ReceiverAddress address = new ReceiverAddress();

    /**
     * Reused by requestCartList, deleteCommodities and clearInvalid. Each one clears it before
     * filling it, so keys from an earlier request are dropped.
     */
    private Map<String, Object> params = new HashMap<>();

    /**
     * Assigned after construction by CartPresenterMembersInjector. settleCommodities needs it to
     * serialize remarks and gift entries, so a presenter built by hand must have it set before
     * checkout.
     */
    Gson gson;

    CartPresenter(PurchaseRepository sRepos) {
        super(sRepos);
    }

    @Override
    public void attach(CartContract.View2 view) {
        super.attach(view);
        // Only NumberedAction events with action 1 pass the filter, and each of them reloads the
        // cart.
        EventBus.getDefault().toObservable(NumberedAction.class)
                .filter(CartPresenter::isSelectChangedEvent)
                .subscribe(new BaseSubscriber<NumberedAction>(this) {
                    @Override
                    public void onNext(NumberedAction o) {
                        super.onNext(o);
                        loadCart();
                    }

                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }
                });

        //监听地址变化事件
        EventBus.getDefault().toObservable(AddressSelectEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AddressSelectEvent>(this) {
                    @Override
                    public void onNext(AddressSelectEvent event) {
                        super.onNext(event);
                        // Each case compares the event's address id with the held one. Actions 1
                        // and 2 act only on the address in use, action 3 only on a different one,
                        // and action 0 only when no address id is held. Any other action is
                        // ignored.
                        switch (event.getAction()) {
                            case 1:
                                if (TextUtils.equals(event.getAddressId(), address.getAddressInfoId())) {
                                    // Action 1 on the held address discards it for a fresh
                                    // ReceiverAddress, then updates the summary and reloads.
                                    address = new ReceiverAddress();
                                    getView().showSummary(address);
                                    refreshAfterAddressChange();
                                }
                                break;
                            case 2:
                                if (TextUtils.equals(event.getAddressId(), address.getAddressInfoId())) {
                                    // Re-fetches the held address by id. The reload runs only as
                                    // the callback, after loadAddress has stored the result, so it
                                    // uses the fetched region ids.
                                    loadAddress(event.getAddressId(), this::refreshAfterAddressChange);
                                }
                                break;
                            case 3:
                                if (!TextUtils.equals(event.getAddressId(), address.getAddressInfoId())) {
                                    // Action 3 for a different address adopts the app's current
                                    // address as returned by AppUtils.
                                    address = ReceiverAddress.fromAddressInfoBean(AppUtils.getCurrentAddress());
                                    getView().showSummary(address);
                                    refreshAfterAddressChange();
                                }
                                break;
                            case 0:
                                // Action 0 only reloads while no address id is held, so it does
                                // not override an address already chosen.
                                if (TextUtils.isEmpty(address.getAddressInfoId())) {
                                    loadCart();
                                }
                                break;
                        }
                    }

                    private void refreshAfterAddressChange() {
                        loadCart();
                    }

                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }
                });


        // Any ActionBean, whatever its contents, switches the view to its empty state.
        EventBus.getDefault().toObservable(ActionBean.class)
                .subscribe(new BaseSubscriber<ActionBean>(this) {
                    @Override
                    public void onNext(ActionBean o) {
                        super.onNext(o);
                        getView().showEmpty();
                    }

                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }
                });
    }

    private static boolean isSelectChangedEvent(NumberedAction o) {
        return o.getAction() == 1;
    }

    private void showSuppliers(List<SupplierBean> suppliers) {
        this.suppliers.clear();
        this.suppliers.addAll(suppliers);
        // The view gets a read-only wrapper, so it can read the presenter's list but not alter it.
        getView().showSuppliers(Collections.unmodifiableList(this.suppliers));
    }

    /**
     * Backs isEditing and setEditable. updateCart sets it to true before sending its request.
     */
    private boolean busy;

    @Override
    public boolean isEditing() {
        return busy;
    }

    @Override
    public void setEditable(boolean isEditable) {
        this.busy = isEditable;
    }

    /**
     * No onSuccess is overridden here, so the count result reaches only BaseSubscriber's own
     * handling.
     */
    public void loadCartCount() {
        getRepository().getCartCount()
                .subscribe(new BaseSubscriber<CartCountBean>(this) {
                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }
                });
    }

    @Override
    public void loadCart() {
        // The count is re-requested on every cart reload, independently of the list request.
        loadCartCount();
        // With no address id held, the app's current address is adopted first so the list request
        // has region ids. Otherwise the stored address is reused as is.
        if (TextUtils.isEmpty(address.getAddressInfoId())) {
            address = ReceiverAddress.fromAddressInfoBean(AppUtils.getCurrentAddress());
            getView().showSummary(address);
            requestCartList(address).subscribe(new BaseSubscriber<CartListBean>(this) {
                @Override
                public void onSuccess(CartListBean cartList) {
                    super.onSuccess(cartList);
                    showSuppliers(cartList.getList());
                }
            });
        } else {
            getView().showSummary(address);
            requestCartList(address)
                    .subscribe(new BaseSubscriber<CartListBean>(this) {
                        @Override
                        public void onSuccess(CartListBean cartList) {
                            super.onSuccess(cartList);
                            showSuppliers(cartList.getList());
                        }
                    });
        }
    }

    /**
     * Returns a Single that subscribes on the io scheduler and delivers on the main thread, so
     * callers' onSuccess can touch the view.
     */
    private Single<CartListBean> requestCartList(ReceiverAddress address) {
        params.clear();
        // Integer.MAX_VALUE as the page size asks for the whole cart in one page.
        params.put("pageSize", Integer.MAX_VALUE);
        params.put("addrProvince", address.getAddrProvinceId());
        params.put("addrCity", address.getAddrCityId());
        params.put("addrAreaId", address.getAddrAreaId());
        return getRepository().getCartList(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public void settleCommodities(List<CartItem> cartItems) {
        // Checkout is refused with a prompt when an address bean exists but lacks a province, city
        // or area name or a phone. When there is no bean, this check is skipped and checkout goes
        // on without setting an address.
        if (address != null && address.getAddressInfoBean() != null
                && (TextUtils.isEmpty(address.getAddressInfoBean().getProvinceName()) ||
                TextUtils.isEmpty(address.getAddressInfoBean().getCityName()) ||
                TextUtils.isEmpty(address.getAddressInfoBean().getAreaName()) ||
                TextUtils.isEmpty(address.getAddressInfoBean().getCellPhone()))
        ) {
            getView().showMessageRes(R.string.perfect_receiver_info);
            return;
        }

        // Fixed order options are used: a buy count of 1 with the receipt and invoice flags on.
        PurchaseParams purchaseParams = new PurchaseParams();
        purchaseParams.setBuyCount(1);
        purchaseParams.setNeedsReceipt(true);
        purchaseParams.setNeedsInvoice(true);

        if (address.getAddressInfoBean() != null) {
            purchaseParams.setAddressInfoBean(address.getAddressInfoBean());
        }
        // Supplier remarks built from the chosen items are serialized as JSON into the order
        // number field and also feed the gift loop below.
        final List<SubmitOrderSupplierRemark> remarks = CartHelper.buildOrderSuppliers(cartItems);
        purchaseParams.setOrderNo(gson.toJson(remarks));
        GiftInfoRequest giftInfoRequest = new GiftInfoRequest();
        giftInfoRequest.setAddrProvince(address.getAddrProvinceId());
        giftInfoRequest.setAddrAreaId(address.getAddrAreaId());
        giftInfoRequest.setAddrCity(address.getAddrCityId());
        List<GiftInfoRequest.DataBean> dataBean = new ArrayList<>();
        // Produces one gift entry per SKU. For example, a supplier with one commodity holding SKUs
        // of quantity 2 and 3 yields two entries, with quantities "2" and "3".
        for (SubmitOrderSupplierRemark orderSupplier : remarks) {
            for (CommodityBean itemBean : orderSupplier.getSupplier().getCommodityBeanList()) {
                for (SkuSpecBean skuSpecBean : itemBean.getSkuList()) {
                    GiftInfoRequest.DataBean itemmMsg = new GiftInfoRequest.DataBean();
                    itemmMsg.setItemId(itemBean.getItemId());
                    itemmMsg.setSkuId(skuSpecBean.getSkuId());
                    itemmMsg.setQuantity(String.valueOf(skuSpecBean.getQuantity()));
                    dataBean.add(itemmMsg);
                }
            }
        }
        giftInfoRequest.setItemMsgList(gson.toJson(dataBean));
        // Navigation happens only after the gift rules call succeeds, and it carries the
        // PurchaseParams that call returns, not the local one.
        getRepository().applyGiftRules(giftInfoRequest, purchaseParams)
                .subscribe(new BaseSubscriber<PurchaseParams>(this) {
                    @Override
                    public void onSuccess(PurchaseParams purchaseParams) {
                        super.onSuccess(purchaseParams);
                        ARouter.getInstance()
                                .build("/activity/com/galnebex/purchase/mall/order/submit")
                                .withParcelable("submit_order_bo", purchaseParams)
                                .navigation();
                    }
                });
    }

    @Override
    public void updateCart(final CartItem cartItem, CartRequest request, final boolean isCheck) {
        // Marks the presenter as editing before the request. The view row is updated only on
        // completion, with the cart item and check flag captured here.
        setEditable(true);
        getRepository().updateCartItem(request)
                .subscribe(new BaseSubscriber<CartListBean>(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().updateItem(cartItem, isCheck);
                    }
                });
    }

    @Override
    public void deleteCommodities(List<CartItem> cartItems) {
        // Runs only when getSize reports at least one item.
        if (CollectionUtils.getSize(cartItems) > 0) {
            params.clear();
            StringBuilder supplierIds = new StringBuilder();
            StringBuilder itemIds = new StringBuilder();
            StringBuilder skuIds = new StringBuilder();
            // Ids are grouped by item kind and each is followed by a comma. Two SkuItems with ids
            // a and b give skuIds "a,b," while supplierIds and itemIds stay empty. Items of any
            // other kind are skipped.
            for (CartItem cartItem : cartItems) {
                if (cartItem instanceof SupplierGroup) {
                    supplierIds.append(((SupplierGroup) cartItem).getSupplier().getSupplierId());
                    supplierIds.append(",");
                } else if (cartItem instanceof CommodityGroup) {
                    itemIds.append(((CommodityGroup) cartItem).getCommodity().getItemId());
                    itemIds.append(",");
                } else if (cartItem instanceof SkuItem) {
                    skuIds.append(((SkuItem) cartItem).getSku().getSkuId());
                    skuIds.append(",");
                }
            }
            // The builders themselves go into the map as values, not their string forms.
            params.put("supplierIds", supplierIds);
            params.put("itemIds", itemIds);
            params.put("skuIds", skuIds);
            getRepository().updateCart(params)
                    .subscribe(new BaseSubscriber(this) {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });
        }
    }


    @Override
    public void selectAll() {
        // Opens the address list route for a result with request code 123, which
        // handleActivityResult checks, and passes the held address id along.
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/allAddresses")
                .withInt("type_page", 1)
                .withInt("address_type", 1)
                .withString("address_id", address.getAddressInfoId())
                .navigation(getView().getActivity(), 123);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request 123 is handled. Picking the address already held
        // changes nothing, while a different one replaces it, updates the summary and reloads the
        // cart.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            ReceiverAddressBean.AddressInfoBean entity = data.getParcelableExtra("select_address_info_entity");
            if (!TextUtils.equals(address.getAddressInfoId(), entity.getId())) {
                address = ReceiverAddress.fromAddressInfoBean(entity);
                getView().showSummary(address);
                loadCart();
            }
        }
    }

    @Override
    public void clearInvalid() {
        // Sends only the held address's region ids. The cart is not reloaded here; on completion
        // only a success message is shown.
        params.clear();
        params.put("addrProvince", address.getAddrProvinceId());
        params.put("addrCity", address.getAddrCityId());
        params.put("addrAreaId", address.getAddrAreaId());
        getRepository().removeCartItems(params)
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().showMessageRes(R.string.clear_lose_efficacy_goods_success);
                    }
                });
    }

    @Override
    public void showToast(String message) {
    }

    @Override
    public void openCommodityDetail(CommodityBean commodity) {
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/commodity/detail")
                .withString("itemId", commodity.getItemId())
                .navigation();
    }

    @Override
    public void addCommodity(CommodityGroup group) {
        CommodityBean commodity = group.getCommodity();
        // The promotion screen opens only when the commodity has reductions; with none, this
        // method does nothing.
        if (CollectionUtils.isNotEmpty(commodity.getReduceList())) {
            // Reduction names are joined with commas and the trailing comma is cut, so names A and
            // B build "A,B," and become "A,B". Every loop pass appends a comma, so the contains
            // check passes for any non-empty list.
            StringBuilder builder1 = new StringBuilder();
            String reduceName = null;
            for (com.galnebex.purchase.data.bean.cart.ReduceBean reduceBean : commodity.getReduceList()) {
                builder1.append(reduceBean.getReducName());
                builder1.append(",");
            }
            if (builder1.toString().contains(",")) {
                reduceName = builder1.substring(0, builder1.length() - 1);
            }
            // Only the first reduction's id and type are passed, alongside the joined names of all
            // reductions.
            ARouter.getInstance()
                    .build("/activity/com/galnebex/purchase/mall/main/inventory/promotion")
                    .withSerializable("type_commodity_bo", group)
                    .withString("type_reduce_id", commodity.getReduceList().get(0).getReducId())
                    .withInt("type_reduce_type", commodity.getReduceList().get(0).getReducType())
                    .withString("type_supplier_id", group.getSupplier().getSupplierId())
                    .withString("type_reduce_name", reduceName)
                    .navigation();
        }
    }

    /**
     * Stores the fetched address and updates the summary before running the optional callback, so
     * the callback sees the new region ids.
     */
    private void loadAddress(String addrId, @Nullable Runnable runnable) {
        getRepository().getAddressById(addrId)
                .subscribe(new BaseSubscriber<BaseBean<ReceiverAddressBean.AddressInfoBean>>(this) {
                    @Override
                    public void onSuccess(BaseBean<ReceiverAddressBean.AddressInfoBean> responseBean) {
                        super.onSuccess(responseBean);

                        address = ReceiverAddress.fromAddressInfoBean(responseBean.getData());
                        getView().showSummary(address);

                        if (runnable != null) runnable.run();
                    }

                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }
                });
    }
}
