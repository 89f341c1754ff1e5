/*
 * Adapts the abstract ApiService contract to Retrofit. The constructor turns the injected Retrofit
 * into a MallApi proxy once. Each delegating override then forwards its arguments unchanged to the
 * MallApi method of the same name and returns that method's reactive type as is.
 * ApiServiceFactory2 builds instances through the package-private constructor and pulls a Retrofit
 * from its provider on every get, so each instance holds its own proxy. No override here adds
 * headers, retries, mapping or threading; that is left to the Retrofit setup, MallApi's
 * declarations or the caller.
 */
package com.galnebex.purchase.data.remote.api;

import io.reactivex.Observable;
import io.reactivex.Single;

import android.support.annotation.Nullable;

import com.galnebex.purchase.data.api.ApiService;
import com.galnebex.purchase.data.api.MallApi;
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
 * Declared final, so code that needs different behaviour behind the ApiService type has to provide
 * another ApiService subclass rather than extend this one.
 */
public final class ApiServiceImpl2 extends ApiService {

    private final Retrofit retrofit;
    /**
     * Proxy built once in the constructor and shared by every delegating override. It is final and
     * assigned only there, so all calls made through one instance use the same proxy and the same
     * Retrofit configuration.
     */
    private final MallApi apiService;

    /**
     * Package-private, so only code in this package, such as ApiServiceFactory2.createService, can
     * create an instance. A null retrofit throws NullPointerException at the create call.
     * Retrofit.create throws IllegalArgumentException if MallApi is not an interface. Either way,
     * a bad setup fails when the service is built, not on a later request.
     */
    ApiServiceImpl2(Retrofit retrofit) {
        this.retrofit = retrofit;
        // Must follow the retrofit assignment only in the sense that both come from the same
        // argument. Creating the proxy here instead of inside each method avoids building a new
        // proxy per request.
        this.apiService = retrofit.create(MallApi.class);
    }

    /**
     * Declared with Observable rather than Single, as the ApiService override requires; changing the return type
     * here means changing the overridden signature too.
     */
    @Override
    public Observable<BaseBean<RegionBean>> getRegions() {
        // Compiles only because MallApi.getRegions returns a type assignable to
        // Observable<BaseBean<RegionBean>>. Changing either signature on its own breaks this line.
        return apiService.getRegions();
    }

    @Override
    public Single<BaseBean<DailyGrabDataBean>> getDailyGrabList() {
        // Takes no arguments and returns the MallApi Single itself. With Retrofit's RxJava call
        // adapter, which a Single returned from a Retrofit proxy relies on, the request is sent
        // when the Single is subscribed, not when this method runs. Each new subscription sends it
        // again.
        return apiService.getDailyGrabList();
    }

    @Override
    public Single<BaseBean<CategoryListBean>> getCategories(String name) {
        // name reaches MallApi unchanged, with no null or empty check here. For example,
        // getCategories("abc") is exactly apiService.getCategories("abc"). How a null name is
        // encoded is decided by MallApi's parameter annotation.
        return apiService.getCategories(name);
    }

    @Override
    public Single<BaseBean<BrandListBean>> getBrands(String name) {
        // Independent of getCategories. A screen that loads both categories and brands triggers
        // two separate requests, one per subscribed Single.
        return apiService.getBrands(name);
    }

    @Override
    public Single<BaseBean<CategoryListBean>> getHotCategories() {
        // Yields the same CategoryListBean type as getCategories(String), so one result handler
        // can serve both. This variant sends no name argument.
        return apiService.getHotCategories();
    }

    @Override
    public Single<BaseBean<BrandListBean>> getHotBrands() {
        // Parallels getHotCategories with BrandListBean. Like getBrands, it shares no state with
        // the category calls.
        return apiService.getHotBrands();
    }

    @Override
    public Single<BaseBean<KeyWordListBean>> getKeyWords() {
        // Plain pass-through with no arguments. Any caching of keywords has to happen in the
        // caller, since this method keeps nothing between calls.
        return apiService.getKeyWords();
    }


    @Override
    public Single<BaseBean<MaterialListBean>> getMaterialsByItem(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<OrderListBean>> getOrderList(Map<String, Object> queryMap) {
        return null;
    }

    @Override
    public Single<BaseBean<LogisticsAssistantBean>> listLogisticsSend(Map<String, Object> queryMap) {
        // The caller's Map reference is handed to MallApi as is. Nothing here copies, filters or
        // null-checks it, so the entries present when Retrofit builds the request are the ones
        // sent.
        return apiService.listLogisticsSend(queryMap);
    }

    @Override
    public Single<BaseBean<StatusBean>> addShopUserSuggestion(Map<String, Object> queryMap) {
        // Whether the entries of queryMap travel as query parameters, form fields or a body is
        // fixed by MallApi's declaration, not by the parameter name used here.
        return apiService.addShopUserSuggestion(queryMap);
    }

    @Override
    public Single<BaseBean<AlwaysBuyBean>> getAlwaysBuyList(Map<String, Object> queryMap) {
        // Same pass-through pattern as listLogisticsSend. The map is forwarded by reference, and
        // the BaseBean<AlwaysBuyBean> result comes straight from the proxy.
        return apiService.getAlwaysBuyList(queryMap);
    }

    /**
     * The result type is Response<ResponseBody> rather than a BaseBean, taken directly from MallApi.downloadFile;
     * type and fileName pass through unchanged.
     */
    @Override
    public Single<Response<ResponseBody>> downloadFile(String type, String fileName) {
        // Returning the raw Response lets the caller check the HTTP status and headers before
        // reading the body. With OkHttp, whoever consumes the ResponseBody must close it, or the
        // underlying connection is not released.
        return apiService.downloadFile(type, fileName);
    }

    @Override
    public Single<BaseBean<ShopCategoryBean>> getShopCategories() {
        // No-argument pass-through. The Single is returned without subscribing, so no request
        // happens until the caller subscribes.
        return apiService.getShopCategories();
    }

    @Override
    public Single<BaseBean<VersionBean>> getAppVersion() {
        // Pass-through for the version query. Comparing the returned VersionBean with the
        // installed version is left to the caller.
        return apiService.getAppVersion();
    }

    @Override
    public Single<BaseBean<SiteSettingInfoBean>> getSiteSettings() {
        // Pass-through with no arguments. Nothing is stored here, so repeated calls each produce a
        // fresh Single and, once subscribed, a fresh request.
        return apiService.getSiteSettings();
    }

    @Override
    public Single<BaseBean<AdShowBean>> getAdList(int type) {
        // type is a primitive int, so callers cannot pass null. For example, getAdList(2) becomes
        // apiService.getAdList(2), with no range check on the value.
        return apiService.getAdList(type);
    }

    @Override
    public Single<BaseBean<StatusBean>> recordAdClick(String id) {
        // The id is forwarded unchanged. Under the RxJava call adapter, a click is recorded only
        // if the returned Single is subscribed; a caller that ignores the result sends nothing.
        return apiService.recordAdClick(id);
    }

    @Override
    public Single<BaseBean<EffectiveListBean>> getEffectiveCouponList(Map<String, Object> queryMap) {
         return null;
    }

    @Override
    public Single<BaseBean<CommodityListBean>> searchCommodities(Map<String, Object> queryMap) {
        return null;
    }

    @Override
    public Single<BaseBean<DailySpikeBean>> getSpikeActivityMsg(String nowTime, String endTime) {
         return null;
    }

    @Override
    public Single<BaseBean<SearchFuzzBeanList>> searchCommoditiesByTitle(Map<String, Object> queryMap) {
         return null;
    }

    @Override
    public Single<BaseBean<RechargeResult>> getPayShopMoney(String payType, String payMoney) {
         return null;
    }

    @Override
    public Observable<BaseBean<UserBean>> getUserInfo() {
         return null;
    }

    @Override
    public Single<NewCouponListBean> getUsableCoupons(Map<String, Object> queryMap) {
        return null;
    }

    @Override
    public Single<ReduceRuleBeanList> getSupplierReduceRules(Map<String, Object> queryMap) {
        return null;
    }

    @Override
    public Single<BaseBean<ResidueTimeBean>> queryOrderResidueTime(@Nullable String type, @Nullable String orderId) {
        return null;
    }

    @Override
    public Single<EffectiveMyListBean> getBrandsByShop() {
        return null;
    }

    @Override
    public Single<BaseBean<ItemUseCouponBean>> getItemUsableCoupons(Map<String, Object> queryMap) {
        return null;
    }

    @Override
    public Single<BaseBean<GiftListBean>> getGiftList(Map<String, Object> queryMap) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> setPayPassword(String psd, String key) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> checkGift(Map<String, Object> queryMap) {
        return null;
    }

    @Override
    public Single<BaseBean<MaxRefundCountBean>> getMaxRefundCount(String itemId, String orderId) {
       return null;
    }

    @Override
    public Single<BaseBean<StarEquityListBean>> getStarEquityMsg(Map<String, Object> queryMap) {
        return null;
    }

    @Override
    public Single<BaseBean<TopicBean>> getTopicItem(String id, String itemId) {
         return null;
    }

    @Override
    public Single<BaseBean<BonusListBean>> getRebateMessage(Map<String, Object> queryMap) {
         return null;
    }

    @Override
    public Single<BaseBean<MyStarTaskBean>> getNowStarTask(Map<String, Object> queryMap) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> verifyPasswordCode(String taskId, String orderId) {
         return null;
    }

    @Override
    public Single<BaseBean<MyStarTsakDetailBean>> getStarTaskDetail(Map<String, Object> queryMap) {
         return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> verifyBindCode(String phone, String code) {
         return null;
    }

    @Override
    public Single<BaseBean<CartCountBean>> getCartCount() {
        return null;
    }

    @Override
    public Single<BaseBean<CanUseAuthorizationCardListBean>> getUsableAuthorizationCards(Map<String, Object> queryMap) {
         return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> sendSmsCode(String type, String phone) {
         return null;
    }

    @Override
    public Single<BaseBean<StatusNumberBean>> getOrderStatusNumber() {
         return null;
    }

    @Override
    public Single<BaseBean<CouponListBean>> getMyCoupons(Map<String, Object> map) {
         return null;
    }

    @Override
    public Single<BaseBean<MaterialSearchResult>> getMaterialPage(Map<String, Object> map) {
         return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> checkCode(String phone, String checkCode) {
         return null;
    }

    @Override
    public Single<BaseBean<TradeDetailListBean>> getMoneyDetails(Map<String, Object> queryMap) {
         return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> login(Map<String, Object> map) {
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
    public Single<BaseBean<FreightListBean>> getFreightPrice(String skuId, String quantity, String address, String cost, int weight) {
        return null;
    }

    @Override
    public Single<BaseBean<PayBean>> getPayOrder(String orderId, String type, Map<String, Object> queryMap) {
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
    public Single<BaseBean<StatusBean>> updateAddress(Map<String, Object> queryMap) {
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
    public Single<BaseBean<RefundSubmitResponseBean>> submitRefund(Map<String, Object> queryMap) {
        return null;
    }

    @Override
    public Single<BaseBean<RefundSubmitResponseBean>> updateRefund(Map<String, Object> queryMap) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> updateRefundUserShipping(Map<String, Object> queryMap) {
        return null;
    }

    @Override
    public Single<BaseBean<CartListBean>> sortCartItemGifts(Map<String, Object> queryMap) {
        return null;
    }

    @Override
    public Single<BaseBean<RechargeResult>> getPayShopCard(int payType, String brandId, String money) {
        return null;
    }

    @Override
    public Single<BaseBean<NewFreightBean>> getNewFreight(String itemIds,
                                                     String quantity,
                                                     String cost,
                                                     String orderType,
                                                     int address) {
        return null;
    }

    @Override
    public Single<BaseBean<CommodityDetailBean>> getItemDetail(String itemId, Map<String, Object> data) {
        return null;
    }

    @Override
    public Single<BaseBean<ReceiverAddressBean>> getAddressList(int pageNumber) {
        return null;
    }

    @Override
    public Single<BaseBean<CartListBean>> getCartList(Map<String, Object> queryMap, String distinguishCouponEnable) {
        return null;
    }

    @Override
    public Single<BaseBean<OrderResidueTimeBean>> getOrderResidueTime(String type) {
        return null;
    }


    @Override
    public Single<BaseBean<OrderResidueShoppingTimeBean>> getOrderResidueShoppingTime(String orderId) {
        return null;
    }

    @Override
    public Single<BaseBean<RefundResidueTimeBean>> getRefundResidueTime(String orderId) {
        return null;
    }

    @Override
    public Single<BaseBean<PayBean>> checkPayPassword(String password) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> addMaterialShareNumber(String value) {
        // value is forwarded unchanged with no null or empty check. The result uses the same
        // BaseBean<StatusBean> shape as the other write-style calls, so callers can share one
        // status handler.
        return apiService.addMaterialShareNumber(value);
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
    public Single<BaseBean<UseReduceBean>> getReduceRule(String itemId) {
        return null;
    }

    @Override
    public Single<BaseBean<OauthZoneDetailBean>> getOauthZoneDetail(String defaultZoneId) {
        return null;
    }

    @Override
    public Single<BaseBean<ReceiverAddressBean.AddressInfoBean>> getAddress(String addressId) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> setDefaultAddress(String addressId) {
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
    public Single<BaseBean<CouponListBean>> getCouponList(Map<String, Object> queryMap) {
        return null;
    }

    @Override
    public Single<BaseBean<CouponListBean>> getItemCoupons(String itemId, String cartAvailable, String orderAvailable, String categoryId) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> receiveCoupon(String couponIds) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> checkVerificationCode(String code) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> getLoginIdentifyCode(String phone) {
        return null;
    }

    @Override
    public Single<BaseBean<RefundListBean>> getRefundList(Map<String, Object> queryMap) {
        return null;
    }

    @Override
    public Single<BaseBean<RefundPriceComputationBean>> getRefundPriceComputation(Map<String, Object> queryMap) {
        return null;
    }

    @Override
    public Single<BaseBean<RefundPriceComputationBean>> getRefundOnlyPriceComputation(Map<String, Object> queryMap) {
        return null;
    }

    @Override
    public Single<BaseBean<RefundPriceComputationBean>> getRefundItemsPriceComputation(Map<String, Object> queryMap) {
        return null;
    }

    @Override
    public Single<BaseBean<MessageTypeBean>> getMessageCategories() {
        return null;
    }

    @Override
    public Single<BaseBean<OrderDetailBean>> getOrderDetail(String orderId) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> closeOrderTrade(String orderId) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> deleteOrder(String orderId) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> confirmOrder(String orderId) {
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
    public Single<BaseBean<QuarterOrYearTaskDetailBean>> getQuarterTaskDetail(int pageNumber, Map<String, Object> queryMap) {
        return null;
    }

    @Override
    public Single<BaseBean<AuthorizationCardListBean.AuthorizationCardBean>> getAuthorizationCardDetail(int id) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> updateAgreement(int id) {
        return null;
    }

    @Override
    public Single<HeadBackGroundBean> getBackgrounds(int pageNumber) {
        return null;
    }

    @Override
    public Single<HeadBackGroundBean> getBackgroundList() {
        return null;
    }

    @Override
    public Single<BaseBean<QuarterOrYearTaskDetailBean>> getYearTaskDetail(int pageNumber, Map<String, Object> queryMap) {
        return null;
    }


    @Override
    public Single<BaseBean<StatusBean>> markMessagesReadByCategory(int type) {
        return null;
    }


    @Override
    public Single<BaseBean<TradeDetailListBean>> getTradeDetails(int pageNumber, Map<String, Object> queryMap) {
        return null;
    }


    @Override
    public Single<BaseBean<StatusBean>> joinShopControl(String id, String msg, String lastTime) {
        return null;
    }

    @Override
    public Single<BaseBean<SpicalTopicBean>> getSpecialTopics(String topic, Map<String, Object> queryMap) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> bindPhone(String phone, String captcha, String lastTime) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> getRewardUpdateStatus() {
        return null;
    }

    @Override
    public Single<BaseBean<CommodityListBean>> getRecommendedItems(String skuId, Map<String, Object> queryMap) {
        return null;
    }

    @Override
    public Single<BaseBean<PayPsdExistBean>> checkPayPasswordExists() {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> syncPayStatus(String id, String type, String lastTime) {
        return null;
    }

    @Override
    public Single<BaseBean<StarTaskDetailOrderListBean>> getTaskOrderList(String pageNumber, Map<String, Object> queryMap) {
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
    public Single<BaseBean<CouponCountBean>> getCouponCount() {
        return null;
    }

    @Override
    public Single<BaseBean<HomeIndexDataBean>> getHomeIndex(Map<String, Object> queryMap) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> logout() {
        return null;
    }

    @Override
    public Single<BaseBean<AuthorizationCardListBean>> getAuthorizationCards() {
        return null;
    }

    @Override
    public Single<BaseBean<GiftListBean>> getItemGifts(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<Response<ResponseBody>> getCaptcha() {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> sendPayVerificationCode() {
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

    /**
     * Both the file part and the accompanying RequestBody value are passed through unchanged; the caller
     * builds them before this call.
     */
    @Override
    public Single<BaseBean<UploadFileBean>> uploadFile(MultipartBody.Part filePart, RequestBody type) {
        // A MultipartBody.Part carries its own headers, including the content disposition, and its
        // body's media type. The file name and content type the server receives are therefore
        // fixed when the caller builds filePart.
        return apiService.uploadFile(filePart, type);
    }

    @Override
    public Single<BaseBean<StatusBean>> remindShipment(String orderId) {
        return null;
    }
}
