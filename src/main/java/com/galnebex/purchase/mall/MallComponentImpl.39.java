/*
 * Injects dependencies into the mall's activities, fragments, dialog fragments and a preload
 * service through Dagger's Android injection types. The outer class holds providers shared
 * app-wide: the purchase repository, a Context, a Toast and one subcomponent builder provider per
 * dialog fragment type. Each nested builder stores a non-null target instance, and its
 * subcomponent then fills that target's fields from the outer providers. Activity-level
 * subcomponents add their own providers for a screen fragment and its presenter, and every
 * fragment or activity injection builds a class-to-builder map so that child fragments can be
 * injected in turn. For each target the calls must run in order: seedInstance with a non-null
 * instance, then build, then inject.
 */
package com.galnebex.purchase.mall;

import android.content.Context;
import android.support.v4.app.Fragment;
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
import com.galnebex.purchase.mall.account.reset.ResetPasswordActivity;
import com.galnebex.purchase.mall.account.reset.ResetPasswordFragment;
import com.galnebex.purchase.mall.account.reset.ResetPasswordFragmentMembersInjector;
import com.galnebex.purchase.mall.account.reset.ResetPasswordFragmentModule;
import com.galnebex.purchase.mall.account.reset.ResetPasswordPresenter_Factory;
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.commodity.list.CommodityFilterAdapterFactory;
import com.galnebex.purchase.mall.commodity.list.CommodityListActivity;
import com.galnebex.purchase.mall.commodity.list.CommodityListAdapterFactory;
import com.galnebex.purchase.mall.commodity.list.CommodityListContract;
import com.galnebex.purchase.mall.commodity.list.CommodityListFragment;
import com.galnebex.purchase.mall.commodity.list.CommodityListFragmentInjector;
import com.galnebex.purchase.mall.commodity.list.CommodityListFragmentModule;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import javax.inject.Provider;

/**
 * The nested builders and subcomponents are inner (non-static) classes, so they read the provider
 * fields below straight from this enclosing instance; every subcomponent built from one component
 * shares the same providers.
 */
public final class MallComponentImpl implements AppComponent {
  /**
   * Supplies the PurchaseRepository given to AdPreloadService, and is passed to
   * ResetPasswordPresenter_Factory to build reset-password presenters.
   */
  private Provider<PurchaseRepository> dataManagerProvider;

  /**
   * Each builder provider from here down is placed in the injector maps under its fragment class,
   * cast to a raw Provider so that it fits the map's wildcard value type.
   */
  private Provider<CommodityCartDialogFragmentModule.Subcomponent.Builder> commodityCartBuilderProvider;

  private Provider<CommodityDetailDialogFragmentModule.Subcomponent.Builder>
      commodityDetailBuilderProvider;

  private Provider<CountChangeDialogFragmentModule.Subcomponent.Builder> countChangeBuilderProvider;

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

  private Provider<ShareImagesDialogFragmentModule.Subcomponent.Builder> shareImagesBuilderProvider;

  private Provider<ShareVideoDialogFragmentModule.Subcomponent.Builder> shareVideoBuilderProvider;

  private Provider<WebviewClickDialogFragmentModule.Subcomponent.Builder> webviewClickBuilderProvider;

  private Provider<DownloadImgDialogFragmentModule.Subcomponent.Builder> downloadImgBuilderProvider;

  private Provider<SpecificationFragmentModule.Subcomponent.Builder> specificationBuilderProvider;

  private Provider<CouponDialogFragmentModule.Subcomponent.Builder> couponBuilderProvider;

  private Provider<PromotionsDialogFragmentModule.Subcomponent.Builder> promotionsBuilderProvider;

  private Provider<PasswordDialogFragmentModule.Subcomponent.Builder> passwordBuilderProvider;

  /**
   * Read once for every adapter made during a CommodityListFragment injection: five reads per
   * injection, one for each of the four filter adapters and one for the list adapter.
   */
  private Provider<Context> contextProvider;

  /**
   * The same provider feeds the toast field of AdPreloadService, CommodityListFragment and
   * ResetPasswordFragment.
   */
  private Provider<Toast> toastProvider;

  private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;

  private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;

  private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder> regionSelectorBuilderProvider;

  private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementBuilderProvider;

  /**
   * Captures the AdvertisementDialogFragment to be injected; build only checks that seedInstance
   * ran first, and the built subcomponent receives this builder.
   */
  private final class AdvertisementDialogFragmentSubcomponentBuilder extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
    private AdvertisementDialogFragment advertisementDialogFragment;

    @Override
    public AdvertisementDialogFragmentModule.Subcomponent build() {
      // Calling build before seedInstance leaves the field null and fails here with the fragment's
      // canonical class name in the message.
      if (advertisementDialogFragment == null) {
        throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName()
            + " must be set");
      }
      return new AdvertisementDialogFragmentSubcomponentImpl(this);
    }

    /**
     * checkNotNull throws a NullPointerException on a null instance, so after any successful call
     * the field is non-null and the check in build passes.
     */
    @Override
    public void seedInstance(AdvertisementDialogFragment instance) {
      advertisementDialogFragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seed-then-build contract as the other builders, here for the preload service.
   */
  private final class AdPreloadServiceSubcomponentBuilder extends AdPreloadServiceModule.Subcomponent.Builder {
    private AdPreloadService adPreloadService;

    @Override
    public AdPreloadServiceModule.Subcomponent build() {
      if (adPreloadService == null) {
        throw new IllegalStateException(AdPreloadService.class.getCanonicalName()
            + " must be set");
      }
      return new AdPreloadServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdPreloadService instance) {
      adPreloadService = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The constructor keeps nothing from the builder; every value injected comes from the outer
   * component's providers at the time inject is called.
   */
  private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceModule.Subcomponent {
    private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AdPreloadService adPreloadService) {
      injectAdPreloadService(adPreloadService);
    }

    /**
     * Sets two members on the service, each with a fresh get() on its provider during this call,
     * and returns the same instance so the public inject method can ignore the result.
     */
    private AdPreloadService injectAdPreloadService(AdPreloadService instance) {
      ServiceInjector.injectDataManager(instance, dataManagerProvider.get());
      ServiceInjector.injectToast(instance, toastProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the list activity's subcomponent; build throws IllegalStateException when no
   * activity has been seeded.
   */
  private final class CommodityListActivitySubcomponentBuilder extends CommodityListActivityModule.CommodityListActivitySubcomponent.CommodityListActivitySubcomponentBuilder {
    private CommodityListActivity commodityListActivity;

    @Override
    public CommodityListActivityModule.CommodityListActivitySubcomponent build() {
      if (commodityListActivity == null) {
        throw new IllegalStateException(CommodityListActivity.class.getCanonicalName()
            + " must be set");
      }
      return new CommodityListActivitySubcomponent(this);
    }

    @Override
    public void seedInstance(CommodityListActivity instance) {
      commodityListActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds the providers that exist only at list-activity level: the list fragment's builder, which
   * becomes the extra map entry beside the shared dialog builders, and the presenter given to each
   * list fragment.
   */
  private final class CommodityListActivitySubcomponent implements CommodityListActivityModule.CommodityListActivitySubcomponent {
    /**
     * Placed under CommodityListFragment.class in the child injector map, so a list fragment
     * nested inside another list fragment can be resolved.
     */
    private Provider<CommodityListFragmentModule.CommodityListFragmentSubcomponent.Builder> commodityListFragmentBuilderProvider;

    /**
     * Source of the presenter set on each CommodityListFragment; one get() is made per fragment
     * injection.
     */
    private Provider<CommodityListContract.Presenter> commodityListPresenterProvider;

    /**
     * Built through commodityListFragmentBuilderProvider when a CommodityListFragment asks to be
     * injected; seedInstance has to run before build.
     */
    private final class CommodityListFragmentSubcomponentBuilder extends CommodityListFragmentModule.CommodityListFragmentSubcomponent.Builder {
      private CommodityListFragment commodityListFragment;

      @Override
      public CommodityListFragmentModule.CommodityListFragmentSubcomponent build() {
        if (commodityListFragment == null) {
          throw new IllegalStateException(CommodityListFragment.class.getCanonicalName()
              + " must be set");
        }
        return new CommodityListFragmentSubcomponent(this);
      }

      @Override
      public void seedInstance(CommodityListFragment instance) {
        commodityListFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Lives inside the activity subcomponent, so it can read both the activity-level providers and
     * the outer component's shared providers.
     */
    private final class CommodityListFragmentSubcomponent implements CommodityListFragmentModule.CommodityListFragmentSubcomponent {
      private CommodityListFragmentSubcomponent(CommodityListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CommodityListFragment commodityListFragment) {
        injectCommodityListFragment(commodityListFragment);
      }

      /**
       * Injection runs in a fixed order: the child fragment injector first, then the toast, the
       * four filter adapters, the list adapter and finally the presenter; the instance itself is
       * returned unchanged.
       */
      private CommodityListFragment injectCommodityListFragment(CommodityListFragment instance) {
        // The map has 24 keys: the 23 shared dialog fragment types plus CommodityListFragment,
        // which matches the capacity passed to newMapBuilder. Each injection builds a fresh map
        // and injector. A child fragment whose class is not a key cannot be injected through this
        // injector.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(24)
                    .put(LoadingDialogFragment.class, (Provider) loadingBuilderProvider)
                    .put(PictureDialogFragment.class, (Provider) pictureBuilderProvider)
                    .put(RegionSelectorDialogFragment.class, (Provider) regionSelectorBuilderProvider)
                    .put(AdvertisementDialogFragment.class, (Provider) advertisementBuilderProvider)
                    .put(CommodityCartDialogFragment.class, (Provider) commodityCartBuilderProvider)
                    .put(CommodityDetailDialogFragment.class, (Provider) commodityDetailBuilderProvider)
                    .put(CountChangeDialogFragment.class, (Provider) countChangeBuilderProvider)
                    .put(AlertDialogFragment.class, (Provider) alertBuilderProvider)
                    .put(CommodityPropertyDialogFragment.class, (Provider) commodityPropertyBuilderProvider)
                    .put(SingleSelectorDialogFragment.class, (Provider) singleSelectorBuilderProvider)
                    .put(MultiSelectorDialogFragment.class, (Provider) multiSelectorBuilderProvider)
                    .put(UploadDialogFragment.class, (Provider) uploadBuilderProvider)
                    .put(NormalListDialogFragment.class, (Provider) normalListBuilderProvider)
                    .put(ShareDialogFragment.class, (Provider) shareBuilderProvider)
                    .put(OpeanAlbumDialogFragment.class, (Provider) opeanAlbumBuilderProvider)
                    .put(ShareImagesDialogFragment.class, (Provider) shareImagesBuilderProvider)
                    .put(ShareVideoDialogFragment.class, (Provider) shareVideoBuilderProvider)
                    .put(WebviewClickDialogFragment.class, (Provider) webviewClickBuilderProvider)
                    .put(DownloadImgDialogFragment.class, (Provider) downloadImgBuilderProvider)
                    .put(SpecificationFragment.class, (Provider) specificationBuilderProvider)
                    .put(CouponDialogFragment.class, (Provider) couponBuilderProvider)
                    .put(PromotionsDialogFragment.class, (Provider) promotionsBuilderProvider)
                    .put(PasswordDialogFragment.class, (Provider) passwordBuilderProvider)
                    .put(CommodityListFragment.class, (Provider) commodityListFragmentBuilderProvider)
                    .build()));
        // The toast goes through the shared FragmentToastInjector, the same helper the reset
        // password fragment uses.
        FragmentToastInjector.injectToast(instance, toastProvider.get());
        // Each of the four filter slots makes its own factory call with the context, so the slots
        // hold four separate call results rather than one reference copied four times.
        CommodityListFragmentInjector.injectFirstFilterAdapter(instance, CommodityFilterAdapterFactory.newCommodityFilterAdapter(contextProvider.get()));
        CommodityListFragmentInjector.injectSecondFilterAdapter(instance, CommodityFilterAdapterFactory.newCommodityFilterAdapter(contextProvider.get()));
        CommodityListFragmentInjector.injectThirdFilterAdapter(instance, CommodityFilterAdapterFactory.newCommodityFilterAdapter(contextProvider.get()));
        CommodityListFragmentInjector.injectFourthFilterAdapter(instance, CommodityFilterAdapterFactory.newCommodityFilterAdapter(contextProvider.get()));
        // The list adapter is built the same way, from one more context read, so this injection
        // makes five factory calls in all.
        CommodityListFragmentInjector.injectCommodityListAdapter(instance, CommodityListAdapterFactory.newCommodityListAdapter(contextProvider.get()));
        // Set last; the presenter comes from the activity-level provider, not from the outer
        // component.
        CommodityListFragmentInjector.injectPresenter(instance, commodityListPresenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the reset password activity's subcomponent, with the same seed-then-build checks
   * as the builders above.
   */
  private final class ResetPasswordActivitySubcomponentBuilder extends ResetPasswordActivityModule.ResetPasswordActivitySubcomponent.ResetPasswordActivitySubcomponentBuilder {
    private ResetPasswordActivity resetPasswordActivity;

    @Override
    public ResetPasswordActivityModule.ResetPasswordActivitySubcomponent build() {
      if (resetPasswordActivity == null) {
        throw new IllegalStateException(ResetPasswordActivity.class.getCanonicalName()
            + " must be set");
      }
      return new ResetPasswordActivitySubcomponent(this);
    }

    @Override
    public void seedInstance(ResetPasswordActivity instance) {
      resetPasswordActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Its providers are assigned in initialize, which the constructor calls, so they are in place
   * before inject can run.
   */
  private final class ResetPasswordActivitySubcomponent implements ResetPasswordActivityModule.ResetPasswordActivitySubcomponent {
    /**
     * Declared as a raw Provider, which is why the assignments in initialize are marked as
     * unchecked.
     */
    private Provider resetPasswordPresenterProvider;

    /**
     * Placed under ResetPasswordFragment.class in both the activity's map and the fragment's child
     * map.
     */
    private Provider<ResetPasswordFragmentModule.ResetPasswordFragmentSubcomponent.Builder> resetPasswordFragmentBuilderProvider;

    /**
     * Despite its name, this wraps the presenter provider; the value it yields is injected as the
     * fragment's presenter.
     */
    private Provider resetPasswordRepositoryProvider;

    private ResetPasswordActivitySubcomponent(ResetPasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ResetPasswordActivitySubcomponentBuilder builder) {
      // Every get() returns a new builder, so two fragments injected one after the other never
      // share a builder or its seeded instance.
      this.resetPasswordFragmentBuilderProvider = new Provider<ResetPasswordFragmentModule.ResetPasswordFragmentSubcomponent.Builder>() {
        @Override
        public ResetPasswordFragmentModule.ResetPasswordFragmentSubcomponent.Builder get() {
          return new ResetPasswordFragmentSubcomponentBuilder();
        }
      };

      // The presenter factory receives the outer repository provider, so each presenter it creates
      // takes its PurchaseRepository from that provider.
      this.resetPasswordPresenterProvider = ResetPasswordPresenter_Factory.create(dataManagerProvider);

      // DoubleCheck.provider keeps the first result and returns it on later calls. If two
      // ResetPasswordFragments are injected through one activity subcomponent, both get the same
      // presenter. It wraps the provider assigned just above, so the two assignments must stay in
      // this order.
      this.resetPasswordRepositoryProvider = DoubleCheck.provider(resetPasswordPresenterProvider);
    }

    @Override
    public void inject(ResetPasswordActivity resetPasswordActivity) {
      injectResetPasswordActivity(resetPasswordActivity);
    }

    /**
     * Sets the activity's two injectors: one for support-library fragments, built from the
     * class-to-builder map, and one for framework fragments.
     */
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      // The 23 shared dialog builders plus ResetPasswordFragment make 24 keys, so support
      // fragments attached to this activity can be injected with any of these types.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(24)
                  .put(LoadingDialogFragment.class, (Provider) loadingBuilderProvider)
                  .put(PictureDialogFragment.class, (Provider) pictureBuilderProvider)
                  .put(RegionSelectorDialogFragment.class, (Provider) regionSelectorBuilderProvider)
                  .put(AdvertisementDialogFragment.class, (Provider) advertisementBuilderProvider)
                  .put(CommodityCartDialogFragment.class, (Provider) commodityCartBuilderProvider)
                  .put(CommodityDetailDialogFragment.class, (Provider) commodityDetailBuilderProvider)
                  .put(CountChangeDialogFragment.class, (Provider) countChangeBuilderProvider)
                  .put(AlertDialogFragment.class, (Provider) alertBuilderProvider)
                  .put(CommodityPropertyDialogFragment.class, (Provider) commodityPropertyBuilderProvider)
                  .put(SingleSelectorDialogFragment.class, (Provider) singleSelectorBuilderProvider)
                  .put(MultiSelectorDialogFragment.class, (Provider) multiSelectorBuilderProvider)
                  .put(UploadDialogFragment.class, (Provider) uploadBuilderProvider)
                  .put(NormalListDialogFragment.class, (Provider) normalListBuilderProvider)
                  .put(ShareDialogFragment.class, (Provider) shareBuilderProvider)
                  .put(OpeanAlbumDialogFragment.class, (Provider) opeanAlbumBuilderProvider)
                  .put(ShareImagesDialogFragment.class, (Provider) shareImagesBuilderProvider)
                  .put(ShareVideoDialogFragment.class, (Provider) shareVideoBuilderProvider)
                  .put(WebviewClickDialogFragment.class, (Provider) webviewClickBuilderProvider)
                  .put(DownloadImgDialogFragment.class, (Provider) downloadImgBuilderProvider)
                  .put(SpecificationFragment.class, (Provider) specificationBuilderProvider)
                  .put(CouponDialogFragment.class, (Provider) couponBuilderProvider)
                  .put(PromotionsDialogFragment.class, (Provider) promotionsBuilderProvider)
                  .put(PasswordDialogFragment.class, (Provider) passwordBuilderProvider)
                  .put(ResetPasswordFragment.class, (Provider) resetPasswordFragmentBuilderProvider)
                  .build()));
      // No framework fragments are bound here, so this injector gets an empty map.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      // The activity is returned as it was passed in; the public inject method ignores the result.
      return instance;
    }

    /**
     * Reads resetPasswordRepositoryProvider from the enclosing activity subcomponent, which is how
     * fragments of one activity end up with the same presenter.
     */
    private final class ResetPasswordFragmentSubcomponent implements ResetPasswordFragmentModule.ResetPasswordFragmentSubcomponent {
      private ResetPasswordFragmentSubcomponent(ResetPasswordFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ResetPasswordFragment resetPasswordFragment) {
        injectResetPasswordFragment(resetPasswordFragment);
      }

      /**
       * The steps run in order: the child fragment injector, then the toast, then the presenter.
       */
      private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
        // This map has the same 24 keys as the activity's map, so fragments nested inside a
        // ResetPasswordFragment resolve the same types as fragments attached to the activity.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(24)
                    .put(LoadingDialogFragment.class, (Provider) loadingBuilderProvider)
                    .put(PictureDialogFragment.class, (Provider) pictureBuilderProvider)
                    .put(RegionSelectorDialogFragment.class, (Provider) regionSelectorBuilderProvider)
                    .put(AdvertisementDialogFragment.class, (Provider) advertisementBuilderProvider)
                    .put(CommodityCartDialogFragment.class, (Provider) commodityCartBuilderProvider)
                    .put(CommodityDetailDialogFragment.class, (Provider) commodityDetailBuilderProvider)
                    .put(CountChangeDialogFragment.class, (Provider) countChangeBuilderProvider)
                    .put(AlertDialogFragment.class, (Provider) alertBuilderProvider)
                    .put(CommodityPropertyDialogFragment.class, (Provider) commodityPropertyBuilderProvider)
                    .put(SingleSelectorDialogFragment.class, (Provider) singleSelectorBuilderProvider)
                    .put(MultiSelectorDialogFragment.class, (Provider) multiSelectorBuilderProvider)
                    .put(UploadDialogFragment.class, (Provider) uploadBuilderProvider)
                    .put(NormalListDialogFragment.class, (Provider) normalListBuilderProvider)
                    .put(ShareDialogFragment.class, (Provider) shareBuilderProvider)
                    .put(OpeanAlbumDialogFragment.class, (Provider) opeanAlbumBuilderProvider)
                    .put(ShareImagesDialogFragment.class, (Provider) shareImagesBuilderProvider)
                    .put(ShareVideoDialogFragment.class, (Provider) shareVideoBuilderProvider)
                    .put(WebviewClickDialogFragment.class, (Provider) webviewClickBuilderProvider)
                    .put(DownloadImgDialogFragment.class, (Provider) downloadImgBuilderProvider)
                    .put(SpecificationFragment.class, (Provider) specificationBuilderProvider)
                    .put(CouponDialogFragment.class, (Provider) couponBuilderProvider)
                    .put(PromotionsDialogFragment.class, (Provider) promotionsBuilderProvider)
                    .put(PasswordDialogFragment.class, (Provider) passwordBuilderProvider)
                    .put(ResetPasswordFragment.class, (Provider) resetPasswordFragmentBuilderProvider)
                    .build()));
        FragmentToastInjector.injectToast(instance, toastProvider.get());
        // Every fragment injected within this activity subcomponent receives the cached presenter,
        // and only the first get() creates it.
        ResetPasswordFragmentMembersInjector.injectPresenter(instance, resetPasswordRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Created anew by resetPasswordFragmentBuilderProvider for each fragment injection; build
     * throws IllegalStateException when no fragment has been seeded.
     */
    private final class ResetPasswordFragmentSubcomponentBuilder extends ResetPasswordFragmentModule.ResetPasswordFragmentSubcomponent.Builder {
      private ResetPasswordFragment resetPasswordFragment;

      @Override
      public ResetPasswordFragmentModule.ResetPasswordFragmentSubcomponent build() {
        // Guards the seed-then-build order, the same check each builder in this class makes.
        if (resetPasswordFragment == null) {
          throw new IllegalStateException(ResetPasswordFragment.class.getCanonicalName()
              + " must be set");
        }
        return new ResetPasswordFragmentSubcomponent(this);
      }

      @Override
      public void seedInstance(ResetPasswordFragment instance) {
        resetPasswordFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

}
