/*
 * Wires dependency injection for an ad preload service and for the after-sale list, after-sale
 * detail and return-and-refund screens. Each nested builder holds the one object it is seeded
 * with, and its build call returns a matching subcomponent whose inject method fills that object's
 * fields from the outer providers. Activity and fragment injection also installs a dispatching
 * injector that maps fragment classes to builder providers, so fragments opened on those screens
 * can be injected through their own subcomponents. Presenters are memoised per fragment or
 * activity subcomponent, while the data manager, toast, context and Gson come from the outer
 * providers.
 */
package com.galnebex.purchase.mall;

import android.content.Context;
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
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.mall.service.detail.AfterSaleDetailActivity;
import com.galnebex.purchase.mall.service.detail.AfterSaleDetailFragment;
import com.galnebex.purchase.mall.service.detail.AfterSaleDetailFragment_MembersInjector;
import com.galnebex.purchase.mall.service.detail.AfterSaleDetailPresenterImpl_Factory;
import com.galnebex.purchase.mall.service.detail.AfterSaleDetailSubcomponentModule_AfterSaleDetailFragment;
import com.galnebex.purchase.mall.service.detail.PhotoDisplayAdapter;
import com.galnebex.purchase.mall.service.list.AfterSaleActivity;
import com.galnebex.purchase.mall.service.list.AfterSaleActivityInjector;
import com.galnebex.purchase.mall.service.list.AfterSaleFragment;
import com.galnebex.purchase.mall.service.list.AfterSaleFragmentInjector;
import com.galnebex.purchase.mall.service.list.AfterSaleFragmentModule_AfterSaleFragment;
import com.galnebex.purchase.mall.service.list.AfterSaleListAdapter;
import com.galnebex.purchase.mall.service.list.AfterSalePresenterFactory;
import com.galnebex.purchase.mall.service.list.AfterSaleTabAdapter;
import com.galnebex.purchase.mall.service.list.FragmentManagerFactory;
import com.galnebex.purchase.mall.service.returning.ReturnAndRefundActivity;
import com.galnebex.purchase.mall.service.returning.ReturnAndRefundFragmentModule_ReturnAndRefundFragment;
import com.galnebex.purchase.mall.service.returning.ReturnAndRefundPresenterFactory;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Collections;

// This file holds part of the MallComponentImpl class: the Dagger wiring that builds the
// ad preload, advertisement, after-sale, after-sale detail and return-and-refund subcomponents
// and injects their activities and fragments.
// Members used here but declared in other parts of the class:
//   private final class AdvertisementDialogFragmentSubcomponentImpl implements AdvertisementDialogFragmentModule_AdvertisementDialogFragment.Subcomponent
//   private final class ReturnAndRefundActivitySubcomponentBuilder extends ReturnAndRefundActivityModule_ReturnAndRefundActivity.ReturnAndRefundActivitySubcomponent.ReturnAndRefundActivitySubcomponentBuilder
//   private final class ReturnAndRefundFragmentBuilder extends ReturnAndRefundFragmentModule_ReturnAndRefundFragment.ReturnAndRefundFragmentSubcomponent.ReturnAndRefundFragmentSubcomponentBuilder
//   private ReturnAndRefundActivity injectReturnAndRefundActivity(ReturnAndRefundActivity activity)
public final class MallComponentImpl implements AppComponent {
  /**
   * Source of the repository handed to the ad preload service and to every presenter factory here.
   * It is read when an inject or initialize call runs, so it must be set before any subcomponent
   * below is built or used.
   */
  private Provider<PurchaseRepository> dataManagerProvider;

  /**
   * Builder providers for the shared dialog and fragment types. The same set is put into each
   * dispatching injector map in this class, so every screen here can inject these fragments. A
   * type left out of a map cannot be reached through that screen's injector.
   */
  private Provider<ActivityModule_CommodityCartDialogFragmentInjector.CommodityCartDialogFragmentSubcomponent.Builder>
      commodityCartBuilderProvider;

  private Provider<ActivityModule_CommodityDetailDialogFragmentnjector.CommodityDetailDialogFragmentSubcomponent.Builder>
      commodityDetailBuilderProvider;

  private Provider<ActivityModule_CountChangeDialogFragmentInjector.CountChangeDialogFragmentSubcomponent.Builder>
      countChangeBuilderProvider;

  private Provider<ActivityFragmentModule_AlertDialogFragmentInjector.AlertDialogFragmentSubcomponent.Builder>
      alertBuilderProvider;

  private Provider<ActivityModule_CommodityPropertyDialogFragmentInjector.CommodityPropertyDialogFragmentSubcomponent.Builder>
      commodityPropertyBuilderProvider;

  private Provider<ActivityModule_SingleSelectorDialogFragmentInjector.SingleSelectorDialogFragmentSubcomponent.Builder>
      singleSelectorBuilderProvider;

  private Provider<ActivityModule_MultiSelectorDialogFragmentInjector.MultiSelectorDialogFragmentSubcomponent.Builder>
      multiSelectorBuilderProvider;

  private Provider<ActivityFragmentModule_UploadDialogFragmentInjector.UploadDialogFragmentSubcomponent.Builder>
      uploadBuilderProvider;

  private Provider<ActivityModule_NormalListDialogFragmentInjector.NormalListDialogFragmentSubcomponent.Builder>
      normalListBuilderProvider;

  private Provider<ActivityModule_ShareDialogFragmentInjector.ShareDialogFragmentSubcomponent.Builder>
      shareBuilderProvider;

  private Provider<ActivityModule_OpeanAlbumDialogFragmentnjector.OpeanAlbumDialogFragmentSubcomponent.Builder>
      opeanAlbumBuilderProvider;

  private Provider<ActivityModule_ShareImagesDialogFragmentInjector.ShareImagesDialogFragmentSubcomponent.Builder>
      shareImagesBuilderProvider;

  private Provider<ActivityModule_ShareVideoDialogFragmentInjector.ShareVideoDialogFragmentSubcomponent.Builder>
      shareVideoBuilderProvider;

  private Provider<ActivityFragmentModule_WebviewClickDialogFragmentInjector.WebviewClickDialogFragmentSubcomponent.Builder>
      webviewClickBuilderProvider;

  private Provider<ActivityModule_DownloadImgDialogFragmentInjector.DownloadImgDialogFragmentSubcomponent.Builder>
      downloadImgBuilderProvider;

  private Provider<ActivityModule_SpecificationFragmentInjector.SpecificationFragmentSubcomponent.Builder>
      specificationBuilderProvider;

  private Provider<ActivityModule_CouponDialogFragmentInjector.CouponDialogFragmentSubcomponent.Builder>
      couponBuilderProvider;

  private Provider<ActivityModule_PromotionsDialogFragmentInjector.PromotionsDialogFragmentSubcomponent.Builder>
      promotionsBuilderProvider;

  private Provider<ActivityModule_PasswordDialogFragmentInjector.PasswordDialogFragmentSubcomponent.Builder>
      passwordBuilderProvider;

  /**
   * Supplies the Context that each new AfterSaleListAdapter or PhotoDisplayAdapter is built with,
   * once per fragment inject.
   */
  private Provider<Context> contextProvider;

  /**
   * Read once per inject call for the service and for both fragment types, so its scope decides
   * whether they share a single Toast.
   */
  private Provider<Toast> toastProvider;

  private Provider<ActivityModule_LoadingDialogFragmentInjector.LoadingDialogFragmentSubcomponent.Builder>
      loadingBuilderProvider;

  private Provider<ActivityFragmentModule_PictureDialogFragmentInjector.PictureDialogFragmentSubcomponent.Builder>
      pictureBuilderProvider;

  private Provider<ActivityModule_RegionSelectorDialogFragmentInjector.RegionSelectorDialogFragmentSubcomponent.Builder>
      regionSelectorBuilderProvider;

  /**
   * Advertisement builders come from this provider wherever an AdvertisementDialogFragment key
   * appears in the maps below.
   */
  private Provider<AdvertisementDialogFragmentModule_AdvertisementDialogFragment.Subcomponent.Builder>
      advertisementBuilderProvider;

  /**
   * Used twice for the detail fragment: passed as a provider into the presenter factory and read
   * directly for the fragment's own Gson field.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Holds the service to inject until build is called. seedInstance must run first, because build
   * refuses to create a subcomponent without it.
   */
  private final class AdPreloadServiceSubcomponentBuilder
      extends AdPreloadServiceModule_AdPreloadService.Subcomponent.Builder {
    private AdPreloadService adPreloadService;

    @Override
    public void seedInstance(AdPreloadService instance) {
      // A null instance fails here with a NullPointerException, so a builder never stores null
      // through this path.
      this.adPreloadService = Preconditions.checkNotNull(instance);
    }

    @Override
    public AdPreloadServiceModule_AdPreloadService.Subcomponent build() {
      // Reached when build is called before seedInstance, which gives an IllegalStateException
      // naming the missing class instead of a subcomponent.
      if (adPreloadService == null) {
        throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
      }
      return new AdPreloadServiceSubcomponentImpl(this);
    }
  }

  /**
   * The builder is accepted but not kept, since injection needs only the outer providers and not
   * the seeded service.
   */
  private final class AdPreloadServiceSubcomponentImpl
      implements AdPreloadServiceModule_AdPreloadService.Subcomponent {
    private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(AdPreloadService service) {
      injectAdPreloadService(service);
    }

    /**
     * Sets the data manager first and then the toast, reading each provider at call time, so a
     * service injected twice gets whatever each provider returns on the second read. The same
     * instance is returned.
     */
    private AdPreloadService injectAdPreloadService(AdPreloadService instance) {
      ServiceInjector.injectDataManager(instance, dataManagerProvider.get());
      ServiceInjector.injectToast(instance, toastProvider.get());
      return instance;
    }
  }

  /**
   * Follows the same seed-then-build contract as the other builders. It is the only part of the
   * advertisement wiring shown here, since the subcomponent it creates is declared outside this
   * excerpt.
   */
  private final class AdvertisementDialogFragmentSubcomponentBuilder
      extends AdvertisementDialogFragmentModule_AdvertisementDialogFragment.Subcomponent.Builder {
    private AdvertisementDialogFragment advertisementDialogFragment;

    @Override
    public void seedInstance(AdvertisementDialogFragment instance) {
      this.advertisementDialogFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public AdvertisementDialogFragmentModule_AdvertisementDialogFragment.Subcomponent build() {
      if (advertisementDialogFragment == null) {
        throw new IllegalStateException(
            AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new AdvertisementDialogFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Seeds the after-sale list activity. The activity stored here is later copied into the
   * subcomponent and used to make the tab adapter's FragmentManager.
   */
  private final class AfterSaleActivitySubcomponentBuilder
      extends AfterSaleActivityModule_AfterSaleActivity.AfterSaleActivitySubcomponent.Builder {
    private AfterSaleActivity activity;

    @Override
    public void seedInstance(AfterSaleActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }

    @Override
    public AfterSaleActivityModule_AfterSaleActivity.AfterSaleActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(AfterSaleActivity.class.getCanonicalName() + " must be set");
      }
      return new AfterSaleActivitySubcomponentImpl(this);
    }
  }

  /**
   * Activity-level subcomponent for the after-sale list. It owns the provider that creates
   * AfterSaleFragment builders, and the fragment subcomponents nested inside it read that provider
   * through the enclosing instance.
   */
  private final class AfterSaleActivitySubcomponentImpl
      implements AfterSaleActivityModule_AfterSaleActivity.AfterSaleActivitySubcomponent {
    /**
     * The seeded activity, copied from the builder. The tab adapter is built from this field, not
     * from the object passed to inject, so the two should be the same activity.
     */
    private AfterSaleActivity activity;

    /**
     * Each get returns a new, unseeded fragment builder, so each AfterSaleFragment gets its own
     * subcomponent and its own presenter.
     */
    private Provider<AfterSaleFragmentModule_AfterSaleFragment.Builder.BuilderBase>
        afterSaleFragmentProvider;

    private AfterSaleActivitySubcomponentImpl(AfterSaleActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AfterSaleActivitySubcomponentBuilder builder) {
      // An anonymous Provider is used instead of a memoising one because a builder is single-use:
      // it keeps one seeded fragment, and sharing it would mix fragments.
      this.afterSaleFragmentProvider =
          new Provider<AfterSaleFragmentModule_AfterSaleFragment.Builder.BuilderBase>() {
            @Override
            public AfterSaleFragmentModule_AfterSaleFragment.Builder.BuilderBase get() {
              return new AfterSaleFragmentSubcomponentBuilder();
            }
          };
      // Only the activity is taken from the builder. After initialize returns, the builder itself
      // is not referenced.
      this.activity = builder.activity;
    }

    @Override
    public void inject(AfterSaleActivity activity) {
      injectAfterSaleActivity(activity);
    }

    /**
     * Steps run in order: the support fragment injector, then an empty framework fragment
     * injector, then the tab adapter. The activity is returned so the call can be chained.
     */
    private AfterSaleActivity injectAfterSaleActivity(AfterSaleActivity instance) {
      // Builds a fresh map on every inject call. It holds the 23 shared fragment builders plus
      // AfterSaleFragment, which gives the 24 passed as the expected size. Adding a key means
      // raising that number to keep it accurate.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              MapBuilder
                  .newMapBuilder(24)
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
                  .put(AfterSaleFragment.class, afterSaleFragmentProvider)
                  .build()));
      // The map is empty, so framework (non-support) fragments hosted by this activity have no
      // builders bound through this injector.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      // A null FragmentManager from the factory stops injection with a NullPointerException
      // carrying the given message, so the tab adapter is never built around null.
      AfterSaleActivityInjector.injectTabAdapter(
          instance,
          new AfterSaleTabAdapter(
              Preconditions.checkNotNull(
                  FragmentManagerFactory.createFragmentManager(activity),
                  "Cannot return null from a non-@Nullable @Provides method")));
      return instance;
    }

    /**
     * Created once per get on the activity's provider. A missing seed fails at build, and a null
     * seed fails at seedInstance.
     */
    private final class AfterSaleFragmentSubcomponentBuilder
        extends AfterSaleFragmentModule_AfterSaleFragment.Builder.BuilderBase {
      private AfterSaleFragment fragment;

      @Override
      public void seedInstance(AfterSaleFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }

      /**
       * The declared return type is the fragment subcomponent interface itself, and the instance
       * returned is the implementation class defined right below.
       */
      @Override
      public AfterSaleFragmentModule_AfterSaleFragment.Builder build() {
        if (fragment == null) {
          throw new IllegalStateException(
              AfterSaleFragment.class.getCanonicalName() + " must be set");
        }
        return new AfterSaleFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Per-fragment subcomponent. Its presenter provider lives as long as this instance, so
     * repeated inject calls on it reuse one presenter.
     */
    private final class AfterSaleFragmentSubcomponentImpl
        implements AfterSaleFragmentModule_AfterSaleFragment.Builder {
      /**
       * Declared as a raw Provider, so the presenter's type is not checked here and the value is
       * passed on as returned.
       */
      private Provider presenterProvider;

      private AfterSaleFragmentSubcomponentImpl(AfterSaleFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(AfterSaleFragmentSubcomponentBuilder builder) {
        // DoubleCheck memoises the first presenter the factory makes. Every later get on this
        // subcomponent returns that same object, built from the outer data manager provider.
        this.presenterProvider =
            DoubleCheck.provider(AfterSalePresenterFactory.create(dataManagerProvider));
      }

      @Override
      public void inject(AfterSaleFragment fragment) {
        injectAfterSaleFragment(fragment);
      }

      /**
       * Order is child injector, toast, list adapter, presenter. The adapter is newly built on
       * each call, while the presenter is the memoised one.
       */
      private AfterSaleFragment injectAfterSaleFragment(AfterSaleFragment instance) {
        // The child injector repeats the activity's 24-entry map, including AfterSaleFragment
        // mapped to the enclosing activity's provider. An AfterSaleFragment nested inside another
        // one therefore also gets a fresh builder and its own presenter.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                MapBuilder
                    .newMapBuilder(24)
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
                    .put(AfterSaleFragment.class, afterSaleFragmentProvider)
                    .build()));
        // The toast is read from the outer provider here and not memoised in this subcomponent.
        FragmentToastInjector.injectToast(instance, toastProvider.get());
        // A new list adapter is made for each inject call, using whatever Context the outer
        // provider returns at that moment.
        AfterSaleFragmentInjector.injectAdapter(instance, new AfterSaleListAdapter(contextProvider.get()));
        // The presenter is taken from the DoubleCheck provider, so a second inject on the same
        // subcomponent hands back the presenter already given.
        AfterSaleFragmentInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seeds the after-sale detail activity. Unlike the list screen, the subcomponent it builds does
   * not keep the activity.
   */
  private final class AfterSaleDetailActivitySubcomponentBuilder
      extends AfterSaleDetailActivityModule_AfterSaleDetailActivity
          .AfterSaleDetailActivitySubcomponent.Builder {
    private AfterSaleDetailActivity activity;

    @Override
    public void seedInstance(AfterSaleDetailActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }

    @Override
    public AfterSaleDetailActivityModule_AfterSaleDetailActivity.AfterSaleDetailActivitySubcomponent
        build() {
      if (activity == null) {
        throw new IllegalStateException(
            AfterSaleDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new AfterSaleDetailActivitySubcomponentImpl(this);
    }
  }

  /**
   * Activity-level subcomponent for after-sale detail. It only installs fragment injectors,
   * because this activity gets no field of its own beyond them.
   */
  private final class AfterSaleDetailActivitySubcomponentImpl
      implements AfterSaleDetailActivityModule_AfterSaleDetailActivity.AfterSaleDetailActivitySubcomponent {
    private Provider<AfterSaleDetailSubcomponentModule_AfterSaleDetailFragment.AfterSaleDetailSubcomponentBuilder.AfterSaleDetailSubcomponentBuilderBase>
        afterSaleDetailFragmentProvider;

    private AfterSaleDetailActivitySubcomponentImpl(
        AfterSaleDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The builder parameter is used only as the anonymous provider's surrounding context, and
     * nothing is copied from it.
     */
    private void initialize(final AfterSaleDetailActivitySubcomponentBuilder builder) {
      this.afterSaleDetailFragmentProvider =
          new Provider<AfterSaleDetailSubcomponentModule_AfterSaleDetailFragment.AfterSaleDetailSubcomponentBuilder.AfterSaleDetailSubcomponentBuilderBase>() {
            @Override
            public AfterSaleDetailSubcomponentModule_AfterSaleDetailFragment.AfterSaleDetailSubcomponentBuilder
                    .AfterSaleDetailSubcomponentBuilderBase
                get() {
              return new AfterSaleDetailFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(AfterSaleDetailActivity activity) {
      injectAfterSaleDetailActivity(activity);
    }

    /**
     * Installs the support and framework fragment injectors in that order and returns the same
     * activity.
     */
    private AfterSaleDetailActivity injectAfterSaleDetailActivity(
        AfterSaleDetailActivity instance) {
      // Same 23 shared entries as the list screen, with AfterSaleDetailFragment as the 24th key
      // instead of AfterSaleFragment. A list fragment cannot be injected through this activity's
      // map.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              MapBuilder
                  .newMapBuilder(24)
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
                  .put(AfterSaleDetailFragment.class, afterSaleDetailFragmentProvider)
                  .build()));
      // An empty map again, so framework fragments under this activity have nothing bound here.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      return instance;
    }

    /**
     * Made fresh by the activity's provider for each detail fragment. Seeding with null or
     * building without a seed fails in the same two ways as the other builders.
     */
    private final class AfterSaleDetailFragmentSubcomponentBuilder
        extends AfterSaleDetailSubcomponentModule_AfterSaleDetailFragment.AfterSaleDetailSubcomponentBuilder
            .AfterSaleDetailSubcomponentBuilderBase {
      private AfterSaleDetailFragment fragment;

      @Override
      public void seedInstance(AfterSaleDetailFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public AfterSaleDetailSubcomponentModule_AfterSaleDetailFragment
              .AfterSaleDetailSubcomponentBuilder
          build() {
        if (fragment == null) {
          throw new IllegalStateException(
              AfterSaleDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new AfterSaleDetailFragmentSubcomponentImpl(this);
      }
    }

    /**
     * One per detail fragment. It holds a memoised presenter, so the presenter lasts as long as
     * this subcomponent.
     */
    private final class AfterSaleDetailFragmentSubcomponentImpl
        implements AfterSaleDetailSubcomponentModule_AfterSaleDetailFragment
                .AfterSaleDetailSubcomponentBuilder {
      private Provider presenterProvider;

      private AfterSaleDetailFragmentSubcomponentImpl(
          AfterSaleDetailFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(AfterSaleDetailFragmentSubcomponentBuilder builder) {
        // The presenter factory receives both the data manager and Gson providers, and DoubleCheck
        // keeps the first presenter made from them for every later get.
        this.presenterProvider =
            DoubleCheck.provider(
                AfterSaleDetailPresenterImpl_Factory.create(dataManagerProvider, gsonProvider));
      }

      @Override
      public void inject(AfterSaleDetailFragment fragment) {
        injectAfterSaleDetailFragment(fragment);
      }

      /**
       * Order is child injector, toast, photo adapter, presenter, Gson. The fragment is returned
       * unchanged apart from these fields.
       */
      private AfterSaleDetailFragment injectAfterSaleDetailFragment(
          AfterSaleDetailFragment instance) {
        // The child map points AfterSaleDetailFragment back to the enclosing activity's provider,
        // so a detail fragment nested in another one gets its own builder and presenter.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                MapBuilder
                    .newMapBuilder(24)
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
                    .put(AfterSaleDetailFragment.class, afterSaleDetailFragmentProvider)
                    .build()));
        // The toast is taken from the outer provider each time this fragment is injected.
        FragmentToastInjector.injectToast(instance, toastProvider.get());
        // A new PhotoDisplayAdapter is built per inject call from the current Context supplied by
        // the outer provider.
        AfterSaleDetailFragment_MembersInjector.injectPhotoAdapter(
            instance, new PhotoDisplayAdapter(contextProvider.get()));
        // Repeated injections of this subcomponent return the same memoised presenter.
        AfterSaleDetailFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        // The fragment's Gson comes from the same provider the presenter factory was given, though
        // each get here is a separate read of that provider.
        AfterSaleDetailFragment_MembersInjector.injectGson(instance, gsonProvider.get());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for the return-and-refund activity. It prepares a fragment builder provider and a
   * memoised presenter provider, then passes injection to injectReturnAndRefundActivity.
   */
  private final class ReturnAndRefundActivitySubcomponent
      implements ReturnAndRefundActivityModule_ReturnAndRefundActivity
              .ReturnAndRefundActivitySubcomponent {
    /**
     * Each get returns a new ReturnAndRefundFragmentBuilder, so every return-and-refund fragment
     * is seeded into its own builder.
     */
    private Provider<ReturnAndRefundFragmentModule_ReturnAndRefundFragment.ReturnAndRefundFragmentSubcomponent.ReturnAndRefundFragmentSubcomponentBuilder>
        builderProvider;

    /**
     * A raw Provider holding the presenter made by ReturnAndRefundPresenterFactory. Because of
     * DoubleCheck, it yields one presenter for the life of this subcomponent.
     */
    private Provider extraProvider;

    private ReturnAndRefundActivitySubcomponent(ReturnAndRefundActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Nothing is read from the builder here. Both providers are built only from the outer data
     * manager provider and the fragment builder class.
     */
    private void initialize(final ReturnAndRefundActivitySubcomponentBuilder builder) {
      this.builderProvider =
          new Provider<ReturnAndRefundFragmentModule_ReturnAndRefundFragment.ReturnAndRefundFragmentSubcomponent.ReturnAndRefundFragmentSubcomponentBuilder>() {
            @Override
            public ReturnAndRefundFragmentModule_ReturnAndRefundFragment.ReturnAndRefundFragmentSubcomponent
                    .ReturnAndRefundFragmentSubcomponentBuilder
                get() {
              return new ReturnAndRefundFragmentBuilder();
            }
          };
      // Like the other presenter providers, this one memoises the first value, so each activity
      // subcomponent has exactly one presenter however many times get is called.
      this.extraProvider =
          DoubleCheck.provider(ReturnAndRefundPresenterFactory.create(dataManagerProvider));
    }

    /**
     * Injection is passed straight to injectReturnAndRefundActivity with the activity given by the
     * caller.
     */
    @Override
    public void inject(ReturnAndRefundActivity activity) {
      injectReturnAndRefundActivity(activity);
    }
  }
}
