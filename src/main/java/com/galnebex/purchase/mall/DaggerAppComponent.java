/*
 * Builds the object graph that Dagger's Android injection uses for the app's screens, the
 * AdPreloadService and their fragments. For each such type the injection framework seeds a builder
 * with the instance. build() then checks that seed and returns a subcomponent, and that
 * subcomponent's inject() fills the instance's fields. Each activity subcomponent gives its
 * activity a dispatching injector: a map from fragment class to a provider of that fragment's
 * builder. Fragments later use that map to reach their own subcomponent. Providers held in the
 * outer instance supply the repository, context, toast and the shared dialog builders, and every
 * nested class reads them through DaggerAppComponent.this.
 */
package com.galnebex.purchase.mall;

import android.content.Context;
import android.widget.Toast;
import com.galnebex.purchase.base.FragmentToastInjector;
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
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.commodity.list.CommodityFilterAdapterFactory;
import com.galnebex.purchase.mall.commodity.list.CommodityListActivity;
import com.galnebex.purchase.mall.commodity.list.CommodityListAdapterFactory;
import com.galnebex.purchase.mall.commodity.list.CommodityListContract;
import com.galnebex.purchase.mall.commodity.list.CommodityListFragment;
import com.galnebex.purchase.mall.commodity.list.CommodityListFragmentInjector;
import com.galnebex.purchase.mall.commodity.list.CommodityListFragmentModule;
import com.galnebex.purchase.mall.commodity.list.CommodityListPresenter;
import com.galnebex.purchase.mall.commodity.list.CommodityListPresenterFactory;
import com.galnebex.purchase.mall.commodity.search.CommoditySearchActivity;
import com.galnebex.purchase.mall.commodity.search.CommoditySearchFragment;
import com.galnebex.purchase.mall.commodity.search.CommoditySearchFragmentInjector;
import com.galnebex.purchase.mall.commodity.search.CommoditySearchFragmentModule;
import com.galnebex.purchase.mall.commodity.search.adapter.CommoditySearchCompleteAdapter;
import com.galnebex.purchase.mall.commodity.search.adapter.CommoditySearchEmptyAdapter;
import com.galnebex.purchase.mall.commodity.search.adapter.CommoditySearchFuzzAdapter;
import com.galnebex.purchase.mall.commodity.search.adapter.CommoditySearchKeyAdapter;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.mall.service.detail.AfterSaleDetailActivity;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;
import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Collections;

/**
 * Dagger component that wires the app's activities, services and fragments.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Repository source for the list presenter factory wired in
     * CommodityListActivitySubcomponentImpl.initialize.
     */
    private Provider<PurchaseRepository> dataManagerProvider;
    /**
     * Each provider from here on returns a builder for one dialog or fragment type. Together with
     * the four declared after the toast provider, they form the 23 shared entries that every
     * dispatch map in this class starts with. A fragment class absent from a map cannot be
     * injected through that map.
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
     * get() is called once per adapter being built, so each adapter constructor or factory call
     * receives its own get() result instead of a value cached in a subcomponent.
     */
    private Provider<Context> contextProvider;
    /**
     * Its get() result is written into each fragment through FragmentToastInjector, before any
     * adapter or presenter is set.
     */
    private Provider<Toast> toastProvider;
    private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;
    private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;
    private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder> regionSelectorBuilderProvider;
    private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementBuilderProvider;

    /**
     * Graph for one CommoditySearchActivity. It holds the builder providers for the two fragment
     * types this screen can host and the presenter providers those fragments receive. The fragment
     * builders and subcomponents are nested here so they can read these fields through
     * CommoditySearchActivitySubcomponentImpl.this. Its CommodityListFragment binding comes from
     * the search package's CommodityListFragmentModule, not the list package's, so it is separate
     * from the one in CommodityListActivitySubcomponentImpl.
     */
    private final class CommoditySearchActivitySubcomponentImpl implements CommoditySearchActivityModule.CommoditySearchActivitySubcomponent {
        /**
         * Raw provider whose get() result becomes the presenter of each CommoditySearchFragment
         * injected under this activity.
         */
        private Provider objectProvider;
        
        /**
         * Value stored under CommoditySearchFragment.class in every dispatch map built inside this
         * subcomponent.
         */
        private Provider<CommoditySearchFragmentModule.CommoditySearchFragmentSubcomponent.Builder> commoditySearchBuilderProvider;
        
        /**
         * Value stored under CommodityListFragment.class in every dispatch map built inside this
         * subcomponent.
         */
        private Provider<com.galnebex.purchase.mall.commodity.search.CommodityListFragmentModule.CommodityListFragmentSubcomponent.Builder> commodityListFragmentBuilderProvider;
        
        /**
         * Presenter source for CommodityListFragment instances injected under a search activity,
         * read in injectCommodityListFragmentMembers.
         */
        private Provider<CommodityListContract.Presenter> commodityListPresenterProvider;

        /**
         * Gives the activity a support-fragment injector over 25 entries: the 23 shared builders
         * plus this screen's CommoditySearchFragment and CommodityListFragment builders. When a
         * support fragment asks its host for injection, the dispatcher looks up the fragment's
         * class, takes a builder from the matching provider, seeds it with the fragment and
         * injects it. A class with no key has nothing to dispatch to.
         */
        private CommoditySearchActivity injectCommoditySearchActivity2(CommoditySearchActivity instance) {
            // The size hint 25 matches the number of put calls. Keep the two in step when adding
            // or removing a fragment type.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(25).put(LoadingDialogFragment.class, loadingBuilderProvider).put(PictureDialogFragment.class, pictureBuilderProvider).put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, advertisementBuilderProvider).put(CommodityCartDialogFragment.class, commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, countChangeBuilderProvider).put(AlertDialogFragment.class, alertBuilderProvider).put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider).put(UploadDialogFragment.class, uploadBuilderProvider).put(NormalListDialogFragment.class, normalListBuilderProvider).put(ShareDialogFragment.class, shareBuilderProvider).put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, downloadImgBuilderProvider).put(SpecificationFragment.class, specificationBuilderProvider).put(CouponDialogFragment.class, couponBuilderProvider).put(PromotionsDialogFragment.class, promotionsBuilderProvider).put(PasswordDialogFragment.class, passwordBuilderProvider).put(CommoditySearchFragment.class, commoditySearchBuilderProvider).put(CommodityListFragment.class, commodityListFragmentBuilderProvider).build()));
            // android.app fragments get an empty map, so none of them can be injected through this
            // activity.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
            return instance;
        }

        /**
         * Holds the CommodityListFragment passed to seedInstance. A null seed fails at once in
         * Preconditions.checkNotNull. build() without a seed fails with IllegalStateException.
         */
        private final class CommodityListFragmentSubcomponentBuilder extends com.galnebex.purchase.mall.commodity.search.CommodityListFragmentModule.CommodityListFragmentSubcomponent.Builder {
            private CommodityListFragment commodityListFragment;

            @Override
            public AndroidInjector build() {
                return buildCommodityListFragmentComponent();
            }

            @Override
            public void seedInstance(Object instance) {
                // The cast throws ClassCastException for any other type. The dispatch maps key
                // this builder under CommodityListFragment.class, so that is the type routed here.
                setCommodityListFragment((CommodityListFragment) instance);
            }

            public com.galnebex.purchase.mall.commodity.search.CommodityListFragmentModule.CommodityListFragmentSubcomponent buildCommodityListFragmentComponent() {
                // Guards against build() being called before seedInstance or
                // setCommodityListFragment.
                if (this.commodityListFragment == null) {
                    throw new IllegalStateException(CommodityListFragment.class.getCanonicalName() + " must be set");
                }
                // The new subcomponent does not keep the seeded fragment; inject() receives the
                // instance again.
                return new CommodityListFragmentSubcomponentImpl(this);
            }

            public void setCommodityListFragment(CommodityListFragment arg0) {
                this.commodityListFragment = Preconditions.checkNotNull(arg0);
            }
        }

        /**
         * Injector for a CommodityListFragment hosted under CommoditySearchActivity. It keeps no
         * state of its own and reads the activity and app providers on each injection.
         */
        private final class CommodityListFragmentSubcomponentImpl implements com.galnebex.purchase.mall.commodity.search.CommodityListFragmentModule.CommodityListFragmentSubcomponent {
            private CommodityListFragmentSubcomponentImpl(CommodityListFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(Object instance) {
                injectCommodityListFragment((CommodityListFragment) instance);
            }

            public void injectCommodityListFragment(CommodityListFragment instance) {
                injectCommodityListFragmentMembers(instance);
            }

            /**
             * Steps run in this order: child-fragment injector, toast, four filter adapters, the
             * list adapter and finally the presenter. The child map repeats the activity's 25
             * entries, so a fragment nested inside this one resolves the same builders as a
             * fragment attached directly to the activity.
             */
            private CommodityListFragment injectCommodityListFragmentMembers(CommodityListFragment instance) {
                dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(25).put(LoadingDialogFragment.class, loadingBuilderProvider).put(PictureDialogFragment.class, pictureBuilderProvider).put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, advertisementBuilderProvider).put(CommodityCartDialogFragment.class, commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, countChangeBuilderProvider).put(AlertDialogFragment.class, alertBuilderProvider).put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider).put(UploadDialogFragment.class, uploadBuilderProvider).put(NormalListDialogFragment.class, normalListBuilderProvider).put(ShareDialogFragment.class, shareBuilderProvider).put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, downloadImgBuilderProvider).put(SpecificationFragment.class, specificationBuilderProvider).put(CouponDialogFragment.class, couponBuilderProvider).put(PromotionsDialogFragment.class, promotionsBuilderProvider).put(PasswordDialogFragment.class, passwordBuilderProvider).put(CommoditySearchFragment.class, CommoditySearchActivitySubcomponentImpl.this.commoditySearchBuilderProvider).put(CommodityListFragment.class, CommoditySearchActivitySubcomponentImpl.this.commodityListFragmentBuilderProvider).build()));
                FragmentToastInjector.injectToast(instance, DaggerAppComponent.this.toastProvider.get());
                // The four filter slots are each filled by a separate factory call with a fresh
                // contextProvider.get(), so no one call's result goes into two slots.
                CommodityListFragmentInjector.injectFirstFilterAdapter(instance, CommodityFilterAdapterFactory.newCommodityFilterAdapter(DaggerAppComponent.this.contextProvider.get()));
                CommodityListFragmentInjector.injectSecondFilterAdapter(instance, CommodityFilterAdapterFactory.newCommodityFilterAdapter(DaggerAppComponent.this.contextProvider.get()));
                CommodityListFragmentInjector.injectThirdFilterAdapter(instance, CommodityFilterAdapterFactory.newCommodityFilterAdapter(DaggerAppComponent.this.contextProvider.get()));
                CommodityListFragmentInjector.injectFourthFilterAdapter(instance, CommodityFilterAdapterFactory.newCommodityFilterAdapter(DaggerAppComponent.this.contextProvider.get()));
                CommodityListFragmentInjector.injectCommodityListAdapter(instance, CommodityListAdapterFactory.newCommodityListAdapter(DaggerAppComponent.this.contextProvider.get()));
                // Read from the enclosing search activity's subcomponent rather than an app-level
                // provider, so the presenter is tied to that activity's graph.
                CommodityListFragmentInjector.injectPresenter(instance, CommoditySearchActivitySubcomponentImpl.this.commodityListPresenterProvider.get());
                return instance;
            }
        }

        /**
         * Same seed-then-build contract as the list fragment builder, for CommoditySearchFragment.
         * A null seed throws NullPointerException, and a missing seed makes build() throw
         * IllegalStateException.
         */
        private final class CommoditySearchFragmentSubcomponentBuilder extends CommoditySearchFragmentModule.CommoditySearchFragmentSubcomponent.Builder {
            private CommoditySearchFragment commoditySearchFragment;

            @Override
            public AndroidInjector build() {
                return buildCommoditySearchFragmentComponent();
            }

            @Override
            public void seedInstance(Object instance) {
                setCommoditySearchFragment((CommoditySearchFragment) instance);
            }

            public CommoditySearchFragmentModule.CommoditySearchFragmentSubcomponent buildCommoditySearchFragmentComponent() {
                if (this.commoditySearchFragment == null) {
                    throw new IllegalStateException(CommoditySearchFragment.class.getCanonicalName() + " must be set");
                }
                // The seeded fragment is not stored in the subcomponent; inject() is handed the
                // instance again.
                return new CommoditySearchFragmentSubcomponentImpl(this);
            }

            public void setCommoditySearchFragment(CommoditySearchFragment arg0) {
                this.commoditySearchFragment = Preconditions.checkNotNull(arg0);
            }
        }

        /**
         * Injector for CommoditySearchFragment. It has no fields and draws everything from the
         * activity and app providers at inject time.
         */
        private final class CommoditySearchFragmentSubcomponentImpl implements CommoditySearchFragmentModule.CommoditySearchFragmentSubcomponent {
            private CommoditySearchFragmentSubcomponentImpl(CommoditySearchFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(Object instance) {
                injectCommoditySearchFragment((CommoditySearchFragment) instance);
            }

            public void injectCommoditySearchFragment(CommoditySearchFragment instance) {
                injectCommoditySearchFragmentMembers(instance);
            }

            /**
             * Same 25-entry child map as the activity, so fragments nested in the search fragment
             * can still find both screen-specific builders. The toast comes next, then six
             * adapters and last the presenter.
             */
            private CommoditySearchFragment injectCommoditySearchFragmentMembers(CommoditySearchFragment instance) {
                dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(25).put(LoadingDialogFragment.class, loadingBuilderProvider).put(PictureDialogFragment.class, pictureBuilderProvider).put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, advertisementBuilderProvider).put(CommodityCartDialogFragment.class, commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, countChangeBuilderProvider).put(AlertDialogFragment.class, alertBuilderProvider).put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider).put(UploadDialogFragment.class, uploadBuilderProvider).put(NormalListDialogFragment.class, normalListBuilderProvider).put(ShareDialogFragment.class, shareBuilderProvider).put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, downloadImgBuilderProvider).put(SpecificationFragment.class, specificationBuilderProvider).put(CouponDialogFragment.class, couponBuilderProvider).put(PromotionsDialogFragment.class, promotionsBuilderProvider).put(PasswordDialogFragment.class, passwordBuilderProvider).put(CommoditySearchFragment.class, CommoditySearchActivitySubcomponentImpl.this.commoditySearchBuilderProvider).put(CommodityListFragment.class, CommoditySearchActivitySubcomponentImpl.this.commodityListFragmentBuilderProvider).build()));
                FragmentToastInjector.injectToast(instance, DaggerAppComponent.this.toastProvider.get());
                CommoditySearchFragmentInjector.setCompleteAdapter(instance, new CommoditySearchCompleteAdapter(DaggerAppComponent.this.contextProvider.get()));
                // The recent, hot and try-other lists all use CommoditySearchKeyAdapter. Each one
                // is a separate new instance, so the three lists never share an adapter object.
                CommoditySearchFragmentInjector.setRecentAdapter(instance, new CommoditySearchKeyAdapter(DaggerAppComponent.this.contextProvider.get()));
                CommoditySearchFragmentInjector.setFuzzAdapter(instance, new CommoditySearchFuzzAdapter(DaggerAppComponent.this.contextProvider.get()));
                CommoditySearchFragmentInjector.setHotAdapter(instance, new CommoditySearchKeyAdapter(DaggerAppComponent.this.contextProvider.get()));
                CommoditySearchFragmentInjector.setTryOtherAdapter(instance, new CommoditySearchKeyAdapter(DaggerAppComponent.this.contextProvider.get()));
                CommoditySearchFragmentInjector.setEmptyAdapter(instance, new CommoditySearchEmptyAdapter(DaggerAppComponent.this.contextProvider.get()));
                // The presenter comes from the activity subcomponent's objectProvider, so every
                // search fragment under the same activity reads the same provider.
                CommoditySearchFragmentInjector.setPresenter(instance, CommoditySearchActivitySubcomponentImpl.this.objectProvider.get());
                return instance;
            }
        }
    }

    /**
     * Builder for the search activity's subcomponent. The framework calls seedInstance and then
     * build(). Preconditions.checkNotNull rejects a null activity, and build() throws
     * IllegalStateException if no activity was stored.
     */
    private final class CommoditySearchActivitySubcomponentBuilder extends CommoditySearchActivityModule.CommoditySearchActivitySubcomponent.Builder {
        private CommoditySearchActivity commoditySearchActivity;

        @Override
        public AndroidInjector build() {
            return buildCommoditySearchActivityComponent();
        }

        @Override
        public void seedInstance(Object instance) {
            setCommoditySearchActivity((CommoditySearchActivity) instance);
        }

        public CommoditySearchActivityModule.CommoditySearchActivitySubcomponent buildCommoditySearchActivityComponent() {
            if (this.commoditySearchActivity == null) {
                throw new IllegalStateException(CommoditySearchActivity.class.getCanonicalName() + " must be set");
            }
            // Hands itself to the subcomponent constructor.
            return new CommoditySearchActivitySubcomponentImpl(this);
        }

        public void setCommoditySearchActivity(CommoditySearchActivity arg0) {
            this.commoditySearchActivity = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Graph for one CommodityListActivity. Beyond the shared builders, it hosts only
     * CommodityListFragment, bound through the list package's module, plus a presenter provider
     * created per instance. The constructor wires every provider before inject() can run.
     */
    private final class CommodityListActivitySubcomponentImpl implements CommodityListActivityModule.CommodityListActivitySubcomponent {
        /**
         * Value stored under CommodityListFragment.class in this activity's dispatch map.
         */
        private Provider<CommodityListFragmentModule.CommodityListFragmentSubcomponent.Builder> commodityListFragmentBuilderProvider;
        
        /**
         * Unmemoized presenter source built from the app repository provider. It is read only
         * through commodityListPresenterProvider.
         */
        private Provider<CommodityListPresenter> commodityListModuleProvider;
        
        /**
         * Memoizing wrapper around commodityListModuleProvider, so this activity's graph hands out
         * one presenter.
         */
        private Provider<CommodityListContract.Presenter> commodityListPresenterProvider;

        @Override
        public void inject(Object instance) {
            // The cast assumes the dispatcher routed a CommodityListActivity here, and it throws
            // ClassCastException otherwise.
            injectCommodityListActivity((CommodityListActivity) instance);
        }

        private CommodityListActivitySubcomponentImpl(CommodityListActivitySubcomponentBuilder builder) {
            // Must run before any injection, because injectCommodityListActivityMembers reads
            // commodityListFragmentBuilderProvider into the activity's map. If that field were
            // still null, the map would hold a null value.
            initialize(builder);
        }

        private void initialize(CommodityListActivitySubcomponentBuilder builder) {
            // Each get() returns a new builder. A builder holds the fragment it was seeded with,
            // so handing out a fresh one keeps two list fragments from overwriting each other's
            // seed.
            commodityListFragmentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return createFragmentBuilder();
                }

                public CommodityListFragmentModule.CommodityListFragmentSubcomponent.Builder createFragmentBuilder() {
                    return new CommodityListActivitySubcomponentImpl.CommodityListFragmentSubcomponentBuilder();
                }
            };
            // Presenter factory that takes its repository from the app-level dataManagerProvider.
            commodityListModuleProvider = CommodityListPresenterFactory.create(DaggerAppComponent.this.dataManagerProvider);
            // DoubleCheck keeps the first get() result and returns it on every later call. All
            // requests within this activity subcomponent therefore receive the same presenter, and
            // a new activity subcomponent gets a new wrapper and its own presenter. The raw cast
            // lets a provider of CommodityListPresenter fill a field typed for
            // CommodityListContract.Presenter.
            commodityListPresenterProvider = dagger.internal.DoubleCheck.provider((Provider) commodityListModuleProvider);
        }

        public void injectCommodityListActivity(CommodityListActivity instance) {
            injectCommodityListActivityMembers(instance);
        }

        private CommodityListActivity injectCommodityListActivityMembers(CommodityListActivity instance) {
            // 24 entries: the 23 shared builders plus CommodityListFragment.
            // CommoditySearchFragment has no key here, so it cannot be injected under this
            // activity. The size hint 24 matches the number of put calls.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(24).put(LoadingDialogFragment.class, loadingBuilderProvider).put(PictureDialogFragment.class, pictureBuilderProvider).put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, advertisementBuilderProvider).put(CommodityCartDialogFragment.class, commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, countChangeBuilderProvider).put(AlertDialogFragment.class, alertBuilderProvider).put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider).put(UploadDialogFragment.class, uploadBuilderProvider).put(NormalListDialogFragment.class, normalListBuilderProvider).put(ShareDialogFragment.class, shareBuilderProvider).put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, downloadImgBuilderProvider).put(SpecificationFragment.class, specificationBuilderProvider).put(CouponDialogFragment.class, couponBuilderProvider).put(PromotionsDialogFragment.class, promotionsBuilderProvider).put(PasswordDialogFragment.class, passwordBuilderProvider).put(CommodityListFragment.class, commodityListFragmentBuilderProvider).build()));
            // As with the search activity, android.app fragments get an empty map and cannot be
            // injected here.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
            return instance;
        }
    }

    /**
     * Builder for the AdPreloadService subcomponent, with the same contract. seedInstance casts
     * and stores a non-null service, and build() throws IllegalStateException until one is stored.
     */
    private final class AdPreloadServiceSubcomponentBuilder extends AdPreloadServiceModule.Subcomponent.Builder {
        private AdPreloadService adPreloadService;

        @Override
        public AndroidInjector build() {
            return buildAdPreloadServiceSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            setAdPreloadService((AdPreloadService) instance);
        }

        /**
         * Passes itself to AdPreloadServiceSubcomponentImpl once the seed check passes.
         */
        public AdPreloadServiceModule.Subcomponent buildAdPreloadServiceSubcomponent() {
            if (this.adPreloadService == null) {
                throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
            }
            return new AdPreloadServiceSubcomponentImpl(this);
        }

        public void setAdPreloadService(AdPreloadService arg0) {
            this.adPreloadService = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Builder for the advertisement dialog. Its methods are named setFragment and
     * createSubcomponent, but it keeps the same contract: a non-null seed must be stored before
     * build() succeeds.
     */
    private final class AdvertisementDialogFragmentSubcomponentBuilder extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
        private AdvertisementDialogFragment advertisementDialogFragment;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            // Throws ClassCastException if anything other than an AdvertisementDialogFragment is
            // passed in.
            setFragment((AdvertisementDialogFragment) instance);
        }

        public AdvertisementDialogFragmentModule.Subcomponent createSubcomponent() {
            if (this.advertisementDialogFragment == null) {
                throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new AdvertisementDialogFragmentSubcomponentImpl(this);
        }

        public void setFragment(AdvertisementDialogFragment arg0) {
            this.advertisementDialogFragment = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Builder for the after-sale detail screen. It stores the seed in a field named activity, and
     * build() refuses to continue until seedInstance or setAfterSaleDetailActivity has stored a
     * non-null AfterSaleDetailActivity.
     */
    private final class AfterSaleDetailActivitySubcomponentBuilder extends AfterSaleDetailActivityModule.AfterSaleDetailActivitySubcomponent.AfterSaleDetailActivitySubcomponentBuilder {
        private AfterSaleDetailActivity activity;

        @Override
        public AndroidInjector build() {
            return buildAfterSaleDetailActivityComponent();
        }

        @Override
        public void seedInstance(Object instance) {
            setAfterSaleDetailActivity((AfterSaleDetailActivity) instance);
        }

        public AfterSaleDetailActivityModule.AfterSaleDetailActivitySubcomponent buildAfterSaleDetailActivityComponent() {
            // Reached only when build() runs without a prior seed; a null seed is rejected earlier
            // by Preconditions.checkNotNull with a NullPointerException.
            if (this.activity == null) {
                throw new IllegalStateException(AfterSaleDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new AfterSaleDetailActivitySubcomponentImpl(this);
        }

        public void setAfterSaleDetailActivity(AfterSaleDetailActivity arg0) {
            this.activity = Preconditions.checkNotNull(arg0);
        }
    }
}
