/*
 * Wires dependencies into the mall's services, activities and fragments through nested
 * subcomponents. A subcomponent is made by a builder that must first receive its target through
 * seedInstance; the subcomponent's inject method then reads values from providers and passes them
 * into that target through static injector helpers. The outer class holds the shared providers for
 * the repository, Toast, Gson and one builder per dialog fragment, and the inner classes read
 * these directly. The activity subcomponents also create a memoized presenter provider and a
 * fragment builder provider. They then give the activity and its fragments a map of builder
 * providers keyed by class, so each fragment is injected later by its own subcomponent.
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
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.commodity.detail.CommodityDetailActivity;
import com.galnebex.purchase.mall.commodity.detail.CommodityDetailFragmentModule;
import com.galnebex.purchase.mall.commodity.detail.CommodityDetailPresenterFactory;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.download.DownloadApkService;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.main.inventory.AddressAdapterFactory;
import com.galnebex.purchase.mall.main.inventory.CartAdapterFactory;
import com.galnebex.purchase.mall.main.inventory.CartFragment;
import com.galnebex.purchase.mall.main.inventory.CartFragmentInjector;
import com.galnebex.purchase.mall.main.inventory.CartFragmentModule;
import com.galnebex.purchase.mall.main.inventory.CartPresenter;
import com.galnebex.purchase.mall.main.inventory.CartPresenterFactory;
import com.galnebex.purchase.mall.main.inventory.InventoryActivity;
import com.galnebex.purchase.mall.main.inventory.InventoryContract;
import com.galnebex.purchase.mall.main.inventory.promotion.CommodityDetailPresenter;
import com.galnebex.purchase.mall.main.inventory.promotion.CommodityDetailPresenter_Factory;
import com.galnebex.purchase.mall.main.inventory.promotion.PromotionContract;
import com.galnebex.purchase.mall.main.inventory.promotion.PromotionListActivity;
import com.galnebex.purchase.mall.main.inventory.promotion.PromotionListFragment;
import com.galnebex.purchase.mall.main.inventory.promotion.PromotionListFragmentInjector;
import com.galnebex.purchase.mall.main.inventory.promotion.PromotionListFragmentModule;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.mall.preview.PreviewActivity;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

// Generated dependency wiring: injectors and subcomponent builders for activities, fragments
// and services.
public final class MallComponentImpl implements AppComponent {
  /**
   * Repository provider used by both service injections and by the presenter factories of the
   * inventory, promotion-list and commodity-detail activities, so every presenter built here
   * receives a repository from this one source.
   */
  private Provider<PurchaseRepository> dataManagerProvider;

  /**
   * From here on, each builder provider is placed in the fragment-injector maps under its
   * fragment's class. A fragment asking to be injected is matched to one of these providers, which
   * supplies the builder for that fragment's subcomponent.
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

  /**
   * SpecificationFragment sits in the same maps as the dialog fragments, so it is injected through
   * the same class-keyed lookup even though it is not a dialog.
   */
  private Provider<SpecificationFragmentModule.Subcomponent.Builder> specificationBuilderProvider;

  private Provider<CouponDialogFragmentModule.Subcomponent.Builder> couponBuilderProvider;

  private Provider<PromotionsDialogFragmentModule.Subcomponent.Builder> promotionsBuilderProvider;

  private Provider<PasswordDialogFragmentModule.Subcomponent.Builder> passwordBuilderProvider;

  /**
   * A Toast is pulled from this provider on every service or fragment injection; whether the same
   * Toast is reused depends on how the provider was created.
   */
  private Provider<Toast> toastProvider;

  /**
   * The loading dialog is the first key in each injector map. Map order does not affect lookup,
   * but it keeps the four map literals easy to compare when an entry is added.
   */
  private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;

  private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;

  private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder> regionSelectorBuilderProvider;

  private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementBuilderProvider;

  /**
   * Gson feeds the cart and commodity-detail presenter factories and is injected directly into the
   * promotion list fragment.
   */
  private Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Builder for the ad-preload service subcomponent. seedInstance has to be called before build,
   * or build fails.
   */
  private final class AdPreloadServiceSubcomponentBuilder extends AdPreloadServiceModule.Subcomponent.Builder {
    /**
     * Holds the seeded service only so build can check it is present; the subcomponent itself
     * never reads it.
     */
    private AdPreloadService adPreloadService;

    @Override
    public AdPreloadServiceModule.Subcomponent build() {
      // Guards the required call order: calling build before seedInstance throws
      // IllegalStateException, which names the service class in its message.
      if (adPreloadService == null) {
        throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
      }
      // The builder is passed in, but the subcomponent's constructor ignores it, because all of
      // its dependencies come from the outer component's providers.
      return new AdPreloadServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdPreloadService instance) {
      // A null instance is rejected here with a NullPointerException, so build's null check can
      // fail only when seedInstance was never called.
      this.adPreloadService = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a service with the repository and a Toast. It creates no providers of its own and
   * relies on the outer component's fields.
   */
  private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceModule.Subcomponent {
    private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AdPreloadService adPreloadService) {
      // Delegates to the private helper. The helper's return value is dropped because injection
      // works by setting fields on the instance passed in.
      injectAdPreloadService(adPreloadService);
    }

    private AdPreloadService injectAdPreloadService(AdPreloadService instance) {
      // The repository is set before the Toast. Neither call depends on the other, so the order
      // only matters if the injector helpers have side effects.
      ServiceInjector.injectDataManager(instance, dataManagerProvider.get());
      ServiceInjector.injectToast(instance, toastProvider.get());
      return instance;
    }
  }

  /**
   * Performs the same two injections as the ad-preload subcomponent, but targets the download
   * service and implements a different subcomponent interface.
   */
  private final class DownloadApkServiceInjector implements DownloadApkServiceModule.DownloadApkServiceSubcomponent {
    private DownloadApkServiceInjector(DownloadApkServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(DownloadApkService downloadApkService) {
      injectDownloadApkService(downloadApkService);
    }

    /**
     * Calls get() on every injection, so each injected service receives whatever the repository
     * and Toast providers hand out at that moment.
     */
    private DownloadApkService injectDownloadApkService(DownloadApkService instance) {
      ServiceInjector.injectDataManager(instance, dataManagerProvider.get());
      ServiceInjector.injectToast(instance, toastProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the preview activity subcomponent. It follows the same seed-then-build contract as
   * the other builders.
   */
  private final class PreviewActivityBuilder extends PreviewActivityModule.PreviewActivitySubcomponent.Builder {
    private PreviewActivity previewActivity;

    @Override
    public PreviewActivityModule.PreviewActivitySubcomponent build() {
      if (previewActivity == null) {
        throw new IllegalStateException(PreviewActivity.class.getCanonicalName() + " must be set");
      }
      return new PreviewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PreviewActivity instance) {
      this.previewActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the promotion list activity. It owns the fragment builder provider and a
   * scoped presenter, and its nested fragment subcomponent reads both of them.
   */
  private final class PromotionListActivitySubcomponentImpl implements PromotionListActivityModule.PromotionListActivitySubcomponent {
    /**
     * Returns a new fragment builder on every get(), so each fragment injection seeds its own
     * builder and no builder state is shared between fragments.
     */
    private Provider<PromotionListFragmentModule.PromotionListFragmentSubcomponent.Builder> promotionListBuilderProvider;

    /**
     * Unscoped factory: each get() would build a new presenter from the repository provider. It is
     * used only as the source for the scoped provider below.
     */
    private Provider<CommodityDetailPresenter> promotionListDataProvider;

    /**
     * Memoized view of the presenter factory. The activity subcomponent and its fragments share
     * this one presenter for as long as this subcomponent instance lives.
     */
    private Provider<PromotionContract.Presenter> promotionListScopedProvider;

    private PromotionListActivitySubcomponentImpl(PromotionListActivityBuilder builder) {

      // Providers are set up at construction time, so they exist before inject can be called.
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PromotionListActivityBuilder builder) {
      // Anonymous raw Provider; the unchecked warning is suppressed on the enclosing method. The
      // builder it returns is an inner class, so it can reach this subcomponent's fields.
      this.promotionListBuilderProvider = new Provider() {
        @Override
        public PromotionListFragmentModule.PromotionListFragmentSubcomponent.Builder get() {
          return new PromotionListFragmentSubcomponentBuilder();
        }
      };
      // Passes the outer repository provider itself rather than its value, so the repository is
      // fetched only when a presenter is created.
      this.promotionListDataProvider = CommodityDetailPresenter_Factory.create(dataManagerProvider);
      // DoubleCheck calls the factory on the first get() and returns that same object on every
      // later call. The raw cast is needed to treat the CommodityDetailPresenter provider as a
      // provider of the contract's Presenter type.
      this.promotionListScopedProvider = (Provider) dagger.internal.DoubleCheck.provider(promotionListDataProvider);
    }

    @Override
    public void inject(PromotionListActivity promotionListActivity) {
      injectPromotionListActivity(promotionListActivity);
    }

    /**
     * The support fragment injector map holds 24 entries: the 23 dialog and specification
     * providers shared across activities, plus this activity's promotion list fragment. A fragment
     * class missing from the map cannot be injected through this activity. The framework fragment
     * injector gets an empty map, so no framework fragments are supported.
     */
    @SuppressWarnings("unchecked")
    private PromotionListActivity injectPromotionListActivity(PromotionListActivity instance) {
      // Builder providers are keyed by the fragment class they inject.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24).put(LoadingDialogFragment.class, loadingBuilderProvider).put(PictureDialogFragment.class, pictureBuilderProvider).put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, advertisementBuilderProvider).put(CommodityCartDialogFragment.class, commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, countChangeBuilderProvider).put(AlertDialogFragment.class, alertBuilderProvider).put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider).put(UploadDialogFragment.class, uploadBuilderProvider).put(NormalListDialogFragment.class, normalListBuilderProvider).put(ShareDialogFragment.class, shareBuilderProvider).put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, downloadImgBuilderProvider).put(SpecificationFragment.class, specificationBuilderProvider).put(CouponDialogFragment.class, couponBuilderProvider).put(PromotionsDialogFragment.class, promotionsBuilderProvider).put(PasswordDialogFragment.class, passwordBuilderProvider).put(PromotionListFragment.class, promotionListBuilderProvider).build()));
      // An empty map still yields a working injector object, but no class can be found in it.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      return instance;
    }

    /**
     * Subcomponent for one promotion list fragment. Because it is nested in the activity
     * subcomponent, it reads that activity's scoped presenter.
     */
    private final class PromotionListFragmentSubcomponentImpl implements PromotionListFragmentModule.PromotionListFragmentSubcomponent {
      /**
       * The builder is ignored, as in the other subcomponent constructors.
       */
      private PromotionListFragmentSubcomponentImpl(PromotionListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PromotionListFragment promotionListFragment) {
        injectPromotionListFragment(promotionListFragment);
      }

      @SuppressWarnings("unchecked")
      private PromotionListFragment injectPromotionListFragment(PromotionListFragment instance) {
        // The child fragment injector repeats the activity's 24-entry map, so dialogs shown from
        // inside this fragment resolve to the same builder providers. A new dispatching injector
        // and map are built on each injection.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24).put(LoadingDialogFragment.class, loadingBuilderProvider).put(PictureDialogFragment.class, pictureBuilderProvider).put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, advertisementBuilderProvider).put(CommodityCartDialogFragment.class, commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, countChangeBuilderProvider).put(AlertDialogFragment.class, alertBuilderProvider).put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider).put(UploadDialogFragment.class, uploadBuilderProvider).put(NormalListDialogFragment.class, normalListBuilderProvider).put(ShareDialogFragment.class, shareBuilderProvider).put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, downloadImgBuilderProvider).put(SpecificationFragment.class, specificationBuilderProvider).put(CouponDialogFragment.class, couponBuilderProvider).put(PromotionsDialogFragment.class, promotionsBuilderProvider).put(PasswordDialogFragment.class, passwordBuilderProvider).put(PromotionListFragment.class, promotionListBuilderProvider).build()));
        // The Toast is set through the shared fragment helper rather than the fragment-specific
        // injector.
        FragmentToastInjector.injectToast(instance, toastProvider.get());
        PromotionListFragmentInjector.injectGson(instance, gsonProvider.get());
        // The presenter comes from the activity's DoubleCheck, so fragments injected under the
        // same activity subcomponent all get the same presenter instance.
        PromotionListFragmentInjector.injectPresenter(instance, promotionListScopedProvider.get());
        return instance;
      }
    }

    /**
     * Builder created by promotionListBuilderProvider. It must be seeded with the fragment before
     * build.
     */
    private final class PromotionListFragmentSubcomponentBuilder extends PromotionListFragmentModule.PromotionListFragmentSubcomponent.Builder {
      private PromotionListFragment promotionListFragment;

      @Override
      public PromotionListFragmentModule.PromotionListFragmentSubcomponent build() {
        // Throws if build runs before seedInstance.
        if (promotionListFragment == null) {
          throw new IllegalStateException(PromotionListFragment.class.getCanonicalName() + " must be set");
        }
        // Creates a fresh subcomponent for each build; no instance is cached.
        return new PromotionListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PromotionListFragment instance) {
        // Rejects null at seeding time.
        this.promotionListFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Builder for the promotion list activity subcomponent. Building it triggers initialize, which
   * creates that activity's scoped presenter.
   */
  private final class PromotionListActivityBuilder extends PromotionListActivityModule.PromotionListActivitySubcomponent.Builder {
    private PromotionListActivity promotionListActivity;

    @Override
    public PromotionListActivityModule.PromotionListActivitySubcomponent build() {
      // Throws if the activity was never seeded.
      if (promotionListActivity == null) {
        throw new IllegalStateException(PromotionListActivity.class.getCanonicalName() + " must be set");
      }
      return new PromotionListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PromotionListActivity instance) {
      this.promotionListActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the inventory activity. It mirrors the promotion list subcomponent, but uses
   * the cart fragment and a cart presenter built from both the repository and Gson.
   */
  private final class InventoryActivitySubcomponentImpl implements InventoryActivityModule.InventoryActivitySubcomponent {
    /**
     * Supplies a new cart fragment builder on each get().
     */
    private Provider<CartFragmentModule.CartFragmentSubcomponent.Builder> cartFragmentBuilderProvider;

    /**
     * Unscoped cart presenter factory. It takes providers, so the repository and Gson are read
     * only when a presenter is made.
     */
    private Provider<CartPresenter> inventoryProviderFactory;

    /**
     * Memoized per inventory subcomponent, so the cart fragments injected through it share one
     * presenter.
     */
    private Provider<InventoryContract.Presenter> inventoryScopedProvider;

    private InventoryActivitySubcomponentImpl(InventoryActivityBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InventoryActivityBuilder builder) {
      // Raw anonymous Provider; the unchecked warning is suppressed on initialize.
      this.cartFragmentBuilderProvider = new Provider() {
        @Override
        public CartFragmentModule.CartFragmentSubcomponent.Builder get() {
          return new CartFragmentSubcomponentBuilder();
        }
      };
      this.inventoryProviderFactory = CartPresenterFactory.create(dataManagerProvider, gsonProvider);
      // The cast widens the CartPresenter provider to the InventoryContract.Presenter type that
      // the fragment injector expects.
      this.inventoryScopedProvider = (Provider) dagger.internal.DoubleCheck.provider(inventoryProviderFactory);
    }

    @Override
    public void inject(InventoryActivity inventoryActivity) {
      injectInventoryActivity(inventoryActivity);
    }

    /**
     * The same 23 shared entries appear here, with the cart fragment as the 24th, so the map
     * capacity of 24 matches its contents.
     */
    @SuppressWarnings("unchecked")
    private InventoryActivity injectInventoryActivity(InventoryActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24).put(LoadingDialogFragment.class, loadingBuilderProvider).put(PictureDialogFragment.class, pictureBuilderProvider).put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, advertisementBuilderProvider).put(CommodityCartDialogFragment.class, commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, countChangeBuilderProvider).put(AlertDialogFragment.class, alertBuilderProvider).put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider).put(UploadDialogFragment.class, uploadBuilderProvider).put(NormalListDialogFragment.class, normalListBuilderProvider).put(ShareDialogFragment.class, shareBuilderProvider).put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, downloadImgBuilderProvider).put(SpecificationFragment.class, specificationBuilderProvider).put(CouponDialogFragment.class, couponBuilderProvider).put(PromotionsDialogFragment.class, promotionsBuilderProvider).put(PasswordDialogFragment.class, passwordBuilderProvider).put(CartFragment.class, cartFragmentBuilderProvider).build()));
      // Framework (non-support) fragments get an empty injector here as well.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      return instance;
    }

    /**
     * Injects one cart fragment with the child injector, a Toast, two adapters and the shared cart
     * presenter.
     */
    private final class CartFragmentSubcomponentImpl implements CartFragmentModule.CartFragmentSubcomponent {
      private CartFragmentSubcomponentImpl(CartFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CartFragment cartFragment) {
        injectCartFragment(cartFragment);
      }

      @SuppressWarnings("unchecked")
      private CartFragment injectCartFragment(CartFragment instance) {
        // The child injector map matches the activity's map, so dialogs opened from the cart
        // fragment are found by the same class keys.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24).put(LoadingDialogFragment.class, loadingBuilderProvider).put(PictureDialogFragment.class, pictureBuilderProvider).put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, advertisementBuilderProvider).put(CommodityCartDialogFragment.class, commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, countChangeBuilderProvider).put(AlertDialogFragment.class, alertBuilderProvider).put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider).put(UploadDialogFragment.class, uploadBuilderProvider).put(NormalListDialogFragment.class, normalListBuilderProvider).put(ShareDialogFragment.class, shareBuilderProvider).put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, downloadImgBuilderProvider).put(SpecificationFragment.class, specificationBuilderProvider).put(CouponDialogFragment.class, couponBuilderProvider).put(PromotionsDialogFragment.class, promotionsBuilderProvider).put(PasswordDialogFragment.class, passwordBuilderProvider).put(CartFragment.class, cartFragmentBuilderProvider).build()));
        FragmentToastInjector.injectToast(instance, toastProvider.get());
        // Adapter factory methods are called directly on each injection and are not cached here,
        // so each injected fragment gets whatever those factories return for the current context.
        CartFragmentInjector.injectAddressAdapter(instance, AddressAdapterFactory.provideAddressAdapter(contextProvider.get()));
        CartFragmentInjector.injectCartAdapter(instance, CartAdapterFactory.provideCartAdapter(contextProvider.get()));
        // Shared presenter: a second cart fragment under the same activity subcomponent gets this
        // same object.
        CartFragmentInjector.injectPresenter(instance, inventoryScopedProvider.get());
        return instance;
      }
    }

    /**
     * Builder returned by cartFragmentBuilderProvider, with the same seed-before-build rule.
     */
    private final class CartFragmentSubcomponentBuilder extends CartFragmentModule.CartFragmentSubcomponent.Builder {
      private CartFragment cartFragment;

      @Override
      public CartFragmentModule.CartFragmentSubcomponent build() {
        // Throws if build runs before seedInstance.
        if (cartFragment == null) {
          throw new IllegalStateException(CartFragment.class.getCanonicalName() + " must be set");
        }
        return new CartFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CartFragment instance) {
        this.cartFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Builder for the inventory activity subcomponent. Each build creates a new subcomponent, and
   * with it a new scoped cart presenter.
   */
  private final class InventoryActivityBuilder extends InventoryActivityModule.InventoryActivitySubcomponent.Builder {
    private InventoryActivity inventoryActivity;

    @Override
    public InventoryActivityModule.InventoryActivitySubcomponent build() {
      // Throws if build runs before the activity is seeded.
      if (inventoryActivity == null) {
        throw new IllegalStateException(InventoryActivity.class.getCanonicalName() + " must be set");
      }
      return new InventoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InventoryActivity instance) {
      this.inventoryActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the commodity detail activity. Its setup follows the inventory pattern: a
   * fragment builder provider plus a scoped presenter built from the repository and Gson.
   */
  private final class CommodityDetailActivitySubcomponentImpl implements CommodityDetailActivityModule.CommodityDetailActivitySubcomponent {
    private Provider<CommodityDetailFragmentModule.CommodityDetailFragmentSubcomponent.Builder> commodityDetailFragmentBuilderProvider;

    /**
     * Raw-typed provider fields, so no cast is needed when it is wrapped by DoubleCheck below.
     */
    private Provider commodityDetailFactory;

    /**
     * Memoized presenter provider, one per commodity detail subcomponent.
     */
    private Provider commodityDetailScopedProvider;

    private CommodityDetailActivitySubcomponentImpl(CommodityDetailActivityBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommodityDetailActivityBuilder builder) {
      // Returns a new commodity detail fragment builder on each get().
      this.commodityDetailFragmentBuilderProvider = new Provider() {
        @Override
        public CommodityDetailFragmentModule.CommodityDetailFragmentSubcomponent.Builder get() {
          return new CommodityDetailFragmentSubcomponentBuilder();
        }
      };
      this.commodityDetailFactory = CommodityDetailPresenterFactory.create(dataManagerProvider, gsonProvider);
      // After the first get(), every later call on this provider returns the same presenter.
      this.commodityDetailScopedProvider = dagger.internal.DoubleCheck.provider(commodityDetailFactory);
    }

    /**
     * Delegates to the activity injection helper of this subcomponent.
     */
    @Override
    public void inject(CommodityDetailActivity commodityDetailActivity) {
      injectCommodityDetailActivity(commodityDetailActivity);
    }
  }
}
