/*
 * Connects activities, fragments and a service to their dependencies through dagger.android. A
 * type-specific builder is seeded with the instance, then build() checks the seed and creates a
 * subcomponent, and that subcomponent's inject() writes the repository, toast, presenters,
 * adapters and fragment injectors into the target. Provider fields on the outer class are reached
 * from every nested class through MallComponentImpl.this, so the nested subcomponents share one
 * repository provider and one toast provider. Each activity subcomponent puts its own
 * fragment-builder provider into a 24-entry class-to-builder map given to a
 * DispatchingAndroidInjector, which fragments use later to get injected. The call order is
 * seedInstance, then build, then inject.
 */
package com.galnebex.purchase.mall;

import android.content.Context;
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
import com.galnebex.purchase.mall.main.my.setting.SettingActivity;
import com.galnebex.purchase.mall.main.my.setting.SettingFragment;
import com.galnebex.purchase.mall.main.my.setting.SettingInjector;
import com.galnebex.purchase.mall.main.my.setting.SettingModule;
import com.galnebex.purchase.mall.main.my.setting.SettingPresenterFactory;
import com.galnebex.purchase.mall.order.all.FragmentManagerFactory;
import com.galnebex.purchase.mall.order.all.OrderActivity;
import com.galnebex.purchase.mall.order.all.OrderActivityInjector;
import com.galnebex.purchase.mall.order.all.OrderListAdapter;
import com.galnebex.purchase.mall.order.all.OrderListFragment;
import com.galnebex.purchase.mall.order.all.OrderListFragmentInjector;
import com.galnebex.purchase.mall.order.all.OrderListFragmentModule;
import com.galnebex.purchase.mall.order.all.OrderListPresenter_Factory;
import com.galnebex.purchase.mall.order.all.OrderPagerAdapter;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

/**
 * The nested classes are inner, not static, so each one reads the outer provider fields at the
 * moment it runs rather than copying them when it is created.
 */
public final class MallComponentImpl implements AppComponent {
  /**
   * Supplies the PurchaseRepository for the service injector and the order list and setting
   * presenter factories. Its current value is read inside each subcomponent's initialize or
   * inject, so it must already be assigned when those run.
   */
  private Provider<PurchaseRepository> dataManagerProvider;

  /**
   * This field and the other dialog-builder providers below are read again each time a fragment
   * injector map is built, and they become the map values for their fragment classes.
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
   * In the code here this is read only to build each OrderListAdapter.
   */
  private Provider<Context> contextProvider;

  /**
   * get() is called once for each AdPreloadService, OrderListFragment or SettingFragment
   * injection. Whether those calls share one Toast depends on how this provider was created.
   */
  private Provider<Toast> toastProvider;

  private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;

  private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;

  private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder> regionSelectorBuilderProvider;

  /**
   * This field and the loading, picture and region-selector providers above it head the list of 23
   * dialog and fragment entries that each injector map below repeats.
   */
  private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementBuilderProvider;

  /**
   * Follows the dagger.android seed-then-build protocol for AdvertisementDialogFragment. Seeding
   * null fails right away, and building without a seed fails with an IllegalStateException.
   */
  private final class AdvertisementDialogFragmentSubcomponentBuilder extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
    private AdvertisementDialogFragment advertisementDialogFragment;

    @Override
    public AdvertisementDialogFragmentModule.Subcomponent build() {
      // Catches a build() call made before seedInstance. The message is the canonical class name
      // followed by " must be set".
      if (advertisementDialogFragment == null) {
        throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new AdvertisementDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdvertisementDialogFragment arg0) {
      // checkNotNull throws NullPointerException on null, so a bad seed fails here and not later
      // inside build.
      this.advertisementDialogFragment = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The subcomponent holds no state of its own. Each inject call fetches a repository and a toast
   * from the outer providers and assigns them to the service.
   */
  private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceModule.Subcomponent {
    /**
     * The builder is accepted but not read, because nothing in this subcomponent depends on the
     * seeded service.
     */
    private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(AdPreloadService arg0) {
      injectAdPreloadService(arg0);
    }

    /**
     * Returns the same instance it was given, after the two field injections.
     */
    private AdPreloadService injectAdPreloadService(AdPreloadService instance) {
      ServiceInjector.injectDataManager(instance, MallComponentImpl.this.dataManagerProvider.get());
      ServiceInjector.injectToast(instance, MallComponentImpl.this.toastProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the service subcomponent. The seeded service is used only to check that a seed was
   * given before build.
   */
  private final class AdPreloadServiceSubcomponentBuilder extends AdPreloadServiceModule.Subcomponent.Builder {
    private AdPreloadService adPreloadService;

    @Override
    public AdPreloadServiceModule.Subcomponent build() {
      // For example, calling build() with no seed throws IllegalStateException with the message
      // "com.galnebex.purchase.mall.launcher.AdPreloadService must be set".
      if (adPreloadService == null) {
        throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
      }
      return new AdPreloadServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdPreloadService arg0) {
      this.adPreloadService = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The OrderActivity subcomponent keeps two things: the seeded activity, which is used to find
   * its fragment manager, and a provider of OrderListFragment builders. That provider is added to
   * the injector maps built here, so order list fragments under this activity resolve through this
   * subcomponent.
   */
  private final class OrderActivitySubcomponentImpl implements OrderActivityModule.Subcomponent {
    /**
     * Belongs to this activity subcomponent. Nested order list subcomponents reach it through
     * OrderActivitySubcomponentImpl.this.
     */
    private Provider<OrderListFragmentModule.Subcomponent.Builder> orderListFragmentSubcomponentBuilderProvider;

    /**
     * Copied from the builder in initialize and read later when the pager adapter is created.
     */
    private OrderActivity seedInstance;

    private OrderActivitySubcomponentImpl(OrderActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Runs once from the constructor. It captures the builder's activity and sets up the fragment
     * builder provider before any inject call can use them.
     */
    private void initialize(final OrderActivitySubcomponentBuilder builder) {
      // Returns a new builder on each get(). Every OrderListFragment injection therefore gets a
      // fresh subcomponent with its own presenter cache.
      this.orderListFragmentSubcomponentBuilderProvider = new Provider<OrderListFragmentModule.Subcomponent.Builder>() {
        @Override
        public OrderListFragmentModule.Subcomponent.Builder get() {
          return new OrderListFragmentSubcomponentBuilder();
        }
      };
      // The pager adapter at injection time reads this stored activity, not the argument passed to
      // inject. In the usual dagger.android flow the two are the same object.
      this.seedInstance = builder.orderActivity;
    }

    @Override
    public void inject(OrderActivity arg0) {
      injectOrderActivity(arg0);
    }

    /**
     * Order matters for callers only in that every field is set before the instance is returned.
     * The fragment injectors are installed first, then the pager adapter.
     */
    private OrderActivity injectOrderActivity(OrderActivity instance) {
      // The support fragment injector receives 24 entries: the 23 dialog and fragment builders
      // from the outer component plus OrderListFragment. For example, when an OrderListFragment
      // asks for injection, the dispatcher finds OrderListFragment.class, calls the builder
      // provider, seeds the builder with that fragment, builds it and injects it. A fragment class
      // that is not a key in this map cannot be injected through it.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24).put(LoadingDialogFragment.class, MallComponentImpl.this.loadingBuilderProvider).put(PictureDialogFragment.class, MallComponentImpl.this.pictureBuilderProvider).put(RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementBuilderProvider).put(CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, MallComponentImpl.this.commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeBuilderProvider).put(AlertDialogFragment.class, MallComponentImpl.this.alertBuilderProvider).put(CommodityPropertyDialogFragment.class, MallComponentImpl.this.commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, MallComponentImpl.this.singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, MallComponentImpl.this.multiSelectorBuilderProvider).put(UploadDialogFragment.class, MallComponentImpl.this.uploadBuilderProvider).put(NormalListDialogFragment.class, MallComponentImpl.this.normalListBuilderProvider).put(ShareDialogFragment.class, MallComponentImpl.this.shareBuilderProvider).put(OpeanAlbumDialogFragment.class, MallComponentImpl.this.opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, MallComponentImpl.this.shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, MallComponentImpl.this.shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, MallComponentImpl.this.webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, MallComponentImpl.this.downloadImgBuilderProvider).put(SpecificationFragment.class, MallComponentImpl.this.specificationBuilderProvider).put(CouponDialogFragment.class, MallComponentImpl.this.couponBuilderProvider).put(PromotionsDialogFragment.class, MallComponentImpl.this.promotionsBuilderProvider).put(PasswordDialogFragment.class, MallComponentImpl.this.passwordBuilderProvider).put(OrderListFragment.class, orderListFragmentSubcomponentBuilderProvider).build()));
      // The framework fragment injector has an empty map. Any android.app fragment that asks this
      // activity for injection finds no factory, and dagger.android's inject then throws
      // IllegalArgumentException.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      // Builds a new OrderPagerAdapter over the fragment manager for the seeded activity. If
      // fragmentManagerFor returns null, checkNotNull throws NullPointerException with the given
      // message instead of creating an adapter over null.
      OrderActivityInjector.injectPagerAdapter(instance, new OrderPagerAdapter(Preconditions.checkNotNull(FragmentManagerFactory.fragmentManagerFor(seedInstance), "Cannot return null from a non-@Nullable @Provides method")));
      return instance;
    }

    /**
     * Inner to the activity subcomponent, so the fragment subcomponent it builds can reach the
     * activity-level builder provider.
     */
    private final class OrderListFragmentSubcomponentBuilder extends OrderListFragmentModule.Subcomponent.Builder {
      private OrderListFragment orderListFragment;

      @Override
      public OrderListFragmentModule.Subcomponent build() {
        // Building without a seeded fragment throws IllegalStateException naming
        // OrderListFragment.
        if (orderListFragment == null) {
          throw new IllegalStateException(OrderListFragment.class.getCanonicalName() + " must be set");
        }
        return new OrderListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OrderListFragment arg0) {
        this.orderListFragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * One instance exists per OrderListFragment injection. Its presenter cache therefore covers a
     * single fragment.
     */
    private final class OrderListFragmentSubcomponentImpl implements OrderListFragmentModule.Subcomponent {
      /**
       * Raw Provider type. The value from get() goes straight to
       * OrderListFragmentInjector.injectPresenter.
       */
      private Provider orderListPresenterProvider;

      private OrderListFragmentSubcomponentImpl(OrderListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final OrderListFragmentSubcomponentBuilder builder) {
        // DoubleCheck creates the presenter on the first get() and returns that same object
        // afterwards. Because each injection builds a new subcomponent, two OrderListFragment
        // instances end up with two separate presenters, each built from the shared repository
        // provider.
        this.orderListPresenterProvider = DoubleCheck.provider(OrderListPresenter_Factory.create(MallComponentImpl.this.dataManagerProvider));
      }

      @Override
      public void inject(OrderListFragment arg0) {
        injectOrderListFragment(arg0);
      }

      /**
       * Installs the child fragment injector first, then the toast, adapter and presenter. Each
       * step reads its provider at this moment.
       */
      private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
        // This is the same 24-entry layout as the activity map. The OrderListFragment entry points
        // back to the enclosing activity subcomponent's provider, so an order list fragment nested
        // inside another one is built through the same activity-level builder.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24).put(LoadingDialogFragment.class, MallComponentImpl.this.loadingBuilderProvider).put(PictureDialogFragment.class, MallComponentImpl.this.pictureBuilderProvider).put(RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementBuilderProvider).put(CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, MallComponentImpl.this.commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeBuilderProvider).put(AlertDialogFragment.class, MallComponentImpl.this.alertBuilderProvider).put(CommodityPropertyDialogFragment.class, MallComponentImpl.this.commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, MallComponentImpl.this.singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, MallComponentImpl.this.multiSelectorBuilderProvider).put(UploadDialogFragment.class, MallComponentImpl.this.uploadBuilderProvider).put(NormalListDialogFragment.class, MallComponentImpl.this.normalListBuilderProvider).put(ShareDialogFragment.class, MallComponentImpl.this.shareBuilderProvider).put(OpeanAlbumDialogFragment.class, MallComponentImpl.this.opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, MallComponentImpl.this.shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, MallComponentImpl.this.shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, MallComponentImpl.this.webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, MallComponentImpl.this.downloadImgBuilderProvider).put(SpecificationFragment.class, MallComponentImpl.this.specificationBuilderProvider).put(CouponDialogFragment.class, MallComponentImpl.this.couponBuilderProvider).put(PromotionsDialogFragment.class, MallComponentImpl.this.promotionsBuilderProvider).put(PasswordDialogFragment.class, MallComponentImpl.this.passwordBuilderProvider).put(OrderListFragment.class, OrderActivitySubcomponentImpl.this.orderListFragmentSubcomponentBuilderProvider).build()));
        // A toast is fetched from the outer provider for each injected fragment.
        FragmentToastInjector.injectToast(instance, MallComponentImpl.this.toastProvider.get());
        // A new adapter is made for each fragment, using the Context from the outer provider.
        OrderListFragmentInjector.injectAdapter(instance, new OrderListAdapter(MallComponentImpl.this.contextProvider.get()));
        // Returns the presenter cached in this subcomponent. A second get() in the same
        // subcomponent would return that same object.
        OrderListFragmentInjector.injectPresenter(instance, orderListPresenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for OrderActivity. Unlike the other builders, its seeded activity is carried into the
   * subcomponent as seedInstance.
   */
  private final class OrderActivitySubcomponentBuilder extends OrderActivityModule.Subcomponent.Builder {
    private OrderActivity orderActivity;

    @Override
    public OrderActivityModule.Subcomponent build() {
      // For example, building with no seed throws IllegalStateException with the message
      // "com.galnebex.purchase.mall.order.all.OrderActivity must be set".
      if (orderActivity == null) {
        throw new IllegalStateException(OrderActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderActivity arg0) {
      // A null activity is rejected here with NullPointerException, so build can rely on the field
      // only being null when no seed was given.
      this.orderActivity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The presenter provider lives in this activity subcomponent, not in the fragment subcomponent.
   * All SettingFragments injected through one SettingActivitySubcomponentImpl therefore receive
   * the same presenter object.
   */
  private final class SettingActivitySubcomponentImpl implements SettingActivityModule.Subcomponent {
    /**
     * Returns a new SettingFragment builder on each get(), and each fragment injection gets its
     * own subcomponent.
     */
    private Provider<SettingModule.Subcomponent.Builder> settingSubcomponentBuilderProvider;

    /**
     * This is the unscoped factory. It is kept only so it can be wrapped by the caching provider
     * in initialize.
     */
    private Provider settingPresenterFactory;

    /**
     * The caching wrapper around the factory. Setting fragments call get() on this field to obtain
     * their shared presenter.
     */
    private Provider settingManagerProvider;

    private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The steps depend on order: the factory must be assigned before the wrapping line, or
     * DoubleCheck.provider would be passed null.
     */
    private void initialize(final SettingActivitySubcomponentBuilder builder) {
      this.settingSubcomponentBuilderProvider = new Provider<SettingModule.Subcomponent.Builder>() {
        @Override
        public SettingModule.Subcomponent.Builder get() {
          return new SettingFragmentSubcomponentBuilder();
        }
      };
      // The factory captures the outer repository provider as it is at this moment.
      this.settingPresenterFactory = SettingPresenterFactory.create(MallComponentImpl.this.dataManagerProvider);
      // The first get() creates the presenter, and later calls from any setting fragment under
      // this subcomponent return that same instance.
      this.settingManagerProvider = DoubleCheck.provider(settingPresenterFactory);
    }

    @Override
    public void inject(SettingActivity arg0) {
      injectSettingActivity(arg0);
    }

    /**
     * Only the two fragment injectors are set here. The activity itself gets no presenter from
     * this subcomponent.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      // Holds 24 entries: the 23 shared dialog and fragment builders plus SettingFragment, which
      // maps to this subcomponent's builder provider.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24).put(LoadingDialogFragment.class, MallComponentImpl.this.loadingBuilderProvider).put(PictureDialogFragment.class, MallComponentImpl.this.pictureBuilderProvider).put(RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementBuilderProvider).put(CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, MallComponentImpl.this.commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeBuilderProvider).put(AlertDialogFragment.class, MallComponentImpl.this.alertBuilderProvider).put(CommodityPropertyDialogFragment.class, MallComponentImpl.this.commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, MallComponentImpl.this.singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, MallComponentImpl.this.multiSelectorBuilderProvider).put(UploadDialogFragment.class, MallComponentImpl.this.uploadBuilderProvider).put(NormalListDialogFragment.class, MallComponentImpl.this.normalListBuilderProvider).put(ShareDialogFragment.class, MallComponentImpl.this.shareBuilderProvider).put(OpeanAlbumDialogFragment.class, MallComponentImpl.this.opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, MallComponentImpl.this.shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, MallComponentImpl.this.shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, MallComponentImpl.this.webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, MallComponentImpl.this.downloadImgBuilderProvider).put(SpecificationFragment.class, MallComponentImpl.this.specificationBuilderProvider).put(CouponDialogFragment.class, MallComponentImpl.this.couponBuilderProvider).put(PromotionsDialogFragment.class, MallComponentImpl.this.promotionsBuilderProvider).put(PasswordDialogFragment.class, MallComponentImpl.this.passwordBuilderProvider).put(SettingFragment.class, settingSubcomponentBuilderProvider).build()));
      // The framework fragment map is empty here as well, so no android.app fragment can be
      // injected through this activity.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      return instance;
    }

    /**
     * The seeded fragment is used only for the null check in build. The fragment subcomponent does
     * not keep it.
     */
    private final class SettingFragmentSubcomponentBuilder extends SettingModule.Subcomponent.Builder {
      private SettingFragment settingFragment;

      @Override
      public SettingModule.Subcomponent build() {
        // Building without a seed throws IllegalStateException naming SettingFragment.
        if (settingFragment == null) {
          throw new IllegalStateException(SettingFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingFragment arg0) {
        this.settingFragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Holds no fields. Everything it injects comes from the enclosing activity subcomponent or the
     * outer component.
     */
    private final class SettingFragmentSubcomponentImpl implements SettingModule.Subcomponent {
      /**
       * The builder is accepted but not read.
       */
      private SettingFragmentSubcomponentImpl(SettingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SettingFragment arg0) {
        injectSettingFragment(arg0);
      }

      private SettingFragment injectSettingFragment(SettingFragment instance) {
        // Nested SettingFragments go through the activity-level builder provider, so they also
        // receive the activity's shared presenter.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24).put(LoadingDialogFragment.class, MallComponentImpl.this.loadingBuilderProvider).put(PictureDialogFragment.class, MallComponentImpl.this.pictureBuilderProvider).put(RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementBuilderProvider).put(CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, MallComponentImpl.this.commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeBuilderProvider).put(AlertDialogFragment.class, MallComponentImpl.this.alertBuilderProvider).put(CommodityPropertyDialogFragment.class, MallComponentImpl.this.commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, MallComponentImpl.this.singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, MallComponentImpl.this.multiSelectorBuilderProvider).put(UploadDialogFragment.class, MallComponentImpl.this.uploadBuilderProvider).put(NormalListDialogFragment.class, MallComponentImpl.this.normalListBuilderProvider).put(ShareDialogFragment.class, MallComponentImpl.this.shareBuilderProvider).put(OpeanAlbumDialogFragment.class, MallComponentImpl.this.opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, MallComponentImpl.this.shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, MallComponentImpl.this.shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, MallComponentImpl.this.webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, MallComponentImpl.this.downloadImgBuilderProvider).put(SpecificationFragment.class, MallComponentImpl.this.specificationBuilderProvider).put(CouponDialogFragment.class, MallComponentImpl.this.couponBuilderProvider).put(PromotionsDialogFragment.class, MallComponentImpl.this.promotionsBuilderProvider).put(PasswordDialogFragment.class, MallComponentImpl.this.passwordBuilderProvider).put(SettingFragment.class, SettingActivitySubcomponentImpl.this.settingSubcomponentBuilderProvider).build()));
        FragmentToastInjector.injectToast(instance, MallComponentImpl.this.toastProvider.get());
        // Reads the activity subcomponent's cached provider rather than creating a presenter,
        // which is what makes the presenter shared across setting fragments.
        SettingInjector.injectPresenter(instance, SettingActivitySubcomponentImpl.this.settingManagerProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for SettingActivity. The seeded activity is checked in build but not passed into the
   * subcomponent.
   */
  private final class SettingActivitySubcomponentBuilder extends SettingActivityModule.Subcomponent.Builder {
    private SettingActivity settingActivity;

    @Override
    public SettingActivityModule.Subcomponent build() {
      if (settingActivity == null) {
        throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingActivity arg0) {
      // A null activity fails immediately with NullPointerException.
      this.settingActivity = Preconditions.checkNotNull(arg0);
    }
  }
}
