/*
 * Wires dependencies into the mall's dialog fragments, one activity and four background services,
 * using Dagger's per-class subcomponents. Each nested Builder is seeded with the object to fill,
 * and build() returns a subcomponent whose inject() writes fields through the injector helpers.
 * The outer class holds the shared providers for DataManager, Toast and every fragment builder.
 * Nested classes reach those providers through MallComponentImpl.this, so every provider field
 * must be set before any inject call runs. Fragment and activity injection also install a
 * DispatchingAndroidInjector, which lets child fragments find their own subcomponent builder by
 * class.
 */
package com.galnebex.purchase.mall;

import android.widget.Toast;
import com.galnebex.purchase.base.DialogToastInjector;
import com.galnebex.purchase.base.ServiceInjector;
import com.galnebex.purchase.data.DataManager;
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
import com.galnebex.purchase.dialog.region.RegionPresenterImpl_Factory;
import com.galnebex.purchase.dialog.region.RegionSelectorDialogFragmentInjector;
import com.galnebex.purchase.dialog.region.RegionSelectorDialogFragment;
import com.galnebex.purchase.dialog.selector.MultiSelectorDialogFragment;
import com.galnebex.purchase.dialog.selector.SingleSelectorDialogFragment;
import com.galnebex.purchase.dialog.share.ShareDialogFragment;
import com.galnebex.purchase.dialog.upload.UploadDialogFragment;
import com.galnebex.purchase.mall.AdPreloadServiceModule.AdPreloadServiceSubcomponent;
import com.galnebex.purchase.mall.AdvertisementDialogFragmentModule.AdvertisementDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.ClickAdServiceModule.ClickAdServiceSubcomponent;
import com.galnebex.purchase.mall.CommodityCartDialogFragmentModule.CommodityCartDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.CommodityDetailDialogFragmentModule.CommodityDetailDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.CommodityPropertyDialogFragmentModule.CommodityPropertyDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.CountChangeDialogFragmentModule.CountChangeDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.CouponDialogFragmentModule.CouponDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.DailySpikeActivityModule.DailySpikeActivitySubcomponent;
import com.galnebex.purchase.mall.DownloadApkServiceModule.DownloadApkServiceSubcomponent;
import com.galnebex.purchase.mall.DownloadImgDialogFragmentModule.DownloadImgDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.LoadingDialogFragmentModule.LoadingDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.MultiSelectorDialogFragmentModule.MultiSelectorDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.NormalListDialogFragmentModule.NormalListDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.OpeanAlbumDialogFragmentModule.OpeanAlbumDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.PasswordDialogFragmentModule.PasswordDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.PictureDialogFragmentModule.PictureDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.PromotionsDialogFragmentModule.PromotionsDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.RegionSelectorDialogFragmentModule.RegionSelectorDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.ShareDialogFragmentModule.ShareDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.ShareImagesDialogFragmentModule.ShareImagesDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.ShareVideoDialogFragmentModule.ShareVideoDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.SingleSelectorDialogFragmentModule.SingleSelectorDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.SpecificationFragmentModule.SpecificationFragmentSubcomponent;
import com.galnebex.purchase.mall.StatisticShareServiceModule.StatisticShareServiceSubcomponent;
import com.galnebex.purchase.mall.UploadDialogFragmentModule.UploadDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.WebviewClickDialogFragmentModule.WebviewClickDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.campaign.daily.dailyspike.DailySpikeActivity;
import com.galnebex.purchase.mall.campaign.daily.dailyspike.DailySpikeContract;
import com.galnebex.purchase.mall.campaign.daily.dailyspike.DailySpikeFragment;
import com.galnebex.purchase.mall.campaign.daily.dailyspike.DailySpikeFragmentModule.DailySpikeFragmentSubcomponent;
import com.galnebex.purchase.mall.campaign.daily.dailyspike.DailySpikePresenter;
import com.galnebex.purchase.mall.campaign.daily.dailyspike.DailySpikePresenter_Factory;
import com.galnebex.purchase.mall.campaign.material.share.StatisticShareService;
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.download.DownloadApkService;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.launcher.ClickAdService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * Root component for the mall. Its provider fields are the shared state that every nested
 * subcomponent reads. Each nested Builder/Impl pair serves one target type: the Builder enforces
 * that a target was seeded, and the Impl performs the field writes.
 */
public final class MallComponentImpl implements AppComponent {

    /**
     * Source of the DataManager handed to each service and to the region and daily-spike presenter
     * factories. Those factories receive the provider itself, so a DataManager is fetched only
     * when a presenter is actually created.
     */
    private Provider<DataManager> dataManagerProvider;
    /**
     * This field and the builder-provider fields that follow are the values in each
     * class-to-builder map below. A fragment can be injected through those maps only if its class
     * is a key and its provider field here is set.
     */
    private Provider<CommodityCartDialogFragmentSubcomponent.Builder> commodityCartDialogFragmentSubcomponentBuilderProvider;
    private Provider<CommodityDetailDialogFragmentSubcomponent.Builder> commodityDetailDialogFragmentSubcomponentBuilderProvider;
    private Provider<CountChangeDialogFragmentSubcomponent.Builder> countChangeDialogFragmentSubcomponentBuilderProvider;
    private Provider<AlertDialogFragmentSubcomponent.Builder> alertDialogFragmentSubcomponentBuilderProvider;
    private Provider<CommodityPropertyDialogFragmentSubcomponent.Builder> commodityPropertyDialogFragmentSubcomponentBuilderProvider;
    private Provider<SingleSelectorDialogFragmentSubcomponent.Builder> singleSelectorDialogFragmentSubcomponentBuilderProvider;
    private Provider<MultiSelectorDialogFragmentSubcomponent.Builder> multiSelectorDialogFragmentSubcomponentBuilderProvider;
    private Provider<UploadDialogFragmentSubcomponent.Builder> uploadDialogFragmentSubcomponentBuilderProvider;
    private Provider<NormalListDialogFragmentSubcomponent.Builder> normalListDialogFragmentSubcomponentBuilderProvider;
    private Provider<ShareDialogFragmentSubcomponent.Builder> shareDialogFragmentSubcomponentBuilderProvider;
    private Provider<OpeanAlbumDialogFragmentSubcomponent.Builder> opeanAlbumDialogFragmentSubcomponentBuilderProvider;
    private Provider<ShareImagesDialogFragmentSubcomponent.Builder> shareImagesDialogFragmentSubcomponentBuilderProvider;
    private Provider<ShareVideoDialogFragmentSubcomponent.Builder> shareVideoDialogFragmentSubcomponentBuilderProvider;
    private Provider<WebviewClickDialogFragmentSubcomponent.Builder> webviewClickDialogFragmentSubcomponentBuilderProvider;
    private Provider<DownloadImgDialogFragmentSubcomponent.Builder> downloadImgDialogFragmentSubcomponentBuilderProvider;
    private Provider<SpecificationFragmentSubcomponent.Builder> specificationFragmentSubcomponentBuilderProvider;
    private Provider<CouponDialogFragmentSubcomponent.Builder> couponDialogFragmentSubcomponentBuilderProvider;
    private Provider<PromotionsDialogFragmentSubcomponent.Builder> promotionsDialogFragmentSubcomponentBuilderProvider;
    private Provider<PasswordDialogFragmentSubcomponent.Builder> passwordDialogFragmentSubcomponentBuilderProvider;
    /**
     * Source of the Toast put into every fragment and service in this class. get() is called again
     * on each inject, so whether two targets share one Toast depends on how this provider is
     * bound.
     */
    private Provider<Toast> toastProvider;
    /**
     * Loading dialogs are looked up through this provider when a child fragment of a dialog or of
     * the daily-spike activity asks to be injected.
     */
    private Provider<LoadingDialogFragmentSubcomponent.Builder> loadingDialogFragmentSubcomponentBuilderProvider;
    private Provider<PictureDialogFragmentSubcomponent.Builder> pictureDialogFragmentSubcomponentBuilderProvider;
    /**
     * Region selector dialogs get their builder from this provider. The subcomponent it yields
     * creates its own cached presenter.
     */
    private Provider<RegionSelectorDialogFragmentSubcomponent.Builder> regionSelectorDialogFragmentSubcomponentBuilderProvider;
    private Provider<AdvertisementDialogFragmentSubcomponent.Builder> advertisementDialogFragmentSubcomponentBuilderProvider;

    /**
     * Collects the advertisement dialog to inject. The check in build() makes seedInstance a
     * required first step.
     */
    private final class AdvertisementDialogFragmentSubcomponentBuilder
            extends AdvertisementDialogFragmentSubcomponent.Builder {
        /**
         * Stays null until seedInstance is called, and build() uses that null to detect a missing
         * seed.
         */
        private AdvertisementDialogFragment fragment;

        @Override
        public AdvertisementDialogFragmentSubcomponent build() {
            // With no seeded fragment, build() fails right away instead of returning a
            // subcomponent with nothing to inject.
            if (fragment == null) {
                throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new AdvertisementDialogFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AdvertisementDialogFragment instance) {
            // Preconditions.checkNotNull throws NullPointerException on a null argument, so null
            // can never be stored here and then pass the check in build().
            this.fragment = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injects a region selector dialog with a child-fragment injector, a Toast and a region
     * presenter. Each instance keeps its own cached presenter, so the same presenter is reused
     * only by targets injected through that instance.
     */
    private final class RegionSelectorDialogFragmentSubcomponentImpl
            implements RegionSelectorDialogFragmentSubcomponent {
        /**
         * Declared as a raw Provider, and it holds the memoizing wrapper set in initialize(). Each
         * get() on one subcomponent instance therefore returns the same presenter.
         */
        private Provider regionPresenterImplProvider;

        private RegionSelectorDialogFragmentSubcomponentImpl(
                RegionSelectorDialogFragmentSubcomponentBuilder builder) {
            // Must run before inject(), because injectRegionSelectorDialogFragment reads
            // regionPresenterImplProvider, and calling get() on it while it is still null would
            // throw.
            initialize(builder);
        }

        private void initialize(final RegionSelectorDialogFragmentSubcomponentBuilder builder) {
            // DoubleCheck.provider caches the first value it creates. For example, the first get()
            // builds presenter P from the factory and stores it, and the second get() returns P
            // without calling the factory again.
            this.regionPresenterImplProvider =
                    dagger.internal.DoubleCheck.provider(
                            RegionPresenterImpl_Factory.create(MallComponentImpl.this.dataManagerProvider));
        }

        @Override
        public void inject(RegionSelectorDialogFragment fragment) {
            // The return value of the helper is dropped because this interface method is void, and
            // the fragment is changed in place.
            injectRegionSelectorDialogFragment(fragment);
        }

        /**
         * Fills three fields on the given dialog in a fixed sequence: child injector, Toast,
         * presenter. The dialog passed in is also the one returned.
         */
        private RegionSelectorDialogFragment injectRegionSelectorDialogFragment(
                RegionSelectorDialogFragment instance) {
            // Builds a new 23-entry map of fragment class to builder provider on every call, then
            // wraps it in a DispatchingAndroidInjector stored on the dialog. A child fragment
            // whose class is a key gets its builder, is seeded and is injected.
            // DispatchingAndroidInjector rejects classes that are not keys. The size hint 23
            // matches the 23 put calls.
            dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
                    instance,
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(23)
                            .put(
                                    LoadingDialogFragment.class,
                                    MallComponentImpl.this.loadingDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    PictureDialogFragment.class,
                                    MallComponentImpl.this.pictureDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    RegionSelectorDialogFragment.class,
                                    MallComponentImpl.this.regionSelectorDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    AdvertisementDialogFragment.class,
                                    MallComponentImpl.this.advertisementDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    CommodityCartDialogFragment.class,
                                    MallComponentImpl.this.commodityCartDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    CommodityDetailDialogFragment.class,
                                    MallComponentImpl.this.commodityDetailDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    CountChangeDialogFragment.class,
                                    MallComponentImpl.this.countChangeDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    AlertDialogFragment.class,
                                    MallComponentImpl.this.alertDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    CommodityPropertyDialogFragment.class,
                                    MallComponentImpl.this.commodityPropertyDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    SingleSelectorDialogFragment.class,
                                    MallComponentImpl.this.singleSelectorDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    MultiSelectorDialogFragment.class,
                                    MallComponentImpl.this.multiSelectorDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    UploadDialogFragment.class,
                                    MallComponentImpl.this.uploadDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    NormalListDialogFragment.class,
                                    MallComponentImpl.this.normalListDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    ShareDialogFragment.class,
                                    MallComponentImpl.this.shareDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    OpeanAlbumDialogFragment.class,
                                    MallComponentImpl.this.opeanAlbumDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    ShareImagesDialogFragment.class,
                                    MallComponentImpl.this.shareImagesDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    ShareVideoDialogFragment.class,
                                    MallComponentImpl.this.shareVideoDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    WebviewClickDialogFragment.class,
                                    MallComponentImpl.this.webviewClickDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    DownloadImgDialogFragment.class,
                                    MallComponentImpl.this.downloadImgDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    SpecificationFragment.class,
                                    MallComponentImpl.this.specificationFragmentSubcomponentBuilderProvider)
                            .put(
                                    CouponDialogFragment.class,
                                    MallComponentImpl.this.couponDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    PromotionsDialogFragment.class,
                                    MallComponentImpl.this.promotionsDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    PasswordDialogFragment.class,
                                    MallComponentImpl.this.passwordDialogFragmentSubcomponentBuilderProvider)
                            .build()));
            // Calls get() once per inject, so the Toast comes from whatever toastProvider returns
            // at this moment.
            DialogToastInjector.injectToast(instance, MallComponentImpl.this.toastProvider.get());
            // Takes the presenter from this subcomponent's cached provider. Injecting a second
            // dialog through the same subcomponent instance would give it the same presenter.
            RegionSelectorDialogFragmentInjector.injectPresenter(
                    instance, this.regionPresenterImplProvider.get());
            // Returns the argument itself, so any caller that uses the result receives the object
            // that was just filled in.
            return instance;
        }
    }

    /**
     * Collects the region selector dialog before build(). seedInstance has to be called first.
     */
    private final class RegionSelectorDialogFragmentSubcomponentBuilder
            extends RegionSelectorDialogFragmentSubcomponent.Builder {
        private RegionSelectorDialogFragment regionSelectorDialogFragment;

        @Override
        public RegionSelectorDialogFragmentSubcomponent build() {
            // If this is called without a seed, the message is the canonical class name plus a
            // fixed text, for example
            // "com.galnebex.purchase.dialog.region.RegionSelectorDialogFragment must be set".
            if (regionSelectorDialogFragment == null) {
                throw new IllegalStateException(
                        RegionSelectorDialogFragment.class.getCanonicalName() + " must be set");
            }
            // Each build() gives a new subcomponent, and with it a new cached presenter wrapper,
            // so two dialogs built through separate builders do not share a presenter.
            return new RegionSelectorDialogFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RegionSelectorDialogFragment instance) {
            // Rejects null through checkNotNull, which keeps the null test in build() meaningful.
            regionSelectorDialogFragment = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injects a picture dialog with only a child-fragment injector and a Toast. It has no
     * presenter and no state of its own.
     */
    private final class PictureDialogFragmentSubcomponentImpl
            implements PictureDialogFragmentSubcomponent {

        /**
         * Receives the builder only because build() passes itself. Nothing from it is read or
         * stored, so this constructor does no setup.
         */
        private PictureDialogFragmentSubcomponentImpl(
                PictureDialogFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(PictureDialogFragment fragment) {
            // Delegates to the helper and ignores its result, as the other inject methods do.
            injectPictureDialogFragment(fragment);
        }

        /**
         * Sets the child-fragment injector and then the Toast. Unlike the region selector, it adds
         * no presenter.
         */
        private PictureDialogFragment injectPictureDialogFragment(PictureDialogFragment instance) {
            // The same 23 class-to-provider pairs as in the region selector, rebuilt for each
            // injection. Any child fragment shown inside a picture dialog is resolved against this
            // set. Adding a new fragment type means adding the same pair to every one of these
            // maps.
            dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
                    instance,
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(23)
                            .put(
                                    LoadingDialogFragment.class,
                                    MallComponentImpl.this.loadingDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    PictureDialogFragment.class,
                                    MallComponentImpl.this.pictureDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    RegionSelectorDialogFragment.class,
                                    MallComponentImpl.this.regionSelectorDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    AdvertisementDialogFragment.class,
                                    MallComponentImpl.this.advertisementDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    CommodityCartDialogFragment.class,
                                    MallComponentImpl.this.commodityCartDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    CommodityDetailDialogFragment.class,
                                    MallComponentImpl.this.commodityDetailDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    CountChangeDialogFragment.class,
                                    MallComponentImpl.this.countChangeDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    AlertDialogFragment.class,
                                    MallComponentImpl.this.alertDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    CommodityPropertyDialogFragment.class,
                                    MallComponentImpl.this.commodityPropertyDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    SingleSelectorDialogFragment.class,
                                    MallComponentImpl.this.singleSelectorDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    MultiSelectorDialogFragment.class,
                                    MallComponentImpl.this.multiSelectorDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    UploadDialogFragment.class,
                                    MallComponentImpl.this.uploadDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    NormalListDialogFragment.class,
                                    MallComponentImpl.this.normalListDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    ShareDialogFragment.class,
                                    MallComponentImpl.this.shareDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    OpeanAlbumDialogFragment.class,
                                    MallComponentImpl.this.opeanAlbumDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    ShareImagesDialogFragment.class,
                                    MallComponentImpl.this.shareImagesDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    ShareVideoDialogFragment.class,
                                    MallComponentImpl.this.shareVideoDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    WebviewClickDialogFragment.class,
                                    MallComponentImpl.this.webviewClickDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    DownloadImgDialogFragment.class,
                                    MallComponentImpl.this.downloadImgDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    SpecificationFragment.class,
                                    MallComponentImpl.this.specificationFragmentSubcomponentBuilderProvider)
                            .put(
                                    CouponDialogFragment.class,
                                    MallComponentImpl.this.couponDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    PromotionsDialogFragment.class,
                                    MallComponentImpl.this.promotionsDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    PasswordDialogFragment.class,
                                    MallComponentImpl.this.passwordDialogFragmentSubcomponentBuilderProvider)
                            .build()));
            // The Toast is written after the child injector. The two writes are independent, and
            // each read of toastProvider happens at this point.
            DialogToastInjector.injectToast(instance, MallComponentImpl.this.toastProvider.get());
            return instance;
        }
    }

    /**
     * Collects the picture dialog. build() refuses to continue until seedInstance has stored a
     * non-null fragment.
     */
    private final class PictureDialogFragmentSubcomponentBuilder
            extends PictureDialogFragmentSubcomponent.Builder {
        private PictureDialogFragment pictureDialogFragment;

        @Override
        public PictureDialogFragmentSubcomponent build() {
            // Only a missing seed is detected here. Seeding twice just replaces the stored
            // fragment with the later one.
            if (pictureDialogFragment == null) {
                throw new IllegalStateException(
                        PictureDialogFragment.class.getCanonicalName() + " must be set");
            }
            // A new subcomponent is returned on every build() call, and the object holds no
            // fields.
            return new PictureDialogFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PictureDialogFragment instance) {
            // A null argument throws NullPointerException here, so build() can only fail when
            // seedInstance was never called.
            pictureDialogFragment = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injects a loading dialog in the same way as the picture dialog: a dispatching child injector
     * and a Toast, with no extra dependencies.
     */
    private final class LoadingDialogFragmentSubcomponentImpl
            implements LoadingDialogFragmentSubcomponent {

        /**
         * Holds nothing and does no work, because loading dialogs need no subcomponent-local
         * providers.
         */
        private LoadingDialogFragmentSubcomponentImpl(
                LoadingDialogFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(LoadingDialogFragment fragment) {
            injectLoadingDialogFragment(fragment);
        }

        /**
         * Writes the child injector first and the Toast second, then returns the same dialog.
         */
        private LoadingDialogFragment injectLoadingDialogFragment(LoadingDialogFragment instance) {
            // A new 23-entry map over the shared builder providers. Because it also includes
            // LoadingDialogFragment itself, a loading dialog nested inside another loading dialog
            // can still be injected.
            dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
                    instance,
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(23)
                            .put(
                                    LoadingDialogFragment.class,
                                    MallComponentImpl.this.loadingDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    PictureDialogFragment.class,
                                    MallComponentImpl.this.pictureDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    RegionSelectorDialogFragment.class,
                                    MallComponentImpl.this.regionSelectorDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    AdvertisementDialogFragment.class,
                                    MallComponentImpl.this.advertisementDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    CommodityCartDialogFragment.class,
                                    MallComponentImpl.this.commodityCartDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    CommodityDetailDialogFragment.class,
                                    MallComponentImpl.this.commodityDetailDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    CountChangeDialogFragment.class,
                                    MallComponentImpl.this.countChangeDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    AlertDialogFragment.class,
                                    MallComponentImpl.this.alertDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    CommodityPropertyDialogFragment.class,
                                    MallComponentImpl.this.commodityPropertyDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    SingleSelectorDialogFragment.class,
                                    MallComponentImpl.this.singleSelectorDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    MultiSelectorDialogFragment.class,
                                    MallComponentImpl.this.multiSelectorDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    UploadDialogFragment.class,
                                    MallComponentImpl.this.uploadDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    NormalListDialogFragment.class,
                                    MallComponentImpl.this.normalListDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    ShareDialogFragment.class,
                                    MallComponentImpl.this.shareDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    OpeanAlbumDialogFragment.class,
                                    MallComponentImpl.this.opeanAlbumDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    ShareImagesDialogFragment.class,
                                    MallComponentImpl.this.shareImagesDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    ShareVideoDialogFragment.class,
                                    MallComponentImpl.this.shareVideoDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    WebviewClickDialogFragment.class,
                                    MallComponentImpl.this.webviewClickDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    DownloadImgDialogFragment.class,
                                    MallComponentImpl.this.downloadImgDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    SpecificationFragment.class,
                                    MallComponentImpl.this.specificationFragmentSubcomponentBuilderProvider)
                            .put(
                                    CouponDialogFragment.class,
                                    MallComponentImpl.this.couponDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    PromotionsDialogFragment.class,
                                    MallComponentImpl.this.promotionsDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    PasswordDialogFragment.class,
                                    MallComponentImpl.this.passwordDialogFragmentSubcomponentBuilderProvider)
                            .build()));
            // Reads toastProvider when inject runs, so the provider must already be set at that
            // point.
            DialogToastInjector.injectToast(instance, MallComponentImpl.this.toastProvider.get());
            return instance;
        }
    }

    /**
     * Collects the loading dialog. The only requirement build() enforces is a prior non-null
     * seedInstance.
     */
    private final class LoadingDialogFragmentSubcomponentBuilder
            extends LoadingDialogFragmentSubcomponent.Builder {
        private LoadingDialogFragment loadingDialogFragment;

        @Override
        public LoadingDialogFragmentSubcomponent build() {
            // A clear IllegalStateException here replaces a later failure that would be harder to
            // trace.
            if (loadingDialogFragment == null) {
                throw new IllegalStateException(
                        LoadingDialogFragment.class.getCanonicalName() + " must be set");
            }
            // The builder is passed through, but the subcomponent keeps nothing from it.
            return new LoadingDialogFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LoadingDialogFragment instance) {
            loadingDialogFragment = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injects the share-statistics service with a DataManager and a Toast. Services get no
     * child-fragment injector, because they host no fragments.
     */
    private final class StatisticShareServiceSubcomponentImpl
            implements StatisticShareServiceSubcomponent {

        /**
         * No per-service setup is needed, because both dependencies come directly from the outer
         * providers.
         */
        private StatisticShareServiceSubcomponentImpl(
                StatisticShareServiceSubcomponentBuilder builder) {
        }

        @Override
        public void inject(StatisticShareService service) {
            // Runs the two field writes below on the given service.
            injectStatisticShareService(service);
        }

        private StatisticShareService injectStatisticShareService(StatisticShareService instance) {
            // Writes the DataManager and then the Toast, each fetched from the outer providers at
            // call time. If either provider is unset, the matching get() throws before the service
            // is fully filled in.
            ServiceInjector.injectDataManager(instance, MallComponentImpl.this.dataManagerProvider.get());
            ServiceInjector.injectToast(instance, MallComponentImpl.this.toastProvider.get());
            return instance;
        }
    }

    /**
     * Collects the share-statistics service. seedInstance must come before build().
     */
    private final class StatisticShareServiceSubcomponentBuilder
            extends StatisticShareServiceSubcomponent.Builder {

        private StatisticShareService statisticShareService;

        @Override
        public StatisticShareServiceSubcomponent build() {
            // An unseeded build() fails here with the service's canonical class name in the
            // message.
            if (statisticShareService == null) {
                throw new IllegalStateException(StatisticShareService.class.getCanonicalName() + " must be set");
            }
            return new StatisticShareServiceSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(StatisticShareService instance) {
            // checkNotNull ensures that only a real service is stored, so build() succeeds only
            // after a successful seed.
            statisticShareService = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for the ad-click service, despite the Injector suffix. It fills the same two
     * fields as the other services.
     */
    private final class ClickAdServiceInjector implements ClickAdServiceSubcomponent {

        /**
         * Nothing from the builder is kept. The constructor exists only so build() can create the
         * object.
         */
        private ClickAdServiceInjector(ClickAdServiceSubcomponentBuilder builder) {
        }

        @Override
        public void inject(ClickAdService service) {
            injectClickAdService(service);
        }

        /**
         * Writes the DataManager and then the Toast through ServiceInjector. Both values come from
         * the outer providers at the moment of the call.
         */
        private ClickAdService injectClickAdService(ClickAdService instance) {
            ServiceInjector.injectDataManager(instance, MallComponentImpl.this.dataManagerProvider.get());
            ServiceInjector.injectToast(instance, MallComponentImpl.this.toastProvider.get());
            return instance;
        }
    }

    /**
     * Collects the ad-click service. build() returns a ClickAdServiceInjector only after a
     * non-null seed.
     */
    private final class ClickAdServiceSubcomponentBuilder
            extends ClickAdServiceSubcomponent.Builder {
        private ClickAdService clickAdService;

        @Override
        public ClickAdServiceSubcomponent build() {
            // Guards against build() being called before seedInstance, the only order this builder
            // accepts.
            if (clickAdService == null) {
                throw new IllegalStateException(ClickAdService.class.getCanonicalName() + " must be set");
            }
            // A new injector object comes back on each build(). It holds no state, so separate
            // instances behave the same way.
            return new ClickAdServiceInjector(this);
        }

        @Override
        public void seedInstance(ClickAdService instance) {
            // A null service throws NullPointerException here and is never stored.
            clickAdService = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injects the ad-preload service with a DataManager and a Toast, using the same two-step
     * pattern as the other services.
     */
    private final class AdPreloadServiceSubcomponentImpl
            implements AdPreloadServiceSubcomponent {

        /**
         * Holds no state. The builder argument is accepted and then ignored.
         */
        private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {
        }

        @Override
        public void inject(AdPreloadService service) {
            injectAdPreloadService(service);
        }

        /**
         * Two field writes in a fixed order, with values pulled from the outer providers on every
         * call.
         */
        private AdPreloadService injectAdPreloadService(AdPreloadService instance) {
            ServiceInjector.injectDataManager(instance, MallComponentImpl.this.dataManagerProvider.get());
            ServiceInjector.injectToast(instance, MallComponentImpl.this.toastProvider.get());
            return instance;
        }
    }

    /**
     * Collects the ad-preload service. seedInstance must be called with a non-null value before
     * build().
     */
    private final class AdPreloadServiceSubcomponentBuilder extends AdPreloadServiceSubcomponent.Builder {
        private AdPreloadService adPreloadService;

        @Override
        public AdPreloadServiceSubcomponent build() {
            // Raises IllegalStateException, naming the service class, when build() runs without a
            // seed.
            if (adPreloadService == null) {
                throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
            }
            return new AdPreloadServiceSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AdPreloadService instance) {
            // checkNotNull rejects null, so build() fails only when seedInstance was never called.
            adPreloadService = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injects the APK download service with a DataManager and a Toast.
     */
    private final class DownloadApkServiceSubcomponentImpl implements
            DownloadApkServiceSubcomponent {

        /**
         * Does nothing with the builder, because this service needs no subcomponent-local
         * providers.
         */
        private DownloadApkServiceSubcomponentImpl(DownloadApkServiceSubcomponentBuilder builder) {
        }

        @Override
        public void inject(DownloadApkService service) {
            injectDownloadApkService(service);
        }

        /**
         * Writes the DataManager first and then the Toast. Each get() runs at injection time,
         * against whatever the outer providers hold.
         */
        private DownloadApkService injectDownloadApkService(DownloadApkService instance) {
            ServiceInjector.injectDataManager(instance, MallComponentImpl.this.dataManagerProvider.get());
            ServiceInjector.injectToast(instance, MallComponentImpl.this.toastProvider.get());
            return instance;
        }
    }

    /**
     * Collects the APK download service. The null check in build() enforces the seed-then-build
     * order.
     */
    private final class DownloadApkServiceSubcomponentBuilder extends DownloadApkServiceSubcomponent.Builder {

        private DownloadApkService downloadApkService;

        @Override
        public DownloadApkServiceSubcomponent build() {
            // Unseeded use ends here with the canonical service name in the exception message.
            if (downloadApkService == null) {
                throw new IllegalStateException(DownloadApkService.class.getCanonicalName() + " must be set");
            }
            return new DownloadApkServiceSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DownloadApkService instance) {
            // Null input throws NullPointerException here, before it can reach build().
            downloadApkService = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injects the daily-spike activity. Unlike the dialogs, it adds its own fragment type,
     * DailySpikeFragment, on top of the shared ones, and it keeps a presenter provider that is
     * cached once per subcomponent instance.
     */
    private final class DailySpikeActivitySubcomponentImpl implements DailySpikeActivitySubcomponent {
        /**
         * Local to this subcomponent, so DailySpikeFragment can be injected only inside an
         * activity injected through this class. The dialogs' 23-entry maps do not contain it.
         */
        private Provider<DailySpikeFragmentSubcomponent.Builder>
                dailySpikeFragmentSubcomponentBuilderProvider;
        /**
         * An uncached factory provider: each get() on it asks the factory for a new presenter.
         */
        private Provider<DailySpikePresenter> dailySpikePresenterProvider;
        /**
         * The cached form of the presenter provider, typed to the contract interface. All get()
         * calls on one subcomponent instance return one shared presenter.
         */
        private Provider<DailySpikeContract.Presenter> presenterProvider;

        private DailySpikeActivitySubcomponentImpl(
                DailySpikeActivitySubcomponentBuilder builder) {
            // Has to run before inject(), because the activity map reads
            // dailySpikeFragmentSubcomponentBuilderProvider and would otherwise store null for
            // DailySpikeFragment.
            initialize(builder);
        }

        private void initialize(final DailySpikeActivitySubcomponentBuilder builder) {
            // Every get() returns a new builder, so each DailySpikeFragment is seeded and built on
            // its own and builders are never reused.
            this.dailySpikeFragmentSubcomponentBuilderProvider =
                    new Provider<DailySpikeFragmentSubcomponent.Builder>() {
                        @Override
                        public DailySpikeFragmentSubcomponent.Builder get() {
                            return new DailySpikeFragmentSubcomponentBuilder();
                        }
                    };
            // The factory receives the DataManager provider, not a DataManager, so the data source
            // is resolved only when a presenter is created.
            this.dailySpikePresenterProvider =
                    DailySpikePresenter_Factory.create(MallComponentImpl.this.dataManagerProvider);
            // The raw cast lets the concrete presenter provider be wrapped as a provider of the
            // contract type. DoubleCheck then makes the first get() create the presenter and every
            // later get() return that same instance.
            this.presenterProvider =
                    dagger.internal.DoubleCheck.provider((Provider) this.dailySpikePresenterProvider);
        }

        @Override
        public void inject(DailySpikeActivity activity) {
            // Sets both fragment injectors on the activity through the helper below.
            injectDailySpikeActivity(activity);
        }

        /**
         * Gives the activity one dispatching injector for support-library fragments and another
         * for framework fragments, then returns the same activity.
         */
        private DailySpikeActivity injectDailySpikeActivity(DailySpikeActivity instance) {
            // A 24-entry map: the 23 shared pairs plus DailySpikeFragment, which is mapped to this
            // subcomponent's own builder provider. Support fragments added to this activity are
            // injected through this map.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance,
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24)
                            .put(
                                    LoadingDialogFragment.class,
                                    MallComponentImpl.this.loadingDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    PictureDialogFragment.class,
                                    MallComponentImpl.this.pictureDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    RegionSelectorDialogFragment.class,
                                    MallComponentImpl.this.regionSelectorDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    AdvertisementDialogFragment.class,
                                    MallComponentImpl.this.advertisementDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    CommodityCartDialogFragment.class,
                                    MallComponentImpl.this.commodityCartDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    CommodityDetailDialogFragment.class,
                                    MallComponentImpl.this.commodityDetailDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    CountChangeDialogFragment.class,
                                    MallComponentImpl.this.countChangeDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    AlertDialogFragment.class,
                                    MallComponentImpl.this.alertDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    CommodityPropertyDialogFragment.class,
                                    MallComponentImpl.this.commodityPropertyDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    SingleSelectorDialogFragment.class,
                                    MallComponentImpl.this.singleSelectorDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    MultiSelectorDialogFragment.class,
                                    MallComponentImpl.this.multiSelectorDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    UploadDialogFragment.class,
                                    MallComponentImpl.this.uploadDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    NormalListDialogFragment.class,
                                    MallComponentImpl.this.normalListDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    ShareDialogFragment.class,
                                    MallComponentImpl.this.shareDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    OpeanAlbumDialogFragment.class,
                                    MallComponentImpl.this.opeanAlbumDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    ShareImagesDialogFragment.class,
                                    MallComponentImpl.this.shareImagesDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    ShareVideoDialogFragment.class,
                                    MallComponentImpl.this.shareVideoDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    WebviewClickDialogFragment.class,
                                    MallComponentImpl.this.webviewClickDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    DownloadImgDialogFragment.class,
                                    MallComponentImpl.this.downloadImgDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    SpecificationFragment.class,
                                    MallComponentImpl.this.specificationFragmentSubcomponentBuilderProvider)
                            .put(
                                    CouponDialogFragment.class,
                                    MallComponentImpl.this.couponDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    PromotionsDialogFragment.class,
                                    MallComponentImpl.this.promotionsDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    PasswordDialogFragment.class,
                                    MallComponentImpl.this.passwordDialogFragmentSubcomponentBuilderProvider)
                            .put(
                                    DailySpikeFragment.class,
                                    dailySpikeFragmentSubcomponentBuilderProvider)
                            .build()));
            // The framework fragment injector gets an empty map, so no framework (non-support)
            // fragment can be injected through this activity.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance,
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
            // Returns the activity that was passed in, now holding both injectors.
            return instance;
        }
    }
}
