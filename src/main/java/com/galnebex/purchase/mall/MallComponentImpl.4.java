/*
 * Wires a set of mall screens to their dependencies using Dagger's generated subcomponent pattern:
 * several dialog fragments, one plain fragment and a background service. The outer component holds
 * shared providers for the Android context, the purchase repository, a Toast and Gson. It also
 * holds one provider of a subcomponent builder for each fragment class that can be injected. For
 * each fragment type, a Builder is seeded with the fragment instance and then built; the Injector
 * it returns fills the fragment, in inject(), with a child-fragment dispatcher, a Toast and,
 * depending on type, a presenter, an adapter and Gson. Inner classes reach the outer providers
 * through MallComponentImpl.this, so those providers must be assigned before any builder is built
 * or any inject() runs.
 */
package com.galnebex.purchase.mall;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.Toast;
import com.google.gson.Gson;
import com.galnebex.purchase.base.DialogToastInjector;
import com.galnebex.purchase.base.FragmentToastInjector;
import com.galnebex.purchase.base.ServiceInjector;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.dialog.advertisement.AdvertisementDialogFragment;
import com.galnebex.purchase.dialog.cart.CommodityCartDialogFragment;
import com.galnebex.purchase.dialog.commodity.CommodityDetailDialogFragment;
import com.galnebex.purchase.dialog.commodity.property.CommodityPropertyDialogFragment;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;
import com.galnebex.purchase.dialog.common.WebviewClickDialogFragment;
import com.galnebex.purchase.dialog.coupon.CouponAdapter;
import com.galnebex.purchase.dialog.coupon.CouponDialogFragment;
import com.galnebex.purchase.dialog.coupon.CouponDialogFragmentInjector;
import com.galnebex.purchase.dialog.coupon.CouponPresenter;
import com.galnebex.purchase.dialog.coupon.CouponPresenterFactory;
import com.galnebex.purchase.dialog.download.DownloadImgDialogFragment;
import com.galnebex.purchase.dialog.download.DownloadImgDialogFragmentInjector;
import com.galnebex.purchase.dialog.download.DownloadImgPresenterFactory;
import com.galnebex.purchase.dialog.list.NormalListDialogFragment;
import com.galnebex.purchase.dialog.password.Contract;
import com.galnebex.purchase.dialog.password.PasswordDialogFragment;
import com.galnebex.purchase.dialog.password.PasswordDialogFragmentInjector;
import com.galnebex.purchase.dialog.password.PasswordPresenterFactory;
import com.galnebex.purchase.dialog.password.PasswordPresenterImpl;
import com.galnebex.purchase.dialog.promotions.PromotionsAdapter;
import com.galnebex.purchase.dialog.promotions.PromotionsDialogFragment;
import com.galnebex.purchase.dialog.promotions.PromotionsFieldInjector;
import com.galnebex.purchase.dialog.promotions.PromotionsPresenter;
import com.galnebex.purchase.dialog.region.RegionSelectorDialogFragment;
import com.galnebex.purchase.dialog.selector.MultiSelectorDialogFragment;
import com.galnebex.purchase.dialog.selector.SingleSelectorDialogFragment;
import com.galnebex.purchase.dialog.share.ShareDialogFragment;
import com.galnebex.purchase.dialog.upload.UploadDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationAdapter;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.SpecificationFragmentInjector;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component that owns every shared provider. The nested Builder and Injector classes are
 * non-static inner classes, so each of them reads these fields from its enclosing instance at the
 * moment it needs a value.
 */
public final class MallComponentImpl implements AppComponent {
    /**
     * This field and the 22 builder providers below it are each registered as a map value in every
     * child-fragment injector built in this class, keyed by the fragment class they serve. A new
     * fragment type therefore needs a new field here and a new put() entry in each of those maps,
     * and newMapBuilder's expected size should match the entry count.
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
     * Supplies the Context passed into each new PromotionsAdapter, CouponAdapter and
     * SpecificationAdapter at injection time.
     */
    private Provider<Context> contextProvider;
    /**
     * The repository is handed to AdPreloadService directly and is read eagerly for each new
     * PromotionsPresenter. The password, coupon and download-image presenter factories receive the
     * provider itself, so they fetch the repository only when they build a presenter.
     */
    private Provider<PurchaseRepository> dataManagerProvider;
    /**
     * get() is called on every injection of every fragment and of the service. Whether those calls
     * return one shared Toast or a new one each time depends on how this provider is bound, not on
     * the code here.
     */
    private Provider<Toast> toastProvider;
    /**
     * Gson goes directly to the promotions, coupon, specification and download-image fragments,
     * and the coupon presenter factory also receives this provider.
     */
    private Provider<Gson> gsonProvider;

    /**
     * Collects the AdvertisementDialogFragment to be injected. Callers must call seedInstance
     * before build(); build() then passes this builder to
     * AdvertisementDialogFragmentSubcomponentImpl.
     */
    private final class AdvertisementDialogFragmentSubcomponentBuilder extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
        /**
         * Stays null until seedInstance runs, and build() reads null as "never seeded".
         */
        private AdvertisementDialogFragment advertisementDialogFragment;

        @Override
        public AdvertisementDialogFragmentModule.Subcomponent build() {
            // Example: calling build() on a fresh builder fails here with an IllegalStateException
            // whose message is the fragment's canonical class name followed by " must be set".
            // Nothing is constructed in that case.
            if (advertisementDialogFragment == null) {
                throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
            }
            // The builder itself is passed on, so the subcomponent receives whatever was seeded.
            return new AdvertisementDialogFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AdvertisementDialogFragment arg0) {
            // Null is rejected at seeding time, so the NullPointerException from checkNotNull
            // surfaces here rather than later as the IllegalStateException in build(). A second
            // call replaces the earlier fragment, and only the last one seeded is kept.
            this.advertisementDialogFragment = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Injects the background AdPreloadService. Unlike the fragment injectors, it builds no
     * child-fragment map and no presenter; it sets only the repository and the Toast.
     */
    private final class AdPreloadServiceSubcomponentImpl implements com.galnebex.purchase.mall.AdPreloadServiceModule.Subcomponent {
        /**
         * Nothing is read from the builder. The subcomponent takes everything it needs from the
         * outer component's providers when inject() runs.
         */
        private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {
        }

        @Override
        public void inject(AdPreloadService arg0) {
            // Delegates to the helper and ignores its return value, because injection changes the
            // service's fields in place.
            injectAdPreloadService(arg0);
        }

        /**
         * Sets fields through the ServiceInjector helpers. Because it fetches from the providers
         * at call time, every inject() call reads the providers afresh.
         */
        private AdPreloadService injectAdPreloadService(AdPreloadService instance) {
            // dataManagerProvider must already be assigned on the outer component; otherwise this
            // get() throws NullPointerException before the Toast is set.
            ServiceInjector.injectDataManager(instance, dataManagerProvider.get());
            ServiceInjector.injectToast(instance, toastProvider.get());
            return instance;
        }
    }

    /**
     * Follows the same seed-then-build contract as the other builders. seedInstance(null) throws
     * at once, and build() without a seeded fragment throws IllegalStateException naming
     * PasswordDialogFragment.
     */
    private final class PasswordDialogBuilder extends PasswordDialogFragmentModule.Subcomponent.Builder {
        private PasswordDialogFragment passwordDialog;

        @Override
        public PasswordDialogFragmentModule.Subcomponent build() {
            if (passwordDialog == null) {
                throw new IllegalStateException(PasswordDialogFragment.class.getCanonicalName() + " must be set");
            }
            // Each build() creates a fresh PasswordDialogInjector, and with it a fresh memoized
            // presenter, so two separate builds never share a presenter.
            return new PasswordDialogInjector(this);
        }

        @Override
        public void seedInstance(PasswordDialogFragment password) {
            this.passwordDialog = Preconditions.checkNotNull(password);
        }
    }

    /**
     * Injects a PasswordDialogFragment. Its presenter is scoped to this injector instance: it is
     * created on first use and reused after that.
     */
    private final class PasswordDialogInjector implements PasswordDialogFragmentModule.Subcomponent {
        /**
         * Unscoped, factory-backed provider. Each get() on it would construct a new
         * PasswordPresenterImpl from the repository provider, so it is read only through the
         * memoizing wrapper below.
         */
        private Provider<PasswordPresenterImpl> passwordPresenterProvider;

        /**
         * Memoizing wrapper around the factory provider, typed as the Contract.Presenter interface
         * that the fragment's presenter field expects.
         */
        private Provider<Contract.Presenter> passwordPresenterLazy;

        private PasswordDialogInjector(PasswordDialogBuilder builder) {
            initialize(builder);
        }

        /**
         * The raw Provider cast below needs this unchecked suppression. The cast lets a provider
         * of the implementation class be stored as a provider of the interface.
         */
        @SuppressWarnings("unchecked")
        private void initialize(PasswordDialogBuilder builder) {
            // The factory receives the repository provider rather than a repository, so no
            // repository is fetched until a presenter is actually created.
            this.passwordPresenterProvider =
                    PasswordPresenterFactory.create(
                            MallComponentImpl.this.dataManagerProvider);

            // DoubleCheck.provider caches the first value it produces and returns that same object
            // on every later get(), guarded by double-checked locking. Example: two fragments
            // injected through this one injector get the same presenter, while a new injector from
            // build() creates a new one.
            this.passwordPresenterLazy = DoubleCheck.provider((Provider) passwordPresenterProvider);
        }

        @Override
        public void inject(PasswordDialogFragment arg0) {
            injectPasswordDialogFragment(arg0);
        }

        /**
         * Sets the child-fragment injector, then the Toast, then the presenter, reading each
         * provider at call time. It returns the same instance it received.
         */
        private PasswordDialogFragment injectPasswordDialogFragment(
                PasswordDialogFragment instance) {

            // Builds a new DispatchingAndroidInjector on each call from a 23-entry map of fragment
            // class to subcomponent builder provider. A child of this dialog whose class is a key
            // is injected through the matching builder; a child of any other class finds no
            // factory in this map. The raw (Provider) casts drop each builder's specific generic
            // type so it fits the map's value type.
            dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
                    instance,
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                            MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(23)
                                    .put(
                                            LoadingDialogFragment.class,
                                            (Provider) loadingBuilderProvider)
                                    .put(
                                            PictureDialogFragment.class,
                                            (Provider) pictureBuilderProvider)
                                    .put(
                                            RegionSelectorDialogFragment.class,
                                            (Provider) regionSelectorBuilderProvider)
                                    .put(
                                            AdvertisementDialogFragment.class,
                                            (Provider) advertisementBuilderProvider)
                                    .put(
                                            CommodityCartDialogFragment.class,
                                            (Provider) commodityCartBuilderProvider)
                                    .put(
                                            CommodityDetailDialogFragment.class,
                                            (Provider) commodityDetailBuilderProvider)
                                    .put(
                                            CountChangeDialogFragment.class,
                                            (Provider) countChangeBuilderProvider)
                                    .put(
                                            AlertDialogFragment.class,
                                            (Provider) alertBuilderProvider)
                                    .put(
                                            CommodityPropertyDialogFragment.class,
                                            (Provider) commodityPropertyBuilderProvider)
                                    .put(
                                            SingleSelectorDialogFragment.class,
                                            (Provider) singleSelectorBuilderProvider)
                                    .put(
                                            MultiSelectorDialogFragment.class,
                                            (Provider) multiSelectorBuilderProvider)
                                    .put(
                                            UploadDialogFragment.class,
                                            (Provider) uploadBuilderProvider)
                                    .put(
                                            NormalListDialogFragment.class,
                                            (Provider) normalListBuilderProvider)
                                    .put(
                                            ShareDialogFragment.class,
                                            (Provider) shareBuilderProvider)
                                    .put(
                                            OpeanAlbumDialogFragment.class,
                                            (Provider) opeanAlbumBuilderProvider)
                                    .put(
                                            ShareImagesDialogFragment.class,
                                            (Provider) shareImagesBuilderProvider)
                                    .put(
                                            ShareVideoDialogFragment.class,
                                            (Provider) shareVideoBuilderProvider)
                                    .put(
                                            WebviewClickDialogFragment.class,
                                            (Provider) webviewClickBuilderProvider)
                                    .put(
                                            DownloadImgDialogFragment.class,
                                            (Provider) downloadImgBuilderProvider)
                                    .put(
                                            SpecificationFragment.class,
                                            (Provider) specificationBuilderProvider)
                                    .put(
                                            CouponDialogFragment.class,
                                            (Provider) couponBuilderProvider)
                                    .put(
                                            PromotionsDialogFragment.class,
                                            (Provider) promotionsBuilderProvider)
                                    .put(
                                            PasswordDialogFragment.class,
                                            (Provider) passwordBuilderProvider)
                                    .build()));

            // The Toast is set through DialogToastInjector, the helper used by every dialog
            // injector here; the plain fragment uses FragmentToastInjector instead.
            DialogToastInjector.injectToast(
                    (PasswordDialogFragment) instance, MallComponentImpl.this.toastProvider.get());

            // After the first call, get() returns the cached presenter, so re-injecting through
            // this injector keeps the same presenter object rather than replacing it.
            PasswordDialogFragmentInjector.injectPresenter(
                    (PasswordDialogFragment) instance, passwordPresenterLazy.get());

            return instance;
        }
    }

    /**
     * Injects a PromotionsDialogFragment. Unlike the password and coupon injectors, it keeps no
     * provider state and builds its presenter and adapter directly on each inject() call.
     */
    private final class PromotionsDialogInjector implements PromotionsDialogFragmentModule.Subcomponent {
        /**
         * The builder only gates construction; nothing is taken from it.
         */
        private PromotionsDialogInjector(PromotionsDialogBuilder builder) {
        }

        @Override
        public void inject(PromotionsDialogFragment arg0) {
            injectPromotionsDialogFragment(arg0);
        }

        /**
         * Sets the child-fragment injector, Toast, presenter, adapter and Gson in that order,
         * reading the outer providers at call time.
         */
        private PromotionsDialogFragment injectPromotionsDialogFragment(
                PromotionsDialogFragment instance) {
            // Uses the same 23-entry class-to-builder map as the other injectors. It is rebuilt
            // from the outer providers on every call, so each injected dialog gets its own
            // dispatcher instance.
            dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
                    instance,
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                            MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(23)
                                    .put(
                                            LoadingDialogFragment.class,
                                            (Provider) loadingBuilderProvider)
                                    .put(
                                            PictureDialogFragment.class,
                                            (Provider) pictureBuilderProvider)
                                    .put(
                                            RegionSelectorDialogFragment.class,
                                            (Provider) regionSelectorBuilderProvider)
                                    .put(
                                            AdvertisementDialogFragment.class,
                                            (Provider) advertisementBuilderProvider)
                                    .put(
                                            CommodityCartDialogFragment.class,
                                            (Provider) commodityCartBuilderProvider)
                                    .put(
                                            CommodityDetailDialogFragment.class,
                                            (Provider) commodityDetailBuilderProvider)
                                    .put(
                                            CountChangeDialogFragment.class,
                                            (Provider) countChangeBuilderProvider)
                                    .put(
                                            AlertDialogFragment.class,
                                            (Provider) alertBuilderProvider)
                                    .put(
                                            CommodityPropertyDialogFragment.class,
                                            (Provider) commodityPropertyBuilderProvider)
                                    .put(
                                            SingleSelectorDialogFragment.class,
                                            (Provider) singleSelectorBuilderProvider)
                                    .put(
                                            MultiSelectorDialogFragment.class,
                                            (Provider) multiSelectorBuilderProvider)
                                    .put(
                                            UploadDialogFragment.class,
                                            (Provider) uploadBuilderProvider)
                                    .put(
                                            NormalListDialogFragment.class,
                                            (Provider) normalListBuilderProvider)
                                    .put(
                                            ShareDialogFragment.class,
                                            (Provider) shareBuilderProvider)
                                    .put(
                                            OpeanAlbumDialogFragment.class,
                                            (Provider) opeanAlbumBuilderProvider)
                                    .put(
                                            ShareImagesDialogFragment.class,
                                            (Provider) shareImagesBuilderProvider)
                                    .put(
                                            ShareVideoDialogFragment.class,
                                            (Provider) shareVideoBuilderProvider)
                                    .put(
                                            WebviewClickDialogFragment.class,
                                            (Provider) webviewClickBuilderProvider)
                                    .put(
                                            DownloadImgDialogFragment.class,
                                            (Provider) downloadImgBuilderProvider)
                                    .put(
                                            SpecificationFragment.class,
                                            (Provider) specificationBuilderProvider)
                                    .put(
                                            CouponDialogFragment.class,
                                            (Provider) couponBuilderProvider)
                                    .put(
                                            PromotionsDialogFragment.class,
                                            (Provider) promotionsBuilderProvider)
                                    .put(
                                            PasswordDialogFragment.class,
                                            (Provider) passwordBuilderProvider)
                                    .build()));

            // Same Toast helper as the other dialogs, reading the outer provider at this moment.
            DialogToastInjector.injectToast(
                    (PromotionsDialogFragment) instance, toastProvider.get());

            // A new PromotionsPresenter is constructed on every inject(), with the repository
            // fetched eagerly here. Example: injecting the same dialog twice leaves it holding the
            // second presenter, which is a different object from the first.
            PromotionsFieldInjector.setPresenter(
                    (PromotionsDialogFragment) instance,
                    new PromotionsPresenter(
                            MallComponentImpl.this.dataManagerProvider.get()));
            // The adapter is also created per injection, from the context the provider returns at
            // that moment.
            PromotionsFieldInjector.setAdapter(
                    (PromotionsDialogFragment) instance,
                    new PromotionsAdapter(MallComponentImpl.this.contextProvider.get()));
            // Gson comes from the shared outer provider rather than being constructed here.
            PromotionsFieldInjector.setGson(
                    (PromotionsDialogFragment) instance, MallComponentImpl.this.gsonProvider.get());

            return instance;
        }
    }

    /**
     * Same seed-then-build contract: seedInstance stores a non-null PromotionsDialogFragment, and
     * build() refuses to create a PromotionsDialogInjector until one is stored.
     */
    private final class PromotionsDialogBuilder extends PromotionsDialogFragmentModule.Subcomponent.Builder {
        private PromotionsDialogFragment promotionsDialog;

        @Override
        public PromotionsDialogFragmentModule.Subcomponent build() {
            // Example: build() on an unseeded builder throws IllegalStateException naming
            // PromotionsDialogFragment, and no injector is created.
            if (promotionsDialog == null) {
                throw new IllegalStateException(PromotionsDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new PromotionsDialogInjector(this);
        }

        @Override
        public void seedInstance(PromotionsDialogFragment arg0) {
            this.promotionsDialog = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Injects a CouponDialogFragment. Like the password injector, it memoizes its presenter per
     * injector instance, but its presenter factory also takes the Gson provider.
     */
    private final class CouponDialogInjector implements CouponDialogFragmentModule.Subcomponent {
        /**
         * Unscoped factory-backed provider; each get() would build a new CouponPresenter. It is
         * read only through the memoizing wrapper below.
         */
        private Provider<CouponPresenter> couponPresenterProvider;

        /**
         * Raw-typed memoizing wrapper. Because its type is raw, its get() result can be passed to
         * injectPresenter without a cast.
         */
        private Provider couponPresenterLazy;

        private CouponDialogInjector(CouponDialogBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(CouponDialogBuilder builder) {
            // Both the repository provider and the Gson provider are passed as providers, so
            // neither value is fetched until a presenter is actually created.
            this.couponPresenterProvider =
                    CouponPresenterFactory.create(
                            MallComponentImpl.this.dataManagerProvider,
                            MallComponentImpl.this.gsonProvider);

            // DoubleCheck.provider returns the first presenter it creates on every later get(), so
            // each CouponDialogInjector holds at most one CouponPresenter.
            this.couponPresenterLazy = DoubleCheck.provider(couponPresenterProvider);
        }

        @Override
        public void inject(CouponDialogFragment arg0) {
            injectCouponDialogFragment(arg0);
        }

        private CouponDialogFragment injectCouponDialogFragment(
                CouponDialogFragment instance) {
            // The 23-entry child-fragment map is rebuilt on each call. It lets fragments nested in
            // the coupon dialog, including another coupon dialog, be injected through their own
            // builders.
            dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
                    instance,
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                            MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(23)
                                    .put(
                                            LoadingDialogFragment.class,
                                            (Provider) loadingBuilderProvider)
                                    .put(
                                            PictureDialogFragment.class,
                                            (Provider) pictureBuilderProvider)
                                    .put(
                                            RegionSelectorDialogFragment.class,
                                            (Provider) regionSelectorBuilderProvider)
                                    .put(
                                            AdvertisementDialogFragment.class,
                                            (Provider) advertisementBuilderProvider)
                                    .put(
                                            CommodityCartDialogFragment.class,
                                            (Provider) commodityCartBuilderProvider)
                                    .put(
                                            CommodityDetailDialogFragment.class,
                                            (Provider) commodityDetailBuilderProvider)
                                    .put(
                                            CountChangeDialogFragment.class,
                                            (Provider) countChangeBuilderProvider)
                                    .put(
                                            AlertDialogFragment.class,
                                            (Provider) alertBuilderProvider)
                                    .put(
                                            CommodityPropertyDialogFragment.class,
                                            (Provider) commodityPropertyBuilderProvider)
                                    .put(
                                            SingleSelectorDialogFragment.class,
                                            (Provider) singleSelectorBuilderProvider)
                                    .put(
                                            MultiSelectorDialogFragment.class,
                                            (Provider) multiSelectorBuilderProvider)
                                    .put(
                                            UploadDialogFragment.class,
                                            (Provider) uploadBuilderProvider)
                                    .put(
                                            NormalListDialogFragment.class,
                                            (Provider) normalListBuilderProvider)
                                    .put(
                                            ShareDialogFragment.class,
                                            (Provider) shareBuilderProvider)
                                    .put(
                                            OpeanAlbumDialogFragment.class,
                                            (Provider) opeanAlbumBuilderProvider)
                                    .put(
                                            ShareImagesDialogFragment.class,
                                            (Provider) shareImagesBuilderProvider)
                                    .put(
                                            ShareVideoDialogFragment.class,
                                            (Provider) shareVideoBuilderProvider)
                                    .put(
                                            WebviewClickDialogFragment.class,
                                            (Provider) webviewClickBuilderProvider)
                                    .put(
                                            DownloadImgDialogFragment.class,
                                            (Provider) downloadImgBuilderProvider)
                                    .put(
                                            SpecificationFragment.class,
                                            (Provider) specificationBuilderProvider)
                                    .put(
                                            CouponDialogFragment.class,
                                            (Provider) couponBuilderProvider)
                                    .put(
                                            PromotionsDialogFragment.class,
                                            (Provider) promotionsBuilderProvider)
                                    .put(
                                            PasswordDialogFragment.class,
                                            (Provider) passwordBuilderProvider)
                                    .build()));

            // The Toast is read from the outer provider at call time and set through the dialog
            // helper.
            DialogToastInjector.injectToast(
                    instance, MallComponentImpl.this.toastProvider.get());

            // After the first inject() through this injector, the presenter is the cached one.
            CouponDialogFragmentInjector.injectPresenter(
                    instance, couponPresenterLazy.get());
            // A new CouponAdapter is created per inject() call, unlike the presenter. Re-injection
            // therefore replaces the adapter but keeps the same presenter.
            CouponDialogFragmentInjector.injectAdapter(
                    instance,
                    new CouponAdapter(MallComponentImpl.this.contextProvider.get()));
            // Gson is read from the same outer provider that the presenter factory received.
            CouponDialogFragmentInjector.injectGson(
                    instance, MallComponentImpl.this.gsonProvider.get());

            return instance;
        }
    }

    /**
     * Seeds and builds the coupon subcomponent. The seeded fragment must be non-null, and build()
     * checks that seeding happened.
     */
    private final class CouponDialogBuilder extends CouponDialogFragmentModule.Subcomponent.Builder {
        private CouponDialogFragment couponDialog;

        @Override
        public CouponDialogFragmentModule.Subcomponent build() {
            // Example: build() before seedInstance throws IllegalStateException naming
            // CouponDialogFragment, so no presenter provider is ever created.
            if (couponDialog == null) {
                throw new IllegalStateException(CouponDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new CouponDialogInjector(this);
        }

        @Override
        public void seedInstance(CouponDialogFragment arg0) {
            this.couponDialog = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Injects SpecificationFragment, the only plain (non-dialog) fragment here. It receives no
     * presenter, only the child-fragment injector, Toast, adapter and Gson.
     */
    private final class SpecificationInjector implements SpecificationFragmentModule.Subcomponent {
        /**
         * Nothing is read from the builder; everything comes from the outer providers at inject()
         * time.
         */
        private SpecificationInjector(SpecificationFragmentBuilder builder) {
        }

        @Override
        public void inject(SpecificationFragment arg0) {
            injectSpecificationFragment(arg0);
        }

        /**
         * Sets the child-fragment injector, Toast, adapter and Gson in that order, and returns the
         * same instance.
         */
        private SpecificationFragment injectSpecificationFragment(
                SpecificationFragment instance) {
            // Uses the DaggerFragment members injector rather than the
            // DaggerAppCompatDialogFragment one used for the dialogs. The 23-entry
            // class-to-builder map is the same one built elsewhere, created anew on each call.
            dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(
                    instance,
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                            MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(23)
                                    .put(
                                            LoadingDialogFragment.class,
                                            (Provider) loadingBuilderProvider)
                                    .put(
                                            PictureDialogFragment.class,
                                            (Provider) pictureBuilderProvider)
                                    .put(
                                            RegionSelectorDialogFragment.class,
                                            (Provider) regionSelectorBuilderProvider)
                                    .put(
                                            AdvertisementDialogFragment.class,
                                            (Provider) advertisementBuilderProvider)
                                    .put(
                                            CommodityCartDialogFragment.class,
                                            (Provider) commodityCartBuilderProvider)
                                    .put(
                                            CommodityDetailDialogFragment.class,
                                            (Provider) commodityDetailBuilderProvider)
                                    .put(
                                            CountChangeDialogFragment.class,
                                            (Provider) countChangeBuilderProvider)
                                    .put(
                                            AlertDialogFragment.class,
                                            (Provider) alertBuilderProvider)
                                    .put(
                                            CommodityPropertyDialogFragment.class,
                                            (Provider) commodityPropertyBuilderProvider)
                                    .put(
                                            SingleSelectorDialogFragment.class,
                                            (Provider) singleSelectorBuilderProvider)
                                    .put(
                                            MultiSelectorDialogFragment.class,
                                            (Provider) multiSelectorBuilderProvider)
                                    .put(
                                            UploadDialogFragment.class,
                                            (Provider) uploadBuilderProvider)
                                    .put(
                                            NormalListDialogFragment.class,
                                            (Provider) normalListBuilderProvider)
                                    .put(
                                            ShareDialogFragment.class,
                                            (Provider) shareBuilderProvider)
                                    .put(
                                            OpeanAlbumDialogFragment.class,
                                            (Provider) opeanAlbumBuilderProvider)
                                    .put(
                                            ShareImagesDialogFragment.class,
                                            (Provider) shareImagesBuilderProvider)
                                    .put(
                                            ShareVideoDialogFragment.class,
                                            (Provider) shareVideoBuilderProvider)
                                    .put(
                                            WebviewClickDialogFragment.class,
                                            (Provider) webviewClickBuilderProvider)
                                    .put(
                                            DownloadImgDialogFragment.class,
                                            (Provider) downloadImgBuilderProvider)
                                    .put(
                                            SpecificationFragment.class,
                                            (Provider) specificationBuilderProvider)
                                    .put(
                                            CouponDialogFragment.class,
                                            (Provider) couponBuilderProvider)
                                    .put(
                                            PromotionsDialogFragment.class,
                                            (Provider) promotionsBuilderProvider)
                                    .put(
                                            PasswordDialogFragment.class,
                                            (Provider) passwordBuilderProvider)
                                    .build()));

            // FragmentToastInjector is used here instead of the DialogToastInjector the dialogs
            // use.
            FragmentToastInjector.injectToast(
                    instance, MallComponentImpl.this.toastProvider.get());

            // A new SpecificationAdapter is built on each injection, using the context the
            // provider returns at that moment.
            SpecificationFragmentInjector.injectAdapter(
                    instance,
                    new SpecificationAdapter(MallComponentImpl.this.contextProvider.get()));
            // Gson comes from the shared outer provider.
            SpecificationFragmentInjector.injectGson(
                    instance, MallComponentImpl.this.gsonProvider.get());

            return instance;
        }
    }

    /**
     * Seeds and builds the specification subcomponent under the same contract: non-null on
     * seeding, and seeding required before build().
     */
    private final class SpecificationFragmentBuilder extends SpecificationFragmentModule.Subcomponent.Builder {
        private SpecificationFragment specificationFragment;

        @Override
        public SpecificationFragmentModule.Subcomponent build() {
            // Example: calling build() first throws IllegalStateException naming
            // SpecificationFragment.
            if (specificationFragment == null) {
                throw new IllegalStateException(SpecificationFragment.class.getCanonicalName() + " must be set");
            }
            return new SpecificationInjector(this);
        }

        @Override
        public void seedInstance(SpecificationFragment arg0) {
            this.specificationFragment = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Injects a DownloadImgDialogFragment. It memoizes a presenter built from the repository and
     * also sets Gson, but creates no adapter.
     */
    private final class DownloadImgDialogInjector implements DownloadImgDialogFragmentModule.Subcomponent {
        /**
         * Raw-typed, unscoped factory provider; each get() on it would build a new presenter, so
         * only the wrapper below is read.
         */
        private Provider downloadImgPresenterProvider;

        /**
         * Raw-typed memoizing wrapper. Its get() result is handed to injectPresenter without a
         * cast.
         */
        private Provider downloadImgPresenterLazy;

        private DownloadImgDialogInjector(DownloadImgDialogBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(DownloadImgDialogBuilder builder) {
            // The factory receives only the repository provider, so the repository is fetched only
            // when the presenter is first created.
            this.downloadImgPresenterProvider =
                    DownloadImgPresenterFactory.create(
                            MallComponentImpl.this.dataManagerProvider);

            // DoubleCheck.provider makes the first presenter the only one this injector hands out,
            // however many fragments it injects.
            this.downloadImgPresenterLazy = DoubleCheck.provider(downloadImgPresenterProvider);
        }

        @Override
        public void inject(DownloadImgDialogFragment arg0) {
            injectDownloadImgDialogFragment(arg0);
        }

        private DownloadImgDialogFragment injectDownloadImgDialogFragment(
                DownloadImgDialogFragment instance) {
            // Rebuilds the same 23-entry class-to-builder map on each call, so child fragments of
            // this dialog can be injected through their own builders.
            dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
                    instance,
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                            MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(23)
                                    .put(
                                            LoadingDialogFragment.class,
                                            (Provider) loadingBuilderProvider)
                                    .put(
                                            PictureDialogFragment.class,
                                            (Provider) pictureBuilderProvider)
                                    .put(
                                            RegionSelectorDialogFragment.class,
                                            (Provider) regionSelectorBuilderProvider)
                                    .put(
                                            AdvertisementDialogFragment.class,
                                            (Provider) advertisementBuilderProvider)
                                    .put(
                                            CommodityCartDialogFragment.class,
                                            (Provider) commodityCartBuilderProvider)
                                    .put(
                                            CommodityDetailDialogFragment.class,
                                            (Provider) commodityDetailBuilderProvider)
                                    .put(
                                            CountChangeDialogFragment.class,
                                            (Provider) countChangeBuilderProvider)
                                    .put(
                                            AlertDialogFragment.class,
                                            (Provider) alertBuilderProvider)
                                    .put(
                                            CommodityPropertyDialogFragment.class,
                                            (Provider) commodityPropertyBuilderProvider)
                                    .put(
                                            SingleSelectorDialogFragment.class,
                                            (Provider) singleSelectorBuilderProvider)
                                    .put(
                                            MultiSelectorDialogFragment.class,
                                            (Provider) multiSelectorBuilderProvider)
                                    .put(
                                            UploadDialogFragment.class,
                                            (Provider) uploadBuilderProvider)
                                    .put(
                                            NormalListDialogFragment.class,
                                            (Provider) normalListBuilderProvider)
                                    .put(
                                            ShareDialogFragment.class,
                                            (Provider) shareBuilderProvider)
                                    .put(
                                            OpeanAlbumDialogFragment.class,
                                            (Provider) opeanAlbumBuilderProvider)
                                    .put(
                                            ShareImagesDialogFragment.class,
                                            (Provider) shareImagesBuilderProvider)
                                    .put(
                                            ShareVideoDialogFragment.class,
                                            (Provider) shareVideoBuilderProvider)
                                    .put(
                                            WebviewClickDialogFragment.class,
                                            (Provider) webviewClickBuilderProvider)
                                    .put(
                                            DownloadImgDialogFragment.class,
                                            (Provider) downloadImgBuilderProvider)
                                    .put(
                                            SpecificationFragment.class,
                                            (Provider) specificationBuilderProvider)
                                    .put(
                                            CouponDialogFragment.class,
                                            (Provider) couponBuilderProvider)
                                    .put(
                                            PromotionsDialogFragment.class,
                                            (Provider) promotionsBuilderProvider)
                                    .put(
                                            PasswordDialogFragment.class,
                                            (Provider) passwordBuilderProvider)
                                    .build()));

            // The Toast is read at call time and set through the dialog helper, as in the other
            // dialog injectors.
            DialogToastInjector.injectToast(
                    instance, MallComponentImpl.this.toastProvider.get());

            // Returns the cached presenter after the first call on this injector.
            DownloadImgDialogFragmentInjector.injectPresenter(
                    instance, downloadImgPresenterLazy.get());
            // Gson is read from the outer provider; this fragment gets it directly, while its
            // presenter factory does not.
            DownloadImgDialogFragmentInjector.injectGson(
                    instance, MallComponentImpl.this.gsonProvider.get());

            return instance;
        }
    }

    /**
     * Seeds and builds the download-image subcomponent. The seeded fragment must be non-null, and
     * build() fails unless seeding happened first.
     */
    private final class DownloadImgDialogBuilder extends DownloadImgDialogFragmentModule.Subcomponent.Builder {
        private DownloadImgDialogFragment downloadImgDialog;

        @Override
        public DownloadImgDialogFragmentModule.Subcomponent build() {
            // Example: build() on an unseeded builder throws IllegalStateException naming
            // DownloadImgDialogFragment, so no presenter provider is created.
            if (downloadImgDialog == null) {
                throw new IllegalStateException(DownloadImgDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new DownloadImgDialogInjector(this);
        }

        @Override
        public void seedInstance(DownloadImgDialogFragment arg0) {
            // A null argument throws NullPointerException here; a second call replaces the
            // fragment stored by the first.
            this.downloadImgDialog = Preconditions.checkNotNull(arg0);
        }
    }
}
