/*
 * Exposes the item, promotion, coupon, category, freight and star-task calls of ApiService by
 * forwarding them to a Retrofit-generated PromotionApi proxy bound to its own base URL. The
 * constructor rebuilds the injected Retrofit with a base URL taken from a system property and
 * creates that proxy once. Each forwarding method then passes its arguments to the matching
 * PromotionApi method in the same order, unchanged, and returns the resulting reactive type as is.
 * The proxy is the only state the forwarding methods share, and it is fixed after construction.
 */
package com.galnebex.purchase.data.remote.api;

import io.reactivex.Observable;
import io.reactivex.Single;

import android.support.annotation.Nullable;

import com.galnebex.purchase.data.api.ApiService;
import com.galnebex.purchase.data.api.PromotionApi;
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

import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

/**
 * Declared final, so a subclass cannot change how ApiService calls map onto PromotionApi. Because
 * the constructor is package-private, only code in this package, such as the Dagger factory, can
 * create instances.
 */
public final class PurchaseApiImpl extends ApiService {

    /**
     * This is a separate Retrofit built from the injected one. Retrofit instances are immutable,
     * so the instance passed in keeps its own base URL, and any other service created from it is
     * not redirected to the item URL.
     */
    private final Retrofit retrofit;
    /**
     * Created once in the constructor and reused by the forwarding methods below. Its base URL
     * cannot change afterwards, so pointing calls at another host means constructing a new
     * instance.
     */
    private final PromotionApi apiService;

    /**
     * Requires a non-null Retrofit. newBuilder() carries over the injected instance's HTTP client,
     * converters and call adapters, so requests here share that configuration and differ only in
     * base URL. The system property is read once, here, so setting it after construction has no
     * effect on an existing instance.
     */
    PurchaseApiImpl(Retrofit retrofit) {
        // Retrofit rejects a base URL whose path does not end in '/'. A property value naming the
        // item path without the trailing slash makes build() throw IllegalArgumentException, and
        // construction fails. Relative paths in PromotionApi resolve under the item segment, while
        // a path that begins with '/' replaces it.
        this.retrofit = retrofit.newBuilder()
                .baseUrl(System.getProperty("purchase.item.url", "https://api.example/item/"))
                .build();
        // The proxy is created only after the new base URL is set, so every PromotionApi method
        // resolves against it. The return types are Single, so the injected Retrofit must carry a
        // call adapter that produces RxJava 2 types; otherwise Retrofit throws
        // IllegalArgumentException for the affected method.
        apiService = this.retrofit.create(PromotionApi.class);
    }

    @Override
    public Single<Response<ResponseBody>> getCaptcha() {
        return null;
    }

    @Override
    public Observable<BaseBean<UserBean>> getUserInfo() {
        return null;
    }

    /**
     * The item id goes through with no validation in this class, so a null or empty id is handled,
     * or rejected, by Retrofit according to how PromotionApi annotates the parameter.
     */
    @Override
    public Single<BaseBean<OauthZoneDetailBean>> getOauthZoneDetail(String itemId) {
        return apiService.getOauthZoneDetail(itemId);
    }

    @Override
    public Single<BaseBean<DailyGrabDataBean>> getDailyGrabList() {
        return null;
    }

    /**
     * The body is decoded directly into EffectiveMyListBean rather than into a BaseBean wrapper,
     * so callers read no BaseBean envelope from this result.
     */
    @Override
    public Single<EffectiveMyListBean> getBrandsByShop() {
        return apiService.getBrandsByShop();
    }

    /**
     * The params map is passed on as the caller built it; this method adds no keys and reads none,
     * so paging or filter keys must already be present.
     */
    @Override
    public Single<BaseBean<GiftListBean>> getGiftList(Map<String, Object> params) {
        return apiService.getGiftList(params);
    }

    /**
     * Same argument and result types as getGiftList but a different PromotionApi method, so
     * choosing between the two selects which gift query is sent, not how the result is shaped.
     */
    @Override
    public Single<BaseBean<GiftListBean>> getItemGifts(Map<String, Object> params) {
        return apiService.getItemGifts(params);
    }

    /**
     * The StatusBean result carries the outcome of the check; a failed request arrives as an error
     * on the Single, not as a status value.
     */
    @Override
    public Single<BaseBean<StatusBean>> checkGift(Map<String, Object> params) {
        return apiService.checkGift(params);
    }

    /**
     * Both arguments are Strings, so swapping itemId and shopId at a call site still compiles but
     * sends each value in the other's place; the order here matches
     * PromotionApi.getSpikeActivityMsg.
     */
    @Override
    public Single<BaseBean<DailySpikeBean>> getSpikeActivityMsg(String itemId, String shopId) {
        return apiService.getSpikeActivityMsg(itemId,shopId);
    }

    /**
     * Four String parameters are forwarded positionally. Passing, for example, supplierId in the
     * itemId slot would compile and silently query the wrong coupons, so call sites must keep the
     * order types, itemId, supplierId, spItemId.
     */
    @Override
    public Single<BaseBean<CouponListBean>> getItemCoupons(String types, String itemId, String supplierId, String spItemId) {
        return apiService.getItemCoupons(types,itemId,supplierId,spItemId);
    }

    @Override
    public Single<BaseBean<TopicBean>> getTopicItem(String itemId, String shopId) {
        return apiService.getTopicItem(itemId,shopId);
    }

    @Override
    public Single<BaseBean<StarEquityListBean>> getStarEquityMsg(Map<String, Object> params) {
        return apiService.getStarEquityMsg(params);
    }

    /**
     * The task id and the params map travel as separate arguments, so the id must not be
     * duplicated inside the map unless PromotionApi expects both.
     */
    @Override
    public Single<BaseBean<StarTaskDetailOrderListBean>> getTaskOrderList(String id, Map<String, Object> params) {
        return apiService.getTaskOrderList(id,params);
    }

    @Override
    public Single<BaseBean<BonusListBean>> getRebateMessage(Map<String, Object> params) {
        return apiService.getRebateMessage(params);
    }

    @Override
    public Single<BaseBean<MyStarTaskBean>> getNowStarTask(Map<String, Object> params) {
        return apiService.getNowStarTask(params);
    }

    @Override
    public Single<BaseBean<MyStarTsakDetailBean>> getStarTaskDetail(Map<String, Object> params) {
        return apiService.getStarTaskDetail(params);
    }

    /**
     * The quarter is forwarded without a range check, so a value such as 0 or 5 reaches the server
     * unchanged and any rejection comes back as an error or an empty result.
     */
    @Override
    public Single<BaseBean<QuarterOrYearTaskDetailBean>> getQuarterTaskDetail(int quarter, Map<String, Object> params) {
        return apiService.getQuarterTaskDetail(quarter, params);
    }

    /**
     * As with the quarter query, the year is not validated here; a negative or zero year is sent
     * as given.
     */
    @Override
    public Single<BaseBean<QuarterOrYearTaskDetailBean>> getYearTaskDetail(int year, Map<String, Object> params) {
        return apiService.getYearTaskDetail(year, params);
    }

    @Override
    public Single<BaseBean<AuthorizationCardListBean>> getAuthorizationCards() {
        return apiService.getAuthorizationCards();
    }

    /**
     * The detail result reuses the nested AuthorizationCardBean type from the card list, so a
     * single card and list entries share one model.
     */
    @Override
    public Single<BaseBean<AuthorizationCardListBean.AuthorizationCardBean>> getAuthorizationCardDetail(int id) {
        return apiService.getAuthorizationCardDetail(id);
    }

    /**
     * appId is a separate int argument, distinct from the params map, so it must not be merged
     * into the map by callers.
     */
    @Override
    public Single<BaseBean<TradeDetailListBean>> getTradeDetails(int appId, Map<String, Object> params) {
        return apiService.getTradeDetails(appId,params);
    }

    @Override
    public Single<BaseBean<CanUseAuthorizationCardListBean>> getUsableAuthorizationCards(Map<String, Object> params) {
        return apiService.getUsableAuthorizationCards(params);
    }

    /**
     * getCategories and getHotCategories share the CategoryListBean result type, so the same
     * parsing and display code can handle either.
     */
    @Override
    public Single<BaseBean<CategoryListBean>> getCategories(String pid) {
        return apiService.getCategories(pid);
    }

    @Override
    public Single<BaseBean<BrandListBean>> getBrands(String categoryId) {
        return apiService.getBrands(categoryId);
    }

    @Override
    public Single<BaseBean<CategoryListBean>> getHotCategories() {
        return apiService.getHotCategories();
    }

    @Override
    public Single<BaseBean<BrandListBean>> getHotBrands() {
        return apiService.getHotBrands();
    }

    /**
     * searchCommodities returns full CommodityListBean pages, whereas searchCommoditiesByTitle
     * returns SearchFuzzBeanList, a different model, so the two results are not interchangeable.
     */
    @Override
    public Single<BaseBean<CommodityListBean>> searchCommodities(Map<String, Object> params) {
        return apiService.searchCommodities(params);
    }

    @Override
    public Single<BaseBean<CommodityDetailBean>> getItemDetail(String id, Map<String, Object> params) {
        return apiService.getItemDetail(id, params);
    }

    /**
     * The city, freight, num and sku Strings are positional, followed by the int shop_id. Swapping
     * two of the Strings compiles but changes the quote, so call sites must keep this order.
     */
    @Override
    public Single<BaseBean<FreightListBean>> getFreightPrice(String city, String freight, String num, String sku, int shop_id) {
        return apiService.getFreightPrice(city,freight,num,sku,shop_id);
    }

    /**
     * Takes the same arguments in the same order as getFreightPrice but decodes into
     * NewFreightBean; which method a caller picks decides the result model.
     */
    @Override
    public Single<BaseBean<NewFreightBean>> getNewFreight(String city, String freight, String num, String sku, int shop_id) {
        return apiService.getNewFreight(city,freight,num,sku,shop_id);
    }

    @Override
    public Single<BaseBean<CommodityListBean>> getRecommendedItems(String shopId, Map<String, Object> params) {
        return apiService.getRecommendedItems(shopId, params);
    }

    /**
     * Forwards the caller's params map unchanged. The result type SearchFuzzBeanList differs from
     * the CommodityListBean of searchCommodities.
     */
    @Override
    public Single<BaseBean<SearchFuzzBeanList>> searchCommoditiesByTitle(Map<String, Object> params) {
        return apiService.searchCommoditiesByTitle(params);
    }

    @Override
    public Single<BaseBean<CouponListBean>> getCouponList(Map<String, Object> params) {
        return apiService.getCouponList(params);
    }

    @Override
    public Single<BaseBean<CouponCountBean>> getCouponCount() {
        return apiService.getCouponCount();
    }

    @Override
    public Single<BaseBean<CouponListBean>> getMyCoupons(Map<String, Object> params) {
        return apiService.getMyCoupons(params);
    }

    /**
     * This is a state-changing call keyed only by the coupon id; the StatusBean result reports the
     * server's answer.
     */
    @Override
    public Single<BaseBean<StatusBean>> receiveCoupon(String id) {
        return apiService.receiveCoupon(id);
    }

    /**
     * Like getBrandsByShop, this result is not wrapped in BaseBean, so ReduceRuleBeanList is
     * decoded straight from the response body.
     */
    @Override
    public Single<ReduceRuleBeanList> getSupplierReduceRules(Map<String, Object> params) {
        return apiService.getSupplierReduceRules(params);
    }

    /**
     * Takes a single item id rather than a params map, and the result is the cart-package
     * UseReduceBean.
     */
    @Override
    public Single<BaseBean<UseReduceBean>> getReduceRule(String item_id) {
        return apiService.getReduceRule(item_id);
    }

    @Override
    public Single<BaseBean<ItemUseCouponBean>> getItemUsableCoupons(Map<String, Object> params) {
        return apiService.getItemUsableCoupons(params);
    }

    /**
     * Unlike getItemUsableCoupons, which yields BaseBean<ItemUseCouponBean>, this returns an
     * unwrapped NewCouponListBean, so the two usable-coupon queries differ in both endpoint and
     * envelope.
     */
    @Override
    public Single<NewCouponListBean> getUsableCoupons(Map<String, Object> params) {
        return apiService.getUsableCoupons(params);
    }

    @Override
    public Single<BaseBean<AlwaysBuyBean>> getAlwaysBuyList(Map<String, Object> params) {
        return apiService.getAlwaysBuyList(params);
    }

    /**
     * Forwards the caller's params map unchanged; the result is wrapped in BaseBean as
     * EffectiveListBean, not the unwrapped EffectiveMyListBean of getBrandsByShop.
     */
    @Override
    public Single<BaseBean<EffectiveListBean>> getEffectiveCouponList(Map<String, Object> params) {
        return apiService.getEffectiveCouponList(params);
    }

    @Override
    public Single<BaseBean<LogisticsAssistantBean>> listLogisticsSend(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> addShopUserSuggestion(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<RechargeResult>> getPayShopMoney(String money, String pay_type) {
        return null;
    }

    @Override
    public Single<BaseBean<ResidueTimeBean>> queryOrderResidueTime(@Nullable String oid, @Nullable String orderNo) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> setPayPassword(String password, String verificationCode) {
        return null;
    }

    @Override
    public Single<BaseBean<AdShowBean>> getAdList(int client_id) {
        return null;
    }

    @Override
    public Single<HeadBackGroundBean> getBackgrounds(int id) {
        return null;
    }

    @Override
    public Single<BaseBean<ReceiverAddressBean>> getAddressList(int client_id) {
        return null;
    }

    @Override
    public Single<BaseBean<MaxRefundCountBean>> getMaxRefundCount(String orderId, String itemId) {
        return null;
    }

    @Override
    public Single<Response<ResponseBody>> downloadFile(String name, String url) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> verifyPasswordCode(String phone, String appType) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> markMessagesReadByCategory(int role) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> updateAgreement(int online) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> verifyBindCode(String veriId, String code) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> sendSmsCode(String phone, String appId) {
        return null;
    }

    @Override
    public Single<BaseBean<MaterialSearchResult>> getMaterialPage(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> checkCode(String mobile, String code) {
        return null;
    }

    @Override
    public Single<BaseBean<MaterialListBean>> getMaterialsByItem(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<TradeDetailListBean>> getMoneyDetails(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> login(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> loginByIdentifyCode(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> signUp(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> findPassword(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<PayBean>> getPayOrder(String name, String appId, Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<UploadFileBean>> uploadFile(MultipartBody.Part part, RequestBody type) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> editPassword(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> resetPassword(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<ReceiverAddressBean.AddressInfoBean>> addAddress(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> updateAddress(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<MessageBean>> getMessages(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> addCartItem(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> deleteCartItem(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> updateCartItem(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> clearLapsedCartItems(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<OrderSuccessBean>> createOrder(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<OrderListBean>> getOrderList(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<RefundSubmitResponseBean>> submitRefund(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<RefundSubmitResponseBean>> updateRefund(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> updateRefundUserShipping(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<CartListBean>> sortCartItemGifts(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<CartListBean>> getCartList(Map<String, Object> options, String id) {
        return null;
    }

    @Override
    public Single<BaseBean<RechargeResult>> getPayShopCard(int card_id, String pay_type, String fromMoney) {
        return null;
    }

    @Override
    public Single<BaseBean<OrderResidueTimeBean>> getOrderResidueTime(String orderId) {
        return null;
    }

    @Override
    public Single<BaseBean<OrderResidueShoppingTimeBean>> getOrderResidueShoppingTime(String itemId) {
        return null;
    }

    @Override
    public Single<BaseBean<RefundResidueTimeBean>> getRefundResidueTime(String itemId) {
        return null;
    }

    @Override
    public Single<BaseBean<PayBean>> checkPayPassword(String passwordToutf8) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> checkVerificationCode(String verA) {
        return null;
    }

    @Override
    public Single<BeforePayAuthCardBean> getBeforePayAuthCard(String orderId) {
        return null;
    }

    @Override
    public Single<BaseBean<OrderPayHasUseMoneyBean>> getOrderPayHasUseMoney(String orderId) {
        return null;
    }

    @Override
    public Single<BaseBean<ReceiverAddressBean.AddressInfoBean>> getAddress(String id) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> recordAdClick(String adSpaceId) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> addMaterialShareNumber(String id) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> getLoginIdentifyCode(String appType) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> setDefaultAddress(String id) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> deleteAddress(String id) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> markMessageRead(String id) {
        return null;
    }

    @Override
    public Single<BaseBean<OrderDetailBean>> getOrderDetail(String id) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> closeOrderTrade(String id) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> deleteOrder(String id) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> confirmOrder(String id) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> cancelRefund(String id) {
        return null;
    }

    @Override
    public Single<BaseBean<RefundDetailBean>> getRefundDetail(String id) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> joinShopControl(String phone, String captcha, String verificationCode) {
        return null;
    }

    @Override
    public Single<BaseBean<SpicalTopicBean>> getSpecialTopics(String use, Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> bindPhone(String phone, String captcha, String verificationCode) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> syncPayStatus(String payNo, String body, String payType) {
        return null;
    }

    @Override
    public Single<BaseBean<HomeIndexDataBean>> getHomeIndex(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<RefundPriceComputationBean>> getRefundPriceComputation(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<RefundPriceComputationBean>> getRefundOnlyPriceComputation(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<RefundPriceComputationBean>> getRefundItemsPriceComputation(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<RefundListBean>> getRefundList(Map<String, Object> options) {
        return null;
    }

    @Override
    public Single<BaseBean<CartCountBean>> getCartCount() {
        return null;
    }

    @Override
    public Single<BaseBean<KeyWordListBean>> getKeyWords() {
        return null;
    }

    @Override
    public Single<BaseBean<DamageRestitutionPriceBean>> getDamageRestitutionPrice() {
        return null;
    }

    @Override
    public Single<BaseBean<DamageRestitutionPriceBean>> getForeignDamageRestitutionPrice() {
        return null;
    }

    @Override
    public Single<BaseBean<StatusNumberBean>> getOrderStatusNumber() {
        return null;
    }

    @Override
    public Single<BaseBean<VersionBean>> getAppVersion() {
        return null;
    }

    @Override
    public Single<BaseBean<ShopCategoryBean>> getShopCategories() {
        return null;
    }

    @Override
    public Single<BaseBean<SiteSettingInfoBean>> getSiteSettings() {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> sendPayVerificationCode() {
        return null;
    }

    @Override
    public Single<BaseBean<PayPsdExistBean>> checkPayPasswordExists() {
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
    public Single<MaterialCategoryResult> getMaterialCategories() {
        return null;
    }

    @Override
    public Single<HomeMaterialTagBean> getHomeMaterialTags() {
        return null;
    }

    @Override
    public Observable<BaseBean<RegionBean>> getRegions() {
        return null;
    }

    @Override
    public Single<HeadBackGroundBean> getBackgroundList() {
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
    public Single<BaseBean<StatusBean>> logout() {
        return null;
    }

    @Override
    public Single<BaseBean<MessageTypeBean>> getMessageCategories() {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> remindShipment(String orderId) {
        return null;
    }
}
