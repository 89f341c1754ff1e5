/*
 * Supplies dependencies to two mall activities, their fragments, a preload service and a shared
 * set of dialog fragments, using providers held by the top-level component and small subcomponents
 * built per target. Each builder must receive its target through seedInstance before build is
 * called, and build throws otherwise. The subcomponent's inject then fills the target from the
 * shared providers for data access, context, toast and Gson. The activity subcomponents give their
 * activity a dispatching fragment injector that maps each fragment class to a provider of a fresh
 * builder, and fragments get the same lookup as a child injector. The effective-detail presenter
 * is cached per activity subcomponent, so every fragment injected through one activity shares it.
 */
package com.galnebex.purchase.mall;
import android.content.Context;
import android.widget.Toast;
import com.google.gson.Gson;
import com.galnebex.purchase.base.BaseFragmentInjector;
import com.galnebex.purchase.base.ServiceInjector;
import com.galnebex.purchase.data.DataManager;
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
import com.galnebex.purchase.mall.campaign.effective.EffectiveDetailActivity;
import com.galnebex.purchase.mall.campaign.effective.EffectiveDetailAdapterFactory;
import com.galnebex.purchase.mall.campaign.effective.EffectiveDetailFragment;
import com.galnebex.purchase.mall.campaign.effective.EffectiveDetailFragmentInjector;
import com.galnebex.purchase.mall.campaign.effective.EffectiveDetailFragmentModule;
import com.galnebex.purchase.mall.campaign.effective.EffectiveDetailPresenterFactory;
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.order.logistics.LogisticsContainerFragment;
import com.galnebex.purchase.mall.order.logistics.LogisticsContainerFragmentModule;
import com.galnebex.purchase.mall.order.logistics.LogisticsContainerPresenterFactory;
import com.galnebex.purchase.mall.order.logistics.LogisticsDetailActivity;
import com.galnebex.purchase.mall.order.logistics.LogisticsDetailFragment;
import com.galnebex.purchase.mall.order.logistics.LogisticsDetailFragmentInjector;
import com.galnebex.purchase.mall.order.logistics.LogisticsDetailFragmentModule;
import com.galnebex.purchase.mall.order.logistics.LogisticsDetailTopAdapter;
import com.galnebex.purchase.mall.order.logistics.LogisticsDetailTopAdapterFactory;
import com.galnebex.purchase.mall.order.logistics.LogisticsDetailTopAdapterInjector;
import com.galnebex.purchase.mall.order.logistics.LogisticsListAdapter;
import com.galnebex.purchase.mall.order.logistics.LogisticsListEmptyAdapter;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import java.util.Collections;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Unchecked warnings are silenced because several providers are held as raw Provider and an
 * untyped empty map is passed where a typed map is expected.
 */
@SuppressWarnings("unchecked")
public final class MallComponentImpl implements MallComponent {
  /**
   * Shared by every subcomponent in this class; each get() call is passed straight to the service
   * or to the presenter factories.
   */
  private Provider<DataManager> dataManagerProvider;
  /**
   * These builder providers are the values of every dispatch map below, keyed by fragment class,
   * so a fragment can only be injected if its class maps to one of them.
   */
  private Provider<CommodityCartDialogFragmentModule.Subcomponent.Builder> commodityCartDialogFragmentBuilderProvider;
  private Provider<CommodityDetailDialogFragmentModule.Subcomponent.Builder> commodityDetailDialogFragmentBuilderProvider;
  private Provider<CountChangeDialogFragmentModule.Subcomponent.Builder> countChangeDialogFragmentBuilderProvider;
  private Provider<AlertDialogFragmentModule.Subcomponent.Builder> alertDialogFragmentBuilderProvider;
  private Provider<CommodityPropertyDialogFragmentModule.Subcomponent.Builder> commodityPropertyDialogFragmentBuilderProvider;
  private Provider<SingleSelectorDialogFragmentModule.Subcomponent.Builder> singleSelectorDialogFragmentBuilderProvider;
  private Provider<MultiSelectorDialogFragmentModule.Subcomponent.Builder> multiSelectorDialogFragmentBuilderProvider;
  private Provider<UploadDialogFragmentModule.Subcomponent.Builder> uploadDialogFragmentBuilderProvider;
  private Provider<NormalListDialogFragmentModule.Subcomponent.Builder> normalListDialogFragmentBuilderProvider;
  private Provider<ShareDialogFragmentModule.Subcomponent.Builder> shareDialogFragmentBuilderProvider;
  private Provider<OpeanAlbumDialogFragmentModule.Subcomponent.Builder> opeanAlbumDialogFragmentBuilderProvider;
  private Provider<ShareImagesDialogFragmentModule.Subcomponent.Builder> shareImagesDialogFragmentBuilderProvider;
  private Provider<ShareVideoDialogFragmentModule.Subcomponent.Builder> shareVideoDialogFragmentBuilderProvider;
  private Provider<WebviewClickDialogFragmentModule.Subcomponent.Builder> webviewClickDialogFragmentBuilderProvider;
  private Provider<DownloadImgDialogFragmentModule.Subcomponent.Builder> downloadImgDialogFragmentBuilderProvider;
  private Provider<SpecificationFragmentModule.Subcomponent.Builder> specificationFragmentBuilderProvider;
  private Provider<CouponDialogFragmentModule.Subcomponent.Builder> couponDialogFragmentBuilderProvider;
  private Provider<PromotionsDialogFragmentModule.Subcomponent.Builder> promotionsDialogFragmentBuilderProvider;
  private Provider<PasswordDialogFragmentModule.Subcomponent.Builder> passwordDialogFragmentBuilderProvider;
  /**
   * Read on every fragment injection to construct that fragment's adapters, so each fragment gets
   * adapters built from whatever context this provider returns.
   */
  private Provider<Context> contextProvider;
  /**
   * Handed to the preload service and to each fragment through BaseFragmentInjector.
   */
  private Provider<Toast> toastProvider;
  private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingDialogFragmentBuilderProvider;
  private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureDialogFragmentBuilderProvider;
  private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder> regionSelectorDialogFragmentBuilderProvider;
  private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementDialogFragmentBuilderProvider;
  /**
   * Passed to the effective-detail presenter factory and injected into both detail fragments and
   * the logistics top adapter.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Collects the dialog fragment to inject; one builder serves one injection because it keeps the
   * seeded instance in a field.
   */
  private final class AdvertisementDialogFragmentSubcomponentBuilder extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
    private AdvertisementDialogFragment advertisementDialogFragment;

    /**
     * A build without a prior seedInstance fails fast with the fragment's canonical class name in
     * the message, instead of injecting nothing.
     */
    @Override
    public AdvertisementDialogFragmentModule.Subcomponent build() {
      if (advertisementDialogFragment == null) {
        throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new AdvertisementDialogFragmentSubcomponentImpl(this);
    }

    /**
     * A null fragment is rejected here with a NullPointerException, so the null check in build
     * only catches a skipped call.
     */
    @Override
    public void seedInstance(AdvertisementDialogFragment fragment) {
      this.advertisementDialogFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects the preload service; it keeps no state of its own and reads the top-level providers on
   * each call.
   */
  private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceModule.Subcomponent {
    /**
     * The builder's seeded service is not kept here; the same service is passed again to inject.
     */
    private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AdPreloadService service) {
      injectAdPreloadService(service);
    }

    /**
     * Sets the data manager first and then the toast, each taken from a fresh get() on the shared
     * provider.
     */
    private AdPreloadService injectAdPreloadService(AdPreloadService instance) {
      ServiceInjector.injectDataManager(instance, dataManagerProvider.get());
      ServiceInjector.injectToast(instance, toastProvider.get());
      return instance;
    }
  }

  /**
   * Enforces the seed-then-build order for the preload service, the same way as the dialog
   * builders.
   */
  private final class AdPreloadServiceSubcomponentBuilder extends AdPreloadServiceModule.Subcomponent.Builder {
    private AdPreloadService adPreloadService;

    @Override
    public AdPreloadServiceModule.Subcomponent build() {
      if (adPreloadService == null) {
        throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
      }
      return new AdPreloadServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdPreloadService adPreloadService) {
      this.adPreloadService = Preconditions.checkNotNull(adPreloadService);
    }
  }

  /**
   * Scope for one effective-detail activity; the presenter cached here and the fragment builder
   * provider are reached by the inner fragment subcomponent through the enclosing instance.
   */
  private final class EffectiveDetailActivitySubcomponent implements EffectiveDetailActivityModule.Subcomponent {
    private Provider<EffectiveDetailFragmentModule.Subcomponent.Builder> effectiveDetailFragmentBuilderProvider;
    /**
     * Raw factory that builds a presenter from the data manager and Gson providers each time get()
     * is called.
     */
    private Provider presenterFactoryProvider;
    /**
     * Wraps the factory so that the first get() builds the presenter and every later get() returns
     * that same object, even across threads.
     */
    private Provider presenterProvider;

    private EffectiveDetailActivitySubcomponent(EffectiveDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Runs once per activity subcomponent, so a new activity gets a new fragment builder provider
     * and a new cached presenter.
     */
    private void initialize(EffectiveDetailActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so one fragment's seeded instance never leaks into the
      // build of another fragment.
      this.effectiveDetailFragmentBuilderProvider =
          new Provider<EffectiveDetailFragmentModule.Subcomponent.Builder>() {
            @Override
            public EffectiveDetailFragmentModule.Subcomponent.Builder get() {
              return new EffectiveDetailFragmentSubcomponentBuilder();
            }
          };
      // Only the providers are passed, so the data manager and Gson are not fetched until the
      // presenter is first built.
      this.presenterFactoryProvider = EffectiveDetailPresenterFactory.create(dataManagerProvider, gsonProvider);
      this.presenterProvider = DoubleCheck.provider(presenterFactoryProvider);
    }

    @Override
    public void inject(EffectiveDetailActivity activity) {
      injectEffectiveDetailActivity(activity);
    }

    /**
     * The dispatching map is rebuilt on every call, so an injection sees the current provider
     * fields at that moment.
     */
    private EffectiveDetailActivity injectEffectiveDetailActivity(EffectiveDetailActivity instance) {
      // The map is sized for 24 entries: the 23 shared dialog and fragment classes plus
      // EffectiveDetailFragment. A fragment class that is missing from it cannot be injected
      // through this activity.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(dagger.internal.MapBuilder.newMapBuilder(24).put(LoadingDialogFragment.class, loadingDialogFragmentBuilderProvider)
          .put(PictureDialogFragment.class, pictureDialogFragmentBuilderProvider)
          .put(RegionSelectorDialogFragment.class, regionSelectorDialogFragmentBuilderProvider)
          .put(AdvertisementDialogFragment.class, advertisementDialogFragmentBuilderProvider)
          .put(CommodityCartDialogFragment.class, commodityCartDialogFragmentBuilderProvider)
          .put(CommodityDetailDialogFragment.class, commodityDetailDialogFragmentBuilderProvider)
          .put(CountChangeDialogFragment.class, countChangeDialogFragmentBuilderProvider)
          .put(AlertDialogFragment.class, alertDialogFragmentBuilderProvider)
          .put(CommodityPropertyDialogFragment.class, commodityPropertyDialogFragmentBuilderProvider)
          .put(SingleSelectorDialogFragment.class, singleSelectorDialogFragmentBuilderProvider)
          .put(MultiSelectorDialogFragment.class, multiSelectorDialogFragmentBuilderProvider)
          .put(UploadDialogFragment.class, uploadDialogFragmentBuilderProvider)
          .put(NormalListDialogFragment.class, normalListDialogFragmentBuilderProvider)
          .put(ShareDialogFragment.class, shareDialogFragmentBuilderProvider)
          .put(OpeanAlbumDialogFragment.class, opeanAlbumDialogFragmentBuilderProvider)
          .put(ShareImagesDialogFragment.class, shareImagesDialogFragmentBuilderProvider)
          .put(ShareVideoDialogFragment.class, shareVideoDialogFragmentBuilderProvider)
          .put(WebviewClickDialogFragment.class, webviewClickDialogFragmentBuilderProvider)
          .put(DownloadImgDialogFragment.class, downloadImgDialogFragmentBuilderProvider)
          .put(SpecificationFragment.class, specificationFragmentBuilderProvider)
          .put(CouponDialogFragment.class, couponDialogFragmentBuilderProvider)
          .put(PromotionsDialogFragment.class, promotionsDialogFragmentBuilderProvider)
          .put(PasswordDialogFragment.class, passwordDialogFragmentBuilderProvider)
          .put(EffectiveDetailFragment.class, effectiveDetailFragmentBuilderProvider).build()));
      // The framework fragment injector gets an empty map, so no platform fragment class has an
      // entry to resolve inside this activity.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      return instance;
    }

    /**
     * Scope for one EffectiveDetailFragment; it has no fields and depends only on the enclosing
     * activity scope and the top-level providers.
     */
    private final class EffectiveDetailFragmentSubcomponent implements EffectiveDetailFragmentModule.Subcomponent {
      private EffectiveDetailFragmentSubcomponent(EffectiveDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(EffectiveDetailFragment fragment) {
        injectEffectiveDetailFragment(fragment);
      }

      /**
       * Fills the fragment in a fixed order: child injector, toast, Gson, adapter, then presenter.
       */
      private EffectiveDetailFragment injectEffectiveDetailFragment(EffectiveDetailFragment instance) {
        // The child injector repeats the activity's 24 entries, so dialogs opened from inside this
        // fragment resolve the same way as dialogs opened from the activity.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(dagger.internal.MapBuilder.newMapBuilder(24).put(LoadingDialogFragment.class, loadingDialogFragmentBuilderProvider)
            .put(PictureDialogFragment.class, pictureDialogFragmentBuilderProvider)
            .put(RegionSelectorDialogFragment.class, regionSelectorDialogFragmentBuilderProvider)
            .put(AdvertisementDialogFragment.class, advertisementDialogFragmentBuilderProvider)
            .put(CommodityCartDialogFragment.class, commodityCartDialogFragmentBuilderProvider)
            .put(CommodityDetailDialogFragment.class, commodityDetailDialogFragmentBuilderProvider)
            .put(CountChangeDialogFragment.class, countChangeDialogFragmentBuilderProvider)
            .put(AlertDialogFragment.class, alertDialogFragmentBuilderProvider)
            .put(CommodityPropertyDialogFragment.class, commodityPropertyDialogFragmentBuilderProvider)
            .put(SingleSelectorDialogFragment.class, singleSelectorDialogFragmentBuilderProvider)
            .put(MultiSelectorDialogFragment.class, multiSelectorDialogFragmentBuilderProvider)
            .put(UploadDialogFragment.class, uploadDialogFragmentBuilderProvider)
            .put(NormalListDialogFragment.class, normalListDialogFragmentBuilderProvider)
            .put(ShareDialogFragment.class, shareDialogFragmentBuilderProvider)
            .put(OpeanAlbumDialogFragment.class, opeanAlbumDialogFragmentBuilderProvider)
            .put(ShareImagesDialogFragment.class, shareImagesDialogFragmentBuilderProvider)
            .put(ShareVideoDialogFragment.class, shareVideoDialogFragmentBuilderProvider)
            .put(WebviewClickDialogFragment.class, webviewClickDialogFragmentBuilderProvider)
            .put(DownloadImgDialogFragment.class, downloadImgDialogFragmentBuilderProvider)
            .put(SpecificationFragment.class, specificationFragmentBuilderProvider)
            .put(CouponDialogFragment.class, couponDialogFragmentBuilderProvider)
            .put(PromotionsDialogFragment.class, promotionsDialogFragmentBuilderProvider)
            .put(PasswordDialogFragment.class, passwordDialogFragmentBuilderProvider)
            .put(EffectiveDetailFragment.class, EffectiveDetailActivitySubcomponent.this.effectiveDetailFragmentBuilderProvider).build()));
        // The toast is set through the base fragment injector, so it is shared with every other
        // fragment type that uses it.
        BaseFragmentInjector.injectToast(instance, toastProvider.get());
        EffectiveDetailFragmentInjector.injectGson(instance, gsonProvider.get());
        // A new adapter is requested on each injection from the current context, so two fragments
        // never get the same adapter object from this line.
        EffectiveDetailFragmentInjector.injectAdapter(instance,
            EffectiveDetailAdapterFactory.newAdapter(contextProvider.get()));
        // Because presenterProvider is cached, two EffectiveDetailFragments injected through the
        // same activity receive the same presenter; a second activity gets its own.
        EffectiveDetailFragmentInjector.injectPresenter(instance, EffectiveDetailActivitySubcomponent.this.presenterProvider.get());
        return instance;
      }
    }

    /**
     * Created anew by effectiveDetailFragmentBuilderProvider for every injection, and must be
     * seeded before build.
     */
    private final class EffectiveDetailFragmentSubcomponentBuilder extends EffectiveDetailFragmentModule.Subcomponent.Builder {
      private EffectiveDetailFragment fragment;

      @Override
      public EffectiveDetailFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(EffectiveDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new EffectiveDetailFragmentSubcomponent(this);
      }

      @Override
      public void seedInstance(EffectiveDetailFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Builder for the activity scope; the seeded activity is only checked for presence, and the
   * subcomponent then creates its own providers in initialize.
   */
  private final class EffectiveDetailActivitySubcomponentBuilder extends EffectiveDetailActivityModule.Subcomponent.Builder {
    private EffectiveDetailActivity activity;

    @Override
    public EffectiveDetailActivityModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(EffectiveDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new EffectiveDetailActivitySubcomponent(this);
    }

    @Override
    public void seedInstance(EffectiveDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Scope for one logistics detail activity, holding builder providers for its two fragment types
   * and a cached presenter.
   */
  private final class LogisticsDetailActivitySubcomponent implements LogisticsDetailActivityModule.Subcomponent {
    /**
     * Copied from the builder in initialize, so it is set once the subcomponent is constructed.
     */
    private LogisticsDetailActivity activity;

    private Provider<LogisticsContainerFragmentModule.Subcomponent.Builder> containerFragmentBuilderProvider;

    private Provider<LogisticsDetailFragmentModule.Subcomponent.Builder> detailFragmentBuilderProvider;

    /**
     * Raw provider that builds the container presenter from the data manager on first get() and
     * returns that same instance afterwards.
     */
    private Provider extraProvider;

    private LogisticsDetailActivitySubcomponent(LogisticsDetailSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Sets up both builder providers before copying the activity and creating the cached
     * presenter; each new activity subcomponent gets its own set.
     */
    private void initialize(LogisticsDetailSubcomponentBuilder builder) {
      this.containerFragmentBuilderProvider =
          new Provider<LogisticsContainerFragmentModule.Subcomponent.Builder>() {
            @Override
            public LogisticsContainerFragmentModule.Subcomponent.Builder get() {
              return new LogisticsContainerSubcomponentBuilder();
            }
          };
      this.detailFragmentBuilderProvider =
          new Provider<LogisticsDetailFragmentModule.Subcomponent.Builder>() {
            @Override
            public LogisticsDetailFragmentModule.Subcomponent.Builder get() {
              return new LogisticsDetailFragmentSubcomponentBuilder();
            }
          };
      // The builder's null checks guarantee this is non-null when build created the subcomponent.
      this.activity = builder.activity;
      // Only the data manager provider is captured here, so the presenter is created lazily on
      // first use.
      this.extraProvider = DoubleCheck.provider(LogisticsContainerPresenterFactory.create(dataManagerProvider));
    }

    @Override
    public void inject(LogisticsDetailActivity activity) {
      injectLogisticsDetailActivity(activity);
    }

    /**
     * Same pattern as the effective-detail activity, but its map also holds the two logistics
     * fragment classes.
     */
    private LogisticsDetailActivity injectLogisticsDetailActivity(LogisticsDetailActivity instance) {
      // Sized for 25 entries: the 23 shared classes plus LogisticsContainerFragment and
      // LogisticsDetailFragment.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(dagger.internal.MapBuilder.newMapBuilder(25).put(LoadingDialogFragment.class, loadingDialogFragmentBuilderProvider)
          .put(PictureDialogFragment.class, pictureDialogFragmentBuilderProvider)
          .put(RegionSelectorDialogFragment.class, regionSelectorDialogFragmentBuilderProvider)
          .put(AdvertisementDialogFragment.class, advertisementDialogFragmentBuilderProvider)
          .put(CommodityCartDialogFragment.class, commodityCartDialogFragmentBuilderProvider)
          .put(CommodityDetailDialogFragment.class, commodityDetailDialogFragmentBuilderProvider)
          .put(CountChangeDialogFragment.class, countChangeDialogFragmentBuilderProvider)
          .put(AlertDialogFragment.class, alertDialogFragmentBuilderProvider)
          .put(CommodityPropertyDialogFragment.class, commodityPropertyDialogFragmentBuilderProvider)
          .put(SingleSelectorDialogFragment.class, singleSelectorDialogFragmentBuilderProvider)
          .put(MultiSelectorDialogFragment.class, multiSelectorDialogFragmentBuilderProvider)
          .put(UploadDialogFragment.class, uploadDialogFragmentBuilderProvider)
          .put(NormalListDialogFragment.class, normalListDialogFragmentBuilderProvider)
          .put(ShareDialogFragment.class, shareDialogFragmentBuilderProvider)
          .put(OpeanAlbumDialogFragment.class, opeanAlbumDialogFragmentBuilderProvider)
          .put(ShareImagesDialogFragment.class, shareImagesDialogFragmentBuilderProvider)
          .put(ShareVideoDialogFragment.class, shareVideoDialogFragmentBuilderProvider)
          .put(WebviewClickDialogFragment.class, webviewClickDialogFragmentBuilderProvider)
          .put(DownloadImgDialogFragment.class, downloadImgDialogFragmentBuilderProvider)
          .put(SpecificationFragment.class, specificationFragmentBuilderProvider)
          .put(CouponDialogFragment.class, couponDialogFragmentBuilderProvider)
          .put(PromotionsDialogFragment.class, promotionsDialogFragmentBuilderProvider)
          .put(PasswordDialogFragment.class, passwordDialogFragmentBuilderProvider)
          .put(LogisticsContainerFragment.class, containerFragmentBuilderProvider)
          .put(LogisticsDetailFragment.class, detailFragmentBuilderProvider).build()));
      // An empty framework fragment map, so no platform fragment class can be resolved here.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      return instance;
    }

    /**
     * Scope for one LogisticsDetailFragment; it has no fields and reads the enclosing activity's
     * providers and the top-level providers.
     */
    private final class LogisticsDetailFragmentSubcomponent implements LogisticsDetailFragmentModule.Subcomponent {
      private LogisticsDetailFragmentSubcomponent(LogisticsDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LogisticsDetailFragment fragment) {
        injectLogisticsDetailFragment(fragment);
      }

      /**
       * Sets Gson on a newly created top adapter and returns that same adapter, so it can be
       * wrapped around the factory call in one expression.
       */
      private LogisticsDetailTopAdapter injectLogisticsDetailTopAdapter(LogisticsDetailTopAdapter adapter) {
        LogisticsDetailTopAdapterInjector.injectGson(adapter, gsonProvider.get());
        return adapter;
      }

      /**
       * Fills the child injector, toast, top adapter, list adapter, empty adapter and Gson, in
       * that order.
       */
      private LogisticsDetailFragment injectLogisticsDetailFragment(LogisticsDetailFragment instance) {
        // The child map uses the enclosing activity's two logistics builder providers, so nested
        // logistics fragments are built within the same activity scope.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(dagger.internal.MapBuilder.newMapBuilder(25).put(LoadingDialogFragment.class, loadingDialogFragmentBuilderProvider)
            .put(PictureDialogFragment.class, pictureDialogFragmentBuilderProvider)
            .put(RegionSelectorDialogFragment.class, regionSelectorDialogFragmentBuilderProvider)
            .put(AdvertisementDialogFragment.class, advertisementDialogFragmentBuilderProvider)
            .put(CommodityCartDialogFragment.class, commodityCartDialogFragmentBuilderProvider)
            .put(CommodityDetailDialogFragment.class, commodityDetailDialogFragmentBuilderProvider)
            .put(CountChangeDialogFragment.class, countChangeDialogFragmentBuilderProvider)
            .put(AlertDialogFragment.class, alertDialogFragmentBuilderProvider)
            .put(CommodityPropertyDialogFragment.class, commodityPropertyDialogFragmentBuilderProvider)
            .put(SingleSelectorDialogFragment.class, singleSelectorDialogFragmentBuilderProvider)
            .put(MultiSelectorDialogFragment.class, multiSelectorDialogFragmentBuilderProvider)
            .put(UploadDialogFragment.class, uploadDialogFragmentBuilderProvider)
            .put(NormalListDialogFragment.class, normalListDialogFragmentBuilderProvider)
            .put(ShareDialogFragment.class, shareDialogFragmentBuilderProvider)
            .put(OpeanAlbumDialogFragment.class, opeanAlbumDialogFragmentBuilderProvider)
            .put(ShareImagesDialogFragment.class, shareImagesDialogFragmentBuilderProvider)
            .put(ShareVideoDialogFragment.class, shareVideoDialogFragmentBuilderProvider)
            .put(WebviewClickDialogFragment.class, webviewClickDialogFragmentBuilderProvider)
            .put(DownloadImgDialogFragment.class, downloadImgDialogFragmentBuilderProvider)
            .put(SpecificationFragment.class, specificationFragmentBuilderProvider)
            .put(CouponDialogFragment.class, couponDialogFragmentBuilderProvider)
            .put(PromotionsDialogFragment.class, promotionsDialogFragmentBuilderProvider)
            .put(PasswordDialogFragment.class, passwordDialogFragmentBuilderProvider)
            .put(LogisticsContainerFragment.class, LogisticsDetailActivitySubcomponent.this.containerFragmentBuilderProvider)
            .put(LogisticsDetailFragment.class, LogisticsDetailActivitySubcomponent.this.detailFragmentBuilderProvider).build()));
        BaseFragmentInjector.injectToast(instance, toastProvider.get());
        // The top adapter receives its Gson before it is handed to the fragment, so the fragment
        // never holds an adapter that lacks it.
        LogisticsDetailFragmentInjector.injectTopAdapter(instance,
            injectLogisticsDetailTopAdapter(LogisticsDetailTopAdapterFactory.newInstance(contextProvider.get())));
        // The list and empty adapters are built with the constructor and the current context on
        // every injection; they get no further injection.
        LogisticsDetailFragmentInjector.injectListAdapter(instance,
            new LogisticsListAdapter(contextProvider.get()));
        LogisticsDetailFragmentInjector.injectEmptyAdapter(instance,
            new LogisticsListEmptyAdapter(contextProvider.get()));
        // Gson is set last, after every adapter is in place.
        LogisticsDetailFragmentInjector.injectGson(instance, gsonProvider.get());
        return instance;
      }
    }

    /**
     * A new builder is returned on each get() of detailFragmentBuilderProvider, so each injection
     * seeds its own fragment.
     */
    private final class LogisticsDetailFragmentSubcomponentBuilder extends LogisticsDetailFragmentModule.Subcomponent.Builder {
      private LogisticsDetailFragment fragment;

      @Override
      public LogisticsDetailFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LogisticsDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new LogisticsDetailFragmentSubcomponent(this);
      }

      @Override
      public void seedInstance(LogisticsDetailFragment fragment) {
        // A null fragment fails here with a NullPointerException, before build's own check runs.
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }
}
