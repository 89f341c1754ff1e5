/*
 * Supplies dependencies to the mall's refund and after-sale screens, dialog fragments and ad
 * preload service through dagger.android. The outer component holds shared providers, and nested
 * builder/subcomponent pairs inject them into activity, fragment and service instances. Each
 * builder must be seeded with its target before build(), and then the subcomponent's inject()
 * fills the target's fields. Each of the two activity subcomponents owns a double-checked
 * presenter over the shared repository provider, and fragments built under it reach back for that
 * same presenter. Activities and fragments also get a dispatching injector keyed by fragment
 * class, which is how later fragments find the builder that injects them.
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
import com.galnebex.purchase.mall.service.refund.OnlyRefundActivity;
import com.galnebex.purchase.mall.service.refund.OnlyRefundFragment;
import com.galnebex.purchase.mall.service.refund.OnlyRefundPhotoUploadAdapter;
import com.galnebex.purchase.mall.service.refund.OnlyRefundPresenter_Factory;
import com.galnebex.purchase.mall.service.refund.RefundFragmentInjector;
import com.galnebex.purchase.mall.service.refund.RefundFragmentModule;
import com.galnebex.purchase.mall.service.type.AfterSaleTypeActivity;
import com.galnebex.purchase.mall.service.type.AfterSaleTypeFragment;
import com.galnebex.purchase.mall.service.type.AfterSaleTypeFragmentInjector;
import com.galnebex.purchase.mall.service.type.AfterSaleTypeModule;
import com.galnebex.purchase.mall.service.type.AfterSaleTypePresenterFactory;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

// Dagger component: builders and member injectors for the app's activities, fragments and services.
public final class MallComponentImpl implements AppComponent {
    /**
     * Shared source of the repository. Activity subcomponents read it when they are constructed,
     * to build their presenter factories, and the ad preload service reads it on each injection.
     */
    private Provider<PurchaseRepository> dataManagerProvider;
    /**
     * Each builder provider below is keyed by its fragment class in every dispatching map in this
     * class. All activity and fragment maps reuse these same outer instances, so any screen
     * resolves a given dialog type through the one provider.
     */
    private Provider<CommodityCartDialogFragmentModule.Subcomponent.Builder> commodityCartDialogFragmentSubcomponentBuilderProvider;
    private Provider<CommodityDetailDialogFragmentModule.Subcomponent.Builder> commodityDetailDialogFragmentSubcomponentBuilderProvider;
    private Provider<CountChangeDialogFragmentModule.Subcomponent.Builder> countChangeDialogFragmentSubcomponentBuilderProvider;
    private Provider<AlertDialogFragmentModule.Subcomponent.Builder> alertDialogFragmentSubcomponentBuilderProvider;
    private Provider<CommodityPropertyDialogFragmentModule.Subcomponent.Builder> commodityPropertyDialogFragmentSubcomponentBuilderProvider;
    private Provider<SingleSelectorDialogFragmentModule.Subcomponent.Builder> singleSelectorDialogFragmentSubcomponentBuilderProvider;
    private Provider<MultiSelectorDialogFragmentModule.Subcomponent.Builder> multiSelectorDialogFragmentSubcomponentBuilderProvider;
    private Provider<UploadDialogFragmentModule.Subcomponent.Builder> uploadDialogFragmentSubcomponentBuilderProvider;
    private Provider<NormalListDialogFragmentModule.Subcomponent.Builder> normalListDialogFragmentSubcomponentBuilderProvider;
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
     * Context that each refund fragment injection hands to a newly built photo upload adapter.
     */
    private Provider<Context> contextProvider;
    /**
     * Read with get() on every fragment and service injection rather than stored. Whether repeated
     * calls yield one Toast depends on how this provider is bound.
     */
    private Provider<Toast> toastProvider;
    private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingDialogFragmentSubcomponentBuilderProvider;
    private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureDialogFragmentSubcomponentBuilderProvider;
    private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder> regionSelectorDialogFragmentSubcomponentBuilderProvider;
    private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementDialogFragmentSubcomponentBuilderProvider;
    /**
     * Source of the Gson instance that the refund fragment receives.
     */
    private Provider<com.google.gson.Gson> gsonProvider;

    /**
     * Collects the refund activity before its subcomponent is built. The subcomponent takes this
     * builder but reads nothing from it, so the seeded activity only gates build().
     */
    private final class OnlyRefundActivityBuilder extends OnlyRefundActivityModule.Subcomponent.Builder {

        /**
         * Stays null until seedInstance is called. It is never reset, so a builder seeded once can
         * build more than once.
         */
        private OnlyRefundActivity onlyRefundActivity;

        @Override
        public OnlyRefundActivityModule.Subcomponent build() {
            // Enforces seeding before build. An unseeded builder throws IllegalStateException
            // whose message is OnlyRefundActivity's canonical name followed by " must be set".
            if (onlyRefundActivity == null) {
                throw new IllegalStateException(OnlyRefundActivity.class.getCanonicalName() + " must be set");
            } else {
                // The new subcomponent runs initialize at once, so its presenter cache and
                // fragment builder provider exist before inject() can be called.
                return new OnlyRefundActivitySubcomponent(this);
            }
        }

        @Override
        public void seedInstance(OnlyRefundActivity arg0) {
            // checkNotNull rejects a null activity here with a NullPointerException. The null
            // check in build() therefore only catches a builder that was never seeded.
            this.onlyRefundActivity = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Per-activity scope. Each built instance holds its own fragment builder provider and its own
     * cached presenter, and every refund fragment injected through it shares those.
     */
    private final class OnlyRefundActivitySubcomponent implements OnlyRefundActivityModule.Subcomponent {

        /**
         * Hands out a fresh fragment builder on every get(). Each fragment injection therefore
         * seeds its own builder, and one fragment's seeded instance never carries over to the
         * next.
         */
        private Provider<RefundFragmentModule.Subcomponent.Builder> onlyRefundFragmentSubcomponentBuilderProvider;

        /**
         * Presenter provider built from OnlyRefundPresenter_Factory and wrapped so that the first
         * instance created is reused.
         */
        private Provider headsService0Provider;

        /**
         * All provider setup happens in initialize, so both fields are assigned before the
         * instance can be returned from build().
         */
        private OnlyRefundActivitySubcomponent(OnlyRefundActivityBuilder builder) {

            this.initialize(builder);

        }

        private void initialize(final OnlyRefundActivityBuilder builder) {

            this.onlyRefundFragmentSubcomponentBuilderProvider = new Provider<RefundFragmentModule.Subcomponent.Builder>() {
                @Override
                public RefundFragmentModule.Subcomponent.Builder get() {
                    return new OnlyRefundFragmentBuilder();
                }
            };

            // DoubleCheck.provider caches the first presenter it creates, so every fragment
            // injected under this activity subcomponent gets that same instance. A second activity
            // subcomponent builds its own cache. dataManagerProvider is read here, at
            // construction, so the outer field must already be assigned.
            this.headsService0Provider = dagger.internal.DoubleCheck.provider(OnlyRefundPresenter_Factory.create(MallComponentImpl.this.dataManagerProvider));
        }


        @Override
        public void inject(OnlyRefundActivity activity) {
            // The helper returns the instance it injected, and this entry point discards that
            // return value.
            injectOnlyRefundActivityMembers(activity);
        }

        /**
         * Sets only the two fragment injectors the activity uses to dispatch injection for the
         * fragments it hosts.
         */
        private OnlyRefundActivity injectOnlyRefundActivityMembers(OnlyRefundActivity instance) {
            // Builds a new 24-entry map on every activity injection. It holds 23 shared dialog
            // types from the outer component plus OnlyRefundFragment, bound to this subcomponent's
            // provider. When a hosted support fragment requests injection, the dispatcher looks up
            // its class here, gets a builder, seeds it, builds it and injects. A class absent from
            // the map has no injector under this activity.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance,
                    dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                            (Map) MapBuilder.newMapBuilder(24)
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
                                    .put(OnlyRefundFragment.class, this.onlyRefundFragmentSubcomponentBuilderProvider)
                                    .build()));

            // Framework (non-support) fragments get a dispatcher over an empty map, so under this
            // activity none of them has an injector to dispatch to.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance,
                    dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));

            return instance;
        }

        /**
         * Created fresh by the provider set up in initialize. Like the activity builder, build()
         * requires an earlier seedInstance with a non-null fragment.
         */
        private final class OnlyRefundFragmentBuilder extends RefundFragmentModule.Subcomponent.Builder {

            private OnlyRefundFragment onlyRefundFragment;

            @Override
            public RefundFragmentModule.Subcomponent build() {
                if (onlyRefundFragment == null) {
                    // An unseeded build fails with IllegalStateException naming
                    // OnlyRefundFragment's canonical name.
                    throw new IllegalStateException(OnlyRefundFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new OnlyRefundFragmentSubcomponent(this);
                }
            }

            @Override
            public void seedInstance(OnlyRefundFragment arg0) {
                // checkNotNull throws on a null fragment here, before any subcomponent exists.
                onlyRefundFragment = Preconditions.checkNotNull(arg0);
            }
        }

        /**
         * An inner class of the activity subcomponent. Its injection reads that activity's cached
         * presenter and fragment builder provider through OnlyRefundActivitySubcomponent.this.
         */
        private final class OnlyRefundFragmentSubcomponent implements RefundFragmentModule.Subcomponent {

            /**
             * Keeps nothing from the builder. Everything it injects is fetched from the enclosing
             * components at inject time.
             */
            private OnlyRefundFragmentSubcomponent(OnlyRefundFragmentBuilder builder) {

            }


            @Override
            public void inject(OnlyRefundFragment fragment) {
                // The injected fragment returned by the helper is not used by this entry point.
                injectOnlyRefundFragmentMembers(fragment);
            }

            /**
             * Fills the fragment's child injector first, then its toast, presenter, photo adapter
             * and Gson, each through a static setter on FragmentToastInjector or
             * RefundFragmentInjector.
             */
            private OnlyRefundFragment injectOnlyRefundFragmentMembers(OnlyRefundFragment instance) {
                // This child map matches the activity's map, including OnlyRefundFragment bound to
                // the enclosing activity's provider. A refund fragment nested inside another
                // therefore resolves through the same activity subcomponent and shares its
                // presenter.
                dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        instance,
                        dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                                (Map) MapBuilder.newMapBuilder(24)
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
                                        .put(OnlyRefundFragment.class, OnlyRefundActivitySubcomponent.this.onlyRefundFragmentSubcomponentBuilderProvider)
                                        .build()));
                // The Toast is fetched from the outer provider at each injection and is not held
                // by the subcomponent.
                FragmentToastInjector.injectToast(instance, MallComponentImpl.this.toastProvider.get());
                // get() on the cached wrapper returns the activity-wide presenter. The first
                // fragment injected creates it, and every later fragment of this activity
                // subcomponent reuses it.
                RefundFragmentInjector.injectPresenter(instance, OnlyRefundActivitySubcomponent.this.headsService0Provider.get());
                // A new adapter is constructed on each injection with the current context. Unlike
                // the presenter, adapters are never shared between fragments.
                RefundFragmentInjector.injectAdapter(instance, new OnlyRefundPhotoUploadAdapter(MallComponentImpl.this.contextProvider.get()));
                RefundFragmentInjector.injectGson(instance, MallComponentImpl.this.gsonProvider.get());

                return instance;
            }
        }
    }

    /**
     * Same seed-then-build contract as the refund activity builder, here for the after-sale type
     * activity.
     */
    private final class AfterSaleTypeActivityBuilder extends AfterSaleTypeActivityModule.Subcomponent.Builder {

        /**
         * Set only through seedInstance and checked for null by build(). The subcomponent reads
         * nothing from it.
         */
        private AfterSaleTypeActivity afterSaleTypeActivity;

        @Override
        public AfterSaleTypeActivityModule.Subcomponent build() {
            // An unseeded build throws IllegalStateException whose message begins with
            // AfterSaleTypeActivity's canonical name.
            if (afterSaleTypeActivity == null) {
                throw new IllegalStateException(AfterSaleTypeActivity.class.getCanonicalName() + " must be set");
            } else {
                return new AfterSaleTypeActivitySubcomponent(this);
            }
        }

        @Override
        public void seedInstance(AfterSaleTypeActivity arg0) {
            this.afterSaleTypeActivity = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Holds its own fragment builder provider and cached presenter. After-sale type fragments
     * under one instance share a presenter, separate from any refund activity's presenter.
     */
    private final class AfterSaleTypeActivitySubcomponent implements AfterSaleTypeActivityModule.Subcomponent {

        /**
         * Supplies builders of AfterSaleTypeModule's nested subcomponent type, which is registered
         * under AfterSaleTypeFragment in both the activity map and the fragment's child map.
         */
        private Provider<AfterSaleTypeModule.AfterSaleTypeSubcomponent.AfterSaleTypeSubcomponentBuilder> afterSaleTypeFragmentSubcomponentBuilderProvider;

        /**
         * Presenter provider built in initialize from AfterSaleTypePresenterFactory over the
         * shared repository provider.
         */
        private Provider afterSaleTypeService0Provider;

        private AfterSaleTypeActivitySubcomponent(AfterSaleTypeActivityBuilder builder) {

            this.initialize(builder);

        }

        private void initialize(final AfterSaleTypeActivityBuilder builder) {

            // Each get() yields a new builder, so concurrent fragment injections never share
            // seeded state.
            this.afterSaleTypeFragmentSubcomponentBuilderProvider = new Provider<AfterSaleTypeModule.AfterSaleTypeSubcomponent.AfterSaleTypeSubcomponentBuilder>() {
                @Override
                public AfterSaleTypeModule.AfterSaleTypeSubcomponent.AfterSaleTypeSubcomponentBuilder get() {
                    return new AfterSaleTypeFragmentSubcomponentBuilder();
                }
            };

            // Caching means that every fragment injected through this subcomponent gets the first
            // presenter built. The repository provider is captured when this subcomponent is
            // constructed.
            this.afterSaleTypeService0Provider = dagger.internal.DoubleCheck.provider(AfterSaleTypePresenterFactory.create(MallComponentImpl.this.dataManagerProvider));
        }


        @Override
        public void inject(AfterSaleTypeActivity activity) {
            injectAfterSaleTypeActivityMembers(activity);
        }

        /**
         * Like the refund activity, this sets only the support and framework fragment injectors on
         * the activity.
         */
        private AfterSaleTypeActivity injectAfterSaleTypeActivityMembers(AfterSaleTypeActivity instance) {
            // The 24th entry is AfterSaleTypeFragment rather than OnlyRefundFragment. A refund
            // fragment hosted by this activity therefore finds no injector in this map, while all
            // 23 shared dialog types still resolve.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance,
                    dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                            (Map) MapBuilder.newMapBuilder(24)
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
                                    .put(AfterSaleTypeFragment.class, this.afterSaleTypeFragmentSubcomponentBuilderProvider)
                                    .build()));

            // An empty map again, so framework fragments under this activity have nothing to
            // dispatch to.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance,
                    dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));

            return instance;
        }

        /**
         * Returned by the provider on each get(). It holds the fragment only long enough to
         * confirm it was seeded.
         */
        private final class AfterSaleTypeFragmentSubcomponentBuilder extends AfterSaleTypeModule.AfterSaleTypeSubcomponent.AfterSaleTypeSubcomponentBuilder {

            private AfterSaleTypeFragment afterSaleTypeFragment;

            @Override
            public AfterSaleTypeModule.AfterSaleTypeSubcomponent build() {
                if (afterSaleTypeFragment == null) {
                    // Building without seedInstance fails here, naming AfterSaleTypeFragment's
                    // canonical name.
                    throw new IllegalStateException(AfterSaleTypeFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new AfterSaleTypeFragmentSubcomponent(this);
                }
            }

            @Override
            public void seedInstance(AfterSaleTypeFragment arg0) {
                // A null fragment fails immediately at checkNotNull, not later in build().
                afterSaleTypeFragment = Preconditions.checkNotNull(arg0);
            }
        }

        /**
         * An inner class of the activity subcomponent, so its injection reaches the activity-wide
         * presenter through AfterSaleTypeActivitySubcomponent.this.
         */
        private final class AfterSaleTypeFragmentSubcomponent implements AfterSaleTypeModule.AfterSaleTypeSubcomponent {

            private AfterSaleTypeFragmentSubcomponent(AfterSaleTypeFragmentSubcomponentBuilder builder) {

            }


            @Override
            public void inject(AfterSaleTypeFragment fragment) {
                injectAfterSaleTypeFragmentMembers(fragment);
            }

            /**
             * Injects fewer members than the refund fragment: the child injector, the toast and
             * the presenter, with no adapter or Gson.
             */
            private AfterSaleTypeFragment injectAfterSaleTypeFragmentMembers(AfterSaleTypeFragment instance) {
                // The child map repeats the activity's entries, with AfterSaleTypeFragment bound
                // to the enclosing activity's provider. Nested after-sale fragments therefore
                // resolve through the same subcomponent and presenter.
                dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        instance,
                        dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                                (Map) MapBuilder.newMapBuilder(24)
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
                                        .put(AfterSaleTypeFragment.class, AfterSaleTypeActivitySubcomponent.this.afterSaleTypeFragmentSubcomponentBuilderProvider)
                                        .build()));
                FragmentToastInjector.injectToast(instance, MallComponentImpl.this.toastProvider.get());
                // setPresenter receives the cached activity-wide presenter. The first fragment
                // injected creates it, and later fragments reuse it.
                AfterSaleTypeFragmentInjector.setPresenter(instance, AfterSaleTypeActivitySubcomponent.this.afterSaleTypeService0Provider.get());
                return instance;
            }
        }
    }

    /**
     * Builder for the advertisement dialog's subcomponent. build() needs an earlier seedInstance
     * with a non-null fragment, or it throws IllegalStateException.
     */
    private final class AdvertisementDialogFragmentSubcomponentBuilder extends AdvertisementDialogFragmentModule.Subcomponent.Builder {

        private AdvertisementDialogFragment advertisementDialogFragment;

        @Override
        public AdvertisementDialogFragmentModule.Subcomponent build() {
            // Catches a builder that was never seeded. A null argument is already rejected inside
            // seedInstance.
            if (this.advertisementDialogFragment == null) {
                throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
            } else {
                return new MallComponentImpl.AdvertisementDialogFragmentSubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(AdvertisementDialogFragment arg0) {
            this.advertisementDialogFragment = Preconditions.checkNotNull(arg0);
        }

    }
    /**
     * Builder for the ad preload service's subcomponent. It follows the same rule: seed a non-null
     * service first, or build() throws IllegalStateException.
     */
    private final class AdPreloadServiceSubcomponentBuilder extends AdPreloadServiceModule.Subcomponent.Builder {

        private AdPreloadService adPreloadService;

        @Override
        public AdPreloadServiceModule.Subcomponent build() {
            if (this.adPreloadService == null) {
                throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
            } else {
                // The subcomponent ignores the builder's state, so this call only confirms that
                // seeding happened.
                return new MallComponentImpl.AdPreloadServiceSubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(AdPreloadService arg0) {
            this.adPreloadService = Preconditions.checkNotNull(arg0);
        }

    }

    /**
     * Service-level subcomponent. Unlike the activities and fragments it sets no dispatching
     * injector, only the two fields filled through ServiceInjector.
     */
    private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceModule.Subcomponent {
        private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {
        }

        /**
         * Calls get() on the repository and toast providers once per injection, reading the outer
         * fields at that moment rather than at construction.
         */
        private AdPreloadService injectAdPreloadServiceMembers(AdPreloadService instance) {
            ServiceInjector.injectDataManager(instance, MallComponentImpl.this.dataManagerProvider.get());
            ServiceInjector.injectToast(instance, MallComponentImpl.this.toastProvider.get());
            return instance;
        }

        @Override
        public void inject(AdPreloadService adPreloadService) {
            // The helper's returned instance is the same service that was passed in, and this
            // entry point discards it.
            injectAdPreloadServiceMembers(adPreloadService);
        }
    }

}
