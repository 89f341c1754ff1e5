package com.galnebex.purchase.data.api;

import a.a.u;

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

/**
 * Several calls here repeat ones in MallApi and UserApi. ApiService merges methods with the same
 * name and parameters, so their return types must agree.
 */
public interface MaterialApi {

    /**
     * The map is sent as given, without encoding, so callers must percent-encode its keys and
     * values. A null entry throws.
     */
    @FormUrlEncoded
    @POST("h5/shopusersuggest/add")
    u<BaseBean<StatusBean>> addShopUserSuggestion(
            @FieldMap(encoded = true) Map<String, Object> params);

    @GET("h5/money/list")
    u<BaseBean<StarBalanceInfoBean>> getMoneyList();

    @GET("h5/money/count")
    u<BaseBean<BalanceBean>> getBalanceCount();

    @GET("h5/material/page")
    u<BaseBean<MaterialSearchResult>> getMaterialPage(@QueryMap Map<String, Object> param);

    /**
     * Same path as getBackgroundList. This one adds a type query parameter, which can never be
     * null because it is an int.
     */
    @GET("app/background/list")
    u<HeadBackGroundBean> getBackgrounds(@Query("type") int type);

    @GET("app/background/list")
    u<HeadBackGroundBean> getBackgroundList();

    @POST("f/upload")
    @Multipart
    u<BaseBean<UploadFileBean>> uploadFile(@Part MultipartBody.Part file, @Part("uploadType") RequestBody uploadType);

    /**
     * The token is sent as an ordinary form field. Any null argument is left out of the form.
     */
    @POST("h5/shopcontrol/join")
    @FormUrlEncoded
    u<BaseBean<StatusBean>> joinShopControl(@Field("itemBrandId") String brandId, @Field("supplierId") String supplierId, @Field("token") String bluSupportToken);

    @GET("h5/advertise/app/list/{type}")
    u<BaseBean<AdShowBean>> getAdList(@Path("type") int type);

    /**
     * This PUT has no body parameter, so Retrofit sends an empty body. The ad id goes only in the
     * path.
     */
    @PUT("h5/advertise/app/set/clicks/{id}")
    u<BaseBean<StatusBean>> recordAdClick(@Path("id") String adId);

    @GET("h5/app/version/system-2")
    u<BaseBean<VersionBean>> getAppVersion();

    @GET("h5/material/getMsgByItem")
    u<BaseBean<MaterialListBean>> getMaterialsByItem(@QueryMap Map<String, Object> param);

    /**
     * Parsed directly into MaterialCategoryResult, without the BaseBean wrapper.
     * getHomeMaterialTags below is likewise unwrapped.
     */
    @GET("h5/material-type/all")
    u<MaterialCategoryResult> getMaterialCategories();

    @GET("h5/material-type/home")
    u<HomeMaterialTagBean> getHomeMaterialTags();

    @GET("h5/siteSetting/info")
    u<BaseBean<SiteSettingInfoBean>> getSiteSettings();

    @GET("h5/material/share/{id}")
    u<BaseBean<StatusBean>> addMaterialShareNumber(@Path("id") String materialId);

    @GET("h5/word")
    u<BaseBean<KeyWordListBean>> getKeyWords();

    /**
     * Must keep the same return type as getRegions in MallApi, since ApiService merges the two
     * into one method.
     */
    @GET("h5/allAddresses")
    a.a.o<BaseBean<RegionBean>> getRegions();

    @GET("h5/money/details")
    u<BaseBean<TradeDetailListBean>> getMoneyDetails(@QueryMap Map<String, Object> param);

    @GET("h5/money/rewardUpdateIsQuery")
    u<BaseBean<StatusBean>> getRewardUpdateStatus();

    @GET("h5/money/starUpdateIsQuery")
    u<BaseBean<StatusBean>> getStarUpdateStatus();

    @GET("h5/item/category")
    u<BaseBean<CategoryListBean>> getCategories(@Query("parentId") String parentId);

    @GET("h5/acAppTopic/list")
    u<BaseBean<SpicalTopicBean>> getSpecialTopics(@Query("id") String specialTopicId, @QueryMap Map<String, Object> params);

    @GET("appforwork/index")
    u<BaseBean<HomeIndexDataBean>> getHomeIndex(@QueryMap Map<String, Object> params);
}
