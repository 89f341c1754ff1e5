package com.galnebex.purchase.mall;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.galnebex.purchase.data.database.AppDatabase;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root injector for the app. It keeps one Provider field per binding or per screen injector, and
 * it is created only through builder() with an Application supplied.
 */
public final class MallComponentImpl implements AppComponent {

  /**
   * None of these fields is initialised where it is declared. Each stays null until the
   * constructor's setup steps have run, so nothing should read them before construction finishes.
   */
  private Provider<com.galnebex.purchase.data.remote.api.ApiServiceImpl> apiServiceProvider;

  private Provider<com.galnebex.purchase.data.source.local.LocalDataSource> localDataSourceProvider;

  private Provider<com.galnebex.purchase.data.remote.api.PurchaseApiImpl> purchaseApiProvider;

  private Provider<com.galnebex.purchase.data.remote.api.OrderApiClient> orderApiClientProvider;

  private Provider<com.galnebex.purchase.interceptor.UserAgentInterceptor> userAgentInterceptorProvider;

  private Provider<com.galnebex.purchase.interceptor.AddressHeaderInterceptor> addressHeaderInterceptorProvider;

  /**
   * Declared as a raw Provider with no type argument. Whatever get() returns has to be cast by the
   * code that uses it.
   */
  private Provider untypedProvider;

  private Provider<com.galnebex.purchase.data.PurchaseRepository> dataManagerProvider;

  /**
   * From here on, each field gives the subcomponent builder for one screen. Adding a screen means
   * adding a field of its module's builder type alongside these.
   */
  private Provider<com.galnebex.purchase.mall.LauncherActivityModule.LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder>          launcherActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.MainActivityModule.MainActivitySubcomponent.MainActivitySubcomponentBuilder>          mainActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.LoginActivityModule.LoginActivitySubcomponent.LoginActivitySubcomponentBuilder>          loginActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.RegisterActivityModule.RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder>          registerActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.CertificationActivityModule.CertificationActivitySubcomponent.CertificationActivitySubcomponentBuilder>          certificationActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.RetrievePasswordActivityModule.RetrievePasswordActivitySubcomponent.RetrievePasswordActivitySubcomponentBuilder>          retrievePasswordActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.ResetPasswordActivityModule.ResetPasswordActivitySubcomponent.ResetPasswordActivitySubcomponentBuilder>          resetPasswordActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.CommodityListActivityModule.CommodityListActivitySubcomponent.CommodityListActivitySubcomponentBuilder>          commodityListActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.CommoditySearchActivityModule.CommoditySearchActivitySubcomponent.CommoditySearchActivitySubcomponentBuilder>          commoditySearchActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.CouponActivityModule.CouponActivitySubcomponent.CouponActivitySubcomponentBuilder>          couponActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.AddressManagerActivityModule.AddressManagerActivitySubcomponent.AddressManagerActivitySubcomponentBuilder>          addressManagerActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.SubmitOrderActivityModule.SubmitOrderActivitySubcomponent.SubmitOrderActivitySubcomponentBuilder>          submitOrderActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.PayCashierActivityModule.PayCashierActivitySubcomponent.PayCashierActivitySubcomponentBuilder>          payCashierActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.PayFailActivityModule.PayFailActivitySubcomponent.PayFailActivitySubcomponentBuilder>          payFailActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.PayResultActivityModule.PayResultActivitySubcomponent.PayResultActivitySubcomponentBuilder>          payResultActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.DailyGrabActivityModule.DailyGrabActivitySubcomponent.DailyGrabActivitySubcomponentBuilder>          dailyGrabActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.FrequentlyBuyActivityModule.FrequentlyBuyActivitySubcomponent.FrequentlyBuyActivitySubcomponentBuilder>          frequentlyBuyActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.SettingActivityModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder>          settingActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.OrderActivityModule.OrderActivitySubcomponent.OrderActivitySubcomponentBuilder>          orderActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.MyInfoActivityModule.MyInfoActivitySubcomponent.MyInfoActivitySubcomponentBuilder>          myInfoActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.InternalAddressActivityModule.InternalAddressActivitySubcomponent.InternalAddressActivitySubcomponentBuilder>          internalAddressActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.ForeignAddressActivityModule.ForeignAddressActivitySubcomponent.ForeignAddressActivitySubcomponentBuilder>          foreignAddressActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.SuggestionFeedbackActivityModule.SuggestionFeedbackActivitySubcomponent.SuggestionFeedbackActivitySubcomponentBuilder>          suggestionFeedbackActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.MessageActivityModule.MessageActivitySubcomponent.MessageActivitySubcomponentBuilder>          messageActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.LogisticsAssistantActivityModule.LogisticsAssistantActivitySubcomponent.LogisticsAssistantActivitySubcomponentBuilder>          logisticsAssistantActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.OrderDetailActivityModule.OrderDetailActivitySubcomponent.OrderDetailActivitySubcomponentBuilder>          orderDetailActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.LogisticsDetailActivityModule.LogisticsDetailActivitySubcomponent.LogisticsDetailActivitySubcomponentBuilder>          logisticsDetailActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.EffectiveDetailActivityModule.EffectiveDetailActivitySubcomponent.EffectiveDetailActivitySubcomponentBuilder>          effectiveDetailActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.AfterSaleTypeActivityModule.AfterSaleTypeActivitySubcomponent.AfterSaleTypeActivitySubcomponentBuilder>          afterSaleTypeActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.OnlyRefundActivityModule.OnlyRefundActivitySubcomponent.OnlyRefundActivitySubcomponentBuilder>          onlyRefundActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.CompensationActivityModule.CompensationActivitySubcomponent.CompensationActivitySubcomponentBuilder>          compensationActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.ReturnAndRefundActivityModule.ReturnAndRefundActivitySubcomponent.ReturnAndRefundActivitySubcomponentBuilder>          returnAndRefundActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.AfterSaleDetailActivityModule.AfterSaleDetailActivitySubcomponent.AfterSaleDetailActivitySubcomponentBuilder>          afterSaleDetailActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.AfterSaleActivityModule.AfterSaleActivitySubcomponent.AfterSaleActivitySubcomponentBuilder>          afterSaleActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.AfterSaleProgressActivityModule.AfterSaleProgressActivitySubcomponent.AfterSaleProgressActivitySubcomponentBuilder>          afterSaleProgressActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.MoneyGoActivityModule.MoneyGoActivitySubcomponent.MoneyGoActivitySubcomponentBuilder>          moneyGoActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.DeliverGoodsActivityModule.DeliverGoodsActivitySubcomponent.DeliverGoodsActivitySubcomponentBuilder>          deliverGoodsActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.VerifyPhoneActivityModule.VerifyPhoneActivitySubcomponent.VerifyPhoneActivitySubcomponentBuilder>          verifyPhoneActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.ModifyPasswordActivityModule.ModifyPasswordActivitySubcomponent.ModifyPasswordActivitySubcomponentBuilder>          modifyPasswordActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.ModifySuccessActivityModule.ModifySuccessActivitySubcomponent.ModifySuccessActivitySubcomponentBuilder>          modifySuccessActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.QRCodeScanActivityModule.QRCodeScanActivitySubcomponent.QRCodeScanActivitySubcomponentBuilder>          qrCodeScanActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.CommodityDetailActivityModule.CommodityDetailActivitySubcomponent.CommodityDetailActivitySubcomponentBuilder>          commodityDetailActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.InventoryActivityModule.InventoryActivitySubcomponent.InventoryActivitySubcomponentBuilder>          inventoryActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.PromotionListActivityModule.PromotionListActivitySubcomponent.PromotionListActivitySubcomponentBuilder>          promotionListActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.PreviewActivityModule.PreviewActivitySubcomponent.PreviewActivitySubcomponentBuilder>          previewActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.WXPayEntryActivityModule.WXPayEntryActivitySubcomponent.WXPayEntryActivitySubcomponentBuilder>          wxPayEntryActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.GuideActivityModule.GuideActivitySubcomponent.GuideActivitySubcomponentBuilder>          guideActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.BindPhoneActivityModule.BindPhoneActivitySubcomponent.BindPhoneActivitySubcomponentBuilder>          bindPhoneActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.SchemeActivityModule.SchemeActivitySubcomponent.SchemeActivitySubcomponentBuilder>          schemeActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.TopicActivityModule.TopicActivitySubcomponent.TopicActivitySubcomponentBuilder>          topicActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.SpicalTopicActivityModule.SpicalTopicActivitySubcomponent.SpicalTopicActivitySubcomponentBuilder>          spicalTopicActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.MaterialAreaActivityModule.MaterialAreaActivitySubcomponent.MaterialAreaActivitySubcomponentBuilder>          materialAreaActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.PlayVideoActivityModule.PlayVideoActivitySubcomponent.PlayVideoActivitySubcomponentBuilder>          playVideoActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.ErrorReportActivityModule.ErrorReportActivitySubcomponent.ErrorReportActivitySubcomponentBuilder>          errorReportActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.LocationActivityModule.LocationActivitySubcomponent.LocationActivitySubcomponentBuilder>          locationActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.UploadTestActivityModule.UploadTestActivitySubcomponent.UploadTestActivitySubcomponentBuilder>          uploadTestActivityInjectorProvider;

  /**
   * These fields give the builders for dialog and fragment injectors. Their builder type is the
   * module's nested Subcomponent.Builder rather than a per-screen builder class.
   */
  private Provider<com.galnebex.purchase.mall.CommodityPropertyDialogFragmentModule.Subcomponent.Builder>          commodityPropertyBuilderProvider;

  private Provider<com.galnebex.purchase.mall.SingleSelectorDialogFragmentModule.Subcomponent.Builder>          singleSelectorBuilderProvider;

  private Provider<com.galnebex.purchase.mall.MultiSelectorDialogFragmentModule.Subcomponent.Builder>          multiSelectorBuilderProvider;

  private Provider<com.galnebex.purchase.mall.UploadDialogFragmentModule.Subcomponent.Builder>          uploadBuilderProvider;

  private Provider<com.galnebex.purchase.mall.NormalListDialogFragmentModule.Subcomponent.Builder>          normalListBuilderProvider;

  private Provider<com.galnebex.purchase.mall.ShareDialogFragmentModule.Subcomponent.Builder>          shareBuilderProvider;

  private Provider<com.galnebex.purchase.mall.OpeanAlbumDialogFragmentModule.Subcomponent.Builder>          opeanAlbumBuilderProvider;

  private Provider<com.galnebex.purchase.mall.ShareImagesDialogFragmentModule.Subcomponent.Builder>          shareImagesBuilderProvider;

  private Provider<com.galnebex.purchase.mall.ShareVideoDialogFragmentModule.Subcomponent.Builder>          shareVideoBuilderProvider;

  private Provider<com.galnebex.purchase.mall.WebviewClickDialogFragmentModule.Subcomponent.Builder>          webviewClickBuilderProvider;

  private Provider<com.galnebex.purchase.mall.DownloadImgDialogFragmentModule.Subcomponent.Builder>          downloadImgBuilderProvider;

  private Provider<com.galnebex.purchase.mall.SpecificationFragmentModule.Subcomponent.Builder>          specificationBuilderProvider;

  private Provider<com.galnebex.purchase.mall.CouponDialogFragmentModule.Subcomponent.Builder>          couponBuilderProvider;

  private Provider<com.galnebex.purchase.mall.PromotionsDialogFragmentModule.Subcomponent.Builder>          promotionsBuilderProvider;

  private Provider<com.galnebex.purchase.mall.PasswordDialogFragmentModule.Subcomponent.Builder>          passwordBuilderProvider;

  private Provider<com.galnebex.purchase.mall.LoadingDialogFragmentModule.Subcomponent.Builder>          loadingBuilderProvider;

  private Provider<com.galnebex.purchase.mall.PictureDialogFragmentModule.Subcomponent.Builder>          pictureBuilderProvider;

  private Provider<com.galnebex.purchase.mall.RegionSelectorDialogFragmentModule.Subcomponent.Builder>          regionSelectorBuilderProvider;

  private Provider<com.galnebex.purchase.mall.AdvertisementDialogFragmentModule.Subcomponent.Builder>          advertisementBuilderProvider;

  /**
   * The Application supplied to Builder.setApplication is the root input. Every other binding here
   * is reached from the component that holds it.
   */
  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  private Provider<com.galnebex.purchase.data.cache.DataCache> dataCacheProvider;

  private Provider<Toast> toastProvider;

  private Provider<com.galnebex.purchase.interceptor.StorageConfig> networkConfigProvider;

  private Provider<okhttp3.x> okHttpClientProvider;

  private Provider<d.n> retrofitProvider;

  private Provider<com.galnebex.purchase.mall.WebViewActivityModule.WebViewActivitySubcomponent.WebViewActivitySubcomponentBuilder>          webViewActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.JumpAgentActivityModule.JumpAgentActivitySubcomponent.JumpAgentActivitySubcomponentBuilder>          jumpAgentActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.VersionUpdateActivityModule.VersionUpdateActivitySubcomponent.VersionUpdateActivitySubcomponentBuilder>          versionUpdateActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.EffectiveListActivityModule.EffectiveListActivitySubcomponent.EffectiveListActivitySubcomponentBuilder>          effectiveListActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.EffectiveMyActivityModule.EffectiveMyActivitySubcomponent.EffectiveMyActivitySubcomponentBuilder>          effectiveMyActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.BalanceActivityModule.BalanceActivitySubcomponent.BalanceActivitySubcomponentBuilder>          balanceActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.TradeDetailActivityModule.TradeDetailActivitySubcomponent.TradeDetailActivitySubcomponentBuilder>          tradeDetailActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.BonusActivityModule.BonusActivitySubcomponent.BonusActivitySubcomponentBuilder>          bonusActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.AuthorizationCardListActivityModule.AuthorizationCardListActivitySubcomponent.AuthorizationCardListActivitySubcomponentBuilder>          authorizationCardListActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.AuthorizationCardDetailActivityModule.AuthorizationCardDetailActivitySubcomponent.AuthorizationCardDetailActivitySubcomponentBuilder>          authorizationCardDetailActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.StarActivityModule.StarActivitySubcomponent.StarActivitySubcomponentBuilder>          starActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.StarTaskActivityModule.StarTaskActivitySubcomponent.StarTaskActivitySubcomponentBuilder>          starTaskActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.StarTaskDetailActivityModule.StarTaskDetailActivitySubcomponent.StarTaskDetailActivitySubcomponentBuilder>          starTaskDetailActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.StarTaskFinishActivityModule.StarTaskFinishActivitySubcomponent.StarTaskFinishActivitySubcomponentBuilder>          starTaskFinishActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.RechargeActivityModule.RechargeActivitySubcomponent.RechargeActivitySubcomponentBuilder>          rechargeActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.SetPayPasswordActivityModule.SetPayPasswordActivitySubcomponent.SetPayPasswordActivitySubcomponentBuilder>          setPayPasswordActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.GiftListActivityModule.GiftListActivitySubcomponent.GiftListActivitySubcomponentBuilder>          giftListActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.DailySpikeActivityModule.DailySpikeActivitySubcomponent.DailySpikeActivitySubcomponentBuilder>          dailySpikeActivityInjectorProvider;

  private Provider<com.galnebex.purchase.mall.DownloadApkServiceModule.DownloadApkServiceSubcomponent.DownloadApkServiceSubcomponentBuilder>          downloadApkServiceInjectorProvider;

  /**
   * Its type is the base class that AdPreloadServiceSubcomponentBuilder below extends. An instance
   * of that inner class can therefore be handed out through this field.
   */
  private Provider<com.galnebex.purchase.mall.AdPreloadServiceModule.Subcomponent.Builder>          adPreloadServiceInjectorProvider;

  private Provider<com.galnebex.purchase.mall.ClickAdServiceModule.ClickAdServiceSubcomponent.ClickAdServiceSubcomponentBuilder>          clickAdServiceInjectorProvider;

  private Provider<com.galnebex.purchase.mall.StatisticShareServiceModule.StatisticShareServiceSubcomponent.StatisticShareServiceSubcomponentBuilder>          statisticShareServiceInjectorProvider;

  private Provider<com.galnebex.purchase.mall.CommodityCartDialogFragmentModule.Subcomponent.Builder>          commodityCartBuilderProvider;

  private Provider<com.galnebex.purchase.mall.CommodityDetailDialogFragmentModule.Subcomponent.Builder>          commodityDetailBuilderProvider;

  private Provider<com.galnebex.purchase.mall.CountChangeDialogFragmentModule.Subcomponent.Builder>          countChangeBuilderProvider;

  private Provider<com.galnebex.purchase.mall.AlertDialogFragmentModule.Subcomponent.Builder>          alertBuilderProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<com.galnebex.purchase.data.remote.api.UserCenterApiImpl> userCenterApiProvider;

  private Provider<com.galnebex.purchase.data.source.remote.RemoteApiImpl> remoteApiProvider;

  private Provider<com.google.gson.f> gsonProvider;

  private Provider<IWXAPI> wxApiProvider;

  @Override
  public void inject(Object object) {
    // The cast fails with ClassCastException for anything that is not an App. A null argument
    // passes the cast and is handed on to injectApp as null.
    injectApp((App) object);
  }

  /**
   * This is the only public way to obtain the component. Each call returns a fresh builder holding
   * no application.
   */
  public static AppComponent.AppComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Private, so Builder.build() is the only way in. The builder's application is therefore always
   * non-null by the time either setup step reads it.
   */
  private MallComponentImpl(Builder builder) {
    initProviders(builder);
    initialize(builder);
  }

  /**
   * Needs exactly one input, the Application. build() refuses to run without it.
   */
  private static final class Builder implements AppComponent.AppComponentBuilder {
    private Application application;

    @Override
    public AppComponent.AppComponentBuilder application(Application application) {
      // Goes through setApplication so the null check applies on both paths. It returns the same
      // builder so calls can be chained.
      return setApplication(application);
    }

    @Override
    public AppComponent build() {
      // setApplication already turns a null into NullPointerException. This check only fires when
      // application(...) was never called, and it names the missing type in the message.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Each build() makes a separate component with its own provider fields. Two builds from one
      // builder share the application but nothing else shown here.
      return new MallComponentImpl(this);
    }

    public Builder setApplication(Application application) {
      // A null fails here, at the call site, rather than later inside build(). A second call
      // replaces the first value, so the last application set wins.
      this.application = Preconditions.checkNotNull(application);
      // Returns this so the setter can be chained like application(...).
      return this;
    }
  }

  /**
   * An inner, non-static class, so each instance is tied to the MallComponentImpl that created it.
   * It can reach that component's provider fields, and it cannot be built without a parent
   * component.
   */
  private final class AdPreloadServiceSubcomponentBuilder extends AdPreloadServiceModule.Subcomponent.Builder {
    private AdPreloadService adPreloadService;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(Object object) {
      // A service of the wrong type fails here with ClassCastException. A null fails one step
      // later, in setAdPreloadService, with NullPointerException. No half-seeded builder is left
      // either way.
      setAdPreloadService((AdPreloadService) object);
    }

    public AdPreloadServiceModule.Subcomponent createSubcomponent() {
      // Only an unseeded builder gets here. seedInstance and setAdPreloadService already reject
      // null, so this check catches the case where neither was called.
      if (adPreloadService == null) {
        throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
      }
      // Each call returns a new subcomponent over this builder's seeded service. Calling build()
      // twice on one builder gives two subcomponents for the same service.
      return new AdPreloadServiceSubcomponentImpl(this);
    }

    public void setAdPreloadService(AdPreloadService adPreloadService) {
      // Rejects null at once with NullPointerException, so createSubcomponent never sees a
      // set-but-null service.
      this.adPreloadService = Preconditions.checkNotNull(adPreloadService);
    }
  }

}
