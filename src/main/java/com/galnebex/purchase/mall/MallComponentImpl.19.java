/*
 * Gives dependencies to an ad preload service, to two material area fragments and to a spical
 * topic activity and its fragment, by building a new subcomponent for each object to inject. Each
 * builder is seeded with its target through a null-checked setter, refuses to build until seeded,
 * and returns an impl whose inject method writes members through static injector helpers. Fragment
 * and activity injection also installs a DispatchingAndroidInjector, whose class-to-builder map
 * lets child dialog fragments find their own builders, so the outer builder providers are shared
 * by every map. The list and topic presenters come from factories over the shared data manager
 * provider, wrapped in DoubleCheck so that one subcomponent reuses one presenter.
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
import com.galnebex.purchase.mall.campaign.material.MaterialAreaActivity;
import com.galnebex.purchase.mall.campaign.material.MaterialAreaFragmentModule;
import com.galnebex.purchase.mall.campaign.material.MaterialAreaListFragmentModule;
import com.galnebex.purchase.mall.campaign.material.area.MaterialAreaContract;
import com.galnebex.purchase.mall.campaign.material.area.MaterialAreaFragment;
import com.galnebex.purchase.mall.campaign.material.area.MaterialAreaPresenterBinder;
import com.galnebex.purchase.mall.campaign.material.arealist.MaterialAreaListContract;
import com.galnebex.purchase.mall.campaign.material.arealist.MaterialAreaListFragment;
import com.galnebex.purchase.mall.campaign.material.arealist.MaterialAreaListFragmentMembersInjector;
import com.galnebex.purchase.mall.campaign.material.arealist.MaterialAreaListPresenterImpl;
import com.galnebex.purchase.mall.campaign.material.arealist.MaterialAreaListPresenterImpl_Factory;
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.campaign.topic.spicaltopic.SpicalTopicActivity;
import com.galnebex.purchase.mall.campaign.topic.spicaltopic.SpicalTopicFragment;
import com.galnebex.purchase.mall.campaign.topic.spicaltopic.SpicalTopicFragmentMembersInjector;
import com.galnebex.purchase.mall.campaign.topic.spicaltopic.SpicalTopicFragmentModule;
import com.galnebex.purchase.mall.campaign.topic.spicaltopic.SpicalTopicHeadAdapterFactory;
import com.galnebex.purchase.mall.campaign.topic.spicaltopic.SpicalTopicPresenter_Factory;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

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

// Injector wiring for the ad preload service, the material area screens and the spical topic screens.
public final class MallComponentImpl implements AppComponent {
    /**
     * Shared data source: it is written into AdPreloadService, and it feeds both presenter
     * factories, so every presenter built here reads the same provider.
     */
    private Provider<PurchaseRepository> dataManagerProvider;

    /**
     * Builder of the advertisement dialog's subcomponent. It holds the target fragment until
     * build, and it keeps the same seed-then-build contract as every other builder in this class.
     */
    private final class AdvertisementDialogFragmentSubcomponentBuilder extends AdvertisementDialogFragmentModule.AdvertisementDialogFragmentSubcomponent.Builder {
        /**
         * Null until seedInstance or setFragment runs; createSubcomponent checks it to decide
         * whether building is allowed.
         */
        private AdvertisementDialogFragment advertisementDialogFragment;

        @Override
        public AndroidInjector build() {
            // Delegates to createSubcomponent, so an unseeded builder fails here with
            // IllegalStateException instead of returning an injector with no target.
            return createSubcomponent();  }

        @Override
        public void seedInstance(AdvertisementDialogFragment instance) {
            // Goes through setFragment so that a null fragment is rejected at seed time, before
            // build is ever reached.
            setFragment(instance);
        }

        public AdvertisementDialogFragmentModule.AdvertisementDialogFragmentSubcomponent createSubcomponent() {
            // Enforces the order seedInstance then build; dagger.android's
            // AndroidInjector.Builder.create seeds first, so this throws only when build is called
            // on a builder that was never seeded.
            if (advertisementDialogFragment == null) {
                throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
            } 
            return new AdvertisementDialogFragmentSubcomponentImpl(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so once this returns the
         * field holds a real fragment.
         */
        public void setFragment(AdvertisementDialogFragment fragment) {
            this.advertisementDialogFragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Injector for AdPreloadService; inject passes through two thin wrappers to
     * injectAdPreloadServiceMembers, which does the actual field writes.
     */
    private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceModule.AdPreloadServiceSubcomponent {
        @Override
        public void inject(AdPreloadService instance)  {
            injectAdPreloadService(instance);
        }

        /**
         * Nothing is read from the builder, so this impl keeps no fields and each injection reads
         * the outer providers afresh.
         */
        private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {}

        public void injectAdPreloadService(AdPreloadService service) {
            injectAdPreloadServiceMembers(service);
        }

        /**
         * Both values are fetched from the outer providers at the moment of injection: first the
         * data manager, then the toast. The same service is returned so the call can be chained.
         */
        private AdPreloadService injectAdPreloadServiceMembers(AdPreloadService instance) {
            ServiceInjector.injectDataManager(instance, dataManagerProvider.get());
            ServiceInjector.injectToast(instance, toastProvider.get());
            return instance;
        }
    }

    /**
     * Builder of the ad preload service's subcomponent: seedInstance stores the service through a
     * null-checked setter, and build throws IllegalStateException if no service was seeded.
     */
    private final class AdPreloadServiceSubcomponentBuilder extends AdPreloadServiceModule.AdPreloadServiceSubcomponent.Builder {
        private AdPreloadService adPreloadService;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();  }

        @Override
        public void seedInstance(AdPreloadService instance) {
            setAdPreloadService(instance);
        }

        /**
         * Each successful call creates a new impl; no subcomponent is cached across builds.
         */
        public AdPreloadServiceModule.AdPreloadServiceSubcomponent createSubcomponent() {
            if (adPreloadService == null) {
                throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
            } 
            return new AdPreloadServiceSubcomponentImpl(this);
        }

        public void setAdPreloadService(AdPreloadService service) {
            this.adPreloadService = Preconditions.checkNotNull(service);
        }
    }

    /**
     * Value for AdvertisementDialogFragment in every child injector map below, so an advertisement
     * dialog shown inside any of these screens is injected through it.
     */
    private Provider<AdvertisementDialogFragmentModule.AdvertisementDialogFragmentSubcomponent.Builder> advertisementBuilderProvider;
    /**
     * Read only when a MaterialAreaListFragment is injected.
     */
    private Provider<Gson> gsonProvider;
    /**
     * Read only to build the spical topic head adapter, once per fragment injection.
     */
    private Provider<Context> contextProvider;
    /**
     * Toast source for the service and for every fragment injected here; get is called on each
     * injection, and what it returns is decided by the provider itself.
     */
    private Provider<Toast> toastProvider;

    /**
     * Activity-level subcomponent for the material area screen. It owns the presenter provider and
     * the builder providers for its two fragment types, and it nests the fragment subcomponents so
     * they can read those fields directly.
     */
    private final class MaterialAreaActivitySubcomponentImpl implements MaterialAreaActivityModule.MaterialAreaActivitySubcomponent {
        /**
         * Source of the presenter written into each MaterialAreaFragment injected under this
         * activity subcomponent; get is called once per fragment injection.
         */
        private Provider<MaterialAreaContract.MaterialAreaPresenter> materialAreaPresenterProvider;

        /**
         * These two providers are the values for the material area fragment classes in the child
         * injector maps, so a fragment nested inside either material area fragment can itself be
         * injected.
         */
        private Provider<MaterialAreaListFragmentModule.MaterialAreaListFragmentSubcomponent.Builder> materialAreaListFragmentBuilderProvider;
        private Provider<MaterialAreaFragmentModule.MaterialAreaFragmentSubcomponent.Builder> materialAreaFragmentBuilderProvider;

        /**
         * Injects a MaterialAreaFragment in three steps: the child fragment injector, then the
         * toast, then the presenter.
         */
        private final class MaterialAreaFragmentSubcomponentImpl implements MaterialAreaFragmentModule.MaterialAreaFragmentSubcomponent {
            @Override
            public void inject(MaterialAreaFragment instance) {
                injectFragment(instance);
            }

            /**
             * The builder is not read, so this impl has no state and relies entirely on the
             * enclosing activity subcomponent's fields.
             */
            private MaterialAreaFragmentSubcomponentImpl(MaterialAreaFragmentBuilder builder) {}

            public void injectFragment(MaterialAreaFragment instance) {
                injectMembers(instance);
            }

            /**
             * Each call builds a new dispatching injector. The same 25 bindings are rebuilt for
             * every fragment, so a change to one map has to be repeated in the sibling list
             * fragment's map.
             */
            private MaterialAreaFragment injectMembers(MaterialAreaFragment instance) {
                // The map has 25 entries: 23 dialog classes bound to the outer component's builder
                // providers, plus MaterialAreaFragment and MaterialAreaListFragment bound to this
                // activity's providers. The 25 passed to newMapBuilder is only a capacity hint.
                // The raw Map cast lets builder providers of different types share one value type.
                // A child whose class is not a key makes the dispatching injector throw
                // IllegalArgumentException.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, 
                DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(25)
                    .put(
                        LoadingDialogFragment.class,
                        loadingBuilderProvider)
                    .put(
                        PictureDialogFragment.class,
                        pictureBuilderProvider)
                    .put(
                        RegionSelectorDialogFragment.class,
                        regionSelectorBuilderProvider)
                    .put(
                        AdvertisementDialogFragment.class,
                        advertisementBuilderProvider)
                    .put(
                        CommodityCartDialogFragment.class,
                        commodityCartBuilderProvider)
                    .put(
                        CommodityDetailDialogFragment.class,
                        commodityDetailBuilderProvider)
                    .put(
                        CountChangeDialogFragment.class,
                        countChangeBuilderProvider)
                    .put(
                        AlertDialogFragment.class,
                        alertBuilderProvider)
                    .put(
                        CommodityPropertyDialogFragment.class,
                        commodityPropertyBuilderProvider)
                    .put(
                        SingleSelectorDialogFragment.class,
                        singleSelectorBuilderProvider)
                    .put(
                        MultiSelectorDialogFragment.class,
                        multiSelectorBuilderProvider)
                    .put(
                        UploadDialogFragment.class,
                        uploadBuilderProvider)
                    .put(
                        NormalListDialogFragment.class,
                        normalListBuilderProvider)
                    .put(
                        ShareDialogFragment.class,
                        shareBuilderProvider)
                    .put(
                        OpeanAlbumDialogFragment.class,
                        opeanAlbumBuilderProvider)
                    .put(
                        ShareImagesDialogFragment.class,
                        shareImagesBuilderProvider)
                    .put(
                        ShareVideoDialogFragment.class,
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
                    .put(
                        CouponDialogFragment.class,
                        couponBuilderProvider)
                    .put(
                        PromotionsDialogFragment.class,
                        promotionsBuilderProvider)
                    .put(
                        PasswordDialogFragment.class,
                        passwordBuilderProvider)
                    .put(
                        MaterialAreaFragment.class,
                        materialAreaFragmentBuilderProvider)
                    .put(
                        MaterialAreaListFragment.class,
                        materialAreaListFragmentBuilderProvider)
                    .build()));
                // BaseFragmentInjector writes the toast field declared on the shared base fragment
                // type, so every fragment kind here gets its toast the same way.
                BaseFragmentInjector.injectToast(instance, toastProvider.get());
                // Presenter resolved from the activity subcomponent's provider, so fragments
                // injected under the same activity read the same provider.
                MaterialAreaPresenterBinder.injectPresenter(instance, materialAreaPresenterProvider.get());
                return instance;
            }
        }

        /**
         * Builder of one MaterialAreaFragment's subcomponent. The null check sits in
         * setMaterialAreaFragment and the unseeded check in createSubcomponent.
         */
        private final class MaterialAreaFragmentBuilder extends MaterialAreaFragmentModule.MaterialAreaFragmentSubcomponent.Builder {
            private MaterialAreaFragment materialAreaFragment;

            @Override
            public AndroidInjector build() {
                return createSubcomponent();  }

            @Override
            public void seedInstance(MaterialAreaFragment instance) {
                setMaterialAreaFragment(instance);
            }

            /**
             * Throws IllegalStateException if seedInstance was never called; otherwise it returns
             * a new impl bound to this activity subcomponent.
             */
            public MaterialAreaFragmentModule.MaterialAreaFragmentSubcomponent createSubcomponent() {
                if (materialAreaFragment == null) {
                    throw new IllegalStateException(MaterialAreaFragment.class.getCanonicalName() + " must be set");
                } 
                return new MaterialAreaFragmentSubcomponentImpl(this);
            }

            public void setMaterialAreaFragment(MaterialAreaFragment fragment) {
                this.materialAreaFragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects a MaterialAreaListFragment. Unlike its sibling, it creates its own presenter
         * providers in initialize, so the presenter's lifetime is tied to this subcomponent
         * instance.
         */
        private final class MaterialAreaListFragmentSubcomponentImpl implements MaterialAreaListFragmentModule.MaterialAreaListFragmentSubcomponent {
            /**
             * Factory over the data manager provider; it is wrapped once by DoubleCheck in
             * initialize and never read directly during injection.
             */
            private Provider<MaterialAreaListPresenterImpl> materialAreaListPresenterProvider;
            /**
             * Memoized provider typed as the presenter interface: the first get creates the
             * presenter, and later gets on the same subcomponent return that same object.
             */
            private Provider<MaterialAreaListContract.MaterialAreaListPresenter> materialAreaListDependencyProvider;

            @Override
            public void inject(MaterialAreaListFragment instance) {
                injectFragment(instance);
            }

            private MaterialAreaListFragmentSubcomponentImpl(MaterialAreaListFragmentBuilder builder) {
                // Providers must exist before inject runs, which is why the constructor calls
                // initialize right away rather than waiting for the first use.
                initialize(builder);
            }

            private void initialize(final MaterialAreaListFragmentBuilder builder) {
                this.materialAreaListPresenterProvider = MaterialAreaListPresenterImpl_Factory.create(dataManagerProvider);
                // The raw Provider cast lets the implementation factory serve the contract type
                // the fragment expects. Each build creates a new subcomponent, so two list
                // fragments dispatched separately get two presenters; the memo covers only
                // repeated gets within one subcomponent.
                this.materialAreaListDependencyProvider = DoubleCheck.provider((Provider) materialAreaListPresenterProvider);
            }

            public void injectFragment(MaterialAreaListFragment instance) {
                injectMembers(instance);
            }

            /**
             * Installs the same 25-entry child map as MaterialAreaFragment, then writes the toast,
             * the memoized presenter and the Gson instance, in that order.
             */
            private MaterialAreaListFragment injectMembers(MaterialAreaListFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, 
                DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(25)
                    .put(
                        LoadingDialogFragment.class,
                        loadingBuilderProvider)
                    .put(
                        PictureDialogFragment.class,
                        pictureBuilderProvider)
                    .put(
                        RegionSelectorDialogFragment.class,
                        regionSelectorBuilderProvider)
                    .put(
                        AdvertisementDialogFragment.class,
                        advertisementBuilderProvider)
                    .put(
                        CommodityCartDialogFragment.class,
                        commodityCartBuilderProvider)
                    .put(
                        CommodityDetailDialogFragment.class,
                        commodityDetailBuilderProvider)
                    .put(
                        CountChangeDialogFragment.class,
                        countChangeBuilderProvider)
                    .put(
                        AlertDialogFragment.class,
                        alertBuilderProvider)
                    .put(
                        CommodityPropertyDialogFragment.class,
                        commodityPropertyBuilderProvider)
                    .put(
                        SingleSelectorDialogFragment.class,
                        singleSelectorBuilderProvider)
                    .put(
                        MultiSelectorDialogFragment.class,
                        multiSelectorBuilderProvider)
                    .put(
                        UploadDialogFragment.class,
                        uploadBuilderProvider)
                    .put(
                        NormalListDialogFragment.class,
                        normalListBuilderProvider)
                    .put(
                        ShareDialogFragment.class,
                        shareBuilderProvider)
                    .put(
                        OpeanAlbumDialogFragment.class,
                        opeanAlbumBuilderProvider)
                    .put(
                        ShareImagesDialogFragment.class,
                        shareImagesBuilderProvider)
                    .put(
                        ShareVideoDialogFragment.class,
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
                    .put(
                        CouponDialogFragment.class,
                        couponBuilderProvider)
                    .put(
                        PromotionsDialogFragment.class,
                        promotionsBuilderProvider)
                    .put(
                        PasswordDialogFragment.class,
                        passwordBuilderProvider)
                    .put(
                        MaterialAreaFragment.class,
                        materialAreaFragmentBuilderProvider)
                    .put(
                        MaterialAreaListFragment.class,
                        materialAreaListFragmentBuilderProvider)
                    .build()));
                BaseFragmentInjector.injectToast(instance, toastProvider.get());
                // Reads the DoubleCheck provider: the first injection creates the presenter, and a
                // repeated inject on this same subcomponent would receive the same object.
                MaterialAreaListFragmentMembersInjector.injectPresenter(instance, materialAreaListDependencyProvider.get());
                // Gson comes from the outer component, unlike the presenter, which is local to
                // this subcomponent.
                MaterialAreaListFragmentMembersInjector.injectGson(instance, gsonProvider.get());
                return instance;
            }
        }

        /**
         * Builder of one MaterialAreaListFragment's subcomponent, with the same contract: seed
         * through the null-checked setter, then build, or get IllegalStateException.
         */
        private final class MaterialAreaListFragmentBuilder extends MaterialAreaListFragmentModule.MaterialAreaListFragmentSubcomponent.Builder {
            private MaterialAreaListFragment materialAreaListFragment;

            @Override
            public AndroidInjector build() {
                return createSubcomponent();  }

            @Override
            public void seedInstance(MaterialAreaListFragment instance) {
                setMaterialAreaListFragment(instance);
            }

            public MaterialAreaListFragmentModule.MaterialAreaListFragmentSubcomponent createSubcomponent() {
                if (materialAreaListFragment == null) {
                    throw new IllegalStateException(MaterialAreaListFragment.class.getCanonicalName() + " must be set");
                } 
                return new MaterialAreaListFragmentSubcomponentImpl(this);
            }

            public void setMaterialAreaListFragment(MaterialAreaListFragment fragment) {
                this.materialAreaListFragment = Preconditions.checkNotNull(fragment);
            }
        }
    }

    /**
     * Builder of the material area activity's subcomponent; build refuses to run until an activity
     * has been seeded.
     */
    private final class MaterialAreaActivityBuilder extends MaterialAreaActivityModule.MaterialAreaActivitySubcomponent.Builder {
        private MaterialAreaActivity materialAreaActivity;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();  }

        @Override
        public void seedInstance(MaterialAreaActivity instance) {
            setMaterialAreaActivity(instance);
        }

        public MaterialAreaActivityModule.MaterialAreaActivitySubcomponent createSubcomponent() {
            if (materialAreaActivity == null) {
                throw new IllegalStateException(MaterialAreaActivity.class.getCanonicalName() + " must be set");
            } 
            return new MaterialAreaActivitySubcomponentImpl(this);
        }

        /**
         * A null activity fails here with NullPointerException rather than later in
         * createSubcomponent.
         */
        public void setMaterialAreaActivity(MaterialAreaActivity activity) {
            this.materialAreaActivity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Activity-level subcomponent for the spical topic screen. The fragment subcomponent is nested
     * here and reads this class's memoized presenter provider, so every SpicalTopicFragment
     * injected under one activity subcomponent receives the same presenter object.
     */
    private final class SpicalTopicActivitySubcomponentImpl implements SpicalTopicActivityModule.SpicalTopicActivitySubcomponent {
        /**
         * Value for SpicalTopicFragment in both the activity's and the fragment's child maps.
         */
        private Provider<SpicalTopicFragmentModule.SpicalTopicFragmentSubcomponent.Builder> spicalTopicFragmentBuilderProvider;
        /**
         * Raw-typed factory over the data manager provider; it is only wrapped by DoubleCheck and
         * never read during injection.
         */
        private Provider spicalTopicPresenterFactory;
        /**
         * Memoized presenter provider at activity scope, read by each nested fragment injection.
         */
        private Provider spicalTopicPresenterProvider;

        @Override
        public void inject(SpicalTopicActivity instance) {
            injectActivity(instance);
        }

        private SpicalTopicActivitySubcomponentImpl(SpicalTopicActivityBuilder builder) {
            // Sets up all three providers before any inject call can read them.
            initialize(builder);
        }

        private void initialize(final SpicalTopicActivityBuilder builder) {
            // Each get returns a new builder, so two fragments dispatched through the map never
            // share a seeded instance. Being an inner class, the builder's subcomponent reads this
            // activity's presenter provider.
            this.spicalTopicFragmentBuilderProvider = new Provider<SpicalTopicFragmentModule.SpicalTopicFragmentSubcomponent.Builder>() {
                @Override
                public SpicalTopicFragmentModule.SpicalTopicFragmentSubcomponent.Builder get() {
                    return new SpicalTopicFragmentBuilder();
                }
            };
            this.spicalTopicPresenterFactory = SpicalTopicPresenter_Factory.create(dataManagerProvider);
            // Activity-scoped memo: for example, an activity hosting two SpicalTopicFragments
            // injects both with one presenter, created when the first fragment is injected.
            this.spicalTopicPresenterProvider = DoubleCheck.provider(spicalTopicPresenterFactory);
        }

        public void injectActivity(SpicalTopicActivity instance) {
            injectMembers(instance);
        }

        /**
         * Writes the two fragment injectors the activity's base type expects: one for support
         * fragments and one for framework fragments.
         */
        private SpicalTopicActivity injectMembers(SpicalTopicActivity instance) {
            // The support map has 24 entries: the 23 dialog classes plus SpicalTopicFragment. Its
            // size hint is 24, one less than the material area maps, because only one screen
            // fragment is bound here.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, 
            DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24)
                .put(
                    LoadingDialogFragment.class,
                    loadingBuilderProvider)
                .put(
                    PictureDialogFragment.class,
                    pictureBuilderProvider)
                .put(
                    RegionSelectorDialogFragment.class,
                    regionSelectorBuilderProvider)
                .put(
                    AdvertisementDialogFragment.class,
                    advertisementBuilderProvider)
                .put(
                    CommodityCartDialogFragment.class,
                    commodityCartBuilderProvider)
                .put(
                    CommodityDetailDialogFragment.class,
                    commodityDetailBuilderProvider)
                .put(
                    CountChangeDialogFragment.class,
                    countChangeBuilderProvider)
                .put(
                    AlertDialogFragment.class,
                    alertBuilderProvider)
                .put(
                    CommodityPropertyDialogFragment.class,
                    commodityPropertyBuilderProvider)
                .put(
                    SingleSelectorDialogFragment.class,
                    singleSelectorBuilderProvider)
                .put(
                    MultiSelectorDialogFragment.class,
                    multiSelectorBuilderProvider)
                .put(
                    UploadDialogFragment.class,
                    uploadBuilderProvider)
                .put(
                    NormalListDialogFragment.class,
                    normalListBuilderProvider)
                .put(
                    ShareDialogFragment.class,
                    shareBuilderProvider)
                .put(
                    OpeanAlbumDialogFragment.class,
                    opeanAlbumBuilderProvider)
                .put(
                    ShareImagesDialogFragment.class,
                    shareImagesBuilderProvider)
                .put(
                    ShareVideoDialogFragment.class,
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
                .put(
                    CouponDialogFragment.class,
                    couponBuilderProvider)
                .put(
                    PromotionsDialogFragment.class,
                    promotionsBuilderProvider)
                .put(
                    PasswordDialogFragment.class,
                    passwordBuilderProvider)
                .put(
                    SpicalTopicFragment.class,
                    spicalTopicFragmentBuilderProvider)
                .build()));
            // Framework fragments get an injector over an empty map, so any framework fragment
            // injected through this activity throws IllegalArgumentException, because no class has
            // a builder.
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
            return instance;
        }

        /**
         * Injects a SpicalTopicFragment: the child fragment injector, the toast, the
         * activity-scoped presenter, then a head adapter.
         */
        private final class SpicalTopicFragmentSubcomponentImpl implements SpicalTopicFragmentModule.SpicalTopicFragmentSubcomponent {
            @Override
            public void inject(SpicalTopicFragment instance) {
                injectFragment(instance);
            }

            /**
             * No state is taken from the builder; everything comes from the enclosing activity and
             * outer component.
             */
            private SpicalTopicFragmentSubcomponentImpl(SpicalTopicFragmentBuilder builder) {}

            public void injectFragment(SpicalTopicFragment instance) {
                injectMembers(instance);
            }

            /**
             * Rebuilds the same 24-entry map for this fragment's children, so a
             * SpicalTopicFragment or a listed dialog nested inside it can also be injected.
             */
            private SpicalTopicFragment injectMembers(SpicalTopicFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, 
                DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24)
                    .put(
                        LoadingDialogFragment.class,
                        loadingBuilderProvider)
                    .put(
                        PictureDialogFragment.class,
                        pictureBuilderProvider)
                    .put(
                        RegionSelectorDialogFragment.class,
                        regionSelectorBuilderProvider)
                    .put(
                        AdvertisementDialogFragment.class,
                        advertisementBuilderProvider)
                    .put(
                        CommodityCartDialogFragment.class,
                        commodityCartBuilderProvider)
                    .put(
                        CommodityDetailDialogFragment.class,
                        commodityDetailBuilderProvider)
                    .put(
                        CountChangeDialogFragment.class,
                        countChangeBuilderProvider)
                    .put(
                        AlertDialogFragment.class,
                        alertBuilderProvider)
                    .put(
                        CommodityPropertyDialogFragment.class,
                        commodityPropertyBuilderProvider)
                    .put(
                        SingleSelectorDialogFragment.class,
                        singleSelectorBuilderProvider)
                    .put(
                        MultiSelectorDialogFragment.class,
                        multiSelectorBuilderProvider)
                    .put(
                        UploadDialogFragment.class,
                        uploadBuilderProvider)
                    .put(
                        NormalListDialogFragment.class,
                        normalListBuilderProvider)
                    .put(
                        ShareDialogFragment.class,
                        shareBuilderProvider)
                    .put(
                        OpeanAlbumDialogFragment.class,
                        opeanAlbumBuilderProvider)
                    .put(
                        ShareImagesDialogFragment.class,
                        shareImagesBuilderProvider)
                    .put(
                        ShareVideoDialogFragment.class,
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
                    .put(
                        CouponDialogFragment.class,
                        couponBuilderProvider)
                    .put(
                        PromotionsDialogFragment.class,
                        promotionsBuilderProvider)
                    .put(
                        PasswordDialogFragment.class,
                        passwordBuilderProvider)
                    .put(
                        SpicalTopicFragment.class,
                        spicalTopicFragmentBuilderProvider)
                    .build()));
                BaseFragmentInjector.injectToast(instance, toastProvider.get());
                // Shares the activity subcomponent's memoized presenter with every sibling
                // SpicalTopicFragment.
                SpicalTopicFragmentMembersInjector.injectPresenter(instance, spicalTopicPresenterProvider.get());
                // provideAdapter is called with the current context on every injection, with no
                // memo around it, so each fragment injection asks for its own adapter.
                SpicalTopicFragmentMembersInjector.injectAdapter(instance, SpicalTopicHeadAdapterFactory.provideAdapter(contextProvider.get()));
                return instance;
            }
        }

        /**
         * Builder of one SpicalTopicFragment's subcomponent, handed out fresh by
         * spicalTopicFragmentBuilderProvider. It must be seeded before build.
         */
        private final class SpicalTopicFragmentBuilder extends SpicalTopicFragmentModule.SpicalTopicFragmentSubcomponent.Builder {
            private SpicalTopicFragment spicalTopicFragment;

            @Override
            public AndroidInjector build() {
                return createSubcomponent();  }

            @Override
            public void seedInstance(SpicalTopicFragment instance) {
                setSpicalTopicFragment(instance);
            }

            /**
             * Throws IllegalStateException when unseeded; otherwise it returns a new fragment
             * subcomponent tied to the enclosing activity subcomponent.
             */
            public SpicalTopicFragmentModule.SpicalTopicFragmentSubcomponent createSubcomponent() {
                if (spicalTopicFragment == null) {
                    throw new IllegalStateException(SpicalTopicFragment.class.getCanonicalName() + " must be set");
                } 
                return new SpicalTopicFragmentSubcomponentImpl(this);
            }

            public void setSpicalTopicFragment(SpicalTopicFragment fragment) {
                this.spicalTopicFragment = Preconditions.checkNotNull(fragment);
            }
        }
    }

    /**
     * Builder of the spical topic activity's subcomponent, with the same null-checked seed and the
     * same unseeded-build failure.
     */
    private final class SpicalTopicActivityBuilder extends SpicalTopicActivityModule.SpicalTopicActivitySubcomponent.Builder {
        private SpicalTopicActivity spicalTopicActivity;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();  }

        @Override
        public void seedInstance(SpicalTopicActivity instance) {
            setSpicalTopicActivity(instance);
        }

        /**
         * Each successful build creates a new activity subcomponent, and with it a new memoized
         * presenter for the fragments injected under it.
         */
        public SpicalTopicActivityModule.SpicalTopicActivitySubcomponent createSubcomponent() {
            if (spicalTopicActivity == null) {
                throw new IllegalStateException(SpicalTopicActivity.class.getCanonicalName() + " must be set");
            } 
            return new SpicalTopicActivitySubcomponentImpl(this);
        }

        public void setSpicalTopicActivity(SpicalTopicActivity activity) {
            this.spicalTopicActivity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Dialog builder providers, the shared values of every child injector map above. A new dialog
     * type needs its provider here, a put in each of the four maps, and a raised size hint to keep
     * the hint accurate.
     */
    private Provider<CommodityCartDialogFragmentModule.CommodityCartDialogFragmentSubcomponent.Builder> commodityCartBuilderProvider;
    private Provider<CommodityDetailDialogFragmentModule.CommodityDetailDialogFragmentSubcomponent.Builder> commodityDetailBuilderProvider;
    private Provider<CountChangeDialogFragmentModule.CountChangeDialogFragmentSubcomponent.Builder> countChangeBuilderProvider;
    private Provider<AlertDialogFragmentModule.AlertDialogFragmentSubcomponent.Builder> alertBuilderProvider;
    private Provider<CommodityPropertyDialogFragmentModule.CommodityPropertyDialogFragmentSubcomponent.Builder> commodityPropertyBuilderProvider;
    private Provider<SingleSelectorDialogFragmentModule.SingleSelectorDialogFragmentSubcomponent.Builder> singleSelectorBuilderProvider;
    private Provider<MultiSelectorDialogFragmentModule.MultiSelectorDialogFragmentSubcomponent.Builder> multiSelectorBuilderProvider;
    private Provider<UploadDialogFragmentModule.UploadDialogFragmentSubcomponent.Builder> uploadBuilderProvider;
    private Provider<NormalListDialogFragmentModule.NormalListDialogFragmentSubcomponent.Builder> normalListBuilderProvider;
    private Provider<ShareDialogFragmentModule.ShareDialogFragmentSubcomponent.Builder> shareBuilderProvider;
    private Provider<OpeanAlbumDialogFragmentModule.OpeanAlbumDialogFragmentSubcomponent.Builder> opeanAlbumBuilderProvider;
    private Provider<ShareImagesDialogFragmentModule.ShareImagesDialogFragmentSubcomponent.Builder> shareImagesBuilderProvider;
    private Provider<ShareVideoDialogFragmentModule.ShareVideoDialogFragmentSubcomponent.Builder> shareVideoBuilderProvider;
    private Provider<WebviewClickDialogFragmentModule.WebviewClickDialogFragmentSubcomponent.Builder> webviewClickBuilderProvider;
    private Provider<DownloadImgDialogFragmentModule.DownloadImgDialogFragmentSubcomponent.Builder> downloadImgBuilderProvider;
    private Provider<SpecificationFragmentModule.SpecificationFragmentSubcomponent.Builder> specificationBuilderProvider;
    private Provider<CouponDialogFragmentModule.CouponDialogFragmentSubcomponent.Builder> couponBuilderProvider;
    private Provider<PromotionsDialogFragmentModule.PromotionsDialogFragmentSubcomponent.Builder> promotionsBuilderProvider;
    private Provider<PasswordDialogFragmentModule.PasswordDialogFragmentSubcomponent.Builder> passwordBuilderProvider;
    /**
     * Loading, picture and region selector builders are the first three keys in every map; map
     * order carries no meaning for lookup, which goes by class.
     */
    private Provider<LoadingDialogFragmentModule.LoadingDialogFragmentSubcomponent.Builder> loadingBuilderProvider;
    private Provider<PictureDialogFragmentModule.PictureDialogFragmentSubcomponent.Builder> pictureBuilderProvider;
    private Provider<RegionSelectorDialogFragmentModule.RegionSelectorDialogFragmentSubcomponent.Builder> regionSelectorBuilderProvider;
}
