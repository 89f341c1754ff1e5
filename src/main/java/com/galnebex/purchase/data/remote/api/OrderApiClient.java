package com.galnebex.purchase.data.remote.api;

import a.a.o;
import a.a.u;

import android.support.annotation.Nullable;

import com.galnebex.purchase.data.bean.AdShowBean;
import com.galnebex.purchase.data.bean.AlwaysBuyBean;
import com.galnebex.purchase.data.bean.AuthorizationCardListBean;
import com.galnebex.purchase.data.bean.BaseBean;
import com.galnebex.purchase.data.bean.BeforePayAuthCardBean;
import com.galnebex.purchase.data.bean.BrandListBean;
import com.galnebex.purchase.data.bean.CanUseAuthorizationCardListBean;
import com.galnebex.purchase.data.bean.CategoryListBean;
import com.galnebex.purchase.data.bean.CommodityDetailBean;
import com.galnebex.purchase.data.bean.CommodityListBean;
import com.galnebex.purchase.data.bean.CouponCountBean;
import com.galnebex.purchase.data.bean.CouponListBean;
import com.galnebex.purchase.data.bean.DailyGrabDataBean;
import com.galnebex.purchase.data.bean.DailySpikeBean;
import com.galnebex.purchase.data.bean.DamageRestitutionPriceBean;
import com.galnebex.purchase.data.bean.EffectiveListBean;
import com.galnebex.purchase.data.bean.EffectiveMyListBean;
import com.galnebex.purchase.data.bean.FreightListBean;
import com.galnebex.purchase.data.bean.GiftListBean;
import com.galnebex.purchase.data.bean.HeadBackGroundBean;
import com.galnebex.purchase.data.bean.HomeIndexDataBean;
import com.galnebex.purchase.data.bean.HomeMaterialTagBean;
import com.galnebex.purchase.data.bean.ItemUseCouponBean;
import com.galnebex.purchase.data.bean.KeyWordListBean;
import com.galnebex.purchase.data.bean.LogisticsAssistantBean;
import com.galnebex.purchase.data.bean.MaterialCategoryResult;
import com.galnebex.purchase.data.bean.MaterialListBean;
import com.galnebex.purchase.data.bean.MaterialSearchResult;
import com.galnebex.purchase.data.bean.MaxRefundCountBean;
import com.galnebex.purchase.data.bean.MessageBean;
import com.galnebex.purchase.data.bean.MessageTypeBean;
import com.galnebex.purchase.data.bean.NewCouponListBean;
import com.galnebex.purchase.data.bean.OauthZoneDetailBean;
import com.galnebex.purchase.data.bean.OrderListBean;
import com.galnebex.purchase.data.bean.OrderPayHasUseMoneyBean;
import com.galnebex.purchase.data.bean.OrderResidueShoppingTimeBean;
import com.galnebex.purchase.data.bean.OrderResidueTimeBean;
import com.galnebex.purchase.data.bean.OrderSuccessBean;
import com.galnebex.purchase.data.bean.PayBean;
import com.galnebex.purchase.data.bean.PayPsdExistBean;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.data.bean.ReduceRuleBeanList;
import com.galnebex.purchase.data.bean.RefundDetailBean;
import com.galnebex.purchase.data.bean.RefundListBean;
import com.galnebex.purchase.data.bean.RefundPriceComputationBean;
import com.galnebex.purchase.data.bean.RefundResidueTimeBean;
import com.galnebex.purchase.data.bean.RefundSubmitResponseBean;
import com.galnebex.purchase.data.bean.RegionBean;
import com.galnebex.purchase.data.bean.ResidueTimeBean;
import com.galnebex.purchase.data.bean.SearchFuzzBeanList;
import com.galnebex.purchase.data.bean.ShopCategoryBean;
import com.galnebex.purchase.data.bean.SiteSettingInfoBean;
import com.galnebex.purchase.data.bean.SpicalTopicBean;
import com.galnebex.purchase.data.bean.StatusBean;
import com.galnebex.purchase.data.bean.StatusNumberBean;
import com.galnebex.purchase.data.bean.TopicBean;
import com.galnebex.purchase.data.bean.UploadFileBean;
import com.galnebex.purchase.data.bean.UserBean;
import com.galnebex.purchase.data.bean.VersionBean;
import com.galnebex.purchase.data.bean.cart.CartCountBean;
import com.galnebex.purchase.data.bean.cart.CartListBean;
import com.galnebex.purchase.data.bean.cart.UseReduceBean;
import com.galnebex.purchase.data.bean.freight.NewFreightBean;
import com.galnebex.purchase.data.bean.order.OrderDetailBean;
import com.galnebex.purchase.data.bean.star.BalanceBean;
import com.galnebex.purchase.data.bean.star.BonusListBean;
import com.galnebex.purchase.data.bean.star.MyStarTaskBean;
import com.galnebex.purchase.data.bean.star.MyStarTsakDetailBean;
import com.galnebex.purchase.data.bean.star.QuarterOrYearTaskDetailBean;
import com.galnebex.purchase.data.bean.star.RechargeResult;
import com.galnebex.purchase.data.bean.star.StarBalanceInfoBean;
import com.galnebex.purchase.data.bean.star.StarEquityListBean;
import com.galnebex.purchase.data.bean.star.StarTaskDetailOrderListBean;
import com.galnebex.purchase.data.bean.star.TradeDetailListBean;
import com.galnebex.purchase.data.api.ApiService;
import com.galnebex.purchase.data.api.PurchaseApi;

import d.m;
import d.n;

import java.util.Map;

import okhttp3.ab;
import okhttp3.ad;
import okhttp3.w;

/**
 * Serves the order, cart, refund and payment calls by handing each one to api with its arguments
 * in the same order and returning the result unchanged. It does no mapping, retrying or error
 * handling of its own, so failures reach the caller exactly as api reports them.
 */
public final class OrderApiClient extends ApiService {

    /**
     * This field holds the result of the chain in the constructor, not the n that was passed in.
     * Anything read from this field therefore carries the order base string, while the caller's
     * instance stays as it was handed over.
     */
    private final n retrofit;

    /**
     * Created once per client and shared by every forwarding method below. None of these methods
     * replace or reassign it.
     */
    private final PurchaseApi api;

    /**
     * The constructor is package-private, so only code in this package, such as OrderApiFactory,
     * can create a client.
     */
    OrderApiClient(n retrofit) {
        // This assignment must run before the next line, because api is obtained from this field
        // and not from the argument. Reordering the two lines would build api from a field that
        // has not been set yet.
        this.retrofit = retrofit.aaK().gO("https://shop.example/order/").aaL();
        // api must come from the stored field so that it sees the order base string set on the
        // line above.
        api = this.retrofit.V(PurchaseApi.class);
    }

    /**
     * Every Map parameter on this client goes to api as the same object. Nothing is added, removed
     * or checked here, so any required keys are the caller's to supply.
     */
    @Override
    public u<BaseBean<OrderListBean>> getOrderList(Map<String, Object> params) {
        return api.getOrderList(params);
    }

    @Override
    public u<BaseBean<OrderDetailBean>> getOrderDetail(String orderId) {
        return api.getOrderDetail(orderId);
    }

    @Override
    public u<BaseBean<StatusBean>> closeOrderTrade(String tradeId) {
        return api.closeOrderTrade(tradeId);
    }

    @Override
    public u<BaseBean<StatusBean>> deleteOrder(String orderId) {
        return api.deleteOrder(orderId);
    }

    /**
     * All three arguments are plain Strings passed by position. Swapping tid, payId or payType at
     * a call site still compiles but sends the wrong values.
     */
    @Override
    public u<BaseBean<StatusBean>> syncPayStatus(String tid, String payId, String payType) {
        return api.syncPayStatus(tid, payId, payType);
    }

    /**
     * tid and payBody go before the extra params map. The map is forwarded untouched, and nothing
     * here merges it with the two strings.
     */
    @Override
    public u<BaseBean<PayBean>> getPayOrder(String tid, String payBody, Map<String, Object> params) {
        return api.getPayOrder(tid, payBody, params);
    }

    /**
     * Unlike most calls on this client, the result type is not wrapped in BaseBean, so callers
     * read BeforePayAuthCardBean directly.
     */
    @Override
    public u<BeforePayAuthCardBean> getBeforePayAuthCard(String itemArea) {
        return api.getBeforePayAuthCard(itemArea);
    }

    @Override
    public u<BaseBean<StatusBean>> confirmOrder(String orderId) {
        return api.confirmOrder(orderId);
    }

    @Override
    public u<BaseBean<CartCountBean>> getCartCount() {
        return api.getCartCount();
    }

    /**
     * The only difference from loadCartList is the extra load string, which is forwarded as given.
     * Neither method checks it against the map contents.
     */
    @Override
    public u<BaseBean<CartListBean>> getCartList(Map<String, Object> params, String load) {
        return api.getCartList(params, load);
    }

    @Override
    public u<BaseBean<CartListBean>> loadCartList(Map<String, Object> params) {
        return api.loadCartList(params);
    }

    @Override
    public u<BaseBean<OrderSuccessBean>> createOrder(Map<String, Object> params) {
        return api.createOrder(params);
    }

    @Override
    public u<BaseBean<StatusBean>> addCartItem(Map<String, Object> params) {
        return api.addCartItem(params);
    }

    @Override
    public u<BaseBean<StatusBean>> deleteCartItem(Map<String, Object> params) {
        return api.deleteCartItem(params);
    }

    @Override
    public u<BaseBean<StatusBean>> updateCartItem(Map<String, Object> params) {
        return api.updateCartItem(params);
    }

    @Override
    public u<BaseBean<StatusBean>> clearLapsedCartItems(Map<String, Object> params) {
        return api.clearLapsedCartItems(params);
    }

    @Override
    public u<BaseBean<DamageRestitutionPriceBean>> getDamageRestitutionPrice() {
        return api.getDamageRestitutionPrice();
    }

    @Override
    public u<BaseBean<DamageRestitutionPriceBean>> getForeignDamageRestitutionPrice() {
        return api.getForeignDamageRestitutionPrice();
    }

    @Override
    public u<BaseBean<RefundPriceComputationBean>> getRefundPriceComputation(Map<String, Object> params) {
        return api.getRefundPriceComputation(params);
    }

    @Override
    public u<BaseBean<RefundPriceComputationBean>> getRefundOnlyPriceComputation(Map<String, Object> params) {
        return api.getRefundOnlyPriceComputation(params);
    }

    @Override
    public u<BaseBean<RefundPriceComputationBean>> getRefundItemsPriceComputation(Map<String, Object> params) {
        return api.getRefundItemsPriceComputation(params);
    }

    @Override
    public u<BaseBean<RefundSubmitResponseBean>> submitRefund(Map<String, Object> params) {
        return api.submitRefund(params);
    }

    @Override
    public u<BaseBean<RefundSubmitResponseBean>> updateRefund(Map<String, Object> params) {
        return api.updateRefund(params);
    }

    @Override
    public u<BaseBean<RefundListBean>> getRefundList(Map<String, Object> params) {
        return api.getRefundList(params);
    }

    @Override
    public u<BaseBean<StatusBean>> cancelRefund(String refundId) {
        return api.cancelRefund(refundId);
    }

    @Override
    public u<BaseBean<RefundDetailBean>> getRefundDetail(String refundId) {
        return api.getRefundDetail(refundId);
    }

    @Override
    public u<BaseBean<StatusBean>> updateRefundUserShipping(Map<String, Object> params) {
        return api.updateRefundUserShipping(params);
    }

    /**
     * Returns a PayBean rather than a StatusBean, so a caller checking the password gets a pay
     * result back from the same call.
     */
    @Override
    public u<BaseBean<PayBean>> checkPayPassword(String value) {
        return api.checkPayPassword(value);
    }

    /**
     * value and last are both Strings and forwarded in this order. Reversing them at a call site
     * compiles silently.
     */
    @Override
    public u<BaseBean<StatusBean>> setPayPassword(String value, String last) {
        return api.setPayPassword(value, last);
    }

    @Override
    public u<BaseBean<StatusBean>> sendPayVerificationCode() {
        return api.sendPayVerificationCode();
    }

    /**
     * The code is forwarded as given, with no length or format check here.
     */
    @Override
    public u<BaseBean<StatusBean>> checkVerificationCode(String code) {
        return api.checkVerificationCode(code);
    }

    @Override
    public u<BaseBean<PayPsdExistBean>> checkPayPasswordExists() {
        return api.checkPayPasswordExists();
    }

    @Override
    public u<BaseBean<OrderPayHasUseMoneyBean>> getOrderPayHasUseMoney(String tradeId) {
        return api.getOrderPayHasUseMoney(tradeId);
    }

    /**
     * Either id may be null and both are forwarded as they are. Nothing here requires at least one
     * of them, so a call with two nulls still reaches api.
     */
    @Override
    public u<BaseBean<ResidueTimeBean>> queryOrderResidueTime(@Nullable String orderId, @Nullable String tradeId) {
        return api.queryOrderResidueTime(orderId, tradeId);
    }

    @Override
    public u<BaseBean<StatusNumberBean>> getOrderStatusNumber() {
        return api.getOrderStatusNumber();
    }

    @Override
    public u<BaseBean<RechargeResult>> getPayShopMoney(String orderCode, String remark) {
        return api.getPayShopMoney(orderCode, remark);
    }

    /**
     * cardType is an int sent before the two strings. Nothing here limits its range, so any int
     * reaches api.
     */
    @Override
    public u<BaseBean<RechargeResult>> getPayShopCard(int cardType, String orderCode, String targetId) {
        return api.getPayShopCard(cardType, orderCode, targetId);
    }

    @Override
    public u<BaseBean<OrderResidueTimeBean>> getOrderResidueTime(String orderCode) {
        return api.getOrderResidueTime(orderCode);
    }

    @Override
    public u<BaseBean<OrderResidueShoppingTimeBean>> getOrderResidueShoppingTime(String orderCode) {
        return api.getOrderResidueShoppingTime(orderCode);
    }

    @Override
    public u<BaseBean<RefundResidueTimeBean>> getRefundResidueTime(String refundId) {
        return api.getRefundResidueTime(refundId);
    }

    /**
     * refundItems is a single String, not a list. Any joining of several items into it has to
     * happen before this call.
     */
    @Override
    public u<BaseBean<MaxRefundCountBean>> getMaxRefundCount(String orderId, String refundItems) {
        return api.getMaxRefundCount(orderId, refundItems);
    }

    /**
     * Like the other map-based calls, the params are forwarded untouched.
     */
    @Override
    public u<BaseBean<LogisticsAssistantBean>> listLogisticsSend(Map<String, Object> params) {
        return api.listLogisticsSend(params);
    }

    // The operations below are not served by this client and return null.

    @Override
    public u<BaseBean<EffectiveListBean>> getEffectiveList(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> updateCommodity(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<CommodityListBean>> getCommodityList(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<DailySpikeBean>> getDailySpike(String first, String second) {
        return null;
    }

    @Override
    public u<BaseBean<SearchFuzzBeanList>> searchFuzzy(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<NewCouponListBean> getNewCouponList(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<ReduceRuleBeanList> getReduceRules(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<ItemUseCouponBean>> getItemUseCoupons(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<GiftListBean>> getGiftList(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> selectGift(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<StarEquityListBean>> getStarEquityList(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<TopicBean>> getTopic(String first, String second) {
        return null;
    }

    @Override
    public u<BaseBean<BonusListBean>> getBonusList(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<m<ad>> downloadResource(String first, String second) {
        return null;
    }

    @Override
    public u<BaseBean<MyStarTaskBean>> getMyStarTask(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> collectMaterial(String first, String second) {
        return null;
    }

    @Override
    public u<BaseBean<MyStarTsakDetailBean>> getMyStarTaskDetail(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> cancelCollectMaterial(String first, String second) {
        return null;
    }

    @Override
    public u<BaseBean<CanUseAuthorizationCardListBean>> getCanUseAuthorizationCards(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> shareMaterial(String first, String second) {
        return null;
    }

    @Override
    public u<BaseBean<MaterialSearchResult>> searchMaterial(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> reportMaterial(String first, String second) {
        return null;
    }

    @Override
    public u<BaseBean<MaterialListBean>> getMaterialList(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<TradeDetailListBean>> getTradeDetailList(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> submitStarTask(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> receiveStarTaskReward(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> applyStarEquity(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> submitWithdraw(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<FreightListBean>> getFreightList(String first, String second, String third, String fourth, int count) {
        return null;
    }

    @Override
    public u<BaseBean<UploadFileBean>> uploadFile(w.b_2 part, ab requestBody) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> addReceiverAddress(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> updateReceiverAddress(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<ReceiverAddressBean.AddressInfoBean>> saveReceiverAddressInfo(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> setDefaultReceiverAddress(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<MessageBean>> getMessages(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<NewFreightBean>> getNewFreight(String first, String second, String third, String fourth, int count) {
        return null;
    }

    @Override
    public u<BaseBean<CommodityDetailBean>> getCommodityDetail(String id, Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<UseReduceBean>> getUseReduce(String id) {
        return null;
    }

    @Override
    public u<BaseBean<OauthZoneDetailBean>> getOauthZoneDetail(String id) {
        return null;
    }

    @Override
    public u<BaseBean<BrandListBean>> getBrandListById(String id) {
        return null;
    }

    @Override
    public u<BaseBean<ReceiverAddressBean.AddressInfoBean>> getReceiverAddressInfo(String id) {
        return null;
    }

    @Override
    public u<BaseBean<CouponListBean>> getCouponList(String first, String second, String third, String fourth) {
        return null;
    }

    @Override
    public u<BaseBean<CategoryListBean>> getSubCategoryList(String id) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> deleteReceiverAddress(String id) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> receiveCoupon(String id) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> markMessageRead(String id) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> deleteMessage(String id) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> bindInviteCode(String code) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> verifyMobile(String mobile) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> cancelTrade(String id) {
        return null;
    }

    @Override
    public u<BaseBean<QuarterOrYearTaskDetailBean>> getQuarterTaskDetail(int type, Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<AuthorizationCardListBean.AuthorizationCardBean>> getAuthorizationCard(int id) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> deleteAuthorizationCard(int id) {
        return null;
    }

    @Override
    public u<BaseBean<AdShowBean>> getAdShow(int type) {
        return null;
    }

    @Override
    public u<HeadBackGroundBean> getHeadBackground(int type) {
        return null;
    }

    @Override
    public u<BaseBean<ReceiverAddressBean>> getReceiverAddressList(int page) {
        return null;
    }

    @Override
    public u<BaseBean<QuarterOrYearTaskDetailBean>> getYearTaskDetail(int type, Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> selectHeadBackground(int id) {
        return null;
    }

    @Override
    public u<BaseBean<TradeDetailListBean>> getTradeDetailListByType(int type, Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> resetPassword(String first, String second, String third) {
        return null;
    }

    @Override
    public u<BaseBean<SpicalTopicBean>> getSpecialTopic(String id, Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> updateMobile(String first, String second, String third) {
        return null;
    }

    @Override
    public u<BaseBean<CommodityListBean>> getCommodityListById(String id, Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<StarTaskDetailOrderListBean>> getStarTaskDetailOrderList(String id, Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<HomeIndexDataBean>> getHomeIndexData(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<GiftListBean>> getGiftOptions(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<CouponListBean>> getUsableCouponList(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<CouponListBean>> getUnusableCouponList(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<m<ad>> fetchRawData() {
        return null;
    }

    @Override
    public o<BaseBean<UserBean>> getUserInfo() {
        return null;
    }

    @Override
    public u<EffectiveMyListBean> getMyEffectiveList() {
        return null;
    }

    @Override
    public u<BaseBean<DailyGrabDataBean>> getDailyGrabData() {
        return null;
    }

    @Override
    public u<BaseBean<CategoryListBean>> getCategoryList() {
        return null;
    }

    @Override
    public u<BaseBean<BrandListBean>> getAllBrandList() {
        return null;
    }

    @Override
    public u<BaseBean<KeyWordListBean>> getKeywordList() {
        return null;
    }

    @Override
    public u<BaseBean<VersionBean>> checkVersion() {
        return null;
    }

    @Override
    public u<BaseBean<ShopCategoryBean>> getShopCategories() {
        return null;
    }

    @Override
    public u<BaseBean<SiteSettingInfoBean>> getSiteSettingInfo() {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> logout() {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> clearSearchHistory() {
        return null;
    }

    @Override
    public u<MaterialCategoryResult> getMaterialCategories() {
        return null;
    }

    @Override
    public u<HomeMaterialTagBean> getHomeMaterialTags() {
        return null;
    }

    @Override
    public u<BaseBean<AlwaysBuyBean>> getAlwaysBuyList(Map<String, Object> params) {
        return null;
    }

    @Override
    public o<BaseBean<RegionBean>> getRegions() {
        return null;
    }

    @Override
    public u<BaseBean<CouponCountBean>> getCouponCount() {
        return null;
    }

    @Override
    public u<BaseBean<AuthorizationCardListBean>> getAuthorizationCardList() {
        return null;
    }

    @Override
    public u<HeadBackGroundBean> getDefaultHeadBackground() {
        return null;
    }

    @Override
    public u<BaseBean<StarBalanceInfoBean>> getStarBalanceInfo() {
        return null;
    }

    @Override
    public u<BaseBean<BalanceBean>> getBalance() {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> dailyCheckIn() {
        return null;
    }

    @Override
    public u<BaseBean<MessageTypeBean>> getMessageTypes() {
        return null;
    }
}
