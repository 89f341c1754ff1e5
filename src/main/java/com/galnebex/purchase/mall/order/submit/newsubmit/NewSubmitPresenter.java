/*
 * Drives the order confirmation screen: it loads receiver addresses, freight, coupons, reduction
 * rules, gift rules and authorization cards through PurchaseRepository, keeps the results in
 * fields and hands each result to the SubmitOrderView. The calls depend on one another's state.
 * setFreightList and setFreightRequests fill freightList and newFreightItems, which the coupon,
 * item-coupon and card lookups read to build their requests. setReduceRules stores couponMap and
 * reduceRuleBeans, and the card lookup stores the cards that submitOrder later folds into the
 * order. Address events received after attach keep receiverAddress in step, and submitOrder checks
 * the gift choices before it assembles and sends the order.
 */
package com.galnebex.purchase.mall.order.submit.newsubmit;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import android.text.TextUtils;

import com.galnebex.common.EventBus;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.bean.AddressSelectEvent;
import com.galnebex.purchase.bean.NumberedAction;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.BaseBean;
import com.galnebex.purchase.data.bean.CanUseAuthorizationCardListBean;
import com.galnebex.purchase.data.bean.CouponBean;
import com.galnebex.purchase.data.bean.FreightListBean;
import com.galnebex.purchase.data.bean.GiftListBean;
import com.galnebex.purchase.data.bean.ItemUseCouponBean;
import com.galnebex.purchase.data.bean.NewCouponListBean;
import com.galnebex.purchase.data.bean.OrderSuccessBean;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.data.bean.ReduceRuleBeanList;
import com.galnebex.purchase.data.bean.cart.CommodityBean;
import com.galnebex.purchase.data.bean.cart.SkuSpecBean;
import com.galnebex.purchase.data.bean.cart.SupplierBean;
import com.galnebex.purchase.data.bean.freight.NewFreightBean;
import com.galnebex.purchase.data.bean.request.AddOrderRequest;
import com.galnebex.purchase.data.bean.request.CanUseAuthorizationCardRequest;
import com.galnebex.purchase.data.bean.request.CanUseCouponRequest;
import com.galnebex.purchase.data.bean.request.FreightRequest;
import com.galnebex.purchase.data.bean.request.GiftInfoRequest;
import com.galnebex.purchase.data.bean.request.ItemUseCouponRequest;
import com.galnebex.purchase.data.bean.request.ReduceRuleRequest;
import com.galnebex.purchase.data.model.CouponCollection;
import com.galnebex.purchase.data.model.PurchaseParams;
import com.galnebex.purchase.data.model.SupplierGifts;
import com.galnebex.purchase.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class NewSubmitPresenter extends BasePresenter<SubmitOrderContract.SubmitOrderView> implements SubmitOrderContract.SubmitOrderPresenter {
    /**
     * Supplier groups with their remarks; every commodity and SKU walked when building coupon,
     * item-coupon and order requests comes from here, and setSupplierRemarks replaces the whole
     * list.
     */
    private List<SubmitOrderSupplierRemark> supplierList = new ArrayList<>();
    /**
     * Rebuilt from scratch on each coupon lookup, holding one request per distinct SKU id.
     */
    private List<CanUseCouponRequest> canUseCouponRequests = new ArrayList<>();
    /**
     * Reduction rules from the last setReduceRules; they lower the card amounts in
     * setUsableCoupons and are sent with the order.
     */
    private List<ReduceRuleBeanList.ReduceRuleBean> reduceRuleBeans = new ArrayList<>();
    /**
     * Cleared and refilled on each submitOrder.
     */
    private List<AddOrderRequest.OrderCommodityRequest> orderCommodityRequests = new ArrayList<>();
    private CouponBean selectedCoupon;
    /**
     * Coupons grouped by key and replaced by each setReduceRules; the select flags inside decide
     * which coupon codes go into the order.
     */
    private Map<String, List<CouponBean>> couponMap = new HashMap<>();
    /**
     * Latest per-item coupon result from setCouponMap, returned by getUsableCoupons.
     */
    private List<ItemUseCouponBean.DataBean> itemUseCouponData = new ArrayList<>();
    /**
     * Freight rows from setFreightList; their supplier, brand, category and SKU ids feed the
     * coupon, item-coupon and card requests.
     */
    private List<FreightListBean.FreightBean> freightList = new ArrayList<>();
    /**
     * Items from setFreightRequests whose freight prices are summed for the coupon lookup.
     */
    private List<NewFreightBean.ItemVOSBean> newFreightItems = new ArrayList<>();
    /**
     * Null until setPromotionMap is called; submitOrder treats null as no gift chosen.
     */
    private Map<String, List<SupplierGifts>> giftSelectionMap;
    //授信卡
    private List<CanUseAuthorizationCardListBean.ListBean> authorizationCards = new ArrayList<>();
    /**
     * Passed through unchanged to both freight lookups.
     */
    private int isJuPageBuy;
    /**
     * Starts as an empty bean rather than null, so an action 0 event before any address is chosen
     * finds an empty id and reloads; action 1 can set it to null.
     */
    private ReceiverAddressBean.AddressInfoBean receiverAddress = new ReceiverAddressBean.AddressInfoBean();
    /**
     * Address category, capped at 2 by refresh.
     */
    private int category;

    NewSubmitPresenter(PurchaseRepository repository) {
        super(repository);
    }

    @Override
    public void setIsJuPageBuy(int isJuPageBuy) {
        this.isJuPageBuy = isJuPageBuy;
    }

    @Override
    public Map<String, List<SupplierGifts>> getPromotionMap() {
        return giftSelectionMap;
    }

    @Override
    public void setPromotionMap(Map<String, List<SupplierGifts>> map) {
        this.giftSelectionMap = map;
    }

    @Override
    public void setCategory(int category) {
        this.category = category;
    }

    @Override
    public void setReceiverAddress(ReceiverAddressBean.AddressInfoBean receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    @Override
    public List<ItemUseCouponBean.DataBean> getUsableCoupons() {
        return itemUseCouponData;
    }

    /**
     * Called by the card lookup callback so that submitOrder can later read which cards are
     * selected.
     */
    public void setAuthorizationCards(List<CanUseAuthorizationCardListBean.ListBean> authorizationCards) {
        this.authorizationCards = authorizationCards;
    }

    @Override
    public void useCoupon(CouponBean couponDataBean) {
        this.selectedCoupon = couponDataBean;
    }

    @Override
    public List<SubmitOrderSupplierRemark> getSupplierRemarks() {
        return supplierList;
    }

    @Override
    public List<ReduceRuleBeanList.ReduceRuleBean> getReduceRules() {
        return reduceRuleBeans;
    }

    @Override
    public void setSupplierRemarks(List<SubmitOrderSupplierRemark> newList) {
        supplierList = newList;
    }

    @Override
    public Map<String, List<CouponBean>> getCouponMap() {
        return couponMap;
    }

    @Override
    public void attach(SubmitOrderContract.SubmitOrderView view) {
        super.attach(view);
        // Subscribes to AddressSelectEvent on the main thread so that receiverAddress and the
        // shown address follow address changes posted on the EventBus.
        EventBus.getDefault()
                .toObservable(AddressSelectEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }

                    @Override
                    public void onNext(Object result) {
                        handleAddressEvent((AddressSelectEvent) result);
                    }

                    public void handleAddressEvent(AddressSelectEvent event) {
                        // The base subscriber sees the event before the action switch runs.
                        super.onNext(event);
                        switch (event.getAction()) {
                            // Action 0 reloads the address list only when no address with an id is
                            // held, so an address already chosen is kept.
                            case 0:
                                if (receiverAddress == null || TextUtils.isEmpty(receiverAddress.getId())) {
                                    refresh();
                                }
                                break;
                            // Action 1 for the current address clears it, shows the no-address
                            // state and reloads the list; events for other ids are ignored.
                            case 1:
                                if (receiverAddress != null && TextUtils.equals(event.getAddressId(), receiverAddress.getId())) {
                                    receiverAddress = null;
                                    getView().showNoAddress();
                                    refresh();
                                }
                                break;
                            // Action 2 for the current address fetches its details again by id;
                            // other ids are ignored.
                            case 2:
                                if (receiverAddress != null && TextUtils.equals(event.getAddressId(), receiverAddress.getId())) {
                                    loadReceiverAddressById(event.getAddressId());
                                }
                                break;
                        }
                    }
                });
    }

    @Override
    public void refresh() {
        // Categories of 2 or more are sent as 2, for example 5 becomes 2; smaller values pass
        // unchanged.
        if (category >= 2) {
            category = 2;
        }
        getRepository().getReceiverAddress(category)
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        onAddressesLoaded((ReceiverAddressBean) result);
                    }

                    public void onAddressesLoaded(ReceiverAddressBean result) {
                        super.onSuccess(result);
                        // The whole list goes to the view, which picks the address to use.
                        getView().showAddressList(result.getAddressInfoBeans());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the progress dialog is dismissed after the base error
                        // handling.
                        super.onError(t);
                        getView().dismissProgressDialog();
                    }
                });
    }

    @Override
    public void submitOrder(AddOrderRequest addOrderRequest) {
        //赠品选择校验
        for (SubmitOrderSupplierRemark submitOrderSupplierRemark : getSupplierRemarks()) {
            SupplierBean supplier = submitOrderSupplierRemark.getSupplier();
            // A supplier with no gift rules is skipped only when no gift selection exists at all;
            // with a selection present it is still checked.
            if (CollectionUtils.isEmpty(supplier.getGiftRuleBeanList())) {
                if (giftSelectionMap == null || giftSelectionMap.values().isEmpty()) {
                    continue;
                }
            }

            if (CollectionUtils.isNotEmpty(supplier.getCommodityBeanList())) {
                boolean isContinue = false;
                // Commodities before the last never end the loop, so only the last one decides:
                // the supplier is skipped when its last commodity has isShowGift false and a
                // non-null gift rule. For example, with three commodities where the third meets
                // both conditions, isContinue becomes true.
                for (int i = 0; i < supplier.getCommodityBeanList().size(); i++) {
                    CommodityBean commodityBean = supplier.getCommodityBeanList().get(i);
                    if (commodityBean.isShowGift()) {
                        continue;
                    }

                    if (commodityBean.getGiftRuleBean() == null) {
                        continue;
                    }

                    if (i == CollectionUtils.size(supplier.getCommodityBeanList()) - 1) {
                        isContinue = true;
                        break;
                    }
                }
                if (isContinue) {
                    continue;
                }
            }

            // A supplier that reaches here needs a non-empty selection map.
            if (giftSelectionMap == null || giftSelectionMap.isEmpty()) {
                getView().showMessageRes(R.string.please_choose_gift);
                return;
            }

            // Every entry in the map must hold at least one gift; the whole map is checked, not
            // only this supplier's entry.
            for (Map.Entry<String, List<SupplierGifts>> entry : giftSelectionMap.entrySet()) {
                if (CollectionUtils.isEmpty(entry.getValue())) {
                    getView().showMessageRes(R.string.please_choose_gift);
                    return;
                }
            }
        }

        // Address ids are copied only when an address is held; otherwise the request keeps the
        // values it came with.
        if (receiverAddress != null) {
            addOrderRequest.setAddrProvince(receiverAddress.getAddrProvinceId());
            addOrderRequest.setAddrCity(receiverAddress.getAddrCityId());
            addOrderRequest.setAddrAreaId(receiverAddress.getAddrAreaId());
        }
        addOrderRequest.setOrderSource(0);
        // Cleared first so that a repeated submit does not send the previous lines again.
        orderCommodityRequests.clear();
        for (SubmitOrderSupplierRemark remark : supplierList) {
            for (CommodityBean commodityBean : remark.getSupplier().getCommodityBeanList()) {
                for (SkuSpecBean skuSpecBean : commodityBean.getSkuList()) {
                    // Only SKUs with status 0 become order lines; the coupon request building has
                    // no such filter.
                    if (skuSpecBean.getStatus() != 0) {
                        continue;
                    }
                    AddOrderRequest.OrderCommodityRequest request = new AddOrderRequest.OrderCommodityRequest();
                    request.setSupplierId(remark.getSupplier().getSupplierId());
                    request.setQuantity(skuSpecBean.getQuantity());
                    request.setItemSkuId(skuSpecBean.getSkuId());
                    request.setItemId(commodityBean.getItemId());
                    request.setRemark(remark.getRemark());
                    request.setTheirActivity(skuSpecBean.getTheirActivity());
                    request.setTheirActivityId(skuSpecBean.getTheirActivityId());
                    orderCommodityRequests.add(request);
                }
            }
        }
        // Each selected code is followed by a comma, so selected codes A and B give "A,B,";
        // nothing is trimmed here, unlike setCouponMap.
        StringBuilder stringBuilder = new StringBuilder();
        if (couponMap != null) {
            for (Map.Entry<String, List<CouponBean>> entry : couponMap.entrySet()) {
                List<CouponBean> list = entry.getValue();
                for (CouponBean couponBean : list) {
                    if (couponBean.isSelect()) {
                        stringBuilder.append(couponBean.getGrabCouponCode());
                        stringBuilder.append(",");
                    }
                }
            }
        }
        addOrderRequest.setGrabCouponCode(stringBuilder.toString());
        StringBuilder cardIds = new StringBuilder();
        // Cards start selected when loaded, so all of them are sent unless the view deselected
        // some; ids are joined with trailing commas like the coupon codes.
        for (CanUseAuthorizationCardListBean.ListBean canUseCardBean : authorizationCards) {
            if (canUseCardBean.isSelected()) {
                cardIds.append(canUseCardBean.getId()).append(",");
            }
        }
        addOrderRequest.setUseCardIds(cardIds.toString());
        List<AddOrderRequest.OrderGiftRequest> orderGiftRequests = new ArrayList<>();
        // One gift request per gift in each SupplierGifts; chooseNum is sent as text, for example
        // 2 becomes "2".
        if (giftSelectionMap != null && !giftSelectionMap.isEmpty()) {
            for (Map.Entry<String, List<SupplierGifts>> entry : giftSelectionMap.entrySet()) {
                List<SupplierGifts> gifts = entry.getValue();
                if (CollectionUtils.isNotEmpty(gifts)) {
                    for (SupplierGifts supplierGifts : gifts) {
                        for (GiftListBean.ItemGiftVOBean gift : supplierGifts.getGiftList()) {
                            AddOrderRequest.OrderGiftRequest giftRequest = new AddOrderRequest.OrderGiftRequest();
                            giftRequest.setSupplierId(supplierGifts.getSupplierId());
                            giftRequest.setGiftRuleId(gift.getGiftRuleId());
                            giftRequest.setItemId(gift.getItemId());
                            giftRequest.setItemName(gift.getItemName());
                            giftRequest.setItemSkuId(gift.getItemSkuId());
                            giftRequest.setMainImg(gift.getMainImg());
                            giftRequest.setQuantity(String.valueOf(gift.getChooseNum()));
                            giftRequest.setSpecsMsg(gift.getSkuNameCommon());
                            orderGiftRequests.add(giftRequest);
                        }
                    }
                }
            }
        }
        addOrderRequest.setVersion("2");
        // doOnSuccess posts the event before the subscriber shows the success screen; on error
        // neither runs.
        getRepository().submitOrder(addOrderRequest, orderCommodityRequests, reduceRuleBeans, orderGiftRequests)
                .doOnSuccess(success -> postOrderSuccessEvent(success))
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    public void onSuccess(Object result) {
                        onOrderSuccess((OrderSuccessBean) result);
                    }

                    public void onOrderSuccess(OrderSuccessBean result) {
                        super.onSuccess(result);
                        getView().showOrderSuccess(result);
                    }
                });
    }

    /**
     * Posts NumberedAction(1) on the shared EventBus; the order result passed in is not read.
     */
    private static void postOrderSuccessEvent(OrderSuccessBean result) {
        EventBus
                .getDefault()
                .post(new NumberedAction(1));
    }

    // 同时请求可用优惠券和满减规则
    @Override
    public void setReduceRules(List<ReduceRuleRequest.ReduceRuleItem> reduceRuleItems) {
        // defer builds each request when zip subscribes, not when the arguments are evaluated. zip
        // waits for both responses and fails if either fails, so the view gets coupons and rules
        // only together.
        Single.zip(Single.defer(() -> createCanUseCouponObservable()), Single.defer(() -> createReduceRuleObservable(reduceRuleItems)), (newCouponListBean, reduceRuleBeanList) -> combineCouponAndReduceRules(newCouponListBean, reduceRuleBeanList))
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        handleCouponCollection((CouponCollection) result);
                    }

                    public void handleCouponCollection(CouponCollection result) {
                        super.onSuccess(result);
                        getView().showCoupons(result.getCouponMap(), result.getReduceRuleBeans());
                    }
                });
    }

    /**
     * Builds one coupon request per distinct SKU id across all suppliers and asks for usable
     * coupons together with the summed freight. It reads newFreightItems and freightList, so when
     * freight has not loaded yet the freight total is 0 and brand and category stay unset.
     */
    private SingleSource<NewCouponListBean> createCanUseCouponObservable() {
        canUseCouponRequests.clear();
        for (SubmitOrderSupplierRemark remark : supplierList) {

            for (CommodityBean commodityBean : remark.getSupplier().getCommodityBeanList()) {
                for (SkuSpecBean skuSpecBean : commodityBean.getSkuList()) {

                    CanUseCouponRequest couponRequest = new CanUseCouponRequest();
                    couponRequest.setSupplierId(remark.getSupplier().getSupplierId());
                    couponRequest.setItemId(commodityBean.getItemId());
                    couponRequest.setSkuId(skuSpecBean.getSkuId());
                    // For example, price 12.5 times quantity 3 gives 37.5.
                    couponRequest.setTotalPrice(skuSpecBean.getPrice() * skuSpecBean.getQuantity());
                    couponRequest.setTheirActivity(skuSpecBean.getTheirActivity());
                    couponRequest.setTheirActivityId(skuSpecBean.getTheirActivityId());

                    // The first occurrence of a SKU id wins; later duplicates, even under another
                    // supplier, are dropped along with their totals.
                    if (CollectionUtils.isEmpty(canUseCouponRequests)) {
                        canUseCouponRequests.add(couponRequest);
                    } else {
                        ListIterator<CanUseCouponRequest> listIterator = canUseCouponRequests.listIterator();
                        boolean exists = false;
                        while (listIterator.hasNext()) {
                            CanUseCouponRequest requestItem = listIterator.next();
                            if (TextUtils.equals(requestItem.getSkuId(), skuSpecBean.getSkuId())) {
                                //过滤掉重复的sku
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            // After a full scan the iterator sits at the end, so add appends the
                            // new request.
                            listIterator.add(couponRequest);
                        }
                    }
                }
            }
        }

        // For example, item freights of 8.0 and 4.5 give 12.5.
        double freightPrice = 0.0;
        for (NewFreightBean.ItemVOSBean itemVOSBean : newFreightItems) {
            freightPrice += itemVOSBean.getFreightPrice();
        }

        for (FreightListBean.FreightBean freightBean : freightList) {
            for (CanUseCouponRequest requestItem : canUseCouponRequests) {
                // Brand and category are copied only when both the SKU id and the item id match a
                // freight row.
                if (TextUtils.equals(requestItem.getSkuId(), freightBean.getSupplyPropertyItemId()) && TextUtils.equals(requestItem.getItemId(), freightBean.getItemId())) {
                    requestItem.setBrand(freightBean.getItemBrandId());
                    requestItem.setItemTypeId(freightBean.getItemcategoryId());
                }
            }
        }

        return getRepository().getCanUseCoupons(canUseCouponRequests, freightPrice);
    }

    private SingleSource<ReduceRuleBeanList> createReduceRuleObservable(List list) {
        return getRepository().getReduceRules(list);
    }

    /**
     * Runs once both responses arrive. It marks the first coupon of each non-empty list as
     * selected by default, then stores the map and the rules in fields so that submitOrder and
     * setUsableCoupons see them. The map is stored even when the response has none.
     */
    private CouponCollection combineCouponAndReduceRules(NewCouponListBean newCouponListBean, ReduceRuleBeanList reduceRuleBeanList) {
        CouponCollection couponCollection = new CouponCollection();
        if (newCouponListBean.getCouponMap() != null) {
            for (Map.Entry<String, List<CouponBean>> entry : newCouponListBean.getCouponMap().entrySet()) {
                String couponBeans = entry.getKey();
                List<CouponBean> list = entry.getValue();
                if (CollectionUtils.size(list) > 0) {
                    list.get(0).setSelect(true);
                }
            }
        }
        couponMap = newCouponListBean.getCouponMap();
        couponCollection.setCouponMap(newCouponListBean.getCouponMap());
        reduceRuleBeans = reduceRuleBeanList.getReduceRuleBeans();
        couponCollection.setReduceRuleBeans(reduceRuleBeanList.getReduceRuleBeans());
        return couponCollection;
    }

    @Override
    public void setCouponMap(Map<String, List<CouponBean>> selectCoupons) {
        // One request per freight row, carrying that row's supplier, item, SKU, brand and
        // category.
        List<ItemUseCouponRequest> list = new ArrayList<>();
        for (FreightListBean.FreightBean freightBean : freightList) {
            ItemUseCouponRequest itemUseCouponRequest = new ItemUseCouponRequest();
            itemUseCouponRequest.setBrand(freightBean.getItemBrandId());
            itemUseCouponRequest.setItemId(freightBean.getItemId());
            itemUseCouponRequest.setItemTypeId(freightBean.getItemcategoryId());
            itemUseCouponRequest.setSkuId(freightBean.getSupplyPropertyItemId());
            itemUseCouponRequest.setSupplierId(freightBean.getSupplierId());
            list.add(itemUseCouponRequest);
        }

        // Price, quantity and activity come from the SKUs with the same id; when a SKU id appears
        // more than once, the last match's values remain.
        for (ItemUseCouponRequest itemUseCouponRequest : list) {
            for (SubmitOrderSupplierRemark submitOrderSupplierRemark : supplierList) {
                for (CommodityBean commodityBean : submitOrderSupplierRemark.getSupplier().getCommodityBeanList()) {
                    for (SkuSpecBean skuSpecBean : commodityBean.getSkuList()) {
                        if (TextUtils.equals(itemUseCouponRequest.getSkuId(), skuSpecBean.getSkuId())) {
                            itemUseCouponRequest.setPrice(String.valueOf(skuSpecBean.getPrice()));
                            itemUseCouponRequest.setQuantity(String.valueOf(skuSpecBean.getQuantity()));
                            itemUseCouponRequest.setTheirActivity(String.valueOf(skuSpecBean.getTheirActivity()));
                            itemUseCouponRequest.setTheirActivityId(skuSpecBean.getTheirActivityId());
                        }
                    }
                }
            }
        }

        StringBuilder stringBuilder = new StringBuilder();
        if (selectCoupons != null) {
            for (Map.Entry<String, List<CouponBean>> entry : selectCoupons.entrySet()) {
                String key = entry.getKey();
                List<CouponBean> list1 = entry.getValue();
                for (CouponBean couponBean : list1) {
                    if (couponBean.isSelect()) {
                        stringBuilder.append(couponBean.getGrabCouponCode());
                        stringBuilder.append(",");
                    }
                }
            }
        }
        // The final comma is removed, so "A,B," becomes "A,B"; with nothing selected the builder
        // stays empty, splitStr stays null and an empty string is sent.
        String splitStr = null;
        if (!TextUtils.isEmpty(stringBuilder)) {
            splitStr = String.valueOf(stringBuilder.charAt(stringBuilder.length() - 1));
        }
        String str = TextUtils.equals(",", splitStr) ? stringBuilder.substring(0, stringBuilder.length() - 1) : stringBuilder.toString();
        getRepository().getItemUseCoupons(list, str)
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    public void onSuccess(Object result) {
                        handleItemUseCoupons((ItemUseCouponBean) result);
                    }

                    public void handleItemUseCoupons(ItemUseCouponBean result) {
                        super.onSuccess(result);
                        // Stored so that getUsableCoupons returns the same data the view was
                        // shown.
                        itemUseCouponData = result.getData();
                        getView().showUsableCoupons(result.getData());
                    }
                });
    }

    @Override
    public void setUsableCoupons(List<ItemUseCouponBean.DataBean> list) {
        // For each freight row, the first item-coupon entry with the same SKU id yields one card
        // request, priced after coupons and reductions.
        List<CanUseAuthorizationCardRequest> authorizationCardRequests = new ArrayList<>();
        for (FreightListBean.FreightBean requestItem : freightList) {
            for (ItemUseCouponBean.DataBean dataBean : list) {
                if (TextUtils.equals(dataBean.getSkuId(), requestItem.getSupplyPropertyItemId())) {
                    CanUseAuthorizationCardRequest authorizationCardRequest = new CanUseAuthorizationCardRequest();
                    authorizationCardRequest.setSupplierId(requestItem.getSupplierId());
                    authorizationCardRequest.setSkuId(requestItem.getSupplyPropertyItemId());
                    authorizationCardRequest.setBrandId(requestItem.getItemBrandId());
                    //传入的是优惠后的价格
                    authorizationCardRequest.setMoney(AppUtils.subtractMoney(AppUtils.multiplyMoney(dataBean.getPrice(), String.valueOf(dataBean.getQuantity())), AppUtils.addMoney(dataBean.getPtCouponMoney(), dataBean.getCouponMoney())));
                    // For example, price 10 and quantity 3 give 30, coupons of 2 and 3 bring it to
                    // 25, and a reduction of 5 on the same SKU leaves 20; only the first matching
                    // rule is subtracted.
                    for (ReduceRuleBeanList.ReduceRuleBean reduceRuleBean : reduceRuleBeans) {
                        if (TextUtils.equals(dataBean.getSkuId(), reduceRuleBean.getSkuId())) {
                            authorizationCardRequest.setMoney(AppUtils.subtractMoney(authorizationCardRequest.getMoney(), String.valueOf(reduceRuleBean.getReduceMoney())));
                            break;
                        }
                    }
                    authorizationCardRequests.add(authorizationCardRequest);
                    // Stops at the first matching entry, so each freight row gives at most one
                    // card request.
                    break;
                }
            }
        }

        getRepository().getCanUseAuthorizationCards(authorizationCardRequests)
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    public void onSuccess(Object result) {
                        onAuthorizationCards((CanUseAuthorizationCardListBean) result);
                    }

                    public void onAuthorizationCards(CanUseAuthorizationCardListBean result) {
                        super.onSuccess(result);
                        // A null list is replaced with an empty one, so setAuthorizationCards and
                        // the loop in submitOrder get a list.
                        if (result.getList() == null) {
                            result.setList(new ArrayList<>());
                        }
                        if (CollectionUtils.isNotEmpty(result.getList())) {
                            for (CanUseAuthorizationCardListBean.ListBean list1 : result.getList()) {
                                // Every returned card starts selected.
                                list1.setSelected(true);
                            }
                        }
                        setAuthorizationCards(result.getList());
                        getView().showAuthorizationCards(result);
                    }


                });
    }

    @Override
    public void fetchGiftInfo(GiftInfoRequest request, PurchaseParams params) {
        // The PurchaseParams returned by the repository go to the view unchanged.
        getRepository().applyGiftRules(request, params)
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    public void onSuccess(Object result) {
                        handleGiftInfo((PurchaseParams) result);
                    }

                    public void handleGiftInfo(PurchaseParams result) {
                        super.onSuccess(result);
                        getView().showGifts(result);
                    }
                });
    }

    @Override
    public void setFreightList(List<FreightRequest> requests) {
        // Reads receiverAddress directly, so an address must be held before calling; freightList
        // changes only on success.
        getRepository().getFreightList(requests, receiverAddress.getAddrProvinceId(), receiverAddress.getAddrCityId(), receiverAddress.getAddrAreaId(), isJuPageBuy)
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    public void onSuccess(Object result) {
                        handleFreightList((List) result);
                    }

                    public void handleFreightList(List<FreightListBean.FreightBean> result) {
                        super.onSuccess(result);
                        // Cleared before filling, so an empty or null result leaves no freight
                        // rows; the view still receives the raw result.
                        freightList.clear();
                        if (!CollectionUtils.isEmpty(result)) {
                            freightList.addAll(result);
                        }

                        getView().showFreightList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView().dismissProgressDialog();
                    }
                });
    }

    @Override
    public void setFreightRequests(List<FreightRequest> requests) {
        // Needs a held address like setFreightList; the items it stores feed the freight total of
        // the coupon lookup.
        getRepository().getNewFreight(requests, receiverAddress.getAddrProvinceId(), receiverAddress.getAddrCityId(), receiverAddress.getAddrAreaId(), isJuPageBuy)
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    public void onSuccess(Object result) {
                        onNewFreight((NewFreightBean) result);
                    }

                    public void onNewFreight(NewFreightBean result) {
                        super.onSuccess(result);
                        // Replaced on each success; a null or empty item list leaves it empty.
                        newFreightItems.clear();
                        if (CollectionUtils.isNotEmpty(result.getItemVOS())) {
                            newFreightItems.addAll(result.getItemVOS());
                        }
                        getView().showFreight(result);
                    }
                });
    }

    /**
     * 重新获取地址详情
     */
    public void loadReceiverAddressById(String id) {
        // map unwraps the BaseBean so the subscriber receives only the address; on success it
        // replaces receiverAddress, so later freight lookups and submitOrder use the refreshed
        // ids.
        getRepository().getAddressById(id)
                .map((Function<BaseBean<ReceiverAddressBean.AddressInfoBean>, ReceiverAddressBean.AddressInfoBean>) o -> o.getData())
                .subscribe(new BaseSubscriber(this) {

                    @Override
                    public void onSuccess(Object result) {
                        onAddressLoaded((ReceiverAddressBean.AddressInfoBean) result);
                    }

                    public void onAddressLoaded(ReceiverAddressBean.AddressInfoBean result) {
                        super.onSuccess(result);
                        receiverAddress = result;
                        getView().showSelectedAddress(result);
                    }
                });
    }
}
