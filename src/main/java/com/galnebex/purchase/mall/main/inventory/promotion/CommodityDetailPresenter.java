/*
 * Drives a promotion screen: it loads the promotion's reduce rule and then a filtered, paged
 * commodity list, loads one commodity's detail for the current delivery address, opens a selection
 * dialog for it and sends the chosen SKUs to the cart. Each request goes through the repository
 * and a BaseSubscriber bound to this presenter, and results reach the view only through getView().
 * commodityDetail, selectedSku and the add flag are shared state, and openCartDialog and the add
 * path both return early while commodityDetail is null, so a detail must load first. A successful
 * cart add posts the summed price on RxBus, and the subscription made in attach hands it back to
 * the view as onSpecSelected.
 */
package com.galnebex.purchase.mall.main.inventory.promotion;

import io.reactivex.SingleSource;

import android.support.annotation.Nullable;

import com.galnebex.purchase.bean.PriceInfo;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.CommodityDetailBean;
import com.galnebex.purchase.data.bean.CommodityListBean;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.data.bean.SelectSkuBean;
import com.galnebex.purchase.data.bean.cart.UseReduceBean;
import com.galnebex.purchase.data.bean.request.CommodityFilterRequest;
import com.galnebex.purchase.data.bean.request.ShoppingCartRequest;
import com.galnebex.purchase.data.model.ReceiverAddress;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.dialog.commodity.CommodityDetailDialogFragment;
import com.galnebex.purchase.dialog.commodity.CommoditySelection;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.common.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommodityDetailPresenter extends BasePresenter<PromotionContract.PromotionView>
        implements PromotionContract.PromotionPresenter {
    /**
     * Reused for every detail request and cleared at the start of loadCommodityDetail, so no
     * address id from an earlier call carries into the next.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    /**
     * Set by openCartDialog and by addToCart type 1, and cleared when checkSelectionAndAdd sends
     * the add or finds nothing to add; addToCartIfNeeded checks only this flag before sending.
     */
    private boolean shouldAddToCart = false; //加入购物车
    private boolean shouldBuyNow = false; //立即购买

    /**
     * Last detail loaded while the view was active; it stays null until then, and openCartDialog,
     * checkSelectionAndAdd and the private addToCart all return early on null.
     */
    private CommodityDetailBean commodityDetail;

    /**
     * Last selection passed to addToCart; it prefills the next dialog and has its count set back
     * to 1 after a successful add.
     */
    @Nullable
    private CommodityDetailDialogFragment.SelectionResult selectedSku;

    public CommodityDetailPresenter(PurchaseRepository repository) {
        super(repository);
    }

    @Override
    public void attach(PromotionContract.PromotionView view) {
        super.attach(view);

        // Receives every PriceInfo posted on the shared bus, including the one this presenter
        // posts after a cart add, and forwards its price to the view.
        RxBus.getInstance().toObservable(PriceInfo.class)
                .subscribe(new BaseSubscriber<PriceInfo>(this) {
                    @Override
                    public void onNext(PriceInfo priceInfo) {
                        super.onNext(priceInfo);

                        getView().onSpecSelected(priceInfo.getPrice());
                    }

                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }
                });
    }

    @Override
    public void loadPromotionCommodities(String promotionId, CommodityFilterRequest request) {
        // The two requests run in sequence because the reduce rule may narrow the list request to
        // specific item ids.
        getRepository()
                .getUseReduce(promotionId)
                .flatMap(useReduceBean -> fetchFilteredList(request, useReduceBean))
                .subscribe(new BaseSubscriber<CommodityListBean>(this) {
                    @Override
                    public void onSuccess(CommodityListBean commodityListBean) {
                        super.onSuccess(commodityListBean);

                        // The view gets true when the page number is 1, which marks the start of a
                        // new list rather than a further page.
                        getView().showCommodities(commodityListBean.getList(), request.getPageNo() == 1);
                    }
                });
    }

    private SingleSource<CommodityListBean> fetchFilteredList(CommodityFilterRequest request, UseReduceBean useReduceBean) {
        // Range 2 restricts the list to the given item ids
        if (useReduceBean.getRange() == 2) {
            // This changes the caller's request object, so the item ids stay on it for later
            // pages; any other range leaves whatever item ids the request already holds.
            request.setItemIds(useReduceBean.getItemIds());
        }

        return getRepository()
                .getCommodityList(request)
                .doOnSuccess(this::showFilterTotal);
    }

    private void showFilterTotal(CommodityListBean commodityListBean) {
        getView().showTotalPage(commodityListBean.getTotal());
    }

    /**
     * The reduce rule is not fetched again. Item ids stay only if the caller passes the same
     * request object that loadPromotionCommodities filled.
     */
    @Override
    public void loadMoreCommodities(CommodityFilterRequest request) {
        getRepository().getCommodityList(request)
                .doOnSuccess(this::showListTotal)
                .subscribe(new BaseSubscriber<CommodityListBean>(this) {
                    @Override
                    public void onSuccess(CommodityListBean commodityListBean) {
                        super.onSuccess(commodityListBean);

                        getView().showCommodities(commodityListBean.getList(), request.getPageNo() == 1);
                    }
                });
    }

    private void showListTotal(CommodityListBean commodityListBean) {
        getView().showTotalPage(commodityListBean.getTotal());
    }

    @Override
    public void loadCommodityDetail(String commodityId, Integer position) {
        requestParams.clear();
        // Without a current address the map stays empty and the detail is requested with no
        // address ids.
        ReceiverAddressBean.AddressInfoBean address = AppUtils.getCurrentAddress();
        if (address != null) {
            requestParams.put("addrProvinceId", address.getAddrProvinceId());
            requestParams.put("addrCityId", address.getAddrCityId());
            requestParams.put("addrAreaId", address.getAddrAreaId());
        }

        getRepository()
                .loadCommodityDetail(commodityId, requestParams)
                .filter(this::isViewActive)
                .doOnSuccess(this::setCommodityDetail)
                .subscribe(new BaseSubscriber<CommodityDetailBean>(this) {
                    @Override
                    public void onSuccess(CommodityDetailBean commodityDetailBean) {
                        super.onSuccess(commodityDetailBean);

                        // position is passed to the view unchanged.
                        openCartDialog(position);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    private boolean isViewActive(CommodityDetailBean commodityDetailBean) {
        return getView().isActive();
    }

    private void setCommodityDetail(CommodityDetailBean commodityDetailBean) {
        commodityDetail = commodityDetailBean;
    }

    /**
     * Does nothing until a detail has loaded. Setting the add flag before showing the dialog means
     * a later addToCart with a type other than 1, 2 or 3 still adds.
     */
    public void openCartDialog(Integer position) {
        if (commodityDetail == null) {
            return;
        }

        shouldAddToCart = true;
        getView().showCommodityDialog(buildCartDialogData(), 0, position);
    }

    /**
     * Builds the dialog input from the loaded commodity id. When an earlier selection exists, it
     * also copies that selection's count, total price and SKU name, so a reopened dialog shows the
     * last choice, with quantity 1 after a successful add.
     */
    private CommoditySelection buildCartDialogData() {
        CommoditySelection commoditySelection = new CommoditySelection(commodityDetail.getId());

        // Every dialog gets the same purchaseCache instance, which is created once with the
        // presenter.
        commoditySelection.setDataCallback(purchaseCache);

        if (selectedSku != null) {
            commoditySelection.setQuantity(selectedSku.getCount());
            commoditySelection.setTotalPrice(selectedSku.getTotalPrice());

            if (selectedSku.getSku() != null) {
                commoditySelection.setSkuName(selectedSku.getSku().getSkuName());
            }
        }

        return commoditySelection;
    }

    @Override
    public void addToCart(@Nullable CommodityDetailDialogFragment.SelectionResult selection,
                             int type, Integer position) {
        // Stored before the switch, even when null, so both the add and the next dialog see this
        // selection.
        this.selectedSku = selection;

        // Type 1 turns the add on and types 2 and 3 turn it off; with type 2, for example,
        // addToCartIfNeeded finds the flag false and sends nothing.
        switch (type) {
            case 1:
                shouldAddToCart = true;
                shouldBuyNow = false;
                break;

            case 2:
            case 3:
                shouldAddToCart = false;
                shouldBuyNow = true;
                break;

            default:
                break;
        }

        checkSelectionAndAdd(position);
    }

    /**
     * Created once per presenter and passed to each dialog as its data callback.
     */
    private ReceiverAddress purchaseCache = new ReceiverAddress();

    /**
     * No detail means an early return with the flags untouched. No selection, or a selection with
     * an empty SKU list, clears both flags. Otherwise addToCartIfNeeded decides from
     * shouldAddToCart. position is unboxed to int on the add path, so it must be non-null there.
     */
    private void checkSelectionAndAdd(Integer position) {
        if (commodityDetail == null) {
            return;
        }

        if (selectedSku == null) {
            resetFlags();
            return;
        }

        if (selectedSku.getItemSkuVOS().size() > 0) {
            addToCartIfNeeded(position);
        } else {
            resetFlags();
        }
    }

    private void resetFlags() {
        shouldAddToCart = false;
        shouldBuyNow = false;
    }

    private void addToCartIfNeeded(int position) {
        if (shouldAddToCart) {
            // The flag is cleared before the request is made, so a repeated call before the
            // request completes sends no second add.
            shouldAddToCart = false;

            addToCart(selectedSku, position);
        }
    }

    private void addToCart(CommodityDetailDialogFragment.SelectionResult selection, int position) {
        if (commodityDetail == null) {
            return;
        }

        // The request object is sent as newly built; only the SKU list carries the selection.
        ShoppingCartRequest request = new ShoppingCartRequest();
        List<SelectSkuBean> skuBeans = new ArrayList<>();
        String multiplyMoney = null;
        // Builds one SelectSkuBean per selected item and keeps a running total through AppUtils
        // from each item's count and total price, starting from null.
        for (CommodityDetailBean.ItemSkuVOSBean.ItemPriceDetailVOListBean item : selection.getItemSkuVOS()) {
            SelectSkuBean skuBean = new SelectSkuBean();
            skuBean.setItemId(item.getItemId());
            skuBean.setQuantity(item.getItemCount());
            skuBean.setSkuId(item.getSupplyPropertyItemId());
            skuBean.setSupplierId(item.getSupplierIdX());
            skuBean.setSupplierName(item.getSupplierName());
            multiplyMoney = AppUtils.addMoney(multiplyMoney, AppUtils.multiplyMoneyScaled(
                    String.valueOf(item.getItemCount()), String.valueOf(item.getTotalPrice()), 2));
            skuBeans.add(skuBean);
        }
        // Copied into an effectively final local so the subscriber below can capture it.
        String totalMoney = multiplyMoney;

        getRepository()
                .addToCart(request, skuBeans)
                .subscribe(new BaseSubscriber<String>(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();

                        getView().showAddToCartSuccess(position);
                        // Sets the stored selection back to one unit, so the next dialog built
                        // from it starts at quantity 1.
                        if (selectedSku != null && selectedSku.getCount() != 1) {
                            selectedSku.setCount(1);
                        }
                        // This post goes back through the bus subscription from attach to the
                        // view's onSpecSelected.
                        RxBus.getInstance().post(new PriceInfo(totalMoney));
                    }

                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }
                });
    }

    @Override
    public CommodityDetailBean getCommodityDetail() {
        return commodityDetail;
    }

}
