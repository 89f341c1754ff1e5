/*
 * Fills fields of dialog fragments and of one background service from shared providers held by the
 * outer component. For each target type a builder accepts the instance through seedInstance, build
 * turns it into a subcomponent, and inject casts the object and pushes values into it through
 * static injector helpers. Each of the five dialog subcomponents also gives its fragment a
 * dispatching injector built from a 23-entry map of fragment class to builder provider, so
 * fragments opened from a dialog can be filled the same way. Every outer provider is dereferenced
 * without a null check, so all must be assigned before the first injection.
 */
package com.galnebex.purchase.mall;
import android.widget.Toast;
import com.galnebex.purchase.base.DialogToastInjector;
import com.galnebex.purchase.base.ServiceInjector;
import com.galnebex.purchase.dialog.advertisement.AdvertisementDialogFragment;
import com.galnebex.purchase.dialog.advertisement.AdvertisementPresenter;
import com.galnebex.purchase.dialog.advertisement.PresenterBinder;
import com.galnebex.purchase.dialog.cart.CommodityCartDialogFragment;
import com.galnebex.purchase.dialog.cart.CommodityCartDialogFragment_MembersInjector;
import com.galnebex.purchase.dialog.cart.CommodityCartHeadAdapter_Factory;
import com.galnebex.purchase.dialog.cart.CommodityCartPresenterImpl_Factory;
import com.galnebex.purchase.dialog.commodity.CommodityDetailDialogFragment;
import com.galnebex.purchase.dialog.commodity.CommodityDetailDialogFragment_MembersInjector;
import com.galnebex.purchase.dialog.commodity.CommodityDetailPresenterImpl_Factory;
import com.galnebex.purchase.dialog.commodity.FootAdapterFactory_Factory;
import com.galnebex.purchase.dialog.commodity.OptionAdapterFactory_Factory;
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
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Outer component whose provider fields are shared by every inner builder and subcomponent; the
 * inner classes are non-static and reach them through MallComponentImpl.this. The data manager,
 * context and Gson providers they read are outer members, so changing how those are created
 * changes what every subcomponent below hands out.
 */
public final class MallComponentImpl implements AppComponent {
    /**
     * Builder provider for the cart dialog; like the other builder providers, it is put into each
     * child injector map as the value for its fragment class.
     */
    private Provider<CommodityCartDialogFragmentModule.Subcomponent.Builder> commodityCartDialogFragmentSubcomponentBuilderProvider;
    /**
     * Looked up in the child injector maps under CommodityDetailDialogFragment.class; the
     * subcomponent it leads to is the only one here that builds a detail presenter.
     */
    private Provider<CommodityDetailDialogFragmentModule.Subcomponent.Builder> commodityDetailDialogFragmentSubcomponentBuilderProvider;
    private Provider<CountChangeDialogFragmentModule.Subcomponent.Builder> countChangeDialogFragmentSubcomponentBuilderProvider;
    private Provider<AlertDialogFragmentModule.Subcomponent.Builder> alertDialogFragmentSubcomponentBuilderProvider;
    private Provider<CommodityPropertyDialogFragmentModule.Subcomponent.Builder> commodityPropertyDialogFragmentSubcomponentBuilderProvider;
    private Provider<SingleSelectorDialogFragmentModule.Subcomponent.Builder> singleSelectorDialogFragmentSubcomponentBuilderProvider;
    private Provider<MultiSelectorDialogFragmentModule.Subcomponent.Builder> multiSelectorDialogFragmentSubcomponentBuilderProvider;
    private Provider<UploadDialogFragmentModule.Subcomponent.Builder> uploadDialogFragmentSubcomponentBuilderProvider;
    private Provider<NormalListDialogFragmentModule.Subcomponent.Builder> normalListDialogFragmentSubcomponentBuilderProvider;
    /**
     * The share-related builder providers, this and the three after it, are only referenced here
     * as map values; their subcomponents are not among the inner classes in this part of the
     * class.
     */
    private Provider<ShareDialogFragmentModule.Subcomponent.Builder> shareDialogFragmentSubcomponentBuilderProvider;
    private Provider<OpeanAlbumDialogFragmentModule.Subcomponent.Builder> opeanAlbumDialogFragmentSubcomponentBuilderProvider;
    private Provider<ShareImagesDialogFragmentModule.Subcomponent.Builder> shareImagesDialogFragmentSubcomponentBuilderProvider;
    private Provider<ShareVideoDialogFragmentModule.Subcomponent.Builder> shareVideoDialogFragmentSubcomponentBuilderProvider;
    private Provider<WebviewClickDialogFragmentModule.Subcomponent.Builder> webviewClickDialogFragmentSubcomponentBuilderProvider;
    private Provider<DownloadImgDialogFragmentModule.Subcomponent.Builder> downloadImgDialogFragmentSubcomponentBuilderProvider;
    private Provider<SpecificationFragmentModule.Subcomponent.Builder> specificationFragmentSubcomponentBuilderProvider;
    private Provider<CouponDialogFragmentModule.Subcomponent.Builder> couponDialogFragmentSubcomponentBuilderProvider;
    private Provider<PromotionsDialogFragmentModule.Subcomponent.Builder> promotionsDialogFragmentSubcomponentBuilderProvider;
    private Provider<PasswordDialogFragmentModule.Subcomponent.Builder> passwordDialogFragmentSubcomponentBuilderProvider;
    /**
     * Read once per injection, with a fresh get() call each time, by all six subcomponents,
     * including the service one. It is the only value provider that every target receives.
     */
    private Provider<Toast> toastProvider;
    /**
     * First key in each child injector map; the map order follows the put calls, and lookups go by
     * class key, so the order carries no meaning for dispatch.
     */
    private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingDialogFragmentSubcomponentBuilderProvider;
    private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureDialogFragmentSubcomponentBuilderProvider;
    private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder> regionSelectorDialogFragmentSubcomponentBuilderProvider;
    /**
     * Also used by the advertisement dialog's own child injector map, so an advertisement dialog
     * can open another advertisement dialog as a child.
     */
    private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementDialogFragmentSubcomponentBuilderProvider;

    /**
     * Subcomponent for the preload service. Unlike the dialog subcomponents, it sets no child
     * injector and fills only the data manager and toast.
     */
    private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceModule.Subcomponent {
        @Override
        public void inject(Object instance) {
            // The cast throws ClassCastException if an object of another type is passed, so the
            // caller must route only AdPreloadService instances here.
            injectAdPreloadService((AdPreloadService) instance);
        }

        /**
         * The builder is accepted but not kept; this subcomponent holds no state, and all values
         * come from the outer providers at inject time.
         */
        private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {
        }

        /**
         * Public entry that forwards to the private helper; the helper's return value, the same
         * service object, is dropped here.
         */
        @SuppressWarnings("unchecked")
        public void injectAdPreloadService(AdPreloadService service) {
            injectAdPreloadService2(service);
        }

        /**
         * Writes the two fields in a fixed order, data manager first, then toast. Each get() runs
         * during injection, so a provider that fails at that point leaves the service half filled.
         */
        private AdPreloadService injectAdPreloadService2(AdPreloadService service) {
            ServiceInjector.injectDataManager(service, MallComponentImpl.this.dataManagerProvider.get());
            ServiceInjector.injectToast(service, MallComponentImpl.this.toastProvider.get());
            return service;
        }
    }

    /**
     * Builder that must be seeded with the service before build; the seeded instance is only
     * checked and is not handed to the subcomponent.
     */
    private final class AdPreloadServiceSubcomponentBuilder extends AdPreloadServiceModule.Subcomponent.Builder {
        private AdPreloadService adPreloadService;

        /**
         * Entry point used through the AndroidInjector builder contract; it delegates to
         * createSubcomponent, so the seed check below applies here too.
         */
        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            // Casting here makes a wrongly typed seed fail at seed time with ClassCastException
            // rather than later at inject time.
            setAdPreloadService((AdPreloadService) instance);
        }

        /**
         * Guards the required seed. Example: calling build() without seedInstance throws
         * IllegalStateException with the message
         * "com.galnebex.purchase.mall.launcher.AdPreloadService must be set".
         */
        public AdPreloadServiceModule.Subcomponent createSubcomponent() {
            if (adPreloadService == null) {
                throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
            }
            return new AdPreloadServiceSubcomponentImpl(this);
        }

        public void setAdPreloadService(AdPreloadService service) {
            // checkNotNull throws NullPointerException on a null service, so a null seed is
            // rejected here. That null check is why the later null test in createSubcomponent only
            // fires when no seed was given at all.
            this.adPreloadService = Preconditions.checkNotNull(service);
        }
    }

    /**
     * Subcomponent for the alert dialog. It sets a child fragment injector and a toast, nothing
     * fragment-specific beyond that.
     */
    private final class AlertDialogFragmentSubcomponentImpl implements AlertDialogFragmentModule.Subcomponent {
        @Override
        public void inject(Object instance) {
            // Casts before delegating; passing anything that is not an AlertDialogFragment throws
            // ClassCastException here.
            injectFragment((AlertDialogFragment) instance);
        }

        /**
         * Stateless: the builder argument is ignored, and every value comes from the outer
         * component when injection runs.
         */
        private AlertDialogFragmentSubcomponentImpl(AlertDialogFragmentSubcomponentBuilder builder) {
        }

        @SuppressWarnings("unchecked")
        public void injectFragment(AlertDialogFragment fragment) {
            injectAlertDialogFragment(fragment);
        }

        /**
         * Order matters for readers of the fragment: the child injector is set first and the toast
         * second, and the fragment is returned for chaining, though the public caller drops it.
         */
        private AlertDialogFragment injectAlertDialogFragment(AlertDialogFragment fragment) {
            // Builds a new dispatching injector, and a new 23-entry class-to-builder-provider map,
            // on every injection. The 23 passed to newMapBuilder matches the number of put calls
            // and sizes the map up front, so keep it in step when entries are added or removed.
            // The same map is written out in all five dialog subcomponents; a fragment type added
            // to one and not the others can be injected only as a child of that one.
            // AdPreloadService is not a key, since it is not a fragment.
            dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(fragment,
                    dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(dagger.internal.MapBuilder.newMapBuilder(23)
                    .put(LoadingDialogFragment.class, MallComponentImpl.this.loadingDialogFragmentSubcomponentBuilderProvider)
                    .put(PictureDialogFragment.class, MallComponentImpl.this.pictureDialogFragmentSubcomponentBuilderProvider)
                    .put(RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityDetailDialogFragment.class, MallComponentImpl.this.commodityDetailDialogFragmentSubcomponentBuilderProvider)
                    .put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeDialogFragmentSubcomponentBuilderProvider)
                    .put(AlertDialogFragment.class, MallComponentImpl.this.alertDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityPropertyDialogFragment.class, MallComponentImpl.this.commodityPropertyDialogFragmentSubcomponentBuilderProvider)
                    .put(SingleSelectorDialogFragment.class, MallComponentImpl.this.singleSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(MultiSelectorDialogFragment.class, MallComponentImpl.this.multiSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(UploadDialogFragment.class, MallComponentImpl.this.uploadDialogFragmentSubcomponentBuilderProvider)
                    .put(NormalListDialogFragment.class, MallComponentImpl.this.normalListDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareDialogFragment.class, MallComponentImpl.this.shareDialogFragmentSubcomponentBuilderProvider)
                    .put(OpeanAlbumDialogFragment.class, MallComponentImpl.this.opeanAlbumDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareImagesDialogFragment.class, MallComponentImpl.this.shareImagesDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareVideoDialogFragment.class, MallComponentImpl.this.shareVideoDialogFragmentSubcomponentBuilderProvider)
                    .put(WebviewClickDialogFragment.class, MallComponentImpl.this.webviewClickDialogFragmentSubcomponentBuilderProvider)
                    .put(DownloadImgDialogFragment.class, MallComponentImpl.this.downloadImgDialogFragmentSubcomponentBuilderProvider)
                    .put(SpecificationFragment.class, MallComponentImpl.this.specificationFragmentSubcomponentBuilderProvider)
                    .put(CouponDialogFragment.class, MallComponentImpl.this.couponDialogFragmentSubcomponentBuilderProvider)
                    .put(PromotionsDialogFragment.class, MallComponentImpl.this.promotionsDialogFragmentSubcomponentBuilderProvider)
                    .put(PasswordDialogFragment.class, MallComponentImpl.this.passwordDialogFragmentSubcomponentBuilderProvider)
                    .build()));
            // Toast comes from a new get() call for each fragment injected, after the child
            // injector has been set.
            DialogToastInjector.injectToast(fragment, MallComponentImpl.this.toastProvider.get());
            return fragment;
        }
    }

    /**
     * Builder for the alert subcomponent; it follows the same seed-then-build rule as the service
     * builder.
     */
    private final class AlertDialogFragmentSubcomponentBuilder extends AlertDialogFragmentModule.Subcomponent.Builder {
        private AlertDialogFragment fragment;

        @Override
        public AndroidInjector build() {
            // Delegates to buildSubcomponent, which carries the seed check; build() and
            // buildSubcomponent() give the same result.
            return buildSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            setFragment((AlertDialogFragment) instance);
        }

        /**
         * Throws IllegalStateException naming AlertDialogFragment if no fragment was seeded; a
         * successful build returns a new stateless subcomponent.
         */
        public AlertDialogFragmentModule.Subcomponent buildSubcomponent() {
            if (fragment == null) {
                throw new IllegalStateException(AlertDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new AlertDialogFragmentSubcomponentImpl(this);
        }

        public void setFragment(AlertDialogFragment fragment) {
            // A null fragment fails here with NullPointerException, before build is reached.
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Subcomponent for the count-change dialog; its injection steps match the alert dialog's, a
     * child injector then a toast.
     */
    private final class CountChangeDialogFragmentSubcomponentImpl implements CountChangeDialogFragmentModule.Subcomponent {
        @Override
        public void inject(Object instance) {
            // The cast is the only type check; the object must be a CountChangeDialogFragment.
            injectFragment((CountChangeDialogFragment) instance);
        }

        /**
         * Takes the builder only to be created through it; nothing from the builder is read.
         */
        private CountChangeDialogFragmentSubcomponentImpl(CountChangeDialogFragmentSubcomponentBuilder builder) {
        }

        /**
         * Public wrapper so callers get a void method; the private helper returns the fragment for
         * chaining.
         */
        @SuppressWarnings("unchecked")
        public void injectFragment(CountChangeDialogFragment fragment) {
            injectCountChangeDialogFragment(fragment);
        }

        private CountChangeDialogFragment injectCountChangeDialogFragment(CountChangeDialogFragment fragment) {
            // Same 23-entry map as the other dialogs, rebuilt on each call. A child fragment whose
            // class is not one of these keys has no builder here to dispatch to.
            dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(fragment,
                    dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(dagger.internal.MapBuilder.newMapBuilder(23)
                    .put(LoadingDialogFragment.class, MallComponentImpl.this.loadingDialogFragmentSubcomponentBuilderProvider)
                    .put(PictureDialogFragment.class, MallComponentImpl.this.pictureDialogFragmentSubcomponentBuilderProvider)
                    .put(RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityDetailDialogFragment.class, MallComponentImpl.this.commodityDetailDialogFragmentSubcomponentBuilderProvider)
                    .put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeDialogFragmentSubcomponentBuilderProvider)
                    .put(AlertDialogFragment.class, MallComponentImpl.this.alertDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityPropertyDialogFragment.class, MallComponentImpl.this.commodityPropertyDialogFragmentSubcomponentBuilderProvider)
                    .put(SingleSelectorDialogFragment.class, MallComponentImpl.this.singleSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(MultiSelectorDialogFragment.class, MallComponentImpl.this.multiSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(UploadDialogFragment.class, MallComponentImpl.this.uploadDialogFragmentSubcomponentBuilderProvider)
                    .put(NormalListDialogFragment.class, MallComponentImpl.this.normalListDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareDialogFragment.class, MallComponentImpl.this.shareDialogFragmentSubcomponentBuilderProvider)
                    .put(OpeanAlbumDialogFragment.class, MallComponentImpl.this.opeanAlbumDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareImagesDialogFragment.class, MallComponentImpl.this.shareImagesDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareVideoDialogFragment.class, MallComponentImpl.this.shareVideoDialogFragmentSubcomponentBuilderProvider)
                    .put(WebviewClickDialogFragment.class, MallComponentImpl.this.webviewClickDialogFragmentSubcomponentBuilderProvider)
                    .put(DownloadImgDialogFragment.class, MallComponentImpl.this.downloadImgDialogFragmentSubcomponentBuilderProvider)
                    .put(SpecificationFragment.class, MallComponentImpl.this.specificationFragmentSubcomponentBuilderProvider)
                    .put(CouponDialogFragment.class, MallComponentImpl.this.couponDialogFragmentSubcomponentBuilderProvider)
                    .put(PromotionsDialogFragment.class, MallComponentImpl.this.promotionsDialogFragmentSubcomponentBuilderProvider)
                    .put(PasswordDialogFragment.class, MallComponentImpl.this.passwordDialogFragmentSubcomponentBuilderProvider)
                    .build()));
            // Toast is injected last, after the child injector, matching the other dialog
            // subcomponents.
            DialogToastInjector.injectToast(fragment, MallComponentImpl.this.toastProvider.get());
            return fragment;
        }
    }

    /**
     * Builder for the count-change subcomponent; the seeded fragment sits in countChangeFragment
     * and is used only for the null check.
     */
    private final class CountChangeDialogFragmentSubcomponentBuilder extends CountChangeDialogFragmentModule.Subcomponent.Builder {
        private CountChangeDialogFragment countChangeFragment;

        @Override
        public AndroidInjector build() {
            // build() and buildComponent() are the same path; either fails if nothing was seeded.
            return buildComponent();
        }

        @Override
        public void seedInstance(Object instance) {
            setFragment((CountChangeDialogFragment) instance);
        }

        /**
         * Example: build without a seed throws IllegalStateException with
         * CountChangeDialogFragment's canonical name followed by " must be set".
         */
        public CountChangeDialogFragmentModule.Subcomponent buildComponent() {
            if (countChangeFragment == null) {
                throw new IllegalStateException(CountChangeDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new CountChangeDialogFragmentSubcomponentImpl(this);
        }

        public void setFragment(CountChangeDialogFragment fragment) {
            // Rejects null with NullPointerException, so the field is either unset or non-null.
            this.countChangeFragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Subcomponent for the commodity detail dialog. It is the only one here with its own stateful
     * providers, built in the constructor, so one presenter is shared by every fragment injected
     * through the same subcomponent instance.
     */
    private final class CommodityDetailDialogFragmentSubcomponentImpl implements CommodityDetailDialogFragmentModule.Subcomponent {
        /**
         * Unscoped factory for the detail presenter; kept so the memoizing provider below can wrap
         * it.
         */
        private Provider detailPresenterImplFactory;
        /**
         * Memoizing wrapper over the factory; this is the provider injection actually reads from.
         */
        private Provider detailPresenterImplProvider;

        @Override
        public void inject(Object instance) {
            injectFragment((CommodityDetailDialogFragment) instance);
        }

        /**
         * Initialization runs in the constructor, so both provider fields are set before inject
         * can be called.
         */
        private CommodityDetailDialogFragmentSubcomponentImpl(CommodityDetailBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CommodityDetailBuilder builder) {
            // Receives the outer data manager provider itself, not a value, so the data manager is
            // fetched only when the presenter is first created.
            this.detailPresenterImplFactory = CommodityDetailPresenterImpl_Factory.create(MallComponentImpl.this.dataManagerProvider);
            // DoubleCheck makes the first get() create the presenter and each later get() on this
            // subcomponent return that same object. Because each build() creates a new
            // subcomponent, presenters are not shared across separate builds.
            this.detailPresenterImplProvider = dagger.internal.DoubleCheck.provider(this.detailPresenterImplFactory);
        }

        @SuppressWarnings("unchecked")
        public void injectFragment(CommodityDetailDialogFragment fragment) {
            injectFragment2(fragment);
        }

        /**
         * Order of injection: child injector, toast, two adapters, presenter as listener, then
         * Gson. All values come from outer providers except the presenter, which comes from this
         * subcomponent.
         */
        private CommodityDetailDialogFragment injectFragment2(CommodityDetailDialogFragment fragment) {
            // Rebuilt child injector map with the same 23 keys as the other dialogs; the detail
            // dialog can open another detail dialog as a child because its own class is a key.
            dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(fragment,
                    dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(dagger.internal.MapBuilder.newMapBuilder(23)
                    .put(LoadingDialogFragment.class, MallComponentImpl.this.loadingDialogFragmentSubcomponentBuilderProvider)
                    .put(PictureDialogFragment.class, MallComponentImpl.this.pictureDialogFragmentSubcomponentBuilderProvider)
                    .put(RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityDetailDialogFragment.class, MallComponentImpl.this.commodityDetailDialogFragmentSubcomponentBuilderProvider)
                    .put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeDialogFragmentSubcomponentBuilderProvider)
                    .put(AlertDialogFragment.class, MallComponentImpl.this.alertDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityPropertyDialogFragment.class, MallComponentImpl.this.commodityPropertyDialogFragmentSubcomponentBuilderProvider)
                    .put(SingleSelectorDialogFragment.class, MallComponentImpl.this.singleSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(MultiSelectorDialogFragment.class, MallComponentImpl.this.multiSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(UploadDialogFragment.class, MallComponentImpl.this.uploadDialogFragmentSubcomponentBuilderProvider)
                    .put(NormalListDialogFragment.class, MallComponentImpl.this.normalListDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareDialogFragment.class, MallComponentImpl.this.shareDialogFragmentSubcomponentBuilderProvider)
                    .put(OpeanAlbumDialogFragment.class, MallComponentImpl.this.opeanAlbumDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareImagesDialogFragment.class, MallComponentImpl.this.shareImagesDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareVideoDialogFragment.class, MallComponentImpl.this.shareVideoDialogFragmentSubcomponentBuilderProvider)
                    .put(WebviewClickDialogFragment.class, MallComponentImpl.this.webviewClickDialogFragmentSubcomponentBuilderProvider)
                    .put(DownloadImgDialogFragment.class, MallComponentImpl.this.downloadImgDialogFragmentSubcomponentBuilderProvider)
                    .put(SpecificationFragment.class, MallComponentImpl.this.specificationFragmentSubcomponentBuilderProvider)
                    .put(CouponDialogFragment.class, MallComponentImpl.this.couponDialogFragmentSubcomponentBuilderProvider)
                    .put(PromotionsDialogFragment.class, MallComponentImpl.this.promotionsDialogFragmentSubcomponentBuilderProvider)
                    .put(PasswordDialogFragment.class, MallComponentImpl.this.passwordDialogFragmentSubcomponentBuilderProvider)
                    .build()));
            DialogToastInjector.injectToast(fragment, MallComponentImpl.this.toastProvider.get());
            // A new foot adapter is built on each injection from the context provider's current
            // value.
            CommodityDetailDialogFragment_MembersInjector.injectFootAdapter(fragment, FootAdapterFactory_Factory.newInstance(MallComponentImpl.this.contextProvider.get()));
            // Also built fresh each time, with a separate context get() call from the line above.
            CommodityDetailDialogFragment_MembersInjector.injectOptionAdapter(fragment, OptionAdapterFactory_Factory.newInstance(MallComponentImpl.this.contextProvider.get()));
            // The memoized presenter is injected as the fragment's listener; a second injection
            // through this same subcomponent would receive the same presenter.
            CommodityDetailDialogFragment_MembersInjector.injectListener(fragment, detailPresenterImplProvider.get());
            // Gson comes from the outer provider, per injection.
            CommodityDetailDialogFragment_MembersInjector.injectGson(fragment, MallComponentImpl.this.gsonProvider.get());
            return fragment;
        }
    }

    /**
     * Builder for the detail subcomponent; building it creates the presenter providers, though the
     * presenter itself is created lazily on first use.
     */
    private final class CommodityDetailBuilder extends CommodityDetailDialogFragmentModule.Subcomponent.Builder {
        private CommodityDetailDialogFragment fragment;

        @Override
        public AndroidInjector build() {
            // Delegates to buildComponent; skipping seedInstance makes this throw.
            return buildComponent();
        }

        @Override
        public void seedInstance(Object instance) {
            setFragment((CommodityDetailDialogFragment) instance);
        }

        /**
         * Throws IllegalStateException naming CommodityDetailDialogFragment when unseeded;
         * otherwise each call returns a new subcomponent with its own memoized presenter.
         */
        public CommodityDetailDialogFragmentModule.Subcomponent buildComponent() {
            if (fragment == null) {
                throw new IllegalStateException(CommodityDetailDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new CommodityDetailDialogFragmentSubcomponentImpl(this);
        }

        public void setFragment(CommodityDetailDialogFragment fragment) {
            // A null fragment fails with NullPointerException.
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Subcomponent for the cart dialog. Like the detail one, it holds a memoized presenter
     * provider created at construction.
     */
    private final class CommodityCartDialogFragmentSubcomponentImpl implements CommodityCartDialogFragmentModule.Subcomponent {
        /**
         * Raw Provider type, which is why the methods that read or assign it carry the unchecked
         * suppression.
         */
        private Provider commodityCartPresenterImplProvider;

        @Override
        public void inject(Object instance) {
            injectCommodityCartDialogFragment((CommodityCartDialogFragment) instance);
        }

        private CommodityCartDialogFragmentSubcomponentImpl(CommodityCartDialogFragmentSubcomponentBuilder builder) {
            // The constructor calls initialize so the presenter provider exists before the first
            // inject.
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CommodityCartDialogFragmentSubcomponentBuilder builder) {
            // Factory and memoizing wrapper built in one step from the outer data manager and Gson
            // providers. The presenter is created on the first get() and reused for later
            // injections through this subcomponent instance.
            this.commodityCartPresenterImplProvider = dagger.internal.DoubleCheck.provider(CommodityCartPresenterImpl_Factory.create(MallComponentImpl.this.dataManagerProvider, MallComponentImpl.this.gsonProvider));
        }

        @SuppressWarnings("unchecked")
        public void injectCommodityCartDialogFragment(CommodityCartDialogFragment fragment) {
            injectCommodityCartDialogFragment2(fragment);
        }

        /**
         * Injection order: child injector, toast, head adapter, presenter, Gson. The presenter
         * factory and the fragment both take Gson from the same outer provider.
         */
        private CommodityCartDialogFragment injectCommodityCartDialogFragment2(CommodityCartDialogFragment fragment) {
            // Same 23-entry child map, so a cart dialog can open any of the listed dialogs,
            // including a detail or count-change dialog, as an injected child.
            dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(fragment,
                    dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(dagger.internal.MapBuilder.newMapBuilder(23)
                    .put(LoadingDialogFragment.class, MallComponentImpl.this.loadingDialogFragmentSubcomponentBuilderProvider)
                    .put(PictureDialogFragment.class, MallComponentImpl.this.pictureDialogFragmentSubcomponentBuilderProvider)
                    .put(RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityDetailDialogFragment.class, MallComponentImpl.this.commodityDetailDialogFragmentSubcomponentBuilderProvider)
                    .put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeDialogFragmentSubcomponentBuilderProvider)
                    .put(AlertDialogFragment.class, MallComponentImpl.this.alertDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityPropertyDialogFragment.class, MallComponentImpl.this.commodityPropertyDialogFragmentSubcomponentBuilderProvider)
                    .put(SingleSelectorDialogFragment.class, MallComponentImpl.this.singleSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(MultiSelectorDialogFragment.class, MallComponentImpl.this.multiSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(UploadDialogFragment.class, MallComponentImpl.this.uploadDialogFragmentSubcomponentBuilderProvider)
                    .put(NormalListDialogFragment.class, MallComponentImpl.this.normalListDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareDialogFragment.class, MallComponentImpl.this.shareDialogFragmentSubcomponentBuilderProvider)
                    .put(OpeanAlbumDialogFragment.class, MallComponentImpl.this.opeanAlbumDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareImagesDialogFragment.class, MallComponentImpl.this.shareImagesDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareVideoDialogFragment.class, MallComponentImpl.this.shareVideoDialogFragmentSubcomponentBuilderProvider)
                    .put(WebviewClickDialogFragment.class, MallComponentImpl.this.webviewClickDialogFragmentSubcomponentBuilderProvider)
                    .put(DownloadImgDialogFragment.class, MallComponentImpl.this.downloadImgDialogFragmentSubcomponentBuilderProvider)
                    .put(SpecificationFragment.class, MallComponentImpl.this.specificationFragmentSubcomponentBuilderProvider)
                    .put(CouponDialogFragment.class, MallComponentImpl.this.couponDialogFragmentSubcomponentBuilderProvider)
                    .put(PromotionsDialogFragment.class, MallComponentImpl.this.promotionsDialogFragmentSubcomponentBuilderProvider)
                    .put(PasswordDialogFragment.class, MallComponentImpl.this.passwordDialogFragmentSubcomponentBuilderProvider)
                    .build()));
            DialogToastInjector.injectToast(fragment, MallComponentImpl.this.toastProvider.get());
            // The head adapter is created new on each injection from the current context value, so
            // it is not shared between fragments.
            CommodityCartDialogFragment_MembersInjector.injectHeadAdapter(fragment, CommodityCartHeadAdapter_Factory.newInstance(MallComponentImpl.this.contextProvider.get()));
            // Reads the memoized presenter; the first call here is what triggers its creation and
            // the data manager and Gson lookups inside the factory.
            CommodityCartDialogFragment_MembersInjector.injectPresenter(fragment, commodityCartPresenterImplProvider.get());
            // Gson is set last; nothing in this method reads it back.
            CommodityCartDialogFragment_MembersInjector.injectGson(fragment, MallComponentImpl.this.gsonProvider.get());
            return fragment;
        }
    }

    /**
     * Builder for the cart subcomponent; the seeded fragment is held only to satisfy the
     * build-time check.
     */
    private final class CommodityCartDialogFragmentSubcomponentBuilder extends CommodityCartDialogFragmentModule.Subcomponent.Builder {
        private CommodityCartDialogFragment commodityCartFragment;

        @Override
        public AndroidInjector build() {
            // build() and buildSubcomponent() are interchangeable.
            return buildSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            setFragment((CommodityCartDialogFragment) instance);
        }

        /**
         * Throws IllegalStateException naming CommodityCartDialogFragment if no fragment was
         * seeded.
         */
        public CommodityCartDialogFragmentModule.Subcomponent buildSubcomponent() {
            if (commodityCartFragment == null) {
                throw new IllegalStateException(CommodityCartDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new CommodityCartDialogFragmentSubcomponentImpl(this);
        }

        public void setFragment(CommodityCartDialogFragment fragment) {
            // NullPointerException on null, so the build-time check only catches a missing seed.
            this.commodityCartFragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Subcomponent for the advertisement dialog. It holds no providers of its own and builds its
     * presenter directly at inject time.
     */
    private final class AdvertisementDialogFragmentSubcomponentImpl implements AdvertisementDialogFragmentModule.Subcomponent {
        @Override
        public void inject(Object instance) {
            // The cast throws ClassCastException for any object that is not an
            // AdvertisementDialogFragment.
            injectAdvertisementFragment((AdvertisementDialogFragment) instance);
        }

        /**
         * The builder is unused beyond construction; the subcomponent is stateless.
         */
        private AdvertisementDialogFragmentSubcomponentImpl(AdvertisementDialogFragmentSubcomponentBuilder builder) {
        }

        @SuppressWarnings("unchecked")
        public void injectAdvertisementFragment(AdvertisementDialogFragment fragment) {
            injectAdvertisementFragment2(fragment);
        }

        /**
         * Sets the child injector and the toast like the other dialogs, then a presenter made for
         * this fragment alone.
         */
        private AdvertisementDialogFragment injectAdvertisementFragment2(AdvertisementDialogFragment fragment) {
            // Same child map as the other four dialogs; its AdvertisementDialogFragment key points
            // back to this dialog's own builder provider.
            dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(fragment,
                    dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(dagger.internal.MapBuilder.newMapBuilder(23)
                    .put(LoadingDialogFragment.class, MallComponentImpl.this.loadingDialogFragmentSubcomponentBuilderProvider)
                    .put(PictureDialogFragment.class, MallComponentImpl.this.pictureDialogFragmentSubcomponentBuilderProvider)
                    .put(RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityDetailDialogFragment.class, MallComponentImpl.this.commodityDetailDialogFragmentSubcomponentBuilderProvider)
                    .put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeDialogFragmentSubcomponentBuilderProvider)
                    .put(AlertDialogFragment.class, MallComponentImpl.this.alertDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityPropertyDialogFragment.class, MallComponentImpl.this.commodityPropertyDialogFragmentSubcomponentBuilderProvider)
                    .put(SingleSelectorDialogFragment.class, MallComponentImpl.this.singleSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(MultiSelectorDialogFragment.class, MallComponentImpl.this.multiSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(UploadDialogFragment.class, MallComponentImpl.this.uploadDialogFragmentSubcomponentBuilderProvider)
                    .put(NormalListDialogFragment.class, MallComponentImpl.this.normalListDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareDialogFragment.class, MallComponentImpl.this.shareDialogFragmentSubcomponentBuilderProvider)
                    .put(OpeanAlbumDialogFragment.class, MallComponentImpl.this.opeanAlbumDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareImagesDialogFragment.class, MallComponentImpl.this.shareImagesDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareVideoDialogFragment.class, MallComponentImpl.this.shareVideoDialogFragmentSubcomponentBuilderProvider)
                    .put(WebviewClickDialogFragment.class, MallComponentImpl.this.webviewClickDialogFragmentSubcomponentBuilderProvider)
                    .put(DownloadImgDialogFragment.class, MallComponentImpl.this.downloadImgDialogFragmentSubcomponentBuilderProvider)
                    .put(SpecificationFragment.class, MallComponentImpl.this.specificationFragmentSubcomponentBuilderProvider)
                    .put(CouponDialogFragment.class, MallComponentImpl.this.couponDialogFragmentSubcomponentBuilderProvider)
                    .put(PromotionsDialogFragment.class, MallComponentImpl.this.promotionsDialogFragmentSubcomponentBuilderProvider)
                    .put(PasswordDialogFragment.class, MallComponentImpl.this.passwordDialogFragmentSubcomponentBuilderProvider)
                    .build()));
            DialogToastInjector.injectToast(fragment, MallComponentImpl.this.toastProvider.get());
            // The presenter is created with new on every injection, taking the data manager value
            // at that moment. There is no memoizing here, so two fragments never share an
            // advertisement presenter, unlike the cart and detail presenters.
            PresenterBinder.injectPresenter(fragment, new AdvertisementPresenter(MallComponentImpl.this.dataManagerProvider.get()));
            return fragment;
        }
    }

    /**
     * Builder for the advertisement subcomponent, with the same seed-then-build rule as the
     * others.
     */
    private final class AdvertisementDialogFragmentSubcomponentBuilder extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
        private AdvertisementDialogFragment advertisementDialogFragment;

        @Override
        public AndroidInjector build() {
            // Delegates to createSubcomponent, which holds the null check.
            return createSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            setFragment((AdvertisementDialogFragment) instance);
        }

        /**
         * Throws IllegalStateException naming AdvertisementDialogFragment if unseeded; each
         * successful call returns a new stateless subcomponent.
         */
        public AdvertisementDialogFragmentModule.Subcomponent createSubcomponent() {
            if (advertisementDialogFragment == null) {
                throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new AdvertisementDialogFragmentSubcomponentImpl(this);
        }

        public void setFragment(AdvertisementDialogFragment fragment) {
            // Rejects a null fragment with NullPointerException at seed time.
            this.advertisementDialogFragment = Preconditions.checkNotNull(fragment);
        }
    }
}
