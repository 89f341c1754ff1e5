/*
 * Drives the campaign detail screen. It loads a receiver address and the campaign detail, turns
 * detail entries into countable items, and keeps the list, detail and address as shared state for
 * later calls. setItemCount edits counts, and item lists posted on the event bus replace or reset
 * the list while the view is active. The list-based methods only have data after loadItems
 * succeeds.
 */
package com.galnebex.purchase.mall.campaign.effective;

import io.reactivex.SingleSource;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.galnebex.common.EventBus;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.bean.ItemListHolder;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.OauthZoneDetailBean;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.data.model.OauthZoneItem;
import com.galnebex.purchase.data.model.PurchaseParams;
import com.galnebex.purchase.data.model.ReceiverAddress;
import com.galnebex.purchase.mall.campaign.effective.EffectiveDetailContract.EffectiveDetailPresenterApi;
import com.galnebex.purchase.mall.campaign.effective.EffectiveDetailContract.EffectiveDetailViewApi;
import com.galnebex.purchase.mall.order.submit.newsubmit.SubmitOrderHelper;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class EffectiveDetailPresenter extends BasePresenter<EffectiveDetailViewApi> implements
    EffectiveDetailPresenterApi {
    private final Gson gson;
    private ReceiverAddress address;
    private List<OauthZoneItem> items;
    private OauthZoneDetailBean detailBean;

    EffectiveDetailPresenter(PurchaseRepository dataRepo, Gson gson) {
        super(dataRepo);
        // Starts as an empty address, so submitOrder and refreshWithAddress have an object even
        // when no address is returned.
        this.address = new ReceiverAddress();
        this.gson = gson;
    }

    @Override
    public OauthZoneDetailBean getDetailBean() {
        return detailBean;
    }

    @Override public void attach(EffectiveDetailViewApi view) {
        super.attach(view);
        EventBus.getDefault().observeEvent(ItemListHolder.class)
            .filter(this::isViewActive)
            .subscribe(new BaseSubscriber<ItemListHolder>(this) {
                @Override
                public void onNext(ItemListHolder itemListHolder) {
                    super.onNext(itemListHolder);
                    // An empty posted list zeroes the existing counts but keeps the list; a
                    // non-empty one replaces the list outright.
                    if (CollectionUtils.isEmpty(itemListHolder.getItems())) {
                        for (OauthZoneItem item : items != null ? items : Collections.<OauthZoneItem>emptyList()) {
                            item.setCount(0);
                        }
                    } else {
                        items = itemListHolder.getItems();
                    }
                    // Redraws only once both a detail and a list are present.
                    if (items != null && detailBean != null) {
                        getView().showItemsAt(detailBean, items, -1);
                    }
                }

                @Override protected boolean shouldShowLoading() {
                    return false;
                }
            });
    }

    /**
     * The event itself is ignored; events are dropped whenever the view reports it is inactive.
     */
    private boolean isViewActive(ItemListHolder itemListHolder) {
        return getView().isActive();
    }

    @Override public void loadItems(String itemId) {
        // The address result only sequences the chain, because fetchItemsForAddress ignores it and
        // fetches the detail by id. The view shows the detail before the built items arrive in
        // onSuccess, and any error closes the screen.
        getRepository().getReceiverAddress(1)
            .map(this::resolveAddress)
            .flatMap(address -> fetchItemsForAddress(itemId, address))
            .doOnSuccess(this::setDetailBean)
            .map(EffectiveDetailPresenter::buildItems)
            .subscribe(new BaseSubscriber<List<OauthZoneItem>>(this) {
                @Override
                public void onSuccess(List<OauthZoneItem> itemList) {
                    super.onSuccess(itemList);
                    items = itemList;
                    getView().showItemsAt(detailBean, itemList, -1);
                }

                @Override public void onError(Throwable e) {
                    super.onError(e);
                    getView().finish();
                }
            });
    }

    private SingleSource<OauthZoneDetailBean> fetchItemsForAddress(String objectId, ReceiverAddress address) {
        return getRepository().getOauthZoneDetail(objectId);
    }

    private ReceiverAddress resolveAddress(ReceiverAddressBean receiverAddress) {
        // Keeps the first returned address; with none, the previous address (initially empty) is
        // returned again.
        if (CollectionUtils.isNotEmpty(receiverAddress.getAddressInfoBeans())) {
            address = ReceiverAddress.fromAddressInfoBean(receiverAddress
                .getAddressInfoBeans().get(0));
        }
        return address;
    }

    private void setDetailBean(OauthZoneDetailBean detailBean) {
        this.detailBean = detailBean;
        getView().showDetail(detailBean);
    }

    private static List<OauthZoneItem> buildItems(OauthZoneDetailBean bean) {
        if (CollectionUtils.isNotEmpty(bean.getItemList())) {
            List<OauthZoneItem> list = new ArrayList<>(bean.getItemList().size());
            for (OauthZoneDetailBean.ItemListEntity entity : bean.getItemList()) {
                OauthZoneItem oauthZoneItem = new OauthZoneItem(entity);
                // Inventory is the can-buy number divided by the specs quantity through
                // safeDivide, e.g. 10 and 2 give 5.
                oauthZoneItem.setInventory(AppUtils.safeDivide(entity.getCanBuyNumber(),
                    entity.getSpecsQuantity()));
                list.add(oauthZoneItem);
            }
            return list;
        }
        // A detail without entries yields an immutable empty list, after which setItemCount
        // returns early for any non-negative position.
        return Collections.emptyList();
    }

    /**
     * Opens the commodity detail page for the tapped item, passing a purchase type and its item
     * id; presenter state is unchanged.
     */
    @Override public void addDisposable(OauthZoneItem oauthZoneItem) {
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/commodity/detail")
            .withString("purchaseType", "2")
            .withString("itemId", oauthZoneItem.getItemListEntity().getItemId())
            .navigation();
    }

    @Override public void setItemCount(int position, int count) {
        // Only the upper bound is checked: with 3 items, position 3 or more returns without
        // effect.
        if (CollectionUtils.size(items) <= position) {
            return;
        }
        OauthZoneItem item = items.get(position);
        // A count up to the inventory is stored and that row redrawn; a larger one keeps the old
        // count and shows the shortage message, e.g. inventory 5 accepts 5 but rejects 6.
        if (count <= item.getInventory()) {
            item.setCount(count);
            getView().showItemsAt(detailBean, items, position);
        } else {
            getView().showMessageRes(R.string.inventory_shortage);
        }
    }

    @Override public void refreshWithAddress() {
        getView().showItemsWithAddress(detailBean, items, address);
    }

    @Override public void submitOrder() {
        PurchaseParams params = new PurchaseParams();
        // Items are grouped by supplier and serialized as JSON into the order number field; the
        // address is attached only when it holds address info.
        params.setOrderNo(gson.toJson(SubmitOrderHelper.groupCartBySupplier(items)));
        params.setBuyCount(1);
        params.setIsOauthZoneBuy(1);
        params.setNeedsReceipt(true);
        if (address.getAddressInfoBean() != null) {
            params.setAddressInfoBean(address.getAddressInfoBean());
        }
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/order/submit")
            .withParcelable("submit_order_bo", params)
            .navigation();
    }
}
