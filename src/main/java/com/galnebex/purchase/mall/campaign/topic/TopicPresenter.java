/*
 * Presenter for a topic page that loads the topic, flattens its sections and items into one list
 * for the view, and runs the spec-dialog flow that ends in adding the chosen SKUs to the cart.
 * selectItemSpec fetches the commodity detail for the current address and stores it in
 * commodityDetail. showSkuDialog then asks the view to open the dialog. The dialog reports back
 * through addCartFromDialog, which stores the result in skuDialog and sets the pending flags that
 * dispatchPendingAction reads. The detail, flags and dialog result live across calls, and a dialog
 * result is acted on only once a detail has been loaded.
 */
package com.galnebex.purchase.mall.campaign.topic;

import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.CommodityDetailBean;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.data.bean.SelectSkuBean;
import com.galnebex.purchase.data.bean.TopicBean;
import com.galnebex.purchase.data.bean.cart.CartCountBean;
import com.galnebex.purchase.data.bean.request.ShoppingCartRequest;
import com.galnebex.purchase.data.model.ReceiverAddress;
import com.galnebex.purchase.dialog.commodity.CommodityDetailDialogFragment;
import com.galnebex.purchase.dialog.commodity.CommoditySelection;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class TopicPresenter extends BasePresenter<TopicContract.TopicView>
        implements TopicContract.TopicPresenter {

    /**
     * Reused by every selectItemSpec call and cleared at its start, so address ids from an earlier
     * lookup never carry over; with no current address the request goes out with an empty map.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * Detail last loaded by selectItemSpec; null until the first load succeeds, and each step of
     * the dialog flow returns early while it is null.
     */
    private CommodityDetailBean commodityDetail;
    /**
     * Raised when the dialog opens and by direction 1; submitPendingAddToCart clears it before
     * sending, so one dialog result triggers at most one cart request.
     */
    private boolean addToCartPending = false;
    /**
     * Raised by directions 2 and 3 and cleared together with addToCartPending by
     * resetPendingActions.
     */
    private boolean buyNowPending = false;
    /**
     * The same instance is set as the data callback on every CommoditySelection this presenter
     * builds.
     */
    private ReceiverAddress cartTrackingInfo = new ReceiverAddress();
    /**
     * Last result reported by the dialog; createCommodityParams reads it back to prefill quantity,
     * total price and SKU name the next time the dialog opens.
     */
    @Nullable
    private CommodityDetailDialogFragment.SelectionResult skuDialog;

    TopicPresenter(PurchaseRepository dataManager) {
        super(dataManager);
    }

    /**
     * Fetches the topic, starts a cart-count refresh as a side effect once it arrives, flattens it
     * with buildTopicList, and passes both the flat list and the original bean to the view.
     */
    @Override
    public void loadTopic(String mTopicId) {
        getRepository().getTopic(mTopicId)
                .doOnSuccess(topic -> refreshCartCount())
                .map(TopicPresenter::buildTopicList)
                .subscribe(new BaseSubscriber<Pair<List<Parcelable>, TopicBean>>(this) {
                    @Override
                    public void onSuccess(Pair<List<Parcelable>, TopicBean> data) {
                        super.onSuccess(data);
                        getView().showTopic(data.first, data.second);
                    }
                });
    }

    /**
     * 根据从接口返回的 TopicBean 创建符合 RecyclerView 数据结构的 List
     */
    private static Pair<List<Parcelable>, TopicBean> buildTopicList(TopicBean topic) {
        // Each section is followed at once by its own items, e.g. section A with items a1 and a2
        // plus section B with b1 gives [A, a1, a2, B, b1]; a topic with no sections gives an empty
        // list.
        List<Parcelable> items = new ArrayList<>();
        for (TopicBean.SecTopicBean section : topic.getSecTopic()) {
            items.add(section);
            items.addAll(section.getItemList());
        }
        return Pair.create(items, topic);
    }

    /**
     * Opens the commodity detail route with purchaseType "3" and the item's id; no cart request is
     * made here.
     */
    @Override
    public void addItemToCart(TopicBean.SecTopicBean.TopicItemBean item) {
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/commodity/detail")
                .withString("purchaseType", "3")
                .withString("itemId", item.getItemId())
                .navigation();
    }

    /**
     * Loads the detail for id, scoped by the current delivery address's province, city and area
     * ids when one is set, and then opens the spec dialog for the given list position.
     */
    @Override
    public void selectItemSpec(String id, Integer position) {
        requestParams.clear();
        ReceiverAddressBean.AddressInfoBean addressInfo = AppUtils.getCurrentAddress();
        if (addressInfo != null) {
            requestParams.put("addrProvinceId", addressInfo.getAddrProvinceId());
            requestParams.put("addrCityId", addressInfo.getAddrCityId());
            requestParams.put("addrAreaId", addressInfo.getAddrAreaId());
        }

        // filter drops the result once the view is inactive, so neither commodityDetail nor the
        // dialog is touched after the screen goes away; doOnSuccess stores the detail before
        // onSuccess, so showSkuDialog finds it.
        getRepository().getCommodityDetail(id, requestParams)
                .filter(this::isViewActive)
                .doOnSuccess(this::setCommodityDetail)
                .subscribe(new BaseSubscriber<CommodityDetailBean>(this) {
                    @Override
                    public void onSuccess(CommodityDetailBean data) {
                        super.onSuccess(data);
                        showSkuDialog(position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    // 界面不再活动时丢弃结果
    private boolean isViewActive(CommodityDetailBean commodityDetail) {
        return getView().isActive();
    }

    private void setCommodityDetail(CommodityDetailBean commodityDetail) {
        this.commodityDetail = commodityDetail;
    }

    /**
     * Does nothing until a detail is loaded. Otherwise it marks an add-to-cart as pending, so a
     * later dialog result with an unmatched direction still adds to the cart, and opens the
     * dialog, passing 0 and the position.
     */
    public void showSkuDialog(Integer position) {
        if (commodityDetail == null) {
            return;
        }

        addToCartPending = true;
        getView().showCommodityDialog(createCommodityParams(), 0, position);
    }

    /**
     * Stores the result and sets the flags by direction: 1 selects add-to-cart; 2 and 3 raise
     * buyNowPending and clear add-to-cart; any other value keeps the flags as they were. Example:
     * with direction 2, dispatch reaches submitPendingAddToCart, finds the flag false and sends
     * nothing.
     */
    @Override
    public void addCartFromDialog(@Nullable CommodityDetailDialogFragment.SelectionResult result, int direction, Integer postion) {
        skuDialog = result;
        switch (direction) {
            case 1:
                addToCartPending = true;
                buyNowPending = false;
                break;
            case 2:
            case 3:
                addToCartPending = false;
                buyNowPending = true;
                break;
            default:
                break;
        }
        dispatchPendingAction(postion);
    }

    /**
     * With no detail loaded it returns and leaves the flags as they are. A null result, or one
     * with no selected SKUs, clears both flags so nothing stays pending. Otherwise the pending add
     * is submitted.
     */
    private void dispatchPendingAction(Integer position) {
        if (commodityDetail == null) {
            return;
        }

        if (skuDialog == null) {
            resetPendingActions();
            return;
        }

        if (skuDialog.getItemSkuVOS().size() > 0) {
            submitPendingAddToCart(position);
        } else {
            resetPendingActions();
        }
    }

    private void resetPendingActions() {
        addToCartPending = false;
        buyNowPending = false;
    }

    /**
     * The flag is cleared before the request is sent, so dispatching the same result again cannot
     * send a second add.
     */
    private void submitPendingAddToCart(int position) {
        if (addToCartPending) {
            addToCartPending = false;
            addToCart(skuDialog, position);
        }
    }

    /**
     * 添加到购物车
     */
    private void addToCart(CommodityDetailDialogFragment.SelectionResult result, int position) {
        if (commodityDetail == null) {
            return;
        }

        // The request object is passed as constructed; the selected SKUs travel in the separate
        // list.
        ShoppingCartRequest request = new ShoppingCartRequest();
        List<SelectSkuBean> bean = new ArrayList<>();
        // Builds one SelectSkuBean per selected price entry. The entry's count becomes the
        // quantity, its supply property item id becomes the SKU id, and the item id and supplier
        // id and name are copied as they are.
        for (CommodityDetailBean.ItemSkuVOSBean.ItemPriceDetailVOListBean itemPriceDetailVOListBean : result.getItemSkuVOS()) {
            SelectSkuBean selectSkuBean = new SelectSkuBean();
            selectSkuBean.setItemId(itemPriceDetailVOListBean.getItemId());
            selectSkuBean.setQuantity(itemPriceDetailVOListBean.getItemCount());
            selectSkuBean.setSkuId(itemPriceDetailVOListBean.getSupplyPropertyItemId());
            selectSkuBean.setSupplierId(itemPriceDetailVOListBean.getSupplierIdX());
            selectSkuBean.setSupplierName(itemPriceDetailVOListBean.getSupplierName());
            bean.add(selectSkuBean);
        }
        // doOnComplete refreshes the cart count before the subscriber's onComplete asks the view
        // to animate the item at position flying to the cart.
        getRepository().addToCart(request, bean)
                .doOnComplete(this::refreshCartCount)
                .subscribe(new BaseSubscriber<Object>(this) {
                               @Override
                               public void onComplete() {
                                   super.onComplete();
                                   getView().flyToCart(position);
                                   // After a successful add, the stored quantity is reset to 1, so
                                   // the next dialog built by createCommodityParams starts at one.
                                   // The step is skipped when no result is held or the count is
                                   // already 1.
                                   if (skuDialog == null || skuDialog.getCount() == 1) {
                                       return;
                                   }
                                   skuDialog.setCount(1);
                               }

                               @Override
                               protected boolean shouldShowLoading() {
                                   return false;
                               }
                           }
                );
    }

    /**
     * 刷新购物车数量的标记<br>
     */
    public void refreshCartCount() {
        // Called from loadTopic and after each successful addToCart; the count is handed straight
        // to the view, and shouldShowLoading returns false for this request.
        getRepository().getCartCount()
                .subscribe(new BaseSubscriber<CartCountBean>(this) {
                    @Override
                    public void onSuccess(CartCountBean data) {
                        super.onSuccess(data);
                        getView().showCartCount(data);
                    }

                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }
                });
    }

    @Override
    public void onBadgeClick() {
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/main/inventory")
                .withBoolean("need_back", true)
                .navigation(getView().getActivity(), 1);
    }

    @Override
    public CommodityDetailBean getCommodityDetail() {
        return commodityDetail;
    }

    /**
     * Builds the dialog input from the loaded detail's id and the shared tracking object,
     * prefilled from the previous dialog result when one exists. commodityDetail must be non-null,
     * which showSkuDialog checks before calling.
     */
    private CommoditySelection createCommodityParams() {
        CommoditySelection commodityselection = new CommoditySelection(commodityDetail.getId());
        commodityselection.setDataCallback(cartTrackingInfo);
        if (skuDialog != null) {
            commodityselection.setQuantity(skuDialog.getCount());
            commodityselection.setTotalPrice(skuDialog.getTotalPrice());
            if (skuDialog.getSku() != null) {
                commodityselection.setSkuName(skuDialog.getSku().getSkuName());
            }
        }
        return commodityselection;
    }
}
