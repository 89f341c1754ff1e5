/*
 * Supplies dependencies to the pay-result and pay-failure activities, the fragments they host, and
 * the ad preload service. Each target type has a builder that must be seeded with the instance
 * before build() is called, and a subcomponent whose inject sets that instance's fields through
 * static injector helpers. The outer class holds providers for the repository, context, toast and
 * many dialog-fragment builders, and nested classes read them through MallComponentImpl.this. Each
 * activity subcomponent makes one cached presenter and a fragment-builder provider, and builds a
 * 24-entry map from fragment class to builder provider both for its activity and for the child
 * fragments of the fragment it hosts.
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
import com.galnebex.purchase.mall.pay.fail.PayFailActivity;
import com.galnebex.purchase.mall.pay.fail.PayFailFragment;
import com.galnebex.purchase.mall.pay.fail.PayFailFragmentInjector;
import com.galnebex.purchase.mall.pay.fail.PayFailFragmentModule;
import com.galnebex.purchase.mall.pay.fail.PayFailPresenter;
import com.galnebex.purchase.mall.pay.fail.PayFailPresenter_Factory;
import com.galnebex.purchase.mall.pay.result.PayResultActivity;
import com.galnebex.purchase.mall.pay.result.PayResultCommodityAdapter_Factory;
import com.galnebex.purchase.mall.pay.result.PayResultFragment;
import com.galnebex.purchase.mall.pay.result.PayResultFragmentInjector;
import com.galnebex.purchase.mall.pay.result.PayResultHeadAdapter_Factory;
import com.galnebex.purchase.mall.pay.result.PayResultModule;
import com.galnebex.purchase.mall.pay.result.PayResultPresenter_Factory;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * Owns the providers that every nested builder and subcomponent reads through
 * MallComponentImpl.this; the nested classes are inner, not static, so each one is tied to the
 * single outer instance that created it.
 */
public final class MallComponentImpl implements AppComponent {
    /**
     * The repository source, used by the ad preload service and passed as a provider, not as a
     * fetched value, into both presenter factories, so the repository is only obtained when a
     * presenter is first created.
     */
    private Provider<PurchaseRepository> dataManagerProvider;
    /**
     * This provider and the dialog builder providers after it are the values in every
     * fragment-class map below; each map reads these fields at the moment it is built, which is
     * during an injection, not when a subcomponent is created.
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
     * Called once per adapter, so a pay-result fragment's head adapter and commodity adapter each
     * come from a separate get() call.
     */
    private Provider<Context> contextProvider;
    /**
     * Fetched anew on every injection of the preload service, a pay-result fragment or a
     * pay-failure fragment.
     */
    private Provider<Toast> toastProvider;
    /**
     * This and the next three builder providers are declared apart from the rest, but they are the
     * first four entries of every fragment map below.
     */
    private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;
    private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;
    private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder> regionSelectorBuilderProvider;
    private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementBuilderProvider;

    /**
     * Collects the advertisement dialog fragment whose subcomponent it creates; it follows the
     * same seed-then-build contract as the other builders here.
     */
    private final class AdvertisementDialogFragmentSubcomponentBuilderImpl extends
        AdvertisementDialogFragmentModule.Subcomponent.Builder {
        /**
         * Stays null until seedInstance or the setter runs, and createComponent will not proceed
         * while it is null.
         */
        private AdvertisementDialogFragment advertisementDialogFragment;

        /**
         * Delegates to createComponent, so calling build() before seedInstance fails with the same
         * IllegalStateException.
         */
        @Override
        public AndroidInjector build() {
            return createComponent();
        }

        /**
         * The cast throws ClassCastException for an object of another type; a null instance passes
         * the cast and is then rejected by the setter's null check.
         */
        @Override
        public void seedInstance(Object instance) {
            setAdvertisementDialogFragment((AdvertisementDialogFragment) instance);
        }

        /**
         * Requires the fragment to be set first; the exception message is the fragment's canonical
         * class name followed by "must be set".
         */
        public AdvertisementDialogFragmentModule.Subcomponent createComponent() {
            if (advertisementDialogFragment == null) {
                throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new AdvertisementDialogFragmentSubcomponentImpl(this);
        }

        /**
         * checkNotNull throws on null, so the field only ever holds either nothing or a real
         * fragment.
         */
        public void setAdvertisementDialogFragment(AdvertisementDialogFragment fragment) {
            advertisementDialogFragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Keeps no state of its own: each injection reads the outer providers directly, so two
     * services injected one after the other each receive the result of a fresh get() call.
     */
    private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceModule.Subcomponent {
        @Override
        public void inject(Object instance) {
            // The cast throws ClassCastException if the injector hands it anything but an
            // AdPreloadService.
            injectMembers((AdPreloadService) instance);
        }

        /**
         * The builder is only used to gate creation; its seeded service is not kept, because
         * injection works on the instance passed to inject.
         */
        private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilderImpl builder) {}

        public void injectMembers(AdPreloadService service) {
            injectAdPreloadService(service);
        }

        /**
         * Sets the repository first and then the toast, calling get() on each provider at
         * injection time, and returns the same service it was given.
         */
        private AdPreloadService injectAdPreloadService(AdPreloadService service) {
            ServiceInjector.injectDataManager(service, MallComponentImpl.this.dataManagerProvider.get());
            ServiceInjector.injectToast(service, MallComponentImpl.this.toastProvider.get());
            return service;
        }
    }

    /**
     * Seeds the preload service before build(); build() and createComponent both throw
     * IllegalStateException if seedInstance or the setter has not run.
     */
    private final class AdPreloadServiceSubcomponentBuilderImpl extends AdPreloadServiceModule.Subcomponent.Builder {
        private AdPreloadService adPreloadService;

        @Override
        public AndroidInjector build() {
            return createComponent();
        }

        @Override
        public void seedInstance(Object instance) {
            setAdPreloadService((AdPreloadService) instance);
        }

        public AdPreloadServiceModule.Subcomponent createComponent() {
            // An unseeded builder is refused here, even though the created subcomponent does not
            // read the seeded service.
            if (adPreloadService == null) {
                throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
            }
            return new AdPreloadServiceSubcomponentImpl(this);
        }

        public void setAdPreloadService(AdPreloadService service) {
            // Rejects null, so a null service never reaches the not-set check in createComponent.
            adPreloadService = Preconditions.checkNotNull(service);
        }
    }

    /**
     * One instance exists per built activity builder; it creates its three providers once in the
     * constructor, and the fragment subcomponents it creates, being inner classes, read them
     * through PayResultActivitySubcomponentImpl.this.
     */
    private final class PayResultActivitySubcomponentImpl implements PayResultActivityModule.Subcomponent {
        /**
         * Each get() returns a new fragment builder bound to this activity subcomponent, which is
         * how a fragment injected through it reaches this activity's cached presenter.
         */
        private Provider<PayResultModule.Subcomponent.Builder> payResultFragmentBuilderProvider;
        @SuppressWarnings("rawtypes")
        private Provider payResultPresenterProvider;
        @SuppressWarnings("rawtypes")
        private Provider scopedPayResultPresenterProvider;

        @Override
        public void inject(Object instance) {
            injectMembers((PayResultActivity) instance);
        }

        /**
         * The builder is passed on but initialize does not read any of its fields.
         */
        private PayResultActivitySubcomponentImpl(PayResultActivitySubcomponentBuilderImpl builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(PayResultActivitySubcomponentBuilderImpl builder) {
            // A raw anonymous Provider whose get() calls createBuilder, so a fresh builder is
            // handed out on each lookup and a seeded builder is never reused for another fragment.
            payResultFragmentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return createBuilder();
                }

                public PayResultModule.Subcomponent.Builder createBuilder() {
                    return new PayResultFragmentSubcomponentBuilderImpl();
                }
            };
            // The factory has to exist before the next line wraps it, because DoubleCheck.provider
            // takes this provider as its source.
            payResultPresenterProvider = PayResultPresenter_Factory.create(MallComponentImpl.this.dataManagerProvider);
            scopedPayResultPresenterProvider = DoubleCheck.provider(payResultPresenterProvider);
        }

        /**
         * The public entry point that inject reaches after its cast.
         */
        public void injectMembers(PayResultActivity activity) {
            injectPayResultActivity(activity);
        }

        @SuppressWarnings("unchecked")
        private PayResultActivity injectPayResultActivity(PayResultActivity activity) {
            // Support fragments are dispatched through the map; framework fragments get an empty one
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity,
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24)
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
                    .put(PayResultFragment.class, payResultFragmentBuilderProvider).build()));
            // Set after the support-fragment injector; with an empty map, any framework fragment
            // sent through this injector finds no builder.
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
            return activity;
        }

        /**
         * An inner class of the activity subcomponent, so each fragment it injects receives that
         * activity's cached presenter rather than a new one.
         */
        private final class PayResultFragmentSubcomponentImpl implements PayResultModule.Subcomponent {
            @Override
            public void inject(Object instance) {
                injectMembers((PayResultFragment) instance);
            }

            /**
             * The builder only gates creation; the fragment to fill is the one passed to inject.
             */
            private PayResultFragmentSubcomponentImpl(PayResultFragmentSubcomponentBuilderImpl builder) {}

            public void injectMembers(PayResultFragment fragment) {
                injectPayResultFragment(fragment);
            }

            @SuppressWarnings("unchecked")
            private PayResultFragment injectPayResultFragment(PayResultFragment fragment) {
                // The child-fragment map repeats the activity's 24 entries, including the
                // PayResultFragment entry read through the enclosing activity subcomponent, so
                // dialogs and a nested pay-result fragment opened inside this fragment can still
                // find a builder.
                dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24)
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
                        .put(PayResultFragment.class, PayResultActivitySubcomponentImpl.this.payResultFragmentBuilderProvider)
                        .build()));
                // The toast comes from the outer provider on each injection, the same way the
                // preload service gets its toast.
                FragmentToastInjector.injectToast(fragment, MallComponentImpl.this.toastProvider.get());
                // Reads the cached provider, so the first fragment injected under this activity
                // creates the presenter and later ones reuse it.
                PayResultFragmentInjector.injectPresenter(fragment,
                        PayResultActivitySubcomponentImpl.this.scopedPayResultPresenterProvider.get());
                // A new head adapter is built on each injection from a fresh context lookup;
                // adapters, unlike the presenter, are not shared between fragments.
                PayResultFragmentInjector.injectHeadAdapter(fragment,
                        PayResultHeadAdapter_Factory.newPayResultHeadAdapter(MallComponentImpl.this.contextProvider.get()));
                // Made the same way as the head adapter, with its own context get() call.
                PayResultFragmentInjector.injectCommodityAdapter(fragment,
                        PayResultCommodityAdapter_Factory.newPayResultCommodityAdapter(MallComponentImpl.this.contextProvider.get()));
                return fragment;
            }
        }

        /**
         * Created through payResultFragmentBuilderProvider, one per lookup, and must be seeded
         * with the fragment before build() runs.
         */
        private final class PayResultFragmentSubcomponentBuilderImpl extends PayResultModule.Subcomponent.Builder {
            private PayResultFragment payResultFragment;

            @Override
            public AndroidInjector build() {
                return createComponent();
            }

            @Override
            public void seedInstance(Object instance) {
                setPayResultFragment((PayResultFragment) instance);
            }

            public PayResultModule.Subcomponent createComponent() {
                // Prevents a subcomponent from being made for an unseeded builder; the check uses
                // the field that the setter fills.
                if (payResultFragment == null) {
                    throw new IllegalStateException(PayResultFragment.class.getCanonicalName() + " must be set");
                }
                return new PayResultFragmentSubcomponentImpl(this);
            }

            public void setPayResultFragment(PayResultFragment fragment) {
                // Null is rejected here, so the field is either unset or holds a real fragment.
                payResultFragment = Preconditions.checkNotNull(fragment);
            }
        }
    }

    /**
     * Builds one activity subcomponent per seeded activity, and so one cached presenter and one
     * fragment-builder provider per activity.
     */
    private final class PayResultActivitySubcomponentBuilderImpl extends PayResultActivityModule.Subcomponent.Builder {
        private PayResultActivity payResultActivity;

        @Override
        public AndroidInjector build() {
            return createComponent();
        }

        @Override
        public void seedInstance(Object instance) {
            setPayResultActivity((PayResultActivity) instance);
        }

        public PayResultActivityModule.Subcomponent createComponent() {
            // build() reaches this check too, so it throws IllegalStateException when seedInstance
            // has not run.
            if (payResultActivity == null) {
                throw new IllegalStateException(PayResultActivity.class.getCanonicalName() + " must be set");
            }
            return new PayResultActivitySubcomponentImpl(this);
        }

        public void setPayResultActivity(PayResultActivity activity) {
            // Rejects null, which leaves createComponent's check to detect only a builder that was
            // never seeded.
            payResultActivity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Follows the same layout as the pay-result activity subcomponent, but its fragment gets a
     * toast and a presenter only, with no adapters.
     */
    private final class PayFailActivitySubcomponentImpl implements PayFailActivityModule.Subcomponent {
        /**
         * A typed presenter factory over the repository provider; only the cached wrapper is given
         * to fragments.
         */
        private Provider<PayFailPresenter> payFailPresenterProvider;
        @SuppressWarnings("rawtypes")
        private Provider scopedPayFailPresenterProvider;
        /**
         * Each get() makes a new builder bound to this activity subcomponent, which gives the
         * fragment access to the cached presenter.
         */
        private Provider<PayFailFragmentModule.Subcomponent.Builder> payFailFragmentBuilderProvider;

        @Override
        public void inject(Object instance) {
            injectMembers((PayFailActivity) instance);
        }

        /**
         * The builder is handed to initialize, which reads none of its fields.
         */
        private PayFailActivitySubcomponentImpl(PayFailActivitySubcomponentBuilderImpl builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(PayFailActivitySubcomponentBuilderImpl builder) {
            // A raw anonymous Provider that returns a new fragment builder on every get(), so
            // builders are never shared between fragments.
            payFailFragmentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return createBuilder();
                }

                public PayFailFragmentModule.Subcomponent.Builder createBuilder() {
                    return new PayFailFragmentSubcomponentBuilderImpl();
                }
            };
            // The factory has to be created before DoubleCheck wraps it on the next line.
            payFailPresenterProvider = PayFailPresenter_Factory.create(MallComponentImpl.this.dataManagerProvider);
            scopedPayFailPresenterProvider = DoubleCheck.provider(payFailPresenterProvider);
        }

        /**
         * The public entry point that inject reaches after casting to PayFailActivity.
         */
        public void injectMembers(PayFailActivity activity) {
            injectPayFailActivity(activity);
        }

        @SuppressWarnings("unchecked")
        private PayFailActivity injectPayFailActivity(PayFailActivity activity) {
            // Support fragments are dispatched through the map; framework fragments get an empty one
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity,
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24)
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
                    .put(PayFailFragment.class, payFailFragmentBuilderProvider).build()));
            // With an empty map, a framework fragment requested through this injector finds no
            // builder; only support fragments are dispatched.
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
            return activity;
        }

        /**
         * An inner class of the activity subcomponent, so the presenter it injects is the one that
         * activity has cached.
         */
        private final class PayFailFragmentSubcomponentImpl implements PayFailFragmentModule.Subcomponent {
            @Override
            public void inject(Object instance) {
                injectMembers((PayFailFragment) instance);
            }

            /**
             * The builder is not kept; the fragment to fill is the one passed to inject.
             */
            private PayFailFragmentSubcomponentImpl(PayFailFragmentSubcomponentBuilderImpl builder) {}

            public void injectMembers(PayFailFragment fragment) {
                injectPayFailFragment(fragment);
            }

            @SuppressWarnings("unchecked")
            private PayFailFragment injectPayFailFragment(PayFailFragment fragment) {
                // Repeats the activity's 24 entries as the fragment's child-fragment injector,
                // with the PayFailFragment entry read through the enclosing activity subcomponent
                // so a nested pay-failure fragment can also be injected.
                dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24)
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
                        .put(PayFailFragment.class, PayFailActivitySubcomponentImpl.this.payFailFragmentBuilderProvider)
                        .build()));
                // Each injected fragment receives the result of a fresh toast get() call.
                FragmentToastInjector.injectToast(fragment, MallComponentImpl.this.toastProvider.get());
                // The first injection under this activity creates the presenter through the
                // repository provider, and later fragments receive the same object.
                PayFailFragmentInjector.injectPresenter(fragment,
                        PayFailActivitySubcomponentImpl.this.scopedPayFailPresenterProvider.get());
                return fragment;
            }
        }

        /**
         * Handed out fresh by payFailFragmentBuilderProvider and must be seeded before build().
         */
        private final class PayFailFragmentSubcomponentBuilderImpl extends PayFailFragmentModule.Subcomponent.Builder {
            private PayFailFragment payFailFragment;

            @Override
            public AndroidInjector build() {
                return createComponent();
            }

            @Override
            public void seedInstance(Object instance) {
                setPayFailFragment((PayFailFragment) instance);
            }

            public PayFailFragmentModule.Subcomponent createComponent() {
                // Both build() and createComponent fail with IllegalStateException for an unseeded
                // builder.
                if (payFailFragment == null) {
                    throw new IllegalStateException(PayFailFragment.class.getCanonicalName() + " must be set");
                }
                return new PayFailFragmentSubcomponentImpl(this);
            }

            public void setPayFailFragment(PayFailFragment fragment) {
                // checkNotNull rejects null, so only a never-seeded builder reaches the not-set
                // error.
                payFailFragment = Preconditions.checkNotNull(fragment);
            }
        }
    }

    /**
     * Each seeded and built instance yields its own activity subcomponent, and so its own cached
     * pay-failure presenter.
     */
    private final class PayFailActivitySubcomponentBuilderImpl extends PayFailActivityModule.Subcomponent.Builder {
        private PayFailActivity payFailActivity;

        @Override
        public AndroidInjector build() {
            return createComponent();
        }

        @Override
        public void seedInstance(Object instance) {
            setPayFailActivity((PayFailActivity) instance);
        }

        public PayFailActivityModule.Subcomponent createComponent() {
            // The not-set message is the activity's canonical class name followed by "must be
            // set".
            if (payFailActivity == null) {
                throw new IllegalStateException(PayFailActivity.class.getCanonicalName() + " must be set");
            }
            return new PayFailActivitySubcomponentImpl(this);
        }

        public void setPayFailActivity(PayFailActivity activity) {
            // Rejects null, keeping the field either unset or holding a real activity.
            payFailActivity = Preconditions.checkNotNull(activity);
        }
    }
}
