/*
 * Supplies Android activities, fragments and a service with their dependencies through nested
 * subcomponents, all of which draw on providers held by the outer component. Every builder must
 * receive its target through seedInstance before build; otherwise build throws
 * IllegalStateException. Each activity subcomponent gives its activity a dispatching injector
 * keyed by fragment class. A fragment shown later looks up its own builder provider there, seeds
 * and builds a fragment subcomponent, and then injects itself. Fragment subcomponents are inner
 * classes of the activity subcomponent that made them, so they reach that activity's state, such
 * as a cached presenter, as well as the outer repository and toast providers.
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
import com.galnebex.purchase.mall.account.modify.ModifyPasswordActivity;
import com.galnebex.purchase.mall.account.modify.ModifyPasswordFragment;
import com.galnebex.purchase.mall.account.modify.ModifyPasswordFragmentInjector;
import com.galnebex.purchase.mall.account.modify.ModifyPasswordFragmentModule;
import com.galnebex.purchase.mall.account.modify.ModifyPasswordPresenterFactory;
import com.galnebex.purchase.mall.account.success.ModifySuccessActivity;
import com.galnebex.purchase.mall.account.success.ModifySuccessFragment;
import com.galnebex.purchase.mall.account.success.ModifySuccessFragmentModule;
import com.galnebex.purchase.mall.account.success.ModifySuccessFragmentPresenterInjector;
import com.galnebex.purchase.mall.account.success.ModifySuccessPresenter_Factory;
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

// Dagger component: builders and injectors of the subcomponents declared below.
public final class MallComponentImpl implements AppComponent {
  /**
   * Repository source shared by every subcomponent below. The service, the success presenter
   * factory and the password presenter all call get on it at injection time rather than when a
   * subcomponent is constructed.
   */
  private Provider<PurchaseRepository> dataManagerProvider;
  /**
   * Providers of fragment subcomponent builders. Each is registered under its fragment class in
   * all four dispatch maps below, so adding a fragment type means extending every map chain and
   * raising its size hint to match.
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
   * Toast supplier whose get is called once per injection of the service and of each fragment.
   * Whether those targets share one Toast therefore depends only on how this provider is bound.
   */
  private Provider<Toast> toastProvider;
  private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;
  private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;
  private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder> regionSelectorBuilderProvider;
  private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementBuilderProvider;

  /**
   * Holds the advertisement dialog fragment until a subcomponent for it is built. Every builder in
   * this class follows the same contract: seedInstance first, then build.
   */
  private final class AdvertisementDialogFragmentSubcomponentBuilder extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
    private AdvertisementDialogFragment advertisementDialogFragment;

    @Override
    public AdvertisementDialogFragmentModule.Subcomponent build() {
      // Catches a build call that was never preceded by seedInstance. For example, a caller that
      // fetched this builder and skipped seeding fails here, with the fragment's canonical class
      // name in the message.
      if(advertisementDialogFragment == null) {
        throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new AdvertisementDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdvertisementDialogFragment arg0) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so the field is
      // either unset or non-null. The null check in build is thus the only place where an unseeded
      // builder is reported.
      this.advertisementDialogFragment = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injects the preload service's repository and toast. It keeps no state of its own, so each
   * injection reads the outer providers afresh.
   */
  private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceModule.Subcomponent {
    private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AdPreloadService arg0) {
      injectAdPreloadServiceMembers(arg0);
    }

    private AdPreloadService injectAdPreloadServiceMembers(AdPreloadService arg0) {
      // Both members are set through static helpers after the service object already exists. The
      // service must therefore be injected before anything reads these fields, and a second inject
      // call would overwrite them with fresh provider values.
      ServiceInjector.injectDataManager(arg0, dataManagerProvider.get());
      ServiceInjector.injectToast(arg0, toastProvider.get());
      return arg0;
    }
  }

  /**
   * Builder for the service subcomponent, with the same seed-then-build contract and the same
   * exceptions as the fragment builders.
   */
  private final class AdPreloadServiceSubcomponentBuilder extends AdPreloadServiceModule.Subcomponent.Builder {
    private AdPreloadService adPreloadService;

    @Override
    public AdPreloadServiceModule.Subcomponent build() {
      if(adPreloadService == null) {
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
   * Activity-level graph for the success screen, with one instance per build of its builder. It
   * owns the success fragment builder provider and a cached presenter that is shared by every
   * success fragment injected through this instance.
   */
  private final class ModifySuccessActivitySubcomponent implements ModifySuccessActivityModule.Subcomponent {
    /**
     * Hands out a new fragment builder on every get, because one builder holds one seeded fragment
     * and cannot serve another.
     */
    private Provider<ModifySuccessFragmentModule.Subcomponent.Builder> modifySuccessFragmentBuilderProvider;

    /**
     * Raw-typed pair: the uncached presenter factory and the caching wrapper around it. Injection
     * reads only modelProvider.
     */
    private Provider modelFactory;
    private Provider modelProvider;

    private ModifySuccessActivitySubcomponent(ModifySuccessActivitySubcomponentBuilder builder) {
      // Runs initialize before the object is handed out, so both providers are non-null by the
      // time inject can be called.
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ModifySuccessActivitySubcomponentBuilder builder) {
      // The anonymous provider creates the inner builder class from inside this subcomponent.
      // Every builder it returns, and every fragment subcomponent built from one, is therefore
      // tied to this activity's modelProvider.
      this.modifySuccessFragmentBuilderProvider = new Provider<ModifySuccessFragmentModule.Subcomponent.Builder>() {
        @Override
        public ModifySuccessFragmentModule.Subcomponent.Builder get() {
          return createFragmentBuilder();
        }

        public ModifySuccessFragmentModule.Subcomponent.Builder createFragmentBuilder() {
          return new ModifySuccessFragmentSubcomponentBuilder();
        }
      };
      // The factory receives the repository provider, not a repository, so get on it happens only
      // when a presenter is actually created.
      this.modelFactory = ModifySuccessPresenter_Factory.create(dataManagerProvider);
      // DoubleCheck stores the first value it produces and returns it on later calls, with
      // thread-safe initialization. For example, two ModifySuccessFragment instances injected
      // through the same activity subcomponent receive the identical presenter, while another
      // activity with its own subcomponent gets a separate one.
      this.modelProvider = DoubleCheck.provider(modelFactory);
    }

    @Override
    public void inject(ModifySuccessActivity arg0) {
      injectMembers(arg0);
    }

    /**
     * Installs two dispatchers on the activity. One serves support fragments and maps 24 fragment
     * classes to builder providers; the other serves framework fragments.
     */
    private ModifySuccessActivity injectMembers(ModifySuccessActivity arg0) {
      // The map is rebuilt on every injection. Its size hint of 24 matches the 24 put calls; the
      // last one registers this activity's own success fragment builder next to the shared dialog
      // builders. The raw Map cast lets builder providers of differing types sit in one map.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(arg0, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          (Map) MapBuilder.newMapBuilder(24).put(LoadingDialogFragment.class, loadingBuilderProvider).put(
              PictureDialogFragment.class, pictureBuilderProvider).put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, advertisementBuilderProvider).put(
                  CommodityCartDialogFragment.class, commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, countChangeBuilderProvider).put(
                          AlertDialogFragment.class, alertBuilderProvider).put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider).put(
                              MultiSelectorDialogFragment.class, multiSelectorBuilderProvider).put(UploadDialogFragment.class, uploadBuilderProvider).put(
                                  NormalListDialogFragment.class, normalListBuilderProvider).put(ShareDialogFragment.class, shareBuilderProvider).put(
                                      OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, shareImagesBuilderProvider).put(
                                          ShareVideoDialogFragment.class, shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, webviewClickBuilderProvider).put(
                                              DownloadImgDialogFragment.class, downloadImgBuilderProvider).put(SpecificationFragment.class, specificationBuilderProvider).put(
                                                  CouponDialogFragment.class, couponBuilderProvider).put(PromotionsDialogFragment.class, promotionsBuilderProvider).put(
                                                      PasswordDialogFragment.class, passwordBuilderProvider).put(
                                                          ModifySuccessFragment.class, modifySuccessFragmentBuilderProvider).build()));
      // With an empty map, no framework fragment has a factory. A framework fragment asking this
      // activity for injection would make the dispatcher throw instead of being skipped.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(arg0, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap()));
      return arg0;
    }

    /**
     * Fragment graph with no state of its own. It reads the enclosing activity subcomponent's
     * fields and the outer component's providers.
     */
    private final class ModifySuccessFragmentSubcomponent implements ModifySuccessFragmentModule.Subcomponent {
      private ModifySuccessFragmentSubcomponent(ModifySuccessFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ModifySuccessFragment arg0) {
        injectMembers(arg0);
      }

      /**
       * Sets three members in order: child injector, then toast, then presenter. Each is an
       * independent assignment, so if a provider's get throws partway, the earlier members stay
       * set and the later ones are left untouched.
       */
      private ModifySuccessFragment injectMembers(ModifySuccessFragment arg0) {
        // Gives the fragment the same 24-entry mapping as its activity. Dialogs opened from inside
        // it, and nested success fragments, resolve their builders exactly as they would at
        // activity level.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(arg0, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            (Map) MapBuilder.newMapBuilder(24).put(LoadingDialogFragment.class, loadingBuilderProvider).put(
                PictureDialogFragment.class, pictureBuilderProvider).put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, advertisementBuilderProvider).put(
                    CommodityCartDialogFragment.class, commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, countChangeBuilderProvider).put(
                            AlertDialogFragment.class, alertBuilderProvider).put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider).put(
                                MultiSelectorDialogFragment.class, multiSelectorBuilderProvider).put(UploadDialogFragment.class, uploadBuilderProvider).put(
                                    NormalListDialogFragment.class, normalListBuilderProvider).put(ShareDialogFragment.class, shareBuilderProvider).put(
                                        OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, shareImagesBuilderProvider).put(
                                            ShareVideoDialogFragment.class, shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, webviewClickBuilderProvider).put(
                                                DownloadImgDialogFragment.class, downloadImgBuilderProvider).put(SpecificationFragment.class, specificationBuilderProvider).put(
                                                    CouponDialogFragment.class, couponBuilderProvider).put(PromotionsDialogFragment.class, promotionsBuilderProvider).put(
                                                        PasswordDialogFragment.class, passwordBuilderProvider).put(
                                                            ModifySuccessFragment.class, modifySuccessFragmentBuilderProvider).build()));
        // Calls get once for this fragment, so a toast provider that creates a new Toast on each
        // call gives each fragment its own instance.
        FragmentToastInjector.injectToast(arg0, toastProvider.get());
        // Reads the activity-level cached presenter rather than asking the factory. This is why
        // one presenter serves every success fragment in the same activity subcomponent.
        ModifySuccessFragmentPresenterInjector.injectPresenter(arg0, modelProvider.get());
        return arg0;
      }
    }

    /**
     * Builder for the success fragment subcomponent. Because it is an inner class of the activity
     * subcomponent, it is obtainable only through that subcomponent's builder provider.
     */
    private final class ModifySuccessFragmentSubcomponentBuilder extends ModifySuccessFragmentModule.Subcomponent.Builder {
      private ModifySuccessFragment fragment;

      @Override
      public ModifySuccessFragmentModule.Subcomponent build() {
        // Reached when the dispatcher, or any other caller, builds without seeding. The message
        // names ModifySuccessFragment.
        if(fragment == null) {
          throw new IllegalStateException(ModifySuccessFragment.class.getCanonicalName() + " must be set");
        }
        return new ModifySuccessFragmentSubcomponent(this);
      }

      @Override
      public void seedInstance(ModifySuccessFragment arg0) {
        this.fragment = Preconditions.checkNotNull(arg0);
      }
    }
  }

  /**
   * Builder for the success activity subcomponent. Each build yields a new subcomponent, and with
   * it a new presenter cache.
   */
  private final class ModifySuccessActivitySubcomponentBuilder extends ModifySuccessActivityModule.Subcomponent.Builder {
    private ModifySuccessActivity activity;

    @Override
    public ModifySuccessActivityModule.Subcomponent build() {
      if(activity == null) {
        throw new IllegalStateException(ModifySuccessActivity.class.getCanonicalName() + " must be set");
      }
      return new ModifySuccessActivitySubcomponent(this);
    }

    @Override
    public void seedInstance(ModifySuccessActivity arg0) {
      this.activity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Same shape as the success activity graph, but it holds no presenter provider. The password
   * presenter is obtained anew during each fragment injection.
   */
  private final class ModifyPasswordActivitySubcomponent implements ModifyPasswordActivityModule.Subcomponent {
    private Provider<ModifyPasswordFragmentModule.Subcomponent.Builder> modifyPasswordFragmentBuilderProvider;

    private ModifyPasswordActivitySubcomponent(ModifyPasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ModifyPasswordActivitySubcomponentBuilder builder) {
      // Returns a fresh password fragment builder on every get, bound to this activity
      // subcomponent as the enclosing instance.
      this.modifyPasswordFragmentBuilderProvider = new Provider<ModifyPasswordFragmentModule.Subcomponent.Builder>() {
        @Override
        public ModifyPasswordFragmentModule.Subcomponent.Builder get() {
          return createFragmentBuilder();
        }

        public ModifyPasswordFragmentModule.Subcomponent.Builder createFragmentBuilder() {
          return new ModifyPasswordFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(ModifyPasswordActivity arg0) {
      injectMembers(arg0);
    }

    private ModifyPasswordActivity injectMembers(ModifyPasswordActivity arg0) {
      // Same 24 entries as the success activity map, except that the last slot registers the
      // password fragment instead of the success fragment. A ModifySuccessFragment attached to
      // this activity therefore has no builder here, and the dispatcher would throw if asked to
      // inject it.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(arg0, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          (Map) MapBuilder.newMapBuilder(24).put(LoadingDialogFragment.class, loadingBuilderProvider).put(
              PictureDialogFragment.class, pictureBuilderProvider).put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, advertisementBuilderProvider).put(
                  CommodityCartDialogFragment.class, commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, countChangeBuilderProvider).put(
                          AlertDialogFragment.class, alertBuilderProvider).put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider).put(
                              MultiSelectorDialogFragment.class, multiSelectorBuilderProvider).put(UploadDialogFragment.class, uploadBuilderProvider).put(
                                  NormalListDialogFragment.class, normalListBuilderProvider).put(ShareDialogFragment.class, shareBuilderProvider).put(
                                      OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, shareImagesBuilderProvider).put(
                                          ShareVideoDialogFragment.class, shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, webviewClickBuilderProvider).put(
                                              DownloadImgDialogFragment.class, downloadImgBuilderProvider).put(SpecificationFragment.class, specificationBuilderProvider).put(
                                                  CouponDialogFragment.class, couponBuilderProvider).put(PromotionsDialogFragment.class, promotionsBuilderProvider).put(
                                                      PasswordDialogFragment.class, passwordBuilderProvider).put(
                                                          ModifyPasswordFragment.class, modifyPasswordFragmentBuilderProvider).build()));
      // Empty framework-fragment map, with the same effect as in the success activity: such
      // fragments cannot be injected through it.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(arg0, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap()));
      return arg0;
    }

    /**
     * Password fragment graph with no state of its own. It relies on the enclosing activity
     * subcomponent for its builder entry and on the outer component for the toast and the
     * repository.
     */
    private final class ModifyPasswordFragmentSubcomponent implements ModifyPasswordFragmentModule.Subcomponent {
      private ModifyPasswordFragmentSubcomponent(ModifyPasswordFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ModifyPasswordFragment arg0) {
        injectMembers(arg0);
      }

      private ModifyPasswordFragment injectMembers(ModifyPasswordFragment arg0) {
        // Child fragments of a password fragment resolve through this mapping. It mirrors the
        // activity's map, so a nested password fragment finds its builder, but a nested success
        // fragment would not.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(arg0, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            (Map) MapBuilder.newMapBuilder(24).put(LoadingDialogFragment.class, loadingBuilderProvider).put(
                PictureDialogFragment.class, pictureBuilderProvider).put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, advertisementBuilderProvider).put(
                    CommodityCartDialogFragment.class, commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, countChangeBuilderProvider).put(
                            AlertDialogFragment.class, alertBuilderProvider).put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider).put(
                                MultiSelectorDialogFragment.class, multiSelectorBuilderProvider).put(UploadDialogFragment.class, uploadBuilderProvider).put(
                                    NormalListDialogFragment.class, normalListBuilderProvider).put(ShareDialogFragment.class, shareBuilderProvider).put(
                                        OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, shareImagesBuilderProvider).put(
                                            ShareVideoDialogFragment.class, shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, webviewClickBuilderProvider).put(
                                                DownloadImgDialogFragment.class, downloadImgBuilderProvider).put(SpecificationFragment.class, specificationBuilderProvider).put(
                                                    CouponDialogFragment.class, couponBuilderProvider).put(PromotionsDialogFragment.class, promotionsBuilderProvider).put(
                                                        PasswordDialogFragment.class, passwordBuilderProvider).put(
                                                            ModifyPasswordFragment.class, modifyPasswordFragmentBuilderProvider).build()));
        FragmentToastInjector.injectToast(arg0, toastProvider.get());
        // create is called on each injection, with a repository fetched at that moment. Unlike the
        // success screen, no caching wrapper sits in between, so this class does nothing to share
        // one presenter among several password fragments.
        ModifyPasswordFragmentInjector.injectPresenter(arg0, ModifyPasswordPresenterFactory.create(dataManagerProvider.get()));
        return arg0;
      }
    }

    /**
     * Builder for the password fragment subcomponent, created only through the enclosing activity
     * subcomponent's provider.
     */
    private final class ModifyPasswordFragmentSubcomponentBuilder extends ModifyPasswordFragmentModule.Subcomponent.Builder {
      private ModifyPasswordFragment fragment;

      @Override
      public ModifyPasswordFragmentModule.Subcomponent build() {
        if(fragment == null) {
          throw new IllegalStateException(ModifyPasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new ModifyPasswordFragmentSubcomponent(this);
      }

      @Override
      public void seedInstance(ModifyPasswordFragment arg0) {
        this.fragment = Preconditions.checkNotNull(arg0);
      }
    }
  }

  /**
   * Builder for the password activity subcomponent. Each build produces an independent
   * subcomponent with its own fragment builder provider.
   */
  private final class ModifyPasswordActivitySubcomponentBuilder extends ModifyPasswordActivityModule.Subcomponent.Builder {
    private ModifyPasswordActivity activity;

    @Override
    public ModifyPasswordActivityModule.Subcomponent build() {
      // Rejects a build without a seeded activity. The message names ModifyPasswordActivity, so
      // the failing screen can be identified from the exception.
      if(activity == null) {
        throw new IllegalStateException(ModifyPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ModifyPasswordActivitySubcomponent(this);
    }

    @Override
    public void seedInstance(ModifyPasswordActivity arg0) {
      this.activity = Preconditions.checkNotNull(arg0);
    }
  }

}
