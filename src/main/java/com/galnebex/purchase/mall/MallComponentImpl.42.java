/*
 * Wires dependency injection for the app's launcher screen, main screen, address screen and ad
 * preload service. An Application is handed to the nested Builder, whose build() refuses to run
 * without it and then creates the component. Component-level providers for a Toast, the
 * PurchaseRepository, a DataCache and twenty-three dialog and fragment builders are read by the
 * nested subcomponents. Each screen or service has a builder that must be seeded with its instance
 * before build(). The resulting subcomponent's inject() copies provider values into that instance.
 * The launcher activity and launcher fragment also receive a class-keyed map of builders, through
 * which their child dialogs are injected later.
 */
package com.galnebex.purchase.mall;

import android.app.Application;
import android.widget.Toast;
import com.galnebex.purchase.base.BaseCompatService_MembersInjector;
import com.galnebex.purchase.base.FragmentToastInjector;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.cache.DataCache;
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
import com.galnebex.purchase.mall.address.AddressManagerActivity;
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.launcher.LauncherActivity;
import com.galnebex.purchase.mall.launcher.LauncherActivityInjector;
import com.galnebex.purchase.mall.launcher.LauncherFragment;
import com.galnebex.purchase.mall.launcher.LauncherFragmentInjector;
import com.galnebex.purchase.mall.launcher.LauncherFragmentModule;
import com.galnebex.purchase.mall.launcher.LauncherPresenterFactory;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.main.CategoryFragmentModule;
import com.galnebex.purchase.mall.main.HomeFragmentModule;
import com.galnebex.purchase.mall.main.MainActivity;
import com.galnebex.purchase.mall.main.category.CategoryFragment;
import com.galnebex.purchase.mall.main.home.HomeFragment;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import java.util.Collections;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Dagger component: builds the sub-components that inject the launcher, main and
// address screens and the ad preload service.
public final class MallComponentImpl implements AppComponent {
    /**
     * Shared by the subcomponents below: the launcher fragment and the ad preload service call
     * get() on the Toast and repository providers at inject time rather than holding the values
     * themselves.
     */
    private Provider<Toast> getToastProvider;
    private Provider<PurchaseRepository> dataManagerProvider;

    /**
     * Read only by launcher activity injection, which passes the DataCache from get() into
     * LauncherActivityInjector.injectParamMap.
     */
    private Provider<DataCache> dataProvider2;

    /**
     * Each of these builder providers appears as a value in the class-keyed maps built for the
     * launcher activity and the launcher fragment. A new dialog type therefore needs a field here
     * and an entry in both maps, or it cannot be injected from those screens.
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
    private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;
    private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;
    private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder> regionSelectorBuilderProvider;
    private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementBuilderProvider;

    /**
     * Collects the one required Application; build() is the only path here that creates the
     * component.
     */
    private static final class Builder implements AppComponent.AppComponentBuilder {
        private Application application;

        @Override
        public AppComponentBuilder application(Application application) {
            return setApplication(application);
        }

        @Override
        public AppComponent build() {
            // Covers only the case where no setter was ever called, because a null argument is
            // already rejected by checkNotNull in setApplication.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new MallComponentImpl(this);
        }

        public Builder setApplication(Application application) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a bad argument
            // fails at the call site instead of later at build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }

    /**
     * Lives for one launcher activity injection; its memoized presenter and its fragment builder
     * provider are shared by every LauncherFragment injected through it.
     */
    private final class LauncherActivitySubcomponentImpl implements LauncherActivityModule.LauncherActivitySubcomponent {
        private Provider<LauncherFragmentModule.LauncherFragmentSubcomponent.Builder> launcherFragmentBuilderProvider;
        private Provider launcherPresenterFactory;
        private Provider launcherPresenterProvider;

        private LauncherActivitySubcomponentImpl(LauncherActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final LauncherActivitySubcomponentBuilder builder) {
            // Returns a fresh builder on every get(), so each fragment injection seeds its own
            // instance and no seeded state carries over between fragments.
            this.launcherFragmentBuilderProvider = new Provider<LauncherFragmentModule.LauncherFragmentSubcomponent.Builder>() {
                @Override
                public LauncherFragmentModule.LauncherFragmentSubcomponent.Builder get() {
                    return new LauncherFragmentSubcomponentBuilder();
                }
            };
            // Captures the component's repository provider as it stands at this moment, so the
            // component-level fields must already be assigned before this subcomponent is built.
            this.launcherPresenterFactory = LauncherPresenterFactory.create(dataManagerProvider);
            // DoubleCheck memoizes the first presenter the factory makes; every later get(), for
            // example from a second LauncherFragment in the same activity, receives that same
            // object.
            this.launcherPresenterProvider = DoubleCheck.provider(this.launcherPresenterFactory);
        }

        @Override
        public void inject(LauncherActivity launcherActivity) {
            injectLauncherActivity(launcherActivity);
        }

        private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
            // Gives the activity a dispatching injector keyed by fragment class. The 23
            // component-level builders plus this subcomponent's launcher fragment builder make 24
            // entries, matching the presized map. When a fragment asks to be injected, its class
            // picks the builder, which is seeded with the fragment and built. A fragment class
            // absent from this map cannot be injected through the activity.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(24).put(LoadingDialogFragment.class, loadingBuilderProvider).put(PictureDialogFragment.class, pictureBuilderProvider).put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, advertisementBuilderProvider).put(CommodityCartDialogFragment.class, commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, countChangeBuilderProvider).put(AlertDialogFragment.class, alertBuilderProvider).put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider).put(UploadDialogFragment.class, uploadBuilderProvider).put(NormalListDialogFragment.class, normalListBuilderProvider).put(ShareDialogFragment.class, shareBuilderProvider).put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, downloadImgBuilderProvider).put(SpecificationFragment.class, specificationBuilderProvider).put(CouponDialogFragment.class, couponBuilderProvider).put(PromotionsDialogFragment.class, promotionsBuilderProvider).put(PasswordDialogFragment.class, passwordBuilderProvider).put(LauncherFragment.class, this.launcherFragmentBuilderProvider).build()));
            // Platform fragments get an empty map, so none can be injected through this activity;
            // only support-library fragments are covered by the map above.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
            // Runs after both fragment injectors are set. The DataCache comes from a get() call
            // made on each injection.
            LauncherActivityInjector.injectParamMap(instance, dataProvider2.get());
            return instance;
        }

        /**
         * Follows the same seed-then-build contract as the other builders here: seedInstance must
         * come first, or build() throws IllegalStateException naming LauncherFragment.
         */
        private final class LauncherFragmentSubcomponentBuilder extends LauncherFragmentModule.LauncherFragmentSubcomponent.Builder {
            private LauncherFragment launcherFragment;

            @Override
            public AndroidInjector<LauncherFragment> build() {
                return createLauncherFragmentSubcomponent();
            }

            @Override
            public void seedInstance(LauncherFragment instance) {
                this.launcherFragment = Preconditions.checkNotNull(instance);
            }

            public LauncherFragmentModule.LauncherFragmentSubcomponent createLauncherFragmentSubcomponent() {
                if (launcherFragment == null) {
                    throw new IllegalStateException(LauncherFragment.class.getCanonicalName() + " must be set");
                }
                return new LauncherFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Holds no state of its own and reads the enclosing activity subcomponent's presenter and
         * fragment builder through the outer instance.
         */
        private final class LauncherFragmentSubcomponentImpl implements LauncherFragmentModule.LauncherFragmentSubcomponent {
            private LauncherFragmentSubcomponentImpl(LauncherFragmentSubcomponentBuilder builder) {

            }

            @Override
            public void inject(LauncherFragment launcherFragment) {
                injectLauncherFragment(launcherFragment);
            }

            private LauncherFragment injectLauncherFragment(LauncherFragment instance) {
                // Gives the fragment its own child-fragment injector with the same 24 entries, so
                // dialogs shown as child fragments resolve exactly as they do in the activity. The
                // map is rebuilt on every injection. Its LauncherFragment entry points at the
                // enclosing activity subcomponent's provider, not a new one.
                dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(24).put(LoadingDialogFragment.class, loadingBuilderProvider).put(PictureDialogFragment.class, pictureBuilderProvider).put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, advertisementBuilderProvider).put(CommodityCartDialogFragment.class, commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, countChangeBuilderProvider).put(AlertDialogFragment.class, alertBuilderProvider).put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider).put(UploadDialogFragment.class, uploadBuilderProvider).put(NormalListDialogFragment.class, normalListBuilderProvider).put(ShareDialogFragment.class, shareBuilderProvider).put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, downloadImgBuilderProvider).put(SpecificationFragment.class, specificationBuilderProvider).put(CouponDialogFragment.class, couponBuilderProvider).put(PromotionsDialogFragment.class, promotionsBuilderProvider).put(PasswordDialogFragment.class, passwordBuilderProvider).put(LauncherFragment.class, LauncherActivitySubcomponentImpl.this.launcherFragmentBuilderProvider).build()));
                // The Toast comes from the component-level provider, the same source the ad
                // preload service uses.
                FragmentToastInjector.injectToast(instance, getToastProvider.get());
                // Because of the DoubleCheck wrapper, every LauncherFragment injected under one
                // LauncherActivitySubcomponentImpl receives the same presenter instance.
                LauncherFragmentInjector.injectPresenter(instance, launcherPresenterProvider.get());
                return instance;
            }
        }
    }

    /**
     * Entry point for launcher activity injection: the activity is seeded, then build() creates a
     * LauncherActivitySubcomponentImpl whose initialize sets up the presenter and the fragment
     * builder.
     */
    private final class LauncherActivitySubcomponentBuilder extends LauncherActivityModule.LauncherActivitySubcomponent.Builder {
        private LauncherActivity launcherActivity;

        @Override
        public AndroidInjector<LauncherActivity> build() {
            return launcherActivityBuilder();
        }

        @Override
        public void seedInstance(LauncherActivity instance) {
            this.launcherActivity = Preconditions.checkNotNull(instance);
        }

        public LauncherActivityModule.LauncherActivitySubcomponent launcherActivityBuilder() {
            // Fails with the activity's canonical class name if seedInstance was skipped, before
            // any provider work in initialize runs.
            if (this.launcherActivity == null) {
                throw new IllegalStateException(LauncherActivity.class.getCanonicalName() + " must be set");
            }
            return new LauncherActivitySubcomponentImpl(this);
        }
    }

    /**
     * Groups the home and category fragment builders under the main activity; both follow the
     * seed-then-build contract used throughout this component.
     */
    private final class MainActivitySubcomponentImpl implements MainActivityModule.MainActivitySubcomponent {

        private final class HomeFragmentSubcomponentBuilder extends HomeFragmentModule.HomeFragmentSubcomponent.Builder {
            private HomeFragment homeFragment;

            @Override
            public AndroidInjector<HomeFragment> build() {
                return homeFragmentBuilder();
            }

            @Override
            public void seedInstance(HomeFragment instance) {
                this.homeFragment = Preconditions.checkNotNull(instance);
            }

            public HomeFragmentModule.HomeFragmentSubcomponent homeFragmentBuilder() {
                // Throws when build() runs before seedInstance and names HomeFragment, so the
                // missing seed is easy to trace.
                if (this.homeFragment == null) {
                    throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Mirrors the home fragment builder for CategoryFragment: seedInstance null-checks and
         * stores the fragment, and build() refuses to continue without it.
         */
        private final class CategoryFragmentSubcomponentBuilder extends CategoryFragmentModule.CategoryFragmentSubcomponent.Builder {
            private CategoryFragment categoryFragment;

            @Override
            public AndroidInjector<CategoryFragment> build() {
                return categoryFragmentBuilder();
            }

            @Override
            public void seedInstance(CategoryFragment instance) {
                this.categoryFragment = Preconditions.checkNotNull(instance);
            }

            public CategoryFragmentModule.CategoryFragmentSubcomponent categoryFragmentBuilder() {
                if (this.categoryFragment == null) {
                    throw new IllegalStateException(CategoryFragment.class.getCanonicalName() + " must be set");
                }
                return new CategoryFragmentSubcomponentImpl(this);
            }
        }
    }

    /**
     * Creates the main activity's subcomponent only after it has been seeded with a non-null
     * MainActivity.
     */
    private final class MainActivitySubcomponentBuilder extends MainActivityModule.MainActivitySubcomponent.Builder {
        private MainActivity mainActivity;

        @Override
        public AndroidInjector<MainActivity> build() {
            return mainActivityBuilder();
        }

        @Override
        public void seedInstance(MainActivity instance) {
            this.mainActivity = Preconditions.checkNotNull(instance);
        }

        public MainActivityModule.MainActivitySubcomponent mainActivityBuilder() {
            if (this.mainActivity == null) {
                throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
            }
            return new MainActivitySubcomponentImpl(this);
        }
    }

    /**
     * Builder for the address manager screen; the subcomponent receives this builder, which
     * carries the seeded activity.
     */
    private final class AddressManagerActivitySubcomponentBuilder extends AddressManagerActivityModule.AddressManagerActivitySubcomponent.Builder {
        private AddressManagerActivity addressManagerActivity;

        @Override
        public AndroidInjector<AddressManagerActivity> build() {
            return createAddressActivityInjector();
        }

        @Override
        public void seedInstance(AddressManagerActivity instance) {
            this.addressManagerActivity = Preconditions.checkNotNull(instance);
        }

        public AddressManagerActivityModule.AddressManagerActivitySubcomponent createAddressActivityInjector() {
            if (this.addressManagerActivity == null) {
                throw new IllegalStateException(AddressManagerActivity.class.getCanonicalName() + " must be set");
            }
            return new AddressManagerActivitySubcomponentImpl(this);
        }
    }

    /**
     * Injects the ad preload service without any state of its own: both values come straight from
     * component-level providers at inject time.
     */
    private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceModule.Subcomponent {
        private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {

        }

        @Override
        public void inject(AdPreloadService adPreloadService) {
            injectAdPreloadService(adPreloadService);
        }

        private AdPreloadService injectAdPreloadService(AdPreloadService instance) {
            // Both fields are set through the base service's members injector, so they are
            // declared on BaseCompatService rather than on AdPreloadService.
            BaseCompatService_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            BaseCompatService_MembersInjector.injectToast(instance, getToastProvider.get());
            return instance;
        }
    }

    /**
     * Must be seeded with the running service before build(); otherwise build() throws
     * IllegalStateException naming AdPreloadService.
     */
    private final class AdPreloadServiceSubcomponentBuilder extends AdPreloadServiceModule.Subcomponent.Builder {
        private AdPreloadService adPreloadService;

        @Override
        public AndroidInjector<AdPreloadService> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(AdPreloadService instance) {
            this.adPreloadService = Preconditions.checkNotNull(instance);
        }

        public AdPreloadServiceModule.Subcomponent createSubcomponent() {
            if (this.adPreloadService == null) {
                throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
            }
            return new AdPreloadServiceSubcomponentImpl(this);
        }
    }
}
