/*
 * Loads the coupon list for an item and handles grabbing a coupon. Loading parses the stored
 * promotion JSON, turns each promotion into an activityId/activityType map, and serialises that
 * list back to JSON for the repository request. The result then goes to the view. Grabbing asks
 * the repository for the coupon's activity status, reports success to the view, and reloads with
 * the values stored by setParams.
 */
package com.galnebex.purchase.dialog.coupon;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.CommodityDetailBean;
import com.galnebex.purchase.data.bean.CouponBean;
import com.galnebex.purchase.data.bean.CouponListBean;
import com.galnebex.purchase.data.bean.StatusBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CouponPresenterImpl extends BasePresenter<CouponContract.View> implements CouponContract.Presenter {

    /**
     * Values kept from setParams. Every load reads promotionJson, and a reload after a grab reuses
     * all four.
     */
    private String itemId;
    private String itemTypeId;
    private String brandId;
    private String promotionJson;
    @Inject
    Gson gson;

    @Inject
    public CouponPresenterImpl(PurchaseRepository repository) {
        super(repository);
    }

    @Override
    public void setParams(String itemId, String itemTypeId, String brandId, String promotionJson) {
        this.itemId = itemId;
        this.itemTypeId = itemTypeId;
        this.brandId = brandId;
        this.promotionJson = promotionJson;
    }

    @Override
    public void loadCoupons(String itemId, String itemTypeId, String brandId, String promotionJson) {
        // The chain has no subscribeOn, so parsing and building the params run on the thread that
        // calls loadCoupons.
        Single
                .fromCallable(this::parsePromotions)
                .map(CouponPresenterImpl::buildPromotionParams)
                .flatMap(promotions -> requestCoupons(itemId, itemTypeId, brandId, promotions))
                .subscribe(new BaseSubscriber<CouponListBean>(this) {
                    @Override
                    public void onSuccess(CouponListBean couponListBean) {
                        super.onSuccess(couponListBean);
                        getView().showCoupons(couponListBean);
                    }
                });
    }

    /**
     * Reads the promotionJson field, not the loadCoupons argument, so setParams must already have
     * run. A null string gives an empty list here.
     */
    private Object parsePromotions() {
        Object promotions = gson.fromJson(promotionJson, new TypeToken<List<CommodityDetailBean.PromotionBean>>() {}.getType());
        return promotions != null ? promotions : new ArrayList();
    }

    /**
     * For example, a promotion with activityId "A1" and activityType 2 becomes the map
     * {activityId=A1, activityType="2"}, because the type is always sent as a string. A null or
     * empty input gives an empty list, which Gson writes as [].
     */
    private static List buildPromotionParams(Object promotionsObj) {
        List<CommodityDetailBean.PromotionBean> promotions = (List<CommodityDetailBean.PromotionBean>) promotionsObj;
        List paramsList = new ArrayList();
        if (CollectionUtils.isNotEmpty(promotions)) {
            for (CommodityDetailBean.PromotionBean promotion : promotions) {
                Map params = new HashMap();
                params.put("activityId", promotion.getActivityId());
                params.put("activityType", String.valueOf(promotion.getActivityType()));
                paramsList.add(params);
            }
        }
        return paramsList;
    }

    private SingleSource<CouponListBean> requestCoupons(String itemId, String itemTypeId, String brandId, List promotions) {
        // Sends the whole list of maps to the repository as one JSON string.
        return getRepository().getCoupons(itemId, itemTypeId, brandId, gson.toJson(promotions));
    }

    @Override
    public void grabCoupon(CouponBean couponBean, Integer adapterPosition) {
        // doAfterNext runs reloadCoupons after the subscriber's onNext for each emitted status, so
        // the success message appears before the reload starts. A stream that fails without
        // emitting does not reload.
        getRepository().getActivityStatus(couponBean.getCouponCode())
                .doAfterNext(this::reloadCoupons)
                .subscribe(new BaseSubscriber<StatusBean>(this) {
                    @Override
                    public void onNext(StatusBean statusBean) {
                        super.onNext(statusBean);
                        getView().showGetSuccess();
                    }
                });
    }

    /**
     * Takes the StatusBean only to fit the doAfterNext consumer and ignores it. The reload uses
     * the four values stored by setParams.
     */
    private void reloadCoupons(StatusBean statusBean) {
        loadCoupons(itemId, itemTypeId, brandId, promotionJson);
    }
}
