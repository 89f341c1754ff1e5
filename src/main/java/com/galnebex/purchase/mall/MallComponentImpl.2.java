/*
 * Holds, for each activity, service and dialog fragment screen, a Provider that hands out a new
 * subcomponent builder on request. initProviders fills every one of these fields, each exactly
 * once, with an anonymous Provider whose get() only constructs one concrete builder class. No
 * get() reads another field or any shared state, so the assignments can run in any order and do
 * not depend on one another. initProviders itself builds no builders. Each builder is created
 * lazily when a caller invokes get() on the matching field, and each such call yields a new
 * object.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.LauncherActivityBindingModule.LauncherActivitySubcomponent;
import com.galnebex.purchase.mall.MainActivityBindingModule.MainActivitySubcomponent;
import com.galnebex.purchase.mall.LoginActivityBindingModule.LoginActivitySubcomponent;
import com.galnebex.purchase.mall.RegisterActivityBindingModule.RegisterActivitySubcomponent;
import com.galnebex.purchase.mall.CertificationActivityBindingModule.CertificationActivitySubcomponent;
import com.galnebex.purchase.mall.RetrievePasswordActivityBindingModule.RetrievePasswordActivitySubcomponent;
import com.galnebex.purchase.mall.ResetPasswordActivityBindingModule.ResetPasswordActivitySubcomponent;
import com.galnebex.purchase.mall.CommodityListActivityBindingModule.CommodityListActivitySubcomponent;
import com.galnebex.purchase.mall.CommoditySearchActivityBindingModule.CommoditySearchActivitySubcomponent;
import com.galnebex.purchase.mall.CouponActivityBindingModule.CouponActivitySubcomponent;
import com.galnebex.purchase.mall.AddressManagerActivityBindingModule.AddressManagerActivitySubcomponent;
import com.galnebex.purchase.mall.SubmitOrderActivityBindingModule.SubmitOrderActivitySubcomponent;
import com.galnebex.purchase.mall.PayCashierActivityBindingModule.PayCashierActivitySubcomponent;
import com.galnebex.purchase.mall.PayFailActivityBindingModule.PayFailActivitySubcomponent;
import com.galnebex.purchase.mall.PayResultActivityBindingModule.PayResultActivitySubcomponent;
import com.galnebex.purchase.mall.DailyGrabActivityBindingModule.DailyGrabActivitySubcomponent;
import com.galnebex.purchase.mall.FrequentlyBuyActivityBindingModule.FrequentlyBuyActivitySubcomponent;
import com.galnebex.purchase.mall.SettingActivityBindingModule.SettingActivitySubcomponent;
import com.galnebex.purchase.mall.OrderActivityBindingModule.OrderActivitySubcomponent;
import com.galnebex.purchase.mall.MyInfoActivityBindingModule.MyInfoActivitySubcomponent;
import com.galnebex.purchase.mall.InternalAddressActivityBindingModule.InternalAddressActivitySubcomponent;
import com.galnebex.purchase.mall.ForeignAddressActivityBindingModule.ForeignAddressActivitySubcomponent;
import com.galnebex.purchase.mall.SuggestionFeedbackActivityBindingModule.SuggestionFeedbackActivitySubcomponent;
import com.galnebex.purchase.mall.MessageActivityBindingModule.MessageActivitySubcomponent;
import com.galnebex.purchase.mall.LogisticsAssistantActivityBindingModule.LogisticsAssistantActivitySubcomponent;
import com.galnebex.purchase.mall.OrderDetailActivityBindingModule.OrderDetailActivitySubcomponent;
import com.galnebex.purchase.mall.LogisticsDetailActivityBindingModule.LogisticsDetailActivitySubcomponent;
import com.galnebex.purchase.mall.EffectiveDetailActivityBindingModule.EffectiveDetailActivitySubcomponent;
import com.galnebex.purchase.mall.AfterSaleTypeActivityBindingModule.AfterSaleTypeActivitySubcomponent;
import com.galnebex.purchase.mall.OnlyRefundActivityBindingModule.OnlyRefundActivitySubcomponent;
import com.galnebex.purchase.mall.CompensationActivityBindingModule.CompensationActivitySubcomponent;
import com.galnebex.purchase.mall.ReturnAndRefundActivityBindingModule.ReturnAndRefundActivitySubcomponent;
import com.galnebex.purchase.mall.AfterSaleDetailActivityBindingModule.AfterSaleDetailActivitySubcomponent;
import com.galnebex.purchase.mall.AfterSaleActivityBindingModule.AfterSaleActivitySubcomponent;
import com.galnebex.purchase.mall.AfterSaleProgressActivityBindingModule.AfterSaleProgressActivitySubcomponent;
import com.galnebex.purchase.mall.MoneyGoActivityBindingModule.MoneyGoActivitySubcomponent;
import com.galnebex.purchase.mall.DeliverGoodsActivityBindingModule.DeliverGoodsActivitySubcomponent;
import com.galnebex.purchase.mall.VerifyPhoneActivityBindingModule.VerifyPhoneActivitySubcomponent;
import com.galnebex.purchase.mall.ModifyPasswordActivityBindingModule.ModifyPasswordActivitySubcomponent;
import com.galnebex.purchase.mall.ModifySuccessActivityBindingModule.ModifySuccessActivitySubcomponent;
import com.galnebex.purchase.mall.QRCodeScanActivityBindingModule.QRCodeScanActivitySubcomponent;
import com.galnebex.purchase.mall.CommodityDetailActivityBindingModule.CommodityDetailActivitySubcomponent;
import com.galnebex.purchase.mall.InventoryActivityBindingModule.InventoryActivitySubcomponent;
import com.galnebex.purchase.mall.PromotionListActivityBindingModule.PromotionListActivitySubcomponent;
import com.galnebex.purchase.mall.PreviewActivityBindingModule.PreviewActivitySubcomponent;
import com.galnebex.purchase.mall.WXPayEntryActivityBindingModule.WXPayEntryActivitySubcomponent;
import com.galnebex.purchase.mall.GuideActivityBindingModule.GuideActivitySubcomponent;
import com.galnebex.purchase.mall.BindPhoneActivityBindingModule.BindPhoneActivitySubcomponent;
import com.galnebex.purchase.mall.SchemeActivityBindingModule.SchemeActivitySubcomponent;
import com.galnebex.purchase.mall.TopicActivityBindingModule.TopicActivitySubcomponent;
import com.galnebex.purchase.mall.SpicalTopicActivityBindingModule.SpicalTopicActivitySubcomponent;
import com.galnebex.purchase.mall.MaterialAreaActivityBindingModule.MaterialAreaActivitySubcomponent;
import com.galnebex.purchase.mall.PlayVideoActivityBindingModule.PlayVideoActivitySubcomponent;
import com.galnebex.purchase.mall.ErrorReportActivityBindingModule.ErrorReportActivitySubcomponent;
import com.galnebex.purchase.mall.LocationActivityBindingModule.LocationActivitySubcomponent;
import com.galnebex.purchase.mall.UploadTestActivityBindingModule.UploadTestActivitySubcomponent;
import com.galnebex.purchase.mall.WebViewActivityBindingModule.WebViewActivitySubcomponent;
import com.galnebex.purchase.mall.JumpAgentActivityBindingModule.JumpAgentActivitySubcomponent;
import com.galnebex.purchase.mall.VersionUpdateActivityBindingModule.VersionUpdateActivitySubcomponent;
import com.galnebex.purchase.mall.EffectiveListActivityBindingModule.EffectiveListActivitySubcomponent;
import com.galnebex.purchase.mall.EffectiveMyActivityBindingModule.EffectiveMyActivitySubcomponent;
import com.galnebex.purchase.mall.BalanceActivityBindingModule.BalanceActivitySubcomponent;
import com.galnebex.purchase.mall.TradeDetailActivityBindingModule.TradeDetailActivitySubcomponent;
import com.galnebex.purchase.mall.BonusActivityBindingModule.BonusActivitySubcomponent;
import com.galnebex.purchase.mall.AuthorizationCardListActivityBindingModule.AuthorizationCardListActivitySubcomponent;
import com.galnebex.purchase.mall.AuthorizationCardDetailActivityBindingModule.AuthorizationCardDetailActivitySubcomponent;
import com.galnebex.purchase.mall.StarActivityBindingModule.StarActivitySubcomponent;
import com.galnebex.purchase.mall.StarTaskActivityBindingModule.StarTaskActivitySubcomponent;
import com.galnebex.purchase.mall.StarTaskDetailActivityBindingModule.StarTaskDetailActivitySubcomponent;
import com.galnebex.purchase.mall.StarTaskFinishActivityBindingModule.StarTaskFinishActivitySubcomponent;
import com.galnebex.purchase.mall.RechargeActivityBindingModule.RechargeActivitySubcomponent;
import com.galnebex.purchase.mall.SetPayPasswordActivityBindingModule.SetPayPasswordActivitySubcomponent;
import com.galnebex.purchase.mall.GiftListActivityBindingModule.GiftListActivitySubcomponent;
import com.galnebex.purchase.mall.DailySpikeActivityBindingModule.DailySpikeActivitySubcomponent;
import com.galnebex.purchase.mall.DownloadApkServiceBindingModule.DownloadApkServiceSubcomponent;
import com.galnebex.purchase.mall.AdPreloadServiceBindingModule.AdPreloadServiceSubcomponent;
import com.galnebex.purchase.mall.ClickAdServiceBindingModule.ClickAdServiceSubcomponent;
import com.galnebex.purchase.mall.StatisticShareServiceBindingModule.StatisticShareServiceSubcomponent;
import com.galnebex.purchase.mall.LoadingDialogFragmentBindingModule.LoadingDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.PictureDialogFragmentBindingModule.PictureDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.RegionSelectorDialogFragmentBindingModule.RegionSelectorDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.AdvertisementDialogFragmentBindingModule.AdvertisementDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.CommodityCartDialogFragmentBindingModule.CommodityCartDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.CommodityDetailDialogFragmentBindingModule.CommodityDetailDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.CountChangeDialogFragmentBindingModule.CountChangeDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.AlertDialogFragmentBindingModule.AlertDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.CommodityPropertyDialogFragmentBindingModule.CommodityPropertyDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.SingleSelectorDialogFragmentBindingModule.SingleSelectorDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.MultiSelectorDialogFragmentBindingModule.MultiSelectorDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.UploadDialogFragmentBindingModule.UploadDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.NormalListDialogFragmentBindingModule.NormalListDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.ShareDialogFragmentBindingModule.ShareDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.OpeanAlbumDialogFragmentBindingModule.OpeanAlbumDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.ShareImagesDialogFragmentBindingModule.ShareImagesDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.ShareVideoDialogFragmentBindingModule.ShareVideoDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.WebviewClickDialogFragmentBindingModule.WebviewClickDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.DownloadImgDialogFragmentBindingModule.DownloadImgDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.SpecificationFragmentBindingModule.SpecificationFragmentSubcomponent;
import com.galnebex.purchase.mall.CouponDialogFragmentBindingModule.CouponDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.PromotionsDialogFragmentBindingModule.PromotionsDialogFragmentSubcomponent;

import javax.inject.Provider;

/**
 * Dagger component of the app; holds the providers of the injector subcomponent builders
 * for activities, services and dialog fragments.
 */
public final class MallComponentImpl implements AppComponent {
    /**
     * Each field holds a javax.inject.Provider whose get() returns a builder for one activity's,
     * service's or dialog fragment's subcomponent. Java leaves every field null until initProviders assigns it, so any read of
     * one of these fields before that call yields null, not a provider.
     */
    private Provider<LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder> launcherActivityInjectorProvider;
    /**
     * The field declaration order differs from the assignment order in initProviders. For example,
     * compensation is declared right after register but assigned next to the other after-sale
     * screens. Look up the field and its assignment by name, not by position.
     */
    private Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder> mainActivityInjectorProvider;
    private Provider<LoginActivitySubcomponent.LoginActivitySubcomponentBuilder> loginActivityInjectorProvider;
    private Provider<RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder> registerActivityInjectorProvider;
    /**
     * This field is declared before certification, retrievePassword and the other early screens,
     * but initProviders assigns it only after onlyRefund. Either order works because no provider's
     * get() reads another field.
     */
    private Provider<CompensationActivitySubcomponent.CompensationActivitySubcomponentBuilder>
            compensationActivityInjectorProvider;
    private Provider<ReturnAndRefundActivitySubcomponent.ReturnAndRefundActivitySubcomponentBuilder>
            returnAndRefundActivityInjectorProvider;
    private Provider<AfterSaleDetailActivitySubcomponent.AfterSaleDetailActivitySubcomponentBuilder>
            afterSaleDetailActivityInjectorProvider;
    private Provider<AfterSaleActivitySubcomponent.AfterSaleActivitySubcomponentBuilder>
            afterSaleActivityInjectorProvider;
    private Provider<AfterSaleProgressActivitySubcomponent.AfterSaleProgressActivitySubcomponentBuilder>
            afterSaleProgressActivityInjectorProvider;
    private Provider<MoneyGoActivitySubcomponent.MoneyGoActivitySubcomponentBuilder>
            moneyGoActivityInjectorProvider;
    private Provider<DeliverGoodsActivitySubcomponent.DeliverGoodsActivitySubcomponentBuilder>
            deliverGoodsActivityInjectorProvider;
    private Provider<VerifyPhoneActivitySubcomponent.VerifyPhoneActivitySubcomponentBuilder>
            verifyPhoneActivityInjectorProvider;
    private Provider<ModifyPasswordActivitySubcomponent.ModifyPasswordActivitySubcomponentBuilder>
            modifyPasswordActivityInjectorProvider;
    private Provider<ModifySuccessActivitySubcomponent.ModifySuccessActivitySubcomponentBuilder>
            modifySuccessActivityInjectorProvider;
    private Provider<QRCodeScanActivitySubcomponent.QRCodeScanActivitySubcomponentBuilder>
            qrCodeScanActivityInjectorProvider;
    /**
     * This field's type is the activity builder, and the dialog fragment field
     * commodityDetailBuilderProvider has a different type. Java generics are invariant, so a
     * Provider of one builder type cannot be stored in the other field, and the compiler rejects
     * any mix-up between the two.
     */
    private Provider<CommodityDetailActivitySubcomponent.CommodityDetailActivitySubcomponentBuilder>
            commodityDetailActivityInjectorProvider;
    private Provider<InventoryActivitySubcomponent.InventoryActivitySubcomponentBuilder>
            inventoryActivityInjectorProvider;
    private Provider<PromotionListActivitySubcomponent.PromotionListActivitySubcomponentBuilder>
            promotionListActivityInjectorProvider;
    private Provider<PreviewActivitySubcomponent.PreviewActivitySubcomponentBuilder>
            previewActivityInjectorProvider;
    private Provider<WXPayEntryActivitySubcomponent.WXPayEntryActivitySubcomponentBuilder>
            wxPayEntryActivityInjectorProvider;
    private Provider<GuideActivitySubcomponent.GuideActivitySubcomponentBuilder>
            guideActivityInjectorProvider;
    private Provider<BindPhoneActivitySubcomponent.BindPhoneActivitySubcomponentBuilder>
            bindPhoneActivityInjectorProvider;
    private Provider<SchemeActivitySubcomponent.SchemeActivitySubcomponentBuilder> schemeActivityInjectorProvider;
    private Provider<TopicActivitySubcomponent.TopicActivitySubcomponentBuilder> topicActivityInjectorProvider;
    private Provider<SpicalTopicActivitySubcomponent.SpicalTopicActivitySubcomponentBuilder>
            spicalTopicActivityInjectorProvider;
    /**
     * The declaration stays on one line while its neighbours wrap. Only the layout differs; the
     * field follows the same Provider-of-builder shape and is assigned in initProviders like the
     * rest.
     */
    private Provider<MaterialAreaActivitySubcomponent.MaterialAreaActivitySubcomponentBuilder> materialAreaActivityInjectorProvider;
    private Provider<PlayVideoActivitySubcomponent.PlayVideoActivitySubcomponentBuilder>
            playVideoActivityInjectorProvider;
    private Provider<ErrorReportActivitySubcomponent.ErrorReportActivitySubcomponentBuilder>
            errorReportActivityInjectorProvider;
    private Provider<LocationActivitySubcomponent.LocationActivitySubcomponentBuilder>
            locationActivityInjectorProvider;
    private Provider<UploadTestActivitySubcomponent.UploadTestActivitySubcomponentBuilder> uploadTestActivityInjectorProvider;
    /**
     * Although declared late, near uploadTest, this field is the fifth one assigned in
     * initProviders, right after register. Declaration order has no effect on when the field
     * becomes non-null.
     */
    private Provider<CertificationActivitySubcomponent.CertificationActivitySubcomponentBuilder> certificationActivityInjectorProvider;
    private Provider<RetrievePasswordActivitySubcomponent.RetrievePasswordActivitySubcomponentBuilder> retrievePasswordActivityInjectorProvider;
    private Provider<ResetPasswordActivitySubcomponent.ResetPasswordActivitySubcomponentBuilder> resetPasswordActivityInjectorProvider;
    private Provider<CommodityListActivitySubcomponent.CommodityListActivitySubcomponentBuilder> commodityListActivityInjectorProvider;
    private Provider<CommoditySearchActivitySubcomponent.CommoditySearchActivitySubcomponentBuilder> commoditySearchActivityInjectorProvider;
    private Provider<CouponActivitySubcomponent.CouponActivitySubcomponentBuilder> couponActivityInjectorProvider;
    private Provider<AddressManagerActivitySubcomponent.AddressManagerActivitySubcomponentBuilder> addressManagerActivityInjectorProvider;
    private Provider<SubmitOrderActivitySubcomponent.SubmitOrderActivitySubcomponentBuilder> submitOrderActivityInjectorProvider;
    private Provider<PayCashierActivitySubcomponent.PayCashierActivitySubcomponentBuilder> payCashierActivityInjectorProvider;
    private Provider<PayFailActivitySubcomponent.PayFailActivitySubcomponentBuilder> payFailActivityInjectorProvider;
    private Provider<PayResultActivitySubcomponent.PayResultActivitySubcomponentBuilder> payResultActivityInjectorProvider;
    private Provider<DailyGrabActivitySubcomponent.DailyGrabActivitySubcomponentBuilder> dailyGrabActivityInjectorProvider;
    private Provider<FrequentlyBuyActivitySubcomponent.FrequentlyBuyActivitySubcomponentBuilder> frequentlyBuyActivityInjectorProvider;
    private Provider<SettingActivitySubcomponent.SettingActivitySubcomponentBuilder> settingActivityInjectorProvider;
    private Provider<OrderActivitySubcomponent.OrderActivitySubcomponentBuilder> orderActivityInjectorProvider;
    private Provider<MyInfoActivitySubcomponent.MyInfoActivitySubcomponentBuilder> myInfoActivityInjectorProvider;
    private Provider<InternalAddressActivitySubcomponent.InternalAddressActivitySubcomponentBuilder>
            internalAddressActivityInjectorProvider;
    private Provider<ForeignAddressActivitySubcomponent.ForeignAddressActivitySubcomponentBuilder>
            foreignAddressActivityInjectorProvider;
    private Provider<MessageActivitySubcomponent.MessageActivitySubcomponentBuilder> messageActivityInjectorProvider;
    private Provider<SuggestionFeedbackActivitySubcomponent.SuggestionFeedbackActivitySubcomponentBuilder> suggestionFeedbackActivityInjectorProvider;
    private Provider<LogisticsAssistantActivitySubcomponent.LogisticsAssistantActivitySubcomponentBuilder> logisticsAssistantActivityInjectorProvider;
    private Provider<OrderDetailActivitySubcomponent.OrderDetailActivitySubcomponentBuilder> orderDetailActivityInjectorProvider;
    private Provider<LogisticsDetailActivitySubcomponent.LogisticsDetailActivitySubcomponentBuilder> logisticsDetailActivityInjectorProvider;
    private Provider<EffectiveDetailActivitySubcomponent.EffectiveDetailActivitySubcomponentBuilder> effectiveDetailActivityInjectorProvider;
    private Provider<AfterSaleTypeActivitySubcomponent.AfterSaleTypeActivitySubcomponentBuilder> afterSaleTypeActivityInjectorProvider;
    private Provider<OnlyRefundActivitySubcomponent.OnlyRefundActivitySubcomponentBuilder> onlyRefundActivityInjectorProvider;
    private Provider<WebViewActivitySubcomponent.WebViewActivitySubcomponentBuilder> webViewActivityInjectorProvider;
    private Provider<JumpAgentActivitySubcomponent.JumpAgentActivitySubcomponentBuilder> jumpAgentActivityInjectorProvider;
    private Provider<VersionUpdateActivitySubcomponent.VersionUpdateActivitySubcomponentBuilder> versionUpdateActivityInjectorProvider;
    private Provider<EffectiveListActivitySubcomponent.EffectiveListActivitySubcomponentBuilder> effectiveListActivityInjectorProvider;
    private Provider<EffectiveMyActivitySubcomponent.EffectiveMyActivitySubcomponentBuilder> effectiveMyActivityInjectorProvider;
    private Provider<BalanceActivitySubcomponent.BalanceActivitySubcomponentBuilder> balanceActivityInjectorProvider;
    private Provider<TradeDetailActivitySubcomponent.TradeDetailActivitySubcomponentBuilder> tradeDetailActivityInjectorProvider;
    private Provider<BonusActivitySubcomponent.BonusActivitySubcomponentBuilder> bonusActivityInjectorProvider;
    private Provider<AuthorizationCardListActivitySubcomponent.AuthorizationCardListActivitySubcomponentBuilder> authorizationCardListActivityInjectorProvider;
    private Provider<AuthorizationCardDetailActivitySubcomponent.AuthorizationCardDetailActivitySubcomponentBuilder> authorizationCardDetailActivityInjectorProvider;
    private Provider<StarActivitySubcomponent.StarActivitySubcomponentBuilder> starActivityInjectorProvider;
    private Provider<StarTaskActivitySubcomponent.StarTaskActivitySubcomponentBuilder> starTaskActivityInjectorProvider;
    private Provider<StarTaskDetailActivitySubcomponent.StarTaskDetailActivitySubcomponentBuilder> starTaskDetailActivityInjectorProvider;
    private Provider<StarTaskFinishActivitySubcomponent.StarTaskFinishActivitySubcomponentBuilder> starTaskFinishActivityInjectorProvider;
    private Provider<RechargeActivitySubcomponent.RechargeActivitySubcomponentBuilder> rechargeActivityInjectorProvider;
    private Provider<SetPayPasswordActivitySubcomponent.SetPayPasswordActivitySubcomponentBuilder> setPayPasswordActivityInjectorProvider;
    private Provider<GiftListActivitySubcomponent.GiftListActivitySubcomponentBuilder> giftListActivityInjectorProvider;
    private Provider<DailySpikeActivitySubcomponent.DailySpikeActivitySubcomponentBuilder> dailySpikeActivityInjectorProvider;
    private Provider<DownloadApkServiceSubcomponent.DownloadApkServiceSubcomponentBuilder> downloadApkServiceInjectorProvider;
    /**
     * Unlike the other service fields, whose type argument is a nested ...SubcomponentBuilder
     * type, this one uses the subcomponent's nested Builder type. Because Provider<T> is
     * invariant, the anonymous Provider assigned here must name exactly
     * AdPreloadServiceSubcomponent.Builder as its type argument.
     */
    private Provider<AdPreloadServiceSubcomponent.Builder> adPreloadServiceInjectorProvider;
    private Provider<ClickAdServiceSubcomponent.ClickAdServiceSubcomponentBuilder> clickAdServiceInjectorProvider;
    private Provider<StatisticShareServiceSubcomponent.StatisticShareServiceSubcomponentBuilder> statisticShareServiceInjectorProvider;
    /**
     * The dialog fragment fields from here on follow a different naming pattern, xBuilderProvider
     * rather than xInjectorProvider. Every one of them is typed with its subcomponent's nested
     * Builder type rather than a nested ...SubcomponentBuilder type.
     */
    private Provider<LoadingDialogFragmentSubcomponent.Builder> loadingBuilderProvider;
    private Provider<PictureDialogFragmentSubcomponent.Builder> pictureBuilderProvider;
    private Provider<RegionSelectorDialogFragmentSubcomponent.Builder> regionSelectorBuilderProvider;
    private Provider<AdvertisementDialogFragmentSubcomponent.Builder> advertisementBuilderProvider;
    private Provider<CommodityCartDialogFragmentSubcomponent.Builder> commodityCartBuilderProvider;
    /**
     * This is the dialog fragment counterpart of commodityDetailActivityInjectorProvider. Its
     * get() constructs CommodityDetailBuilder, while the activity provider constructs
     * CommodityDetailActivityBuilder, so a change to one screen's builder does not reach the
     * other.
     */
    private Provider<CommodityDetailDialogFragmentSubcomponent.Builder> commodityDetailBuilderProvider;
    private Provider<CountChangeDialogFragmentSubcomponent.Builder> countChangeBuilderProvider;
    private Provider<AlertDialogFragmentSubcomponent.Builder> alertBuilderProvider;
    private Provider<CommodityPropertyDialogFragmentSubcomponent.Builder> commodityPropertyBuilderProvider;
    private Provider<SingleSelectorDialogFragmentSubcomponent.Builder> singleSelectorBuilderProvider;
    private Provider<MultiSelectorDialogFragmentSubcomponent.Builder> multiSelectorBuilderProvider;
    private Provider<UploadDialogFragmentSubcomponent.Builder> uploadBuilderProvider;
    private Provider<NormalListDialogFragmentSubcomponent.Builder> normalListBuilderProvider;
    private Provider<ShareDialogFragmentSubcomponent.Builder> shareBuilderProvider;
    private Provider<OpeanAlbumDialogFragmentSubcomponent.Builder> opeanAlbumBuilderProvider;
    private Provider<ShareImagesDialogFragmentSubcomponent.Builder> shareImagesBuilderProvider;
    private Provider<ShareVideoDialogFragmentSubcomponent.Builder> shareVideoBuilderProvider;
    private Provider<WebviewClickDialogFragmentSubcomponent.Builder> webviewClickBuilderProvider;
    private Provider<DownloadImgDialogFragmentSubcomponent.Builder> downloadImgBuilderProvider;
    /**
     * The subcomponent type here is named SpecificationFragmentSubcomponent, without the
     * DialogFragment part that its neighbours carry. It still uses the same nested Builder pattern
     * as the dialog fragment fields around it.
     */
    private Provider<SpecificationFragmentSubcomponent.Builder> specificationBuilderProvider;
    /**
     * The dialog fragment coupon provider sits next to couponActivityInjectorProvider. The two
     * have different type arguments and construct different builders: CouponDialogBuilder here and
     * CouponActivitySubcomponentBuilder for the activity.
     */
    private Provider<CouponDialogFragmentSubcomponent.Builder> couponBuilderProvider;
    private Provider<PromotionsDialogFragmentSubcomponent.Builder> promotionsBuilderProvider;

    /**
     * initProviders is private, so only code inside this class can call it. It overwrites every
     * provider field with a new anonymous Provider. If it runs a second time, each field gets a
     * new Provider object. Any Provider reference taken earlier keeps working on its own, because
     * none of them reads the fields.
     */
    private void initProviders(
            LocationActivityModule locationActivityModule
    ) {
        // Each anonymous Provider is an inner class created in an instance method, so Java gives
        // it an implicit reference to this MallComponentImpl. For example, two calls to
        // launcherActivityInjectorProvider.get() return two distinct
        // LauncherActivitySubcomponentBuilder objects, a and b, with a != b. Nothing is cached, so
        // state set on a never shows on b.
        this.launcherActivityInjectorProvider =
                new Provider<LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder>() {
                    // The @Override annotation makes the compiler check that this method really
                    // implements Provider.get(). Without it, a changed return type or a misspelled
                    // name could compile as an unrelated method and leave the interface
                    // unimplemented.
                    @Override
                    public LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder get() {
                        // A new builder is constructed here, at the moment get() is called, not
                        // when initProviders runs. A caller that never asks for the launcher
                        // builder therefore never creates one.
                        return new LauncherActivitySubcomponentBuilder();
                    }
                };
        // The main activity provider follows the same pattern: get() takes no arguments and
        // returns a newly constructed MainActivitySubcomponentBuilder, typed as the nested
        // MainActivitySubcomponentBuilder interface.
        this.mainActivityInjectorProvider =
                new Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder>() {
                    @Override
                    public MainActivitySubcomponent.MainActivitySubcomponentBuilder get() {
                        return new MainActivitySubcomponentBuilder();
                    }
                };
        // The login provider returns a fresh LoginActivitySubcomponentBuilder on each get().
        // Callers only see the nested builder type, so the concrete class can change as long as it
        // stays assignable to that type.
        this.loginActivityInjectorProvider =
                new Provider<LoginActivitySubcomponent.LoginActivitySubcomponentBuilder>() {
                    @Override
                    public LoginActivitySubcomponent.LoginActivitySubcomponentBuilder get() {
                        return new LoginActivitySubcomponentBuilder();
                    }
                };
        // The register provider constructs RegisterActivitySubcomponentBuilder on each call. It is
        // assigned fourth, although compensation sits between it and certification in the field
        // list.
        this.registerActivityInjectorProvider =
                new Provider<RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder>() {
                    @Override
                    public RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder get() {
                        return new RegisterActivitySubcomponentBuilder();
                    }
                };
        // The concrete class constructed here is StoreCertificationActivitySubcomponentBuilder,
        // whose name does not match the interface name. For the return statement to compile, Java
        // requires that class to be a subtype of
        // CertificationActivitySubcomponent.CertificationActivitySubcomponentBuilder.
        this.certificationActivityInjectorProvider =
                new Provider<CertificationActivitySubcomponent.CertificationActivitySubcomponentBuilder>() {
                    @Override
                    public CertificationActivitySubcomponent.CertificationActivitySubcomponentBuilder get() {
                        return new StoreCertificationActivitySubcomponentBuilder();
                    }
                };
        // The retrieve-password provider returns a new RetrievePasswordActivitySubcomponentBuilder
        // each time. Like every provider here, it shares no state with the reset-password provider
        // assigned next.
        this.retrievePasswordActivityInjectorProvider =
                new Provider<RetrievePasswordActivitySubcomponent.RetrievePasswordActivitySubcomponentBuilder>() {
                    @Override
                    public RetrievePasswordActivitySubcomponent.RetrievePasswordActivitySubcomponentBuilder get() {
                        return new RetrievePasswordActivitySubcomponentBuilder();
                    }
                };
        // The reset-password provider builds ResetPasswordActivitySubcomponentBuilder on demand.
        // Its field is declared next to retrievePassword, so here field order and assignment order
        // happen to agree.
        this.resetPasswordActivityInjectorProvider =
                new Provider<ResetPasswordActivitySubcomponent.ResetPasswordActivitySubcomponentBuilder>() {
                    @Override
                    public ResetPasswordActivitySubcomponent.ResetPasswordActivitySubcomponentBuilder get() {
                        return new ResetPasswordActivitySubcomponentBuilder();
                    }
                };
        // The commodity list provider constructs CommodityListActivitySubcomponentBuilder.
        // Repeated calls, for example one per screen opening, each create a separate builder.
        this.commodityListActivityInjectorProvider =
                new Provider<CommodityListActivitySubcomponent.CommodityListActivitySubcomponentBuilder>() {
                    @Override
                    public CommodityListActivitySubcomponent.CommodityListActivitySubcomponentBuilder get() {
                        return new CommodityListActivitySubcomponentBuilder();
                    }
                };
        // The commodity search provider constructs CommoditySearchActivitySubcomponentBuilder on
        // each get().
        this.commoditySearchActivityInjectorProvider =
                new Provider<CommoditySearchActivitySubcomponent.CommoditySearchActivitySubcomponentBuilder>() {
                    @Override
                    public CommoditySearchActivitySubcomponent.CommoditySearchActivitySubcomponentBuilder get() {
                        return new CommoditySearchActivitySubcomponentBuilder();
                    }
                };
        // The coupon activity provider constructs CouponActivitySubcomponentBuilder. Do not
        // confuse it with couponBuilderProvider further down, which serves the coupon dialog
        // fragment and constructs CouponDialogBuilder.
        this.couponActivityInjectorProvider =
                new Provider<CouponActivitySubcomponent.CouponActivitySubcomponentBuilder>() {
                    @Override
                    public CouponActivitySubcomponent.CouponActivitySubcomponentBuilder get() {
                        return new CouponActivitySubcomponentBuilder();
                    }
                };
        // The address manager provider constructs AddressManagerActivitySubcomponentBuilder. Other
        // address-related screens, internalAddress and foreignAddress, have their own fields and
        // builders.
        this.addressManagerActivityInjectorProvider =
                new Provider<AddressManagerActivitySubcomponent.AddressManagerActivitySubcomponentBuilder>() {
                    @Override
                    public AddressManagerActivitySubcomponent.AddressManagerActivitySubcomponentBuilder get() {
                        return new AddressManagerActivitySubcomponentBuilder();
                    }
                };
        // The submit-order provider returns a fresh SubmitOrderActivitySubcomponentBuilder per
        // call.
        this.submitOrderActivityInjectorProvider =
                new Provider<SubmitOrderActivitySubcomponent.SubmitOrderActivitySubcomponentBuilder>() {
                    @Override
                    public SubmitOrderActivitySubcomponent.SubmitOrderActivitySubcomponentBuilder get() {
                        return new SubmitOrderActivitySubcomponentBuilder();
                    }
                };
        // The pay cashier provider constructs PayCashierActivitySubcomponentBuilder. It is the
        // first of three payment-screen providers assigned one after another.
        this.payCashierActivityInjectorProvider =
                new Provider<PayCashierActivitySubcomponent.PayCashierActivitySubcomponentBuilder>() {
                    @Override
                    public PayCashierActivitySubcomponent.PayCashierActivitySubcomponentBuilder get() {
                        return new PayCashierActivitySubcomponentBuilder();
                    }
                };
        // Here the concrete class name ends in Impl, PayFailActivitySubcomponentBuilderImpl,
        // unlike most siblings. It must still be assignable to
        // PayFailActivitySubcomponent.PayFailActivitySubcomponentBuilder for the return to
        // compile.
        this.payFailActivityInjectorProvider =
                new Provider<PayFailActivitySubcomponent.PayFailActivitySubcomponentBuilder>() {
                    @Override
                    public PayFailActivitySubcomponent.PayFailActivitySubcomponentBuilder get() {
                        return new PayFailActivitySubcomponentBuilderImpl();
                    }
                };
        // This provider also constructs an Impl-suffixed class,
        // PayResultActivitySubcomponentBuilderImpl. The field type remains the nested
        // PayResultActivitySubcomponentBuilder interface.
        this.payResultActivityInjectorProvider =
                new Provider<PayResultActivitySubcomponent.PayResultActivitySubcomponentBuilder>() {
                    @Override
                    public PayResultActivitySubcomponent.PayResultActivitySubcomponentBuilder get() {
                        return new PayResultActivitySubcomponentBuilderImpl();
                    }
                };
        // The concrete class constructed here is DailyGrabActivityBuilder, a shorter name than the
        // nested interface it is returned as. Only the interface type is visible through the
        // field.
        this.dailyGrabActivityInjectorProvider =
                new Provider<DailyGrabActivitySubcomponent.DailyGrabActivitySubcomponentBuilder>() {
                    @Override
                    public DailyGrabActivitySubcomponent.DailyGrabActivitySubcomponentBuilder get() {
                        return new DailyGrabActivityBuilder();
                    }
                };
        // This provider constructs FrequentlyBuyActivityBuilder, another short-named class,
        // returned as FrequentlyBuyActivitySubcomponent.FrequentlyBuyActivitySubcomponentBuilder.
        this.frequentlyBuyActivityInjectorProvider =
                new Provider<FrequentlyBuyActivitySubcomponent.FrequentlyBuyActivitySubcomponentBuilder>() {
                    @Override
                    public FrequentlyBuyActivitySubcomponent.FrequentlyBuyActivitySubcomponentBuilder get() {
                        return new FrequentlyBuyActivityBuilder();
                    }
                };
        // The settings provider constructs SettingActivitySubcomponentBuilder each time get()
        // runs.
        this.settingActivityInjectorProvider =
                new Provider<SettingActivitySubcomponent.SettingActivitySubcomponentBuilder>() {
                    @Override
                    public SettingActivitySubcomponent.SettingActivitySubcomponentBuilder get() {
                        return new SettingActivitySubcomponentBuilder();
                    }
                };
        // The order list provider constructs OrderActivitySubcomponentBuilder. The order detail
        // screen has a separate provider, orderDetailActivityInjectorProvider, with a different
        // builder class.
        this.orderActivityInjectorProvider =
                new Provider<OrderActivitySubcomponent.OrderActivitySubcomponentBuilder>() {
                    @Override
                    public OrderActivitySubcomponent.OrderActivitySubcomponentBuilder get() {
                        return new OrderActivitySubcomponentBuilder();
                    }
                };
        // The my-info provider returns a new MyInfoActivitySubcomponentBuilder per call.
        this.myInfoActivityInjectorProvider =
                new Provider<MyInfoActivitySubcomponent.MyInfoActivitySubcomponentBuilder>() {
                    @Override
                    public MyInfoActivitySubcomponent.MyInfoActivitySubcomponentBuilder get() {
                        return new MyInfoActivitySubcomponentBuilder();
                    }
                };
        // The internal address provider constructs InternalAddressActivitySubcomponentBuilder. Its
        // field declaration wraps onto two lines, but the type is the same Provider-of-builder
        // shape as its neighbours.
        this.internalAddressActivityInjectorProvider =
                new Provider<InternalAddressActivitySubcomponent.InternalAddressActivitySubcomponentBuilder>() {
                    @Override
                    public InternalAddressActivitySubcomponent.InternalAddressActivitySubcomponentBuilder get() {
                        return new InternalAddressActivitySubcomponentBuilder();
                    }
                };
        // The foreign address provider constructs ForeignAddressActivitySubcomponentBuilder. No
        // state links it to the internal address provider.
        this.foreignAddressActivityInjectorProvider =
                new Provider<ForeignAddressActivitySubcomponent.ForeignAddressActivitySubcomponentBuilder>() {
                    @Override
                    public ForeignAddressActivitySubcomponent.ForeignAddressActivitySubcomponentBuilder get() {
                        return new ForeignAddressActivitySubcomponentBuilder();
                    }
                };
        // The suggestion feedback provider is assigned before message, the reverse of their field
        // order. Its get() signature wraps with the parentheses on the next line, yet it is still
        // the no-argument override of Provider.get().
        this.suggestionFeedbackActivityInjectorProvider =
                new Provider<SuggestionFeedbackActivitySubcomponent.SuggestionFeedbackActivitySubcomponentBuilder>() {
                    @Override
                    public SuggestionFeedbackActivitySubcomponent.SuggestionFeedbackActivitySubcomponentBuilder get
                            () {
                        return new SuggestionFeedbackActivitySubcomponentBuilder();
                    }
                };
        // The message provider constructs MessageActivityBuilder, a short-named class returned as
        // MessageActivitySubcomponent.MessageActivitySubcomponentBuilder.
        this.messageActivityInjectorProvider =
                new Provider<MessageActivitySubcomponent.MessageActivitySubcomponentBuilder>() {
                    @Override
                    public MessageActivitySubcomponent.MessageActivitySubcomponentBuilder get() {
                        return new MessageActivityBuilder();
                    }
                };
        // Here the type argument of the anonymous Provider and the get() signature are both split
        // across lines. The code still declares a no-argument get() that returns a new
        // LogisticsAssistantActivityBuilder.
        this.logisticsAssistantActivityInjectorProvider =
                new Provider<LogisticsAssistantActivitySubcomponent.LogisticsAssistantActivitySubcomponentBuilder>
                        () {
                    @Override
                    public LogisticsAssistantActivitySubcomponent.LogisticsAssistantActivitySubcomponentBuilder get
                            () {
                        return new LogisticsAssistantActivityBuilder();
                    }
                };
        // This provider constructs OrderDetailSubcomponentBuilder, whose name leaves out the word
        // Activity that the interface name carries.
        this.orderDetailActivityInjectorProvider =
                new Provider<OrderDetailActivitySubcomponent.OrderDetailActivitySubcomponentBuilder>() {
                    @Override
                    public OrderDetailActivitySubcomponent.OrderDetailActivitySubcomponentBuilder get() {
                        return new OrderDetailSubcomponentBuilder();
                    }
                };
        // Like the order detail provider, this one constructs a class without Activity in its
        // name, LogisticsDetailSubcomponentBuilder. It is returned as the nested
        // LogisticsDetailActivitySubcomponentBuilder type.
        this.logisticsDetailActivityInjectorProvider =
                new Provider<LogisticsDetailActivitySubcomponent.LogisticsDetailActivitySubcomponentBuilder>() {
                    @Override
                    public LogisticsDetailActivitySubcomponent.LogisticsDetailActivitySubcomponentBuilder get() {
                        return new LogisticsDetailSubcomponentBuilder();
                    }
                };
        // The effective detail provider constructs EffectiveDetailActivitySubcomponentBuilder. The
        // related effective list and effective-my screens have their own fields, assigned later.
        this.effectiveDetailActivityInjectorProvider =
                new Provider<EffectiveDetailActivitySubcomponent.EffectiveDetailActivitySubcomponentBuilder>() {
                    @Override
                    public EffectiveDetailActivitySubcomponent.EffectiveDetailActivitySubcomponentBuilder get() {
                        return new EffectiveDetailActivitySubcomponentBuilder();
                    }
                };
        // This provider opens the after-sale group of assignments. It constructs
        // AfterSaleTypeActivityBuilder, a short-named class.
        this.afterSaleTypeActivityInjectorProvider =
                new Provider<AfterSaleTypeActivitySubcomponent.AfterSaleTypeActivitySubcomponentBuilder>() {
                    @Override
                    public AfterSaleTypeActivitySubcomponent.AfterSaleTypeActivitySubcomponentBuilder get() {
                        return new AfterSaleTypeActivityBuilder();
                    }
                };
        // The only-refund provider constructs OnlyRefundActivityBuilder on each get().
        this.onlyRefundActivityInjectorProvider =
                new Provider<OnlyRefundActivitySubcomponent.OnlyRefundActivitySubcomponentBuilder>() {
                    @Override
                    public OnlyRefundActivitySubcomponent.OnlyRefundActivitySubcomponentBuilder get() {
                        return new OnlyRefundActivityBuilder();
                    }
                };
        // Although compensationActivityInjectorProvider is declared near the top of the field
        // list, it is assigned here. The compensation provider constructs
        // CompensationActivityBuilder.
        this.compensationActivityInjectorProvider =
                new Provider<CompensationActivitySubcomponent.CompensationActivitySubcomponentBuilder>() {
                    @Override
                    public CompensationActivitySubcomponent.CompensationActivitySubcomponentBuilder get() {
                        return new CompensationActivityBuilder();
                    }
                };
        // The return-and-refund provider constructs ReturnAndRefundActivityBuilder, returned as
        // the nested ReturnAndRefundActivitySubcomponentBuilder interface.
        this.returnAndRefundActivityInjectorProvider =
                new Provider<ReturnAndRefundActivitySubcomponent.ReturnAndRefundActivitySubcomponentBuilder>() {
                    @Override
                    public ReturnAndRefundActivitySubcomponent.ReturnAndRefundActivitySubcomponentBuilder get() {
                        return new ReturnAndRefundActivityBuilder();
                    }
                };
        // The after-sale detail provider constructs AfterSaleDetailActivitySubcomponentBuilder,
        // the full-named form, unlike the short-named after-sale builders just above it.
        this.afterSaleDetailActivityInjectorProvider =
                new Provider<AfterSaleDetailActivitySubcomponent.AfterSaleDetailActivitySubcomponentBuilder>() {
                    @Override
                    public AfterSaleDetailActivitySubcomponent.AfterSaleDetailActivitySubcomponentBuilder get() {
                        return new AfterSaleDetailActivitySubcomponentBuilder();
                    }
                };
        // The after-sale provider constructs AfterSaleActivitySubcomponentBuilder. It is separate
        // from the after-sale type, detail and progress providers, and none of them shares a
        // builder with another.
        this.afterSaleActivityInjectorProvider =
                new Provider<AfterSaleActivitySubcomponent.AfterSaleActivitySubcomponentBuilder>() {
                    @Override
                    public AfterSaleActivitySubcomponent.AfterSaleActivitySubcomponentBuilder get() {
                        return new AfterSaleActivitySubcomponentBuilder();
                    }
                };
        // The after-sale progress provider constructs AfterSaleProgressActivitySubcomponentBuilder
        // on each call.
        this.afterSaleProgressActivityInjectorProvider =
                new Provider<AfterSaleProgressActivitySubcomponent.AfterSaleProgressActivitySubcomponentBuilder>() {
                    @Override
                    public AfterSaleProgressActivitySubcomponent.AfterSaleProgressActivitySubcomponentBuilder get() {
                        return new AfterSaleProgressActivitySubcomponentBuilder();
                    }
                };
        // The MoneyGo provider constructs MoneyGoActivitySubcomponentBuilder. The name is used as
        // it appears in the type.
        this.moneyGoActivityInjectorProvider =
                new Provider<MoneyGoActivitySubcomponent.MoneyGoActivitySubcomponentBuilder>() {
                    @Override
                    public MoneyGoActivitySubcomponent.MoneyGoActivitySubcomponentBuilder get() {
                        return new MoneyGoActivitySubcomponentBuilder();
                    }
                };
        // This provider constructs DeliverGoodsActivityInjectorBuilder, whose name uses Injector
        // instead of Subcomponent. Java only requires it to be a subtype of the nested
        // DeliverGoodsActivitySubcomponentBuilder type.
        this.deliverGoodsActivityInjectorProvider =
                new Provider<DeliverGoodsActivitySubcomponent.DeliverGoodsActivitySubcomponentBuilder>() {
                    @Override
                    public DeliverGoodsActivitySubcomponent.DeliverGoodsActivitySubcomponentBuilder get() {
                        return new DeliverGoodsActivityInjectorBuilder();
                    }
                };
        // The verify-phone provider also uses an Injector-named class,
        // VerifyPhoneActivityInjectorBuilder, returned through the
        // VerifyPhoneActivitySubcomponentBuilder interface.
        this.verifyPhoneActivityInjectorProvider =
                new Provider<VerifyPhoneActivitySubcomponent.VerifyPhoneActivitySubcomponentBuilder>() {
                    @Override
                    public VerifyPhoneActivitySubcomponent.VerifyPhoneActivitySubcomponentBuilder get() {
                        return new VerifyPhoneActivityInjectorBuilder();
                    }
                };
        // The modify-password provider constructs ModifyPasswordActivitySubcomponentBuilder per
        // call.
        this.modifyPasswordActivityInjectorProvider =
                new Provider<ModifyPasswordActivitySubcomponent.ModifyPasswordActivitySubcomponentBuilder>() {
                    @Override
                    public ModifyPasswordActivitySubcomponent.ModifyPasswordActivitySubcomponentBuilder get() {
                        return new ModifyPasswordActivitySubcomponentBuilder();
                    }
                };
        // The modify-success provider constructs ModifySuccessActivitySubcomponentBuilder. It is
        // independent of the modify-password provider above.
        this.modifySuccessActivityInjectorProvider =
                new Provider<ModifySuccessActivitySubcomponent.ModifySuccessActivitySubcomponentBuilder>() {
                    @Override
                    public ModifySuccessActivitySubcomponent.ModifySuccessActivitySubcomponentBuilder get() {
                        return new ModifySuccessActivitySubcomponentBuilder();
                    }
                };
        // The QR code scan provider constructs QRCodeScanActivityBuilder. Its field is named
        // qrCodeScan, in lower camel case, while the types keep the QRCode spelling.
        this.qrCodeScanActivityInjectorProvider =
                new Provider<QRCodeScanActivitySubcomponent.QRCodeScanActivitySubcomponentBuilder>() {
                    @Override
                    public QRCodeScanActivitySubcomponent.QRCodeScanActivitySubcomponentBuilder get() {
                        return new QRCodeScanActivityBuilder();
                    }
                };
        // The commodity detail activity provider constructs CommodityDetailActivityBuilder. The
        // dialog fragment version, commodityDetailBuilderProvider, constructs
        // CommodityDetailBuilder instead.
        this.commodityDetailActivityInjectorProvider =
                new Provider<CommodityDetailActivitySubcomponent.CommodityDetailActivitySubcomponentBuilder>() {
                    @Override
                    public CommodityDetailActivitySubcomponent.CommodityDetailActivitySubcomponentBuilder get() {
                        return new CommodityDetailActivityBuilder();
                    }
                };
        // The inventory provider constructs InventoryActivityBuilder on each get().
        this.inventoryActivityInjectorProvider =
                new Provider<InventoryActivitySubcomponent.InventoryActivitySubcomponentBuilder>() {
                    @Override
                    public InventoryActivitySubcomponent.InventoryActivitySubcomponentBuilder get() {
                        return new InventoryActivityBuilder();
                    }
                };
        // The promotion list provider constructs PromotionListActivityBuilder. The promotions
        // dialog fragment has its own provider, promotionsBuilderProvider.
        this.promotionListActivityInjectorProvider =
                new Provider<PromotionListActivitySubcomponent.PromotionListActivitySubcomponentBuilder>() {
                    @Override
                    public PromotionListActivitySubcomponent.PromotionListActivitySubcomponentBuilder get() {
                        return new PromotionListActivityBuilder();
                    }
                };
        // The preview provider constructs PreviewActivityBuilder, returned as
        // PreviewActivitySubcomponent.PreviewActivitySubcomponentBuilder.
        this.previewActivityInjectorProvider =
                new Provider<PreviewActivitySubcomponent.PreviewActivitySubcomponentBuilder>() {
                    @Override
                    public PreviewActivitySubcomponent.PreviewActivitySubcomponentBuilder get() {
                        return new PreviewActivityBuilder();
                    }
                };
        // The WXPayEntry provider constructs WXPayEntryActivitySubcomponentBuilder. Its field is
        // named wxPayEntry, in lower camel case, while the types keep the WXPayEntry spelling.
        this.wxPayEntryActivityInjectorProvider =
                new Provider<WXPayEntryActivitySubcomponent.WXPayEntryActivitySubcomponentBuilder>() {
                    @Override
                    public WXPayEntryActivitySubcomponent.WXPayEntryActivitySubcomponentBuilder get() {
                        return new WXPayEntryActivitySubcomponentBuilder();
                    }
                };
        // The guide provider constructs GuideActivitySubcomponentBuilder per call.
        this.guideActivityInjectorProvider =
                new Provider<GuideActivitySubcomponent.GuideActivitySubcomponentBuilder>() {
                    @Override
                    public GuideActivitySubcomponent.GuideActivitySubcomponentBuilder get() {
                        return new GuideActivitySubcomponentBuilder();
                    }
                };
        // The bind-phone provider constructs BindPhoneActivitySubcomponentBuilder. It is separate
        // from the verify-phone provider.
        this.bindPhoneActivityInjectorProvider =
                new Provider<BindPhoneActivitySubcomponent.BindPhoneActivitySubcomponentBuilder>() {
                    @Override
                    public BindPhoneActivitySubcomponent.BindPhoneActivitySubcomponentBuilder get() {
                        return new BindPhoneActivitySubcomponentBuilder();
                    }
                };
        // The scheme provider constructs SchemeActivitySubcomponentBuilder each time get() is
        // called.
        this.schemeActivityInjectorProvider =
                new Provider<SchemeActivitySubcomponent.SchemeActivitySubcomponentBuilder>() {
                    @Override
                    public SchemeActivitySubcomponent.SchemeActivitySubcomponentBuilder get() {
                        return new SchemeActivitySubcomponentBuilder();
                    }
                };
        // The topic provider constructs TopicActivitySubcomponentBuilder. The SpicalTopic screen
        // assigned next has a distinct provider and a distinct builder.
        this.topicActivityInjectorProvider =
                new Provider<TopicActivitySubcomponent.TopicActivitySubcomponentBuilder>() {
                    @Override
                    public TopicActivitySubcomponent.TopicActivitySubcomponentBuilder get() {
                        return new TopicActivitySubcomponentBuilder();
                    }
                };
        // This provider constructs SpicalTopicActivityBuilder. SpicalTopic is used exactly as
        // spelled in the types, so any rename must change the field, the types and the class
        // together.
        this.spicalTopicActivityInjectorProvider =
                new Provider<SpicalTopicActivitySubcomponent.SpicalTopicActivitySubcomponentBuilder>() {
                    @Override
                    public SpicalTopicActivitySubcomponent.SpicalTopicActivitySubcomponentBuilder get() {
                        return new SpicalTopicActivityBuilder();
                    }
                };
        // The material area provider constructs MaterialAreaActivityBuilder, a short-named class
        // behind the nested builder interface.
        this.materialAreaActivityInjectorProvider =
                new Provider<MaterialAreaActivitySubcomponent.MaterialAreaActivitySubcomponentBuilder>() {
                    @Override
                    public MaterialAreaActivitySubcomponent.MaterialAreaActivitySubcomponentBuilder get() {
                        return new MaterialAreaActivityBuilder();
                    }
                };
        // The play-video provider constructs PlayVideoActivitySubcomponentBuilder per call.
        this.playVideoActivityInjectorProvider =
                new Provider<PlayVideoActivitySubcomponent.PlayVideoActivitySubcomponentBuilder>() {
                    @Override
                    public PlayVideoActivitySubcomponent.PlayVideoActivitySubcomponentBuilder get() {
                        return new PlayVideoActivitySubcomponentBuilder();
                    }
                };
        // The error report provider constructs ErrorReportActivitySubcomponentBuilder.
        this.errorReportActivityInjectorProvider =
                new Provider<ErrorReportActivitySubcomponent.ErrorReportActivitySubcomponentBuilder>() {
                    @Override
                    public ErrorReportActivitySubcomponent.ErrorReportActivitySubcomponentBuilder get() {
                        return new ErrorReportActivitySubcomponentBuilder();
                    }
                };
        // The location provider constructs LocationActivitySubcomponentBuilder with no arguments.
        // Its get() does not touch the locationActivityModule parameter of initProviders.
        this.locationActivityInjectorProvider =
                new Provider<LocationActivitySubcomponent.LocationActivitySubcomponentBuilder>() {
                    @Override
                    public LocationActivitySubcomponent.LocationActivitySubcomponentBuilder get() {
                        return new LocationActivitySubcomponentBuilder();
                    }
                };
        // The upload test provider constructs UploadTestActivitySubcomponentBuilder. It is the
        // last of the activities whose fields appear before certification in the field list.
        this.uploadTestActivityInjectorProvider =
                new Provider<UploadTestActivitySubcomponent.UploadTestActivitySubcomponentBuilder>() {
                    @Override
                    public UploadTestActivitySubcomponent.UploadTestActivitySubcomponentBuilder get() {
                        return new UploadTestActivitySubcomponentBuilder();
                    }
                };
        // The web view provider constructs WebViewActivitySubcomponentBuilder. The webview click
        // dialog fragment has its own provider, webviewClickBuilderProvider.
        this.webViewActivityInjectorProvider =
                new Provider<WebViewActivitySubcomponent.WebViewActivitySubcomponentBuilder>() {
                    @Override
                    public WebViewActivitySubcomponent.WebViewActivitySubcomponentBuilder get() {
                        return new WebViewActivitySubcomponentBuilder();
                    }
                };
        // The jump-agent provider constructs JumpAgentActivitySubcomponentBuilder each time.
        this.jumpAgentActivityInjectorProvider =
                new Provider<JumpAgentActivitySubcomponent.JumpAgentActivitySubcomponentBuilder>() {
                    @Override
                    public JumpAgentActivitySubcomponent.JumpAgentActivitySubcomponentBuilder get() {
                        return new JumpAgentActivitySubcomponentBuilder();
                    }
                };
        // The version update provider constructs VersionUpdateActivityBuilder. It is unrelated to
        // downloadApkServiceInjectorProvider, which has its own builder.
        this.versionUpdateActivityInjectorProvider =
                new Provider<VersionUpdateActivitySubcomponent.VersionUpdateActivitySubcomponentBuilder>() {
                    @Override
                    public VersionUpdateActivitySubcomponent.VersionUpdateActivitySubcomponentBuilder get() {
                        return new VersionUpdateActivityBuilder();
                    }
                };
        // The effective list provider constructs EffectiveListActivityBuilder, a short-named
        // class.
        this.effectiveListActivityInjectorProvider =
                new Provider<EffectiveListActivitySubcomponent.EffectiveListActivitySubcomponentBuilder>() {
                    @Override
                    public EffectiveListActivitySubcomponent.EffectiveListActivitySubcomponentBuilder get() {
                        return new EffectiveListActivityBuilder();
                    }
                };
        // This provider constructs EffectiveMyActivitySubcomponentBuilderImpl. It is one of the
        // Impl-suffixed classes, along with the pay-fail, pay-result, balance and trade-detail
        // builders.
        this.effectiveMyActivityInjectorProvider =
                new Provider<EffectiveMyActivitySubcomponent.EffectiveMyActivitySubcomponentBuilder>() {
                    @Override
                    public EffectiveMyActivitySubcomponent.EffectiveMyActivitySubcomponentBuilder get() {
                        return new EffectiveMyActivitySubcomponentBuilderImpl();
                    }
                };
        // The balance provider constructs BalanceActivitySubcomponentBuilderImpl, another
        // Impl-suffixed class.
        this.balanceActivityInjectorProvider =
                new Provider<BalanceActivitySubcomponent.BalanceActivitySubcomponentBuilder>() {
                    @Override
                    public BalanceActivitySubcomponent.BalanceActivitySubcomponentBuilder get() {
                        return new BalanceActivitySubcomponentBuilderImpl();
                    }
                };
        // The trade detail provider constructs TradeDetailActivitySubcomponentBuilderImpl,
        // returned through the nested TradeDetailActivitySubcomponentBuilder interface.
        this.tradeDetailActivityInjectorProvider =
                new Provider<TradeDetailActivitySubcomponent.TradeDetailActivitySubcomponentBuilder>() {
                    @Override
                    public TradeDetailActivitySubcomponent.TradeDetailActivitySubcomponentBuilder get() {
                        return new TradeDetailActivitySubcomponentBuilderImpl();
                    }
                };
        // The bonus provider constructs BonusActivitySubcomponentBuilder on each call.
        this.bonusActivityInjectorProvider =
                new Provider<BonusActivitySubcomponent.BonusActivitySubcomponentBuilder>() {
                    @Override
                    public BonusActivitySubcomponent.BonusActivitySubcomponentBuilder get() {
                        return new BonusActivitySubcomponentBuilder();
                    }
                };
        // In the authorization card list provider, the long return type pushes get() onto its own
        // line. It is still the single no-argument override, returning a new
        // AuthorizationCardListActivitySubcomponentBuilder.
        this.authorizationCardListActivityInjectorProvider =
                new Provider<AuthorizationCardListActivitySubcomponent.AuthorizationCardListActivitySubcomponentBuilder>() {
                    @Override
                    public AuthorizationCardListActivitySubcomponent.AuthorizationCardListActivitySubcomponentBuilder
                    get() {
                        return new AuthorizationCardListActivitySubcomponentBuilder();
                    }
                };
        // The authorization card detail provider uses the same wrapped signature and constructs
        // AuthorizationCardDetailActivitySubcomponentBuilder. It is independent of the list
        // provider above.
        this.authorizationCardDetailActivityInjectorProvider =
                new Provider<AuthorizationCardDetailActivitySubcomponent.AuthorizationCardDetailActivitySubcomponentBuilder>() {
                    @Override
                    public AuthorizationCardDetailActivitySubcomponent.AuthorizationCardDetailActivitySubcomponentBuilder
                    get() {
                        return new AuthorizationCardDetailActivitySubcomponentBuilder();
                    }
                };
        // The star provider constructs StarActivitySubcomponentBuilder. The three star-task
        // screens that follow each have their own provider.
        this.starActivityInjectorProvider =
                new Provider<StarActivitySubcomponent.StarActivitySubcomponentBuilder>() {
                    @Override
                    public StarActivitySubcomponent.StarActivitySubcomponentBuilder get() {
                        return new StarActivitySubcomponentBuilder();
                    }
                };
        // The star task provider constructs StarTaskActivitySubcomponentBuilder per call.
        this.starTaskActivityInjectorProvider =
                new Provider<StarTaskActivitySubcomponent.StarTaskActivitySubcomponentBuilder>() {
                    @Override
                    public StarTaskActivitySubcomponent.StarTaskActivitySubcomponentBuilder get() {
                        return new StarTaskActivitySubcomponentBuilder();
                    }
                };
        // The star task detail provider constructs StarTaskDetailActivityBuilder, a short-named
        // class, unlike the full-named builders of the star and star task screens.
        this.starTaskDetailActivityInjectorProvider =
                new Provider<StarTaskDetailActivitySubcomponent.StarTaskDetailActivitySubcomponentBuilder>() {
                    @Override
                    public StarTaskDetailActivitySubcomponent.StarTaskDetailActivitySubcomponentBuilder get() {
                        return new StarTaskDetailActivityBuilder();
                    }
                };
        // The star task finish provider constructs StarTaskFinishActivityBuilder.
        this.starTaskFinishActivityInjectorProvider =
                new Provider<StarTaskFinishActivitySubcomponent.StarTaskFinishActivitySubcomponentBuilder>() {
                    @Override
                    public StarTaskFinishActivitySubcomponent.StarTaskFinishActivitySubcomponentBuilder get() {
                        return new StarTaskFinishActivityBuilder();
                    }
                };
        // The recharge provider constructs RechargeActivityBuilder each time get() runs.
        this.rechargeActivityInjectorProvider =
                new Provider<RechargeActivitySubcomponent.RechargeActivitySubcomponentBuilder>() {
                    @Override
                    public RechargeActivitySubcomponent.RechargeActivitySubcomponentBuilder get() {
                        return new RechargeActivityBuilder();
                    }
                };
        // The set-pay-password provider constructs SetPayPasswordActivityBuilder. It is separate
        // from the modify-password provider.
        this.setPayPasswordActivityInjectorProvider =
                new Provider<SetPayPasswordActivitySubcomponent.SetPayPasswordActivitySubcomponentBuilder>() {
                    @Override
                    public SetPayPasswordActivitySubcomponent.SetPayPasswordActivitySubcomponentBuilder get() {
                        return new SetPayPasswordActivityBuilder();
                    }
                };
        // The gift list provider constructs GiftListActivitySubcomponentBuilder.
        this.giftListActivityInjectorProvider =
                new Provider<GiftListActivitySubcomponent.GiftListActivitySubcomponentBuilder>() {
                    @Override
                    public GiftListActivitySubcomponent.GiftListActivitySubcomponentBuilder get() {
                        return new GiftListActivitySubcomponentBuilder();
                    }
                };
        // The daily spike provider is the last activity provider. It constructs
        // DailySpikeActivitySubcomponentBuilder, distinct from the daily grab builder.
        this.dailySpikeActivityInjectorProvider =
                new Provider<DailySpikeActivitySubcomponent.DailySpikeActivitySubcomponentBuilder>() {
                    @Override
                    public DailySpikeActivitySubcomponent.DailySpikeActivitySubcomponentBuilder get() {
                        return new DailySpikeActivitySubcomponentBuilder();
                    }
                };
        // The service providers begin here. The download APK provider constructs
        // DownloadApkServiceSubcomponentBuilder on each get().
        this.downloadApkServiceInjectorProvider =
                new Provider<DownloadApkServiceSubcomponent.DownloadApkServiceSubcomponentBuilder>() {
                    @Override
                    public DownloadApkServiceSubcomponent.DownloadApkServiceSubcomponentBuilder get() {
                        return new DownloadApkServiceSubcomponentBuilder();
                    }
                };
        // The ad preload provider's type argument is AdPreloadServiceSubcomponent.Builder,
        // matching its field declaration. It constructs AdPreloadServiceSubcomponentBuilder.
        this.adPreloadServiceInjectorProvider =
                new Provider<AdPreloadServiceSubcomponent.Builder>() {
                    @Override
                    public AdPreloadServiceSubcomponent.Builder get() {
                        return new AdPreloadServiceSubcomponentBuilder();
                    }
                };
        // The click-ad provider constructs ClickAdServiceSubcomponentBuilder. Only the indentation
        // differs from the wrapped service providers around it.
        this.clickAdServiceInjectorProvider = new Provider<ClickAdServiceSubcomponent.ClickAdServiceSubcomponentBuilder>() {
            @Override
            public ClickAdServiceSubcomponent.ClickAdServiceSubcomponentBuilder get() {
                return new ClickAdServiceSubcomponentBuilder();
            }
        };
        // The statistic share provider is the last service provider. It constructs
        // StatisticShareServiceSubcomponentBuilder.
        this.statisticShareServiceInjectorProvider =
                new Provider<StatisticShareServiceSubcomponent.StatisticShareServiceSubcomponentBuilder>() {
                    @Override
                    public StatisticShareServiceSubcomponent.StatisticShareServiceSubcomponentBuilder get() {
                        return new StatisticShareServiceSubcomponentBuilder();
                    }
                };
        // The dialog fragment providers begin here, each typed with its subcomponent's nested
        // Builder. The loading provider constructs LoadingDialogFragmentSubcomponentBuilder.
        this.loadingBuilderProvider = new Provider<LoadingDialogFragmentSubcomponent.Builder>() {
            @Override
            public LoadingDialogFragmentSubcomponent.Builder get() {
                return new LoadingDialogFragmentSubcomponentBuilder();
            }
        };
        // The picture provider constructs PictureDialogFragmentSubcomponentBuilder per call.
        this.pictureBuilderProvider = new Provider<PictureDialogFragmentSubcomponent.Builder>() {
            @Override
            public PictureDialogFragmentSubcomponent.Builder get() {
                return new PictureDialogFragmentSubcomponentBuilder();
            }
        };
        // The region selector provider constructs RegionSelectorDialogFragmentSubcomponentBuilder.
        this.regionSelectorBuilderProvider = new Provider<RegionSelectorDialogFragmentSubcomponent.Builder>() {
            @Override
            public RegionSelectorDialogFragmentSubcomponent.Builder get() {
                return new RegionSelectorDialogFragmentSubcomponentBuilder();
            }
        };
        // The advertisement provider constructs AdvertisementDialogFragmentSubcomponentBuilder. It
        // shares nothing with the ad preload or click-ad service providers.
        this.advertisementBuilderProvider = new Provider<AdvertisementDialogFragmentSubcomponent.Builder>() {
            @Override
            public AdvertisementDialogFragmentSubcomponent.Builder get() {
                return new AdvertisementDialogFragmentSubcomponentBuilder();
            }
        };
        // The commodity cart provider constructs CommodityCartDialogFragmentSubcomponentBuilder.
        this.commodityCartBuilderProvider = new Provider<CommodityCartDialogFragmentSubcomponent.Builder>() {
            @Override
            public CommodityCartDialogFragmentSubcomponent.Builder get() {
                return new CommodityCartDialogFragmentSubcomponentBuilder();
            }
        };
        // The dialog fragment commodity detail provider constructs CommodityDetailBuilder, not the
        // CommodityDetailActivityBuilder used by the activity provider. The two classes are named
        // differently and must stay apart.
        this.commodityDetailBuilderProvider = new Provider<CommodityDetailDialogFragmentSubcomponent.Builder>() {
            @Override
            public CommodityDetailDialogFragmentSubcomponent.Builder get() {
                return new CommodityDetailBuilder();
            }
        };
        // The count change provider constructs CountChangeDialogFragmentSubcomponentBuilder.
        this.countChangeBuilderProvider = new Provider<CountChangeDialogFragmentSubcomponent.Builder>() {
            @Override
            public CountChangeDialogFragmentSubcomponent.Builder get() {
                return new CountChangeDialogFragmentSubcomponentBuilder();
            }
        };
        // The alert provider constructs AlertDialogFragmentSubcomponentBuilder each time get() is
        // called.
        this.alertBuilderProvider = new Provider<AlertDialogFragmentSubcomponent.Builder>() {
            @Override
            public AlertDialogFragmentSubcomponent.Builder get() {
                return new AlertDialogFragmentSubcomponentBuilder();
            }
        };
        // The commodity property provider constructs
        // CommodityPropertyDialogFragmentSubcomponentBuilder.
        this.commodityPropertyBuilderProvider = new Provider<CommodityPropertyDialogFragmentSubcomponent.Builder>() {
            @Override
            public CommodityPropertyDialogFragmentSubcomponent.Builder get() {
                return new CommodityPropertyDialogFragmentSubcomponentBuilder();
            }
        };
        // The single selector provider constructs SingleSelectorDialogFragmentSubcomponentBuilder.
        // The multi selector has its own provider and builder.
        this.singleSelectorBuilderProvider = new Provider<SingleSelectorDialogFragmentSubcomponent.Builder>() {
            @Override
            public SingleSelectorDialogFragmentSubcomponent.Builder get() {
                return new SingleSelectorDialogFragmentSubcomponentBuilder();
            }
        };
        // The multi selector provider constructs MultiSelectorDialogFragmentSubcomponentBuilder.
        this.multiSelectorBuilderProvider = new Provider<MultiSelectorDialogFragmentSubcomponent.Builder>() {
            @Override
            public MultiSelectorDialogFragmentSubcomponent.Builder get() {
                return new MultiSelectorDialogFragmentSubcomponentBuilder();
            }
        };
        // The upload provider constructs UploadDialogFragmentSubcomponentBuilder. It is unrelated
        // to the upload test activity provider.
        this.uploadBuilderProvider = new Provider<UploadDialogFragmentSubcomponent.Builder>() {
            @Override
            public UploadDialogFragmentSubcomponent.Builder get() {
                return new UploadDialogFragmentSubcomponentBuilder();
            }
        };
        // The normal list provider constructs NormalListDialogFragmentSubcomponentBuilder.
        this.normalListBuilderProvider = new Provider<NormalListDialogFragmentSubcomponent.Builder>() {
            @Override
            public NormalListDialogFragmentSubcomponent.Builder get() {
                return new NormalListDialogFragmentSubcomponentBuilder();
            }
        };
        // From here most dialog providers construct shorter-named classes. The share provider
        // constructs ShareDialogFragmentBuilder, which Java requires to be a subtype of
        // ShareDialogFragmentSubcomponent.Builder.
        this.shareBuilderProvider = new Provider<ShareDialogFragmentSubcomponent.Builder>() {
            @Override
            public ShareDialogFragmentSubcomponent.Builder get() {
                return new ShareDialogFragmentBuilder();
            }
        };
        // The OpeanAlbum provider constructs OpeanAlbumFragmentBuilder. OpeanAlbum is used exactly
        // as spelled in the subcomponent type.
        this.opeanAlbumBuilderProvider = new Provider<OpeanAlbumDialogFragmentSubcomponent.Builder>() {
            @Override
            public OpeanAlbumDialogFragmentSubcomponent.Builder get() {
                return new OpeanAlbumFragmentBuilder();
            }
        };
        // The share images provider constructs ShareImagesFragmentBuilder, separate from the plain
        // share and share video builders.
        this.shareImagesBuilderProvider = new Provider<ShareImagesDialogFragmentSubcomponent.Builder>() {
            @Override
            public ShareImagesDialogFragmentSubcomponent.Builder get() {
                return new ShareImagesFragmentBuilder();
            }
        };
        // The share video provider constructs ShareVideoFragmentBuilder on each call.
        this.shareVideoBuilderProvider = new Provider<ShareVideoDialogFragmentSubcomponent.Builder>() {
            @Override
            public ShareVideoDialogFragmentSubcomponent.Builder get() {
                return new ShareVideoFragmentBuilder();
            }
        };
        // The webview click provider constructs WebviewClickFragmentBuilder. Its subcomponent
        // spells Webview with a lower-case v, unlike the WebView activity types.
        this.webviewClickBuilderProvider = new Provider<WebviewClickDialogFragmentSubcomponent.Builder>() {
            @Override
            public WebviewClickDialogFragmentSubcomponent.Builder get() {
                return new WebviewClickFragmentBuilder();
            }
        };
        // The download image provider constructs DownloadImgDialogBuilder.
        this.downloadImgBuilderProvider = new Provider<DownloadImgDialogFragmentSubcomponent.Builder>() {
            @Override
            public DownloadImgDialogFragmentSubcomponent.Builder get() {
                return new DownloadImgDialogBuilder();
            }
        };
        // The specification provider constructs SpecificationFragmentBuilder, returned as
        // SpecificationFragmentSubcomponent.Builder.
        this.specificationBuilderProvider = new Provider<SpecificationFragmentSubcomponent.Builder>() {
            @Override
            public SpecificationFragmentSubcomponent.Builder get() {
                return new SpecificationFragmentBuilder();
            }
        };
        // The coupon dialog provider constructs CouponDialogBuilder. The coupon activity provider
        // instead constructs CouponActivitySubcomponentBuilder.
        this.couponBuilderProvider = new Provider<CouponDialogFragmentSubcomponent.Builder>() {
            @Override
            public CouponDialogFragmentSubcomponent.Builder get() {
                return new CouponDialogBuilder();
            }
        };
        // The promotions provider is the last assignment, so once initProviders returns, no
        // provider field is still null. It constructs PromotionsDialogBuilder.
        this.promotionsBuilderProvider = new Provider<PromotionsDialogFragmentSubcomponent.Builder>() {
            @Override
            public PromotionsDialogFragmentSubcomponent.Builder get() {
                return new PromotionsDialogBuilder();
            }
        };
    }
}
