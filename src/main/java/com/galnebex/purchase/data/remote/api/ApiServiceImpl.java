/*
 * Adapts the app's ApiService contract to a Retrofit-generated MaterialApi proxy. The constructor
 * derives a Retrofit from the injected one, replacing only its base URL, and creates the proxy
 * once. The delegating overrides then forward their arguments unchanged to the same-named proxy
 * method and return the resulting Single or Observable. Nothing here subscribes, maps, retries or
 * caches, so threading, error handling and reading the BaseBean envelope are left to callers. The
 * only state is the two final fields set in the constructor, and no method changes them
 * afterwards.
 */
package com.galnebex.purchase.data.remote.api;

import io.reactivex.Observable;
import io.reactivex.Single;

import android.support.annotation.Nullable;

import com.galnebex.purchase.data.api.ApiService;
import com.galnebex.purchase.data.api.MaterialApi;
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

public final class ApiServiceImpl extends ApiService {
    /**
     * Holds the derived Retrofit with the overridden base URL; the proxy in service is created
     * from this instance, not from the injected one.
     */
    private final Retrofit retrofit;
    /**
     * Proxy created once in the constructor and reused by every delegating method; each call it
     * builds uses the configuration of the derived Retrofit above.
     */
    private final MaterialApi service;

    /**
     * Package-private, so only code in this package, such as ApiServiceFactory, can construct it.
     * The system property is read once here, so setting it later has no effect on an existing
     * instance. Retrofit's baseUrl rejects a URL whose path does not end in a slash, so a
     * misconfigured property makes construction throw IllegalArgumentException. Relative endpoint
     * paths in MaterialApi resolve under this base. With the default value, a path without a
     * leading slash stays under its api segment, while a path that starts with a slash replaces
     * that segment.
     */
    ApiServiceImpl(Retrofit baseRetrofit) {
        // Derives a client bound to its own base URL from the shared instance
        this.retrofit = baseRetrofit.newBuilder()
                .baseUrl(System.getProperty("purchase.shop.url", "https://shop.example/api/"))
                .build();
        // create returns a dynamic proxy for the MaterialApi interface. Retrofit checks a method's
        // annotations when that method is first invoked, unless the copied builder was set to
        // validate eagerly, so a bad annotation may only surface on the first call.
        this.service = this.retrofit.create(MaterialApi.class);
    }

    @Override
    public Observable<BaseBean<RegionBean>> getRegions() {
        // This returns Observable while most methods here return Single. The type must match both ApiService and
        // MaterialApi.getRegions, so changing it on one side alone will not compile.
        return this.service.getRegions();
    }

    /**
     * Forwards the multipart part and the request body in the order MaterialApi declares. The two
     * types are unrelated, so swapping them at a call site fails to compile rather than sending a
     * wrong request.
     */
    @Override
    public Single<BaseBean<UploadFileBean>> uploadFile(MultipartBody.Part part, RequestBody body) {
        return this.service.uploadFile(part, body);
    }

    /**
     * Reward and star status checks both yield StatusBean but call separate MaterialApi methods,
     * so the caller picks the endpoint by method, not by argument.
     */
    @Override
    public Single<BaseBean<StatusBean>> getRewardUpdateStatus() {
        return this.service.getRewardUpdateStatus();
    }

    @Override
    public Single<BaseBean<StatusBean>> getStarUpdateStatus() {
        return this.service.getStarUpdateStatus();
    }

    @Override
    public Observable<BaseBean<UserBean>> getUserInfo() {
        return null;
    }

    /**
     * The map is forwarded as the same reference, with no keys added, removed or defaulted here.
     * How its entries reach the request is decided by MaterialApi's parameter annotations.
     */
    @Override
    public Single<BaseBean<HomeIndexDataBean>> getHomeIndex(Map<String, Object> map) {
        return this.service.getHomeIndex(map);
    }

    /**
     * The string and the map keep their positions in the forwarded call, matching MaterialApi's
     * parameter order.
     */
    @Override
    public Single<BaseBean<SpicalTopicBean>> getSpecialTopics(String str, Map<String, Object> map) {
        return this.service.getSpecialTopics(str, map);
    }

    /**
     * The string is passed through unchanged. Whether null is accepted depends on how MaterialApi
     * annotates the parameter, since Retrofit treats a null path value and a null query value
     * differently.
     */
    @Override
    public Single<BaseBean<CategoryListBean>> getCategories(String str) {
        return this.service.getCategories(str);
    }

    @Override
    public Single<BaseBean<KeyWordListBean>> getKeyWords() {
        return this.service.getKeyWords();
    }

    /**
     * A write action returned as an unsubscribed Single; this method itself does not subscribe, so
     * the caller's subscription drives the call.
     */
    @Override
    public Single<BaseBean<StatusBean>> addShopUserSuggestion(Map<String, Object> map) {
        return this.service.addShopUserSuggestion(map);
    }

    /**
     * Three same-typed strings are forwarded positionally, so the compiler cannot catch swapped
     * arguments at call sites. Keep callers in the order MaterialApi declares.
     */
    @Override
    public Single<BaseBean<StatusBean>> joinShopControl(String str, String str2, String str3) {
        return this.service.joinShopControl(str, str2, str3);
    }

    @Override
    public Single<BaseBean<VersionBean>> getAppVersion() {
        return this.service.getAppVersion();
    }

    /**
     * Unlike the BaseBean-wrapped calls, the response is typed directly as HeadBackGroundBean.
     * Callers therefore read its fields directly instead of through a BaseBean envelope.
     */
    @Override
    public Single<HeadBackGroundBean> getBackgroundList() {
        return this.service.getBackgroundList();
    }

    /**
     * Takes a primitive int, so no null can reach MaterialApi. It returns the same unwrapped type
     * as getBackgroundList.
     */
    @Override
    public Single<HeadBackGroundBean> getBackgrounds(int i) {
        return this.service.getBackgrounds(i);
    }

    /**
     * Also typed without the BaseBean wrapper, like the background calls above, so callers handle
     * MaterialCategoryResult directly.
     */
    @Override
    public Single<MaterialCategoryResult> getMaterialCategories() {
        return this.service.getMaterialCategories();
    }

    /**
     * Returns HomeMaterialTagBean unwrapped, the same way as getMaterialCategories.
     */
    @Override
    public Single<HomeMaterialTagBean> getHomeMaterialTags() {
        return this.service.getHomeMaterialTags();
    }

    /**
     * Wraps MaterialSearchResult in BaseBean, unlike the unwrapped material calls above. The map
     * is forwarded as given, so any paging or filter keys come from the caller.
     */
    @Override
    public Single<BaseBean<MaterialSearchResult>> getMaterialPage(Map<String, Object> map) {
        return this.service.getMaterialPage(map);
    }

    /**
     * Same pass-through pattern as getMaterialPage, but the result is a MaterialListBean. Which
     * item the materials belong to is carried only in the caller's map.
     */
    @Override
    public Single<BaseBean<MaterialListBean>> getMaterialsByItem(Map<String, Object> map) {
        return this.service.getMaterialsByItem(map);
    }

    /**
     * Forwards the string unchanged. The share count changes only when the returned Single is
     * subscribed, because nothing here subscribes to it.
     */
    @Override
    public Single<BaseBean<StatusBean>> addMaterialShareNumber(String str) {
        return this.service.addMaterialShareNumber(str);
    }

    @Override
    public Single<BaseBean<SiteSettingInfoBean>> getSiteSettings() {
        return this.service.getSiteSettings();
    }

    /**
     * The int is forwarded as-is and cannot be null. Its meaning and valid range are set by
     * MaterialApi and the server, not checked here.
     */
    @Override
    public Single<BaseBean<AdShowBean>> getAdList(int i) {
        return this.service.getAdList(i);
    }

    /**
     * Forwards the string unchanged; as with the other write calls, the click is recorded only
     * once the caller subscribes.
     */
    @Override
    public Single<BaseBean<StatusBean>> recordAdClick(String str) {
        return this.service.recordAdClick(str);
    }

    @Override
    public Single<BaseBean<EffectiveListBean>> getEffectiveCouponList(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<DailyGrabDataBean>> getDailyGrabList() {
        return null;
    }

    @Override
    public Single<BaseBean<CategoryListBean>> getHotCategories() {
        return null;
    }

    @Override
    public Single<BaseBean<BrandListBean>> getHotBrands() {
        return null;
    }

    @Override
    public Single<BaseBean<LogisticsAssistantBean>> listLogisticsSend(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<CartCountBean>> getCartCount() {
        return null;
    }

    @Override
    public Single<BaseBean<CommodityListBean>> searchCommodities(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<SearchFuzzBeanList>> searchCommoditiesByTitle(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<DamageRestitutionPriceBean>> getForeignDamageRestitutionPrice() {
        return null;
    }

    @Override
    public Single<BaseBean<DamageRestitutionPriceBean>> getDamageRestitutionPrice() {
        return null;
    }

    @Override
    public Single<BaseBean<DailySpikeBean>> getSpikeActivityMsg(String str, String str2) {
        return null;
    }

    @Override
    public Single<BaseBean<AlwaysBuyBean>> getAlwaysBuyList(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<RechargeResult>> getPayShopMoney(String str, String str2) {
        return null;
    }

    /**
     * Delegates with no arguments. BalanceBean comes from the star bean package, along with the
     * results of getMoneyList and getMoneyDetails below.
     */
    @Override
    public Single<BaseBean<BalanceBean>> getBalanceCount() {
        return this.service.getBalanceCount();
    }

    @Override
    public Single<BaseBean<StatusNumberBean>> getOrderStatusNumber() {
        return null;
    }

    @Override
    public Single<NewCouponListBean> getUsableCoupons(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<ShopCategoryBean>> getShopCategories() {
        return null;
    }

    @Override
    public Single<ReduceRuleBeanList> getSupplierReduceRules(Map<String, Object> map) {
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
    public Single<BaseBean<ResidueTimeBean>> queryOrderResidueTime(@Nullable String str, @Nullable String str2) {
        return null;
    }

    @Override
    public Single<BaseBean<CouponCountBean>> getCouponCount() {
        return null;
    }

    @Override
    public Single<BaseBean<ItemUseCouponBean>> getItemUsableCoupons(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<GiftListBean>> getGiftList(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> setPayPassword(String str, String str2) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> checkGift(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<MaxRefundCountBean>> getMaxRefundCount(String str, String str2) {
        return null;
    }

    @Override
    public Single<BaseBean<StarEquityListBean>> getStarEquityMsg(Map<String, Object> map) {
        return null;
    }

    /**
     * Delegates with no arguments and returns StarBalanceInfoBean inside BaseBean.
     */
    @Override
    public Single<BaseBean<StarBalanceInfoBean>> getMoneyList() {
        return this.service.getMoneyList();
    }

    @Override
    public Single<BaseBean<TopicBean>> getTopicItem(String str, String str2) {
        return null;
    }

    /**
     * The map is forwarded as given. Paging or filter keys are the caller's responsibility, since
     * nothing is added here.
     */
    @Override
    public Single<BaseBean<TradeDetailListBean>> getMoneyDetails(Map<String, Object> map) {
        return this.service.getMoneyDetails(map);
    }

    @Override
    public Single<BaseBean<BonusListBean>> getRebateMessage(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<Response<ResponseBody>> downloadFile(String str, String str2) {
        return null;
    }

    @Override
    public Single<Response<ResponseBody>> getCaptcha() {
        return null;
    }

    @Override
    public Single<BaseBean<MyStarTaskBean>> getNowStarTask(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> verifyPasswordCode(String str, String str2) {
        return null;
    }

    @Override
    public Single<BaseBean<MyStarTsakDetailBean>> getStarTaskDetail(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> verifyBindCode(String str, String str2) {
        return null;
    }

    @Override
    public Single<EffectiveMyListBean> getBrandsByShop() {
        return null;
    }

    @Override
    public Single<BaseBean<CanUseAuthorizationCardListBean>> getUsableAuthorizationCards(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> sendSmsCode(String str, String str2) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> checkCode(String str, String str2) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> login(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> loginByIdentifyCode(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> signUp(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> findPassword(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<FreightListBean>> getFreightPrice(String str, String str2, String str3, String str4, int i) {
        return null;
    }

    @Override
    public Single<BaseBean<PayBean>> getPayOrder(String str, String str2, Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> editPassword(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> resetPassword(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<ReceiverAddressBean.AddressInfoBean>> addAddress(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> updateAddress(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<MessageBean>> getMessages(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> addCartItem(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> deleteCartItem(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> updateCartItem(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> clearLapsedCartItems(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<OrderSuccessBean>> createOrder(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<OrderListBean>> getOrderList(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<RefundSubmitResponseBean>> submitRefund(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<RefundSubmitResponseBean>> updateRefund(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> updateRefundUserShipping(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<CartListBean>> sortCartItemGifts(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<RechargeResult>> getPayShopCard(int i, String str, String str2) {
        return null;
    }

    @Override
    public Single<BaseBean<NewFreightBean>> getNewFreight(String str, String str2, String str3, String str4, int i) {
        return null;
    }

    @Override
    public Single<BaseBean<CommodityDetailBean>> getItemDetail(String str, Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<CartListBean>> getCartList(Map<String, Object> map, String str) {
        return null;
    }

    @Override
    public Single<BaseBean<OrderResidueTimeBean>> getOrderResidueTime(String str) {
        return null;
    }

    @Override
    public Single<BaseBean<OrderResidueShoppingTimeBean>> getOrderResidueShoppingTime(String str) {
        return null;
    }

    @Override
    public Single<BaseBean<RefundResidueTimeBean>> getRefundResidueTime(String str) {
        return null;
    }

    @Override
    public Single<BaseBean<PayBean>> checkPayPassword(String str) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> checkVerificationCode(String str) {
        return null;
    }

    @Override
    public Single<BeforePayAuthCardBean> getBeforePayAuthCard(String str) {
        return null;
    }

    @Override
    public Single<BaseBean<OrderPayHasUseMoneyBean>> getOrderPayHasUseMoney(String str) {
        return null;
    }

    @Override
    public Single<BaseBean<UseReduceBean>> getReduceRule(String str) {
        return null;
    }

    @Override
    public Single<BaseBean<OauthZoneDetailBean>> getOauthZoneDetail(String str) {
        return null;
    }

    @Override
    public Single<BaseBean<BrandListBean>> getBrands(String str) {
        return null;
    }

    @Override
    public Single<BaseBean<ReceiverAddressBean.AddressInfoBean>> getAddress(String str) {
        return null;
    }

    @Override
    public Single<BaseBean<CouponListBean>> getItemCoupons(String str, String str2, String str3, String str4) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> receiveCoupon(String str) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> getLoginIdentifyCode(String str) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> setDefaultAddress(String str) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> deleteAddress(String str) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> markMessageRead(String str) {
        return null;
    }

    @Override
    public Single<BaseBean<OrderDetailBean>> getOrderDetail(String str) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> closeOrderTrade(String str) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> deleteOrder(String str) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> confirmOrder(String str) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> cancelRefund(String str) {
        return null;
    }

    @Override
    public Single<BaseBean<RefundDetailBean>> getRefundDetail(String str) {
        return null;
    }

    @Override
    public Single<BaseBean<QuarterOrYearTaskDetailBean>> getQuarterTaskDetail(int i, Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<AuthorizationCardListBean>> getAuthorizationCards() {
        return null;
    }

    @Override
    public Single<BaseBean<AuthorizationCardListBean.AuthorizationCardBean>> getAuthorizationCardDetail(int i) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> logout() {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> updateAgreement(int i) {
        return null;
    }

    @Override
    public Single<BaseBean<ReceiverAddressBean>> getAddressList(int i) {
        return null;
    }

    @Override
    public Single<BaseBean<QuarterOrYearTaskDetailBean>> getYearTaskDetail(int i, Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<MessageTypeBean>> getMessageCategories() {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> markMessagesReadByCategory(int i) {
        return null;
    }

    @Override
    public Single<BaseBean<TradeDetailListBean>> getTradeDetails(int i, Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> bindPhone(String str, String str2, String str3) {
        return null;
    }

    @Override
    public Single<BaseBean<CommodityListBean>> getRecommendedItems(String str, Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> syncPayStatus(String str, String str2, String str3) {
        return null;
    }

    @Override
    public Single<BaseBean<StarTaskDetailOrderListBean>> getTaskOrderList(String str, Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<GiftListBean>> getItemGifts(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<CouponListBean>> getCouponList(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<CouponListBean>> getMyCoupons(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<RefundPriceComputationBean>> getRefundPriceComputation(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<RefundPriceComputationBean>> getRefundOnlyPriceComputation(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<RefundPriceComputationBean>> getRefundItemsPriceComputation(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<RefundListBean>> getRefundList(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> remindShipment(String orderId) {
        return null;
    }
}
