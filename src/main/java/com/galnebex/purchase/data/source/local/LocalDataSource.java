package com.galnebex.purchase.data.source.local;

import a.a.d.g;
import a.a.o;
import a.a.u;

import android.support.annotation.Nullable;
import android.text.TextUtils;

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
import com.galnebex.purchase.data.database.AppDatabase;
import com.galnebex.purchase.data.database.entity.CategoryItem;
import com.galnebex.purchase.data.database.entity.UserRecord;
import com.galnebex.purchase.data.api.ApiService;

import d.m;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ab;
import okhttp3.ad;
import okhttp3.w;

/**
 * Data source backed by the app database. Only the user info and categories are
 * served locally; every other call returns null.
 */
public final class LocalDataSource extends ApiService {

    /**
     * The only state in this class. It is set once in the constructor, and only getUserInfo and
     * getCategories read it.
     */
    private final AppDatabase appDatabase;

    /**
     * Package-private, so instances come from LocalDataSourceFactory in this package, which passes
     * in the provided AppDatabase.
     */
    LocalDataSource(AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
    }

    @Override
    public o<BaseBean<UserBean>> getUserInfo() {
        // Reads the stored user record and turns each one into a BaseBean through toUserBean. The
        // remaining chained calls are kept exactly as written.
        return appDatabase.getUserDao().queryUser()
            .a(LocalDataSource::toUserBean)
            .d(a.a.h.a_2.Vr())
            .TW();
    }

    /**
     * Wraps a stored user in a BaseBean and sets only its data field. userRecord must not be null,
     * or getUser throws NullPointerException.
     */
    private static BaseBean<UserBean> toUserBean(final UserRecord userRecord) {
        BaseBean<UserBean> baseBean = new BaseBean<>();
        baseBean.setData(userRecord.getUser());
        return baseBean;
    }

    /**
     * Held as a field so every getCategories call reuses one mapper instance. It refers to a
     * static method, so it does not depend on appDatabase.
     */
    private final g<List<CategoryItem>, BaseBean<CategoryListBean>> categoryMapper =
        LocalDataSource::toCategoryListBean;

    /**
     * Declared with a raw BaseBean return type. The method reference still fits the mapper's
     * BaseBean<CategoryListBean> signature through unchecked conversion. Keep the two types in
     * step if either changes.
     */
    private static BaseBean toCategoryListBean(final List<CategoryItem> categories) {
        // Sized to the input so it never grows. The output keeps the database row order, one
        // CategoryBean per CategoryItem.
        List<CategoryListBean.CategoryBean> categoryList = new ArrayList<>(categories.size());
        for (CategoryItem category : categories) {
            categoryList.add(category.getCategory());
        }

        // An empty input list still yields a BaseBean whose CategoryListBean holds an empty list,
        // not null.
        BaseBean<CategoryListBean> baseBean = new BaseBean<>();
        CategoryListBean categoryListBean = new CategoryListBean();
        categoryListBean.setList(categoryList);
        baseBean.setData(categoryListBean);

        return baseBean;
    }

    @Override
    public u<BaseBean<CategoryListBean>> getCategories(String parentIdStr) {
        // Comma separated ids; an empty value means id 0
        if (TextUtils.isEmpty(parentIdStr)) {
            // TextUtils.isEmpty is also true for null, so a null argument is treated as the single
            // id 0.
            parentIdStr = "0";
        }
        // String.split drops trailing empty pieces, so "3,7," gives ["3", "7"]. A leading or
        // doubled comma leaves an empty piece, and parsing that fails below.
        String[] tmp = parentIdStr.split(",");
        // Example: "3,7" becomes [3, 7], and the query then runs for both parent ids. Duplicates
        // such as "3,3" are passed through as [3, 3].
        List<Integer> parentIds = new ArrayList<>(tmp.length);
        for (String parentId : tmp) {
            // Each piece must be a bare integer in int range. Spaces ("3, 7"), letters or an empty
            // piece make Integer.parseInt throw NumberFormatException here. That happens before
            // any database access, and nothing is returned.
            parentIds.add(Integer.parseInt(parentId));
        }

        // The parent ids are queried together in one call, and each result list goes through
        // categoryMapper.
        return appDatabase.getCategoryDao().loadByParentIds(parentIds)
            .i(categoryMapper)
            .j(a.a.h.a_2.Vr());
    }

    /**
     * From here on every override returns null, not an empty result. Callers that may hold this
     * source must not chain on or subscribe to these values, because doing so throws
     * NullPointerException.
     */
    @Override
    public u<BaseBean<EffectiveListBean>> getEffectiveCouponList(Map<String, Object> map) {
        return null;
    }

    @Override
    public u<BaseBean<LogisticsAssistantBean>> listLogisticsSend(
            Map<String, Object> map) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> addShopUserSuggestion(
            Map<String, Object> map) {
        return null;
    }

    @Override
    public u<BaseBean<CommodityListBean>> searchCommodities(Map map) {
        return null;
    }

    @Override
    public u<BaseBean<DailySpikeBean>> getSpikeActivityMsg(String id, String dateSelected) {
        return null;
    }

    @Override
    public u<BaseBean<SearchFuzzBeanList>> searchCommoditiesByTitle(
            Map<String, Object> searchCondition) {
        return null;
    }

    @Override
    public u<BaseBean<RechargeResult>> getPayShopMoney(String payAccount,
                                                       String amount) {
        return null;
    }

    @Override
    public u<NewCouponListBean> getUsableCoupons(Map<String, Object> map) {
        return null;
    }

    @Override
    public u<ReduceRuleBeanList> getSupplierReduceRules(Map<String, Object> map) {
        return null;
    }

    @Override
    public u<BaseBean<ResidueTimeBean>> queryOrderResidueTime(@Nullable String supplierId,
                                                              @Nullable String itemIdList) {
        return null;
    }

    @Override
    public u<BaseBean<ItemUseCouponBean>> getItemUsableCoupons(Map<String, Object> map) {
        return null;
    }

    @Override
    public u<BaseBean<GiftListBean>> getGiftList(Map<String, Object> map) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> setPayPassword(String newPayPassword,
                                                  String smsCode) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> checkGift(Map<String, Object> map) {
        return null;
    }

    @Override
    public u<BaseBean<MaxRefundCountBean>> getMaxRefundCount(
            String imeis, String subCodes) {
        return null;
    }

    @Override
    public u<BaseBean<StarEquityListBean>> getStarEquityMsg(Map<String, Object> id) {
        return null;
    }

    @Override
    public u<BaseBean<TopicBean>> getTopicItem(String type, String categoryId) {
        return null;
    }

    @Override
    public u<BaseBean<BonusListBean>> getRebateMessage(Map<String, Object> map) {
        return null;
    }

    /**
     * Returns null like the others, so a download or range request never reaches any storage
     * through this source.
     */
    @Override
    public u<m<ad>> downloadFile(String url, String range) {
        return null;
    }

    @Override
    public u<BaseBean<MyStarTaskBean>> getNowStarTask(Map<String, Object> map) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> verifyBindCode(String phone,
                                                  String uuid) {
        return null;
    }

    @Override
    public u<BaseBean<MyStarTsakDetailBean>> getStarTaskDetail(Map<String, Object> map) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> sendSmsCode(String phone, String action) {
        return null;
    }
    @Override
    public u<BaseBean<CanUseAuthorizationCardListBean>> getUsableAuthorizationCards(
    		Map<String, Object> searchParams) {
    	return null;
    }
    
    @Override
    public u<BaseBean<StatusBean>> checkCode(String mobile,
                                             String smsCode) {
        return null;
    }

    @Override
    public u<BaseBean<MaterialSearchResult>> getMaterialPage(Map<String, Object> map) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> updateStatus(String first, String second) {
        return null;
    }

    @Override
    public u<BaseBean<MaterialListBean>> getMaterialsByItem(Map<String, Object> itemParams) {
        return null;
    }

    @Override
    public u<BaseBean<TradeDetailListBean>> getMoneyDetails(Map<String, Object> map) {
        return null;
    }

    /**
     * The login, sign-up and password calls also return null. No credentials or user data are
     * written to the database here, even though getUserInfo reads from it.
     */
    @Override
    public u<BaseBean<StatusBean>> login(Map<String, Object> userInfo) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> loginByIdentifyCode(Map<String, Object> userInfo) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> signUp(Map<String, Object> userInfo) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> findPassword(Map<String, Object> userInfo) {
        return null;
    }

    @Override
    public u<BaseBean<FreightListBean>> getFreightPrice(String token, String addressName,
                                                        String supplierId, String itemIdList,
                                                        int itemCount) {
        return null;
    }

    @Override
    public u<BaseBean<PayBean>> getPayOrder(String imeiStr,
                                            String supplierStr,
                                            Map<String, Object> orderInfo) {
        return null;
    }

    @Override
    public u<BaseBean<UploadFileBean>> uploadFile(w.b_2 file,
                                                  ab param) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> editPassword(Map<String, Object> map) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> resetPassword(Map<String, Object> map) {
        return null;
    }
    
    @Override
    public u<BaseBean<ReceiverAddressBean.AddressInfoBean>> addAddress(Map<String, Object> map) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> updateAddress(Map<String, Object> map) {
        return null;
    }

    @Override
    public u<BaseBean<MessageBean>> getMessages(Map<String, Object> map) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> addCartItem(Map<String, Object> map) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> deleteCartItem(Map<String, Object> map) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> updateCartItem(Map<String, Object> map) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> clearLapsedCartItems(Map<String, Object> map) {
        return null;
    }

    @Override
    public u<BaseBean<OrderSuccessBean>> createOrder(Map<String, Object> map) {
        return null;
    }

    @Override
    public u<BaseBean<OrderListBean>> getOrderList(Map<String, Object> map) {
        return null;
    }
    
    @Override
    public u<BaseBean<RefundSubmitResponseBean>> submitRefund(
    		Map<String, Object> submitMap) {
    	return null;
    }
    
    @Override
    public u<BaseBean<RefundSubmitResponseBean>> updateRefund(
    		Map<String, Object> submitMap) {
    	return null;
    }
    
    @Override
    public u<BaseBean<StatusBean>> updateRefundUserShipping(Map<String, Object> postMap) {
    	return null;
    }

    @Override
    public u<BaseBean<CartListBean>> sortCartItemGifts(Map<String, Object> request) {
        return null;
    }

    @Override
    public u<BaseBean<RechargeResult>> getPayShopCard(int payAccount, String amount,
                                                      String number) {
        return null;
    }

    @Override
    public u<BaseBean<NewFreightBean>> getNewFreight(String token, String cityName,
                                                     String supplierId, String itemIdList,
                                                     int itemCount) {
        return null;
    }

    @Override
    public u<BaseBean<CommodityDetailBean>> getItemDetail(String itemId,
                                                          Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<CartListBean>> getCartList(Map<String, Object> params, String imeis) {
        return null;
    }

    @Override
    public u<BaseBean<OrderResidueTimeBean>> getOrderResidueTime(String supplierId) {
        return null;
    }

    @Override
    public u<BaseBean<OrderResidueShoppingTimeBean>> getOrderResidueShoppingTime(
            String orderNo) {
        return null;
    }

    @Override
    public u<BaseBean<RefundResidueTimeBean>> getRefundResidueTime(String refundCode) {
        return null;
    }

    @Override
    public u<BaseBean<PayBean>> checkPayPassword(String payPassword) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> checkVerificationCode(String smsCode) {
        return null;
    }

    @Override
    public u<BeforePayAuthCardBean> getBeforePayAuthCard(String imeiSub) {
        return null;
    }

    @Override
    public u<BaseBean<OrderPayHasUseMoneyBean>> getOrderPayHasUseMoney(String orderNo) {
        return null;
    }

    @Override
    public u<BaseBean<UseReduceBean>> getReduceRule(String id) {
        return null;
    }

    @Override
    public u<BaseBean<OauthZoneDetailBean>> getOauthZoneDetail(String storeId) {
        return null;
    }

    @Override
    public u<BaseBean<BrandListBean>> getBrands(String searchTerm) {
        return null;
    }

    @Override
    public u<BaseBean<ReceiverAddressBean.AddressInfoBean>> getAddress(String id) {
        return null;
    }

    @Override
    public u<BaseBean<CouponListBean>> getItemCoupons(String itemStr,
            String priceStr, String countStr, String shopStr) {
    	return null;
    }

    @Override
    public u<BaseBean<StatusBean>> recordAdClick(String eventIdentifier) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> addMaterialShareNumber(String materialId) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> receiveCoupon(String couponId) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> getLoginIdentifyCode(String mobile) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> setDefaultAddress(String addressId) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> deleteAddress(String id) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> markMessageRead(String id) {
        return null;
    }

    @Override
    public u<BaseBean<OrderDetailBean>> getOrderDetail(String id) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> closeOrderTrade(String id) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> deleteOrder(String id) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> confirmOrder(String id) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> cancelRefund(String orderCode) {
        return null;
    }

    @Override
    public u<BaseBean<RefundDetailBean>> getRefundDetail(String id) {
        return null;
    }

    @Override
    public u<BaseBean<QuarterOrYearTaskDetailBean>> getQuarterTaskDetail(int taskId,
                                                                         Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<AuthorizationCardListBean.AuthorizationCardBean>> getAuthorizationCardDetail(
    		int id) {
    	return null;
    }

    @Override
    public u<BaseBean<StatusBean>> updateAgreement(int agreementType) {
    	return null;
    }

    @Override
    public u<BaseBean<AdShowBean>> getAdList(int adId) {
    	return null;
    }

    @Override
    public u<HeadBackGroundBean> getBackgrounds(int backgroundId) {
    	return null;
    }

    @Override
    public u<BaseBean<ReceiverAddressBean>> getAddressList(int page) {
    	return null;
    }

    @Override
    public u<BaseBean<QuarterOrYearTaskDetailBean>> getYearTaskDetail(int taskId,
                                                                       Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> markMessagesReadByCategory(int type) {
        return null;
    }

    @Override
    public u<BaseBean<TradeDetailListBean>> getTradeDetails(int type, Map<String, Object> map) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> joinShopControl(String name, String mobile,
                                                   String remark) {
        return null;
    }

    @Override
    public u<BaseBean<SpicalTopicBean>> getSpecialTopics(String type, Map<String, Object> map) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> bindPhone(String mobile, String smsCode,
                                             String muid) {
        return null;
    }

    @Override
    public u<BaseBean<CommodityListBean>> getRecommendedItems(String type, Map<String, Object> map) {
        return null;
    }

    @Override
    public u<BaseBean<StatusBean>> syncPayStatus(String imeiStr, String supplierStr,
                                                 String addressName) {
        return null;
    }

    @Override
    public u<BaseBean<StarTaskDetailOrderListBean>> getTaskOrderList(String taskId,
                                                                     Map<String, Object> map) {
        return null;
    }

    @Override
    public u<BaseBean<HomeIndexDataBean>> getHomeIndex(Map<String, Object> map) {
        return null;
    }

    @Override
    public u<BaseBean<GiftListBean>> getItemGifts(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<CouponListBean>> getCouponList(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<CouponListBean>> getMyCoupons(Map<String, Object> params) {
        return null;
    }

    @Override
    public u<BaseBean<RefundPriceComputationBean>> getRefundPriceComputation(
    		Map<String, Object> params) {
    	return null;
    }

    @Override
    public u<BaseBean<RefundPriceComputationBean>> getRefundOnlyPriceComputation(
    		Map<String, Object> params) {
    	return null;
    }

    @Override
    public u<BaseBean<RefundPriceComputationBean>> getRefundItemsPriceComputation(
    		Map<String, Object> params) {
    	return null;
    }

    @Override
    public u<BaseBean<RefundListBean>> getRefundList(Map<String, Object> searchItem) {
    	return null;
    }

    @Override
    public u<m<ad>> getCaptcha() {
        return null;
    }

    @Override
    public u<EffectiveMyListBean> getEffectiveMyList() {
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
    public u<BaseBean<ShopCategoryBean>> getShopCategories() {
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
    public u<BaseBean<AlwaysBuyBean>> getAlwaysBuyList(Map<String, Object> searchInfo) {
        return null;
    }

    /**
     * One of only two overrides, with getUserInfo, declared with the o return type. It still
     * returns null, so regions are never served locally.
     */
    @Override
    public o<BaseBean<RegionBean>> getRegions() {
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
    
    @Override
    public u<BaseBean<StatusBean>> logout() {
    	return null;
    }

	@Override
	public u<BaseBean<MessageTypeBean>> getMessageCategories() {
		return null;
	}
}
