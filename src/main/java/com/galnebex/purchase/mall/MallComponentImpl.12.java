/*
 * Supplies dependencies to two activities, their fragments, a background service and an
 * advertisement dialog, using Dagger Android subcomponents built on demand. Each builder stores
 * one seed instance and refuses to build without it; build() returns a subcomponent whose inject()
 * fills the target's fields. Every nested subcomponent reads the outer component's provider fields
 * (data manager, toast and the dialog builder providers) at inject time, so those fields must hold
 * providers before any inject runs. Activities and fragments receive a dispatching injector keyed
 * by fragment class, which later finds the right builder when a fragment injects itself.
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
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.main.my.star.StarActivity;
import com.galnebex.purchase.mall.main.my.star.StarContract;
import com.galnebex.purchase.mall.main.my.star.StarFragment;
import com.galnebex.purchase.mall.main.my.star.StarFragmentModule;
import com.galnebex.purchase.mall.main.my.star.StarPresenterImpl;
import com.galnebex.purchase.mall.main.my.star.StarPresenterImpl_Factory;
import com.galnebex.purchase.mall.main.my.star.StarPresenterInjector;
import com.galnebex.purchase.mall.main.my.star.task.StarTaskActivity;
import com.galnebex.purchase.mall.main.my.star.task.StarTaskContract;
import com.galnebex.purchase.mall.main.my.star.task.StarTaskFragment;
import com.galnebex.purchase.mall.main.my.star.task.StarTaskFragmentInjector;
import com.galnebex.purchase.mall.main.my.star.task.StarTaskPresenterFactory;
import com.galnebex.purchase.mall.main.my.star.task.StarTaskPresenterImpl;
import com.galnebex.purchase.mall.main.my.star.task.StarTaskSubcomponentModule;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * Root component whose fields are shared by all inner classes, which are non-static and reach
 * these providers through the enclosing instance rather than through copies.
 */
public final class MallComponentImpl implements AppComponent {
  /**
   * Source of the repository; the presenter factories capture this provider when an activity
   * subcomponent is created, and the service subcomponent calls get() on each injection.
   */
  private Provider<PurchaseRepository> dataManagerProvider;

  /**
   * Each builder provider below becomes a value in the dispatching maps, paired with its fragment
   * class as key, so adding a dialog type means adding a field here and a map entry in every
   * injector map.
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
   * Read with get() during every fragment and service injection; whether those calls yield one
   * shared toast or fresh ones depends on the provider stored here.
   */
  private Provider<Toast> toastProvider;

  private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;

  private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;

  private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder> regionSelectorBuilderProvider;

  private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementBuilderProvider;

  /**
   * Builder for one activity's subcomponent; seedInstance must be called before build, otherwise
   * build throws.
   */
  private final class StarActivitySubcomponentBuilder extends StarActivityModule.StarActivitySubcomponent.StarActivitySubcomponentBuilder {
    private StarActivity seedInstance;

    @Override
    public StarActivityModule.StarActivitySubcomponent build() {
      // Guards the case where build is reached without any seedInstance call, reporting the
      // activity's canonical class name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(StarActivity.class.getCanonicalName() + " must be set");
      }
      return new StarActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StarActivity instance) {
      // Null is rejected here with an exception, so the field can only stay null if seedInstance
      // was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity subcomponent: every StarActivity injection gets its own instance, and with it its
   * own cached presenter.
   */
  private final class StarActivitySubcomponentImpl implements StarActivityModule.StarActivitySubcomponent {
    /**
     * Unscoped presenter source; each get() builds a new presenter from the data manager.
     */
    private Provider<StarPresenterImpl> starPresenterProvider;

    /**
     * Cached view of starPresenterProvider, shared by the activity subcomponent and every
     * StarFragment subcomponent nested in it.
     */
    private Provider<StarContract.StarPresenter> presenterProvider;

    /**
     * Yields the factory the dispatching injector uses when a StarFragment asks to be injected.
     */
    private Provider<StarFragmentModule.StarFragmentSubcomponent.StarFragmentSubcomponentFactory> starFragmentFactoryProvider;

    private StarActivitySubcomponentImpl(MallComponentImpl.StarActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    /**
     * Order matters: starPresenterProvider has to exist before it is wrapped, because the wrapper
     * holds the delegate it is given at that moment.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MallComponentImpl.StarActivitySubcomponentBuilder builder) {
      // Returns a new factory on every get(), so two StarFragments injected in turn each get a
      // separate seed and never overwrite each other's.
      this.starFragmentFactoryProvider = new Provider<StarFragmentModule.StarFragmentSubcomponent.StarFragmentSubcomponentFactory>() {
        @Override
        public StarFragmentModule.StarFragmentSubcomponent.StarFragmentSubcomponentFactory get() {
          return new StarFragmentSubcomponentFactoryImpl();
        }
      };
      // Captures the outer dataManagerProvider reference now, so that field must already be set
      // when the activity subcomponent is created.
      this.starPresenterProvider = StarPresenterImpl_Factory.create(dataManagerProvider);
      // DoubleCheck memoizes the first get() with double-checked locking; for example, two
      // StarFragments in the same activity receive the identical presenter, while a second
      // StarActivity instance, with its own subcomponent, gets a different one.
      this.presenterProvider = DoubleCheck.provider((Provider) starPresenterProvider);
    }

    @Override
    public void inject(StarActivity activity) {
      // The built instance returned by the helper is not needed here; the activity is changed in
      // place.
      injectStarActivity(activity);
    }

    @SuppressWarnings("unchecked")
    private StarActivity injectStarActivity(StarActivity instance) {
      // Builds a fresh map of 24 entries on every call: 23 dialog and fragment builder providers
      // shared with the other injectors plus the StarFragment factory. The raw Map cast lets
      // builders of unrelated types share one map. A fragment in this activity whose class is not
      // a key cannot be injected through this dispatcher.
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
              .put(StarFragment.class, starFragmentFactoryProvider).build()));
      // no framework fragments are bound
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      // The returned value is the same object that was passed in, after its fields have been set.
      return instance;
    }

    /**
     * Nested inside the activity subcomponent so the fragment it builds can reach that activity's
     * cached presenter.
     */
    private final class StarFragmentSubcomponentFactoryImpl extends StarFragmentModule.StarFragmentSubcomponent.StarFragmentSubcomponentFactory {
      private StarFragment seedInstance;

      @Override
      public StarFragmentModule.StarFragmentSubcomponent build() {
        // Same guard as the activity builder: build without a seed fails with the fragment's class
        // name.
        if (seedInstance == null) {
          throw new IllegalStateException(StarFragment.class.getCanonicalName() + " must be set");
        }
        return new StarFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StarFragment instance) {
        // Null is rejected on entry, so only a missing call can leave the seed unset.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds no state of its own; everything it injects comes from the enclosing activity
     * subcomponent or the root component.
     */
    private final class StarFragmentSubcomponentImpl implements StarFragmentModule.StarFragmentSubcomponent {
      private StarFragmentSubcomponentImpl(StarFragmentSubcomponentFactoryImpl builder) {

      }

      @Override
      public void inject(StarFragment fragment) {
        injectStarFragment(fragment);
      }

      @SuppressWarnings("unchecked")
      private StarFragment injectStarFragment(StarFragment instance) {
        // Child fragments hosted inside a StarFragment get the same 24-entry dispatcher, so they
        // can be dialogs from the shared set or further StarFragments.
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
                .put(StarFragment.class, starFragmentFactoryProvider).build()));
        // Calls the toast provider once per injection, after the child injector is in place.
        FragmentToastInjector.injectToast(instance, toastProvider.get());
        // Takes the presenter from the activity's cached provider, so fragment and activity scope
        // share one presenter; the activity's own injection does not receive it.
        StarPresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the task activity's subcomponent; as with the star activity, seedInstance must
   * come first.
   */
  private final class StarTaskActivitySubcomponentBuilder extends StarTaskActivityModule.StarTaskActivitySubcomponent.StarTaskActivitySubcomponentBuilder {
    private StarTaskActivity seedInstance;

    @Override
    public StarTaskActivityModule.StarTaskActivitySubcomponent build() {
      // Fails fast when no task activity was seeded, naming the class in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(StarTaskActivity.class.getCanonicalName() + " must be set");
      }
      return new StarTaskActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StarTaskActivity instance) {
      // Null seeds are refused immediately rather than at build time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity subcomponent for the task screen, holding its own cached task presenter and
   * fragment builder source.
   */
  private final class StarTaskActivitySubcomponentImpl implements StarTaskActivityModule.StarTaskActivitySubcomponent {
    private Provider<StarTaskPresenterImpl> starTaskPresenterProvider;

    /**
     * One task presenter per activity subcomponent, shared with the StarTaskFragments it injects.
     */
    private Provider<StarTaskContract.StarTaskPresenter> taskPresenterProvider;

    /**
     * Although typed as a builder base, each get() supplies the object that seeds and builds a
     * StarTaskFragment subcomponent.
     */
    private Provider<StarTaskSubcomponentModule.StarTaskSubcomponentBuilder.StarTaskSubcomponentBuilderBase> starTaskFragmentFactoryProvider;

    private StarTaskActivitySubcomponentImpl(MallComponentImpl.StarTaskActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    /**
     * As in the star activity, the unscoped presenter provider is created before the caching
     * wrapper that depends on it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MallComponentImpl.StarTaskActivitySubcomponentBuilder builder) {
      // A new builder per get() keeps one fragment's seed from leaking into another's build.
      this.starTaskFragmentFactoryProvider = new Provider<StarTaskSubcomponentModule.StarTaskSubcomponentBuilder.StarTaskSubcomponentBuilderBase>() {
        @Override
        public StarTaskSubcomponentModule.StarTaskSubcomponentBuilder.StarTaskSubcomponentBuilderBase get() {
          return new StarTaskFragmentSubcomponentBuilder();
        }
      };
      // Captures the outer data manager provider at this point, so it must already be set.
      this.starTaskPresenterProvider = StarTaskPresenterFactory.create(dataManagerProvider);
      // Memoizes the first presenter; every later get() in this activity's scope returns that same
      // object.
      this.taskPresenterProvider = DoubleCheck.provider((Provider) starTaskPresenterProvider);
    }

    @Override
    public void inject(StarTaskActivity activity) {
      injectStarTaskActivity(activity);
    }

    @SuppressWarnings("unchecked")
    private StarTaskActivity injectStarTaskActivity(StarTaskActivity instance) {
      // Same 23 shared entries as the star activity, but the 24th key is StarTaskFragment; a
      // StarFragment placed in this activity has no key here and cannot be injected through it.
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
              .put(StarTaskFragment.class, starTaskFragmentFactoryProvider).build()));
      // no framework fragments are bound
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      return instance;
    }

    /**
     * Builder handed out by starTaskFragmentFactoryProvider; build returns the fragment
     * subcomponent typed as StarTaskSubcomponentBuilder.
     */
    private final class StarTaskFragmentSubcomponentBuilder extends StarTaskSubcomponentModule.StarTaskSubcomponentBuilder.StarTaskSubcomponentBuilderBase {
      private StarTaskFragment seedInstance;

      @Override
      public StarTaskSubcomponentModule.StarTaskSubcomponentBuilder build() {
        // Refuses to build without a seeded fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(StarTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new StarTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StarTaskFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Despite the interface name, this is the fragment subcomponent itself: its inject method
     * fills a StarTaskFragment.
     */
    private final class StarTaskFragmentSubcomponentImpl implements StarTaskSubcomponentModule.StarTaskSubcomponentBuilder {
      private StarTaskFragmentSubcomponentImpl(StarTaskFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(StarTaskFragment fragment) {
        injectStarTaskFragment(fragment);
      }

      @SuppressWarnings("unchecked")
      private StarTaskFragment injectStarTaskFragment(StarTaskFragment instance) {
        // Nested fragments inside a task fragment are resolved against the same map as the task
        // activity, including further StarTaskFragments.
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
                .put(StarTaskFragment.class, starTaskFragmentFactoryProvider).build()));
        // Toast is fetched through the root component's provider on each injection.
        FragmentToastInjector.injectToast(instance, toastProvider.get());
        // Uses the activity-scoped cached presenter, so every task fragment in one activity talks
        // to one presenter.
        StarTaskFragmentInjector.setPresenter(instance, taskPresenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the service's subcomponent; the seeded service must be non-null and set before
   * build.
   */
  private final class AdPreloadServiceSubcomponentBuilder extends AdPreloadServiceModule.Subcomponent.Builder {
    private AdPreloadService seedInstance;

    @Override
    public AdPreloadServiceModule.Subcomponent build() {
      // Build without a seeded service throws, naming the service class.
      if (seedInstance == null) {
        throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
      }
      return new AdPreloadServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdPreloadService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Keeps no providers or cached instances of its own, so every injection reads the root
   * component's providers directly.
   */
  private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceModule.Subcomponent {
    private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(AdPreloadService service) {
      // Delegates to the helper and ignores the returned service, which is the same object.
      injectAdPreloadService(service);
    }

    /**
     * Gives the service no fragment dispatcher, only the repository and a toast.
     */
    private AdPreloadService injectAdPreloadService(AdPreloadService instance) {
      // Data manager is set before the toast; each call fetches through get(), so any scoping
      // comes from the provider stored in the root field.
      ServiceInjector.injectDataManager(instance, dataManagerProvider.get());
      ServiceInjector.injectToast(instance, toastProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the advertisement dialog's subcomponent, handed out through
   * advertisementBuilderProvider from the dispatching maps.
   */
  private final class AdvertisementDialogFragmentSubcomponentBuilder extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
    private AdvertisementDialogFragment seedInstance;

    @Override
    public AdvertisementDialogFragmentModule.Subcomponent build() {
      // Building without a seeded dialog fails with the dialog's class name.
      if (seedInstance == null) {
        throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new AdvertisementDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdvertisementDialogFragment instance) {
      // Null dialogs are refused when seeded, so build's check only catches a skipped call.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
