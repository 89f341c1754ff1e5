/*
 * Wires dependencies for a shopping app: builders create per-instance subcomponents, and those
 * subcomponents fill fields on an activity, fragment or service. The trade detail and bonus
 * activity subcomponents each build a 24-entry map from fragment class to builder provider. Each
 * map holds the 23 shared dialog builders from the root fields plus that screen's own fragment
 * builder, and it becomes the injector for support fragments attached to that activity or
 * fragment. Each activity subcomponent caches one presenter, so every fragment injected through it
 * gets the same presenter instance. Inner classes read the root provider fields when they
 * initialize and inject, so those fields must already hold providers by then. Every builder needs
 * seedInstance with a non-null value before build.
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
import com.galnebex.purchase.mall.main.my.star.bonus.BonusActivity;
import com.galnebex.purchase.mall.main.my.star.bonus.BonusContract;
import com.galnebex.purchase.mall.main.my.star.bonus.BonusFragment;
import com.galnebex.purchase.mall.main.my.star.bonus.BonusFragmentInjector;
import com.galnebex.purchase.mall.main.my.star.bonus.BonusFragmentModule;
import com.galnebex.purchase.mall.main.my.star.bonus.BonusPresenterImpl;
import com.galnebex.purchase.mall.main.my.star.bonus.BonusPresenterImpl_Factory;
import com.galnebex.purchase.mall.main.my.trade.TradeDetailActivity;
import com.galnebex.purchase.mall.main.my.trade.TradeDetailContract;
import com.galnebex.purchase.mall.main.my.trade.TradeDetailFragment;
import com.galnebex.purchase.mall.main.my.trade.TradeDetailFragmentModule;
import com.galnebex.purchase.mall.main.my.trade.TradeDetailPresenterBinder;
import com.galnebex.purchase.mall.main.my.trade.TradeDetailPresenterImpl;
import com.galnebex.purchase.mall.main.my.trade.TradeDetailPresenterImpl_Factory;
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
 * Root component implementation. It holds the providers shared by every subcomponent and defines,
 * as inner classes, the builders and subcomponents for the advertisement dialog, the trade detail
 * and bonus screens, and the ad preload service.
 */
public final class MallComponentImpl
    implements AppComponent {
  /**
   * Builder providers for the 23 shared fragment types. Each one is put into every
   * fragment-injector map below, keyed by its fragment class. The maps are built inside each
   * inject call, so these fields are read at injection time, not when a subcomponent is built.
   */
  private Provider<LoadingDialogFragmentModule.Subcomponent.Builder>
      loadingBuilderProvider;

  private Provider<PictureDialogFragmentModule.Subcomponent.Builder>
      pictureBuilderProvider;

  private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder>
      regionSelectorBuilderProvider;

  private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder>
      advertisementBuilderProvider;

  private Provider<CommodityCartDialogFragmentModule.Subcomponent.Builder>
      commodityCartBuilderProvider;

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

  private Provider<UploadDialogFragmentModule.Subcomponent.Builder>
      uploadBuilderProvider;

  private Provider<NormalListDialogFragmentModule.Subcomponent.Builder>
      normalListBuilderProvider;

  private Provider<ShareDialogFragmentModule.Subcomponent.Builder>
      shareBuilderProvider;

  private Provider<OpeanAlbumDialogFragmentModule.Subcomponent.Builder>
      opeanAlbumBuilderProvider;

  private Provider<ShareImagesDialogFragmentModule.Subcomponent.Builder>
      shareImagesBuilderProvider;

  private Provider<ShareVideoDialogFragmentModule.Subcomponent.Builder>
      shareVideoBuilderProvider;

  private Provider<WebviewClickDialogFragmentModule.Subcomponent.Builder>
      webviewClickBuilderProvider;

  private Provider<DownloadImgDialogFragmentModule.Subcomponent.Builder>
      downloadImgBuilderProvider;

  private Provider<SpecificationFragmentModule.Subcomponent.Builder>
      specificationBuilderProvider;

  private Provider<CouponDialogFragmentModule.Subcomponent.Builder>
      couponBuilderProvider;

  private Provider<PromotionsDialogFragmentModule.Subcomponent.Builder>
      promotionsBuilderProvider;

  private Provider<PasswordDialogFragmentModule.Subcomponent.Builder>
      passwordBuilderProvider;

  /**
   * Supplies the Toast injected into both fragment types and the ad preload service. get() is
   * called once per injection, so whether injected objects share one Toast depends on how this
   * provider is scoped.
   */
  private Provider<Toast> toastProvider;

  /**
   * Repository provider handed to both presenter factories and injected directly into the ad
   * preload service.
   */
  private Provider<PurchaseRepository> dataManagerProvider;

  /**
   * Holds the AdvertisementDialogFragment a subcomponent is built for. A fragment must be seeded
   * before build, otherwise createSubcomponent throws.
   */
  private final class AdvertisementDialogFragmentSubcomponentBuilder
      extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
    private AdvertisementDialogFragment advertisementDialogFragment;

    /**
     * Delegates to createSubcomponent, so both entry points share the same seeded-instance check.
     */
    @Override
    public AdvertisementDialogFragmentModule.Subcomponent build() {
      return createSubcomponent();
    }

    /**
     * Forwards to setFragment, so a null fragment is rejected here with a NullPointerException
     * instead of surfacing at build time.
     */
    @Override
    public void seedInstance(AdvertisementDialogFragment instance) {
      setFragment(instance);
    }

    /**
     * Calling build() on a fresh builder with nothing seeded throws IllegalStateException with the
     * fragment's canonical class name. Otherwise it returns a subcomponent created from this
     * builder.
     */
    public AdvertisementDialogFragmentModule.Subcomponent createSubcomponent() {
      if (advertisementDialogFragment == null) {
        throw new IllegalStateException(
            AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new AdvertisementDialogFragmentSubcomponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so the field is either unset
     * or holds a real fragment, never an explicit null.
     */
    public void setFragment(AdvertisementDialogFragment fragment) {
      this.advertisementDialogFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Builder for the trade detail activity subcomponent. It uses the same contract as the other
   * builders: call seedInstance with a non-null activity, then build.
   */
  private final class TradeDetailActivitySubcomponentBuilderImpl
      extends TradeDetailActivityModule.TradeDetailActivitySubcomponent.Builder {
    private TradeDetailActivity tradeDetailActivity;

    @Override
    public TradeDetailActivityModule.TradeDetailActivitySubcomponent build() {
      return buildTradeDetailActivitySubcomponent();
    }

    /**
     * Routes through setActivity, so a null activity fails immediately with NullPointerException.
     */
    @Override
    public void seedInstance(TradeDetailActivity arg0) {
      setActivity(arg0);
    }

    /**
     * Refuses to build until an activity has been set, throwing IllegalStateException with the
     * activity's canonical class name.
     */
    public TradeDetailActivityModule.TradeDetailActivitySubcomponent
        buildTradeDetailActivitySubcomponent() {
      if (tradeDetailActivity == null) {
        throw new IllegalStateException(
            TradeDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new TradeDetailActivitySubcomponentImpl(this);
    }

    public void setActivity(TradeDetailActivity activity) {
      this.tradeDetailActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity subcomponent for the trade detail screen. It owns the presenter and the builder
   * provider for the trade detail fragment. Its nested fragment subcomponent reads these fields,
   * which is how fragments reach the activity-level presenter.
   */
  private final class TradeDetailActivitySubcomponentImpl
      implements TradeDetailActivityModule.TradeDetailActivitySubcomponent {
    /**
     * Factory provider that creates a presenter from the repository provider. It is only consumed
     * through the caching wrapper below.
     */
    private Provider<TradeDetailPresenterImpl> tradeDetailPresenterFactoryProvider;

    /**
     * DoubleCheck wrapper around the factory. The first get() creates the presenter, and later
     * calls return that same object. All trade detail fragments injected through this activity
     * subcomponent share one presenter, while a second activity subcomponent gets its own.
     */
    private Provider<TradeDetailContract.Presenter> tradeDetailPresenterProvider;

    /**
     * Returns a fresh fragment subcomponent builder on each get(), so state seeded for one
     * fragment never carries over to another.
     */
    private Provider<
            TradeDetailFragmentModule.TradeDetailSubcomponent.TradeDetailSubcomponentBuilder>
        tradeDetailFragmentSubcomponentBuilderProvider;

    /**
     * Every provider is set up in the constructor, before inject can run, because injection reads
     * them.
     */
    private TradeDetailActivitySubcomponentImpl(
        TradeDetailActivitySubcomponentBuilderImpl builder) {
      initialize(builder);
    }

    /**
     * The factory provider must exist before the DoubleCheck wrapper is created, since the wrapper
     * captures it at that moment. The raw Provider cast bridges the concrete presenter type to the
     * interface type of the field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TradeDetailActivitySubcomponentBuilderImpl builder) {
      this.tradeDetailFragmentSubcomponentBuilderProvider =
          new Provider<
              TradeDetailFragmentModule.TradeDetailSubcomponent.TradeDetailSubcomponentBuilder>() {
            @Override
            public TradeDetailFragmentModule.TradeDetailSubcomponent
                    .TradeDetailSubcomponentBuilder
                get() {
              return new TradeDetailFragmentSubcomponentBuilderImpl();
            }
          };
      // The factory receives the current value of the root dataManagerProvider field, so that
      // field must already hold a provider when this subcomponent is built.
      this.tradeDetailPresenterFactoryProvider =
          TradeDetailPresenterImpl_Factory.create(dataManagerProvider);
      this.tradeDetailPresenterProvider =
          DoubleCheck.provider((Provider) tradeDetailPresenterFactoryProvider);
    }

    /**
     * Sets both fragment injectors on the activity and returns the same instance, which is
     * modified in place.
     */
    private TradeDetailActivity injectTradeDetailActivity(TradeDetailActivity instance) {
      // The size hint 24 matches the put calls below: 23 shared dialog builders plus the trade
      // detail fragment builder. The raw Map cast lets builder providers of different types share
      // the single map the dispatching injector takes. A support fragment whose class is not a key
      // here finds no builder.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              (Map)
                  MapBuilder.newMapBuilder(24)
                      .put(
                          LoadingDialogFragment.class,
                          loadingBuilderProvider)
                      .put(
                          PictureDialogFragment.class,
                          pictureBuilderProvider)
                      .put(
                          RegionSelectorDialogFragment.class,
                          regionSelectorBuilderProvider)
                      .put(
                          AdvertisementDialogFragment.class,
                          advertisementBuilderProvider)
                      .put(
                          CommodityCartDialogFragment.class,
                          commodityCartBuilderProvider)
                      .put(
                          CommodityDetailDialogFragment.class,
                          commodityDetailBuilderProvider)
                      .put(
                          CountChangeDialogFragment.class,
                          countChangeBuilderProvider)
                      .put(
                          AlertDialogFragment.class, alertBuilderProvider)
                      .put(
                          CommodityPropertyDialogFragment.class,
                          commodityPropertyBuilderProvider)
                      .put(
                          SingleSelectorDialogFragment.class,
                          singleSelectorBuilderProvider)
                      .put(
                          MultiSelectorDialogFragment.class,
                          multiSelectorBuilderProvider)
                      .put(
                          UploadDialogFragment.class, uploadBuilderProvider)
                      .put(
                          NormalListDialogFragment.class,
                          normalListBuilderProvider)
                      .put(
                          ShareDialogFragment.class, shareBuilderProvider)
                      .put(
                          OpeanAlbumDialogFragment.class,
                          opeanAlbumBuilderProvider)
                      .put(
                          ShareImagesDialogFragment.class,
                          shareImagesBuilderProvider)
                      .put(
                          ShareVideoDialogFragment.class,
                          shareVideoBuilderProvider)
                      .put(
                          WebviewClickDialogFragment.class,
                          webviewClickBuilderProvider)
                      .put(
                          DownloadImgDialogFragment.class,
                          downloadImgBuilderProvider)
                      .put(
                          SpecificationFragment.class,
                          specificationBuilderProvider)
                      .put(
                          CouponDialogFragment.class,
                          couponBuilderProvider)
                      .put(
                          PromotionsDialogFragment.class,
                          promotionsBuilderProvider)
                      .put(
                          PasswordDialogFragment.class,
                          passwordBuilderProvider)
                      .put(
                          TradeDetailFragment.class,
                          tradeDetailFragmentSubcomponentBuilderProvider)
                      .build()));
      // Framework (non-support) fragments get an empty map, so no framework fragment type has a
      // builder registered under this activity.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      return instance;
    }

    /**
     * Delegates to injectTradeDetailActivity and ignores the returned value, because the activity
     * is changed in place.
     */
    @Override
    public void inject(TradeDetailActivity arg0) {
      injectTradeDetailActivity(arg0);
    }

    /**
     * Builder for a trade detail fragment subcomponent. It is nested in the activity subcomponent
     * so the resulting subcomponent can reach that activity's presenter provider.
     */
    private final class TradeDetailFragmentSubcomponentBuilderImpl
        extends TradeDetailFragmentModule.TradeDetailSubcomponent.TradeDetailSubcomponentBuilder {
      private TradeDetailFragment tradeDetailFragment;

      @Override
      public TradeDetailFragmentModule.TradeDetailSubcomponent build() {
        return buildTradeDetailFragmentSubcomponent();
      }

      @Override
      public void seedInstance(TradeDetailFragment arg0) {
        setFragment(arg0);
      }

      /**
       * Same check as the other builders: calling build before seedInstance throws
       * IllegalStateException naming TradeDetailFragment.
       */
      public TradeDetailFragmentModule.TradeDetailSubcomponent
          buildTradeDetailFragmentSubcomponent() {
        if (tradeDetailFragment == null) {
          throw new IllegalStateException(
              TradeDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new TradeDetailFragmentSubcomponentImpl(this);
      }

      public void setFragment(TradeDetailFragment fragment) {
        this.tradeDetailFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Fragment-level subcomponent. It keeps no state of its own and takes every provider from the
     * enclosing activity subcomponent and the root component.
     */
    private final class TradeDetailFragmentSubcomponentImpl
        implements TradeDetailFragmentModule.TradeDetailSubcomponent {
      private TradeDetailFragmentSubcomponentImpl(
          TradeDetailFragmentSubcomponentBuilderImpl builder) {}

      /**
       * Fills three fields on the fragment in this order (child fragment injector, toast,
       * presenter) and returns the same instance.
       */
      private TradeDetailFragment injectTradeDetailFragment(TradeDetailFragment instance) {
        // Child fragments of a trade detail fragment see the same 24 builders as the activity,
        // including the trade detail fragment's own builder. A trade detail fragment nested inside
        // another is therefore built through the same activity subcomponent and receives the same
        // presenter.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                (Map)
                    MapBuilder.newMapBuilder(24)
                        .put(
                            LoadingDialogFragment.class,
                            loadingBuilderProvider)
                        .put(
                            PictureDialogFragment.class,
                            pictureBuilderProvider)
                        .put(
                            RegionSelectorDialogFragment.class,
                            regionSelectorBuilderProvider)
                        .put(
                            AdvertisementDialogFragment.class,
                            advertisementBuilderProvider)
                        .put(
                            CommodityCartDialogFragment.class,
                            commodityCartBuilderProvider)
                        .put(
                            CommodityDetailDialogFragment.class,
                            commodityDetailBuilderProvider)
                        .put(
                            CountChangeDialogFragment.class,
                            countChangeBuilderProvider)
                        .put(
                            AlertDialogFragment.class,
                            alertBuilderProvider)
                        .put(
                            CommodityPropertyDialogFragment.class,
                            commodityPropertyBuilderProvider)
                        .put(
                            SingleSelectorDialogFragment.class,
                            singleSelectorBuilderProvider)
                        .put(
                            MultiSelectorDialogFragment.class,
                            multiSelectorBuilderProvider)
                        .put(
                            UploadDialogFragment.class,
                            uploadBuilderProvider)
                        .put(
                            NormalListDialogFragment.class,
                            normalListBuilderProvider)
                        .put(
                            ShareDialogFragment.class, shareBuilderProvider)
                        .put(
                            OpeanAlbumDialogFragment.class,
                            opeanAlbumBuilderProvider)
                        .put(
                            ShareImagesDialogFragment.class,
                            shareImagesBuilderProvider)
                        .put(
                            ShareVideoDialogFragment.class,
                            shareVideoBuilderProvider)
                        .put(
                            WebviewClickDialogFragment.class,
                            webviewClickBuilderProvider)
                        .put(
                            DownloadImgDialogFragment.class,
                            downloadImgBuilderProvider)
                        .put(
                            SpecificationFragment.class,
                            specificationBuilderProvider)
                        .put(
                            CouponDialogFragment.class,
                            couponBuilderProvider)
                        .put(
                            PromotionsDialogFragment.class,
                            promotionsBuilderProvider)
                        .put(
                            PasswordDialogFragment.class,
                            passwordBuilderProvider)
                        .put(
                            TradeDetailFragment.class,
                            tradeDetailFragmentSubcomponentBuilderProvider)
                        .build()));
        // One get() on the root toast provider per fragment injection.
        FragmentToastInjector.injectToast(instance, toastProvider.get());
        // The provider is the activity's DoubleCheck wrapper, so this returns the presenter
        // created on the first call. For example, two trade detail fragments injected under one
        // activity both receive the same presenter object.
        TradeDetailPresenterBinder.injectPresenter(
            instance, tradeDetailPresenterProvider.get());
        return instance;
      }

      /**
       * Runs the member injection and ignores its return value, because the fragment is changed in
       * place.
       */
      @Override
      public void inject(TradeDetailFragment arg0) {
        injectTradeDetailFragment(arg0);
      }
    }
  }

  /**
   * Builder for the ad preload service subcomponent. A non-null service must be seeded before
   * build.
   */
  private final class AdPreloadServiceSubcomponentBuilder
      extends AdPreloadServiceModule.Subcomponent.Builder {
    private AdPreloadService adPreloadService;

    @Override
    public AdPreloadServiceModule.Subcomponent build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(AdPreloadService arg0) {
      setAdPreloadService(arg0);
    }

    /**
     * Throws IllegalStateException naming AdPreloadService if no service was set; otherwise it
     * builds the subcomponent from this builder.
     */
    public AdPreloadServiceModule.Subcomponent createSubcomponent() {
      if (adPreloadService == null) {
        throw new IllegalStateException(
            AdPreloadService.class.getCanonicalName() + " must be set");
      }
      return new AdPreloadServiceSubcomponentImpl(this);
    }

    /**
     * A null service fails here with NullPointerException, before build is ever reached.
     */
    public void setAdPreloadService(AdPreloadService adPreloadService) {
      this.adPreloadService = Preconditions.checkNotNull(adPreloadService);
    }
  }

  /**
   * Service subcomponent with no fields. Injection reads the root component's repository and toast
   * providers at call time.
   */
  private final class AdPreloadServiceSubcomponentImpl
      implements AdPreloadServiceModule.Subcomponent {
    private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {}

    /**
     * Sets only two fields on the service, repository first and toast second. No fragment injector
     * map is built on this path.
     */
    private AdPreloadService injectAdPreloadService(AdPreloadService instance) {
      ServiceInjector.injectDataManager(instance, dataManagerProvider.get());
      ServiceInjector.injectToast(instance, toastProvider.get());
      return instance;
    }

    @Override
    public void inject(AdPreloadService arg0) {
      injectAdPreloadService(arg0);
    }
  }

  /**
   * Builder for the bonus activity subcomponent, with the same seed-then-build contract as the
   * other builders.
   */
  private final class BonusActivitySubcomponentBuilderImpl
      extends BonusActivityModule.BonusActivitySubcomponent.BonusActivitySubcomponentBuilder {
    private BonusActivity bonusActivity;

    @Override
    public BonusActivityModule.BonusActivitySubcomponent build() {
      return buildBonusActivitySubcomponent();
    }

    @Override
    public void seedInstance(BonusActivity arg0) {
      setActivity(arg0);
    }

    /**
     * Fails with IllegalStateException naming BonusActivity when build runs before an activity is
     * set.
     */
    public BonusActivityModule.BonusActivitySubcomponent buildBonusActivitySubcomponent() {
      if (bonusActivity == null) {
        throw new IllegalStateException(
            BonusActivity.class.getCanonicalName() + " must be set");
      }
      return new BonusActivitySubcomponentImpl(this);
    }

    public void setActivity(BonusActivity activity) {
      this.bonusActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity subcomponent for the bonus screen, laid out like the trade detail one. It owns a
   * cached presenter and the bonus fragment builder provider that its nested fragment subcomponent
   * uses.
   */
  private final class BonusActivitySubcomponentImpl
      implements BonusActivityModule.BonusActivitySubcomponent {
    private Provider<BonusPresenterImpl> bonusPresenterFactoryProvider;

    /**
     * Cached presenter: the first get() builds it through the factory, and each later get()
     * returns that instance. Bonus fragments injected through this activity subcomponent therefore
     * share it.
     */
    private Provider<BonusContract.Presenter> bonusPresenterProvider;

    /**
     * Returns a new builder on each get(), so each bonus fragment gets its own subcomponent.
     */
    private Provider<BonusFragmentModule.BonusFragmentSubcomponent.Builder>
        bonusFragmentSubcomponentBuilderProvider;

    private BonusActivitySubcomponentImpl(BonusActivitySubcomponentBuilderImpl builder) {
      initialize(builder);
    }

    /**
     * The builder provider is set first, then the factory, then the DoubleCheck wrapper, which has
     * to come after the factory it wraps.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BonusActivitySubcomponentBuilderImpl builder) {
      this.bonusFragmentSubcomponentBuilderProvider =
          new Provider<BonusFragmentModule.BonusFragmentSubcomponent.Builder>() {
            @Override
            public BonusFragmentModule.BonusFragmentSubcomponent.Builder get() {
              return new BonusFragmentSubcomponentBuilderImpl();
            }
          };
      // Receives the current root dataManagerProvider value, so that field must already hold a
      // provider when the bonus activity subcomponent is built.
      this.bonusPresenterFactoryProvider = BonusPresenterImpl_Factory.create(dataManagerProvider);
      this.bonusPresenterProvider = DoubleCheck.provider((Provider) bonusPresenterFactoryProvider);
    }

    /**
     * Installs the support and framework fragment injectors on the bonus activity and returns the
     * activity it was given.
     */
    private BonusActivity injectBonusActivity(BonusActivity instance) {
      // Again 24 entries: the 23 shared builders plus BonusFragment. Unlike the trade detail maps
      // there is no TradeDetailFragment key, so a trade detail fragment attached under the bonus
      // activity finds no builder here.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              (Map)
                  MapBuilder.newMapBuilder(24)
                      .put(
                          LoadingDialogFragment.class,
                          loadingBuilderProvider)
                      .put(
                          PictureDialogFragment.class,
                          pictureBuilderProvider)
                      .put(
                          RegionSelectorDialogFragment.class,
                          regionSelectorBuilderProvider)
                      .put(
                          AdvertisementDialogFragment.class,
                          advertisementBuilderProvider)
                      .put(
                          CommodityCartDialogFragment.class,
                          commodityCartBuilderProvider)
                      .put(
                          CommodityDetailDialogFragment.class,
                          commodityDetailBuilderProvider)
                      .put(
                          CountChangeDialogFragment.class,
                          countChangeBuilderProvider)
                      .put(AlertDialogFragment.class, alertBuilderProvider)
                      .put(
                          CommodityPropertyDialogFragment.class,
                          commodityPropertyBuilderProvider)
                      .put(
                          SingleSelectorDialogFragment.class,
                          singleSelectorBuilderProvider)
                      .put(
                          MultiSelectorDialogFragment.class,
                          multiSelectorBuilderProvider)
                      .put(UploadDialogFragment.class, uploadBuilderProvider)
                      .put(
                          NormalListDialogFragment.class,
                          normalListBuilderProvider)
                      .put(ShareDialogFragment.class, shareBuilderProvider)
                      .put(
                          OpeanAlbumDialogFragment.class,
                          opeanAlbumBuilderProvider)
                      .put(ShareImagesDialogFragment.class, shareImagesBuilderProvider)
                      .put(
                          ShareVideoDialogFragment.class,
                          shareVideoBuilderProvider)
                      .put(
                          WebviewClickDialogFragment.class,
                          webviewClickBuilderProvider)
                      .put(
                          DownloadImgDialogFragment.class,
                          downloadImgBuilderProvider)
                      .put(
                          SpecificationFragment.class,
                          specificationBuilderProvider)
                      .put(CouponDialogFragment.class, couponBuilderProvider)
                      .put(
                          PromotionsDialogFragment.class,
                          promotionsBuilderProvider)
                      .put(
                          PasswordDialogFragment.class, passwordBuilderProvider)
                      .put(BonusFragment.class, bonusFragmentSubcomponentBuilderProvider)
                      .build()));
      // An empty map, so framework fragments have no builder under the bonus activity.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      return instance;
    }

    @Override
    public void inject(BonusActivity arg0) {
      injectBonusActivity(arg0);
    }

    /**
     * Builder for bonus fragment subcomponents. It is nested so its subcomponent can read the
     * enclosing activity's cached presenter.
     */
    private final class BonusFragmentSubcomponentBuilderImpl
        extends BonusFragmentModule.BonusFragmentSubcomponent.Builder {
      private BonusFragment bonusFragment;

      @Override
      public BonusFragmentModule.BonusFragmentSubcomponent build() {
        return buildBonusFragmentSubcomponent();
      }

      @Override
      public void seedInstance(BonusFragment arg0) {
        setFragment(arg0);
      }

      /**
       * Throws IllegalStateException naming BonusFragment if no fragment was set.
       */
      public BonusFragmentModule.BonusFragmentSubcomponent buildBonusFragmentSubcomponent() {
        if (bonusFragment == null) {
          throw new IllegalStateException(
              BonusFragment.class.getCanonicalName() + " must be set");
        }
        return new BonusFragmentSubcomponentImpl(this);
      }

      public void setFragment(BonusFragment fragment) {
        this.bonusFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless fragment subcomponent. Its injection uses the enclosing bonus activity
     * subcomponent's providers and the root providers.
     */
    private final class BonusFragmentSubcomponentImpl
        implements BonusFragmentModule.BonusFragmentSubcomponent {
      private BonusFragmentSubcomponentImpl(BonusFragmentSubcomponentBuilderImpl builder) {}

      /**
       * Sets child fragment injector, toast and presenter on the fragment, in that order, and
       * returns the fragment.
       */
      private BonusFragment injectBonusFragment(BonusFragment instance) {
        // Same 24-entry map as the bonus activity. A bonus fragment nested in another bonus
        // fragment resolves back to this activity's builder provider and so shares its presenter.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                (Map)
                    MapBuilder.newMapBuilder(24)
                        .put(
                            LoadingDialogFragment.class,
                            loadingBuilderProvider)
                        .put(
                            PictureDialogFragment.class,
                            pictureBuilderProvider)
                        .put(
                            RegionSelectorDialogFragment.class,
                            regionSelectorBuilderProvider)
                        .put(
                            AdvertisementDialogFragment.class,
                            advertisementBuilderProvider)
                        .put(
                            CommodityCartDialogFragment.class,
                            commodityCartBuilderProvider)
                        .put(
                            CommodityDetailDialogFragment.class,
                            commodityDetailBuilderProvider)
                        .put(
                            CountChangeDialogFragment.class,
                            countChangeBuilderProvider)
                        .put(AlertDialogFragment.class, alertBuilderProvider)
                        .put(
                            CommodityPropertyDialogFragment.class,
                            commodityPropertyBuilderProvider)
                        .put(
                            SingleSelectorDialogFragment.class,
                            singleSelectorBuilderProvider)
                        .put(
                            MultiSelectorDialogFragment.class,
                            multiSelectorBuilderProvider)
                        .put(UploadDialogFragment.class, uploadBuilderProvider)
                        .put(
                            NormalListDialogFragment.class,
                            normalListBuilderProvider)
                        .put(ShareDialogFragment.class, shareBuilderProvider)
                        .put(
                            OpeanAlbumDialogFragment.class,
                            opeanAlbumBuilderProvider)
                        .put(ShareImagesDialogFragment.class, shareImagesBuilderProvider)
                        .put(
                            ShareVideoDialogFragment.class,
                            shareVideoBuilderProvider)
                        .put(
                            WebviewClickDialogFragment.class,
                            webviewClickBuilderProvider)
                        .put(
                            DownloadImgDialogFragment.class,
                            downloadImgBuilderProvider)
                        .put(
                            SpecificationFragment.class,
                            specificationBuilderProvider)
                        .put(CouponDialogFragment.class, couponBuilderProvider)
                        .put(
                            PromotionsDialogFragment.class,
                            promotionsBuilderProvider)
                        .put(
                            PasswordDialogFragment.class, passwordBuilderProvider)
                        .put(BonusFragment.class, bonusFragmentSubcomponentBuilderProvider)
                        .build()));
        // One get() on the root toast provider per bonus fragment injection.
        FragmentToastInjector.injectToast(instance, toastProvider.get());
        // The presenter comes from the activity-level cache. For example, two bonus fragments
        // injected under one bonus activity receive the same presenter.
        BonusFragmentInjector.injectPresenter(instance, bonusPresenterProvider.get());
        return instance;
      }

      /**
       * Runs the member injection for its side effects and ignores the returned instance.
       */
      @Override
      public void inject(BonusFragment arg0) {
        injectBonusFragment(arg0);
      }
    }
  }
}
