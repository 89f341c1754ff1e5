/*
 * Holds the providers for the mall screens and builds per-screen injectors from them: a
 * repository, a Toast, and builders for many dialog fragments. Each nested builder follows
 * seedInstance, then build, then inject; the resulting subcomponent passes dependencies to an
 * activity, fragment or service through static injector helpers. The star task finish and star
 * task detail activity components each create their presenter once per component instance. Every
 * fragment injected through that component shares the presenter and gets a class-to-builder map
 * for its own child fragments. The outer provider fields are read when activity components are
 * built and when injection runs, so they must be assigned before either happens.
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
import com.galnebex.purchase.mall.main.my.star.task.detail.StarTaskDetailActivity;
import com.galnebex.purchase.mall.main.my.star.task.detail.StarTaskDetailContract;
import com.galnebex.purchase.mall.main.my.star.task.detail.StarTaskDetailFragment;
import com.galnebex.purchase.mall.main.my.star.task.detail.StarTaskDetailFragmentInjector;
import com.galnebex.purchase.mall.main.my.star.task.detail.StarTaskDetailFragmentModule;
import com.galnebex.purchase.mall.main.my.star.task.detail.StarTaskDetailPresenterFactory;
import com.galnebex.purchase.mall.main.my.star.task.detail.StarTaskDetailPresenterImpl;
import com.galnebex.purchase.mall.main.my.star.task.finish.StarTaskFinishActivity;
import com.galnebex.purchase.mall.main.my.star.task.finish.StarTaskFinishContract;
import com.galnebex.purchase.mall.main.my.star.task.finish.StarTaskFinishFragment;
import com.galnebex.purchase.mall.main.my.star.task.finish.StarTaskFinishFragmentModule;
import com.galnebex.purchase.mall.main.my.star.task.finish.StarTaskFinishInjector;
import com.galnebex.purchase.mall.main.my.star.task.finish.StarTaskFinishPresenterFactory;
import com.galnebex.purchase.mall.main.my.star.task.finish.StarTaskFinishPresenterImpl;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import java.util.Collections;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * The nested builders and subcomponents are inner classes, not static ones. They read the
 * enclosing instance's provider fields each time they run instead of keeping copies, so one
 * MallComponentImpl backs every scope created from it.
 */
public final class MallComponentImpl implements MallComponent {

  /**
   * Passed by reference to both presenter factories while an activity component initializes, and
   * read directly when the ad preload service is injected. A null here surfaces only at one of
   * those points.
   */
  private Provider<PurchaseRepository> dataManagerProvider;

  /**
   * This provider and the other builder providers below become map values keyed by fragment class.
   * A screen's DispatchingAndroidInjector looks up the fragment's class and calls get() on the
   * matching entry to obtain a builder for that fragment.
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
   * Read once per injected fragment or service. Whether each get() yields a shared or a new Toast
   * depends on how this provider is bound, which this class does not decide.
   */
  private Provider<Toast> toastProvider;

  private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;

  private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;

  private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder> regionSelectorBuilderProvider;

  private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementBuilderProvider;

  /**
   * Subcomponent builder for the count change dialog. The fragment must be passed to seedInstance
   * before build is called.
   */
  private final class CountChangeDialogFragmentSubcomponentBuilder
      extends CountChangeDialogFragmentModule.Subcomponent.Builder {
    private CountChangeDialogFragment countChangeDialogFragment;

    @Override
    public CountChangeDialogFragmentModule.Subcomponent build() {
      // A builder that was never seeded stops here with IllegalStateException; the message is the
      // fragment's canonical class name followed by " must be set".
      if (countChangeDialogFragment == null) {
        throw new IllegalStateException(
            CountChangeDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new CountChangeDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CountChangeDialogFragment countChangeDialogFragment) {
      // checkNotNull throws NullPointerException on null. A seeded builder therefore never holds
      // null, and the check in build fires only when seeding was skipped.
      this.countChangeDialogFragment = Preconditions.checkNotNull(countChangeDialogFragment);
    }
  }

  /**
   * Same seed-then-build contract as the count change builder, applied to the advertisement
   * dialog.
   */
  private final class AdvertisementDialogFragmentSubcomponentBuilder
      extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
    private AdvertisementDialogFragment advertisementDialogFragment;

    @Override
    public AdvertisementDialogFragmentModule.Subcomponent build() {
      // An unseeded builder throws IllegalStateException instead of returning a subcomponent.
      if (advertisementDialogFragment == null) {
        throw new IllegalStateException(
            AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new AdvertisementDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdvertisementDialogFragment advertisementDialogFragment) {
      this.advertisementDialogFragment = Preconditions.checkNotNull(advertisementDialogFragment);
    }
  }

  /**
   * Injects the ad preload service. It owns no providers and draws both of its values from the
   * outer component.
   */
  private final class AdPreloadServiceSubcomponentImpl
      implements AdPreloadServiceModule.Subcomponent {
    private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(AdPreloadService arg0) {
      injectAdPreloadService(arg0);
    }

    /**
     * Sets the repository first, then the toast, with each provider's get() happening at this
     * call. The instance passed in is returned unchanged apart from those two fields.
     */
    private AdPreloadService injectAdPreloadService(AdPreloadService instance) {
      ServiceInjector.injectDataManager(instance, dataManagerProvider.get());
      ServiceInjector.injectToast(instance, toastProvider.get());
      return instance;
    }
  }

  /**
   * Activity-level scope for the star task finish screen. It adds a builder provider for its own
   * fragment and a presenter provider that is memoized per instance of this class, so all of the
   * activity's finish fragments share one presenter.
   */
  private final class StarTaskFinishActivityComponentImpl
      implements StarTaskFinishActivityModule.StarTaskFinishActivitySubcomponent {
    private Provider<StarTaskFinishFragmentModule.Subcomponent.Builder>
        starTaskFinishFragmentSubcomponentBuilderProvider;

    /**
     * Unwrapped factory provider; calling get() on it directly would build a new presenter each
     * time, which is why initialize wraps it.
     */
    private Provider<StarTaskFinishPresenterImpl> starTaskFinishPresenterProvider;

    /**
     * Memoized presenter provider typed by the contract interface. This is the only presenter
     * source fragments in this scope read from.
     */
    private Provider<StarTaskFinishContract.Presenter> providePresenterProvider;

    private StarTaskFinishActivityComponentImpl(StarTaskFinishActivityBuilder builder) {
      initialize(builder);
    }

    /**
     * Called once from the constructor. The order of steps matters: providePresenterProvider wraps
     * starTaskFinishPresenterProvider, so the factory provider has to exist before the wrap.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StarTaskFinishActivityBuilder builder) {
      this.starTaskFinishFragmentSubcomponentBuilderProvider =
          new Provider<StarTaskFinishFragmentModule.Subcomponent.Builder>() {
            @Override
            public StarTaskFinishFragmentModule.Subcomponent.Builder get() {
              // Returns a new builder on every get(). Each fragment injection therefore seeds its
              // own builder, and no seeded fragment carries over to the next.
              return new StarTaskFinishFragmentSubcomponentBuilder();
            }
          };
      // Receives the outer repository provider itself, not a repository instance taken from it
      // here.
      this.starTaskFinishPresenterProvider =
          StarTaskFinishPresenterFactory.create(dataManagerProvider);
      // DoubleCheck.provider calls the wrapped provider at most once and then returns the cached
      // presenter, with thread-safe first access. The raw Provider cast widens
      // Provider<StarTaskFinishPresenterImpl> to the contract type, which is what the unchecked
      // suppression covers.
      this.providePresenterProvider = dagger.internal.DoubleCheck.provider((Provider) starTaskFinishPresenterProvider);
    }

    @Override
    public void inject(StarTaskFinishActivity arg0) {
      injectStarTaskFinishActivity(arg0);
    }

    /**
     * Gives the activity a support-fragment injector over 24 entries: the 23 shared dialog and
     * fragment builders plus this scope's own finish fragment builder. The size hint of 24 is a
     * capacity hint that matches that count. The activity itself gets no presenter or toast here;
     * only its fragment injectors are set.
     */
    private StarTaskFinishActivity injectStarTaskFinishActivity(StarTaskFinishActivity instance) {
      // Fragment class to injector builder, one entry per fragment this screen can host.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance,
          dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              dagger.internal.MapBuilder.newMapBuilder(24)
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
                  .put(
                      StarTaskFinishFragment.class,
                      starTaskFinishFragmentSubcomponentBuilderProvider)
                  .build()));
      // The injector for framework (android.app) fragments is built over an empty map, so no
      // framework fragment can find a builder through this activity. Only the support fragments
      // listed above resolve.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance,
          dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      // Returns the activity that was passed in, after both fragment injectors have been set on
      // it.
      return instance;
    }

    /**
     * Builder for the finish fragment. It is nested inside the activity component so the
     * subcomponent it builds can reach that component's memoized presenter provider.
     */
    private final class StarTaskFinishFragmentSubcomponentBuilder
        extends StarTaskFinishFragmentModule.Subcomponent.Builder {
      private StarTaskFinishFragment starTaskFinishFragment;

      @Override
      public StarTaskFinishFragmentModule.Subcomponent build() {
        // An unseeded builder fails with IllegalStateException naming StarTaskFinishFragment.
        if (starTaskFinishFragment == null) {
          throw new IllegalStateException(StarTaskFinishFragment.class.getCanonicalName() + " must be set");
        }
        return new StarTaskFinishFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StarTaskFinishFragment starTaskFinishFragment) {
        // A null fragment is rejected with NullPointerException when it is seeded, not later in
        // build.
        this.starTaskFinishFragment = Preconditions.checkNotNull(starTaskFinishFragment);
      }
    }

    /**
     * Injects a finish fragment with three things in turn: a child-fragment injector, a toast, and
     * the enclosing activity component's shared presenter.
     */
    private final class StarTaskFinishFragmentSubcomponentImpl
        implements StarTaskFinishFragmentModule.Subcomponent {

      private StarTaskFinishFragmentSubcomponentImpl(
          StarTaskFinishFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(StarTaskFinishFragment arg0) {
        injectStarTaskFinishFragment(arg0);
      }

      private StarTaskFinishFragment injectStarTaskFinishFragment(
          StarTaskFinishFragment instance) {
        // The child injector uses the same 24 entries as the activity, including this fragment's
        // own builder, so a finish fragment hosted inside another finish fragment can also be
        // injected. A new map and dispatching injector are built on each injection rather than
        // reused.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                dagger.internal.MapBuilder.newMapBuilder(24)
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
                    .put(
                        StarTaskFinishFragment.class,
                        starTaskFinishFragmentSubcomponentBuilderProvider)
                    .build()));
        // The toast comes from the outer provider, fetched once for this fragment.
        FragmentToastInjector.injectToast(instance, toastProvider.get());
        // The presenter comes from the DoubleCheck wrapper. Two finish fragments injected through
        // the same activity component receive the same presenter object, while a second activity
        // component builds a separate one.
        StarTaskFinishInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Activity builder for the finish screen. Each successful build creates a new activity
   * component, and with it a new memoized presenter.
   */
  private final class StarTaskFinishActivityBuilder
      extends StarTaskFinishActivityModule.StarTaskFinishActivitySubcomponent
          .StarTaskFinishActivitySubcomponentBuilder {
    private StarTaskFinishActivity starTaskFinishActivity;

    @Override
    public StarTaskFinishActivityModule.StarTaskFinishActivitySubcomponent build() {
      // Building without seeding the activity throws IllegalStateException naming
      // StarTaskFinishActivity.
      if (starTaskFinishActivity == null) {
        throw new IllegalStateException(StarTaskFinishActivity.class.getCanonicalName() + " must be set");
      }
      return new StarTaskFinishActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(StarTaskFinishActivity starTaskFinishActivity) {
      // Null is rejected with NullPointerException before it can reach build.
      this.starTaskFinishActivity = Preconditions.checkNotNull(starTaskFinishActivity);
    }
  }

  /**
   * Activity-level scope for the star task detail screen, matching the finish scope step for step.
   * It differs only in the fragment type, the presenter contract, and the static setter used to
   * hand the presenter to the fragment.
   */
  private final class StarTaskDetailActivityComponentImpl
      implements StarTaskDetailActivityModule.StarTaskDetailActivitySubcomponent {
    private Provider<StarTaskDetailFragmentModule.Subcomponent.Builder>
        starTaskDetailFragmentSubcomponentBuilderProvider;

    /**
     * Unwrapped factory provider built from the outer repository provider; each direct get() would
     * create a new detail presenter.
     */
    private Provider<StarTaskDetailPresenterImpl> starTaskDetailPresenterProvider;

    /**
     * Memoized provider typed by StarTaskDetailContract.StarTaskDetailPresenter. Every detail
     * fragment in this scope reads its presenter from here.
     */
    private Provider<StarTaskDetailContract.StarTaskDetailPresenter> providePresenterProvider;

    private StarTaskDetailActivityComponentImpl(StarTaskDetailActivityBuilder builder) {
      initialize(builder);
    }

    /**
     * The wrap in initialize depends on the factory provider already being assigned, so these
     * steps run in order once from the constructor.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StarTaskDetailActivityBuilder builder) {
      this.starTaskDetailFragmentSubcomponentBuilderProvider =
          new Provider<StarTaskDetailFragmentModule.Subcomponent.Builder>() {
            @Override
            public StarTaskDetailFragmentModule.Subcomponent.Builder get() {
              // A new builder is created per request, so seeded state never leaks between detail
              // fragment injections.
              return new StarTaskDetailFragmentSubcomponentBuilder();
            }
          };
      this.starTaskDetailPresenterProvider =
          StarTaskDetailPresenterFactory.create(dataManagerProvider);
      // Same DoubleCheck wrapping as the finish scope, giving one detail presenter per activity
      // component. The raw cast adapts the implementation-typed provider to the contract type.
      this.providePresenterProvider = dagger.internal.DoubleCheck.provider((Provider) starTaskDetailPresenterProvider);
    }

    @Override
    public void inject(StarTaskDetailActivity arg0) {
      injectStarTaskDetailActivity(arg0);
    }

    /**
     * The map holds 23 shared builders plus the detail fragment builder, 24 in all, which matches
     * the size hint. As on the finish screen, the activity itself receives only the two fragment
     * injectors.
     */
    private StarTaskDetailActivity injectStarTaskDetailActivity(StarTaskDetailActivity instance) {
      // Fragment class to injector builder, one entry per fragment this screen can host.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance,
          dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              dagger.internal.MapBuilder.newMapBuilder(24)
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
                  .put(
                      StarTaskDetailFragment.class,
                      starTaskDetailFragmentSubcomponentBuilderProvider)
                  .build()));
      // The framework-fragment injector has an empty map, so only the support fragments mapped
      // above can be injected from this activity.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance,
          dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      return instance;
    }

    private final class StarTaskDetailFragmentSubcomponentBuilder
        extends StarTaskDetailFragmentModule.Subcomponent.Builder {
      private StarTaskDetailFragment starTaskDetailFragment;

      @Override
      public StarTaskDetailFragmentModule.Subcomponent build() {
        // An unseeded detail fragment builder throws IllegalStateException instead of building.
        if (starTaskDetailFragment == null) {
          throw new IllegalStateException(StarTaskDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new StarTaskDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StarTaskDetailFragment starTaskDetailFragment) {
        // Seeding with null throws NullPointerException right away.
        this.starTaskDetailFragment = Preconditions.checkNotNull(starTaskDetailFragment);
      }
    }

    /**
     * Injects a detail fragment with a child injector, a toast and the scope's shared detail
     * presenter.
     */
    private final class StarTaskDetailFragmentSubcomponentImpl
        implements StarTaskDetailFragmentModule.Subcomponent {

      private StarTaskDetailFragmentSubcomponentImpl(
          StarTaskDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(StarTaskDetailFragment arg0) {
        injectStarTaskDetailFragment(arg0);
      }

      private StarTaskDetailFragment injectStarTaskDetailFragment(StarTaskDetailFragment instance) {
        // The same 24-entry map is rebuilt on every injection. Because it includes the detail
        // fragment's own builder, nested detail fragments can resolve their injector.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                dagger.internal.MapBuilder.newMapBuilder(24)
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
                    .put(
                        StarTaskDetailFragment.class,
                        starTaskDetailFragmentSubcomponentBuilderProvider)
                    .build()));
        // The toast is read from the outer provider once per injected detail fragment.
        FragmentToastInjector.injectToast(instance, toastProvider.get());
        // Unlike the finish fragment's injectPresenter, the detail fragment receives its presenter
        // through setPresenter. The value is the same memoized instance for every detail fragment
        // in this activity component.
        StarTaskDetailFragmentInjector.setPresenter(instance, providePresenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Activity builder for the detail screen. Each build yields a new component with its own
   * presenter.
   */
  private final class StarTaskDetailActivityBuilder
      extends StarTaskDetailActivityModule.StarTaskDetailActivitySubcomponent
          .StarTaskDetailActivitySubcomponentBuilder {
    private StarTaskDetailActivity starTaskDetailActivity;

    @Override
    public StarTaskDetailActivityModule.StarTaskDetailActivitySubcomponent build() {
      // Building without seeding the activity throws IllegalStateException naming
      // StarTaskDetailActivity.
      if (starTaskDetailActivity == null) {
        throw new IllegalStateException(StarTaskDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new StarTaskDetailActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(StarTaskDetailActivity starTaskDetailActivity) {
      // checkNotNull rejects a null activity here with NullPointerException.
      this.starTaskDetailActivity = Preconditions.checkNotNull(starTaskDetailActivity);
    }
  }
}
