/*
 * Builds dependency-injection wiring for the mall screens: two activities, their fragments, a set
 * of shared dialog fragments and an ad preload service. Each nested builder receives one target
 * instance through seedInstance, refuses to build until that instance is set, and then creates a
 * component whose inject method fills the target's fields. Activity components give their host a
 * dispatching injector that maps each fragment class to a provider of that fragment's builder, so
 * fragments are injected when they ask their host. All nested classes are inner classes and read
 * the outer providers directly. The providers for the scanner presenter and for the detail
 * presenter are held per activity component and are handed to that activity's fragments.
 */
package com.galnebex.purchase.mall;
import android.content.Context;
import android.widget.Toast;
import com.google.gson.Gson;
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
import com.galnebex.purchase.base.FragmentToastInjector;
import com.galnebex.purchase.ui.AnimatedBarDrawable;
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.commodity.detail.CommodityDetailActivity;
import com.galnebex.purchase.mall.commodity.detail.CommodityDetailFragment;
import com.galnebex.purchase.mall.commodity.detail.CommodityDetailFragmentInjector;
import com.galnebex.purchase.mall.commodity.detail.CommodityDetailFragmentModule;
import com.galnebex.purchase.mall.commodity.detail.adapter.ImagePagerAdapter;
import com.galnebex.purchase.mall.commodity.detail.adapter.RecommendCommodityAdapter;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.mall.service.qrcode.QRCodeScanActivity;
import com.galnebex.purchase.mall.service.qrcode.QRCodeScanFragment;
import com.galnebex.purchase.mall.service.qrcode.QRCodeScanFragmentInjector;
import com.galnebex.purchase.mall.service.qrcode.QRCodeScanFragmentModule;
import com.galnebex.purchase.mall.service.qrcode.QRCodeScanPresenter_Factory;
import com.galnebex.purchase.mall.webview.ImagePreviewBridge;
import com.galnebex.purchase.mall.webview.ImagePreviewBridge_Factory;
import com.galnebex.purchase.mall.webview.ImagePreviewBridge_MembersInjector;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import java.util.Collections;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * Top-level component: its provider fields are the shared state that every nested builder and
 * component reads through the implicit outer reference, so changing a field's type or meaning
 * affects all hosts at once.
 */
public final class MallComponentImpl implements MallComponent {
  /**
   * Passed as a provider, not a value, to the scanner presenter factory, so the repository is read
   * only when the presenter is first created.
   */
  private Provider<PurchaseRepository> dataManagerProvider;

  /**
   * This and the following builder-provider fields, up to and including
   * advertisementBuilderProvider, are placed in every host's dispatching map; a dialog class that
   * is missing from a host's map cannot be injected through that host.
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
   * Read on every fragment injection to build new adapters and a new web-view bridge, so those
   * objects are never shared between fragments.
   */
  private Provider<Context> contextProvider;

  /**
   * Each fragment injection calls get once and passes the result to FragmentToastInjector.
   */
  private Provider<Toast> toastProvider;

  private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;

  private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;

  private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder>
      regionSelectorBuilderProvider;

  private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder>
      advertisementBuilderProvider;

  /**
   * Read both for the web-view bridge and for the detail fragment itself, through the same
   * provider.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Builder for the advertisement dialog's injector. Dagger's AndroidInjector.Builder.create calls
   * seedInstance and then build, so a dispatching lookup fills the fragment field before build
   * checks it.
   */
  private final class AdvertisementDialogFragmentSubcomponentBuilder
      extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
    /**
     * Holds the dialog passed to seedInstance and is non-null after a successful seed. The value
     * is only used as a precondition for build.
     */
    private AdvertisementDialogFragment advertisementDialogFragment;

    @Override
    public AndroidInjector build() {
      // Delegates so that build and createSubcomponent apply the same not-set check.
      return createSubcomponent();
    }

    @Override
    public void seedInstance(Object instance) {
      // A seed object of another class fails here with ClassCastException before any field is
      // written.
      setFragment((AdvertisementDialogFragment) instance);
    }

    /**
     * Guards against building an injector for no instance; the exception message uses the
     * canonical class name so the failing target is easy to find.
     */
    public AdvertisementDialogFragmentModule.Subcomponent createSubcomponent() {
      if (advertisementDialogFragment == null) {
        throw new IllegalStateException(
            AdvertisementDialogFragment.class.getCanonicalName()
                + " must be set");
      }

      return new AdvertisementDialogFragmentSubcomponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null fragment fails at
     * seed time rather than later at build time.
     */
    public void setFragment(AdvertisementDialogFragment fragment) {
      this.advertisementDialogFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Per-activity component for the commodity detail screen; a new one is created each time the
   * activity builder builds, and it owns the providers that its detail fragment needs.
   */
  private final class CommodityDetailActivityComponentImpl
      implements CommodityDetailActivityModule.Subcomponent {
    /**
     * Entry for CommodityDetailFragment in both the activity's map and the fragment's child map,
     * so a detail fragment nested anywhere below this activity gets its builder from this
     * component.
     */
    private Provider<CommodityDetailFragmentModule.Subcomponent.Builder> commodityDetailFragmentBuilderProvider;

    /**
     * Raw Provider whose value is passed to the detail fragment's injectPresenter; every fragment
     * injected through this activity component reads the same provider.
     */
    private Provider commodityDetailScopedProvider;

    private CommodityDetailActivityComponentImpl(
        CommodityDetailActivityBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(Object instance) {
      injectActivity2((CommodityDetailActivity) instance);
    }

    /**
     * Rebuilds the support-fragment map on every call. Each value is a Provider, so no fragment
     * builder is created until a fragment of that class actually asks to be injected, and then a
     * lookup of its exact class picks the entry.
     */
    private CommodityDetailActivity injectActivity2(
        CommodityDetailActivity instance) {
      // Support fragments hosted by this activity, including its own detail fragment
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              MapBuilder.newMapBuilder(24)
                  .put(LoadingDialogFragment.class,
                      loadingBuilderProvider)
                  .put(PictureDialogFragment.class,
                      pictureBuilderProvider)
                  .put(RegionSelectorDialogFragment.class,
                      regionSelectorBuilderProvider)
                  .put(AdvertisementDialogFragment.class,
                      advertisementBuilderProvider)
                  .put(CommodityCartDialogFragment.class,
                      commodityCartBuilderProvider)
                  .put(CommodityDetailDialogFragment.class,
                      commodityDetailBuilderProvider)
                  .put(CountChangeDialogFragment.class,
                      countChangeBuilderProvider)
                  .put(AlertDialogFragment.class, alertBuilderProvider)
                  .put(CommodityPropertyDialogFragment.class,
                      commodityPropertyBuilderProvider)
                  .put(SingleSelectorDialogFragment.class,
                      singleSelectorBuilderProvider)
                  .put(MultiSelectorDialogFragment.class,
                      multiSelectorBuilderProvider)
                  .put(UploadDialogFragment.class, uploadBuilderProvider)
                  .put(NormalListDialogFragment.class,
                      normalListBuilderProvider)
                  .put(ShareDialogFragment.class, shareBuilderProvider)
                  .put(OpeanAlbumDialogFragment.class,
                      opeanAlbumBuilderProvider)
                  .put(ShareImagesDialogFragment.class,
                      shareImagesBuilderProvider)
                  .put(ShareVideoDialogFragment.class,
                      shareVideoBuilderProvider)
                  .put(WebviewClickDialogFragment.class,
                      webviewClickBuilderProvider)
                  .put(DownloadImgDialogFragment.class,
                      downloadImgBuilderProvider)
                  .put(SpecificationFragment.class,
                      specificationBuilderProvider)
                  .put(CouponDialogFragment.class, couponBuilderProvider)
                  .put(PromotionsDialogFragment.class,
                      promotionsBuilderProvider)
                  .put(PasswordDialogFragment.class,
                      passwordBuilderProvider)
                  .put(CommodityDetailFragment.class,
                      commodityDetailFragmentBuilderProvider)
                  .build()));

      // The empty map means any request from a framework (non-support) fragment finds no factory,
      // and Dagger's dispatching injector throws IllegalArgumentException for it.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              Collections.emptyMap()));

      return instance;
    }

    /**
     * Component for one detail fragment; it holds no state of its own and takes every dependency
     * from the enclosing activity component or from the outer component.
     */
    private final class CommodityDetailFragmentComponentImpl
        implements CommodityDetailFragmentModule.Subcomponent {
      /**
       * The builder is accepted but not read; its only job was to ensure a fragment was seeded
       * before this object is created.
       */
      private CommodityDetailFragmentComponentImpl(
          CommodityDetailFragmentBuilder builder) {}

      @Override
      public void inject(Object instance) {
        injectFragment((CommodityDetailFragment) instance);
      }

      /**
       * Public entry point for callers that already hold a typed fragment, bypassing the cast done
       * in inject.
       */
      public void injectFragment(CommodityDetailFragment instance) {
        injectFragmentMembers(instance);
      }

      /**
       * Sets the bridge's Gson field and returns the same object, so the call can be nested inside
       * the argument list when the bridge is handed to the fragment.
       */
      private ImagePreviewBridge injectWebView(ImagePreviewBridge instance) {
        ImagePreviewBridge_MembersInjector.injectGson(instance, gsonProvider.get());
        return instance;
      }

      /**
       * Fills the fragment's fields in the order shown; each step is independent, except that the
       * bridge is fully injected before the fragment receives it.
       */
      private CommodityDetailFragment injectFragmentMembers(
          CommodityDetailFragment instance) {
        // Gives fragments nested inside the detail fragment the same 24 entries as the host
        // activity, so a dialog opened from within the fragment resolves without going through the
        // activity.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                MapBuilder.newMapBuilder(24)
                    .put(LoadingDialogFragment.class,
                        loadingBuilderProvider)
                    .put(PictureDialogFragment.class,
                        pictureBuilderProvider)
                    .put(RegionSelectorDialogFragment.class,
                        regionSelectorBuilderProvider)
                    .put(AdvertisementDialogFragment.class,
                        advertisementBuilderProvider)
                    .put(CommodityCartDialogFragment.class,
                        commodityCartBuilderProvider)
                    .put(CommodityDetailDialogFragment.class,
                        commodityDetailBuilderProvider)
                    .put(CountChangeDialogFragment.class,
                        countChangeBuilderProvider)
                    .put(AlertDialogFragment.class, alertBuilderProvider)
                    .put(CommodityPropertyDialogFragment.class,
                        commodityPropertyBuilderProvider)
                    .put(SingleSelectorDialogFragment.class,
                        singleSelectorBuilderProvider)
                    .put(MultiSelectorDialogFragment.class,
                        multiSelectorBuilderProvider)
                    .put(UploadDialogFragment.class, uploadBuilderProvider)
                    .put(NormalListDialogFragment.class,
                        normalListBuilderProvider)
                    .put(ShareDialogFragment.class, shareBuilderProvider)
                    .put(OpeanAlbumDialogFragment.class,
                        opeanAlbumBuilderProvider)
                    .put(ShareImagesDialogFragment.class,
                        shareImagesBuilderProvider)
                    .put(ShareVideoDialogFragment.class,
                        shareVideoBuilderProvider)
                    .put(WebviewClickDialogFragment.class,
                        webviewClickBuilderProvider)
                    .put(DownloadImgDialogFragment.class,
                        downloadImgBuilderProvider)
                    .put(SpecificationFragment.class,
                        specificationBuilderProvider)
                    .put(CouponDialogFragment.class,
                        couponBuilderProvider)
                    .put(PromotionsDialogFragment.class,
                        promotionsBuilderProvider)
                    .put(PasswordDialogFragment.class,
                        passwordBuilderProvider)
                    .put(CommodityDetailFragment.class,
                        CommodityDetailActivityComponentImpl.this.commodityDetailFragmentBuilderProvider)
                    .build()));

        FragmentToastInjector.injectToast(instance, toastProvider.get());
        // A new adapter is created on each injection; a fragment that is injected again after
        // being recreated gets a fresh adapter, not the old one.
        CommodityDetailFragmentInjector.injectRecommendAdapter(
            instance,
            new RecommendCommodityAdapter(contextProvider.get()));
        CommodityDetailFragmentInjector.injectImagePagerAdapter(
            instance,
            new ImagePagerAdapter(contextProvider.get()));
        // The presenter comes from the activity component, not from this fragment component, so
        // the object it returns is determined by that shared provider.
        CommodityDetailFragmentInjector.injectPresenter(
            instance, CommodityDetailActivityComponentImpl.this.commodityDetailScopedProvider.get());

        // New drawable per injection, so animation state is not shared between fragment instances.
        CommodityDetailFragmentInjector.injectAnimatedBar(
            instance, new AnimatedBarDrawable());
        // Creates a new bridge from the context, injects its Gson through injectWebView, then
        // hands it to the fragment. Example: two detail fragments injected in turn get two
        // separate bridges that share one Gson provider.
        CommodityDetailFragmentInjector.injectWebViewBridge(
            instance,
            injectWebView(
                ImagePreviewBridge_Factory.create(
                    contextProvider.get())));

        CommodityDetailFragmentInjector.injectGson(instance, MallComponentImpl.this.gsonProvider.get());
        return instance;
      }
    }

    /**
     * Builder for a detail fragment's injector; the activity component's provider supplies it to
     * the dispatching map.
     */
    private final class CommodityDetailFragmentBuilder
        extends CommodityDetailFragmentModule.Subcomponent.Builder {
      /**
       * Set only through seedInstance or setFragment, and checked by buildComponent.
       */
      private CommodityDetailFragment fragment;

      @Override
      public AndroidInjector build() {
        return buildComponent();
      }

      @Override
      public void seedInstance(Object instance) {
        setFragment((CommodityDetailFragment) instance);
      }

      /**
       * Throws IllegalStateException if build is reached without a seed, for example when build is
       * called directly on a fresh builder instead of going through create.
       */
      public CommodityDetailFragmentModule.Subcomponent buildComponent() {
        if (fragment == null) {
          throw new IllegalStateException(
              CommodityDetailFragment.class.getCanonicalName()
                  + " must be set");
        }

        return new CommodityDetailFragmentComponentImpl(this);
      }

      public void setFragment(CommodityDetailFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Builder for the detail activity's component; the fragment is not involved here, only the
   * activity instance.
   */
  private final class CommodityDetailActivityBuilder
      extends CommodityDetailActivityModule.Subcomponent.Builder {
    private CommodityDetailActivity activity;

    @Override
    public AndroidInjector build() {
      return buildComponent();
    }

    @Override
    public void seedInstance(Object instance) {
      setActivity((CommodityDetailActivity) instance);
    }

    /**
     * Requires setActivity or seedInstance first; otherwise building fails with the canonical
     * class name in the message.
     */
    public CommodityDetailActivityModule.Subcomponent buildComponent() {
      if (activity == null) {
        throw new IllegalStateException(
            CommodityDetailActivity.class.getCanonicalName() + " must be set");
      }

      return new CommodityDetailActivityComponentImpl(this);
    }

    /**
     * A null activity fails immediately with NullPointerException from checkNotNull.
     */
    public void setActivity(CommodityDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity component for the scanner screen; it owns the fragment builder provider and the
   * presenter provider that its scanner fragment uses.
   */
  private final class QRCodeScanActivityComponentImpl
      implements QRCodeScanActivityModule.Subcomponent {
    /**
     * Appears in both the activity's map and the fragment's child map as the QRCodeScanFragment
     * entry.
     */
    private Provider<QRCodeScanFragmentModule.Subcomponent.Builder> qrCodeScanFragmentBuilderProvider;

    /**
     * Memoised by DoubleCheck, so every scanner fragment injected through one activity component
     * receives the same presenter object, while another activity component gets another one.
     */
    private Provider scanHelperProvider;

    @Override
    public void inject(Object instance) {
      injectActivity((QRCodeScanActivity) instance);
    }

    /**
     * initialize must run here because injectActivityMembers reads
     * qrCodeScanFragmentBuilderProvider, which would still be null otherwise.
     */
    private QRCodeScanActivityComponentImpl(QRCodeScanActivityBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final QRCodeScanActivityBuilder builder) {
      // Each get returns a new builder, so the fragment field seeded into one builder is never
      // reused for another fragment's injection.
      this.qrCodeScanFragmentBuilderProvider =
          new Provider<QRCodeScanFragmentModule.Subcomponent.Builder>() {
            @Override
            public QRCodeScanFragmentModule.Subcomponent.Builder get() {
              return new QRCodeScanFragmentBuilder();
            }
          };

      // DoubleCheck.provider wraps the factory so the presenter is created lazily on the first
      // get, after which the same object is returned. The repository provider is passed through
      // unread, so the factory reads it only when it creates the presenter.
      this.scanHelperProvider = DoubleCheck.provider(
          QRCodeScanPresenter_Factory.create(MallComponentImpl.this.dataManagerProvider));
    }

    public void injectActivity(QRCodeScanActivity instance) {
      injectActivityMembers(instance);
    }

    /**
     * Same layout as the detail activity's map, with QRCodeScanFragment in place of
     * CommodityDetailFragment as the 24th entry, so a detail fragment hosted by this activity
     * finds no factory and cannot be injected.
     */
    private QRCodeScanActivity injectActivityMembers(
        QRCodeScanActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              MapBuilder.newMapBuilder(24)
                  .put(LoadingDialogFragment.class,
                      loadingBuilderProvider)
                  .put(PictureDialogFragment.class,
                      pictureBuilderProvider)
                  .put(RegionSelectorDialogFragment.class,
                      regionSelectorBuilderProvider)
                  .put(AdvertisementDialogFragment.class,
                      advertisementBuilderProvider)
                  .put(CommodityCartDialogFragment.class,
                      commodityCartBuilderProvider)
                  .put(CommodityDetailDialogFragment.class,
                      commodityDetailBuilderProvider)
                  .put(CountChangeDialogFragment.class,
                      countChangeBuilderProvider)
                  .put(AlertDialogFragment.class, alertBuilderProvider)
                  .put(CommodityPropertyDialogFragment.class,
                      commodityPropertyBuilderProvider)
                  .put(SingleSelectorDialogFragment.class,
                      singleSelectorBuilderProvider)
                  .put(MultiSelectorDialogFragment.class,
                      multiSelectorBuilderProvider)
                  .put(UploadDialogFragment.class, uploadBuilderProvider)
                  .put(NormalListDialogFragment.class,
                      normalListBuilderProvider)
                  .put(ShareDialogFragment.class, shareBuilderProvider)
                  .put(OpeanAlbumDialogFragment.class,
                      opeanAlbumBuilderProvider)
                  .put(ShareImagesDialogFragment.class,
                      shareImagesBuilderProvider)
                  .put(ShareVideoDialogFragment.class,
                      shareVideoBuilderProvider)
                  .put(WebviewClickDialogFragment.class,
                      webviewClickBuilderProvider)
                  .put(DownloadImgDialogFragment.class,
                      downloadImgBuilderProvider)
                  .put(SpecificationFragment.class,
                      specificationBuilderProvider)
                  .put(CouponDialogFragment.class, couponBuilderProvider)
                  .put(PromotionsDialogFragment.class,
                      promotionsBuilderProvider)
                  .put(PasswordDialogFragment.class,
                      passwordBuilderProvider)
                  .put(QRCodeScanFragment.class,
                      qrCodeScanFragmentBuilderProvider)
                  .build()));
      // As in the detail activity, framework fragments have no entries, so their injection
      // requests fail.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              Collections.emptyMap()));
      return instance;
    }

    /**
     * Stateless component for one scanner fragment; it reads the toast provider from the outer
     * component and the presenter from the activity component.
     */
    private final class QRCodeScanFragmentComponentImpl
        implements QRCodeScanFragmentModule.Subcomponent {
      @Override
      public void inject(Object instance) {
        injectFragment((QRCodeScanFragment) instance);
      }

      /**
       * The builder argument is not stored; its non-null fragment check has already passed.
       */
      private QRCodeScanFragmentComponentImpl(
          QRCodeScanFragmentBuilder builder) {}

      /**
       * Typed entry point; inject reaches it after casting, and a wrong type fails there with
       * ClassCastException.
       */
      public void injectFragment(QRCodeScanFragment instance) {
        injectFragmentMembers(instance);
      }

      /**
       * Injects the child injector first, then the toast, then the presenter; no step depends on
       * an earlier one.
       */
      private QRCodeScanFragment injectFragmentMembers(
          QRCodeScanFragment instance) {
        // Child fragments of the scanner fragment resolve against this map, and its last entry is
        // the activity component's own builder provider.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                MapBuilder.newMapBuilder(24)
                    .put(LoadingDialogFragment.class,
                        loadingBuilderProvider)
                    .put(PictureDialogFragment.class,
                        pictureBuilderProvider)
                    .put(RegionSelectorDialogFragment.class,
                        regionSelectorBuilderProvider)
                    .put(AdvertisementDialogFragment.class,
                        advertisementBuilderProvider)
                    .put(CommodityCartDialogFragment.class,
                        commodityCartBuilderProvider)
                    .put(CommodityDetailDialogFragment.class,
                        commodityDetailBuilderProvider)
                    .put(CountChangeDialogFragment.class,
                        countChangeBuilderProvider)
                    .put(AlertDialogFragment.class, alertBuilderProvider)
                    .put(CommodityPropertyDialogFragment.class,
                        commodityPropertyBuilderProvider)
                    .put(SingleSelectorDialogFragment.class,
                        singleSelectorBuilderProvider)
                    .put(MultiSelectorDialogFragment.class,
                        multiSelectorBuilderProvider)
                    .put(UploadDialogFragment.class, uploadBuilderProvider)
                    .put(NormalListDialogFragment.class,
                        normalListBuilderProvider)
                    .put(ShareDialogFragment.class, shareBuilderProvider)
                    .put(OpeanAlbumDialogFragment.class,
                        opeanAlbumBuilderProvider)
                    .put(ShareImagesDialogFragment.class,
                        shareImagesBuilderProvider)
                    .put(ShareVideoDialogFragment.class,
                        shareVideoBuilderProvider)
                    .put(WebviewClickDialogFragment.class,
                        webviewClickBuilderProvider)
                    .put(DownloadImgDialogFragment.class,
                        downloadImgBuilderProvider)
                    .put(SpecificationFragment.class,
                        specificationBuilderProvider)
                    .put(CouponDialogFragment.class,
                        couponBuilderProvider)
                    .put(PromotionsDialogFragment.class,
                        promotionsBuilderProvider)
                    .put(PasswordDialogFragment.class,
                        passwordBuilderProvider)
                    .put(QRCodeScanFragment.class,
                        QRCodeScanActivityComponentImpl.this.qrCodeScanFragmentBuilderProvider)
                    .build()));

        // Each call takes a new value from the toast provider; whether repeated calls return the
        // same toast depends on how that provider was made.
        FragmentToastInjector.injectToast(instance, toastProvider.get());
        // Because scanHelperProvider is memoised, a recreated scanner fragment under the same
        // activity component gets the presenter that was created first, not a new one.
        QRCodeScanFragmentInjector.injectPresenter(instance,
            QRCodeScanActivityComponentImpl.this.scanHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the scanner fragment's injector; a new one comes from
     * qrCodeScanFragmentBuilderProvider for each injection.
     */
    private final class QRCodeScanFragmentBuilder
        extends QRCodeScanFragmentModule.Subcomponent.Builder {
      private QRCodeScanFragment fragment;

      @Override
      public AndroidInjector build() {
        return buildComponent();
      }

      @Override
      public void seedInstance(Object instance) {
        setFragment((QRCodeScanFragment) instance);
      }

      /**
       * Refuses to build without a seeded fragment and then creates a component that keeps no
       * reference to it.
       */
      public QRCodeScanFragmentModule.Subcomponent buildComponent() {
        if (fragment == null) {
          throw new IllegalStateException(
              QRCodeScanFragment.class.getCanonicalName() + " must be set");
        }

        return new QRCodeScanFragmentComponentImpl(this);
      }

      /**
       * Rejects null with NullPointerException so that the non-null check in buildComponent only
       * catches the not-seeded case.
       */
      public void setFragment(QRCodeScanFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Builder for the scanner activity's component; the component it builds creates its own
   * presenter provider when constructed.
   */
  private final class QRCodeScanActivityBuilder
      extends QRCodeScanActivityModule.Subcomponent.Builder {
    private QRCodeScanActivity activity;

    @Override
    public AndroidInjector build() {
      return buildComponent();
    }

    @Override
    public void seedInstance(Object instance) {
      setActivity((QRCodeScanActivity) instance);
    }

    /**
     * The not-set check is the only validation; a seeded activity is not otherwise read.
     */
    public QRCodeScanActivityModule.Subcomponent buildComponent() {
      if (activity == null) {
        throw new IllegalStateException(
            QRCodeScanActivity.class.getCanonicalName() + " must be set");
      }

      return new QRCodeScanActivityComponentImpl(this);
    }

    /**
     * Null is rejected here, before any component exists.
     */
    public void setActivity(QRCodeScanActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builder for the ad preload service's injector; it follows the same seed-then-build contract as
   * the fragment builders.
   */
  private final class AdPreloadServiceSubcomponentBuilder
      extends AdPreloadServiceModule.Subcomponent.Builder {
    /**
     * Non-null once seeded; build depends only on this field being set.
     */
    private AdPreloadService adPreloadService;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(Object instance) {
      // A seed object that is not an AdPreloadService fails with ClassCastException.
      setAdPreloadService((AdPreloadService) instance);
    }

    /**
     * Throws IllegalStateException naming the service class if no service was seeded.
     */
    public AdPreloadServiceModule.Subcomponent createSubcomponent() {
      if (adPreloadService == null) {
        throw new IllegalStateException(
            AdPreloadService.class.getCanonicalName() + " must be set");
      }

      return new AdPreloadServiceSubcomponentImpl(this);
    }

    /**
     * Rejects null at seed time through checkNotNull.
     */
    public void setAdPreloadService(AdPreloadService service) {
      this.adPreloadService = Preconditions.checkNotNull(service);
    }
  }
}
