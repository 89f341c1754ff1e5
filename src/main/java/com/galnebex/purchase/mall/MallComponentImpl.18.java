/*
 * Supplies dagger.android injection for a set of activities, fragments and one service. Each
 * nested builder is seeded with the object to inject, checks that it was seeded, and builds a
 * subcomponent whose inject call casts the object and fills its members. Activity subcomponents
 * give their activity a DispatchingAndroidInjector keyed by fragment class, so fragments hosted
 * there later find a builder for their own type and repeat the same seed, build and inject path.
 * Shared state lives in the outer provider fields, mainly dataManagerProvider and toastProvider.
 * These must be set before any subcomponent is built or used, because both construction and
 * injection read them.
 */
package com.galnebex.purchase.mall;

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
import com.galnebex.purchase.mall.campaign.material.MaterialAreaActivity;
import com.galnebex.purchase.mall.campaign.material.MaterialAreaFragmentModule;
import com.galnebex.purchase.mall.campaign.material.MaterialAreaListFragmentModule;
import com.galnebex.purchase.mall.campaign.material.area.MaterialAreaContract;
import com.galnebex.purchase.mall.campaign.material.area.MaterialAreaFragment;
import com.galnebex.purchase.mall.campaign.material.area.MaterialAreaPresenterImpl;
import com.galnebex.purchase.mall.campaign.material.area.MaterialAreaPresenter_Factory;
import com.galnebex.purchase.mall.campaign.material.arealist.MaterialAreaListFragment;
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.error.ErrorReportActivity;
import com.galnebex.purchase.mall.error.ErrorReportFragment;
import com.galnebex.purchase.mall.error.ErrorReportFragmentInjector;
import com.galnebex.purchase.mall.error.ErrorReportFragmentModule;
import com.galnebex.purchase.mall.error.ErrorReportPresenterFactory;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.mall.playvideo.PlayVideoActivity;
import com.galnebex.purchase.mall.playvideo.PlayVideoFragment;
import com.galnebex.purchase.mall.playvideo.PlayVideoModule;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;
import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import javax.inject.Provider;

/**
 * Implements AppComponent. The nested classes are inner rather than static, so every builder and
 * subcomponent reads the outer provider fields at the moment of each call and uses whatever values
 * they hold then.
 */
public final class MallComponentImpl implements AppComponent {
    /**
     * Each of these providers yields a builder for one fragment type's subcomponent. The same 23
     * of them are put, keyed by fragment class, into every fragment injector map built below, so
     * adding or removing one means changing all of those maps.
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
     * Supplies the PurchaseRepository to the presenter factories and to the ad preload service.
     * The initialize methods read it, so it must be set before an activity subcomponent is
     * constructed.
     */
    private Provider<PurchaseRepository> dataManagerProvider;
    /**
     * Read once per injection by the ad preload service and by the error report and play video
     * fragments; nothing here caches the value it returns.
     */
    private Provider<Toast> toastProvider;
    /**
     * The loading, picture, region and advertisement builders. Like the providers above, they are
     * registered in every fragment injector map.
     */
    private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;
    private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;
    private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder> regionSelectorBuilderProvider;
    private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementBuilderProvider;

    /**
     * Collects one AlertDialogFragment and turns it into that fragment's subcomponent. A
     * dispatching injector that picks this builder seeds it with the fragment and then calls
     * build.
     */
    private final class AlertDialogFragmentSubcomponentBuilder extends AlertDialogFragmentModule.Subcomponent.Builder {
        /**
         * Stays null until seedInstance or setFragment runs, and buildSubcomponent refuses to
         * proceed while it is null.
         */
        private AlertDialogFragment fragment;

        @Override
        public AndroidInjector build() {
            // Delegates so that both ways of building share one seeded-instance check.
            return buildSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            // The cast throws ClassCastException for any object that is not an
            // AlertDialogFragment, so a mismatched instance fails here before any subcomponent
            // exists.
            setFragment((AlertDialogFragment) instance);
        }

        public AlertDialogFragmentModule.Subcomponent buildSubcomponent() {
            // Catches build being called without a prior seed. The message names the fragment
            // class by its canonical name.
            if (fragment == null) {
                throw new IllegalStateException(AlertDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new AlertDialogFragmentSubcomponentImpl(this);
        }

        public void setFragment(AlertDialogFragment fragment) {
            // Preconditions.checkNotNull throws NullPointerException on null, so null never
            // reaches the field and the later check only catches the case where nothing was
            // seeded.
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Follows the same seed, check and build sequence as the alert builder, for
     * AdvertisementDialogFragment.
     */
    private final class AdvertisementDialogFragmentSubcomponentBuilder extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
        private AdvertisementDialogFragment advertisementDialogFragment;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            // A non-AdvertisementDialogFragment argument fails this cast with ClassCastException.
            setFragment((AdvertisementDialogFragment) instance);
        }

        public AdvertisementDialogFragmentModule.Subcomponent createSubcomponent() {
            // Thrown when build runs before any fragment was seeded.
            if(advertisementDialogFragment == null) {
                throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new AdvertisementDialogFragmentSubcomponentImpl(this);
        }

        public void setFragment(AdvertisementDialogFragment fragment) {
            // A null fragment is rejected here with NullPointerException rather than later.
            this.advertisementDialogFragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Injects an AdPreloadService. It keeps no fields of its own; both injected values come from
     * the outer providers at injection time.
     */
    private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceModule.Subcomponent {

        private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {

        }

        @Override
        public void inject(Object instance) {
            // Anything other than an AdPreloadService fails this cast with ClassCastException.
            injectAdPreloadService((AdPreloadService) instance);
        }

        public void injectAdPreloadService(AdPreloadService adPreloadService) {
            // The returned instance is dropped; the call matters only for the members it sets on
            // the service.
            injectAdPreloadServiceMembers(adPreloadService);
        }

        private AdPreloadService injectAdPreloadServiceMembers(AdPreloadService instance) {
            // Calls get on each injection instead of caching the value in this subcomponent, so
            // the outer provider alone decides whether services share one repository.
            ServiceInjector.injectDataManager(instance, (PurchaseRepository) dataManagerProvider.get());
            ServiceInjector.injectToast(instance, (Toast) toastProvider.get());
            return instance;
        }
    }

    /**
     * Per-activity subcomponent for ErrorReportActivity. It owns a memoized presenter and a
     * builder provider for ErrorReportFragment, and the nested fragment subcomponent reads both
     * through ErrorReportActivitySubcomponent.this.
     */
    private final class ErrorReportActivitySubcomponent implements ErrorReportActivityModule.ErrorReportActivitySubcomponent {
        /**
         * Raw factory for the error report presenter, created from the outer repository provider.
         */
        private Provider errorReportFactory;
        /**
         * DoubleCheck wrapper around the factory. The first get creates the presenter, and later
         * calls return that same object.
         */
        private Provider errorReportProvider;
        /**
         * Returns a new fragment builder on every get, so each fragment is seeded into its own
         * builder.
         */
        private Provider<ErrorReportFragmentModule.Builder.BuilderImpl> errorReportFragmentSubcomponentBuilderProvider;

        private ErrorReportActivitySubcomponent(ErrorReportActivitySubcomponentBuilder builder) {
            // initialize has to run before inject, because the activity map reads the fragment
            // builder provider. Calling it from the constructor guarantees that order.
            initialize(builder);
        }

        private void initialize(final ErrorReportActivitySubcomponentBuilder builder) {
            // A fresh builder per call matters because a builder keeps its seeded fragment in a
            // field; a shared builder would still hold the previous fragment.
            this.errorReportFragmentSubcomponentBuilderProvider = new Provider<ErrorReportFragmentModule.Builder.BuilderImpl>() {
                @Override
                public ErrorReportFragmentModule.Builder.BuilderImpl get() {
                    return new ErrorReportFragmentSubcomponentBuilder();
                }
            };
            // Reads the outer dataManagerProvider now, so that field must already be set when this
            // subcomponent is constructed.
            errorReportFactory = ErrorReportPresenterFactory.create(MallComponentImpl.this.dataManagerProvider);
            // The wrapper is built over the factory, so the factory must be assigned first.
            // Wrapping here, per subcomponent, scopes one presenter to one activity subcomponent
            // rather than to the whole component.
            errorReportProvider = dagger.internal.DoubleCheck.provider(errorReportFactory);
        }

        @Override
        public void inject(Object instance) {
            // Anything other than an ErrorReportActivity fails this cast with ClassCastException.
            injectActivity((ErrorReportActivity) instance);
        }

        public void injectActivity(ErrorReportActivity activity) {
            injectErrorReportActivity(activity);
        }

        private ErrorReportActivity injectErrorReportActivity(ErrorReportActivity instance) {
            // Builds a new map on every injection: the 23 outer fragment builders plus this
            // subcomponent's ErrorReportFragment builder, which is 24 entries and matches the size
            // hint. A fragment hosted in this activity is looked up by its class in this map, and
            // a fragment type absent from it cannot be injected from here.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(24)
                    .put(LoadingDialogFragment.class, MallComponentImpl.this.loadingBuilderProvider)
                    .put(PictureDialogFragment.class, MallComponentImpl.this.pictureBuilderProvider)
                    .put(RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorBuilderProvider)
                    .put(AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementBuilderProvider)
                    .put(CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartBuilderProvider)
                    .put(CommodityDetailDialogFragment.class, MallComponentImpl.this.commodityDetailBuilderProvider)
                    .put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeBuilderProvider)
                    .put(AlertDialogFragment.class, MallComponentImpl.this.alertBuilderProvider)
                    .put(CommodityPropertyDialogFragment.class, MallComponentImpl.this.commodityPropertyBuilderProvider)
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
                    .put(ErrorReportFragment.class, this.errorReportFragmentSubcomponentBuilderProvider).build()));
            // Framework fragments get an injector over an empty map, so any such fragment asking
            // for injection finds no binding.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
            return instance;
        }

        /**
         * Inner to the activity subcomponent, so the fragment subcomponent it creates can reach
         * that activity's presenter and builder provider.
         */
        private final class ErrorReportFragmentSubcomponentBuilder extends ErrorReportFragmentModule.Builder.BuilderImpl {
            private ErrorReportFragment errorReportFragment;

            @Override
            public AndroidInjector build() {
                // Routes build through createSubcomponent so that the seeded-fragment check always
                // runs.
                return createSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                // Anything other than an ErrorReportFragment fails this cast with
                // ClassCastException.
                setFragment((ErrorReportFragment) instance);
            }

            /**
             * Returns the subcomponent typed as ErrorReportFragmentModule.Builder, which is the
             * interface ErrorReportFragmentSubcomponent implements.
             */
            public ErrorReportFragmentModule.Builder createSubcomponent() {
                // Thrown when build runs before any fragment was seeded.
                if (errorReportFragment == null) {
                    throw new IllegalStateException(ErrorReportFragment.class.getCanonicalName() + " must be set");
                }
                return new ErrorReportFragmentSubcomponent(this);
            }

            public void setFragment(ErrorReportFragment fragment) {
                // Null is rejected with NullPointerException, so the field holds either nothing or
                // a real fragment.
                this.errorReportFragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Fragment-level subcomponent. Because it is inner to ErrorReportActivitySubcomponent, it
         * resolves the presenter from the enclosing activity subcomponent, so all fragments
         * injected through one activity subcomponent share a presenter.
         */
        private final class ErrorReportFragmentSubcomponent implements ErrorReportFragmentModule.Builder {

            /**
             * Takes nothing from its builder; every value it injects comes from the enclosing
             * subcomponents.
             */
            private ErrorReportFragmentSubcomponent(ErrorReportFragmentSubcomponentBuilder builder) {

            }

            @Override
            public void inject(Object instance) {
                injectFragment((ErrorReportFragment) instance);
            }

            public void injectFragment(ErrorReportFragment errorReportFragment) {
                injectErrorReportFragment(errorReportFragment);
            }

            private ErrorReportFragment injectErrorReportFragment(ErrorReportFragment instance) {
                // Rebuilds the same 24-entry map for this fragment's child fragments. Dialogs
                // opened as children of the fragment therefore resolve the same builders as those
                // opened by the activity, including another ErrorReportFragment.
                dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(24)
                        .put(LoadingDialogFragment.class, MallComponentImpl.this.loadingBuilderProvider)
                        .put(PictureDialogFragment.class, MallComponentImpl.this.pictureBuilderProvider)
                        .put(RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorBuilderProvider)
                        .put(AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementBuilderProvider)
                        .put(CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartBuilderProvider)
                        .put(CommodityDetailDialogFragment.class, MallComponentImpl.this.commodityDetailBuilderProvider)
                        .put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeBuilderProvider)
                        .put(AlertDialogFragment.class, MallComponentImpl.this.alertBuilderProvider)
                        .put(CommodityPropertyDialogFragment.class, MallComponentImpl.this.commodityPropertyBuilderProvider)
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
                        .put(ErrorReportFragment.class, ErrorReportActivitySubcomponent.this.errorReportFragmentSubcomponentBuilderProvider).build()));
                // The toast is read from the outer provider on each fragment injection.
                FragmentToastInjector.injectToast(instance, (Toast) MallComponentImpl.this.toastProvider.get());
                // Goes through the DoubleCheck provider, so the first fragment injected creates
                // the presenter from the factory and repository, and later ones reuse it. For
                // example, two ErrorReportFragments injected through one activity subcomponent
                // receive the same presenter, while a second activity subcomponent creates its
                // own.
                ErrorReportFragmentInjector.injectPresenter(instance, ErrorReportActivitySubcomponent.this.errorReportProvider.get());
                return instance;
            }
        }
    }

    /**
     * Builder for the error report activity subcomponent. A new activity subcomponent, and
     * therefore a new presenter scope, is made each time build succeeds.
     */
    private final class ErrorReportActivitySubcomponentBuilder extends ErrorReportActivityModule.ErrorReportActivitySubcomponent.ErrorReportActivitySubcomponentBuilder {
        private ErrorReportActivity errorReportActivity;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            // Anything other than an ErrorReportActivity fails this cast with ClassCastException.
            setActivity((ErrorReportActivity) instance);
        }

        public ErrorReportActivityModule.ErrorReportActivitySubcomponent createSubcomponent() {
            // Thrown when build runs before any activity was seeded.
            if (errorReportActivity == null) {
                throw new IllegalStateException(ErrorReportActivity.class.getCanonicalName() + " must be set");
            }
            return new ErrorReportActivitySubcomponent(this);
        }

        public void setActivity(ErrorReportActivity activity) {
            // A null activity is rejected here with NullPointerException.
            this.errorReportActivity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Per-activity subcomponent for MaterialAreaActivity. It adds two fragment builders of its own
     * and a memoized presenter to the shared set.
     */
    private final class MaterialAreaActivitySubcomponent implements MaterialAreaActivityModule.MaterialAreaActivitySubcomponent {
        private Provider<MaterialAreaFragmentModule.MaterialAreaFragmentSubcomponent.Builder> materialAreaFragmentBuilderProvider;
        private Provider<MaterialAreaListFragmentModule.MaterialAreaListFragmentSubcomponent.Builder> materialAreaListFragmentBuilderProvider;
        /**
         * Factory for the material area presenter, created from the outer repository provider.
         */
        private Provider<MaterialAreaPresenterImpl> materialAreaPresenterFactory;
        /**
         * Memoized view of the factory typed as the contract interface. A get on it returns the
         * same presenter for the life of this subcomponent.
         */
        private Provider<MaterialAreaContract.MaterialAreaPresenter> materialAreaPresenterProvider;

        private MaterialAreaActivitySubcomponent(MaterialAreaActivitySubcomponentBuilder builder) {
            // Runs initialize before any inject can read the two fragment builder providers.
            initialize(builder);
        }

        private void initialize(final MaterialAreaActivitySubcomponentBuilder builder) {
            // Each get returns a new builder, so fragments never share a seeded field.
            materialAreaFragmentBuilderProvider = new Provider<MaterialAreaFragmentModule.MaterialAreaFragmentSubcomponent.Builder>() {
                @Override
                public MaterialAreaFragmentModule.MaterialAreaFragmentSubcomponent.Builder get() {
                    return new MaterialAreaFragmentBuilder();
                }
            };
            // Same per-call builder pattern for the list fragment.
            materialAreaListFragmentBuilderProvider = new Provider<MaterialAreaListFragmentModule.MaterialAreaListFragmentSubcomponent.Builder>() {
                @Override
                public MaterialAreaListFragmentModule.MaterialAreaListFragmentSubcomponent.Builder get() {
                    return new MaterialAreaListFragmentBuilder();
                }
            };
            // Reads the outer repository provider at construction, so it must already be set.
            materialAreaPresenterFactory = MaterialAreaPresenter_Factory.create(dataManagerProvider);
            // The raw Provider cast lets a provider of MaterialAreaPresenterImpl stand where the
            // contract type is expected. DoubleCheck then caches the first presenter built.
            materialAreaPresenterProvider = dagger.internal.DoubleCheck.provider((Provider) materialAreaPresenterFactory);
        }

        @Override
        public void inject(Object instance) {
            // Anything other than a MaterialAreaActivity fails this cast with ClassCastException.
            injectActivity((MaterialAreaActivity) instance);
        }

        public void injectActivity(MaterialAreaActivity activity) {
            injectMaterialAreaActivity(activity);
        }

        private MaterialAreaActivity injectMaterialAreaActivity(MaterialAreaActivity instance) {
            // 25 entries: the 23 shared fragment builders plus the two material area fragment
            // builders owned by this subcomponent, matching the size hint. Every key is a distinct
            // fragment class, so no entry replaces another.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(25)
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
                    .put(MaterialAreaFragment.class, materialAreaFragmentBuilderProvider)
                    .put(MaterialAreaListFragment.class, materialAreaListFragmentBuilderProvider).build()));
            // As with the other activities, framework fragments are given an injector over an
            // empty map.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
            return instance;
        }
    }

    /**
     * Per-activity subcomponent for PlayVideoActivity. Unlike the error report and material area
     * subcomponents, it holds no presenter, only the builder provider for PlayVideoFragment.
     */
    private final class PlayVideoActivitySubcomponent implements PlayVideoActivityModule.PlayVideoActivitySubcomponent {
        private Provider<PlayVideoModule.PlayVideoSubcomponent.Builder> playVideoFragmentSubcomponentBuilderProvider;

        private PlayVideoActivitySubcomponent(PlayVideoActivitySubcomponentBuilder builder) {
            // initialize sets the fragment builder provider before the activity map can read it.
            initialize(builder);
        }

        private void initialize(final PlayVideoActivitySubcomponentBuilder builder) {
            // Each get returns a new builder, so each PlayVideoFragment is seeded into its own.
            playVideoFragmentSubcomponentBuilderProvider = new Provider<PlayVideoModule.PlayVideoSubcomponent.Builder>() {
                @Override
                public PlayVideoModule.PlayVideoSubcomponent.Builder get() {
                    return new PlayVideoFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(Object instance) {
            // Anything other than a PlayVideoActivity fails this cast with ClassCastException.
            injectActivity((PlayVideoActivity) instance);
        }

        public void injectActivity(PlayVideoActivity activity) {
            injectPlayVideoActivity(activity);
        }

        private PlayVideoActivity injectPlayVideoActivity(PlayVideoActivity instance) {
            // 24 entries: the 23 shared fragment builders plus PlayVideoFragment, matching the
            // size hint. This map is rebuilt on every activity injection.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(24)
                    .put(LoadingDialogFragment.class, MallComponentImpl.this.loadingBuilderProvider)
                    .put(PictureDialogFragment.class, MallComponentImpl.this.pictureBuilderProvider)
                    .put(RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorBuilderProvider)
                    .put(AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementBuilderProvider)
                    .put(CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartBuilderProvider)
                    .put(CommodityDetailDialogFragment.class, MallComponentImpl.this.commodityDetailBuilderProvider)
                    .put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeBuilderProvider)
                    .put(AlertDialogFragment.class, MallComponentImpl.this.alertBuilderProvider)
                    .put(CommodityPropertyDialogFragment.class, MallComponentImpl.this.commodityPropertyBuilderProvider)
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
                    .put(PlayVideoFragment.class, this.playVideoFragmentSubcomponentBuilderProvider).build()));
            // Framework fragments again get an injector over an empty map.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
            return instance;
        }

        /**
         * Inner to the activity subcomponent so that the fragment subcomponent it builds can reach
         * that activity's builder provider.
         */
        private final class PlayVideoFragmentSubcomponentBuilder extends PlayVideoModule.PlayVideoSubcomponent.Builder {
            private PlayVideoFragment playVideoFragment;

            @Override
            public AndroidInjector build() {
                // Routes build through createSubcomponent so that the seeded-fragment check always
                // runs.
                return createSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                // Anything other than a PlayVideoFragment fails this cast with ClassCastException.
                setFragment((PlayVideoFragment) instance);
            }

            public PlayVideoModule.PlayVideoSubcomponent createSubcomponent() {
                // Thrown when build runs before any fragment was seeded.
                if (playVideoFragment == null) {
                    throw new IllegalStateException(PlayVideoFragment.class.getCanonicalName() + " must be set");
                }
                return new PlayVideoFragmentSubcomponent(this);
            }

            public void setFragment(PlayVideoFragment fragment) {
                // A null fragment is rejected here with NullPointerException.
                playVideoFragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Fragment subcomponent for PlayVideoFragment. It reads the activity subcomponent's
         * builder provider and the outer toast provider, and sets a child injector and a toast but
         * no presenter.
         */
        private final class PlayVideoFragmentSubcomponent implements PlayVideoModule.PlayVideoSubcomponent {

            private PlayVideoFragmentSubcomponent(PlayVideoFragmentSubcomponentBuilder builder) {

            }

            @Override
            public void inject(Object instance) {
                injectFragment((PlayVideoFragment) instance);
            }

            public void injectFragment(PlayVideoFragment fragment) {
                injectPlayVideoFragment(fragment);
            }

            private PlayVideoFragment injectPlayVideoFragment(PlayVideoFragment instance) {
                // The child fragment map mirrors the activity's 24 entries, so a PlayVideoFragment
                // nested inside another PlayVideoFragment can also be injected.
                dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(24)
                        .put(LoadingDialogFragment.class, MallComponentImpl.this.loadingBuilderProvider)
                        .put(PictureDialogFragment.class, MallComponentImpl.this.pictureBuilderProvider)
                        .put(RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorBuilderProvider)
                        .put(AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementBuilderProvider)
                        .put(CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartBuilderProvider)
                        .put(CommodityDetailDialogFragment.class, MallComponentImpl.this.commodityDetailBuilderProvider)
                        .put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeBuilderProvider)
                        .put(AlertDialogFragment.class, MallComponentImpl.this.alertBuilderProvider)
                        .put(CommodityPropertyDialogFragment.class, MallComponentImpl.this.commodityPropertyBuilderProvider)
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
                        .put(PlayVideoFragment.class, PlayVideoActivitySubcomponent.this.playVideoFragmentSubcomponentBuilderProvider).build()));
                // The toast is read from the outer provider each time a fragment is injected.
                FragmentToastInjector.injectToast(instance, (Toast) MallComponentImpl.this.toastProvider.get());
                return instance;
            }
        }
    }

    /**
     * Builder for the play video activity subcomponent. Each successful build makes a new activity
     * subcomponent with its own fragment builder provider.
     */
    private final class PlayVideoActivitySubcomponentBuilder extends PlayVideoActivityModule.PlayVideoActivitySubcomponent.PlayVideoActivitySubcomponentBuilder {
        private PlayVideoActivity playVideoActivity;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            // Anything other than a PlayVideoActivity fails this cast with ClassCastException.
            setActivity((PlayVideoActivity) instance);
        }

        public PlayVideoActivityModule.PlayVideoActivitySubcomponent createSubcomponent() {
            // Thrown when build runs before any activity was seeded.
            if (playVideoActivity == null) {
                throw new IllegalStateException(PlayVideoActivity.class.getCanonicalName() + " must be set");
            }
            return new PlayVideoActivitySubcomponent(this);
        }

        public void setActivity(PlayVideoActivity activity) {
            // A null activity is rejected here with NullPointerException, so the check above only
            // catches the unseeded case.
            playVideoActivity = Preconditions.checkNotNull(activity);
        }
    }

}
