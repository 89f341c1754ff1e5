/*
 * Wires dependencies into the mall's Android screens through dagger-android: activities, a
 * service, the main screen's four tab fragments and many dialog fragments. Each screen type has a
 * builder that must first get its instance through seedInstance and then produce a subcomponent
 * through build, and that subcomponent's inject method fills the instance's fields. MainActivity
 * and each tab fragment receive a dispatching injector built from the same 27-entry map, which
 * links each fragment class to a provider of its builder. That map lets any listed child fragment
 * be injected from inside those screens. The shared providers held by the outer class (toast, data
 * cache, context, presenters) supply the values that inject writes in.
 */
package com.galnebex.purchase.mall;

import android.widget.Toast;

import com.galnebex.purchase.base.FragmentToastInjector;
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
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.main.CartFragmentModule;
import com.galnebex.purchase.mall.main.CategoryFragmentModule;
import com.galnebex.purchase.mall.main.HomeFragmentModule;
import com.galnebex.purchase.mall.main.MainActivity;
import com.galnebex.purchase.mall.main.MainActivityFieldSetter;
import com.galnebex.purchase.mall.main.MyFragmentModule;
import com.galnebex.purchase.mall.main.category.CategoryFragment;
import com.galnebex.purchase.mall.main.category.CategoryFragmentInjector;
import com.galnebex.purchase.mall.main.category.CommodityMenuAdapter_Factory;
import com.galnebex.purchase.mall.main.category.CommodityTypeAdapter_Factory;
import com.galnebex.purchase.mall.main.home.HomeFragment;
import com.galnebex.purchase.mall.main.home.HomeFragmentInjector;
import com.galnebex.purchase.mall.main.inventory.AddressAdapterFactory;
import com.galnebex.purchase.mall.main.inventory.CartAdapterFactory;
import com.galnebex.purchase.mall.main.inventory.CartFragment;
import com.galnebex.purchase.mall.main.inventory.CartFragmentInjector;
import com.galnebex.purchase.mall.main.my.MyAdapter;
import com.galnebex.purchase.mall.main.my.MyFragment;
import com.galnebex.purchase.mall.main.my.MyFragmentInjector;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.mall.service.detail.AfterSaleDetailActivity;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import java.util.Collections;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * Implements AppComponent and holds one Provider per screen builder. MainActivitySubcomponent and
 * the fragment subcomponents reach these fields through their outer instance, so every map and
 * injection below depends on these fields being set before the first inject call.
 */
public final class MallComponentImpl implements AppComponent {

    /**
     * Each provider below yields a builder for one dialog or fragment type. The providers are
     * never called here; they are only stored as values in the dispatch maps, keyed by the
     * matching fragment class.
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
     * Source of the DataCache that injectMainActivity2 passes to
     * MainActivityFieldSetter.setParams. It is read once per MainActivity injection.
     */
    private Provider<DataCache> dataProvider2;
    /**
     * Read once per injection by MainActivity and by every tab fragment subcomponent. Whether
     * those reads return one shared Toast or fresh ones depends on how this provider is bound.
     */
    private Provider<Toast> toastProvider;
    private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;
    private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;
    private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder> regionSelectorBuilderProvider;

    /**
     * Mapped to AdvertisementDialogFragment in every dispatch map below, so an advertisement
     * dialog attached under MainActivity or any tab fragment resolves its injector through this
     * provider.
     */
    private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementBuilderProvider;
    /**
     * Two-step builder for an advertisement dialog's subcomponent. seedInstance (or setFragment)
     * must run before build, or build throws; the stored fragment is the only state it holds.
     */
    private final class AdvertisementDialogFragmentSubcomponentBuilder extends AdvertisementDialogFragmentModule.Subcomponent.Builder {

        private AdvertisementDialogFragment advertisementDialogFragment;

        /**
         * Satisfies the AndroidInjector builder contract by delegating to the typed method, so
         * both entry points share the same missing-instance check.
         */
        @Override
        public AndroidInjector build() {
            return advertisementDialogFragmentBuilder();
        }

        /**
         * The raw Object cast means that passing anything other than an
         * AdvertisementDialogFragment fails with ClassCastException here, before any field is
         * stored.
         */
        @Override
        public void seedInstance(Object instance) {
            setFragment((AdvertisementDialogFragment) instance);
        }

        /**
         * Guards the seeding order. If build runs without an earlier seedInstance or setFragment,
         * this throws IllegalStateException whose message starts with the fragment's canonical
         * class name. Otherwise it hands this builder to a new subcomponent.
         */
        public AdvertisementDialogFragmentModule.Subcomponent advertisementDialogFragmentBuilder() {
            if (advertisementDialogFragment == null) {
                throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new AdvertisementDialogFragmentSubcomponentImpl(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so the field is either
         * unset or non-null. The null check in the build step therefore only catches a missing
         * seed, never an explicit null.
         */
        public void setFragment(AdvertisementDialogFragment fragment) {
            this.advertisementDialogFragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Same seed-then-build protocol as the dialog builders, but for an AdPreloadService, so one
     * builder serves a Service rather than a fragment. No provider field for it appears among
     * those above.
     */
    private final class AdPreloadServiceSubcomponentBuilder extends AdPreloadServiceModule.Subcomponent.Builder {

        private AdPreloadService adPreloadService;

        /**
         * Delegates so that build and the typed method apply the same unset-service check.
         */
        @Override
        public AndroidInjector build() {
            return adPreloadServiceBuilder();
        }

        /**
         * A non-AdPreloadService argument fails on this cast with ClassCastException.
         */
        @Override
        public void seedInstance(Object instance) {
            setAdPreloadService((AdPreloadService) instance);
        }

        /**
         * Throws IllegalStateException naming AdPreloadService when no service has been seeded.
         * Otherwise it passes this builder, with its stored service, to the subcomponent
         * constructor.
         */
        public AdPreloadServiceModule.Subcomponent adPreloadServiceBuilder() {
            if (adPreloadService == null) {
                throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
            }
            return new AdPreloadServiceSubcomponentImpl(this);
        }

        /**
         * Rejects null with NullPointerException through checkNotNull, so a later build fails only
         * when this method was never called.
         */
        public void setAdPreloadService(AdPreloadService service) {
            this.adPreloadService = Preconditions.checkNotNull(service);
        }
    }

    /**
     * Builder for an AfterSaleDetailActivity subcomponent. It extends the builder type nested in
     * AfterSaleDetailActivityModule and follows the same seed-then-build order as the others.
     */
    private final class AfterSaleDetailActivitySubcomponentBuilder extends AfterSaleDetailActivityModule.AfterSaleDetailActivitySubcomponent.AfterSaleDetailActivitySubcomponentBuilder {

        private AfterSaleDetailActivity activity;

        /**
         * The generic build entry point goes through the typed method so the seeding check cannot
         * be skipped.
         */
        @Override
        public AndroidInjector build() {
            return afterSaleDetailActivityBuilder();
        }

        /**
         * The cast ties this builder to AfterSaleDetailActivity; any other object fails with
         * ClassCastException.
         */
        @Override
        public void seedInstance(Object instance) {
            setAfterSaleDetailActivity((AfterSaleDetailActivity) instance);
        }

        /**
         * An unseeded builder throws IllegalStateException naming AfterSaleDetailActivity. A
         * seeded one yields a new subcomponent built from this builder.
         */
        public AfterSaleDetailActivityModule.AfterSaleDetailActivitySubcomponent afterSaleDetailActivityBuilder() {
            if (activity == null) {
                throw new IllegalStateException(AfterSaleDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new AfterSaleDetailActivitySubcomponentImpl(this);
        }

        /**
         * Stores the activity after a null check that throws NullPointerException on null input.
         */
        public void setAfterSaleDetailActivity(AfterSaleDetailActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for MainActivity. Because it is an inner (non-static) class, it and its nested
     * tab-fragment builders and subcomponents read the outer component's providers directly. The
     * four tab builder-provider fields below are declared here and are keyed into the same maps as
     * the outer dialog providers.
     */
    private final class MainActivitySubcomponent implements MainActivityModule.MainActivitySubcomponent {

        /**
         * Fills a MainActivity in a fixed order: support-fragment injector, framework-fragment
         * injector, DataCache, then Toast, and returns the same instance it received. Each call
         * builds a new dispatching map, so nothing from one injection is reused for the next.
         */
        private MainActivity injectMainActivity2(MainActivity instance) {
            // Builds a map presized for 27 entries (23 dialog or detail fragment classes plus the
            // four tab fragments Home, Category, Cart and My, which makes 27) and wraps it in a
            // DispatchingAndroidInjector. When a support fragment under this activity asks for
            // injection, its class picks the builder provider. A fragment class left out of this
            // map cannot be injected from MainActivity.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(27).put(LoadingDialogFragment.class, loadingBuilderProvider).put(PictureDialogFragment.class, pictureBuilderProvider).put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, advertisementBuilderProvider).put(CommodityCartDialogFragment.class, commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, countChangeBuilderProvider).put(AlertDialogFragment.class, alertBuilderProvider).put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider).put(UploadDialogFragment.class, uploadBuilderProvider).put(NormalListDialogFragment.class, normalListBuilderProvider).put(ShareDialogFragment.class, shareBuilderProvider).put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, downloadImgBuilderProvider).put(SpecificationFragment.class, specificationBuilderProvider).put(CouponDialogFragment.class, couponBuilderProvider).put(PromotionsDialogFragment.class, promotionsBuilderProvider).put(PasswordDialogFragment.class, passwordBuilderProvider).put(HomeFragment.class, firstMainFragmentBuilderProvider).put(CategoryFragment.class, categoryComponentBuilderProvider).put(CartFragment.class, cartComponentBuilderProvider).put(MyFragment.class, fourthMainFragmentBuilderProvider).build()));
            // The framework-fragment injector gets an empty map, so no android.app.Fragment has
            // any binding through this activity; only support fragments are served.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
            // Passes a value from dataProvider2 through MainActivityFieldSetter.setParams. The
            // provider is queried at injection time, not when the subcomponent is created.
            MainActivityFieldSetter.setParams(instance, dataProvider2.get());
            // Runs last, after the DataCache is set; each injection calls toastProvider.get()
            // once.
            MainActivityFieldSetter.setToast(instance, toastProvider.get());
            return instance;
        }

        /**
         * Provider of HomeFragment's builder, stored under the HomeFragment key in every dispatch
         * map of this subcomponent.
         */
        private Provider<HomeFragmentModule.HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder> firstMainFragmentBuilderProvider;

        /**
         * Provider of CategoryFragment's builder, keyed by CategoryFragment in every dispatch map
         * here. Its builder type is the class declared just below.
         */
        private Provider<CategoryFragmentModule.CategoryFragmentSubcomponent.CategoryFragmentSubcomponentBuilder> categoryComponentBuilderProvider;
        /**
         * Builder for CategoryFragment's subcomponent. It must receive the fragment through
         * seedInstance or setCategoryFragment before build.
         */
        private final class CategoryFragmentSubcomponentBuilder extends CategoryFragmentModule.CategoryFragmentSubcomponent.CategoryFragmentSubcomponentBuilder {
            private CategoryFragment categoryFragment;

            /**
             * Routes the generic build call through categoryFragmentBuilder so the unset check
             * applies.
             */
            @Override
            public AndroidInjector build() {
                return categoryFragmentBuilder();
            }

            /**
             * A non-CategoryFragment argument fails on this cast with ClassCastException.
             */
            @Override
            public void seedInstance(Object instance) {
                setCategoryFragment((CategoryFragment) instance);
            }

            /**
             * Throws IllegalStateException naming CategoryFragment if nothing was seeded. The
             * returned subcomponent's constructor ignores the builder, so the seeded fragment is
             * used only as this check.
             */
            public CategoryFragmentModule.CategoryFragmentSubcomponent categoryFragmentBuilder() {
                if (categoryFragment == null) {
                    throw new IllegalStateException(CategoryFragment.class.getCanonicalName() + " must be set");
                }
                return new CategoryFragmentSubcomponent(this);
            }

            /**
             * Null is rejected with NullPointerException, so the check above catches only a
             * missing call.
             */
            public void setCategoryFragment(CategoryFragment fragment) {
                this.categoryFragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Provider of CartFragment's builder, mapped under the CartFragment key in this
         * subcomponent's dispatch maps.
         */
        private Provider<CartFragmentModule.CartFragmentSubcomponent.CartFragmentSubcomponentBuilder> cartComponentBuilderProvider;
        /**
         * Builder for CartFragment's subcomponent, with the same seed-then-build contract as the
         * category builder.
         */
        private final class CartFragmentSubcomponentBuilder extends CartFragmentModule.CartFragmentSubcomponent.CartFragmentSubcomponentBuilder {
            private CartFragment cartFragment;

            /**
             * Delegates so that build and cartFragmentBuilder share the missing-fragment check.
             */
            @Override
            public AndroidInjector build() {
                return cartFragmentBuilder();
            }

            /**
             * Casting the raw Object restricts this builder to CartFragment instances.
             */
            @Override
            public void seedInstance(Object instance) {
                setCartFragment((CartFragment) instance);
            }

            /**
             * An unseeded builder throws IllegalStateException naming CartFragment. A seeded one
             * returns a new CartFragmentSubcomponent.
             */
            public CartFragmentModule.CartFragmentSubcomponent cartFragmentBuilder() {
                if (cartFragment == null) {
                    throw new IllegalStateException(CartFragment.class.getCanonicalName() + " must be set");
                }
                return new CartFragmentSubcomponent(this);
            }

            /**
             * checkNotNull turns a null argument into NullPointerException immediately rather than
             * a failure at build time.
             */
            public void setCartFragment(CartFragment fragment) {
                this.cartFragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Provider of MyFragment's builder, stored under the MyFragment key in every dispatch map
         * of this subcomponent.
         */
        private Provider<MyFragmentModule.MyFragmentSubcomponent.MyFragmentSubcomponentBuilder> fourthMainFragmentBuilderProvider;
        /**
         * Builder for MyFragment's subcomponent; seedInstance or setMyFragment must precede build.
         */
        private final class MyFragmentSubcomponentBuilder extends MyFragmentModule.MyFragmentSubcomponent.MyFragmentSubcomponentBuilder {
            private MyFragment myFragment;

            /**
             * The generic build goes through myFragmentBuilder so the seeding check is kept.
             */
            @Override
            public AndroidInjector build() {
                return myFragmentBuilder();
            }

            /**
             * Only a MyFragment passes this cast; anything else throws ClassCastException.
             */
            @Override
            public void seedInstance(Object instance) {
                setMyFragment((MyFragment) instance);
            }

            /**
             * Throws IllegalStateException naming MyFragment when unseeded. Otherwise it
             * constructs the subcomponent, which does not keep the seeded fragment.
             */
            public MyFragmentModule.MyFragmentSubcomponent myFragmentBuilder() {
                if (myFragment == null) {
                    throw new IllegalStateException(MyFragment.class.getCanonicalName() + " must be set");
                }
                return new MyFragmentSubcomponent(this);
            }

            /**
             * Rejects null with NullPointerException through checkNotNull.
             */
            public void setMyFragment(MyFragment fragment) {
                this.myFragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects HomeFragment. It keeps no state, so one subcomponent can fill any HomeFragment
         * passed to inject, not only the seeded one.
         */
        private final class HomeFragmentSubcomponent implements HomeFragmentModule.HomeFragmentSubcomponent {

            /**
             * The builder argument is accepted and dropped; nothing from it is stored.
             */
            private HomeFragmentSubcomponent(HomeFragmentSubcomponentBuilder builder) {
            }

            /**
             * The entry point used by the dispatching injector; a non-HomeFragment argument fails
             * on the cast.
             */
            @Override
            public void inject(Object instance) {
                injectHomeFragment((HomeFragment) instance);
            }

            /**
             * Discards the returned instance, because injection writes fields in place.
             */
            public void injectHomeFragment(HomeFragment fragment) {
                injectHomeFragmentMembers(fragment);
            }

            /**
             * Fills a HomeFragment with a child-fragment injector, a Toast and a presenter. The
             * child map repeats the activity's 27 entries, so a dialog opened from inside the home
             * tab resolves the same builder as one opened from the activity.
             */
            private HomeFragment injectHomeFragmentMembers(HomeFragment instance) {
                // Builds a new 27-entry map on each call and installs it as the fragment's
                // child-fragment injector; a child class not listed here cannot be injected.
                dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(27).put(LoadingDialogFragment.class, loadingBuilderProvider).put(PictureDialogFragment.class, pictureBuilderProvider).put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, advertisementBuilderProvider).put(CommodityCartDialogFragment.class, commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, countChangeBuilderProvider).put(AlertDialogFragment.class, alertBuilderProvider).put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider).put(UploadDialogFragment.class, uploadBuilderProvider).put(NormalListDialogFragment.class, normalListBuilderProvider).put(ShareDialogFragment.class, shareBuilderProvider).put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, downloadImgBuilderProvider).put(SpecificationFragment.class, specificationBuilderProvider).put(CouponDialogFragment.class, couponBuilderProvider).put(PromotionsDialogFragment.class, promotionsBuilderProvider).put(PasswordDialogFragment.class, passwordBuilderProvider).put(HomeFragment.class, firstMainFragmentBuilderProvider).put(CategoryFragment.class, categoryComponentBuilderProvider).put(CartFragment.class, cartComponentBuilderProvider).put(MyFragment.class, fourthMainFragmentBuilderProvider).build()));
                FragmentToastInjector.injectToast(instance, toastProvider.get());
                // The presenter comes from homePresenterSingletonProvider at injection time;
                // whether repeated injections share one presenter depends on that provider's
                // binding.
                HomeFragmentInjector.setPresenter(instance, homePresenterSingletonProvider.get());
                return instance;
            }
        }

        /**
         * Injects CategoryFragment. Like the home subcomponent, it holds no state and acts on
         * whatever instance inject receives.
         */
        private final class CategoryFragmentSubcomponent implements CategoryFragmentModule.CategoryFragmentSubcomponent {

            /**
             * The builder parameter goes unused; the seeded fragment is not kept.
             */
            private CategoryFragmentSubcomponent(CategoryFragmentSubcomponentBuilder builder) {
            }

            /**
             * Casts the incoming object, so a wrong type fails with ClassCastException before any
             * field is written.
             */
            @Override
            public void inject(Object instance) {
                injectCategoryFragment((CategoryFragment) instance);
            }

            /**
             * Ignores the returned reference; all effects are field writes on the fragment.
             */
            public void injectCategoryFragment(CategoryFragment fragment) {
                injectCategoryFragmentMembers(fragment);
            }

            /**
             * Fills a CategoryFragment in order: child-fragment injector, Toast, presenter, then
             * two adapters. The adapters are made per call from the outer component's context.
             */
            private CategoryFragment injectCategoryFragmentMembers(CategoryFragment instance) {
                // Same 27-key child map as the activity and the other tabs, rebuilt for this call.
                dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(27).put(LoadingDialogFragment.class, loadingBuilderProvider).put(PictureDialogFragment.class, pictureBuilderProvider).put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, advertisementBuilderProvider).put(CommodityCartDialogFragment.class, commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, countChangeBuilderProvider).put(AlertDialogFragment.class, alertBuilderProvider).put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider).put(UploadDialogFragment.class, uploadBuilderProvider).put(NormalListDialogFragment.class, normalListBuilderProvider).put(ShareDialogFragment.class, shareBuilderProvider).put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, downloadImgBuilderProvider).put(SpecificationFragment.class, specificationBuilderProvider).put(CouponDialogFragment.class, couponBuilderProvider).put(PromotionsDialogFragment.class, promotionsBuilderProvider).put(PasswordDialogFragment.class, passwordBuilderProvider).put(HomeFragment.class, firstMainFragmentBuilderProvider).put(CategoryFragment.class, categoryComponentBuilderProvider).put(CartFragment.class, cartComponentBuilderProvider).put(MyFragment.class, fourthMainFragmentBuilderProvider).build()));
                FragmentToastInjector.injectToast(instance, toastProvider.get());
                // The presenter is whatever categoryPresenterSingletonProvider.get() returns when
                // this injection runs.
                CategoryFragmentInjector.injectPresenter(instance, categoryPresenterSingletonProvider.get());
                // Creates the menu adapter through its factory with the outer component's context,
                // reached through MallComponentImpl.this because contextProvider is not a field of
                // this subcomponent.
                CategoryFragmentInjector.injectMenuAdapter(instance, CommodityMenuAdapter_Factory.create(MallComponentImpl.this.contextProvider.get()));
                // Reads the context a second time for the type adapter; the two adapters are
                // created by separate factory calls.
                CategoryFragmentInjector.injectTypeAdapter(instance, CommodityTypeAdapter_Factory.create(MallComponentImpl.this.contextProvider.get()));
                return instance;
            }
        }

        /**
         * Injects CartFragment. It is stateless, so it serves any CartFragment handed to inject.
         */
        private final class CartFragmentSubcomponent implements CartFragmentModule.CartFragmentSubcomponent {

            /**
             * The builder argument is not stored.
             */
            private CartFragmentSubcomponent(CartFragmentSubcomponentBuilder builder) {
            }

            /**
             * Cast to CartFragment; any other type throws ClassCastException.
             */
            @Override
            public void inject(Object instance) {
                injectCartFragment((CartFragment) instance);
            }

            /**
             * The returned reference is dropped; injection works by field writes.
             */
            public void injectCartFragment(CartFragment fragment) {
                injectCartFragmentMembers(fragment);
            }

            /**
             * Fills a CartFragment: child-fragment injector, Toast, two adapters from the outer
             * context, then the presenter last.
             */
            private CartFragment injectCartFragmentMembers(CartFragment instance) {
                // Builds the same 27-entry map of fragment classes to builder providers for this
                // fragment's children, newly on each call.
                dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(27).put(LoadingDialogFragment.class, loadingBuilderProvider).put(PictureDialogFragment.class, pictureBuilderProvider).put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, advertisementBuilderProvider).put(CommodityCartDialogFragment.class, commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, countChangeBuilderProvider).put(AlertDialogFragment.class, alertBuilderProvider).put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider).put(UploadDialogFragment.class, uploadBuilderProvider).put(NormalListDialogFragment.class, normalListBuilderProvider).put(ShareDialogFragment.class, shareBuilderProvider).put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, downloadImgBuilderProvider).put(SpecificationFragment.class, specificationBuilderProvider).put(CouponDialogFragment.class, couponBuilderProvider).put(PromotionsDialogFragment.class, promotionsBuilderProvider).put(PasswordDialogFragment.class, passwordBuilderProvider).put(HomeFragment.class, firstMainFragmentBuilderProvider).put(CategoryFragment.class, categoryComponentBuilderProvider).put(CartFragment.class, cartComponentBuilderProvider).put(MyFragment.class, fourthMainFragmentBuilderProvider).build()));
                FragmentToastInjector.injectToast(instance, toastProvider.get());
                // The address adapter comes from AddressAdapterFactory using the outer component's
                // context, read at injection time.
                CartFragmentInjector.injectAddressAdapter(instance, AddressAdapterFactory.provideAddressAdapter(MallComponentImpl.this.contextProvider.get()));
                // The cart adapter is created separately from the address adapter, with its own
                // context lookup.
                CartFragmentInjector.injectCartAdapter(instance, CartAdapterFactory.provideCartAdapter(MallComponentImpl.this.contextProvider.get()));
                // Set after both adapters; the presenter is taken from
                // inventoryPresenterSingletonProvider when this runs.
                CartFragmentInjector.injectPresenter(instance, inventoryPresenterSingletonProvider.get());
                return instance;
            }
        }

        /**
         * Injects MyFragment. It keeps no state and acts on the instance passed to inject.
         */
        private final class MyFragmentSubcomponent implements MyFragmentModule.MyFragmentSubcomponent {

            /**
             * Accepts the builder but keeps nothing from it.
             */
            private MyFragmentSubcomponent(MyFragmentSubcomponentBuilder builder) {
            }

            /**
             * A non-MyFragment argument fails on this cast before any injection happens.
             */
            @Override
            public void inject(Object instance) {
                injectMyFragment((MyFragment) instance);
            }

            /**
             * Discards the returned reference, since the fragment's fields are written in place.
             */
            public void injectMyFragment(MyFragment fragment) {
                injectMyFragmentMembers(fragment);
            }

            /**
             * Fills a MyFragment with the shared 27-entry child injector, a Toast, a new adapter,
             * then the presenter.
             */
            private MyFragment injectMyFragmentMembers(MyFragment instance) {
                // The child-fragment map matches the activity's and the other tabs', so children
                // of this tab resolve the same builders.
                dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.newMapBuilder(27).put(LoadingDialogFragment.class, loadingBuilderProvider).put(PictureDialogFragment.class, pictureBuilderProvider).put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, advertisementBuilderProvider).put(CommodityCartDialogFragment.class, commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, countChangeBuilderProvider).put(AlertDialogFragment.class, alertBuilderProvider).put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider).put(UploadDialogFragment.class, uploadBuilderProvider).put(NormalListDialogFragment.class, normalListBuilderProvider).put(ShareDialogFragment.class, shareBuilderProvider).put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, downloadImgBuilderProvider).put(SpecificationFragment.class, specificationBuilderProvider).put(CouponDialogFragment.class, couponBuilderProvider).put(PromotionsDialogFragment.class, promotionsBuilderProvider).put(PasswordDialogFragment.class, passwordBuilderProvider).put(HomeFragment.class, firstMainFragmentBuilderProvider).put(CategoryFragment.class, categoryComponentBuilderProvider).put(CartFragment.class, cartComponentBuilderProvider).put(MyFragment.class, fourthMainFragmentBuilderProvider).build()));
                FragmentToastInjector.injectToast(instance, toastProvider.get());
                // Builds the adapter with its constructor rather than a factory, so each injection
                // gets a new MyAdapter tied to the context read here.
                MyFragmentInjector.setAdapter(instance, new MyAdapter(MallComponentImpl.this.contextProvider.get()));
                // The presenter is read from myPresenterSingletonProvider as the final step.
                MyFragmentInjector.setPresenter(instance, myPresenterSingletonProvider.get());
                return instance;
            }
        }
    }
}
