/*
 * Gives the order, cart, refund, payment-password and countdown operations of ApiService a
 * Retrofit implementation that talks to a separate order base URL. The constructor derives a
 * second Retrofit from the injected one, with its base URL replaced by the purchase.order.url
 * system property or a built-in default, and creates one PurchaseApi proxy from it. Each
 * implemented override passes its arguments unchanged to the PurchaseApi method of the same name
 * and returns that result as is, with no mapping, retry, caching or thread switching. The
 * remaining ApiService operations return null, so this client can stand in for ApiService only on
 * the order-side calls. OrderApiFactory, in the same package, builds instances.
 */
package com.galnebex.purchase.data.remote.api;

import io.reactivex.Observable;
import io.reactivex.Single;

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

import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

/**
 * Overrides ApiService operations in two groups: a delegating block up to listLogisticsSend, and a
 * block from getAlwaysBuyList on that makes no request. Because the class is final, a subclass
 * cannot supply the operations in the second group, so any change to them has to be made here.
 */
public final class OrderApiClient extends ApiService {

    /**
     * This field holds the result of the chain in the constructor, not the Retrofit that was passed in.
     * Anything read from this field therefore carries the order base string, while the caller's
     * instance stays as it was handed over.
     */
    private final Retrofit retrofit;

    /**
     * The PurchaseApi proxy is created once in the constructor and shared by every delegating
     * method. As a result, all of them resolve their relative paths against the order base URL and
     * not against the injected Retrofit's own base.
     */
    private final PurchaseApi api;

    /**
     * The constructor is package-private, so only code in this package, such as OrderApiFactory,
     * can build a client. The system property is read once per instance, during construction.
     * Changing purchase.order.url later affects only clients built after the change.
     */
    OrderApiClient(Retrofit retrofit) {
        // newBuilder keeps the injected instance's HTTP client and its converter and call-adapter
        // factories; only the base URL changes. Retrofit requires that URL to end in '/'. If the
        // property is set without the trailing slash, build() throws IllegalArgumentException and
        // construction fails; the default already ends in '/'. A relative endpoint path p resolves
        // to the base followed by p. A path that starts with '/' replaces the base path and so
        // drops the /order segment.
        this.retrofit = retrofit.newBuilder().baseUrl(System.getProperty("purchase.order.url", "https://shop.example/order/")).build();
        // The proxy is created from this.retrofit, not from the constructor parameter; using the
        // parameter would send every call to the injected instance's base URL. Retrofit parses
        // each PurchaseApi method on its first call unless eager validation was set on the
        // injected builder. An annotation or call-adapter mismatch therefore shows up at that
        // first call, not here.
        api = this.retrofit.create(PurchaseApi.class);
    }

    @Override
    public Single<BaseBean<OrderListBean>> getOrderList(Map<String, Object> params) {
        // Like every delegating method below, this one returns PurchaseApi's Single without
        // subscribing to it. With Retrofit's RxJava call adapters the request is sent only on
        // subscription, and each new subscription sends it again. A caller that subscribes twice
        // therefore makes two requests.
        return api.getOrderList(params);
    }

    @Override
    public Single<BaseBean<OrderDetailBean>> getOrderDetail(String orderId) {
        return api.getOrderDetail(orderId);
    }

    @Override
    public Single<BaseBean<StatusBean>> closeOrderTrade(String tradeId) {
        // This operation is keyed by a trade id, while the neighbouring order operations take an
        // order id. Passing one kind of id in place of the other still compiles, because both are
        // plain Strings.
        return api.closeOrderTrade(tradeId);
    }

    @Override
    public Single<BaseBean<StatusBean>> deleteOrder(String orderId) {
        return api.deleteOrder(orderId);
    }

    @Override
    public Single<BaseBean<StatusBean>> syncPayStatus(String tid, String payId, String payType) {
        // tid, payId and payType are all Strings and are passed in the order PurchaseApi declares
        // them. Swapping any two of them still compiles and sends the wrong values.
        return api.syncPayStatus(tid, payId, payType);
    }

    @Override
    public Single<BaseBean<PayBean>> getPayOrder(String tid, String payBody, Map<String, Object> params) {
        // payBody and the map are passed as separate arguments. Nothing here merges the map with
        // payBody or checks one against the other.
        return api.getPayOrder(tid, payBody, params);
    }

    @Override
    public Single<BeforePayAuthCardBean> getBeforePayAuthCard(String itemArea) {
        // Unlike most operations in this class, the result type is the bean itself rather than a
        // BaseBean. The response is decoded straight into BeforePayAuthCardBean, with no BaseBean
        // wrapper to read.
        return api.getBeforePayAuthCard(itemArea);
    }

    @Override
    public Single<BaseBean<StatusBean>> confirmOrder(String orderId) {
        return api.confirmOrder(orderId);
    }

    @Override
    public Single<BaseBean<StatusBean>> remindShipment(String orderId) {
        return api.remindShipment(orderId);
    }

    @Override
    public Single<BaseBean<CartCountBean>> getCartCount() {
        return api.getCartCount();
    }

    /**
     * The only difference from sortCartItemGifts is the extra load string, which is forwarded as given.
     * Neither method checks it against the map contents.
     */
    @Override
    public Single<BaseBean<CartListBean>> getCartList(Map<String, Object> params, String load) {
        return api.getCartList(params, load);
    }

    @Override
    public Single<BaseBean<CartListBean>> sortCartItemGifts(Map<String, Object> params) {
        return api.sortCartItemGifts(params);
    }

    @Override
    public Single<BaseBean<OrderSuccessBean>> createOrder(Map<String, Object> params) {
        // The Single is cold, so resubscribing after an error, or applying a retry operator, sends
        // the create request again. Nothing in this method guards against creating the order a
        // second time.
        return api.createOrder(params);
    }

    @Override
    public Single<BaseBean<StatusBean>> addCartItem(Map<String, Object> params) {
        // The four cart changes that follow share one signature: a map in and a StatusBean out.
        // The compiler cannot catch a call sent to the wrong one, so the method name alone decides
        // which endpoint receives the map.
        return api.addCartItem(params);
    }

    @Override
    public Single<BaseBean<StatusBean>> deleteCartItem(Map<String, Object> params) {
        return api.deleteCartItem(params);
    }

    @Override
    public Single<BaseBean<StatusBean>> updateCartItem(Map<String, Object> params) {
        return api.updateCartItem(params);
    }

    @Override
    public Single<BaseBean<StatusBean>> clearLapsedCartItems(Map<String, Object> params) {
        return api.clearLapsedCartItems(params);
    }

    @Override
    public Single<BaseBean<DamageRestitutionPriceBean>> getDamageRestitutionPrice() {
        return api.getDamageRestitutionPrice();
    }

    @Override
    public Single<BaseBean<DamageRestitutionPriceBean>> getForeignDamageRestitutionPrice() {
        // This differs from getDamageRestitutionPrice only in the PurchaseApi method it calls. No
        // argument chooses between the two, so the caller picks one by picking the method.
        return api.getForeignDamageRestitutionPrice();
    }

    @Override
    public Single<BaseBean<RefundPriceComputationBean>> getRefundPriceComputation(Map<String, Object> params) {
        // The three refund price computations share the same signature, a map in and a
        // RefundPriceComputationBean out. They differ only in the PurchaseApi method they call,
        // and the map reaches whichever one is called without being checked.
        return api.getRefundPriceComputation(params);
    }

    @Override
    public Single<BaseBean<RefundPriceComputationBean>> getRefundOnlyPriceComputation(Map<String, Object> params) {
        return api.getRefundOnlyPriceComputation(params);
    }

    @Override
    public Single<BaseBean<RefundPriceComputationBean>> getRefundItemsPriceComputation(Map<String, Object> params) {
        return api.getRefundItemsPriceComputation(params);
    }

    @Override
    public Single<BaseBean<RefundSubmitResponseBean>> submitRefund(Map<String, Object> params) {
        return api.submitRefund(params);
    }

    @Override
    public Single<BaseBean<RefundSubmitResponseBean>> updateRefund(Map<String, Object> params) {
        // This has the same map type and result bean as submitRefund. No identifier is added here,
        // so whatever distinguishes an update must already be inside params.
        return api.updateRefund(params);
    }

    @Override
    public Single<BaseBean<RefundListBean>> getRefundList(Map<String, Object> params) {
        return api.getRefundList(params);
    }

    @Override
    public Single<BaseBean<StatusBean>> cancelRefund(String refundId) {
        // This is keyed by a refund id, like getRefundDetail and getRefundResidueTime, not by an
        // order id.
        return api.cancelRefund(refundId);
    }

    @Override
    public Single<BaseBean<RefundDetailBean>> getRefundDetail(String refundId) {
        return api.getRefundDetail(refundId);
    }

    @Override
    public Single<BaseBean<StatusBean>> updateRefundUserShipping(Map<String, Object> params) {
        return api.updateRefundUserShipping(params);
    }

    @Override
    public Single<BaseBean<PayBean>> checkPayPassword(String value) {
        // The result is a PayBean rather than a StatusBean, so the caller reads the check result
        // from that bean's fields. The value String is passed on as given, with no hashing,
        // trimming or length check here.
        return api.checkPayPassword(value);
    }

    @Override
    public Single<BaseBean<StatusBean>> setPayPassword(String value, String last) {
        // value and last are both Strings, passed in the order PurchaseApi declares them. Swapping
        // them still compiles and sends each value under the other parameter.
        return api.setPayPassword(value, last);
    }

    @Override
    public Single<BaseBean<StatusBean>> sendPayVerificationCode() {
        return api.sendPayVerificationCode();
    }

    @Override
    public Single<BaseBean<StatusBean>> checkVerificationCode(String code) {
        // The code is passed on unchanged, with no check of its length or characters on the client
        // side.
        return api.checkVerificationCode(code);
    }

    @Override
    public Single<BaseBean<PayPsdExistBean>> checkPayPasswordExists() {
        return api.checkPayPasswordExists();
    }

    @Override
    public Single<BaseBean<OrderPayHasUseMoneyBean>> getOrderPayHasUseMoney(String tradeId) {
        return api.getOrderPayHasUseMoney(tradeId);
    }

    @Override
    public Single<BaseBean<ResidueTimeBean>> queryOrderResidueTime(@Nullable String orderId, @Nullable String tradeId) {
        // Either id may be null and neither is checked, so the request still goes out when both
        // are null. How a null is encoded depends on PurchaseApi's annotation for each parameter.
        return api.queryOrderResidueTime(orderId, tradeId);
    }

    @Override
    public Single<BaseBean<StatusNumberBean>> getOrderStatusNumber() {
        return api.getOrderStatusNumber();
    }

    @Override
    public Single<BaseBean<RechargeResult>> getPayShopMoney(String orderCode, String remark) {
        return api.getPayShopMoney(orderCode, remark);
    }

    @Override
    public Single<BaseBean<RechargeResult>> getPayShopCard(int cardType, String orderCode, String targetId) {
        // cardType is passed on as an int without any range check, and its meaning is not checked
        // here.
        return api.getPayShopCard(cardType, orderCode, targetId);
    }

    @Override
    public Single<BaseBean<OrderResidueTimeBean>> getOrderResidueTime(String orderCode) {
        // There are three countdown queries. This one and getOrderResidueShoppingTime are keyed by
        // an order code, and getRefundResidueTime by a refund id. Each returns its own bean type,
        // so their results cannot be used in place of one another.
        return api.getOrderResidueTime(orderCode);
    }

    @Override
    public Single<BaseBean<OrderResidueShoppingTimeBean>> getOrderResidueShoppingTime(String orderCode) {
        return api.getOrderResidueShoppingTime(orderCode);
    }

    @Override
    public Single<BaseBean<RefundResidueTimeBean>> getRefundResidueTime(String refundId) {
        return api.getRefundResidueTime(refundId);
    }

    @Override
    public Single<BaseBean<MaxRefundCountBean>> getMaxRefundCount(String orderId, String refundItems) {
        // refundItems is a single String passed on unchanged. Any list encoding, such as joining
        // item ids, must be done by the caller first.
        return api.getMaxRefundCount(orderId, refundItems);
    }

    @Override
    public Single<BaseBean<LogisticsAssistantBean>> listLogisticsSend(Map<String, Object> params) {
        return api.listLogisticsSend(params);
    }

    // The operations below are not served by this client and return null.

    @Override
    public Single<BaseBean<AlwaysBuyBean>> getAlwaysBuyList(Map<String, Object> params) {
        // No Single exists to subscribe to here. Chaining an operator on this result or calling
        // subscribe on it throws NullPointerException before any request is made, so code that
        // holds this client as an ApiService must not send these operations to it.
        return null;
    }

    @Override
    public Single<BaseBean<ShopCategoryBean>> getShopCategories() {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> addShopUserSuggestion(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<AdShowBean>> getAdList(int type) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> recordAdClick(String adId) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> addMaterialShareNumber(String materialId) {
        return null;
    }

    @Override
    public Single<BaseBean<SiteSettingInfoBean>> getSiteSettings() {
        return null;
    }

    @Override
    public Single<BaseBean<CategoryListBean>> getHotCategories() {
        return null;
    }

    @Override
    public Single<BaseBean<CategoryListBean>> getCategories(String parentId) {
        return null;
    }

    @Override
    public Single<BaseBean<BrandListBean>> getBrands(String categoryId) {
        return null;
    }

    @Override
    public Single<BaseBean<BrandListBean>> getHotBrands() {
        return null;
    }

    @Override
    public Single<BaseBean<KeyWordListBean>> getKeyWords() {
        return null;
    }

    @Override
    public Single<BaseBean<UploadFileBean>> uploadFile(MultipartBody.Part file, RequestBody uploadType) {
        // Both the multipart part and the upload type are ignored, so no upload takes place
        // through this client.
        return null;
    }

    @Override
    public Single<BaseBean<TopicBean>> getTopicItem(String topicId, String provinces) {
        return null;
    }

    @Override
    public Single<BaseBean<VersionBean>> getAppVersion() {
        return null;
    }

    @Override
    public Single<Response<ResponseBody>> downloadFile(String url, String id) {
        // url and id are ignored, so no download happens and no Response is produced.
        return null;
    }

    @Override
    public Single<BaseBean<DailyGrabDataBean>> getDailyGrabList() {
        return null;
    }

    @Override
    public Observable<BaseBean<RegionBean>> getRegions() {
        // This is typed as an Observable, like getUserInfo, but it is also null, so operators
        // chained on it fail in the same way as on the Single stubs.
        return null;
    }

    @Override
    public Single<BaseBean<CommodityDetailBean>> getItemDetail(String itemId, Map<String, Object> param) {
        return null;
    }

    @Override
    public Single<BaseBean<SpicalTopicBean>> getSpecialTopics(String specialTopicId, Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<StarBalanceInfoBean>> getMoneyList() {
        return null;
    }

    @Override
    public Single<BaseBean<BalanceBean>> getBalanceCount() {
        return null;
    }

    @Override
    public Single<BaseBean<MaterialSearchResult>> getMaterialPage(Map<String, Object> param) {
        return null;
    }

    @Override
    public Single<HeadBackGroundBean> getBackgrounds(int type) {
        return null;
    }

    @Override
    public Single<HeadBackGroundBean> getBackgroundList() {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> joinShopControl(String brandId, String supplierId, String bluSupportToken) {
        return null;
    }

    @Override
    public Single<BaseBean<MaterialListBean>> getMaterialsByItem(Map<String, Object> param) {
        return null;
    }

    @Override
    public Single<MaterialCategoryResult> getMaterialCategories() {
        return null;
    }

    @Override
    public Single<HomeMaterialTagBean> getHomeMaterialTags() {
        return null;
    }

    @Override
    public Single<BaseBean<TradeDetailListBean>> getMoneyDetails(Map<String, Object> param) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> getRewardUpdateStatus() {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> getStarUpdateStatus() {
        return null;
    }

    @Override
    public Single<BaseBean<HomeIndexDataBean>> getHomeIndex(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<DailySpikeBean>> getSpikeActivityMsg(String activityId, String provincesId) {
        return null;
    }

    @Override
    public Single<BaseBean<EffectiveListBean>> getEffectiveCouponList(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<NewCouponListBean> getUsableCoupons(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<ReduceRuleBeanList> getSupplierReduceRules(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<ItemUseCouponBean>> getItemUsableCoupons(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<GiftListBean>> getGiftList(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> checkGift(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<AuthorizationCardListBean>> getAuthorizationCards() {
        return null;
    }

    @Override
    public Single<BaseBean<AuthorizationCardListBean.AuthorizationCardBean>> getAuthorizationCardDetail(int id) {
        return null;
    }

    @Override
    public Single<BaseBean<CanUseAuthorizationCardListBean>> getUsableAuthorizationCards(Map<String, Object> params) {
        return null;
    }

    /**
     * All five freight arguments, including the address ids and the isJuPageBuy flag, are ignored,
     * so freight is not fetched through this client.
     */
    @Override
    public Single<BaseBean<FreightListBean>> getFreightPrice(String skuInfo, String addrProvinceId, String addrCityId, String addrAreaId, int isJuPageBuy) {
        return null;
    }

    @Override
    public Single<BaseBean<NewFreightBean>> getNewFreight(String skuInfo, String addrProvinceId, String addrCityId, String addrAreaId, int isJuPageBuy) {
        return null;
    }

    @Override
    public Single<BaseBean<UseReduceBean>> getReduceRule(String reduceId) {
        return null;
    }

    @Override
    public Single<BaseBean<OauthZoneDetailBean>> getOauthZoneDetail(String oauthId) {
        return null;
    }

    @Override
    public Single<BaseBean<CouponListBean>> getItemCoupons(String itemId, String itemTypeId, String brandId, String promotionList) {
        return null;
    }

    @Override
    public Single<BaseBean<SearchFuzzBeanList>> searchCommoditiesByTitle(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> receiveCoupon(String couponCode) {
        return null;
    }

    @Override
    public Single<BaseBean<CommodityListBean>> searchCommodities(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<CouponListBean>> getCouponList(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<CouponListBean>> getMyCoupons(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<EffectiveMyListBean> getBrandsByShop() {
        return null;
    }

    @Override
    public Single<BaseBean<CouponCountBean>> getCouponCount() {
        return null;
    }

    @Override
    public Single<BaseBean<CommodityListBean>> getRecommendedItems(String categoryId, Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<StarEquityListBean>> getStarEquityMsg(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<BonusListBean>> getRebateMessage(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<MyStarTaskBean>> getNowStarTask(Map<String, Object> param) {
        return null;
    }

    @Override
    public Single<BaseBean<MyStarTsakDetailBean>> getStarTaskDetail(Map<String, Object> param) {
        return null;
    }

    @Override
    public Single<BaseBean<QuarterOrYearTaskDetailBean>> getQuarterTaskDetail(int id, Map<String, Object> param) {
        return null;
    }

    @Override
    public Single<BaseBean<QuarterOrYearTaskDetailBean>> getYearTaskDetail(int id, Map<String, Object> param) {
        return null;
    }

    @Override
    public Single<BaseBean<StarTaskDetailOrderListBean>> getTaskOrderList(String id, Map<String, Object> param) {
        return null;
    }

    @Override
    public Single<BaseBean<TradeDetailListBean>> getTradeDetails(int id, Map<String, Object> param) {
        return null;
    }

    @Override
    public Single<BaseBean<GiftListBean>> getItemGifts(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<Response<ResponseBody>> getCaptcha() {
        // No captcha request is made, so there is no response body to read or close.
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> verifyPasswordCode(String phoneNumber, String validateCode) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> verifyBindCode(String phoneNumber, String validateCode) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> sendSmsCode(String phone, String captcha) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> signUp(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> login(Map<String, Object> params) {
        // Neither this nor the other sign-in, sign-up and password operations send anything, so
        // none of them can change session state through this client.
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> loginByIdentifyCode(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> bindPhone(String identifyCode, String loginCode, String phoneNumber) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> findPassword(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> editPassword(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> resetPassword(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> logout() {
        return null;
    }

    @Override
    public Observable<BaseBean<UserBean>> getUserInfo() {
        // Observable-typed like getRegions, this also returns null, so a chain built on it for
        // user data fails at assembly.
        return null;
    }

    @Override
    public Single<BaseBean<ReceiverAddressBean.AddressInfoBean>> addAddress(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> updateAddress(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<ReceiverAddressBean>> getAddressList(int categoryId) {
        return null;
    }

    @Override
    public Single<BaseBean<ReceiverAddressBean.AddressInfoBean>> getAddress(String addressId) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> getLoginIdentifyCode(String cellPhone) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> setDefaultAddress(String addressId) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> deleteAddress(String addressId) {
        return null;
    }

    @Override
    public Single<BaseBean<MessageBean>> getMessages(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> markMessageRead(String msgId) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> updateAgreement(int agreementStatus) {
        return null;
    }

    @Override
    public Single<BaseBean<MessageTypeBean>> getMessageCategories() {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> markMessagesReadByCategory(int categoryId) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> checkCode(String phone, String code) {
        // Like every method from getAlwaysBuyList down, this drops phone and code without making a
        // request.
        return null;
    }
}
