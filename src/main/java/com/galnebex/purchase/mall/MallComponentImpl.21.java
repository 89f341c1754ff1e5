/*
 * Supplies Dagger Android injectors for a background ad-preload service, a guide screen, a WeChat
 * pay-entry screen and a preview screen, plus a builder for the advertisement dialog. Each screen
 * has a Builder that is seeded with the instance to inject and then built into a SubcomponentImpl,
 * whose inject method writes dependencies into that instance. The values come from Provider fields
 * on the enclosing MallComponentImpl, and each call to get() runs when injection runs. Activity
 * and fragment injectors also install a DispatchingAndroidInjector, so child dialog fragments are
 * later injected by the Builder mapped to their class. Builders for guide and preview fragments
 * live inside their activity's subcomponent, so those fragments share that activity subcomponent's
 * providers.
 */
package com.galnebex.purchase.mall;

import android.content.Context;
import android.widget.Toast;
import com.google.gson.Gson;
import com.galnebex.purchase.base.BaseFragmentInjector;
import com.galnebex.purchase.base.ServiceInjector;
import com.galnebex.purchase.data.PurchaseRepository;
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
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.guide.GuideActivity;
import com.galnebex.purchase.mall.guide.GuideAdapter_Factory;
import com.galnebex.purchase.mall.guide.GuideFragment;
import com.galnebex.purchase.mall.guide.GuideInjector;
import com.galnebex.purchase.mall.guide.GuideModule;
import com.galnebex.purchase.mall.guide.GuidePresenter_Factory;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.mall.preview.FragmentManagerFactory;
import com.galnebex.purchase.mall.preview.PreviewActivity;
import com.galnebex.purchase.mall.preview.PreviewActivityInjector;
import com.galnebex.purchase.mall.preview.PreviewFragment;
import com.galnebex.purchase.mall.preview.PreviewFragmentInjector;
import com.galnebex.purchase.mall.preview.PreviewFragmentModule;
import com.galnebex.purchase.mall.preview.PreviewPagerAdapter;
import com.galnebex.purchase.mall.preview.PreviewPresenter;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;
import com.galnebex.purchase.wxapi.WXPayEntryActivity;
import com.galnebex.purchase.wxapi.WXPayEntryMembersInjector;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

// Nested subcomponent builders and injectors for the AdPreload service, guide, WeChat pay entry
// and preview screens, together with the dependency providers they read from the enclosing component.
public final class MallComponentImpl implements AppComponent {

    /**
     * Source of the PurchaseRepository handed to the ad-preload service, the guide presenter
     * factory and each new PreviewPresenter; get() is called at injection time, not when a
     * subcomponent is created.
     */
    private Provider<PurchaseRepository> dataManagerProvider;
    /**
     * The Builder providers from here down to regionSelectorBuilderProvider are the values of the
     * class-to-builder maps built during activity and fragment injection; a dialog fragment class
     * whose provider is missing from a map cannot be injected by that map's injector.
     */
    private Provider<com.galnebex.purchase.mall.CommodityCartDialogFragmentModule.Subcomponent.Builder>
            commodityCartBuilderProvider;
    private Provider<com.galnebex.purchase.mall.CommodityDetailDialogFragmentModule.Subcomponent.Builder>
            commodityDetailBuilderProvider;
    private Provider<com.galnebex.purchase.mall.CountChangeDialogFragmentModule.Subcomponent.Builder>
            countChangeBuilderProvider;
    private Provider<com.galnebex.purchase.mall.AlertDialogFragmentModule.Subcomponent.Builder>
            alertBuilderProvider;
    private Provider<com.galnebex.purchase.mall.CommodityPropertyDialogFragmentModule.Subcomponent.Builder>
            commodityPropertyBuilderProvider;
    private Provider<com.galnebex.purchase.mall.SingleSelectorDialogFragmentModule.Subcomponent.Builder>
            singleSelectorBuilderProvider;
    private Provider<com.galnebex.purchase.mall.MultiSelectorDialogFragmentModule.Subcomponent.Builder>
            multiSelectorBuilderProvider;
    private Provider<com.galnebex.purchase.mall.UploadDialogFragmentModule.Subcomponent.Builder>
            uploadBuilderProvider;
    private Provider<com.galnebex.purchase.mall.NormalListDialogFragmentModule.Subcomponent.Builder>
            normalListBuilderProvider;
    private Provider<com.galnebex.purchase.mall.ShareDialogFragmentModule.Subcomponent.Builder>
            shareBuilderProvider;
    private Provider<com.galnebex.purchase.mall.OpeanAlbumDialogFragmentModule.Subcomponent.Builder>
            opeanAlbumBuilderProvider;
    private Provider<com.galnebex.purchase.mall.ShareImagesDialogFragmentModule.Subcomponent.Builder>
            shareImagesBuilderProvider;
    private Provider<com.galnebex.purchase.mall.ShareVideoDialogFragmentModule.Subcomponent.Builder>
            shareVideoBuilderProvider;
    private Provider<com.galnebex.purchase.mall.WebviewClickDialogFragmentModule.Subcomponent.Builder>
            webviewClickBuilderProvider;
    private Provider<com.galnebex.purchase.mall.DownloadImgDialogFragmentModule.Subcomponent.Builder>
            downloadImgBuilderProvider;
    private Provider<com.galnebex.purchase.mall.SpecificationFragmentModule.Subcomponent.Builder>
            specificationBuilderProvider;
    private Provider<com.galnebex.purchase.mall.CouponDialogFragmentModule.Subcomponent.Builder>
            couponBuilderProvider;
    private Provider<com.galnebex.purchase.mall.PromotionsDialogFragmentModule.Subcomponent.Builder>
            promotionsBuilderProvider;
    private Provider<com.galnebex.purchase.mall.PasswordDialogFragmentModule.Subcomponent.Builder>
            passwordBuilderProvider;
    private Provider<com.galnebex.purchase.mall.LoadingDialogFragmentModule.Subcomponent.Builder>
            loadingBuilderProvider;
    private Provider<com.galnebex.purchase.mall.PictureDialogFragmentModule.Subcomponent.Builder>
            pictureBuilderProvider;
    private Provider<com.galnebex.purchase.mall.RegionSelectorDialogFragmentModule.Subcomponent.Builder>
            regionSelectorBuilderProvider;

    /**
     * Provider for the advertisement dialog's builder, put into every dispatching map in this
     * class under AdvertisementDialogFragment.class.
     */
    private Provider<com.galnebex.purchase.mall.AdvertisementDialogFragmentModule.Subcomponent.Builder>
            advertisementBuilderProvider;

    /**
     * Gson instance handed to PreviewActivity during its injection; get() is called once per
     * preview activity injection.
     */
    private Provider<Gson> gsonProvider;

    /**
     * Collects the AdvertisementDialogFragment to inject; seedInstance must run before build, or
     * build throws IllegalStateException.
     */
    private final class AdvertisementDialogFragmentSubcomponentBuilder
            extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
        private AdvertisementDialogFragment advertisementDialogFragment;

        /**
         * Returns createSubcomponent's result typed as the raw AndroidInjector that the
         * dispatching map's caller expects.
         */
        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        /**
         * Casts without checking, so seeding any object that is not an AdvertisementDialogFragment
         * throws ClassCastException here.
         */
        @Override
        public void seedInstance(Object instance) {
            setFragment((AdvertisementDialogFragment) instance);
        }

        /**
         * The null check is the only guard that a fragment was seeded; with no seed, the message
         * is the fragment's canonical class name followed by " must be set".
         */
        public AdvertisementDialogFragmentModule.Subcomponent createSubcomponent() {
            if (advertisementDialogFragment == null) {
                throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new AdvertisementDialogFragmentSubcomponentImpl(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so the field only ever
         * moves from null to a real fragment.
         */
        public void setFragment(AdvertisementDialogFragment fragment) {
            this.advertisementDialogFragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Injector for AdPreloadService that gives it a data manager and a Toast, both read from the
     * enclosing component's providers.
     */
    private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceModule.Subcomponent {

        /**
         * The raw inject(Object) entry point casts and forwards; a non-AdPreloadService argument
         * throws ClassCastException.
         */
        @Override
        public void inject(Object instance) {
            injectAdPreloadService((AdPreloadService) instance);
        }

        /**
         * Reads nothing from the builder: the seeded service is used only for the builder's null
         * check, and the instance to fill arrives through inject.
         */
        private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {

        }

        public void injectAdPreloadService(AdPreloadService service) {
            injectAdPreloadServiceMembers(service);
        }

        /**
         * Sets the repository first and then the Toast, calling each provider's get() at this
         * point, so whatever each provider yields at injection time is what the service receives.
         */
        private AdPreloadService injectAdPreloadServiceMembers(AdPreloadService instance) {

            ServiceInjector.injectDataManager(instance, dataManagerProvider.get());
            ServiceInjector.injectToast(instance, toastProvider.get());
            return instance;
        }
    }

    /**
     * Holds the AdPreloadService until build; a builder used without seedInstance fails in
     * createSubcomponent instead of producing an injector.
     */
    private final class AdPreloadServiceSubcomponentBuilder
            extends AdPreloadServiceModule.Subcomponent.Builder {
        private AdPreloadService adPreloadService;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            setAdPreloadService((AdPreloadService) instance);
        }

        /**
         * Throws IllegalStateException naming AdPreloadService when nothing was seeded, otherwise
         * wraps this builder in a new subcomponent.
         */
        public AdPreloadServiceModule.Subcomponent createSubcomponent() {
            if (adPreloadService == null) {
                throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
            }
            return new AdPreloadServiceSubcomponentImpl(this);
        }

        /**
         * Null is rejected here with NullPointerException, so createSubcomponent's check only
         * catches the case where the setter never ran.
         */
        public void setAdPreloadService(AdPreloadService service) {
            this.adPreloadService = Preconditions.checkNotNull(service);
        }
    }

    /**
     * Context passed to GuideAdapter_Factory each time a guide fragment is injected.
     */
    private Provider<Context> contextProvider;

    /**
     * Toast source shared by the ad-preload service, guide fragments and preview fragments; get()
     * runs once per injected instance.
     */
    private Provider<Toast> toastProvider;


    /**
     * Guide-activity injector; it also owns the guide fragment's builder provider and a presenter
     * provider that its nested fragment subcomponent reads.
     */
    private final class GuideActivitySubcomponentImpl
            implements GuideActivityModule.GuideActivitySubcomponent {

        @Override
        public void inject(Object instance) {
            injectGuideActivity((GuideActivity) instance);
        }

        /**
         * initialize must run in the constructor because injectGuideActivityMembers and the nested
         * fragment injector both read the fields it sets.
         */
        private GuideActivitySubcomponentImpl(GuideActivitySubcomponentBuilder builder) {

            initialize(builder);
        }

        /**
         * Inner (non-static) class, so each guide fragment injector reads guidePresenterProvider
         * and guideFragmentBuilderProvider from the guide activity subcomponent that created its
         * builder.
         */
        private final class GuideFragmentSubcomponentImpl
                implements GuideModule.Subcomponent {

            @Override
            public void inject(Object instance) {
                injectGuideFragment((GuideFragment) instance);
            }

            /**
             * Nothing is copied from the builder; all values come from providers reached through
             * the enclosing instances.
             */
            private GuideFragmentSubcomponentImpl(GuideFragmentSubcomponentBuilder builder) {

            }

            public void injectGuideFragment(GuideFragment fragment) {
                injectGuideFragmentMembers(fragment);
            }

            /**
             * Fills a GuideFragment in four steps: child-fragment injector, Toast, presenter,
             * adapter; each step reads its provider at this moment.
             */
            private GuideFragment injectGuideFragmentMembers(GuideFragment instance) {

                // Builds a fresh 24-entry class-to-builder map on every call: the 23 shared dialog
                // types plus GuideFragment itself, so guide fragments hosted as children of a
                // guide fragment can also be injected; the raw Map cast lets the mixed provider
                // types pass as the injector's map type.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        instance,
                        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                                (Map) MapBuilder.newMapBuilder(24)
                                        .put(LoadingDialogFragment.class, loadingBuilderProvider)
                                        .put(PictureDialogFragment.class, pictureBuilderProvider)
                                        .put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider)
                                        .put(AdvertisementDialogFragment.class, advertisementBuilderProvider)
                                        .put(CommodityCartDialogFragment.class, commodityCartBuilderProvider)
                                        .put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider)
                                        .put(CountChangeDialogFragment.class, countChangeBuilderProvider)
                                        .put(AlertDialogFragment.class, alertBuilderProvider)
                                        .put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider)
                                        .put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider)
                                        .put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider)
                                        .put(UploadDialogFragment.class, uploadBuilderProvider)
                                        .put(NormalListDialogFragment.class, normalListBuilderProvider)
                                        .put(ShareDialogFragment.class, shareBuilderProvider)
                                        .put(
                                                com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment
                                                        .class,
                                                opeanAlbumBuilderProvider)
                                        .put(
                                                com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment
                                                        .class,
                                                shareImagesBuilderProvider)
                                        .put(
                                                com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment
                                                        .class,
                                                shareVideoBuilderProvider)
                                        .put(WebviewClickDialogFragment.class, webviewClickBuilderProvider)
                                        .put(DownloadImgDialogFragment.class, downloadImgBuilderProvider)
                                        .put(SpecificationFragment.class, specificationBuilderProvider)
                                        .put(CouponDialogFragment.class, couponBuilderProvider)
                                        .put(PromotionsDialogFragment.class, promotionsBuilderProvider)
                                        .put(PasswordDialogFragment.class, passwordBuilderProvider)
                                        .put(GuideFragment.class, guideFragmentBuilderProvider)
                                        .build()));
                // BaseFragmentInjector sets the Toast on the fragment.
                BaseFragmentInjector.injectToast(instance, toastProvider.get());
                // guidePresenterProvider is wrapped in DoubleCheck, so every guide fragment
                // injected under one guide activity subcomponent receives the same presenter; a
                // second activity subcomponent builds its own.
                GuideInjector.injectPresenter(instance, guidePresenterProvider.get());

                // Unlike the presenter, the adapter is created anew for each fragment from the
                // current Context, so two fragments never share an adapter.
                GuideInjector.injectAdapter(instance, GuideAdapter_Factory.provideGuideAdapter(contextProvider.get()));
                return instance;
            }
        }

        /**
         * Builder for one guide fragment's injector; a new one is handed out for each request, so
         * seeds from different fragments do not overwrite each other.
         */
        private final class GuideFragmentSubcomponentBuilder
                extends GuideModule.Subcomponent.Builder {
            private GuideFragment guideFragment;

            @Override
            public AndroidInjector build() {
                return createSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                setGuideFragment((GuideFragment) instance);
            }

            /**
             * Throws IllegalStateException naming GuideFragment when seedInstance was never
             * called; otherwise the new injector is bound to this builder's enclosing guide
             * activity subcomponent.
             */
            public GuideModule.Subcomponent createSubcomponent() {
                if (guideFragment == null) {
                    throw new IllegalStateException(GuideFragment.class.getCanonicalName() + " must be set");
                }
                return new GuideFragmentSubcomponentImpl(this);
            }

            public void setGuideFragment(GuideFragment fragment) {
                this.guideFragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Placed in the dispatching maps under GuideFragment.class; it is assigned in initialize,
         * so a map built before that would hold null for GuideFragment.
         */
        private Provider<GuideModule.Subcomponent.Builder> guideFragmentBuilderProvider;
        /**
         * Memoizing provider over guidePresenterFactory; the first get() builds the presenter and
         * later calls return that same object.
         */
        private Provider guidePresenterProvider;

        /**
         * Unmemoized factory that makes a presenter from dataManagerProvider; it is kept only as
         * the source that the DoubleCheck wrapper caches.
         */
        private Provider guidePresenterFactory;

        /**
         * Order matters: the presenter factory must exist before it is wrapped, and both providers
         * must be set before any injection reads them.
         */
        private void initialize(final GuideActivitySubcomponentBuilder builder) {
            // Each get() returns a new GuideFragmentSubcomponentBuilder rather than a shared one,
            // because a builder holds the single fragment it was seeded with.
            this.guideFragmentBuilderProvider =
                    new Provider<GuideModule.Subcomponent.Builder>() {
                        @Override
                        public GuideModule.Subcomponent.Builder get() {
                            return createGuideFragmentBuilder();
                        }

                        public GuideModule.Subcomponent.Builder createGuideFragmentBuilder() {
                            return new GuideFragmentSubcomponentBuilder();
                        }
                    };
            // Receives the provider itself, not a repository, so the repository is fetched when
            // the presenter is first built, not here.
            this.guidePresenterFactory = GuidePresenter_Factory.create(dataManagerProvider);
            // DoubleCheck.provider caches the first result under a lock, scoping one presenter to
            // this activity subcomponent.
            this.guidePresenterProvider =
                    DoubleCheck.provider(guidePresenterFactory);
        }

        public void injectGuideActivity(GuideActivity activity) {
            injectGuideActivityMembers(activity);
        }

        /**
         * Installs a support-fragment injector and a framework-fragment injector on the activity;
         * the guide activity receives nothing else from this code.
         */
        private GuideActivity injectGuideActivityMembers(GuideActivity instance) {

            // Same 24-entry layout as the guide fragment's map, including GuideFragment, so
            // fragments added to the activity's support FragmentManager find their builders here.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance,
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                            (Map) MapBuilder.newMapBuilder(24)
                                    .put(LoadingDialogFragment.class, loadingBuilderProvider)
                                    .put(PictureDialogFragment.class, pictureBuilderProvider)
                                    .put(
                                            RegionSelectorDialogFragment.class,
                                            regionSelectorBuilderProvider)
                                    .put(
                                            AdvertisementDialogFragment.class,
                                            advertisementBuilderProvider)
                                    .put(
                                            CommodityCartDialogFragment.class,
                                            commodityCartBuilderProvider)
                                    .put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider)
                                    .put(CountChangeDialogFragment.class, countChangeBuilderProvider)
                                    .put(AlertDialogFragment.class, alertBuilderProvider)
                                    .put(
                                            CommodityPropertyDialogFragment.class,
                                            commodityPropertyBuilderProvider)
                                    .put(
                                            SingleSelectorDialogFragment.class,
                                            singleSelectorBuilderProvider)
                                    .put(
                                            MultiSelectorDialogFragment.class,
                                            multiSelectorBuilderProvider)
                                    .put(UploadDialogFragment.class, uploadBuilderProvider)
                                    .put(NormalListDialogFragment.class, normalListBuilderProvider)
                                    .put(ShareDialogFragment.class, shareBuilderProvider)
                                    .put(
                                            com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment
                                                    .class,
                                            opeanAlbumBuilderProvider)
                                    .put(
                                            com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment
                                                    .class,
                                            shareImagesBuilderProvider)
                                    .put(
                                            com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment
                                                    .class,
                                            shareVideoBuilderProvider)
                                    .put(
                                            WebviewClickDialogFragment.class,
                                            webviewClickBuilderProvider)
                                    .put(
                                            DownloadImgDialogFragment.class,
                                            downloadImgBuilderProvider)
                                    .put(
                                            SpecificationFragment.class,
                                            specificationBuilderProvider)
                                    .put(CouponDialogFragment.class, couponBuilderProvider)
                                    .put(PromotionsDialogFragment.class, promotionsBuilderProvider)
                                    .put(PasswordDialogFragment.class, passwordBuilderProvider)
                                    .put(GuideFragment.class, guideFragmentBuilderProvider)
                                    .build()));
            // Bound to an empty map, so no framework (android.app) fragment type has a factory;
            // injecting one through this injector finds nothing to run.
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));

            return instance;
        }
    }

    /**
     * Collects the GuideActivity before build; the subcomponent it creates reads nothing from it.
     */
    private final class GuideActivitySubcomponentBuilder
            extends GuideActivityModule.GuideActivitySubcomponent.Builder {
        private GuideActivity guideActivity;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            setActivity((GuideActivity) instance);
        }

        /**
         * IllegalStateException naming GuideActivity is raised when no activity was seeded; each
         * successful call creates a separate subcomponent with its own presenter cache.
         */
        public GuideActivityModule.GuideActivitySubcomponent createSubcomponent() {
            if (guideActivity == null) {
                throw new IllegalStateException(GuideActivity.class.getCanonicalName() + " must be set");
            }
            return new GuideActivitySubcomponentImpl(this);
        }

        /**
         * Null is rejected with NullPointerException before it can be stored.
         */
        public void setActivity(GuideActivity activity) {
            this.guideActivity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Pay-entry activity injector: besides the two fragment injectors it supplies the IWXAPI
     * handle from wxApiProvider.
     */
    private final class WXPayEntryActivitySubcomponentImpl
            implements WXPayEntryActivityModule.WXPayEntryActivitySubcomponent {

        @Override
        public void inject(Object instance) {
            injectWXPayEntryActivity((WXPayEntryActivity) instance);
        }

        /**
         * Builder contents are not read; dependencies come from the enclosing component's
         * providers at injection time.
         */
        private WXPayEntryActivitySubcomponentImpl(WXPayEntryActivitySubcomponentBuilder builder) {

        }

        public void injectWXPayEntryActivity(WXPayEntryActivity activity) {
            injectWXPayEntryActivityMembers(activity);
        }

        /**
         * Order of writes: support-fragment injector, framework-fragment injector, then the WeChat
         * API handle.
         */
        private WXPayEntryActivity injectWXPayEntryActivityMembers(WXPayEntryActivity instance) {

            // Only 23 entries: the shared dialog types, with no activity-specific fragment, so the
            // map capacity matches the entry count exactly.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance,
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                            (Map) MapBuilder.newMapBuilder(23)
                                    .put(LoadingDialogFragment.class, loadingBuilderProvider)
                                    .put(PictureDialogFragment.class, pictureBuilderProvider)
                                    .put(
                                            RegionSelectorDialogFragment.class,
                                            regionSelectorBuilderProvider)
                                    .put(
                                            AdvertisementDialogFragment.class,
                                            advertisementBuilderProvider)
                                    .put(
                                            CommodityCartDialogFragment.class,
                                            commodityCartBuilderProvider)
                                    .put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider)
                                    .put(CountChangeDialogFragment.class, countChangeBuilderProvider)
                                    .put(AlertDialogFragment.class, alertBuilderProvider)
                                    .put(
                                            CommodityPropertyDialogFragment.class,
                                            commodityPropertyBuilderProvider)
                                    .put(
                                            SingleSelectorDialogFragment.class,
                                            singleSelectorBuilderProvider)
                                    .put(
                                            MultiSelectorDialogFragment.class,
                                            multiSelectorBuilderProvider)
                                    .put(UploadDialogFragment.class, uploadBuilderProvider)
                                    .put(NormalListDialogFragment.class, normalListBuilderProvider)
                                    .put(ShareDialogFragment.class, shareBuilderProvider)
                                    .put(
                                            com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment
                                                    .class,
                                            opeanAlbumBuilderProvider)
                                    .put(
                                            com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment
                                                    .class,
                                            shareImagesBuilderProvider)
                                    .put(
                                            com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment
                                                    .class,
                                            shareVideoBuilderProvider)
                                    .put(
                                            WebviewClickDialogFragment.class,
                                            webviewClickBuilderProvider)
                                    .put(
                                            DownloadImgDialogFragment.class,
                                            downloadImgBuilderProvider)
                                    .put(
                                            SpecificationFragment.class,
                                            specificationBuilderProvider)
                                    .put(CouponDialogFragment.class, couponBuilderProvider)
                                    .put(PromotionsDialogFragment.class, promotionsBuilderProvider)
                                    .put(PasswordDialogFragment.class, passwordBuilderProvider)
                                    .build()));
            // Empty map, as for the guide activity, so no framework fragment has a factory.
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));

            // WXPayEntryMembersInjector writes the IWXAPI into the activity; get() runs once per
            // injection.
            WXPayEntryMembersInjector.injectWxApi(instance, wxApiProvider.get());
            return instance;
        }
    }

    /**
     * Holds the pay-entry activity until build and rejects building without it.
     */
    private final class WXPayEntryActivitySubcomponentBuilder
            extends WXPayEntryActivityModule.WXPayEntryActivitySubcomponent.Builder {
        private WXPayEntryActivity wxPayEntryActivity;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            setWXPayEntryActivity((WXPayEntryActivity) instance);
        }

        /**
         * Throws IllegalStateException naming WXPayEntryActivity when the seed is missing.
         */
        public WXPayEntryActivityModule.WXPayEntryActivitySubcomponent createSubcomponent() {
            if (wxPayEntryActivity == null) {
                throw new IllegalStateException(WXPayEntryActivity.class.getCanonicalName() + " must be set");
            }
            return new WXPayEntryActivitySubcomponentImpl(this);
        }

        /**
         * Preconditions.checkNotNull makes a null activity fail here with NullPointerException.
         */
        public void setWXPayEntryActivity(WXPayEntryActivity activity) {
            this.wxPayEntryActivity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Supplies the WeChat open SDK API object injected into the pay-entry activity.
     */
    private Provider<IWXAPI> wxApiProvider;

    /**
     * Preview-activity injector; it keeps the seeded activity so it can look up that activity's
     * FragmentManager for the pager adapter.
     */
    private final class PreviewActivitySubcomponentImpl
            implements PreviewActivityModule.PreviewActivitySubcomponent {

        @Override
        public void inject(Object instance) {
            injectPreviewActivity((PreviewActivity) instance);
        }

        /**
         * initialize copies the seeded activity from the builder, which is the only builder state
         * any shown subcomponent reads.
         */
        private PreviewActivitySubcomponentImpl(PreviewActivityBuilder builder) {

            initialize(builder);
        }

        /**
         * Inner class of the preview activity subcomponent, so it reaches that subcomponent's
         * previewFragmentBuilderProvider for its child map.
         */
        private final class PreviewFragmentSubcomponentImpl
                implements PreviewFragmentModule.PreviewSubcomponent {

            @Override
            public void inject(Object instance) {
                injectPreviewFragment((PreviewFragment) instance);
            }

            /**
             * No state is taken from the builder; the fragment is filled entirely from providers.
             */
            private PreviewFragmentSubcomponentImpl(
                    PreviewFragmentSubcomponentBuilder builder) {

            }

            public void injectPreviewFragment(PreviewFragment fragment) {
                injectPreviewFragmentMembers(fragment);
            }

            /**
             * Sets the child injector, then the Toast, then a presenter built right here.
             */
            private PreviewFragment injectPreviewFragmentMembers(PreviewFragment instance) {

                // Fresh 24-entry map: the 23 shared dialog types plus PreviewFragment, letting
                // preview fragments nested in a preview fragment be injected.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        instance,
                        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                                (Map) MapBuilder.newMapBuilder(24)
                                        .put(LoadingDialogFragment.class, loadingBuilderProvider)
                                        .put(PictureDialogFragment.class, pictureBuilderProvider)
                                        .put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider)
                                        .put(AdvertisementDialogFragment.class, advertisementBuilderProvider)
                                        .put(CommodityCartDialogFragment.class, commodityCartBuilderProvider)
                                        .put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider)
                                        .put(CountChangeDialogFragment.class, countChangeBuilderProvider)
                                        .put(AlertDialogFragment.class, alertBuilderProvider)
                                        .put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider)
                                        .put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider)
                                        .put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider)
                                        .put(UploadDialogFragment.class, uploadBuilderProvider)
                                        .put(NormalListDialogFragment.class, normalListBuilderProvider)
                                        .put(ShareDialogFragment.class, shareBuilderProvider)
                                        .put(
                                                com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment
                                                        .class,
                                                opeanAlbumBuilderProvider)
                                        .put(
                                                com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment
                                                        .class,
                                                shareImagesBuilderProvider)
                                        .put(
                                                com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment
                                                        .class,
                                                shareVideoBuilderProvider)
                                        .put(WebviewClickDialogFragment.class, webviewClickBuilderProvider)
                                        .put(DownloadImgDialogFragment.class, downloadImgBuilderProvider)
                                        .put(SpecificationFragment.class, specificationBuilderProvider)
                                        .put(CouponDialogFragment.class, couponBuilderProvider)
                                        .put(PromotionsDialogFragment.class, promotionsBuilderProvider)
                                        .put(PasswordDialogFragment.class, passwordBuilderProvider)
                                        .put(PreviewFragment.class, previewFragmentBuilderProvider)
                                        .build()));
                // Same Toast provider as the guide and ad-preload injectors use.
                BaseFragmentInjector.injectToast(instance, toastProvider.get());
                // A new PreviewPresenter is constructed for each fragment with the repository
                // current at that moment, so preview fragments never share a presenter.
                PreviewFragmentInjector.setPresenter(instance,new PreviewPresenter(dataManagerProvider.get()));
                return instance;
            }
        }

        /**
         * One builder per preview fragment; the provider below creates a new one each time it is
         * asked.
         */
        private final class PreviewFragmentSubcomponentBuilder
                extends PreviewFragmentModule.PreviewSubcomponent.PreviewSubcomponentBuilder {
            private PreviewFragment previewFragment;

            @Override
            public AndroidInjector build() {
                return createSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                setPreviewFragment((PreviewFragment) instance);
            }

            /**
             * Throws IllegalStateException naming PreviewFragment when nothing was seeded.
             */
            public PreviewFragmentModule.PreviewSubcomponent createSubcomponent() {
                if (previewFragment == null) {
                    throw new IllegalStateException(PreviewFragment.class.getCanonicalName() + " must be set");
                }
                return new PreviewFragmentSubcomponentImpl(this);
            }

            /**
             * Rejects null with NullPointerException.
             */
            public void setPreviewFragment(PreviewFragment fragment) {
                this.previewFragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Value under PreviewFragment.class in both preview dispatching maps; set in initialize
         * before any injection reads it.
         */
        private Provider<PreviewFragmentModule.PreviewSubcomponent.PreviewSubcomponentBuilder>
                previewFragmentBuilderProvider;

        /**
         * The activity seeded into the builder; injectPreviewActivityMembers takes the
         * FragmentManager from this field, not from the instance passed to inject.
         */
        private PreviewActivity previewActivity;

        /**
         * Sets the fragment builder provider and copies the seeded activity; both must be in place
         * before injection runs.
         */
        private void initialize(final PreviewActivityBuilder builder) {
            // Returns a new PreviewFragmentSubcomponentBuilder on every get(), so concurrent
            // fragment seeds stay separate.
            this.previewFragmentBuilderProvider =
                    new Provider<PreviewFragmentModule.PreviewSubcomponent.PreviewSubcomponentBuilder>() {
                        @Override
                        public PreviewFragmentModule.PreviewSubcomponent.PreviewSubcomponentBuilder get() {
                            return createPreviewFragmentBuilder();
                        }

                        public PreviewFragmentModule.PreviewSubcomponent.PreviewSubcomponentBuilder createPreviewFragmentBuilder() {
                            return new PreviewFragmentSubcomponentBuilder();
                        }
                    };
            // The builder's null check has already passed, so this field is non-null once the
            // subcomponent exists.
            this.previewActivity = builder.previewActivity;
        }

        public void injectPreviewActivity(PreviewActivity activity) {
            injectPreviewActivityMembers(activity);
        }

        /**
         * Writes five things in order: support-fragment injector, framework-fragment injector,
         * Gson, then a pager adapter built on the stored activity's FragmentManager.
         */
        private PreviewActivity injectPreviewActivityMembers(PreviewActivity instance) {

            // 24 entries, like the preview fragment's map, so PreviewFragment and the shared
            // dialogs added to this activity can be injected.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance,
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                            (Map) MapBuilder.newMapBuilder(24)
                                    .put(LoadingDialogFragment.class, loadingBuilderProvider)
                                    .put(PictureDialogFragment.class, pictureBuilderProvider)
                                    .put(
                                            RegionSelectorDialogFragment.class,
                                            regionSelectorBuilderProvider)
                                    .put(
                                            AdvertisementDialogFragment.class,
                                            advertisementBuilderProvider)
                                    .put(
                                            CommodityCartDialogFragment.class,
                                            commodityCartBuilderProvider)
                                    .put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider)
                                    .put(CountChangeDialogFragment.class, countChangeBuilderProvider)
                                    .put(AlertDialogFragment.class, alertBuilderProvider)
                                    .put(
                                            CommodityPropertyDialogFragment.class,
                                            commodityPropertyBuilderProvider)
                                    .put(
                                            SingleSelectorDialogFragment.class,
                                            singleSelectorBuilderProvider)
                                    .put(
                                            MultiSelectorDialogFragment.class,
                                            multiSelectorBuilderProvider)
                                    .put(UploadDialogFragment.class, uploadBuilderProvider)
                                    .put(NormalListDialogFragment.class, normalListBuilderProvider)
                                    .put(ShareDialogFragment.class, shareBuilderProvider)
                                    .put(
                                            com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment
                                                    .class,
                                            opeanAlbumBuilderProvider)
                                    .put(
                                            com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment
                                                    .class,
                                            shareImagesBuilderProvider)
                                    .put(
                                            com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment
                                                    .class,
                                            shareVideoBuilderProvider)
                                    .put(
                                            WebviewClickDialogFragment.class,
                                            webviewClickBuilderProvider)
                                    .put(
                                            DownloadImgDialogFragment.class,
                                            downloadImgBuilderProvider)
                                    .put(
                                            SpecificationFragment.class,
                                            specificationBuilderProvider)
                                    .put(CouponDialogFragment.class, couponBuilderProvider)
                                    .put(PromotionsDialogFragment.class, promotionsBuilderProvider)
                                    .put(PasswordDialogFragment.class, passwordBuilderProvider)
                                    .put(PreviewFragment.class, previewFragmentBuilderProvider)
                                    .build()));
            // Empty map, so no framework fragment is injectable from a preview activity.
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));

            // PreviewActivityInjector sets the Gson from the component's provider.
            PreviewActivityInjector.setGson(instance, gsonProvider.get());
            // If provideFragmentManager returns null, checkNotNull throws NullPointerException
            // with the quoted message and the adapter is never set; each injection builds a new
            // adapter.
            PreviewActivityInjector.setPagerAdapter(
                    instance,
                    new PreviewPagerAdapter(
                            Preconditions.checkNotNull(
                                    FragmentManagerFactory.provideFragmentManager(previewActivity),
                                    "Cannot return null from a non-@Nullable @Provides method")));

            return instance;
        }
    }

}
