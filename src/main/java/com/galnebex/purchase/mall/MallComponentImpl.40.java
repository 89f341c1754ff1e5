/*
 * Wires the mall app's objects together with Dagger. The outer component holds app-wide providers
 * for the repository, a Toast, Gson and one subcomponent-builder provider per dialog or fragment
 * type. Nested subcomponents for activities, fragments and a service read those providers through
 * MallComponentImpl.this. Each dagger.android builder is seeded with its target through
 * seedInstance and then built, and build throws IllegalStateException if no target was seeded.
 * Injecting the register or login activity gives it a class-to-builder map, so a fragment shown
 * there later finds its own subcomponent by class and receives a Toast and a presenter cached once
 * per activity subcomponent.
 */
package com.galnebex.purchase.mall;
import static dagger.internal.Preconditions.checkNotNull;

import android.support.v4.app.Fragment;
import android.widget.Toast;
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
import com.galnebex.purchase.mall.login.LoginActivity;
import com.galnebex.purchase.mall.login.LoginFragment;
import com.galnebex.purchase.mall.login.LoginFragmentModule;
import com.galnebex.purchase.mall.login.LoginPresenter_Factory;
import com.galnebex.purchase.mall.main.CartFragmentModule;
import com.galnebex.purchase.mall.main.CategoryFragmentModule;
import com.galnebex.purchase.mall.main.HomeFragmentModule;
import com.galnebex.purchase.mall.main.MainActivity;
import com.galnebex.purchase.mall.main.MyFragmentModule;
import com.galnebex.purchase.mall.main.category.CategoryContract;
import com.galnebex.purchase.mall.main.category.CategoryPresenter;
import com.galnebex.purchase.mall.main.category.CategoryPresenter_Factory;
import com.galnebex.purchase.mall.main.home.HomeContract;
import com.galnebex.purchase.mall.main.home.HomePresenter;
import com.galnebex.purchase.mall.main.home.HomePresenter_Factory;
import com.galnebex.purchase.mall.main.inventory.CartPresenter;
import com.galnebex.purchase.mall.main.inventory.CartPresenterFactory;
import com.galnebex.purchase.mall.main.inventory.InventoryContract;
import com.galnebex.purchase.mall.main.my.MyPresenter;
import com.galnebex.purchase.mall.main.my.MyPresenter_Factory;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.mall.register.RegisterActivity;
import com.galnebex.purchase.mall.register.RegisterFragment;
import com.galnebex.purchase.mall.register.RegisterModule;
import com.galnebex.purchase.mall.register.RegisterPresenter_Factory;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import java.util.Collections;
import javax.inject.Provider;

/**
 * Every nested subcomponent reads the provider fields below through this outer instance, so they
 * must hold non-null providers before any subcomponent is built or injected. A null field surfaces
 * as a NullPointerException at the first get() or map entry that uses it.
 */
public final class MallComponentImpl implements AppComponent {
  /**
   * Passed as a Provider rather than an instance, so each presenter factory and the service
   * injection call get() only at the moment they build or inject.
   */
  private Provider<PurchaseRepository> dataManagerProvider;

  /**
   * This and the other dialog builder providers are the values of every fragment-injector map
   * built in this component. Adding a dialog type means adding its provider here and a matching
   * put in each of those maps, or that dialog class has no factory to look up.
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
   * get() is called once per fragment or service injection; whether those calls share one Toast
   * depends on the provider assigned here.
   */
  private Provider<Toast> toastProvider;

  private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;

  private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;

  private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder> regionSelectorBuilderProvider;

  private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementBuilderProvider;

  /**
   * Read only by the home and cart presenter factories in the main activity subcomponent.
   */
  private Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Collects the one dialog instance its subcomponent is for; dagger.android calls seedInstance
   * first and build second for each injection.
   */
  private final class AdvertisementDialogFragmentSubcomponentBuilder
      extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
    private AdvertisementDialogFragment advertisementDialogFragment;

    @Override
    public AdvertisementDialogFragmentModule.Subcomponent build() {
      // The field stays null only if seedInstance never ran, because checkNotNull rejects a null
      // seed with a NullPointerException before assignment.
      if (advertisementDialogFragment == null) {
        throw new IllegalStateException(
            AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new AdvertisementDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdvertisementDialogFragment advertisementDialogFragment) {
      // A null argument fails here instead of later in build, so the error points at the caller
      // that passed it.
      this.advertisementDialogFragment = checkNotNull(advertisementDialogFragment);
    }
  }

  /**
   * Same seed-then-build contract as the dialog builder, but for the ad preload service.
   */
  private final class AdPreloadServiceSubcomponentBuilder
      extends AdPreloadServiceModule.Subcomponent.Builder {
    private AdPreloadService adPreloadService;

    @Override
    public AdPreloadServiceModule.Subcomponent build() {
      // Guards against build being called on a fresh builder with nothing seeded.
      if (adPreloadService == null) {
        throw new IllegalStateException(
            AdPreloadService.class.getCanonicalName() + " must be set");
      }
      return new AdPreloadServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdPreloadService adPreloadService) {
      // checkNotNull throws NullPointerException on null, so only a real service reaches the
      // field.
      this.adPreloadService =
          checkNotNull(adPreloadService);
    }
  }

  /**
   * Keeps nothing from the builder; the service to fill arrives again as the argument to inject,
   * so the subcomponent has no state of its own.
   */
  private final class AdPreloadServiceSubcomponentImpl
      implements AdPreloadServiceModule.Subcomponent {
    private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AdPreloadService adPreloadService) {
      // The returned instance is the same object passed in, so discarding it loses nothing.
      injectAdPreloadServiceMembers(adPreloadService);
    }

    /**
     * Sets the repository and Toast through static setters on ServiceInjector, taking a fresh
     * get() from each outer provider at the moment of injection.
     */
    private AdPreloadService injectAdPreloadServiceMembers(AdPreloadService instance) {
      com.galnebex.purchase.base.ServiceInjector.injectDataManager(instance,
          MallComponentImpl.this.dataManagerProvider.get());
      com.galnebex.purchase.base.ServiceInjector.injectToast(instance,
          MallComponentImpl.this.toastProvider.get());
      return instance;
    }
  }

  /**
   * Holds the register activity until build, mirroring the other builders' seed-then-build
   * contract.
   */
  private final class RegisterActivitySubcomponentBuilder
      extends RegisterActivityModule.RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder {
    private RegisterActivity registerActivity;

    @Override
    public RegisterActivityModule.RegisterActivitySubcomponent build() {
      // Thrown when build runs before seedInstance, naming the activity class in the message.
      if (registerActivity == null) {
        throw new IllegalStateException(RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterActivity registerActivity) {
      // A null activity fails at once with NullPointerException, so build can rely on a non-null
      // field meaning a seeded one.
      this.registerActivity = checkNotNull(registerActivity);
    }
  }

  /**
   * Scope for one register activity: its fragment builder provider and presenter cache live here,
   * so each new activity subcomponent starts with a new presenter.
   */
  private final class RegisterActivitySubcomponentImpl
      implements RegisterActivityModule.RegisterActivitySubcomponent {
    /**
     * get() returns a brand-new fragment builder each time, so every RegisterFragment injection
     * seeds and builds its own subcomponent.
     */
    private Provider<RegisterModule.RegisterSubcomponent.Builder> registerFragmentSubcomponentBuilderProvider;

    /**
     * Raw type; holds the cached wrapper around the presenter factory below and is what fragment
     * injection reads.
     */
    private Provider registerPresenterProvider;

    /**
     * The uncached factory; only the cached wrapper built from it is handed to fragments.
     */
    private Provider registerPresenterFactoryProvider;

    private RegisterActivitySubcomponentImpl(RegisterActivitySubcomponentBuilder builder) {
      // Providers must be set up in the constructor because injectMembers reads them on the first
      // inject call.
      initialize(builder);
    }

    private void initialize(RegisterActivitySubcomponentBuilder builder) {
      // Anonymous provider so the builder class, an inner class of this subcomponent, is created
      // with access to this subcomponent's presenter cache.
      this.registerFragmentSubcomponentBuilderProvider =
          new Provider<RegisterModule.RegisterSubcomponent.Builder>() {
            @Override
            public RegisterModule.RegisterSubcomponent.Builder get() {
              return new RegisterFragmentSubcomponentBuilder();
            }
          };
      // Each get() on this factory would create a new presenter from a fresh repository get().
      this.registerPresenterFactoryProvider =
          RegisterPresenter_Factory.create(MallComponentImpl.this.dataManagerProvider);
      // DoubleCheck builds the presenter on the first get() and returns that same object
      // afterwards. For example, two RegisterFragments injected through this subcomponent receive
      // one shared presenter, while a second register activity subcomponent creates another.
      this.registerPresenterProvider = DoubleCheck.provider(registerPresenterFactoryProvider);
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
      // Return value of the helper is the same activity and is not needed here.
      injectMembers(registerActivity);
    }

    /**
     * Builds a new dispatching injector on every call, so nothing from a previous activity
     * injection is reused.
     */
    private RegisterActivity injectMembers(RegisterActivity instance) {
      // The map is sized for its 24 entries: 23 shared dialog builders from the outer component
      // plus this activity's own RegisterFragment builder. When a RegisterFragment in this
      // activity asks to be injected, its class maps to
      // registerFragmentSubcomponentBuilderProvider, which yields a new
      // RegisterFragmentSubcomponentBuilder to seed and build.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(24)
              .put(LoadingDialogFragment.class, (Provider) MallComponentImpl.this.loadingBuilderProvider)
              .put(PictureDialogFragment.class, (Provider) MallComponentImpl.this.pictureBuilderProvider)
              .put(RegionSelectorDialogFragment.class, (Provider) MallComponentImpl.this.regionSelectorBuilderProvider)
              .put(AdvertisementDialogFragment.class, (Provider) MallComponentImpl.this.advertisementBuilderProvider)
              .put(CommodityCartDialogFragment.class, (Provider) MallComponentImpl.this.commodityCartBuilderProvider)
              .put(CommodityDetailDialogFragment.class, (Provider) MallComponentImpl.this.commodityDetailBuilderProvider)
              .put(CountChangeDialogFragment.class, (Provider) MallComponentImpl.this.countChangeBuilderProvider)
              .put(AlertDialogFragment.class, (Provider) MallComponentImpl.this.alertBuilderProvider)
              .put(CommodityPropertyDialogFragment.class, (Provider) MallComponentImpl.this.commodityPropertyBuilderProvider)
              .put(SingleSelectorDialogFragment.class, (Provider) MallComponentImpl.this.singleSelectorBuilderProvider)
              .put(MultiSelectorDialogFragment.class, (Provider) MallComponentImpl.this.multiSelectorBuilderProvider)
              .put(UploadDialogFragment.class, (Provider) MallComponentImpl.this.uploadBuilderProvider)
              .put(NormalListDialogFragment.class, (Provider) MallComponentImpl.this.normalListBuilderProvider)
              .put(ShareDialogFragment.class, (Provider) MallComponentImpl.this.shareBuilderProvider)
              .put(OpeanAlbumDialogFragment.class, (Provider) MallComponentImpl.this.opeanAlbumBuilderProvider)
              .put(ShareImagesDialogFragment.class, (Provider) MallComponentImpl.this.shareImagesBuilderProvider)
              .put(ShareVideoDialogFragment.class, (Provider) MallComponentImpl.this.shareVideoBuilderProvider)
              .put(WebviewClickDialogFragment.class, (Provider) MallComponentImpl.this.webviewClickBuilderProvider)
              .put(DownloadImgDialogFragment.class, (Provider) MallComponentImpl.this.downloadImgBuilderProvider)
              .put(SpecificationFragment.class, (Provider) MallComponentImpl.this.specificationBuilderProvider)
              .put(CouponDialogFragment.class, (Provider) MallComponentImpl.this.couponBuilderProvider)
              .put(PromotionsDialogFragment.class, (Provider) MallComponentImpl.this.promotionsBuilderProvider)
              .put(PasswordDialogFragment.class, (Provider) MallComponentImpl.this.passwordBuilderProvider)
              .put(RegisterFragment.class, (Provider) registerFragmentSubcomponentBuilderProvider)
              .build()));
      // Framework fragments get an empty map, so no android.app.Fragment class has a factory
      // through this activity.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              Collections.emptyMap()));
      return instance;
    }

    /**
     * Inner to the activity subcomponent so the fragment subcomponent it builds can reach that
     * activity's presenter cache.
     */
    private final class RegisterFragmentSubcomponentBuilder
        extends RegisterModule.RegisterSubcomponent.Builder {
      private RegisterFragment registerFragment;

      @Override
      public RegisterModule.RegisterSubcomponent build() {
        // Fails when build runs without a seeded fragment, naming RegisterFragment in the message.
        if (registerFragment == null) {
          throw new IllegalStateException(
              RegisterFragment.class.getCanonicalName() + " must be set");
        }
        return new RegisterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RegisterFragment registerFragment) {
        // Rejects null with NullPointerException, so a non-null field always means seedInstance
        // ran.
        this.registerFragment = checkNotNull(registerFragment);
      }
    }

    /**
     * Stateless: the fragment to fill is passed again to inject, and all dependencies come from
     * the enclosing subcomponents.
     */
    private final class RegisterFragmentSubcomponentImpl
        implements RegisterModule.RegisterSubcomponent {
      private RegisterFragmentSubcomponentImpl(RegisterFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RegisterFragment registerFragment) {
        injectMembers(registerFragment);
      }

      /**
       * Gives the fragment the same 24-entry class-to-builder map as its activity, so dialogs or a
       * RegisterFragment shown as its children resolve to the same builder providers.
       */
      private RegisterFragment injectMembers(RegisterFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(24)
                .put(LoadingDialogFragment.class, (Provider) MallComponentImpl.this.loadingBuilderProvider)
                .put(PictureDialogFragment.class, (Provider) MallComponentImpl.this.pictureBuilderProvider)
                .put(RegionSelectorDialogFragment.class, (Provider) MallComponentImpl.this.regionSelectorBuilderProvider)
                .put(AdvertisementDialogFragment.class, (Provider) MallComponentImpl.this.advertisementBuilderProvider)
                .put(CommodityCartDialogFragment.class, (Provider) MallComponentImpl.this.commodityCartBuilderProvider)
                .put(CommodityDetailDialogFragment.class, (Provider) MallComponentImpl.this.commodityDetailBuilderProvider)
                .put(CountChangeDialogFragment.class, (Provider) MallComponentImpl.this.countChangeBuilderProvider)
                .put(AlertDialogFragment.class, (Provider) MallComponentImpl.this.alertBuilderProvider)
                .put(CommodityPropertyDialogFragment.class, (Provider) MallComponentImpl.this.commodityPropertyBuilderProvider)
                .put(SingleSelectorDialogFragment.class, (Provider) MallComponentImpl.this.singleSelectorBuilderProvider)
                .put(MultiSelectorDialogFragment.class, (Provider) MallComponentImpl.this.multiSelectorBuilderProvider)
                .put(UploadDialogFragment.class, (Provider) MallComponentImpl.this.uploadBuilderProvider)
                .put(NormalListDialogFragment.class, (Provider) MallComponentImpl.this.normalListBuilderProvider)
                .put(ShareDialogFragment.class, (Provider) MallComponentImpl.this.shareBuilderProvider)
                .put(OpeanAlbumDialogFragment.class, (Provider) MallComponentImpl.this.opeanAlbumBuilderProvider)
                .put(ShareImagesDialogFragment.class, (Provider) MallComponentImpl.this.shareImagesBuilderProvider)
                .put(ShareVideoDialogFragment.class, (Provider) MallComponentImpl.this.shareVideoBuilderProvider)
                .put(WebviewClickDialogFragment.class, (Provider) MallComponentImpl.this.webviewClickBuilderProvider)
                .put(DownloadImgDialogFragment.class, (Provider) MallComponentImpl.this.downloadImgBuilderProvider)
                .put(SpecificationFragment.class, (Provider) MallComponentImpl.this.specificationBuilderProvider)
                .put(CouponDialogFragment.class, (Provider) MallComponentImpl.this.couponBuilderProvider)
                .put(PromotionsDialogFragment.class, (Provider) MallComponentImpl.this.promotionsBuilderProvider)
                .put(PasswordDialogFragment.class, (Provider) MallComponentImpl.this.passwordBuilderProvider)
                .put(RegisterFragment.class, (Provider) registerFragmentSubcomponentBuilderProvider)
                .build()));
        // Fresh get() from the outer Toast provider for this fragment.
        com.galnebex.purchase.base.FragmentToastInjector.injectToast(instance,
            MallComponentImpl.this.toastProvider.get());
        // Reads the activity-scoped cached provider through the enclosing instance, so this
        // fragment receives the presenter shared by all RegisterFragments of that activity
        // subcomponent.
        com.galnebex.purchase.mall.register.RegisterFragmentInjector.injectPresenter(instance,
            RegisterActivitySubcomponentImpl.this.registerPresenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Login counterpart of the register builder; seedInstance must run before build.
   */
  private final class LoginActivitySubcomponentBuilder
      extends LoginActivityModule.LoginActivitySubcomponent.LoginActivitySubcomponentBuilder {
    private LoginActivity loginActivity;

    @Override
    public LoginActivityModule.LoginActivitySubcomponent build() {
      // Thrown when build runs with no seeded activity.
      if (loginActivity == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity loginActivity) {
      // A null activity is rejected with NullPointerException before it can reach the field.
      this.loginActivity = checkNotNull(loginActivity);
    }
  }

  /**
   * Scope for one login activity, holding its fragment builder provider and a presenter cached for
   * this subcomponent's lifetime.
   */
  private final class LoginActivitySubcomponentImpl
      implements LoginActivityModule.LoginActivitySubcomponent {
    /**
     * Each get() returns a new LoginFragmentSubcomponentBuilder, so every fragment injection
     * builds its own subcomponent.
     */
    private Provider<LoginFragmentModule.Subcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    /**
     * Uncached factory; each get() would create a new presenter from a fresh repository get().
     */
    private Provider loginPresenterFactoryProvider;

    /**
     * Raw-typed cached wrapper that fragments read, so all LoginFragments of this subcomponent
     * share one presenter.
     */
    private Provider loginPresenterProvider;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The factory is assigned before it is wrapped because DoubleCheck.provider captures the
     * field's value at that moment.
     */
    private void initialize(LoginActivitySubcomponentBuilder builder) {
      this.loginFragmentSubcomponentBuilderProvider =
          new Provider<LoginFragmentModule.Subcomponent.Builder>() {
            @Override
            public LoginFragmentModule.Subcomponent.Builder get() {
              return new LoginFragmentSubcomponentBuilder();
            }
          };
      this.loginPresenterFactoryProvider =
          LoginPresenter_Factory.create(MallComponentImpl.this.dataManagerProvider);
      // First get() creates the presenter; later calls return the same instance.
      this.loginPresenterProvider = DoubleCheck.provider(loginPresenterFactoryProvider);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectMembers(loginActivity);
    }

    private LoginActivity injectMembers(LoginActivity instance) {
      // Same 23 shared dialog builders as the register activity, with the 24th entry mapping
      // LoginFragment to this activity's own builder provider.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(24)
              .put(LoadingDialogFragment.class, (Provider) MallComponentImpl.this.loadingBuilderProvider)
              .put(PictureDialogFragment.class, (Provider) MallComponentImpl.this.pictureBuilderProvider)
              .put(RegionSelectorDialogFragment.class, (Provider) MallComponentImpl.this.regionSelectorBuilderProvider)
              .put(AdvertisementDialogFragment.class, (Provider) MallComponentImpl.this.advertisementBuilderProvider)
              .put(CommodityCartDialogFragment.class, (Provider) MallComponentImpl.this.commodityCartBuilderProvider)
              .put(CommodityDetailDialogFragment.class, (Provider) MallComponentImpl.this.commodityDetailBuilderProvider)
              .put(CountChangeDialogFragment.class, (Provider) MallComponentImpl.this.countChangeBuilderProvider)
              .put(AlertDialogFragment.class, (Provider) MallComponentImpl.this.alertBuilderProvider)
              .put(CommodityPropertyDialogFragment.class, (Provider) MallComponentImpl.this.commodityPropertyBuilderProvider)
              .put(SingleSelectorDialogFragment.class, (Provider) MallComponentImpl.this.singleSelectorBuilderProvider)
              .put(MultiSelectorDialogFragment.class, (Provider) MallComponentImpl.this.multiSelectorBuilderProvider)
              .put(UploadDialogFragment.class, (Provider) MallComponentImpl.this.uploadBuilderProvider)
              .put(NormalListDialogFragment.class, (Provider) MallComponentImpl.this.normalListBuilderProvider)
              .put(ShareDialogFragment.class, (Provider) MallComponentImpl.this.shareBuilderProvider)
              .put(OpeanAlbumDialogFragment.class, (Provider) MallComponentImpl.this.opeanAlbumBuilderProvider)
              .put(ShareImagesDialogFragment.class, (Provider) MallComponentImpl.this.shareImagesBuilderProvider)
              .put(ShareVideoDialogFragment.class, (Provider) MallComponentImpl.this.shareVideoBuilderProvider)
              .put(WebviewClickDialogFragment.class, (Provider) MallComponentImpl.this.webviewClickBuilderProvider)
              .put(DownloadImgDialogFragment.class, (Provider) MallComponentImpl.this.downloadImgBuilderProvider)
              .put(SpecificationFragment.class, (Provider) MallComponentImpl.this.specificationBuilderProvider)
              .put(CouponDialogFragment.class, (Provider) MallComponentImpl.this.couponBuilderProvider)
              .put(PromotionsDialogFragment.class, (Provider) MallComponentImpl.this.promotionsBuilderProvider)
              .put(PasswordDialogFragment.class, (Provider) MallComponentImpl.this.passwordBuilderProvider)
              .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
              .build()));
      // Empty map, so framework fragments find no factory through this activity.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              Collections.emptyMap()));
      return instance;
    }

    /**
     * Inner to the login activity subcomponent so the fragment subcomponent it builds can reach
     * that activity's cached presenter.
     */
    private final class LoginFragmentSubcomponentBuilder
        extends LoginFragmentModule.Subcomponent.Builder {
      private LoginFragment loginFragment;

      @Override
      public LoginFragmentModule.Subcomponent build() {
        if (loginFragment == null) {
          // Thrown when build runs before a LoginFragment is seeded.
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LoginFragment loginFragment) {
        // Null is rejected here with NullPointerException, before build is reached.
        this.loginFragment = checkNotNull(loginFragment);
      }
    }

    /**
     * Keeps no state; the fragment is passed again to inject.
     */
    private final class LoginFragmentSubcomponentImpl
        implements LoginFragmentModule.Subcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LoginFragment loginFragment) {
        injectMembers(loginFragment);
      }

      /**
       * Repeats the activity's map so child dialogs or a nested LoginFragment resolve to the same
       * builders.
       */
      private LoginFragment injectMembers(LoginFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(24)
                .put(LoadingDialogFragment.class, (Provider) MallComponentImpl.this.loadingBuilderProvider)
                .put(PictureDialogFragment.class, (Provider) MallComponentImpl.this.pictureBuilderProvider)
                .put(RegionSelectorDialogFragment.class, (Provider) MallComponentImpl.this.regionSelectorBuilderProvider)
                .put(AdvertisementDialogFragment.class, (Provider) MallComponentImpl.this.advertisementBuilderProvider)
                .put(CommodityCartDialogFragment.class, (Provider) MallComponentImpl.this.commodityCartBuilderProvider)
                .put(CommodityDetailDialogFragment.class, (Provider) MallComponentImpl.this.commodityDetailBuilderProvider)
                .put(CountChangeDialogFragment.class, (Provider) MallComponentImpl.this.countChangeBuilderProvider)
                .put(AlertDialogFragment.class, (Provider) MallComponentImpl.this.alertBuilderProvider)
                .put(CommodityPropertyDialogFragment.class, (Provider) MallComponentImpl.this.commodityPropertyBuilderProvider)
                .put(SingleSelectorDialogFragment.class, (Provider) MallComponentImpl.this.singleSelectorBuilderProvider)
                .put(MultiSelectorDialogFragment.class, (Provider) MallComponentImpl.this.multiSelectorBuilderProvider)
                .put(UploadDialogFragment.class, (Provider) MallComponentImpl.this.uploadBuilderProvider)
                .put(NormalListDialogFragment.class, (Provider) MallComponentImpl.this.normalListBuilderProvider)
                .put(ShareDialogFragment.class, (Provider) MallComponentImpl.this.shareBuilderProvider)
                .put(OpeanAlbumDialogFragment.class, (Provider) MallComponentImpl.this.opeanAlbumBuilderProvider)
                .put(ShareImagesDialogFragment.class, (Provider) MallComponentImpl.this.shareImagesBuilderProvider)
                .put(ShareVideoDialogFragment.class, (Provider) MallComponentImpl.this.shareVideoBuilderProvider)
                .put(WebviewClickDialogFragment.class, (Provider) MallComponentImpl.this.webviewClickBuilderProvider)
                .put(DownloadImgDialogFragment.class, (Provider) MallComponentImpl.this.downloadImgBuilderProvider)
                .put(SpecificationFragment.class, (Provider) MallComponentImpl.this.specificationBuilderProvider)
                .put(CouponDialogFragment.class, (Provider) MallComponentImpl.this.couponBuilderProvider)
                .put(PromotionsDialogFragment.class, (Provider) MallComponentImpl.this.promotionsBuilderProvider)
                .put(PasswordDialogFragment.class, (Provider) MallComponentImpl.this.passwordBuilderProvider)
                .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
                .build()));
        // Each injection takes its own get() from the outer Toast provider.
        com.galnebex.purchase.base.FragmentToastInjector.injectToast(instance,
            MallComponentImpl.this.toastProvider.get());
        // Pulls from the enclosing activity subcomponent's cache, so every LoginFragment of that
        // activity gets the same presenter.
        com.galnebex.purchase.mall.login.LoginFragmentInjector.injectPresenter(instance,
            LoginActivitySubcomponentImpl.this.loginPresenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Scope for the main activity: it holds builder providers for the home, category, cart and my
   * fragments, plus one cached presenter of each of those kinds.
   */
  private final class MainActivitySubcomponent implements MainActivityModule.MainActivitySubcomponent {
    /**
     * Each get() returns a new HomeFragmentSubcomponentBuilder; the other three fragment builder
     * providers below work the same way.
     */
    private Provider<HomeFragmentModule.Subcomponent.Builder> firstMainFragmentBuilderProvider;

    private Provider<CategoryFragmentModule.Subcomponent.Builder> categoryComponentBuilderProvider;

    private Provider<CartFragmentModule.Subcomponent.Builder> cartComponentBuilderProvider;

    private Provider<MyFragmentModule.Subcomponent.Builder> fourthMainFragmentBuilderProvider;

    /**
     * Uncached home presenter factory built from the repository and Gson providers.
     */
    private Provider<HomePresenter> homePresenterProvider;

    /**
     * Cached view of the factory above, typed as the contract interface; it yields the same
     * presenter after the first get().
     */
    private Provider<HomeContract.Presenter> homePresenterSingletonProvider;

    /**
     * Uncached category presenter factory; only the cached wrapper below is meant to hand out
     * instances.
     */
    private Provider<CategoryPresenter> categoryPresenterProvider;

    private Provider<CategoryContract.CategoryPresenter> categoryPresenterSingletonProvider;

    /**
     * Cart presenter factory, wired from the repository and Gson providers like the home one.
     */
    private Provider<CartPresenter> inventoryPresenterProvider;

    private Provider<InventoryContract.Presenter> inventoryPresenterSingletonProvider;

    /**
     * Only the cached form is kept, since the factory is wrapped directly where it is created.
     */
    private Provider<MyPresenter> myPresenterSingletonProvider;

    private MainActivitySubcomponent(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Order matters within each pair: a factory field is assigned before DoubleCheck.provider
     * reads it, because the wrap captures the field's current value.
     */
    private void initialize(MainActivitySubcomponentBuilder builder) {
      this.firstMainFragmentBuilderProvider =
          new Provider<HomeFragmentModule.Subcomponent.Builder>() {
            @Override
            public HomeFragmentModule.Subcomponent.Builder get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.categoryComponentBuilderProvider =
          new Provider<CategoryFragmentModule.Subcomponent.Builder>() {
            @Override
            public CategoryFragmentModule.Subcomponent.Builder get() {
              return new CategoryFragmentSubcomponentBuilder();
            }
          };
      this.cartComponentBuilderProvider =
          new Provider<CartFragmentModule.Subcomponent.Builder>() {
            @Override
            public CartFragmentModule.Subcomponent.Builder get() {
              return new CartFragmentSubcomponentBuilder();
            }
          };
      this.fourthMainFragmentBuilderProvider =
          new Provider<MyFragmentModule.Subcomponent.Builder>() {
            @Override
            public MyFragmentModule.Subcomponent.Builder get() {
              return new MyFragmentSubcomponentBuilder();
            }
          };
      // Both outer providers are passed as Providers, so the repository and Gson are fetched only
      // when the first presenter is built.
      this.homePresenterProvider =
          HomePresenter_Factory.create(MallComponentImpl.this.dataManagerProvider,
              MallComponentImpl.this.gsonProvider);
      // the presenter is exposed through its contract type, so the provider is passed raw
      this.homePresenterSingletonProvider = DoubleCheck.provider((Provider) homePresenterProvider);
      this.categoryPresenterProvider =
          CategoryPresenter_Factory.create(MallComponentImpl.this.dataManagerProvider);
      // After the first get(), every caller receives the same category presenter for this main
      // activity subcomponent.
      this.categoryPresenterSingletonProvider = DoubleCheck.provider((Provider) categoryPresenterProvider);
      // Needs Gson as well as the repository, unlike the category and my presenter factories.
      this.inventoryPresenterProvider =
          CartPresenterFactory.create(MallComponentImpl.this.dataManagerProvider,
              MallComponentImpl.this.gsonProvider);
      // Caches the cart presenter and exposes it through the InventoryContract.Presenter type.
      this.inventoryPresenterSingletonProvider = DoubleCheck.provider((Provider) inventoryPresenterProvider);
      // The my presenter factory is created and wrapped in one step, so no uncached provider for
      // it is stored.
      this.myPresenterSingletonProvider =
          DoubleCheck.provider(MyPresenter_Factory.create(MallComponentImpl.this.dataManagerProvider));
    }

    @Override
    public void inject(MainActivity mainActivity) {
      // Delegates to the member-injection helper, which fills the activity passed to this method.
      injectMainActivity2(mainActivity);
    }

  }

}
