/*
 * Supplies dependencies to an ad-preloading service, to the password-retrieval and
 * store-certification activities, and to the fragments those activities host. Each target type has
 * a builder that must be seeded with the exact instance, through seedInstance or its setter,
 * before build() can make a subcomponent; that subcomponent's inject(Object) casts the argument
 * and sets its members. Providers that span the whole component, such as the repository, the Toast
 * and the fragment builder providers, are fields of the outer class. The non-static inner classes
 * read them through DaggerAppComponent.this. Each activity subcomponent adds its own fragment
 * builder provider and a cached presenter, which the fragment it injects then receives.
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
import com.galnebex.purchase.mall.account.retrieve.RetrievePasswordActivity;
import com.galnebex.purchase.mall.account.retrieve.RetrievePasswordFragment;
import com.galnebex.purchase.mall.account.retrieve.RetrievePasswordFragmentMembersInjector;
import com.galnebex.purchase.mall.account.retrieve.RetrievePasswordFragmentModule;
import com.galnebex.purchase.mall.account.retrieve.RetrievePasswordPresenter_Factory;
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.certification.CertificationFragmentInjector;
import com.galnebex.purchase.mall.certification.CertificationModule;
import com.galnebex.purchase.mall.certification.CertificationPresenterFactory;
import com.galnebex.purchase.mall.certification.StoreCertificationActivity;
import com.galnebex.purchase.mall.certification.StoreCertificationFragment;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import dagger.android.AndroidInjector;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Component-wide state lives in these provider fields. Every builder and subcomponent below is a
 * non-static inner class, so it reads the fields of the one DaggerAppComponent instance that
 * created it instead of holding its own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Source of the PurchaseRepository. It is read directly when the ad-preloading service is
   * injected, and it is handed to both activity presenter factories, so they build their
   * presenters from the same repository binding.
   */
  private Provider<PurchaseRepository> dataManagerProvider;

  /**
   * This field and the other Subcomponent.Builder providers up to advertisementBuilderProvider are
   * the values of the fragment-class maps built in the injectActivityMembers and
   * injectFragmentMembers methods. Each one is keyed by the fragment class whose builder it
   * yields, so renaming or removing a field here also changes all four maps.
   */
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
   * Used by AdPreloadService injection and by both fragment injections. get() is called once per
   * injected instance; whether it returns a shared or new Toast depends on the binding behind this
   * provider.
   */
  private Provider<Toast> toastProvider;

  private Provider<LoadingDialogFragmentModule.Subcomponent.Builder>
      loadingBuilderProvider;

  private Provider<PictureDialogFragmentModule.Subcomponent.Builder>
      pictureBuilderProvider;

  private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder>
      regionSelectorBuilderProvider;

  /**
   * Registered in every fragment map under AdvertisementDialogFragment.class, so it is the entry
   * any of the four maps returns for that key.
   */
  private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder>
      advertisementBuilderProvider;

  /**
   * Builds the subcomponent for one AdvertisementDialogFragment. The instance must be stored
   * first, through seedInstance or setFragment, and then build() is called; calling them in the
   * other order fails.
   */
  private final class AdvertisementDialogFragmentSubcomponentBuilder
      extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
    /**
     * Stays null until seeded. createSubcomponent uses null as its "not yet seeded" signal.
     */
    private AdvertisementDialogFragment advertisementDialogFragment;

    @Override
    public AndroidInjector build() {
      // build() adds nothing beyond createSubcomponent, so both share the same precondition and
      // exception.
      return createSubcomponent();
    }

    @Override
    public void seedInstance(Object instance) {
      // The cast throws ClassCastException if the seeded object is not an
      // AdvertisementDialogFragment, before any state is stored.
      setFragment((AdvertisementDialogFragment) instance);
    }

    public AdvertisementDialogFragmentModule.Subcomponent createSubcomponent() {
      // For example, calling build() on a fresh builder throws IllegalStateException whose message
      // is the fragment's canonical class name followed by " must be set".
      if (advertisementDialogFragment == null) {
        throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new AdvertisementDialogFragmentSubcomponentImpl(this);
    }

    public void setFragment(AdvertisementDialogFragment advertisementDialogFragment) {
      // checkNotNull rejects a null argument with a NullPointerException, so the field can never
      // be reset to null once it has been set.
      this.advertisementDialogFragment = dagger.internal.Preconditions.checkNotNull(advertisementDialogFragment);
    }
  }

  /**
   * Same seed-then-build contract as the fragment builders, but for the AdPreloadService. The
   * seeded service is only checked for presence; the impl receives the builder, not the service.
   */
  private final class AdPreloadServiceSubcomponentBuilder
      extends AdPreloadServiceModule.Subcomponent.Builder {
    private AdPreloadService adPreloadService;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(Object instance) {
      setAdPreloadService((AdPreloadService) instance);
    }

    public AdPreloadServiceModule.Subcomponent createSubcomponent() {
      // This guards the case where build() runs without seedInstance or setAdPreloadService having
      // been called first.
      if (adPreloadService == null) {
        throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
      }
      return new AdPreloadServiceSubcomponentImpl(this);
    }

    public void setAdPreloadService(AdPreloadService adPreloadService) {
      this.adPreloadService = dagger.internal.Preconditions.checkNotNull(adPreloadService);
    }
  }

  /**
   * Injects an AdPreloadService using only component-wide providers. It has no state of its own,
   * so one instance can inject any number of services.
   */
  private final class AdPreloadServiceSubcomponentImpl
      implements AdPreloadServiceModule.Subcomponent {
    private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(Object arg0) {
      // inject accepts Object to satisfy the injector interface. Passing anything other than an
      // AdPreloadService fails at this cast.
      injectAdPreloadService((AdPreloadService) arg0);
    }

    public void injectAdPreloadService(AdPreloadService arg0) {
      injectAdPreloadServiceMembers(arg0);
    }

    /**
     * Sets the repository first and then the Toast, both taken fresh from the outer component's
     * providers on each call. It returns the same instance it received.
     */
    private AdPreloadService injectAdPreloadServiceMembers(AdPreloadService instance) {
      ServiceInjector.injectDataManager(instance, DaggerAppComponent.this.dataManagerProvider.get());
      ServiceInjector.injectToast(instance, DaggerAppComponent.this.toastProvider.get());
      return instance;
    }
  }

  /**
   * Seeds and builds the subcomponent for one RetrievePasswordActivity. Each built subcomponent
   * gets its own presenter cache and its own fragment builder provider.
   */
  private final class RetrievePasswordActivitySubcomponentBuilder
      extends RetrievePasswordActivityModule.RetrievePasswordActivitySubcomponent.Builder {
    private RetrievePasswordActivity retrievePasswordActivity;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(Object instance) {
      setActivity((RetrievePasswordActivity) instance);
    }

    public RetrievePasswordActivityModule.RetrievePasswordActivitySubcomponent createSubcomponent() {
      // Reached when build() runs before the activity was set, whether through seedInstance or
      // setActivity.
      if (retrievePasswordActivity == null) {
        throw new IllegalStateException(RetrievePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new RetrievePasswordActivitySubcomponentImpl(this);
    }

    public void setActivity(RetrievePasswordActivity retrievePasswordActivity) {
      this.retrievePasswordActivity = dagger.internal.Preconditions.checkNotNull(retrievePasswordActivity);
    }
  }

  /**
   * Per-activity scope. The fields here belong to this activity's subcomponent, so two
   * RetrievePasswordActivity instances injected through separate builders do not share a
   * presenter.
   */
  private final class RetrievePasswordActivitySubcomponentImpl
      implements RetrievePasswordActivityModule.RetrievePasswordActivitySubcomponent {
    /**
     * Registered under RetrievePasswordFragment.class in both maps this subcomponent builds.
     * Because the anonymous provider is created inside this instance, the builders it returns are
     * tied to this activity subcomponent.
     */
    private Provider<RetrievePasswordFragmentModule.RetrievePasswordFragmentSubcomponent.Builder>
        retrievePasswordFragmentBuilderProvider;

    /**
     * Raw Provider holding the uncached presenter factory. It is only read once, when
     * presenterProvider wraps it.
     */
    private Provider presenterFactory;

    /**
     * Caching wrapper around presenterFactory. It is the only way fragments of this subcomponent
     * reach a presenter.
     */
    private Provider presenterProvider;

    private RetrievePasswordActivitySubcomponentImpl(
        RetrievePasswordActivitySubcomponentBuilder builder) {
      // All providers are assigned before any inject call can run, because construction finishes
      // here before createSubcomponent returns the object.
      initialize(builder);
    }

    /**
     * The presenter providers are declared with raw types, so assigning and wrapping them needs
     * unchecked conversions.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RetrievePasswordActivitySubcomponentBuilder builder) {
      // Each request yields a fresh fragment subcomponent builder.
      this.retrievePasswordFragmentBuilderProvider =
          new Provider<RetrievePasswordFragmentModule.RetrievePasswordFragmentSubcomponent.Builder>() {
            @Override
            public RetrievePasswordFragmentModule.RetrievePasswordFragmentSubcomponent.Builder get() {
              return new RetrievePasswordFragmentSubcomponentBuilder();
            }
          };
      // The presenter factory is given the component's repository provider itself rather than a
      // repository value, so the repository is resolved only when a presenter is actually created.
      this.presenterFactory =
          RetrievePasswordPresenter_Factory.create(DaggerAppComponent.this.dataManagerProvider);
      // DoubleCheck.provider makes the first get() create the presenter and later calls return
      // that same object. Every RetrievePasswordFragment injected through this activity
      // subcomponent therefore shares one presenter.
      this.presenterProvider = dagger.internal.DoubleCheck.provider(presenterFactory);
    }

    @Override
    public void inject(Object arg0) {
      // Casts and delegates; a non-RetrievePasswordActivity argument fails here with
      // ClassCastException.
      injectActivity((RetrievePasswordActivity) arg0);
    }

    public void injectActivity(RetrievePasswordActivity arg0) {
      injectActivityMembers(arg0);
    }

    /**
     * Builds a fresh 24-entry map on each call: 23 shared dialog and fragment keys plus
     * RetrievePasswordFragment. newMapBuilder(24) is sized to match those 24 put calls, so adding
     * a fragment means adding a put and raising the number. The map is passed through e.as and set
     * as the activity's support-fragment injector.
     */
    private RetrievePasswordActivity injectActivityMembers(
        RetrievePasswordActivity instance) {
      // Maps each injectable fragment class to the provider of its subcomponent builder.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance,
          dagger.android.e
              .as(
                  dagger.internal.MapBuilder.newMapBuilder(24)
                      .put(LoadingDialogFragment.class, loadingBuilderProvider)
                      .put(PictureDialogFragment.class, pictureBuilderProvider)
                      .put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider)
                      .put(AdvertisementDialogFragment.class, advertisementBuilderProvider)
                      .put(CommodityCartDialogFragment.class, commodityCartBuilderProvider)
                      .put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider)
                      .put(CountChangeDialogFragment.class, countChangeBuilderProvider)
                      .put(AlertDialogFragment.class, alertBuilderProvider)
                      .put(
                          CommodityPropertyDialogFragment.class,
                          commodityPropertyBuilderProvider)
                      .put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider)
                      .put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider)
                      .put(UploadDialogFragment.class, uploadBuilderProvider)
                      .put(
                          NormalListDialogFragment.class,
                          normalListBuilderProvider)
                      .put(ShareDialogFragment.class, shareBuilderProvider)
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
                      .put(SpecificationFragment.class, specificationBuilderProvider)
                      .put(CouponDialogFragment.class, couponBuilderProvider)
                      .put(
                          PromotionsDialogFragment.class,
                          promotionsBuilderProvider)
                      .put(PasswordDialogFragment.class, passwordBuilderProvider)
                      .put(
                          RetrievePasswordFragment.class,
                          retrievePasswordFragmentBuilderProvider)
                      .build()));

      // Framework (non-support) fragments get an injector built from an empty map, so it has no
      // registered builder for any fragment type.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));

      // Returns the argument unchanged; injectActivity ignores the result.
      return instance;
    }

    /**
     * Inner class of the activity subcomponent, so subcomponents built from it can read that
     * activity's presenterProvider. New instances come only from
     * retrievePasswordFragmentBuilderProvider.
     */
    private final class RetrievePasswordFragmentSubcomponentBuilder
        extends RetrievePasswordFragmentModule.RetrievePasswordFragmentSubcomponent.Builder {
      private RetrievePasswordFragment retrievePasswordFragment;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(Object instance) {
        setFragment((RetrievePasswordFragment) instance);
      }

      public RetrievePasswordFragmentModule.RetrievePasswordFragmentSubcomponent createSubcomponent() {
        // Same seed-then-build rule as the other builders. A builder obtained from the provider
        // but never seeded throws here.
        if (retrievePasswordFragment == null) {
          throw new IllegalStateException(RetrievePasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new RetrievePasswordFragmentSubcomponentImpl(this);
      }

      public void setFragment(RetrievePasswordFragment retrievePasswordFragment) {
        this.retrievePasswordFragment = dagger.internal.Preconditions.checkNotNull(retrievePasswordFragment);
      }
    }

    /**
     * Holds no fields. All state it needs comes from the enclosing activity subcomponent and the
     * outer component.
     */
    private final class RetrievePasswordFragmentSubcomponentImpl
        implements RetrievePasswordFragmentModule.RetrievePasswordFragmentSubcomponent {
      private RetrievePasswordFragmentSubcomponentImpl(RetrievePasswordFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(Object arg0) {
        // The Object argument must be a RetrievePasswordFragment, or this cast throws.
        injectFragment((RetrievePasswordFragment) arg0);
      }

      public void injectFragment(RetrievePasswordFragment arg0) {
        injectFragmentMembers(arg0);
      }

      /**
       * The child-fragment map repeats the activity's 24 entries, including
       * RetrievePasswordFragment itself. A nested fragment of any listed type therefore resolves
       * to the same builder providers as it would at activity level. After the map is set, the
       * Toast and the shared presenter are injected.
       */
      private RetrievePasswordFragment injectFragmentMembers(RetrievePasswordFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            dagger.android.e
                .as(
                    dagger.internal.MapBuilder.newMapBuilder(24)
                        .put(LoadingDialogFragment.class, loadingBuilderProvider)
                        .put(PictureDialogFragment.class, pictureBuilderProvider)
                        .put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider)
                        .put(AdvertisementDialogFragment.class, advertisementBuilderProvider)
                        .put(CommodityCartDialogFragment.class, commodityCartBuilderProvider)
                        .put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider)
                        .put(CountChangeDialogFragment.class, countChangeBuilderProvider)
                        .put(AlertDialogFragment.class, alertBuilderProvider)
                        .put(
                            CommodityPropertyDialogFragment.class,
                            commodityPropertyBuilderProvider)
                        .put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider)
                        .put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider)
                        .put(UploadDialogFragment.class, uploadBuilderProvider)
                        .put(
                            NormalListDialogFragment.class,
                            normalListBuilderProvider)
                        .put(ShareDialogFragment.class, shareBuilderProvider)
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
                        .put(SpecificationFragment.class, specificationBuilderProvider)
                        .put(CouponDialogFragment.class, couponBuilderProvider)
                        .put(
                            PromotionsDialogFragment.class,
                            promotionsBuilderProvider)
                        .put(PasswordDialogFragment.class, passwordBuilderProvider)
                        .put(
                            RetrievePasswordFragment.class,
                            retrievePasswordFragmentBuilderProvider)
                        .build()));
        // A Toast is fetched from the outer component for each fragment injected.
        FragmentToastInjector.injectToast(instance, DaggerAppComponent.this.toastProvider.get());
        // presenterProvider is the enclosing activity's DoubleCheck wrapper. The first fragment
        // triggers presenter creation, and later fragments receive that same object.
        RetrievePasswordFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seeds and builds the subcomponent for one StoreCertificationActivity. It follows the same null
   * check and setter rules as the password-retrieval builder.
   */
  private final class StoreCertificationActivitySubcomponentBuilder
      extends CertificationActivityModule.CertificationActivitySubcomponent.Builder {
    private StoreCertificationActivity storeCertificationActivity;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(Object instance) {
      setActivity((StoreCertificationActivity) instance);
    }

    public CertificationActivityModule.CertificationActivitySubcomponent createSubcomponent() {
      // Thrown when build() runs with no activity stored.
      if (storeCertificationActivity == null) {
        throw new IllegalStateException(StoreCertificationActivity.class.getCanonicalName() + " must be set");
      }
      return new StoreCertificationActivitySubcomponentImpl(this);
    }

    public void setActivity(StoreCertificationActivity storeCertificationActivity) {
      this.storeCertificationActivity = dagger.internal.Preconditions.checkNotNull(storeCertificationActivity);
    }
  }

  /**
   * Per-activity scope for store certification. It holds this activity's fragment builder provider
   * and its cached presenter.
   */
  private final class StoreCertificationActivitySubcomponentImpl
      implements CertificationActivityModule.CertificationActivitySubcomponent {
    /**
     * Keyed under StoreCertificationFragment.class in the maps this subcomponent builds. Builders
     * from it belong to this activity instance.
     */
    private Provider<CertificationModule.CertificationSubcomponent.Builder>
        storeCertificationFragmentBuilderProvider;

    private Provider presenterFactory;

    private Provider presenterProvider;

    private StoreCertificationActivitySubcomponentImpl(
        StoreCertificationActivitySubcomponentBuilder builder) {
      // initialize runs inside the constructor, so the providers are set before the subcomponent
      // is handed out.
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StoreCertificationActivitySubcomponentBuilder builder) {
      // Each request yields a fresh fragment subcomponent builder.
      this.storeCertificationFragmentBuilderProvider =
          new Provider<CertificationModule.CertificationSubcomponent.Builder>() {
            @Override
            public CertificationModule.CertificationSubcomponent.Builder get() {
              return new StoreCertificationFragmentSubcomponentBuilder();
            }
          };
      // Builds the certification presenter factory from the shared repository provider, as the
      // password-retrieval activity does with its own factory.
      this.presenterFactory = CertificationPresenterFactory.create(DaggerAppComponent.this.dataManagerProvider);
      // Caches the first presenter. All StoreCertificationFragments injected through this activity
      // subcomponent receive one shared presenter.
      this.presenterProvider = dagger.internal.DoubleCheck.provider(presenterFactory);
    }

    @Override
    public void inject(Object arg0) {
      // Wrong argument types fail at this cast.
      injectActivity((StoreCertificationActivity) arg0);
    }

    public void injectActivity(StoreCertificationActivity arg0) {
      injectActivityMembers(arg0);
    }

    /**
     * The same 23 shared entries as the password-retrieval map, except that the 24th key is
     * StoreCertificationFragment instead of RetrievePasswordFragment. Each activity therefore
     * registers only its own screen fragment. The count passed to newMapBuilder must track the
     * number of put calls.
     */
    private StoreCertificationActivity injectActivityMembers(
        StoreCertificationActivity instance) {
      // Maps each injectable fragment class to the provider of its subcomponent builder.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance,
          dagger.android.e
              .as(
                  dagger.internal.MapBuilder.newMapBuilder(24)
                      .put(LoadingDialogFragment.class, loadingBuilderProvider)
                      .put(PictureDialogFragment.class, pictureBuilderProvider)
                      .put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider)
                      .put(AdvertisementDialogFragment.class, advertisementBuilderProvider)
                      .put(CommodityCartDialogFragment.class, commodityCartBuilderProvider)
                      .put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider)
                      .put(CountChangeDialogFragment.class, countChangeBuilderProvider)
                      .put(AlertDialogFragment.class, alertBuilderProvider)
                      .put(
                          CommodityPropertyDialogFragment.class,
                          commodityPropertyBuilderProvider)
                      .put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider)
                      .put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider)
                      .put(UploadDialogFragment.class, uploadBuilderProvider)
                      .put(
                          NormalListDialogFragment.class,
                          normalListBuilderProvider)
                      .put(ShareDialogFragment.class, shareBuilderProvider)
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
                      .put(SpecificationFragment.class, specificationBuilderProvider)
                      .put(CouponDialogFragment.class, couponBuilderProvider)
                      .put(
                          PromotionsDialogFragment.class,
                          promotionsBuilderProvider)
                      .put(PasswordDialogFragment.class, passwordBuilderProvider)
                      .put(
                          StoreCertificationFragment.class,
                          storeCertificationFragmentBuilderProvider)
                      .build()));

      // As in the other activity, the framework-fragment injector gets an empty map, so no
      // framework fragment type is registered.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));

      return instance;
    }

    /**
     * Non-static so that built subcomponents can reach the enclosing activity's presenterProvider.
     * Instances come from storeCertificationFragmentBuilderProvider.
     */
    private final class StoreCertificationFragmentSubcomponentBuilder
        extends CertificationModule.CertificationSubcomponent.Builder {
      private StoreCertificationFragment storeCertificationFragment;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(Object instance) {
        setFragment((StoreCertificationFragment) instance);
      }

      public CertificationModule.CertificationSubcomponent createSubcomponent() {
        // Guards a build() that is not preceded by seedInstance or setFragment.
        if (storeCertificationFragment == null) {
          throw new IllegalStateException(StoreCertificationFragment.class.getCanonicalName() + " must be set");
        }
        return new StoreCertificationFragmentSubcomponentImpl(this);
      }

      public void setFragment(StoreCertificationFragment storeCertificationFragment) {
        this.storeCertificationFragment = dagger.internal.Preconditions.checkNotNull(storeCertificationFragment);
      }
    }

    /**
     * Stateless. Each injection reads the outer Toast provider and the enclosing activity's cached
     * presenter.
     */
    private final class StoreCertificationFragmentSubcomponentImpl
        implements CertificationModule.CertificationSubcomponent {
      private StoreCertificationFragmentSubcomponentImpl(
          StoreCertificationFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(Object arg0) {
        // The argument must be a StoreCertificationFragment, or the cast throws.
        injectFragment((StoreCertificationFragment) arg0);
      }

      public void injectFragment(StoreCertificationFragment arg0) {
        injectFragmentMembers(arg0);
      }

      /**
       * The child map mirrors the certification activity's 24 entries, so nested fragments of
       * these types resolve exactly as they do at activity level. The Toast and the shared
       * presenter are set afterwards.
       */
      private StoreCertificationFragment injectFragmentMembers(
          StoreCertificationFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            dagger.android.e
                .as(
                    dagger.internal.MapBuilder.newMapBuilder(24)
                        .put(LoadingDialogFragment.class, loadingBuilderProvider)
                        .put(PictureDialogFragment.class, pictureBuilderProvider)
                        .put(
                            RegionSelectorDialogFragment.class,
                            regionSelectorBuilderProvider)
                        .put(
                            AdvertisementDialogFragment.class, advertisementBuilderProvider)
                        .put(CommodityCartDialogFragment.class, commodityCartBuilderProvider)
                        .put(
                            CommodityDetailDialogFragment.class,
                            commodityDetailBuilderProvider)
                        .put(CountChangeDialogFragment.class, countChangeBuilderProvider)
                        .put(AlertDialogFragment.class, alertBuilderProvider)
                        .put(
                            CommodityPropertyDialogFragment.class,
                            commodityPropertyBuilderProvider)
                        .put(
                            SingleSelectorDialogFragment.class, singleSelectorBuilderProvider)
                        .put(
                            MultiSelectorDialogFragment.class, multiSelectorBuilderProvider)
                        .put(UploadDialogFragment.class, uploadBuilderProvider)
                        .put(
                            NormalListDialogFragment.class,
                            normalListBuilderProvider)
                        .put(ShareDialogFragment.class, shareBuilderProvider)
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
                            SpecificationFragment.class, specificationBuilderProvider)
                        .put(CouponDialogFragment.class, couponBuilderProvider)
                        .put(
                            PromotionsDialogFragment.class,
                            promotionsBuilderProvider)
                        .put(PasswordDialogFragment.class, passwordBuilderProvider)
                        .put(
                            StoreCertificationFragment.class,
                            storeCertificationFragmentBuilderProvider)
                        .build()));
        // A Toast is taken from the component-wide provider each time a fragment is injected.
        FragmentToastInjector.injectToast(instance, DaggerAppComponent.this.toastProvider.get());
        // Because the presenter comes from the enclosing DoubleCheck provider, this fragment and
        // any other StoreCertificationFragment in the same activity subcomponent share one
        // presenter.
        CertificationFragmentInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }
    }
  }
}
