/*
 * Builds injectors that fill in dependencies for two activities, their fragments, a set of dialog
 * fragments and a background service in the purchase app. The outer class holds shared providers
 * as fields: the repository, a context, a toast, and one builder provider per dialog fragment
 * type. The nested subcomponents read these fields through the enclosing instance. An injection
 * request goes to a builder, which is seeded with the target object and checked for null in
 * build(); the resulting subcomponent casts the target in inject and sets its fields. Each
 * activity subcomponent creates one presenter on first use and hands it to the fragments it
 * injects. It also gives the activity and those fragments a dispatcher keyed by class, which maps
 * each dialog fragment type to its builder provider.
 */
package com.galnebex.purchase.mall;

import android.content.Context;
import android.widget.Toast;
import com.galnebex.purchase.base.FragmentToastInjector;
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
import com.galnebex.purchase.mall.campaign.daily.DailyGrabActivity;
import com.galnebex.purchase.mall.campaign.daily.DailyGrabFragment;
import com.galnebex.purchase.mall.campaign.daily.DailyGrabFragmentInjector;
import com.galnebex.purchase.mall.campaign.daily.DailyGrabFragmentModule;
import com.galnebex.purchase.mall.campaign.daily.DailyGrabPresenterFactory;
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.main.my.frequently.FrequentlyBuyActivity;
import com.galnebex.purchase.mall.main.my.frequently.FrequentlyBuyAdapterFactory;
import com.galnebex.purchase.mall.main.my.frequently.FrequentlyBuyFragment;
import com.galnebex.purchase.mall.main.my.frequently.FrequentlyBuyFragmentInjector;
import com.galnebex.purchase.mall.main.my.frequently.FrequentlyBuyFragmentModule;
import com.galnebex.purchase.mall.main.my.frequently.FrequentlyBuyPresenterFactory;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Owns the shared provider fields. Every nested class is an inner class, so each reads those
 * fields from the enclosing instance at the moment it injects, not from a copy taken when it was
 * built.
 */
public final class MallComponentImpl implements AppComponent {

    /**
     * Supplies the repository to the service injector and to both presenter factories. It is
     * dereferenced during service injection, so it has to hold a provider before the first
     * AdPreloadService is injected.
     */
    private Provider<PurchaseRepository> dataManagerProvider;

    /**
     * Builder providers for dialog fragments. Each one appears under its fragment class in all
     * four dispatcher maps below, so a new dialog type needs a field here and a matching put in
     * every one of those maps.
     */
    private Provider<CommodityCartDialogFragmentModule.Subcomponent.Builder> commodityCartBuilderProvider;
    private Provider<CommodityDetailDialogFragmentModule.Subcomponent.Builder> commodityDetailBuilderProvider;
    private Provider<CountChangeDialogFragmentModule.Subcomponent.Builder> countChangeBuilderProvider;

    /**
     * These fields play the same role as the ones above. They are only stored and passed by
     * reference into the maps, never called directly in this class.
     */
    private Provider<AlertDialogFragmentModule.Subcomponent.Builder> alertBuilderProvider;
    private Provider<CommodityPropertyDialogFragmentModule.Subcomponent.Builder> commodityPropertyBuilderProvider;
    private Provider<SingleSelectorDialogFragmentModule.Subcomponent.Builder> singleSelectorBuilderProvider;

    private Provider<MultiSelectorDialogFragmentModule.Subcomponent.Builder> multiSelectorBuilderProvider;
    private Provider<UploadDialogFragmentModule.Subcomponent.Builder> uploadBuilderProvider;
    private Provider<NormalListDialogFragmentModule.Subcomponent.Builder> normalListBuilderProvider;

    private Provider<ShareDialogFragmentModule.Subcomponent.Builder> shareBuilderProvider;
    private Provider<OpeanAlbumDialogFragmentModule.Subcomponent.Builder> opeanAlbumBuilderProvider;
    private Provider<ShareImagesDialogFragmentModule.Subcomponent.Builder> shareImagesBuilderProvider;

    private Provider<ShareVideoDialogFragmentModule.Subcomponent.Builder> shareVideoBuilderProvider;
    private Provider<WebviewClickDialogFragmentModule.Subcomponent.Builder> webviewClickBuilderProvider;
    private Provider<DownloadImgDialogFragmentModule.Subcomponent.Builder> downloadImgBuilderProvider;

    private Provider<SpecificationFragmentModule.Subcomponent.Builder> specificationBuilderProvider;
    private Provider<CouponDialogFragmentModule.Subcomponent.Builder> couponBuilderProvider;
    private Provider<PromotionsDialogFragmentModule.Subcomponent.Builder> promotionsBuilderProvider;

    private Provider<PasswordDialogFragmentModule.Subcomponent.Builder> passwordBuilderProvider;
    /**
     * Read once per FrequentlyBuyFragment injection to build that fragment's adapter, and not used
     * anywhere else.
     */
    private Provider<Context> contextProvider;
    /**
     * Its get is called on every fragment injection and on every service injection. Whether that
     * yields one shared toast or a new one each time depends on the binding behind this provider.
     */
    private Provider<Toast> toastProvider;
    /**
     * Like the other builder fields, these providers are reached only through the dispatcher maps.
     * A fragment of one of these types is injected only when the map it goes through holds its
     * entry.
     */
    private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;

    private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;
    private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder> regionSelectorBuilderProvider;
    private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementBuilderProvider;

    /**
     * Collects the AdPreloadService to inject. The expected order is seedInstance (or
     * setAdPreloadService) and then build; build refuses to go on if no instance was seeded.
     */
    private final class AdPreloadServiceSubcomponentBuilder extends AdPreloadServiceModule.Subcomponent.Builder {
        /**
         * Kept only so createSubcomponent can check that seeding happened. The subcomponent made
         * from this builder does not read it.
         */
        private AdPreloadService adPreloadService;

        @Override
        public AndroidInjector build() {
            // Returns the subcomponent typed as the injector interface, so callers can inject
            // without knowing its concrete class.
            return createSubcomponent();
        }

        public AdPreloadServiceModule.Subcomponent createSubcomponent() {
            // Example: build on a fresh builder throws IllegalStateException with the service's
            // canonical class name followed by " must be set", and no subcomponent is created.
            if (adPreloadService == null) {
                throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
            }
            // The builder is passed in, but the subcomponent constructor keeps nothing from it.
            return new AdPreloadServiceSubcomponentImpl(this);
        }

        public void setAdPreloadService(AdPreloadService adPreloadService) {
            // A null argument is rejected at once with NullPointerException, so the failure shows
            // at seeding time rather than later at build.
            this.adPreloadService = Preconditions.checkNotNull(adPreloadService);
        }

        @Override
        public void seedInstance(Object arg0) {
            // The unchecked cast throws ClassCastException if an object of any other type is
            // passed here.
            setAdPreloadService((AdPreloadService) arg0);
        }
    }

    /**
     * Injector for one FrequentlyBuyActivity. A new instance comes from each build of
     * FrequentlyBuyActivityBuilder, and it owns the presenter that its FrequentlyBuyFragments
     * share.
     */
    private final class FrequentlyBuyActivitySubcomponent
            implements FrequentlyBuyActivityModule.FrequentlyBuyActivitySubcomponent {
        /**
         * Hands out a new, empty fragment builder on each get, so two fragment injections never
         * share seeded state.
         */
        private Provider<FrequentlyBuyFragmentModule.Builder.BuilderImpl> frequentlyBuyFragmentBuilderProvider;

        /**
         * Raw Provider types. The presenter value goes straight into
         * FrequentlyBuyFragmentInjector.injectPresenter without a cast here.
         */
        private Provider presenterFactoryProvider;
        /**
         * Memoizing wrapper over presenterFactoryProvider. The first get creates the presenter,
         * and every later get on this same subcomponent returns that object.
         */
        private Provider presenterProvider;

        @Override
        public void inject(Object instance) {
            // The cast throws ClassCastException for anything that is not a FrequentlyBuyActivity.
            injectActivity((FrequentlyBuyActivity) instance);
        }

        private FrequentlyBuyActivitySubcomponent(FrequentlyBuyActivityBuilder builder) {
            // All three providers are set here, in the constructor, because the inject methods
            // read them and could otherwise meet null fields.
            initialize(builder);
        }

        private void initialize(final FrequentlyBuyActivityBuilder builder) {
            // An anonymous provider, so each fragment builder it creates is an inner instance of
            // this activity subcomponent and can see its presenter.
            this.frequentlyBuyFragmentBuilderProvider = new Provider<FrequentlyBuyFragmentModule.Builder.BuilderImpl>() {
                @Override
                public FrequentlyBuyFragmentModule.Builder.BuilderImpl get() {
                    return new FrequentlyBuyFragmentBuilder();
                }
            };
            // Receives the outer repository provider itself, not a repository value, so the outer
            // field must already hold a provider when this subcomponent is built.
            this.presenterFactoryProvider = FrequentlyBuyPresenterFactory.create(dataManagerProvider);
            // DoubleCheck.provider wraps the factory, so the factory has to exist first. Example:
            // if two fragments are injected through this subcomponent, the second gets the very
            // presenter built for the first.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(presenterFactoryProvider);
        }

        public void injectActivity(FrequentlyBuyActivity frequentlyBuyActivity) {
            // Public entry point; the private variant below returns the instance for chaining.
            injectFrequentlyBuyActivity(frequentlyBuyActivity);
        }

        private FrequentlyBuyActivity injectFrequentlyBuyActivity(FrequentlyBuyActivity instance) {
            // Dispatches by class. When a support fragment hosted by this activity asks to be
            // injected, its runtime class picks the builder provider, whose builder is seeded with
            // the fragment and built. The map is presized to 24, the exact number of puts: 23
            // shared dialog types plus FrequentlyBuyFragment, which points at this subcomponent's
            // own builder provider.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
                    dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(24)
                            .put(LoadingDialogFragment.class,
                                    loadingBuilderProvider)
                            .put(PictureDialogFragment.class,
                                    pictureBuilderProvider)
                            .put(RegionSelectorDialogFragment.class,
                                    regionSelectorBuilderProvider)
                            .put(AdvertisementDialogFragment.class,
                                    advertisementBuilderProvider)
                            .put(CommodityCartDialogFragment.class,
                                    commodityCartBuilderProvider)
                            .put(CommodityDetailDialogFragment.class,
                                    commodityDetailBuilderProvider)
                            .put(CountChangeDialogFragment.class,
                                    countChangeBuilderProvider)
                            .put(AlertDialogFragment.class,
                                    alertBuilderProvider)
                            .put(CommodityPropertyDialogFragment.class,
                                    commodityPropertyBuilderProvider)
                            .put(SingleSelectorDialogFragment.class,
                                    singleSelectorBuilderProvider)
                            .put(MultiSelectorDialogFragment.class,
                                    multiSelectorBuilderProvider)
                            .put(UploadDialogFragment.class,
                                    uploadBuilderProvider)
                            .put(NormalListDialogFragment.class,
                                    normalListBuilderProvider)
                            .put(ShareDialogFragment.class,
                                    shareBuilderProvider)
                            .put(OpeanAlbumDialogFragment.class,
                                    opeanAlbumBuilderProvider)
                            .put(ShareImagesDialogFragment.class,
                                    shareImagesBuilderProvider)
                            .put(ShareVideoDialogFragment.class,
                                    shareVideoBuilderProvider)
                            .put(WebviewClickDialogFragment.class,
                                    webviewClickBuilderProvider)
                            .put(DownloadImgDialogFragment.class,
                                    downloadImgBuilderProvider)
                            .put(SpecificationFragment.class,
                                    specificationBuilderProvider)
                            .put(CouponDialogFragment.class,
                                    couponBuilderProvider)
                            .put(PromotionsDialogFragment.class,
                                    promotionsBuilderProvider)
                            .put(PasswordDialogFragment.class,
                                    passwordBuilderProvider)
                            .put(FrequentlyBuyFragment.class, frequentlyBuyFragmentBuilderProvider)
                            .build()));
            // Framework fragments get a dispatcher over an empty map, so no framework fragment
            // class has a factory through this activity.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
                    dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections
                            .emptyMap()));
            return instance;
        }

        /**
         * Injector for one FrequentlyBuyFragment. As an inner class of the activity subcomponent,
         * it reaches both the outer shared providers and that activity's presenter and builder
         * provider.
         */
        private final class FrequentlyBuyFragmentSubcomponent
                implements FrequentlyBuyFragmentModule.Builder {
            /**
             * The builder is accepted, but nothing is kept from it; the seeded fragment arrives
             * again as the argument to inject.
             */
            private FrequentlyBuyFragmentSubcomponent(FrequentlyBuyFragmentBuilder builder) {
            }

            @Override
            public void inject(Object instance) {
                // The cast throws ClassCastException for any object that is not a
                // FrequentlyBuyFragment.
                injectFragment((FrequentlyBuyFragment) instance);
            }

            public void injectFragment(FrequentlyBuyFragment instance) {
                injectFrequentlyBuyFragment(instance);
            }

            private FrequentlyBuyFragment injectFrequentlyBuyFragment(FrequentlyBuyFragment instance) {
                // A fresh map is built on each fragment injection, with the same 24 entries as the
                // activity map. So a child fragment of this fragment resolves exactly as it would
                // at activity level, and a nested FrequentlyBuyFragment goes back through the
                // activity's builder provider and gets the same presenter.
                dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
                        dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(24)
                                .put(LoadingDialogFragment.class,
                                        loadingBuilderProvider)
                                .put(PictureDialogFragment.class,
                                        pictureBuilderProvider)
                                .put(RegionSelectorDialogFragment.class,
                                        regionSelectorBuilderProvider)
                                .put(AdvertisementDialogFragment.class,
                                        advertisementBuilderProvider)
                                .put(CommodityCartDialogFragment.class,
                                        commodityCartBuilderProvider)
                                .put(CommodityDetailDialogFragment.class,
                                        commodityDetailBuilderProvider)
                                .put(CountChangeDialogFragment.class,
                                        countChangeBuilderProvider)
                                .put(AlertDialogFragment.class,
                                        alertBuilderProvider)
                                .put(CommodityPropertyDialogFragment.class,
                                        commodityPropertyBuilderProvider)
                                .put(SingleSelectorDialogFragment.class,
                                        singleSelectorBuilderProvider)
                                .put(MultiSelectorDialogFragment.class,
                                        multiSelectorBuilderProvider)
                                .put(UploadDialogFragment.class,
                                        uploadBuilderProvider)
                                .put(NormalListDialogFragment.class,
                                        normalListBuilderProvider)
                                .put(ShareDialogFragment.class,
                                        shareBuilderProvider)
                                .put(OpeanAlbumDialogFragment.class,
                                        opeanAlbumBuilderProvider)
                                .put(ShareImagesDialogFragment.class,
                                        shareImagesBuilderProvider)
                                .put(ShareVideoDialogFragment.class,
                                        shareVideoBuilderProvider)
                                .put(WebviewClickDialogFragment.class,
                                        webviewClickBuilderProvider)
                                .put(DownloadImgDialogFragment.class,
                                        downloadImgBuilderProvider)
                                .put(SpecificationFragment.class,
                                        specificationBuilderProvider)
                                .put(CouponDialogFragment.class,
                                        couponBuilderProvider)
                                .put(PromotionsDialogFragment.class,
                                        promotionsBuilderProvider)
                                .put(PasswordDialogFragment.class,
                                        passwordBuilderProvider)
                                .put(FrequentlyBuyFragment.class, FrequentlyBuyActivitySubcomponent.this.frequentlyBuyFragmentBuilderProvider)
                                .build()));
                // get is called anew on each injection, so this subcomponent keeps no toast of its
                // own between injections.
                FragmentToastInjector.injectToast(instance,
                        toastProvider.get());
                // The context is read and the adapter requested at each injection. Unlike the
                // presenter, the adapter is not memoized here, so every injected fragment triggers
                // its own provideAdapter call.
                FrequentlyBuyFragmentInjector.injectAdapter(instance,
                        FrequentlyBuyAdapterFactory
                                .provideAdapter(contextProvider.get()));
                // Reads the memoized presenter. This fragment and any other fragment injected
                // through the same activity subcomponent receive one shared instance.
                FrequentlyBuyFragmentInjector.injectPresenter(instance,
                        FrequentlyBuyActivitySubcomponent.this.presenterProvider.get());
                return instance;
            }
        }

        /**
         * The builder handed out by frequentlyBuyFragmentBuilderProvider: one per get, seeded with
         * a single fragment before build is called.
         */
        private final class FrequentlyBuyFragmentBuilder
                extends FrequentlyBuyFragmentModule.Builder.BuilderImpl {
            private FrequentlyBuyFragment frequentlyBuyFragment;

            /**
             * Returns the fragment subcomponent typed as the injector interface the dispatcher
             * expects.
             */
            @Override
            public AndroidInjector build() {
                return buildFragmentSubcomponent();
            }

            /**
             * Example: seedInstance(fragment) and then build yields a
             * FrequentlyBuyFragmentSubcomponent. Calling build without seeding throws
             * IllegalStateException naming FrequentlyBuyFragment.
             */
            public FrequentlyBuyFragmentModule.Builder buildFragmentSubcomponent() {
                if (frequentlyBuyFragment == null) {
                    throw new IllegalStateException(FrequentlyBuyFragment.class.getCanonicalName() + " must be set");
                }
                return new FrequentlyBuyFragmentSubcomponent(this);
            }

            public void setFragment(FrequentlyBuyFragment frequentlyBuyFragment) {
                // A null fragment fails here with NullPointerException, before build is ever
                // reached.
                this.frequentlyBuyFragment = Preconditions.checkNotNull(frequentlyBuyFragment);
            }

            @Override
            public void seedInstance(Object arg0) {
                // The cast throws ClassCastException if the object passed in is not a
                // FrequentlyBuyFragment.
                setFragment((FrequentlyBuyFragment) arg0);
            }
        }
    }

    /**
     * Builds activity-level injectors. Each build creates a new subcomponent with fresh providers,
     * so two activities built this way do not share a presenter.
     */
    private final class FrequentlyBuyActivityBuilder
            extends FrequentlyBuyActivityModule.FrequentlyBuyActivitySubcomponent.FrequentlyBuyActivitySubcomponentBuilder {
        /**
         * Used only for the null check in buildFrequentlyBuyActivitySubcomponent; the subcomponent
         * constructor does not keep it.
         */
        private FrequentlyBuyActivity frequentlyBuyActivity;

        @Override
        public AndroidInjector build() {
            return buildFrequentlyBuyActivitySubcomponent();
        }

        public FrequentlyBuyActivityModule.FrequentlyBuyActivitySubcomponent buildFrequentlyBuyActivitySubcomponent() {
            if (frequentlyBuyActivity == null) {
                // Reached when build is called before any activity was seeded. The message is the
                // activity's canonical name followed by " must be set".
                throw new IllegalStateException(FrequentlyBuyActivity.class.getCanonicalName() + " must be set");
            }
            return new FrequentlyBuyActivitySubcomponent(this);
        }

        public void setActivity(FrequentlyBuyActivity frequentlyBuyActivity) {
            // Rejects null with NullPointerException at seeding time.
            this.frequentlyBuyActivity = Preconditions.checkNotNull(frequentlyBuyActivity);
        }

        @Override
        public void seedInstance(Object arg0) {
            // The cast throws ClassCastException for anything other than a FrequentlyBuyActivity.
            setActivity((FrequentlyBuyActivity) arg0);
        }
    }

    /**
     * Injector for one DailyGrabActivity, with the same layout as the FrequentlyBuy injector. Its
     * fragments receive a toast and the shared presenter, but no adapter.
     */
    private final class DailyGrabActivitySubcomponent
            implements DailyGrabActivityModule.DailyGrabActivitySubcomponent {

        /**
         * Returns a new DailyGrabFragmentBuilder on each get, so seeded fragments are never shared
         * between injections.
         */
        private Provider<DailyGrabFragmentModule.Subcomponent.Builder> dailyGrabFragmentBuilderProvider;

        private Provider presenterFactoryProvider;
        /**
         * Caches the presenter for the lifetime of this activity subcomponent; a second activity
         * subcomponent gets its own.
         */
        private Provider presenterProvider;

        @Override
        public void inject(Object instance) {
            // Throws ClassCastException if the object is not a DailyGrabActivity.
            injectActivity((DailyGrabActivity) instance);
        }

        private DailyGrabActivitySubcomponent(DailyGrabActivityBuilder builder) {
            // The providers must be set before inject runs, because injection reads
            // presenterProvider and dailyGrabFragmentBuilderProvider.
            initialize(builder);
        }

        private void initialize(final DailyGrabActivityBuilder builder) {
            this.dailyGrabFragmentBuilderProvider = new Provider<DailyGrabFragmentModule.Subcomponent.Builder>() {
                @Override
                public DailyGrabFragmentModule.Subcomponent.Builder get() {
                    return new DailyGrabFragmentBuilder();
                }
            };
            // Takes the outer repository provider. The presenter it produces is then cached by the
            // wrapper on the next line.
            this.presenterFactoryProvider = DailyGrabPresenterFactory.create(dataManagerProvider);
            // Example: the first DailyGrabFragment injected through this activity creates the
            // presenter, and a later one reuses it.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(presenterFactoryProvider);
        }

        public void injectActivity(DailyGrabActivity dailyGrabActivity) {
            injectDailyGrabActivity(dailyGrabActivity);
        }

        private DailyGrabActivity injectDailyGrabActivity(DailyGrabActivity instance) {
            // Presized to 24: the 23 shared dialog builders plus DailyGrabFragment, mapped to this
            // subcomponent's own builder provider. That entry is what lets DailyGrabFragments
            // under this activity reach its presenter.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
                    dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(24)
                            .put(LoadingDialogFragment.class,
                                    loadingBuilderProvider)
                            .put(PictureDialogFragment.class,
                                    pictureBuilderProvider)
                            .put(RegionSelectorDialogFragment.class,
                                    regionSelectorBuilderProvider)
                            .put(AdvertisementDialogFragment.class,
                                    advertisementBuilderProvider)
                            .put(CommodityCartDialogFragment.class,
                                    commodityCartBuilderProvider)
                            .put(CommodityDetailDialogFragment.class,
                                    commodityDetailBuilderProvider)
                            .put(CountChangeDialogFragment.class,
                                    countChangeBuilderProvider)
                            .put(AlertDialogFragment.class,
                                    alertBuilderProvider)
                            .put(CommodityPropertyDialogFragment.class,
                                    commodityPropertyBuilderProvider)
                            .put(SingleSelectorDialogFragment.class,
                                    singleSelectorBuilderProvider)
                            .put(MultiSelectorDialogFragment.class,
                                    multiSelectorBuilderProvider)
                            .put(UploadDialogFragment.class,
                                    uploadBuilderProvider)
                            .put(NormalListDialogFragment.class,
                                    normalListBuilderProvider)
                            .put(ShareDialogFragment.class,
                                    shareBuilderProvider)
                            .put(OpeanAlbumDialogFragment.class,
                                    opeanAlbumBuilderProvider)
                            .put(ShareImagesDialogFragment.class,
                                    shareImagesBuilderProvider)
                            .put(ShareVideoDialogFragment.class,
                                    shareVideoBuilderProvider)
                            .put(WebviewClickDialogFragment.class,
                                    webviewClickBuilderProvider)
                            .put(DownloadImgDialogFragment.class,
                                    downloadImgBuilderProvider)
                            .put(SpecificationFragment.class,
                                    specificationBuilderProvider)
                            .put(CouponDialogFragment.class,
                                    couponBuilderProvider)
                            .put(PromotionsDialogFragment.class,
                                    promotionsBuilderProvider)
                            .put(PasswordDialogFragment.class,
                                    passwordBuilderProvider)
                            .put(DailyGrabFragment.class, DailyGrabActivitySubcomponent.this.dailyGrabFragmentBuilderProvider)
                            .build()));
            // An empty map leaves framework fragments with no factory through this activity,
            // matching the FrequentlyBuy activity.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
                    dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections
                            .emptyMap()));
            return instance;
        }

        /**
         * Injector for one DailyGrabFragment. It reads the outer shared providers and the
         * enclosing activity subcomponent's presenter.
         */
        private final class DailyGrabFragmentSubcomponent implements DailyGrabFragmentModule.Subcomponent {
            /**
             * Nothing is taken from the builder; the fragment to fill comes in through inject.
             */
            private DailyGrabFragmentSubcomponent(DailyGrabFragmentBuilder builder) {
            }

            @Override
            public void inject(Object instance) {
                // The cast throws ClassCastException for any non-DailyGrabFragment argument.
                injectFragment((DailyGrabFragment) instance);
            }

            public void injectFragment(DailyGrabFragment instance) {
                injectDailyGrabFragment(instance);
            }

            private DailyGrabFragment injectDailyGrabFragment(DailyGrabFragment instance) {
                // Rebuilt on each injection with the same entries as the activity map, so nested
                // fragments resolve the same way at either level. A nested DailyGrabFragment
                // returns to the activity's builder provider and shares its presenter.
                dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
                        dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(24)
                                .put(LoadingDialogFragment.class,
                                        loadingBuilderProvider)
                                .put(PictureDialogFragment.class,
                                        pictureBuilderProvider)
                                .put(RegionSelectorDialogFragment.class,
                                        regionSelectorBuilderProvider)
                                .put(AdvertisementDialogFragment.class,
                                        advertisementBuilderProvider)
                                .put(CommodityCartDialogFragment.class,
                                        commodityCartBuilderProvider)
                                .put(CommodityDetailDialogFragment.class,
                                        commodityDetailBuilderProvider)
                                .put(CountChangeDialogFragment.class,
                                        countChangeBuilderProvider)
                                .put(AlertDialogFragment.class,
                                        alertBuilderProvider)
                                .put(CommodityPropertyDialogFragment.class,
                                        commodityPropertyBuilderProvider)
                                .put(SingleSelectorDialogFragment.class,
                                        singleSelectorBuilderProvider)
                                .put(MultiSelectorDialogFragment.class,
                                        multiSelectorBuilderProvider)
                                .put(UploadDialogFragment.class,
                                        uploadBuilderProvider)
                                .put(NormalListDialogFragment.class,
                                        normalListBuilderProvider)
                                .put(ShareDialogFragment.class,
                                        shareBuilderProvider)
                                .put(OpeanAlbumDialogFragment.class,
                                        opeanAlbumBuilderProvider)
                                .put(ShareImagesDialogFragment.class,
                                        shareImagesBuilderProvider)
                                .put(ShareVideoDialogFragment.class,
                                        shareVideoBuilderProvider)
                                .put(WebviewClickDialogFragment.class,
                                        webviewClickBuilderProvider)
                                .put(DownloadImgDialogFragment.class,
                                        downloadImgBuilderProvider)
                                .put(SpecificationFragment.class,
                                        specificationBuilderProvider)
                                .put(CouponDialogFragment.class,
                                        couponBuilderProvider)
                                .put(PromotionsDialogFragment.class,
                                        promotionsBuilderProvider)
                                .put(PasswordDialogFragment.class,
                                        passwordBuilderProvider)
                                .put(DailyGrabFragment.class, DailyGrabActivitySubcomponent.this.dailyGrabFragmentBuilderProvider)
                                .build()));
                // A toast is fetched from the outer provider at each injection and not kept here.
                FragmentToastInjector.injectToast(instance,
                        toastProvider.get());
                // The shared, memoized presenter of the enclosing activity subcomponent, not a new
                // one per fragment.
                DailyGrabFragmentInjector.injectPresenter(instance,
                        DailyGrabActivitySubcomponent.this.presenterProvider.get());
                return instance;
            }
        }

        /**
         * One builder per get of dailyGrabFragmentBuilderProvider, seeded with exactly one
         * fragment before build.
         */
        private final class DailyGrabFragmentBuilder
                extends DailyGrabFragmentModule.Subcomponent.Builder {
            /**
             * Used only so build can check that seeding happened.
             */
            private DailyGrabFragment dailyGrabFragment;

            @Override
            public AndroidInjector build() {
                return buildFragmentSubcomponent();
            }

            public DailyGrabFragmentModule.Subcomponent buildFragmentSubcomponent() {
                // Example: build without seeding throws IllegalStateException naming
                // DailyGrabFragment; after seedInstance, it returns a new
                // DailyGrabFragmentSubcomponent.
                if (dailyGrabFragment == null) {
                    throw new IllegalStateException(DailyGrabFragment.class.getCanonicalName() + " must be set");
                }
                return new DailyGrabFragmentSubcomponent(this);
            }

            public void setFragment(DailyGrabFragment dailyGrabFragment) {
                // Rejects null with NullPointerException when seeding.
                this.dailyGrabFragment = Preconditions.checkNotNull(dailyGrabFragment);
            }

            @Override
            public void seedInstance(Object arg0) {
                // The cast throws ClassCastException for objects of any other type.
                setFragment((DailyGrabFragment) arg0);
            }
        }
    }

    /**
     * Each build gives a new DailyGrabActivitySubcomponent with its own presenter cache.
     */
    private final class DailyGrabActivityBuilder
            extends DailyGrabActivityModule.DailyGrabActivitySubcomponent.DailyGrabActivitySubcomponentBuilder {
        private DailyGrabActivity dailyGrabActivity;

        @Override
        public AndroidInjector build() {
            return buildDailyGrabActivitySubcomponent();
        }

        public DailyGrabActivityModule.DailyGrabActivitySubcomponent buildDailyGrabActivitySubcomponent() {
            // Guards against building before an activity was seeded; the message is the canonical
            // class name followed by " must be set".
            if (dailyGrabActivity == null) {
                throw new IllegalStateException(DailyGrabActivity.class.getCanonicalName() + " must be set");
            }
            return new DailyGrabActivitySubcomponent(this);
        }

        public void setDailyGrabActivity(DailyGrabActivity dailyGrabActivity) {
            // A null activity fails here with NullPointerException.
            this.dailyGrabActivity = Preconditions.checkNotNull(dailyGrabActivity);
        }

        @Override
        public void seedInstance(Object arg0) {
            // Throws ClassCastException if the seeded object is not a DailyGrabActivity.
            setDailyGrabActivity((DailyGrabActivity) arg0);
        }
    }

    /**
     * Seeds and checks an AdvertisementDialogFragment before creating its subcomponent, following
     * the same seed-then-build contract as the other builders.
     */
    private final class AdvertisementDialogFragmentSubcomponentBuilder extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
        /**
         * Kept only for the null check in createSubcomponent.
         */
        private AdvertisementDialogFragment advertisementDialogFragment;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        public AdvertisementDialogFragmentModule.Subcomponent createSubcomponent() {
            if (advertisementDialogFragment == null) {
                // Reached when build is called before a fragment was seeded.
                throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new AdvertisementDialogFragmentSubcomponentImpl(this);
        }

        public void setFragment(AdvertisementDialogFragment advertisementDialogFragment) {
            // A null fragment is rejected with NullPointerException at once.
            this.advertisementDialogFragment = Preconditions.checkNotNull(advertisementDialogFragment);
        }

        @Override
        public void seedInstance(Object arg0) {
            // The cast throws ClassCastException if anything other than an
            // AdvertisementDialogFragment is passed.
            setFragment((AdvertisementDialogFragment) arg0);
        }
    }

    /**
     * Injects a service, not a fragment, so it sets up no dispatcher map; it fills in only the
     * repository and the toast.
     */
    private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceModule.Subcomponent {
        /**
         * Nothing from the builder is kept; the service arrives through inject.
         */
        private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {
        }

        @Override
        public void inject(Object instance) {
            // Throws ClassCastException if the object is not an AdPreloadService.
            injectAdPreloadService((AdPreloadService) instance);
        }

        public void injectAdPreloadService(AdPreloadService instance) {
            injectAdPreloadServiceMembers(instance);
        }

        private AdPreloadService injectAdPreloadServiceMembers(AdPreloadService instance) {
            // The repository comes from the same outer provider the presenter factories receive,
            // fetched at the moment of injection.
            ServiceInjector.injectDataManager(instance,
                    dataManagerProvider.get());
            // Fetched per injection from the shared toast provider, as for the fragments.
            ServiceInjector.injectToast(instance,
                    toastProvider.get());
            return instance;
        }
    }
}
