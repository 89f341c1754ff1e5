/*
 * Builds and wires the application's object graph for dependency injection. A Builder takes the
 * Application, and initialize reads it to assign a chain of providers: context, cache, a single
 * HTTP client with its interceptors and cookie jar, Retrofit, the database, the remote and local
 * data sources, and the repository that combines them. Most of these providers are wrapped in
 * DoubleCheck, so each object is created on its first get() and then shared for the component's
 * lifetime. inject(App) hands the app dispatching injectors whose maps route each Activity,
 * Service and support Fragment class to the provider of its subcomponent builder. Providers must
 * be assigned in dependency order, because each factory keeps the provider references it is given
 * when it is created.
 */
package com.galnebex.purchase.mall;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galnebex.purchase.data.ClientFactory;
import com.galnebex.purchase.data.DatabaseProvider;
import com.galnebex.purchase.data.LoggingInterceptorProvider;
import com.galnebex.purchase.data.MallCookieJar_Factory;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.RepositoryProvider;
import com.galnebex.purchase.data.RetrofitFactory;
import com.galnebex.purchase.data.WxApiProvider;
import com.galnebex.purchase.data.cache.DataCache;
import com.galnebex.purchase.data.cache.DataCacheFactory;
import com.galnebex.purchase.data.database.AppDatabase;
import com.galnebex.purchase.data.source.DataSource;
import com.galnebex.purchase.data.source.local.LocalDataSource;
import com.galnebex.purchase.data.source.local.LocalDataSourceFactory;
import com.galnebex.purchase.data.remote.api.ApiServiceFactory;
import com.galnebex.purchase.data.remote.api.ApiServiceFactory2;
import com.galnebex.purchase.data.remote.api.ApiServiceImpl;
import com.galnebex.purchase.data.remote.api.ApiServiceImpl2;
import com.galnebex.purchase.data.remote.api.OrderApiClient;
import com.galnebex.purchase.data.remote.api.OrderApiFactory;
import com.galnebex.purchase.data.remote.api.PurchaseApiImpl;
import com.galnebex.purchase.data.remote.api.PurchaseApiImpl_Factory;
import com.galnebex.purchase.data.remote.api.UserCenterApiFactory;
import com.galnebex.purchase.data.remote.api.UserCenterApiImpl;
import com.galnebex.purchase.interceptor.AddressHeaderInterceptor;
import com.galnebex.purchase.interceptor.AddressHeaderInterceptor_Factory;
import com.galnebex.purchase.interceptor.LoggingInterceptor;
import com.galnebex.purchase.interceptor.UserAgentInterceptor;
import com.galnebex.purchase.interceptor.UserAgentInterceptor_Factory;
import com.galnebex.purchase.dialog.advertisement.AdvertisementDialogFragment;
import com.galnebex.purchase.dialog.cart.CommodityCartDialogFragment;
import com.galnebex.purchase.dialog.commodity.CommodityDetailDialogFragment;
import com.galnebex.purchase.dialog.commodity.property.CommodityPropertyDialogFragment;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;
import com.galnebex.purchase.dialog.common.WebviewClickDialogFragment;
import com.galnebex.purchase.dialog.coupon.CouponDialogFragment;
import com.galnebex.purchase.dialog.download.DownloadImgDialogFragment;
import com.galnebex.purchase.dialog.list.NormalListDialogFragment;
import com.galnebex.purchase.dialog.password.PasswordDialogFragment;
import com.galnebex.purchase.dialog.promotions.PromotionsDialogFragment;
import com.galnebex.purchase.dialog.region.RegionSelectorDialogFragment;
import com.galnebex.purchase.dialog.selector.MultiSelectorDialogFragment;
import com.galnebex.purchase.dialog.selector.SingleSelectorDialogFragment;
import com.galnebex.purchase.dialog.share.ShareDialogFragment;
import com.galnebex.purchase.dialog.upload.UploadDialogFragment;
import com.galnebex.purchase.mall.account.bind.BindPhoneActivity;
import com.galnebex.purchase.mall.account.modify.ModifyPasswordActivity;
import com.galnebex.purchase.mall.account.reset.ResetPasswordActivity;
import com.galnebex.purchase.mall.account.retrieve.RetrievePasswordActivity;
import com.galnebex.purchase.mall.account.success.ModifySuccessActivity;
import com.galnebex.purchase.mall.account.verify.VerifyPhoneActivity;
import com.galnebex.purchase.mall.address.AddressManagerActivity;
import com.galnebex.purchase.mall.address.foreign.ForeignAddressActivity;
import com.galnebex.purchase.mall.address.internal.InternalAddressActivity;
import com.galnebex.purchase.mall.campaign.daily.DailyGrabActivity;
import com.galnebex.purchase.mall.campaign.daily.dailyspike.DailySpikeActivity;
import com.galnebex.purchase.mall.campaign.effective.EffectiveDetailActivity;
import com.galnebex.purchase.mall.campaign.effective.list.EffectiveListActivity;
import com.galnebex.purchase.mall.campaign.effective.my.EffectiveMyActivity;
import com.galnebex.purchase.mall.campaign.material.MaterialAreaActivity;
import com.galnebex.purchase.mall.campaign.material.share.StatisticShareService;
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.campaign.topic.TopicActivity;
import com.galnebex.purchase.mall.campaign.topic.spicaltopic.SpicalTopicActivity;
import com.galnebex.purchase.mall.certification.CertificationActivity;
import com.galnebex.purchase.mall.commodity.detail.CommodityDetailActivity;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.commodity.list.CommodityListActivity;
import com.galnebex.purchase.mall.commodity.search.CommoditySearchActivity;
import com.galnebex.purchase.mall.download.DownloadApkService;
import com.galnebex.purchase.mall.error.ErrorReportActivity;
import com.galnebex.purchase.mall.gift.GiftListActivity;
import com.galnebex.purchase.mall.guide.GuideActivity;
import com.galnebex.purchase.mall.jump.JumpAgentActivity;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.launcher.ClickAdService;
import com.galnebex.purchase.mall.launcher.LauncherActivity;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.location.LocationActivity;
import com.galnebex.purchase.mall.login.LoginActivity;
import com.galnebex.purchase.mall.main.MainActivity;
import com.galnebex.purchase.mall.main.inventory.InventoryActivity;
import com.galnebex.purchase.mall.main.inventory.promotion.PromotionListActivity;
import com.galnebex.purchase.mall.main.my.assistant.LogisticsAssistantActivity;
import com.galnebex.purchase.mall.main.my.authorizationcard.AuthorizationCardListActivity;
import com.galnebex.purchase.mall.main.my.authorizationcard.detail.AuthorizationCardDetailActivity;
import com.galnebex.purchase.mall.main.my.balance.BalanceActivity;
import com.galnebex.purchase.mall.main.my.balance.recharge.RechargeActivity;
import com.galnebex.purchase.mall.main.my.coupon.CouponActivity;
import com.galnebex.purchase.mall.main.my.frequently.FrequentlyBuyActivity;
import com.galnebex.purchase.mall.main.my.info.MyInfoActivity;
import com.galnebex.purchase.mall.main.my.message.MessageActivity;
import com.galnebex.purchase.mall.main.my.paypassword.SetPayPasswordActivity;
import com.galnebex.purchase.mall.main.my.setting.SettingActivity;
import com.galnebex.purchase.mall.main.my.star.StarActivity;
import com.galnebex.purchase.mall.main.my.star.bonus.BonusActivity;
import com.galnebex.purchase.mall.main.my.star.task.StarTaskActivity;
import com.galnebex.purchase.mall.main.my.star.task.detail.StarTaskDetailActivity;
import com.galnebex.purchase.mall.main.my.star.task.finish.StarTaskFinishActivity;
import com.galnebex.purchase.mall.main.my.suggestion.SuggestionFeedbackActivity;
import com.galnebex.purchase.mall.main.my.trade.TradeDetailActivity;
import com.galnebex.purchase.mall.order.all.OrderActivity;
import com.galnebex.purchase.mall.order.detail.OrderDetailActivity;
import com.galnebex.purchase.mall.order.logistics.LogisticsDetailActivity;
import com.galnebex.purchase.mall.order.submit.SubmitOrderActivity;
import com.galnebex.purchase.mall.pay.cashier.PayCashierActivity;
import com.galnebex.purchase.mall.pay.fail.PayFailActivity;
import com.galnebex.purchase.mall.pay.result.PayResultActivity;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.mall.playvideo.PlayVideoActivity;
import com.galnebex.purchase.mall.preview.PreviewActivity;
import com.galnebex.purchase.mall.register.RegisterActivity;
import com.galnebex.purchase.mall.scheme.SchemeActivity;
import com.galnebex.purchase.mall.service.compensation.CompensationActivity;
import com.galnebex.purchase.mall.service.deliver.DeliverGoodsActivity;
import com.galnebex.purchase.mall.service.detail.AfterSaleDetailActivity;
import com.galnebex.purchase.mall.service.list.AfterSaleActivity;
import com.galnebex.purchase.mall.service.money.MoneyGoActivity;
import com.galnebex.purchase.mall.service.progress.AfterSaleProgressActivity;
import com.galnebex.purchase.mall.service.qrcode.QRCodeScanActivity;
import com.galnebex.purchase.mall.service.refund.OnlyRefundActivity;
import com.galnebex.purchase.mall.service.returning.ReturnAndRefundActivity;
import com.galnebex.purchase.mall.service.type.AfterSaleTypeActivity;
import com.galnebex.purchase.mall.update.VersionUpdateActivity;
import com.galnebex.purchase.mall.webview.WebViewActivity;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;
import com.galnebex.purchase.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Root component of the app: it holds every application-wide provider as a field and hands
 * per-screen injection to subcomponent builders through the maps assembled in injectApp.
 */
public final class MallComponentImpl implements AppComponent {

    /**
     * Shared remote API service built from the single Retrofit instance; the repository receives
     * it as one of its DataSource inputs.
     */
    private Provider<ApiServiceImpl2> apiServiceImpl2Provider;

    /**
     * Local data source built from the shared AppDatabase provider; the repository receives it as
     * a DataSource alongside the remote sources.
     */
    private Provider<LocalDataSource> localDataSourceProvider;

    /**
     * Order API client created from the shared Retrofit, so it uses the same OkHttpClient,
     * interceptors and cookie jar as the other API services.
     */
    private Provider<OrderApiClient> orderApiClientProvider;

    private Provider<PurchaseApiImpl> purchaseApiImplProvider;

    /**
     * Interceptor passed to ClientFactory; a single instance is shared because DoubleCheck caches
     * the first one created.
     */
    private Provider<UserAgentInterceptor> userAgentInterceptorProvider;

    /**
     * Second interceptor passed to ClientFactory; like the others it is created once and reused by
     * every request through the shared client.
     */
    private Provider<AddressHeaderInterceptor> addressHeaderInterceptorProvider;

    /**
     * Declared as a raw Provider, so the compiler does not check what the cookie jar factory
     * yields; it is handed straight to ClientFactory.
     */
    private Provider cookieJarProvider;

    /**
     * Single repository instance that combines six data sources with the database, Gson and the
     * IWXAPI handle; screens that depend on it all share this one object.
     */
    private Provider<PurchaseRepository> repositoryProvider;

    /**
     * Each ...InjectorProvider field below supplies the subcomponent builder that injectApp
     * registers under the matching activity class; a class whose entry is absent from that map has
     * no injector through this component.
     */
    private Provider<LauncherActivityModule.LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder> launcherActivityInjectorProvider;

    private Provider<MainActivityModule.MainActivitySubcomponent.MainActivitySubcomponentBuilder> mainActivityInjectorProvider;

    private Provider<LoginActivityModule.LoginActivitySubcomponent.LoginActivitySubcomponentBuilder> loginActivityInjectorProvider;

    private Provider<RegisterActivityModule.RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder> registerActivityInjectorProvider;

    private Provider<CompensationActivityModule.CompensationActivitySubcomponent.CompensationActivitySubcomponentBuilder> compensationActivityInjectorProvider;

    private Provider<ReturnAndRefundActivityModule.ReturnAndRefundActivitySubcomponent.ReturnAndRefundActivitySubcomponentBuilder> returnAndRefundActivityInjectorProvider;

    private Provider<AfterSaleDetailActivityModule.AfterSaleDetailActivitySubcomponent.AfterSaleDetailActivitySubcomponentBuilder> afterSaleDetailActivityInjectorProvider;

    private Provider<AfterSaleActivityModule.AfterSaleActivitySubcomponent.AfterSaleActivitySubcomponentBuilder> afterSaleActivityInjectorProvider;

    private Provider<AfterSaleProgressActivityModule.AfterSaleProgressActivitySubcomponent.AfterSaleProgressActivitySubcomponentBuilder> afterSaleProgressActivityInjectorProvider;

    private Provider<MoneyGoActivityModule.MoneyGoActivitySubcomponent.MoneyGoActivitySubcomponentBuilder> moneyGoActivityInjectorProvider;

    private Provider<DeliverGoodsActivityModule.DeliverGoodsActivitySubcomponent.DeliverGoodsActivitySubcomponentBuilder> deliverGoodsActivityInjectorProvider;

    private Provider<VerifyPhoneActivityModule.VerifyPhoneActivitySubcomponent.VerifyPhoneActivitySubcomponentBuilder> verifyPhoneActivityInjectorProvider;

    private Provider<ModifyPasswordActivityModule.ModifyPasswordActivitySubcomponent.ModifyPasswordActivitySubcomponentBuilder> modifyPasswordActivityInjectorProvider;

    private Provider<ModifySuccessActivityModule.ModifySuccessActivitySubcomponent.ModifySuccessActivitySubcomponentBuilder> modifySuccessActivityInjectorProvider;

    private Provider<QRCodeScanActivityModule.QRCodeScanActivitySubcomponent.QRCodeScanActivitySubcomponentBuilder> qrCodeScanActivityInjectorProvider;

    private Provider<CommodityDetailActivityModule.CommodityDetailActivitySubcomponent.CommodityDetailActivitySubcomponentBuilder> commodityDetailActivityInjectorProvider;

    private Provider<InventoryActivityModule.InventoryActivitySubcomponent.InventoryActivitySubcomponentBuilder> inventoryActivityInjectorProvider;

    private Provider<PromotionListActivityModule.PromotionListActivitySubcomponent.PromotionListActivitySubcomponentBuilder> promotionListActivityInjectorProvider;

    private Provider<PreviewActivityModule.PreviewActivitySubcomponent.PreviewActivitySubcomponentBuilder> previewActivityInjectorProvider;

    private Provider<WXPayEntryActivityModule.WXPayEntryActivitySubcomponent.WXPayEntryActivitySubcomponentBuilder> wxPayEntryActivityInjectorProvider;

    private Provider<GuideActivityModule.GuideActivitySubcomponent.GuideActivitySubcomponentBuilder> guideActivityInjectorProvider;

    /**
     * Unlike the scoped providers, this one is not wrapped in DoubleCheck, so every get() returns
     * a new PasswordDialogBuilder; that matters because a builder stores the fragment it was
     * seeded with.
     */
    private Provider<PasswordDialogFragmentModule.Subcomponent.Builder> passwordBuilderProvider;

    /**
     * Wraps the Application instance taken from the Builder, so every consumer of this provider
     * receives that same object.
     */
    private Provider<Application> applicationProvider;

    /**
     * Provides the same Application object typed as Context; factories that need a Context depend
     * on this provider rather than on the Application provider.
     */
    private Provider<Context> contextProvider;

    private Provider<DataCache> dataCacheProvider;

    /**
     * A single Toast created from the application context and cached, so every injection point
     * shares one Toast object.
     */
    private Provider<Toast> toastProvider;

    private Provider<LoggingInterceptor> loggingInterceptorProvider;

    /**
     * The one HTTP client for the app; Retrofit and, through it, every API service share its
     * interceptors and cookie jar.
     */
    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<retrofit2.Retrofit> retrofitProvider;

    /**
     * The database is created once from the application context; both the local data source and
     * the repository receive this same provider.
     */
    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<UserCenterApiImpl> userCenterApiImplProvider;

    private Provider<ApiServiceImpl> apiServiceImplProvider;

    /**
     * Gson instance shared with the repository; it is created once, on first use.
     */
    private Provider<Gson> gsonProvider;

    /**
     * IWXAPI handle built from the application context and cached; the repository receives this
     * provider as its last dependency.
     */
    private Provider<IWXAPI> wxApiProvider;

    /**
     * Inner (non-static) builder for the password dialog subcomponent. The dispatching injector
     * seeds it with the fragment and then builds it, so the two calls must happen in that order.
     */
    private final class PasswordDialogBuilder extends PasswordDialogFragmentModule.Subcomponent.Builder {
        /**
         * Holds the fragment passed to seedInstance until build() reads it; it stays null until
         * seedInstance is called.
         */
        private PasswordDialogFragment passwordDialogFragment;

        @Override
        public PasswordDialogFragmentModule.Subcomponent build() {
            // build() without a prior seedInstance would leave the subcomponent with nothing to
            // inject, so it fails fast instead.
            if (passwordDialogFragment == null) {
                // The message names the missing type through its canonical class name, ending in "
                // must be set".
                throw new IllegalStateException(PasswordDialogFragment.class.getCanonicalName() + " must be set");
            }
            // The subcomponent receives this builder, which is how it reaches the seeded fragment.
            return new PasswordDialogSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PasswordDialogFragment fragment) {
            // A null fragment is rejected here by checkNotNull with a NullPointerException, so
            // build() only ever sees a fragment that was actually supplied.
            passwordDialogFragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Collects the one required input of the root component, the Application, and builds the
     * component from it.
     */
    private static final class Builder implements AppComponent.AppComponentBuilder {
        /**
         * Stays null until application(...) is called; build() checks for that.
         */
        private Application application;

        @Override
        public AppComponent build() {
            // Calling build() before application(...) would leave the graph with no Context
            // source, so it throws IllegalStateException instead.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            // The new component receives this builder so that initialize can read the Application
            // from it.
            return new MallComponentImpl(this);
        }

        @Override
        public Builder application(Application application) {
            // Null is rejected by checkNotNull with a NullPointerException, so a builder that
            // passes build() always holds a real Application.
            this.application = Preconditions.checkNotNull(application);
            // Returns the same builder so calls can be chained, for example
            // builder.application(app).build().
            return this;
        }
    }

    // Sets up the application-wide providers: context, networking, data sources and repository.
    private void initialize(final Builder builder) {
        // Builder provider for the password dialog; it is registered in the support-fragment map
        // in injectApp under PasswordDialogFragment.
        this.passwordBuilderProvider =
                new Provider<PasswordDialogFragmentModule.Subcomponent.Builder>() {
                    @Override
                    public PasswordDialogFragmentModule.Subcomponent.Builder get() {
                        // A new builder on each call, so two dialogs injected one after another
                        // never share seeded state.
                        return new PasswordDialogBuilder();
                    }
                };
        // InstanceFactory only wraps an existing object; this line must run first because almost
        // every provider below depends on the context derived from it.
        this.applicationProvider = InstanceFactory.create(builder.application);
        // The raw cast lets the Application provider be reused as a Provider<Context>, since an
        // Application is a Context; DoubleCheck then caches that same instance.
        this.contextProvider = DoubleCheck.provider((Provider) this.applicationProvider);
        // The cache factory keeps a reference to contextProvider, so contextProvider must already
        // be assigned; a null field here would surface only when the cache is first requested.
        this.dataCacheProvider =
                DoubleCheck.provider(DataCacheFactory.create(contextProvider));
        // The toast factory also depends on contextProvider; DoubleCheck makes the Toast a single
        // shared object.
        this.toastProvider = DoubleCheck.provider(ToastProvider.create(contextProvider));
        // Both header interceptors and the cookie jar take no inputs, so they only need to be
        // assigned before the client provider that consumes them.
        this.userAgentInterceptorProvider =
                DoubleCheck.provider(UserAgentInterceptor_Factory.create());
        this.addressHeaderInterceptorProvider =
                DoubleCheck.provider(AddressHeaderInterceptor_Factory.create());
        this.cookieJarProvider = DoubleCheck.provider(MallCookieJar_Factory.create());
        // The logging interceptor is the last input ClientFactory needs, so it must be set before
        // okHttpClientProvider is built.
        this.loggingInterceptorProvider =
                DoubleCheck.provider(LoggingInterceptorProvider.create());
        // ClientFactory receives five providers, not objects: nothing is constructed until the
        // first get(), when each input is resolved once through its own DoubleCheck.
        this.okHttpClientProvider =
                DoubleCheck.provider(
                        ClientFactory.create(
                                contextProvider,
                                userAgentInterceptorProvider,
                                addressHeaderInterceptorProvider,
                                cookieJarProvider,
                                loggingInterceptorProvider));
        // Retrofit sits on top of the shared client; every API service below is built from this
        // one provider.
        this.retrofitProvider =
                DoubleCheck.provider(RetrofitFactory.create(okHttpClientProvider));
        // The first of five API services created from retrofitProvider, which must therefore be
        // assigned before any of them.
        this.apiServiceImpl2Provider =
                DoubleCheck.provider(ApiServiceFactory2.create(retrofitProvider));
        // The database needs the context and is shared by the local data source and the
        // repository.
        this.appDatabaseProvider =
                DoubleCheck.provider(DatabaseProvider.create(contextProvider));
        // Must come after appDatabaseProvider; otherwise the factory would receive a null provider
        // and fail on first use.
        this.localDataSourceProvider =
                DoubleCheck.provider(LocalDataSourceFactory.create(appDatabaseProvider));
        // Each of these services is scoped with DoubleCheck, so repeated get() calls return the
        // same service object.
        this.orderApiClientProvider =
                DoubleCheck.provider(OrderApiFactory.create(retrofitProvider));
        this.purchaseApiImplProvider =
                DoubleCheck.provider(PurchaseApiImpl_Factory.create(retrofitProvider));
        this.userCenterApiImplProvider =
                DoubleCheck.provider(UserCenterApiFactory.create(retrofitProvider));
        this.apiServiceImplProvider =
                DoubleCheck.provider(ApiServiceFactory.create(retrofitProvider));
        // Gson needs no input, so its position only has to precede the repository provider.
        this.gsonProvider = DoubleCheck.provider(GsonProvider.create());
        // The IWXAPI handle needs the context and must be assigned before the repository, which
        // takes it as its last argument.
        this.wxApiProvider = DoubleCheck.provider(WxApiProvider.create(contextProvider));
        // Assigned last because it depends on ten of the providers above. The double cast through
        // the raw Provider type is unchecked, so nothing here verifies that each provided object
        // really is a DataSource; a wrong type would appear only where the repository uses it.
        this.repositoryProvider =
                DoubleCheck.provider(
                        RepositoryProvider.create(
                                (Provider<DataSource>) (Provider) apiServiceImpl2Provider,
                                (Provider<DataSource>) (Provider) localDataSourceProvider,
                                (Provider<DataSource>) (Provider) orderApiClientProvider,
                                (Provider<DataSource>) (Provider) purchaseApiImplProvider,
                                (Provider<DataSource>) (Provider) userCenterApiImplProvider,
                                (Provider<DataSource>) (Provider) apiServiceImplProvider,
                                appDatabaseProvider,
                                gsonProvider,
                                wxApiProvider));
    }

    /**
     * Public entry point for member injection of the App; it discards the returned instance.
     */
    public void inject(App app) {
        injectApp(app);
    }

    /**
     * Fills the App's dispatching injectors, one per kind of Android object; each maps a class to
     * the provider of that class's subcomponent builder.
     */
    private App injectApp(App app) {
        // The activity map is presized for its 74 entries. When an activity is injected, the
        // dispatcher looks up its exact class, calls get() on the matching provider and uses the
        // builder it returns.
        DaggerApplication_MembersInjector.injectActivityInjector(app,
                DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(74)
                .put(LauncherActivity.class, launcherActivityInjectorProvider)
                .put(MainActivity.class, mainActivityInjectorProvider)
                .put(LoginActivity.class, loginActivityInjectorProvider)
                .put(RegisterActivity.class, registerActivityInjectorProvider)
                .put(CertificationActivity.class, certificationActivityInjectorProvider)
                .put(RetrievePasswordActivity.class, retrievePasswordActivityInjectorProvider)
                .put(ResetPasswordActivity.class, resetPasswordActivityInjectorProvider)
                .put(CommodityListActivity.class, commodityListActivityInjectorProvider)
                .put(CommoditySearchActivity.class, commoditySearchActivityInjectorProvider)
                .put(CouponActivity.class, couponActivityInjectorProvider)
                .put(AddressManagerActivity.class, addressManagerActivityInjectorProvider)
                .put(SubmitOrderActivity.class, submitOrderActivityInjectorProvider)
                .put(PayCashierActivity.class, payCashierActivityInjectorProvider)
                .put(PayFailActivity.class, payFailActivityInjectorProvider)
                .put(PayResultActivity.class, payResultActivityInjectorProvider)
                .put(DailyGrabActivity.class, dailyGrabActivityInjectorProvider)
                .put(FrequentlyBuyActivity.class, frequentlyBuyActivityInjectorProvider)
                .put(SettingActivity.class, settingActivityInjectorProvider)
                .put(OrderActivity.class, orderActivityInjectorProvider)
                .put(MyInfoActivity.class, myInfoActivityInjectorProvider)
                .put(InternalAddressActivity.class, internalAddressActivityInjectorProvider)
                .put(ForeignAddressActivity.class, foreignAddressActivityInjectorProvider)
                .put(SuggestionFeedbackActivity.class, suggestionFeedbackActivityInjectorProvider)
                .put(MessageActivity.class, messageActivityInjectorProvider)
                .put(LogisticsAssistantActivity.class, logisticsAssistantActivityInjectorProvider)
                .put(OrderDetailActivity.class, orderDetailActivityInjectorProvider)
                .put(LogisticsDetailActivity.class, logisticsDetailActivityInjectorProvider)
                .put(EffectiveDetailActivity.class, effectiveDetailActivityInjectorProvider)
                .put(AfterSaleTypeActivity.class, afterSaleTypeActivityInjectorProvider)
                .put(OnlyRefundActivity.class, onlyRefundActivityInjectorProvider)
                .put(CompensationActivity.class, compensationActivityInjectorProvider)
                .put(ReturnAndRefundActivity.class, returnAndRefundActivityInjectorProvider)
                .put(AfterSaleDetailActivity.class, afterSaleDetailActivityInjectorProvider)
                .put(AfterSaleActivity.class, afterSaleActivityInjectorProvider)
                .put(AfterSaleProgressActivity.class, afterSaleProgressActivityInjectorProvider)
                .put(MoneyGoActivity.class, moneyGoActivityInjectorProvider)
                .put(DeliverGoodsActivity.class, deliverGoodsActivityInjectorProvider)
                .put(VerifyPhoneActivity.class, verifyPhoneActivityInjectorProvider)
                .put(ModifyPasswordActivity.class, modifyPasswordActivityInjectorProvider)
                .put(ModifySuccessActivity.class, modifySuccessActivityInjectorProvider)
                .put(QRCodeScanActivity.class, qrCodeScanActivityInjectorProvider)
                .put(CommodityDetailActivity.class, commodityDetailActivityInjectorProvider)
                .put(InventoryActivity.class, inventoryActivityInjectorProvider)
                .put(PromotionListActivity.class, promotionListActivityInjectorProvider)
                .put(PreviewActivity.class, previewActivityInjectorProvider)
                .put(WXPayEntryActivity.class, wxPayEntryActivityInjectorProvider)
                .put(GuideActivity.class, guideActivityInjectorProvider)
                .put(BindPhoneActivity.class, bindPhoneActivityInjectorProvider)
                .put(SchemeActivity.class, schemeActivityInjectorProvider)
                .put(TopicActivity.class, topicActivityInjectorProvider)
                .put(SpicalTopicActivity.class, spicalTopicActivityInjectorProvider)
                .put(MaterialAreaActivity.class, materialAreaActivityInjectorProvider)
                .put(PlayVideoActivity.class, playVideoActivityInjectorProvider)
                .put(ErrorReportActivity.class, errorReportActivityInjectorProvider)
                .put(LocationActivity.class, locationActivityInjectorProvider)
                .put(UploadTestActivity.class, uploadTestActivityInjectorProvider)
                .put(WebViewActivity.class, webViewActivityInjectorProvider)
                .put(JumpAgentActivity.class, jumpAgentActivityInjectorProvider)
                .put(VersionUpdateActivity.class, versionUpdateActivityInjectorProvider)
                .put(EffectiveListActivity.class, effectiveListActivityInjectorProvider)
                .put(EffectiveMyActivity.class, effectiveMyActivityInjectorProvider)
                .put(BalanceActivity.class, balanceActivityInjectorProvider)
                .put(TradeDetailActivity.class, tradeDetailActivityInjectorProvider)
                .put(BonusActivity.class, bonusActivityInjectorProvider)
                .put(AuthorizationCardListActivity.class, authorizationCardListActivityInjectorProvider)
                .put(AuthorizationCardDetailActivity.class, authorizationCardDetailActivityInjectorProvider)
                .put(StarActivity.class, starActivityInjectorProvider)
                .put(StarTaskActivity.class, starTaskActivityInjectorProvider)
                .put(StarTaskDetailActivity.class, starTaskDetailActivityInjectorProvider)
                .put(StarTaskFinishActivity.class, starTaskFinishActivityInjectorProvider)
                .put(RechargeActivity.class, rechargeActivityInjectorProvider)
                .put(SetPayPasswordActivity.class, setPayPasswordActivityInjectorProvider)
                .put(GiftListActivity.class, giftListActivityInjectorProvider)
                .put(DailySpikeActivity.class, dailySpikeActivityInjectorProvider)
                .build()));
        // Broadcast receivers receive a dispatcher over an empty map, so no receiver can be
        // injected through this component.
        DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(app,
                DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
        // Framework fragments likewise get an empty map; only support fragments, set up further
        // down, have injectors.
        DaggerApplication_MembersInjector.injectFragmentInjector(app,
                DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
        // Four services are registered, matching the map's presized capacity of 4.
        DaggerApplication_MembersInjector.injectServiceInjector(app,
                DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(4)
                .put(DownloadApkService.class, downloadApkServiceInjectorProvider)
                .put(AdPreloadService.class, adPreloadServiceInjectorProvider)
                .put(ClickAdService.class, clickAdServiceInjectorProvider)
                .put(StatisticShareService.class, statisticShareServiceInjectorProvider)
                .build()));
        // Content providers also get an empty dispatcher.
        DaggerApplication_MembersInjector.injectContentProviderInjector(app,
                DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
        // Records on the App that member injection has run, which DaggerApplication checks so that
        // it does not inject a second time.
        DaggerApplication_MembersInjector.injectSetInjected(app);
        // Support fragments and dialogs use the support library's injector; the map holds 23
        // entries, the last of which is PasswordDialogFragment with the unscoped builder provider
        // from initialize.
        dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(app,
                DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(23)
                .put(LoadingDialogFragment.class, loadingDialogFragmentInjectorProvider)
                .put(PictureDialogFragment.class, pictureDialogFragmentInjectorProvider)
                .put(RegionSelectorDialogFragment.class, regionSelectorDialogFragmentInjectorProvider)
                .put(AdvertisementDialogFragment.class, advertisementDialogFragmentInjectorProvider)
                .put(CommodityCartDialogFragment.class, commodityCartDialogFragmentInjectorProvider)
                .put(CommodityDetailDialogFragment.class, commodityDetailDialogFragmentInjectorProvider)
                .put(CountChangeDialogFragment.class, countChangeDialogFragmentInjectorProvider)
                .put(AlertDialogFragment.class, alertDialogFragmentInjectorProvider)
                .put(CommodityPropertyDialogFragment.class, commodityPropertyDialogFragmentInjectorProvider)
                .put(SingleSelectorDialogFragment.class, singleSelectorDialogFragmentInjectorProvider)
                .put(MultiSelectorDialogFragment.class, multiSelectorDialogFragmentInjectorProvider)
                .put(UploadDialogFragment.class, uploadDialogFragmentInjectorProvider)
                .put(NormalListDialogFragment.class, normalListDialogFragmentInjectorProvider)
                .put(ShareDialogFragment.class, shareDialogFragmentInjectorProvider)
                .put(OpeanAlbumDialogFragment.class, opeanAlbumDialogFragmentInjectorProvider)
                .put(ShareImagesDialogFragment.class, shareImagesDialogFragmentInjectorProvider)
                .put(ShareVideoDialogFragment.class, shareVideoDialogFragmentInjectorProvider)
                .put(WebviewClickDialogFragment.class, webviewClickDialogFragmentInjectorProvider)
                .put(DownloadImgDialogFragment.class, downloadImgDialogFragmentInjectorProvider)
                .put(SpecificationFragment.class, specificationFragmentInjectorProvider)
                .put(CouponDialogFragment.class, couponDialogFragmentInjectorProvider)
                .put(PromotionsDialogFragment.class, promotionsDialogFragmentInjectorProvider)
                .put(PasswordDialogFragment.class, passwordBuilderProvider)
                .build()));
        // Returns the same App it was given, now holding every dispatcher.
        return app;
    }

}
