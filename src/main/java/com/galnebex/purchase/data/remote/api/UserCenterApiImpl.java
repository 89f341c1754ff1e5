/*
 * Implements the ApiService contract for the user-center backend. The constructor rebuilds the
 * injected Retrofit with its own base URL and creates a UserApi proxy from it, and both stay fixed
 * for the instance's lifetime. Account, login, password, address, message and shop-category
 * methods forward their arguments unchanged to that proxy and return its stream as is. The rest of
 * the contract, covering coupons, cart, orders, refunds, payments, materials and star tasks,
 * ignores its arguments and returns null, so callers reaching this implementation for those
 * operations get no stream to subscribe to.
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
import com.galnebex.purchase.data.api.UserApi;

import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

public final class UserCenterApiImpl extends ApiService {
  /**
   * Holds the rebuilt instance; after the constructor it is not read again in this class, since
   * the proxy in service already captures its base URL.
   */
  private final Retrofit retrofit;

  /**
   * Proxy generated for UserApi; each forwarding method below makes exactly one call on it and
   * adds no mapping, retry or error handling of its own.
   */
  private final UserApi service;

  /**
   * Package-private, so code outside this package obtains instances through UserCenterApiFactory.
   * newBuilder starts from the injected instance's settings, such as its client and adapters, so
   * only the base URL differs and the injected instance itself stays unchanged.
   */
  UserCenterApiImpl(Retrofit paramRetrofit) {
    // The chained calls on the injected instance produce the instance kept here, which carries the
    // root below: the purchase.uc.url system property, or the literal default. Changing it
    // redirects every forwarded call in this class.
    this.retrofit = paramRetrofit.newBuilder().baseUrl(System.getProperty("purchase.uc.url", "https://shop.example/uc/")).build();
    // create must come after the rebuild above: calling it on the injected instance would resolve
    // UserApi's relative paths against that instance's root instead of the user-center one.
    this.service = this.retrofit.create(UserApi.class);
  }

  /**
   * Passes the credential map through untouched; no keys are added, checked or removed here, so an
   * empty map reaches UserApi exactly as given.
   */
  @Override
  public Single<BaseBean<StatusBean>> login(Map<String, Object> paramMap) {
    return this.service.login(paramMap);
  }

  /**
   * Returns the same BaseBean<StatusBean> shape as login, so one result handler can serve both
   * login methods.
   */
  @Override
  public Single<BaseBean<StatusBean>> loginByIdentifyCode(Map<String, Object> paramMap) {
    return this.service.loginByIdentifyCode(paramMap);
  }

  /**
   * No validation happens at this layer; duplicate or missing map entries are sent as they are.
   */
  @Override
  public Single<BaseBean<StatusBean>> signUp(Map<String, Object> paramMap) {
    return this.service.signUp(paramMap);
  }

  /**
   * The raw Response keeps headers and the undecoded body available to the caller, which a parsed
   * bean type would not expose.
   */
  @Override
  public Single<Response<ResponseBody>> getCaptcha() {
    // The result type is Response<ResponseBody>, not a BaseBean, so this call does not share the BaseBean-based
    // handling the other forwarded calls return.
    return this.service.getCaptcha();
  }

  /**
   * Both arguments are plain String and go through in declared order, so swapping them at a call
   * site compiles and is not detected here.
   */
  @Override
  public Single<BaseBean<StatusBean>> verifyPasswordCode(String paramString1, String paramString2) {
    return this.service.verifyPasswordCode(paramString1, paramString2);
  }

  /**
   * Same two-string shape as verifyPasswordCode but routed to a separate UserApi method; the two
   * are easy to confuse when editing since either call would compile.
   */
  @Override
  public Single<BaseBean<StatusBean>> verifyBindCode(String paramString1, String paramString2) {
    return this.service.verifyBindCode(paramString1, paramString2);
  }

  /**
   * Three positional strings map one-to-one onto UserApi.bindPhone's parameters; reordering them
   * here would silently change what each request field carries.
   */
  @Override
  public Single<BaseBean<StatusBean>> bindPhone(String paramString1, String paramString2, String paramString3) {
    return this.service.bindPhone(paramString1, paramString2, paramString3);
  }

  /**
   * Forwarded with no rate limiting or deduplication at this layer; each call returns a fresh
   * Single from the proxy.
   */
  @Override
  public Single<BaseBean<StatusBean>> sendSmsCode(String paramString1, String paramString2) {
    return this.service.sendSmsCode(paramString1, paramString2);
  }

  /**
   * Takes a single string, unlike sendSmsCode's two; the value is forwarded without null or format
   * checks.
   */
  @Override
  public Single<BaseBean<StatusBean>> getLoginIdentifyCode(String paramString) {
    return this.service.getLoginIdentifyCode(paramString);
  }

  /**
   * Another two-string check that returns only a StatusBean; callers learn the outcome from that
   * wrapper rather than from a typed payload.
   */
  @Override
  public Single<BaseBean<StatusBean>> checkCode(String paramString1, String paramString2) {
    return this.service.checkCode(paramString1, paramString2);
  }

  /**
   * findPassword, editPassword and resetPassword share one signature and each forward to the
   * UserApi method of the same name; keep that pairing exact when editing, since a mix-up still
   * compiles.
   */
  @Override
  public Single<BaseBean<StatusBean>> findPassword(Map<String, Object> paramMap) {
    return this.service.findPassword(paramMap);
  }

  @Override
  public Single<BaseBean<StatusBean>> editPassword(Map<String, Object> paramMap) {
    return this.service.editPassword(paramMap);
  }

  @Override
  public Single<BaseBean<StatusBean>> resetPassword(Map<String, Object> paramMap) {
    return this.service.resetPassword(paramMap);
  }

  /**
   * Only sends the request; nothing stored locally is cleared here, so any session cleanup belongs
   * to whoever subscribes to the result.
   */
  @Override
  public Single<BaseBean<StatusBean>> logout() {
    return this.service.logout();
  }

  @Override
  public Observable<BaseBean<UserBean>> getUserInfo() {
    // This is the only forwarded call typed Observable instead of Single. Callers combining it with the other
    // results must allow for the different stream type.
    return this.service.getUserInfo();
  }

  /**
   * The int is forwarded without a range check, so zero or negative values reach UserApi
   * unchanged.
   */
  @Override
  public Single<BaseBean<StatusBean>> updateAgreement(int paramInt) {
    return this.service.updateAgreement(paramInt);
  }

  /**
   * Like updateAgreement, the int argument is passed straight through with no bounds check before
   * the request.
   */
  @Override
  public Single<BaseBean<ReceiverAddressBean>> getAddressList(int paramInt) {
    return this.service.getAddressList(paramInt);
  }

  /**
   * Identifies the address by string id; a null or empty id is not rejected here.
   */
  @Override
  public Single<BaseBean<StatusBean>> setDefaultAddress(String paramString) {
    return this.service.setDefaultAddress(paramString);
  }

  /**
   * Unlike updateAddress, which yields only a StatusBean, this returns an AddressInfoBean, letting
   * the caller use the returned entry directly.
   */
  @Override
  public Single<BaseBean<ReceiverAddressBean.AddressInfoBean>> addAddress(Map<String, Object> paramMap) {
    return this.service.addAddress(paramMap);
  }

  @Override
  public Single<BaseBean<StatusBean>> updateAddress(Map<String, Object> paramMap) {
    return this.service.updateAddress(paramMap);
  }

  /**
   * Takes the same string id form as setDefaultAddress and getAddress.
   */
  @Override
  public Single<BaseBean<StatusBean>> deleteAddress(String paramString) {
    return this.service.deleteAddress(paramString);
  }

  /**
   * Returns the same AddressInfoBean type as addAddress, so one address model covers both creating
   * and reading an entry.
   */
  @Override
  public Single<BaseBean<ReceiverAddressBean.AddressInfoBean>> getAddress(String paramString) {
    return this.service.getAddress(paramString);
  }

  @Override
  public Single<BaseBean<MessageTypeBean>> getMessageCategories() {
    return this.service.getMessageCategories();
  }

  /**
   * The query map goes through unchanged, so the request is shaped entirely by what the caller
   * puts in it.
   */
  @Override
  public Single<BaseBean<MessageBean>> getMessages(Map<String, Object> paramMap) {
    return this.service.getMessages(paramMap);
  }

  @Override
  public Single<BaseBean<StatusBean>> markMessageRead(String paramString) {
    return this.service.markMessageRead(paramString);
  }

  /**
   * Marks by an int category value, whereas markMessageRead takes one message id string; the two
   * forward to separate UserApi methods.
   */
  @Override
  public Single<BaseBean<StatusBean>> markMessagesReadByCategory(int paramInt) {
    return this.service.markMessagesReadByCategory(paramInt);
  }

  /**
   * Last forwarded method; every method after this one returns null regardless of its arguments.
   */
  @Override
  public Single<BaseBean<ShopCategoryBean>> getShopCategories() {
    return this.service.getShopCategories();
  }

  // The operations below are not offered by this service and return null.
  @Override
  public Single<BaseBean<EffectiveListBean>> getEffectiveCouponList(Map<String, Object> paramMap) {
    // A null return is not an empty Single: operators such as map or subscribe cannot be applied
    // to it, so any caller must test for null first.
    return null;
  }

  @Override
  public Single<BaseBean<LogisticsAssistantBean>> listLogisticsSend(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<StatusBean>> addShopUserSuggestion(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<CommodityListBean>> searchCommodities(Map<String, Object> paramMap) {
    return null;
  }

  /**
   * Both strings are ignored; nothing in this group reads its parameters or touches service.
   */
  @Override
  public Single<BaseBean<DailySpikeBean>> getSpikeActivityMsg(String paramString1, String paramString2) {
    return null;
  }

  @Override
  public Single<BaseBean<SearchFuzzBeanList>> searchCommoditiesByTitle(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<RechargeResult>> getPayShopMoney(String paramString1, String paramString2) {
    return null;
  }

  /**
   * The declared type omits the BaseBean wrapper, as do getSupplierReduceRules,
   * getBeforePayAuthCard, getBackgrounds, getBrandsByShop and a few others, so these need a
   * handler that does not unwrap BaseBean.
   */
  @Override
  public Single<NewCouponListBean> getUsableCoupons(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<ReduceRuleBeanList> getSupplierReduceRules(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<ResidueTimeBean>> queryOrderResidueTime(@Nullable String paramString1, @Nullable String paramString2) {
    return null;
  }

  @Override
  public Single<BaseBean<ItemUseCouponBean>> getItemUsableCoupons(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<GiftListBean>> getGiftList(Map<String, Object> paramMap) {
    return null;
  }

  /**
   * Accepts two strings and returns null without contacting the server, so a caller relying on it
   * gets no confirmation either way.
   */
  @Override
  public Single<BaseBean<StatusBean>> setPayPassword(String paramString1, String paramString2) {
    return null;
  }

  @Override
  public Single<BaseBean<StatusBean>> checkGift(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<MaxRefundCountBean>> getMaxRefundCount(String paramString1, String paramString2) {
    return null;
  }

  @Override
  public Single<BaseBean<StarEquityListBean>> getStarEquityMsg(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<TopicBean>> getTopicItem(String paramString1, String paramString2) {
    return null;
  }

  @Override
  public Single<BaseBean<BonusListBean>> getRebateMessage(Map<String, Object> paramMap) {
    return null;
  }

  /**
   * Shares the raw Response<ResponseBody> type with getCaptcha, but unlike that method it yields
   * null instead of a stream.
   */
  @Override
  public Single<Response<ResponseBody>> downloadFile(String paramString1, String paramString2) {
    return null;
  }

  @Override
  public Single<BaseBean<MyStarTaskBean>> getNowStarTask(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<MyStarTsakDetailBean>> getStarTaskDetail(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<CanUseAuthorizationCardListBean>> getUsableAuthorizationCards(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<MaterialSearchResult>> getMaterialPage(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<MaterialListBean>> getMaterialsByItem(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<TradeDetailListBean>> getMoneyDetails(Map<String, Object> paramMap) {
    return null;
  }

  /**
   * Four strings and an int are all ignored; getNewFreight below has the same parameter shape and
   * also returns null.
   */
  @Override
  public Single<BaseBean<FreightListBean>> getFreightPrice(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt) {
    return null;
  }

  /**
   * Neither the two strings nor the map are read, so building the map has no effect when this
   * implementation is used.
   */
  @Override
  public Single<BaseBean<PayBean>> getPayOrder(String paramString1, String paramString2, Map<String, Object> paramMap) {
    return null;
  }

  /**
   * The multipart part and request body are accepted and discarded; neither is read here.
   */
  @Override
  public Single<BaseBean<UploadFileBean>> uploadFile(MultipartBody.Part paramB, RequestBody paramAB) {
    return null;
  }

  /**
   * Cart mutations from here through clearLapsedCartItems share one Map-to-StatusBean signature
   * and all return null.
   */
  @Override
  public Single<BaseBean<StatusBean>> addCartItem(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<StatusBean>> deleteCartItem(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<StatusBean>> updateCartItem(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<StatusBean>> clearLapsedCartItems(Map<String, Object> paramMap) {
    return null;
  }

  /**
   * Order creation returns null here, so no OrderSuccessBean is produced through this class.
   */
  @Override
  public Single<BaseBean<OrderSuccessBean>> createOrder(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<OrderListBean>> getOrderList(Map<String, Object> paramMap) {
    return null;
  }

  /**
   * submitRefund and updateRefund share the RefundSubmitResponseBean type; both return null.
   */
  @Override
  public Single<BaseBean<RefundSubmitResponseBean>> submitRefund(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<RefundSubmitResponseBean>> updateRefund(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<StatusBean>> updateRefundUserShipping(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<CartListBean>> sortCartItemGifts(Map<String, Object> paramMap) {
    return null;
  }

  /**
   * The int and both strings are ignored; the parameter list differs from getPayShopMoney, which
   * takes only two strings.
   */
  @Override
  public Single<BaseBean<RechargeResult>> getPayShopCard(int paramInt, String paramString1, String paramString2) {
    return null;
  }

  @Override
  public Single<BaseBean<NewFreightBean>> getNewFreight(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt) {
    return null;
  }

  @Override
  public Single<BaseBean<CommodityDetailBean>> getItemDetail(String paramString, Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<CartListBean>> getCartList(Map<String, Object> paramMap, String paramString) {
    return null;
  }

  @Override
  public Single<BaseBean<OrderResidueTimeBean>> getOrderResidueTime(String paramString) {
    return null;
  }

  @Override
  public Single<BaseBean<OrderResidueShoppingTimeBean>> getOrderResidueShoppingTime(String paramString) {
    return null;
  }

  @Override
  public Single<BaseBean<RefundResidueTimeBean>> getRefundResidueTime(String paramString) {
    return null;
  }

  /**
   * checkPayPassword is typed with PayBean rather than StatusBean, so its result shape differs
   * from checkVerificationCode next to it.
   */
  @Override
  public Single<BaseBean<PayBean>> checkPayPassword(String paramString) {
    return null;
  }

  @Override
  public Single<BaseBean<StatusBean>> checkVerificationCode(String paramString) {
    return null;
  }

  @Override
  public Single<BeforePayAuthCardBean> getBeforePayAuthCard(String paramString) {
    return null;
  }

  @Override
  public Single<BaseBean<OrderPayHasUseMoneyBean>> getOrderPayHasUseMoney(String paramString) {
    return null;
  }

  @Override
  public Single<BaseBean<UseReduceBean>> getReduceRule(String paramString) {
    return null;
  }

  @Override
  public Single<BaseBean<OauthZoneDetailBean>> getOauthZoneDetail(String paramString) {
    return null;
  }

  @Override
  public Single<BaseBean<BrandListBean>> getBrands(String paramString) {
    return null;
  }

  @Override
  public Single<BaseBean<CouponListBean>> getItemCoupons(String paramString1, String paramString2, String paramString3, String paramString4) {
    return null;
  }

  @Override
  public Single<BaseBean<CategoryListBean>> getCategories(String paramString) {
    return null;
  }

  @Override
  public Single<BaseBean<StatusBean>> recordAdClick(String paramString) {
    return null;
  }

  @Override
  public Single<BaseBean<StatusBean>> addMaterialShareNumber(String paramString) {
    return null;
  }

  @Override
  public Single<BaseBean<StatusBean>> receiveCoupon(String paramString) {
    return null;
  }

  @Override
  public Single<BaseBean<OrderDetailBean>> getOrderDetail(String paramString) {
    return null;
  }

  @Override
  public Single<BaseBean<StatusBean>> closeOrderTrade(String paramString) {
    return null;
  }

  @Override
  public Single<BaseBean<StatusBean>> deleteOrder(String paramString) {
    return null;
  }

  @Override
  public Single<BaseBean<StatusBean>> confirmOrder(String paramString) {
    return null;
  }

  @Override
  public Single<BaseBean<StatusBean>> cancelRefund(String paramString) {
    return null;
  }

  @Override
  public Single<BaseBean<RefundDetailBean>> getRefundDetail(String paramString) {
    return null;
  }

  /**
   * getQuarterTaskDetail and getYearTaskDetail share parameter and result types; the int and map
   * are unused in both.
   */
  @Override
  public Single<BaseBean<QuarterOrYearTaskDetailBean>> getQuarterTaskDetail(int paramInt, Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<AuthorizationCardListBean.AuthorizationCardBean>> getAuthorizationCardDetail(int paramInt) {
    return null;
  }

  @Override
  public Single<BaseBean<AdShowBean>> getAdList(int paramInt) {
    return null;
  }

  /**
   * getBackgrounds takes an int while getBackgroundList further down takes none; both are typed
   * Single<HeadBackGroundBean> without BaseBean and both return null.
   */
  @Override
  public Single<HeadBackGroundBean> getBackgrounds(int paramInt) {
    return null;
  }

  @Override
  public Single<BaseBean<QuarterOrYearTaskDetailBean>> getYearTaskDetail(int paramInt, Map<String, Object> paramMap) {
    return null;
  }

  /**
   * Same int-plus-map shape as the task-detail methods, with a TradeDetailListBean result like
   * getMoneyDetails.
   */
  @Override
  public Single<BaseBean<TradeDetailListBean>> getTradeDetails(int paramInt, Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<StatusBean>> joinShopControl(String paramString1, String paramString2, String paramString3) {
    return null;
  }

  @Override
  public Single<BaseBean<SpicalTopicBean>> getSpecialTopics(String paramString, Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<CommodityListBean>> getRecommendedItems(String paramString, Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<StarTaskDetailOrderListBean>> getTaskOrderList(String paramString, Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<StatusBean>> syncPayStatus(String paramString1, String paramString2, String paramString3) {
    return null;
  }

  @Override
  public Single<BaseBean<HomeIndexDataBean>> getHomeIndex(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<GiftListBean>> getItemGifts(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<CouponListBean>> getCouponList(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<CouponListBean>> getMyCoupons(Map<String, Object> paramMap) {
    return null;
  }

  /**
   * Three refund computations here share the RefundPriceComputationBean type and a single map
   * argument; none reads it.
   */
  @Override
  public Single<BaseBean<RefundPriceComputationBean>> getRefundPriceComputation(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<RefundPriceComputationBean>> getRefundOnlyPriceComputation(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<RefundPriceComputationBean>> getRefundItemsPriceComputation(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Single<BaseBean<RefundListBean>> getRefundList(Map<String, Object> paramMap) {
    return null;
  }

  /**
   * From here the methods take no arguments, except getAlwaysBuyList and remindShipment; each
   * still returns null.
   */
  @Override
  public Single<EffectiveMyListBean> getBrandsByShop() {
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
  public Single<BaseBean<CartCountBean>> getCartCount() {
    return null;
  }

  @Override
  public Single<BaseBean<KeyWordListBean>> getKeyWords() {
    return null;
  }

  /**
   * getDamageRestitutionPrice and getForeignDamageRestitutionPrice share
   * DamageRestitutionPriceBean as result type and both return null.
   */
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

  /**
   * Takes a map, unlike the argument-free methods around it; the map is not read.
   */
  @Override
  public Single<BaseBean<AlwaysBuyBean>> getAlwaysBuyList(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public Observable<BaseBean<RegionBean>> getRegions() {
    // This is typed Observable like getUserInfo, but unlike that call it yields null rather than a
    // forwarded stream.
    return null;
  }

  @Override
  public Single<BaseBean<CouponCountBean>> getCouponCount() {
    return null;
  }

  @Override
  public Single<BaseBean<AuthorizationCardListBean>> getAuthorizationCards() {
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

  /**
   * Last member of the class; the orderId argument is not read.
   */
  @Override
  public Single<BaseBean<StatusBean>> remindShipment(String orderId) {
    return null;
  }
}
