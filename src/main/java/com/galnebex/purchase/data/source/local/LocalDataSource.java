/*
 * Implements ApiService's methods on top of the local AppDatabase, so the same contract can be
 * answered from stored rows. Only two queries are backed by DAO reads: the latest stored user and
 * the categories under one or more parent ids. Each builds a lazy reactive pipeline that runs its
 * DAO query on the RxJava io scheduler and maps the rows through a static converter. The converter
 * wraps the rows in a BaseBean whose result is 1, so the reply has the same shape as a successful
 * server response. The database is the only state, set once at construction and read on every
 * query.
 */
package com.galnebex.purchase.data.source.local;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.Single;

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

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

/**
 * Data source backed by the app database. Only the user info and categories are
 * served locally; every other call returns null.
 */
public final class LocalDataSource extends ApiService {

    /**
     * Source of both DAOs used here, getUserDao for the user record and getCategoryDao for
     * categories; assigned once in the constructor and never replaced.
     */
    private final AppDatabase appDatabase;

    /**
     * Package-private, so code outside this package cannot call it directly;
     * LocalDataSourceFactory in the same package builds instances through it.
     */
    LocalDataSource(AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
    }

    @Override
    public Observable<BaseBean<UserBean>> getUserInfo() {
        // Nothing touches the database until subscription, and subscribeOn moves the DAO query
        // onto the io scheduler whatever thread subscribes; toObservable adapts the stream to the
        // Observable type this override declares, and each stored record is wrapped by toUserBean.
        return appDatabase.getUserDao().getLatest()
            .map(LocalDataSource::toUserBean)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .toObservable();
    }

    /**
     * Wraps a stored user in a successful BaseBean (result 1, as the repository's result checks
     * require). userRecord must not be null, or getUser throws NullPointerException.
     */
    private static BaseBean<UserBean> toUserBean(final UserRecord userRecord) {
        BaseBean<UserBean> baseBean = new BaseBean<>();
        baseBean.setResult(1);
        baseBean.setData(userRecord.getUser());
        return baseBean;
    }

    /**
     * Kept as a Function so getCategories can pass it straight to map; the static converter
     * returns a raw BaseBean, which this method reference adapts to BaseBean<CategoryListBean>
     * through an unchecked conversion. The field is initialised during construction, before any
     * query can use it.
     */
    private final Function<List<CategoryItem>, BaseBean<CategoryListBean>> categoryMapper =
        LocalDataSource::toCategoryListBean;

    /**
     * Copies the category held by each stored row into a new list in the order the DAO returned
     * them, then wraps that list in a CategoryListBean inside a result-1 BaseBean. Rows holding
     * categories A and B yield a list [A, B]; an empty row list still yields a successful bean
     * with an empty list, not an error.
     */
    private static BaseBean toCategoryListBean(final List<CategoryItem> categories) {
        // Presized to the row count because exactly one entry is added per row.
        List<CategoryListBean.CategoryBean> categoryList = new ArrayList<>(categories.size());
        for (CategoryItem category : categories) {
            categoryList.add(category.getCategory());
        }

        BaseBean<CategoryListBean> baseBean = new BaseBean<>();
        CategoryListBean categoryListBean = new CategoryListBean();
        categoryListBean.setList(categoryList);
        // Same success code as toUserBean, so both locally served replies pass the same result
        // checks as a server reply.
        baseBean.setResult(1);
        baseBean.setData(categoryListBean);

        return baseBean;
    }

    @Override
    public Single<BaseBean<CategoryListBean>> getCategories(String parentIdStr) {
        // Comma separated ids; an empty value means id 0
        if (TextUtils.isEmpty(parentIdStr)) {
            // TextUtils.isEmpty is true for both null and "", so either one falls back to the
            // single parent id 0.
            parentIdStr = "0";
        }
        // "3,7" splits into ["3", "7"] and becomes the id list [3, 7]. String.split drops trailing
        // empty strings, so "3,7," gives the same two ids. A leading comma, as in ",3", leaves an
        // empty first element.
        String[] tmp = parentIdStr.split(",");
        List<Integer> parentIds = new ArrayList<>(tmp.length);
        for (String parentId : tmp) {
            // parseInt throws NumberFormatException on an empty element, a space (as in "3, 7") or
            // a non-numeric value. It also throws on a value outside the int range. The exception
            // is thrown while this method runs, before any Single exists, so the caller sees a
            // thrown exception rather than an error emission.
            parentIds.add(Integer.parseInt(parentId));
        }

        // All parent ids go to the DAO in one call, and its rows pass through categoryMapper. As
        // with getUserInfo, subscribeOn keeps the query off the subscribing thread.
        return appDatabase.getCategoryDao().getByParentIds(parentIds)
            .map(categoryMapper)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * The map is not read; the null result means a caller cannot chain operators or subscribe on
     * it without a NullPointerException.
     */
    @Override
    public Single<BaseBean<EffectiveListBean>> getEffectiveCouponList(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<LogisticsAssistantBean>> listLogisticsSend(
            Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> addShopUserSuggestion(
            Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<CommodityListBean>> searchCommodities(Map map) {
        return null;
    }

    @Override
    public Single<BaseBean<DailySpikeBean>> getSpikeActivityMsg(String id, String dateSelected) {
        return null;
    }

    @Override
    public Single<BaseBean<SearchFuzzBeanList>> searchCommoditiesByTitle(
            Map<String, Object> searchCondition) {
        return null;
    }

    @Override
    public Single<BaseBean<RechargeResult>> getPayShopMoney(String payAccount,
                                                       String amount) {
        return null;
    }

    @Override
    public Single<NewCouponListBean> getUsableCoupons(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<ReduceRuleBeanList> getSupplierReduceRules(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<ResidueTimeBean>> queryOrderResidueTime(@Nullable String supplierId,
                                                              @Nullable String itemIdList) {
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
    public Single<BaseBean<StatusBean>> setPayPassword(String newPayPassword,
                                                  String smsCode) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> checkGift(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<MaxRefundCountBean>> getMaxRefundCount(
            String imeis, String subCodes) {
        return null;
    }

    @Override
    public Single<BaseBean<StarEquityListBean>> getStarEquityMsg(Map<String, Object> id) {
        return null;
    }

    @Override
    public Single<BaseBean<TopicBean>> getTopicItem(String type, String categoryId) {
        return null;
    }

    @Override
    public Single<BaseBean<BonusListBean>> getRebateMessage(Map<String, Object> map) {
        return null;
    }

    /**
     * Neither the url nor the range argument is used, and no Response is produced.
     */
    @Override
    public Single<Response<ResponseBody>> downloadFile(String url, String range) {
        return null;
    }

    @Override
    public Single<BaseBean<MyStarTaskBean>> getNowStarTask(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> verifyBindCode(String phone,
                                                  String uuid) {
        return null;
    }

    @Override
    public Single<BaseBean<MyStarTsakDetailBean>> getStarTaskDetail(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> sendSmsCode(String phone, String action) {
        return null;
    }
    @Override
    public Single<BaseBean<CanUseAuthorizationCardListBean>> getUsableAuthorizationCards(
    		Map<String, Object> searchParams) {
    	return null;
    }
    
    @Override
    public Single<BaseBean<StatusBean>> checkCode(String mobile,
                                             String smsCode) {
        return null;
    }

    @Override
    public Single<BaseBean<MaterialSearchResult>> getMaterialPage(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> verifyPasswordCode(String first, String second) {
        return null;
    }

    @Override
    public Single<BaseBean<MaterialListBean>> getMaterialsByItem(Map<String, Object> itemParams) {
        return null;
    }

    @Override
    public Single<BaseBean<TradeDetailListBean>> getMoneyDetails(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> login(Map<String, Object> userInfo) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> loginByIdentifyCode(Map<String, Object> userInfo) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> signUp(Map<String, Object> userInfo) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> findPassword(Map<String, Object> userInfo) {
        return null;
    }

    /**
     * The token, address, supplier, item list and count are not read here; getNewFreight below
     * takes the same shape of arguments and likewise yields null.
     */
    @Override
    public Single<BaseBean<FreightListBean>> getFreightPrice(String token, String addressName,
                                                        String supplierId, String itemIdList,
                                                        int itemCount) {
        return null;
    }

    @Override
    public Single<BaseBean<PayBean>> getPayOrder(String imeiStr,
                                            String supplierStr,
                                            Map<String, Object> orderInfo) {
        return null;
    }

    /**
     * The multipart part and request body passed in are not consumed or closed by this method.
     */
    @Override
    public Single<BaseBean<UploadFileBean>> uploadFile(MultipartBody.Part file,
                                                  RequestBody param) {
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
    public Single<BaseBean<RefundSubmitResponseBean>> submitRefund(
    		Map<String, Object> submitMap) {
    	return null;
    }
    
    @Override
    public Single<BaseBean<RefundSubmitResponseBean>> updateRefund(
    		Map<String, Object> submitMap) {
    	return null;
    }
    
    @Override
    public Single<BaseBean<StatusBean>> updateRefundUserShipping(Map<String, Object> postMap) {
    	return null;
    }

    @Override
    public Single<BaseBean<CartListBean>> sortCartItemGifts(Map<String, Object> request) {
        return null;
    }

    /**
     * Unlike getPayShopMoney, this takes payAccount as an int plus a number argument; neither
     * override reads its arguments.
     */
    @Override
    public Single<BaseBean<RechargeResult>> getPayShopCard(int payAccount, String amount,
                                                      String number) {
        return null;
    }

    /**
     * Same argument layout as getFreightPrice, with cityName in place of addressName; nothing is
     * computed locally.
     */
    @Override
    public Single<BaseBean<NewFreightBean>> getNewFreight(String token, String cityName,
                                                     String supplierId, String itemIdList,
                                                     int itemCount) {
        return null;
    }

    @Override
    public Single<BaseBean<CommodityDetailBean>> getItemDetail(String itemId,
                                                          Map<String, Object> params) {
        return null;
    }

    /**
     * The params map and imeis string are not read; no cart contents are served from the database.
     */
    @Override
    public Single<BaseBean<CartListBean>> getCartList(Map<String, Object> params, String imeis) {
        return null;
    }

    @Override
    public Single<BaseBean<OrderResidueTimeBean>> getOrderResidueTime(String supplierId) {
        return null;
    }

    @Override
    public Single<BaseBean<OrderResidueShoppingTimeBean>> getOrderResidueShoppingTime(
            String orderNo) {
        return null;
    }

    @Override
    public Single<BaseBean<RefundResidueTimeBean>> getRefundResidueTime(String refundCode) {
        return null;
    }

    @Override
    public Single<BaseBean<PayBean>> checkPayPassword(String payPassword) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> checkVerificationCode(String smsCode) {
        return null;
    }

    @Override
    public Single<BeforePayAuthCardBean> getBeforePayAuthCard(String imeiSub) {
        return null;
    }

    @Override
    public Single<BaseBean<OrderPayHasUseMoneyBean>> getOrderPayHasUseMoney(String orderNo) {
        return null;
    }

    @Override
    public Single<BaseBean<UseReduceBean>> getReduceRule(String id) {
        return null;
    }

    @Override
    public Single<BaseBean<OauthZoneDetailBean>> getOauthZoneDetail(String storeId) {
        return null;
    }

    @Override
    public Single<BaseBean<BrandListBean>> getBrands(String searchTerm) {
        return null;
    }

    @Override
    public Single<BaseBean<ReceiverAddressBean.AddressInfoBean>> getAddress(String id) {
        return null;
    }

    @Override
    public Single<BaseBean<CouponListBean>> getItemCoupons(String itemStr,
            String priceStr, String countStr, String shopStr) {
    	return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> recordAdClick(String eventIdentifier) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> addMaterialShareNumber(String materialId) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> receiveCoupon(String couponId) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> getLoginIdentifyCode(String mobile) {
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
    public Single<BaseBean<StatusBean>> cancelRefund(String orderCode) {
        return null;
    }

    @Override
    public Single<BaseBean<RefundDetailBean>> getRefundDetail(String id) {
        return null;
    }

    /**
     * getQuarterTaskDetail and getYearTaskDetail share the QuarterOrYearTaskDetailBean result type
     * and the same argument shape; neither reads taskId or params.
     */
    @Override
    public Single<BaseBean<QuarterOrYearTaskDetailBean>> getQuarterTaskDetail(int taskId,
                                                                         Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<AuthorizationCardListBean.AuthorizationCardBean>> getAuthorizationCardDetail(
    		int id) {
    	return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> updateAgreement(int agreementType) {
    	return null;
    }

    @Override
    public Single<BaseBean<AdShowBean>> getAdList(int adId) {
    	return null;
    }

    @Override
    public Single<HeadBackGroundBean> getBackgrounds(int backgroundId) {
    	return null;
    }

    @Override
    public Single<BaseBean<ReceiverAddressBean>> getAddressList(int page) {
    	return null;
    }

    @Override
    public Single<BaseBean<QuarterOrYearTaskDetailBean>> getYearTaskDetail(int taskId,
                                                                       Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> markMessagesReadByCategory(int type) {
        return null;
    }

    @Override
    public Single<BaseBean<TradeDetailListBean>> getTradeDetails(int type, Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> joinShopControl(String name, String mobile,
                                                   String remark) {
        return null;
    }

    @Override
    public Single<BaseBean<SpicalTopicBean>> getSpecialTopics(String type, Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> bindPhone(String mobile, String smsCode,
                                             String muid) {
        return null;
    }

    @Override
    public Single<BaseBean<CommodityListBean>> getRecommendedItems(String type, Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<StatusBean>> syncPayStatus(String imeiStr, String supplierStr,
                                                 String addressName) {
        return null;
    }

    @Override
    public Single<BaseBean<StarTaskDetailOrderListBean>> getTaskOrderList(String taskId,
                                                                     Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<HomeIndexDataBean>> getHomeIndex(Map<String, Object> map) {
        return null;
    }

    @Override
    public Single<BaseBean<GiftListBean>> getItemGifts(Map<String, Object> params) {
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
    public Single<BaseBean<RefundPriceComputationBean>> getRefundPriceComputation(
    		Map<String, Object> params) {
    	return null;
    }

    @Override
    public Single<BaseBean<RefundPriceComputationBean>> getRefundOnlyPriceComputation(
    		Map<String, Object> params) {
    	return null;
    }

    @Override
    public Single<BaseBean<RefundPriceComputationBean>> getRefundItemsPriceComputation(
    		Map<String, Object> params) {
    	return null;
    }

    @Override
    public Single<BaseBean<RefundListBean>> getRefundList(Map<String, Object> searchItem) {
    	return null;
    }

    /**
     * Declared with a raw Response<ResponseBody> result, like downloadFile, rather than a
     * BaseBean; here no response exists at all.
     */
    @Override
    public Single<Response<ResponseBody>> getCaptcha() {
        return null;
    }

    @Override
    public Single<EffectiveMyListBean> getBrandsByShop() {
        return null;
    }

    @Override
    public Single<BaseBean<DailyGrabDataBean>> getDailyGrabList() {
        return null;
    }

    /**
     * Hot categories are not taken from the category table that getCategories reads.
     */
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

    /**
     * The searchInfo map is ignored; no purchase history is read from the database.
     */
    @Override
    public Single<BaseBean<AlwaysBuyBean>> getAlwaysBuyList(Map<String, Object> searchInfo) {
        return null;
    }

    /**
     * One of only two overrides, with getUserInfo, declared with the Observable return type. It still
     * returns null, so regions are never served locally.
     */
    @Override
    public Observable<BaseBean<RegionBean>> getRegions() {
        return null;
    }

    /**
     * Takes no arguments and reads no table; the coupon count is not derived from stored rows.
     */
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
     * Does not touch the stored user record that getUserInfo reads.
     */
    @Override
    public Single<BaseBean<StatusBean>> logout() {
    	return null;
    }

	@Override
	public Single<BaseBean<MessageTypeBean>> getMessageCategories() {
		return null;
	}

    /**
     * The last override; orderId is not read and no local state changes.
     */
    @Override
    public Single<BaseBean<StatusBean>> remindShipment(String orderId) {
        return null;
    }
}
