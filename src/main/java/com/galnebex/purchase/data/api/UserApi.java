/*
 * Declares the login, registration, password, address and message-center calls as Retrofit
 * signatures. The captcha call streams the raw response body instead of decoding JSON, and
 * getUserInfo returns an Observable. The remaining calls return a Single of BaseBean. Retrofit
 * percent-encodes the login and signup form maps itself, whereas addAddress expects pre-encoded
 * values.
 */
package com.galnebex.purchase.data.api;

import io.reactivex.Single;

import com.galnebex.purchase.data.bean.BaseBean;
import com.galnebex.purchase.data.bean.MessageBean;
import com.galnebex.purchase.data.bean.MessageTypeBean;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.data.bean.ShopCategoryBean;
import com.galnebex.purchase.data.bean.StatusBean;
import com.galnebex.purchase.data.bean.UserBean;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

import java.util.Map;

import okhttp3.ResponseBody;

public interface UserApi {
    //#############################登录注册模块##############################################
    @GET("user/captcha")
    @Streaming
    Single<Response<ResponseBody>> getCaptcha();

    /**
     * Both values go in the query string, and a null validateCode is dropped from the URL rather
     * than sent empty.
     */
    @GET("user/identifycode/pwd")
    Single<BaseBean<StatusBean>> verifyPasswordCode(@Query("cellPhone") String phoneNumber,
                                               @Query("validateCode") String validateCode);

    @GET("user/identifycode/bind")
    Single<BaseBean<StatusBean>> verifyBindCode(@Query("cellPhone") String phoneNumber,
                                           @Query("validateCode") String validateCode);

    /**
     * The captcha argument travels as the validateCode query parameter next to cellPhone.
     */
    @GET("user/identifycode/sms")
    Single<BaseBean<StatusBean>> sendSmsCode(@Query("cellPhone") String phone, @Query("validateCode") String captcha);

    @FormUrlEncoded
    @POST("user/signup")
    Single<BaseBean<StatusBean>> signUp(@FieldMap Map<String, Object> params);

    /**
     * Retrofit percent-encodes the map values into the form body, and a null key or value throws
     * instead of sending.
     */
    @FormUrlEncoded
    @POST("user/login")
    Single<BaseBean<StatusBean>> login(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/login/identifycode")
    Single<BaseBean<StatusBean>> loginByIdentifyCode(@FieldMap Map<String, Object> params);

    /**
     * The form field names differ from the Java parameter names, so phoneNumber is sent as
     * cellPhone.
     */
    @FormUrlEncoded
    @POST("user/binding/phone")
    Single<BaseBean<StatusBean>> bindPhone(@Field(value = "identifyCode") String identifyCode,
                                      @Field(value = "loginCode") String loginCode,
                                      @Field(value = "cellPhone") String phoneNumber);

    @FormUrlEncoded
    @POST("user/password/find")
    Single<BaseBean<StatusBean>> findPassword(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/password/edit")
    Single<BaseBean<StatusBean>> editPassword(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/resetPassword")
    Single<BaseBean<StatusBean>> resetPassword(@FieldMap Map<String, Object> params);

    @GET("user/logout")
    Single<BaseBean<StatusBean>> logout();

    @GET("user/info")
    io.reactivex.Observable<BaseBean<UserBean>> getUserInfo();

    /**
     * Because of encoded = true, the caller must encode address values containing spaces or &.
     * This differs from updateAddress, whose map Retrofit encodes itself.
     */
    @FormUrlEncoded
    @POST("user/addr/add")
    Single<BaseBean<ReceiverAddressBean.AddressInfoBean>> addAddress(@FieldMap(encoded = true) Map<String, Object> params);

    @FormUrlEncoded
    @PUT("user/addr/update")
    Single<BaseBean<StatusBean>> updateAddress(@FieldMap Map<String, Object> params);


    /**
     * The int category is written in decimal into the path, so 1 requests user/addr/list/1.
     */
    @GET("user/addr/list/{category}")
    Single<BaseBean<ReceiverAddressBean>> getAddressList(@Path("category") int categoryId);

    @GET("user/addr/{addrId}")
    Single<BaseBean<ReceiverAddressBean.AddressInfoBean>> getAddress(@Path("addrId") String addressId);

    @GET("user/getLoginIdentifyCode")
    Single<BaseBean<StatusBean>> getLoginIdentifyCode(@Query("cellPhone") String cellPhone);


    //#############################收货地址模块#############################################

    @PUT("user/addr/default/{addrId}")
    Single<BaseBean<StatusBean>> setDefaultAddress(@Path("addrId") String addressId);

    /**
     * The address id is URL-encoded into the path of this DELETE, which sends no body.
     */
    @DELETE("user/addr/delete/{addrId}")
    Single<BaseBean<StatusBean>> deleteAddress(@Path("addrId") String addressId);

    /**
     * 获取代理分类
     */
    @GET("user/shopcat")
    Single<BaseBean<ShopCategoryBean>> getShopCategories();

    @GET("msg")
    Single<BaseBean<MessageBean>> getMessages(@QueryMap Map<String, Object> params);

    /**
     * This PUT has no body parameters, so Retrofit sends an empty body and the message id travels
     * as the msgId query parameter.
     */
    @PUT("msg/read")
    Single<BaseBean<StatusBean>> markMessageRead(@Query("msgId") String msgId);

    /**
     * agreementStatus is sent as a decimal query parameter on an otherwise empty PUT.
     */
    @PUT("user/agreement")
    Single<BaseBean<StatusBean>> updateAgreement(@Query("agreementStatus") int agreementStatus);

    //################################消息中心##############################################
    @GET("msg/category")
    Single<BaseBean<MessageTypeBean>> getMessageCategories();

    /**
     * The category id goes into the path, and the PUT body is empty.
     */
    @PUT("msg/setreaded/{categoryId}")
    Single<BaseBean<StatusBean>> markMessagesReadByCategory(@Path("categoryId") int categoryId);

    /**
     * Sends the phone and code as the cellPhone and identifyCode query parameters on a GET.
     */
    @GET("user/check/code")
    Single<BaseBean<StatusBean>> checkCode(@Query("cellPhone") String phone, @Query("identifyCode") String code);
}
