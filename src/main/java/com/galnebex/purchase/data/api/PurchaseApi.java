/*
 * Declares the purchase module's HTTP endpoints for the cart, orders, payment, pay password and
 * refunds as a Retrofit interface. Each method maps to one request and returns an RxJava Single
 * that emits either one parsed response or an error. Most responses are wrapped in BaseBean around
 * a typed payload, but getBeforePayAuthCard yields its bean directly. The options maps pass
 * straight through as query parameters or form fields, so the callers choose the keys.
 */
package com.galnebex.purchase.data.api;

import io.reactivex.Single;

import android.support.annotation.Nullable;

import com.galnebex.purchase.data.bean.BaseBean;
import com.galnebex.purchase.data.bean.BeforePayAuthCardBean;
import com.galnebex.purchase.data.bean.DamageRestitutionPriceBean;
import com.galnebex.purchase.data.bean.LogisticsAssistantBean;
import com.galnebex.purchase.data.bean.MaxRefundCountBean;
import com.galnebex.purchase.data.bean.OrderListBean;
import com.galnebex.purchase.data.bean.OrderPayHasUseMoneyBean;
import com.galnebex.purchase.data.bean.OrderResidueShoppingTimeBean;
import com.galnebex.purchase.data.bean.OrderResidueTimeBean;
import com.galnebex.purchase.data.bean.OrderSuccessBean;
import com.galnebex.purchase.data.bean.PayBean;
import com.galnebex.purchase.data.bean.PayPsdExistBean;
import com.galnebex.purchase.data.bean.RefundDetailBean;
import com.galnebex.purchase.data.bean.RefundListBean;
import com.galnebex.purchase.data.bean.RefundPriceComputationBean;
import com.galnebex.purchase.data.bean.RefundResidueTimeBean;
import com.galnebex.purchase.data.bean.RefundSubmitResponseBean;
import com.galnebex.purchase.data.bean.ResidueTimeBean;
import com.galnebex.purchase.data.bean.StatusBean;
import com.galnebex.purchase.data.bean.StatusNumberBean;
import com.galnebex.purchase.data.bean.cart.CartCountBean;
import com.galnebex.purchase.data.bean.cart.CartListBean;
import com.galnebex.purchase.data.bean.order.OrderDetailBean;
import com.galnebex.purchase.data.bean.star.RechargeResult;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.Map;

/**
 * Retrofit generates the implementation, and each relative path resolves against the base URL it
 * was built with.
 */
public interface PurchaseApi {

    /**
     * The request is a form-encoded POST, so each map entry becomes one body field; Retrofit
     * rejects null keys or values in a FieldMap.
     */
    @POST("shoppingCart/add")
    @FormUrlEncoded
    Single<BaseBean<StatusBean>> addCartItem(@FieldMap Map<String, Object> options);

    /**
     * 获取购物车商品列表
     */
    @GET("shoppingCart/list")
    Single<BaseBean<CartListBean>> getCartList(@QueryMap Map<String, Object> options, @Header("current_address_header") String param);

    /**
     * This is a POST without a form body, so the options go into the query string rather than the
     * request body.
     */
    @POST("shoppingCart/delete")
    Single<BaseBean<StatusBean>> deleteCartItem(@QueryMap Map<String, Object> options);

    /**
     * The lapsed items to clear are selected only by the query parameters in options.
     */
    @DELETE("shoppingCart/lapse")
    Single<BaseBean<StatusBean>> clearLapsedCartItems(@QueryMap Map<String, Object> options);

    /**
     * With encoded = true, keys and values are sent without Retrofit percent-encoding them, so
     * callers must pre-encode reserved characters such as & or = themselves. The same holds for
     * createOrder, submitRefund, updateRefund and updateRefundUserShipping.
     */
    @PUT("shoppingCart/update")
    @FormUrlEncoded
    Single<BaseBean<StatusBean>> updateCartItem(@FieldMap(encoded = true) Map<String, Object> options);

    @POST("h5/order/add")
    @FormUrlEncoded
    Single<BaseBean<OrderSuccessBean>> createOrder(@FieldMap(encoded = true) Map<String, Object> options);

    @GET("h5/order/list")
    Single<BaseBean<OrderListBean>> getOrderList(@QueryMap Map<String, Object> options);

    @POST("h5/refund/add")
    @FormUrlEncoded
    Single<BaseBean<RefundSubmitResponseBean>> submitRefund(@FieldMap(encoded = true) Map<String, Object> options);

    @PUT("h5/refund/update")
    @FormUrlEncoded
    Single<BaseBean<RefundSubmitResponseBean>> updateRefund(@FieldMap(encoded = true) Map<String, Object> options);

    @PUT("h5/refund/userShipping")
    @FormUrlEncoded
    Single<BaseBean<StatusBean>> updateRefundUserShipping(@FieldMap(encoded = true) Map<String, Object> options);

    /**
     * The result is a full CartListBean, so the caller gets the reordered cart in the same shape
     * that getCartList returns.
     */
    @POST("shoppingCart/itemgiftsort")
    @FormUrlEncoded
    Single<BaseBean<CartListBean>> sortCartItemGifts(@FieldMap Map<String, Object> options);

    /**
     * Retrofit percent-encodes path segments. id is rendered as decimal text, while money is a
     * string, so a value such as "10.50" reaches the URL exactly as the caller formatted it.
     */
    @GET("pay/h5/getPayShopCard/{id}/{type}/{money}")
    Single<BaseBean<RechargeResult>> getPayShopCard(@Path("id") int id, @Path("type") String type, @Path("money") String money);

    /**
     * The limit is looked up per secondary order and SKU pair, so both segments are required.
     */
    @GET("refund/number/{secondaryOrderNo}/{itemSkuId}")
    Single<BaseBean<MaxRefundCountBean>> getMaxRefundCount(@Path("secondaryOrderNo") String secondaryOrderNo, @Path("itemSkuId") String itemSkuId);

    /**
     * @param money 充值金额
     */
    @GET("pay/h5/getPayShopMoney/{type}/{money}")
    Single<BaseBean<RechargeResult>> getPayShopMoney(@Path("type") String type, @Path("money") String money);

    @GET("order/useMoney/{orderNo}")
    Single<BaseBean<OrderPayHasUseMoneyBean>> getOrderPayHasUseMoney(@Path("orderNo") String orderNo);

    /**
     * Path values are combined with an extra query map; an empty map adds no parameters.
     */
    @GET("pay/h5/getPayOrder/{type}/{orderNo}")
    Single<BaseBean<PayBean>> getPayOrder(@Path("type") String type, @Path("orderNo") String orderNo, @QueryMap Map<String, Object> pay4shop);

    @GET("h5/order/queryResidue")
    Single<BaseBean<ResidueTimeBean>> queryOrderResidueTime(@Query("orderNo") @Nullable String orderNo, @Query("secondaryOrderNo") @Nullable String secondaryOrderNo);

    @DELETE("h5/order/{ordeNo}")
    Single<BaseBean<StatusBean>> deleteOrder(@Path("ordeNo") String orderNo);

    /**
     * All three segments are required and fill the path in the order payType, type, orderNo.
     */
    @GET("pay/syn/{payType}/{type}/{orderNo}")
    Single<BaseBean<StatusBean>> syncPayStatus(@Path("payType") String payType, @Path("type") String type, @Path("orderNo") String orderNo);

    @GET("h5/secondaryOrderNo/{secondaryOrderNo}")
    Single<BaseBean<OrderDetailBean>> getOrderDetail(@Path("secondaryOrderNo") String secondaryOrderNo);

    /**
     * This is the same endpoint as queryOrderResidueTime, but it always sends secondaryOrderNo and
     * parses the reply into OrderResidueTimeBean.
     */
    @GET("h5/order/queryResidue")
    Single<BaseBean<OrderResidueTimeBean>> getOrderResidueTime(@Query("secondaryOrderNo") String secondaryOrderNo);

    @PUT("h5/refund/refundCancel/{refundNo}")
    Single<BaseBean<StatusBean>> cancelRefund(@Path("refundNo") String refundNo);

    /**
     * 获取剩余确认收货时间
     *
     * @param secondaryOrderNo 子订单号
     */
    @GET("h5/secondaryOrderNo/residueReceive/{secondaryOrderNo}")
    Single<BaseBean<OrderResidueShoppingTimeBean>> getOrderResidueShoppingTime(@Path("secondaryOrderNo") String secondaryOrderNo);

    /**
     * 获取剩余重新发货时间
     *
     * @param refundNo 退款号
     */
    @GET("h5/refund/residueSend/{refundNo}")
    Single<BaseBean<RefundResidueTimeBean>> getRefundResidueTime(@Path("refundNo") String refundNo);

    /**
     * @return 是否已经设置过支付密码
     */
    @GET("shopMoney/getIsExistPsd")
    Single<BaseBean<PayPsdExistBean>> checkPayPasswordExists();

    //获取授权卡片信息
    @GET("h5/order/getcardmsg/{orderNo}")
    Single<BeforePayAuthCardBean> getBeforePayAuthCard(@Path("orderNo") String orderNo);

    /**
     * The three pay password calls share no state in this interface. The vCode string is their
     * only link, so the caller must carry it from checkVerificationCode into setPayPassword.
     */
    @GET("shopMoney/sendCode")
    Single<BaseBean<StatusBean>> sendPayVerificationCode();

    @GET("shopMoney/checkCode/{vCode}")
    Single<BaseBean<StatusBean>> checkVerificationCode(@Path("vCode") String vCode);

    /**
     * Both values travel as percent-encoded path segments of a GET request.
     */
    @GET("shopMoney/setPayPassword/{password}/{vCode}")
    Single<BaseBean<StatusBean>> setPayPassword(@Path("password") String password, @Path("vCode") String vCode);

    /**
     * The result parses into PayBean, the same type that getPayOrder returns.
     */
    @GET("shopMoney/check/{password}")
    Single<BaseBean<PayBean>> checkPayPassword(@Path("password") String password);

    @GET("h5/refund/list")
    Single<BaseBean<RefundListBean>> getRefundList(@QueryMap Map<String, Object> options);

    /**
     * Three refund computations share RefundPriceComputationBean, so one parsing path handles this
     * endpoint, refund/only and refund/items.
     */
    @GET("h5/refund/computations")
    Single<BaseBean<RefundPriceComputationBean>> getRefundPriceComputation(@QueryMap Map<String, Object> options);

    @GET("refund/only")
    Single<BaseBean<RefundPriceComputationBean>> getRefundOnlyPriceComputation(@QueryMap Map<String, Object> options);

    @GET("refund/items")
    Single<BaseBean<RefundPriceComputationBean>> getRefundItemsPriceComputation(@QueryMap Map<String, Object> options);

    /**
     * The request takes no parameters; the foreign variant below returns the same bean type from a
     * separate path.
     */
    @GET("h5/refund/restitution")
    Single<BaseBean<DamageRestitutionPriceBean>> getDamageRestitutionPrice();

    @GET("h5/refund/restitution/foreign")
    Single<BaseBean<DamageRestitutionPriceBean>> getForeignDamageRestitutionPrice();

    @GET("h5/refund/refundMsg/{refundNo}")
    Single<BaseBean<RefundDetailBean>> getRefundDetail(@Path("refundNo") String refundNo);

    @GET("shoppingCart/count")
    Single<BaseBean<CartCountBean>> getCartCount();

    /**
     * Filtering and paging come only from the keys the caller puts in options.
     */
    @GET("h5/logisticsSend/list")
    Single<BaseBean<LogisticsAssistantBean>> listLogisticsSend(@QueryMap Map<String, Object> options);

    @GET("h5/order/statusNumber")
    Single<BaseBean<StatusNumberBean>> getOrderStatusNumber();

    /**
     * This PUT has no body; the order number in the path is its only input.
     */
    @PUT("order/tradeClose/{orderNo}")
    Single<BaseBean<StatusBean>> closeOrderTrade(@Path("orderNo") String orderNo);

    @PUT("h5/secondaryOrderNo/confirmOrder/{secondaryOrderNo}")
    Single<BaseBean<StatusBean>> confirmOrder(@Path("secondaryOrderNo") String secondaryOrderNo);

    /**
     * Like confirmOrder, this PUT is keyed by the secondary order number rather than the main
     * order number.
     */
    @PUT("h5/secondaryOrderNo/remind/{secondaryOrderNo}")
    Single<BaseBean<StatusBean>> remindShipment(@Path("secondaryOrderNo") String secondaryOrderNo);
}
