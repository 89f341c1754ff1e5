/*
 * Acts as the data layer for the shopping app: each public method builds request parameters, calls
 * one of six injected ApiService instances, checks the reply's result code and returns an RxJava
 * Single, Observable, Maybe or Completable that usually delivers on the Android main thread. A
 * result other than 1 becomes an ApiException through a small set of shared check functions, so
 * callers see server-side failures as stream errors. Request objects are flattened into string
 * maps by toJsonMap, which refuses to run on the main thread, so most builders run inside
 * fromCallable on the io scheduler. The AppDatabase caches regions, the user, categories, search
 * history and reminder timestamps, and results reach the rest of the app through MessageBus events
 * and the Alipay and WeChat payment SDKs.
 */
package com.galnebex.purchase.data;

import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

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

import retrofit2.Response;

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

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * All fields of this class are final and set once in the constructor, so one instance can be
 * shared by every screen; the only mutable shared state it touches lives elsewhere, in AppUtils,
 * MessageBus, the database and a static flag on WXPayEntryActivity.
 */
public final class PurchaseRepository {

  /**
   * The six service fields share one ApiService type and differ only in which instance the caller
   * injects; each public method is wired to one of them, so moving an endpoint to another backend
   * means changing the field its method calls.
   */
  private final com.galnebex.purchase.data.api.ApiService userApi;
  private final com.galnebex.purchase.data.api.ApiService orderApi;
  private final com.galnebex.purchase.data.api.ApiService marketApi;
  private final com.galnebex.purchase.data.api.ApiService accountApi;
  private final com.galnebex.purchase.data.api.ApiService commonApi;
  /**
   * grabApi is the first constructor parameter even though it is declared last here; because all
   * six services share one type, swapping arguments at the call site compiles and silently routes
   * calls to the wrong service.
   */
  private final com.galnebex.purchase.data.api.ApiService grabApi;

  /**
   * Local cache for regions, the signed-in user, categories, search history and order reminder
   * timestamps. Its count, insert and delete calls return plain values, so they block and must
   * stay off the main thread, which is why callers wrap them in fromCallable, create or a deferred
   * source with subscribeOn(io).
   */
  private final AppDatabase database;

  /**
   * One Gson is used both to serialise nested lists into JSON strings before they are sent and to
   * flatten request objects in toJsonMap, so its configuration decides which fields appear in
   * every flattened request.
   */
  private final com.google.gson.Gson gson;

  /**
   * WeChat SDK handle, used only by payWechatWithFlag to send the PayReq.
   */
  private final IWXAPI wxApi;

  /**
   * Shared mapper for endpoints whose reply matters only as success or failure; every Completable
   * chain that calls flatMapCompletable(statusMapper) reuses this one instance.
   */
  private static final io.reactivex.functions.Function<BaseBean<StatusBean>, CompletableSource> statusMapper =
      PurchaseRepository::checkStatus;

  /**
   * Treats result 1 as the only success code; any other value, including 0 or a negative code,
   * becomes an ApiException carrying the server's message and code so subscribers can show it or
   * branch on it. The parameter is a raw BaseBean so it accepts a reply with any payload type.
   */
  private static CompletableSource checkStatus(BaseBean baseBean) {
    if (baseBean.getResult() == 1) {
      return io.reactivex.Completable.complete();
    } else {
      return io.reactivex.Completable.error(
          new com.galnebex.purchase.exception.ApiException(baseBean.getMessage(), baseBean.getResult()));
    }
  }

  /**
   * Generic factory so each Single chain gets a mapper typed to its own payload; the method
   * reference it returns holds no state, so calling it once per chain costs nothing extra.
   */
  private <T extends Parcelable> io.reactivex.functions.Function<BaseBean<T>, SingleSource<BaseBean<T>>> singleCheckMapper() {
    return PurchaseRepository::checkSingleResult;
  }

  /**
   * On success the same BaseBean is re-emitted unchanged, so callers still map to getData
   * afterwards; on failure the Single errors and the data is never read.
   */
  private static <T extends Parcelable> SingleSource<BaseBean<T>> checkSingleResult(
      BaseBean<T> baseBean) {
    if (baseBean.getResult() != 1) {
      return Single.error(new com.galnebex.purchase.exception.ApiException(baseBean.getMessage(), baseBean.getResult()));
    } else {
      return Single.just(baseBean);
    }
  }

  /**
   * Same check as singleCheckMapper but for Observable chains, such as the region, user and
   * category streams, where more than one reply can flow through.
   */
  private <T extends Parcelable> io.reactivex.functions.Function<BaseBean<T>, ObservableSource<BaseBean<T>>> maybeCheckMapper() {
    return PurchaseRepository::checkMaybeResult;
  }

  /**
   * Returns an ObservableSource so flatMap on an Observable can splice it in; an error ends the
   * whole stream, so when replies are concatenated a failing first reply stops the second from
   * being emitted.
   */
  private static <T extends Parcelable> ObservableSource<BaseBean<T>> checkMaybeResult(
      BaseBean<T> baseBean) {
    if (baseBean.getResult() != 1) {
      return Observable.error(
          new com.galnebex.purchase.exception.ApiException(baseBean.getMessage(), baseBean.getResult()));
    } else {
      return Observable.just(baseBean);
    }
  }

  /**
   * Only stores the collaborators; no network or database work happens here, so construction is
   * cheap and may run on any thread.
   */
  public PurchaseRepository(com.galnebex.purchase.data.api.ApiService grabApi,
      com.galnebex.purchase.data.api.ApiService userApi, com.galnebex.purchase.data.api.ApiService orderApi,
      com.galnebex.purchase.data.api.ApiService marketApi, com.galnebex.purchase.data.api.ApiService accountApi,
      com.galnebex.purchase.data.api.ApiService commonApi, AppDatabase database,
      com.google.gson.Gson gson, IWXAPI wxApi) {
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
   * Counts the province, city and area tables, downloads and stores every region only when some
   * table is empty, then streams provinces from the database. Example: counts 34, 0 and 3000 give
   * false, so fetchRegions runs before provinces are read; when all three counts are above zero
   * the network is skipped. subscribeOn(io) covers the counts and the fetch, keeping the blocking
   * DAO calls off the main thread.
   */
  public Observable<List<com.galnebex.purchase.data.database.entity.Province>> observeRegions() {
    return Single.zip(
        Single.fromCallable(this::countProvinces),
        Single.fromCallable(this::countCities),
        Single.fromCallable(this::countAreas), PurchaseRepository::allPositive).flatMapCompletable(loaded -> {
          // A failed fetch errors this Completable, so andThen never subscribes to the province
          // query and the caller sees the error rather than an empty province list.
          return ensureRegionsLoaded(loaded);
        })
            .andThen(database.getRegionDao().getProvinces().toObservable())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Blocking count called from Single.fromCallable, so it runs on the io thread chosen in
   * observeRegions, as do the two counts below.
   */
  private Integer countProvinces() {
    return database.getRegionDao().countProvinces();
  }

  private Integer countCities() {
    return database.getRegionDao().countCities();
  }

  private Integer countAreas() {
    return database.getRegionDao().countAreas();
  }

  /**
   * The cache counts as loaded only when all three tables hold at least one row; a partly filled
   * cache, for example provinces stored but no areas, triggers a full reload.
   */
  private static Boolean allPositive(Integer p, Integer c, Integer a) {
    return p > 0 && c > 0 && a > 0;
  }

  /**
   * The boolean comes from allPositive; ignoreElement drops the downloaded RegionBean because the
   * provinces are read back from the database afterwards, not from the reply.
   */
  private CompletableSource ensureRegionsLoaded(Boolean loaded) {
    if (loaded) {
      return io.reactivex.Completable.complete();
    } else {
      return fetchRegions().ignoreElement();
    }
  }

  /**
   * Reads the cities of one province from the cache only and never starts a download, so the list
   * is empty until observeRegions or another caller has filled the region tables.
   */
  public Observable<List<com.galnebex.purchase.data.database.entity.City>> observeCities(int provinceId) {
    return database.getRegionDao().getCitiesByProvinceId(provinceId).toObservable().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Like observeCities, this reads only cached areas of one city and never fetches from the
   * network.
   */
  public Observable<List<com.galnebex.purchase.data.database.entity.Area>> observeAreas(int cityId) {
    return database.getRegionDao().getAreasByCityId(cityId).toObservable().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * getRegions yields an Observable; after the result check and unwrapping, doOnNext writes the
   * rows to the database, and singleOrError turns the stream into a Single that errors if the
   * service emits nothing or more than one reply.
   */
  private Single<RegionBean> fetchRegions() {
    return commonApi.getRegions().flatMap(maybeCheckMapper()).map(BaseBean::getData).doOnNext(this::saveRegions).singleOrError();
  }

  /**
   * Replaces the whole region cache: all three tables are cleared first, then provinces, cities
   * and areas are inserted in that order from the DTO lists. The three lists must be non-null,
   * since their size() is read to presize each ArrayList; a null list would throw after the tables
   * had already been emptied.
   */
  private void saveRegions(RegionBean regionBean) {
    database.getRegionDao().deleteProvinces();
    database.getRegionDao().deleteCities();
    database.getRegionDao().deleteAreas();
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
      // Each city keeps its province id and each area keeps its city id, which is what
      // getCitiesByProvinceId and getAreasByCityId filter on later.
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
   * Uploads an image in four steps: compress the file at path, post the compressed file, check the
   * result code, then delete the compressed copy and stamp the result with type and tag. The type
   * string is sent as the multipart description and also copied onto the result, while tag is
   * never sent and is only copied onto the returned bean. The work runs on io and the result is
   * delivered on the main thread.
   */
  public Single<UploadFileBean> uploadFile(Context context, String path, String type,
      String tag) {
    return com.galnebex.common.util.FileUtils.compressImage(context,
        path).flatMap(file -> uploadImage(type, file)).flatMap(singleCheckMapper())
        .doOnEvent((uploadFileBeanBaseBean, throwable) -> deleteStaleFile(path, uploadFileBeanBaseBean, throwable))
        .map(uploadFileBeanBaseBean -> {
          return applyUploadTag(type, tag, uploadFileBeanBaseBean);
        })
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Builds a multipart request with the file under the form field named file, typed image/jpeg,
   * plus the type as a text/plain part, then zips the server reply with the file itself so
   * attachOriginal can record which local file was uploaded.
   */
  private SingleSource<BaseBean<UploadFileBean>> uploadImage(String type, File file) {
    com.orhanobut.logger.Logger.d("computSize result file: " + file.getAbsolutePath());
    final RequestBody requestFile =
        RequestBody.create(MediaType.parse("image/jpeg"), file);
    MultipartBody.Part body =
        MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    RequestBody descBody =
        RequestBody.create(MediaType.parse("text/plain"), type);
    return Single.zip(commonApi.uploadFile(body, descBody),
        Single.just(file), PurchaseRepository::attachOriginal);
  }

  /**
   * When the server returns no data, an empty UploadFileBean is created so the local path can
   * still be recorded; original therefore holds the compressed file's path, not the caller's input
   * path.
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
    // Nothing is deleted when the upload failed or the reply carried no data object.
    if (bean == null || bean.getData() == null) {
      return;
    }
    File file = new File(bean.getData().getOriginal());
    // If compression handed back the very file at path, the two paths are equal and the caller's
    // file is kept; only a different file is removed.
    if (file.exists() && !TextUtils.equals(path, file.getAbsolutePath())) {
      file.delete();
      com.orhanobut.logger.Logger.d("delete file: " + file.getAbsolutePath());
    }
  }

  /**
   * Relies on data being non-null, which attachOriginal guarantees; the type and the caller's tag
   * are set on the same object that is returned.
   */
  private static UploadFileBean applyUploadTag(String type, String tag,
      BaseBean<UploadFileBean> bean) {
    UploadFileBean data = bean.getData();
    data.setUploadType(type);
    data.setTag(tag);
    return data;
  }

  /**
   * Building the parameters also clears the cached user rows, so the next observeUser call
   * downloads a fresh user; the clearing happens before the request is sent and stays in effect
   * even when the login fails.
   */
  public io.reactivex.Completable loginByPassword(LoginRequest loginRequest) {
    return Single.fromCallable(() -> prepareLoginParams(loginRequest)).flatMap(accountApi::login)
        .flatMapCompletable(statusMapper)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Runs inside fromCallable on the io scheduler, which both the DAO delete and toJsonMap require.
   */
  private Map<String, Object> prepareLoginParams(LoginRequest loginRequest) {
    database.getUserDao().deleteAll();
    return toJsonMap(loginRequest);
  }

  /**
   * Same flow as loginByPassword against the identify-code login endpoint, including clearing the
   * cached user before the request.
   */
  public io.reactivex.Completable loginByCode(LoginRequest loginRequest) {
    return Single.fromCallable(() -> prepareCodeLoginParams(loginRequest)).flatMap(accountApi::loginByIdentifyCode)
        .flatMapCompletable(statusMapper)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private Map<String, Object> prepareCodeLoginParams(LoginRequest loginRequest) {
    database.getUserDao().deleteAll();
    return toJsonMap(loginRequest);
  }

  /**
   * Sends the flattened RegisterRequest to signUp; unlike the two login methods, no cached data is
   * cleared.
   */
  public io.reactivex.Completable register(RegisterRequest registerRequest) {
    return Single.fromCallable(() -> buildRegisterParams(registerRequest)).flatMap(accountApi::signUp)
        .flatMapCompletable(statusMapper)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private Map<String, Object> buildRegisterParams(RegisterRequest registerRequest) {
    return toJsonMap(registerRequest);
  }

  /**
   * Reads the raw HTTP body as the captcha bytes. No subscribeOn is applied, so the request and
   * readCaptcha's blocking read run on whatever thread the accountApi Single emits on. If body()
   * returns null, map cannot emit null and the Single errors with a NullPointerException.
   */
  public Single<CaptchaBean> fetchCaptcha() {
    return accountApi.getCaptcha().map((io.reactivex.functions.Function<Response<ResponseBody>, ResponseBody>) Response::body)
        .map(PurchaseRepository::readCaptcha)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * bytes() loads the whole body into memory before close releases it; an IOException from bytes()
   * reaches the subscriber as an error.
   */
  private static CaptchaBean readCaptcha(ResponseBody responseBody) throws IOException {
    CaptchaBean captchaBean = new CaptchaBean(responseBody.bytes());
    responseBody.close();
    return captchaBean;
  }

  /**
   * Completes when the server accepts the code for this account; any other result code errors with
   * ApiException.
   */
  public io.reactivex.Completable checkInputCode(String account, String code) {
    return accountApi.checkCode(account, code)
        .flatMapCompletable(statusMapper)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Asks for an SMS code, passing account first and userId second.
   */
  public io.reactivex.Completable verifyAccount(String account, String userId) {
    return accountApi.sendSmsCode(account, userId)
        .flatMapCompletable(statusMapper)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Uses the same sendSmsCode endpoint as verifyAccount, passing userId first and account second.
   */
  public io.reactivex.Completable updateAccount(String userId, String account) {
    return accountApi.sendSmsCode(userId, account)
        .flatMapCompletable(statusMapper)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Sends account and password to verifyPasswordCode and reduces the reply to completion or
   * ApiException.
   */
  public io.reactivex.Completable updateBinding(String account, String password) {
    return accountApi.verifyPasswordCode(account, password)
        .flatMapCompletable(statusMapper)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Asks the server to send a login code to the account; completion reflects only a result of 1.
   */
  public io.reactivex.Completable confirmCode(String account) {
    return accountApi.getLoginIdentifyCode(account)
        .flatMapCompletable(statusMapper)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * birthday and realName are passed in that order to verifyBindCode, and the reply carries
   * nothing beyond its status.
   */
  public io.reactivex.Completable updateUserInfo(String birthday, String realName) {
    return accountApi.verifyBindCode(birthday, realName)
        .flatMapCompletable(statusMapper)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * nickname, sex and avatarUrl go to bindPhone in that order; the local user cache is not
   * touched, so a cached UserBean keeps its old values until the user is fetched again.
   */
  public io.reactivex.Completable modifyProfile(String nickname, String sex, String avatarUrl) {
    return accountApi.bindPhone(nickname, sex, avatarUrl)
        .flatMapCompletable(statusMapper)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private Map<String, Object> buildFindPasswordParams(FindPasswordRequest request) {
    return toJsonMap(request);
  }

  /**
   * Flattening runs inside fromCallable under subscribeOn(io) because toJsonMap throws on the main
   * thread; editPassword and resetPassword repeat the same pattern with their own request types.
   */
  public io.reactivex.Completable findPassword(FindPasswordRequest request) {
    return Single.fromCallable(() -> buildFindPasswordParams(request)).flatMap(accountApi::findPassword)
        .flatMapCompletable(statusMapper)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private Map<String, Object> buildEditPasswordParams(EditPasswordRequest request) {
    return toJsonMap(request);
  }

  public io.reactivex.Completable editPassword(EditPasswordRequest request) {
    return Single.fromCallable(() -> buildEditPasswordParams(request)).flatMap(accountApi::editPassword)
        .flatMapCompletable(statusMapper)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private Map<String, Object> buildResetPasswordParams(ResetPassWordRequest passWordRequest) {
    return toJsonMap(passWordRequest);
  }

  public io.reactivex.Completable resetPassword(ResetPassWordRequest passWordRequest) {
    return Single.fromCallable(() -> buildResetPasswordParams(passWordRequest)).flatMap(accountApi::resetPassword)
        .flatMapCompletable(statusMapper)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Only informs the server; the cached user rows stay in place and are cleared by the next login
   * instead.
   */
  public io.reactivex.Completable logout() {
    return accountApi.logout().flatMapCompletable(statusMapper).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Reads the stored default address when the deferred Single is subscribed. If AppUtils returns
   * null, Single.just throws a NullPointerException inside defer, which becomes an error that
   * getDefaultAddress replaces with an empty AddressInfoBean.
   */
  private static SingleSource<ReceiverAddressBean.AddressInfoBean> defaultAddressSource() {
    return Single.just(com.galnebex.purchase.util.AppUtils.getDefaultAddress());
  }

  /**
   * defer moves the AppUtils read to subscription time on the io thread; subscribers never see an
   * error, only the stored address or an empty bean.
   */
  public Single<ReceiverAddressBean.AddressInfoBean> getDefaultAddress() {
    return Single.defer(PurchaseRepository::defaultAddressSource)
        .onErrorReturnItem(new ReceiverAddressBean.AddressInfoBean())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Emits the user once or twice: with an empty user cache it first fetches from accountApi and
   * saves the result, then emits userApi's answer; with a cached user only userApi is asked. Each
   * reply passes the result check, and a failing one ends the stream.
   */
  public Observable<UserBean> observeUser() {
    return Observable.defer(this::userSource).flatMap(maybeCheckMapper())
        .map(BaseBean::getData)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * The count is a blocking DAO read, which is why the whole choice is deferred to subscription on
   * the io scheduler.
   */
  private ObservableSource<BaseBean<UserBean>> userSource() {
    if (database.getUserDao().count() < 1) {
      return Observable.concat(Arrays.asList(fetchRemoteUser(), userApi.getUserInfo()));
    } else {
      return userApi.getUserInfo();
    }
  }

  /**
   * Takes only the first checked reply from userApi and unwraps it; a failing result errors the
   * Maybe, and a stream that emits nothing completes it without a value.
   */
  public Maybe<UserBean> getUserFlowable() {
    return userApi.getUserInfo()
        .flatMap(maybeCheckMapper())
        .firstElement()
        .map(BaseBean::getData)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Public so callers can refresh and cache the user directly; the save runs in doOnNext on the
   * thread the reply arrives on, before the switch to the main thread.
   */
  public Observable<BaseBean<UserBean>> fetchRemoteUser() {
    return accountApi.getUserInfo().flatMap(maybeCheckMapper()).doOnNext(this::saveUser).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Side effects of a fresh user fetch: the agreement flag is set true only when readAgreement is
   * exactly 1, and null or empty province, city and area names are stored as empty strings. The
   * row is written with type 0 and the whole UserBean embedded.
   */
  private void saveUser(BaseBean<UserBean> userFetchResult) {
    UserBean bean = userFetchResult.getData();
    com.galnebex.purchase.util.AppUtils.setAgreementAccepted(bean.getReadAgreement() == 1);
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
    database.getUserDao().insert(userRecord);
  }

  /**
   * Unwraps the home index list; a successful reply whose data is null makes extractHomeList
   * throw, which errors the Single.
   */
  public Single<List<HomeIndexDataBean.HomeListDataBean>> getHomeList(Map<String, Object> params) {
    return commonApi.getHomeIndex(params).flatMap(singleCheckMapper())
        .map(PurchaseRepository::extractHomeList)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private static List<HomeIndexDataBean.HomeListDataBean> extractHomeList(
      BaseBean<HomeIndexDataBean> bean) {
    return bean.getData().getList();
  }

  public Single<OauthZoneDetailBean> getOauthZoneDetail(String id) {
    return marketApi.getOauthZoneDetail(id).flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * This endpoint returns EffectiveMyListBean rather than a BaseBean, so it has its own result
   * check before the list is unwrapped.
   */
  public Single<List<EffectiveMyListBean.DataBean>> getEffectiveList() {
    return marketApi.getBrandsByShop().flatMap(PurchaseRepository::checkEffectiveList)
        .map(EffectiveMyListBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private static SingleSource<EffectiveMyListBean> checkEffectiveList(EffectiveMyListBean baseBean) {
    if (baseBean.getResult() != 1) {
      return Single.error(new com.galnebex.purchase.exception.ApiException(baseBean.getMessage(), baseBean.getResult()));
    } else {
      return Single.just(baseBean);
    }
  }

  /**
   * Sends the params to checkGift and reports only success or failure.
   */
  public io.reactivex.Completable removeCoupon(Map<String, Object> params) {
    return marketApi.checkGift(params).flatMapCompletable(statusMapper).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * The gift list and the item-gift exchange list share GiftListBean and differ only in the
   * marketApi endpoint called.
   */
  public Single<GiftListBean> getGiftList(Map<String, Object> params) {
    return marketApi.getGiftList(params).flatMap(singleCheckMapper()).map(BaseBean::getData).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<GiftListBean> getExchangeGifts(Map<String, Object> params) {
    return marketApi.getItemGifts(params).flatMap(singleCheckMapper()).map(BaseBean::getData).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Uses grabApi, the service that also serves file downloads in this class.
   */
  public Single<DailyGrabDataBean> getDailyGrab() {
    return grabApi.getDailyGrabList()
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Builds the current address params at subscription and asks for the topic with only the
   * province id; without a current address the province is sent as an empty string. No toJsonMap
   * is involved, so the missing io scheduler does not trip the main-thread guard.
   */
  public Single<TopicBean> getTopic(String id) {
    return Single.fromCallable(this::currentAddressParams)
        .flatMap(params -> loadTopicByArea(id, params))
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * The cast requires addrProvinceId to be stored as a String; the city and area ids collected
   * into params are not sent to this endpoint.
   */
  private SingleSource<BaseBean<TopicBean>> loadTopicByArea(String id, Map<String, Object> params) {
    if (params.get("addrProvinceId") != null) {
      return marketApi.getTopicItem(id, (String) params.get("addrProvinceId"));
    } else {
      return marketApi.getTopicItem(id, "");
    }
  }

  /**
   * Unlike getTopic, the whole address map, possibly empty, is passed to getSpecialTopics.
   */
  public Single<SpicalTopicBean> getSpecialTopic(String id) {
    return Single.fromCallable(this::currentAddressParams)
        .flatMap(params -> loadSpecialTopic(id, params))
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private SingleSource<BaseBean<SpicalTopicBean>> loadSpecialTopic(String id, Map<String, Object> params) {
    return commonApi.getSpecialTopics(id, params);
  }

  private Map<String, Object> buildProductMaterialParams(ProductMaterialRequest request) {
    return toJsonMap(request);
  }

  /**
   * Flattens the request on io, queries materials for the item and unwraps the list bean.
   */
  public Single<MaterialListBean> getProductMaterials(ProductMaterialRequest request) {
    return Single.fromCallable(() -> buildProductMaterialParams(request))
        .flatMap(commonApi::getMaterialsByItem)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * The ids string is passed unchanged to addMaterialShareNumber and the reply is reduced to
   * completion or ApiException.
   */
  public io.reactivex.Completable removeMaterial(String ids) {
    return commonApi.addMaterialShareNumber(ids)
        .flatMapCompletable(statusMapper)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Without shop the categories come from marketApi only and are cached on the way. With shop,
   * userApi's categories are emitted first and marketApi's second, so subscribers receive two
   * CategoryListBeans in that order, and a failing first reply stops the second request. In both
   * branches a successful marketApi reply replaces the local category cache.
   */
  public Observable<CategoryListBean> getCategories(boolean shop, String type) {
    if (!shop) {
      return fetchCategoriesRemote(type).map(BaseBean::getData).toObservable().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    } else {
      return Observable.concat(Arrays.asList(userApi.getCategories(type).toObservable(),
          fetchCategoriesRemote(type).toObservable())).flatMap(maybeCheckMapper()).map(BaseBean::getData).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
  }

  /**
   * The result is checked before saving, so a failing reply never clears the cache.
   */
  private Single<BaseBean<CategoryListBean>> fetchCategoriesRemote(String type) {
    return marketApi.getCategories(type)
        .flatMap(singleCheckMapper())
        .doOnSuccess(this::saveCategories);
  }

  /**
   * Clears the category table and rebuilds it from the reply. Each id is parsed with
   * Long.parseLong, so a non-numeric id throws NumberFormatException after the table has already
   * been emptied, and the stream errors.
   */
  private void saveCategories(BaseBean<CategoryListBean> categoryListBeanBaseBean) {
    database.getCategoryDao().deleteAll();
    CategoryListBean categoryListBean = categoryListBeanBaseBean.getData();
    List<com.galnebex.purchase.data.database.entity.CategoryItem> items = new ArrayList<>(categoryListBean.getList().size());
    for (CategoryListBean.CategoryBean bean : categoryListBean.getList()) {
      com.galnebex.purchase.data.database.entity.CategoryItem item = new com.galnebex.purchase.data.database.entity.CategoryItem();
      item.setCategory(bean);
      item.setCategoryId(Long.parseLong(bean.getId()));
      items.add(item);
    }
    database.getCategoryDao().insertAll(items);
  }

  /**
   * Brand, hot category and hot brand lookups below each unwrap a single checked reply with no
   * local caching.
   */
  public Single<BrandListBean> getBrands(String id) {
    return marketApi.getBrands(id)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<CategoryListBean> getAllCategories() {
    return marketApi.getHotCategories().flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<BrandListBean> getAllBrands() {
    return marketApi.getHotBrands().flatMap(singleCheckMapper()).map(BaseBean::getData).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Caps the fuzzy title search at ten results; the parameters are built without toJsonMap, so no
   * io scheduler is needed to build them.
   */
  public Single<SearchFuzzBeanList> searchFuzzy(String keyWord) {
    return Single.fromCallable(() -> buildSearchParams(keyWord))
        .flatMap(marketApi::searchCommoditiesByTitle)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private static HashMap<String, Object> buildSearchParams(String keyWord) {
    HashMap<String, Object> params = new HashMap<>();
    params.put("wd", keyWord);
    params.put("size", 10);
    return params;
  }

  /**
   * Fetches the address list and, as a side effect, stores the first address marked default into
   * AppUtils before delivering the list on the main thread.
   */
  public Single<ReceiverAddressBean> getReceiverAddress(int id) {
    return accountApi.getAddressList(id)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .doOnSuccess(receiverAddressBean -> {
          storeDefaultAddress(receiverAddressBean);
        })
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Stops at the first entry whose defaultAddr is 1; when no entry is marked, the previously
   * stored default stays as it was. A null address list throws here and errors the Single.
   */
  private static void storeDefaultAddress(ReceiverAddressBean receiverAddressBean) {
    for (ReceiverAddressBean.AddressInfoBean bean : receiverAddressBean.getAddressInfoBeans()) {
      if (bean.getDefaultAddr() == 1) {
        com.galnebex.purchase.util.AppUtils.setDefaultAddress(bean);
        return;
      }
    }
  }

  public io.reactivex.Completable removeAddressById(String id) {
    return accountApi.deleteAddress(id).flatMapCompletable(statusMapper).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Delegates straight to removeAddressById; the two names give the same server call.
   */
  public io.reactivex.Completable deleteAddress(String id) {
    return removeAddressById(id);
  }

  /**
   * Updates the server first and writes the local default only afterwards: andThen subscribes the
   * anonymous Completable only once the status check completes, so a failed request leaves the
   * stored default untouched.
   */
  public io.reactivex.Completable setDefaultAddress(@NonNull ReceiverAddressBean.AddressInfoBean selected) {
    return accountApi.setDefaultAddress(selected.getId()).flatMapCompletable(statusMapper)
        .andThen(new io.reactivex.Completable() {
          // Runs on the io thread picked by subscribeOn and never errors, completing right after
          // storing selected.
          @Override protected void subscribeActual(io.reactivex.CompletableObserver observer) {
            com.galnebex.purchase.util.AppUtils.setDefaultAddress(selected);
            observer.onComplete();
          }
        })
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private Map<String, Object> buildSaveAddressParams(AddAddressRequest request) {
    return toJsonMap(request);
  }

  /**
   * doOnSuccess sits after observeOn, so the AddressSelectEvent is posted on the main thread once
   * the saved address is delivered.
   */
  public Single<ReceiverAddressBean.AddressInfoBean> saveAddress(
      AddAddressRequest request) {
    return Single.fromCallable(() -> buildSaveAddressParams(request))
        .flatMap(accountApi::addAddress)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnSuccess(PurchaseRepository::broadcastAddressChanged);
  }

  /**
   * Posts event code 0 with the saved address's id; removeAddressRequest and setDefaultAddressById
   * post codes 2 and 1, so each address action reaches listeners with its own code.
   */
  private static void broadcastAddressChanged(ReceiverAddressBean.AddressInfoBean selectedAddress) {
    MessageBus.getDefault().post(new com.galnebex.purchase.bean.AddressSelectEvent(0,
        selectedAddress.getId()));
  }

  /**
   * Same as getCommodityListByAddress with the same arguments.
   */
  public Single<CommodityListBean> getCommodityList(int pageNo,
      ReceiverAddressBean.AddressInfoBean address) {
    return getCommodityListByAddress(pageNo, address);
  }

  /**
   * Only pageNo is set on a fresh filter request; the three address ids are added after
   * flattening, so address must be non-null or putAddress throws.
   */
  public Single<CommodityListBean> getCommodityListByAddress(int pageNo,
      ReceiverAddressBean.AddressInfoBean address) {
    CommodityFilterRequest request = new CommodityFilterRequest();
    request.setPageNo(pageNo);
    return Single.fromCallable(() -> buildCommodityFilterParams(request))
        .map(params -> {
          return putAddress(address, params);
        })
        .flatMap(marketApi::searchCommodities)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private Map<String, Object> buildCommodityFilterParams(CommodityFilterRequest request) {
    return toJsonMap(request);
  }

  /**
   * Mutates and returns the same map; the ids keep the types their getters return, so they need
   * not be strings like the flattened fields.
   */
  private static Map<String, Object> putAddress(ReceiverAddressBean.AddressInfoBean address,
      Map<String, Object> params) {
    params.put("addrProvinceId", address.getAddrProvinceId());
    params.put("addrCityId", address.getAddrCityId());
    params.put("addrAreaId", address.getAddrAreaId());
    return params;
  }

  /**
   * subscribeOn is placed after observeOn but still applies to the whole upstream, so the
   * parameter build, which calls toJsonMap, runs on io as required.
   */
  public Single<CommodityListBean> getCommodityList(CommodityFilterRequest request) {
    return Single.fromCallable(() -> buildCommodityParamsWithAddress(request))
        .flatMap(marketApi::searchCommodities)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io());
  }

  /**
   * Adds the current address ids only when one is stored; otherwise the search is sent without
   * location fields.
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

  public Single<CommodityDetailBean> getCommodityDetail(String itemId, Map<String, Object> params) {
    return marketApi.getItemDetail(itemId, params)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<CommodityDetailBean> loadCommodityDetail(String itemId, Map<String, Object> params) {
    return getCommodityDetail(itemId, params);
  }

  /**
   * Serialises the item list to JSON and URL-encodes it as UTF-8, so the server gets one escaped
   * string; a list serialised as [{"a":1}] is sent as %5B%7B%22a%22%3A1%7D%5D.
   */
  private String encodeItemList(List<FreightRequest> itemList)
      throws UnsupportedEncodingException {
    return URLEncoder.encode(gson.toJson(itemList), "utf-8");
  }

  /**
   * The encoded JSON is sent with the cold, virtual and drug flags and the page number; only the
   * list inside the freight bean is returned.
   */
  public Single<List<FreightListBean.FreightBean>> getFreightList(List<FreightRequest> itemList,
      String isCold, String isVirtual, String isDrug, int pageNo) {
    return Single.fromCallable(() -> encodeItemList(itemList))
        .flatMap(item -> loadFreightList(isCold, isVirtual, isDrug, pageNo, item))
        .flatMap(singleCheckMapper())
        .map(PurchaseRepository::extractFreightList)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private SingleSource<BaseBean<FreightListBean>> loadFreightList(String isCold, String isVirtual,
      String isDrug, int pageNo, String item) {
    return marketApi.getFreightPrice(item, isCold, isVirtual, isDrug, pageNo);
  }

  private static List<FreightListBean.FreightBean> extractFreightList(
      BaseBean<FreightListBean> bean) {
    return bean.getData().getList();
  }

  /**
   * Same encoding as encodeItemList, used for the newer freight endpoint.
   */
  private String encodeFreightItems(List<FreightRequest> itemList)
      throws UnsupportedEncodingException {
    return URLEncoder.encode(gson.toJson(itemList), "utf-8");
  }

  public Single<NewFreightBean> getNewFreight(List<FreightRequest> itemList, String isCold,
      String isVirtual, String isDrug, int pageNo) {
    return Single.fromCallable(() -> encodeFreightItems(itemList))
        .flatMap(item -> loadNewFreight(isCold, isVirtual, isDrug, pageNo, item))
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private SingleSource<BaseBean<NewFreightBean>> loadNewFreight(String isCold, String isVirtual, String isDrug, int pageNo,
      String json) {
    return marketApi.getNewFreight(json, isCold, isVirtual, isDrug, pageNo);
  }

  /**
   * Reads the current address into params and sends it with the keyword to getRecommendedItems;
   * only the commodity list is returned.
   */
  public Single<List<CommodityBean>> getCommodityListByKeyword(String keyword) {
    return Single.fromCallable(this::currentAddressParams)
        .flatMap(params -> loadCommodities(keyword, params))
        .flatMap(singleCheckMapper())
        .map(PurchaseRepository::extractCommodityList)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private SingleSource<BaseBean<CommodityListBean>> loadCommodities(String keyword, Map<String, Object> params) {
    return marketApi.getRecommendedItems(keyword, params);
  }

  private static List<CommodityBean> extractCommodityList(BaseBean<CommodityListBean> bean) {
    return bean.getData().getList();
  }

  /**
   * After delivery on the main thread the count is also posted as NumberedAction 0 with the
   * number, so any MessageBus listener receives it.
   */
  public Single<CartCountBean> getCartCount() {
    return orderApi.getCartCount()
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnSuccess(PurchaseRepository::postCartCount);
  }

  private static void postCartCount(CartCountBean bean) {
    MessageBus.getDefault().post(new com.galnebex.purchase.bean.NumberedAction(0).withNumber(bean.getNumber()));
  }

  /**
   * Adds type=app to the caller's map, so params must be mutable and the caller sees the extra
   * entry; the literal currentAddrHeader is passed as the second argument.
   */
  public Single<CartListBean> getCartList(Map<String, Object> params) {
    params.put("type", "app");
    return orderApi.getCartList(params, "currentAddrHeader")
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Adds the skus using a fresh ShoppingCartRequest and, once the add succeeds, opens the main
   * activity and selects tab 2 through a TabState event.
   */
  public io.reactivex.Completable addSkusToCart(List<SelectSkuBean> skuBeans) {
    return addToCart(new ShoppingCartRequest(), skuBeans).doOnComplete(this::openCartTab);
  }

  /**
   * The TabState event is posted from onArrival, only after navigation reports that it reached its
   * target.
   */
  private void openCartTab() {
    com.galnebex.purchase.util.AppUtils.openMainActivity(new com.alibaba.android.arouter.facade.callback.NavCallback() {
      @Override public void onArrival(com.alibaba.android.arouter.facade.Postcard postcard) {
        com.galnebex.purchase.bean.TabState state = new com.galnebex.purchase.bean.TabState();
        state.setCurrentTab(2);
        MessageBus.getDefault().post(state);
      }
    });
  }

  /**
   * The serialised item list is stored on the request before flattening, because toJsonMap reads
   * values back as strings and would fail on a nested list. On success NumberedAction 1 is posted
   * on the main thread.
   */
  public io.reactivex.Completable addToCart(ShoppingCartRequest request, List<SelectSkuBean> itemList) {
    return Single.fromCallable(() -> buildShoppingCartParams(itemList, request))
        .flatMap(orderApi::addCartItem)
        .flatMapCompletable(statusMapper)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnComplete(PurchaseRepository::notifyCartAdded);
  }

  /**
   * Overwrites any item list already set on the caller's request.
   */
  private Map<String, Object> buildShoppingCartParams(List<SelectSkuBean> itemList,
      ShoppingCartRequest request) {
    request.setItemList(gson.toJson(itemList));
    return toJsonMap(request);
  }

  private static void notifyCartAdded() {
    MessageBus.getDefault().post(new com.galnebex.purchase.bean.NumberedAction(1));
  }

  /**
   * Flattens the cart request on io, sends it to updateCartItem and on success posts
   * NumberedAction 1, as addToCart does.
   */
  public io.reactivex.Completable updateCartItem(CartRequest cartRequest) {
    return Single.fromCallable(() -> buildCartParams(cartRequest))
        .flatMap(orderApi::updateCartItem)
        .flatMapCompletable(statusMapper)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnComplete(PurchaseRepository::notifyCartChanged);
  }

  private Map<String, Object> buildCartParams(CartRequest cartRequest) {
    return toJsonMap(cartRequest);
  }

  /**
   * This and the other notifyCart helpers post the same NumberedAction 1, so listeners cannot tell
   * which cart change happened.
   */
  private static void notifyCartChanged() {
    MessageBus.getDefault().post(new com.galnebex.purchase.bean.NumberedAction(1));
  }

  /**
   * Sends params to deleteCartItem and posts NumberedAction 1 on success, on the main thread.
   */
  public io.reactivex.Completable updateCart(Map<String, Object> params) {
    return orderApi.deleteCartItem(params)
        .flatMapCompletable(statusMapper)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnComplete(PurchaseRepository::notifyCartUpdated);
  }

  private static void notifyCartUpdated() {
    MessageBus.getDefault().post(new com.galnebex.purchase.bean.NumberedAction(1));
  }

  /**
   * Adds type=app to the caller's map before calling clearLapsedCartItems.
   */
  public io.reactivex.Completable removeCartItems(Map<String, Object> params) {
    params.put("type", "app");
    return orderApi.clearLapsedCartItems(params)
        .flatMapCompletable(statusMapper)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnComplete(PurchaseRepository::notifyCartRemoved);
  }

  private static void notifyCartRemoved() {
    MessageBus.getDefault().post(new com.galnebex.purchase.bean.NumberedAction(1));
  }

  /**
   * Streams search history rows with the given type from the database; each emission is the whole
   * list for that type.
   */
  public Observable<List<com.galnebex.purchase.data.database.entity.SearchHistory>> observeSecondaryOrders(int type) {
    return database.getSearchKeyDao().getSearchKeys(type).toObservable().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
  }

  /**
   * Renumbers the queue in iteration order and writes it back on io; completion follows the
   * insert.
   */
  public io.reactivex.Completable saveOrderedQueue(Queue<com.galnebex.purchase.data.database.entity.SearchHistory> queue) {
    return io.reactivex.Completable.create((CompletableOnSubscribe) emitter -> reorderQueue(queue, emitter))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Uses the type field as a position: a queue of three entries gets 0, 1 and 2 from head to tail.
   * An exception from the insert propagates out of create's callback and errors the Completable.
   */
  private void reorderQueue(Queue<com.galnebex.purchase.data.database.entity.SearchHistory> queue, io.reactivex.CompletableEmitter emitter) {
    int index = 0;
    for (com.galnebex.purchase.data.database.entity.SearchHistory history : queue) {
      history.setType(index++);
    }
    database.getSearchKeyDao().insertAll(queue);
    emitter.onComplete();
  }

  /**
   * Deletes every search history row on io, whatever its type.
   */
  public io.reactivex.Completable clearRemind() {
    return io.reactivex.Completable.create((CompletableOnSubscribe) emitter -> clearAllRemind(emitter))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private void clearAllRemind(io.reactivex.CompletableEmitter emitter) {
    database.getSearchKeyDao().deleteAll();
    emitter.onComplete();
  }

  public Single<List<KeyWordListBean.KeyWordBean>> getHotKeyWords() {
    return commonApi.getKeyWords()
        .flatMap(singleCheckMapper())
        .map(PurchaseRepository::extractKeyWords)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private static List<KeyWordListBean.KeyWordBean> extractKeyWords(BaseBean<KeyWordListBean> bean) {
    return bean.getData().getList();
  }

  private Map<String, Object> buildRemoveAddressParams(AddAddressRequest request) {
    return toJsonMap(request);
  }

  /**
   * Sends the flattened request to updateAddress; on success it posts AddressSelectEvent code 2
   * with the request's id on the main thread.
   */
  public io.reactivex.Completable removeAddressRequest(AddAddressRequest request) {
    return Single.fromCallable(() -> buildRemoveAddressParams(request))
        .flatMap(accountApi::updateAddress)
        .flatMapCompletable(statusMapper)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnComplete(() -> {
          MessageBus.getDefault().post(new com.galnebex.purchase.bean.AddressSelectEvent(2, request.getId()));
        });
  }

  /**
   * Changes the default on the server only: unlike setDefaultAddress it leaves the address stored
   * in AppUtils unchanged, and it posts event code 1 instead.
   */
  public io.reactivex.Completable setDefaultAddressById(String id) {
    return accountApi.setDefaultAddress(id)
        .flatMapCompletable(statusMapper)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnComplete(() -> {
          MessageBus.getDefault().post(new com.galnebex.purchase.bean.AddressSelectEvent(1, id));
        });
  }

  /**
   * Returns the checked wrapper rather than its data, so callers can read the message as well.
   */
  public Single<BaseBean<ReceiverAddressBean.AddressInfoBean>> getAddressById(
      String addressId) {
    return accountApi.getAddress(addressId)
        .flatMap(singleCheckMapper())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Forces a page size of 10 into the caller's map, overwriting any pageSize it held; the coupon,
   * refund, message, always-buy and effective-coupon lists below do the same.
   */
  public Observable<LogisticsAssistantBean> getLogisticsAssistant(Map<String, Object> map) {
    map.put("pageSize", 10);
    return orderApi.listLogisticsSend(map).flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .toObservable().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<BaseBean<CouponListBean>> getCouponList(Map<String, Object> params) {
    params.put("pageSize", 10);
    return marketApi.getCouponList(params)
        .flatMap(singleCheckMapper())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Wraps the count in a one-item Observable for callers that combine it with other streams.
   */
  public Observable<CouponCountBean> getCouponCount() {
    return marketApi.getCouponCount().flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .toObservable().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<BaseBean<CouponListBean>> getUsableCoupons(Map<String, Object> params) {
    params.put("pageSize", 10);
    return marketApi.getMyCoupons(params)
        .flatMap(singleCheckMapper())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Sends the date with the current province id, or an empty string when no current address is
   * stored.
   */
  public Single<DailySpikeBean> getDailySpike(String date, String id) {
    return Single.fromCallable(this::currentAddressParams)
        .flatMap(params -> loadDailySpike(date, params))
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private SingleSource<BaseBean<DailySpikeBean>> loadDailySpike(String date, Map<String, Object> params) {
    if (params.get("addrProvinceId") != null) {
      return marketApi.getSpikeActivityMsg(date, (String) params.get("addrProvinceId"));
    }
    return marketApi.getSpikeActivityMsg(date, "");
  }

  /**
   * Calls receiveCoupon with the id and exposes its StatusBean as a one-item Observable.
   */
  public Observable<StatusBean> getActivityStatus(String id) {
    return marketApi.receiveCoupon(id).flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .toObservable()
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * The four filter strings are passed unchanged to getItemCoupons.
   */
  public Single<CouponListBean> getCoupons(String name, String start, String end, String categoryId) {
    return marketApi.getItemCoupons(name, start, end, categoryId)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * The item list is sent as a JSON string inside a ReduceRuleRequest; this endpoint returns
   * ReduceRuleBeanList directly, so checkReduceRules replaces the generic check and the whole list
   * bean is returned.
   */
  public Single<ReduceRuleBeanList> getReduceRules(List<ReduceRuleRequest.ReduceRuleItem> itemList) {
    return Single.fromCallable(() -> buildReduceRuleParams(itemList))
        .flatMap(marketApi::getSupplierReduceRules)
        .flatMap(PurchaseRepository::checkReduceRules)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private Map<String, Object> buildReduceRuleParams(List<ReduceRuleRequest.ReduceRuleItem> itemList) {
    ReduceRuleRequest request = new ReduceRuleRequest();
    request.setJson(gson.toJson(itemList));
    return toJsonMap(request);
  }

  private static SingleSource<ReduceRuleBeanList> checkReduceRules(ReduceRuleBeanList result) {
    if (result.getResult() == 1) {
      return Single.just(result);
    } else {
      return Single.error(
          new com.galnebex.purchase.exception.ApiException(result.getMessage(), result.getResult()));
    }
  }

  /**
   * Before sending, each commodity is stamped with the reduceDetailId of its matching rule, and
   * the commodity and gift lists are serialised into the request; the flattened request goes to
   * createOrder on io.
   */
  public Single<OrderSuccessBean> submitOrder(AddOrderRequest request,
      List<AddOrderRequest.OrderCommodityRequest> commodityList,
      List<ReduceRuleBeanList.ReduceRuleBean> ruleList,
      List<AddOrderRequest.OrderGiftRequest> requestList) {
    return Single.fromCallable(() -> buildOrderParams(commodityList, ruleList, request, requestList))
        .flatMap(orderApi::createOrder)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private Map<String, Object> buildOrderParams(List<AddOrderRequest.OrderCommodityRequest> commodityList, List<ReduceRuleBeanList.ReduceRuleBean> ruleList,
      AddOrderRequest request, List<AddOrderRequest.OrderGiftRequest> orderGiftRequests) {
    // attach the reduce rule matching each commodity's item id
    for (AddOrderRequest.OrderCommodityRequest commodity : commodityList) {
      // Every rule is checked against every commodity, so when two rules share an item id the
      // later one in ruleList wins; a commodity with no matching rule keeps whatever
      // reduceDetailId it already had.
      for (ReduceRuleBeanList.ReduceRuleBean ruleBean : ruleList) {
        if (TextUtils.equals(ruleBean.getItemId(), commodity.getItemId())) {
          commodity.setReduceDetailId(ruleBean.getReduceDetailId());
        }
      }
    }
    // Both lists become JSON strings so the request still flattens to plain string values in
    // toJsonMap.
    request.setItemList(gson.toJson(commodityList));
    request.setGiftItemList(gson.toJson(orderGiftRequests));
    return toJsonMap(request);
  }

  /**
   * After the result check the total goes to consumer on the thread the reply arrives on; the
   * pipeline then moves to io because markRemindedOrders blocks on a database read per secondary
   * order, and toList rebuilds the list before the switch to the main thread.
   */
  public Single<List<OrderListBean.ListEntity>> getOrderList(Map<String, Object> params, ValueReceiver<Integer> consumer) {
    params.put("pageSize", 10);
    return orderApi.getOrderList(params).flatMap(singleCheckMapper())
        .map(PurchaseRepository::extractOrderList)
        .doOnSuccess(orderListBean -> {
          notifyOrderTotal(consumer, orderListBean);
        })
        .observeOn(io.reactivex.schedulers.Schedulers.io())
        .map(OrderListBean::getList)
        .flatMapObservable(Observable::fromIterable)
        .map(this::markRemindedOrders)
        .toList()
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private static OrderListBean extractOrderList(BaseBean<OrderListBean> bean) {
    return bean.getData();
  }

  /**
   * Runs inside doOnSuccess, so an exception thrown by consumer errors the Single.
   */
  private static void notifyOrderTotal(ValueReceiver<Integer> consumer, OrderListBean orderListBean) {
    consumer.accept(orderListBean.getTotal());
  }

  /**
   * Sets hasRemind on each secondary order from its stored reminder time. orderId holds the
   * millisecond timestamp written by recordOrderReminder, and 0 means no reminder. Example: a
   * reminder saved 3 hours ago gives 10,800,000 ms, below the 86,400,000 ms window, so hasRemind
   * is true; after 25 hours it flips back to false.
   */
  private OrderListBean.ListEntity markRemindedOrders(OrderListBean.ListEntity listBean) {
    for (OrderListBean.ListEntity.OrderSecondaryListEntity secondaryListEntity : listBean.getOrderSecondaryList()) {
      // blockingFirst waits for the DAO query; observeSecondaryOrder already substitutes an empty
      // SecondaryOrder, and the default passed here covers a stream that completes with no value.
      com.galnebex.purchase.data.database.entity.SecondaryOrder order = observeSecondaryOrder(secondaryListEntity.getSecondaryOrderNo()).blockingFirst(
          new com.galnebex.purchase.data.database.entity.SecondaryOrder());
      // 24 * 60 * 60 * 1000L is the 24-hour window in milliseconds; the L suffix keeps the product
      // in long arithmetic.
      if (order.getOrderId() == 0 || Calendar.getInstance().getTimeInMillis() - order.getOrderId() > 24 * 60 * 60 * 1000L) {
        secondaryListEntity.setHasRemind(false);
      } else {
        secondaryListEntity.setHasRemind(true);
      }
    }
    return listBean;
  }

  public Observable<OrderDetailBean> getOrderDetail(String orderNo) {
    return orderApi.getOrderDetail(orderNo).flatMap(singleCheckMapper()).map(BaseBean::getData).toObservable()
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Each order action here reduces the server's reply to completion or ApiException; none of them
   * updates local state or posts events.
   */
  public io.reactivex.Completable cancelOrder(String orderNo) {
    return orderApi.closeOrderTrade(orderNo).flatMapCompletable(statusMapper).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public io.reactivex.Completable remindShipment(String orderNo) {
    return orderApi.remindShipment(orderNo).flatMapCompletable(statusMapper).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public io.reactivex.Completable deleteOrder(String id) {
    return orderApi.deleteOrder(id).flatMapCompletable(statusMapper).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public io.reactivex.Completable confirmReceipt(String secondaryOrderNo) {
    return orderApi.confirmOrder(secondaryOrderNo).flatMapCompletable(statusMapper).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Sends the refund through the submitRefund endpoint with version 2 added to the flattened
   * params.
   */
  public Single<RefundSubmitResponseBean> submitRefund(SubmitRefundRequest request,
      List<SubmitRefundRequest.PhotoUploadEntity> photoUrlEntities) {
    return Single.fromCallable(() -> buildRefundParamsV2(photoUrlEntities, request))
        .flatMap(orderApi::submitRefund)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Sends the same kind of request through updateRefund, without the version entry.
   */
  public Single<RefundSubmitResponseBean> submitRefundV2(SubmitRefundRequest request,
      List<SubmitRefundRequest.PhotoUploadEntity> photoUrlEntities) {
    return Single.fromCallable(() -> buildRefundParams(photoUrlEntities, request))
        .flatMap(orderApi::updateRefund)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Photos are serialised only when the list is non-empty; with a null or empty list the request's
   * existing refundPicUrl is left as it is.
   */
  private Map<String, Object> buildRefundParams(List<SubmitRefundRequest.PhotoUploadEntity> photoUrlEntities,
      SubmitRefundRequest request) {
    if (!CollectionUtils.isEmpty(photoUrlEntities)) {
      request.setRefundPicUrl(gson.toJson(photoUrlEntities));
    }
    return toJsonMap(request);
  }

  private Map<String, Object> buildRefundParamsV2(List<SubmitRefundRequest.PhotoUploadEntity> photoUrlEntities,
      SubmitRefundRequest request) {
    if (!CollectionUtils.isEmpty(photoUrlEntities)) {
      request.setRefundPicUrl(gson.toJson(photoUrlEntities));
    }
    Map<String, Object> map = toJsonMap(request);
    // The version is added after flattening, so it goes out as the Integer 2 rather than a string.
    map.put("version", 2);
    return map;
  }

  public Single<BaseBean<DamageRestitutionPriceBean>> getDamagePrice() {
    return orderApi.getDamageRestitutionPrice().flatMap(singleCheckMapper())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<BaseBean<DamageRestitutionPriceBean>> getDamagePriceDetail() {
    return orderApi.getForeignDamageRestitutionPrice().flatMap(singleCheckMapper())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * The three refund price computations differ only in endpoint, and each returns the checked
   * wrapper instead of the data.
   */
  public Single<BaseBean<RefundPriceComputationBean>> getRefundPriceByItems(
      Map<String, Object> params) {
    return orderApi.getRefundItemsPriceComputation(params).flatMap(singleCheckMapper())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<BaseBean<RefundPriceComputationBean>> getRefundPriceByOrder(
      Map<String, Object> params) {
    return orderApi.getRefundOnlyPriceComputation(params).flatMap(singleCheckMapper())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<BaseBean<RefundPriceComputationBean>> getRefundPriceComputation(
      Map<String, Object> params) {
    return orderApi.getRefundPriceComputation(params).flatMap(singleCheckMapper())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<RefundListBean> getRefundList(Map<String, Object> params) {
    params.put("pageSize", 10);
    return orderApi.getRefundList(params).flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public io.reactivex.Completable cancelRefund(String refundNo) {
    return orderApi.cancelRefund(refundNo).flatMapCompletable(statusMapper).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * toObservable comes before map here, unlike most methods, which does not change the emitted
   * value.
   */
  public Observable<RefundDetailBean> getRefundDetail(String refundNo) {
    return orderApi.getRefundDetail(refundNo).flatMap(singleCheckMapper())
        .toObservable()
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private Map<String, Object> buildAfterSaleParams(AfterSaleDeliverRequest request) {
    return toJsonMap(request);
  }

  /**
   * Flattens the deliver request on io and sends it to updateRefundUserShipping.
   */
  public io.reactivex.Completable submitAfterSaleDeliver(AfterSaleDeliverRequest request) {
    return Single.fromCallable(() -> buildAfterSaleParams(request)).flatMap(orderApi::updateRefundUserShipping)
        .flatMapCompletable(statusMapper)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Observable<MessageTypeBean> getMessageTypes() {
    return accountApi.getMessageCategories().flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .toObservable().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Observable<MessageBean> getMessages(Map<String, Object> params) {
    params.put("pageSize", 10);
    return accountApi.getMessages(params).flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .toObservable().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public io.reactivex.Completable readMessage(String id) {
    return accountApi.markMessageRead(id).flatMapCompletable(statusMapper).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Flattens any request object by writing it to JSON with the shared Gson and reading it back as
   * a map of strings, which is why nested lists are serialised to JSON strings before calling it.
   * Numbers and booleans come back in string form, so a field holding 3 becomes "3". Passing null
   * yields JSON null and the method returns null, which the trade-detail builders guard against.
   * The raw Map cast lets callers add non-string values afterwards.
   */
  private Map<String, Object> toJsonMap(Object object) {
    // Throws on the main thread, so every builder that calls this must run under fromCallable with
    // subscribeOn(io) or inside another off-main callback.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new RuntimeException("json deserializes can not be main thread");
    }
    String content = gson.toJson(object);
    return (Map) gson.fromJson(content, new com.google.gson.reflect.TypeToken<Map<String, String>>() {
    }.getType());
  }

  /**
   * Parameters are built without toJsonMap: the item list is URL-encoded JSON, the total goes into
   * totalFreight through String.valueOf, so 10 becomes "10.0" and 12.5 stays "12.5", and version
   * is the string "2".
   */
  public Single<NewCouponListBean> getCanUseCoupons(List<CanUseCouponRequest> itemList, double totalPrice) {
    return Single.fromCallable(() -> buildCanUseCouponParams(itemList, totalPrice))
        .flatMap(marketApi::getUsableCoupons)
        .flatMap(PurchaseRepository::checkCouponList)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private Map<String, Object> buildCanUseCouponParams(List<CanUseCouponRequest> itemList, double totalPrice)
      throws UnsupportedEncodingException {
    Map<String, Object> params = new HashMap<>();
    params.put("itemList", URLEncoder.encode(gson.toJson(itemList), "utf-8"));
    params.put("totalFreight", String.valueOf(totalPrice));
    params.put("version", "2");
    return params;
  }

  /**
   * NewCouponListBean is returned whole, not unwrapped, after its own result check.
   */
  private static SingleSource<NewCouponListBean> checkCouponList(
      NewCouponListBean listBean) {
    if (listBean.getResult() != 1) {
      return Single.error(new com.galnebex.purchase.exception.ApiException(listBean.getMessage(), listBean.getResult()));
    } else {
      return Single.just(listBean);
    }
  }

  /**
   * The id and payType are passed unchanged to getPayShopMoney and the recharge data is unwrapped.
   */
  public Single<RechargeResult> recharge(String id, String payType) {
    return orderApi.getPayShopMoney(id, payType)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<PayBean> pay(String type, String id, Map<String, Object> params) {
    return orderApi.getPayOrder(type, id, params)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Always sends app as the first argument, followed by the payment type and id.
   */
  public Single<StatusBean> getPaymentStatus(String type, String id) {
    return orderApi.syncPayStatus("app", type,
        id).flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<ResidueTimeBean> getResidueTime(@Nullable String type, @Nullable String id) {
    return orderApi.queryOrderResidueTime(type, id)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Forwards to payByAlipayWithFlag with fromOrderSubmit false.
   */
  public io.reactivex.Completable payByAlipay(String param, Activity activity) {
    return payByAlipayWithFlag(param, activity, false);
  }

  /**
   * Forwards all three arguments unchanged to payByAlipayWithFlag.
   */
  public io.reactivex.Completable aliPay(String param, Activity activity, boolean fromOrderSubmit) {
    return payByAlipayWithFlag(param, activity, fromOrderSubmit);
  }

  /**
   * Runs the Alipay SDK call on io because payV2 blocks until the user finishes paying. The
   * Completable completes whatever the payment outcome, which is reported through a MessageBus
   * ResponseInfo, and errors only if the activity is finishing or the SDK throws.
   */
  public io.reactivex.Completable payByAlipayWithFlag(String param, Activity activity, boolean fromOrderSubmit) {
    return io.reactivex.Completable
        .fromAction(() -> runAlipay(activity, param, fromOrderSubmit))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private static void runAlipay(Activity activity, String param, boolean fromOrderSubmit) {
    // The finishing check happens before the SDK is started, so a PayException is raised and no
    // payment is launched from an activity that is going away.
    if (activity.isFinishing()) {
      throw new com.galnebex.purchase.exception.PayException();
    }
    PayTask task = new PayTask(activity);
    Map<String, String> result = task.payV2(param, true);
    String resultStatus = result.get("resultStatus");
    com.orhanobut.logger.Logger.d("alipay result: %s", resultStatus);
    // resultStatus picks the message: 9000 selects pay_success and a true constructor flag, 6001
    // selects pay_cancel, and any other value, including null, selects pay_failed.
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

  /**
   * Forwards to payWechatWithFlag with fromOrderSubmit false.
   */
  public io.reactivex.Completable payByWechat(String param) {
    return payWechatWithFlag(param, false);
  }

  /**
   * Forwards both arguments unchanged to payWechatWithFlag.
   */
  public io.reactivex.Completable pay(String param, boolean fromOrderSubmit) {
    return payWechatWithFlag(param, fromOrderSubmit);
  }

  /**
   * Parses the server's payment JSON into a PayReq field by field and hands it to the WeChat SDK;
   * sendReq's boolean reports only whether the request was handed over. The static
   * WXPayEntryActivity.fromOrderSubmit is shared state, set to the caller's flag when the
   * hand-over succeeds and reset to false when it fails.
   */
  public io.reactivex.Completable payWechatWithFlag(String param, boolean fromOrderSubmit) {
    return io.reactivex.Completable.fromAction(() -> {
      // A malformed param makes Gson throw, which fromAction turns into an error before any
      // request is sent.
      WXPayBean wxPayBean = gson.fromJson(param, WXPayBean.class);
      PayReq payReq = new PayReq();
      payReq.appId = wxPayBean.getAppid();
      payReq.partnerId = wxPayBean.getMchId();
      payReq.prepayId = wxPayBean.getPrepayId();
      payReq.packageValue = wxPayBean.getPackageValue();
      payReq.nonceStr = wxPayBean.getNonceStr();
      payReq.timeStamp = wxPayBean.getTimeStamp();
      payReq.sign = wxPayBean.getSign();

      boolean result = wxApi.sendReq(payReq);
      if (!result) {
        WXPayEntryActivity.fromOrderSubmit = false;
        throw new com.galnebex.purchase.exception.PayException();
      } else {
        WXPayEntryActivity.fromOrderSubmit = fromOrderSubmit;
      }
    })
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * No schedulers are set, so the event is posted on the subscribing thread; the ResponseInfo is
   * built with true, type balance and the pay_error text.
   */
  public io.reactivex.Completable payBalanceError() {
    return io.reactivex.Completable.fromAction(PurchaseRepository::notifyPayError);
  }

  private static void notifyPayError() {
    ResponseInfo message =
        new ResponseInfo(true);
    message.setMessage(
        com.galnebex.common.util.ResourceUtils.getString(com.galnebex.purchase.R.string.pay_error));
    message.setType("balance");
    MessageBus.getDefault().post(message);
  }

  /**
   * Product image urls are sent as a JSON array string; a null or empty list sends an empty url
   * instead.
   */
  public io.reactivex.Completable submitSuggestion(SuggestionRequest request, List<String> products) {
    return Single.fromCallable(() -> buildSuggestionParams(products, request)).flatMap(commonApi::addShopUserSuggestion)
        .flatMapCompletable(statusMapper)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private Map<String, Object> buildSuggestionParams(List<String> productUrls,
      SuggestionRequest request) {
    if (!CollectionUtils.isEmpty(productUrls)) {
      request.setUrl(gson.toJson(productUrls));
    } else {
      request.setUrl("");
    }
    return toJsonMap(request);
  }

  public Single<AlwaysBuyBean> getAlwaysBuy(Map<String, Object> params) {
    params.put("pageSize", 10);
    return marketApi.getAlwaysBuyList(params).flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * The order status counts and the three residue-time queries below each unwrap one checked
   * orderApi reply.
   */
  public Single<StatusNumberBean> getStatusNumber() {
    return orderApi.getOrderStatusNumber().flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<OrderResidueTimeBean> getOrderResidueTime(String secondaryNo) {
    return orderApi.getOrderResidueTime(secondaryNo).flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<OrderResidueShoppingTimeBean> getOrderResidueShoppingTime(String orderId) {
    return orderApi.getOrderResidueShoppingTime(orderId).flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<RefundResidueTimeBean> getRefundResidueTime(String id) {
    return orderApi.getRefundResidueTime(id).flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Looks up a stored reminder by secondary order number; defaultIfEmpty substitutes an empty
   * SecondaryOrder so subscribers always receive one value. No observeOn is applied, so the value
   * arrives on io.
   */
  public Observable<com.galnebex.purchase.data.database.entity.SecondaryOrder> observeSecondaryOrder(String secondaryNo) {
    return database.getRemindDao().findBySecondaryOrderNo(secondaryNo).defaultIfEmpty(new com.galnebex.purchase.data.database.entity.SecondaryOrder()).toObservable().subscribeOn(io.reactivex.schedulers.Schedulers
        .io());
  }

  /**
   * The timestamp is taken when this method is called, not when the Completable is subscribed; it
   * is stored in orderId, which markRemindedOrders compares against the current time.
   */
  public io.reactivex.Completable recordOrderReminder(String secondaryNo) {
    com.galnebex.purchase.data.database.entity.SecondaryOrder order = new com.galnebex.purchase.data.database.entity.SecondaryOrder();
    order.setOrderId(Calendar.getInstance().getTimeInMillis());
    order.setSecondaryOrderNo(secondaryNo);
    return io.reactivex.Completable
        .create((CompletableOnSubscribe) emitter -> saveOrderReminder(order, emitter))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private void saveOrderReminder(com.galnebex.purchase.data.database.entity.SecondaryOrder order,
      io.reactivex.CompletableEmitter emitter) {
    database.getRemindDao().insert(order);
    emitter.onComplete();
  }

  /**
   * Marks messages of the given category read on the server and reports only completion.
   */
  public io.reactivex.Completable getBindState(int type) {
    return accountApi.markMessagesReadByCategory(type).flatMapCompletable(statusMapper)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * When override is false an empty string is sent instead of the file path. No schedulers are
   * applied, so writeResponseToFile runs on the thread that emits the reply.
   */
  public Single<File> downloadFile(String url, File file, boolean override) {
    return grabApi.downloadFile(url, override ? file.getAbsolutePath() : "")
        .map(response -> {
          return writeResponseToFile(file, response);
        });
  }

  /**
   * Streams the whole body into the file through an okio buffered sink, creating or truncating it;
   * the raw Response body is cast to ResponseBody, so the service must return a body-typed
   * Response.
   */
  private static File writeResponseToFile(File file, Response response)
      throws IOException {
    okio.BufferedSink sink = okio.Okio.buffer(okio.Okio.sink(file));
    sink.writeAll(((ResponseBody) response.body()).source());
    sink.close();
    return file;
  }

  public Single<VersionBean> getVersion() {
    return commonApi.getAppVersion().flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<ShopCategoryBean> getShopCategory() {
    return accountApi.getShopCategories().flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * The cookie value comes from parsing the stored login cookie against the shop URL (the
   * purchase.shop.url system property, or its default). If the URL or the cookie fails to parse, an
   * empty string is sent.
   */
  public io.reactivex.Completable submitWithCookie(String exclusiveType, String reason) {
    // The cookie is resolved when this method is called, before any subscription, so a login that
    // happens later does not change the value this Completable sends.
    String cookie = "";
    okhttp3.HttpUrl httpUrl = okhttp3.HttpUrl.parse(System.getProperty("purchase.shop.url", "https://shop.example/api/"));
    if (httpUrl != null) {
      okhttp3.Cookie parsedCookie = okhttp3.Cookie.parse(httpUrl, com.galnebex.purchase.util.AppUtils.getLoginCookie());
      if (parsedCookie != null) {
        cookie = parsedCookie.value();
      }
    }
    return commonApi.joinShopControl(exclusiveType, reason, cookie)
        .flatMapCompletable(statusMapper)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Caller's map gets pageSize 10 before the effective coupon list is requested.
   */
  public Single<EffectiveListBean> getEffectiveCoupons(Map<String, Object> params) {
    params.put("pageSize", 10);
    return marketApi.getEffectiveCouponList(params).flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Both background endpoints return HeadBackGroundBean directly and use their own result checks;
   * getHeadBackgroundById always passes 3 to getBackgrounds.
   */
  public Single<HeadBackGroundBean.DataBean> getHeadBackground() {
    return commonApi.getBackgroundList()
        .flatMap(PurchaseRepository::checkHeadBackground)
        .map(HeadBackGroundBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private static SingleSource<HeadBackGroundBean> checkHeadBackground(HeadBackGroundBean infobean) {
    if (infobean.getResult() != 1) {
      return Single.error(new com.galnebex.purchase.exception.ApiException(infobean.getMessage(), infobean.getResult()));
    } else {
      return Single.just(infobean);
    }
  }

  public Single<HeadBackGroundBean.DataBean> getHeadBackgroundById() {
    return commonApi.getBackgrounds(3).flatMap(PurchaseRepository::checkHeadBackgroundById)
        .map(HeadBackGroundBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private static SingleSource<HeadBackGroundBean> checkHeadBackgroundById(HeadBackGroundBean infobean) {
    if (infobean.getResult() != 1) {
      return Single.error(new com.galnebex.purchase.exception.ApiException(infobean.getMessage(), infobean.getResult()));
    } else {
      return Single.just(infobean);
    }
  }

  public Single<SiteSettingInfoBean> getSiteSetting() {
    return commonApi.getSiteSettings().flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * After unwrapping, checks whether the ad picture is already cached locally and records that on
   * the bean; the check runs on the thread the reply arrives on, before the switch to the main
   * thread.
   */
  public Single<AdShowBean> getAdShow(Context context, int itemTypeEnum) {
    return commonApi.getAdList(itemTypeEnum).flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .map(adShowBean -> {
          return markAdCached(context, adShowBean);
        })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private static AdShowBean markAdCached(Context context, AdShowBean adShowBean) {
    adShowBean.setExistCache(com.galnebex.purchase.util.AppUtils.isFileCached(context, adShowBean.getAdvertisePic()));
    return adShowBean;
  }

  /**
   * Records an ad click and reports only completion.
   */
  public io.reactivex.Completable recordAdClick(String id) {
    return commonApi.recordAdClick(id)
        .flatMapCompletable(statusMapper)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Public helper used by the topic, spike and keyword queries; it returns an empty map when no
   * current address is stored, and callers test the province key to spot that case.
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

  public Single<StarBalanceInfoBean> getStarBalanceInfo() {
    return commonApi.getMoneyList().flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<BalanceBean> getStarBalance() {
    return commonApi.getBalanceCount().flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Flattens the filter on io and adds pageNo before calling commonApi; getTradeDetailsPage does
   * the same against marketApi with an extra type.
   */
  public Single<TradeDetailListBean> getTradeDetails(int pageNo, BalanceDetailRequest detailRequest) {
    return Single.fromCallable(() -> buildTradeDetailParams(detailRequest, pageNo))
        .flatMap(commonApi::getMoneyDetails)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * A null detailRequest makes toJsonMap return null, so a fresh map is used and only pageNo is
   * sent; pageNo is added after flattening and stays an Integer.
   */
  private Map<String, Object> buildTradeDetailParams(BalanceDetailRequest detailRequest,
      int pageNo) {
    Map<String, Object> params = toJsonMap(detailRequest);
    if (params == null) {
      params = new HashMap<>();
    }
    params.put("pageNo", pageNo);
    return params;
  }

  /**
   * The caller's params are passed unchanged here and in getBonusList; no page size is forced.
   */
  public Single<StarEquityListBean> getStarEquityList(Map<String, Object> params) {
    return marketApi.getStarEquityMsg(params).flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<BonusListBean> getBonusList(Map<String, Object> params) {
    return marketApi.getRebateMessage(params).flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Each method in this group maps to one orderApi endpoint, checkPayPassword here and then
   * setPayPassword, sendPayVerificationCode, checkVerificationCode and checkPayPasswordExists, and
   * unwraps the checked reply.
   */
  public Single<PayBean> getPayInfo(String id) {
    return orderApi.checkPayPassword(id)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<StatusBean> getOrderPayStatus(String id, String type) {
    return orderApi.setPayPassword(id, type)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<StatusBean> getRechargeStatus() {
    return orderApi.sendPayVerificationCode().flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<StatusBean> getRechargeStatusById(String id) {
    return orderApi.checkVerificationCode(id).flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<PayPsdExistBean> getPayPasswordExist() {
    return orderApi.checkPayPasswordExists().flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<MyStarTaskBean> getMyStarTasks(Map<String, Object> params) {
    return marketApi.getNowStarTask(params).flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<MyStarTsakDetailBean> getMyStarTaskDetail(Map<String, Object> params) {
    return marketApi.getStarTaskDetail(params).flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Quarter and year task details share one bean type and differ only in endpoint.
   */
  public Single<QuarterOrYearTaskDetailBean> getQuarterTaskDetail(int id, Map<String, Object> params) {
    return marketApi.getQuarterTaskDetail(id, params)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<QuarterOrYearTaskDetailBean> getYearTaskDetail(int id, Map<String, Object> params) {
    return marketApi.getYearTaskDetail(id, params)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<AuthorizationCardListBean> getAuthorizationCards() {
    return marketApi.getAuthorizationCards().flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<AuthorizationCardListBean.AuthorizationCardBean> getAuthorizationCardDetail(int id) {
    return marketApi.getAuthorizationCardDetail(id).flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<TradeDetailListBean> getTradeDetailsPage(int type, int pageNo,
      BalanceDetailRequest detailRequest) {
    return Single.fromCallable(() -> buildTradeDetailsParams(detailRequest, pageNo))
        .flatMap(params -> loadTradeDetails(type, params))
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Same null guard and Integer pageNo as buildTradeDetailParams.
   */
  private Map<String, Object> buildTradeDetailsParams(BalanceDetailRequest detailRequest,
      int pageNo) {
    Map<String, Object> params = toJsonMap(detailRequest);
    if (params == null) {
      params = new HashMap<>();
    }
    params.put("pageNo", pageNo);
    return params;
  }

  private SingleSource<BaseBean<TradeDetailListBean>> loadTradeDetails(int type, Map<String, Object> params) {
    return marketApi.getTradeDetails(type, params);
  }

  /**
   * type, payType and money are passed unchanged to getPayShopCard; the money string is neither
   * parsed nor checked here.
   */
  public Single<RechargeResult> rechargeById(int type, String payType, String money) {
    return orderApi.getPayShopCard(type, payType, money)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * No subscribeOn is needed: the params are built with plain Gson rather than toJsonMap, so
   * building on the subscribing thread does not hit the main-thread guard.
   */
  public Single<CanUseAuthorizationCardListBean> getCanUseAuthorizationCards(
      List<CanUseAuthorizationCardRequest> itemList) {
    return Single.fromCallable(() -> buildAuthorizationCardParams(itemList))
        .flatMap(marketApi::getUsableAuthorizationCards)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private Map<String, Object> buildAuthorizationCardParams(
      List<CanUseAuthorizationCardRequest> itemList) {
    Map<String, Object> params = new HashMap<>();
    params.put("json", gson.toJson(itemList));
    return params;
  }

  public Single<ItemUseCouponBean> getItemUseCoupons(List<ItemUseCouponRequest> itemList,
      String couponCode) {
    return Single.fromCallable(() -> buildItemUseCouponParams(itemList, couponCode))
        .flatMap(marketApi::getItemUsableCoupons)
        .flatMap(PurchaseRepository::checkItemUseCoupon)
        .map(BaseBean::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Unlike getCanUseCoupons, the item list is sent as plain JSON without URL encoding.
   */
  private Map<String, Object> buildItemUseCouponParams(List<ItemUseCouponRequest> itemList,
      String couponCode) {
    Map<String, Object> params = new HashMap<>();
    params.put("itemList", gson.toJson(itemList));
    params.put("grabCouponCode", couponCode);
    return params;
  }

  /**
   * Generic over any BaseBean subtype so the typed reply passes through to the getData map that
   * follows.
   */
  private static <T extends BaseBean> SingleSource<T> checkItemUseCoupon(T response) {
    if (response.getResult() != 1) {
      return Single.error(new com.galnebex.purchase.exception.ApiException(response.getMessage(), response.getResult()));
    } else {
      return Single.just(response);
    }
  }

  /**
   * Returns the whole BeforePayAuthCardBean after its own check, without unwrapping.
   */
  public Single<BeforePayAuthCardBean> getBeforePayAuthCard(String orderNo) {
    return orderApi.getBeforePayAuthCard(orderNo)
        .flatMap(PurchaseRepository::checkBeforePayAuthCard)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private static SingleSource<BeforePayAuthCardBean> checkBeforePayAuthCard(BeforePayAuthCardBean beforePayAuthCardBean) {
    if (beforePayAuthCardBean.getResult() != 1) {
      return Single.error(
          new com.galnebex.purchase.exception.ApiException(beforePayAuthCardBean.getMessage(), beforePayAuthCardBean.getResult()));
    } else {
      return Single.just(beforePayAuthCardBean);
    }
  }

  public Single<OrderPayHasUseMoneyBean> getOrderPayHasUseMoney(String orderNo) {
    return orderApi.getOrderPayHasUseMoney(orderNo).flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<UseReduceBean> getUseReduce(String orderId) {
    return marketApi.getReduceRule(orderId).flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * The reward and star update status queries each unwrap a StatusBean from commonApi on io.
   */
  public Single<StatusBean> getSiteStatus() {
    return commonApi.getRewardUpdateStatus().flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Single<StatusBean> getMaterialStatus() {
    return commonApi.getStarUpdateStatus().flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Flattens the gift request on io and adds type=app before calling sortCartItemGifts.
   */
  public Single<CartListBean> getGiftCartList(GiftInfoRequest request) {
    return Single.fromCallable(() -> buildGiftInfoParams(request))
        .flatMap(orderApi::sortCartItemGifts)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private Map<String, Object> buildGiftInfoParams(GiftInfoRequest request) {
    Map<String, Object> params = toJsonMap(request);
    params.put("type", "app");
    return params;
  }

  /**
   * Fetches the gift-sorted cart, attaches gift rules to each commodity, marks where gift rows
   * appear and writes the resulting supplier remarks as JSON into params; the same params object
   * is returned.
   */
  public Single<PurchaseParams> applyGiftRules(GiftInfoRequest request, PurchaseParams params) {
    return getGiftCartList(request).flatMap(cartListBean -> applyGiftRulesToCart(params, cartListBean))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * First pass: each supplier remark built from the cart is matched to the cart supplier with the
   * same id, and every commodity gets the first gift rule whose item id list contains its item id.
   * Non-matching rules set the rule to null until a match breaks the loop, so a commodity with no
   * match ends with null, while an empty rule list leaves its rule unchanged.
   */
  private SingleSource<PurchaseParams> applyGiftRulesToCart(PurchaseParams params, CartListBean cartListBean) {
    List<SubmitOrderSupplierRemark> remarks = CartHelper.buildSubmitSuppliers(
        CartHelper.buildCartItems(cartListBean.getList()), true);
    for (SubmitOrderSupplierRemark remark : remarks) {
      for (SupplierBean bean : cartListBean.getList()) {
        if (TextUtils.equals(remark.getSupplier().getSupplierId(), bean.getSupplierId())) {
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
      // Second pass example: rules A, A, B, none, C along a supplier's list mark showGift at
      // positions 1 (next is B), 2 (next has none) and 4 (last with a rule), while positions 0 and
      // 3 are cleared.
      for (int i = 0; i < remark.getSupplier().getCommodityBeanList().size(); ++i) {
        boolean hasMark = false;
        com.galnebex.purchase.data.bean.cart.CommodityBean current = remark.getSupplier().getCommodityBeanList().get(i);
        // A one-item list whose item has a rule is marked here; the last-index check below marks
        // the same item as well.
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
          // Marks the end of a run only when both neighbours carry a rule and the ids differ.
          if (next.getGiftRuleBean() != null && current.getGiftRuleBean() != null && next.getGiftRuleBean().getId() != current.getGiftRuleBean().getId()) {
            current.setShowGift(true);
            hasMark = true;
          }
          if (next.getGiftRuleBean() == null && current.getGiftRuleBean() != null) {
            current.setShowGift(true);
            hasMark = true;
          }
        }
        // Every commodity gets an explicit value, so flags left from an earlier call are reset.
        if (!hasMark) {
          current.setShowGift(false);
        }
      }
    }
    // Serialises the remarks, including the new gift flags, into the order-number field of params.
    params.setOrderNo(gson.toJson(remarks));
    return Single.just(params);
  }

  /**
   * orderNo and itemId are passed unchanged and the maximum refund count is unwrapped on io.
   */
  public Single<MaxRefundCountBean> getMaxRefundCount(String orderNo, String itemId) {
    return orderApi.getMaxRefundCount(orderNo, itemId)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Calls updateAgreement with type and returns its StatusBean.
   */
  public Single<StatusBean> getRefundStatus(int type) {
    return accountApi.updateAgreement(type).flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private Map<String, Object> buildMaterialParams(MaterialRequest request) {
    return toJsonMap(request);
  }

  /**
   * Flattens the material request on io and unwraps the page from getMaterialPage.
   */
  public Single<MaterialSearchResult> searchMaterial(MaterialRequest request) {
    return Single.fromCallable(() -> buildMaterialParams(request))
        .flatMap(commonApi::getMaterialPage)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * MaterialCategoryResult is checked by its own function, which returns the data list directly.
   */
  public Single<List<MaterialCategoryResult.DataBean>> getMaterialCategories() {
    return commonApi.getMaterialCategories()
        .flatMap(PurchaseRepository::checkMaterialCategories)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private static SingleSource<List<MaterialCategoryResult.DataBean>> checkMaterialCategories(
      MaterialCategoryResult categoryResult) {
    if (categoryResult.getResult() != 1) {
      return Single.error(
          new com.galnebex.purchase.exception.ApiException(categoryResult.getMessage(), categoryResult.getResult()));
    } else {
      return Single.just(categoryResult.getData());
    }
  }

  /**
   * The reply's integer data is returned as-is after its own check.
   */
  public Single<Integer> getHomeMaterialTags() {
    return commonApi.getHomeMaterialTags()
        .flatMap(PurchaseRepository::checkHomeMaterialTags)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private static SingleSource<Integer> checkHomeMaterialTags(HomeMaterialTagBean tagBean) {
    if (tagBean.getResult() != 1) {
      return Single.error(new com.galnebex.purchase.exception.ApiException(tagBean.getMessage(), tagBean.getResult()));
    } else {
      return Single.just(tagBean.getData());
    }
  }

  /**
   * consumer receives the total in doOnSuccess, which runs before observeOn on the thread that
   * emits the reply; an exception thrown by consumer errors the Single.
   */
  public Single<StarTaskDetailOrderListBean> getStarTaskDetailOrders(
      String id, Map<String, Object> params, ValueReceiver<Integer> consumer) {
    return marketApi.getTaskOrderList(id, params)
        .flatMap(singleCheckMapper())
        .map(BaseBean::getData)
        .doOnSuccess(data -> {
          notifyStarTaskTotal(consumer, data);
        })
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private static void notifyStarTaskTotal(ValueReceiver<Integer> consumer,
      StarTaskDetailOrderListBean orderListBean) {
    consumer.accept(orderListBean.getTotal());
  }
}
