/*
 * Wires dependency injection for the mall screens using Dagger's Android support. One component
 * object holds providers for a shared purchase repository, a Toast, a Gson instance and builders
 * for many dialog and fragment subcomponents. Each nested builder is seeded with the Activity,
 * Service or Fragment to inject, checks that it was set, and returns a subcomponent whose inject
 * method writes dependencies into that instance. The topic and bind-phone activity subcomponents
 * also own a memoized presenter provider and a fragment builder provider, so fragments injected
 * under one activity subcomponent share one presenter. Activity and fragment injection install a
 * DispatchingAndroidInjector built from a class-to-builder map so child fragments can be injected
 * later through the same providers.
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
import com.galnebex.purchase.mall.account.bind.BindPhoneActivity;
import com.galnebex.purchase.mall.account.bind.BindPhoneFragment;
import com.galnebex.purchase.mall.account.bind.BindPhoneFragmentInjector;
import com.galnebex.purchase.mall.account.bind.BindPhoneFragmentModule;
import com.galnebex.purchase.mall.account.bind.BindPhonePresenterFactory;
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.campaign.topic.TopicActivity;
import com.galnebex.purchase.mall.campaign.topic.TopicFragment;
import com.galnebex.purchase.mall.campaign.topic.TopicFragmentInjector;
import com.galnebex.purchase.mall.campaign.topic.TopicFragmentModule;
import com.galnebex.purchase.mall.campaign.topic.TopicPresenterFactory;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.mall.scheme.SchemeActivity;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import java.util.Collections;

import javax.inject.Provider;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * Root component. The nested inner classes read its provider fields through
 * MallComponentImpl.this, so every subcomponent resolves the repository, Toast, Gson and dialog
 * builders from this one instance.
 */
public final class MallComponentImpl implements AppComponent {
  /**
   * Source of the PurchaseRepository passed to ServiceInjector and to the topic and bind-phone
   * presenter factories.
   */
  private Provider<PurchaseRepository> dataManagerProvider;

  /**
   * The builder providers from here down are the values of the class-to-builder maps assembled in
   * the activity and fragment injection methods. Each is keyed by the fragment class it can
   * inject.
   */
  private Provider<CommodityCartDialogFragmentModule.Subcomponent.Builder>
      commodityCartBuilderProvider;

  private Provider<CommodityDetailDialogFragmentModule.Subcomponent.Builder>
      commodityDetailBuilderProvider;

  private Provider<CountChangeDialogFragmentModule.Subcomponent.Builder>
      countChangeBuilderProvider;

  private Provider<AlertDialogFragmentModule.Subcomponent.Builder>
      alertBuilderProvider;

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
   * Read once per service or fragment injection, and each get() result is handed to
   * ServiceInjector or FragmentToastInjector.
   */
  private Provider<Toast> toastProvider;

  private Provider<LoadingDialogFragmentModule.Subcomponent.Builder>
      loadingBuilderProvider;

  private Provider<PictureDialogFragmentModule.Subcomponent.Builder>
      pictureBuilderProvider;

  private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder>
      regionSelectorBuilderProvider;

  private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder>
      advertisementBuilderProvider;

  /**
   * Read only when a TopicFragment is injected, as the last step after its presenter is set.
   */
  private Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Builder for an AdvertisementDialogFragment subcomponent. The other builders in this class
   * follow the same seed-then-build contract.
   */
  private final class AdvertisementDialogFragmentSubcomponentBuilder
      extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
    /**
     * Holds the seeded fragment. It stays null until seedInstance or setFragment runs, and build
     * fails while it is null.
     */
    private AdvertisementDialogFragment advertisementDialogFragment;

    /**
     * Called by the injection framework after seedInstance. It delegates to createSubcomponent so
     * the set-check lives in one place.
     */
    @Override
    public AdvertisementDialogFragmentModule.Subcomponent build() {
      return createSubcomponent();
    }

    /**
     * Stores the instance through setFragment, so a null argument fails here with a
     * NullPointerException.
     */
    @Override
    public void seedInstance(AdvertisementDialogFragment instance) {
      setFragment(instance);
    }

    /**
     * Callers must seed a fragment first. Otherwise this throws IllegalStateException with the
     * fragment's canonical class name followed by " must be set".
     */
    public AdvertisementDialogFragmentModule.Subcomponent createSubcomponent() {
      if (advertisementDialogFragment == null) {
        throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new AdvertisementDialogFragmentSubcomponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for null, so a null fragment fails
     * here rather than in build. Calling it twice keeps the last fragment.
     */
    public void setFragment(AdvertisementDialogFragment fragment) {
      this.advertisementDialogFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects an AdPreloadService. It keeps no state of its own and reads the repository and Toast
   * from the enclosing component each time inject runs.
   */
  private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceModule.Subcomponent {

    /**
     * Receives the service to populate, which is modified in place.
     */
    @Override
    public void inject(AdPreloadService arg0) {
      injectAdPreloadService(arg0);
    }

    /**
     * Nothing is copied from the builder, so the service that gets populated is the one passed to
     * inject.
     */
    private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {

    }

    /**
     * Public alias of inject; both paths end in injectAdPreloadServiceMembers.
     */
    public void injectAdPreloadService(AdPreloadService arg0) {
      injectAdPreloadServiceMembers(arg0);
    }

    /**
     * The repository is written before the Toast. Each value is fetched from its provider at this
     * call, so what the service receives depends on those providers. Returns the same instance it
     * was given.
     */
    private AdPreloadService injectAdPreloadServiceMembers(AdPreloadService instance) {
      ServiceInjector.injectDataManager(instance, dataManagerProvider.get());
      ServiceInjector.injectToast(instance, toastProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the advertisement builder: seedInstance stores a non-null service, and build
   * throws IllegalStateException if none was stored.
   */
  private final class AdPreloadServiceSubcomponentBuilder
      extends AdPreloadServiceModule.Subcomponent.Builder {
    private AdPreloadService adPreloadService;

    @Override
    public AdPreloadServiceModule.Subcomponent build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(AdPreloadService instance) {
      setAdPreloadService(instance);
    }

    /**
     * Fails with IllegalStateException naming AdPreloadService when no service was seeded.
     */
    public AdPreloadServiceModule.Subcomponent createSubcomponent() {
      if (adPreloadService == null) {
        throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
      }
      return new AdPreloadServiceSubcomponentImpl(this);
    }

    /**
     * A null service is rejected at once by checkNotNull with a NullPointerException.
     */
    public void setAdPreloadService(AdPreloadService adPreloadService) {
      this.adPreloadService = Preconditions.checkNotNull(adPreloadService);
    }
  }

  /**
   * Per-activity subcomponent for TopicActivity, made on each successful build. It owns the
   * TopicFragment builder provider and a memoized presenter provider that the nested fragment
   * subcomponent reuses.
   */
  private final class TopicActivitySubcomponent
      implements TopicActivityModule.Subcomponent {
    /**
     * Returns a new TopicFragmentSubcomponentBuilder on every get(). Each TopicFragment injection
     * therefore gets a fresh builder and never sees another fragment's seeded instance.
     */
    private Provider<TopicFragmentModule.TopicFragmentSubcomponent.Builder> topicFragmentBuilderProvider;

    /**
     * Unscoped presenter provider from TopicPresenterFactory, built over the shared repository
     * provider. It is raw-typed, so its values are Object.
     */
    private Provider topicModuleProvider;

    /**
     * DoubleCheck wrapper around topicModuleProvider. The first get() creates the presenter and
     * later calls return that same object. Every TopicFragment injected through this activity
     * subcomponent shares one presenter, while a new TopicActivitySubcomponent gets a new one.
     */
    private Provider topicModuleScopedProvider;

    @Override
    public void inject(TopicActivity arg0) {
      injectTopicActivity(arg0);
    }

    /**
     * initialize must run in the constructor because the inject paths dereference the three
     * provider fields, which are null before it.
     */
    private TopicActivitySubcomponent(TopicActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The unchecked warning is suppressed because the presenter providers are raw types.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TopicActivitySubcomponentBuilder builder) {
      // Anonymous inner provider. The builders it returns can reach this subcomponent's scoped
      // presenter through TopicActivitySubcomponent.this.
      this.topicFragmentBuilderProvider =
          new Provider<TopicFragmentModule.TopicFragmentSubcomponent.Builder>() {
            @Override
            public TopicFragmentModule.TopicFragmentSubcomponent.Builder get() {
              return new TopicFragmentSubcomponentBuilder();
            }
          };
      // The factory receives the repository provider itself, not a repository, so the repository
      // is requested only when the presenter is created.
      this.topicModuleProvider =
          TopicPresenterFactory.create(
        MallComponentImpl.this.dataManagerProvider);
      // Built from the current value of topicModuleProvider, so this assignment must follow the
      // one above it.
      this.topicModuleScopedProvider =
          dagger.internal.DoubleCheck.provider(topicModuleProvider);
    }

    /**
     * Public alias of inject; the activity is modified in place.
     */
    public void injectTopicActivity(TopicActivity arg0) {
      injectTopicActivityFields(arg0);
    }

    /**
     * Installs two injectors on the activity. The support-fragment injector's map lists 24
     * fragment classes: the 23 shared dialogs plus TopicFragment. The framework-fragment injector
     * has no entries.
     */
    private TopicActivity injectTopicActivityFields(TopicActivity instance) {
      // The map and DispatchingAndroidInjector are rebuilt on each call, so injecting the same
      // activity twice replaces the injector. The size hint of 24 matches the number of put calls.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance,
          dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              MapBuilder.newMapBuilder(24)
                  .put(LoadingDialogFragment.class, MallComponentImpl.this.loadingBuilderProvider)
                  .put(PictureDialogFragment.class, MallComponentImpl.this.pictureBuilderProvider)
                  .put(
        RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorBuilderProvider)
                  .put(
        AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementBuilderProvider)
                  .put(
        CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartBuilderProvider)
                  .put(
        CommodityDetailDialogFragment.class,
        MallComponentImpl.this.commodityDetailBuilderProvider)
                  .put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeBuilderProvider)
                  .put(AlertDialogFragment.class, MallComponentImpl.this.alertBuilderProvider)
                  .put(
        CommodityPropertyDialogFragment.class,
        MallComponentImpl.this.commodityPropertyBuilderProvider)
                  .put(
        SingleSelectorDialogFragment.class, MallComponentImpl.this.singleSelectorBuilderProvider)
                  .put(
        MultiSelectorDialogFragment.class, MallComponentImpl.this.multiSelectorBuilderProvider)
                  .put(UploadDialogFragment.class, MallComponentImpl.this.uploadBuilderProvider)
                  .put(NormalListDialogFragment.class, MallComponentImpl.this.normalListBuilderProvider)
                  .put(ShareDialogFragment.class, MallComponentImpl.this.shareBuilderProvider)
                  .put(OpeanAlbumDialogFragment.class, MallComponentImpl.this.opeanAlbumBuilderProvider)
                  .put(ShareImagesDialogFragment.class, MallComponentImpl.this.shareImagesBuilderProvider)
                  .put(ShareVideoDialogFragment.class, MallComponentImpl.this.shareVideoBuilderProvider)
                  .put(
        WebviewClickDialogFragment.class, MallComponentImpl.this.webviewClickBuilderProvider)
                  .put(
        DownloadImgDialogFragment.class, MallComponentImpl.this.downloadImgBuilderProvider)
                  .put(SpecificationFragment.class, MallComponentImpl.this.specificationBuilderProvider)
                  .put(CouponDialogFragment.class, MallComponentImpl.this.couponBuilderProvider)
                  .put(
        PromotionsDialogFragment.class, MallComponentImpl.this.promotionsBuilderProvider)
                  .put(PasswordDialogFragment.class, MallComponentImpl.this.passwordBuilderProvider)
                  .put(TopicFragment.class, topicFragmentBuilderProvider)
                  .build()));
      // The map is empty, so a request to inject an android.app framework fragment in this
      // activity finds no factory. DispatchingAndroidInjector reports that as an error instead of
      // injecting.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));

      // injectTopicActivity ignores this return value; the change made in place is what counts.
      return instance;
    }

    /**
     * Nested inside the activity subcomponent so the fragment subcomponent it builds can read that
     * activity's scoped presenter and fragment builder provider.
     */
    private final class TopicFragmentSubcomponentBuilder
        extends TopicFragmentModule.TopicFragmentSubcomponent.Builder {
      private TopicFragment topicFragment;

      @Override
      public TopicFragmentModule.TopicFragmentSubcomponent build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(TopicFragment instance) {
        setFragment(instance);
      }

      /**
       * Throws IllegalStateException naming TopicFragment when seedInstance was not called.
       * Otherwise it returns a fragment subcomponent tied to the enclosing activity subcomponent.
       */
      public TopicFragmentModule.TopicFragmentSubcomponent
          createSubcomponent() {
        if (topicFragment == null) {
          throw new IllegalStateException(TopicFragment.class.getCanonicalName() + " must be set");
        }
        return new TopicFragmentSubcomponentImpl(this);
      }

      /**
       * Null is rejected immediately by checkNotNull with a NullPointerException.
       */
      public void setFragment(TopicFragment fragment) {
        this.topicFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects a TopicFragment using the enclosing activity subcomponent's presenter and builder
     * provider, plus the root component's Toast and Gson.
     */
    private final class TopicFragmentSubcomponentImpl
        implements TopicFragmentModule.TopicFragmentSubcomponent {

      @Override
      public void inject(TopicFragment arg0) {
        injectTopicFragment(arg0);
      }

      /**
       * Holds no fields. It reads the providers of both enclosing instances at inject time.
       */
      private TopicFragmentSubcomponentImpl(TopicFragmentSubcomponentBuilder builder) {

      }

      public void injectTopicFragment(TopicFragment arg0) {
        injectTopicFragmentFields(arg0);
      }

      /**
       * Steps run in this order: child-fragment injector, Toast, presenter, Gson. The fragment is
       * changed in place and also returned.
       */
      private TopicFragment injectTopicFragmentFields(TopicFragment instance) {
        // Child fragments of a TopicFragment resolve against the same 24 entries as the activity.
        // The TopicFragment key points back to the activity's builder provider, so a nested
        // TopicFragment also shares that activity's presenter.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                MapBuilder.newMapBuilder(24)
                    .put(LoadingDialogFragment.class, MallComponentImpl.this.loadingBuilderProvider)
                    .put(PictureDialogFragment.class, MallComponentImpl.this.pictureBuilderProvider)
                    .put(
        RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorBuilderProvider)
                    .put(
        AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementBuilderProvider)
                    .put(
        CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartBuilderProvider)
                    .put(
        CommodityDetailDialogFragment.class,
        MallComponentImpl.this.commodityDetailBuilderProvider)
                    .put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeBuilderProvider)
                    .put(AlertDialogFragment.class, MallComponentImpl.this.alertBuilderProvider)
                    .put(
        CommodityPropertyDialogFragment.class,
        MallComponentImpl.this.commodityPropertyBuilderProvider)
                    .put(
        SingleSelectorDialogFragment.class, MallComponentImpl.this.singleSelectorBuilderProvider)
                    .put(
        MultiSelectorDialogFragment.class, MallComponentImpl.this.multiSelectorBuilderProvider)
                    .put(UploadDialogFragment.class, MallComponentImpl.this.uploadBuilderProvider)
                    .put(
        NormalListDialogFragment.class, MallComponentImpl.this.normalListBuilderProvider)
                    .put(ShareDialogFragment.class, MallComponentImpl.this.shareBuilderProvider)
                    .put(
        OpeanAlbumDialogFragment.class, MallComponentImpl.this.opeanAlbumBuilderProvider)
                    .put(
        ShareImagesDialogFragment.class, MallComponentImpl.this.shareImagesBuilderProvider)
                    .put(
        ShareVideoDialogFragment.class, MallComponentImpl.this.shareVideoBuilderProvider)
                    .put(
        WebviewClickDialogFragment.class, MallComponentImpl.this.webviewClickBuilderProvider)
                    .put(
        DownloadImgDialogFragment.class, MallComponentImpl.this.downloadImgBuilderProvider)
                    .put(
        SpecificationFragment.class, MallComponentImpl.this.specificationBuilderProvider)
                    .put(CouponDialogFragment.class, MallComponentImpl.this.couponBuilderProvider)
                    .put(
        PromotionsDialogFragment.class, MallComponentImpl.this.promotionsBuilderProvider)
                    .put(
        PasswordDialogFragment.class, MallComponentImpl.this.passwordBuilderProvider)
                    .put(TopicFragment.class, TopicActivitySubcomponent.this.topicFragmentBuilderProvider)
                    .build()));
        // One get() per injection; the result is passed through FragmentToastInjector.
        FragmentToastInjector.injectToast(instance, MallComponentImpl.this.toastProvider.get());
        // Reads the DoubleCheck provider. If two TopicFragments are injected in the same activity
        // subcomponent, both receive the object created on the first call.
        TopicFragmentInjector.setPresenter(instance, (Object) TopicActivitySubcomponent.this.topicModuleScopedProvider.get());
        // Gson comes from the root component, so it is not tied to the activity subcomponent's
        // scope.
        TopicFragmentInjector.setGson(instance, MallComponentImpl.this.gsonProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for TopicActivitySubcomponent. build throws IllegalStateException until a non-null
   * activity is seeded.
   */
  private final class TopicActivitySubcomponentBuilder
      extends TopicActivityModule.Subcomponent.Builder {
    private TopicActivity topicActivity;

    @Override
    public TopicActivityModule.Subcomponent build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(TopicActivity instance) {
      setTopicActivity(instance);
    }

    /**
     * Each successful call makes a new TopicActivitySubcomponent, and with it a new scoped
     * presenter.
     */
    public TopicActivityModule.Subcomponent createSubcomponent() {
      if (topicActivity == null) {
        throw new IllegalStateException(TopicActivity.class.getCanonicalName() + " must be set");
      }
      return new TopicActivitySubcomponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null; a second call replaces the stored
     * activity.
     */
    public void setTopicActivity(TopicActivity topicActivity) {
      this.topicActivity = Preconditions.checkNotNull(topicActivity);
    }
  }

  /**
   * Injects SchemeActivity with fragment injectors only. It has no presenter and no activity-owned
   * fragment builder.
   */
  private final class SchemeActivitySubcomponentImpl
      implements SchemeActivityModule.SchemeActivitySubcomponent {

    @Override
    public void inject(SchemeActivity arg0) {
      injectSchemeActivity(arg0);
    }

    /**
     * Nothing is read from the builder, and no initialize step is needed because every provider
     * used here belongs to the root component.
     */
    private SchemeActivitySubcomponentImpl(SchemeActivitySubcomponentBuilder builder) {

    }

    public void injectSchemeActivity(SchemeActivity arg0) {
      injectSchemeActivityFields(arg0);
    }

    /**
     * Sets only the two fragment injectors and returns the same instance.
     */
    private SchemeActivity injectSchemeActivityFields(SchemeActivity instance) {
      // The map has 23 entries, the shared dialog set only. Neither TopicFragment nor
      // BindPhoneFragment can be injected inside this activity through this injector.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance,
          dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              MapBuilder.newMapBuilder(23)
                  .put(LoadingDialogFragment.class, MallComponentImpl.this.loadingBuilderProvider)
                  .put(PictureDialogFragment.class, MallComponentImpl.this.pictureBuilderProvider)
                  .put(
        RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorBuilderProvider)
                  .put(
        AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementBuilderProvider)
                  .put(
        CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartBuilderProvider)
                  .put(
        CommodityDetailDialogFragment.class,
        MallComponentImpl.this.commodityDetailBuilderProvider)
                  .put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeBuilderProvider)
                  .put(AlertDialogFragment.class, MallComponentImpl.this.alertBuilderProvider)
                  .put(
        CommodityPropertyDialogFragment.class,
        MallComponentImpl.this.commodityPropertyBuilderProvider)
                  .put(
        SingleSelectorDialogFragment.class, MallComponentImpl.this.singleSelectorBuilderProvider)
                  .put(
        MultiSelectorDialogFragment.class, MallComponentImpl.this.multiSelectorBuilderProvider)
                  .put(UploadDialogFragment.class, MallComponentImpl.this.uploadBuilderProvider)
                  .put(NormalListDialogFragment.class, MallComponentImpl.this.normalListBuilderProvider)
                  .put(ShareDialogFragment.class, MallComponentImpl.this.shareBuilderProvider)
                  .put(OpeanAlbumDialogFragment.class, MallComponentImpl.this.opeanAlbumBuilderProvider)
                  .put(ShareImagesDialogFragment.class, MallComponentImpl.this.shareImagesBuilderProvider)
                  .put(ShareVideoDialogFragment.class, MallComponentImpl.this.shareVideoBuilderProvider)
                  .put(
        WebviewClickDialogFragment.class, MallComponentImpl.this.webviewClickBuilderProvider)
                  .put(
        DownloadImgDialogFragment.class, MallComponentImpl.this.downloadImgBuilderProvider)
                  .put(SpecificationFragment.class, MallComponentImpl.this.specificationBuilderProvider)
                  .put(CouponDialogFragment.class, MallComponentImpl.this.couponBuilderProvider)
                  .put(
        PromotionsDialogFragment.class, MallComponentImpl.this.promotionsBuilderProvider)
                  .put(PasswordDialogFragment.class, MallComponentImpl.this.passwordBuilderProvider)
                  .build()));
      // Empty framework-fragment map, as in the other activities, so framework fragments here
      // cannot be injected.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));

      return instance;
    }
  }

  /**
   * Same seed-then-build contract; a missing SchemeActivity yields IllegalStateException at build.
   */
  private final class SchemeActivitySubcomponentBuilder
      extends SchemeActivityModule.SchemeActivitySubcomponent.Builder {
    private SchemeActivity schemeActivity;

    @Override
    public SchemeActivityModule.SchemeActivitySubcomponent build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(SchemeActivity instance) {
      setSchemeActivity(instance);
    }

    /**
     * Throws IllegalStateException naming SchemeActivity if nothing was seeded.
     */
    public SchemeActivityModule.SchemeActivitySubcomponent createSubcomponent() {
      if (schemeActivity == null) {
        throw new IllegalStateException(SchemeActivity.class.getCanonicalName() + " must be set");
      }
      return new SchemeActivitySubcomponentImpl(this);
    }

    public void setSchemeActivity(SchemeActivity schemeActivity) {
      this.schemeActivity = Preconditions.checkNotNull(schemeActivity);
    }
  }

  /**
   * Mirrors the topic subcomponent for BindPhoneActivity. It owns the BindPhoneFragment builder
   * provider and a memoized presenter shared by fragments injected under it.
   */
  private final class BindPhoneActivitySubcomponentImpl
      implements BindPhoneActivityModule.BindPhoneActivitySubcomponent {
    /**
     * Returns a new BindPhoneFragmentSubcomponentBuilder per get(). It is keyed by
     * BindPhoneFragment in the injector maps below.
     */
    private Provider<BindPhoneFragmentModule.BindPhoneFragmentSubcomponent.Builder> bindPhoneFragmentBuilderProvider;

    /**
     * Unscoped presenter provider from BindPhonePresenterFactory, built over the shared repository
     * provider.
     */
    private Provider bindPhoneModuleProvider;

    /**
     * The first get() creates the presenter and later calls return it. The scope is this activity
     * subcomponent, so a second build of BindPhoneActivitySubcomponentBuilder yields a different
     * presenter.
     */
    private Provider bindPhoneModuleScopedProvider;

    @Override
    public void inject(BindPhoneActivity arg0) {
      injectBindPhoneActivity(arg0);
    }

    private BindPhoneActivitySubcomponentImpl(BindPhoneActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Runs from the constructor before any inject call can dereference these fields. The builder
     * argument is not read.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BindPhoneActivitySubcomponentBuilder builder) {
      // Inner-class provider, so the builders it creates can reach this subcomponent's scoped
      // presenter.
      this.bindPhoneFragmentBuilderProvider =
          new Provider<BindPhoneFragmentModule.BindPhoneFragmentSubcomponent.Builder>() {
            @Override
            public BindPhoneFragmentModule.BindPhoneFragmentSubcomponent.Builder get() {
              return new BindPhoneFragmentSubcomponentBuilder();
            }
          };
      // Passes the repository provider, so the repository is requested only when the presenter is
      // built.
      this.bindPhoneModuleProvider =
          BindPhonePresenterFactory.create(
        MallComponentImpl.this.dataManagerProvider);
      // Built from the field just assigned, so these two statements cannot be swapped.
      this.bindPhoneModuleScopedProvider =
          dagger.internal.DoubleCheck.provider(bindPhoneModuleProvider);
    }

    public void injectBindPhoneActivity(BindPhoneActivity arg0) {
      injectBindPhoneActivityFields(arg0);
    }

    /**
     * Same two-step injection as TopicActivity, with BindPhoneFragment as the 24th key instead of
     * TopicFragment.
     */
    private BindPhoneActivity injectBindPhoneActivityFields(BindPhoneActivity instance) {
      // Rebuilt on each call. The size hint of 24 equals the 23 shared dialog entries plus
      // BindPhoneFragment.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance,
          dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              MapBuilder.newMapBuilder(24)
                  .put(LoadingDialogFragment.class, MallComponentImpl.this.loadingBuilderProvider)
                  .put(PictureDialogFragment.class, MallComponentImpl.this.pictureBuilderProvider)
                  .put(
        RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorBuilderProvider)
                  .put(
        AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementBuilderProvider)
                  .put(
        CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartBuilderProvider)
                  .put(
        CommodityDetailDialogFragment.class,
        MallComponentImpl.this.commodityDetailBuilderProvider)
                  .put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeBuilderProvider)
                  .put(AlertDialogFragment.class, MallComponentImpl.this.alertBuilderProvider)
                  .put(
        CommodityPropertyDialogFragment.class,
        MallComponentImpl.this.commodityPropertyBuilderProvider)
                  .put(
        SingleSelectorDialogFragment.class, MallComponentImpl.this.singleSelectorBuilderProvider)
                  .put(
        MultiSelectorDialogFragment.class, MallComponentImpl.this.multiSelectorBuilderProvider)
                  .put(UploadDialogFragment.class, MallComponentImpl.this.uploadBuilderProvider)
                  .put(NormalListDialogFragment.class, MallComponentImpl.this.normalListBuilderProvider)
                  .put(ShareDialogFragment.class, MallComponentImpl.this.shareBuilderProvider)
                  .put(OpeanAlbumDialogFragment.class, MallComponentImpl.this.opeanAlbumBuilderProvider)
                  .put(ShareImagesDialogFragment.class, MallComponentImpl.this.shareImagesBuilderProvider)
                  .put(ShareVideoDialogFragment.class, MallComponentImpl.this.shareVideoBuilderProvider)
                  .put(
        WebviewClickDialogFragment.class, MallComponentImpl.this.webviewClickBuilderProvider)
                  .put(
        DownloadImgDialogFragment.class, MallComponentImpl.this.downloadImgBuilderProvider)
                  .put(SpecificationFragment.class, MallComponentImpl.this.specificationBuilderProvider)
                  .put(CouponDialogFragment.class, MallComponentImpl.this.couponBuilderProvider)
                  .put(
        PromotionsDialogFragment.class, MallComponentImpl.this.promotionsBuilderProvider)
                  .put(PasswordDialogFragment.class, MallComponentImpl.this.passwordBuilderProvider)
                  .put(BindPhoneFragment.class, bindPhoneFragmentBuilderProvider)
                  .build()));
      // No framework-fragment bindings are registered for this activity.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));

      return instance;
    }

    /**
     * Seeded with a BindPhoneFragment. It is nested so the subcomponent it builds can reach the
     * activity's scoped presenter.
     */
    private final class BindPhoneFragmentSubcomponentBuilder
        extends BindPhoneFragmentModule.BindPhoneFragmentSubcomponent.Builder {
      private BindPhoneFragment bindPhoneFragment;

      @Override
      public BindPhoneFragmentModule.BindPhoneFragmentSubcomponent build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(BindPhoneFragment instance) {
        setBindPhoneFragment(instance);
      }

      /**
       * Throws IllegalStateException naming BindPhoneFragment if nothing was seeded.
       */
      public BindPhoneFragmentModule.BindPhoneFragmentSubcomponent createSubcomponent() {
        if (bindPhoneFragment == null) {
          throw new IllegalStateException(BindPhoneFragment.class.getCanonicalName() + " must be set");
        }
        return new BindPhoneFragmentSubcomponentImpl(this);
      }

      public void setBindPhoneFragment(BindPhoneFragment bindPhoneFragment) {
        this.bindPhoneFragment = Preconditions.checkNotNull(bindPhoneFragment);
      }
    }

    /**
     * Injects a BindPhoneFragment in this order: child injector, then Toast, then presenter.
     * Unlike TopicFragment, it receives no Gson.
     */
    private final class BindPhoneFragmentSubcomponentImpl
        implements BindPhoneFragmentModule.BindPhoneFragmentSubcomponent {

      @Override
      public void inject(BindPhoneFragment arg0) {
        injectBindPhoneFragment(arg0);
      }

      private BindPhoneFragmentSubcomponentImpl(BindPhoneFragmentSubcomponentBuilder builder) {

      }

      public void injectBindPhoneFragment(BindPhoneFragment arg0) {
        injectBindPhoneFragmentFields(arg0);
      }

      /**
       * Modifies the fragment in place and returns the same instance.
       */
      private BindPhoneFragment injectBindPhoneFragmentFields(BindPhoneFragment instance) {
        // The BindPhoneFragment key maps back to the activity's builder provider, so nested
        // BindPhoneFragments share the same presenter.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                MapBuilder.newMapBuilder(24)
                    .put(LoadingDialogFragment.class, MallComponentImpl.this.loadingBuilderProvider)
                    .put(PictureDialogFragment.class, MallComponentImpl.this.pictureBuilderProvider)
                    .put(
        RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorBuilderProvider)
                    .put(
        AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementBuilderProvider)
                    .put(
        CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartBuilderProvider)
                    .put(
        CommodityDetailDialogFragment.class,
        MallComponentImpl.this.commodityDetailBuilderProvider)
                    .put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeBuilderProvider)
                    .put(AlertDialogFragment.class, MallComponentImpl.this.alertBuilderProvider)
                    .put(
        CommodityPropertyDialogFragment.class,
        MallComponentImpl.this.commodityPropertyBuilderProvider)
                    .put(
        SingleSelectorDialogFragment.class, MallComponentImpl.this.singleSelectorBuilderProvider)
                    .put(
        MultiSelectorDialogFragment.class, MallComponentImpl.this.multiSelectorBuilderProvider)
                    .put(UploadDialogFragment.class, MallComponentImpl.this.uploadBuilderProvider)
                    .put(
        NormalListDialogFragment.class, MallComponentImpl.this.normalListBuilderProvider)
                    .put(ShareDialogFragment.class, MallComponentImpl.this.shareBuilderProvider)
                    .put(
        OpeanAlbumDialogFragment.class, MallComponentImpl.this.opeanAlbumBuilderProvider)
                    .put(
        ShareImagesDialogFragment.class, MallComponentImpl.this.shareImagesBuilderProvider)
                    .put(
        ShareVideoDialogFragment.class, MallComponentImpl.this.shareVideoBuilderProvider)
                    .put(
        WebviewClickDialogFragment.class, MallComponentImpl.this.webviewClickBuilderProvider)
                    .put(
        DownloadImgDialogFragment.class, MallComponentImpl.this.downloadImgBuilderProvider)
                    .put(
        SpecificationFragment.class, MallComponentImpl.this.specificationBuilderProvider)
                    .put(CouponDialogFragment.class, MallComponentImpl.this.couponBuilderProvider)
                    .put(
        PromotionsDialogFragment.class, MallComponentImpl.this.promotionsBuilderProvider)
                    .put(
        PasswordDialogFragment.class, MallComponentImpl.this.passwordBuilderProvider)
                    .put(BindPhoneFragment.class, BindPhoneActivitySubcomponentImpl.this.bindPhoneFragmentBuilderProvider)
                    .build()));
        // The Toast comes from the root component and is fetched on each injection.
        FragmentToastInjector.injectToast(instance, MallComponentImpl.this.toastProvider.get());
        // Scoped get(), so every BindPhoneFragment under this activity subcomponent receives the
        // presenter made on the first call.
        BindPhoneFragmentInjector.injectPresenter(
            instance, BindPhoneActivitySubcomponentImpl.this.bindPhoneModuleScopedProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the bind-phone activity subcomponent, with the same null and unset checks as the
   * other builders.
   */
  private final class BindPhoneActivitySubcomponentBuilder
      extends BindPhoneActivityModule.BindPhoneActivitySubcomponent.Builder {
    private BindPhoneActivity bindPhoneActivity;

    @Override
    public BindPhoneActivityModule.BindPhoneActivitySubcomponent build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(BindPhoneActivity instance) {
      setBindPhoneActivity(instance);
    }

    /**
     * Each successful call makes a new subcomponent and therefore a new presenter scope.
     */
    public BindPhoneActivityModule.BindPhoneActivitySubcomponent createSubcomponent() {
      if (bindPhoneActivity == null) {
        throw new IllegalStateException(
            BindPhoneActivity.class.getCanonicalName() + " must be set");
      }
      return new BindPhoneActivitySubcomponentImpl(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, before build ever runs.
     */
    public void setBindPhoneActivity(BindPhoneActivity bindPhoneActivity) {
      this.bindPhoneActivity = Preconditions.checkNotNull(bindPhoneActivity);
    }
  }
}
