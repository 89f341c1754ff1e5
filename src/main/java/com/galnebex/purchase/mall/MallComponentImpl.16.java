/*
 * Builds the injectors that fill the fields of a preload service, three activities and two
 * fragments, plus a builder for the advertisement dialog. Each builder receives the target through
 * seedInstance, checks on build that it was set, and returns a subcomponent whose inject method
 * writes values through static injector helpers. The activity subcomponents build a
 * class-to-builder map on every injection and hand it to the activity as its support fragment
 * injector. The fragment subcomponents give the same map to their fragment for its children.
 * Presenters come from memoizing providers kept per activity subcomponent, so all fragments
 * injected under one activity subcomponent share one presenter.
 */
package com.galnebex.purchase.mall;

import android.content.Context;
import android.widget.Toast;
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
import com.galnebex.purchase.mall.campaign.effective.list.EffectiveListActivity;
import com.galnebex.purchase.mall.campaign.effective.list.EffectiveListAdapter_Factory;
import com.galnebex.purchase.mall.campaign.effective.list.EffectiveListFragment;
import com.galnebex.purchase.mall.campaign.effective.list.EffectiveListFragmentModule;
import com.galnebex.purchase.mall.campaign.effective.list.EffectiveListFragment_MembersInjector;
import com.galnebex.purchase.mall.campaign.effective.list.EffectiveListPresenterImpl_Factory;
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.jump.JumpAgentActivity;
import com.galnebex.purchase.mall.jump.JumpAgentInjector;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.mall.update.UpdatePresenter_Factory;
import com.galnebex.purchase.mall.update.VersionUpdateActivity;
import com.galnebex.purchase.mall.update.VersionUpdateFragment;
import com.galnebex.purchase.mall.update.VersionUpdateInjector;
import com.galnebex.purchase.mall.update.VersionUpdateModule;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;
import com.galnebex.purchase.base.FragmentToastInjector;
import com.galnebex.purchase.base.ServiceInjector;
import com.galnebex.purchase.data.PurchaseRepository;

import java.util.Collections;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

// Dagger component: the provider fields for the dialog and fragment builders, and the
// injectors and builders for several activities, fragments and a service.
public final class MallComponentImpl implements AppComponent {
    /**
     * Repository provider read when the preload service is injected, and handed to the two
     * presenter factories when each activity subcomponent initializes.
     */
    private Provider<PurchaseRepository> dataManagerProvider;
    /**
     * Each builder provider from here to the passwords one fills one entry of every fragment map
     * below, keyed by the matching fragment class. If one is removed, a fragment of that class can
     * no longer be injected through these maps.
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
     * Read only when an EffectiveListFragment is injected, to build its adapter.
     */
    private Provider<Context> contextProvider;
    /**
     * Read once on every service and fragment injection below; whether each read yields a new or
     * shared toast depends on how this provider is bound.
     */
    private Provider<Toast> toastProvider;
    /**
     * These four builders are put first in every map, ahead of the fields declared above them;
     * insertion order does not change lookup by class.
     */
    private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;
    private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;
    private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder> regionSelectorBuilderProvider;
    private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementBuilderProvider;
    /**
     * Read only when a JumpAgentActivity is injected.
     */
    private Provider<com.google.gson.Gson> gsonProvider;

    /**
     * Collects the dialog fragment to inject and turns it into its subcomponent; the same seed,
     * check and create shape repeats in every builder of this class.
     */
    private final class AdvertisementDialogFragmentSubcomponentBuilder extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
        private AdvertisementDialogFragment advertisementDialogFragment;

        @Override
        public AndroidInjector build() {
            // Goes through createSubcomponent so that building without a seeded fragment fails
            // with the not-set error instead of yielding a subcomponent.
            return createSubcomponent();
        }

        @Override
        public void seedInstance(AdvertisementDialogFragment instance) {
            // Routes the instance through the setter so the null check there also guards the seed
            // path.
            setFragment(instance);
        }

        public AdvertisementDialogFragmentModule.Subcomponent createSubcomponent() {
            // The field stays null until setFragment succeeds, so this catches a build called
            // before seeding.
            if (advertisementDialogFragment == null) {
                throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new AdvertisementDialogFragmentSubcomponentImpl(this);
        }

        public void setFragment(AdvertisementDialogFragment fragment) {
            // Preconditions.checkNotNull throws NullPointerException on null, so the field only
            // ever holds a real fragment; seeding twice keeps the later one.
            advertisementDialogFragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Injects the preload service with the repository and a toast; it holds no state of its own.
     */
    private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceModule.Subcomponent {
        /**
         * The builder is taken but nothing is kept from it; the seeded service was only needed for
         * the not-set check.
         */
        private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {
        }

        @Override
        public void inject(AdPreloadService arg0) {
            // The interface entry point forwards to the named method, which forwards in turn to
            // the member writer.
            injectAdPreloadService(arg0);
        }

        public void injectAdPreloadService(AdPreloadService adPreloadService) {
            injectAdPreloadServiceMembers(adPreloadService);
        }

        /**
         * Returns the same service it was given, after writing both fields through
         * ServiceInjector.
         */
        private AdPreloadService injectAdPreloadServiceMembers(AdPreloadService adPreloadService) {
            // Both values are fetched here at injection time, so each service injection reads the
            // providers afresh.
            ServiceInjector.injectDataManager(adPreloadService, dataManagerProvider.get());
            ServiceInjector.injectToast(adPreloadService, toastProvider.get());
            return adPreloadService;
        }
    }

    /**
     * Builder for the preload service subcomponent, seeded by the framework before build is
     * called.
     */
    private final class AdPreloadServiceSubcomponentBuilder extends AdPreloadServiceModule.Subcomponent.Builder {
        private AdPreloadService adPreloadService;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(AdPreloadService instance) {
            setAdPreloadService(instance);
        }

        public AdPreloadServiceModule.Subcomponent createSubcomponent() {
            // A build without seeding throws IllegalStateException naming the service class,
            // rather than returning an injector.
            if (adPreloadService == null) {
                throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
            }
            return new AdPreloadServiceSubcomponentImpl(this);
        }

        public void setAdPreloadService(AdPreloadService service) {
            // A null service is rejected here with NullPointerException before it can reach the
            // field.
            adPreloadService = Preconditions.checkNotNull(service);
        }
    }

    /**
     * Owns the EffectiveListFragment builder provider and the presenter provider, so every
     * fragment subcomponent created through this instance reads the same presenter provider.
     */
    private final class EffectiveListActivitySubcomponent implements EffectiveListActivityModule.EffectiveListActivitySubcomponent {
        /**
         * Memoizing wrapper around the factory below; the fragment injection reads its presenter
         * from here.
         */
        private Provider effectiveListPresenterProvider;
        /**
         * The unscoped factory from the presenter factory; kept only as the source of the
         * memoizing wrapper.
         */
        private Provider effectiveListModuleResult;
        /**
         * Map value for EffectiveListFragment in both the activity map and the child map.
         */
        private Provider<EffectiveListFragmentModule.EffectiveListSubcomponent.EffectiveListSubcomponentBuilder> effectiveListFragmentBuilderProvider;

        private EffectiveListActivitySubcomponent(EffectiveListActivityBuilder builder) {
            // Fills all three providers before any inject call can read them.
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final EffectiveListActivityBuilder builder) {
            // Each get returns a new builder, an inner class of this subcomponent, so every
            // fragment built from it reads this instance's presenter provider.
            this.effectiveListFragmentBuilderProvider = new Provider<EffectiveListFragmentModule.EffectiveListSubcomponent.EffectiveListSubcomponentBuilder>() {
                @Override
                public EffectiveListFragmentModule.EffectiveListSubcomponent.EffectiveListSubcomponentBuilder get() {
                    return new EffectiveListFragmentBuilder();
                }
            };
            // The factory is given the repository provider itself rather than a repository, so the
            // repository is read when the presenter is created.
            this.effectiveListModuleResult = EffectiveListPresenterImpl_Factory.create(dataManagerProvider);
            // DoubleCheck creates the presenter on the first get and returns that same object
            // afterwards. If two EffectiveListFragments are injected through this subcomponent,
            // both receive one presenter; a new activity subcomponent starts a new one.
            this.effectiveListPresenterProvider = DoubleCheck.provider(effectiveListModuleResult);
        }

        @Override
        public void inject(EffectiveListActivity arg0) {
            injectEffectiveListActivity(arg0);
        }

        /**
         * Public wrapper around the private member writer; its result is dropped here.
         */
        public void injectEffectiveListActivity(EffectiveListActivity effectiveListActivity) {
            injectMembers(effectiveListActivity);
        }

        private EffectiveListActivity injectMembers(EffectiveListActivity instance) {
            // Builds a fresh 24-entry map on every activity injection: the 23 shared dialog
            // builders plus EffectiveListFragment. A fragment whose class is not a key here has no
            // builder under this activity. The number given to newMapBuilder is the expected size
            // and should follow the count of put calls.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dagger.android.e
                .as(MapBuilder.newMapBuilder(24)
                    .put(LoadingDialogFragment.class, (Provider) loadingBuilderProvider)
                    .put(PictureDialogFragment.class, (Provider) pictureBuilderProvider)
                    .put(RegionSelectorDialogFragment.class, (Provider) regionSelectorBuilderProvider)
                    .put(AdvertisementDialogFragment.class, (Provider) advertisementBuilderProvider)
                    .put(CommodityCartDialogFragment.class, (Provider) commodityCartBuilderProvider)
                    .put(CommodityDetailDialogFragment.class, (Provider) commodityDetailBuilderProvider)
                    .put(CountChangeDialogFragment.class, (Provider) countChangeBuilderProvider)
                    .put(AlertDialogFragment.class, (Provider) alertBuilderProvider)
                    .put(CommodityPropertyDialogFragment.class, (Provider) commodityPropertyBuilderProvider)
                    .put(SingleSelectorDialogFragment.class, (Provider) singleSelectorBuilderProvider)
                    .put(MultiSelectorDialogFragment.class, (Provider) multiSelectorBuilderProvider)
                    .put(UploadDialogFragment.class, (Provider) uploadBuilderProvider)
                    .put(NormalListDialogFragment.class, (Provider) normalListBuilderProvider)
                    .put(ShareDialogFragment.class, (Provider) shareBuilderProvider)
                    .put(OpeanAlbumDialogFragment.class, (Provider) opeanAlbumBuilderProvider)
                    .put(ShareImagesDialogFragment.class, (Provider) shareImagesBuilderProvider)
                    .put(ShareVideoDialogFragment.class, (Provider) shareVideoBuilderProvider)
                    .put(WebviewClickDialogFragment.class, (Provider) webviewClickBuilderProvider)
                    .put(DownloadImgDialogFragment.class, (Provider) downloadImgBuilderProvider)
                    .put(SpecificationFragment.class, (Provider) specificationBuilderProvider)
                    .put(CouponDialogFragment.class, (Provider) couponBuilderProvider)
                    .put(PromotionsDialogFragment.class, (Provider) promotionsBuilderProvider)
                    .put(PasswordDialogFragment.class, (Provider) passwordBuilderProvider)
                    .put(EffectiveListFragment.class, (Provider) effectiveListFragmentBuilderProvider)
                    .build()));
            // The map for framework fragments is empty, so this activity offers no builder for any
            // such fragment.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
            return instance;
        }

        /**
         * Injects one EffectiveListFragment using the providers of the enclosing activity
         * subcomponent and of the outer component.
         */
        private final class EffectiveListFragmentSubcomponent implements EffectiveListFragmentModule.EffectiveListSubcomponent {
            /**
             * Keeps nothing from the builder; the seeded fragment served only for the not-set
             * check.
             */
            private EffectiveListFragmentSubcomponent(EffectiveListFragmentBuilder builder) {

            }

            @Override
            public void inject(EffectiveListFragment fragment) {
                injectEffectiveListFragment(fragment);
            }

            public void injectEffectiveListFragment(EffectiveListFragment effectiveListFragment) {
                injectMembers(effectiveListFragment);
            }

            /**
             * Writes four things in order: child fragment injector, toast, adapter, then
             * presenter.
             */
            private EffectiveListFragment injectMembers(EffectiveListFragment editEffectiveListFragment) {
                // Same 24 keys as the activity map, so dialogs the fragment opens as children
                // resolve the same builders, including another EffectiveListFragment.
                dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(editEffectiveListFragment,
                    dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(24)
                        .put(LoadingDialogFragment.class, (Provider) loadingBuilderProvider)
                        .put(PictureDialogFragment.class, (Provider) pictureBuilderProvider)
                        .put(RegionSelectorDialogFragment.class, (Provider) regionSelectorBuilderProvider)
                        .put(AdvertisementDialogFragment.class, (Provider) advertisementBuilderProvider)
                        .put(CommodityCartDialogFragment.class, (Provider) commodityCartBuilderProvider)
                        .put(CommodityDetailDialogFragment.class, (Provider) commodityDetailBuilderProvider)
                        .put(CountChangeDialogFragment.class, (Provider) countChangeBuilderProvider)
                        .put(AlertDialogFragment.class, (Provider) alertBuilderProvider)
                        .put(CommodityPropertyDialogFragment.class, (Provider) commodityPropertyBuilderProvider)
                        .put(SingleSelectorDialogFragment.class, (Provider) singleSelectorBuilderProvider)
                        .put(MultiSelectorDialogFragment.class, (Provider) multiSelectorBuilderProvider)
                        .put(UploadDialogFragment.class, (Provider) uploadBuilderProvider)
                        .put(NormalListDialogFragment.class, (Provider) normalListBuilderProvider)
                        .put(ShareDialogFragment.class, (Provider) shareBuilderProvider)
                        .put(OpeanAlbumDialogFragment.class, (Provider) opeanAlbumBuilderProvider)
                        .put(ShareImagesDialogFragment.class, (Provider) shareImagesBuilderProvider)
                        .put(ShareVideoDialogFragment.class, (Provider) shareVideoBuilderProvider)
                        .put(WebviewClickDialogFragment.class, (Provider) webviewClickBuilderProvider)
                        .put(DownloadImgDialogFragment.class, (Provider) downloadImgBuilderProvider)
                        .put(SpecificationFragment.class, (Provider) specificationBuilderProvider)
                        .put(CouponDialogFragment.class, (Provider) couponBuilderProvider)
                        .put(PromotionsDialogFragment.class, (Provider) promotionsBuilderProvider)
                        .put(PasswordDialogFragment.class, (Provider) passwordBuilderProvider)
                        .put(EffectiveListFragment.class, (Provider) effectiveListFragmentBuilderProvider)
                        .build()));
                // Toast goes through the shared fragment helper, the same one
                // VersionUpdateFragment uses.
                FragmentToastInjector.injectToast(editEffectiveListFragment, toastProvider.get());
                // The adapter factory is called on each injection with the context from
                // contextProvider, so the adapter gets the context current at that moment.
                EffectiveListFragment_MembersInjector.injectAdapter(editEffectiveListFragment, EffectiveListAdapter_Factory.newAdapterWithContext(contextProvider.get()));
                // Reads the enclosing activity subcomponent's memoizing provider, so this
                // presenter is the one any sibling fragment under the same activity already got.
                EffectiveListFragment_MembersInjector.injectPresenter(editEffectiveListFragment, effectiveListPresenterProvider.get());
                return editEffectiveListFragment;
            }
        }

        /**
         * Builder handed out by effectiveListFragmentBuilderProvider; one is made per lookup, so
         * seeded fragments never mix.
         */
        private final class EffectiveListFragmentBuilder extends EffectiveListFragmentModule.EffectiveListSubcomponent.EffectiveListSubcomponentBuilder {
            /**
             * The field has its type's name; in expressions the name means this field, while
             * EffectiveListFragment.class below stays the class literal.
             */
            private EffectiveListFragment EffectiveListFragment;

            @Override
            public AndroidInjector build() {
                return createSubcomponent();
            }

            @Override
            public void seedInstance(EffectiveListFragment instance) {
                setEffectiveListFragment(instance);
            }

            public EffectiveListFragmentModule.EffectiveListSubcomponent createSubcomponent() {
                // Null until setEffectiveListFragment succeeds, so a build without a seed ends
                // here.
                if (EffectiveListFragment == null) {
                    // The message is the fragment's canonical class name followed by must be set.
                    throw new IllegalStateException(EffectiveListFragment.class.getCanonicalName() + " must be set");
                }
                return new EffectiveListFragmentSubcomponent(this);
            }

            public void setEffectiveListFragment(EffectiveListFragment fragment) {
                // NullPointerException on a null fragment keeps the field non-null once set.
                EffectiveListFragment = Preconditions.checkNotNull(fragment);
            }
        }
    }

    /**
     * Builder for the EffectiveListActivity subcomponent; one is needed per activity instance
     * because the subcomponent holds that activity's presenter provider.
     */
    private final class EffectiveListActivityBuilder extends EffectiveListActivityModule.EffectiveListActivitySubcomponent.EffectiveListActivitySubcomponentBuilder {
        private EffectiveListActivity effectiveListActivity;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(EffectiveListActivity instance) {
            setEffectiveListActivity(instance);
        }

        public EffectiveListActivityModule.EffectiveListActivitySubcomponent createSubcomponent() {
            // Throws IllegalStateException if build runs before the activity was seeded.
            if (effectiveListActivity == null) {
                throw new IllegalStateException(EffectiveListActivity.class.getCanonicalName() + " must be set");
            }
            return new EffectiveListActivitySubcomponent(this);
        }

        public void setEffectiveListActivity(EffectiveListActivity activity) {
            // A null activity is rejected here, before the not-set check could be reached.
            effectiveListActivity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Same shape as the EffectiveList activity subcomponent: it owns a fragment builder provider
     * and a memoized update presenter shared by the fragments it injects.
     */
    private final class VersionUpdateActivitySubcomponent implements VersionUpdateActivityModule.VersionUpdateActivitySubcomponent {
        /**
         * Memoizing provider that VersionUpdateFragment injection reads.
         */
        private Provider versionUpdatePresenterProvider;
        /**
         * Unscoped presenter factory; used only to build the provider above.
         */
        private Provider versionUpdateModuleResult;
        /**
         * Map value for VersionUpdateFragment in both maps built by this subcomponent.
         */
        private Provider<VersionUpdateModule.FragmentSubcomponentBuilder.AbstractFragmentBuilder> versionUpdateFragmentBuilderProvider;

        private VersionUpdateActivitySubcomponent(VersionUpdateActivityBuilder builder) {
            // Providers must exist before inject is called, since the member writers read them.
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final VersionUpdateActivityBuilder builder) {
            // A new builder per get, bound to this subcomponent instance and so to its presenter
            // provider.
            this.versionUpdateFragmentBuilderProvider = new Provider<VersionUpdateModule.FragmentSubcomponentBuilder.AbstractFragmentBuilder>() {
                @Override
                public VersionUpdateModule.FragmentSubcomponentBuilder.AbstractFragmentBuilder get() {
                    return new VersionUpdateFragmentBuilder();
                }
            };
            // The repository provider is passed through, so the update presenter reads it when the
            // presenter is first made.
            this.versionUpdateModuleResult = UpdatePresenter_Factory.create(dataManagerProvider);
            // The first get creates the presenter; later gets under this activity subcomponent
            // return it.
            this.versionUpdatePresenterProvider = DoubleCheck.provider(versionUpdateModuleResult);
        }

        @Override
        public void inject(VersionUpdateActivity arg0) {
            injectVersionUpdateActivity(arg0);
        }

        public void injectVersionUpdateActivity(VersionUpdateActivity versionUpdateActivity) {
            // Forwards to the member writer and drops its returned activity.
            injectMembers(versionUpdateActivity);
        }

        private VersionUpdateActivity injectMembers(VersionUpdateActivity instance) {
            // 24 entries: the 23 shared dialog builders plus VersionUpdateFragment; rebuilt on
            // each injection of the activity.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dagger.android.e
                .as(MapBuilder.newMapBuilder(24)
                    .put(LoadingDialogFragment.class, (Provider) loadingBuilderProvider)
                    .put(PictureDialogFragment.class, (Provider) pictureBuilderProvider)
                    .put(RegionSelectorDialogFragment.class, (Provider) regionSelectorBuilderProvider)
                    .put(AdvertisementDialogFragment.class, (Provider) advertisementBuilderProvider)
                    .put(CommodityCartDialogFragment.class, (Provider) commodityCartBuilderProvider)
                    .put(CommodityDetailDialogFragment.class, (Provider) commodityDetailBuilderProvider)
                    .put(CountChangeDialogFragment.class, (Provider) countChangeBuilderProvider)
                    .put(AlertDialogFragment.class, (Provider) alertBuilderProvider)
                    .put(CommodityPropertyDialogFragment.class, (Provider) commodityPropertyBuilderProvider)
                    .put(SingleSelectorDialogFragment.class, (Provider) singleSelectorBuilderProvider)
                    .put(MultiSelectorDialogFragment.class, (Provider) multiSelectorBuilderProvider)
                    .put(UploadDialogFragment.class, (Provider) uploadBuilderProvider)
                    .put(NormalListDialogFragment.class, (Provider) normalListBuilderProvider)
                    .put(ShareDialogFragment.class, (Provider) shareBuilderProvider)
                    .put(OpeanAlbumDialogFragment.class, (Provider) opeanAlbumBuilderProvider)
                    .put(ShareImagesDialogFragment.class, (Provider) shareImagesBuilderProvider)
                    .put(ShareVideoDialogFragment.class, (Provider) shareVideoBuilderProvider)
                    .put(WebviewClickDialogFragment.class, (Provider) webviewClickBuilderProvider)
                    .put(DownloadImgDialogFragment.class, (Provider) downloadImgBuilderProvider)
                    .put(SpecificationFragment.class, (Provider) specificationBuilderProvider)
                    .put(CouponDialogFragment.class, (Provider) couponBuilderProvider)
                    .put(PromotionsDialogFragment.class, (Provider) promotionsBuilderProvider)
                    .put(PasswordDialogFragment.class, (Provider) passwordBuilderProvider)
                    .put(VersionUpdateFragment.class, (Provider) versionUpdateFragmentBuilderProvider)
                    .build()));
            // No framework fragment builders are registered for this activity.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
            return instance;
        }

        /**
         * Serves as the injector returned by VersionUpdateFragmentBuilder.createSubcomponent and
         * writes the update fragment's fields.
         */
        private final class VersionUpdateFragmentSubcomponent implements VersionUpdateModule.FragmentSubcomponentBuilder {

            @Override
            public void inject(VersionUpdateFragment fragment) {
                injectVersionUpdateFragment(fragment);
            }

            /**
             * Nothing is taken from the builder; the seed matters only for the not-set check.
             */
            private VersionUpdateFragmentSubcomponent(VersionUpdateFragmentBuilder builder) {

            }

            public void injectVersionUpdateFragment(VersionUpdateFragment versionUpdateFragment) {
                injectMembers(versionUpdateFragment);
            }

            /**
             * Writes three things in order: child fragment injector, toast, then presenter.
             */
            private VersionUpdateFragment injectMembers(VersionUpdateFragment editVersionUpdateFragment) {
                // Same keys as the activity map above, so child dialogs, or a nested
                // VersionUpdateFragment, resolve the same builders.
                dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(editVersionUpdateFragment,
                    dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(24)
                        .put(LoadingDialogFragment.class, (Provider) loadingBuilderProvider)
                        .put(PictureDialogFragment.class, (Provider) pictureBuilderProvider)
                        .put(RegionSelectorDialogFragment.class, (Provider) regionSelectorBuilderProvider)
                        .put(AdvertisementDialogFragment.class, (Provider) advertisementBuilderProvider)
                        .put(CommodityCartDialogFragment.class, (Provider) commodityCartBuilderProvider)
                        .put(CommodityDetailDialogFragment.class, (Provider) commodityDetailBuilderProvider)
                        .put(CountChangeDialogFragment.class, (Provider) countChangeBuilderProvider)
                        .put(AlertDialogFragment.class, (Provider) alertBuilderProvider)
                        .put(CommodityPropertyDialogFragment.class, (Provider) commodityPropertyBuilderProvider)
                        .put(SingleSelectorDialogFragment.class, (Provider) singleSelectorBuilderProvider)
                        .put(MultiSelectorDialogFragment.class, (Provider) multiSelectorBuilderProvider)
                        .put(UploadDialogFragment.class, (Provider) uploadBuilderProvider)
                        .put(NormalListDialogFragment.class, (Provider) normalListBuilderProvider)
                        .put(ShareDialogFragment.class, (Provider) shareBuilderProvider)
                        .put(OpeanAlbumDialogFragment.class, (Provider) opeanAlbumBuilderProvider)
                        .put(ShareImagesDialogFragment.class, (Provider) shareImagesBuilderProvider)
                        .put(ShareVideoDialogFragment.class, (Provider) shareVideoBuilderProvider)
                        .put(WebviewClickDialogFragment.class, (Provider) webviewClickBuilderProvider)
                        .put(DownloadImgDialogFragment.class, (Provider) downloadImgBuilderProvider)
                        .put(SpecificationFragment.class, (Provider) specificationBuilderProvider)
                        .put(CouponDialogFragment.class, (Provider) couponBuilderProvider)
                        .put(PromotionsDialogFragment.class, (Provider) promotionsBuilderProvider)
                        .put(PasswordDialogFragment.class, (Provider) passwordBuilderProvider)
                        .put(VersionUpdateFragment.class, (Provider) versionUpdateFragmentBuilderProvider)
                        .build()));
                // The toast helper is shared with the EffectiveListFragment injection.
                FragmentToastInjector.injectToast(editVersionUpdateFragment, toastProvider.get());
                // The presenter comes from the enclosing activity subcomponent's memoized
                // provider, so every VersionUpdateFragment under that activity gets the same one.
                VersionUpdateInjector.injectPresenter(editVersionUpdateFragment, versionUpdatePresenterProvider.get());
                return editVersionUpdateFragment;
            }
        }

        /**
         * Made anew by versionUpdateFragmentBuilderProvider on each lookup, then seeded with the
         * fragment to inject.
         */
        private final class VersionUpdateFragmentBuilder extends VersionUpdateModule.FragmentSubcomponentBuilder.AbstractFragmentBuilder {
            private VersionUpdateFragment versionUpdateFragment;

            @Override
            public AndroidInjector build() {
                return createSubcomponent();
            }

            @Override
            public void seedInstance(VersionUpdateFragment instance) {
                setVersionUpdateFragment(instance);
            }

            public VersionUpdateModule.FragmentSubcomponentBuilder createSubcomponent() {
                // Building before seeding throws IllegalStateException naming
                // VersionUpdateFragment.
                if (versionUpdateFragment == null) {
                    throw new IllegalStateException(VersionUpdateFragment.class.getCanonicalName() + " must be set");
                }
                return new VersionUpdateFragmentSubcomponent(this);
            }

            public void setVersionUpdateFragment(VersionUpdateFragment fragment) {
                // Null is rejected with NullPointerException, so a set field is never null.
                versionUpdateFragment = Preconditions.checkNotNull(fragment);
            }
        }
    }

    /**
     * Builder for the update activity subcomponent; the seeded activity is only checked, not
     * passed on.
     */
    private final class VersionUpdateActivityBuilder extends VersionUpdateActivityModule.VersionUpdateActivitySubcomponent.VersionUpdateActivitySubcomponentBuilder {
        private VersionUpdateActivity versionUpdateActivity;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(VersionUpdateActivity instance) {
            setVersionUpdateActivity(instance);
        }

        public VersionUpdateActivityModule.VersionUpdateActivitySubcomponent createSubcomponent() {
            // Fails with the not-set message if build comes before seedInstance.
            if (versionUpdateActivity == null) {
                throw new IllegalStateException(VersionUpdateActivity.class.getCanonicalName() + " must be set");
            }
            return new VersionUpdateActivitySubcomponent(this);
        }

        public void setVersionUpdateActivity(VersionUpdateActivity activity) {
            // Preconditions.checkNotNull rejects null before the field is written.
            versionUpdateActivity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects JumpAgentActivity with fragment injectors and a Gson; it needs no presenter, so it
     * keeps no providers of its own.
     */
    private final class JumpAgentActivitySubcomponent implements JumpAgentActivityModule.JumpAgentActivitySubcomponent {
        /**
         * Nothing is kept from the builder.
         */
        private JumpAgentActivitySubcomponent(JumpAgentActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(JumpAgentActivity arg0) {
            injectJumpAgentActivity(arg0);
        }

        public void injectJumpAgentActivity(JumpAgentActivity jumpAgentActivity) {
            injectMembers(jumpAgentActivity);
        }

        private JumpAgentActivity injectMembers(JumpAgentActivity instance) {
            // 23 entries, only the shared dialog builders, since this activity has no fragment
            // subcomponent of its own. The expected size passed to newMapBuilder matches that
            // count.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dagger.android.e
                .as(MapBuilder.newMapBuilder(23)
                    .put(LoadingDialogFragment.class, (Provider) loadingBuilderProvider)
                    .put(PictureDialogFragment.class, (Provider) pictureBuilderProvider)
                    .put(RegionSelectorDialogFragment.class, (Provider) regionSelectorBuilderProvider)
                    .put(AdvertisementDialogFragment.class, (Provider) advertisementBuilderProvider)
                    .put(CommodityCartDialogFragment.class, (Provider) commodityCartBuilderProvider)
                    .put(CommodityDetailDialogFragment.class, (Provider) commodityDetailBuilderProvider)
                    .put(CountChangeDialogFragment.class, (Provider) countChangeBuilderProvider)
                    .put(AlertDialogFragment.class, (Provider) alertBuilderProvider)
                    .put(CommodityPropertyDialogFragment.class, (Provider) commodityPropertyBuilderProvider)
                    .put(SingleSelectorDialogFragment.class, (Provider) singleSelectorBuilderProvider)
                    .put(MultiSelectorDialogFragment.class, (Provider) multiSelectorBuilderProvider)
                    .put(UploadDialogFragment.class, (Provider) uploadBuilderProvider)
                    .put(NormalListDialogFragment.class, (Provider) normalListBuilderProvider)
                    .put(ShareDialogFragment.class, (Provider) shareBuilderProvider)
                    .put(OpeanAlbumDialogFragment.class, (Provider) opeanAlbumBuilderProvider)
                    .put(ShareImagesDialogFragment.class, (Provider) shareImagesBuilderProvider)
                    .put(ShareVideoDialogFragment.class, (Provider) shareVideoBuilderProvider)
                    .put(WebviewClickDialogFragment.class, (Provider) webviewClickBuilderProvider)
                    .put(DownloadImgDialogFragment.class, (Provider) downloadImgBuilderProvider)
                    .put(SpecificationFragment.class, (Provider) specificationBuilderProvider)
                    .put(CouponDialogFragment.class, (Provider) couponBuilderProvider)
                    .put(PromotionsDialogFragment.class, (Provider) promotionsBuilderProvider)
                    .put(PasswordDialogFragment.class, (Provider) passwordBuilderProvider)
                    .build()));
            // Empty map, as for the other activities, so no framework fragment can be injected
            // here.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
            // Gson is written last, after both fragment injectors, from the outer component's
            // provider.
            JumpAgentInjector.injectGson(instance, gsonProvider.get());
            return instance;
        }
    }
}
