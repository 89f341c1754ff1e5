/*
 * Wires dependencies into an ad preload service and into the daily spike and gift list screens
 * through dagger-android subcomponents. For each injected type there is a builder. It must be
 * seeded with the instance to inject before build() creates the matching subcomponent, whose
 * inject() then sets that instance's members. The nested classes are inner classes, so all of them
 * read the same top-level provider fields from the enclosing component. Injected fragments and the
 * gift list activity also get a DispatchingAndroidInjector built from a class-keyed map of builder
 * providers, so that fragments shown inside them can later be injected by looking up their own
 * class.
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
import com.galnebex.purchase.mall.campaign.daily.dailyspike.DailySpikeActivity;
import com.galnebex.purchase.mall.campaign.daily.dailyspike.DailySpikeContentAdapter;
import com.galnebex.purchase.mall.campaign.daily.dailyspike.DailySpikeContract;
import com.galnebex.purchase.mall.campaign.daily.dailyspike.DailySpikeFragment;
import com.galnebex.purchase.mall.campaign.daily.dailyspike.DailySpikeFragmentInjector;
import com.galnebex.purchase.mall.campaign.daily.dailyspike.DailySpikeHeadAdapter;
import com.galnebex.purchase.mall.campaign.daily.dailyspike.DailySpikeModule;
import com.galnebex.purchase.mall.campaign.daily.dailyspike.DailySpikeTitleAdapter;
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.gift.GiftContract;
import com.galnebex.purchase.mall.gift.GiftListActivity;
import com.galnebex.purchase.mall.gift.GiftListFragment;
import com.galnebex.purchase.mall.gift.GiftListFragmentInjector;
import com.galnebex.purchase.mall.gift.GiftListModule;
import com.galnebex.purchase.mall.gift.GiftListPresenter_Factory;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import java.util.Collections;

import javax.inject.Provider;

import dagger.internal.Preconditions;

// Dagger component implementation: provider fields for the dialog builders, and the builders and
// injectors for the ad preload service, daily spike and gift list screens.
public final class MallComponentImpl implements AppComponent {

    /**
     * Read at injection time for the ad preload service, and captured once by the gift list
     * presenter factory when a gift list activity subcomponent is created.
     */
    private Provider<PurchaseRepository> dataManagerProvider;
    /**
     * This field and the builder providers declared after it (except context, toast and Gson) are
     * the values of the class-keyed injector maps. Each get() is expected to return a fresh
     * builder, so that one seeded fragment never leaks into another fragment's subcomponent.
     */
    private Provider<CommodityCartDialogFragmentModule.Subcomponent.Builder> commodityCartBuilderProvider;
    private Provider<CommodityDetailDialogFragmentModule.Subcomponent.Builder> commodityDetailBuilderProvider;
    private Provider<CountChangeDialogFragmentModule.Subcomponent.Builder> countChangeBuilderProvider;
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
     * Called once per adapter during daily spike fragment injection, so the three adapters are
     * built from whatever context this provider returns on each call.
     */
    private Provider<Context> contextProvider;
    /**
     * Shared by the ad preload service and by both fragment injections, with one get() per
     * injected instance.
     */
    private Provider<Toast> toastProvider;
    /**
     * These four builder providers come first in every injector map, ahead of the commodity and
     * selector entries.
     */
    private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;
    private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;
    private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder> regionSelectorBuilderProvider;
    private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementBuilderProvider;
    /**
     * Only read when a gift list activity subcomponent is created, where it is handed to the
     * presenter factory together with the data manager provider.
     */
    private Provider<com.google.gson.Gson> gsonProvider;

    /**
     * Follows the seed-then-build protocol: seedInstance stores the dialog fragment, and build
     * refuses to create a subcomponent until that has happened.
     */
    private final class AdvertisementDialogFragmentSubcomponentBuilder extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
        private AdvertisementDialogFragment advertisementDialogFragment;

        @Override
        public AdvertisementDialogFragmentModule.Subcomponent build() {
            // Guards against build() without a prior seedInstance. The failure shows up here with
            // the fragment's class name rather than later inside inject().
            if (advertisementDialogFragment == null) {
                throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new AdvertisementDialogFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AdvertisementDialogFragment fragment) {
            // checkNotNull throws on a null fragment, so a seeded builder never holds null and the
            // check in build() only catches the unseeded case.
            advertisementDialogFragment = Preconditions.checkNotNull(fragment);
        }

    }

    /**
     * Holds no state of its own. The builder passed to the constructor is not read, and every
     * dependency comes from the enclosing component's providers at inject time.
     */
    private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceModule.Subcomponent {

        private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {

        }

        @Override
        public void inject(AdPreloadService adPreloadService) {
            // The instance returned by the helper is discarded; members are set on the caller's
            // object in place.
            injectAdPreloadServiceMembers(adPreloadService);
        }

        private AdPreloadService injectAdPreloadServiceMembers(AdPreloadService instance) {
            // The repository is set before the toast. Each value comes from a separate get() made
            // only when inject() runs, not when the subcomponent is built.
            ServiceInjector.injectDataManager(instance, dataManagerProvider.get());
            ServiceInjector.injectToast(instance, toastProvider.get());
            return instance;
        }

    }

    /**
     * Builder for the service subcomponent. Seeding with a null service throws, and building
     * without seeding throws IllegalStateException naming the service class.
     */
    private final class AdPreloadServiceSubcomponentBuilder extends AdPreloadServiceModule.Subcomponent.Builder {
        private AdPreloadService adPreloadService;

        @Override
        public AdPreloadServiceModule.Subcomponent build() {
            if (adPreloadService == null) {
                throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
            }
            return new AdPreloadServiceSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AdPreloadService service) {
            adPreloadService = Preconditions.checkNotNull(service);
        }

    }

    /**
     * Activity-level subcomponent for the daily spike screen. Its nested builder and impl inject
     * DailySpikeFragment instances using the two providers below together with the enclosing
     * component's shared providers.
     */
    private final class DailySpikeActivitySubcomponentImpl implements DailySpikeActivityModule.DailySpikeActivitySubcomponent {
        private Provider<DailySpikeModule.Subcomponent.Builder> dailySpikeFragmentBuilderProvider;
        /**
         * Despite its name it supplies the fragment's presenter. It is read once per fragment
         * injection, and whether the fragments share one presenter depends on what this provider
         * returns.
         */
        private Provider<DailySpikeContract.Presenter> dailySpikeAdapterProvider;

        /**
         * Inner class of the activity subcomponent, so fragment subcomponents it builds can reach
         * the activity-level providers as well as the application-level ones.
         */
        private final class DailySpikeFragmentSubcomponentBuilder extends DailySpikeModule.Subcomponent.Builder {
            private DailySpikeFragment dailySpikeFragment;

            @Override
            public DailySpikeModule.Subcomponent build() {
                if (dailySpikeFragment == null) {
                    throw new IllegalStateException(DailySpikeFragment.class.getCanonicalName() + " must be set");
                }
                return new DailySpikeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DailySpikeFragment fragment) {
                dailySpikeFragment = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Stateless fragment subcomponent. Everything it injects is fetched from the enclosing
         * subcomponents when inject() runs.
         */
        private final class DailySpikeFragmentSubcomponentImpl implements DailySpikeModule.Subcomponent {

            private DailySpikeFragmentSubcomponentImpl(DailySpikeFragmentSubcomponentBuilder builder) {

            }

            @Override
            public void inject(DailySpikeFragment dailySpikeFragment) {
                injectDailySpikeFragment(dailySpikeFragment);
            }

            private DailySpikeFragment injectDailySpikeFragment(DailySpikeFragment instance) {
                // Builds a new 24-entry map on every injection: the 23 shared dialog and fragment
                // builder providers plus this screen's DailySpikeFragment entry. The map is
                // wrapped as the fragment's child injector. A child fragment asking for injection
                // is looked up by its class, so one whose class is not a key here cannot be
                // injected through it. The 24 passed to newMapBuilder matches the entry count and
                // is only a sizing hint.
                dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(dagger.internal.MapBuilder.newMapBuilder(24)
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
                        .put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider)
                        .put(ShareImagesDialogFragment.class, shareImagesBuilderProvider)
                        .put(ShareVideoDialogFragment.class, shareVideoBuilderProvider)
                        .put(WebviewClickDialogFragment.class, webviewClickBuilderProvider)
                        .put(DownloadImgDialogFragment.class, downloadImgBuilderProvider)
                        .put(SpecificationFragment.class, specificationBuilderProvider)
                        .put(CouponDialogFragment.class, couponBuilderProvider)
                        .put(PromotionsDialogFragment.class, promotionsBuilderProvider)
                        .put(PasswordDialogFragment.class, passwordBuilderProvider)
                        .put(DailySpikeFragment.class, dailySpikeFragmentBuilderProvider)
                        .build()));

                // Toast and presenter come from providers, while the three adapters below are
                // created new for this fragment.
                FragmentToastInjector.injectToast(instance, toastProvider.get());
                DailySpikeFragmentInjector.injectPresenter(instance, dailySpikeAdapterProvider.get());
                // Each adapter gets its own contextProvider.get() call, so three calls are made
                // per injection.
                DailySpikeFragmentInjector.injectHeadAdapter(instance, new DailySpikeHeadAdapter(contextProvider.get()));
                DailySpikeFragmentInjector.injectTitleAdapter(instance, new DailySpikeTitleAdapter(contextProvider.get()));
                DailySpikeFragmentInjector.injectContentAdapter(instance, new DailySpikeContentAdapter(contextProvider.get()));

                return instance;
            }

        }

    }

    /**
     * Builder for the daily spike activity subcomponent. It rejects a null activity when seeded
     * and an unseeded build with IllegalStateException.
     */
    private final class DailySpikeActivitySubcomponentBuilder extends DailySpikeActivityModule.DailySpikeActivitySubcomponent.DailySpikeActivitySubcomponentBuilder {
        private DailySpikeActivity dailySpikeActivity;

        @Override
        public DailySpikeActivityModule.DailySpikeActivitySubcomponent build() {
            if (dailySpikeActivity == null) {
                throw new IllegalStateException(DailySpikeActivity.class.getCanonicalName() + " must be set");
            }
            return new DailySpikeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DailySpikeActivity activity) {

            // Stores the activity only after checkNotNull passes, so a null argument leaves the
            // builder unseeded and a later build() still fails.
            dailySpikeActivity = Preconditions.checkNotNull(activity);
        }

    }

    /**
     * Activity-level subcomponent for the gift list screen. Unlike the daily spike one, it fills
     * its providers in initialize(), which the constructor runs before any inject() call can reach
     * them.
     */
    private final class GiftListActivitySubcomponentImpl implements GiftListActivityModule.GiftListActivitySubcomponent {
        /**
         * Key value for GiftListFragment in both the activity's and the fragment's injector maps.
         */
        private Provider<GiftListModule.GiftListSubcomponentBuilder.GiftListSubcomponentBuilderBase> giftListFragmentSubcomponentBuilderProvider;
        /**
         * Raw-typed factory that builds gift list presenters from the data manager and Gson
         * providers. It is only reached through the caching wrapper below.
         */
        private Provider giftListPresenterFactory;
        /**
         * Caching wrapper around the factory: the first get() builds the presenter and later calls
         * return the same one for the lifetime of this activity subcomponent.
         */
        private Provider<GiftContract.GiftPresenter> giftListPresenterProvider;

        /**
         * Fragment-level builder: seedInstance must receive a non-null gift list fragment before
         * build() will create the subcomponent.
         */
        private final class GiftListFragmentSubcomponentBuilder extends GiftListModule.GiftListSubcomponentBuilder.GiftListSubcomponentBuilderBase {
            private GiftListFragment giftListFragment;

            @Override
            public GiftListModule.GiftListSubcomponentBuilder build() {
                if (giftListFragment == null) {
                    throw new IllegalStateException(GiftListFragment.class.getCanonicalName() + " must be set");
                }
                // The builder is passed to the constructor but its seeded fragment is not read
                // there. The fragment to fill is the one given to inject().
                return new GiftListFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(GiftListFragment fragment) {
                giftListFragment = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Stateless fragment subcomponent whose inject() reads the shared toast provider and the
         * activity's cached presenter provider.
         */
        private final class GiftListFragmentSubcomponentImpl implements GiftListModule.GiftListSubcomponentBuilder {

            private GiftListFragmentSubcomponentImpl(GiftListFragmentSubcomponentBuilder builder) {

            }

            @Override
            public void inject(GiftListFragment giftListFragment) {
                injectGiftListFragment(giftListFragment);
            }

            private GiftListFragment injectGiftListFragment(GiftListFragment instance) {
                // Same 23 shared entries as the daily spike map, with GiftListFragment as the 24th
                // key. It is rebuilt on each injection and set as this fragment's child injector.
                dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(dagger.internal.MapBuilder.newMapBuilder(24)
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
                        .put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider)
                        .put(ShareImagesDialogFragment.class, shareImagesBuilderProvider)
                        .put(ShareVideoDialogFragment.class, shareVideoBuilderProvider)
                        .put(WebviewClickDialogFragment.class, webviewClickBuilderProvider)
                        .put(DownloadImgDialogFragment.class, downloadImgBuilderProvider)
                        .put(SpecificationFragment.class, specificationBuilderProvider)
                        .put(CouponDialogFragment.class, couponBuilderProvider)
                        .put(PromotionsDialogFragment.class, promotionsBuilderProvider)
                        .put(PasswordDialogFragment.class, passwordBuilderProvider)
                        .put(GiftListFragment.class, giftListFragmentSubcomponentBuilderProvider)
                        .build()));

                FragmentToastInjector.injectToast(instance, toastProvider.get());
                // The presenter comes from the caching provider, so every gift list fragment
                // injected through the same activity subcomponent receives the same presenter
                // object.
                GiftListFragmentInjector.injectPresenter(instance, giftListPresenterProvider.get());

                return instance;
            }

        }

        /**
         * Runs initialize() straight away, so all three fields are set before the object is
         * returned from build().
         */
        private GiftListActivitySubcomponentImpl(GiftListActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final GiftListActivitySubcomponentBuilder builder) {
            // Anonymous provider that makes a new fragment builder on every get(). Each fragment
            // injection therefore seeds its own builder instead of reusing one.
            this.giftListFragmentSubcomponentBuilderProvider = new Provider<GiftListModule.GiftListSubcomponentBuilder.GiftListSubcomponentBuilderBase>() {
                @Override
                public GiftListModule.GiftListSubcomponentBuilder.GiftListSubcomponentBuilderBase get() {
                    return new GiftListFragmentSubcomponentBuilder();
                }
            };

            // Captures the current values of the two outer provider fields. They must already be
            // assigned when the activity subcomponent is built, because later reassignment is not
            // seen by this factory.
            this.giftListPresenterFactory = GiftListPresenter_Factory.create(dataManagerProvider, gsonProvider);

            // Must follow the factory assignment; wrapping it here is what makes the presenter one
            // per activity subcomponent rather than one per fragment.
            this.giftListPresenterProvider = dagger.internal.DoubleCheck.provider(giftListPresenterFactory);
        }

        @Override
        public void inject(GiftListActivity giftListActivity) {
            injectGiftListActivity(giftListActivity);
        }

        private GiftListActivity injectGiftListActivity(GiftListActivity instance) {
            // Support-library fragments attached to the activity are dispatched through this map.
            // It holds the same 24 class keys as the gift list fragment's child map, and the
            // activity is how a gift list fragment gets its own subcomponent.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(dagger.internal.MapBuilder.newMapBuilder(24)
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
                    .put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider)
                    .put(ShareImagesDialogFragment.class, shareImagesBuilderProvider)
                    .put(ShareVideoDialogFragment.class, shareVideoBuilderProvider)
                    .put(WebviewClickDialogFragment.class, webviewClickBuilderProvider)
                    .put(DownloadImgDialogFragment.class, downloadImgBuilderProvider)
                    .put(SpecificationFragment.class, specificationBuilderProvider)
                    .put(CouponDialogFragment.class, couponBuilderProvider)
                    .put(PromotionsDialogFragment.class, promotionsBuilderProvider)
                    .put(PasswordDialogFragment.class, passwordBuilderProvider)
                    .put(GiftListFragment.class, giftListFragmentSubcomponentBuilderProvider)
                    .build()));

            // The framework fragment injector gets an empty map, so no framework fragment class
            // can be injected through this activity.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
            return instance;
        }

    }

    /**
     * Builder for the gift list activity subcomponent. Building it also creates the presenter
     * factory from the outer providers, through the subcomponent's initialize().
     */
    private final class GiftListActivitySubcomponentBuilder extends GiftListActivityModule.GiftListActivitySubcomponent.GiftListActivitySubcomponentBuilder {
        private GiftListActivity giftListActivity;

        @Override
        public GiftListActivityModule.GiftListActivitySubcomponent build() {
            if (giftListActivity == null) {
                throw new IllegalStateException(GiftListActivity.class.getCanonicalName() + " must be set");
            }
            return new GiftListActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GiftListActivity activity) {

            // checkNotNull throws on a null activity before the field is written, keeping the null
            // check in build() meaningful.
            giftListActivity = Preconditions.checkNotNull(activity);
        }

    }

}
