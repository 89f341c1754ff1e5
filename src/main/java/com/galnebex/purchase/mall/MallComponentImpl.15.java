/*
 * Builds the per-instance injectors for the mall's activities, their fragments, the shared dialog
 * fragments and a preload service, using Dagger's Android support library. Each seedable builder
 * takes its target through seedInstance, refuses to build until that target is set, and returns a
 * subcomponent whose inject method writes dependencies into the instance. Every nested
 * subcomponent reaches the component-level providers (repository, context, toast and one builder
 * provider per shared dialog) through MallComponentImpl.this. Activity subcomponents hold one
 * memoized presenter and register a map from fragment class to builder provider. A fragment
 * attached to the activity is injected by looking up its class in that map, and the fragment's own
 * child map repeats the same entries.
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
import com.galnebex.purchase.mall.campaign.effective.my.EffectiveMyActivity;
import com.galnebex.purchase.mall.campaign.effective.my.EffectiveMyAdapter;
import com.galnebex.purchase.mall.campaign.effective.my.EffectiveMyContract;
import com.galnebex.purchase.mall.campaign.effective.my.EffectiveMyFragment;
import com.galnebex.purchase.mall.campaign.effective.my.EffectiveMyFragmentInjector;
import com.galnebex.purchase.mall.campaign.effective.my.EffectiveMyFragmentModule;
import com.galnebex.purchase.mall.campaign.effective.my.EffectiveMyPresenterImpl_Factory;
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.main.my.balance.BalanceActivity;
import com.galnebex.purchase.mall.main.my.balance.BalanceContract;
import com.galnebex.purchase.mall.main.my.balance.BalanceFragment;
import com.galnebex.purchase.mall.main.my.balance.BalanceFragmentInjector;
import com.galnebex.purchase.mall.main.my.balance.BalanceFragmentModule;
import com.galnebex.purchase.mall.main.my.balance.BalancePresenter;
import com.galnebex.purchase.mall.main.my.balance.BalancePresenter_Factory;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import javax.inject.Provider;

/**
 * Dagger component wiring the mall's activities, fragments, dialogs and services.
 */
public final class MallComponentImpl implements MallComponent {
    /**
     * Repository provider used by the service injector and passed by reference to both presenter
     * factories when an activity subcomponent initializes, so it must already be assigned before
     * any activity subcomponent is constructed.
     */
    private Provider<PurchaseRepository> dataManagerProvider;
    /**
     * Each dialog builder provider below is put into all four dispatch maps further down;
     * registering another dialog means adding a field here, a put in each map and raising the map
     * capacity in step.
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
     * Read on every EffectiveMyFragment injection to construct that fragment's adapter.
     */
    private Provider<Context> contextProvider;
    /**
     * Shared by the service injector and both fragment injectors; get() is called once per
     * injected instance.
     */
    private Provider<Toast> toastProvider;
    private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;
    private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;
    private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder> regionSelectorBuilderProvider;
    private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementBuilderProvider;

    /**
     * Builder for the advertisement dialog's injector; the dispatch maps hand it out through
     * advertisementBuilderProvider, and seedInstance must be called before build.
     */
    private final class AdvertisementDialogFragmentSubcomponentBuilder extends AdvertisementDialogFragmentModule
            .Subcomponent.Builder {
        /**
         * Stays null until a fragment is seeded, which is what createSubcomponent checks.
         */
        private AdvertisementDialogFragment advertisementDialogFragment;

        @Override
        public AndroidInjector build() {
            // Delegates so the generic AndroidInjector contract and the typed createSubcomponent
            // run the same guard.
            return createSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            // An instance of another type fails here with a ClassCastException, before anything is
            // stored.
            setFragment((AdvertisementDialogFragment) instance);
        }

        public AdvertisementDialogFragmentModule.Subcomponent createSubcomponent() {
            // Guards against building without seeding, for example build() called on a fresh
            // builder; the message carries the fragment's canonical class name.
            if (advertisementDialogFragment == null) {
                throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName()
                        +
                        " must be set");
            }
            return new AdvertisementDialogFragmentSubcomponentImpl(this);
        }

        public void setFragment(AdvertisementDialogFragment fragment) {
            // checkNotNull throws NullPointerException on null, so after a successful set the
            // field is never null and the guard above passes.
            this.advertisementDialogFragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Builder for the preload service's injector, with the same seed-then-build order and the same
     * null guard as the dialog builder.
     */
    private final class AdPreloadServiceSubcomponentBuilder extends AdPreloadServiceModule.Subcomponent
            .Builder {
        private AdPreloadService adPreloadService;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            // A non-AdPreloadService argument throws ClassCastException here rather than later in
            // inject.
            setAdPreloadService((AdPreloadService) instance);
        }

        public AdPreloadServiceModule.Subcomponent createSubcomponent() {
            if (adPreloadService == null) {
                // Reached only when build() runs with no service seeded, since the setter rejects
                // null.
                throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
            }
            return new AdPreloadServiceSubcomponentImpl(this);
        }

        public void setAdPreloadService(AdPreloadService service) {
            this.adPreloadService = Preconditions.checkNotNull(service);
        }
    }

    /**
     * Injects the preload service; it keeps no state of its own and reads the component-level
     * providers on each call.
     */
    private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceModule.Subcomponent {
        /**
         * The builder is accepted but not read, because the service's dependencies all come from
         * the enclosing component.
         */
        private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {
        }

        @Override
        public void inject(Object instance) {
            // Casting from Object lets the generic injector path reuse the typed method below.
            injectAdPreloadService((AdPreloadService) instance);
        }

        public void injectAdPreloadService(AdPreloadService service) {
            injectAdPreloadServiceMembers(service);
        }

        private AdPreloadService injectAdPreloadServiceMembers(AdPreloadService instance) {
            // Repository is written first, then the toast, each taken from the enclosing
            // component's providers at injection time.
            ServiceInjector.injectDataManager(instance, MallComponentImpl.this.dataManagerProvider.get());
            ServiceInjector.injectToast(instance, MallComponentImpl.this.toastProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the balance activity's subcomponent; the guard and setter follow the same
     * seed-then-build rules as the other builders.
     */
    private final class BalanceActivitySubcomponentBuilder
            extends BalanceActivityModule.BalanceActivitySubcomponent.BalanceActivitySubcomponentBuilder {
        private BalanceActivity balanceActivity;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            // Wrong instance types fail with ClassCastException at this cast.
            setBalanceActivity((BalanceActivity) instance);
        }

        public BalanceActivityModule.BalanceActivitySubcomponent createSubcomponent() {
            if (balanceActivity == null) {
                // Thrown when build() runs before an activity was seeded.
                throw new IllegalStateException(BalanceActivity.class.getCanonicalName() + " must be set");
            }
            return new BalanceActivitySubcomponentImpl(this);
        }

        public void setBalanceActivity(BalanceActivity activity) {
            this.balanceActivity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Activity-scoped subcomponent: it owns one presenter and the builder provider for
     * BalanceFragment, and both live as long as this subcomponent instance.
     */
    private final class BalanceActivitySubcomponentImpl implements BalanceActivityModule
            .BalanceActivitySubcomponent
    {
        /**
         * Memoizing wrapper around the factory below; every BalanceFragment injected under this
         * activity receives the same presenter object.
         */
        private Provider<BalanceContract.Presenter> balancePresenterProvider;
        /**
         * Yields a fresh BalanceFragmentSubcomponentBuilderImpl on every get(), so each fragment
         * is seeded into its own builder and no state leaks between fragments.
         */
        private Provider<BalanceFragmentModule.Subcomponent.Builder> balanceFragmentBuilderProvider;
        /**
         * Unscoped factory that builds a presenter from the repository provider; it is reached
         * only through the memoizing wrapper.
         */
        private Provider<BalancePresenter> balancePresenterFactory;

        private BalanceActivitySubcomponentImpl(BalanceActivitySubcomponentBuilder builder) {
            // Runs before inject can be called, so both providers exist by the time any map lookup
            // needs them.
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final BalanceActivitySubcomponentBuilder builder) {
            // Assigned first because the activity and fragment dispatch maps read this field when
            // they are built.
            this.balanceFragmentBuilderProvider =
                    new Provider<BalanceFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public BalanceFragmentModule.Subcomponent.Builder get() {
                            return new BalanceActivitySubcomponentImpl.BalanceFragmentSubcomponentBuilderImpl();
                        }
                    };
            // The factory keeps the repository provider it is given here, so the component-level
            // field must be set before this subcomponent exists.
            this.balancePresenterFactory = BalancePresenter_Factory.create(dataManagerProvider);
            // DoubleCheck calls the factory on the first get() only and returns that result
            // afterwards; the raw cast is what the unchecked warning suppression covers.
            this.balancePresenterProvider = dagger.internal.DoubleCheck.provider((Provider) balancePresenterFactory);
        }

        @Override
        public void inject(Object instance) {
            injectBalanceActivity((BalanceActivity) instance);
        }

        public void injectBalanceActivity(BalanceActivity activity) {
            injectBalanceActivityMembers(activity);
        }

        /**
         * Fills the activity's two fragment injectors; the activity then resolves fragment
         * injection by class through them.
         */
        private BalanceActivity injectBalanceActivityMembers(BalanceActivity instance) {
            // Map of 24 entries: the 23 shared dialog builders plus BalanceFragment, matching the
            // capacity passed to newMapBuilder. A fragment class absent from this map has no
            // builder here, so it cannot be injected through the activity.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(24)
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
                    .put(BalanceFragment.class, balanceFragmentBuilderProvider)
                    .build()));
            // Framework (non-support) fragments get an empty map, so none of them can be injected
            // through this activity.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
            return instance;
        }

        /**
         * Builder for BalanceFragment nested in the activity subcomponent so the injected fragment
         * can reach the activity's shared presenter.
         */
        private final class BalanceFragmentSubcomponentBuilderImpl extends
                BalanceFragmentModule.Subcomponent.Builder {
            private BalanceFragment balanceFragment;

            @Override
            public AndroidInjector build() {
                return createSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                // A fragment of another type fails here with ClassCastException.
                setBalanceFragment((BalanceFragment) instance);
            }

            public BalanceFragmentModule.Subcomponent createSubcomponent() {
                if (balanceFragment == null) {
                    // Reached only when build() runs before a fragment was seeded.
                    throw new IllegalStateException(BalanceFragment.class.getCanonicalName() + " must be " +
                            "set");
                }
                return new BalanceFragmentSubcomponentImpl(this);
            }

            public void setBalanceFragment(BalanceFragment fragment) {
                // Null is rejected here with NullPointerException, so the guard above only trips
                // when nothing was seeded.
                this.balanceFragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Per-fragment injector; it holds no fields and reads everything from the activity
         * subcomponent and the component at injection time.
         */
        private final class BalanceFragmentSubcomponentImpl implements BalanceFragmentModule.Subcomponent {
            /**
             * The builder is not read, because every dependency comes from the enclosing activity
             * subcomponent or the component.
             */
            private BalanceFragmentSubcomponentImpl(BalanceFragmentSubcomponentBuilderImpl builder) {
            }

            @Override
            public void inject(Object instance) {
                // The Object cast lets the dispatching injector call this without knowing the
                // concrete type.
                injectBalanceFragment((BalanceFragment) instance);
            }

            public void injectBalanceFragment(BalanceFragment fragment) {
                injectBalanceFragmentMembers(fragment);
            }

            /**
             * Writes three things in order: the child fragment injector, the toast and the shared
             * presenter.
             */
            private BalanceFragment injectBalanceFragmentMembers(BalanceFragment fragment) {
                // Child fragments of a BalanceFragment see the same 24 entries as the activity,
                // including BalanceFragment itself through the activity subcomponent's builder
                // provider, so nested balance fragments are injected with the same activity
                // presenter.
                dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(24)
                        .put(LoadingDialogFragment.class, MallComponentImpl.this.loadingBuilderProvider)
                        .put(PictureDialogFragment.class, MallComponentImpl.this.pictureBuilderProvider)
                        .put(RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorBuilderProvider)
                        .put(AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementBuilderProvider)
                        .put(CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartBuilderProvider)
                        .put(CommodityDetailDialogFragment.class, MallComponentImpl.this.commodityDetailBuilderProvider)
                        .put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeBuilderProvider)
                        .put(AlertDialogFragment.class, MallComponentImpl.this.alertBuilderProvider)
                        .put(CommodityPropertyDialogFragment.class,
                                MallComponentImpl.this.commodityPropertyBuilderProvider)
                        .put(SingleSelectorDialogFragment.class, MallComponentImpl.this.singleSelectorBuilderProvider)
                        .put(MultiSelectorDialogFragment.class, MallComponentImpl.this.multiSelectorBuilderProvider)
                        .put(UploadDialogFragment.class, MallComponentImpl.this.uploadBuilderProvider)
                        .put(NormalListDialogFragment.class, MallComponentImpl.this.normalListBuilderProvider)
                        .put(ShareDialogFragment.class, MallComponentImpl.this.shareBuilderProvider)
                        .put(OpeanAlbumDialogFragment.class, MallComponentImpl.this.opeanAlbumBuilderProvider)
                        .put(ShareImagesDialogFragment.class, MallComponentImpl.this.shareImagesBuilderProvider)
                        .put(ShareVideoDialogFragment.class, MallComponentImpl.this.shareVideoBuilderProvider)
                        .put(WebviewClickDialogFragment.class, MallComponentImpl.this.webviewClickBuilderProvider)
                        .put(DownloadImgDialogFragment.class, MallComponentImpl.this.downloadImgBuilderProvider)
                        .put(SpecificationFragment.class, MallComponentImpl.this.specificationBuilderProvider)
                        .put(CouponDialogFragment.class, MallComponentImpl.this.couponBuilderProvider)
                        .put(PromotionsDialogFragment.class, MallComponentImpl.this.promotionsBuilderProvider)
                        .put(PasswordDialogFragment.class, MallComponentImpl.this.passwordBuilderProvider)
                        .put(BalanceFragment.class, balanceFragmentBuilderProvider)
                        .build()));
                // A toast is fetched from the component for each fragment injected.
                FragmentToastInjector.injectToast(fragment, (Toast) MallComponentImpl.this.toastProvider.get());
                // The qualified outer reference makes the activity-scoped memoized presenter the
                // source, so the activity's fragments share one presenter.
                BalanceFragmentInjector.injectPresenter(fragment, (BalanceContract.Presenter)
                        BalanceActivitySubcomponentImpl.this.balancePresenterProvider.get());
                return fragment;
            }
        }
    }

    /**
     * Builder for the EffectiveMy activity's subcomponent; seedInstance must come before build,
     * and a null or wrong-typed instance is rejected as in the other builders.
     */
    private final class EffectiveMyActivitySubcomponentBuilder
            extends EffectiveMyActivityModule.EffectiveMyActivitySubcomponent.EffectiveMyActivitySubcomponentBuilder {
        private EffectiveMyActivity effectiveMyActivity;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            setEffectiveMyActivity((EffectiveMyActivity) instance);
        }

        public EffectiveMyActivityModule.EffectiveMyActivitySubcomponent createSubcomponent() {
            if (effectiveMyActivity == null) {
                // Thrown when build() runs before an activity was seeded; the message is the
                // canonical class name followed by " must be set".
                throw new IllegalStateException(EffectiveMyActivity.class.getCanonicalName() + " must " +
                        "be " +
                        "set");
            }
            return new EffectiveMyActivitySubcomponentImpl(this);
        }

        public void setEffectiveMyActivity(EffectiveMyActivity activity) {
            this.effectiveMyActivity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Activity-scoped subcomponent for EffectiveMy, laid out like the balance one, with an adapter
     * added at fragment injection.
     */
    private final class EffectiveMyActivitySubcomponentImpl implements EffectiveMyActivityModule
            .EffectiveMyActivitySubcomponent
    {
        /**
         * Memoized presenter shared by every EffectiveMyFragment injected under this activity
         * subcomponent.
         */
        private Provider<EffectiveMyContract.Presenter> effectivePresenterProvider;
        /**
         * Hands out a new fragment builder on every get(), so each fragment's seed is kept
         * separate.
         */
        private Provider<EffectiveMyFragmentModule.Subcomponent.Builder> effectiveFragmentBuilderProvider;
        /**
         * Declared as a raw Provider, so its value reaches the typed presenter field through an
         * unchecked assignment and is cast at injection time.
         */
        private Provider effectivePresenterFactoryProvider;

        private EffectiveMyActivitySubcomponentImpl(EffectiveMyActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final EffectiveMyActivitySubcomponentBuilder builder) {
            // Set before the maps are built, since both dispatch maps register EffectiveMyFragment
            // with this provider.
            this.effectiveFragmentBuilderProvider =
                    new Provider<EffectiveMyFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public EffectiveMyFragmentModule.Subcomponent.Builder get() {
                            return new EffectiveMyActivitySubcomponentImpl
                                    .EffectiveMyFragmentSubcomponentBuilderImpl();
                        }
                    };
            // The factory keeps the component's repository provider, so that field must be
            // assigned before this activity subcomponent is created.
            this.effectivePresenterFactoryProvider =
                    EffectiveMyPresenterImpl_Factory.create(dataManagerProvider);
            // The first get() builds the presenter and later calls return the same object for the
            // life of this subcomponent.
            this.effectivePresenterProvider = dagger.internal.DoubleCheck.provider(effectivePresenterFactoryProvider);
        }

        @Override
        public void inject(Object instance) {
            injectEffectiveMyActivity((EffectiveMyActivity) instance);
        }

        public void injectEffectiveMyActivity(EffectiveMyActivity activity) {
            injectEffectiveMyActivityMembers(activity);
        }

        /**
         * Installs the support fragment injector with the shared dialogs and EffectiveMyFragment,
         * and an empty framework fragment injector.
         */
        private EffectiveMyActivity injectEffectiveMyActivityMembers(EffectiveMyActivity instance) {
            // 23 shared dialog entries plus EffectiveMyFragment give the 24 entries sized by
            // newMapBuilder; BalanceFragment is not among them, so it cannot be injected under
            // this activity.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(24)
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
                    .put(EffectiveMyFragment.class, effectiveFragmentBuilderProvider)
                    .build()));
            // With an empty map, no framework fragment can be injected through this activity.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
            return instance;
        }

        /**
         * Per-fragment builder nested here so the fragment injector can use the activity's
         * presenter and builder provider.
         */
        private final class EffectiveMyFragmentSubcomponentBuilderImpl extends
                EffectiveMyFragmentModule.Subcomponent.Builder {
            private EffectiveMyFragment effectiveMyFragment;

            @Override
            public AndroidInjector build() {
                return createSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                // A fragment of another type fails with ClassCastException at this cast.
                setEffectiveMyFragment((EffectiveMyFragment) instance);
            }

            public EffectiveMyFragmentModule.Subcomponent createSubcomponent() {
                if (effectiveMyFragment == null) {
                    // Thrown only when build() runs with no fragment seeded, since the setter
                    // rejects null.
                    throw new IllegalStateException(EffectiveMyFragment.class.getCanonicalName() +
                            " must be set");
                }
                return new EffectiveMyFragmentSubcomponentImpl(this);
            }

            public void setEffectiveMyFragment(EffectiveMyFragment fragment) {
                this.effectiveMyFragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Stateless per-fragment injector; every value comes from the enclosing activity
         * subcomponent or the component.
         */
        private final class EffectiveMyFragmentSubcomponentImpl implements EffectiveMyFragmentModule
                .Subcomponent {
            /**
             * The builder is not read here, because no value is taken from it.
             */
            private EffectiveMyFragmentSubcomponentImpl(EffectiveMyFragmentSubcomponentBuilderImpl builder) {
            }

            @Override
            public void inject(Object instance) {
                injectEffectiveMyFragment((EffectiveMyFragment) instance);
            }

            public void injectEffectiveMyFragment(EffectiveMyFragment fragment) {
                injectEffectiveMyFragmentMembers(fragment);
            }

            /**
             * Order of writes: child injector, toast, presenter, then a newly built adapter.
             */
            private EffectiveMyFragment injectEffectiveMyFragmentMembers(EffectiveMyFragment fragment) {
                // Same 24 entries as the activity map, so child fragments can open any shared
                // dialog or nest another EffectiveMyFragment bound to the same presenter.
                dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(24)
                        .put(LoadingDialogFragment.class, MallComponentImpl.this.loadingBuilderProvider)
                        .put(PictureDialogFragment.class, MallComponentImpl.this.pictureBuilderProvider)
                        .put(RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorBuilderProvider)
                        .put(AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementBuilderProvider)
                        .put(CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartBuilderProvider)
                        .put(CommodityDetailDialogFragment.class, MallComponentImpl.this.commodityDetailBuilderProvider)
                        .put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeBuilderProvider)
                        .put(AlertDialogFragment.class, MallComponentImpl.this.alertBuilderProvider)
                        .put(CommodityPropertyDialogFragment.class,
                                MallComponentImpl.this.commodityPropertyBuilderProvider)
                        .put(SingleSelectorDialogFragment.class, MallComponentImpl.this.singleSelectorBuilderProvider)
                        .put(MultiSelectorDialogFragment.class, MallComponentImpl.this.multiSelectorBuilderProvider)
                        .put(UploadDialogFragment.class, MallComponentImpl.this.uploadBuilderProvider)
                        .put(NormalListDialogFragment.class, MallComponentImpl.this.normalListBuilderProvider)
                        .put(ShareDialogFragment.class, MallComponentImpl.this.shareBuilderProvider)
                        .put(OpeanAlbumDialogFragment.class, MallComponentImpl.this.opeanAlbumBuilderProvider)
                        .put(ShareImagesDialogFragment.class, MallComponentImpl.this.shareImagesBuilderProvider)
                        .put(ShareVideoDialogFragment.class, MallComponentImpl.this.shareVideoBuilderProvider)
                        .put(WebviewClickDialogFragment.class, MallComponentImpl.this.webviewClickBuilderProvider)
                        .put(DownloadImgDialogFragment.class, MallComponentImpl.this.downloadImgBuilderProvider)
                        .put(SpecificationFragment.class, MallComponentImpl.this.specificationBuilderProvider)
                        .put(CouponDialogFragment.class, MallComponentImpl.this.couponBuilderProvider)
                        .put(PromotionsDialogFragment.class, MallComponentImpl.this.promotionsBuilderProvider)
                        .put(PasswordDialogFragment.class, MallComponentImpl.this.passwordBuilderProvider)
                        .put(EffectiveMyFragment.class, effectiveFragmentBuilderProvider)
                        .build()));
                // Each fragment gets its own get() call on the component's toast provider.
                FragmentToastInjector.injectToast(fragment, (Toast) MallComponentImpl.this.toastProvider.get());
                // effectivePresenterProvider resolves to the enclosing activity subcomponent's
                // field, so sibling fragments receive the same presenter object.
                EffectiveMyFragmentInjector.injectPresenter(fragment, (EffectiveMyContract.Presenter)
                        effectivePresenterProvider.get());
                // Unlike the presenter, the adapter is constructed anew on each injection, so no
                // two fragments share one; it is built with the component's context.
                EffectiveMyFragmentInjector.injectAdapter(fragment, new EffectiveMyAdapter
                        (contextProvider.get()));
                return fragment;
            }
        }
    }
}
