/*
 * Declares the promotion server calls as Retrofit signatures: flash-sale activities, coupons,
 * reduce rules, gifts, authorization cards, freight pricing, commodity search and star tasks. Form
 * posts take either single @Field values or a FieldMap with encoded = true, in which case the
 * caller supplies values already percent-encoded. Most responses arrive wrapped in BaseBean, but
 * getUsableCoupons, getSupplierReduceRules and getBrandsByShop decode into their own bean
 * directly. Paths are relative to the Retrofit base URL, so ju/list, for example, resolves under
 * whatever base the client is built with.
 */
package com.galnebex.purchase.data.api;

import io.reactivex.Single;

import com.galnebex.purchase.data.bean.AlwaysBuyBean;
import com.galnebex.purchase.data.bean.AuthorizationCardListBean;
import com.galnebex.purchase.data.bean.BaseBean;
import com.galnebex.purchase.data.bean.BrandListBean;
import com.galnebex.purchase.data.bean.CanUseAuthorizationCardListBean;
import com.galnebex.purchase.data.bean.CategoryListBean;
import com.galnebex.purchase.data.bean.CommodityDetailBean;
import com.galnebex.purchase.data.bean.CommodityListBean;
import com.galnebex.purchase.data.bean.CouponCountBean;
import com.galnebex.purchase.data.bean.CouponListBean;
import com.galnebex.purchase.data.bean.DailySpikeBean;
import com.galnebex.purchase.data.bean.EffectiveListBean;
import com.galnebex.purchase.data.bean.EffectiveMyListBean;
import com.galnebex.purchase.data.bean.FreightListBean;
import com.galnebex.purchase.data.bean.GiftListBean;
import com.galnebex.purchase.data.bean.ItemUseCouponBean;
import com.galnebex.purchase.data.bean.NewCouponListBean;
import com.galnebex.purchase.data.bean.OauthZoneDetailBean;
import com.galnebex.purchase.data.bean.ReduceRuleBeanList;
import com.galnebex.purchase.data.bean.SearchFuzzBeanList;
import com.galnebex.purchase.data.bean.StatusBean;
import com.galnebex.purchase.data.bean.TopicBean;
import com.galnebex.purchase.data.bean.cart.UseReduceBean;
import com.galnebex.purchase.data.bean.freight.NewFreightBean;
import com.galnebex.purchase.data.bean.star.BonusListBean;
import com.galnebex.purchase.data.bean.star.MyStarTaskBean;
import com.galnebex.purchase.data.bean.star.MyStarTsakDetailBean;
import com.galnebex.purchase.data.bean.star.QuarterOrYearTaskDetailBean;
import com.galnebex.purchase.data.bean.star.StarEquityListBean;
import com.galnebex.purchase.data.bean.star.StarTaskDetailOrderListBean;
import com.galnebex.purchase.data.bean.star.TradeDetailListBean;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.Map;

/**
 * 营销模块api
 */
public interface PromotionApi {
    /**
     * Posts the activity id and province id as the form fields id and provincesId, and a null
     * argument omits that field.
     */
    @FormUrlEncoded
    @POST("apActivity/msg")
    Single<BaseBean<DailySpikeBean>> getSpikeActivityMsg(@Field("id") String activityId, @Field("provincesId") String provincesId);

    /**
     * Query parameters come entirely from the map, and a null value inside it makes Retrofit throw
     * before the request is sent.
     */
    @GET("ju/list")
    Single<BaseBean<EffectiveListBean>> getEffectiveCouponList(@QueryMap Map<String, Object> params);

    /**
     * The response decodes into NewCouponListBean itself, not a BaseBean wrapper, and the map
     * values must already be percent-encoded.
     */
    @FormUrlEncoded
    @POST("h5/coupon/canUse")
    Single<NewCouponListBean> getUsableCoupons(@FieldMap(encoded = true) Map<String, Object> params);

    @FormUrlEncoded
    @POST("reduce/getSupplierReduce")
    Single<ReduceRuleBeanList> getSupplierReduceRules(@FieldMap(encoded = true) Map<String, Object> params);

    @FormUrlEncoded
    @POST("h5/coupon/itemusecoupon")
    Single<BaseBean<ItemUseCouponBean>> getItemUsableCoupons(@FieldMap(encoded = true) Map<String, Object> params);

    /**
     * Gift list and gift check share the same form conventions: map entries become form fields
     * sent without further encoding.
     */
    @FormUrlEncoded
    @POST("h5/item/gift/list")
    Single<BaseBean<GiftListBean>> getGiftList(@FieldMap(encoded = true) Map<String, Object> params);

    @FormUrlEncoded
    @POST("h5/item/gift/check")
    Single<BaseBean<StatusBean>> checkGift(@FieldMap(encoded = true) Map<String, Object> params);

    @GET("shopcard/list")
    Single<BaseBean<AuthorizationCardListBean>> getAuthorizationCards();

    /**
     * The int id is written in decimal into the path, so card 15 requests shopcard/msg/15. The
     * response holds the nested card bean rather than the list bean.
     */
    @GET("shopcard/msg/{id}")
    Single<BaseBean<AuthorizationCardListBean.AuthorizationCardBean>> getAuthorizationCardDetail(@Path("id") int id);

    @FormUrlEncoded
    @POST("shopcard/getUseCard")
    Single<BaseBean<CanUseAuthorizationCardListBean>> getUsableAuthorizationCards(@FieldMap(encoded = true) Map<String, Object> params);


    /**
     * Because encoded = true, iteminfo is sent as given, so the caller passes an already-encoded
     * SKU string. Retrofit encodes the three address ids itself, and isJuPageBuy is written as a
     * decimal int.
     */
    @FormUrlEncoded
    @POST("h5/item/sku/price")
    Single<BaseBean<FreightListBean>> getFreightPrice(@Field(value = "iteminfo", encoded = true) String skuInfo,
                                                 @Field("addrProvinceId") String addrProvinceId,
                                                 @Field("addrCityId") String addrCityId,
                                                 @Field("addrAreaId") String addrAreaId,
                                                 @Field("isJuPageBuy") int isJuPageBuy);

    /**
     * Takes the same five fields as getFreightPrice but posts to the freight path and decodes into
     * NewFreightBean.
     */
    @FormUrlEncoded
    @POST("h5/item/sku/freight")
    Single<BaseBean<NewFreightBean>> getNewFreight(@Field(value = "iteminfo", encoded = true) String skuInfo,
                                              @Field("addrProvinceId") String addrProvinceId,
                                              @Field("addrCityId") String addrCityId,
                                              @Field("addrAreaId") String addrAreaId,
                                              @Field("isJuPageBuy") int isJuPageBuy);

    @GET("reduce/{reduceId}")
    Single<BaseBean<UseReduceBean>> getReduceRule(@Path("reduceId") String reduceId);

    @GET("h5/item/{itemId}")
    Single<BaseBean<CommodityDetailBean>> getItemDetail(@Path("itemId") String itemId, @QueryMap Map<String, Object> param);

    @GET("oauth/zone/{id}")
    Single<BaseBean<OauthZoneDetailBean>> getOauthZoneDetail(@Path("id") String oauthId);

    @GET("h5/item/brand")
    Single<BaseBean<BrandListBean>> getBrands(@Query("categoryId") String categoryId);

    /**
     * promotionList is a single String field, so the caller must join any list into text before
     * the call.
     */
    @FormUrlEncoded
    @POST("h5/coupon/listbyitem")
    Single<BaseBean<CouponListBean>> getItemCoupons(@Field("itemId") String itemId,
                                               @Field("itemTypeId") String itemTypeId,
                                               @Field("brandId") String brandId,
                                               @Field("promotionList") String promotionList);

    @GET("h5/item/category")
    Single<BaseBean<CategoryListBean>> getCategories(@Query("parentId") String parentId);

    @GET("es/h5/item/queryByTitle")
    Single<BaseBean<SearchFuzzBeanList>> searchCommoditiesByTitle(@QueryMap Map<String, Object> params);

    /**
     * The coupon code is placed in the path of a GET, and Retrofit escapes characters such as a
     * slash in the code.
     */
    @GET("coupon/getCoupon/{couponCode}")
    Single<BaseBean<StatusBean>> receiveCoupon(@Path("couponCode") String couponCode);

    /**
     * This path lacks the h5/ prefix used by the same-named call in MallApi, so the two resolve to
     * different URLs. Both path values are URL-encoded.
     */
    @GET("pcactopic/item/{topicId}/{provinces}")
    Single<BaseBean<TopicBean>> getTopicItem(@Path("topicId") String topicId, @Path("provinces") String provinces);

    @GET("es/h5/item/list")
    Single<BaseBean<CommodityListBean>> searchCommodities(@QueryMap Map<String, Object> params);

    @GET("coupon/list")
    Single<BaseBean<CouponListBean>> getCouponList(@QueryMap Map<String, Object> params);

    @GET("coupon/myCoupon")
    Single<BaseBean<CouponListBean>> getMyCoupons(@QueryMap Map<String, Object> params);

    /**
     * Takes no parameters, and the body decodes into EffectiveMyListBean directly rather than
     * through BaseBean.
     */
    @GET("h5/item/brandByShopId")
    Single<EffectiveMyListBean> getBrandsByShop();

    @GET("h5/item/hotcategory")
    Single<BaseBean<CategoryListBean>> getHotCategories();

    @GET("h5/item/hotbrand")
    Single<BaseBean<BrandListBean>> getHotBrands();

    @GET("h5/item/alwaysbuy")
    Single<BaseBean<AlwaysBuyBean>> getAlwaysBuyList(
            @QueryMap Map<String, Object> params);
    @GET("h5/coupon/myCouponCount")
    Single<BaseBean<CouponCountBean>> getCouponCount();
    /**
     * categoryId fills the path segment before recommend, so id 7 requests h5/item/7/recommend,
     * with the map as the query string.
     */
    @GET("h5/item/{categoryId}/recommend")
    Single<BaseBean<CommodityListBean>> getRecommendedItems(@Path("categoryId") String categoryId, @QueryMap Map<String, Object> params);

    @GET("acsc/getMsg")
    Single<BaseBean<StarEquityListBean>> getStarEquityMsg(@QueryMap Map<String, Object> params);

    @GET("acrc/getReMoneyMsg")
    Single<BaseBean<BonusListBean>> getRebateMessage(@QueryMap Map<String, Object> params);


    @GET("acsc/getNowTaskMsg")
    Single<BaseBean<MyStarTaskBean>> getNowStarTask(@QueryMap Map<String, Object> param);

    @GET("acsc/getTaskMsg")
    Single<BaseBean<MyStarTsakDetailBean>> getStarTaskDetail(@QueryMap Map<String, Object> param);

    /**
     * The int id is written in decimal, so id 4 yields acsc/getQuarterTaskMsg/4, and
     * getYearTaskMsg builds its path the same way.
     */
    @GET("acsc/getQuarterTaskMsg/{id}")
    Single<BaseBean<QuarterOrYearTaskDetailBean>> getQuarterTaskDetail(
            @Path("id") int id, @QueryMap Map<String, Object> param);

    @GET("acsc/getYearTaskMsg/{id}")
    Single<BaseBean<QuarterOrYearTaskDetailBean>> getYearTaskDetail(
            @Path("id") int id, @QueryMap Map<String, Object> param);

    /**
     * Here the id is a String, so Retrofit URL-encodes it into the path instead of formatting a
     * number.
     */
    @GET("acsc/suc/msg/{id}")
    Single<BaseBean<StarTaskDetailOrderListBean>> getTaskOrderList(
            @Path("id") String id, @QueryMap Map<String, Object> param);

    @GET("shopcard/serial/list/{id}")
    Single<BaseBean<TradeDetailListBean>> getTradeDetails(
            @Path("id") int id, @QueryMap Map<String, Object> param);

    /**
     * Posts the map as pre-encoded form fields and returns gifts in the same GiftListBean as
     * getGiftList.
     */
    @FormUrlEncoded
    @POST("h5/item/gift/findItemGift")
    Single<BaseBean<GiftListBean>> getItemGifts(@FieldMap(encoded = true) Map<String, Object> params);
}
