/*
 * Declares the server calls for materials, star balances, backgrounds and the home index as
 * Retrofit signatures. Most wrap their payload in BaseBean. getBackgrounds, getBackgroundList,
 * getMaterialCategories and getHomeMaterialTags instead decode the response straight into their
 * own bean type, so their JSON is parsed without the wrapper.
 */
package com.galnebex.purchase.data.api;

import io.reactivex.Single;

import com.galnebex.purchase.data.bean.AdShowBean;
import com.galnebex.purchase.data.bean.BaseBean;
import com.galnebex.purchase.data.bean.CategoryListBean;
import com.galnebex.purchase.data.bean.HeadBackGroundBean;
import com.galnebex.purchase.data.bean.HomeIndexDataBean;
import com.galnebex.purchase.data.bean.HomeMaterialTagBean;
import com.galnebex.purchase.data.bean.KeyWordListBean;
import com.galnebex.purchase.data.bean.MaterialCategoryResult;
import com.galnebex.purchase.data.bean.MaterialListBean;
import com.galnebex.purchase.data.bean.MaterialSearchResult;
import com.galnebex.purchase.data.bean.RegionBean;
import com.galnebex.purchase.data.bean.SiteSettingInfoBean;
import com.galnebex.purchase.data.bean.SpicalTopicBean;
import com.galnebex.purchase.data.bean.StatusBean;
import com.galnebex.purchase.data.bean.UploadFileBean;
import com.galnebex.purchase.data.bean.VersionBean;
import com.galnebex.purchase.data.bean.star.BalanceBean;
import com.galnebex.purchase.data.bean.star.StarBalanceInfoBean;
import com.galnebex.purchase.data.bean.star.TradeDetailListBean;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface MaterialApi {

    /**
     * encoded = true writes the map values into the form body unchanged, so any caller must
     * percent-encode them first.
     */
    @FormUrlEncoded
    @POST("h5/shopusersuggest/add")
    Single<BaseBean<StatusBean>> addShopUserSuggestion(
            @FieldMap(encoded = true) Map<String, Object> params);

    @GET("h5/money/list")
    Single<BaseBean<StarBalanceInfoBean>> getMoneyList();

    @GET("h5/money/count")
    Single<BaseBean<BalanceBean>> getBalanceCount();

    /**
     * Paging and filter values go in the map as query parameters, and Retrofit rejects a null key
     * or value with an exception.
     */
    @GET("h5/material/page")
    Single<BaseBean<MaterialSearchResult>> getMaterialPage(@QueryMap Map<String, Object> param);

    /**
     * Uses the same path as getBackgroundList but adds the type query parameter, so type 2
     * requests app/background/list?type=2.
     */
    @GET("app/background/list")
    Single<HeadBackGroundBean> getBackgrounds(@Query("type") int type);

    @GET("app/background/list")
    Single<HeadBackGroundBean> getBackgroundList();

    @POST("f/upload")
    @Multipart
    Single<BaseBean<UploadFileBean>> uploadFile(@Part MultipartBody.Part file, @Part("uploadType") RequestBody uploadType);

    /**
     * Sends three form fields, and Retrofit leaves out any field whose argument is null, so a null
     * supplierId sends only the other two.
     */
    @POST("h5/shopcontrol/join")
    @FormUrlEncoded
    Single<BaseBean<StatusBean>> joinShopControl(@Field("itemBrandId") String brandId, @Field("supplierId") String supplierId, @Field("token") String bluSupportToken);

    @GET("h5/advertise/app/list/{type}")
    Single<BaseBean<AdShowBean>> getAdList(@Path("type") int type);

    /**
     * Without a body parameter Retrofit sends an empty PUT body, so only the path carries the ad
     * id.
     */
    @PUT("h5/advertise/app/set/clicks/{id}")
    Single<BaseBean<StatusBean>> recordAdClick(@Path("id") String adId);

    @GET("h5/app/version/system-2")
    Single<BaseBean<VersionBean>> getAppVersion();

    @GET("h5/material/getMsgByItem")
    Single<BaseBean<MaterialListBean>> getMaterialsByItem(@QueryMap Map<String, Object> param);

    @GET("h5/material-type/all")
    Single<MaterialCategoryResult> getMaterialCategories();

    @GET("h5/material-type/home")
    Single<HomeMaterialTagBean> getHomeMaterialTags();

    @GET("h5/siteSetting/info")
    Single<BaseBean<SiteSettingInfoBean>> getSiteSettings();

    @GET("h5/material/share/{id}")
    Single<BaseBean<StatusBean>> addMaterialShareNumber(@Path("id") String materialId);

    @GET("h5/word")
    Single<BaseBean<KeyWordListBean>> getKeyWords();

    /**
     * Returns an Observable rather than a Single, unlike most methods here.
     */
    @GET("h5/allAddresses")
    io.reactivex.Observable<BaseBean<RegionBean>> getRegions();

    /**
     * The map supplies the query parameters for this list, and none of them are fixed by the
     * signature.
     */
    @GET("h5/money/details")
    Single<BaseBean<TradeDetailListBean>> getMoneyDetails(@QueryMap Map<String, Object> param);

    /**
     * Plain GET with no parameters, and the same holds for getStarUpdateStatus below.
     */
    @GET("h5/money/rewardUpdateIsQuery")
    Single<BaseBean<StatusBean>> getRewardUpdateStatus();

    @GET("h5/money/starUpdateIsQuery")
    Single<BaseBean<StatusBean>> getStarUpdateStatus();

    @GET("h5/item/category")
    Single<BaseBean<CategoryListBean>> getCategories(@Query("parentId") String parentId);

    @GET("h5/acAppTopic/list")
    Single<BaseBean<SpicalTopicBean>> getSpecialTopics(@Query("id") String specialTopicId, @QueryMap Map<String, Object> params);

    /**
     * Home index data comes back inside BaseBean, and the map supplies every query parameter.
     */
    @GET("appforwork/index")
    Single<BaseBean<HomeIndexDataBean>> getHomeIndex(@QueryMap Map<String, Object> params);
}
