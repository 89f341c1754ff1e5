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
import com.galnebex.purchase.data.api.UserApi;

import d.m;
import d.n;

import java.util.Map;

import okhttp3.ab;
import okhttp3.ad;
import okhttp3.w;

/**
 * ApiService implementation bound to the user-center root. Only the account, address, message and
 * shop-category operations are forwarded to UserApi. Each one returns the UserApi result
 * unchanged, and this class adds no error handling, scheduling or retries of its own.
 */
public final class UserCenterApiImpl extends ApiService {
  /**
   * Holds the instance built in the constructor from the injected one. UserApi is created from
   * this instance, not from the constructor argument.
   */
  private final n retrofit;

  /**
   * Created once per object and shared by every forwarding method. Because it is final, the root
   * it was built against cannot change after construction.
   */
  private final UserApi service;

  /**
   * Package-private, so only code in this package, such as UserCenterApiFactory, can construct it.
   * The argument must be non-null because it is dereferenced immediately.
   */
  UserCenterApiImpl(n paramRetrofit) {
    // The chained calls on the injected instance produce the instance kept here, which carries the
    // literal root below. Changing that literal redirects every forwarded call in this class.
    this.retrofit = paramRetrofit.aaK().gO("https://shop.example/uc/").aaL();
    // Must run after retrofit is assigned, because the service is created from that field.
    // Swapping these two lines would dereference a null field.
    this.service = this.retrofit.V(UserApi.class);
  }

  @Override
  public u<BaseBean<StatusBean>> login(Map<String, Object> paramMap) {
    // The same map reference is handed on without validation or a null check. Key names and value
    // types must therefore match what UserApi expects for this call.
    return this.service.login(paramMap);
  }

  @Override
  public u<BaseBean<StatusBean>> loginByIdentifyCode(Map<String, Object> paramMap) {
    return this.service.loginByIdentifyCode(paramMap);
  }

  @Override
  public u<BaseBean<StatusBean>> signUp(Map<String, Object> paramMap) {
    return this.service.signUp(paramMap);
  }

  @Override
  public u<m<ad>> getCaptcha() {
    // The result type is m<ad>, not a BaseBean, so this call does not share the BaseBean-based
    // handling the other forwarded calls return.
    return this.service.getCaptcha();
  }

  @Override
  public u<BaseBean<StatusBean>> checkPhoneCode(String paramString1, String paramString2) {
    // Both Strings are passed in the order received. Because they share a type, swapped arguments
    // at a call site are not detected here.
    return this.service.checkPhoneCode(paramString1, paramString2);
  }

  @Override
  public u<BaseBean<StatusBean>> verifyBindCode(String paramString1, String paramString2) {
    return this.service.verifyBindCode(paramString1, paramString2);
  }

  @Override
  public u<BaseBean<StatusBean>> bindPhone(String paramString1, String paramString2, String paramString3) {
    // Three String arguments are forwarded positionally, and nothing here checks their order or
    // emptiness.
    return this.service.bindPhone(paramString1, paramString2, paramString3);
  }

  @Override
  public u<BaseBean<StatusBean>> sendSmsCode(String paramString1, String paramString2) {
    return this.service.sendSmsCode(paramString1, paramString2);
  }

  @Override
  public u<BaseBean<StatusBean>> getLoginIdentifyCode(String paramString) {
    return this.service.getLoginIdentifyCode(paramString);
  }

  @Override
  public u<BaseBean<StatusBean>> checkCode(String paramString1, String paramString2) {
    return this.service.checkCode(paramString1, paramString2);
  }

  @Override
  public u<BaseBean<StatusBean>> findPassword(Map<String, Object> paramMap) {
    return this.service.findPassword(paramMap);
  }

  @Override
  public u<BaseBean<StatusBean>> editPassword(Map<String, Object> paramMap) {
    return this.service.editPassword(paramMap);
  }

  @Override
  public u<BaseBean<StatusBean>> resetPassword(Map<String, Object> paramMap) {
    return this.service.resetPassword(paramMap);
  }

  @Override
  public u<BaseBean<StatusBean>> logout() {
    return this.service.logout();
  }

  @Override
  public o<BaseBean<UserBean>> getUserInfo() {
    // This is the only forwarded call typed o instead of u. Callers combining it with the other
    // results must allow for the different stream type.
    return this.service.getUserInfo();
  }

  @Override
  public u<BaseBean<StatusBean>> updateAgreement(int paramInt) {
    // The int is forwarded unchanged, with no range check in this class.
    return this.service.updateAgreement(paramInt);
  }

  @Override
  public u<BaseBean<ReceiverAddressBean>> getAddressList(int paramInt) {
    return this.service.getAddressList(paramInt);
  }

  @Override
  public u<BaseBean<StatusBean>> setDefaultAddress(String paramString) {
    return this.service.setDefaultAddress(paramString);
  }

  @Override
  public u<BaseBean<ReceiverAddressBean.AddressInfoBean>> addAddress(Map<String, Object> paramMap) {
    // Unlike update and delete, which return StatusBean, this call returns a
    // ReceiverAddressBean.AddressInfoBean.
    return this.service.addAddress(paramMap);
  }

  @Override
  public u<BaseBean<StatusBean>> updateAddress(Map<String, Object> paramMap) {
    return this.service.updateAddress(paramMap);
  }

  @Override
  public u<BaseBean<StatusBean>> deleteAddress(String paramString) {
    return this.service.deleteAddress(paramString);
  }

  @Override
  public u<BaseBean<ReceiverAddressBean.AddressInfoBean>> getAddress(String paramString) {
    return this.service.getAddress(paramString);
  }

  @Override
  public u<BaseBean<MessageTypeBean>> getMessageCategories() {
    return this.service.getMessageCategories();
  }

  @Override
  public u<BaseBean<MessageBean>> getMessages(Map<String, Object> paramMap) {
    return this.service.getMessages(paramMap);
  }

  @Override
  public u<BaseBean<StatusBean>> markMessageRead(String paramString) {
    return this.service.markMessageRead(paramString);
  }

  @Override
  public u<BaseBean<StatusBean>> markMessagesReadByCategory(int paramInt) {
    // The category int is forwarded as given, and no bounds check is made here.
    return this.service.markMessagesReadByCategory(paramInt);
  }

  @Override
  public u<BaseBean<ShopCategoryBean>> getShopCategories() {
    return this.service.getShopCategories();
  }

  // The operations below are not offered by this service and return null.
  @Override
  public u<BaseBean<EffectiveListBean>> getEffectiveCouponList(Map<String, Object> paramMap) {
    // From here to the end of the class, every override ignores its arguments and returns null
    // without making a request. A caller that subscribes to or chains on one of these results gets
    // a NullPointerException, so it must test the result for null first.
    return null;
  }

  @Override
  public u<BaseBean<LogisticsAssistantBean>> listLogisticsSend(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<StatusBean>> addShopUserSuggestion(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<CommodityListBean>> searchCommodities(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<DailySpikeBean>> getSpikeActivityMsg(String paramString1, String paramString2) {
    return null;
  }

  @Override
  public u<BaseBean<SearchFuzzBeanList>> searchCommoditiesByTitle(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<RechargeResult>> getPayShopMoney(String paramString1, String paramString2) {
    return null;
  }

  @Override
  public u<NewCouponListBean> getUsableCoupons(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<ReduceRuleBeanList> getSupplierReduceRules(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<ResidueTimeBean>> queryOrderResidueTime(@Nullable String paramString1, @Nullable String paramString2) {
    // The @Nullable annotations allow null input, but the body never reads either argument, so
    // null and non-null values behave the same way.
    return null;
  }

  @Override
  public u<BaseBean<ItemUseCouponBean>> getItemUsableCoupons(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<GiftListBean>> getGiftList(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<StatusBean>> setPayPassword(String paramString1, String paramString2) {
    return null;
  }

  @Override
  public u<BaseBean<StatusBean>> checkGift(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<MaxRefundCountBean>> getMaxRefundCount(String paramString1, String paramString2) {
    return null;
  }

  @Override
  public u<BaseBean<StarEquityListBean>> getStarEquityMsg(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<TopicBean>> getTopicItem(String paramString1, String paramString2) {
    return null;
  }

  @Override
  public u<BaseBean<BonusListBean>> getRebateMessage(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<m<ad>> downloadFile(String paramString1, String paramString2) {
    // Returns null rather than an empty stream, so there is nothing to subscribe to and no data
    // arrives.
    return null;
  }

  @Override
  public u<BaseBean<MyStarTaskBean>> getNowStarTask(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<MyStarTsakDetailBean>> getStarTaskDetail(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<CanUseAuthorizationCardListBean>> getUsableAuthorizationCards(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<MaterialSearchResult>> getMaterialPage(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<MaterialListBean>> getMaterialsByItem(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<TradeDetailListBean>> getMoneyDetails(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<FreightListBean>> getFreightPrice(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt) {
    return null;
  }

  @Override
  public u<BaseBean<PayBean>> getPayOrder(String paramString1, String paramString2, Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<UploadFileBean>> uploadFile(w.b_2 paramB, ab paramAB) {
    // Neither the part nor the body is read here, and no upload takes place.
    return null;
  }

  @Override
  public u<BaseBean<StatusBean>> addCartItem(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<StatusBean>> deleteCartItem(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<StatusBean>> updateCartItem(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<StatusBean>> clearLapsedCartItems(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<OrderSuccessBean>> createOrder(Map<String, Object> paramMap) {
    // No order is created, and the caller receives null instead of an OrderSuccessBean stream.
    return null;
  }

  @Override
  public u<BaseBean<OrderListBean>> getOrderList(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<RefundSubmitResponseBean>> submitRefund(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<RefundSubmitResponseBean>> updateRefund(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<StatusBean>> updateRefundUserShipping(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<CartListBean>> sortCartItemGifts(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<RechargeResult>> getPayShopCard(int paramInt, String paramString1, String paramString2) {
    return null;
  }

  @Override
  public u<BaseBean<NewFreightBean>> getNewFreight(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt) {
    return null;
  }

  @Override
  public u<BaseBean<CommodityDetailBean>> getItemDetail(String paramString, Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<CartListBean>> getCartList(Map<String, Object> paramMap, String paramString) {
    return null;
  }

  @Override
  public u<BaseBean<OrderResidueTimeBean>> getOrderResidueTime(String paramString) {
    return null;
  }

  @Override
  public u<BaseBean<OrderResidueShoppingTimeBean>> getOrderResidueShoppingTime(String paramString) {
    return null;
  }

  @Override
  public u<BaseBean<RefundResidueTimeBean>> getRefundResidueTime(String paramString) {
    return null;
  }

  @Override
  public u<BaseBean<PayBean>> checkPayPassword(String paramString) {
    return null;
  }

  @Override
  public u<BaseBean<StatusBean>> checkVerificationCode(String paramString) {
    return null;
  }

  @Override
  public u<BeforePayAuthCardBean> getBeforePayAuthCard(String paramString) {
    return null;
  }

  @Override
  public u<BaseBean<OrderPayHasUseMoneyBean>> getOrderPayHasUseMoney(String paramString) {
    return null;
  }

  @Override
  public u<BaseBean<UseReduceBean>> getReduceRule(String paramString) {
    return null;
  }

  @Override
  public u<BaseBean<OauthZoneDetailBean>> getOauthZoneDetail(String paramString) {
    return null;
  }

  @Override
  public u<BaseBean<BrandListBean>> getBrands(String paramString) {
    return null;
  }

  @Override
  public u<BaseBean<CouponListBean>> getItemCoupons(String paramString1, String paramString2, String paramString3, String paramString4) {
    return null;
  }

  @Override
  public u<BaseBean<CategoryListBean>> getCategories(String paramString) {
    return null;
  }

  @Override
  public u<BaseBean<StatusBean>> recordAdClick(String paramString) {
    return null;
  }

  @Override
  public u<BaseBean<StatusBean>> addMaterialShareNumber(String paramString) {
    return null;
  }

  @Override
  public u<BaseBean<StatusBean>> receiveCoupon(String paramString) {
    return null;
  }

  @Override
  public u<BaseBean<OrderDetailBean>> getOrderDetail(String paramString) {
    return null;
  }

  @Override
  public u<BaseBean<StatusBean>> closeOrderTrade(String paramString) {
    return null;
  }

  @Override
  public u<BaseBean<StatusBean>> deleteOrder(String paramString) {
    return null;
  }

  @Override
  public u<BaseBean<StatusBean>> confirmOrder(String paramString) {
    return null;
  }

  @Override
  public u<BaseBean<StatusBean>> cancelRefund(String paramString) {
    return null;
  }

  @Override
  public u<BaseBean<RefundDetailBean>> getRefundDetail(String paramString) {
    return null;
  }

  @Override
  public u<BaseBean<QuarterOrYearTaskDetailBean>> getQuarterTaskDetail(int paramInt, Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<AuthorizationCardListBean.AuthorizationCardBean>> getAuthorizationCardDetail(int paramInt) {
    return null;
  }

  @Override
  public u<BaseBean<AdShowBean>> getAdList(int paramInt) {
    return null;
  }

  @Override
  public u<HeadBackGroundBean> getBackgrounds(int paramInt) {
    return null;
  }

  @Override
  public u<BaseBean<QuarterOrYearTaskDetailBean>> getYearTaskDetail(int paramInt, Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<TradeDetailListBean>> getTradeDetails(int paramInt, Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<StatusBean>> joinShopControl(String paramString1, String paramString2, String paramString3) {
    return null;
  }

  @Override
  public u<BaseBean<SpicalTopicBean>> getSpecialTopics(String paramString, Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<CommodityListBean>> getRecommendedItems(String paramString, Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<StarTaskDetailOrderListBean>> getTaskOrderList(String paramString, Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<StatusBean>> syncPayStatus(String paramString1, String paramString2, String paramString3) {
    return null;
  }

  @Override
  public u<BaseBean<HomeIndexDataBean>> getHomeIndex(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<GiftListBean>> getItemGifts(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<CouponListBean>> getCouponList(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<CouponListBean>> getMyCoupons(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<RefundPriceComputationBean>> getRefundPriceComputation(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<RefundPriceComputationBean>> getRefundOnlyPriceComputation(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<RefundPriceComputationBean>> getRefundItemsPriceComputation(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<BaseBean<RefundListBean>> getRefundList(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public u<EffectiveMyListBean> getBrandsByShop() {
    return null;
  }

  @Override
  public u<BaseBean<DailyGrabDataBean>> getDailyGrabList() {
    return null;
  }

  @Override
  public u<BaseBean<CategoryListBean>> getHotCategories() {
    return null;
  }

  @Override
  public u<BaseBean<BrandListBean>> getHotBrands() {
    return null;
  }

  @Override
  public u<BaseBean<CartCountBean>> getCartCount() {
    return null;
  }

  @Override
  public u<BaseBean<KeyWordListBean>> getKeyWords() {
    return null;
  }

  @Override
  public u<BaseBean<DamageRestitutionPriceBean>> getDamageRestitutionPrice() {
    return null;
  }

  @Override
  public u<BaseBean<DamageRestitutionPriceBean>> getForeignDamageRestitutionPrice() {
    return null;
  }

  @Override
  public u<BaseBean<StatusNumberBean>> getOrderStatusNumber() {
    return null;
  }

  @Override
  public u<BaseBean<VersionBean>> getAppVersion() {
    return null;
  }

  @Override
  public u<BaseBean<SiteSettingInfoBean>> getSiteSettings() {
    return null;
  }

  @Override
  public u<BaseBean<StatusBean>> sendPayVerificationCode() {
    return null;
  }

  @Override
  public u<BaseBean<PayPsdExistBean>> checkPayPasswordExists() {
    return null;
  }

  @Override
  public u<BaseBean<StatusBean>> getRewardUpdateStatus() {
    return null;
  }

  @Override
  public u<BaseBean<StatusBean>> getStarUpdateStatus() {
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
  public u<BaseBean<AlwaysBuyBean>> getAlwaysBuyList(Map<String, Object> paramMap) {
    return null;
  }

  @Override
  public o<BaseBean<RegionBean>> getRegions() {
    // This is typed o like getUserInfo, but unlike that call it yields null rather than a
    // forwarded stream.
    return null;
  }

  @Override
  public u<BaseBean<CouponCountBean>> getCouponCount() {
    return null;
  }

  @Override
  public u<BaseBean<AuthorizationCardListBean>> getAuthorizationCards() {
    return null;
  }

  @Override
  public u<HeadBackGroundBean> getBackgroundList() {
    return null;
  }

  @Override
  public u<BaseBean<StarBalanceInfoBean>> getMoneyList() {
    return null;
  }

  @Override
  public u<BaseBean<BalanceBean>> getBalanceCount() {
    return null;
  }
}
