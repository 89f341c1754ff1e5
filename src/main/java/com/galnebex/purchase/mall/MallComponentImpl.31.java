/*
 * Builds the injection graph for the mall screens with dagger.android. Provider fields in the
 * outer class hold a repository, a Toast, a Gson and one builder provider per dialog or fragment
 * type. Nested builder and subcomponent classes use those fields to fill activities, fragments and
 * a service. Each builder is seeded with its target, checked for null, and turned into a
 * subcomponent whose inject method writes the target's fields. Activities and container fragments
 * receive a DispatchingAndroidInjector keyed by class, so a child fragment later finds its own
 * builder in that map; the order detail scope also holds a cached presenter that its fragments
 * share.
 */
package com.galnebex.purchase.mall;
import android.widget.Toast;
import com.google.gson.Gson;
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
import com.galnebex.purchase.mall.order.detail.OrderDetailActivity;
import com.galnebex.purchase.mall.order.detail.OrderDetailFragment;
import com.galnebex.purchase.mall.order.detail.OrderDetailFragmentInjector;
import com.galnebex.purchase.mall.order.detail.OrderDetailPresenter_Factory;
import com.galnebex.purchase.mall.order.logistics.LogisticsActivityFragmentManagerFactory;
import com.galnebex.purchase.mall.order.logistics.LogisticsContainerFragment;
import com.galnebex.purchase.mall.order.logistics.LogisticsContainerFragmentMembersInjector;
import com.galnebex.purchase.mall.order.logistics.LogisticsContainerFragmentModule;
import com.galnebex.purchase.mall.order.logistics.LogisticsDetailActivity;
import com.galnebex.purchase.mall.order.logistics.LogisticsDetailFragment;
import com.galnebex.purchase.mall.order.logistics.LogisticsDetailFragmentModule;
import com.galnebex.purchase.mall.order.logistics.LogisticsFragmentPagerAdapter;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

// Generated dependency graph: subcomponent builders and member injection for the mall screens.
public final class MallComponentImpl implements MallComponent {

    /**
     * Feeds the ad preload service directly and is handed by value to the order detail presenter
     * factory when an order detail scope is initialized.
     */
    private Provider<PurchaseRepository> dataManagerProvider;

    /**
     * This and the other builder providers below become map values in the dispatching injectors; a
     * fragment whose class is the key gets its subcomponent builder from the matching provider
     * when it asks to be injected.
     */
    private Provider<CommodityCartDialogFragmentModule.Subcomponent.Builder> commodityCartBuilderProvider;

    private Provider<CommodityDetailDialogFragmentModule.Subcomponent.Builder>
            commodityDetailBuilderProvider;

    private Provider<CountChangeDialogFragmentModule.Subcomponent.Builder> countChangeBuilderProvider;

    private Provider<AlertDialogFragmentModule.Subcomponent.Builder> alertBuilderProvider;

    private Provider<CommodityPropertyDialogFragmentModule.Subcomponent.Builder>
            commodityPropertyBuilderProvider;

    private Provider<SingleSelectorDialogFragmentModule.Subcomponent.Builder>
            singleSelectorBuilderProvider;

    private Provider<MultiSelectorDialogFragmentModule.Subcomponent.Builder>
            multiSelectorBuilderProvider;

    private Provider<UploadDialogFragmentModule.Subcomponent.Builder> uploadBuilderProvider;

    private Provider<NormalListDialogFragmentModule.Subcomponent.Builder>
            normalListBuilderProvider;

    private Provider<ShareDialogFragmentModule.Subcomponent.Builder> shareBuilderProvider;

    private Provider<OpeanAlbumDialogFragmentModule.Subcomponent.Builder>
            opeanAlbumBuilderProvider;

    private Provider<ShareImagesDialogFragmentModule.Subcomponent.Builder>
            shareImagesBuilderProvider;

    private Provider<ShareVideoDialogFragmentModule.Subcomponent.Builder>
            shareVideoBuilderProvider;

    private Provider<WebviewClickDialogFragmentModule.Subcomponent.Builder>
            webviewClickBuilderProvider;

    private Provider<DownloadImgDialogFragmentModule.Subcomponent.Builder>
            downloadImgBuilderProvider;

    private Provider<SpecificationFragmentModule.Subcomponent.Builder>
            specificationBuilderProvider;

    private Provider<CouponDialogFragmentModule.Subcomponent.Builder> couponBuilderProvider;

    private Provider<PromotionsDialogFragmentModule.Subcomponent.Builder>
            promotionsBuilderProvider;

    private Provider<PasswordDialogFragmentModule.Subcomponent.Builder>
            passwordBuilderProvider;

    /**
     * Read with get() on every injection into a container fragment, an order detail fragment or
     * the ad preload service.
     */
    private Provider<Toast> toastProvider;

    private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;

    private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;

    private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder>
            regionSelectorBuilderProvider;

    private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder>
            advertisementBuilderProvider;

    /**
     * Read with get() for each logistics container fragment and each order detail fragment that is
     * injected.
     */
    private Provider<Gson> gsonProvider;

    /**
     * Holds the cart dialog between seedInstance and build; seedInstance has to run first or build
     * fails.
     */
    private final class CommodityCartDialogFragmentSubcomponentBuilder
            extends CommodityCartDialogFragmentModule.Subcomponent.Builder {

        /**
         * Stays null until setFragment runs; createSubcomponent uses it only as a set-or-not
         * check.
         */
        private CommodityCartDialogFragment commodityCartDialogFragment;

        @Override
        public AndroidInjector<CommodityCartDialogFragment> build() {

            // Delegating here puts every build behind the null check in createSubcomponent.
            return createSubcomponent();
        }

        @Override
        public void seedInstance(CommodityCartDialogFragment instance) {

            // Going through setFragment makes a null instance fail at seeding with a
            // NullPointerException instead of later at build.
            setFragment(instance);
        }

        public CommodityCartDialogFragmentModule.Subcomponent createSubcomponent() {

            // Example: calling build() on a fresh builder lands in this branch and throws an
            // IllegalStateException whose message names the cart dialog class followed by "must be
            // set".
            if (commodityCartDialogFragment == null) {
                throw new IllegalStateException(CommodityCartDialogFragment.class.getCanonicalName()

                        + " must be set");
            }
            // By this point the fragment has passed both the seeding null check and the set check
            // above.
            return new CommodityCartDialogFragmentSubcomponentImpl(this);
        }

        public void setFragment(CommodityCartDialogFragment fragment) {

            // checkNotNull throws NullPointerException on null and otherwise returns its argument,
            // so this field is never assigned null.
            this.commodityCartDialogFragment = Preconditions.checkNotNull(fragment);
        }

    }

    /**
     * Same seed-then-build contract as the cart builder, applied to the advertisement dialog.
     */
    private final class AdvertisementDialogFragmentSubcomponentBuilder
            extends AdvertisementDialogFragmentModule.Subcomponent.Builder {

        private AdvertisementDialogFragment advertisementDialogFragment;

        @Override
        public AndroidInjector<AdvertisementDialogFragment> build() {

            return createSubcomponent();
        }

        @Override
        public void seedInstance(AdvertisementDialogFragment instance) {

            setFragment(instance);
        }

        public AdvertisementDialogFragmentModule.Subcomponent createSubcomponent() {

            // An unseeded builder throws here instead of producing a subcomponent.
            if (advertisementDialogFragment == null) {
                throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName()

                        + " must be set");
            }
            return new AdvertisementDialogFragmentSubcomponentImpl(this);
        }

        public void setFragment(AdvertisementDialogFragment fragment) {

            this.advertisementDialogFragment = Preconditions.checkNotNull(fragment);
        }

    }

    /**
     * Scope for one logistics detail activity: it holds the activity and the two logistics
     * fragment builder providers, and nests the container fragment's builder and subcomponent so
     * they can read these fields as well as the outer graph's providers.
     */
    private final class LogisticsDetailActivitySubcomponentImpl
            implements LogisticsDetailActivityModule.LogisticsDetailActivitySubcomponent {

        /**
         * Source of the FragmentManager on which each container fragment's pager adapter is built.
         */
        private LogisticsDetailActivity logisticsDetailActivity;

        /**
         * Map value for LogisticsContainerFragment in the container fragment's own child injector.
         */
        private Provider<LogisticsContainerFragmentModule.LogisticsContainerFragmentSubcomponent.Builder>
                containerFragmentBuilderProvider;

        /**
         * Map value for LogisticsDetailFragment, so detail pages created under a container
         * fragment can be injected through the container's child injector.
         */
        private Provider<LogisticsDetailFragmentModule.LogisticsDetailFragmentSubcomponent
                .Builder> detailFragmentBuilderProvider;

        /**
         * Its get() result is injected into the container fragment as the presenter.
         */
        private Provider extraProvider;

        /**
         * Inner class of the activity scope, so the subcomponent it builds reaches that scope's
         * activity and providers.
         */
        private final class LogisticsContainerSubcomponentBuilder
                extends LogisticsContainerFragmentModule.LogisticsContainerFragmentSubcomponent
                        .Builder {

            private LogisticsContainerFragment logisticsContainerFragment;

            @Override
            public AndroidInjector<LogisticsContainerFragment> build() {

                return createSubcomponent();
            }

            @Override
            public void seedInstance(LogisticsContainerFragment instance) {

                setFragment(instance);
            }

            public LogisticsContainerFragmentModule.LogisticsContainerFragmentSubcomponent createSubcomponent() {

                if (logisticsContainerFragment == null) {
                    // Reached when build runs before seedInstance.
                    throw new IllegalStateException(LogisticsContainerFragment.class

                            .getCanonicalName() + " must be set");
                }
                return new LogisticsContainerSubcomponent(this);
            }

            public void setFragment(LogisticsContainerFragment fragment) {

                this.logisticsContainerFragment = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Fills a container fragment from the enclosing activity scope and the outer graph; the
         * constructor reads nothing from the builder, and the fragment to fill arrives later
         * through inject.
         */
        private final class LogisticsContainerSubcomponent
                implements LogisticsContainerFragmentModule
                        .LogisticsContainerFragmentSubcomponent {

            private LogisticsContainerSubcomponent(LogisticsContainerSubcomponentBuilder builder) {

            }

            @Override
            public void inject(LogisticsContainerFragment logisticsContainerFragment) {

                injectLogisticsContainerFragment(logisticsContainerFragment);
            }

            /**
             * Writes five members in turn: the child fragment injector, the toast, a pager
             * adapter, the Gson and the presenter, then hands back the same fragment.
             */
            private LogisticsContainerFragment injectLogisticsContainerFragmentMembers
                    (LogisticsContainerFragment logisticsContainerFragment) {

                // The child injector maps 25 classes to builder providers: the 23 shared dialog
                // and specification entries plus both logistics fragments, matching the capacity
                // given to newMapBuilder. A child whose class is not a key cannot be injected
                // through it. The raw Map cast lets providers of different builder types share one
                // map.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(logisticsContainerFragment,
                        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector
                        ((Map) MapBuilder.newMapBuilder(25).put(LoadingDialogFragment.class,
                                loadingBuilderProvider).put
                                (PictureDialogFragment.class, pictureBuilderProvider).put
                                (RegionSelectorDialogFragment.class, regionSelectorBuilderProvider).put
                                (AdvertisementDialogFragment.class, advertisementBuilderProvider).put
                                (CommodityCartDialogFragment.class, commodityCartBuilderProvider).put
                                (CommodityDetailDialogFragment.class, commodityDetailBuilderProvider)
                                .put(CountChangeDialogFragment.class,
                                        countChangeBuilderProvider).put
                                (AlertDialogFragment.class, alertBuilderProvider).put
                                (CommodityPropertyDialogFragment.class,
                                        commodityPropertyBuilderProvider).put
                                (SingleSelectorDialogFragment.class, singleSelectorBuilderProvider).put
                                (MultiSelectorDialogFragment.class, multiSelectorBuilderProvider).put
                                (UploadDialogFragment.class, uploadBuilderProvider).put
                                (NormalListDialogFragment.class, normalListBuilderProvider).put
                                (ShareDialogFragment.class, shareBuilderProvider).put
                                (OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider).put
                                (ShareImagesDialogFragment.class, shareImagesBuilderProvider).put
                                (ShareVideoDialogFragment.class, shareVideoBuilderProvider).put
                                (WebviewClickDialogFragment.class, webviewClickBuilderProvider).put
                                (DownloadImgDialogFragment.class, downloadImgBuilderProvider).put
                                (SpecificationFragment.class, specificationBuilderProvider).put
                                (CouponDialogFragment.class, couponBuilderProvider).put
                                (PromotionsDialogFragment.class, promotionsBuilderProvider).put
                                (PasswordDialogFragment.class, passwordBuilderProvider).put
                                (LogisticsContainerFragment.class, containerFragmentBuilderProvider).put
                                (LogisticsDetailFragment.class, detailFragmentBuilderProvider)
                                .build()));
                FragmentToastInjector.injectToast
                        (logisticsContainerFragment, toastProvider.get());
                // A new adapter is built for every injected container fragment on the activity's
                // FragmentManager; checkNotNull turns a null from the provides method into a
                // NullPointerException carrying the given message instead of an adapter over null.
                LogisticsContainerFragmentMembersInjector.injectPagerAdapter
                        (logisticsContainerFragment, new LogisticsFragmentPagerAdapter(Preconditions.checkNotNull
                                (LogisticsActivityFragmentManagerFactory
                                                .providesFragmentManagerFromActivity
                                                        (logisticsDetailActivity),
                                        "Cannot return null from a non-@Nullable @Provides method")));
                LogisticsContainerFragmentMembersInjector.injectGson
                        (logisticsContainerFragment, gsonProvider.get());
                // Whatever extraProvider yields is written as the presenter with no further check
                // at this point.
                LogisticsContainerFragmentMembersInjector.injectPresenter
                        (logisticsContainerFragment, extraProvider.get());
                return logisticsContainerFragment;
            }

            /**
             * Entry point used by inject; the fragment returned by the members method is discarded
             * here.
             */
            public void injectLogisticsContainerFragment
                    (LogisticsContainerFragment logisticsContainerFragment) {
                injectLogisticsContainerFragmentMembers(logisticsContainerFragment);
            }
        }
    }

    /**
     * Seed-then-build builder for the logistics detail activity; build fails with
     * IllegalStateException if no activity was seeded.
     */
    private final class LogisticsDetailActivitySubcomponentBuilder
            extends LogisticsDetailActivityModule.LogisticsDetailActivitySubcomponent.Builder {

        private LogisticsDetailActivity activity;

        @Override
        public AndroidInjector<LogisticsDetailActivity> build() {

            return createSubcomponent();
        }

        @Override
        public void seedInstance(LogisticsDetailActivity instance) {

            setActivity(instance);
        }

        public LogisticsDetailActivityModule.LogisticsDetailActivitySubcomponent createSubcomponent() {

            if (activity == null) {
                throw new IllegalStateException(LogisticsDetailActivity.class.getCanonicalName()

                        + " must be set");
            }
            return new LogisticsDetailActivitySubcomponentImpl(this);
        }

        public void setActivity(LogisticsDetailActivity activity) {

            // Rejects a null activity at seeding time with a NullPointerException.
            this.activity = Preconditions.checkNotNull(activity);
        }

    }

    /**
     * Seed-then-build builder for the order detail activity scope.
     */
    private final class OrderDetailActivitySubcomponentBuilder
            extends OrderDetailActivityModule.OrderDetailActivitySubcomponent.Builder {

        private OrderDetailActivity orderDetailActivity;

        @Override
        public AndroidInjector<OrderDetailActivity> build() {

            return createSubcomponent();
        }

        @Override
        public void seedInstance(OrderDetailActivity instance) {

            setActivity(instance);
        }

        public OrderDetailActivityModule.OrderDetailActivitySubcomponent createSubcomponent() {

            if (orderDetailActivity == null) {
                throw new IllegalStateException(OrderDetailActivity.class.getCanonicalName()

                        + " must be set");
            }
            // The new scope runs initialize in its constructor, so its providers exist before any
            // inject call.
            return new OrderDetailActivitySubcomponentImpl(this);
        }

        public void setActivity(OrderDetailActivity activity) {

            this.orderDetailActivity = Preconditions.checkNotNull(activity);
        }

    }

    /**
     * Scope for one order detail activity: initialize sets up a cached presenter and a builder
     * factory for OrderDetailFragment, and the nested fragment subcomponent reads both, so every
     * OrderDetailFragment injected in this scope receives the same presenter.
     */
    private final class OrderDetailActivitySubcomponentImpl
            implements OrderDetailActivityModule.OrderDetailActivitySubcomponent {

        /**
         * Wrapped in DoubleCheck, so the first get() creates the presenter and later calls return
         * that same object.
         */
        private Provider orderDetailHelperProvider;

        /**
         * Map value for OrderDetailFragment in both the activity's child injector and each order
         * detail fragment's child injector.
         */
        private Provider<com.galnebex.purchase.mall.order.detail.OrderDetailFragmentModule.Builder.BaseBuilder> orderDetailFragmentBuilderProvider;

        private OrderDetailActivitySubcomponentImpl(OrderDetailActivitySubcomponentBuilder builder) {

            // Both providers read during injection are assigned in initialize, so it has to finish
            // before any inject call.
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final OrderDetailActivitySubcomponentBuilder builder) {

            // Every get() creates a fresh builder, so two fragments injected one after the other
            // never share a seeded builder; being an inner class, the builder ties each fragment
            // subcomponent to this activity scope.
            this.orderDetailFragmentBuilderProvider = new Provider<com.galnebex.purchase.mall.order.detail.OrderDetailFragmentModule.Builder.BaseBuilder>() {
                @Override
                public com.galnebex.purchase.mall.order.detail.OrderDetailFragmentModule.Builder.BaseBuilder get() {
                    return new OrderDetailFragmentSubcomponentBuilder();

                }

            };

            // create is passed the current value of dataManagerProvider, so a later reassignment
            // of that field does not reach this factory. DoubleCheck caches per scope instance:
            // two order detail activities get two presenters, while the fragments of one activity
            // all get the same one.
            this.orderDetailHelperProvider = DoubleCheck.provider(OrderDetailPresenter_Factory.create(dataManagerProvider));
        }

        @Override
        public void inject(OrderDetailActivity orderDetailActivity) {

            injectOrderDetailActivity(orderDetailActivity);
        }

        private OrderDetailActivity injectOrderDetailActivityMembers
                (OrderDetailActivity orderDetailActivity) {

            // The activity's dispatching injector maps 24 classes: the 23 shared entries plus
            // OrderDetailFragment, which is how the order detail page attached to this activity
            // finds its builder.
            DaggerAppCompatActivity_MembersInjector
                    .a(orderDetailActivity, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector
                            ((Map) MapBuilder.newMapBuilder(24).put
                                            (LoadingDialogFragment.class, loadingBuilderProvider).put
                                            (PictureDialogFragment.class, pictureBuilderProvider).put
                                            (RegionSelectorDialogFragment.class,
                                                    regionSelectorBuilderProvider).put
                                            (AdvertisementDialogFragment.class,
                                                    advertisementBuilderProvider).put
                                            (CommodityCartDialogFragment.class,
                                                    commodityCartBuilderProvider).put
                                            (CommodityDetailDialogFragment.class,
                                                    commodityDetailBuilderProvider).put
                                            (CountChangeDialogFragment.class, countChangeBuilderProvider).put
                                            (AlertDialogFragment.class, alertBuilderProvider).put
                                            (CommodityPropertyDialogFragment.class,
                                                    commodityPropertyBuilderProvider).put
                                            (SingleSelectorDialogFragment.class,
                                                    singleSelectorBuilderProvider).put
                                            (MultiSelectorDialogFragment.class,
                                                    multiSelectorBuilderProvider).put
                                            (UploadDialogFragment.class, uploadBuilderProvider).put
                                            (NormalListDialogFragment.class, normalListBuilderProvider).put
                                            (ShareDialogFragment.class, shareBuilderProvider).put
                                            (OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider).put
                                            (ShareImagesDialogFragment.class, shareImagesBuilderProvider).put
                                            (ShareVideoDialogFragment.class, shareVideoBuilderProvider).put
                                            (WebviewClickDialogFragment.class, webviewClickBuilderProvider).put
                                            (DownloadImgDialogFragment.class, downloadImgBuilderProvider).put
                                            (SpecificationFragment.class, specificationBuilderProvider).put
                                            (CouponDialogFragment.class, couponBuilderProvider).put
                                            (PromotionsDialogFragment.class, promotionsBuilderProvider).put
                                            (PasswordDialogFragment.class, passwordBuilderProvider).put
                                            (OrderDetailFragment.class, orderDetailFragmentBuilderProvider).build()));
            // This second injector is built over an empty map and therefore holds no factories at
            // all.
            DaggerAppCompatActivity_MembersInjector
                    .b(orderDetailActivity, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections
                            .emptyMap()));
            return orderDetailActivity;
        }

        public void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity) {

            injectOrderDetailActivityMembers(orderDetailActivity);
        }

        /**
         * Seed-then-build builder for OrderDetailFragment; a new one comes from
         * orderDetailFragmentBuilderProvider on each request.
         */
        private final class OrderDetailFragmentSubcomponentBuilder
                extends com.galnebex.purchase.mall.order.detail.OrderDetailFragmentModule.Builder.BaseBuilder {

            private OrderDetailFragment orderDetailFragment;

            @Override
            public AndroidInjector<OrderDetailFragment> build() {

                return createSubcomponent();
            }

            @Override
            public void seedInstance(OrderDetailFragment instance) {

                setFragment(instance);
            }

            public com.galnebex.purchase.mall.order.detail.OrderDetailFragmentModule.Builder createSubcomponent() {

                if (orderDetailFragment == null) {
                    throw new IllegalStateException(OrderDetailFragment.class.getCanonicalName()

                            + " must be set");
                }
                // Checked above: a builder without a seeded fragment never gets this far.
                return new OrderDetailFragmentSubcomponent(this);
            }

            public void setFragment(OrderDetailFragment fragment) {

                this.orderDetailFragment = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Fills an order detail fragment from this activity scope and the outer graph; the
         * constructor reads nothing from the builder.
         */
        private final class OrderDetailFragmentSubcomponent
                implements com.galnebex.purchase.mall.order.detail.OrderDetailFragmentModule.Builder {

            private OrderDetailFragmentSubcomponent(OrderDetailFragmentSubcomponentBuilder builder) {

            }

            @Override
            public void inject(OrderDetailFragment orderDetailFragment) {

                injectOrderDetailFragment(orderDetailFragment);
            }

            private OrderDetailFragment injectOrderDetailFragmentMembers
                    (OrderDetailFragment orderDetailFragment) {

                // Same 24-entry map as the activity's, so an OrderDetailFragment created as a
                // child of another one can also be resolved through its parent fragment.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(orderDetailFragment,
                        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector
                        ((Map) MapBuilder.newMapBuilder(24).put(LoadingDialogFragment.class,
                                loadingBuilderProvider).put
                                (PictureDialogFragment.class, pictureBuilderProvider).put
                                (RegionSelectorDialogFragment.class, regionSelectorBuilderProvider).put
                                (AdvertisementDialogFragment.class, advertisementBuilderProvider).put
                                (CommodityCartDialogFragment.class, commodityCartBuilderProvider).put
                                (CommodityDetailDialogFragment.class, commodityDetailBuilderProvider)
                                .put(CountChangeDialogFragment.class,
                                        countChangeBuilderProvider).put
                                (AlertDialogFragment.class, alertBuilderProvider).put
                                (CommodityPropertyDialogFragment.class,
                                        commodityPropertyBuilderProvider).put
                                (SingleSelectorDialogFragment.class, singleSelectorBuilderProvider).put
                                (MultiSelectorDialogFragment.class, multiSelectorBuilderProvider).put
                                (UploadDialogFragment.class, uploadBuilderProvider).put
                                (NormalListDialogFragment.class, normalListBuilderProvider).put
                                (ShareDialogFragment.class, shareBuilderProvider).put
                                (OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider).put
                                (ShareImagesDialogFragment.class, shareImagesBuilderProvider).put
                                (ShareVideoDialogFragment.class, shareVideoBuilderProvider).put
                                (WebviewClickDialogFragment.class, webviewClickBuilderProvider).put
                                (DownloadImgDialogFragment.class, downloadImgBuilderProvider).put
                                (SpecificationFragment.class, specificationBuilderProvider).put
                                (CouponDialogFragment.class, couponBuilderProvider).put
                                (PromotionsDialogFragment.class, promotionsBuilderProvider).put
                                (PasswordDialogFragment.class, passwordBuilderProvider).put
                                (OrderDetailFragment.class, orderDetailFragmentBuilderProvider)
                                .build()));
                FragmentToastInjector.injectToast
                        (orderDetailFragment, toastProvider.get());
                // The same cached presenter goes to every fragment injected within this activity
                // scope.
                OrderDetailFragmentInjector.injectPresenter
                        (orderDetailFragment, orderDetailHelperProvider.get());
                OrderDetailFragmentInjector.injectGson
                        (orderDetailFragment, gsonProvider.get());
                return orderDetailFragment;
            }

            public void injectOrderDetailFragment(OrderDetailFragment orderDetailFragment) {
                injectOrderDetailFragmentMembers(orderDetailFragment);
            }
        }
    }

    /**
     * Injects the ad preload service with two values from the outer graph; unlike the activities
     * and fragments, it gets no child injector.
     */
    private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceModule.Subcomponent {

        private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {

        }

        @Override
        public void inject(AdPreloadService adPreloadService) {

            injectAdPreloadService(adPreloadService);
        }

        private AdPreloadService injectAdPreloadServiceMembers(AdPreloadService adPreloadService) {

            // Both providers are read afresh on each inject, so the service receives whatever they
            // yield at that moment.
            ServiceInjector.injectDataManager(adPreloadService, dataManagerProvider.get());
            ServiceInjector.injectToast(adPreloadService, toastProvider.get());
            return adPreloadService;
        }

        public void injectAdPreloadService(AdPreloadService adPreloadService) {

            injectAdPreloadServiceMembers(adPreloadService);
        }
    }
}
