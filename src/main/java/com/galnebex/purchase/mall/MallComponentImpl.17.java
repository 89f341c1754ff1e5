/*
 * Gives member injection to a set of Android activities, their fragments and one service through
 * dagger.android subcomponents. Each subcomponent builder is seeded with the instance to inject
 * and refuses a null one. It then creates an injector that copies values from this component's
 * provider fields into that instance. Activity injectors install a DispatchingAndroidInjector
 * keyed by fragment class, so fragments hosted in those activities later find their own
 * subcomponent builder through that map. The WebView and Location activity injectors each keep one
 * memoized presenter provider that their nested fragment injectors read, so fragments injected
 * through the same activity injector get the same presenter.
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
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.jump.JumpAgentActivity;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.location.LocationActivity;
import com.galnebex.purchase.mall.location.LocationFragment;
import com.galnebex.purchase.mall.location.LocationFragmentModule;
import com.galnebex.purchase.mall.location.LocationFragment_MembersInjector;
import com.galnebex.purchase.mall.location.LocationPresenterImpl;
import com.galnebex.purchase.mall.location.LocationPresenterImpl_Factory;
import com.galnebex.purchase.mall.main.my.star.bonus.BonusActivity;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.mall.webview.WebViewActivity;
import com.galnebex.purchase.mall.webview.WebViewFragment;
import com.galnebex.purchase.mall.webview.WebViewFragmentModule;
import com.galnebex.purchase.mall.webview.WebViewFragment_MembersInjector;
import com.galnebex.purchase.mall.webview.WebViewPresenter_Factory;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

// Dagger component: builders and injectors for the activity, fragment and service subcomponents,
// wired to the shared providers below.
public final class MallComponentImpl implements AppComponent {
  /**
   * Repository provider feeds the presenter factories of the WebView and Location injectors. The
   * UploadTestActivity and AdPreloadService injections also read it directly, one get() per
   * injected instance.
   */
  private Provider<PurchaseRepository> dataManagerProvider;

  /**
   * This field and the other Subcomponent.Builder providers are the values of every fragment map
   * built below. DispatchingAndroidInjector calls get() on the entry for a fragment's class to
   * obtain the builder that injects that fragment.
   */
  private Provider<CommodityCartDialogFragmentModule.Subcomponent.Builder> commodityCartBuilderProvider;

  private Provider<CommodityDetailDialogFragmentModule.Subcomponent.Builder>
      commodityDetailBuilderProvider;

  private Provider<CountChangeDialogFragmentModule.Subcomponent.Builder>
      countChangeBuilderProvider;

  private Provider<AlertDialogFragmentModule.Subcomponent.Builder> alertBuilderProvider;

  private Provider<CommodityPropertyDialogFragmentModule.Subcomponent.Builder>
      commodityPropertyBuilderProvider;

  private Provider<SingleSelectorDialogFragmentModule.Subcomponent.Builder>
      singleSelectorBuilderProvider;

  private Provider<MultiSelectorDialogFragmentModule.Subcomponent.Builder>
      multiSelectorBuilderProvider;

  private Provider<UploadDialogFragmentModule.Subcomponent.Builder> uploadBuilderProvider;

  private Provider<NormalListDialogFragmentModule.Subcomponent.Builder> normalListBuilderProvider;

  private Provider<ShareDialogFragmentModule.Subcomponent.Builder> shareBuilderProvider;

  private Provider<OpeanAlbumDialogFragmentModule.Subcomponent.Builder> opeanAlbumBuilderProvider;

  private Provider<ShareImagesDialogFragmentModule.Subcomponent.Builder>
      shareImagesBuilderProvider;

  private Provider<ShareVideoDialogFragmentModule.Subcomponent.Builder> shareVideoBuilderProvider;

  private Provider<WebviewClickDialogFragmentModule.Subcomponent.Builder>
      webviewClickBuilderProvider;

  private Provider<DownloadImgDialogFragmentModule.Subcomponent.Builder>
      downloadImgBuilderProvider;

  private Provider<SpecificationFragmentModule.Subcomponent.Builder> specificationBuilderProvider;

  private Provider<CouponDialogFragmentModule.Subcomponent.Builder> couponBuilderProvider;

  private Provider<PromotionsDialogFragmentModule.Subcomponent.Builder> promotionsBuilderProvider;

  private Provider<PasswordDialogFragmentModule.Subcomponent.Builder> passwordBuilderProvider;

  /**
   * Read once per fragment injection and once per AdPreloadService injection; the value from each
   * get() is passed on unchanged.
   */
  private Provider<Toast> toastProvider;

  /**
   * These four builder providers are put first in each fragment map, before the commodity and
   * dialog builders declared above. Lookup is by class key, so the order of the puts does not
   * affect which builder a fragment receives.
   */
  private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;

  private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;

  private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder>
      regionSelectorBuilderProvider;

  private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder>
      advertisementBuilderProvider;

  /**
   * Holds the WebViewActivity between seedInstance and build. dagger.android's
   * AndroidInjector.Builder.create calls those two in that order. The stored activity is read only
   * by the null check in createInjector.
   */
  private final class WebViewActivitySubcomponentBuilder
      extends WebViewActivityModule.WebViewActivitySubcomponent.Builder {
    private WebViewActivity activity;

    @Override
    public AndroidInjector<WebViewActivity> build() {
      return createInjector();
    }

    @Override
    public void seedInstance(WebViewActivity instance) {
      // Goes through setActivity, so a null instance fails at once in Preconditions.checkNotNull
      // instead of reaching build.
      setActivity(instance);
    }

    public WebViewActivityModule.WebViewActivitySubcomponent createInjector() {
      // Catches build() being called before seedInstance. For example, a fresh builder followed
      // directly by build() throws IllegalStateException naming WebViewActivity.
      if (activity == null) {
        throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new WebViewActivityInjector(this);
    }

    public void setActivity(WebViewActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Built once per injected WebViewActivity. Its fields live as long as this injector, and the
   * nested fragment classes read them, which is what ties fragments to their activity.
   */
  private final class WebViewActivityInjector
      implements WebViewActivityModule.WebViewActivitySubcomponent {
    private Provider<WebViewFragmentModule.Subcomponent.Builder> webViewFragmentBuilderProvider;

    /**
     * DoubleCheck wrapper of webViewPresenterFactory. Because it is created per activity injector,
     * all WebViewFragments injected through this injector share one presenter, while another
     * activity injector builds its own.
     */
    private Provider webViewPresenterProvider;

    /**
     * Unscoped factory that builds a presenter from dataManagerProvider. Injection reads only the
     * wrapper above, never this factory directly.
     */
    private Provider webViewPresenterFactory;

    private WebViewActivityInjector(WebViewActivitySubcomponentBuilder builder) {
      // The builder is passed along, but initialize reads nothing from it; all inputs come from
      // component fields.
      initialize(builder);
    }

    private void initialize(final WebViewActivitySubcomponentBuilder builder) {
      // Each get() returns a new WebViewFragmentSubcomponentBuilder. As a result, every fragment
      // injection seeds its own builder and no fragment reference lingers between injections.
      this.webViewFragmentBuilderProvider =
          new Provider<WebViewFragmentModule.Subcomponent.Builder>() {
            @Override
            public WebViewFragmentModule.Subcomponent.Builder get() {
              return new WebViewFragmentSubcomponentBuilder();
            }
          };
      // The factory is created first because the next line wraps it. With DoubleCheck.provider,
      // the first get() builds the presenter and every later get() returns that same instance.
      this.webViewPresenterFactory = WebViewPresenter_Factory.create(dataManagerProvider);
      this.webViewPresenterProvider = DoubleCheck.provider(webViewPresenterFactory);
    }

    @Override
    public void inject(WebViewActivity instance) {
      injectWebViewActivity(instance);
    }

    public void injectWebViewActivity(WebViewActivity instance) {
      injectWebViewActivityMembers(instance);
    }

    private WebViewActivity injectWebViewActivityMembers(WebViewActivity instance) {
      // Builds a new 24-entry map and dispatching injector on every activity injection. It holds
      // the 23 component-wide fragment builders plus WebViewFragment, whose builder belongs to
      // this activity injector. A support fragment whose class is not a key cannot be injected
      // through this injector. The raw Map cast lets the MapBuilder result pass as the parameter
      // type the factory method takes.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24)
          .put(LoadingDialogFragment.class, loadingBuilderProvider)
          .put(PictureDialogFragment.class, pictureBuilderProvider)
          .put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider)
          .put(AdvertisementDialogFragment.class, advertisementBuilderProvider)
          .put(CommodityCartDialogFragment.class, commodityCartBuilderProvider)
          .put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider)
          .put(CountChangeDialogFragment.class, countChangeBuilderProvider)
          .put(AlertDialogFragment.class, alertBuilderProvider)
          .put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider)
          .put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider)
          .put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider)
          .put(UploadDialogFragment.class, uploadBuilderProvider)
          .put(NormalListDialogFragment.class, normalListBuilderProvider)
          .put(ShareDialogFragment.class, shareBuilderProvider)
          .put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider)
          .put(ShareImagesDialogFragment.class, shareImagesBuilderProvider)
          .put(ShareVideoDialogFragment.class, shareVideoBuilderProvider)
          .put(WebviewClickDialogFragment.class, webviewClickBuilderProvider)
          .put(DownloadImgDialogFragment.class, downloadImgBuilderProvider)
          .put(SpecificationFragment.class, specificationBuilderProvider)
          .put(CouponDialogFragment.class, couponBuilderProvider)
          .put(PromotionsDialogFragment.class, promotionsBuilderProvider)
          .put(PasswordDialogFragment.class, passwordBuilderProvider)
          .put(WebViewFragment.class, webViewFragmentBuilderProvider)
          .build()));
      // Framework (android.app) fragments get an injector over an empty map, so none of them can
      // be injected through this activity.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      return instance;
    }

    /**
     * Same seed-then-build contract as the activity builder. It is inner to
     * WebViewActivityInjector, so the injector it creates can reach that activity's presenter
     * provider.
     */
    private final class WebViewFragmentSubcomponentBuilder
        extends WebViewFragmentModule.Subcomponent.Builder {
      private WebViewFragment fragment;

      @Override
      public AndroidInjector<WebViewFragment> build() {
        return createInjector();
      }

      @Override
      public void seedInstance(WebViewFragment instance) {
        setFragment(instance);
      }

      public WebViewFragmentModule.Subcomponent createInjector() {
        // A WebViewFragment builder asked to build before seedInstance throws
        // IllegalStateException here, not a NullPointerException later.
        if (fragment == null) {
          throw new IllegalStateException(WebViewFragment.class.getCanonicalName() + " must be set");
        }
        return new WebViewFragmentInjector(this);
      }

      public void setFragment(WebViewFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class WebViewFragmentInjector
        implements WebViewFragmentModule.Subcomponent {
      /**
       * The builder is accepted but not read; everything the fragment needs comes from the
       * enclosing activity injector and the component.
       */
      private WebViewFragmentInjector(WebViewFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WebViewFragment instance) {
        injectWebViewFragment(instance);
      }

      public void injectWebViewFragment(WebViewFragment instance) {
        injectWebViewFragmentMembers(instance);
      }

      private WebViewFragment injectWebViewFragmentMembers(WebViewFragment instance) {
        // Child fragments of a WebViewFragment resolve through the same 24 keys, WebViewFragment
        // included. A nested WebViewFragment therefore gets its builder from the enclosing
        // activity injector and shares the same presenter.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24)
            .put(LoadingDialogFragment.class, loadingBuilderProvider)
            .put(PictureDialogFragment.class, pictureBuilderProvider)
            .put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider)
            .put(AdvertisementDialogFragment.class, advertisementBuilderProvider)
            .put(CommodityCartDialogFragment.class, commodityCartBuilderProvider)
            .put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider)
            .put(CountChangeDialogFragment.class, countChangeBuilderProvider)
            .put(AlertDialogFragment.class, alertBuilderProvider)
            .put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider)
            .put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider)
            .put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider)
            .put(UploadDialogFragment.class, uploadBuilderProvider)
            .put(NormalListDialogFragment.class, normalListBuilderProvider)
            .put(ShareDialogFragment.class, shareBuilderProvider)
            .put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider)
            .put(ShareImagesDialogFragment.class, shareImagesBuilderProvider)
            .put(ShareVideoDialogFragment.class, shareVideoBuilderProvider)
            .put(WebviewClickDialogFragment.class, webviewClickBuilderProvider)
            .put(DownloadImgDialogFragment.class, downloadImgBuilderProvider)
            .put(SpecificationFragment.class, specificationBuilderProvider)
            .put(CouponDialogFragment.class, couponBuilderProvider)
            .put(PromotionsDialogFragment.class, promotionsBuilderProvider)
            .put(PasswordDialogFragment.class, passwordBuilderProvider)
            .put(WebViewFragment.class, webViewFragmentBuilderProvider)
            .build()));
        // Each of these two calls pulls exactly one value from its provider; neither depends on
        // the other, so their order here is free.
        FragmentToastInjector.injectToast(instance, toastProvider.get());
        // Worked case: the first WebViewFragment injected in an activity triggers the factory; a
        // second fragment in that activity calls get() again and receives that same presenter
        // object.
        WebViewFragment_MembersInjector.injectPresenter(instance, webViewPresenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seeds and checks a LocationActivity in the same way as the WebView builder; the stored
   * activity serves only the null check.
   */
  private final class LocationActivitySubcomponentBuilder
      extends LocationActivityModule.LocationActivitySubcomponent.Builder {
    private LocationActivity activity;

    @Override
    public AndroidInjector<LocationActivity> build() {
      return createInjector();
    }

    @Override
    public void seedInstance(LocationActivity instance) {
      setActivity(instance);
    }

    public LocationActivityModule.LocationActivitySubcomponent createInjector() {
      if (activity == null) {
        // Thrown when build() precedes seedInstance; a null passed to seedInstance fails earlier,
        // in setActivity.
        throw new IllegalStateException(LocationActivity.class.getCanonicalName() + " must be set");
      }
      return new LocationActivityInjector(this);
    }

    public void setActivity(LocationActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Mirrors the WebView activity injector. It keeps a per-injector presenter so that
   * LocationFragments injected through it share one LocationPresenterImpl.
   */
  private final class LocationActivityInjector
      implements LocationActivityModule.LocationActivitySubcomponent {
    private Provider<LocationFragmentModule.LocationFragmentSubcomponent.Builder>
        locationFragmentBuilderProvider;

    /**
     * Holds the DoubleCheck wrapper of locationModelProvider. It is the field that fragment
     * injection reads, so the first get() creates the presenter and later calls reuse it.
     */
    private Provider locationModel;

    /**
     * Unscoped LocationPresenterImpl factory fed by dataManagerProvider. It is used only as the
     * source that locationModel wraps.
     */
    private Provider<LocationPresenterImpl> locationModelProvider;

    private LocationActivityInjector(LocationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final LocationActivitySubcomponentBuilder builder) {
      this.locationFragmentBuilderProvider =
          new Provider<LocationFragmentModule.LocationFragmentSubcomponent.Builder>() {
            @Override
            public LocationFragmentModule.LocationFragmentSubcomponent.Builder get() {
              // A new builder per get() keeps each LocationFragment injection independent of
              // earlier ones.
              return new LocationFragmentSubcomponentBuilder();
            }
          };
      // Must run before the wrap on the next line, since DoubleCheck.provider receives this
      // factory as its delegate.
      this.locationModelProvider = LocationPresenterImpl_Factory.create(dataManagerProvider);
      this.locationModel = DoubleCheck.provider(locationModelProvider);
    }

    @Override
    public void inject(LocationActivity instance) {
      injectLocationActivity(instance);
    }

    public void injectLocationActivity(LocationActivity instance) {
      injectLocationActivityMembers(instance);
    }

    private LocationActivity injectLocationActivityMembers(LocationActivity instance) {
      // 24 entries: the 23 component-wide builders plus LocationFragment. A WebViewFragment hosted
      // in this activity has no key here and cannot be injected through it.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24)
          .put(LoadingDialogFragment.class, loadingBuilderProvider)
          .put(PictureDialogFragment.class, pictureBuilderProvider)
          .put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider)
          .put(AdvertisementDialogFragment.class, advertisementBuilderProvider)
          .put(CommodityCartDialogFragment.class, commodityCartBuilderProvider)
          .put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider)
          .put(CountChangeDialogFragment.class, countChangeBuilderProvider)
          .put(AlertDialogFragment.class, alertBuilderProvider)
          .put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider)
          .put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider)
          .put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider)
          .put(UploadDialogFragment.class, uploadBuilderProvider)
          .put(NormalListDialogFragment.class, normalListBuilderProvider)
          .put(ShareDialogFragment.class, shareBuilderProvider)
          .put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider)
          .put(ShareImagesDialogFragment.class, shareImagesBuilderProvider)
          .put(ShareVideoDialogFragment.class, shareVideoBuilderProvider)
          .put(WebviewClickDialogFragment.class, webviewClickBuilderProvider)
          .put(DownloadImgDialogFragment.class, downloadImgBuilderProvider)
          .put(SpecificationFragment.class, specificationBuilderProvider)
          .put(CouponDialogFragment.class, couponBuilderProvider)
          .put(PromotionsDialogFragment.class, promotionsBuilderProvider)
          .put(PasswordDialogFragment.class, passwordBuilderProvider)
          .put(LocationFragment.class, locationFragmentBuilderProvider)
          .build()));
      // The empty map means no framework fragment in LocationActivity can be injected.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      return instance;
    }

    private final class LocationFragmentSubcomponentBuilder
        extends LocationFragmentModule.LocationFragmentSubcomponent.Builder {
      private LocationFragment fragment;

      @Override
      public AndroidInjector<LocationFragment> build() {
        return createInjector();
      }

      @Override
      public void seedInstance(LocationFragment instance) {
        setFragment(instance);
      }

      public LocationFragmentModule.LocationFragmentSubcomponent createInjector() {
        // Rejects build() without a seeded LocationFragment, naming the class in the message.
        if (fragment == null) {
          throw new IllegalStateException(
              LocationFragment.class.getCanonicalName() + " must be set");
        }
        return new LocationFragmentInjector(this);
      }

      public void setFragment(LocationFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class LocationFragmentInjector
        implements LocationFragmentModule.LocationFragmentSubcomponent {
      /**
       * The builder argument is unused; the fragment's values come from the enclosing
       * LocationActivityInjector and the component.
       */
      private LocationFragmentInjector(LocationFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LocationFragment instance) {
        injectLocationFragment(instance);
      }

      public void injectLocationFragment(LocationFragment instance) {
        injectLocationFragmentMembers(instance);
      }

      private LocationFragment injectLocationFragmentMembers(LocationFragment instance) {
        // Child fragments of a LocationFragment use the same 24 keys. A nested LocationFragment is
        // therefore built by this activity injector's builder provider and reads the same
        // locationModel.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24)
            .put(LoadingDialogFragment.class, loadingBuilderProvider)
            .put(PictureDialogFragment.class, pictureBuilderProvider)
            .put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider)
            .put(AdvertisementDialogFragment.class, advertisementBuilderProvider)
            .put(CommodityCartDialogFragment.class, commodityCartBuilderProvider)
            .put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider)
            .put(CountChangeDialogFragment.class, countChangeBuilderProvider)
            .put(AlertDialogFragment.class, alertBuilderProvider)
            .put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider)
            .put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider)
            .put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider)
            .put(UploadDialogFragment.class, uploadBuilderProvider)
            .put(NormalListDialogFragment.class, normalListBuilderProvider)
            .put(ShareDialogFragment.class, shareBuilderProvider)
            .put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider)
            .put(ShareImagesDialogFragment.class, shareImagesBuilderProvider)
            .put(ShareVideoDialogFragment.class, shareVideoBuilderProvider)
            .put(WebviewClickDialogFragment.class, webviewClickBuilderProvider)
            .put(DownloadImgDialogFragment.class, downloadImgBuilderProvider)
            .put(SpecificationFragment.class, specificationBuilderProvider)
            .put(CouponDialogFragment.class, couponBuilderProvider)
            .put(PromotionsDialogFragment.class, promotionsBuilderProvider)
            .put(PasswordDialogFragment.class, passwordBuilderProvider)
            .put(LocationFragment.class, locationFragmentBuilderProvider)
            .build()));
        FragmentToastInjector.injectToast(instance, toastProvider.get());
        // locationModel is the memoized provider. For example, two LocationFragments injected in
        // one LocationActivity both receive the presenter created on the first get().
        LocationFragment_MembersInjector.injectPresenter(instance, locationModel.get());
        return instance;
      }
    }
  }

  /**
   * Stores the UploadTestActivity for the null check in createInjector; build must follow
   * seedInstance.
   */
  private final class UploadTestActivitySubcomponentBuilder
      extends UploadTestActivityModule.UploadTestActivitySubcomponent.Builder {
    private UploadTestActivity activity;

    @Override
    public AndroidInjector<UploadTestActivity> build() {
      return createInjector();
    }

    @Override
    public void seedInstance(UploadTestActivity instance) {
      setActivity(instance);
    }

    public UploadTestActivityModule.UploadTestActivitySubcomponent createInjector() {
      // Reached when build() is called before seedInstance; the message names UploadTestActivity.
      if (activity == null) {
        throw new IllegalStateException(
            UploadTestActivity.class.getCanonicalName() + " must be set");
      }
      return new UploadTestActivityInjector(this);
    }

    public void setActivity(UploadTestActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  private final class UploadTestActivityInjector
      implements UploadTestActivityModule.UploadTestActivitySubcomponent {
    /**
     * No per-activity state is kept: there is no presenter and no activity-specific fragment, so
     * the builder argument is not read.
     */
    private UploadTestActivityInjector(UploadTestActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(UploadTestActivity instance) {
      injectUploadTestActivity(instance);
    }

    public void injectUploadTestActivity(UploadTestActivity instance) {
      injectUploadTestActivityMembers(instance);
    }

    private UploadTestActivity injectUploadTestActivityMembers(UploadTestActivity instance) {
      // 23 entries, all component-wide: no activity-specific fragment is registered. A
      // LocationFragment or WebViewFragment hosted here cannot be injected through this map.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(23)
          .put(LoadingDialogFragment.class, loadingBuilderProvider)
          .put(PictureDialogFragment.class, pictureBuilderProvider)
          .put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider)
          .put(AdvertisementDialogFragment.class, advertisementBuilderProvider)
          .put(CommodityCartDialogFragment.class, commodityCartBuilderProvider)
          .put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider)
          .put(CountChangeDialogFragment.class, countChangeBuilderProvider)
          .put(AlertDialogFragment.class, alertBuilderProvider)
          .put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider)
          .put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider)
          .put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider)
          .put(UploadDialogFragment.class, uploadBuilderProvider)
          .put(NormalListDialogFragment.class, normalListBuilderProvider)
          .put(ShareDialogFragment.class, shareBuilderProvider)
          .put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider)
          .put(ShareImagesDialogFragment.class, shareImagesBuilderProvider)
          .put(ShareVideoDialogFragment.class, shareVideoBuilderProvider)
          .put(WebviewClickDialogFragment.class, webviewClickBuilderProvider)
          .put(DownloadImgDialogFragment.class, downloadImgBuilderProvider)
          .put(SpecificationFragment.class, specificationBuilderProvider)
          .put(CouponDialogFragment.class, couponBuilderProvider)
          .put(PromotionsDialogFragment.class, promotionsBuilderProvider)
          .put(PasswordDialogFragment.class, passwordBuilderProvider)
          .build()));
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      // The repository goes straight into the activity with no presenter in between. It is set
      // after both fragment injectors.
      UploadTestActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Seeds a JumpAgentActivity; createInjector refuses to build until seedInstance has stored a
   * non-null instance.
   */
  private final class JumpAgentActivitySubcomponentBuilder
      extends JumpAgentActivityModule.JumpAgentActivitySubcomponent.Builder {
    private JumpAgentActivity activity;

    @Override
    public AndroidInjector<JumpAgentActivity> build() {
      return createInjector();
    }

    @Override
    public void seedInstance(JumpAgentActivity instance) {
      setActivity(instance);
    }

    public JumpAgentActivityModule.JumpAgentActivitySubcomponent createInjector() {
      // Without a seeded activity this throws IllegalStateException naming JumpAgentActivity
      // instead of creating the subcomponent.
      if (activity == null) {
        throw new IllegalStateException(
            JumpAgentActivity.class.getCanonicalName() + " must be set");
      }
      return new JumpAgentActivitySubcomponentImpl(this);
    }

    public void setActivity(JumpAgentActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Service counterpart of the activity builders. Its build method delegates to createSubcomponent
   * instead of createInjector, with the same rule that seedInstance must come first.
   */
  private final class AdPreloadServiceSubcomponentBuilder
      extends AdPreloadServiceModule.Subcomponent.Builder {
    private AdPreloadService adPreloadService;

    @Override
    public AndroidInjector<AdPreloadService> build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(AdPreloadService instance) {
      setAdPreloadService(instance);
    }

    public AdPreloadServiceModule.Subcomponent createSubcomponent() {
      // Calling build() on an unseeded builder throws IllegalStateException naming
      // AdPreloadService.
      if (adPreloadService == null) {
        throw new IllegalStateException(
            AdPreloadService.class.getCanonicalName() + " must be set");
      }
      return new AdPreloadServiceSubcomponentImpl(this);
    }

    public void setAdPreloadService(AdPreloadService adPreloadService) {
      this.adPreloadService = Preconditions.checkNotNull(adPreloadService);
    }
  }

  private final class AdPreloadServiceSubcomponentImpl
      implements AdPreloadServiceModule.Subcomponent {
    /**
     * The builder is accepted but not read; the service's values come from component-wide
     * providers.
     */
    private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(AdPreloadService instance) {
      injectAdPreloadService(instance);
    }

    public void injectAdPreloadService(AdPreloadService instance) {
      injectAdPreloadServiceMembers(instance);
    }

    /**
     * A service hosts no fragments, so no dispatching injector is set; only the repository and a
     * Toast are injected, each with one get() per injection.
     */
    private AdPreloadService injectAdPreloadServiceMembers(AdPreloadService instance) {
      ServiceInjector.injectDataManager(instance, dataManagerProvider.get());
      ServiceInjector.injectToast(instance, toastProvider.get());
      return instance;
    }
  }

  /**
   * Seeds a BonusActivity; build() throws IllegalStateException if seedInstance has not stored a
   * non-null activity first.
   */
  private final class BonusActivitySubcomponentBuilder
      extends BonusActivityModule.BonusActivitySubcomponent.Builder {
    private BonusActivity activity;

    @Override
    public AndroidInjector<BonusActivity> build() {
      return createInjector();
    }

    @Override
    public void seedInstance(BonusActivity instance) {
      setActivity(instance);
    }

    public BonusActivityModule.BonusActivitySubcomponent createInjector() {
      if (activity == null) {
        throw new IllegalStateException(BonusActivity.class.getCanonicalName() + " must be set");
      }
      // Reached only after the null check above, so the subcomponent is never created for an
      // unseeded builder.
      return new BonusActivitySubcomponentImpl(this);
    }

    public void setActivity(BonusActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }
}
