/*
 * Maps mall-side server calls to Retrofit method signatures. Each method's annotation gives the
 * HTTP verb and a path relative to the base URL. Parameter annotations place the arguments in the
 * path, the query string, a form body or multipart parts. Most methods return a Single of BaseBean
 * around a typed payload, which emits one parsed response or an error.
 */
package com.galnebex.purchase.data.api;

import io.reactivex.Single;

import com.galnebex.purchase.data.bean.AdShowBean;
import com.galnebex.purchase.data.bean.AlwaysBuyBean;
import com.galnebex.purchase.data.bean.BaseBean;
import com.galnebex.purchase.data.bean.BrandListBean;
import com.galnebex.purchase.data.bean.CategoryListBean;
import com.galnebex.purchase.data.bean.CommodityDetailBean;
import com.galnebex.purchase.data.bean.DailyGrabDataBean;
import com.galnebex.purchase.data.bean.KeyWordListBean;
import com.galnebex.purchase.data.bean.LogisticsAssistantBean;
import com.galnebex.purchase.data.bean.RegionBean;
import com.galnebex.purchase.data.bean.ShopCategoryBean;
import com.galnebex.purchase.data.bean.SiteSettingInfoBean;
import com.galnebex.purchase.data.bean.SpicalTopicBean;
import com.galnebex.purchase.data.bean.StatusBean;
import com.galnebex.purchase.data.bean.TopicBean;
import com.galnebex.purchase.data.bean.UploadFileBean;
import com.galnebex.purchase.data.bean.VersionBean;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface MallApi {

    /**
     * Each map entry becomes a query parameter. A null key or value makes Retrofit throw instead
     * of sending the request, so callers must leave unset filters out of the map.
     */
    @GET("h5/item/alwaysbuy")
    Single<BaseBean<AlwaysBuyBean>> getAlwaysBuyList(
            @QueryMap Map<String, Object> params);

    @GET("user/shopcat")
    Single<BaseBean<ShopCategoryBean>> getShopCategories();

    /**
     * With encoded = true the values enter the form body as given, so callers must percent-encode
     * reserved characters such as & themselves.
     */
    @FormUrlEncoded
    @POST("h5/shopusersuggest/add")
    Single<BaseBean<StatusBean>> addShopUserSuggestion(
            @FieldMap(encoded = true) Map<String, Object> params);

    @GET("h5/advertise/app/list/{type}")
    Single<BaseBean<AdShowBean>> getAdList(@Path("type") int type);

    /**
     * No body parameter is declared, so Retrofit sends this PUT with an empty body and the ad id
     * travels in the path.
     */
    @PUT("h5/advertise/app/set/clicks/{id}")
    Single<BaseBean<StatusBean>> recordAdClick(@Path("id") String adId);

    @GET("h5/material/addShareNumber/{id}")
    Single<BaseBean<StatusBean>> addMaterialShareNumber(@Path("id") String materialId);

    @GET("h5/siteSetting/info")
    Single<BaseBean<SiteSettingInfoBean>> getSiteSettings();

    @GET("h5/item/hotcategory")
    Single<BaseBean<CategoryListBean>> getHotCategories();

    @GET("h5/item/category")
    Single<BaseBean<CategoryListBean>> getCategories(@Query("parentId") String parentId);

    @GET("h5/item/brand")
    Single<BaseBean<BrandListBean>> getBrands(@Query("categoryId") String categoryId);

    @GET("h5/item/hotbrand")
    Single<BaseBean<BrandListBean>> getHotBrands();

    @GET("h5/word")
    Single<BaseBean<KeyWordListBean>> getKeyWords();

    @POST("f/upload")
    @Multipart
    Single<BaseBean<UploadFileBean>> uploadFile(@Part MultipartBody.Part file, @Part("uploadType") RequestBody uploadType);


    /**
     * Retrofit URL-encodes both path values, so a slash inside provinces becomes %2F instead of
     * starting a new path segment.
     */
    @GET("h5/pcactopic/item/{topicId}/{provinces}")
    Single<BaseBean<TopicBean>> getTopicItem(@Path("topicId") String topicId, @Path("provinces") String provinces);

    @GET("h5/app/version/system-2")
    Single<BaseBean<VersionBean>> getAppVersion();

    @GET
    @Streaming
    Single<Response<ResponseBody>> downloadFile(@Url String url, @Header("download-identifier") String id);

    @GET("h5/proDailyGrab/list")
    Single<BaseBean<DailyGrabDataBean>> getDailyGrabList();

    @GET("h5/allAddresses")
    io.reactivex.Observable<BaseBean<RegionBean>> getRegions();

    @GET("h5/item/{itemId}")
    Single<BaseBean<CommodityDetailBean>> getItemDetail(@Path("itemId") String itemId, @QueryMap Map<String, Object> param);

    @GET("h5/logisticsSend/list")
    Single<BaseBean<LogisticsAssistantBean>> listLogisticsSend(@QueryMap Map<String, Object> params);

    /**
     * A null specialTopicId drops the id query parameter, while the map entries are appended as
     * extra parameters.
     */
    @GET("h5/acAppTopic/list")
    Single<BaseBean<SpicalTopicBean>> getSpecialTopics(@Query("id") String specialTopicId, @QueryMap Map<String, Object> params);

}
