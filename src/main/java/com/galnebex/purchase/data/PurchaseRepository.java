package com.galnebex.purchase.data;

import a.a.e_2;
import a.a.f_2;
import a.a.l;
import a.a.o;
import a.a.r;
import a.a.u;
import a.a.y;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.galnebex.common.MessageBus;
import com.galnebex.common.callback.ValueReceiver;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.bean.ResponseInfo;
import com.galnebex.purchase.data.bean.AdShowBean;
import com.galnebex.purchase.data.bean.AlwaysBuyBean;
import com.galnebex.purchase.data.bean.AuthorizationCardListBean;
import com.galnebex.purchase.data.bean.BaseBean;
import com.galnebex.purchase.data.bean.BeforePayAuthCardBean;
import com.galnebex.purchase.data.bean.BrandListBean;
import com.galnebex.purchase.data.bean.CanUseAuthorizationCardListBean;
import com.galnebex.purchase.data.bean.CaptchaBean;
import com.galnebex.purchase.data.bean.CategoryListBean;
import com.galnebex.purchase.data.bean.CommodityBean;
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
import com.galnebex.purchase.data.bean.SelectSkuBean;
import com.galnebex.purchase.data.bean.ShopCategoryBean;
import com.galnebex.purchase.data.bean.SiteSettingInfoBean;
import com.galnebex.purchase.data.bean.SpicalTopicBean;
import com.galnebex.purchase.data.bean.StatusBean;
import com.galnebex.purchase.data.bean.StatusNumberBean;
import com.galnebex.purchase.data.bean.TopicBean;
import com.galnebex.purchase.data.bean.UploadFileBean;
import com.galnebex.purchase.data.bean.UserBean;
import com.galnebex.purchase.data.bean.VersionBean;
import com.galnebex.purchase.data.bean.WXPayBean;
import com.galnebex.purchase.data.bean.cart.CartCountBean;
import com.galnebex.purchase.data.bean.cart.CartListBean;
import com.galnebex.purchase.data.bean.cart.GiftRuleBean;
import com.galnebex.purchase.data.bean.cart.SupplierBean;
import com.galnebex.purchase.data.bean.cart.UseReduceBean;
import com.galnebex.purchase.data.bean.freight.NewFreightBean;
import com.galnebex.purchase.data.bean.order.OrderDetailBean;
import com.galnebex.purchase.data.bean.request.AddAddressRequest;
import com.galnebex.purchase.data.bean.request.AddOrderRequest;
import com.galnebex.purchase.data.bean.request.AfterSaleDeliverRequest;
import com.galnebex.purchase.data.bean.request.BalanceDetailRequest;
import com.galnebex.purchase.data.bean.request.CanUseAuthorizationCardRequest;
import com.galnebex.purchase.data.bean.request.CanUseCouponRequest;
import com.galnebex.purchase.data.bean.request.CartRequest;
import com.galnebex.purchase.data.bean.request.CommodityFilterRequest;
import com.galnebex.purchase.data.bean.request.EditPasswordRequest;
import com.galnebex.purchase.data.bean.request.FindPasswordRequest;
import com.galnebex.purchase.data.bean.request.FreightRequest;
import com.galnebex.purchase.data.bean.request.GiftInfoRequest;
import com.galnebex.purchase.data.bean.request.ItemUseCouponRequest;
import com.galnebex.purchase.data.bean.request.LoginRequest;
import com.galnebex.purchase.data.bean.request.MaterialRequest;
import com.galnebex.purchase.data.bean.request.ProductMaterialRequest;
import com.galnebex.purchase.data.bean.request.ReduceRuleRequest;
import com.galnebex.purchase.data.bean.request.RegisterRequest;
import com.galnebex.purchase.data.bean.request.ResetPassWordRequest;
import com.galnebex.purchase.data.bean.request.ShoppingCartRequest;
import com.galnebex.purchase.data.bean.request.SubmitRefundRequest;
import com.galnebex.purchase.data.bean.request.SuggestionRequest;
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
import com.galnebex.purchase.data.model.PurchaseParams;
import com.galnebex.purchase.mall.main.inventory.CartHelper;
import com.galnebex.purchase.mall.order.submit.newsubmit.SubmitOrderSupplierRemark;
import com.galnebex.purchase.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import d.m;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import okhttp3.ab;
import okhttp3.ad;
import okhttp3.v;
import okhttp3.w;

/**
 * Data access for the purchase app. Each call goes through the matching api service, turns a
 * result other than 1 into an ApiException carrying the server message and code, and unwraps the
 * payload. Region, category, user, search history and reminder data are also cached in the app
 * database.
 */
public final class PurchaseRepository {

  private final com.galnebex.purchase.data.api.ApiService userApi;
  private final com.galnebex.purchase.data.api.ApiService orderApi;
  private final com.galnebex.purchase.data.api.ApiService marketApi;
  private final com.galnebex.purchase.data.api.ApiService accountApi;
  private final com.galnebex.purchase.data.api.ApiService commonApi;
  private final com.galnebex.purchase.data.api.ApiService grabApi;

  private final AppDatabase database;

  private final com.google.gson.f gson;

  private final IWXAPI wxApi;

  private static final a.a.d.g<BaseBean<StatusBean>, f_2> statusMapper =
      PurchaseRepository::checkStatus;

  /**
   * Only a result of 1 counts as success; any other value completes with an ApiException carrying
   * the server message and code.
   */
  private static f_2 checkStatus(BaseBean baseBean) {
    if (baseBean.getResult() == 1) {
      return a.a.b_2.TV();
    } else {
      return a.a.b_2.n(
          new com.galnebex.purchase.exception.ApiException(baseBean.getMessage(), baseBean.getResult()));
    }
  }

  private <T extends Parcelable> a.a.d.g<BaseBean<T>, y<BaseBean<T>>> singleCheckMapper() {
    return PurchaseRepository::checkSingleResult;
  }

  /**
   * Passes the response through only when its result is 1; otherwise the response becomes an
   * ApiException with the server message and code.
   */
  private static <T extends Parcelable> y<BaseBean<T>> checkSingleResult(
      BaseBean<T> baseBean) {
    if (baseBean.getResult() != 1) {
      return u.q(new com.galnebex.purchase.exception.ApiException(baseBean.getMessage(), baseBean.getResult()));
    } else {
      return u.ar(baseBean);
    }
  }

  private <T extends Parcelable> a.a.d.g<BaseBean<T>, r<BaseBean<T>>> maybeCheckMapper() {
    return PurchaseRepository::checkMaybeResult;
  }

  /**
   * Passes the response through only when its result is 1; otherwise the response becomes an
   * ApiException with the server message and code.
   */
  private static <T extends Parcelable> r<BaseBean<T>> checkMaybeResult(
      BaseBean<T> baseBean) {
    if (baseBean.getResult() != 1) {
      return o.p(
          new com.galnebex.purchase.exception.ApiException(baseBean.getMessage(), baseBean.getResult()));
    } else {
      return o.ap(baseBean);
    }
  }

  /**
   * grabApi comes first in this parameter list, unlike the field order, so positional callers must
   * follow this order.
   */
  public PurchaseRepository(com.galnebex.purchase.data.api.ApiService grabApi,
      com.galnebex.purchase.data.api.ApiService userApi, com.galnebex.purchase.data.api.ApiService orderApi,
      com.galnebex.purchase.data.api.ApiService marketApi, com.galnebex.purchase.data.api.ApiService accountApi,
      com.galnebex.purchase.data.api.ApiService commonApi, AppDatabase database,
      com.google.gson.f gson, IWXAPI wxApi) {
    this.grabApi = grabApi;
    this.userApi = userApi;
    this.orderApi = orderApi;
    this.marketApi = marketApi;
    this.accountApi = accountApi;
    this.commonApi = commonApi;
    this.database = database;
    this.gson = gson;
    this.wxApi = wxApi;
  }

  /**
   * Emits the cached provinces. If any of the province, city or area tables is empty, all regions
   * are fetched again and rewritten first.
   */
  public o<List<com.galnebex.purchase.data.database.entity.Province>> observeRegions() {
    return u.a(
        u.f(this::countProvinces),
        u.f(this::countCities),
        u.f(this::countAreas), PurchaseRepository::allPositive).h(loaded -> {
          return ensureRegionsLoaded(loaded);
        })
            .a(database.getRegionDao().getAllProvinces().TW())
            .h(a.a.h.a_2.Vr())
            .g(a.a.a.b.a_2.Ul());
  }

  private Integer countProvinces() {
    return database.getRegionDao().getProvinceCount();
  }

  private Integer countCities() {
    return database.getRegionDao().getCityCount();
  }

  private Integer countAreas() {
    return database.getRegionDao().getAreaCount();
  }

  /**
   * All three counts must be above zero. Example: 34 provinces, 0 cities and 3,000 areas still
   * counts as not loaded and forces a full reload.
   */
  private static Boolean allPositive(Integer p, Integer c, Integer a) {
    return p > 0 && c > 0 && a > 0;
  }

  private f_2 ensureRegionsLoaded(Boolean loaded) {
    if (loaded) {
      return a.a.b_2.TV();
    } else {
      return fetchRegions().Uk();
    }
  }

  public o<List<com.galnebex.purchase.data.database.entity.City>> observeCities(int provinceId) {
    return database.getRegionDao().getCitiesByProvinceId(provinceId).TW().h(a.a.h.a_2.Vr()).g(a.a.a.b.a_2.Ul());
  }

  public o<List<com.galnebex.purchase.data.database.entity.Area>> observeAreas(int cityId) {
    return database.getRegionDao().getAreasByCityId(cityId).TW().h(a.a.h.a_2.Vr()).g(a.a.a.b.a_2.Ul());
  }

  private u<RegionBean> fetchRegions() {
    return commonApi.getRegions().c(maybeCheckMapper()).d(BaseBean::getData).f(this::saveRegions).Uh();
  }

  /**
   * Replaces the whole region cache rather than merging into it. All three tables are cleared
   * before provinces, cities and areas are inserted in that order.
   */
  private void saveRegions(RegionBean regionBean) {
    database.getRegionDao().deleteAllProvinces();
    database.getRegionDao().deleteAllCities();
    database.getRegionDao().deleteAllAreas();
    List<com.galnebex.purchase.data.database.entity.Province> provinces =
        new ArrayList<>(regionBean.getProvinceList().size());
    for (RegionBean.ProvinceBean bean : regionBean.getProvinceList()) {
      com.galnebex.purchase.data.database.entity.Province province = new com.galnebex.purchase.data.database.entity.Province();
      province.setId(bean.getId());
      province.setProvinceName(bean.getProvinceName());
      provinces.add(province);
    }
    database.getRegionDao().insertProvinces(provinces);
    List<com.galnebex.purchase.data.database.entity.City> cities = new ArrayList<>(regionBean.getCityList().size());
    for (RegionBean.CityBean bean : regionBean.getCityList()) {
      com.galnebex.purchase.data.database.entity.City city = new com.galnebex.purchase.data.database.entity.City();
      city.setCityName(bean.getCityName());
      city.setId(bean.getId());
      city.setProvinceId(bean.getProvinceId());
      cities.add(city);
    }
    database.getRegionDao().insertCities(cities);
    List<com.galnebex.purchase.data.database.entity.Area> areas = new ArrayList<>(regionBean.getAreaList().size());
    for (RegionBean.AreaBean bean : regionBean.getAreaList()) {
      com.galnebex.purchase.data.database.entity.Area area = new com.galnebex.purchase.data.database.entity.Area();
      area.setAreaName(bean.getAreaName());
      area.setCityId(bean.getCityId());
      area.setId(bean.getId());
      areas.add(area);
    }
    database.getRegionDao().insertAreas(areas);
  }

  /**
   * Compresses the image at path, uploads it, removes the compressed copy and returns the upload
   * data tagged with type and tag.
   */
  public u<UploadFileBean> uploadFile(Context context, String path, String type,
      String tag) {
    return com.galnebex.common.util.FileUtils.compressImage(context,
        path).f(file -> uploadImage(type, file)).f(singleCheckMapper())
        .a((uploadFileBeanBaseBean, throwable) -> deleteStaleFile(path, uploadFileBeanBaseBean, throwable))
        .i(uploadFileBeanBaseBean -> {
          return applyUploadTag(type, tag, uploadFileBeanBaseBean);
        })
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  private y<BaseBean<UploadFileBean>> uploadImage(String type, File file) {
    com.d.a.f.d("computSize result file: " + file.getAbsolutePath());
    final ab requestFile =
        ab.a(v.fX("image/jpeg"), file);
    w.b_2 body =
        w.b_2.a("file", file.getName(), requestFile);
    ab descBody =
        ab.a(v.fX("text/plain"), type);
    return u.a(commonApi.uploadFile(body, descBody),
        u.ar(file), PurchaseRepository::attachOriginal);
  }

  /**
   * Makes sure data exists and records the compressed file's path on it, so later steps always
   * find a data object and know which file to delete.
   */
  private static BaseBean<UploadFileBean> attachOriginal(BaseBean<UploadFileBean> response,
      File file) {
    UploadFileBean data = response.getData();
    if (data == null) {
      data = new UploadFileBean();
      response.setData(data);
    }
    data.setOriginal(file.getAbsolutePath());
    return response;
  }

  // Deletes the compressed copy once the upload has finished, keeping the user's original file
  private static void deleteStaleFile(String path, BaseBean<UploadFileBean> bean,
      Throwable throwable) {
    // This runs on both success and failure. With no response object there is no recorded path, so
    // nothing is deleted.
    if (bean == null || bean.getData() == null) {
      return;
    }
    File file = new File(bean.getData().getOriginal());
    // When the recorded path equals the caller's path, that file is the user's own and is left
    // alone.
    if (file.exists() && !TextUtils.equals(path, file.getAbsolutePath())) {
      file.delete();
      com.d.a.f.d("delete file: " + file.getAbsolutePath());
    }
  }

  private static UploadFileBean applyUploadTag(String type, String tag,
      BaseBean<UploadFileBean> bean) {
    UploadFileBean data = bean.getData();
    data.setUploadType(type);
    data.setTag(tag);
    return data;
  }

  public a.a.b_2 loginByPassword(LoginRequest loginRequest) {
    return u.f(() -> prepareLoginParams(loginRequest)).f(accountApi::passwordLogin)
        .h(statusMapper)
        .b(a.a.h.a_2.Vr())
        .a(a.a.a.b.a_2.Ul());
  }

  /**
   * The cached user is cleared before the login request is built, so after a failed login no user
   * remains cached.
   */
  private Map<String, Object> prepareLoginParams(LoginRequest loginRequest) {
    database.getUserDao().clearUsers();
    return toJsonMap(loginRequest);
  }

  public a.a.b_2 loginByCode(LoginRequest loginRequest) {
    return u.f(() -> prepareCodeLoginParams(loginRequest)).f(accountApi::codeLogin)
        .h(statusMapper)
        .b(a.a.h.a_2.Vr())
        .a(a.a.a.b.a_2.Ul());
  }

  /**
   * The cached user is cleared before the login request is built, so after a failed login no user
   * remains cached.
   */
  private Map<String, Object> prepareCodeLoginParams(LoginRequest loginRequest) {
    database.getUserDao().clearUsers();
    return toJsonMap(loginRequest);
  }

  public a.a.b_2 register(RegisterRequest registerRequest) {
    return u.f(() -> buildRegisterParams(registerRequest)).f(accountApi::register)
        .h(statusMapper)
        .b(a.a.h.a_2.Vr())
        .a(a.a.a.b.a_2.Ul());
  }

  private Map<String, Object> buildRegisterParams(RegisterRequest registerRequest) {
    return toJsonMap(registerRequest);
  }

  public u<CaptchaBean> fetchCaptcha() {
    return accountApi.getCaptcha().i((a.a.d.g<m<ad>, ad>) m::aaH)
        .i(PurchaseRepository::readCaptcha)
        .i(a.a.a.b.a_2.Ul());
  }

  /**
   * The response body is closed once CaptchaBean has been built from it.
   */
  private static CaptchaBean readCaptcha(ad responseBody) throws IOException {
    CaptchaBean captchaBean = new CaptchaBean(responseBody.XB());
    responseBody.close();
    return captchaBean;
  }

  public a.a.b_2 verifyAccount(String account, String userId) {
    return accountApi.verifyAccount(account, userId)
        .h(statusMapper)
        .a(a.a.a.b.a_2.Ul());
  }

  public a.a.b_2 updateAccount(String userId, String account) {
    return accountApi.updateAccount(userId, account)
        .h(statusMapper)
        .a(a.a.a.b.a_2.Ul());
  }

  public a.a.b_2 updateBinding(String account, String password) {
    return accountApi.updateBinding(account, password)
        .h(statusMapper)
        .a(a.a.a.b.a_2.Ul());
  }

  public a.a.b_2 confirmCode(String account) {
    return accountApi.confirmCode(account)
        .h(statusMapper)
        .a(a.a.a.b.a_2.Ul());
  }

  public a.a.b_2 updateUserInfo(String birthday, String realName) {
    return accountApi.updateUserInfo(birthday, realName)
        .h(statusMapper)
        .a(a.a.a.b.a_2.Ul());
  }

  public a.a.b_2 modifyProfile(String nickname, String sex, String avatarUrl) {
    return accountApi.modifyProfile(nickname, sex, avatarUrl)
        .h(statusMapper)
        .a(a.a.a.b.a_2.Ul());
  }

  private Map<String, Object> buildFindPasswordParams(FindPasswordRequest request) {
    return toJsonMap(request);
  }

  public a.a.b_2 findPassword(FindPasswordRequest request) {
    return u.f(() -> buildFindPasswordParams(request)).f(accountApi::findPassword)
        .h(statusMapper)
        .b(a.a.h.a_2.Vr())
        .a(a.a.a.b.a_2.Ul());
  }

  private Map<String, Object> buildEditPasswordParams(EditPasswordRequest request) {
    return toJsonMap(request);
  }

  public a.a.b_2 editPassword(EditPasswordRequest request) {
    return u.f(() -> buildEditPasswordParams(request)).f(accountApi::editPassword)
        .h(statusMapper)
        .b(a.a.h.a_2.Vr())
        .a(a.a.a.b.a_2.Ul());
  }

  private Map<String, Object> buildResetPasswordParams(ResetPassWordRequest passWordRequest) {
    return toJsonMap(passWordRequest);
  }

  public a.a.b_2 resetPassword(ResetPassWordRequest passWordRequest) {
    return u.f(() -> buildResetPasswordParams(passWordRequest)).f(accountApi::resetPassword)
        .h(statusMapper)
        .b(a.a.h.a_2.Vr())
        .a(a.a.a.b.a_2.Ul());
  }

  public a.a.b_2 logout() {
    return accountApi.logout().h(statusMapper).a(a.a.a.b.a_2.Ul());
  }

  private static y<ReceiverAddressBean.AddressInfoBean> defaultAddressSource() {
    return u.ar(com.galnebex.purchase.util.AppUtils.getDefaultAddress());
  }

  public u<ReceiverAddressBean.AddressInfoBean> getDefaultAddress() {
    return u.d(PurchaseRepository::defaultAddressSource)
        .as(new ReceiverAddressBean.AddressInfoBean())
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  public o<UserBean> observeUser() {
    return o.b(this::userSource).c(maybeCheckMapper())
        .d(BaseBean::getData)
        .h(a.a.h.a_2.Vr())
        .g(a.a.a.b.a_2.Ul());
  }

  /**
   * With no cached user, the account fetch that stores the user joins the regular user info
   * request. With a cached user, only the regular request is made.
   */
  private r<BaseBean<UserBean>> userSource() {
    if (database.getUserDao().getUserCount() < 1) {
      return o.e(Arrays.asList(fetchRemoteUser(), userApi.getUserInfo()));
    } else {
      return userApi.getUserInfo();
    }
  }

  public l<UserBean> getUserFlowable() {
    return userApi.getUserInfo()
        .c(maybeCheckMapper())
        .Ud()
        .b(BaseBean::getData)
        .f(a.a.h.a_2.Vr())
        .e(a.a.a.b.a_2.Ul());
  }

  public o<BaseBean<UserBean>> fetchRemoteUser() {
    return accountApi.getUserInfo().f(this::saveUser).c(maybeCheckMapper()).g(a.a.a.b.a_2.Ul());
  }

  /**
   * Mirrors the agreement flag (1 means accepted) into AppUtils and stores the user as a type 0
   * record.
   */
  private void saveUser(BaseBean<UserBean> userFetchResult) {
    UserBean bean = userFetchResult.getData();
    com.galnebex.purchase.util.AppUtils.setAgreementAccepted(bean.getReadAgreement() == 1);
    // TextUtils.isEmpty is also true for null, so the stored record never holds null names, only
    // "".
    if (TextUtils.isEmpty(bean.getProvinceName())) {
      bean.setProvinceName("");
    }
    if (TextUtils.isEmpty(bean.getCityName())) {
      bean.setCityName("");
    }
    if (TextUtils.isEmpty(bean.getAreaName())) {
      bean.setAreaName("");
    }
    com.galnebex.purchase.data.database.entity.UserRecord userRecord = new com.galnebex.purchase.data.database.entity.UserRecord();
    userRecord.setType(0);
    userRecord.setUser(bean);
    database.getUserDao().insertUser(userRecord);
  }

  public u<List<HomeIndexDataBean.HomeListDataBean>> getHomeList(Map<String, Object> params) {
    return commonApi.getHomeIndex(params).f(singleCheckMapper())
        .i(PurchaseRepository::extractHomeList)
        .i(a.a.a.b.a_2.Ul());
  }

  private static List<HomeIndexDataBean.HomeListDataBean> extractHomeList(
      BaseBean<HomeIndexDataBean> bean) {
    return bean.getData().getList();
  }

  public u<OauthZoneDetailBean> getOauthZoneDetail(String id) {
    return marketApi.getOauthZoneDetail(id).f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<List<EffectiveMyListBean.DataBean>> getEffectiveList() {
    return marketApi.getMyEffectiveList().f(PurchaseRepository::checkEffectiveList)
        .i(EffectiveMyListBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  private static y<EffectiveMyListBean> checkEffectiveList(EffectiveMyListBean baseBean) {
    if (baseBean.getResult() != 1) {
      return u.q(new com.galnebex.purchase.exception.ApiException(baseBean.getMessage(), baseBean.getResult()));
    } else {
      return u.ar(baseBean);
    }
  }

  public a.a.b_2 removeCoupon(Map<String, Object> params) {
    return marketApi.removeCoupon(params).h(statusMapper).a(a.a.a.b.a_2.Ul());
  }

  public u<GiftListBean> getGiftList(Map<String, Object> params) {
    return marketApi.getGiftList(params).f(singleCheckMapper()).i(BaseBean::getData).i(a.a.a.b.a_2.Ul());
  }

  public u<GiftListBean> getExchangeGifts(Map<String, Object> params) {
    return marketApi.getExchangeGifts(params).f(singleCheckMapper()).i(BaseBean::getData).i(a.a.a.b.a_2.Ul());
  }

  public u<DailyGrabDataBean> getDailyGrab() {
    return grabApi.getDailyGrab()
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<TopicBean> getTopic(String id) {
    return u.f(this::currentAddressParams)
        .f(params -> loadTopicByArea(id, params))
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  /**
   * The province id comes from currentAddressParams. With no current address an empty string is
   * sent instead.
   */
  private y<BaseBean<TopicBean>> loadTopicByArea(String id, Map<String, Object> params) {
    if (params.get("addrProvinceId") != null) {
      return marketApi.getTopic(id, (String) params.get("addrProvinceId"));
    } else {
      return marketApi.getTopic(id, "");
    }
  }

  public u<SpicalTopicBean> getSpecialTopic(String id) {
    return u.f(this::currentAddressParams)
        .f(params -> loadSpecialTopic(id, params))
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  private y<BaseBean<SpicalTopicBean>> loadSpecialTopic(String id, Map<String, Object> params) {
    return commonApi.getSpecialTopic(id, params);
  }

  private Map<String, Object> buildProductMaterialParams(ProductMaterialRequest request) {
    return toJsonMap(request);
  }

  public u<MaterialListBean> getProductMaterials(ProductMaterialRequest request) {
    return u.f(() -> buildProductMaterialParams(request))
        .f(commonApi::getProductMaterials)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  public a.a.b_2 removeMaterial(String ids) {
    return commonApi.deleteMaterial(ids)
        .h(statusMapper)
        .a(a.a.a.b.a_2.Ul());
  }

  /**
   * When shop is false, only the market fetch runs. When shop is true, the userApi categories are
   * requested as well. The market fetch also rewrites the cached categories in both cases.
   */
  public o<CategoryListBean> getCategories(boolean shop, String type) {
    if (!shop) {
      return fetchCategoriesRemote(type).i(BaseBean::getData).TW().g(a.a.a.b.a_2.Ul());
    } else {
      return o.d(Arrays.asList(userApi.getCategories(type).TW(),
          fetchCategoriesRemote(type).TW())).c(maybeCheckMapper()).d(BaseBean::getData).g(a.a.a.b.a_2.Ul());
    }
  }

  private u<BaseBean<CategoryListBean>> fetchCategoriesRemote(String type) {
    return marketApi.getCategories(type)
        .f(singleCheckMapper())
        .i(this::saveCategories);
  }

  /**
   * Replaces every cached category with the fetched list.
   */
  private void saveCategories(BaseBean<CategoryListBean> categoryListBeanBaseBean) {
    database.getCategoryDao().deleteAllCategories();
    CategoryListBean categoryListBean = categoryListBeanBaseBean.getData();
    List<com.galnebex.purchase.data.database.entity.CategoryItem> items = new ArrayList<>(categoryListBean.getList().size());
    for (CategoryListBean.CategoryBean bean : categoryListBean.getList()) {
      com.galnebex.purchase.data.database.entity.CategoryItem item = new com.galnebex.purchase.data.database.entity.CategoryItem();
      item.setCategory(bean);
      // Category ids must be numeric; a non-numeric id makes Long.parseLong throw, which fails the
      // whole fetch.
      item.setCategoryId(Long.parseLong(bean.getId()));
      items.add(item);
    }
    database.getCategoryDao().insertCategories(items);
  }

  public u<BrandListBean> getBrands(String id) {
    return marketApi.getBrands(id)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<CategoryListBean> getHotCategories() {
    return marketApi.getHotCategories().f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<BrandListBean> getHotBrands() {
    return marketApi.getHotBrands().f(singleCheckMapper()).i(BaseBean::getData).i(a.a.a.b.a_2.Ul());
  }

  public u<SearchFuzzBeanList> searchFuzzy(String keyWord) {
    return u.f(() -> buildSearchParams(keyWord))
        .f(marketApi::searchFuzzy)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  private static HashMap<String, Object> buildSearchParams(String keyWord) {
    HashMap<String, Object> params = new HashMap<>();
    params.put("wd", keyWord);
    params.put("size", 10);
    return params;
  }

  public u<ReceiverAddressBean> getReceiverAddress(int id) {
    return accountApi.getReceiverAddress(id)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(receiverAddressBean -> {
          storeDefaultAddress(receiverAddressBean);
        })
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  /**
   * Stores the first address with defaultAddr 1. If none has it, the stored default is left
   * unchanged.
   */
  private static void storeDefaultAddress(ReceiverAddressBean receiverAddressBean) {
    for (ReceiverAddressBean.AddressInfoBean bean : receiverAddressBean.getAddressInfoBeans()) {
      if (bean.getDefaultAddr() == 1) {
        com.galnebex.purchase.util.AppUtils.setDefaultAddress(bean);
        return;
      }
    }
  }

  public a.a.b_2 removeAddressById(String id) {
    return accountApi.setDefaultAddress(id).h(statusMapper).a(a.a.a.b.a_2.Ul());
  }

  public a.a.b_2 deleteAddress(@NonNull ReceiverAddressBean.AddressInfoBean selected) {
    return accountApi.setDefaultAddress(selected.getId()).h(statusMapper)
        .b(new a.a.b_2() {
          @Override protected void a(a.a.d_2 observer) {
            com.galnebex.purchase.util.AppUtils.setDefaultAddress(selected);
            observer.AD();
          }
        })
        .b(a.a.h.a_2.Vr())
        .a(a.a.a.b.a_2.Ul());
  }

  private Map<String, Object> buildSaveAddressParams(AddAddressRequest request) {
    return toJsonMap(request);
  }

  public u<ReceiverAddressBean.AddressInfoBean> saveAddress(
      AddAddressRequest request) {
    return u.f(() -> buildSaveAddressParams(request))
        .f(accountApi::addAddress)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul())
        .i(PurchaseRepository::broadcastAddressChanged);
  }

  private static void broadcastAddressChanged(ReceiverAddressBean.AddressInfoBean selectedAddress) {
    MessageBus.getDefault().post(new com.galnebex.purchase.bean.AddressSelectEvent(0,
        selectedAddress.getId()));
  }

  public u<CommodityListBean> getCommodityListByAddress(int pageNo,
      ReceiverAddressBean.AddressInfoBean address) {
    CommodityFilterRequest request = new CommodityFilterRequest();
    request.setPageNo(pageNo);
    return u.f(() -> buildCommodityFilterParams(request))
        .i(params -> {
          return putAddress(address, params);
        })
        .f(marketApi::getCommodityList)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  private Map<String, Object> buildCommodityFilterParams(CommodityFilterRequest request) {
    return toJsonMap(request);
  }

  /**
   * Fills the three address keys from the given address, which therefore must not be null. These
   * keys overwrite any of the same name already in params.
   */
  private static Map<String, Object> putAddress(ReceiverAddressBean.AddressInfoBean address,
      Map<String, Object> params) {
    params.put("addrProvinceId", address.getAddrProvinceId());
    params.put("addrCityId", address.getAddrCityId());
    params.put("addrAreaId", address.getAddrAreaId());
    return params;
  }

  public u<CommodityListBean> getCommodityList(CommodityFilterRequest request) {
    return u.f(() -> buildCommodityParamsWithAddress(request))
        .f(marketApi::getCommodityList)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul())
        .j(a.a.h.a_2.Vr());
  }

  /**
   * The address keys are added only when a current address exists; otherwise the request goes out
   * without them.
   */
  private Map<String, Object> buildCommodityParamsWithAddress(CommodityFilterRequest request) {
    Map<String, Object> params = toJsonMap(request);
    ReceiverAddressBean.AddressInfoBean address = com.galnebex.purchase.util.AppUtils.getCurrentAddress();
    if (address != null) {
      params.put("addrProvinceId", address.getAddrProvinceId());
      params.put("addrCityId", address.getAddrCityId());
      params.put("addrAreaId", address.getAddrAreaId());
    }
    return params;
  }

  public u<CommodityDetailBean> getCommodityDetail(String itemId, Map<String, Object> params) {
    return marketApi.getCommodityDetail(itemId, params)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  /**
   * The item list is sent as JSON text that has been URL-encoded with UTF-8.
   */
  private String encodeItemList(List<FreightRequest> itemList)
      throws UnsupportedEncodingException {
    return URLEncoder.encode(gson.T(itemList), "utf-8");
  }

  public u<List<FreightListBean.FreightBean>> getFreightList(List<FreightRequest> itemList,
      String isCold, String isVirtual, String isDrug, int pageNo) {
    return u.f(() -> encodeItemList(itemList))
        .f(item -> loadFreightList(isCold, isVirtual, isDrug, pageNo, item))
        .f(singleCheckMapper())
        .i(PurchaseRepository::extractFreightList)
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  private y<BaseBean<FreightListBean>> loadFreightList(String isCold, String isVirtual,
      String isDrug, int pageNo, String item) {
    return marketApi.getFreightList(item, isCold, isVirtual, isDrug, pageNo);
  }

  private static List<FreightListBean.FreightBean> extractFreightList(
      BaseBean<FreightListBean> bean) {
    return bean.getData().getList();
  }

  private String encodeFreightItems(List<FreightRequest> itemList)
      throws UnsupportedEncodingException {
    return URLEncoder.encode(gson.T(itemList), "utf-8");
  }

  public u<NewFreightBean> getNewFreight(List<FreightRequest> itemList, String isCold,
      String isVirtual, String isDrug, int pageNo) {
    return u.f(() -> encodeFreightItems(itemList))
        .f(item -> loadNewFreight(isCold, isVirtual, isDrug, pageNo, item))
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  private y<BaseBean<NewFreightBean>> loadNewFreight(String isCold, String isVirtual, String isDrug, int pageNo,
      String json) {
    return marketApi.getNewFreight(json, isCold, isVirtual, isDrug, pageNo);
  }

  public u<List<CommodityBean>> getCommodityListByKeyword(String keyword) {
    return u.f(this::currentAddressParams)
        .f(params -> loadCommodities(keyword, params))
        .f(singleCheckMapper())
        .i(PurchaseRepository::extractCommodityList)
        .i(a.a.a.b.a_2.Ul());
  }

  private y<BaseBean<CommodityListBean>> loadCommodities(String keyword, Map<String, Object> params) {
    return marketApi.searchCommodities(keyword, params);
  }

  private static List<CommodityBean> extractCommodityList(BaseBean<CommodityListBean> bean) {
    return bean.getData().getList();
  }

  public u<CartCountBean> getCartCount() {
    return orderApi.getCartCount()
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul())
        .i(PurchaseRepository::postCartCount);
  }

  /**
   * Posts the cart count as a NumberedAction(0) carrying the number.
   */
  private static void postCartCount(CartCountBean bean) {
    MessageBus.getDefault().post(new com.galnebex.purchase.bean.NumberedAction(0).withNumber(bean.getNumber()));
  }

  /**
   * Writes "type" = "app" into the caller's map, so the map must be mutable and will still hold
   * that entry afterwards.
   */
  public u<CartListBean> getCartList(Map<String, Object> params) {
    params.put("type", "app");
    return orderApi.getCartList(params, "currentAddrHeader")
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  /**
   * After adding the SKUs, opens the main screen and posts a TabState selecting tab index 2.
   */
  public a.a.b_2 addSkusToCart(List<SelectSkuBean> skuBeans) {
    return addToCart(new ShoppingCartRequest(), skuBeans).b(this::openCartTab);
  }

  private void openCartTab() {
    com.galnebex.purchase.util.AppUtils.openMainActivity(new com.alibaba.android.arouter.d.a.b_2() {
      @Override public void f(com.alibaba.android.arouter.d.a_2 postcard) {
        com.galnebex.purchase.bean.TabState state = new com.galnebex.purchase.bean.TabState();
        state.setCurrentTab(2);
        MessageBus.getDefault().post(state);
      }
    });
  }

  /**
   * The SKU list becomes JSON text on request, which is changed in place. NumberedAction(1) is
   * posted once the request has run.
   */
  public a.a.b_2 addToCart(ShoppingCartRequest request, List<SelectSkuBean> itemList) {
    return u.f(() -> buildShoppingCartParams(itemList, request))
        .f(orderApi::addToCart)
        .h(statusMapper)
        .b(a.a.h.a_2.Vr())
        .a(a.a.a.b.a_2.Ul())
        .b(PurchaseRepository::notifyCartAdded);
  }

  private Map<String, Object> buildShoppingCartParams(List<SelectSkuBean> itemList,
      ShoppingCartRequest request) {
    request.setItemList(gson.T(itemList));
    return toJsonMap(request);
  }

  private static void notifyCartAdded() {
    MessageBus.getDefault().post(new com.galnebex.purchase.bean.NumberedAction(1));
  }

  public a.a.b_2 updateCartItem(CartRequest cartRequest) {
    return u.f(() -> buildCartParams(cartRequest))
        .f(orderApi::updateCartItem)
        .h(statusMapper)
        .b(a.a.h.a_2.Vr())
        .a(a.a.a.b.a_2.Ul())
        .b(PurchaseRepository::notifyCartChanged);
  }

  private Map<String, Object> buildCartParams(CartRequest cartRequest) {
    return toJsonMap(cartRequest);
  }

  private static void notifyCartChanged() {
    MessageBus.getDefault().post(new com.galnebex.purchase.bean.NumberedAction(1));
  }

  public a.a.b_2 updateCart(Map<String, Object> params) {
    return orderApi.updateCart(params)
        .h(statusMapper)
        .a(a.a.a.b.a_2.Ul())
        .b(PurchaseRepository::notifyCartUpdated);
  }

  private static void notifyCartUpdated() {
    MessageBus.getDefault().post(new com.galnebex.purchase.bean.NumberedAction(1));
  }

  /**
   * Writes "type" = "app" into the caller's map, so the map must be mutable.
   */
  public a.a.b_2 removeCartItems(Map<String, Object> params) {
    params.put("type", "app");
    return orderApi.deleteCartItems(params)
        .h(statusMapper)
        .a(a.a.a.b.a_2.Ul())
        .b(PurchaseRepository::notifyCartRemoved);
  }

  private static void notifyCartRemoved() {
    MessageBus.getDefault().post(new com.galnebex.purchase.bean.NumberedAction(1));
  }

  public o<List<com.galnebex.purchase.data.database.entity.SearchHistory>> observeSecondaryOrders(int type) {
    return database.getSearchKeyDao().getHistories(type).TW().g(a.a.a.b.a_2.Ul()).h(a.a.h.a_2.Vr());
  }

  public a.a.b_2 saveOrderedQueue(Queue<com.galnebex.purchase.data.database.entity.SearchHistory> queue) {
    return a.a.b_2.a((e_2) emitter -> reorderQueue(queue, emitter))
        .b(a.a.h.a_2.Vr())
        .a(a.a.a.b.a_2.Ul());
  }

  /**
   * Each history's type is overwritten with its position in the queue's iteration order (three
   * entries become 0, 1 and 2) before all are inserted.
   */
  private void reorderQueue(Queue<com.galnebex.purchase.data.database.entity.SearchHistory> queue, a.a.c_2 emitter) {
    int index = 0;
    for (com.galnebex.purchase.data.database.entity.SearchHistory history : queue) {
      history.setType(index++);
    }
    database.getSearchKeyDao().insertHistories(queue);
    emitter.AD();
  }

  public a.a.b_2 clearRemind() {
    return a.a.b_2.a((e_2) emitter -> clearAllRemind(emitter))
        .b(a.a.h.a_2.Vr())
        .a(a.a.a.b.a_2.Ul());
  }

  /**
   * Clears every stored search history, then completes.
   */
  private void clearAllRemind(a.a.c_2 emitter) {
    database.getSearchKeyDao().deleteAllHistories();
    emitter.AD();
  }

  public u<List<KeyWordListBean.KeyWordBean>> getKeyWords() {
    return commonApi.getKeyWords()
        .f(singleCheckMapper())
        .i(PurchaseRepository::extractKeyWords)
        .i(a.a.a.b.a_2.Ul());
  }

  private static List<KeyWordListBean.KeyWordBean> extractKeyWords(BaseBean<KeyWordListBean> bean) {
    return bean.getData().getList();
  }

  private Map<String, Object> buildRemoveAddressParams(AddAddressRequest request) {
    return toJsonMap(request);
  }

  public a.a.b_2 removeAddressRequest(AddAddressRequest request) {
    return u.f(() -> buildRemoveAddressParams(request))
        .f(accountApi::editAddress)
        .h(statusMapper)
        .b(a.a.h.a_2.Vr())
        .a(a.a.a.b.a_2.Ul())
        .b(() -> {
          MessageBus.getDefault().post(new com.galnebex.purchase.bean.AddressSelectEvent(2, request.getId()));
        });
  }

  public a.a.b_2 setDefaultAddressById(String id) {
    return accountApi.deleteAddress(id)
        .h(statusMapper)
        .a(a.a.a.b.a_2.Ul())
        .b(() -> {
          MessageBus.getDefault().post(new com.galnebex.purchase.bean.AddressSelectEvent(1, id));
        });
  }

  public u<BaseBean<ReceiverAddressBean.AddressInfoBean>> getAddressById(
      String addressId) {
    return accountApi.getAddress(addressId)
        .f(singleCheckMapper())
        .i(a.a.a.b.a_2.Ul());
  }

  public o<LogisticsAssistantBean> getLogisticsAssistant(Map<String, Object> map) {
    // Writes a page size of 10 into the caller's map.
    map.put("pageSize", 10);
    return orderApi.getLogisticsAssistant(map).f(singleCheckMapper())
        .i(BaseBean::getData)
        .TW().g(a.a.a.b.a_2.Ul());
  }

  public u<BaseBean<CouponListBean>> getCouponList(Map<String, Object> params) {
    // Writes a page size of 10 into the caller's map.
    params.put("pageSize", 10);
    return marketApi.getCouponList(params)
        .f(singleCheckMapper())
        .i(a.a.a.b.a_2.Ul());
  }

  public o<CouponCountBean> getCouponCount() {
    return marketApi.getCouponCount().f(singleCheckMapper())
        .i(BaseBean::getData)
        .TW().g(a.a.a.b.a_2.Ul());
  }

  public u<BaseBean<CouponListBean>> getUsableCoupons(Map<String, Object> params) {
    params.put("pageSize", 10);
    return marketApi.getUsableCoupons(params)
        .f(singleCheckMapper())
        .i(a.a.a.b.a_2.Ul());
  }

  public u<DailySpikeBean> getDailySpike(String date, String id) {
    return u.f(this::currentAddressParams)
        .f(params -> loadDailySpike(date, params))
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  /**
   * The province id comes from currentAddressParams. With no current address an empty string is
   * sent instead.
   */
  private y<BaseBean<DailySpikeBean>> loadDailySpike(String date, Map<String, Object> params) {
    if (params.get("addrProvinceId") != null) {
      return marketApi.getDailySpike(date, (String) params.get("addrProvinceId"));
    }
    return marketApi.getDailySpike(date, "");
  }

  public o<StatusBean> getActivityStatus(String id) {
    return marketApi.getActivityStatus(id).f(singleCheckMapper())
        .i(BaseBean::getData)
        .TW()
        .g(a.a.a.b.a_2.Ul());
  }

  public u<CouponListBean> getCoupons(String name, String start, String end, String categoryId) {
    return marketApi.getCoupons(name, start, end, categoryId)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<ReduceRuleBeanList> getReduceRules(List<ReduceRuleRequest.ReduceRuleItem> itemList) {
    return u.f(() -> buildReduceRuleParams(itemList))
        .f(marketApi::getReduceRules)
        .f(PurchaseRepository::checkReduceRules)
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  /**
   * The rule items go as JSON text in the request's json field.
   */
  private Map<String, Object> buildReduceRuleParams(List<ReduceRuleRequest.ReduceRuleItem> itemList) {
    ReduceRuleRequest request = new ReduceRuleRequest();
    request.setJson(gson.T(itemList));
    return toJsonMap(request);
  }

  private static y<ReduceRuleBeanList> checkReduceRules(ReduceRuleBeanList result) {
    if (result.getResult() == 1) {
      return u.ar(result);
    } else {
      return u.q(
          new com.galnebex.purchase.exception.ApiException(result.getMessage(), result.getResult()));
    }
  }

  public u<OrderSuccessBean> submitOrder(AddOrderRequest request,
      List<AddOrderRequest.OrderCommodityRequest> commodityList,
      List<ReduceRuleBeanList.ReduceRuleBean> ruleList,
      List<AddOrderRequest.OrderGiftRequest> requestList) {
    return u.f(() -> buildOrderParams(commodityList, ruleList, request, requestList))
        .f(orderApi::submitOrder)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  /**
   * Copies each commodity's reduce detail id from the rule with the same item id, then sends both
   * lists as JSON text fields of request. request and the commodities are changed in place.
   */
  private Map<String, Object> buildOrderParams(List<AddOrderRequest.OrderCommodityRequest> commodityList, List<ReduceRuleBeanList.ReduceRuleBean> ruleList,
      AddOrderRequest request, List<AddOrderRequest.OrderGiftRequest> orderGiftRequests) {
    // attach the reduce rule matching each commodity's item id
    for (AddOrderRequest.OrderCommodityRequest commodity : commodityList) {
      for (ReduceRuleBeanList.ReduceRuleBean ruleBean : ruleList) {
        // Every rule is checked, so when several rules share an item id the last one wins. A
        // commodity with no matching rule keeps its current reduceDetailId.
        if (TextUtils.equals(ruleBean.getItemId(), commodity.getItemId())) {
          commodity.setReduceDetailId(ruleBean.getReduceDetailId());
        }
      }
    }
    request.setItemList(gson.T(commodityList));
    request.setGiftItemList(gson.T(orderGiftRequests));
    return toJsonMap(request);
  }

  public u<List<OrderListBean.ListEntity>> getOrderList(Map<String, Object> params, ValueReceiver<Integer> consumer) {
    // Writes a page size of 10 into the caller's map. consumer receives the order total before the
    // list entries are flagged for reminders.
    params.put("pageSize", 10);
    return orderApi.getOrderList(params).f(singleCheckMapper())
        .i(PurchaseRepository::extractOrderList)
        .i(orderListBean -> {
          notifyOrderTotal(consumer, orderListBean);
        })
        .i(a.a.h.a_2.Vr())
        .i(OrderListBean::getList)
        .g(o::f)
        .d(this::markRemindedOrders)
        .Ub()
        .i(a.a.a.b.a_2.Ul());
  }

  private static OrderListBean extractOrderList(BaseBean<OrderListBean> bean) {
    return bean.getData();
  }

  private static void notifyOrderTotal(ValueReceiver<Integer> consumer, OrderListBean orderListBean) {
    consumer.accept(orderListBean.getTotal());
  }

  /**
   * Flags each secondary order as reminded if a reminder for its number was stored less than a day
   * ago.
   */
  private OrderListBean.ListEntity markRemindedOrders(OrderListBean.ListEntity listBean) {
    for (OrderListBean.ListEntity.OrderSecondaryListEntity secondaryListEntity : listBean.getOrderSecondaryList()) {
      com.galnebex.purchase.data.database.entity.SecondaryOrder order = observeSecondaryOrder(secondaryListEntity.getSecondaryOrderNo()).aq(
          new com.galnebex.purchase.data.database.entity.SecondaryOrder());
      // 24 * 60 * 60 * 1000 = 86,400,000 ms. orderId holds the time recordOrderReminder stored, so
      // a reminder saved at 10:00 counts until 10:00 the next day. An orderId of 0 counts as never
      // reminded.
      if (order.getOrderId() == 0 || Calendar.getInstance().getTimeInMillis() - order.getOrderId() > 24 * 60 * 60 * 1000L) {
        secondaryListEntity.setHasRemind(false);
      } else {
        secondaryListEntity.setHasRemind(true);
      }
    }
    return listBean;
  }

  public o<OrderDetailBean> getOrderDetail(String orderNo) {
    return orderApi.getOrderDetail(orderNo).f(singleCheckMapper()).i(BaseBean::getData).TW()
        .g(a.a.a.b.a_2.Ul());
  }

  public a.a.b_2 cancelOrder(String orderNo) {
    return orderApi.cancelOrder(orderNo).h(statusMapper).a(a.a.a.b.a_2.Ul());
  }

  public a.a.b_2 remindShipment(String orderNo) {
    return orderApi.remindShipment(orderNo).h(statusMapper).a(a.a.a.b.a_2.Ul());
  }

  public a.a.b_2 deleteOrder(String id) {
    return orderApi.deleteOrder(id).h(statusMapper).a(a.a.a.b.a_2.Ul());
  }

  public u<RefundSubmitResponseBean> submitRefund(SubmitRefundRequest request,
      List<SubmitRefundRequest.PhotoUploadEntity> photoUrlEntities) {
    return u.f(() -> buildRefundParamsV2(photoUrlEntities, request))
        .f(orderApi::submitRefund)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  public u<RefundSubmitResponseBean> resubmitRefund(SubmitRefundRequest request,
      List<SubmitRefundRequest.PhotoUploadEntity> photoUrlEntities) {
    return u.f(() -> buildRefundParams(photoUrlEntities, request))
        .f(orderApi::resubmitRefund)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  /**
   * With a null or empty photo list, refundPicUrl keeps its current value.
   */
  private Map<String, Object> buildRefundParams(List<SubmitRefundRequest.PhotoUploadEntity> photoUrlEntities,
      SubmitRefundRequest request) {
    if (!CollectionUtils.isEmpty(photoUrlEntities)) {
      request.setRefundPicUrl(gson.T(photoUrlEntities));
    }
    return toJsonMap(request);
  }

  /**
   * Same as buildRefundParams, plus version set to the integer 2. With a null or empty photo list,
   * refundPicUrl keeps its current value.
   */
  private Map<String, Object> buildRefundParamsV2(List<SubmitRefundRequest.PhotoUploadEntity> photoUrlEntities,
      SubmitRefundRequest request) {
    if (!CollectionUtils.isEmpty(photoUrlEntities)) {
      request.setRefundPicUrl(gson.T(photoUrlEntities));
    }
    Map<String, Object> map = toJsonMap(request);
    map.put("version", 2);
    return map;
  }

  public u<BaseBean<DamageRestitutionPriceBean>> getDamagePrice() {
    return orderApi.getDamagePrice().f(singleCheckMapper())
        .i(a.a.a.b.a_2.Ul());
  }

  public u<BaseBean<DamageRestitutionPriceBean>> getDamagePriceDetail() {
    return orderApi.getDamagePriceDetail().f(singleCheckMapper())
        .i(a.a.a.b.a_2.Ul());
  }

  public u<BaseBean<RefundPriceComputationBean>> getRefundPriceByItems(
      Map<String, Object> params) {
    return orderApi.computeRefundPriceByItems(params).f(singleCheckMapper())
        .i(a.a.a.b.a_2.Ul());
  }

  public u<BaseBean<RefundPriceComputationBean>> getRefundPriceByOrder(
      Map<String, Object> params) {
    return orderApi.computeRefundPriceByOrder(params).f(singleCheckMapper())
        .i(a.a.a.b.a_2.Ul());
  }

  public u<BaseBean<RefundPriceComputationBean>> getRefundPriceComputation(
      Map<String, Object> params) {
    return orderApi.computeRefundPrice(params).f(singleCheckMapper())
        .i(a.a.a.b.a_2.Ul());
  }

  public u<RefundListBean> getRefundList(Map<String, Object> params) {
    params.put("pageSize", 10);
    return orderApi.getRefundList(params).f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public a.a.b_2 cancelRefund(String refundNo) {
    return orderApi.cancelRefund(refundNo).h(statusMapper).a(a.a.a.b.a_2.Ul());
  }

  public o<RefundDetailBean> getRefundDetail(String refundNo) {
    return orderApi.getRefundDetail(refundNo).f(singleCheckMapper())
        .TW()
        .d(BaseBean::getData)
        .g(a.a.a.b.a_2.Ul());
  }

  private Map<String, Object> buildAfterSaleParams(AfterSaleDeliverRequest request) {
    return toJsonMap(request);
  }

  public a.a.b_2 submitAfterSaleDeliver(AfterSaleDeliverRequest request) {
    return u.f(() -> buildAfterSaleParams(request)).f(orderApi::submitAfterSaleDeliver)
        .h(statusMapper)
        .b(a.a.h.a_2.Vr())
        .a(a.a.a.b.a_2.Ul());
  }

  public o<MessageTypeBean> getMessageTypes() {
    return accountApi.getMessageTypes().f(singleCheckMapper())
        .i(BaseBean::getData)
        .TW().g(a.a.a.b.a_2.Ul());
  }

  public o<MessageBean> getMessages(Map<String, Object> params) {
    params.put("pageSize", 10);
    return accountApi.getMessages(params).f(singleCheckMapper())
        .i(BaseBean::getData)
        .TW().g(a.a.a.b.a_2.Ul());
  }

  public a.a.b_2 readMessage(String id) {
    return accountApi.readMessage(id).h(statusMapper).a(a.a.a.b.a_2.Ul());
  }

  /**
   * Turns a request object into a string-keyed parameter map by writing it to JSON text with gson
   * and reading that text back as a map.
   */
  private Map<String, Object> toJsonMap(Object object) {
    // Refuses the main thread with a RuntimeException, so any builder that calls this must run off
    // it. Callers then put extra keys into the result, so the returned map has to accept writes.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new RuntimeException("json deserializes can not be main thread");
    }
    String content = gson.T(object);
    return (Map) gson.b(content, new com.google.gson.c.a_2<Map<String, String>>() {
    }.qh());
  }

  public u<NewCouponListBean> getCanUseCoupons(List<CanUseCouponRequest> itemList, double totalPrice) {
    return u.f(() -> buildCanUseCouponParams(itemList, totalPrice))
        .f(marketApi::getCanUseCoupons)
        .f(PurchaseRepository::checkCouponList)
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  /**
   * totalPrice is sent as its String.valueOf text under "totalFreight", for example 100.0 becomes
   * "100.0". version goes as the string "2", and itemList as URL-encoded JSON.
   */
  private Map<String, Object> buildCanUseCouponParams(List<CanUseCouponRequest> itemList, double totalPrice)
      throws UnsupportedEncodingException {
    Map<String, Object> params = new HashMap<>();
    params.put("itemList", URLEncoder.encode(gson.T(itemList), "utf-8"));
    params.put("totalFreight", String.valueOf(totalPrice));
    params.put("version", "2");
    return params;
  }

  private static y<NewCouponListBean> checkCouponList(
      NewCouponListBean listBean) {
    if (listBean.getResult() != 1) {
      return u.q(new com.galnebex.purchase.exception.ApiException(listBean.getMessage(), listBean.getResult()));
    } else {
      return u.ar(listBean);
    }
  }

  public u<RechargeResult> recharge(String id, String payType) {
    return orderApi.recharge(id, payType)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<PayBean> pay(String type, String id, Map<String, Object> params) {
    return orderApi.pay(type, id, params)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<StatusBean> getPaymentStatus(String type, String id) {
    return orderApi.getPaymentStatus("app", type,
        id).f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<ResidueTimeBean> getResidueTime(@Nullable String type, @Nullable String id) {
    return orderApi.getResidueTime(type, id)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public a.a.b_2 payByAlipay(String param, Activity activity) {
    return payByAlipayWithFlag(param, activity, false);
  }

  public a.a.b_2 payByAlipayWithFlag(String param, Activity activity, boolean fromOrderSubmit) {
    return a.a.b_2
        .a(() -> runAlipay(activity, param, fromOrderSubmit))
        .b(a.a.h.a_2.Vr())
        .a(a.a.a.b.a_2.Ul());
  }

  /**
   * Runs the Alipay payment and reports the outcome on MessageBus as a ResponseInfo of type "ali".
   */
  private static void runAlipay(Activity activity, String param, boolean fromOrderSubmit) {
    // Checked before PayTask is created, so a closing activity fails the call with PayException
    // and nothing is posted.
    if (activity.isFinishing()) {
      throw new com.galnebex.purchase.exception.PayException();
    }
    PayTask task = new PayTask(activity);
    Map<String, String> result = task.payV2(param, true);
    String resultStatus = result.get("resultStatus");
    com.d.a.f.d("alipay result: %s", resultStatus);
    // "9000" is treated as paid, "6001" as cancelled, and any other status, including null, as
    // failed.
    ResponseInfo message = new ResponseInfo(TextUtils.equals(resultStatus, "9000"));
    if (TextUtils.equals(resultStatus, "9000")) {
      message.setMessage(
          com.galnebex.common.util.ResourceUtils.getString(com.galnebex.purchase.R.string.pay_success));
    } else if (TextUtils.equals(resultStatus, "6001")) {
      message.setMessage(
          com.galnebex.common.util.ResourceUtils.getString(com.galnebex.purchase.R.string.pay_cancel));
    } else {
      message.setMessage(
          com.galnebex.common.util.ResourceUtils.getString(com.galnebex.purchase.R.string.pay_failed));
    }
    message.setSuccess(fromOrderSubmit);
    message.setType("ali");
    MessageBus.getDefault().post(message);
  }

  public a.a.b_2 payByWechat(String param) {
    return payWechatWithFlag(param, false);
  }

  public a.a.b_2 payWechatWithFlag(String param, boolean fromOrderSubmit) {
    return a.a.b_2.a(() -> {
      WXPayBean wxPayBean = gson.e(param, WXPayBean.class);
      PayReq payReq = new PayReq();
      payReq.appId = wxPayBean.getAppid();
      payReq.partnerId = wxPayBean.getMchId();
      payReq.prepayId = wxPayBean.getPrepayId();
      payReq.packageValue = wxPayBean.getPackageValue();
      payReq.nonceStr = wxPayBean.getNonceStr();
      payReq.timeStamp = wxPayBean.getTimeStamp();
      payReq.sign = wxPayBean.getSign();

      // sendReq returning false fails the call with PayException.
      boolean result = wxApi.sendReq(payReq);
      if (!result) {
        // WXPayEntryActivity.fromOrderSubmit is a static flag shared by every call, so the most
        // recent call decides its value. A failed send always leaves it false.
        WXPayEntryActivity.fromOrderSubmit = false;
        throw new com.galnebex.purchase.exception.PayException();
      } else {
        // Set only after the request was handed over successfully.
        WXPayEntryActivity.fromOrderSubmit = fromOrderSubmit;
      }
    })
        .b(a.a.h.a_2.Vr())
        .a(a.a.a.b.a_2.Ul());
  }

  public a.a.b_2 payBalanceError() {
    return a.a.b_2.a(PurchaseRepository::notifyPayError);
  }

  private static void notifyPayError() {
    ResponseInfo message =
        new ResponseInfo(true);
    message.setMessage(
        com.galnebex.common.util.ResourceUtils.getString(com.galnebex.purchase.R.string.pay_error));
    message.setType("balance");
    MessageBus.getDefault().post(message);
  }

  public a.a.b_2 submitSuggestion(SuggestionRequest request, List<String> products) {
    return u.f(() -> buildSuggestionParams(products, request)).f(commonApi::submitSuggestion)
        .h(statusMapper)
        .b(a.a.h.a_2.Vr())
        .a(a.a.a.b.a_2.Ul());
  }

  /**
   * A null or empty url list is sent as an empty string instead of JSON.
   */
  private Map<String, Object> buildSuggestionParams(List<String> productUrls,
      SuggestionRequest request) {
    if (!CollectionUtils.isEmpty(productUrls)) {
      request.setUrl(gson.T(productUrls));
    } else {
      request.setUrl("");
    }
    return toJsonMap(request);
  }

  public u<AlwaysBuyBean> getAlwaysBuy(Map<String, Object> params) {
    params.put("pageSize", 10);
    return marketApi.getAlwaysBuy(params).f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<StatusNumberBean> getStatusNumber() {
    return orderApi.getStatusNumber().f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<OrderResidueTimeBean> getOrderResidueTime(String secondaryNo) {
    return orderApi.getOrderResidueTime(secondaryNo).f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<OrderResidueShoppingTimeBean> getOrderResidueShoppingTime(String orderId) {
    return orderApi.getOrderResidueShoppingTime(orderId).f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<RefundResidueTimeBean> getRefundResidueTime(String id) {
    return orderApi.getRefundResidueTime(id).f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public o<com.galnebex.purchase.data.database.entity.SecondaryOrder> observeSecondaryOrder(String secondaryNo) {
    return database.getRemindDao().findBySecondaryOrderNo(secondaryNo).ao(new com.galnebex.purchase.data.database.entity.SecondaryOrder()).TW().h(a.a.h.a_2
        .Vr());
  }

  public a.a.b_2 recordOrderReminder(String secondaryNo) {
    com.galnebex.purchase.data.database.entity.SecondaryOrder order = new com.galnebex.purchase.data.database.entity.SecondaryOrder();
    // orderId holds the current time in milliseconds, read when this method runs rather than when
    // the insert runs. markRemindedOrders measures the one-day window from it.
    order.setOrderId(Calendar.getInstance().getTimeInMillis());
    order.setSecondaryOrderNo(secondaryNo);
    return a.a.b_2
        .a((e_2) emitter -> saveOrderReminder(order, emitter))
        .b(a.a.h.a_2.Vr())
        .a(a.a.a.b.a_2.Ul());
  }

  private void saveOrderReminder(com.galnebex.purchase.data.database.entity.SecondaryOrder order,
      a.a.c_2 emitter) {
    database.getRemindDao().insertReminder(order);
    emitter.AD();
  }

  public a.a.b_2 getBindState(int type) {
    return accountApi.getBindState(type).h(statusMapper)
        .a(a.a.a.b.a_2.Ul());
  }

  /**
   * With override false, an empty string is passed instead of the file path.
   */
  public u<File> downloadFile(String url, File file, boolean override) {
    return grabApi.download(url, override ? file.getAbsolutePath() : "")
        .i(response -> {
          return writeResponseToFile(file, response);
        });
  }

  private static File writeResponseToFile(File file, m response)
      throws FileNotFoundException {
    b.d_2 sink = b.l.c(b.l.M(file));
    sink.b(((ad) response.aaH()).Lz());
    sink.close();
    return file;
  }

  public u<VersionBean> getVersion() {
    return commonApi.getVersion().f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<ShopCategoryBean> getShopCategory() {
    return accountApi.getShopCategory().f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  /**
   * The cookie value comes from parsing the stored login cookie against the fixed shop URL. If the
   * URL or the cookie fails to parse, an empty string is sent.
   */
  public a.a.b_2 submitWithCookie(String exclusiveType, String reason) {
    String cookie = "";
    okhttp3.t httpUrl = okhttp3.t.fP("https://shop.example/api/");
    if (httpUrl != null) {
      okhttp3.l parsedCookie = okhttp3.l.a(httpUrl, com.galnebex.purchase.util.AppUtils.getLoginCookie());
      if (parsedCookie != null) {
        cookie = parsedCookie.value();
      }
    }
    return commonApi.submitWithCookie(exclusiveType, reason, cookie)
        .h(statusMapper)
        .a(a.a.a.b.a_2.Ul());
  }

  public u<EffectiveListBean> getEffectiveCoupons(Map<String, Object> params) {
    params.put("pageSize", 10);
    return marketApi.getEffectiveCoupons(params).f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<HeadBackGroundBean.DataBean> getHeadBackground() {
    return commonApi.getHeadBackground()
        .f(PurchaseRepository::checkHeadBackground)
        .i(HeadBackGroundBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  private static y<HeadBackGroundBean> checkHeadBackground(HeadBackGroundBean infobean) {
    if (infobean.getResult() != 1) {
      return u.q(new com.galnebex.purchase.exception.ApiException(infobean.getMessage(), infobean.getResult()));
    } else {
      return u.ar(infobean);
    }
  }

  public u<HeadBackGroundBean.DataBean> getHeadBackgroundById() {
    return commonApi.getHeadBackgroundByType(3).f(PurchaseRepository::checkHeadBackgroundById)
        .i(HeadBackGroundBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  private static y<HeadBackGroundBean> checkHeadBackgroundById(HeadBackGroundBean infobean) {
    if (infobean.getResult() != 1) {
      return u.q(new com.galnebex.purchase.exception.ApiException(infobean.getMessage(), infobean.getResult()));
    } else {
      return u.ar(infobean);
    }
  }

  public u<SiteSettingInfoBean> getSiteSetting() {
    return commonApi.getSiteSetting().f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<AdShowBean> getAdShow(Context context, int itemTypeEnum) {
    return commonApi.getAdShow(itemTypeEnum).f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(adShowBean -> {
          return markAdCached(context, adShowBean);
        })
        .i(a.a.a.b.a_2.Ul());
  }

  /**
   * existCache tells whether the advert picture is already in the local file cache.
   */
  private static AdShowBean markAdCached(Context context, AdShowBean adShowBean) {
    adShowBean.setExistCache(com.galnebex.purchase.util.AppUtils.isFileCached(context, adShowBean.getAdvertisePic()));
    return adShowBean;
  }

  public a.a.b_2 recordAdClick(String id) {
    return commonApi.recordAdClick(id)
        .h(statusMapper)
        .a(a.a.a.b.a_2.Ul());
  }

  /**
   * Holds the three address keys of the current address. When there is none, the map is empty, and
   * callers check for a missing "addrProvinceId".
   */
  public Map<String, Object> currentAddressParams() {
    Map<String, Object> params = new HashMap<>();
    ReceiverAddressBean.AddressInfoBean address = com.galnebex.purchase.util.AppUtils.getCurrentAddress();
    if (address != null) {
      params.put("addrProvinceId", address.getAddrProvinceId());
      params.put("addrCityId", address.getAddrCityId());
      params.put("addrAreaId", address.getAddrAreaId());
    }
    return params;
  }

  public u<StarBalanceInfoBean> getStarBalanceInfo() {
    return commonApi.getStarBalanceInfo().f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<BalanceBean> getStarBalance() {
    return commonApi.getStarBalance().f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<TradeDetailListBean> getTradeDetails(int pageNo, BalanceDetailRequest detailRequest) {
    return u.f(() -> buildTradeDetailParams(detailRequest, pageNo))
        .f(commonApi::getTradeDetails)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  private Map<String, Object> buildTradeDetailParams(BalanceDetailRequest detailRequest,
      int pageNo) {
    Map<String, Object> params = toJsonMap(detailRequest);
    // If toJsonMap returns null, an empty map stands in so pageNo can still be added.
    if (params == null) {
      params = new HashMap<>();
    }
    params.put("pageNo", pageNo);
    return params;
  }

  public u<StarEquityListBean> getStarEquityList(Map<String, Object> params) {
    return marketApi.getStarEquityList(params).f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<BonusListBean> getBonusList(Map<String, Object> params) {
    return marketApi.getBonusList(params).f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<PayBean> getPayInfo(String id) {
    return orderApi.getPayInfo(id)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<StatusBean> getOrderPayStatus(String id, String type) {
    return orderApi.getOrderPayStatus(id, type)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<StatusBean> getRechargeStatus() {
    return orderApi.getRechargeStatus().f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<StatusBean> getRechargeStatusById(String id) {
    return orderApi.getRechargeStatusById(id).f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<PayPsdExistBean> getPayPasswordExist() {
    return orderApi.getPayPasswordExist().f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<MyStarTaskBean> getMyStarTasks(Map<String, Object> params) {
    return marketApi.getMyStarTasks(params).f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<MyStarTsakDetailBean> getMyStarTaskDetail(Map<String, Object> params) {
    return marketApi.getMyStarTaskDetail(params).f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<QuarterOrYearTaskDetailBean> getQuarterTaskDetail(int id, Map<String, Object> params) {
    return marketApi.getQuarterTaskDetail(id, params)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<QuarterOrYearTaskDetailBean> getYearTaskDetail(int id, Map<String, Object> params) {
    return marketApi.getYearTaskDetail(id, params)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<AuthorizationCardListBean> getAuthorizationCards() {
    return marketApi.getAuthorizationCards().f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<AuthorizationCardListBean.AuthorizationCardBean> getAuthorizationCardDetail(int id) {
    return marketApi.getAuthorizationCardDetail(id).f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<TradeDetailListBean> getTradeDetailsPage(int type, int pageNo,
      BalanceDetailRequest detailRequest) {
    return u.f(() -> buildTradeDetailsParams(detailRequest, pageNo))
        .f(params -> loadTradeDetails(type, params))
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  private Map<String, Object> buildTradeDetailsParams(BalanceDetailRequest detailRequest,
      int pageNo) {
    Map<String, Object> params = toJsonMap(detailRequest);
    // If toJsonMap returns null, an empty map stands in so pageNo can still be added.
    if (params == null) {
      params = new HashMap<>();
    }
    params.put("pageNo", pageNo);
    return params;
  }

  private y<BaseBean<TradeDetailListBean>> loadTradeDetails(int type, Map<String, Object> params) {
    return marketApi.getTradeDetailsByType(type, params);
  }

  public u<RechargeResult> rechargeByType(int type, String payType, String money) {
    return orderApi.rechargeByType(type, payType, money)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  public u<CanUseAuthorizationCardListBean> getCanUseAuthorizationCards(
      List<CanUseAuthorizationCardRequest> itemList) {
    return u.f(() -> buildAuthorizationCardParams(itemList))
        .f(marketApi::getCanUseAuthorizationCards)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  /**
   * The JSON item list is put under "json" as it is, without URL encoding.
   */
  private Map<String, Object> buildAuthorizationCardParams(
      List<CanUseAuthorizationCardRequest> itemList) {
    Map<String, Object> params = new HashMap<>();
    params.put("json", gson.T(itemList));
    return params;
  }

  public u<ItemUseCouponBean> getItemUseCoupons(List<ItemUseCouponRequest> itemList,
      String couponCode) {
    return u.f(() -> buildItemUseCouponParams(itemList, couponCode))
        .f(marketApi::getItemUseCoupons)
        .f(PurchaseRepository::checkItemUseCoupon)
        .i(BaseBean::getData)
        .i(a.a.a.b.a_2.Ul());
  }

  /**
   * The JSON item list is sent as it is, together with the coupon code under "grabCouponCode".
   */
  private Map<String, Object> buildItemUseCouponParams(List<ItemUseCouponRequest> itemList,
      String couponCode) {
    Map<String, Object> params = new HashMap<>();
    params.put("itemList", gson.T(itemList));
    params.put("grabCouponCode", couponCode);
    return params;
  }

  /**
   * Shared result check for any BaseBean subtype: result 1 passes the response through, and any
   * other value becomes an ApiException.
   */
  private static <T extends BaseBean> y<T> checkItemUseCoupon(T response) {
    if (response.getResult() != 1) {
      return u.q(new com.galnebex.purchase.exception.ApiException(response.getMessage(), response.getResult()));
    } else {
      return u.ar(response);
    }
  }

  public u<BeforePayAuthCardBean> getBeforePayAuthCard(String orderNo) {
    return orderApi.getBeforePayAuthCard(orderNo)
        .f(PurchaseRepository::checkBeforePayAuthCard)
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  private static y<BeforePayAuthCardBean> checkBeforePayAuthCard(BeforePayAuthCardBean beforePayAuthCardBean) {
    if (beforePayAuthCardBean.getResult() != 1) {
      return u.q(
          new com.galnebex.purchase.exception.ApiException(beforePayAuthCardBean.getMessage(), beforePayAuthCardBean.getResult()));
    } else {
      return u.ar(beforePayAuthCardBean);
    }
  }

  public u<OrderPayHasUseMoneyBean> getOrderPayHasUseMoney(String orderNo) {
    return orderApi.getOrderPayHasUseMoney(orderNo).f(singleCheckMapper())
        .i(BaseBean::getData)
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  public u<UseReduceBean> getUseReduce(String orderId) {
    return marketApi.getUseReduce(orderId).f(singleCheckMapper())
        .i(BaseBean::getData)
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  public u<StatusBean> getSiteStatus() {
    return commonApi.getSiteStatus().f(singleCheckMapper())
        .i(BaseBean::getData)
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  public u<StatusBean> getMaterialStatus() {
    return commonApi.getMaterialStatus().f(singleCheckMapper())
        .i(BaseBean::getData)
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  public u<CartListBean> getGiftCartList(GiftInfoRequest request) {
    return u.f(() -> buildGiftInfoParams(request))
        .f(orderApi::getGiftCartList)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  /**
   * Adds "type" = "app" to the converted request.
   */
  private Map<String, Object> buildGiftInfoParams(GiftInfoRequest request) {
    Map<String, Object> params = toJsonMap(request);
    params.put("type", "app");
    return params;
  }

  public u<PurchaseParams> applyGiftRules(GiftInfoRequest request, PurchaseParams params) {
    return getGiftCartList(request).f(cartListBean -> applyGiftRulesToCart(params, cartListBean))
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  /**
   * Builds the supplier remarks for order submission from the gift cart. It tags each commodity
   * with a gift rule, marks where a gift row appears, and stores the serialised remarks on params
   * through setOrderNo. params is changed in place and also returned.
   */
  private y<PurchaseParams> applyGiftRulesToCart(PurchaseParams params, CartListBean cartListBean) {
    List<SubmitOrderSupplierRemark> remarks = CartHelper.buildSubmitSuppliers(
        CartHelper.buildCartItems(cartListBean.getList()), true);
    for (SubmitOrderSupplierRemark remark : remarks) {
      for (SupplierBean bean : cartListBean.getList()) {
        if (TextUtils.equals(remark.getSupplier().getSupplierId(), bean.getSupplierId())) {
          // A commodity takes the first rule of its supplier whose item id list contains it; a
          // non-matching rule sets null until a match breaks the loop. If the supplier's rule list
          // is empty, the commodity keeps whatever rule it already had.
          for (com.galnebex.purchase.data.bean.cart.CommodityBean item : remark.getSupplier().getCommodityBeanList()) {
            for (GiftRuleBean ruleBean : bean.getGiftRuleBeanList()) {
              if (ruleBean.getItemIdList().contains(item.getItemId())) {
                item.setGiftRuleBean(ruleBean);
                break;
              } else {
                item.setGiftRuleBean(null);
              }
            }
          }
        }
      }
    }
    // a gift row is shown after the last commodity of each run sharing the same gift rule
    for (SubmitOrderSupplierRemark remark : remarks) {
      // Example with rules [A, A, B, none, C]: showGift is true at index 1 (A then B), index 2 (B
      // then none) and index 4 (last with a rule). Index 0 and index 3 end up false.
      for (int i = 0; i < remark.getSupplier().getCommodityBeanList().size(); ++i) {
        // hasMark notes whether any check below applied, so the final branch can clear a showGift
        // value left over from an earlier pass.
        boolean hasMark = false;
        com.galnebex.purchase.data.bean.cart.CommodityBean current = remark.getSupplier().getCommodityBeanList().get(i);
        if (i == 0 && CollectionUtils.size(remark.getSupplier().getCommodityBeanList()) == 1 && current.getGiftRuleBean() != null) {
          current.setShowGift(true);
          hasMark = true;
        }
        if (i == CollectionUtils.size(remark.getSupplier().getCommodityBeanList()) - 1 && current.getGiftRuleBean() != null) {
          current.setShowGift(true);
          hasMark = true;
        }
        if (i != CollectionUtils.size(remark.getSupplier().getCommodityBeanList()) - 1) {
          com.galnebex.purchase.data.bean.cart.CommodityBean next = remark.getSupplier().getCommodityBeanList().get(i + 1);
          // Two neighbours that both have rules end a run only when the rule ids differ.
          if (next.getGiftRuleBean() != null && current.getGiftRuleBean() != null && next.getGiftRuleBean().getId() != current.getGiftRuleBean().getId()) {
            current.setShowGift(true);
            hasMark = true;
          }
          // A commodity followed by one with no rule ends its run here.
          if (next.getGiftRuleBean() == null && current.getGiftRuleBean() != null) {
            current.setShowGift(true);
            hasMark = true;
          }
        }
        if (!hasMark) {
          current.setShowGift(false);
        }
      }
    }
    params.setOrderNo(gson.T(remarks));
    return u.ar(params);
  }

  public u<MaxRefundCountBean> getMaxRefundCount(String orderNo, String itemId) {
    return orderApi.getMaxRefundCount(orderNo, itemId)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  public u<StatusBean> getRefundStatus(int type) {
    return accountApi.getRefundStatus(type).f(singleCheckMapper())
        .i(BaseBean::getData)
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  private Map<String, Object> buildMaterialParams(MaterialRequest request) {
    return toJsonMap(request);
  }

  public u<MaterialSearchResult> getMaterialSearch(MaterialRequest request) {
    return u.f(() -> buildMaterialParams(request))
        .f(commonApi::searchMaterials)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  public u<List<MaterialCategoryResult.DataBean>> getMaterialCategories() {
    return commonApi.getMaterialCategories()
        .f(PurchaseRepository::checkMaterialCategories)
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  /**
   * On success this emits only the data list, not the wrapper.
   */
  private static y<List<MaterialCategoryResult.DataBean>> checkMaterialCategories(
      MaterialCategoryResult categoryResult) {
    if (categoryResult.getResult() != 1) {
      return u.q(
          new com.galnebex.purchase.exception.ApiException(categoryResult.getMessage(), categoryResult.getResult()));
    } else {
      return u.ar(categoryResult.getData());
    }
  }

  public u<Integer> getHomeMaterialTags() {
    return commonApi.getHomeMaterialTags()
        .f(PurchaseRepository::checkHomeMaterialTags)
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  /**
   * On success this emits only the integer data.
   */
  private static y<Integer> checkHomeMaterialTags(HomeMaterialTagBean tagBean) {
    if (tagBean.getResult() != 1) {
      return u.q(new com.galnebex.purchase.exception.ApiException(tagBean.getMessage(), tagBean.getResult()));
    } else {
      return u.ar(tagBean.getData());
    }
  }

  /**
   * consumer receives the total from the response before the data is returned.
   */
  public u<StarTaskDetailOrderListBean> getStarTaskDetailOrders(
      String id, Map<String, Object> params, ValueReceiver<Integer> consumer) {
    return marketApi.getStarTaskDetailOrders(id, params)
        .f(singleCheckMapper())
        .i(BaseBean::getData)
        .i(data -> {
          notifyStarTaskTotal(consumer, data);
        })
        .j(a.a.h.a_2.Vr())
        .i(a.a.a.b.a_2.Ul());
  }

  private static void notifyStarTaskTotal(ValueReceiver<Integer> consumer,
      StarTaskDetailOrderListBean orderListBean) {
    consumer.accept(orderListBean.getTotal());
  }
}
