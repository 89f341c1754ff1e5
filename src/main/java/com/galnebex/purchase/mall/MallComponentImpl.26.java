/*
 * Supplies dependencies to an AdPreloadService, two activities and the fragments they host,
 * through nested builder and subcomponent classes that all read one shared set of provider fields
 * held in the outer class. A dispatching injector asks a builder provider for a fresh builder,
 * seeds it with the instance, builds a subcomponent and calls inject. Inject then writes each
 * dependency through static injector helpers. Each activity and each hosted fragment receives a
 * dispatching injector over a class-to-builder map of 24 entries: 23 shared dialog and fragment
 * builders plus one screen-specific fragment builder. The outer provider fields are only read at
 * injection time, so they must hold providers before any inject call.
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
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.mall.service.money.MoneyGoActivity;
import com.galnebex.purchase.mall.service.money.MoneyGoFragment;
import com.galnebex.purchase.mall.service.money.MoneyGoFragmentInjector;
import com.galnebex.purchase.mall.service.money.MoneyGoFragmentModule;
import com.galnebex.purchase.mall.service.money.MoneyGoListAdapter;
import com.galnebex.purchase.mall.service.money.MoneyGoPresenterImplFactory;
import com.galnebex.purchase.mall.service.money.MoneyGoTopAdapter;
import com.galnebex.purchase.mall.service.progress.AfterSaleProgressActivity;
import com.galnebex.purchase.mall.service.progress.AfterSaleProgressAdapterFactory;
import com.galnebex.purchase.mall.service.progress.AfterSaleProgressFragment;
import com.galnebex.purchase.mall.service.progress.AfterSaleProgressFragmentMembersInjector;
import com.galnebex.purchase.mall.service.progress.AfterSaleProgressFragmentModule;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import java.util.Collections;

import dagger.android.AndroidInjector;

/**
 * Root of this injection graph. Every nested class is an inner, non-static class, so builders and
 * subcomponents reach the shared provider fields below through the enclosing instance instead of
 * receiving them as arguments. Creating any of them therefore needs an existing MallComponentImpl.
 */
public final class MallComponentImpl implements MallComponent {

    /**
     * Builder providers for the 23 dialogs and fragments that every activity and fragment injector
     * here can inject. Each is cast to a raw Provider and put into every dispatching map in this
     * class, so a dialog shown from either activity, or from either hosted fragment, resolves
     * through the same provider. The field value is captured when a map is built, not when this
     * class is created.
     */
    private javax.inject.Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;
    private javax.inject.Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;
    private javax.inject.Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder> regionSelectorBuilderProvider;
    private javax.inject.Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementBuilderProvider;
    private javax.inject.Provider<CommodityCartDialogFragmentModule.Subcomponent.Builder> commodityCartBuilderProvider;
    private javax.inject.Provider<CommodityDetailDialogFragmentModule.Subcomponent.Builder> commodityDetailBuilderProvider;
    private javax.inject.Provider<CountChangeDialogFragmentModule.Subcomponent.Builder> countChangeBuilderProvider;
    private javax.inject.Provider<AlertDialogFragmentModule.Subcomponent.Builder> alertBuilderProvider;
    private javax.inject.Provider<CommodityPropertyDialogFragmentModule.Subcomponent.Builder> commodityPropertyBuilderProvider;
    private javax.inject.Provider<SingleSelectorDialogFragmentModule.Subcomponent.Builder> singleSelectorBuilderProvider;
    private javax.inject.Provider<MultiSelectorDialogFragmentModule.Subcomponent.Builder> multiSelectorBuilderProvider;
    private javax.inject.Provider<UploadDialogFragmentModule.Subcomponent.Builder> uploadBuilderProvider;
    private javax.inject.Provider<NormalListDialogFragmentModule.Subcomponent.Builder> normalListBuilderProvider;
    private javax.inject.Provider<ShareDialogFragmentModule.Subcomponent.Builder> shareBuilderProvider;
    private javax.inject.Provider<OpeanAlbumDialogFragmentModule.Subcomponent.Builder> opeanAlbumBuilderProvider;
    private javax.inject.Provider<ShareImagesDialogFragmentModule.Subcomponent.Builder> shareImagesBuilderProvider;
    private javax.inject.Provider<ShareVideoDialogFragmentModule.Subcomponent.Builder> shareVideoBuilderProvider;
    private javax.inject.Provider<WebviewClickDialogFragmentModule.Subcomponent.Builder> webviewClickBuilderProvider;
    private javax.inject.Provider<DownloadImgDialogFragmentModule.Subcomponent.Builder> downloadImgBuilderProvider;
    private javax.inject.Provider<SpecificationFragmentModule.Subcomponent.Builder> specificationBuilderProvider;
    private javax.inject.Provider<CouponDialogFragmentModule.Subcomponent.Builder> couponBuilderProvider;
    private javax.inject.Provider<PromotionsDialogFragmentModule.Subcomponent.Builder> promotionsBuilderProvider;
    private javax.inject.Provider<PasswordDialogFragmentModule.Subcomponent.Builder> passwordBuilderProvider;
    /**
     * Read once per adapter at fragment injection. The MoneyGo fragment path calls get() twice,
     * once for each adapter, and the after-sale fragment path calls it once. Whether those
     * adapters share one Context depends on what this provider returns.
     */
    private javax.inject.Provider<Context> contextProvider;
    /**
     * Read on every fragment and service injection. Each injected object receives whatever get()
     * returns at that moment, so whether one Toast is shared across screens is decided by this
     * provider, not by the code here.
     */
    private javax.inject.Provider<Toast> toastProvider;
    /**
     * Used only by the after-sale progress fragment, which receives the value from a single get()
     * call per injection.
     */
    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    /**
     * Repository source with two consumers. The ad preload service fetches a repository from it on
     * each injection. The MoneyGo presenter factory is handed the provider itself rather than a
     * value, so that path decides when a repository is actually obtained.
     */
    private javax.inject.Provider<PurchaseRepository> dataManagerProvider;

    /**
     * Builder for the AdPreloadService subcomponent. It holds the one required instance between
     * seedInstance and build, and it refuses to build without it.
     */
    private final class AdPreloadServiceSubcomponentBuilder extends AdPreloadServiceModule.Subcomponent.Builder {

        private AdPreloadService adPreloadService;

        /**
         * Returns the subcomponent typed as an AndroidInjector. Any IllegalStateException from
         * createSubcomponent propagates from here, so build() fails fast if seedInstance was never
         * called.
         */
        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        /**
         * The dagger.android AndroidInjector.Builder.create(instance) calls this before build(),
         * which is why the null check in createSubcomponent normally passes. A null instance fails
         * earlier, here, with a NullPointerException from checkNotNull.
         */
        @Override
        public void seedInstance(AdPreloadService instance) {
            setAdPreloadService(instance);
        }

        public AdPreloadServiceModule.Subcomponent createSubcomponent() {
            // Second half of a two-stage null guard: the setter rejects an explicit null, and this
            // check catches a builder that was built without ever being seeded. The message is the
            // fully qualified class name followed by " must be set".
            if (adPreloadService == null) {
                throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
            }
            return new AdPreloadServiceSubcomponentImpl(this);
        }

        /**
         * The setter is the only place in this class that fills the field. A second call simply
         * replaces the instance seeded earlier.
         */
        public void setAdPreloadService(AdPreloadService adPreloadService) {
            this.adPreloadService = dagger.internal.Preconditions.checkNotNull(adPreloadService);
        }
    }

    /**
     * Same seed-then-build contract as the service builder, applied to the advertisement dialog
     * fragment. Its seedInstance forwards to setFragment rather than to a type-named setter, but
     * the null rules are the same.
     */
    private final class AdvertisementDialogFragmentSubcomponentBuilder extends AdvertisementDialogFragmentModule.Subcomponent.Builder {

        private AdvertisementDialogFragment advertisementDialogFragment;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(AdvertisementDialogFragment instance) {
            setFragment(instance);
        }

        public AdvertisementDialogFragmentModule.Subcomponent createSubcomponent() {
            if (advertisementDialogFragment == null) {
                throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new AdvertisementDialogFragmentSubcomponentImpl(this);
        }

        public void setFragment(AdvertisementDialogFragment adDialogFragment) {
            this.advertisementDialogFragment = dagger.internal.Preconditions.checkNotNull(adDialogFragment);
        }
    }

    /**
     * Builder for the MoneyGo activity subcomponent. As with the other builders, seedInstance must
     * run before build(), and an unseeded build throws IllegalStateException.
     */
    private final class MoneyGoActivitySubcomponentBuilder extends MoneyGoActivityModule.Subcomponent.Builder {

        private MoneyGoActivity moneyGoActivity;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        /**
         * Returns a new subcomponent on each call. Building twice from the same builder gives two
         * subcomponents, each with its own MoneyGoFragment builder provider.
         */
        public MoneyGoActivityModule.Subcomponent createSubcomponent() {
            if (moneyGoActivity == null) {
                throw new IllegalStateException(MoneyGoActivity.class.getCanonicalName() + " must be set");
            }
            return new MoneyGoActivitySubcomponentImpl(this);
        }

        public void setMoneyGoActivity(MoneyGoActivity moneyGoActivity) {
            this.moneyGoActivity = dagger.internal.Preconditions.checkNotNull(moneyGoActivity);
        }

        @Override
        public void seedInstance(MoneyGoActivity instance) {
            setMoneyGoActivity(instance);
        }
    }

    /**
     * Subcomponent for one MoneyGo activity. It owns the provider for MoneyGoFragment builders,
     * and its nested fragment subcomponent reuses that same provider. Fragments nested inside this
     * activity's fragments are therefore resolved against this activity's subcomponent.
     */
    private final class MoneyGoActivitySubcomponentImpl implements MoneyGoActivityModule.Subcomponent {

        /**
         * Set once in initialize. It is then captured into every dispatching map built by this
         * subcomponent and by its nested fragment subcomponents.
         */
        private javax.inject.Provider<MoneyGoFragmentModule.Subcomponent.Builder> moneyGoFragmentBuilderProvider;

        private MoneyGoActivitySubcomponentImpl(MoneyGoActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Installs an anonymous provider whose get() returns a new
         * MoneyGoFragmentSubcomponentBuilder on each call. Builders carry per-instance state, so
         * sharing one builder would let two fragment injections overwrite each other's seeded
         * fragment.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final MoneyGoActivitySubcomponentBuilder builder) {
            this.moneyGoFragmentBuilderProvider =
                    new javax.inject.Provider<MoneyGoFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public MoneyGoFragmentModule.Subcomponent.Builder get() {
                            return new MoneyGoFragmentSubcomponentBuilder();
                        }
                    };
        }

        /**
         * Entry point the dispatching injector calls after build(). It delegates through two
         * layers to the private method that performs the writes.
         */
        @Override
        public void inject(MoneyGoActivity instance) {
            injectMoneyGoActivity(instance);
        }

        public void injectMoneyGoActivity(MoneyGoActivity instance) {
            injectMoneyGoActivityMembers(instance);
        }

        /**
         * Gives the activity two fragment injectors: a support-fragment injector over the 24-entry
         * map and, after it, a framework-fragment injector over an empty map. A new map and a new
         * DispatchingAndroidInjector are built on every call, so injecting the same activity twice
         * replaces its injectors rather than adding to them.
         */
        private MoneyGoActivity injectMoneyGoActivityMembers(MoneyGoActivity instance) {
            // The argument 24 equals the number of .put entries that follow (23 shared, 1 own). The
            // raw Provider casts let builder providers with unrelated generic types go into a
            // single chain.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance,
                    dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    dagger.internal.MapBuilder
                            .newMapBuilder(24)
                            .put(
                                    LoadingDialogFragment.class,
                                    (javax.inject.Provider)
                                            loadingBuilderProvider)
                            .put(
                                    PictureDialogFragment.class,
                                    (javax.inject.Provider)
                                            pictureBuilderProvider)
                            .put(
                                    RegionSelectorDialogFragment.class,
                                    (javax.inject.Provider)
                                            regionSelectorBuilderProvider)
                            .put(
                                    AdvertisementDialogFragment.class,
                                    (javax.inject.Provider)
                                            advertisementBuilderProvider)
                            .put(
                                    CommodityCartDialogFragment.class,
                                    (javax.inject.Provider)
                                            commodityCartBuilderProvider)
                            .put(
                                    CommodityDetailDialogFragment.class,
                                    (javax.inject.Provider)
                                            commodityDetailBuilderProvider)
                            .put(
                                    CountChangeDialogFragment.class,
                                    (javax.inject.Provider)
                                            countChangeBuilderProvider)
                            .put(
                                    AlertDialogFragment.class,
                                    (javax.inject.Provider)
                                            alertBuilderProvider)
                            .put(
                                    CommodityPropertyDialogFragment.class,
                                    (javax.inject.Provider)
                                            commodityPropertyBuilderProvider)
                            .put(
                                    SingleSelectorDialogFragment.class,
                                    (javax.inject.Provider)
                                            singleSelectorBuilderProvider)
                            .put(
                                    MultiSelectorDialogFragment.class,
                                    (javax.inject.Provider)
                                            multiSelectorBuilderProvider)
                            .put(
                                    UploadDialogFragment.class,
                                    (javax.inject.Provider)
                                            uploadBuilderProvider)
                            .put(
                                    NormalListDialogFragment.class,
                                    (javax.inject.Provider)
                                            normalListBuilderProvider)
                            .put(
                                    ShareDialogFragment.class,
                                    (javax.inject.Provider)
                                            shareBuilderProvider)
                            .put(
                                    OpeanAlbumDialogFragment.class,
                                    (javax.inject.Provider)
                                            opeanAlbumBuilderProvider)
                            .put(
                                    ShareImagesDialogFragment.class,
                                    (javax.inject.Provider)
                                            shareImagesBuilderProvider)
                            .put(
                                    ShareVideoDialogFragment.class,
                                    (javax.inject.Provider)
                                            shareVideoBuilderProvider)
                            .put(
                                    WebviewClickDialogFragment.class,
                                    (javax.inject.Provider)
                                            webviewClickBuilderProvider)
                            .put(
                                    DownloadImgDialogFragment.class,
                                    (javax.inject.Provider)
                                            downloadImgBuilderProvider)
                            .put(
                                    SpecificationFragment.class,
                                    (javax.inject.Provider)
                                            specificationBuilderProvider)
                            .put(
                                    CouponDialogFragment.class,
                                    (javax.inject.Provider)
                                            couponBuilderProvider)
                            .put(
                                    PromotionsDialogFragment.class,
                                    (javax.inject.Provider)
                                            promotionsBuilderProvider)
                            .put(
                                    PasswordDialogFragment.class,
                                    (javax.inject.Provider)
                                            passwordBuilderProvider)
                            .put(MoneyGoFragment.class, (javax.inject.Provider) moneyGoFragmentBuilderProvider)
                            .build()));
            // Empty map: framework (non-support) fragments attached to this activity have no
            // registered builder, so the dispatching injector finds no entry for any of them.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
            return instance;
        }

        /**
         * Builder handed out by moneyGoFragmentBuilderProvider, one per get() call. It is nested
         * in the activity subcomponent so that the subcomponent it builds can reach both the
         * activity's builder provider and the outer shared providers.
         */
        private final class MoneyGoFragmentSubcomponentBuilder extends MoneyGoFragmentModule.Subcomponent.Builder {

            private MoneyGoFragment moneyGoFragment;

            @Override
            public AndroidInjector build() {
                return createSubcomponent();
            }

            public MoneyGoFragmentModule.Subcomponent createSubcomponent() {
                // Throws IllegalStateException if build() runs before a fragment was seeded. When
                // driven through the library's create(instance), seedInstance runs first.
                if (moneyGoFragment == null) {
                    throw new IllegalStateException(MoneyGoFragment.class.getCanonicalName() + " must be set");
                }
                return new MoneyGoFragmentSubcomponentImpl(this);
            }

            public void setMoneyGoFragment(MoneyGoFragment moneyGoFragment) {
                this.moneyGoFragment = dagger.internal.Preconditions.checkNotNull(moneyGoFragment);
            }

            @Override
            public void seedInstance(MoneyGoFragment instance) {
                setMoneyGoFragment(instance);
            }
        }

        /**
         * Per-fragment subcomponent. One is built for each MoneyGoFragment injection, and it holds
         * the cached presenter provider for that fragment.
         */
        private final class MoneyGoFragmentSubcomponentImpl implements MoneyGoFragmentModule.Subcomponent {

            /**
             * Raw-typed so the factory's provider can be stored without naming the presenter type.
             * It is written once, in initialize.
             */
            private javax.inject.Provider moneyGoPresenterProvider;

            private MoneyGoFragmentSubcomponentImpl(MoneyGoFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private void initialize(final MoneyGoFragmentSubcomponentBuilder builder) {
                // DoubleCheck caches the first value returned by the factory and hands back that
                // same object on later get() calls of this provider. For example, fragment A's
                // injection builds subcomponent S1, and its get() creates presenter P1. Fragment B
                // builds S2 and gets a separate P2, while a second get() on S1 would still return
                // P1.
                this.moneyGoPresenterProvider =
                        dagger.internal.DoubleCheck.provider(MoneyGoPresenterImplFactory.create(dataManagerProvider));
            }

            /**
             * Called by the activity's, or a parent fragment's, dispatching injector once the
             * builder has been seeded and built.
             */
            @Override
            public void inject(MoneyGoFragment instance) {
                injectMoneyGoFragment(instance);
            }

            public void injectMoneyGoFragment(MoneyGoFragment instance) {
                injectMoneyGoFragmentMembers(instance);
            }

            /**
             * Writes the child-fragment injector first, then the Toast, the two adapters and the
             * presenter. The child map repeats the 23 shared entries and adds MoneyGoFragment,
             * keyed to the activity subcomponent's builder provider. A MoneyGoFragment nested
             * inside another one therefore gets its own subcomponent and its own presenter.
             */
            private MoneyGoFragment injectMoneyGoFragmentMembers(MoneyGoFragment instance) {
                dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        instance,
                        dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                        dagger.internal.MapBuilder
                                .newMapBuilder(24)
                                .put(
                                        LoadingDialogFragment.class,
                                        (javax.inject.Provider)
                                                loadingBuilderProvider)
                                .put(
                                        PictureDialogFragment.class,
                                        (javax.inject.Provider)
                                                pictureBuilderProvider)
                                .put(
                                        RegionSelectorDialogFragment.class,
                                        (javax.inject.Provider)
                                                regionSelectorBuilderProvider)
                                .put(
                                        AdvertisementDialogFragment.class,
                                        (javax.inject.Provider)
                                                advertisementBuilderProvider)
                                .put(
                                        CommodityCartDialogFragment.class,
                                        (javax.inject.Provider)
                                                commodityCartBuilderProvider)
                                .put(
                                        CommodityDetailDialogFragment.class,
                                        (javax.inject.Provider)
                                                commodityDetailBuilderProvider)
                                .put(
                                        CountChangeDialogFragment.class,
                                        (javax.inject.Provider)
                                                countChangeBuilderProvider)
                                .put(
                                        AlertDialogFragment.class,
                                        (javax.inject.Provider)
                                                alertBuilderProvider)
                                .put(
                                        CommodityPropertyDialogFragment.class,
                                        (javax.inject.Provider)
                                                commodityPropertyBuilderProvider)
                                .put(
                                        SingleSelectorDialogFragment.class,
                                        (javax.inject.Provider)
                                                singleSelectorBuilderProvider)
                                .put(
                                        MultiSelectorDialogFragment.class,
                                        (javax.inject.Provider)
                                                multiSelectorBuilderProvider)
                                .put(
                                        UploadDialogFragment.class,
                                        (javax.inject.Provider)
                                                uploadBuilderProvider)
                                .put(
                                        NormalListDialogFragment.class,
                                        (javax.inject.Provider)
                                                normalListBuilderProvider)
                                .put(
                                        ShareDialogFragment.class,
                                        (javax.inject.Provider)
                                                shareBuilderProvider)
                                .put(
                                        OpeanAlbumDialogFragment.class,
                                        (javax.inject.Provider)
                                                opeanAlbumBuilderProvider)
                                .put(
                                        ShareImagesDialogFragment.class,
                                        (javax.inject.Provider)
                                                shareImagesBuilderProvider)
                                .put(
                                        ShareVideoDialogFragment.class,
                                        (javax.inject.Provider)
                                                shareVideoBuilderProvider)
                                .put(
                                        WebviewClickDialogFragment.class,
                                        (javax.inject.Provider)
                                                webviewClickBuilderProvider)
                                .put(
                                        DownloadImgDialogFragment.class,
                                        (javax.inject.Provider)
                                                downloadImgBuilderProvider)
                                .put(
                                        SpecificationFragment.class,
                                        (javax.inject.Provider)
                                                specificationBuilderProvider)
                                .put(
                                        CouponDialogFragment.class,
                                        (javax.inject.Provider)
                                                couponBuilderProvider)
                                .put(
                                        PromotionsDialogFragment.class,
                                        (javax.inject.Provider)
                                                promotionsBuilderProvider)
                                .put(
                                        PasswordDialogFragment.class,
                                        (javax.inject.Provider)
                                                passwordBuilderProvider)
                                .put(MoneyGoFragment.class, (javax.inject.Provider) MoneyGoActivitySubcomponentImpl.this.moneyGoFragmentBuilderProvider)
                                .build())
                );
                // Fetched from the outer provider at injection time. If that provider returns new
                // Toasts, each fragment gets its own.
                FragmentToastInjector.injectToast(instance, toastProvider.get());
                // Both adapters are constructed with new on every injection, so each fragment
                // instance gets its own top and list adapters. The two contextProvider.get() calls
                // are separate, and each adapter receives whatever its own call returned.
                MoneyGoFragmentInjector.injectTopAdapter(instance, new MoneyGoTopAdapter(MallComponentImpl.this.contextProvider.get()));
                MoneyGoFragmentInjector.injectListAdapter(instance, new MoneyGoListAdapter(MallComponentImpl.this.contextProvider.get()));
                // The presenter comes from this subcomponent's cached provider. On a fragment's
                // first injection this get() is the call that creates the presenter.
                MoneyGoFragmentInjector.injectPresenter(instance, moneyGoPresenterProvider.get());
                return instance;
            }
        }
    }

    /**
     * Subcomponent for AdPreloadService. It holds no fields, so injection takes everything from
     * the outer providers.
     */
    private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceModule.Subcomponent {

        private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {
        }

        @Override
        public void inject(AdPreloadService instance) {
            injectAdPreloadService(instance);
        }

        public void injectAdPreloadService(AdPreloadService instance) {
            injectAdPreloadServiceMembers(instance);
        }

        /**
         * The service gets no fragment injector, only two direct writes: the repository and the
         * Toast, each fetched by a new get() on every injection.
         */
        private AdPreloadService injectAdPreloadServiceMembers(AdPreloadService instance) {
            ServiceInjector.injectDataManager(instance, dataManagerProvider.get());
            ServiceInjector.injectToast(instance, toastProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the after-sale progress activity. The same seed-then-build rules apply:
     * checkNotNull rejects null in the setter, and createSubcomponent rejects an unseeded build.
     */
    private final class AfterSaleProgressActivitySubcomponentBuilder extends AfterSaleProgressActivityModule.Subcomponent.Builder {

        private AfterSaleProgressActivity afterSaleProgressActivity;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(AfterSaleProgressActivity instance) {
            setAfterSaleProgressActivity(instance);
        }

        public AfterSaleProgressActivityModule.Subcomponent createSubcomponent() {
            if (afterSaleProgressActivity == null) {
                throw new IllegalStateException(AfterSaleProgressActivity.class.getCanonicalName() + " must be set");
            }
            return new AfterSaleProgressActivitySubcomponentImpl(this);
        }

        public void setAfterSaleProgressActivity(AfterSaleProgressActivity afterSaleProgressActivity) {
            this.afterSaleProgressActivity = dagger.internal.Preconditions.checkNotNull(afterSaleProgressActivity);
        }
    }

    /**
     * Subcomponent for one after-sale progress activity, laid out like the MoneyGo one. It owns
     * the builder provider for AfterSaleProgressFragment, which both this activity's map and its
     * fragments' child maps reuse.
     */
    private final class AfterSaleProgressActivitySubcomponentImpl implements AfterSaleProgressActivityModule.Subcomponent {

        private javax.inject.Provider<AfterSaleProgressFragmentModule.Subcomponent.Builder> afterSaleProgressFragmentBuilderProvider;

        private AfterSaleProgressActivitySubcomponentImpl(AfterSaleProgressActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * As in the MoneyGo case, get() returns a new builder each time, so each
         * AfterSaleProgressFragment injection seeds its own builder instead of sharing one.
         */
        private void initialize(final AfterSaleProgressActivitySubcomponentBuilder builder) {
            this.afterSaleProgressFragmentBuilderProvider =
                    new javax.inject.Provider<AfterSaleProgressFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public AfterSaleProgressFragmentModule.Subcomponent.Builder get() {
                            return new AfterSaleProgressFragmentSubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(AfterSaleProgressActivity instance) {
            injectAfterSaleProgressActivity(instance);
        }

        public void injectAfterSaleProgressActivity(AfterSaleProgressActivity instance) {
            injectAfterSaleProgressActivityMembers(instance);
        }

        /**
         * Same two-injector layout as the MoneyGo activity. The 24th support-map entry maps
         * AfterSaleProgressFragment to this subcomponent's builder provider, and the framework
         * injector gets an empty map. Both injectors are rebuilt on each call.
         */
        private AfterSaleProgressActivity injectAfterSaleProgressActivityMembers(AfterSaleProgressActivity instance) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance,
                    dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    dagger.internal.MapBuilder
                            .newMapBuilder(24)
                            .put(
                                    LoadingDialogFragment.class,
                                    (javax.inject.Provider)
                                            loadingBuilderProvider)
                            .put(
                                    PictureDialogFragment.class,
                                    (javax.inject.Provider)
                                            pictureBuilderProvider)
                            .put(
                                    RegionSelectorDialogFragment.class,
                                    (javax.inject.Provider)
                                            regionSelectorBuilderProvider)
                            .put(
                                    AdvertisementDialogFragment.class,
                                    (javax.inject.Provider)
                                            advertisementBuilderProvider)
                            .put(
                                    CommodityCartDialogFragment.class,
                                    (javax.inject.Provider)
                                            commodityCartBuilderProvider)
                            .put(
                                    CommodityDetailDialogFragment.class,
                                    (javax.inject.Provider)
                                            commodityDetailBuilderProvider)
                            .put(
                                    CountChangeDialogFragment.class,
                                    (javax.inject.Provider)
                                            countChangeBuilderProvider)
                            .put(
                                    AlertDialogFragment.class,
                                    (javax.inject.Provider)
                                            alertBuilderProvider)
                            .put(
                                    CommodityPropertyDialogFragment.class,
                                    (javax.inject.Provider)
                                            commodityPropertyBuilderProvider)
                            .put(
                                    SingleSelectorDialogFragment.class,
                                    (javax.inject.Provider)
                                            singleSelectorBuilderProvider)
                            .put(
                                    MultiSelectorDialogFragment.class,
                                    (javax.inject.Provider)
                                            multiSelectorBuilderProvider)
                            .put(
                                    UploadDialogFragment.class,
                                    (javax.inject.Provider)
                                            uploadBuilderProvider)
                            .put(
                                    NormalListDialogFragment.class,
                                    (javax.inject.Provider)
                                            normalListBuilderProvider)
                            .put(
                                    ShareDialogFragment.class,
                                    (javax.inject.Provider)
                                            shareBuilderProvider)
                            .put(
                                    OpeanAlbumDialogFragment.class,
                                    (javax.inject.Provider)
                                            opeanAlbumBuilderProvider)
                            .put(
                                    ShareImagesDialogFragment.class,
                                    (javax.inject.Provider)
                                            shareImagesBuilderProvider)
                            .put(
                                    ShareVideoDialogFragment.class,
                                    (javax.inject.Provider)
                                            shareVideoBuilderProvider)
                            .put(
                                    WebviewClickDialogFragment.class,
                                    (javax.inject.Provider)
                                            webviewClickBuilderProvider)
                            .put(
                                    DownloadImgDialogFragment.class,
                                    (javax.inject.Provider)
                                            downloadImgBuilderProvider)
                            .put(
                                    SpecificationFragment.class,
                                    (javax.inject.Provider)
                                            specificationBuilderProvider)
                            .put(
                                    CouponDialogFragment.class,
                                    (javax.inject.Provider)
                                            couponBuilderProvider)
                            .put(
                                    PromotionsDialogFragment.class,
                                    (javax.inject.Provider)
                                            promotionsBuilderProvider)
                            .put(
                                    PasswordDialogFragment.class,
                                    (javax.inject.Provider)
                                            passwordBuilderProvider)
                            .put(AfterSaleProgressFragment.class, (javax.inject.Provider) AfterSaleProgressActivitySubcomponentImpl.this.afterSaleProgressFragmentBuilderProvider)
                            .build()));
            // No framework fragments are registered for this activity, so this injector has no
            // entries to dispatch to.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
            return instance;
        }

        /**
         * Per-injection builder for AfterSaleProgressFragment, created by the activity
         * subcomponent's builder provider on each get().
         */
        private final class AfterSaleProgressFragmentSubcomponentBuilder extends AfterSaleProgressFragmentModule.Subcomponent.Builder {

            private AfterSaleProgressFragment afterSaleProgressFragment;

            @Override
            public AndroidInjector build() {
                return createSubcomponent();
            }

            /**
             * Throws IllegalStateException if no fragment was seeded. Otherwise it returns a new
             * fragment subcomponent on each call.
             */
            public AfterSaleProgressFragmentModule.Subcomponent createSubcomponent() {
                if (afterSaleProgressFragment == null) {
                    throw new IllegalStateException(AfterSaleProgressFragment.class.getCanonicalName() + " must be set");
                }
                return new AfterSaleProgressFragmentSubcomponent(this);
            }

            public void setAfterSaleProgressFragment(AfterSaleProgressFragment afterSaleProgressFragment) {
                this.afterSaleProgressFragment = dagger.internal.Preconditions.checkNotNull(afterSaleProgressFragment);
            }

            @Override
            public void seedInstance(AfterSaleProgressFragment instance) {
                setAfterSaleProgressFragment(instance);
            }
        }

        /**
         * Fragment subcomponent with no cached providers, unlike the MoneyGo one. Every dependency
         * is fetched or constructed during each injection.
         */
        private final class AfterSaleProgressFragmentSubcomponent implements AfterSaleProgressFragmentModule.Subcomponent {

            private AfterSaleProgressFragmentSubcomponent(AfterSaleProgressFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(AfterSaleProgressFragment instance) {
                injectAfterSaleProgressFragment(instance);
            }

            public void injectAfterSaleProgressFragment(AfterSaleProgressFragment instance) {
                injectAfterSaleProgressFragmentMembers(instance);
            }

            /**
             * Writes the child injector first, then the Toast, the adapter and the Gson. The child
             * map ends with the activity subcomponent's AfterSaleProgressFragment provider,
             * reached through the qualified this, so nested after-sale fragments are injected the
             * same way.
             */
            private AfterSaleProgressFragment injectAfterSaleProgressFragmentMembers(AfterSaleProgressFragment instance) {
                dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        instance,
                        dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                        dagger.internal.MapBuilder
                                .newMapBuilder(24)
                                .put(
                                        LoadingDialogFragment.class,
                                        (javax.inject.Provider)
                                                loadingBuilderProvider)
                                .put(
                                        PictureDialogFragment.class,
                                        (javax.inject.Provider)
                                                pictureBuilderProvider)
                                .put(
                                        RegionSelectorDialogFragment.class,
                                        (javax.inject.Provider)
                                                regionSelectorBuilderProvider)
                                .put(
                                        AdvertisementDialogFragment.class,
                                        (javax.inject.Provider)
                                                advertisementBuilderProvider)
                                .put(
                                        CommodityCartDialogFragment.class,
                                        (javax.inject.Provider)
                                                commodityCartBuilderProvider)
                                .put(
                                        CommodityDetailDialogFragment.class,
                                        (javax.inject.Provider)
                                                commodityDetailBuilderProvider)
                                .put(
                                        CountChangeDialogFragment.class,
                                        (javax.inject.Provider)
                                                countChangeBuilderProvider)
                                .put(
                                        AlertDialogFragment.class,
                                        (javax.inject.Provider)
                                                alertBuilderProvider)
                                .put(
                                        CommodityPropertyDialogFragment.class,
                                        (javax.inject.Provider)
                                                commodityPropertyBuilderProvider)
                                .put(
                                        SingleSelectorDialogFragment.class,
                                        (javax.inject.Provider)
                                                singleSelectorBuilderProvider)
                                .put(
                                        MultiSelectorDialogFragment.class,
                                        (javax.inject.Provider)
                                                multiSelectorBuilderProvider)
                                .put(
                                        UploadDialogFragment.class,
                                        (javax.inject.Provider)
                                                uploadBuilderProvider)
                                .put(
                                        NormalListDialogFragment.class,
                                        (javax.inject.Provider)
                                                normalListBuilderProvider)
                                .put(
                                        ShareDialogFragment.class,
                                        (javax.inject.Provider)
                                                shareBuilderProvider)
                                .put(
                                        OpeanAlbumDialogFragment.class,
                                        (javax.inject.Provider)
                                                opeanAlbumBuilderProvider)
                                .put(
                                        ShareImagesDialogFragment.class,
                                        (javax.inject.Provider)
                                                shareImagesBuilderProvider)
                                .put(
                                        ShareVideoDialogFragment.class,
                                        (javax.inject.Provider)
                                                shareVideoBuilderProvider)
                                .put(
                                        WebviewClickDialogFragment.class,
                                        (javax.inject.Provider)
                                                webviewClickBuilderProvider)
                                .put(
                                        DownloadImgDialogFragment.class,
                                        (javax.inject.Provider)
                                                downloadImgBuilderProvider)
                                .put(
                                        SpecificationFragment.class,
                                        (javax.inject.Provider)
                                                specificationBuilderProvider)
                                .put(
                                        CouponDialogFragment.class,
                                        (javax.inject.Provider)
                                                couponBuilderProvider)
                                .put(
                                        PromotionsDialogFragment.class,
                                        (javax.inject.Provider)
                                                promotionsBuilderProvider)
                                .put(
                                        PasswordDialogFragment.class,
                                        (javax.inject.Provider)
                                                passwordBuilderProvider)
                                .put(AfterSaleProgressFragment.class, (javax.inject.Provider) AfterSaleProgressActivitySubcomponentImpl.this.afterSaleProgressFragmentBuilderProvider)
                                .build())
                );
                // Fetched from the outer Toast provider at injection time, as for the MoneyGo
                // fragment.
                FragmentToastInjector.injectToast(instance, toastProvider.get());
                // Each injection calls newInstance once, with its own contextProvider.get()
                // result, and writes whatever that call returns into the fragment.
                AfterSaleProgressFragmentMembersInjector.injectAdapter(
                        instance, AfterSaleProgressAdapterFactory.newInstance(contextProvider.get()));
                // Gson comes from the shared outer provider, and this is the only place in the
                // component that reads it.
                AfterSaleProgressFragmentMembersInjector.injectGson(instance, gsonProvider.get());
                return instance;
            }
        }
    }
}
