/*
 * Defines the view and presenter sides of the order submission screen. The presenter accepts the
 * order request, receiver address, supplier remarks, coupons, reduce rules, freight requests,
 * category and gift inputs. The view exposes show methods for addresses, freight, coupons,
 * authorization cards, gifts, a progress dialog and the order result. Presenter<SubmitOrderView>
 * ties each presenter to this view type. Some setters take request types while their getters
 * return response beans, so those pairs do not round-trip.
 */
package com.galnebex.purchase.mall.order.submit.newsubmit;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.CanUseAuthorizationCardListBean;
import com.galnebex.purchase.data.bean.CouponBean;
import com.galnebex.purchase.data.bean.FreightListBean;
import com.galnebex.purchase.data.bean.ItemUseCouponBean;
import com.galnebex.purchase.data.bean.OrderSuccessBean;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.data.bean.ReduceRuleBeanList;
import com.galnebex.purchase.data.bean.freight.NewFreightBean;
import com.galnebex.purchase.data.bean.request.AddOrderRequest;
import com.galnebex.purchase.data.bean.request.FreightRequest;
import com.galnebex.purchase.data.bean.request.GiftInfoRequest;
import com.galnebex.purchase.data.bean.request.ReduceRuleRequest;
import com.galnebex.purchase.data.model.PurchaseParams;
import com.galnebex.purchase.data.model.SupplierGifts;

import java.util.List;
import java.util.Map;

/**
 * 提交订单Contract
 */

public interface SubmitOrderContract {
  interface SubmitOrderView extends BaseView {
    void showNoAddress();

    void showSelectedAddress(ReceiverAddressBean.AddressInfoBean info);

    void showAddressList(List<ReceiverAddressBean.AddressInfoBean> list);

    void showOrderSuccess(OrderSuccessBean result);

    void showFreight(NewFreightBean freightBean);

    void showFreightList(List<FreightListBean.FreightBean> list);

    void showUsableCoupons(List<ItemUseCouponBean.DataBean> usableCoupons);

    /**
     * Receives the coupon map and the reduce-rule list together. These are the same types the
     * presenter's getCouponMap and getReduceRules return.
     */
    void showCoupons(Map<String, List<CouponBean>> couponMap,
                     List<ReduceRuleBeanList.ReduceRuleBean> list);

    /**
     * 显示可用的授权卡
     */
    void showAuthorizationCards(CanUseAuthorizationCardListBean result);

    void showProgressDialog();

    void dismissProgressDialog();

    /**
     * 显示赠品数据
     */
    void showGifts(PurchaseParams purchaseParams);
  }

  interface SubmitOrderPresenter extends Presenter<SubmitOrderView> {
    void submitOrder(AddOrderRequest addOrderRequest);

    void setReceiverAddress(ReceiverAddressBean.AddressInfoBean address);

    void setSupplierRemarks(List<SubmitOrderSupplierRemark> remarks);

    List<SubmitOrderSupplierRemark> getSupplierRemarks();

    Map<String, List<CouponBean>> getCouponMap();

    void setCouponMap(Map<String, List<CouponBean>> couponMap);

    List<ReduceRuleBeanList.ReduceRuleBean> getReduceRules();

    /**
     * Takes ReduceRuleRequest.ReduceRuleItem, while getReduceRules returns
     * ReduceRuleBeanList.ReduceRuleBean. Because the types differ, what is set cannot be read back
     * directly.
     */
    void setReduceRules(List<ReduceRuleRequest.ReduceRuleItem> reduceRules);

    List<ItemUseCouponBean.DataBean> getUsableCoupons();

    void setUsableCoupons(List<ItemUseCouponBean.DataBean> usableCoupons);

    /**
     * setFreightList and setFreightRequests both take List<FreightRequest>. The signatures alone
     * do not tell them apart, so callers must choose by name.
     */
    void setFreightList(List<FreightRequest> freightList);

    void setFreightRequests(List<FreightRequest> freightRequests);

    void refresh();

    void useCoupon(CouponBean useCoupon);

    /**
     * setCategory and setIsJuPageBuy take plain ints, so the type itself places no limit on the
     * values passed.
     */
    void setCategory(int category);

    void setIsJuPageBuy(int value);

    /**
     * 拉取赠品数据
     */
    void fetchGiftInfo(GiftInfoRequest request, PurchaseParams params);

    /**
     * 设置赠品数据
     */
    void setPromotionMap(Map<String, List<SupplierGifts>> giftsMap);

    /**
     * 获取赠品数据
     */
    Map<String, List<SupplierGifts>> getPromotionMap();
  }
}
