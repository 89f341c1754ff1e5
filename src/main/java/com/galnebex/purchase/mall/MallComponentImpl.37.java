/*
 * Wires a shopping app's screens and a background service to their dependencies using Dagger's
 * Android subcomponent pattern. The outer component holds shared providers: the repository,
 * context, toast, Gson, and one builder provider per dialog fragment type. Each inner builder
 * takes the object to inject through seedInstance, and build then returns a subcomponent whose
 * inject method fills that object's fields. The payment and order-submission activities each own
 * nested subcomponents that hand their fragments a class-keyed map of builder providers, so
 * fragments shown later are injected the same way. Callers must seed before building, and build
 * before injecting.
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
import com.galnebex.purchase.mall.order.submit.OrderAddressAdapterFactory;
import com.galnebex.purchase.mall.order.submit.OrderCouponAdapterFactory;
import com.galnebex.purchase.mall.order.submit.SubmitOrderActivity;
import com.galnebex.purchase.mall.order.submit.SubmitOrderFragment;
import com.galnebex.purchase.mall.order.submit.SubmitOrderFragmentInjector;
import com.galnebex.purchase.mall.order.submit.SubmitOrderModule_BindSubmitOrderFragment;
import com.galnebex.purchase.mall.order.submit.newsubmit.AuthorizationCardAdapter;
import com.galnebex.purchase.mall.order.submit.newsubmit.NewSubmitPresenter;
import com.galnebex.purchase.mall.order.submit.newsubmit.NewSubmitPresenterFactory;
import com.galnebex.purchase.mall.order.submit.newsubmit.SubmitOrderCommodityAdapterFactory;
import com.galnebex.purchase.mall.pay.cashier.PayCashierActivity;
import com.galnebex.purchase.mall.pay.cashier.PayCashierFragment;
import com.galnebex.purchase.mall.pay.cashier.PayCashierInjector;
import com.galnebex.purchase.mall.pay.cashier.PayCashierModule_BindPayCashierFragment;
import com.galnebex.purchase.mall.pay.cashier.PayCashierPresenterFactory;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * The inner classes below are non-static, so every subcomponent reads these same outer provider
 * fields; one set of shared providers serves the activities, fragments and service injected here.
 */
public final class MallComponentImpl implements AppComponent {
  /**
   * Supplies the PurchaseRepository, handed directly to AdPreloadService and, through the
   * presenter factories, to the cashier and submit-order presenters.
   */
  private Provider<PurchaseRepository> dataManagerProvider;

  /**
   * Each builder provider from here down is stored as the value under its fragment class in the
   * injector maps built below; dagger.android calls get on it to obtain the builder used for one
   * fragment instance.
   */
  private Provider<BaseFragmentModule_BindCommodityCartDialogFragment.CommodityCartDialogFragmentSubcomponent.Builder> commodityCartDialogFragmentSubcomponentBuilderProvider;

  private Provider<BaseFragmentModule_BindCommodityDetailDialogFragment.CommodityDetailDialogFragmentSubcomponent.Builder> commodityDetailDialogFragmentSubcomponentBuilderProvider;

  private Provider<BaseFragmentModule_BindCountChangeDialogFragment.CountChangeDialogFragmentSubcomponent.Builder> countChangeDialogFragmentSubcomponentBuilderProvider;

  private Provider<BaseFragmentModule_BindAlertDialogFragment.AlertDialogFragmentSubcomponent.Builder> alertDialogFragmentSubcomponentBuilderProvider;

  private Provider<BaseFragmentModule_BindCommodityPropertyDialogFragment.CommodityPropertyDialogFragmentSubcomponent.Builder> commodityPropertyDialogFragmentSubcomponentBuilderProvider;

  private Provider<BaseFragmentModule_BindSingleSelectorDialogFragment.SingleSelectorDialogFragmentSubcomponent.Builder> singleSelectorDialogFragmentSubcomponentBuilderProvider;

  private Provider<BaseFragmentModule_BindMultiSelectorDialogFragment.MultiSelectorDialogFragmentSubcomponent.Builder> multiSelectorDialogFragmentSubcomponentBuilderProvider;

  private Provider<BaseFragmentModule_BindUploadDialogFragment.UploadDialogFragmentSubcomponent.Builder> uploadDialogFragmentSubcomponentBuilderProvider;

  private Provider<BaseFragmentModule_BindNormalListDialogFragment.NormalListDialogFragmentSubcomponent.Builder> normalListDialogFragmentSubcomponentBuilderProvider;

  private Provider<BaseFragmentModule_BindShareDialogFragment.ShareDialogFragmentSubcomponent.Builder> shareDialogFragmentSubcomponentBuilderProvider;

  private Provider<BaseFragmentModule_BindOpeanAlbumDialogFragment.OpeanAlbumDialogFragmentSubcomponent.Builder> opeanAlbumDialogFragmentSubcomponentBuilderProvider;

  private Provider<BaseFragmentModule_BindShareImagesDialogFragment.ShareImagesDialogFragmentSubcomponent.Builder> shareImagesDialogFragmentSubcomponentBuilderProvider;

  private Provider<BaseFragmentModule_BindShareVideoDialogFragment.ShareVideoDialogFragmentSubcomponent.Builder> shareVideoDialogFragmentSubcomponentBuilderProvider;

  private Provider<BaseFragmentModule_BindWebviewClickDialogFragment.WebviewClickDialogFragmentSubcomponent.Builder> webviewClickDialogFragmentSubcomponentBuilderProvider;

  private Provider<BaseFragmentModule_BindDownloadImgDialogFragment.DownloadImgDialogFragmentSubcomponent.Builder> downloadImgDialogFragmentSubcomponentBuilderProvider;

  private Provider<BaseFragmentModule_BindSpecificationDialogFragment.SpecificationFragmentSubcomponent.Builder> specificationFragmentSubcomponentBuilderProvider;

  private Provider<BaseFragmentModule_BindCouponDialogFragment.CouponDialogFragmentSubcomponent.Builder> couponDialogFragmentSubcomponentBuilderProvider;

  private Provider<BaseFragmentModule_BindPromotionsDialogFragment.PromotionsDialogFragmentSubcomponent.Builder> promotionsDialogFragmentSubcomponentBuilderProvider;

  private Provider<BaseFragmentModule_BindPasswordDialogFragment.PasswordDialogFragmentSubcomponent.Builder> passwordDialogFragmentSubcomponentBuilderProvider;

  /**
   * Read only during submit-order fragment injection, with one get call per adapter, so each of
   * the four adapters receives whatever this provider returns on that call.
   */
  private Provider<Context> contextProvider;

  /**
   * Read at injection time by AdPreloadService and by both fragment injections, through
   * ServiceInjector and FragmentToastInjector respectively.
   */
  private Provider<Toast> toastProvider;

  private Provider<BaseFragmentModule_BindLoadingDialogFragment.LoadingDialogFragmentSubcomponent.Builder> loadingDialogFragmentSubcomponentBuilderProvider;

  private Provider<BaseFragmentModule_BindPictureDialogFragment.PictureDialogFragmentSubcomponent.Builder> pictureDialogFragmentSubcomponentBuilderProvider;

  private Provider<BaseFragmentModule_BindRegionSelectorDialogFragment.RegionSelectorDialogFragmentSubcomponent.Builder> regionSelectorDialogFragmentSubcomponentBuilderProvider;

  private Provider<BaseFragmentModule_BindAdvertisementDialogFragment.AdvertisementDialogFragmentSubcomponent.Builder> advertisementDialogFragmentSubcomponentBuilderProvider;

  /**
   * Used only when injecting SubmitOrderFragment.
   */
  private Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Builds the advertisement dialog's subcomponent: seedInstance records the fragment, and build
   * refuses to proceed until one has been recorded, then passes itself to the subcomponent
   * constructor.
   */
  private final class AdvertisementDialogFragmentSubcomponentBuilder extends BaseFragmentModule_BindAdvertisementDialogFragment.AdvertisementDialogFragmentSubcomponent.Builder {
    /**
     * Kept so build can check that seeding happened.
     */
    private AdvertisementDialogFragment advertisementDialogFragment;

    @Override
    public BaseFragmentModule_BindAdvertisementDialogFragment.AdvertisementDialogFragmentSubcomponent build() {
      // Enforces call order: calling build before seedInstance throws, with a message such as
      // "com.galnebex.purchase.dialog.advertisement.AdvertisementDialogFragment must be set".
      if(advertisementDialogFragment == null) {
        throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new AdvertisementDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdvertisementDialogFragment instance) {
      // checkNotNull rejects a null fragment with a NullPointerException at seeding time, so a
      // null can never reach the check in build.
      this.advertisementDialogFragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects the ad preload service; it takes nothing from its builder and pulls both dependencies
   * from the outer component's providers on every inject call.
   */
  private final class AdPreloadServiceSubcomponentImpl implements ServiceBindingModule_BindAdPreloadService.AdPreloadServiceSubcomponent {
    private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AdPreloadService arg0) {
      injectAdPreloadService(arg0);
    }

    /**
     * Sets the repository first and the toast second through ServiceInjector, calling each
     * provider's get once per injection, and returns the same instance it received.
     */
    private AdPreloadService injectAdPreloadService(AdPreloadService instance) {
      ServiceInjector.injectDataManager(instance, dataManagerProvider.get());
      ServiceInjector.injectToast(instance, toastProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract as the dialog builders, producing one service subcomponent per
   * build.
   */
  private final class AdPreloadServiceSubcomponentBuilder extends ServiceBindingModule_BindAdPreloadService.AdPreloadServiceSubcomponent.Builder {
    private AdPreloadService adPreloadService;

    @Override
    public ServiceBindingModule_BindAdPreloadService.AdPreloadServiceSubcomponent build() {
      // Skipping seedInstance throws IllegalStateException naming AdPreloadService's canonical
      // class name.
      if(adPreloadService == null) {
        throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
      }
      return new AdPreloadServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdPreloadService instance) {
      // Null is rejected here, before build.
      this.adPreloadService = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity-level subcomponent for the cashier screen. It owns a builder provider for
   * PayCashierFragment and a cached presenter, so every PayCashierFragment injected through one
   * instance of this subcomponent receives the same presenter object.
   */
  private final class PayCashierActivitySubcomponentImpl implements ActivityBindingModule_BindPayCashierActivity.PayCashierActivitySubcomponent {
    /**
     * Returns a new PayCashierSubcomponentBuilder on every get; stored under
     * PayCashierFragment.class in both injector maps below.
     */
    private Provider<PayCashierModule_BindPayCashierFragment.PayCashierSubcomponent.Builder> payCashierSubcomponentBuilderProvider;

    /**
     * Factory-backed provider over the repository that would build a presenter per get; injection
     * reads the cached wrapper below instead.
     */
    private Provider payCashierPresenterProvider;

    /**
     * DoubleCheck wrapper: the first get creates the presenter through
     * payCashierPresenterProvider, and later gets return that same object for the life of this
     * activity subcomponent.
     */
    private Provider cashierPresenterProvider;

    @Override
    public void inject(PayCashierActivity arg0) {
      injectPayCashierActivity(arg0);
    }

    /**
     * Runs initialize so every provider field is assigned before inject can be called.
     */
    private PayCashierActivitySubcomponentImpl(PayCashierActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final PayCashierActivitySubcomponentBuilder builder) {
      // Inner builders are bound to this activity subcomponent, which is how fragment
      // subcomponents built from them reach cashierPresenterProvider.
      this.payCashierSubcomponentBuilderProvider = new Provider<PayCashierModule_BindPayCashierFragment.PayCashierSubcomponent.Builder>() {
        @Override
        public PayCashierModule_BindPayCashierFragment.PayCashierSubcomponent.Builder get() {
          return new PayCashierSubcomponentBuilder();
        }
      };
      // Must be assigned before the next line wraps it, because DoubleCheck.provider rejects a
      // null delegate.
      this.payCashierPresenterProvider = PayCashierPresenterFactory.create(dataManagerProvider);
      this.cashierPresenterProvider = dagger.internal.DoubleCheck.provider(payCashierPresenterProvider);
    }

    /**
     * Gives the activity a support-fragment injector keyed by exact fragment class: the 23 shared
     * dialog builders plus the cashier fragment's builder, 24 entries matching the MapBuilder
     * capacity. On a fragment's injection request, the dispatcher looks up its class, gets a
     * builder, seeds it, builds and injects; a class absent from the map cannot be injected this
     * way. The map is rebuilt on each inject call.
     */
    private PayCashierActivity injectPayCashierActivity(PayCashierActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(dagger.internal.MapBuilder.newMapBuilder(24).put(LoadingDialogFragment.class, loadingDialogFragmentSubcomponentBuilderProvider)
          .put(PictureDialogFragment.class, pictureDialogFragmentSubcomponentBuilderProvider)
          .put(RegionSelectorDialogFragment.class, regionSelectorDialogFragmentSubcomponentBuilderProvider)
          .put(AdvertisementDialogFragment.class, advertisementDialogFragmentSubcomponentBuilderProvider)
          .put(CommodityCartDialogFragment.class, commodityCartDialogFragmentSubcomponentBuilderProvider)
          .put(CommodityDetailDialogFragment.class, commodityDetailDialogFragmentSubcomponentBuilderProvider)
          .put(CountChangeDialogFragment.class, countChangeDialogFragmentSubcomponentBuilderProvider)
          .put(AlertDialogFragment.class, alertDialogFragmentSubcomponentBuilderProvider)
          .put(CommodityPropertyDialogFragment.class, commodityPropertyDialogFragmentSubcomponentBuilderProvider)
          .put(SingleSelectorDialogFragment.class, singleSelectorDialogFragmentSubcomponentBuilderProvider)
          .put(MultiSelectorDialogFragment.class, multiSelectorDialogFragmentSubcomponentBuilderProvider)
          .put(UploadDialogFragment.class, uploadDialogFragmentSubcomponentBuilderProvider)
          .put(NormalListDialogFragment.class, normalListDialogFragmentSubcomponentBuilderProvider)
          .put(ShareDialogFragment.class, shareDialogFragmentSubcomponentBuilderProvider)
          .put(OpeanAlbumDialogFragment.class, opeanAlbumDialogFragmentSubcomponentBuilderProvider)
          .put(ShareImagesDialogFragment.class, shareImagesDialogFragmentSubcomponentBuilderProvider)
          .put(ShareVideoDialogFragment.class, shareVideoDialogFragmentSubcomponentBuilderProvider)
          .put(WebviewClickDialogFragment.class, webviewClickDialogFragmentSubcomponentBuilderProvider)
          .put(DownloadImgDialogFragment.class, downloadImgDialogFragmentSubcomponentBuilderProvider)
          .put(SpecificationFragment.class, specificationFragmentSubcomponentBuilderProvider)
          .put(CouponDialogFragment.class, couponDialogFragmentSubcomponentBuilderProvider)
          .put(PromotionsDialogFragment.class, promotionsDialogFragmentSubcomponentBuilderProvider)
          .put(PasswordDialogFragment.class, passwordDialogFragmentSubcomponentBuilderProvider)
          .put(PayCashierFragment.class, payCashierSubcomponentBuilderProvider).build()));
      // Framework fragments get a dispatcher over an empty map, so no android.app.Fragment can be
      // injected through this activity.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      return instance;
    }

    /**
     * Nested inside the activity subcomponent so it reads the enclosing cashierPresenterProvider;
     * this is why all cashier fragments of one activity share a presenter.
     */
    private final class PayCashierSubcomponentImpl implements PayCashierModule_BindPayCashierFragment.PayCashierSubcomponent {
      @Override
      public void inject(PayCashierFragment arg0) {
        injectPayCashierFragment(arg0);
      }

      private PayCashierSubcomponentImpl(PayCashierSubcomponentBuilder builder) {
      }

      /**
       * Installs the same 24-entry map as the activity, so a dialog shown as a child of the
       * cashier fragment, including another PayCashierFragment, resolves to the same builders. The
       * toast and presenter are then injected in that order.
       */
      private PayCashierFragment injectPayCashierFragment(PayCashierFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(dagger.internal.MapBuilder.newMapBuilder(24).put(LoadingDialogFragment.class, loadingDialogFragmentSubcomponentBuilderProvider)
            .put(PictureDialogFragment.class, pictureDialogFragmentSubcomponentBuilderProvider)
            .put(RegionSelectorDialogFragment.class, regionSelectorDialogFragmentSubcomponentBuilderProvider)
            .put(AdvertisementDialogFragment.class, advertisementDialogFragmentSubcomponentBuilderProvider)
            .put(CommodityCartDialogFragment.class, commodityCartDialogFragmentSubcomponentBuilderProvider)
            .put(CommodityDetailDialogFragment.class, commodityDetailDialogFragmentSubcomponentBuilderProvider)
            .put(CountChangeDialogFragment.class, countChangeDialogFragmentSubcomponentBuilderProvider)
            .put(AlertDialogFragment.class, alertDialogFragmentSubcomponentBuilderProvider)
            .put(CommodityPropertyDialogFragment.class, commodityPropertyDialogFragmentSubcomponentBuilderProvider)
            .put(SingleSelectorDialogFragment.class, singleSelectorDialogFragmentSubcomponentBuilderProvider)
            .put(MultiSelectorDialogFragment.class, multiSelectorDialogFragmentSubcomponentBuilderProvider)
            .put(UploadDialogFragment.class, uploadDialogFragmentSubcomponentBuilderProvider)
            .put(NormalListDialogFragment.class, normalListDialogFragmentSubcomponentBuilderProvider)
            .put(ShareDialogFragment.class, shareDialogFragmentSubcomponentBuilderProvider)
            .put(OpeanAlbumDialogFragment.class, opeanAlbumDialogFragmentSubcomponentBuilderProvider)
            .put(ShareImagesDialogFragment.class, shareImagesDialogFragmentSubcomponentBuilderProvider)
            .put(ShareVideoDialogFragment.class, shareVideoDialogFragmentSubcomponentBuilderProvider)
            .put(WebviewClickDialogFragment.class, webviewClickDialogFragmentSubcomponentBuilderProvider)
            .put(DownloadImgDialogFragment.class, downloadImgDialogFragmentSubcomponentBuilderProvider)
            .put(SpecificationFragment.class, specificationFragmentSubcomponentBuilderProvider)
            .put(CouponDialogFragment.class, couponDialogFragmentSubcomponentBuilderProvider)
            .put(PromotionsDialogFragment.class, promotionsDialogFragmentSubcomponentBuilderProvider)
            .put(PasswordDialogFragment.class, passwordDialogFragmentSubcomponentBuilderProvider)
            .put(PayCashierFragment.class, payCashierSubcomponentBuilderProvider).build()));
        FragmentToastInjector.injectToast(instance, toastProvider.get());
        // With two cashier fragments injected under one activity subcomponent, the first get
        // creates the presenter and the second returns that same object.
        PayCashierInjector.injectPresenter(instance, cashierPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract; each builder comes fresh from
     * payCashierSubcomponentBuilderProvider.
     */
    private final class PayCashierSubcomponentBuilder extends PayCashierModule_BindPayCashierFragment.PayCashierSubcomponent.Builder {
      private PayCashierFragment payCashierFragment;

      @Override
      public PayCashierModule_BindPayCashierFragment.PayCashierSubcomponent build() {
        // Skipping seedInstance throws IllegalStateException naming PayCashierFragment.
        if(payCashierFragment == null) {
          throw new IllegalStateException(PayCashierFragment.class.getCanonicalName() + " must be set");
        }
        return new PayCashierSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PayCashierFragment instance) {
        this.payCashierFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Each build returns a new activity subcomponent, and with it a new cached presenter, so
   * separate cashier activities injected through separate builds do not share presenters.
   */
  private final class PayCashierActivitySubcomponentBuilder extends ActivityBindingModule_BindPayCashierActivity.PayCashierActivitySubcomponent.Builder {
    private PayCashierActivity payCashierActivity;

    @Override
    public ActivityBindingModule_BindPayCashierActivity.PayCashierActivitySubcomponent build() {
      if(payCashierActivity == null) {
        // Skipping seedInstance throws IllegalStateException naming PayCashierActivity.
        throw new IllegalStateException(PayCashierActivity.class.getCanonicalName() + " must be set");
      }
      return new PayCashierActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PayCashierActivity instance) {
      this.payCashierActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity-level subcomponent for order submission. Unlike the cashier one, it caches no
   * presenter itself; caching happens per fragment subcomponent.
   */
  private final class SubmitOrderActivitySubcomponentImpl implements ActivityBindingModule_BindSubmitOrderActivity.SubmitOrderActivitySubcomponent {
    /**
     * Returns a new SubmitOrderFragmentSubcomponentBuilder on each get, so each fragment injected
     * via the map gets its own fragment subcomponent.
     */
    private Provider<SubmitOrderModule_BindSubmitOrderFragment.SubmitOrderFragmentSubcomponent.Builder> submitOrderFragmentSubcomponentBuilderProvider;

    @Override
    public void inject(SubmitOrderActivity arg0) {
      injectSubmitOrderActivity(arg0);
    }

    /**
     * Assigns the builder provider before inject can run.
     */
    private SubmitOrderActivitySubcomponentImpl(SubmitOrderActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final SubmitOrderActivitySubcomponentBuilder builder) {
      this.submitOrderFragmentSubcomponentBuilderProvider = new Provider<SubmitOrderModule_BindSubmitOrderFragment.SubmitOrderFragmentSubcomponent.Builder>() {
        @Override
        public SubmitOrderModule_BindSubmitOrderFragment.SubmitOrderFragmentSubcomponent.Builder get() {
          return new SubmitOrderFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Same 23 shared dialog entries as the cashier activity, with SubmitOrderFragment in place of
     * PayCashierFragment, giving 24 entries for a 24-capacity builder. A submit-order activity
     * therefore cannot inject a PayCashierFragment through this map.
     */
    private SubmitOrderActivity injectSubmitOrderActivity(SubmitOrderActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(dagger.internal.MapBuilder.newMapBuilder(24).put(LoadingDialogFragment.class, loadingDialogFragmentSubcomponentBuilderProvider)
          .put(PictureDialogFragment.class, pictureDialogFragmentSubcomponentBuilderProvider)
          .put(RegionSelectorDialogFragment.class, regionSelectorDialogFragmentSubcomponentBuilderProvider)
          .put(AdvertisementDialogFragment.class, advertisementDialogFragmentSubcomponentBuilderProvider)
          .put(CommodityCartDialogFragment.class, commodityCartDialogFragmentSubcomponentBuilderProvider)
          .put(CommodityDetailDialogFragment.class, commodityDetailDialogFragmentSubcomponentBuilderProvider)
          .put(CountChangeDialogFragment.class, countChangeDialogFragmentSubcomponentBuilderProvider)
          .put(AlertDialogFragment.class, alertDialogFragmentSubcomponentBuilderProvider)
          .put(CommodityPropertyDialogFragment.class, commodityPropertyDialogFragmentSubcomponentBuilderProvider)
          .put(SingleSelectorDialogFragment.class, singleSelectorDialogFragmentSubcomponentBuilderProvider)
          .put(MultiSelectorDialogFragment.class, multiSelectorDialogFragmentSubcomponentBuilderProvider)
          .put(UploadDialogFragment.class, uploadDialogFragmentSubcomponentBuilderProvider)
          .put(NormalListDialogFragment.class, normalListDialogFragmentSubcomponentBuilderProvider)
          .put(ShareDialogFragment.class, shareDialogFragmentSubcomponentBuilderProvider)
          .put(OpeanAlbumDialogFragment.class, opeanAlbumDialogFragmentSubcomponentBuilderProvider)
          .put(ShareImagesDialogFragment.class, shareImagesDialogFragmentSubcomponentBuilderProvider)
          .put(ShareVideoDialogFragment.class, shareVideoDialogFragmentSubcomponentBuilderProvider)
          .put(WebviewClickDialogFragment.class, webviewClickDialogFragmentSubcomponentBuilderProvider)
          .put(DownloadImgDialogFragment.class, downloadImgDialogFragmentSubcomponentBuilderProvider)
          .put(SpecificationFragment.class, specificationFragmentSubcomponentBuilderProvider)
          .put(CouponDialogFragment.class, couponDialogFragmentSubcomponentBuilderProvider)
          .put(PromotionsDialogFragment.class, promotionsDialogFragmentSubcomponentBuilderProvider)
          .put(PasswordDialogFragment.class, passwordDialogFragmentSubcomponentBuilderProvider)
          .put(SubmitOrderFragment.class, submitOrderFragmentSubcomponentBuilderProvider).build()));
      // Empty map, so framework fragments have no bindings here.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      return instance;
    }

    /**
     * Holds its own DoubleCheck-cached presenter. Since each injected fragment normally gets a
     * fresh subcomponent, each gets a distinct NewSubmitPresenter, while repeated inject calls on
     * one subcomponent reuse the same presenter.
     */
    private final class SubmitOrderFragmentSubcomponentImpl implements SubmitOrderModule_BindSubmitOrderFragment.SubmitOrderFragmentSubcomponent {
      private Provider<NewSubmitPresenter> submitOrderPresenterProvider;

      @Override
      public void inject(SubmitOrderFragment arg0) {
        injectSubmitOrderFragment(arg0);
      }

      private SubmitOrderFragmentSubcomponentImpl(SubmitOrderFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final SubmitOrderFragmentSubcomponentBuilder builder) {
        // Wraps the factory so one presenter is created lazily on first get and reused by this
        // subcomponent afterwards.
        this.submitOrderPresenterProvider = dagger.internal.DoubleCheck.provider(NewSubmitPresenterFactory.create(dataManagerProvider));
      }

      /**
       * Steps run in order: child-fragment injector, toast, presenter, Gson, then four adapters.
       */
      private SubmitOrderFragment injectSubmitOrderFragment(SubmitOrderFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(dagger.internal.MapBuilder.newMapBuilder(24).put(LoadingDialogFragment.class, loadingDialogFragmentSubcomponentBuilderProvider)
            .put(PictureDialogFragment.class, pictureDialogFragmentSubcomponentBuilderProvider)
            .put(RegionSelectorDialogFragment.class, regionSelectorDialogFragmentSubcomponentBuilderProvider)
            .put(AdvertisementDialogFragment.class, advertisementDialogFragmentSubcomponentBuilderProvider)
            .put(CommodityCartDialogFragment.class, commodityCartDialogFragmentSubcomponentBuilderProvider)
            .put(CommodityDetailDialogFragment.class, commodityDetailDialogFragmentSubcomponentBuilderProvider)
            .put(CountChangeDialogFragment.class, countChangeDialogFragmentSubcomponentBuilderProvider)
            .put(AlertDialogFragment.class, alertDialogFragmentSubcomponentBuilderProvider)
            .put(CommodityPropertyDialogFragment.class, commodityPropertyDialogFragmentSubcomponentBuilderProvider)
            .put(SingleSelectorDialogFragment.class, singleSelectorDialogFragmentSubcomponentBuilderProvider)
            .put(MultiSelectorDialogFragment.class, multiSelectorDialogFragmentSubcomponentBuilderProvider)
            .put(UploadDialogFragment.class, uploadDialogFragmentSubcomponentBuilderProvider)
            .put(NormalListDialogFragment.class, normalListDialogFragmentSubcomponentBuilderProvider)
            .put(ShareDialogFragment.class, shareDialogFragmentSubcomponentBuilderProvider)
            .put(OpeanAlbumDialogFragment.class, opeanAlbumDialogFragmentSubcomponentBuilderProvider)
            .put(ShareImagesDialogFragment.class, shareImagesDialogFragmentSubcomponentBuilderProvider)
            .put(ShareVideoDialogFragment.class, shareVideoDialogFragmentSubcomponentBuilderProvider)
            .put(WebviewClickDialogFragment.class, webviewClickDialogFragmentSubcomponentBuilderProvider)
            .put(DownloadImgDialogFragment.class, downloadImgDialogFragmentSubcomponentBuilderProvider)
            .put(SpecificationFragment.class, specificationFragmentSubcomponentBuilderProvider)
            .put(CouponDialogFragment.class, couponDialogFragmentSubcomponentBuilderProvider)
            .put(PromotionsDialogFragment.class, promotionsDialogFragmentSubcomponentBuilderProvider)
            .put(PasswordDialogFragment.class, passwordDialogFragmentSubcomponentBuilderProvider)
            .put(SubmitOrderFragment.class, submitOrderFragmentSubcomponentBuilderProvider).build()));
        FragmentToastInjector.injectToast(instance, toastProvider.get());
        // Calls submitOrderPresenterProvider.get, which creates the presenter on the first
        // injection through this subcomponent and reuses it on later ones.
        SubmitOrderFragmentInjector.injectPresenter(instance, submitOrderPresenterProvider.get());
        SubmitOrderFragmentInjector.injectGson(instance, gsonProvider.get());
        // Unlike the presenter, none of the four adapters is cached; each injection builds new
        // ones from a fresh contextProvider.get call.
        SubmitOrderFragmentInjector.injectAddressAdapter(instance, OrderAddressAdapterFactory.provideOrderAddressAdapter(contextProvider.get()));
        SubmitOrderFragmentInjector.injectCommodityAdapter(instance, SubmitOrderCommodityAdapterFactory.newInstance(contextProvider.get()));
        SubmitOrderFragmentInjector.injectCouponAdapter(instance, OrderCouponAdapterFactory.provideOrderCouponAdapter(contextProvider.get()));
        // This adapter is built by direct constructor call rather than through a factory.
        SubmitOrderFragmentInjector.injectAuthorizationCardAdapter(instance, new AuthorizationCardAdapter(contextProvider.get()));
        return instance;
      }
    }

    /**
     * Same seed-then-build contract, producing one fragment subcomponent per build.
     */
    private final class SubmitOrderFragmentSubcomponentBuilder extends SubmitOrderModule_BindSubmitOrderFragment.SubmitOrderFragmentSubcomponent.Builder {
      private SubmitOrderFragment submitOrderFragment;

      @Override
      public SubmitOrderModule_BindSubmitOrderFragment.SubmitOrderFragmentSubcomponent build() {
        // Skipping seedInstance throws IllegalStateException naming SubmitOrderFragment.
        if(submitOrderFragment == null) {
          throw new IllegalStateException(SubmitOrderFragment.class.getCanonicalName() + " must be set");
        }
        return new SubmitOrderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SubmitOrderFragment instance) {
        this.submitOrderFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Each build returns a new submit-order activity subcomponent with its own fragment builder
   * provider.
   */
  private final class SubmitOrderActivitySubcomponentBuilder extends ActivityBindingModule_BindSubmitOrderActivity.SubmitOrderActivitySubcomponent.Builder {
    private SubmitOrderActivity submitOrderActivity;

    @Override
    public ActivityBindingModule_BindSubmitOrderActivity.SubmitOrderActivitySubcomponent build() {
      if(submitOrderActivity == null) {
        // Skipping seedInstance throws IllegalStateException naming SubmitOrderActivity.
        throw new IllegalStateException(SubmitOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new SubmitOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubmitOrderActivity instance) {
      this.submitOrderActivity = Preconditions.checkNotNull(instance);
    }
  }
}
